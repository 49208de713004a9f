/*
 * Modal Swing dialog for the imputed property income figures, which are read from and written to
 * the rules engine document given by getMiMotor(). The constructor first clones that document and
 * freezes it through a FreezerMotor. It then lays out a grid of labels and inputs and seeds V01PC
 * and V01D from the PCDLG, DECFAL, DIAS and USODLG entries, before wiring listeners and centring
 * the window. accionAceptar runs ValidacionesC.validaCRII and, only if that passes,
 * CalculosC.calcularCRII, while cancelling or closing the window writes the clone back and
 * unfreezes. liberaRecursos drops both the clone and the freezer and eliminarMotor drops only the
 * freezer; in either case a later restore does nothing.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosC;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesC;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * 
 * <code>JDlgImpRentRII</code> Pagina con los campos para el rendimiento
 * inmobiliaria imputada.
 * 
 */
public final class JDlgImpRentRII extends JDialogo implements AEATcontenedores,
		Lanzable {
	private static final long serialVersionUID = -1933258317312889976L;

	/**
	 * Freezer built around the engine session in dameValoresIniciales. restaurarValoresIniciales
	 * acts only while this field and docAuxiliar are both non-null, and the first restore,
	 * liberaRecursos or eliminarMotor call sets it back to null.
	 */
	private FreezerMotor congelador;
	/**
	 * Copy of the engine document made by clona() on entry. restaurarValoresIniciales passes it to
	 * restauraDocumento to undo what was changed while the dialog was open, then clears it.
	 */
	private Object docAuxiliar = null;
	/**
	 * Component list bound to the content pane in the constructor. raiz, cargar, getError and
	 * tieneContenido all delegate to it, so their results depend on that binding having happened.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTextPaneRaya jTPtextpane0; // Porcentaje titularidad
	private JTextField jTFV01PC; // ---> V01PC
	private JTextPaneRaya jTPtextpane01; // Se encuentra disposición y para otros usos
	private AEATSinoEdit sNV01MULTI; // ---> V01MULTI
	private JTextPaneRaya jTPtextpane1; // %
	private JTextPaneRaya jTPtextpane2; // Porcentaje del inmueble a disposicion
	private JTextPane jTPtextpane21;	// (*) Solo si la respuesta ...
	private JTextField jTFV01PCD; // ---> V01PCD
	private JTextPaneRaya jTPtextpane3; // %
	private JTextPaneRaya jTPtextpane4; // Valor catastral
	/**
	 * Cadastral value input, named V01VC, with no trailing comment of its own.
	 */
	private JTextField jTFV01VC;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;  //Periodo computable numero de dias
	private JTextField jTFV01D;		//  V01D
	private JTextPaneRaya jTPtextpane7;  //Renta imputada
	private JTextField jTFV01RI;	//  V01RI
	private AEATSinoEdit sNV01R;	// V01R
	
	/**
	 * Construct a component for the appearance and behaviour of a dialogue
	 * 
	 */
	public JDlgImpRentRII() throws ExceptionMotor {
		// The snapshot and freeze come first so they capture the document before
		// initRestoComponentes writes V01PC and V01D. A failure here is only logged at info level,
		// which can leave docAuxiliar or congelador null and so turn every later restore into a
		// no-op.
		try {
			dameValoresIniciales();
		} catch (Exception e1) {
			AEATLogger.getLogger().info(
					"----------Error controlado si estamos " +
							"utilizando HerramientasXML:-------", e1);

		}
		// Every widget is created here, so later steps that dereference fields, such as
		// setInitialFocus, depend on this call coming first.
		initComponents();
		setTitle("Renta inmobiliaria imputada");
		constructor();
		
		// Defaults are computed only after the widgets exist. Any exception, including a
		// NumberFormatException from a non-numeric PCDLG or DIAS entry, is logged, and the rest of
		// initRestoComponentes is skipped, so V01PC or V01D keep whatever value the document
		// already held.
		try {
			initRestoComponentes();
		} catch (Exception e) {
			AEATLogger.getLogger().info(
					"----------Error controlado si estamos " +
							"utilizando HerramientasXML:-------", e);

		}

		// Being modal, the dialog blocks the code that shows it until it is disposed.
		setModal(true);
		AEATHerramientas.initHelp(getContentPane());
		// Management of closing windows
		// ============================
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// Closing through the window frame behaves like cancel: the snapshot is written
				// back before dispose. An engine failure is logged as fatal, but the dialog is
				// still disposed.
				try {
					restaurarValoresIniciales();
				} catch (ExceptionMotor ex) {
					AEATLogger.getLogger().fatal(ex);
				}
				dispose();
			}
		});

		// Register the components of the content pane
		// ====================
		mlComponentes.contenedor(getContentPane());

		// Register document and event listeners
		// =================
		AEATmotorCtrlDocument.annadirDocument(this);
		// Both the dialog and its content pane are registered, and this happens after
		// initComponents and initRestoComponentes, so every field already exists and V01PC and
		// V01D are already written when the listeners are attached.
		AEATmotorCtrlDocument.annadirDocument(getContentPane());
		AEATmotorListener.annadirListeners(this);
		AEATmotorListener.annadirListeners(getContentPane());

		// situar packs and then sizes the window, so it has to run after every component has been
		// added.
		setInitialFocus();
		situar();

	}

	/**
	 * Libera contenedores (frezer)
	 */
	@Override
	public void eliminarMotor() {
		// Only the reference is dropped; neither unfreeze nor cancelfreeze is called. Because
		// restaurarValoresIniciales needs congelador, a later cancel no longer restores
		// docAuxiliar.
		if (congelador != null) {
			congelador = null;
		}
	}
	
	private void initRestoComponentes(){
		// The model's function interface is cast to FuncionesRenta and is used only for totalDias
		// below.
		FuncionesRenta interfazParaEjecutarFuncionesDelModelo=(FuncionesRenta)Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();

		
		//Miramos si existe PC que viene por DEC
		double PCDLG=0.0;
		// V01PC takes the PCDLG entry when it is non-null and non-empty, otherwise 0. For example,
		// PCDLG "50" parses to 50.0 and is written as "50.0", while a missing or empty entry gives
		// "0". A non-numeric entry throws NumberFormatException, which ends this method.
		if((getMiMotor().obtenerPartidaString("PCDLG")!= null)&&(!getMiMotor().obtenerPartidaString("PCDLG").equalsIgnoreCase(""))){
			PCDLG=Double.parseDouble(""+getMiMotor().obtenerPartidaString("PCDLG"));		
		}else{
			PCDLG=Double.parseDouble("0");
		}
		
		// Zero is written as the literal "0" rather than "0.0". Only non-zero shares carry the
		// decimal form that comes from joining a double to a string.
		if (PCDLG==0){			
			this.getMiMotor().establecerPartida("V01PC","0");
		}else{
			this.getMiMotor().establecerPartida("V01PC",""+PCDLG);
		}
		
		int dias = 0;
		String fecha = "";
		String cadena;

		// The day count starts at 365. When DECFAL is present and is not "0.0", it is replaced by
		// totalDias computed between the fixed fecha string and DECFAL.
		cadena = getMiMotor().obtenerPartidaString("DECFAL");
		dias = 365;
		if ((cadena != null) && (!cadena.equalsIgnoreCase(""))) {
			fecha="31122010";
			if ((cadena != null)&&(!cadena.equalsIgnoreCase("0.0"))){
				dias = interfazParaEjecutarFuncionesDelModelo.totalDias(fecha, cadena);
			}
		}

		// A non-empty DIAS entry other than "0" overrides the value from DECFAL. For example, DIAS
		// "120" gives 120 whatever DECFAL produced, while an empty or "0" DIAS leaves the DECFAL
		// or default count in place.
		int DIASDLG = 0;
		// Miramos si existe número de dias que viene por DEC
		if ((getMiMotor().obtenerPartidaString("DIAS") != null)
				&& (!getMiMotor().obtenerPartidaString("DIAS").equalsIgnoreCase(""))&&
				(!getMiMotor().obtenerPartidaString("DIAS").equalsIgnoreCase("0"))) {
			// parseInt accepts only an integer string; a value such as "120.0" throws and leaves
			// V01D unset.
			DIASDLG = Integer.parseInt("" + getMiMotor().obtenerPartidaString("DIAS"));
			dias = DIASDLG;
		}

		// A zero count, whether from totalDias or from a DIAS string such as "00" that parses to
		// 0, is written directly and skips the USODLG check below.
		if (dias == 0) {
			this.getMiMotor().establecerPartida("V01D", "0");
		} else {

			// Aquí habria que ver si el inmueble (USODLG) No sea de Tipo 3 o
			// 5
			String inmueble = "";
			// For USODLG "3" or "5", a DIAS entry of exactly "0" forces V01D to "0" even though
			// dias still holds the default or DECFAL count. For example, USODLG "3" with DIAS "0"
			// and an empty DECFAL gives "0", while USODLG "1" with the same entries gives "365".
			// DIAS is read again because dias no longer shows whether it was "0".
			inmueble = getMiMotor().obtenerPartidaString("USODLG");

			cadena = getMiMotor().obtenerPartidaString("DIAS");
			// Putting the literal first lets a null USODLG or DIAS compare as false instead of
			// throwing.
			if ("3".equalsIgnoreCase(inmueble)
					|| "5".equalsIgnoreCase(inmueble)) {
				if ("0".equalsIgnoreCase(cadena)) {
					this.getMiMotor().establecerPartida("V01D", "0");
				} else {
					this.getMiMotor().establecerPartida("V01D", "" + dias);
				}
			} else {
				this.getMiMotor().establecerPartida("V01D", "" + dias);
			}
		}


	}

	/** Main method of the class, returns root component */
	public final String raiz() {
		// Returns whatever mlComponentes reports as the root for the content pane it was bound to
		// in the constructor.
		return mlComponentes.raiz();
	}

	/**
	 * Charge data in the internal structures *
	 * 
	 * @return <b>true</b> if all data previously tested can be load.<br>
	 *         <b>false</b> upon error.
	 */
	@Override
	public final boolean cargar() {
		// Loading is left entirely to mlComponentes; the dialog adds no checks of its own.
		return mlComponentes.cargar();
	}

	@Override
	public final void setInitialFocus() {
		// The cursor starts on the share-at-disposal field V01PCD rather than on the first field,
		// V01PC.
		jTFV01PCD.requestFocus();
	}

	/** Initialize components */
	public final void initComponents() {

		// Name the component
		// =======================
		setName("@JDlgImpRentRII");

		// Change the JPanel's size as desired
		// ============
		((JPanel) getContentPane()).putClientProperty("tamx", "8");
		((JPanel) getContentPane()).putClientProperty("tamy", "8");

		// Mark as true to use your own event listener
		// =============
		((JPanel) getContentPane()).putClientProperty("gestorlistener",
				"false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");

		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "8");

		// Labels fill columns 0 to 2 (gridwidth 3), inputs sit in column 3 and the "%" suffixes in
		// column 4, one item per row from gridy 0 to 7, with the footnote on row 3. The client
		// properties above are set as strings before any component is added.
		getContentPane().setLayout(new GridBagLayout());
		getContentPane().setBackground(Constantes.getColorDlgBk());

		GridBagConstraints restTextpane0 = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		// Row labels pass true as the third setFormato argument, while the "%" suffix panes pass
		// false.
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Porcentaje titularidad");
		// Each label pane is read-only, non-focusable and transparent, so the tab order runs only
		// through the inputs and the dialog background shows through.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		restTextpane0.anchor = GridBagConstraints.CENTER;
		restTextpane0.fill = GridBagConstraints.HORIZONTAL;
		restTextpane0.gridheight = 1;
		restTextpane0.gridwidth = 3;
		restTextpane0.gridx = 0;
		restTextpane0.gridy = 0;
		restTextpane0.ipadx = 0;
		restTextpane0.ipady = 0;
		restTextpane0.weightx = 0.0;
		restTextpane0.weighty = 0.0;
		restTextpane0.insets.bottom = 0;
		restTextpane0.insets.left = 0;
		restTextpane0.insets.right = 0;
		restTextpane0.insets.top = 0;
		getContentPane().add(jTPtextpane0, restTextpane0);

		GridBagConstraints restV01PC = new GridBagConstraints();
		// The component name matches the engine key V01PC that initRestoComponentes writes. The
		// other inputs are likewise named after their V01 keys.
		jTFV01PC = new JTextField("");
		jTFV01PC.setName("V01PC");
		jTFV01PC.setColumns(6);
		jTFV01PC.setToolTipText("Porcentaje titularidad");
		jTFV01PC.getAccessibleContext().setAccessibleName(
				"Porcentaje titularidad");
		jTFV01PC.getAccessibleContext().setAccessibleDescription(
				"Porcentaje titularidad");
		// With fill HORIZONTAL the field stretches across its cell, so the EAST anchor does not
		// move it sideways.
		restV01PC.anchor = GridBagConstraints.EAST;
		restV01PC.fill = GridBagConstraints.HORIZONTAL;
		restV01PC.gridheight = 1;
		restV01PC.gridwidth = 1;
		restV01PC.gridx = 3;
		restV01PC.gridy = 0;
		restV01PC.ipadx = 0;
		restV01PC.ipady = 0;
		restV01PC.weightx = 0.0;
		restV01PC.weighty = 0.0;
		restV01PC.insets.bottom = 0;
		restV01PC.insets.left = 0;
		restV01PC.insets.right = 0;
		restV01PC.insets.top = 0;
		getContentPane().add(jTFV01PC, restV01PC);

		GridBagConstraints restTextpane1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("%");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		restTextpane1.anchor = GridBagConstraints.CENTER;
		restTextpane1.fill = GridBagConstraints.HORIZONTAL;
		restTextpane1.gridheight = 1;
		restTextpane1.gridwidth = 1;
		restTextpane1.gridx = 4;
		restTextpane1.gridy = 0;
		restTextpane1.ipadx = 0;
		restTextpane1.ipady = 0;
		restTextpane1.weightx = 0.0;
		restTextpane1.weighty = 0.0;
		restTextpane1.insets.bottom = 0;
		restTextpane1.insets.left = 0;
		restTextpane1.insets.right = 0;
		restTextpane1.insets.top = 0;
		getContentPane().add(jTPtextpane1, restTextpane1);

		GridBagConstraints restTextpane01 = new GridBagConstraints();
		jTPtextpane01 = new JTextPaneRaya();
		jTPtextpane01.setFormato(0, false, true);
		jTPtextpane01.setName("textpane01");
		jTPtextpane01.setText("Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
		jTPtextpane01.setEditable(false);
		jTPtextpane01.setFocusCycleRoot(false);
		jTPtextpane01.setFocusable(false);
		jTPtextpane01.setRequestFocusEnabled(false);
		jTPtextpane01.setOpaque(false);
		jTPtextpane01.setVerifyInputWhenFocusTarget(false);
		restTextpane01.anchor = GridBagConstraints.CENTER;
		restTextpane01.fill = GridBagConstraints.HORIZONTAL;
		restTextpane01.gridheight = 1;
		restTextpane01.gridwidth = 3;
		restTextpane01.gridx = 0;
		restTextpane01.gridy = 1;
		restTextpane01.ipadx = 0;
		restTextpane01.ipady = 0;
		restTextpane01.weightx = 0.0;
		restTextpane01.weighty = 0.0;
		restTextpane01.insets.bottom = 0;
		restTextpane01.insets.left = 0;
		restTextpane01.insets.right = 0;
		restTextpane01.insets.top = 0;
		getContentPane().add(jTPtextpane01, restTextpane01);

		GridBagConstraints restV01MULTI = new GridBagConstraints();
		sNV01MULTI = new AEATSinoEdit();
		sNV01MULTI.setName("V01MULTI");
		sNV01MULTI.setToolTipText(
				"Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
		sNV01MULTI.getAccessibleContext().setAccessibleName(
				"Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
		sNV01MULTI.getAccessibleContext().setAccessibleDescription(
				"Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
		// The yes/no editor keeps its preferred size, because fill is NONE, and sits at the left
		// of column 3 on row 1 because of the WEST anchor.
		restV01MULTI.anchor = GridBagConstraints.WEST;
		restV01MULTI.fill = GridBagConstraints.NONE;
		restV01MULTI.gridheight = 1;
		restV01MULTI.gridwidth = 1;
		restV01MULTI.gridx = 3;
		restV01MULTI.gridy = 1;
		restV01MULTI.ipadx = 0;
		restV01MULTI.ipady = 0;
		restV01MULTI.weightx = 0.0;
		restV01MULTI.weighty = 0.0;
		restV01MULTI.insets.bottom = 0;
		restV01MULTI.insets.left = 0;
		restV01MULTI.insets.right = 0;
		restV01MULTI.insets.top = 0;
		getContentPane().add(sNV01MULTI, restV01MULTI);

		GridBagConstraints restTextpane2 = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		// The "(*)" at the end of this label refers to the footnote placed on row 3.
		jTPtextpane2.setText("Porcentaje del inmueble que está a disposición de su propietario o usufructuario (*)");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		restTextpane2.anchor = GridBagConstraints.CENTER;
		restTextpane2.fill = GridBagConstraints.HORIZONTAL;
		restTextpane2.gridheight = 1;
		restTextpane2.gridwidth = 3;
		restTextpane2.gridx = 0;
		restTextpane2.gridy = 2;
		restTextpane2.ipadx = 0;
		restTextpane2.ipady = 0;
		restTextpane2.weightx = 0.0;
		restTextpane2.weighty = 0.0;
		restTextpane2.insets.bottom = 0;
		restTextpane2.insets.left = 0;
		restTextpane2.insets.right = 0;
		restTextpane2.insets.top = 0;
		getContentPane().add(jTPtextpane2, restTextpane2);

		GridBagConstraints restV01PCD = new GridBagConstraints();
		jTFV01PCD = new JTextField("");
		jTFV01PCD.setName("V01PCD");
		jTFV01PCD.setColumns(6);
		jTFV01PCD
				.setToolTipText("Porcentaje del inmueble que está a disposición de su propietario o usufructuario");
		jTFV01PCD.getAccessibleContext().setAccessibleName(
				"Porcentaje del inmueble que está a disposición de su propietario o usufructuario");
		jTFV01PCD.getAccessibleContext().setAccessibleDescription(
				"Porcentaje del inmueble que está a disposición de su propietario o usufructuario");
		restV01PCD.anchor = GridBagConstraints.EAST;
		restV01PCD.fill = GridBagConstraints.HORIZONTAL;
		restV01PCD.gridheight = 1;
		restV01PCD.gridwidth = 1;
		restV01PCD.gridx = 3;
		restV01PCD.gridy = 2;
		restV01PCD.ipadx = 0;
		restV01PCD.ipady = 0;
		restV01PCD.weightx = 0.0;
		restV01PCD.weighty = 0.0;
		restV01PCD.insets.bottom = 0;
		restV01PCD.insets.left = 0;
		restV01PCD.insets.right = 0;
		restV01PCD.insets.top = 0;
		getContentPane().add(jTFV01PCD, restV01PCD);
		
		GridBagConstraints restTextpane3 = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("%");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		restTextpane3.anchor = GridBagConstraints.CENTER;
		restTextpane3.fill = GridBagConstraints.HORIZONTAL;
		restTextpane3.gridheight = 1;
		restTextpane3.gridwidth = 1;
		restTextpane3.gridx = 4;
		restTextpane3.gridy = 2;
		restTextpane3.ipadx = 0;
		restTextpane3.ipady = 0;
		restTextpane3.weightx = 0.0;
		restTextpane3.weighty = 0.0;
		restTextpane3.insets.bottom = 0;
		restTextpane3.insets.left = 0;
		restTextpane3.insets.right = 0;
		restTextpane3.insets.top = 0;
		getContentPane().add(jTPtextpane3, restTextpane3);
		
		GridBagConstraints restTextpane21 = new GridBagConstraints();
		jTPtextpane21 = new JTextPane();
		jTPtextpane21.setName("textpane2");
		jTPtextpane21.setText("(*) Sólo si la respuesta a la pregunta anterior es afirmativa");
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		// The footnote is a plain JTextPane rather than a JTextPaneRaya, so no setFormato is
		// applied. Its left inset of 15 indents it under the labels, and fill NONE keeps its
		// preferred width.
		restTextpane21.anchor = GridBagConstraints.WEST;
		restTextpane21.fill = GridBagConstraints.NONE;
		restTextpane21.gridheight = 1;
		restTextpane21.gridwidth = 3;
		restTextpane21.gridx = 0;
		restTextpane21.gridy = 3;
		restTextpane21.ipadx = 0;
		restTextpane21.ipady = 0;
		restTextpane21.weightx = 0.0;
		restTextpane21.weighty = 0.0;
		restTextpane21.insets.bottom = 0;
		restTextpane21.insets.left = 15;
		restTextpane21.insets.right = 0;
		restTextpane21.insets.top = 0;
		getContentPane().add(jTPtextpane21, restTextpane21);		
		
		GridBagConstraints restTextpane4 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Valor catastral");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		restTextpane4.anchor = GridBagConstraints.CENTER;
		restTextpane4.fill = GridBagConstraints.HORIZONTAL;
		restTextpane4.gridheight = 1;
		restTextpane4.gridwidth = 3;
		restTextpane4.gridx = 0;
		restTextpane4.gridy = 4;
		restTextpane4.ipadx = 0;
		restTextpane4.ipady = 0;
		restTextpane4.weightx = 0.0;
		restTextpane4.weighty = 0.0;
		restTextpane4.insets.bottom = 0;
		restTextpane4.insets.left = 0;
		restTextpane4.insets.right = 0;
		restTextpane4.insets.top = 0;
		getContentPane().add(jTPtextpane4, restTextpane4);

		GridBagConstraints restV01VC = new GridBagConstraints();
		jTFV01VC = new JTextField("");
		jTFV01VC.setName("V01VC");
		jTFV01VC.setColumns(12);
		jTFV01VC.setToolTipText("Valor catastral");
		jTFV01VC.getAccessibleContext().setAccessibleName("Valor catastral");
		jTFV01VC.getAccessibleContext().setAccessibleDescription(
				"Valor catastral");
		restV01VC.anchor = GridBagConstraints.EAST;
		restV01VC.fill = GridBagConstraints.HORIZONTAL;
		restV01VC.gridheight = 1;
		// The cadastral value field is 12 columns wide and spans grid columns 3 and 4, so it
		// covers the place where the "%" suffix sits on other rows.
		restV01VC.gridwidth = 2;
		restV01VC.gridx = 3;
		restV01VC.gridy = 4;
		restV01VC.ipadx = 0;
		restV01VC.ipady = 0;
		restV01VC.weightx = 0.0;
		restV01VC.weighty = 0.0;
		restV01VC.insets.bottom = 0;
		restV01VC.insets.left = 0;
		restV01VC.insets.right = 0;
		restV01VC.insets.top = 0;
		getContentPane().add(jTFV01VC, restV01VC);
		
		GridBagConstraints restTextpane5 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Indique si el valor catastral es revisado (Si/No)");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		restTextpane5.anchor = GridBagConstraints.CENTER;
		restTextpane5.fill = GridBagConstraints.HORIZONTAL;
		restTextpane5.gridheight = 1;
		restTextpane5.gridwidth = 3;
		restTextpane5.gridx = 0;
		restTextpane5.gridy = 5;
		restTextpane5.ipadx = 0;
		restTextpane5.ipady = 0;
		restTextpane5.weightx = 0.0;
		restTextpane5.weighty = 0.0;
		restTextpane5.insets.bottom = 0;
		restTextpane5.insets.left = 0;
		restTextpane5.insets.right = 0;
		restTextpane5.insets.top = 0;
		getContentPane().add(jTPtextpane5, restTextpane5);
		
		GridBagConstraints restTextpane6 = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Período computable. (número de días) ");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		restTextpane6.anchor = GridBagConstraints.CENTER;
		restTextpane6.fill = GridBagConstraints.HORIZONTAL;
		restTextpane6.gridheight = 1;
		restTextpane6.gridwidth = 3;
		restTextpane6.gridx = 0;
		restTextpane6.gridy = 6;
		restTextpane6.ipadx = 0;
		restTextpane6.ipady = 0;
		restTextpane6.weightx = 0.0;
		restTextpane6.weighty = 0.0;
		restTextpane6.insets.bottom = 0;
		restTextpane6.insets.left = 0;
		restTextpane6.insets.right = 0;
		restTextpane6.insets.top = 0;
		getContentPane().add(jTPtextpane6, restTextpane6);
		
		GridBagConstraints restV01D = new GridBagConstraints();
		jTFV01D = new JTextField("");
		jTFV01D.setName("V01D");
		jTFV01D.setColumns(6);
		jTFV01D.setToolTipText("Período computable. (número de días) ");
		jTFV01D.getAccessibleContext().setAccessibleName("Período computable. (número de días) ");
		jTFV01D.getAccessibleContext().setAccessibleDescription(
				"Período computable. (número de días) ");
		restV01D.anchor = GridBagConstraints.EAST;
		restV01D.fill = GridBagConstraints.HORIZONTAL;
		restV01D.gridheight = 1;
		restV01D.gridwidth = 1;
		restV01D.gridx = 3;
		restV01D.gridy = 6;
		restV01D.ipadx = 0;
		restV01D.ipady = 0;
		restV01D.weightx = 0.0;
		restV01D.weighty = 0.0;
		restV01D.insets.bottom = 0;
		restV01D.insets.left = 0;
		restV01D.insets.right = 0;
		restV01D.insets.top = 0;
		getContentPane().add(jTFV01D, restV01D);	
		
		GridBagConstraints restTextpane7 = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Renta imputada");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		restTextpane7.anchor = GridBagConstraints.CENTER;
		restTextpane7.fill = GridBagConstraints.HORIZONTAL;
		restTextpane7.gridheight = 1;
		restTextpane7.gridwidth = 3;
		restTextpane7.gridx = 0;
		restTextpane7.gridy = 7;
		restTextpane7.ipadx = 0;
		restTextpane7.ipady = 0;
		restTextpane7.weightx = 0.0;
		restTextpane7.weighty = 0.0;
		restTextpane7.insets.bottom = 0;
		restTextpane7.insets.left = 0;
		restTextpane7.insets.right = 0;
		restTextpane7.insets.top = 0;
		getContentPane().add(jTPtextpane7, restTextpane7);		
		
		GridBagConstraints restV01RI = new GridBagConstraints();
		jTFV01RI = new JTextField("");
		jTFV01RI.setName("V01RI");
		// With zero columns, the preferred width comes from the text itself. The field spans grid
		// columns 3 to 5 and fills them horizontally, reaching one column past the "%" column.
		jTFV01RI.setColumns(0);
		jTFV01RI.setToolTipText("Renta imputada");
		jTFV01RI.getAccessibleContext().setAccessibleName("Renta imputada");
		jTFV01RI.getAccessibleContext().setAccessibleDescription(
				"Renta imputada");
		restV01RI.anchor = GridBagConstraints.CENTER;
		restV01RI.fill = GridBagConstraints.HORIZONTAL;
		restV01RI.gridheight = 1;
		restV01RI.gridwidth = 3;
		restV01RI.gridx = 3;
		restV01RI.gridy = 7;
		restV01RI.ipadx = 0;
		restV01RI.ipady = 0;
		restV01RI.weightx = 0.0;
		restV01RI.weighty = 0.0;
		restV01RI.insets.bottom = 0;
		restV01RI.insets.left = 0;
		restV01RI.insets.right = 0;
		restV01RI.insets.top = 0;
		getContentPane().add(jTFV01RI, restV01RI);		
		
		GridBagConstraints restV01R = new GridBagConstraints();
		sNV01R = new AEATSinoEdit();
		sNV01R.setName("V01R");
		sNV01R.setToolTipText("Indique si el valor catastral es revisado");
		sNV01R.getAccessibleContext().setAccessibleName(
				"Indique si el valor catastral es revisado");
		sNV01R.getAccessibleContext().setAccessibleDescription(
				"Indique si el valor catastral es revisado");
		restV01R.anchor = GridBagConstraints.WEST;
		restV01R.fill = GridBagConstraints.NONE;
		restV01R.gridheight = 1;
		restV01R.gridwidth = 1;
		// V01R is added last but placed at gridy 5, beside the revised-value label in
		// jTPtextpane5, because add order does not decide a component's grid position.
		restV01R.gridx = 3;
		restV01R.gridy = 5;
		restV01R.ipadx = 0;
		restV01R.ipady = 0;
		restV01R.weightx = 0.0;
		restV01R.weighty = 0.0;
		restV01R.insets.bottom = 0;
		restV01R.insets.left = 0;
		restV01R.insets.right = 0;
		restV01R.insets.top = 0;
		getContentPane().add(sNV01R, restV01R);
	}

	/**
	 * <P>
	 * Nombre: dameValoresIniciales
	 * </p>
	 * <p>
	 * Descripcion: Esta función pondrá los valores del modelo que se tienen al
	 * entrar a esta dialogo de renta imputada
	 * </p>
	 * 
	 */
	private void dameValoresIniciales() throws ExceptionMotor {

		// Reinicializar Freezer
		congelador = null;

		// Reiniciar los valores antiguos del modelo
		docAuxiliar = null;
		// The snapshot is taken before the freezer is created and frozen, so it holds the document
		// exactly as it was on entry. If clona throws, both fields stay null and later restores do
		// nothing.
		docAuxiliar = getMiMotor().clona();

		// crear nuevo freezer
		congelador = new FreezerMotor(getMiMotor().getSesion());
		// congelar modelo
		congelador.freeze();
	}

	/**
	 * <p>
	 * Nombre: situar
	 * </p>
	 * <p>
	 * Descripcian: Funcion que situa la ventana en la mitad.
	 * </p>
	 */
	private void situar() {
		// pack runs first so that getWidth and getHeight give the preferred size. Then 50 pixels
		// are added each way and the window is centred. For example, a packed 400x300 dialog
		// becomes 450x350 and on a 1920x1080 screen is placed at (735, 365).
		pack();

		int anchura=getWidth()+50;
		int altura=getHeight()+50;
		
		setSize(anchura, altura);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((screenSize.width - anchura) / 2,
				(screenSize.height - altura) / 2);
	}

	/**
	 * <p>
	 * Nombre: restaurarValoresIniciales
	 * </p>
	 * <p>
	 * Descripcion: Restaura al modelo los valores iniciales antes de introducir
	 * datos en el dialogo.
	 * </p>
	 */
	@Override
	public void restaurarValoresIniciales() throws ExceptionMotor {

		// Poner los valores iniciales
		if ((docAuxiliar != null) && (congelador != null)) {
			// The document is restored before unfreezing, and both fields are then cleared. A
			// second call, such as accionCancelar followed by windowClosing, finds them null and
			// does nothing.
			getMiMotor().restauraDocumento(docAuxiliar);

			// Ya no quieres más las frezer se la dispones
			docAuxiliar = null;

			congelador.unfreeze();

			docAuxiliar = null;
			congelador = null;
		}
	}

	/**
	 * <P>
	 * Nombre: liberaRecursos
	 * </p>
	 * <p>
	 * Descripcion: Se liberan los recursos solicitados. Es muy posible que nada
	 * más salir esten nulos.
	 * </p>
	 * 
	 */
	@Override
	public void liberaRecursos() throws ExceptionMotor {
		// Unlike restaurarValoresIniciales, this makes no restauraDocumento call. A freezer that
		// is still frozen gets cancelfreeze, and both references are dropped, so a later restore
		// does nothing.
		if (congelador != null) {
			if (congelador.isFreezed())

				// Se borra lo congelado
				congelador.cancelfreeze();
			congelador = null;
		}

		if (docAuxiliar != null) {
			docAuxiliar = null;
		}
	}

	/**
	 * Launched just at the end of the dialog, to notify that we must get the
	 * result received. NOT USED IN THIS CLASS
	 */
	@Override
	public String devolucion() {
		// Always null, so no result is handed back to whatever launched the dialog.
		return null;
	}

	/**
	 * Set a parameter. NOT USED IN THIS CLASS
	 * 
	 * @param indent
	 *            identificator for the parameter
	 * @param obj
	 *            parameter
	 */
	@Override
	public void setParametro(String indent, Object obj) {
	}

	@Override
	public boolean getError() {
		// The error state comes only from mlComponentes.
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Whether the dialog has content is likewise decided by the component list.
		return mlComponentes.tieneContenido();
	}

	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		// Validation runs against the engine document before any calculation. On failure, false is
		// returned, calcularCRII is skipped and the snapshot is kept, so a later cancel can still
		// restore it.
		boolean hecho = false;
		ValidacionesC validasC=new ValidacionesC(getMiMotor());
		hecho=validasC.validaCRII();
		if (!hecho)
				return false;
		
		// Reached only after validation passes. calcularCRII gets the string "false", and neither
		// the snapshot nor the freezer is touched here.
		CalculosC calculosC=new CalculosC(getMiMotor());
		calculosC.calcularCRII("false");
		return true;
	}

	/**
	 * The calculator action does nothing in this dialog.
	 */
	@Override
	public void accionCalculadora() {
	}

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Cancel reuses the restore path that windowClosing also uses, so cancelling and closing
		// through the frame have the same effect on the document.
		restaurarValoresIniciales();
	}

	/**
	 * The consult action does nothing in this dialog.
	 */
	@Override
	public void accionConsulta() {
	}

}
