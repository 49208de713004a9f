/*
 * Computes totals G3T0 to G3T4 by walking the records of the G2GPOTROS/DATO list of the active
 * declaration and summing per-record values. calculosG3 saves the list position, runs the walk for
 * the current declaration and, in a joint filing, again for UnidadFamiliar, then restores the
 * declaration and positions. obtenerValorPartida reads from whichever record is current, so the
 * cursor moves in the walk decide which record each read sees.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosG3 {
        CalculosRenta cr;
        FuncionesRenta funcrenta;
        IMotor im;
        
        public CalculosG3(IMotor im) {
                this.im = im;
                cr = new CalculosRenta(this.im);
                funcrenta = (FuncionesRenta) this.im.getInterfazParaEjecutarFuncionesDelModelo();
        }
        
        public String calculaG3ExencionReinversion() {
                Declarantes dec = null;
                
                try {
                        dec = funcrenta.cualDeclaracion();
                } catch(Exception ex) {
                        AEATLogger.getLogger().fatal(ex);
                }
                
                im = funcrenta.irDeclaracion(dec);
                
                String FP = "G2GPOTROS/DATO";
                long nItem = 0;
                
                double NVC = 0;
                // The active key is saved so the list cursor can be put back after the walk, and
                // the totals are written after that restore.
                long indiceOri = im.obtenerClaveActiva(FP);
                long oldPos = 0;
                
                nItem = im.moveFirst(FP);
                long posActual = nItem;
                
                double R1E = 0;
                double T1E = 0;
                double G1E = 0;
                double PRE = 0;
                double G4DM = 0;
                double G4DN = 0;
                double IMP_R = 0;
                double IMP_C = 0;
                
                double G4DM_T = 0;
                double G4DN_T = 0;
                double IMP_R_T = 0;
                double IMP_C_T = 0;

                long totalRegistros = im.recordCount(FP);
                
                // The loop ends once a pass leaves the position unchanged. The cursor advances
                // only while nItem differs from recordCount, so reaching that count, or moveNext
                // returning the same position, stops the walk. If moveFirst returns 0, the body
                // never runs and all totals stay 0.
                while(oldPos != nItem) {
                        posActual = nItem;
                        
                        R1E = obtenerValorPartida("V01R1E");
                        T1E = obtenerValorPartida("V01T1E");
                        
                        G1E = obtenerValorPartida("V01G1E");
                        
                        PRE = obtenerValorPartida("V01PRE");
                        G4DM = obtenerValorPartida("G4DM");
                        G4DN = obtenerValorPartida("G4DN");
                        IMP_R = obtenerValorPartida("IMP_R");
                        IMP_C = obtenerValorPartida("IMP_C");

                        // Only items with a positive V01R1E and G4DM count towards the exemption totals
                        int nAplicaExencion = 0;
                        if((R1E > 0) && (G4DM > 0))
                                nAplicaExencion = 1;
                        
                        // Example: a record with V01R1E 10, G4DM 5, V01T1E 1000, V01G1E 200 and
                        // V01PRE 100 adds 700 to NVC and 5 to G4DM_T. A record with V01R1E 0 adds
                        // nothing to these totals.
                        NVC	        += (T1E - G1E - PRE)*nAplicaExencion;
                        
                        G4DM_T		+= G4DM * nAplicaExencion;
                        IMP_R_T		+= IMP_R * nAplicaExencion;
                        IMP_C_T		+= IMP_C * nAplicaExencion;
                        // G4DN is summed over every visited record, whatever the exemption flag.
                        G4DN_T		+= G4DN;
                        
                        oldPos = nItem;
                        if(nItem != totalRegistros)
                                nItem = im.moveNext(FP);
                }
                
                im.move(FP, indiceOri);
                im.establecerPartida("G3T0", NVC + "");
                im.establecerPartida("G3T1", G4DM_T + "");
                im.establecerPartida("G3T2", IMP_R_T + "");
                im.establecerPartida("G3T3", IMP_C_T + "");
                im.establecerPartida("G3T4", G4DN_T + "");
                
                return "true";
        }
        
        public String calculosG3() {
                Declarantes dec = null;
                
                try {
                        dec = funcrenta.cualDeclaracion();
                } catch(Exception ex) {
                        AEATLogger.getLogger().fatal(ex);
                }
                
                im = funcrenta.irDeclaracion(dec);
                
                String FP = "G2GPOTROS/DATO";
                
                // The list position is captured for each declaration and moved back afterwards, so
                // callers find the cursor where they left it.
                long indice = im.getPosicion(FP);
                
                calculaG3ExencionReinversion();
                
                if(FuncionesRenta.isBConjunta(im)) {
                        im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
                        
                        long indice1 = im.getPosicion(FP);
                        
                        calculaG3ExencionReinversion();
                        
                        im.move(FP, indice1);
                }
                
                im = funcrenta.irDeclaracion(dec);
                im.move(FP, indice);
                return "true";
        }
        
        /**
         * Null or empty reads as 0; other text is parsed as a double and throws
         * NumberFormatException if it is not numeric.
         */
        private double obtenerValorPartida(String sPartida) {
                Declarantes dec = null;
                
                try {
                        dec = funcrenta.cualDeclaracion();
                } catch(Exception ex) {
                        AEATLogger.getLogger().fatal(ex);
                }
                
                im = funcrenta.irDeclaracion(dec);
                
                if((im.obtenerPartidaString(sPartida) != null) && (!im.obtenerPartidaString(sPartida).equals(""))) {
                        return Double.parseDouble(im.obtenerPartidaString(sPartida) + "");
                } else {
                        return 0;
                }
        }
}
