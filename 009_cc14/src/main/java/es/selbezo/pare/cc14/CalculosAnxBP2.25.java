package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Holds per-person sums of activity fields, filled by calcularValoresActEco and rounded to two
 * decimals. The suffix D is for the declarant, C for the spouse, and H for one array slot per
 * child.
 */
public final class CalculosAnxBP2 extends CalculosRenta {
	  private double dE1INGRESOD = 0.0;
	  private double dE1SUMAD = 0.0;
	  
	  private double dE4AAD = 0.0;
	  private double dE4ACD = 0.0;
	  private double dE4AKD = 0.0;
	  
	  private double dE5IID = 0.0;
	  private double dE5ABD = 0.0;
	  
	  private double dF1EHD = 0.0; 
	  private boolean bExisteF1D = false;
	  
	  private double dE1INGRESOC = 0.0;
	  private double dE1SUMAC = 0.0;
	  
	  private double dE4AAC = 0.0;
	  private double dE4ACC = 0.0;
	  private double dE4AKC = 0.0;
	  
	  private double dE5IIC = 0.0;
	  private double dE5ABC = 0.0;
	  
	  private double dF1EHC = 0.0;
	  private boolean bExisteF1C = false;
	  
	  /**
	   * These arrays are replaced on every call and sized from the descendant record count, so
	   * slot hijo - 1 belongs to child record hijo. Slots of children that fail isBHijos stay 0.0
	   * or false.
	   */
	  private double[] dE1INGRESOH;
	  private double[] dE1SUMAH;
	  
	  private double[] dE4AAH;
	  private double[] dE4ACH;
	  private double[] dE4AKH;
	  
	  private double[] dE5IIH;
	  private double[] dE5ABH;
	  
	  private double[] dF1EHH;
	  private boolean[] bExisteF1H;
	  
	  /**  Calcula valores de las actividades económicas  */
	  public void calcularValoresActEco(ISesion sesion)
	    throws ExceptionMotor, NumberFormatException
	  {

	    // Every table below is walked the same way. Save the active key, add the fields over all
	    // records, round the total once, then move back to the saved key so the caller's cursor
	    // position is kept. Rounding is applied to the sum, not to each record.
	    ISesion sesionDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
	    this.dE1INGRESOD = 0.0;
	    this.dE1SUMAD = 0.0;
	    long claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
	    long registro = sesionDecl.getOperaciones().moveFirst("E1REGESTDIR");
	    long numRegistros = sesionDecl.getOperaciones().recordCount("E1REGESTDIR");
	    // The loop stops when siguienteRegistro returns the record it was given. If moveFirst
	    // returns 0, the body never runs and the totals stay 0.0.
	    for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E1REGESTDIR")) {
	      anterior = registro;
	      this.dE1INGRESOD += obtenerValorPartidaDob(sesionDecl, "E1INGRESO");
	      this.dE1SUMAD += obtenerValorPartidaDob(sesionDecl, "E1SUMA");
	    }
	    this.dE1INGRESOD = redondea(this.dE1INGRESOD, 2);
	    this.dE1SUMAD = redondea(this.dE1SUMAD, 2);
	    sesionDecl.getOperaciones().move("E1REGESTDIR", claveActiva);
	    this.dE4AAD = 0.0;
	    this.dE4ACD = 0.0;
	    this.dE4AKD = 0.0;
	    claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
	    registro = sesionDecl.getOperaciones().moveFirst("E2REGESTOBJ");
	    numRegistros = sesionDecl.getOperaciones().recordCount("E2REGESTOBJ");
	    for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E2REGESTOBJ")) {
	      anterior = registro;
	      this.dE4AAD += obtenerValorPartidaDob(sesionDecl, "E4AA");
	      this.dE4ACD += obtenerValorPartidaDob(sesionDecl, "E4AC");
	      this.dE4AKD += obtenerValorPartidaDob(sesionDecl, "E4AK");
	    }
	    this.dE4AAD = redondea(this.dE4AAD, 2);
	    this.dE4ACD = redondea(this.dE4ACD, 2);
	    this.dE4AKD = redondea(this.dE4AKD, 2);
	    sesionDecl.getOperaciones().move("E2REGESTOBJ", claveActiva);
	    this.dE5IID = 0.0;
	    this.dE5ABD = 0.0;
	    claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
	    registro = sesionDecl.getOperaciones().moveFirst("E3REGESTAGR");
	    numRegistros = sesionDecl.getOperaciones().recordCount("E3REGESTAGR");
	    for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E3REGESTAGR")) {
	      anterior = registro;
	      this.dE5IID += obtenerValorPartidaDob(sesionDecl, "E5II");
	      this.dE5ABD += obtenerValorPartidaDob(sesionDecl, "E5AB");
	    }
	    this.dE5IID = redondea(this.dE5IID, 2);
	    this.dE5ABD = redondea(this.dE5ABD, 2);
	    sesionDecl.getOperaciones().move("E3REGESTAGR", claveActiva);
	    this.dF1EHD = 0.0;
	    this.bExisteF1D = false;
	    
	    claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("FREATRENTAS");
	    registro = sesionDecl.getOperaciones().moveFirst("FREATRENTAS");
	    numRegistros = sesionDecl.getOperaciones().recordCount("FREATRENTAS");
	    for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "FREATRENTAS")) {
	      anterior = registro;
	      this.dF1EHD += obtenerValorPartidaDob(sesionDecl, "F1EH");
	      // The flag is set whenever the running total is nonzero after a record. It can stay true
	      // even when later records bring the final sum back to 0.0, for example 100 then -100.
	      if (this.dF1EHD != 0.0) {
	        bExisteF1D = true;
	      }
	    }
	    this.dF1EHD = redondea(this.dF1EHD, 2);
	    sesionDecl.getOperaciones().move("FREATRENTAS", claveActiva);
	    
	    // Spouse totals are cleared before the check so that they read 0.0 and false when there is
	    // no spouse.
	    this.dE1INGRESOC = 0.0;
	    this.dE1SUMAC = 0.0;
	    this.dE4AAC = 0.0;
	    this.dE4ACC = 0.0;
	    this.dE4AKC = 0.0;
	    this.dE5IIC = 0.0;
	    this.dE5ABC = 0.0;
	    this.dF1EHC = 0.0;
	    this.bExisteF1C = false;
	    if (funcrentaValidador.isBConyuge(sesionDecl))
	    {

	      sesionDecl = funcrentaValidador.irDeclaracion(sesionDecl, Declarantes.Conyuge);
	      
	      claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
	      registro = sesionDecl.getOperaciones().moveFirst("E1REGESTDIR");
	      numRegistros = sesionDecl.getOperaciones().recordCount("E1REGESTDIR");
	      for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E1REGESTDIR")) {
	        anterior = registro;
	        this.dE1INGRESOC += obtenerValorPartidaDob(sesionDecl, "E1INGRESO");
	        this.dE1SUMAC += obtenerValorPartidaDob(sesionDecl, "E1SUMA");
	      }
	      this.dE1INGRESOC = redondea(this.dE1INGRESOC, 2);
	      this.dE1SUMAC = redondea(this.dE1SUMAC, 2);
	      sesionDecl.getOperaciones().move("E1REGESTDIR", claveActiva);
	      
	      claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
	      registro = sesionDecl.getOperaciones().moveFirst("E2REGESTOBJ");
	      numRegistros = sesionDecl.getOperaciones().recordCount("E2REGESTOBJ");
	      for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E2REGESTOBJ")) {
	        anterior = registro;
	        this.dE4AAC += obtenerValorPartidaDob(sesionDecl, "E4AA");
	        this.dE4ACC += obtenerValorPartidaDob(sesionDecl, "E4AC");
	        this.dE4AKC += obtenerValorPartidaDob(sesionDecl, "E4AK");
	      }
	      this.dE4AAC = redondea(this.dE4AAC, 2);
	      this.dE4ACC = redondea(this.dE4ACC, 2);
	      this.dE4AKC = redondea(this.dE4AKC, 2);
	      sesionDecl.getOperaciones().move("E2REGESTOBJ", claveActiva);
	      
	      claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
	      registro = sesionDecl.getOperaciones().moveFirst("E3REGESTAGR");
	      numRegistros = sesionDecl.getOperaciones().recordCount("E3REGESTAGR");
	      for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E3REGESTAGR")) {
	        anterior = registro;
	        this.dE5IIC += obtenerValorPartidaDob(sesionDecl, "E5II");
	        this.dE5ABC += obtenerValorPartidaDob(sesionDecl, "E5AB");
	      }
	      this.dE5IIC = redondea(this.dE5IIC, 2);
	      this.dE5ABC = redondea(this.dE5ABC, 2);
	      sesionDecl.getOperaciones().move("E3REGESTAGR", claveActiva);
	      
	      claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("FREATRENTAS");
	      registro = sesionDecl.getOperaciones().moveFirst("FREATRENTAS");
	      numRegistros = sesionDecl.getOperaciones().recordCount("FREATRENTAS");
	      for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "FREATRENTAS")) {
	        anterior = registro;
	        this.dF1EHC += obtenerValorPartidaDob(sesionDecl, "F1EH");
	        if (this.dF1EHC != 0.0) {
	          bExisteF1C = true;
	        }
	      }
	      this.dF1EHC = redondea(this.dF1EHC, 2);
	      sesionDecl.getOperaciones().move("FREATRENTAS", claveActiva);
	    }
	    
	    // The count comes from whichever declaration sesionDecl points at now, which is the
	    // spouse's when one exists.
	    int numDescendientes = (int)sesionDecl.getOperaciones().recordCount("DESCENDIENTESRENTAS");
	    
	    dE1INGRESOH = new double[numDescendientes];
	    dE1SUMAH = new double[numDescendientes];
	    
	    dE4AAH = new double[numDescendientes];
	    dE4ACH = new double[numDescendientes];
	    dE4AKH = new double[numDescendientes];
	    
	    dE5IIH = new double[numDescendientes];
	    dE5ABH = new double[numDescendientes];
	    
	    dF1EHH = new double[numDescendientes];
	    bExisteF1H = new boolean[numDescendientes];
	 
	    // hijo - 1 indexes arrays sized from numDescendientes, so the bound must not exceed that
	    // size. recordCount is re-read on every pass from sesionDecl, which the body switches to
	    // the child's declaration.
	    for (int hijo = 1; hijo <= sesionDecl.getOperaciones().recordCount("DESCENDIENTESRENTAS"); hijo++) {
	      if (funcrentaValidador.isBHijos(sesionDecl, hijo))
	      {

	        // Las declaraciones de los hijos se identifican como 30, 40, 50...
	        sesionDecl = funcrentaValidador.irDeclaracion(sesionDecl, Declarantes.parseInt(20 + hijo * 10));
	        
	        claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
	        registro = sesionDecl.getOperaciones().moveFirst("E1REGESTDIR");
	        numRegistros = sesionDecl.getOperaciones().recordCount("E1REGESTDIR");
	        for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E1REGESTDIR")) {
	          anterior = registro;
	          this.dE1INGRESOH[(hijo - 1)] += obtenerValorPartidaDob(sesionDecl, "E1INGRESO");
	          this.dE1SUMAH[(hijo - 1)] += obtenerValorPartidaDob(sesionDecl, "E1SUMA");
	        }
	        this.dE1INGRESOH[(hijo - 1)] = redondea(this.dE1INGRESOH[(hijo - 1)], 2);
	        this.dE1SUMAH[(hijo - 1)] = redondea(this.dE1SUMAH[(hijo - 1)], 2);
	        sesionDecl.getOperaciones().move("E1REGESTDIR", claveActiva);
	        
	        claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
	        registro = sesionDecl.getOperaciones().moveFirst("E2REGESTOBJ");
	        numRegistros = sesionDecl.getOperaciones().recordCount("E2REGESTOBJ");
	        for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E2REGESTOBJ")) {
	          anterior = registro;
	          this.dE4AAH[(hijo - 1)] += obtenerValorPartidaDob(sesionDecl, "E4AA");
	          this.dE4ACH[(hijo - 1)] += obtenerValorPartidaDob(sesionDecl, "E4AC");
	          this.dE4AKH[(hijo - 1)] += obtenerValorPartidaDob(sesionDecl, "E4AK");
	        }
	        this.dE4AAH[(hijo - 1)] = redondea(this.dE4AAH[(hijo - 1)], 2);
	        this.dE4ACH[(hijo - 1)] = redondea(this.dE4ACH[(hijo - 1)], 2);
	        this.dE4AKH[(hijo - 1)] = redondea(this.dE4AKH[(hijo - 1)], 2);
	        sesionDecl.getOperaciones().move("E2REGESTOBJ", claveActiva);
	        
	        claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
	        registro = sesionDecl.getOperaciones().moveFirst("E3REGESTAGR");
	        numRegistros = sesionDecl.getOperaciones().recordCount("E3REGESTAGR");
	        for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E3REGESTAGR")) {
	          anterior = registro;
	          this.dE5IIH[(hijo - 1)] += obtenerValorPartidaDob(sesionDecl, "E5II");
	          this.dE5ABH[(hijo - 1)] += obtenerValorPartidaDob(sesionDecl, "E5AB");
	        }
	        this.dE5IIH[(hijo - 1)] = redondea(this.dE5IIH[(hijo - 1)], 2);
	        this.dE5ABH[(hijo - 1)] = redondea(this.dE5ABH[(hijo - 1)], 2);
	        sesionDecl.getOperaciones().move("E3REGESTAGR", claveActiva);
	        
	        claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("FREATRENTAS");
	        registro = sesionDecl.getOperaciones().moveFirst("FREATRENTAS");
	        numRegistros = sesionDecl.getOperaciones().recordCount("FREATRENTAS");
	        for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "FREATRENTAS")) {
	          anterior = registro;
	          this.dF1EHH[(hijo - 1)] += obtenerValorPartidaDob(sesionDecl, "F1EH");
	          if (this.dF1EHH[(hijo - 1)] != 0.0) {
	            bExisteF1H[(hijo - 1)] = true;
	          }
	        }
	        this.dF1EHH[(hijo - 1)] = redondea(this.dF1EHH[(hijo - 1)], 2);
	        sesionDecl.getOperaciones().move("FREATRENTAS", claveActiva);
	      }
	    }
	  }
	  /** Fechas de nacimiento de los hijos, o de adopción cuando la hay  */
	  public String[] fMULTICL13(ISesion sesion)
	    throws ExceptionMotor, NumberFormatException
	  {
	    // Entries come first from DESCENDIENTESRENTAS records that pass isBHijos. Then come
	    // DESCENDIENTES records whose birth date is neither empty nor "0", in that order. Index i
	    // therefore matches the same child in condicionesCL13. At most Constantes.getChijos()
	    // entries are kept.
	    int numFechas = 0;
	    String[] fechasNacimiento = new String[Constantes.getChijos()];
	    String[] fechasAdopcion = new String[Constantes.getChijos()];
	    
	    long claveActiva = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
	    for (int indice = 1; indice <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); indice++) {
	      if (funcrentaValidador.isBHijos(sesion, indice)) {
	        // The record is reached by position: indice is passed as the key to move.
	        sesion.getOperaciones().move("DESCENDIENTESRENTAS", indice);
	        fechasNacimiento[numFechas] = sesion.getOperaciones().obtenerPartidaString("FNACHR");
	        fechasAdopcion[numFechas] = sesion.getOperaciones().obtenerPartidaString("FADOPDLGHR");
	        numFechas++;
	        if (numFechas == Constantes.getChijos()) {
	          break;
	        }
	      }
	    }
	    // Only the DESCENDIENTESRENTAS cursor is restored. The DESCENDIENTES walk below starts
	    // from moveFirst.
	    sesion.getOperaciones().move("DESCENDIENTESRENTAS", claveActiva);
	    // The second table is read only while the cap has not been reached, and its loop breaks as
	    // soon as the cap is hit.
	    if (numFechas < Constantes.getChijos()) {
	      long registro = sesion.getOperaciones().moveFirst("DESCENDIENTES");
	      long numRegistros = sesion.getOperaciones().recordCount("DESCENDIENTES");
	      for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesion, registro, numRegistros, "DESCENDIENTES")) {
	        anterior = registro;
	        fechasNacimiento[numFechas] = sesion.getOperaciones().obtenerPartidaString("FNAC");
	        if ((fechasNacimiento[numFechas] != null) && (!fechasNacimiento[numFechas].equalsIgnoreCase("")) && (!fechasNacimiento[numFechas].equalsIgnoreCase("0"))) {
	          fechasAdopcion[numFechas] = sesion.getOperaciones().obtenerPartidaString("FADOPDLG");
	          numFechas++;
	          if (numFechas == Constantes.getChijos()) {
	            break;
	          }
	        }
	      }
	    }
	    // The result has exactly numFechas slots. A nonempty adoption date takes the place of the
	    // birth date.
	    String[] fechas = new String[numFechas];
	    for (int indice = 0; indice < numFechas; indice++) {
	      if ((fechasAdopcion[indice] != null) && (!"".equalsIgnoreCase(fechasAdopcion[indice]))) {
	        fechas[indice] = fechasAdopcion[indice];
	      } else {
	        fechas[indice] = fechasNacimiento[indice];
	      }
	    }
	    return fechas;
	  }
	  /** para saber las condiciones natalicio para las fechas 2013 o 2014  */
	  public boolean[] condicionesCL13(ISesion sesion)
	    throws ExceptionMotor, NumberFormatException
	  {
	    // Children are gathered in the same order as fMULTICL13 but without its
	    // Constantes.getChijos() cap. The combined count from both tables must stay within that
	    // array size.
	    Object objeto = null;
	    
	    Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
	    int numHijos = 0;
	    String[] vinculos = new String[Constantes.getChijos()];
	    String[] otros = new String[Constantes.getChijos()];
	    String[] r8000 = new String[Constantes.getChijos()];
	    String[] devoluciones = new String[Constantes.getChijos()];
	    
	    long claveActiva = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
	    for (int indice = 1; indice <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); indice++) {
	      if (funcrentaValidador.isBHijos(sesion, indice)) {
	        sesion.getOperaciones().move("DESCENDIENTESRENTAS", indice);
	        vinculos[numHijos] = sesion.getOperaciones().obtenerPartidaString("VINCUHR");
	        otros[numHijos] = sesion.getOperaciones().obtenerPartidaString("OTRSHR");
	        r8000[numHijos] = sesion.getOperaciones().obtenerPartidaString("R8000HR");
	        devoluciones[numHijos] = sesion.getOperaciones().obtenerPartidaString("DEVOLHR");
	        numHijos++;
	      }
	    }
	    sesion.getOperaciones().move("DESCENDIENTESRENTAS", claveActiva);
	    long registro = sesion.getOperaciones().moveFirst("DESCENDIENTES");
	    long numRegistros = sesion.getOperaciones().recordCount("DESCENDIENTES");
	    for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesion, registro, numRegistros, "DESCENDIENTES")) {
	      anterior = registro;
	      String fechaNacimiento = sesion.getOperaciones().obtenerPartidaString("FNAC");
	      if ((fechaNacimiento != null) && (!fechaNacimiento.equalsIgnoreCase("")) && (!fechaNacimiento.equalsIgnoreCase("0"))) {
	        vinculos[numHijos] = sesion.getOperaciones().obtenerPartidaString("VINCU");
	        otros[numHijos] = sesion.getOperaciones().obtenerPartidaString("OTRS");
	        // These records carry no such fields, so both are set to "false" and never block the
	        // condition below.
	        r8000[numHijos] = "false";
	        devoluciones[numHijos] = "false";
	        numHijos++;
	      }
	    }
	    String[] fechas = fMULTICL13(sesion);
	    boolean[] condiciones = new boolean[numHijos];
	    for (int indice = 0; indice < numHijos; indice++)
	    {
	      condiciones[indice] = false;
	      // The year is cut from the date using the configured positions. A non-numeric slice
	      // throws NumberFormatException.
	      int anyo = Integer.parseInt(fechas[indice].substring(Constantes.getCposinianyo(), Constantes.getCposfinanyo()));
	      int otrosValor = 0;
	      if ((otros[indice] != null) && (!otros[indice].equals("")))
	      {
	        // OTRS must be numeric or empty, otherwise NumberFormatException is thrown. The value
	        // 1 excludes the child.
	        otrosValor = Integer.parseInt(otros[indice]);
	      }
	      // A child qualifies when both flags read "false" in any case, otros is not 1, and the
	      // year is 2013 or 2014. The link code must also fit the declaration: A, B or D for the
	      // declarant, A, C or E for the spouse, and any code for the family unit.
	      if ((r8000[indice].equalsIgnoreCase("false")) && (devoluciones[indice].equalsIgnoreCase("false")) && (otrosValor != 1) && ((anyo == 2013) || (anyo == 2014)) && ( ((declarante.equals(Declarantes.Declarante)) && ((vinculos[indice].equalsIgnoreCase("A")) || (vinculos[indice].equalsIgnoreCase("B")) || (vinculos[indice].equalsIgnoreCase("D")))) || ((declarante.equals(Declarantes.Conyuge)) && ((vinculos[indice].equalsIgnoreCase("A")) || (vinculos[indice].equalsIgnoreCase("C")) || (vinculos[indice].equalsIgnoreCase("E")))) || (declarante.equals(Declarantes.UnidadFamiliar))))
	      {
	        condiciones[indice] = true;
	      }
	      else
	      {
	        condiciones[indice] = false;
	      }
	    }
	    return condiciones;
	  }
	  /** para saber el total de hijos  */
	  private int numeroHijos(ISesion sesion)
	    throws ExceptionMotor
	  {
	    // Counts the same children as fMULTICL13 but without its cap. Callers use this count to
	    // index fechas and condiciones.
	    int total = 0;
	    for (int indice = 1; indice <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); indice++) {
	      if (funcrentaValidador.isBHijos(sesion, indice)) {
	        total++;
	      }
	    }
	    long registro = sesion.getOperaciones().moveFirst("DESCENDIENTES");
	    long numRegistros = sesion.getOperaciones().recordCount("DESCENDIENTES");
	    for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesion, registro, numRegistros, "DESCENDIENTES")) {
	      anterior = registro;
	      String fechaNacimiento = sesion.getOperaciones().obtenerPartidaString("FNAC");
	      if ((fechaNacimiento != null) && (!fechaNacimiento.equalsIgnoreCase("")) && (!fechaNacimiento.equalsIgnoreCase("0"))) {
	        total++;
	      }
	    }
	    return total;
	  }
	  /** Fecha más temprana de 2014 entre los hijos que cumplen las condiciones; vacía si no hay ninguno  */
	  public String fMULTIFRCL13(ISesion sesion, boolean[] condiciones)
	    throws ExceptionMotor, NumberFormatException
	  {
	    int numHijos = numeroHijos(sesion);
	    String resultado = "";
	    // The seed is only replaced by a date that comparaFechas puts before it. A qualifying
	    // child dated exactly on the seed still makes the seed the result. The result stays empty
	    // only when no 2014 child meets the conditions.
	    String fechaMinima = "31122014";
	    String[] fechas = fMULTICL13(sesion);
	    for (int indice = 0; indice < numHijos; indice++) {
	      // condiciones must have at least numeroHijos entries, as condicionesCL13 builds them for
	      // the same session.
	      if ((Integer.parseInt(fechas[indice].substring(Constantes.getCposinianyo(), Constantes.getCposfinanyo())) == 2014) && condiciones[indice])
	      {
	        if (funcrentaValidador.comparaFechas(fechas[indice], fechaMinima) == -1) {
	          fechaMinima = fechas[indice];
	        }
	        resultado = fechaMinima;
	      }
	    }
	    return resultado;
	  }
	  /**  Fecha más temprana de 2013, posterior a la fecha dada con el año terminado en 1, entre los hijos que cumplen las condiciones */
	  public String fMULTIRF11CL13(ISesion sesion, boolean[] condiciones, String[] fechas, String fechaReferencia)
	    throws ExceptionMotor, NumberFormatException
	  {
	    int numHijos = numeroHijos(sesion);
	    String resultado = "";
	    String auxiliar = "";
	    // An empty reference returns an empty string without reading any date.
	    if (!"".equalsIgnoreCase(fechaReferencia))
	    {
	      // The last character of the reference is replaced by 1, so "15032014" gives a start of
	      // "15032011".
	      String fechaInicio = fechaReferencia.substring(0, fechaReferencia.length() - 1) + "1";
	      String fechaMinima = "31122013";
	      for (int indice = 0; indice < numHijos; indice++) {
	        if ((Integer.parseInt(fechas[indice].substring(Constantes.getCposinianyo(), Constantes.getCposfinanyo())) == 2013) && condiciones[indice])
	        {
	          // Only dates after fechaInicio and before 31122013, as comparaFechas orders them,
	          // replace the minimum.
	          if ((funcrentaValidador.comparaFechas(fechas[indice], fechaInicio) == 1) && (funcrentaValidador.comparaFechas(fechas[indice], fechaMinima) == -1)) {
	            fechaMinima = fechas[indice];
	          }
	          // resultado is set for every qualifying 2013 child, even one outside the window. So
	          // the result can be 31122013 when such a child exists but no date falls inside the
	          // window.
	          resultado = fechaMinima;
	        }
	      }
	    }
	    return resultado;
	  }
	  /** Cuenta los hijos de 2013 que cumplen las condiciones con fecha posterior a la fecha dada con el año terminado en 1 */
	  public int hijosCond2013(ISesion sesion, boolean[] condiciones, String[] fechas, String fechaReferencia)
	    throws ExceptionMotor, NumberFormatException
	  {
	    int numHijos = numeroHijos(sesion);
	    String auxiliar = "";
	    int contador = 0;
	    if (!"".equalsIgnoreCase(fechaReferencia))
	    {
	      String fechaInicio = fechaReferencia.substring(0, fechaReferencia.length() - 1) + "1";
	      for (int indice = 0; indice < numHijos; indice++) {
	        // The comparison is strict, so a date equal to fechaInicio is not counted. An empty
	        // reference gives 0.
	        if ((Integer.parseInt(fechas[indice].substring(Constantes.getCposinianyo(), Constantes.getCposfinanyo())) == 2013) && condiciones[indice] && (funcrentaValidador.comparaFechas(fechas[indice], fechaInicio) == 1)) {
	          contador++;
	        }
	      }
	    }
	    return contador;
	  }
	}
