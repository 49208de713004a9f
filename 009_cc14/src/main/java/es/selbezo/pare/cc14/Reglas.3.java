package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

import java.io.Serializable;

/**
 * Each ruleN method takes the form session and returns whether the rule succeeded. Most of them
 * switch fields on or off through "setst", passing a ";"-separated list of field names and a
 * Boolean. Several also clear the values of the fields they disable, using 0.0, 0, false or an
 * empty string depending on the rule.
 */
public class Reglas implements IReglas, IAop, Serializable {

    /**
     * Regla de estado. Para habilitar los campos: CONCAN4, CO1CAN7, CO2CAN7,
     * CO3CAN7, CO4CAN7, DCO1CAN7, DCO2CAN7, D01SCANT2, D01CCANT2, C01E3,
     * O1GA1, PMOGA1, O2GA1, IMP11GA3, COM1M1, COM2M1, COM3M1, COM4M1, C01M2,
     * COM1M3, COM2M3, COM3M3, C01M4, VG11LR1, VG12LR1, PMOLR1, MENORCJVA1,
     * HIJOSCJVA1, MENORCJVA3, HIJOSCJVA3, C01VA8
     * 
     * @param sesion sesion del formulario en cuestion
     * @return si la regla se ha ejecutado correctamente o no
     * @throws ExceptionMotor posible excepcion que se puede lanzar
     */
    public boolean regla325(ISesion sesion) throws ExceptionMotor {
        // valorPartida stays null when the fields are enabled, which leaves their stored values
        // untouched.
        Double valorPartida = null;
        // Este String contiene las partidas separadas por ";"
        String partida = "CONCAN4;CO1CAN7;CO2CAN7;CO3CAN7;CO4CAN7;DCO1CAN7;DCO2CAN7;D01SCANT2;D01CCANT2;C01E3;O1GA1;PMOGA1;O2GA1;IMP11GA3;COM1M1;COM2M1;COM3M1;COM4M1;C01M2;COM1M3;COM2M3;COM3M3;C01M4;VG11LR1;VG12LR1;PMOLR1;MENORCJVA1;HIJOSCJVA1;MENORCJVA3;HIJOSCJVA3;C01VA8";
        Boolean valorSI = true;
        Boolean valorNO = false;
        // Enabled when CASADO is "true" and INDV is not. Boolean.valueOf maps null and any other
        // text to false, so an unset INDV counts the same as "false".
        if ((Boolean.valueOf(sesion.getOperaciones()
                .obtenerPartidaString("CASADO"))
                && Boolean.valueOf(sesion
                        .getOperaciones()
                        .obtenerPartidaString("INDV")) != true))
        {
            // setst receives the whole ";"-separated list in one call. The split below does not
            // trim, so no spaces may appear around the separators.
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorSI });
        } else
        {
            // The state is set before the values are cleared, and clearing happens only in this
            // branch.
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorNO });
            // Las partidas deshabilitadas se resetean
            valorPartida = 0.0;
        }
        boolean res = true;
        if (valorPartida != null)
        {
            String[] partidas = partida.split(";");
            // The loop stops at the first field that establecerPartida refuses and returns false.
            // Fields before it stay cleared to 0.0, and the ones after it keep their values.
            // Because of the early return, res is always true when each call is made.
            for (int i = 0; i < partidas.length; i++)
            {
                res = res
                        && sesion.getOperaciones().establecerPartida(
                                partidas[i], valorPartida);
                if (!res)
                {
                    return res;
                }
            }
        }
        return res;
    }

    /**
     * Regla de estado. Para habilitar los campos: CAT1CAN10, CAT2CAN10
     * 
     * @param sesion sesion del formulario en cuestion
     * @return si la regla se ha ejecutado correctamente o no
     * @throws ExceptionMotor posible excepcion que se puede lanzar
     */
    public boolean regla330(ISesion sesion) throws ExceptionMotor {
        // Este String contiene las partidas separadas por ";"
        String partida = "CAT1CAN10;CAT2CAN10";
        Boolean valorSI = true;
        Boolean valorNO = false;
        if ((Boolean.valueOf(sesion.getOperaciones()
                .obtenerPartidaString("CASADO"))
                && Boolean.valueOf(sesion
                        .getOperaciones()
                        .obtenerPartidaString("INDV")) != true))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorSI });
        } else
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorNO });
        }
        // Only the state changes. CAT1CAN10 and CAT2CAN10 keep their values when disabled, and the
        // rule always reports success.
        return true;
    }

    /**
     * Regla de estado. Para habilitar los campos: COMUNCANT5, CO1CANT5
     * 
     * @param sesion sesion del formulario en cuestion
     * @return si la regla se ha ejecutado correctamente o no
     * @throws ExceptionMotor posible excepcion que se puede lanzar
     */
    public boolean regla335(ISesion sesion) throws ExceptionMotor {
        // Este String contiene las partidas separadas por ";"
        String partida = "COMUNCANT5;CO1CANT5";
        Boolean valorSI = true;
        Boolean valorNO = false;
        if ((Boolean.valueOf(sesion.getOperaciones()
                .obtenerPartidaString("CASADO"))
                && Boolean.valueOf(sesion
                        .getOperaciones()
                        .obtenerPartidaString("INDV")) != true))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorSI });
        } else
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorNO });
        }
        // As in regla330, only the state changes and no values are cleared.
        return true;
    }

    /**
     * Regla de estado. Para habilitar los campos: CADIFACL12
     * 
     * @param sesion sesion del formulario en cuestion
     * @return si la regla se ha ejecutado correctamente o no
     * @throws ExceptionMotor posible excepcion que se puede lanzar
     */
    public boolean regla340(ISesion sesion) throws ExceptionMotor {
        Boolean valorPartida = null;
        String partida = "CADIFACL12";
        Boolean valorSI = true;
        Boolean valorNO = false;
        // Enabled only when CASADO and INDV are both "true", the opposite INDV test to regla325
        // and its siblings.
        if ((Boolean.valueOf(sesion.getOperaciones()
                .obtenerPartidaString("CASADO")) && Boolean
                .valueOf(sesion.getOperaciones().obtenerPartidaString("INDV"))))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorSI });
        } else
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorNO });
            // La partida deshabilitada se resetea
            valorPartida = false;
        }
        boolean res = true;
        if (valorPartida != null)
        {
            res = sesion.getOperaciones().establecerPartida("CADIFACL12",
                    valorPartida);
        }
        return res;
    }

    /**
     * Regla de estado. Para habilitar los campos: COM1CL16, COM2CL16
     * 
     * @param sesion sesion del formulario en cuestion
     * @return si la regla se ha ejecutado correctamente o no
     * @throws ExceptionMotor posible excepcion que se puede lanzar
     */
    public boolean regla345(ISesion sesion) throws ExceptionMotor {
        Double valorPartida = null;
        // Este String contiene las partidas separadas por ";"
        String partida = "COM1CL16;COM2CL16";
        Boolean valorSI = true;
        Boolean valorNO = false;
        if ((Boolean.valueOf(sesion.getOperaciones()
                .obtenerPartidaString("CASADO"))
                && Boolean.valueOf(sesion
                        .getOperaciones()
                        .obtenerPartidaString("INDV")) != true))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorSI });
        } else
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorNO });
            // Las partidas deshabilitadas se resetean
            valorPartida = 0.0;
        }
        boolean res = true;
        if (valorPartida != null)
        {
            String[] partidas = partida.split(";");
            for (int i = 0; i < partidas.length; i++)
            {
                res = res
                        && sesion.getOperaciones().establecerPartida(
                                partidas[i], valorPartida);
                if (!res)
                {
                    return res;
                }
            }
        }
        return res;
    }

    /**
     * Regla de estado. Para habilitar los campos: C01CT1
     * 
     * @param sesion sesion del formulario en cuestion
     * @return si la regla se ha ejecutado correctamente o no
     * @throws ExceptionMotor posible excepcion que se puede lanzar
     */
    public boolean regla350(ISesion sesion) throws ExceptionMotor {
        Integer valorPartida = null;
        String partida = "C01CT1";
        Boolean valorSI = true;
        Boolean valorNO = false;
        if ((Boolean.valueOf(sesion.getOperaciones()
                .obtenerPartidaString("CASADO"))
                && Boolean.valueOf(sesion
                        .getOperaciones()
                        .obtenerPartidaString("INDV")) != true))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorSI });
        } else
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorNO });
            // La partida deshabilitada se resetea
            valorPartida = 0;
        }
        boolean res = true;
        if (valorPartida != null)
        {
            res = sesion.getOperaciones().establecerPartida("C01CT1",
                    valorPartida);
        }
        return res;
    }

    /**
     * Regla de estado. Para habilitar los campos: C01E7
     * 
     * @param sesion sesion del formulario en cuestion
     * @return si la regla se ha ejecutado correctamente o no
     * @throws ExceptionMotor posible excepcion que se puede lanzar
     */
    public boolean regla360(ISesion sesion) throws ExceptionMotor {
        Double valorPartida = null;
        String partida = "C01E7";
        Boolean valorSI = true;
        Boolean valorNO = false;
        // Same condition as regla365 with the operands swapped, so INDV is read first.
        if ((Boolean.valueOf(sesion.getOperaciones()
                .obtenerPartidaString("INDV")) != true && Boolean
                .valueOf(sesion.getOperaciones().obtenerPartidaString("CASADO"))))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorSI });
        } else
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorNO });
            // La partida deshabilitada se resetea
            valorPartida = 0.0;
        }
        boolean res = true;
        if (valorPartida != null)
        {
            res = sesion.getOperaciones().establecerPartida("C01E7",
                    valorPartida);
        }
        return res;
    }

    /**
     * Regla de estado. Para habilitar los campos: C01E8
     * 
     * @param sesion sesion del formulario en cuestion
     * @return si la regla se ha ejecutado correctamente o no
     * @throws ExceptionMotor posible excepcion que se puede lanzar
     */
    public boolean regla365(ISesion sesion) throws ExceptionMotor {
        Double valorPartida = null;
        String partida = "C01E8";
        Boolean valorSI = true;
        Boolean valorNO = false;
        if ((Boolean.valueOf(sesion.getOperaciones()
                .obtenerPartidaString("CASADO"))
                && Boolean.valueOf(sesion
                        .getOperaciones()
                        .obtenerPartidaString("INDV")) != true))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorSI });
        } else
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorNO });
            // La partida deshabilitada se resetea
            valorPartida = 0.0;
        }
        boolean res = true;
        if (valorPartida != null)
        {
            res = sesion.getOperaciones().establecerPartida("C01E8",
                    valorPartida);
        }
        return res;
    }

    /**
     * Regla de estado. Para habilitar los campos: CAT1GA2, CAT2GA2
     * 
     * @param sesion sesion del formulario en cuestion
     * @return si la regla se ha ejecutado correctamente o no
     * @throws ExceptionMotor posible excepcion que se puede lanzar
     */
    public boolean regla370(ISesion sesion) throws ExceptionMotor {
        // Este String contiene las partidas separadas por ";"
        String partida = "CAT1GA2;CAT2GA2";
        Boolean valorSI = true;
        Boolean valorNO = false;
        if ((Boolean.valueOf(sesion.getOperaciones()
                .obtenerPartidaString("CASADO"))
                && Boolean.valueOf(sesion
                        .getOperaciones()
                        .obtenerPartidaString("INDV")) != true))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorSI });
        } else
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorNO });
        }
        // As in regla330, only the state changes and no values are cleared.
        return true;
    }

    /**
     * Regla de estado. Para habilitar los campos: CAT1CM8, CAT2CM8
     * 
     * @param sesion sesion del formulario en cuestion
     * @return si la regla se ha ejecutado correctamente o no
     * @throws ExceptionMotor posible excepcion que se puede lanzar
     */
    public boolean regla375(ISesion sesion) throws ExceptionMotor {
        // Este String contiene las partidas separadas por ";"
        String partida = "CAT1CM8;CAT2CM8";
        Boolean valorSI = true;
        Boolean valorNO = false;
        if ((Boolean.valueOf(sesion.getOperaciones()
                .obtenerPartidaString("CASADO"))
                && Boolean.valueOf(sesion
                        .getOperaciones()
                        .obtenerPartidaString("INDV")) != true))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorSI });
        } else
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorNO });
        }
        // As in regla330, only the state changes and no values are cleared.
        return true;
    }

    /**
     * Regla de estado. Para habilitar los campos: VAL1OMU3, VAL2OMU3, VAL3OMU3
     * 
     * @param sesion sesion del formulario en cuestion
     * @return si la regla se ha ejecutado correctamente o no
     * @throws ExceptionMotor posible excepcion que se puede lanzar
     */
    public boolean regla380(ISesion sesion) throws ExceptionMotor {
        Double valorPartida = null;
        // Este String contiene las partidas separadas por ";"
        String partida = "VAL1OMU3;VAL2OMU3;VAL3OMU3";
        Boolean valorSI = true;
        Boolean valorNO = false;
        if ((Boolean.valueOf(sesion.getOperaciones()
                .obtenerPartidaString("CASADO"))
                && Boolean.valueOf(sesion
                        .getOperaciones()
                        .obtenerPartidaString("INDV")) != true))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorSI });
        } else
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorNO });
            // Las partidas deshabilitadas se resetean
            valorPartida = 0.0;
        }
        boolean res = true;
        if (valorPartida != null)
        {
            String[] partidas = partida.split(";");
            for (int i = 0; i < partidas.length; i++)
            {
                res = res
                        && sesion.getOperaciones().establecerPartida(
                                partidas[i], valorPartida);
                if (!res)
                {
                    return res;
                }
            }
        }
        return res;
    }

    /**
     * Regla de estado. Para habilitar los campos: COM1VA2
     * 
     * @param sesion sesion del formulario en cuestion
     * @return si la regla se ha ejecutado correctamente o no
     * @throws ExceptionMotor posible excepcion que se puede lanzar
     */
    public boolean regla385(ISesion sesion) throws ExceptionMotor {
        Boolean valorPartida = null;
        String partida = "COM1VA2";
        Boolean valorSI = true;
        Boolean valorNO = false;
        if ((Boolean.valueOf(sesion.getOperaciones()
                .obtenerPartidaString("CASADO"))
                && Boolean.valueOf(sesion
                        .getOperaciones()
                        .obtenerPartidaString("INDV")) != true))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorSI });
        } else
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorNO });
            // La partida deshabilitada se resetea
            valorPartida = false;
        }
        boolean res = true;
        if (valorPartida != null)
        {
            res = sesion.getOperaciones().establecerPartida("COM1VA2",
                    valorPartida);
        }
        return res;
    }

    /**
     * Regla de estado. Para habilitar los campos: CAT1VA4, CAT2VA4
     * 
     * @param sesion sesion del formulario en cuestion
     * @return si la regla se ha ejecutado correctamente o no
     * @throws ExceptionMotor posible excepcion que se puede lanzar
     */
    public boolean regla390(ISesion sesion) throws ExceptionMotor {
        // Este String contiene las partidas separadas por ";"
        String partida = "CAT1VA4;CAT2VA4";
        Boolean valorSI = true;
        Boolean valorNO = false;
        if ((Boolean.valueOf(sesion.getOperaciones()
                .obtenerPartidaString("CASADO"))
                && Boolean.valueOf(sesion
                        .getOperaciones()
                        .obtenerPartidaString("INDV")) != true))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorSI });
        } else
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorNO });
        }
        // As in regla330, only the state changes and no values are cleared.
        return true;
    }

    /**
     * Regla de estado. Para habilitar los campos: POR1CONYVA26, POR2CONYVA26
     * 
     * @param sesion sesion del formulario en cuestion
     * @return si la regla se ha ejecutado correctamente o no
     * @throws ExceptionMotor posible excepcion que se puede lanzar
     */
    public boolean regla395(ISesion sesion) throws ExceptionMotor {
        Double valorPartida = null;
        // Este String contiene las partidas separadas por ";"
        String partida = "POR1CONYVA26;POR2CONYVA26";
        Boolean valorSI = true;
        Boolean valorNO = false;
        // Depends on CASADO alone; INDV is not checked here.
        if (Boolean.valueOf(sesion.getOperaciones()
                .obtenerPartidaString("CASADO")))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorSI });
        } else
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorNO });
            // Las partidas deshabilitadas se resetean
            valorPartida = 0.0;
        }
        boolean res = true;
        if (valorPartida != null)
        {
            String[] partidas = partida.split(";");
            for (int i = 0; i < partidas.length; i++)
            {
                res = res
                        && sesion.getOperaciones().establecerPartida(
                                partidas[i], valorPartida);
                if (!res)
                {
                    return res;
                }
            }
        }
        return res;
    }

    /**
     * Regla de estado. Para habilitar los campos: NUMEROM8
     * 
     * @param sesion sesion del formulario en cuestion
     * @return si la regla se ha ejecutado correctamente o no
     * @throws ExceptionMotor posible excepcion que se puede lanzar
     */
    public boolean regla405(ISesion sesion) throws ExceptionMotor {
        Integer valorPartida = null;
        String partida = "NUMEROM8";
        Boolean valorSI = true;
        Boolean valorNO = false;
        // Enabled in two cases. First, DECFAL equals a DateMotor built from an empty string and
        // either CASADO is "true" or PH18 equals 1. Second, INDV is "true", the same DECFAL test
        // holds and calculoRenta0 with "ValidacionesAnxB3" and "dameHijosM8" returns the string
        // "true". PH18 is parsed only when CASADO is not "true". Then it must hold integer text,
        // since Integer.valueOf throws NumberFormatException on anything else, including an empty
        // value.
        if (((Boolean.valueOf(sesion.getOperaciones()
                .obtenerPartidaString("CASADO"))
                || ((Boolean) this
                        .getOperaciones()
                        .evaluarOperacion(
                                Integer.valueOf(sesion.getOperaciones()
                                        .obtenerPartidaString("PH18")),
                                Double.valueOf(1.0), "="))) && ((Boolean) this
                .getOperaciones().evaluarOperacion(
                        new DateMotor(sesion.getOperaciones()
                                .obtenerPartidaString("DECFAL")),
                        new DateMotor(""), "=")))
                || (Boolean.valueOf(sesion.getOperaciones()
                        .obtenerPartidaString("INDV"))
                        && ((Boolean) this
                                .getOperaciones()
                                .evaluarOperacion(
                                        new DateMotor(sesion.getOperaciones()
                                                .obtenerPartidaString("DECFAL")),
                                        new DateMotor(""), "=")) && ((String) sesion
                        .getGestionReglas().ejecutarFuncion(sesion,
                                "calculoRenta0", new Object[] {
                                        "ValidacionesAnxB3", "dameHijosM8" }))
                        .equals("true")))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorSI });
        } else
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorNO });
            // La partida deshabilitada se resetea
            valorPartida = 0;
        }
        boolean res = true;
        if (valorPartida != null)
        {
            res = sesion.getOperaciones().establecerPartida("NUMEROM8",
                    valorPartida);
        }
        return res;
    }

    /**
     * Regla de estado. Para habilitar los campos: FALLOPDLGHR
     * 
     * @param sesion sesion del formulario en cuestion
     * @return si la regla se ha ejecutado correctamente o no
     * @throws ExceptionMotor posible excepcion que se puede lanzar
     */
    public boolean regla415(ISesion sesion) throws ExceptionMotor {
        Boolean valorPartida = null;
        String partida = "FALLOPDLGHR";
        Boolean valorNO = false;
        Boolean valorSI = true;
        // This test is the reverse of the other state rules. The values A, B or C disable
        // FALLOPDLGHR and clear it to false. Any other value, including an empty one, enables it
        // and leaves its value alone. equals is case-sensitive, so "a" enables the field.
        if ((sesion.getOperaciones().obtenerPartidaString("VINCUDLGHR")
                .equals("A")
                || sesion.getOperaciones().obtenerPartidaString("VINCUDLGHR")
                        .equals("B") || sesion.getOperaciones()
                .obtenerPartidaString("VINCUDLGHR").equals("C")))
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorNO });
            // La partida deshabilitada se resetea
            valorPartida = false;
        } else
        {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst",
                    new Object[] { partida, valorSI });
        }
        boolean res = true;
        if (valorPartida != null)
        {
            res = sesion.getOperaciones().establecerPartida("FALLOPDLGHR",
                    valorPartida);
        }
        return res;
    }

    public boolean regla420(ISesion sesion) throws ExceptionMotor {
        String telefonoStatus = sesion.getOperaciones().obtenerPartidaString(
                "ZTELEM");
        String id_error = "100R256";
        String tipoError = "E";
        String partida = "ZTELEM_D";
        // An empty ZTELEM passes without calling validaMovil because the && short-circuits.
        // Otherwise a number that validaMovil rejects raises error 100R256, type "E", against
        // ZTELEM_D.
        if ((!(sesion.getOperaciones().obtenerPartidaString("ZTELEM")
                .equals("")) && (!((Boolean) sesion.getGestionReglas()
                .ejecutarFuncion(sesion, "validaMovil",
                        new Object[] { telefonoStatus }))))) {
            // The cast unboxes to a primitive boolean, so "error" must return a non-null Boolean.
            return (boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                    "error", new Object[] { id_error, tipoError, partida });
        }
        return true;
    }

    public boolean regla425(ISesion sesion) throws ExceptionMotor {
        // 425 is this rule's own number; a copy of this method under another number needs this
        // argument changed as well.
        String partidaOrigen = sesion.getGestionReglas()
                .partidaQueHizoSaltarRegla(425);
        // Boolean.valueOf gives true only for "true" in any letter case; any other text, or null,
        // gives false.
        boolean borrado = Boolean.valueOf(sesion.getOperaciones()
                .obtenerPartidaString("ZBORRIND"));
        if (true) {

            // Ejecuta regla 425
            sesion.getGestionReglas().ejecutarFuncion(
                    sesion,
                    "establecerPartidaDeclaranteConyugeConjunta",
                    new Object[] { partidaOrigen, Boolean.valueOf(borrado) });
            return true;

        }
        return true;
    }

    public boolean regla430(ISesion sesion) throws ExceptionMotor {
        // Here respuesta holds the field name and partida the reset value, the reverse of the
        // naming in the rules above. A partida left null means FACOGHMENDLG keeps its value.
        String partida = null;
        String respuesta = "FACOGHMENDLG";
        Boolean respuestaSI = true;
        Boolean respuestaNO = false;
        // Enabled only when ENTORNOWEB is "true", FADOPHMENDLG passes the "!" comparison against a
        // DateMotor built from an empty string, and OTRHMENDLG is not "1". When disabled, the
        // field is cleared to an empty string.
        if ((Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && ((Boolean) this.getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("FADOPHMENDLG")), new DateMotor(""), "!")) == true && (!sesion.getOperaciones().obtenerPartidaString("OTRHMENDLG").equals("1")))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {respuesta,respuestaSI});
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {respuesta,respuestaNO});
            // Se resetea la partida.
            partida = "";
        }
        boolean resultadoGlobal = true;
        if(partida!=null){
            resultadoGlobal = sesion.getOperaciones().establecerPartida("FACOGHMENDLG", partida);
        }
        return resultadoGlobal;
    }

    public boolean regla435(ISesion sesion) throws ExceptionMotor {
        String partida = null;
        String respuesta = "FACOGHMAYDLG";
        Boolean respuestaSI = true;
        Boolean respuestaNO = false;
        // Same test as regla430, applied to FADOPHMAYDLG, OTRHMAYDLG and FACOGHMAYDLG.
        if ((Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && ((Boolean) this.getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("FADOPHMAYDLG")), new DateMotor(""), "!")) == true && (!sesion.getOperaciones().obtenerPartidaString("OTRHMAYDLG").equals("1")))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {respuesta,respuestaSI});
        }
        else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {respuesta,respuestaNO});
            // Se resetea la partida.
            partida = "";
        }
        boolean resultadoGlobal = true;
        if(partida!=null){
            resultadoGlobal = sesion.getOperaciones().establecerPartida("FACOGHMAYDLG", partida);
        }
        return resultadoGlobal;
    }

    public boolean regla1000(ISesion sesion) throws ExceptionMotor {
        String nifAjustar = sesion.getOperaciones().obtenerPartidaString(
                "ZDNIR");
        // ajustaNIF runs before the emptiness test below, so it is also called when ZDNIR is
        // empty.
        String nifAjustado = (String) sesion.getGestionReglas().ejecutarFuncion(
                sesion, "ajustaNIF", new Object[] { nifAjustar });
        String id_error = "WIN004";
        String tipoError = "E";
        String detalle = "";

        // Error WIN004 is raised only when ZDNIR is not empty and one of two checks fails. Either
        // the type that dameTipoNif gives for the adjusted NIF passes the "L" comparison against
        // 1, or esNIFBueno rejects the unadjusted input. The two checks look at different forms of
        // the same NIF. Whatever "error" returns becomes this rule's result.
        if (!(sesion.getOperaciones().obtenerPartidaString("ZDNIR")
                .equals(""))
                && (((Boolean) this
                        .getOperaciones()
                        .evaluarOperacion(
                                (Integer) sesion.getGestionReglas()
                                        .ejecutarFuncion(sesion,
                                                "dameTipoNif",
                                                new Object[] { nifAjustado }),
                                Double.valueOf(1), "L")) || (!((Boolean) sesion
                        .getGestionReglas().ejecutarFuncion(sesion,
                                "esNIFBueno", new Object[] { nifAjustar }))))) {
            return (boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                    "error", new Object[] { id_error, tipoError, detalle });
        }
        return true;
    }

    public boolean regla1005(ISesion sesion) throws ExceptionMotor {
        String partidaAModificar = "ZDNIR";
        Object valorAntigua = sesion.getOperaciones().obtenerPartidaString(
                "ZDNIR");
        // ZDNIR is rewritten with the ajustaNIF result only when it is not empty. A null result
        // leaves the field as it is, and the rule still succeeds.
        if (!sesion.getOperaciones().obtenerPartidaString("ZDNIR").equals("")) {
            // Se normaliza el NIF del declarante
            String expresion2 = (String) sesion.getGestionReglas()
                    .ejecutarFuncion(sesion, "ajustaNIF",
                            new Object[] { valorAntigua });
            boolean res = true;
            if (expresion2 != null) {
                res = sesion.getOperaciones().establecerPartida(
                        partidaAModificar, expresion2);
            }
            return res;
        }
        return true;
    }

    public boolean regla1010(ISesion sesion) throws ExceptionMotor {
        String id_caso = "100P432";
        String detalle = "";

        // Confirmation 100P432 is requested while ZT1DLG is empty, and its result decides the
        // rule. The same identifier serves ZT2DLG to ZT5DLG in the rules that follow.
        if (sesion.getOperaciones().obtenerPartidaString("ZT1DLG").equals("")) {
            return (boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                    "confirmar", new Object[] { id_caso, detalle });
        }
        return true;
    }

    public boolean regla1015(ISesion sesion) throws ExceptionMotor {
        String id_caso = "100P432";
        String detalle = "";

        // Same confirmation as regla1010, for ZT2DLG.
        if (sesion.getOperaciones().obtenerPartidaString("ZT2DLG").equals("")) {
            return (boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                    "confirmar", new Object[] { id_caso, detalle });
        }
        return true;
    }

    public boolean regla1020(ISesion sesion) throws ExceptionMotor {
        String id_caso = "100P432";
        String detalle = "";

        // Same confirmation as regla1010, for ZT3DLG.
        if (sesion.getOperaciones().obtenerPartidaString("ZT3DLG").equals("")) {
            return (boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                    "confirmar", new Object[] { id_caso, detalle });
        }
        return true;
    }

    public boolean regla1025(ISesion sesion) throws ExceptionMotor {
        String id_caso = "100P432";
        String detalle = "";

        // Same confirmation as regla1010, for ZT4DLG.
        if (sesion.getOperaciones().obtenerPartidaString("ZT4DLG").equals("")) {
            return (boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                    "confirmar", new Object[] { id_caso, detalle });
        }
        return true;
    }

    public boolean regla1030(ISesion sesion) throws ExceptionMotor {
        String id_caso = "100P432";
        String detalle = "";

        // Same confirmation as regla1010, for ZT5DLG.
        if (sesion.getOperaciones().obtenerPartidaString("ZT5DLG").equals("")) {
            return (boolean) sesion.getGestionReglas().ejecutarFuncion(sesion,
                    "confirmar", new Object[] { id_caso, detalle });
        }
        return true;
    }
}
