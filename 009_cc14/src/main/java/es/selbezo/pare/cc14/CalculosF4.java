/*
 * Fills box F4 of the active declaration (declarant, spouse or a descendant) from its entered
 * partidas, copies it into the family unit in a joint return, and can then rerun sections A, E1
 * and the liquidation. calculosF4 is the entry point: it positions the session, calls
 * calculaF4DerechosImagen, and only afterwards starts the recalculations. The session's current
 * declaration is shared state. Methods reposition on the active declaration with irDeclaracion
 * before reading or writing, and move back to it after switching to the family unit.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosF4 extends CalculosRenta {

    private static final long serialVersionUID = -635618204535680808L;

	public CalculosF4(ISesion isesion) throws ExceptionMotor {
		super(isesion);
	}

    /**
     * Passing "true" in eliminado (in any case) clears every F4 partida plus the derived CLDED4
     * and RET7; any other value recalculates them. The method returns "true" whenever it
     * completes, and failures surface as ExceptionMotor.
     */
    public String calculaF4DerechosImagen(ISesion isesion, String eliminado) throws ExceptionMotor {

        Declarantes declarante = null;

        declarante = funcrentaValidador.cualDeclaracion(isesion);

        // Nos situamos en RENTAD,C o H (segun corresponda)
        isesion = funcrentaValidador.irDeclaracion(isesion, declarante);

		int iEliminado = 0;

		if (eliminado.equalsIgnoreCase("true"))
			iEliminado = 1;

        final String sTitular = "";
		String sPuntos = "";

        double dF4Val1 = 0.0;
        double dF4Val2 = 0.0;
        double dF4Val3 = 0.0;

        // calculo del total de recuadro 4
        if (iEliminado == 0) {
            double dSumaValores = 0.0;
            double dValor2 = 0.0;
            double dValor3 = 0.0;

            // A missing or empty partida reads as 0.0, so a blank box yields zero rather than a
            // parse error.
            dF4Val1 = obtenerValorPartidaDob(isesion, "F4VAL1");
            dF4Val2 = obtenerValorPartidaDob(isesion, "F4VAL2");
            dF4Val3 = obtenerValorPartidaDob(isesion, "F4VAL3");

            // F4VAL2 and F4VAL3 are republished as CLDED4 and RET7 in the double's string form, so
            // an entered 120 is written as "120.0".
            isesion.getOperaciones().establecerPartida("CLDED4", "" + dF4Val2);
            isesion.getOperaciones().establecerPartida("RET7", "" + dF4Val3);

            String recu4Campo1 = "";
            String recu4Campo2 = "";
            String recu4Campo5 = "";

            recu4Campo1 = isesion.getOperaciones().obtenerPartidaString("F4PC");
            recu4Campo2 = isesion.getOperaciones().obtenerPartidaString("F4PL");
            // recu4Campo5 is never null or empty here, and a zero amount formats as "0.0", which
            // is why that exact string is excluded below.
            recu4Campo5 = "" + dF4Val1;

            boolean datosF4 = false;

            // Data counts as present when F4PC or F4PL is non-empty or F4VAL1 is non-zero. Only
            // then is a holder written to F4ET.
            if ((recu4Campo1 != null) && !recu4Campo1.equals("")) {
                datosF4 = true;

            } else {

                if ((recu4Campo2 != null) && !recu4Campo2.equals("")) {
                    datosF4 = true;

                } else {

                    if ((recu4Campo5 != null) && !recu4Campo5.equals("")
                            && !recu4Campo5.equals("0.0")) {
                        datosF4 = true;
                    }
                }
            }

            // En el caso de que haya datos para F4 volcaremos el titular del
            // recuadro 1
            if (datosF4) {
                String titular = "";
                if (declarante.equals(Declarantes.Declarante)) {
                    titular = funcrentaValidador.leerTitularD(isesion);
                }else if (declarante.equals(Declarantes.Conyuge)) {
                    titular = funcrentaValidador.leerTitularC(isesion);
                }else {
                    // Descendants are matched by code 20 + 10 * i, so the first
                    // DESCENDIENTESRENTAS record corresponds to 30 and the second to 40. If none
                    // matches, F4ET is written empty.
                    for (int i = 1; i <= isesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
                        if (declarante.equals(Declarantes.parseInt(20 + 10 * i))) {
                            titular = funcrentaValidador.leerTitularH(isesion, i);
                        }
                    }
                }
                isesion.getOperaciones().establecerPartida("F4ET", titular);
            } else {
                // Si no hay datos, dejamos el titular vacio
                isesion.getOperaciones().establecerPartida("F4ET", "");
            }

        } else {
            // Eliminando borraremos el titular y los datos de las partidas
            isesion.getOperaciones().establecerPartida("F4ET", "");
            isesion.getOperaciones().establecerPartida("F4PC", "");
            isesion.getOperaciones().establecerPartida("F4PL", "");
            isesion.getOperaciones().establecerPartida("F4VAL1", "0");
            isesion.getOperaciones().establecerPartida("F4VAL2", "0");
            isesion.getOperaciones().establecerPartida("F4VAL3", "0");
            isesion.getOperaciones().establecerPartida("F4TOTAL", "0");
            isesion.getOperaciones().establecerPartida("CLDED4", "0");
            isesion.getOperaciones().establecerPartida("RET7", "0");
		}

		// En conjunta copiamos los mismos datos en la unidad familiar

		if (funcrentaValidador.isBConjunta(isesion)) {

            String campos = "";
            String valores = "";

            final String f6Origen = sPuntos;

            String sTitular_F4 = "";
            String bExisten_F4 = "";

            // These values are read from the individual declaration before switching, because
            // after irDeclaracion the session points at the family unit. When deleting, the reads
            // return the values just cleared and the three doubles are still 0.0, so the unit is
            // cleared as well.
            sTitular_F4 = isesion.getOperaciones().obtenerPartidaString("F4ET");
            bExisten_F4 = isesion.getOperaciones().obtenerPartidaString("F4PC");
            final String bCuantia_F4 = isesion.getOperaciones().obtenerPartidaString("F4PL");

            isesion = funcrentaValidador.irDeclaracion(isesion, Declarantes.UnidadFamiliar);

            isesion.getOperaciones().establecerPartida("F4ET", sTitular_F4);
            isesion.getOperaciones().establecerPartida("F4PC", bExisten_F4);
            isesion.getOperaciones().establecerPartida("F4PL", bCuantia_F4);

            isesion.getOperaciones().establecerPartida("F4TOTAL", "" + dF4Val1);
            isesion.getOperaciones().establecerPartida("CLDED4", "" + dF4Val2);
            isesion.getOperaciones().establecerPartida("RET7", "" + dF4Val3);
        }

        // This returns to the individual declaration so F4TOTAL lands there and the caller finds
        // the session where it started. When deleting, it overwrites the "0" written above with
        // "0.0".
        isesion = funcrentaValidador.irDeclaracion(isesion, declarante);
        // Ponemos el total de Recuadro 4
        isesion.getOperaciones().establecerPartida("F4TOTAL", "" + dF4Val1);

        return "true";
    }

    /**
     * The F4 partidas are written first, then sections A and E1 and the liquidation are
     * recalculated in that order. A and E1 are called with the same string flags on every call,
     * and the session is left on the original declaration.
     */
    public String calculosF4(ISesion isesion, String eliminado) throws Exception {

        Declarantes declarante = null;

        declarante = funcrentaValidador.cualDeclaracion(isesion);

        funcrentaValidador.irDeclaracion(isesion, declarante);

        // Llamamos a la funcion que calcula los valores generales de derechos
        // de imagen
        calculaF4DerechosImagen(isesion, eliminado);

        final CalculosA cA = new CalculosA(isesion);
        final CalculosE1 cE1 = new CalculosE1(isesion);

        cA.calculosA(isesion, "false");

        cE1.calculosE1(isesion, "false", "true");

        calculaLiquidacion(isesion);

        funcrentaValidador.irDeclaracion(isesion, declarante);

        return "true";
	}

	/**
	 * Reads a partida of the current declaration as a double. Null or empty gives 0.0, "1500.5"
	 * gives 1500.5, and non-numeric text throws NumberFormatException. It repositions on the
	 * declaration itself before reading.
	 */
	private double obtenerValorPartidaDob(ISesion isesion, String sCodigoPartida)
			throws NumberFormatException, ExceptionMotor {
		Declarantes declarante = null;

		double dValorPartida = 0.0;

		declarante = funcrentaValidador.cualDeclaracion(isesion);

		// Nos situamos en RENTAD,C o H (segun corresponda)
		isesion = funcrentaValidador.irDeclaracion(isesion, declarante);

		if ((isesion.getOperaciones().obtenerPartidaString(sCodigoPartida) != null)
				&& !isesion.getOperaciones().obtenerPartidaString(sCodigoPartida).equals("")) {
			dValorPartida = Double.parseDouble(""
                    + isesion.getOperaciones().obtenerPartidaString(sCodigoPartida));
        }

		return dValorPartida;
	}

    /**
     * Replaces F4ET with the result of coincideTitular on its current value, within the active
     * declaration, and leaves the session positioned there.
     */
    public void escribirTitulares(ISesion isesion) throws ExceptionMotor {

        Declarantes declarante = null;

        declarante = funcrentaValidador.cualDeclaracion(isesion);

        // Nos situamos en RENTAD,C o H (segun corresponda)
        isesion = funcrentaValidador.irDeclaracion(isesion, declarante);

        String sTitular = "";

        sTitular = coincideTitular(isesion, isesion.getOperaciones().obtenerPartidaString("F4ET"));

        isesion.getOperaciones().establecerPartida("F4ET", sTitular);

        isesion = funcrentaValidador.irDeclaracion(isesion, declarante);

    }

}
