package es.selbezo.pare.re14.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.comunDF.FuncionesDF;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import net.sf.saxon.trans.XPathException;

import org.w3c.dom.Document;

/**
 * Clase para gestionar los datos personales del formulario principal
 */
public final class DatosPersonales {

	/**
	 * Funciones de renta usadas para moverse entre declaraciones
	 */
	FuncionesRenta funcrenta;

	/**
	 * Obtiene la referencia
	 * @return
	 */ 
	public FuncionesRenta getFuncrenta() {
		return funcrenta;
	}

	/** Número de ascendientes */
	private static final int CTENASC = 4;
	/** Número de hijos */
	private static final int CTENHIJOS = 12;
	/** Ejercicio */
	private static final int EJERCICIO = 2014;

	/**
	 * Establece la referencia
	 * @param funcrenta
	 */ 
	public void setFuncrenta(FuncionesRenta funcrenta) {
		this.funcrenta = funcrenta;
	} 

	/**
	 * Constructor
	 */
	public DatosPersonales() {
		this.setFuncrenta(new FuncionesRenta());
	}

	/**
	 * Función para calcular la aceptación
	 * @return
	 * @throws ExceptionMotor
	 */
	public String aceptacionT() throws ExceptionMotor {
		return aceptacion();
	}

	/**
	 * Función para pasar los datos personales a la declaración allí donde
	 * corresponda
	 * @return
	 * @throws Exception
	 */
	public boolean trasladarADeclaracion() throws Exception{
		Declarantes obdeclarante = null;
		boolean resultado = true;
		try {
            obdeclarante = this.funcrenta.cualDeclaracion();
			// Order matters: each step positions itself on its own declaration. Ascendants run
			// last because they write to the taxpayer, spouse and joint declarations in one pass.
			trasladarDescendientesDelDeclarante();
			if (FuncionesRentaComun.isBConyuge()){
				trasladarDescendientesDelConyuge();
            }
			if (FuncionesRentaComun.isBConjunta()){
				trasladarDescendientesAConjunta();
			}
			trasladarAscendientes();
		} catch (Exception e) {
			AEATLogger.getLogger().error("Error en DatosPersonales.trasladarADeclaracion()[" + e.getMessage() + "]");
			return false;
		}finally{
			// Always returns to the declaration that was active on entry, even when a transfer
			// step fails. The sub-steps move the engine between declarations.
			funcrenta.irDeclaracion(obdeclarante);
		}

		return resultado;
	}

	/**
	 * Traslada los hijos del declarante a la declaración correspondiente
	 * @return
	 * @throws Exception
	 */
	private boolean trasladarDescendientesDelDeclarante() throws Exception{
		/** Constantes */
		final String strDESCENDIENTES = "DESCENDIENTES";		
		/** Variables */
		String hijos, renta, ret8000;
		int numHijo = 1;
		int numOrd = 1;
		long clavebackup;
		String strKeySel="";
		// nos situamos en el declarante
		funcrenta.irDeclaracion(Declarantes.Declarante);
		// transladar descendientes. pueden ser renta negativa
		clavebackup = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");
		// Children who have their own return (DESCENDIENTESRENTAS) fill the first slots, and the
		// remaining DESCENDIENTES continue from the same numHijo. Together they never exceed the
		// 12 slots ZDNIU1..ZDNIU12.
		for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS") && numHijo <= 12; i++) {
			if (FuncionesRenta.isBHijos(i)){
				Aplicacion.getMotor().move("DESCENDIENTESRENTAS", i);
				hijos = Aplicacion.getMotor().obtenerPartidaString("VINCUHR");
				renta = Aplicacion.getMotor().obtenerPartidaString("DEVOLHR");
				ret8000 = Aplicacion.getMotor().obtenerPartidaString("R8000HR");
				// The taxpayer receives only links A, B and D, and only children whose DEVOLHR and
				// R8000HR are both "false".
				if ((hijos.equalsIgnoreCase("A") || hijos.equalsIgnoreCase("B") || hijos.equalsIgnoreCase("D"))
						&& renta.equalsIgnoreCase("false")&& ret8000.equalsIgnoreCase("false")) {
					Aplicacion.getMotor().establecerPartida(
							"ZDNIU" + numHijo,
							Aplicacion.getMotor().obtenerPartidaString("NIFHR"));
					Aplicacion.getMotor().establecerPartida("ZAPENU" + numHijo,
							dameNombreHijo("APE1DLGHR", "APE2DLGHR", "NOMDLGHR"));
					Aplicacion.getMotor().establecerPartida("ZANOU" + numHijo,
							Aplicacion.getMotor().obtenerPartidaString("FNACHR"));
					Aplicacion.getMotor().establecerPartida("ZACOG" + numHijo,
							Aplicacion.getMotor().obtenerPartidaString("FADOPHR"));
					Aplicacion.getMotor().establecerPartida("PCTMINU" + numHijo,
							Aplicacion.getMotor().obtenerPartidaString("MINUSHR"));
					Aplicacion.getMotor().partidaModificada("OTRSU"	+ numHijo,
							Aplicacion.getMotor().obtenerPartidaString("OTRSHR"));
					// Referente a la vinculación del descendiente con el contribuyente.
					numHijo = vinculacionD(hijos, numHijo);
				}
			}
		}
		// Restores the record that was active in DESCENDIENTESRENTAS before the loop moved through
		// it.
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS",clavebackup);
		// transladar descendientes
		for (int i = 1; i <= Aplicacion.getMotor().recordCount(strDESCENDIENTES) && numHijo <= 12; i++) {
			Aplicacion.getMotor().move(strDESCENDIENTES, i);
			hijos = Aplicacion.getMotor().obtenerPartidaString("VINCU");
			if (hijos.equalsIgnoreCase("A") || hijos.equalsIgnoreCase("B") || hijos.equalsIgnoreCase("D")){
				Aplicacion.getMotor().establecerPartida(
						"ZDNIU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("NIFH"));
				Aplicacion.getMotor().establecerPartida("ZAPENU" + numHijo,
						dameNombreHijo("APE1DLG", "APE2DLG", "NOMDLG"));
				Aplicacion.getMotor().establecerPartida("ZANOU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("FNAC"));
				Aplicacion.getMotor().establecerPartida("ZACOG" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("FADOP"));
				Aplicacion.getMotor().establecerPartida("PCTMINU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("MINUS"));
				Aplicacion.getMotor().partidaModificada("OTRSU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("OTRS"));
				// campos por orden de fallecimiento, dos campos en datos
				// personales...
				if (!Aplicacion.getMotor().obtenerPartidaString("FALLDLG").equals("") && numOrd <= 2) {
					Aplicacion.getMotor().establecerPartida("ORD" + numOrd, "" + numHijo);
					Aplicacion.getMotor().establecerPartida("FECHORD" + numOrd,
							Aplicacion.getMotor().obtenerPartidaString("FALLDLG"));
					numOrd++;
				}
				// Referente a la vinculación del descendiente con el contribuyente.
                numHijo = vinculacionD(hijos, numHijo);
			}
		}

		// Clears the slots this pass did not fill so a shorter list leaves no leftovers. Example:
		// three children leave numHijo = 4, which clears slots 4..12.
		blanquearRestoDescendientes(numHijo,numOrd);

		return true;
	}

	/**
	 * Traslada los hijos del cónyuge a la declaración correspondiente
	 * @return
	 * @throws Exception
	 */
	private boolean trasladarDescendientesDelConyuge() throws Exception{
		/** Constantes */
		final String strDESCENDIENTES = "DESCENDIENTES";		
		/** Variables */
		String hijos, renta, ret8000;
		int numHijo = 1;
		int numOrd = 1;
		long clavebackup;
		String strKeySel="";
		// nos situamos en la declaracion conyuge
		funcrenta.irDeclaracion(Declarantes.Conyuge);
		// transladar descendientes. pueden ser renta negativa
		clavebackup = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");
		for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS") && numHijo <= 12; i++) {
			if (FuncionesRenta.isBHijos(i)){
				Aplicacion.getMotor().move("DESCENDIENTESRENTAS", i);
				hijos = Aplicacion.getMotor().obtenerPartidaString("VINCUHR");
				renta = Aplicacion.getMotor().obtenerPartidaString("DEVOLHR");
				ret8000 = Aplicacion.getMotor().obtenerPartidaString("R8000HR");
				// The spouse's declaration takes links A, C and E, the mirror of the taxpayer's A,
				// B and D.
				if((hijos.equalsIgnoreCase("A") || hijos.equalsIgnoreCase("C") || hijos.equalsIgnoreCase("E"))
						&& renta.equalsIgnoreCase("false")&&ret8000.equalsIgnoreCase("false")){
					Aplicacion.getMotor().establecerPartida(
						"ZDNIU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("NIFHR"));
					Aplicacion.getMotor().establecerPartida("ZAPENU" + numHijo,
						dameNombreHijo("APE1DLGHR", "APE2DLGHR", "NOMDLGHR"));
					Aplicacion.getMotor().establecerPartida("ZANOU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("FNACHR"));
					Aplicacion.getMotor().establecerPartida("ZACOG" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("FADOPHR"));
					Aplicacion.getMotor().establecerPartida("PCTMINU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("MINUSHR"));
					Aplicacion.getMotor().establecerPartida("OTRSU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("OTRSHR"));
					numHijo = vinculacionC(numHijo, hijos);
				}
			}
		}
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS",clavebackup);
		// transladar descendientes
		for (int i = 1; i <= Aplicacion.getMotor().recordCount(strDESCENDIENTES) && numHijo <= 12; i++) {
			Aplicacion.getMotor().move(strDESCENDIENTES, i);
			hijos = Aplicacion.getMotor().obtenerPartidaString("VINCU");
			if (hijos.equalsIgnoreCase("A") || hijos.equalsIgnoreCase("C") || hijos.equalsIgnoreCase("E")){
				Aplicacion.getMotor().establecerPartida(
						"ZDNIU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("NIFH"));
				Aplicacion.getMotor().establecerPartida("ZAPENU" + numHijo,
						dameNombreHijo("APE1DLG", "APE2DLG", "NOMDLG"));
				Aplicacion.getMotor().establecerPartida("ZANOU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("FNAC"));
				Aplicacion.getMotor().establecerPartida("ZACOG" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("FADOP"));
				Aplicacion.getMotor().establecerPartida("PCTMINU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("MINUS"));
				Aplicacion.getMotor().establecerPartida("OTRSU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("OTRS"));
				// campos por orden de fallecimiento, dos campos en datos
				// personales...
				if (!Aplicacion.getMotor().obtenerPartidaString("FALLDLG").equals("") && numOrd <= 2) {
					Aplicacion.getMotor().establecerPartida("ORD" + numOrd, "" + numHijo);
					Aplicacion.getMotor().establecerPartida("FECHORD" + numOrd,
							Aplicacion.getMotor().obtenerPartidaString("FALLDLG"));
					numOrd++;
				}
				numHijo = vinculacionC(numHijo, hijos);
			}
		}

		blanquearRestoDescendientes(numHijo,numOrd);
		return true;
	}

	/**
	 * Traslada los hijos a la declaración conjunta
	 * @return
	 * @throws Exception
	 */
	private boolean trasladarDescendientesAConjunta() throws Exception {
		/** Constantes */
		final String strDESCENDIENTES = "DESCENDIENTES";		
		/** Variables */
		String hijos;
		int numHijo = 1;
		int numOrd = 1;
		long clavebackup;
		String strKeySel="";
		// nos situamos en la declaracion conjunta
		funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
		// transladar descendientes. pueden ser renta negativa
		clavebackup = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");
		for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS") && numHijo <= 12; i++) {
			// The joint declaration takes every child with its own return, with no link or
			// DEVOLHR/R8000HR filter, and every DESCENDIENTES row with links A through E.
			if (FuncionesRenta.isBHijos(i)){
				Aplicacion.getMotor().move("DESCENDIENTESRENTAS", i);
				hijos = Aplicacion.getMotor().obtenerPartidaString("VINCUHR");
				Aplicacion.getMotor().establecerPartida(
						"ZDNIU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("NIFHR"));
				Aplicacion.getMotor().establecerPartida("ZAPENU" + numHijo,
						dameNombreHijo("APE1DLGHR", "APE2DLGHR", "NOMDLGHR"));
				Aplicacion.getMotor().establecerPartida("ZANOU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("FNACHR"));
				Aplicacion.getMotor().establecerPartida("ZACOG" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("FADOPHR"));
				Aplicacion.getMotor().establecerPartida("PCTMINU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("MINUSHR"));
				Aplicacion.getMotor().establecerPartida("OTRSU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("OTRSHR"));
				vinculacionO(numHijo, hijos);
				numHijo++;
			}
		}
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS",clavebackup);
		// transladar descendientes
		for (int i = 1; i <= Aplicacion.getMotor().recordCount(strDESCENDIENTES) && numHijo <= 12; i++) {
			Aplicacion.getMotor().move(strDESCENDIENTES, i);
			hijos = Aplicacion.getMotor().obtenerPartidaString("VINCU");
			if (hijos.equalsIgnoreCase("A") || hijos.equalsIgnoreCase("B")
					|| hijos.equalsIgnoreCase("C")
					|| hijos.equalsIgnoreCase("D")
					|| hijos.equalsIgnoreCase("E")) {
				Aplicacion.getMotor().establecerPartida(
						"ZDNIU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("NIFH"));
				Aplicacion.getMotor().establecerPartida("ZAPENU" + numHijo,
						dameNombreHijo("APE1DLG", "APE2DLG", "NOMDLG"));
				Aplicacion.getMotor().establecerPartida("ZANOU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("FNAC"));
				Aplicacion.getMotor().establecerPartida("ZACOG" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("FADOP"));
				Aplicacion.getMotor().establecerPartida("PCTMINU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("MINUS"));
				Aplicacion.getMotor().establecerPartida("OTRSU" + numHijo,
						Aplicacion.getMotor().obtenerPartidaString("OTRS"));
				// campos por orden de fallecimiento, dos campos en datos
				// personales...
				if (!Aplicacion.getMotor().obtenerPartidaString("FALLDLG").equals("") && numOrd <= 2) {
					Aplicacion.getMotor().establecerPartida("ORD" + numOrd, "" + numHijo);
					Aplicacion.getMotor().establecerPartida("FECHORD" + numOrd,
							Aplicacion.getMotor().obtenerPartidaString("FALLDLG"));
					numOrd++;
				}
				vinculacionO(numHijo, hijos);
				numHijo++;
			}
		}
		
		blanquearRestoDescendientes(numHijo,numOrd);

		return true;
	}

	/**
	 * Formatea el nombre en una cadena
	 * @param campoapellido1
	 * @param campoapellido2
	 * @param camponombre
	 * @return
	 * @throws ExceptionMotor
	 */
    private Object dameNombreHijo(String campoapellido1,
        String campoapellido2, String camponombre) throws ExceptionMotor {
		String nombre, apellido1, apellido2;
		nombre = Aplicacion.getMotor().obtenerPartidaString(camponombre);
		apellido1 = Aplicacion.getMotor().obtenerPartidaString(campoapellido1);
		apellido2 = Aplicacion.getMotor().obtenerPartidaString(campoapellido2);
		// Result is "APE1 APE2, NOMBRE", or "APE1, NOMBRE" when the second surname is empty.
		if (apellido2.length() == 0)
			return apellido1 + ", " + nombre;
		else
			return apellido1 + " " + apellido2 + ", " + nombre;
	}

	/**
	 * Blanquea el resto de campos de descendientes a partir de pNumOrd, pNumHijo
	 * @param pNumHijo
	 * @param pNumOrd
	 * @throws ExceptionMotor
	 */
	private void blanquearRestoDescendientes(int pNumHijo, int pNumOrd) throws ExceptionMotor{
		// Blanqueamos a partir de la posición pNumHijo
		for(int i = pNumHijo; i <= 12; i++){
			Aplicacion.getMotor().establecerPartida("ZDNIU" + i,"");
			Aplicacion.getMotor().establecerPartida("ZAPENU" + i,"");
			Aplicacion.getMotor().establecerPartida("ZANOU" + i,"");
			Aplicacion.getMotor().establecerPartida("ZACOG" + i,"");
			Aplicacion.getMotor().establecerPartida("PCTMINU" + i,"");
			Aplicacion.getMotor().establecerPartida("OTRSU" + i,"");
			Aplicacion.getMotor().establecerPartida("VINCU" + i,"");
		}

		// Blanqueamos a partir de la posición pNumOrd
		for(int i = pNumOrd; i <= 2; i++){
			Aplicacion.getMotor().establecerPartida("ORD"+ i,"");
			Aplicacion.getMotor().establecerPartida("FECHORD"+i,"");
		}
	}	

	/**
	 * Traslada los ascendientes
	 * @return
	 * @throws Exception
	 */
	private boolean trasladarAscendientes() throws Exception{
		final String strASCENDIENTES = "ASCENDIENTES";
		int a1, b2, c3;
		String nombre1, campos, camposZ, destino;
		String[] arrHijos;
		String strKeySel="";
		a1=1;
		b2=1;
		c3=1;
		String strVacia="";
		String strVacia2="";
		String strVacia3="";
		int i = 1;
		// nos situamos en el declarante, cuya declaración tiene los ascendientes
		funcrenta.irDeclaracion(Declarantes.Declarante);
		
		while(i<=Aplicacion.getMotor().recordCount(strASCENDIENTES)){		
			Aplicacion.getMotor().move(strASCENDIENTES, i);
			
			nombre1 = Aplicacion.getMotor().obtenerPartidaString("VINAS");
			campos = "APENAS;PCTMINAS;VINAS;CONVAS;ANOAS;DNIAS";
			camposZ = "ZAPENAS;ZPCTMINAS;ZVINAS;ZCONVAS;ZANOAS;ZDNIAS";

			// The six values come back joined by "~" in the order of campos, so index 2 is VINAS.
			arrHijos = funcrenta.obtenerValores(campos).split("~");
			// Se quita el espacio final de cada valor
			for (int x = 0; x < arrHijos.length; x++) {
				// A value of exactly " " is kept as the blank placeholder, and only longer values
				// lose one trailing space.
				if (!arrHijos[x].equals(" ")) {
					if (arrHijos[x].substring(arrHijos[x].length()-1,arrHijos[x].length()).equals(" ")) {
						arrHijos[x] = arrHijos[x].substring(0, arrHijos[x].length()-1);
					}
				}
			}
			
			// The link is recoded for the target declarations: "D" becomes "1" and "C" becomes
			// "2".
			if(arrHijos[2].equalsIgnoreCase("D"))
				arrHijos[2] = "1";
				else if(arrHijos[2].equalsIgnoreCase("C"))
					arrHijos[2] = "2";
				
			
			// An ascendant of the taxpayer goes to the taxpayer slot a1 and, when a joint return
			// exists, to joint slot c3. An ascendant of the spouse goes to spouse slot b2 with
			// link "1" and to joint slot c3 with link "2". Joint slots are shared, so c3 counts
			// both kinds.
			if (nombre1.equalsIgnoreCase("D")) {
				destino = "ZAPENAS" + a1 + ";ZPCTMINAS" + a1 + ";VINAS" + a1 + ";CONVAS" + a1 + ";ZANOAS" + a1
						+ ";ZDNIAS" + a1;
				funcrenta.copiarValoresAPartidas2(arrHijos,destino,Declarantes.Declarante);
				a1++;
				c3 = paraConjunta(c3, arrHijos);
			}
			else if (nombre1.equalsIgnoreCase("C")) {
				// Link "1" is for the spouse's own declaration. Index 2 is then switched to "2"
				// for the joint copy, which reuses the same array.
				arrHijos[2] = "1";
				destino = "ZAPENAS" + b2 + ";ZPCTMINAS" + b2 + ";VINAS" + b2 + ";CONVAS" + b2 + ";ZANOAS" + b2
						+ ";ZDNIAS" + b2;
				funcrenta.copiarValoresAPartidas2(arrHijos,destino,Declarantes.Conyuge);
				b2++;
				arrHijos[2] = "2";
				destino = "ZAPENAS" + c3 + ";ZPCTMINAS" + c3 + ";VINAS" + c3 + ";CONVAS" + c3 + ";ZANOAS" + c3
						+ ";ZDNIAS" + c3;
				funcrenta.copiarValoresAPartidas2(arrHijos,destino,Declarantes.UnidadFamiliar);
				c3++;
			}
			
			i++;
		}
		
		// Six blank values separated by "~", one per field in destino. Used to clear slots up to
		// CTENASC (4) that no ascendant filled.
		String strContenidos = " ~ ~ ~ ~ ~ ";
		for (; a1 <= CTENASC; a1++) {
			destino = "ZAPENAS" + a1 + ";ZPCTMINAS" + a1 + ";VINAS" + a1 + ";CONVAS" + a1 + ";ZANOAS" + a1
					+ ";ZDNIAS" + a1;
			funcrenta.copiarValoresAPartidas(strContenidos,destino,Declarantes.Declarante);
		}
		// Spouse and joint slots are cleared only when those declarations exist.
		if(FuncionesRentaComun.isBConyuge()){
			for (; b2 <= CTENASC; b2++) {
				destino = "ZAPENAS" + b2 + ";ZPCTMINAS" + b2 + ";VINAS" + b2 + ";CONVAS" + b2 + ";ZANOAS" + b2
						+ ";ZDNIAS" + b2;
				funcrenta.copiarValoresAPartidas(strContenidos,destino,Declarantes.Conyuge);
			}
		}
		if(FuncionesRentaComun.isBConjunta()){
			for (; c3 <= CTENASC; c3++) {
				destino = "ZAPENAS" + c3 + ";ZPCTMINAS" + c3 + ";VINAS" + c3 + ";CONVAS" + c3 + ";ZANOAS" + c3
						+ ";ZDNIAS" + c3;
				funcrenta.copiarValoresAPartidas(strContenidos,destino,Declarantes.UnidadFamiliar);
			}
		}
		
		return true;
	}

	/**
	 * Acepta los datos personales: crea o borra las declaraciones de
	 * cónyuge, hijos y conjunta según corresponda
	 * @return
	 * @throws ExceptionMotor
	 */
	public String aceptacion() throws ExceptionMotor {
		Object objdeclarante = null;
		boolean bIndividual, bCasado;
		// Every field below is switched to state 254 before anything is read; 254 is also what
		// DPACEPTADOS is set to once acceptance finishes, while 255 on DPACEPTADOS is the only
		// state that lets acceptance run.
		String ph18, estadoMsg;

		try {
			Aplicacion.getMotor().establecerEstado("ECIVIL", 254);
			Aplicacion.getMotor().establecerEstado("CASADO", 254);
			Aplicacion.getMotor().establecerEstado("SOLTERO", 254);
			Aplicacion.getMotor().establecerEstado("VIUDO", 254);
			Aplicacion.getMotor().establecerEstado("SEPARADO", 254);
			Aplicacion.getMotor().establecerEstado("PH18", 254);
			Aplicacion.getMotor().establecerEstado("NORESIDENTE", 254);
			Aplicacion.getMotor().establecerEstado("DECFAL", 254);
			Aplicacion.getMotor().establecerEstado("HIJREN", 254);

			bIndividual = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("INDV"));
			bCasado = Aplicacion.getMotor().obtenerPartidaString("CASADO").equalsIgnoreCase("true") && !bIndividual;
			estadoMsg = Aplicacion.getMotor().obtenerPartidaString("HIJREN");
			ph18 = Aplicacion.getMotor().obtenerPartidaString("PH18");
			// HIJREN holds the number of children as text. It is read before any declaration is
			// touched, so a bad value aborts acceptance early.
			int numhijos = numeroHijos(estadoMsg);

			Document navdatos = (Document) Aplicacion.getMotor().getDatos();

			// Acceptance runs only while DPACEPTADOS is in state 255. Any other state returns
			// "false" with no declaration created or deleted.
			if (Aplicacion.getMotor().obtenerEstadoPartida("DPACEPTADOS") == 255) {
				
				// DATOS DEL DECLARANTE
				aceptarDeclarante(navdatos);				

				// CONYUGE
				aceptarConyuge(navdatos, bCasado);

				// Hijos
				for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
					// Creates declarations only for children 1..numhijos that are not already
					// flagged. Example: numhijos = 2 visits i = 1 and i = 2 only.
					if (numhijos > i - 1 && !FuncionesRentaComun.isBHijos(i)) {
						aceptarHijo(navdatos, i);
					}
				}

				// Conjunta
				aceptarConjunta(navdatos, bCasado, numhijos, ph18, bIndividual);

				// Comprobacion de que las declaraciones
				// yaestan creadas y hay que borrarlas
				// conyuge
				boolean borradoalgo = false;

				// A spouse declaration that still exists after the taxpayer stops being married
				// (or chooses individual filing) is deleted. Its flag and CONYUGE pointer are
				// dropped so initMotores does not recreate the pointer.
				if (!bCasado
						&& AEATHerramientas.localizacionNodoIRPFConTitular(navdatos, Declarantes.Conyuge) > 0) {
					FuncionesRentaComun.setBConyuge(false);
					colocateEnDeclaracion(Declarantes.Conyuge);
					Aplicacion.getMotor().borrarRegistro("IRPF" + Constantes.getEjercicio());
					Aplicacion.getMotor().moveFirst("IRPF" + Constantes.getEjercicio());
					Aplicacion.getMotor().removePtr("CONYUGE");
					borradoalgo = true;
				}

				for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
					// Child declarations use code 20 + n * 10, so child 1 is 30 and child 2 is 40.
					// When the test matches, every child declaration from numhijos + 1 up to the
					// configured maximum is deleted, and its engine pointer is removed.
					if (numhijos == i - 1
							&& AEATHerramientas
									.localizacionNodoIRPFConTitular(
											navdatos,
											Declarantes
													.parseInt(20 + i * 10)) > 0) {
						// Each deletion clears the child flag first, then positions on that
						// record, deletes it and rewinds IRPF2014. The rewind leaves the engine on
						// a valid record before the next lookup.
						for (int j = numhijos + 1; j <= Constantes
								.getNumhijosrentas(); j++) {
							FuncionesRentaComun.setBHijos(false,j);
							if (colocateEnDeclaracion(Declarantes.parseInt(20 + j
									* 10)))
								Aplicacion.getMotor().borrarRegistro(
										"IRPF" + Constantes.getEjercicio());
							Aplicacion.getMotor().moveFirst("IRPF" + Constantes.getEjercicio());
							if (Aplicacion.getMotor().existsPtr("HIJO" + j))
								Aplicacion.getMotor().removePtr(
										"HIJO" + j);
						}
						borradoalgo = true;
					}
				}
				// Se borra opcionalmente la declaración
				// conjunta
				boolean bHayDatosConjunta = !bIndividual
						&& (FuncionesRentaComun.isBConyuge() || numhijos > 0 || ph18
								.equals("1"));
				// If nothing was deleted and no joint data applies, borradoalgo is forced to true.
				// This makes paraBorrarConjunta remove a joint declaration that no longer applies.
				if (!borradoalgo && !bHayDatosConjunta)
					borradoalgo = true;
				paraBorrarConjunta(borradoalgo, numhijos, ph18, bIndividual);

				// Se crean los punteros de los motores de las declaraciones
				// y se vuelve a la declaración inicial
				initMotores();

				// Se ponen estados según las rentas declaradas
				boolean esCasado = Aplicacion.getMotor()
						.obtenerPartidaString("CASADO")
						.equalsIgnoreCase("true");
				boolean esViudo = Aplicacion.getMotor()
						.obtenerPartidaString("VIUDO")
						.equalsIgnoreCase("true");
				boolean esSoltero = Aplicacion.getMotor()
						.obtenerPartidaString("SOLTERO")
						.equalsIgnoreCase("true");
				boolean esSeparado = Aplicacion.getMotor()
						.obtenerPartidaString("SEPARADO")
						.equalsIgnoreCase("true");

				segunEstado(esCasado, esViudo, esSoltero, esSeparado);

				// vuelvo a dejar el cuadro del declarante
				funcrenta.irDeclaracion(Declarantes.Declarante);

				Aplicacion.getMotor().establecerEstado("DPACEPTADOS", 254);

				// Se fijan los campos viviendas a los de la conjunta
				if(FuncionesRenta.isBConjunta()){
					FuncionesDF fdf = new FuncionesDF();
					fdf.copiarViviendaAConjunta();
				}
				return Boolean.TRUE.toString();

			} else {
				return Boolean.FALSE.toString();
			}

		} catch (Exception e) {
			return Boolean.FALSE.toString();
		}
	}

	/**
	 * Crea los punteros del motor para las declaraciones de cónyuge,
	 * hijos y conjunta
	 * @throws Exception 
	 */
	public void initMotores() throws Exception {
		/** Constantes */
		final String strIRPF2014 = "IRPF" + Constantes.getEjercicio();
		final String strCONYUGE = "CONYUGE";
		final String strHIJO = "HIJO";
		final String strCONJUNTA = "CONJUNTA";
		final String strDEFAULT = "DEFAULT";

		// Cónyuge
		if (FuncionesRentaComun.isBConyuge()) {
			colocateEnDeclaracion(Declarantes.Conyuge);
			// Each pointer is created while the engine is on that declaration's record. The
			// current pointer then goes back to DEFAULT, and DEFAULT back to the declarant's
			// record, where isBConjunta reads the modality flags, before the next lookup.
			Aplicacion.getMotor().createPtr(strCONYUGE, strIRPF2014);
			Aplicacion.getMotor().setCurrentPtr(strDEFAULT);
			Aplicacion.getMotor().moveFirst(strIRPF2014);
		}

		// Hijos
		for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
			if (FuncionesRenta.isBHijos(i)) {
				// Child n's declaration has code 20 + n * 10, so child 3 is 50.
				colocateEnDeclaracion(Declarantes.parseInt(20 + i * 10));
				Aplicacion.getMotor().createPtr(strHIJO + i, strIRPF2014);
				Aplicacion.getMotor().setCurrentPtr(strDEFAULT);
				Aplicacion.getMotor().moveFirst(strIRPF2014);
			}
		}

		// Conjunta
		if (FuncionesRentaComun.isBConjunta()) {
			colocateEnDeclaracion(Declarantes.UnidadFamiliar);
			Aplicacion.getMotor().createPtr(strCONJUNTA, strIRPF2014);
			Aplicacion.getMotor().setCurrentPtr(strDEFAULT);
		}

		// Vuelta al declarante
		Aplicacion.getMotor().setCurrentPtr(strDEFAULT);
		Aplicacion.getMotor().moveFirst(strIRPF2014);
	}

	/**
	 * Función publica para situarme en la declaración solicitada
	 * @param declaracion
	 * @return
	 * @throws ExceptionMotor
	 */
	public static boolean colocateEnDeclaracion(
			Declarantes declaracion) throws ExceptionMotor {
		/** Constantes */
		final String strIRPF2014 = "IRPF" + Constantes.getEjercicio();		
		/** Variables */
		long clavebackup, nreg;
		String declarante, titular;

		// The active key is saved so the position can be restored. It is restored only on the path
		// where the walk stops advancing.
		clavebackup = Aplicacion.getMotor().obtenerClaveActiva(strIRPF2014);
		nreg = Aplicacion.getMotor().recordCount(strIRPF2014);

		long clave = Aplicacion.getMotor().moveFirst(strIRPF2014);
		long auxclave = -1;
		// Se recorre hasta que el motor deja de avanzar
		while (clave != auxclave) {
			declarante = declaracion.getNombreUnico();
			// The spouse is compared against the literal "Conyuge" instead of its unique name, so
			// TITULAR "CONYUGE" matches once case is ignored.
			if (declaracion.equals(Declarantes.Conyuge))
				declarante = "Conyuge";

			titular = Aplicacion.getMotor().obtenerPartidaString(
					"TITULAR");
			if (titular.equalsIgnoreCase(declarante)){
				return true;
            }
			// Reaching key nreg means the last record was checked with no match, which returns
			// false. This test assumes keys run 1..recordCount.
			if (clave == nreg) {
				return false;
			}
			auxclave = clave;
			// If moveNext returns the same key, the engine has stopped advancing. The loop then
			// ends, the saved position is restored and false is returned.
			clave = Aplicacion.getMotor().moveNext(strIRPF2014);
		}
		Aplicacion.getMotor().move(strIRPF2014, clavebackup);
		return false;
	}

	/**
	 * Fija la vinculación del descendiente con el declarante
	 * @param vinculo
	 * @param pPos
	 * @return siguiente posición
	 * @throws ExceptionMotor 
	 */
	private static int vinculacionD(String vinculo, int pPos) throws ExceptionMotor {
		/** Variables */
		int nPos = pPos;
		// Referente a la vinculación del descendiente con el contribuyente.
		if (vinculo.equalsIgnoreCase("A"))
			Aplicacion.getMotor().establecerPartida(	"VINCU" + pPos, "" + " ");
		else if (vinculo.equalsIgnoreCase("B"))
			Aplicacion.getMotor().establecerPartida(	"VINCU" + pPos, "" + "1");
		else if (vinculo.equalsIgnoreCase("D"))
			Aplicacion.getMotor().establecerPartida(	"VINCU" + pPos, "" + "3");
		// The next position always advances by one, even for a link value that matched no branch.
		// That keeps the slot counter aligned with the slots already written.
		nPos++;
		return nPos;
	}

	/**
	 * Fija la vinculación del descendiente con el cónyuge
	 * @param pPos
	 * @param vinculo
	 * @return siguiente posición
	 */
	private static int vinculacionC(int pPos, String vinculo)
			throws ExceptionMotor {
		/** Variables */
		int nPos = pPos;

		// Referente a la vinculación del descendiente con el contribuyente.
		if (vinculo.equalsIgnoreCase("A")) {
			Aplicacion.getMotor().establecerPartida("VINCU" + pPos, "" + " ");
		} else if (vinculo.equalsIgnoreCase("C")) {
			Aplicacion.getMotor().establecerPartida("VINCU" + pPos, "" + "1");
		} else if (vinculo.equalsIgnoreCase("E")) {
			Aplicacion.getMotor().establecerPartida("VINCU" + pPos, "" + "3");
		}
		nPos++;
		return nPos;
	}

	/**
	 * Referente a la vinculación del descendiente con el contribuyente
	 * @param pos
	 * @param vinculo
	 * @throws ExceptionMotor 
	 */
	private static void vinculacionO(int pos, String vinculo)throws ExceptionMotor {

		// Joint-return link codes are A → " ", B → "1", C → "2", D → "3", E → "4". Any other value
		// leaves VINCU unchanged.
		if (vinculo.equalsIgnoreCase("A"))
			Aplicacion.getMotor().establecerPartida(	"VINCU" + pos, "" + " ");
		else if (vinculo.equalsIgnoreCase("B"))
			Aplicacion.getMotor().establecerPartida(	"VINCU" + pos, "" + "1");
		else if (vinculo.equalsIgnoreCase("C"))
			Aplicacion.getMotor().establecerPartida(	"VINCU" + pos, "" + "2");
		else if (vinculo.equalsIgnoreCase("D"))
			Aplicacion.getMotor().establecerPartida(	"VINCU" + pos, "" + "3");
		else if (vinculo.equalsIgnoreCase("E"))
			Aplicacion.getMotor().establecerPartida(	"VINCU" + pos, "" + "4");
	}
	
	/**
	 * Copia el ascendiente a la declaración conjunta, si existe
	 * @param c3
	 * @param arrHijos
	 * @return siguiente posición en la conjunta
	 */
	private int paraConjunta(int c3, String[] arrHijos) throws Exception{
		/** Variables */
		int nPos = c3;
		String camposZ;
		camposZ = "ZAPENAS"+nPos+";ZPCTMINAS"+nPos+";VINAS"+nPos+";CONVAS"+nPos+";ZANOAS"+nPos+";ZDNIAS"+nPos;

		// Returns c3 unchanged when there is no joint declaration, so no joint slot is consumed.
		if (FuncionesRentaComun.isBConjunta()){
				funcrenta.copiarValoresAPartidas2(arrHijos,camposZ,Declarantes.UnidadFamiliar);
				nPos++;
		}
		
		return nPos;		
	}

	/**
	 * Crea la declaración del declarante si no existe
	 * @param document
	 * @throws ExceptionMotor 
	 */
	private static void aceptarDeclarante(Document document)  throws ExceptionMotor, XPathException {
		// Negative means no record has this titular. The new record is tagged and the engine
		// rewinds to the first declaration.
		if (AEATHerramientas.localizacionNodoIRPFConTitular(document, Declarantes.Declarante) < 0) {
			Aplicacion.getMotor().anniadirRegistro("IRPF" + Constantes.getEjercicio());
			Aplicacion.getMotor().establecerPartida("TITULAR",
					"DECLARANTE");
			Aplicacion.getMotor().moveFirst("IRPF" + Constantes.getEjercicio());
		}
	}
	
	/**
	 * Crea la declaración del cónyuge si está casado y no existe
	 * @param document
	 * @param bCasado
	 * @throws Exception 
	 */
	private void aceptarConyuge(Document document, boolean bCasado) throws Exception {
		if (bCasado) {
			if (AEATHerramientas.localizacionNodoIRPFConTitular(document, Declarantes.Conyuge) < 0) {
					Aplicacion.getMotor().anniadirRegistro("IRPF" + Constantes.getEjercicio());
					Aplicacion.getMotor().establecerPartida("TITULAR",
					"CONYUGE");
					// Each new declaration takes the year, as the declarant's does when the
					// declaration opens; the checks name the year's table by it ("IRPF" + EJERCICIO).
					Aplicacion.getMotor().establecerPartida("EJERCICIO", Constantes.getEjercicio());
					Aplicacion.getMotor().moveFirst("IRPF" + Constantes.getEjercicio());
			} 
			// The spouse flag is set whenever the taxpayer is married, whether or not the record
			// was just created.
			FuncionesRentaComun.setBConyuge(true);	
		} 
	}
	
	/**
	 * Crea la declaración del hijo i si no existe
	 * @param document
	 * @param i
	 * @throws Exception 
	 */
	private void aceptarHijo(Document document, int i) throws Exception{
		if(AEATHerramientas.localizacionNodoIRPFConTitular(document, Declarantes.parseInt(20 + i * 10))< 0){
			Aplicacion.getMotor().anniadirRegistro("IRPF" + Constantes.getEjercicio());
			Aplicacion.getMotor().establecerPartida("TITULAR","HIJO" + i);
			Aplicacion.getMotor().establecerPartida("EJERCICIO", Constantes.getEjercicio());
			Aplicacion.getMotor().moveFirst("IRPF" + Constantes.getEjercicio());	
		}
		// The child flag is set even when the record already existed.
		FuncionesRentaComun.setBHijos(true,i);
	}
	
	/**
	 * Crea la declaración conjunta si corresponde y no existe
	 * @param document
	 * @param bCasado
	 * @param numhijos
	 * @param ph18
	 * @param bIndividual
	 * @throws Exception
	 */
	private void aceptarConjunta(Document document, boolean bCasado, int numhijos, String ph18, boolean bIndividual) throws Exception {
		// Skipped when the joint flag is already set, so an existing joint declaration is not
		// created twice.
		if ((bCasado || numhijos > 0 || ph18.equals("1")) && !bIndividual && !FuncionesRentaComun.isBConjunta()){
			if (AEATHerramientas.localizacionNodoIRPFConTitular(document, Declarantes.UnidadFamiliar) < 0) {
				Aplicacion.getMotor().anniadirRegistro("IRPF" + Constantes.getEjercicio());
				Aplicacion.getMotor().establecerPartida("TITULAR","CONJUNTA");
				Aplicacion.getMotor().establecerPartida("EJERCICIO", Constantes.getEjercicio());
				Aplicacion.getMotor().moveFirst("IRPF" + Constantes.getEjercicio());
			}
			FuncionesRentaComun.setBConjunta(true);
		}
    }

	/**
	 * Borra la declaración conjunta y la vuelve a crear si corresponde
	 * @param borradoalgo
	 * @param numhijos
	 * @param ph18
	 * @param bIndividual
	 * @throws Exception
	 */
	private void paraBorrarConjunta(boolean borradoalgo, int numhijos, String ph18, boolean bIndividual) throws Exception{
		// When anything was deleted, the joint declaration is always dropped and rebuilt from
		// scratch. The rebuild happens only when the joint-filing rule still holds, so it starts
		// with no stale data.
		if(borradoalgo){
			FuncionesRentaComun.setBConjunta(false);

			// The record is deleted only if a joint record was actually found. Otherwise the
			// engine could be left on some other declaration.
			if (colocateEnDeclaracion(Declarantes.UnidadFamiliar))
				Aplicacion.getMotor().borrarRegistro("IRPF" + Constantes.getEjercicio());
			Aplicacion.getMotor().moveFirst("IRPF" + Constantes.getEjercicio());

			if (Aplicacion.getMotor().existsPtr("CONJUNTA"))
				Aplicacion.getMotor().removePtr("CONJUNTA");

			if (!bIndividual && (FuncionesRentaComun.isBConyuge() || numhijos > 0 || ph18.equals("1"))) {
				FuncionesRentaComun.setBConjunta(true);
				Aplicacion.getMotor().anniadirRegistro("IRPF" + Constantes.getEjercicio());
				Aplicacion.getMotor().establecerPartida("TITULAR", "CONJUNTA");
				Aplicacion.getMotor().establecerPartida("EJERCICIO", Constantes.getEjercicio());
				Aplicacion.getMotor().moveFirst("IRPF" + Constantes.getEjercicio());
			}
		}
	}
	
	/**
	 * Fija el estado DECCT6 de las declaraciones según el estado civil
	 * @param bCasado
	 * @param bViudo
	 * @param bSoltero
	 * @param bSeparado
	 * @throws Exception
	 */
	private void segunEstado(boolean bCasado, boolean bViudo, boolean bSoltero, boolean bSeparado) throws Exception{
		// DECCT6 is set to true on each existing declaration for married, widowed or separated
		// status. For single status it is cleared only on the taxpayer's declaration. If no status
		// is true, nothing changes.
		if (bCasado || bViudo || bSeparado) {
			funcrenta.irDeclaracion(Declarantes.Declarante);
			Aplicacion.getMotor().establecerEstado("DECCT6", true);
			if (FuncionesRentaComun.isBConyuge()){
				funcrenta.irDeclaracion(Declarantes.Conyuge);
				Aplicacion.getMotor().establecerEstado("DECCT6", true);
			}
			if (FuncionesRentaComun.isBConjunta()){
				funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				Aplicacion.getMotor().establecerEstado("DECCT6", true);
			}
		} else {
			if (bSoltero) {
				funcrenta.irDeclaracion(Declarantes.Declarante);
				Aplicacion.getMotor().establecerEstado("DECCT6", false);
			}
		}
	}
	
	/**
	 * Convierte el número (literal) de hijos a entero
	 * @param estadoMsg
	 * @return
	 */
	private static int numeroHijos(String estadoMsg){
		/** Variables */
		int numhijos = 0;
		// Null or empty means zero children. Non-numeric text throws NumberFormatException.
		if (estadoMsg != null && estadoMsg.length() > 0) {
				numhijos = Integer.parseInt(estadoMsg);
		}
		return numhijos;
	}

}
