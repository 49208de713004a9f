/*
 * Helper methods for the tax-data screens, built on the shared motor reached through
 * Aplicacion.getMotor(). They read transfer-flag partidas per declarant, copy partidas and home
 * records between declarations, check for repeated NIFs, and parse or format numbers, dates, names
 * and record keys. Many methods change the active declaration through fr.irDeclaracion or move the
 * active row of a motor table, and every obtenerPartidaString call reads from that current
 * position, so the order of switches and reads matters. Declarants are identified by codes: 10 for
 * Declarante, 20 for Conyuge, and 30, 40, ... for children in row order. The remaining methods are
 * string, array and table-model helpers that work only on their arguments.
 */
package es.selbezo.pare.comunDF;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;

import java.awt.Component;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * Serializable helper with a single piece of instance state, fr; most methods go through the motor
 * singleton rather than through fields.
 */
public final class FuncionesDF implements Serializable {
	
	private static final long serialVersionUID = 3986595043196879236L;
	
	/**
	 * Shared FuncionesRentaComun used to switch the active declaration, copy the home address and
	 * round amounts; it is created once in the constructor and reused by every instance method.
	 */
	private FuncionesRentaComun fr = null;

	
	public FuncionesDF() throws Exception {
		fr = new FuncionesRentaComun();
	}


	
	/**
	 * Returns true when at least one member has a transfer started but not finished, that is
	 * DF_TRAS_x is "true" and DF_FIN_x is not. This is checked for D, for C and for each row of
	 * the desktop children table. A flag counts as set only when its partida text equals "true"
	 * exactly. For example, DF_TRAS_C = "true" with DF_FIN_C = "false" returns true even when D
	 * and every child are idle.
	 */
	public boolean estoyEnDatosFiscales() throws Exception {
		
		boolean b = false;
		
		boolean leGrupoDynDDFF_D 	 	 = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_TRAS_D") 	   	  ))? 	true: false;
		boolean leGrupoDynDDFF_C 	 	 = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_TRAS_C") 	   	  ))? 	true: false;
		boolean leGrupoDynDDFF_FINDF_D   = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_FIN_D") 	   ))? 	true: false;
		boolean leGrupoDynDDFF_FINDF_C   = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_FIN_C") 	   ))? 	true: false;
		
		
		boolean bTrasladoD = leGrupoDynDDFF_D   && !leGrupoDynDDFF_FINDF_D;
		boolean bTrasladoC = leGrupoDynDDFF_C   && !leGrupoDynDDFF_FINDF_C;

		
		// Both arrays have getNumhijosrentas() slots. Slots past the table's record count stay
		// false because of the break below, so they can never mark a pending transfer.
		boolean[] leGrupoDynHR 	 = new boolean[Constantes.getNumhijosrentas()];
		boolean[] leGrupoDynHR_FINHR = new boolean[Constantes.getNumhijosrentas()];
		
		// Each slot reads the flags of its own row of the children table; the active row is
		// restored afterwards.
		long hrActivo = Aplicacion.getMotor().obtenerClaveActiva(DatosGlobalesDF.getNombreTablaHRescritorio());
		for (int i=0; i<Constantes.getNumhijosrentas(); i++) {
			
			if (i >= Aplicacion.getMotor().recordCount(DatosGlobalesDF.getNombreTablaHRescritorio())) break;
			Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), i+1);
			leGrupoDynHR[i] 	 = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_TRAS_HR")   	  ))? 	true: false;
			leGrupoDynHR_FINHR[i] 	 = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_FIN_HR")   	  ))? 	true: false;
		}
		// A stored key of 0 or less is not restored. In that case the cursor stays on the last
		// child row the loop read.
		if (hrActivo > 0) Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), hrActivo);
		
		boolean bTrasladoHR = false;
		
		for (int i=0; i<leGrupoDynHR.length; i++) {
			
			if (leGrupoDynHR[i] && !leGrupoDynHR_FINHR[i]) {
				bTrasladoHR = true;
			}
		}
		
		

		if (bTrasladoD ||
				bTrasladoC  ||
				bTrasladoHR    ) {
			b = true;
		}
		
		
		
		return b;
	}
	
	
	
	/**
	 * Per-member version of estoyEnDatosFiscales. codigoTabla selects the children table: 1 is the
	 * desktop table and 2 is the web minors table. Any other value prints an error and returns
	 * false before D or C is even checked. Returns true only when the chosen member's DF_TRAS flag
	 * is "true" and its DF_FIN flag is not.
	 */
	public boolean hayDatosFiscalesPendientesDeTratar (Declarantes declarante, int codigoTabla) throws Exception {	
		
		boolean b 				 = false;
		
		String nombreTabla = "";
		
		if (codigoTabla==1) {
			nombreTabla	= DatosGlobalesDF.getNombreTablaHRescritorio();
		} else if (codigoTabla==2) {
			nombreTabla	= DatosGlobalesDF.getNombreTablaMenoresWeb();
		} else {
			System.out.println("ERROR: Modo de traslado no establecido!!!!!!");
			return false;
		}
		
		if (declarante.equals(Declarantes.Declarante)) {
		
			boolean leGrupoDynDDFF_D 	 	 = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_TRAS_D") 	   	  ))? 	true: false;
			boolean leGrupoDynDDFF_FINDF_D   = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_FIN_D") 	   ))? 	true: false;
			
			boolean bTrasladoD = leGrupoDynDDFF_D   && !leGrupoDynDDFF_FINDF_D;
			if (bTrasladoD) {
				return true;
			}
			
		} else if (declarante.equals(Declarantes.Conyuge)) {
		
			boolean leGrupoDynDDFF_C 	 	 = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_TRAS_C") 	   	  ))? 	true: false;
			boolean leGrupoDynDDFF_FINDF_C   = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_FIN_C") 	   ))? 	true: false;

			boolean bTrasladoC = leGrupoDynDDFF_C   && !leGrupoDynDDFF_FINDF_C ;
			
			if (bTrasladoC) {
				return true;
			}
			
		} else {
			
			// The row index and the child code advance together, so row 1 pairs with code 30, row
			// 2 with 40, and so on. Only the row whose code equals declarante.toInt() is visited.
			// For example, code 50 moves to row 3. If the code's row lies beyond recordCount, the
			// method returns false, and the active row is not restored afterwards.
			int iIndiceRegistro = 1;
			int iCodigoHijo = 30;
			
			while (iIndiceRegistro<=Aplicacion.getMotor().recordCount(nombreTabla)) {
				
				int iCodigoHijoIt = iCodigoHijo;
				
				if (declarante.toInt()==iCodigoHijoIt) {

						
					Aplicacion.getMotor().move(nombreTabla,iIndiceRegistro); 
					
					boolean leGrupoDynDDFF_HR 	 	 = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_TRAS_HR") 	   	  ))? 	true: false;
					boolean leGrupoDynDDFF_FINDF_HR  = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_FIN_HR") ))? 	true: false;
					
					boolean bTrasladoHR = leGrupoDynDDFF_HR   && !leGrupoDynDDFF_FINDF_HR ;
					
					if (bTrasladoHR) {
						return true;
					}					
				}
				
				iIndiceRegistro++;
				iCodigoHijo = iCodigoHijo + 10;
			}
		}
		
		return b;
	}

	
	/**
	 * When the current declaration is Declarante, copies eight rows of five partidas (ZTn, PORDn,
	 * PORCn, SITn and RFCn, each with the DLG suffix) into the UnidadFamiliar declaration. Each
	 * value is written both with and without the DLG suffix. The finally block switches back to
	 * the declaration that was active at entry. Exceptions are printed and not rethrown.
	 */
	public void copiarViviendaAConjunta() throws Exception {

		Declarantes declaracionOriginal = null; 
		
		try {
			
			// A failure here is only printed; execution continues to the copy block.
			declaracionOriginal = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
		
		try {
			
			if (!declaracionOriginal.equals(Declarantes.Declarante))
				return;
			
			fr.irDeclaracion(Declarantes.Declarante);
			
			String iguiDynDDFF_D;
			String[][] informacionDynDDFF_D;
			// The array is 8 rows by 5 columns, with columns 0 ZT, 1 PORD, 2 PORC, 3 SIT and 4
			// RFC. Every value must be read before the switch to UnidadFamiliar, because reads
			// always come from the active declaration.
			informacionDynDDFF_D = new String[8][5];
			
			for(int iNum=0; iNum<informacionDynDDFF_D.length; iNum++) {
			
				iguiDynDDFF_D = String.valueOf(iNum+1);
				informacionDynDDFF_D[iNum][0] = Aplicacion.getMotor().obtenerPartidaString("ZT"+iguiDynDDFF_D+"DLG");
				informacionDynDDFF_D[iNum][1] = Aplicacion.getMotor().obtenerPartidaString("PORD"+iguiDynDDFF_D+"DLG");
				informacionDynDDFF_D[iNum][2] = Aplicacion.getMotor().obtenerPartidaString("PORC"+iguiDynDDFF_D+"DLG");
				informacionDynDDFF_D[iNum][3] = Aplicacion.getMotor().obtenerPartidaString("SIT"+iguiDynDDFF_D+"DLG");
				informacionDynDDFF_D[iNum][4] = Aplicacion.getMotor().obtenerPartidaString("RFC"+iguiDynDDFF_D+"DLG");
			}
			
			fr.irDeclaracion(Declarantes.UnidadFamiliar);
			
			String iNumGuiDyn;
			for(int iNum=0; iNum<informacionDynDDFF_D.length; iNum++) {
				
				iNumGuiDyn = String.valueOf(iNum+1);
				Aplicacion.getMotor().partidaModificada("ZT"+iNumGuiDyn+"DLG",informacionDynDDFF_D[iNum][0]);
				Aplicacion.getMotor().partidaModificada("ZT"+iNumGuiDyn,informacionDynDDFF_D[iNum][0]);
				
				Aplicacion.getMotor().partidaModificada("PORD"+iNumGuiDyn+"DLG",informacionDynDDFF_D[iNum][1]);
				Aplicacion.getMotor().partidaModificada("PORD"+iNumGuiDyn,informacionDynDDFF_D[iNum][1]);
				
				Aplicacion.getMotor().partidaModificada("PORC"+iNumGuiDyn+"DLG",informacionDynDDFF_D[iNum][2]);
				Aplicacion.getMotor().partidaModificada("PORC"+iNumGuiDyn,informacionDynDDFF_D[iNum][2]);
				
				Aplicacion.getMotor().partidaModificada("SIT"+iNumGuiDyn+"DLG",informacionDynDDFF_D[iNum][3]);
				Aplicacion.getMotor().partidaModificada("SIT"+iNumGuiDyn,informacionDynDDFF_D[iNum][3]);
				
				// RFC is copied only when SIT is neither "3" nor "4"; otherwise the destination
				// keeps its previous RFC. RFC also goes through establecerPartida, while the other
				// four partidas go through partidaModificada.
				if (!"3".equals(informacionDynDDFF_D[iNum][3]) && !"4".equals(informacionDynDDFF_D[iNum][3])) {
					Aplicacion.getMotor().establecerPartida("RFC"+iNumGuiDyn+"DLG",informacionDynDDFF_D[iNum][4]);
					Aplicacion.getMotor().establecerPartida("RFC"+iNumGuiDyn,informacionDynDDFF_D[iNum][4]);
				}
			}
			
			fr.irDeclaracion(Declarantes.Declarante);
			
		} catch(Exception ex) {
			ex.printStackTrace();
		} finally {
			fr.irDeclaracion(declaracionOriginal);
		}
	}
	
	/**
	 * With bSi true, marks DDCYDLG as "true", copies the home address into the chosen member's
	 * declaration and then calls habilitarDom for the other members. When the chosen member is
	 * Declarante, the copy is also repeated in the spouse's and each existing child's declaration.
	 * With bSi false, only copiarDomicilio(false) runs for the chosen member. The active
	 * declaration is left wherever the last step put it. Exceptions are printed, not rethrown.
	 */
	public void copiarDomDF(boolean bSi, Declarantes declarante) throws Exception {
		
		try {
			
			if (declarante.equals(Declarantes.Declarante)) {

				fr.irDeclaracion(Declarantes.Declarante);
				
				if (bSi) {
					
					Aplicacion.getMotor().partidaModificada("DDCYDLG", "true");
					fr.copiarDomicilio(true);
					
					habilitarDom(Declarantes.Declarante);
					
					if (FuncionesRenta.isBConyuge()) {
						
						fr.irDeclaracion(Declarantes.Conyuge);
						fr.copiarDomicilio(true);
					}
					
					for (int i=1; i<=Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++ ) {
						if (FuncionesRenta.isBHijos(i)) {
							// Child row i maps to declaration code 20+i*10, so i=1 gives 30 and
							// i=2 gives 40. The loop runs up to the DESCENDIENTESRENTAS record
							// count, and isBHijos(i) skips rows that are not in use.
							fr.irDeclaracion(Declarantes.parseInt((20+(i*10))));
							fr.copiarDomicilio(true);
						}
					}
					
				} else {
					fr.copiarDomicilio(false);
				}
				
			} else if (declarante.equals(Declarantes.Conyuge)) {
				
				fr.irDeclaracion(Declarantes.Conyuge);
				
				if (bSi) {
					
					Aplicacion.getMotor().partidaModificada("DDCYDLG", "true");
					fr.copiarDomicilio(true);
					
					habilitarDom(Declarantes.Conyuge);
					
				} else {
					fr.copiarDomicilio(false);
				}
				
			} else {
				
				int i = 0;
				// The counter i limits the loop to getNumhijosrentas() passes while iCodigoHijo
				// walks 30, 40, ... . Only the pass whose code equals the declarant's code does
				// anything, so a child code beyond that range changes nothing.
				for (int iCodigoHijo=30; i<Constantes.getNumhijosrentas(); iCodigoHijo=iCodigoHijo+10) {
				
					if (declarante.toInt()==iCodigoHijo) {
						
						fr.irDeclaracion(declarante);
					
						if (bSi) {
							
							Aplicacion.getMotor().partidaModificada("DDCYDLG", "true");
							fr.copiarDomicilio(true);
							
							habilitarDom(declarante);
							
						} else {
							fr.copiarDomicilio(false);
						}
					}
					i++;
				}
			}
		
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	
	
	
	
	
	/**
	 * Makes sure each other existing member of the family unit has a DOMICILIO row whose
	 * TITDOMICILIO matches that member, then sets state 0xff on EXT, NAC, CALLE and ZDOM1E in that
	 * member's declaration. The other members are: spouse and children for Declarante; Declarante
	 * and children for Conyuge; Declarante, spouse and the remaining children for a child. The
	 * active declaration is not restored afterwards.
	 */
	private void habilitarDom (Declarantes declarante) throws Exception {
		
		boolean bConyuge  = FuncionesRenta.isBConyuge(); 
		
		boolean[] aHijos = new boolean[Constantes.getNumhijosrentas()];
		// Presence flags are gathered before any declaration switch. aHijos[i] belongs to child
		// i+1, whose code is 30+10*i.
		for (int i = 0; i<Constantes.getNumhijosrentas(); i++)
			aHijos[i] = FuncionesRenta.isBHijos(i+1);
		
		if (declarante.equals(Declarantes.Declarante)) {
			
			if (bConyuge) {				
				
				int posicion = 0;
				String valorTit = "";							

				fr.irDeclaracion(Declarantes.Conyuge);
				
				// Linear search, compared case-insensitively, for the row titled with the member's
				// getNombreUnico(). The break leaves the matching row as the active one.
				for (int i = 1; i <= Aplicacion.getMotor().recordCount("DOMICILIO"); i++){
					
					Aplicacion.getMotor().move("DOMICILIO", i);
					
					valorTit = Declarantes.Conyuge.getNombreUnico();										
										
					if (Aplicacion.getMotor().obtenerPartidaString("TITDOMICILIO").equalsIgnoreCase(valorTit)){
										
						posicion = i;
						break;
					}
				}
				
				// posicion 0 means no row matched. A new DOMICILIO row is added and titled for the
				// member, so the state calls below always follow either a found row or a newly
				// added one.
				if (posicion == 0) {
					
				
					Aplicacion.getMotor().anniadirRegistro("DOMICILIO");
					Aplicacion.getMotor().establecerPartida("TITDOMICILIO", valorTit);
				}
				
				Aplicacion.getMotor().establecerEstado("EXT", 0xff);
				Aplicacion.getMotor().establecerEstado("NAC", 0xff);				
				Aplicacion.getMotor().establecerEstado("CALLE", 0xff);
				Aplicacion.getMotor().establecerEstado("ZDOM1E", 0xff);
			}
			
			int i = 0;
			// i indexes aHijos and moves in step with iCodigoHijo, so i=0 pairs with code 30.
			for (int iCodigoHijo=30; i<Constantes.getNumhijosrentas(); iCodigoHijo=iCodigoHijo+10) {
				
				int posicion = 0;
				String valorTit = "";
					
				
				if (aHijos[i]) {
					
					fr.irDeclaracion(Declarantes.parseInt(iCodigoHijo));
					
					posicion = 0;
					valorTit = "";							
					
					for (int j = 1; j <= Aplicacion.getMotor().recordCount("DOMICILIO"); j++){
						
						Aplicacion.getMotor().move("DOMICILIO", j);
						
						valorTit = Declarantes.parseInt(iCodigoHijo).getNombreUnico();										
											
						if (Aplicacion.getMotor().obtenerPartidaString("TITDOMICILIO").equalsIgnoreCase(valorTit)){

							posicion = j;
							break;
						}
					}

					if (posicion == 0) {

						
					
						Aplicacion.getMotor().anniadirRegistro("DOMICILIO");
						Aplicacion.getMotor().establecerPartida("TITDOMICILIO", valorTit);						
					}
					
					Aplicacion.getMotor().establecerEstado("EXT", 0xff);
					Aplicacion.getMotor().establecerEstado("NAC", 0xff);				
					Aplicacion.getMotor().establecerEstado("CALLE", 0xff);
					Aplicacion.getMotor().establecerEstado("ZDOM1E", 0xff);
				}
				i++;
			}
			
		} else if (declarante.equals(Declarantes.Conyuge)) {

			
			// For the spouse, Declarante's declaration is handled first and then each existing
			// child.
			fr.irDeclaracion(Declarantes.Declarante);
		
			int posicion = 0;
			String valorTit = "";			
		
			for (int i = 1; i <= Aplicacion.getMotor().recordCount("DOMICILIO"); i++){
				
				Aplicacion.getMotor().move("DOMICILIO", i);
				
				valorTit = Declarantes.Declarante.getNombreUnico();
									
				if (Aplicacion.getMotor().obtenerPartidaString("TITDOMICILIO").equalsIgnoreCase(valorTit)){
									
					posicion = i;
					break;
				}
			}
			
			if (posicion == 0) {

			
				Aplicacion.getMotor().anniadirRegistro("DOMICILIO");
				Aplicacion.getMotor().establecerPartida("TITDOMICILIO", valorTit);
			}
			
			Aplicacion.getMotor().establecerEstado("EXT", 0xff);
			Aplicacion.getMotor().establecerEstado("NAC", 0xff);				
			Aplicacion.getMotor().establecerEstado("CALLE", 0xff);
			Aplicacion.getMotor().establecerEstado("ZDOM1E", 0xff);
			
			int i = 0;
			for (int iCodigoHijo=30; i<Constantes.getNumhijosrentas(); iCodigoHijo=iCodigoHijo+10) {
				
				posicion = 0;
				valorTit = "";
					
				
				if (aHijos[i]) {
					
					fr.irDeclaracion(Declarantes.parseInt(iCodigoHijo));
					
					posicion = 0;
					valorTit = "";							
					
					for (int j = 1; j <= Aplicacion.getMotor().recordCount("DOMICILIO"); j++){
						
						Aplicacion.getMotor().move("DOMICILIO", j);
						
						valorTit = Declarantes.parseInt(iCodigoHijo).getNombreUnico();										
											
						if (Aplicacion.getMotor().obtenerPartidaString("TITDOMICILIO").equalsIgnoreCase(valorTit)){

							posicion = j;
							break;
						}
					}

					if (posicion == 0) {

					
						Aplicacion.getMotor().anniadirRegistro("DOMICILIO");
						Aplicacion.getMotor().establecerPartida("TITDOMICILIO", valorTit);
					}
					
					Aplicacion.getMotor().establecerEstado("EXT", 0xff);
					Aplicacion.getMotor().establecerEstado("NAC", 0xff);				
					Aplicacion.getMotor().establecerEstado("CALLE", 0xff);
					Aplicacion.getMotor().establecerEstado("ZDOM1E", 0xff);	
				}
				i++;
			}
						
		} else {
		
			
			int i = 0;
			for (int iCodigoHijo=30; i<Constantes.getNumhijosrentas(); iCodigoHijo=iCodigoHijo+10) {
				
				// Only the pass whose code equals the given child acts. It handles Declarante,
				// then the spouse if present, then the other children.
				if (declarante.toInt()==iCodigoHijo) {
					
					fr.irDeclaracion(Declarantes.Declarante);
					
					int posicion = 0;
					String valorTit = "";
						
					for (int j = 1; j <= Aplicacion.getMotor().recordCount("DOMICILIO"); j++){
						
						Aplicacion.getMotor().move("DOMICILIO", j);
						
						valorTit = Declarantes.Declarante.getNombreUnico();										
											
						if (Aplicacion.getMotor().obtenerPartidaString("TITDOMICILIO").equalsIgnoreCase(valorTit)){

							posicion = j;
							break;
						}
					}
					
					if (posicion == 0) {
						
						
						Aplicacion.getMotor().anniadirRegistro("DOMICILIO");
						Aplicacion.getMotor().establecerPartida("TITDOMICILIO", valorTit);
					}
					
					Aplicacion.getMotor().establecerEstado("EXT", 0xff);
					Aplicacion.getMotor().establecerEstado("NAC", 0xff);				
					Aplicacion.getMotor().establecerEstado("CALLE", 0xff);
					Aplicacion.getMotor().establecerEstado("ZDOM1E", 0xff);
					
					
					if (bConyuge) {
						
						fr.irDeclaracion(Declarantes.Conyuge);
						
						posicion = 0;
						valorTit = "";
						
						for (int j = 1; j <= Aplicacion.getMotor().recordCount("DOMICILIO"); j++){
							
							Aplicacion.getMotor().move("DOMICILIO", j);
							
							valorTit = Declarantes.Conyuge.getNombreUnico();										
												
							if (Aplicacion.getMotor().obtenerPartidaString("TITDOMICILIO").equalsIgnoreCase(valorTit)){

								posicion = j;
								break;
							}
						}
						
						if (posicion == 0) {
							
						
							Aplicacion.getMotor().anniadirRegistro("DOMICILIO");
							Aplicacion.getMotor().establecerPartida("TITDOMICILIO", valorTit);
						}
						
						
						Aplicacion.getMotor().establecerEstado("EXT", 0xff);
						Aplicacion.getMotor().establecerEstado("NAC", 0xff);				
						Aplicacion.getMotor().establecerEstado("CALLE", 0xff);
						Aplicacion.getMotor().establecerEstado("ZDOM1E", 0xff);
					}
					
					int j = 0;
					for (int iCodigoHijoI=30; j<Constantes.getNumhijosrentas(); iCodigoHijoI=iCodigoHijoI+10) {
						
						// j==i is skipped so the given child is not processed as one of the other
						// members. Children whose aHijos flag is false are skipped as well.
						if (i!=j && aHijos[j]) {
							
							fr.irDeclaracion(Declarantes.parseInt(iCodigoHijoI));
							
							posicion = 0;
							valorTit = "";
								
							for (int k = 1; k <= Aplicacion.getMotor().recordCount("DOMICILIO"); k++){
								
								Aplicacion.getMotor().move("DOMICILIO", k);
								
								valorTit = Declarantes.parseInt(iCodigoHijoI).getNombreUnico();										
													
								if (Aplicacion.getMotor().obtenerPartidaString("TITDOMICILIO").equalsIgnoreCase(valorTit)){
	
									posicion = k;
									break;
								}
							}
							
							if (posicion == 0) {
	
							
								Aplicacion.getMotor().anniadirRegistro("DOMICILIO");
								Aplicacion.getMotor().establecerPartida("TITDOMICILIO", valorTit);
							}
							
							
							Aplicacion.getMotor().establecerEstado("EXT", 0xff);
							Aplicacion.getMotor().establecerEstado("NAC", 0xff);				
							Aplicacion.getMotor().establecerEstado("CALLE", 0xff);
							Aplicacion.getMotor().establecerEstado("ZDOM1E", 0xff);
						}
						j++;
					}
				}
				i++;
			}
		}
	}
	
	
	
	
	
	/**
	 * Parses a number written with dots and/or a comma. When a comma is present, the digits after
	 * the first comma set the decimal count, which overrides iLongMaxParteDecimal. All dots and
	 * commas are then removed before calculaDoubleCadenaSinPuntuacion runs. Example: "1.234,56"
	 * gives 2 decimals and "123456", which becomes 1234.56. Example without a comma: "1.234" with
	 * max 2 gives 1234/100 = 12.34. Null or blank input gives 0.
	 */
	public double calculaDoubleCualquierCadena (String sCadenaOriginal, int iLongMaxParteDecimal) throws NumberFormatException, Exception {
		
		int iLongitudParteDecimal = iLongMaxParteDecimal;
		
		double doble = 0;
		
		if (sCadenaOriginal!=null && sCadenaOriginal.length()>0 && !"".equals(sCadenaOriginal.trim())) {
              
			
			if (sCadenaOriginal.indexOf(",")!=-1) {
				iLongitudParteDecimal = sCadenaOriginal.substring(sCadenaOriginal.indexOf(",") + 1, sCadenaOriginal.length()).length();
			}
			
			doble = calculaDoubleCadenaSinPuntuacion(sCadenaOriginal.replaceAll("\\.", "").replaceAll("\\,", ""), iLongitudParteDecimal);	
		}
		
		return doble;
	}

	
	

	
	
	
	
	
	
	/**
	 * Treats the string as digits with an implied decimal count. A leading "N" or "n" becomes a
	 * minus sign, and the parsed value is divided by 10^iLongitudParteDecimal. Example: "N12345"
	 * with 2 gives -12345/100 = -123.45. Null, blank or all-zero input gives 0. Text that is not
	 * numeric throws NumberFormatException from parseDouble.
	 */
	public double calculaDoubleCadenaSinPuntuacion (String sCadenaOriginal, int iLongitudParteDecimal) { 
		
		String sCadenaTratada = sCadenaOriginal;
		
		double doble = 0;
		
		if (sCadenaOriginal!=null && sCadenaOriginal.length()>0 && !"".equals(sCadenaOriginal.trim()) && !esCadenaTodoCeros(sCadenaOriginal)) {
		
			if (sCadenaTratada.substring(0,1).equalsIgnoreCase("N"))
				sCadenaTratada = "-" + sCadenaTratada.substring(1,sCadenaTratada.length());
			
			// iAux is an int, so it holds 10^n exactly only for n up to 9. A count of 0 or less
			// leaves the divisor at 1.
			int iAux = 1;
			if (iLongitudParteDecimal>0) {
				for (int i=0; i<iLongitudParteDecimal; i++) 
					iAux = iAux * 10;
			}
			
			doble = 0 + Double.parseDouble(sCadenaTratada);
			
			doble = doble / iAux;
		}
		
		return doble;
	}
	
	
	
	
	
	
	
	
	/**
	 * True when every character is '0'. An empty string also gives true because there is nothing
	 * to reject. A null argument throws at toCharArray, so callers check for null first.
	 */
	public boolean esCadenaTodoCeros(String sCadena) {
		
		boolean bRetorno = true;
		
		
		char[] caracteres = sCadena.toCharArray(); 

		for (int i=0; i < caracteres.length; i++) {	
			
			if ('0' != caracteres[i]) {
				
				return false;
			}
		}
		
		return bRetorno;
	}
	
	
	
	
	
	/**
	 * Null, the literal text "null", an empty string or whitespace alone all give "". Any other
	 * value is returned as is, without trimming.
	 */
	public String comprobarCadenaNula (String cadena) {
		
		String sCadenaSalida = "";
		
		if (cadena != null &&
			!"null".equals(cadena) &&
			cadena.length()>0) {
			
			if (cadena.trim().length()<1)
				return "";
			else
				return cadena;
		}
		
		return sCadenaSalida;
	}
	
	
	
	
	
	/**
	 * Null, empty, blank or all-zero NIF text becomes "". The null and length tests come first so
	 * esCadenaTodoCeros never receives null.
	 */
	public String comprobarNIFnulo (String cadena) {
		
		String sCadena = cadena;  
		
		if (cadena==null || cadena.length()<=0 || esCadenaTodoCeros(cadena) ||
			cadena.trim().equals(""))
			sCadena = "";
				
		return sCadena;
	}
	
	
	
	
	/**
	 * Returns "" for null, empty, blank or all-zero dates, and for text containing two spaces
	 * followed by a slash. Anything else goes through formateaFecha.
	 */
	public String comprobarFechaNula (String fecha) {
		
		String sCadenaSalida = fecha;
		
		if (fecha==null || fecha.length()<=0 || fecha.trim().length()==0 || 
			 esCadenaTodoCeros(fecha) || fecha.indexOf("  /")!=-1)
				return "";						
		else
			return formateaFecha(sCadenaSalida);
	}
	

	
	
	


	
	
	/**
	 * Derives a short record key from the start of a tag line. Tags that are null, shorter than 3,
	 * start with "//", or equal "0DDFF2014" or "999" give "". A first character of "1" gives "DI".
	 * A first character of "2" or "3" takes the letters that follow. Otherwise a physical-person
	 * NIF gives "DI", and any other tag takes its first three characters. Finally, a "DOM" key
	 * becomes "DEX" when characters 9 and 10 are "21".
	 */
	public String obtenerClave(String tag)	throws Exception {
				
		String sClave = "";		
		
		if (tag==null || tag.length()<3 || tag.startsWith("//") ||
			 tag.equals("0DDFF2014") || tag.equals("999")) 
			return sClave;
		
		FuncionesRentaComun fCDF = new FuncionesRentaComun();
	
		try {

				
				// The prefix tests run in this order, so a tag starting with "1" never reaches the
				// NIF check.
				if (tag.substring(0,1).equalsIgnoreCase("1")) {

					return "DI";
				}
			
				if (tag.substring(0,1).equalsIgnoreCase("2") ||
						 tag.substring(0,1).equalsIgnoreCase("3")) {
						
					
					String letra = "";
					
					if (tag.length() > 3){
						
						letra = tag.substring(1,4);
						
						// This is tag[3], the third of the three characters after the prefix.
						// Example: "2RTB..." keeps "RTB", while "2IP\t..." or "2IP5..." keeps
						// "IP". A tag of exactly three characters takes characters 1 and 2
						// directly.
						Character letraCaracter = letra.toCharArray()[2];
				
						// La clave es de dos letras si la tercera es un tabulador o un digito
						if(letraCaracter.equals('\t') || Character.isDigit(letraCaracter) == true)
							letra = letra.substring(0,2);
					}else{
						letra = tag.substring(1,3);
					}
					
				
					
					sClave = letra;

				} else {
				
					if (fCDF.esNifFisica(tag)) {	
		
						sClave = "DI";
						
						
					} else {
				
						
						// Example: "UR1..." keeps "UR" because the third character is a digit.
						// "DOM;..." keeps "DOM". "ABCD..." gives "" because the character after
						// three letters is also a letter.
						String letra = tag.substring(0,3);
						
						
						Character letraCaracter = letra.toCharArray()[2];
						
						if(letraCaracter.compareTo(new Character('\t')) == 0 || Character.isDigit(letraCaracter) == true)
							letra = letra.substring(0,2);					
						else if(tag.length() > 3){
							if(Character.isLetter(tag.toCharArray()[3])==true){
								letra = "";
							}
						}
						
						
						sClave = letra;
					

					}	
				}	
			
		} catch(ExceptionMotor ex) {
			
			ex.printStackTrace();
		}     
		
		// Example: a tag that yields "DOM" and has "21" at positions 9 and 10 is returned as
		// "DEX". Shorter DOM tags stay "DOM".
		if (sClave.equalsIgnoreCase("DOM") && tag.length()>10 && tag.substring(9,11).equals("21")) 	sClave = "DEX";
		
		return sClave;
	}


	/**
	 * Computes the child's age through the motor function diferenciaEnAnios, using ddMMyyyy
	 * strings. The default end date is 31 December of the ejercicio. If only sFallecido1 is set,
	 * the age runs to that date. If sFallecido2 is set, it counts only when it falls in the
	 * ejercicio and is not 31/12; then the age runs to it, or to the date picked by comparaFechas
	 * when both are set. Empty values must be passed as "", because a null would reach
	 * dameFechaFormat.
	 */
	public int calculaEdadEfectivaHijo(String sFechaNacimiento, String sFallecido1, String sFallecido2) throws Exception {
		
		int iEdad = 0;
		
		String sFechaNacimientoFormat    	   		= dameFechaFormat(sFechaNacimiento);
		// "3112" followed by the year is 31 December in the same ddMMyyyy form that
		// dameFechaFormat produces.
		Integer iEdadEfectiva               		= (Integer)Aplicacion.getMotor().ejecutarFuncion("diferenciaEnAnios",new Object[]{sFechaNacimientoFormat,"3112"+String.valueOf(Constantes.getEjercicio())});
		iEdad = iEdadEfectiva.intValue();
		String sFechaFallecido1Format = "";
		
		if ("".equals(sFallecido2)) {
			if (!"".equals(sFallecido1)) {
				sFechaFallecido1Format = dameFechaFormat(sFallecido1);
				iEdadEfectiva = (Integer)Aplicacion.getMotor().ejecutarFuncion("diferenciaEnAnios",new Object[]{sFechaNacimientoFormat,sFechaFallecido1Format});
				iEdad = iEdadEfectiva.intValue();
			}
		} else if (!"".equals(sFallecido2)) {
			
			String sFechaFallecido2Format = dameFechaFormat(sFallecido2);
			
			// In ddMMyyyy, characters 4 to 8 are the year and a "3112" prefix means 31 December.
			if (sFechaFallecido2Format.substring(4,8).equals(Constantes.getEjercicioString()) && 
				!sFechaFallecido2Format.startsWith("3112")) {
			
				if ("".equals(sFallecido1)) {
					iEdadEfectiva = (Integer)Aplicacion.getMotor().ejecutarFuncion("diferenciaEnAnios",new Object[]{sFechaNacimientoFormat,sFechaFallecido2Format});
					iEdad = iEdadEfectiva.intValue();
				} else if (!"".equals(sFallecido1)) {
					
					sFechaFallecido1Format = dameFechaFormat(sFallecido1);
					String auxFallecido1   = sFechaFallecido2Format;
					
					// When comparaFechas returns -1 the first death date is used. Any other result
					// keeps the second date.
					Integer compara = (Integer)Aplicacion.getMotor().ejecutarFuncion("comparaFechas", new Object[]{sFechaFallecido1Format, sFechaFallecido2Format});
					if (compara==-1)
						auxFallecido1 = sFechaFallecido1Format;
					
					iEdadEfectiva = (Integer)Aplicacion.getMotor().ejecutarFuncion("diferenciaEnAnios",new Object[]{sFechaNacimientoFormat,auxFallecido1});
					iEdad = iEdadEfectiva.intValue();
				}
			}
		}
		
		return iEdad;	
	}
	
	/**
	 * Converts "dd/MM/yyyy" or "yyyyMMdd" into "ddMMyyyy" by fixed positions, so "05/03/2010" and
	 * "20100305" both give "05032010". "" stays "". A null argument throws at indexOf.
	 */
	private String dameFechaFormat (String fecha) {
		
		String sFechaAux = "";
		
		if (fecha.indexOf("/")!=-1) {
			sFechaAux = fecha.substring(0,2) + fecha.substring(3,5) + fecha.substring(6,10);
		} else if (!"".equals(fecha)) {
			sFechaAux = fecha.substring(6,8) + fecha.substring(4,6) + fecha.substring(0,4);
		}
		
		return sFechaAux;
	}
	
	
	
	/**
	 * Drops the first character and parses the rest as an int, which removes leading zeros: "A007"
	 * gives "7". If the rest is empty, not numeric, or too large for an int, the error is printed
	 * and "" is returned.
	 */
	public String dameNumeroContadorAsDe (String nif) {
		
		String sNumeroNif = "";
		
		if (nif!=null && nif.length()>0) {
			String nifSolo = nif.substring(1);
			try {
				int iNumero  = Integer.parseInt(nifSolo);
				sNumeroNif = String.valueOf(iNumero); 
			} catch(Exception ex) {
				ex.printStackTrace();
			}
		}
		
		return sNumeroNif;
	}
	
	
	/**
	 * Type 1 builds "DF_NIF_" plus the member letter, giving DF_NIF_D, DF_NIF_C or DF_NIF_HR. Type
	 * 2 uses the fixed partidas DF_NIF_D, DPNIF_C or NIFHMEN. Any other type gives "". These match
	 * the partidas hayNifRepetidos reads for codigoTabla 1 and 2.
	 */
	public String damePartidaNif (Declarantes declarante, int tipoDynDDFF) {
		
		String partidaNif = "";
		
		if (tipoDynDDFF == 1) {
			
			String letra = dameLetraDeclarante(declarante);
			
			partidaNif = "DF_NIF_" + letra;
			
			
			
		} else if (tipoDynDDFF == 2){
			
			if (declarante.equals(Declarantes.Declarante)) {
				
				partidaNif = "DF_NIF_D";
			
			} else if (declarante.equals(Declarantes.Conyuge)) {
			
				partidaNif = "DPNIF_C";
				
			} else {
				
				partidaNif = "NIFHMEN"; 
			}
		}
		
		return partidaNif;
	}
	
	
	
	/**
	 * Anything that is neither Declarante nor Conyuge is treated as a child and gets "HR".
	 */
	public String dameLetraDeclarante (Declarantes declarante) {
		
		String letraDeclarante = "D";
		
		if (declarante.equals(Declarantes.Declarante)) {					
			letraDeclarante = "D";
		} else if (declarante.equals(Declarantes.Conyuge)) {					
			letraDeclarante = "C";
		} else {
			letraDeclarante = "HR";
		}
		
		return letraDeclarante;
	}
	
	
	/**
	 * 10 gives "D", 20 gives "C", any other value below 150 gives "HR" (so 40 and even 0 give
	 * "HR"), and 150 or more falls back to "D".
	 */
	public String dameLetraDeclarante(int id) {
		
		String letraDeclarante = "D";
		
		if (id == 10)			letraDeclarante = "D";
		
		else if (id == 20)		letraDeclarante = "C";
		
		else if (id < 150)		letraDeclarante = "HR";
		
		return letraDeclarante;
	}

	
	/**
	 * Splits a name into three slots after uppercasing it and turning commas into spaces.
	 * Particles recognised by esApellidoEspecial are joined to the following word to form groups.
	 * Slot 1 takes the first group. With three or more groups, slot 2 takes the second group and
	 * slot 0 the rest. Example: "GARCIA DE LA VEGA, JUAN" gives groups GARCIA, DE LA VEGA and
	 * JUAN, so [1]="GARCIA", [2]="DE LA VEGA", [0]="JUAN". The name needs at least one word that
	 * is not a particle.
	 */
	public String[] troceaNombre (String nombre) {
		
		String[] nombres = new String[] {"","",""};
		
		nombre = nombre.replace(",", " ");
		
		nombre = nombre.toUpperCase();
		
		List palabras = new ArrayList();
		int cont = 0;
		
		List grupo = new ArrayList();
		int contGrupo = 0;
		
		StringTokenizer st = new StringTokenizer(nombre, " ");	
		String token = "";
		
		while (st.hasMoreTokens()) {
			
			token   = st.nextToken();
			
			palabras.add(cont, token);
			cont++;
		}
		
		
		// Las particulas (DE, LA, ...) se agrupan con la palabra siguiente
		String sAux = "";
		for (int i=0; i<palabras.size(); i++) {
		
			String palabra = ((String)palabras.get(i)).trim();		
			sAux = sAux + palabra + " ";
			
			// A particle stays in sAux until a normal word closes the group. Particles at the very
			// end of the name never close a group, so they are dropped.
			if (!esApellidoEspecial(palabra)) {
				grupo.add(contGrupo, sAux);
				contGrupo++;
				sAux = "";
			}
		}
		

		String sApellidos = "";
		
		nombres[1] = ((String)grupo.get(0)).trim();
				
		// With fewer than three groups, slot 2 stays "". Example: "PEREZ JUAN" gives [1]="PEREZ"
		// and [0]="JUAN".
		if (contGrupo<3) {
			for (int i=1; i<contGrupo; i++) {
			
				sApellidos = sApellidos + ((String)grupo.get(i)).trim();
				
				if (i<contGrupo-1)
					sApellidos = sApellidos + " ";
			}
			nombres[0] = sApellidos;
			
		} else {
			nombres[2] = ((String)grupo.get(1)).trim();
			
			for (int i=2; i<contGrupo; i++) {
				
				sApellidos = sApellidos + ((String)grupo.get(i)).trim();
				if (i<contGrupo-1)
					sApellidos = sApellidos + " ";
			}
			nombres[0] = sApellidos;
		}
		
		return nombres;
	}

	
	
	
	/**
	 * "1" and "2" become "Contribuyente 1" and "Contribuyente 2". Any other value, including null,
	 * is returned unchanged.
	 */
	public String dameVinculacionASCstring (String valorAS) {
		
		String sValorASCstring = "";
		
		if (valorAS!=null && valorAS.length()>0 && (valorAS.equals("1") || valorAS.equals("2")))
			sValorASCstring = "Contribuyente " + valorAS;
		else
			return valorAS;
		
		return sValorASCstring;
	}
	
	
	/**
	 * Maps "0", " " and "" to "A", and "1" to "4" to "B" to "E". Other values pass through
	 * unchanged, and null gives "".
	 */
	public String dameLetraVinculacionDe(String valorCampoVinculacion) {
		
		String sValorCampoVinculacion = "";
		
		if (valorCampoVinculacion!=null) {
			
			
			sValorCampoVinculacion = valorCampoVinculacion;
			
			if (valorCampoVinculacion.equalsIgnoreCase("0") ||
				valorCampoVinculacion.equalsIgnoreCase(" ") ||
				valorCampoVinculacion.equalsIgnoreCase(""))
					sValorCampoVinculacion = "A";
			else if (valorCampoVinculacion.equalsIgnoreCase("1"))
				sValorCampoVinculacion = "B";
			else if (valorCampoVinculacion.equalsIgnoreCase("2"))
				sValorCampoVinculacion = "C";
			else if (valorCampoVinculacion.equalsIgnoreCase("3"))
				sValorCampoVinculacion = "D";
			else if (valorCampoVinculacion.equalsIgnoreCase("4"))
				sValorCampoVinculacion = "E";
		}
		
		return sValorCampoVinculacion;
	}
	
	/**
	 * Normalises a province name by substring search. The first test that matches wins, in the
	 * order written. The search is case-sensitive, so the input is expected in uppercase, and a
	 * null name throws.
	 */
	public String dameProvinciaNombreOK (String nombre) {
		
		String sOKProvNombre = nombre;
		
		
		if (nombre.indexOf("CORU")!=-1) {
			sOKProvNombre = "CORUÑA, A";
		} else	if (nombre.indexOf("PALMAS")!=-1) {
			sOKProvNombre = "PALMAS, LAS";
		} else	if (nombre.indexOf("RIOJA")!=-1) {
			sOKProvNombre = "RIOJA, LA";
		} else if (nombre.indexOf("TENERIFE")!=-1) {
			sOKProvNombre = "S. C. TENERIFE";
		} else if (nombre.indexOf("BALEAR")!=-1) {
			sOKProvNombre = "ILLES BALEARS";
		} else if (nombre.indexOf("VALENCIA")!=-1) {	
			sOKProvNombre = "VALENCIA/VALENCIA";
		} else if (nombre.indexOf("ALICANTE")!=-1 || nombre.indexOf("ALACANT")!=-1) {	
			sOKProvNombre = "ALICANTE/ALACANT";
		} else if (nombre.indexOf("CASTELLON")!=-1 || nombre.indexOf("CASTELLO")!=-1) {	
			sOKProvNombre = "CASTELLON/CASTELLO";
		} else if (nombre.indexOf("ALAVA")!=-1 || nombre.indexOf("ARABA")!=-1) {	
			sOKProvNombre = "ARABA/ALAVA";
		}
		
		
		return sOKProvNombre;
	}

	
	
	
	
	/**
	 * Appends "%" to an integer string: "05" gives "5%". Null, empty or text that already has "%"
	 * is returned unchanged. Text that is not an integer, such as "5,5", prints the error and is
	 * also returned unchanged.
	 */
	public String formateaPorcentaje (String sPorcentaje) {
		
		String sPorcentajeOK = sPorcentaje;
		
		if (sPorcentaje!=null && sPorcentaje.length()>0 && sPorcentaje.indexOf('%')==-1) {
		
			sPorcentajeOK = sPorcentaje;
			int valor = -1;
			
			try {
				valor = Integer.parseInt(sPorcentaje);
				sPorcentajeOK = String.valueOf(valor) + "%"; 
			} catch(Exception ex) {
				ex.printStackTrace();
			}
		}
		
		return sPorcentajeOK;
	}

	
	
	
	

	
	
	/**
	 * Formats a digit string with an implied decimal count in the es_ES style, with dot grouping
	 * and a comma decimal. A leading N means a negative value. Example: "N123456" with 2 gives
	 * -1234.56, which is printed as "-1.234,56". The value is rounded to two places by fr.redondea
	 * whatever decimales is. On any failure the text is returned, after the N replacement has
	 * already been applied.
	 */
	public String formateaNumeros (String aux, int decimales){
		
		String result = aux;
		
		try {

			
            if (aux.substring(0,1).equalsIgnoreCase("N"))
                aux = "-" + aux.substring(1,aux.length());
                              	
			double importe = 0 + Double.parseDouble(aux);
	
			String df = "";
			Locale locale = new Locale("es", "ES");
	        DecimalFormatSymbols separadoresPersonalizados = new DecimalFormatSymbols(locale);
			                     
	        long decimalesNumber = 1;
			// DecimalFormat uses the last grouping interval in the pattern, so thousands are
			// grouped in threes. Each decimal adds one "0" after the point, and the divisor grows
			// by ten.
			String patronParteEntera = "#,###,###,##0";
	        
			if (decimales>0)
				patronParteEntera = patronParteEntera + ".";
			
			for(int j=1;j<=decimales;j++){
				decimalesNumber = decimalesNumber * 10;
				patronParteEntera = patronParteEntera + "0"; 
			}
			importe = fr.redondea(importe/decimalesNumber, 2);
			
			df = new DecimalFormat(patronParteEntera,separadoresPersonalizados).format(importe);
			result = df;

		} catch (Exception e) {
			result = aux;
		}
		
		return result;
	}
	
	
	
	
	/**
	 * Turns a plain decimal such as "1234.5" into table text. The decimal part is padded to two
	 * digits, so "1234.5" becomes "123450", which formateaNumeros renders as "1.234,50". More than
	 * two decimals are first rounded HALF_UP, so "1.005" becomes "1.01" and then "1,01". Without a
	 * dot there are zero decimals, so "1234" gives "1.234". Blank, null or "null" input gives "".
	 */
	public String formateaDoubleParaTableModel (String aux) throws NumberFormatException{
		
		                                                                                                            
		if (    "".equals(comprobarCadenaNula(aux))    )	
			return "";
		
		String result = aux;
		int nPos = -1;
		String parteEntera = "";
		String parteDecimal = "";
		int nDecimales = 0;
			
		nPos = result.indexOf('.');
			                                                                                                                                                                                                                                                                                                                                                                                                          
		if (nPos != -1) {
			
			parteEntera = result.substring(0, nPos);
			parteDecimal = result.substring(nPos+1, result.length());
			                                                                                                                                                                         
			nDecimales = parteDecimal.length();
			
			if (nDecimales == 1) {               
				parteDecimal = parteDecimal+"0";
				nDecimales = 2;                    
			}
			else{
				if (nDecimales > 2) {
					
					// The substring covers the whole input. After rounding to scale 2 the
					// recursive call always sees at most two decimals, so it stops after one step.
					return formateaDoubleParaTableModel(new BigDecimal(aux.substring(0,parteEntera.length()+nDecimales+1)).setScale(2, RoundingMode.HALF_UP).toPlainString());
				}
			}
			result = parteEntera + parteDecimal;
		}
	       
		return formateaNumeros(result,nDecimales);
	}
	
	
	
	
	
	
	/**
	 * Accepts yyyyMMdd with no slash, dd/MM/yyyy with the slash at index 2, or yyyy/MM/dd with the
	 * slash at index 4, and returns dd/MM/yyyy. Example: "20140315" and "2014/03/15" both give
	 * "15/03/2014". Any other slash position, null, blank or all-zero input gives "".
	 */
	public String formateaFecha (String cadena) {
		
		String strRetorno = "";
		String strDia = "", strMes = "", strAnno = "";
		
		if (null==cadena)
			return "";
		
		int position = -1;
		position = cadena.indexOf("/");
		
		if (esCadenaTodoCeros(cadena))
			return "";
		
		if (cadena.equals("") || cadena.trim().equals(""))
			return strRetorno;
		
		if (position == -1) {
			strAnno = cadena.substring(0,4);
			strMes  = cadena.substring(4,6);
			strDia  = cadena.substring(6,8);
		}
		else if (position == 2) {
			strAnno = cadena.substring(6,10);
			strMes  = cadena.substring(3,5);
			strDia = cadena.substring(0,2);
		}
		else if (position == 4) {
			strAnno = cadena.substring(0,4);
			strMes  = cadena.substring(5,7);
			strDia  = cadena.substring(8,10);
		}
		else
			return strRetorno;
		
		strRetorno = strDia + "/" + strMes + "/" + strAnno;
		return strRetorno;
	}
	
	
	/**
	 * In the given member's declaration, returns the slot after the run of filled ZTnDLG partidas
	 * that starts at slot 1. An empty slot stops the count even if later slots are filled.
	 * Example: slots 1 and 2 filled and 3 empty gives 3; all eight filled gives -1. The original
	 * declaration is switched back only when the method returns normally.
	 */
	public int dameIndiceSiguienteInmueble (Declarantes declarante) throws Exception {
		
		Declarantes declaracionOriginal = null; 
		
		try {
			
			declaracionOriginal = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
				
		fr.irDeclaracion(declarante);
			  
		int i=1;
		
		String sAux00 = Aplicacion.getMotor().obtenerPartidaString("ZT1DLG");
		String sAux01 = Aplicacion.getMotor().obtenerPartidaString("ZT2DLG");
		String sAux02 = Aplicacion.getMotor().obtenerPartidaString("ZT3DLG");
		String sAux03 = Aplicacion.getMotor().obtenerPartidaString("ZT4DLG");
		String sAux04 = Aplicacion.getMotor().obtenerPartidaString("ZT5DLG");
		String sAux05 = Aplicacion.getMotor().obtenerPartidaString("ZT6DLG");
		String sAux06 = Aplicacion.getMotor().obtenerPartidaString("ZT7DLG");
		String sAux07 = Aplicacion.getMotor().obtenerPartidaString("ZT8DLG");

	    // -1 si los ocho inmuebles estan ocupados
	    if (sAux00.length()>0){ 
	    	i=2; 
		    if (sAux01.length()>0){ 
		    	i=3; 
			    if (sAux02.length()>0){ 
			    	i=4; 
			    	if (sAux03.length()>0){ 
			    		i=5; 
					    if (sAux04.length()>0){ 
					    	i=6;
					    	if (sAux05.length()>0){ 
					    		i=7; 
								if (sAux06.length()>0){ 
									i=8; 
									if (sAux07.length()>0){ 
										i=-1; 
									}
								}
						    }
					    }	
			    	}
			    }
		    }
	    }
	    
	    fr.irDeclaracion(declaracionOriginal);
	    	    
	    return i;
	}
	
	
	/**
	 * Returns true when the D and C NIFs are equal (compared ignoring case), when any non-empty
	 * child NIF appears twice, or when the D or C NIF is among the child NIFs. Table 1 reads
	 * DF_NIF_HR from the desktop children table. Table 2 reads NIFHMENDLG from the minors rows and
	 * then NIFHMAYDLG from RWHIJOSMAYOR18. Any other table code prints an error and returns false.
	 */
	public boolean hayNifRepetidos(int codigoTabla) throws Exception {
		
		String sNif_D = "";
		String sNif_C = "";
		
		String sPartidaDf_as_NIF = "";
		String sPartidaDf_as_NIF_C = "";
		
		if (codigoTabla==1) {
			sPartidaDf_as_NIF = "DF_NIF_D";
			sPartidaDf_as_NIF_C = "DF_NIF_C";
		} else if (codigoTabla==2) {
			sPartidaDf_as_NIF = "DF_NIF_D";
			sPartidaDf_as_NIF_C = "DPNIF_C";
		}
		
		sNif_D = Aplicacion.getMotor().obtenerPartidaString(sPartidaDf_as_NIF);
		sNif_C = Aplicacion.getMotor().obtenerPartidaString(sPartidaDf_as_NIF_C);
		
		// An empty spouse NIF is replaced by a marker text, so an empty D NIF and an empty C NIF
		// are not reported as equal.
		if (sNif_C.equals(""))
			sNif_C = "NIF_C_VACIO";
		
		
		if (sNif_D.equalsIgnoreCase(sNif_C))
			return true;
		
		List listResults = new ArrayList();
		String sResult = "";
		
		if (codigoTabla==1) {
			
			String sPrefijo = "DF_NIF_HR";
			String sNombreTabla = DatosGlobalesDF.getNombreTablaHRescritorio();
			for (int i = 1; i <= Aplicacion.getMotor().recordCount(sNombreTabla); i++) {
				Aplicacion.getMotor().move(sNombreTabla, i);
				sResult = "";
				sResult = Aplicacion.getMotor().obtenerPartidaString(sPrefijo);
				listResults.add(sResult);
			}
					
			// Every ordered pair of rows is compared. Empty NIFs are skipped, so blank child rows
			// never count as repeats.
			for (int i=0; i<listResults.size(); i++) {
				String strA = (String)listResults.get(i);
				for (int j=0; j<listResults.size(); j++) {
					if (i==j) continue;
					if (!"".equals(strA) && strA.equals(listResults.get(j)))
						return true;
				}
			}			
		} else if (codigoTabla==2) {
			String sPrefijo = "NIFHMEN" + "DLG";
			String sNombreTabla = DatosGlobalesDF.getNombreTablaMenoresWeb();
			for (int i = 1; i <= Aplicacion.getMotor().recordCount(sNombreTabla); i++) {
				Aplicacion.getMotor().move("RWHIJOSMENOR18", i);
				sResult = "";
				sResult = Aplicacion.getMotor().obtenerPartidaString(sPrefijo);
				listResults.add(sResult);
			}
			
			for (int i=0; i<listResults.size(); i++) {
				String strA = (String)listResults.get(i);
				for (int j=0; j<listResults.size(); j++) {
					if (i==j) continue;
					if (!"".equals(strA) && strA.equals(listResults.get(j)))
						return true;
				}
			}
			
			
			
			sPrefijo = "NIFHMAY" + "DLG";
			sNombreTabla = "RWHIJOSMAYOR18";
			for (int i = 1; i <= Aplicacion.getMotor().recordCount(sNombreTabla); i++) {
				Aplicacion.getMotor().move("RWHIJOSMAYOR18", i);
				sResult = "";
				sResult = Aplicacion.getMotor().obtenerPartidaString(sPrefijo);
				listResults.add(sResult);
			}
			
			// listResults still holds the minors' NIFs, so this pass finds repeats among the older
			// children and also across both groups.
			for (int i=0; i<listResults.size(); i++) {
				String strA = (String)listResults.get(i);
				for (int j=0; j<listResults.size(); j++) {
					if (i==j) continue;
					if (!"".equals(strA) && strA.equals(listResults.get(j)))
						return true;
				}
			}
			
		} else {
			System.out.println("ERROR!!! Modo de traslado no establecido");
			return false;
		}			

		// Unlike the D against C test, these lookups are case-sensitive.
		if (!"".equals(sNif_D) && listResults.contains(sNif_D))
			return true;
		
		if (!"".equals(sNif_C) && listResults.contains(sNif_C))
			return true;
		
		
		

		
		return false;
	}
	
	
	/**
	 * Returns true when the trimmed, uppercased word is one of the listed particles, so "de" or "
	 * Del " both count.
	 */
	public boolean esApellidoEspecial (String palabra) {
		
		boolean bEspecial = false;
		
		palabra = palabra.trim().toUpperCase();
		
		if (palabra.equals("DEL") ||
			palabra.equals("LAS") ||
			palabra.equals("DE") ||
			palabra.equals("LA") ||
			palabra.equals("EL") ||
			palabra.equals("LOS") ||
			palabra.equals("SA") ||
			palabra.equals("SAN") ||
			palabra.equals("CON") ||
			palabra.equals("SIN") ||
			palabra.equals("Y"))
			return true;
		
		return bEspecial;
	}
	
	
	


	/**
	 * Tests the text of column 0, so both a Boolean cell and the string "true" count as marked. A
	 * null cell throws.
	 */
	public boolean estaMarcado(DefaultTableModel dtm, int iFila) {
		
		boolean bMarcado = false;
		
		if (dtm.getValueAt(iFila, 0).toString().indexOf("true")!=-1)
			bMarcado = true;
	
		return bMarcado;
	}

	/**
	 * Returns false when any row's column 0 text contains "false". Rows with neither word count as
	 * marked, and an empty model gives true.
	 */
	public boolean todasFilasMarcadas(DefaultTableModel dtm) {
		
		boolean bMarcado = true;
		
		for (int iFila=0; iFila<dtm.getDataVector().size(); iFila++) {
		
			if (dtm.getValueAt(iFila, 0).toString().indexOf("false")!=-1)
				bMarcado = false;
		}
		
		return bMarcado;
	}
	
	/**
	 * Returns false when any row's column 0 text contains "true". An empty model gives true.
	 */
	public boolean todasFilasDesMarcadas(DefaultTableModel dtm) {
		
		boolean bMarcado = true;
		
		for (int iFila=0; iFila<dtm.getDataVector().size(); iFila++) {
		
			if (dtm.getValueAt(iFila, 0).toString().indexOf("true")!=-1)
				bMarcado = false;
		}
		
		return bMarcado;
	}
	
	public boolean[] devuelveTodosDesmarcados(int iSize) {
		
		boolean[] aBooleanos = new boolean[iSize];
		
		for (int i=0; i<iSize; i++)
			aBooleanos[i] = false;
		
		return aBooleanos;
	}
	
	public boolean[] devuelveTodosMarcados(int iSize) {
		
		boolean[] aBooleanos = new boolean[iSize];
		
		for (int i=0; i<iSize; i++)
			aBooleanos[i] = true;
		
		return aBooleanos;
	}
	
	public int cuantosMarcados(boolean[] abMarcados) {
		
		int iMarcados = 0;
		
		for (int i=0; i<abMarcados.length; i++) {
			
			if (abMarcados[i]) iMarcados++;
		}
		
		return iMarcados;
	}
	
	/**
	 * A null array counts as having nothing marked.
	 */
	public boolean hayAlgunMarcado(boolean[] abMarcados) {
		
		boolean bAlgunMarcado = false;
		
		if (null==abMarcados) return bAlgunMarcado;
		
		for (int i=0; i<abMarcados.length; i++) {
			
			if (Boolean.valueOf(abMarcados[i])) {
				return true;
			}
		}
		
		return bAlgunMarcado;
	}
	
	
	/**
	 * Counts distinct values in column 1 among the marked rows. Example: three marked rows with
	 * NIFs A, B, A give 2. iNumMarcados must equal the number of true flags (as from
	 * cuantosMarcados). abMarcados must be at least as long as ficheros, and ficheros must not be
	 * empty because the row width comes from ficheros[0].
	 */
	public int cuantosFIEsMarcadosDistintoNIF(String[][] ficheros, boolean[] abMarcados, int iNumMarcados) {
	
		
		int sol = 0;
		
		String[][] aux = new String[iNumMarcados][ficheros[0].length];
		
		int iAux = 0;
		
		for (int i=0; i<ficheros.length; i++) {

			if (abMarcados[i]) {
				aux[iAux] = ficheros[i];
				iAux++;
			}
		}
		
		List listNifes = new ArrayList();
		
		for (int i=0; i<aux.length; i++) {
		
			String nif = aux[i][1];
			
			if (!listNifes.contains(nif)) {
				listNifes.add(nif);
				sol++;
			}
		}
			
		return sol;
	}
	
	
	/**
	 * "PR" gives "1", "US" gives "2", any other non-blank code gives "4", and null or blank gives
	 * "".
	 */
	public String dameDigitoCodigoDerechoUrbana (String ct) {
		
		String res = "";
		
		if (ct!=null && ct.length()>0 && ct.trim().length()>0) {
			
			if (ct.equals("PR"))
				res = "1";
			else if (ct.equals("US"))
				res = "2";
			else 
				res = "4";
		}
		
		
		return res;
	}

	
	/**
	 * Codes "1" to "7" give "n.- " followed by the description. "0", null or empty give "". Any
	 * other code is returned unchanged.
	 */
	public String dameCadenaOpcionMarcadaVentanaUrbana (String opcionMarcada) {
		
		String opcionMarcadaString = "";
		
		if (!"0".equals(opcionMarcada) && opcionMarcada!=null && opcionMarcada.length()>0) {
			String des = "";
			if (opcionMarcada.equalsIgnoreCase("1"))
				des = "Arrendamiento";
			else if (opcionMarcada.equalsIgnoreCase("2"))
				des = "A disposición de sus titulares";
			else if (opcionMarcada.equalsIgnoreCase("3"))
				des = "A disposición de sus titulares y arrendado";
			else if (opcionMarcada.equalsIgnoreCase("4"))
				des = "Arrendamiento como inmueble accesorio";
			else if (opcionMarcada.equalsIgnoreCase("5"))
				des = "A disposición de sus titulares y arrendado como inmueble accesorio";
			else if (opcionMarcada.equalsIgnoreCase("6"))
				des = "Vivienda en la que, en los casos de separación o divorcio, residen los hijos y el otro progenitor";
			else if (opcionMarcada.equalsIgnoreCase("7"))
				des = "Afecto a actividades económicas";
			else
				return opcionMarcada;
			
			opcionMarcadaString = opcionMarcada + ".- "+des;
		}
		
		return opcionMarcadaString;
	}
	
	
	/**
	 * Number of extra fields for a record key: 1 for the keys in the first list, 21 for UR, 4 for
	 * PH, and -1 for any other key, including null.
	 */
	public int cuantosCamposExtraTieneLaClave(String clave){
		
		if (("RTB".equals(clave)) || ("RTC".equals(clave)) || ("IP".equals(clave)) || ("LT".equals(clave)) || ("REG".equals(clave)) || 
			("RI".equals(clave)) || ("EAA".equals(clave)) || ("EAD".equals(clave)) || ("DN".equals(clave))) {
			return 1;
		} else if ("UR".equals(clave)){
			return 21;
		} else if ("PH".equals(clave)){
			return 4;
		} 
		
		return -1;
		
	}
	
	
	/**
	 * Two rows are the same property when their column 1 values are equal. A null value in the
	 * first row throws.
	 */
	public boolean esMismoMismoInmueble(String[] aInm1, String[] aInm2) {
	                    
		
		String guid1 = aInm1[1];
		String guid2 = aInm2[1];
		
		if (guid1.equals(guid2)) return true;
		
		return false;
	}
	
	 /**
	  * The component tree is refreshed before the buttons are measured, so AEATHerramientas sizes
	  * them with the current look and feel.
	  */
	 public void igualaTamanoBotones (Component comp, JButton... botonesAIgualar) {

	        SwingUtilities.updateComponentTreeUI(comp);

	        List lBotones = new ArrayList();

	        for (int i=0; i<botonesAIgualar.length; i++) lBotones.add(botonesAIgualar[i]);

	        AEATHerramientas.dimensionaBotones(lBotones);      
	}
	
	 
	 
	/**
	 * Collects NIFs in a fixed order: DPNIF_D when 10 is listed, DPNIF_C when 20 is listed, then
	 * NIFHR for each child code from 30 to 99 in ascending order. Codes outside these values are
	 * ignored. Duplicate codes in the list add only one NIF each, because the loop tests contains
	 * once per code.
	 */
	public ArrayList<String> dameListaNifes (ArrayList<Integer> declarantes) throws Exception {
		
		ArrayList<String> listaNifes = new ArrayList<String>();
		
		if (declarantes.contains(10))
			listaNifes.add(Aplicacion.getMotor().obtenerPartidaString("DPNIF_D"));
		
		if (declarantes.contains(20))
			listaNifes.add(Aplicacion.getMotor().obtenerPartidaString("DPNIF_C"));
		
			long clave = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");
			
			for (int i=30; i<100; i++) {
				
				if (declarantes.contains(i)) {
					// Code 30 is row 1, 40 row 2, and so on.
					Aplicacion.getMotor().move("DESCENDIENTESRENTAS",(i-20)/10);
					// Integer division maps every code from 30 to 39 to row 1. For example, 35
					// gives (35-20)/10 = 1.
					listaNifes.add(Aplicacion.getMotor().obtenerPartidaString("NIFHR"));
				}
			}
			
			// Se restaura el registro activo de la tabla de descendientes
			Aplicacion.getMotor().move("DESCENDIENTESRENTAS",clave);

	
		return listaNifes;
	}
	

	/**
	 * Expects dd/MM/yyyy. Returns true when the year is the ejercicio and the date is not 31/12.
	 * "" gives false, while other text shorter than 10 characters throws.
	 */
	public boolean esFechaFallecimientoEnEjercicio(String originalDateOfFallView) {
		
		if ("".equals(originalDateOfFallView)) return false;
		 	
		if (originalDateOfFallView.substring(6,10).equals(Constantes.getEjercicioString()) &&
				 		 				 !originalDateOfFallView.startsWith("31/12"))
					return true;
		
		return false;
	}
	
	/**
	 * Linear search of the auxiliary table RWCOMAUTOE for the first entry whose value equals
	 * cadena ignoring case. Returns that entry's field name, or "" when no entry matches.
	 */
	public static String dameCodigoComunidadAutonoma(String cadena) throws MtrrException,Exception {
		
		String sCodigo = "";
		String sNombre = "";
		
		ArrayList<TipoDatosCampoValor> aTableFicherosAuxiliares  = new ArrayList<TipoDatosCampoValor>();
		aTableFicherosAuxiliares = (ArrayList<TipoDatosCampoValor>) (ArrayList) Aplicacion.getMotor().getTablaFicherosAuxiliares("RWCOMAUTOE")	;
		
		for (TipoDatosCampoValor tdcv: aTableFicherosAuxiliares){
			
			sNombre = tdcv.getValor();
			
			if (sNombre.equalsIgnoreCase(cadena)){
				sCodigo = tdcv.getNombreCampo();
				break;
			}
		}
		
		
		return sCodigo;
		
	}
	
	
	public boolean hayDatosFiscalesIncorporados() throws Exception {
		// Only an empty DF_DATOS_SI partida counts as "not incorporated".
		if (!"".equals(Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_SI")))
			return true;
		else
			return false;
	}
	
	public boolean hayDatosFiscalesNoIncorporados() throws Exception {
		// Only an empty DF_DATOS_NO partida gives false.
		if (!"".equals(Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_NO")))
			return true;
		else
			return false;
	}
	
	// Busca hacia atras el primer numero de hijo cuya partida HIJOn no existe
	public int dameNumeroHijoQueToca (int codigo) throws Exception {
		
		if (codigo==30) 
			return 1;
		else {
			// Example: code 50 gives number 3. If HIJO3 exists, the search moves to code 40 and
			// number 2. Code 30 returns 1 without checking HIJO1.
			int numero = (codigo/10)-2;
			String partida = "HIJO"+String.valueOf(numero);
			boolean estaEnUso = Aplicacion.getMotor().existsPtr(partida);
			if (!estaEnUso)
				return numero;
			else
				return (dameNumeroHijoQueToca(codigo-10));
		}
		
	}
}
