/*
 * Builds a fixed Swing form with three rows, each pairing a bordered caption on the left with an
 * entry component on the right: a plain text field in the top row and two AEATLVIrpf launchers
 * below it. The constructor lays the components out, sizes the panel and then attaches help
 * topics. That order matters because the help step reads component fields that only the layout
 * step creates. Loading, root lookup, error state and content state are not worked out here; they
 * go to one AEATListaConMotor kept for the panel's lifetime, so cargar, raiz, getError and
 * tieneContenido all report on the same list.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Final, so no subclass can change the layout or the way data queries go to mlComponentes.
 */
public final class JPanelIRDeportistasC
		extends JPanelRenta
		implements AEATcontenedores {
	/**
	 * Fixed serial id, so the serialized class identity changes only if this value is edited.
	 */
	private static final long serialVersionUID= 1L;
	/**
	 * Created at field initialisation, before the constructor body runs, so it exists even if
	 * initComponents or the help setup fails; every data query in this class goes through this one
	 * instance.
	 */
	private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
	/**
	 * Captions for rows 0, 1 and 2; they only display text and never take focus.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	/**
	 * Row 0 entry and the only plain text field; the other two entries are launchers.
	 */
	private JTextField jTFMDTIT1;
	/**
	 * Declared as AEATLanzaVentana but built as AEATLVIrpf, so the code here calls only base-type
	 * methods such as setColumns and putClientProperty on it.
	 */
	private AEATLanzaVentana lvMDEX1;
	private AEATLanzaVentana lvMDIMP1;
	/** Crea un objeto JPanelIRDeportistasC */
	public JPanelIRDeportistasC(){
		// Runs the JPanelRenta setup before any component of this panel exists.
		super();
		initComponents();
		// Sets an explicit 783 by 420 size after the components are added; the grid does not
		// stretch to fill it because every weight is zero.
		setSize(783,420);
		// Must come after initComponents. Help setup dereferences jTFMDTIT1, lvMDEX1 and lvMDIMP1,
		// which are null before that call, and the exception this raised would be caught and
		// logged, leaving no help attached.
		establecerAyuda();
	}
	/**
	 * Traduce los GUI de los paneles para poder cambiar en caliente de idioma
	 */
	public void traducirPanel(){
		//TODO: Incluir la traduccion para todos los componentes
		establecerAyuda();
	}
	/**
	 * Establece las ayudas de cada componente de la ventana
	 */
	public void establecerAyuda(){
		// Any exception, from a failed resource lookup to a null component, is logged and
		// swallowed, so the panel still builds without help; a failure on an early line skips
		// every later line, including initHelp.
		try{
		
			// All three entries look up the same help key, so one change in the help resource
			// changes the topic for the whole form.
			jTFMDTIT1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley")); //$NON-NLS-1$
			lvMDEX1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley")); //$NON-NLS-1$
			lvMDIMP1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley")); //$NON-NLS-1$
			jTFMDTIT1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$ //$NON-NLS-2$
			// Runs only after the HELPTOPIC properties are set, so it sees their final values.
			AEATHerramientas.initHelp(this);
		}catch(Exception e){
			// Logged at info level and not rethrown; callers get no sign that help setup failed.
			AEATLogger.getLogger().info("error en la ayuda",e);
		}
	}


	/**
	 * Crea los componentes del panel y los coloca con GridBagLayout
	 * en la posicion indicada en sus constraints.
	 */
	@SuppressWarnings("all")
	public void initComponents(){
		setName("@JPanelIRDeportistasC");
		// tamx and tamy match the grid built below, 2 columns (gridx 0 and 1) by 3 rows (gridy 0
		// to 2); keep them in step if a row or column is added.
		putClientProperty("tamx","2");
		putClientProperty("tamy","3");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("titulopagina","false");
		putClientProperty("indLabel","3");
		putClientProperty("indText","0");
		// With every weight at zero, each cell keeps its preferred size and no column takes the
		// panel's extra space.
		setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;
		// Each component gets a new GridBagConstraints with every field set explicitly, so no
		// value carries over from the previous cell; the explicit gridx and gridy decide the
		// position, not the order of the add calls.
		gridBagConstraints=new GridBagConstraints();
		// Caption text is a fixed string, not a resource lookup, so traducirPanel does not change
		// it.
		jLBlabel0 =new javax.swing.JLabel("590");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		// Captions are kept out of focus traversal, so tabbing moves only between the three entry
		// components.
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// The EAST anchor pushes each caption toward its entry in column 1.
		gridBagConstraints.anchor=java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill=java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=1;
		gridBagConstraints.gridx=0;
		gridBagConstraints.gridy=0;
		gridBagConstraints.ipadx=0;
		gridBagConstraints.ipady=0;
		gridBagConstraints.weightx=0d;
		gridBagConstraints.weighty=0d;
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=0;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		// A black line border outlines each caption.
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		add(jLBlabel0,gridBagConstraints);
		gridBagConstraints=new GridBagConstraints();
		jLBlabel1 =new javax.swing.JLabel("591");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor=java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill=java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=1;
		gridBagConstraints.gridx=0;
		gridBagConstraints.gridy=1;
		gridBagConstraints.ipadx=0;
		gridBagConstraints.ipady=0;
		gridBagConstraints.weightx=0d;
		gridBagConstraints.weighty=0d;
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=0;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		jLBlabel1.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		add(jLBlabel1,gridBagConstraints);
		gridBagConstraints=new GridBagConstraints();
		jLBlabel2 =new javax.swing.JLabel("592");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor=java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill=java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=1;
		gridBagConstraints.gridx=0;
		gridBagConstraints.gridy=2;
		gridBagConstraints.ipadx=0;
		gridBagConstraints.ipady=0;
		gridBagConstraints.weightx=0d;
		gridBagConstraints.weighty=0d;
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=0;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		jLBlabel2.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black));
		add(jLBlabel2,gridBagConstraints);
		gridBagConstraints=new GridBagConstraints();
		// Starts empty; the WEST anchor keeps it against its caption, unlike the centred launchers
		// below.
		jTFMDTIT1=new JTextField("");
		jTFMDTIT1.setName("MDTIT1");
		jTFMDTIT1.setColumns(12);
		// Tooltip, accessible name and accessible description carry the same text, so a screen
		// reader announces what a sighted user sees on hover.
		jTFMDTIT1.setToolTipText("Aportaciones deportistas profesionales: contribuyente que realiza la aportaci\u00f3n");
		jTFMDTIT1.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: contribuyente que realiza la aportaci\u00f3n");
		jTFMDTIT1.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: contribuyente que realiza la aportaci\u00f3n");
		gridBagConstraints.anchor=java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill=java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=1;
		gridBagConstraints.gridx=1;
		gridBagConstraints.gridy=0;
		gridBagConstraints.ipadx=0;
		gridBagConstraints.ipady=0;
		gridBagConstraints.weightx=0d;
		gridBagConstraints.weighty=0d;
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=0;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		add(jTFMDTIT1,gridBagConstraints);
		gridBagConstraints=new GridBagConstraints();
		// Row 1 launcher, centred in its cell; column width still follows the widest entry because
		// fill is NONE.
		lvMDEX1=new AEATLVIrpf(true);
		lvMDEX1.setName("MDEX1");
		lvMDEX1.setColumns(12);
		lvMDEX1.setToolTipText("Aportaciones deportistas profesionales: excesos pendientes de reducir de los ejercicios 2007, 2008, 2009 y 2010");
		lvMDEX1.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: excesos pendientes de reducir de los ejercicios 2007, 2008, 2009 y 2010");
		lvMDEX1.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: excesos pendientes de reducir de los ejercicios 2007, 2008, 2009 y 2010");
		gridBagConstraints.anchor=java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill=java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=1;
		gridBagConstraints.gridx=1;
		gridBagConstraints.gridy=1;
		gridBagConstraints.ipadx=0;
		gridBagConstraints.ipady=0;
		gridBagConstraints.weightx=0d;
		gridBagConstraints.weighty=0d;
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=0;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		add(lvMDEX1,gridBagConstraints);
		gridBagConstraints=new GridBagConstraints();
		// Row 2 launcher, built the same way as lvMDEX1 and sized to the same 12 columns, so both
		// launchers line up.
		lvMDIMP1=new AEATLVIrpf(true);
		lvMDIMP1.setName("MDIMP1");
		lvMDIMP1.setColumns(12);
		lvMDIMP1.setToolTipText("Aportaciones deportistas profesionales: aportaciones del 2011 con derecho a reducci\u00f3n");
		lvMDIMP1.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: aportaciones del 2011 con derecho a reducci\u00f3n");
		lvMDIMP1.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: aportaciones del 2011 con derecho a reducci\u00f3n");
		gridBagConstraints.anchor=java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill=java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=1;
		gridBagConstraints.gridx=1;
		gridBagConstraints.gridy=2;
		gridBagConstraints.ipadx=0;
		gridBagConstraints.ipady=0;
		gridBagConstraints.weightx=0d;
		gridBagConstraints.weighty=0d;
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=0;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		add(lvMDIMP1,gridBagConstraints);
	}//GEN-END:initComponents

	/**
	 * Carga los datos de las listas de la ventana.
	 * @return true si ha habido error, en otro caso false
	 */
	public boolean cargar(){
		int i=1;
		// The result from the shared list comes back unchanged, so any error detection lives in
		// AEATListaConMotor and not in this panel.
		boolean rdo=mlComponentes.cargar();
		boolean hayDatos=tieneContenido();
		return rdo;
	}


	/**
	 * Empty: calling it on this panel moves no focus.
	 */
	public void setInitialFocus(){
	}


	/**
	 * Empty: this panel resets no entry itself.
	 */
	public void restaurarValoresIniciales(){
	}


	/**
	 * Empty: nothing is released here, and mlComponentes stays referenced.
	 */
	public void liberaRecursos(){
	}

	/**
	 * Obtiene la raiz que se utilizara para
	 * crear la lista de componentes.
	 *@return raiz para obtener la lista de componentes.
	 */
	public String raiz(){
		// Forwards to the shared list, so the root is whatever that list reports; nothing in this
		// panel sets it.
		return mlComponentes.raiz();
	}

	/**
	 * Obtiene el error.
	 * @return true si error en la carga de componentes,
	 * en otro caso false.
	 */
	public boolean getError(){
		// Reads the same list that cargar loads, so the answer reflects that list's state, not the
		// widgets directly.
		return mlComponentes.getError();
	}

	/**
	 * Obtiene el estado de los componentes del panel.
	 *@return estado de datos vacio-completo lleno del panel.
	 */
	public boolean tieneContenido(){
		// Forwards to the shared list; cargar also calls this right after loading.
		return mlComponentes.tieneContenido();
	}
	
}
