package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * <P>
 * Calculos del anexo BP.
 * 
 */
public final class CalculosAnxBP2 extends CalculosRenta {

    // variables de persona Declarante
    private double dE1INGRESOD = 0;
    private double dE1SUMAD = 0;
    private double dE4AAD = 0;
    private double dE4ACD = 0;
    private double dE4AKD = 0;
    private double dE5IID = 0;
    private double dE5ABD = 0;
    private boolean bExisteF1D = false;

    // variables de persona Conyuge
    private double dE1INGRESOC = 0;
    private double dE1SUMAC = 0;
    private double dE4AAC = 0;
    private double dE4ACC = 0;
    private double dE4AKC = 0;
    private double dE5IIC = 0;
    private double dE5ABC = 0;
    private boolean bExisteF1C = false;

    // variables de persona Hijos
    private double [] dE1INGRESOH = null;
    private double [] dE1SUMAH = null;
    private double [] dE4AAH = null;
    private double [] dE4ACH = null;
    private double [] dE4AKH = null;
    private double [] dE5IIH = null;
    private double [] dE5ABH = null;
    private boolean [] bExisteF1H = null;

    /**
     * <P>
     * C&aacute;lculo de la casilla CL20
     * @param sesion Sesion en curso
     * @param bCero Indica si se lanzan los c&aacute;lculos dependientes.
     * @return "true".
     * @throws ExceptionMotor Excepcion al ejecutar el c&aacute;lculo.
     * @throws NumberFormatException Excepcion al ejecutar el c&aacute;lculo.
     */
    public String castillaLeonCL20(final ISesion sesion, Boolean bCero) throws ExceptionMotor, NumberFormatException {
        // bCero is unboxed at the dependent-calculation check, so a null value throws
        // NullPointerException. The session is switched between declarations several times and
        // always ends on decSel.
        String resultado = null;
        
        // Declarante seleccionado actualmente
        Declarantes decSel = funcrentaValidador.cualDeclaracion(sesion);
        // Declarante correspondiente
        ISesion sesioAux = funcrentaValidador.irDeclaracion(sesion, decSel);
        
        // Cálculo de declarante actual
        int caoc = calculaCCAADec(sesioAux, decSel);
        calculaCCAACon(sesioAux, decSel);
        
        // Casillas necesarias para calcular CL20
        double impCl20 = obtenerValorPartidaDob(sesioAux, "IMPCL20");
        // The individual amount is 7.5% of IMPCL20 capped at 9040, rounded to cents, so at most
        // 0.075 * 9040 = 678. E.g. 12000 is capped to 9040 and gives 678.00, while 4000 gives
        // 300.00.
        String fcl20 = sesioAux.getOperaciones().obtenerPartidaString("FECHACL20");
        
        // Se obtiene la base para calcular el importe y se redondea

        double dBase = 0.075 * limitarS(impCl20, 9040);
        // El importe es el 7,5% de la base con tope de 678
        double importe = redondea (dBase, 2);
        // Se escriben las casillas de importe en la persona actual	
        escribirAutonomica(sesioAux, caoc, 8, "CL20", importe);
        
        /* Si la CCAA da derecho a deducción, ponemos la fecha visado a ese valor; 
         si no, la ponemos a vacío */
        String fvisado = "";
        // FVISADO gets the date only in community 8. Otherwise it is overwritten with empty, so no
        // date is left from an earlier run.
        if (caoc == 8) {
            fvisado = fcl20;
        }
        sesioAux.getOperaciones().establecerPartida("FVISADO", fvisado);
        
        // El importe CL20 influye en los totales, luego hay que recalcularlos
        resultado = calculosTotalesCastillaLeon(sesioAux);
        resultado = calculosTotalesAutonomicas(sesioAux);
        
        // Se comprueba si existe el otro miembro de la unidad familiar
        boolean bExisteConyuge = false;
        double impCl20_dec = 0;
        double impCl20_con = 0;
        String fcl20_dec = "";
        String fcl20_con = "";
        String fvisado_dec = "";
        String fvisado_con = "";
        
        // Only the declarant branch checks isBConyuge, because a selected Conyuge implies the
        // declarant exists. After this block sesioAux points at the other member, so the reads
        // below belong to that member despite the _con names.
        if (decSel.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesioAux)) {
            // Me voy ahora al conyuge porque tiene las casillas necesarias
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.Conyuge);
            bExisteConyuge = true;
        }
        else if (decSel.equals(Declarantes.Conyuge)) {
            // Como estoy en el conyuge y tiene que existir, me retrotraigo al declarante
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.Declarante);
            bExisteConyuge = true;
        }
        if (bExisteConyuge) {
            // Datos necesarios del conyuge
            impCl20_con = obtenerValorPartidaDob(sesioAux, "IMPCL20");
            fcl20_con = sesioAux.getOperaciones().obtenerPartidaString("FECHACL20");
            
            // This swap makes _dec always hold the Declarante values and _con the Conyuge values,
            // whichever member was selected.
            if (decSel.equals(Declarantes.Declarante)) {
                // En esta rama tengo el valor del otro
                impCl20_dec = impCl20;
                fcl20_dec = fcl20;
            }
            else
            {
                // En esta rama es justo al revés
                impCl20_dec = impCl20_con;
                fcl20_dec = fcl20_con;
                impCl20_con = impCl20;
                fcl20_con = fcl20;
            }
        }
        else {
            // Si no existe la variable fcl20_con debe ser vacío
            impCl20_dec = impCl20;
            // With no other member, impCl20_con stays 0 and fcl20_con stays empty.
            fcl20_dec = fcl20;
        }

        // Comunidad Autónoma elegida (CAOC)
        int caoc_dec = obtenerValorPartidaInt(sesioAux, "CAOC");

        // Se comprueba si se tributa en conjunto
        double impCl20_conj = 0;
        if (funcrentaValidador.isBConjunta(sesioAux)) {
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.UnidadFamiliar);
            
            // Comunidad autónoma de cada miembro
            int ccaa_dec = calculaCCAADec(sesioAux, Declarantes.Declarante);
            int ccaa_con = calculaCCAADec(sesioAux, Declarantes.Conyuge);
            
            // Se obtiene la base para calcular el importe y se redondea
            double dBase_dec = 0;
            double dBase_con = 0;
            double dBase_conj = 0;
            
            String fcl20_fin = "";				
            
            // A member's IMPCL20 enters the joint base only when that member's own community is 8.
            if (ccaa_dec == 8) {
                dBase_dec = impCl20_dec;
            }
            if (ccaa_con == 8)	{
                dBase_con = impCl20_con;
            }
            
            dBase_conj = dBase_dec + dBase_con;

            // El importe es el 7,5% de la base con tope de 678
            importe = redondea (0.075 * limitarS(dBase_conj,9040), 2);
            
            // The declarant's date wins whenever the declarant contributes a positive base.
            // Otherwise the spouse's date is used, which is empty when there is no spouse.
            if (dBase_dec > 0) {
                // Se usa la fecha de la declaración 
                fcl20_fin = fcl20_dec;
            }
            else {
                fcl20_fin = fcl20_con;
            }

            // Se escribe el importe
            escribirAutonomica(sesioAux, caoc_dec, 8, "CL20", importe);

            // FVISADO is written on the UnidadFamiliar declaration, keyed on caoc_dec rather than
            // on each member's community.
            if (caoc_dec == 8) {
                sesioAux.getOperaciones().establecerPartida("FVISADO", fcl20_fin);
            }
            else {
                sesioAux.getOperaciones().establecerPartida("FVISADO", "");
            }

            // El importe CL20 influye en los totales, luego hay que recalcularlos
            resultado = calculosTotalesCastillaLeon(sesioAux);
            resultado = calculosTotalesAutonomicas(sesioAux);
        }
        // Se vuelve al declarante seleccionado
        sesioAux = funcrentaValidador.irDeclaracion(sesioAux, decSel);

        // Se lanzan los cálculos de Castilla y León si hay que aplicarlos
        if (bCero) {
            // With bCero true, castillaLeonCL10EAA itself runs CL11EAA and CLRDA again, so these
            // two run twice. CL10EAA goes first because its limit subtracts CL17 and CL20.
            resultado = castillaLeonCL10EAA(sesioAux, bCero);
            resultado = castillaLeonCL11EAA(sesioAux, bCero);
            resultado = castillaLeonCLRDA(sesioAux, bCero);
            terminarCalculos(sesioAux, decSel, caoc_dec, 8);
            // This repositions on decSel after terminarCalculos, whatever declaration that call
            // leaves active.
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, decSel);
        }
        return "true";
    }
    

    /**
     * <P>
     * C&aacute;lculo de la casilla CL17
     * @param sesion Sesion.
     * @param bCero Indica si se lanzan los c&aacute;lculos dependientes.
     * @return "true".
     * @throws ExceptionMotor Excepcion al ejecutar el c&aacute;lculo.
     * @throws NumberFormatException Excepcion al ejecutar el c&aacute;lculo.
     */
    public String castillaLeonCL17(final ISesion sesion, Boolean bCero) throws ExceptionMotor, NumberFormatException {
        // Resultado
        String resultado = null;

        // Declarante seleccionado actualmente
        Declarantes decSel = funcrentaValidador.cualDeclaracion(sesion);
        // Declarante correspondiente
        ISesion sesioAux = funcrentaValidador.irDeclaracion(sesion, decSel);
        
        // Cálculo de declarante actual
        int caoc = calculaCCAADec(sesioAux, decSel);
        
        // Casillas necesarias para calcular CL17
        double impCl17 = obtenerValorPartidaDob(sesioAux, "IMPCL17");
        // Se obtiene la base para calcular el importe y se redondea
        double dBase = 0.2 * impCl17;
        // The result is rounded before capping, e.g. 30000 gives 6000.00, and 60000 gives
        // 12000.00, which is capped to 10000.
        dBase = redondea (dBase, 2);
        
        // El importe es el 20% con límite 10.000
        double importe = limitarS(dBase, 10000);
        
        // Se escribe el importe
        escribirAutonomica(sesioAux, caoc, 8, "CL17", importe);
        
        // El importe CL17 influye en los totales, luego hay que recalcularlos
        resultado = calculosTotalesCastillaLeon(sesioAux);
        resultado = calculosTotalesAutonomicas(sesioAux);
        
        // Se comprueba si existe el otro miembro de la unidad familiar
        boolean bExisteConyuge = false;
        // impCl17 is the selected member's value and impCl17_con the other member's. The joint sum
        // is symmetric, so no swap is needed as in CL20.
        double impCl17_con = 0;

        if (decSel.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesioAux)) {
            // Me voy ahora al conyuge porque tiene las casillas necesarias
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.Conyuge);
            bExisteConyuge = true;
        }
        else if (decSel.equals(Declarantes.Conyuge)) {
            // Como estoy en el conyuge y tiene que existir, me retrotraigo al declarante
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.Declarante);
            bExisteConyuge = true;
        }
        if (bExisteConyuge) {
            // Datos necesarios del otro miembro
            impCl17_con = obtenerValorPartidaDob(sesioAux, "IMPCL17");
        }
        
        // Comunidad Autónoma elegida (CAOC)
        int caoc_dec = obtenerValorPartidaInt(sesioAux, "CAOC");

        // Se comprueba si se tributa en conjunto
        int caoc_conj = caoc_dec;			
        if (funcrentaValidador.isBConjunta(sesioAux)) {
            
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.UnidadFamiliar);
            
            // Se obtiene la base para calcular el importe y se redondea
            double dBase_conj = impCl17+impCl17_con;
            // El importe es el 20% con límite 10.000
            importe = limitarS(redondea(dBase_conj*0.2,2),10000);
            
            // Both members' IMPCL17 are added without checking each member's community, e.g. 30000
            // + 25000 gives 11000, capped to 10000.
            escribirAutonomica(sesioAux, caoc_conj, 8, "CL17", importe);

            // El importe CL17 influye en los totales, luego hay que recalcularlos
            resultado = calculosTotalesCastillaLeon(sesioAux);
            resultado = calculosTotalesAutonomicas(sesioAux);
        }
        // Se vuelve al declarante seleccionado actualmente				
        sesioAux = funcrentaValidador.irDeclaracion(sesioAux, decSel);

        // Se lanzan los cálculos de Castilla y León si hay que aplicarlos
        if (bCero) {
            resultado = castillaLeonCL10EAA(sesioAux, bCero);
            resultado = castillaLeonCL11EAA(sesioAux, bCero);
            resultado = castillaLeonCLRDA(sesioAux, bCero);
            terminarCalculos(sesioAux, decSel, caoc_dec, 8);
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, decSel);
        }
        return "true";
    }
    
    /**
     * <P>
     * C&aacute;lculo de la casilla CL10EAA
     * @param sesion Sesion en curso
     * @param bCero Indica si se lanzan los c&aacute;lculos dependientes.
     * @return "true".
     * @throws ExceptionMotor Excepcion al ejecutar el c&aacute;lculo.
     * @throws NumberFormatException Excepcion al ejecutar el c&aacute;lculo.
     */
    public String castillaLeonCL10EAA(final ISesion sesion, Boolean bCero) throws ExceptionMotor, NumberFormatException {
        String resultado = null;

        // Declarante seleccionado actualmente
        Declarantes decSel = funcrentaValidador.cualDeclaracion(sesion);
        // Declarante correspondiente
        ISesion sesioAux = funcrentaValidador.irDeclaracion(sesion, decSel);
        // Cálculo de declarante actual
        int caoc = calculaCCAADec(sesioAux, decSel);
        
        // Casillas necesarias para calcular CL10EAA
        double impCl10ea = obtenerValorPartidaDob(sesioAux, "IMPCL10EA");

        // This stays 0 when there is no activity income and no exempt rent.
        double impCl10eaa = 0;
        
        // Partidas para limitar el importe
        double cintAut = obtenerValorPartidaDob(sesioAux, "CINTAUT");
        double ded1a = obtenerValorPartidaDob(sesioAux, "DED1A");
        double ded2a = obtenerValorPartidaDob(sesioAux, "DED2A");
        double ded3a = obtenerValorPartidaDob(sesioAux, "DED3A");
        double ded4a = obtenerValorPartidaDob(sesioAux, "DED4A");
        double ded5a = obtenerValorPartidaDob(sesioAux, "DED5A");
        double ded6a = obtenerValorPartidaDob(sesioAux, "DED6A");
        double ded7a = obtenerValorPartidaDob(sesioAux, "DED7A");
        double ded8a = obtenerValorPartidaDob(sesioAux, "DED8A");
        double ded9a = obtenerValorPartidaDob(sesioAux, "DED9A");
        double cl1 = obtenerValorPartidaDob(sesioAux, "CL1");
        double cl2 = obtenerValorPartidaDob(sesioAux, "CL2");
        double cl3 = obtenerValorPartidaDob(sesioAux, "CL3");
        double cl31 = obtenerValorPartidaDob(sesioAux, "CL31");
        double cl4 = obtenerValorPartidaDob(sesioAux, "CL4");
        double cl5 = obtenerValorPartidaDob(sesioAux, "CL5");
        double cl6 = obtenerValorPartidaDob(sesioAux, "CL6");
        double cl17 = obtenerValorPartidaDob(sesioAux, "CL17");
        double cl20 = obtenerValorPartidaDob(sesioAux, "CL20");

        // Se acumulan los importes de las actividades directas
        long ccReg = sesioAux.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
        long cc = sesioAux.getOperaciones().moveFirst("E1REGESTDIR");
        long cPos = 0;
        double dTotE1 = 0;
        long cLast = sesioAux.getOperaciones().recordCount("E1REGESTDIR");
        // The loop ends when siguienteRegistro returns the key just processed. cPos starts at 0,
        // so a first key of 0 skips the loop.
        while (cc != cPos) {
            cPos = cc;
            // Values are summed unrounded and rounded to cents once after the loop.
            dTotE1 = dTotE1 + obtenerValorPartidaDob(sesioAux, "E1INGRESO")
                    + obtenerValorPartidaDob(sesioAux, "E1SUMA");

            // Lectura del registro siguiente
            cc = siguienteRegistro(sesioAux, cPos, cLast, "E1REGESTDIR");
        }
        // Se redondea el valor de ingresos del E1 y se restaura el puntero de registros
        double dTotE1_tmp = redondea(dTotE1, 2);
        // This restores the record that was active before the scan, so later reads on this table
        // see it again.
        sesioAux.getOperaciones().move("E1REGESTDIR", ccReg);
        
        ccReg = sesioAux.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
        cc = sesioAux.getOperaciones().moveFirst("E2REGESTOBJ");
        cPos = 0;
        double dTotE2a = 0;
        double dTotE2c = 0;
        double dTotE2k = 0;
        cLast = sesioAux.getOperaciones().recordCount("E2REGESTOBJ");
        while (cc != cPos) {
            cPos = cc;
            // Se acumula la información de cada registro
            dTotE2a=dTotE2a+obtenerValorPartidaDob(sesioAux, "E4AA");
            dTotE2c=dTotE2c+obtenerValorPartidaDob(sesioAux, "E4AC");
            dTotE2k=dTotE2k+obtenerValorPartidaDob(sesioAux, "E4AK");

            // Lectura del registro siguiente
            cc = siguienteRegistro(sesioAux, cPos, cLast, "E2REGESTOBJ");
        }
        // Se redondean los valores de ingresos del E2 y se restaura el puntero de registros
        double dTotE2a_tmp = redondea(dTotE2a, 2);
        double dTotE2c_tmp = redondea(dTotE2c, 2);
        double dTotE2k_tmp = redondea(dTotE2k, 2);
        sesioAux.getOperaciones().move("E2REGESTOBJ", ccReg);

        ccReg = sesioAux.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
        cc = sesioAux.getOperaciones().moveFirst("E3REGESTAGR");
        cPos = 0;
        double dTotE2 = 0;
        cLast = sesioAux.getOperaciones().recordCount("E3REGESTAGR");
        while (cc != cPos) {
            cPos = cc;		
            // Se acumula la información de cada registro
            dTotE2=dTotE2+obtenerValorPartidaDob(sesioAux, "E5II")+obtenerValorPartidaDob(sesioAux, "E5AB");

            // Lectura del registro siguiente
            cc = siguienteRegistro(sesioAux, cPos, cLast, "E3REGESTAGR");
        }
        // Se redondean el valor de ingresos del E3 y se restaura el puntero de registros
        double dTotE2_tmp = redondea(dTotE2, 2);
        sesioAux.getOperaciones().move("E3REGESTAGR", ccReg);
        ccReg = sesioAux.getOperaciones().obtenerClaveActiva("FREATRENTAS");
        cc = sesioAux.getOperaciones().moveFirst("FREATRENTAS");
        cPos = 0;
        boolean bRentasExentas = false;
        cLast = sesioAux.getOperaciones().recordCount("FREATRENTAS");
        // The scan stops at the first record with a nonzero F1EH; only its presence matters, not
        // the amount.
        while ((cc != cPos) && !bRentasExentas) {
            cPos = cc;	
            if (obtenerValorPartidaDob(sesioAux, "F1EH")!=0) {
                bRentasExentas = true;
                break;
            }				

            // Lectura del registro siguiente
            cc=siguienteRegistro(sesioAux, cPos, cLast, "FREATRENTAS");
        }
        // Se restaura el puntero de registros
        sesioAux.getOperaciones().move("FREATRENTAS", ccReg);
        
        // Each total is rounded to cents before the exact zero test. With no activity income and
        // no exempt rent, CL10EA is forced to 0.
        if ((dTotE1_tmp+dTotE2a_tmp+dTotE2c_tmp+dTotE2k_tmp+dTotE2_tmp)==0 && bRentasExentas == false) {		
            impCl10ea = 0;				
        }
        else if (impCl10ea > (cintAut-ded1a-ded2a-ded3a-ded4a-ded5a-ded6a-ded7a-ded8a-ded9a-cl1-cl2-cl3-cl31-cl4-cl5-cl6-cl17-cl20)) {
            // The limit is CINTAUT minus DED1A..DED9A and the CL deductions, with limitarI keeping
            // it from going below 0. E.g. CINTAUT 1000 with deductions of 700 and IMPCL10EA 500
            // gives 300, while deductions of 1200 give 0.
            impCl10eaa = limitarI(cintAut-ded1a-ded2a-ded3a-ded4a-ded5a-ded6a-ded7a-ded8a-ded9a-cl1-cl2-cl3-cl31-cl4-cl5-cl6-cl17-cl20, 0);
        }
        else {
            impCl10eaa = impCl10ea;
        }
        
        // Se escriben los importes
        escribirAutonomica(sesioAux, caoc, 8, "CL10EAA" , impCl10eaa);
        // CL10EA is written too, so the zero case also stores 0 there.
        escribirAutonomica(sesioAux, caoc, 8, "CL10EA" , impCl10ea);
                
        // El importe CL10EAA influye en los totales, luego hay que recalcularlos
        resultado = calculosTotalesCastillaLeon(sesioAux);
        resultado = calculosTotalesAutonomicas(sesioAux);
        
        // Se calculan los valores de las actividades económicas
        calcularValoresActEco(sesioAux);

        // The per-member fields tested below are read right after calcularValoresActEco,
        // regardless of which declaration was selected.
        sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.Declarante);		
        // Se calculan las bases
        double dBase_dec = 0;
        // A member's IMPCL10EA counts toward the joint base only if that member has activity
        // income or an exempt rent, the same test as the individual case.
        if (((redondea((dE1INGRESOD+dE1SUMAD+dE4AAD+dE4ACD+dE4AKD+dE5IID+dE5ABD),2))!=0)||(bExisteF1D)) {
            // Se lee el valor definitivo obtenido (y controlado)
            dBase_dec = obtenerValorPartidaDob(sesioAux , "IMPCL10EA");
        }

        double dBase_con = 0;
        if (funcrentaValidador.isBConyuge(sesioAux)) {
            // Me voy ahora al conyuge porque tiene las casillas necesarias
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.Conyuge);

            if (((redondea((dE1INGRESOC+dE1SUMAC+dE4AAC+dE4ACC+dE4AKC+dE5IIC+dE5ABC),2))!=0)||(bExisteF1C)) {
                // Se lee el valor definitivo obtenido (y controlado)
                dBase_con = obtenerValorPartidaDob(sesioAux, "IMPCL10EA");
            }
        }

        // Se buscan los hijos
        int numHijos = (int) sesioAux.getOperaciones().recordCount("DESCENDIENTESRENTAS");

        // Children for whom isBHijos is false keep a base of 0.
        double [] dBase_hij = new double[numHijos];
        // Localización del registro relativo del descendiente activo
        ccReg = sesioAux.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");

        // Child i maps to declaration code 20 + i * 10, so child 1 is 30 and child 2 is 40. The
        // per-child arrays need at least numHijos entries.
        for (int i = 1; i <= numHijos; i++) {
            if (funcrentaValidador.isBHijos(sesioAux, i)) {
                // En ese caso me tengo que pasar a la declaración

                sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.parseInt(20+i*10)); 
                if (((redondea((dE1INGRESOH[i-1]+dE1SUMAH[i-1]+dE4AAH[i-1]+dE4ACH[i-1]+dE4AKH[i-1]+dE5IIH[i-1]+dE5ABH[i-1]),2))!=0)||(bExisteF1H[i-1])) {
                    dBase_hij[i-1] = obtenerValorPartidaDob(sesioAux, "IMPCL10EA");
                }
            }
        }
        // Se mueve de nuevo al registro correspondiente
        sesioAux.getOperaciones().move("DESCENDIENTESRENTAS", ccReg);

        // Comunidad Autónoma elegida (CAOC)
        int caoc_dec = obtenerValorPartidaInt(sesioAux, "CAOC");

        // Se comprueba si se tributa en conjunto
        double impCl10eaa_conj = 0;
        double impCl10ea_conj = 0;
        if (funcrentaValidador.isBConjunta(sesioAux)) {

            // Me paso a la declaración de la unidad familiar
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.UnidadFamiliar);

            // Se obtiene la base para calcular el importe
            double dBase_conj = dBase_dec + dBase_con;				
            for (int i = 1; i <= numHijos; i++) {
                dBase_conj = dBase_conj + dBase_hij[i-1];
            }
            
            // The joint CL10EA is the plain sum of the qualifying members' bases, with no
            // zero-income shortcut.
            impCl10ea_conj = dBase_conj;
            
            // The limit is recomputed from the UnidadFamiliar declaration's own CINTAUT and
            // deductions, not from the values read for the selected member.
            cintAut = obtenerValorPartidaDob(sesioAux, "CINTAUT");
            ded1a = obtenerValorPartidaDob(sesioAux, "DED1A");
            ded2a = obtenerValorPartidaDob(sesioAux, "DED2A");
            ded3a = obtenerValorPartidaDob(sesioAux, "DED3A");
            ded4a = obtenerValorPartidaDob(sesioAux, "DED4A");
            ded5a = obtenerValorPartidaDob(sesioAux, "DED5A");
            ded6a = obtenerValorPartidaDob(sesioAux, "DED6A");
            ded7a = obtenerValorPartidaDob(sesioAux, "DED7A");
            ded8a = obtenerValorPartidaDob(sesioAux, "DED8A");
            ded9a = obtenerValorPartidaDob(sesioAux, "DED9A");
            cl1 = obtenerValorPartidaDob(sesioAux, "CL1");
            cl2 = obtenerValorPartidaDob(sesioAux, "CL2");
            cl3 = obtenerValorPartidaDob(sesioAux, "CL3");
            cl31 = obtenerValorPartidaDob(sesioAux, "CL31");
            cl4 = obtenerValorPartidaDob(sesioAux, "CL4");
            cl5 = obtenerValorPartidaDob(sesioAux, "CL5");
            cl6 = obtenerValorPartidaDob(sesioAux, "CL6");
            cl17 = obtenerValorPartidaDob(sesioAux, "CL17");
            cl20 = obtenerValorPartidaDob(sesioAux, "CL20");			
            
            if (impCl10ea_conj>(cintAut-ded1a-ded2a-ded3a-ded4a-ded5a-ded6a-ded7a-ded8a-ded9a-cl1-cl2-cl3-cl31-cl4-cl5-cl6-cl17-cl20)) {
                impCl10eaa_conj = limitarI(cintAut-ded1a-ded2a-ded3a-ded4a-ded5a-ded6a-ded7a-ded8a-ded9a-cl1-cl2-cl3-cl31-cl4-cl5-cl6-cl17-cl20, 0);
            }
            else {
                impCl10eaa_conj = impCl10ea_conj;
            }

            escribirAutonomica(sesioAux, caoc_dec, 8, "CL10EAA" , impCl10eaa_conj);
            escribirAutonomica(sesioAux, caoc_dec, 8, "CL10EA" , impCl10ea_conj);
            
            // El importe CL10EAA influye en los totales, luego hay que recalcularlos
            resultado = calculosTotalesCastillaLeon(sesioAux);
            resultado = calculosTotalesAutonomicas(sesioAux);
        }
        // Me paso a la declaración original
        sesioAux = funcrentaValidador.irDeclaracion(sesioAux, decSel);

        // Y si hay que aplicar los cálculos se realizan y me vuelvo (opcional)
        if (bCero) {
            // CL10EAA is not re-run here, and since children feed the joint base, the chain ends
            // with terminarCalculosConHijos rather than terminarCalculos.
            resultado = castillaLeonCL11EAA(sesioAux, bCero);
            resultado = castillaLeonCLRDA(sesioAux, bCero);
            terminarCalculosConHijos(sesioAux, decSel, bCero, caoc_dec, 8);
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, decSel);
        }
        return "true";
    }
}
