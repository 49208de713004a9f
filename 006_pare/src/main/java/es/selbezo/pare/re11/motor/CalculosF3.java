package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;

/**
 * Works on the current record of FRETRFISINT/DATO in the same way as CalculosF2, but with a single
 * total, T255.
 */
public final class CalculosF3
{
	private String tabla = "FRETRFISINT/DATO";
	CalculosRenta cr;
	FuncionesRenta funcrenta;

	/**
	 * Constructor para crear un Objeto de la Clase con el motor con el que
	 * empezar a trabajar. No hace falta llamar a la inicialización
	 * 
	 * @param im
	 *            Motor de reglas
	 */
	public CalculosF3( IMotor im)
	{
		this.im = im;
		cr = new CalculosRenta(this.im);
		funcrenta = (FuncionesRenta)this.im.getInterfazParaEjecutarFuncionesDelModelo();
	}
	IMotor im;

	/**
	 * Asigna el índice y el titular del registro actual, lo copia a la unidad
	 * familiar si la declaración es conjunta y actualiza el total T255
	 * 
	 * @param sTodaBDR
	 *            <br/>
	 *            1. True: nos viene de rellenar la declaración.<br/>
	 *            2. False: Para cálculo único de 1 modelo.
	 */
	public String calculaF3Columna( String sTodaBDR)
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
			String sIndice = im.obtenerPartidaString( "INDICE_F3" );
			// A record with no index yet takes INDICE_GENERAL+1, for example 7 becomes 8, and the
			// general counter is moved forward to that same number.
			if (sIndice != null && sIndice.equals( "0" ) == false)
			{
				iContador = Integer.parseInt( sIndice );
			}
			else
			{
				// Coge el valor del índice general y lo incrementa
				iContador = Integer.parseInt( im.obtenerPartidaString( "INDICE_GENERAL" ) );
				iContador++;
				im.establecerPartida( "INDICE_F3", "" + iContador );
				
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
			im.establecerPartida( "F3ET", sET );
		}

		// Si la declaración es conjunta se copia a la unidad familiar
		if (FuncionesRenta.isBConjunta(im) == true)
		{
			String sPartidas = "";
			String sValores = "";
			if (iTodaBDR == 0)
			{
				// The order of these names must match the order in which sGrupo is built.
				sPartidas = "INDICE_F3;F3ET;F3ED;F3CLA;F3EA";

				// #region Obtengo Partidas a Insertar en Tabla Unica Familiar
				String sF3ET = "";
				String sF3ED = "";
				String sF3CLA = "";
				String sF3EA = "";

				// #endregion Obtengo Partidas a Insertar en Tabla Unica Familiar

				// #region Rellenar Solo Las que no son variables BDR
				// Obtenemos el valor de las partidas
				sF3ET = im.obtenerPartidaString( "F3ET" );
				sF3ED = im.obtenerPartidaString( "F3ED" );
				sF3CLA = im.obtenerPartidaString( "F3CLA" );
				sF3EA = im.obtenerPartidaString( "F3EA" );

				// Montamos el String
				sGrupo = sGrupo + "" + iContador + "~";
				sGrupo = sGrupo + "" + sF3ET + "~";
				sGrupo = sGrupo + "" + sF3ED + "~";
				sGrupo = sGrupo + "" + sF3CLA + "~";
				sGrupo = sGrupo + "" + sF3EA + "~";
				
				sValores = sGrupo;
				// #endregion Rellenar Solo Las que no son variables BDR
			}

			// The values are read before this switch, because afterwards im returns the family
			// unit's data.
			im = funcrenta.irDeclaracion( Declarantes.UnidadFamiliar );

			// Inserto los valores
			if (iTodaBDR == 0)
			{
				// INDICE_F3 and iContador select the family-unit row that belongs to this record.
				funcrenta.copiarPartidas( sPartidas, sValores, Declarantes.UnidadFamiliar, "INDICE_F3", "" + iContador,
					tabla );
			}

			// F3EA a T255 Único Familiar y Total General
			double dT255 = funcrenta.sumaPartidas( new Object[] {
				"F3EA", tabla
			} );
			// Unlike the total written below, this one uses establecerPartida rather than
			// partidaModificada.
			im.establecerPartida( "T255", "" + dT255 );
			
			// The original declaration and row are restored before the individual total is
			// computed.
			im = funcrenta.irDeclaracion( Declarantes );
			im.move( tabla, iPos );
		}

		// F3EA a T255 Único Familiar y Total General
		double dT245g = funcrenta.sumaPartidas( new Object[] {
			"F3EA", tabla
		} );
		im.partidaModificada( "T255", "" + dT245g );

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
	public String calculosF3( String sTodaBDR)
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
		calculaF3Columna( sTodaBDR );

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
		// The loop ends when moveNext returns the same position again, or after the last record,
		// which is the point where no further move is made.
		while (iContadorT != iContadorS)
		{
			// #region Proceso
			// Obtiene la Declaración Que Coincida con titular del modelos
			strDatoCoincide = im.obtenerPartidaString( "F3ET" );
			// Compara titular El Modelo con los datos personales
			sDeclaracion = cr.coincideTitular( strDatoCoincide );
			im.establecerPartida( "F3ET", sDeclaracion );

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
