package es.selbezo.pare.re11.df;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re11.Irpf2011;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.datos.AccesoDatVias;
import es.selbezo.pare.re11.datos.AccesoDec;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.nio.charset.Charset;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

/**
 * 
 * class FuncionesDF
 * Objeto que contiene aquellas funciones que son llamadas desde la
 * parametrizacion de los distintos dialogos de Datos Fiscales.
 * 
 */
public final class FuncionesDF {
	
	static final long serialVersionUID = 0;

	/** 
	 * Cabecera del fichero de datos fiscales.
	 */
	private static final String REG_CABECERA = "0DDFF2011";

	/**
	 * Constante que declara en el fichero el final del mismo
	 */
	private static final String REG_FIN = "999";	

	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();	
	private AccesoDatVias mAccesoVias = new AccesoDatVias();

	private String lineaDG = "";
	private String lineaT01 = "";
	private String lineaT02 = "";

	private HashMap<String, Integer> mapaIndicesCodigoDF = null; 	// Mapa con el indice en la lista de cada clave
	private IMotor motor = null;									// motor del modelo
	private FuncionesRenta fr = null;								// interfaz para acceder a las reglas del modelo
	private Map<String, Integer> tablaContColumnas = null;			// map con numero de columnas asociadas a cada clave trasladable
	private String[][] infoCamposX;									// los campos de cada clave que van en el fichero
	private String[][] infoListas;									// todas las claves con su titulo, ventana y si son trasladables
	private String listaClavesTrasladables[] = null;				// una a una las claves trasladables
	private String listaTodasClaves[] = null;						// todas las claves

	/**
	 * 
	 * @return HashMap<String,Integer>
	 */
	public HashMap<String, Integer> getMapaIndicesCodigoDF() {
		// The map is never cached in the field, so each call runs the query again.
		if (null == mapaIndicesCodigoDF)
			return generaMapaIndicesCodigo();
		else
			return mapaIndicesCodigoDF;
	}

	public FuncionesDF(IMotor motor) {
		this.motor = motor;
		fr = (FuncionesRenta) motor.getInterfazParaEjecutarFuncionesDelModelo();
	}

	/**
	 * 
	 * @return IMotor
	 */
	private IMotor getMotor() {
		return motor;
	}

	public FuncionesDF() {
		super();
	}

	//-----------------------------------------------------------------------------------
	// 
	//	Constructores, getters y setters
	//
	//-----------------------------------------------------------------------------------

	public Map<String, Integer> getTablaContColumnas() {
		if (null == tablaContColumnas)
			tablaContColumnas = calcularContColumnas(getListaClavesTrasladables());
		return tablaContColumnas;
	}

	public String [][] getCamposX() {
		if (null == infoCamposX){
			dimensionarRegCamposX();
			// Rellenar array con informacion de la tabla
			obtenerInfoCamposX();
		}

		return infoCamposX;
	}

	private void setInfoCamposX(int numRegistros) {

		infoCamposX = new String [numRegistros][4]; 

	}

	public void dimensionarRegCamposX() {

		ResultSet rs = null;
		Statement s = null;
		int numRow = 0;

		try {
			//===================================================================
			// CAMPOS X
			//===================================================================	

			if (mAccesoLocal == null) 				
				mAccesoLocal = new AccesoDatLocal();

			if (mAccesoLocal.conectar()) {			
				s = mAccesoLocal.dameStatement();
				// The count sizes infoCamposX, and obtenerInfoCamposX fills exactly that many
				// rows. Both queries must use the same WHERE clause.
				rs = s.executeQuery("SELECT COUNT(*) FROM DFCAMPOSX WHERE ENFICHERO=1");
				rs.first();	
				setInfoCamposX(rs.getInt(1));
			}				

			// mAccesoLocal is set to null after each use so the next call creates a new connection
			// object.
			mAccesoLocal.desconectar();
			mAccesoLocal = null;

		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Exception: ", e);
			e.printStackTrace();
		} finally {
			if (s != null)
				try {
					s.close();
					rs.close();
				} catch (SQLException sqle) {
					AEATLogger.getLogger().fatal("Excepci\u00f3n SQL en bloque finally del m\u00e9todo obtenerInfoRegDatos() para ResultSet: "+sqle);
				}finally {
				s=null;
				rs=null;
			}
		}
	}

	public void obtenerInfoCamposX(){

		ResultSet rs = null;
		Statement s = null;

		try {
			//===================================================================
			// DATOS
			//===================================================================		

			if (mAccesoLocal == null) 				
				mAccesoLocal = new AccesoDatLocal();


			if (mAccesoLocal.conectar()) {

				s = mAccesoLocal.dameStatement();

				// Ordering by CLAVEDF and then ORDEN keeps each key's fields together and in file
				// order, which comprobarLinea relies on.
				rs = s.executeQuery("SELECT CLAVEDF, LONGITUD, DECIMALES, TIPO FROM DFCAMPOSX " +
						"WHERE ENFICHERO=1 " +
						"ORDER BY CLAVEDF, ORDEN");

				int z = 0;
				while (rs.next()) {			

					infoCamposX[z][0] = rs.getString("CLAVEDF");
					infoCamposX[z][1] = rs.getString("LONGITUD");
					infoCamposX[z][2] = rs.getString("DECIMALES");
					infoCamposX[z][3] = rs.getString("TIPO");
					z++;
				}
			} // if	

			mAccesoLocal.desconectar();
			mAccesoLocal = null;

		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Exception: ", e);
		}finally {
			if (s != null)
				try {
					s.close();
					rs.close();
				} catch (SQLException sqle) {
					AEATLogger.getLogger().fatal("Excepci\u00f3n SQL en bloque finally del m\u00e9todo obtenerInfoRegDatos() para ResultSet: "+sqle);
				}finally {
				s=null;
				rs=null;
			}
		} // finally

	}

	/**
	 * @return the infoListas
	 */
	public String [][] getInfoListas() {
		if (null == infoListas){		
			dimensionarInfoListas();
			// Rellenar array con informacion de la tabla
			rellenarInfoListas();
		}

		return infoListas;
	}


	/**
	 * @param numRegistros numero de filas de infoListas
	 */
	private void setInfoListas(int numRegistros) {

		infoListas = new String [numRegistros][4]; 

	}

	public void dimensionarInfoListas(){

		ResultSet rs = null;
		Statement s = null;
		int numRow=0;

		if (mAccesoLocal == null) 				
			mAccesoLocal = new AccesoDatLocal();

		try {
			//===================================================================
			// LISTAS
			//===================================================================

			if (mAccesoLocal.conectar()) {			
				s = mAccesoLocal.dameStatement();
				rs = s.executeQuery("SELECT COUNT(*) FROM DFLISTASE");
				rs.first();	
				setInfoListas(rs.getInt(1));
			}							

			mAccesoLocal.desconectar();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Exception: ", e);
			e.printStackTrace();
		} finally {
			if (s != null)
				try {
					s.close();
					rs.close();
				} catch (SQLException sqle) {
					AEATLogger.getLogger().fatal("Excepci\u00f3n SQL en bloque finally del m\u00e9todo obtenerInfoRegDatos() para ResultSet: "+sqle);
				}finally {
				s=null;
				rs=null;
			}
		}

	}

	public void rellenarInfoListas(){

		ResultSet rs = null;
		Statement s = null;

		try {
			//===================================================================
			// LISTAS
			//===================================================================		


			if (mAccesoLocal.conectar()) {

				s = mAccesoLocal.dameStatement();					
				rs = s.executeQuery("SELECT * FROM DFLISTASE ORDER BY ORDEN");			


				int z=0; //indice de fila
				while (rs.next()) {			
					infoListas[z][0] = rs.getString("CLAVEDF");
					infoListas[z][1] = rs.getString("TITULO");
					infoListas[z][2] = rs.getString("VENTANA");
					infoListas[z][3] = rs.getString("TRASLADABLE");
					z++;
				} // while			

			}			

			mAccesoLocal.desconectar();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Exception: ", e);
		}finally {
			if (s != null)
				try {
					s.close();
					rs.close();
				} catch (SQLException sqle) {
					AEATLogger.getLogger().fatal("Excepci\u00f3n SQL en bloque finally del m\u00e9todo obtenerInfoRegDatos() para ResultSet: "+sqle);
				}finally {
				s=null;
				rs=null;
			}
		}// finally

	}

	//-----------------------------------------------------------------------------------
	// 
	//	Partida para saber si es-no es Declaraci?n Normal o es Declaraci?n con Datos 
	//  Fiscales
	//
	//-----------------------------------------------------------------------------------

	public boolean estoyEnDatosFiscales(){

		boolean cargadosTrasladables = false;

		// Obtencion y traslado a Variable de los datos trasladados al modelo
		boolean trasladados_D = "true".equals(getMotor().obtenerPartidaString("DF_TRAS_D"));
		boolean trasladados_C = "true".equals(getMotor().obtenerPartidaString("DF_TRAS_C"));
		boolean trasladados_H1 = "true".equals(getMotor().obtenerPartidaString("DF_TRAS_H1"));
		boolean trasladados_H2 = "true".equals(getMotor().obtenerPartidaString("DF_TRAS_H2"));

		// Obtencion y traslado a Variable de los datos finalizados en el modelo
		boolean finalizados_D = "true".equals(getMotor().obtenerPartidaString("DF_FIN_D"));
		boolean finalizados_C = "true".equals(getMotor().obtenerPartidaString("DF_FIN_C"));
		boolean finalizados_H1 = "true".equals(getMotor().obtenerPartidaString("DF_FIN_H1"));
		boolean finalizados_H2 = "true".equals(getMotor().obtenerPartidaString("DF_FIN_H2"));

		//Si hubiera alg?n partida con el valor trasladado a true y su correspondiente partida DF_FIN a false, se considerar?a Declaraci?n con Datos Fiscales
		if((trasladados_D  && !finalizados_D) ||
				trasladados_C  && !finalizados_C  || 
				trasladados_H1 && !finalizados_H1 || 
				trasladados_H2 && !finalizados_H2)   {

			cargadosTrasladables = true;
		}

		return cargadosTrasladables;
	}

	public void yaNoEstoyEnDatosFiscales(){

		// Clearing every DF_TRAS flag and setting every DF_FIN flag makes estoyEnDatosFiscales
		// return false for all four filers.
		getMotor().partidaModificada("DF_TRAS_D", "false");
		getMotor().partidaModificada("DF_TRAS_C", "false");
		getMotor().partidaModificada("DF_TRAS_H1", "false");
		getMotor().partidaModificada("DF_TRAS_H2", "false");

		getMotor().partidaModificada("DF_FIN_D", "true");
		getMotor().partidaModificada("DF_FIN_C", "true");
		getMotor().partidaModificada("DF_FIN_H1", "true");
		getMotor().partidaModificada("DF_FIN_H2", "true");

	}

	public HashMap<String, Integer> calcularContColumnas(String[] keys) {
		HashMap<String, Integer> cc = new HashMap<String, Integer>();
		for (int i = 0; i < keys.length; i++)
			cc.put(keys[i], cuantasColumnas(keys[i]));

		// EAC is always added even though it is not read from DFLISTASE. A key with no fields maps
		// to 0, and a failed query maps to -1.
		cc.put("EAC", cuantasColumnas("EAC"));

		return cc;
	}

	public String[]	getListaClavesTrasladables () {
		ResultSet rs = null;
		Statement s = null;

		String [] listaClavesTrasaldables = null;

		try {

			if (mAccesoLocal == null) 				
				mAccesoLocal = new AccesoDatLocal();

			if (mAccesoLocal.conectar()) {
				s = mAccesoLocal.dameStatement();

				// The array is sized from a count taken before the second query; if rows are added
				// in between, the fill loop overruns it.
				rs = s.executeQuery("SELECT COUNT(*) FROM DFLISTASE WHERE TRASLADABLE=1");
				rs.first();	
				listaClavesTrasaldables = new String [rs.getInt(1)];

				//-----------------------------------------------------------------------------------
				ResultSet rsClaves = mAccesoLocal.dameStatement()
						.executeQuery("SELECT CLAVEDF FROM DFLISTASE WHERE TRASLADABLE=1 ORDER BY ORDEN");

				int i = 0;
				while (rsClaves.next()) {	
					listaClavesTrasaldables[i] = rsClaves.getString("CLAVEDF");
					i++;
				}
			}

			mAccesoLocal.desconectar();
			mAccesoLocal = null;

		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Exception: ", e);
			e.printStackTrace();
		} finally {
			if (s != null)
				try {
					s.close();
					rs.close();
				} catch (SQLException sqle) {
					AEATLogger.getLogger().fatal("Excepci\u00f3n SQL en bloque finally del m\u00e9todo cuantasColumnas() para ResultSet: "+sqle);
				}finally {
				s=null;
				rs=null;
			}
		}

		return listaClavesTrasaldables;
	}


	public String[] dameListaClavesTrasladables(){
		// listaClavesTrasladables is never assigned, so each call runs the query again; the same
		// holds for dameListaTodasClaves.
		if (null == listaClavesTrasladables)
			return getListaClavesTrasladables();
		return listaClavesTrasladables;
	}

	public boolean esClaveTrasladable(String clave){
		// The set of transferable keys comes from getTablaContColumnas, so EAC counts as
		// transferable too.
		return getTablaContColumnas().containsKey(clave);
	}

	public String[] dameListaTodasClaves(){
		if (null == listaTodasClaves)
			return getListaTodasClaves();
		return listaTodasClaves;
	}


	public String[]	getListaTodasClaves () {
		ResultSet rs = null;
		Statement s = null;

		String [] listaClavesTrasaldables = null;

		try {

			if (mAccesoLocal == null) 				
				mAccesoLocal = new AccesoDatLocal();

			if (mAccesoLocal.conectar()) {
				s = mAccesoLocal.dameStatement();

				rs = s.executeQuery("SELECT COUNT(*) FROM DFLISTASE");
				rs.first();	
				listaClavesTrasaldables = new String [rs.getInt(1)];

				//-----------------------------------------------------------------------------------
				ResultSet rsClaves = mAccesoLocal.dameStatement()
						.executeQuery("SELECT CLAVEDF FROM DFLISTASE ORDER BY ORDEN");

				int i = 0;
				while (rsClaves.next()) {	
					listaClavesTrasaldables[i] = rsClaves.getString("CLAVEDF");
					i++;
				}
			}

			mAccesoLocal.desconectar();
			mAccesoLocal = null;

		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Exception: ", e);
			e.printStackTrace();
		} finally {
			if (s != null)
				try {
					s.close();
					rs.close();
				} catch (SQLException sqle) {
					AEATLogger.getLogger().fatal("Excepci\u00f3n SQL en bloque finally del m\u00e9todo cuantasColumnas() para ResultSet: "+sqle);
				}finally {
				s=null;
				rs=null;
			}
		}

		return listaClavesTrasaldables;
	}

	/**
	 * Devuelve el n?mero de columnas correspondiente a cada clave asociada.
	 * @param c			->		par?metro de entrada para seleccionar las columnas.
	 * @return	
	 */
	public int cuantasColumnas(String c){
		ResultSet rs = null;
		Statement s = null;
		int numCols = -1;

		try {

			if (mAccesoLocal == null) 				
				mAccesoLocal = new AccesoDatLocal();

			if (mAccesoLocal.conectar()) {
				s = mAccesoLocal.dameStatement();

				// se duplican las comillas simples para que la clave no altere la consulta
				rs = s.executeQuery("SELECT COUNT(*) FROM DFCAMPOSX WHERE CLAVEDF=" + "'" + String.valueOf(c).replace("'", "''") + "' " +
						"AND ENFICHERO=1");
				rs.first();	
				numCols = rs.getInt(1);
			}

			mAccesoLocal.desconectar();
			mAccesoLocal = null;

		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Exception: ", e);
			e.printStackTrace();
		} finally {
			if (s != null)
				try {
					s.close();
					rs.close();
				} catch (SQLException sqle) {
					AEATLogger.getLogger().fatal("Excepci\u00f3n SQL en bloque finally del m\u00e9todo cuantasColumnas() para ResultSet: "+sqle);
				}finally {
				s=null;
				rs=null;
			}
		}


		return numCols;
	}	

	//-----------------------------------------------------------------------------------
	// 
	//	Comprobaci?n campos vacios
	//
	//-----------------------------------------------------------------------------------	
	public  String comprobarVacioNumeroEntero(String linea)
	{

		String retorno = linea;

		if (linea == null || linea.length() <= 0)
		{
			retorno = "0";
		}

		return retorno;
	}

	public  String comprobarVacioNumeroDecimal(String linea)
	{

		String retorno = linea;

		if (linea == null || linea.length() <= 0)
		{
			retorno = "0.0";
		}


		return retorno;
	}

	public  String comprobarVacioCadena(String linea)
	{		
		return	comprobarVacioCadenaBlancosOk(linea);			
	}

	public  String comprobarVacioCadenaBlancosOk(String linea)
	{
		String retorno;

		if (linea == null || linea.length() <= 0)
			retorno = "";
		else 
			retorno = linea;

		return retorno;
	}

	/**
	 * 
	 * @param modelo
	 * @param fila
	 * @param columna
	 * @return
	 */
	public  String comprobarVacioCadena(DefaultTableModel modelo, int fila, int columna)
	{
		String retorno = "";

		if(modelo.getValueAt(fila, columna)!=null){
			String linea = modelo.getValueAt(fila, columna).toString();
			if (linea == null || linea.length() <= 0)
				retorno = "";
			else{
				// Cells that contain only blanks are returned as "".
				if(linea.trim().length()<1)
					return"";
				else
					return linea;
			}

		}
		return retorno;
	}

	public  String comprobarVacioNIF(String linea)
	{

		String retorno;

		// A NIF of nine zeros counts as empty.
		if (linea == null || linea.length() <= 0 || linea.equalsIgnoreCase("000000000") || linea.trim().equals(""))
			retorno = "";
		else 
			retorno = linea;

		return retorno;
	}

	public  String comprobarVacioFecha(String linea)
	{

		String retorno;

		// A value containing "  /" means an unfilled formatted date.
		if (linea == null || linea.equalsIgnoreCase(" ") || linea.length() <= 0 || linea.indexOf("  /") != -1)
			retorno = "";
		else 
			retorno = linea;

		return retorno;
	}

	/**
	 *  Obtenci?n de la clave para una linea determinada del fichero de DATOS FISCALES.
	 *  @param linea  ->  Una linea del fichero de Datos Fiscales.  
	 */
	public String obtenerClave(String linea){

		String claRes = "";
		String cla = "";

		// Lines shorter than 3 characters give an empty key.
		if (linea == null || linea.length() < 3)
			return claRes;

		// Lines starting with '1' always map to "DI", whatever follows.
		if(linea.substring(0,1).equalsIgnoreCase("1"))
			return "DI";

		// For lines starting with '2' or '3' the key begins at the second character.
		if(linea.substring(0,1).equalsIgnoreCase("2")||linea.substring(0,1).equalsIgnoreCase("3"))
			cla = linea.substring(1,4);
		else  
			cla = linea.substring(0,3);

		try{
			// If the third character of the key is a digit, it is a counter and not part of the
			// key; for example "AB1" gives "AB". A non-digit keeps all three letters.
			Integer.parseInt(cla.substring(2,3));
			cla = cla.substring(0,2);

		}catch (java.lang.NumberFormatException nfe){

		}

		if(cla.equalsIgnoreCase("DOM") && linea.length() > 10)
		{
			// A DOM line whose characters 9 to 10 are "21" is treated as key DEX.
			if(linea.substring(9, 11).equals("21"))
			{
				cla = "DEX";
			}

		}


		return cla;

	}
	
	public void traducirDialogoDF(String nombreClase, JPanel dialog){
		try {
			//obtener nombre de la clase, a partir de nombre package + nombre clase
			String nombre=nombreClase.substring(nombreClase.lastIndexOf('.')+1);
			
			//asignar a 0 la variable global de componentes de dialog
			AEATHerramientas.setmIndComponente(0);
			//traducir
			AEATHerramientas.traducirDlg(dialog, nombre, Aplicacion.getmResource());
		} catch (Exception e) {
			AEATLogger.getLogger().debug(e);
		}
	}
	
	public void traducirPanelDF(String nombreClase, JPanel panel){
		try {
			//obtener nombre de la clase, a partir de nombre package + nombre clase
			String nombre=nombreClase.substring(nombreClase.lastIndexOf('.')+1);
			
			//asignar a 0 la variable global de componentes de dialog
			AEATHerramientas.setmIndComponente(0);
			//traducir
			AEATHerramientas.traducir(panel, nombre, Aplicacion.getmResource());
		} catch (Exception e) {
			AEATLogger.getLogger().debug(e);
		}
	}

	/*--------------------------------------------------------------------------------------------------------------------------------------------*/
	/*--------------------------------------------------------------------------------------------------------------------------------------------*/
	/* 
	 *  Funciones para la parametrizacion de los dialogos de dependencientes
	 */
	/*--------------------------------------------------------------------------------------------------------------------------------------------*/
	/*--------------------------------------------------------------------------------------------------------------------------------------------*/

	public int calculaEdad(String fecNac){
		// fecNac is yyyyMMdd and is turned into ddMMyyyy; the age is measured at 31 December of
		// the tax year.
		String fnac = fecNac.substring(6,8) + fecNac.substring(4,6) + fecNac.substring(0,4);
		return fr.diferenciaEnAnios(fnac,"3112" + String.valueOf(Constantes.getEjercicio()));
	}
	
	public boolean validaHR(int edad, String discDec, String discHijo){
		boolean valido = true;
		
		// Over 17, the record is valid only if discDec is "2" or "4", or discHijo is "3".
		if(edad > 17){
			if(!discDec.equalsIgnoreCase("2") && !discDec.equalsIgnoreCase("4") && !discHijo.equalsIgnoreCase("3")){
				valido = false;
			}
		}	
		
		return valido;
	}
	
	public boolean validaHSR(int edad, String discDec, String discHijo, double gastos, boolean excesoAsist){
		boolean valido = true;

		// These rules apply only when gastos exceed 1800; at or below that the record is always
		// valid.
		if (gastos > 1800.00){
			if (excesoAsist){
				valido = false;
			}
			if(edad > 17){
				if(!discDec.equalsIgnoreCase("2") && !discDec.equalsIgnoreCase("4") && !discHijo.equalsIgnoreCase("3")){
					valido = false;
				}
			}	
		}
		
		return valido;
	}
	
	public boolean validaHSR(int edad, String discAscend, double gastos) {
		boolean valido = true;

		// From 25 years, a blank, empty or "0" disability code is invalid, and so are gastos over
		// 1800.
		if (edad >= 25 && (discAscend.equalsIgnoreCase("0") || discAscend.equalsIgnoreCase(" ") || discAscend.equalsIgnoreCase(""))) {
			valido = false;
		} else if (edad >= 25 && gastos > 1800.00) {
			valido = false;
		}

		return valido;
	}

	public void quitarH2(){
		getMotor().establecerEstado("DF_NIF_H2",254);
		getMotor().establecerEstado("DF_TRATA_B4",254);
		getMotor().establecerPartida("DF_MUJER_H2",false);
		getMotor().establecerPartida("DF_HOMBRE_H2",false);
		getMotor().establecerPartida("HOMBREDLGNOMH_H2",false);
		getMotor().establecerPartida("MUJERDLGNOMH_H2",false);
		getMotor().establecerPartida("SEXO_STR_H2","");
		decrementarHijRen();
	}

	public void quitarH1(){
		getMotor().establecerEstado("DF_NIF_H1",254);
		getMotor().establecerEstado("DF_TRATA_B3",254);
		getMotor().establecerPartida("DF_MUJER_H1",false);
		getMotor().establecerPartida("DF_HOMBRE_H1",false);
		getMotor().establecerPartida("HOMBREDLGNOMH_H1",false);
		getMotor().establecerPartida("MUJERDLGNOMH_H1",false);
		getMotor().establecerPartida("SEXO_STR_H1","");
		decrementarHijRen();
	}

	public void decrementarHijRen(){
		// HIJREN_DF must hold an integer; a non-numeric value throws NumberFormatException. Both
		// counters take the value HIJREN_DF minus one.
		int hijos = Integer.parseInt(getMotor().obtenerPartidaString("HIJREN_DF"));
		getMotor().partidaModificada("HIJREN_DF", hijos - 1);
		getMotor().partidaModificada("HIJREN", hijos - 1);
	}

	public void pasarH2aH1(){
		// traslado de datos de H2 a H1
		getMotor().partidaModificada("DF_NIF_H1", getMotor().obtenerPartidaString("DF_NIF_H2"));
		getMotor().partidaModificada("DF_MUJER_H1", getMotor().obtenerPartidaString("DF_MUJER_H2"));
		getMotor().partidaModificada("DF_HOMBRE_H1", getMotor().obtenerPartidaString("DF_HOMBRE_H2"));

		// borrado de H2		
		getMotor().partidaModificada("DF_MUJER_H2", false);
		getMotor().partidaModificada("DF_HOMBRE_H2", false);
		// This sets the state of DF_NIF_H2 to 254 and clears its value.
		getMotor().establecerEstado("DF_NIF_H2", 254);
		getMotor().partidaModificada("DF_NIF_H2", "");

		getMotor().establecerPartida("HOMBREDLGNOMH_H2", false);
		getMotor().establecerPartida("MUJERDLGNOMH_H2", false);
		getMotor().establecerPartida("SEXO_STR_H2", "");

		// Ubicaci?n de los hijos en H1
		getMotor().partidaModificada("DF_TRAS_H2", false);
		getMotor().partidaModificada("DF_TRAS_H1", true);

		//bloqueo subdialogos hijo1
		getMotor().establecerEstado("DF_TRATA_B3", 255);
		getMotor().establecerEstado("DF_TRATA_B4", 254);

		// Queda un solo hijo en HIJREN
		getMotor().partidaModificada("HIJREN_DF", 1);
		getMotor().partidaModificada("HIJREN", 1);

	}

	public boolean declaranteFallecido(String fecFallecimiento){
		boolean fallecido = false; 
		if (fecFallecimiento != null && 
				!"".equals(fecFallecimiento) && 
				!"00000000".equals(fecFallecimiento) &&
				fecFallecimiento.trim().length() > 1 &&
				fecFallecimiento.substring(0, 4).equals(String.valueOf(Constantes.getEjercicio())) ) {

			//Si este a?o se fallecio = true
			fallecido = true;
		}

		return fallecido;
	}

	public  String obtenerClaveResumen(String registro){

		String postal = "";
		String registro2 = registro.substring(0, 3);

		String registro3 = registro2.substring(2, 3);
		Character registro_3 = registro.toCharArray()[2];

		// A tab or a digit in the third position means the key has only two letters.
		if (registro3.indexOf("\t") != -1 || Character.isDigit(registro_3)){

			registro2 = registro2.substring(0, 2);

		}

		return registro2;		
	}

	/**
	 * Devuelve el nombre del declarante que se est? editando actualmente
	 * @param declarante
	 * @return
	 */
	public String getNombreDeclaranteActual(Declarantes declarante){
		String nombre = "";

		if(declarante == Declarantes.Declarante){
			nombre = Aplicacion.getmResource().getString("menu.declarante");
		}else if(declarante == Declarantes.Conyuge){
			// The accented O in the spouse label is replaced so the upper-case text has no accent.
			nombre = Aplicacion.getmResource().getString("menu.conyuge").replaceAll("\u00d3", "O").replaceAll("\u00d2", "O");
		}else if(declarante == Declarantes.Hijo1){
			nombre = Aplicacion.getmResource().getString("menu.hijo1");
		}else if(declarante == Declarantes.Hijo2){
			nombre = Aplicacion.getmResource().getString("menu.hijo2");
		}

		return nombre.toUpperCase();
	}
	
	/**
	 * M?todo sobrecargado que obtiene el nombre del declarante dependiendo del n?mero que se le pase
	 * 
	 * @param numeroDeclarante, int que identifica al declarante del que se quiere saber el nombre
	 * @return nombre del declarante en el idioma de la aplicaci?n, pasado a may?sculas
	 */
	public String getNombreDeclaranteActual(int numeroDeclarante){
		
		String nombre = "";
		
		if(numeroDeclarante==0)
			nombre = Aplicacion.getmResource().getString("menu.declarante");
		else if(numeroDeclarante==1)
			nombre = Aplicacion.getmResource().getString("menu.conyuge").replaceAll("\u00d3", "O").replaceAll("\u00d2", "O");
		else if(numeroDeclarante==2)
			nombre = Aplicacion.getmResource().getString("menu.hijo1");			
		else if(numeroDeclarante==3)
			nombre = Aplicacion.getmResource().getString("menu.hijo2");

		return nombre.toUpperCase();
	}

	/**
	 *  Devuelve el numero que sigue a la letra inicial de la clave, sin ceros a la izquierda
	 */
	public String dameNumeroContadorAsDe(String letraDec) {
		String numero = "";
		if(letraDec != null && letraDec.length()>0 ){
			numero = letraDec.substring(1);
			try{
				// Removes leading zeros, so "A007" gives "7"; a non-numeric suffix gives "".
				numero = String.valueOf(Integer.parseInt(numero));
			}catch(Exception e){
				AEATLogger.getLogger().debug("Error en DameNumeroDescendiente con argumento: " + letraDec);
				numero = "";
			}
		}
		return numero;
	}


	/**
	 * 
	 * @param numDeclarante
	 * @return
	 */
	public String dameLetraDeclarante(int numDeclarante){
		String letra = "D"; 

		switch(numDeclarante){
		case 0: letra = "D"; 	break;
		case 1: letra = "C"; 	break;
		case 2: letra = "H1"; 	break;
		case 3: letra = "H2"; 	break;	
		default: letra = "D";	break;
		}

		return letra;
	}

	public String dameLetraDeclarante(Declarantes declarante){
		String letra = "D"; 

		if(declarante == Declarantes.Declarante)
			letra = "D";
		else if(declarante == Declarantes.Conyuge)
			letra = "C";
		else if(declarante == Declarantes.Hijo1)
			letra = "H1";
		else if(declarante == Declarantes.Hijo2)
			letra = "H2";

		return letra;
	}
	
	/**
	 * M?todo para dar formato a una fecha a trav?s del caracter '/'
	 * 
	 * @param fecha, fecha a formatear con formato yyyyMMdd
	 * @return String con la fecha formateada dd/MM/yyyy
	 */
	public String formateaFecha(String fecha){
		String fechaFormateada = "";
		
		// Expects yyyyMMdd and returns dd/MM/yyyy; "00000000" and blank values give "". A null
		// value throws.
		if(! "00000000".equals(fecha) && !"".equals(fecha) && !"".equals(fecha.trim())){
			String ano = fecha.substring(0, 4);
			String mes = fecha.substring(4, 6);
			String dia = fecha.substring(6, 8);
			fechaFormateada = dia+"/"+mes+"/"+ano;
		}
		
		return fechaFormateada;
	}

	/**
	 * M?todo que se encarga de trocear un texto y distribuirlo en apellido1, apellido2 y nombre de acuerdo con
	 * los caracteres especiales para que los apellidos compuestos y especiales vayan en apellido1.
	 * 
	 * @param nombre, nombre y apellidos del sujeto a trocear
	 * @return array de String de 3 posiciones, 0->nombre, 1->ape1 y 2->ape2
	 */
	public String[] troceaNombre(String nombre){
		String apellido1 = "";
		String apellido2 = "";
		String nombreTroceado = "";
		String[] pares = new String[3];
		
		// Commas act as separators. Connector words such as DE or LA are joined to the next word,
		// so "DE LA FUENTE" becomes one group.
		nombre = nombre.replace(",", " ");
		nombre = nombre.toUpperCase();
		ArrayList<String> palabras = new ArrayList<String>();
		ArrayList<String> grupos = new ArrayList<String>();
		int numPalabras = 0;
		int numPar = 0;
		StringTokenizer tk = new StringTokenizer(nombre, " ");
		String grupo = "";

		while(tk.hasMoreTokens()){
			palabras.add(numPalabras++, tk.nextToken());
		}
		
		grupo = "";
		for(int i=0; i<palabras.size(); i++){
			String palabra = palabras.get(i);
			grupo += palabra+" ";
			if(! esApeEspecial(palabra)){
				grupos.add(numPar++, grupo);
				grupo = "";
			}
		}
		
		// The first group is always the first surname. Input with no words makes get(0) throw.
		apellido1 = grupos.get(0);
		
		// With fewer than three groups there is no second surname and pares[2] stays null.
		// Otherwise group 1 is the second surname and the rest form the given name.
		if(numPar<3){
			for(int i=1; i<numPar; i++){
				// Each group already ends in a space, so the parts come out with trailing and
				// double spaces.
				nombreTroceado += grupos.get(i)+" ";
			}
			pares[0]=nombreTroceado;
		}else{
			apellido2 = grupos.get(1);
			for(int i=2; i<numPar; i++){
				nombreTroceado += grupos.get(i)+" ";
			}
			pares[0]=nombreTroceado;
			pares[2] = apellido2;
		}
		
		pares[1] = apellido1;	
		
		return pares;
	}

	/**
	 * M?todo que comprueba si una palabra pertenece a algunos de los caracteres especiales usados en los
	 * nombres y apellidos complejos, para eliminar el problema de los nombres de 4 apellidos o con apellidos
	 * compuestos o especiales, para todos estos casos el apellido1 contendr? todos los apellidos a excepci?n
	 * del segundo.
	 * 
	 * @param palabra, palabra a comprobar si es uno de los caracteres especiales para nombres complejos.
	 * @return un booleano que si es true indica que es una palabra compleja y si es falso que no lo es.
	 */
	public boolean esApeEspecial(String palabra){
		palabra = palabra.trim().toUpperCase();
		boolean esEspecial = false;
		if(palabra.equals("DEL") || palabra.equals("LAS") ||
				palabra.equals("DE") || palabra.equals("LA") || palabra.equals("EL") ||
				palabra.equals("LOS") || palabra.equals("SA") || 
				palabra.equals("SAN") || palabra.equals("CON") || palabra.equals("Y")){
			esEspecial = true;
		}
		return esEspecial;
	}
	
	/**
	 * M?todo que dada la vinculaci?n a la Seguridad Social de la persona genera el String a pintar
	 * para mostrar al usuario.
	 * 
	 * @param vinculacion
	 * @return
	 */
	public String dameVinculacionASCstring(String vinculacion){
		String textoVinculacion = vinculacion;
		
		if(vinculacion!=null && vinculacion.length()>0){
			if(vinculacion.equals("1") || vinculacion.equals("2")){
				textoVinculacion = "Contribuyente "+vinculacion;
			}else{
				textoVinculacion = vinculacion;
			}
		}
			
		return textoVinculacion;
	}
	
	/**
	 * M?todo que devuelve la letra que corresponde al valor del campo de la vinculaci?n.
	 * 
	 * @param valor, String con el valor del campo de vinculaci?n.
	 * @return String con el valor el campo que se mostrar? en el di?logo.
	 */
	public String dameLetraVinculacionDe(String valor){
		String retorno = "";
		
		if(valor != null && valor.length() > 0){
			retorno = valor;
			// Maps "0" or a blank to "A", and "1" to "4" to "B" through "E"; any other value is
			// returned as is.
			if(valor.equalsIgnoreCase("0") || valor.equalsIgnoreCase(" ")){
				retorno = "A";
			}else if(valor.equalsIgnoreCase("1")){
				retorno = "B";
			}else if(valor.equalsIgnoreCase("2")){
				retorno = "C";
			}else if(valor.equalsIgnoreCase("3")){
				retorno = "D";
			}else if(valor.equalsIgnoreCase("4")){
				retorno = "E";
			}
		}
		
		return retorno;
	}

	/**
	 * M?todo que devuelve el nombre de la comunidad aut?noma a partir de su c?digo
	 * 
	 * @param codigo, String con el c?digo de la comunidad aut?noma
	 * @return String con el nombre de la comunidad aut?noma (ej: MADRID)
	 */
	public String dameComunidadAutonomaString(String codigo){
		String sinComunidad = "--";
		if(codigo != null && codigo.length()>0 ){
			ResultSet rs = null;
			String nombreCom = "";
			String codCom = "";

			try {

				if (mAccesoLocal == null) 				
					mAccesoLocal = new AccesoDatLocal();

				if (mAccesoLocal.conectar()) {
					// Scans the whole COMAUTOE table; returns the first DESCRIPC whose CLAVE
					// matches ignoring case, or "--" if none does or the code is empty.
					rs = mAccesoLocal.dameTabla("COMAUTOE", "", "CLAVE ASC");


					while(rs.next()){
						codCom = rs.getString("CLAVE");
						nombreCom = rs.getString("DESCRIPC");
						if(codCom.equalsIgnoreCase(codigo)){
							return nombreCom;
						}
					}
				}

			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			} finally {
				if (rs != null)
					try {
						rs.close();
					} catch (SQLException sqle) {
						AEATLogger.getLogger().fatal("Excepci\u00f3n SQL en bloque finally del m\u00e9todo dameComunidadAutonomaString() para ResultSet: "+sqle);
					}finally {
						rs = null;
				}
			}
		}
		return sinComunidad;
	}

	/**
	 * M?todo que devuelve el nombre completo de una provincia.
	 * 
	 * @param nombre, String con el nombre de la provincia tal y como aparece en los ficheros DF.
	 * @return String con el nombre completo de la provincia.
	 */
	public String dameProvinciaNombreOK(String nombre){
		String resultado = nombre;

		if(nombre.indexOf("CORU")!=-1){
			resultado = "CORU\u00d1A, A";
		}else if(nombre.indexOf("PALMAS")!=-1){
			resultado = "PALMAS, LAS";
		}else if(nombre.indexOf("RIOJA")!=-1){
			resultado = "RIOJA, LA";
		}else if(nombre.indexOf("TENERIFE")!=-1){
			resultado = "S. C. TENERIFE";
		}else if(nombre.indexOf("BALEAR")!=-1){
			resultado = "ILLES BALEARS";
		}
		
		return resultado;
	}
	
	/**
	 * M?todo que formatea un campo en forma de porcentaje con el caracter '%' al final
	 * 
	 * @param valor, String a formatear
	 * @return String formateado
	 */
	public String formateaPorcentaje(String valor){
		String porcentaje = valor;
		if(valor!=null && valor.length()>0 && valor.indexOf('%')==-1){
			porcentaje = valor;
			int porc = -1;
			try{
				porc = Integer.parseInt(valor);
				porcentaje = String.valueOf(porc)+"%";
			}catch(Exception e){
				// No se pudo parsear el valor por lo que es preferible mostrarlo como esta
			}
		}
		return porcentaje;
	}
	
	/**
	 * M?todo encargado de quitar de la clave LA todo lo que sea distinto de los 2 ?ltimos valores
	 * 
	 * @param grado, clave LAi  a procesar
	 * @return grado de minusvalia del padre
	 */
	public String calculaGradoMinusvalia(String grado){
		String minusvalia = "0";
		if(grado!=null && grado.length()>0){
			// Drops the two-letter prefix of the key and keeps the rest.
			minusvalia = grado.substring(2);
		}
		return minusvalia;
	}
	
	/**
	 * M?todo que genera un mapa con los ?ndices de cada clave en la lista, para encontrar
	 * un registro a partir de una clave se recupera la posici?n en la lista y se accede
	 * directamente.
	 * 
	 * @return HashMap<String, Integer> mapaIndices
	 */
	public HashMap<String, Integer> generaMapaIndicesCodigo(){
		HashMap<String, Integer> mapaIndices = new HashMap<String, Integer>();
		ResultSet rs = null;
		Statement s = null;

		try {			

			if (mAccesoLocal == null) 				
				mAccesoLocal = new AccesoDatLocal();

			if (mAccesoLocal.conectar()) {

				s = mAccesoLocal.dameStatement();					
				rs = s.executeQuery("SELECT CLAVEDF, ORDEN FROM DFLISTASE ORDER BY ORDEN");			


				int i = 0;
				while (rs.next()) {
					// The map value is the row position in ORDEN order, not the ORDEN value
					// itself. The same ordering is used to fill infoListas, so the index addresses
					// that array.
					mapaIndices.put(rs.getString("CLAVEDF"), i);
					i++;
				} // while			

			}	
			
			mAccesoLocal.desconectar();
			mAccesoLocal = null;

		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Exception: ", e);
			e.printStackTrace();
		}finally {
			if (s != null)
				try {
					s.close();
					rs.close();
				} catch (SQLException sqle) {
					AEATLogger.getLogger().fatal("Excepci\u00f3n SQL en bloque finally del m\u00e9todo obtenerInfoRegDatos() para ResultSet: "+sqle);
				}finally {
					s=null;
					rs=null;
			}
		}

		return mapaIndices;
	}
	
	
	/**
	 * Obtiene los DATOS_SI y los DATOS_NO de DATOSFISC y los devuelve en un mapa 
	 * @param numDecOsuj
	 * @return Map con los datos DATOS_SI, DATOS_NO de DATOSFISC
	 */
	public Map<String,String> dameResultSet(int numDecOsuj)
	{
		ResultSet rs = null;
		PreparedStatement s = null;
		AccesoDec adec = null;
		Map<String, String> datosMap = new HashMap<String, String>();
		
		try {
						
			adec = new AccesoDec();
			adec.conectar();			
			
			s = adec.getmConection().prepareStatement("SELECT * FROM DATOSFISC WHERE CLAVE=? AND SUJETO=?",
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			// The declaration key is trimmed before matching CLAVE.
			s.setString(1, (Irpf2011.getmClaveDec()).trim());
			s.setInt(2, numDecOsuj);
			rs = s.executeQuery();
			
			// Only the first row for this declaration and subject is read; with no row the map is
			// empty.
			if(rs.next()){
				datosMap.put("DATOS_SI",rs.getString("DATOS_SI"));
				datosMap.put("DATOS_NO",rs.getString("DATOS_NO"));
			}
			
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					s.close();
				}
				if (adec != null){
					adec.desconectar();
				}
					
			} catch (SQLException sqle) {
				AEATLogger.getLogger().fatal(sqle);
			}
			s = null;
			adec = null;
		}

		return datosMap;
	}
	
	/**
	 * 
	 * @param num
	 * @param decimales
	 * @return
	 */
	public String formateaNumeros(String num, int decimales){
		String numFormateado = num;
		try{

			// A leading 'N' marks a negative amount, so "N1234" is read as -1234.
			if(num.substring(0,1).equalsIgnoreCase("N"))
				numFormateado = "-" + num.substring(1, num.length());

			double numero = Double.parseDouble(numFormateado);
			String patron = "";
			Locale l = new Locale("es","ES");
			DecimalFormatSymbols symb = new DecimalFormatSymbols(l);
			String keyPattern = "";
			if(decimales==2){
				// The input has no decimal point; the last digits are the decimals. For example
				// "123456" with 2 decimals is 1234.56, printed "1.234,56" in the es_ES format.
				numero = numero/100;
				keyPattern="#,###,###,##0.00";
			}
			else if(decimales == 3){
				numero =numero / 1000;
				keyPattern="#,###,###,##0.000";
			}
			else if(decimales == 4){
				numero = numero /10000;
				keyPattern="#,###,###,##0.0000";
			}
			else
				keyPattern="#,###,###,##0";
			DecimalFormat d = new DecimalFormat(keyPattern,symb);
			numFormateado = d.format(numero);

		}catch(Exception e){
			// si no es un numero se devuelve sin formatear
		}
		return numFormateado;
	}
	
	public String formateaPartidaDouble(String valor){
		String valorNuevo = valor;
		// Pads to at least two decimals, so "12.5" becomes "12.50"; the dot is then removed and
		// formateaNumeros divides by 100. For example "12.5" becomes "1250" and is shown as
		// "12,50".
		if(valor.substring(valor.indexOf('.')+1,valor.length()).length()<2)
			valorNuevo += "0";
		
		valorNuevo = formateaNumeros(valorNuevo.replaceAll("\\.", ""), 2);
		return valorNuevo;
	}
	
	public String formateaPartidaDouble(Double valor){
		// Zero is shown as an empty string and never as "0,00".
		if(valor.doubleValue() == 0.00)
			return "";
			
		return formateaPartidaDouble(String.valueOf(valor));
	}
	
	/**
	 * M?todo que devuelve el siguiente ?ndice de los inmuebles que se muestra al usuario para que lo 
	 * borre y ya no se cargue y este disponible para ser introducido. Este m?todo hara falta invocarlo
	 * desde distintas partes al declarante en concreto que se desee, por lo que primero recupera la
	 * declaraci?n y despu?s la deja como estaba.
	 * 
	 * @param declaracion, Declarantes a los que recuperarle el siguiente inmueble libre.
	 * @return int, indice del siguiente inmueble o un -1 si se han cubierto todos los inmuebles que
	 * se muestran.
	 */
	public int dameIndiceSiguienteInmueble(Declarantes declaracion){
		
		FuncionesRenta frDec = (FuncionesRenta) getMotor().getInterfazParaEjecutarFuncionesDelModelo();
		
		// Guarda la declaracion actual para dejar todo como estaba
		Declarantes declaracionActiva = null;
		try {
			declaracionActiva = frDec.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		
		// Se pone en la declaracion cuyo siguiente inmueble interesa
		frDec.irDeclaracion(declaracion);
		
		// Returns the first free slot from 1 to 4, judged by whether ZTnDLG is empty, or -1 when
		// all four are taken. Later slots are checked only when the earlier ones are filled.
		int indice = 1;
		String z1 = getMotor().obtenerPartidaString("ZT1DLG");
		String z2 = getMotor().obtenerPartidaString("ZT2DLG");
		String z3 = getMotor().obtenerPartidaString("ZT3DLG");
		String z4 = getMotor().obtenerPartidaString("ZT4DLG");
		// buscamos el primer Inmueble disponible
		if(z1.length() > 0){
			indice = 2;
			if(z2.length() > 0){
				indice = 3;
				if(z3.length() > 0){
					indice = 4;
					if(z4.length() > 0){
						indice = -1;
					}
				}
			}
		}
		
		// Se pone en la declaracion original 
		frDec.irDeclaracion(declaracionActiva);
		
		return indice;
	}

	/**
	 * 
	 * @param tabla
	 * @param nif
	 * @return
	 */
	public Object[] damePosNifFIE(Object[][] tabla, String nif){
		int i = -1;
		boolean encontrado = false;
		boolean esta = false;

		Object[] salida = new Object[2];

		for(int x=0; x < tabla.length; x++){
			
			// Stops at the first row that is "libre" or matches nif. The result is {true, row} for
			// a match, {false, row} for a free row, or {false, -1} when neither is found.
			if(tabla[x][0].toString().equalsIgnoreCase("libre")){
				esta = false;
				encontrado = true;
			}
			else if(tabla[x][0].toString().equalsIgnoreCase(nif)){
				esta = true;
				encontrado = true;
			}
			if(encontrado){
				i = x;
				break;
			}
		}

		salida[0] = esta;
		salida[1] = i;

		return salida;
	}

	/**
	 * Devuelve TRUE cuando se detecta marcado esa fila 
	 * @param miTabla
	 * @param fila
	 * @return
	 */
	public boolean estaMarcado(DefaultTableModel miTabla, int fila){
		boolean marcado = false;
		
		// A cell is marked when its text contains "true"; the other checks also look at column 0
		// for "true" or "false".
		if(miTabla.getValueAt(fila, 0).toString().indexOf("true")!=-1)
			marcado = true;
		
		return marcado;
	}
	
	public boolean hayNifRepetidos()
	{
		boolean repetidos = false;
		String nif_D, nif_C, nif_H1, nif_H2;
		
		nif_D="";
		nif_D = getMotor().obtenerPartidaString("DF_NIF_D");
		
		nif_C="";
		nif_C = getMotor().obtenerPartidaString("DF_NIF_C");
		// Empty NIFs are replaced by distinct markers so that two empty NIFs do not count as
		// repeated. An empty DF_NIF_D still matches nothing, because the others are never empty.
		if(nif_C.equals(""))
			nif_C = "NIF_C_VACIO";
		
		nif_H1="";
		nif_H1 = getMotor().obtenerPartidaString("DF_NIF_H1");
		if(nif_H1.equals(""))
			nif_H1 = "NIF_H1_VACIO";
		
		nif_H2="";
		nif_H2 = getMotor().obtenerPartidaString("DF_NIF_H2");
		if(nif_H2.equals(""))
			nif_H2 = "NIF_H2_VACIO";
		
		if( (nif_D.equalsIgnoreCase(nif_C)) ||(nif_D.equalsIgnoreCase(nif_H1)) || (nif_D.equalsIgnoreCase(nif_H2)) ||
			(nif_C.equalsIgnoreCase(nif_H1)) ||(nif_C.equalsIgnoreCase(nif_H2)) || (nif_H1.equalsIgnoreCase(nif_H2)) )
		{
			repetidos = true;
		}
		
		return repetidos;
	}
	
	/**
	 * Indica si puede trasladarse una clave del DF segun el declarante y varias partidas
	 * @param clave
	 * @param dec
	 * @return
	 */
	public boolean trasladoPermitido(String clave,int dec)
	{
		boolean permitido = true;
		boolean dfpO11_3 = Boolean.parseBoolean(getMotor().obtenerPartidaString("DFP_OK"));

		boolean c8 		= (new Boolean(getMotor().obtenerPartidaString("DF_DOM_CHECK"))).booleanValue();

		// Filers 2 and 3 (the children) may not transfer these keys.
		if((dec == 2 || dec == 3) && (clave.equalsIgnoreCase("PP") || clave.equalsIgnoreCase("DN") || clave.equalsIgnoreCase("PH") || clave.equalsIgnoreCase("DM") || clave.equalsIgnoreCase("CC") || clave.equalsIgnoreCase("CU") )) {
			permitido = false;
		}

		// DG, DE and AS are blocked for every filer while DFP_OK is not "true".
		if(!dfpO11_3 && (clave.equalsIgnoreCase("DG") || clave.equalsIgnoreCase("DE") || clave.equalsIgnoreCase("AS")) ) {

			// Para todos
			permitido = false;
		}

		// DOM may be transferred by filer 0 always, and by the others only when DF_DOM_CHECK is
		// "true".
		if ((clave.equalsIgnoreCase("DOM")) && (!c8) && ( dec != 0 )){
			// Para todos
			permitido = false;
		}

		return permitido;		
	}

	

	/**
	 * Busca en la tabla y cuando detecta una fila desmarcada devulve false
	 * sino todas las filas estan marcadas entonces devuelve TRUE 
	 * @param tabla  DefaultTableModel
	 * @return
	 */
	public boolean todasFilasMarcadas(DefaultTableModel tabla){
		boolean todas = true;

		for(int n=0; n < tabla.getDataVector().size();n++){
			if(tabla.getValueAt(n, 0).toString().indexOf("false")!=-1)
				todas = false;	
		}

		return todas;
	}
	
	
	/**
	 * Busca en la tabla y cuando detecta una fila marcada devulve false
	 * sino todas las filas estan desmarcadas entonces devuelve TRUE 
	 * @param tabla  DefaultTableModel
	 * @return
	 */
	public boolean todasFilasDesMarcadas(DefaultTableModel tabla){
		boolean todas = true;

		for(int n=0; n < tabla.getDataVector().size();n++){
			if(tabla.getValueAt(n, 0).toString().indexOf("true")!=-1)
				todas = false;	
		}

		return todas;
	}
	
	/**
	 * Utilizado en Tablas de traslado devuelve si es o no traslafable una los registros de datos
	 * @param datos
	 * @param n
	 * @return
	 */
	public boolean esTrasladable(String [][] datos, int n){

		boolean COLOR = false;
		if(datos[n][3].equals("1"))
			COLOR = true;

		return COLOR;
	}

	/**
	 * Utilizado en Tablas de traslado devuelve si es un registro de datos lo pinta de  AZUL. 
	 * @param datos
	 * @param n
	 * @return
	 */
	public boolean esAzul(String [][] datos,int n){

		boolean COLOR = false;
		// Column 2 holding the text "null" means no data: blue rows have data and black rows do
		// not, and both must be transferable.
		if(!datos[n][2].equals("null") && esTrasladable(datos,n))
			COLOR = true;

		return COLOR;
	}

	/**
	 * Utilizado en Tablas de traslado devuelve si es un registro de datos lo pinta de NEGRO. 
	 * @param datos
	 * @param n
	 * @return
	 */
	public boolean esNegro(String [][] datos,int n){

		boolean COLOR = false;
		if(datos[n][2].equals("null") && esTrasladable(datos,n))
			COLOR = true;

		return COLOR;
	}


	/**
	 * Devuelve el nombre del pais a partir de su codigo.
	 * @param string2 codigo del pais
	 * @return
	 */
	public String getPaisByCode(String string2){
		String pais="";

		try {

			// A new AccesoDatVias is created on every lookup and released in finally.
			if (mAccesoVias != null)
				mAccesoVias = null;
			mAccesoVias = new AccesoDatVias();

			mAccesoVias.conectar();
			pais=mAccesoVias.dameCampo("PAISES", string2, "CODPAIS", "PAIS");
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Exception: ", e);
		} finally {
			mAccesoVias.desconectar();
			mAccesoVias = null;
		}

		return pais;
	}

	/**
	 * Devuelve si esta marcada cada fila de la tabla.
	 * @param tabla
	 * @return
	 */
	public Boolean[] dameMarcados(DefaultTableModel tabla){
		Boolean[] marcado = new Boolean[tabla.getDataVector().size()];

		for(int n=0; n < tabla.getDataVector().size();n++){
			if(estaMarcado(tabla, n)){
				marcado[n] = true;
			}
			else
				marcado[n] = false;
		}

		return marcado;
	}

	/**
	 * Comprueba que el fichero es de un declarante o conyuge valido y que todas las lineas de datos del
	 * fichero son correctas segun el formato.
	 * @param Fichero
	 * @return
	 */
	public boolean comprobarFichero(File Fichero, Declarantes declarante)
	{
		boolean correcto = false;
		LineNumberReader lnr = null;
		String primeraLinea = "";
		String lineaAuxiliar = "";
		String clave = "";
		String linea = "";
		boolean comprobada = true;

		try{

			//Compruebo extensi?n del fichero seg?n declarante actual:
			if (declarante == Declarantes.Declarante){
				// This takes the three characters after the first '.' in the name, so "x.dfp"
				// passes and a name without a dot is read from index 0. A name ending less than
				// three characters after the dot throws and is treated as rejected.
				if (!Fichero.getName().substring(Fichero.getName().indexOf(".")+1,Fichero.getName().indexOf(".")+4).equalsIgnoreCase("dfp")){
					//el fichero de Declarante debe ser .dfp,
					String aux = JMensajesProperties.dameMensaje("DF_ERR6");
					if (aux.endsWith("."))
						aux = aux.substring(0,aux.length()-2);
					aux += " .dfp";
					JMensajesProperties mostrar = new JMensajesProperties(aux, true);
					mostrar.muestraMensaje();
					correcto = false;
					return correcto;
				}
			}else if (declarante != Declarantes.Declarante){
				// lineaAuxiliar is still empty here, so the first test is always true and only the
				// two characters after the first '.' decide.
				if (!	(lineaAuxiliar).equalsIgnoreCase("df") && (!Fichero.getName().substring(Fichero.getName().indexOf(".")+1,Fichero.getName().indexOf(".")+3).equalsIgnoreCase("df"))){

					//el fichero de los demas declarantes debe ser .df
					String aux = JMensajesProperties.dameMensaje("DF_ERR6");
					if (aux.endsWith("."))
						aux = aux.substring(0,aux.length()-2);
					aux += " .df";
					JMensajesProperties mostrar = new JMensajesProperties(aux, true);
					mostrar.muestraMensaje();
					correcto = false;
					return correcto;
				}
			}

			lnr = new LineNumberReader(new InputStreamReader(new FileInputStream(Fichero), Charset.forName("ISO-8859-1")));
			primeraLinea = lnr.readLine();

			// The first line must equal REG_CABECERA exactly; anything else, or an empty file, is
			// rejected without a message.
			if (primeraLinea == null || !primeraLinea.equals(REG_CABECERA))
			{
				correcto = false;
			}else{

				linea = lnr.readLine();
				// The file must end with a line equal to REG_FIN; if it is missing, readLine
				// returns null, linea.substring throws, and the catch returns false.
				lineaAuxiliar = linea.substring(1);

				while (!linea.equalsIgnoreCase(REG_FIN))
				{
					clave = obtenerClave(linea);
					comprobada = comprobarLinea(linea, clave, declarante); 
					if (!comprobada)

					{
						System.out.println("ComprobarLinea devuelve false con clave: " + clave + " y linea: " + lineaAuxiliar);
						String msgKey = JMensajesProperties.dameMensaje("DF_ERR1");
						JMensajesProperties mostrar = new JMensajesProperties(msgKey, true);
						mostrar.muestraMensaje();
						correcto = false;
						return correcto;
					}

					else if (clave.equalsIgnoreCase("DG"))
					{
						setLineaDGFicheroDDFF(linea);
					}
					else if (clave.equalsIgnoreCase("TI"))
					{

						// Columns 8 to 10 hold the child record type; only T01 and T02 are kept,
						// and a later line of the same type replaces an earlier one.
						if (linea.substring(8, 11).equals("T01"))
						{
							setLineaT01FicheroDDFF(linea);
						}
						else if (linea.substring(8, 11).equals("T02"))
						{
							setLineaT02FicheroDDFF(linea);
						}
					}
					linea = lnr.readLine();
					lineaAuxiliar = linea.substring(1);

				}

				correcto = true;
			}

		}catch (Exception e){
			correcto = false;
			AEATLogger.getLogger().fatal("Catch en ComprobarFichero. Devuelvo false: ", e);
			e.printStackTrace();
		} finally{

			try{

				if(null!=lnr)
					lnr.close();

			}catch(IOException ioex) {

				ioex.printStackTrace();
			}
		}

		return correcto;

	}

	/**
	 * 
	 * @param linea_lineaDG
	 */
	private void setLineaDGFicheroDDFF (String linea_lineaDG)
	{
		lineaDG = linea_lineaDG;
	}


	public String getLineaDGFicheroDDFF ()
	{
		return this.lineaDG;
	}

	/**
	 * 
	 * @param linea_lineaT01
	 */
	private void setLineaT01FicheroDDFF (String linea_lineaT01)
	{
		lineaT01 = linea_lineaT01;
	}

	/**
	 * 
	 * @return String
	 */
	public String  getLineaT01FicheroDDFF ()
	{
		return this.lineaT01;
	}

	/**
	 * 
	 * @return String
	 */
	public String getNIFLineaT01 ()
	{
		// Assumes a T01 line was stored by comprobarFichero; with the initial empty string,
		// substring throws.
		return this.getLineaT01FicheroDDFF().substring(22, 31);

	}//getNIFLineaT01()

	/**
	 * 
	 * @return String
	 */
	public String  getDiscLineaT01 ()
	{
		// Columns 71 to 73 of the T01 line, trimmed.
		return this.getLineaT01FicheroDDFF().substring(71, 74).trim();
	}


	/**
	 * 
	 * @param linea_lineaT02
	 */
	private void setLineaT02FicheroDDFF (String linea_lineaT02)
	{
		lineaT02 = linea_lineaT02;
	}


	public String getLineaT02FicheroDDFF ()
	{
		return this.lineaT02;
	}

	/**
	 * 
	 * @return String
	 */
	public String getNIFLineaT02 ()
	{
		return this.getLineaT02FicheroDDFF().substring(22, 31);

	}//getNIFLineaT02()

	/**
	 * 
	 * @return String
	 */
	public String  getDiscLineaT02 ()
	{
		return this.getLineaT02FicheroDDFF().substring(71, 74).trim();
	}


	/**
	 * Devueve true o false si la linea es correcta
	 * @param linea2
	 * @param clave
	 * @param declarante
	 * @return
	 */
	private boolean comprobarLinea(String linea2, String clave, Declarantes declarante)
	{

		String linea = linea2;
		// Field offsets are counted from the second character of the line, so the leading record
		// character is outside every field.
		String lineaAuxiliar = linea2.substring(1);
		int lon = 0;
		int loncampoaux = 0;
		int lonTamano = 0;
		int lonaux = 0;

		if (linea.startsWith("//"))
		{
			return true;

		}else if ((clave.equalsIgnoreCase("DG") || clave.equalsIgnoreCase("TI") || clave.equalsIgnoreCase("DE") ||  clave.equalsIgnoreCase("AS") ) && declarante != Declarantes.Declarante )
		{
			return false;

		}else{
			if ((lineaAuxiliar == null) || (lineaAuxiliar.length() < 3))
			{
				return false;
			}else{
				int i = 0;
				// DFCAMPOSX rows are read ordered by CLAVEDF, so a key's fields are contiguous;
				// this loop skips to the first field of the key and the next one walks only that
				// block.
				while ((i < getCamposX().length) && !(getCamposX()[i][0]).equalsIgnoreCase(clave))
				{
					i++;

				}//while
				// se recorren los campos de la clave comprobando cada uno y sumando su longitud
				while ((i < getCamposX().length) && ((getCamposX()[i][0]).equalsIgnoreCase(clave)))
				{
					// Column width is the LONGITUD text up to its first '.', so the value must
					// contain a dot; "9.0" gives 9, while "9" makes indexOf return -1 and
					// substring throw.
					int loncampo = Integer.valueOf((getCamposX()[i][1].substring(0, getCamposX()[i][1].indexOf("."))));
					if (getCamposX()[i][3].equalsIgnoreCase("N"))
					{
						// Numeric fields take DECIMALES digits right after the integer digits with
						// no separator, so a field of LONGITUD "5.0" and DECIMALES "2.0" spans 7
						// characters.
						int locampodecimal = Integer.valueOf((getCamposX()[i][2].substring(0, getCamposX()[i][2].indexOf("."))));
						lon += loncampo + locampodecimal;
						if (!comprobarCampoNumerico(lineaAuxiliar, loncampoaux, loncampo,locampodecimal))
						{
							return false;
						}else{
							loncampoaux = loncampoaux + loncampo + locampodecimal;

						}

					}else if (getCamposX()[i][3].equalsIgnoreCase("D"))
					{
						lon += loncampo;
						lonTamano = loncampo;

						if (!comprobarCampoFecha(lineaAuxiliar, loncampoaux, lonTamano))
						{
							return false;
						}else
							loncampoaux = loncampoaux + lonTamano;
					}else if (getCamposX()[i][3].equalsIgnoreCase("X"))
					{
						lon += loncampo;
						lonaux = loncampo;

						// 'X' fields are text and are not checked, but their width still advances
						// the offset of the fields that follow.
						loncampoaux = loncampoaux + lonaux;
					}
					i++;
				}//while
				// The line is valid only when its length, without the first character, equals the
				// sum of all its field widths. A key with no DFCAMPOSX rows gives lon 0, so any
				// non-empty line of that key is rejected.
				if (lineaAuxiliar.length() != lon)
				{
					return false;
				}else
					return true;
			}//else
		}//else

	}//comprobarLinea()

	/**
	 * 
	 * @param lineaAuxiliar
	 * @param loncampoaux
	 * @param lonTamano
	 * @param lonDecimal
	 * @return
	 */
	private boolean comprobarCampoNumerico(String lineaAuxiliar, int loncampoaux, int lonTamano, int lonDecimal)
	{
		try{

			String aux = "";

			aux = lineaAuxiliar.substring(loncampoaux, loncampoaux+lonTamano+lonDecimal);
			char[] cArray = aux.toCharArray();
			Character c = cArray[0];
			// The first character may be 'N' (a negative sign, see formateaNumeros), a digit or a
			// blank; every later character must be a digit or a blank.
			if ((c.toString().equalsIgnoreCase("N")) || (Character.isDigit(c.charValue())) || aux.substring(0, 1).equalsIgnoreCase(" "))
				for (int i = 1; i < cArray.length; i++)
				{
					c = cArray[i];
					if ((Character.isDigit(c.charValue())) || (c.toString().equalsIgnoreCase(" ")))
					{

					}else
						return false;

				}else
					return false;

			return true;


		}catch(Exception e)
		{
			AEATLogger.getLogger().debug("Catch en ComprobarCampoNumerico. Parametros: " 
					+ lineaAuxiliar + " " + loncampoaux + " " + lonTamano + " " + lonDecimal);
			return false;
		}		
	}//comprobarCampoNumerico()


	/**
	 * 
	 * @param linea
	 * @param posFecha
	 * @param lonFecha
	 * @return
	 */
	private boolean comprobarCampoFecha(String linea, int posFecha, int lonFecha)
	{
		String aux="";
		
		try {
			// A line shorter than the field's end makes substring throw, and that counts as an
			// invalid field.
			aux = linea.substring(posFecha, posFecha+lonFecha);

		} catch (StringIndexOutOfBoundsException sioobE) {
			AEATLogger.getLogger().debug("StringIndexOutOfBoundsException en comprobarCampoFecha()");
			return false;
		}

		char[] cArray = aux.toCharArray();
		Character c;
		// The loop starts at index 1, so the first character of a date field is never checked.
		for (int i = 1; i < cArray.length; i++)
		{
			c = cArray[i];
			if ((Character.isDigit(c.charValue())) || (c.toString().equalsIgnoreCase(" ")))
			{

			}else
				return false;

		}

		return true;
	}//comprobarCampoFecha()

	/**
	 * M?todo que devuelve el Declarante a partir del n?mero identificador
	 * 
	 * @param veces
	 * @return
	 */
	public Declarantes dameDeclarante(int veces){
		Declarantes hv = Declarantes.Declarante; 
		if(veces==0)
			hv = Declarantes.Declarante;
		else if(veces==1)
			hv = Declarantes.Conyuge;
		else if(veces==2)
			hv = Declarantes.Hijo1;
		else if(veces==3)
			hv = Declarantes.Hijo2;
		return hv;
	}
	/**
	 * 
	 * @param numDec
	 * @return
	 */
	public int dameNumeroDeclarante(Declarantes numDec){

		int declaracion = 0;
		if(numDec == Declarantes.Declarante)
			declaracion = 0;
		else if(numDec == Declarantes.Conyuge)
			declaracion = 1;
		else if(numDec == Declarantes.Hijo1)
			declaracion = 2;
		else if(numDec == Declarantes.Hijo2)
			declaracion = 3;
		else if(numDec == Declarantes.UnidadFamiliar)
			declaracion = 4;


		return declaracion;
	}
	
	/**
	 * 
	 * @param variable
	 * @param DatoAntesPto
	 * @param DatoDespuesPto
	 * @return
	 */
	public String formatearDoubleRegistroDDFF(Object variable, int DatoAntesPto, int DatoDespuesPto) 
	{
		String parteEntera  = "";
		String partedecimal = "";

		String stringDouble = "";
		String salida       = "";
		
		stringDouble = String.valueOf(variable);

		if (stringDouble.indexOf(".") != -1) 
		{
			parteEntera = stringDouble.substring(0, stringDouble.indexOf("."));
			partedecimal= stringDouble.substring(stringDouble.indexOf(".")+1, stringDouble.length());

			// Padding stops once the two parts together reach the requested total width. If the
			// value has no '.', the result is an empty string.
			while ((parteEntera + partedecimal).length() < DatoAntesPto + DatoDespuesPto
					&& (parteEntera.length() < DatoAntesPto || partedecimal.length() < DatoDespuesPto)) 
			{
				// Parte Entera
				if (parteEntera.length() < DatoAntesPto) 
				{
					// Zeros are added on the left of the integer part and on the right of the
					// decimal part, one of each per pass.
					parteEntera = "0" + parteEntera;
				}
				// Parte Decimal
				if (partedecimal.length() < DatoDespuesPto) 
				{
					partedecimal += "0";
				}
			}

			salida = parteEntera + partedecimal;
		}   

		return salida;
	}


}
