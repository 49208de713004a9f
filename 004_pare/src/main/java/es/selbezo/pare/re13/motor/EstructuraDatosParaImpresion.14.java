package es.selbezo.pare.re13.motor;

import es.selbezo.pare.componentes.AccesoDatVias;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacion;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Holds the state fields, with their getters and setters, that store
// print-related data, such as the print mode, the motor to print, the cached
// lists and maps, and the flags and amounts used while building the printed
// output.
public class EstructuraDatosParaImpresion extends ReglasValidacion{
	/**
	 * Starts true, and no setter is shown, so within this class isbValidacionEspecial only ever
	 * returns true.
	 */
	private boolean bValidacionEspecial = true;
	/**
	 * Null until setmAccesoVias is called; getmAccesoVias returns null before then.
	 */
	private AccesoDatVias mAccesoVias = null;
	/**
	 * Null until a list is set, unlike listaComunidadesConDatos, which starts as an empty list.
	 */
	private List<String> listaErroresANoRepetir = null;
	private List<String> tablasCreadas = null;
	
	/**
	 * -1 until setModoImpresion is called, so a reader can tell an unset mode from any mode set to
	 * zero or above.
	 */
	private int modoImpresion = -1;
	/**
	 * Starts empty rather than null, so getMotorAImprimir returns a non-null string until a caller
	 * sets null.
	 */
	private String motorAImprimir = "";
	
	private Map<String, String> alc = null;
	
	/**
	 * Static, so every instance and thread shares this one list; setListadoE4MASEPI replaces it
	 * for all of them, not just the caller's instance.
	 */
	private static List<String> listadoE4MASEPI = new ArrayList<String>();
	/**
	 * Static like the list above: a value set through one instance is seen by every other instance
	 * until it is set again.
	 */
	private static boolean flagComprobacionesMI = false;
	private int mOrd1 = 0;
	/**
	 * Eight zeros until a real value is set; callers comparing against this default should expect
	 * that string, not null.
	 */
	private String msFechaFall1 = "00000000";
	private boolean mbSWConyuge = false;
	/**
	 * Starts true, while the other boolean flags below start false.
	 */
	private boolean mEstaCCAA1 = true;
	private boolean mbZ8 = false;           
	private boolean mbZ9 = false;
	private boolean mbZ10 = false;
	private boolean mbZ11 = false; 
	private boolean mbZ12 = false;
	private boolean mbHayT415P12 = false;
	private int miZQ1 = 0;
	private double miSUMADEDAUT = 0;
	private boolean mbHayT420P13 = false;
	private int msZCCAD = 0;
	private double msT53015 = 0;
	private double msT53515 = 0;
	private double mcas538 = 0;
	private double mcas540I = 0; 
	private double mcas539 = 0;
	private double mcas540D = 0;
	/**
	 * Null until set, unlike origenAUX and msFechaFall1, which start with non-null defaults.
	 */
	private String mCCC1 = null;
	private boolean mPaginaDeCA = false;
	private boolean stbPag15 = false;
	/**
	 * Starts as an empty list, so reading it before any set gives an empty list rather than null.
	 */
	private List<String> listaComunidadesConDatos = new ArrayList<String>();
	private double msT540P23 = 0.0;
	private boolean mbY61 = false;
	private boolean stbCompensa = false;
	/**
	 * Defaults to "P" until setOrigenAUX replaces it.
	 */
	private String origenAUX = "P";
	/**
	 * Null until setInstanciaPdf100 is called; the setter is private but the getter is protected,
	 * so subclasses can read this but cannot set it.
	 */
	private Pdf100 instanciaPdf100 = null;
	private Map<Integer, String> comauto = null;
	private Map<String, Integer> comautorev = null;
	
	
	protected boolean isbValidacionEspecial() {
		return bValidacionEspecial;
	}
	protected void setmAccesoVias(AccesoDatVias mAccesoVias) {
		this.mAccesoVias = mAccesoVias;
	}
	protected AccesoDatVias getmAccesoVias() {
		return mAccesoVias;
	}
	/**
	 * Keeps the caller's list reference, so later changes to that list show through the getter.
	 */
	protected void setListaErroresANoRepetir(List<String> listaErroresANoRepetir) {
		this.listaErroresANoRepetir = listaErroresANoRepetir;
	}
	protected List<String> getListaErroresANoRepetir() {
		return listaErroresANoRepetir;
	}
	protected void setTablasCreadas(List<String> tablasCreadas) {
		this.tablasCreadas = tablasCreadas;
	}
	protected List<String> getTablasCreadas() {
		return tablasCreadas;
	}
	protected void setModoImpresion(int modoImpresion) {
		this.modoImpresion = modoImpresion;
	}
	protected int getModoImpresion() {
		return modoImpresion;
	}
	protected void setMotorAImprimir(String motorAImprimir) {
		this.motorAImprimir = motorAImprimir;
	}
	protected String getMotorAImprimir() {
		return motorAImprimir;
	}

	private void setAlc(Map<String, String> alc) {
		this.alc = alc;
	}
	private Map<String, String> getAlc() {
		return alc;
	}

	void setmOrd1(int mOrd1) {
		this.mOrd1 = mOrd1;
	}
	int getmOrd1() {
		return mOrd1;
	}
	void setMsFechaFall1(String msFechaFall1) {
		this.msFechaFall1 = msFechaFall1;
	}
	String getMsFechaFall1() {
		return msFechaFall1;
	}
	public void setmEstaCCAA1(boolean mEstaCCAA1) {
		this.mEstaCCAA1 = mEstaCCAA1;
	}
	public boolean ismEstaCCAA1() {
		return mEstaCCAA1;
	}
	private void setMbZ8(boolean mbZ8) {
		this.mbZ8 = mbZ8;
	}
	private boolean isMbZ8() {
		return mbZ8;
	}
	private void setMbZ9(boolean mbZ9) {
		this.mbZ9 = mbZ9;
	}
	private boolean isMbZ9() {
		return mbZ9;
	}
	private void setMbZ10(boolean mbZ10) {
		this.mbZ10 = mbZ10;
	}
	private boolean isMbZ10() {
		return mbZ10;
	}
	private void setMbZ11(boolean mbZ11) {
		this.mbZ11 = mbZ11;
	}
	private boolean isMbZ11() {
		return mbZ11;
	}
	private void setMbZ12(boolean mbZ12) {
		this.mbZ12 = mbZ12;
	}
	private boolean isMbZ12() {
		return mbZ12;
	}
	private void setMbHayT415P12(boolean mbHayT415P12) {
		this.mbHayT415P12 = mbHayT415P12;
	}
	private boolean isMbHayT415P12() {
		return mbHayT415P12;
	}
	private void setMiZQ1(int miZQ1) {
		this.miZQ1 = miZQ1;
	}
	private int getMiZQ1() {
		return miZQ1;
	}
	private void setMiSUMADEDAUT(double miSUMADEDAUT) {
		this.miSUMADEDAUT = miSUMADEDAUT;
	}
	private double getMiSUMADEDAUT() {
		return miSUMADEDAUT;
	}
	private void setMbHayT420P13(boolean mbHayT420P13) {
		this.mbHayT420P13 = mbHayT420P13;
	}
	private boolean isMbHayT420P13() {
		return mbHayT420P13;
	}
	private void setMsZCCAD(int msZCCAD) {
		this.msZCCAD = msZCCAD;
	}
	private int getMsZCCAD() {
		return msZCCAD;
	}
	private void setMsT53015(double msT53015) {
		this.msT53015 = msT53015;
	}
	private double getMsT53015() {
		return msT53015;
	}
	private void setMsT53515(double msT53515) {
		this.msT53515 = msT53515;
	}
	private double getMsT53515() {
		return msT53515;
	}
	private void setMcas538(double mcas538) {
		this.mcas538 = mcas538;
	}
	private double getMcas538() {
		return mcas538;
	}
	private void setMcas540I(double mcas540i) {
		this.mcas540I = mcas540i;
	}
	private double getMcas540I() {
		return mcas540I;
	}
	private void setMcas539(double mcas539) {
		this.mcas539 = mcas539;
	}
	private double getMcas539() {
		return mcas539;
	}
	private void setMcas540D(double mcas540d) {
		this.mcas540D = mcas540d;
	}
	private double getMcas540D() {
		return mcas540D;
	}
	private void setmCCC1(String mCCC1) {
		this.mCCC1 = mCCC1;
	}
	private String getmCCC1() {
		return mCCC1;
	}
	private void setmPaginaDeCA(boolean mPaginaDeCA) {
		this.mPaginaDeCA = mPaginaDeCA;
	}
	private boolean ismPaginaDeCA() {
		return mPaginaDeCA;
	}
	private void setStbPag15(boolean stbPag15) {
		this.stbPag15 = stbPag15;
	}
	private boolean isStbPag15() {
		return stbPag15;
	}
	/**
	 * Replaces the initial empty list with the caller's reference, which may be null.
	 */
	private void setListaComunidadesConDatos(List<String> listaComunidadesConDatos) {
		this.listaComunidadesConDatos = listaComunidadesConDatos;
	}
	private List<String> getListaComunidadesConDatos() {
		return listaComunidadesConDatos;
	}
	private void setMsT540P23(double msT540P23) {
		this.msT540P23 = msT540P23;
	}
	private double getMsT540P23() {
		return msT540P23;
	}
	private void setMbY61(boolean mbY61) {
		this.mbY61 = mbY61;
	}
	private boolean isMbY61() {
		return mbY61;
	}
	private void setStbCompensa(boolean stbCompensa) {
		this.stbCompensa = stbCompensa;
	}
	private boolean isStbCompensa() {
		return stbCompensa;
	}
	private void setOrigenAUX(String origenAUX) {
		this.origenAUX = origenAUX;
	}
	private String getOrigenAUX() {
		return origenAUX;
	}
	private void setInstanciaPdf100(Pdf100 instanciaPdf100) {
		this.instanciaPdf100 = instanciaPdf100;
	}
	protected Pdf100 getInstanciaPdf100() {
		return this.instanciaPdf100;
	}
	private void setComauto(Map<Integer, String> comauto) {
		this.comauto = comauto;
	}
	private Map<Integer, String> getComauto() {
		return comauto;
	}
	private void setComautorev(Map<String, Integer> comautorev) {
		this.comautorev = comautorev;
	}
	private Map<String, Integer> getComautorev() {
		return comautorev;
	}
	
	/**
	 * Stores the caller's list reference as the shared static, so later changes the caller makes
	 * to that list are seen by every instance.
	 */
	public static void setListadoE4MASEPI(List<String> listadoE4MASEPI) {
		EstructuraDatosParaImpresion.listadoE4MASEPI = listadoE4MASEPI;
	}
	public static List<String> getListadoE4MASEPI() {
		return listadoE4MASEPI;
	}
	public static void setFlagComprobacionesMI(boolean flagComprobacionesMI) {
		EstructuraDatosParaImpresion.flagComprobacionesMI = flagComprobacionesMI;
	}
	public static boolean isFlagComprobacionesMI() {
		return flagComprobacionesMI;
	}
	public void setMbSWConyuge(boolean mbSWConyuge) {
		this.mbSWConyuge = mbSWConyuge;
	}
	public boolean isMbSWConyuge() {
		return mbSWConyuge;
	}
}
