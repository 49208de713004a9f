/*
 * Shows a modal dialog where the user picks one of four kinds of public subsidy, then reports the
 * choice back to the carousel panel that opened it, for the row given by queFila. The four radio
 * buttons carry the names of the engine entries DF_IP_R1 to DF_IP_R4, and the constructor resets
 * all four entries to "false". On accept, the choice is read back from those engine entries, not
 * from the buttons. puedoSalir checks it and shows a message, and its result picks either the
 * accepting or the cancelling-with-data hand-off. After any hand-off the panel reference is
 * cleared.
 */
package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGrupoDeBotones;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

public class JDlgDFSubvenciones extends JDialogo implements AEATcontenedores {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Takes the content pane in the full constructor; cargar, getError and tieneContenido all
	 * delegate to it.
	 */
	private AEATlistaComponentes mLComponentes = new AEATListaConMotor();

	/**
	 * Receives the result through its salidaVentanaAzul methods; set to null by dispose, by a
	 * completed accept and by cancel.
	 */
	private JPanelCarruselDF miIdf = null;
	
	/**
	 * Row index passed back unchanged on every hand-off; stays -1 when the no-argument constructor
	 * is used.
	 */
	private int queFila = -1;
	
	public JPanelCarruselDF getMiIdf() {
		return miIdf;
	}

	public void setMiIdf(JPanelCarruselDF miIdf) {
		this.miIdf = miIdf;
	}

	/**
	 * Builds the widgets only; it does not group the buttons, make the dialog modal, register
	 * engine hooks or reset the four entries.
	 */
	public JDlgDFSubvenciones()
			throws ExceptionMotor {
		super();
		initComponents();
	}

	public void dispose() {
		super.dispose();
		miIdf = null;
	}
	
	/**
	 * initComponents must run before initRestComponents, which groups the buttons it creates. Any
	 * exception in the try block is only logged at debug level and construction goes on. The entry
	 * reset runs outside the try, so an ExceptionMotor from it reaches the caller.
	 */
	public JDlgDFSubvenciones(JPanelCarruselDF miIdf, int queFila)
			throws ExceptionMotor {
		super();
		initComponents();
		this.miIdf = miIdf;
		this.queFila = queFila;
		
		try {
			initRestComponents();
			this.setModal(true);
			setbCambiarTitulo(false);
			setVisibleCalculadora(false);
			AEATHerramientas.ponColorBkGround(getContentPane(),
					Constantes.getColorBK(), Constantes.getColorBkOscuro());

			// pack sizes the window from the laid-out components before setResizable(false) fixes
			// that size.
			pack();
			this.setResizable(false);
			// Runs after every component has been added, so all of them are inside the pane handed
			// to these registrations.
			AEATmotorCtrlDocument.annadirDocument(getContentPane());
			
			AEATmotorListener.annadirListeners(getContentPane());
			
			mLComponentes.contenedor(this.getContentPane());
			
		} catch (Exception e) {
			AEATLogger.getLogger().debug(e);
		}

		// Deja todas las opciones del dialogo sin marcar
		inicializarPartidas();
	}
	
	/**
	 * Writes the text "false", which accionAceptar later turns back into a boolean with
	 * Boolean.parseBoolean.
	 */
	private void inicializarPartidas() throws ExceptionMotor{
		Aplicacion.getMotor().partidaModificada("DF_IP_R1", "false");
		Aplicacion.getMotor().partidaModificada("DF_IP_R2", "false");
		Aplicacion.getMotor().partidaModificada("DF_IP_R3", "false");
		Aplicacion.getMotor().partidaModificada("DF_IP_R4", "false");		
	}
	
	/**
	 * Grouped so that selecting one option clears the others; buttonGroup stays null if only the
	 * no-argument constructor ran.
	 */
	public void initRestComponents(){
		buttonGroup = new AEATGrupoDeBotones();
		buttonGroup.add(jRB1);
		buttonGroup.add(jRB2);
		buttonGroup.add(jRB3);
		buttonGroup.add(jRB4);		
	}

	public void initComponents() {

		this.setName("@JDlgDFSubvenciones");
		this.setTitle("Otras subvenciones, auxilios y ayudas satisfechos por las A.A.P.P.");
		this.getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		jTPtext = new JTextPaneRaya();
		jTPtext.setName("text1");
		jTPtext.setFormato(3, false, false);
		jTPtext.setText("Indique el tipo de subvenci\u00f3n");
		jTPtext.setFocusCycleRoot(false);
		jTPtext.setFocusable(false);
		jTPtext.setRequestFocusEnabled(false);
		jTPtext.setVerifyInputWhenFocusTarget(false);
		jTPtext.setOpaque(false);

		// The header spans two columns on row 0 and is padded 50 pixels wider than its preferred
		// size.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.ipadx = 50;
		getContentPane().add(jTPtext, gridBagConstraints);
		// BOTONES DE OPCION
		jRB1 = new JRadioButton(
				"Subvenciones o ayudas destinadas a la adquisici\u00f3n o rehabilitaci\u00f3n de la  vivienda habitual \n"
						+ "o a la reparaci\u00f3n de defectos estructurales de la misma");

		// Each button name equals an engine entry key; keep these four names matched with
		// inicializarPartidas and accionAceptar.
		jRB1.setName("DF_IP_R1");
		jRB1.setToolTipText("Subvenciones o ayudas destinadas a la adquisici\u00f3n o rehabilitaci\u00f3n de la  vivienda habitual \n"
				+ "o a la reparaci\u00f3n de defectos estructurales de la misma");
		jRB1.getAccessibleContext()
				.setAccessibleName(
						"Subvenciones o ayudas destinadas a la adquisici\u00f3n o rehabilitaci\u00f3n de la  vivienda habitual \n"
								+ "o a la reparaci\u00f3n de defectos estructurales de la misma");
		jRB1.getAccessibleContext()
				.setAccessibleDescription(
						"Subvenciones o ayudas destinadas a la adquisici\u00f3n o rehabilitaci\u00f3n de la  vivienda habitual \n"
								+ "o a la reparaci\u00f3n de defectos estructurales de la misma");

		// Each button sits in column 1, one per row from 1 to 4, with a 40-pixel left inset that
		// indents it under the header.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 40;
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jRB1, gridBagConstraints);
		// RADIOBUTTON 2
		jRB2 = new JRadioButton(
				"Subvenciones o ayudas destinadas a la adquisici\u00f3n o rehabilitaci\u00f3n distinta de la vivienda habitual");

		jRB2.setName("DF_IP_R2");
		jRB2.setToolTipText("Subvenciones o ayudas destinadas a la adquisici\u00f3n o rehabilitaci\u00f3n distinta de la vivienda habitual");
		jRB2.getAccessibleContext()
				.setAccessibleName(
						"Subvenciones o ayudas destinadas a la adquisici\u00f3n o rehabilitaci\u00f3n distinta de la vivienda habitual");
		jRB2.getAccessibleContext()
				.setAccessibleDescription(
						"Subvenciones o ayudas destinadas a la adquisici\u00f3n o rehabilitaci\u00f3n distinta de la vivienda habitual");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 40;
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jRB2, gridBagConstraints);
		// RADIOBUTTON 3
		jRB3 = new JRadioButton(
				"Subvenciones o ayudas para el desarrollo de una actividad econ\u00f3mica");

		jRB3.setName("DF_IP_R3");
		jRB3.setToolTipText("Subvenciones o ayudas para el desarrollo de una actividad econ\u00f3mica");
		jRB3.getAccessibleContext()
				.setAccessibleName(
						"Subvenciones o ayudas para el desarrollo de una actividad econ\u00f3mica");
		jRB3.getAccessibleContext()
				.setAccessibleDescription(
						"Subvenciones o ayudas para el desarrollo de una actividad econ\u00f3mica");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 40;
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jRB3, gridBagConstraints);
		// RADIOBUTTON 4
		jRB4 = new JRadioButton("Subvenciones o ayudas exentas");
		jRB4.setName("DF_IP_R4");
		jRB4.setToolTipText("Subvenciones o ayudas exentas");
		jRB4.getAccessibleContext().setAccessibleName(
				"Subvenciones o ayudas exentas");
		jRB4.getAccessibleContext().setAccessibleDescription(
				"Subvenciones o ayudas exentas");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 40;
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jRB4, gridBagConstraints);

		// ETIQUETA "Nota"
		jTPNota = new JTextPane();
	    jTPNota.setName("textNota1");
	    jTPNota.setText("S\u00f3lo se realiza el traslado de las subvenciones destinadas a la adquisici\u00f3n o rehabilitaci\u00f3n de la vivienda.");
	    jTPNota.setEditable(false); 
	    jTPNota.setFocusCycleRoot(false);
	    jTPNota.setFocusable(false); 
	    jTPNota.setRequestFocusEnabled(false);
	    jTPNota.setOpaque(false); 
	    jTPNota.setVerifyInputWhenFocusTarget(false);
	    
	    //PANEL DE LA NOTA
	    jPanelNota = new JPanel();
	    jPanelNota.setName("PanelNota1");
	    jPanelNota.setLayout(new GridBagLayout());
	    jPanelNota.setBackground(Constantes.getColorDlgBk());
	    // The border title comes from the resource key df.nota1, not from a literal.
	    jPanelNota.setBorder(new TitledBorder(Aplicacion.getmResource().getString("df.nota1")));
	    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
	    gridBagConstraints1.gridx = 0; 
	    gridBagConstraints1.gridy = 0; 
	    gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
	    gridBagConstraints1.insets = new Insets(0, 25, 0, 25); 
	    jPanelNota.add(jTPNota,gridBagConstraints1);

	    // The note panel is placed on row 6 across three columns, 30 pixels below the options.
	    gridBagConstraints = new GridBagConstraints();
	    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
 	    gridBagConstraints.gridx = 0;
 	    gridBagConstraints.gridy = 6;
	    gridBagConstraints.gridwidth = 3;
	    gridBagConstraints.insets = new Insets(30, 5, 0, 5);

 	    getContentPane().add(jPanelNota, gridBagConstraints);
		
	}

	/**
	 * Returns true when the dialog may close and false to keep it open. An entry counts as
	 * selected only when its stored text is "true", ignoring case. If several were true, r1 wins
	 * over r2, r2 over r3 and r3 over r4 for the label. With none selected, datos[0] stays null,
	 * but puedoSalir then returns -1, so the array is never sent.
	 */
	public boolean accionAceptar() throws Exception {

		String datos[] = new String[1];

		boolean r1 = Boolean.parseBoolean(Aplicacion.getMotor()
				.obtenerPartidaString("DF_IP_R1"));
		boolean r2 = Boolean.parseBoolean(Aplicacion.getMotor()
				.obtenerPartidaString("DF_IP_R2"));
		boolean r3 = Boolean.parseBoolean(Aplicacion.getMotor()
				.obtenerPartidaString("DF_IP_R3"));
		boolean r4 = Boolean.parseBoolean(Aplicacion.getMotor()
				.obtenerPartidaString("DF_IP_R4"));

		// Called before the label is chosen; it shows its message as a side effect whichever
		// branch follows.
		int puedoSalir = puedoSalir(r1, r2, r3, r4);

		if (r1)
			datos[0] = "1. VIV. HABITUAL";
		else if (r2)
			datos[0] = "2. VIV. NO HABITUAL";
		else if (r3)
			datos[0] = "3. ACT. ECON.";
		else if (r4)
			datos[0] = "4. EXENTAS";

		// Only r2 true gives 0 and sends {"2. VIV. NO HABITUAL"} as accepted. Only r3 true gives
		// -2 and sends {"3. ACT. ECON."} through the cancelling-with-data call.
		if (puedoSalir == 0) {
			miIdf.salidaVentanaAzulAceptando("IP", datos, queFila);
			miIdf = null;
			return true;

		} else {
			if (puedoSalir == -2) {
				miIdf.salidaVentanaAzulCancelandoConDatos("IP", datos, queFila);
				miIdf = null;
				return true;
			} else {
				// -1
				if (puedoSalir == -1) {
					// Hay errores
					return false;
				}
			}
		}
		return false;
	}

	/**
	 * Returns -1 when nothing is selected, -2 when r3 or r4 is selected, and 0 otherwise, which
	 * means r1 or r2. r3 is tested before r4, so if both were true only message DFIP002 appears.
	 * Each message is built from a properties key plus a numeric argument and shown right away.
	 */
	private int puedoSalir(boolean r1, boolean r2, boolean r3, boolean r4) throws ExceptionMotor{
		// Ninguna opcion seleccionada
		
		if (!r1 && !r2 && !r3 && !r4) {
			new JMensajesProperties("DFIP001", 11, true).muestraMensaje();
			return -1;
		}
		if (r3 ) {
			new JMensajesProperties("DFIP002", 12, true).muestraMensaje();
			//sales y no se trasladan los datos
			return -2;
		}
		if (r4 ) {
			new JMensajesProperties("DFIP003", 12, true).muestraMensaje();
			//sales y no se trasladan los datos
			return -2;
		}		
		//r1 o r2: sales y se trasladan los datos
		return 0;
	}

	/**
	 * Notifies only while the panel reference is still set, so a repeated cancel or a cancel after
	 * a completed accept sends nothing. If the panel throws, the trace is printed and the
	 * reference is still cleared.
	 */
	public void accionCancelar() throws ExceptionMotor {
		if (miIdf != null){
				try {
					miIdf.salidaVentanaAzulCancelando("IP", queFila);
					} catch (Exception e) {
						e.printStackTrace();
					}
					miIdf = null;
		}
		
	}

	/**
	 * Delegates to the component list that received the content pane in the full constructor.
	 */
	public boolean cargar() {
		return mLComponentes.cargar();
	}

	/**
	 * Restores nothing; the four entries are reset only by the constructor.
	 */
	public void restaurarValoresIniciales() {
	}

	public void setInitialFocus() {
	}
	
	public boolean getError(){
		return mLComponentes.getError();
	}
	
	public boolean tieneContenido(){
		return mLComponentes.tieneContenido();
	}

	/**
	 * Widget fields are filled by initComponents, except buttonGroup, which only
	 * initRestComponents creates.
	 */
	private JTextPaneRaya jTPtext;
	private ButtonGroup buttonGroup;
	private JRadioButton jRB1;
	private JRadioButton jRB2;
	private JRadioButton jRB3;
	private JRadioButton jRB4;
	private JPanel jPanelNota;
	private JTextPane jTPNota;
}
