package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATControlIBAN;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pare.re13.gui.Dialogos.JSelecFichPresTel;
import es.selbezo.pftw.mtrc.configuracion.RegError;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacion;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampoValor;
import java.util.ArrayList;
import java.util.List;

/**
 * Page 1 checks for the form: each failed check goes through addError and is ANDed into the
 * result, so the validation continues past the first error and collects all of them.
 */
public class EstructuraDatosParaImpresion extends ReglasValidacion {
    /**
     * This is static, so NIFs registered here are shared by every instance and stay until cleared.
     * A NIF seen in an earlier validation still counts as repeated.
     */
    private static List<String> listadoNIFs = new ArrayList<>();
    private int mECivil = 0;
    private boolean mbConyNoRes = false;
    private boolean bHayNifRealConyuge = false;

    /**
     * Validaciones especiales de la página 1: declarante, cónyuge, líneas 1 a 8,
     * NIF de asistentes, cuenta IBAN y teléfonos.
     * @return booleano indicativo de que no se han encontrado errores
     */
    protected boolean validaEspPag01(List<ITipoDatosCampoValor> lstTiposValores) {
        boolean stbCorrecto = true;
        try {
            // Compensation is set to false only when ZCOMPE reads "true", ignoring case. Any other
            // value, including an empty one, sets it to true.
            setStbCompensa(!getSesion().getOperaciones().obtenerPartidaString("ZCOMPE").equalsIgnoreCase("true")? false:true);
            
            String sDomTP__D = "";
            // These are the accepted number types for an address. The empty entry lets an address
            // with no number type pass the membership check in the address validation.
            List<String> lstTipNumD=new ArrayList<String>();
            lstTipNumD.add("");
            lstTipNumD.add("KM.");
            lstTipNumD.add("NUM");
            lstTipNumD.add("S/N");
            lstTipNumD.add("OTR");
            // If ESTADO_CIVIL_D is empty or not numeric, parseInt throws. The outer catch then
            // logs the generic error and the whole page is reported as failed.
            mECivil = Integer.parseInt(getSesion().getOperaciones().obtenerPartidaString("ESTADO_CIVIL_D"));
            mbConyNoRes = getSesion().getOperaciones().obtenerPartidaString("ZNORESIDENTE_C").trim()
                    .equalsIgnoreCase("true");

            /* Validaciones de los datos */

            /* Validaciones del Declarante */
            String sNIFDecl = getSesion().getOperaciones().obtenerPartidaString("SPNIF");
            // The casts assume the rule engine returns a Boolean for these functions. A null or
            // other result throws and falls into the outer catch.
            if (!((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFValido"
                            ,new Object[] {sNIFDecl}))||
                !((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFFisica",new Object[]{sNIFDecl}))){
                stbCorrecto &= addError("SPNIF");
            } else {                
                // Real NIFs are blocked here when there is no command line or its "V" option is
                // "N", unless only a draft is being produced. A command line without "V" throws on
                // equalsIgnoreCase.
                if (((getLineaDeComandos() == null) || ((String) getLineaDeComandos().get("V"))
                        .equalsIgnoreCase("N")) && !Constantes.isSoloBorrador()) {
                    if (esNifReal(sNIFDecl)) {
                        stbCorrecto &= addError("NOIMPRE");
                    }
                }
                // Registra el NIF en el listado si aún no estaba
                esNIFRepetido(sNIFDecl);
            }

            String sApellido = getSesion().getOperaciones().obtenerPartidaString("ZAPE1_D");
            // The first surname is rejected when it is empty, or when it is longer than two
            // characters and its first three characters are equal. For example "AAAB" is rejected,
            // while "AA" and "ABA" pass.
            if (sApellido.length() < 1
                    || (sApellido.length() > 2 && (sApellido.charAt(0) == sApellido.charAt(1)) & (sApellido.charAt(1) == sApellido
                            .charAt(2)))) {
                stbCorrecto &= addError("ZAPE1_D");
            }

            if (getSesion().getOperaciones().obtenerPartidaString("ZNOM_D").length() == 0) {
                stbCorrecto &= addError("ZNOM_D");
            }

            if (getSesion().getOperaciones().obtenerPartidaString("SEXO_D").length() == 0) {
                stbCorrecto &= addError("SEXO_D");
            }
            // Domicilio del declarante para Página 1
            stbCorrecto &= validaDomicilioDeclarantePag1(lstTipNumD);

            String sFnac = formateaFecha(getSesion().getOperaciones().obtenerPartidaString("ZFNAC_D").trim());
            if (sFnac.equals("00000000") || this.errorFechaComun(sFnac)) {
                stbCorrecto &= addError("ZFNAC_D");
            }

            /* Validaciones del Cónyuge */
            // Información general sobre el cónyuge
            String sNIFCony = getSesion().getOperaciones().obtenerPartidaString("ZNIF_C");
            // An empty spouse NIF skips the validity checks and goes to the else branch, where an
            // empty value is not added to the list.
            if (sNIFCony.length() > 0
                    && (!((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFValido"
                    ,new Object[] {sNIFCony}))||
                 !((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFFisica"
                   ,new Object[] {sNIFCony})))){
                stbCorrecto &= addError("ZNIF_C");
            } else {
                if (((getLineaDeComandos() == null) || ((String) getLineaDeComandos().get("V"))
                        .equalsIgnoreCase("N")) && esNifReal(sNIFCony)) {
                    bHayNifRealConyuge = true;
                }
                // Registra el NIF en el listado si aún no estaba
                esNIFRepetido(sNIFCony);
            }

            // This is true when any of the spouse name, first surname or second surname has
            // non-blank text. The spouse name checks below apply only in that case.
            boolean stbNombreCon = (0 < getSesion().getOperaciones().obtenerPartidaString("ZNOM_C").trim()
                    .length() + getSesion().getOperaciones().obtenerPartidaString("ZAPE1_C").trim().length() + getSesion()
                    .getOperaciones().obtenerPartidaString("ZAPE2_C").trim().length());

            sApellido = getSesion().getOperaciones().obtenerPartidaString("ZAPE1_C");
            if ((stbNombreCon & ((sApellido.length() < 1) || (sApellido.length() > 2 && sApellido.charAt(0) == sApellido.charAt(1) & sApellido
                    .charAt(1) == sApellido.charAt(2)))))
                stbCorrecto &= addError("ZAPE1_C");

            sApellido = getSesion().getOperaciones().obtenerPartidaString("ZAPE2_C");
            // A second surname without a first surname is an error, whether or not the rest of the
            // spouse data is filled in.
            if ((sApellido.length() > 0) & (getSesion().getOperaciones().obtenerPartidaString("ZAPE1_C").trim()
                    .length() == 0))
                stbCorrecto &= addError("ZAPE2_C");

            if (stbNombreCon & getSesion().getOperaciones().obtenerPartidaString("ZNOM_C").length() == 0)
                stbCorrecto &= addError("ZNOM_C");

            // A non-resident spouse must have some name data. This is reported as variant 1 of the
            // ZAPE1_C error.
            if (mbConyNoRes & !stbNombreCon) {
                stbCorrecto &= addError("ZAPE1_C", 1);
            }

            // Domicilio del cónyuge para Página 1
            stbCorrecto &= validaDomicilioConyugePag1(lstTipNumD);

            sFnac = formateaFecha(getSesion().getOperaciones().obtenerPartidaString("ZFNAC_C").trim());
            if (errorFechaComun(sFnac)) {
                stbCorrecto &= addError("ZFNAC_C");
            }

            // This result does not go through addError. It forces the page result to false
            // directly.
            if (!validaConyuge()) {
                stbCorrecto = false;
            }

            // Validaciones de las líneas 1 a 8 (porcentajes, tipo, situación y referencia catastral)
            boolean stbNINIAR = false;
            // Lines 1 to 8 inclusive. PORD and PORC are percentages where empty or non-numeric
            // text reads as 0. ZT and SIT values that cannot be parsed read as 0 through the empty
            // catches.
            for (int i = 1; i < 9; i++) {
                double dinpor = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("PORD" + String.valueOf(i))
                        .trim());
                double doutpor = doubleParseDouble(getSesion().getOperaciones()
                        .obtenerPartidaString("PORC" + String.valueOf(i)).trim());
                int iDisc = 0;
                try {
                    iDisc = Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("ZT" + String.valueOf(i)));
                } catch (Exception e) {
                }
                int iSit = 0;
                try {
                    iSit = Integer.valueOf(getSesion().getOperaciones().obtenerPartidaString("SIT" + String.valueOf(i)));
                } catch (Exception e) {
                }

                // PORC 1-8 solo lo puede tener en la declaración principal el
                // que tiene sw_cony
                if ((doutpor > 0) && !isMbSWConyuge() && !mbConyNoRes) {
                    stbCorrecto &= addError("PORC" + String.valueOf(i));
                }

                if (dinpor > 100) {
                    stbCorrecto &= addError("PORD" + String.valueOf(i));
                }
                if (doutpor > 100) {
                    stbCorrecto &= addError("PORC" + String.valueOf(i), 1);
                }
                // The two shares of a line together cannot exceed 100. For example 60 + 50 = 110
                // is an error even though each share is within range.
                if (dinpor + doutpor > 100) {
                    stbCorrecto &= addError("PORC" + String.valueOf(i), 4);
                }

                switch (iDisc) {
                case 1:
                case 2:
                    if (dinpor + doutpor == 0) {
                        stbCorrecto &= addError("PORC" + String.valueOf(i), 3);
                    }
                    break;
                // There is no break here on purpose. Type 3 also runs the type 4 check that both
                // percentages are zero, after marking that an assistant NIF may be needed.
                case 3:
                    if (iSit != 4) {
                        stbNINIAR = true;
                    }
                case 4:
                    if (dinpor + doutpor != 0) {
                        stbCorrecto &= addError("PORC" + String.valueOf(i), 2);
                    }
                    break;
                }
                // Any line with a type must also have a situation.
                if (iDisc != 0 && iSit == 0) {
                    stbCorrecto &= addError("SIT" + String.valueOf(i), 1);
                }

                String sRFC = getSesion().getOperaciones().obtenerPartidaString("RFC" + String.valueOf(i)).trim();
                // Situations 1 and 2 need a cadastral reference, and only situation 1 checks its
                // format. Every other situation, including 0, must leave the reference empty.
                switch (iSit) {
                case 1:
                case 2:
                    if (sRFC.length() == 0) {
                        stbCorrecto &= addError("RFC" + String.valueOf(i));
                    } else {
                        if ((iSit == 1) && !((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esCorrRefCat"
                                        ,new Object[] {sRFC}))) {
                            stbCorrecto &= addError("RFC" + String.valueOf(i), 1);
                        }
                    }

                    break;
                default:
                    if (sRFC.length() > 0) {
                        stbCorrecto &= addError("RFC" + String.valueOf(i), 2);
                    }
                    break;
                }
            }

            // NIF asistente del declarante
            String sNifAsistDec = getSesion().getOperaciones().obtenerPartidaString("NIFARPAG1");
            if (sNifAsistDec.length() > 0 && !((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFValido"
                                                        ,new Object[] {sNifAsistDec}))) {
                stbCorrecto &= addError("NIFARPAG1");
            }

            // NIF AR obligatorio si alguna línea de tipo 3 no está en situación 4
            String sNoNIFVH = getSesion().getOperaciones().obtenerPartidaString("NONIFVH");
            // A type 3 line outside situation 4 makes NIFARPAG1 mandatory, unless NONIFVH has a
            // value.
            if (stbNINIAR & (sNifAsistDec.length() == 0) & (sNoNIFVH.length() == 0)) {
                stbCorrecto &= addError("NIFARPAG1", 1);
            }

            // NIF Asistente del representante
            String sNIFAsist = getSesion().getOperaciones().obtenerPartidaString("ZDNIR").trim();
            if (sNIFAsist.length() > 0 && !((Boolean)getSesion().getGestionReglas().ejecutarFuncion(getSesion(),"esNIFValido"
                                                ,new Object[] {sNIFAsist}))) {
                stbCorrecto &= addError("ZDNIR");
            }

            // Número de cuenta IBAN
            setmCCC1(getSesion().getOperaciones().obtenerPartidaString("Y81_PAG1").trim());
            // The IBAN check digits are only verified when the account is exactly 24 characters.
            // Other lengths are accepted without a check here.
            if (getmCCC1().length() == 24) {
                if (AEATControlIBAN.controlaCuentaIBAN(getmCCC1()) != 0) {
                    stbCorrecto &= addError("Y81_PAG1");
                }
            }

            //Teléfono en pag01
            String sTfno1 = getSesion().getOperaciones().obtenerPartidaString("ZTELEM_D");
            // The single phone for printing is chosen by fallback: mobile, then landline, then
            // foreign mobile, then foreign landline. All-zero values count as empty, but the third
            // step compares against "0" instead of nine zeros.
            if ((sTfno1.length()==0)||  sTfno1.equalsIgnoreCase("000000000" ) )  sTfno1 = getSesion().getOperaciones().obtenerPartidaString("ZTELE_D");
            if ((sTfno1.length()==0)||  sTfno1.equalsIgnoreCase("000000000" ) )  sTfno1 = getSesion().getOperaciones().obtenerPartidaString("ZTELEME_D");
            if ((sTfno1.length()==0)||  sTfno1.equalsIgnoreCase("0" ) )  sTfno1 = getSesion().getOperaciones().obtenerPartidaString("ZTELEE_D");
            if(!establecerPartida("TELEFONO_D", sTfno1)){
                throw new Excepcion("Error al establecer partida...");
            }
            
            // The flag is cleared first so that an exception before the final set leaves it false.
            // It ends up true only when a spouse NIF exists.
            Pdf100.setGeneraAnagramaCY(false);
            if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("Conjunta")){
                guardaTelefonoConyuge();
            }
            // Datos del cónyuge: 'APE1_CONYUGE','APE2_CONYUGE','NOM_CONYUGE','NIF_CONYUGE'
            if(!establecerPartida("APE1_CONYUGE", getSesion().getOperaciones().obtenerPartidaString("ZAPE1_C"))){
                throw new Excepcion("Error al establecer partida...");
            }
            if(!establecerPartida("APE2_CONYUGE", getSesion().getOperaciones().obtenerPartidaString("ZAPE2_C"))){
                throw new Excepcion("Error al establecer partida...");
            }
            if(!establecerPartida("NOM_CONYUGE", getSesion().getOperaciones().obtenerPartidaString("ZNOM_C"))){
                throw new Excepcion("Error al establecer partida...");
            }
            if(!establecerPartida("NIF_CONYUGE", getSesion().getOperaciones().obtenerPartidaString("ZNIF_C"))){
                throw new Excepcion("Error al establecer partida...");
            }
            Pdf100. setGeneraAnagramaCY(getSesion().getOperaciones().obtenerPartidaString("ZNIF_C").length()> 0);
        } catch (Exception e) {
            // Any exception during the page is turned into one generic error for page "01" and
            // marks the page as failed. The underlying exception is still shown to the user.
            RegError re = new RegError();
            re.setIdError("111111");
            re.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
            getGestorFichero().addError("01",re,null);
            stbCorrecto = false;
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
        }
        return stbCorrecto;
    }


    /**
     * Returns true if the NIF is already in the shared list. Otherwise it adds the NIF and returns
     * false. Blank NIFs are never stored. Comparison is exact, so case or padding differences
     * count as distinct NIFs.
     */
    private boolean esNIFRepetido(String sNifTexto) {
        if (sNifTexto.trim().length() == 0)
            return false;
        for (int i = 0; i < listadoNIFs.size(); i++) {
            if (listadoNIFs.get(i).equals(sNifTexto)) {
                return true;
            }
        }
        listadoNIFs.add(sNifTexto);
        return false;
    }

    private boolean esNifReal(String sNif) throws Exception {
        return (Boolean) Aplicacion.getMotor().ejecutarFuncion("esNifReal", new Object[] { sNif });
    }

    /**
     * Returns 0 for null, empty or non-numeric text, so "missing" and "zero" cannot be told apart
     * by callers.
     */
    private double doubleParseDouble(String sCadena) {
        double dDouble = 0;
        try {
            dDouble = Double.parseDouble(sCadena);
        } catch (Exception e) {
        }
        return dDouble;
    }

    private boolean validaDomicilioDeclarantePag1(List<String> lstTipNumD) throws Excepcion, ExceptionMotor{
        boolean stbCorrecto=true;
        String sDomTP__D = "";
        String sDomTP___ = "";
        Object oTipNum_D = null;
        String sDomNum_D = "";
        int iExt1 = 0;
        int iExt2 = 0;
        String sCalle = getSesion().getOperaciones().obtenerPartidaString("CALLE_D").trim();
        // A street counts as present unless it is blank or "00000". Most checks below require the
        // other address fields to be filled exactly when a street is present, and empty when it is
        // not.
        boolean stbCalle = sCalle.length() > 0 & !sCalle.equalsIgnoreCase("00000");
        
        if(stbCalle & null==buscaCampoTabla("CODCALLE", "SIGLAS", sCalle))
            {stbCorrecto &= addError("ESIGMDE");}
        sDomTP__D = getSesion().getOperaciones().obtenerPartidaString("ZTIPNUM_D").trim();
        if (!lstTipNumD.contains(sDomTP__D)){stbCorrecto &= addError("ZTIPNUM_D");}
        // Java precedence binds & before |, so this reads as (empty and street) or (filled and no
        // street). The same pattern is used in the checks that follow.
        if (sDomTP__D.length() == 0 & stbCalle | sDomTP__D.length() > 0 & !stbCalle)
            stbCorrecto &= addError("ECDOMDE", true);
        sDomTP__D = getSesion().getOperaciones().obtenerPartidaString("ZVIAP_D").trim();
        if (sDomTP__D.length() == 0 & stbCalle | sDomTP__D.length() > 0 & !stbCalle)
            stbCorrecto &= addError("ECDOMDE", true);
        sDomTP__D = getSesion().getOperaciones().obtenerPartidaString("ZMUNI_D").trim();
        if (sDomTP__D.length() == 0 & stbCalle | sDomTP__D.length() > 0 & !stbCalle)
            stbCorrecto &= addError("ECDOMDE", true);
        Double dCodPostal = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("ZCODP_D"));
        // A non-zero postal code must be between 1001 and 52999 inclusive. Zero is handled only by
        // the street consistency check below.
        if ((dCodPostal != 0.) & ((dCodPostal < 1001.) | (dCodPostal > 52999.)))
            stbCorrecto &= addError("ECPOSDE");
        if (dCodPostal == 0. & stbCalle | dCodPostal > 0. & !stbCalle)
            stbCorrecto &= addError("ECDOMDE", true);

        //Provincia CODIGO_PROVINCIA_D
        sDomTP__D = getSesion().getOperaciones().obtenerPartidaString("CODIGO_PROVINCIA_D").trim();
        // The province is only checked when the MI checks flag is on. The code is padded to two
        // digits before the table lookup, so "8" is looked up as "08".
        if (isFlagComprobacionesMI()){
            if (!sDomTP__D.equals("0")){
                if (null==buscaCampoTabla("PROVINCIA", "PROVINCIAS", FuncionesUtiles.getFuncionesUtiles()
                                                        .rellena(sDomTP__D, '0', 2, true)))
                    stbCorrecto &= addError("EPROVDE");
            }
            if (sDomTP__D.equals("0") & stbCalle | !sDomTP__D.equals("0") & !stbCalle)
                stbCorrecto &= addError("ECDOMDE", true);
        }
        //ZPROV_D
        sDomTP__D = getSesion().getOperaciones().obtenerPartidaString("ZPROV_D").trim();
        if (sDomTP__D.length() == 0 & stbCalle | sDomTP__D.length() > 0 & !stbCalle)
            stbCorrecto &= addError("ECDOMDE", true);
        // This reuses the variable to hold the street number. NUM and KM. require a non-zero
        // number, and S/N forbids one.
        dCodPostal = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("ZNUM_D").trim());
        sDomTP__D = getSesion().getOperaciones().obtenerPartidaString("ZTIPNUM_D").trim();
        if ((sDomTP__D.equalsIgnoreCase("NUM") | sDomTP__D.equalsIgnoreCase("KM.")) & (dCodPostal == 0))
            stbCorrecto &= addError("ZNUM_D");
        else if (sDomTP__D.equalsIgnoreCase("S/N") & dCodPostal != 0.) 
            stbCorrecto &= addError("ZNUM_D", 1);

        sDomTP__D = FuncionesUtiles.getFuncionesUtiles().rellena(
                getSesion().getOperaciones().obtenerPartidaString("ZTELE_D").trim(), '0', 9);
        // The landline is zero-padded to nine digits. Any non-empty value that then starts with 0
        // is rejected, so a short number such as "1234" becomes "000001234" and fails.
        if ((!sDomTP__D.equalsIgnoreCase("000000000")) & (sDomTP__D.startsWith("0")))
            stbCorrecto &= addError("ETELFID");

        sDomTP__D = FuncionesUtiles.getFuncionesUtiles().rellena(
                getSesion().getOperaciones().obtenerPartidaString("ZTELEM_D").trim(), '0', 9);
        // After padding, a mobile must start with 6, 7 or 8. For example "612345678" passes, while
        // a short "6123" becomes "000006123" and fails.
        if ((!sDomTP__D.equalsIgnoreCase("000000000")) & (!sDomTP__D.startsWith("6"))
                & (!sDomTP__D.startsWith("7")) & (!sDomTP__D.startsWith("8")))
            stbCorrecto &= addError("ETELMOD");

        boolean stbDomExt1 = getSesion().getOperaciones().obtenerPartidaString("ZDOM1E_D").trim().length() != 0;
        if (stbDomExt1 & stbCalle)
            stbCorrecto &= addError("EPDEXD2", true);

        // A national street and any foreign address data are mutually exclusive. A value only
        // counts as present for the fax and foreign phones when it is non-zero.
        if (stbCalle & (
                getSesion().getOperaciones().obtenerPartidaString("ZDOM1E_D").trim().length()  >0
                | getSesion().getOperaciones().obtenerPartidaString("ZDOM2E_D").trim().length() >0
                | getSesion().getOperaciones().obtenerPartidaString("ZEMAILE_D").trim().length()>0
                | getSesion().getOperaciones().obtenerPartidaString("ZCODPE_D").trim().length() >0
                | !esCero(getSesion().getOperaciones().obtenerPartidaString("ZFAXE_D").trim())
                | getSesion().getOperaciones().obtenerPartidaString("ZPOBLAE_D").trim().length()>0
                | getSesion().getOperaciones().obtenerPartidaString("ZPAISE_D").trim().length() >0
                | getSesion().getOperaciones().obtenerPartidaString("ZCPRE_D").trim().length()  >0 
                | !esCero(getSesion().getOperaciones().obtenerPartidaString("ZTELEE_D").trim())
                | !esCero(getSesion().getOperaciones().obtenerPartidaString("ZTELEME_D").trim()))
        )
            stbCorrecto &= addError("EPDEXD2", true);


        // A foreign first address line requires the foreign town, country and country code.
        if (
                   (getSesion().getOperaciones().obtenerPartidaString("ZPOBLAE_D").trim().length() == 0
                    |getSesion().getOperaciones().obtenerPartidaString("ZPAISE_D").trim().length() == 0
                    |getSesion().getOperaciones().obtenerPartidaString("ZCPRE_D").trim().length() == 0
                  ) 
                & stbDomExt1 )
            stbCorrecto &= addError("EPDEXDE", true);

        if (
                getSesion().getOperaciones().obtenerPartidaString("ZPOBLAE_D").trim().length() != 0
              | getSesion().getOperaciones().obtenerPartidaString("ZPAISE_D").trim().length() != 0
              | getSesion().getOperaciones().obtenerPartidaString("ZCPRE_D").trim().length() != 0              
              ){
            if(!stbDomExt1 )
                stbCorrecto &= addError("EPDEXDE", true);

            if (stbCalle)
                stbCorrecto &= addError("EPDEXD2", true);

        }

        // At least one of a national street or a foreign address line is required.
        if(!stbDomExt1 & !stbCalle)
            stbCorrecto &= addError("EMALDOM");

        String paisCod = getSesion().getOperaciones().obtenerPartidaString("ZCPRE_D").trim();
        // The foreign country code is looked up only when there is a foreign address and the code
        // is neither empty nor "00".
        if (stbDomExt1 & !paisCod.equalsIgnoreCase("00")&  paisCod.length()>0 && null==buscaCampoTabla("CODPAIS", "PAISES", paisCod)){
            stbCorrecto &= addError("EPAISDE");
        }
        return stbCorrecto;
    }

}
