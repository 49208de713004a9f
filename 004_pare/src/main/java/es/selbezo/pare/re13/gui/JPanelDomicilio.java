/*
 * Swing panel for one declarant's current home address: a change-of-address field, two radio
 * buttons choosing Spanish or foreign territory, and two nested address panels of which
 * habilitaPaneles shows at most one. The constructor stores a suffix in a static field and in a
 * per-instance copy, and hands it to both nested panel classes. It then builds the layout, renames
 * the components and retitles the border with that suffix. cargar fills the components through the
 * component list, then calls habilitaPaneles. That method asks the engine which declaration is
 * active and whether its NAC or EXT entry is "true", and shows the matching panel.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATGrupoDeBotones;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.gui.JPanelDomExt;
import es.selbezo.pare.re11.gui.JPanelDomNac;
import es.selbezo.pare.re13.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * setInitialFocus, restaurarValoresIniciales and liberaRecursos are empty; the data-facing methods
 * delegate to mlComponentes.
 */
public final class JPanelDomicilio extends JPanelRenta implements AEATcontenedores {
    static final long    serialVersionUID = 0L;

    /**
     * Static, so all instances share it and each constructor call overwrites it. habilitaPaneles
     * reads the per-instance sSufijo2 instead, so building a later panel with another suffix does
     * not change which engine entries this one reads.
     */
    private static String        sSufijo     = ""; // _D o _C
    private String               sSufijo2    = ""; // Se establece solo una vez en el
                                                   // constructor
    private ButtonGroup          buttonGroup;

    /**
     * Holds this panel's data components; cargar, getError, tieneContenido and raiz all delegate
     * to it.
     */
    private AEATlistaComponentes mlComponentes     = new AEATListaConMotor();

    private AEATJTextPane        jTPtextpane1;

    private JTextPaneRaya        jTPtextpane2;
    private JTextField           jTFCAMBIODOMI;
    private JRadioButton         jRBNAC;
    private JRadioButton         jRBEXT;

    /**
     * Hidden by the constructor and afterwards shown or hidden only by habilitaPaneles.
     */
    private JPanelDomNac         jPJPanelDomNacPD;
    private JPanelDomExt         jPJPanelDomExtPD;
    
    /** Creates new form JPanelDomicilio */
    public JPanelDomicilio(String sSufijoTemp) {
	// Order matters: the static suffix must be set before sSufijo2 copies it, and both nested
	// panel classes receive it before initComponents constructs their instances.
	setSSufijo(sSufijoTemp);
	sSufijo2 = getSSufijo();
	JPanelDomNac.setSSufijo(getSSufijo());
	JPanelDomExt.setSSufijo(getSSufijo());
	// initRestoComponentes must follow initComponents, because it groups and renames components
	// that initComponents creates; run earlier, those fields would still be null.
	initComponents();
	initRestoComponentes();
	// Neither address panel appears until habilitaPaneles finds NAC or EXT set to "true" in the
	// engine.
	jPJPanelDomExtPD.setVisible(false);
	jPJPanelDomNacPD.setVisible(false);
	establecerAyuda();
    }

    public void establecerAyuda() {
	try {
	    // All three components use the same help key. Any RuntimeException from the lookup or from
	    // initHelp is logged and not propagated, so the constructor still completes.
	    jTFCAMBIODOMI.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosidentificativos"));
	    jRBNAC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosidentificativos"));
	    jRBEXT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosidentificativos"));
	    AEATHerramientas.initHelp(this);
	} catch (RuntimeException e) {
	    AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
	}
    }

    @Override
    public void traducirPanel() {
	// Refreshes only help topics, for the two nested panels first and then this panel; labels and
	// tooltips are not reset here.
	jPJPanelDomNacPD.establecerAyuda();
	jPJPanelDomExtPD.establecerAyuda();
	establecerAyuda();
    }

    private void initRestoComponentes() {
	// The two radio buttons are put in one group, so the territory choice is a single selection.
	buttonGroup = new AEATGrupoDeBotones();
	buttonGroup.add(jRBEXT);
	buttonGroup.add(jRBNAC);
	// Overwrites the unsuffixed names set in initComponents. With suffix "_D" the names become
	// CAMBIODOMI_D, NAC_D and EXT_D, and NAC_D and EXT_D are the same strings habilitaPaneles
	// reads from the engine.
	jTFCAMBIODOMI.setName("CAMBIODOMI" + getSSufijo());
	jRBNAC.setName("NAC" + getSSufijo());
	jRBEXT.setName("EXT" + getSSufijo());
	// Any suffix other than "_D" or "_C" keeps the generic "Domicilio habitual actual " border
	// title set in initComponents.
	if (getSSufijo().equals("_D")) {
	    this.setBorder(new TitledBorder("Domicilio habitual actual del primer declarante"));
	} else if (getSSufijo().equals("_C")) {
	    this.setBorder(new TitledBorder("Domicilio habitual actual del c\u00f3nyuge"));
	    
	}
    }
    
    public void initComponents() {
	// <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
	GridBagConstraints gridBagConstraints;

	// FuncionesRenta.enfocar takes the text after '@' of the visible panel's name and compares it
	// with a class name, so this name keeps the "label@class" form.
	this.setName("Domicilio Nacional@JPanelDomNac");
	this.putClientProperty("tamx", "17");
	this.putClientProperty("tamy", "6");
	putClientProperty("gestorlistener", "false");
	putClientProperty("listalistener", "true");
	putClientProperty("titulopagina", "false");
	putClientProperty("indLabel", "0");
	putClientProperty("indText", "22");
	// The border is created with an empty title and titled afterwards; initRestoComponentes
	// replaces the whole border for "_D" and "_C".
	TitledBorder titledBorder = new TitledBorder("");
	this.setBorder(titledBorder);
	titledBorder.setTitle("Domicilio habitual actual ");
	this.setLayout(new GridBagLayout());

	// Linea con cambio domicilio

	gridBagConstraints = new java.awt.GridBagConstraints();
	// Rows used are 1, 2, 3, 5 and 6. GridBagLayout gives the unused rows 0 and 4 no height, so
	// the gaps in gridy add no space.
	jTPtextpane1 = new AEATJTextPane("textpane1", 2);
	jTPtextpane1.setText(0, "Cambio de domicilio.");
	jTPtextpane1.setFormato(0, 3, false, false);
	jTPtextpane1.setText(1, "Si ha cambiado de domicilio, consigne una \"X\"");
	jTPtextpane1.setFormato(1, 0, false, true);

	jTPtextpane1.setFocusCycleRoot(false);
	// The explanatory text panes cannot take focus, so keyboard traversal skips them and moves
	// between the input controls.
	jTPtextpane1.setFocusable(false);
	jTPtextpane1.setRequestFocusEnabled(false);
	jTPtextpane1.setOpaque(false);
	jTPtextpane1.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.ipadx = 20;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane1, gridBagConstraints);

	gridBagConstraints = new java.awt.GridBagConstraints();
	jTFCAMBIODOMI = new JTextField("");
	// Provisional name; initRestoComponentes appends the suffix.
	jTFCAMBIODOMI.setName("CAMBIODOMI");
	jTFCAMBIODOMI.setColumns(2);
	jTFCAMBIODOMI.setToolTipText("Cambio de domicilio. Si ha cambiado de domicilio, consigne una \"X\"");
	jTFCAMBIODOMI.getAccessibleContext().setAccessibleName("Cambio de domicilio. Si ha cambiado de domicilio, consigne una \"X\"");
	jTFCAMBIODOMI.getAccessibleContext().setAccessibleDescription("Cambio de domicilio. Si ha cambiado de domicilio, consigne una \"X\"");

	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTFCAMBIODOMI, gridBagConstraints);

	gridBagConstraints = new java.awt.GridBagConstraints();
	jTPtextpane2 = new JTextPaneRaya();
	jTPtextpane2.setText("Indique la ubicaci\u00f3n de su domicilio");
	jTPtextpane2.setFormato(3, false, false);

	jTPtextpane2.setFocusCycleRoot(false);
	jTPtextpane2.setFocusable(false);
	jTPtextpane2.setRequestFocusEnabled(false);
	jTPtextpane2.setOpaque(false);
	jTPtextpane2.setVerifyInputWhenFocusTarget(false);

	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.ipadx = 20;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jTPtextpane2, gridBagConstraints);

	gridBagConstraints = new java.awt.GridBagConstraints();
	jRBNAC = new JRadioButton("Territorio Espa\u00f1ol");
	jRBNAC.setName("NAC");
	jRBNAC.setToolTipText("Seleccione esta opci\u00f3n si su domicilio esta ubicado en Territorio Espa\u00f1ol.");
	jRBNAC.getAccessibleContext().setAccessibleName("Seleccione esta opci\u00f3n si su domicilio esta ubicado en territorio Espa\u00f1ol.");
	jRBNAC.getAccessibleContext().setAccessibleDescription("Seleccione esta opci\u00f3n si su domicilio esta ubicado en territorio Espa\u00f1ol.");

	// The radio buttons are centred in their cells, unlike the left-anchored text rows above them.
	gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 0;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 0;
	this.add(jRBNAC, gridBagConstraints);

	gridBagConstraints = new java.awt.GridBagConstraints();
	jRBEXT = new JRadioButton("Territorio Extranjero");
	jRBEXT.setName("EXT");
	jRBEXT.setToolTipText("Seleccione esta opci\u00f3n si su domicilio esta ubicado en Territorio Extranjero.");
	jRBEXT.getAccessibleContext().setAccessibleName("Seleccione esta opci\u00f3n si su domicilio esta ubicado en territorio extranjero.");
	jRBEXT.getAccessibleContext().setAccessibleDescription("Seleccione esta opci\u00f3n si su domicilio esta ubicado en territorio extranjero.");

	gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
	this.add(jRBEXT, gridBagConstraints);

	gridBagConstraints = new java.awt.GridBagConstraints();
	jPJPanelDomNacPD = new JPanelDomNac();
	jPJPanelDomNacPD.setName("Domicilio Nacional@JPanelDomNac");
	gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
	gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
	gridBagConstraints.gridheight = 1;
	// REMAINDER lets each nested panel span every column under the two-column rows. The national
	// panel fills its cell in both directions, the foreign one only horizontally.
	gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 5;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	// Top and bottom insets of 5 pixels separate the nested panels from the rows above and from
	// each other.
	gridBagConstraints.insets.bottom = 5;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 5;
	this.add(jPJPanelDomNacPD, gridBagConstraints);

	gridBagConstraints = new java.awt.GridBagConstraints();
	jPJPanelDomExtPD = new JPanelDomExt();

	jPJPanelDomExtPD.setName("Domicilio Extranjero Primer Declarante@JPanelDomExt");
	gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 6;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.insets.bottom = 5;
	gridBagConstraints.insets.left = 0;
	gridBagConstraints.insets.right = 0;
	gridBagConstraints.insets.top = 5;

	this.add(jPJPanelDomExtPD, gridBagConstraints);
	// </editor-fold>//GEN-END:initComponents
    }

    /**
     *
     * @throws java.lang.Exception
     */
    public void habilitaPaneles() throws Exception {
	Declarantes quien;

	// Resolve which declaration is active, then switch the engine to it. If cualDeclaracion fails,
	// quien stays null and is still passed to irDeclaracion.
	FuncionesRenta fuDeRenta = new FuncionesRenta();
	quien = null;
	try {
	    quien = fuDeRenta.cualDeclaracion();
	} catch (Exception ex) {
	    AEATLogger.getLogger().fatal("", ex);
	}

	// The NAC/EXT reads below come after irDeclaracion, so they see the engine state it leaves
	// behind.
	fuDeRenta.irDeclaracion(quien);
	

	// NAC is tested first, so if both entries are "true" the national panel wins. If neither is,
	// visibility is left unchanged, which after construction means both stay hidden. The
	// comparison ignores case.
	if (Aplicacion.getMotor().obtenerPartidaString("NAC" + sSufijo2).equalsIgnoreCase("true")) {
	    jPJPanelDomNacPD.setVisible(true);
	    jPJPanelDomExtPD.setVisible(false);
	} else if (Aplicacion.getMotor().obtenerPartidaString("EXT" + sSufijo2).equalsIgnoreCase("true")) {
	    jPJPanelDomNacPD.setVisible(false);
	    jPJPanelDomExtPD.setVisible(true);
	}
	// Runs after the visibility switch and only for the UnidadFamiliar declaration; the keys
	// always carry _D, whatever this panel's suffix is.
	if (quien == Declarantes.UnidadFamiliar) {
	    Aplicacion.getMotor().establecerEstado("ZTELEM_D", 0xFE);
	    Aplicacion.getMotor().establecerEstado("ZTELEME_D", 0xFE);
	}
    }

    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
     */
    @Override
    public boolean cargar() {
	boolean retorno = true;
	// The method returns the result of mlComponentes.cargar. An exception from habilitaPaneles is
	// logged and does not change it.
	retorno = mlComponentes.cargar();
	tieneContenido();
	try {
	    // Runs after the component list has loaded, so every cargar call also re-decides which
	    // address panel is visible.
	    this.habilitaPaneles();
	} catch (Exception ex) {
	    AEATLogger.getLogger().fatal(ex);
	}
	return retorno;
    }

    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus()
     */
    @Override
    public void setInitialFocus() {
    }

    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#restaurarValoresIniciales()
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#liberaRecursos()
     */
    @Override
    public void liberaRecursos() {
    }

    public String raiz() {
	return mlComponentes.raiz();
    }

    @Override
    public boolean getError() {
	return mlComponentes.getError();
    }

    /**
     * Método q determina si existe o no datos en los elementos del panel
     * @return
     * Devuelve un boolean q indica si jcomponentes del panel contienen algún valor
     * Devuelve un true si contienen algún valor y un false si no.
     */
    @Override
    public boolean tieneContenido() {
	return mlComponentes.tieneContenido();
    }

	/**
	 * Changing this after construction affects only later constructors and getSSufijo callers. An
	 * existing panel keeps its component names, border and sSufijo2.
	 */
	public static void setSSufijo(String sSufijo) {
		JPanelDomicilio.sSufijo = sSufijo;
	}

	public static String getSSufijo() {
		return sSufijo;
	}
	
}
