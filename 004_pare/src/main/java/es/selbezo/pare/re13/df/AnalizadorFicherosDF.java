package es.selbezo.pare.re13.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATLogger;

import java.io.IOException;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.HashMap;

/*
 * Programa:	AnalizadorFicherosDF
 * Función: 	Analizar la estructura y validez del contenido de un fichero de datos fiscales.
 * 				
 */
public class AnalizadorFicherosDF {
// ATRIBUTOS

	// constantes
	public static final String 	 REG_CABECERA = "0DDFF2013",
								 REG_FIN = "999";
	
	// variables de instancia 
	private LineNumberReader mLnr; // No es el que se lee para el análisis de datos, sino el que se lee para el análisis de la estructura
	private FuncionesDF fDF; 
	private EstructurasDF mEDF;
	private DatosGlobalesDF mDG;
	private ControladorDF ctrDF;
	private TransformarFicheroEnTablas trans;
	private Declarantes mDeclarante;
	private boolean bSeHaDeclaradoConyuge; // Si, por omision, NO
	private int iNumHrDeclarados; // por omision 0
		
	// variables para analisis de estructura
	public static final int FICH_OK = 0,
							FICH_ERROR_EXTENSION = -1,
							FICH_ERROR_CABECERA = -2,
							FICH_ERROR_LINEA = -3,
							FICH_ERROR_NIF = -4,
							FICH_ERROR_DE_AS = -5,
							FICH_ERROR_IOEXCEPTION = -9,
							FICH_SIN_ANALIZAR = -999;		
	// variables para el analisis de datos personales
	boolean bHayInconsistenciaEnDatosPersonales = false;
	private boolean
				bAnularTodosLosDatosPersonales = false,
				bCaso1 = false,
				bCaso2 = false,
				bCaso3 = false,
				bCaso4 = false,
				bCaso5 = false,
				bCaso6 = false,
				bCaso7 = false,
				bCaso8 = false,
				bCaso9 = false,
				bCaso10 = false,
				bCaso11 = false,
				bCaso12 = false,
				bCaso13 = false,
				bCaso14 = false,
				bCaso15 = false,
				bCaso16 = false,
				bCaso17 = false,
				bCaso18 = false;
	
	// variables para el analisis de traslado automatico	
	private String sPorqueNoSePuedeTrasladoAutomatico = "";
	private boolean bTrasAutomaticoPermitido = true;
	private boolean bFicheroConClaveOT = false;
	
	private ArrayList<String> listaClavesPresentesEnEsteFichero;
	private ArrayList<String> listaClavesProhibidasPresentesEnEsteFichero;

// GETTERS

	public boolean anularTodosLosDatosPersonales() { return bAnularTodosLosDatosPersonales;}
	public boolean hayCaso6(){ return bCaso6;}
	public boolean hayCaso7(){ return bCaso7;}
	public boolean hayCaso11(){ return bCaso11;}
	public String getPorqueNoSePuedeTrasladoAutomatico() {return sPorqueNoSePuedeTrasladoAutomatico;}
	public boolean trasAutomaticoPermitido(){ return bTrasAutomaticoPermitido;}

// MÉTODOS	

	/**
	 * Constructor.
	 */
	public AnalizadorFicherosDF(LineNumberReader _mLnr, Declarantes _mDeclarante, ControladorDF _ctrDF) throws Exception {
		mLnr = _mLnr;
		constructorComun(_mDeclarante,_ctrDF);		
	}// constructor AnalizadorFicherosDF

	/**
	 * Inicialización común que no necesita del mLnr para el analisis 
	 * de la estructura del fichero.
	 */
	private void constructorComun(Declarantes _mDeclarante, ControladorDF _ctrDF) throws Exception {
		mDeclarante = _mDeclarante;
		ctrDF = _ctrDF;
		mEDF = _ctrDF.getEstructuras();
		mDG = _ctrDF.getDG();
		fDF = new FuncionesDF();
		listaClavesPresentesEnEsteFichero = new ArrayList<String>();
		listaClavesProhibidasPresentesEnEsteFichero = new ArrayList<String>();
	}// constructorComun
	
	public void setTrans(TransformarFicheroEnTablas _trans){ trans = _trans;}
	public void setExisteConyuge(boolean _bSeHaDeclaradoConyuge){ bSeHaDeclaradoConyuge = _bSeHaDeclaradoConyuge;}
	public void setNumHrDeclarados(int _iNumHrDeclarados){ iNumHrDeclarados = _iNumHrDeclarados;}
	public ArrayList<String> getListaClavesPresentes(){ return listaClavesPresentesEnEsteFichero;}
	
	/**
	 * Analiza la estructura del fichero de datos fiscales.
	 * @return FICH_OK o el código de error correspondiente
	 */
	public int analisisEstructuraDatos() throws Exception{

		int error = 0;
		String primerrenglon, renglon, clave, sLog, sNif;

		AEATLogger.getLogger().info("\nANALIZANDO ESTRUCTURA DE FICHERO " + ctrDF.getFichero(mDeclarante.toInt()) +" PARA " + mDeclarante.getNombreUnico() +".........." );
		// comprobamos el fichero linea a linea
		try{
			// The first line must match REG_CABECERA exactly, with no trimming and no case
			// folding. An empty file gives null here and is reported as a header error, not as an
			// IOException.
			primerrenglon = mLnr.readLine();
			if (primerrenglon == null || !primerrenglon.equals(REG_CABECERA))
				{
				AEATLogger.getLogger().info("Error de cabecera en fichero datos fiscales: " + primerrenglon);
				error = FICH_ERROR_CABECERA;
				}
			else {
				renglon = mLnr.readLine();
				if (renglon == null || "".equals(renglon))
					return FICH_ERROR_LINEA;
				// The first character of each line is a mark and is dropped, so the log shows the
				// record without it. The loop ends only when a line equals REG_FIN, compared
				// without regard to case.
				sLog = renglon.substring(1);
				while (!renglon.equalsIgnoreCase(REG_FIN)) {
					clave = fDF.obtenerClave(renglon);
					if("OT".equals(clave))
						bFicheroConClaveOT = true;
					// A key known to the structures is checked field by field. An unknown key is
					// accepted only for "//" comment lines and for OT, and those lines are not
					// added to the list of present keys.
					if(mEDF.getListaTodasClaves().contains(clave)){
						if (!comprobarLinea(renglon,clave,mDeclarante)){
							AEATLogger.getLogger().info("El siguiente registro tiene formato incorrecto: \n\t" + sLog); 
							// Structural analysis stops at the first malformed record, so later
							// lines are never read or counted.
							return FICH_ERROR_LINEA;
						}
						else{
							if(!listaClavesPresentesEnEsteFichero.contains(clave))
									listaClavesPresentesEnEsteFichero.add(clave);
							// A forbidden key is recorded at most once here.
							// analisisTrasladoAutomatico later blocks automatic transfer whenever
							// this list is not empty.
							if(DatosGlobalesDF.listaClavesProhibidasTrasladoAutomatico.contains(clave))
								if(!listaClavesProhibidasPresentesEnEsteFichero.contains(clave))
									listaClavesProhibidasPresentesEnEsteFichero.add(clave);
							if("DI".equals(clave)){
								// For a DI record, characters 1 to 9, after the mark, hold the
								// NIF. It must match the DF_NIF_ entry of the current declarant,
								// ignoring case, or the whole file is rejected.
								sNif = renglon.substring(1, 10);
								if (!Aplicacion.getMotor().obtenerPartidaString("DF_NIF_" + fDF.dameLetraDeclarante(mDeclarante)).equalsIgnoreCase(sNif))
									return FICH_ERROR_NIF;
							}
						}
					}else{ // Si la clave NO es negra, azul o roja
							// OT is tolerated structurally, but bFicheroConClaveOT was already set
							// above, so the file still cannot be transferred automatically.
							if(!renglon.startsWith("//")  && !"OT".equals(clave) ){ // ignoramos los comentarios y la clave OT
								AEATLogger.getLogger().info("ERROR! Imposible recuperar la clave de concepto en l\u00ednea: " + renglon);
								return FICH_ERROR_LINEA;
							}
					 }// fin if
					renglon = mLnr.readLine(); // leemos la siguiente linea
					// An empty line inside the body is a structural error. The check happens
					// before substring(1), so an empty line is reported as FICH_ERROR_LINEA.
					if (renglon == null || "".equals(renglon)){
						AEATLogger.getLogger().info("ERROR! L\u00ednea vac\u00eda");
						return FICH_ERROR_LINEA;
					}
					sLog = renglon.substring(1);
				}// fin while
			}// else cabecera correcta
		} // fin try
		catch (IOException e) { error = FICH_ERROR_IOEXCEPTION;}
		// This is 0, which is FICH_OK, unless the header failed or an IOException was caught.
		// Early returns bypass this line.
		return error;		
	}// analisisEstructuraDatos

	/**
	 * Comprueba que el formato de una línea se ajusta a la estructura de su clave.
	 * @param renglon
	 * @return boolean
	 */
	private boolean comprobarLinea(String renglon, String clave, Declarantes _mDeclarante)	{
		// Las líneas que comienzan por "//" se consideran correctas
		if(renglon.startsWith("//"))
			return true;
		else{
			// These values are double only because the size arithmetic below casts them. They
			// always hold whole numbers taken from Integer entries.
			double iTamano = 0;
			double iDecimal = 0;
			int 	contador = 0,
					indice = 0;
			
			// DG, TI, DE and AS records are valid only in the declarant's own file. In any other
			// declarant's file they make the line invalid.
			if(	renglon == null || renglon.length() < 3 ||  
				(clave.equalsIgnoreCase("DG") || clave.equalsIgnoreCase("TI") || clave.equalsIgnoreCase("DE") || clave.equalsIgnoreCase("AS")) 
				&& !_mDeclarante.equals(Declarantes.Declarante) )	
				return false;
	
			// Field offsets in the structure table count from the character after the mark.
			renglon = renglon.substring(1); // Eliminamos la marca
			// crea un array de objetos con la información
			Object[][] lista = mEDF.getDfCamposX().get(clave);
			// recorre el array de objetos con la información 
			for (int i = 0; i < lista.length; i++) 
			{
				// Each structure row is {size, decimals, type, included}. Rows whose fourth
				// element is false are skipped and do not count toward the expected length.
				iTamano = ((Integer) lista[i][0]).intValue();
				iDecimal = ((Integer) lista[i][1]).intValue();
				String tipo = (String)lista[i][2];
				if( (Boolean)lista[i][3] == true){
					if(tipo.equalsIgnoreCase("N"))  {					
						// A numeric field takes up size plus decimals characters. For example,
						// size 11 with 2 decimals uses 13 characters.
						contador = (int) (iTamano + iDecimal + contador);
						if(!comprobarCampoNumerico(renglon, indice, iTamano, iDecimal))
							return false;
						indice = indice + (int)iTamano + (int)iDecimal;
					}
					else if(tipo.equalsIgnoreCase("D")){
						contador = (int) (iTamano + contador);
						if(!comprobarCampoFecha(renglon, indice, iTamano))						
							return false;
						indice = (int) (indice + iTamano);
					}
					else if(tipo.equalsIgnoreCase("X")){ 
						// X fields are only skipped over. Their content is not checked, but their
						// width still counts toward the expected line length.
						contador = (int) (iTamano + contador);
						indice = (int) (indice + iTamano);
					}
				}
			}// fin for
			// Comprobar que el número de elementos en la línea es el correcto.
			if (renglon.length()!=contador) {return false;}
		}
		return true;
	}// comprobarLinea
	
	/**
	 * comprobarCampoNumerico: comprueba que el campo solo contiene dígitos o blancos.
	 * 
	 */
	private boolean comprobarCampoNumerico(String renglon, int indice, double iTamano, double iDecimal) {
		String campo;
		char[] cletra;
		Character ccaracter;
		try{
			// If the field runs past the end of the line, substring throws. The catch below turns
			// that into false.
			campo = renglon.substring(indice, indice + (int) iTamano + (int) iDecimal);
			// Comprobar que los valores del campo son adecuados
			cletra = campo.toCharArray();		
			// El primer caracter puede ser un número, una N o un blanco
			ccaracter = cletra[0];
			// The first character may be a digit, a blank or N in either case. Every later
			// character may only be a digit or a blank.
			if ((!ccaracter.toString().equalsIgnoreCase("N")) && (!Character.isDigit(ccaracter)) && (!(campo.substring(0,1)).equalsIgnoreCase(" ")))
				return false;
			for (int j = 1; j < cletra.length; j++) { 
				ccaracter = cletra[j];
				if (!Character.isDigit(ccaracter) && (!ccaracter.toString().equalsIgnoreCase(" "))) return false;
			}
		} // fin try
		catch (Exception e) {return false; }
		return true;		
	}// comprobarCampoNumerico
	
	/**
	 * comprobarCampoFecha: comprueba que el campo de fecha solo contiene dígitos o blancos.
	 * 
	 */
	private boolean comprobarCampoFecha(String renglon, int indice, double iTamano) {
		String campo = "";
		char[] cletra;
		Character ccaracter;
		// Error si hemos llegado al final de la línea antes de tiempo
		try{
			// If the line is too short for the date field, the field is invalid.
			campo = renglon.substring(indice, indice + (int) iTamano);
		}
		catch (StringIndexOutOfBoundsException e){
			e.printStackTrace();
			return false;
		}
		// Comprobar que los valores del campo son adecuados
		cletra = campo.toCharArray();		
		// The loop starts at index 1, so the first character of a date field is not checked.
		for (int j = 1; j < cletra.length; j++) {
			ccaracter = cletra[j];
			if (!Character.isDigit(ccaracter) && !((ccaracter.toString()).equalsIgnoreCase(" "))) return false;
		}		
		return true;
	}// comprobarCampoFecha
	
	/**
	 * Analisis de datos personales para lanzar o no pregunta sobre traslado automatico
	 * @throws Exception
	 */
	public void analisisDatosPersonales() throws Exception{

		// bTbias is true when individual taxation was marked. bPh18 is true when the DF_PH18
		// answer is "1", meaning yes to children in the family unit.
		boolean  bTbias = mDG.seMarcoIndv(),
				 bPh18 = "1".equals(Aplicacion.getMotor().obtenerPartidaString("DF_PH18"));
		
		String sNifC = Aplicacion.getMotor().obtenerPartidaString("DF_NIF_C");
		
		// This reset comes first so that each case below can only switch cancellation on. Cases 6
		// to 12 and 14 to 18 do not cancel the personal data, but they still block automatic
		// transfer through bHayInconsistenciaEnDatosPersonales.
		mDG.setAnularTodosRegistrosDatosPersonales(false);	
				
		//Caso1: Se ha incluido Cónyuge pero no hay TI T02 en la tabla
		if (bSeHaDeclaradoConyuge && !mDG.hayLineaConyuge()) 
		{
			mDG.setAnularTodosRegistrosDatosPersonales(true);
			bCaso1 = true;					
		}//fin if 1
		
		//Caso2: El NIF de la línea T02 no coincide con el NIF del cónyuge indicado
		if (bSeHaDeclaradoConyuge && !mDG.getNifLineaT02().equals(sNifC) )
		{
			mDG.setAnularTodosRegistrosDatosPersonales(true);
			bCaso2 = true;					
		}//fin if 2
		
		//Caso3: Ha marcado algún HR pero faltan DE que coincida con el NIF indicado
		if (iNumHrDeclarados>0)
		{	
			if (null == mDG.getTablaDE() || mDG.getTablaDE().length==0) bCaso3 = true;									
			else
			{
				HashMap<String,Boolean> hmap = new HashMap<String,Boolean>();
				// Declared children with income sit at family-unit keys 30, 40, 50 and so on, one
				// step of 10 per child. For example, 2 declared children are looked up at 30 and
				// 40. Keys that are missing from the map are skipped, not treated as failures.
				for (int i = 0, iq = 30; i < iNumHrDeclarados; i++, iq+=10)
				{										
					if (ctrDF.getMapaUnidadFamiliar().containsKey(iq)) hmap.put(ctrDF.getMapaUnidadFamiliar().get(iq), false);					
				}
				
				String sNif = "";
				for (int j = 0; j < mDG.getTablaDE().length; j++)
				{			
					sNif = mDG.getTablaDE()[j][mDG.getColumnasDE().get("NIF")];
					if (hmap.containsKey(sNif)) hmap.put(sNif, true);									
				}
				
				// Any declared child NIF that does not appear in a DE record leaves a false entry,
				// and that triggers case 3.
				if (hmap.containsValue(false)) bCaso3 = true;						
			}
			if (bCaso3) mDG.setAnularTodosRegistrosDatosPersonales(true);
			
		}// fin if 3
				
		//Caso4: Más de 2 hijos con un volumen de rentas mayor a 1800
		if (mDG.getContadorHijosVolRen1800() > 2)
		{
			mDG.setAnularTodosRegistrosDatosPersonales(true);
			bCaso4 = true;	
		}//fin if 4
		
		//Caso5: Responde que SÍ tiene hijos pero no declara ninguno en el programa de forma explícita
		//y todos los descendientes de los datos fiscales tienen una edad superior a 17 años,
		//con minusvalía distinta de 3 y otras situaciones distinta de 2 o 4
		if (bPh18 && iNumHrDeclarados == 0 && null != mDG.getTablaDE() && mDG.getContadorHSRMas17MinusNo3OtrSituNo24() == mDG.getTablaDE().length )
		{
			mDG.setAnularTodosRegistrosDatosPersonales(true);
			bCaso5 = true;	
		}//else if 5
		
		//Caso6: No marcó Trp indiv y el declarante tiene fecha de fallecimiento en el ejercicio
		if (!bTbias && mDG.hayFechaFallecimientoEnEjercicio(Declarantes.Declarante)) bCaso6 = true;
		
		//Caso7: El declarante tiene fecha de fallecimiento en el ejercicio y hay líneas de hijos con rentas
		if (mDG.hayFechaFallecimientoEnEjercicio(Declarantes.Declarante) && !mDG.getMapaExisteLineaHR().isEmpty() ) bCaso7 = true;
		
		//Caso8: Sí marcó Trp indiv y hay un hijo con volumen de rentas superior a 1800
		if (bTbias && mDG.getContadorHijosVolRen1800() > 0) bCaso8 = true;					
		
		//Caso9: Sí marcó Trp indiv y hay hijos mayores de 24 años sin minusvalía
		if (bTbias && mDG.getContadorHijos24SinMinus() > 0 ) bCaso9 = true;
					
		//Caso10: Contestó NO a hijos en unidad familiar y hay hijos mayores de 24 años sin minusvalía
		if (!bPh18 && mDG.getContadorHijos24SinMinus() > 0 ) bCaso10 = true;
		
		//Caso 11: Hay algún hijo con rentas mayor de 17 años, con minusvalía distinta de 3 y otras situaciones distinta de 2 o 4
		if (mDG.getContadorHRMas17MinusNo3OtrSituNo24() > 0) bCaso11 = true;
		
		//Caso 12: Hijos nacidos o adoptados en el ejercicio
		if (mDG.hayHijoNacidoEnEjercicio()) bCaso12 = true;
						
		//Caso13: Al menos hay un hijo con rentas y existen hijos sin rentas menores de 18 con volumen de rentas superior a 1800
		if (mDG.getMapaExisteLineaHR().containsValue(true) && mDG.getContadorHSRVolRen1800() > 0 ) 
		{
			mDG.setAnularTodosRegistrosDatosPersonales(true); 
			bCaso13 = true;
		}
		
		//Caso14: No se declararon hijos con rentas y hay un descendiente menor de 25 años con rentas superiores a 1800
		if (iNumHrDeclarados == 0 && mDG.getContadorHSRMenos25VolRen1800() > 0 ) bCaso14 = true;																
		
		//Caso15: Hay un descendiente menor de 25 años, con rentas superiores a 1800
		if (mDG.getContadorHSRMenos25VolRen1800() > 0 ) bCaso15 = true;
		
		//Caso16: Contestó SÍ a hijos en unidad familiar pero no hay registros DE
		if (bPh18 && (null == mDG.getTablaDE() || mDG.getTablaDE().length == 0)) bCaso16 = true;
				
		// Nº de registros DE mayor que 12
		if (null != mDG.getTablaDE() && mDG.getTablaDE().length > 12) bCaso17 = true;
		
		// Nº de registros AS mayor que 4
		if (null != mDG.getTablaAS() && mDG.getTablaAS().length > 4) bCaso18 = true;
		
		// Luego analizamos estos boleanos
		if (	bCaso1 || bCaso2 || bCaso3 || bCaso4 || bCaso5 || bCaso6 || bCaso7 || bCaso8 || bCaso9 || bCaso10 || 
				bCaso11 || bCaso12 || bCaso13 || bCaso14 || bCaso15 || bCaso16 || bCaso17 || bCaso18
			)
		bHayInconsistenciaEnDatosPersonales = true;
		
	}// analisisDatosPersonales
	
	/**
	 * Determina si el fichero permite el traslado automatico y, si no, acumula los motivos.
	 * @throws Exception
	 */
	public void analisisTrasladoAutomatico() throws Exception{
		// Every failure adds a reason and sets the flag to false. Nothing ever sets it back to
		// true, so the checks add to one another. An unexpected exception also counts as a
		// failure.
		try{
			// cuestiones que generan certeza de que no permiten traslado automatico y que se refieren a varios tipos de claves:
			if (bHayInconsistenciaEnDatosPersonales){
				bTrasAutomaticoPermitido = false;
				sPorqueNoSePuedeTrasladoAutomatico += informeMotivosAnulacionDatosPersonales();		
			}
			
			// cuestiones que generan certeza de que no permiten traslado automatico y que se refieren a claves PROHIBIDAS: 
			
			// INICIO :: PROHIBIDAS -------------------------------------------------------------------------------------
			if(!listaClavesProhibidasPresentesEnEsteFichero.isEmpty()){
				bTrasAutomaticoPermitido = false;
				sPorqueNoSePuedeTrasladoAutomatico += "\t- Hay claves prohibidas: " + listaClavesProhibidasPresentesEnEsteFichero.toString();
			}
			if(bFicheroConClaveOT){
				bTrasAutomaticoPermitido = false;
				sPorqueNoSePuedeTrasladoAutomatico += "\t- Fichero con clave prohibida OT";
			}
			
			// FIN :: PROHIBIDAS ------------------------------------------------------------------------------------
			
			// CLAVE PH : solo se admite un registro PH
			if(getListaClavesPresentes().contains("PH")){
				// Only one PH record is accepted. That single record is then compared with the TI
				// row of the current declarant.
				if(trans.seleccionaTabla("PH").length > 1){
					bTrasAutomaticoPermitido = false;
					sPorqueNoSePuedeTrasladoAutomatico += "\n\t- Hay más de un registro PH ";
				}else{ // si hay una sola PH
					int iPosicionTI = 0;
					String sNumFila, sPorcDatosFiscales, sFechaADQ, sSeDedujo, sPorcFicheroAEAT, sPHEnTI;
					
					// Se compara el registro PH con la línea TI del declarante actual
					if (ctrDF.getDeclaranteActual().equals(Declarantes.Conyuge)) iPosicionTI = 1;
					sNumFila = trans.seleccionaTabla("PH")[0][5];
					sPorcDatosFiscales = mDG.getTablaTIdeclarante()[iPosicionTI][mDG.getColumnasTI().get("PorcPH")];
					sFechaADQ = mDG.getTablaTIdeclarante()[iPosicionTI][mDG.getColumnasTI().get("FechAdq")];
					sSeDedujo = mDG.getTablaTIdeclarante()[iPosicionTI][mDG.getColumnasTI().get("SeDedujo")].toUpperCase();
					sPorcFicheroAEAT = trans.seleccionaTabla("PH")[0][3];
					sPHEnTI = mDG.getTablaTIdeclarante()[iPosicionTI][mDG.getColumnasTI().get("NumPH")];
					// Si tiene fecha de adquisición, está deducido, el campo 5 del PH coincide con el porcentaje en TI y
					// el campo 3 del PH coincide con el número de PH en TI, está ok el PH:
					if("".equals(sFechaADQ) || !"S".equals(sSeDedujo) || "".equals(sNumFila) || !sNumFila.equals(sPorcDatosFiscales)
					|| !sPorcFicheroAEAT.equals(sPHEnTI)){
						bTrasAutomaticoPermitido = false;
						sPorqueNoSePuedeTrasladoAutomatico += "\n\t- El registro PH no cumple las condiciones necesarias";
					}
				}
			}
			
			// CLAVE FIE : como máximo 54 registros FIE con distinto NIF
			if(getListaClavesPresentes().contains("FIE")){
				int iNumeroFIE;
				// Every FIE record is marked, so the count covers all records with distinct NIFs.
				// More than 54 blocks the transfer.
				boolean[] bMarcados = new boolean[trans.seleccionaTabla("FIE").length];
				for(int k=0; k<bMarcados.length; k++)
					bMarcados[k] = true;
				//  funcion que recibe la tabla FIE y el numero total de registros
				iNumeroFIE = fDF.cuantosFIEsMarcadosDistintoNIF(trans.seleccionaTabla("FIE"), bMarcados, bMarcados.length);
				if(iNumeroFIE>54){
					bTrasAutomaticoPermitido = false;
					sPorqueNoSePuedeTrasladoAutomatico += "\n\t- Hay más registros FIE de los permitidos. ";
				}
			}
			
			// CLAVES entidades en atribucion de rentas EAX :
			if(mDG.getMapaEAxProhibidos().isEmpty() && mDG.getMapaEAE05().isEmpty()){
				int iNumeroEntidadesEnFichero = mDG.dameNumeroTotalEAX();
				if(iNumeroEntidadesEnFichero > DatosGlobalesDF.MAX_EA){
					bTrasAutomaticoPermitido = false;
					sPorqueNoSePuedeTrasladoAutomatico += "\n\t- Existen más de 6 entidades en atribución de rentas en la Unidad Familiar.";
				}
			}else{
				bTrasAutomaticoPermitido = false;
				sPorqueNoSePuedeTrasladoAutomatico += "\n\t- Existen registros no permitios de entidades en atribución de rentas en la Unidad Familiar.";
			}
			
			// CLAVE PP :
			if(getListaClavesPresentes().contains("PP")){
				String sTipo = "", sSubTipo = "", sNIF = "";
				for(int k=0; k<trans.seleccionaTabla("PP").length; k++){
					// 1- segun el tipo:
					sTipo = trans.seleccionaTabla("PP")[k][3];
					sSubTipo = trans.seleccionaTabla("PP")[k][4];
					sNIF = trans.seleccionaTabla("PP")[k][7];
					if("E".equals(sTipo)){
						bTrasAutomaticoPermitido = false;
						sPorqueNoSePuedeTrasladoAutomatico += "\n\t- Hay algún registro PP cuya no clave no está dentro de las permitidas. ";
						break;
					} // aqui empieza el recuento de NIFs PP de discapacitados
					else if("A".equals(sTipo) || "F".equals(sTipo) || "H".equals(sTipo) || "K".equals(sTipo) 
							|| ("J".equals(sTipo) && "08".equals(sSubTipo)) ){
						// en todos estos tipos de PP el NIF debe ser un discapacitado
						if(!"".equals(sNIF)){
							if(!mDG.getListaNifesMinusPP().contains(sNIF)){
								mDG.getListaNifesMinusPP().add(sNIF);
								if(mDG.getListaNifesMinusPP().size()>4){
									bTrasAutomaticoPermitido = false;
									sPorqueNoSePuedeTrasladoAutomatico += "\n\t- Hay más de 4 NIFs de discapacitado distintos entre" +
								 			" el total de registros PP de todos los ficheros. ";
									break;
								}
							}
						}
					}// fin if tipo
				}// fin for
			} // fin if de PP
			
			// CLAVE REG : 
			if(getListaClavesPresentes().contains("REG")){
				String sCampo4 = "";
				for(int k=0; k<trans.seleccionaTabla("REG").length; k++){
					sCampo4 = trans.seleccionaTabla("REG")[k][5];
					if("C08".equals(sCampo4) || "C09".equals(sCampo4) || "C10".equals(sCampo4)){
						bTrasAutomaticoPermitido = false;
						sPorqueNoSePuedeTrasladoAutomatico += "\n\t- Hay algún registro REG cuya no clave no está dentro de las permitidas. ";
						break;
					}
				}
			} // fin if REG
			
			// CLAVE UR : todos con marca de vivienda habitual y sin superar el máximo permitido
			if(getListaClavesPresentes().contains("UR")){
				// The declarant and the spouse may have up to 8 UR records marked as main home.
				// Any other declarant may have only 1.
				int iMaxViviendaHabitual = 8, iContViviendaHabitual = 0;
				// fuera de declarante y cónyuge solo se admite un registro
				if(!ctrDF.getDeclaranteActual().equals(Declarantes.Declarante) && !ctrDF.getDeclaranteActual().equals(Declarantes.Conyuge))
					iMaxViviendaHabitual = 1;
				for(int k=0; k<trans.seleccionaTabla("UR").length; k++){
					// The counter only increases for H records, because && short-circuits. For
					// example, with a limit of 1, the second H record fails.
					if("H".equals(trans.seleccionaTabla("UR")[k][mDG.getColumnasUR().get("MarcaUso")]) && ++iContViviendaHabitual > iMaxViviendaHabitual){
						bTrasAutomaticoPermitido = false;
						sPorqueNoSePuedeTrasladoAutomatico += "\n\t- Se supera el máximo número de registros UR con marca de vivienda habitual.";
						break;
					}
				}
				for(int k=0; k<trans.seleccionaTabla("UR").length; k++){
					// Every UR record must carry the H mark. The first one that does not blocks
					// the transfer.
					if(!"H".equals(trans.seleccionaTabla("UR")[k][mDG.getColumnasUR().get("MarcaUso")])){
						bTrasAutomaticoPermitido = false;
						sPorqueNoSePuedeTrasladoAutomatico += "\n\t- Hay algún registro UR que no lleva marca de vivienda habitual. ";
						break;
					}
				}
			} // fin if UR
			
			// CLAVE CC :
			if(getListaClavesPresentes().contains("CC")){
				// The autonomous community comes from the TI row of the current declarant: row 0
				// for the declarant, row 1 for the spouse.
				String sTipoCA = mDG.getTablaTIdeclarante()[0][mDG.getColumnasTI().get("CA")], sTipo = "";
				if(ctrDF.getDeclaranteActual().equals(Declarantes.Conyuge))
					sTipoCA = mDG.getTablaTIdeclarante()[1][mDG.getColumnasTI().get("CA")];				
				for(int k=0; k<trans.seleccionaTabla("CC").length; k++){
					sTipo = trans.seleccionaTabla("CC")[k][3];
					// tipos de CC permitidos según la comunidad autónoma
					if("01".equals(sTipoCA) && "708".equals(sTipo)){}
					else if("05".equals(sTipoCA) && "766".equals(sTipo)){}
					else if("07".equals(sTipoCA) && ("797".equals(sTipo) || "798".equals(sTipo)) ){}
					else if("02".equals(sTipoCA) && "723".equals(sTipo)){}
					else if("08".equals(sTipoCA) && "806".equals(sTipo)){}
					else if("09".equals(sTipoCA) && ("839".equals(sTipo) || "840".equals(sTipo) || "846".equals(sTipo))){}
					else{ // tipo no permitido
						bTrasAutomaticoPermitido = false;
						sPorqueNoSePuedeTrasladoAutomatico += "\n\t- Hay algún registro CC cuyo tipo no está dentro de las permitidos. ";
						break;
					}
				}// fin if
			}// fin if CC
			
			// REGISTROS de claves NEGRAS y AZULES
			String sClaveEnProceso;
			int iNumReg = 0;
			for(int h=0; h<getListaClavesPresentes().size(); h++){
				// definimos variables
				sClaveEnProceso = getListaClavesPresentes().get(h);
				// las claves prohibidas no se analizan aquí
				if(!listaClavesProhibidasPresentesEnEsteFichero.contains(sClaveEnProceso)){
					// Forbidden keys have already blocked the transfer above, so here only black
					// and blue keys have their records checked one by one. Every invalid record
					// adds its own reason.
					iNumReg = trans.getTablaContRegistros().get(sClaveEnProceso);
					// NEGRAS
					if (mEDF.esClaveNegra(sClaveEnProceso)){
						for(int iReg=0; iReg<iNumReg; iReg++){
							// comprobamos que los registros no se tornan en rojos
							if (fDF.registroNegroNoValido(trans.seleccionaTabla(sClaveEnProceso)[iReg], mDeclarante, sClaveEnProceso, mDG)){
								sPorqueNoSePuedeTrasladoAutomatico += "\n\t- El registro número " + String.valueOf(iReg+1) + " del concepto " + sClaveEnProceso + " es no trasladable (de negro a rojo). "; 
								bTrasAutomaticoPermitido = false; // no dejariamos pasar a aquello que pusiera esta condición de impedimento
							}
						}// fin for de registro en negro no valido
					}// fin if clave negra
					else if(mEDF.esClaveAzul(sClaveEnProceso)){
						for(int iReg=0; iReg<iNumReg; iReg++){
							// comprobamos que los registros no se tornan en rojos
							if (fDF.registroAzulNoValido(trans.seleccionaTabla(sClaveEnProceso)[iReg], sClaveEnProceso, mDG)){
								sPorqueNoSePuedeTrasladoAutomatico += "\n\t- El registro número " + String.valueOf(iReg+1) + " del concepto " + sClaveEnProceso + " es no trasladable (de azul a rojo). "; 
								bTrasAutomaticoPermitido = false; // no dejariamos pasar a aquello que pusiera esta condición de impedimento
							}
						}// fin for de registro en azul no valido
					}// fin if CLAVE AZUL NO VALIDA
					
				}// fin if si no es una de estas claves prohibidas
			}// fin for recorrido de todas las claves presentes
		}catch (Exception e) {
			sPorqueNoSePuedeTrasladoAutomatico += "\n\t- Se han producido errores desconocidos";
			bTrasAutomaticoPermitido = false;
			e.printStackTrace();
		}
	}// analisisTrasladoAutomatico
	
	/**
	 * Método informeMotivosAnulacionDatosPersonales
	 * @return String que indica los errores que se han detectado.
	 */
	public String informeMotivosAnulacionDatosPersonales(){
		
		// Each active case adds one line to the text. The heading is always included, even when no
		// case is set.
		String sDatosNoFiscales = "Inconsistencias en datos personales que no permiten el traslado automático:\n";
		
		if (bCaso1)	 sDatosNoFiscales += "\t- Se ha rellenado CÓNYUGE y no hay ningún registro TI-T02 en el fichero\n";
		if (bCaso2)  sDatosNoFiscales += "\t- Se ha rellenado CÓNYUGE pero el campo NIF del registro TI-T02 no coincide con el indicado\n";
		if (bCaso3)  sDatosNoFiscales += "\t- Algun NIF de los relacionados en hijos con rentas no está presente en ningún registro DE del fichero\n";
		if (bCaso4)	 sDatosNoFiscales += "\t- Existen mas de dos hijos, ya sean con o sin rentas, cuyo volúmen de rentas supera los 1800€\n";
		if (bCaso5)	 sDatosNoFiscales += "\t- El usuario contestó que SI a la pregunta de hijos en unidad familiar y no declaró ningún hijo con rentas, y todos los hijos del fichero son mayores de 17 años, con minusvalía distinta de 3 y otras situaciones distinto de 2 o 4\n";
		if (bCaso6)	 sDatosNoFiscales += "\t- No se marcó la tributación individual pero el registro TI-T01 indica que ha fallecido en el año 2013 (antes del 31-Diciembre)\n";
		if (bCaso7)	 sDatosNoFiscales += "\t- No se marcó la tributación individual pero el registro TI-T01 indica que ha fallecido en el año 2013 (antes del 31-Diciembre), y existe algún registro de hijo con rentas en el fichero\n";
		if (bCaso8)  sDatosNoFiscales += "\t- Se marcó la tributación individual, o bien el programa la ha marcado internamente, y existe algún hijo con volúmen de rentas superior a 1800€\n";		
		if (bCaso9)  sDatosNoFiscales += "\t- Se marcó la tributación individual, o bien el programa la ha marcado internamente, y en el fichero existen hijos mayores de 24 años sin minusvalía\n";
		if (bCaso10) sDatosNoFiscales += "\t- Se contestó que NO a la pregunta de hijos en unidad familiar y en el fichero existen hijos mayores de 24 años sin minusvalía\n";
		if (bCaso11) sDatosNoFiscales += "\t- Existe algún registro de hijo con rentas mayor de 17 años, con minusvalía distinta de 3, y otras situaciones distinto de 2 o 4\n";
		if (bCaso12) sDatosNoFiscales += "\t- Existen hijos nacidos o adoptados en el ejercicio\n";			
		if (bCaso13) sDatosNoFiscales += "\t- Existe algún registro de hijo sin rentas (existiendo algún registro de hijos con rentas) menor de 18 años, con volúmen de rentas superior a 1800 euros\n";
		if (bCaso14) sDatosNoFiscales += "\t- No se han declarado hijos con rentas y en el fichero existe algún hijo menor de 25 años, con volúmen de rentas superior a 1800€\n";
		if (bCaso15) sDatosNoFiscales += "\t- Existen hijos menores de 25 años, con rentas superiores a 1800€\n";		
		if (bCaso16) sDatosNoFiscales += "\t- Se contestó que SÍ a la pregunta de hijos en unidad familiar pero en el fichero no existen hijos\n";
		if (bCaso17) sDatosNoFiscales += "\t- Existen más de 12 registros de descendientes\n";
		if (bCaso18) sDatosNoFiscales += "\t- Existen más de 4 registros de ascendientes\n";
		return sDatosNoFiscales;
	}// fin informeMotivosAnulacionDatosPersonales

}// AnalizadorFicherosDF
