package es.gob.selbezo.dit.ov.renta.pt;

/**
 * Reads a 2014 model 100 return held as one string; every field is fetched by page code, start
 * position, length and, for amounts, decimal count. The positions are where the 2014 program's
 * export (re14.motor.exportacion.ExportacionRentaPagNN) writes each field: page 26 holds the
 * result and payment data in the order of 2013's page 23, page 02 the type of return (ZQ1/ZQ2) at
 * 1204 and the complementary flags Z9, Z10, Z11, Z12, Z8 at 1210 to 1214, and pages 13 to 16 the
 * boxes that 2013 held on pages 12 to 15, at the same positions.
 */
public class Declaracion1002014 extends Declaracion1002013 {

    /**
     * Each row feeds the inherited partidas table; the last three numbers in every row are a start
     * position, a length of 13 and 2 decimals, as Declaracion1002013 reads them. The rows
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

    public Declaracion1002014(String declaracion) {
        // Fixes the year to 2014; the page codes and positions below hold only for that year's
        // layout.
        super(declaracion, 2014);
    }

    @Override
    protected String paginaResultado() {
        // Every result and payment field is read from page 26, which holds what page 23 held in
        // 2013.
        return "26";
    }

    @Override
    protected int posicionTipo() {
        return 1204;
    }

    @Override
    protected int posicionComplementaria() {
        // Five flags start here, one character each, at positions 1210 to 1214.
        return 1210;
    }

    @Override
    protected int[][] partidasResumen() {
        // Hands out the static table itself, so writing into the returned array changes it for
        // every 2014 return.
        return PARTIDAS;
    }
}
