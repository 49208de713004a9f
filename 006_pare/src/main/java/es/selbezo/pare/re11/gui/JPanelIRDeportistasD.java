/*
 * Builds the same three-row form as JPanelIRDeportistasC, but its entry components have names
 * ending in 0 instead of 1. Column 0 holds bordered captions; column 1 holds a plain text field in
 * row 0 and two AEATLVIrpf launchers in rows 1 and 2. The text field is added last but still sits
 * in the top row, because each component's cell comes from its explicit grid position. The
 * constructor lays out, sizes and then attaches help, and help must come last because it reads
 * component fields created by the layout step. Data work goes to one AEATListaConMotor kept for
 * the panel's lifetime.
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
public final class JPanelIRDeportistasD
		extends JPanelRenta
		implements AEATcontenedores {
	/**
	 * Fixed serial id, so the serialized class identity changes only if this value is edited.
	 */
	private static final long serialVersionUID= 1L;
	/**
	 * Created before the constructor body runs, so it exists even if component setup fails;
	 * cargar, raiz, getError and tieneContenido all use this single instance.
	 */
	private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
	/**
	 * Captions for rows 0 to 2; they only display text and take no focus.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	/**
	 * Declared as the AEATLanzaVentana base type but built as AEATLVIrpf below.
	 */
	private AEATLanzaVentana lvMDEX0;
	private AEATLanzaVentana lvMDIMP0;
	/**
	 * Declared after the launchers and created after them too, yet placed in row 0 by its
	 * constraints.
	 */
	private JTextField jTFMDTIT0;
	/** Crea un objeto JPanelIRDeportistasD */
	public JPanelIRDeportistasD(){
		// Runs the JPanelRenta setup before any component of this panel is created.
		super();
		initComponents();
		// Explicit 783 by 420 size; with zero weights the grid keeps its preferred size inside it.
		setSize(783,420);
		// Must follow initComponents: help setup dereferences jTFMDTIT0, lvMDEX0 and lvMDIMP0,
		// which are null until then, and the exception would be caught and logged, leaving the
		// panel without help.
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
		// Any exception is logged and swallowed so construction still completes; a failure partway
		// through leaves the later properties unset and skips initHelp.
		try{
		
			// All three entries look up the same help key, so one resource change updates the
			// topic for the whole form.
			jTFMDTIT0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley")); //$NON-NLS-1$
			lvMDEX0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley")); //$NON-NLS-1$
			lvMDIMP0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley")); //$NON-NLS-1$
			// Called only after every HELPTOPIC property is set, so it sees the final values.
			AEATHerramientas.initHelp(this);
		}catch(Exception e){
			// Logged at info level and not rethrown, so callers cannot tell that help setup
			// failed.
			AEATLogger.getLogger().info("error en la ayuda",e);
		}
	}


	/**
	 * Crea los componentes del panel y los coloca con GridBagLayout
	 * en la posicion indicada en sus constraints.
	 */
	@SuppressWarnings("all")
	public void initComponents(){
		setName("@JPanelIRDeportistasD");
		// tamx 2 and tamy 3 match the grid below, columns gridx 0 to 1 and rows gridy 0 to 2;
		// change them together with any added row or column.
		putClientProperty("tamx","2");
		putClientProperty("tamy","3");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("titulopagina","false");
		putClientProperty("indLabel","3");
		putClientProperty("indText","0");
		// With every weight at zero, extra panel space goes to no column and each cell keeps its
		// preferred size.
		setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;
		// A new GridBagConstraints per component, with every field assigned, so nothing leaks from
		// the previous cell.
		gridBagConstraints=new GridBagConstraints();
		// Caption text is a fixed literal, not a resource lookup, so traducirPanel does not change
		// it.
		jLBlabel0 =new javax.swing.JLabel("590");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		// Non-focusable captions keep tabbing limited to the three entry components.
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// The EAST anchor pulls each caption toward its entry in column 1.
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
		// Row 1 launcher; the CENTER anchor centres it in its cell, and fill NONE keeps its
		// 12-column width.
		lvMDEX0=new AEATLVIrpf(true);
		lvMDEX0.setName("MDEX0");
		lvMDEX0.setColumns(12);
		lvMDEX0.setToolTipText("Aportaciones deportistas profesionales: excesos pendientes de reducir de los ejercicios 2007, 2008, 2009 y 2010");
		lvMDEX0.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: excesos pendientes de reducir de los ejercicios 2007, 2008, 2009 y 2010");
		lvMDEX0.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: excesos pendientes de reducir de los ejercicios 2007, 2008, 2009 y 2010");
		// Centred, while the text field in row 0 is anchored WEST.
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
		add(lvMDEX0,gridBagConstraints);
		gridBagConstraints=new GridBagConstraints();
		// Row 2 launcher, built like lvMDEX0 so the two line up at the same width.
		lvMDIMP0=new AEATLVIrpf(true);
		lvMDIMP0.setName("MDIMP0");
		lvMDIMP0.setColumns(12);
		// Tooltip, accessible name and accessible description share one text, so hover text and
		// screen-reader text match.
		lvMDIMP0.setToolTipText("Aportaciones deportistas profesionales: aportaciones del 2011 con derecho a reducci\u00f3n");
		lvMDIMP0.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: aportaciones del 2011 con derecho a reducci\u00f3n");
		lvMDIMP0.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: aportaciones del 2011 con derecho a reducci\u00f3n");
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
		add(lvMDIMP0,gridBagConstraints);
		gridBagConstraints=new GridBagConstraints();
		// Created last, but its cell is set by its constraints rather than by the add order, so it
		// still appears in the top row.
		jTFMDTIT0=new JTextField("");
		jTFMDTIT0.setName("MDTIT0");
		jTFMDTIT0.setColumns(12);
		jTFMDTIT0.setToolTipText("Aportaciones deportistas profesionales: contribuyente que realiza la aportaci\u00f3n");
		jTFMDTIT0.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: contribuyente que realiza la aportaci\u00f3n");
		jTFMDTIT0.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: contribuyente que realiza la aportaci\u00f3n");
		// The WEST anchor keeps the text field against its caption.
		gridBagConstraints.anchor=java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill=java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=1;
		// gridx 1 and gridy 0 place it beside the row 0 caption, above the two launchers.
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
		add(jTFMDTIT0,gridBagConstraints);
	}//GEN-END:initComponents

	/**
	 * Carga los datos de las listas de la ventana.
	 * @return true si ha habido error, en otro caso false
	 */
	public boolean cargar(){
		int i=1;
		// The list's load result is returned unchanged, so error detection depends wholly on
		// AEATListaConMotor.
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
		// Reads the same list that cargar loads, so the answer follows that list's state rather
		// than the widgets.
		return mlComponentes.getError();
	}

	/**
	 * Obtiene el estado de los componentes del panel.
	 *@return estado de datos vacio-completo lleno del panel.
	 */
	public boolean tieneContenido(){
		// Forwards to the shared list; cargar calls this too, right after loading.
		return mlComponentes.tieneContenido();
	}
	
}
