/*
 * Moves the personal and family data of a tax-return model between its per-person declarations,
 * and accepts the personal-data step. aceptacion acts when the state of DPACEPTADOS is 255. It
 * creates or removes IRPF2011 records for the declarant, spouse, children and joint unit,
 * reinitialises the engines and sets DECCT6 by marital status. trasladarADeclaracion copies
 * descendants into numbered slots of the declarant, spouse and joint declarations, taking them
 * from the _H1/_H2 partidas and the DESCENDIENTES/HIJO list, and then copies ascendants into four
 * slots of each declaration. Both depend on FuncionesRenta.irDeclaracion switching the active
 * declaration, so most helpers first ask cualDeclaracion which one is current.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pare.re11.AEAT100j;

import org.w3c.dom.Document;

/**
 * Holds only static methods. Shared state lives in the IMotor engines and in the flags read and
 * set through FuncionesRenta's static isB/setB methods.
 */
public final class DatosPersonales
{
	/**
	 * Number of ascendant slots (suffixes 1 to 4) per declaration; trasladarAscendientes blanks
	 * every unfilled slot up to this bound.
	 */
	private static final int CTECUATRO=4;
	/**
	 * Number of descendant slots per declaration; blanquearRestoDescendientes clears from the
	 * first unused slot through 12.
	 */
	private static final int CTEDOCE=12;
	
    /**
     * Private so the class is used only through its static methods.
     */
    private DatosPersonales()
    {
    }
	
    /**
     * Delegates to aceptacion and returns its "true"/"false" string unchanged.
     */
    public static String aceptacionT(IMotor motor)
    {
    	return aceptacion(motor);
    }

    /**
     * Runs the transfers in a fixed order: declarant descendants, then spouse descendants when the
     * spouse flag is set, then joint descendants when the joint flag is set, then ascendants. The
     * steps call irDeclaracion for other declarations, so the declaration current on entry is
     * re-activated at the end. res is never changed, so the result is always true.
     */
    public static boolean trasladarADeclaracion(IMotor motor)
    {
        boolean res = true;
        Declarantes decquien = null;
        FuncionesRenta funciones = (FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo();
        try
        {
        	// If cualDeclaracion throws, the error is logged and decquien stays null; that null is
        	// still passed to irDeclaracion below and again at the end.
        	decquien = funciones.cualDeclaracion();
        }
        catch(Exception e)
        {
            AEATLogger.getLogger().error("Error en FuncionesRenta.cualDeclaracion()[" + e.getMessage() + "]");
        }
        
        // Activates the current declaration before any transfer runs.
        funciones.irDeclaracion(decquien);
        
        trasladarDescendientesDelDeclarante(motor);

        if (FuncionesRenta.isBConyuge(motor))
        {
            trasladarDescendientesDelConyuge(motor);
        }

        if (FuncionesRenta.isBConjunta(motor))
        {
            trasladarDescendientesAConjunta(motor);        	
        }

        // Ascendants are handled in one pass for all declarations, after every descendant step.
        trasladarAscendientes(motor);

        // Goes back to the declaration that was active on entry, since each helper leaves another
        // one active.
        funciones.irDeclaracion(decquien);

        return res;
    }

    /**
     * Fills the declarant's descendant slots. A slot n holds ZDNIUn, ZAPENUn, ZANOUn, ZACOGn,
     * PCTMINUn, OTRSUn and VINCUn. contador is the next free slot and is passed through
     * vinculacionD, which writes the VINCU code and returns contador + 1. Only vínculos A, B or D
     * qualify. Example: HIJO1 qualifies and takes slot 1; of three list records only the second
     * and third are A/B/D, so they take slots 2 and 3, and slots 4 to 12 are blanked.
     */
    private static boolean trasladarDescendientesDelDeclarante(IMotor pMotor)
    {
        int nx;
        String sXml = "DESCENDIENTES/HIJO";
        int nRec;
        int contador = 1;
        int contFechOrd = 1;
        String sTmp = "";
        String svinculo;
        String sdevol;
        String sr8000;

        IMotor motor = pMotor;

    	FuncionesRenta funciones = (FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo();
    	// After the declarant declaration is activated, every read and write below goes through
    	// the engine passed in.
    	funciones.irDeclaracion(Declarantes.Declarante);        
        
        // The _H1 partidas are copied only when the child-1 flag (set by aceptarHijo1) is on, the
        // vínculo is A, B or D, and both DEVOL_H1 and R8000_H1 equal the string "false" ignoring
        // case.
        if(FuncionesRenta.isBHijo1(motor))
        {
            // contador is already 1 here, so a qualifying HIJO1 always takes slot 1.
            contador = 1;

            svinculo = motor.obtenerPartidaString("VINCU_H1");
            sdevol = motor.obtenerPartidaString("DEVOL_H1");
            sr8000 = motor.obtenerPartidaString("R8000_H1");
            if((svinculo.equalsIgnoreCase("A") || svinculo.equalsIgnoreCase("B") || svinculo.equalsIgnoreCase("D")) && sdevol.equalsIgnoreCase("false") && sr8000.equalsIgnoreCase("false"))
            {
                motor.establecerPartida("ZDNIU" + contador, motor.obtenerPartidaString("NIFH_H1"));
                motor.establecerPartida("ZAPENU" + contador, dameNombreHijo("APE1DLGNOMH_H1", "APE2DLGNOMH_H1", "NOMDLGNOMH_H1", motor));
                motor.establecerPartida("ZANOU" + contador, motor.obtenerPartidaString("FNAC_H1"));
                motor.establecerPartida("ZACOG" + contador, motor.obtenerPartidaString("FADOP_H1"));
                motor.establecerPartida("PCTMINU" + contador, motor.obtenerPartidaString("MINUS_H1"));
                motor.partidaModificada("OTRSU" + contador, motor.obtenerPartidaString("OTRS_H1"));

                // vinculacionD advances the slot whatever the vínculo, so the next child goes to
                // contador + 1.
                contador = vinculacionD(motor, svinculo, contador);
            }
        }

        // HIJO2 takes the next free slot: slot 2 if HIJO1 qualified, otherwise slot 1.
        if(FuncionesRenta.isBHijo2(motor))
        {
            svinculo = motor.obtenerPartidaString("VINCU_H2");
            sdevol = motor.obtenerPartidaString("DEVOL_H2");
            sr8000 = motor.obtenerPartidaString("R8000_H2");
            if((svinculo.equalsIgnoreCase("A") || svinculo.equalsIgnoreCase("B") || svinculo.equalsIgnoreCase("D")) && sdevol.equalsIgnoreCase("false") && sr8000.equalsIgnoreCase("false"))
            {
                motor.establecerPartida("ZDNIU" + contador, motor.obtenerPartidaString("NIFH_H2"));
                motor.establecerPartida("ZAPENU" + contador, dameNombreHijo("APE1DLGNOMH_H2", "APE2DLGNOMH_H2", "NOMDLGNOMH_H2", motor));
                motor.establecerPartida("ZANOU" + contador, motor.obtenerPartidaString("FNAC_H2"));
                motor.establecerPartida("ZACOG" + contador, motor.obtenerPartidaString("FADOP_H2"));
                motor.establecerPartida("PCTMINU" + contador, motor.obtenerPartidaString("MINUS_H2"));
                motor.partidaModificada("OTRSU" + contador, motor.obtenerPartidaString("OTRS_H2"));

                contador = vinculacionD(motor, svinculo, contador);
            }
        }

        // move positions the engine on record nx (1-based) of DESCENDIENTES/HIJO, so the
        // unsuffixed partidas read in the loop come from that record.
        nRec = motor.recordCount(sXml);

        for(nx = 1;nx <= nRec;nx++)
        {
            motor.move(sXml, nx);

            svinculo = motor.obtenerPartidaString("VINCU");
            // List records are filtered by vínculo only; DEVOL and R8000 are not checked for them.
            if(svinculo.equalsIgnoreCase("A") || svinculo.equalsIgnoreCase("B") || svinculo.equalsIgnoreCase("D"))
            {
                motor.establecerPartida("ZDNIU" + contador, motor.obtenerPartidaString("NIFH"));
                motor.establecerPartida("ZAPENU" + contador, dameNombreHijo("APE1DLG", "APE2DLG", "NOMDLG", motor));
                motor.establecerPartida("ZANOU" + contador, motor.obtenerPartidaString("FNAC"));
                motor.establecerPartida("ZACOG" + contador, motor.obtenerPartidaString("FADOP"));
                motor.establecerPartida("PCTMINU" + contador, motor.obtenerPartidaString("MINUS"));
                motor.partidaModificada("OTRSU" + contador, motor.obtenerPartidaString("OTRS"));

                // A non-empty FALLDLG goes into one of two ORD/FECHORD pairs: ORDn gets the slot
                // number as text and FECHORDn the FALLDLG value. For example, if the first such
                // record lands in slot 3, ORD1 = "3". After two pairs are used, later FALLDLG
                // values are not recorded.
                sTmp = motor.obtenerPartidaString("FALLDLG");
                if(!sTmp.equals("")  && contFechOrd <= 2)
                {
                    motor.establecerPartida("ORD" + contFechOrd, contador + "");
                    motor.establecerPartida("FECHORD" + contFechOrd, motor.obtenerPartidaString("FALLDLG"));
                    contFechOrd++;
                }

                contador = vinculacionD(motor, svinculo, contador);
            }
        }

        // Clears slots contador through 12 and ORD/FECHORD pairs contFechOrd through 2, so values
        // left by an earlier, longer run do not survive.
        blanquearRestoDescendientes(contador, contFechOrd, motor);

        return true;
    }

    /**
     * Same slot filling as the declarant version, but for the spouse declaration: the qualifying
     * vínculos are A, C or E, and the VINCU codes come from vinculacionC. Most reads and all slot
     * writes go to motorAuxiliar. The name lookup and the final blanking go through helpers that
     * resolve the active declaration themselves.
     */
    private static boolean trasladarDescendientesDelConyuge(IMotor pMotor)
    {
    	int nx;
    	int contador = 1;
    	int contFechOrd=1;
    	String sXml = "DESCENDIENTES/HIJO";
    	int nRec;
    	String sTmp = "";
    	String svinculo;
    	String sdevol;
    	String sr8000;
        
        IMotor motor = pMotor;

    	FuncionesRenta funciones = (FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo();
    	// irDeclaracion activates the spouse declaration and also returns its engine, which is
    	// used for the copies below.
    	IMotor motorAuxiliar=funciones.irDeclaracion(Declarantes.Conyuge);
        
        if(FuncionesRenta.isBHijo1(motorAuxiliar))
        {
            contador = 1;

            svinculo = motorAuxiliar.obtenerPartidaString("VINCU_H1");
            sdevol = motorAuxiliar.obtenerPartidaString("DEVOL_H1");
            sr8000 = motorAuxiliar.obtenerPartidaString("R8000_H1");

            if((svinculo.equalsIgnoreCase("A") || svinculo.equalsIgnoreCase("C") || svinculo.equalsIgnoreCase("E")) && sdevol.equalsIgnoreCase("false") && sr8000.equalsIgnoreCase("false"))
            {
                motorAuxiliar.establecerPartida("ZDNIU" + contador, motorAuxiliar.obtenerPartidaString("NIFH_H1"));
                // dameNombreHijo does not read from the engine it is given. It reads from the
                // declaration that cualDeclaracion reports after the irDeclaracion call above.
                motorAuxiliar.establecerPartida("ZAPENU" + contador, dameNombreHijo("APE1DLGNOMH_H1", "APE2DLGNOMH_H1", "NOMDLGNOMH_H1", motor));
                motorAuxiliar.establecerPartida("ZANOU" + contador, motorAuxiliar.obtenerPartidaString("FNAC_H1"));
                motorAuxiliar.establecerPartida("ZACOG" + contador, motorAuxiliar.obtenerPartidaString("FADOP_H1"));
                motorAuxiliar.establecerPartida("PCTMINU" + contador, motorAuxiliar.obtenerPartidaString("MINUS_H1"));
                motorAuxiliar.establecerPartida("OTRSU" + contador, motorAuxiliar.obtenerPartidaString("OTRS_H1"));

                // vinculacionC writes VINCU into the spouse engine and returns the next slot.
                contador = vinculacionC(motorAuxiliar, contador,svinculo);
            }
        }

        if(FuncionesRenta.isBHijo2(motorAuxiliar))
        {
            svinculo = motorAuxiliar.obtenerPartidaString("VINCU_H2");
            sdevol = motorAuxiliar.obtenerPartidaString("DEVOL_H2");
            sr8000 = motorAuxiliar.obtenerPartidaString("R8000_H2");

            if((svinculo.equalsIgnoreCase("A") || svinculo.equalsIgnoreCase("C") || svinculo.equalsIgnoreCase("E")) && sdevol.equalsIgnoreCase("false") && sr8000.equalsIgnoreCase("false"))
            {
                motorAuxiliar.establecerPartida("ZDNIU" + contador, motorAuxiliar.obtenerPartidaString("NIFH_H2"));
                motorAuxiliar.establecerPartida("ZAPENU" + contador, dameNombreHijo("APE1DLGNOMH_H2", "APE2DLGNOMH_H2", "NOMDLGNOMH_H2", pMotor));
                motorAuxiliar.establecerPartida("ZANOU" + contador, motorAuxiliar.obtenerPartidaString("FNAC_H2"));
                motorAuxiliar.establecerPartida("ZACOG" + contador, motorAuxiliar.obtenerPartidaString("FADOP_H2"));
                motorAuxiliar.establecerPartida("PCTMINU" + contador, motorAuxiliar.obtenerPartidaString("MINUS_H2"));
                motorAuxiliar.establecerPartida("OTRSU" + contador, motorAuxiliar.obtenerPartidaString("OTRS_H2"));

                contador = vinculacionC(motorAuxiliar, contador, svinculo);
            }
        }

        // The descendant list is read from the spouse engine, so its records are the spouse's, not
        // the declarant's.
        nRec = motorAuxiliar.recordCount(sXml);

        for(nx = 1; nx <= nRec; nx++)
        {
            motorAuxiliar.move(sXml, nx);

            svinculo = motorAuxiliar.obtenerPartidaString("VINCU");
            if(svinculo.equalsIgnoreCase("A") || svinculo.equalsIgnoreCase("C") || svinculo.equalsIgnoreCase("E"))
            {
                motorAuxiliar.establecerPartida("ZDNIU" + contador, motorAuxiliar.obtenerPartidaString("NIFH"));
                motorAuxiliar.establecerPartida("ZAPENU" + contador, dameNombreHijo("APE1DLG", "APE2DLG", "NOMDLG", pMotor));
                motorAuxiliar.establecerPartida("ZANOU" + contador, motorAuxiliar.obtenerPartidaString("FNAC"));
                motorAuxiliar.establecerPartida("ZACOG" + contador, motorAuxiliar.obtenerPartidaString("FADOP"));
                motorAuxiliar.establecerPartida("PCTMINU" + contador, motorAuxiliar.obtenerPartidaString("MINUS"));
                motorAuxiliar.establecerPartida("OTRSU" + contador, motorAuxiliar.obtenerPartidaString("OTRS"));

                sTmp = motorAuxiliar.obtenerPartidaString("FALLDLG");
                if(!sTmp.equals("") && contFechOrd<=2) //2 SON LOS LIMITES
                {
                    motorAuxiliar.establecerPartida("ORD" + contFechOrd, contador + "");
                    motorAuxiliar.establecerPartida("FECHORD" + contFechOrd, motorAuxiliar.obtenerPartidaString("FALLDLG"));
                    contFechOrd++;
                }

                contador = vinculacionC(motorAuxiliar, contador, svinculo);
            }
        }

        // Blanking also resolves its target declaration through cualDeclaracion, not through the
        // engine passed here.
        blanquearRestoDescendientes(contador, contFechOrd, pMotor);

        return true;
    }

    /**
     * Fills the joint-unit declaration's slots. Unlike the declarant and spouse versions, HIJO1
     * and HIJO2 are copied whenever their flags are set, without checking vínculo, DEVOL or R8000.
     * List records qualify with any vínculo from A to E. vinculacionO only writes the VINCU code,
     * so this method advances contador itself.
     */
    private static boolean trasladarDescendientesAConjunta(IMotor pMotor)
    {
    	int nx;
    	int contador=1;
    	int contFechOrd=1;
    	String sXml = "DESCENDIENTES/HIJO";
    	int nRec;
    	String sTmp = "";
    	String svinculo;

    	IMotor motor = pMotor;

    	FuncionesRenta funciones = (FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo();
    	IMotor motorAuxiliar=funciones.irDeclaracion(Declarantes.UnidadFamiliar);
        
        if(FuncionesRenta.isBHijo1(motorAuxiliar))
        {
            contador = 1;

            svinculo = motorAuxiliar.obtenerPartidaString("VINCU_H1");
            motorAuxiliar.establecerPartida("ZDNIU" + contador, motorAuxiliar.obtenerPartidaString("NIFH_H1"));
            motorAuxiliar.establecerPartida("ZAPENU" + contador, dameNombreHijo("APE1DLGNOMH_H1", "APE2DLGNOMH_H1", "NOMDLGNOMH_H1", motor));
            motorAuxiliar.establecerPartida("ZANOU" + contador, motorAuxiliar.obtenerPartidaString("FNAC_H1"));
            motorAuxiliar.establecerPartida("ZACOG" + contador, motorAuxiliar.obtenerPartidaString("FADOP_H1"));
            motorAuxiliar.establecerPartida("PCTMINU" + contador, motorAuxiliar.obtenerPartidaString("MINUS_H1"));
            motorAuxiliar.establecerPartida("OTRSU" + contador, motorAuxiliar.obtenerPartidaString("OTRS_H1"));

            vinculacionO(motorAuxiliar, contador, svinculo);
            // The slot advances even when vinculacionO wrote nothing for an unrecognised vínculo.
            contador++;
        }

        if(FuncionesRenta.isBHijo2(motorAuxiliar))
        {
            svinculo = motorAuxiliar.obtenerPartidaString("VINCU_H2");
            motorAuxiliar.establecerPartida("ZDNIU" + contador, motorAuxiliar.obtenerPartidaString("NIFH_H2"));
            motorAuxiliar.establecerPartida("ZAPENU" + contador, dameNombreHijo("APE1DLGNOMH_H2", "APE2DLGNOMH_H2", "NOMDLGNOMH_H2", pMotor));
            motorAuxiliar.establecerPartida("ZANOU" + contador, motorAuxiliar.obtenerPartidaString("FNAC_H2"));
            motorAuxiliar.establecerPartida("ZACOG" + contador, motorAuxiliar.obtenerPartidaString("FADOP_H2"));
            motorAuxiliar.establecerPartida("PCTMINU" + contador, motorAuxiliar.obtenerPartidaString("MINUS_H2"));
            motorAuxiliar.establecerPartida("OTRSU" + contador, motorAuxiliar.obtenerPartidaString("OTRS_H2"));

            vinculacionO(motorAuxiliar, contador, svinculo);
            contador++;
        }

        nRec = motorAuxiliar.recordCount(sXml);

        for(nx = 1; nx <= nRec; nx++)
        {
            motorAuxiliar.move(sXml, nx);

            svinculo = motorAuxiliar.obtenerPartidaString("VINCU");
            // Accepts the union of the declarant's vínculos (A, B, D) and the spouse's (A, C, E).
            if(svinculo.equalsIgnoreCase("A") || svinculo.equalsIgnoreCase("B") || svinculo.equalsIgnoreCase("C") || svinculo.equalsIgnoreCase("D") || svinculo.equalsIgnoreCase("E"))
            {
                motorAuxiliar.establecerPartida("ZDNIU" + contador, motorAuxiliar.obtenerPartidaString("NIFH"));
                motorAuxiliar.establecerPartida("ZAPENU" + contador, dameNombreHijo("APE1DLG", "APE2DLG", "NOMDLG", pMotor));
                motorAuxiliar.establecerPartida("ZANOU" + contador, motorAuxiliar.obtenerPartidaString("FNAC"));
                motorAuxiliar.establecerPartida("ZACOG" + contador, motorAuxiliar.obtenerPartidaString("FADOP"));
                motorAuxiliar.establecerPartida("PCTMINU" + contador, motorAuxiliar.obtenerPartidaString("MINUS"));
                motorAuxiliar.establecerPartida("OTRSU" + contador, motorAuxiliar.obtenerPartidaString("OTRS"));

                sTmp = motorAuxiliar.obtenerPartidaString("FALLDLG");
                if(!sTmp.equals("") && contFechOrd<=2) //2 SON LOS LIMITES
                {
                    motorAuxiliar.establecerPartida("ORD" + contFechOrd, contador + "");
                    motorAuxiliar.establecerPartida("FECHORD" + contFechOrd, motorAuxiliar.obtenerPartidaString("FALLDLG"));
                    contFechOrd++;
                }

                vinculacionO(motorAuxiliar, contador, svinculo);
                
                // The slot advances only inside the if, so records with other vínculos leave no
                // gap between slots.
                contador++;
            }
        }

        blanquearRestoDescendientes(contador, contFechOrd, pMotor);

        return true;
    }

    /**
     * Builds "surname1 surname2, name", or "surname1, name" when the second surname is empty. For
     * example, values "P", "Q", "N" give "P Q, N", and "P", "", "N" give "P, N". The three
     * arguments are partida names. They are read from the engine that irDeclaracion returns for
     * the declaration cualDeclaracion reports, not from pMotor directly. The return type is
     * Object, but the value returned is always a String.
     */
    private static Object dameNombreHijo(String APE1DLG, String APE2DLG, String NOMDLG, IMotor pMotor)
    {
        String sNombre;
        String sApellido1;
        String sApellido2;
        Declarantes decquien = null;
        IMotor motor = pMotor;
        FuncionesRenta Funcion = (FuncionesRenta) motor.getInterfazParaEjecutarFuncionesDelModelo();
    	try
    	{
    		decquien = Funcion.cualDeclaracion();
    	}
    	catch(Exception e)
        {
            AEATLogger.getLogger().error("Error en ((FuncionesRenta) motor.getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion()[" + e.getMessage() + "]");
        }
        // If cualDeclaracion failed, decquien is null and is passed here unchanged.
        IMotor motorEspecifico= Funcion.irDeclaracion(decquien);

        sNombre = motorEspecifico.obtenerPartidaString(NOMDLG);
        sApellido1 = motorEspecifico.obtenerPartidaString(APE1DLG);
        sApellido2 = motorEspecifico.obtenerPartidaString(APE2DLG);

        if(sApellido2.length() == 0)
            return sApellido1 + ", " + sNombre;

        return sApellido1 + " " + sApellido2 + ", " + sNombre;
    }

    /**
     * In the currently active declaration, blanks descendant slots ndesde through 12 (all seven
     * per-slot partidas, VINCU included) and ORD/FECHORD pairs nfech through 2. Either loop does
     * nothing when its start is past its bound, for example ndesde = 13 after all twelve slots
     * were filled.
     */
    private static void blanquearRestoDescendientes(int ndesde, int nfech, IMotor pMotor)
    {
        IMotor motor=pMotor;
        Declarantes decquien = null;
        FuncionesRenta Funcion = (FuncionesRenta) motor.getInterfazParaEjecutarFuncionesDelModelo();
        try
    	{
    		decquien = Funcion.cualDeclaracion();
    	}
    	catch(Exception e)
        {
            AEATLogger.getLogger().error("Error en FuncionesRenta.cualDeclaracion()[" + e.getMessage() + "]");
        }    	
        IMotor motorEspecifico = Funcion.irDeclaracion(decquien);

        for(int nx = ndesde;nx <= CTEDOCE;nx++)
        {
            motorEspecifico.establecerPartida("ZDNIU" + nx, "");
            motorEspecifico.establecerPartida("ZAPENU" + nx, "");
            motorEspecifico.establecerPartida("ZANOU" + nx, "");
            motorEspecifico.establecerPartida("ZACOG" + nx, "");
            motorEspecifico.establecerPartida("PCTMINU" + nx, "");
            motorEspecifico.establecerPartida("OTRSU" + nx, "");
            motorEspecifico.establecerPartida("VINCU" + nx, "");
        }

        for(int nx = nfech;nx <= 2;nx++)
        {
        	motorEspecifico.establecerPartida("ORD" + nx, "");
            motorEspecifico.establecerPartida("FECHORD" + nx, "");
        }
    }

    //ASCENDIENTES
    private static boolean trasladarAscendientes(IMotor pMotor)
    {
        // Copies each ASCENDIENTES/ASCENDIENTE record into slot groups ZAPENASn, ZPCTMINASn,
        // VINASn, CONVASn, ZANOASn and ZDNIASn. A record whose VINAS is "D" goes to the declarant,
        // and also to the joint unit when the joint flag is set. A record whose VINAS is "C" goes
        // to the spouse and to the joint unit. Three counters track the next free slot per
        // declaration. Afterwards every unfilled slot up to 4 is blanked.
        Declarantes decquien = null;
        IMotor motor=pMotor;
        FuncionesRenta funciones = (FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo();
        try
        {
        	decquien = funciones.cualDeclaracion();
        }
        catch(Exception e)
        {
            AEATLogger.getLogger().error("Error en FuncionesRenta.cualDeclaracion()[" + e.getMessage() + "]");
        }
        // The ascendant list is read from the engine of whichever declaration is active at this
        // point.
        motor = funciones.irDeclaracion(decquien);
        
        String sXml = "ASCENDIENTES/ASCENDIENTE";
        String svinculo;
        int nAsc;
        String sTmp = "";
        String[] stemp;
        int contadorDec = 1;
        int contadorCon = 1;
        int contadorCng = 1;
        String sNamesDecl = "";
        String sNamesConj = "";
        String sNamesConGT = "";
        String sValsDecl = "";
        String sValsConj = "";
        String sValsConGT = "";

        int nRec = motor.recordCount(sXml);

        for(int nx = 1;nx <= nRec;nx++)
        {
            motor.move(sXml, nx);

            svinculo = motor.obtenerPartidaString("VINAS");
            // posicion de VINAS en la lista de valores
            nAsc = 2;

            //identificadores
            sNamesDecl = "APENAS;PCTMINAS;VINAS;CONVAS;ANOAS;DNIAS";
            sNamesConj = "ZAPENAS;ZPCTMINAS;ZVINAS;ZCONVAS;ZANOAS;ZDNIAS";

            //tokens
            sValsDecl = (((FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo()).obtenerValores(sNamesDecl));

            //token a lista
            stemp = sValsDecl.split("~");
            // obtenerValores returns the values joined by "~" in the order of sNamesDecl, so index
            // 2 is VINAS. Each token that ends in a space and is not a lone " " loses one trailing
            // space. For example, "X ~40 ~D" splits into "X ", "40 ", "D" and becomes "X", "40",
            // "D".
            for(int ix = 0; ix < stemp.length; ix++)
            {
                if(!stemp[ix].equals(" ") && stemp[ix].substring(stemp[ix].length() -1, stemp[ix].length()).equals(" ")){
                    stemp[ix] = stemp[ix].substring(0, stemp[ix].length() -1);
                }
            }
            //Traductor
            if(stemp[nAsc].equalsIgnoreCase("D"))
                stemp[nAsc] = "1";
            else if(stemp[nAsc].equalsIgnoreCase("C"))
                stemp[nAsc] = "2";

            // The branch is chosen from svinculo, the VINAS partida read directly. stemp[nAsc] has
            // already been rewritten to "1" for D or "2" for C.
            if(svinculo.equalsIgnoreCase("D"))
            {
                // Target names for the declarant's slot contadorDec, matched by position with
                // stemp: APENAS goes to ZAPENAS, VINAS to VINAS, and so on.
                sValsDecl = "ZAPENAS" + contadorDec + ";ZPCTMINAS" + contadorDec + ";VINAS" + contadorDec + ";CONVAS" + contadorDec + ";ZANOAS" + contadorDec + ";ZDNIAS" + contadorDec;
                ((FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo()).copiarValoresAPartidas(stemp, sValsDecl, Declarantes.Declarante);
                // contadorDec advances only for D records; paraConjunta advances contadorCng only
                // when the joint flag is set.
                contadorDec++;

                //PARA CONJUNTA
                contadorCng = paraConjunta(contadorCng, stemp, pMotor);
            }
            else if(svinculo.equalsIgnoreCase("C"))
            {
                // For a spouse ascendant, VINAS is written as "1" in the spouse declaration and as
                // "2" in the joint one. stemp is changed in place between the two copies, so this
                // order must be kept.
                stemp[nAsc] = "1";
                sValsConj = "ZAPENAS" + contadorCon + ";ZPCTMINAS" + contadorCon + ";VINAS" + contadorCon + ";CONVAS" + contadorCon + ";ZANOAS" + contadorCon + ";ZDNIAS" + contadorCon;
                ((FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo()).copiarValoresAPartidas(stemp, sValsConj, Declarantes.Conyuge);
                contadorCon++;

                stemp[nAsc] = "2";
                sValsConGT = "ZAPENAS" + contadorCng + ";ZPCTMINAS" + contadorCng + ";VINAS" + contadorCng + ";CONVAS" + contadorCng + ";ZANOAS" + contadorCng + ";ZDNIAS" + contadorCng;
                ((FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo()).copiarValoresAPartidas(stemp, sValsConGT, Declarantes.UnidadFamiliar);
                // The joint copy for C records does not check isBConjunta.
                contadorCng++;
            }
        }

        //Blanqueando el resto

        sValsConGT = " ~ ~ ~ ~ ~ ";

        // sValsConGT now holds six single-space tokens joined by "~", used to blank the remaining
        // declarant slots up to 4. For example, after two D records contadorDec is 3, so slots 3
        // and 4 are blanked. With more than four D records the counter is already past 4 and
        // nothing is blanked.
        for(;contadorDec <= CTECUATRO;contadorDec++)
        {
            sNamesDecl = "ZAPENAS" + contadorDec +
                         ";ZPCTMINAS" + contadorDec +
                         ";VINAS" + contadorDec +
                         ";CONVAS" + contadorDec +
                         ";ZANOAS" + contadorDec +
                         ";ZDNIAS" + contadorDec;

            ((FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo()).copiarValoresAPartidas(sValsConGT, sNamesDecl, Declarantes.Declarante);
        }

        // Spouse and joint slots are blanked only when the matching flag, checked against motor,
        // is set.
        if(FuncionesRenta.isBConyuge(motor))
        {
            for(;contadorCon <= CTECUATRO;contadorCon++)
            {
                sNamesConGT = "ZAPENAS" + contadorCon +
                              ";ZPCTMINAS" + contadorCon +
                              ";VINAS" + contadorCon +
                              ";CONVAS" + contadorCon +
                              ";ZANOAS" + contadorCon +
                              ";ZDNIAS" + contadorCon;

                ((FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo()).copiarValoresAPartidas(sValsConGT, sNamesConGT, Declarantes.Conyuge);
            }
        }

        if(FuncionesRenta.isBConjunta(motor))
        {
            for(;contadorCng <= CTECUATRO;contadorCng++)
            {
                sNamesConGT = "ZAPENAS" + contadorCng +
                              ";ZPCTMINAS" + contadorCng +
                              ";VINAS" + contadorCng +
                              ";CONVAS" + contadorCng +
                              ";ZANOAS" + contadorCng +
                              ";ZDNIAS" + contadorCng;

                ((FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo()).copiarValoresAPartidas(sValsConGT, sNamesConGT, Declarantes.UnidadFamiliar);
            }
        }

        return true;
    }

    /**
     * Accepts the personal-data step and returns "true" when DPACEPTADOS has state 255. Otherwise,
     * or when any exception is thrown, it returns "false". On acceptance, the IRPF2011 records are
     * made to match the data: a declarant record; a spouse record when CASADO is "true" and INDV
     * is "false"; up to two child records according to the first digit of HIJREN; and a joint
     * record when any of these apply or PH18 is "1". Records that no longer match are removed. The
     * method then reinitialises the engines, sets DECCT6, and puts DPACEPTADOS back to 254.
     */
    public static String aceptacion(IMotor pMotor)
    {
        String sSiguientePagina;
        //Manejador
        Document hXmlOperador;
        Declarantes decquien = null;
        
        IMotor motor=pMotor;
        FuncionesRenta funciones = (FuncionesRenta) motor.getInterfazParaEjecutarFuncionesDelModelo();
        try 
        {
        	decquien = funciones.cualDeclaracion();
        }
        catch(Exception e)
        {
            AEATLogger.getLogger().error("Error en FuncionesRenta.cualDeclaracion()[" + e.getMessage() + "]");
        }
        
        // Activates the declaration current on entry; decquien is null if cualDeclaracion failed.
        funciones.irDeclaracion(decquien);

        try
        {
            // All eight partidas get state 254 on every call, whether or not the step is then
            // accepted.
            motor.establecerEstado("CASADO", 254);
            motor.establecerEstado("SOLTERO", 254);
            motor.establecerEstado("VIUDO", 254);
            motor.establecerEstado("SEPARADO", 254);
            motor.establecerEstado("PH18", 254);
            motor.establecerEstado("NORESIDENTE", 254);
            motor.establecerEstado("DECFAL", 254);
            motor.establecerEstado("HIJREN", 254);

            boolean bExistConyuge = motor.obtenerPartidaString("CASADO").equalsIgnoreCase("true") && motor.obtenerPartidaString("INDV").equalsIgnoreCase("false");
            String sHijRem = motor.obtenerPartidaString("HIJREN");
            String sPH18 = motor.obtenerPartidaString("PH18");
            // numeroHijos reads only the first character of HIJREN.
            int nHijos = numeroHijos(sHijRem);
            boolean bBorrarConjunta = false;

            // localizacionNodoIRPFConTitular searches this DOM document for the IRPF2011 record of
            // a titular. The code treats a negative result as no record and a positive one as an
            // existing record.
            hXmlOperador = (Document)pMotor.getDatos();

            // Any other state returns "false" without touching the records.
            if(motor.obtenerEstadoPartida("DPACEPTADOS") == 255)
            {
                // Records are created first. Child helpers run only while the matching flag is
                // off, and each helper also checks for an existing record, so repeated acceptance
                // does not add duplicates.
                aceptarDeclarante(hXmlOperador, motor);
                aceptarConyuge(hXmlOperador, motor, bExistConyuge);

                if(nHijos > 0 && !FuncionesRenta.isBHijo1(motor))
                {
                    aceptarHijo1(hXmlOperador, motor);
                }
                if(nHijos > 1 && !FuncionesRenta.isBHijo2(motor))
                {
                    // aceptarHijo2 repeats this same count-and-flag test internally.
                    aceptarHijo2(hXmlOperador, motor, nHijos);
                }
                aceptarConjunta(hXmlOperador, motor, bExistConyuge, nHijos, sPH18);

                // Each removal block activates the record to drop, deletes it, returns to the
                // first IRPF2011 record, removes the named pointer, and marks the joint record for
                // rebuilding. This block drops a spouse record when the data no longer has a
                // spouse.
                if(!bExistConyuge && AEATHerramientas.localizacionNodoIRPFConTitular(hXmlOperador, Declarantes.Conyuge) > 0)
                {
                    FuncionesRenta.setBConyuge(motor, false);
                    AEAT100j.colocateEnDeclaracion(Declarantes.Conyuge);
                    motor.borrarRegistro("IRPF2011");
                    motor.moveFirst("IRPF2011");
                    motor.removePtr("CONYUGE");

                    bBorrarConjunta = true;
                }

                // With exactly one child, a leftover HIJO2 record is dropped and HIJO1 is kept.
                if(nHijos == 1 && AEATHerramientas.localizacionNodoIRPFConTitular(hXmlOperador, Declarantes.Hijo2) > 0)
                {
                    FuncionesRenta.setBHijo2(motor, false);
                    AEAT100j.colocateEnDeclaracion(Declarantes.Hijo2);
                    motor.borrarRegistro("IRPF2011");
                    motor.moveFirst("IRPF2011");
                    motor.removePtr("HIJO2");

                    bBorrarConjunta = true;
                }

                // With no children, both child flags are cleared and both HIJO1 and HIJO2 are
                // removed, even if only one of them was found.
                if(nHijos == 0 && (AEATHerramientas.localizacionNodoIRPFConTitular(hXmlOperador, Declarantes.Hijo1) > 0 || AEATHerramientas.localizacionNodoIRPFConTitular(hXmlOperador, Declarantes.Hijo2) > 0))
                {
                    FuncionesRenta.setBHijo1(motor, false);
                    FuncionesRenta.setBHijo2(motor, false);
                    AEAT100j.colocateEnDeclaracion(Declarantes.Hijo1);
                    motor.borrarRegistro("IRPF2011");
                    motor.moveFirst("IRPF2011");
                    motor.removePtr("HIJO1");

                    AEAT100j.colocateEnDeclaracion(Declarantes.Hijo2);
                    motor.borrarRegistro("IRPF2011");
                    motor.moveFirst("IRPF2011");
                    motor.removePtr("HIJO2");

                    bBorrarConjunta = true;
                }

                // The joint record is deleted and recreated only when a member record was removed
                // above.
                paraBorrarConjunta(bBorrarConjunta, motor, nHijos, sPH18, pMotor);
                // Engines are reinitialised after the record set changes and before DECCT6 is set
                // for each declaration.
                AEAT100j.initMotores();

                // Callers receive the string "true", not a boolean.
                sSiguientePagina = Boolean.TRUE.toString();

                // Marital partidas are read again after the record changes. segunEstado acts only
                // on the first group that matches.
                boolean bCasado = motor.obtenerPartidaString("CASADO").equalsIgnoreCase("true");
                boolean bViudo = motor.obtenerPartidaString("VIUDO").equalsIgnoreCase("true");
                boolean bSoltero = motor.obtenerPartidaString("SOLTERO").equalsIgnoreCase("true");
                boolean bSeparado = motor.obtenerPartidaString("SEPARADO").equalsIgnoreCase("true");

                segunEstado(pMotor, bCasado, bViudo, bSoltero, bSeparado);

                ((FuncionesRenta) motor.getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(Declarantes.Declarante);
                // Resetting DPACEPTADOS to 254 stops the next call from repeating the acceptance
                // until the state is 255 again.
                motor.establecerEstado("DPACEPTADOS", 254);
            }
            else
                sSiguientePagina = Boolean.FALSE.toString();
        }
        catch(Exception ex)
        {
            // Any failure gives "false" after a fatal log entry. This includes an Excepcion from
            // the aceptar helpers and a NumberFormatException when the first character of HIJREN
            // is not a digit. Records changed before the failure are not restored here.
            AEATLogger.getLogger().fatal(ex);
            sSiguientePagina = Boolean.FALSE.toString();
        }

        return sSiguientePagina;
    }

    /**
     * Declarant mapping: A writes " ", B writes "1" and D writes "3" to VINCU<contador>; any other
     * value writes nothing. The increment runs after the if-else chain for every vínculo. For
     * example, contador 2 with "B" sets VINCU2 = "1" and returns 3.
     */
    private static int vinculacionD(IMotor pMotor, String sVinculo, int contador)
    {
        IMotor motor=pMotor;
        int contadorAux=contador;
        if(sVinculo.equalsIgnoreCase("A"))
            motor.establecerPartida("VINCU" + contador, " ");
        else if(sVinculo.equalsIgnoreCase("B"))
            motor.establecerPartida("VINCU" + contador, "1");
        else if(sVinculo.equalsIgnoreCase("D"))
            motor.establecerPartida("VINCU" + contador, "3");

            contadorAux++;
        return contadorAux;
    }

    /**
     * Spouse mapping: A writes " ", C writes "1" and E writes "3" to VINCU<contador>. The method
     * returns contador + 1 in every case; for example, contador 1 with "E" sets VINCU1 = "3" and
     * returns 2.
     */
    private static int vinculacionC(IMotor pMotor, int contador, String sVinculo)
    {
       IMotor motor=pMotor;
       int contadorAux=contador;
       if(sVinculo.equalsIgnoreCase("A"))
           motor.establecerPartida("VINCU" + contador, " ");
       else if(sVinculo.equalsIgnoreCase("C"))
           motor.establecerPartida("VINCU" + contador, "1");
       else if(sVinculo.equalsIgnoreCase("E"))
           motor.establecerPartida("VINCU" + contador, "3");
        contadorAux++;
       return contadorAux;
    }

    /**
     * Joint mapping covers all five vínculos: A to " ", B to "1", C to "2", D to "3" and E to "4",
     * written to VINCU<contador>. It returns nothing, so the caller advances the slot.
     */
    private static void vinculacionO(IMotor pMotor, int contador, String sVinculo)
    {
        IMotor motor=pMotor;
        if(sVinculo.equalsIgnoreCase("A"))
            motor.establecerPartida("VINCU" + contador, " ");
        else if(sVinculo.equalsIgnoreCase("B"))
            motor.establecerPartida("VINCU" + contador, "1");
        else if(sVinculo.equalsIgnoreCase("C"))
            motor.establecerPartida("VINCU" + contador, "2");
        else if(sVinculo.equalsIgnoreCase("D"))
            motor.establecerPartida("VINCU" + contador, "3");
        else if (sVinculo.equalsIgnoreCase("E"))
            motor.establecerPartida("VINCU" + contador, "4");
    }

    /**
     * When the joint flag is set, copies a declarant ascendant's values into joint slot
     * contadorCng and returns the next slot. Otherwise it returns contadorCng unchanged, and the
     * joint slot stays free for later records.
     */
    private static int paraConjunta(int contadorCng, String[] stemp, IMotor pMotor)
    {
        int contador = contadorCng;
        IMotor motor=pMotor;
        String s;
        if(FuncionesRenta.isBConjunta(motor))
        {
            s = "ZAPENAS" + contador + ";ZPCTMINAS" + contador + ";VINAS" + contador + ";CONVAS" + contador + ";ZANOAS" + contador + ";ZDNIAS" + contador;
            ((FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo()).copiarValoresAPartidas(stemp, s, Declarantes.UnidadFamiliar);
            contador++;
        }

        return contador;
    }

    /**
     * Returns the first character of HIJREN as a number, so "2" and "21" both give 2; null or
     * empty gives 0. A non-digit first character makes Integer.parseInt throw
     * NumberFormatException, which aceptacion catches.
     */
    private static int numeroHijos(String sHijRem)
    {
        int nHijos = 0;

        if(sHijRem != null && sHijRem.length() > 0)
            nHijos = Integer.parseInt(sHijRem.substring(0, 1));

        return nHijos;
    }

    /**
     * Adds an IRPF2011 record with TITULAR "DECLARANTE" when none is found. It throws Excepcion if
     * anniadirRegistro returns 0 or establecerPartida returns false. moveFirst then puts the
     * engine back on the first IRPF2011 record. Unlike the other aceptar helpers, it sets no flag.
     */
    private static void aceptarDeclarante(Document hXmlOperador, IMotor motor) throws Excepcion
    {
        if(AEATHerramientas.localizacionNodoIRPFConTitular(hXmlOperador, Declarantes.Declarante) < 0)
        {
            if(motor.anniadirRegistro("IRPF2011") == 0)
                throw new Excepcion("No se pudo crear registro para declarante!!!");

            if(!(motor.establecerPartida("TITULAR", "DECLARANTE")))
                throw new Excepcion("No se pudo establecer la partida TITULAR!!!");

            motor.moveFirst("IRPF2011");
        }
    }

    /**
     * Does nothing when there is no spouse. Otherwise it creates the CONYUGE record if missing,
     * and sets the spouse flag even when the record already existed.
     */
    private static void aceptarConyuge(Document hXmlOperador, IMotor motor, boolean bExistConyuge) throws Excepcion
    {
        if(bExistConyuge)
        {
            if(AEATHerramientas.localizacionNodoIRPFConTitular(hXmlOperador, Declarantes.Conyuge) < 0)
            {
                if(motor.anniadirRegistro("IRPF2011") == 0)
                    throw new Excepcion("No se pudo crear registro para cónyuge!!!");

                if(!(motor.establecerPartida("TITULAR", "CONYUGE")))
                    throw new Excepcion("No se pudo establecer la partida TITULAR!!!");

                motor.moveFirst("IRPF2011");
            }
            
            FuncionesRenta.setBConyuge(motor, true);
        }

    }

    /**
     * Creates the HIJO1 record if missing and sets the child-1 flag; the caller checks the child
     * count and the flag first.
     */
    private static void aceptarHijo1(Document hXmlOperador, IMotor motor) throws Excepcion
    {
        if(AEATHerramientas.localizacionNodoIRPFConTitular(hXmlOperador, Declarantes.Hijo1) < 0)
        {
            if(motor.anniadirRegistro("IRPF2011") == 0)
                throw new Excepcion("No se pudo crear registro para Hijo1!!!");

            if(!(motor.establecerPartida("TITULAR", "HIJO1")))
                throw new Excepcion("No se pudo establecer la partida TITULAR!!!");

            motor.moveFirst("IRPF2011");
        }

        FuncionesRenta.setBHijo1(motor, true);
    }

    /**
     * Checks the count and the flag itself, so with nCount below 2 or the flag already set it does
     * nothing.
     */
    private static void aceptarHijo2(Document hXmlOperador, IMotor motor, int nCount) throws Excepcion
    {
        if(nCount > 1 && !FuncionesRenta.isBHijo2(motor))
        {
            if(AEATHerramientas.localizacionNodoIRPFConTitular(hXmlOperador, Declarantes.Hijo2) < 0)
            {
                if(motor.anniadirRegistro("IRPF2011") == 0)
                    throw new Excepcion("No se pudo crear registro para Hijo2!!!");

                if(!(motor.establecerPartida("TITULAR", "HIJO2")))
                    throw new Excepcion("No se pudo establecer la partida TITULAR!!!");

                motor.moveFirst("IRPF2011");
            }

            FuncionesRenta.setBHijo2(motor, true);
        }
    }

    /**
     * The joint record is needed when there is a spouse, at least one child, or PH18 equals "1".
     * It is added only while the joint flag is off and no record is found, and the flag is set
     * whether the record was found or created.
     */
    private static void aceptarConjunta(Document hXmlOperador, IMotor motor, boolean bExistConyuge, int nCount, String sPH18) throws Excepcion
    {
        if((bExistConyuge || (nCount > 0) || (sPH18.equals("1"))) && !FuncionesRenta.isBConjunta(motor))
        {
            if(AEATHerramientas.localizacionNodoIRPFConTitular(hXmlOperador, Declarantes.UnidadFamiliar) < 0)
            {
                if(motor.anniadirRegistro("IRPF2011") == 0)
                    throw new Excepcion("No se pudo crear registro para conjunta!!!");

                if(!(motor.establecerPartida("TITULAR", "CONJUNTA")))
                    throw new Excepcion("No se pudo establecer la partida TITULAR!!!");

                motor.moveFirst("IRPF2011");
            }

            FuncionesRenta.setBConjunta(motor, true);
        }
    }

    /**
     * Runs only when a member record was removed. It deletes the joint record through pMotor and
     * clears the flag, then rebuilds the record through pMotorEstado if the aceptarConjunta rule
     * still holds. Here the spouse test uses the spouse flag as already updated by the removals.
     * aceptacion passes the same engine for both parameters.
     */
    private static void paraBorrarConjunta(boolean bBorrarConjunta, IMotor pMotorEstado, int nCount, String sPH18, IMotor pMotor) throws Excepcion
    {
        if(bBorrarConjunta)
        {
            // colocateEnDeclaracion selects the joint record so that borrarRegistro deletes that
            // one, using the same four steps as the removals in aceptacion.
            AEAT100j.colocateEnDeclaracion(Declarantes.UnidadFamiliar);
            pMotor.borrarRegistro("IRPF2011");
            pMotor.moveFirst("IRPF2011");
            pMotor.removePtr("CONJUNTA");
            FuncionesRenta.setBConjunta(pMotorEstado, false);

            // se vuelve a crear la conjunta si sigue siendo necesaria
            if((FuncionesRenta.isBConyuge(pMotorEstado)) || (nCount > 0) || (sPH18.equals("1")))
            {
                if(pMotorEstado.anniadirRegistro("IRPF2011") == 0)
                    throw new Excepcion("No se pudo crear registro para conjunta!!!");

                if(!(pMotorEstado.establecerPartida("TITULAR", "CONJUNTA")))
                    throw new Excepcion("No se pudo establecer la partida TITULAR!!!");

                pMotorEstado.moveFirst("IRPF2011");
                FuncionesRenta.setBConjunta(pMotorEstado, true);
            }
        }
    }

    /**
     * Married or widowed sets DECCT6 true in the declarant, and also in the spouse and joint
     * declarations when their flags are set. Single or separated sets it false in the declarant
     * only. When none of the four is true, nothing changes. Each step takes the function interface
     * from the engine returned by the previous irDeclaracion, while the flags are always checked
     * against pMotor.
     */
    private static void segunEstado(IMotor pMotor, boolean bCasado, boolean bViudo, boolean bSoltero, boolean bSeparado)
    {
        FuncionesRenta funciones;
        IMotor motor=pMotor;
        if (bCasado || bViudo )
        {
            funciones=(FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo();
            motor=funciones.irDeclaracion(Declarantes.Declarante);
            motor.establecerEstado("DECCT6", true);
            if(FuncionesRenta.isBConyuge(pMotor))
            {
                funciones=(FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo();
                motor=funciones.irDeclaracion(Declarantes.Conyuge);
                motor.establecerEstado("DECCT6", true);
            }
            if(FuncionesRenta.isBConjunta(pMotor))
            {
                funciones=(FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo();
                motor=funciones.irDeclaracion(Declarantes.UnidadFamiliar);
                motor.establecerEstado("DECCT6", true);
            }
        }
        else if ((bSoltero || bSeparado))
        {
            funciones=(FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo();
            motor=funciones.irDeclaracion(Declarantes.Declarante);
            motor.establecerEstado("DECCT6", false);
        }
    }
}
