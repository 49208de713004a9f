package es.selbezo.pare.re11.motor;
import com.aeat.Configuracion.RegTabla;
import com.aeat.GestionFicheros.Importacion.BOE.ReglasValidacion;
import com.aeat.Utilidades.FileWriterAEAT;
import com.aeat.motorreglas.Motor.IValidador;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pare.re11.datos.AccesoDatVias;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the configuration and the intermediate values shared by the rules as fields with
 * accessors. main is a standalone tool that scans this class's own source for addError calls.
 */
public class EstructuraDatosParaImpresion extends ReglasValidacion {

	
	/**
	 * Maps a running index onto the range 1..tipo instead of 0..tipo-1, so an exact multiple
	 * returns tipo. With tipo 3: indice 7 gives 1 and indice 6 gives 3. A tipo of 0 throws
	 * ArithmeticException.
	 */
	protected int dameIndice(long indice, int tipo) {	
		int resultado = (int)indice % tipo;
		if(resultado == 0){
			resultado = tipo;
		}
		return resultado;
	}
	
	/**
   * Este método sirve para detectar partes del código en los que se están manejando más de un error a la vez ... 
   * 
   * <br>Método:&nbsp;<b>main</b>
   * <br>Descripción:&nbsp;
   * <i>public static void main( String[] args )</i>
   *
   */
  public static void main( String[] args ){
  	
  	try{
	  	
    	// Obtención del directorio base ...
    	String sRuta = AEATHerramientas.obtenerDirectorioBase(EstructuraDatosParaImpresion.class).replace("/bin/", "/src/") + "/" + EstructuraDatosParaImpresion.class.getSimpleName() + ".java";
    	
    	// The source path is built by swapping /bin/ for /src/ in the base directory. If the
    	// directory has no /bin/, the path is left as it is and the missing file ends in the
    	// Excepcion below.
    	File fFichero = new File(sRuta);
    	
    	if(!fFichero.exists()){
    		fFichero = null;
    		throw new Excepcion("File not found...");
    	}
    	
    	FileReader fEntrada = new FileReader(sRuta);
    	System.out.println("(1/2) Leyendo fichero...");
    	
    	String sLinea = "";
    	int i = 0;

    	// Reads one character per call using FileReader's default charset. The whole file is
    	// collected in memory before any analysis.
    	while(i != -1){
    		i = fEntrada.read();

    		if(i != -1){
    			sLinea += ((char)i);
    		}
    	}

    	fEntrada.close();
    	fEntrada = null;
    	System.out.println("(2/2) Analizando...");
    	
    	// The report always goes to this fixed path and replaces the file on each run.
    	FileWriterAEAT fSalida = new FileWriterAEAT("c:/errores.txt");
    	
    	int iPosicionSiguiente = 0;
    	int iFinBloque = 0;
    	
    	String sBloque = "";
    	
    	iPosicionSiguiente = sLinea.indexOf("public static void main(String[] args){");
    	
    	// Only the text before the exact marker is scanned, so calls written inside this method
    	// are not reported. The marker must match the declaration character for character, spacing
    	// included.
    	sLinea = sLinea.substring(0, iPosicionSiguiente);
    	
    	// Recorre cada llamada a addError y escribe en el fichero de salida las que hay que revisar
    	while(iPosicionSiguiente > -1){
    		
    		// The loop ends when no further addError(" is found, because the same variable holds
    		// the search result and drives the while condition.
    		iPosicionSiguiente = sLinea.indexOf("addError(\"");
    		if(iPosicionSiguiente > -1){
    			boolean bEscribir = true;
    			// The block ends at the first ")" after the call start, and +2 keeps the ")" and
    			// the following ";". For addError("X",ERR); the ")" sits 15 characters in, so the
    			// block is those 17 characters. A call whose arguments contain a parenthesis is
    			// cut at that inner ")".
    			iFinBloque = sLinea.substring(iPosicionSiguiente).indexOf(")") + iPosicionSiguiente + 2;
    			sBloque = sLinea.substring(iPosicionSiguiente, iFinBloque);
    			
    			// Calls whose last argument is ERR are left out of the report. The check ignores
    			// case and surrounding spaces.
    			if(sBloque.toUpperCase().trim().endsWith(",ERR);")){
    				bEscribir = false;
    			}else if(sBloque.contains("+")){
    				if(sBloque.toUpperCase().contains("STRING.")){
    					sBloque = sBloque.substring(0, sBloque.lastIndexOf("\"")) + "1\");";
    				}else{
    					fSalida.writeln(sBloque.substring(0, sBloque.lastIndexOf("\"")) + "(2)\");");
    					sBloque = sBloque.substring(0, sBloque.lastIndexOf("\"")) + "(1)\");";
    				}
    			}

    			if(bEscribir){
    				fSalida.writeln(sBloque);
    			}
    			
    			// Dropping the text up to the end of the block lets the next indexOf find the
    			// following call rather than the same one.
    			sLinea = sLinea.substring(iFinBloque);
    		}
    	}
    	
    	fSalida.close();
    	fSalida = null;
    	
    	System.out.println("Acabado... Abre c:/errores.txt");
    	
  	}catch(Exception e){
  		// Any failure, including a missing source file, is only printed. main returns normally and
  		// no report is finished.
  		e.printStackTrace();
  	}
  	
  }

	/**
	 * The command-line map is stored through the private setter, so subclasses reach it only
	 * through this pair of methods.
	 */
	protected void setLineaDeComandos(Map<String, String> mpAlc){
		this.setAlc(mpAlc);
	}

	protected Map<String, String> getLineaDeComandos(){
		return this.getAlc();
	}

  /**
   * Tabla del modelo.
   */
	private RegTabla tab = null;

	protected void setTab(RegTabla aT){
		this.tab = aT;
	}

	protected RegTabla getTab(){
		return this.tab;
	}

  /**
   * Validador que hace la comprobación del modelo.
   */
	private IValidador validadorModelo = null;

	protected void setValidadorModelo(IValidador aValidadorModelo){
		this.validadorModelo = aValidadorModelo;
	}

	protected IValidador getValidadorModelo(){
		return this.validadorModelo;
	}


	/**
   * Indica si se aplica la validación especial.
   */
	private boolean bValidacionEspecial = true;

	protected void setbValidacionEspecial(boolean aValidacionEspecial){
		this.bValidacionEspecial = aValidacionEspecial;
	}

	protected boolean isbValidacionEspecial(){
		return this.bValidacionEspecial;
	}

	/**
   * Acceso al VIA
   */
	private AccesoDatVias mAccesoVias = null;

	protected void setmAccesoVias(AccesoDatVias amAccesoVias){
		this.mAccesoVias = amAccesoVias;
	}

	protected AccesoDatVias getmAccesoVias(){
		return this.mAccesoVias;
	}

  /**
   * Listado de errores a no repetir.
   */
	private List<String> listaErroresANoRepetir = null;

	/**
	 * The caller's list is kept as is, not copied, so later changes made by the caller are seen
	 * here. It stays null until it is set.
	 */
	protected void setListaErroresANoRepetir(List<String> alistaErroresANoRepetir){
		this.listaErroresANoRepetir = alistaErroresANoRepetir;
	}

	protected List<String> getListaErroresANoRepetir(){
		return this.listaErroresANoRepetir;
	}

  /**
   * Lista de tablas que se han creado para insertar datos
   */
	private List<String> tablasCreadas = null;

	protected void setTablasCreadas(List<String> atablasCreadas){
		this.tablasCreadas = atablasCreadas;
	}

	protected List<String> getTablasCreadas(){
		return this.tablasCreadas;
	}

	/**
	 * Modo de impresión.
	 */
	private int modoImpresion = -1;

	protected void setModoImpresion(int amodoImpresion){
		this.modoImpresion = amodoImpresion;
	}

	protected int getModoImpresion(){
		return this.modoImpresion;
	}

	/**
	 * Indica que motor de validación se quiere imprimir
	 */
	private String motorAImprimir = "";

	protected void setMotorAImprimir(String amotorAImprimir){
		this.motorAImprimir = amotorAImprimir;
	}

	protected String getMotorAImprimir(){
		return this.motorAImprimir;
	}

	/**
	 * Sirve para asignarle datos de inmatrentas a un VIA
	 */
	private Map<String, String> camposInmatrentas = new HashMap<String, String>();

	/**
	 * The field starts as an empty map, but this setter can replace it with null.
	 */
	protected void setCamposInmatrentas(Map<String, String> acamposInmatrentas){
		this.camposInmatrentas = acamposInmatrentas;
	}

	protected Map<String, String> getCamposInmatrentas(){
		return this.camposInmatrentas;
	}

	/**
	 * Argumentos recibidos desde la línea de comandos.
	 */
	private Map<String, String> alc = null;

	private void setAlc(Map<String, String> aalc){
		this.alc = aalc;
	}

	private Map<String, String> getAlc(){
		return this.alc;
	}

	private int mOrd1 = 0;

	void setmOrd1(int amOrd1){
		this.mOrd1 = amOrd1;
	}

	int getmOrd1(){
		return this.mOrd1;
	}
	
	
	private String msFechaFall1 = "00000000";

	void setMsFechaFall1(String amsFechaFall1){
		this.msFechaFall1 = amsFechaFall1;
	}

	String getMsFechaFall1(){
		return this.msFechaFall1;
	}
	/**
	 * Indica si aparece la CA de Estatales en el formulario
	 */
	private boolean mEstaCCAA1 = true;

	 public void setmEstaCCAA1(boolean amEstaCCAA1){
		this.mEstaCCAA1 = amEstaCCAA1;
	}

	 public boolean ismEstaCCAA1(){
		return this.mEstaCCAA1;
	}

	private boolean mbZ8 = false;

	private void setMbZ8(boolean ambZ8){
		this.mbZ8 = ambZ8;
	}

	private boolean isMbZ8(){
		return this.mbZ8;
	}

	private boolean mbZ9 = false;

	private void setMbZ9(boolean ambZ9){
		this.mbZ9 = ambZ9;
	}

	private boolean isMbZ9(){
		return this.mbZ9;
	}

	private boolean mbZ10 = false;

	private void setMbZ10(boolean ambZ10){
		this.mbZ10 = ambZ10;
	}

	private boolean isMbZ10(){
		return this.mbZ10;
	}

	private boolean mbZ11 = false;

	private void setMbZ11(boolean ambZ11){
		this.mbZ11 = ambZ11;
	}

	private boolean isMbZ11(){
		return this.mbZ11;
	}

	private boolean mbHayT620P11 = false;

	private void setMbHayT620P11(boolean ambHayT620P11){
		this.mbHayT620P11 = ambHayT620P11;
	}

	private boolean isMbHayT620P11(){
		return this.mbHayT620P11;
	}

	private int miZQ1 = 0;

	private void setMiZQ1(int amiZQ1){
		this.miZQ1 = amiZQ1;
	}

	private int getMiZQ1(){
		return this.miZQ1;
	}

	private double miT717 = 0.0;

	private void setMiT717(double amiT717){
		this.miT717 = amiT717;
	}

	private double getMiT717(){
		return this.miT717;
	}

	private boolean mbHayT695P13 = false;

	private void setMbHayT695P13(boolean ambHayT695P13){
		this.mbHayT695P13 = ambHayT695P13;
	}

	private boolean isMbHayT695P13(){
		return this.mbHayT695P13;
	}

	private boolean mbHayT630P12 = false;

	private void setMbHayT630P12(boolean ambHayT630P12){
		this.mbHayT630P12 = ambHayT630P12;
	}

	private boolean isMbHayT630P12(){
		return this.mbHayT630P12;
	}

	private int msZCCAD = 0;

	private void setMsZCCAD(int amsZCCAD){
		this.msZCCAD = amsZCCAD;
	}

	private int getMsZCCAD(){
		return this.msZCCAD;
	}

	private double msT76014 = 0.0;

	private void setMsT76014(double amsT76014){
		this.msT76014 = amsT76014;
	}

	private double getMsT76014(){
		return this.msT76014;
	}

	private double msT76514 = 0.0;

	private void setMsT76514(double amsT76514){
		this.msT76514 = amsT76514;
	}

	private double getMsT76514(){
		return this.msT76514;
	}

	private double mcas768 = 0.0;

	private void setMcas768(double amcas768){
		this.mcas768 = amcas768;
	}

	private double getMcas768(){
		return this.mcas768;
	}

	private double mcas770I = 0.0;

	private void setMcas770I(double amcas770I){
		this.mcas770I = amcas770I;
	}

	private double getMcas770I(){
		return this.mcas770I;
	}

	private double mcas769 = 0.0;

	private void setMcas769(double amcas769){
		this.mcas769 = amcas769;
	}

	private double getMcas769(){
		return this.mcas769;
	}

	private double mcas770D = 0.0;

	private void setMcas770D(double amcas770D){
		this.mcas770D = amcas770D;
	}

	private double getMcas770D(){
		return this.mcas770D;
	}
	
	private String mCCC1 = null;

	private void setmCCC1(String amCCC1){
		this.mCCC1 = amCCC1;
	}

	private String getmCCC1(){
		return this.mCCC1;
	}

	/**
	 * Indica si se debe de pintar la Página de las CCAA.
	 */
	private boolean mPaginaDeCA = false;

	private void setmPaginaDeCA(boolean amPaginaDeCA){
		this.mPaginaDeCA = amPaginaDeCA;
	}

	private boolean ismPaginaDeCA(){
		return this.mPaginaDeCA;
	}
	
	private boolean stbPag15 = false;

	private void setStbPag15(boolean astbPag15){
		this.stbPag15 = astbPag15;
	}

	private boolean isStbPag15(){
		return this.stbPag15;
	}
	
	private List<String> listaComunidadesConDatos = new ArrayList<String>();

	private void setListaComunidadesConDatos(List<String> alistaComunidadesConDatos){
		this.listaComunidadesConDatos = alistaComunidadesConDatos;
	}

	private List<String> getListaComunidadesConDatos(){
		return this.listaComunidadesConDatos;
	}
  
	private double msT770P22 = 0;

	private void setMsT770P22(double amsT770P22){
		this.msT770P22 = amsT770P22;
	}

	private double getMsT770P22(){
		return this.msT770P22;
	}

	private boolean mbY61 = false;

	private void setMbY61(boolean ambY61){
		this.mbY61 = ambY61;
	}

	private boolean isMbY61(){
		return this.mbY61;
	}

	private boolean stbCompensa = false;

	private void setStbCompensa(boolean astbCompensa){
		this.stbCompensa = astbCompensa;
	}

	private boolean isStbCompensa(){
		return this.stbCompensa;
	}

	/**
	 * Indica si lo que se ha pintado antes es de declarante o de Administracion
	 */
	private String origenAUX = "P";

	private void setOrigenAUX(String aorigenAUX){
		this.origenAUX = aorigenAUX;
	}

	private String getOrigenAUX(){
		return this.origenAUX;
	}

  /**
   * Instancia de Pdf100.
   */
	private Pdf100 instanciaPdf100 = null;

	private void setInstanciaPdf100(Pdf100 ainstanciaPdf100){
		this.instanciaPdf100 = ainstanciaPdf100;
	}

	protected Pdf100 getInstanciaPdf100(){
		return this.instanciaPdf100;
	}

  private Map<Integer, String> comauto = null;

  private void setComauto(Map<Integer, String> acomauto){
  	this.comauto = acomauto;
  }

	private Map<Integer, String> getComauto(){
		return this.comauto;
	}

	private Map<String, Integer> comautorev = null;

	private void setComautorev(Map<String, Integer> acomautorev){
		this.comautorev = acomautorev;
	}

	private Map<String, Integer> getComautorev(){
		return this.comautorev;
	}
	
  /**
   * Lista de claves de operaciones.
   */
	private static List<String> listadoE4MASEPI = new ArrayList<String>();

	/**
	 * This list is static, so one value is shared by every instance, and replacing it affects all
	 * of them.
	 */
	public static void setListadoE4MASEPI(List<String> alistadoE4MASEPI){
		listadoE4MASEPI = alistadoE4MASEPI;
	}

	public static List<String> getListadoE4MASEPI(){
		return listadoE4MASEPI;
	}

	/**
	 * Static like the list above. Setting it changes the flag for every instance at once.
	 */
	private static boolean flagComprobacionesMI = false;

	public static void setFlagComprobacionesMI(boolean aflagComprobacionesMI){
		flagComprobacionesMI = aflagComprobacionesMI;
	}

	public static boolean isFlagComprobacionesMI(){
		return flagComprobacionesMI;
	}

	private boolean mbSWConyuge = false;

	public void setMbSWConyuge(boolean mbSWConyuge){
		this.mbSWConyuge = mbSWConyuge;
	}

	public boolean isMbSWConyuge(){
		return this.mbSWConyuge;
	}

	
}
