package es.selbezo.pare.re11.df;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.Declarantes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Esta clase es la que convierte cada linea del fichero de datos en un registro de Datos Fiscales almacenado en una tabla por clave.
 */
public class TrasnformarFicheroEnTablas {
	
	private static final String MARCA_FIN_F="999";
	private File f=null;
	private Map<String, Integer> tablaContRegistros= null;
	private Map<String, Integer> tablaContColumnas= null;
	private String[] listaClavesTrasladables=null;
	private FuncionesDF fDF=null;
	IMotor miMotor=null;
	JDlgDFInicio miInicio=null;

	public Map<String, Integer> getTablaContRegistros() {
		return tablaContRegistros;
	}

	public Map<String, Integer> getTablaContColumnas() {
		return tablaContColumnas;
	}

	public String[] getListaClavesTrasladables() {
		if(null==listaClavesTrasladables){
			listaClavesTrasladables = fDF.getListaClavesTrasladables();
		}
		return listaClavesTrasladables;
	}
	
	private JDlgDFInicio getDFinicio() {
		return miInicio;
	}
	
	/**
	 * Tabla de atribuciones de rentas (como maximo 6) que se calcula en rellenaTablaAtRentas,
	 * una por cada par NIF + porcentaje distinto de los registros EA.
	 */
	private ObjetoAtRentas[] oae=null;
	
	public ObjetoAtRentas[] getTablaAtRentas() {
		return oae;
	}
	
	private String[][] tablaDatosDI=null;
	private String[][] tablaDatosDG=null;
	private String[][] tablaDatosTI=null;
	private String[][] tablaDatosDE=null;
	private String[][] tablaDatosAS=null;
	private String[][] tablaDatosDOM=null;
	private String[][] tablaDatosDEX=null;
	private String[][] tablaDatosRTA=null;
	private String[][] tablaDatosRTD=null;
	private String[][] tablaDatosRTB=null;
	private String[][] tablaDatosPP=null;
	private String[][] tablaDatosEV=null;
	private String[][] tablaDatosCB=null;
	private String[][] tablaDatosLT=null;
	private String[][] tablaDatosFIE=null;
	private String[][] tablaDatosREA=null;
	private String[][] tablaDatosREG=null;
	private String[][] tablaDatosRI=null;
	private String[][] tablaDatosSG=null;
	private String[][] tablaDatosDN=null;
	private String[][] tablaDatosPH=null;
	private String[][] tablaDatosPF=null;
	private String[][] tablaDatosUR=null;
	private String[][] tablaDatosDM=null;
	private String[][] tablaDatosCC=null;
	private String[][] tablaDatosEAA=null;
	private String[][] tablaDatosEAB=null;
	private String[][] tablaDatosEAC=null;
	private String[][] tablaDatosEAD=null;
	private String[][] tablaDatosEAE=null;
	
	public File getFile() {
		return f;
	}

	public void setFile(File f) {
		this.f = f;
	}
	
	/**
	 * Lee el fichero indicado y almacena cada linea como un registro en la tabla de datos de su clave.
	 * 
	 * @param f el fichero con el que se va a trabajar.
	 * @param motor el motor de reglas.
	 * @param fDF conjunto de funciones para formatear los registros de datos fiscales. Utilizamos aqui la funcion FuncionesDF.obtenerClave
	 * @param declarantes no se utiliza.
	 * @param dfIni ventana de inicio de la que se obtiene el total de EA ya contados.
	 */
	public TrasnformarFicheroEnTablas(File f, IMotor motor, FuncionesDF fDF, Declarantes declarantes, JDlgDFInicio dfIni) {
		setFile(f);
		setMotor(motor);
		this.fDF=fDF;
		this.miInicio=dfIni;
		// The field definitions are loaded only once per FuncionesDF and are needed by all the
		// following steps.
		if(null == this.fDF.getCamposX()){
			this.fDF.dimensionarRegCamposX();
			this.fDF.obtenerInfoCamposX();
		}
		// Steps depend on their order: column counts, then record counts, then sizing, then
		// filling, and the EA load flags last, because they read the filled EA tables.
		vaciaTablas();
		if(null==tablaContColumnas){
			if(null==listaClavesTrasladables){
				listaClavesTrasladables = getListaClavesTrasladables();
			}
			tablaContColumnas=this.fDF.calcularContColumnas(listaClavesTrasladables);
		}
		calcularContRegistros(f);
		dimensionarTablasDatos();
		rellenaTablas(f);
		inicializaBooleanosEA();
	}
	
	/**
	 * Rellena la tabla de atribuciones de rentas con los registros EAA, EAB, EAD y EAE marcados en el mapa y en su columna de carga.
	 * Los importes de los registros con el mismo NIF y porcentaje se suman en la misma atribucion.
	 */
	public void rellenaTablaAtRentas(Map<String, boolean[]> bGEAx){
		oae= new ObjetoAtRentas[6];
		ObjetoAtRentas oStar;
		CalculosRenta cNegocio = new CalculosRenta(miMotor);
		if(null != tablaDatosEAA){
			for (int i = 0; i < tablaDatosEAA.length; i++) {
				// The map must contain a flag array for every EA key with data, at least as long
				// as its table, or this throws.
				if(bGEAx.get("EAA")[i]){//solo los registros marcados en el mapa
					String sNIF = tablaDatosEAA[i][1];
					// The percentage is stored with four implied decimals and the amounts with
					// two, e.g. "005000" becomes 0.5 and "012345" becomes 123.45; both are rounded
					// to 2 decimals so equal pairs compare exactly with ==.
					double dPorc = Double.parseDouble(tablaDatosEAA[i][3])/10000;
					dPorc = cNegocio.redondea(dPorc,2);
					String sTipoIm = tablaDatosEAA[i][4];
					double dE1EA = Double.parseDouble(tablaDatosEAA[i][5])/100;
					dE1EA = cNegocio.redondea(dE1EA,2);
					double dE1EB = Double.parseDouble(tablaDatosEAA[i][6])/100;
					dE1EB = cNegocio.redondea(dE1EB,2);
					// The load column sits right after the parsed columns, at index
					// tablaContColumnas(key); its "true"/"false" text is set in
					// inicializaBooleanosEAx.
					if(Boolean.parseBoolean(tablaDatosEAA[i][getTablaContColumnas().get("EAA")])){
						int iOAE = dameIndOAE(sNIF,dPorc);
						if(iOAE == -1){
							iOAE = damePrimerOAELibre();
							if(iOAE == -1){
								// When all 6 slots are taken the record is only reported on the
								// console and its amounts are dropped.
								System.out.println("OJO NO PODEMOS USAR MAS DE 6 ATRENTAS");
							}else{
								oae[iOAE] = new ObjetoAtRentas();
							}
						}
						if(iOAE != -1){
							oStar = oae[iOAE];
							oStar.setsNIF(sNIF);
							oStar.setdPorc(dPorc);
							// Type "02" adds both amounts to the 1EA/1EB totals, type "01" adds
							// only the first to dorbo; other types add nothing but still create
							// the slot.
							if(sTipoIm.equals("02")){
								oStar.setDf1ea(oStar.getDf1ea()+dE1EA);
								oStar.setDf1eb(oStar.getDf1eb()+dE1EB);
							}else if(sTipoIm.equals("01")){
								oStar.setDorbo(oStar.getDorbo()+dE1EA);
							}
						}
					}
				}
			}
		}
		if(null != tablaDatosEAB){
			for (int i = 0; i < tablaDatosEAB.length; i++) {
				if(bGEAx.get("EAB")[i]){//solo los registros marcados en el mapa
					String sNIF = tablaDatosEAB[i][1];
					double dPorc = Double.parseDouble(tablaDatosEAB[i][3])/10000;
					dPorc = cNegocio.redondea(dPorc,2);
					double dE1EE = Double.parseDouble(tablaDatosEAB[i][4])/100;
					dE1EE = cNegocio.redondea(dE1EE,2);
					double dE1EF = Double.parseDouble(tablaDatosEAB[i][5])/100;
					dE1EF = cNegocio.redondea(dE1EF,2);
					if(Boolean.parseBoolean(tablaDatosEAB[i][getTablaContColumnas().get("EAB")])){
						int iOAE = dameIndOAE(sNIF,dPorc);
						if(iOAE == -1){
							iOAE = damePrimerOAELibre();
							if(iOAE == -1){
								System.out.println("OJO NO PODEMOS USAR MAS DE 6 ATRENTAS");
							}else{
								oae[iOAE] = new ObjetoAtRentas();
							}
						}
						if(iOAE != -1){
							oStar = oae[iOAE];
							oStar.setsNIF(sNIF);
							oStar.setdPorc(dPorc);
							oStar.setDf1ee(oStar.getDf1ee()+dE1EE);
							oStar.setDf1ef(oStar.getDf1ef()+dE1EF);
						}
					}
				}
			}
		}
		if(null != tablaDatosEAD){
			for (int i = 0; i < tablaDatosEAD.length; i++) {
				if(bGEAx.get("EAD")[i]){
					String sNIF = tablaDatosEAD[i][1];
					double dPorc = Double.parseDouble(tablaDatosEAD[i][3])/10000;
					dPorc = cNegocio.redondea(dPorc,2);
					double dE1EK = Double.parseDouble(tablaDatosEAD[i][6])/100;
					dE1EK = cNegocio.redondea(dE1EK,2);
					String sTipoIm = tablaDatosEAD[i][4];
					String sNivel = tablaDatosEAD[i][5];
					if(Boolean.parseBoolean(tablaDatosEAD[i][getTablaContColumnas().get("EAD")])){
						int iOAE = dameIndOAE(sNIF,dPorc);
						if(iOAE == -1){
							iOAE = damePrimerOAELibre();
							if(iOAE == -1){
								System.out.println("OJO NO PODEMOS USAR MAS DE 6 ATRENTAS");
							}else{
								oae[iOAE] = new ObjetoAtRentas();
							}
						}
						if(iOAE != -1){
							oStar = oae[iOAE];
							oStar.setsNIF(sNIF);
							oStar.setdPorc(dPorc);
							// Only types F and G with levels 01 and 02 add to a total; any other
							// combination only reserves the slot.
							if(sTipoIm.equals("F") && sNivel.equals("01")){
								oStar.setDf1ek(oStar.getDf1ek()+dE1EK);
							}else if(sTipoIm.equals("F") && sNivel.equals("02")){
								oStar.setDf1el(oStar.getDf1el()+dE1EK);
							}else if(sTipoIm.equals("G") && sNivel.equals("01")){
								oStar.setDf1em(oStar.getDf1em()+dE1EK);
							}else if(sTipoIm.equals("G") && sNivel.equals("02")){
								oStar.setDf1en(oStar.getDf1en()+dE1EK);
							}
						}
					}
				}
			}
		}
		if(null != tablaDatosEAE){
			for (int i = 0; i < tablaDatosEAE.length; i++) {
				if(bGEAx.get("EAE")[i]){//solo los registros marcados en el mapa
					String sNIF = tablaDatosEAE[i][1];
					double dPorc = Double.parseDouble(tablaDatosEAE[i][3])/10000;
					dPorc = cNegocio.redondea(dPorc,2);
					double dE1EO = Double.parseDouble(tablaDatosEAE[i][5])/100;
					dE1EO = cNegocio.redondea(dE1EO,2);
					if(Boolean.parseBoolean(tablaDatosEAE[i][getTablaContColumnas().get("EAE")])){
						int iOAE = dameIndOAE(sNIF,dPorc);
						if(iOAE == -1){
							iOAE = damePrimerOAELibre();
							if(iOAE == -1){
								System.out.println("OJO NO PODEMOS USAR MAS DE 6 ATRENTAS");
							}else{
								oae[iOAE] = new ObjetoAtRentas();
							}
						}
						if(iOAE != -1){
							oStar = oae[iOAE];
							oStar.setsNIF(sNIF);
							oStar.setdPorc(dPorc);
							oStar.setDf1eo(oStar.getDf1eo()+dE1EO);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Returns the first empty slot, or -1 when all 6 are used.
	 */
	private int damePrimerOAELibre(){
		int iR=-1;
		for (int i = 0; i < oae.length; i++) {
			if(null==oae[i]){
				iR=i;
				break;
			}
		}
		return iR;
	}
	
	/**
	 * Slots are filled in order with no gaps, so the search stops at the first empty slot. The NIF
	 * match is case sensitive, unlike the EAC and EAE checks.
	 */
	private int dameIndOAE(String nif, double por){
		int iR=-1;
		for (int i = 0; i < oae.length; i++) {
			if(null==oae[i]){
				iR=-1;
				break;
			}else{
					if(oae[i].getsNIF().equals(nif) && oae[i].getdPorc()==por){
					iR=i;
					break;
				}
			}
		}
		return iR;
	}

	private void setMotor(IMotor motor) {
		this.miMotor=motor;
	}
	
	/**
	 * Inicializa la columna de carga de los registros EAA, EAB, EAD y EAE.
	 * Si entre los EA de este fichero y los ya contados en la ventana de inicio hay mas de 6, todos se inicializan a false.
	 */
	private void inicializaBooleanosEA(){
		// With more than 6 distinct NIF and percentage pairs between this file and those already
		// counted, no EA record is marked for loading.
		boolean bPDFManual = contarEAactual()+getDFinicio().getContEAtotal()>6;
		inicializaBooleanosEAx(tablaDatosEAA, "EAA",bPDFManual);
		inicializaBooleanosEAx(tablaDatosEAB, "EAB",bPDFManual);
		inicializaBooleanosEAx(tablaDatosEAD, "EAD",bPDFManual);
		inicializaBooleanosEAx(tablaDatosEAE, "EAE",bPDFManual);
	}
	
	/**
	 * @return el numero de pares NIF + porcentaje distintos en los registros EAA, EAB, EAD y EAE, o 7 si hay mas de 6.
	 */
	private int contarEAactual(){
		int iCont=0;
		// A separate array is used so that counting does not touch the table filled by
		// rellenaTablaAtRentas.
		ObjetoAtRentas[] oaeAux= new ObjetoAtRentas[6];
		String sNIF;
		double dPorc;
		int iOAE;
		CalculosRenta cNegocio = new CalculosRenta(miMotor);
		if(null != tablaDatosEAA){
			for (int i = 0; i < tablaDatosEAA.length; i++) {
				sNIF= tablaDatosEAA[i][1];
				dPorc = Double.parseDouble(tablaDatosEAA[i][3])/10000;
				dPorc = cNegocio.redondea(dPorc,2);
				iOAE = dameIndOAEAux(sNIF,dPorc,oaeAux);
				if(iOAE == -1){
					iOAE = damePrimerOAEAuxLibre(oaeAux);
					if(iOAE == -1){
						return 7;
					}else{
						oaeAux[iOAE] = new ObjetoAtRentas();
						oaeAux[iOAE].setsNIF(sNIF);
						oaeAux[iOAE].setdPorc(dPorc);
					}
				}
			}
		}
		if(null != tablaDatosEAB){
			for (int i = 0; i < tablaDatosEAB.length; i++) {
				sNIF= tablaDatosEAB[i][1];
				dPorc = Double.parseDouble(tablaDatosEAB[i][3])/10000;
				dPorc = cNegocio.redondea(dPorc,2);
				iOAE = dameIndOAEAux(sNIF,dPorc,oaeAux);
				if(iOAE == -1){
					iOAE = damePrimerOAEAuxLibre(oaeAux);
					if(iOAE == -1){
						return 7;
					}else{
						oaeAux[iOAE] = new ObjetoAtRentas();
						oaeAux[iOAE].setsNIF(sNIF);
						oaeAux[iOAE].setdPorc(dPorc);
					}
				}
			}
		}
		if(null != tablaDatosEAD){
			for (int i = 0; i < tablaDatosEAD.length; i++) {
				sNIF= tablaDatosEAD[i][1];
				dPorc = Double.parseDouble(tablaDatosEAD[i][3])/10000;
				dPorc = cNegocio.redondea(dPorc,2);
				iOAE = dameIndOAEAux(sNIF,dPorc,oaeAux);
				if(iOAE == -1){
					iOAE = damePrimerOAEAuxLibre(oaeAux);
					if(iOAE == -1){
						return 7;
					}else{
						oaeAux[iOAE] = new ObjetoAtRentas();
						oaeAux[iOAE].setsNIF(sNIF);
						oaeAux[iOAE].setdPorc(dPorc);
					}
				}
			}
		}
		if(null != tablaDatosEAE){
			for (int i = 0; i < tablaDatosEAE.length; i++) {
				sNIF= tablaDatosEAE[i][1];
				dPorc = Double.parseDouble(tablaDatosEAE[i][3])/10000;
				dPorc = cNegocio.redondea(dPorc,2);
				iOAE = dameIndOAEAux(sNIF,dPorc,oaeAux);
				if(iOAE == -1){
					iOAE = damePrimerOAEAuxLibre(oaeAux);
					if(iOAE == -1){
						return 7;
					}else{
						oaeAux[iOAE] = new ObjetoAtRentas();
						oaeAux[iOAE].setsNIF(sNIF);
						oaeAux[iOAE].setdPorc(dPorc);
					}
				}
			}
		}
		for (int i = 0; i < oaeAux.length; i++) {
			if(oaeAux[i]!=null){
				iCont++;
			}
		}
		return iCont;
	}
	
	private int damePrimerOAEAuxLibre(ObjetoAtRentas[] oaeAux){
		int iR=-1;
		for (int i = 0; i < oaeAux.length; i++) {
			if(null==oaeAux[i]){
				iR=i;
				break;
			}
		}
		return iR;
	}
	
	private int dameIndOAEAux(String nif, double por, ObjetoAtRentas[] oaeAux){
		int iR=-1;
		for (int i = 0; i < oaeAux.length; i++) {
			if(null==oaeAux[i]){
				iR=-1;
				break;
			}else{
					if(oaeAux[i].getsNIF().equals(nif) && oaeAux[i].getdPorc()==por){
					iR=i;
					break;
				}
			}
		}
		return iR;
	}
	
	/**
	 * Marca la columna de carga de cada registro de la tabla. Se inicializa a true (o a false si pDFManual)
	 * y se pone a false si el registro coincide en NIF y porcentaje con un registro EAC o con un EAE de tipo "03".
	 * @param tab Tabla de registros de la clave en cuestion.
	 * @param claveEA La clave EA (EAA, EAB, EAD, EAE) de la tabla.
	 * @param pDFManual TRUE: todos los registros se inicializan a false.
	 */
	private void inicializaBooleanosEAx(String[][] tab, String claveEA, boolean pDFManual){
		String sCtrl="true";//valor inicial de la columna de carga
		String sPendiente="false";
		if(pDFManual) {
			sCtrl = "false";
		}
		if(null != tab){
			CalculosRenta cNegocio = new CalculosRenta(miMotor);
			for (int i = 0; i < tab.length; i++) {
				String sNIF= tab[i][1];
				double dPorc = Double.parseDouble(tab[i][3])/10000;
				dPorc = cNegocio.redondea(dPorc,2);
				// Every record starts as loaded (or not, in manual mode) and is then switched off
				// by any EAC match or EAE type "03" match; the order keeps the exclusion last.
				tab[i][tablaContColumnas.get(claveEA)]=sCtrl;
				//Los registros que coinciden con un EAC no se cargan
				if(null != tablaDatosEAC){
					for (int j = 0; j < tablaDatosEAC.length; j++) {
						String sNCIFC=tablaDatosEAC[j][1];
						double dPorcC=Double.parseDouble(tablaDatosEAC[j][3])/10000;
						dPorcC = cNegocio.redondea(dPorcC,2);
						if(sNIF.equalsIgnoreCase(sNCIFC) && dPorc==dPorcC)tab[i][tablaContColumnas.get(claveEA)]=sPendiente;
					}
				}
				//Los registros que coinciden con un EAE de tipo 03 no se cargan
				if(null != tablaDatosEAE){
					for (int j = 0; j < tablaDatosEAE.length; j++) {
						String sNCIFE=tablaDatosEAE[j][1];
						double dPorcE=Double.parseDouble(tablaDatosEAE[j][3])/10000;
						dPorcE = cNegocio.redondea(dPorcE,2);
						// An EAE table is also checked against itself, so an EAE record of type
						// "03" always excludes itself.
						if(tablaDatosEAE[j][4].equals("03") && sNIF.equalsIgnoreCase(sNCIFE) && dPorc==dPorcE)tab[i][tablaContColumnas.get(claveEA)]=sPendiente;
					}
				}
			}
		}
	}
	
	/**
	 * @param clave La clave de los registros.
	 * @return si esta clave tiene columnas definidas en tablaContColumnas.
	 */
	private boolean esClaveTrasladable(String clave){
		return tablaContColumnas.containsKey(clave);
	}

	/**
	 * Cuenta los registros de cada clave del fichero hasta la marca de fin, sin contar las lineas comentadas.
	 * @param f el fichero con el que se va a trabajar.
	 */
	private void calcularContRegistros(File f){
		tablaContRegistros = new HashMap<String, Integer>();
	    LineNumberReader fEntrada = null;
	    try{
	    	fEntrada=new LineNumberReader(new InputStreamReader(new FileInputStream(f), Charset.forName("ISO-8859-1")));
	    	String linea = fEntrada.readLine();
	    	// The first line must exist: on an empty file obtenerClave receives null.
	    	String sClaveTemp=fDF.obtenerClave(linea);//Obtiene la clave actual a la que van a pertenecer los registros de esa tabla.
	    	sClaveTemp=sClaveTemp.toUpperCase();
	    	int iCont=0;
	    	// Reading stops at a line equal to "999" (case ignored) or at end of file; anything
	    	// after the mark is ignored.
	    	while(linea!=null && !linea.equalsIgnoreCase(MARCA_FIN_F)){//Recorre todo el fichero hasta la marca de fin
	    	    if(!linea.startsWith("//")){//si no hay una linea comentada
	    	    	String sClave=fDF.obtenerClave(linea);//obtiene la clave de esta linea
	    	    	sClave=sClave.toUpperCase();
	    			// EAC is counted even when it is not a trasladable key, because its records
	    			// are needed to exclude matching EA records.
	    			if (esClaveTrasladable(sClave)  || sClave.equals("EAC")) {//la clave del registro esta entre las de la tabla de correspondencia
	    				//contamos registros por clave
	    				if(!sClave.equals(sClaveTemp)){
	    					iCont=1;//cuando sea diferente quiere decir que hemos cambiado de tabla de registros por clave.
	    					sClaveTemp=sClave;
	    				}else{
	    					iCont++;
	    				}
	    				tablaContRegistros.put(sClave, iCont);
	    			}
	    	    }
	    	    linea=fEntrada.readLine();
		    }//end while
	    }catch(FileNotFoundException e){
	    	e.printStackTrace();
	    }catch(IOException ex){
	    	ex.printStackTrace();
	    }finally{
			try {
				if(fEntrada!=null){
					fEntrada.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Tras dimensionar las tablas de datos hay que ir rellenandolas registro a registro las tablas.
	 * @param f El fichero con el cual se trabaja.
	 */
	private void rellenaTablas(File f){
		LineNumberReader fEntrada=null;
		String[] registros=null;
	    try{
	    	fEntrada=new LineNumberReader(new InputStreamReader(new FileInputStream(f), Charset.forName("ISO-8859-1")));
	    	String linea = null;
	    	String sClave="";
	    	linea=fEntrada.readLine();//lee la primera linea
	    	while(linea!=null && !linea.equalsIgnoreCase(MARCA_FIN_F)){//Recorre todo el fichero hasta la marca de fin
	    		sClave=fDF.obtenerClave(linea);//obtiene la clave de esta linea
	    		sClave=sClave.toUpperCase();
	    		// The first line of a block is not checked for the comment marker here; only the
	    		// lines taken inside the block are.
	    		boolean bClaveCorrecta=(esClaveTrasladable(sClave) || sClave.equals("EAC"));//solo las claves contadas en tablaContRegistros
	    		if(bClaveCorrecta){
	    			int iReg=0;
		    		// The inner loop consumes exactly the number of records counted for this key,
		    		// so records of one key must be consecutive in the file; a later block with
		    		// the same key would overwrite this one, and a mismatch with the count makes
		    		// the reader drift into the lines of the next key.
		    		registros=new String[tablaContRegistros.get(sClave)];
		    		// If the file ends inside a block, readLine returns null and startsWith
		    		// throws; the generic catch then stops filling the remaining keys.
		    		while(iReg<registros.length){
		    	    	if(!linea.startsWith("//")){//si no hay una linea comentada
		    		    	registros[iReg]=linea;
		    		    	iReg++;//Avanza el contador de registros
		    	    	}
		    	    	linea=fEntrada.readLine();//lee la siguiente linea
		    		}//end while registros
		    		rellenaDatosTabla(registros , sClave);
	    	    }else{
	    	    	linea=fEntrada.readLine();//lee la siguiente linea
	    	    }
		    }//end while
	    }catch(Exception e){
	    	e.printStackTrace();
	    }finally {
			try {
				if(fEntrada!=null){
					fEntrada.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}//end try/catch
	}
	
	/**
	 * Emitida la orden a rellenaTablas para una clave esta función rellena los registros de esa clave en su tabla correspondiente.
	 * @param registros una lista de registros de esa clave con todos los datos de sus campos concatenados.
	 * @param sClave la clave del tipo de tabla que se va rellenando.
	 */
	private void rellenaDatosTabla(String[] registros, String sClave){
		int ico=0;//indice del array campos
		int ife=0;//indice inicial del campo
		double dLong=0;
		String sCampo="";
		String sTipo="";
		String[][] tabla=seleccionaTabla(sClave);
		int i=0;
		while(i<fDF.getCamposX().length && false==fDF.getCamposX()[i][0].equalsIgnoreCase(sClave))i++;//busca la primera fila de camposX de esta clave
		for (int x=0;x<registros.length; x++) {//cada una de estas lineas es un registro familiar (familia se refiere a aquellos que comparten la misma clave)
			String linea=registros[x];
			ife=0;
			ico=i;
			// Only the columns counted in tablaContColumnas are parsed; the extra columns added in
			// dimensionarTablasDatos stay null here.
			for (int y=0; y<tablaContColumnas.get(sClave); y++) {//recorremos el total de columnas
				// Each field occupies the sum of columns 1 and 2 of its camposX row; fields are
				// consecutive, so a wrong width shifts every later field of the record.
				dLong= Double.valueOf(fDF.getCamposX()[ico][1])+Double.valueOf(fDF.getCamposX()[ico][2]);//obtenemos la longitud del campo + la longitud de la clave
				sTipo=fDF.getCamposX()[ico][3];//obtenemos el tipo del campo
				// Position 0 of the line is skipped, so the first field starts at index 1; ife is
				// reset to 0 for each record and then set to 1 here.
				if(y==0)ife=1;//el primer campo de la fila empieza en la posicion 1
				try{
					// A line shorter than its fields throws here; the exception is only printed,
					// so that cell and every later cell of the record stays null.
					sCampo=linea.substring(ife, ife+((int)dLong));//obtenemos una porcion del registro con el campo en cuestion
					// A numeric field whose first character is "N" is stored with a leading minus,
					// e.g. "N0001250" becomes "-0001250".
					if(sTipo.equalsIgnoreCase("N") && sCampo.startsWith("N")){
						sCampo="-"+sCampo.substring(1);
					}
					tabla[x][y]=sCampo;//almacenamos este campo
				}catch(Exception e){
					e.printStackTrace();
				}
				ife+=(int) dLong;//el siguiente campo empieza donde termina este
				ico++;//avanzamos al siguiente campo
			}//registro terminado
		}//end for 
	}
	
	/**
	 * Necesario para saber la tabla en la que se almacenan lo registros por la clave.
	 * @param sClave la clave de los registros.
	 * @return una referencia a la tabla donde se almacenan los registros de esa clave, o null si la clave no tiene tabla.
	 */
	public String[][] seleccionaTabla(String sClave){
		// Matching is case insensitive; an unknown key or a key without records gives null.
		String[][] tabla=null;
		if(sClave.equalsIgnoreCase("DI")) tabla=tablaDatosDI;
		else if(sClave.equalsIgnoreCase("DG")) tabla=tablaDatosDG;
		else if(sClave.equalsIgnoreCase("TI")) tabla=tablaDatosTI;
		else if(sClave.equalsIgnoreCase("DE")) tabla=tablaDatosDE;
		else if(sClave.equalsIgnoreCase("AS")) tabla=tablaDatosAS;
		else if(sClave.equalsIgnoreCase("DOM")) tabla=tablaDatosDOM;
		else if(sClave.equalsIgnoreCase("DEX")) tabla=tablaDatosDEX;
		else if(sClave.equalsIgnoreCase("RTA")) tabla=tablaDatosRTA;
		else if(sClave.equalsIgnoreCase("RTD")) tabla=tablaDatosRTD;
		else if(sClave.equalsIgnoreCase("RTB")) tabla=tablaDatosRTB;
		else if(sClave.equalsIgnoreCase("PP")) tabla=tablaDatosPP;
		else if(sClave.equalsIgnoreCase("EV")) tabla=tablaDatosEV;
		else if(sClave.equalsIgnoreCase("CB")) tabla=tablaDatosCB;
		else if(sClave.equalsIgnoreCase("LT")) tabla=tablaDatosLT;
		else if(sClave.equalsIgnoreCase("FIE")) tabla=tablaDatosFIE;
		else if(sClave.equalsIgnoreCase("REA")) tabla=tablaDatosREA;
		else if(sClave.equalsIgnoreCase("REG")) tabla=tablaDatosREG;
		else if(sClave.equalsIgnoreCase("RI")) tabla=tablaDatosRI;
		else if(sClave.equalsIgnoreCase("SG")) tabla=tablaDatosSG;
		else if(sClave.equalsIgnoreCase("EAA")) tabla=tablaDatosEAA;
		else if(sClave.equalsIgnoreCase("EAB")) tabla=tablaDatosEAB;
		else if(sClave.equalsIgnoreCase("EAC")) tabla=tablaDatosEAC;
		else if(sClave.equalsIgnoreCase("EAD")) tabla=tablaDatosEAD;
		else if(sClave.equalsIgnoreCase("EAE")) tabla=tablaDatosEAE;
		else if(sClave.equalsIgnoreCase("DN")) tabla=tablaDatosDN;
		else if(sClave.equalsIgnoreCase("PH")) tabla=tablaDatosPH;
		else if(sClave.equalsIgnoreCase("PF")) tabla=tablaDatosPF;
		else if(sClave.equalsIgnoreCase("UR")) tabla=tablaDatosUR;
		else if(sClave.equalsIgnoreCase("DM")) tabla=tablaDatosDM;
		else if(sClave.equalsIgnoreCase("CC")) tabla=tablaDatosCC;
		return tabla;
	}

	/**
	 * Dimensiona las tablas de datos con el numero de registros de tablaContRegistros y el numero de columnas de tablaContColumnas,
	 * mas columnas adicionales en algunas claves.
	 */
	private void dimensionarTablasDatos() {
		// Some keys get extra columns past the parsed ones, filled later through
		// aniadirCamposTabla or, for EA keys, the load column.
		if(null!=tablaContRegistros.get("DI"))tablaDatosDI=new String[tablaContRegistros.get("DI")][tablaContColumnas.get("DI")+3];
		if(null!=tablaContRegistros.get("DG"))tablaDatosDG=new String[tablaContRegistros.get("DG")][tablaContColumnas.get("DG")];
		if(null!=tablaContRegistros.get("TI"))tablaDatosTI=new String[tablaContRegistros.get("TI")][tablaContColumnas.get("TI")+3];
		if(null!=tablaContRegistros.get("DE"))tablaDatosDE=new String[tablaContRegistros.get("DE")][tablaContColumnas.get("DE")+3];
		if(null!=tablaContRegistros.get("AS"))tablaDatosAS=new String[tablaContRegistros.get("AS")][tablaContColumnas.get("AS")+3];
		if(null!=tablaContRegistros.get("DOM"))tablaDatosDOM=new String[tablaContRegistros.get("DOM")][tablaContColumnas.get("DOM")];
		if(null!=tablaContRegistros.get("DEX"))tablaDatosDEX=new String[tablaContRegistros.get("DEX")][tablaContColumnas.get("DEX")];
		if(null!=tablaContRegistros.get("RTA"))tablaDatosRTA=new String[tablaContRegistros.get("RTA")][tablaContColumnas.get("RTA")];
		if(null!=tablaContRegistros.get("RTD"))tablaDatosRTD=new String[tablaContRegistros.get("RTD")][tablaContColumnas.get("RTD")];
		if(null!=tablaContRegistros.get("RTB"))tablaDatosRTB=new String[tablaContRegistros.get("RTB")][tablaContColumnas.get("RTB")];
		if(null!=tablaContRegistros.get("PP"))tablaDatosPP=new String[tablaContRegistros.get("PP")][tablaContColumnas.get("PP")+1];
		if(null!=tablaContRegistros.get("EV"))tablaDatosEV=new String[tablaContRegistros.get("EV")][tablaContColumnas.get("EV")];
		if(null!=tablaContRegistros.get("CB"))tablaDatosCB=new String[tablaContRegistros.get("CB")][tablaContColumnas.get("CB")];
		if(null!=tablaContRegistros.get("LT"))tablaDatosLT=new String[tablaContRegistros.get("LT")][tablaContColumnas.get("LT")+1];
		if(null!=tablaContRegistros.get("FIE"))tablaDatosFIE=new String[tablaContRegistros.get("FIE")][tablaContColumnas.get("FIE")];
		if(null!=tablaContRegistros.get("REA"))tablaDatosREA=new String[tablaContRegistros.get("REA")][tablaContColumnas.get("REA")];
		if(null!=tablaContRegistros.get("REG"))tablaDatosREG=new String[tablaContRegistros.get("REG")][tablaContColumnas.get("REG")+1];
		if(null!=tablaContRegistros.get("RI"))tablaDatosRI=new String[tablaContRegistros.get("RI")][tablaContColumnas.get("RI")+1];
		if(null!=tablaContRegistros.get("SG"))tablaDatosSG=new String[tablaContRegistros.get("SG")][tablaContColumnas.get("SG")+2];
		// The single extra column of the EA keys holds the load flag.
		if(null!=tablaContRegistros.get("EAA"))tablaDatosEAA=new String[tablaContRegistros.get("EAA")][tablaContColumnas.get("EAA")+1];//columna de carga
		if(null!=tablaContRegistros.get("EAB"))tablaDatosEAB=new String[tablaContRegistros.get("EAB")][tablaContColumnas.get("EAB")+1];//columna de carga
		if(null!=tablaContRegistros.get("EAC"))tablaDatosEAC=new String[tablaContRegistros.get("EAC")][tablaContColumnas.get("EAC")];
		if(null!=tablaContRegistros.get("EAD"))tablaDatosEAD=new String[tablaContRegistros.get("EAD")][tablaContColumnas.get("EAD")+1];//columna de carga
		if(null!=tablaContRegistros.get("EAE"))tablaDatosEAE=new String[tablaContRegistros.get("EAE")][tablaContColumnas.get("EAE")+1];//columna de carga
		if(null!=tablaContRegistros.get("DN"))tablaDatosDN=new String[tablaContRegistros.get("DN")][tablaContColumnas.get("DN")+1];
		if(null!=tablaContRegistros.get("PH"))tablaDatosPH=new String[tablaContRegistros.get("PH")][tablaContColumnas.get("PH")+3];
		if(null!=tablaContRegistros.get("PF"))tablaDatosPF=new String[tablaContRegistros.get("PF")][tablaContColumnas.get("PF")];
		if(null!=tablaContRegistros.get("UR"))tablaDatosUR=new String[tablaContRegistros.get("UR")][tablaContColumnas.get("UR")+6];
		if(null!=tablaContRegistros.get("DM"))tablaDatosDM=new String[tablaContRegistros.get("DM")][tablaContColumnas.get("DM")];
		if(null!=tablaContRegistros.get("CC"))tablaDatosCC=new String[tablaContRegistros.get("CC")][tablaContColumnas.get("CC")];
	}
	
	/**
	 * Pone a null todas las tablas de datos.
	 */
	public void vaciaTablas(){
		tablaDatosDI=null;
		tablaDatosDG=null;
		tablaDatosTI=null;
		tablaDatosDE=null;
		tablaDatosAS=null;
		tablaDatosDOM=null;
		tablaDatosDEX=null;
		tablaDatosRTA=null;
		tablaDatosRTD=null;
		tablaDatosRTB=null;
		tablaDatosPP=null;
		tablaDatosEV=null;
		tablaDatosCB=null;
		tablaDatosLT=null;
		tablaDatosFIE=null;
		tablaDatosREA=null;
		tablaDatosREG=null;
		tablaDatosRI=null;
		tablaDatosSG=null;
		tablaDatosEAA=null;
		tablaDatosEAB=null;
		tablaDatosEAC=null;
		tablaDatosEAD=null;
		tablaDatosEAE=null;
		tablaDatosDN=null;
		tablaDatosPH=null;
		tablaDatosPF=null;
		tablaDatosUR=null;
		tablaDatosDM=null;
		tablaDatosCC=null;
	}
	
	public void aniadirCamposTabla(String sClave, Object[] camposx, int indtablax){
		String[][] tabla= seleccionaTabla(sClave);
		if(null!=tabla){
			int ncx=tablaContColumnas.get(sClave);
			if("UR".equalsIgnoreCase(sClave)){
				// For UR, columns 15 and 16 are overwritten with the formatted first value and,
				// for types "2", "3" or "5", the second; the remaining values go into the extra
				// columns from ncx, so camposx may have at most 8 values.
				tabla[indtablax][15]=fDF.formatearDoubleRegistroDDFF(camposx[0], 3, 2);
				if("2".equals(camposx[4])||"3".equals(camposx[4])||"5".equals(camposx[4])){
					tabla[indtablax][16]=String.valueOf(camposx[1]);
				}
				for (int i = 2; i < camposx.length; i++) {
					//index es ncx
					tabla[indtablax][ncx]=String.valueOf(camposx[i]);
					ncx++;
				}
				
			}else{
				// Values are written into the extra columns starting at ncx; more values than
				// extra columns throw an index exception.
				for (int i = 0; i < camposx.length; i++) {
					//index es ncx
					tabla[indtablax][ncx]=String.valueOf(camposx[i]);
					ncx++;
				}
			}
		}
	}
}
