/*
 * Shows a modal list of the declarations stored in the DECLARACIONES table of the given JDBC
 * connection, and on acceptance copies personal data from the chosen one into the current engine.
 * The constructor reads the table into a flat key/data list, feeds the keys to a JList, and sets
 * closeMe instead of building the window when loading fails. accionAceptar parses the selected
 * XML, initialises Aplicacion.getMotorAnterior() for the previous year and copies the declarant,
 * spouse, descendants and ascendants in that order. Each copy reads the previous engine's current
 * record and writes it into the current engine with partidaModificada, after anniadirRegistro for
 * repeated records. The outcome is left in resultado for the caller to read once the modal dialog
 * closes.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public final class JDialogIDP extends JDialogo implements AEATcontenedores {

	static final long serialVersionUID = 0L;

	/**
	 * Each accepted DECLARACIONES row takes two consecutive slots here, with CLAVE at even index
	 * 2k and DATOS at 2k+1, so list row k maps back to its XML at 2k+1.
	 */
	private List<String>listaDeclaraciones=new ArrayList<String>();
	/**
	 * Used only by cargaDeclaraciones to run the SELECT; this class never closes it.
	 */
	private Connection conn=null;
	
	/**
	 * Set when the table load fails in the constructor, which then returns before any component
	 * exists, so callers must check isCloseMe before showing the dialog.
	 */
	private boolean closeMe=false;
	
	/**
	 * Result of the last accionAceptar; true only when every copy step finished without an
	 * exception.
	 */
	private boolean resultado=false;

	
	public JDialogIDP(Frame owner,Connection conn) throws ExceptionMotor {
		super(owner,true);
		this.conn=conn;
		// Provisional title built from the previous year, e.g. ejercicio 2024 gives a title ending
		// in 2023; initRestComponents replaces it with resource text.
		this.setTitle("Incorporaci\u00f3n de datos personales "+String.valueOf(Constantes.getEjercicio()-1));
		// Loading must come before initComponents because the JList is built from mV, which
		// cargaTablaDeclaraciones fills; on failure jListDeclaraciones stays null.
		if (!this.cargaTablaDeclaraciones()) {
			this.setCloseMe(true);
			return;
		}
		this.initComponents();
		this.setVisibleAyuda(false);
		this.setVisibleCalculadora(false);
		this.setVisibleOtroboton(false);
		constructor();
		initRestComponents();
		pack();
		// Places the dialog 100 pixels right of and below its owner.
		this.setLocation(this.getParent().getX() + 100,
				this.getParent().getY() + 100);
		// Preselects the first row so Aceptar works without a click; on an empty list JList
		// ignores an out-of-range index and nothing is selected.
		jListDeclaraciones.setSelectedIndex(0);
	}
	
	private void initRestComponents(){
		try {
			// If the resource lookup throws, the error is only logged and the year-based title
			// from the constructor stays.
			this.setTitle(Aplicacion.getmResource().getString("JDialogIDP.titulo"));
				this.setbCambiarTitulo(false);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
}

	@Override
	public void setVisible(boolean b) {
		super.setVisible(b);
	}

	/**
	 * @return - Booleano afirmando que la carga no dio problemas
	 */
	public boolean cargaTablaDeclaraciones() {
		// Fills listaDeclaraciones first, then extracts the display keys; any failure, including a
		// year mismatch, returns false.
		try {
			if (!this.cargaDeclaraciones()) {
				return false;
			}
			// A new vector is built on each call, so a JList created earlier keeps the old data.
			mV = new Vector<String>();
			// Takes only even indices, i.e. the CLAVE of each pair; with 3 rows the size is 6 and
			// i runs 0, 2, 4, while the bound size-1 skips a trailing unpaired entry.
			for (int i = 0; i < listaDeclaraciones.size() - 1; i = i + 2) {
				mV.add(listaDeclaraciones.get(i));
			}
			return true;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
	}

	/**
	 * Carga pares CLAVE/DATOS de la tabla DECLARACIONES en listaDeclaraciones.
	 * @return false si hay error o alguna declaraci\u00f3n no es del ejercicio anterior
	 */
	private boolean cargaDeclaraciones() {
		// Cleared so that a repeated load does not append to earlier pairs.
		listaDeclaraciones.clear();
		ResultSet result = null;
		Statement st = null;
		try {
			st = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			String select = "SELECT * FROM DECLARACIONES";
			int d = 0;
			result = st.executeQuery(select);
			while (result.next()) {
				// Rows with a null CLAVE or DATOS are skipped and never shown, so list positions
				// count only accepted rows.
				if (result.getString("DATOS") != null
						&& result.getString("CLAVE") != null) {
					// Finds the first <IRPF tag; when found after position 0, it must be followed
					// by the previous year, e.g. ejercicio 2024 requires <IRPF2023 at that same
					// position.
					int inicio = result.getString("DATOS").indexOf("<IRPF");
					// A tag at position 0 or no tag at all (-1) passes this check unchanged.
					if (inicio > 0
							&& inicio != result.getString(
									"DATOS").indexOf(
											"<IRPF" + String.valueOf(Constantes.getEjercicio() - 1))) {
						// One mismatching row rejects the whole table: the error is shown, the
						// list is emptied and the constructor will set closeMe.
						JOptionPane.showMessageDialog(this,
								Aplicacion.getmResource().getString("idp.idperror"),"Error",JOptionPane.ERROR_MESSAGE);
						listaDeclaraciones.clear();
						return false;
					}
					// d always equals the list size, so both adds append and keep the CLAVE/DATOS
					// pairing.
					listaDeclaraciones.add(d, result.getString("CLAVE"));
					d++;
					listaDeclaraciones.add(d, result.getString("DATOS"));
					d++;
				}
			}
			result.close();
			result = null;
			st.close();
			st = null;
			return true;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		} finally {
			// Only drops the local references; closing happens on the normal path above.
			result = null;
			st = null;
		}
	}

	/**
	 * Display model for the JList, holding the CLAVE values in table order.
	 */
	private Vector<String> mV;
	private JList jListDeclaraciones;
	private JScrollPane jScrollPane2;
	
	private void initComponents() {

		jScrollPane2=new JScrollPane();
		// Backed directly by mV, so list row k corresponds to mV index k and to DATOS at 2k+1.
		jListDeclaraciones=new JList(mV);
		getContentPane().setLayout(new GridBagLayout());

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setModal(true);
		setName("JDialogExpImp");
		setResizable(false);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.anchor = GridBagConstraints.WEST;

		// Single selection guarantees that getSelectedIndices()[0] in accionAceptar is the only
		// chosen row.
		jListDeclaraciones.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jScrollPane2.setMinimumSize(new java.awt.Dimension(250, 210));
		jScrollPane2.setPreferredSize(new java.awt.Dimension(273, 220));

		jListDeclaraciones.setMaximumSize(new java.awt.Dimension(20000, 20000));
		jListDeclaraciones.setMinimumSize(new Dimension(200,200));
		jScrollPane2.setViewportView(jListDeclaraciones);
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		// The scroll pane spans three grid columns, fills its cell in both directions and keeps a
		// 10-pixel margin on each side.
		gridBagConstraints1.gridwidth = 3;

		gridBagConstraints1.fill = GridBagConstraints.BOTH;

		gridBagConstraints1.insets = new java.awt.Insets(10, 10, 10, 10);

		getContentPane().add(jScrollPane2, gridBagConstraints1);

	}

	/**
	 * Decides whether a descendant is carried over: false if bFallo is set or the birth date is
	 * blank; with a blank disability value the year after the last slash is parsed and the child
	 * is dropped at age 25 or more.
	 */
	private boolean hijoValido(String minus,String fnac,boolean bFallo) throws Exception{
		int annio=0;
		if (bFallo)
			return false;
		if (fnac.trim().length()==0)
			return false;
		if (minus.trim().length()==0){
			// E.g. fnac "15/03/1999" with ejercicio 2024 gives 25 and is rejected, while 2000
			// gives 24 and is kept; a year that fails to parse throws, which aborts accionAceptar.
			annio=Integer.parseInt(fnac.substring(fnac.lastIndexOf("/")+1));
			if ((Constantes.getEjercicio()-annio)>=25)
				return false;
		}
		return true;
	}
	
	/**
	 * Copies the DESCENDIENTESRENTAS records of the previous engine into new records of the
	 * current engine, one for each child that passes hijoValido.
	 */
	private void vuelcaHijosConRentas() throws Exception{
		int nH=0;
		String NOMREG = "DESCENDIENTESRENTAS";
		// Walks the records by 1-based position from 1 to recordCount, moving the previous
		// engine's cursor before reading each field.
		nH=(int) Aplicacion.getMotorAnterior().recordCount(NOMREG);
		for (int i=1;i<=nH;i++){
	
			Aplicacion.getMotorAnterior().move(NOMREG, i);
			// bFallo is fixed to false here, so only the birth date and disability values filter
			// these records.
			if (hijoValido(Aplicacion.getMotorAnterior().obtenerPartidaString("MINUSHR"),
					Aplicacion.getMotorAnterior().obtenerPartidaString("FNACHR"),
					false)){
				// The new record must be added before the field writes, which then land in it.
				Aplicacion.getMotor()
						.anniadirRegistro(NOMREG);
				Aplicacion.getMotor().partidaModificada("NOMDLGHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("NOMDLGHR"));
				Aplicacion.getMotor().partidaModificada("NIFDLGHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("NIFDLGHR"));
				Aplicacion.getMotor().partidaModificada("FNACDLGHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("FNACDLGHR"));
				Aplicacion.getMotor().partidaModificada("FADOPDLGHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("FADOPDLGHR"));
				Aplicacion.getMotor().partidaModificada("HOMBREDLGHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("HOMBREDLGHR"));
				Aplicacion.getMotor().partidaModificada("MUJERDLGHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("MUJERDLGHR"));
				Aplicacion.getMotor().partidaModificada("FACOHDLGHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("FACOHDLGHR"));
				Aplicacion.getMotor().partidaModificada("VINCUDLGHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("VINCUDLGHR"));
				Aplicacion.getMotor().partidaModificada("MINUSDLGHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("MINUSDLGHR"));
				Aplicacion.getMotor().partidaModificada("OTRSDLGHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("OTRSDLGHR"));
				Aplicacion.getMotor().partidaModificada("NOMHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("NOMHR"));
				Aplicacion.getMotor().partidaModificada("APE1DLGHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("APE1DLGHR"));
				Aplicacion.getMotor().partidaModificada("APE2DLGHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("APE2DLGHR"));
				Aplicacion.getMotor().partidaModificada("NIFHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("NIFHR"));
				Aplicacion.getMotor().partidaModificada("FNACHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("FNACHR"));
				Aplicacion.getMotor().partidaModificada("FADOPHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("FADOPHR"));
				Aplicacion.getMotor().partidaModificada("SEXO_STRHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("SEXO_STRHR"));
				Aplicacion.getMotor().partidaModificada("VINCUHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("VINCUHR"));
				Aplicacion.getMotor().partidaModificada("MINUSHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("MINUSHR"));
				Aplicacion.getMotor().partidaModificada("OTRSHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("OTRSHR"));
				Aplicacion.getMotor().partidaModificada("CACHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("CACHR"));
				Aplicacion.getMotor().partidaModificada("CADHR",
						Aplicacion.getMotorAnterior().obtenerPartidaString("CADHR"));
			}
		}	
		
	}
	/**
	 * Imports the selected declaration; returns false and sets resultado to false when nothing is
	 * selected, the declaration has a DECFAL value, or any step throws.
	 */
	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		InputSource _inputSource;
		DocumentBuilderFactory objDocumentBuilderFactory;
		DocumentBuilder _DocumentBuilder;
		Document mDoc;
		
		try {
			if (this.jListDeclaraciones.getSelectedIndices().length==0){
				JOptionPane.showMessageDialog(this,Aplicacion.getmResource()
						.getString("idp.idperrorselec"),
						"ERROR",JOptionPane.ERROR_MESSAGE);
				this.setResultado(false);
				return false;
			}
			
			// Picks DATOS of the selected pair and round-trips it through ISO-8859-1 bytes;
			// characters outside that charset become '?' before parsing.
			byte[] xmlBuf=this.listaDeclaraciones.get(2*this.jListDeclaraciones.getSelectedIndices()[0]+1).getBytes("ISO-8859-1");
			_inputSource = new InputSource(new InputStreamReader(new ByteArrayInputStream(xmlBuf),Charset.forName("ISO-8859-1")));
			objDocumentBuilderFactory=DocumentBuilderFactory.newDefaultInstance();
			// Sin entidades ni DTD externos al analizar la declaraci\u00f3n
			objDocumentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			objDocumentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			objDocumentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			_DocumentBuilder=objDocumentBuilderFactory.newDocumentBuilder();
			mDoc=_DocumentBuilder.parse(_inputSource);
			// Loads the parsed document into the previous-year engine with the previous year as
			// text, so every later read in this method comes from that document.
			Aplicacion.getMotorAnterior().inicializaMotor(mDoc, Aplicacion.getMPathMotorAnteriorJar(),
					Constantes.getModelo(), String.valueOf(Constantes.getEjercicio()-1),Constantes.getVersionAnnioAnterior());
			// A non-blank DECFAL stops the import after a message, and the previous engine is
			// cleared so no stale document remains loaded.
			if (Aplicacion.getMotorAnterior().obtenerPartidaString("DECFAL").trim().length()>0){
				(new JMensajesProperties("100I027",11)).muestraMensaje();
				this.setResultado(false);
				Aplicacion.setMotorAnterior(null);
				return false;
			}
			// Declarant fields are copied first, with the civil status derived before PH18; name
			// parts are trimmed of padding.
			Aplicacion.getMotor().partidaModificada("INDV",
					Aplicacion.getMotorAnterior().obtenerPartidaString("INDV"));
			this.trasladarEstadoCivil();
			Aplicacion.getMotor().partidaModificada("PH18",
					Aplicacion.getMotorAnterior().obtenerPartidaString("PH18"));
			Aplicacion.getMotor().partidaModificada("HIJREN",
					Aplicacion.getMotorAnterior().obtenerPartidaString("HIJREN"));
			Aplicacion.getMotor().partidaModificada("NORESIDENTE",
					Aplicacion.getMotorAnterior().obtenerPartidaString("NORESIDENTE"));
			Aplicacion.getMotor().partidaModificada("DPNIF_D",
					Aplicacion.getMotorAnterior().obtenerPartidaString("DPNIF_D"));
			Aplicacion.getMotor().partidaModificada("DPNOM_D" ,
					Aplicacion.getMotorAnterior().obtenerPartidaString("DPNOM_D").trim());
			Aplicacion.getMotor().partidaModificada("DPAPE1_D",
					Aplicacion.getMotorAnterior().obtenerPartidaString("DPAPE1_D").trim());
			Aplicacion.getMotor().partidaModificada("DPAPE2_D",
					Aplicacion.getMotorAnterior().obtenerPartidaString("DPAPE2_D").trim());
			Aplicacion.getMotor().partidaModificada("DPFNAC_D",
					Aplicacion.getMotorAnterior().obtenerPartidaString("DPFNAC_D"));
			Aplicacion.getMotor().partidaModificada("DPGMIN_D",
					Aplicacion.getMotorAnterior().obtenerPartidaString("DPGMIN_D"));
			Aplicacion.getMotor().partidaModificada("HOMBRE_D",
					Aplicacion.getMotorAnterior().obtenerPartidaString("HOMBRE_D"));
			Aplicacion.getMotor().partidaModificada("MUJER_D",
					Aplicacion.getMotorAnterior().obtenerPartidaString("MUJER_D"));
			Aplicacion.getMotor().partidaModificada("CAC_D",
					Aplicacion.getMotorAnterior().obtenerPartidaString("CAC_D"));
			Aplicacion.getMotor().partidaModificada("CAD_D",
					Aplicacion.getMotorAnterior().obtenerPartidaString("CAD_D"));
			Aplicacion.getMotor().partidaModificada("CAOC",
					Aplicacion.getMotorAnterior().obtenerPartidaString("CAOC"));
			Aplicacion.getMotor().partidaModificada("CAOD",
					Aplicacion.getMotorAnterior().obtenerPartidaString("CAOD"));
			// Spouse fields are copied only when CASADO reads "true", ignoring case; otherwise the
			// current engine's spouse fields are not written here.
			if (Aplicacion.getMotorAnterior().obtenerPartidaString("CASADO").equalsIgnoreCase("true")){
				Aplicacion.getMotor().partidaModificada("DPNIF_C",
							Aplicacion.getMotorAnterior().obtenerPartidaString("DPNIF_C"));
				Aplicacion.getMotor().partidaModificada("DPNOM_C" ,
							Aplicacion.getMotorAnterior().obtenerPartidaString("DPNOM_C").trim());
				Aplicacion.getMotor().partidaModificada("DPAPE1_C",
						Aplicacion.getMotorAnterior().obtenerPartidaString("DPAPE1_C").trim());
				Aplicacion.getMotor().partidaModificada("DPAPE2_C",
						Aplicacion.getMotorAnterior().obtenerPartidaString("DPAPE2_C").trim());
				Aplicacion.getMotor().partidaModificada("DPFNAC_C",
						Aplicacion.getMotorAnterior().obtenerPartidaString("DPFNAC_C"));
				Aplicacion.getMotor().partidaModificada("DPGMIN_C",
						Aplicacion.getMotorAnterior().obtenerPartidaString("DPGMIN_C"));
				Aplicacion.getMotor().partidaModificada("HOMBRE_C",
						Aplicacion.getMotorAnterior().obtenerPartidaString("HOMBRE_C"));
				Aplicacion.getMotor().partidaModificada("MUJER_C",
						Aplicacion.getMotorAnterior().obtenerPartidaString("MUJER_C"));
				Aplicacion.getMotor().partidaModificada("CAC_C",
						Aplicacion.getMotorAnterior().obtenerPartidaString("CAC_C"));
				Aplicacion.getMotor().partidaModificada("CAD_C",
						Aplicacion.getMotorAnterior().obtenerPartidaString("CAD_C"));
			}
			// Children with income, then children without, then ascendants; each appends records
			// to the current engine, so repeated calls add duplicates.
			this.vuelcaHijosConRentas();
			this.vuelcaHijosSinRentas();
			this.vuelcaAscendientes();
			this.setResultado(true);
			return true;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			this.setResultado(false);
			return false;
		}
	}
	
	/**
	 * @throws Exception
	 */
	private void vuelcaAscendientes() throws Exception {
		String NOMREG = "ASCENDIENTES";
		long nA = 0;
		// moveFirst returns the cursor position; the loop continues only while each move returns a
		// greater value, so a returned 0 copies nothing and a repeated position ends the walk.
		long nAmotor = Aplicacion.getMotorAnterior().moveFirst(NOMREG);
		while (nAmotor > nA) {
			Aplicacion.getMotor().anniadirRegistro(
					NOMREG);
			Aplicacion.getMotor().partidaModificada("DNIASDLG",
					Aplicacion.getMotorAnterior().obtenerPartidaString("DNIASDLG"));
			Aplicacion.getMotor().partidaModificada("ANOASDLG",
					Aplicacion.getMotorAnterior().obtenerPartidaString("ANOASDLG"));
			Aplicacion.getMotor().partidaModificada("APENASDLG",
					Aplicacion.getMotorAnterior().obtenerPartidaString("APENASDLG").trim());
			Aplicacion.getMotor().partidaModificada("APE1ASCDLG",
					Aplicacion.getMotorAnterior().obtenerPartidaString("APE1ASCDLG").trim());
			Aplicacion.getMotor().partidaModificada("APE2ASCDLG",
					Aplicacion.getMotorAnterior().obtenerPartidaString("APE2ASCDLG").trim());
			Aplicacion.getMotor().partidaModificada("VINASDLG",
					Aplicacion.getMotorAnterior().obtenerPartidaString("VINASDLG"));
			Aplicacion.getMotor().partidaModificada("PCTMINASDLG",
					Aplicacion.getMotorAnterior().obtenerPartidaString("PCTMINASDLG"));
			Aplicacion.getMotor().partidaModificada("CONVASDLG",
					Aplicacion.getMotorAnterior().obtenerPartidaString("CONVASDLG"));
			Aplicacion.getMotor().partidaModificada("DNIAS",
					Aplicacion.getMotorAnterior().obtenerPartidaString("DNIAS"));
			Aplicacion.getMotor().partidaModificada("ANOAS",
					Aplicacion.getMotorAnterior().obtenerPartidaString("ANOAS"));
			Aplicacion.getMotor().partidaModificada("APENAS",
					Aplicacion.getMotorAnterior().obtenerPartidaString("APENAS").trim());
			Aplicacion.getMotor().partidaModificada("VINAS",
					Aplicacion.getMotorAnterior().obtenerPartidaString("VINAS"));
			Aplicacion.getMotor().partidaModificada("PCTMINAS",
					Aplicacion.getMotorAnterior().obtenerPartidaString("PCTMINAS"));
			Aplicacion.getMotor().partidaModificada("CONVAS",
					Aplicacion.getMotorAnterior().obtenerPartidaString("CONVAS"));
			// Remembers the last position, e.g. positions 1, 2 and then 2 again copy exactly two
			// records.
			nA = nAmotor;
			nAmotor = Aplicacion.getMotorAnterior().moveNext(
					NOMREG);
		}
	}

	/**
	 * Copies DESCENDIENTES records that pass hijoValido, advancing by position in the same way as
	 * vuelcaAscendientes.
	 */
	private void vuelcaHijosSinRentas() throws Exception{
		String NOMREG = "DESCENDIENTES";
		long nH = 0;
		long nHmotor = Aplicacion.getMotorAnterior().moveFirst(
				NOMREG);
		while (nHmotor > nH) {
			// BFALLH is parsed with Boolean.parseBoolean, so only "true" in any case excludes the
			// child; blank or other text counts as false.
			if (hijoValido(Aplicacion.getMotorAnterior().obtenerPartidaString("MINUS"),
					Aplicacion.getMotorAnterior().obtenerPartidaString("FNAC"),
					Boolean.parseBoolean(Aplicacion.getMotorAnterior().obtenerPartidaString("BFALLH")))){
				Aplicacion.getMotor().anniadirRegistro(
						NOMREG);
				Aplicacion.getMotor().partidaModificada("NOMDLG",
						Aplicacion.getMotorAnterior().obtenerPartidaString("NOMDLG").trim());
				Aplicacion.getMotor().partidaModificada("APE1DLG",
						Aplicacion.getMotorAnterior().obtenerPartidaString("APE1DLG").trim());
				Aplicacion.getMotor().partidaModificada("APE2DLG",
						Aplicacion.getMotorAnterior().obtenerPartidaString("APE2DLG").trim());
				Aplicacion.getMotor().partidaModificada("NIFDLG",
						Aplicacion.getMotorAnterior().obtenerPartidaString("NIFDLG"));
				Aplicacion.getMotor().partidaModificada("FNACDLG",
						Aplicacion.getMotorAnterior().obtenerPartidaString("FNACDLG"));
				Aplicacion.getMotor().partidaModificada("FADOPDLG",
						Aplicacion.getMotorAnterior().obtenerPartidaString("FADOPDLG"));
				Aplicacion.getMotor().partidaModificada("FACOHDLG",
						Aplicacion.getMotorAnterior().obtenerPartidaString("FACOHDLG"));
				Aplicacion.getMotor().partidaModificada("VINCUDLG",
						Aplicacion.getMotorAnterior().obtenerPartidaString("VINCUDLG"));
				Aplicacion.getMotor().partidaModificada("MINUSDLG",
						Aplicacion.getMotorAnterior().obtenerPartidaString("MINUSDLG"));
				Aplicacion.getMotor().partidaModificada("OTRSDLG",
						Aplicacion.getMotorAnterior().obtenerPartidaString("OTRSDLG"));
				Aplicacion.getMotor().partidaModificada("NOMH",
						Aplicacion.getMotorAnterior().obtenerPartidaString("NOMH").trim());
				Aplicacion.getMotor().partidaModificada("APE1DLG",
						Aplicacion.getMotorAnterior().obtenerPartidaString("APE1DLG").trim());
				Aplicacion.getMotor().partidaModificada("APE2DLG",
						Aplicacion.getMotorAnterior().obtenerPartidaString("APE2DLG").trim());
				Aplicacion.getMotor().partidaModificada("NIFH",
						Aplicacion.getMotorAnterior().obtenerPartidaString("NIFH"));
				Aplicacion.getMotor().partidaModificada("FNAC",
						Aplicacion.getMotorAnterior().obtenerPartidaString("FNAC"));
				Aplicacion.getMotor().partidaModificada("FADOP",
						Aplicacion.getMotorAnterior().obtenerPartidaString("FADOP"));
				Aplicacion.getMotor().partidaModificada("VINCU",
						Aplicacion.getMotorAnterior().obtenerPartidaString("VINCU"));
				Aplicacion.getMotor().partidaModificada("MINUS",
						Aplicacion.getMotorAnterior().obtenerPartidaString("MINUS"));
				Aplicacion.getMotor().partidaModificada("OTRS",
						Aplicacion.getMotorAnterior().obtenerPartidaString("OTRS"));
			}
			nH = nHmotor;
			nHmotor = Aplicacion.getMotorAnterior().moveNext(
					NOMREG);
		}
	}

	/**
	 * Maps the previous year's civil-status flags to a single ECIVIL text, checking SOLTERO,
	 * CASADO, VIUDO and SEPARADO in that order, so the first "true" wins.
	 */
	private void trasladarEstadoCivil() throws ExceptionMotor {
		try {
			String estadoCivil = "";
			if (Aplicacion.getMotorAnterior().obtenerPartidaString("SOLTERO").equalsIgnoreCase("true")) {
				estadoCivil = Aplicacion.getmResource().getString(
						"JDlgAceptacionDatosPersonales.2").toUpperCase();
			} else if (Aplicacion.getMotorAnterior().obtenerPartidaString("CASADO").equalsIgnoreCase("true")) {
				estadoCivil = Aplicacion.getmResource().getString(
						"JDlgAceptacionDatosPersonales.3").toUpperCase();
			} else if (Aplicacion.getMotorAnterior().obtenerPartidaString("VIUDO").equalsIgnoreCase("true")) {
				estadoCivil = Aplicacion.getmResource().getString(
						"JDlgAceptacionDatosPersonales.4").toUpperCase();
			} else if (Aplicacion.getMotorAnterior().obtenerPartidaString("SEPARADO").equalsIgnoreCase("true")) {
				estadoCivil = Aplicacion.getmResource().getString(
						"JDlgAceptacionDatosPersonales.5").toUpperCase();
			}
			// With no flag set an empty string is written, clearing ECIVIL.
			Aplicacion.getMotor().partidaModificada(
					"ECIVIL",estadoCivil);
		} catch (es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor e) {
			throw new ExceptionMotor(e);
		}

	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.JDialogo#accionCalculadora()
	 */
	@Override
	public void accionCalculadora() {
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.JDialogo#cargar()
	 */
	@Override
	public final boolean cargar() {
		// Always false; this dialog loads its data in the constructor instead.
		return false;
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.JDialogo#accionConsulta()
	 */
	@Override
	public void accionConsulta() {
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
	 */
	@Override
	public boolean getError() {
		return false;
	}
	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus()
	 */
	@Override
	public final void setInitialFocus() {
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
	 */
	@Override
	public boolean tieneContenido() {
		return false;
	}
	
	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.JDialogo#accionCancelar()
	 */
	@Override
	public void accionCancelar() {
	}

	/**
	 * Set only by the constructor when the declarations table cannot be loaded.
	 */
	public void setCloseMe(boolean closeMe) {
		this.closeMe = closeMe;
	}

	public boolean isCloseMe() {
		return closeMe;
	}

	public void setResultado(boolean resultado) {
		this.resultado = resultado;
	}

	/**
	 * Read by the caller after the modal dialog closes to tell whether the import completed.
	 */
	public boolean isResultado() {
		return resultado;
	}

}
