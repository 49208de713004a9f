package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosAnxAInvEmprNueCreac extends
	CalculosRenta {

    // -----------------------------------------------------------------
    // ---- Propiedades
    // -----------------------------------------------------------------

    private static final long serialVersionUID = -5223514257046280101L;

    // -----------------------------------------------------------------
    // ---- Constructores
    // -----------------------------------------------------------------

    /**
     * Constructor.
     * 
     * @param sesion
     *            La sesion.
     * @throws ExceptionMotor
     *             Si la sesion no es del tipo esperado.
     */
    public CalculosAnxAInvEmprNueCreac(final ISesion sesion)
	    throws ExceptionMotor {
	super(sesion);
    }

    /**
     * Hecho Elemental - INVERSION EN ACCIONES ENTIDADES NUEVA O DE RECIENTE
     * CREACION. Se comportara de forma diferente en funcion de los tipos de
     * declaracion, individuales, conjunta o mixta
     * 
     * @param sesion
     * @return String
     * @throws Exception
     */

    public String calculaAnxAInvEmprNueCreac(final ISesion sesion)
	    throws Exception {
	// Declaración que hay que restaurar al final del cálculo
	Declarantes declaracionSalida = null;
	// Obtiene la declaración actual
	declaracionSalida = this.funcrentaValidador.cualDeclaracion(sesion);
	// Se coloca en la Declaración del declarante
	this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
	// Recoge los datos dependiendo de los Declarantes
	final double bIDA = this.obtenerValorPartida(sesion, "IMP1CANTRC");
	final double bIDA2 = this.obtenerValorPartida(sesion, "IMP2CANTRC");
	// The declarant values are computed even for joint filing, because the joint return and the
	// NIF ranking below both reuse them.
	double bI = 0;
	double bBDA = 0;
	double bBDA2 = 0; // Base máxima para la deducción inversiones
	String nif = "";
	String nif2 = "";
	// Calculo sumas individual
	bBDA = bIDA + bIDA2;
	// La base se limita a 50.000 y la deducción es el 20% de la base
	bBDA2 = this.limitarS(bBDA, 50000.0);
	// Example: 30,000 + 35,000 = 65,000, capped to 50,000, giving a deduction of 10,000.00 rounded
	// to 2 decimals.
	bI = redondea(bBDA2 * 0.2, 2);
	// Recoge los nifs
	nif = sesion.getOperaciones().obtenerPartidaString("NIF1CANTRC");
	nif2 = sesion.getOperaciones().obtenerPartidaString("NIF2CANTRC");
	// Establece las partidas
	sesion.getOperaciones().establecerPartida("CANTRC", bBDA);
	sesion.getOperaciones().establecerPartida("BASEDEDU", bBDA2);
	sesion.getOperaciones().establecerPartida("NIFRC1", nif);
	sesion.getOperaciones().establecerPartida("NIFRC2", nif2);
	sesion.getOperaciones().establecerPartida("DED0E", bI);
	// Declaración Conyuge si es conjunta
	double bCDA = 0;
	double bCDA2 = 0;
	double bC2 = 0;
	String nifC = "";
	String nifC2 = "";
	// The spouse values are read and written only after switching to the spouse return, so the
	// partidas set before the switch stay on the declarant's return.
	if (this.funcrentaValidador.isBConyuge(sesion)) {
	    // Se coloca en la Declaración del Conyuge
	    this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
	    bCDA = this.obtenerValorPartida(sesion, "IMP1CANTRC");
	    bCDA2 = this.obtenerValorPartida(sesion, "IMP2CANTRC");
	    nifC = sesion.getOperaciones().obtenerPartidaString("NIF1CANTRC");
	    nifC2 = sesion.getOperaciones().obtenerPartidaString("NIF2CANTRC");

	    // Calculo sumas
	    final double bCSuma = bCDA + bCDA2;
	    final double bCBase = this.limitarS(bCSuma, 50000.0);
	    bC2 = redondea(bCBase * 0.2, 2);
	    // Establece las partidas para el Conyuge
	    sesion.getOperaciones().establecerPartida("CANTRC", bCSuma);
	    sesion.getOperaciones().establecerPartida("BASEDEDU", bCBase);
	    sesion.getOperaciones().establecerPartida("NIFRC1", nifC);
	    sesion.getOperaciones().establecerPartida("NIFRC2", nifC2);
	    sesion.getOperaciones().establecerPartida("DED0E", bC2);
	}

	// Declaración Conjunta
	double bCD = 0;
	double bCD2 = 0; // Base máxima para la deducción inversiones
	double bBDC = 0;

	// Se coloca en la Declaración Conjunta
	if (this.funcrentaValidador.isBConjunta(sesion)) {
	    this.funcrentaValidador.irDeclaracion(sesion,
		    Declarantes.UnidadFamiliar);
	    // Calculo Declaracion conjunta
	    bCD = bIDA + bIDA2 + bCDA + bCDA2;
	    bCD2 = this.limitarS(bCD, 50000.0);
	    bBDC = redondea(bCD2 * 0.2, 2);
	    // Establecemos los datos declaracion 1 + 2 + conjunta

	    // Establece las partidas de la Declaración Conjunta
	    sesion.getOperaciones().establecerPartida("CANTRC", bCD);
	    sesion.getOperaciones().establecerPartida("BASEDEDU", bCD2);
	    sesion.getOperaciones().establecerPartida("DED0E", bBDC);
	    // Establecemos los NIFs diferentes en un mismo ejercicio

	    final Double[] imp = new Double[4];
	    final String[] arrayNif = new String[4];
	    // Número de elementos ocupados en los arrays
	    int j = 0;
	    int nMax = -1;
	    int nNos = -1;
	    double bMax = 0;
	    double bNos = 0;
	    String nifIdentOtro = "";
	    String nifIdent = "";

	    // Ranking runs only when the joint deduction is positive; otherwise NIFRC1 and NIFRC2 of
	    // the joint return are set to empty strings.
	    if (bBDC > 0.0) {
		// Si existe ded contr
		if (bI > 0.0) {
		    // Amounts are taken only from a declarant whose own rounded deduction (bI or bC2) is
		    // positive; bCDA and bCDA2 stay 0 when there is no spouse return.
		    if (bIDA > 0.0) {
			// Si alguna base contribuyente es mayor que 0 meter en el
			// Array de importes el valor
			imp[j] = bIDA;
			arrayNif[j] = nif;
			j++;
		    }
		    if (bIDA2 > 0.0) {
			boolean encontrado = false;
			for (int i = 0; i < j; i++) {
			    // Si el nif coincide y no es vacio se suma a las
			    // cantidades de ese nif
			    if (nif2.equalsIgnoreCase(arrayNif[i])
				    && !"".equalsIgnoreCase(nif2)) {
				// Amounts sharing a non-empty NIF, compared ignoring case, are merged into one
				// entry; entries with an empty NIF are never merged, so at most four entries
				// exist, matching the array size of 4.
				imp[i] = imp[i] + bIDA2;
				encontrado = true;
			    }
			}
			if (!encontrado) {
			    imp[j] = bIDA2;
			    arrayNif[j] = nif2;
			    j++;
			}
		    }
		}
		// Si existe ded conyuge
		if (bC2 > 0.0) {
		    if (bCDA > 0.0) {
			boolean encontrado = false;
			for (int i = 0; i < j; i++) {
			    // Si el nif coincide y no es vacio se suma a las
			    // cantidades de ese nif
			    if (nifC.equalsIgnoreCase(arrayNif[i])
				    && !"".equalsIgnoreCase(nifC)) {
				imp[i] = imp[i] + bCDA;
				encontrado = true;
			    }
			}
			if (!encontrado) {
			    imp[j] = bCDA;
			    arrayNif[j] = nifC;
			    j++;
			}
		    }
		    if (bCDA2 > 0.0) {
			boolean encontrado = false;
			for (int i = 0; i < j; i++) {
			    // Si el nif coincide y no es vacio se suma a las
			    // cantidades de ese nif
			    if (nifC2.equalsIgnoreCase(arrayNif[i])
				    && !"".equalsIgnoreCase(nifC2)) {
				imp[i] = imp[i] + bCDA2;
				encontrado = true;
			    }
			}
			if (!encontrado) {
			    imp[j] = bCDA2;
			    arrayNif[j] = nifC2;
			    j++;
			}
		    }
		}
		// ahora se busca el nif#1 con mayor valor con nif diferente de
		// vacio
		for (int i = 0; i < j; i++) {
		    // Entries with a non-empty NIF win first; the second loop falls back to empty-NIF
		    // entries only when no named entry has a positive amount.
		    if (imp[i] > bMax && !""
			    .equalsIgnoreCase(arrayNif[i])) {
			nMax = i;
			bMax = imp[i];
		    }
		}
		// ahora se busca el nif#1 con mayor valor con nif igual a vacio
		if (bMax == 0) {
		    for (int i = 0; i < j; i++) {
			if (imp[i] > bMax) {
			    nMax = i;
			    bMax = imp[i];
			}
		    }
		}
		// ahora se busca el nif#2 con mayor valor con nif diferente de
		// vacio
		if (j > 1) {
		    for (int i = 0; i < j; i++) {
			// The second NIF is chosen the same way but excludes nMax, so NIFRC2 never repeats the
			// entry picked for NIFRC1.
			if (imp[i] > bNos && i != nMax && !""
				.equalsIgnoreCase(arrayNif[i])) {
			    nNos = i;
			    bNos = imp[i];
			}
		    }
		    if (bNos == 0) {
			for (int i = 0; i < j; i++) {
			    if (imp[i] > bNos && i != nMax) {
				nNos = i;
				bNos = imp[i];
			    }
			}
		    }
		    // nNos stays -1 if every entry other than nMax is zero or negative, which would make
		    // this index out of range; with j > 1 and only positive amounts stored, a second index
		    // is always found.
		    nifIdentOtro = arrayNif[nNos];
		}
		if (nMax >= 0) {
		    nifIdent = arrayNif[nMax];
		}
	    }
	    sesion.getOperaciones().establecerPartida("NIFRC1", nifIdent);
	    sesion.getOperaciones().establecerPartida("NIFRC2", nifIdentOtro);
	} // FIN CALCULOS CONJUNTA

	// Se restaura la declaración original
	this.funcrentaValidador.irDeclaracion(sesion, declaracionSalida);
	// The return switched back to is the one active on entry, so callers find the session
	// unchanged apart from the written partidas.
	return "true";
    }

    /**
     * Hecho elemental - INVERSION EN ACCIONES ENTIDADES NUEVA O DE RECIENTE
     * CREACION. Se comportara de forma diferente en funcion de los tipos de
     * declaracion, individuales, conjunta o mixta. El metodo llama al hecho
     * elemental y devuelve true.
     * 
     * 
     * @param sesion
     * @return String
     * @throws Exception
     * 
     */
    public String calculosAnxAInvEmprNueCreac(final ISesion sesion)
	    throws Exception {
	// Declaración que hay que restaurar al final del cálculo
	Declarantes declaracionSalida = null;
	// Obtiene la declaración actual
	declaracionSalida = this.funcrentaValidador.cualDeclaracion(sesion);
	// Se coloca en la Declaración actual
	this.funcrentaValidador.irDeclaracion(sesion, declaracionSalida);
	// ejecutar el hecho elemental para calcular los valores
	this.calculaAnxAInvEmprNueCreac(sesion);

	// Se restaura la declaración original
	this.funcrentaValidador.irDeclaracion(sesion, declaracionSalida);
	return "true";
    }

    /**
     * Método que devuelve el valor almacenado en una partida
     * 
     * @param sesion
     *            Es la sesion actual
     * @param nombrePartida
     *            La variable donde se recoge el nombre de la partida
     * @return double
     * @throws ExceptionMotor
     */
    private double obtenerValorPartida(final ISesion sesion,
	    final String nombrePartida) throws ExceptionMotor {
	// Declaración actual
	Declarantes declaracionSalida = null;
	// Obtiene la declaración actual
	declaracionSalida = this.funcrentaValidador.cualDeclaracion(sesion);
	// Se coloca en la Declaración del tipo correspondiente
	ISesion sesionDeclarante = this.funcrentaValidador.irDeclaracion(
		sesion, declaracionSalida);
	if ((sesionDeclarante.getOperaciones().obtenerPartidaString(
		nombrePartida) != null)
		&& (!sesionDeclarante.getOperaciones().obtenerPartidaString(
			nombrePartida).equals(""))) {
	    // A value that is not numeric makes parseDouble throw NumberFormatException, which
	    // propagates to the caller.
	    return Double.parseDouble(""
		    + sesionDeclarante.getOperaciones().obtenerPartidaString(
			    nombrePartida));
	} else {
	    // A null or empty partida counts as 0, so missing amounts add nothing to the sums.
	    return 0;
	}
    }

    /**
     * Limita al máximo establecido el valor recibido.
     * 
     * @param valor
     *            Valor a comprobar.
     * @param limite
     *            Límite a aplicar.
     * @return Valor limitado al máximo establecido.
     */
    private double limitarS(final double valor, final double limite) {
	double rtn = valor;
	// Only an upper bound is applied; negative values pass through unchanged.
	if (rtn > limite) {
	    rtn = limite;
	}
	return rtn;
    }
}
