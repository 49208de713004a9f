package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Page 1 checks for the housing data: up to four property rows plus one holder NIF. Each rule
 * receives the previous "error already shown" flag and passes it on, so at most one error dialog
 * appears per call.
 */
public class ValidacionesPag1 extends Validaciones {
    private final int CTE_CUATRO = 4;
    private final int CTE_CIEN = 100;

    public ValidacionesPag1(IMotor imotor) {
        super(imotor);
    }

    /** *
     * Esta regla se dispara si el tipo de terreno es 3 y no se ha informado el NIF del titular (R460).
     */
    private boolean errorR460(String tipoTerreno, String nifTitular, boolean salir) throws ExceptionMotor {
        boolean bSalir = salir;

        // Si ya se ha dado un error, no muestro ningún otro
        if (!bSalir) {
            if (tipoTerreno.equals("3")) {
                if (nifTitular.equals("")) {
                    bSalir = true;
                    this.dialogo("100R460", 10);
                }
            }
        }
        return bSalir;
    }

    /** *
     *  Esta regla se dispara si el tipo de terreno está informado y la situación no (R223).
     */
    private boolean errorR223(String tipoTerreno, String situacion, boolean salir) throws ExceptionMotor {
        boolean bSalir = salir;

        // Si ya se ha dado un error, no muestro ningún otro
        if (!bSalir) {
            if (!tipoTerreno.equals("")) {
                if (situacion.equals("")) {
                    bSalir = true;
                    this.dialogo("100R223", 10);
                }
            }
        }
        return bSalir;
    }

    /** *
     *  Esta regla se dispara si la situación es 1 o 2 y la referencia no está informada (R224).
     */
    private boolean errorR224(final String referencia, final String situacion, final boolean salir) throws ExceptionMotor {
        boolean bSalir = salir;

        // Si ya se ha dado un error, no muestro ningún otro
        if (!bSalir) {
            if ((situacion.equals("1")) || (situacion.equals("2"))) {
                if (referencia.equals("")) {
                    bSalir = true;
                    this.dialogo("100R224", 10);
                }
            }
        }

        return bSalir;
    }

    /** *
     *  Esta regla se dispara si la suma de los porcentajes ordinario y combustible es superior al 100% (R225).
     */
    private boolean errorR225(final double prc_ordinario, final double prc_combustible, final boolean salir) throws ExceptionMotor {
        boolean bSalir = salir;

        // Si ya se ha dado un error, no muestro ningún otro
        if (!bSalir) {
            // Strict comparison: 60 + 40 = 100 passes and 60 + 40.5 fails. The two percentages are
            // added as doubles with no rounding.
            if (prc_ordinario + prc_combustible > CTE_CIEN) {
                bSalir = true;
                this.dialogo("100R225", 10);
            }
        }

        return bSalir;
    }

    /** *
     * Esta regla se dispara si no se informan ninguno de los porcentajes precisos (P112).
     */
    private boolean errorP112(final String tipoTerreno, final double prc_ordinario,
                              final double prc_combustible, final boolean salir) throws ExceptionMotor {
        boolean bSalir = salir;

        // Si ya se ha dado un error, no muestro ningún otro
        if (!bSalir) {
            if ((tipoTerreno.equals("1")) || (tipoTerreno.equals("2"))) {
                // Only terrain types 1 and 2 must carry a percentage; for types 3 and 4 a sum of
                // zero is accepted.
                if (prc_ordinario + prc_combustible == 0) {
                    bSalir = true;
                    this.dialogo("100P112", 10);
                }
            }
        }

        return bSalir;
    }

    /** *
     * Esta regla se dispara si la situación es 1 y la referencia catastral informada no es correcta (R346).
     */
    private boolean error346(final String situacion, final String cadena, final boolean salir) throws ExceptionMotor {
        boolean bSalir = salir;

        // Si ya se ha dado un error, no muestro ningún otro
        if (!bSalir) {
            if (situacion.equals("1")) {
                if ((!funcrenta.esCorrRefCat(cadena))) {
                    // An empty reference is left to rule R224, so this rule only rejects a
                    // reference that is filled in and badly formed.
                    if (!cadena.equals("")) {
                        bSalir = true;
                        this.dialogo("100R346", 10);
                    }
                }
            }
        }

        return bSalir;
    }

    /**
     * Returns true when no error dialog was shown. It also returns false when the user answers the
     * 100P178 warning with option 4.
     */
    public boolean validaDatosVivienda() throws ExceptionMotor {
        boolean todoCorrecto = false;
        Declarantes declarantes = null;

        try {
            declarantes = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        IMotor motor = funcrenta.irDeclaracion(declarantes);

        int cuentaContador = 0;
        boolean bAlgunaInformada = false;
        String tipoTerreno;
        String situacion;
        double prc_ordinario, prc_combustible;
        String referencia;

        String nifTitular = motor.obtenerPartidaString("NIFARPAG1DLG");
        // The loop stops at the first property row with an error, so later rows are neither
        // counted nor checked.
        for (int i = 1; i <= this.CTE_CUATRO && todoCorrecto == false; i++) {
            tipoTerreno = motor.obtenerPartidaString("ZT" + i + "DLG");
            situacion = motor.obtenerPartidaString("SIT" + i + "DLG");
            referencia = motor.obtenerPartidaString("RFC" + i + "DLG");
            // Both percentage entries must be parseable numbers; an empty or non-numeric value
            // makes parseDouble throw out of this method.
            prc_ordinario = Double.parseDouble(motor.obtenerPartidaString("PORD" + i + "DLG"));
            prc_combustible = Double.parseDouble(motor.obtenerPartidaString("PORC" + i + "DLG"));

            // Evaluation runs from the innermost call outward: R460, R223, R224, R225, then P112.
            // The first rule that fails shows its dialog, and the rest see the flag and stay
            // silent.
            todoCorrecto = errorP112(tipoTerreno, prc_ordinario, prc_combustible,
                    errorR225(prc_ordinario, prc_combustible,
                            errorR224(referencia, situacion,
                                    errorR223(tipoTerreno, situacion, errorR460(tipoTerreno, nifTitular, false)))));

            if (!tipoTerreno.equals("")) cuentaContador++;
            if (tipoTerreno.equals("3") || tipoTerreno.equals("4")) bAlgunaInformada = true;

            if (todoCorrecto) break;
        }
        // The warning needs at least two filled rows and at least one of type 3 or 4. Rows after
        // an error are never counted here.
        if (!todoCorrecto && bAlgunaInformada && cuentaContador > 1) {
            // Aviso 100P178: varias viviendas informadas y alguna con tipo de terreno 3 o 4
            if (4 == this.dialogo("100P178", 11)) {
                return false;
            }
        }

        String situacion1 = motor.obtenerPartidaString("SIT1DLG");
        String cadRefCat1 = motor.obtenerPartidaString("RFC1DLG");
        String situacion2 = motor.obtenerPartidaString("SIT2DLG");
        String cadRefCat2 = motor.obtenerPartidaString("RFC2DLG");
        String situacion3 = motor.obtenerPartidaString("SIT3DLG");
        String cadRefCat3 = motor.obtenerPartidaString("RFC3DLG");
        String situacion4 = motor.obtenerPartidaString("SIT4DLG");
        String cadRefCat4 = motor.obtenerPartidaString("RFC4DLG");

        // The reference checks always run over all four rows, even if the loop broke early. They
        // are chained so at most one R346 dialog is shown, and the first row is checked first.
        return !error346(situacion4, cadRefCat4, error346(situacion3, cadRefCat3, error346(situacion2, cadRefCat2, error346(situacion1, cadRefCat1, todoCorrecto))));
    }
}
