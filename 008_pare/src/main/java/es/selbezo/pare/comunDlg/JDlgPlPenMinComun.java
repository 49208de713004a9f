/*
 * Validates the disability records, then cleans up the group IRDISCAPACIDAD and recomputes. Once
 * validaIDiscapacitados passes, accionSiPuedoSalir sets states and walks every record of the
 * group. It deletes each record that has an empty VNIF, all five amounts PP0 to PP4 at zero and a
 * nonzero INDICE_I, and recalculates after each deletion. It then recomputes the settlement,
 * returns to the declaration and repositions the group. respuestaDialogo wraps the check in a
 * freeze and closes the dialog on success; accionAceptar runs the check and the work without
 * either.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosA;
import es.selbezo.pare.re14.motor.motorComun.CalculosI;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

public class JDlgPlPenMinComun extends JComunDlg {

    private static final long serialVersionUID = -8400213203178429344L;

    @Override
    public void respuestaDialogo(Object evt) throws Exception {
        super.respuestaDialogo(evt);
        boolean puedoSalir = false;
        try {
            Aplicacion.getMotor().freezeSesionCompleta(this.toString());
            puedoSalir = (puedoSalir());
            Aplicacion.getMotor().cancelfreeze(this.toString());
        } catch (Exception e) {
            Aplicacion.getMotor().unfreeze(this.toString());
            if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) || e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())) {
            } else {
                throw e;
            }
            return;
        }

        if (puedoSalir == true) {
            accionSiPuedoSalir();
            escuchadorCerrarDialogo.cerrarDialogo();
        }
    }

    private void accionSiPuedoSalir() throws Exception {
        // The declarant is fetched once before any change and is reused both for the deletion and
        // for irDeclaracion at the end.
        Declarantes declarante = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null);
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"Habilitaciones",
                "ponerEstadosPlPenMin"});
        String grupoPPyM = "IRDISCAPACIDAD";

        // Starts as the key active on entry and becomes 1 after any deletion, because deletions
        // shift keys and the old key may no longer name the same record.
        long ultimaModificada = Aplicacion.getMotor().obtenerClaveActiva(grupoPPyM);
        long ultima = 0;
        // The walk ends when moveNext returns the key just processed, or when that key equals
        // recordCount, so keys are assumed to run from 1 to recordCount.
        // After a deletion the following record holds the same key, so that key is examined again.
        boolean otraVez = false;
        for (long i = Aplicacion.getMotor().moveFirst(grupoPPyM); otraVez || ultima != i; i = otraVez ? i : Aplicacion.getMotor().moveNext(
                grupoPPyM)) {
            otraVez = false;
            double importePP0 = 0;
            double importePP1 = 0;
            double importePP2 = 0;
            double importePP3 = 0;
            double importePP4 = 0;
            importePP0 = (Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString(
                    "PP0")));
            importePP1 = (Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString(
                    "PP1")));
            importePP2 = (Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString(
                    "PP2")));
            importePP3 = (Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString(
                    "PP3")));
            importePP4 = (Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString(
                    "PP4")));

            int reduIntegral = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_I"));

            String vnub = Aplicacion.getMotor().obtenerPartidaString("VNIF");

            // Net effect of the two tests: a record is deleted only when VNIF is empty, all five
            // amounts are zero and INDICE_I is nonzero. Example: amounts 0,0,0,0,0 with INDICE_I 2
            // and an empty VNIF is deleted; the same record with PP1 at 10.5, or with any VNIF, is
            // kept.
            if (!vnub
                    .equals("")
                    || !(importePP0 == 0) || !(importePP1 == 0) || !(importePP2 == 0) || !(importePP3 == 0)
                    || !(importePP4 == 0)
                    || !(reduIntegral == 0)) {
                if (!vnub.equals("")) {
                } else if (importePP0 == 0 && importePP1 == 0 && importePP2 == 0
                        && importePP3 == 0 && importePP4 == 0 && reduIntegral != 0) {

                    CalculosA calculosA = new CalculosA();
                    CalculosI calculosI = new CalculosI();

                    Aplicacion.getMotor().ejecutarFuncion(
                            "calculoRenta",
                            new Object[]{"Validaciones", "borrarBorrandoEnConjunta", declarante, "INDICE_I",
                                    "IRDISCAPACIDAD"});
                    // After each deletion the dependent figures are recomputed before the walk
                    // continues, with calculaIAporPrevSocialRegMin("true") ahead of
                    // calculosA("false").
                    calculosI.calculaIAporPrevSocialRegMin("true");
                    calculosA.calculosA("false");
                    ultimaModificada = 1;
                    // Example with keys 1 to 3: deleting record 3 leaves i at 3, and if the count
                    // drops to 2 the walk ends here. Deleting record 2 instead moves back to key 2
                    // and sets otraVez, so the record that followed is checked without calling
                    // moveNext.
                    if (i > Aplicacion.getMotor().recordCount(grupoPPyM))
                        break;
                    Aplicacion.getMotor().move(grupoPPyM, i);
                    otraVez = true;
                    continue;
                }
            }
            ultima = i;
            if (ultima == Aplicacion.getMotor().recordCount(grupoPPyM)) {
                break;
            }
        }
        // The group is moved to ultimaModificada both before liquidation and again after
        // irDeclaracion, so it ends on that key once all the recalculation is done.
        Aplicacion.getMotor().move(grupoPPyM, ultimaModificada);

        new CalculosRenta().calculaLiquidacion();
        new FuncionesRenta().irDeclaracion(declarante);
        Aplicacion.getMotor().move("IRDISCAPACIDAD", ultimaModificada);
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            accionSiPuedoSalir();
            return true;
        }
        return false;
    }

    public boolean puedoSalir() throws Exception {
        return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesI",
                "validaIDiscapacitados"}));

    }

}
