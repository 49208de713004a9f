package es.selbezo.pare.re13.df;


import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re13.AEAT100j;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pare.re13.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Cursor;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JPanel;

/**
 * Clase ControladorDF.
 * 
 * Controla el funcionamiento de la pieza de DATOS FISCALES.<br>
 * <br>
 * Realiza las acciones relacionadas con los datos fiscales, tales como la creaci&oacute;n de la unidad familiar,
 * la carga de los ficheros para la unidad familiar o la ejecuci&oacute;n del traslado para cada uno de los integrantes
 * de la unidad familiar.<br>
 * <br>
 * Se apoya en las siguientes clases: <br>
 * - AnalizadorFicherosDF: analiza la validez de los ficheros de la unidad familiar. <br>
 * - TransformarFicheroEnTablas: construye las tablas de concepto de cada declarante a partir de su fichero. <br>
 * - TrasladoComun: realiza el traslado propiamente dicho a partir de las tablas de concepto. <br>
 */
public class ControladorDF {
	
	private Declarantes mDeclaranteActual;
	private int modo_traslado=0;
	private FuncionesDF fDF;
	private FuncionesRentaComun fr;
	private TrasladoComun tc;
	private DatosGlobalesDF mDG;
	private EstructurasDF edf;
	
	// ESTRUCTURAS DE GESTIÓN DE LA UNIDAD FAMILIAR
	private HashMap<Integer, ArrayList<String>> mapaClavesTrasladadas;
	private HashMap<Integer, TransformarFicheroEnTablas> mapaTransformadores;
	private HashMap<Integer, AnalizadorFicherosDF> mapaAnalizadores;
	/**
	 * Almacena el número de hijos con rentas declarados.
	 */	
	private int numHRdeclarados = 0;
	/**
	 * Almacena los NIFS de la unidad familiar, indexados por el id del Declarante
	 */	
	private HashMap<Integer, String> mapaUF;
	/**
	 * Almacena los APELLIDOS de la unidad familiar, indexados por el id del Declarante
	 */	
	private HashMap<Integer, String> mapaApellidosUF;
	/**
	 * Almacena los arrays lógicos con las filas marcadas por el Declarante en el traslado manual, indexados por el id del Declarante
	 */	
	private HashMap<Integer, HashMap<String, boolean[]>> mapaFilasMarcadas;
	/**
	 * Almacena los FICHEROS de la unidad familiar, indexados por el id del Declarante
	 */	
	private HashMap<Integer, File> mapaFicheros;
	/**
	 * Almacena un booleano para cada Declarante indicando si hay o no ya un fichero cargado
	 */	
	private HashMap<Integer, Boolean> mapaExistenciaFicheros;
	/**
	 * Almacena un booleano para cada Declarante que indica si tiene o no ficheros con datos correctos
	 */	
	private HashMap<Integer, Boolean> mapaDatosCorrectos;
	/**
	 * Almacena un booleano que indica si se ha pasado de forma sobrevenida a declaración individual
	 */	
	private boolean bDeclaracionIndividualDobrevenida = false;
	/**
	 * Almacena los mensajes de error a sacar por pantalla en ventanas de la pieza de datos fiscales
	 * <br>
	 * indexados por el id del Declarante que corresponda
	 */	
	private HashMap<Integer, String> mapaErroresPieza;
	
	public void setDeclarante(Declarantes unDeclarante) throws ExceptionMotor{
		mDeclaranteActual = unDeclarante;
	}

	public Declarantes getDeclaranteActual() {
		return mDeclaranteActual;
	}
	
	public int getModoTraslado() {
		return modo_traslado;
	}

	public void setModoTraslado(int modo_traslado) {
		this.modo_traslado = modo_traslado;
	}

	public DatosGlobalesDF getDG() throws Exception{
		if (null==mDG) {
			mDG = new DatosGlobalesDF();
		}
		return mDG;
	}
	
	public EstructurasDF getEstructuras() {
		if (null==edf) {
			// Shows the wait cursor while the structures are built for the first time.
			AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
			edf = new EstructurasDF();
			AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
		return edf;
	}

	/**
	 * Método privado que almacena en un hash por cada declarante un array con la lista de las tablas trasladadas.
	 * <br> En <code>clavesTrasladadas</code> se pasan las tablas trasladadas
	 * @param clavesTrasladadas
	 * @param idDeclarante es el id del Declarante
	 */	
	private void setListaClavesTrasladadas(int idDeclarante, ArrayList<String> clavesTrasladadas) {
		if (null==mapaClavesTrasladadas) {
			mapaClavesTrasladadas = new HashMap<Integer, ArrayList<String>>();
		} 
		// Un registro por declarante: Titular, cónyuge y cada hijo
		mapaClavesTrasladadas.put(idDeclarante,clavesTrasladadas);
	}
	
	/**
	 * Método público que devuelve para un declarante la lista de las tablas trasladadas.
	 * @return	El array con lista de tablas trasladadas
	 * @param idDeclarante es el id del Declarante 
	 */	
	public ArrayList<String> getListaClavesTrasladadas(int idDeclarante) {
		return mapaClavesTrasladadas.get(idDeclarante);
	}
	
	/**
	 * Método privado que almacena en el Hash de transformadores, el transformador correspondiente
	 * <br> a un declarante, en parámetro <code>idDeclarante</code> el id de  él
	 * @param tablas es el objeto TransformarFicheroEnTablas que hay que poner en el Hash
	 * @param idDeclarante es el id del declarante al que corresponde 
	 */	
	private void setTransformador(TransformarFicheroEnTablas tablas, int idDeclarante) {
		if (null==mapaTransformadores) {
			mapaTransformadores = new HashMap<Integer, TransformarFicheroEnTablas>();
		}
		mapaTransformadores.put(idDeclarante,tablas);
	}
	
	/**
	 * Método público que devuelve un objeto transformador para un declarante
	 * <br> <code>idDeclarante</code> es el id del declarante
	 * @return	el Transformador
	 * @param idDeclarante es el id del declarante del que queremos el transformador 
	 */		
	public TransformarFicheroEnTablas getTransformador(int idDeclarante) {
		if (null==mapaTransformadores) {
			mapaTransformadores = new HashMap<Integer, TransformarFicheroEnTablas>();
		}
		return mapaTransformadores.get(idDeclarante);
	}
	
	/**
	 * Método privado que almacena en el Hash de analizadores el analizador de un declarante.
	 * <br> <code>idDeclarante</code> es el id del declarante
	 * @param analizador es el Analizador al que hay que añadir al Hash
	 * @param idDeclarante es el id del declarante
	 */			
	private void setAnalizador(AnalizadorFicherosDF analizador, Integer idDeclarante) {
		if (null==mapaAnalizadores) {
			mapaAnalizadores = new HashMap<Integer, AnalizadorFicherosDF>();
		}
		mapaAnalizadores.put(idDeclarante,analizador);
	}

	/**
	 * Método público que devuelve el analizador asociado a cada objeto Declarante
	 * <br> <code>idDeclarante</code> es el id del declarante
	 * @return	el Analizador 
	 * @param idDeclarante es el id del declarante
	 */		
	public AnalizadorFicherosDF getAnalizador(Integer idDeclarante) {
		if (null==mapaAnalizadores) {
			mapaAnalizadores = new HashMap<Integer, AnalizadorFicherosDF>();
		}
		return mapaAnalizadores.get(idDeclarante);
	}

	public int getNumHRdeclarados() {
		return numHRdeclarados;
	}

	public void setNumHRdeclarados(int numHRdeclarados) {
		this.numHRdeclarados = numHRdeclarados;
	}

	public HashMap<Integer, String> getMapaUnidadFamiliar() {
		if (null==mapaUF) {
			mapaUF = new HashMap<Integer, String>();
		}
		return mapaUF;
	}

	public HashMap<Integer, String> getMapaApellidosUnidadFamiliar() {
		if (null==mapaApellidosUF) {
			mapaApellidosUF = new HashMap<Integer, String>();
		}
		return mapaApellidosUF;
	}

	/**
	 * Método público que guarda en hash las filas marcadas en el traslado manual para cada declarante y clave
	 * <br> Clave a la tabla de conceptos. <code>idDeclarante</code> es el id del declarante
	 * <br> <code>filasMarcadas</code> son las filas marcadas
	 * @param idDeclarante es el id del declarante
	 * @param clave es la clave de concepto
	 * @param filasMarcadas es la lista de filas marcadas
	 */		
	public void setFilasMarcadas(int idDeclarante, String clave, boolean[] filasMarcadas){
		if (null==mapaFilasMarcadas) {
			mapaFilasMarcadas = new HashMap<Integer, HashMap<String, boolean[]>>();
		}
		if (null==mapaFilasMarcadas.get(idDeclarante)){
			HashMap mapaFilas = new HashMap<String, boolean[]>();
			mapaFilasMarcadas.put(idDeclarante,mapaFilas);	
		}
		mapaFilasMarcadas.get(idDeclarante).put(clave, filasMarcadas);
		
	}

	/**
	 * Método público que obtiene del hash las filas marcadas en el traslado manual para cada declarante y clave
	 * <br> Clave a la tabla de conceptos. <code>idDeclarante</code> es el id del declarante
	 * @param idDeclarante es el id del declarante
	 * @param clave es la clave de concepto a la que queremos la lista de filas
	 * @return	el array lógico con las filas marcadas
	 */		
	public boolean[] getFilasMarcadas(int idDeclarante, String clave){
		// If mapaFilasMarcadas exists but has no entry for this declarant, the inner get throws
		// NullPointerException.
		if (null!=mapaFilasMarcadas) {
			return mapaFilasMarcadas.get(idDeclarante).get(clave);
		} else {
			System.out.println("\nERROR: Método getFilasMarcadas() devuelve null para "+Declarantes.parseInt(idDeclarante).getNombreUnico()+" y clave "+clave);
			return null;
		}
	}	
	
	public HashMap<Integer, File> getMapaFicheros() {
		return mapaFicheros;
	}

	public HashMap<Integer, Boolean> getMapaExisteciaFicheros() {
		if (null==mapaExistenciaFicheros) {
			mapaExistenciaFicheros = new HashMap<Integer, Boolean>();
			// Created on first use with one false entry per member of the family unit at that
			// moment. Members added later are missing until setFichero adds them.
			Object[] claves = getMapaUnidadFamiliar().keySet().toArray();
			for (int i=0;i<claves.length;i++) {
				mapaExistenciaFicheros.put(Integer.valueOf(claves[i].toString()), false);
			}
		}
		return mapaExistenciaFicheros;
	}

	/**
	 * Método público que añade el fichero de un declarante, lo marca como existente y, si la extensión es correcta,
	 * inicia el tratamiento de sus datos
	 * @param fichero es el fichero
	 * @param idDeclarante es el id del declarante
	 */	
	public void setFichero(File fichero, int idDeclarante) throws Exception {
		if (null==mapaFicheros) {
			mapaFicheros = new HashMap<Integer, File>();
		}
		this.mapaFicheros.put(idDeclarante, fichero);
		this.getMapaExisteciaFicheros().put(idDeclarante, true);
		
		this.setPartidaFichero(idDeclarante, fichero.getAbsolutePath());
		
		// The extension is whatever follows the first dot in the name. "a.b.dfp" gives "b.dfp",
		// which is rejected. A name with no dot gives the whole name.
		String ext = fichero.getName().substring(fichero.getName().indexOf(".") + 1, fichero.getName().length());
		boolean val=true;
		// The holder (id 10) needs a .dfp file; the spouse and the children need .df.
		if (Declarantes.parseInt(idDeclarante).equals(Declarantes.Declarante)) {
			if (!ext.equalsIgnoreCase("dfp")) {
				val=false;
			}
		} else {
			if (!ext.equalsIgnoreCase("df")) {
				val=false;
			}
		}
		if (val){
			// Se abren tres lectores del mismo fichero con codificación ISO-8859-1
			iniciaTratamientoDatos(new LineNumberReader(new InputStreamReader(new FileInputStream(fichero),Charset.forName("ISO-8859-1"))),
				 new LineNumberReader(new InputStreamReader(new FileInputStream(fichero),Charset.forName("ISO-8859-1"))),
				 new LineNumberReader(new InputStreamReader(new FileInputStream(fichero),Charset.forName("ISO-8859-1"))),
				 idDeclarante);
		}else{
			AEATLogger.getLogger().info("\tERROR! Extensión de fichero incorrecta para "+Declarantes.parseInt(idDeclarante).getNombreUnico());
			setDatosCorrectos(idDeclarante, false);
		}
	}

	private void setPartidaFichero(Integer idDeclarante, String strRuta) throws Exception
	{
		// Backslashes become forward slashes and the path is upper-cased before it is stored. For
		// example, C:\Docs\a.df becomes C:/DOCS/A.DF.
		String regExp = "\\\\";
		String str = strRuta.replaceAll(regExp, "/");
		str = str.toUpperCase();
		
		if (idDeclarante==10)
		{
			Aplicacion.getMotor().partidaModificada("DF_FICHERO_D", str);
		}
		else if (idDeclarante==20)
		{
			Aplicacion.getMotor().partidaModificada("DF_FICHERO_C", str);
		}
		else
		{
			// Child ids go 30, 40, 50 and so on, mapping to DFHIJOSRENTAS records 1, 2, 3. For
			// example, 50 gives record 3. An id that is not a multiple of 10 at or above 30 never
			// matches, and the loop does not end.
			int indice=1;
			int id=30; 	// 30 40 50 60...
			while (idDeclarante!=id){
				id+=10;
				indice++;
			}
			
			Aplicacion.getMotor().move("DFHIJOSRENTAS",indice);
			Aplicacion.getMotor().partidaModificada("DF_FICHERO_HR", str);
		}
	}
	
	/**
	 * Método público que borra un fichero añadido al mapa y vacía la partida del fichero correspondiente.
	 * @param idDeclarante es el id del declarante
	 */		
	public void borrarFichero(Integer idDeclarante) throws ExceptionMotor {
		// The key is kept with a null value, so getMapaFicheros() still contains it, and
		// getNombreFichero() for this id would throw.
		this.mapaFicheros.put(idDeclarante,null);
		this.getMapaExisteciaFicheros().put(idDeclarante, false);
		
		// Ids 10 and 20 map straight to DF_FICHERO_ plus the declarant letter. Child ids are found
		// by walking records 1..getNumhijosrentas(). The cursor is always left on record 1
		// afterwards.
		if(idDeclarante < 30)
		{
			Aplicacion.getMotor().partidaModificada("DF_FICHERO_"+fDF.dameLetraDeclarante(idDeclarante),"");
		}
		else
		{		
			int nidHr = 1;
			int id=30; 	// 30 40 50 60...
			while (nidHr<=Constantes.getNumhijosrentas())
			{
				if (idDeclarante == id)
				{
					Aplicacion.getMotor().move("DFHIJOSRENTAS",nidHr);
					Aplicacion.getMotor().partidaModificada("DF_FICHERO_HR","");
				}
				nidHr++;
				id+=10;
			}
			Aplicacion.getMotor().move("DFHIJOSRENTAS",1);
		}
	}

	public File getFichero(Integer idDeclarante) {
		if (null==mapaFicheros) {
			mapaFicheros = new HashMap<Integer, File>();
		}
		return this.mapaFicheros.get(idDeclarante);
	}

	public String getNombreFichero(int idDeclarante) {
		return this.mapaFicheros.get(idDeclarante).getName();
	}
	
	public HashMap<Integer, Boolean> getMapaDatosCorrectos() {
		return mapaDatosCorrectos;
	}

	/**
	 * Unboxing throws NullPointerException when the declarant has no entry.
	 */
	public boolean getTieneDatosCorrectos(Integer idDeclarante) {
		if (null==mapaDatosCorrectos) {
			mapaDatosCorrectos = new HashMap<Integer, Boolean>();
		}
		return mapaDatosCorrectos.get(idDeclarante);
	}

	public void setDatosCorrectos(Integer idDeclarante, boolean datosCorrectos) {
		if (null==mapaDatosCorrectos) {
			mapaDatosCorrectos = new HashMap<Integer, Boolean>();
		}
		mapaDatosCorrectos.put(idDeclarante,datosCorrectos);
	}

	public boolean hayDeclaracionIndividualDobrevenida() {
		return bDeclaracionIndividualDobrevenida;
	}
	
	public HashMap<Integer, String> getMapaErroresPieza() {
		if (null == mapaErroresPieza) {
			mapaErroresPieza = new HashMap<Integer, String>();
			mapaErroresPieza.put(10,"");
			// mapaUF must be built before the first call. Only ids 10, 20 if present, and 30–90
			// get an empty message.
			if (mapaUF.containsKey(20))
				mapaErroresPieza.put(20,"");
			for (int idDeclarante=30; idDeclarante<100; idDeclarante+=10) {
				if (mapaUF.containsKey(idDeclarante))
					mapaErroresPieza.put(idDeclarante,"");
			}
		}
		return mapaErroresPieza;
	}
	
	public ControladorDF() throws Exception {
		this.fDF = new FuncionesDF();
		this.fr = new FuncionesRentaComun();
	}
	
	/**
	 * Método que lanza el traslado para un declarante concreto, en el modo de traslado actual (manual o automático).
	 * El traslado propiamente dicho lo realiza TrasladoComun
	 * @param tablas El transformador
	 */	
	public void lanzarTrasladoUnDeclarante(TransformarFicheroEnTablas tablas) throws Exception{
		// Both branches below write the same partidas, so the declarant is marked as finished and
		// its file name is stored whether or not errors occurred.
		int resultadoTraslado=-1;
		// Ponemos el motor en la declaración del declarante actual
		fr.irDeclaracion(getDeclaranteActual());
		
		resultadoTraslado=ejecutaTraslados(tablas, getModoTraslado());
		if (resultadoTraslado==0) {
			String idPregunta="DF_FIN_"+fDF.dameLetraDeclarante(getDeclaranteActual());
			Aplicacion.getMotor().partidaModificada(idPregunta,"true");
			idPregunta="DF_FICHERO_"+fDF.dameLetraDeclarante(getDeclaranteActual());
			Aplicacion.getMotor().partidaModificada(idPregunta,getNombreFichero(getDeclaranteActual().toInt()));	
		}else {
			String idPregunta="DF_FIN_"+fDF.dameLetraDeclarante(getDeclaranteActual());
			Aplicacion.getMotor().partidaModificada(idPregunta,"true");
			idPregunta="DF_FICHERO_"+fDF.dameLetraDeclarante(getDeclaranteActual());
			Aplicacion.getMotor().partidaModificada(idPregunta,getNombreFichero(getDeclaranteActual().toInt()));
		}
		// Guardamos la tabla UR del declarante y copiamos los inmuebles comunes en el cónyuge
		
		if (getDeclaranteActual().toInt()==10 && null!=tablas.seleccionaTabla("UR")){
			getDG().setTablaURdeclarante(tablas.seleccionaTabla("UR"));
			if (null != getTransformador(20))
				getTransformador(20).copiarCamposInmueblesComunesEnConyuge();
		}
	}	

	/**
	 * Método que realiza el traslado, sea el manual o el automático
	 * @param tablas contiene las tablas de concepto correspondientes al Declarante
	 * @param modotras El modo de traslado, si manual o automático
	 * @return	0 = el traslado ha terminado correctamente; -1 = el traslado ha devuelto algún error
	 */		
	private int ejecutaTraslados(TransformarFicheroEnTablas tablas,int modotras) throws Exception {
		String nombreid="";
		if (modotras==2)
			nombreid="AUTOMÁTICO";
		else if (modotras==1)
			nombreid="MANUAL";
		AEATLogger.getLogger().info("\nTrasladando datos para "+mDeclaranteActual.getNombreUnico()+" en modo "+nombreid);
		String sCaso="";
		boolean anularTodosRegistrosDatosPersonales=getDG().getAnularTodosRegistrosDatosPersonales();

		int iNOk=0;
		int conceptosTrasladados=0;
		int conceptosTrasladablesEncontrados=0;
		int conceptosTrasladablesConError=0;
		int conceptosAtrasladarEncontrados=0;
		tc=new TrasladoComun(this, mDeclaranteActual, modotras);
		int despues=0;
		ArrayList clavesTrasladadas=new ArrayList();
		
		for (int posicion=0;posicion<getAnalizador(mDeclaranteActual.toInt()).getListaClavesPresentes().size();posicion++){
			String para_trasladar = getAnalizador(mDeclaranteActual.toInt()).getListaClavesPresentes().get(posicion);
			if (null!=tablas.seleccionaTabla(para_trasladar)){
				conceptosAtrasladarEncontrados++;
				if (getEstructuras().esClaveTrasladable(para_trasladar) && !fDF.conceptoTrasladableNoDebeMostrarse(para_trasladar, getDG(), mDeclaranteActual)){
					conceptosTrasladablesEncontrados++;
					
					//filas marcadas según el modo de traslado
					int ncont=tablas.getTablaContRegistros().get(para_trasladar);
					// This zero-filled array is replaced in modes 1 and 2. In any other mode it
					// stays all false, so the concept is skipped.
					boolean [] filasMarcadas= new boolean[ncont];
					if (modotras==1)
						filasMarcadas = getFilasMarcadas(mDeclaranteActual.toInt(), para_trasladar);
					else if (modotras==2){
						filasMarcadas = dameMarcadosTrasladoAutomatico(mDeclaranteActual.toInt(), ncont, para_trasladar);
					}
						
					// Limpiamos los nulos de la tabla
					tablas.limpiaNulosEnTabla(para_trasladar);
					String[][] tablacoger = tablas.seleccionaTabla(para_trasladar);
					// El traslado de un concepto solo puede realizarse si al menos hay una fila marcada
					if (fDF.hayAlgunMarcado(filasMarcadas)) {
						try {
							if (para_trasladar.equalsIgnoreCase("DI")){
								iNOk=tc.ejecutaTrasladoDI(tablacoger);
							} else if (para_trasladar.equalsIgnoreCase("DG") && (!anularTodosRegistrosDatosPersonales)){
								iNOk = tc.ejecutaTrasladoDG(tablacoger, filasMarcadas);
							} else if (para_trasladar.equalsIgnoreCase("TI")){ 
								iNOk = tc.ejecutaTrasladoTI(tablacoger, filasMarcadas, anularTodosRegistrosDatosPersonales);
							} else if (para_trasladar.equalsIgnoreCase("DE") && (!anularTodosRegistrosDatosPersonales)){
								iNOk = tc.ejecutaTrasladoDE(tablacoger, filasMarcadas);
							} else if (para_trasladar.equalsIgnoreCase("AS") && (!anularTodosRegistrosDatosPersonales)){
								iNOk = tc.ejecutaTrasladoAS(tablacoger, filasMarcadas);
							}
							else if (para_trasladar.equalsIgnoreCase("DOM"))
								iNOk = tc.ejecutaTrasladoDOM(tablacoger, filasMarcadas);
							else if (para_trasladar.equalsIgnoreCase("DEX"))
								iNOk = tc.ejecutaTrasladoDEX(tablacoger, filasMarcadas);
							else if (para_trasladar.equalsIgnoreCase("RTA"))
								iNOk = tc.ejecutaTrasladoRTA(tablacoger, filasMarcadas);
							else if (para_trasladar.equalsIgnoreCase("RTD"))
								iNOk = tc.ejecutaTrasladoRTD(tablacoger, filasMarcadas);
							else if (para_trasladar.equalsIgnoreCase("RTB")) {
								iNOk = tc.ejecutaTrasladoRTB(tablacoger, filasMarcadas);
							}
							else if (para_trasladar.equalsIgnoreCase("PP"))
								iNOk = tc.ejecutaTrasladoPP(tablacoger, getDG().getTablaTIdeclarante(), filasMarcadas);
							else if (para_trasladar.equalsIgnoreCase("EV")) 
								iNOk = tc.ejecutaTrasladoEV(tablacoger, filasMarcadas);
							else if (para_trasladar.equalsIgnoreCase("CB"))
								iNOk = tc.ejecutaTrasladoCB(tablacoger, filasMarcadas);
							else if (para_trasladar.equalsIgnoreCase("LT"))
								iNOk = tc.ejecutaTrasladoLT(tablacoger, filasMarcadas);
							else if (para_trasladar.equalsIgnoreCase("FIE")) 
								iNOk = tc.ejecutaTrasladoFIE(tablacoger, filasMarcadas);
							else if (para_trasladar.equalsIgnoreCase("REA"))
								iNOk = tc.ejecutaTrasladoREA(tablacoger, filasMarcadas);
							else if (para_trasladar.equalsIgnoreCase("REG"))
								iNOk = tc.ejecutaTrasladoREG(tablacoger, filasMarcadas);
							else if (para_trasladar.equalsIgnoreCase("RI")) {
								iNOk = tc.ejecutaTrasladoRI(tablacoger, filasMarcadas);
							}
							else if (para_trasladar.equalsIgnoreCase("SG"))
								iNOk = tc.ejecutaTrasladoSG(tablacoger, filasMarcadas);
							else if (para_trasladar.startsWith("EA")) {
								// El traslado de EAx se hace una sola vez por declarante; el hash de EAx impide que se repita.
								if (!mDG.getMapaTrasladadosEAX(mDeclaranteActual.toInt())) {
									ObjetoAtRentas[] oar = rellenaListaObjetosAtRentas(mDeclaranteActual.toInt());
									iNOk = tc.ejecutaTrasladoEAX(oar);
									mDG.setMapaSeHaTrasladadoEAX(mDeclaranteActual.toInt(),true);
								} 
								else 
									iNOk = tc.trasOK();
							} else if (para_trasladar.equalsIgnoreCase("DN")) {
								// DN takes the CA column from row 0 of the holder's TI table for
								// the declarant, and from row 1 for the spouse. Children use row
								// 0.
								String sCA=mDG.getTablaTIdeclarante()[0][mDG.getColumnasTI().get("CA")];
								if (mDeclaranteActual.equals(Declarantes.Conyuge)) 
									sCA=mDG.getTablaTIdeclarante()[1][mDG.getColumnasTI().get("CA")];
								iNOk = tc.ejecutaTrasladoDN(tablacoger, filasMarcadas, sCA);
							} else if (para_trasladar.equalsIgnoreCase("PH")) {
								iNOk = tc.ejecutaTrasladoPH(tablacoger, filasMarcadas);
							} else if (para_trasladar.equalsIgnoreCase("PF"))
								iNOk = tc.ejecutaTrasladoPF(tablacoger, filasMarcadas);
							else if (para_trasladar.equalsIgnoreCase("UR"))
								iNOk = tc.ejecutaTrasladoUR(tablacoger, filasMarcadas);
							else if (para_trasladar.equalsIgnoreCase("DM"))
								iNOk = tc.ejecutaTrasladoDM(tablacoger, filasMarcadas);
							else if (para_trasladar.equalsIgnoreCase("CC"))
								iNOk = tc.ejecutaTrasladoCC(tablacoger, filasMarcadas);
							else if (para_trasladar.equalsIgnoreCase("CT"))
								iNOk = tc.ejecutaTrasladoCT(tablacoger, filasMarcadas);
							else 
								iNOk=-2;
							//Log de errores y contabilidad
							if(iNOk>=0)
							{
								AEATLogger.getLogger().info("\t"+para_trasladar+" ----->Concepto trasladado correctamente ");
								conceptosTrasladados++;
								clavesTrasladadas.add(para_trasladar);
							}
							else if (iNOk<0)
							{
								conceptosTrasladablesConError++;
								AEATLogger.getLogger().info("\tErrores trasladando "+para_trasladar);
							}
						} catch (Exception e) {
							System.out.println("Error-Catch en IrATrasladar() con clave "+para_trasladar);
							e.printStackTrace();
						}
					}	
				}
			}
		}
		
		AEATLogger.getLogger().info(	"\nDDFF-Renta2013-> Resumen traslados para "+mDeclaranteActual.getNombreUnico()+", en modo "+nombreid+":\n\t"+
				"Total "+conceptosAtrasladarEncontrados+" conceptos encontrados, "+
				conceptosTrasladablesEncontrados+" trasladables: \n\t\t"+
				+conceptosTrasladados+" trasladados ok, "+
				conceptosTrasladablesConError+" con errores.\n\n");

		setListaClavesTrasladadas(getDeclaranteActual().toInt(), clavesTrasladadas);

		// Returns 0 only if no concept returned a negative code. Concepts skipped because no row
		// was marked do not count.
		if (conceptosTrasladablesConError==0) 
			return 0; 
		else
			return -1;

	}	

	/**
	 * Método público que acota cuándo es posible el traslado automático, tras comprobar que se han cargado todos los ficheros y que
	 * son correctos, entonces se analiza cada uno para determinar si el traslado automático está permitido o no 
	 * @return	false = no está permitido el traslado automático; true = en otro caso
	 */	
	public boolean isPerfilBorradorUf() throws Exception {
		// Deben haberse cargado los ficheros de toda la unidad familiar
		if (getMapaUnidadFamiliar().size()>getMapaExisteciaFicheros().size()) {
			AEATLogger.getLogger().info("\tTraslado automático NO permitido: ");
			AEATLogger.getLogger().info("\tNo se han obtenido todos los ficheros de la Unidad Familiar");
			return false;
		}
		// Todos los ficheros cargados deben tener datos correctos
		for(Integer clave : this.getMapaExisteciaFicheros().keySet()) {	
			int id = clave.intValue();
			// A member counts as correct only if its key is in mapaDatosCorrectos and the value is
			// true. A missing key is treated like false.
			if (!(this.getMapaDatosCorrectos().containsKey(id) && this.getMapaDatosCorrectos().get(id))) {
				AEATLogger.getLogger().info("\tTraslado automático NO permitido: ");
				AEATLogger.getLogger().info("\tAlgún fichero es incorrecto");
				return false;
			}
		}
		try {
			// Se analiza el fichero de cada declarante para ver si permite el traslado automático
			for(int iDeclarante=10; iDeclarante<100; iDeclarante+=10) {
				if (this.getMapaDatosCorrectos().containsKey(iDeclarante)) {
					this.setDeclarante(Declarantes.parseInt(iDeclarante));
					AEATLogger.getLogger().info("\nANALIZANDO PERFIL BORRADOR EN FICHERO "+this.getFichero(getDeclaranteActual().toInt())+" PARA "+mDeclaranteActual.getNombreUnico() +"..........");
					getAnalizador(mDeclaranteActual.toInt()).analisisTrasladoAutomatico();
					if (!getAnalizador(mDeclaranteActual.toInt()).trasAutomaticoPermitido()){
						AEATLogger.getLogger().info("\nNO permitido!. A continuación se muestran los motivos que lo impiden:");
						AEATLogger.getLogger().info("\n"+getAnalizador(mDeclaranteActual.toInt()).getPorqueNoSePuedeTrasladoAutomatico());
						return false;
					}
					AEATLogger.getLogger().info("\tPermitido!");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			this.setDeclarante(Declarantes.Declarante);
		}
		return true;
	}

	/**
	 * Método público que lanza el traslado automático para cada declarante con datos correctos
	 * @throws Exception 
	 */	
	public void lanzarTrasladoAutomaticoUf() throws Exception {
		try {
			for(int iDeclarante=10; iDeclarante<100; iDeclarante+=10) {
				if (this.getMapaDatosCorrectos().containsKey(iDeclarante) && this.getMapaDatosCorrectos().get(iDeclarante)) {
					this.setDeclarante(Declarantes.parseInt(iDeclarante));
					lanzarTrasladoUnDeclarante(getTransformador(iDeclarante));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			this.setDeclarante(Declarantes.Declarante);
		}
	}

	/**
	 * Construye la Unidad Familiar con los NIF y apellidos de las partidas de datos fiscales.
	 */	
	public void construirUnidadFamiliar() throws Exception {
		// DF_INDV is read before the NIF partidas change state, and is stored as the original
		// individual flag. The spouse is added only when it has a NIF and the filing is not
		// individual.
		boolean indvOriginal = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_INDV"));
		getDG().setIndvOriginal(indvOriginal);
		boolean bConyugeForzado = (! Aplicacion.getMotor().obtenerPartidaString("DF_NIF_C").equalsIgnoreCase("") );
		
		// Cambiamos el estado de las partidas de NIF
		Aplicacion.getMotor().establecerEstado("DF_NIF_D", 0xfe);
		Aplicacion.getMotor().establecerEstado("DF_NIF_C", 0xfe);
		
		// NIF y Apellidos del declarante (titular)
		getMapaUnidadFamiliar().put(10, Aplicacion.getMotor().obtenerPartidaString("DF_NIF_D"));
		getMapaApellidosUnidadFamiliar().put(10, Aplicacion.getMotor().obtenerPartidaString("DF_APE_D"));

		// Si hay NIF de cónyuge y no es declaración individual
		if (bConyugeForzado && !indvOriginal ) { 
			// NIF y Apellidos del cónyuge
			getMapaUnidadFamiliar().put(20, Aplicacion.getMotor().obtenerPartidaString("DF_NIF_C"));
			getMapaApellidosUnidadFamiliar().put(20, Aplicacion.getMotor().obtenerPartidaString("DF_APE_C"));
		}

		int nHijos = 1, idDeclarante=30, i=1;

		// Borramos los registros de hijos con rentas sin NIF
		for(int registro=1; registro<=Constantes.getNumhijosrentas(); registro++) {
			if (nHijos<=Aplicacion.getMotor().recordCount("DFHIJOSRENTAS")) {
				Aplicacion.getMotor().move("DFHIJOSRENTAS",nHijos);
				if("".equals(Aplicacion.getMotor().obtenerPartidaString("DF_NIF_HR")))
					Aplicacion.getMotor().borrarRegistro("DFHIJOSRENTAS");
				else nHijos++;
			}
		}
		nHijos=0;
		// Ahora leemos los NIF's de los hijos con rentas
		while (i<=Aplicacion.getMotor().recordCount("DFHIJOSRENTAS")) {
			if (!indvOriginal) {
				Aplicacion.getMotor().move("DFHIJOSRENTAS",i);
				String nif = Aplicacion.getMotor().obtenerPartidaString("DF_NIF_HR");
				String apellidos = Aplicacion.getMotor().obtenerPartidaString("DF_APE_HR");
				if (!"".equals(nif)) {
					getMapaUnidadFamiliar().put(idDeclarante, nif);
					getMapaApellidosUnidadFamiliar().put(idDeclarante, apellidos);
					getDG().setNifOriginalH(nif,i);
					nHijos++;
				}
				// Cambiamos el estado de la partida de NIF
				Aplicacion.getMotor().establecerEstado("DF_NIF_HR", 0xfe);
			}
			i++;
			idDeclarante+=10;
		}
		setNumHRdeclarados(nHijos);
		if (nHijos>0) Aplicacion.getMotor().move("DFHIJOSRENTAS",1);
	}

	/**
	 * Método público que permite pasar los ficheros a sus Analizadores y Transformadores
	 * @param lector1 es el lector que usa el analizador
	 * @param lector2 es el primer lector que usa el transformador
	 * @param lector3 es el segundo lector que usa el transformador
	 * @param idDeclarante es el id del declarante
	 */	
	public void iniciaTratamientoDatos(LineNumberReader lector1, LineNumberReader lector2, LineNumberReader lector3,int idDeclarante) throws Exception {
		AnalizadorFicherosDF an = new AnalizadorFicherosDF(lector1, Declarantes.parseInt(idDeclarante), this);
		setAnalizador(an,idDeclarante);
		// Any non-zero result marks the data as incorrect, and -4 means the NIF does not match.
		// Only a result of 0 creates the transformer. So getTransformador returns null for
		// declarants whose structure failed.
		int estadoanalisis=getAnalizador(idDeclarante).analisisEstructuraDatos();
		if (estadoanalisis != 0) {
			if (estadoanalisis==-4)
				AEATLogger.getLogger().info("ERROR! NIF no coincide!");
			else 
				AEATLogger.getLogger().info("ERROR! Estructura de fichero incorrecta para "+Declarantes.parseInt(idDeclarante).getNombreUnico());
			setDatosCorrectos(idDeclarante, false);
		} else {
			AEATLogger.getLogger().info("\tOK! Estructura de fichero correcta");
			setDatosCorrectos(idDeclarante, true);
			transformaDatos(lector2,lector3,idDeclarante);
			getAnalizador(idDeclarante).setTrans(getTransformador(idDeclarante));
			// Personal-data analysis runs only for the holder. It needs the spouse and the child
			// count already in the unit, so construirUnidadFamiliar must run before the holder's
			// file is loaded.
			if (idDeclarante==10) {
				an.setExisteConyuge(getMapaUnidadFamiliar().containsKey(20));
				an.setNumHrDeclarados(getNumHRdeclarados());
				an.analisisDatosPersonales();
				
				// Declaración individual sobrevenida
				if(getAnalizador(idDeclarante).hayCaso6() || getAnalizador(idDeclarante).hayCaso7())
					declaracionIndividualSobrevenida();
			}
		}
	}
				
	/**
	 * Método privado que crea el transformador de un declarante
	 * @param lector2 es el primer lector del fichero
	 * @param lector3 es el segundo lector del fichero
	 * @param idDeclarante es el id del declarante
	 */	
	private void transformaDatos(LineNumberReader lector2,LineNumberReader lector3, int idDeclarante)
	throws Exception {
		TransformarFicheroEnTablas tr=new TransformarFicheroEnTablas(lector2, lector3, Declarantes.parseInt(idDeclarante), getEstructuras(), getDG());
		setTransformador(tr, idDeclarante);
	}
	
	/**
	 * Método privado que elimina los datos del resto de la unidad familiar cuando el Declarante Titular pasa sobrevenidamente
	 * <br> a declaración individual
	 */			
	private void declaracionIndividualSobrevenida() throws Exception {
		// Each loop pass moves to the first record and deletes it. Records shift after each
		// deletion, so the first record always holds the next remaining child.
		bDeclaracionIndividualDobrevenida=true;
		Aplicacion.getMotor().partidaModificada("INDV","true");

		if(Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_TRAS_C")))
			Aplicacion.getMotor().partidaModificada("DF_TRAS_C", "false");
		int hr=1;
		while (hr<=numHRdeclarados) {
			Aplicacion.getMotor().move("DFHIJOSRENTAS",1);
			Aplicacion.getMotor().partidaModificada("DF_TRAS_HR","false");
			Aplicacion.getMotor().partidaModificada("DF_FIN_HR","true");
			Aplicacion.getMotor().borrarRegistro("DFHIJOSRENTAS");
			hr++;
		}
		numHRdeclarados=0;
		// Removes every member except the holder from all maps. mapaAnalizadores, mapaApellidosUF,
		// mapaFicheros and mapaTransformadores are used directly, so they must already exist.
		for (int id=20;id<100;id+=10) {
			if(getMapaUnidadFamiliar().containsKey(id)) {
				getMapaUnidadFamiliar().remove(id);
			}
			if(mapaAnalizadores.containsKey(id)) {
				mapaAnalizadores.remove(id);
			}
			if(mapaApellidosUF.containsKey(id)) {
				mapaApellidosUF.remove(id);
			}
			if(mapaFicheros.containsKey(id)) {
				mapaFicheros.remove(id);
			}
			if(getMapaExisteciaFicheros().containsKey(id)) {
				getMapaExisteciaFicheros().remove(id);
			}
			if(getMapaDatosCorrectos().containsKey(id)) {
				getMapaDatosCorrectos().remove(id);
			}
			if(mapaTransformadores.containsKey(id)) {
				mapaTransformadores.remove(id);
			}
		}
		String txt_id;
		if (getAnalizador(10).hayCaso6()) {
			txt_id="DFP_FAL";
			String sMensaje=JMensajesProperties.dameMensaje(txt_id);
			JMensajesProperties j=new JMensajesProperties(sMensaje, true);
			j.muestraMensaje();
		}
		if (getAnalizador(10).hayCaso7()) {
			txt_id="DF_ERR9";
			String sMensaje=JMensajesProperties.dameMensaje(txt_id);
			JMensajesProperties j=new JMensajesProperties(sMensaje, true);
			j.muestraMensaje();
		}
	}	

	/**
	 * Método público que recibe una tabla de conceptos y devuelve un array lógico con las marcas que habría que poner,
	 * <br> para su traslado automático
	 * @param idDeclarante es el id del declarante
	 * @param numFilas	el nº de filas de la tabla 
	 * @param clave es la clave de concepto
	 * @return	el array lógico con las filas señaladas
	 */			
	public boolean[] dameMarcadosTrasladoAutomatico(int idDeclarante, int numFilas, String clave) throws Exception{
		boolean[] marcados = new boolean[numFilas];
		String[][] tabla=getTransformador(idDeclarante).seleccionaTabla(clave);
		// TRASLADO AUTOMÁTICO
		if (getEstructuras().esClaveTrasladable(clave)){
			// For a concept that can be transferred, each row is marked only if it fails neither
			// the black check nor the blue check. Rows are read from tabla[0..numFilas-1], so the
			// table needs at least numFilas rows.
			if (fDF.conceptoTrasladableNoValido(clave, getDG(), Declarantes.parseInt(idDeclarante))) {
				marcados = fDF.devuelveTodosDesmarcados(numFilas);
			}
			else {
				int valido=0;
				int no_valido=0;
				for(int i=0;i<numFilas;i++){
					String[] registro = tabla[i];
					boolean Negro = fDF.registroNegroNoValido(registro, Declarantes.parseInt(idDeclarante), clave, getDG() );
					boolean Azul = fDF.registroAzulNoValido(registro, clave, getDG() ); 
					if (!Negro && !Azul)
						marcados[i]=true;
					else 
						marcados[i]=false;
				}
			}
		} else {
			marcados = fDF.devuelveTodosDesmarcados(numFilas);
		}
		return marcados;
	}
	
	/**
	 * Método público que inicializa los motores para el declarante, según su id
	 * <br> 20 = cónyuge, de 30 a 90 el hijo correspondiente, 100 = conjunta
	 * @param idDeclarante es el id del declarante
	 */	
	public void initMotoresyXML(int idDeclarante) {
		// Id 10 uses the main engine and nothing is done for it. Ids 30–90 become HIJO1..HIJO7,
		// for example 50/10-2 = 3. Each record is added only if its pointer does not exist yet.
		// Errors are printed and ignored.
		if (idDeclarante!=10) {
			try {
				if (idDeclarante==20) 
				{
					if (!Aplicacion.getMotor().existsPtr("CONYUGE")) {
						Aplicacion.getMotor().anniadirRegistro("Irpf2013");
						Aplicacion.getMotor().establecerPartida("TITULAR", "CONYUGE");
						if (!FuncionesRenta.isBConyuge())
							FuncionesRenta.setBConyuge(true);
					}
				} 
				else if (idDeclarante>20 && idDeclarante<100) 
				{
					String id = "HIJO"+String.valueOf(idDeclarante/10-2);
					if (!Aplicacion.getMotor().existsPtr(id)) {
						Aplicacion.getMotor().anniadirRegistro("Irpf2013");
						Aplicacion.getMotor().establecerPartida("TITULAR", id);
						FuncionesRenta.setBHijos(true,(idDeclarante/10-2));
					}
				} 
				else if (idDeclarante==100) 
				{
					if (!Aplicacion.getMotor().existsPtr("CONJUNTA")) {
						Aplicacion.getMotor().anniadirRegistro("Irpf2013");
						Aplicacion.getMotor().establecerPartida("TITULAR", "CONJUNTA");
						if (!FuncionesRenta.isBConjunta())
							FuncionesRenta.setBConjunta(true);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}	
	}
		
	/**
	 * Método público que traduce los componentes correspondientes al diálogo que encuentra en el parámetro <code>nombreClase</code>, 
	 * <br> que coincida con el nombre de la clase
	 * @param nombreClase es el nombre de la clase
	 * @param panel es el panel
	 */	
	public void traducirDialogoDF(String nombreClase, JPanel panel) {
		try {
			String nombre=nombreClase.substring(nombreClase.lastIndexOf('.')+1);				
			AEATHerramientas.setmIndComponente(0);
			AEATHerramientas.traducirDlg(panel, nombre, Aplicacion.getmResource());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Método público que traduce los componentes del panel indicado en el parámetro <code>nombreClase</code>,
	 * <br> que coincida con el nombre de la clase del panel
	 * @param nombreClase es el nombre de la clase del panel a traducir
	 * @param panel es el panel
	 */	
	public void traducirPanelDF(String nombreClase, JPanel panel) {
		try {
			String nombre=nombreClase.substring(nombreClase.lastIndexOf('.')+1);				
			AEATHerramientas.setmIndComponente(0);
			AEATHerramientas.traducir(panel, nombre, Aplicacion.getmResource());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Método público que realiza las últimas operaciones de la pieza de datos fiscales tras el traslado
	 */	
	public void ultimasOperacionesDF() throws Exception {
		// INDV is read before anything moves the engine, so it reflects the holder's declaration.
		boolean bIndv=Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("INDV"));
		fr.irDeclaracion(Declarantes.Declarante);
		fr.habilitarOtroProgenitor();
		fr.irDeclaracion(Declarantes.Declarante);
		// Si existe cónyuge se actualiza el estado civil y su NIF
		if (getMapaUnidadFamiliar().containsKey(20))
		{
			Aplicacion.getMotor().partidaModificada("ECIVIL",Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.3"));
			Aplicacion.getMotor().partidaModificada("ECIVILC","2");
			Aplicacion.getMotor().partidaModificada("DPNIF_C",Aplicacion.getMotor().obtenerPartidaString("DF_NIF_C"));
			if (!bIndv) {			
				// Se trasladan los inmuebles comunes a la declaración del otro cónyuge y se cruzan sus porcentajes
				trasladarVivHabComunes();
				cruzarPorcentajesViviendaHabitual();

				// Se habilita el otro progenitor en el cónyuge y se vuelve a la declaración anterior
				Declarantes lectorAnterior = fr.cualDeclaracion();	
				fr.irDeclaracion(Declarantes.Conyuge);
				fr.habilitarOtroProgenitor();
				fr.irDeclaracion(lectorAnterior);
			}
		}
		// RAOC and RAOCP are written only when they are positive. The spouse's values also need a
		// spouse engine.
		if (getDG().getRAOC(Declarantes.Declarante)>0)
			Aplicacion.getMotor().partidaModificada("RAOC",getDG().getRAOC(Declarantes.Declarante));
		if (getDG().getRAOCP(Declarantes.Declarante)>0)
			Aplicacion.getMotor().partidaModificada("RAOCP",getDG().getRAOCP(Declarantes.Declarante));
		if (getDG().getRAOC(Declarantes.Conyuge)>0 && FuncionesRenta.isBConyuge()) {
			fr.irDeclaracion(Declarantes.Conyuge);
			Aplicacion.getMotor().partidaModificada("RAOC",getDG().getRAOC(Declarantes.Conyuge));			
			fr.irDeclaracion(Declarantes.Declarante);
		}
		if (getDG().getRAOCP(Declarantes.Conyuge)>0 && FuncionesRenta.isBConyuge()) {
			fr.irDeclaracion(Declarantes.Conyuge);
			Aplicacion.getMotor().partidaModificada("RAOCP",getDG().getRAOCP(Declarantes.Conyuge));
			fr.irDeclaracion(Declarantes.Declarante);
		}
		if (bIndv) {
			Aplicacion.getMotor().partidaModificada("PH18","-1");
			Aplicacion.getMotor().partidaModificada("HIJREN","0");
		}
		else {
			Aplicacion.getMotor().partidaModificada("PH18",Aplicacion.getMotor().obtenerPartidaString("DF_PH18"));
			if (getNumHRdeclarados()>0) {
				Aplicacion.getMotor().partidaModificada("HIJREN",String.valueOf(getNumHRdeclarados()));
				// Antes de copiar hijos, nos posicionamos en el primer registro
				Aplicacion.getMotor().move("DFHIJOSRENTAS",1);
				Aplicacion.getMotor().move("DESCENDIENTESRENTAS",1);
				// Copia de los datos de los hijos
				fr.copiaHijosPag2();
				fr.copiaDPHijo(); 
			}
		}
		fr.irDeclaracion(Declarantes.Declarante);

		//Copiamos los datos de Domicilio y Extranjero
		if (getModoTraslado()==1) {
			if (null!=getDG().getQuienVioPrimeraVezConceptoDOM()) 
				fDF.copiarDomDF(getDG().getSeMarcoCheckVentanaDomicilio(), getDG().getQuienVioPrimeraVezConceptoDOM());
		}
		else if (getModoTraslado()==2) {
			for(int iDeclarante=10; iDeclarante<100; iDeclarante+=10) {
				if (this.getMapaDatosCorrectos().containsKey(iDeclarante)) {
					if (null!=getTransformador(iDeclarante).seleccionaTabla("DOM") 
							|| 	null!=getTransformador(iDeclarante).seleccionaTabla("DEX")) {
						fDF.copiarDomDF(true, Declarantes.parseInt(iDeclarante));
					}
				}
			}
		}
		fr.irDeclaracion(Declarantes.Declarante);
		// Current declaration is left on the holder before anything is copied to the joint filing.
		fr.irDeclaracion(Declarantes.Declarante);				// Movemos el motor al declarante
		if (FuncionesRentaComun.isBConjunta()) {				// Si hay conjunta copiamos a ella los datos trasladados
			fDF.copiarViviendaAConjunta();						// ......viviendas
			fr.copiaMovilAConjunta();
		}
	
		// Trasladar CAOD
		if	(	Aplicacion.getMotor().obtenerEstadoPartida("CAOD")== 255 && 
				!mDG.getAnularTodosRegistrosDatosPersonales() ) {					
			Aplicacion.getMotor().partidaModificada("CAOC",Aplicacion.getMotor().obtenerPartidaString("CAC_D"));
			Aplicacion.getMotor().partidaModificada("CAOD",Aplicacion.getMotor().obtenerPartidaString("CAD_D"));
		}
		fr.irDeclaracion(Declarantes.Declarante);
	}

	/**
	 * Método público que traslada la cuenta (CCC o IBAN) de la unidad familiar
	 */	
	public void trasladarIBAN() throws Exception{
		// Vemos si existe la CCC para el Declarante o para el Cónyuge
		String sCCCDeclarante=Aplicacion.getMotor().obtenerPartidaString("DF_CCC_D");
		String sCCCConyuge=Aplicacion.getMotor().obtenerPartidaString("DF_CCC_C");		
		if (!"".equals(sCCCDeclarante) || !"".equals(sCCCConyuge)) {
			
			// ==========================================================
			// Trasladamos la CCC para el Declarante
			// tan sólo si RESINGDEV es distinto de cero
			// ==========================================================
		
			if (!"".equals(sCCCDeclarante)) {
				// RESINGDEV is read from the declaration the engine is currently on. It must parse
				// as a number, and the account is stored only when it is not 0.
				if (Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("RESINGDEV"))!=0) {
					Aplicacion.getMotor().partidaModificada("Y81",sCCCDeclarante);
				}
			}
		
			// ==========================================================
			// Trasladamos la CCC para el Cónyuge
			// tan sólo si RESINGDEV es distinto de cero
			// ==========================================================
			if	(FuncionesRenta.isBConyuge()) {
				fr.irDeclaracion(Declarantes.Conyuge);
				if (!"".equals(sCCCConyuge)) {
					if (Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("RESINGDEV"))!=0) {
						Aplicacion.getMotor().partidaModificada("Y81",sCCCConyuge);
					}
				}				
				fr.irDeclaracion(Declarantes.Declarante);
			}
		}
	}

	/**
	 * Método privado que traslada al cónyuge las viviendas habituales comunes
	 */	
	private void trasladarVivHabComunes() throws Exception {
		if (!getDG().getListaInmueblesHabitualesRespuestaSi().isEmpty()) {
			
			fr.irDeclaracion(Declarantes.Conyuge);
			for (int i=0;i<getDG().getListaInmueblesHabitualesRespuestaSi().size(); i++) {
				String sRefCatastral=getDG().getListaInmueblesHabitualesRespuestaSi().get(i)[getDG().getColumnasUR().get("RefCat")];
				double dPorcen=0;
				try { 
					dPorcen=Double.parseDouble(getDG().getListaInmueblesHabitualesRespuestaSi().get(i)[getDG().getColumnasUR().get("PorcParticip")]); 
				} catch (Exception e) {
					dPorcen=0;
				}
				String sSituacion =getDG().getListaInmueblesHabitualesRespuestaSi().get(i)[getDG().getColumnasUR().get("Situacion")];
				String sTZDerechos=getDG().getListaInmueblesHabitualesRespuestaSi().get(i)[getDG().getColumnasUR().get("CodDer")];
				String sDerecho="";
				if	(sTZDerechos.equalsIgnoreCase("PR")) 
					sDerecho="1";
				else if	(sTZDerechos.equalsIgnoreCase("US")) 
					sDerecho="2";
				else if	(		sTZDerechos.equalsIgnoreCase("CA") ||
						sTZDerechos.equalsIgnoreCase("DS")	||
						sTZDerechos.equalsIgnoreCase("NP")	)
					sDerecho="4";
				// el registro de la tabla UR se copia en la siguiente posición libre de inmuebles del cónyuge
				int posSiguienteInmueble=fDF.dameIndiceSiguienteInmueble(Declarantes.Conyuge);
				if (0<posSiguienteInmueble && posSiguienteInmueble<=8){
					String posSiguienteInmuebleString="";
					posSiguienteInmuebleString=String.valueOf(posSiguienteInmueble);
					Aplicacion.getMotor().partidaModificada("RFC"+posSiguienteInmuebleString+"DLG",sRefCatastral);
					// Right type "4" (CA, DS, NP) gets no percentage. A code outside the list
					// leaves sDerecho empty, and that empty value is written to ZT.
					if (!"4".equals(sDerecho)) 
						Aplicacion.getMotor().partidaModificada("PORD"+posSiguienteInmuebleString+"DLG",dPorcen);
					Aplicacion.getMotor().partidaModificada("SIT"+posSiguienteInmuebleString+"DLG",sSituacion);
					Aplicacion.getMotor().partidaModificada("ZT"+posSiguienteInmuebleString+"DLG",sDerecho);
					// Copia a las partidas sin sufijo DLG
					Aplicacion.getMotor().partidaModificada("RFC"+posSiguienteInmuebleString,sRefCatastral);
					if (!"4".equals(sDerecho)) 
						Aplicacion.getMotor().partidaModificada("PORD"+posSiguienteInmuebleString,Aplicacion.getMotor().obtenerPartidaString("PORD"+posSiguienteInmuebleString+"DLG"));
					Aplicacion.getMotor().partidaModificada("SIT"+posSiguienteInmuebleString,sSituacion);
					Aplicacion.getMotor().partidaModificada("ZT"+posSiguienteInmuebleString,sDerecho);
				}
			}			
		}
		fr.irDeclaracion(Declarantes.Declarante);
	}
	
	/**
	 * Método privado que compara las viviendas habituales entre los declarantes
	 */	
	private void cruzarPorcentajesViviendaHabitual() throws Exception {
		
		String refcatasDeclarante="";
		String refcatasConyuge="";
		Double porcenDeclarante=0.0;
		Double porcenConyuge=0.0;
		String DLG="";
		String indice="";
		String dlgconyuge="";
		String indiceconyuge="";
		Declarantes ldeclarante = Declarantes.Declarante;
		Declarantes lconyuge = Declarantes.Conyuge;
		
		// Compares all 8 holder slots with all 8 spouse slots. When cadastral reference and PORD
		// match, each one's PORC is set from the other. The first match per holder slot ends the
		// inner loop. Every PORD must parse as a number.
		for (int i=1;i<=8;i++){
			fr.irDeclaracion(ldeclarante);
			indice=String.valueOf(i);
			DLG=indice+"DLG";
			refcatasDeclarante=Aplicacion.getMotor().obtenerPartidaString("RFC"+DLG);
			porcenDeclarante=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PORD"+DLG));
			for (int j=1;j<=8;j++){
				fr.irDeclaracion(lconyuge);
				indiceconyuge=String.valueOf(j);
				dlgconyuge=indiceconyuge+"DLG";
				refcatasConyuge=Aplicacion.getMotor().obtenerPartidaString("RFC"+dlgconyuge);
				porcenConyuge=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PORD"+dlgconyuge));
				
				if (refcatasDeclarante.equals(refcatasConyuge) && porcenDeclarante.equals(porcenConyuge)){
					Aplicacion.getMotor().partidaModificada("PORC"+dlgconyuge,porcenDeclarante);
					Aplicacion.getMotor().partidaModificada("PORC"+indiceconyuge,porcenDeclarante);
					fr.irDeclaracion(ldeclarante);
					Aplicacion.getMotor().partidaModificada("PORC"+DLG,porcenConyuge);
					Aplicacion.getMotor().partidaModificada("PORC"+indice,porcenConyuge);			
					break;
				}
			}
		}
		
		fr.irDeclaracion(Declarantes.Declarante);
		
	}
	
	/**
	 * Método público que elimina de la unidad familiar los hijos con rentas cuyos datos no son válidos
	 */	
	public void arreglarHijosConRentasNoValidos() throws ExceptionMotor{
		// Primero marcamos como incorrectos los hijos cuyo NIF no supera la validación
		int codigo_1=30;
		// A child is marked incorrect only when its NIF is in the HR validations and the value is
		// false. Only ids 30 and 40 are repaired below.
		while (codigo_1<100) {
			if (getMapaUnidadFamiliar().containsKey(codigo_1))
				if (mDG.getMapaValidacionesHR().containsKey(getMapaUnidadFamiliar().get(codigo_1)))
					if (!mDG.getMapaValidacionesHR().get(getMapaUnidadFamiliar().get(codigo_1)))
						getMapaDatosCorrectos().put(codigo_1, false);
			codigo_1+=10;
		}
		
		// Y ahora, según estén correctos o no los datos, borramos registros
		if (getMapaUnidadFamiliar().containsKey(30) && !getMapaUnidadFamiliar().containsKey(40)){
			// Sólo había 1 registro y es incorrecto
			if(getMapaDatosCorrectos().containsKey(30) && !getMapaDatosCorrectos().get(30)) {
				// Vamos a borrar el único registro
				getMapaUnidadFamiliar().remove(30);
				mapaAnalizadores.remove(30);
				mapaApellidosUF.remove(30);
				getMapaDatosCorrectos().remove(30);
				borrarFichero(30);
				mapaTransformadores.remove(30);
				setNumHRdeclarados(0);	
			}
		}
		else if (getMapaUnidadFamiliar().containsKey(30) && getMapaUnidadFamiliar().containsKey(40)) {
			// Había 2 registros
			if(getMapaDatosCorrectos().containsKey(30) && getMapaDatosCorrectos().get(30)
				&& getMapaDatosCorrectos().containsKey(40) && !getMapaDatosCorrectos().get(40) ) 
			{
				// El segundo registro es incorrecto: lo borramos
				getMapaUnidadFamiliar().remove(40);
				mapaAnalizadores.remove(40);
				mapaApellidosUF.remove(40);
				getMapaDatosCorrectos().remove(40);
				mapaTransformadores.remove(40);
				setNumHRdeclarados(1);
				Aplicacion.getMotor().move("DFHIJOSRENTAS",2);
				Aplicacion.getMotor().borrarRegistro("DFHIJOSRENTAS");
			}
			else if (getMapaDatosCorrectos().containsKey(30) && !getMapaDatosCorrectos().get(30)
					&& getMapaDatosCorrectos().containsKey(40) && getMapaDatosCorrectos().get(40))
			{
				// El primer registro es incorrecto: pasamos los datos del segundo registro al primero
				// y borramos el segundo
				getMapaUnidadFamiliar().put(30, getMapaUnidadFamiliar().get(40));
				mapaAnalizadores.put(30, mapaAnalizadores.get(40));
				mapaApellidosUF.put(30, mapaApellidosUF.get(40));
				getMapaDatosCorrectos().put(30,getMapaDatosCorrectos().get(40));
				getMapaExisteciaFicheros().put(30,true);
				mapaFicheros.put(30,mapaFicheros.get(40));
				mapaTransformadores.put(30,mapaTransformadores.get(40));
				getMapaUnidadFamiliar().remove(40);
				mapaAnalizadores.remove(40);
				mapaApellidosUF.remove(40);
				getMapaDatosCorrectos().remove(40);
				mapaTransformadores.remove(40);
				setNumHRdeclarados(1);
				Aplicacion.getMotor().move("DFHIJOSRENTAS",2);
				boolean bHombreHr=Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_HOMBRE_HR"));
				boolean bMujerHr=Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_MUJER_HR"));
				boolean bTrasHr=Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_TRAS_HR"));
				boolean bFinHr=Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_FIN_HR"));
				String sFichero=Aplicacion.getMotor().obtenerPartidaString("DF_FICHERO_HR");
				Aplicacion.getMotor().borrarRegistro("DFHIJOSRENTAS");
				Aplicacion.getMotor().move("DFHIJOSRENTAS",1);
				Aplicacion.getMotor().partidaModificada("DF_NIF_HR",getMapaUnidadFamiliar().get(30));
				Aplicacion.getMotor().partidaModificada("DF_APE_HR",mapaApellidosUF.get(30));
				if (bHombreHr) {
					Aplicacion.getMotor().partidaModificada("DF_HOMBRE_HR","true");
					Aplicacion.getMotor().partidaModificada("DF_MUJER_HR","false");
				}
				else if (bMujerHr) {
					Aplicacion.getMotor().partidaModificada("DF_HOMBRE_HR","false");
					Aplicacion.getMotor().partidaModificada("DF_MUJER_HR","true");
				}
				if (bTrasHr) {
					Aplicacion.getMotor().partidaModificada("DF_TRAS_HR","true");
					Aplicacion.getMotor().partidaModificada("DF_FIN_HR","false");
				}
				if (bFinHr)	{
					Aplicacion.getMotor().partidaModificada("DF_TRAS_HR","false");
					Aplicacion.getMotor().partidaModificada("DF_FIN_HR","true");
				}
				Aplicacion.getMotor().partidaModificada("DF_FICHERO_HR", sFichero);
			} 
			else if (getMapaDatosCorrectos().containsKey(30) && !getMapaDatosCorrectos().get(30)
				&& getMapaDatosCorrectos().containsKey(40) && !getMapaDatosCorrectos().get(40)) 
			{
				// Como los dos son incorrectos los borramos
				getMapaUnidadFamiliar().remove(30);
				mapaAnalizadores.remove(30);
				mapaApellidosUF.remove(30);
				getMapaDatosCorrectos().remove(30);
				borrarFichero(30);
				mapaTransformadores.remove(30);
				
				getMapaUnidadFamiliar().remove(40);
				mapaAnalizadores.remove(40);
				mapaApellidosUF.remove(40);
				getMapaDatosCorrectos().remove(40);
				borrarFichero(40);
				mapaTransformadores.remove(40);
				
				setNumHRdeclarados(0);
				Aplicacion.getMotor().borrarRegistros("DFHIJOSRENTAS");
			}
		}
	}

	public void abirRamasXML() throws ExceptionMotor {
		boolean indvOriginal = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("INDV"));
		
		boolean bPH18 = Aplicacion.getMotor().obtenerPartidaString("DF_PH18").equals("1");
		boolean bHijos = !indvOriginal && bPH18;
		
		// Vamos a inicializar todos los motores de la unidad familiar en caso de que sea necesario
		initMotoresyXML(10);
		// The joint filing (id 100) opens when there is a spouse, when any child exists, or when
		// DF_PH18 is "1" and the filing is not individual.
		if (!indvOriginal && getMapaUnidadFamiliar().containsKey(20)) {
			initMotoresyXML(20);
			if (bHijos==false)
				bHijos=true;
		}
		
		// Ahora los descendientes (buscando los que realmente hay)
		for (int idDeclarante=30;idDeclarante<100;idDeclarante+=10) {
			if (getMapaUnidadFamiliar().containsKey(idDeclarante)) {
				// One DESCENDIENTESRENTAS record is added for each child in the unit, every time
				// this runs. The check on an existing pointer guards only the engine, not this
				// record.
				Aplicacion.getMotor().anniadirRegistro("DESCENDIENTESRENTAS");
				initMotoresyXML(idDeclarante);
				if (bHijos==false)
					bHijos=true;
			}
		}
		if (bHijos)
			initMotoresyXML(100);	
		AEAT100j.initMotores();
	}
	
	/**
	 * Runs the EAX checks for every declarant whose data are correct. EAC rows and EAE rows of
	 * type "03" go through the prohibited check, and EAE rows of type "05" get their own check.
	 * EAA, EAB, EAD and EAE rows then go through the normal check. An EAE row is therefore checked
	 * twice: once by type, and again in the normal pass.
	 */
	public void controlRegistrosEAX() throws Exception {
		String[][] tablaEA=null;
		String[] codigos = {"EAA","EAB","EAD","EAE"}; 
		
		for (int idDeclarante=10;idDeclarante<100;idDeclarante+=10) {
			if (getMapaDatosCorrectos().containsKey(idDeclarante) && getMapaDatosCorrectos().get(idDeclarante)) {
				String codigo="EAC";
				tablaEA = getTransformador(idDeclarante).seleccionaTabla(codigo);
				if (null!=tablaEA) {
					for (int i=0; i<tablaEA.length; i++) {
						mDG.compruebaEAXprohibido(tablaEA[i][1], tablaEA[i][3]);
					}
				}
				
				codigo="EAE";
				tablaEA = getTransformador(idDeclarante).seleccionaTabla(codigo);
				if (null!=tablaEA) {
					for (int i=0; i<tablaEA.length; i++) {
						if ("03".equals(tablaEA[i][4])) {
							mDG.compruebaEAXprohibido(tablaEA[i][1], tablaEA[i][3]);
						}
						else if ("05".equals(tablaEA[i][4])) {
							mDG.compruebaEAE05(tablaEA[i][1], tablaEA[i][3]);
						}
					}
				}
				
				for (int i=0; i<codigos.length; i++) {
					codigo = codigos[i];
					tablaEA = getTransformador(idDeclarante).seleccionaTabla(codigo);
					if (null!=tablaEA) {
						for (int j=0; j<tablaEA.length; j++) { 							
							mDG.compruebaEAXnormal(idDeclarante, tablaEA[j][1], tablaEA[j][3]);
						}
					}
				}
			}
		}
	}	
	
	/**
	 * Accumulates the marked rows of EAA, EAB, EAD and EAE into one object per pair of NIF and
	 * percentage rounded to 2 decimals. Rows with the same NIF and 43.333 and 43.33 fall into the
	 * same object, because both round to 43.33. The array has DatosGlobalesDF.MAX_EA slots and is
	 * filled from the front, so null slots only appear after the used ones.
	 */
	private ObjetoAtRentas[] rellenaListaObjetosAtRentas(int idDeclarante) throws NumberFormatException, Exception {
		// Se acumulan los importes de las filas marcadas agrupados por NIF y porcentaje de participación
		
		ObjetoAtRentas[] oar = new ObjetoAtRentas[DatosGlobalesDF.MAX_EA];
		String[] codigos = {"EAA","EAB","EAD","EAE"}; 

		String[][] tablaEA=null; boolean[]filasMarcadas=null; 
		String sDatoPersonal="", sPorcentaje="";
		double dTemp=0.0;
		boolean encontrado=false;
		int pos_array=0;
		
		if (getMapaDatosCorrectos().containsKey(idDeclarante) && (getMapaDatosCorrectos().get(idDeclarante)))
		{
			for (int cod=0; cod<codigos.length; cod++) {
				String codigo = codigos[cod];
				tablaEA = getTransformador(idDeclarante).seleccionaTabla(codigo);
				if (null!=tablaEA) {
					if (getModoTraslado()==1)
						filasMarcadas = getFilasMarcadas(idDeclarante,codigo);
					else if (getModoTraslado()==2)
						filasMarcadas = dameMarcadosTrasladoAutomatico(idDeclarante, getTransformador(idDeclarante).getTablaContRegistros().get(codigo), codigo);
					// In manual mode filasMarcadas comes from the rows the user saved for this
					// code. In automatic mode it is computed. Both arrays are indexed like
					// tablaEA, so filasMarcadas[i] lines up with tablaEA[i].
					if (fDF.hayAlgunMarcado(filasMarcadas)) {
						for (int i=0; i<tablaEA.length; i++) {
							if (filasMarcadas[i]) {
								
								sDatoPersonal = tablaEA[i][1];
								dTemp = fr.redondea(Double.parseDouble(tablaEA[i][3]),2);
								
								// Buscamos el objeto con el mismo NIF y porcentaje, o la primera posición libre
								for (int q = 0; q<oar.length; q++) 
								{
									if (null==oar[q])
									{
										encontrado = false;
										pos_array = q;
										break;
									}
									if (null!=oar[q] && null!=oar[q].getsNIF()
											&& oar[q].getsNIF().equals(sDatoPersonal) && oar[q].getdPorc()==dTemp)
									{
										encontrado = true;
										pos_array = q;
										break;
									}
								}

								// A new object is created only when the NIF and percentage pair
								// was not found. Its percentage is rounded the same way as dTemp,
								// so later rows with the same pair match it.
								if (!encontrado) 
								{
									oar[pos_array] = new ObjetoAtRentas();
									oar[pos_array].setsNIF(tablaEA[i][1]);
									oar[pos_array].setdPorc(fr.redondea(Double.parseDouble(tablaEA[i][3]),2));
								}

								if ("EAA".equals(codigo)) {
									double df1ea = fr.redondea(Double.parseDouble(tablaEA[i][5]),2);
									double df1eb = fr.redondea(Double.parseDouble(tablaEA[i][6]),2);
									// For EAA, type "02" adds columns 5 and 6 to df1ea and df1eb.
									// Type "01" adds only column 5, and adds it to dorbo. Any
									// other type creates or keeps the object but adds nothing.
									if (tablaEA[i][4].equals("02")) {
										oar[pos_array].setDf1ea(	oar[pos_array].getDf1ea()+df1ea );
										oar[pos_array].setDf1eb(	oar[pos_array].getDf1eb()+df1eb );
									}
									else if (tablaEA[i][4].equals("01")) {
										oar[pos_array].setDorbo(	oar[pos_array].getDorbo()+df1ea );
									}
								}								
								else if ("EAB".equals(codigo)) {
									double df1ee = fr.redondea(Double.parseDouble(tablaEA[i][4]),2);
									double df1ef = fr.redondea(Double.parseDouble(tablaEA[i][5]),2);
									oar[pos_array].setDf1ee(oar[pos_array].getDf1ee()+df1ee);		
									oar[pos_array].setDf1ef(oar[pos_array].getDf1ef()+df1ef);
								}									
								else if ("EAD".equals(codigo)) {

									double df1ek = fr.redondea(Double.parseDouble(tablaEA[i][6]),2);
					
									// For EAD, F or H with "01" both go to df1ek, and F or H with
									// "02" both go to df1el. G goes to df1em or df1en. Any other
									// combination adds nothing.
									String param1 = tablaEA[i][4], param2 = tablaEA[i][5];
									if (param1.equals("F") && param2.equals("01")) {
										oar[pos_array].setDf1ek(oar[pos_array].getDf1ek()+df1ek);
									} else if (param1.equals("H") && param2.equals("01")) {
										oar[pos_array].setDf1ek(oar[pos_array].getDf1ek()+df1ek);
									} else if (param1.equals("F") && param2.equals("02")) {
										oar[pos_array].setDf1el(oar[pos_array].getDf1el()+df1ek);
									} else if (param1.equals("H") && param2.equals("02")) {
										oar[pos_array].setDf1el(oar[pos_array].getDf1el()+df1ek);
									} else if (param1.equals("G") && param2.equals("01")) {
										oar[pos_array].setDf1em(oar[pos_array].getDf1em()+df1ek);
									} else if (param1.equals("G") && param2.equals("02")) {
										oar[pos_array].setDf1en(oar[pos_array].getDf1en()+df1ek);
									}
								} 
								else if ("EAE".equals(codigo)) {
									double df1eo = fr.redondea(Double.parseDouble(tablaEA[i][5]),2);
									oar[pos_array].setDf1eo(oar[pos_array].getDf1eo()+df1eo);
								} 
							}
						}
					}
				}
			}
		}
		return oar;
	}
}
