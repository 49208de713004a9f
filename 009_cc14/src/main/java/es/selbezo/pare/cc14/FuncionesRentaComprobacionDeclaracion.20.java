package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import java.util.HashMap;

/**
 * Rules of the income-tax declaration check; each method returns false when any error or warning
 * it raises makes addErrorOWarning return false, and true when it skips the check.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

	FuncionesRentaValidador funcrentaValidador;

	// Reducciones por aportaciones a sistemas de previsión social de personas con discapacidad:
	// comprueba la minusvalía, el NIF del discapacitado y los importes PP0..PP4 en cada registro IRDISCAPACIDAD
	public boolean validarReducSistPrevisionSocialMinusvalidos( ISesion sesion,  Declarantes declarantes, String p1, Declarantes p3 ) throws Exception {
		boolean b = true;
		if(declarantes==null) return true;

		// Freezing keeps the session position while the IRDISCAPACIDAD cursor is moved; unfreeze
		// at the end must run with the same key, this.toString(), or the position stays frozen.
		sesion.freezeSesionSoloPosicion(this.toString());
		
		boolean errMIMI=false;
		boolean errVNIF=false;
		boolean errPMM=false;
		String cncc="";
		
		
		String minus="";
		// D, C and J read the disability degree from DPGMIN_ of that declaration; any other value
		// must be a numeric descendant index, otherwise Integer.parseInt throws.
		if ( p1.equalsIgnoreCase("D") || p1.equalsIgnoreCase("C") || p1.equalsIgnoreCase("J") ) {
			minus = funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "DPGMIN_"+dameDeclaracion(p1) ).trim();
		}
		else {
			// The active DESCENDIENTESRENTAS key is saved and restored so reading MINUSHR for
			// descendant p1 leaves that cursor where it was.
			long key = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", Integer.parseInt(p1));
			minus = funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "MINUSHR" ).trim();
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", key);
		}

		long cri = recordCount(sesion, declarantes, "IRDISCAPACIDAD");
		long crl = moveFirst(sesion, declarantes, "IRDISCAPACIDAD");
	
		long total=0;
		// VNIF and PP0..PP4 are read once, on the first IRDISCAPACIDAD record, and not refreshed
		// inside the loop, so every record is judged with these values; an empty PP field makes
		// parseDouble throw.
		String ippminif2 = funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "VNIF" ).trim();
		double pp0 = Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "PP0"   ).trim());                                                       
		double pp1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "PP1"   ).trim());                                                       
		double pp2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "PP2"   ).trim());                                                       
		double pp3 = Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "PP3"   ).trim());                                                       
		double pp4 = Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "PP4"   ).trim());                                                       
		
		
		// The loop stops when moveNext returns the same position as before or when the last record
		// (cri) has been checked; with no records crl and total are both 0 and the body never
		// runs.
		while ( crl != total ) {
			// Each err flag limits its message to one per call, pointing at the first record that
			// fails.
			if ( !errMIMI && minus.length()==0 && ( pp2 + pp4 ) > 0 ) {
				cncc="100P049";
				b&=addErrorOWarning( sesion,   cncc,  "W", "IPPMIMI(" + p1 + ")" , "%" + crl + "$IRDISCAPACIDAD");
				errMIMI=true;
			}
			
			if ( !errVNIF && funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "IPPMINIF" ).trim().length()==0 ) {
				if ( Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "IPPMIMI" ).trim() ) + Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "IPPMIPA" ).trim()) > 0 ) {
					cncc="100P062";
					b&=addErrorOWarning( sesion,   cncc,  "E", "IPPMINIF(" + p1 + ")" , "%" + crl + "$IRDISCAPACIDAD");
					errVNIF=true;
				}
			}

			// 100P493 fires when a NIF is given but all five PP amounts add up to exactly 0.
			if ( !errPMM && !"".equals(ippminif2)  && ( pp0+pp1+pp2+pp3+pp4 ) == 0 ) {
				cncc="100P493";
				b&=addErrorOWarning( sesion,   cncc,  "E", "IPPMINIF(" + p1 + ")" , "%" + crl + "$IRDISCAPACIDAD");
				errPMM=true;
			}
			
			// total remembers the last position checked, so a cursor that does not advance ends
			// the loop.
			total=crl;
			if(crl==cri) break;
			crl = moveNext(sesion, declarantes, "IRDISCAPACIDAD");			
		}

		sesion.unfreeze(this.toString());
		

		return b;
	}

	/**
	 * Per NIF in IPPMINIF, adds IPPMIMI + IPPMIPA over every IRDISCAPACIDAD record and raises
	 * 100R199 once the running total passes 24250.
	 */
	public boolean validarReducSistPrevisionSocialMinusvalidos2( ISesion sesion,  Declarantes declarantes, String p1, Declarantes p3 ) throws Exception {
		boolean b = true;
		if(declarantes==null) return true;

		sesion.freezeSesionSoloPosicion(this.toString());
		
		boolean errIRDISCAPACIDAD=false;
		String cncc="";
		HashMap sumaIrDescendientes = new HashMap();
		HashMap numDescendienteIrDescendientes = new HashMap();
		Integer numDescendiente = new Integer(-1);
		// Comprobar por cada NIF que la suma IPPMIMI + IPPMIPA no sea mayor a 24250 euros
		double totalIppmimi = 0;
		long total=0;
		long cri = recordCount(sesion, declarantes, "IRDISCAPACIDAD");
		long crl = moveFirst(sesion, declarantes, "IRDISCAPACIDAD");
		while ( crl != total ) {
			if ( !errIRDISCAPACIDAD ) {
				String ippminif = funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "IPPMINIF" ).trim();
				if ( ippminif != null && !ippminif.equals("") ) {
					String tit2 = funcrentaValidador.obtenerPartidaString( sesion,  declarantes,   "TIT2" ).trim();
					boolean b2=false;
					// Maps TIT2 to a descendant number: a title ending in digit i gives i+1, one
					// starting with C gives 1, anything else 0. With ten or more descendants, a
					// title ending in 1 also matches i=1 first, as the loop breaks on the first
					// suffix found.
					for ( int i=1; i <= Constantes.getNumhijosrentas(); i++ ) {
						if ( tit2.endsWith("" + i) ) { 
							numDescendiente = i+1;
							b2=true;
							break;
						}
					}
					if ( b2==false ) {
						if ( tit2.startsWith("C") ) numDescendiente = 1;
						else numDescendiente = 0;
					}
					
					// Rellenar HashMap con NIF como clave y numDescendiente de la casilla IPPMINIF como valor (si no esta ya rellenado)
					if ( numDescendienteIrDescendientes.get(ippminif) == null || ((Integer)numDescendienteIrDescendientes.get(ippminif)).equals("") ) {
						numDescendienteIrDescendientes.put( ippminif, numDescendiente );
					}
					
					// Calcular la suma de IPPMIMI e IPPMIPA
					double importe = Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "IPPMIMI" ).trim())
					+ Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "IPPMIPA" ).trim());
					
					// Sumarla en un HashMap con el NIF
					if ( sumaIrDescendientes.get(ippminif) == null ) {
						sumaIrDescendientes.put( ippminif, new Double(0) );
					}
					// The sum is cumulative, so the error is raised on the record where the total
					// first crosses the limit; e.g. 20000 then 5000 for the same NIF fails on the
					// second record at 25000.
					sumaIrDescendientes.put( ippminif, ((Double)sumaIrDescendientes.get(ippminif)) + importe );
					
					// Actualizar el HashMap con el numDescendiente			
					 if ( numDescendienteIrDescendientes.get(ippminif) != null && !((Integer)numDescendienteIrDescendientes.get(ippminif)).equals("")  ) {
						// Guardar el menor numDescendiente
						if ( ((Integer)numDescendienteIrDescendientes.get(ippminif)).intValue() > numDescendiente.intValue() ) {
							numDescendienteIrDescendientes.put( ippminif, numDescendiente );
						}
					}
					else {
						numDescendienteIrDescendientes.put( ippminif, numDescendiente );
					}

					// Si la suma supera 24250, lanzar ERROR
					if ( ((Double)sumaIrDescendientes.get(ippminif)) > 24250 ) {
						// Para identificar a que descendiente se asigna el error
						// se mira el HashMap numDescendienteIrDescendientes
						// y se saca por ahi el numDescendiente asociado al NIF
						String tituloDescendiente = "";
						b2=false;
						// Reverses the mapping used above: i+1 back to title i, 1 to C, and 0 to
						// D.
						for ( int i=1; i <= Constantes.getNumhijosrentas(); i++ ) {
							if ( ((Integer)numDescendienteIrDescendientes.get(ippminif)).intValue() == (i+1) ) { 
								tituloDescendiente = "" + i;
								b2=true;
								break;
							}
						}
						if ( b2==false ) {
							if ( ((Integer)numDescendienteIrDescendientes.get(ippminif)).intValue() == 1 ) {
								tituloDescendiente = "C";
							}
							else {
								tituloDescendiente = "D";								
							} 
						}
							
						cncc="100R199";
						b&=addErrorOWarning( sesion,   cncc,  "E", "IPPMINIF(" + tituloDescendiente + ")" , "%" + crl + "$IRDISCAPACIDAD");
						// After one 100R199 no further NIF is checked, because the whole block is
						// skipped while the flag is set.
						errIRDISCAPACIDAD=true;
					}
					
				}
			}
			
			total=crl;
			if(crl==cri) break;
			crl = moveNext(sesion, declarantes, "IRDISCAPACIDAD");			
		}

		

		sesion.unfreeze(this.toString());

		return b;
	}


	// 100R079
	public boolean validarComplementaria( ISesion sesion,  Declarantes declarantes, String p1, Declarantes p3 ) throws Exception {
		boolean b = true;
		if(declarantes==null) return true;

		String cncc="";

		// 100R079: any of Z8, Z9, Z10 or Z12 marked true needs a RESCOMP above zero; RESCOMP is
		// parsed without trim, so surrounding spaces make parseDouble throw.
		if ( (funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "Z8" ).equalsIgnoreCase("true")
				|| funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "Z9" ).equalsIgnoreCase("true")
				|| funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "Z10" ).equalsIgnoreCase("true")
				|| funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "Z12" ).equalsIgnoreCase("true")) 
				&& Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "RESCOMP" ))<=0)
		{
			cncc="100R079";
			b&=addErrorOWarning(sesion, cncc, "E", "Z8(" + p1 + ")" );
		}


		String z11 = funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "Z11" );
		// 100R362
		if ( z11.equalsIgnoreCase("true") && Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  declarantes,  "RESULTADO" ))>=0)
		{
			cncc="100R362";
			b&=addErrorOWarning(sesion, cncc, "E", "Z11(" + p1 + ")" );
		}

		return b;
	}

	
	public boolean validarIncompatibilidadT682( ISesion sesion,  Declarantes declarantes, String p1, Declarantes p3 ) throws Exception {

		return true;

	}



	// 100R385
	public boolean validarPorcentajePrestamoHipotecario( ISesion sesion,  Declarantes declarantes, String p1, Declarantes declarantesDestino ) throws NumberFormatException, Exception {
		boolean b = true;
		String fichero="";

		String cncc="";


		//Ver si hay conyuge
		//Se trabaja con los dos declarantes, el declarante y el conyuge


		int idx = switchMotor(sesion, declarantes);
		// Only switchMotor results 0 (declarant) and 1 (spouse) are checked; any other index
		// passes without validation.
		switch(idx) {
		case 0:
			fichero = "D";
			break;
		case 1:
			fichero = "C";
			break;
		default:
			return true;
		}	
		// Si no hay conyuge no se valida
		if (!funcrentaValidador.isBConyuge(sesion) ) return true;
		// For the family unit the message is always attached to the declarant file.
		if (declarantesDestino.equals(Declarantes.UnidadFamiliar)) fichero="D";

		// Both declarants are read explicitly, whichever one the engine is positioned on, so the
		// warning compares TPC1 and VNI1 of declarant and spouse.
		double tpcD=Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  Declarantes.Declarante,  "TPC1" ).trim());
		String vniD=funcrentaValidador.obtenerPartidaString( sesion,  Declarantes.Declarante,  "VNI1" ).trim();

		double tpcC=Double.parseDouble(funcrentaValidador.obtenerPartidaString( sesion,  Declarantes.Conyuge,  "TPC1" ).trim());
		String vniC=funcrentaValidador.obtenerPartidaString( sesion,  Declarantes.Conyuge,  "VNI1" ).trim();

		// Aviso si VNI1 es el mismo en el declarante y en el cónyuge pero el porcentaje TPC1 es distinto
		if ( tpcD!=tpcC && vniD.equals(vniC) ) {
			cncc="100R385";
			b&=addErrorOWarning( sesion,   cncc,  "W", "VHADQ(" + fichero + ")" );
		}
		return b;

	}

	
	/**
	 * La casilla foco es para saber donde colgar los errores: devuelve la primera
	 * casilla con importe distinto de cero, o M21RGS si no hay ninguna.
	 */
	private String buscarCasillaFoco80Punto33(ISesion s, final Declarantes d) throws Exception {
		// The order of these checks sets which field gets the error when several are non-zero;
		// every field must hold a number, as an empty value makes parseDouble throw.
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21RGS" ).trim())==0)) return "M21RGS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21RES" ).trim())==0)) return "M21RES";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21ICS" ).trim())==0)) return "M21ICS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21IBS" ).trim())==0)) return "M21IBS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21A38S" ).trim())==0)) return "M21A38S";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21MAS" ).trim())==0)) return "M21MAS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21FPS" ).trim())==0)) return "M21FPS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21CES" ).trim())==0)) return "M21CES";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21PCES" ).trim())==0)) return "M21PCES";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21A11S" ).trim())==0)) return "M21A11S";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21BWS" ).trim())==0)) return "M21BWS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21RHS" ).trim())==0)) return "M21RHS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21BIS" ).trim())==0)) return "M21BIS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21LOS" ).trim())==0)) return "M21LOS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21AZS" ).trim())==0)) return "M21AZS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21JMS" ).trim())==0)) return "M21JMS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21DS16CS" ).trim())==0)) return "M21DS16CS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21EXPMS" ).trim())==0)) return "M21EXPMS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21GLS" ).trim())==0)) return "M21GLS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21AOS" ).trim())==0)) return "M21AOS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21MBS" ).trim())==0)) return "M21MBS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21CMEGS" ).trim())==0)) return "M21CMEGS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21BNS" ).trim())==0)) return "M21BNS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21GRS" ).trim())==0)) return "M21GRS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21LORS" ).trim())==0)) return "M21LORS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21UIGS" ).trim())==0)) return "M21UIGS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21CCPS" ).trim())==0)) return "M21CCPS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21BWJS" ).trim())==0)) return "M21BWJS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21PARS" ).trim())==0)) return "M21PARS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21BMWS" ).trim())==0)) return "M21BMWS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21CTOS" ).trim())==0)) return "M21CTOS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21MAHWS" ).trim())==0)) return "M21MAHWS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21AIDMS" ).trim())==0)) return "M21AIDMS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21RAES" ).trim())==0)) return "M21RAES"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21ALS" ).trim())==0)) return "M21ALS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21EXPS" ).trim())==0)) return "M21EXPS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21QUIS" ).trim())==0)) return "M21QUIS"; 
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21WCLS" ).trim())==0)) return "M21WCLS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21JMES" ).trim())==0)) return "M21JMES";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21TCMS" ).trim())==0)) return "M21TCMS";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M21ABES" ).trim())==0)) return "M21ABES";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M22AFS" ).trim())==0)) return "M22AFS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M22RMS" ).trim())==0)) return "M22RMS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M22ICS" ).trim())==0)) return "M22ICS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M22IBS" ).trim())==0)) return "M22IBS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M22A38S" ).trim())==0)) return "M22A38S";
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M22FPS" ).trim())==0)) return "M22FPS";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M22CES" ).trim())==0)) return "M22CES";  
		if (!(Double.parseDouble(funcrentaValidador.obtenerPartidaString( s,  d, "M22ADS" ).trim())==0)) return "M22ADS";  

		// With every amount at zero the focus falls back to the first field, M21RGS.
		return "M21RGS";
	}



}
