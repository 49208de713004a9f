package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador
{


	private int numHijosAragonD = 0;
	private int numHijosHminAragonD = 0;
	private int numHijosAragonNacD = 0;

	private int numHijosAragonC = 0;
	private int numHijosHminAragonC = 0;
	private int numHijosAragonNacC = 0;
	
	private boolean condicion8528d = false;
	private boolean condicion8528c = false;

	private boolean PM12d = false;
	private boolean PM12Ad = false;
	private boolean PM12c = false;
	private boolean PM12Ac = false;

	private int NUMERO13d = 0;
	private int NUMERO13c = 0;

	private int NUMPM12d = 0;
	private int NUMPM12c = 0;

	private int NUMERO12d = 0;
	private int NUMERO12c = 0;

	private int NUMDISd = 0;
	private int NUMDISc = 0;
	FuncionesRentaValidador funcrentaValidador;
	



	public boolean deduccionNacimientoAdopcionAragon(ISesion sesion, Declarantes unidadFamiliar, String nombreTablaFamilia, Declarantes declarante) throws NumberFormatException, Exception
	{
		boolean correcto = true;
		boolean encontrado = false;

		double hijos = 0;
		double hmin = 0;
		double hnac = 0;

		for(int i=1;i<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++)
		{
			// encontrado turns true when switchMotor equals a record number plus one, so the value
			// 2 up to recordCount plus 1 skips every check below.
			if(switchMotor(sesion,unidadFamiliar) == i+1)
				encontrado = true;
		}
		// The checks run only when no such match was found, and either switchMotor is not 1 or the
		// return includes a spouse.
		if (encontrado == false && (switchMotor(sesion,unidadFamiliar) != 1 || funcrentaValidador.isBConyuge(sesion)))
		{
			// Counts come from the fields filled for the declarant or the spouse; for any other
			// unidadFamiliar they stay 0.
			if(unidadFamiliar.equals(Declarantes.Declarante))
			{
				hijos = numHijosAragonD;
				hmin = numHijosHminAragonD;
				hnac = numHijosAragonNacD;
			}
			else if(unidadFamiliar.equals(Declarantes.Conyuge))
			{
				hijos = numHijosAragonC;
				hmin = numHijosHminAragonC;
				hnac = numHijosAragonNacC;
			}

			// The checks below apply only when the regional code read for this declarant is "02".
			if(	funcrentaValidador.obtenerPartidaString(sesion,getMISesion(sesion),getNombrePartidaCCAAParaDeclarante(sesion,declarante)).equals("02"))
			{
				double ar1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"AR1"));
				double ar2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"CO1AR1"));
				double ar3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"CO2AR1"));

				double ar4 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,declarante,"AR14"));
				// These flags are read from the active record directly, not per family member, and
				// must not be null or equalsIgnoreCase throws.
				String com1ar4 = sesion.getOperaciones().obtenerPartidaString("COM1AR14");
				String com2ar4 = sesion.getOperaciones().obtenerPartidaString("COM2AR14");

				boolean comar4 = com1ar4.equalsIgnoreCase("true") || com2ar4.equalsIgnoreCase("true");

				String dec1ar4 = sesion.getOperaciones().obtenerPartidaString("DEC1AR14");
				String dec2ar4 = sesion.getOperaciones().obtenerPartidaString("DEC2AR14");

				boolean decar4 = dec1ar4.equalsIgnoreCase("true") || dec2ar4.equalsIgnoreCase("true");

				if(ar1>0 && ((hijos<3 && hmin==0)||hijos==1) && hnac>0 && (ar2+ar3)>0)
					correcto &= addErrorOWarning(sesion,"100P515","W","AR1("+nombreTablaFamilia+")");
				if(ar4>0 && (hijos>2 ||(hijos==2 && hmin>0)) && (comar4|| decar4) && hnac==1)
					correcto &= addErrorOWarning(sesion,"100P516","W","AR14("+nombreTablaFamilia+")");
				if(ar1>0 && ar4>0 && (ar2+ar3)>0 && hijos<3 && (com2ar4.equalsIgnoreCase("true") || dec2ar4.equalsIgnoreCase("true") ||( (com1ar4.equalsIgnoreCase("true")||dec1ar4.equalsIgnoreCase("true")) && (com2ar4.equalsIgnoreCase("true") || dec2ar4.equalsIgnoreCase("true"))) ))
					correcto &= addErrorOWarning(sesion,"100P517","W","AR14("+nombreTablaFamilia+")");
				if(ar4>0 && ((hijos==1 && hnac==1 && (com2ar4.equalsIgnoreCase("true") || dec2ar4.equalsIgnoreCase("true")))||(hijos==2 && hnac<2 && (com1ar4.equalsIgnoreCase("true")||dec1ar4.equalsIgnoreCase("true")))))
					correcto &= addErrorOWarning(sesion,"100P518","W","AR14("+nombreTablaFamilia+")");


			
			}
		}
		return correcto;
	}


	public boolean deduccionContribuyentesDiscapacitadosCyL(ISesion sesion, Declarantes unidadFamiliar, String nombreTablaFamilia, Declarantes declarante) throws Exception
	{
		boolean correcto = true;

		if (!comprobarCA(sesion,unidadFamiliar, "08"))
			return true;
		else
		{
			int contAC = 0;
			int contBD = 0;

			// Group strings hold the accepted VINCU codes; grupoC is the same for both spouses,
			// and for any other unidadFamiliar both stay empty.
			String grupoBD = "";
			String grupoC = "";

			if (unidadFamiliar.equals(Declarantes.Declarante))
			{
				grupoBD = "BD";
				grupoC = "A";
			}
			else if(unidadFamiliar.equals(Declarantes.Conyuge))
			{
				grupoBD = "CE";
				grupoC = "A";
			}


				// Both counts must be numeric text; a blank or non-numeric value throws
				// NumberFormatException out of the check.
				int tit = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"TITCL1"));
				int com = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"COMCL1"));

				long registroActivo = 0;
				long primeraDescendiente = sesion.getOperaciones().moveFirst("DESCENDIENTES");
				long ultimoDescendiente = sesion.getOperaciones().recordCount("DESCENDIENTES");

				long lineaActiva = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTES");

				// The loop ends once moveNext no longer advances past the last record
				while(registroActivo != primeraDescendiente)
				{

					String dec1 = funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"VINCU");
					String otros_dlg = funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"OTRSDLG");
					String fall = funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"FALLDLG");
					String MinusDesc= funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"MINUSDLG");
					String fecNacDLG = sesion.getOperaciones().obtenerPartidaString("FNAC");

					if(fecNacDLG != null && !fecNacDLG.equalsIgnoreCase("") && !fecNacDLG.equalsIgnoreCase("0") && !("1".equalsIgnoreCase(otros_dlg)) && "".equals(fall) && (funcrentaValidador.comparaFechas(fecNacDLG, "31/12/1996")==1|| "2".equalsIgnoreCase(otros_dlg) || "4".equalsIgnoreCase(otros_dlg)) && "3".equals(MinusDesc) )
					{
						// contains does a substring check, so an empty VINCU matches every group
						// and is counted in contAC, and a one-letter code matches a group that
						// holds that letter.
						if(grupoC.contains(dec1))
						{
							contAC++;
						}
						else if(grupoBD.contains(dec1))
						{
							contBD++;
						}
					}

					registroActivo=primeraDescendiente;
					if(primeraDescendiente!=ultimoDescendiente)
					{
						primeraDescendiente = sesion.getOperaciones().moveNext("DESCENDIENTES");
					}

				}
				// Restores the DESCENDIENTES cursor saved before the walk, so callers that read
				// the active record afterwards see the same line as before this check.
				sesion.getOperaciones().move("DESCENDIENTES",lineaActiva);

				if((contAC+contBD>0) && (com+tit==0))
				{
					correcto&=addErrorOWarning(sesion,"100R592","W","CL1("+nombreTablaFamilia+")");
				}

				// Error when more children are claimed in COMCL1 or TITCL1 than were counted in
				// the matching relationship group above.
				if(contAC<com || contBD<tit)
				{
					correcto&=addErrorOWarning(sesion,"100R593","E","CL1("+nombreTablaFamilia+")");
				}


		}
		return correcto;
	}



	public boolean valorPatrimonio2005	(ISesion sesion, Declarantes unidadFamiliar, String nombreTablaFamilia, Declarantes declarante) throws NumberFormatException, Exception
	{

		if (unidadFamiliar == null)
			return true;

		boolean correcto = true;
		// Position is frozen under this object's toString key and released with the same key
		// below; an exception thrown between the two leaves the session frozen.
		sesion.freezeSesionSoloPosicion(this.toString());
		long ultimoRegistro,registroActivo,registroAnterior;
		ultimoRegistro = recordCount(sesion,unidadFamiliar,"G3GPOTROS");
		registroActivo = moveFirst(sesion,unidadFamiliar,"G3GPOTROS");
		registroAnterior = 0;
		
		while (registroActivo!=registroAnterior)
		{
			if(	(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"G3DB").trim().equals("4")) || (funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"COT").trim().equalsIgnoreCase("true")) )
				if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"V01VIP"))==0 && funcrentaValidador.comparaFechas("31121994",funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"G3DD")) == 1 )
				{
					correcto &=addErrorOWarning(sesion, "100R251" , "E", "G3DE(" + nombreTablaFamilia + ")", "%" + registroActivo + "$G3GPOTROS");
				}

			// The break on the last record comes before moveNext, so the cursor never moves past
			// the end; the loop condition only ends the walk if moveNext returns the same key
			// twice.
			registroAnterior = registroActivo;
			if (registroActivo == ultimoRegistro)
				break;
			registroActivo = moveNext(sesion,unidadFamiliar,"G3GPOTROS");
		}
		sesion.unfreeze(this.toString());
		return correcto;
	}



	public boolean deduccionAscendientesMayores75CM(ISesion sesion, Declarantes unidadFamiliar, String nombreTablaFamilia, Declarantes declarante) throws Exception
	{
		boolean correcto=true;
	
		if (!comprobarCA(sesion, unidadFamiliar, "07"))
			return true;
		else
		{
			if (!(unidadFamiliar.equals(Declarantes.Declarante) || unidadFamiliar.equals(Declarantes.Conyuge)))
				return true;
			else
			{
				int contNombres=0;
				int contDeducciones=0;
				// Checks four slots, NOM1CM6 to NOM4CM6; a warning is raised when any name is
				// filled but no DED flag is "true".
				for(int i=1;i<5;i++)
				{
					if (!"".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"NOM"+i+"CM6").trim()))
						contNombres++;
				}


				for (int i=1;i<5;i++)
				{
					if ("true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"DED"+i+"CM6").trim()))
						contDeducciones++;
				}

				if (contNombres>0 && contDeducciones==0)
					correcto&=addErrorOWarning(sesion,"100P431","W","CM6("+nombreTablaFamilia+")");
			}

		}
		return correcto;
	}


	public boolean deduccionNacimientoAdopcionCL(ISesion sesion, Declarantes unidadFamiliar, String nombreTablaFamilia, Declarantes declarante) throws Exception
	{
		if (!comprobarCA(sesion, unidadFamiliar, "08"))
			return true;
		else
		{
			if (!(unidadFamiliar.equals(Declarantes.Declarante) || unidadFamiliar.equals(Declarantes.Conyuge)))
				return true;
			else
			{
				boolean correcto=true;

				boolean resultadoComprobacion = false;

				double dImpcl= Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,"IMPCL12"));
				double cImpcl= Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,"IMPCL12"));
				double dCl= Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,"CL12"));
				double cCl= Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,"CL12"));
				double ujCl= Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.UnidadFamiliar,"CL12"));

				// The condicion8528 flags must already be set for the current member; while false,
				// an amount in both IMPCL12 and CL12 triggers the warning.
				if (declarante.equals(Declarantes.Declarante))
				{
					if (condicion8528d==false && dImpcl>0 && dCl>0)
						resultadoComprobacion = true;
				}
				else if (declarante.equals(Declarantes.Conyuge))
				{
					if (condicion8528c==false && cImpcl>0 && cCl>0)
						resultadoComprobacion = true;
				}
				else if (declarante.equals(Declarantes.UnidadFamiliar))
				{
					// toInt values 10 and 20 pick the member whose own IMPCL12 is checked against
					// the family CL12.
					if (     (ujCl > 0) && ((unidadFamiliar.toInt()==10&&condicion8528d==false&&dImpcl>0)
									|| (unidadFamiliar.toInt()==20&&condicion8528c==false&&cImpcl>0)))
						resultadoComprobacion = true;
				}

				if(resultadoComprobacion)
				{
					correcto&=addErrorOWarning(sesion,"100P417","W","CL12("+nombreTablaFamilia+")");
				}
				return correcto;
			}
		}

	}





	public boolean deduccionPartosMultiplesCL(ISesion sesion, Declarantes unidadFamiliar, String nombreTablaFamilia, Declarantes declarante ) throws Exception
	{

		if (!comprobarCA(sesion, unidadFamiliar, "08"))
			return true;
		else
		{
			if (!(unidadFamiliar.equals(Declarantes.Declarante) || unidadFamiliar.equals(Declarantes.Conyuge)))
				return true;
			else
			{
				boolean correcto=true;

				double cl13Uf = 0;
				double cl12Uf = 0;
				double dh12bCl11D = 0;
				double dh12bCl11C = 0;

				int numhij13;
				boolean numhaduc;
				boolean numhaducA;
				int numpmdmult;
				int numhij;
				int numdis;

				// The counters come from the fields for the declarant or the spouse; the else
				// branch cannot be reached after the check above but keeps the locals assigned for
				// the compiler.
				if (unidadFamiliar.equals(Declarantes.Declarante))
				{
					numhij13=NUMERO13d;
					numhij=NUMERO12d;
					numhaduc=PM12d;
					numhaducA=PM12Ad;
					numpmdmult=NUMPM12d;
					numdis=NUMDISd;
				}
				else if (unidadFamiliar.equals(Declarantes.Conyuge))
				{
					numhij13=NUMERO13c;
					numhij=NUMERO12c;
					numhaduc=PM12c;
					numhaducA=PM12Ac;
					numpmdmult=NUMPM12c;
					numdis=NUMDISc;
				}
				else
					return true;

				// Family-level totals are read only when the return is evaluated as a whole;
				// otherwise they stay 0 and the member's own CL13 is used.
				if (declarante.equals(Declarantes.UnidadFamiliar))
				{
					cl13Uf = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.UnidadFamiliar,"CL13"));
					cl12Uf = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.UnidadFamiliar,"CL12"));
					dh12bCl11D = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,"DH12BCL13"));
					dh12bCl11C = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,"DH12BCL13"));
				}

				double valdh11bcl13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"DH11CL13"));
				double valdh11bbcl13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"DH11BCL13"));
				double valdpm11bcl13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"DPM11CL13"));
				double valdpm11bbcl13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"DPM11BCL13"));
				double valdh12bcl13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"DH12CL13"));
				double valdh12bbcl13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"DH12BCL13"));
				double valcl12 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"CL12"));
				double valcl13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"CL13"));
				int puob = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,unidadFamiliar,"NUMPMCL13"));


				// Each warning below fires only when a deduction is actually claimed, meaning CL13
				// for the member, or for the family when declarante is UnidadFamiliar.
				if ((valdh11bcl13+valdh11bbcl13)>0 && numhij==0 && ((!declarante.equals(Declarantes.UnidadFamiliar) && valcl13>0)||(declarante.equals(Declarantes.UnidadFamiliar) && cl13Uf>0)))
					correcto&=addErrorOWarning(sesion,"100P425","W","CL13("+nombreTablaFamilia+")");
				if ((valdpm11bcl13+valdpm11bbcl13)>0 && numhij<2 && ((!declarante.equals(Declarantes.UnidadFamiliar) && valcl13>0)||(declarante.equals(Declarantes.UnidadFamiliar) && cl13Uf>0)))
					correcto&=addErrorOWarning(sesion,"100P426","W","CL13("+nombreTablaFamilia+")");
				if (valdh12bbcl13>0 && numhij13==0 && ((!declarante.equals(Declarantes.UnidadFamiliar) && valcl13>0)||(declarante.equals(Declarantes.UnidadFamiliar) && cl13Uf>0)))
					correcto&=addErrorOWarning(sesion,"100P427","W","CL13("+nombreTablaFamilia+")");
				if (((valdh11bbcl13>0 && !numhaduc) || (valdh11bcl13>0 && !numhaducA)) && ((!declarante.equals(Declarantes.UnidadFamiliar) && valcl13>0)||(declarante.equals(Declarantes.UnidadFamiliar) && cl13Uf>0)))
					correcto&=addErrorOWarning(sesion,"100P428","W","CL13("+nombreTablaFamilia+")");
				if ((valdh12bcl13==0&&valdh11bbcl13==0&&numhaduc==true) || (valdh12bcl13>0&&valdh11bcl13==0&&numhaducA==true))
					correcto&=addErrorOWarning(sesion,"100P429","W","CL13("+nombreTablaFamilia+")");
				// NUMPMCL13 above 2 needs at least two multiple births counted, and 1 or 2 needs
				// at most one.
				if ((puob>2 && numpmdmult<2 || (0<puob&&puob<3&&numpmdmult>1)) && ((!declarante.equals(Declarantes.UnidadFamiliar) && valcl13>0)||(declarante.equals(Declarantes.UnidadFamiliar) && cl13Uf>0)))
					correcto&=addErrorOWarning(sesion,"100P430","W","CL13("+nombreTablaFamilia+")");

				if ((!declarante.equals(Declarantes.UnidadFamiliar)) && (valcl13>0) && (valdh12bbcl13>valcl12))
					correcto&=addErrorOWarning(sesion,"100R527","E","CL13("+nombreTablaFamilia+")");
				else if (declarante.equals(Declarantes.UnidadFamiliar) && cl13Uf>0 && (dh12bCl11D+dh12bCl11C>cl12Uf+0.5))
					correcto&=addErrorOWarning(sesion,"100R527","E","CL13(J)");

				// Cap per qualifying child plus per child counted in numdis, e.g. numhij 2 and
				// numdis 1 give 3 times 1586.925, about 4760.78; either of the two amounts above
				// this raises the warning.
				double evaluar = 1586.9250000000002*numhij+1586.9250000000002*numdis;

				if ((valdh11bcl13>evaluar || valdh11bbcl13>evaluar) && ((!declarante.equals(Declarantes.UnidadFamiliar) && valcl13>0)||(declarante.equals(Declarantes.UnidadFamiliar) && cl13Uf>0)))
					correcto&=addErrorOWarning(sesion,"100R528","W","CL13("+nombreTablaFamilia+")");

				if (valdh12bcl13>0 && valdh12bbcl13>0 && ((!declarante.equals(Declarantes.UnidadFamiliar) && valcl13>0)||(declarante.equals(Declarantes.UnidadFamiliar) && cl13Uf>0)))
					correcto&=addErrorOWarning(sesion,"100P435","W","CL13("+nombreTablaFamilia+")");

				// This error does not look at the family CL13 and always uses the member's own
				// value.
				if ((puob==0 && valdh12bbcl13+valdh11bbcl13+valdpm11bbcl13>0) && valcl13>0)
					correcto&=addErrorOWarning(sesion,"100R535","E","CL13("+nombreTablaFamilia+")");

				return correcto;
			}
		}
	}


}
