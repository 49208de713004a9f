package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public class ValidacionesA extends Validaciones {

	private static final long serialVersionUID = -8875960634635057121L;

	public ValidacionesA(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	
	/**
	 * ValidaA Realiza el conjunto de validaciones relativas a la tabla
	 * DLGTRABAJO. Para cada uno de los registros de 'DLGTRABAJO' realiza las validaciones
	 * necesarias y llama a los metodos que se encargan de realizar una validacion
	 * concreta. Devuelve false si alguna validacion detiene el proceso.
	 **/
	public boolean validaA(ISesion sesion)throws Exception
	{
		double IEIP= 0;
		int [] discapacidadHijos;
		Double totalRegimen2 =new Double(0);
		Double totalRegimen3 =new Double(0);
		double totalIRPFGas =new Double(0);
		Double totalRegimen4 =new Double(0);

		double totalValor=0;
		
		int numTotalDiscDeclarante = 0;
		int numTotalDiscConyuge = 0;	

		double totalIEIP=0;
			
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		
		ISesion clonSesion = funcrentaValidador.irDeclaracion(sesion,declarante);
		
		//Trabajamos sobre la tabla DLGTRABAJO.
		this.setTabla("DLGTRABAJO");
		
		//Guardamos la posicion actual del puntero en la tabla.
		long posicion_Actual=sesion.getOperaciones().obtenerClaveActiva(getTabla());
			
		//Necesitamos saber el numero de registros existente en la tabla DLGTRABAJO.
		long numRegistros = sesion.getOperaciones().recordCount(getTabla()); 

		String sCasado = sesion.getOperaciones().obtenerPartidaString("CASADO");
		discapacidadHijos = new int[(int) sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS")];
		
		//Recorremos todos los registros de DLGTRABAJO.
		for (int i = 0; i < numRegistros; i++)					
		{
			//Nos situamos en el registro i+1 de la tabla DLGTRABAJO.
					
			sesion.getOperaciones().move(getTabla(), i+1);
			
			String ggre, sGCC, sGCS, sGDJ;
			Double gss, gcc, gcs, gdj ,ieva, idii, idre;
						
			String regimen = sesion.getOperaciones().obtenerPartidaString("REGIMEN");
			String sMIN = calculaMin(clonSesion,declarante);
			
			boolean IEIR_INDV =Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("INDV"));
			// errorR208 starts from false, so it restarts the chain for every record. Its result
			// only gates errorP057.
			boolean errorR208 = this.errorR208(sesion, declarante, regimen, false);
			
			
			
			// errorP057 runs before errorR150 and feeds it, so the order of messages is P057,
			// R150, P087. Errors raised before P087 do not stop the loop, but they do suppress
			// P087.
			boolean errorR150 = this.errorR150(sesion, regimen, sCasado, this.errorP057(sesion, regimen, sMIN, errorR208));
			boolean errorP087 = this.errorP087(sesion,IEIR_INDV,regimen,sCasado,errorR150);

			// The loop returns here without moving the DLGTRABAJO cursor back, so it stays on
			// record i+1.
			if (errorP087)//si detectamos un error de incompatibilidad salimos de aqui.
				return false;
			
			 // IEIP is parsed after the P087 exit. A non-numeric IEIP therefore throws only for
			 // records that get past P087.
			 IEIP =Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IEIP"));
			boolean errorR028 = this.errorR028(sesion, IEIP, regimen, errorP087);
			
			//Comprobamos que el importe neto no supere el importe del ingreso.
			double IEIR =Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IEIR"));
			double IEIC =Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IEIC"));
			// errorR026 is fed errorR028, so a rejected R028 also ends the validation here.
			boolean errorR026 = errorR026(sesion,IEIR,IEIC,errorR028);
			if (errorR026)//si detectamos un error de incompatibilidad salimos de aqui.
				return false;
			
					
			boolean bprueba = false;
		
			 ggre =  sesion.getOperaciones().obtenerPartidaString("GGRE");
			Double dGGRE = Double.parseDouble(ggre);
			 ieva =  Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IEVA"));
			 idii =  Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IDII"));
			 
			 
			//Realizamos la validacion 100R486
			boolean errorR486=errorR486(sesion,dGGRE,idii,ieva,IEIC,IEIR,bprueba);
						
			//Realizamos la validacion 100R545
			boolean errorR545=errorR545(sesion,IEIP,regimen,errorR486);
						
			//Realizamos la validacion 100P018
			idre = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IDRE"));
			boolean errorP018=errorP018(sesion, idre, idii, errorR545);
			
			//Realizamos la validacion 100P019
			boolean errorP019=errorP019(sesion, IEIC, ieva, errorP018);
			
			//Realizamos la validacion 100P008
			boolean errorP008=errorP008(sesion, dGGRE, idii, ieva, IEIC, IEIR, errorP019);
			// Every record's GGRE is summed regardless of regimen or errors, and the total is
			// checked by P029 after the loop.
			totalIRPFGas=totalIRPFGas+dGGRE;
			//realizamos las operaciones numericas.
			 gss= Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("GSS"));
			//Realizamos la validacion 100P016
			boolean errorP016_2=errorP016(sesion, gss, idii, ieva, errorP008);
			
			 sGCC= sesion.getOperaciones().obtenerPartidaString("GCC");
			 gcc= Double.parseDouble(sGCC);
			 sGCS= sesion.getOperaciones().obtenerPartidaString("GCS");
			 gcs= Double.parseDouble(sGCS);
			 sGDJ = sesion.getOperaciones().obtenerPartidaString("GDJ");
			 gdj = Double.parseDouble(sGDJ);
			
			//Realizamos la validacion 100P059
			boolean errorP059_2 = errorP059(sesion, gss, gcs, gcc, gdj, idii, ieva, IEIC, IEIR, errorP016_2);
			// Any earlier error in the chain from R486 onward also reaches this point as true and
			// ends the validation.
			if (errorP059_2)
			{
				return false;
			}
			
			// Only regimen "1" records of the declarant or spouse add to this total, which P004
			// checks against the age limit.
			totalValor+=calculadVALOR(declarante,regimen,IEIP);

			//ERROR P090: Incompatibilidad: regimen 2, importe no nulo y discapacidad.
			boolean errorP090 = this.errorP090(clonSesion, declarante, regimen, IEIP);
			if (errorP090)
			{
				return false;
			}
	
			
			// The running total includes the current record, so the limit is checked after each
			// addition. For example, 20000 + 5000 = 25000 exceeds 24250 on the second record.
			if (regimen.equals("2"))
			{
				totalRegimen2+=IEIP;
				double importe = 24250;
				
				String idError = "100P246";
				boolean errorTotal = this.errorLimite(sesion,totalRegimen2,importe,idError);

				if(errorTotal)
				{
					
					//Restauramos la posicion del puntero.
					sesion.getOperaciones().move(getTabla(), posicion_Actual);
					
					return false; 
				}
				
			
			}
			//Comprobamos si la declaracion es de un descendiente
			
			boolean sinDescendiente=true;
			// Descendant n is identified by the Declarantes code 20 + 10n, for example 30, 40 and
			// so on. This matches the mapping used in calculaMin, errorR208 and errorR371.
			for (int desc=1 ;desc<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");desc++)
			{
				if(declarante.equals(Declarantes.parseInt(20+(desc*10))))
				{
					sinDescendiente = false;
				}
			}
			// The regimen "3" total is kept only when the return is not a descendant's.
			if (regimen.equals("3") && sinDescendiente)
			{
				totalRegimen3+=IEIP;
				double importe = 24250;
				String idError = "100P247";
				boolean errorTotal = this.errorLimite(sesion,totalRegimen3,importe,idError);

				if(errorTotal)
				{
					
					//Restauramos la posicion del puntero.
					sesion.getOperaciones().move(getTabla(), posicion_Actual);
					
					return false; 
				}
				
			
			}

			//Acumulamos IEIP salvo para la unidad familiar
			totalIEIP += calculadIEIPsuma(declarante,IEIP);
			
			if("4".equalsIgnoreCase(regimen))
			{
				totalRegimen4 += IEIP;
			}

			
		}
		
		
		// The checks after the loop form a single chain, P496 to P029 to P452 to P274 to P015 to
		// R019 to P512 to R371. Each one is skipped once an earlier one has fired.
		boolean errorP496=errorP496(sesion,totalRegimen4,false);
		boolean errorP029=errorP029(sesion,totalIRPFGas,errorP496);
		boolean errorP452=false;
		double nuleoAs = funcrentaValidador.sumaPartidas(sesion, new Object[]{"PRIMAS", "DLGTRABAJO"});
		
		int isEdad=0;
	
	
		//Realizamos la validacion 100P452
		errorP452 = errorP452(sesion, nuleoAs, errorP029);

		// isEdad stays 0 for the family unit and for a descendant with no matching row. Under
		// those conditions P015 never fires, and R019 can fire only on PALDLG.
		if(declarante.equals(Declarantes.Declarante))
		{
			isEdad=Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADD"));
		}
		else if(declarante.equals(Declarantes.Conyuge))
		{
			isEdad=Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADC"));
		}
		else
		{
			for( int desc=1;desc<=(int) sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");desc++)
			{
				if(declarante.equals(Declarantes.parseInt(20+(desc*10))))
				{
					// This moves the DESCENDIENTESRENTAS cursor and leaves it there.
					sesion.getOperaciones().move("DESCENDIENTESRENTAS", desc);
					isEdad=Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADHR"));
				}
			}
		}

		
		
		 String TADD = sesion.getOperaciones().obtenerPartidaString("TADDLG");
		 boolean PALDLG = Boolean.parseBoolean (sesion.getOperaciones().obtenerPartidaString("PALDLG"));
		 boolean MGDLG = Boolean.parseBoolean (sesion.getOperaciones().obtenerPartidaString("MGDLG"));

		//Realizamos la validacion 100P274
		
		String sMinimos=calculaMin(clonSesion, declarante);
	
		// Passing position 0 makes errorP274 read TADDLG from the current IRPF2014 record.
		boolean b = errorP274(sesion,sMinimos,"TADDLG",0 ,errorP452);
		
		
		//100P015.
		boolean cP = condicion100P015(sesion, isEdad, TADD, PALDLG, 0, b);
		
		
		
		//100R019
		boolean cP2 = condicion100R019(sesion,isEdad, PALDLG,0, cP);
		
		//100P512
		double IDIIOperaciones = funcrentaValidador.sumaPartidas(sesion, new Object[]{"IDII", "DLGTRABAJO"});
		double IEVAOperaciones = funcrentaValidador.sumaPartidas(sesion, new Object[]{"IEVA", "DLGTRABAJO"});
		boolean cP3 = condicion100P512(sesion,IDIIOperaciones, IEVAOperaciones,PALDLG,MGDLG,TADD,cP2);
		int i;
		
	
		//Numero de registros con discapacidad de cada miembro.
		numTotalDiscDeclarante = calculaNumeroT(sesion,Declarantes.Declarante,true);
		numTotalDiscConyuge = calculaNumeroT(sesion,Declarantes.Conyuge,funcrentaValidador.isBConyuge(clonSesion));
		
		// The array was sized to the descendant count taken before the loop, so indices 0 to
		// count-1 line up with descendants 1 to n.
		for(i=1;i<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++)
		{
			discapacidadHijos[i-1]= calculaNumeroT(sesion,Declarantes.parseInt(20+i*10),funcrentaValidador.isBHijos(clonSesion,i));
		}
		
		// A fresh positioned session is taken because calculaNumeroT called irDeclaracion for
		// other members.
		ISesion clonSesion2 = funcrentaValidador.irDeclaracion(sesion,declarante);
		
		
		
		//R371
		boolean errorR371_2=errorR371(clonSesion2,declarante,numRegistros,numTotalDiscDeclarante,numTotalDiscConyuge,discapacidadHijos,totalIEIP,cP3);
	
		
		//Restauramos la posicion del puntero.
		sesion.getOperaciones().move(getTabla(), posicion_Actual);
		// Because the move above has already run, this second restore only acts if the first one
		// did not take.
		if (errorR371_2 && sesion.getOperaciones().obtenerClaveActiva(getTabla()) != posicion_Actual)
		{
			sesion.getOperaciones().move(getTabla(), posicion_Actual);
		}
		
		// P004 runs before the R371 result is acted on, so its message can appear even when R371
		// also failed.
		boolean bUltimaValidacion = ultimaValidacion(clonSesion2,declarante,totalValor);
		if (bUltimaValidacion)
		{
			return false;
		}

		if(errorR371_2)//si detectamos un error salimos de aqui.
		{
			return false;
		}
		
		return true;
	}	
	
	
	
	
	/**
	 * Obtiene el codigo de minimo por discapacidad del declarante, del conyuge
	 * o del descendiente indicado.
	 * 
	 * @throws ExceptionMotor 
	 **/	
	private String calculaMin(ISesion clonSesion, Declarantes declarante) throws ExceptionMotor {
		
		
		// The DESCENDIENTESRENTAS cursor is restored after reading MINUSHR, so callers keep their
		// position.
		long posicion_ActualD=0;
		// An empty result means no code was found, and errorP057 and errorP274 treat an empty
		// value as a case of their own.
		String minumosdis = "";
		
		if(declarante.equals(Declarantes.Declarante))
		{
			minumosdis = clonSesion.getOperaciones().obtenerPartidaString("DPGMIN_D");
		}
		else if(declarante.equals(Declarantes.Conyuge))
		{
			minumosdis = clonSesion.getOperaciones().obtenerPartidaString("DPGMIN_C");
		}
		else
		{
			for( int desc=1;desc<=clonSesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");desc++)
			{
				if(declarante.equals(Declarantes.parseInt(20+(desc*10))))
				{
					posicion_ActualD = clonSesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
					
					clonSesion.getOperaciones().move("DESCENDIENTESRENTAS", desc);

					minumosdis = clonSesion.getOperaciones().obtenerPartidaString("MINUSHR");
					
					clonSesion.getOperaciones().move("DESCENDIENTESRENTAS", posicion_ActualD);
					
					break;
				}
			}
		}

		
		return minumosdis;
	}


	/**
	 * error R208 (E)
	 *  
	 *  Da error si la declaracion es de un descendiente y la partida REGIMEN es "1", "3" o "4".
	 * @throws ExceptionMotor 
	 */
	private boolean errorR208(ISesion clonSesion, Declarantes declarante, String regimen,boolean blResultado) throws ExceptionMotor {
		
		int tiene =0;
		
		for( int desc=1;desc<=clonSesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");desc++)
		{
			if(declarante.equals(Declarantes.parseInt(20+(desc*10))))
			{
				tiene = 1;
			}
		}
		if (!blResultado)
		{
			if(tiene!=0 && (regimen.equals("1") || regimen.equals("3") || regimen.equals("4")))
			{
				blResultado = true;
				dialogo(clonSesion,"100R208",10);
			}
				
		}
		return blResultado; 
		
	
	}




	/**
	 * error R028 (E)
	 *  
	 *  Da error si el campo 'IEIP' es mayor que cero y el regimen esta vacio o es cero.
	 * @throws ExceptionMotor 
	 */
	private boolean errorR028(ISesion clonSesion, double IEIP, String regimen,boolean blResultado) throws ExceptionMotor {
		
		// Prefixing "0" lets an empty regimen parse as 0. A non-numeric regimen still throws
		// NumberFormatException.
		int iRegimen = Integer.parseInt("0".concat(regimen));
		if (!blResultado && IEIP>0d && iRegimen == 0)
		{
			blResultado = true;
			dialogo(clonSesion,"100R028",10);
		}
		return blResultado;
	}




	/**
	 * error R026 (E)
	 *  
	 *  Da error si el campo 'IEIR' es mayor que 'IEIC'
	 * @throws ExceptionMotor 
	 */
	private boolean errorR026(ISesion clonSesion, double IEIR, double IEIC,boolean blResultado) throws ExceptionMotor {
		
		if (!blResultado)
		{
			if (IEIR > IEIC)
			{
				blResultado = true;
				dialogo(clonSesion,"100R026",10);
			}
		}
		return blResultado;
	}


	
	/**
	 * error R545 (E)
	 *  
	 *  Da error si el campo 'IEIP' es cero y la partida de regimen es distinta de cero
	 *  
	 * @throws ExceptionMotor 
	 */
	private boolean errorR545(ISesion clonSesion, double IEIP, String regimen,boolean blResultado) throws ExceptionMotor {
		
		int iRegimen = Integer.parseInt("0".concat(regimen));
		
		if (!blResultado)
		{
			if (iRegimen != 0)
			{
				if (IEIP == 0d)
				{
					blResultado = true;
					dialogo(clonSesion,"100R545",10);
				}
			}
			
		}
		return blResultado;
	}

	

	/**
	 * error P496 (W)
	 *  
	 *  Da error si el total de regimen 4 supera 2.000 y el dialogo devuelve 4.
	 * @throws ExceptionMotor 
	 */
	private boolean errorP496(ISesion clonSesion, double jubilacion, boolean blResultado) throws ExceptionMotor {
		
		if (!blResultado)
		{
			// Warnings numbered 11 count as an error only when the dialog answers 4. Numbered 10
			// messages are shown and always count as an error.
			if((jubilacion > 2000d) && (dialogo(clonSesion,"100P496",11) == 4))
			{
				blResultado = true;
			}
		}
		
		return blResultado;
	}

	
	
	
	
	
	/**
	 * error R486 (E)
	 *  
	 *  Da error si el campo 'GGRE' es mayor que 'IDII' + 'IEVA' + 'IEIC' - 'IEIR'
	 * @throws ExceptionMotor 
	 */
	private boolean errorR486(ISesion clonSesion, double GGRE, double IDII, double IEVA, double IEIC, double IEIR, boolean blResultado) throws ExceptionMotor {
		
		
		if (!blResultado)
		{
			// The sum is rounded before it is compared, so an unrounded GGRE that is slightly
			// above can still pass or fail depending on how redondea rounds.
			if (GGRE > redondea(IDII + IEVA + IEIC - IEIR))
			{
				blResultado = true;
				dialogo(clonSesion,"100R486",10);
			}
		}
		return blResultado;
	}

	
	/**
	 * Inicializa PP1, PP3 y VNIF en los registros de IRDISCAPACIDAD y borra
	 * los registros que quedan sin datos.
	 */
	private void borrar(ISesion sesion,Declarantes declarante) throws Exception
	{
		String tabla = "IRDISCAPACIDAD";
		
		long posicionRegistroActual=0, posicionActual=0;
		long numRegistros =  sesion.getOperaciones().recordCount(tabla);
		
		// The loop ends when moveFirst or moveNext returns the same key as the last one, or when
		// the last record by count is reached.
		posicionRegistroActual = sesion.getOperaciones().moveFirst(tabla);
			
		
		while(posicionActual != posicionRegistroActual){
			
			//Estas siempre las inicializamos a cero "0" 
			sesion.getOperaciones().establecerPartida("PP1", "0"); 
			sesion.getOperaciones().establecerPartida("PP3", "0"); 
			sesion.getOperaciones().establecerPartida("VNIF", "");
			
			// Obtenemos los campos.
			double PP0 =Double.parseDouble( sesion.getOperaciones().obtenerPartidaString("PP0"));
			double PP1 =0d;
			double PP2 =Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP2"));
			double PP3 =0d;
			double PP4 =Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP4"));
		
	
			if( sesion.getOperaciones().obtenerPartidaString("VNIF").equals("")  &&
					(PP0 == 0d && PP1 == 0d && PP2 == 0d && PP3 == 0d && PP4 == 0d))
			{
				// After a deletion the same position is revisited, because the next record takes
				// the deleted record's place.
				borrarBorrandoEnConjunta(sesion,declarante,"INDICE_I",tabla);

				
				if(sesion.getOperaciones().recordCount(tabla)>0)
				{
					sesion.getOperaciones().move(tabla, posicionRegistroActual);
				}
				else
				{
					return;
				}
			}
			else
			{
				posicionActual = posicionRegistroActual;
				 	 
				// The end is detected by comparing the key with the record count, which assumes
				// keys run 1 to n.
				if(posicionRegistroActual != numRegistros)
				{
					posicionRegistroActual = sesion.getOperaciones().moveNext(tabla);
				}
				else
				{
					return;
				}
			
			}
				
		}
	}

	/* 	
	 * Calcula el numero de registros de discapacidad con importes
	 * IPPMIEX, IPPMIMI o PP3 del declarante indicado.
	 * 
	 * devuelve un entero.
	 */

	private int calculaNumeroT( ISesion clonSesion, Declarantes declarante, boolean varCond) throws ExceptionMotor {

		int cont = 0;
		
		if(varCond)
		{
			//Nos situamos en la declaracion indicada.
			funcrentaValidador.irDeclaracion(clonSesion,declarante);
			
			long posicion_ActualD = clonSesion.getOperaciones().obtenerClaveActiva("IRDISCAPACIDAD");
			 
			long posicionRegistroActual = clonSesion.getOperaciones().moveFirst("IRDISCAPACIDAD");
			
			long actual = 0;
			
			// The loop stops when moveNext returns the key it was already on.
			while( posicionRegistroActual != actual) {
			
				// The values are trimmed before parsing, so padded numbers are accepted. An empty
				// value still throws.
				double IPPMIEX = Double.parseDouble(clonSesion.getOperaciones().obtenerPartidaString("IPPMIEX").trim());								
				double IPPMIMI = Double.parseDouble(clonSesion.getOperaciones().obtenerPartidaString("IPPMIMI").trim());
				double PP3 = Double.parseDouble(clonSesion.getOperaciones().obtenerPartidaString("PP3").trim());


				if((IPPMIEX + IPPMIMI + PP3) > 0){
					
					cont++;

				}

				actual = posicionRegistroActual;
				posicionRegistroActual = clonSesion.getOperaciones().moveNext("IRDISCAPACIDAD");
				
			}

			
			//Restauramos la posicion del puntero.
			clonSesion.getOperaciones().move("IRDISCAPACIDAD", posicion_ActualD);
					
		}
		
		return cont;
				
	}

	
	private boolean errorR371(ISesion clonSesion, Declarantes declarante, long numRegistros, int numTotalDiscD, 
		int numTotalDiscC, int [] totalDiscDescendientes, double totalIEIP,boolean blResultado) throws ExceptionMotor  {

		//Sumamos los registros con discapacidad del declarante, conyuge y descendientes.
		
		int aux, NumT =0;
		
		NumT= numTotalDiscD+numTotalDiscC;
		
		for(int i=0;i<totalDiscDescendientes.length;i++)
		{
			NumT += totalDiscDescendientes[i];
		}
		// Each DLGTRABAJO record is tested, but only the first match raises R371.
		for(aux=1;aux<=numRegistros;aux++)
		{
			clonSesion.getOperaciones().move(getTabla(), aux);
			//si el NumT es 4 mostramos el R371.
			if(!blResultado)
			{
				// NumT == 4 means exactly four disability records across the whole family, counted
				// only for members present.
				if(clonSesion.getOperaciones().obtenerPartidaString("REGIMEN").equals("2") &&  
						totalIEIP > 0d && NumT  == 4d )
				{
				
					if(declarante.equals(Declarantes.Declarante))
					{
						if(numTotalDiscD==0)
						{
							blResultado = true;
							dialogo(clonSesion,"100R371",10);
							return blResultado;
						}
					}
					else if(declarante.equals(Declarantes.Conyuge))
					{
						if(numTotalDiscC==0)
						{
							blResultado = true;
							dialogo(clonSesion,"100R371",10);
							return blResultado;
						}
					}
					else
					{
						for( int desc=1;desc<=clonSesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");desc++)
						{
							if(declarante.equals(Declarantes.parseInt(20+(desc*10))))
							{
								if(totalDiscDescendientes[desc-1]==0)
								{
									blResultado = true;
									dialogo(clonSesion,"100R371",10);
									break;
								}
							}
						}
					}
				}
			}
			// For descendants the loop keeps going after a break, but blResultado now blocks any
			// further message.
			if(aux!=numRegistros)
				clonSesion.getOperaciones().moveNext(getTabla());
			else
				return blResultado;
		}
		
		return blResultado;
		
	}


	
	
	
	/**
	 * Limite de ingresos para la validacion 100P004 segun la edad:
	 * 12500 si es mayor de 49 anos, 10000 en otro caso.
	 */
	private Double calculaImportePorEdad(ISesion clonSesion, Declarantes declarante) throws NumberFormatException, ExceptionMotor{
		
		int inid = 0;
		Double imp = new Double(0d);
		
		if(declarante.equals(Declarantes.Declarante))
		{
			inid = Integer.parseInt(clonSesion.getOperaciones().obtenerPartidaString("EDADD"));
		}
		else if(declarante.equals(Declarantes.Conyuge))
		{
			inid = Integer.parseInt(clonSesion.getOperaciones().obtenerPartidaString("EDADC"));
		}
		
		// The limit is 12500 from age 50 up and 10000 otherwise. For any other declarant, age
		// stays 0, which gives 10000.
		if(inid > 49)
			imp =  new Double(12500d);
		else
			imp = new Double(10000d);
			
		return imp;
		
	}




	/**
	 * error P057 (C)
	 *  
	 *  Da error si el regimen es 2 y el codigo de minimo por discapacidad esta vacio.
	 * @throws ExceptionMotor 
	 */
		private boolean errorP057(ISesion clonSesion, String regimen, String MIN, boolean blResultado) throws ExceptionMotor {
			
			if (!blResultado && regimen.equals("2") && MIN.equals("") &&
					dialogo(clonSesion,"100P057",11) == 4)
			{
				blResultado = true;
			}
			
			return blResultado; 
		}
	

	/**
	 * error R150 (C)
	 *  
	 *  Da error si regimen = 4 y casado <> true
	 * @throws ExceptionMotor 
	 */
		private boolean errorR150(ISesion clonSesion, String regimen, String sCasado, boolean blResultado) throws ExceptionMotor {
			
			if (!blResultado && !sCasado.equalsIgnoreCase("true") && regimen.equals("4") &&
					dialogo(clonSesion,"100R150",11) == 4)
			{
				blResultado = true;
				
			}
			
			return blResultado; 
		}
	
	
	/**
	 * error P087 (C)
	 *  
	 *  Da error si regimen = 4 y se indica INDV o casado <> true.
	 * @throws ExceptionMotor 
	 */
	
		
		
		private boolean errorP087(ISesion clonSesion, boolean iEIR_INDV, String regimen, String sCasado, boolean blResultado) throws ExceptionMotor {
			
			if (!blResultado)
			{
				if (iEIR_INDV || !sCasado.equalsIgnoreCase("true"))
				{
					if (regimen.equals("4") && 
							dialogo(clonSesion,"100P087",11) == 4)
					{
						
						blResultado = true;
						
					}
				}
			}
			
			return blResultado;
		}

	

	/**
	 * error P018 (C)
	 *  
	 *  Da error si IDRE supera el 52 por ciento de IDII
	 * @throws ExceptionMotor 
	 */

		
		private boolean errorP018(ISesion clonSesion, double IDRE, double IDII, boolean blResultado) throws ExceptionMotor {
			
			// Adding 0.5 before redondea rounds the 52% threshold. For example, IDII 1000 gives
			// redondea(520.5).
			if (!blResultado && IDRE > redondea((0.52 * IDII) + 0.5) && dialogo(clonSesion,"100P018",11) == 4)
			{
				blResultado = true;
			}
			
			return blResultado;
		}
	
	
		/**
		 * error P019 (C)
		 *  
		 *  Da error si IEIC supera el 52 por ciento de IEVA
		 * @throws ExceptionMotor 
		 */
		private boolean errorP019(ISesion clonSesion, double ieic, double ieva, boolean blResultado) throws ExceptionMotor {
			
			if (!blResultado && ieic > redondea((0.52d * ieva) + 0.5d) && 
					dialogo(clonSesion,"100P019",11) == 4)
			{
				blResultado = true;
			}
			
			return blResultado;
		}


		
		/**
		 * error P008 (C)
		 *  
		 *  Da error si GGRE supera el 40 por ciento de IDII + IEVA + IEIC - IEIR
		 * @throws ExceptionMotor 
		 */
		private boolean errorP008(ISesion clonSesion, double ggre, double idii, double ieva, double ieic, double ieir, boolean blResultado) throws ExceptionMotor {
			
			// For example, with 1000 + 500 + 200 - 100 = 1600, the threshold is redondea(640.5).
			if (!blResultado && ggre > redondea(0.4 * (idii + ieva + ieic - ieir) + 0.5d) 
					&& dialogo(clonSesion,"100P008",11) == 4)
			{
				blResultado = true;
			}
			
			return blResultado; 
		}
		
		
		private boolean errorP029(ISesion clonSesion, double totalGGRE, boolean blResultado) throws ExceptionMotor {
			
			if (!blResultado)
			{
				if(totalGGRE > 120000d && dialogo(clonSesion,"100P029",11) == 4){
					blResultado =true;
				}
			}
			
			return blResultado;
			
		}
		
		
		/**
		 * error P452 (C)
		 *  
		 *  Da error si la suma de PRIMAS supera 5.000.
		 * @throws ExceptionMotor 
		 */
		private boolean errorP452(ISesion clonSesion, double nuleoAs, boolean blResultado) throws ExceptionMotor {
			
			if (!blResultado)
			{
				if(nuleoAs > 5000d && dialogo(clonSesion,"100P452",11) == 4)
				{
					
					blResultado =true;
				}
			}
			
			return blResultado;
		}
		
		
		
		/**
		*
		* error P274 (C)
		*  
		*  Da error si sMinimos es 2 o 3 y la partida indicada es 1,
		*  si sMinimos es 1 y la partida es 2,
		*  o si sMinimos esta vacio y la partida es 1 o 2.
		*  
		* @throws ExceptionMotor 
		*/
		
		private boolean errorP274(ISesion clonSesion, String sMinimos, String sMinusvalo, int posicionPartida, boolean blResultado) throws ExceptionMotor {
			
		// The year table's cursor is saved and restored, so a non-zero posicionPartida leaves no
		// trace.
		String tablaEjercicio = "IRPF" + clonSesion.getOperaciones().obtenerPartidaString("EJERCICIO");
		long posicionIRPF2014 = clonSesion.getOperaciones().obtenerClaveActiva(tablaEjercicio);
		boolean blCondicion;
			
			if(posicionPartida > 0)
				clonSesion.getOperaciones().move(tablaEjercicio,posicionPartida);
			
			// The parameter is reused, so it holds the field name going in and its value
			// afterwards.
			sMinusvalo = clonSesion.getOperaciones().obtenerPartidaString(sMinusvalo);
						
			blCondicion = (sMinimos.equals("2") || sMinimos.equals("3")) && sMinusvalo.equals("1");

			blCondicion = (sMinimos.equals("1") && sMinusvalo.equals("2")) || blCondicion; 
			
			blCondicion = (sMinimos.equals("") && (sMinusvalo.equals("1") || sMinusvalo.equals("2")))|| blCondicion;
		
			if ( !blResultado && blCondicion ){
				if(dialogo(clonSesion,"100P274",11) == 4)
					blResultado = true;
			}
			
			clonSesion.getOperaciones().move(tablaEjercicio, posicionIRPF2014);
			
			return blResultado; 

		}
		
		
		
		
		
		/**
		*
		* 100P015 (C)
		*  
		*  Da error si la edad es mayor de 65, TADD es 1 o 2 y PALDLG es falso.
		*/		
		private boolean condicion100P015(ISesion clonSesion, int edadDeclarante, String TADD, boolean PALDLG, int posicionPartida, boolean blResultado) throws ExceptionMotor {
			
			String tablaEjercicio = "IRPF" + clonSesion.getOperaciones().obtenerPartidaString("EJERCICIO");
			long posicionIRPF2014 = clonSesion.getOperaciones().obtenerClaveActiva(tablaEjercicio);
			
			if(posicionPartida > 0)
				clonSesion.getOperaciones().move(tablaEjercicio,posicionPartida);
			
			if (!blResultado && (edadDeclarante > 65 && (TADD.equals("1") || TADD.equals("2") ) && !PALDLG))
			{
				if( dialogo(clonSesion,"100P015",11) == 4)
					blResultado=true;
			}
			
			clonSesion.getOperaciones().move(tablaEjercicio, posicionIRPF2014);
			
			return blResultado;
		}
		
		
		/**
		*
		* 100R019 (C)
		*  
		*  Da error si la edad es menor de 65 y PALDLG es verdadero.
		*/	
		
		private boolean condicion100R019(ISesion clonSesion, int edadDeclarante, boolean PALDLG, int posicionPartida, boolean blResultado) throws ExceptionMotor {
			
			String tablaEjercicio = "IRPF" + clonSesion.getOperaciones().obtenerPartidaString("EJERCICIO");
			long posicionIRPF2014 = clonSesion.getOperaciones().obtenerClaveActiva(tablaEjercicio);
			
			if(posicionPartida > 0)
				clonSesion.getOperaciones().move(tablaEjercicio,posicionPartida);
			
			if (!blResultado && edadDeclarante < 65 && PALDLG)
			{
				if( dialogo(clonSesion,"100R019",11) == 4)
					blResultado=true;
			}
			
			clonSesion.getOperaciones().move(tablaEjercicio, posicionIRPF2014);
			
			return blResultado;
		}
		
		
		/**
		*
		* 100P512
		*  
		*  Da error si PALDLG, MGDLG o TADD estan informados y la suma de IDII e IEVA es cero.
		*/
		private boolean condicion100P512(ISesion clonSesion, double IDII, double IEVA, boolean PALDLG, boolean MGDLG, String TADD, boolean blResultado) throws ExceptionMotor {
		
			//Guardamos la posicion actual del puntero.
			long posicion_ActualD = clonSesion.getOperaciones().obtenerClaveActiva("DLGTRABAJO");
			
			
			
			// An empty TADD with both flags false skips the check.
			if(!blResultado  && (PALDLG || MGDLG|| !TADD.equals(""))){

			if(((IDII+IEVA) == 0d))
				{
					blResultado = true;
					dialogo(clonSesion,"100P512",10);
				}
			}
			
			//Restauramos la posicion del puntero.
			clonSesion.getOperaciones().move("DLGTRABAJO", posicion_ActualD);
					
			return blResultado;
			
		}
		
		/**
		*
		* 100P016 (C)
		*  
		*  Da error si GSS supera el 10 por ciento de IDII + IEVA
		*/
		
		private boolean errorP016(ISesion clonSesion, double GSS, double IDII, double IEVA,boolean blResultado) throws ExceptionMotor {
			
			if(!blResultado  && GSS > redondea(0.1 * (IDII + IEVA))){
				if(dialogo(clonSesion,"100P016",11) == 4)
					blResultado = true;
			}
			
			return blResultado; 
		}
		
		
		/**
		*
		* 100P059
		*  
		*  Da error si los gastos GSS, GCS, GCC y GDJ son superiores a
		*  IDII + IEVA + IEIC - IEIR.
		*/
		
		private boolean errorP059(ISesion clonSesion, double GSS, double GCS, double GCC, double GDJ, double IDII, double IEVA, double IEIC, double IEIR, boolean blResultado ) throws ExceptionMotor {
				
			
			//Redondeamos la suma de los gastos.
			GSS= redondea(GSS+GCS+GCC+GDJ);
			
			if(!blResultado  && GSS > redondea(IDII + IEVA + IEIC -IEIR))
				if(dialogo(clonSesion,"100P059",11) == 4)
					blResultado = true;
			return blResultado;
		}
		
		
		
		
		/**
		*
		* error P090
		*  
		*  Da error si REGIMEN=2, IEIP>0 y la suma de PP1+PP3 en IRDISCAPACIDAD es mayor que 0.
		*  Si no se confirma, se borran los registros de discapacidad sin datos.
		*/
		
		private boolean errorP090(ISesion clonSesion, Declarantes declarante, String regimen, double ieip) throws Exception{
			
			
			boolean blResultado = false;
			double PP1 = 0.0, PP3 = 0.0;
			long regis, actual, anterior = 0, posicionActe;
			String tabla = "IRDISCAPACIDAD";
			
			double p1Sumatotal = 0;
			double p3Sumatotal = 0;
			
			//Posicion del cursor actual en la tabla.
			posicionActe =  clonSesion.getOperaciones().obtenerClaveActiva(tabla);
			
			//Primera posicion.
			actual = clonSesion.getOperaciones().moveFirst(tabla);
			
			//Ultima Posicion
			regis = clonSesion.getOperaciones().recordCount(tabla);

			while(anterior != actual)
			{
				PP1 = Double.parseDouble(clonSesion.getOperaciones().obtenerPartidaString("PP1"));
				
				PP3 = Double.parseDouble(clonSesion.getOperaciones().obtenerPartidaString("PP3"));
				
				p1Sumatotal = p1Sumatotal + PP1;
				p3Sumatotal= p3Sumatotal + PP3;
				
				anterior = actual;
				
				// The scan stops at the key that equals the record count, or when moveNext repeats
				// a key.
				if(actual==regis)
				{
					break;	
				}
				
				actual = clonSesion.getOperaciones().moveNext(tabla);
			}

			//Restauramos la posicion del puntero.
			clonSesion.getOperaciones().move(tabla, posicionActe);

			
			if(regimen.equals("2") && ieip > 0 && p1Sumatotal + p3Sumatotal > 0)
			{
				// Any answer other than 4 deletes the empty disability rows and continues without
				// an error. Answering 4 stops the validation.
				if(dialogo(clonSesion,"100P090",11) != 4)
				{
					long posiactual = clonSesion.getOperaciones().obtenerClaveActiva(tabla);
					borrar(clonSesion,declarante);
					clonSesion.getOperaciones().move(tabla, posiactual); //volvemos al estado anterior
				}
				else
					return true;
			}
			
			
			return blResultado;
		}
		
		
		
		/**
		*
		* errorLimite
		*  
		*  Da error si el total supera el importe limite y el dialogo devuelve 4.
		*/
		
		
		private boolean errorLimite(ISesion clonSesion, double totalRegimen, double importe, String idError) throws ExceptionMotor {
			
			
			//si el total es menor o igual al importe, todo esta bien.
			//si es mayor mostramos el aviso indicado.
			
			boolean blResultadoLimite = false;
			
			if( totalRegimen > importe )
			{
				// Totals equal to the limit pass, because the comparison is strict.
				if(dialogo(clonSesion,idError,11) == 4)
					blResultadoLimite = true;
			}
				return blResultadoLimite;
		}
		
		
		
		/**
		*
		* ultimaValidacion
		*  
		*  100P004: para el declarante o el conyuge comprueba que el total
		*  no supere el limite que corresponde a su edad.
		* @throws ExceptionMotor 
		*/
		private boolean ultimaValidacion(ISesion clonSesion, Declarantes declarante, double vr) throws NumberFormatException, ExceptionMotor {
			
			boolean blResultadoUV = false;			
			
			if (  declarante.equals(Declarantes.Declarante) || declarante.equals(Declarantes.Conyuge) )
			{
				blResultadoUV = errorLimite(clonSesion,vr,calculaImportePorEdad(clonSesion,declarante),"100P004");
			}
			
			return blResultadoUV;
		}
		
		
		
		private double calculadVALOR(Declarantes declarante, String regimen, double vr) {
			
			
			double valor=0;
			
			if (declarante.equals(Declarantes.Declarante) || declarante.equals(Declarantes.Conyuge) )
			{
				if( regimen.equals("1") )
				{
					valor = vr;
				}
			}
			
			return valor;
		}
		
		private double calculadIEIPsuma(Declarantes declarante, double ieip) {
			
			double valor=0;
			
			// This compares by reference, which works for enum constants.
			if (declarante != Declarantes.UnidadFamiliar)
				valor = ieip;

			return valor;
		}
}
