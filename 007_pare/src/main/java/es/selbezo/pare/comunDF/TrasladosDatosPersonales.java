/*
 * Copies descendant and ascendant data into numbered partidas of the declarant's, the spouse's and
 * the joint declaration. The data comes from the DESCENDIENTESRENTAS, DESCENDIENTES and
 * ASCENDIENTES tables of the motor returned by Aplicacion.getMotor(). trasladarADeclaracion is the
 * public entry point: it remembers the active declaration, runs one descendant transfer for each
 * declaration that applies, then the ascendant transfer, and finally reselects the remembered
 * declaration. Each descendant transfer selects its declaration through funcrenta.irDeclaracion
 * before writing. Slots beyond those filled are then blanked, so no earlier value stays in them.
 */
package es.selbezo.pare.comunDF;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;

/**
 * Holds no state besides the helper, and each call to trasladarADeclaracion rewrites every target
 * slot, either with data or with blanks.
 */
public final class TrasladosDatosPersonales{

	/**
	 * Number of ascendant slots per declaration, named ZAPENAS1 to ZAPENAS4 with their companion
	 * partidas; the fill loops in trasladarAscendientes blank up to this index.
	 */
	private static final int CTENASC	= 4;
	/**
	 * Number of descendant slots per declaration; the descendant loops stop once slot 12 has been
	 * used.
	 */
	private static final int CTENHIJOS	= 12;
	
	/**
	 * Helper that reads and switches the active declaration and reads or copies groups of
	 * partidas; the constructor sets it once.
	 */
	FuncionesRenta funcrenta;
	
	private void setFuncrenta(FuncionesRenta funcrenta) {
		this.funcrenta = funcrenta;
	}
	
	public TrasladosDatosPersonales () {
		setFuncrenta(new FuncionesRenta());
	}
	
	/**
	 * Returns true when every transfer finishes. The declaration active on entry is read first so
	 * it can be put back. The spouse and joint transfers run only when FuncionesRentaComun reports
	 * a spouse or a joint declaration, and ascendants are handled after the descendant slots of
	 * all declarations.
	 */
	public boolean trasladarADeclaracion () throws Exception {
		Declarantes declarantes = null;
		boolean resultado = true;
		try {
			declarantes = funcrenta.cualDeclaracion();
			
			this.trasladarDescendientesDelDeclarante();
			if (FuncionesRentaComun.isBConyuge())
				this.trasladarDescendientesDelConyuge();
			if (FuncionesRentaComun.isBConjunta())
				this.trasladarDescendientesAConjunta();
			trasladarAscendientes ();
		}
		catch (Exception e) {
			System.out.println("Error en DatosPersonales.trasladarADeclaracion()["+e.getMessage()+"]");
			// The error is printed and the method returns false, so callers can tell a failed
			// transfer from a successful one.
			resultado = false;
			return resultado;
		}
		finally {
			// Runs on success and also after the return inside catch, so the declaration that was
			// active on entry is reselected in both cases.
			funcrenta.irDeclaracion(declarantes);
		}
		return resultado;
	}

	/**
	 * Fills the declarant's descendant slots in two passes. The first takes DESCENDIENTESRENTAS
	 * children accepted by isBHijos that have link A, B or D and both DEVOLHR and R8000HR equal to
	 * "false" in any case. The second takes DESCENDIENTES records with link A, B or D. Both passes
	 * share the counter indice, so numbering continues: two accepted rentas children take slots 1
	 * and 2, and the first matching DESCENDIENTES record takes slot 3.
	 */
	private boolean trasladarDescendientesDelDeclarante () throws Exception {
		String tablaDescendientes	= "DESCENDIENTES";
		String nombreCompleto 		= "";
		int indice = 1, hdos=1;
		funcrenta.irDeclaracion(Declarantes.Declarante);
		// Primero los DESCENDIENTESRENTAS:
		// --------------------------------
		long claveActiva = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");
		// claveActiva, read just above, keeps the current DESCENDIENTESRENTAS record, which this
		// loop moves away from; the record is reselected after the loop. The loop ends at the last
		// record or once 12 slots are used.
		for (int i=1; i<=Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS") && indice<=CTENHIJOS; i++) {
		    if (FuncionesRenta.isBHijos(i)){
				Aplicacion.getMotor().move("DESCENDIENTESRENTAS",i);
				String vinculo = Aplicacion.getMotor().obtenerPartidaString("VINCUHR");
				String devol   = Aplicacion.getMotor().obtenerPartidaString("DEVOLHR");
				String r8000   = Aplicacion.getMotor().obtenerPartidaString("R8000HR");

				if (((vinculo.equalsIgnoreCase("A")) ||
                    (vinculo.equalsIgnoreCase("B")) ||
                    (vinculo.equalsIgnoreCase("D")))
                    && devol.equalsIgnoreCase("false") && r8000.equalsIgnoreCase("false")) {
                    
					// Each accepted child fills the partidas whose names end in the current slot
					// number, for example ZDNIU3 and ZAPENU3 for slot 3.
					Aplicacion.getMotor().establecerPartida("ZDNIU"+indice,Aplicacion.getMotor().obtenerPartidaString("NIFHR"));
					Aplicacion.getMotor().establecerPartida("ZAPENU"+indice,this.dameNombreHijo("APE1DLGHR","APE2DLGHR","NOMDLGHR"));
					Aplicacion.getMotor().establecerPartida("ZANOU"+indice,Aplicacion.getMotor().obtenerPartidaString("FNACHR"));
					Aplicacion.getMotor().establecerPartida("ZACOG"+indice,Aplicacion.getMotor().obtenerPartidaString("FADOPHR"));
					Aplicacion.getMotor().establecerPartida("PCTMINU"+indice,Aplicacion.getMotor().obtenerPartidaString("MINUSHR"));
					Aplicacion.getMotor().partidaModificada("OTRSU"+indice,Aplicacion.getMotor().obtenerPartidaString("OTRSHR"));						
            
					// vinculacionD writes the VINCU code for this slot and returns the next free
					// slot.
					indice=this.vinculacionD(vinculo,indice);
				}
		    }
		}
		// Ahora los DESCENDIENTES:
		// -----------------------
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS",claveActiva);
		for (int i=1 ; i<=Aplicacion.getMotor().recordCount(tablaDescendientes) && indice<=CTENHIJOS ; i++){
			Aplicacion.getMotor().move(tablaDescendientes,i);
			String vinculo = Aplicacion.getMotor().obtenerPartidaString("VINCU");
            if ((vinculo.equalsIgnoreCase("A")) ||
                (vinculo.equalsIgnoreCase("B")) ||
                (vinculo.equalsIgnoreCase("D"))) {
				
				Aplicacion.getMotor().establecerPartida("ZDNIU"+indice,Aplicacion.getMotor().obtenerPartidaString("NIFH"));
				Aplicacion.getMotor().establecerPartida("ZAPENU"+indice,this.dameNombreHijo("APE1DLG","APE2DLG","NOMDLG"));
				Aplicacion.getMotor().establecerPartida("ZANOU"+indice,Aplicacion.getMotor().obtenerPartidaString("FNAC"));
				Aplicacion.getMotor().establecerPartida("ZACOG"+indice,Aplicacion.getMotor().obtenerPartidaString("FADOP"));
				Aplicacion.getMotor().establecerPartida("PCTMINU"+indice,Aplicacion.getMotor().obtenerPartidaString("MINUS"));
				Aplicacion.getMotor().partidaModificada("OTRSU"+indice,Aplicacion.getMotor().obtenerPartidaString("OTRS"));

				// Only the first two descendants with a non-empty FALLDLG are recorded. ORD1 or
				// ORD2 gets the slot number as text and FECHORD1 or FECHORD2 gets the date; for
				// example, a record in slot 4 with a date sets ORD1 to "4". Once hdos reaches 3,
				// later records are ignored here.
				if (!Aplicacion.getMotor().obtenerPartidaString("FALLDLG").equals("") && hdos <=2) {
					Aplicacion.getMotor().establecerPartida("ORD"+hdos,""+indice);
					Aplicacion.getMotor().establecerPartida("FECHORD"+hdos,Aplicacion.getMotor().obtenerPartidaString("FALLDLG"));						
					hdos++;
				}

				indice=this.vinculacionD(vinculo,indice);
			}
		}
		// Runs after both passes so it receives the final counters; with indice at 13 or hdos at
		// 3, the matching clearing loop does nothing.
		blanquearRestoDescendientes (indice, hdos);
		return true;
	}
	
	/**
	 * Same two-pass transfer as for the declarant, but into the spouse's declaration and with
	 * links A, C and E. vinculacionC gives C and E the codes "1" and "3", which the declarant pass
	 * gives to B and D.
	 */
	private boolean trasladarDescendientesDelConyuge () throws Exception {
		String tablaDescendientes	= "DESCENDIENTES";
		String nombreCompleto 		= "";
		int indice = 1, hdos=1;
		funcrenta.irDeclaracion(Declarantes.Conyuge);
		// Primero los DESCENDIENTESRENTAS:
		// --------------------------------
		long claveActiva = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");
		for (int i=1; i<=Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS") && indice<=CTENHIJOS; i++) {
		    if (FuncionesRenta.isBHijos(i)){
				Aplicacion.getMotor().move("DESCENDIENTESRENTAS",i);
				String vinculo = Aplicacion.getMotor().obtenerPartidaString("VINCUHR");
				String devol   = Aplicacion.getMotor().obtenerPartidaString("DEVOLHR");
				String r8000   = Aplicacion.getMotor().obtenerPartidaString("R8000HR");
                
				// Both DEVOLHR and R8000HR must read "false" here too; any other value, including
				// an empty one, excludes the child.
				if (((vinculo.equalsIgnoreCase("A")) ||
                    (vinculo.equalsIgnoreCase("C")) ||
                    (vinculo.equalsIgnoreCase("E")))
                    && devol.equalsIgnoreCase("false") && r8000.equalsIgnoreCase("false")) {
                    
					Aplicacion.getMotor().establecerPartida("ZDNIU"+indice,Aplicacion.getMotor().obtenerPartidaString("NIFHR"));
					Aplicacion.getMotor().establecerPartida("ZAPENU"+indice,this.dameNombreHijo("APE1DLGHR","APE2DLGHR","NOMDLGHR"));
					Aplicacion.getMotor().establecerPartida("ZANOU"+indice,Aplicacion.getMotor().obtenerPartidaString("FNACHR"));
					Aplicacion.getMotor().establecerPartida("ZACOG"+indice,Aplicacion.getMotor().obtenerPartidaString("FADOPHR"));
					Aplicacion.getMotor().establecerPartida("PCTMINU"+indice,Aplicacion.getMotor().obtenerPartidaString("MINUSHR"));
					Aplicacion.getMotor().establecerPartida("OTRSU"+indice,Aplicacion.getMotor().obtenerPartidaString("OTRSHR"));

					indice=this.vinculacionC(indice,vinculo);
                }
		    }
		}
		// Ahora los DESCENDIENTES:
		// -----------------------
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS",claveActiva);
		for (int i=1 ; i<=Aplicacion.getMotor().recordCount(tablaDescendientes) && indice<=CTENHIJOS ; i++){
			Aplicacion.getMotor().move(tablaDescendientes,i);
			String vinculo = Aplicacion.getMotor().obtenerPartidaString("VINCU");
            if ((vinculo.equalsIgnoreCase("A")) ||
                (vinculo.equalsIgnoreCase("C")) ||
                (vinculo.equalsIgnoreCase("E"))) {
				
				Aplicacion.getMotor().establecerPartida("ZDNIU"+indice,Aplicacion.getMotor().obtenerPartidaString("NIFH"));
				Aplicacion.getMotor().establecerPartida("ZAPENU"+indice,this.dameNombreHijo("APE1DLG","APE2DLG","NOMDLG"));
				Aplicacion.getMotor().establecerPartida("ZANOU"+indice,Aplicacion.getMotor().obtenerPartidaString("FNAC"));
				Aplicacion.getMotor().establecerPartida("ZACOG"+indice,Aplicacion.getMotor().obtenerPartidaString("FADOP"));
				Aplicacion.getMotor().establecerPartida("PCTMINU"+indice,Aplicacion.getMotor().obtenerPartidaString("MINUS"));
				Aplicacion.getMotor().establecerPartida("OTRSU"+indice,Aplicacion.getMotor().obtenerPartidaString("OTRS"));

				if (!Aplicacion.getMotor().obtenerPartidaString("FALLDLG").equals("") && hdos <=2) {
					Aplicacion.getMotor().establecerPartida("ORD"+hdos,""+indice);
					Aplicacion.getMotor().establecerPartida("FECHORD"+hdos,Aplicacion.getMotor().obtenerPartidaString("FALLDLG"));						
					hdos++;
				}

				indice=this.vinculacionC(indice,vinculo);
			}
		}
		blanquearRestoDescendientes (indice, hdos);
		return true;
		
	}
	
	/**
	 * Fills the joint declaration. Every DESCENDIENTESRENTAS record accepted by isBHijos is copied
	 * whatever its link, DEVOLHR or R8000HR, and DESCENDIENTES records are taken for any of the
	 * links A to E.
	 */
	private boolean trasladarDescendientesAConjunta () throws Exception {
		String tablaDescendientes	= "DESCENDIENTES";
		String nombreCompleto 		= "";
		int indice = 1, hdos=1;
		funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
		// Primero los DESCENDIENTESRENTAS:
		// --------------------------------
		long claveActiva = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");
		for (int i=1; i<=Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS") && indice<=CTENHIJOS; i++) {
		    if (FuncionesRenta.isBHijos(i)){
				Aplicacion.getMotor().move("DESCENDIENTESRENTAS",i);
				String vinculo = Aplicacion.getMotor().obtenerPartidaString("VINCUHR");
				Aplicacion.getMotor().establecerPartida("ZDNIU"+indice,Aplicacion.getMotor().obtenerPartidaString("NIFHR"));
				Aplicacion.getMotor().establecerPartida("ZAPENU"+indice,this.dameNombreHijo("APE1DLGHR","APE2DLGHR","NOMDLGHR"));
				Aplicacion.getMotor().establecerPartida("ZANOU"+indice,Aplicacion.getMotor().obtenerPartidaString("FNACHR"));
				Aplicacion.getMotor().establecerPartida("ZACOG"+indice,Aplicacion.getMotor().obtenerPartidaString("FADOPHR"));
				Aplicacion.getMotor().establecerPartida("PCTMINU"+indice,Aplicacion.getMotor().obtenerPartidaString("MINUSHR"));
				Aplicacion.getMotor().establecerPartida("OTRSU"+indice,Aplicacion.getMotor().obtenerPartidaString("OTRSHR"));						
				// vinculacionO writes VINCU only for links A to E and returns nothing, so the slot
				// counter is advanced on the next line.
				this.vinculacionO(indice,vinculo);
				indice++;				
		    }
		}
		// Ahora los DESCENDIENTES:
		// -----------------------
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS",claveActiva);
		for (int i=1 ; i<=Aplicacion.getMotor().recordCount(tablaDescendientes) && indice<=CTENHIJOS ; i++){
			Aplicacion.getMotor().move(tablaDescendientes,i);
			String vinculo = Aplicacion.getMotor().obtenerPartidaString("VINCU");
            if ((vinculo.equalsIgnoreCase("A")) ||
                (vinculo.equalsIgnoreCase("B")) ||
                (vinculo.equalsIgnoreCase("C")) ||
		        (vinculo.equalsIgnoreCase("D")) ||
                (vinculo.equalsIgnoreCase("E"))) {
                	
				Aplicacion.getMotor().establecerPartida("ZDNIU"+indice,Aplicacion.getMotor().obtenerPartidaString("NIFH"));
				Aplicacion.getMotor().establecerPartida("ZAPENU"+indice,this.dameNombreHijo("APE1DLG","APE2DLG","NOMDLG"));
				Aplicacion.getMotor().establecerPartida("ZANOU"+indice,Aplicacion.getMotor().obtenerPartidaString("FNAC"));
				Aplicacion.getMotor().establecerPartida("ZACOG"+indice,Aplicacion.getMotor().obtenerPartidaString("FADOP"));
				Aplicacion.getMotor().establecerPartida("PCTMINU"+indice,Aplicacion.getMotor().obtenerPartidaString("MINUS"));
				Aplicacion.getMotor().establecerPartida("OTRSU"+indice,Aplicacion.getMotor().obtenerPartidaString("OTRS"));

				if (!Aplicacion.getMotor().obtenerPartidaString("FALLDLG").equals("") && hdos <=2) {
					Aplicacion.getMotor().establecerPartida("ORD"+hdos,""+indice);
					Aplicacion.getMotor().establecerPartida("FECHORD"+hdos,Aplicacion.getMotor().obtenerPartidaString("FALLDLG"));						
					hdos++;
				}

				this.vinculacionO(indice,vinculo);
				indice++;
			}
		}
		blanquearRestoDescendientes (indice, hdos);		
		return true;
	}
	
	/**
	 * Builds "APE1 APE2, NOMBRE" from the three partidas whose names are passed, read from the
	 * current record. An empty second surname drops the extra space: P, empty and N give "P, N",
	 * while P, Q and N give "P Q, N".
	 */
	private Object dameNombreHijo (String apellido1,String apellido2,String nombre) throws Exception {
		String nombr  	= Aplicacion.getMotor().obtenerPartidaString(nombre);
		String apell1 	= Aplicacion.getMotor().obtenerPartidaString(apellido1);
		String apell2 	= Aplicacion.getMotor().obtenerPartidaString(apellido2);
		if (apell2.length() == 0)
			return apell1+", "+nombr;
		else
			return apell1+" "+ apell2+", "+ nombr;
	}

	/**
	 * Sets slots indice to 12 of all seven descendant partidas, VINCU included, to empty strings,
	 * along with the ORD and FECHORD pairs from hdos to 2.
	 */
	private void blanquearRestoDescendientes (int indice, int hdos) throws Exception {
		for(int k = indice; k <= CTENHIJOS;k++) {
			Aplicacion.getMotor().establecerPartida("ZDNIU"+k,"");
			Aplicacion.getMotor().establecerPartida("ZAPENU"+k,"");
			Aplicacion.getMotor().establecerPartida("ZANOU"+k,"");
			Aplicacion.getMotor().establecerPartida("ZACOG"+k,"");
			Aplicacion.getMotor().establecerPartida("PCTMINU"+k,"");
			Aplicacion.getMotor().establecerPartida("OTRSU"+k,"");
			Aplicacion.getMotor().establecerPartida("VINCU"+k,"");
		}
		for(int k = hdos; k <= 2;k++) {
			Aplicacion.getMotor().establecerPartida("ORD"+k,"");
			Aplicacion.getMotor().establecerPartida("FECHORD"+k,"");
		}		
	}

	/**
	 * For each ASCENDIENTES record, reads six fields as one '~'-separated string, trims the pieces
	 * and copies them into the numbered ascendant slots of the declaration that VINAS points to.
	 * Each declaration has its own slot counter: indiceD, indiceC and indiceO. No declaration is
	 * selected here before the table is read.
	 */
	private boolean trasladarAscendientes () throws Exception {
		String tablaAscendientes= "ASCENDIENTES";
		String nombreCompleto 	= "";
		int indiceD = 1, indiceC = 1, indiceO = 1;
		String tipoAscendiente	= "";
		String valores = "";
		String[] cadena;
		
		for(int i = 1; i <= Aplicacion.getMotor().recordCount(tablaAscendientes);i++){
			Aplicacion.getMotor().move(tablaAscendientes,i);
			
			String vinculoAs = Aplicacion.getMotor().obtenerPartidaString("VINAS");
			String listaCampos = "APENAS;PCTMINAS;VINAS;CONVAS;ANOAS;DNIAS";
			String listaCamposZ = "ZAPENAS;ZPCTMINAS;ZVINAS;ZCONVAS;ZANOAS;ZDNIAS";
			// The values arrive in the order of listaCampos, so cadena[2] is VINAS; every target
			// list built below uses the same order.
			valores = funcrenta.obtenerValores(listaCampos);
			cadena = valores.split("~");
			// A piece that is exactly one space is kept as it is; any other piece loses one
			// trailing space, so "ABC " becomes "ABC".
			for (int k=0;k < cadena.length ;k++) {
				if (cadena[k].equals(" ")) 
					continue;
				if (cadena[k].substring(cadena[k].length()-1,cadena[k].length()).equals(" ")) 
					cadena[k] = cadena[k].substring(0,cadena[k].length()-1);
			}
			// Me baso en los valores leídos por partida de la tabla, para copiar
			// a partidas reno de patas. Las cargo sólo si el ascendiente está 
			// en su pata, y si la vinculación es "contra el RE" o "contra el RC"
			
			// Empezamos por el caso más simple, pata Declarante
			// -------------------------------------------------
			
			// El vínculo de la cadena (VINAS) se traduce a código numérico:
			// 'D' pasa a "1" y 'C' pasa a "2".
			if (cadena[2].equalsIgnoreCase("D"))
				cadena[2] = "1";
			else if (cadena[2].equalsIgnoreCase("C"))
				cadena[2] = "2";
				
			// Si vinulacion(as) == 'D' cargo sus datos en declaración del Declarante
			if (vinculoAs.equalsIgnoreCase("D")){
				// For slot 2 this gives "ZAPENAS2;ZPCTMINAS2;VINAS2;CONVAS2;ZANOAS2;ZDNIAS2",
				// matching the array's order.
				String partidas = "ZAPENAS"+ indiceD +";ZPCTMINAS"+ indiceD +";VINAS"+ indiceD +";CONVAS"+ indiceD +";ZANOAS"+ indiceD +";ZDNIAS"+ indiceD;
				funcrenta.copiarValoresAPartidas2(cadena, partidas, Declarantes.Declarante);
				// The same values, with VINAS already set to "1", then go to joint slot indiceO
				// through paraConjunta, which copies and advances indiceO only for a joint
				// declaration.
				indiceD++;
				// Ahora, si es conjunta, cargar también en la declaración conjunta
				indiceO = this.paraConjunta(indiceO, cadena);
			}
			// Pasamos al caso de que esté en la pata del conyuge
			// ---------------------------------------------
			else if (vinculoAs.equalsIgnoreCase("C")){
				// VINAS is written as "1" in the spouse's declaration and as "2" in the joint one,
				// the same codes the D and C conversion above produces.
				cadena[2] = "1";
				String partidas = "ZAPENAS"+ indiceC +";ZPCTMINAS"+ indiceC +";VINAS"+ indiceC +";CONVAS"+ indiceC +";ZANOAS"+ indiceC +";ZDNIAS"+ indiceC;
				funcrenta.copiarValoresAPartidas2(cadena, partidas, Declarantes.Conyuge);
				indiceC++;

				// cambiando el cadena[2] a "2" cargo sus mismos datos en declaración Conjunta
				cadena[2] = "2";
				partidas = "ZAPENAS"+ indiceO +";ZPCTMINAS"+ indiceO +";VINAS"+ indiceO +";CONVAS"+ indiceO +";ZANOAS"+ indiceO +";ZDNIAS"+ indiceO;
				funcrenta.copiarValoresAPartidas2(cadena, partidas, Declarantes.UnidadFamiliar);
				indiceO++;
			}
		}
		// Relleno las partidas que me queden en cada pata
		String cadenaBlancos = " ~ ~ ~ ~ ~ ";
		// cadenaBlancos holds six single-space values separated by '~', one per partida of a slot.
		// Each declaration's remaining slots up to 4 receive it; for example, with one declarant
		// ascendant, slots 2 to 4 are blanked.
		for(int i = indiceD; i <= CTENASC;i++){
			String partidas = "ZAPENAS"+ i +";ZPCTMINAS"+ i +";VINAS"+ i +";CONVAS"+ i +";ZANOAS"+ i +";ZDNIAS"+ i;
			funcrenta.copiarValoresAPartidas(cadenaBlancos, partidas, Declarantes.Declarante);
		}
		// Spouse and joint slots are blanked only when that declaration exists.
		if (FuncionesRentaComun.isBConyuge()){
			for(int i = indiceC; i <= CTENASC;i++){
				String partidas = "ZAPENAS"+ i +";ZPCTMINAS"+ i +";VINAS"+ i +";CONVAS"+ i +";ZANOAS"+ i +";ZDNIAS"+ i;
				funcrenta.copiarValoresAPartidas(cadenaBlancos, partidas, Declarantes.Conyuge);
			}
		}
		if (FuncionesRentaComun.isBConjunta()){
			for(int i = indiceO; i <= CTENASC;i++){
				String partidas = "ZAPENAS"+ i +";ZPCTMINAS"+ i +";VINAS"+ i +";CONVAS"+ i +";ZANOAS"+ i +";ZDNIAS"+ i;
				funcrenta.copiarValoresAPartidas(cadenaBlancos, partidas, Declarantes.UnidadFamiliar);
			}
		}
		return true;
	}
	
	/**
	 * Writes VINCU for a declarant slot: A becomes a single space, B "1" and D "3", and any other
	 * link writes nothing. The result is always indice + 1, whether or not anything was written.
	 */
	private static int vinculacionD (String vinculo, int indice) throws Exception {
		int resultado = indice;
		if (vinculo.equalsIgnoreCase("A"))
			Aplicacion.getMotor().establecerPartida("VINCU"+indice," ");
		else if (vinculo.equalsIgnoreCase("B"))
			Aplicacion.getMotor().establecerPartida("VINCU"+indice,"1");
		else if (vinculo.equalsIgnoreCase("D"))
			Aplicacion.getMotor().establecerPartida("VINCU"+indice,"3");
        resultado++;
		return resultado;
	}
	
	/**
	 * Spouse counterpart of vinculacionD, with its parameters in the opposite order: A gives a
	 * space, C "1" and E "3"; it returns indice + 1.
	 */
	private static int vinculacionC (int indice, String vinculo) throws Exception {
		int resultado = indice;
		if (vinculo.equalsIgnoreCase("A"))
			Aplicacion.getMotor().establecerPartida("VINCU"+indice," ");
		else if (vinculo.equalsIgnoreCase("C"))
			Aplicacion.getMotor().establecerPartida("VINCU"+indice,"1");
		else if (vinculo.equalsIgnoreCase("E"))
			Aplicacion.getMotor().establecerPartida("VINCU"+indice,"3");
        resultado++;
		return resultado;
	}
	
	/**
	 * Joint mapping for all five links: A gives a space, B "1", C "2", D "3" and E "4". It returns
	 * nothing, so callers advance the slot themselves.
	 */
	private static void vinculacionO (int indice, String vinculo) throws Exception {
		if (vinculo.equalsIgnoreCase("A"))
			Aplicacion.getMotor().establecerPartida("VINCU"+indice," ");
		else if (vinculo.equalsIgnoreCase("B"))
			Aplicacion.getMotor().establecerPartida("VINCU"+indice,"1");
		else if (vinculo.equalsIgnoreCase("C"))
			Aplicacion.getMotor().establecerPartida("VINCU"+indice,"2");
		else if (vinculo.equalsIgnoreCase("D"))
			Aplicacion.getMotor().establecerPartida("VINCU"+indice,"3");
		else if (vinculo.equalsIgnoreCase("E"))
			Aplicacion.getMotor().establecerPartida("VINCU"+indice,"4");
	}
	
	/**
	 * Returns indice unchanged when there is no joint declaration, so the caller's joint counter
	 * moves only when a copy was made.
	 */
	private int paraConjunta (int indice, String[] valores) throws Exception {
		int resultado = indice;
		if (FuncionesRentaComun.isBConjunta()) {
			String partidas = "ZAPENAS"+ resultado +";ZPCTMINAS"+ resultado +";VINAS"+ resultado +";CONVAS"+ resultado +";ZANOAS"+ resultado +";ZDNIAS"+ resultado;
			funcrenta.copiarValoresAPartidas2(valores, partidas, Declarantes.UnidadFamiliar);
			resultado++;
		}
		return resultado;
	}

}
