package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

    FuncionesRentaValidador funcrentaValidador;

    /**
     * Implementados los errores: 100R110
     */
    public boolean validarDeduccionesAutonomicas(ISesion sesion, Declarantes declarante, String chTablaPix, Declarantes declaranteCCAA) throws Exception {
        boolean blValid = true;

        if (declarante == null) {
            return blValid;
        }

        // Values 2 to 9 from switchMotor skip the whole check and report the declaration as valid.
        // Any other value, including 0, 1 and 10 or more, runs the regional checks. switchMotor is
        // called twice, so both calls must return the same value for this range test to hold.
        if (switchMotor(sesion, declarante) >= 2 && switchMotor(sesion, declarante)<10) {
            return blValid;
        }

        // The region code is read from declaranteCCAA, not from declarante. The checks below can
        // therefore run for a declarant whose region comes from another member's record. Codes are
        // two-digit strings with a leading zero, so they are compared as text ("01") and never as
        // numbers.
        String chCodCCAADeclarante = funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, getNombrePartidaCCAAParaDeclarante(sesion, declaranteCCAA)).trim();

        //DEDUCCIONES AUTONÓMICAS

        //Deduc. Autonómica Andalucía
        if (chCodCCAADeclarante.equals("01") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "A4").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFAND").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFAND").trim().length() == 0)) {
            // This is a reference comparison on Declarantes values. When the regional record
            // belongs to someone else, the error is raised only if this declarant's own amount
            // also lacks identification. When the record is the declarant's own, the region-level
            // condition above is enough to raise it.
            if (declaranteCCAA != declarante) {
                if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMPA4").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNIFA4").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIFA4").trim().length() == 0)) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(1) + "(" + chTablaPix + ")");
                }
            } else {
                // blValid only ever moves from true to false. Once any addErrorOWarning call
                // returns false, later checks still run and may add more errors, but the result
                // stays false.
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(1) + "(" + chTablaPix + ")");
            }
        }

        //Deduc. Autonómica Aragón
        if (chCodCCAADeclarante.equals("02") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "AR10").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFAR").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFAR").trim().length() == 0)) {
            if (declaranteCCAA != declarante) {
                if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMPAR10").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNIFAR10").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIFAR10").trim().length() == 0)) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(2) + "(" + chTablaPix + ")");
                }
            } else {
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(2) + "(" + chTablaPix + ")");
            }
        }

        //Deduc. Autonómica Asturias
        if (chCodCCAADeclarante.equals("03") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "PA5").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFAST").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFAST").trim().length() == 0)) {
            if (declaranteCCAA != declarante) {
                // Asturias has two entry lines. If either line has an amount without
                // identification, one 100R110 error is reported, not one per line.
                if (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP1PA5").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF1PA5").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF1PA5").trim().length() == 0)) || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP2PA5").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF2PA5").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF2PA5").trim().length() == 0))) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(3) + "(" + chTablaPix + ")");
                }
            } else {
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(3) + "(" + chTablaPix + ")");
            }
        }

        //Deduc. Autonómica Cantabria
        if (chCodCCAADeclarante.equals("06") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "CANT1").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFCANT1").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFCANT1").trim().length() == 0)) {
            if (declaranteCCAA != declarante) {
                if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMPCANT1").trim()) > 0) {
                    if ((funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNIFCANT1").trim().length() == 0)
                            && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIFCANT1").trim().length() == 0)) {
                        blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(6) + "(" + chTablaPix + ")");
                    }
                }
            } else {
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(6) + "(" + chTablaPix + ")");
            }
        }

        //Deduc. Autonómica Castilla - La Mancha
        if (chCodCCAADeclarante.equals("07") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "CM13").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFCM").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFCM").trim().length() == 0)) {
            if (declaranteCCAA != declarante) {
                // Castilla - La Mancha checks only the NIF field of each line. A line with an
                // amount and no NIF is flagged even if another identification field is filled.
                if (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP1CM13").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF1CM13").trim().length() == 0))
                        || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP2CM13").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF2CM13").trim().length() == 0))) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(7) + "(" + chTablaPix + ")");
                }
            } else {
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(7) + "(" + chTablaPix + ")");
            }
        }

        //Deduc. Autonómica Castilla y León
        if (chCodCCAADeclarante.equals("08") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "CL5").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFCL").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFCL").trim().length() == 0)) {
            if (declaranteCCAA != declarante) {
                if (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP1CL5").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF1CL5").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF1CL5").trim().length() == 0)) || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP2CL5").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF2CL5").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF2CL5").trim().length() == 0))) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(8) + "(" + chTablaPix + ")");
                }
            } else {
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(8) + "(" + chTablaPix + ")");
            }
        }

        //Deduc. Autonómica Cataluña
        if (chCodCCAADeclarante.equals("09") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "CT4").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFCAT").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFCAT").trim().length() == 0)) {
            if (declaranteCCAA != declarante) {
                if (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP1CT4").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF1CT4").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF1CT4").trim().length() == 0)) || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP2CT4").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF2CT4").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF2CT4").trim().length() == 0)) || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP3CT4").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF3CT4").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF3CT4").trim().length() == 0))) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(9) + "(" + chTablaPix + ")");
                }
            } else {
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(9) + "(" + chTablaPix + ")");
            }
        }

        // Deduc. Autonómica Galicia
        if (chCodCCAADeclarante.equals("11") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "GA6").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFGAL").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFGAL").trim().length() == 0)) {
            if (declaranteCCAA != declarante) {
                // For Galicia, the IMPx3GA6 field of each of the three lines serves as its
                // identification. A line counts as incomplete when IMPx2GA6 is positive and
                // IMPx3GA6 is blank.
                if (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP12GA6").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP13GA6").trim().length() == 0))
                        || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP22GA6").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP23GA6").trim().length() == 0))
                        || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP32GA6").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP33GA6").trim().length() == 0))) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(11) + "(" + chTablaPix + ")");
                }
            } else {
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(11) + "(" + chTablaPix + ")");
            }
        }

        //Deduc. Autonómica Madrid
        if (chCodCCAADeclarante.equals("12") && ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "M5").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFMAD").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFMAD").trim().length() == 0)) {
            if (declaranteCCAA != declarante) {
                if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMPM5").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNIFM5").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIFM5").trim().length() == 0)) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(12) + "(" + chTablaPix + ")");
                }
            } else {
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(12) + "(" + chTablaPix + ")");
            }
        }

        // Deduc. Autonómica Comunidad Valenciana
        if (chCodCCAADeclarante.equals("17") && (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "VA14").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFVAL1").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFVAL1").trim().length() == 0)
                || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "VA15").trim()) > 0) && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NIFVAL2").trim().length() == 0
                && funcrentaValidador.obtenerPartidaString(sesion, declaranteCCAA, "NONIFVAL2").trim().length() == 0))) {
            if (declaranteCCAA != declarante) {
                if (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP1VA14").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF1VA14").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF1VA14").trim().length() == 0)) || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP2VA14").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF2VA14").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF2VA14").trim().length() == 0)) || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP3VA14").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIF3VA14").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF3VA14").trim().length() == 0))) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(17) + "(" + chTablaPix + ")");
                }

                // This check is separate from the VA14 check. When both deductions are incomplete
                // on the declarant's own lines, 100R110 is reported twice with the same text.
                if (((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP11VA15").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP13VA15").trim().length() == 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF1VA15").trim().length() == 0))
                        || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP21VA15").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP23VA15").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF2VA15").trim().length() == 0))
                        || ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP31VA15").trim()) > 0) && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "IMP33VA15").trim().length() == 0)
                        && (funcrentaValidador.obtenerPartidaString(sesion, declarante, "VNONIF3VA15").trim().length() == 0))) {
                    blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(17) + "(" + chTablaPix + ")");
                }
            } else {
                // When the regional record is the declarant's own, one error covers both VA14 and
                // VA15.
                blValid &= addErrorOWarning(sesion, "100R110", "E", damePrimerCampoDeducAutonomicas(17) + "(" + chTablaPix + ")");
            }
        }

        // The return is true when no error was raised, or when the check was skipped for a null
        // declarant or by switchMotor.
        return blValid;
    }

    /**
     * Replaces only the ten acute-accented vowels. Other characters, including Ñ and Ü, pass
     * through unchanged. This is why province names with Ñ are matched by contains further on.
     * Example: "Cádiz" becomes "Cadiz".
     */
    private String quitarTildes(String chOriginal) {
        String chNuevoTexto = "";
        for (int nt = 0; nt < chOriginal.length(); nt++) {
            switch (chOriginal.charAt(nt)) {
                case 'á':
                    chNuevoTexto += "a";
                    break;
                case 'é':
                    chNuevoTexto += "e";
                    break;
                case 'í':
                    chNuevoTexto += "i";
                    break;
                case 'ó':
                    chNuevoTexto += "o";
                    break;
                case 'ú':
                    chNuevoTexto += "u";
                    break;
                case 'Á':
                    chNuevoTexto += "A";
                    break;
                case 'É':
                    chNuevoTexto += "E";
                    break;
                case 'Í':
                    chNuevoTexto += "I";
                    break;
                case 'Ó':
                    chNuevoTexto += "O";
                    break;
                case 'Ú':
                    chNuevoTexto += "U";
                    break;
                default:
                    chNuevoTexto += chOriginal.charAt(nt);
                    break;
            }
        }
        return chNuevoTexto;
    }

    @SuppressWarnings("unused")
	private int cTEProvincia2Integer(String provincia) {
        // Integer.parseInt throws NumberFormatException on a blank or non-numeric province.
        int prov = Integer.parseInt(provincia);

        return prov;
    }

    /**
     * Maps the province of the declarant's DOMICILIO record to a two-digit region code. It returns
     * "20" when a country is given and the province is not recognised, "" when both are blank, and
     * "-1" otherwise. Codes "14" and "15" are never produced here.
     */
    private String dameCCAAdeProvincia(ISesion sesion, Declarantes declarante) throws Exception {
        Declarantes estabuscado = declarante;
        // The family unit has no DOMICILIO record of its own, so the main declarant's address is
        // used to locate the record. The later reads still pass the original declarante.
        if (declarante.equals(Declarantes.UnidadFamiliar)) {
            estabuscado = Declarantes.Declarante;
        }

        // Sitúa el registro DOMICILIO en el del titular buscado
        for (int i = 1; i <= sesion.getOperaciones().recordCount("DOMICILIO"); i++) {
            sesion.getOperaciones().move("DOMICILIO", i);
            String titulo = estabuscado.getNombreUnico();
            String tit = sesion.getOperaciones().obtenerPartidaString("TITDOMICILIO");
            if (tit.equalsIgnoreCase(titulo)) {
                break;
            }
        }
        // Accents are removed before comparing, so "Málaga" and "MALAGA" both match.
        String provincia = quitarTildes(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "ZPROV").trim());
        String pais = quitarTildes(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "ZPAISE").trim());

        // Province names are compared without regard to case, after trimming and accent removal.
        boolean blAndaluzaA = provincia.equalsIgnoreCase("ALMERIA") || provincia.equalsIgnoreCase("CADIZ") || provincia.equalsIgnoreCase("CORDOBA") || provincia.equalsIgnoreCase("GRANADA");
        boolean blAndaluzaB = provincia.equalsIgnoreCase("HUELVA") || provincia.equalsIgnoreCase("JAEN") || provincia.equalsIgnoreCase("MALAGA") || provincia.equalsIgnoreCase("SEVILLA");
        if (blAndaluzaA || blAndaluzaB) {
            return "01";
        } else if (provincia.equalsIgnoreCase("HUESCA") || provincia.equalsIgnoreCase("TERUEL") || provincia.equalsIgnoreCase("ZARAGOZA")) {
            return "02";
        } else if (provincia.equalsIgnoreCase("ASTURIAS")) {
            return "03";
        } else if (provincia.contains("BALEARS")) {
            return "04";
        } else if (provincia.contains("PALMAS") || provincia.contains("TENERIFE")) {
            return "05";
        } else if (provincia.equalsIgnoreCase("CANTABRIA")) {
            return "06";
        } else if (provincia.equalsIgnoreCase("ALBACETE") || provincia.equalsIgnoreCase("CIUDAD REAL") || provincia.equalsIgnoreCase("CUENCA") || provincia.equalsIgnoreCase("GUADALAJARA") || provincia.equalsIgnoreCase("TOLEDO")) {
            return "07";
        } else {
            boolean blCastillaYLeonA = provincia.equalsIgnoreCase("AVILA") || provincia.equalsIgnoreCase("BURGOS") || provincia.equalsIgnoreCase("LEON") || provincia.equalsIgnoreCase("PALENCIA") || provincia.equalsIgnoreCase("SALAMANCA");
            boolean blCastillaYLeonB = provincia.equalsIgnoreCase("SEGOVIA") || provincia.equalsIgnoreCase("SORIA") || provincia.equalsIgnoreCase("VALLADOLID") || provincia.equalsIgnoreCase("ZAMORA");
            if (blCastillaYLeonA || blCastillaYLeonB) {
                return "08";
            } else if (provincia.equalsIgnoreCase("BARCELONA") || provincia.equalsIgnoreCase("GIRONA") || provincia.equalsIgnoreCase("LLEIDA") || provincia.equalsIgnoreCase("TARRAGONA")) {
                return "09";
            } else if (provincia.equalsIgnoreCase("BADAJOZ") || provincia.equalsIgnoreCase("CACERES")) {
                return "10";
            } else if (provincia.contains("CORUÑA") || provincia.equalsIgnoreCase("LUGO") || provincia.equalsIgnoreCase("OURENSE") || provincia.equalsIgnoreCase("PONTEVEDRA")) {
                return "11";
            } else if (provincia.equalsIgnoreCase("MADRID")) {
                return "12";
            } else if (provincia.equalsIgnoreCase("MURCIA")) {
                return "13";
            } else if (provincia.contains("RIOJA")) {
                return "16";
            } else if (provincia.equalsIgnoreCase("ALICANTE/ALACANT") || provincia.equalsIgnoreCase("CASTELLON/CASTELLO") || provincia.equalsIgnoreCase("VALENCIA/VALENCIA")) {
                return "17";
            } else if (provincia.equalsIgnoreCase("CEUTA")) {
                return "18";
            } else if (provincia.equalsIgnoreCase("MELILLA")) {
                return "19";
            } else if (pais.length() != 0) {
                return "20";
            } else if (provincia.length() == 0 && pais.length() == 0) {
                return "";
            } else {
                return "-1";
            }
        }
    }
}
