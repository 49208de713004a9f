package es.gob.selbezo.dit.ov.renta.pt;

import java.text.DecimalFormat;

/**
 * Reads a 2014 model 100 return held as one string; every field is fetched by page code, start
 * position, length and, for amounts, decimal count. The positions are where the 2014 program's
 * export (re14.motor.exportacion.ExportacionRentaPagNN) writes each field: page 26 holds the
 * result and payment data in the order of 2013's page 23, page 02 the type of return (ZQ1/ZQ2) at
 * 1204 and the complementary flags Z9, Z10, Z11, Z12, Z8 at 1210 to 1214, and pages 13 to 16 the
 * boxes that 2013 held on pages 12 to 15, at the same positions.
 */
public class Declaracion1002014 extends Declaracion {

    /**
     * Each row feeds the inherited partidas table; the last three numbers in every row are a start
     * position, a length of 13 and 2 decimals, matching the getDoubleValue calls below. The rows
     * keep the box numbers the filing summary asks for; the 2014 export writes them as BLGRAL,
     * BLAHOJ, CEXGE3, CEXGA2, CLIQEST, CLIQAUT, CLEIN, CLAIN, CLIQT, CAUTLIQ, PAGOS, CDIF, RESULTADO,
     * RESCOMP and RESINGDEV.
     */
    private static final int[][] PARTIDAS = new int[][]
            {
                    {415, 13, 661, 13, 2},
                    {419, 14, 62, 13, 2},
                    {449, 15, 49, 13, 2},
                    {453, 15, 101, 13, 2},
                    {492, 15, 551, 13, 2},
                    {493, 15, 564, 13, 2},
                    {502, 15, 681, 13, 2},
                    {503, 15, 694, 13, 2},
                    {504, 15, 707, 13, 2},
                    {511, 16, 36, 13, 2},
                    {524, 16, 192, 13, 2},
                    {525, 16, 205, 13, 2},
                    {530, 16, 244, 13, 2},
                    {535, 16, 335, 13, 2},
                    {540, 26, 10, 13, 2}
            };

    private DecimalFormat nf;

    public Declaracion1002014(String declaracion) {
        super(declaracion, 2014, 100);
        //Inicialización de partidas
        partidas = PARTIDAS;
        nf = new DecimalFormat("0.00");
        // The amount at page 26 position 24 is preferred; when it reads as 0.0 the one at position
        // 10 is used instead, so a zero in both gives a "negativa" result.
        resultado = getDoubleValue("26", 24, 13, 2);
        if (resultado == 0.0) resultado = getDoubleValue("26", 10, 13, 2);
        importeNRC = 0.0;

        // importeNRC is only filled when the payment is not a direct debit (code "3"); with a
        // debit it stays 0.0.
        if (getLitDomi().length() == 0) {
            importeNRC = getDoubleValue("26", 39, 13, 2);
        }
        // Must run last, because the automatic TIA code depends on resultado already being set.
        setTIA(null);
    }

    @Override
    public String getLitTipoPre() {
        String value = getStringValue("02", 1204, 1);
        if (value != null) {
            return value.equals("1") ? "Individual" : "Conjunta";
        }
        return "";
    }

    @Override
    public String getLitTipoDe() {
        // Sign decides the label: positive is payable, exactly zero is "negativa", anything below
        // zero is a refund.
        if (resultado > 0) {
            return "a ingresar";
        } else if (resultado == 0.0) {
            return "negativa";
        }
        return "a devolver";
    }

    @Override
    public String getLitDomi() {
        String value = getStringValue("26", 52, 1);
        if (value != null) {
            return value.equals("3") ? " domicilia" : "";
        }
        return "";
    }

    @Override
    public String getLitComple() {
        String value1 = getStringValue("02", 1210, 1);
        String value2 = getStringValue("02", 1211, 1);
        String value3 = getStringValue("02", 1212, 1);
        String value4 = getStringValue("02", 1213, 1);
        String value5 = getStringValue("02", 1214, 1);
        // Any of the five flags at page 02 positions 1210 to 1214 set to "1" marks the return as
        // complementary.
        if ("1".equals(value1) ||
                "1".equals(value2) ||
                "1".equals(value3) ||
                "1".equals(value4) ||
                "1".equals(value5))
            return " complementaria";
        else
            return "";
    }

    @Override
    public String getLitResultado() {
        StringBuffer lit = new StringBuffer();
        // Six four-character groups from page 26 positions 82 to 106, joined by spaces; the same
        // 24 characters lie inside the 34 returned by getCCC.
        String cuenta = getStringValue("26", 82, 4) + " " +
                getStringValue("26", 86, 4) + " " +
                getStringValue("26", 90, 4) + " " +
                getStringValue("26", 94, 4) + " " +
                getStringValue("26", 98, 4) + " " +
                getStringValue("26", 102, 4);
        //mostrar información a ingresar
        if (resultado > 0.0) {
            String tipoPago = getStringValue("26", 52, 1);
            // First instalment is the position 39 amount; the second is the total minus it, e.g. a
            // total of 1000.00 with 600.00 at position 39 leaves 400.00.
            double ingreso1 = getDoubleValue("26", 39, 13, 2);
            double ingreso2 = getDoubleValue("26", 24, 13, 2);
            if (ingreso2 == 0.0) ingreso2 = getDoubleValue("26", 10, 13, 2);
            ingreso2 -= getDoubleValue("26", 39, 13, 2);

            // Split payment shows the position 10 amount as the total, even when resultado came
            // from position 24.
            if ("1".equals(getStringValue("26", 38, 1))) {
                lit.append("Importe: <strong>").append(nf.format(getDoubleValue("26", 10, 13, 2))).append("</strong>");
                lit.append("<br/>Fracciona el pago");
                lit.append("<br/>Plazo 1 - Importe: <strong>").append(nf.format(ingreso1)).append("</strong>");
                // Payment codes are checked one by one; any value other than "1", "2" or "3" adds
                // no payment line.
                if ("1".equals(tipoPago))
                    lit.append(" - No domiciliado");
                if ("2".equals(tipoPago))
                    lit.append(" - Adeudo en cuenta bancaria: <strong>").append(cuenta).append("</strong>");
                if ("3".equals(tipoPago))
                    lit.append(" - Domiciliación bancaria: <strong>").append(cuenta).append("</strong>");
                lit.append("<br/>Plazo 2 - Importe: <strong>").append(nf.format(ingreso2)).append("</strong>");
                if ("1".equals(getStringValue("26", 54, 1)))
                    lit.append(" - Domiciliación bancaria: <strong>").append(cuenta).append("</strong>");
                if ("1".equals(getStringValue("26", 53, 1)))
                    lit.append(" - No domiciliado");
            } else {
                lit.append("Importe: <strong>").append(nf.format(ingreso1)).append("</strong>");
                if ("1".equals(tipoPago))
                    lit.append("<br/>No domiciliado");
                if ("2".equals(tipoPago))
                    lit.append("<br/>Adeudo en cuenta bancaria: <strong>").append(cuenta).append("</strong>");
                if ("3".equals(tipoPago))
                    lit.append("<br/>Domiciliación bancaria: <strong>").append(cuenta).append("</strong>");
            }
        } else
            //mostrar información a devolver
            if (resultado != 0.0) {

                // Refund choice: "0" not stated, "1" to the account, "2" waived; other values add
                // nothing after the amount.
                String tipoDevo = getStringValue("26", 68, 1);

                lit.append("Importe: <strong>").append(nf.format(getDoubleValue("26", 69, 13, 2))).append("</strong>").append("<br/>");
                if ("0".equals(tipoDevo))
                    lit.append("No consta");
                if ("1".equals(tipoDevo))
                    lit.append("Cuenta para la devolución: <strong>").append(cuenta).append("</strong>");
                if ("2".equals(tipoDevo))
                    lit.append("Renuncia a la devolución");
            }

        return lit.toString();
    }

    @Override
    public int getFormaPago() {
        String value = getStringValue("26", 52, 1);
        if ("1".equals(value)) {
            return 1;
        } else if ("2".equals(value)) {
            return 2;
        } else if ("3".equals(value)) {
            return 3;
        }
        return 0;
    }

    @Override
    public String getNifDeclarante() {
        return getStringValue("01", 10, 9).trim();
    }

    @Override
    public String getApellidos() {
        return getStringValue("01", 19, 30).trim();
    }

    @Override
    public boolean isFracciona() {
        return "1".equals(getStringValue("26", 38, 1));
    }

    @Override
    public boolean isNoFracciona() {
        return "1".equals(getStringValue("26", 37, 1));
    }

    @Override
    public String getCCC() {
        return getStringValue("26", 82, 34);
    }


    @Override
    public boolean isDomiciliaPago2() {
        return "1".equals(getStringValue("26", 54, 1));
    }

    @Override
    public void setTIA(String tia) {
        // An explicit non-blank code wins and only its first character is kept; otherwise the code
        // comes from the result sign and refund choice.
        TIA = '-';
        if (tia != null && tia.trim().length() > 0) {
            TIA = tia.trim().charAt(0);
        } else {
            if (resultado > 0.0) {
                TIA = 'I';
            } else if (resultado == 0.0) {
                TIA = 'N';
            } else {
                if ("2".equals(getStringValue("26", 68, 1))) {
                    TIA = 'R';
                } else {
                    TIA = 'D';
                }
            }
            // A direct debit overrides whatever the sign gave, even 'N' or 'R'.
            if ("3".equals(getStringValue("26", 52, 1))) {
                TIA = 'U';
            }
        }
    }

    @Override
    public String getNifConyuge() {
        // Spouse NIF may come back null; the caller in isConjunta turns that into an empty string.
        String nifC = getStringValue("01", 943, 9);
        if (nifC != null)
            nifC = nifC.trim();
        return nifC;
    }

    @Override
    public boolean isConjunta() {
        String nifC = getNifConyuge();
        if (nifC == null) nifC = "";
        // Joint only when the filing type is "2" and a spouse NIF is present; type "2" with a
        // blank NIF counts as individual.
        if ("2".equals(getStringValue("02", 1204, 1)) && nifC.length() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public String getApeNomDeclarante() {
        String ape1 = getStringValue("01", 19, 15);
        String ape2 = getStringValue("01", 34, 15);
        String nom = getStringValue("01", 49, 15);
        String apeNom = "";
        // Each part is added only when not null, so a missing first surname still leaves the
        // leading space and ", " separators.
        if (ape1 != null)
            apeNom += ape1.trim();
        if (ape2 != null)
            apeNom += " " + ape2.trim();
        if (nom != null)
            apeNom += ", " + nom.trim();
        return apeNom;
    }

    @Override
    public String getApeNomConyuge() {
        String ape1 = getStringValue("01", 952, 15);
        String ape2 = getStringValue("01", 967, 15);
        String nom = getStringValue("01", 982, 15);
        String apeNom = "";
        if (ape1 != null)
            apeNom += ape1.trim();
        if (ape2 != null)
            apeNom += " " + ape2.trim();
        if (nom != null)
            apeNom += ", " + nom.trim();
        return apeNom;
    }

    @Override
    public boolean validate() {
        boolean valid = true;
        // Only checks that each opening and closing tag appears somewhere; order and nesting are
        // not checked.
        valid = valid && getDeclaracion().indexOf("<T10001>") >= 0;
        valid = valid && getDeclaracion().indexOf("</T10001>") >= 0;
        valid = valid && getDeclaracion().indexOf("<T10026>") >= 0;
        valid = valid && getDeclaracion().indexOf("</T10026>") >= 0;
        valid = valid && getDeclaracion().indexOf("<T10002>") >= 0;
        valid = valid && getDeclaracion().indexOf("</T10002>") >= 0;
        valid = valid && getDeclaracion().indexOf("<T100020140A0000>") >= 0;
        valid = valid && getDeclaracion().indexOf("</T100020140A0000>") >= 0;
        return valid;
    }
}
