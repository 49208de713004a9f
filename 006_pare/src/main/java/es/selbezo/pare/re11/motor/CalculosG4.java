/*
 * For a joint filing, copies G4RE1 from the Declarante and G4RE2 from the Conyuge (when flagged)
 * onto the UnidadFamiliar declaration. It sets G4T1 to 2 and G4T2 to 3 when the matching amount is
 * positive, otherwise to 0. Outside a joint filing, it only reselects the entry declaration.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosG4 {
		/**
		 * Value written as G4T2 when the spouse's G4RE2 is positive.
		 */
		private final int CTETRES		= 3;
		
        CalculosRenta cr;
        FuncionesRenta funcrenta;
        IMotor im;
        
        
        public CalculosG4(IMotor im) {
                this.im = im;
                cr = new CalculosRenta(this.im);
                funcrenta = (FuncionesRenta) this.im.getInterfazParaEjecutarFuncionesDelModelo();
        }
        
        public String calculaG4() {
                Declarantes dec = null;
                
                try {
                        dec = funcrenta.cualDeclaracion();
                } catch(Exception ex) {
                        AEATLogger.getLogger().fatal(ex);
                }
                
                if(FuncionesRenta.isBConjunta(im)) {
                        im = funcrenta.irDeclaracion(Declarantes.Declarante);
                        
                        double nTotalG4RE1	= 0;
                        double nTotalG4RE2	= 0;
                        double nTotalG4T1	= 0;
                        double nTotalG4T2	= 0;
                        
                        if((im.obtenerPartidaString("G4RE1") != null) && (!im.obtenerPartidaString("G4RE1").equals(""))) {
                                // Prefixing "0" keeps the text parseable as the same number:
                                // "12.5" becomes "012.5" and parses to 12.5. Null or empty reads
                                // as 0.
                                nTotalG4RE1 = Double.parseDouble("0" + im.obtenerPartidaString("G4RE1").toString());
                        } else {
                                nTotalG4RE1 = Double.parseDouble("0");
                        }
                        
                        if(nTotalG4RE1 > 0)
								nTotalG4T1	= 2;
						else
								nTotalG4T1 = 0;
                        
                        // Without the Conyuge flag, G4RE2 and G4T2 stay 0 but are still written to
                        // UnidadFamiliar, replacing any earlier values.
                        if(FuncionesRenta.isBConyuge(im)) {
                                im = funcrenta.irDeclaracion(Declarantes.Conyuge);
                                
                                if((im.obtenerPartidaString("G4RE2") != null) && (!im.obtenerPartidaString("G4RE2").equals(""))) {
                                        nTotalG4RE2 = Double.parseDouble("0" + im.obtenerPartidaString("G4RE2").toString());
                                } else {
                                        nTotalG4RE2 = Double.parseDouble("0");
                                }
                                
                                if(nTotalG4RE2 > 0)
										nTotalG4T2	= CTETRES;
								else
										nTotalG4T2 = 0;
                                
                        }
                        
                        im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
                        
                        im.establecerPartida("G4RE1", nTotalG4RE1 + "");
                        im.establecerPartida("G4RE2", nTotalG4RE2 + "");
                        
                        im.establecerPartida("G4T1", nTotalG4T1 + "");
                        im.establecerPartida("G4T2", nTotalG4T2 + "");
                }

                // In both branches, the declaration active on entry is reselected; it is null if
                // cualDeclaracion failed.
                im = funcrenta.irDeclaracion(dec);

                return "true";
        }
        
}
