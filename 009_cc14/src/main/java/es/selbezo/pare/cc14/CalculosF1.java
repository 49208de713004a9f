/*
 * Computes the F1 fields of a declaration session row by row over the FREATRENTAS table and its
 * INMATRENTAS rows, and keeps a joint (UnidadFamiliar) declaration in step with the individual
 * ones. Each public entry point first resolves the active declaration through funcrentaValidador,
 * then reads and writes named fields (partidas) of the current row, moving table cursors and
 * putting them back before returning. calculosF1 is the main driver: it recomputes the current row
 * with calculaF1Columna and every labelled row through calculosF1Total. It then reruns the F1ED
 * split and the column totals for each declaration, and runs G8 compensation, the A and E1
 * calculations, liquidation and the PAG4INMATRENTAS rebuild. In joint mode, calculaF1Columna and
 * calculaF1IN push rows into the joint declaration as parallel ';' field lists and '~' value
 * strings, matched by INDICE_F1 and INDICE_F1IN, and borraAtRentas deletes the same rows there.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Each method works on the session passed to it rather than on one stored in the object; the only
 * instance field the methods read is tabla.
 */
public class CalculosF1 extends CalculosRenta {

    private static final long serialVersionUID = -7350085331973232275L;

    protected static final int CTECUATRO = 4;
    protected static final int CTETRES = 3;
    /**
     * CTE is the starting amount for the running F1ED split: DIV_EXEN or EXENO is subtracted from
     * it, the result is floored at 0, and that remainder is then used up by DIVEX row by row.
     */
    protected static final int CTE = 1500;


    /**
     * Table walked by every cursor move, total and INDICE_F1 match in the methods here. It is not
     * final, so a subclass may point them at another table; calcularREDINI and escribirTitulares
     * use a local with the same name instead.
     */
    protected String tabla = "FREATRENTAS";

    public CalculosF1(ISesion sesion) throws ExceptionMotor {
        super(sesion);
        
    }

//------------------------------------------- MODULO DE ENTRADA DE DATOS -----------------------------------------

public void ponTitular(ISesion sesion) throws Exception{

    // Reacts to edits of F1NIFAR, F1NONIF or F1PCT on the current row. It refreshes F1NIFARDLG,
    // then either clears and deletes the row and recalculates, or writes the holder's label into
    // F1ETI.
    ISesion sesionDeclaracion = null;
    
    /***** DECLARACION ACTIVA ****************/
    Declarantes declaranteActivo = funcrentaValidador.cualDeclaracion(sesion);
    sesionDeclaracion = funcrentaValidador.irDeclaracion(sesion,declaranteActivo);

    String titular="";

    String varnif = sesionDeclaracion.getOperaciones().obtenerPartidaString("F1NIFAR");
    String nonif = sesionDeclaracion.getOperaciones().obtenerPartidaString("F1NONIF");
    // F1NIFAR takes precedence for F1NIFARDLG; when both identifiers are empty, F1NIFARDLG is not
    // written and keeps its earlier value.
    if (!"".equalsIgnoreCase(varnif)){ // si esta presente el nif
    	sesionDeclaracion.getOperaciones().establecerPartida("F1NIFARDLG", varnif);
    }else{
    	if (!"".equalsIgnoreCase(nonif)) // si no esta presente usa el nonif
    		sesionDeclaracion.getOperaciones().establecerPartida("F1NIFARDLG", nonif);
    	}
    // An empty F1PCT counts as 0.
    double pct = obtenerValorPartida(sesionDeclaracion, "F1PCT");

    // si se borra el nif del arrendatario se borran todos los valores. tener en cuenta los casos de varnif y de nonif
    if( varnif.equals("") && nonif.equals("")&&  pct==0)  // si no existe ningún valor se borra lo escrito
    {
    	// F1ETI is emptied first because calculosF1Total and copiarInmuebles skip every row whose
    	// F1ETI is empty.
    	sesionDeclaracion.getOperaciones().establecerPartida("F1ETI", "");
    	// The row is removed by its INDICE_F1 key in FREATRENTAS, the same key and table by which
    	// rows are found in the joint declaration. calculosF1 then runs with soloTotal "true", so
    	// calculaF1Columna, if reached, only redoes F1ED and the totals.
    	new Validaciones(sesionDeclaracion).borrarBorrandoEnConjunta(sesionDeclaracion, declaranteActivo, "INDICE_F1", "FREATRENTAS");
    	calculosF1(sesionDeclaracion,"true","false");
    }
    else
    {
	    // The label comes from the declaration that is active: the declarant, the spouse, or one
	    // child.
	    if(declaranteActivo.equals(Declarantes.Declarante)){
	        // El titular sera el declarante
	        titular = funcrentaValidador.leerTitularD(sesionDeclaracion);
	    }
	    else if(declaranteActivo.equals(Declarantes.Conyuge)){
	        // El titular sera el conyuge.
	        titular = funcrentaValidador.leerTitularC(sesionDeclaracion);
	    }
	    else{
	        // Los titulares seran los hijos posicionamos en la declaración del titular
	        for(int i=1; i<= sesionDeclaracion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++){
	            // Child i is the declarant whose code equals Declarantes.parseInt(20 + 10*i): 30
	            // for the first child and 40 for the second. If no child matches, titular stays
	            // empty and F1ETI is written as "".
	            if(declaranteActivo.equals(Declarantes.parseInt(20+10*i))){
	                titular =funcrentaValidador.leerTitularH(sesionDeclaracion,i);
	                break;
	            }
	        }
	    }
	
	    //Obtenemos el titular y lo introducimos en la partida
	    sesionDeclaracion.getOperaciones().establecerPartida("F1ETI",titular);
    }
}

/**
 * Positions FREATRENTAS on row idx and INMATRENTAS on row campo. In joint mode it also copies that
 * INMATRENTAS row into the UnidadFamiliar declaration; outside joint mode nothing else happens.
 * Always returns "true".
 */
public String calculaF1IN(ISesion sesion, Long idx, Integer campo) throws ExceptionMotor {

	

    ISesion sesionDeclaracion = null;
    ISesion sesionDeclaracionAux = null;
    String tablaIn = "INMATRENTAS";
    String partidaIdx = null;

    /***** DECLARACION ACTIVA ****************/
    Declarantes declaranteActivo = funcrentaValidador.cualDeclaracion(sesion);
    sesionDeclaracion = funcrentaValidador.irDeclaracion(sesion,declaranteActivo);
    sesionDeclaracion.getOperaciones().move(tabla, idx);
    sesionDeclaracion.getOperaciones().move(tablaIn, campo);

    /***** PROCESO *************************/
    String todasIn = "";
    String titularIndIn = ""; 	

        if (funcrentaValidador.isBConjunta(sesionDeclaracion)){

            // obtenemos los campos que queremos pasar
            String campos = "INDICE_F1IN;VART;VARPC;VARNAT;VARCL";

            String esterito= "";
            String variasPar= "";

            int cont =0;

            String varnif = "";
            String nonif = "";


            	// The value string follows the field list slot for slot: cont, VART, VARPC,
            	// VARNAT, VARCL, then VARRC. Reordering either side shifts every later field into
            	// the wrong slot.
            	titularIndIn = sesionDeclaracion.getOperaciones().obtenerPartidaString("VART");
                // INDICE_F1IN must hold an integer at this point; an empty or non-numeric value
                // makes parseInt throw NumberFormatException.
                cont = Integer.parseInt( sesionDeclaracion.getOperaciones().obtenerPartidaString("INDICE_F1IN"));
            	varnif = sesionDeclaracion.getOperaciones().obtenerPartidaString("VARPC");
            	nonif = sesionDeclaracion.getOperaciones().obtenerPartidaString("VARNAT");
            	esterito = sesionDeclaracion.getOperaciones().obtenerPartidaString("VARCL");
            	variasPar = sesionDeclaracion.getOperaciones().obtenerPartidaString("VARRC") ;

            	esterito = ""+cont+"~"+titularIndIn+"~"+varnif+"~"+nonif+"~"+esterito+"~";

            	// VARRC is appended to the field list on both branches. An empty or null VARRC is
            	// sent as a single space, so the sixth slot always has a token, e.g. 4~T~P~N~C~ ~.
            	if (variasPar != null && ! variasPar.equals("")){
                campos += ";" + "VARRC";
                esterito +=""+variasPar+"~";

            	}else{
            		campos += ";" + "VARRC";
            		esterito +=""+" "+"~";
            	}

               // INDICE_F1 of the current FREATRENTAS row names the parent row in the joint
               // declaration, and INDICE_F1IN = cont names the child row under it.
               partidaIdx = sesionDeclaracion.getOperaciones().obtenerPartidaString("INDICE_F1");

            	funcrentaValidador.copiarPartidas2(sesionDeclaracion, campos, esterito,Declarantes.UnidadFamiliar,"INDICE_F1IN","" + cont,tablaIn,"INDICE_F1",partidaIdx, tabla);

            // Switches back to the active declaration and puts INMATRENTAS on campo again, so the
            // caller finds the cursor where this method set it at the start.
            sesionDeclaracionAux = funcrentaValidador.irDeclaracion(sesionDeclaracion,declaranteActivo);
            sesionDeclaracionAux.getOperaciones().move(tablaIn, campo);
        	
        }
    return "true";
}


/**
 * Recomputes the derived columns of the current FREATRENTAS row, then the table totals. soloTotal
 * "true" makes this a totals-only pass: the column block and the copy into the joint declaration
 * are skipped, and only F1ED and the totals are redone. The active row key is captured first and
 * restored after each step that walks the table.
 */
public String calculaF1Columna(ISesion sesion, String soloTotal) throws Exception{

    ISesion sesionDeclaracion = null;
    ISesion sesionDeclaracionAux = null;

    /***** DECLARACION ACTIVA ****************/
    Declarantes declaranteActivo = funcrentaValidador.cualDeclaracion(sesion);
    sesionDeclaracion = funcrentaValidador.irDeclaracion(sesion,declaranteActivo);

    boolean esFamiliar = false;
    if (soloTotal.equalsIgnoreCase("true"))
    	esFamiliar = true;

	// EIValor is the F1EI sent to the joint declaration. It is read as stored when the active
	// declaration is UnidadFamiliar, computed by calcularF1EIConjunta in joint mode, and 0
	// otherwise.
	double EIValor = 0D;
	// exención que se aplica en la declaración conjunta
	double exenConjunta = 0D;

	int cont = 0;
	String titularInd = "";


    // The key is kept because calcularF1ED and the joint pass both move the tabla cursor, and
    // every write below must land on this row.
    long regAct = sesionDeclaracion.getOperaciones().obtenerClaveActiva(tabla);
    sesionDeclaracion.getOperaciones().move(tabla,regAct);

	String todas = "";
    double Fincomik= 0; double F1Ed= 0; double F1PFCk= 0; double F1PFNk= 0; double F1GONuk= 0; double F1Ek= 0; double F1AACk= 0; double F1GGk= 0;
	double F1PGk= 0; double F1GAHk= 0; double F1PAHk =0; double F1ENk= 0; double F1EOk= 0; double Fin= 0; double F1ECn= 0; double F1EDn= 0;
	double F1PFCn= 0; double F1PFNn= 0; double F1GONun= 0; double F1En= 0; double F1AACn= 0; double F1GGn= 0; double F1PGn= 0; double F1GAHn= 0;
	double F1PAHn = 0; double F1ENn= 0; double F1EOn= 0; double Fdgn= 0;


	if(!esFamiliar){
	    String indice = sesionDeclaracion.getOperaciones().obtenerPartidaString("INDICE_F1");

        // A row is numbered only once. A null, empty or "0" INDICE_F1 takes INDICE_GENERAL + 1,
        // which also becomes the new INDICE_GENERAL. For example, INDICE_GENERAL 7 gives the row 8
        // and leaves INDICE_GENERAL at 8. This number is the INDICE_F1 key passed to
        // copiarPartidas for the joint declaration.
        if (indice != null && !indice.equals("") && !indice.equals("0")) {
            cont = Integer.parseInt(indice);
        } else {
    	    // INDICE_GENERAL must parse as an integer, otherwise parseInt throws.
    	    cont = Integer.parseInt(sesionDeclaracion.getOperaciones().obtenerPartidaString("INDICE_GENERAL"));
	        cont++;
        	sesionDeclaracion.getOperaciones().establecerPartida("INDICE_F1", "" + cont);
        	sesionDeclaracion.getOperaciones().establecerPartida("INDICE_GENERAL", "" + cont);
        }

		// DIV_EXEN of this declarant's DIVIDENDOS row is the amount subtracted from CTE for the
		// individual split; EXENO is read separately for the joint split further down.
		double exen = exenPorTitular(sesionDeclaracion,declaranteActivo);

		//2. CALCULOS DEL VALORES (Columnas)
		exenConjunta = obtenerValorPartida(sesionDeclaracion,"EXENO");
		// F1EC = F1EA - F1EB, e.g. 1200 - 200 = 1000; it can be negative.
		double F1EC = obtenerValorPartida(sesionDeclaracion,"F1EA") - obtenerValorPartida(sesionDeclaracion,"F1EB");
		sesionDeclaracion.getOperaciones().establecerPartida("F1EC",""+F1EC);

		// calcularF1ED walks every row and leaves the cursor on the last one, so the active row is
		// restored before any more fields are read. sesionDeclaracionAux is the same object, not a
		// copy.
		double F1ED = calcularF1ED(sesionDeclaracion,exen);
		sesionDeclaracionAux = sesionDeclaracion;
        sesionDeclaracionAux.getOperaciones().move(tabla,regAct);

		double F1NIF = 0.0;
		double F1NONIF = 0.0;


		// Same F1NIFARDLG rule as in ponTitular: F1NIFAR first, then F1NONIF, with no write when
		// both are empty.
		String varnif = sesionDeclaracion.getOperaciones().obtenerPartidaString("F1NIFAR");
		String nonif = sesionDeclaracion.getOperaciones().obtenerPartidaString("F1NONIF");
		if (!"".equalsIgnoreCase(varnif)){ // si esta presente el nif
			sesionDeclaracion.getOperaciones().establecerPartida("F1NIFARDLG", varnif);
		}else{
			if (!"".equalsIgnoreCase(nonif)) // si no esta presente usa el nonif
				sesionDeclaracion.getOperaciones().establecerPartida("F1NIFARDLG", nonif);
	    }

		double F1EE = 0.0;
		double F1EF = 0.0;

		double F1IMP1=0D;
		double F1IMP2=0D;


		F1IMP1 = obtenerValorPartida(sesionDeclaracion,"IMP1");
		F1IMP2 = obtenerValorPartida(sesionDeclaracion,"IMP2");

		// In the UnidadFamiliar declaration, F1EE and F1EF are taken as stored on the row, because
		// copiarPartidas fills them there. Any other declaration derives them from IMP1 and IMP2.
		if (declaranteActivo.equals(Declarantes.UnidadFamiliar)){

			F1EE = obtenerValorPartida(sesionDeclaracion,"F1EE");
			F1EF = obtenerValorPartida(sesionDeclaracion,"F1EF");

		}else{
			F1EE = F1IMP1;
			F1EF = F1IMP2;
		}

	    // F1EG = F1EE - F1EF, e.g. 3000 - 800 = 2200.
	    double F1EG = F1EE - F1EF;

    	sesionDeclaracion.getOperaciones().establecerPartida("F1EE",F1EE);
    	sesionDeclaracion.getOperaciones().establecerPartida("F1EF",F1EF);
    	sesionDeclaracion.getOperaciones().establecerPartida("F1EG",F1EG);

    	double F1EI = 0;
    	double F1EH = 0;

		// Outside UnidadFamiliar, F1EH comes from RNA and F1EI from calcularF1EI, which also
		// writes REDINI and CALCULOF1EH. The joint variant is computed only to fill EIValor and
		// does not change the stored F1EI.
		if (declaranteActivo.equals(Declarantes.UnidadFamiliar)){
			F1EI = obtenerValorPartida(sesionDeclaracion,"F1EI");
			EIValor = F1EI;
			F1EH = obtenerValorPartida(sesionDeclaracion,"F1EH");

		}else{

			F1EH = obtenerValorPartida(sesionDeclaracion,"RNA");
			F1EI = calcularF1EI(sesionDeclaracion);
			if(funcrentaValidador.isBConjunta(sesionDeclaracion))
				EIValor = calcularF1EIConjunta(sesionDeclaracion);

        	sesionDeclaracion.getOperaciones().establecerPartida("F1EI",""+F1EI);
		}

    	sesionDeclaracion.getOperaciones().establecerPartida("F1EH",""+F1EH);

		// F1EJ = F1EH - F1EI, e.g. 10000 - 2500 = 7500.
		double F1EJ = F1EH-F1EI;
		sesionDeclaracion.getOperaciones().establecerPartida("F1EJ",F1EJ);

	    double F1EO = 0.0;

		double RETEA = 0.0;
		double RETEAE = 0.0;

		RETEA = obtenerValorPartida(sesionDeclaracion,"RETEA");
		RETEAE = obtenerValorPartida(sesionDeclaracion,"RETEAE");

		// Outside UnidadFamiliar, F1EO is RETEA + RETEAE; RETEAD is not part of the sum.
		if (declaranteActivo.equals(Declarantes.UnidadFamiliar))
			F1EO = obtenerValorPartida(sesionDeclaracion,"F1EO");
		else
        	F1EO = RETEA + RETEAE;

	        // Runs after both branches of the if above, so F1EO is always written back.
	        sesionDeclaracion.getOperaciones().establecerPartida("F1EO",""+F1EO);
	    }

    sesionDeclaracionAux = sesionDeclaracion;

	String campos =""; String esterito ="";
    if(funcrentaValidador.isBConjunta(sesionDeclaracion))
    {
		String campos_noFamiliar ="";
	    if (!esFamiliar){
			// This list and the string from formarValoresConjuna name the same 31 fields in the
			// same order. The F1EI slot carries EIValor rather than the stored F1EI.
			campos_noFamiliar = "INDICE_F1;F1ETI;F1NIFAR;F1NONIF;F1NIFARDLG;F1PCT;F1EA;F1EB;F1EC;F1PFP;F1PFN;"+
                          "F1EE;F1EF;F1EG;F1EH;F1EI;F1EJ;F1EK;F1EKT;F1EL;F1EM;F1EMPF;"+
			  			  "F1EN;F1ENPF;F1EO;DIVEX;GASADDEP;ORBO;RETEA;RETEAE;RETEAD";

   	        campos += campos_noFamiliar;

			sesionDeclaracionAux = sesionDeclaracion;
            esterito = formarValoresConjuna(sesionDeclaracionAux, cont, EIValor);
	    }
    }

    /************NIVEL SUPERIOR ***************************************** */

	/********* CONJUNTA ***********************************************************************/
    ISesion sesionDeclaracionConjunta = null;

    // Joint block: it runs on a full pass and on a totals-only pass, but only a full pass copies
    // the row.
    if (funcrentaValidador.isBConjunta(sesionDeclaracion)){

	    // Every write from here until the switch back lands in the UnidadFamiliar declaration.
	    sesionDeclaracionConjunta =  funcrentaValidador.irDeclaracion(sesionDeclaracion, Declarantes.UnidadFamiliar);


		// The row is matched in the joint table by INDICE_F1 = cont, the number assigned above.
		if (!esFamiliar)
		    funcrentaValidador.copiarPartidas(sesionDeclaracionConjunta, campos,esterito, Declarantes.UnidadFamiliar,"INDICE_F1","" + cont, tabla);

		// Reruns the F1ED split over the joint rows with EXENO from the individual declaration. In
		// a soloTotal pass exenConjunta is never read and stays 0, so this split starts from the
		// full CTE of 1500.
		calcularF1ED(sesionDeclaracionConjunta,exenConjunta);
 
		// regAct2 is the joint cursor as calcularF1ED left it; it is restored once the totals have
		// been written.
		long regAct2=  sesionDeclaracionConjunta.getOperaciones().obtenerClaveActiva(tabla);

	    establecerPartidas(sesionDeclaracionConjunta);
	    sesionDeclaracionConjunta.getOperaciones().move(tabla,regAct2);

	    // Back on the active declaration, the tabla cursor returns to regAct so that callers
	    // walking rows, such as calculosF1Total, continue from the same row.
	    sesionDeclaracion = funcrentaValidador.irDeclaracion(sesionDeclaracionConjunta,declaranteActivo);
	    sesionDeclaracion.getOperaciones().move(tabla,regAct);

    }// fin de conjunta

    // Totals for the active declaration are written after the joint pass, so they reflect this
    // row's new columns.
    establecerPartidas(sesionDeclaracion);

    double F1ED = obtenerValorPartida(sesionDeclaracion,"F1ED");
    // F1ED of the restored current row is reported to the rule engine through
    // getGestionReglas().partidaModificada.
    sesionDeclaracion.getGestionReglas().partidaModificada("F1ED",F1ED);

    return "true";
}

/**
 * Recomputes F1ED on every FREATRENTAS row of one declaration, then the table totals. contador
 * picks the DIVIDENDOS row whose DIV_EXEN is subtracted from CTE; calculosF1 passes 1 for the
 * declarant, 2 for the spouse and i + 2 for child i. The split loop repeats calcularF1ED inline.
 * Always returns "true".
 */
public String calculaF1Ind(ISesion sesion, int contador) throws Exception{

	ISesion sesionDeclaracion = null;
	/***** DECLARACION ACTIVA ****************/
	Declarantes declaranteAct = funcrentaValidador.cualDeclaracion(sesion);
	sesionDeclaracion = funcrentaValidador.irDeclaracion(sesion,declaranteAct);

	long regAct = sesionDeclaracion.getOperaciones().obtenerClaveActiva(tabla);
	long regK;
	double exen = 0D;

	//RESUMEN DE LA RENTA //
	sesionDeclaracion.getOperaciones().move("DIVIDENDOS",contador);
	double exenDiv = obtenerValorPartida(sesionDeclaracion, "DIV_EXEN");

	// For example, DIV_EXEN 400 leaves 1100 to share out, and DIV_EXEN 2000 gives -500, which is
	// floored to 0.
	exen = CTE-exenDiv;
	if(exen<0)
	    exen=0;

	regK = sesionDeclaracion.getOperaciones().obtenerClaveActiva(tabla);
	double F1ED  = 0;
	double total = 0;

	long reg2= 0;
	long reg3 = sesionDeclaracion.getOperaciones().moveFirst(tabla);
	double F1REDRENTA = 0;
	double F1ORBO = 0;
	double F1GASADDEP = 0;
	long regTodos = sesionDeclaracion.getOperaciones().recordCount(tabla);

	/****** a nivel individual **/
	while (reg2 != reg3){
	    // Running split: each row's DIVEX first uses up what is left of exen, and only the excess
	    // becomes F1ED. For example, exen 1100 with DIVEX 800 then 500 gives F1ED 0 then 200, with
	    // exen at 300 then 0. ORBO is then added and GASADDEP subtracted, with no floor after
	    // that.
	    total = obtenerValorPartida(sesionDeclaracion,"DIVEX");
	    if(total >= exen){
	        F1ED = total - exen;
	        exen = 0;
	            if (F1ED < 0)
	                F1ED = 0;
	    }
	    else{
	        exen = exen - total;
	        F1ED = 0;
	    }
	    
	    F1ORBO = obtenerValorPartida(sesionDeclaracion,"ORBO");
	    F1GASADDEP = obtenerValorPartida(sesionDeclaracion,"GASADDEP");
	    F1ED = F1ED + F1ORBO - F1GASADDEP;

	    sesionDeclaracion.getOperaciones().establecerPartida("F1ED",F1ED);
	    // Once reg3 reaches regTodos, moveNext is no longer called, so reg2 catches up with reg3
	    // and the loop ends after the last row has been processed.
	    reg2 = reg3;
	    if(reg3!=regTodos)
	        reg3 = sesionDeclaracion.getOperaciones().moveNext(tabla);
	}
	// The split left the cursor on the last row; it is put back before the totals.
	sesionDeclaracion.getOperaciones().move(tabla,regK);

	// Each total sums one column over all rows of tabla with sumaPartidas and is stored as a
	// string. The set is the same one establecerPartidas writes.
	double F1CMG = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EC",tabla});
	sesionDeclaracion.getOperaciones().establecerPartida("F1CMG", "" + F1CMG);

	double F1CMAH = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1ED",tabla});
	sesionDeclaracion.getOperaciones().establecerPartida("F1CMAH", "" + F1CMAH);

	double F1PFPT = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1PFP",tabla});
	sesionDeclaracion.getOperaciones().establecerPartida("F1PFPT", "" + F1PFPT);

	double F1PFNT = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1PFN",tabla});
	sesionDeclaracion.getOperaciones().establecerPartida("F1PFNT", "" + F1PFNT);

	double F1CIM = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EG",tabla});
	sesionDeclaracion.getOperaciones().establecerPartida("F1CIM", "" + F1CIM);

	double F1AAEE = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EJ",tabla});
	sesionDeclaracion.getOperaciones().establecerPartida("F1AAEE", "" + F1AAEE);

	double F1GG = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EK",tabla});
	sesionDeclaracion.getOperaciones().establecerPartida("F1GG", "" + F1GG);

	double F1GGT = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EKT",tabla});
	sesionDeclaracion.getOperaciones().establecerPartida("F1GGT", "" + F1GGT);

	double F1PG = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EL",tabla});
	sesionDeclaracion.getOperaciones().establecerPartida("F1PG", "" + F1PG);

	double F1GAH = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EM",tabla});
	sesionDeclaracion.getOperaciones().establecerPartida("F1GAH", "" + F1GAH);

	double F1EMPFT = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EMPF",tabla});
	sesionDeclaracion.getOperaciones().establecerPartida("F1EMPFT", "" + F1EMPFT);

	double F1PAH= funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EN",tabla});
	sesionDeclaracion.getOperaciones().establecerPartida("F1PAH", "" + F1PAH);

	double F1EAHPFT = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1ENPF",tabla});
	sesionDeclaracion.getOperaciones().establecerPartida("F1EAHPFT", "" + F1EAHPFT);

	double RET5 = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EO",tabla});
	sesionDeclaracion.getOperaciones().establecerPartida("RET5",""+RET5);

	// Restores the row that was active on entry.
	sesionDeclaracion.getOperaciones().move(tabla,regAct);

	return "true";
}

/**
 * Joint counterpart of calculaF1Ind: the amount subtracted from CTE is EXENO of the given
 * declaration rather than a DIVIDENDOS row, and the totals written are the same.
 */
public String calculaF1Conj(ISesion sesion) throws Exception{
	
	ISesion sesionDeclaracion = null;

    Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
    sesionDeclaracion = funcrentaValidador.irDeclaracion(sesion,declarante);

    double exen = 0D;
    double total = 0D;
    double F1ED = 0D;
    //RESUMEN DE LA RENTA //
    double exenDiv = obtenerValorPartida(sesionDeclaracion, "EXENO");
    // For example, EXENO 600 leaves 900 for the joint split.
    exen= CTE - exenDiv;
    if(exen<0)
        exen=0;

    long regAct = sesionDeclaracion.getOperaciones().obtenerClaveActiva(tabla);
    long reg2= 0;
    long reg3 = sesionDeclaracion.getOperaciones().moveFirst(tabla);
    double F1ORBO = 0D;
    double F1GASADDEP = 0D;
    long regTodos = sesionDeclaracion.getOperaciones().recordCount(tabla);

   while (reg2 != reg3){
        total = obtenerValorPartida(sesionDeclaracion,"DIVEX");
        if(total >= exen){
            F1ED = total - exen;
            exen = 0;
                if (F1ED < 0)
                    F1ED = 0;
        }
        else{
            exen = exen - total;
            F1ED = 0;
        }
        F1ORBO = obtenerValorPartida(sesionDeclaracion,"ORBO");
        F1GASADDEP = obtenerValorPartida(sesionDeclaracion,"GASADDEP");
        F1ED = F1ED + F1ORBO - F1GASADDEP;
        sesionDeclaracion.getOperaciones().establecerPartida("F1ED",F1ED);
        reg2 = reg3;
        if(reg3!=regTodos)
            reg3 = sesionDeclaracion.getOperaciones().moveNext(tabla);
    }
    // Restores the entry row before summing, as calculaF1Ind does.
    sesionDeclaracion.getOperaciones().move(tabla,regAct);

    double F1CMG = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EC",tabla});
    sesionDeclaracion.getOperaciones().establecerPartida("F1CMG", "" + F1CMG);
    double F1CMAH = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1ED",tabla});
    sesionDeclaracion.getOperaciones().establecerPartida("F1CMAH", "" + F1CMAH);
    double F1PFPT = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1PFP",tabla});
    sesionDeclaracion.getOperaciones().establecerPartida("F1PFPT", "" + F1PFPT);
    double F1PFNT = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1PFN",tabla});
    sesionDeclaracion.getOperaciones().establecerPartida("F1PFNT", "" + F1PFNT);
    double F1CIM = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EG",tabla});
    sesionDeclaracion.getOperaciones().establecerPartida("F1CIM", "" + F1CIM);
    double F1AAEE = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EJ",tabla});
    sesionDeclaracion.getOperaciones().establecerPartida("F1AAEE", "" + F1AAEE);
    double F1GG = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EK",tabla});
    sesionDeclaracion.getOperaciones().establecerPartida("F1GG", "" + F1GG);
    double F1GGT = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EKT",tabla});
    sesionDeclaracion.getOperaciones().establecerPartida("F1GGT", "" + F1GGT);
    double F1PG = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EL",tabla});
    sesionDeclaracion.getOperaciones().establecerPartida("F1PG", "" + F1PG);
    double F1GAH = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EM",tabla});
    sesionDeclaracion.getOperaciones().establecerPartida("F1GAH", "" + F1GAH);
    double F1EMPFT = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EMPF",tabla});
    sesionDeclaracion.getOperaciones().establecerPartida("F1EMPFT", "" + F1EMPFT);
    double F1PAH= funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EN",tabla});
    sesionDeclaracion.getOperaciones().establecerPartida("F1PAH", "" + F1PAH);
    double F1EAHPFT = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1ENPF",tabla});
    sesionDeclaracion.getOperaciones().establecerPartida("F1EAHPFT", "" + F1EAHPFT);
    double RET5 = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EO",tabla});
    sesionDeclaracion.getOperaciones().establecerPartida("RET5",""+RET5);

    return " true";


}


/**
 * Drives a full F1 recalculation. recalCompesacion "true" skips the current-row recalculation and
 * calculaLiquidacion. soloTotal is passed through to calculaF1Columna. The method finishes on the
 * active declaration and returns "true".
 */
public String calculosF1(ISesion sesion, String soloTotal, String recalCompesacion) throws Exception {

    boolean liqInmediata = false;
    if (recalCompesacion.equals("true"))
    liqInmediata = true;

    ISesion sesionDeclaracion = null;

        /* 0. DECLARACION ACTIVA */
        Declarantes declaranteActivo = funcrentaValidador.cualDeclaracion(sesion);
        sesionDeclaracion = funcrentaValidador.irDeclaracion(sesion,declaranteActivo);

        if (!liqInmediata){
	       String varnif = sesionDeclaracion.getOperaciones().obtenerPartidaString("F1NIFAR");
	       String nonif = sesionDeclaracion.getOperaciones().obtenerPartidaString("F1NONIF");
	       if (!"".equalsIgnoreCase(varnif)){ // si esta presente el nif
		    	sesionDeclaracion.getOperaciones().establecerPartida("F1NIFARDLG", varnif);
	       }else{
	           if (!"".equalsIgnoreCase(nonif)) // si no esta presente usa el nonif
	        	sesionDeclaracion.getOperaciones().establecerPartida("F1NIFARDLG", nonif);
	        }
	       double pct = obtenerValorPartida(sesionDeclaracion, "F1PCT");

	       // A row with no F1NIFAR, no F1NONIF and F1PCT 0 counts as empty and is not recomputed;
	       // ponTitular clears such rows.
	       if (!(varnif.equals("") && nonif.equals("") && pct==0))
	    	   calculaF1Columna(sesionDeclaracion, soloTotal); 

    }

   // Totales
   calculosF1Total(sesionDeclaracion);

   // A null active declaration skips every per-declaration step below, leaving only the totals
   // pass.
   if (declaranteActivo!=null){
        // Each declaration in turn gets its F1ED split and totals from calculaF1Ind or
        // calculaF1Conj, followed at once by calculaG8Compensacion on that same declaration.
        sesionDeclaracion =  funcrentaValidador.irDeclaracion(sesionDeclaracion, Declarantes.Declarante);
        calculaF1Ind(sesionDeclaracion, 1);
        
        // One CalculosG8, built on the declarant's session, is reused for the spouse, the children
        // and the joint declaration; each call receives the session it should work on.
        CalculosG8 calcG8 =new CalculosG8(sesionDeclaracion);
        calcG8.calculaG8Compensacion(sesionDeclaracion);
		
        if (funcrentaValidador.isBConyuge(sesionDeclaracion)){
          sesionDeclaracion =  funcrentaValidador.irDeclaracion(sesionDeclaracion, Declarantes.Conyuge);
          calculaF1Ind(sesionDeclaracion, 2);
          calcG8.calculaG8Compensacion(sesionDeclaracion);      }

        int i=1;
        // Child i is handled only when isBHijos is true for it, with declarant code 20 + 10*i and
        // DIVIDENDOS row i + 2.
        for (i=1;i<=sesionDeclaracion.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++){
            if (funcrentaValidador.isBHijos(sesionDeclaracion,i)){
                sesionDeclaracion =  funcrentaValidador.irDeclaracion(sesionDeclaracion, Declarantes.parseInt(20 + 10*i ));
                calculaF1Ind(sesionDeclaracion,(i+2));
                calcG8.calculaG8Compensacion(sesionDeclaracion);
            }
        }
        
        // The joint declaration comes last, after every individual declaration has its F1ED and
        // totals.
        if (funcrentaValidador.isBConjunta(sesionDeclaracion)){
        
           sesionDeclaracion =  funcrentaValidador.irDeclaracion(sesionDeclaracion, Declarantes.UnidadFamiliar);
           calculaF1Conj(sesionDeclaracion);
           calcG8.calculaG8Compensacion(sesionDeclaracion);
        }

        // Back on the active declaration, the A and E1 calculations run after all F1 totals and
        // compensations. Liquidation runs only when recalCompesacion is not "true".
        sesionDeclaracion =  funcrentaValidador.irDeclaracion(sesionDeclaracion, declaranteActivo);
        CalculosA calculosA = new CalculosA(sesionDeclaracion);
        CalculosE1 calculosE1 = new CalculosE1(sesionDeclaracion);

        calculosA.calculosA(sesionDeclaracion,"false");
        calculosE1.calculosE1(sesionDeclaracion,"false","true");

        if (!liqInmediata)
			calculaLiquidacion(sesionDeclaracion);
		
		// PAG4INMATRENTAS is rebuilt in each declaration present (declarant, spouse, each child,
		// joint) from that declaration's own rows.
		copiarInmuebles(sesionDeclaracion, Declarantes.Declarante);
        if (funcrentaValidador.isBConyuge(sesionDeclaracion))
        	copiarInmuebles(sesionDeclaracion, Declarantes.Conyuge);

        for (i=1;i<=sesionDeclaracion.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++){
            if (funcrentaValidador.isBHijos(sesionDeclaracion,i))
            	copiarInmuebles(sesionDeclaracion, Declarantes.parseInt(20 + 10*i ));
            }

        if (funcrentaValidador.isBConjunta(sesionDeclaracion))
        	copiarInmuebles(sesionDeclaracion, Declarantes.UnidadFamiliar);
        
        sesionDeclaracion =  funcrentaValidador.irDeclaracion(sesionDeclaracion, declaranteActivo);
    }

    return "true";
}

/**
 * Rebuilds PAG4INMATRENTAS in the given declaration. It deletes every row, then, for each
 * FREATRENTAS row with a non-empty F1ETI, adds one row per INMATRENTAS record visited from
 * moveFirst, copying VART, VARPC, VARNAT, VARCL and VARRC.
 */
private void copiarInmuebles(ISesion sesion, Declarantes declaranteActivo) throws ExceptionMotor{
	ISesion sesionDeclaracion =  funcrentaValidador.irDeclaracion(sesion, declaranteActivo);
	long regAct, reg2, reg3, regTodos;

	sesionDeclaracion.getOperaciones().borrarRegistros("PAG4INMATRENTAS");
	regAct = sesionDeclaracion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
	reg2=0;
	reg3 = sesionDeclaracion.getOperaciones().moveFirst("FREATRENTAS");
	regTodos = sesionDeclaracion.getOperaciones().recordCount("FREATRENTAS");

	while (reg2 != reg3){
		String f1eti = sesionDeclaracion.getOperaciones().obtenerPartidaString("F1ETI") ;
		if ((f1eti != null) && (!f1eti.equals(""))){
			// The INMATRENTAS cursor is saved for each parent row and restored after its inner
			// walk.
			long auxReg = sesionDeclaracion.getOperaciones().obtenerClaveActiva("INMATRENTAS");
			long rADI = sesionDeclaracion.getOperaciones().moveFirst("INMATRENTAS");
			long aRADI=0;
			long c3 = sesionDeclaracion.getOperaciones().recordCount("INMATRENTAS");

			while (aRADI!=rADI){
				sesionDeclaracion.getOperaciones().anniadirRegistro("PAG4INMATRENTAS");
				sesionDeclaracion.getOperaciones().establecerPartida("PAG4VART", sesionDeclaracion.getOperaciones().obtenerPartidaString("VART"));

                // PAG4VARNIF takes F1NIFAR trimmed, or F1NONIF trimmed when F1NIFAR is blank, and
                // PAG4VARNR records whether F1NONIF was used. For example, F1NIFAR "  " and
                // F1NONIF "X1" give "X1" and true; both blank give "" and false.
                String nif = sesionDeclaracion.getOperaciones().obtenerPartidaString("F1NIFAR").trim() ;
                boolean esNonif = false;
                if (nif.trim().length() == 0)
                {
                    nif = sesionDeclaracion.getOperaciones().obtenerPartidaString("F1NONIF").trim();
                    if ((nif != null)&&(!nif.trim().equals("")))
                        esNonif = true;
                }
                sesionDeclaracion.getOperaciones().establecerPartida("PAG4VARNIF", nif);

				sesionDeclaracion.getOperaciones().establecerPartida("PAG4VARPC", sesionDeclaracion.getOperaciones().obtenerPartidaString("VARPC"));
				sesionDeclaracion.getOperaciones().establecerPartida("PAG4VARNAT", sesionDeclaracion.getOperaciones().obtenerPartidaString("VARNAT"));
				sesionDeclaracion.getOperaciones().establecerPartida("PAG4VARCL", sesionDeclaracion.getOperaciones().obtenerPartidaString("VARCL"));
				sesionDeclaracion.getOperaciones().establecerPartida("PAG4VARRC", sesionDeclaracion.getOperaciones().obtenerPartidaString("VARRC"));

                sesionDeclaracion.getOperaciones().establecerPartida("PAG4VARNR", esNonif);

                aRADI = rADI;
				// Same end rule as the outer loop: siguienteRegistro stops advancing at the record
				// count, and the loop then exits.
				rADI = siguienteRegistro(sesionDeclaracion, rADI, c3,"INMATRENTAS");
			}
			sesionDeclaracion.getOperaciones().move("INMATRENTAS",auxReg);
		}
		reg2 = reg3;
		reg3 = siguienteRegistro(sesionDeclaracion, reg3,regTodos,"FREATRENTAS");
	}
	// Restores the FREATRENTAS row that was active on entry.
	sesionDeclaracion.getOperaciones().move("FREATRENTAS",regAct);
}

/**
 * Runs calculaF1Columna with soloTotal "false" on every FREATRENTAS row whose F1ETI is set, then
 * CalculosE1.calculosEmpleo, then restores the entry row. Always returns "true".
 */
public String calculosF1Total(ISesion sesion) throws Exception {

    ISesion sesionDeclaracion = null;

    Declarantes declaranteActivo = funcrentaValidador.cualDeclaracion(sesion);
    sesionDeclaracion = funcrentaValidador.irDeclaracion(sesion,declaranteActivo);

    long regAct, reg2, reg3, regTodos;

    regAct = sesionDeclaracion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
    reg2 = 0;
    reg3 = sesionDeclaracion.getOperaciones().moveFirst("FREATRENTAS");
    regTodos = sesionDeclaracion.getOperaciones().recordCount("FREATRENTAS");

    while (reg2 != reg3){
    	String f1eti = sesionDeclaracion.getOperaciones().obtenerPartidaString("F1ETI") ;
    	// Rows without a label, such as those ponTitular has cleared, are skipped.
    	// calculaF1Columna moves back to its starting row before returning, and siguienteRegistro
    	// advances from there.
    	if ((f1eti != null) && (!f1eti.equals(""))){
    		calculaF1Columna(sesionDeclaracion, "false");
    	}
    	reg2 = reg3;
    	reg3 = siguienteRegistro(sesionDeclaracion, reg3,regTodos,"FREATRENTAS");
    }

    CalculosE1 calculosE1 = new CalculosE1(sesionDeclaracion);
    calculosE1.calculosEmpleo(sesionDeclaracion, "false");

    sesionDeclaracion.getOperaciones().move("FREATRENTAS",regAct);
    return "true";

}


/**
 * Clears the F1 fields of the current row and deletes its INMATRENTAS rows, here and in the joint
 * declaration, then reruns calculosF1. It returns "false" without changing anything when the
 * dialog answers 4, and "true" otherwise.
 */
public String borraAtRentas(ISesion sesion) throws Exception {

    ISesion sesionDeclaracion = null;
    
    Declarantes declaranteActivo = funcrentaValidador.cualDeclaracion(sesion);
    sesionDeclaracion = funcrentaValidador.irDeclaracion(sesion,declaranteActivo);

    // Comprobamos los datos
    boolean continuar = false;
    double error = 0.0D;

    // The non-short-circuit | means every field is read. An empty one counts as 0.
    if (obtenerValorPartida(sesionDeclaracion, "F1EA")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "F1EB")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "F1ED")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "F1PFP")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "F1PFN")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "DIVEX")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "ORBO")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "F1EE")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "F1EF")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "F1EH")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "F1EI")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "F1EK")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "F1EKT")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "F1EL")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "F1EM")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "F1EMPF")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "F1EN")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "F1ENPF")!=0 |
    	obtenerValorPartida(sesionDeclaracion, "F1EO")!=0
     ){
    	 continuar=true;
     }

    // The dialog 100P293 is shown only when at least one checked field is non-zero; a row holding
    // nothing is cleared without asking.
    if (continuar){
	     error = Validaciones.dialogo(sesionDeclaracion, "100P293",  Integer.valueOf(11));

	     if  (error == 4)
	           return "false";
       }


    // Borramos los datos
    sesionDeclaracion.getOperaciones().establecerPartida("F1NIFAR","");
    // Fields are set to the empty string, which obtenerValorPartida later reads as 0.
    sesionDeclaracion.getOperaciones().establecerPartida("F1NONIF","");
    sesionDeclaracion.getOperaciones().establecerPartida("F1PCT","");

    sesionDeclaracion.getOperaciones().establecerPartida("F1EA","");
    sesionDeclaracion.getOperaciones().establecerPartida("F1EB","");
    sesionDeclaracion.getOperaciones().establecerPartida("F1ED","");

    sesionDeclaracion.getOperaciones().establecerPartida("F1PFP","");
    sesionDeclaracion.getOperaciones().establecerPartida("F1PFN","");

    sesionDeclaracion.getOperaciones().establecerPartida("F1EE","");
    sesionDeclaracion.getOperaciones().establecerPartida("F1EF","");

    sesionDeclaracion.getOperaciones().establecerPartida("F1EK","");
    sesionDeclaracion.getOperaciones().establecerPartida("F1EKT","");

    sesionDeclaracion.getOperaciones().establecerPartida("F1EL","");

    sesionDeclaracion.getOperaciones().establecerPartida("F1EM","");
    sesionDeclaracion.getOperaciones().establecerPartida("F1EMPF","");

    sesionDeclaracion.getOperaciones().establecerPartida("F1EN","");
    sesionDeclaracion.getOperaciones().establecerPartida("F1ENPF","");
    sesionDeclaracion.getOperaciones().establecerPartida("F1EO","");

	sesionDeclaracion.getOperaciones().establecerPartida("DIVEX","");
	sesionDeclaracion.getOperaciones().establecerPartida("GASADDEP","");
	sesionDeclaracion.getOperaciones().establecerPartida("ORBO","");

    sesionDeclaracion.getOperaciones().establecerPartida("RNA", "");
    sesionDeclaracion.getOperaciones().establecerPartida("REDMI", "");
    sesionDeclaracion.getOperaciones().establecerPartida("RDTOINI", "");

    sesionDeclaracion.getOperaciones().establecerPartida("F1EH","");
    sesionDeclaracion.getOperaciones().establecerPartida("F1EI","");
    sesionDeclaracion.getOperaciones().establecerPartida("F1EJ","");

    // Besides being emptied, F1EH and F1EI are set to engine state 254.
    sesionDeclaracion.getOperaciones().establecerEstado("F1EH",254);
    sesionDeclaracion.getOperaciones().establecerEstado("F1EI",254);

    sesionDeclaracion.getOperaciones().establecerPartida("RETEA","");
    sesionDeclaracion.getOperaciones().establecerPartida("RETEAE","");
    sesionDeclaracion.getOperaciones().establecerPartida("RETEAD","");

    sesionDeclaracion.getOperaciones().establecerPartida("IMP1","");
    sesionDeclaracion.getOperaciones().establecerPartida("IMP2","");


    //borramos los dependientes

    int nuc = 0;
    String tablaIn = "INMATRENTAS";
    long regK = sesionDeclaracion.getOperaciones().obtenerClaveActiva(tabla);
    int rADI1;
    // Records are deleted from the last to the first, so a deletion does not shift the ones
    // still to visit. Each deleted row is also removed from the joint declaration, located there
    // by INDICE_F1 and INDICE_F1IN.
    for (long i = sesionDeclaracion.getOperaciones().recordCount(tablaIn);i>=1;i--){
        sesionDeclaracion.getOperaciones().move(tablaIn,i);
        // The "0" prefix lets an empty index parse as 0, and "0" + "12" is "012", which parses to
        // 12.
        nuc = Integer.parseInt("0"+sesionDeclaracion.getOperaciones().obtenerPartidaString("INDICE_F1"));
        rADI1 = Integer.parseInt("0"+sesionDeclaracion.getOperaciones().obtenerPartidaString("INDICE_F1IN"));
        sesionDeclaracion.getOperaciones().borrarRegistro(tablaIn);

        if(funcrentaValidador.isBConjunta(sesionDeclaracion)){

            sesionDeclaracion =  funcrentaValidador.irDeclaracion(sesionDeclaracion, Declarantes.UnidadFamiliar);
            // The joint row is deleted only when both lookups succeed: FREATRENTAS by INDICE_F1 =
            // nuc, then INMATRENTAS by INDICE_F1IN = rADI1.
            if (funcrentaValidador.colocaMotorDeTablaEnPosicion(sesionDeclaracion,tabla,"INDICE_F1",String.valueOf(nuc)))
	            if (funcrentaValidador.colocaMotorDeTablaEnPosicion(sesionDeclaracion,tablaIn,"INDICE_F1IN",String.valueOf(rADI1)))
		            sesionDeclaracion.getOperaciones().borrarRegistro(tablaIn);
            // The session is switched back and the tabla cursor reset to regK on every pass, so
            // the next deletion in the individual declaration starts from the same FREATRENTAS
            // row.
            sesionDeclaracion = funcrentaValidador.irDeclaracion(sesionDeclaracion,declaranteActivo);
            sesionDeclaracion.getOperaciones().move(tabla,regK);
        }
    }

    sesionDeclaracion = funcrentaValidador.irDeclaracion(sesionDeclaracion,declaranteActivo);
    sesionDeclaracion.getOperaciones().move(tabla,regK);

    // Both flags "false" make this a full pass: the current row is recomputed, liquidation runs,
    // and PAG4INMATRENTAS is rebuilt without the deleted rows.
    calculosF1(sesionDeclaracion,"false","false");
    return "true";
}


  /**
   * Reads a field as a double from the declaration that cualDeclaracion picks for the session,
   * which may be a different session from the one passed. A null or empty field gives 0, e.g. ""
   * gives 0.0 and "12.5" gives 12.5. Text that Double.parseDouble rejects throws
   * NumberFormatException.
   */
  protected double obtenerValorPartida(ISesion sesion,
			String partida) throws NumberFormatException, ExceptionMotor {
		double valor = 0;

		ISesion sesionDeclaracion = null;
		Declarantes declaracionActiva = funcrentaValidador.cualDeclaracion(sesion);
		sesionDeclaracion = funcrentaValidador.irDeclaracion(sesion,
				declaracionActiva);

		if ((sesionDeclaracion.getOperaciones().obtenerPartidaString(partida) == null)
				|| (sesionDeclaracion.getOperaciones()
						.obtenerPartidaString(partida).equals(""))) {
		} else
			valor = Double.parseDouble(""
					+ sesionDeclaracion.getOperaciones()
							.obtenerPartidaString(partida));

		return valor;
	}

    /**
     * Moves DIVIDENDOS to row toInt()/10 and returns its DIV_EXEN, leaving that cursor moved. With
     * integer division, a child code built as 20 + 10*i selects row i + 2.
     */
    protected double exenPorTitular(ISesion sesion, Declarantes declaranteAct) throws NumberFormatException, ExceptionMotor{

        double exenDiv = 0.0D;
        sesion.getOperaciones().move("DIVIDENDOS",declaranteAct.toInt()/10);
        exenDiv = obtenerValorPartida(sesion, "DIV_EXEN");
        return exenDiv;

    }



    /**
     * Shares CTE minus exenDiv, floored at 0, across the DIVEX of all rows of tabla in order. It
     * writes each row's F1ED, returns the last row's F1ED and leaves the cursor on the last row.
     * For example, exenDiv 400 gives 1100, and DIVEX 800, 500, 100 with no ORBO or GASADDEP give
     * F1ED 0, 200, 100.
     */
    protected double calcularF1ED(ISesion sesion, double exenDiv) throws ExceptionMotor{

	    double exen;
        double total;
        double F1ED = 0.0D;
        exen= CTE-exenDiv;
        if(exen<0)
            exen=0;
        long reg2= 0;
        long reg3 = sesion.getOperaciones().moveFirst(tabla);
        double F1ORBO = 0D;
        double F1GASADDEP = 0D;
        long regTodos = sesion.getOperaciones().recordCount(tabla);
       while (reg2 != reg3){
            total = obtenerValorPartida(sesion,"DIVEX");
            if(total >= exen){
                F1ED = total - exen;
                exen = 0;
                    if (F1ED < 0)
                        F1ED = 0;
            }
            else{
                exen = exen - total;
                F1ED = 0;
            }
            F1ORBO = obtenerValorPartida(sesion,"ORBO");
            F1GASADDEP = obtenerValorPartida(sesion,"GASADDEP");
            F1ED = F1ED + F1ORBO - F1GASADDEP;
            sesion.getOperaciones().establecerPartida("F1ED",F1ED);
            reg2 = reg3;
            if(reg3!=regTodos)
                reg3 = sesion.getOperaciones().moveNext(tabla);
        }
      return F1ED;
    }

    /**
     * Computes REDINI for the active row and every row after it, writing each one, and returns the
     * active row's value. sumaReducciones starts as the REDINI already stored on earlier rows and
     * grows with each row written, so the caps shrink as the walk proceeds.
     */
    protected double calcularREDINI(ISesion sesion) throws Exception{

		double REDINI = 0D;
		String tabla = "FREATRENTAS";
		long regAct = sesion.getOperaciones().obtenerClaveActiva(tabla);
		long reg2= 0;
		long reg3 = sesion.getOperaciones().moveFirst(tabla);
		long regTodos = sesion.getOperaciones().recordCount(tabla);
		double sumaReducciones = 0D;
		double sumaRDTO1 = 0D;

		// acumulados de los registros anteriores al activo
		while((reg3 != reg2) && (reg3 < regAct)){

			// The first pass only adds up earlier rows' stored REDINI and RDTOINI; it stops with
			// reg3 on the first key that is not below regAct.
			reg2=reg3;
			sumaReducciones = sumaReducciones + obtenerValorPartida(sesion,"REDINI");
			sumaRDTO1 = sumaRDTO1 + obtenerValorPartida(sesion,"RDTOINI");
			reg3=siguienteRegistro(sesion,reg3,regTodos,tabla);
		}

		sesion.getOperaciones().move(tabla,regAct);
		// reg2 is reset so the second loop starts from reg3, the active row, and runs to the last
		// row.
		reg2= 0L;
		double RDTOINI = 0D;
		// RDTOINI over all rows is the base of the 20% cap below.
		RDTOINI = funcrentaValidador.sumaPartidas(sesion, new Object[]{"RDTOINI",tabla});

		double E1VALOR2 = obtenerValorPartida(sesion,"E1_VALOR2");
		double E1RED_2 = obtenerValorPartida(sesion,"E1RED2");
		double totalREDINI = 0D;
		REDINI = 0D;
		while(reg3 != reg2){
			reg2=reg3;
			totalREDINI = obtenerValorPartida(sesion,"RDTOINI");
			// When the RDTOINI total is zero or negative, every row from the active one on gets 0.
			if (RDTOINI <= 0) {
				REDINI = 0;
			} else {
				if (E1VALOR2 >= 0) {

					// 20% of the row's RDTOINI, rounded to 2 decimals and at least 0, is capped at
					// 20% of total RDTOINI minus sumaReducciones, floored at 0, then capped at
					// 20000 - E1RED2 - sumaReducciones. For example, rows of 1000 and 2000 (total
					// 3000, E1RED2 0) give 200, then min(400, 600 - 200) = 400.
					REDINI = limitarS(
						limitarI(
							limitarS(
								limitarI(redondea(0.2 * totalREDINI, 2), 0),
								0.2 * RDTOINI - sumaReducciones), 0),
						20000.0 - E1RED_2 - sumaReducciones);
				} else {

					// A negative E1VALOR2 lowers both base and cap: the row base gains
					// min(E1VALOR2 + sumaRDTO1, 0), and the 20% cap is taken on RDTOINI +
					// E1VALOR2. For example, E1VALOR2 -500, sumaRDTO1 0, row 1000 and total 3000
					// give 0.2 * 500 = 100, under a cap of 0.2 * 2500 = 500.
					REDINI = limitarS(
						limitarI(
							limitarS(
								limitarI(
									redondea(0.2
											* (totalREDINI + limitarS(E1VALOR2
													+ sumaRDTO1, 0)), 2), 0),
								0.2 * (RDTOINI + E1VALOR2)
										- sumaReducciones), 0), 20000.0 - E1RED_2
									- sumaReducciones);
				}

			}

			sesion.getOperaciones().establecerPartida("REDINI",REDINI);
			// Each written value counts against the caps of the rows that follow.
			sumaReducciones = sumaReducciones + REDINI;

			reg3=siguienteRegistro(sesion,reg3,regTodos,tabla);
		}

		sesion.getOperaciones().move(tabla,regAct);
		// The active row's value is read back after the walk, since later rows overwrite the
		// local.
		REDINI = obtenerValorPartida(sesion,"REDINI");

		return REDINI;

	}

     /**
      * Returns REDMI + IMPPOSB + REDINI. REDINI comes from calcularREDINI, and IMPPOSB is non-zero
      * only when TITEMPAR equals "true" ignoring case. It also writes REDINI and CALCULOF1EH, the
      * IMPPOSB value, on the current row.
      */
     protected double calcularF1EI(ISesion sesion) throws Exception{

     double RNA= 0D;
     double REDMI= 0D;
     double REDINI= 0D;

     REDINI=0;
	 double IMPPOSB = 0D;

     String HAYEMPAR = sesion.getOperaciones().obtenerPartidaString("TITEMPAR");

 	 double F1EH = 0, RDENT = 0, RDTOINI = 0, IMPEMPAR = 0;

 	 RNA = obtenerValorPartida(sesion,"RNA");
 	 REDMI = obtenerValorPartida(sesion,"REDMI");
 	 REDINI = calcularREDINI(sesion);
 	 sesion.getOperaciones().establecerPartida("REDINI", ""+ REDINI);
     if (HAYEMPAR.equalsIgnoreCase("true")){

 	    // IMPPOSB is 20% of RNA - REDMI - REDINI, rounded and at least 0, capped at half of
 	    // IMPEMPAR. For example, RNA 10000, REDMI 1000, REDINI 500 give 1700; with IMPEMPAR 2000
 	    // the cap is 1000, so the method returns 2500.
 	    RDENT = 0.20D*(RNA-REDMI-REDINI);
 	   IMPEMPAR = obtenerValorPartida(sesion,"IMPEMPAR");
 	   IMPPOSB = limitarS(limitarI(redondea(RDENT, 2),0), 
 			   			redondea(0.50D*IMPEMPAR, 2));
     }
     sesion.getOperaciones().establecerPartida("CALCULOF1EH", ""+ IMPPOSB);
     return (REDMI + IMPPOSB + REDINI);
     }

    /**
     * Same formula as calcularF1EI, but it writes neither REDINI nor CALCULOF1EH itself;
     * calcularREDINI still writes REDINI on the rows it walks.
     */
    protected double calcularF1EIConjunta(ISesion sesion) throws Exception{

     double RNA= 0D;
     double REDMI= 0D;
     double REDINI= 0D;

     REDINI=0;
	 double IMPPOSB = 0D;

     String HAYEMPAR = sesion.getOperaciones().obtenerPartidaString("TITEMPAR");

 	 double F1EH = 0, RDENT = 0, RDTOINI = 0, IMPEMPAR = 0;

 	 RNA = obtenerValorPartida(sesion,"RNA");
 	 REDMI = obtenerValorPartida(sesion,"REDMI");
 	 REDINI = calcularREDINI(sesion);

 	 if (HAYEMPAR.equalsIgnoreCase("true")){

 	    RDENT = 0.20D*(RNA-REDMI-REDINI);

 	     IMPEMPAR = obtenerValorPartida(sesion,"IMPEMPAR");

 	     IMPPOSB = limitarS(limitarI(redondea(RDENT, 2),0), 
 	    		 			redondea(0.50D*IMPEMPAR, 2));

 	 }
 	 return REDMI + IMPPOSB + REDINI;
     }


      /**
       * Upper clamp, the smaller of numero and limite, e.g. limitarS(700, 500) = 500.
       */
      protected double limitarS(double numero, double limite){
			double cantidad = numero;
			if(cantidad > limite) cantidad = limite;
			return cantidad;
		}

		/**
		 * Lower clamp, the larger of numero and limite, e.g. limitarI(-3, 0) = 0.
		 */
		protected double limitarI(double numero, double limite){
			double cantidad = numero;
			if(cantidad < limite) cantidad = limite;
			return cantidad;
		}

    /**
     * Calls moveNext unless reg3 already equals regTodos, in which case reg3 comes back unchanged.
     * The walks in this class stop exactly then, because reg2 has been set to that same key.
     */
    protected long siguienteRegistro(ISesion sesion, long reg3, long regTodos, String tabla) throws ExceptionMotor{

        if(reg3!=regTodos)
        	reg3 = sesion.getOperaciones().moveNext(tabla);
        return reg3;
    }

    /**
     * Stores the column totals of tabla in the given declaration. Each total is sumaPartidas of
     * one column over all rows, e.g. F1CMG from F1EC, F1CIM from F1EG and RET5 from F1EO.
     */
    protected void establecerPartidas(ISesion sesionDeclaracion) throws Exception{

        double	F1CMG = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EC",tabla}); 
        sesionDeclaracion.getOperaciones().establecerPartida("F1CMG", "" + F1CMG);
        double	F1CMAH = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1ED",tabla});
        sesionDeclaracion.getOperaciones().establecerPartida("F1CMAH", "" + F1CMAH);
        double	F1PFPT = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1PFP",tabla});
        sesionDeclaracion.getOperaciones().establecerPartida("F1PFPT", "" + F1PFPT);
        double	F1PFNT = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1PFN",tabla});
        sesionDeclaracion.getOperaciones().establecerPartida("F1PFNT", "" + F1PFNT);
        double	F1CIM = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EG",tabla});
        sesionDeclaracion.getOperaciones().establecerPartida("F1CIM", "" + F1CIM);
        double	F1AAEE = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EJ",tabla});
        sesionDeclaracion.getOperaciones().establecerPartida("F1AAEE", "" + F1AAEE);
        double	F1GG = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EK",tabla});
        sesionDeclaracion.getOperaciones().establecerPartida("F1GG", "" + F1GG);
        double	F1GGT = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EKT",tabla});
        sesionDeclaracion.getOperaciones().establecerPartida("F1GGT", "" + F1GGT);
        double	F1PG = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EL",tabla});
        sesionDeclaracion.getOperaciones().establecerPartida("F1PG", "" + F1PG);
        double	F1GAH = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EM",tabla});
        sesionDeclaracion.getOperaciones().establecerPartida("F1GAH", "" + F1GAH);
        double	F1EMPFT = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EMPF",tabla});
        sesionDeclaracion.getOperaciones().establecerPartida("F1EMPFT", "" + F1EMPFT);
        double	F1PAH= funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EN",tabla});
        sesionDeclaracion.getOperaciones().establecerPartida("F1PAH", "" + F1PAH);
        double	F1EAHPFT = funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1ENPF",tabla});
        sesionDeclaracion.getOperaciones().establecerPartida("F1EAHPFT", "" + F1EAHPFT);
        double RET5= funcrentaValidador.sumaPartidas(sesionDeclaracion, new Object[]{"F1EO",tabla});
        sesionDeclaracion.getOperaciones().establecerPartida("RET5",""+RET5);
    }

    /**
     * Builds the value string that goes with the field list in calculaF1Columna: 31 tokens, each
     * followed by '~', in the same order as the field names. contador fills the INDICE_F1 slot and
     * EIValor the F1EI slot; a null field would appear as the text "null".
     */
    protected String formarValoresConjuna(ISesion sesion, int contador,double EIValor) throws ExceptionMotor{

        String esterito = ""; String ETI = ""; String NIF=""; String NONIF=""; String NIFDLG =""; String PCT ="";
        String EA=""; String EB=""; String EC=""; String PFP=""; String PFN=""; String EE=""; String EF=""; String EG=""; String EH=""; String EI=""; String EJ="";
        String EK=""; String EKT=""; String EL=""; String EM=""; String EMPF=""; String EN=""; String ENPF=""; String EO="";
        String DIVEX= ""; String GASADDEP=""; String ORBO ="";
        String RETEA=""; String RETEAE=""; String RETEAD="";

    	ETI = sesion.getOperaciones().obtenerPartidaString("F1ETI");
    	NIF = sesion.getOperaciones().obtenerPartidaString("F1NIFAR");
    	NONIF = sesion.getOperaciones().obtenerPartidaString("F1NONIF");
    	NIFDLG = sesion.getOperaciones().obtenerPartidaString("F1NIFARDLG");
    	PCT = sesion.getOperaciones().obtenerPartidaString("F1PCT");
    	EA = sesion.getOperaciones().obtenerPartidaString("F1EA");
    	EB = sesion.getOperaciones().obtenerPartidaString("F1EB");
    	EC = sesion.getOperaciones().obtenerPartidaString("F1EC");
    	PFP = sesion.getOperaciones().obtenerPartidaString("F1PFP");
    	PFN = sesion.getOperaciones().obtenerPartidaString("F1PFN");
    	EE = sesion.getOperaciones().obtenerPartidaString("F1EE");
    	EF = sesion.getOperaciones().obtenerPartidaString("F1EF");
    	EG = sesion.getOperaciones().obtenerPartidaString("F1EG");
    	EH = sesion.getOperaciones().obtenerPartidaString("F1EH");
    	EJ = sesion.getOperaciones().obtenerPartidaString("F1EJ");
    	EK = sesion.getOperaciones().obtenerPartidaString("F1EK");
    	EKT = sesion.getOperaciones().obtenerPartidaString("F1EKT");
    	EL = sesion.getOperaciones().obtenerPartidaString("F1EL");
    	EM = sesion.getOperaciones().obtenerPartidaString("F1EM");
    	EMPF = sesion.getOperaciones().obtenerPartidaString("F1EMPF");
    	EN = sesion.getOperaciones().obtenerPartidaString("F1EN");
    	ENPF = sesion.getOperaciones().obtenerPartidaString("F1ENPF");
    	EO= sesion.getOperaciones().obtenerPartidaString("F1EO");
        DIVEX = sesion.getOperaciones().obtenerPartidaString("DIVEX");
        GASADDEP = sesion.getOperaciones().obtenerPartidaString("GASADDEP");
        ORBO = sesion.getOperaciones().obtenerPartidaString("ORBO");
    	RETEA = sesion.getOperaciones().obtenerPartidaString("RETEA");
    	RETEAE = sesion.getOperaciones().obtenerPartidaString("RETEAE");
    	RETEAD = sesion.getOperaciones().obtenerPartidaString("RETEAD");


        // Formamos los valores
        esterito = ""+contador+"~"+ETI+"~"+NIF+"~"+NONIF+"~"+NIFDLG+"~"+PCT+"~"+EA+"~"+EB+"~"+EC+"~"+PFP+"~"+PFN+"~"+
        		EE + "~" + EF + "~"+ "" +EG+"~"+EH+"~"+EIValor+"~"+EJ+"~"+EK+"~"+EKT+"~"+EL+"~"+EM+"~"+EMPF+"~"+EN+"~"+ENPF+"~"+EO+"~"+
        		DIVEX+"~"+GASADDEP+"~"+ORBO+"~"+RETEA+"~"+RETEAE+"~"+RETEAD+"~";

		return esterito;
    }
    /**
     * Permite rellenar de valores los campos con datos del titular
     */
    public void escribirTitulares(ISesion sesion) throws ExceptionMotor {
        // Walks every FREATRENTAS row of the active declaration and overwrites F1ETI with
        // coincideTitular's result for the label already stored there.
        ISesion sesionDeclaracion = null;
		String tabla = "FREATRENTAS";

		/***** DECLARACION ACTIVA ****************/
	    Declarantes declaranteActivo = funcrentaValidador.cualDeclaracion(sesion);
	    sesionDeclaracion = funcrentaValidador.irDeclaracion(sesion,declaranteActivo);

	    long regActual = sesionDeclaracion.getOperaciones().obtenerClaveActiva(tabla);

	    long reg2 = 0;
	    long reg3 = sesionDeclaracion.getOperaciones().moveFirst(tabla);  //tabla con registros a recorrer
	    long regTodos = sesionDeclaracion.getOperaciones().recordCount(tabla);  //tabla con registros a recorrer

	    String laetiqueta;
	    String etiquetaBuena;
  	    while (reg2 != reg3){

		    laetiqueta = sesionDeclaracion.getOperaciones().obtenerPartidaString("F1ETI");

		    etiquetaBuena = coincideTitular(sesionDeclaracion,laetiqueta); //pasamos la partida para evitar volver a leer
			sesionDeclaracion.getOperaciones().establecerPartida("F1ETI", etiquetaBuena);

		    reg2 = reg3;
		    reg3 = siguienteRegistro(sesionDeclaracion, reg3,regTodos,tabla);
        }

  	    // The active declaration is resolved again before the entry row is restored, so the cursor
  	    // is set on that declaration's table.
  	    sesionDeclaracion = funcrentaValidador.irDeclaracion(sesionDeclaracion,declaranteActivo);
  	    sesionDeclaracion.getOperaciones().move(tabla,regActual);

    }
}
