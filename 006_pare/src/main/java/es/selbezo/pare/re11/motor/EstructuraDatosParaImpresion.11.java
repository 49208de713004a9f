package es.selbezo.pare.re11.motor;
import com.aeat.Configuracion.RegError;
import com.aeat.GestionFicheros.Importacion.BOE.ReglasValidacion;
import com.aeat.Utilidades.FuncionesUtiles;
import com.aeat.tipos.TipoDatosCampoValor;
import com.aeat.tipos.TipoDatosCampos;
import es.selbezo.pare.componentes.AEATControlCuenta;
import es.selbezo.pare.componentes.Excepcion;
import java.util.List;

/**
 * Special checks for folios 17 to 22. Each check returns false if any rule fails, and the rule's
 * error is registered through addError.
 */
public class EstructuraDatosParaImpresion extends ReglasValidacion {

    private int mECivil = 0;

    /**
     * Kept between folio calls and never reset here. Folio 22 reads them for the Madrid B3/B4
     * rule.
     */
    private boolean bHayB3 = false;
    private boolean bHayB4 = false;

    /**
     * Handles Madrid, Murcia, La Rioja and C. Valenciana. A community is loaded with its T717
     * total when any of its boxes, its total, or its NIF shows data. All communities are processed
     * even after a failure.
     */
    private boolean cargaComunidadesConDatosB4() throws Excepcion {
        boolean bFinal = true;
        int iTemporal = 0;
        double dTotalCasillas = 0;

        int dHayDatosMadrid = 0;
        for (int iAux = 1; iAux <= 13; iAux++) {
            // Each flag is 0 or 1. OR-ing lets any nonzero box, here M1 to M13, mark Madrid as
            // having data.
            dHayDatosMadrid = dHayDatosMadrid | (doubleParseDouble(this.getPrvMotor().obtenerPartidaString("M" + String.valueOf(iAux)).trim()) == 0 ? 0 : 1);
        }
        double tempMad = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T717M").trim());
        int dTotalHayDatosMadrid = dHayDatosMadrid | (tempMad == 0 ? 0 : 1);

        // The NIF step always runs before the presence test. A non-blank NIFMAD alone is enough to
        // load Madrid.
        bFinal = bFinal & comunCargaComunidadesNIF("NIFMAD", doubleParseDouble(this.getPrvMotor().obtenerPartidaString("M5").trim()), true);
        if ((dTotalHayDatosMadrid | (this.getPrvMotor().obtenerPartidaString("NIFMAD").trim().length() > 0 ? 1 : 0)) != 0) {
            bFinal = bFinal & comunCargaComunidadesFinal(tempMad, "MADRID");
        }

        int dHayDatosMurcia = 0;
        for (int iAux = 1; iAux <= 5; iAux++) {
            dHayDatosMurcia = dHayDatosMurcia | (doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MU" + String.valueOf(iAux)).trim()) == 0 ? 0 : 1);
        }
        double tempMurcia = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T717MU").trim());
        if ((dHayDatosMurcia | (tempMurcia == 0 ? 0 : 1)) != 0) {
            bFinal = bFinal & comunCargaComunidadesFinal(tempMurcia, "REGION DE MURCIA");
        }

        int dHayDatosLaRioja = 0;
        int dLR3 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("LR3").trim()) == 0 ? 0 : 1;
        int dMunLR = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MUNLR").trim()) == 0 ? 0 : 1;

        // LR3 and MUNLR must be both zero or both nonzero.
        if (dLR3 != 0 & dMunLR == 0) {
            bFinal = bFinal & addError("ECCAA17");
        }

        if (dLR3 == 0 & dMunLR != 0) {
            bFinal = bFinal & addError("ECCAA18");
        }

        for (int iAux = 1; iAux <= 5; iAux++) {
            if (iAux != 4) {
                // Se omite LR4
                dHayDatosLaRioja = dHayDatosLaRioja | (doubleParseDouble(this.getPrvMotor().obtenerPartidaString("LR" + String.valueOf(iAux)).trim()) == 0 ? 0 : 1);
            }
        }

        double tempRio = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T717LR").trim());
        // A nonzero MUNLR alone is enough to load La Rioja.
        if ((dHayDatosLaRioja | (tempRio == 0 ? 0 : 1) | dMunLR) != 0) {
            bFinal = bFinal & comunCargaComunidadesFinal(tempRio, "LA RIOJA");
        }

        int dHayDatosCValenciana = 0;
        for (int iAux = 1; iAux <= 24; iAux++) {
            dHayDatosCValenciana = dHayDatosCValenciana | (doubleParseDouble(this.getPrvMotor().obtenerPartidaString("VA" + String.valueOf(iAux)).trim()) == 0 ? 0 : 1);
        }
        double tempVA = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T717VA").trim());
        int dTotalHayDatosCValenciana = dHayDatosCValenciana | (tempVA == 0 ? 0 : 1);

        double dAux = Double.parseDouble(this.getPrvMotor().obtenerPartidaString("VA14").trim());
        bFinal = bFinal & comunCargaComunidadesNIF("NIFVAL1", dAux, true);

        dAux = Double.parseDouble(this.getPrvMotor().obtenerPartidaString("VA15").trim());
        bFinal = bFinal & comunCargaComunidadesNIF("NIFVAL2", dAux, true);

        // Either Valencian NIF, even with every box zero, loads the community.
        if ((dTotalHayDatosCValenciana | (this.getPrvMotor().obtenerPartidaString("NIFVAL1").trim().length() > 0 ? 1 : 0)
                | (this.getPrvMotor().obtenerPartidaString("NIFVAL2").trim().length() > 0 ? 1 : 0)) != 0) {
            bFinal = bFinal & comunCargaComunidadesFinal(tempVA, "C. VALENCIANA");
        }

        return bFinal;
    }

    /**
     * Folio 17
     */
    protected boolean validaEspPag17(List<TipoDatosCampoValor> aListaRegistros) {
        try {
            // Checks are combined with the non-short-circuit &, so every rule still runs and
            // records its error after an earlier one has failed.
            boolean bFinal = true;
            int dHayA21AO22y979 = 0;
            int dHayT979 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T979")) == 0 ? 0 : 1;
            List lLista = this.getGestorBOE().getListaCamposDeTabla("REGISTRO17");

            for (int iAux = 0; iAux < lLista.size(); iAux++) {
                // Only REGISTRO17 fields whose names start with M21 or M22 and end in "A" count.
                // ECAS979 is raised when T979 is nonzero and none of those fields is.
                if (((((TipoDatosCampos) lLista.get(iAux)).getNombreCampo().startsWith("M21"))
                        || (((TipoDatosCampos) lLista.get(iAux)).getNombreCampo().startsWith("M22"))) && (((TipoDatosCampos) lLista.get(iAux)).getNombreCampo().endsWith("A"))) {
                    if (doubleParseDouble(this.getPrvMotor().obtenerPartidaString(((TipoDatosCampos) lLista.get(iAux)).getNombreCampo())) != 0) {
                        dHayA21AO22y979 = 1;
                    }
                }
            }

            if (!(dHayA21AO22y979 != 0) && dHayT979 != 0) {
                bFinal = bFinal & addError("ECAS979");
            }
            return bFinal;
        } catch (Exception ex) {
            RegError er = new RegError();
            er.setIdError("HHHHHH");
            er.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("17", er);
            FuncionesUtiles.muestraError(ex);
        }
        return false;
    }

    /**
     * Folio 18
     */
    protected boolean validaEspPag18(List<TipoDatosCampoValor> aListaRegistros) {

        try {

            boolean bFinal = true;
            setStbPag15(true);

            // A second community page is reported as ECCAA9 and nothing further is checked. The
            // flag is set only after this test, so the first page always passes it.
            if (ismPaginaDeCA()) {
                return addError("ECCAA9", true);
            }

            this.setmPaginaDeCA(true);

            bFinal = bFinal & cargaComunidadesConDatosB1();

            if (getMsZCCAD() != getComautorev().get("ANDALUCIA") && getMsZCCAD() != getComautorev().get("ARAGON")
                    && getMsZCCAD() != getComautorev().get("ASTURIAS")
                    && getMsZCCAD() != getComautorev().get("ILLES BALEARS")) {
                bFinal = bFinal & addError("ECCAA11");
            }

            return bFinal;
        } catch (Exception ex) {
            RegError er = new RegError();
            er.setIdError("IIIIII");
            er.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("18", er);
            FuncionesUtiles.muestraError(ex);
        }
        return false;
    }

    /**
     * Folio 19
     */
    protected boolean validaEspPag19(List<TipoDatosCampoValor> aListaRegistros) {
        try {
            boolean bFinal = true;
            setStbPag15(true);

            if (ismPaginaDeCA()) {
                return addError("ECCAA9", true);
            }

            this.setmPaginaDeCA(true);

            if (getMsZCCAD() != getComautorev().get("CANARIAS") && getMsZCCAD() != getComautorev().get("CANTABRIA")
                    && getMsZCCAD() != getComautorev().get("CASTILLA-LA MANCHA")
                    && getMsZCCAD() != getComautorev().get("CASTILLA Y LEON")) {
                bFinal = bFinal & addError("ECCAA12");
            }

            // The & makes cargaComunidadesConDatosB2 run even when the region check has already
            // failed.
            return bFinal & cargaComunidadesConDatosB2();
        } catch (Exception ex) {
            RegError er = new RegError();
            er.setIdError("JJJJJJ");
            er.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("19", er);
            FuncionesUtiles.muestraError(ex);
        }
        return false;
    }

    /**
     * Folio 20
     */
    protected boolean validaEspPag20(List<TipoDatosCampoValor> aListaRegistros) {
        try {
            boolean bFinal = true;
            setStbPag15(true);

            if (ismPaginaDeCA()) {
                return addError("ECCAA9", true);
            }

            this.setmPaginaDeCA(true);

            bFinal = bFinal & cargaComunidadesConDatosB3();

            if (getMsZCCAD() == getComautorev().get("MADRID")) {
                // Recorded only for Madrid and only after the B3 load, because folio 22 checks
                // this flag only for a Madrid filer.
                bHayB3 = true;
            }

            if (getMsZCCAD() != getComautorev().get("CATALUÑA") && getMsZCCAD() != getComautorev().get("EXTREMADURA")
                    && getMsZCCAD() != getComautorev().get("GALICIA") && getMsZCCAD() != getComautorev().get("MADRID")) {
                bFinal = bFinal & addError("ECCAA13");
            }

            return bFinal;
        } catch (Exception ex) {
            RegError er = new RegError();
            er.setIdError("KKKKKK");
            er.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("20", er);
            FuncionesUtiles.muestraError(ex);
        }
        return false;
    }

    /**
     * Folio 21
     */
    protected boolean validaEspPag21(List<TipoDatosCampoValor> aListaRegistros) {
        try {

            boolean bFinal = true;

            // Set before the ECCAA9 guard, so folio 22 sees that a B4 page was present even when
            // this folio is rejected.
            bHayB4 = true;

            setStbPag15(true);

            // Only one community page is allowed per return. The exception is Madrid, which may
            // already have used folio 20 and still fill this one.
            if (ismPaginaDeCA() && getMsZCCAD() != getComautorev().get("MADRID")) {
                return addError("ECCAA9", true);
            }

            this.setmPaginaDeCA(true);

            bFinal = bFinal & cargaComunidadesConDatosB4();

            if (getMsZCCAD() != getComautorev().get("MADRID") && getMsZCCAD() != getComautorev().get("REGION DE MURCIA")
                    && getMsZCCAD() != getComautorev().get("LA RIOJA")
                    && getMsZCCAD() != getComautorev().get("C. VALENCIANA")) {
                bFinal = bFinal & addError("ECCAA16");
            }

            return bFinal;
        } catch (Exception ex) {
            RegError er = new RegError();
            er.setIdError("LLLLLL");
            er.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("21", er);
            FuncionesUtiles.muestraError(ex);
        }
        return false;

    }

    /**
     * Folio 22
     */
    protected boolean validaEspPag22(List<TipoDatosCampoValor> aListaRegistros) {
        try {
            boolean bFinal = true;

            // Con Madrid, si hay pagina B3 o B4 deben estar ambas
            if (getMsZCCAD() == getComautorev().get("MADRID")) {
                // Madrid is the only community that may fill both B3 (folio 20) and B4 (folio 21).
                // Once either is seen, the other is required too: B4 without B3 gives ECCAA22, and
                // B3 without B4 gives ECCAA23.
                if (bHayB3 || bHayB4) {
                    if (!bHayB3) {
                        bFinal = bFinal & addError("ECCAA22");
                    }
                    if (!bHayB4) {
                        bFinal = bFinal & addError("ECCAA23");
                    }
                }
            }

            double cas770P1 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("CASILLA770PAG1").trim());
            double cas765 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T765").trim());
            this.setMsT770P22(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T770")));

            // Rellenamos la casilla 760 y las datos de la cta del cte. H.P.

            int dDev = 0;
            // A negative T770 is a refund. RESULTADO and the bank account fields are copied into
            // the refund boxes, and any failed copy ends in the catch below.
            if (this.getMsT770P22() < 0) {
                dDev = 1;
                if (!this.establecerPartida("CASILLA760PAGID_DEVOLUCION", this.getPrvMotor().obtenerPartidaString("RESULTADO").trim())) {
                    throw new Excepcion("Error al establecer partida...");
                }
                if (!this.establecerPartida("DEVOL_ENTIDAD", this.getPrvMotor().obtenerPartidaString("CC_ENTIDAD").trim())) {
                    throw new Excepcion("Error al establecer partida...");
                }
                if (!this.establecerPartida("DEVOL_SUCURSAL", this.getPrvMotor().obtenerPartidaString("CC_SUCURSAL").trim())) {
                    throw new Excepcion("Error al establecer partida...");
                }
                if (!this.establecerPartida("DEVOL_DC", this.getPrvMotor().obtenerPartidaString("CC_DC").trim())) {
                    throw new Excepcion("Error al establecer partida...");
                }
                if (!this.establecerPartida("DEVOL_CUENTA", this.getPrvMotor().obtenerPartidaString("CC_CUENTA").trim())) {
                    throw new Excepcion("Error al establecer partida...");
                }
            }
            int dAPag = 0;
            if (this.getMsT770P22() > 0) {
                dAPag = 2;
                if (!this.establecerPartida("CASILLA760PAGID_LIQUIDACION", this.getPrvMotor().obtenerPartidaString("RESULTADO").trim())) {
                    throw new Excepcion("Error al establecer partida...");
                }
            }

            int dRes = 0;
            if (cas765 < 0) {
                dRes = 1;
            }
            if (cas765 > 0) {
                dRes = 2;
            }

            int iResultado = 0;
            boolean bY01 = this.getPrvMotor().obtenerPartidaString("Y01").equalsIgnoreCase("true");
            boolean bY02 = this.getPrvMotor().obtenerPartidaString("Y02").equalsIgnoreCase("true");
            boolean bY40 = this.getPrvMotor().obtenerPartidaString("Y40").equalsIgnoreCase("true");
            boolean bY41 = this.getPrvMotor().obtenerPartidaString("Y41").equalsIgnoreCase("true");

            double dY1Plazo = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("Y1PLAZO").trim());
            double dY2Plazo = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("Y2PLAZO").trim());

            String sAux = "";

            if (this.isMbZ11() & dDev != 1) {
                bFinal = bFinal & addError("E22P770");
            }

            if (getMiZQ1() == 2 && this.isStbCompensa()) {
                bFinal = bFinal & addError("E22OPTR");
            }

            if (mECivil != 2 && this.isStbCompensa()) {
                bFinal = bFinal & addError("E22COMP");
            }

            if ((this.isMbZ8() | this.isMbZ9() | this.isMbZ10()) && this.isStbCompensa()) {
                bFinal = bFinal & addError("E22CA95");
            }

            if (this.isStbCompensa() && this.getMsT76014() > 0 && this.getMsT770P22() != this.getMcas770I()) {
                bFinal = bFinal & addError("E770I14");
            }

            if (this.isStbCompensa() && this.getMsT76014() < 0 && this.getMsT770P22() != this.getMcas770D()) {
                bFinal = bFinal & addError("E770D14");
            }

            // Without compensation, T760 from folio 14 must equal T770, unless Z8, Z9 or Z10
            // applies. In that case T765 must instead match folio 14's value (next rule).
            if (!this.isStbCompensa() & !this.isMbZ8() & !this.isMbZ9() & !this.isMbZ10()
                    & this.getMsT76014() != this.getMsT770P22()) {
                bFinal = bFinal & addError("E760770");
            }

            if (!this.isStbCompensa() & (this.isMbZ8() | this.isMbZ9() | this.isMbZ10())
                    & this.getMsT76514() != cas765) {
                bFinal = bFinal & addError("E765765");
            }

            if (this.isMbZ11() & this.isStbCompensa()) {
                bFinal = bFinal & addError("E22CA97");
            }

            // Boxes 768, 769, 770D and 770I must all be zero without compensation. With
            // compensation, at least one of them must be nonzero (next rule).
            if ((this.getMcas768() != 0 | this.getMcas769() != 0 | this.getMcas770D() != 0
                    | this.getMcas770I() != 0) & !this.isStbCompensa()) {
                bFinal = bFinal & addError("E227AC2");
            }

            if ((this.getMcas768() == 0 & this.getMcas769() == 0 & this.getMcas770D() == 0
                    & this.getMcas770I() == 0) & this.isStbCompensa()) {
                bFinal = bFinal & addError("E227AC3");
            }

            if (cas765 != 0) {
                if (this.isStbCompensa()) {
                    bFinal = bFinal & addError("E22C765");
                }

                // With a nonzero T765, its absolute value must match box 770 on page 1. Otherwise
                // the absolute value of T770 must match it.
                if (Math.abs(cas765) != Math.abs(cas770P1)) {
                    bFinal = bFinal & addError("ERESDIS");
                }
            } else {
                if (Math.abs(this.getMsT770P22()) != Math.abs(cas770P1)) {
                    bFinal = bFinal & addError("ERESDIS");
                }
            }

            // dRes takes priority over dDev. For example, T765 = 30 with T770 = -50 gives 2, and
            // T765 = 0 with T770 = -50 gives 1. Both zero gives 0. In the checks below, 2 means an
            // amount to pay and 1 means a refund.
            if (dDev == 0 && dRes == 0) {
                iResultado = 0;
            } else if (dRes != 0) {
                iResultado = dRes;
            } else if (dDev != 0) {
                iResultado = dDev;
            }

            if ((this.isMbZ8() | this.isMbZ9() | this.isMbZ10()) && dRes != 2) {
                bFinal = bFinal & addError("E22N765");
            }

            // Payment options Y01 and Y02 are only valid when there is an amount to pay. They
            // exclude each other, and one of them is required when there is an amount to pay.
            if (iResultado != 2 && bY01) {
                bFinal = bFinal & addError("EIDNING");
            }

            if (bY01 && bY02) {
                bFinal = bFinal & addError("Y02");
            }

            if (!bY01 && !bY02 && iResultado == 2) {
                bFinal = bFinal & addError("Y02", 1);
            }

            if (iResultado != 2 && bY02) {
                bFinal = bFinal & addError("EIDNING");
            }

            if (dRes != 0 && bY02) {
                bFinal = bFinal & addError("Y02", 2);
            }

            if (dY1Plazo == 0 && iResultado == 2) {
                bFinal = bFinal & addError("Y1PLAZO");
            }

            if (dY1Plazo != 0 && iResultado != 2) {
                bFinal = bFinal & addError("EIDNING");
            }

            // A blank FPAGOC is treated as "0", meaning no payment form, so the checks below treat
            // it like an explicit zero.
            String sFpagoc = this.getPrvMotor().obtenerPartidaString("FPAGOC").trim();
            if (sFpagoc.length() == 0) {
                sFpagoc = "0";
            }

            // With no command line, this behaves as if option V were "N".
            if ((getLineaDeComandos() == null || getLineaDeComandos().get("V").equalsIgnoreCase("N")) && sFpagoc.equalsIgnoreCase("3")) {
                bFinal = bFinal & addError("NOIMPFP");
            }

            if (iResultado != 2 && !sFpagoc.equalsIgnoreCase("0")) {
                bFinal = bFinal & addError("EIDNING");
            }

            if (iResultado == 2 && sFpagoc.equalsIgnoreCase("0")) {
                bFinal = bFinal & addError("FPAGOC");
            }

            if (iResultado != 2 && bY40) {
                bFinal = bFinal & addError("EIDNING");
            }

            // Y40 and Y41 exclude each other, and one of them is required exactly when Y02 is
            // chosen.
            if (bY40 && bY41) {
                bFinal = bFinal & addError("Y41");
            }

            if (bY02 && !(bY40 | bY41)) {
                bFinal = bFinal & addError("Y41", 1);
            }

            if (!bY02 && (bY40 | bY41)) {
                bFinal = bFinal & addError("Y41", 2);
            }

            if (iResultado != 2 && bY41) {
                bFinal = bFinal & addError("EIDNING");
            }

            // Y2PLAZO must be nonzero exactly when Y41 is chosen.
            if (dY2Plazo == 0 && bY41) {
                bFinal = bFinal & addError("Y2PLAZO");
            }

            if (dY2Plazo != 0 && !bY41) {
                bFinal = bFinal & addError("Y2PLAZO", 1);
            }

            if (iResultado != 2 && dY2Plazo != 0) {
                bFinal = bFinal & addError("EIDNING");
            }

            int dFormadev = 0;
            // A blank or non-numeric value leaves dFormadev at 0, the same as no refund form
            // chosen.
            try {
                dFormadev = Integer
                        .parseInt(this.getPrvMotor().obtenerPartidaString("CASILLA_FORMADEV_PAGID").trim());
            } catch (Exception Ex) {
            }
            ;

            String sFormadevc = this.getPrvMotor().obtenerPartidaString("FORMADEVC_PAG1").trim();

            if (dFormadev == 2) {
                this.setMbY61(true);
            }

            // Only 0, 1 and 2 are valid refund forms. Any form other than 0 requires iResultado 1.
            if (dFormadev != 0 && dFormadev != 1 && dFormadev != 2) {
                bFinal = bFinal & addError("FORMADEVC");
            }

            if (iResultado == 1 && dFormadev == 0) {
                bFinal = bFinal & addError("FORMADEVC", 1);
            }

            if (iResultado != 1 && dFormadev != 0) {
                bFinal = bFinal & addError("EIDNDEV");
            }

            // FORMADEVC_PAG1 must agree with form 2: "0" is rejected with form 2, and "1" is
            // rejected with any other form.
            if (dFormadev == 2 && sFormadevc.equalsIgnoreCase("0")) {
                bFinal = bFinal & addError("ERDIFRD");
            }

            if (dFormadev != 2 && sFormadevc.equalsIgnoreCase("1")) {
                bFinal = bFinal & addError("ERDIFRD");
            }

            double cas755 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("YDEVOL").trim());

            // A nonzero YDEVOL outside a refund is reported twice: as YDEVOL,1 here and as EIDNDEV
            // below.
            if (cas755 == 0 && iResultado == 1) {
                bFinal = bFinal & addError("YDEVOL");
            } else if (cas755 != 0 && iResultado != 1) {
                bFinal = bFinal & addError("YDEVOL", 1);
            }

            if (cas755 != 0 && iResultado != 1) {
                bFinal = bFinal & addError("EIDNDEV");
            }

            // Padding to 20 with '0' turns a blank Y81 into twenty zeros. The comparisons below
            // treat that value as "no account given".
            String sY81 = FuncionesUtiles.rellena(this.getPrvMotor().obtenerPartidaString("Y81").trim(), '0', 20);

            if (iResultado == 1 && dFormadev == 1
                    && sY81.equalsIgnoreCase(FuncionesUtiles.rellena("", '0', 20))) {
                bFinal = bFinal & addError("Y81");
            }

            // An account is required for refund form 1, for Y41 and for FPAGOC 2. Rule 2 below
            // allows one only for these cases or FPAGOC 3.
            if ((dFormadev == 1 || bY41 || sFpagoc.equalsIgnoreCase("2"))
                    && sY81.equalsIgnoreCase(FuncionesUtiles.rellena("", '0', 20))) {
                bFinal = bFinal & addError("Y81", 1);
            }

            if (!sY81.equalsIgnoreCase(FuncionesUtiles.rellena("", '0', 20)) && dFormadev != 1
                    && !bY41 && !sFpagoc.equalsIgnoreCase("2") && !sFpagoc.equalsIgnoreCase("3")) {
                bFinal = bFinal & addError("Y81", 2);
            }

            if (!sY81.equalsIgnoreCase(FuncionesUtiles.rellena("", '0', 20))) {
                if (AEATControlCuenta.controlaCuenta(sY81) != 0) {
                    bFinal = bFinal & addError("Y81");
                }
                // If the account differs from page 1, ERRCCC3 is raised unless compensating with a
                // non-negative T770. An identical account while compensating with a zero T770
                // gives ERRCCC4.
                if (!sY81.equalsIgnoreCase(this.getPrvMotor().obtenerPartidaString("Y81_PAG1").trim())) {
                    if (!this.isStbCompensa() || (this.isStbCompensa() && this.getMsT770P22() < 0)) {
                        bFinal = bFinal & addError("ERRCCC3");
                    }
                } else if (this.isStbCompensa() && this.getMsT770P22() == 0) {
                    bFinal = bFinal & addError("ERRCCC4");
                }
            }

            return bFinal;

        } catch (Exception ex) {
            RegError er = new RegError();
            er.setIdError("MMMMMM");
            er.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("22", er);
            FuncionesUtiles.muestraError(ex);
        }
        return false;

    }
}
