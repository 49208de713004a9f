package es.selbezo.pare.re11.motor;
import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.motorreglas.Motor.IValidador;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLogger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador {
	
	private Map<String, Double> sumatoriosDeclarante = new HashMap<String, Double>();
	private Map<String, Double> sumatoriosConyuge = new HashMap<String, Double>();
	private Map<String, Double> sumatoriosHijo1 = new HashMap<String, Double>();
	private Map<String, Double> sumatoriosHijo2 = new HashMap<String, Double>();
	private Map<String, Double> sumatoriosConjunta = new HashMap<String, Double>();

	private Map<String, Integer> contadoresDeclarante = new HashMap<String, Integer>();
	private Map<String, Integer> contadoresConyuge = new HashMap<String, Integer>();
	private Map<String, Integer> contadoresHijo1 = new HashMap<String, Integer>();
	private Map<String, Integer> contadoresHijo2 = new HashMap<String, Integer>();
	private Map<String, Integer> contadoresConjunta = new HashMap<String, Integer>();

	private boolean bMULTIPLE = false;
	private boolean bPARTOMU = false;
	private int nHDISD = 0;	
	private int nHDISC = 0;	
	private int nHDISDA = 0;	
	private int nHDISCA = 0;
	private int nHDIS65D = 0;	
	private int nHDIS65C = 0;	
	private int nHDIS65DA = 0;	
	private int nHDIS65CA = 0;
	private int iNUMEROA = 0;
	private int iNUMEROD = 0;
	private int iNUMEROC = 0;
	private int contadorMINUS3d = 0;
	private int contadorMINUS3c = 0;
	private int numHijosMenoresDe4R80083 = 0;
	private int numHijosMenoresDe4YOtrosNo1R800083 = 0;
	private int numHijosR80084DevolOtrsVincuA = 0;
	private int numHijosR80084DevolOtrsVincuD = 0;
	private int numHijosR80084DevolOtrsVincuC = 0;
	private int numHijosDerechoAyudaDomestica = 0;
	private int numHijos4R80093Individual = 0;
	private int numHijos4R80093Conjunta = 0;
	private int numHijosNacidosEnEjercicio = 0;
	private int numHijosAdoptadosEnEjercicio = 0;
	private int numTotalDeHijos = 0;
	private int numHijosMenoresDe4Anyos = 0;
	private boolean bPARTOM = false;	
		
	private IMotor motor;
	FuncionesRenta funcrenta;
	
	public boolean existePuntero(Declarantes declarante) {
		
		// The declarant counts as present under either pointer name, matching switchMotor(String),
		// which treats "Default" and "Declarante" alike.
		if (declarante == Declarantes.Declarante)
			return getMotor().existsPtr("DEFAULT") || getMotor().existsPtr("DECLARANTE");
		else if (declarante == Declarantes.Conyuge)
			return getMotor().existsPtr("CONYUGE");
		else if (declarante == Declarantes.Hijo1)
			return getMotor().existsPtr("HIJO1");
		else if (declarante == Declarantes.Hijo2)
			return getMotor().existsPtr("HIJO2");
		else if (declarante == Declarantes.UnidadFamiliar)
			return getMotor().existsPtr("CONJUNTA");
		else
			return false;
		
	}
	
	public static int switchMotor (String nombreMotor) {
		
		// The comparison ignores case; a null name throws NullPointerException instead of
		// returning -1.
		if (nombreMotor.equalsIgnoreCase("Declarante") || nombreMotor.equalsIgnoreCase("Default"))
			return 0;
		else if (nombreMotor.equalsIgnoreCase("Conyuge"))
			return 1;
		else if (nombreMotor.equalsIgnoreCase("Hijo1"))
			return 2;
		else if (nombreMotor.equalsIgnoreCase("Hijo2"))
			return 3;
		else if (nombreMotor.equalsIgnoreCase("Conjunta"))
			return 4;
		else
			return -1;
		
	}
	
	public static int switchMotor (Declarantes declarante) {
		
		if (declarante == Declarantes.Declarante)
			return 0;
		else if (declarante == Declarantes.Conyuge)
			return 1;
		else if (declarante == Declarantes.Hijo1)
			return 2;
		else if (declarante == Declarantes.Hijo2)
			return 3;
		else if (declarante == Declarantes.UnidadFamiliar)
			return 4;
		else
			return -1;
		
	}
	
	/**
	 * Maps 0..4 back to a Declarantes value, but only when the motor reports that person exists;
	 * an absent person, or any other number, gives null, so callers must handle null.
	 */
	private Declarantes switchOrdinalMotor (int ordinal) {
		
		switch (ordinal) {
		case 0:	return Declarantes.Declarante;
		case 1:	if (FuncionesRenta.isBConyuge(motor)) return Declarantes.Conyuge; else return null;
		case 2:	if (FuncionesRenta.isBHijo1(motor)) return Declarantes.Hijo1; else return null;
		case 3:	if (FuncionesRenta.isBHijo2(motor)) return Declarantes.Hijo2; else return null;
		case 4:	if (FuncionesRenta.isBConjunta(motor)) return Declarantes.UnidadFamiliar; else return null;
		default:
				return null;
		}
		
	}
	
	private Integer obtenerContadorHashMapDeMotor(Declarantes declarante, String clave) {
		
		switch(switchMotor(declarante)) {
			case 0:	return contadoresDeclarante.get(clave);
			case 1: return contadoresConyuge.get(clave);
			case 2: return contadoresHijo1.get(clave);
			case 3: return contadoresHijo2.get(clave);
			case 4: return contadoresConjunta.get(clave);
			// Any value that switchMotor does not recognise gives a count of 0, whereas a known
			// person with a missing key gives null from the map.
			default:return 0;
		}
		
	}
	
	private Double obtenerSumatorioHashMapDeMotor(Declarantes declarante, String clave) {
		
		switch(switchMotor(declarante)) {
		case 0:	return sumatoriosDeclarante.get(clave);
		case 1: return sumatoriosConyuge.get(clave);
		case 2: return sumatoriosHijo1.get(clave);
		case 3: return sumatoriosHijo2.get(clave);
		case 4: return sumatoriosConjunta.get(clave);
		// As with the counters: an unknown person gives 0.0, while a known person without the key
		// gives null.
		default:return 0.0;
		}
		
	}
	
	private void establecePropiedadHashMapDeMotor(int motor, String clave, Double valor) {
		
		switch(motor) {
		case 0:	sumatoriosDeclarante.put(clave, valor); break;
		case 1: sumatoriosConyuge.put(clave, valor); break;
		case 2: sumatoriosHijo1.put(clave, valor); break;
		case 3: sumatoriosHijo2.put(clave, valor); break;
		case 4: sumatoriosConjunta.put(clave, valor); break;
		// Negative or unknown indexes are ignored silently, so nothing is stored.
		default: break;
		}
		
	}
	
	private void establecePropiedadHashMapDeMotor(int motor, String clave, Integer valor) {
		
		switch(motor) {
		case 0:	contadoresDeclarante.put(clave, valor); break;
		case 1: contadoresConyuge.put(clave, valor); break;
		case 2: contadoresHijo1.put(clave, valor); break;
		case 3: contadoresHijo2.put(clave, valor); break;
		case 4: contadoresConjunta.put(clave, valor); break;
		default: break;
		}
		
	}
	
	private boolean descendienteConDatos(String fechaAdopcion, String fechaNacimiento, String vinculacion, String otras, int edadh, String nomh, String ape1, String ape2, String nifh) {
		
		String fechaAdopcionSinCero = fechaAdopcion; 
		String fechaNacimientoSinCero = fechaNacimiento;
		
		// The all-zero and blank separator forms all count as "no date", so a child with only
		// placeholder dates and no other field is treated as empty.
		if (fechaAdopcion.equals("00000000") || fechaAdopcion.equals("00-00-0000")
			|| fechaAdopcion.equals("00/00/0000") || fechaAdopcion.equals(" - - -") || fechaAdopcion.equals(" / / /"))
			fechaAdopcionSinCero = "";
		if (fechaNacimiento.equals("00000000") || fechaNacimiento.equals("00-00-0000")
			|| fechaNacimiento.equals("00/00/0000") || fechaNacimiento.equals(" - - -") || fechaNacimiento.equals(" / / /"))
				fechaNacimientoSinCero = "";
		
		// A child is discarded only when every date, link, other-field, age and name/NIF field is
		// empty or zero; any single filled field keeps it.
		boolean sinDatos1 = fechaAdopcionSinCero.length() == 0 && fechaNacimientoSinCero.length() ==0 && vinculacion.length() ==0 && otras.length() ==0 && edadh ==0;
		boolean sinDatos2 = nomh.length() == 0 && ape1.length() == 0 && ape2.length() == 0 && nifh.length() ==0;
		
		if (sinDatos1 && sinDatos2)
			return false;
		else
			return true;
		
	}
	
	private String fechaANumerico(String fecha) {
		
		try {
			while (fecha.length() < 10) fecha = fecha + "0";
			// Pads to at least 10 chars, then takes the last part, then chars 3-4, then chars 0-1,
			// so "dd/mm/yyyy" becomes "yyyymmdd" (e.g. "05/03/2020" -> "20200305"). A shorter
			// input is right-padded with zeros first, so "" becomes "0000000000" -> "00000000" and
			// never throws on substring.
			return fecha.substring(6) + fecha.substring(3, 5) + fecha.substring(0, 2); 
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		return "00000000";
		
	}
	
	private String sumaAfechaANumerico(String fecha, int años) {
		
		try {
			// Expects the "yyyymmdd" form from fechaANumerico: the first 4 chars are the year and
			// the rest is kept, e.g. ("20200305", 3) -> "20230305". A non-numeric year is logged
			// and "00000000" is returned.
			int año = Integer.parseInt(fecha.substring(0, 4)) + años;
			return String.valueOf(año) + fecha.substring(4);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		return "00000000";
		
	}
	
//campos de control
	long rcFUNCIONdameHijo = 0;
	/**
	 * These fields keep the iteration state between calls to dameHijo, so one iteration must
	 * finish, or be restarted with bInicio=true, before another person's children are read.
	 */
	long posFUNCIONdameHijo = 0;
	long posAntFUNCIONdameHijo = 0;
	int contadorHijoActualFUNCIONdameHijo = 0;
	//Se obtienen los datos del siguiente hijo del propietario del motor indicado, partiendo del primer hijo si bInicio es true y del siguiente si es false
	private Map<String, String> dameHijo(Declarantes declarante, boolean bInicio) {
		
		try {
			Map<String, String> mregistro = new HashMap<String, String>();
			
			// Restarting resets the counter and both positions; posAntFUNCIONdameHijo=0 marks that
			// the first record has not been read yet, so the loop reads it without calling
			// moveNext.
			if (bInicio==true) {
				contadorHijoActualFUNCIONdameHijo = 0;
				posFUNCIONdameHijo=moveFirst(declarante,"DESCENDIENTES/HIJO");
				posAntFUNCIONdameHijo=0;
			}
			
			int iNUMHIJRENTa = 0;
			try {
				// A missing or non-numeric HIJREN leaves the count at 0, so only declaration
				// records are used.
				iNUMHIJRENTa = Integer.valueOf(funcrenta.obtenerPartidaString(declarante,"HIJREN").trim());
			} catch (Exception ex) {}
			
			// Children from the income calculation come first, read by index _H1.._Hn; once they
			// are used up, the same counter keeps rising through the DESCENDIENTES/HIJO records.
			if (contadorHijoActualFUNCIONdameHijo < iNUMHIJRENTa) {
				//datos desde cálculo de renta
				contadorHijoActualFUNCIONdameHijo++;
				mregistro.put("CONRENTAS","SI");
				mregistro.put("nif", funcrenta.obtenerPartidaString(declarante, "NIFH_H"+ contadorHijoActualFUNCIONdameHijo));			
				mregistro.put("fechaAdopcion", GeneradorLineasDeBOE.formateaFecha(funcrenta.obtenerPartidaString(declarante, "FADOPDLGNOMH_H"+ contadorHijoActualFUNCIONdameHijo)));
				mregistro.put("fechaAdopcionNumerico", fechaANumerico(funcrenta.obtenerPartidaString(declarante, "FADOPDLGNOMH_H"+ contadorHijoActualFUNCIONdameHijo)));
				mregistro.put("vinculacion", funcrenta.obtenerPartidaString(declarante, "VINCU_H"+ contadorHijoActualFUNCIONdameHijo));
				mregistro.put("fechaNacimiento", funcrenta.obtenerPartidaString(declarante, "FNACDLGNOMH_H"+ contadorHijoActualFUNCIONdameHijo));
				mregistro.put("fechaNacimientoNumerico", fechaANumerico(funcrenta.obtenerPartidaString(declarante, "FNACDLGNOMH_H"+ contadorHijoActualFUNCIONdameHijo)));
				if (Boolean.parseBoolean(funcrenta.obtenerPartidaString(declarante, "R8000_H"+ contadorHijoActualFUNCIONdameHijo)))
					mregistro.put("bR8000", "SI");
				else
					mregistro.put("bR8000", "NO");
				if (Boolean.parseBoolean(funcrenta.obtenerPartidaString(declarante, "DEVOL_H"+ contadorHijoActualFUNCIONdameHijo)))
					mregistro.put("bDevol", "SI");
				else
					mregistro.put("bDevol", "NO");
				mregistro.put("otras", funcrenta.obtenerPartidaString(declarante, "OTRS_H"+ contadorHijoActualFUNCIONdameHijo));
				mregistro.put("minus", funcrenta.obtenerPartidaString(declarante, "MINUS_H"+ contadorHijoActualFUNCIONdameHijo));
				mregistro.put("edadh", funcrenta.obtenerPartidaString(declarante, "EDADH"+ contadorHijoActualFUNCIONdameHijo));
				mregistro.put("fechaFallecido", "00000000");
				mregistro.put("fechaFallecidoNumerico", "0000000000");
				
				mregistro.put("perteneceADeclarante", "NO");
				// Link A belongs to both spouses, B and D to the declarant only, and C and E to
				// the spouse only.
				if (mregistro.get("vinculacion").equalsIgnoreCase("A") || mregistro.get("vinculacion").equalsIgnoreCase("B") || mregistro.get("vinculacion").equalsIgnoreCase("D")) {
					mregistro.put("perteneceADeclarante", "SI");
				}
				
				mregistro.put("perteneceAConyuge", "NO");
				if (mregistro.get("vinculacion").equalsIgnoreCase("A") || mregistro.get("vinculacion").equalsIgnoreCase("C") || mregistro.get("vinculacion").equalsIgnoreCase("E")) {
					mregistro.put("perteneceAConyuge", "SI");
				}
				mregistro.put("bFallh", "NO");
				return mregistro;
			} else {		
				rcFUNCIONdameHijo = recordCount(declarante,"DESCENDIENTES/HIJO");
				// Stops when the position passes the record count, or right away when there are no
				// records.
				while (posFUNCIONdameHijo<=rcFUNCIONdameHijo && rcFUNCIONdameHijo>0) {
					if (posAntFUNCIONdameHijo != 0) {
						// devolvemos null cuando moveNext() devuelve la misma posicion que posAntFUNCIONdameHijo
						posFUNCIONdameHijo=moveNext(declarante,"DESCENDIENTES/HIJO");
						// moveNext returning the same position means there is no next record,
						// which ends the iteration with null.
						if (posFUNCIONdameHijo==posAntFUNCIONdameHijo)
							return null;
					}
					contadorHijoActualFUNCIONdameHijo++;
					//datos de la declaración
					mregistro.put("CONRENTAS","NO");
					mregistro.put("nif", funcrenta.obtenerPartidaString(declarante,"NIFH"));			
					mregistro.put("fechaAdopcion", GeneradorLineasDeBOE.formateaFecha(funcrenta.obtenerPartidaString(declarante,"FADOPDLG")));
					mregistro.put("fechaAdopcionNumerico", fechaANumerico(funcrenta.obtenerPartidaString(declarante,"FADOPDLG")));
					mregistro.put("vinculacion", funcrenta.obtenerPartidaString(declarante,"VINCUDLG"));
					mregistro.put("fechaNacimiento", funcrenta.obtenerPartidaString(declarante,"FNAC"));
					mregistro.put("fechaNacimientoNumerico", fechaANumerico(funcrenta.obtenerPartidaString(declarante,"FNAC")));
					mregistro.put("bR8000", "NO");
					mregistro.put("bDevol", "NO");
					mregistro.put("otras", funcrenta.obtenerPartidaString(declarante,"OTRSDLG"));
					mregistro.put("minus", funcrenta.obtenerPartidaString(declarante,"MINUSDLG"));					
					mregistro.put("edadh", funcrenta.obtenerPartidaString(declarante,"EDADH"));
					mregistro.put("fechaFallecido", GeneradorLineasDeBOE.formateaFecha(funcrenta.obtenerPartidaString(declarante,"FALLDLG")));
					if (mregistro.get("fechaFallecido").trim().length() == 0) {
						mregistro.put("fechaFallecido", "00000000");
					}
					
					mregistro.put("fechaFallecidoNumerico", fechaANumerico(funcrenta.obtenerPartidaString(declarante, "FALLDLG")));
					
					mregistro.put("perteneceADeclarante", "NO");
					if (mregistro.get("vinculacion").equalsIgnoreCase("A") || mregistro.get("vinculacion").equalsIgnoreCase("B") || mregistro.get("vinculacion").equalsIgnoreCase("D")) {
						mregistro.put("perteneceADeclarante", "SI");
					}
					mregistro.put("perteneceAConyuge", "NO");
					if (mregistro.get("vinculacion").equalsIgnoreCase("A") || mregistro.get("vinculacion").equalsIgnoreCase("C") || mregistro.get("vinculacion").equalsIgnoreCase("E")) {
						mregistro.put("perteneceAConyuge", "SI");
					}
					
					if (funcrenta.obtenerPartidaString(declarante,"BFALLH").equalsIgnoreCase("true"))
						mregistro.put("bFallh", "SI");
					else
						mregistro.put("bFallh", "NO");

					// Saved before the emptiness check so an empty child is skipped and the next
					// pass moves on instead of reading it again.
					posAntFUNCIONdameHijo = posFUNCIONdameHijo;
					
					//Devolvemos hijo únicamente si tiene datos válidos
					if (descendienteConDatos(mregistro.get("fechaAdopcion"), mregistro.get("fechaNacimiento"), mregistro.get("vinculacion"), mregistro.get("otras"),
							Integer.parseInt(mregistro.get("edadh")), funcrenta.obtenerPartidaString(declarante,"NOMH"), funcrenta.obtenerPartidaString(declarante,"APE1DLG"),
							funcrenta.obtenerPartidaString(declarante,"APE2DLG"),  funcrenta.obtenerPartidaString(declarante, "NIFH")))
						return mregistro;

				}
			}
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e.toString());
		}
		
		return null;
	
	}

	/**
	 * Updates the instance-wide counters and flags for one child; each child must be passed only
	 * once, or every count grows twice.
	 */
	private void calculosDescendientesQueSeHacenSoloUnaVez(List<String> fechasAñosNacimientoVinculacion, List<String> fechasAñosNacimientoVinculacionParto,
			String fechaNacimiento, String otras, String fechaAdopcion, String minus, String vinculacion, int edad,
			boolean excluidoCalculo730, List<String> fechasAdopcionPartoPreMU, List<String> fechasNacimientoPartoPreMU,
			boolean bR80083, boolean bR8009Individual) {
		
		try {
			
		//nacimientos o adopciones múltiples en el ejercicio
		if (!bMULTIPLE && !otras.equals("1")) {
			// The match is on the date's ending with the tax year, so the dates must end in the
			// year, as in "dd/mm/yyyy".
			if (fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio()))) {
				// A repeated date plus "otras" value means two children share the same birth or
				// adoption date, which sets the multiple flag; once it is set, no more dates are
				// recorded.
				if (fechasAñosNacimientoVinculacion.contains(fechaNacimiento + otras)) {
					bMULTIPLE = true;
				} else {
					fechasAñosNacimientoVinculacion.add(fechaNacimiento + otras);
				}
			}
			if (fechaAdopcion.endsWith(String.valueOf(Constantes.getEjercicio()))) {
				if (fechasAñosNacimientoVinculacion.contains(fechaAdopcion + otras)) {
					bMULTIPLE = true;
				} else {
					fechasAñosNacimientoVinculacion.add(fechaAdopcion + otras);
				}
			}
		}
		
		//partos múltiples en el ejercicio
		if (!bPARTOMU && !otras.equals("1"))
			if (fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio()))) {
				if (fechasAñosNacimientoVinculacionParto.contains(fechaNacimiento + otras)) {
					bPARTOMU = true;
				} else {
					fechasAñosNacimientoVinculacionParto.add(fechaNacimiento + otras);
				}
			}
		
		//hijos con discapacidad nacidos o adoptados en el ejercicio
		if (fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio())) || fechaAdopcion.endsWith(String.valueOf(Constantes.getEjercicio())))
		if (!otras.equals("1") && minus.length()>0) {
			if (vinculacion.equalsIgnoreCase("B")) {
				nHDISD++;
				if (minus.equals("3")) nHDIS65D++;
			}		
			if (vinculacion.equalsIgnoreCase("C")) {
				nHDISC++;
				if (minus.equals("3")) nHDIS65C++;
			}		
			if (vinculacion.equalsIgnoreCase("A") || vinculacion.equalsIgnoreCase("D")) {
				nHDISDA++;
				if (minus.equals("3")) nHDIS65DA++;
			}
			if (vinculacion.equalsIgnoreCase("A") || vinculacion.equalsIgnoreCase("E")) {
				nHDISCA++;
				if (minus.equals("3")) nHDIS65CA++;
			}
		}

		// A child born in the year is counted only as born, even if also adopted in the year.
		if (fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio())))
			numHijosNacidosEnEjercicio++;
		else if (fechaAdopcion.endsWith(String.valueOf(Constantes.getEjercicio())))
			numHijosAdoptadosEnEjercicio++;
		
//con discapacidad y menor de edad no excluido de cálculo 730 < 18
		if (minus.length()>0)
		if ((edad < 18 && !otras.equals("1")) || otras.equals("2") || otras.equals("4"))
		if (!excluidoCalculo730) { //si el hijo no está excluido de cálculo
		// An empty vinculacion throws here; the exception is caught and logged, and every later
		// counter for this child is skipped.
		switch(vinculacion.charAt(0)) {
		case 'A': iNUMEROA++; break;
		case 'B':
		case 'D': iNUMEROD++; break;
		case 'C':
		case 'E': iNUMEROC++; break;
		default: break;
		}
		}
		
		if ((edad < 18 && !otras.equals("1")) || otras.equals("2") || otras.equals("4"))
			numHijosDerechoAyudaDomestica++;
	
		numTotalDeHijos++;
	
//deduccion por hijos. menores de 4
		if (edad < 4)
			numHijosMenoresDe4Anyos++;
			
//bPARTOM, años previos
		if (!bPARTOM)
		if (fechaNacimiento.length() > 4 && Integer.parseInt(fechaNacimiento.substring(fechaNacimiento.length()-4)) > Constantes.getEjercicio()-4) {
			if (fechasNacimientoPartoPreMU.contains(fechaNacimiento)) {
				bPARTOM = true;
			} else {
				fechasNacimientoPartoPreMU.add(fechaNacimiento);
			}
		}
		if (!bPARTOM)
		if (fechaAdopcion.length() > 4 && Integer.parseInt(fechaAdopcion.substring(fechaAdopcion.length()-4)) > Constantes.getEjercicio()-4) {
			if (fechasAdopcionPartoPreMU.contains(fechaAdopcion)) {
				bPARTOM = true;
			} else {
				fechasAdopcionPartoPreMU.add(fechaAdopcion);
			}
			
		}
		
//		MINUS3D y MINUS3C
		if (minus.equals("3")) {
		switch(vinculacion.charAt(0)) {
		// Link A counts for both spouses, as in the ownership rule in dameHijo.
		case 'A': contadorMINUS3d++; contadorMINUS3c++; break;
		case 'B':
		case 'D': contadorMINUS3d++; break;
		case 'C':
		case 'E': contadorMINUS3c++; break;
		default: break;
		}
		}

//R80083
		if (edad < 4) {
			numHijosMenoresDe4R80083++;
			if (!otras.equals("1")) {
				numHijosMenoresDe4YOtrosNo1R800083++;
				if (!bR80083) {
					numHijos4R80093Individual++;
					if (!bR8009Individual)
						numHijos4R80093Conjunta++;
				}
			}
		}
		
//R80084
		if (!bR80083 && !bR8009Individual && !otras.equals("1") && vinculacion.equalsIgnoreCase("A"))
			numHijosR80084DevolOtrsVincuA++;
		
		if (!bR80083 && !bR8009Individual && !otras.equals("1") && (vinculacion.equalsIgnoreCase("B") || vinculacion.equalsIgnoreCase("D")))
			numHijosR80084DevolOtrsVincuD++;
		
		if (!bR80083 && !bR8009Individual && !otras.equals("1") && (vinculacion.equalsIgnoreCase("C") || vinculacion.equalsIgnoreCase("E")))
			numHijosR80084DevolOtrsVincuC++;
		
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e.toString());
		}
	}
}
