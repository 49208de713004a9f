package es.selbezo.pare.re11.motor;

import com.aeat.GestionFicheros.Importacion.BOE.ReglasValidacion;
import com.aeat.Utilidades.FuncionesUtiles;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.Excepcion;
import java.util.List;

/**
 * The fields keep their values between per-person calls. Death dates and the devengo use
 * "00000000", and an order of 0, to mean not given.
 */
public class EstructuraDatosParaImpresion extends ReglasValidacion {

    private int mOrd2 = 0;
    private String msFechaFall2 = "00000000";
    private int mECivil = 0;
    private boolean mbConyNoRes = false;
    private String msDevengo = "00000000";
    private boolean swPuedeSerConjunta = false;
    private boolean bOtroProgenitor = false;

    /**
     * The result is the AND of every addError result, so every check runs and all errors are
     * recorded instead of stopping at the first. A single field can raise ECDOMCO or EPDEXC2 more
     * than once.
     */
    private boolean validaDomicilioConyugePag1(List<String> zsTPNC) throws Excepcion {
        boolean salida = true;
        boolean bDom = false;
        boolean bDomExt = false;
        String sAux = "";
        String sDev = "";
        double dAux = 0;

        sAux = getPrvMotor().obtenerPartidaString("CALLE_C").trim();
        // bDom marks a domestic address as given. Each later field must be empty when bDom is
        // false and filled when it is true. A code of "00000" counts as not given.
        bDom = (sAux.length() > 0) & (!sAux.equalsIgnoreCase("00000"));
        if (bDom & (buscaCampoTabla("CODCALLE", "SIGLAS", sAux) == null)) {
            salida &= addError("ESIGMCO");
        }

        // Comprobación tipo de número
        sAux = getPrvMotor().obtenerPartidaString("ZTIPNUM_C").trim();
        if (!zsTPNC.contains(sAux)) {
            salida &= addError("ZTIPNUM_C");
        }

        // This is true when presence of the field and bDom disagree.
        if (((sAux.length() == 0) & bDom) | ((sAux.length() > 0) & !bDom)) {
            salida &= addError("ECDOMCO", true);
        }

        // Tipo de vía
        sAux = getPrvMotor().obtenerPartidaString("ZVIAP_C").trim();
        if (((sAux.length() == 0) & bDom) | ((sAux.length() > 0) & !bDom)) {
            salida &= addError("ECDOMCO", true);
        }

        // Localidad
        sAux = getPrvMotor().obtenerPartidaString("ZMUNI_C").trim();
        if (((sAux.length() == 0) & bDom) | ((sAux.length() > 0) & !bDom)) {
            salida &= addError("ECDOMCO", true);
        }

        // Código postal
        dAux = doubleParseDouble(getPrvMotor().obtenerPartidaString("ZCODP_C"));
        // Zero means the postal code is not given. Any other value must lie between 1001 and 52999
        // inclusive.
        if ((dAux != 0) & ((dAux < 1001) | (dAux > 52999))) {
            salida &= addError("ECPOSCO");
        }

        if (((dAux == 0) & bDom) | ((dAux > 0) & !bDom)) {
            salida &= addError("ECDOMCO", true);
        }

        sAux = getPrvMotor().obtenerPartidaString("CODIGO_PROVINCIA_C").trim();
        // Province code checks run only when the MI flag is on. "0" means the province is not
        // given.
        if (isFlagComprobacionesMI()) {
            // Código Provincia
            if (!sAux.equals("0")) {
                if (buscaCampoTabla("PROVINCIA", "PROVINCIAS", FuncionesUtiles.rellena(sAux, '0', 2, true)) == null) {
                    salida &= addError("EPROVCO");
                }
            }

            if (((sAux.equals("0")) & bDom) | ((!sAux.equals("0")) & !bDom)) {
                salida &= addError("ECDOMCO", true);
            }
        }

        sAux = getPrvMotor().obtenerPartidaString("ZPROV_C").trim();
        if (((sAux.length() == 0) & bDom) | ((sAux.length() > 0) & !bDom)) {
            salida &= addError("ECDOMCO", true);
        }

        // Número
        dAux = doubleParseDouble(getPrvMotor().obtenerPartidaString("ZNUM_C").trim());
        sDev = getPrvMotor().obtenerPartidaString("ZTIPNUM_C").trim();
        // "NUM" and "KM." need a non-zero number and "S/N" forbids one. Other types leave the
        // number unchecked.
        if (((sDev.equalsIgnoreCase("NUM")) | (sDev.equalsIgnoreCase("KM."))) & (dAux == 0)) {
            salida &= addError("ZNUM_C");
        } else if ((sDev.equalsIgnoreCase("S/N")) & (dAux != 0)) {
            salida &= addError("ZNUM_C", 1);
        }

        // Teléfono fijo
        sAux = FuncionesUtiles.rellena(getPrvMotor().obtenerPartidaString("ZTELE_C").trim(), '0', 9);
        if (!sAux.equalsIgnoreCase("000000000")) {
            if (sAux.startsWith("0")) {
                salida &= addError("ETELFIC");
            }
        }

        // Teléfono móvil
        sAux = FuncionesUtiles.rellena(getPrvMotor().obtenerPartidaString("ZTELEM_C").trim(), '0', 9);
        // A mobile number, when given, must start with 6, 7 or 8.
        if ((!sAux.equalsIgnoreCase("000000000")) & (!sAux.startsWith("6")) & (!sAux.startsWith("7")) & (!sAux.startsWith("8"))) {
            salida &= addError("ETELMOC");
        }

        // Domicilio en el extranjero
        if (getPrvMotor().obtenerPartidaString("ZDOM1E_C").trim().length() != 0) {
            bDomExt = true;
        } else {
            bDomExt = false;
        }

        // Domestic and foreign addresses are mutually exclusive. The next check also catches
        // foreign data given without a foreign address line.
        if (bDomExt & bDom) {
            salida &= addError("EPDEXC2", true);
        }

        // Se comprueba que no se haya informado el domicilio en el extranjero
        if (bDom & ((getPrvMotor().obtenerPartidaString("ZDOM1E_C").trim().length() > 0) || (getPrvMotor().obtenerPartidaString("ZDOM2E_C").trim().length() > 0) || (getPrvMotor().obtenerPartidaString("ZEMAILE_C").trim().length() > 0) || (getPrvMotor().obtenerPartidaString("ZCODPE_C").trim().length() > 0) || (!esCero(getPrvMotor().obtenerPartidaString("ZFAXE_C"))) || (getPrvMotor().obtenerPartidaString("ZPOBLAE_C").trim().length() > 0) || (getPrvMotor().obtenerPartidaString("ZPAISE_C").trim().length() > 0) || (getPrvMotor().obtenerPartidaString("ZCPRE_C").trim().length() > 0) || (!esCero(getPrvMotor().obtenerPartidaString("ZTELEE_C"))) || (!esCero(getPrvMotor().obtenerPartidaString("ZTELEME_C"))))) {
            salida &= addError("EPDEXC2", true);
        }

        // A foreign address line needs town, country and country code as well.
        if ((getPrvMotor().obtenerPartidaString("ZPOBLAE_C").trim().length() == 0) || (getPrvMotor().obtenerPartidaString("ZPAISE_C").trim().length() == 0) || (getPrvMotor().obtenerPartidaString("ZCPRE_C").trim().length() == 0)) {
            if (bDomExt) {
                salida &= addError("EPDEXCE", true);
            }
        }

        // Town, country or country code without a foreign address line is inconsistent. With a
        // domestic address it also collides.
        if ((getPrvMotor().obtenerPartidaString("ZPOBLAE_C").trim().length() != 0) || (getPrvMotor().obtenerPartidaString("ZPAISE_C").trim().length() != 0) || (getPrvMotor().obtenerPartidaString("ZCPRE_C").trim().length() != 0)) {
            if (!bDomExt) {
                salida &= addError("EPDEXCE", true);
            }
            if (bDom) {
                salida &= addError("EPDEXC2", true);
            }
        }

        sAux = getPrvMotor().obtenerPartidaString("ZCPRE_C").trim();
        // A country code of "00" or empty is not looked up.
        if (bDomExt & (!sAux.equalsIgnoreCase("00")) & (sAux.length() > 0)) {
            if (buscaCampoTabla("CODPAIS", "PAISES", String.valueOf(sAux)) == null) {
                salida &= addError("EPAISCO");
            }
        }

        return salida;
    }

    /**
     * Phones are tried in the order mobile, fixed, foreign mobile, foreign fixed, and empty or "0"
     * falls through to the next. The stored value can still end empty or "0". A failed store
     * throws.
     */
    private void guardaTelefonoConyuge() throws Excepcion {
        String sAux = getPrvMotor().obtenerPartidaString("ZTELEM_C").trim();

        if ((sAux.length() == 0) | sAux.equalsIgnoreCase("0")) {
            sAux = getPrvMotor().obtenerPartidaString("ZTELE_C").trim();
        }

        if ((sAux.length() == 0) | (sAux.equalsIgnoreCase("0"))) {
            sAux = getPrvMotor().obtenerPartidaString("ZTELEME_C").trim();
        }

        if ((sAux.length() == 0) | (sAux.equalsIgnoreCase("0"))) {
            sAux = getPrvMotor().obtenerPartidaString("ZTELEE_C").trim();
        }

        if (!establecerPartida("TELEFONO_C", sAux)) {
            throw new Excepcion("Error al establecer partida...");
        }
    }

    /**
     * This throws StringIndexOutOfBoundsException when sTexto is shorter than iNumChars. The date
     * fields here are expected to hold eight characters, so the last four are the year.
     */
    private String ultimosChrs(String sTexto, int iNumChars) {
        String salida = "";
        salida = sTexto.substring(sTexto.length() - iNumChars, sTexto.length());
        return salida;
    }

    /**
     * This gives the birth year that reaches iAnios during the ejercicio. For ejercicio Y and 65,
     * anyone born after Y - 65 is still under 65 at year end.
     */
    private int anioParaMenoresDe(int iAnios) {
        int salida = 0;
        salida = Constantes.getEjercicio() - iAnios;
        return salida;
    }

    private boolean validaAscendiente(int iNumero) throws Excepcion {
        boolean bSalida = true;

        String sNombre = getPrvMotor().obtenerPartidaString("ZAPENAS" + String.valueOf(iNumero)).trim();
        String sNac = GeneradorLineasDeBOE.formateaFecha(getPrvMotor().obtenerPartidaString("ZANOAS" + String.valueOf(iNumero)).trim());
        String sDNI = getPrvMotor().obtenerPartidaString("ZDNIAS" + String.valueOf(iNumero)).trim();
        String sMinus = getPrvMotor().obtenerPartidaString("ZPCTMINAS" + String.valueOf(iNumero)).trim();
        String sLParentesco = getPrvMotor().obtenerPartidaString("VINAS" + String.valueOf(iNumero)).trim();
        String sAfecha2 = getPrvMotor().obtenerPartidaString("CONVAS" + String.valueOf(iNumero)).trim();

        // An ascendiente is validated only when some field is given. A minusvalía of "0" means
        // none.
        if ((sNombre.length() > 0)
                | (!sNac.equalsIgnoreCase("00000000"))
                | (sDNI.length() > 0)
                | (!sMinus.equalsIgnoreCase("0"))
                | (sLParentesco.length() > 0)
                | (sAfecha2.length() > 0)) {

            // The && keeps the NIF validator from being called on an empty NIF.
            if ((sDNI.length() > 0) && !(Boolean) getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{sDNI, getValidadorModelo()})) {
                bSalida &= addError("ZDNIAS" + String.valueOf(iNumero));
            }

            // A name with no space is taken as lacking surnames.
            if ((sNombre.length() > 0) && (sNombre.indexOf(' ') == -1)) {
                bSalida &= addError("ZAPENAS" + String.valueOf(iNumero));
            }

            if (errorFechaComun(sNac)) {
                bSalida &= addError("ZANOAS" + String.valueOf(iNumero));
            }

            // Si un ascendiente tiene cumplimentado los campos de “Apellidos y nombre, “Fecha de nacimiento” y “NIF” <<Parentesco>> debe estar informado
            if ((sNombre.length() == 0)
                    | (sNac.equalsIgnoreCase("00000000"))
                    | (sDNI.length() == 0)
                    | (sDNI.equalsIgnoreCase("000000000"))
                    | (sLParentesco.length() == 0)) {
                // Error ERASC01 si el ascendiente no tiene alguno de los campos informados
                bSalida &= addError("ERASC01", false);
                return bSalida;
            }

            // Ascendiente sin minusvalía: debe tener al menos 65 años
            if ((sMinus.equalsIgnoreCase("0"))
                    && (Integer.valueOf(ultimosChrs(sNac, 4)).intValue() > anioParaMenoresDe(65))) {
                // Error ERASC02 si el ascendiente tiene menos de 65 años sin minusvalía
                bSalida &= addError("ERASC02", false);
                return bSalida;
            }

            // Sin cónyuge declarado, <<Parentesco>> no puede grabarse con el valor “2”
            if (sLParentesco.equalsIgnoreCase("2") && !isMbSWConyuge()) {
                // Error ERASC03 si el ascendiente tiene informado valor de parentesco 2 en caso de que no se declare cónyuge
                bSalida &= addError("ERASC03", false);
                return bSalida;
            }

            // Dates are eight characters, day then month then year, so sDevMMAA is month followed
            // by day and orders dates within one year. For a devengo of 10 May and a birth on 20
            // August, 0510 < 0820, so the birthday has not yet come and the age is one year less
            // than the year difference.
            String sDevMM = msDevengo.substring(2, 4);
            String sDevMMAA = sDevMM + msDevengo.substring(0, 2);
            String sFAMM = sNac.substring(2, 4);
            String sFAMMAA = sFAMM + sNac.substring(0, 2);

            // Si ha cumplido 65 años en el período impositivo o durante todos los días en que se devenga el tributo
            if ((sMinus.equalsIgnoreCase("0")) && (Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() != 0)
                    && (((Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() - Integer.valueOf(ultimosChrs(sNac, 4)).intValue()) < 65)
                    || (((Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() - Integer.valueOf(ultimosChrs(sNac, 4)).intValue()) == 65)
                    && (Integer.valueOf(sDevMMAA).intValue() < Integer.valueOf(sFAMMAA).intValue())))) {
                // Error ERASC02 si el ascendiente tiene menos de 65 años sin minusvalía
                bSalida &= addError("ERASC02", false);
                return bSalida;
            }
        }

        return bSalida;
    }

    private boolean validaHijo(int iNumero) throws Excepcion {
        boolean bSalida = true;
        String sFallecido = "00000000";
        String sNacido = GeneradorLineasDeBOE.formateaFecha(getPrvMotor().obtenerPartidaString("ZANOU" + String.valueOf(iNumero)));
        String sSitOtra = getPrvMotor().obtenerPartidaString("OTRSU" + String.valueOf(iNumero));

        // If both orders match iNumero, the second death date wins.
        if (this.getmOrd1() == iNumero) {
            sFallecido = this.getMsFechaFall1();
        }
        if (mOrd2 == iNumero) {
            sFallecido = msFechaFall2;
        }

        // El orden y la fecha de fallecimiento de cada hijo fallecido deben informarse juntos; si no, se emite EORDFEC
        if (((this.getmOrd1() == iNumero) & (this.getMsFechaFall1().equalsIgnoreCase("00000000")))
                | ((this.getmOrd1() == 0) & (!this.getMsFechaFall1().equalsIgnoreCase("00000000")) & (iNumero == 1))
                | ((mOrd2 == 0) & (!msFechaFall2.equalsIgnoreCase("00000000")) & (iNumero == 1))
                | ((mOrd2 == iNumero) & (msFechaFall2.equalsIgnoreCase("00000000")))) {
            bSalida &= addError("EORDFEC", false);
        }

        FuncionesRenta oCFR = new FuncionesRenta();

        if (!sFallecido.equalsIgnoreCase("00000000")) {
            // La fecha de nacimiento debe ser menor que la fecha de fallecimiento
            if (oCFR.comparaFechas(sNacido, sFallecido) >= 0) {
                bSalida &= addError("EDEMFEC", false);
                return bSalida;
            }
        }

        // Control de que si la fecha de fallecimiento se ha informado, tiene que estar informada la fecha de nacimiento
        if (!sFallecido.equalsIgnoreCase("00000000") && sNacido.equalsIgnoreCase("00000000")) {
            bSalida &= addError("EDEMFEC", false);
            return bSalida;
        }

        // Puede ser conjunta si el primer hijo, no fallecido, es menor de 18 años o su otra situación es 2 o 4
        if ((iNumero == 1) && ((mECivil == 1) | (mECivil == 3) | (mECivil == 4))
                && msDevengo.equalsIgnoreCase("00000000")
                && (!sSitOtra.equalsIgnoreCase("1"))
                && ultimosChrs(sFallecido, 4).equalsIgnoreCase("0000")
                && ((Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() > anioParaMenoresDe(18))
                || sSitOtra.equalsIgnoreCase("2") || sSitOtra.equalsIgnoreCase("4"))) {

            swPuedeSerConjunta = true;
        }

        String sHNIF = getPrvMotor().obtenerPartidaString("ZDNIU" + String.valueOf(iNumero)).trim();
        String sHNombre = getPrvMotor().obtenerPartidaString("ZAPENU" + String.valueOf(iNumero)).trim();
        String sFechaAcogimiento = GeneradorLineasDeBOE.formateaFecha(getPrvMotor().obtenerPartidaString("ZACOG" + String.valueOf(iNumero)).trim());
        // An empty acogimiento becomes "00000000" so that the presence test and date checks treat
        // it as not given.
        if (sFechaAcogimiento.length() == 0) {
            sFechaAcogimiento = "00000000";
        }
        String sHMinus = getPrvMotor().obtenerPartidaString("PCTMINU" + String.valueOf(iNumero)).trim();
        String sHRel = getPrvMotor().obtenerPartidaString("VINCU" + String.valueOf(iNumero)).trim();
        // bOtroProgenitor is only ever set to true here and persists across children.
        if (sHRel.equals("3") | sHRel.equals("4")) {
            bOtroProgenitor = true;
        }

        // Validación del NIF
        if ((sHNIF.length() > 0) && !(Boolean) getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{sHNIF, getValidadorModelo()})) {
            bSalida &= addError("ZDNIU" + String.valueOf(iNumero));
        }

        // Comprobación del nombre del hijo
        if ((sHNombre.length() > 0) && (sHNombre.indexOf(' ') == -1)) {
            bSalida &= addError("ZAPENU" + String.valueOf(iNumero));
        }

        if (errorFechaComun(sNacido)) {
            bSalida &= addError("ZANOU" + String.valueOf(iNumero));
        }

        if (errorFechaComun(sFechaAcogimiento)) {
            bSalida &= addError("ZACOG" + String.valueOf(iNumero));
        } else {
            // An acogimiento dated before the birth is reported with the variant-1 message.
            if (oCFR.comparaFechas(sFechaAcogimiento, sNacido) == -1) {
                bSalida &= addError("ZACOG" + String.valueOf(iNumero), 1);
            }
        }

        // Si el descendiente tiene algún dato informado, se validan sus campos
        if ((sHNIF.length() > 0)
                | (sHNombre.length() > 0)
                | (!sNacido.equalsIgnoreCase("00000000"))
                | (!sFechaAcogimiento.equalsIgnoreCase("00000000"))
                | (!sHMinus.equalsIgnoreCase("0"))
                | (sHRel.length() > 0)
                | (sSitOtra.length() > 0)) {
            // A name and a non-zero birth year are required before any age arithmetic below.
            if ((sHNombre.length() == 0)
                    | (ultimosChrs(sNacido, 4).length() == 0)
                    | (ultimosChrs(sNacido, 4).equalsIgnoreCase("0000"))) {
                // Error ERDES01 si el descendiente no tiene alguno de los campos clave informados ( Apellidos y Nombre, Fecha de nacimiento )
                bSalida &= addError("ERDES01", false);
                return bSalida;
            }

            if (isMbSWConyuge() && (sSitOtra.equalsIgnoreCase("3") || sSitOtra.equalsIgnoreCase("4"))) {
                // Error ERDES01 si hay cónyuge declarado y la otra situación es 3 o 4
                bSalida &= addError("ERDES01", false);
                return bSalida;
            }

            String sDevMM = "";
            String sDevMMAA = "";
            String sFAMM = "";
            String sFAMMAA = "";
            String sFFMM = "";
            String sFFMMAA = "";

            sDevMM = msDevengo.substring(2, 4);
            sDevMMAA = sDevMM + msDevengo.substring(0, 2);
            sFAMM = sNacido.substring(2, 4);
            sFAMMAA = sFAMM + sNacido.substring(0, 2);
            sFFMM = sFallecido.substring(2, 4);
            sFFMMAA = sFFMM + sFallecido.substring(0, 2);
            // ¿Ha cumplido o cumplirá 14 años durante el período impositivo o el día en el que se produzca el
            // fallecimiento en el caso de que el contribuyente hubiera fallecido?
            if ((Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() < anioParaMenoresDe(14))
                    || ((Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() == anioParaMenoresDe(14)) && sFallecido.equalsIgnoreCase("00000000"))
                    || ((Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() == anioParaMenoresDe(14)) && (Integer.valueOf(sFAMMAA).intValue() <= Integer.valueOf(sFFMMAA).intValue()))) {
                if (sHNIF.trim().length() == 0) {
                    // Error ERDES02 si el descendiente tiene 14 años o más y no tiene NIF
                    bSalida &= addError("ERDES02", false);
                    return bSalida;
                }
            }

            // Si en campo Pct de minusvalía no es tipo "3" y en campo Otra situación, el valor es 2 o 4
            if ((!sHMinus.equalsIgnoreCase("3")) && (sSitOtra.equalsIgnoreCase("2") || sSitOtra.equalsIgnoreCase("4"))) {
                bSalida &= addError("ERDES06", false);
                return bSalida;
            }

            // With minusvalía "3" and situación 2 or 4, the child must be under 18. This is
            // measured at year end, at the death date or at the devengo, in that priority, giving
            // ERDES07, 08 or 09.
            if ((sHMinus.equalsIgnoreCase("3")) && (sSitOtra.equalsIgnoreCase("2") || sSitOtra.equalsIgnoreCase("4"))) {
                if ((msDevengo.equalsIgnoreCase("00000000"))
                        && (sFallecido.equalsIgnoreCase("00000000"))
                        && (Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() > anioParaMenoresDe(18))) {
                    bSalida &= addError("ERDES07", false);
                    return bSalida;
                } else if ((msDevengo.equalsIgnoreCase("00000000"))
                        && (!sFallecido.equalsIgnoreCase("00000000"))
                        && ((Integer.valueOf(ultimosChrs(sFallecido, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() < 18) || (((Integer.valueOf(ultimosChrs(sFallecido, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue()) == 18)
                        && (Integer.valueOf(sFFMMAA).intValue() < Integer.valueOf(sFAMMAA).intValue())))) {
                    bSalida &= addError("ERDES08", false);
                    return bSalida;

                } else if (!msDevengo.equalsIgnoreCase("00000000")
                        && ((Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() < 18) || (((Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue()) == 18)
                        && (Integer.valueOf(sDevMMAA).intValue() < Integer.valueOf(sFAMMAA).intValue())))) {
                    bSalida &= addError("ERDES09", false);
                    return bSalida;
                }
            }

            // Con la etiqueta VINxx a 0, 1 o 2, la otra situación no puede tomar el valor “3” o “4”
            if ((sHRel.equalsIgnoreCase("0") || sHRel.equalsIgnoreCase("1") || sHRel.equalsIgnoreCase("2")) && (sSitOtra.equalsIgnoreCase("3") || sSitOtra.equalsIgnoreCase("4"))) {
                return bSalida &= addError("OTRSU" + String.valueOf(iNumero));
            }

            // Without minusvalía and without situación 2 or 4, the child must be under 25. A birth
            // year below ejercicio - 24 means 25 or more by year end.
            if ((sHMinus.equalsIgnoreCase("0"))) {
                if (!sSitOtra.equalsIgnoreCase("2") && !sSitOtra.equalsIgnoreCase("4")) {
                    if ((msDevengo.equalsIgnoreCase("00000000")) && (Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() < anioParaMenoresDe(24)) && (sFallecido.equalsIgnoreCase("00000000"))) {
                        bSalida &= addError("ERDES04", false);
                        return bSalida;
                    } else if ((msDevengo.equalsIgnoreCase("00000000")) && (!sFallecido.equalsIgnoreCase("00000000"))
                            && ((Integer.valueOf(ultimosChrs(sFallecido, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() > 25) || (((Integer.valueOf(ultimosChrs(sFallecido, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue()) == 25)
                            && (Integer.valueOf(sFFMMAA).intValue() >= Integer.valueOf(sFAMMAA).intValue())))) {
                        bSalida &= addError("ERDES04", false);
                        return bSalida;

                        // Sin minusvalía y con 25 años o más en la fecha de devengo se emite ERDES05
                    } else if (!msDevengo.equalsIgnoreCase("00000000")
                            && ((Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() > 25) || (((Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue()) == 25)
                            && (Integer.valueOf(sDevMMAA).intValue() >= Integer.valueOf(sFAMMAA).intValue())))) {

                        // With a devengo, a deceased child is rejected only if they also reached
                        // 25 by the death date.
                        if (sFallecido.equalsIgnoreCase("00000000")) {
                            bSalida &= addError("ERDES05", false);
                            return bSalida;
                        } else {
                            if (((Integer.valueOf(ultimosChrs(sFallecido, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue()) > 25)
                                    || (((Integer.valueOf(ultimosChrs(sFallecido, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue()) == 25) && (Integer.valueOf(sFFMMAA).intValue() >= Integer.valueOf(sFAMMAA).intValue()))) {
                                bSalida &= addError("ERDES05", false);
                                return bSalida;
                            }
                        }
                    }
                }
            }

            // Vinculación 2, 4 o en blanco exige cónyuge declarado o cónyuge no residente
            if (((sHRel.equalsIgnoreCase("2")) || (sHRel.length() == 0) || (sHRel.equalsIgnoreCase("4"))) & (!isMbSWConyuge()) & (!mbConyNoRes)) {
                bSalida &= addError("ERDES03", false);
                return bSalida;
            }
        }

        return bSalida;
    }

}
