package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;

/**
 * Works on the current record of FRETRFISCAL/DATO. Every public method first moves the engine to
 * the declaration returned by cualDeclaracion and leaves it there again on return, because callers
 * rely on that position.
 */
public final class CalculosF2
{
	private String tabla = "FRETRFISCAL/DATO";
	CalculosRenta cr;
	FuncionesRenta funcrenta;

	/**
	 * Constructor para crear un Objeto de la Clase con el motor con el que
	 * empezar a trabajar. No hace falta llamar a la inicialización
	 * 
	 * @param im
	 *            Motor de reglas
	 */
	public CalculosF2( IMotor im)
	{
		// im has to be assigned before the two lines below, since both of them build on the engine
		// that was passed in.
		this.im = im;
		cr = new CalculosRenta(this.im);
		funcrenta = (FuncionesRenta)this.im.getInterfazParaEjecutarFuncionesDelModelo();
	}
	IMotor im;

	/**
	 * Asigna el índice y el titular del registro actual, lo copia a la unidad
	 * familiar si la declaración es conjunta y actualiza los totales T245 y T747
	 * 
	 * @param sTodaBDR
	 *            <br/>
	 *            1. True: nos viene de rellenar la declaración.<br/>
	 *            2. False: Para cálculo único de 1 modelo.
	 */
	public String calculaF2Columna( String sTodaBDR)
	{
		Declarantes Declarantes= null;

		// llamamos a CualDeclaracion
		try
		{
			// If this call throws, the error is logged and Declarantes stays null. The calls that
			// follow still run with that null value.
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
		// Only "true", matched without regard to case, counts as the full-fill mode. Any other
		// string is treated as the single-model calculation, and a null argument throws.
		if (sTodaBDR.equalsIgnoreCase( "true" ))
		{
			iTodaBDR = 1;
		}
		int iContador = 0;
		String sGrupo = "";

		// Nos posicionamos en el registro que buscamos
		long iPos = im.getPosicion( tabla );
		// Reselecting the current record makes sure the reads and writes below act on the same row
		// that is later copied to the family unit.
		im.move( tabla, iPos );

		if (iTodaBDR == 0)
		{
			// Obtiene Valor indice/Inserta Valor
			String sIndice = im.obtenerPartidaString( "INDICE_F2" );
			// An index of "0" or null means the record has not been numbered yet. Such a record
			// takes the next general index, for example INDICE_GENERAL "4" gives INDICE_F2 "5",
			// and INDICE_GENERAL is raised to 5 so the next new record gets 6.
			if (sIndice != null && sIndice.equals( "0" ) == false)
			{
				iContador = Integer.parseInt( sIndice );
			}
			else
			{
				// Coge el valor del índice general y lo incrementa
				iContador = Integer.parseInt( im.obtenerPartidaString( "INDICE_GENERAL" ) );
				iContador++;
				im.establecerPartida( "INDICE_F2", "" + iContador );
				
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
			im.establecerPartida( "F2ET", sET );

		}

		// Si la declaración es conjunta se copia a la unidad familiar
		if (FuncionesRenta.isBConjunta(im) == true)
		{
			String sPartidas = "";
			String sValores = "";
			if (iTodaBDR == 0)
			{
				// The order of the names here must match the order of the values in sGrupo below,
				// because copiarPartidas pairs them by position.
				sPartidas = "INDICE_F2;F2ET;F2EN;F2PIMP;F2EA;F2EB;F2EC;F2ED;F2EE;F2EG";

				// #region Obtengo Partidas a Insertar en Tabla Unica Familiar
				String sF2EN = "";
				String sF2ET = "";
				String sF2PIMP = "";
				String sF2EA = "";
				String sF2EB = "";
				String sF2EC = "";
				String sF2ED = "";
				String sF2EE = "";
				String sF2EG = "";
				// #endregion Obtengo Partidas a Insertar en Tabla Unica Familiar

				// #region Rellenar Solo Las que no son variables BDR
				// Obtenemos el valor de las partidas
				sF2ET = im.obtenerPartidaString( "F2ET" );
				sF2EN = im.obtenerPartidaString( "F2EN" );
				sF2PIMP = im.obtenerPartidaString( "F2PIMP" );
				sF2EA = im.obtenerPartidaString( "F2EA" );
				sF2EB = im.obtenerPartidaString( "F2EB" );
				sF2EC = im.obtenerPartidaString( "F2EC" );
				sF2ED = im.obtenerPartidaString( "F2ED" );
				sF2EE = im.obtenerPartidaString( "F2EE" );
				sF2EG = im.obtenerPartidaString( "F2EG" );

				// Montamos el String
				sGrupo = sGrupo + "" + iContador + "~";
				sGrupo = sGrupo + "" + sF2ET + "~";
				sGrupo = sGrupo + "" + sF2EN + "~";
				sGrupo = sGrupo + "" + sF2PIMP + "~";
				sGrupo = sGrupo + "" + sF2EA + "~";
				sGrupo = sGrupo + "" + sF2EB + "~";
				sGrupo = sGrupo + "" + sF2EC + "~";
				sGrupo = sGrupo + "" + sF2ED + "~";
				sGrupo = sGrupo + "" + sF2EE + "~";
				sGrupo = sGrupo + "" + sF2EG + "~";
				sValores = sGrupo;
				// #endregion Rellenar Solo Las que no son variables BDR
			}

			// The values are read before this switch, because after it im points to the family
			// unit and would return that unit's data.
			im = funcrenta.irDeclaracion( Declarantes.UnidadFamiliar );

			// Inserto los valores
			if (iTodaBDR == 0)
			{
				// INDICE_F2 and iContador identify which family-unit row to write, so the same
				// record updates its own copy each time it is recalculated.
				funcrenta.copiarPartidas( sPartidas, sValores, Declarantes.UnidadFamiliar, "INDICE_F2", "" + iContador,
					tabla );
			}

			// F2EA a T245 Total Unica Famila y Total General
			double dT245 = funcrenta.sumaPartidas( new Object[] {
				"F2EA", tabla
			} );
			im.partidaModificada( "T245", "" + dT245 );

			// F2EG a T747 Total Unica Familiar y Total General
			double dT747 = funcrenta.sumaPartidas( new Object[] {
				"F2EG", tabla
			} );
			im.partidaModificada( "T747", "" + dT747 );

			// The original declaration and row are restored so the totals below apply to the
			// individual declaration.
			im = funcrenta.irDeclaracion( Declarantes );
			im.move( tabla, iPos );
		}

		// F2EA a T245 Total Unica Familiar y Total General
		double dT245g = funcrenta.sumaPartidas( new Object[] {
			"F2EA", tabla
		} );
		im.partidaModificada( "T245", "" + dT245g );

		// F2EG a T747 Total Unica Familiar y Total General
		double dT247g = funcrenta.sumaPartidas( new Object[] {
			"F2EG", tabla
		} );
		im.partidaModificada( "T747", "" + dT247g );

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
	public String calculosF2( String sTodaBDR)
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
		calculaF2Columna( sTodaBDR );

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
		// moveFirst and moveNext return a position. The loop stops when that position stops
		// changing, and once iFinRegistros is reached it makes no further move, so the last record
		// is handled only once.
		while (iContadorT != iContadorS)
		{
			// #region Proceso
			// Obtiene la Declaración Que Coincida con titular del modelos
			strDatoCoincide = im.obtenerPartidaString( "F2ET" );
			// Compara titular El Modelo con los datos personales
			sDeclaracion = cr.coincideTitular( strDatoCoincide );
			im.establecerPartida( "F2ET", sDeclaracion );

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
