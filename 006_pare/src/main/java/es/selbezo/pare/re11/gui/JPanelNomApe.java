/*
 * Builds a Swing form for one person's identifying data, either the declarant or the spouse:
 * surnames, name, NIF, sex, birth date and disability grade, placed on a GridBagLayout grid. A
 * static suffix, set through setSSufijo before construction, chooses the variant. With "_D" it
 * adds a marital-status subpanel and renames the NIF field; with "_C" it retitles the page and
 * adds a non-resident spouse field. The suffix also sets each tooltip's prefix. The constructor
 * runs initComponents, initResComponents, the suffix helper and establecerAyuda in that order.
 * Data calls such as cargar and getError are forwarded to a component list.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Panel con los datos de la persona: nombre y apellidos columnas abarcadas 6
 * usadas 0 a 6
 */
public final class JPanelNomApe extends JPanel implements AEATcontenedores {

	/** serial. */
	private static final long serialVersionUID = 1L;
	/**
	 * Shared by every instance and read only while a panel is being built, so it must be set
	 * before calling the constructor. With the default "" neither row-4 variant is added, and
	 * tooltips get the "Cónyuge" prefix because only "_D" selects "Declarante".
	 */
	private static String sSufijo = "";
	/**
	 * Target of every forwarded data call (cargar, raiz, getError, tieneContenido); it is created
	 * at field initialisation, so it exists before the constructor body runs.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Created only when the suffix is exactly "_D"; otherwise it stays null.
	 */
	private JPanelECivil jPecivil;
	/**
	 * Created only when the suffix is exactly "_C"; otherwise it stays null, and so does its
	 * getter's result.
	 */
	private JTextPaneRaya jTPtextpane10;

	/**
	 * constructor por defecto.
	 */
	public JPanelNomApe() {
		super();
		// Must run first because it installs the GridBagLayout. The default layout ignores
		// GridBagConstraints objects passed to add, so components added earlier would lose their
		// placement.
		initComponents();
		// Adds the title on row 0 and, depending on the suffix, the extra components on rows 4 to
		// 6 at columns 4 and 5.
		initResComponents();

		// Runs after both init methods, so the helper receives the panel with all of its children,
		// including the suffix-specific ones.
		AEATHerramientas.annadirSufijo(this, getSSufijo());
		// This test uses exact equals, while the tooltips use equalsIgnoreCase. A value such as
		// "_d" would therefore get declarant tooltips but neither the rename nor the
		// marital-status subpanel.
		if (getSSufijo().equals("_D")) {
			// Done after annadirSufijo, so "SPNIF" is the final name of the NIF field and replaces
			// whatever name it had at that point.
			jTFZNIF.setName("SPNIF");
		}
		establecerAyuda();
	}

	/**
	 * Establece las peticiones de ayuda de cada componente
	 */
	public void establecerAyuda() {
		// One try block covers every lookup and initHelp. If one step throws, the fields handled
		// before it keep their HELPTOPIC and later ones get none. The exception is logged and not
		// rethrown, so construction still completes.
		try {
			// All five fields share the same topic key. The disability grade field, the two sex
			// radio buttons and the non-resident field receive no HELPTOPIC here.
			jTFZNIF.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("datosidentificativos"));
			jTFZAPE1.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("datosidentificativos"));
			jTFZAPE2.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("datosidentificativos"));
			jTFZNOM.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("datosidentificativos"));
			jTFZFNAC.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("datosidentificativos"));
			// Called after the properties are stored, so it finds them already set on the fields.
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException re) {
			// Registro del error
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",re);
		}
	}
	/**
	 * Metodo que traduce los mensajes de help
	 */
	public void traducirPanel(){
		// Looks up every help topic again from the resource Aplicacion currently returns. Repeated
		// calls simply overwrite the same client property.
		establecerAyuda();		
	}

	private void initResComponents() {
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// The default caption is the declarant's; the "_C" branch below replaces it.
		jPTituloPagC = new JTituloPag("", "Datos del declarante", "");
		jPTituloPagC.setName("titulopag");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// The width of 9 covers more than columns 0 to 5 used by the rows below, so the title
		// spans the whole row. With weightx 1.0 it is the only component that asks for extra
		// horizontal space.
		gridBagConstraints.gridwidth = 9;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0;

		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 5;

		add(jPTituloPagC, gridBagConstraints);
		// The two branches put different content to the right of the sex radio buttons at column
		// 4, row 4. Any suffix other than "_D" or "_C" adds nothing there.
		if (getSSufijo().equals("_D")) {
			initPanelECivil();
		} else if (getSSufijo().equals("_C")) {
			// Replaces the default declarant caption set just above.
			jPTituloPagC.setTit("Datos del cónyuge");
			GridBagConstraints gbc = new GridBagConstraints();
			jTPtextpane10 = new JTextPaneRaya();
			jTPtextpane10.setFormato(3, false, true);
			jTPtextpane10.setName("textpane10");
			// The embedded line break splits the label over two lines, and gridheight 2 lets it
			// span rows 4 and 5.
			jTPtextpane10.setText("Cónyuge no residente que no \n"
					+ "es contribuyente del IRPF");
			jTPtextpane10.setEditable(false);
			jTPtextpane10.setFocusCycleRoot(false);
			jTPtextpane10.setFocusable(false);
			jTPtextpane10.setRequestFocusEnabled(false);
			jTPtextpane10.setOpaque(false);
			jTPtextpane10.setVerifyInputWhenFocusTarget(false);
			gbc.anchor = java.awt.GridBagConstraints.WEST;
			gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbc.gridheight = 2;
			gbc.gridwidth = 1;
			// Column 4 lines this label up under "Segundo apellido", and its input field sits
			// beside it at column 5.
			gbc.gridx = 4;
			gbc.gridy = 4;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 0;
			gbc.insets.left = 0;
			gbc.insets.right = 0;
			gbc.insets.top = 0;
			add(jTPtextpane10, gbc);
			
			gbc = new GridBagConstraints();
			jTFZNORESIDENTE = new JTextField("");
			jTFZNORESIDENTE.setName("ZNORESIDENTE");
			jTFZNORESIDENTE.setColumns(2);
			// This code is reached only when the suffix is "_C", so the else tooltip is the one
			// applied.
			if(getSSufijo().equalsIgnoreCase("_D"))
			{
				jTFZNORESIDENTE.setToolTipText("Declarante: Cónyuge no residente que no \nes contribuyente del IRPF");
			}
			else
			{
				jTFZNORESIDENTE.setToolTipText("Cónyuge: Cónyuge no residente que no \nes contribuyente del IRPF");
			}
			jTFZNORESIDENTE.getAccessibleContext().setAccessibleName("Cónyuge no residente que no \nes contribuyente del IRPF");
			jTFZNORESIDENTE.getAccessibleContext().setAccessibleDescription("Cónyuge no residente que no \nes contribuyente del IRPF");
			gbc.anchor = java.awt.GridBagConstraints.WEST;
			gbc.fill = java.awt.GridBagConstraints.NONE;
			gbc.gridheight = 2;
			gbc.gridwidth = 1;
			gbc.gridx = 5;
			gbc.gridy = 4;
			gbc.ipadx = 0;
			gbc.ipady = 0;
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.insets.bottom = 0;
			gbc.insets.left = 0;
			gbc.insets.right = 0;
			// The top inset of 15 moves the small two-column field down relative to its two-line
			// label.
			gbc.insets.top = 15;
			add(jTFZNORESIDENTE, gbc);
			
		}
	}

	/**
	 * @return the jPTituloPagC
	 */
	public JTituloPag getjPTituloPagC() {
		return jPTituloPagC;
	}

	/**
	 * @param jPTituloPagC
	 *            the jPTituloPagC to set
	 */
	public void setjPTituloPagC(JTituloPag jPTituloPagC) {
		// Replaces only the reference. The title already added to the panel stays on screen, and
		// the new component is not added to the panel.
		this.jPTituloPagC = jPTituloPagC;
	}

	private void initPanelECivil() {
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// This subpanel's contents are defined in its own class; here it is only made
		// non-focusable and transparent, then placed on the grid.
		jPecivil = new JPanelECivil();
		jPecivil.setFocusCycleRoot(false);
		jPecivil.setFocusable(false);
		jPecivil.setRequestFocusEnabled(false);
		jPecivil.setOpaque(false);
		jPecivil.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		// Spans rows 4 to 6 and columns 4 and 5, the same area the "_C" variant uses for its
		// non-resident label and field.
		gridBagConstraints.gridheight = 3;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		add(jPecivil, gridBagConstraints);
	}

	/**
	 * Crea y coloca los componentes del panel.
	 */
	public void initComponents() {
		setName("Nombre y Apellidos Primer Declarante@JPanelNomApe");
		// Stores string metadata on the panel for other code to read through getClientProperty;
		// nothing in this class reads these values back.
		putClientProperty("tamx", "6");
		putClientProperty("tamy", "6");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "11");
		// A TitledBorder with an empty title draws a frame with no caption text.
		setBorder(new TitledBorder(""));
		setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;

		// denominacion del textpane1
		jTPtextpane1 = new JTextPaneRaya();
		// Each label pane is made non-editable and non-focusable, so the user cannot change it and
		// Tab moves only between the input fields.
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Primer apellido");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		// Row 1 holds the three captions and row 2 their fields. The first-surname items span
		// columns 0 to 3, and rows 3 to 6 divide those same columns.
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;

		gridBagConstraints.insets.bottom = 0;
		// Every column-0 item below the title repeats this left inset of 240, which indents the
		// whole form block. Changing the indent means changing each of those items.
		gridBagConstraints.insets.left = 240;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;

		add(jTPtextpane1, gridBagConstraints);

		// denominacion del textpane2
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Segundo apellido");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;

		add(jTPtextpane2, gridBagConstraints);

		// denominacion del textpane3
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Nombre");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;

		add(jTPtextpane3, gridBagConstraints);
	
		// denominacion del ZAPE1
		gridBagConstraints = new GridBagConstraints();
		jTFZAPE1 = new JTextField("");
		jTFZAPE1.setName("ZAPE1");
		// Twenty columns set the preferred width of the field. Because fill is HORIZONTAL here,
		// the field can also widen to the four columns it spans.
		jTFZAPE1.setColumns(20);
		// Only "_D", in any case, gives the "Declarante:" prefix; "_C" and "" get "Cónyuge:". The
		// same rule is repeated for every input below.
		if(getSSufijo().equalsIgnoreCase("_D"))
		{
			jTFZAPE1.setToolTipText("Declarante: Primer apellido");
		}
		else
		{
			jTFZAPE1.setToolTipText("Cónyuge: Primer apellido");
		}
		// The accessible name has no prefix, so both variants announce the same text.
		jTFZAPE1.getAccessibleContext().setAccessibleName("Primer apellido");
		jTFZAPE1.getAccessibleContext().setAccessibleDescription("Primer apellido");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 240;
		// The right inset of 20 keeps this field apart from the second-surname column.
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;

		add(jTFZAPE1, gridBagConstraints);

		// denominacion del ZAPE2
		gridBagConstraints = new GridBagConstraints();
		jTFZAPE2 = new JTextField("");
		jTFZAPE2.setName("ZAPE2");
		jTFZAPE2.setColumns(20);
		if(getSSufijo().equalsIgnoreCase("_D"))
		{
			jTFZAPE2.setToolTipText("Declarante: Segundo apellido");
		}
		else
		{
			jTFZAPE2.setToolTipText("Cónyuge: Segundo apellido");
		}
		jTFZAPE2.getAccessibleContext().setAccessibleName("Segundo apellido");
		jTFZAPE2.getAccessibleContext().setAccessibleDescription("Segundo apellido");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// With fill NONE this field keeps its 20-column preferred width and is not stretched.
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 0;

		add(jTFZAPE2, gridBagConstraints);

		// denominacion del ZNOM
		gridBagConstraints = new GridBagConstraints();
		jTFZNOM = new JTextField("");
		jTFZNOM.setName("ZNOM");
		jTFZNOM.setColumns(20);
		if(getSSufijo().equalsIgnoreCase("_D"))
		{
			jTFZNOM.setToolTipText("Declarante: Nombre");
		}
		else
		{
			jTFZNOM.setToolTipText("Cónyuge: Nombre");
		}
		jTFZNOM.getAccessibleContext().setAccessibleName("Nombre");
		jTFZNOM.getAccessibleContext().setAccessibleDescription("Nombre");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		add(jTFZNOM, gridBagConstraints);		

		// denominacion del textpane4
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(3, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Sexo");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// The "Sexo" caption sits at row 4, column 0; the two radio buttons follow it at columns 1
		// and 2.
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 240;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;

		add(jTPtextpane4, gridBagConstraints);

		// denominacion del textpane5
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(3, false, true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Fecha de nacimiento");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		// The internal padding of 20 widens the birth-date caption, which spans columns 0 and 1,
		// beyond its text size.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 240;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;

		add(jTPtextpane5, gridBagConstraints);

		// denominacion del textpane7
		gridBagConstraints = new GridBagConstraints();
		// This pane holds two text segments. Each one's text and format are set by index, with 0
		// for the main caption and 1 for "Clave".
		jTPtextpane7 = new AEATJTextPane("textpane7", 2);
		jTPtextpane7.setText(0, "Grado de minusvalía.");
		jTPtextpane7.setFormato(0, 3, false, false);
		jTPtextpane7.setText(1, "Clave");

		jTPtextpane7.setFormato(1, 0, false, true);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);

		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		// The caption spans columns 0 to 2, and the padding of 40 widens it so the disability
		// grade field at column 3 lines up with the fields above.
		gridBagConstraints.ipadx = 40;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 240;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;

		add(jTPtextpane7, gridBagConstraints);
	
		// denominacion del ZFNAC
		gridBagConstraints = new GridBagConstraints();
		jTFZFNAC = new JTextField("");
		jTFZFNAC.setName("ZFNAC");
		// Eight columns give the preferred width. The field sits at row 5, columns 2 and 3, beside
		// its caption that spans columns 0 and 1.
		jTFZFNAC.setColumns(8);
		if(getSSufijo().equalsIgnoreCase("_D"))
		{
			jTFZFNAC.setToolTipText("Declarante: Fecha de nacimiento");
		}
		else
		{
			jTFZFNAC.setToolTipText("Cónyuge: Fecha de nacimiento");
		}
		jTFZFNAC.getAccessibleContext().setAccessibleName("Fecha de nacimiento");
		jTFZFNAC.getAccessibleContext().setAccessibleDescription("Fecha de nacimiento");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 5;

		add(jTFZFNAC, gridBagConstraints);

		// denominacion del ZGMIN
		gridBagConstraints = new GridBagConstraints();
		jTFZGMIN = new JTextField("");
		jTFZGMIN.setName("ZGMIN");
		// Two columns of preferred width suit a short code; the field sits at row 6, column 3.
		jTFZGMIN.setColumns(2);
		if(getSSufijo().equalsIgnoreCase("_D"))
		{
			jTFZGMIN.setToolTipText("Declarante: Grado de minusvalía. Clave");
		}
		else
		{
			jTFZGMIN.setToolTipText("Cónyuge: Grado de minusvalía. Clave");
		}
		jTFZGMIN.getAccessibleContext().setAccessibleName("Grado de minusvalía. Clave");
		jTFZGMIN.getAccessibleContext().setAccessibleDescription("Grado de minusvalía. Clave");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 5;

		add(jTFZGMIN, gridBagConstraints);

		// denominacion del ZHOMBRE
		gridBagConstraints = new GridBagConstraints();
		jRBZHOMBRE = new JRadioButton("Hombre");
		jRBZHOMBRE.setName("ZHOMBRE");
		if(getSSufijo().equalsIgnoreCase("_D"))
		{
			jRBZHOMBRE.setToolTipText("Declarante: Sexo: Hombre");
		}
		else
		{
			jRBZHOMBRE.setToolTipText("Cónyuge: Sexo: Hombre");
		}
		jRBZHOMBRE.getAccessibleContext().setAccessibleName("Sexo: Hombre");
		jRBZHOMBRE.getAccessibleContext().setAccessibleDescription("Sexo: Hombre");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 1 places this button right after the "Sexo" caption. The "Mujer" button follows
		// at column 2.
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;

		add(jRBZHOMBRE, gridBagConstraints);

		// denominacion del ZMUJER
		gridBagConstraints = new GridBagConstraints();
		jRBZMUJER = new JRadioButton("Mujer");
		jRBZMUJER.setName("ZMUJER");
		if(getSSufijo().equalsIgnoreCase("_D"))
		{
			jRBZMUJER.setToolTipText("Declarante: Sexo: mujer");
		}
		else
		{
			jRBZMUJER.setToolTipText("Cónyuge: Sexo: Mujer");
		}
		jRBZMUJER.getAccessibleContext().setAccessibleName("Sexo: Mujer");
		jRBZMUJER.getAccessibleContext().setAccessibleDescription("Sexo: Mujer");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;

		add(jRBZMUJER, gridBagConstraints);

		// denominacion del textpane8
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("NIF");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		// Row 3 puts the NIF between the name fields and the sex row.
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 240;
		gridBagConstraints.insets.right = 0;
		// The top inset of 10 separates the NIF row from the name fields above; the NIF field
		// below uses the same inset so both stay aligned.
		gridBagConstraints.insets.top = 10;

		add(jTPtextpane8, gridBagConstraints);
	
		// denominacion del ZNIF
		gridBagConstraints = new GridBagConstraints();
		jTFZNIF = new JTextField("");
		// This name holds for every suffix except "_D"; for "_D" the constructor renames the field
		// to "SPNIF" after the suffix helper has run.
		jTFZNIF.setName("ZNIF");
		jTFZNIF.setColumns(8);
		if(getSSufijo().equalsIgnoreCase("_D"))
		{
			jTFZNIF.setToolTipText("Declarante: NIF");
		}
		else
		{
			jTFZNIF.setToolTipText("Cónyuge: NIF");
		}
		jTFZNIF.getAccessibleContext().setAccessibleName("NIF");
		jTFZNIF.getAccessibleContext().setAccessibleDescription("NIF");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;

		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 10;

		add(jTFZNIF, gridBagConstraints);

	}

	/**
	 * cargar
	 * 
	 * @return boolean
	 */
	@Override
	public boolean cargar() {
		// Returns whatever the component list reports; the panel adds no logic of its own.
		return mlComponentes.cargar();
	}

	/**
	 * Left empty, so calls made through the AEATcontenedores interface have no effect on this
	 * panel. The same holds for the next two methods.
	 */
	@Override
	public void setInitialFocus() {
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	@Override
	public void liberaRecursos() {
	}

	/**
	 * raiz.
	 * 
	 * @return String
	 */
	public String raiz() {
		// Forwards to the component list and returns its value unchanged.
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		// The error state comes only from the component list; this panel's own fields are not
		// checked here.
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// The content check also comes from the component list.
		return mlComponentes.tieneContenido();
	}

	/**
	 * getjTFZAPE1
	 * 
	 * @return JTextField
	 */
	public JTextField getjTFZAPE1() {
		// Assigned in initComponents, so this is not null once the constructor has returned.
		return jTFZAPE1;
	}

	/**
	 * @return the jTPtextpane10
	 */
	public JTextPaneRaya getjTPtextpane10() {
		// Returns null unless the panel was built with the suffix "_C".
		return jTPtextpane10;
	}

	/**
	 * @param aSSufijo
	 *            the sSufijo to set
	 */
	public static void setSSufijo(String aSSufijo) {
		// Changes the value for every panel built afterwards. Panels that already exist keep the
		// layout, names and tooltips chosen when they were built.
		sSufijo = aSSufijo;
	}

	/**
	 * @return the sSufijo
	 */
	public static String getSSufijo() {
		return sSufijo;
	}

	/**
	 * Assigned in initComponents, which the constructor calls before anything reads them.
	 */
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextField jTFZAPE1;
	private JTextField jTFZAPE2;
	private JTextField jTFZNOM;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private AEATJTextPane jTPtextpane7;
	private JTextField jTFZFNAC;
	private JTextField jTFZGMIN;
	private JRadioButton jRBZHOMBRE;
	private JRadioButton jRBZMUJER;
	private JTextPaneRaya jTPtextpane8;
	private JTextField jTFZNIF;


	/**
	 * Assigned in initResComponents; later only setjPTituloPagC replaces it.
	 */
	private JTituloPag jPTituloPagC;
	/**
	 * Created only in the "_C" branch; null for every other suffix.
	 */
	private JTextField jTFZNORESIDENTE;
}
