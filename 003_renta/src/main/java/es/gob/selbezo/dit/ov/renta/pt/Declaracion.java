/*
 * Base for a filed tax declaration held as one text made of tagged pages, where each field sits at
 * a fixed offset after its page tag. The static getDeclaración reads the exercise from the header
 * and builds the matching subclass. The constructor keeps the raw text and cuts out the part after
 * the vector block as the fichero. Subclasses set resultado, importeNRC and TIA from page fields
 * through getStringValue and getDoubleValue, and supply the literals that getResultadoTxt joins.
 * Signatures, reference numbers, NRC, ICO and ING are set by callers afterwards.
 */
package es.gob.selbezo.dit.ov.renta.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.signature.OVSignature;

import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Declaracion {
	/**
	 * Model numbers used in page tags ("<T" + modelo + page + ">") and in the exercise header.
	 */
	public static final int RENTA = 100;
	public static final int PATRIMONIO = 714;

	/**
	 * Codes returned by getFormaPago.
	 */
	public static final int FORMA_PAGO_NO_CONSTA = 0;
	public static final int FORMA_PAGO_EFECTIVO = 1;
	public static final int FORMA_PAGO_ADEUDO = 2;
	public static final int FORMA_PAGO_DOMICILIACION = 3;

	private static final String VECTOR_END = "</VECTOR>";
	private static final String CABEZON_END_START = "</T";
	private static final String CABEZON_END_END = "0A0000>";

	/**
	 * Rows read by getValuePartida as { number, page, position, length, decimals }; each subclass
	 * assigns its own table, and while it stays null every lookup yields 0.
	 */
	protected int[][] partidas = null;
	
	private int signatureType;
	private int modelo;
	private int ejercicio;
	private String declaracion;
	private String fichero;
	private OVSignature signatures[];
	private String numRefs[];
	private boolean erroresLeves;

	/**
	 * Result type letter; subclasses derive it in setTIA, and needNRC depends on it being 'I'.
	 */
	protected char TIA = '-';
	protected double resultado;
	protected double importeNRC;
	private String ICO;
	private String ING;
	private String NRC;

	public int getModelo() {
		return modelo;
	}

	public int getEjercicio() {
		return ejercicio;
	}

	public boolean isErroresLeves() {
		return erroresLeves;
	}

	public void setErroresLeves(boolean erroresLeves) {
		this.erroresLeves = erroresLeves;
	}

	/**
	 * The exercise is the year its header states ("<T" + modelo + "0" + year + "0A0000>", e.g.
	 * "<T100020140A0000>"). Only exercises 2012 and 2013 with models RENTA or PATRIMONIO, and 2014
	 * with RENTA, are handled. Any other pair returns null, so callers must check for it.
	 */
	public static Declaracion getDeclaración(String declaracion, int modelo) {
		// Uses find(), so the first such header anywhere in the text decides. With no header,
		// ejercicio stays 0, no branch matches and null is returned.
		Matcher cabecera = Pattern.compile("<T" + modelo + "0(\\d{4})0A0000>").matcher(declaracion);
		int ejercicio = cabecera.find() ? Integer.parseInt(cabecera.group(1)) : 0;
		if (ejercicio == 2012) {
			switch (modelo) {
			case RENTA:
				return new Declaracion1002012(declaracion);
			case PATRIMONIO:
				return new Declaracion7142012(declaracion);
			}
		} else if (ejercicio == 2013) {
			switch (modelo) {
			case RENTA:
				return new Declaracion1002013(declaracion);
			case PATRIMONIO:
				return new Declaracion7142013(declaracion);
			}
		} else if (ejercicio == 2014 && modelo == RENTA) {
			return new Declaracion1002014(declaracion);
		}
		return null;
	}

	/**
	 * modelo and ejercicio must be assigned before removeVector runs, because it builds the
	 * closing header tag from them. NRC starts as "" but ICO and ING stay null until their setters
	 * run.
	 */
	protected Declaracion(String declaracion, int ejercicio, int modelo) {
		this.modelo = modelo;
		this.ejercicio = ejercicio;
		this.NRC = "";
		this.declaracion = declaracion;
		this.TIA = '-';
		this.fichero = removeVector();
		// Two slots each: index 0 backs the D accessors and index 1 the C accessors.
		this.signatures = new OVSignature[2];
		this.numRefs = new String[2];
		this.erroresLeves = false;
	}

	public abstract void setTIA(String tia);

	/**
	 * Returns the trimmed text between "</VECTOR>" and the closing header tag "</T" + modelo + "0"
	 * + ejercicio + "0A0000>". If either marker is missing or out of order, the whole declaration
	 * is returned.
	 */
	private String removeVector() {
		int ficStart = declaracion.indexOf(VECTOR_END);
		int ficEnd = declaracion.indexOf(CABEZON_END_START + modelo + "0"
				+ ejercicio + CABEZON_END_END);
		if (ficStart > 0 && ficEnd > ficStart) {
			return declaracion
					.substring(ficStart + VECTOR_END.length(), ficEnd).trim();
		} else {
			return declaracion;
		}
	}

	public boolean needNRC() {
		if (TIA == 'I') {
			return true;
		}
		return false;
	}

	public int getSignatureType() {
		return signatureType;
	}

	public void setSignatureType(int signatureType) {
		this.signatureType = signatureType;
	}

	public String getNRC() {
		return NRC;
	}

	/**
	 * Null is stored as "", so getNRC never returns null.
	 */
	public void setNRC(String NRC) {
		if (NRC != null) {
			this.NRC = NRC;
		} else {
			this.NRC = "";
		}
	}

	public OVSignature getSignatureD() {
		return signatures[0];
	}

	public OVSignature getSignatureC() {
		return signatures[1];
	}

	public void setSignatureD(OVSignature sig) {
		signatures[0] = sig;
	}

	public void setSignatureC(OVSignature sig) {
		signatures[1] = sig;
	}

	public String getNumRefD() {
		return numRefs[0];
	}

	public String getNumRefC() {
		return numRefs[1];
	}

	/**
	 * Stores the trimmed value, or null when it is empty or only whitespace.
	 */
	public void setNumRefD(String numRef) {
		if (numRef.trim().length() <= 0) {
			numRefs[0] = null;
		} else {
			numRefs[0] = numRef.trim();
		}
	}

	public void setNumRefC(String numRef) {
		if (numRef.trim().length() <= 0) {
			numRefs[1] = null;
		} else {
			numRefs[1] = numRef.trim();
		}
	}

	public char getTIA() {
		return TIA;
	}

	public String getDeclaracion() {
		return declaracion;
	}

	public String getFichero() {
		return fichero;
	}

	/**
	 * Builds the three letters from filtraLetras plus one check letter. A prefix (the NIF's first
	 * character if it is one of LetrasExp, else a space) and the three letters are weighted by
	 * their index in PesoCaracter, adding the NIF digits and taking the sum mod 23 to index
	 * controlNif. Example: NIF "12345678Z" with surnames "GARCIA LOPEZ" gives letters "GAR" and
	 * DigCtl " GAR". R=19, A=1*100 and G=7*10000 sum to 70119. Adding 12345678 gives 12415797, and
	 * 12415797 % 23 = 6 gives "Y", so the result is "GARY".
	 */
	public String getAnagrama() {
		String nif = getNifDeclarante();
		String letras = filtraLetras(getApellidos()).toUpperCase();

		String PesoCaracter = " ABCDEFGHIJKLMNÑOPQRSTUVWXYZ";
		String[] controlNif = { "T", "R", "W", "A", "G", "M", "Y", "F", "P",
				"D", "X", "B", "N", "J", "Z", "S", "Q", "V", "H",
				"L", "C", "K", "E" };
		char[] LetrasExp = { 'Y', 'Z', 'X', 'K', 'L', 'M' };
		int N = 0;
		String DigCtl = "";

		char PriPos = nif.charAt(0);

		int peso = 1;

		// Every entry of LetrasExp is tested, so any of them can set the
		// prefix.
		for (int idc = 0; idc < LetrasExp.length; idc++) {
			if (PriPos == LetrasExp[idc]) {
				DigCtl = PriPos + "";
			}
		}
		if (DigCtl.length() == 0) {
			DigCtl = " ";
		}

		DigCtl = DigCtl + letras;

		// Walks DigCtl from its last character back to the first, giving each character two
		// decimal digits: the last gets weight 1 and the first 10^6. filtraLetras pads to three
		// letters, so DigCtl has four characters.
		for (int idc = 3; idc >= 0; idc--) {
			N = N + PesoCaracter.indexOf(DigCtl.charAt(idc) + "")
					* (int) Math.pow(10, 2 * (peso - 1));
			peso++;
		}

		// With a letter prefix, the NIF digits start after that letter, so seven digits are taken
		// instead of eight.
		if (DigCtl.charAt(0) != ' ') {
			N = N + Integer.parseInt(nif.substring(1, 8));
		} else {
			N = N + Integer.parseInt(nif.substring(0, 8));
		}

		N = N % 23;

		return letras + (controlNif[N] + "");
	}

	/**
	 * Splits on single spaces and returns the first word that is not in the list of particles and
	 * company terms, compared in lower case. The word is padded with spaces to three characters
	 * and its first three are upper-cased, so "Li" becomes "LI ". Returns "" when every word is in
	 * the list.
	 */
	private String filtraLetras(String cade) {
		String letras = "";
		String[] tab = cade.split(" ");

		for (int i = 0; i < tab.length; i++) {
			if (!(tab[i].toLowerCase().equals("de")
					|| tab[i].toLowerCase().equals("la")
					|| tab[i].toLowerCase().equals("del")
					|| tab[i].toLowerCase().equals("las")
					|| tab[i].toLowerCase().equals("los")
					|| tab[i].toLowerCase().equals("ltda")
					|| tab[i].toLowerCase().equals("cia")
					|| tab[i].toLowerCase().equals("sdad")
					|| tab[i].toLowerCase().equals("hnos")
					|| tab[i].toLowerCase().equals("limitada")
					|| tab[i].toLowerCase().equals("anonima")
					|| tab[i].toLowerCase().equals("compañia")
					|| tab[i].toLowerCase().equals("asoc")
					|| tab[i].toLowerCase().equals("cb")
					|| tab[i].toLowerCase().equals("src")
					|| tab[i].toLowerCase().equals("al")
					|| tab[i].toLowerCase().equals("cdad")
					|| tab[i].toLowerCase().equals("asociacion")
					|| tab[i].toLowerCase().equals("cooperativa")
					|| tab[i].toLowerCase().equals("bienes")
					|| tab[i].toLowerCase().equals("comunidad")
					|| tab[i].toLowerCase().equals("propietarios")
					|| tab[i].toLowerCase().equals("scl")
					|| tab[i].toLowerCase().equals("sc")
					|| tab[i].toLowerCase().equals("sae")
					|| tab[i].toLowerCase().equals("coop")
					|| tab[i].toLowerCase().equals("sat")
					|| tab[i].toLowerCase().equals("soc")
					|| tab[i].toLowerCase().equals("sl")
					|| tab[i].toLowerCase().equals("sa") || tab[i]
					.toLowerCase().equals("i"))) {

				while (tab[i].length() < 3) {
					tab[i] += ' ';
				}
				letras = tab[i].substring(0, 3).toUpperCase();
				return letras;
			}
		}
		return letras;
	}

	/**
	 * position is 1-based from the start of the page tag itself: position 1 is the tag's '<'.
	 * Example: modelo 100, page "23", position 52, length 1 reads the single character 51 places
	 * after "<T10023>" begins. Logs SEVERE and returns null when the tag is absent or the field
	 * reaches the end of the text.
	 */
	public String getStringValue(String page, int position, int length) {
		String startPage = "<T" + modelo + page + ">";

		int ini = declaracion.indexOf(startPage);
		if (ini > 0) {
			ini += position - 1;
			if (ini + length < declaracion.length()) {
				return declaracion.substring(ini, ini + length);
			}
		}
		Enviroment.getInstance().getLog().logp(Level.SEVERE, getClass().getName(), "getStringValue",
				"No se encontro el valor: " + page + ", " + position + ", " + length);
		return null;
	}

	/**
	 * Inserts a point numDecimals characters from the end, and a leading 'N' marks a negative
	 * value. Example: "N000000012345" with 2 decimals becomes "-0000000123.45", which parses as
	 * -123.45. A missing field or unparsable text is logged and yields 0, which callers cannot
	 * tell apart from a real zero.
	 */
	public double getDoubleValue(String page, int position, int length,
			int numDecimals) {
		double val = 0;
		String startPage = "<T" + modelo + page + ">";

		int ini = declaracion.indexOf(startPage);
		if (ini > 0) {
			ini += position - 1;
			if (ini + length < declaracion.length()) {
				String value = declaracion.substring(ini, ini + length);
				value = value.substring(0, value.length() - numDecimals) + "."
						+ value.substring(value.length() - numDecimals);
				if (value.startsWith("N")) {
					value = "-" + value.substring(1);
				}
				try {
					val = Double.parseDouble(value);
				} catch (NumberFormatException e) {
					Enviroment
							.getInstance()
							.getLog()
							.logp(Level.SEVERE, getClass().getName(),
									"getDoubleValue",
									"No es decimal (" + value + "): " + page
											+ ", " + position + ", " + length
											+ ", " + numDecimals);
				}
				return val;
			}
		}
		Enviroment.getInstance().getLog().logp(Level.SEVERE, getClass().getName(), "getDoubleValue",
				"No se encontro el valor decimal: " + page + ", " + position + ", " + length + ", " + numDecimals);
		return 0;
	}

	/**
	 * Empty literals leave extra spaces that only trim() removes at the ends; for example
	 * "Individual a ingresar domicilia. Importe..." when there is no complementaria.
	 */
	public String getResultadoTxt() {
		StringBuffer resultado = new StringBuffer();

		resultado.append(getLitTipoPre());
		resultado.append(" ");
		resultado.append(getLitTipoDe());
		resultado.append(getLitDomi());
		resultado.append(getLitComple());
		resultado.append(". ");
		resultado.append(getLitResultado());

		return resultado.toString().trim();
	}

	public abstract String getLitTipoPre();

	public abstract String getLitTipoDe();

	public abstract String getLitDomi();

	public abstract String getLitComple();

	public abstract String getLitResultado();

	/**
	 * Uses the first row whose number matches. A one-digit page is padded to two digits, so page 3
	 * becomes "03" and matches the tag format.
	 */
	public double getValuePartida(int numPartida) {
		if (partidas != null) {
			int index = -1;
			for (int i = 0; i < partidas.length && index == -1; i++) {
				if (partidas[i][0] == numPartida) {
					index = i;
				}
			}
			if (index >= 0) {
				String pagina = partidas[index][1] + "";
				if (pagina.length() == 1) {
					pagina = "0" + pagina;
				}
				return getDoubleValue(pagina, partidas[index][2],
						partidas[index][3], partidas[index][4]);
			}
		}
		return 0;
	}

	public abstract int getFormaPago();

	public abstract String getNifDeclarante();

	public abstract String getNifConyuge();

	public abstract String getApellidos();

	public abstract String getApeNomDeclarante();

	public abstract String getApeNomConyuge();

	public abstract boolean isConjunta();

	public abstract boolean isFracciona();

	public abstract boolean isNoFracciona();

	public abstract String getCCC();

	public abstract boolean validate();

	public abstract boolean isDomiciliaPago2();

	public double getImporteNRC() {
		return importeNRC;
	}

	public double getImporteResultado() {
		return resultado;
	}

	public String getICO() {
		return ICO;
	}

	public void setICO(String ICO) {
		if (ICO != null) {
			this.ICO = ICO;
		} else {
			this.ICO = "";
		}
	}

	public String getING() {
		return ING;
	}

	public void setING(String ING) {
		if (ING != null) {
			this.ING = ING;
		} else {
			this.ING = "";
		}
	}

	@Override
	public String toString() {
		String str = "";
		str += "        NIF: " + getNifDeclarante();
		str += "\n  Apellidos: " + getApellidos();
		str += "\n   Anagrama: " + getAnagrama();
		str += "\n   Conjunta: " + isConjunta();
		str += "\n      Leves: " + isErroresLeves();
		str += "\n  Resultado: " + resultado;
		str += "\nImporte NRC: " + importeNRC;
		str += "\n        TIA: " + TIA;
		str += "\n        NRC: " + NRC;
		str += "\n        ICO: " + ICO;
		str += "\n        ING: " + ING;
		return str;
	}
}
