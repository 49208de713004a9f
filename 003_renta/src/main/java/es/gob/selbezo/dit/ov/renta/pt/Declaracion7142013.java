/*
 * Reads a 2013 model 714 return from its text pages through the inherited fixed-position readers,
 * with result and payment data on page 11 and identity data on page 01. The constructor sets
 * resultado, importeNRC and then TIA, and the label methods branch on those values. Spouse data,
 * joint filing and split payment always return fixed values. It differs from the 2012 reader only
 * in the account layout and in the year inside the tag that validate looks for.
 */
package es.gob.selbezo.dit.ov.renta.pt;

import java.text.DecimalFormat;

public class Declaracion7142013 extends Declaracion {

    /**
     * Box, page, position, length and decimals per row; for example, box 23 is on page 9 at
     * position 257, 13 characters long with 2 decimals.
     */
    private static final int[][] PARTIDAS = new int[][]
            {
                    {23, 9, 257, 13, 2},
                    {24, 9, 270, 13, 2},
                    {25, 9, 283, 13, 2},
                    {40, 10, 153, 13, 2}
            };

    /**
     * Two-decimal formatter with no grouping, so 87.5 gives "87.50".
     */
    private DecimalFormat nf;

    protected Declaracion7142013(String declaracion) {
        super(declaracion, 2013, 714);
        //Inicialización de partidas
        partidas = PARTIDAS;
        nf = new DecimalFormat("0.00");
        // The total comes from position 62 of page 11. When page 01 position 687 holds "1",
        // position 88 is used instead.
        resultado = getDoubleValue("11", 62, 13, 2);
        if (getLitComple().length() > 0) {
            resultado = getDoubleValue("11", 88, 13, 2);
        }
        importeNRC = 0.0;

        // importeNRC is left at 0.0 for payment type "3" and otherwise holds the amount at
        // position 88.
        if (getLitDomi().length() == 0) {
            importeNRC = getDoubleValue("11", 88, 13, 2);
        }
        setTIA(null);
    }

    @Override
    public void setTIA(String tia) {
        TIA = '-';
        if (tia != null && tia.trim().length() > 0) {
            TIA = tia.trim().charAt(0);
        } else {
            // Re-reads position 62, so the code ignores the complementary override. A negative
            // value with payment type other than "3" keeps TIA at '-'.
            double resultado = getDoubleValue("11", 62, 13, 2);
            if (resultado > 0) {
                TIA = 'I';
            } else if (resultado == 0.0) {
                TIA = 'N';
            }

            if ("3".equals(getStringValue("11", 101, 1))) {
                TIA = 'U';
            }
        }
    }

    @Override
    public String getLitTipoPre() {
        return "";
    }

    @Override
    public String getLitTipoDe() {
        // A negative total gives an empty label.
        if (resultado > 0)
            return "A ingresar";
        else if (resultado == 0.0)
            return "Negativa";
        return "";
    }

    @Override
    public String getLitDomi() {
        String value = getStringValue("11", 101, 1);
        if ("3".equals(value)) {
            return " domicilia";
        }
        return "";
    }

    @Override
    public String getLitComple() {
        if ("1".equals(getStringValue("01", 687, 1))) {
            return " complementaria";
        }
        return "";
    }

    @Override
    public String getLitResultado() {
        // Reads position 62 directly and shows importeNRC, which is 0.0 when the payment type is
        // "3".
        double resultado = getDoubleValue("11", 62, 13, 2);
        if (resultado > 0) {
            // The account is six space-separated groups of four characters from positions 102 to
            // 125, which are the first 24 of the 34 characters getCCC returns.
            String cuenta = getStringValue("11", 102, 4) + " " + getStringValue("11", 106, 4) + " " +
                    getStringValue("11", 110, 4) + " " + getStringValue("11", 114, 4) + " " +
                    getStringValue("11", 118, 4) + " " + getStringValue("11", 122, 4);

            StringBuffer lit = new StringBuffer();

            String tipoPago = getStringValue("11", 101, 1);
            lit.append("Importe: <strong>").append(nf.format(importeNRC)).append("</strong>");
            if ("1".equals(tipoPago))
                lit.append("<br/>No domiciliado");
            if ("2".equals(tipoPago))
                lit.append("<br/>Adeudo en cuenta bancaria: <strong>").append(cuenta).append("</strong>");
            if ("3".equals(tipoPago))
                lit.append("<br/>Domiciliación bancaria: <strong>").append(cuenta).append("</strong>");

            return lit.toString().trim();
        }
        return "";
    }

    @Override
    public int getFormaPago() {
        // Payment types "1" to "3" map to their int value, and any other value maps to 0.
        String value = getStringValue("11", 101, 1);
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
    public String getNifConyuge() {
        return "";
    }

    @Override
    public String getApellidos() {
        return getStringValue("01", 19, 30).trim();
    }

    @Override
    public String getApeNomDeclarante() {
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
        return "";
    }

    @Override
    public boolean isConjunta() {
        return false;
    }

    @Override
    public boolean isFracciona() {
        return false;
    }

    @Override
    public boolean isNoFracciona() {
        return true;
    }

    @Override
    public String getCCC() {
        return getStringValue("11", 102, 34);
    }

    @Override
    public boolean validate() {
        boolean valid = true;
        // Checks only that tags for pages 01 and 11 and the fixed 2013 tag pair are present
        // somewhere in the text.
        valid = valid && getDeclaracion().indexOf("<T71401>") >= 0;
        valid = valid && getDeclaracion().indexOf("</T71401>") >= 0;
        valid = valid && getDeclaracion().indexOf("<T71411>") >= 0;
        valid = valid && getDeclaracion().indexOf("</T71411>") >= 0;
        valid = valid && getDeclaracion().indexOf("<T714020130A0000>") >= 0;
        valid = valid && getDeclaracion().indexOf("</T714020130A0000>") >= 0;
        return valid;
    }

    @Override
    public boolean isDomiciliaPago2() {
        return false;
    }


}
