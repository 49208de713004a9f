package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosG4 extends CalculosRenta {
  private static final long serialVersionUID = 6476304714963746365L;

  public CalculosG4(final ISesion sesion) throws ExceptionMotor {
    super(sesion);
  }

  /**
   * Calculo del bloque G4-G4DA
   *
   * @return String
   */
  public String calculaG4DAColumna(final ISesion sesion, final String liquidacion) throws Exception {
    String titularRecognised = null;
    // Establecemos la declaracion activa
    final Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);
    ISesion nuevaSesion = funcrentaValidador.irDeclaracion(sesion,decl);

    final String partida = "G4GPIMPGANANT";

    boolean bguardar = false;
    int indice = 0;

    // Only the text "true", in any letter case, selects the liquidation path. A null argument
    // throws.
    if(liquidacion.equalsIgnoreCase("true")){
      bguardar=true;
    }

    // The current record is saved here so it can be restored after switching to the family unit
    // declaration, which moves the cursor.
    final long claveActiva = nuevaSesion.getOperaciones().obtenerClaveActiva(partida);
    nuevaSesion.getOperaciones().move(partida,claveActiva);

    // Si no se guarda la liquidacion, generamos el indice si no existe y el titular
    String valorA2 = "";
    if (!bguardar) {
    	indice = calculaIndice(nuevaSesion, "INDICE_G4DA");
        // The titular is written first. It is cleared again below when the amount parses to zero,
        // so the titular stays blank for a zero amount.
        escribeTitular(nuevaSesion,decl,"G4D_AT");
        if (nuevaSesion.getOperaciones().obtenerPartidaString("G4D_A2")!= null && !nuevaSesion.getOperaciones().obtenerPartidaString("G4D_A2").equals("")){
        	valorA2= nuevaSesion.getOperaciones().obtenerPartidaString("G4D_A2");
        		// G4D_A2 must be numeric text here, because parseDouble throws
        		// NumberFormatException otherwise.
        		if (Double.parseDouble(valorA2)==0){
        			nuevaSesion.getOperaciones().establecerPartida("G4D_AT", "");
        		}else{
        			escribeTitular(nuevaSesion,decl,"G4D_AT");
        		}
        }
    }

    double sumaG4D_A2 = 0;
    if (funcrentaValidador.isBConjunta(nuevaSesion)) {

      String lPartidas="";
      String lValores="";

      if (!bguardar) {
        String valorTitularA = "";
        lPartidas="INDICE_G4DA;G4D_AT;G4D_A2;";
        String valorImporteG4D_A2PF="";
        valorTitularA = nuevaSesion.getOperaciones().obtenerPartidaString("G4D_AT").toString();
        valorImporteG4D_A2PF = valorA2;
        // Values are joined with "~" in the same order as the names in lPartidas. For example,
        // index 3, titular "X" and amount "120.5" give "3~X~120.5~".
        lValores = lValores+""+indice+"" + "~" + "";
        lValores = lValores+""+valorTitularA+"" + "~" + "";
        lValores = lValores+""+valorImporteG4D_A2PF+"" + "~" + "";
      }

      // Suma de los G4.Movimiento
      nuevaSesion = funcrentaValidador.irDeclaracion(nuevaSesion,Declarantes.UnidadFamiliar);

      if (!bguardar) {
        // The record is copied into the family unit under its index, so the same index value
        // identifies it there.
        funcrentaValidador.copiarPartidas(nuevaSesion,lPartidas, lValores, Declarantes.UnidadFamiliar, "INDICE_G4DA",""+indice, "G4GPIMPGANANT");
      }

      final String []g4d_a2= {"G4D_A2","G4GPIMPGANANT"};
      sumaG4D_A2 = funcrentaValidador.sumaPartidas(nuevaSesion, g4d_a2);

      // The family unit total is stored before switching back. The total below covers only the
      // active declaration.
      nuevaSesion.getOperaciones().establecerPartida("G4D_T0", sumaG4D_A2+"");

      nuevaSesion = funcrentaValidador.irDeclaracion(nuevaSesion,decl);
      nuevaSesion.getOperaciones().move(partida,claveActiva);
    }

    // Suma de los G4.Movimiento
    final String []g4d_a2= {"G4D_A2","G4GPIMPGANANT"};
    sumaG4D_A2 = funcrentaValidador.sumaPartidas(nuevaSesion, g4d_a2);
    nuevaSesion.getOperaciones().establecerPartida("G4D_T0", sumaG4D_A2+"");

    return "true";
  }


  /**
   *
   * Calculo del bloque G4-G4DB
   *
   * @return String
   */
  public String calculaG4DBColumna(final ISesion sesion, final String liquidacion) throws Exception {
    String titularRecognised = null;

    // Establecemos la declaracion activa
    final Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);
    ISesion nuevaSesion = funcrentaValidador.irDeclaracion(sesion,decl);

    final String partida = "G4GPIMPPERANT";

    boolean bguardar = false;
    int indice = 0;

    if(liquidacion.equalsIgnoreCase("true")){
      bguardar=true;
    }

    final long claveActiva = nuevaSesion.getOperaciones().obtenerClaveActiva(partida);
    nuevaSesion.getOperaciones().move(partida,claveActiva);
    // Si no se guarda la liquidacion, generamos el indice si no existe y el titular
    String valorB2 = "";
    String valorB2PF = "";
    double valorB2Doble = 0;
    double valorB2PFDoble = 0;
    if (!bguardar) {
    	indice = calculaIndice(nuevaSesion, "INDICE_G4DB");
        // An empty or null amount counts as 0 here, so the titular is cleared only when both
        // G4D_B2 and G4D_B2PF are absent or zero.
        if (nuevaSesion.getOperaciones().obtenerPartidaString("G4D_B2")!= null && !nuevaSesion.getOperaciones().obtenerPartidaString("G4D_B2").equals("")){
        	valorB2= nuevaSesion.getOperaciones().obtenerPartidaString("G4D_B2");
        		valorB2Doble = Double.parseDouble(valorB2);
        }
        if (nuevaSesion.getOperaciones().obtenerPartidaString("G4D_B2PF")!= null && !nuevaSesion.getOperaciones().obtenerPartidaString("G4D_B2PF").equals("")){
        	valorB2PF= nuevaSesion.getOperaciones().obtenerPartidaString("G4D_B2PF");
        		valorB2PFDoble = Double.parseDouble(valorB2PF);
        }
        if (valorB2Doble == 0 && valorB2PFDoble == 0){
    		nuevaSesion.getOperaciones().establecerPartida("G4D_BT", "");

    	}else{
    		escribeTitular(nuevaSesion,decl,"G4D_BT");
    	}
    }

    double sumaG4D_B2 = 0;
    double sumaG4D_B2PF = 0;
    if (funcrentaValidador.isBConjunta(nuevaSesion)) {

      String lPartidas="";
      String lValores="";

      if (!bguardar) {
        String valorTitularB = "";
        lPartidas="INDICE_G4DB;G4D_BT;G4D_B2;G4D_B2PF;";
        String valorImporteG4D_B2="";
        String valorImporteG4D_B2PF="";
        valorTitularB = nuevaSesion.getOperaciones().obtenerPartidaString("G4D_BT").toString();
        valorImporteG4D_B2 = valorB2;
        valorImporteG4D_B2PF = valorB2PF;
        // Values are joined with "~" in the same order as the four names in lPartidas, so both
        // lists must change together.
        lValores = lValores+""+indice+"" + "~" + "";
        lValores = lValores+""+valorTitularB+"" + "~" + "";
        lValores = lValores+""+valorImporteG4D_B2+"" + "~" + "";
        lValores = lValores+""+valorImporteG4D_B2PF+"" + "~" + "";
      }

      // Suma de los G4.Movimiento
      nuevaSesion = funcrentaValidador.irDeclaracion(nuevaSesion,Declarantes.UnidadFamiliar);

      if (!bguardar) {
        // The record is copied into the family unit keyed by INDICE_G4DB and its index.
        funcrentaValidador.copiarPartidas(nuevaSesion,lPartidas, lValores, Declarantes.UnidadFamiliar, "INDICE_G4DB",""+indice, "G4GPIMPPERANT");
      }

      final String []g4d_b2 = {"G4D_B2","G4GPIMPPERANT"};
      sumaG4D_B2 = funcrentaValidador.sumaPartidas(nuevaSesion, g4d_b2);
      final String []g4d_b2PF = {"G4D_B2PF","G4GPIMPPERANT"};
      sumaG4D_B2PF = funcrentaValidador.sumaPartidas(nuevaSesion, g4d_b2PF);

      // The family unit totals are written before returning to the active declaration and
      // restoring the saved record.
      nuevaSesion.getOperaciones().establecerPartida("G4D_T1", sumaG4D_B2+"");
      nuevaSesion.getOperaciones().establecerPartida("G4D_T1PF", sumaG4D_B2PF+"");

      nuevaSesion = funcrentaValidador.irDeclaracion(nuevaSesion,decl);
      nuevaSesion.getOperaciones().move(partida,claveActiva);
    }

    // Suma de los G4.Movimiento
    final String []g4d_b2 = {"G4D_B2","G4GPIMPPERANT"};
    // Totals for the active declaration are recomputed after any switch, so G4D_T1 and G4D_T1PF
    // reflect that declaration.
    sumaG4D_B2 = funcrentaValidador.sumaPartidas(nuevaSesion, g4d_b2);
    final String []g4d_b2PF = {"G4D_B2PF","G4GPIMPPERANT"};
    sumaG4D_B2PF = funcrentaValidador.sumaPartidas(nuevaSesion, g4d_b2PF);

    nuevaSesion.getOperaciones().establecerPartida("G4D_T1", sumaG4D_B2+"");
    nuevaSesion.getOperaciones().establecerPartida("G4D_T1PF", sumaG4D_B2PF+"");

    return "true";
  }


  /**
  *
  * Calculo del bloque G4-G4DA
  *
  * @return String
  */
  public String calculosG4DA(final ISesion sesion, final String impresion, final String liquidacion) throws Exception {

    // Calculo del bloque G4
    //Hay que dejar G4es Finales, G8 y A y E en la sesion anterior
    CalculosE1 oE1r;
    CalculosA oAr;

    // Establecemos la declaracion activa
    final Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);
    ISesion nuevaSesion = funcrentaValidador.irDeclaracion(sesion,decl);

    // The G4DA column must be calculated before the G8 compensation, because that compensation
    // affects the results of the other sections.
    calculaG4DAColumna(sesion,impresion);

    //Calculamos las compensaciones del G8 para que afecte a los calculos del resto de apartados.
    CalculosG8 oG8 = new CalculosG8(sesion);
    oG8.calculaG8Compensacion(sesion);
    // In a joint declaration the compensation is also run for the family unit.
    if (funcrentaValidador.isBConjunta(sesion)) {
      nuevaSesion = funcrentaValidador.irDeclaracion(sesion,Declarantes.UnidadFamiliar);
      oG8.calculaG8Compensacion(sesion);
    }

    //Dejamos de nuevo calculada la sesion anterior
    nuevaSesion = funcrentaValidador.irDeclaracion(sesion,decl);
    // Calculos de A y E
    oAr = new CalculosA(sesion);
    oE1r = new CalculosE1(sesion);
    oAr.calculosA(sesion,"false");
    oE1r.calculosE1(sesion,"false", "true");

    boolean bliquidacion = false;
    if(liquidacion.equalsIgnoreCase("true")) {
      bliquidacion = true;
    }
    // Calculo de la liquidacion
    if (bliquidacion) {
      calculaLiquidacion(sesion);
    }

    //Dejamos de nuevo calculada la sesion anterior
    nuevaSesion = funcrentaValidador.irDeclaracion(sesion,decl);

    return "true";
  }//Fin calculosG4DA

  /**
   *
   * Calculo del bloque G4-G4DB
   *
   * @return String
   */
  public String calculosG4DB(final ISesion sesion, final String impresion, final String liquidacion) throws Exception {

    // Calculo del bloque G4
    //Hay que dejar G4es Finales, G8 y A y E en la sesion anterior
    CalculosE1 oE1r;
    CalculosA oAr;

    // Establecemos la declaracion activa
    final Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);
    ISesion nuevaSesion = funcrentaValidador.irDeclaracion(sesion,decl);

    // The G4DB column is calculated before the G8 compensation, which in turn comes before
    // sections A, E1 and the liquidation.
    calculaG4DBColumna(sesion,impresion);

    //Calculamos las compensaciones del G8 para que afecte a los calculos del resto de apartados.
    CalculosG8 oG8 = new CalculosG8(sesion);
    oG8.calculaG8Compensacion(sesion);
    // In a joint declaration the compensation is also run for the family unit.
    if (funcrentaValidador.isBConjunta(sesion)) {
      nuevaSesion = funcrentaValidador.irDeclaracion(sesion,Declarantes.UnidadFamiliar);
      oG8.calculaG8Compensacion(sesion);
    }

    //Dejamos de nuevo calculada la sesion anterior
    nuevaSesion = funcrentaValidador.irDeclaracion(sesion,decl);
    // Calculos de A y E
    oAr = new CalculosA(sesion);
    oE1r = new CalculosE1(sesion);
    oAr.calculosA(sesion,"false");
    oE1r.calculosE1(sesion,"false","true");

    boolean bliquidacion = false;
    if(liquidacion.equalsIgnoreCase("true")) {
      bliquidacion = true;
    }
    // Calculo de la liquidacion
    if (bliquidacion) {
      calculaLiquidacion(sesion);
    }

    //Dejamos de nuevo calculada la sesion anterior
    nuevaSesion = funcrentaValidador.irDeclaracion(sesion,decl);

    return "true";
  }//Fin calculosG4DB
/**
 * Genera el indice si no existe
 * @throws ExceptionMotor
 */
	private int calculaIndice(final ISesion sesion, final String partida) throws ExceptionMotor {

		// The index is reused while it holds a value other than "0". A null or "0" value means it
		// has not been assigned yet, so the next number is taken from INDICE_GENERAL and stored in
		// both places. For example, an INDICE_GENERAL of "7" writes 8 to the record and to
		// INDICE_GENERAL, so indexes stay unique across blocks.
		int valorIndiceInt = 0;
		String valorIndiceString = "";
		valorIndiceString = sesion.getOperaciones().obtenerPartidaString(partida);

		if(valorIndiceString == null || valorIndiceString.equals("0")) {
			valorIndiceString = sesion.getOperaciones().obtenerPartidaString("INDICE_GENERAL");
			// INDICE_GENERAL and any stored index must hold integer text, because parseInt throws
			// NumberFormatException otherwise.
			valorIndiceInt = Integer.parseInt(valorIndiceString);
			valorIndiceInt+=1;
			sesion.getOperaciones().establecerPartida(partida,""+valorIndiceInt);
			sesion.getOperaciones().establecerPartida("INDICE_GENERAL",""+valorIndiceInt);
		}else{
			valorIndiceInt = Integer.parseInt(valorIndiceString);
		}
		return valorIndiceInt;
	}
/**
 * Guarda el titular del contribuyente en la partida indicada
 * @throws ExceptionMotor
 */
	private void escribeTitular(final ISesion sesion, final Declarantes decl, final String partida) throws ExceptionMotor {

		String lValorTitular = "";
		if (decl.equals(Declarantes.Declarante)) {
			lValorTitular = funcrentaValidador.leerTitularD(sesion);
		} else if (decl.equals(Declarantes.Conyuge)) {
			lValorTitular = funcrentaValidador.leerTitularC(sesion);
		} else {
			// Descendant declarations are matched by code 20 + 10*i, so the first descendant is 30
			// and the second is 40. If no code matches, an empty titular is written.
			for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
				if (decl.equals(Declarantes.parseInt(20 + (10 * i)))) {
					lValorTitular = funcrentaValidador.leerTitularH(sesion, i);
				}
			}
		}
		sesion.getOperaciones().establecerPartida(partida, lValorTitular);
	}

	/**
	 * Rewrites the stored titular of every G4D_A record first, then every G4D_B record, using the
	 * matching titular for each one.
	 */
	public void escribirTitulares(final ISesion sesion) throws ExceptionMotor {

		// G4D_AT TITULAR G4D_A
		this.escribirTitularesG4D_A(sesion);
		// G4D_BT TITULAR G4D_B
		this.escribirTitularesG4D_B(sesion);

	}
	/**
	 * G4D_AT TITULAR G4D_A
	 * @param sesion
	 * @throws ExceptionMotor
	 */
	private void escribirTitularesG4D_A(final ISesion sesion) throws ExceptionMotor {
	    String titularRecognised = null;
	    // Establecemos la declaracion activa
	    final Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);
	    ISesion nuevaSesion = funcrentaValidador.irDeclaracion(sesion,decl);
	    final String partida="G4GPIMPGANANT";
	    final long claveActiva= nuevaSesion.getOperaciones().obtenerClaveActiva(partida);
	    long posAnterior=0;
	    long posActual=nuevaSesion.getOperaciones().moveFirst(partida);
	    final long posFin=nuevaSesion.getOperaciones().recordCount(partida);
	    // Recorremos todos los registros
	    while (posAnterior!=posActual) {
	    	final String valorG4D_AT = nuevaSesion.getOperaciones().obtenerPartidaString("G4D_AT");
	    	// Se guarda el titular coincidente
	    	final String titular = this.coincideTitular(nuevaSesion, valorG4D_AT);
	        nuevaSesion.getOperaciones().establecerPartida("G4D_AT",titular);
	      // Nos movemos al siguiente
	      posAnterior=posActual;
	      if (posActual!=posFin) {
	        posActual=nuevaSesion.getOperaciones().moveNext(partida);
	      }
	    }
	    // Se sale
	    nuevaSesion = funcrentaValidador.irDeclaracion(nuevaSesion,decl);
	    nuevaSesion.getOperaciones().move(partida,claveActiva);
	}
	/**
	 * G4D_BT TITULAR G4D_B
	 * @param sesion
	 * @throws ExceptionMotor
	 */
	private void escribirTitularesG4D_B(final ISesion sesion) throws ExceptionMotor {
	    String titularRecognised = null;
	    // Establecemos la declaracion activa
	    final Declarantes decl = funcrentaValidador.cualDeclaracion(sesion);
	    ISesion nuevaSesion = funcrentaValidador.irDeclaracion(sesion,decl);
	    final String partida="G4GPIMPPERANT";
	    final long claveActiva= nuevaSesion.getOperaciones().obtenerClaveActiva(partida);
	    long posAnterior=0;
	    long posActual=nuevaSesion.getOperaciones().moveFirst(partida);
	    final long posFin=nuevaSesion.getOperaciones().recordCount(partida);
	    // Recorremos todos los registros
	    while (posAnterior!=posActual) {
	    	final String valorG4D_BT = nuevaSesion.getOperaciones().obtenerPartidaString("G4D_BT");
	    	// Se guarda el titular coincidente
	    	final String titular = this.coincideTitular(nuevaSesion, valorG4D_BT);
	        nuevaSesion.getOperaciones().establecerPartida("G4D_BT",titular);
	      // Nos movemos al siguiente
	      posAnterior=posActual;
	      if (posActual!=posFin) {
	        posActual=nuevaSesion.getOperaciones().moveNext(partida);
	      }
	    }
	    // Se sale
	    nuevaSesion = funcrentaValidador.irDeclaracion(nuevaSesion,decl);
	    nuevaSesion.getOperaciones().move(partida,claveActiva);
	}
}
