/*
 * Loads and caches the metadata of the DF keys from the local database through AccesoDatLocal: the
 * key list and per-key list data from DFLISTAS plus the language suffix, field descriptors from
 * DFCAMPOSX, and field names from DFCAMPOS plus the language suffix. Each structure is built on
 * the first getter call and kept in a field, so later calls make no queries. The key list comes
 * first, because the per-key queries loop over it. The cached rows feed the colour tests (azul,
 * negra), the visible, printable and accumulable counts, and the column-index helpers. It also
 * makes single lookups of a community description, a country name through AccesoDatVias and a
 * status mark through AccesoDec.
 */
package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.AccesoDatVias;
import es.selbezo.pare.comunDF.InterfazAccesoDatosDF;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pare.re14.datos.AccesoDec;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AccesoDatosDFescritorio implements InterfazAccesoDatosDF{
	/**
	 * Filled by generaDfCamposX with one row per field of the key, in ORDEN order, so row indices
	 * match field positions.
	 */
	private HashMap<String, Object[][]> dfCamposX=null; //por clave: longitud, decimales, tipo, enfichero, modificable, trasladable, acumulable, visible, imprimible
	private HashMap<String, Object[]> dfListas=null; //por clave: titulo, trasladable, ventana, acumulable
	/**
	 * Per key, the field names in the same ORDEN order as the rows of dfCamposX.
	 */
	private HashMap<String, String[]> dfCamposE=null;
	private ArrayList <String> listaTodasClaves=null;
	private ArrayList <String> listaClavesCarrusel=null; //claves azules
	private HashMap <String,Integer> tablaContColumnas=null;
	/**
	 * Each key mapped to its position in listaTodasClaves.
	 */
	private HashMap <String,Integer> mapaIndicesCodigoDF=null;
	private ArrayList <String> listaOrdenadaTodasClaves=null; //orden fijo: DI, DG, TI...

	private AccesoDatLocal mAccesoLocal=null;	
	private AccesoDatVias mAccesoVias=null;
	private AccesoDec mAccesoDec=null;
	
	public HashMap <String,Integer> getMapaIndicesCodigoDF() {
		// Built from listaTodasClaves on the first call; later changes to that list are not
		// reflected.
		if(null==mapaIndicesCodigoDF) mapaIndicesCodigoDF=generaMapaIndicesCodigo();
		return mapaIndicesCodigoDF;
	}

	@Override
	public boolean esClaveAzul(String clave) {		
		// Index 2 is the VENTANA text, compared with the literal text "null" rather than a null
		// reference; clave must be a key of dfListas.
		boolean tieneWindow=!"null".equals(getDfListas().get(clave)[2]);		
		boolean trasladable=esClaveTrasladable(clave);		
		
		return tieneWindow&&trasladable;
	}

	@Override
	public boolean esClaveNegra(String clave) {		
		// Complement of esClaveAzul on the window test, so every trasladable key is either azul or
		// negra, never both.
		boolean tieneWindow="null".equals(getDfListas().get(clave)[2]);		
		boolean trasladable=esClaveTrasladable(clave);		
		
		return tieneWindow&&trasladable;
	}

	@Override
	public boolean esClaveTrasladable(String clave) {
		// Null, empty and unknown keys give false; the membership check keeps unknown keys away
		// from the index and cast below.
		if(null==clave||"".equals(clave)) return false;
		if(getListaTodasClaves().contains(clave)){
			return (Boolean)getDfListas().get(clave)[1];
		}else return false;
	}

	@Override
	public HashMap <String,Object[][]> getDfCamposX() {
		if(null==dfCamposX){dfCamposX=generaDfCamposX();}
		return dfCamposX;
	}
	
	@Override
	public ArrayList <String> getListaTodasClaves() {
		// The list is assigned before generaListaTodasClaves runs because that method appends
		// through this getter; if it were still null here, the getter would recurse. A failed
		// query leaves an empty list, which stays cached.
		if(null==listaTodasClaves)	{
			listaTodasClaves=new ArrayList <String>();
			generaListaTodasClaves();
		}
		return listaTodasClaves;
	}
	
	public ArrayList <String> getListaClavesCarrusel() {
		if(null==listaClavesCarrusel)	{
			// Assigned before filling, like getListaTodasClaves; holds the azul keys in key-list
			// order.
			listaClavesCarrusel=new ArrayList <String>();
			rellenaListaClavesCarrusel();
		}
		return listaClavesCarrusel;
	}
	
	@Override
	public HashMap <String,Integer> getTablaContColumnas() {
		// cuantasColumnas reads the dfCamposX field directly, so getDfCamposX must have run before
		// the first call here.
		if(null==tablaContColumnas){tablaContColumnas=calcularContColumnas(getListaTodasClaves());}
		return tablaContColumnas;
	}
	
	private HashMap<String, Object[][]> generaDfCamposX(){
	HashMap<Integer, Object[]> tablaDatos=new HashMap<Integer, Object[]>();
	HashMap <String,Object[][]> hashTodo=new HashMap <String,Object[][]>();
	ResultSet rs=null;
	Statement stmt=null;
	double longitud;
	String longiS="";
	int auxi=0;
	double decim;
	String decimalS="";
	int auxj=0;
	
	try{
		if(null==mAccesoLocal) mAccesoLocal=new AccesoDatLocal();
		// If the connection fails, the map comes back empty, and getDfCamposX caches it.
		if(mAccesoLocal.conectar()){	
			stmt=mAccesoLocal.dameStatement();
			for(int i=0;i<getListaTodasClaves().size();i++){
				// One query per key on the same Statement; each executeQuery closes the previous
				// ResultSet under JDBC rules.
				String cadSql="SELECT * FROM DFCAMPOSX WHERE CLAVEDF='"+getListaTodasClaves().get(i)+"' ORDER BY CLAVEDF, ORDEN";
				rs=stmt.executeQuery(cadSql);
				int auxCont=0;
				// Rows are collected in tablaDatos under keys 0..n-1, then copied into an array
				// sized by the row count; clearing it per key keeps rows of earlier keys out.
				tablaDatos.clear();
				while(rs.next()) {
					Object[] arrayTemp=new Object[9];
					longitud=new Double(rs.getDouble("LONGITUD")).doubleValue();
					longiS=String.valueOf(longitud);
					auxi=longiS.indexOf(".");
					// LONGITUD is read as a double and truncated through its text: 12.0 gives
					// "12.0", the dot at index 2, substring "12", so 12.
					int longiInt=Integer.parseInt(longiS.substring(0,auxi));
					decim=new Double(rs.getDouble("DECIMALES")).doubleValue();
					decimalS=String.valueOf(decim);
					auxj=decimalS.indexOf(".");
					int decimalInt=Integer.parseInt(decimalS.substring(0,auxj));
					arrayTemp[0]=new Integer(longiInt);
					arrayTemp[1]=new Integer(decimalInt);
					arrayTemp[2]=new String(rs.getString("TIPO"));
					// ENFICHERO is read as an int; the other flags are read as doubles. In every
					// case a flag is true only when the value equals 1.
					arrayTemp[3]=new Boolean(rs.getInt("ENFICHERO")==1);
					arrayTemp[4]=new Boolean(rs.getDouble("MODIFICABLE")==1);
					arrayTemp[5]=new Boolean(rs.getDouble("TRASLADABLE")==1);
					arrayTemp[6]=new Boolean(rs.getDouble("ACUMULABLE")==1);
					arrayTemp[7]=new Boolean(rs.getDouble("VISIBLE")==1);
					arrayTemp[8]=new Boolean(rs.getDouble("IMPRIMIBLE")==1);
					
					tablaDatos.put(auxCont, arrayTemp);
					auxCont++;
				}
				Object[][] arrayObj=new Object[auxCont][8];
				for(int k=0;k<tablaDatos.size();k++){
					arrayObj[k]=tablaDatos.get(k);
				}
			    // A key with 3 field rows maps to an array of 3 rows, each holding the 9 values in
			    // the order listed on the field.
			    hashTodo.put(getListaTodasClaves().get(i), arrayObj);
				
			}
			
		}
	}catch(Exception ex){
		// On a failure, the map keeps only the keys processed so far.
		ex.printStackTrace();
	}finally{
		if(null!=stmt){
			try{
				stmt.close();
				// The statement is closed before its result set; both are dropped afterwards.
				if(null!=rs) rs.close();
			}catch(SQLException sqle){
				sqle.printStackTrace();
			}
			stmt=null;
			rs=null;
		}		
	}
	return hashTodo;
	}
	
	@Override
	public HashMap <String, Object[]> getDfListas() {
		if(null==dfListas){dfListas=generaDfListas();}
		return dfListas;
	}
	
	private HashMap <String, Object[]> generaDfListas(){
		HashMap <String, Object[]> hashTodo=new HashMap <String, Object[]>();
		ResultSet rs=null;
		Statement stmt=null;
		try{
			if(null==mAccesoLocal) mAccesoLocal=new AccesoDatLocal();
			if(mAccesoLocal.conectar()){
				stmt=mAccesoLocal.dameStatement();
				String cadSql="";
			    String claveDf="";
			    String titulo="";
			    String ventana="";
				boolean traslada=false;
				boolean acumula=false;
				// The table name carries the language suffix from Aplicacion.getcIdioma(), so
				// titles come in the current language.
				cadSql="SELECT * FROM DFLISTAS"+Aplicacion.getcIdioma()+" ORDER BY ORDEN";
				rs=stmt.executeQuery(cadSql);
				int auxCont=0;
				while(rs.next()) {
					Object[] arrayTemp=new Object[4];
					claveDf=rs.getString("CLAVEDF");
					titulo=rs.getString("TITULO");
					traslada=rs.getInt("TRASLADABLE")==1;
					ventana=rs.getString("VENTANA");
					acumula=rs.getInt("ACUMULABLE")==1;
					arrayTemp[0]=new String(titulo);
					arrayTemp[1]=new Boolean(traslada);
					arrayTemp[2]=new String(ventana);
					arrayTemp[3]=new Boolean(acumula);
					
				    // The HashMap loses the ORDEN order, which survives only in listaTodasClaves;
				    // a repeated CLAVEDF replaces the earlier row.
				    hashTodo.put(claveDf, arrayTemp);
					auxCont++;
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			if(null!=stmt){
				try{
					stmt.close();
					if(null!=rs) rs.close();
				}catch(SQLException sqle){
					sqle.printStackTrace();
				}
				stmt=null;
				rs=null;
			}
		}
		return hashTodo;
	}
	
	private void generaListaTodasClaves(){
		ResultSet rs=null;
		Statement stmt=null;
		String claveDF="";
		int auxCont=-1;
		try{
			if(null==mAccesoLocal) mAccesoLocal=new AccesoDatLocal();
			if(mAccesoLocal.conectar()){
				stmt=mAccesoLocal.dameStatement();
				// Same query as generaDfListas; only CLAVEDF is kept, appended in ORDEN order, and
				// a repeated key is appended twice.
				String cadSql="SELECT * FROM DFLISTAS"+Aplicacion.getcIdioma()+" ORDER BY ORDEN";
				rs=stmt.executeQuery(cadSql);
				int arrayComodin=0;
				while(rs.next()) {
					auxCont++;
					claveDF=rs.getString("CLAVEDF");
					getListaTodasClaves().add(claveDF);
					arrayComodin++;
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			if(null!=stmt){
				try{
					stmt.close();
					if(null!=rs) rs.close();
				}catch(SQLException sqle){
					sqle.printStackTrace();
				}
				stmt=null;
				rs=null;
			}		
		}
	}
	
	private void rellenaListaClavesCarrusel(){
		if(null==listaClavesCarrusel)	{listaClavesCarrusel=new ArrayList <String>();}
		for(int i=0;i<getListaTodasClaves().size();i++){
			boolean trasl=esClaveAzul(getListaTodasClaves().get(i));
			if(trasl) listaClavesCarrusel.add(getListaTodasClaves().get(i));
		}
	}
	
	private HashMap <String,Integer> calcularContColumnas(ArrayList <String> listaClaves){
		HashMap <String,Integer> tablaContColumnas=new HashMap <String,Integer>();
		for(int i=0;i<listaClaves.size();i++){
			tablaContColumnas.put(listaClaves.get(i), (cuantasColumnas(listaClaves.get(i))));			
		}
		return tablaContColumnas;
	}
	
	/**
	 * Column count means the number of field rows of the key; an unknown key makes get return
	 * null.
	 */
	private int cuantasColumnas(String clave){
		Object[][] arrayCampos=dfCamposX.get(clave);
		return arrayCampos.length;
	}
	
	/**
	 * The first key in list order whose title matches ignoring case; the empty string if none
	 * matches. Reads the dfListas field directly, so getDfListas must have run first.
	 */
	public String dameClaveMedianteTitulo(String titulo){
		String clave, cadClave="", titulo2;
		for(int i=0;i<getListaTodasClaves().size();i++){
			clave=getListaTodasClaves().get(i);
			titulo2=(dfListas.get(clave))[0].toString();
			if(titulo.equalsIgnoreCase(titulo2)) return clave;
		}
		return cadClave;
	}
	
	public boolean[] listaCamposParaImprimir(String clave){
		if(null==dfCamposX) dfCamposX=generaDfCamposX();	
		// Sized to the visible fields only, and only visible fields take a slot; each slot is true
		// when the field is also printable. Example: fields (visible, printable) = (T,T), (F,T),
		// (T,F) give length 3-1=2 and the result [true, false].
		boolean[] arrayVisibles=new boolean[dfCamposX.get(clave).length-cuantosCamposNoVisiblesTieneLaClave(clave)];
		int cont=0;
		for(int j=0;j<dfCamposX.get(clave).length;j++){
			boolean visible=(Boolean)dfCamposX.get(clave)[j][7];
			boolean imprimible=(Boolean)dfCamposX.get(clave)[j][8];
			
			if(visible&&(!imprimible)){				
				arrayVisibles[cont]=false;
				cont++;
			}else if(visible&&imprimible){				
				arrayVisibles[cont]=true;
				cont++;
			}
		}
		return arrayVisibles;
		
	}
	
	private int cuantosCamposNoVisiblesTieneLaClave(String clave){
		int contNoVis=0;
		Object[][] arrayCampos=getDfCamposX().get(clave);
		for(int i=0;i<arrayCampos.length;i++){
			//es no visible si visible==false
			if(!((Boolean)arrayCampos[i][7])) contNoVis++;
		}
		return contNoVis;
	}
	
	/**
	 * A repeated key keeps its last position.
	 */
	private HashMap <String,Integer> generaMapaIndicesCodigo(){
		HashMap <String,Integer> auxHash=new HashMap <String,Integer>();
		String clave;
		for(int i=0;i<getListaTodasClaves().size();i++){
			clave=getListaTodasClaves().get(i);
			auxHash.put(clave, i);
		}
		return auxHash;
	}

	@Override
	public int cuantosCamposVisiblesTieneLaClave(String clave){
		int resultado=0;
		Object[][] arrayCampos=getDfCamposX().get(clave);
		for(int i=0;i<arrayCampos.length;i++){
			//es visible si visible==true
			if((Boolean)arrayCampos[i][7]) resultado++;
		}
		return resultado;
	}
	
	/**
	 * The names align with the rows of getDfCamposX by index only when both tables hold the same
	 * rows for the key in the same ORDEN order.
	 */
	public HashMap <String, String[]> getDfCamposE(){
		if(null==dfCamposE){dfCamposE=generaDfCamposE();}
		return dfCamposE;
	}
	
	private HashMap <String, String[]> generaDfCamposE(){
	HashMap<Integer, String> tablaDatos=new HashMap<Integer, String>();
	HashMap <String,String[]> hashTodo=new HashMap <String, String[]>();
	ResultSet rs=null;
	Statement stmt=null;
	try{
		if(null==mAccesoLocal) mAccesoLocal=new AccesoDatLocal();
		if(mAccesoLocal.conectar()){	
			stmt=mAccesoLocal.dameStatement();
			for(int i=0;i<getListaTodasClaves().size();i++){
				// Unlike DFCAMPOSX, this table carries the language suffix.
				String cadSql="SELECT * FROM DFCAMPOS"+Aplicacion.getcIdioma()+" WHERE CLAVEDF='"+getListaTodasClaves().get(i)+"' ORDER BY CLAVEDF, ORDEN";
				rs=stmt.executeQuery(cadSql);
				int auxCont=0;
				tablaDatos.clear();
				while(rs.next()) {
					tablaDatos.put(auxCont, rs.getString("NOMBRE"));
					auxCont++;
				}
				String[] arrayObj=new String[auxCont];
				for(int k=0;k<tablaDatos.size();k++){
					arrayObj[k]=tablaDatos.get(k);
				}
			    hashTodo.put(getListaTodasClaves().get(i), arrayObj);
				
			}
			
		}
	}catch(Exception ex){
		ex.printStackTrace();
	}finally{
		if(null!=stmt){
			try{
				stmt.close();
				if(null!=rs) rs.close();
			}catch(SQLException sqle){
				sqle.printStackTrace();
			}
			stmt=null;
			rs=null;
		}		
	}
	return hashTodo;
	}
	
	/**
	 * invisibles must equal the key's non-visible field count, such as from
	 * cuantosCamposNoVisiblesTieneLaClave, or the array size and the fill loop disagree. Example:
	 * 4 names with field 1 not visible and invisibles=1 give the names at 0, 2 and 3.
	 */
	public String[] getDfCamposEvisibles(String clave, int invisibles){
		String[] obterOriginal=getDfCamposE().get(clave);
		String[] obterVisibles=new String[obterOriginal.length-invisibles];
		Object[][] arrayCampos=getDfCamposX().get(clave);
		int cont=0;
		for(int i=0;i<obterOriginal.length;i++){
			//es visible si visible==true
			if((Boolean)arrayCampos[i][7]){
				obterVisibles[cont]=obterOriginal[i];
				cont++;
			}
		}
		return obterVisibles;
	}
	
	/**
	 * Finds the key whose stored position equals indice; with unique keys this is the key at that
	 * list position. Returns "error" when no key matches.
	 */
	public String getClavePorIndice(int indice){
		String clave, cadclave="";
		int valor;
		for(int i=0;i<getListaTodasClaves().size();i++){
			clave=getListaTodasClaves().get(i);
			valor=(getMapaIndicesCodigoDF().get(clave)).intValue();
			if(indice==valor){
				return clave;
			}
		}
		return "error";
	}

	@Override
	public int dameNumeroPrimeraColumnaLibreEnTablaDatos(String clave){
		int numero=-1;
		// Only "DI" and azul keys are searched; the result is the index, among all fields, of the
		// first visible field not stored in the file, or -1.
		if(("DI").equals(clave)||(esClaveAzul(clave))){
			Object[][] arrayCampos=getDfCamposX().get(clave);
			for(int i=0;i<arrayCampos.length;i++){
				boolean enfic=((Boolean)arrayCampos[i][3]);
				boolean visible=((Boolean)arrayCampos[i][7]);
				if((!enfic)&&visible) return i;
			}
		}
		return numero;
	}

	@Override
	public int dameNumeroPrimeraColumnaLibreEnTableModel(String clave){
		int numero=-1;
		if(("DI").equals(clave)||(esClaveAzul(clave))){
			Object[][] arrayCampos=getDfCamposX().get(clave);
			for(int i=0;i<arrayCampos.length;i++){
				boolean enfic=((Boolean)arrayCampos[i][3]);
				boolean visible=((Boolean)arrayCampos[i][7]);
				// Converts that index to a table-model column by subtracting every field that is
				// stored in the file but not visible, counted over the whole key, then adding 1.
				// Example: fields 0 (in file, visible), 1 (in file, hidden), 2 (not in file,
				// visible) give 2-1+1=2.
				if((!enfic)&&visible) return i-cuantosCamposNoVisiblesSiEnFicheroTieneLaClave(clave)+1;
			}
		}
		return numero;
	}

	@Override
	public int cuantosCamposNoVisiblesSiEnFicheroTieneLaClave(String clave){
		int resultado=0;
		Object[][] arrayCampos=getDfCamposX().get(clave);
		for(int i=0;i<arrayCampos.length;i++){
			boolean enfic=((Boolean)arrayCampos[i][3]);
			boolean visible=((Boolean)arrayCampos[i][7]);
			// Counts only fields that are stored in the file and not visible; hidden fields that
			// are not in the file are ignored.
			if(enfic&&(!visible)){
				resultado++;
			}
		}
		return resultado;
	}

	public int cuantosCamposAcumulablesTieneLaClave(String clave){
		int contAcum=0;
		Object[][] arrayCampos=getDfCamposX().get(clave);
		for(int i=0;i<arrayCampos.length;i++){
			// Index 6 is the ACUMULABLE flag.
			boolean acumula=((Boolean)arrayCampos[i][6]);			
			if(acumula){
				contAcum++;
			}
		}
		return contAcum;
	}
	
	public List<String> obtenerCamposAcumulables(String clave){
		List<String> lista=new ArrayList<String>(); 
		for (int i = 0; i < getDfCamposX().get(clave).length; i++) {
			if ((Boolean) getDfCamposX().get(clave)[i][6]) {
				// Takes the name at the same index in dfCamposE, which depends on the two tables
				// lining up by ORDEN.
				lista.add(getDfCamposE().get(clave)[i]);
			}
		}
		return lista;
	}	

	@Override
	public String dameComunidadAutonomaString(String comuData){
		String cadena = "--";
		// Null or empty input, no match and a failed query all return "--".
		if(comuData==null||comuData.length()<=0) return cadena;
		String cadSql="";
		ResultSet rs=null;
		try{
			if(null==mAccesoLocal) mAccesoLocal=new AccesoDatLocal();
			if(mAccesoLocal.conectar()){		
				rs=null;
				cadSql="";
				String clave="";
				String descrip="";
				// Reads the whole COMAUTOE table with an empty filter, sorted by CLAVE, and stops
				// at the first code matching comuData ignoring case.
				rs=mAccesoLocal.dameTabla("COMAUTOE", cadSql, "CLAVE ASC");
				while(rs.next()) {
					clave=rs.getString("CLAVE");
					descrip=rs.getString("DESCRIPC");
					if(clave.equalsIgnoreCase(comuData)) {
						cadena =descrip;
						break;
					}
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			// Only the result set is closed here; the local connection stays as mAccesoLocal left
			// it.
			if(null!=rs){
				try{					
						rs.close();
					
				}catch(SQLException sqle){
					sqle.printStackTrace();
				}
				rs=null;
			}
		}
		return cadena;
	}

	@Override
	public String getPaisByCode(String codigo){
		String result = "";        
        try {
	    	if (null != mAccesoVias){
	    		mAccesoVias = null;
	    	}
	    	// A new AccesoDatVias is created and disconnected on every call, so nothing is shared
	    	// between lookups.
	    	mAccesoVias = new AccesoDatVias();        	
	        mAccesoVias.conectar();
	        // Asks dameCampo of PAISES for the PAIS column, with codigo and the CODPAIS column; on
	        // an exception, result stays "".
	        result = mAccesoVias.dameCampo("PAISES", codigo, "CODPAIS", "PAIS");
        } catch (Exception e) {
	        e.printStackTrace();
        }finally{
        	mAccesoVias.desconectar();
        	mAccesoVias = null;
        }
        return result;
	}
	
	@Override
	public String dameMarcaEstadoTAM() throws Exception{		
		String marca=" ";
		boolean hayDatos=false;
		try{
			if(null!=mAccesoDec) mAccesoDec=null;
			mAccesoDec=new AccesoDec();
			mAccesoDec.conectar();
			// Checks for fiscal data of the current declaration key and the main declarant; an
			// exception leaves hayDatos false, so the mark stays a single space.
			hayDatos=mAccesoDec.dameResultSetDatosFiscales(Irpf2014.getmClaveDec(), Declarantes.Declarante, true);			
		}catch (Exception e) {
			e.printStackTrace();
		}finally{
			mAccesoDec.desconectar();
			mAccesoDec=null;
		}
		// The mark text comes from the engine's DF_ESTADO_TAM entry, and only when data exists.
		if(hayDatos) marca=Aplicacion.getMotor().obtenerPartidaString("DF_ESTADO_TAM");
		return marca;
		
	}
	
	@Override
	public ArrayList<String> getListaOrdenadaTodasClaves() {
		// Builds the database key list as getListaTodasClaves does, although the ordered list
		// below does not depend on it.
		if(null==listaTodasClaves)	{
			listaTodasClaves=new ArrayList <String>();
			generaListaTodasClaves();
		}
		if(null==listaOrdenadaTodasClaves){
			listaOrdenadaTodasClaves=new ArrayList <String>();
			generaListaOrdenadaTodasClaves();
		}
			
		return listaOrdenadaTodasClaves;
	}

	/**
	 * A fixed order written in code, not read from DFLISTAS; a key added to that table does not
	 * appear here unless it is added to this list.
	 */
	private void generaListaOrdenadaTodasClaves(){
		listaOrdenadaTodasClaves.add("DI");listaOrdenadaTodasClaves.add("DG");
		listaOrdenadaTodasClaves.add("TI");listaOrdenadaTodasClaves.add("DE");
		listaOrdenadaTodasClaves.add("AS");listaOrdenadaTodasClaves.add("DOM");
		listaOrdenadaTodasClaves.add("DEX");listaOrdenadaTodasClaves.add("RTA");
		listaOrdenadaTodasClaves.add("RTD");listaOrdenadaTodasClaves.add("RTB");
		listaOrdenadaTodasClaves.add("RTC");listaOrdenadaTodasClaves.add("PP");
		listaOrdenadaTodasClaves.add("AG");listaOrdenadaTodasClaves.add("IP");
		listaOrdenadaTodasClaves.add("EV");
		listaOrdenadaTodasClaves.add("CB");listaOrdenadaTodasClaves.add("LT");
		listaOrdenadaTodasClaves.add("FIE");listaOrdenadaTodasClaves.add("FIC");
		listaOrdenadaTodasClaves.add("TV");listaOrdenadaTodasClaves.add("REA");
		listaOrdenadaTodasClaves.add("REG");listaOrdenadaTodasClaves.add("RI");
		listaOrdenadaTodasClaves.add("SG");listaOrdenadaTodasClaves.add("AR");
		listaOrdenadaTodasClaves.add("AE");listaOrdenadaTodasClaves.add("EAA");
		listaOrdenadaTodasClaves.add("EAB");listaOrdenadaTodasClaves.add("EAC");
		listaOrdenadaTodasClaves.add("EAD");listaOrdenadaTodasClaves.add("EAE");
		listaOrdenadaTodasClaves.add("EAF");listaOrdenadaTodasClaves.add("DN");
		listaOrdenadaTodasClaves.add("PH");listaOrdenadaTodasClaves.add("PF");
		listaOrdenadaTodasClaves.add("CT");listaOrdenadaTodasClaves.add("UR");
		listaOrdenadaTodasClaves.add("NO");listaOrdenadaTodasClaves.add("DM");
		listaOrdenadaTodasClaves.add("SC");listaOrdenadaTodasClaves.add("CC");
		listaOrdenadaTodasClaves.add("AA");				
	}
	
}
