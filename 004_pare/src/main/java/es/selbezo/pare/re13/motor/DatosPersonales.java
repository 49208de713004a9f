package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import net.sf.saxon.trans.XPathException;

import org.w3c.dom.Document;

/**
 * Implementación de los métodos para la pantalla Datos Personales.
 */
public final class DatosPersonales {

	private static final int CTECUATRO = 4;
	
	private static final int CTEDOCE = 12;
	
	private static final int EJERCICIO = 2013;

	FuncionesRenta funcrenta;
	
	public FuncionesRenta getFuncrenta() {
		return funcrenta;
	}

	public void setFuncrenta(FuncionesRenta funcrenta) {
		this.funcrenta = funcrenta;
	}

	public DatosPersonales() {
		setFuncrenta(new FuncionesRenta());
	} 
	
	public String aceptacionT() throws ExceptionMotor {
		return aceptacion();
	}
	
	/**
	 * Hojas-Traslado.
	 *
	 * @throws Exception
	 *
	 */
	public boolean trasladarADeclaracion() throws Exception {
		Declarantes declarantes = null;
		boolean ok = true;
		try {
			// The current declaration is saved, and the finally block moves back to it even if a
			// transfer fails.
			declarantes = funcrenta.cualDeclaracion();
			trasladarDescendientesDelDeclarante();
			if(FuncionesRentaComun.isBConyuge()) {
				trasladarDescendientesDelConyuge();
			}
			if(FuncionesRentaComun.isBConjunta()) {
				trasladarDescendientesAConjunta();
			}
			trasladarAscendientes();
		} catch(Exception e) {
			AEATLogger.getLogger().error("Error en DatosPersonales.trasladarADeclaracion()" +
					"[" + e.getMessage() + "]");
			return false;
		} finally {
			funcrenta.irDeclaracion(declarantes);
		}
		return ok;
	}

	/**
	 * Hoja-Traslado: Traslado de descendientes del Declarante.
	 *
	 * @throws Exception
	 */
	private boolean trasladarDescendientesDelDeclarante() throws Exception {

		String tabla = "DESCENDIENTES";
		
		String vinculo = "";
		String devol = "";
		String r8000 = "";
		String sinTexto = "";

		int hijo = 1;
		int orden = 1;
		
		// Nos posicionamos en la declaración.
		funcrenta.irDeclaracion(Declarantes.Declarante);

		// Vamos primero a inicializa a los hijos, cogiéndolos del motor de Rentas
		long claveActiva = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS"); 
		// This pass takes descendants from the income engine that already have their own sheet.
		// The marker table is cycled through by index, and the active key is restored after the
		// loop, before the second pass moves the cursor on another table.
		for (int indice = 1; indice <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS") ; indice++) {
			// Comprobamos si es hijo.
			if(FuncionesRenta.isBHijos(indice)) {
				// Nos posicionamos en cada descendiente de Rentas
				Aplicacion.getMotor().move("DESCENDIENTESRENTAS", indice);
				vinculo = Aplicacion.getMotor().obtenerPartidaString("VINCUHR");
				devol = Aplicacion.getMotor().obtenerPartidaString("DEVOLHR");
				r8000 = Aplicacion.getMotor().obtenerPartidaString("R8000HR");
				// Si el hijo ha sido marcado por el motor de rentas como hijo la unidad familiar
				if((vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("B") || vinculo.equalsIgnoreCase("D")) && 
					devol.equalsIgnoreCase("false") && r8000.equalsIgnoreCase("false")) {
					// Copiamos los datos de los hijos del motor de Rentas.
					Aplicacion.getMotor().establecerPartida("ZDNIU" + hijo, Aplicacion.getMotor().obtenerPartidaString("NIFHR"));
					Aplicacion.getMotor().establecerPartida("ZAPENU" + hijo,  dameNombreHijo("APE1DLGHR", "APE2DLGHR","NOMDLGHR"));
					Aplicacion.getMotor().establecerPartida("ZANOU" + hijo, Aplicacion.getMotor().obtenerPartidaString("FNACHR"));
					Aplicacion.getMotor().establecerPartida("ZACOG" + hijo, Aplicacion.getMotor().obtenerPartidaString("FADOPHR"));
					Aplicacion.getMotor().establecerPartida("PCTMINU" + hijo, Aplicacion.getMotor().obtenerPartidaString("MINUSHR"));
					// Here partidaModificada is used where the other transfers use
					// establecerPartida for the same field.
					Aplicacion.getMotor().partidaModificada("OTRSU" + hijo, Aplicacion.getMotor().obtenerPartidaString("OTRSHR"));

					// The slot counter moves on only for copied children, so slots 1, 2, ... stay
					// contiguous. The second pass carries on from the same slot.
					hijo = vinculacionD(vinculo, hijo);
				}
				
			}
		}

		// Vamos a rellenar a continuación con los datos de los hijos de la tabla.
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS", claveActiva); 
		for (int indice = 1; indice <= Aplicacion.getMotor().recordCount(tabla) ; indice++) {
			Aplicacion.getMotor().move(tabla, indice);
			vinculo = Aplicacion.getMotor().obtenerPartidaString("VINCU");
			if(vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("B") || vinculo.equalsIgnoreCase("D")) {
				// Copiamos los datos de los hijos de la tabla.
				Aplicacion.getMotor().establecerPartida("ZDNIU" + hijo, Aplicacion.getMotor().obtenerPartidaString("NIFH"));
				Aplicacion.getMotor().establecerPartida("ZAPENU" + hijo, dameNombreHijo("APE1DLG", "APE2DLG",  "NOMDLG"));
				Aplicacion.getMotor().establecerPartida("ZANOU" + hijo, Aplicacion.getMotor().obtenerPartidaString("FNAC"));
				Aplicacion.getMotor().establecerPartida("ZACOG" + hijo, Aplicacion.getMotor().obtenerPartidaString("FADOP"));
				Aplicacion.getMotor().establecerPartida("PCTMINU" + hijo, Aplicacion.getMotor().obtenerPartidaString("MINUS"));
				Aplicacion.getMotor().partidaModificada("OTRSU" + hijo , Aplicacion.getMotor().obtenerPartidaString("OTRS"));
				// Only the first two descendants with a death date go into ORD1/FECHORD1 and
				// ORD2/FECHORD2. Any more are left out silently.
				if(!Aplicacion.getMotor().obtenerPartidaString("FALLDLG").equals("") && ( orden <= 2))	{
					Aplicacion.getMotor().establecerPartida("ORD" + orden, "" + hijo);
					Aplicacion.getMotor().establecerPartida("FECHORD" + orden, Aplicacion.getMotor().obtenerPartidaString("FALLDLG"));
					orden++;
				}
				hijo = vinculacionD(vinculo, hijo);
			}
		}

		// Slots from hijo to 12 and order entries from orden to 2 are cleared, so data left over
		// from an earlier transfer does not survive. If both passes copy nothing, all 12 slots are
		// emptied.
		blanquearRestoDescendientes(hijo, orden);
		return true;
	}
	
	/**
	 * Hoja-Traslado: Traslado de descendientes del Cónyuge
	 *
	 * @throws Exception
	 */
	private boolean trasladarDescendientesDelConyuge() throws Exception {
		
		String tabla = "DESCENDIENTES";
		
		String vinculo = "";
		String devol = "";
		String r8000 = "";
		String sinTexto = "";
		
		int hijo = 1;
		int orden = 1;
		
		// Nos posicionamos en la declaración.
		funcrenta.irDeclaracion(Declarantes.Conyuge);

		// Vamos primero a inicializa a los hijos, cogiéndolos del motor de Rentas
		long claveActiva = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS"); 
		for (int indice = 1; indice <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS") ; indice++) {
			// Comprobamos si es hijo.
			if(FuncionesRenta.isBHijos(indice)) {
				// Nos posicionamos en cada descendiente de Rentas
				Aplicacion.getMotor().move("DESCENDIENTESRENTAS", indice);
				vinculo = Aplicacion.getMotor().obtenerPartidaString("VINCUHR");
				devol = Aplicacion.getMotor().obtenerPartidaString("DEVOLHR");
				r8000 = Aplicacion.getMotor().obtenerPartidaString("R8000HR");
				// Si el hijo ha sido marcado por el motor de rentas como hijo la unidad familiar
				if((vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("C") || vinculo.equalsIgnoreCase("E") ) && 
					devol.equalsIgnoreCase("false") && r8000.equalsIgnoreCase("false")) {
					// Copiamos los datos de los hijos del motor de Rentas.
					Aplicacion.getMotor().establecerPartida("ZDNIU" + hijo, Aplicacion.getMotor().obtenerPartidaString("NIFHR"));
					Aplicacion.getMotor().establecerPartida("ZAPENU" + hijo, dameNombreHijo("APE1DLGHR", "APE2DLGHR", "NOMDLGHR" ));
					Aplicacion.getMotor().establecerPartida("ZANOU" + hijo,Aplicacion.getMotor().obtenerPartidaString("FNACHR") );
					Aplicacion.getMotor().establecerPartida("ZACOG" + hijo, Aplicacion.getMotor().obtenerPartidaString("FADOPHR"));
					Aplicacion.getMotor().establecerPartida("PCTMINU" + hijo, Aplicacion.getMotor().obtenerPartidaString("MINUSHR"));
					Aplicacion.getMotor().establecerPartida("OTRSU" + hijo, Aplicacion.getMotor().obtenerPartidaString("OTRSHR"));

					hijo = vinculacionC(hijo, vinculo);
				}
			}
		}

		// Vamos a rellenar a continuación con los datos de los hijos de la tabla.
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS", claveActiva); 
		for (int indice = 1; indice <= Aplicacion.getMotor().recordCount(tabla) ; indice++) {
			Aplicacion.getMotor().move(tabla, indice); 
			vinculo = Aplicacion.getMotor().obtenerPartidaString("VINCU");  
			if(vinculo.equalsIgnoreCase("A") || vinculo.equalsIgnoreCase("C") || vinculo.equalsIgnoreCase("E")) {
				// Copiamos los datos de los hijos de la tabla.
				Aplicacion.getMotor().establecerPartida("ZDNIU" + hijo, Aplicacion.getMotor().obtenerPartidaString("NIFH"));
				Aplicacion.getMotor().establecerPartida("ZAPENU" + hijo, dameNombreHijo("APE1DLG", "APE2DLG", "NOMDLG" ));
				Aplicacion.getMotor().establecerPartida("ZANOU" + hijo,Aplicacion.getMotor().obtenerPartidaString("FNAC") );
				Aplicacion.getMotor().establecerPartida("ZACOG" + hijo, Aplicacion.getMotor().obtenerPartidaString("FADOP"));
				Aplicacion.getMotor().establecerPartida("PCTMINU" + hijo, Aplicacion.getMotor().obtenerPartidaString("MINUS"));
				Aplicacion.getMotor().establecerPartida("OTRSU" + hijo, Aplicacion.getMotor().obtenerPartidaString("OTRS"));
				if(!Aplicacion.getMotor().obtenerPartidaString("FALLDLG").equals("") && ( orden <= 2) ) {
					Aplicacion.getMotor().establecerPartida("ORD" + orden, "" + hijo);
					Aplicacion.getMotor().establecerPartida("FECHORD" + orden, Aplicacion.getMotor().obtenerPartidaString("FALLDLG"));
					orden++;
				}
				hijo = vinculacionC(hijo, vinculo);
			}
		}

		blanquearRestoDescendientes(hijo, orden);
		return true;

	}
		
	/**
	 * Hoja-Traslado: Traslado de descendientes a Sección Conjunta.
	 *
	 * @throws Exception
	 */
	private boolean trasladarDescendientesAConjunta() throws Exception {
	
		String tabla = "DESCENDIENTES";
		
		String vinculo = "";
		String sinTexto = "";
		
		int hijo = 1;
		int orden = 1;
		
		// Nos posicionamos en la declaración.
		funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

		// Vamos primero a inicializa a los hijos, cogiéndolos del motor de Rentas
		long claveActiva = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS"); 
		for (int indice = 1; indice <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS") ; indice++) {
			// Comprobamos si es hijo.
			if(FuncionesRenta.isBHijos(indice)) {
				// Nos posicionamos en cada descendiente de Rentas
				Aplicacion.getMotor().move("DESCENDIENTESRENTAS", indice);
				vinculo = Aplicacion.getMotor().obtenerPartidaString("VINCUHR");
				// Copiamos los datos de los hijos del motor de Rentas sin comprobar el vínculo.
				Aplicacion.getMotor().establecerPartida("ZDNIU" + hijo, Aplicacion.getMotor().obtenerPartidaString("NIFHR"));
				Aplicacion.getMotor().establecerPartida("ZAPENU" + hijo, dameNombreHijo("APE1DLGHR", "APE2DLGHR","NOMDLGHR" ));
				Aplicacion.getMotor().establecerPartida("ZANOU" + hijo,Aplicacion.getMotor().obtenerPartidaString("FNACHR") );
				Aplicacion.getMotor().establecerPartida("ZACOG" + hijo, Aplicacion.getMotor().obtenerPartidaString("FADOPHR"));
				Aplicacion.getMotor().establecerPartida("PCTMINU" + hijo, Aplicacion.getMotor().obtenerPartidaString("MINUSHR"));
				Aplicacion.getMotor().establecerPartida("OTRSU" + hijo, Aplicacion.getMotor().obtenerPartidaString("OTRSHR"));
	
				// Every child from the engine is copied here whatever its link, and the slot
				// always advances. This differs from the individual sheets, which filter by link
				// and DEVOLHR/R8000HR.
				vinculacionO(hijo, vinculo);
					
				hijo++;
			}
		}

		// Vamos a rellenar a continuación con los datos de los hijos de la tabla.
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS", claveActiva); 
		for (int indice = 1; indice <= Aplicacion.getMotor().recordCount(tabla) ; indice++) {
			Aplicacion.getMotor().move(tabla, indice); 
			vinculo = Aplicacion.getMotor().obtenerPartidaString("VINCU");  
			// The joint section accepts every link from A to E, so it collects the descendants of
			// both spouses.
			if(vinculo.equalsIgnoreCase("A") || 
					vinculo.equalsIgnoreCase("B") ||
					vinculo.equalsIgnoreCase("C") ||
					vinculo.equalsIgnoreCase("D") ||
					vinculo.equalsIgnoreCase("E")) {
				// Copiamos los datos de los hijos de la tabla.
				Aplicacion.getMotor().establecerPartida("ZDNIU" + hijo, Aplicacion.getMotor().obtenerPartidaString("NIFH"));
				Aplicacion.getMotor().establecerPartida("ZAPENU" + hijo, dameNombreHijo("APE1DLG", "APE2DLG", "NOMDLG"));
				Aplicacion.getMotor().establecerPartida("ZANOU" + hijo,Aplicacion.getMotor().obtenerPartidaString("FNAC") );
				Aplicacion.getMotor().establecerPartida("ZACOG" + hijo, Aplicacion.getMotor().obtenerPartidaString("FADOP"));
				Aplicacion.getMotor().establecerPartida("PCTMINU" + hijo, Aplicacion.getMotor().obtenerPartidaString("MINUS"));
				Aplicacion.getMotor().establecerPartida("OTRSU" + hijo, Aplicacion.getMotor().obtenerPartidaString("OTRS"));
				if(!Aplicacion.getMotor().obtenerPartidaString("FALLDLG").equals("") && ( orden <= 2) ) {
					Aplicacion.getMotor().establecerPartida("ORD" + orden, "" + hijo);
					Aplicacion.getMotor().establecerPartida("FECHORD" + orden, Aplicacion.getMotor().obtenerPartidaString("FALLDLG"));
					orden++;
				}
				vinculacionO(hijo, vinculo);
				hijo++;
			}
		}

		blanquearRestoDescendientes(hijo, orden);
		return true;
		
	}

	/**
	 * Devuelve el nombre del hijo con la estructura: "Apellido1 Apellido2, Nombre".
	 *
	 */
	private Object dameNombreHijo(String ape1, String ape2, String nombre) throws ExceptionMotor {
		String nom = Aplicacion.getMotor().obtenerPartidaString(nombre);
		String apellido1 = Aplicacion.getMotor().obtenerPartidaString(ape1);
		String apellido2 = Aplicacion.getMotor().obtenerPartidaString(ape2);
		// The second surname is dropped when it is empty, so there is no double space, giving
		// "Pérez, Ana" instead of "Pérez Gómez, Ana".
		if(apellido2.length() == 0)
			return apellido1 + ", " + nom;
		else
			return apellido1 + " " + apellido2 + ", " + nom;
	}
	
	/**
	 * Hojas-Traslado: Blanquear Resto Descendientes
	 *
	 * @param hijo
	 * @param orden
	 * @throws ExceptionMotor
	 */
	private void blanquearRestoDescendientes(int hijo, int orden) throws ExceptionMotor {

		for (int indice = hijo; indice <= CTEDOCE; indice++) {
			Aplicacion.getMotor().establecerPartida("ZDNIU" + indice, "");
			Aplicacion.getMotor().establecerPartida("ZAPENU" + indice, "");
			Aplicacion.getMotor().establecerPartida("ZANOU" + indice, "");
			Aplicacion.getMotor().establecerPartida("ZACOG" + indice, "");
			Aplicacion.getMotor().establecerPartida("PCTMINU" + indice, "");
			Aplicacion.getMotor().establecerPartida("OTRSU" + indice, "");
			Aplicacion.getMotor().establecerPartida("VINCU" + indice, "");
		}
		for (int indice = orden; indice <= 2; indice++) {
			Aplicacion.getMotor().establecerPartida("ORD" + indice, "");
			Aplicacion.getMotor().establecerPartida("FECHORD" + indice, "");
		}
	}

	/*
	 * Hojas-Traslado: Traslado de Ascendientes
	 * a las hojas de Declarante, Cónyuge y Sección Conjunta.
	 */
	private boolean trasladarAscendientes() throws Exception {

		// Tabla origen en motor de aplicación.
		String tabla = "ASCENDIENTES";

		// Variables locales.
		String vinAs = "";
		String vinculoAscendiente = "";
		String sinTexto = "";

		int declarante = 1;
		int conyuge = 1;
		int conjunta = 1;

		String camposAs = "";
		String camposZ = "";

		String datosL = "";
		String datosM = "";
		String datosO = "";

		String[] valores;

		// Recorro registros de ascendientes
		for (int registro = 1; registro <= Aplicacion.getMotor().recordCount(tabla); registro++) {

			Aplicacion.getMotor().move(tabla, registro);
			
			vinAs = Aplicacion.getMotor().obtenerPartidaString("VINAS");
			camposAs = "APENAS;PCTMINAS;VINAS;CONVAS;ANOAS;DNIAS";
			camposZ = "ZAPENAS;ZPCTMINAS;ZVINAS;ZCONVAS;ZANOAS;ZDNIAS";
			valores = funcrenta.obtenerValores(camposAs).split("~");
			// Se quita el espacio final de cada valor.
			for (int k = 0; k < valores.length; k++) {
				// The first test keeps a single-space value whole, so an empty field stays " "
				// rather than becoming "". An empty string would fail in substring with a negative
				// index, since only a value ending in a space is trimmed, and only by one
				// character: "Pérez  " becomes "Pérez ".
				if (!valores[k].equals(" ") && (valores[k].substring(valores[k].length() - 1, valores[k].length()).equals(" "))) {
					valores[k] = valores[k].substring(0, valores[k].length() - 1);
				}
			}

			// The ascendant link letters D and C are turned into codes 1 and 2 here. Any other
			// letter passes through unchanged.
			if(valores[2].equalsIgnoreCase("D") == true) {
				valores[2] = "1";
			}else if(valores[2].equalsIgnoreCase("C") == true) {
				valores[2] = "2";
			}
			
			// Asigno valor a variable local
			if (vinAs.equalsIgnoreCase("D") == true) {
				// Tratamiento para Hoja Declarante
				camposZ = "ZAPENAS" + declarante + ";ZPCTMINAS" + declarante + ";VINAS" + declarante + ";CONVAS"
						+ declarante + ";ZANOAS" + declarante + ";ZDNIAS" + declarante;
				funcrenta.copiarValoresAPartidas2(valores, camposZ, Declarantes.Declarante);

				declarante++;
				// Si hay declaración conjunta, también se traslada en conjunta
				conjunta = paraConjunta(conjunta, valores);

			} else if (vinAs.equalsIgnoreCase("C") == true) {
				
				// Tratamiento para Hoja Conyuge
				valores[2] = "1"; 
				camposZ = "ZAPENAS" + conyuge + ";ZPCTMINAS" + conyuge + ";VINAS" + conyuge + ";CONVAS" + conyuge
						+ ";ZANOAS" + conyuge + ";ZDNIAS" + conyuge;
				funcrenta.copiarValoresAPartidas2(valores, camposZ, Declarantes.Conyuge);

				conyuge++;
				
				// En conjunta tambien se traslada, poniendo como vinculo 2
				valores[2] = "2"; 
				camposZ = "ZAPENAS" + conjunta + ";ZPCTMINAS" + conjunta + ";VINAS" + conjunta + ";CONVAS" + conjunta
						+ ";ZANOAS" + conjunta + ";ZDNIAS" + conjunta;
				funcrenta.copiarValoresAPartidas2(valores, camposZ, Declarantes.UnidadFamiliar);

				conjunta++;
			}
		}

		// Blanqueamos restos de ascendientes en Declarante, Conyuge y Conjunta
		datosL = " ~ ~ ~ ~ ~ ";
		// Ascendant slots run from 1 to 4, and those after the last one filled are cleared. There
		// is no check for more than four ascendants of one kind, so a fifth one would write slot
		// 5.
		for (; declarante <= CTECUATRO; declarante++) {
			camposZ = "ZAPENAS" + declarante + ";ZPCTMINAS" + declarante + ";VINAS" + declarante + ";CONVAS"
					+ declarante + ";ZANOAS" + declarante + ";ZDNIAS" + declarante;
			funcrenta.copiarValoresAPartidas(datosL, camposZ, Declarantes.Declarante);
		}

		if (FuncionesRentaComun.isBConyuge()) {
			// The spouse and joint sheets are cleared only if they exist, since otherwise there
			// would be no declaration to move to.
			for (; conyuge <= CTECUATRO; conyuge++) {
				camposZ = "ZAPENAS" + conyuge + ";ZPCTMINAS" + conyuge + ";VINAS" + conyuge + ";CONVAS" + conyuge
						+ ";ZANOAS" + conyuge + ";ZDNIAS" + conyuge;
				funcrenta.copiarValoresAPartidas(datosL, camposZ, Declarantes.Conyuge);
			}
		}

		if (FuncionesRentaComun.isBConjunta()) {
			for (; conjunta <= CTECUATRO; conjunta++) {
				camposZ = "ZAPENAS" + conjunta + ";ZPCTMINAS" + conjunta + ";VINAS" + conjunta + ";CONVAS"
						+ conjunta + ";ZANOAS" + conjunta + ";ZDNIAS" + conjunta;
				funcrenta.copiarValoresAPartidas(datosL, camposZ, Declarantes.UnidadFamiliar);
			}
		}
		return true;
	}
	
	/**
	 * Método de aceptación para la pantalla de Datos Personales.
	 *
	 * @return Cadena booleana 'true' cuando el resultado de la invocación es 'true' | 'false'.
	 *
	 * @throws ExceptionMotor
	 */
	public String aceptacion() throws ExceptionMotor {

		try {
			// Apartado: Datos generales del contribuyente.
			Aplicacion.getMotor().establecerEstado("ECIVIL", 254);
			Aplicacion.getMotor().establecerEstado("CASADO", 254);
			Aplicacion.getMotor().establecerEstado("SOLTERO", 254);
			Aplicacion.getMotor().establecerEstado("VIUDO", 254);
			Aplicacion.getMotor().establecerEstado("SEPARADO", 254);
			// Apartado: Otros datos personales.
			Aplicacion.getMotor().establecerEstado("PH18", 254);
			Aplicacion.getMotor().establecerEstado("NORESIDENTE", 254);
			Aplicacion.getMotor().establecerEstado("DECFAL", 254);
			Aplicacion.getMotor().establecerEstado("HIJREN", 254);

			// Determinamos si el contribuyente quiere tributar en declaración independiente.
			boolean indv = Boolean.parseBoolean(
				Aplicacion.getMotor().obtenerPartidaString("INDV"));

			// Determinamos el estado civil del contribuyente para saber si ha de tener
			// declaración conjunta
			boolean casadoConjunto = (Aplicacion.getMotor().obtenerPartidaString("CASADO").
					equalsIgnoreCase("true")) && (indv == false);
			// Número de hijos
			String hijosRen = Aplicacion.getMotor().obtenerPartidaString("HIJREN");
			// Indicador PH18
			String ph18 = Aplicacion.getMotor().obtenerPartidaString("PH18");

			int cantHijos = numeroHijos(hijosRen);

			// Obtengo el documento XML de aplicación.
			Document datos = (Document)Aplicacion.getMotor().getDatos();

			// Se comprueba el estado de aceptación de la pantalla de Datos Personales.
			if(Aplicacion.getMotor().obtenerEstadoPartida("DPACEPTADOS") == 255) {

				// Verificar si la tabla tiene asociado el Declarante y añadir en caso contrario.
				aceptarDeclarante(datos);

				// Verificar si la tabla tiene asociado el Cónyuge a través del vinculado de la
				// hoja y si hay que se añadir a la tabla.
				aceptarConyuge(datos, casadoConjunto);

				// Verificar si la tabla tiene asociado los Descendientes a través del vínculo de
				// la hoja y añadirlo a la tabla.
				for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
					// Child i is added only if i <= cantHijos and has no sheet yet. With cantHijos
					// = 3, children 1 to 3 are ensured.
					if (cantHijos > (i - 1)) {											// Hay hijo (i).
						if(!FuncionesRentaComun.isBHijos(i)) {							// No están añadidos.
							aceptarHijo(datos, i);
						}
					}
				}

				// Si una vez colocada las hojas de Declarante, Cónyuge e Hijos,
				// se determina con sus indicaciones que entre todos forman una unidad
				// familiar, se procede a crear la hoja de Sección Conjunta.
				aceptarConjunta(datos, casadoConjunto, cantHijos, ph18, indv);
				
				// Se crean banderas para borrar Hoja después
				boolean cambio = false;
							
				// Verificar si el Cónyuge aparece asociado y si se debe eliminar de la tabla.	
				if (casadoConjunto == false) {
					// Verifico si puedo encontrar Cónyuge en la declaración.
					if (AEATHerramientas.localizacionNodoIRPFConTitular(datos, Declarantes.Conyuge) > 0) {													
						FuncionesRentaComun.setBConyuge(false);
						colocateEnDeclaracion(Declarantes.Conyuge);
						// This deletes the record where colocateEnDeclaracion left the cursor. If
						// the search failed, the cursor is on whatever record it stopped at, so
						// the spouse must already have been found above.
						Aplicacion.getMotor().borrarRegistro("IRPF" + EJERCICIO);
						// Lo ponemos en el primer registro.
						Aplicacion.getMotor().moveFirst("IRPF" + EJERCICIO);
						Aplicacion.getMotor().removePtr("CONYUGE");
						cambio = true;
					}
				}
				
				// Verificar si los Descendientes deben eliminarse de la tabla IRPF2013.
				for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
					if (cantHijos == (i - 1)) {
						// Verifico si puedo encontrar al descendiente en la declaración.
						if (AEATHerramientas.localizacionNodoIRPFConTitular(datos, Declarantes.parseInt(20 + i * 10)) > 0) {
							// The records are deleted from the first surplus child upward. Each
							// deletion goes back to the first record, so the next
							// colocateEnDeclaracion starts its search from a known position.
							for (int j = (cantHijos + 1); j <= Constantes.getNumhijosrentas(); j++) {	// Elimino (j) hijos.
								FuncionesRentaComun.setBHijos(false, j);
								if (colocateEnDeclaracion(Declarantes.parseInt(20 + j * 10))) {
									Aplicacion.getMotor().borrarRegistro("IRPF" + EJERCICIO);
								}
								Aplicacion.getMotor().moveFirst("IRPF" + EJERCICIO);
								if (Aplicacion.getMotor().existsPtr("HIJO" + j))
									Aplicacion.getMotor().removePtr("HIJO" + j);
							}
							cambio = true;
						}
					}
				}
				
				// Borrar Hoja Conjunta si es necesario
				paraBorrarConjunta(cambio, cantHijos, ph18, indv);

				// Creación de Punteros para cada Declaración.
				//Inicializo los Motores que voy a usar luego
				initMotores();
				
				// Se inicializan las Hojas según el Estado Civil. 
				boolean casado = (Aplicacion.getMotor().obtenerPartidaString("CASADO").
						equalsIgnoreCase("true") == true);

				boolean soltero = (Aplicacion.getMotor().obtenerPartidaString("SOLTERO").
						equalsIgnoreCase("true") == true);

				boolean separado = (Aplicacion.getMotor().obtenerPartidaString("SEPARADO").
						equalsIgnoreCase("true") == true);

				boolean viudo = (Aplicacion.getMotor().obtenerPartidaString("VIUDO").
						equalsIgnoreCase("true") == true);

				segunEstado(casado, viudo, soltero, separado);
									
				// Nos posicionamos en la Declaración de Declarante
				funcrenta.irDeclaracion(Declarantes.Declarante);

				// la pantalla de Datos Personales ya ha sido aceptada.
				Aplicacion.getMotor().establecerEstado("DPACEPTADOS", 254);

				// The result is returned as the text "true" or "false", not as a boolean. Any
				// exception also gives "false".
				return Boolean.TRUE.toString();

			}

			return Boolean.FALSE.toString();

		} catch (Exception e) {
			return Boolean.FALSE.toString();
		}

	}

	/**
	 * Inicializa los punteros para los motores de aplicación.
	 *
	 * Para poder usar el motor de aplicación cuando sea necesario editar
	 * datos en las distintas hojas, hay que crear desde el motor un 
	 * puntero y redirigirlo al documento XML correspondiente.
	 */
	public void initMotores() throws Exception {
		
		// Compruebo declaración de conyuge.
		if(FuncionesRentaComun.isBConyuge()) {
			colocateEnDeclaracion(Declarantes.Conyuge); 
			Aplicacion.getMotor().createPtr("CONYUGE", "IRPF" + EJERCICIO);
			Aplicacion.getMotor().setCurrentPtr("DEFAULT");
			// DEFAULT vuelve al registro del declarante, donde se leen los indicadores de las
			// modalidades (isBConjunta).
			Aplicacion.getMotor().moveFirst("IRPF" + EJERCICIO);
		}

		// Compruebo declaración de hijos.
		for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
			if (FuncionesRenta.isBHijos(i)) {
				colocateEnDeclaracion(Declarantes.parseInt(20 + i * 10));
				Aplicacion.getMotor().createPtr("HIJO" + i, "IRPF" + EJERCICIO);
				Aplicacion.getMotor().setCurrentPtr("DEFAULT");
				Aplicacion.getMotor().moveFirst("IRPF" + EJERCICIO);
			}
		}
		
		// Compruebo declaración conjunta.
		if(FuncionesRentaComun.isBConjunta()) {
			colocateEnDeclaracion(Declarantes.UnidadFamiliar);
			Aplicacion.getMotor().createPtr("CONJUNTA", "IRPF" + EJERCICIO);	
			Aplicacion.getMotor().setCurrentPtr("DEFAULT");
		}
		
		// Apuntamos al titular (DECLARANTE)
		Aplicacion.getMotor().setCurrentPtr("DEFAULT");
		Aplicacion.getMotor().moveFirst("IRPF" + EJERCICIO);

	}

	/**
	 * Coloca el documento XML de aplicación (IRPF2013), 
	 * en la declaración según los parámetros enviados.
	 *
	 * @param declaracion declaración a localizar.
	 * @return true la localización ha tenido éxito | false en otro caso.
	 *
	 * @throws ExceptionMotor 
	 */
	public static boolean colocateEnDeclaracion(Declarantes declaracion) throws ExceptionMotor {

		// Guardamos la clave activa.
		long claveActiva = Aplicacion.getMotor().obtenerClaveActiva("IRPF" + EJERCICIO);

		// Calculamos el nº de registros.
		long recordCount = Aplicacion.getMotor().recordCount("IRPF" + EJERCICIO);

		// Nos colocamos en el primer registro de la tabla.
		long claveNew = Aplicacion.getMotor().moveFirst("IRPF" + EJERCICIO);

		// The loop ends when moveNext returns the same key again, meaning there is no next record,
		// or when the last key equals the record count. That second test assumes keys run from 1
		// to n.
		long claveAntes = -1; 

		// Búscamos la declaración en el registro titular de la tabla.
		while (claveNew != claveAntes) {

			// Guardamos el nombre asociado escrito.
			String nombre = declaracion.getNombreUnico();
			// The spouse record is matched by "Conyuge", not by its unique name. The match ignores
			// case, so the "CONYUGE" titular written in aceptarConyuge is found.
			if(declaracion.equals(Declarantes.Conyuge)) {
				nombre = "Conyuge";
			} 
			// Verifica si este es el registro que buscamos para editar.
			if(Aplicacion.getMotor().obtenerPartidaString("TITULAR").equalsIgnoreCase(nombre)) {
				// Esta es la declaración y podemos salir del ciclo.
				return true;
			} else {
				// No es la declaración que queremos.
				if(claveNew == recordCount) {
					// Hemos recorrido la tabla y la declaración para editar no fue localizada,
					// devolvemos el control a quién invocó.
					return false;
				}
			}

			claveAntes = claveNew;
			claveNew = Aplicacion.getMotor().moveNext("IRPF" + EJERCICIO);
		}

		// Reposicionamos el puntero al registro en el que se encontraba antes de la invocación.
		Aplicacion.getMotor().move("IRPF" + EJERCICIO, claveActiva);

		return false;

	}

	/**
	 * Hoja-Traslado: Vinculación de descendientes hoja Declarante.
	 *
	 * @param vinculo
	 * @param hijo
	 * @return hijo
	 * @throws ExceptionMotor
	 */
	private static int vinculacionD(String vinculo, int hijo) throws ExceptionMotor {

		int resultado = hijo;

		if (vinculo.equalsIgnoreCase("A"))
			Aplicacion.getMotor().establecerPartida("VINCU" + hijo, " ");
		else if (vinculo.equalsIgnoreCase("B"))
			Aplicacion.getMotor().establecerPartida("VINCU" + hijo, "1");
		else if (vinculo.equalsIgnoreCase("D"))
			Aplicacion.getMotor().establecerPartida("VINCU" + hijo, "3");

		// The returned slot is always hijo + 1, even for a link with no code. An unknown link
		// leaves the earlier VINCU value in place.
		resultado++;

		return resultado;

	}

	/**
	 * Hoja-Traslado: Vinculación de descendientes hoja Conyuge.
	 *
	 * @param hijo
	 * @param vinculo
	 * @throws ExceptionMotor
	 */
	private static int vinculacionC(int hijo, String vinculo) throws ExceptionMotor {

		int resultado = hijo;

		if (vinculo.equalsIgnoreCase("A")) {
			Aplicacion.getMotor().establecerPartida("VINCU" + hijo, " ");
		} else if (vinculo.equalsIgnoreCase("C")){
			Aplicacion.getMotor().establecerPartida("VINCU" + hijo, "1");
		} else if (vinculo.equalsIgnoreCase("E")){
			Aplicacion.getMotor().establecerPartida("VINCU" + hijo, "3");
		}

		resultado++;

		return resultado;
	}

	/**  Hoja-Traslado: Vinculación de descendientes hoja Sección Conjunta.
	 * @param hijo
	 * @param vinculo
	 * @throws ExceptionMotor
	 */
	private static void vinculacionO(int hijo, String vinculo) throws ExceptionMotor {

		if (vinculo.equalsIgnoreCase("A")) {
			Aplicacion.getMotor().establecerPartida("VINCU" + hijo, " ");
		} else if (vinculo.equalsIgnoreCase("B")) {
			Aplicacion.getMotor().establecerPartida("VINCU" + hijo, "1");
		} else if (vinculo.equalsIgnoreCase("C")) {
			Aplicacion.getMotor().establecerPartida("VINCU" + hijo, "2");
		} else if (vinculo.equalsIgnoreCase("D")) {
			Aplicacion.getMotor().establecerPartida("VINCU" + hijo, "3");
		} else if (vinculo.equalsIgnoreCase("E")) {
			// The joint section keeps one code for each link, from " " and 1 to 4. It changes
			// nothing else and returns nothing, so the caller moves the slot on.
			Aplicacion.getMotor().establecerPartida("VINCU" + hijo, "4");
		}
	}
	
	// Si hay declaración conjunta, también se traslada en conjunta
	private int paraConjunta (int conjunta, String[] valores) throws Exception {
		int siguiente = conjunta;
		if (FuncionesRentaComun.isBConjunta()) {
			String camposZ = "ZAPENAS" + conjunta + ";ZPCTMINAS" + conjunta + ";VINAS" + conjunta + ";CONVAS"
					+ conjunta + ";ZANOAS" + conjunta + ";ZDNIAS" + conjunta;
			funcrenta.copiarValoresAPartidas2(valores, camposZ, Declarantes.UnidadFamiliar);

			siguiente++;
			}
		return siguiente;
	}
	
	// Verificar si la tabla tiene asociado el Declarante y añadir en caso contrario.
	private static void aceptarDeclarante(Document datos) throws ExceptionMotor, XPathException {
		// Verifico si puedo encontrar al Declarante en la Declaración.			
		if (AEATHerramientas.localizacionNodoIRPFConTitular(datos, Declarantes.Declarante) < 0) {	
			Aplicacion.getMotor().anniadirRegistro("IRPF" + EJERCICIO);
			Aplicacion.getMotor().establecerPartida("TITULAR", "DECLARANTE");
			Aplicacion.getMotor().moveFirst("IRPF" + EJERCICIO);
		}
	}

	// Verificar si la tabla tiene asociado el Cónyuge a través del vinculado de la
	// hoja y si hay que se añadir a la tabla.
	private void aceptarConyuge(Document datos, boolean casadoConjunto) throws Exception {
		// Verifico si puedo encontrar al Cónyuge en la declaración.
		if(casadoConjunto) {
			if (AEATHerramientas.localizacionNodoIRPFConTitular(datos, Declarantes.Conyuge) < 0) {
				Aplicacion.getMotor().anniadirRegistro("IRPF" + EJERCICIO);
				Aplicacion.getMotor().establecerPartida("TITULAR", "CONYUGE");
				Aplicacion.getMotor().moveFirst("IRPF" + EJERCICIO);
			}
			FuncionesRentaComun.setBConyuge(true);
		}
	}	

	// Verificar si los Descendientes se deben añadir a la tabla.
	private void aceptarHijo(Document datos, int i) throws Exception {
		// Verifico si puedo encontrar al descendiente en la declaración.
		if (AEATHerramientas.localizacionNodoIRPFConTitular(datos, Declarantes.parseInt(20 + i * 10)) < 0) {
			Aplicacion.getMotor().anniadirRegistro("IRPF" + EJERCICIO);
			Aplicacion.getMotor().establecerPartida("TITULAR", "HIJO" + i);
			Aplicacion.getMotor().moveFirst("IRPF" + EJERCICIO);
		}
		FuncionesRentaComun.setBHijos(true, i);
	}
	
	//Si una vez colocada las hojas de Declarante, Cónyuge e Hijos,
	//se determina con sus indicaciones que entre todos forman una unidad
	//familiar, se procede a crear la hoja de Sección Conjunta.	
	private void aceptarConjunta(Document datos, boolean casadoConjunto, int hijos, String ph18, boolean indv) throws Exception {
		// A joint section is needed for a married couple filing together, for any children, or
		// when PH18 is "1". It is never needed if INDV is set, and it is not added again if
		// already flagged.
		if (casadoConjunto || hijos > 0 || ph18.equals("1")) {
			if(indv == false && (FuncionesRentaComun.isBConjunta() == false)) {
				// Verifico si puedo encontrar a la Conjunta en la declaración.
				if (AEATHerramientas.localizacionNodoIRPFConTitular(datos, Declarantes.UnidadFamiliar) < 0) {	
					Aplicacion.getMotor().anniadirRegistro("IRPF" + EJERCICIO);
					Aplicacion.getMotor().establecerPartida("TITULAR", "CONJUNTA");
					Aplicacion.getMotor().moveFirst("IRPF" + EJERCICIO);
				}
				FuncionesRentaComun.setBConjunta(true);
			}
		}
	}
	// Verificar si se debe eliminar la hoja Conjunta de la tabla.
	private void paraBorrarConjunta (boolean cambio, int hijos, String ph18, boolean indv) throws Exception {
		// Si se debe borrar algún registro, 
		// mirar si se tiene también que borrar el registro de la conjunta
		//Como se borra al final para que compruebe si existe en la tabla, se repite
		//el proceso de aceptarConjunta 
		if(cambio) {
			FuncionesRentaComun.setBConjunta(false);
			if (colocateEnDeclaracion(Declarantes.UnidadFamiliar)) {
				Aplicacion.getMotor().borrarRegistro("IRPF" + EJERCICIO);
			}
			// Lo ponemos en el primer registro.
			Aplicacion.getMotor().moveFirst("IRPF" + EJERCICIO);
			Aplicacion.getMotor().removePtr("CONJUNTA");
			// This is the same rule as in aceptarConjunta, but it uses the current spouse flag,
			// because casadoConjunto may no longer match after deletions.
			if( indv == false 
				&& (FuncionesRentaComun.isBConyuge() || hijos > 0 || ph18.equals("1")) 
				) {
				FuncionesRentaComun.setBConjunta(true);
				Aplicacion.getMotor().anniadirRegistro("IRPF" + EJERCICIO);
				Aplicacion.getMotor().establecerPartida("TITULAR", "CONJUNTA");
				Aplicacion.getMotor().moveFirst("IRPF" + EJERCICIO);
			}
		}
	}
		
	/**
	 * Se inicializa las Hojas según el Estado Civil.
	 * 
	 * @throws Exception
	 */
	private void segunEstado (boolean casado, boolean viudo, boolean soltero, boolean separado) throws Exception {
	
		// DECCT6 is set to true on every existing sheet for married, widowed or separated filers.
		// For a single filer only the declarant's sheet is set to false, and if no status is
		// marked nothing is touched.
		if(casado == true || viudo == true || separado == true) {
				
			// Nos colocamos en la declaración del Declarante.
			funcrenta.irDeclaracion(Declarantes.Declarante);
			Aplicacion.getMotor().establecerEstado("DECCT6", true);
			// Compruebo declaración de conyuge.
			if(FuncionesRentaComun.isBConyuge()) {	
				// Nos posicionamos en la declaración.
				funcrenta.irDeclaracion(Declarantes.Conyuge);
				Aplicacion.getMotor().establecerEstado("DECCT6", true);
			}
			// Compruebo declaración conjunta.
			if(FuncionesRentaComun.isBConjunta()) {
				funcrenta.irDeclaracion(Declarantes.UnidadFamiliar); 
				Aplicacion.getMotor().establecerEstado("DECCT6", true);
			}			
		} else {
			if(soltero) {
				// Nos colocamos en la declaración del Declarante.
				funcrenta.irDeclaracion(Declarantes.Declarante);
				Aplicacion.getMotor().establecerEstado("DECCT6", false);
			}
		}
	}
	
	private static int numeroHijos(String hijosRen) {
		int resultado = 0;
		if (hijosRen != null && hijosRen.length() > 0) {
			// Only the first character is read, so "12" counts as 1 child. A value that does not
			// start with a digit makes parseInt throw, and aceptacion then returns "false".
			resultado = Integer.parseInt(hijosRen.substring(0, 1));
		}
		return resultado;
	}
}
