/*
 * Validates the personal and family data held in an ISesion: the declarant, the spouse, children
 * under and over 18, and ascendants. Each problem is reported through the inherited dialogo call,
 * and a check that fails makes the method return false. The constructor copies the marital-status
 * flags and the declarant and spouse fields once, so every check compares against that snapshot
 * rather than the current values. The table-wide checks walk each table by moving the active
 * record from 1 to recordCount and reading the current row, and they leave the active record
 * moved. The validaVentana methods read one window's fields as they stand, and marcarFALLOPHMENDLG
 * is the only method that restores the active record it changed.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.util.ArrayList;

/**
 * Relies on the superclass for dialogo and funcrentaValidador, which are used throughout but not
 * declared here.
 */
public class ValidacionesDatosPersonalesWeb extends Validaciones
{
	/**
	 * Table names passed to recordCount and move; the fields read after a move come from the row
	 * that is then active.
	 */
	final String tablaHijosMenores18 = "RWHIJOSMENOR18";
	final String tablaHijosMayores18 = "RWHIJOSMAYOR18";
	final String tablaAscendientes = "ASCENDIENTES";
	
	
	final int EDAD_MAX_1=18;
	final int EDAD_MAX_2=25;
	
	private static final long serialVersionUID = -5218143933402976595L;

	/**
	 * Each flag is true only when its partida reads "true" in any letter case; any other text,
	 * including an empty one, gives false.
	 */
	boolean mINDV;
	boolean mSOLTERO;
	boolean mVIUDO;
	boolean mCASADO;
	boolean mSEPARADO;
	boolean mNORESIDENTE;
	String mDECFAL;
	
	/**
	 * Compared with "" in validacionesGenerales to detect that no marital status was entered.
	 */
	String mEcivil;
	
	// Datos del declarante
	String mNifD;
	String mNomD;
	String mApe1D;
	String mApe2D;
	String mFnacD;
	boolean bHombreD;
	boolean bMujerD;
	String mCaD;
	// Datos del conyuge
	String mNifC;
	String mNomC;
	String mApe1C;
	String mApe2C;
	String mFnacC;
	boolean bHombreC;
	boolean bMujerC;
	String mCaC;
	
	/*****************************************
	 * Constructor
	 * @param sesion
	 * @throws MtrrException
	 * @throws Exception
	 ****************************************/
	public ValidacionesDatosPersonalesWeb(ISesion sesion) throws MtrrException, Exception
	{
		// Every field below is read once here, so a change to a partida after construction is not
		// seen; build a new instance after the user edits the data.
		super(sesion);
		
		mINDV=sesion.getOperaciones().obtenerPartidaString("INDV").equalsIgnoreCase("true");
		mSOLTERO=sesion.getOperaciones().obtenerPartidaString("SOLTERO").equalsIgnoreCase("true");
		mVIUDO=sesion.getOperaciones().obtenerPartidaString("VIUDO").equalsIgnoreCase("true");
		mCASADO=sesion.getOperaciones().obtenerPartidaString("CASADO").equalsIgnoreCase("true");
		mSEPARADO=sesion.getOperaciones().obtenerPartidaString("SEPARADO").equalsIgnoreCase("true");
		// Kept as raw text because validacionesGenerales only tests it for emptiness.
		mEcivil=sesion.getOperaciones().obtenerPartidaString("ECIVIL");
		

		// The declarant's NIF comes from DF_NIF_D, while the spouse's comes from DPNIF_C; each key
		// must match the partida that actually holds the value.
		mNifD = sesion.getOperaciones().obtenerPartidaString("DF_NIF_D");
		mNomD = sesion.getOperaciones().obtenerPartidaString("DPNOM_D");
		mApe1D = sesion.getOperaciones().obtenerPartidaString("DPAPE1_D");
		mApe2D = sesion.getOperaciones().obtenerPartidaString("DPAPE2_D");
		// Birth dates are expected as dd/mm/yyyy text; later code takes the year with substring(6)
		// and the day and month with substring(0, 5).
		mFnacD = sesion.getOperaciones().obtenerPartidaString("DPFNAC_D");
		bHombreD=sesion.getOperaciones().obtenerPartidaString("HOMBRE_D").equalsIgnoreCase("true");
		bMujerD=sesion.getOperaciones().obtenerPartidaString("MUJER_D").equalsIgnoreCase("true");
		mCaD = sesion.getOperaciones().obtenerPartidaString("CAD_D");
		
		mNifC = sesion.getOperaciones().obtenerPartidaString("DPNIF_C");
		mNomC = sesion.getOperaciones().obtenerPartidaString("DPNOM_C");
		mApe1C = sesion.getOperaciones().obtenerPartidaString("DPAPE1_C");
		mApe2C = sesion.getOperaciones().obtenerPartidaString("DPAPE2_C");
		mFnacC = sesion.getOperaciones().obtenerPartidaString("DPFNAC_C");
		bHombreC=sesion.getOperaciones().obtenerPartidaString("HOMBRE_C").equalsIgnoreCase("true");
		bMujerC=sesion.getOperaciones().obtenerPartidaString("MUJER_C").equalsIgnoreCase("true");		
		mCaC = sesion.getOperaciones().obtenerPartidaString("CAD_C");
		
		// Together with mINDV and mCASADO, this decides which spouse fields validaConyuge
		// requires.
		mNORESIDENTE= sesion.getOperaciones().obtenerPartidaString("NORESIDENTE").equalsIgnoreCase("true");
		// When non-empty, the children's dates are compared with this value in the DECFAL checks
		// of both the window and the table validators.
		mDECFAL = sesion.getOperaciones().obtenerPartidaString("DECFAL");
	}
	
	/**
	 *	Validaciones generales: estado civil informado, numero maximo de hijos y de ascendientes,
	 *	y nombres/apellidos de los hijos sin tres caracteres iguales seguidos.
	 */
	public boolean validacionesGenerales(ISesion sesion) throws ExceptionMotor
	{
		// The four blocks are chained on resultado, so at most one dialog is shown and a later
		// block runs only if every earlier one passed.
		boolean resultado = true;

		// A missing marital status stops all further checks in this method.
		if("".equals(mEcivil))
		{
			resultado = false;
			dialogo(sesion,"100R565",10);
		}

		if(resultado)
		{
			int contador=0;
			// Counts only child rows with a non-empty birth date. For example, 3 under-18 rows
			// with one blank date plus 2 over-18 rows give 4, which fails if
			// Constantes.getChijos() is below 4.
			for(int indice=1; indice<= sesion.getOperaciones().recordCount(tablaHijosMenores18); indice++)
			{
				sesion.getOperaciones().move(tablaHijosMenores18,indice);
				// Reads FNACHMENDLG after move, so the value belongs to row indice.
				if(!"".equals(sesion.getOperaciones().obtenerPartidaString("FNACHMENDLG")))
					contador++;
			}
			for(int indice=1; indice<= sesion.getOperaciones().recordCount(tablaHijosMayores18); indice++)
			{
				sesion.getOperaciones().move(tablaHijosMayores18,indice);
				if(!"".equals(sesion.getOperaciones().obtenerPartidaString("FNACHMAYDLG")))
					contador++;
			}
			// Strictly greater: exactly the maximum number of children is allowed.
			if(contador > Constantes.getChijos())
			{
				resultado = false;
				dialogo(sesion,"100R581",10);
			}

		}

		if(resultado)
		{
			int contador=0;
			// As with children, only ascendant rows with a non-empty ANOASDLG count toward the
			// limit.
			for(int indice=1; indice<= sesion.getOperaciones().recordCount(tablaAscendientes); indice++)
			{
				sesion.getOperaciones().move(tablaAscendientes, indice);
				if(!"".equals(sesion.getOperaciones().obtenerPartidaString("ANOASDLG")))
					contador++;
			}	
			if(contador > Constantes.getCascendientes())
			{
				resultado = false;
				dialogo(sesion,"DFRW019",10);
			}
		}


		// Flags a child whose name or either surname begins with three identical characters; only
		// positions 0 to 2 are compared, so "ANNNA" passes while "LLLuis" fails.
		if(resultado)
		{

			//hijos menores y mayores: nombre y apellidos con caracteres repetidos
			for(int indice=1; indice<= sesion.getOperaciones().recordCount(tablaHijosMenores18); indice++)
			{
				sesion.getOperaciones().move(tablaHijosMenores18, indice);
				String nomHmen = sesion.getOperaciones().obtenerPartidaString("NOMHMENDLG");
				String ape1Hmen = sesion.getOperaciones().obtenerPartidaString("APE1HMENDLG");
				String ape2Hmen = sesion.getOperaciones().obtenerPartidaString("APE2HMENDLG");
				// The length test before each charAt keeps names shorter than three characters
				// from throwing.
				if((nomHmen.length()> 2 && nomHmen.charAt(0)==nomHmen.charAt(1) && nomHmen.charAt(1)==nomHmen.charAt(2)) ||
				   (ape1Hmen.length()> 2 && ape1Hmen.charAt(0)==ape1Hmen.charAt(1) && ape1Hmen.charAt(1)==ape1Hmen.charAt(2)) ||
				   (ape2Hmen.length()> 2 && ape2Hmen.charAt(0)==ape2Hmen.charAt(1) && ape2Hmen.charAt(1)==ape2Hmen.charAt(2)))
				{
					dialogo(sesion,"DFRW020",10);
					resultado = false;
					break;
				}
			}
			// The over-18 table is scanned only if no under-18 row was flagged, because the first
			// hit breaks out and clears resultado.
			if(resultado)
			{
				for(int indice=1; indice<= sesion.getOperaciones().recordCount(tablaHijosMayores18); indice++)
				{
					sesion.getOperaciones().move(tablaHijosMayores18, indice);
					String nomHmay = sesion.getOperaciones().obtenerPartidaString("NOMHMAYDLG");
					String ape1Hmay = sesion.getOperaciones().obtenerPartidaString("APE1HMAYDLG");
					String ape2Hmay = sesion.getOperaciones().obtenerPartidaString("APE2HMAYDLG");					
					if((nomHmay.length()> 2 && nomHmay.charAt(0)==nomHmay.charAt(1) && nomHmay.charAt(1)==nomHmay.charAt(2)) ||
					   (ape1Hmay.length()> 2 && ape1Hmay.charAt(0)==ape1Hmay.charAt(1) && ape1Hmay.charAt(1)==ape1Hmay.charAt(2)) ||
					   (ape2Hmay.length()> 2 && ape2Hmay.charAt(0)==ape2Hmay.charAt(1) && ape2Hmay.charAt(1)==ape2Hmay.charAt(2)))
					{
						dialogo(sesion,"DFRW020",10);
						resultado = false;
						break;
					}
				}
			}
			
		}

		// The active record of the last table walked stays where the loop left it.
		return resultado;
	  }
		
		
	/**
	 * Validaciones de los ascendientes: fechas de nacimiento validas, vinculo con el conyuge
	 * solo si esta casado y coherencia de fechas con el declarante y el conyuge.
	 */
	
	public boolean validaAscendientes(ISesion sesion) throws Exception
	{
		// resultado is not reset per row, so once a row fails, later rows skip every check guarded
		// by resultado.
		boolean resultado = true;

		// Only rows with a non-empty ANOAS are checked; blank ascendant rows are ignored.
		for(int indice=1; indice<=sesion.getOperaciones().recordCount(tablaAscendientes); indice++)
		{
			sesion.getOperaciones().move(tablaAscendientes, indice);
			String vinasDlg = sesion.getOperaciones().obtenerPartidaString("VINASDLG");
			String anoAs = sesion.getOperaciones().obtenerPartidaString("ANOAS");
			int contador=0;
			// Years are taken as anoAs.substring(6): "15/03/1950" gives 1950, and a text shorter
			// than six characters makes substring throw.
			if(!"".equals(anoAs))
			{
				if(Integer.parseInt(anoAs.substring(6))<Constantes.getAnyomenor())
				{
					resultado=false;
					dialogo(sesion,"100R420",10);
				}
				// Because && binds before ||, the second alternative alone triggers 100R420
				// whenever the date begins with "00/00", whatever resultado already holds.
				if(resultado && anoAs.trim().length()>0 && anoAs.substring(0, 5).equals("00/00")
						|| anoAs != "" && anoAs.substring(0, 5).equals("00/00"))
				{
					dialogo(sesion,"100R420",10);
					resultado=false;
				}
				// A spouse link (C) on an ascendant is accepted only when the declarant is
				// married.
				if(resultado && !mCASADO && "C".equalsIgnoreCase(vinasDlg))
				{
					dialogo(sesion,"DFRW015",10);
					resultado=false;
				}
				// For a declarant link (D), any result of comparaFechas(anoAs, mFnacD) other than
				// -1 raises 100P040; the spouse case below uses mFnacC and 100P041 the same way.
				if(resultado && vinasDlg.equalsIgnoreCase("D"))
				{
					if(funcrentaValidador.comparaFechas(anoAs,mFnacD)!=-1)
					{
						dialogo(sesion,"100P040",10);
						resultado=false;
					}
				}
				if(resultado && vinasDlg.equalsIgnoreCase("C"))
				{
					if(funcrentaValidador.comparaFechas(anoAs,mFnacC)!=-1)
					{
						dialogo(sesion,"100P041",10);
						resultado=false;
					}
				}
				if(resultado && vinasDlg.equalsIgnoreCase("D"))
				{
					// An empty declarant birth date yields year 0, so the test below becomes
					// anyoS1 > -15 and always asks for confirmation.
					int anyoD = !mFnacD.equals("")?Integer.parseInt(mFnacD.substring(6)):0;
					int anyoS1 = !anoAs.equals("")?Integer.parseInt(anoAs.substring(6)):0;
					// Asks for confirmation when the ascendant is fewer than 15 years older than
					// the declarant. Example: declarant 1960, ascendant 1950 gives 1950 > 1945, so
					// 100P038 is shown.
					if(anyoS1 > anyoD-15)
					{
						// Type-11 dialogs are confirmations; only a return of 4 turns this check
						// into a failure, and any other answer lets validation continue.
						if(dialogo(sesion,"100P038",11)== 4 )
						{
							resultado = false;
						}
					}
				}
				if(resultado && vinasDlg.equalsIgnoreCase("C"))
				{
					int anyoC = !mFnacC.equals("")?Integer.parseInt(mFnacC.substring(6)):0;
					int anyoS1 = !anoAs.equals("")?Integer.parseInt(anoAs.substring(6)):0;
					if(anyoS1 > anyoC-15)
					{
						if(dialogo(sesion,"100P039",11)== 4)
						{
							resultado = false;
						}
					}
				}
			}
		}
		// Returns false if any ascendant row failed or had a confirmation rejected.
		return resultado;
	}
	
	
	
	/**
	 * Valida los datos de la ventana de un hijo mayor de 18 años.
	 * Si la ventana esta vacia la validacion se da por superada.
	 */		
	public boolean validaVentanaHMAY(ISesion sesion) throws ExceptionMotor
	{
		// Reads the current window's fields without moving any table, so the caller must have the
		// right child displayed.
		String otrHmay= sesion.getOperaciones().obtenerPartidaString("OTRHMAYDLG");
		String nomHmay = sesion.getOperaciones().obtenerPartidaString("NOMHMAYDLG");
		String fnacHmay= sesion.getOperaciones().obtenerPartidaString("FNACHMAYDLG");
		String fadopHmay= sesion.getOperaciones().obtenerPartidaString("FADOPHMAYDLG");
		String facogHmay= sesion.getOperaciones().obtenerPartidaString("FACOGHMAYDLG");
		String ffalHmay= sesion.getOperaciones().obtenerPartidaString("FFALHMAYDLG");
		Boolean falloHmay= (sesion.getOperaciones().obtenerPartidaString("FALLOPHMAYDLG").equalsIgnoreCase("true"));
		String vincuHmay = sesion.getOperaciones().obtenerPartidaString("VINCUHMAYDLG");
		String ape1Hmay = sesion.getOperaciones().obtenerPartidaString("APE1HMAYDLG");
		String ape2Hmay = sesion.getOperaciones().obtenerPartidaString("APE2HMAYDLG");
		String minusHmay= sesion.getOperaciones().obtenerPartidaString("MINUSHMAYDLG");
		int diferenciaEnAnios;

		boolean resultado= true;

		diferenciaEnAnios=funcrentaValidador.diferenciaEnAnios(fnacHmay, "31/12/"+Constantes.getEjercicioString());
		// Si la ventana esta vacia, la validacion se ha superado
		if(nomHmay.equals("") && ape1Hmay.equals("") && ape2Hmay.equals("") && fnacHmay.equals("") && vincuHmay.equals(""))
			return true;
		
		// Name, first surname, birth date and link are required once the window is partly filled;
		// the second surname is not required.
		if(nomHmay.equals("") || ape1Hmay.equals("") || fnacHmay.equals("") || vincuHmay.equals(""))
		{
			dialogo(sesion,"100R002",10);
			resultado=false;
		}

		// At 25 or older the disability field must be filled. A child aged 24 passes, but one aged
		// 25 with MINUSHMAYDLG empty gets 100R006.
		if(diferenciaEnAnios>=25 && minusHmay.equals(""))
		{
			dialogo(sesion,"100R006",10);
			resultado=false;
		}

		// A child in the over-18 window who is under 18 on the reference date is rejected, but
		// only when a birth date was entered.
		if(diferenciaEnAnios<18 && !fnacHmay.equals(""))
		{
			dialogo(sesion,"DFRW004",10);
			resultado=false;
		}

		// In this window a value of 2 or 4 in OTRHMAYDLG is refused once the age exceeds 17.
		if(diferenciaEnAnios>17 && (otrHmay.equals("2") || otrHmay.equals("4")) )
		{
			dialogo(sesion,"DFRW005",10);
			resultado=false;
		}

		// Same three-leading-characters rule as validacionesGenerales, applied to the window and
		// reported as 100R533.
		if((nomHmay.length() > 2 && nomHmay.charAt(0)==nomHmay.charAt(1) && nomHmay.charAt(1)==nomHmay.charAt(2)) ||
				(ape1Hmay.length() > 2 && ape1Hmay.charAt(0)==ape1Hmay.charAt(1) && ape1Hmay.charAt(1)==ape1Hmay.charAt(2)) ||
				(ape2Hmay.length() > 2 && ape2Hmay.charAt(0)==ape2Hmay.charAt(1) && ape2Hmay.charAt(1)==ape2Hmay.charAt(2)))
		{
			dialogo(sesion,"100R533",10);
			resultado = false;
		}
		
		// Unlike validacionesGenerales, these checks are independent and not chained, so one call
		// can show several error dialogs before returning.
		if(!fadopHmay.equals("") && funcrentaValidador.comparaFechas(fadopHmay,fnacHmay)!=1)
		{
			dialogo(sesion,"100R003",10);
			resultado= false;
		}

		if(!ffalHmay.equals("") && funcrentaValidador.comparaFechas(fadopHmay,ffalHmay)==1)
		{
			dialogo(sesion,"100R155",10);
			resultado= false;
		}

		if(!facogHmay.equals("") && funcrentaValidador.comparaFechas(facogHmay,fnacHmay)!=1)
		{
			dialogo(sesion,"WIN005",10);
			sesion.getGestionReglas().partidaModificada("FACOGHMAYDLG","");
			resultado= false;
		}

		// When both dates are present, any result other than -1 from comparaFechas(facog, fadop)
		// raises 100R325.
		if(!facogHmay.equals("") && !fadopHmay.equals("") && funcrentaValidador.comparaFechas(facogHmay,fadopHmay)!=-1)
		{
			dialogo(sesion,"100R325",10);
			resultado= false;
		}

		// Links A, C and E are refused for single, widowed or separated declarants.
		if((mSOLTERO || mVIUDO || mSEPARADO) && (vincuHmay.equalsIgnoreCase("A") || vincuHmay.equalsIgnoreCase("C") || vincuHmay.equalsIgnoreCase("E")))
		{
			dialogo(sesion,"100R178",10);
			sesion.getGestionReglas().partidaModificada("VINCUHMAYDLG","");
			resultado= false;
		}

		// Under INDV the spouse-related links C and E are refused.
		if(mINDV && (vincuHmay.equalsIgnoreCase("C") || vincuHmay.equalsIgnoreCase("E")))
		{
			dialogo(sesion,"100R201",10);
			sesion.getGestionReglas().partidaModificada("VINCUHMAYDLG","");
			resultado = false;
		}

		// Links A, B and C cannot be combined with the values 3 or 4 in OTRHMAYDLG.
		if((vincuHmay.equalsIgnoreCase("A") || vincuHmay.equalsIgnoreCase("B") || vincuHmay.equalsIgnoreCase("C")) && (otrHmay.equals("3") || otrHmay.equals("4")))
		{
			dialogo(sesion,"100R156",10);
			sesion.getGestionReglas().partidaModificada("OTRHMAYDLG","");
			resultado = false;
		}

		
		// A rejected DFRW008 ends the method at once with false, so none of the later checks or
		// dialogs run.
		if((mSOLTERO || mSEPARADO || mVIUDO) && !falloHmay && "D".equals(vincuHmay) && "".equals(otrHmay))
		{
			int retorno = dialogo(sesion,"DFRW008",11);
			if(4 == retorno)
				return false;
		}
		
		// For married declarants the values 3 and 4 in OTRHMAYDLG are refused outright.
		if(mCASADO && (otrHmay.equals("3") || otrHmay.equals("4")))
		{
			dialogo(sesion,"100R013",10);
			sesion.getGestionReglas().partidaModificada("OTRHMAYDLG","");
			resultado = false;
		}

		// Values 2 or 4 in OTRHMAYDLG require MINUSHMAYDLG to equal "3".
		if((otrHmay.equals("2") || otrHmay.equals("4")) && !minusHmay.equals("3"))
		{
			dialogo(sesion,"100R015",10);
			resultado = false;
		}

		
		// Runs only when DECFAL is set; ffalHmay may be empty, and how comparaFechas treats that
		// is left to it.
		if(!mDECFAL.equals("") && funcrentaValidador.comparaFechas(ffalHmay,mDECFAL)==1)
			{
			dialogo(sesion,"100R144",10);
			resultado = false;
			}
			
		if(!mDECFAL.equals("") && ( funcrentaValidador.comparaFechas(fnacHmay,mDECFAL)==1 ||
			funcrentaValidador.comparaFechas(fadopHmay,mDECFAL)==1))
			{
			dialogo(sesion,"100R145",10);
			resultado = false;
			}

		if(funcrentaValidador.comparaFechas(fnacHmay,ffalHmay)==1)
		{
			dialogo(sesion,"100R574",10);
			resultado = false;
		}

		// Asks for confirmation when 18 or more years separate the birth date from the adoption
		// date.
		if(funcrentaValidador.diferenciaEnAnios(fnacHmay,fadopHmay)>=18)
		{
			int  aceptar= dialogo(sesion,"100P123",11);
			if(aceptar == 4)
				resultado = false;
		}

		if(!mFnacD.equals("") && funcrentaValidador.comparaFechas(fnacHmay,mFnacD)==-1)
		{
			if((vincuHmay.equalsIgnoreCase("A") || vincuHmay.equalsIgnoreCase("B") || vincuHmay.equalsIgnoreCase("D")) )
			{
				int aceptar=dialogo(sesion,"100P250",11);
				if(aceptar ==4)
				{
					resultado = false;
				}
			}
		}
		if(!mFnacC.equals("") && funcrentaValidador.comparaFechas(fnacHmay,mFnacC)==-1)
		{
			if((vincuHmay.equalsIgnoreCase("A") || vincuHmay.equalsIgnoreCase("C") || vincuHmay.equalsIgnoreCase("E")) )
			{
				if(dialogo(sesion,"100P251",11)==4)
				{
					resultado = false;
				}
			}
		}

		// Confirmation when the declarant was under 14 at the child's birth, as measured by
		// diferenciaEnAnios(mFnacD, fnacHmay).
		if(!mFnacD.equals("") && !fnacHmay.equals(""))
		{
			if(funcrentaValidador.diferenciaEnAnios(mFnacD,fnacHmay)<14 && 
					(vincuHmay.equalsIgnoreCase("A") || vincuHmay.equalsIgnoreCase("B") || vincuHmay.equalsIgnoreCase("D")))
			{
				int aceptar=dialogo(sesion,"100P006",11);
				if(aceptar ==4)
				{
					resultado = false;
				}
			}
		}
		if(!mFnacC.equals("") && !fnacHmay.equals(""))
		{
			if(funcrentaValidador.diferenciaEnAnios(mFnacC,fnacHmay)<14  && 
					(vincuHmay.equalsIgnoreCase("A") || vincuHmay.equalsIgnoreCase("C") || vincuHmay.equalsIgnoreCase("E")))
			{
				int aceptar=dialogo(sesion,"100P007",11);
				if(aceptar ==4)
				{
					resultado = false;
				}
			}
		}

		// false if any error was shown or any confirmation returned 4.
		return resultado;	
	}
	
	/**
	 * Valida los datos de la ventana de un hijo menor de 18 años.
	 * Si la ventana esta vacia la validacion se da por superada.
	 */
	public boolean validaVentanaHMEN(ISesion sesion) throws ExceptionMotor
	{
		// Mirrors validaVentanaHMAY for the under-18 window, with extra rules for rentas, sex and
		// the CA field.
		boolean resultado = true;
		String fnacHmen = sesion.getOperaciones().obtenerPartidaString("FNACHMENDLG");
		// Reference date built as "3112" followed by the tax year, with no slashes, unlike the
		// "31/12/" form used in validaVentanaHMAY.
		int diferenciaEnAnios = funcrentaValidador.diferenciaEnAnios(fnacHmen, "3112"+Constantes.getEjercicioString());
		String fadopHmen = sesion.getOperaciones().obtenerPartidaString("FADOPHMENDLG");
		String facogHmen = sesion.getOperaciones().obtenerPartidaString("FACOGHMENDLG");
		String ffalHmen = sesion.getOperaciones().obtenerPartidaString("FFALHMENDLG");
		Boolean falloHmen = (sesion.getOperaciones().obtenerPartidaString("FALLOPHMENDLG").equalsIgnoreCase("true"));
		String otrHmen = sesion.getOperaciones().obtenerPartidaString("OTRHMENDLG");
		String nifHmen = sesion.getOperaciones().obtenerPartidaString("NIFHMENDLG");
		String nomHmen = sesion.getOperaciones().obtenerPartidaString("NOMHMENDLG");
		String vincuHmen = sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG");
		String ape1Hmen = sesion.getOperaciones().obtenerPartidaString("APE1HMENDLG");
		String ape2Hmen = sesion.getOperaciones().obtenerPartidaString("APE2HMENDLG");
		String minusHmen = sesion.getOperaciones().obtenerPartidaString("MINUSHMENDLG");
		String cadHmen = sesion.getOperaciones().obtenerPartidaString("CADHMENDLG");
		boolean rentasHmen = (sesion.getOperaciones().obtenerPartidaString("RENTASHMENDLG").equalsIgnoreCase("true"));
		boolean hombreHmen = (sesion.getOperaciones().obtenerPartidaString("HOMBREHMENDLG").equalsIgnoreCase("true"));
		boolean mujerHmen = (sesion.getOperaciones().obtenerPartidaString("MUJERHMENDLG").equalsIgnoreCase("true"));

		// Si la ventana esta vacia, la validacion se ha superado
		if(nifHmen.equals("") && nomHmen.equals("") && ape1Hmen.equals("") && ape2Hmen.equals("") && cadHmen.equals("")
				&& vincuHmen.equals("") && otrHmen.equals("") && fnacHmen.equals("") && !rentasHmen && !hombreHmen && !mujerHmen)
			return true;

		// Errors below are independent, so several dialogs can appear in one call; only a rejected
		// DFRW008 returns early.
		if(!fadopHmen.equals("") && funcrentaValidador.comparaFechas(fadopHmen,fnacHmen)!=1)
		{
			dialogo(sesion,"100R003",10);
			resultado= false;
		}

		if(!ffalHmen.equals("") && funcrentaValidador.comparaFechas(fadopHmen,ffalHmen)==1)
		{
			dialogo(sesion,"100R155",10);
			resultado= false;
		}

		if(!facogHmen.equals("") && funcrentaValidador.comparaFechas(facogHmen,fnacHmen)!=1)
		{
			dialogo(sesion,"WIN005",10);
			sesion.getGestionReglas().partidaModificada("FACOGHMENDLG","");
			resultado= false;
		}

		if(!facogHmen.equals("") && !fadopHmen.equals("") && funcrentaValidador.comparaFechas(facogHmen,fadopHmen)!=-1)
		{
			dialogo(sesion,"100R325",10);
			resultado= false;
		}

		if((mSOLTERO || mVIUDO || mSEPARADO) && (vincuHmen.equalsIgnoreCase("A") || vincuHmen.equalsIgnoreCase("C") || vincuHmen.equalsIgnoreCase("E")))
		{
			dialogo(sesion,"100R178",10);
			sesion.getGestionReglas().partidaModificada("VINCUHMENDLG","");
			resultado= false;
		}

		if(mINDV && (vincuHmen.equalsIgnoreCase("C") || vincuHmen.equalsIgnoreCase("E")))
		{
			dialogo(sesion,"100R201",10);
			sesion.getGestionReglas().partidaModificada("VINCUHMENDLG","");
			resultado = false;
		}

		if((vincuHmen.equalsIgnoreCase("A") || vincuHmen.equalsIgnoreCase("B") || vincuHmen.equalsIgnoreCase("C")) && (otrHmen.equals("3") || otrHmen.equals("4")))
		{
			dialogo(sesion,"100R156",10);
			sesion.getGestionReglas().partidaModificada("OTRHMENDLG","");
			resultado = false;
		}

		// Same early exit as in the over-18 window: answering 4 skips every remaining check.
		if((mSOLTERO || mSEPARADO || mVIUDO) && !falloHmen && "D".equals(vincuHmen) && "".equals(otrHmen))
		{
			int retorno = dialogo(sesion,"DFRW008",11);
			if(4 == retorno)
				return false;
		}

		if(mCASADO && (otrHmen.equals("3") || otrHmen.equals("4")))
		{
			dialogo(sesion,"100R013",10);
			sesion.getGestionReglas().partidaModificada("OTRHMENDLG","");
			resultado = false;
		}

		if((otrHmen.equals("2") || otrHmen.equals("4")) && diferenciaEnAnios<18)
		{
			dialogo(sesion,"100R014",10);
			sesion.getGestionReglas().partidaModificada("OTRHMENDLG","");
			resultado = false;
		}

		// Values 2 or 4 additionally need MINUSHMENDLG equal to "3".
		if((otrHmen.equals("2") || otrHmen.equals("4")) && !minusHmen.equals("3"))
		{
			dialogo(sesion,"100R015",10);
			resultado = false;
		}

		// Basic required fields; the second surname and CA are handled separately.
		boolean faltanDatos = nomHmen.equals("") || ape1Hmen.equals("") || fnacHmen.equals("") || vincuHmen.equals("");
		// con rentas son obligatorios el NIF y el sexo
		boolean faltanDatosRentas = rentasHmen && (nifHmen.equals("") || !hombreHmen && !mujerHmen);
		if(faltanDatos || faltanDatosRentas)
		{
			dialogo(sesion,"100R002",10);
			resultado = false;
		}

		// CA is demanded when the rentas data is complete or when no sex is marked; in either case
		// an empty CADHMENDLG gives 100R591.
		if(((!fnacHmen.equals("") && rentasHmen && !nifHmen.equals("") && !ape1Hmen.equals("") && !vincuHmen.equals(""))
				|| (!hombreHmen && !mujerHmen)) && cadHmen.equals(""))
		{
			dialogo(sesion,"100R591",10);
			resultado = false;
		}

		if(!mDECFAL.equals("") && funcrentaValidador.comparaFechas(ffalHmen,mDECFAL)==1)
		{
			dialogo(sesion,"100R144",10);
			resultado = false;
		}

		if(!mDECFAL.equals("") && ( funcrentaValidador.comparaFechas(fnacHmen,mDECFAL)==1 ||
				funcrentaValidador.comparaFechas(fadopHmen,mDECFAL)==1))
		{
			dialogo(sesion,"100R145",10);
			resultado = false;
		}

		// Guarded on ffalHmen being non-empty, so an absent date cannot trigger 100R574.
		if(!"".equals(ffalHmen) && funcrentaValidador.comparaFechas(fnacHmen,ffalHmen)==1)
		{
			dialogo(sesion,"100R574",10);
			resultado = false;
		}

		// Only evaluated when an adoption date exists; 18 or more years between birth and adoption
		// asks for confirmation.
		if(!"".equals(fadopHmen) && funcrentaValidador.diferenciaEnAnios(fnacHmen,fadopHmen)>=18)
		{
			int aceptar= dialogo(sesion,"100P123",11);
			if(aceptar == 4)
				resultado = false;
		}

		if((nomHmen.length() > 2 && nomHmen.charAt(0)==nomHmen.charAt(1) && nomHmen.charAt(1)==nomHmen.charAt(2)) ||
				(ape1Hmen.length() > 2 && ape1Hmen.charAt(0)==ape1Hmen.charAt(1) && ape1Hmen.charAt(1)==ape1Hmen.charAt(2)) ||
				(ape2Hmen.length() > 2 && ape2Hmen.charAt(0)==ape2Hmen.charAt(1) && ape2Hmen.charAt(1)==ape2Hmen.charAt(2)))
		{
			dialogo(sesion,"100R533",10);
			resultado = false;
		}

		// A non-empty CA for the child must match the declarant's or the spouse's. Only the
		// child's value is trimmed, so a parent value with spaces never matches.
		if((cadHmen != null)&&(!cadHmen.trim().equals(""))&&(!cadHmen.trim().equals(""))&&(!cadHmen.trim().equals(mCaD))&&(!cadHmen.trim().equals(mCaC)))
		{
			dialogo(sesion,"100R022",10);
			resultado = false;
		}

		// Above 17 on the reference date, OTRHMENDLG must be 2 or 4, otherwise DFRW003 is shown.
		if(diferenciaEnAnios>17 && !otrHmen.equals("2") && !otrHmen.equals("4"))
		{
			dialogo(sesion,"DFRW003",10);
			resultado = false;
		}

		// Link groups as in validaVentanaHMAY: A, B and D against the declarant, A, C and E
		// against the spouse.
		if(!mFnacD.equals("") && funcrentaValidador.comparaFechas(fnacHmen,mFnacD)==-1
				&& (vincuHmen.equalsIgnoreCase("A") || vincuHmen.equalsIgnoreCase("B") || vincuHmen.equalsIgnoreCase("D")))
		{
			if(dialogo(sesion,"100P250",11)==4)
			{
				resultado = false;
			}
		}
		if(!mFnacC.equals("") && funcrentaValidador.comparaFechas(fnacHmen,mFnacC)==-1
				&& (vincuHmen.equalsIgnoreCase("A") || vincuHmen.equalsIgnoreCase("C") || vincuHmen.equalsIgnoreCase("E")))
		{
			if(dialogo(sesion,"100P251",11)==4)
			{
				resultado = false;
			}
		}
		if(!mFnacD.equals("") && !fnacHmen.equals("") && funcrentaValidador.diferenciaEnAnios(mFnacD,fnacHmen)<14
				&& (vincuHmen.equalsIgnoreCase("A") || vincuHmen.equalsIgnoreCase("B") || vincuHmen.equalsIgnoreCase("D")))
		{
			if(dialogo(sesion,"100P006",11)==4)
			{
				resultado = false;
			}
		}
		if(!mFnacC.equals("") && !fnacHmen.equals("") && funcrentaValidador.diferenciaEnAnios(mFnacC,fnacHmen)<14
				&& (vincuHmen.equalsIgnoreCase("A") || vincuHmen.equalsIgnoreCase("C") || vincuHmen.equalsIgnoreCase("E")))
		{
			if(dialogo(sesion,"100P007",11)==4)
			{
				resultado = false;
			}
		}

		// Returns the combined result of all independent checks.
		return resultado;
	}

	/**
	 * Cuenta los hijos menores de 18 años marcados con rentas.
	 * Deja como registro activo el ultimo de la tabla.
	 */
	private int cuantosHijosConRentasHayEnSituacionFamiliar(ISesion sesion) throws ExceptionMotor
	{
		// Counts rows whose RENTASHMEN equals "1", a different field from RENTASHMENDLG, which the
		// other methods compare with "true".
		int contador = 0;
		// Each move changes the active record, so after the call it rests on the last row, or
		// stays unchanged if the table is empty.
		for(int indice=1; indice<= sesion.getOperaciones().recordCount(tablaHijosMenores18); indice++)
		{
			sesion.getOperaciones().move(tablaHijosMenores18,indice);
			if("1".equals(sesion.getOperaciones().obtenerPartidaString("RENTASHMEN")))
				contador++;
		}
		// The caller in validaHMEN has already read its row into locals, which is why the moved
		// record does not affect that row's checks.
		return contador;
	}

	/**
	 * Valida cada uno de los hijos menores de 18 años de la situacion familiar.
	 */
	public boolean validaHMEN(ISesion sesion) throws ExceptionMotor
	{
		
		// One resultado is shared across all rows, so after the first failure later rows skip the
		// guarded checks. The DECFAL checks at the end are unguarded and still run for every row.
		boolean resultado = true;
		
		String nifHmen;
		String nomHmen;
		String ape1Hmen;
		String cadHmen;
		String vincuHmen;
		String otrHmen;
		String fnacHmen;
		String fadopHmen;
		String ffalHmen;
		Boolean falloHmen;
		boolean rentasHmen ;
		boolean hombreHmen;
		boolean mujerHmen;
		// Declared but never read in this method.
		String faltapt = "";
		String falta = "";
		int diferenciaEnAnios;
		
		// recordCount is re-evaluated on each pass, and the row count is also read again inside
		// the loop for the total-children check.
		for(int indice=1; indice <= sesion.getOperaciones().recordCount(tablaHijosMenores18); indice++)
		{
			sesion.getOperaciones().move(tablaHijosMenores18,indice);
			//Cada hijo menor de 18 años es una fila de la tabla; en este bucle se leen sus datos
			nifHmen = sesion.getOperaciones().obtenerPartidaString("NIFHMENDLG");
			nomHmen = sesion.getOperaciones().obtenerPartidaString("NOMHMENDLG");
			ape1Hmen = sesion.getOperaciones().obtenerPartidaString("APE1HMENDLG");
			cadHmen = sesion.getOperaciones().obtenerPartidaString("CADHMENDLG");
			vincuHmen = sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG");
			otrHmen = sesion.getOperaciones().obtenerPartidaString("OTRHMENDLG");
			fnacHmen = sesion.getOperaciones().obtenerPartidaString("FNACHMENDLG");
			fadopHmen = sesion.getOperaciones().obtenerPartidaString("FADOPHMENDLG");
			ffalHmen = sesion.getOperaciones().obtenerPartidaString("FFALHMENDLG");
			falloHmen = (sesion.getOperaciones().obtenerPartidaString("FALLOPHMENDLG").equalsIgnoreCase("true"));
			rentasHmen = (sesion.getOperaciones().obtenerPartidaString("RENTASHMENDLG").equalsIgnoreCase("true"));
			hombreHmen = (sesion.getOperaciones().obtenerPartidaString("HOMBREHMENDLG").equalsIgnoreCase("true"));
			mujerHmen = (sesion.getOperaciones().obtenerPartidaString("MUJERHMENDLG").equalsIgnoreCase("true"));
			
			// Not read afterwards.
			int aux = 0;
			diferenciaEnAnios=funcrentaValidador.diferenciaEnAnios(fnacHmen, "3112"+Constantes.getEjercicioString());
			// Rows with an empty first surname are skipped entirely and count as valid.
			if(!"".equals(ape1Hmen))
			{
				// The birth date must be in dd/mm/yyyy form. If the surname is filled and the date
				// is malformed, parseInt or substring throws.
				if(!"".equals(fnacHmen) && Integer.parseInt(fnacHmen.substring(6))<Constantes.getAnyomenor())
				{
					resultado=false;
					dialogo(sesion,"100R419",10);
				}
				// As in validaAscendientes, && binds before ||, so a non-empty date starting with
				// "00/00" raises 100R419 even after the year check already failed.
				if(resultado && fnacHmen.trim().length()>0 && fnacHmen.substring(0, 5).equals("00/00")
						|| !"".equals(fnacHmen) && fnacHmen.substring(0, 5).equals("00/00"))
				{
					dialogo(sesion,"100R419",10);
					resultado=false;
				}
				if(resultado && (mSOLTERO || mVIUDO || mSEPARADO) && ("A".equalsIgnoreCase(vincuHmen)||
						"C".equalsIgnoreCase(vincuHmen) || "E".equalsIgnoreCase(vincuHmen)))
				{
					// These errors use the four-argument dialogo overload with true, while most
					// others use three arguments.
					dialogo(sesion,"DFRW006",10,true);
					resultado = false;
				}
				if(resultado &&(mINDV)&&("C".equalsIgnoreCase(vincuHmen) || "E".equalsIgnoreCase(vincuHmen)))
				{
					dialogo(sesion,"DFRW007",10,true);
					resultado = false;
				}
				if(resultado && ((vincuHmen.equalsIgnoreCase("A") || vincuHmen.equalsIgnoreCase("B") || vincuHmen.equalsIgnoreCase("C"))&& (otrHmen.equals("3") || otrHmen.equals("4"))))
				{
					dialogo(sesion,"100R156",10);
					resultado = false;
				}
				// A rejected DFRW008 returns false straight away and abandons the remaining rows.
				if(resultado && ((mSOLTERO || mSEPARADO || mVIUDO) && !falloHmen && "D".equals(vincuHmen) && "".equals(otrHmen)))
				{
					int respWin= dialogo(sesion,"DFRW008",11);
					if(4 ==  respWin)
						return false;
				}
				if(resultado && mCASADO && (otrHmen.equals("3") || otrHmen.equals("4")))
				{
					dialogo(sesion,"DFRW009",10,true);
					resultado = false;
				}
				if(resultado && (otrHmen.equals("2") || otrHmen.equals("4")) && (diferenciaEnAnios<18))
				{
					dialogo(sesion,"100R014",10);
					resultado = false;
				}
				if(resultado &&( (nomHmen.equals("") || ape1Hmen.equals("") || fnacHmen.equals("")
						|| vincuHmen.equals("")) || ((rentasHmen && 
						(nifHmen.equals("")|| (!hombreHmen && !mujerHmen) )))))
				{
					dialogo(sesion,"DFRW010",10);
					resultado = false;
				}
				if(resultado &&( (!fnacHmen.equals("") && rentasHmen && !nifHmen.equals("") && !ape1Hmen.equals("") && !vincuHmen.equals("")) || 
						(	 !hombreHmen && !mujerHmen) ))
					if(cadHmen.equals(""))
					{
						dialogo(sesion,"100R591",10);
						resultado = false;
					}
				// Refuses links A, C and E when the declarant is not married, which overlaps with
				// DFRW006 for single, widowed or separated declarants.
				if(resultado && !mCASADO && ("A".equalsIgnoreCase(vincuHmen) || "C".equalsIgnoreCase(vincuHmen) || "E".equalsIgnoreCase(vincuHmen)))
				{
					dialogo(sesion,"DFRW015",10,true);
					resultado = false;
				}
				// Counts every row of both tables, including rows with an empty first surname,
				// whereas validacionesGenerales counts only rows with a birth date.
				int numhijosMenores=(int) sesion.getOperaciones().recordCount(tablaHijosMenores18);
				int numhijosMayores=(int) sesion.getOperaciones().recordCount(tablaHijosMayores18);
				if(resultado && numhijosMenores+numhijosMayores > Constantes.getChijos())
				{
					dialogo(sesion,"100R581",10);
					return false;
				}
				// The helper moves the active record to the last row; every field this iteration
				// needs has already been read, so later checks are unaffected.
				if(resultado && cuantosHijosConRentasHayEnSituacionFamiliar(sesion) > Constantes.getNumhijosrentas())
				{
					dialogo(sesion,"DFRW018",10);
					resultado = false;
				}
				//CODIGO PARA EL CAMPO CADH
				if(resultado){
					
					
					if((cadHmen != null)&&(!cadHmen.trim().equals(""))&&(!cadHmen.trim().equals(""))&&(!cadHmen.trim().equals(mCaD))&&(!cadHmen.trim().equals(mCaC)))
					{
						dialogo(sesion,"100R022",10);//el Ca del hijo no puede ser diferente al que se tiene con el declarantes o con el conyuge
						resultado = false;
					}
				}
				if(resultado && funcrentaValidador.comparaFechas(fnacHmen,mFnacD)==-1 && 
						(vincuHmen.equalsIgnoreCase("A") || vincuHmen.equalsIgnoreCase("B") || vincuHmen.equalsIgnoreCase("D")) )
				{
					if(dialogo(sesion,"100P250",11)==4)
					{
						resultado = false;
					}
				}
				if(resultado && funcrentaValidador.comparaFechas(fnacHmen,mFnacC)==-1  && 
						(vincuHmen.equalsIgnoreCase("A") || vincuHmen.equalsIgnoreCase("C") || vincuHmen.equalsIgnoreCase("E")) )
				{
					if(dialogo(sesion,"100P251",11)==4)
					{
						resultado = false;
					}
				}
				// The under-14 parent checks need both dates present before diferenciaEnAnios is
				// called.
				if(resultado && !mFnacD.equals("") && !"".equals(fnacHmen) && 
						funcrentaValidador.diferenciaEnAnios(mFnacD,fnacHmen)<14 && 
						(vincuHmen.equalsIgnoreCase("A") || vincuHmen.equalsIgnoreCase("B") || vincuHmen.equalsIgnoreCase("D")))
				{
					if(dialogo(sesion,"100P006",11)==4)
					{
						resultado = false;
					}
				}
				if(resultado && !mFnacC.equals("") && !"".equals(fnacHmen) &&
						funcrentaValidador.diferenciaEnAnios(mFnacC,fnacHmen)<14  && 
						(vincuHmen.equalsIgnoreCase("A") || vincuHmen.equalsIgnoreCase("C") || vincuHmen.equalsIgnoreCase("E")))
				{
					if(dialogo(sesion,"100P007",11)==4)
					{
						resultado = false;
					}
				}
				// Not chained on resultado, so for every row with a first surname this check and
				// the next one can show their dialogs even after earlier failures.
				if(!mDECFAL.equals("") && funcrentaValidador.comparaFechas(ffalHmen,mDECFAL)==1)
				{
					dialogo(sesion,"100R144",10);
					resultado = false;
				}
				if(!mDECFAL.equals("") && ( funcrentaValidador.comparaFechas(fnacHmen,mDECFAL)==1 ||
						funcrentaValidador.comparaFechas(fadopHmen,mDECFAL)==1))
				{
					dialogo(sesion,"100R145",10);
					resultado = false;
				}
			}
		}
		// The active record is left on the last row visited, or on the last row of the table if
		// the helper ran.
		return resultado;
	}

	
	/**
	 * Valida cada uno de los hijos mayores de 18 años de la situacion familiar.
	 */
	public boolean validaHMAY(ISesion sesion) throws ExceptionMotor
	{
		
		// Per-row checks for the over-18 table, using the same chaining on resultado as validaHMEN
		// but without the rentas, sex and CA rules.
		boolean resultado = true;

		String nomHmay ;
		String ape1Hmay;
		String vincuHmay;
		String fnacHmay;
		String fadopHmay;
		String ffalHmay;
		String otrHmay;
		String falta = "";
		Boolean falloHmay;
		
		
		// Each pass moves the active record to row indice before its fields are read.
		for(int indice=1; indice<=sesion.getOperaciones().recordCount(tablaHijosMayores18); indice++)
		{
			sesion.getOperaciones().move(tablaHijosMayores18,indice);
			nomHmay= sesion.getOperaciones().obtenerPartidaString("NOMHMAYDLG");
			ape1Hmay= sesion.getOperaciones().obtenerPartidaString("APE1HMAYDLG");
			vincuHmay= sesion.getOperaciones().obtenerPartidaString("VINCUHMAYDLG");
			fnacHmay= sesion.getOperaciones().obtenerPartidaString("FNACHMAYDLG");
			fadopHmay= sesion.getOperaciones().obtenerPartidaString("FADOPHMAYDLG");
			ffalHmay= sesion.getOperaciones().obtenerPartidaString("FFALHMAYDLG");
			otrHmay= sesion.getOperaciones().obtenerPartidaString("OTRHMAYDLG");
			falloHmay= (sesion.getOperaciones().obtenerPartidaString("FALLOPHMAYDLG").equalsIgnoreCase("true"));

			// Not read afterwards.
			int aux = 0;
			// Rows with an empty first surname are skipped and treated as valid.
			if(!"".equals(ape1Hmay))
			{
				// Years come from substring(6) of a dd/mm/yyyy text; a shorter non-empty value
				// makes substring throw.
				if(!"".equals(fnacHmay) && Integer.parseInt(fnacHmay.substring(6))<Constantes.getAnyomenor())
				{
					resultado=false;
					dialogo(sesion,"100R419",10);
				}
				if(resultado && fnacHmay.trim().length()>0 && fnacHmay.substring(0, 5).equals("00/00")
						|| !"".equals(fnacHmay) && fnacHmay.substring(0, 5).equals("00/00"))
				{
					dialogo(sesion,"100R419",10);
					resultado=false;
				}
				// NIF is not among the required fields for over-18 children.
				if(resultado && ((nomHmay.equals("") || ape1Hmay.equals("") || fnacHmay.equals("") || 
						vincuHmay.equals(""))))
				{
					dialogo(sesion,"DFRW010",10);
					resultado = false;
				}
				// Here the married-only rule for links A, C and E returns immediately, whereas
				// validaHMEN keeps looping with resultado false.
				if(resultado && !mCASADO && ("A".equalsIgnoreCase(vincuHmay) || "C".equalsIgnoreCase(vincuHmay) || "E".equalsIgnoreCase(vincuHmay)))
				{
					dialogo(sesion,"DFRW015",10);
					return false;
				}
				// Total rows of both tables, counted the same way as in validaHMEN.
				int numhijosMenores=(int) sesion.getOperaciones().recordCount(tablaHijosMenores18);
				int numhijosMayores=(int) sesion.getOperaciones().recordCount(tablaHijosMayores18);
				if(resultado && numhijosMenores+numhijosMayores > Constantes.getChijos())
				{
					dialogo(sesion,"100R581",10);//demasiados hijos en total
					return false;
				}
				if(resultado && ((vincuHmay.equalsIgnoreCase("A") || vincuHmay.equalsIgnoreCase("B") || vincuHmay.equalsIgnoreCase("C"))&& (otrHmay.equals("3") || otrHmay.equals("4"))))
				{
					dialogo(sesion,"100R156",10);
					resultado = false;
				}
				// Rejecting DFRW008 abandons all remaining rows.
				if(resultado && ((mSOLTERO || mSEPARADO || mVIUDO) && !falloHmay && "D".equals(vincuHmay) && "".equals(otrHmay)))
				{
					int respWin= dialogo(sesion,"DFRW008",11);
					if(4 ==  respWin)
						return false;
				}
				if(resultado && mCASADO && (otrHmay.equals("3") || otrHmay.equals("4")))
				{
					dialogo(sesion,"DFRW009",10,true);
					resultado = false;
				}				
				// Runs even when mFnacD is empty, as in validaHMEN.
				if(resultado && funcrentaValidador.comparaFechas(fnacHmay,mFnacD)==-1 && 
						(vincuHmay.equalsIgnoreCase("A") || vincuHmay.equalsIgnoreCase("B") || vincuHmay.equalsIgnoreCase("D")) )
				{
					if(dialogo(sesion,"100P250",11)==4)
					{
						resultado = false;
					}
				}
				if(resultado && funcrentaValidador.comparaFechas(fnacHmay,mFnacC)==-1  && 
						(vincuHmay.equalsIgnoreCase("A") || vincuHmay.equalsIgnoreCase("C") || vincuHmay.equalsIgnoreCase("E")) )
				{
					if(dialogo(sesion,"100P251",11)==4)
					{
						resultado = false;
					}
				}
				if(resultado && !mFnacD.equals("") && !"".equals(fnacHmay) && 
						funcrentaValidador.diferenciaEnAnios(mFnacD,fnacHmay)<14 && 
						(vincuHmay.equalsIgnoreCase("A") || vincuHmay.equalsIgnoreCase("B") || vincuHmay.equalsIgnoreCase("D")))
				{
					if(dialogo(sesion,"100P006",11)==4)
					{
						resultado = false;
					}
				}
				if(resultado && !mFnacC.equals("") && !"".equals(fnacHmay) &&
						funcrentaValidador.diferenciaEnAnios(mFnacC,fnacHmay)<14  && 
						(vincuHmay.equalsIgnoreCase("A") || vincuHmay.equalsIgnoreCase("C") || vincuHmay.equalsIgnoreCase("E")))
				{
					if(dialogo(sesion,"100P007",11)==4)
					{
						resultado = false;
					}
				}
				// DECFAL checks are unguarded by resultado and run for every row that has a first
				// surname.
				if(!mDECFAL.equals("") && funcrentaValidador.comparaFechas(ffalHmay,mDECFAL)==1)
				{
					dialogo(sesion,"100R144",10);
					resultado = false;
				}
				if(!mDECFAL.equals("") && ( funcrentaValidador.comparaFechas(fnacHmay,mDECFAL)==1 ||
					funcrentaValidador.comparaFechas(fadopHmay,mDECFAL)==1))
				{
					dialogo(sesion,"100R145",10);
					resultado = false;
				}
				
				
			}
		}
		// The active record of the over-18 table is left on the last row visited.
		return resultado;
	}
	
	
	/**
	 * Validaciones de los datos personales del declarante.
	 */

	public boolean validaDeclarante(ISesion sesion) throws ExceptionMotor
	{

		// A single combined check shows at most one dialog.
		boolean resultado = true;
		
		// Name, first surname, birth date, CA and at least one sex flag are required; NIF and
		// second surname are not checked here.
		if("".equals(mNomD)|| "".equals(mApe1D)||"".equals(mFnacD)|| "".equals(mCaD)|| !bHombreD&&!bMujerD)
		{
			dialogo(sesion,"DFRW011",10);
			resultado = false;
		}
		return resultado;
	}

	/**
	 * Checks the spouse's birth date and, for married declarants, the required spouse fields, with
	 * a different set depending on residence and INDV.
	 */
	public boolean validaConyuge(ISesion sesion) throws ExceptionMotor
	{
		// Both date checks run before the required-field checks, so an invalid date and missing
		// fields can produce two dialogs.
		boolean resultado = true;
		
		// Year taken from substring(6), as for the other dates; the null guard applies only to
		// this block.
		if(mFnacC != null && !mFnacC.equals(""))
		{
			if(Integer.parseInt(mFnacC.substring(6))<Constantes.getAnyomenor())
			{
				resultado=false;
				dialogo(sesion,"100R416",10);
			}
			
		}
		// Catches a "00/00" day and month whatever the year; length > 1 keeps an empty date out.
		if(mFnacC.length()>1 && mFnacC.substring(0, 5).equals("00/00"))
		{
			resultado=false;
			dialogo(sesion,"100R416",10);
		}
		// Resident married declarants outside INDV must also give the spouse's CA.
		if((mCASADO && !mNORESIDENTE)&&!mINDV)
		{
			if("".equals(mNifC)|| "".equals(mNomC)||"".equals(mApe1C)||"".equals(mFnacC)||"".equals(mCaC)||
					!bHombreC&&!bMujerC)
			{
				
				
				dialogo(sesion,"DFRW012",10);
				resultado=false;
			}
			
		}
		
		if((mCASADO && (mNORESIDENTE || mINDV)))
		{
			if("".equals(mNifC)|| "".equals(mNomC)||"".equals(mApe1C)||"".equals(mFnacC)||!bHombreC&&!bMujerC)
			{
				dialogo(sesion,"DFRW017",10);
				resultado=false;
			}
		}

		// Returns false if any of the checks above failed.
		return resultado;
	}

	/**
	 * Pop Up preguntando si está de acuerdo con la situacion familiar de los datos fiscales
	 * 
	 * @throws MtrrException 
	 */
	public boolean preguntaAceptacionSituacionFamiliar(ISesion sesion, String msg) throws MtrrException, ExceptionMotor
	{
		// Defaults to false, so any answer other than 2 counts as not accepted.
		boolean resultado = false;
		int aceptar;
		// Type-11 dialog; the message key comes from the caller.
		aceptar=dialogo(sesion,msg,11);
		
		if(aceptar == 2)//yes
    	{
			resultado = true;
    	}
		return resultado;
	}

	/**
	 * Muestra el error de estructura del fichero de datos fiscales.
	 */
	public void errorEstructuraFDatosFiscales(ISesion sesion, String msg) throws ExceptionMotor
	{
		dialogo(sesion, msg,10);
	}

	/**
	 * Muestra la pregunta indicada; devuelve true si el usuario acepta.
     */
	public boolean preguntaDfInmuebles(ISesion sesion, String msg) throws ExceptionMotor
	{

		// Type-17 dialog: only a return of 0 is accepted, unlike the type-11 confirmations, which
		// test for 2 or 4.
		boolean resultado = false;
		int aceptar=dialogo(sesion,msg,17);
		if(aceptar == 0)//Si
    	{
			resultado = true;
    	}

		return resultado;
	}
	
	/**
	 * Shows WIN065 as a type-12 dialog and returns true only when dialogo returns 0.
	 */
	public boolean preguntaCopiaConyuge(ISesion sesion)
			throws ExceptionMotor {
		int dialogo= dialogo(sesion,"WIN065",12);
		boolean resultado = false;
		if(dialogo==0)
			resultado = true;
		
		return resultado;
	}

	/**
	 * Shows the caller's message as a type-16 dialog and returns true regardless of the answer.
	 */
	public boolean popUpBienvenida(ISesion sesion, String msg) throws ExceptionMotor {
	    dialogo(sesion,msg,16);
	    return true;
	}
	
	
	/* Comprueba que no se repitan los NIF del declarante, del conyuge, de los hijos
	 * y de los ascendientes. Si hay repetidos muestra WIN014.
	 */
	public boolean validaNifesRepetidos(ISesion sesion) throws ExceptionMotor
	{
		// Collects NIFs in order: declarant, spouse, under-18 children, over-18 children,
		// ascendants. Any repeat makes the method show WIN014 once and return false.
		boolean result = true;
		// ArrayList.contains compares with equals, so the match is exact: letter case and
		// surrounding spaces make NIFs distinct.
		ArrayList<String> nifs  = new ArrayList<String>();
		String auxNif = "";

		// The declarant's NIF is added even when empty; since every later value is skipped when
		// empty, an empty entry never matches anything.
		nifs.add(mNifD);
		if(!("".equals(mNifC)))
			if(nifs.contains(mNifC))
				result=false;
			else
				nifs.add(mNifC);
		// A duplicate stops only this loop; the later loops still run and move the active record
		// of their tables.
		for(int i = 1; i<= sesion.getOperaciones().recordCount(tablaHijosMenores18); i++)
		{
			sesion.getOperaciones().move(tablaHijosMenores18,i);
			auxNif=sesion.getOperaciones().obtenerPartidaString("NIFHMENDLG");
			// Empty NIFs are skipped, so several children or ascendants without a NIF are not
			// duplicates.
			if(!("".equals(auxNif)))
				if(nifs.contains(auxNif))
				{
					result=false;
					break;
				}
				else
					nifs.add(auxNif);
		}
		// Over-18 children's NIFs come from NIFHMAYDLG.
		for(int i = 1; i<= sesion.getOperaciones().recordCount(tablaHijosMayores18); i++)
		{
			sesion.getOperaciones().move(tablaHijosMayores18,i);
			auxNif=sesion.getOperaciones().obtenerPartidaString("NIFHMAYDLG");
			if(!("".equals(auxNif)))
				if(nifs.contains(auxNif))
				{
					result=false;
					break;
				}
				else
					nifs.add(auxNif);
		}
		// Ascendants' identifiers come from DNIASDLG and join the same list.
		for(int i = 1; i<= sesion.getOperaciones().recordCount(tablaAscendientes); i++)
		{
			sesion.getOperaciones().move(tablaAscendientes,i);
			auxNif=sesion.getOperaciones().obtenerPartidaString("DNIASDLG");
			if(!("".equals(auxNif)))
				if(nifs.contains(auxNif))
				{
					result=false;
					break;
				}
				else
					nifs.add(auxNif);
		}

		
		// The dialog appears once, however many duplicates exist.
		if(result==false)
		{
			dialogo(sesion,"WIN014",10);
			return false;
			
		}
		
		return true;
	}
	
	/**
	 * For each under-18 row, sets FALLOPHMENDLG's state to 255 or 254, clearing the value to
	 * "false" in the second case, then restores the active record.
	 */
	public void marcarFALLOPHMENDLG(ISesion sesion) throws ExceptionMotor
	{
		
		String auxDECFAL;
		long auxi;
		int i;
		boolean rentas;
		String vincuHmen;
		
		// The active key is saved so the loop's moves can be undone at the end.
		auxi = sesion.getOperaciones().obtenerClaveActiva(tablaHijosMenores18);
		// Reads DECFAL from the session now, not the mDECFAL snapshot taken in the constructor.
		auxDECFAL=sesion.getOperaciones().obtenerPartidaString("DECFAL");
		
		for(i=1; i <= sesion.getOperaciones().recordCount(tablaHijosMenores18); i++)
		{
			sesion.getOperaciones().move(tablaHijosMenores18,i);
			// Uses case-sensitive equals, so only the exact text "true" counts, unlike the
			// equalsIgnoreCase reads elsewhere.
			rentas=sesion.getOperaciones().obtenerPartidaString("RENTASHMENDLG").equals("true");
			vincuHmen=sesion.getOperaciones().obtenerPartidaString("VINCUHMENDLG");
			// Example: rentas set, DECFAL empty and link "B" go to the else branch; link "D", or
			// any link once DECFAL is set, gives state 255.
			if(rentas && (!auxDECFAL.equals("") || !vincuHmen.equals("A") && !vincuHmen.equals("B") && !vincuHmen.equals("C")))
			{
				sesion.getOperaciones().establecerEstado("FALLOPHMENDLG",255);
				
			}
			else
				{
					// The value is forced to "false" only in this branch; rows given state 255
					// keep their current value.
					sesion.getOperaciones().establecerEstado("FALLOPHMENDLG",254);
					sesion.getOperaciones().establecerPartida("FALLOPHMENDLG","false");
				}
		}
		
		// se restaura el registro activo
		sesion.getOperaciones().move(tablaHijosMenores18,auxi);
		
		
		
	}
}
