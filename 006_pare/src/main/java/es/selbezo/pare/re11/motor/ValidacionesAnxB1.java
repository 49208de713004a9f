package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 *
 * Funciones relacionadas con las reglas de validacion del programa
 */
public class ValidacionesAnxB1 extends Validaciones {

    /**
     * Counter of ascendientes older than 74, filled by condAscendicientes. It and the three
     * counters below are instance state, so validaA9 must reset them before each run or totals
     * from an earlier call would add up.
     */
    private int iAsc;
    private int iAscD;
    private int hijoA;
    private int hijoB;

    public ValidacionesAnxB1(IMotor _motor) {
        super(_motor);
    }


    /** ***** VAL_PAGINA_A1 *******
     * 
     * 100R084 se debe completar este apartado, con uno o dos hijos menores de 3 años
     * 100R465 el número máximo de menores de 3 años a quienes se puede aplicar este mínimo es de 2
     *
     */

    public boolean validaA1() throws ExceptionMotor {
        boolean todoOk = false;
        int error = 0;
        Declarantes D = null;
        try {
            // If cualDeclaracion throws, the exception is only logged and D stays null, which is
            // still passed to irDeclaracion.
            D = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        // 100R084: Si se ha consignado un número mayor o igual a dos se deberán consignar
        // sus datos de identificación
        //
        int n1 = Integer.parseInt("" + partida.obtenerPartidaString("NUM1A1"));
        int n2 = Integer.parseInt("" + partida.obtenerPartidaString("NUM2A1"));
        // n1 pairs with MENORA1 and n2 with HIJOSA1. For example, MENORA1 = 2 with NUM1A1 = 0
        // raises 100R084 even when the HIJOSA1 side is complete.
        if (error == 0 && ((Double.parseDouble("" + partida.obtenerPartidaString("MENORA1")) >= 2 && n1 == 0) ||
                (Double.parseDouble("" + partida.obtenerPartidaString("HIJOSA1")) >= 2 && n2 == 0))) {
            error = 1;
            dialogo("100R084", 10);
        }


        // Checked only when 100R084 did not fire, so at most one message is shown per call. More
        // than two entries on either side is rejected.
        if (error == 0 && (n1 > 2 || n2 > 2)) {
            error = 1;
            dialogo("100R465", 10);
        }

        todoOk = (error == 0);
        return (todoOk);
    }


    /** ***** VAL_PAGINA_A7 *******
     * 
     * 100R084 Se deben consignar los datos identificativos de los mayores de 65 años...
     * 100R465 El número máximo de mayores de 65 años a quienes se puede aplicar este mínimo es de 2.
     *
     */

    public boolean validaA7() throws ExceptionMotor {
        boolean todoOk = false;
        int error = 0;
        Declarantes D = null;
        try {
            D = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        // 100R084 si se consignan gastos de atención a personas con dependencia, se debe incluir su NIF
        // o documento identificativo equivalente
        //
        int n1 = Integer.parseInt("" + partida.obtenerPartidaString("NUM1A7"));
        // Any non-zero C02A7, including a negative one, requires at least one NUM1A7 entry.
        if (error == 0 && Double.parseDouble("" + partida.obtenerPartidaString("C02A7")) != 0 && n1 == 0) {
            error = 1;
            dialogo("100R084", 10);
        }

        if (error == 0 && n1 > 2) {
            error = 1;
            dialogo("100R465", 10);
        }

        todoOk = (error == 0);
        return todoOk;
    }

    /**
     * Adds at most one to iAsc or iAscD for the current ascendiente record. An empty or null EDADA
     * leaves edad at 0, which counts in neither total. Age 75 and above goes to iAsc, 1 to 74 to
     * iAscD.
     */
    private void condAscendicientes(IMotor partida) {
        int edad = 0;
        String strEdadA = partida.obtenerPartidaString("EDADA");
        if (strEdadA != null && !strEdadA.equals("")) {
            edad = Integer.parseInt(strEdadA);
        }

        // Calculamos el numero de ascendientes mayores de 74 años
        //
        if (edad > 74) {
            iAsc++;
        }

        // Calculamos el numero de ascendientes con edad consignada menores de 75 años
        //
        if (edad < 75 && edad > 0) {
            iAscD++;
        }
    }

    /**
     * Classifies the current DESCENDIENTES/HIJO record as situation A, B or neither. Records with
     * an empty FNAC are skipped entirely. An empty OTRS is read as "0". The two tests never both
     * match: OTRS 1 counts only as B, OTRS 2 or 4 only as A, and OTRS 0 or 3 splits on age 18. So
     * an 18-year-old with OTRS 0 is B, and a 17-year-old is A. Any other OTRS at 18 or over counts
     * in neither.
     */
    private void condDescendicientes(IMotor partida) {

        boolean empty = partida.obtenerPartidaString("FNAC").equals("");

        if (!empty) {

            // With no EDADH the age stays 0, so the record falls on the under-18 side of both
            // tests.
            int edad = 0;
            String strEdadH = partida.obtenerPartidaString("EDADH");
            if (strEdadH != null && !strEdadH.equals("")) {
                edad = Integer.parseInt(strEdadH);
            }

            String strOtrs = partida.obtenerPartidaString("OTRS").equals("") ? "0" : partida.obtenerPartidaString("OTRS");
            int otrs = Integer.parseInt(strOtrs);

            // Calculamos el numero de descendientes situacion B)
            //
            if ((edad >= 18 && (otrs == 3 || otrs == 0)) || otrs == 1) {
                hijoB++;
            }

            // Calculamos el numero de descendientes situacion A)
            //
            if ((edad < 18 && otrs != 1) || otrs == 2 || otrs == 4) {
                hijoA++;
            }
        }
    }

    /**
     * Same classification as condDescendicientes, but reads the fields of this declaration's own
     * child idx (FNAC_H1, EDADH1, OTRS_H1 and so on) instead of the current list record. Keep both
     * methods in step when the rules change.
     */
    private void condDescendicientesH(IMotor partida, int idx) {

        boolean empty = partida.obtenerPartidaString("FNAC_H" + idx).equals("");

        if (!empty) {

            int edad = 0;
            String strEdadH = partida.obtenerPartidaString("EDADH" + idx);
            if (strEdadH != null && !strEdadH.equals("")) {
                edad = Integer.parseInt(strEdadH);
            }

            String strOtrs = partida.obtenerPartidaString("OTRS_H" + idx).equals("") ? "0" : partida.obtenerPartidaString("OTRS_H" + idx);
            int otrs = Integer.parseInt(strOtrs);

            // Calculamos el numero de descendientes situacion B)
            //
            if ((edad >= 18 && (otrs == 3 || otrs == 0)) || otrs == 1) {
                hijoB++;
            }

            // Calculamos el numero de descendientes situacion A)
            //
            if ((edad < 18 && otrs != 1) || otrs == 2 || otrs == 4) {
                hijoA++;
            }
        }
    }

    /**
     * Asks for confirmation (100P304) for one child born before 01011992 whose OTRS is "3" or
     * empty, or for any child whose OTRS is "1". If estado is already true the dialog is skipped
     * and true is returned. Chaining the calls this way shows at most one confirmation. Only a
     * dialog result of 4 turns the result into an error.
     */
    private boolean errorP304(String fnac, String otrs,boolean estado) throws ExceptionMotor {
        boolean error = estado;

        // The date is compared in the ddMMyyyy form of the literal. An empty fnac skips the date
        // branch, but OTRS "1" still triggers the dialog.
        if (!error && ((fnac.length() != 0 && funcrenta.comparaFechas(fnac, "01011992") < 0 && (otrs.equals("3") || otrs.equals(""))) || otrs.equals("1"))) {
            if (dialogo("100P304", 11) == 4) {
                error = true;
            }
        }

        return error;
    }
    
    /** ***** VAL_PAGINA_A9 *******
     * 
     * 100P213	se ha marcado REQA9 sin descendientes en situacion A)
     * 100P304	hijos nacidos antes del 01/01/1992 o con opcion 1: se pide confirmacion
     * 100R282 Se observa que se ha puesto de manifiesto un mayor número de
     * descendientes (NUMA9) que los consignados en la casilla ASCA9.
     *
     */

    public boolean validaA9() throws ExceptionMotor {
        boolean todoOk = false;
        boolean error = false;
        // Reset the shared counters, since the helper methods only ever increment them.
        iAsc = 0;
        iAscD = 0;
        hijoA = 0;
        hijoB = 0;
        Declarantes D = null;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        int numA9 = Integer.parseInt("" + partida.obtenerPartidaString("NUMA9"));
        boolean alimentados = Boolean.parseBoolean(partida.obtenerPartidaString("REQA9"));

        // Condiciones Ascendientes
        //
        long r = partida.moveFirst("ASCENDIENTES/ASCENDIENTE");
        long last = 0;
        // do/while so the record moveFirst lands on is always processed. The loop ends when
        // moveNext returns the same position as the previous step, which is how the end of the
        // list shows here.
        do {
            last = r;
            condAscendicientes(partida);
            r = partida.moveNext("ASCENDIENTES/ASCENDIENTE");
        } while (r != last);

        // Condiciones Descendientes
        //
        r = partida.moveFirst("DESCENDIENTES/HIJO");
        last = 0;
        do {
            last = r;
            condDescendicientes(partida);
            r = partida.moveNext("DESCENDIENTES/HIJO");
        } while (r != last);

        // The declaration's own two children are counted on top of the DESCENDIENTES list, so
        // hijoA covers both sources.
        condDescendicientesH(partida, 1);
        condDescendicientesH(partida, 2);

        // Fechas nacimiento de los hijos de esta declaración
        String fNacH1 = partida.obtenerPartidaString("FNAC_H1");
        String fNacH2 = partida.obtenerPartidaString("FNAC_H2");
        String otrsH1 = partida.obtenerPartidaString("OTRS_H1");
        String otrsH2 = partida.obtenerPartidaString("OTRS_H2");

        // error is threaded through so that once the first child triggers the confirmation, the
        // second call does nothing.
        error = errorP304(fNacH1,otrsH1,error);
        error = errorP304(fNacH2,otrsH2,error);

        // 100P213
        //
        if (!error && alimentados && hijoA == 0) {
            error = true;
            dialogo("100P213", 10);
        }

        // 100R282
        //
        if ((!error && (numA9 > Integer.parseInt(partida.obtenerPartidaString("ASCA9"))))) {
            error = true;
            dialogo("100R282", 10);
        }

        todoOk = !error;
        return todoOk;
    }

    /** ***** VAL_PAGINA_A11 *******
     * 
     * 100R311 Se deben consignar el CCC completo para poder efectuar si procede..al importe de las devoluciones pendientes
     *
     */

    public boolean validaA11() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        // The account check runs only for a positive VAL31A11. Zero or negative amounts never
        // require VCCC1A11.
        if (error == 0 && Double.parseDouble("" + partida.obtenerPartidaString("VAL31A11")) > 0 && partida.obtenerPartidaString("VCCC1A11").equals("")) {
            error = 1;
            dialogo("100R311", 10);
        }

        todoOk = (error == 0);
        return (todoOk);
    }

    /** ***** VAL_PAGINA_A12 *******
     * 100R312 Se deben consignar el CCC completo para poder efectuar si procede..al importe de las devoluciones pendientes
     *
     */

    public boolean validaA12() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        if (error == 0 && Double.parseDouble("" + partida.obtenerPartidaString("VAL31A12")) > 0 && partida.obtenerPartidaString("VCCC1A12").equals("")) {
            error = 1;
            dialogo("100R312", 10);
        }

        todoOk = (error == 0);
        return (todoOk);
    }

    /** ***** VAL_PAGINA_AR1 *******
     * 100R084	Debe consignar el dato de acogimiento familiar de menores discapacitados (AR1)
     *
     */

    public boolean validaAR1() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        if (error == 0 && Double.parseDouble("" + partida.obtenerPartidaString("CO2AR1")) > 0 && Integer.parseInt("" + partida.obtenerPartidaString("NUM1AR1")) == 0) {
            error = 1;
            dialogo("100R084", 10);
        }

        todoOk = (error == 0);
        return (todoOk);
    }

    /** ***** VAL_PAGINA_AR2 *******
     * 100R104	Para poder consignar la casilla AR2..debe marcar la casilla [ ] El tutor o acogedor conviviese con 
     *          el menor o mayor de 65 años con independencia de quién declare el mínimo
     *
     */

    public boolean validaAR2() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        // Unlike the AR1 and AR3 checks this uses != 0, so a negative CO2AR2 also requires
        // CONVAR2.
        if (error == 0 && Double.parseDouble("" + partida.obtenerPartidaString("CO2AR2")) != 0 && Integer.parseInt("" + partida.obtenerPartidaString("CONVAR2")) == 0) {
            error = 1;
            dialogo("100R104", 10);
        }
        
        todoOk = (error == 0);
        return (todoOk);
    }


    /** ***** VAL_PAGINA_AR3 *******
     * 
     * 100R084	Debe consignar el número NUM1AR3 de menores acogidos.
     *
     */

    public boolean validaAR3() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        if (error == 0 && Double.parseDouble("" + partida.obtenerPartidaString("CO2AR3")) > 0 && Integer.parseInt("" + partida.obtenerPartidaString("NUM1AR3")) == 0) {
            error = 1;
            dialogo("100R084", 10);
        }

        todoOk = (error == 0);
        return (todoOk);
    }

    /** ***** VAL_PAGINA_PA1 *******
     * 
     * 100R216 Debe consignar el número de identificación del donatario (PA1)
     * 
     */

    public boolean validaPA1() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        if (error == 0 && Double.parseDouble("" + partida.obtenerPartidaString("C02PA1")) > 0 && Integer.parseInt("" + partida.obtenerPartidaString("NUM1PA1")) == 0) {
            error = 1;
            dialogo("100R216", 10);
        }

        todoOk = (error == 0);
        return (todoOk);
    }

    /** ***** VAL_PAGINA_PA3 *******
     * 
     * 100R177	Debe consignar el número de renta vitalicia
     *
     */

    public boolean validaPA3() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        if (error == 0 && Double.parseDouble("" + partida.obtenerPartidaString("IMP1PA3")) > 0 && Integer.parseInt("" + partida.obtenerPartidaString("NUM1PA3")) == 0) {
            error = 1;
            dialogo("100R177", 10);
        }

        todoOk = (error == 0);
        return (todoOk);
    }

    /** ***** VAL_PAGINA_PA4 *******
     * 
     * 100R343 Se debe consignar el porcentaje (PORPA4) de deducción
     *
     */

    public boolean validaPA4() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        // DECPA4 is read as a boolean text. Only "true" (any case) enables the check, and anything
        // else counts as unmarked.
        if (error == 0 && Boolean.parseBoolean(partida.obtenerPartidaString("DECPA4")) && Integer.parseInt("" + partida.obtenerPartidaString("PORPA4")) == 0) {
            error = 1;
            dialogo("100R343", 10);
        }

        todoOk = (error == 0);
        return (todoOk);
    }


    /** ***** VAL_PAGINA_PA5 *******
     * 
     * 100R354 Se ha consignado importe aportado (IMPPA5) sin consignar el dato MRPA5 correspondiente. (PA5)
     *
     */

    public boolean validaPA5() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        // MR1PA5 and MR2PA5 are parsed without the "" + prefix, so a null there fails differently
        // from the other fields. Each amount is paired only with its own MR field.
        if (error == 0 && (
                (Double.parseDouble("" + partida.obtenerPartidaString("IMP1PA5")) > 0 && Integer.parseInt(partida.obtenerPartidaString("MR1PA5")) == 0) ||
                (Double.parseDouble("" + partida.obtenerPartidaString("IMP2PA5")) > 0 && Integer.parseInt(partida.obtenerPartidaString("MR2PA5")) == 0))) {
            error = 1;
            dialogo("100R354", 10);
        }

        todoOk = (error == 0);
        return (todoOk);
    }

    /** ***** VAL_PAGINA_PA9 *******
     * 
     * 100R084	Debe completar este apartado. Se deben consignar los datos identificativos de cada uno
     *
     */

    public boolean validaPA9() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        if (error == 0 && Double.parseDouble("" + partida.obtenerPartidaString("C02PA9")) > 0 && Integer.parseInt("" + partida.obtenerPartidaString("NUM1PA9")) == 0) {
            error = 1;
            dialogo("100R084", 10);
        }

        todoOk = (error == 0);
        return (todoOk);
    }

    /** ***** VAL_PAGINA_PA10 *******
     * 
     * 100R084	Debe completar este apartado. Se deben consignar los datos identificativos
     * 100R434	Ha consignado dos descendientes pero ha omitido qué descendiente debe tener una discapacidad...
     * 
     */

    public boolean validaPA10() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        double C02 = Double.parseDouble("" + partida.obtenerPartidaString("C02PA10"));
        double C01 = Double.parseDouble("" + partida.obtenerPartidaString("C01PA10"));

        // A C02PA10 of 1 does not need NUM1PA10 here, because it is caught by 100R434 below
        // instead.
        if (error == 0 && C02 >= 2 && Integer.parseInt("" + partida.obtenerPartidaString("NUM1PA10")) == 0) {
            error = 1;
            dialogo("100R084", 10);
        }

        // Any value strictly between 0 and 2 in either box raises 100R434. For example, C01PA10 =
        // 1 fails and C01PA10 = 2 passes. Zero means the box is unused.
        if (error == 0 && ((C01 > 0 && C01 < 2) || (C02 > 0 && C02 < 2))){
            error = 1;
            dialogo("100R434", 10);
        }

        todoOk = (error == 0);
        return (todoOk);
    }

    /** ***** VAL_PAGINA_PA11 *******
     * 
     * 100R084	Debe completar el NUM correspondiente al número de hijos o descendientes
     * 
     */

    public boolean validaPA11() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        // Either category flag being "true" requires NUMPA11 to be non-zero.
        if (error == 0 && 
                (Boolean.parseBoolean(partida.obtenerPartidaString("CAT1TPA11") ) ||
                 Boolean.parseBoolean(partida.obtenerPartidaString("CAT2TPA11") )) && Integer.parseInt("" + partida.obtenerPartidaString("NUMPA11")) == 0) {
            error = 1;
            dialogo("100R084", 10);
        }

        todoOk = (error == 0);
        return (todoOk);
    }
    
    /**
     * Returns cantidadH plus one when the child has a birth date, is under 18 or is 18 or over
     * with a non-blank disability grade, and is not marked with the 8000 flag. Otherwise cantidadH
     * is returned unchanged. Age 17 with no grade counts, and age 18 with no grade does not.
     */
    private int calcularHijosSin8000(String fnac, int edad, String minus, boolean dlgNom8000, int cantidadH) {
    	// nos quedamos con los hijos menores de 18 y los mayores de 18 pero que tienen algún grado de discapacidad ...
    	if(!fnac.equals("") && (edad < 18 || (edad > 17 && minus.trim().length() > 0)) && !dlgNom8000 ) {
    		cantidadH++;
    	}
    	return cantidadH;
    }

    /** ***** VAL_PAGINA_PA12 * (OBLIGATORIA)***
     * 
     * 100P294 Se observa que tiene derecho a aplicar el mínimo por descendientes...
     * 
     */

    public boolean validaPA12() throws ExceptionMotor {

        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);
        
        // Hay que comprobar que no hijos o son todos >= 18 sin 8000...
        int acumHSin8000 = 0;
        
        // The whole check runs only when REQPA12 is "true". Otherwise the method always returns
        // true.
        if( Boolean.parseBoolean(partida.obtenerPartidaString("REQPA12")) ) {

        	// <CAMPO NOMBRE="FNACDLGNOMH_H1" TIPO="3"/>
        	// <CAMPO NOMBRE="R8000DLGNOMH_H1" TIPO="3"/>
        	String fnacH1 = partida.obtenerPartidaString("FNACDLGNOMH_H1");
        	boolean dlgNom8000_H1 = Boolean.parseBoolean(partida.obtenerPartidaString("R8000DLGNOMH_H1"));        	 
        	// EDADH1 and EDADH2 are parsed even when the child has no birth date, so they must
        	// still hold numeric text.
        	int edad1 = Integer.parseInt(partida.obtenerPartidaString("EDADH1"));
        	String minus_H1 = partida.obtenerPartidaString("MINUSDLGNOMH_H1");


        	// <CAMPO NOMBRE="FNACDLGNOMH_H2" TIPO="3"/>
        	// <CAMPO NOMBRE="R8000DLGNOMH_H2" TIPO="3"/>
        	String fnacH2 = partida.obtenerPartidaString("FNACDLGNOMH_H2");
        	boolean dlgNom8000_H2 = Boolean.parseBoolean(partida.obtenerPartidaString("R8000DLGNOMH_H2"));        	 
        	int edad2 = Integer.parseInt(partida.obtenerPartidaString("EDADH2"));
        	String minus_H2 = partida.obtenerPartidaString("MINUSDLGNOMH_H2");
        	
        	acumHSin8000 = calcularHijosSin8000(fnacH1, edad1, minus_H1, dlgNom8000_H1, acumHSin8000);
        	acumHSin8000 = calcularHijosSin8000(fnacH2, edad2, minus_H2, dlgNom8000_H2, acumHSin8000);
        	
            // The list loop stops either when the position equals the record count or when
            // moveNext stops advancing, whichever comes first. List children are passed false for
            // the 8000 flag because that flag only exists for the declaration's own children.
            long tamHijos = partida.recordCount("DESCENDIENTES/HIJO");

            long r = partida.moveFirst("DESCENDIENTES/HIJO");
            long anterior = 0;
        	String fnac = "";
            String dlgNom = "";
            String dlgMin = "";
            
            // If moveFirst returns 0 the loop body never runs and no list child is counted.
            while(r != anterior) {
            	dlgMin = partida.obtenerPartidaString("MINUSDLG");  // Grado de discapacidad del hijo
            	fnac = partida.obtenerPartidaString("FNAC");
            	acumHSin8000 = calcularHijosSin8000(fnac, Integer.parseInt(partida.obtenerPartidaString("EDADH")), dlgMin, false, acumHSin8000);

                anterior = r;
                if (r == tamHijos) {
                    break;
                }
                r = partida.moveNext("DESCENDIENTES/HIJO");
            }
        	// The confirmation appears only when no child at all qualifies. A dialog result of 4
        	// is then treated as an error.
        	if(error == 0 && acumHSin8000 == 0) {
                if (dialogo("100P294", 11) == 4) {
                    error = 1;
                }
            }
        }
        todoOk = (error == 0);

        return (todoOk);
    }

    /** ***** VAL_PAGINA_PA13 *******
     * 
     * 100R084	Se deben consignar el número de menores... o hijos
     * 
     */

    public boolean validaPA13() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        // The two counts are summed, so a positive value in either one requires NUM1PA13.
        if (error == 0 && Double.parseDouble("" + partida.obtenerPartidaString("MENORDPA13")) +
                          Double.parseDouble("" + partida.obtenerPartidaString("HIJOSDPA13")) > 0 && Integer.parseInt("" + partida.obtenerPartidaString("NUM1PA13")) == 0) {
            error = 1;
            dialogo("100R084", 10);
        }

        todoOk = (error == 0);
        return (todoOk);
    }

    /** ***** VAL_PAGINA_PA14 *******
     * 
     * 100R084	Debe completar este apartado con los datos de identificación de cada uno de ellos
     *
     */

    public boolean validaPA14() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        if (error == 0 && ((Double.parseDouble("" + partida.obtenerPartidaString("VAL1PA14")) > 0 && Integer.parseInt("" + partida.obtenerPartidaString("NUM1PA14")) == 0) ||
                          (Double.parseDouble("" + partida.obtenerPartidaString("VAL2PA14")) > 0 && Integer.parseInt("" + partida.obtenerPartidaString("NUM2PA14")) == 0) ||
                          (Double.parseDouble("" + partida.obtenerPartidaString("VAL3PA14")) > 0 && Integer.parseInt("" + partida.obtenerPartidaString("NUM3PA14")) == 0))) {
            error = 1;
            dialogo("100R084", 10);
        }

        todoOk = (error == 0);
        return (todoOk);
    }

    /** ***** VAL_PAGINA_IB1 *******
     * 
     * 100R217	El importe no es coherente con la información relativa al número de cursos del hijo IMP1IB1
     *
     */

    public boolean validaIB1() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        // The amount is rejected only when both course counts are zero. One course in either box
        // is enough.
        if (error == 0 && Integer.parseInt("" + partida.obtenerPartidaString("NUM1IB1")) +
                          Integer.parseInt("" + partida.obtenerPartidaString("NUM2IB1")) == 0 &&
                          Double.parseDouble("" + partida.obtenerPartidaString("IMP1IB1")) > 0) {
            error = 1;
            dialogo("100R217", 10);
        }

        todoOk = (error == 0);
        return (todoOk);
    }

    /** ***** VAL_PAGINA_IB5 *******
     * 
     * 100R254 Se deben incluir los datos de identificación de los hijos.
     * 100P328	Se observa que ha consignado importe en alguna de las casillas ...
     * 100P185	Se observa que no ha indicado que reside en el territorio histórico donde se encuentra empadronado.
     *
     */

    public boolean validaIB5() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        int comH1 = Integer.parseInt("" + partida.obtenerPartidaString("COM1IB5"));
        int comH2 = Integer.parseInt("" + partida.obtenerPartidaString("COM2IB5"));
        int UFH1 = Integer.parseInt("" + partida.obtenerPartidaString("UF1IB5"));
        int UFH2 = Integer.parseInt("" + partida.obtenerPartidaString("UF2IB5"));


        // For the Hijo1 and Hijo2 declarations, more than one in total across COM1IB5 and COM2IB5
        // is rejected. The next two checks apply only to other declarants or to joint returns.
        if (error == 0 && ((D == Declarantes.Hijo1 || D == Declarantes.Hijo2) && (comH1 + comH2 > 1))) {
            error = 1;
            dialogo("100R254", 10);
        }

        // For the Declarante and Conyuge, a child with UF set but COM at zero asks for
        // confirmation. Only a result of 4 blocks.
        if (error == 0 && ((D == Declarantes.Declarante || D == Declarantes.Conyuge) && (((UFH1 > 0 && comH1 == 0) || (UFH2 > 0 && comH2 == 0))))) {
            if (dialogo("100P328", 11) == 4) {
                error = 1;
            }
        }

        // This is the mirror case: COM set without UF, checked only when INDV is not "true" and
        // the return is joint.
        if (error == 0 && !Boolean.parseBoolean(partida.obtenerPartidaString("INDV")) && FuncionesRenta.isBConjunta(partida) && ((UFH1 == 0 && comH1 > 0) || (UFH2 == 0 && comH2 > 0))) {
            if (dialogo("100P185", 11) == 4) {
                error = 1;
            }
        }

        todoOk = (error == 0);
        return (todoOk);
    }

    /** ***** VAL_PAGINA_IB6 *******
     * 
     * 100R219	No resulta coherente la cantidad incluida en las casillas 39 y 40 
     *          con la información sobre las horas de tutorización.
     * 100P163	Se ha consignado IGAIB6 sin importe en IBIIB6.
     *
     */

    public boolean validaIB6() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;
        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        double igaIB6 = Double.parseDouble("" + partida.obtenerPartidaString("IGAIB6"));

        // Returns at once so that 100P163 is never also shown after this error.
        if (error == 0 && igaIB6 > 0 && Double.parseDouble("" + partida.obtenerPartidaString("NHEIB6")) == 0) {
            error = 1;
            dialogo("100R219", 10);
            return false;
        }

        // Needs an IGAIB6 amount with IBIIB6 at zero. It is a confirmation, not a hard error.
        if (error == 0 && igaIB6 > 0 && Double.parseDouble("" + partida.obtenerPartidaString("IBIIB6")) == 0) {
            if (dialogo("100P163", 11) == 4) {
                error = 1;
            }
        }

        todoOk = (error == 0);
        return (todoOk);
    }

    /** ***** VAL_PAGINA_IB8_IB9 *******
     * 
     * 100P329	Se ha superado el máximo en las casillas 44 y 45 de la página de ingresos
     *
     */

    public boolean validaIB8IB9() throws ExceptionMotor {
        boolean todoOk = false;
        Declarantes D = null;
        int error = 0;

        try{
            D = funcrenta.cualDeclaracion();
        }catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor partida = funcrenta.irDeclaracion(D);

        int nhijosM = 0;
        int nhijos = 0;
        int minusvalias = 0;
        // DPGMIN_D and DPGMIN_C are the declarant and spouse grade fields tested below. An empty
        // string means not filled in.
        String R8001DLG = partida.obtenerPartidaString("DPGMIN_D"); // CASILLA 01 02 03
        String R8002DLG = partida.obtenerPartidaString("DPGMIN_C"); // CASILLA 01 02 03

        // Hijos de esta declaración
        //
        if (!partida.obtenerPartidaString("MINUS_H1").equals("")) minusvalias++;
        if (!partida.obtenerPartidaString("MINUS_H2").equals("")) minusvalias++;

        if (FuncionesRenta.isBHijo1(partida)) {
            nhijos++;
        }
        if (FuncionesRenta.isBHijo2(partida)) {
            nhijos++;
        }

        // Descendientes

        long r = 0;
        r = partida.moveFirst("DESCENDIENTES/HIJO");
        String minus = "";
        long last = 0;
        // Uses > rather than !=, so a first position of 0 means the list is empty and nothing is
        // counted. Each list record adds one child, and one more disability if MINUS is set.
        while (r > last) {
            last = r;
            nhijos++;
            minus = partida.obtenerPartidaString("MINUS");
            if (!minus.equals("")) {
                minusvalias++;
            }
            r = partida.moveNext("DESCENDIENTES/HIJO");
        }

        // nhijosM becomes 1 with three or more children, or with two or more when any child has a
        // disability, when both grade fields are filled, or when either grade is "3".
        if (nhijos > 2 || (nhijos > 1 && minusvalias > 0) || (nhijos > 1 && !R8001DLG.equals("") && !R8002DLG.equals("")) ||
                           (nhijos > 1 && (R8001DLG.equals("3") || R8002DLG.equals("3")))) {
            nhijosM = 1;
        }


        // Tpo máximos
        //
        double minTotTPO = 5400;
        double minTotAJI = 900;

        double minTotTPOMin = 7200;
        double maximoMinPer_AJI1 = 1200;

        double TPO1 = Double.parseDouble("" + partida.obtenerPartidaString("TPOIB8"));
        double TPO2 = Double.parseDouble("" + partida.obtenerPartidaString("TPOIB9"));
        double maxAJI2 = Double.parseDouble("" + partida.obtenerPartidaString("AJDIB8"));
        double maxAJI1 = Double.parseDouble("" + partida.obtenerPartidaString("AJDIB9"));


        // The higher limits (7200 and 1200) always apply. The lower ones (5400 and 900) apply only
        // while nhijosM is 0. For example, TPO totals of 6000 ask for confirmation with nhijosM =
        // 0 but pass with nhijosM = 1.
        boolean superaFnac = (TPO1 + TPO2) > minTotTPOMin || (maxAJI2 + maxAJI1) > maximoMinPer_AJI1;
        boolean generico = (TPO1 + TPO2) > minTotTPO || (maxAJI2 + maxAJI1) > minTotAJI;

        if (error == 0 && (superaFnac || (nhijosM == 0 && generico))) {
            if (dialogo("100P329", 11) == 4) {
                error = 1;
            }
        }

        todoOk = (error == 0);
        return (todoOk);

    }
    
}
