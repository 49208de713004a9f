/*
 * Builds the form panel where the user asks to receive the draft declaration or tax data by
 * ordinary mail for the declarant, the spouse and each child, and can ask for the
 * individual-taxation option only. The constructor runs initComponents for the fixed texts and
 * check fields, then sets help and registers documents, listeners and the component list, and
 * finally runs initHijos to add one column for each child slot. cargar loads the engine data into
 * the component list and makes sure the DESCENDIENTESRENTAS records exist up to the HIJREN count.
 * It then shows and loads one JPanelDatPer4Hijo for each record and hides the unused slots. The
 * engine's active DESCENDIENTESRENTAS record is shared state: this class moves it, each child
 * panel moves it, and cargar tries to put it back at the end.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATCheckField;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.border.TitledBorder;

/** Panel correspondiente a la Cuarta pantalla de la pestaña Datos Personales. */
public final class JPanelDatPer4 extends JPanelRenta implements AEATcontenedores {
	static final long serialVersionUID = 0L;
	/** Objeto listalistener. */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/** Atributo que indica si el panel es modificable o no lo es. */
	public boolean bModificar = true;
	/** Restricciones de colocación de los componentes de los hijos. */
	GridBagConstraints gridBagConstraints;
	/** Objeto de la clase JTextPaneRaya. */
	private JTextPaneRaya jTPtextpane1;
	/** Objeto de la clase JTextPaneRaya. */
	private JTextPaneRaya jTPtextpane0;
	/** Objeto de la clase AEATCheckField. */
	private AEATCheckField jCHBORRD;
	/** Objeto de la clase JTextPaneRaya. */
	private JTextPaneRaya jTPtextpane3;
	/** Objeto de la clase JTextPaneRaya. */
	private JTextPaneRaya jTPtextpane4;
	/** Objeto de la clase JTextPaneRaya. */
	private JTextPaneRaya[] jTPtextpaneHijos;
	/** Objeto de la clase AEATCheckField. */
	private AEATCheckField jCHBORRC;
	/** Objeto de la clase JTextPaneRaya. */
	private JTextPaneRaya jTPtextpane7;
	/** Objeto de la clase AEATCheckField. */
	private AEATCheckField jCHBORRIND;
	/**
	 * Child panels, parallel to jTPtextpaneHijos: slot i is labelled "Hijo i+1" and is bound to
	 * DESCENDIENTESRENTAS record i+1 through ponIndice.
	 */
	private JPanelDatPer4Hijo[] jPanelesDatPer4Hijo;
	/** Creador del panel. */
	public JPanelDatPer4 () {
		// The panel needs the components to exist before help, documents, listeners and the
		// component list are applied to them, so initComponents must run first.
		super();
		// Inicializa todos los componentes.
		initComponents();
		// Asigna el tamaño del panel.
		setSize (783, 420);
		// Establece ayuda
		establecerAyuda();
		// Añade el document de cada componente que implementa
		// AEATctrlDocument
		AEATmotorCtrlDocument.annadirDocument(this);
		// Asocia los listener que haya a cada componente que implemente
		// Listener.
		AEATmotorListener.annadirListeners (this);
		// Añade todos los componentes que implementan el interface
		// AEATcontenedores a la lista de componentes
		mlComponentes.contenedor(this);
		// Child columns are added only after the three registration passes over this panel. Each
		// JPanelDatPer4Hijo does the same three registrations for its own check field in its own
		// constructor.
		initHijos();
	}

	/** metodo que establece la ayuda de cada componente. */
	public void establecerAyuda() {
		// All three check fields share the help key "datosadicionales2". A RuntimeException is
		// logged and not rethrown, so a help failure does not stop the constructor or
		// traducirPanel.
		try {
			jCHBORRD.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionales2"));
			jCHBORRC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionales2"));
			jCHBORRIND.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionales2"));
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/** Metodo que traduce el panel por su idioma correspondiente. */
	public void traducirPanel() {
		// Only reapplies the help topics; the fixed texts set in initComponents are not changed
		// here.
		establecerAyuda();
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
		// This local variable hides the field of the same name, so the constraints built here
		// never reach initHijos, which uses the field.
		GridBagConstraints gridBagConstraints;

		setName("Datos Adicionales: Borrador o datos fiscales del próximo año@JPanelDatPer4"); // NOI18N
		//<editor-fold defaultstate="collapsed" desc="Propiedades Propias del Panel">
		putClientProperty("tamx", "6");
		putClientProperty("tamy", "4");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "1");
		putClientProperty("indText", "8");
		//</editor-fold>

		setLayout(new GridBagLayout());

		gridBagConstraints = new GridBagConstraints();

		// The border is created with an empty title and gets its text right after it is set on the
		// panel.
		TitledBorder border = new TitledBorder("");
		setBorder(border);
		border.setTitle("Borrador de declaración o datos fiscales");

		// Row 0: the explanatory text spans six columns across the top. Its newlines fix where the
		// lines break.
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false, false, false);
		jTPtextpane1.setName("textpane1"); // NOI18N
		jTPtextpane1.setText("Usted no tiene que cumplimentar estas casillas para obtener su borrador de declaración o sus datos\n"+
				             "fiscales el año próximo, ya que podrá visualizar la opción más favorable de su borrador o sus datos\n"+
				             "fiscales a través de Internet y desde el primer día de la campaña.");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane1, gridBagConstraints);

		// Row 2, columns 0 and 1: the prompt for mail delivery. Its check fields sit in the same
		// row, under the column headers of row 1.
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true, false, false);
		jTPtextpane0.setName("textpane0"); // NOI18N
		jTPtextpane0.setText("No obstante si desea:\n"+
                "Recibirlos por correo ordinario y no visualizarlos por internet, marque \"X\"");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane0, gridBagConstraints);

		// Declarant check field at column 2, row 2, under the "Primer Declarante" header placed at
		// column 2, row 1.
		gridBagConstraints = new GridBagConstraints();
		jCHBORRD = new AEATCheckField("");
		jCHBORRD.setName("BORR_D"); // NOI18N
		jCHBORRD.setToolTipText("Solicitud del borrador de declaración por correo ordinario: Declarante");
		jCHBORRD.getAccessibleContext().setAccessibleName("Solicitud del borrador de declaración por correo ordinario: Declarante");
		jCHBORRD.getAccessibleContext().setAccessibleDescription("Solicitud del borrador de declaración por correo ordinario: Declarante");
		// SOUTH anchoring puts the box at the bottom of its cell, level with the last line of the
		// two-line prompt in the same row.
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jCHBORRD, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Column header for the declarant, row 1. The embedded newline splits it into two lines so
		// the column stays narrow.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3"); // NOI18N
		jTPtextpane3.setText("  Primer \n Declarante");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane3, gridBagConstraints);

		// Column header for the spouse at column 3, row 1. Child headers start at column 4.
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false, false, false);
		jTPtextpane4.setName("textpane4"); // NOI18N
		jTPtextpane4.setText("Cónyuge");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane4, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Spouse check field at column 3, row 2, under the "Cónyuge" header.
		jCHBORRC = new AEATCheckField("");
		jCHBORRC.setName("BORR_C"); // NOI18N
		jCHBORRC.setToolTipText("Solicitud del borrador de declaración por correo ordinario: Cónyuge");
		jCHBORRC.getAccessibleContext().setAccessibleName("Solicitud del borrador de declaración por correo ordinario: Cónyuge");
		jCHBORRC.getAccessibleContext().setAccessibleDescription("Solicitud del borrador de declaración por correo ordinario: Cónyuge");
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jCHBORRC, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Row 3: the prompt for the individual-taxation option. The top inset of 5 separates it
		// from the mail row above.
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7"); // NOI18N
		jTPtextpane7.setText("Obtener exclusivamente la opción de tributación individual aunque la misma\n"+
                "pueda resultar menos favorable para usted, marque \"X\"");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;
		add(jTPtextpane7, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// The check field sits at column 1, right beside its prompt in row 3, not under the
		// declarant and spouse columns.
		jCHBORRIND = new AEATCheckField("");
		jCHBORRIND.setName("BORRIND"); // NOI18N
		jCHBORRIND.setToolTipText("Obtener exclusivamente la opción de tributación individual aunque la misma pueda resultar menos favorable para usted, marque \"X\"");
		jCHBORRIND.getAccessibleContext().setAccessibleName("Obtener exclusivamente la opción de tributación individual aunque la misma pueda resultar menos favorable para usted, marque \"X\"");
		jCHBORRIND.getAccessibleContext().setAccessibleDescription("Obtener exclusivamente la opción de tributación individual aunque la misma pueda resultar menos favorable para usted, marque \"X\"");
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jCHBORRIND, gridBagConstraints);

	}

	/**
	 * Adds one header and one JPanelDatPer4Hijo per slot, in columns 4 onward. The single
	 * constraints object is reused across iterations because GridBagLayout stores a copy of the
	 * constraints on each add; only gridx, gridy and the side insets change between adds.
	 */
	public void initHijos() {
		// The slot count is fixed when the panel is built, not taken from the loaded data. With 0,
		// both arrays are empty and no child column appears.
		int numHijos = Constantes.getNumhijosrentas();
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.top = 0;
		jTPtextpaneHijos = new JTextPaneRaya[numHijos];
		jPanelesDatPer4Hijo = new JPanelDatPer4Hijo[numHijos];
		for (int i = 0; i < jTPtextpaneHijos.length; i++) {
			jTPtextpaneHijos[i] = new JTextPaneRaya();
			jTPtextpaneHijos[i].setFormato(0, false, false);
			// For i = 0 the header is named "textpane5", reads "Hijo 1" and goes to column 4, row
			// 1.
			jTPtextpaneHijos[i].setName("textpane" + (i+5)); // NOI18N
			jTPtextpaneHijos[i].setText("Hijo "+(i+1)+"");
			jTPtextpaneHijos[i].setEditable(false);
			jTPtextpaneHijos[i].setFocusCycleRoot(false);
			jTPtextpaneHijos[i].setFocusable(false);
			jTPtextpaneHijos[i].setRequestFocusEnabled(false);
			jTPtextpaneHijos[i].setOpaque(false);
			jTPtextpaneHijos[i].setVerifyInputWhenFocusTarget(false);
			gridBagConstraints.gridx = 4+i;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			add(jTPtextpaneHijos[i], gridBagConstraints);

			// The constructor argument is the 0-based slot, stored as mCual. ponIndice gives the
			// 1-based record that the child's cargar moves to, so slot 0 loads record 1.
			jPanelesDatPer4Hijo[i] = new JPanelDatPer4Hijo(i);
			jPanelesDatPer4Hijo[i].ponIndice(i+1);
			gridBagConstraints.gridy = 2;
			// Child panels get wider side insets than their headers; each child panel also adds a
			// left inset of 10 to its own check field.
			gridBagConstraints.insets.left = 20;
			gridBagConstraints.insets.right = 10;
			add(jPanelesDatPer4Hijo[i], gridBagConstraints);
		}
	}




	/** Método que carga todos los componnetes..
	 * @return true si todo ha ido correctamente, false si se ha producido algún error.
	 * @throws ExceptionMotor excepción que puede saltar si falla la carga
	 * de los datos del motor sobre el componente. */
	public boolean cargar() throws ExceptionMotor {

		// Only the result of the list load at the start is returned; the results of the child
		// panels' cargar calls are not combined into it.
		boolean boCargaSatisfactoria;

		// Carga los datos del motor en los componentes de la lista.
		boCargaSatisfactoria = mlComponentes.cargar();

		// An empty HIJREN counts as zero children. Any other non-numeric text makes parseInt throw
		// NumberFormatException out of cargar.
		String hijrenString = Aplicacion.getMotor().obtenerPartidaString("HIJREN");
		if (hijrenString.equals(""))
			hijrenString = "0";
		int hijosRentas = Integer.parseInt (hijrenString);
		// Record count before any records are added, used to decide how many are missing.
		int hijosIntroducidos = (int) Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");
		// Records are only added, never removed. Example: HIJREN "3" with 1 existing record adds 2
		// records, leaving 3. After each addition the active record is moved back to 1. If there
		// are already more records than HIJREN, the extra ones stay.
		while(hijosIntroducidos < hijosRentas) {
			Aplicacion.getMotor().anniadirRegistro("DESCENDIENTESRENTAS");
			 hijosIntroducidos++;
			 Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1);
		}
		// Records are addressed from 1. For each child record the state of BORRHR is set to 255,
		// and the active record goes back to 1 each time.
		for (int i = 1; i <= hijosRentas; i++) {
			
			Aplicacion.getMotor().move("DESCENDIENTESRENTAS", i);
			Aplicacion.getMotor().establecerEstado("BORRHR", 255);
			Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1);
		}
		// Read after the loops above. When hijosRentas is at least 1, it is taken after the move
		// to record 1 at the end of the last iteration.
		long current = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");
		
		// A slot is shown only when its index is below the child count. Example: 4 slots and
		// HIJREN "2" show and load slots 0 and 1 from records 1 and 2, and hide slots 2 and 3.
		// Records beyond the slot count get their state set but have no panel.
		for (int i = 0; i < jPanelesDatPer4Hijo.length; i++) {
			if (hijosRentas > i) {
				jPanelesDatPer4Hijo[i].setVisible(true);
				jTPtextpaneHijos[i].setVisible(true);
				// The child's own cargar moves to its indice again, which equals i+1, before
				// loading its list.
				Aplicacion.getMotor().move("DESCENDIENTESRENTAS", i+1);
				jPanelesDatPer4Hijo[i].cargar();
			} else {
				jTPtextpaneHijos[i].setVisible(false);
				jPanelesDatPer4Hijo[i].setVisible(false);
			}
		}
		// Without this move, the active record stays on the last record loaded by a child panel. A
		// value of 0 or less leaves it there.
		if (current > 0)
			Aplicacion.getMotor().move("DESCENDIENTESRENTAS", current);
		// The return value is ignored here; the call only refreshes the panel's has-data flag from
		// its own component list.
		tieneContenido();
		return boCargaSatisfactoria;
	}
	/** Método que establece el foco inicial en el componente que el usuario
	 * determine. */
	 public void setInitialFocus() {
	 }
	/** Método que libera recursos. */
	public void liberaRecursos() {
	}
	/** Método que restaura los valores iniciales. */
	public void restaurarValoresIniciales(){
	}
	/** Método que obtiene la raíz de los datos.
	 * @return String con la raíz de los datos.*/
	public String raiz() {
		// The data root is taken from this panel's component list only.
		return mlComponentes.raiz();
	}
	/** Cuando salta algun error este método es el uitlizado
	 * para controlarlo
	 * @return true si se ha producidio un error, false en otro caso.
	 */
	public boolean getError() {
		// The error state comes from this panel's component list; the child panels' errors are not
		// checked here.
		return mlComponentes.getError();
	}

	/** Método para determinar si el panel contiene datos. */
	public boolean tieneContenido() {
		// The flag comes only from this panel's component list; the child panels set their own
		// flags in their own tieneContenido.
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}
}
