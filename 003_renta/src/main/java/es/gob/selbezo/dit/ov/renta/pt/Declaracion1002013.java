/*
 * Reads a 2013 model 100 return held as text, taking fixed-width fields by page id and position
 * through the inherited getStringValue and getDoubleValue, and turns them into labels, flags and
 * HTML fragments. The constructor sets partidas, resultado, importeNRC and TIA in that order, and
 * most of the label methods then branch on resultado. The page of result data, the page 02
 * positions and the summary rows come from four overridable methods, so a later year can reuse the
 * layout by subclassing. The constructor already calls these overrides, so they must not rely on a
 * subclass's own fields, which are not yet set at that point.
 */
package es.gob.selbezo.dit.ov.renta.pt;

import java.text.DecimalFormat;

public class Declaracion1002013 extends Declaracion {

    /**
     * Rows follow the partidasResumen layout of box, page, position, length and decimals. For
     * example, {540, 23, 10, 13, 2} is box 540 on page 23 at position 10, 13 characters long with
     * 2 decimals, which is the same field the constructor falls back to for resultado.
     */
    private static final int[][] PARTIDAS = new int[][]
            {
                    {415, 12, 661, 13, 2},
                    {419, 13, 62, 13, 2},
                    {449, 14, 49, 13, 2},
                    {453, 14, 101, 13, 2},
                    {492, 14, 551, 13, 2},
                    {493, 14, 564, 13, 2},
                    {502, 14, 681, 13, 2},
                    {503, 14, 694, 13, 2},
                    {504, 14, 707, 13, 2},
                    {511, 15, 36, 13, 2},
                    {524, 15, 192, 13, 2},
                    {525, 15, 205, 13, 2},
                    {530, 15, 244, 13, 2},
                    {535, 15, 335, 13, 2},
                    {540, 23, 10, 13, 2}
            };

    /**
     * Formats amounts with exactly two decimals and no grouping, so 1234.5 becomes "1234.50",
     * using the default locale's decimal separator.
     */
    private DecimalFormat nf;

    /**
     * Fixes the year at 2013; later years use the protected constructor through a subclass.
     */
    public Declaracion1002013(String declaracion) {
        this(declaracion, 2013);
    }

    /**
     * A later year's return in this layout, whose result page, page 02 positions and summary rows
     * are those its subclass gives (paginaResultado, posicionTipo, posicionComplementaria, partidasResumen).
     */
    protected Declaracion1002013(String declaracion, int ejercicio) {
        // The model number is fixed at 100. Summary rows are then taken from partidasResumen so
        // that a subclass's rows replace PARTIDAS.
        super(declaracion, ejercicio, 100);
        //Inicialización de partidas
        partidas = partidasResumen();
        nf = new DecimalFormat("0.00");
        // Reads the total from position 24 of the result page, or from position 10 when that reads
        // zero. For example, 0.00 at 24 and 150.00 at 10 give resultado 150.00.
        resultado = getDoubleValue(paginaResultado(), 24, 13, 2);
        if (resultado == 0.0) resultado = getDoubleValue(paginaResultado(), 10, 13, 2);
        importeNRC = 0.0;

        // importeNRC stays 0.0 for a direct-debit return, since getLitDomi is non-empty only when
        // the payment type is "3"; otherwise it takes the amount at position 39.
        if (getLitDomi().length() == 0) {
            importeNRC = getDoubleValue(paginaResultado(), 39, 13, 2);
        }
        // Must run after resultado is set, because a null argument makes setTIA derive the code
        // from resultado.
        setTIA(null);
    }

    /** The page of the result and payment data. */
    protected String paginaResultado() {
        return "23";
    }

    /** The position of the type of return on page 02. */
    protected int posicionTipo() {
        return 1067;
    }

    /** The first of the five complementary-return flags on page 02. */
    protected int posicionComplementaria() {
        return 1074;
    }

    /** The summary rows: box, page, position, length and decimals. */
    protected int[][] partidasResumen() {
        return PARTIDAS;
    }

    @Override
    public String getLitTipoPre() {
        // Only "1" is Individual; any other non-null value, blank included, is labelled Conjunta.
        String value = getStringValue("02", posicionTipo(), 1);
        if (value != null) {
            return value.equals("1") ? "Individual" : "Conjunta";
        }
        return "";
    }

    @Override
    public String getLitTipoDe() {
        // A positive total means payment, exactly zero means nil, and a negative total means a
        // refund.
        if (resultado > 0) {
            return "a ingresar";
        } else if (resultado == 0.0) {
            return "negativa";
        }
        return "a devolver";
    }

    @Override
    public String getLitDomi() {
        // The leading space lets the label be appended directly after other text; only payment
        // type "3" yields it.
        String value = getStringValue(paginaResultado(), 52, 1);
        if (value != null) {
            return value.equals("3") ? " domicilia" : "";
        }
        return "";
    }

    @Override
    public String getLitComple() {
        // The five flags are consecutive one-character fields; a "1" in any of them marks the
        // return as complementary.
        String value1 = getStringValue("02", posicionComplementaria(), 1);
        String value2 = getStringValue("02", posicionComplementaria() + 1, 1);
        String value3 = getStringValue("02", posicionComplementaria() + 2, 1);
        String value4 = getStringValue("02", posicionComplementaria() + 3, 1);
        String value5 = getStringValue("02", posicionComplementaria() + 4, 1);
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
        // Builds the account as six space-separated groups of four characters from positions 82 to
        // 105, which are the first 24 of the 34 characters getCCC returns.
        String cuenta = getStringValue(paginaResultado(), 82, 4) + " " +
                getStringValue(paginaResultado(), 86, 4) + " " +
                getStringValue(paginaResultado(), 90, 4) + " " +
                getStringValue(paginaResultado(), 94, 4) + " " +
                getStringValue(paginaResultado(), 98, 4) + " " +
                getStringValue(paginaResultado(), 102, 4);
        //mostrar información a ingresar
        if (resultado > 0.0) {
            String tipoPago = getStringValue(paginaResultado(), 52, 1);
            // The first instalment is the amount at position 39, and the second is the total minus
            // that amount. For example, a total of 1000.00 with 600.00 at 39 gives 400.00 for the
            // second instalment.
            double ingreso1 = getDoubleValue(paginaResultado(), 39, 13, 2);
            double ingreso2 = getDoubleValue(paginaResultado(), 24, 13, 2);
            if (ingreso2 == 0.0) ingreso2 = getDoubleValue(paginaResultado(), 10, 13, 2);
            ingreso2 -= getDoubleValue(paginaResultado(), 39, 13, 2);

            // Split payment shows resultado as the total, the same amount the two instalments
            // add up to.
            if ("1".equals(getStringValue(paginaResultado(), 38, 1))) {
                lit.append("Importe: <strong>").append(nf.format(resultado)).append("</strong>");
                lit.append("<br/>Fracciona el pago");
                lit.append("<br/>Plazo 1 - Importe: <strong>").append(nf.format(ingreso1)).append("</strong>");
                if ("1".equals(tipoPago))
                    lit.append(" - No domiciliado");
                if ("2".equals(tipoPago))
                    lit.append(" - Adeudo en cuenta bancaria: <strong>").append(cuenta).append("</strong>");
                if ("3".equals(tipoPago))
                    lit.append(" - Domiciliación bancaria: <strong>").append(cuenta).append("</strong>");
                lit.append("<br/>Plazo 2 - Importe: <strong>").append(nf.format(ingreso2)).append("</strong>");
                // The second instalment has its own flags: position 54 "1" marks direct debit and
                // position 53 "1" marks not domiciliado. Each flag is checked independently.
                if ("1".equals(getStringValue(paginaResultado(), 54, 1)))
                    lit.append(" - Domiciliación bancaria: <strong>").append(cuenta).append("</strong>");
                if ("1".equals(getStringValue(paginaResultado(), 53, 1)))
                    lit.append(" - No domiciliado");
            } else {
                // Without a split, the amount shown is the field at position 39 rather than
                // resultado.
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

                // Only a negative total reaches this branch, so a zero total returns an empty
                // string. Refund type 0 is shown as not stated, 1 shows the account and 2 shows
                // waiver, and the amount is read from position 69.
                String tipoDevo = getStringValue(paginaResultado(), 68, 1);

                lit.append("Importe: <strong>").append(nf.format(getDoubleValue(paginaResultado(), 69, 13, 2))).append("</strong>").append("<br/>");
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
        // Maps payment types "1" to "3" to the matching int; any other value, or null, gives 0.
        String value = getStringValue(paginaResultado(), 52, 1);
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
        return "1".equals(getStringValue(paginaResultado(), 38, 1));
    }

    @Override
    public boolean isNoFracciona() {
        return "1".equals(getStringValue(paginaResultado(), 37, 1));
    }

    @Override
    public String getCCC() {
        // Returns the raw 34 characters from position 82 without trimming.
        return getStringValue(paginaResultado(), 82, 34);
    }


    @Override
    public boolean isDomiciliaPago2() {
        return "1".equals(getStringValue(paginaResultado(), 54, 1));
    }

    @Override
    public void setTIA(String tia) {
        // A non-blank argument's first character wins. Otherwise the code is I, N, R or D from the
        // sign of resultado and refund type "2", and payment type "3" then overrides any of these
        // with U.
        TIA = '-';
        if (tia != null && tia.trim().length() > 0) {
            TIA = tia.trim().charAt(0);
        } else {
            if (resultado > 0.0) {
                TIA = 'I';
            } else if (resultado == 0.0) {
                TIA = 'N';
            } else {
                if ("2".equals(getStringValue(paginaResultado(), 68, 1))) {
                    TIA = 'R';
                } else {
                    TIA = 'D';
                }
            }
            if ("3".equals(getStringValue(paginaResultado(), 52, 1))) {
                TIA = 'U';
            }
        }
    }

    @Override
    public String getNifConyuge() {
        // The spouse NIF is 9 characters at position 943 of page 01 and is trimmed only when
        // present.
        String nifC = getStringValue("01", 943, 9);
        if (nifC != null)
            nifC = nifC.trim();
        return nifC;
    }

    @Override
    public boolean isConjunta() {
        String nifC = getNifConyuge();
        if (nifC == null) nifC = "";
        // Joint filing needs both type "2" on page 02 and a non-empty spouse NIF; a blank spouse
        // NIF gives false even with type "2".
        if ("2".equals(getStringValue("02", posicionTipo(), 1)) && nifC.length() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public String getApeNomDeclarante() {
        // Concatenates three 15-character fields as "first surname second surname, name". Blank
        // fields still leave their separators, so fields "X", "" and "Z" give "X , Z".
        String ape1 = getStringValue("01", 19, 15);
        String ape2 = getStringValue("01", 34, 15);
        String nom = getStringValue("01", 49, 15);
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
    public String getApeNomConyuge() {
        // Uses the same layout as the declarant's name, taken from positions 952, 967 and 982 of
        // page 01.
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
        // Only checks that each opening and closing tag occurs somewhere, not their order. For
        // 2013 the last pair is "<T100020130A0000>" and its closing tag, and the result page tags
        // are built from paginaResultado, such as "<T10023>".
        valid = valid && getDeclaracion().indexOf("<T10001>") >= 0;
        valid = valid && getDeclaracion().indexOf("</T10001>") >= 0;
        valid = valid && getDeclaracion().indexOf("<T100" + paginaResultado() + ">") >= 0;
        valid = valid && getDeclaracion().indexOf("</T100" + paginaResultado() + ">") >= 0;
        valid = valid && getDeclaracion().indexOf("<T10002>") >= 0;
        valid = valid && getDeclaracion().indexOf("</T10002>") >= 0;
        valid = valid && getDeclaracion().indexOf("<T1000" + getEjercicio() + "0A0000>") >= 0;
        valid = valid && getDeclaracion().indexOf("</T1000" + getEjercicio() + "0A0000>") >= 0;
        return valid;
    }
}
