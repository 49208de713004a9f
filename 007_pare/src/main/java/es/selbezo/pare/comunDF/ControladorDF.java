/*
 * Coordinates the loading, checking and transfer of fiscal data files for each member of a family
 * unit into the tax engine reached through Aplicacion.getMotor(). Members are keyed by integer
 * ids, with 150 used for the joint declaration. construirUnidadFamiliar fills the member maps.
 * setFichero runs an AnalizadorDF and a TransformardorDF for each file.
 * generaMapasRegistrosMarcados picks records using the colours from dameColorRegistro, and
 * lanzarTrasladoCompletoUnidadFamiliar hands the marked records to TrasladoComunDF. Many checks
 * read mDeclaranteActual, so callers set it first, and most methods that switch declarations
 * return to the declarant afterwards.
 */
package es.selbezo.pare.comunDF;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pare.re14.motor.motorComun.ValidacionesAnxB4;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * ControladorDF.java
 * <br>Objeto que coordina las operaciones de los declarantes que surgen de los datos fiscales.
 */

public class ControladorDF implements Serializable {
	
	private static final long serialVersionUID = -7895797269397220294L;
	
	/* Declarante activo*/
	private Declarantes mDeclaranteActual;
	/* Modo traslado actual*/
	private int  modo_traslado = 0;
	/* Modo traslado actual*/
	private String modo_traslado_string = "";
	/* Acceso a funciones DF*/
	private FuncionesDF fDF;
	
	/* Acceso a funciones de renta*/
	private FuncionesRentaComun fr;
	/* Acceso a traslado*/
	private TrasladoComunDF tc;
	/* Objeto global para datos globales actuales*/
	private DatosGlobalesDF mDG;
	/* Acceso a datos*/
	private InterfazAccesoDatosDF mAcc;
	
	/* Contiene los registros marcados para cada clave y declarante. HashMap<Integer declarante, HashMap<String clave, boolean [] registros marcados>>*/
	private HashMap<Integer, HashMap<String, boolean[]>> mapaRegistrosMarcados; 
	/* Mapa de transformadores */
	private HashMap<Integer, TransformardorDF> mapaTransformadores;
	/* Mapa de analizadores */
	private HashMap<Integer, AnalizadorDF> mapaAnalizadores;
	/* Número de hijos con rentas declarados*/
	private int numHRdeclarados = 0;
	/* Si se ha declarado conyuge*/
	private boolean bSeHaDeclaradoConyuge;
	

	/* claves:
	 * 10 = declarante
	 * 20 = cónyuge
	 * 30, 40, ... = hijos con rentas
	 * */
	private HashMap<Integer,String> mapaUF;
	/**
	 * Surname for each member id, filled alongside mapaUF in construirUnidadFamiliar and moved or
	 * removed with it when children are compacted or dropped.
	 */
	private HashMap<Integer,String> mapaApellidosUF;
	/**
	 * File loaded for each member id; a null value means the slot is known but holds no file, as
	 * seeded by getMapaFicheros and set by borrarFichero.
	 */
	private HashMap<Integer, File> mapaFicheros;
	/**
	 * For each member id, whether setFichero accepted a file. It is set true before the extension
	 * and structure checks, so a rejected file still shows as present while mapaDatosCorrectos
	 * holds false.
	 */
	private HashMap<Integer, Boolean> mapaExistenciaFicheros;
	
	/**
	 * For each member id, whether the loaded file passed the structure check. Most loops over
	 * members only process ids whose entry is true, and several callers unbox the value without a
	 * null check, so an entry must exist before they run.
	 */
	private HashMap<Integer, Boolean> mapaDatosCorrectos;
	/**
	 * Set by declaracionIndividualSobrevenida; no code in this class sets it back to false.
	 */
	private boolean bDeclaracionIndividualSobrevenida = false;
	/**
	 * Only the keys carry meaning here, because every value stored is the empty string. An id
	 * becomes a key when its file fails a check or when the map is first seeded.
	 */
	private HashMap<Integer, String> mapaErroresPieza;
	/**
	 * Boolean result of the engine's personal-data validation, recorded by
	 * lanzaCaluclosYValidaciones only outside the web environment; it stays false otherwise.
	 */
	private boolean bSalidaFuncionValidaDatosPersonales = false;
	/**
	 * For each member id, whether any present key has a green record to show, filled by
	 * generaMapaDatosAzules.
	 */
	private HashMap<Integer, Boolean> mapaDatosAzules;
	/**
	 * For each member id, whether the urban-property question applies, filled by
	 * generaMapaPreguntasUrbana.
	 */
	private HashMap<Integer, Boolean> mapaPreguntasUrbana;
	/**
	 * Answer to the urban-property question. Unlike the neighbouring maps, its getter does not
	 * create it lazily, so getRespuestaUrbana needs setRespuestaUrbana to have run for that id.
	 */
	private HashMap<Integer, Boolean> mapaRespuestasUrbana;
	/**
	 * Records that the question was asked for a member. It is only ever set to true, and a missing
	 * entry reads as false.
	 */
	private HashMap<Integer, Boolean> mapaUrbanaPreguntada;
	/**
	 * For each member id, whether lanzarTrasladoCompletoUnidadFamiliar already ran its transfer;
	 * later runs skip members marked true.
	 */
	private HashMap<Integer, Boolean> mapaTrasladosRealizados;
	/**
	 * Flag kept for callers through getRamasAbiertas and setRamasAbiertas; no logic in this class
	 * reads it.
	 */
	private boolean bRamasXMLabiertas = false;
	
	
	/**
	 * Método setDeclarante
	 * @param declarante Declarante actual
	 * @return void
	 * @throws Exception
	 */
	public void setDeclarante (Declarantes declarante) throws Exception {
		// The colour, invalidation and mandatory-record checks all read this value, as do
		// ejecutaTraslados and the PP key decision. It must therefore name the member whose tables
		// are being examined before any of those are called.
		mDeclaranteActual = declarante;
	}
	
	/**
	 * Método getDeclarante
	 * @return Declarantes
	 */
	public Declarantes getDeclaranteActual (){
		return mDeclaranteActual;
	}
	
	/**
	 * Método getModo
	 * @return int
	 */
	public int getModoTraslado(){
		// In every comparison in this class, 1 means desktop and 2 means web; the field holds 0
		// until setModoTraslado is called.
		return modo_traslado;
	}
	
	/**
	 * Método setModoTraslado
	 * @param modo
	 * @return void
	 */
	public void setModoTraslado(int modo){
		this.modo_traslado = modo;
		// Only 1 and 2 update the text. Any other value leaves the previous text in place, so
		// setting 3 after 2 still reports "WEB".
		if (modo_traslado == 1){
			modo_traslado_string = "ESCRITORIO";
		}else if (modo_traslado == 2){
			modo_traslado_string = "WEB";
		}
	}
	/**
	 * Método getModo
	 * @return String
	 */
	public String getModoTrasladoString(){
		return modo_traslado_string;
	}
	
	/**
	 * Método getDG
	 * @return DatosGlobalesDF
	 * @throws Exception
	 */
	public DatosGlobalesDF getDG() throws Exception{
		// Created on first use. Several methods read mDG directly and so depend on this getter
		// having run first, as it does when transformaDatos builds a transformer.
		if (null == mDG){
			mDG = new DatosGlobalesDF();
		}
		return mDG;
	}
	
	/**
	 * Método getAccesoDatos
	 * @return InterfazAccesoDatosDF
	 */
	public InterfazAccesoDatosDF getAccesoDatos() {
		// Returns null until setAccesoDatos is called; the transfer and marking methods call it
		// without a null check.
		return mAcc;
	}

	/**
	 * Método setAccesoDatos
	 * @param mAcc Acceso a datos
	 * @return void
	 */
	public void setAccesoDatos(InterfazAccesoDatosDF mAcc) {
		this.mAcc = mAcc;
	}
	
	/**
	 * Método setMapaRegistrosMarcados
	 * @param dec Declarante actual
	 * @param clave Clave
	 * @param marcados Vector de booleanos con los registros marcados
	 * @return void
	 */
	public void setMapaRegistrosMarcados(int dec, String clave, boolean[] marcados){
		// Stores the array reference itself, so later writes to the caller's array also change the
		// stored marks; marcarRegistro relies on this shared array.
		if (null == mapaRegistrosMarcados){
			mapaRegistrosMarcados = new HashMap<Integer, HashMap<String,boolean[]>>();
		}
		if (null == mapaRegistrosMarcados.get(dec)){
			mapaRegistrosMarcados.put(dec, new HashMap<String,boolean[]>());
		}
		mapaRegistrosMarcados.get(dec).put(clave, marcados);
		
	}
	
	/**
	 * Método getMapaRegistrosMarcados
	 * @param dec Declarante
	 * @param clave Clave
	 * @return Registros marcados de la clave para el declarante
	 */
	public boolean [] getMapaRegistrosMarcados(int dec, String clave){
		boolean [] marcados;
		if (null == mapaRegistrosMarcados){
			mapaRegistrosMarcados = new HashMap<Integer, HashMap<String,boolean[]>>();
		}
		if (null == mapaRegistrosMarcados.get(dec)){
			mapaRegistrosMarcados.put(dec, new HashMap<String,boolean[]>());
		}
		// The first request for a key creates an all-unmarked array sized by the transformer's
		// record count for that key, so a transformer must already be registered for dec.
		if (null == mapaRegistrosMarcados.get(dec).get(clave)){
			marcados = fDF.devuelveTodosDesmarcados(getTransformador(dec).getTablaContRegistros().get(clave));
			mapaRegistrosMarcados.get(dec).put(clave, marcados);
		}
		return mapaRegistrosMarcados.get(dec).get(clave);
	}
	
	/**
	 * Método getMapaTransformadores
	 * @return HashMap
	 */
	public HashMap<Integer, TransformardorDF> getMapaTransformadores(){
		// Returns the live map. construirUnidadFamiliar inserts null placeholders, so a present
		// key does not mean a transformer exists.
		if (null == mapaTransformadores){
			mapaTransformadores = new HashMap<Integer, TransformardorDF>();
		}
		return mapaTransformadores;
	}
	
	/**
	 * Método setTransformador
	 * @param transformador Transformador
	 * @param dec Declarante
	 * @return void
	 */
	public void setTransformador(TransformardorDF transformador, int dec){
		if (null == mapaTransformadores){
			mapaTransformadores = new HashMap<Integer, TransformardorDF>();
		}
		mapaTransformadores.put(dec, transformador);
	}

	/**
	 * Método getTransformador
	 * @param dec Declarante
	 * @return TransformadorDF
	 */
	public TransformardorDF getTransformador(int dec){
		if (null == mapaTransformadores){
			mapaTransformadores = new HashMap<Integer, TransformardorDF>();
		}
		// Null when no file has been transformed for dec, including placeholder ids.
		return mapaTransformadores.get(dec);
	}

	/**
	 * Método getMapaAnalizadores
	 * @return HashMap
	 */
	public HashMap<Integer, AnalizadorDF> getMapaAnalizadores(){
		if (null == mapaAnalizadores){
			mapaAnalizadores = new HashMap<Integer, AnalizadorDF>();
		}
		return mapaAnalizadores;
	}

	/**
	 * Método setAnalizador
	 * @param analizador Analizador
	 * @param dec Declarante
	 * @return void
	 */
	public void setAnalizador(AnalizadorDF analizador, Integer dec){
		if (null == mapaAnalizadores){
			mapaAnalizadores = new HashMap<Integer, AnalizadorDF>();
		}
		mapaAnalizadores.put(dec, analizador);
	}

	/**
	 * Método getAnalizador
	 * @param dec Declarante
	 * @return AnalizadorDF
	 */
	public AnalizadorDF getAnalizador(Integer dec){
		if (null == mapaAnalizadores){
			mapaAnalizadores = new HashMap<Integer, AnalizadorDF>();
		}
		// Null for ids without an analyser, including the placeholders put by
		// construirUnidadFamiliar.
		return mapaAnalizadores.get(dec);
	}

	/**
	 * Devuelve numHRdeclarados.
	 *
	 * @return numHRdeclarados
	 */
	public int getNumHRdeclarados() {
		return numHRdeclarados;
	}

	/**
	 * Establece el valor de numHRdeclarados.
	 *
	 * @param numHRdeclarados El numHRdeclarados a establecer
	 */
	public void setNumHRdeclarados(int numHRdeclarados) {
		this.numHRdeclarados = numHRdeclarados;
	}

	/**
	 * Método setSeHaDeclaradoConyuge
	 * @param bSeHaDeclaradoConyuge Si el cónyuge se ha declarado
	 * @return void
	 */
	public void setSeHaDeclaradoConyuge(boolean bSeHaDeclaradoConyuge) {
		this.bSeHaDeclaradoConyuge = bSeHaDeclaradoConyuge;
	}
	
	/**
	 * Método getSeHahaDeclaradoConyuge
	 * @return boolean
	 */
	public boolean getSeHaDeclaradoConyuge (){
		return bSeHaDeclaradoConyuge;
	}
	
	/**
	 * Método getMapaUnidadFamiliar
	 * @return HashMap<Integer,String>
	 */
	public HashMap<Integer,String> getMapaUnidadFamiliar (){
		// Live map. construirUnidadFamiliar clears and refills it, and
		// declaracionIndividualSobrevenida and the child compaction remove ids from it.
		if (null == mapaUF){
			mapaUF = new HashMap<Integer, String>();
		}
		return mapaUF;
	}
	
	/**
	 * Método getMapaApellidosUnidadFamiliar
	 * @return HashMap<Integer,String>
	 */
	public HashMap<Integer,String> getMapaApellidosUnidadFamiliar (){
		if (null == mapaApellidosUF){
			mapaApellidosUF = new HashMap<Integer, String>();
		}
		return mapaApellidosUF;
	}
	
	/**
	 * Método getMapaFicheros
	 * @return HashMap<Integer,File>
	 */
	public HashMap<Integer,File> getMapaFicheros (){
		if (null == mapaFicheros){
			mapaFicheros = new HashMap<Integer, File>();
			// Keys are seeded from the family unit only when the map is first created. Ids added
			// to the unit later get no entry until setFichero or borrarFichero stores one.
			Object [] mapa = getMapaUnidadFamiliar().keySet().toArray();
			for (int i = 0;i<mapa.length;i++){
				mapaFicheros.put(Integer.valueOf(mapa[i].toString()),null);
			}
		}
		return mapaFicheros;
	}
	
	/**
	 * Método getMapaExisteciaFicheros
	 * @return HashMap<Integer,Boolean> mapa existencia ficheros
	 */
	public HashMap<Integer,Boolean> getMapaExisteciaFicheros (){
		if (null == mapaExistenciaFicheros){
			mapaExistenciaFicheros = new HashMap<Integer, Boolean>();
			// Seeded the same way as getMapaFicheros, with false meaning no file loaded yet.
			Object [] mapa = getMapaUnidadFamiliar().keySet().toArray();
			for (int i = 0;i<mapa.length;i++){
				mapaExistenciaFicheros.put(Integer.valueOf(mapa[i].toString()),false);
			}
		}
		return mapaExistenciaFicheros;
	}
	
	/**
	 * Método setFichero
	 * @param file Fichero
	 * @param id Identificador
	 * @return void
	 * @throws Exception
	 */
	public void setFichero (File file, int id) throws Exception {
		// Records the file, writes its path to the engine, checks the extension and then parses
		// the file through iniciaTratamientoDatos. Any exception is printed and turned into an
		// error entry plus a false correctness flag, so the method returns normally in every case
		// and the caller never sees the exception.
		LineNumberReader lr = null;
		LineNumberReader lrFechasDependientes = null;
		LineNumberReader lrNombresVariables = null;
		try{
			if (null == mapaFicheros){
				mapaFicheros = new HashMap<Integer,File>();
			}
			
			mapaFicheros.put(id,file);
			// Set before any check, so a file that is later rejected keeps true here; only
			// mapaDatosCorrectos tells the outcome.
			getMapaExisteciaFicheros().put(id,true);
			
			setPartidaFichero(id,file.getAbsolutePath());
			
			boolean bTipoFicheroOk = false;
			// Takes the text after the last dot, so "renta.DFP" gives "DFP". A name with no dot
			// makes lastIndexOf return -1, and the whole name is then used as the extension.
			String tipo = file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length());
			// The declarant's file must end in dfp and every other member's in df, compared
			// without regard to case.
			if (Declarantes.parseInt(id).equals(Declarantes.Declarante)){
				if (tipo.equalsIgnoreCase("dfp")){
					bTipoFicheroOk = true;
				}
			}else{
				if (tipo.equalsIgnoreCase("df")){
					bTipoFicheroOk = true;
				}
			}
			
			if (bTipoFicheroOk){
				// Three separate readers open the same file because the analyser and the
				// transformer each consume their own stream from the beginning. A single shared
				// reader would leave the later consumers at end of file.
				lr = new LineNumberReader(new InputStreamReader(new FileInputStream(file),Charset.forName("ISO-8859-1")));
				lrFechasDependientes = new LineNumberReader(new InputStreamReader(new FileInputStream(file),Charset.forName("ISO-8859-1")));
				lrNombresVariables = new LineNumberReader(new InputStreamReader(new FileInputStream(file),Charset.forName("ISO-8859-1")));
				
				iniciaTratamientoDatos(lr,lrFechasDependientes,lrNombresVariables,id);
				
				lr.close();lr=null;
				lrFechasDependientes.close();lrFechasDependientes=null;
				lrNombresVariables.close();lrNombresVariables=null;
			}else{
				System.out.println("\tERROR! Extensión de fichero incorrecta para "+Declarantes.parseInt(id).getNombreUnico());
				// The empty string is the only value stored; the presence of the key marks the
				// member's file as failed.
				getMapaErroresPieza().put(id, "");
				setDatosCorrectos(id, false);
			}
			
		}catch(Exception e){
			e.printStackTrace();
			getMapaErroresPieza().put(id, "");
			setDatosCorrectos(id, false);
			return;
		}finally{
			// Runs on every path, including the early return from the catch block.
			if (null != file){
				file.setReadable(true);
				file.setWritable(true);
				file = null;
			}
		}
	}
	
	/**
	 * Método setPartidaFicehro
	 * @param id Identificador
	 * @param path Ruta
	 * @return void
	 * @throws Exception
	 */
	private void setPartidaFichero (Integer id, String path) throws Exception {
		// Normalises the path to forward slashes and upper case before storing it, so
		// "c:\datos\hijo.df" becomes "C:/DATOS/HIJO.DF". The declarant and spouse each have their
		// own field. Children share DF_FICHERO_HR, so the child table row is selected first.
		String path_aux = path.replaceAll("\\\\", "/").toUpperCase();
		if (id.intValue() == 10){
			Aplicacion.getMotor().partidaModificada("DF_FICHERO_D", path_aux);
		}
		else if (id.intValue() == 20){
			Aplicacion.getMotor().partidaModificada("DF_FICHERO_C", path_aux);
		}else{
			// HR
			int mID = 30;
			// Derives the row number from the id: 30 gives row 1, 40 row 2 and 50 row 3. The loop
			// only ends when the id is reached in steps of ten from 30, so the id must be 30, 40,
			// 50 and so on.
			int regHr = 1;
			while (id.intValue() != mID){
				mID+= 10;
				regHr ++;
			}
			Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), regHr);
			Aplicacion.getMotor().partidaModificada("DF_FICHERO_HR", path_aux);
		}
	}
	
	/**
	 * Método borrarFicehro
	 * @param id Identificador
	 * @return void
	 * @throws Exception
	 */
	public void borrarFichero (Integer id) throws Exception {
		// Clears the file slot and its existence flag, and empties the engine field that showed
		// the path.
		if (null == mapaFicheros){
			mapaFicheros = new HashMap<Integer,File>();
		}
		mapaFicheros.put(id,null);
		getMapaExisteciaFicheros().put(id,false);
		
		if (id.intValue() < 30){
			// Ids below 30 use a separate field per member, named with the letter returned by
			// dameLetraDeclarante.
			Aplicacion.getMotor().partidaModificada("DF_FICHERO_"+fDF.dameLetraDeclarante(id.intValue()),"");
		}else{
			// HR
			int mID = 30;
			int regHr = 1;
			// Walks every child row up to Constantes.getNumhijosrentas() and clears only the row
			// whose id matches; for example, id 50 clears row 3. The table is left on row 1
			// afterwards.
			while (regHr <= Constantes.getNumhijosrentas()){
				if (id.intValue() == mID){
					Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), regHr);
					Aplicacion.getMotor().partidaModificada("DF_FICHERO_HR","");
				}
				regHr ++;
				mID+= 10;
			}
			Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), 1L);
			
		}
	}
	
	/**
	 * Método getFichero
	 * @param id Identificador
	 * @return File
	 */
	public File getFichero (Integer id){
		if (null == mapaFicheros){
			mapaFicheros = new HashMap<Integer,File>();
		}
		// containsKey is also true for a null placeholder, so the result can be null in either
		// branch.
		if (mapaFicheros.containsKey(id)){
			return mapaFicheros.get(id);
		}
		return null;
	}
	
	/**
	 * Método getNombreFicehro
	 * @param id Identificador
	 * @return String
	 */
	public String getNombreFichero (int id){
		// Returns an empty string when no file is stored; callers use this as the displayed name.
		if (null == getFichero(id)){
			return "";
		}else{
			return getFichero(id).getName();
		}
	}
	
	/**
	 * Método getMapaDatosCorrectos
	 * @return HashMap<Integer,Boolean>
	 */
	public HashMap<Integer,Boolean> getMapaDatosCorrectos (){
		if (null == mapaDatosCorrectos){
			mapaDatosCorrectos = new HashMap<Integer, Boolean>();
		}
		return mapaDatosCorrectos;
	}
	
	/**
	 * Método getTieneDatosCorrectos
	 * @param id Identificador
	 * @return boolean
	 */
	public boolean getTieneDatosCorrectos (Integer id){
		if (null == mapaDatosCorrectos){
			mapaDatosCorrectos = new HashMap<Integer, Boolean>();
		}
		// Unboxes without a null check, so the id must already have an entry.
		return mapaDatosCorrectos.get(id).booleanValue();
	}
	
	/**
	 * Método setDatosCorrectos
	 * @param id Identificador
	 * @param b Boolean
	 * @return void
	 */
	public void setDatosCorrectos (Integer id, boolean b){
		if (null == mapaDatosCorrectos){
			mapaDatosCorrectos = new HashMap<Integer, Boolean>();
		}
		mapaDatosCorrectos.put(id, b);
	}

	/**
	 * Devuelve bDeclaracionIndividualSobrevenida.
	 *
	 * @return bDeclaracionIndividualSobrevenida
	 */
	public boolean hayDeclaracionIndividualSobrevenida() {
		return bDeclaracionIndividualSobrevenida;
	}
	
	/**
	 * Método getMapaErroresPieza
	 * @return HashMap<Integer,String>
	 */
	public HashMap<Integer,String> getMapaErroresPieza (){
		// On first creation, seeds the declarant, the spouse if the unit contains it, and each
		// child id present. Ids added to the unit later are not seeded.
		if (null == mapaErroresPieza){
			mapaErroresPieza = new HashMap<Integer, String>();
			mapaErroresPieza.put(10,"");
			if (getMapaUnidadFamiliar().containsKey(20)){
				mapaErroresPieza.put(20,"");
			}
			// The bound of 150 is exclusive, so child ids 30 through 140 are checked: twelve
			// slots.
			for (int i = 30;i<150;i+=10){
				if (getMapaUnidadFamiliar().containsKey(i)){
					mapaErroresPieza.put(i,"");
				}
			}
		}
		return mapaErroresPieza;
	}
	
	/**
	 * Método getSalidaFuncionValidaDatosPersonales
	 * @return boolean
	 */
	public boolean getSalidaFuncionValidaDatosPersonales(){
		return bSalidaFuncionValidaDatosPersonales;
	}
	
	/**
	 * Método getMapaDatosAzules
	 * @return HashMap<Integer,Boolean>
	 */
	public HashMap<Integer,Boolean> getMapaDatosAzules (){
		if (null == mapaDatosAzules){
			mapaDatosAzules = new HashMap<Integer, Boolean>();
		}
		return mapaDatosAzules;
	}
	
	/**
	 * Método getTieneDatosAzules
	 * @param id Identificador
	 * @return boolean
	 */
	public boolean getTieneDatosAzules (Integer id){
		if (null == mapaDatosAzules){
			mapaDatosAzules = new HashMap<Integer, Boolean>();
		}
		// A missing entry is stored as false before returning, so later direct reads of the map
		// find it.
		if (null == mapaDatosAzules.get(id)){
			mapaDatosAzules.put(id, Boolean.FALSE);
		}
		return mapaDatosAzules.get(id).booleanValue();
	}
	
	/**
	 * Método setTieneDatosAzules
	 * @param id Identificador
	 * @param b Boolean
	 * @return void
	 */
	public void setTieneDatosAzules (Integer id, boolean b){
		if (null == mapaDatosAzules){
			mapaDatosAzules = new HashMap<Integer, Boolean>();
		}
		mapaDatosAzules.put(id, b);
	}
	
	/**
	 * Método getMapaPreguntasUrbana
	 * @return HashMap<Integer,Boolean>
	 */
	public HashMap<Integer,Boolean> getMapaPreguntasUrbana (){
		if (null == mapaPreguntasUrbana){
			mapaPreguntasUrbana = new HashMap<Integer, Boolean>();
		}
		return mapaPreguntasUrbana;
	}
	
	/**
	 * Método getTienePreguntaUrbana
	 * @param id Identificador
	 * @return boolean
	 */
	public boolean getTienePreguntaUrbana (Integer id){
		if (null == mapaPreguntasUrbana){
			mapaPreguntasUrbana = new HashMap<Integer, Boolean>();
		}
		if (null == mapaPreguntasUrbana.get(id)){
			mapaPreguntasUrbana.put(id, Boolean.FALSE);
		}
		return mapaPreguntasUrbana.get(id).booleanValue();
	}
	
	/**
	 * Método setTienePreguntaUrbana
	 * @param id Identificador
	 * @param b Boolean
	 * @return void
	 */
	public void setTienePreguntaUrbana (Integer id, boolean b){
		if (null == mapaPreguntasUrbana){
			mapaPreguntasUrbana = new HashMap<Integer, Boolean>();
		}
		mapaPreguntasUrbana.put(id, b);
	}
	
	/**
	 * Método getRespuestaUrbana
	 * @param id Identificador
	 * @return Respuesta dada a la pregunta urbana
	 */
	public boolean getRespuestaUrbana (Integer id){
		// dameColorRegistro calls this only after getUrbanaPreguntada is true, so an answer must
		// be stored whenever a question is marked as asked.
		return mapaRespuestasUrbana.get(id).booleanValue();
	}
	
	/**
	 * Método setRespuestaUrbana
	 * @param id Identificador
	 * @param b Boolean
	 * @return void
	 * @throws Exception
	 */
	public void setRespuestaUrbana (Integer id, boolean b) throws Exception{
		if (null == mapaRespuestasUrbana){
			mapaRespuestasUrbana = new HashMap<Integer, Boolean>();
		}
		mapaRespuestasUrbana.put(id, b);
	}
	
	/**
	 * Método getUrbanaPreguntada
	 * @param id Identificador
	 * @return Si ya se ha formulado en el DF la pregunta urbana
	 */
	public boolean getUrbanaPreguntada(Integer id) {
		if (null == mapaUrbanaPreguntada){
			return false;
		}
		// A missing map and a missing id both read as not asked, and nothing is stored.
		if (null == mapaUrbanaPreguntada.get(id)){
			return false;
		}
		return mapaUrbanaPreguntada.get(id).booleanValue();
	}

	/**
	 * Método setUrbanaPreguntada
	 * @param id Identificador
	 * @return void
	 */
	public void setUrbanaPreguntada(Integer id) {
		if (null == mapaUrbanaPreguntada){
			mapaUrbanaPreguntada = new HashMap<Integer, Boolean>();
		}
		// The class offers no way to reset this flag to false.
		mapaUrbanaPreguntada.put(id, Boolean.TRUE);
	}
	
	/**
	 * Método getMapaTrasladosRealizados
	 * @return HashMap<Integer,Boolean>
	 */
	public HashMap<Integer,Boolean> getMapaTrasladosRealizados (){
		if (null == mapaTrasladosRealizados){
			mapaTrasladosRealizados = new HashMap<Integer, Boolean>();
		}
		return mapaTrasladosRealizados;
	}
	
	/**
	 * Método getMapaTrasladosRealizados
	 * @param id Identificador
	 * @return boolean
	 */
	public boolean getMapaTrasladosRealizados (Integer id){
		if (null == mapaTrasladosRealizados){
			mapaTrasladosRealizados = new HashMap<Integer, Boolean>();
		}
		// A missing entry defaults to false and is stored, so a member without an entry counts as
		// not yet transferred.
		if (null == mapaTrasladosRealizados.get(id)){
			mapaTrasladosRealizados.put(id, Boolean.FALSE);
		}
		return mapaTrasladosRealizados.get(id).booleanValue();
	}
	
	/**
	 * Método getRamasAbiertas
	 * @return boolean
	 */
	public boolean getRamasAbiertas(){
		return bRamasXMLabiertas;
	}
	
	/**
	 * Método setRamasAbiertas
	 * @param bAb boolean
	 * @return void
	 */
	public void setRamasAbiertas(boolean bAb){
		bRamasXMLabiertas = bAb;
	}
	
	/**
	 * Constructor de DF
	 */
	public ControladorDF() throws Exception{
		// Only the helper objects are built here. Data access must be supplied through
		// setAccesoDatos, and tc is rebuilt for each transfer.
		fDF = new FuncionesDF();
		fr = new FuncionesRentaComun();
	}
	
	/**
	 * Método lanzarTrasladoUnDeclarante
	 * @param transformador Transformador
	 * @return void
	 * @throws Exception
	 */
	public void lanzarTrasladoUnDeclarante (TransformardorDF transformador) throws Exception {
		// Runs the key-by-key transfer for the current member, then marks the member as finished
		// and stores its file name in the engine.
		int r = -1;
		
		// Positions the engine on the current member's declaration so that every write made by the
		// transfer helpers lands there.
		fr.irDeclaracion(getDeclaranteActual());
		
		r = ejecutaTraslados(transformador, getModoTraslado());
		// Both outcomes write the same two fields: DF_FIN is set to "true" and the file name is
		// stored whether or not a key failed.
		if (r == 0){
			Aplicacion.getMotor().partidaModificada("DF_FIN_"+fDF.dameLetraDeclarante(getDeclaranteActual()), "true");
			Aplicacion.getMotor().partidaModificada("DF_FICHERO_"+fDF.dameLetraDeclarante(getDeclaranteActual()),getNombreFichero(getDeclaranteActual().toInt()));
		}
		else{
			Aplicacion.getMotor().partidaModificada("DF_FIN_"+fDF.dameLetraDeclarante(getDeclaranteActual()), "true");
			Aplicacion.getMotor().partidaModificada("DF_FICHERO_"+fDF.dameLetraDeclarante(getDeclaranteActual()),getNombreFichero(getDeclaranteActual().toInt()));
		}
		
		// After the declarant is transferred, its UR table is kept in DG and the spouse
		// transformer copies the shared property fields. The spouse's marks, built just before its
		// own transfer, can then see them, which the ascending id loop in
		// lanzarTrasladoCompletoUnidadFamiliar provides.
		if ((getDeclaranteActual().toInt() == 10) && (null != transformador.seleccionaTabla("UR"))){
			getDG().setTablaURdeclarante(transformador.seleccionaTabla("UR"));
			if (null != getTransformador(20)){
				getTransformador(20).copiarCamposInmueblesComunesEnConyuge();
			}
		}
	}
	
	/**
	 * Método ejecutaTraslados
	 * @param transformador Trasformador
	 * @param modo Modo del traslado
	 * @return 0 si no hay errores en el traslado, -1 en caso contrario
	 * @throws Exception
	 */
	private int ejecutaTraslados (TransformardorDF transformador, int modo) throws Exception {
		// Returns 0 when no key counted an error and -1 otherwise. The log reports keys found with
		// a table, keys that are transferable and not invalidated, keys transferred, and keys with
		// errors.
		String mModo = "";
		if (modo == 1){
			mModo = "ESCRITORIO";
		}else if (modo == 2){
			mModo = "WEB";
		}
		
		System.out.println("\nTrasladando datos para "+mDeclaranteActual.getNombreUnico()+", en modo "+mModo+"...");
		int res = -1;
		String retorno = "";
		
		int contTrasladados = 0;
		int contCpasAzules = 0;
		int contErroresTotales = 0;
		int contEncontrados = 0;
		
		// hayAnulacionDatosPersonales is always read from the declarant's analyser, even when
		// another member is being transferred, so analyser 10 must exist.
		boolean bHayAnulacionDatosPersonales = getAnalizador(10).hayAnulacionDatosPersonales();
		
		// A new helper per call binds the current member and the mode for all the key handlers
		// below.
		tc = new TrasladoComunDF(this,mDeclaranteActual,modo);
		
		for (int i = 0;i<getAnalizador(mDeclaranteActual.toInt()).getListaClavesPresentes().size();i++){
			String clave = getAnalizador(mDeclaranteActual.toInt()).getListaClavesPresentes().get(i);
			
			if (null != transformador.seleccionaTabla(clave)){
				contEncontrados++;
				// Keys that are not transferable, or are invalidated for this member, are skipped
				// silently and counted in neither total.
				if ((getAccesoDatos().esClaveTrasladable(clave)) && !conceptoInvalidadoEntero(clave)){
					res = -1;
					contCpasAzules++;
					// Marks are fetched before nulls are cleaned from the table. Each handler
					// receives the table together with the marks array that selects its rows.
					boolean [] array = getMapaRegistrosMarcados(mDeclaranteActual.toInt(), clave);
					transformador.limpiaNulosEnTabla(clave);
					String [] [] tabla = transformador.seleccionaTabla(clave);
					// When no record is marked, the key logs "No hay traslado" and counts as
					// neither a success nor an error.
					if (fDF.hayAlgunMarcado(array)){
						try{
							String claveKO = "- Desconocido (-1)";
							if (clave.equalsIgnoreCase("DI")){
								// DI is the only handler that receives no marks array; PP also
								// receives the declarant's TI table from DG.
								res = tc.ejecutaTrasladoDI(tabla);
							}
							else if (clave.equalsIgnoreCase("DG") && !bHayAnulacionDatosPersonales){
								// When hayAnulacionDatosPersonales is true,
								// conceptoInvalidadoEntero already excludes DG, DE and AS for
								// every member, so with that flag set these keys never reach this
								// chain.
								res = tc.ejecutaTrasladoDG(tabla,array);
							}
							else if (clave.equalsIgnoreCase("TI")){
								res = tc.ejecutaTrasladoTI(tabla,array,bHayAnulacionDatosPersonales);
							}
							else if (clave.equalsIgnoreCase("DE") && !bHayAnulacionDatosPersonales){
								res = tc.ejecutaTrasladoDE(tabla, array);
							}
							else if (clave.equalsIgnoreCase("AS") && !bHayAnulacionDatosPersonales && (modo != 2)){
								// AS is handled only outside web mode. In mode 2 it reaches the
								// final branch, keeps res at -1 and is counted as an error.
								res = tc.ejecutaTrasladoAS(tabla, array);
							}
							else if (clave.equalsIgnoreCase("DOM")){
								res = tc.ejecutaTrasladoDOM(tabla, array);
							}
							else if (clave.equalsIgnoreCase("DEX")){
								res = tc.ejecutaTrasladoDEX(tabla, array);
							}
							else if (clave.equalsIgnoreCase("RTA")){
								res = tc.ejecutaTrasladoRTA(tabla, array);
							}
							else if (clave.equalsIgnoreCase("RTD")){
								res = tc.ejecutaTrasladoRTD(tabla, array);
							}
							else if (clave.equalsIgnoreCase("RTB")){
								res = tc.ejecutaTrasladoRTB(tabla, array);
							}
							else if (clave.equalsIgnoreCase("PP")){
								res = tc.ejecutaTrasladoPP(tabla, getDG().getTablaTIdeclarante(), array);
							}
							else if (clave.equalsIgnoreCase("EV")){
								res = tc.ejecutaTrasladoEV(tabla, array);
							}
							else if (clave.equalsIgnoreCase("CB")){
								res = tc.ejecutaTrasladoCB(tabla, array);
							}
							else if (clave.equalsIgnoreCase("LT")){
								res = tc.ejecutaTrasladoLT(tabla, array);
							}
							else if (clave.equalsIgnoreCase("FIE")){
								res = tc.ejecutaTrasladoFIE(tabla, array);
							}
							else if (clave.equalsIgnoreCase("REA")){
								res = tc.ejecutaTrasladoREA(tabla, array);
							}
							else if (clave.equalsIgnoreCase("REG")){
								res = tc.ejecutaTrasladoREG(tabla, array);
							}
							else if (clave.equalsIgnoreCase("RI")){
								res = tc.ejecutaTrasladoRI(tabla, array);
							}
							else if (clave.equalsIgnoreCase("SG")){
								res = tc.ejecutaTrasladoSG(tabla, array);
							}
							else if (clave.startsWith("EA")){
								// All keys starting with EA are transferred once per member, in a
								// single pass. rellenaListaObjetosAtRentas gathers every marked
								// EAA, EAB, EAD and EAE row, a DG flag records the transfer, and
								// later EA keys just return tc.trasOK(). mDG is read directly
								// here, so getDG() must already have created it.
								if (!mDG.getMapaTrasladadosEAX(mDeclaranteActual.toInt())){
									res = tc.ejecutaTrasladoEAX(rellenaListaObjetosAtRentas(mDeclaranteActual.toInt()));
									mDG.setMapaSeHaTrasladadoEAX(mDeclaranteActual.toInt(), true);
								}else{
									res = tc.trasOK();
								}
							}
							else if (clave.equalsIgnoreCase("DN")){
								res = tc.ejecutaTrasladoDN(tabla, array);
							}
							else if (clave.equalsIgnoreCase("PH")){
								res = tc.ejecutaTrasladoPH(tabla, array);
							}
							else if (clave.equalsIgnoreCase("PF")){
								res = tc.ejecutaTrasladoPF(tabla, array);
							}
							else if (clave.equalsIgnoreCase("UR")){
								res = tc.ejecutaTrasladoUR(tabla, array);
							}
							else if (clave.equalsIgnoreCase("DM")){
								res = tc.ejecutaTrasladoDM(tabla, array);
							}
							else if (clave.equalsIgnoreCase("CC")){
								res = tc.ejecutaTrasladoCC(tabla, array);
							}
							else if (clave.equalsIgnoreCase("RTC")){
								res = tc.ejecutaTrasladoRTC(tabla, array);
							}
							else if (clave.equalsIgnoreCase("IP")){
								res = tc.ejecutaTrasladoIP(tabla, array);
							}
							else if (clave.equalsIgnoreCase("TV")){
								res = tc.ejecutaTrasladoTV(tabla, array);
							}
							else{
								// Any unlisted key, or a listed key whose extra condition failed,
								// keeps res at -1 and is counted as an error with this text.
								claveKO = "- Clave no contemplada";
							}
							
							// Two-letter keys get one extra space so that their arrows line up
							// with those of three-letter keys.
							if (res >=0){
								retorno = "Trasladado ok!";
								if (clave.toString().length() == 2){
									System.out.println("\t"+clave+" -----> "+retorno);
								}else{
									System.out.println("\t"+clave+"-----> "+retorno);
								}
								contTrasladados++;
							}
							else if (res < 0){
								contErroresTotales++;
								retorno="Error!!!! "+claveKO;
								if (clave.toString().length() == 2){
									System.out.println("\t"+clave+" --------> "+retorno);
								}else{
									System.out.println("\t"+clave+"--------> "+retorno);
								}
							}
							
						}catch(Exception e){
							// An exception from a handler is printed and the loop moves on. The
							// key counts neither as transferred nor as an error, so the method can
							// still return 0.
							System.out.println ("Error trasladando clave "+clave);e.printStackTrace();
						}
					}else{
						retorno ="No hay traslado";
						if (clave.toString().length() == 2){
							System.out.println("\t"+clave+" -----> "+retorno);
						}else{
							System.out.println("\t"+clave+"-----> "+retorno);
						}
					}
				}
			}
		}
		
		System.out.println("Resumen traslados para "+mDeclaranteActual.getNombreUnico()+", en modo "+mModo+":\n\tTotal "+contEncontrados+" conceptos encontrados, "+contCpasAzules+" trasladables: \n\t\t"+
				contTrasladados+" trasladados ok, "+contErroresTotales+" con errores.\n");
		
		
		if (contErroresTotales==0){
			return 0;
		}else{
			return -1;
		}
	}
	
	/**
	 * Método lanzarTrasladoCompletoUnidadFamiliar
	 * @throws Exception
	 */
	public void lanzarTrasladoCompletoUnidadFamiliar () throws Exception {
		// Transfers every member id from 10 to 140 whose file is correct and which has not been
		// transferred yet, rebuilding its marks just before each transfer. The joint id 150 is
		// outside the loop.
		try{
			for (int i = 10;i<150;i+=10){
				if (getMapaDatosCorrectos().containsKey(i) && getMapaDatosCorrectos().get(i).booleanValue() 
						&& !getMapaTrasladosRealizados(Integer.valueOf(i))){
					
					setDeclarante(Declarantes.parseInt(i));
					generaMapasRegistrosMarcados(i);
					lanzarTrasladoUnDeclarante(getTransformador(i));
					
					// Set only after a transfer completes without throwing, so a member whose
					// transfer throws is retried on the next call.
					getMapaTrasladosRealizados().put(i, Boolean.TRUE);
				}
			}
		}catch (Exception e){
			e.printStackTrace();
			// Rethrown after printing; the finally block still resets the current member to the
			// declarant.
			throw e;
		}finally{
			setDeclarante(Declarantes.Declarante);
		}
	}
	
	/**
	 * Método terminarDatosFiscalesRentaWeb
	 * @throws Exception
	 */
	public void terminarDatosFiscalesRentaWeb () throws Exception{

		// The order matters: final copies first, then the engine calculation and validation, then
		// the IBAN transfer, which reads RESINGDEV once the calculation has run, and finally
		// storing the fiscal data.
		ultimasOperacionesDF();
		lanzaCaluclosYValidaciones();
		trasladarIBAN();
		guardarDatosFiscales();
		
		// This local FuncionesRentaComun shadows the field. It enables the other parent in each
		// existing declaration and then restores the declaration that was active before.
		FuncionesRentaComun fr = new FuncionesRentaComun();	
		
		Declarantes antes = fr.cualDeclaracion(); 
				
		fr.irDeclaracion (Declarantes.Declarante);
		fr.habilitarOtroProgenitor();
		
		if (FuncionesRentaComun.isBConyuge ()) {
			fr.irDeclaracion (Declarantes.Conyuge);
			fr.habilitarOtroProgenitor ();
		}
		if (FuncionesRentaComun.isBConjunta ()) {
			fr.irDeclaracion (Declarantes.UnidadFamiliar);
			fr.habilitarOtroProgenitor();
		}
		fr.irDeclaracion (antes);
		
		TrasladosDatosPersonales trasDP = new TrasladosDatosPersonales ();
		 
		trasDP.trasladarADeclaracion();
		
		ValidacionesAnxB4 vAnxb4 = new ValidacionesAnxB4 ();
		
		vAnxb4.comprobarMaternidadValencia();
		
	}
	
	/**
	 * Método construirUnidadFamiliar
	 * @throws Exception
	 */
	public void construirUnidadFamiliar () throws Exception {
		// Rebuilds the family unit from engine fields. It reads the individual flag and the
		// declarant and spouse NIF and surname, cleans the child table, assigns child ids from 30
		// upward, and records the child count and the spouse flag. Field names depend on the mode,
		// so setModoTraslado must be called first.
		getMapaUnidadFamiliar().clear();
		
		boolean bEsIndividual = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_INDV"));
		getDG().setIndvOriginal(bEsIndividual);
		
		String nifDec = "DF_NIF_D";
		String apeDec = "DF_APE1_D";
		String nifCon = "DF_NIF_C";
		String apeCon = "DF_APE1_C";

		if (getModoTraslado() == 2){
			nifDec = "DPNIF_D";
			apeDec = "DPAPE1_D";
			nifCon = "DPNIF_C";
			apeCon = "DPAPE1_C";
		}
		
		boolean bConyuge = false;
		int valIndeterminado = 254;
		
		String nif = Aplicacion.getMotor().obtenerPartidaString(nifCon);
		// A spouse counts as present when its NIF field is not empty. This flag is stored even for
		// an individual return, although the spouse is added to the unit only when the return is
		// not individual.
		bConyuge = !nif.equalsIgnoreCase("");
		
		// Both NIF fields receive the engine state held in valIndeterminado.
		Aplicacion.getMotor().establecerEstado("DF_NIF_D", valIndeterminado);
		Aplicacion.getMotor().establecerEstado("DF_NIF_C", valIndeterminado);
		
		getMapaUnidadFamiliar().put(10, Aplicacion.getMotor().obtenerPartidaString(nifDec));
		getMapaApellidosUnidadFamiliar().put(10, Aplicacion.getMotor().obtenerPartidaString(apeDec));
		if (bConyuge && !bEsIndividual){
			getMapaUnidadFamiliar().put(20,Aplicacion.getMotor().obtenerPartidaString(nifCon));	
			getMapaApellidosUnidadFamiliar().put(20, Aplicacion.getMotor().obtenerPartidaString(apeCon));
		}
		
		
		
		String nombreTabla = "";
		String nombreCampoNif = "";
		String nombreCampoApellido = "";
		
		if (getModoTraslado() == 1){
			nombreTabla = DatosGlobalesDF.getNombreTablaHRescritorio();
			nombreCampoNif = "DF_NIF_HR";
			nombreCampoApellido = "DF_APE_HR";
		}else if (getModoTraslado() == 2){
			nombreTabla = DatosGlobalesDF.getNombreTablaMenoresWeb();
			nombreCampoNif = "NIFHMEN";
			nombreCampoApellido = "APE1HMEN";
		}

		int numHrRellenas = 1;
		int cuantos = 1;
		
		// Elimina los registros de hijos sin NIF ni apellido
		while (cuantos<=Constantes.getNumhijosrentas()){
			// numHrRellenas advances only when a row is kept, because deleting a row moves the
			// following rows up. With rows A, empty, B: pass 1 keeps A and moves to row 2; pass 2
			// deletes the empty row, so B becomes row 2; pass 3 keeps B.
			if (numHrRellenas<=Aplicacion.getMotor().recordCount(nombreTabla)){
				Aplicacion.getMotor().move(nombreTabla, numHrRellenas);
				if ("".equals(Aplicacion.getMotor().obtenerPartidaString(nombreCampoNif))
				    &&
				    "".equals(Aplicacion.getMotor().obtenerPartidaString(nombreCampoApellido))){
					Aplicacion.getMotor().borrarRegistro(nombreTabla);
				}
				else{
					numHrRellenas++;
				}
			}			
			cuantos++;		
		}
		
        // Child ids are assigned in the order of the kept rows: 30, 40, 50 and so on. In web mode
        // only rows whose RENTASHMEN is "1" get an id, so the id and the row number can differ
        // there; setNifOriginalH still receives the row number.
        int valInd = 30;	
		int contHR = 0;
		
		if (!bEsIndividual){
			for (int i = 1;i<=Aplicacion.getMotor().recordCount(nombreTabla);i++){
				Aplicacion.getMotor().move(nombreTabla, i);
				
				nif = Aplicacion.getMotor().obtenerPartidaString(nombreCampoNif);
				String ape = Aplicacion.getMotor().obtenerPartidaString(nombreCampoApellido);			
				boolean validar = true;
				
				if (getModoTraslado() == 2)
					validar = "1".equals(Aplicacion.getMotor().obtenerPartidaString("RENTASHMEN"));
				
				if (validar){
					getMapaUnidadFamiliar().put(valInd, nif);
					getMapaApellidosUnidadFamiliar().put(valInd, ape);
											
					// Placeholders are added only when missing, so analysers, transformers and
					// correctness flags from an earlier load are kept.
					if (!getMapaAnalizadores().containsKey(valInd)){
						getMapaAnalizadores().put(valInd, null);
					}
					
					if (!getMapaTransformadores().containsKey(valInd)){
						getMapaTransformadores().put(valInd, null);
					}
					if (!getMapaDatosCorrectos().containsKey(valInd)){
						getMapaDatosCorrectos().put(valInd, false);
					}
					getDG().setNifOriginalH(nif, i);
					contHR++;
					valInd+=10;
				}
				// Applied to every row, whether or not it was given an id.
				Aplicacion.getMotor().establecerEstado(nombreCampoNif, valIndeterminado);
			}
		}
		
		setNumHRdeclarados(contHR);
		// Leaves the child table on its first row when at least one child was added.
		if (contHR > 0)
			Aplicacion.getMotor().move(nombreTabla, 1L);
		
		setSeHaDeclaradoConyuge(bConyuge);
	}

	/**
	 * Método iniciaTratamientoDatos
	 * @param lr Lector de fichero línea a línea
	 * @param lrFechasDependientes Lector de fichero línea a línea para fechas dependientes
	 * @param lrNombresVariables Lector de fichero línea a línea para nombre de las variables
	 * @param id Identificador
	 * @return void
	 * @throws Exception
	 */
	public void iniciaTratamientoDatos (LineNumberReader lr, LineNumberReader lrFechasDependientes, LineNumberReader lrNombresVariables, int id) throws Exception {
		// Creates the analyser from the first reader and checks the structure. A result of 0 means
		// correct, -4 means a NIF mismatch, and any other value means a wrong structure.
		setAnalizador(new AnalizadorDF(lr,Declarantes.parseInt(id),this),id);
		int estructura = getAnalizador(id).analisisEstructuraDatos();
		if (estructura == 0){
			System.out.println("\tEstructura correcta");
			// The member is marked correct before the transformer is built. If building it throws,
			// the catch block in setFichero resets the flag to false.
			setDatosCorrectos(id,true);
			transformaDatos(lrFechasDependientes,lrNombresVariables,id);
			// The analyser receives the new transformer before the analyses below run.
			getAnalizador(id).setTrans(getTransformador(id));
			if (getModoTraslado() == 2){
				getAnalizador(id).analisisTrasladoWeb();
			}
			// The personal-data analysis runs only for the declarant in desktop mode. Only there
			// are hayDeclaracionIndividualSobrevenida and the reason for
			// hayAnulacionDatosPersonales checked.
			if ((getModoTraslado() == 1) && (id == 10)){
				
				getAnalizador(10).analisisDatosPersonales();
				System.out.println(getAnalizador(10).informeAnalisisDatosPersonales());
				
				if (getAnalizador(10).hayDeclaracionIndividualSobrevenida()){
					declaracionIndividualSobrevenida();
				}
				if (getAnalizador(10).hayAnulacionDatosPersonales()){
					System.out.println(getAnalizador(10).getPorqueHayAnulacionDatosPersonales());
				}
			}
		}
		else if (estructura == -4){
			System.out.println("ERROR: NIF no coincide!");
			getMapaErroresPieza().put(id,"");
			setDatosCorrectos(id, false);
		}else{
			System.out.println("ERROR! Estructura incorrecta para "+Declarantes.parseInt(id).getNombreUnico());
			getMapaErroresPieza().put(id,"");
			setDatosCorrectos(id, false);
		}
	}
	
	
	/**
	 * transformaDatos
	 * @param lrFechasDependientes Lector de fichero línea a línea para fechas dependientes
	 * @param lrNombresVariables Lector de fichero línea a línea para nombre de las variables
	 * @param id identificador
	 * @throws Exception
	 */
	private void transformaDatos(LineNumberReader lrFechasDependientes, LineNumberReader lrNombresVariables, int id) throws Exception {
		// The transformer consumes the other two readers and receives the data access and DG
		// objects. It is then registered under the same id as the analyser.
		TransformardorDF tx = new TransformardorDF(lrFechasDependientes,lrNombresVariables,Declarantes.parseInt(id),getAccesoDatos(),getDG());
		setTransformador(tx , id);
	}
	
	
	/**
	 * declaracionIndividualSobrevenida
	 * @throws Exception
	 */
	private void declaracionIndividualSobrevenida() throws Exception {
		// Turns the return into an individual one: sets INDV, switches off the spouse transfer
		// flag, deletes every declared child row, and drops ids 20 to 140 from all member maps. It
		// reads several maps directly, so construirUnidadFamiliar and a file load must already
		// have created them.
		bDeclaracionIndividualSobrevenida = true;
		Aplicacion.getMotor().partidaModificada("INDV", "true");
		if (Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_TRAS_C"))){
			Aplicacion.getMotor().partidaModificada("DF_TRAS_C", "false");
		}
		// Each pass moves to the first row and deletes it, so the remaining rows move up after each
		// delete and the next pass finds the next child in row 1.
		for (int i = 1;i<=numHRdeclarados;i++){
			Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), 1L);
			Aplicacion.getMotor().partidaModificada("DF_TRAS_HR", "false");
			Aplicacion.getMotor().partidaModificada("DF_FIN_HR", "true");
			Aplicacion.getMotor().borrarRegistro(DatosGlobalesDF.getNombreTablaHRescritorio());
		}
		numHRdeclarados = 0;
		// Removes ids 20 through 140 in steps of ten, leaving only the declarant's entries.
		for (int i = 20;i<150;i+=10){
			if (getMapaUnidadFamiliar().containsKey(i)){
				getMapaUnidadFamiliar().remove(i);
			}
			if (mapaAnalizadores.containsKey(i)){
				mapaAnalizadores.remove(i);
			}
			if (mapaApellidosUF.containsKey(i)){
				mapaApellidosUF.remove(i);
			}
			if (mapaFicheros.containsKey(i)){
				mapaFicheros.remove(i);
			}
			if (getMapaExisteciaFicheros().containsKey(i)){
				getMapaExisteciaFicheros().remove(i);
			}
			if (getMapaDatosCorrectos().containsKey(i)){
				getMapaDatosCorrectos().remove(i);
			}
			if (mapaTransformadores.containsKey(i)){
				mapaTransformadores.remove(i);
			}
		}
		
		String msg = "";
		
		// When hayCaso3 is true on the declarant's analyser, the DFP_FAL message is shown.
		if (getAnalizador(10).hayCaso3()){
			msg = JMensajesProperties.dameMensaje("DFP_FAL");
			new JMensajesProperties (msg, true).muestraMensaje();
		}
	}
	
	/**
	 * Método initMotoresyXML
	 * @param num Número de motor
	 * @return void
	 */
	public void initMotoresyXML(int num){
		// Adds an engine record for a member's declaration and sets its TITULAR, unless a pointer
		// with that name already exists; id 10 needs nothing. 20 gives CONYUGE, ids above 20 and
		// below 150 give HIJO plus the number from dameNumeroHijoQueToca, and 150 gives CONJUNTA.
		// Exceptions are printed and not rethrown.
		if (num != 10){
			try{
				if (num == 20){
					if (!Aplicacion.getMotor().existsPtr("CONYUGE")){
						Aplicacion.getMotor().anniadirRegistro(Constantes.getImpuesto()+Constantes.getEjercicioString());
						Aplicacion.getMotor().establecerPartida ("TITULAR", "CONYUGE");
						if (!FuncionesRenta.isBConyuge()){
							FuncionesRenta.setBConyuge(true);
						}
					}
				}
				else if (num > 20 && num < 150){
					int numhijo = fDF.dameNumeroHijoQueToca(num);
					String ptr = "HIJO" + String.valueOf (numhijo);
					if (!Aplicacion.getMotor().existsPtr(ptr)){
						Aplicacion.getMotor().anniadirRegistro(Constantes.getImpuesto()+Constantes.getEjercicioString());
						Aplicacion.getMotor().establecerPartida ("TITULAR", ptr);
						FuncionesRenta.setBHijos(true,numhijo);
					}
				}else if (num == 150){
					if (!Aplicacion.getMotor().existsPtr("CONJUNTA")){
						Aplicacion.getMotor().anniadirRegistro(Constantes.getImpuesto()+Constantes.getEjercicioString());
						Aplicacion.getMotor().establecerPartida ("TITULAR", "CONJUNTA");
						if (!FuncionesRenta.isBConjunta()){
							FuncionesRenta.setBConjunta(true);
						}
					}
				}
			}catch (Exception e) {e.printStackTrace();}
		}
	}
	

	/**
	 * Outside the web environment, calls the engine's calculoRenta function twice: first the
	 * personal-data validation, whose Boolean result is kept, then the full calculation. In the
	 * web environment only the calculation runs.
	 */
	public void lanzaCaluclosYValidaciones () throws Exception {
		if (!Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("ENTORNOWEB"))) {
			// fuera del entorno web se validan los datos personales
			bSalidaFuncionValidaDatosPersonales = (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object [] {"ValidacionesDatosPersonales","validaDatosPersonales"});
		}
		Aplicacion.getMotor().ejecutarFuncion ("calculoRenta",new Object [] {"CalculosRenta","calculaRenta"}); // calculos y comprobaciones
	}
	/**
	 * ultimasOperacionesDF
	 * @throws Exception
	 */
	public void ultimasOperacionesDF () throws Exception {
		
		// Reads INDV rather than DF_INDV, so an individual return set by
		// declaracionIndividualSobrevenida is seen here.
		boolean bEsIndividual = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("INDV"));
		
		fr.irDeclaracion(Declarantes.Declarante);
		fr.habilitarOtroProgenitor();
		
		fr.irDeclaracion(Declarantes.Declarante);
		// With a spouse, the civil status fields are set, and outside web mode the spouse NIF from
		// the fiscal data is copied into DPNIF_C. When the return is not individual, shared homes
		// and their percentages are copied to the spouse before the other parent is enabled there.
		if (FuncionesRenta.isBConyuge()){
			Aplicacion.getMotor().partidaModificada ("ECIVIL", Aplicacion.getString("JDlgAceptacionDatosPersonales.3").toUpperCase());
			Aplicacion.getMotor().partidaModificada("ECIVILC", "2");
			if (getModoTraslado() != 2){
				Aplicacion.getMotor().partidaModificada("DPNIF_C", 
														Aplicacion.getMotor().obtenerPartidaString("DF_NIF_C"));
			}
			
			if (!bEsIndividual){
				trasladarVivHabComunes();
				cruzarPorcentajesViviendaHabitual();
				Declarantes mAux = fr.cualDeclaracion();
				fr.irDeclaracion(Declarantes.Conyuge);
				fr.habilitarOtroProgenitor();
				fr.irDeclaracion(mAux);
			}
		}
		// RAOC and RAOCP are written only when positive. The spouse's values go into the spouse's
		// declaration, and each write returns to the declarant.
		if (getDG().getRAOC(Declarantes.Declarante) > 0){
			Aplicacion.getMotor().partidaModificada("RAOC", getDG().getRAOC(Declarantes.Declarante));
		}
		if (getDG().getRAOCP(Declarantes.Declarante) > 0){
			Aplicacion.getMotor().partidaModificada("RAOCP", getDG().getRAOCP(Declarantes.Declarante));
		}
		if ((getDG().getRAOC(Declarantes.Conyuge) > 0) && FuncionesRenta.isBConyuge()){
			fr.irDeclaracion(Declarantes.Conyuge);
			Aplicacion.getMotor().partidaModificada("RAOC", getDG().getRAOC(Declarantes.Conyuge));
			fr.irDeclaracion(Declarantes.Declarante);
		}
		if ((getDG().getRAOCP(Declarantes.Conyuge) > 0) && FuncionesRenta.isBConyuge()){
			fr.irDeclaracion(Declarantes.Conyuge);
			Aplicacion.getMotor().partidaModificada("RAOCP", getDG().getRAOCP(Declarantes.Conyuge));
			fr.irDeclaracion(Declarantes.Declarante);
		}
		
		// An individual return sets HIJREN to "0" and PH18 to "-1". Otherwise, outside web mode,
		// PH18 is synced from DF_PH18, and HIJREN takes the child count only when there is at
		// least one child.
		if (bEsIndividual){
			Aplicacion.getMotor().partidaModificada("HIJREN", "0");
			Aplicacion.getMotor().partidaModificada("PH18", "-1");
		}else{
			if (getModoTraslado() != 2){
				if (!Aplicacion.getMotor().obtenerPartidaString("PH18").equals(Aplicacion.getMotor().obtenerPartidaString("DF_PH18"))){
					Aplicacion.getMotor().partidaModificada("PH18", Aplicacion.getMotor().obtenerPartidaString("DF_PH18"));
				}
			}
				
			if (getNumHRdeclarados() > 0){
				Aplicacion.getMotor().establecerPartida("HIJREN", String.valueOf(getNumHRdeclarados()));
			}
		}
		fr.irDeclaracion(Declarantes.Declarante);
		if (FuncionesRentaComun.isBConjunta()){
			fDF.copiarViviendaAConjunta ();
		}
		
		// Copies CAC_D and CAD_D into CAOC and CAOD only when CAOD's engine state is 255 and
		// hayAnulacionDatosPersonales is false.
		if ((Aplicacion.getMotor().obtenerEstadoPartida("CAOD") == 255)
			&&
			!getAnalizador(10).hayAnulacionDatosPersonales()){
			Aplicacion.getMotor().partidaModificada("CAOC", Aplicacion.getMotor().obtenerPartidaString("CAC_D"));
			Aplicacion.getMotor().partidaModificada("CAOD", Aplicacion.getMotor().obtenerPartidaString("CAD_D"));
		}
		
		if (!bEsIndividual && (getNumHRdeclarados() > 0)){
			Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), 1L);
			fr.copiaHijosPag2();
		}
		
		fr.irDeclaracion(Declarantes.Declarante);
		
		// getTransformador(i) is called for every correct member, so each one needs a transformer.
		// The domicile is copied when either the DOM or the DEX table exists.
		for (int i = 10;i<150;i+=10){
			if (mapaDatosCorrectos.containsKey(i) && mapaDatosCorrectos.get(i) && 
					((null != getTransformador(i).seleccionaTabla("DOM")) || (null != getTransformador(i).seleccionaTabla("DEX")))){
				fDF.copiarDomDF(true, Declarantes.parseInt(i));
			}
		}
		
		fr.irDeclaracion(Declarantes.Declarante);
		
		String nif = "";
		String mgeo = "";
		boolean bPAL = false;
		boolean bMG = false;
		String TAD = "";
		boolean bTAD = false;
		
		// Row 0 of the declarant's TI table holds the declarant and row 1 the spouse; row 1 is
		// read only when hayLineaConyuge is true.
		if (null != mDG.getTablaTIdeclarante()){
			bPAL = "1".equals(mDG.getTablaTIdeclarante()[0][mDG.getColumnasTI().get("PrViLa").intValue()]);
			bMG = "1".equals(mDG.getTablaTIdeclarante()[0][mDG.getColumnasTI().get("MobGeo").intValue()]);
			TAD = mDG.getTablaTIdeclarante()[0][mDG.getColumnasTI().get("TrAcDis").intValue()];
			// TAD counts as set unless it is empty, a single space or "0". A value of "3" is
			// written as "2" and any other set value as it stands, so "1" gives TADDLG "1" and "3"
			// gives "2".
			bTAD = !"".equals(TAD) && !" ".equals(TAD) && !"0".equals(TAD);
			
			if (bPAL || bMG || bTAD){
				fr.irDeclaracion(Declarantes.Declarante);
				if (bPAL){Aplicacion.getMotor().partidaModificada("PALDLG", "true");}
				if (bMG){Aplicacion.getMotor().partidaModificada("MGDLG", "true");}
				if (bTAD){
					if (TAD.equalsIgnoreCase("3")){
						Aplicacion.getMotor().partidaModificada("TADDLG", "2");
					}else{
						Aplicacion.getMotor().partidaModificada("TADDLG", TAD);
					}
				}
			}
			
			if (FuncionesRenta.isBConyuge() && mDG.hayLineaConyuge()){
				bPAL = "1".equals(mDG.getTablaTIdeclarante()[1][mDG.getColumnasTI().get("PrViLa").intValue()]);
				bMG = "1".equals(mDG.getTablaTIdeclarante()[1][mDG.getColumnasTI().get("MobGeo").intValue()]);
				TAD = mDG.getTablaTIdeclarante()[1][mDG.getColumnasTI().get("TrAcDis").intValue()];
				bTAD = !"".equals(TAD) && !" ".equals(TAD) && !"0".equals(TAD);
				
				if (bPAL || bMG || bTAD){
					fr.irDeclaracion(Declarantes.Conyuge);
					if (bPAL){Aplicacion.getMotor().partidaModificada("PALDLG", "true");}
					if (bMG){Aplicacion.getMotor().partidaModificada("MGDLG", "true");}
					if (bTAD){
						if (TAD.equalsIgnoreCase("3")){
							Aplicacion.getMotor().partidaModificada("TADDLG", "2");
						}else{
							Aplicacion.getMotor().partidaModificada("TADDLG", TAD);
						}
					}
				}
			}
		}
		
		// For each declared child row, finds the DE record with the same NIF and writes its flags
		// to that child's declaration; only the first matching DE record is used. The active key
		// of DESCENDIENTESRENTAS is saved and restored around the loop.
		if (getNumHRdeclarados() > 0){
			long crr = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");
			for (int i = 1;i<=Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");i++){
				if (FuncionesRenta.isBHijos(i)){
					Aplicacion.getMotor().move("DESCENDIENTESRENTAS", i);
					nif = Aplicacion.getMotor().obtenerPartidaString("NIFHR");
					for (int j = 0;j<(mDG.getTablaDE().length);j++){
						if (mDG.getTablaDE()[j][mDG.getColumnasDE().get("NIF").intValue()].equals(nif)){
							mgeo = mDG.getTablaDE()[j][mDG.getColumnasDE().get("MobGeo").intValue()];
							TAD = mDG.getTablaDE()[j][mDG.getColumnasDE().get("TrAcDis").intValue()];
							bTAD = !"".equals(TAD) && !" ".equals(TAD) && !"0".equals(TAD);
							bMG = "1".equals(mgeo);
							if (bMG || bTAD){
								// Flags go to the declaration of the child in row i (id
								// 20 + 10*i), matching the row number.
								fr.irDeclaracion(Declarantes.parseInt(20 + i*10));
								if (bMG){Aplicacion.getMotor().partidaModificada("MGDLG", "true");}
								if (bTAD){
									if (TAD.equalsIgnoreCase("3")){
										Aplicacion.getMotor().partidaModificada("TADDLG", "2");
									}else{
										Aplicacion.getMotor().partidaModificada("TADDLG", TAD);
									}
								}
							}
							break;
						}
					}
				}
			}
			Aplicacion.getMotor().move("DESCENDIENTESRENTAS", crr);
		}
		
		fr.irDeclaracion(Declarantes.Declarante);
	}
	/**
	 * trasladarIBAN
	 * @throws Exception
	 */
	public void trasladarIBAN () throws Exception {
		// The account field name depends on the mode: Y81 in desktop mode, T1_CUENTACORRIENTE in
		// web mode. The method returns early when neither account is present.
		String ccc_dec = Aplicacion.getMotor().obtenerPartidaString("DF_CCC_D");
		String ccc_con = Aplicacion.getMotor().obtenerPartidaString("DF_CCC_C");
		
		String CC = "";
		
		if (getModoTraslado() == 1){
			CC = "Y81";
		}else if (getModoTraslado() == 2){
			CC = "T1_CUENTACORRIENTE";
		}
		
		if ( ("".equals(ccc_dec)) && ("".equals(ccc_con)) ){
			return;
		}
		
		
		// An account is written only when RESINGDEV, read in that member's declaration, is
		// non-zero. The field must hold a number, because parseDouble throws on an empty string.
		if ( (!"".equals(ccc_dec)) && (Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("RESINGDEV")) != 0)){
			Aplicacion.getMotor().partidaModificada(CC, ccc_dec);
		}
		// The spouse's check and write happen inside the spouse's declaration; the method then
		// returns to the declarant.
		if (FuncionesRenta.isBConyuge()){
			fr.irDeclaracion(Declarantes.Conyuge);
			if ( (!"".equals(ccc_con)) && (Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("RESINGDEV")) != 0)){
				Aplicacion.getMotor().partidaModificada(CC, ccc_con);
			}
			fr.irDeclaracion(Declarantes.Declarante);
		}
	}
	
	/**
	 * trasladarVivHabComunes
	 * @throws Exception
	 */
	private void trasladarVivHabComunes () throws Exception {
		// Copies every entry of DG's getListaInmueblesHabitualesRespuestaSi list into the spouse's
		// declaration, one free slot at a time. It writes both the DLG fields and their plain
		// counterparts.
		String rfc = "";
		double val = 0;
		double mPR = 0;
		double mPC = 0;
		double mPU = 0;
		
		String sit = "";
		String der = "";
		String zt = "";
		
		double dNumInm = 0;
		
		if (!getDG().getListaInmueblesHabitualesRespuestaSi().isEmpty()){
			fr.irDeclaracion(Declarantes.Conyuge);
			for (int i = 0;i<getDG().getListaInmueblesHabitualesRespuestaSi().size();i++){
				rfc = getDG().getListaInmueblesHabitualesRespuestaSi().get(i)[getDG().getColumnasUR().get("RefCat").intValue()];
				// A missing or unreadable percentage becomes 0 instead of stopping the copy.
				try{
					val = Double.parseDouble(getDG().getListaInmueblesHabitualesRespuestaSi().get(i)[getDG().getColumnasUR().get("PorcParticip").intValue()]);
				}catch (Exception e){
					val = 0;
				}
				mPR = val;
				try{
					val = Double.parseDouble(getDG().getListaInmueblesHabitualesRespuestaSi().get(i)[getDG().getColumnasUR().get("PorcPc").intValue()]);
				}catch (Exception e){
					val = 0;
				}
				mPC = val;
				try{
					val = Double.parseDouble(getDG().getListaInmueblesHabitualesRespuestaSi().get(i)[getDG().getColumnasUR().get("PorcUsu").intValue()]);
				}catch (Exception e){
					val = 0;
				}
				mPU = val;
				
				
				sit = getDG().getListaInmueblesHabitualesRespuestaSi().get(i)[getDG().getColumnasUR().get("Situacion").intValue()];
				der = getDG().getListaInmueblesHabitualesRespuestaSi().get(i)[getDG().getColumnasUR().get("CodDer").intValue()];
				zt = "";
				// CodDer chooses the percentage and the zt value. PR uses PorcPc and "1"; US uses
				// PorcUsu and "2"; CA, DS and NP use "4" with no percentage written; anything else
				// keeps PorcParticip and an empty zt. For example, US with PorcUsu "50" writes
				// ZTnDLG "2" and PORDnDLG 50.
				dNumInm = mPR;
				if (der.equalsIgnoreCase("PR")){
					dNumInm = mPC;
					zt = "1";
				}else if (der.equalsIgnoreCase("US")){
					dNumInm = mPU;
					zt = "2";
				}
				else if (der.equalsIgnoreCase("CA") || der.equalsIgnoreCase("DS") || der.equalsIgnoreCase("NP")){
					zt = "4";
				}
				int SigInm = fDF.dameIndiceSiguienteInmueble(Declarantes.Conyuge);
				// Only slots 1 to 8 exist. When dameIndiceSiguienteInmueble returns any other
				// value, the entry is skipped without notice.
				if (0 < SigInm && SigInm <=8){
					String indSigInmStr = String.valueOf(SigInm);
					Aplicacion.getMotor().partidaModificada("ZT"+indSigInmStr+"DLG", zt);
					if (!"4".equals(zt)) {
						Aplicacion.getMotor().partidaModificada("PORD"+indSigInmStr+"DLG", dNumInm);	
					}	
					Aplicacion.getMotor().partidaModificada("SIT"+indSigInmStr+"DLG", sit);
					// The cadastral reference is stored only when the situation is "1" or "2".
					if ("1".equals(sit) || "2".equals(sit)){
						Aplicacion.getMotor().establecerPartida("RFC"+indSigInmStr+"DLG", rfc);
					}
					
					Aplicacion.getMotor().partidaModificada("ZT"+indSigInmStr, zt);
					if (!"4".equals(zt)) {
						// The plain PORD field copies the value read back from its DLG field, so
						// both hold the engine's stored form.
						Aplicacion.getMotor().partidaModificada("PORD"+indSigInmStr, Aplicacion.getMotor().obtenerPartidaString("PORD"+indSigInmStr+"DLG"));
					}	
					Aplicacion.getMotor().partidaModificada("SIT"+indSigInmStr, sit);
					if ("1".equals(sit) || "2".equals(sit)){
						Aplicacion.getMotor().establecerPartida("RFC"+indSigInmStr, rfc);
					}
				}
			}
		}
		
		fr.irDeclaracion(Declarantes.Declarante);
	}
	
	/**
	 * cruzarPorcentajesViviendaHabitual
	 * @throws Exception
	 */
	private void cruzarPorcentajesViviendaHabitual () throws Exception {
		// Compares each of the declarant's eight slots with the spouse's eight. When the RFC and
		// PORD values are equal, the percentage is written to the PORC fields of both slots, each
		// in its own declaration. Only the first matching spouse slot is used for each declarant
		// slot.
		String rfcDec = "";
		String rfcCon = "";
		
		Double PDdec = 0.0;
		Double PDcon = 0.0;
		
		String rfcstr = "";
		String zt = "";
		
		Declarantes mAuxDec = Declarantes.Declarante;
		Declarantes mAuxCon = Declarantes.Conyuge;
		
		for (int i = 1;i<=8;i++){
			fr.irDeclaracion(mAuxDec);
			rfcstr = String.valueOf(i);
			rfcstr += "DLG";
			rfcDec = Aplicacion.getMotor().obtenerPartidaString("RFC"+rfcstr);
			// PORD fields are parsed with parseDouble, so every slot read must hold a number.
			PDdec = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PORD"+rfcstr));
			for (int j = 1;j<=8;j++){
				// The declaration is switched on every inner pass, because the declarant's fields
				// were read just before.
				fr.irDeclaracion(mAuxCon);
				rfcstr = String.valueOf(j);
				rfcstr += "DLG";
				rfcCon = Aplicacion.getMotor().obtenerPartidaString("RFC"+rfcstr);
				PDcon = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PORD"+rfcstr));
				
				if (rfcDec.equals(rfcCon) && PDdec.equals(PDcon)){
					// At this point rfcstr holds the spouse slot j plus DLG, so the spouse's
					// PORCjDLG and PORCj are written. After switching back, rfcstr is rebuilt from
					// i for the declarant.
					Aplicacion.getMotor().partidaModificada("PORC"+rfcstr, PDdec);
					zt = String.valueOf(j);
					Aplicacion.getMotor().partidaModificada("PORC"+zt, PDdec);
					
					fr.irDeclaracion(mAuxDec);
					
					rfcstr = String.valueOf(i);
					Aplicacion.getMotor().partidaModificada("PORC"+rfcstr+"DLG", PDcon);
					Aplicacion.getMotor().partidaModificada("PORC"+rfcstr, PDcon);
					break;
				}
			}
		}
		
		fr.irDeclaracion(Declarantes.Declarante);
	}
	
	
	/**
	 * Drops children whose NIF DG validated as false and compacts the valid ones into the lowest
	 * ids. Children with no validation entry are in neither list but still count in nHRvalidas.
	 * Example: 30 invalid, 40 and 50 valid gives nHRvalidas 2. 40 moves to 30, then 50 to 40, ids
	 * from 50 upward are removed, and one last table row is deleted.
	 */
	public void arreglarHijosConRentasNoValidos () throws Exception {
		int cuantosTengo = 0;
		ArrayList<Integer> vinicialDestinoMenosUno = new ArrayList<Integer>();
		ArrayList<Integer> indicesHijosSi = new ArrayList<Integer>();
		for (int i = 30;i<150;i+=10){
			if (getMapaUnidadFamiliar().containsKey(i)){
				cuantosTengo++;
			}
		}
		if (cuantosTengo > 0){
			for (int i = 30;i<150;i+=10){
				if (getMapaUnidadFamiliar().containsKey(i)){
					if (mDG.getMapaValidacionesHR().containsKey(getMapaUnidadFamiliar().get(i))){
						if (mDG.getMapaValidacionesHR().get(getMapaUnidadFamiliar().get(i))){
							indicesHijosSi.add(i);
						}else if (!mDG.getMapaValidacionesHR().get(getMapaUnidadFamiliar().get(i))){
							vinicialDestinoMenosUno.add(i);
						}
					}
				}
			}
		}
		int nHRvalidas = cuantosTengo - vinicialDestinoMenosUno.size();
		if (vinicialDestinoMenosUno.size() > 0){
			// When no valid child remains, all child ids are removed from the maps instead.
			if (indicesHijosSi.size() != 0){
				boolean y=true;
				ArrayList<Integer> vDestino = new ArrayList<Integer>();
				while (y){
					y=false;
					vDestino.clear();
					// Only the first nHRvalidas slots are candidates as destinations, so
					// compaction fills exactly the positions kept for valid children.
					for (int i = 30;i < 30 + 10 * nHRvalidas;i+=10){
						if (!indicesHijosSi.contains(i)){
							vDestino.add(i);
							y=true;
						}
					}
					if (vDestino.size() == 0){
						y = false;
					}
					if (y){
						// A result of 0 means every listed id already matches its slot, which ends
						// the compaction.
						int corregido = primerHijoParaMover(indicesHijosSi);
						if (!(corregido > 0)){
							break;
						}
						correrHijo(corregido, vDestino.get(0));
						
						// The moved id is replaced by its new slot, so the next pass sees the
						// updated layout. new Integer makes remove take the object overload rather
						// than the index overload.
						indicesHijosSi.remove(new Integer(corregido));
						indicesHijosSi.add(vDestino.get(0));
						vDestino.remove(0);
					}
				}
				for (int i = 30 + 10 * nHRvalidas;i<150;i+=10){
					borrarHijo(i);
				}
				// Removes one row from the end of the child table for each dropped child, after
				// correrHijo has copied the kept rows down.
				for (int i = 0;i<(cuantosTengo - nHRvalidas);i++){
					Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), Aplicacion.getMotor().recordCount(DatosGlobalesDF.getNombreTablaHRescritorio()));
					Aplicacion.getMotor().borrarRegistro(DatosGlobalesDF.getNombreTablaHRescritorio());
				}
			}else{
				for (int i = 30;i < 150 ;i+=10){
					if (getMapaUnidadFamiliar().containsKey(i)){
						borrarHijo (i);
					}
				}
			}
		}
		setNumHRdeclarados(nHRvalidas);
	}
	
	
	/**
	 * Returns the first listed id that does not match its expected slot (30, 40, 50, ... in order),
	 * or 0 when every listed position already matches.
	 */
	private int primerHijoParaMover (ArrayList<Integer> arr) {
		int cont = 0;
		int mDest = 0;
		// Example: for [40, 50], slot 30 is expected first, so 40 is returned; for [30, 40] every
		// entry matches and 0 is returned.
		for (int i = 30;i<30 + 10 * arr.size();i+=10){
			try{
				if ((cont < arr.size()) && (arr.get(cont).intValue() != i)){
					mDest = arr.get(cont);
					return mDest;
				}
			}catch (java.lang.ArrayIndexOutOfBoundsException e){
				return 0;
			}
			cont ++;
		}
		return 0;
	}
	
	/**
	 * Removes one child id from every member map. The file slot and its engine field are cleared
	 * through borrarFichero only when a correctness entry existed.
	 */
	private void borrarHijo (int i) throws Exception {
		if (mapaUF.containsKey(i)){
			mapaUF.remove(i);
		}
		if (mapaAnalizadores.containsKey(i)){
			mapaAnalizadores.remove(i);
		}
		if (mapaApellidosUF.containsKey(i)){
			mapaApellidosUF.remove(i);
		}
		if (mapaDatosCorrectos.containsKey(i)){
			mapaDatosCorrectos.remove(i);
			borrarFichero (i);
		}
		if (mapaTransformadores.containsKey(i)){
			mapaTransformadores.remove(i);
		}
	}
	
	/**
	 * Moves a child from id origen to id destino in each map, skipping maps with no value for
	 * origen. It then copies the child's engine fields from one child table row to another.
	 */
	private void correrHijo (int origen, int destino) throws Exception {
		if (null != mapaUF.get(origen)){
			mapaUF.put(destino, getMapaUnidadFamiliar().get(origen));
			mapaUF.remove(origen);
		}
		if (null != mapaAnalizadores.get(origen)){
			mapaAnalizadores.put(destino, mapaAnalizadores.get(origen));
			mapaAnalizadores.remove(origen);
		}
		if (null != mapaApellidosUF.get(origen)){
			mapaApellidosUF.put(destino, mapaApellidosUF.get(origen));
			mapaApellidosUF.remove(origen);
		}
		if (null != mapaDatosCorrectos.get(origen)){
			mapaDatosCorrectos.put(destino, mapaDatosCorrectos.get(origen));
			mapaDatosCorrectos.remove(origen);
		}
		if (null != mapaExistenciaFicheros.get(origen)){
			mapaExistenciaFicheros.put(destino, mapaExistenciaFicheros.get(origen));
			mapaExistenciaFicheros.remove(origen);
		}
		if (null != mapaFicheros.get(origen)){
			mapaFicheros.put(destino, mapaFicheros.get(origen));
			mapaFicheros.remove(origen);
		}
		if (null != mapaTransformadores.get(origen)){
			mapaTransformadores.put(destino, mapaTransformadores.get(origen));
			mapaTransformadores.remove(origen);
		}
		
		// Partidas:
		
		int recOr = (origen / 10) - 2;
		// Derives the row number from the id: 30 gives row 1 and 40 gives row 2, so moving 50 to
		// 30 copies row 3 into row 1.
		int recDest = (destino / 10) - 2;
		
		Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), recOr);
		boolean hombre = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_HOMBRE_HR"));
		boolean mujer = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_MUJER_HR"));
		boolean traslado = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_TRAS_HR"));
		boolean final_traslado = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_FIN_HR"));
		String pathFichero = Aplicacion.getMotor().obtenerPartidaString("DF_FICHERO_HR");
		String nif = Aplicacion.getMotor().obtenerPartidaString("DF_NIF_HR");
		String apellido = Aplicacion.getMotor().obtenerPartidaString("DF_APE_HR");
		
		Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), recDest);
		
		Aplicacion.getMotor().partidaModificada("DF_NIF_HR", nif);
		Aplicacion.getMotor().partidaModificada("DF_APE_HR", apellido);
		
		// Gender flags are written only when one of them was set in the source row. If both
		// transfer flags were true, the final-transfer branch runs last and wins. The source row
		// itself is left unchanged.
		if (hombre){
			Aplicacion.getMotor().partidaModificada("DF_HOMBRE_HR", "true");
			Aplicacion.getMotor().partidaModificada("DF_MUJER_HR", "false");
		}else if (mujer){
			Aplicacion.getMotor().partidaModificada("DF_HOMBRE_HR", "false");
			Aplicacion.getMotor().partidaModificada("DF_MUJER_HR", "true");
		}
		if (traslado){
			Aplicacion.getMotor().partidaModificada("DF_TRAS_HR", "true");
			Aplicacion.getMotor().partidaModificada("DF_FIN_HR", "false");
		}
		if (final_traslado){
			Aplicacion.getMotor().partidaModificada("DF_TRAS_HR", "false");
			Aplicacion.getMotor().partidaModificada("DF_FIN_HR", "true");
		}
		
		Aplicacion.getMotor().partidaModificada("DF_FICHERO_HR", pathFichero);
	}
	
	/**
	 * Creates the engine declarations that are needed. The declarant's is always handled. The
	 * spouse's is created when present and the return is not individual, and each child's with a
	 * DESCENDIENTESRENTAS row added. The joint one is created when there is a spouse, any child,
	 * or DF_PH18 is "1" on a non-individual return. initMotores then creates the named pointers.
	 */
	public void abirRamasXML () throws Exception{
		
		boolean bEsIndividual = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("INDV")); 
		boolean bPH18DF = Aplicacion.getMotor().obtenerPartidaString("DF_PH18").equals("1");
		boolean bAbrirHr = !bEsIndividual && bPH18DF;
		
		initMotoresyXML(10);
		
		if (!bEsIndividual && getMapaUnidadFamiliar().containsKey(20)){
			initMotoresyXML(20);	
			bAbrirHr = true;			
		}

		for (int i = 30;i<150;i+=10){
			if (getMapaUnidadFamiliar().containsKey(i)){
				Aplicacion.getMotor().anniadirRegistro("DESCENDIENTESRENTAS");
				initMotoresyXML(i);				
				bAbrirHr = true;
			}
		}
		if (bAbrirHr){ // Conjunta
			initMotoresyXML(150);
		}
		
		
		initMotores ();
	}
	
	/**
	 * For each existing spouse, child and joint declaration, finds its record in the IRPF table
	 * through colocateEnDeclaracion and creates a pointer with the same name there. Any failure is
	 * printed and stops the remaining steps, and the finally block always returns to the DEFAULT
	 * pointer and the first IRPF record.
	 */
	public static void initMotores () {
		try{
			if (FuncionesRenta.isBConyuge()){
				Aplicacion.getMotor().setCurrentPtr ("DEFAULT");
				if (!colocateEnDeclaracion(Declarantes.Conyuge)){
					throw new Exception ("Imposible colocarme en Conyuge...");
				}
				Aplicacion.getMotor().createPtr ("CONYUGE", "IRPF"+Constantes.getEjercicio());
				Aplicacion.getMotor().setCurrentPtr ("DEFAULT");
			}
			for (int i = 1;i<=Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");i++){
				if (FuncionesRenta.isBHijos(i)){
					Aplicacion.getMotor().setCurrentPtr ("DEFAULT");
					// Child row i maps to member id 20 + 10*i, so row 1 is id 30.
					if (!colocateEnDeclaracion(Declarantes.parseInt(20 + i*10))){
						throw new Exception ("Imposible colocarme en Hijo "+String.valueOf(i));
					}
					Aplicacion.getMotor().createPtr ("HIJO" + String.valueOf(i), "IRPF"+Constantes.getEjercicio());
					Aplicacion.getMotor().setCurrentPtr ("DEFAULT");
				}
			}
			if (FuncionesRenta.isBConjunta()) {
				Aplicacion.getMotor().setCurrentPtr ("DEFAULT");
				if (!colocateEnDeclaracion(Declarantes.UnidadFamiliar)){
					throw new Exception ("Imposible colocarme en Conjunta...");
				}
				Aplicacion.getMotor().createPtr ("CONJUNTA", "IRPF"+Constantes.getEjercicio());
				Aplicacion.getMotor().setCurrentPtr ("DEFAULT");
			}
		}catch (Exception e){
			System.out.println("InitMotores : "+e );
		}finally{
			try{Aplicacion.getMotor().setCurrentPtr ("DEFAULT");}catch (Exception e){}
			try{Aplicacion.getMotor().moveFirst("IRPF"+Constantes.getEjercicio());}catch (Exception e){}
		}
	}
	
	/**
	 * Walks the IRPF records from the first one and stops on the record whose TITULAR matches,
	 * returning true with the engine positioned there. It returns false when the returned position
	 * equals the record count or moveNext does not advance. On an exception it restores the saved
	 * key and returns true.
	 */
	public static boolean colocateEnDeclaracion (Declarantes mDec) throws Exception {
		
		long claveIRPF = Aplicacion.getMotor().obtenerClaveActiva ("IRPF" + Constantes.getEjercicio()); 
		
		try {
			long numRegs = Aplicacion.getMotor().recordCount("IRPF"+Constantes.getEjercicio());
	
			long ind = Aplicacion.getMotor().moveFirst ("IRPF" + Constantes.getEjercicio());
			long indAnt = -1;
	
			String mUn = mDec.getNombreUnico();
			
			// The spouse's TITULAR is compared with the fixed text "Conyuge" rather than its
			// unique name; every comparison ignores case.
			if (mDec.equals(Declarantes.Conyuge)){
				mUn = "Conyuge";
			}
			
			while (ind != indAnt){
				if (Aplicacion.getMotor().obtenerPartidaString("TITULAR").equalsIgnoreCase(mUn)){
					return true;
				}
				indAnt = ind;
				if (ind == numRegs){
					return false;
				}else{
					ind = Aplicacion.getMotor().moveNext ("IRPF" + Constantes.getEjercicio());
					if (ind == indAnt){
						return false;
					}
				}
			}
		}catch (Exception e){
			System.out.println("Error"+e);
			Aplicacion.getMotor().move("IRPF" + Constantes.getEjercicio(), claveIRPF);
			return true;
		}
		
		return true;
	}
	
	/**
	 * Counts the EA records of every correct member into DG. For each row that is not red, it
	 * calls compruebaEAXnormal with the NIF in column 1 and the percentage in column 3, then
	 * stores the total in DF_CONT_EAX. The current member is set for every id because
	 * dameColorRegistro reads it, and the colour rule for these keys reads DG's EA total.
	 */
	public void controlRegistrosEAX () throws Exception {
		String thc = "";
		String [] [] tabla = (String [] [])null;
		String [] clavesEA = {"EAA","EAB","EAD","EAE"};
		for (int declarante = 10;declarante<150;declarante+=10){
			setDeclarante(Declarantes.parseInt(declarante));
			if (getMapaDatosCorrectos().containsKey(declarante) && getMapaDatosCorrectos().get(declarante)){
				tabla = getTransformador(declarante).seleccionaTabla("EAC");
				for (int i = 0;i<clavesEA.length;i++){
					thc = clavesEA[i];
					tabla = getTransformador(declarante).seleccionaTabla(thc);
					if (null != tabla){
						for (int j = 0;j<tabla.length;j++){
							if (dameColorRegistro(tabla[j],thc) != 3){
								mDG.compruebaEAXnormal (declarante,tabla[j][1],tabla[j][3]);
							}
						}
					}
				}		
			}
		}
		Aplicacion.getMotor().partidaModificada("DF_CONT_EAX", mDG.dameNumeroTotalEAX());
		setDeclarante(Declarantes.Declarante);
	}
	
	/**
	 * Groups the marked EAA, EAB, EAD and EAE rows of one member into at most
	 * Constantes.getMaxEARentas() objects, one per NIF and percentage pair, summing amounts into
	 * each object. Unused positions stay null, and a member without a correct file gets an
	 * all-null array.
	 */
	private ObjetoAtRentasDF[] rellenaListaObjetosAtRentas (int declarante) throws NumberFormatException,Exception {
		ObjetoAtRentasDF [] objeto = new ObjetoAtRentasDF[Constantes.getMaxEARentas()];
		String [] clavesEA = {"EAA","EAB","EAD","EAE"};
		String [] [] tabla = (String [] [])null;
		String thc = "";
		String nif = "";
		String clave = "";
		String subclave = "";
		double porc = 0;
		double d1 = 0;
		double d2 = 0;
		double d3 = 0;
		double d4 = 0;
		boolean boj = false;
		int idx = 0;
		
		if (getMapaDatosCorrectos().containsKey(declarante) && getMapaDatosCorrectos().get(declarante)){
			for (int i = 0;i<clavesEA.length;i++){
				thc = clavesEA[i];
				tabla = getTransformador(declarante).seleccionaTabla(thc);
				if (null != tabla){
					boolean[] marcados = getMapaRegistrosMarcados(declarante, thc);
					if (fDF.hayAlgunMarcado(marcados)){
						for (int j = 0;j<tabla.length;j++){
							if (marcados[j]){
								nif = tabla[j][1];
								try {
									// An unreadable percentage is printed and treated as 0, so
									// such rows group together under their NIF with 0.
									porc = Double.parseDouble(tabla[j][3]);
								} catch (NumberFormatException nfe) {
									nfe.printStackTrace();
									porc = 0;
								}	
								
								// Busca el hueco libre o el objeto con el mismo NIF y porcentaje
								for (int k = 0;k<objeto.length;k++){
									if (null == objeto [k]){
										boj = false;
										idx = k;
										break;
									}else if (null != objeto[k]){
										if ((null != objeto[k].getsNIF()) && objeto[k].getsNIF().equals(nif) && objeto[k].getdPorc() == porc){
											boj = true;
											idx = k;
											break;
										}
									}
								}
								
								// A free slot gets a new object with this NIF and percentage; a
								// matching object is reused so that amounts accumulate.
								if (!boj){
									objeto [idx] = new ObjetoAtRentasDF();
									objeto [idx].setsNIF(nif);
									objeto [idx].setdPorc(porc);
								}
								
								if ("EAA".equals(thc)){
									
									d3 = Double.parseDouble(tabla[j][5]);
									d4 = Double.parseDouble(tabla[j][6]);
									clave = tabla[j][4];
									// EAA subkey "02" adds columns 5 and 6. Subkey "01" parses
									// columns 7 to 10 with calculaDoubleCualquierCadena and adds
									// only the non-zero values.
									if ("02".equals(clave)){
										objeto[idx].setDf1ea(objeto[idx].getDf1ea()+d3);
										objeto[idx].setDf1eb(objeto[idx].getDf1eb()+d4);
										
									}else if ("01".equals(clave)){
										d1 = fDF.calculaDoubleCualquierCadena(tabla[j][7],2);
										d2 = fDF.calculaDoubleCualquierCadena(tabla[j][8],2);
										d3 = fDF.calculaDoubleCualquierCadena(tabla[j][9],2);
										d4 = fDF.calculaDoubleCualquierCadena(tabla[j][10],2);
										
										if (d1 != 0){
											objeto[idx].setdDivex(objeto[idx].getdDivex()+d1);
										}
										if (d2 != 0){
											objeto[idx].setdOrbo(objeto[idx].getdOrbo()+d2);
										}
										if (d3 != 0){
											objeto[idx].setDf1pf(objeto[idx].getDf1pf()+d3);
										}
										if (d4 != 0){
											objeto[idx].setDf1pn(objeto[idx].getDf1pn()+d4);
										}
									}
								}else if ("EAB".equals(thc)){
									d3 = Double.parseDouble(tabla[j][4]);
									d4 = Double.parseDouble(tabla[j][5]);
									objeto[idx].setdImp1(objeto[idx].getdImp1()+d3);
									objeto[idx].setdImp2(objeto[idx].getdImp2()+d4);
								}else if ("EAD".equals(thc)){
									d3 = Double.parseDouble(tabla[j][6]);
									clave = tabla[j][4];
									subclave = tabla[j][5];
									// The subkey is cut to two characters, so "01X" counts as
									// "01".
									if (subclave.length() > 2){subclave = subclave.substring(0, 2);}
									
									if ("G".equals(clave) && ("01".equals(subclave) || "02".equals(subclave)) ){
										d1 = fDF.calculaDoubleCualquierCadena(tabla[j][7],2);
										d2 = fDF.calculaDoubleCualquierCadena(tabla[j][8],2);
										d3 = fDF.calculaDoubleCualquierCadena(tabla[j][9],2);
										d4 = fDF.calculaDoubleCualquierCadena(tabla[j][10],2);
										
										if (d1 != 0){
											objeto[idx].setDf1em(objeto[idx].getDf1em()+d1);
										}
										if (d2 != 0){
											objeto[idx].setDf1empf(objeto[idx].getDf1empf()+d2);
										}
										if (d3 != 0){
											objeto[idx].setDf1en(objeto[idx].getDf1en()+d3);
										}
										if (d4 != 0){
											objeto[idx].setDf1enpf(objeto[idx].getDf1enpf()+d4);
										}			
									}									
									else if ( ("H".equals(clave) && ("01".equals(subclave) || "02".equals(subclave))) 
											|| ("F".equals(clave) && ("01".equals(subclave) || "02".equals(subclave))) ){
										
										// For H and F rows the amount is d3, parsed above from
										// column 6. H02 and F02 both add to Df1el.
										if (clave.equals("H") && subclave.equals("01")){
											objeto[idx].setDf1ekt(objeto[idx].getDf1ekt()+d3);
										}else if (clave.equals("H") && subclave.equals("02")){
											objeto[idx].setDf1el(objeto[idx].getDf1el()+d3);
										}else if (clave.equals("F") && subclave.equals("01")){
											objeto[idx].setDf1ek(objeto[idx].getDf1ek()+d3);
										}else if (clave.equals("F") && subclave.equals("02")){
											objeto[idx].setDf1el(objeto[idx].getDf1el()+d3);
										}							
									}
								}else if ("EAE".equals(thc)){
									// EAE adds column 5 to dRetea.
									d3 = Double.parseDouble(tabla[j][5]);
									objeto[idx].setdRetea(objeto[idx].getdRetea()+d3);
								}								
							}
						}
					}
				}
			}
		}
		return objeto;
	}
	
	
	/**
	 * Método generaMapasRegistrosMarcados
	 * @param dec Declarante actual
	 * @throws Exception
	 */
	public void generaMapasRegistrosMarcados (int dec) throws Exception {
		// Builds the marks for every present key of member dec from the record colours.
		// Non-transferable keys are all unmarked. Black keys, and UR when bNoAfecto holds, mark
		// each row unless it is red or over the occurrence limit. Blue keys start from the
		// existing marks, forcing red rows off and blue or shared-property rows on. Other
		// transferable keys stay all unmarked.
		int aux = 0;
		boolean bNoAfecto  = false;
		
		// The expression reduces to: no urban question, or the question was asked and answered no.
		// With the question pending or answered yes, UR is not treated like a black key here.
		// getRespuestaUrbana is evaluated only after the asked flag is true.
		bNoAfecto = ((getTienePreguntaUrbana(dec) && (!getTienePreguntaUrbana(dec) || !getUrbanaPreguntada(dec) || getRespuestaUrbana(dec))) ?
						false : true);
		
		for (int j = 0;j<getAnalizador(dec).getListaClavesPresentes().size();j++){
			String clave = getAnalizador(dec).getListaClavesPresentes().get(j);
			// Unboxes the record count, so every present key must have an entry in the
			// transformer's count table.
			int nRegistros = getTransformador(dec).getTablaContRegistros().get(clave);
			if (nRegistros > 0){
				boolean [] array = new boolean [nRegistros]; 
				if (!mAcc.esClaveTrasladable(clave)){
					// Todos los registros desmarcados
					array = fDF.devuelveTodosDesmarcados(nRegistros);
				}
				else{
					String [] [] tabla = getTransformador(dec).seleccionaTabla(clave);
					if (mAcc.esClaveNegra(clave) || ("UR".equals(clave) && bNoAfecto)){
						// aux counts the rows marked so far for this key and is passed to
						// registroExcedeOcurrenciasMaximas. For UR, the limits use DG counters fed
						// by contarOcurrencias instead.
						aux = 0;
						for (int i = 0;i<tabla.length;i++){
							try{
								if (null != tabla[i]){
									if (registroExcedeOcurrenciasMaximas(tabla[i],clave, aux)){
										array[i] = false;
									}else if (dameColorRegistro(tabla[i],clave) == 3){
										array[i] = false;
									}else{
										array[i] = true;
										aux++;
										contarOcurrencias(tabla[i],clave);
									}
								}
							}catch(ArrayIndexOutOfBoundsException e){
								// A row too short for a column that is read stays unmarked.
								array[i] = false;
							}
						}
					} else if (mAcc.esClaveAzul(clave)){
						if (conceptoInvalidadoEntero(clave)){
							array = fDF.devuelveTodosDesmarcados(nRegistros);
						}
						else{
							array = getMapaRegistrosMarcados(dec, clave);
							if (null != array){
								for (int i = 0;i<tabla.length;i++){
									try{
										if (null != tabla[i]){
											if (dameColorRegistro(tabla[i],clave) == 3){
												array [i] = false;
											} else if (dameColorRegistro(tabla[i],clave) == 1 || registroInmuebleComun(tabla[i])){
												array [i] = true;
											}
										}
									}catch(ArrayIndexOutOfBoundsException e){
									}
								}
							}
							else{
								array = fDF.devuelveTodosDesmarcados(nRegistros);
							}
						}
					}
				}
				setMapaRegistrosMarcados(dec, clave, array);
			}
		}
	}
	
	/**
	 * Método marcarRegistro
	 * @param declarante Declarante
	 * @param clave Clave
	 * @param n Registro que queremos marcar
	 * @return void
	 */
	public void marcarRegistro (int declarante, String clave, int n) {
		// n must be a valid index into the marks array; the same array object is stored back.
		boolean [] array = getMapaRegistrosMarcados(declarante, clave);
		array[n] = true;
		setMapaRegistrosMarcados(declarante, clave, array);
	}
	
	/**
	 * Método desmarcarRegistro
	 * @param declarante Declarante
	 * @param clave Clave
	 * @param n Registro que queremos desmarcar
	 * @return void
	 */
	public void desMarcarRegistro (int declarante, String clave, int n) {
		boolean [] array = getMapaRegistrosMarcados(declarante, clave);
		array[n] = false;
		setMapaRegistrosMarcados(declarante, clave, array);
	}
	
	/**
	 * Método generaMapaDatosAzules
	 * @throws Exception
	 */
	public void generaMapaDatosAzules () throws Exception {
		// For each member with an analyser and a correct file, records whether any present key has
		// a green record to show. The current member is set first because the colour checks read
		// it, and it is reset to the declarant at the end. mapaDatosCorrectos is unboxed, so every
		// analysed id needs an entry.
		String clave = "";
		boolean bTieneDatosAzules = false;
		
		for (int declarante = 10;declarante<150;declarante+=10){
			bTieneDatosAzules = false;
			if (mapaAnalizadores.containsKey(declarante) && (null != mapaAnalizadores.get(declarante)) && mapaDatosCorrectos.get(declarante)){
				setDeclarante(Declarantes.parseInt(declarante));
				for (int j = 0;j<mapaAnalizadores.get(declarante).getListaClavesPresentes().size();j++){
					clave = mapaAnalizadores.get(declarante).getListaClavesPresentes().get(j);
					if (conceptoDebeMostrarseEnCarrusel(clave,Declarantes.parseInt(declarante))){
						getMapaDatosAzules().put(declarante, Boolean.TRUE);
						bTieneDatosAzules = true;
						break;
					}
				}
				if (!bTieneDatosAzules){
					getMapaDatosAzules().put(declarante, Boolean.FALSE);
				}
			}
		}
		setDeclarante(Declarantes.Declarante);
	}
	
	/**
	 * Método generaMapaPreguntasUrbana
	 * @throws Exception
	 */
	public void generaMapaPreguntasUrbana () throws Exception{
		// A member gets the urban question when it has UR data and either some property lacks the
		// H mark or more properties carry it than DG's maximum for that member. Members without an
		// analyser get no entry.
		for (int i = 10;i<150;i+=10){
			if (mapaAnalizadores.containsKey(i)){
				if (null != mapaAnalizadores.get(i)){
					if (mapaAnalizadores.get(i).getListaClavesPresentes().contains("UR")){
						if (getAnalizador(i).getAlgunInmuebleSinMarcaH() || (getAnalizador(i).getContInmueblesMarcaH() > mDG.getMaximoInmueblesMarcaH(i))){
							setTienePreguntaUrbana(i, Boolean.TRUE);
						}else{
							setTienePreguntaUrbana(i, Boolean.FALSE);
						}
					}else{
						setTienePreguntaUrbana(i, Boolean.FALSE);
					}
				}
			}
		}
	}
	
	/**
	 * Método conceptoDebeMostrarseEnCarrusel
	 * @param clave Clave
	 * @param declarante Declarante
	 * @throws Exception
	 */
	public boolean conceptoDebeMostrarseEnCarrusel(String clave, Declarantes declarante) throws Exception{
		// Only blue keys and DM can be shown, and only when not invalidated; such a key is shown
		// when any row is green. Colours are computed for mDeclaranteActual rather than for the
		// declarante argument, so the two must match, as generaMapaDatosAzules ensures.
		boolean ret = false;
		String [] [] tabla;
		if (!mAcc.esClaveAzul(clave) && !"DM".equals(clave)){
			return false;
		}else if (conceptoInvalidadoEntero(clave)){
			return false;
		}else{
			tabla = getTransformador(declarante.toInt()).seleccionaTabla(clave);
			for (int i = 0;i<tabla.length;i++){
				if (dameColorRegistro(tabla[i],clave) == 2){
					ret = true;
					break;
				}
			}
		}
		return ret;
	}
	
	/**
	 * Método conceptoInvalidadoEntero
	 * @param clave Clave
	 * @throws Exception
	 */
	public boolean conceptoInvalidadoEntero(String clave) throws Exception{
		// Child ids run from 30 in steps of ten, one per child slot; with a count of 3 that is 30,
		// 40 and 50. Any other id, including 150, takes the second branch.
		boolean esHijo = false;
		for (int prefijo = 0,idx = 30;prefijo<Constantes.getNumhijosrentas();prefijo++,idx+=10){
			if (mDeclaranteActual.toInt() == idx){
				esHijo = true;
				break;
			}
		}
		
		// For children the listed keys are always invalid. For other members, DE, AS and DG are
		// invalid only when hayAnulacionDatosPersonales is true, and DM becomes invalid once it
		// has been transferred.
		if (esHijo){
			if ("PH".equals(clave)|| "DN".equals(clave) || "CC".equals(clave) || 
					"PP".equals(clave) || "DM".equals(clave) || "TI".equals(clave)
					 || "DE".equals(clave) || "AS".equals(clave) || "DG".equals(clave) ){
				
				return true;
			}
		}
		else{
			if (getAnalizador(10).hayAnulacionDatosPersonales() && 
				( "DE".equals(clave) || "AS".equals(clave) || "DG".equals(clave) )){
				
				return true;
			}
			if ("DM".equals(clave) && getDG().getYaSeHaTrasladadoDM()){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Método registroObligatorio
	 * @param registro Registro
	 * @param clave Clave
	 * @throws Exception
	 */
	public boolean registroObligatorio(String [] registro, String clave) throws Exception{
		// DI is always mandatory, and TI only for its T01 row. A CC record is mandatory when the
		// current declarant or spouse has a non-empty Minus in their TI line and the code in
		// column 3 is one of those listed. The spouse's line is used only when the TI table has a
		// second row.
		boolean ret = false;
		if (clave.equals("DI")){
			ret = true;
		}
		else if (clave.equals("TI")){
			if (registro[1].equals("T01")){
				ret = true;
			}
		}else if ("CC".equals(clave)){
			String crc = registro[3];
			
			boolean minusvalido = false;
			if ((null != getDG().getTablaTIdeclarante()) && (mDeclaranteActual.equals(Declarantes.Declarante))){
				minusvalido = !"".equals(getDG().getTablaTIdeclarante()[0][getDG().getColumnasTI().get("Minus").intValue()]);
			}else if (null != getDG().getTablaTIdeclarante() && (mDeclaranteActual.equals(Declarantes.Conyuge)) && getDG().getTablaTIdeclarante().length > 1){
				minusvalido = !"".equals(getDG().getTablaTIdeclarante()[1][getDG().getColumnasTI().get("Minus").intValue()]);
			}
			
			if (minusvalido && 
					("748".equals(crc) || "805".equals(crc) || 
					 "834".equals(crc) || "835".equals(crc) ||
					 "848".equals(crc))){
				ret = true;
			}
		}
		
		return ret;
	}
	
	/**
	 * Método registroInmuebleComun
	 * @param registro Registro
	 * @throws Exception
	 */
	public boolean registroInmuebleComun (String [] registro) throws Exception {
		// Applies only to the spouse, and only when DG holds the declarant's UR table. It is true
		// when a declarant row with an S in Copiar is the same property as the record and the
		// record itself is not red.
		boolean res = false;
		String cp = "";
		if ( (null != getDG().getTablaURdeclarante()) && (mDeclaranteActual.equals(Declarantes.Conyuge)) ){
			for (int i = 0;i<getDG().getTablaURdeclarante().length;i++){
				cp = getDG().getTablaURdeclarante()[i][getDG().getColumnasUR().get("Copiar").intValue()];
				if (cp.indexOf("S") != -1 ){
					if (fDF.esMismoMismoInmueble(registro, getDG().getTablaURdeclarante()[i]) && dameColorRegistro(registro, "UR") != 3)
						return true;
				}
			}
		}
		return res;
	}
	
	/**
	 * Método registroExcedeOcurrenciasMaximas
	 * @param registro Registro
	 * @param clave Clave
	 * @param contEncontrados Contador encontrados
	 * @throws Exception
	 */
	public boolean registroExcedeOcurrenciasMaximas(String [] registro, String clave, int contEncontrados) throws Exception{
		// For DE and AS, the count of marked rows is compared with DG's limits, and FIE allows at
		// most 54 marked rows. UR ignores contEncontrados and uses DG counters instead. An H row
		// is over the limit when the habitual counter has reached its maximum, and any UR row not
		// stopped by that test is then checked against the non-affected counter.
		boolean ret = false;
		if ("DE".equals(clave)){
			if (contEncontrados >= DatosGlobalesDF.MAX_DE){
				ret = true;
			}
		}else if ("AS".equals(clave)){
			if (contEncontrados >= DatosGlobalesDF.MAX_AS){
				ret = true;
			}
		}else if ("FIE".equals(clave)){
			if (contEncontrados >= 54){
				ret = true;
			}
		}else if ("UR".equals(clave)){
			if ("H".equals(registro[mDG.getColumnasUR().get("MarcaUso").intValue()])
					&& getDG().getContadorHabituales(mDeclaranteActual) >= getDG().getMaximoInmueblesMarcaH(mDeclaranteActual.toInt())){
				ret = true;
			}else if (getDG().getContadorNoAfectos(mDeclaranteActual) >= getDG().getMaximoInmueblesNoAfectos(mDeclaranteActual.toInt())){
				ret = true;
			}
		}
		return ret;
	}

	/**
	 * Método dameColorRegistro
	 * @param registro Registro
	 * @param clave Clave
	 * @throws Exception
	 */
	public int dameColorRegistro(String [] registro, String clave) throws Exception {
		/*
		 * Colores:
		 *  1 -> azul
		 *  2 -> verde
		 *  3 -> rojo
		 * */
		String crc = "";
		// A child is any member whose id lies strictly between the Conyuge id and the
		// UnidadFamiliar id.
		boolean bHijo = false;
		if (mDeclaranteActual.toInt () > Declarantes.Conyuge.toInt () 
				&& mDeclaranteActual.toInt () < Declarantes.UnidadFamiliar.toInt ()){
			bHijo = true;
		}
		
		// The checks run in two chains. The first returns fixed colours for listed keys and
		// handles the personal keys, DM and child CC. Branches that do not return fall through to
		// the second chain, which holds the per-record rules; for example, a declarant TI row of
		// an unlisted type reaches the final else and is blue.
		if ("AG".equals(clave) || "FIC".equals(clave) || "AR".equals(clave) || 
				"AE".equals(clave) || "EAC".equals(clave) || "EAF".equals(clave) ||
				"CT".equals(clave) || "NO".equals(clave) || "SC".equals(clave) ||
				"AA".equals(clave)){
			
			return 3;
		}
		
		else if ("DI".equals(clave) || "DOM".equals(clave) ||
				"DEX".equals(clave) || "RTA".equals(clave) ||
				"RTD".equals(clave) || "EV".equals(clave) ||
				"CB".equals(clave)|| "SG".equals(clave) ||
				"PF".equals(clave)){
			
			return 1;
		}else if ("IP".equals(clave)|| "LT".equals(clave)|| "RI".equals(clave)){
			return 2;
		}
		
		else if (bHijo && ("PH".equals(clave) || "DN".equals(clave) ||
				"PP".equals(clave) || "DM".equals(clave))){
			
			return 3;
		}
		
		
		
		else if ("DG".equals(clave) || "TI".equals(clave) ||
				"DE".equals(clave) || "AS".equals(clave)){
			
			// The personal keys are red for every member except the declarant.
			if (!mDeclaranteActual.equals(Declarantes.Declarante)){
				return 3;
			}
			else if ("TI".equals(clave)){
				String tipo = registro[mDG.getColumnasTI ().get("Tipo").intValue()];
				if ("T01".equals(tipo)){
					return 1;
				}else if ("T02".equals(tipo) || "C01".equals(tipo)){
					// T02 and C01 rows become red when hayAnulacionDatosPersonales is true, while
					// T01 stays blue either way.
					if (getAnalizador(10).hayAnulacionDatosPersonales()){
						return 3;
					}else{
						return 1;
					}
				}
			}else if (("DG".equals(clave) || "AS".equals(clave))){	
				if (getAnalizador(10).hayAnulacionDatosPersonales()){
					return 3;
				}else{
					return 1;
				}
			}else if ("DE".equals(clave)){
				if (getAnalizador(10).hayAnulacionDatosPersonales()){
					return 3;
				}else{
					// Azul si el hijo es válido, rojo en caso contrario
					boolean bColorAzul = false;
					String nif = fDF.comprobarCadenaNula(registro[mDG.getColumnasDE().get("NIF").intValue()]);					
					String disc = fDF.comprobarCadenaNula(registro[mDG.getColumnasDE().get("Minus").intValue()]);
					String crc_h = fDF.comprobarCadenaNula(registro[mDG.getColumnasDE().get("OtrSitu").intValue()]);
					String FNH = fDF.comprobarFechaNula(registro[mDG.getColumnasDE().get("FechNac").intValue()]);
					String FFH = fDF.comprobarFechaNula(registro[mDG.getColumnasDE().get("FechFal").intValue()]);
					// The child's effective age also uses the declarant's death date from the
					// first TI row, so that table must be loaded.
					String FF_Declarante = fDF.comprobarFechaNula(mDG.getTablaTIdeclarante()[0][mDG.getColumnasTI().get("FechFal").intValue()]);
					int edad_hijo_efectiva = fDF.calculaEdadEfectivaHijo(FNH, FFH, FF_Declarante);
					double VR = Double.parseDouble(registro[mDG.getColumnasDE().get("VolRen").intValue()]);
					bColorAzul = mDG.validaHijo(nif, edad_hijo_efectiva, disc, crc_h,VR);
					if (bColorAzul){
						return 1;
					}else{
						return 3;
					}
				}
			}			
		}else if ("DM".equals(clave) && mDG.getYaSeHaTrasladadoDM()){
			return 3;
		}else if ("DM".equals(clave) && !mDG.getYaSeHaTrasladadoDM()){
			return 2;
		}
		else if ("CC".equals(clave) && !mDeclaranteActual.equals(Declarantes.Declarante) && !mDeclaranteActual.equals(Declarantes.Conyuge)){
			// For children, CC codes 762, 848, 880, 881 and 888 are red when the child's NIF maps
			// to region code 02 or 09 in DG. Any other child CC record continues to the general CC
			// rule below.
			crc = registro[3];
			if (("762".equals(crc) || "848".equals(crc) || 
					"880".equals(crc) || "881".equals(crc) ||
					"888".equals(crc))){
				
				String nicDecl = mapaUF.get(Integer.valueOf(mDeclaranteActual.toInt()));
				if (nicDecl != null) {
					String caNac = this.getDG().getMapaNifCAhijosRentas().get(nicDecl);
					if (caNac != null && 
							("02".equals(caNac) || 
							"09".equals(caNac))) {
						return 3;
					}
				}
				
			}
		}
		
		
		
		// RTB is green only for code K1 in column 3 and blue otherwise. RTC is green when column 3
		// starts with G and red otherwise.
		if ("RTB".equals(clave)){
			if (!registro[3].equals("K1"))
				return 1;
			return 2;
		}else if ("RTC".equals(clave)){
				if  (!registro[3].startsWith("G")){
					return 3;
				}
			return 2;
		}
		
		else if ("PP".equals(clave)){
			// The PP key letter is compared in upper case, so "a" counts as "A".
			String tclave = registro[getDG().getColumnasPP().get("Clave").intValue()].toUpperCase();
			
			if ("A".equals(tclave) || "C".equals(tclave) ||
					"F".equals(tclave) || "G".equals(tclave) ||
					"H".equals(tclave) || "J".equals(tclave) ||
					"K".equals(tclave) || "L".equals(tclave))
			{
				return 1;
			}else{
				return 3;
			}
		}
		else if ("FIE".equals(clave)){
			if ((registro[11]).equals("O")){
				return 3;
			}else{
				return 1;
			}
		}else if ("TV".equals(clave)){
			// A zero value in column 9 is red. Otherwise columns 6 and 10 must agree, either both
			// K and B or neither, for blue; for example, K with A is red and X with A is blue.
			double VC = Double.parseDouble(registro[9]);
			String FA = registro[6];
			String FT = registro[10];
			
			if (VC == 0.0){
				return 3;
			}
			if (("K".equals(FA) && "B".equals(FT)) 
				|| 
				(!"K".equals(FA) && !"B".equals(FT))){
				return 1;
			}else{
				return 3;
			}
		}
		else if ("REA".equals(clave)){
			// REA is blue only for the listed codes in column 5 and red otherwise; REG has one
			// list for blue and another for green.
			String [] vector = new String []{"A01","A02","A03","A04","A05","A07","A08",
					"B01","B02","B03","B04","B05","B06","C05","GAS"};
			for (String s:vector){
				if (registro[5].equals(s)
					){
					return 1;
				}
			}
			
			return 3;
		}
		else if ("REG".equals(clave)){
			String [] vectorA = new String []{
					"C01",
					"C02",
					"C07",
					"C06"
			};
			
			for (String s:vectorA){
				if (registro[5].equals(s)){
					return 1;
				}
			}
			
			String [] vectorV = new String []{
					"C03",
					"C04",
					"C12",
					"D01",
					"D02",
					"D03",
					"D04",
					"D05",
					"D06"
			};
			
			for (String s:vectorV){
				if (registro[5].equals(s)){
					return 2;
				}
			}
			
			return 3;
		}
		else if ("EAA".equals(clave)){
			String subclave = registro[4];
			// Each EA key turns red once DG's EA total exceeds Constantes.getMaxEARentas(),
			// whatever its subkey.
			if (getDG().dameNumeroTotalEAX() > Constantes.getMaxEARentas()){
				return 3;
			}
			if ("02".equals(subclave)){
				return 1;
			}else if ("01".equals(subclave)){
				return 2; 
			}else{
				return 3;
			}
		}else if ("EAB".equals(clave)){
			if (getDG().dameNumeroTotalEAX() > Constantes.getMaxEARentas()){
				return 3;
			}else{				
				return 1;
			}
		}else if ("EAD".equals(clave)){
			// The EAD subkey joins columns 4 and 5 and keeps the first three characters, so "G"
			// plus "02X" gives "G02". That is green in desktop mode and red in web mode.
			String subclave = registro[4] + registro[5];	
			if (subclave.length() > 3){subclave = subclave.substring(0,3);}
			
			
			if (getDG().dameNumeroTotalEAX() > Constantes.getMaxEARentas()){
				return 3;
			}
			
			if ("H01".equals(subclave) || "H02".equals(subclave)
				 || "F01".equals(subclave) || "F02".equals(subclave)){
				return 1;
			}else if ("G01".equals(subclave)){
				return 2;
			}else if ("G02".equals(subclave) && getModoTraslado() == 1){
				return 2;
			}else if ("G02".equals(subclave) && getModoTraslado() == 2){
				return 3;
			}
			else{
				return 3;
			}
			
		}else if ("EAE".equals(clave)){
			String subclave = registro[4];
			if (getDG().dameNumeroTotalEAX() > Constantes.getMaxEARentas()){
				return 3;
			}
			if ("01".equals(subclave) ||
				"02".equals(subclave) ||	
				"04".equals(subclave)){
				return 1;
			}else{
				return 3;
			}
		}else if ("DN".equals(clave)){
			// DN is red for relative code E, or when both country and key are empty. It is green
			// only when the member's region code and the key are both "08", and blue otherwise.
			String pariente = registro[4];
			String pais = registro[5];
			
			String clave_DN = registro[6];
			
			if ( ("".equals(pais)) && ("".equals(clave_DN) )){
				return 3;
			}
			if ("E".equals(pariente)){
				return 3;
			}
			
			String mLeo = "";
			mLeo = getDG().getCA(mDeclaranteActual.toInt());
			
			if ("08".equals(mLeo) && "08".equals(clave_DN)){
				return 2;
			}else{
				return 1;
			}
		}
		else if ("PH".equals(clave)){
			
			if (getTransformador(mDeclaranteActual.toInt()).seleccionaTabla("PH").length > 1){
				return 2;
			}
			else{
				
				String porcPH = registro[5];
				String numNIFph = registro[3];
				String numNIFph_validar = "";
				String porcPH_validar = "";
				String fecha = "";
				String seDedujo = "";
				
				int mIndiceLinea = 0;
				
				if (null != mDG.getTablaTIdeclarante()){
					
					if ((getDeclaranteActual().equals(Declarantes.Conyuge))) {
						if (!mDG.hayLineaConyuge()) {
							return 2;
						} else {
							mIndiceLinea = 1;
						}
					}
					
					porcPH_validar = mDG.getTablaTIdeclarante()[mIndiceLinea][mDG.getColumnasTI().get("PorcPH").intValue()];
					fecha = mDG.getTablaTIdeclarante()[mIndiceLinea][mDG.getColumnasTI().get("FechAdq").intValue()];
					seDedujo = mDG.getTablaTIdeclarante()[mIndiceLinea][mDG.getColumnasTI().get("SeDedujo").intValue()].toUpperCase();
					numNIFph_validar = mDG.getTablaTIdeclarante()[mIndiceLinea][mDG.getColumnasTI().get("NumPH").intValue()];
									
					if (!"".equals(fecha) && ("S".equals(seDedujo)) 
							&& (-1 == ((Integer)Aplicacion.getMotor().ejecutarFuncion("comparaFechas",
							new Object [] {fecha,"31122012"}))
								.intValue())
								&& !"".equals(porcPH) && porcPH.equals(porcPH_validar)
								&& !"".equals(numNIFph) && numNIFph.equals(numNIFph_validar)){
						return 1;
					}else{
						return 2;
					}									
				}else{
					return 2;
				}	
			}		
		}else if ("UR".equals(clave)){
			// Rojo si falta la referencia catastral, tiene marca M o el código de derecho es DF
			
			String rc = registro[getDG().getColumnasUR().get("RefCat").intValue()];
			// After the red test, if the member answered no to an asked question, non-H rows with
			// CA, DS or NP rights are red. No question or a no answer gives blue, and a yes answer
			// gives green. A question not yet asked matches none of the branches and ends at the
			// final return, which gives blue.
			String mM = registro[getDG().getColumnasUR().get("Clave").intValue()];
			String codDer = registro[getDG().getColumnasUR().get("CodDer").intValue()];
			String marcaUso = registro[getDG().getColumnasUR().get("MarcaUso").intValue()];
			
			if ( rc.equalsIgnoreCase("") || rc.length() < 1 || mM.equalsIgnoreCase("M") || codDer.equalsIgnoreCase("DF")){
				return 3;
			}else if ( getTienePreguntaUrbana(mDeclaranteActual.toInt()) && getUrbanaPreguntada(mDeclaranteActual.toInt()) && !getRespuestaUrbana(mDeclaranteActual.toInt())
					&&
					!"H".equals(marcaUso) && ("CA".equals(codDer) || ("DS".equals(codDer)) || "NP".equals(codDer))){
				return 3;
			}
			else if  ( !getTienePreguntaUrbana(mDeclaranteActual.toInt()) || (getTienePreguntaUrbana(mDeclaranteActual.toInt()) && getUrbanaPreguntada(mDeclaranteActual.toInt()) && !getRespuestaUrbana(mDeclaranteActual.toInt()))){
				return 1;
			} else if (getTienePreguntaUrbana(mDeclaranteActual.toInt()) && getUrbanaPreguntada(mDeclaranteActual.toInt()) && getRespuestaUrbana(mDeclaranteActual.toInt())){
				return 2;
			}			
		}else if ("CC".equals(clave)){
			// Rojo cuando el CRC no cruza con la comunidad autónoma ni es uno de los códigos generales
			String crc_cc = registro[3];
			
			String ca = getDG().getCA(mDeclaranteActual.toInt());
			// Example: region 09 with code 881 is blue, while region 02 with 881 is red because
			// 881 is not in the general list.
			boolean bCa09 = "09".equals(ca) && ("880".equals(crc_cc) || "881".equals(crc_cc) || "888".equals(crc_cc));
			boolean bCa02 = "02".equals(ca) && "762".equals(crc_cc);
			boolean bCa08 = "08".equals(ca) && "848".equals(crc_cc);
			boolean bCrcGeneral = "748".equals(crc_cc) || "805".equals(crc_cc) || "834".equals(crc_cc)
					|| "835".equals(crc_cc) || "848".equals(crc_cc);
			
			if (!bCa09 && !bCa02 && !bCa08 && !bCrcGeneral){
				return 3;
			}
			else{
				return 1;
			}
		}
		else{
			return 1;
		}
		
		return 1;
	}
	
	/**
	 * Feeds the DG counters that registroExcedeOcurrenciasMaximas reads for UR: H rows raise the
	 * habitual counter and all other rows the non-affected one.
	 */
	private void contarOcurrencias(String [] fila, String clave) throws Exception{
		if ("UR".equals(clave)){
			if ("H".equals(fila[mDG.getColumnasUR().get("MarcaUso").intValue()])){
				getDG().setContadorHabituales(mDeclaranteActual, true);
			}else{
				getDG().setContadorNoAfectos(mDeclaranteActual, true);
			}
		}
	}
	
	/**
	 * Método registroDebeMostrarseEnCarrusel
	 * @param registro Registro
	 * @param clave Clave
	 * @throws Exception
	 */
	public boolean registroDebeMostrarseEnCarrusel(String [] registro, String clave) throws Exception{
		// A row is shown when it is green and not mandatory.
		if (dameColorRegistro(registro, clave) == 2 && !registroObligatorio(registro, clave)){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Método decideClaveTrasladoPP
	 * @param registro Registro
	 * @throws Exception
	 */
	public String decideClaveTrasladoPP(String [] registro) throws Exception {
		// 1: sin NIF, 2: NIF del propio declarante o cónyuge, 3: NIF de otra persona
		String ret = "0";
		// The declarant and spouse NIFs are read from TI rows 0 and 1 at the NIF column index of
		// the DE layout. Without a TI table both stay empty.
		String dec_nif = "";
		String con_nif = "";
		if (null != getDG().getTablaTIdeclarante()){
			dec_nif = getDG().getTablaTIdeclarante()[0][getDG().getColumnasDE().get("NIF").intValue()];
			if (getDG().getTablaTIdeclarante().length>1){
				con_nif = getDG().getTablaTIdeclarante()[1][getDG().getColumnasDE().get("NIF").intValue()];
			}else{
				con_nif = "";
			}
		}
		
		String clave = registro[getDG().getColumnasPP().get("Clave").intValue()];
		String subclave = registro[getDG().getColumnasPP().get("Subclave").intValue()];
		String nif = registro[getDG().getColumnasPP().get("NIF").intValue()];
		// The contribution is parsed before any key check, so this column must be numeric for
		// every record passed in.
		Double aportacion = Double.parseDouble(registro[getDG().getColumnasPP().get("Aportacion").intValue()]);
		
		// For A, F, H, K and J08, another person's NIF gives "3" and records the NIF and
		// contribution in DG; for C01, G and J09 that case keeps "0". L00 is always "1", and keys
		// not covered return "0". Example: J with 08 and a third party's NIF returns "3".
		if ( clave.equals("A") || clave.equals("F") || clave.equals("H") || 
				clave.equals("K") || (clave.equals("J") && subclave.equals("08") )){
			if ("".equals(fDF.comprobarNIFnulo(nif))){
				ret = "1";
			}
			else if (nif.equals(dec_nif) && mDeclaranteActual.equals(Declarantes.Declarante)){
				ret = "2";
			}
			else if (nif.equals(con_nif) && mDeclaranteActual.equals(Declarantes.Conyuge)){
				ret = "2";
			}else{
				if ( !"".equals(fDF.comprobarNIFnulo(nif))){
					ret = "3";
					getDG().nuevoPPdiscapacitados(nif, aportacion);
				}
			}
		}
		else if ((clave.equals("C") && subclave.equals("01")) || 
				 (clave.equals("G")) || 
				 (clave.equals("J") && subclave.equals("09"))){

			if ("".equals(fDF.comprobarNIFnulo(nif))){
				ret = "1";
			}
			else if (nif.equals(dec_nif) && mDeclaranteActual.equals(Declarantes.Declarante)){
				ret = "2";
			}
			else if (nif.equals(con_nif) && mDeclaranteActual.equals(Declarantes.Conyuge)){
				ret = "2";
			}
		}		
		else if (clave.equals("L") && subclave.equals("00")){
			ret = "1";
		}
		
		return ret;
	}
	
	/**
	 * Método guardarDatosFiscales
	 * @throws Exception
	 */
	public void guardarDatosFiscales () throws Exception {
		// For each member with a correct file, writes every record of every present key into
		// DF_DATOS_SI when marked and DF_DATOS_NO when not. Each record becomes one tab-separated
		// line prefixed by the key, so DI with values a and b gives "DI\ta\tb\t". Errors are
		// printed and swallowed, and the finally block returns to the declarant.
		String sch = "";
		String rch = "";		
		String thc = "";
		String [] [] tc = (String [] [])null;
		String linea="";
		System.out.println("Guardando datos fiscales incorporados y no incorporados...");
		try{
			// The bound of 100 is exclusive, so ids 10 through 90 are covered.
			for (int dec = 10;dec<100;dec+=10){
				if (getMapaDatosCorrectos().containsKey(dec) && getMapaDatosCorrectos().get(dec)){
					setDeclarante(Declarantes.parseInt(dec));
					
					fr.irDeclaracion(getDeclaranteActual());
					sch = "";
					rch = "";
					
					for (int h = 0;h<getAnalizador(dec).getListaClavesPresentes().size();h++){
						thc = getAnalizador(dec).getListaClavesPresentes().get(h);
						tc = getTransformador(dec).seleccionaTabla(thc);
						if (null != tc){
							boolean [] array = getMapaRegistrosMarcados(dec, thc);
							// Rows are driven by the length of the marks array and indexed into
							// the table, so the table needs at least as many rows as the array.
							for (int m = 0;m<array.length;m++){
								linea = thc+"\t";
								for (int n = 0;n<tc[m].length;n++){
									linea += tc[m][n]+"\t";
								}
								if (array[m]){
									sch+= linea+"\n";
								}else{
									rch+= linea+"\n";
								}
							}
						}
					}
					
					Aplicacion.getMotor().partidaModificada("DF_DATOS_SI", sch);
					Aplicacion.getMotor().partidaModificada("DF_DATOS_NO", rch);
					
					if (null != sch && sch.length() >0){
						System.out.println("\t"+Declarantes.parseInt(dec).getNombreUnico()+"... ok!");
					}else{
						System.out.println("\t"+Declarantes.parseInt(dec).getNombreUnico()+"... vacío!");
					}				
				}
			}		
		}catch(Exception e){
			System.out.println("\nERROR!!!!! Método guardarDatosFiscales()");
			e.printStackTrace();
			return;
		}finally{
			fr.irDeclaracion(Declarantes.Declarante);
			setDeclarante(Declarantes.Declarante);
		}
	}
	
	/**
	 * Método seleccionaTablaSoloConRegistrosQueDebenMostrarse
	 * @param clave Clave
	 * @param declarante Declarante
	 * @throws Exception
	 */
	public String [] [] seleccionaTablaSoloConRegistrosQueDebenMostrarse (String clave, int declarante) throws Exception{
		// Works in two passes: the first copies the table and counts the rows not to be shown, and
		// the second keeps the shown rows in their original order. For example, five rows with
		// rows 1 and 3 shown give a two-row result. Only nColumnas columns are copied, taken from
		// the data access column count for the key.
		String [] [] ret;
		int contadorRegInorrectos = 0;
		int nRegistros = getTransformador(declarante).seleccionaTabla(clave).length;
		int nColumnas = getAccesoDatos().getTablaContColumnas().get(clave);
		String [] [] aux = new String [nRegistros][nColumnas];
		
		for (int i = 0;i<aux.length;i++){
			if (!registroDebeMostrarseEnCarrusel(getTransformador(declarante).seleccionaTabla(clave)[i],clave)){
				contadorRegInorrectos++;
			}
			
			for (int j = 0;j<aux[i].length;j++){
				aux[i][j] = getTransformador(declarante).seleccionaTabla(clave)[i][j];
			}
		}
		ret = new String [nRegistros-contadorRegInorrectos][nColumnas];
		int contadorCorrectos = -1;
		for (int i = 0;i<aux.length;i++){
			if (registroDebeMostrarseEnCarrusel(aux[i], clave)){
				contadorCorrectos++;
				for (int j = 0;j<aux[i].length;j++){
					ret[contadorCorrectos][j] = aux[i][j]; 
				}
			}
		}
		return ret;
	}
	
	/**
	 * Método operacionesDespuesDeGuardarDatosFiscales
	 * @throws Exception
	 */
	public void operacionesDespuesDeGuardarDatosFiscales () throws Exception {
		String [] [] tb = (String[] [])null;
		try{
			// Steps by 1, not 10; ids without an entry are skipped by containsKey.
			for (int i = 10;i<Declarantes.UnidadFamiliar.toInt();i++){
				if (getMapaDatosCorrectos().containsKey(i) && getMapaDatosCorrectos().get(i)){
					tb = getTransformador(i).seleccionaTabla("RTC");
					if (null != tb){
						for (int j = 0;j<tb.length;j++){
							// An RTC row whose column 9 contains ACT sets DF_HAYRTCAE in that
							// member's declaration, at most once per member. Any EAC table sets
							// DF_HAYEARAE.
							if ((tb[j][9]).indexOf("ACT") != -1){
								fr.irDeclaracion(Declarantes.parseInt(i));
								Aplicacion.getMotor().partidaModificada("DF_HAYRTCAE", "true");
								break;
							}
						}
					}
					tb = getTransformador(i).seleccionaTabla("EAC");
					if (null != tb){
						fr.irDeclaracion(Declarantes.parseInt(i));
						Aplicacion.getMotor().partidaModificada("DF_HAYEARAE", "true");
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}finally{
			fr.irDeclaracion(Declarantes.Declarante);
		}
	}
	
	/**
	 * Método getFilaReal
	 * @param clave Clave
	 * @param fila Fila
	 * @param declarante Declarante
	 * @return Índice real en la tabla de la fila mostrada
	 * @throws Exception
	 */
	public int getFilaReal (String clave, int fila, int declarante) throws Exception {
		// Turns an index among the shown rows into its index in the full table; with rows 1 and 3
		// shown, fila 1 returns 3. A fila beyond the shown rows, or a missing table, returns fila
		// unchanged.
		int cont = 0;
		int ret = fila;
		String [] [] tabla = (String[] [])null;
		tabla = getTransformador(declarante).seleccionaTabla(clave);
		if (null != tabla){
			for (int i = 0;i<tabla.length;i++){
				if (registroDebeMostrarseEnCarrusel(tabla[i], clave)){
					if (cont==fila){
						return i;
					}else{
						cont++;
					}
				}
			}	
		}
		return ret;
	}
	
	/**
	 * The declarant is always authorised, and the spouse when ISAUTORIZCONYU is "1". A child is
	 * authorised when ISAUTORIZHMEN is "1" in row id/10 - 2 of RWHIJOSMENOR18, so id 30 reads row
	 * 1. The table's active key is restored afterwards.
	 */
	public boolean declaranteAutorizadoRentaWeb (int declarante) throws Exception {
		boolean ret = false;
		if (declarante == 10){
			return true;
		}
		else if (declarante == 20){
			return "1".equals(Aplicacion.getMotor().obtenerPartidaString("ISAUTORIZCONYU"));
		}else{
			long clave_guardada = Aplicacion.getMotor().obtenerClaveActiva("RWHIJOSMENOR18");
			
			long nro_registro = (declarante / 10) - 2L;
			Aplicacion.getMotor().move("RWHIJOSMENOR18", nro_registro);			
			ret = "1".equals(Aplicacion.getMotor().obtenerPartidaString("ISAUTORIZHMEN"));
			
			Aplicacion.getMotor().move("RWHIJOSMENOR18", clave_guardada);
		}
		return ret;
	}
	
}
