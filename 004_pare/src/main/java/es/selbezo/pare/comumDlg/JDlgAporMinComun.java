/*
 * Writes or clears one row of summary fields (PPTIT, PPRONIF, PPROE, PPROA), chosen by the last
 * character of the dialog suffix. The values come from the dialog's NIF_PDISPPROE, EXXCAAPPROE and
 * APORC1PPROE fields. The shared CONTAIMINUS counter is kept in step with the number of filled
 * rows. Nothing is written unless ValidacionesI.validaIPatrimoniosDiscapacitados first approves
 * the same row, and every accepted write ends with CalculosRenta.calculaLiquidacion.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.re13.motor.CalculosRenta;
import es.selbezo.pare.re13.motor.FuncionesRentaComun;

public class JDlgAporMinComun extends JComunDlg {

    public JDlgAporMinComun() {
        super();
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            String sNIF;
            int nContador = 0;
            boolean bNoVacio = false;
            double dImportePPPROA = 0;
            double dImporteEXXCAAPPROE = 0;
            Declarantes declarante = null;
            String sSufijo = "";

            try {
                declarante = (new FuncionesRentaComun()).cualDeclaracion();
            }
            catch (Exception ex) {
            }

            // The suffix must be non-empty, or substring throws. A suffix ending in "2" reads
            // NIF_PDISPPROE2 and writes PPTIT2, PPRONIF2, PPROE2 and PPROA2.
            sSufijo = getsSufijo().substring(getsSufijo().length() - 1, getsSufijo().length());
            (new FuncionesRentaComun()).irDeclaracion(declarante);

            // Captured before anything is written: bNoVacio is true when this row's PPTIT was null
            // or empty, so the counter steps below can tell a new row from an edited one.
            if ((Aplicacion.getMotor().obtenerPartidaString("PPTIT" + sSufijo) == null) || (Aplicacion.getMotor().obtenerPartidaString("PPTIT" + sSufijo).equals("")))
                bNoVacio = true;
            else
                bNoVacio = false;

            sNIF = Aplicacion.getMotor().obtenerPartidaString("NIF_PDISPPROE" + sSufijo);
            dImporteEXXCAAPPROE = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("EXXCAAPPROE" + sSufijo));
            dImportePPPROA = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("APORC1PPROE" + sSufijo));
            // All three inputs empty or zero clears the row.
            if ((sNIF.equals("")) && (dImporteEXXCAAPPROE == 0) && (dImportePPPROA == 0)) {
                Aplicacion.getMotor().establecerPartida("PPTIT" + sSufijo, "");
                Aplicacion.getMotor().establecerPartida("PPRONIF" + sSufijo, "");
                Aplicacion.getMotor().establecerPartida("PPROE" + sSufijo, "0");
                Aplicacion.getMotor().establecerPartida("PPROA" + sSufijo, "0");
                // Decrements only for a row that was filled before, so clearing an already empty
                // row leaves the count alone. "3" becomes "2", and a null or empty counter starts
                // from 0.
                if (!bNoVacio) {
                    if ((Aplicacion.getMotor().obtenerPartidaString("CONTAIMINUS") != null) && !(Aplicacion.getMotor().obtenerPartidaString("CONTAIMINUS").equals("")))
                        nContador = nContador + Integer.parseInt("" + Aplicacion.getMotor().obtenerPartidaString("CONTAIMINUS"));
                    nContador--;
                    Aplicacion.getMotor().establecerPartida("CONTAIMINUS", "" + nContador);
                }
            }
            else {
                String sTitular = "";
                // The holder label is the menu.declarante or menu.conyuge resource in upper case.
                // For the spouse, Ó and Ò are replaced by O. Any other declarant leaves the label
                // empty.
                if (declarante.equals(Declarantes.Declarante))
                    sTitular = (Aplicacion.getmResource().getString("menu.declarante")).toUpperCase();
                else if (declarante.equals(Declarantes.Conyuge))
                    sTitular = (Aplicacion.getmResource().getString("menu.conyuge")).toUpperCase().replaceAll("\u00d3", "O").replaceAll("\u00d2", "O");
                Aplicacion.getMotor().establecerPartida("PPTIT" + sSufijo, sTitular);
                if ((sNIF != null) && (!sNIF.equals("")))
                    Aplicacion.getMotor().establecerPartida("PPRONIF" + sSufijo, sNIF);
                else
                    Aplicacion.getMotor().establecerPartida("PPRONIF" + sSufijo, "");
                // Stored as double text, so 150 becomes "150.0".
                Aplicacion.getMotor().establecerPartida("PPROE" + sSufijo, "" + dImporteEXXCAAPPROE);
                Aplicacion.getMotor().establecerPartida("PPROA" + sSufijo, "" + dImportePPPROA);
                // Increments only when this row was empty before, so editing a filled row keeps
                // the count. "2" becomes "3".
                if (bNoVacio) {
                    if ((Aplicacion.getMotor().obtenerPartidaString("CONTAIMINUS") != null) && !(Aplicacion.getMotor().obtenerPartidaString("CONTAIMINUS").equals("")))
                        nContador = nContador + Integer.parseInt("" + Aplicacion.getMotor().obtenerPartidaString("CONTAIMINUS"));
                    nContador++;
                    Aplicacion.getMotor().establecerPartida("CONTAIMINUS", "" + nContador);
                }
            }
            (new CalculosRenta()).calculaLiquidacion();
        }
        else {
            return false;
        }
        return true;
    }

    public boolean puedoSalir() throws Exception {
        // Uses the same last suffix character as accionAceptar, so the check covers the row that
        // will be written.
        String sSufijo = getsSufijo().substring(getsSufijo().length() - 1, getsSufijo().length());
        return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesI", "validaIPatrimoniosDiscapacitados", sSufijo})).booleanValue();
    }
}
