/*
 * Builds the representative block of a form: a titled, bordered panel with a caption row, a row
 * holding an eight-column NIF field and a forty-column name field, and a footnote line. The
 * constructor lays out the components, attaches help topics, hands the panel to
 * AEATmotorCtrlDocument and AEATmotorListener, and finally registers it as the container of its
 * AEATListaConMotor. Loading, error state, content checks and the root value all come from that
 * list. The constructor's order matters, because the list receives the panel only after every
 * field exists. traducirPanel just reattaches the help topics.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Panel con el NIF y los apellidos y nombre o razón social del representante.
 */

public final class JPanelRepresentante extends JPanelRenta implements AEATcontenedores {
	private static final long serialVersionUID = -2844871854006557267L;

	/**
	 * AEATlistaComponentes que se asigna al contenido de un panel para poder
	 * ser cargado con la información cuando el motor necesite los datos
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * The fixed captions (jTPtextpane0, 1 and 2), the two editable fields and the title are all
	 * created and placed in initComponents, so every one of them is null until that method runs.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextField jTFZDNIR;
	private JTextPaneRaya jTPtextpane1;
	private JTextField jTFZAPEND;
	private JTituloPag jPTituloPagC;
	private JTextPaneRaya jTPtextpane2;

	public JPanelRepresentante() {
		// initComponents must come first because establecerAyuda dereferences the two text fields.
		// The list is given the panel only at the end, once every component has been created and
		// registered.
		initComponents();

		establecerAyuda();
		// y se montan con los modelos
		AEATmotorCtrlDocument.annadirDocument (this);
		AEATmotorListener.annadirListeners (this);

		mlComponentes.contenedor(this);
	}

	/**
	 * Both editable fields get the same help key, datosidentificativos1, as their HELPTOPIC client
	 * property before AEATHerramientas.initHelp processes the whole panel. Any RuntimeException is
	 * logged as fatal and swallowed, for instance a NullPointerException when the fields have not
	 * been created yet, so the constructor carries on without help.
	 */
	public void establecerAyuda() {
		try {
			jTFZDNIR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosidentificativos1"));
			jTFZAPEND.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosidentificativos1"));

			AEATHerramientas.initHelp(this);
		} catch(RuntimeException e) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	@Override
	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Creación de los componentes y declaración de las propiedades del editor
	 * para que pueda ser cargado.
	 */
	public void initComponents() {
		setName("Representante@JPanelRepresentante");

		// Establecer el tamaño del panel
		this.putClientProperty("tamx", "2");
		this.putClientProperty("tamy", "2");

		this.putClientProperty("gestorlistener", "false");

		this.putClientProperty("listalistener", "true");
		
		this.putClientProperty("titulopagina", "false");

		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText" , "2");
		
		// El panel tendrá un borde visible  
		this.setBorder(new TitledBorder(""));
		
		// The grid has four rows. The title fills row 0 and the two captions sit in row 1. Row 2
		// holds the NIF field in column 0 and the name field in column 1, each under its caption,
		// and the footnote fills row 3.
		setLayout (new GridBagLayout ());
		GridBagConstraints gridBagConstraints;

		/*
		 *  TITLE PAGE
		 */
		jPTituloPagC = new JTituloPag ("","Representante (*)","");
		jPTituloPagC.setName("titulopag");
		
		gridBagConstraints = new GridBagConstraints ();
		gridBagConstraints.anchor    = GridBagConstraints.WEST;
		gridBagConstraints.fill      = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// The title spans the whole first row.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx     = 0;
		gridBagConstraints.gridy     = 0;
		gridBagConstraints.ipadx     = 0;
		gridBagConstraints.ipady     = 0;
		// The title is the only component here with a nonzero weightx. If every weight were zero,
		// GridBagLayout would keep the whole grid bunched in the middle of a wider panel.
		gridBagConstraints.weightx   = 1.0;
		gridBagConstraints.weighty   = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left   = 5;
		gridBagConstraints.insets.right  = 5;
		gridBagConstraints.insets.top    = 5;
		add(jPTituloPagC, gridBagConstraints);
		
		//NIF - TEXT
		GridBagConstraints gridBagConstraints3a;
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("NIF");
		// Non-editable, unfocusable and transparent, so the pane reads as a plain caption and Tab
		// navigation skips it; the other two captions are set up the same way.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);		
		gridBagConstraints3a = new GridBagConstraints ();
		gridBagConstraints3a.anchor    = GridBagConstraints.WEST;
		gridBagConstraints3a.fill      = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3a.gridheight = 1;
		gridBagConstraints3a.gridwidth = 1;
		gridBagConstraints3a.gridx     = 0;
		gridBagConstraints3a.gridy     = 1;
		gridBagConstraints3a.ipadx     = 0;
		gridBagConstraints3a.ipady     = 0;
		gridBagConstraints3a.weightx   = 0.0;
		gridBagConstraints3a.weighty   = 0.0;
		gridBagConstraints3a.insets.bottom = 0;
		// The 240-pixel left inset is repeated on the NIF field and on the footnote, so everything
		// starting in column 0 lines up at the same indentation.
		gridBagConstraints3a.insets.left   = 240;
		gridBagConstraints3a.insets.right  = 0;
		gridBagConstraints3a.insets.top    = 0;
		add(jTPtextpane0, gridBagConstraints3a);
		
		//NIF - TEXTBOX
		GridBagConstraints gridBagConstraints3;
		jTFZDNIR       = new JTextField("");
		jTFZDNIR.setName("ZDNIR");
		jTFZDNIR.setColumns(8);
		jTFZDNIR.setToolTipText("Representante: NIF");
		jTFZDNIR.getAccessibleContext().setAccessibleName("Representante NIF");
		jTFZDNIR.getAccessibleContext().setAccessibleDescription("Representante NIF");	
		gridBagConstraints3 = new GridBagConstraints ();
		gridBagConstraints3.anchor    = GridBagConstraints.WEST;
		// fill is NONE, so the field keeps the width that comes from setColumns(8) rather than
		// stretching to the column. The name field does the same with 40 columns.
		gridBagConstraints3.fill      = GridBagConstraints.NONE;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx     = 0;
		gridBagConstraints3.gridy     = 2;
		gridBagConstraints3.ipadx     = 0;
		gridBagConstraints3.ipady     = 0;
		gridBagConstraints3.weightx   = 0.0;
		gridBagConstraints3.weighty   = 0.0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left   = 240;
		// This 30-pixel right inset widens column 0 and is the only gap between the NIF field and
		// the name field in column 1. The caption above it has no such inset.
		gridBagConstraints3.insets.right  = 30;
		gridBagConstraints3.insets.top    = 0;
		add(jTFZDNIR, gridBagConstraints3);

		//ZAPEND - TEXT
		GridBagConstraints gridBagConstraints2a;
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Apellidos y nombre o razón social");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);		
		gridBagConstraints2a = new GridBagConstraints ();
		gridBagConstraints2a.anchor    = GridBagConstraints.WEST;
		gridBagConstraints2a.fill      = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2a.gridheight = 1;
		gridBagConstraints2a.gridwidth = 1;
		// Column 1 with zero insets, so this caption starts exactly where column 0 ends, directly
		// above the name field.
		gridBagConstraints2a.gridx     = 1;
		gridBagConstraints2a.gridy     = 1;
		gridBagConstraints2a.ipadx     = 0;
		gridBagConstraints2a.ipady     = 0;
		gridBagConstraints2a.weightx   = 0.0;
		gridBagConstraints2a.weighty   = 0.0;
		gridBagConstraints2a.insets.bottom = 0;
		gridBagConstraints2a.insets.left   = 0;
		gridBagConstraints2a.insets.right  = 0;
		gridBagConstraints2a.insets.top    = 0;
		add(jTPtextpane1, gridBagConstraints2a);
		
		//ZAPEND - TEXTBOX
		GridBagConstraints gridBagConstraints2;
		jTFZAPEND = new JTextField("");	
		jTFZAPEND.setName("ZAPEND");
		jTFZAPEND.setColumns(40);
		jTFZAPEND.setToolTipText("Representante: Apellidos y nombre o razón social");
		jTFZAPEND.getAccessibleContext().setAccessibleName("Representante Apellidos y nombre o razón social");
		jTFZAPEND.getAccessibleContext().setAccessibleDescription("Representante Apellidos y nombre o razón social");			
		gridBagConstraints2 = new GridBagConstraints ();
		gridBagConstraints2.anchor    = GridBagConstraints.WEST;
		gridBagConstraints2.fill      = GridBagConstraints.NONE;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridx     = 1;
		gridBagConstraints2.gridy     = 2;
		gridBagConstraints2.ipadx     = 0;
		gridBagConstraints2.ipady     = 0;
		gridBagConstraints2.weightx   = 0.0;
		gridBagConstraints2.weighty   = 0.0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left   = 0;
		gridBagConstraints2.insets.right  = 0;
		gridBagConstraints2.insets.top    = 0;
		add(jTFZAPEND, gridBagConstraints2);
		
		// MENSAJE PIE DE PAGINA
		GridBagConstraints gridBagConstraints5;
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane0");
		jTPtextpane2.setText("(*) Para la declaración conjunta el dato se reflejará desde ese tipo de declaración");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);		
		gridBagConstraints5 = new GridBagConstraints ();
		gridBagConstraints5.anchor    = GridBagConstraints.WEST;
		gridBagConstraints5.fill      = GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.gridheight = 1;
		// Spans the remaining columns like the title, so the long footnote is not squeezed into
		// column 0's width.
		gridBagConstraints5.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints5.gridx     = 0;
		gridBagConstraints5.gridy     = 3;
		gridBagConstraints5.ipadx     = 0;
		gridBagConstraints5.ipady     = 0;
		gridBagConstraints5.weightx   = 0.0;
		gridBagConstraints5.weighty   = 0.0;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left   = 240;
		gridBagConstraints5.insets.right  = 0;
		gridBagConstraints5.insets.top    = 0;
		add(jTPtextpane2, gridBagConstraints5);
		
	}

	// ACCIONES

	/**
	 * Carga los datos de los componentes y actualiza si el panel tiene contenido.
	 */
	@Override
	public boolean cargar () {
		// The boolean from mlComponentes.cargar is turned into 0 or 1 and back, so the method
		// returns true only when the list reports a successful load. tieneContenido runs whatever
		// the outcome, which refreshes the has-data flag even after a failed load, and its return
		// value is ignored.
		int error = 0;

		error = mlComponentes.cargar () ? 0 : 1;

		tieneContenido();

		return error == 0;
	}

	@Override
	public void setInitialFocus() {
		//Aqui no se hace nada.
	}

	@Override
	public void restaurarValoresIniciales () {
	}

	@Override
	public void liberaRecursos(){
	}

	/**
	 * raiz and getError answer straight from mlComponentes. The panel keeps no state of its own
	 * for either.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// The list's answer is stored in the inherited flag through setTieneDatos and then read
		// back with isTieneDatos. Each call therefore both reports the answer and updates the flag
		// kept by JPanelRenta.
		setTieneDatos(mlComponentes.tieneContenido());

		return isTieneDatos();
	}

}
