package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

public final class PreCalculosAnxB implements Serializable {

    FuncionesRentaValidador funcrentaValidador;

    /**
     * PRE_CALCULO para el calculo de Murcia MU3
     */
    public void preCalcMU3f(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        Declarantes declaracionOrig = null;
        try {
            // Obtenemos la declaracion original (con la que se esta trabajando)
            declaracionOrig = this.funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception e) {
        }

        // A positive VAL3DMU3 in the current return settles VAL3OMU3 at zero with state 254 and
        // skips the other spouse entirely. Only a zero or negative value goes on to recalculate
        // the partner's return. Double.parseDouble throws NumberFormatException if the field text
        // is empty or not numeric, and this method declares that exception.
        if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL3DMU3")) > 0)
        {
            // La partida VAL3OMU3 se rellena con cero y queda validada
            sesion.getOperaciones().establecerPartida("VAL3OMU3", "0");
            sesion.getOperaciones().establecerEstado("VAL3OMU3", 254);
        } else {
            // Each branch switches to the other spouse's return and runs murciaMU3 there. The
            // switch happens only when the current return is the Declarante's and isBConyuge
            // holds, or when it is the Conyuge's. Any other value of declaracionOrig recalculates
            // nothing.
            if (declaracionOrig.equals(Declarantes.Declarante)) {
                if (this.funcrentaValidador.isBConyuge(sesion)) {
                    sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
                    // This check reads VAL3DMU3 again, after the switch, so it now sees the
                    // partner's value, not the one tested above. Either way murciaMU3 runs. The
                    // only difference is whether VAL3OMU3 is first reset to zero with state 255.
                    if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL3DMU3")) > 0) {
                        new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
                    } else {
                        sesion.getOperaciones().establecerPartida("VAL3OMU3", "0");
                        sesion.getOperaciones().establecerEstado("VAL3OMU3", 255);
                        new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
                    }
                }
            } else if (declaracionOrig.equals(Declarantes.Conyuge)) {
                sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
                if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL3DMU3")) > 0) {
                    new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
                } else {
                    sesion.getOperaciones().establecerPartida("VAL3OMU3", "0");
                    sesion.getOperaciones().establecerEstado("VAL3OMU3", 255);
                    new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
                }
            }
        }
        // Restauramos la declaracion original
        this.funcrentaValidador.irDeclaracion(sesion, declaracionOrig);
    }

    /**
     * PRE_CALCULO para el calculo de Valencia VA2
     */
    public void preCalcVA2a(ISesion sesion) throws ExceptionMotor, NumberFormatException {
        ISesion sesionAuxiliar = null;
        boolean calculo = false;

        // Obtenemos la declaracion original (con la que se esta trabajando)
        Declarantes declaracionOrig = this.funcrentaValidador.cualDeclaracion(sesion);

        // COM1VA2 is read once, from the original return, before any switch. The same flag then
        // drives the reset in the partner's return and in the original one. Boolean.parseBoolean
        // gives false for anything other than "true", ignoring case, null included.
        calculo = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("COM1VA2"));

        if (declaracionOrig.equals(Declarantes.Declarante)) {
            if (this.funcrentaValidador.isBConyuge(sesion)) {
                sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);

                if (calculo) {
                    sesion.getOperaciones().establecerPartida("DEC1VA2", "0");
                    sesion.getOperaciones().establecerPartida("CONVVA2", "0");
                    sesion.getOperaciones().establecerEstado("CONVVA2", 254);
                    new CalculosAnxBP4(sesion).valenciaVA2(sesion, true);
                }
            }
        } else if (declaracionOrig.equals(Declarantes.Conyuge)) {
            sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            if (calculo) {
                sesion.getOperaciones().establecerPartida("DEC1VA2", "0");
                sesion.getOperaciones().establecerPartida("CONVVA2", "0");
                sesion.getOperaciones().establecerEstado("CONVVA2", 254);
                new CalculosAnxBP4(sesion).valenciaVA2(sesion, true);
            }
        }

        // Restauramos la declaracion original
        sesionAuxiliar = this.funcrentaValidador.irDeclaracion(sesion, declaracionOrig);

        if (calculo) {
            sesionAuxiliar.getOperaciones().establecerPartida("DEC1VA2", "0");
            sesionAuxiliar.getOperaciones().establecerPartida("CONVVA2", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("CONVVA2", 254);
            new CalculosAnxBP4(sesionAuxiliar).valenciaVA2(sesionAuxiliar, true);
        }
    }

    /**
     * PRE_CALCULO1 para el calculo de Valencia VA3
     */
    public void preCalcVA3a(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        ISesion sesionAuxiliar = null;
        boolean menoresCJ = false;

        // Obtenemos la declaracion original (con la que se esta trabajando)
        Declarantes declaracionOrig = this.funcrentaValidador.cualDeclaracion(sesion);

        // Menores "CJ"
        menoresCJ = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("MENORCJVA3")) != 0);

        if (declaracionOrig.equals(Declarantes.Declarante)) {
            if (this.funcrentaValidador.isBConyuge(sesion)) {
                sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);

                // With MENORCJVA3 set, MENORDVA3 and HIJOSDVA3 get state 254. Without it they get
                // 255. NUM1VA3 gets 254 in both cases, and valenciaVA3 runs either way.
                if (menoresCJ) {
                    sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                    sesion.getOperaciones().establecerEstado("MENORDVA3", 254);

                    sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
                    sesion.getOperaciones().establecerEstado("HIJOSDVA3", 254);

                    sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
                    sesion.getOperaciones().establecerEstado("NUM1VA3", 254);
                    new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                } else {
                    sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                    sesion.getOperaciones().establecerEstado("MENORDVA3", 255);

                    sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
                    sesion.getOperaciones().establecerEstado("HIJOSDVA3", 255);

                    sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
                    sesion.getOperaciones().establecerEstado("NUM1VA3", 254);

                    new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                }

            }
        } else if (declaracionOrig.equals(Declarantes.Conyuge)) {
            sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

            if (menoresCJ) {
                sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                sesion.getOperaciones().establecerEstado("MENORDVA3", 254);

                sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
                sesion.getOperaciones().establecerEstado("HIJOSDVA3", 254);

                sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
                sesion.getOperaciones().establecerEstado("NUM1VA3", 254);

                new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
            } else {
                sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                sesion.getOperaciones().establecerEstado("MENORDVA3", 255);

                sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
                sesion.getOperaciones().establecerEstado("HIJOSDVA3", 255);

                sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
                sesion.getOperaciones().establecerEstado("NUM1VA3", 254);

                new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
            }
        }

        // Restauramos la declaracion original
        sesionAuxiliar = this.funcrentaValidador.irDeclaracion(sesion, declaracionOrig);

        if (menoresCJ) {
            sesionAuxiliar.getOperaciones().establecerPartida("MENORDVA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("MENORDVA3", 254);

            sesionAuxiliar.getOperaciones().establecerPartida("HIJOSDVA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("HIJOSDVA3", 254);

            sesionAuxiliar.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("HIJOSCJVA3", 254);

            sesionAuxiliar.getOperaciones().establecerPartida("NUM1VA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("NUM1VA3", 254);
        } else {
            sesionAuxiliar.getOperaciones().establecerPartida("MENORDVA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("MENORDVA3", 255);

            sesionAuxiliar.getOperaciones().establecerPartida("HIJOSDVA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("HIJOSDVA3", 255);

            sesionAuxiliar.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("HIJOSCJVA3", 255);

            sesionAuxiliar.getOperaciones().establecerPartida("NUM1VA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("NUM1VA3", 254);
        }
    }

    /**
     * PRE_CALCULO2 para el calculo de Valencia VA3
     */
    public void preCalcVA3b(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        ISesion sesionAuxiliar = null;
        boolean hijosCJ = false;

        // Obtenemos la declaracion original (con la que se esta trabajando)
        Declarantes declaracionOrig = this.funcrentaValidador.cualDeclaracion(sesion);

        // Hijos "CJ"
        hijosCJ = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSCJVA3")) != 0);
        boolean hijosDep = false; // variable auxiliar

        if (declaracionOrig.equals(Declarantes.Declarante)) {
            if (this.funcrentaValidador.isBConyuge(sesion)) {
                sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
                if (hijosCJ) {
                    sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                    sesion.getOperaciones().establecerEstado("MENORDVA3", 254);

                    new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                } else {
                    // HIJOSDVA3 must be read before valenciaVA3 runs, since the calculation may
                    // change that field. MENORDVA3 is reset with state 255 only when the partner
                    // has no HIJOSDVA3. Otherwise it is left as it is.
                    hijosDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0); // Antes de modificar (calcular) la sesion, guardamos el valor de la partida

                    if (!hijosDep) {
                        sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                        sesion.getOperaciones().establecerEstado("MENORDVA3", 255);
                    }
                    new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);

                }
            }
        } else if (declaracionOrig.equals(Declarantes.Conyuge)) {
            sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            if (hijosCJ) {
                sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                sesion.getOperaciones().establecerEstado("MENORDVA3", 254);

                new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
            } else {
                hijosDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0); // Antes de modificar (calcular) la sesion, guardamos el valor de la partida
                if (!hijosDep) {
                    sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                    sesion.getOperaciones().establecerEstado("MENORDVA3", 255);
                }
                new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
            }
        }

        // Restauramos la declaracion original
        sesionAuxiliar = this.funcrentaValidador.irDeclaracion(sesion, declaracionOrig);

        if (hijosCJ) {
            sesionAuxiliar.getOperaciones().establecerPartida("MENORDVA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("MENORDVA3", 254);
            sesionAuxiliar.getOperaciones().establecerPartida("MENORCJVA3", "0");
            sesionAuxiliar.getOperaciones().establecerEstado("MENORCJVA3", 254);
        } else {
            // Here hijosDep is read again, from the original return, replacing the value taken
            // from the partner. MENORDVA3 and MENORCJVA3 share one state: 254 when there are CJ
            // children or dependent children, and 255 when there are none.
            hijosDep = (Double.parseDouble(sesionAuxiliar.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0);
            if (!hijosDep) {
                sesionAuxiliar.getOperaciones().establecerPartida("MENORDVA3", "0");
                sesionAuxiliar.getOperaciones().establecerEstado("MENORDVA3", 255);
                sesionAuxiliar.getOperaciones().establecerPartida("MENORCJVA3", "0");
                sesionAuxiliar.getOperaciones().establecerEstado("MENORCJVA3", 255);
            } else {
                sesionAuxiliar.getOperaciones().establecerPartida("MENORDVA3", "0");
                sesionAuxiliar.getOperaciones().establecerEstado("MENORDVA3", 254);
                sesionAuxiliar.getOperaciones().establecerPartida("MENORCJVA3", "0");
                sesionAuxiliar.getOperaciones().establecerEstado("MENORCJVA3", 254);
            }
        }
    }

    /**
     * PRE_CALCULO3 para el calculo de Valencia VA3
     */
    public void preCalcVA3c(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        boolean hijosDep = false, menoresDep = false; // variables auxiliares
        // Obtenemos la declaracion original (con la que se esta trabajando)
        Declarantes declaracionOrig = null;
        try {
            declaracionOrig = this.funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception e) {
        }
        // Menores "D"
        menoresDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("MENORDVA3")) != 0);

        // Hijos "D"
        hijosDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0);

        // The checks go in this order: MENORDVA3 first, then HIJOSDVA3. If both are non-zero, the
        // first branch zeroes HIJOSDVA3, so MENORDVA3 wins. Only the branch where neither is set
        // recalculates the partner's return.
        if (menoresDep) // Hijos "D" = 0
        {
            sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
            sesion.getOperaciones().establecerEstado("HIJOSDVA3", 254);

            // Calculo no validado
            sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
            sesion.getOperaciones().establecerEstado("NUM1VA3", 255);

            sesion.getOperaciones().establecerPartida("MENORCJVA3", "0");
            sesion.getOperaciones().establecerEstado("MENORCJVA3", 254);

            sesion.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
            sesion.getOperaciones().establecerEstado("HIJOSCJVA3", 254);
        } else if (hijosDep) // Menores "D" = 0
        {
            sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
            sesion.getOperaciones().establecerEstado("MENORDVA3", 254);

            // Calculo no validado
            sesion.getOperaciones().establecerEstado("NUM1VA3", 255);

            sesion.getOperaciones().establecerPartida("MENORCJVA3", "0");
            sesion.getOperaciones().establecerEstado("MENORCJVA3", 254);
        } else // menores "D" = HijosD = 0, Numero(1-n) = 0
        {
            sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
            sesion.getOperaciones().establecerEstado("MENORDVA3", 255);

            sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
            sesion.getOperaciones().establecerEstado("HIJOSDVA3", 255);

            // Calculo validado
            sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
            sesion.getOperaciones().establecerEstado("NUM1VA3", 254);

            // The partner's return is recalculated only when the current one has neither minor nor
            // child dependants. In the other two branches the session never switches, so the
            // restore call at the end gets back the return it already holds.
            if (declaracionOrig.equals(Declarantes.Declarante)) {
                if (this.funcrentaValidador.isBConyuge(sesion)) {
                    sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
                    // Obtenemos el valor de las variables de la otra declaracion ANTES de recalcular
                    // su sesion, ya que se puede modificar el valor de esas partidas.
                    menoresDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("MENORDVA3")) != 0);
                    hijosDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0);

                    // In the partner's return, CJ fields are reset with state 255 only for what is
                    // absent there. Both are reset when the partner has no dependants at all. Only
                    // HIJOSCJVA3 is reset when the partner has HIJOSDVA3 but no MENORDVA3. Nothing
                    // is reset when only MENORDVA3 is set.
                    if (!menoresDep && !hijosDep) {
                        sesion.getOperaciones().establecerPartida("MENORCJVA3", "0");
                        sesion.getOperaciones().establecerEstado("MENORCJVA3", 255);

                        sesion.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
                        sesion.getOperaciones().establecerEstado("HIJOSCJVA3", 255);

                        new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                    } else {
                        if (hijosDep) {
                            sesion.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
                            sesion.getOperaciones().establecerEstado("HIJOSCJVA3", 255);
                        }

                        new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                    }
                }
            } else if (declaracionOrig.equals(Declarantes.Conyuge)) {
                sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
                // Obtenemos el valor de las variables de la otra declaracion ANTES de recalcular
                // su sesion, ya que se puede modificar el valor de esas partidas.
                menoresDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("MENORDVA3")) != 0);
                hijosDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0);

                if (!menoresDep && !hijosDep) {
                    sesion.getOperaciones().establecerPartida("MENORCJVA3", "0");
                    sesion.getOperaciones().establecerEstado("MENORCJVA3", 255);

                    sesion.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
                    sesion.getOperaciones().establecerEstado("HIJOSCJVA3", 255);

                    new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                } else {
                    if (hijosDep) {
                        sesion.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
                        sesion.getOperaciones().establecerEstado("HIJOSCJVA3", 255);
                    }

                    new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                }

            }
        }
        // Restauramos la declaracion original
        this.funcrentaValidador.irDeclaracion(sesion, declaracionOrig);
    }

    /**
     * PRE_CALCULO4 para el calculo de Valencia VA3
     */
    public void preCalcVA3d(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        boolean hijosDep = false, menoresDep = false, hijosCJ = false; // variables auxiliares
        // Obtenemos la declaracion original (con la que se esta trabajando)
        Declarantes declaracionOrig = null;
        try {
            declaracionOrig = this.funcrentaValidador.cualDeclaracion(sesion);
        } catch (Exception e) {
        }

        // Hijos dependientes
        hijosDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0);
        // Menores dependientes
        menoresDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("MENORDVA3")) != 0);
        // Hijos "CJ"
        hijosCJ = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSCJVA3")) != 0);

        // The priority here is the reverse of preCalcVA3c: HIJOSDVA3 is checked before MENORDVA3.
        // With both non-zero, MENORDVA3 is zeroed and HIJOSDVA3 kept.
        if (hijosDep) // Si hijosDep, ignorar que hubiera otros recursos
        {
            sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
            sesion.getOperaciones().establecerEstado("MENORDVA3", 254);

            sesion.getOperaciones().establecerEstado("NUM1VA3", 255);

            sesion.getOperaciones().establecerPartida("MENORCJVA3", "0");
            sesion.getOperaciones().establecerEstado("MENORCJVA3", 254);
        } else if (menoresDep) // No "D", menoresDep
        {
            sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
            sesion.getOperaciones().establecerEstado("HIJOSDVA3", 254);

            sesion.getOperaciones().establecerEstado("NUM1VA3", 255);

            sesion.getOperaciones().establecerPartida("MENORCJVA3", "0");
            sesion.getOperaciones().establecerEstado("MENORCJVA3", 254);

            sesion.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
            sesion.getOperaciones().establecerEstado("HIJOSCJVA3", 254);
        } else // No dependientes
        {
            // With no dependants, the HIJOSCJVA3 read on entry decides the state of MENORDVA3: 254
            // if there are CJ children, 255 if not. HIJOSDVA3 always gets 255 here.
            if (!hijosCJ) {
                sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                sesion.getOperaciones().establecerEstado("MENORDVA3", 255);

                sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
                sesion.getOperaciones().establecerEstado("HIJOSDVA3", 255);
            } else {
                sesion.getOperaciones().establecerPartida("MENORDVA3", "0");
                sesion.getOperaciones().establecerEstado("MENORDVA3", 254);
                sesion.getOperaciones().establecerPartida("HIJOSDVA3", "0");
                sesion.getOperaciones().establecerEstado("HIJOSDVA3", 255);
            }

            // Calculo validado
            sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
            sesion.getOperaciones().establecerEstado("NUM1VA3", 254);

            if (declaracionOrig.equals(Declarantes.Declarante)) {
                if (this.funcrentaValidador.isBConyuge(sesion)) {
                    sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
                    // Obtenemos el valor de las variables de la otra declaracion ANTES de recalcular
                    // su sesion, ya que se puede modificar el valor de esas partidas.
                    hijosDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0);
                    menoresDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("MENORDVA3")) != 0);

                    if (!menoresDep && !hijosDep) {
                        if (!hijosCJ) {
                            sesion.getOperaciones().establecerPartida("MENORCJVA3", "0");
                            sesion.getOperaciones().establecerEstado("MENORCJVA3", 255);
                            sesion.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
                            sesion.getOperaciones().establecerEstado("HIJOSCJVA3", 255);
                        }
                        // Pongo la partida de Numero con cero dado que voy a entrar a calcular
                        sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
                        sesion.getOperaciones().establecerEstado("NUM1VA3", 254);
                        new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                    } else {
                        new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                    }
                }
            } else if (declaracionOrig.equals(Declarantes.Conyuge)) {
                sesion = this.funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
                // Obtenemos el valor de las variables de la otra declaracion ANTES de recalcular
                // su sesion, ya que se puede modificar el valor de esas partidas.
                hijosDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("HIJOSDVA3")) != 0);
                menoresDep = (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("MENORDVA3")) != 0);

                if (!menoresDep && !hijosDep) {
                    if (!hijosCJ) {
                        sesion.getOperaciones().establecerPartida("MENORCJVA3", "0");
                        sesion.getOperaciones().establecerEstado("MENORCJVA3", 255);
                        sesion.getOperaciones().establecerPartida("HIJOSCJVA3", "0");
                        sesion.getOperaciones().establecerEstado("HIJOSCJVA3", 255);
                    }
                    // Pongo la partida de Numero con cero dado que voy a entrar a calcular
                    sesion.getOperaciones().establecerPartida("NUM1VA3", "0");
                    sesion.getOperaciones().establecerEstado("NUM1VA3", 254);
                    new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                } else {
                    new CalculosAnxBP4(sesion).valenciaVA3(sesion, true);
                }
            }
        }
        // Restauramos la declaracion original
        this.funcrentaValidador.irDeclaracion(sesion, declaracionOrig);
    }

}
