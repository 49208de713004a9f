/*
 * Checks the entries of a declaration held in an ISesion. Each public valida method reads entries
 * with obtenerPartidaString, parses them as numbers or booleans and returns true when its failure
 * flag stayed false. A dialogo call with type 10 shows an error and fails the check whatever it
 * returns. A type-11 call asks a question and fails the check only when the answer is 4. The
 * checks in a method sit behind the failure flag, so in most methods a failed check skips the
 * later ones. Several methods walk the ASCENDIENTES, DESCENDIENTES and DESCENDIENTESRENTAS tables
 * through private helpers that either return a 0/1 count or add to counter fields, which validaA9
 * zeroes before use; validaA15 moves between declarations and returns to the one active on entry.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public class ValidacionesAnxB1 extends Validaciones {

	private static final long serialVersionUID = -425342374432772179L;
	/**
	 * Counters filled by condAscendicientes, one step per ascendant record: iAsc for ages over 74,
	 * iAscD for ages 1 to 74; validaA9 zeroes them before its walk.
	 */
	private int iAsc, iAscD;
	/**
	 * Counters filled by condDescendicientes and condDescendicientesH for each descendant;
	 * validaA9 zeroes both before walking, and after the walk it tests only hijoA.
	 */
	private int hijoA, hijoB;
	
	
	/**
	 * Passes the session to the Validaciones constructor, which may throw ExceptionMotor; nothing
	 * else is set up here.
	 */
	public ValidacionesAnxB1(ISesion sesion) throws ExceptionMotor
	{
		super(sesion);
	}	

    //validacion A1
    public boolean validaA1(ISesion sesion) throws ExceptionMotor
    { 
        boolean bfallo = false;
        // The NUM and importe entries tested first are read from the declaration that
        // irDeclaracion returns for the detected declarant, while the MENORCJA1/HIJOSCJA1 group
        // below is read from the session passed in.
        Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
        ISesion aux = funcrentaValidador.irDeclaracion(sesion,declarante);
        // Prefixing with an empty string hands parseInt a String; a non-numeric entry throws
        // NumberFormatException out of the method.
        int iNum1A1 = Integer.parseInt("" + aux.getOperaciones().obtenerPartidaString("NUM1A1"));
        int iNum2A1 = Integer.parseInt("" + aux.getOperaciones().obtenerPartidaString("NUM2A1"));
        double dMenorCjaA1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("MENORCJA1"));
        double dMenorA1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("MENORA1"));
        double dHijosCjaA1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSCJA1"));
        double dHijosA1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSA1"));
        //Si Importe A1 1 >0 y Numero A1 1=0
        if (!bfallo && ((Double.parseDouble("" + aux.getOperaciones().obtenerPartidaString("MENORA1")) > 0 && iNum1A1 == 0) 
        		|| (Double.parseDouble("" + aux.getOperaciones().obtenerPartidaString("HIJOSA1")) >= 2 && iNum2A1 == 0 )))
        {
          // Reached when MENORA1 is positive with NUM1A1 zero, or HIJOSA1 is at least 2 with
          // NUM2A1 zero; for example HIJOSA1 = 1.5 with NUM2A1 = 0 does not get here.
          bfallo = true;
          dialogo(sesion,"100R084",10);
        }
        //Si Numero A1 1 o A1 2 >2
        if (!bfallo && (iNum1A1 > 2 || iNum2A1 > 2))
        {
          // Reached only if the first check passed and either count is 3 or more.
          bfallo = true;
          dialogo(sesion,"100R465",10);
        }
        //Si (Cba Primera Disposicion A1 1 > 0 o Importe A1 1 > 0) y (Cba Primera Disposicion A1 2 > 0 o Importe A1 2 > 0) 
        if (!bfallo)
        {
          // Filling both groups at once, for example MENORA1 = 200 and HIJOSCJA1 = 50, asks for
          // confirmation instead of failing outright; only the answer 4 fails.
          if ((dMenorCjaA1 > 0 || dMenorA1 > 0) && (dHijosCjaA1 > 0 || dHijosA1 > 0))   
          {  	
            if (dialogo(sesion,"100P472",11) == 4)
            {
              bfallo = true;
            }
          }
        }
        // True means no check failed.
        return !bfallo;

    }
    
    
    //validacion A7
    public boolean validaA7(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
      ISesion aux = funcrentaValidador.irDeclaracion(sesion, declarante);
      // Read from the detected declarant's declaration, like the C02A7 amount tested below.
      int iNum1A7 = Integer.parseInt(""+aux.getOperaciones().obtenerPartidaString("NUM1A7"));
      //Si Importe A7>0 y Num A7 = 0
      
      if (!bfallo && Double.parseDouble("" + aux.getOperaciones().obtenerPartidaString("C02A7")) > 0 && iNum1A7 == 0)
      {	  
        // Reached when C02A7 is positive and NUM1A7 is 0, for example C02A7 = 10.
        bfallo = true;
        dialogo(sesion,"100R084",10);
      }
      //Si Num A7 >2
      
      if (!bfallo && iNum1A7 > 2)
      {
    	  
        // Skipped once the first check failed, so one call shows at most one message.
        bfallo = true;
        dialogo(sesion,"100R465",10);
        
      }
      return !bfallo;

    }

    //validacion A4
    public boolean validaA4(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      // Either VNIFA4 or VNONIFA4 is enough to identify whoever a positive IMPA4 amount refers to.
      String vnif = sesion.getOperaciones().obtenerPartidaString("VNIFA4");
      String vnonif = sesion.getOperaciones().obtenerPartidaString("VNONIFA4");
      double imp = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPA4"));
      // A positive amount with both identifiers empty fails with 100R460.
      if (!bfallo && imp > 0 && vnif.equals("") && vnonif.equals(""))
      {
        bfallo = true;
        dialogo(sesion,"100R460",10);
      }
      // The reverse case: a zero amount with either identifier filled fails with 100R482; a
      // negative amount passes both checks.
      if (!bfallo && imp == 0 && (!vnif.equals("") || !vnonif.equals("")))
      {
        bfallo = true;
        dialogo(sesion,"100R482",10);
      }
       return !bfallo;

    }

    /**
     * Classifies the current ASCENDIENTES record by its EDADA age and bumps one of the two
     * ascendant counters; validaA9 calls it once per record.
     */
    private void condAscendicientes(ISesion aux) throws ExceptionMotor
    {
      int edad = 0;
      //Si Edad (ASC) > 74 entonces iAsc = iAsc + 1
      String edadA = aux.getOperaciones().obtenerPartidaString("EDADA");
      // An empty or null age leaves edad at 0, which lies outside both ranges, so the record is
      // not counted.
      if(edadA!=null && !edadA.equals("")) edad = Integer.parseInt(edadA);
      // For example age 80 counts in iAsc and age 60 in iAscD.
      if (edad > 74)  iAsc = iAsc + 1;
      //Si Edad (ASC) < 75 y Edad (ASC) > 0 entonces iAscD = iAscD + 1
      if (edad < 75 && edad > 0) iAscD = iAscD + 1;

    }
    
    /**
     * Returns 1 when the current ascendant record has PCTMINAS "2" or "3" and its VINAS marker
     * matches the active declarant, else 0.
     */
    private int condAscendicientesA11(ISesion aux,Declarantes declarante) throws ExceptionMotor
    {
      int contador = 0;

      String pctMinas = aux.getOperaciones().obtenerPartidaString("PCTMINAS");
      String vInas = aux.getOperaciones().obtenerPartidaString("VINAS");
      // Declarante maps to "D" and Conyuge to "C"; any other declarant maps to the empty string,
      // so only a record with an empty VINAS can match it.
      String decl = "";
      if (declarante.equals(Declarantes.Declarante)) decl = "D";
      else if (declarante.equals(Declarantes.Conyuge)) decl = "C";
      else decl = "";

      if ((pctMinas.equals("2") || pctMinas.equals("3")) &&
              vInas.equals(decl)) contador++;

      return contador;
    }

    /**
     * Returns 1 when the current DESCENDIENTES record has MINUS "2" or "3" and a VINCU link code
     * allowed for the active declarant, else 0.
     */
    private int condDescendientesA11(ISesion aux,Declarantes declarante) throws ExceptionMotor
    {
      int contador = 0;

      String minus = aux.getOperaciones().obtenerPartidaString("MINUS");
      String vincu = aux.getOperaciones().obtenerPartidaString("VINCU");
      boolean bcampo7_9 = false;
      // Declarante accepts links A, B or D and Conyuge accepts A, C or E; any other declarant
      // leaves bcampo7_9 false, so the record never counts.
      if (declarante.equals(Declarantes.Declarante))
      {
        if (vincu.equals("A") || vincu.equals("B") || vincu.equals("D")) bcampo7_9 = true;
      }
      else
      {
        if (declarante.equals(Declarantes.Conyuge))
        {
          if (vincu.equals("A") || vincu.equals("C") || vincu.equals("E")) bcampo7_9 = true;
        }
      }
      if ((minus.equals("2") || minus.equals("3")) && bcampo7_9) contador++;

      return contador;
    }

    /**
     * Same test as condDescendientesA11, applied to the HR fields of the current
     * DESCENDIENTESRENTAS record, with two extra conditions.
     */
    private int condDescendientesA11HR(ISesion aux,Declarantes declarante) throws ExceptionMotor
    {
      int contador = 0;

      String minusHR = aux.getOperaciones().obtenerPartidaString("MINUSHR");
      String vincuHR = aux.getOperaciones().obtenerPartidaString("VINCUHR");
      // Boolean.parseBoolean yields true only for "true" in any letter case, so any other text,
      // null included, reads as false.
      boolean r8000HR = Boolean.parseBoolean(aux.getOperaciones().obtenerPartidaString("R8000HR"));
      boolean devolHR = Boolean.parseBoolean(aux.getOperaciones().obtenerPartidaString("DEVOLHR"));
      boolean bcampo7_9 = false;
      if (declarante.equals(Declarantes.Declarante))
      {
        if (vincuHR.equals("A") || vincuHR.equals("B") || vincuHR.equals("D")) bcampo7_9 = true;
      }
      else
      {
        if (declarante.equals(Declarantes.Conyuge))
        {
          if (vincuHR.equals("A") || vincuHR.equals("C") || vincuHR.equals("E")) bcampo7_9 = true;
        }
      }
      // Counts only when R8000HR and DEVOLHR are both false; for example MINUSHR = "2" and VINCUHR
      // = "A" with R8000HR true returns 0.
      if ((minusHR.equals("2") || minusHR.equals("3")) && bcampo7_9 &&
              !r8000HR && !devolHR) contador++;

      return contador;
    }

    /**
     * Adds the current DESCENDIENTES record to hijoA and/or hijoB according to its EDADH age and
     * OTRS code; a record with an empty FNAC is skipped.
     */
    private void condDescendicientes(ISesion aux) throws ExceptionMotor
    {
      if(!aux.getOperaciones().obtenerPartidaString("FNAC").equals(""))
      {
        int edad = 0;
        String edadH = aux.getOperaciones().obtenerPartidaString("EDADH");
        if(edadH!=null && !edadH.equals("")) edad = Integer.parseInt(edadH);
        // An empty OTRS is read as code 0.
        int otrs = Integer.parseInt(aux.getOperaciones().obtenerPartidaString("OTRS").equals("")?"0":aux.getOperaciones().obtenerPartidaString("OTRS"));
        // hijoB takes an adult with OTRS 0 or 3, or a child of any age with OTRS 1; for example
        // age 20 with OTRS 0 counts here.
        if(edad >= 18 && (otrs == 3 || otrs == 0) || otrs == 1)
          hijoB = hijoB + 1;
        // hijoA takes anyone under 18 unless OTRS is 1, or anyone with OTRS 2 or 4; age 10 with
        // OTRS 3 and age 20 with OTRS 2 both count here, OTRS 1 never does.
        if ((edad < 18 && otrs!=1) || otrs==2 || otrs==4) hijoA = hijoA + 1;
      }
    }
    
    /**
     * Same classification as condDescendicientes, applied to the current DESCENDIENTESRENTAS
     * record through its HR fields and feeding the same counters.
     */
    private void condDescendicientesH(ISesion aux) throws ExceptionMotor
    {
      if(!aux.getOperaciones().obtenerPartidaString("FNACHR").equals(""))
      {
        int edad = 0;
        String edadHR = aux.getOperaciones().obtenerPartidaString("EDADHR");
        if(edadHR!=null && !edadHR.equals("")) edad = Integer.parseInt(edadHR);
        int otrs = Integer.parseInt(aux.getOperaciones().obtenerPartidaString("OTRSHR").equals("")?"0":aux.getOperaciones().obtenerPartidaString("OTRSHR"));
        if(edad >= 18 && (otrs == 3 || otrs == 0) || otrs == 1)
          hijoB = hijoB + 1;
        if ((edad < 18 && otrs!=1) || otrs==2 || otrs==4) hijoA = hijoA + 1;
      }
    }

    /**
     * Asks 100P304 for one rentas descendant and returns the updated failure flag; a flag that is
     * already true comes back unchanged without asking, so after one refusal the later records are
     * not prompted.
     */
    private boolean errorP304(ISesion sesion,String fnac,String otrs,boolean berror) throws ExceptionMotor
    {
      boolean fallo = berror;
       
       if (!fallo)
       {
         // By operator precedence the test reads: OTRS "1" alone, or a non-empty FNAC whose
         // comparaFechas result against the fixed date is negative together with OTRS "3" or
         // empty.
         if (fnac.length() != 0 && funcrentaValidador.comparaFechas(fnac,"01011992") < 0 && (otrs.equals("3") || otrs.equals("")) || otrs.equals("1"))
         {
           // Only the answer 4 turns the question into a failure.
           if (dialogo(sesion,"100P304",11) == 4)
           {
             fallo = true;
           }
         }
       }
       return fallo;
    }


    //validacion a9
    public boolean validaA9(ISesion sesion) throws ExceptionMotor
    {
    	long clave;
    	long aux;
      // The counter fields keep their values from earlier calls, so they must be zeroed before the
      // walks below.
      iAsc = 0; iAscD = 0;
      hijoA = 0; hijoB = 0;
      boolean bfallo = false;
      // When REQA9 is true, the final check below requires at least one descendant counted in
      // hijoA.
      boolean sw = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("REQA9"));
    
      // Se recorren los registros hasta que moveNext deja de avanzar
      aux = sesion.getOperaciones().moveFirst("ASCENDIENTES");
      long aux2;
      // The do-while handles the record that moveFirst lands on before asking for the next one,
      // and it ends when moveNext returns the same key as the previous step.
      do
        {
          aux2 = aux;
          condAscendicientes(sesion);
          aux = sesion.getOperaciones().moveNext("ASCENDIENTES");
        }
      while (aux != aux2);
      aux = sesion.getOperaciones().moveFirst("DESCENDIENTES");
      do
        {
           aux2 = aux;
           condDescendicientes(sesion);
           aux = sesion.getOperaciones().moveNext("DESCENDIENTES");
        }
      while (aux != aux2);
      // Rentas descendants are visited by index 1..n, where n comes from Constantes rather than
      // from the table's record count.
      int n = Constantes.getNumhijosrentas();
      String[] fnac = new String[n];
      String[] otrs = new String[n];
      // The active record key is saved here and restored after the loop, so the table is left on
      // the record it was on before.
      clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
      for(int i = 1; i <= n; i++)
      {
    	sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);
        condDescendicientesH(sesion);
        fnac[i-1] = sesion.getOperaciones().obtenerPartidaString("FNACHR");
        otrs[i-1] = sesion.getOperaciones().obtenerPartidaString("OTRSHR");
        // bfallo is passed through errorP304, so a refusal on any record stops the later prompts
        // and carries into the final result.
        bfallo=errorP304(sesion, fnac[i-1], otrs[i-1], bfallo);
      }
      sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
      //Si sw y (hijoA =0) entonces Dar mensaje y Salir
      if (!bfallo)
      {
        // Example: REQA9 true with every counted descendant landing only in hijoB leaves hijoA at
        // 0 and fails with 100R572.
        if (sw && hijoA == 0)
        {
    	  bfallo=true;
          dialogo(sesion,"100R572",10);
        }
      }
      return !bfallo;
    }

    //validacion A11
    public boolean validaA11(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      // A new FuncionesRentaValidador instance finds the active declarant, which the three
      // counting helpers use to pick the matching link codes.
      Declarantes declarante = new FuncionesRentaValidador().cualDeclaracion(sesion);
      double dImpA11 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPA11"));
      int iAscA11 = 0;
      // Se recorren los registros hasta que moveNext deja de avanzar
      long aux = sesion.getOperaciones().moveFirst("ASCENDIENTES");
      long aux2;
      do
        {
          aux2 = aux;
          // Each ascendant adds 0 or 1, so iAscA11 ends as the number of qualifying ascendants.
          iAscA11 += condAscendicientesA11(sesion, declarante);
          aux = sesion.getOperaciones().moveNext("ASCENDIENTES");
        }
      while (aux != aux2);
      int iDescA11 = 0;
      aux = sesion.getOperaciones().moveFirst("DESCENDIENTES");
      do
        {
          aux2 = aux;
          iDescA11 += condDescendientesA11(sesion, declarante);
          aux = sesion.getOperaciones().moveNext("DESCENDIENTES");
        }
      while (aux != aux2);
      // The rentas table is visited by index, with its active key saved and restored as in
      // validaA9.
      int n = Constantes.getNumhijosrentas();
      long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
      for(int i = 1; i <= n; i++)
      {
        sesion.getOperaciones().move("DESCENDIENTESRENTAS", i);
        iDescA11 += condDescendientesA11HR(sesion, declarante);
      }
      sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
      // A positive IMPA11 needs CCCA11 filled; this error is tested before the count check.
      if (!bfallo && dImpA11 > 0 && sesion.getOperaciones().obtenerPartidaString("CCCA11").equals(""))
      {
        bfallo = true;
        dialogo(sesion,"100R311",10);
      }
      // When no qualifying ascendant or descendant was found (0 + 0), the method asks 100P492 and
      // fails only on the answer 4.
      if (!bfallo && iAscA11 + iDescA11 == 0)
      {
        if (dialogo(sesion,"100P492",11) == 4)
        {
          bfallo = true;
        }
      }
      return !bfallo;
    }

    //validacion A12
    public boolean validaA12(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      // A positive IMPA12 with an empty CCCA12 fails with 100R312; every other case passes.
      if (!bfallo && Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("IMPA12")) > 0 &&
          sesion.getOperaciones().obtenerPartidaString("CCCA12").equals(""))
      {
        bfallo = true;
        dialogo(sesion,"100R312",10);
      }
      return !bfallo;
    }

    //validacion A14
    public boolean validaA14(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      // Three rows, each with an amount, a first percentage and a second percentage, plus the
      // overall IMPVIMPARA14 amount; all are parsed as doubles before any check runs.
      double dImpA141 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VIMP1A14"));
      double dImpA142 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VIMP2A14"));
      double dImpA143 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VIMP3A14"));
      double dPor1A141 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VPORC11A14"));
      double dPor1A142 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VPORC12A14"));
      double dPor1A143 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VPORC13A14"));
      double dPor2A141 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VPORC21A14"));
      double dPor2A142 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VPORC22A14"));
      double dPor2A143 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VPORC23A14"));
      double dImpA14 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPVIMPARA14"));
      
      // si tiene rellenado algun importe sobre imputable a partir del segundo, exigir la casilla anterior y exigir importe
      if (!bfallo)
      {
        // Rows must be filled in order. For example VIMP2A14 = 100 with VIMP1A14 = 0 fails with
        // 100R480, and row 3 is compared only with row 2.
        if ((dImpA142 > 0.0 && dImpA141 == 0) || (dImpA143 > 0.0 && dImpA142 == 0))
        {
          dialogo(sesion,"100R480",10);
          bfallo = true;
        }
      }
      
      // Each row with a positive amount needs its first percentage; a row whose amount is 0 is not
      // checked.
      if (!bfallo)
      {
      // si tiene importe sobre imputable exigir porcentaje
        if ((dImpA141 > 0.0 && dPor1A141 == 0) || (dImpA142 > 0.0 && dPor1A142 == 0) || (dImpA143 > 0.0 && dPor1A143 == 0)) 
        {
          dialogo(sesion,"100R497",10);
          bfallo = true;
        }
      }
      
      // Compared for every row, filled or not: first percentage 50 with second 30 fails with
      // 100R496, while 0 and 0 passes.
      if (!bfallo)
      {
        // el porcentaje segun A14.2 no puede ser <  al de A14.1
        if ((dPor2A141 < dPor1A141) || (dPor2A142 < dPor1A142) || (dPor2A143 < dPor1A143)) 
        {
          dialogo(sesion,"100R496",10);
          bfallo = true;
        }
      }
      
      // A positive overall amount needs at least one row amount.
      if (!bfallo)
      {
        // si tiene importe sobre imputable exigir importe previo
        if (dImpA14 > 0 && dImpA141 == 0 && dImpA142 == 0 && dImpA143 == 0) 
        {
       
          dialogo(sesion,"100R499",10);
          bfallo = true;         
        }
      }
      return !bfallo;

    }
    
    /**
     * Pairs the overall imputable amount with the deductible DHOVIMPARA14 amount: both or neither
     * must be positive, and the deductible may not exceed the imputable.
     */
    public boolean validaA14dos(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      double dImpA14 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPVIMPARA14"));
      double dDeduc = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DHOVIMPARA14"));


     // si se rellena algun importe deducible, exigir porcentaje e importe
      if (!bfallo)
      {
        // Example: imputable 500 with deductible 0 fails with 100R500.
        if ((dImpA14 > 0 && dDeduc == 0) || (dDeduc > 0 && dImpA14 == 0))
        {
          dialogo(sesion,"100R500",10);
          bfallo = true;
        }
      }
      // Reached only when both amounts are set or both are zero; for example imputable 500 with
      // deductible 600 fails with 100R498.
      if (!bfallo)
      {
        // el importe déducible <= que el imputable
        if (dDeduc > dImpA14)
        {
          dialogo(sesion,"100R498",10); //deducible <= que imputable
          bfallo = true;
        }
      }

      return !bfallo;
    }


    //validacion A15
    public boolean validaA15(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      // The flags and entries below are read from the active declaration before the navigation
      // that follows changes it.
      Declarantes declarante = new FuncionesRentaValidador().cualDeclaracion(sesion);
      boolean bDecla = declarante.equals(Declarantes.Declarante);  //true: es el declarante.
      boolean bConyu = declarante.equals(Declarantes.Conyuge);  //true: es el conyuge.
      boolean bA15 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DECA15"));
      boolean bCasa = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CASADO"));
      String sDegmin_D = sesion.getOperaciones().obtenerPartidaString("DPGMIN_D");
      String sDegmin_C = sesion.getOperaciones().obtenerPartidaString("DPGMIN_C");
      // Switches to the declarant's declaration to read its A8 amount, then to the spouse's
      // declaration when isBConyuge reports one; with no spouse, dA8_C stays 0.
      funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);
      double dA8 = Double.parseDouble("" +sesion.getOperaciones().obtenerPartidaString("A8"));
      double dA8_C = 0;
      if(funcrentaValidador.isBConyuge(sesion))
      {
       funcrentaValidador.irDeclaracion(sesion,Declarantes.Conyuge);
       dA8_C = Double.parseDouble("" +sesion.getOperaciones().obtenerPartidaString("A8"));
      }
      // Moves back to the declaration that was active on entry, so the dialogs and the caller work
      // on it.
      funcrentaValidador.irDeclaracion(sesion,declarante);

    //Si (Casillas A15 Declarante y Cónyuge = Sí) y Discapacidad (Cónyuge no =3)
      if (!bfallo)
      {
        // Asks 100P407 when married, A15 is set and the other spouse's DPGMIN entry is not "3";
        // the answer 4 fails.
        if (bCasa && bA15 && ((bDecla && !sDegmin_C.equals("3")) || (bConyu && !sDegmin_D.equals("3"))) )
        {
          if (dialogo(sesion,"100P407",11) == 4)
          {
            bfallo = true;
          }
        }
      }
       // Si Declarante y A15 = Sí y A8 Cónyuge > 0 o
         // Si Cónyuge y A15 = Sí y A8 Declarante > 0
      if ((!bfallo && bDecla && bA15 && dA8_C > 0) || (bConyu && bA15 && dA8 > 0))
      {
          // Reached when A15 is set and the other spouse's A8 is positive, for example an active
          // declarant whose spouse has A8 = 1200; only the answer 4 fails.
          if (dialogo(sesion,"100P406",11) == 4)
          {
            bfallo = true;
          }
      }
      return !bfallo;
    }

    //Validacion AR1
    public boolean validaAR1(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      // Same two checks as validaA7, but on CO2AR1 and NUM1AR1 read from the session passed in: a
      // positive amount needs a count, and a count above 2 fails.
      int iNumAR1 = Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("NUM1AR1"));
      if (!bfallo && Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("CO2AR1")) > 0 && iNumAR1 == 0)
      {
        bfallo = true;
        dialogo(sesion,"100R084",10);
      }
      if (!bfallo && iNumAR1 > 2)
      {
        bfallo = true;
        dialogo(sesion,"100R465",10);
      }
      return !bfallo;
    }

    //Validacion AR2
    public boolean validaAR2(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      // Any non-zero CO2AR2, negative included, needs a CONVAR2 other than 0, else it fails with
      // 100R104.
      if (!bfallo && Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("CO2AR2")) != 0 &&
          Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("CONVAR2")) == 0)
      {
        bfallo = true;
        dialogo(sesion,"100R104",10);
      }
      return !bfallo;
    }

    //Vadidacion AR3
    public boolean validaAR3(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      // A positive CO2AR3 needs a non-zero NUM1AR3; no upper limit on the count is checked here.
      if (!bfallo && Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("CO2AR3")) > 0 &&
          Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("NUM1AR3")) == 0)
      {
        bfallo = true;
        dialogo(sesion,"100R084",10);
      }
      return !bfallo;
    }
    
    //validacion AR9
    public boolean validaAR9(ISesion sesion) throws ExceptionMotor
    {  boolean bfallo = false;
       // Six slots, each with a CONY marker read as an integer plus an IMP and a VF amount read as
       // doubles.
       int iCony1 = Integer.parseInt(""+sesion.getOperaciones().obtenerPartidaString("CONY1AR9"));
       int iCony2 = Integer.parseInt(""+sesion.getOperaciones().obtenerPartidaString("CONY2AR9"));
       int iCony3 = Integer.parseInt(""+sesion.getOperaciones().obtenerPartidaString("CONY3AR9"));
       int iCony4 = Integer.parseInt(""+sesion.getOperaciones().obtenerPartidaString("CONY4AR9"));
       int iCony5 = Integer.parseInt(""+sesion.getOperaciones().obtenerPartidaString("CONY5AR9"));
       int iCony6 = Integer.parseInt(""+sesion.getOperaciones().obtenerPartidaString("CONY6AR9"));
       double dImp1AR9 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1AR9"));
       double dImp2AR9 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2AR9"));
       double dImp3AR9 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP3AR9"));
       double dImp4AR9 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP4AR9"));
       double dImp5AR9 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP5AR9"));
       double dImp6AR9 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP6AR9"));
       
       double dVF1AR9 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VF1AR9"));
       double dVF2AR9 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VF2AR9"));
       double dVF3AR9 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VF3AR9"));
       double dVF4AR9 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VF4AR9"));
       double dVF5AR9 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VF5AR9"));
       double dVF6AR9 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VF6AR9"));
       boolean bCasa = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CASADO"));
       boolean bIndv = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("INDV"));
       // Si tiene introducido Cuota de Contrato y no rellena Cuota líquida de deducción.
       if (!bfallo)                // CASILLAS C/C
       {
          // Slot i fails when VF is positive or CONY is 1 or -1 while IMP is 0; for example CONY3
          // = -1 with IMP3 = 0 fails with 100R554.
          if (((dVF1AR9 > 0 || iCony1 == 1 || iCony1 == -1) && dImp1AR9 == 0) || ((dVF2AR9 > 0 || iCony2 == 1 || iCony2 == -1) && dImp2AR9 == 0) || ((dVF3AR9 > 0 || iCony3 == 1 || iCony3 == -1) && dImp3AR9 == 0) ||
        		  ((dVF4AR9 > 0 || iCony4 == 1 || iCony4 == -1) && dImp4AR9 == 0) || ((dVF5AR9 > 0 || iCony5 == 1 || iCony5 == -1) && dImp5AR9 == 0) || ((dVF6AR9 > 0 || iCony6 == 1 || iCony6 == -1) && dImp6AR9 == 0))
          {
              bfallo = true;
              dialogo(sesion,"100R554",10);
          }
       }
       // Si rellena Cuota Líquida y no tiene introducido Cuota de Contrato en casilla correspondiente, y la deducción corresponde al declarante
       if (!bfallo)
       {
    	   // A positive IMP with CONY 0 fails with 100R555 only when CASADO is true and INDV is
    	   // false; in every other case it passes.
    	   if ((dImp1AR9 > 0 && iCony1 == 0) || (dImp2AR9 > 0 && iCony2 == 0) || (dImp3AR9 > 0 && iCony3 == 0)
    			  || (dImp4AR9 > 0 && iCony4 == 0) || (dImp5AR9 > 0 && iCony5 == 0) || (dImp6AR9 > 0 && iCony6 == 0))  
    	   {
    		   if(!bIndv && bCasa)
    		   {
    			   bfallo = true;
    			   dialogo(sesion,"100R555",10);
    		   }
       }
       }
       return !bfallo;
    }
   
    
    //Validación AR10
    public boolean validaAR10(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      // Same amount and identifier rules as validaA4, applied to the AR10 entries.
      String vnif = sesion.getOperaciones().obtenerPartidaString("VNIFAR10");
      String vnonif = sesion.getOperaciones().obtenerPartidaString("VNONIFAR10");
      double imp = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPAR10"));
      if (!bfallo && imp > 0 && vnif.equals("") && vnonif.equals(""))
      {
        bfallo = true;
        dialogo(sesion,"100R460",10);
      }
      if (!bfallo && imp == 0 && (!vnif.equals("") || !vnonif.equals("")))
      {
        bfallo = true;
        dialogo(sesion,"100R482",10);
      }
       return !bfallo;
    }

    //validacion AR11
    public boolean validaAR11(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      double dImpAr11 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPAR11"));
      double dRNcas = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("RNCIT"));
      // Example: IMPAR11 = 3000 with RNCIT = 2500 asks 100P460, and only the answer 4 fails; equal
      // amounts pass without asking.
      if (!bfallo && dImpAr11 > dRNcas)
      {
        if (dialogo(sesion,"100P460",11) == 4) bfallo = true;
      }
       return !bfallo;
    }
    
    //Validacion AR14
    public boolean validaAR14(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      boolean dec1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DEC1AR14"));
      boolean dec2 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DEC2AR14"));
      // Parsed without the empty-string prefix used elsewhere; a non-numeric value throws
      // NumberFormatException.
      int convenio = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("CONVAR14"));
      if (!bfallo && (dec1 || dec2) && convenio == 0) // Si esta marcada alguna de las opciones y no se ha indicado convenio
      {
        bfallo = true;
        dialogo(sesion,"100R103",10);
      }
      return !bfallo;
    }

    //validacion PA1
    public boolean validaPA1(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      // A positive C02PA1 with NUM1PA1 = 0 fails with 100R216.
      if (!bfallo && Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("C02PA1")) > 0 &&
          Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("NUM1PA1")) == 0)
      {
        bfallo = true;
        dialogo(sesion,"100R216",10);
      }
      return !bfallo;
    }

    //validacion PA3
    public boolean validaPA3(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      // A positive IMPPA3 needs a non-zero NUMPA3, else it fails with 100R177.
      if (!bfallo && Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("IMPPA3")) > 0 &&
          Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("NUMPA3")) == 0)
      {
        bfallo = true;
        dialogo(sesion,"100R177",10);
      }
      return !bfallo;
    }

    //validacion PA4
    public boolean validaPA4(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      // DECPA4 set to true needs a non-zero PORPA4, else it fails with 100R343.
      if (!bfallo && Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DECPA4")) &&
          Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("PORPA4")) == 0)
      {
        bfallo = true;
        dialogo(sesion,"100R343",10);
      }
      return !bfallo;
    }

    //validacion PA5
    public boolean validaPA5(ISesion sesion) throws NumberFormatException, ExceptionMotor
    { boolean bfallo = false;
      // Two slots, each with a NIF, a no-NIF value, an amount and an MR code.
      String nif1 = sesion.getOperaciones().obtenerPartidaString("NIF1PA5");
      String nif2 = sesion.getOperaciones().obtenerPartidaString("NIF2PA5");
      String vnonif1 = sesion.getOperaciones().obtenerPartidaString("VNONIF1PA5");
      String vnonif2 = sesion.getOperaciones().obtenerPartidaString("VNONIF2PA5");
      double imp1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1PA5"));
      double imp2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2PA5"));
      int mr1 = Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("MR1PA5"));
      int mr2 = Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("MR2PA5"));
     // Flags an amount without its MR code in either slot; for example IMP2PA5 = 40 with MR2PA5 =
     // 0 gives 100R354.
     if (!bfallo && (imp1 > 0 && mr1 == 0) || (imp2 > 0 && mr2 == 0))
      {
        bfallo = true;
        dialogo(sesion,"100R354",10);
      }
     // A positive amount needs a NIF or a no-NIF value in the same slot, else 100R460.
     if (!bfallo && (imp1 > 0 && nif1.equals("") && vnonif1.equals("")) || (imp2 > 0 && nif2.equals("") && vnonif2.equals("")))
      {
        bfallo = true;
        dialogo(sesion,"100R460",10);
      }
      // A zero amount must leave the slot's NIF and no-NIF value empty and its MR code at 0, else
      // 100R482.
      if (!bfallo && (imp1 == 0 && (!nif1.equals("") || !vnonif1.equals("") || mr1 != 0)) || (imp2 == 0 && ( (!nif2.equals("") || !vnonif2.equals("") || mr2 != 0))) )
      {
        bfallo = true;
        dialogo(sesion,"100R482",10);
      }
      return !bfallo;

    }

    //validacion PA9
    public boolean validaPA9(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      // Same pair of checks as validaA7: a positive C02PA9 needs NUM1PA9, and NUM1PA9 above 2
      // fails with 100R465.
      int iNum1 = Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("NUM1PA9"));
      if (!bfallo && Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("C02PA9")) > 0 &&
          iNum1 == 0)
      {
        bfallo = true;
        dialogo(sesion,"100R084",10);
      }
      if (!bfallo && iNum1 > 2)
      {
        bfallo = true;
        dialogo(sesion,"100R465",10);
      }
      return !bfallo;
    }

    //VALIDACION PA10
    public boolean validaPA10(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      double dC02PA10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("C02PA10"));
      double dC01PA10 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("C01PA10"));
      int iNum1PA10 = Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("NUM1PA10"));

      // Amounts of 2 or more need a count; for example C02PA10 = 3 with NUM1PA10 = 0 fails with
      // 100R084.
      if (!bfallo && dC02PA10 >= 2 && iNum1PA10 == 0)
      {
        bfallo = true;
        dialogo(sesion,"100R084",10);
      }
      // Any amount strictly between 0 and 2 fails with 100R434, for example C01PA10 = 1.5, or
      // C02PA10 = 1.5, which skipped the first check.
      if (!bfallo && ((dC01PA10 > 0 && dC01PA10 < 2) || (dC02PA10 > 0 && dC02PA10 < 2)))
      {
        bfallo = true;
        dialogo(sesion,"100R434",10);
      }
      // A count of 3 or more fails with 100R465.
      if (!bfallo && iNum1PA10 > 2)
      {
        bfallo = true;
        dialogo(sesion,"100R465",10);
      }
      return !bfallo;

    }

    //validacion PA11
    public boolean validaPA11(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      boolean cat1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT1TPA11")); 
      boolean cat2 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT2TPA11"));
        
       // Either category flag set to true needs a non-zero NUMPA11, else 100R084.
       if (!bfallo && (cat1 || cat2) && Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("NUMPA11")) == 0)
      {
        bfallo = true;
        dialogo(sesion,"100R084",10);
      }
      return !bfallo;
    }

    /**
     * Returns numHijos plus one when the child qualifies and numHijos unchanged otherwise, so
     * callers pass a running total through successive calls; for example age 20 with a blank MINUS
     * is not counted, while age 20 with MINUS "2" is.
     */
    private int calcularHijosSin8000(String fnacdlghr,int edadhr,String minusdlghr,boolean r8000dlghr,int numHijos)
    {
      //Cuenta el hijo si tiene fecha de nacimiento, es menor de 18 años o mayor con minusvalía, y no tiene 8000
      if (!fnacdlghr.equals("") && (edadhr < 18 || (edadhr > 17 && minusdlghr.trim().length() > 0)) && !r8000dlghr)
             numHijos = numHijos + 1;
      return numHijos;    	
    }
    //validacion PA12
    public boolean validaPA12(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      String sfnacdlg = "";
      String minusdlg;
      boolean r8000dlg;
      boolean r8000dlghr;
      int imenor16A = 0; //Hijos sin R8000
      // When REQPA12 is false nothing is checked and the method passes.
      boolean swcampo = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("REQPA12"));

      if(swcampo)
      {
    	//Panel de descendientes menores 25 años
        String sfnacdlghr;
        // This walk takes its upper bound from recordCount and restores the saved active key
        // afterwards.
        long clave = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
        long uregs = sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
        for(int a=1;a<=uregs;a++)
        {
          sesion.getOperaciones().move("DESCENDIENTESRENTAS",a);
          sfnacdlghr = sesion.getOperaciones().obtenerPartidaString("FNACDLGHR");
          r8000dlghr = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("R8000DLGHR"));
          // EDADHR is parsed with Integer.parseInt directly, so a non-numeric age throws
          // NumberFormatException.
          imenor16A = calcularHijosSin8000(sfnacdlghr,Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADHR")),
          		sesion.getOperaciones().obtenerPartidaString("MINUSDLGHR"),r8000dlghr,imenor16A);
        }
        sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
    	  //Panel de descendientes menores 16 años
        uregs = sesion.getOperaciones().recordCount("DESCENDIENTES");
        // registroA starts at 0 so the first record always runs; the loop ends when moveNext
        // returns the key just handled or, through the break, when the key equals the
        // DESCENDIENTES record count stored in uregs.
        for(long registro=sesion.getOperaciones().moveFirst("DESCENDIENTES"),registroA=0;
            registro!=registroA;
            registro=sesion.getOperaciones().moveNext("DESCENDIENTES"))
        {
      	  // DESCENDIENTES records carry no R8000 flag here, so each one is tested as lacking it.
      	  r8000dlg = false;
          sfnacdlg = sesion.getOperaciones().obtenerPartidaString("FNAC");
          minusdlg = sesion.getOperaciones().obtenerPartidaString("MINUSDLG");
          imenor16A = calcularHijosSin8000(sfnacdlg,Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADH")),
        		  minusdlg,r8000dlg,imenor16A);
          registroA = registro;
          if(registro == uregs) break;
        }
        // No hay hijos sin rentas y en la casilla se ha indicado SI
        if (!bfallo && (imenor16A == 0) && 
        		(dialogo(sesion,"100P294", 11)== 4))
        	bfallo = true ;
      }
      // Passes when REQPA12 is false, when some child was counted, or when the 100P294 question,
      // asked only with a zero total, gets an answer other than 4.
      return !bfallo;
    }

    //validacion PA13
    public boolean validaPA13(ISesion sesion) throws NumberFormatException, ExceptionMotor
    { boolean bfallo = false;
      // Adds the two amounts; for example 0 + 150 = 150 is positive, so NUM1PA13 must be non-zero,
      // else 100R084.
      double dpa13 = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("MENORDPA13")) + 
      Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("HIJOSDPA13"));
      
      if (!bfallo && dpa13>0 && Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("NUM1PA13")) == 0)
      {
        bfallo = true;
        dialogo(sesion,"100R084",10);
      }
      return !bfallo;
    }

    //validacion PA14
    public boolean validaPA14(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      // Three amount/count pairs; any pair with a positive VAL and a zero NUM fails with 100R084.
      if (!bfallo  && ((Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("VAL1PA14")) > 0 &&
            Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("NUM1PA14")) == 0) ||
           (Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("VAL2PA14")) > 0 &&
            Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("NUM2PA14")) == 0) ||
           (Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("VAL3PA14")) > 0 &&
            Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("NUM3PA14")) ==0)) )
      {
           bfallo = true;
           dialogo(sesion,"100R084",10);
      }
      return !bfallo;
    }

    //validacion IB1
    public boolean validaIB1(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
	  // Fails only when the two counts add up to 0 and IMP1IB1 is positive; for example NUM1 = 0
	  // with NUM2 = 1 passes.
	  if (!bfallo && (Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("NUM1IB1")) +
          Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("NUM2IB1")) == 0) &&
          (Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("IMP1IB1")) > 0))
      { bfallo = true;
        dialogo(sesion,"100R217",10);
      }

      return !bfallo;
    }

    //validacion IB3
    public boolean validaIB3(ISesion sesion) throws NumberFormatException, ExceptionMotor
    { boolean bfallo = false;
      Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
      int com1 = Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("COM1IB3"));
      int com2 = Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("COM2IB3"));
      int uf1 = Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("UF1IB3"));
      int uf2 = Integer.parseInt("" + sesion.getOperaciones().obtenerPartidaString("UF2IB3"));
      // The number of rentas descendant records bounds the code search below.
      long cuagregados = sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
      int i=1;
      int ccmazo = 0;
      // Comprueba si la declaracion activa es la de alguno de los descendientes
      while (i<=cuagregados)
      {
        // Record i maps to declarant code 20 + i * 10, so with two records the codes 30 and 40 are
        // tried; on a match ccmazo becomes 1, otherwise it ends at 0.
        ccmazo = 20 + (i * 10);
        if (declarante.equals(Declarantes.parseInt(ccmazo))) { ccmazo = 1; break; } else ccmazo = 0;
        i++;
      }
      // Si es la declaracion de un descendiente y tiene comunicados 1 y 2
      if (!bfallo && ccmazo != 0 && (com1 + com2 > 1) )
      {
        // A descendant's declaration whose two COM flags add up to more than 1, for example 1 + 1,
        // fails with 100R254.
        bfallo = true;
        dialogo(sesion,"100R254",10);  //incompatible
      }
      
      // Avisa si considera que rellenó mal. Pide confirmación que hizo lo correcto.
      if(!bfallo)
      { 
    	// Asked only in the declarant's or spouse's declaration: a UF value without its COM flag
    	// in either slot asks 100P328.
    	if ((declarante.equals(Declarantes.Declarante)  || declarante.equals(Declarantes.Conyuge) ))
    	{
    	  if((uf1 > 0 && com1 == 0) || (uf2 > 0 && com2 == 0)) 
          {
  	    	if(dialogo(sesion,"100P328",11) == 4) bfallo = true;
          }
    	}
      }
      
      // En declaracion conjunta, aviso si hay comunicado sin su codigo correspondiente
      if (!bfallo && !Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("INDV")) && funcrentaValidador.isBConjunta(sesion) &&
    	    (uf1==0 && com1 > 0 || uf2==0 && com2 > 0)) 
      {
          // In a joint return with INDV false, a COM flag without its UF value in either slot asks
          // 100P185; only the answer 4 fails.
          if(dialogo(sesion,"100P185",11) == 4)
          {
            bfallo = true;
          }
      }

      return !bfallo;
    }

    //validacion IB6
    public boolean validaIB6(ISesion sesion) throws ExceptionMotor
    { boolean bfallo = false;
      // IGAIB6 is read once and used by both checks; when it is zero or negative, neither check
      // runs.
      double iga = Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("IGAIB6"));
      // An expense without hectares is an error, and the IBI confirmation is then not asked.
      if (!bfallo && iga > 0 && Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("NHEIB6")) == 0)
      { bfallo = true;
        dialogo(sesion,"100R219",10);
      }
      // An expense without IBI asks for confirmation; only the answer 4 blocks.
      if (!bfallo && iga > 0 && Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("IBIIB6")) == 0)
      {
        if (dialogo(sesion,"100P163",11) == 4) bfallo = true;
      }

      return !bfallo;
    }
}
