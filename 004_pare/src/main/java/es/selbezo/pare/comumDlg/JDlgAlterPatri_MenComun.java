/*
 * Confirms the dialog only after ValidacionesG.validaAlterPatri_Men passes, then either deletes or
 * recalculates the G2 share entries. Six engine fields (IT11 to IT13, IA11 to IA13) are summed. A
 * sum that is not positive, together with an empty G2B_DE, selects borrarG2Acciones, and anything
 * else selects calculosG2Acciones. Before that, when FuncionesRenta.isBConyuge() holds, the
 * entries may be copied to the other spouse's return, and the outcome is kept in BCOPIAR_G2A.
 * puedoNuevaEnConyuge switches the engine to the other return to count records and then switches
 * back.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pare.re13.motor.FuncionesRentaComun;

public class JDlgAlterPatri_MenComun extends JComunDlg {
    public JDlgAlterPatri_MenComun() {
        super();
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            boolean btodasacciones = false;

            double itkr1Dbl = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IT11"));
            double itkr2Dbl = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IT12"));
            double itkrtDbl = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IT13"));
            double iakr1Dbl = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IA11"));
            double iakr2Dbl = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IA12"));
            double iakrtDbl = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IA13"));
            // Each field must parse as a number, or Double.parseDouble throws out of
            // accionAceptar. Example: six zeros sum to 0, so btodasacciones is true, while a sum
            // of 120.5 makes it false.
            double totalCarteraDbl = itkr1Dbl + itkr2Dbl + itkrtDbl + iakr1Dbl + iakr2Dbl + iakrtDbl;
            if (totalCarteraDbl > 0) {
                btodasacciones = false;
            }
            else {
                btodasacciones = true;
            }

            String de = Aplicacion.getMotor().obtenerPartidaString("G2B_DE");
            boolean btodasaccionesDev = false;
            // A null G2B_DE leaves the flag false, since "".equalsIgnoreCase(null) is false.
            if (btodasacciones && "".equalsIgnoreCase(de)) {
                btodasaccionesDev = true;
            }

            // validaciones copiado al conyuge
            if (FuncionesRenta.isBConyuge()) {
                FuncionesRentaComun fac = new FuncionesRentaComun();
                Declarantes tipoDeclaracion = fac.cualDeclaracion();
                boolean bdeclaranteOConyuge = false;
                if (tipoDeclaracion.equals(Declarantes.Declarante) || tipoDeclaracion.equals(Declarantes.Conyuge)) {
                    bdeclaranteOConyuge = true;
                }

                // The copy is tried only while BCOPIAR_G2A holds "0". Once it becomes "1" or "2",
                // later accepts take the message branch instead.
                boolean bcopiarG2CONYUGE = Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G2A").equals("0") ? true : false;
                if (bdeclaranteOConyuge && bcopiarG2CONYUGE) {
                    // With 54 or more records in the other return, or with a delete pending,
                    // nothing is copied and BCOPIAR_G2A stays "0" for the next try.
                    if (puedoNuevaEnConyuge(tipoDeclaracion) && !btodasaccionesDev) { // conyuge dentro de 54 registros

                        // A result of 0 stores "1", and any other integer stores "2".
                        Integer iRes = (Integer) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesG", "copiarAlConyuge", 1});
                        if (iRes.intValue() == 0) {
                            Aplicacion.getMotor().establecerPartida("BCOPIAR_G2A", "1");
                        }
                        else { // no copiar datos
                            Aplicacion.getMotor().establecerPartida("BCOPIAR_G2A", "2");
                        }
                    }
                }
                else if (bdeclaranteOConyuge) {
                    if (Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G2A").equals("1")) {
                        new JMensajesProperties("100I035", 16).muestraMensaje();
                    }
                }
            }

            if (btodasaccionesDev) {
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesG", "borrarG2Acciones"});
            }
            else {
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosG2", "calculosG2Acciones", "false", "true"});
            }
            return true;
        }
        return false;
    }

    public boolean puedoSalir() throws Exception {
        return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesG", "validaAlterPatri_Men"})).booleanValue();
    }

    /**
     * Returns whether the other spouse's return holds fewer than 54 G2GPACCIONES records, so 53
     * gives true and 54 gives false. Any other Declarantes value leaves reg at 0 and gives true.
     * The current return is restored before the count is compared.
     */
    public boolean puedoNuevaEnConyuge(Declarantes tipoDeclaracion) throws Exception {
        long reg = 0;
        if (tipoDeclaracion.equals(Declarantes.Declarante)) {
            (new FuncionesRentaComun()).irDeclaracion(Declarantes.Conyuge);
            reg = Aplicacion.getMotor().recordCount("G2GPACCIONES");
        }
        else if (tipoDeclaracion.equals(Declarantes.Conyuge)) {
            (new FuncionesRentaComun()).irDeclaracion(Declarantes.Declarante);
            reg = Aplicacion.getMotor().recordCount("G2GPACCIONES");
        }

        (new FuncionesRentaComun()).irDeclaracion(tipoDeclaracion);

        if (reg >= 54) {
            return false;
        }
        else {
            return true;
        }
    }
}
