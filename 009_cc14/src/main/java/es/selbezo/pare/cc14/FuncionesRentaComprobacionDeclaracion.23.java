package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.motor.IValidador;
import java.util.List;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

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

	private int numHijosMenoresDe4VinculacionXR80083d=0;
	private int numHijosMenoresDe4OtrosNo1VinculacionXR800083d=0;
	private int numHijosMenoresDe4VinculacionXR80083c=0;
	private int numHijosMenoresDe4OtrosNo1VinculacionXR800083c=0;
	private int numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntad=0;
	private int numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntac=0;
	private int numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083d=0;
	private int numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083c=0;

	private int numHijosR80084DevolOtrsVincuA=0;
	private int numHijosR80084DevolOtrsVincuD=0;
	private int numHijosR80084DevolOtrsVincuC=0;
	private int numHijosR80084DevolOtrsVincuAConjunta=0;
	private int numHijosR80084DevolOtrsVincuDConjunta=0;
	private int numHijosR80084DevolOtrsVincuCConjunta=0;
	
	private int numHijosEdadEscolarC=0;
	private int numHijosEdadEscolarAD=0;
	private int numHijosEdadEscolarB=0;
	private int numHijosEdadEscolarAE=0;
	private int numHijosEdadEscolarCConjunta=0;
	private int numHijosEdadEscolarADConjunta=0;
	private int numHijosEdadEscolarBConjunta=0;
	private int numHijosEdadEscolarAEConjunta=0;
	
	private int numHijosLibrosAragonD=0;
	private int numHijosLibrosAragonC=0;
	private int numHijosLibrosAragonOd=0;
	private int numHijosLibrosAragonOc=0;
	
	private int numHijosMaterialEscolarValenciaD=0;
	private int numHijosMaterialEscolarValenciaC=0;
	private int numHijosMaterialEscolarValenciaOD=0;
	private int numHijosMaterialEscolarValenciaOC=0;
	
	private int numHijosAragonD=0;
	private int numHijosHminAragonD=0;
	private int numHijosAragonNacD=0;
	private int numHijosAragonC=0;
	private int numHijosHminAragonC=0;
	private int numHijosAragonNacC=0;
	
	private int numHijosDerechoAyudaDomestica=0;
	
	private int numHijos4R80093Individual=0;
	private int numHijos4R80093Conjunta=0;
	
	private boolean condicion8528d=false;
	private boolean condicion8528c=false;

	// Variables para contar los descendientes segun el año de nacimiento o adopcion (2012, 2013 y 2014).
	private String FMULTI = "", FMULTIRFd = "00000000", FMULTIRFc = "00000000";
	private int NUMERO13d = 0, NUMERO13c = 0, NUMPM12d = 0, NUMPM12c = 0, NUMERO12d = 0, NUMERO12c = 0, NUMERO11d = 0, NUMERO11c = 0;
	private int NUMDISd = 0, NUMDISc = 0;
	
	private int numHijosNacidosEnEjercicioActualOAnterior = 0;
	private int numHijosAdoptadosEnEjercicioActualOAnterior = 0;
	private int numTotalDeHijos = 0;
	private int numHijosMenoresDe4Anyos = 0;
	
	private boolean bPARTOM = false; 
	
	FuncionesRentaValidador funcrentaValidador;
	
	/** Acumula, para el descendiente indicado, los contadores y marcas que se usan en las comprobaciones
	 * de descendientes, y guarda sus fechas en las listas recibidas para detectar partos multiples.
	 * 
	 * @throws Exception
	 */
	private void calculosDescendientesQueSeHacenSoloUnaVez(
			List<String> clavesMultiples, 
			List<String> clavesPartoMultiple,
			String fechaNacimiento,
			String codigoParentesco,
			String fechaAdopcion,
			String gradoDiscapacidad,
			String vinculo,
			int edad,
			boolean excluido,
			List<String> listaFechaAdopcion,
			List<String> listaFechaNacimiento,
			boolean omitirConjunta,
			boolean esConjunta,
			String fechaNacimientoOtro
			) throws Exception {

		// Each flag below latches: once true it is never reset here, so the duplicate search for
		// that flag stops for the rest of the descendants passed to the same instance.
		if (!bMULTIPLE && !codigoParentesco.equals("1")) {
			// Two entries count as multiple only if both the birth date ending in the current tax
			// year and the relationship code match; a date from another year is never stored, so
			// it can never cause a match.
			if (fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio())))
				if (clavesMultiples.contains(fechaNacimiento + codigoParentesco))
					bMULTIPLE = true;
				else
					clavesMultiples.add(fechaNacimiento + codigoParentesco);
			// The other birth date feeds the same list, so a descendant can match against its own
			// fechaNacimiento if both dates are equal.
			if (fechaNacimientoOtro.endsWith(String.valueOf(Constantes.getEjercicio())))
				if (clavesMultiples.contains(fechaNacimientoOtro + codigoParentesco))
					bMULTIPLE = true;
				else
					clavesMultiples.add(fechaNacimientoOtro + codigoParentesco);
		}

		// Same rule as above but on its own list and without fechaNacimientoOtro, so bPARTOMU can
		// stay false when bMULTIPLE is true.
		if (!bPARTOMU)
			if (!codigoParentesco.equals("1")
				&& fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio())))
				if (clavesPartoMultiple.contains(fechaNacimiento + codigoParentesco))
					bPARTOMU = true;
				else
					clavesPartoMultiple.add(fechaNacimiento + codigoParentesco);

		// Relationship code "1" is left out here and in most counters below; an empty
		// gradoDiscapacidad means no disability and is skipped.
		if ((fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio())) || fechaAdopcion.endsWith(String.valueOf(Constantes.getEjercicio())))
				&& !codigoParentesco.equals("1") && gradoDiscapacidad.length() > 0) {
			// Link B counts only on the d side, C only on the c side, A on both, D with the DA
			// pair and E with the CA pair; these tests are not exclusive, so A raises both DA and
			// CA.
			if ("B".equalsIgnoreCase(vinculo)) {
				nHDISD++;
				if (gradoDiscapacidad.equals("3"))
					nHDIS65D++;
			}
			if ("C".equalsIgnoreCase(vinculo)) {
				nHDISC++;
				if (gradoDiscapacidad.equals("3"))
					nHDIS65C++;
			}
			if ("A".equalsIgnoreCase(vinculo) || "D".equalsIgnoreCase(vinculo)) {
				nHDISDA++;
				if (gradoDiscapacidad.equals("3"))
					nHDIS65DA++;
			}
			if ("A".equalsIgnoreCase(vinculo) || "E".equalsIgnoreCase(vinculo)) {
				nHDISCA++;
				if (gradoDiscapacidad.equals("3"))
					nHDIS65CA++;
			}
		}
		
		// Birth takes precedence: a descendant born in the current or previous year is never also
		// counted as adopted in that span.
		if (fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio())) || fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio() - 1))) {
			numHijosNacidosEnEjercicioActualOAnterior++;
		} else if (fechaAdopcion.endsWith(String.valueOf(Constantes.getEjercicio())) || fechaAdopcion.endsWith(String.valueOf(Constantes.getEjercicio() - 1)))
			numHijosAdoptadosEnEjercicioActualOAnterior++;

		// Code "2" or "4" qualifies at any age; other codes need edad under 18, and code "1" never
		// qualifies through the age branch. && binds tighter than ||.
		if (gradoDiscapacidad.length() > 0 && (edad < 18 && !codigoParentesco.equals("1") || codigoParentesco.equals("2") || codigoParentesco.equals("4"))
				&& !excluido) {
			if ("A".equalsIgnoreCase(vinculo))
				iNUMEROA++;
			else if ("B".equalsIgnoreCase(vinculo) || "D".equalsIgnoreCase(vinculo)) {
				iNUMEROD++;
			}else if ("C".equalsIgnoreCase(vinculo) || "E".equalsIgnoreCase(vinculo)) {
				iNUMEROC++;
			}
		}
		
		// Same age and code test as the one above, but without the disability and exclusion
		// conditions.
		if (edad < 18 && !codigoParentesco.equals("1") || codigoParentesco.equals("2") || codigoParentesco.equals("4")) {
			numHijosDerechoAyudaDomestica++;
		}
		
		numTotalDeHijos++;
		
		if (edad<4) {
			numHijosMenoresDe4Anyos++;
		}
		
		// The leading year check and substring assume the dates end in a four-digit year; a
		// shorter suffix or non-digit text makes parseInt throw, which propagates through the
		// throws clause.
		int indiceAuxiliar = 0;
		
		//Partos Multiples R. anuales
		if (bPARTOM==false) 
		{
			// With ejercicio 2014, years 2011 to 2014 pass (greater than 2010). Strings of length
			// 4 or less are skipped, which avoids the substring on empty dates.
			if (fechaNacimiento.length()>4
					&&
					Integer
					.parseInt(
							fechaNacimiento.substring(
									fechaNacimiento.length()-4
									))>(Constantes.getEjercicio()-4)				
					)
			{
				indiceAuxiliar = listaFechaNacimiento
									.indexOf(
											fechaNacimiento
											);
				
				// An identical full date already seen among earlier descendants marks a multiple
				// birth; otherwise the date is stored for later descendants.
				if (indiceAuxiliar!=-1) 
				{
					bPARTOM = true;
				}
				else
				{
					listaFechaNacimiento.add(fechaNacimiento);	
				}				
			}
			// Adoption dates are compared only with other adoption dates, and only while no birth
			// match has been found.
			if (bPARTOM==false
				&&
				fechaAdopcion.length()>4
				&&
				Integer
				.parseInt(
						fechaAdopcion.substring(
								fechaAdopcion.length()-4
								))>(Constantes.getEjercicio()-4)
				)
			{
				indiceAuxiliar = listaFechaAdopcion
						.indexOf(
								fechaAdopcion
								);
			
				if (indiceAuxiliar!=-1) 
				{
					bPARTOM = true;
				}
				else
				{
					listaFechaAdopcion.add(fechaAdopcion);	
				}								
			}
		}
		
		// Grado de discapacidad 3
		if (gradoDiscapacidad.equals("3")) {
			// Link A counts for both sides, as in the other d/c pairs.
			if ("A".equalsIgnoreCase(vinculo)) {
				contadorMINUS3d++;
				contadorMINUS3c++;
			} else if ("B".equalsIgnoreCase(vinculo) || "D".equalsIgnoreCase(vinculo))
				contadorMINUS3d++;
			else if ("C".equalsIgnoreCase(vinculo) || "E".equalsIgnoreCase(vinculo))
				contadorMINUS3c++;
		}

		/** Logica circunstancia familiar */

		// Numero de descendientes menores de 4 años, vinculo A, B o D.
		if (edad<4 && (vinculo.equalsIgnoreCase("A")||vinculo.equalsIgnoreCase("B")||vinculo.equalsIgnoreCase("D"))) {
			numHijosMenoresDe4VinculacionXR80083d++;
			if (!codigoParentesco.equals("1")) {
				numHijosMenoresDe4OtrosNo1VinculacionXR800083d++;
			}
		}
		
		// Numero de descendientes menores de 4 años, vinculo A, C o E.
		if (edad<4 && (vinculo.equalsIgnoreCase("A")||vinculo.equalsIgnoreCase("C")||vinculo.equalsIgnoreCase("E"))) {
			numHijosMenoresDe4VinculacionXR80083c++;
			if (!codigoParentesco.equals("1")) {
				numHijosMenoresDe4OtrosNo1VinculacionXR800083c++;
			}
		}

		// numero de hijos menores de 4 años con fecha de nacimiento,
		// no excluidos y con vinculo A, B o D
		if (!fechaNacimiento.equals("") 
				&&
				edad<4 
				&&
				!codigoParentesco.equals("1") 
				&&				
				!excluido
				&&
				(vinculo.equalsIgnoreCase("A")||vinculo.equalsIgnoreCase("B")||vinculo.equalsIgnoreCase("D"))
				&&
				!omitirConjunta
				) {
			// The Conjunta counter counts every qualifying descendant; the plain counter only
			// those where esConjunta is false, so it is never larger.
			numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntad++;
			if (!esConjunta) 
			{
				numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083d++;
			}
		}

		// numero de hijos menores de 4 años con fecha de nacimiento,
		// no excluidos y con vinculo A, C o E
		if (!fechaNacimiento.equals("") 
				&&
				edad<4 
				&&
				!codigoParentesco.equals("1")				
				&&
				!excluido
				&&				
				(vinculo.equalsIgnoreCase("A")||vinculo.equalsIgnoreCase("C")||vinculo.equalsIgnoreCase("E"))
				&&
				!omitirConjunta
				) {
			numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083Conjuntac++;
			if (!esConjunta) 
			{
				numHijosMenoresDe4OtrosNo1NoFallVinculacionXR800083c++;
			}
		}		
			
		// numero de hijos menores de 4 años no global
		if (edad<4
				&&
				!codigoParentesco.equals("1")				
				&&
				!omitirConjunta
				) {
			// Here the naming is reversed: the Conjunta counter is the one guarded by !esConjunta
			// and Individual counts everyone; keep the assignments as they are.
			numHijos4R80093Individual++;
			if (!esConjunta) 
			{
				numHijos4R80093Conjunta++;
			}
		}	
		
		//numero de hijos entre otros vinculo A
		if (
			!omitirConjunta					
			&&
			!codigoParentesco.equals("1")
			&&
			vinculo.equalsIgnoreCase("A")
		) 
		{
			numHijosR80084DevolOtrsVincuAConjunta++;
			
			if (!esConjunta) 
			{
				numHijosR80084DevolOtrsVincuA++;
			}
		}
		
		//numero de hijos entre otros vinculo B,D
		if (
			!omitirConjunta					
			&&
			!codigoParentesco.equals("1")
			&&
			(vinculo.equalsIgnoreCase("B") 
			||	vinculo.equalsIgnoreCase("D"))
			) 
		{
				numHijosR80084DevolOtrsVincuDConjunta++;
				
				if (!esConjunta) 
				{
					numHijosR80084DevolOtrsVincuD++;
				}
		}
		
		//numero de hijos entre otros vinculo C,E
		if (
			!omitirConjunta					
			&&
			!codigoParentesco.equals("1")
			&&
			(vinculo.equalsIgnoreCase("C") || vinculo.equalsIgnoreCase("E"))
		) 
		{
					numHijosR80084DevolOtrsVincuCConjunta++;
					
					if (!esConjunta) 
					{
						numHijosR80084DevolOtrsVincuC++;
					}

		}
		
		//numero descendientes edad escolar vinculo A, vinculo D
		if (
				!omitirConjunta	
				&&
				5 < edad 
				&& 
				edad < 16
				&&
				(vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("D") ) 
		) 
		{
					numHijosEdadEscolarADConjunta++;
					
					if (!esConjunta) 
					{
						numHijosEdadEscolarAD++;
					}
		}
		//numero descendientes edad escolar vinculo B
		if (
				!omitirConjunta						
				&&
				5 < edad 
				&& 
				edad < 16
				&&
				vinculo.equalsIgnoreCase("B")
				) 
				{
							numHijosEdadEscolarBConjunta++;
							
							if (!esConjunta) 
							{
							numHijosEdadEscolarB++;
							}
				}
						
		//numero descendientes edad escolar vinculo A, vinculo E
		if (
			!omitirConjunta
			&&
			5 < edad 
			&& 
			edad < 16
			&&
			(vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("E") ) 
			) 
			{
							numHijosEdadEscolarAEConjunta++;
							
							if (!esConjunta) 
							{
								numHijosEdadEscolarAE++;
							}
			}
		
		//numero descendientes edad escolar vinculo C
				if (
						!omitirConjunta		
						&&
						5 < edad 
						&& 
						edad < 16
						&&
						vinculo.equalsIgnoreCase("C")
						) 
						{
									numHijosEdadEscolarCConjunta++;
									
									if (!esConjunta) 
									{
										numHijosEdadEscolarC++;
									}
						}		
		
						// numero descendientes entre 6 y 18 años, vinculo A, B o D
		if (
			!omitirConjunta
			&&
			5 < edad 
			&& 
			edad < 19
			&& 
			(vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("B")  || vinculo.equalsIgnoreCase("D") ) 
		) 
		{
				if (!esConjunta) 
				{
					numHijosLibrosAragonD++;
				}
									
				numHijosLibrosAragonOd++;
		}		
								
		// numero descendientes entre 6 y 18 años, vinculo A, C o E
		if (
			!omitirConjunta
			&&
			5 < edad 
			&& 
			edad < 19
			&& 
			(vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("C")  || vinculo.equalsIgnoreCase("E") ) 
		)
		{
			if (!esConjunta) 
			{
				numHijosLibrosAragonC++;
			}
										
			numHijosLibrosAragonOc++;
		}

		// numero descendientes entre 3 y 21 años, vinculo A, B o D
		if (
			!omitirConjunta						
			&&
			!excluido
			&&
			!codigoParentesco.equals("1")
			&&
			2 < edad 
			&& 
			edad < 22
			&& 
			(vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("B")  || vinculo.equalsIgnoreCase("D") ) 
		) 
		{
				if (!esConjunta) 
				{
					numHijosMaterialEscolarValenciaD++;
				}
									
				numHijosMaterialEscolarValenciaOD++;
		}		
								
		// numero descendientes entre 3 y 21 años, vinculo A, C o E
		if (
			!omitirConjunta						
			&&
			!excluido
			&&
			!codigoParentesco.equals("1")
			&&
			2 < edad 
			&& 
			edad < 22
			&& 
			(vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("C")  || vinculo.equalsIgnoreCase("E") ) 
		)
		{
			if (!esConjunta) 
			{
				numHijosMaterialEscolarValenciaC++;
			}
										
			numHijosMaterialEscolarValenciaOC++;
		}
		
		// numero de hijos separando por vinculo
		if (!codigoParentesco.equals("1")) 
		{
			if (vinculo.equalsIgnoreCase("A")||vinculo.equalsIgnoreCase("B")||vinculo.equalsIgnoreCase("D"))
			{
				numHijosAragonD++;						
				// A disability takes precedence: a disabled descendant born this year goes into
				// the Hmin counter, not the Nac counter.
				if (gradoDiscapacidad.length()>0)
				{
					numHijosHminAragonD++;
				}
				else if (	
						fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio()))
						||
						fechaNacimientoOtro.endsWith(String.valueOf(Constantes.getEjercicio()))
						)
				{
					numHijosAragonNacD++;
				}
			}			 
			if (vinculo.equalsIgnoreCase("A")||vinculo.equalsIgnoreCase("C")||vinculo.equalsIgnoreCase("E"))
			{
				numHijosAragonC++;						
				if (gradoDiscapacidad.length()>0)
				{
					numHijosHminAragonC++;
				}
				else if (	
						fechaNacimiento.endsWith(String.valueOf(Constantes.getEjercicio()))
						||
						fechaNacimientoOtro.endsWith(String.valueOf(Constantes.getEjercicio()))
						)
				{
					numHijosAragonNacC++;
				}
			} 			
		}
		
		/* Condicion8528 */
		if (!"".equalsIgnoreCase(gradoDiscapacidad)) 
		{			
			// Relies on funcrentaValidador being set before this call; a null field throws here,
			// but only for descendants with a disability. The boundary dates are fixed rather than
			// derived from the ejercicio.
			if (	(funcrentaValidador
					.entreFechas(
							"31122011",
							fechaNacimiento,
							"01012014"
							)==1)
						||
						(funcrentaValidador
								.entreFechas(
										"31122011",
										fechaAdopcion,
										"01012014"
										)==1)
				) 
			{
				// Once set, condicion8528d and condicion8528c stay true for the rest of the
				// descendants.
				if (!omitirConjunta
						&&
						!esConjunta)
						{
							if (
									vinculo.equalsIgnoreCase("A")						
										||
										vinculo.equalsIgnoreCase("B")						
										||
										vinculo.equalsIgnoreCase("D")
									) 
							{
										condicion8528d=true;
							}
							
							if (
									vinculo.equalsIgnoreCase("A")						
										||
										vinculo.equalsIgnoreCase("C")						
										||
										vinculo.equalsIgnoreCase("E")
									) 
							{
										condicion8528c=true;
							}
							
						}
			}
		}
		
		/** Cuenta los descendientes nacidos o adoptados en 2012, 2013 y 2014 
		 * (fecha de adopcion si existe, si no la de nacimiento). 
		 */		
		FMULTI = ("00000000".equals(fechaAdopcion)) ? fechaNacimiento : fechaAdopcion;

		// The year buckets use fixed literal years: 2013 goes to the *12 counters, 2014 to *13 and
		// 2012 to *11. A date in any other year is not counted.
		if (!omitirConjunta
				&&
				!esConjunta						
			&&
			!codigoParentesco.equals("1")) {
			if ("A".equalsIgnoreCase(vinculo) || "B".equalsIgnoreCase(vinculo) || "D".equalsIgnoreCase(vinculo)) {
				if (FMULTI.endsWith("2013")) {
					NUMERO12d++;
					if (!"".equalsIgnoreCase(gradoDiscapacidad))
						NUMDISd++;
					// NUMPM12d counts 2013 dates not earlier than FMULTIRFd, assuming
					// comparaFechas returns 1 or 0 for later or equal. FMULTIRFd is never changed
					// here, so it stays at its "00000000" start value.
					if (funcrentaValidador.comparaFechas(FMULTI, FMULTIRFd) == 1 || funcrentaValidador.comparaFechas(FMULTI, FMULTIRFd) == 0)
						NUMPM12d++;
				} else if (FMULTI.endsWith("2014")) {
					NUMERO13d++;
				} else if (FMULTI.endsWith("2012")) {
					NUMERO11d++;
				}
			}
		}

		if (!omitirConjunta
				&&
				!esConjunta						
			&&
			!codigoParentesco.equals("1")) {
			// Mirror of the d block for links A, C and E; A is counted on both sides.
			if ("A".equalsIgnoreCase(vinculo) || "C".equalsIgnoreCase(vinculo) || "E".equalsIgnoreCase(vinculo)) {
				if (FMULTI.endsWith("2013")) {
					NUMERO12c++;
					if (!"".equalsIgnoreCase(gradoDiscapacidad))
						NUMDISc++;
					if (funcrentaValidador.comparaFechas(FMULTI, FMULTIRFc) == 1 || funcrentaValidador.comparaFechas(FMULTI, FMULTIRFc) == 0)
						NUMPM12c++;
				} else if (FMULTI.endsWith("2014")) {
					NUMERO13c++;
				} else if (FMULTI.endsWith("2012")) {
					NUMERO11c++;
				}
			}
		}

	}

}
