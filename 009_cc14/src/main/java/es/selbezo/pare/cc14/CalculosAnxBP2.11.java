package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Calculation of the Castilla-La Mancha CM2 deduction for descendants, built on the helpers of
 * CalculosRenta.
 */
public final class CalculosAnxBP2 extends CalculosRenta
{

    /**
    * Metodo que calcula la deduccion propia de la Comunidad Autónoma de Castilla La Mancha "CM2" a partir de los descendientes
    * y la escribe en la declaracion del declarante, del conyuge y de la unidad familiar <p>
    @param sesion Sesion con la session del motor 
    @param bForzarRecalculo Flag que indica si se terminan los calculos tras escribir la deduccion
    @return String con el Resultado
    @exception ExceptionMotor Excepcion que se lanza en caso del error
    @exception NumberFormatException Excepcion que salta en caso de conversion de datos problematico
    */
    public String castillaLaManchaCM2(ISesion sesion, Boolean bForzarRecalculo)throws ExceptionMotor, NumberFormatException
    {
		// The method always returns "true". It writes CM2 under block 7 for the declarant and,
		// when present, for the spouse and the joint unit, each followed by the Castilla-La Mancha
		// and regional totals.
		Declarantes declarante=null;
		declarante=funcrentaValidador.cualDeclaracion(sesion);

		int numeroHijos =0;
		long contador=0;
	
		String [] relacion = new String [Constantes.getChijos()];
		String [] otros = new String [Constantes.getChijos()];
		String [] r8000 = new String [Constantes.getChijos()];
		String [] beneficiarioFallecido = new String [Constantes.getChijos()];
		String [] fallecido = new String [Constantes.getChijos()];
		String [] devolucionCuota = new String [Constantes.getChijos()];

		String [] fechaNac = new String [Constantes.getChijos()];
		String [] fechaAdop = new String [Constantes.getChijos()];

		int [] arIngresos1 = new int [Constantes.getChijos()];

        String strFechaNac = "";
        String strFechaAdop = "";
        String vinculo = "";

		// The active key of DESCENDIENTESRENTAS is saved here and restored after the loop, because
		// move changes the current record.
		contador = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");

		// Only rows for which isBHijos holds take a slot.
		for (int i=1; i<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++) 
		{
			vinculo = "";

			if(funcrentaValidador.isBHijos(sesion, i)) {
				
				arIngresos1[numeroHijos] = 0;
				double dIngresos = rentasHijos(sesion, i);
				// Income above 1800 sets the flag to 1. The flag later moves D and E children
				// between the 50 and 100 weights of the joint amount.
				if(dIngresos > 1800) arIngresos1[numeroHijos] = 1;
				else{
					arIngresos1[numeroHijos] = 0;
				}

				sesion.getOperaciones().move("DESCENDIENTESRENTAS",i);
				strFechaAdop = sesion.getOperaciones().obtenerPartidaString("FADOPDLGHR");

				// fechaAdop stays null when the adoption date is empty or "0". Later matching only
				// uses adoption dates that are set.
				if(strFechaAdop!=null && !strFechaAdop.equalsIgnoreCase("") && !strFechaAdop.equalsIgnoreCase("0")){
					fechaAdop[numeroHijos] = strFechaAdop;
				}

				strFechaNac = "";
				strFechaNac = sesion.getOperaciones().obtenerPartidaString("FNACHR");
				vinculo = sesion.getOperaciones().obtenerPartidaString("VINCUHR");
				
				fechaNac[numeroHijos] = strFechaNac;
				relacion[numeroHijos] = vinculo;
				beneficiarioFallecido[numeroHijos] = "false";
				fallecido[numeroHijos] = sesion.getOperaciones().obtenerPartidaString("FALLOPDLGHR");
				otros[numeroHijos] = sesion.getOperaciones().obtenerPartidaString("OTRSHR");
				r8000[numeroHijos] = sesion.getOperaciones().obtenerPartidaString("R8000HR");
				devolucionCuota[numeroHijos] = sesion.getOperaciones().obtenerPartidaString("DEVOLHR");
				
				numeroHijos++;
				
                if(numeroHijos == Constantes.getChijos()) break;
			}
		}

		sesion.getOperaciones().move("DESCENDIENTESRENTAS",contador);
		
		// DESCENDIENTES rows only fill the slots left over. Both sources stop at
		// Constantes.getChijos(), so the arrays sized by it are never overrun.
		if(numeroHijos<Constantes.getChijos())
		{
			contador = sesion.getOperaciones().moveFirst("DESCENDIENTES");			
			long recordcount = sesion.getOperaciones().recordCount("DESCENDIENTES");
			long anterior = 0;
			
			// Se recorre hasta que siguienteRegistro devuelve el mismo registro que el anterior
			while (anterior != contador){
				strFechaNac = "";
				strFechaNac = sesion.getOperaciones().obtenerPartidaString("FNAC");
				
				// Rows whose FNAC is null, empty or "0" are skipped and take no slot.
				if(strFechaNac!=null && !strFechaNac.equalsIgnoreCase("") && !strFechaNac.equalsIgnoreCase("0") )
				{ // Fecha excluyente
					fechaNac[numeroHijos] = strFechaNac;
					strFechaAdop = "";
					strFechaAdop = sesion.getOperaciones().obtenerPartidaString("FADOPDLG");
					if (strFechaAdop!=null && !strFechaAdop.equalsIgnoreCase("") && !strFechaAdop.equalsIgnoreCase("0")){
						fechaAdop[numeroHijos] = strFechaAdop;
					}
					arIngresos1[numeroHijos] = 0;

					vinculo = "";
					vinculo = sesion.getOperaciones().obtenerPartidaString("VINCU");
					relacion[numeroHijos] = vinculo;

					beneficiarioFallecido[numeroHijos] = sesion.getOperaciones().obtenerPartidaString("BFALLH");
					// Rows from DESCENDIENTES get "false" for the death, R8000 and return fields,
					// so the later string checks on those fields see a value. Their income flag
					// stays 0.
					fallecido[numeroHijos] = "false";
					
					otros[numeroHijos] = sesion.getOperaciones().obtenerPartidaString("OTRS");
					r8000[numeroHijos] = "false";
					devolucionCuota[numeroHijos] = "false";		
					
					numeroHijos++;

                    if(numeroHijos == Constantes.getChijos()) break;
				}

				anterior = contador;
				contador = siguienteRegistro (sesion, contador, recordcount, "DESCENDIENTES");
			}
		}

		// The second stage sizes its arrays to the number of children actually collected, not to
		// Constantes.getChijos().
		boolean [] nodevol = new boolean [numeroHijos];
		boolean [] cumplemenos3 = new boolean [numeroHijos];

		String [] keyNac1 = new String [numeroHijos];
		String [] keyNac2 = new String [numeroHijos];
		String [] keyNac3 = new String [numeroHijos];
		String [] keyNac4 = new String [numeroHijos];
		String [] keyNac5 = new String [numeroHijos];
		String [] keyNac6 = new String [numeroHijos];
		String [] keyNac7 = new String [numeroHijos];
		String [] keyNac8 = new String [numeroHijos];
		String [] keyNac9 = new String [numeroHijos];
		String [] keyNac10 = new String [numeroHijos];

		String [] keyAdop1 = new String [numeroHijos];
		String [] keyAdop2 = new String [numeroHijos];
		String [] keyAdop3 = new String [numeroHijos];
		String [] keyAdop4 = new String [numeroHijos];
		String [] keyAdop5 = new String [numeroHijos];
		String [] keyAdop6 = new String [numeroHijos];
		String [] keyAdop7 = new String [numeroHijos];
		String [] keyAdop8 = new String [numeroHijos];
		String [] keyAdop9 = new String [numeroHijos];
		String [] keyAdop10 = new String [numeroHijos];

		for(int i=0; i<numeroHijos;i++) nodevol[i] = false;
		for(int i=0; i<numeroHijos;i++) cumplemenos3[i] = false;

		for(int i=0; i<numeroHijos;i++) {
			int iOtros = 0;

			// A null or empty OTRS counts as 0. A non-numeric value makes Integer.parseInt throw
			// NumberFormatException.
			if(otros[i] != null && !otros[i].equals("")) {
				iOtros = Integer.parseInt(otros[i]);
			}
			
			// A child gets cumplemenos3 only when comparaFechas returns -1 for "31122013" against
			// the birth date or a set adoption date, OTRS is not 1 and R8000 is "false". nodevol
			// also requires DEVOLHR to be "false".
			if((funcrentaValidador.comparaFechas("31122013", fechaNac[i]) == -1 || (fechaAdop[i] != null && funcrentaValidador.comparaFechas("31122013", fechaAdop[i]) == -1)) && (iOtros != 1) && (r8000[i].equalsIgnoreCase("false"))) 
			{
				cumplemenos3[i] = true;

				if(devolucionCuota[i].equalsIgnoreCase("false"))  nodevol[i] = true;
			}


			// Each group gets its own copy of the keys because the pairwise pass blanks matched
			// keys. With one shared array, a match in one vinculo or flag would hide the same
			// child from another group.
			keyAdop1[i] = fechaAdop[i];
			keyAdop2[i] = fechaAdop[i];
			keyAdop3[i] = fechaAdop[i];
			keyAdop4[i] = fechaAdop[i];
			keyAdop5[i] = fechaAdop[i];
			
			keyAdop6[i] = fechaAdop[i];
			keyAdop7[i] = fechaAdop[i];
			keyAdop8[i] = fechaAdop[i];
			keyAdop9[i] = fechaAdop[i];
			keyAdop10[i] = fechaAdop[i];

			keyNac1[i] = fechaNac[i];
			keyNac2[i] = fechaNac[i];
			keyNac3[i] = fechaNac[i];
			keyNac4[i] = fechaNac[i];
			keyNac5[i] = fechaNac[i];
			
			keyNac6[i] = fechaNac[i];
			keyNac7[i] = fechaNac[i];
			keyNac8[i] = fechaNac[i];
			keyNac9[i] = fechaNac[i];
			keyNac10[i] = fechaNac[i];					

		}

		// Numero de descendientes con la misma fecha de nacimiento o adopcion, por vinculo
		int [] iDescendientes1 = new int [numeroHijos];
		// Count arrays pair vinculo and flag differently from the keys. Odd numbers use nodevol
		// and even numbers use cumplemenos3, for A (1, 2), B (3, 4), C (5, 6), D (7, 8) and E (9,
		// 10).
		int [] iDescendientes2 = new int [numeroHijos];
		int [] iDescendientes3 = new int [numeroHijos];
		int [] iDescendientes4 = new int [numeroHijos];
		int [] iDescendientes5 = new int [numeroHijos];
		int [] iDescendientes6 = new int [numeroHijos];
		int [] iDescendientes7 = new int [numeroHijos];
		int [] iDescendientes8 = new int [numeroHijos];
		int [] iDescendientes9 = new int [numeroHijos];
		int [] iDescendientes10 = new int [numeroHijos];

		for(int i=0; i<numeroHijos;i++) {
			iDescendientes1[i] = 1;
			iDescendientes2[i] = 1;
			iDescendientes3[i] = 1;
			iDescendientes4[i] = 1;
			iDescendientes5[i] = 1;
			iDescendientes6[i] = 1;
			iDescendientes7[i] = 1;
			iDescendientes8[i] = 1;
			iDescendientes9[i] = 1;
			iDescendientes10[i] = 1;
		}

		int iPos1 = 0;
		int iPos2 = 0;
		int iPos3 = 0;
		int iPos4 = 0;
		int iPos5 = 0;
		int iPos6 = 0;
		int iPos7 = 0;
		int iPos8 = 0;
		int iPos9 = 0;
		int iPos10 = 0;

		// This pairwise pass groups children of the same vinculo born or adopted on the same date.
		// Each group is counted at its first index i, and every matched later child has its key
		// blanked so it never starts or joins another group. Example: three children with vinculo
		// A and the same FNAC at positions 0, 1 and 2 leave iDescendientes1 as 3, 1, 1, and later
		// as 3, 0, 0. With fewer than two children this loop does not run.
		for(int i=0; i<numeroHijos - 1;i++) {
			for(int j=i+1; j<numeroHijos;j++) {
				// primero miro las nacimientos y despues las adopciones
				if((nodevol[i] == true) && (nodevol[j] == true)) { //Excluye a los que han a solicitado y devuelto
					// Key sets map to vinculo and flag as follows: 1 to 5 are A to E under
					// nodevol, and 6 to 10 are A to E under cumplemenos3.
					if((keyNac1[j] != null && !"".equalsIgnoreCase(keyNac1[j]) && keyNac1[j].equals(keyNac1[i])) || (keyAdop1[i] != null && !"".equalsIgnoreCase(keyAdop1[i]) && keyAdop1[j] != null && !"".equalsIgnoreCase(keyAdop1[j]) && keyAdop1[j].equals(keyAdop1[i]))) {

						if(relacion[i].equalsIgnoreCase("A") && relacion[j].equalsIgnoreCase("A")){
							iDescendientes1[iPos1]++;
							if(keyNac1[j].equals(keyNac1[i])) keyNac1[j] = "";
							if((keyAdop1[i] != null && !"".equalsIgnoreCase(keyAdop1[i]) && keyAdop1[j] != null && !"".equalsIgnoreCase(keyAdop1[j]) && keyAdop1[j].equals(keyAdop1[i]))) keyAdop1[j] = "";
						}
					}
				}

				if((cumplemenos3[i] == true) && (cumplemenos3[j] == true)) {
					if((keyNac6[j] != null && !"".equalsIgnoreCase(keyNac6[j]) && keyNac6[j].equals(keyNac6[i])) || (keyAdop6[i] != null && !"".equalsIgnoreCase(keyAdop6[i]) && keyAdop6[j] != null && !"".equalsIgnoreCase(keyAdop6[j]) && keyAdop6[j].equals(keyAdop6[i]))) {
						if(relacion[i].equalsIgnoreCase("A") && relacion[j].equalsIgnoreCase("A")){
							iDescendientes2[iPos2]++;
							if(keyNac6[j].equals(keyNac6[i])) keyNac6[j] = "";
							if((keyAdop6[i] != null && !"".equalsIgnoreCase(keyAdop6[i]) && keyAdop6[j] != null && !"".equalsIgnoreCase(keyAdop6[j]) && keyAdop6[j].equals(keyAdop6[i]))) keyAdop6[j] = "";
						}
					}
				}

				if((nodevol[i] == true) && (nodevol[j] == true)) { //Excluye a los que han a solicitado y devuelto
					if((keyNac2[j] != null && !"".equalsIgnoreCase(keyNac2[j]) && keyNac2[j].equals(keyNac2[i])) || (keyAdop2[i] != null && !"".equalsIgnoreCase(keyAdop2[i]) && keyAdop2[j] != null && !"".equalsIgnoreCase(keyAdop2[j]) && keyAdop2[j].equals(keyAdop2[i]))) {

						if(relacion[i].equalsIgnoreCase("B") && relacion[j].equalsIgnoreCase("B")){
							iDescendientes3[iPos1]++;
							if(keyNac2[j].equals(keyNac2[i])) keyNac2[j] = "";
							if((keyAdop2[i] != null && !"".equalsIgnoreCase(keyAdop2[i]) && keyAdop2[j] != null && !"".equalsIgnoreCase(keyAdop2[j]) && keyAdop2[j].equals(keyAdop2[i]))) keyAdop2[j] = "";
						}
					}
				}

				if((cumplemenos3[i] == true) && (cumplemenos3[j] == true)) {
					if((keyNac7[j] != null && !"".equalsIgnoreCase(keyNac7[j]) && keyNac7[j].equals(keyNac7[i])) || (keyAdop7[i] != null && !"".equalsIgnoreCase(keyAdop7[i]) && keyAdop7[j] != null && !"".equalsIgnoreCase(keyAdop7[j]) && keyAdop7[j].equals(keyAdop7[i]))) {
						if(relacion[i].equalsIgnoreCase("B") && relacion[j].equalsIgnoreCase("B")){
							iDescendientes4[iPos2]++;
							if(keyNac7[j].equals(keyNac7[i])) keyNac7[j] = "";
							if((keyAdop7[i] != null && !"".equalsIgnoreCase(keyAdop7[i]) && keyAdop7[j] != null && !"".equalsIgnoreCase(keyAdop7[j]) && keyAdop7[j].equals(keyAdop7[i]))) keyAdop7[j] = "";
						}
					}
				}

				if((nodevol[i] == true) && (nodevol[j] == true)) { //Excluye a los que han a solicitado y devuelto
					if((keyNac3[j] != null && !"".equalsIgnoreCase(keyNac3[j]) && keyNac3[j].equals(keyNac3[i])) || (keyAdop3[i] != null && !"".equalsIgnoreCase(keyAdop3[i]) && keyAdop3[j] != null && !"".equalsIgnoreCase(keyAdop3[j]) && keyAdop3[j].equals(keyAdop3[i]))) {

						if(relacion[i].equalsIgnoreCase("C") && relacion[j].equalsIgnoreCase("C")){
							iDescendientes5[iPos1]++;
							if(keyNac3[j].equals(keyNac3[i])) keyNac3[j] = "";
							if((keyAdop3[i] != null && !"".equalsIgnoreCase(keyAdop3[i]) && keyAdop3[j] != null && !"".equalsIgnoreCase(keyAdop3[j]) && keyAdop3[j].equals(keyAdop3[i]))) keyAdop3[j] = "";
						}
					}
				}

				if((cumplemenos3[i] == true) && (cumplemenos3[j] == true)) {
					if((keyNac8[j] != null && !"".equalsIgnoreCase(keyNac8[j]) && keyNac8[j].equals(keyNac8[i])) || (keyAdop8[i] != null && !"".equalsIgnoreCase(keyAdop8[i]) && keyAdop8[j] != null && !"".equalsIgnoreCase(keyAdop8[j]) && keyAdop8[j].equals(keyAdop8[i]))) {
						if(relacion[i].equalsIgnoreCase("C") && relacion[j].equalsIgnoreCase("C")){
							iDescendientes6[iPos2]++;
							if(keyNac8[j].equals(keyNac8[i])) keyNac8[j] = "";
							if((keyAdop8[i] != null && !"".equalsIgnoreCase(keyAdop8[i]) && keyAdop8[j] != null && !"".equalsIgnoreCase(keyAdop8[j]) && keyAdop8[j].equals(keyAdop8[i]))) keyAdop8[j] = "";
						}
					}
				}

				if((nodevol[i] == true) && (nodevol[j] == true)) { //Excluye a los que han a solicitado y devuelto
					if((keyNac4[j] != null && !"".equalsIgnoreCase(keyNac4[j]) && keyNac4[j].equals(keyNac4[i])) || (keyAdop4[i] != null && !"".equalsIgnoreCase(keyAdop4[i]) && keyAdop4[j] != null && !"".equalsIgnoreCase(keyAdop4[j]) && keyAdop4[j].equals(keyAdop4[i]))) {

						if(relacion[i].equalsIgnoreCase("D") && relacion[j].equalsIgnoreCase("D")){
							iDescendientes7[iPos1]++;
							if(keyNac4[j].equals(keyNac4[i])) keyNac4[j] = "";
							if((keyAdop4[i] != null && !"".equalsIgnoreCase(keyAdop4[i]) && keyAdop4[j] != null && !"".equalsIgnoreCase(keyAdop4[j]) && keyAdop4[j].equals(keyAdop4[i]))) keyAdop4[j] = "";
						}
					}
				}

				if((cumplemenos3[i] == true) && (cumplemenos3[j] == true)) {
					if((keyNac9[j] != null && !"".equalsIgnoreCase(keyNac9[j]) && keyNac9[j].equals(keyNac9[i])) || (keyAdop9[i] != null && !"".equalsIgnoreCase(keyAdop9[i]) && keyAdop9[j] != null && !"".equalsIgnoreCase(keyAdop9[j]) && keyAdop9[j].equals(keyAdop9[i]))) {
						if(relacion[i].equalsIgnoreCase("D") && relacion[j].equalsIgnoreCase("D")){
							iDescendientes8[iPos2]++;
							if(keyNac9[j].equals(keyNac9[i])) keyNac9[j] = "";
							if((keyAdop9[i] != null && !"".equalsIgnoreCase(keyAdop9[i]) && keyAdop9[j] != null && !"".equalsIgnoreCase(keyAdop9[j]) && keyAdop9[j].equals(keyAdop9[i]))) keyAdop9[j] = "";
						}
					}
				}

				if((nodevol[i] == true) && (nodevol[j] == true)) { //Excluye a los que han a solicitado y devuelto
					if((keyNac5[j] != null && !"".equalsIgnoreCase(keyNac5[j]) && keyNac5[j].equals(keyNac5[i])) || (keyAdop5[i] != null && !"".equalsIgnoreCase(keyAdop5[i]) && keyAdop5[j] != null && !"".equalsIgnoreCase(keyAdop5[j]) && keyAdop5[j].equals(keyAdop5[i]))) {

						if(relacion[i].equalsIgnoreCase("E") && relacion[j].equalsIgnoreCase("E")){
							iDescendientes9[iPos1]++;
							if(keyNac5[j].equals(keyNac5[i])) keyNac5[j] = "";
							if((keyAdop5[i] != null && !"".equalsIgnoreCase(keyAdop5[i]) && keyAdop5[j] != null && !"".equalsIgnoreCase(keyAdop5[j]) && keyAdop5[j].equals(keyAdop5[i]))) keyAdop5[j] = "";
						}
					}
				}

				if((cumplemenos3[i] == true) && (cumplemenos3[j] == true)) {
					if((keyNac10[j] != null && !"".equalsIgnoreCase(keyNac10[j]) && keyNac10[j].equals(keyNac10[i])) || (keyAdop10[i] != null && !"".equalsIgnoreCase(keyAdop10[i]) && keyAdop10[j] != null && !"".equalsIgnoreCase(keyAdop10[j]) && keyAdop10[j].equals(keyAdop10[i]))) {
						if(relacion[i].equalsIgnoreCase("E") && relacion[j].equalsIgnoreCase("E")){
							iDescendientes10[iPos2]++;
							if(keyNac10[j].equals(keyNac10[i])) keyNac10[j] = "";
							if((keyAdop10[i] != null && !"".equalsIgnoreCase(keyAdop10[i]) && keyAdop10[j] != null && !"".equalsIgnoreCase(keyAdop10[j]) && keyAdop10[j].equals(keyAdop10[i]))) keyAdop10[j] = "";
						}
					}
				}
			}

			// The iPos counters advance once per outer iteration. After the loop they equal
			// numeroHijos - 1, or 0 with no children, and they bound the later loops over
			// iDescendientes.
			iPos1++;
			iPos2++;
			iPos3++;
			iPos4++;
			iPos5++;
			
			iPos6++;
			iPos7++;
			iPos8++;
			iPos9++;
			iPos10++;
			
		}

		// A count of 1 means no sibling matched, so it is set to 0. Only groups of 2 or more add
		// an amount below.
		for(int i=0; i<iPos1; i++){
			if(iDescendientes1[i] == 1){
				iDescendientes1[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

        for(int i=0; i<iPos2; i++){
			if(iDescendientes2[i] == 1){
				iDescendientes2[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

        for(int i=0; i<iPos3; i++){
			if(iDescendientes3[i] == 1){
				iDescendientes3[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

		for(int i=0; i<iPos4; i++){
			if(iDescendientes4[i] == 1){
				iDescendientes4[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

		for(int i=0; i<iPos5; i++){
			if(iDescendientes5[i] == 1){
				iDescendientes5[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

		for(int i=0; i<iPos6; i++){
			if(iDescendientes6[i] == 1){
				iDescendientes6[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

		for(int i=0; i<iPos7; i++){
			if(iDescendientes7[i] == 1){
				iDescendientes7[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

		for(int i=0; i<iPos8; i++){
			if(iDescendientes8[i] == 1){
				iDescendientes8[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

		for(int i=0; i<iPos9; i++){
			if(iDescendientes9[i] == 1){
				iDescendientes9[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

		for(int i=0; i<iPos10; i++){
			if(iDescendientes10[i] == 1){
				iDescendientes10[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

		int hijosVinculoA = 0;
		int hijosVinculoB = 0;
		int hijosVinculoC = 0;
		int hijosVinculoD = 0;
		int hijosVinculoE = 0;

		int hijosVinculoAC3 = 0;
		int hijosVinculoBC3 = 0;
		int hijosVinculoCC3 = 0;

		int hijosVinculoDC3 = 0;
		int hijosVinculoDCC = 0;

		int hijosVinculoEC3 = 0;
		int hijosVinculoECC = 0;

		String [] fechaNacPermisos = new String [numeroHijos];
		String [] fechaAdopPermisos = new String [numeroHijos];

        for(int i=0; i<numeroHijos;i++) {

            if(fechaAdop[i] != null && !"".equals(fechaAdop[i])){
                fechaAdopPermisos[i] = fechaAdop[i];
            }

			fechaNacPermisos[i] = fechaNac[i];

        }

		// Se cuentan los hijos sin otro hermano del mismo vinculo con igual fecha de nacimiento o adopcion
		for(int i=0; i<numeroHijos;i++) {
			boolean bcomprov = false;

			if((nodevol[i]==true) && (relacion[i].equalsIgnoreCase("A"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (nodevol[j] == true) && (relacion[j].equalsIgnoreCase("A"))) {
						bcomprov = true;
					}
				}

				if(bcomprov == false)  hijosVinculoA++;
			}

			bcomprov = false;
			if((nodevol[i]==true) && (relacion[i].equalsIgnoreCase("B"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (nodevol[j] == true) && (relacion[j].equalsIgnoreCase("B"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false)  hijosVinculoB++;
			}


			bcomprov = false;
			if((nodevol[i]==true) && (relacion[i].equalsIgnoreCase("C"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (nodevol[j] == true) && (relacion[j].equalsIgnoreCase("C"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false) hijosVinculoC++;
			}


			bcomprov = false;
			if((nodevol[i]==true) && (relacion[i].equalsIgnoreCase("D"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (nodevol[j] == true) && (relacion[j].equalsIgnoreCase("D"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false) hijosVinculoD++;
			}


			bcomprov = false;
			if((nodevol[i]==true) && (relacion[i].equalsIgnoreCase("E"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (nodevol[j] == true) && (relacion[j].equalsIgnoreCase("E"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false)  hijosVinculoE++;
			}


			bcomprov = false;
			if((cumplemenos3[i]==true) && (relacion[i].equalsIgnoreCase("A"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (cumplemenos3[j] == true) && (relacion[j].equalsIgnoreCase("A"))) {
						bcomprov = true;

					}
				}
				if(bcomprov == false) hijosVinculoAC3++;
			}

			bcomprov = false;
			if((cumplemenos3[i]==true) && (relacion[i].equalsIgnoreCase("B"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (cumplemenos3[j] == true) && (relacion[j].equalsIgnoreCase("B"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false) hijosVinculoBC3++;
			}

			bcomprov = false;
			if((cumplemenos3[i]==true) && (relacion[i].equalsIgnoreCase("C"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (cumplemenos3[j] == true) && (relacion[j].equalsIgnoreCase("C"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false) hijosVinculoCC3++;
			}

			bcomprov = false;
			if((cumplemenos3[i]==true) && (relacion[i].equalsIgnoreCase("D"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (cumplemenos3[j] == true) && (relacion[j].equalsIgnoreCase("D"))) {
						bcomprov = true;
					}
				}
				// D children under cumplemenos3 split into two counts. hijosVinculoDC3 takes them
				// when BFALLH or FALLOPDLGHR is "true" or the income flag is 0; hijosVinculoDCC
				// takes the rest. In the joint amount the first weighs 50 and the second 100.
				if(bcomprov == false && ((beneficiarioFallecido[i].equalsIgnoreCase("true") || arIngresos1[i] == 0 || fallecido[i].equalsIgnoreCase("true")))) hijosVinculoDC3++;
			}

			bcomprov = false;
			if((cumplemenos3[i]==true) && (relacion[i].equalsIgnoreCase("D") && (beneficiarioFallecido[i].equalsIgnoreCase("false") && arIngresos1[i] != 0 && fallecido[i].equalsIgnoreCase("false")))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (cumplemenos3[j] == true) && (relacion[j].equalsIgnoreCase("D"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false) hijosVinculoDCC++;
			}

			bcomprov = false;
			// The same split applies to E: hijosVinculoECC takes the 50 weight and hijosVinculoEC3
			// the 100 weight.
			if((cumplemenos3[i]==true) && (relacion[i].equalsIgnoreCase("E") && ((beneficiarioFallecido[i].equalsIgnoreCase("true") || arIngresos1[i] == 0 || fallecido[i].equalsIgnoreCase("true"))))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (cumplemenos3[j] == true) && (relacion[j].equalsIgnoreCase("E"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false) hijosVinculoECC++;
			}

			bcomprov = false;
			if((cumplemenos3[i]==true) && (relacion[i].equalsIgnoreCase("E") && (beneficiarioFallecido[i].equalsIgnoreCase("false") && arIngresos1[i] != 0 && fallecido[i].equalsIgnoreCase("false")))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (cumplemenos3[j] == true) && (relacion[j].equalsIgnoreCase("E"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false) hijosVinculoEC3++;
			}
			
		}


		ISesion sesionCM2 = null;

		// Declarante
		sesionCM2 = funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);		

		// CCAA del declarante
		int ccaa = calculaCCAADec(sesionCM2, Declarantes.Declarante);

		double r1 = 0;

		// Each group of exactly two adds 250 and each larger group adds 450. Positions holding 0
		// or 1 add nothing. Example: twins and triplets with vinculo A give r1 = 250 + 450 = 700.
		for(int i=0; i<iPos1;i++)
		{
			if (iDescendientes1[i] < 2) r1 += 0d;
			if (iDescendientes1[i] == 2) r1 += 250d;
			if (iDescendientes1[i] > 2) r1 += 450d;
		}

		double r7 = 0;
		for(int i=0; i<iPos7;i++)
		{
			if (iDescendientes7[i] < 2) r7 += 0d;
			if (iDescendientes7[i] == 2) r7 += 250d;
			if (iDescendientes7[i] > 2) r7 += 450d;
		}

		double r3 = 0;
		for(int i=0; i<iPos3;i++)
		{
			if (iDescendientes3[i] < 2) r3 += 0d;
			if (iDescendientes3[i] == 2) r3 += 500d;
			if (iDescendientes3[i] > 2) r3 += 900d;
		}

		double CM2I = 0d;
		
		double r2_33 = obtenerValorPartidaDob(sesionCM2, "BIGRALH");
		double r2_34 = obtenerValorPartidaDob(sesionCM2, "BIAHOH");
		
		// The declarant amount is paid only when BIGRALH plus BIAHOH is at most 27000. Example:
		// one single B child, one single A child and D twins give 100 + 50 + 250 = 400.
		if ((r2_33 + r2_34) <= 27000d){
			CM2I = (100d*hijosVinculoB) + (50d*(hijosVinculoD + hijosVinculoA)) + (r3 + r7 + r1);
			CM2I = redondea (CM2I, 2);
		}

		// Actualizar partida declarante
		escribirAutonomica(sesionCM2, ccaa, 7, "CM2", CM2I);
		// Totals are recomputed right after each write, so each declaration reflects its new CM2
		// before the session moves on.
		calculosTotalesCastillaLaMancha(sesionCM2);
		calculosTotalesAutonomicas(sesionCM2);

		// CONYUGE
		double cm2M = 0;
		double cm2N = 0;

		// The spouse part runs only when isBConyuge holds. Otherwise cm2M stays 0 and sesionCM2
		// stays on the declarant.
		if (funcrentaValidador.isBConyuge(sesionCM2))
		{
			sesionCM2 = funcrentaValidador.irDeclaracion(sesionCM2,Declarantes.Conyuge);

			double r9 = 0;
			ccaa = calculaCCAADec(sesionCM2, Declarantes.Conyuge);

			for(int i=0; i<iPos9;i++)
			{
				if (iDescendientes9[i] < 2) r9 += 0d;
				if (iDescendientes9[i] == 2) r9 += 250d;
				if (iDescendientes9[i] > 2) r9 += 450d;
			}
			
			double r5 = 0;
			for(int i=0; i<iPos5;i++)
			{
				if (iDescendientes5[i] < 2) r5 += 0d;
				if (iDescendientes5[i] == 2) r5 += 500d;
				if (iDescendientes5[i] > 2) r5 += 900d;
			}

			r2_33 = obtenerValorPartidaDob(sesionCM2, "BIGRALH");
			r2_34 = obtenerValorPartidaDob(sesionCM2, "BIAHOH");

			cm2M = 0d;

			// The spouse amount is 100 per single C child and 50 per single E or A child, plus r5,
			// r9 and the A sum r1 shared with the declarant. The same 27000 limit on BIGRALH plus
			// BIAHOH applies.
			if ((r2_33 + r2_34) <= 27000d)
			{
				cm2M = (100d*hijosVinculoC) + (50d*(hijosVinculoE + hijosVinculoA)) + (r5 + r9 + r1);
				cm2M = redondea(cm2M,2);
			}

			escribirAutonomica(sesionCM2, ccaa, 7, "CM2", cm2M);
			calculosTotalesCastillaLaMancha(sesionCM2);
			calculosTotalesAutonomicas(sesionCM2);
		}

		// Unidad familiar

		int caoc = 0;
		// caoc is read from the session current at this point, which is the spouse's declaration
		// when there is one. The joint amount is written to that CCAA.
		caoc = obtenerValorPartidaInt(sesionCM2, "CAOC");

		// The joint part runs only when isBConjunta holds. It is written for the unidad familiar
		// using the caoc read above.
		if (funcrentaValidador.isBConjunta(sesionCM2))
		{
			sesionCM2 = funcrentaValidador.irDeclaracion(sesionCM2,Declarantes.UnidadFamiliar);

			double r2 = 0;
			double r4 = 0;
			double r6 = 0;
			double r8 = 0;
			double r10 = 0;

			for(int i=0; i<iPos2;i++)
			{
				if (iDescendientes2[i] < 2) r2 += 0d;
				if (iDescendientes2[i] == 2) r2 += 500d;
				if (iDescendientes2[i] > 2) r2 += 900d;
			}
			for(int i=0; i<iPos4;i++)
			{
				if (iDescendientes4[i] < 2) r4 += 0d;
				if (iDescendientes4[i] == 2) r4 += 500d;
				if (iDescendientes4[i] > 2) r4 += 900d;
			}
			for(int i=0; i<iPos6;i++)
			{
				if (iDescendientes6[i] < 2) r6 += 0d;
				if (iDescendientes6[i] == 2) r6 += 500d;
				if (iDescendientes6[i] > 2) r6 += 900d;
			}
			for(int i=0; i<iPos8;i++)
			{
				if (iDescendientes8[i] < 2) r8 += 0d;
				if (iDescendientes8[i] == 2) r8 += 250d;
				if (iDescendientes8[i] > 2) r8 += 450d;
			}
			for(int i=0; i<iPos10;i++)
			{
				if (iDescendientes10[i] < 2) r10 += 0d;
				if (iDescendientes10[i] == 2) r10 += 250d;
				if (iDescendientes10[i] > 2) r10 += 450d;
			}

			r2_33 = obtenerValorPartidaDob(sesionCM2, "BIGRALH");
			r2_34 = obtenerValorPartidaDob(sesionCM2, "BIAHOH");

			cm2N = 0d;

			// The joint amount uses the higher 36000 limit and only the cumplemenos3 counts and
			// groups.
			if ((r2_33 + r2_34) <= 36000d)
			{
				cm2N = (50d*(hijosVinculoDC3 + hijosVinculoECC)) + (100d* (hijosVinculoAC3 + hijosVinculoBC3 + hijosVinculoCC3 + hijosVinculoDCC + hijosVinculoEC3 )) + (r2 + r4 + r6 + r8 + r10);
				cm2N = redondea (cm2N, 2);
			}

			escribirAutonomica(sesionCM2, caoc, 7, "CM2", cm2N);
			calculosTotalesCastillaLaMancha(sesionCM2);
			calculosTotalesAutonomicas(sesionCM2);
		}

		// The session returns to the declaration that was current on entry, and again after
		// terminarCalculos, so the caller gets it back on the same declaration.
		sesionCM2 = funcrentaValidador.irDeclaracion(sesionCM2,declarante);				

		// A null bForzarRecalculo throws NullPointerException when unboxed.
		if(bForzarRecalculo){
			terminarCalculos(sesionCM2, declarante, caoc, 7);
			sesionCM2 = funcrentaValidador.irDeclaracion(sesionCM2,declarante);				
			
		}

		return "true";
	}
}
