/*
 * Builds a fixed Swing form with a five-row, two-column grid: a column of numbered, bordered
 * labels (376 to 380) and a column of input fields beside them. The labels are 376 to 380, and the
 * five input fields are two plain text fields and three AEATLVIrpf launch fields. All data work is
 * handed to a single AEATListaConMotor: loading, error state, content check and root come straight
 * from it. The constructor must build the components before establecerAyuda runs, because the help
 * setup writes a client property on each field. traducirPanel runs the same help setup again, so
 * the help topics are looked up again from the help resource.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * Acts as both a JPanelRenta page and an AEATcontenedores container; every data-related override
 * below delegates to mlComponentes, and the focus, restore and release hooks are left empty.
 */
public final class JPanelIRPrevisionSocial_C extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 1L;
	/**
	 * The one component list behind cargar, raiz, getError and tieneContenido; it is created with
	 * the field, so it exists before the constructor body runs.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JTextField jTFTIT1;
    private JTextField jTFRSUMAD1;
    private AEATLanzaVentana lvRGEA1;
    private AEATLanzaVentana lvRGAP1;
    private JLabel jLBlabel4;
    private AEATLanzaVentana lvSPPRIMA1;
    
    /**
     * The order matters: initComponents creates every field that establecerAyuda touches. Swapped,
     * the first putClientProperty would hit a null field, and the catch there would only log it
     * and leave all help unset.
     */
    public JPanelIRPrevisionSocial_C() {
		// Initialize
		initComponents();
		// Fixed size in pixels; the grid itself has no weights, so any space beyond what the
		// components need is left around the centred grid rather than given to the fields.
		setSize(783, 420);
		
		// Establecer ayuda
		establecerAyuda();
	}

    @Override
    public void traducirPanel() {
    	// Calls the same help setup as the constructor; the fields already exist by then, so only
    	// the topic lookup and initHelp are repeated.
    	establecerAyuda();
    }

    /**
     * All five input fields get the same help topic key, while the labels get none because they
     * take no focus. Everything runs in one try block, so an exception on any field skips the
     * fields after it and the initHelp call.
     */
    public void establecerAyuda() {
    	try {
	        jTFTIT1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
	        jTFRSUMAD1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
	        lvRGEA1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
	        lvRGAP1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
	        // initHelp is called only after all five topics are set, and it receives the whole
	        // panel rather than single fields.
	        lvSPPRIMA1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));		        AEATHerramientas.initHelp(this);
    	}
		catch (Exception ex) {
            // Any failure is logged at info level and swallowed, so the panel still opens without
            // help instead of failing to build.
            AEATLogger.getLogger().info("error en la ayuda", ex);
		}
	}

    /**
     * Places each component with explicit GridBagConstraints. A cell's place comes from gridx and
     * gridy, not from the order of add calls, so label 379 and its field can be added last and
     * still show in row 3.
     */
    private void initComponents() {
        GridBagConstraints gridBagConstraints;
        // The component names set here and below are this panel's identifiers; the field names
        // stand as they are and must not be changed casually, since the code does not show what
        // reads them.
        setName("@JPanelIRPrevisionSocial_C");
        // These string client properties are stored on the panel for other code to read and do not
        // affect Swing layout; tamx 2 and tamy 5 match the two columns and five rows built below.
        putClientProperty("tamx", "2");
        putClientProperty("tamy", "5");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "5");
        putClientProperty("indText", "0");
        // GridBagLayout with every weight at zero sizes each column to its widest cell and centres
        // the whole grid in the panel.
        setLayout(new java.awt.GridBagLayout());

	    // A fresh constraints object is made for each component and every field is set, so no
	    // anchor, inset or position carries over from the component before.
	    gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel0 = new JLabel("376");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // The black line border applies to the labels only; the input fields keep their own
        // default borders.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        add(jLBlabel0, gridBagConstraints);

	    gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel1 = new JLabel("377");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        add(jLBlabel1, gridBagConstraints);

	    gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel2 = new JLabel("378");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top inset of 20 on both the label and the field in row 2 opens a gap above that row in
        // both columns, setting rows 0 and 1 apart from rows 2 to 4.
        gridBagConstraints.insets.top = 20;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        add(jLBlabel2, gridBagConstraints);

	    gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel3 = new JLabel("380");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Label 380 sits in row 4 under 379 in row 3, matching the sum field whose tooltip names
        // 377 + 378 + 379.
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        add(jLBlabel3, gridBagConstraints);

	    gridBagConstraints = new java.awt.GridBagConstraints();
        // The two plain text fields are anchored WEST, while the three launch fields are anchored
        // CENTER in the same column, so their left edges line up only if the widths match.
        jTFTIT1 = new JTextField("");
        jTFTIT1.setName("TIT1");
        jTFTIT1.setColumns(12);
        jTFTIT1.setToolTipText("Régimen general: contribuyente con derecho a reducción");
        jTFTIT1.getAccessibleContext().setAccessibleName(
        		"Régimen general: contribuyente con derecho a reducción");
        jTFTIT1.getAccessibleContext().setAccessibleDescription(
        		"Régimen general: contribuyente con derecho a reducción");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFTIT1, gridBagConstraints);

	    gridBagConstraints = new java.awt.GridBagConstraints();
        jTFRSUMAD1 = new JTextField("");
        jTFRSUMAD1.setName("RSUMAD1");
        jTFRSUMAD1.setColumns(12);
        // The same text is set as tooltip, accessible name and accessible description, so screen
        // readers get the full wording with its box references.
        jTFRSUMAD1.setToolTipText("Régimen general: Importes con derecho a reducción ([377] + [378] + [379]. Límite máximo: véase la Ayuda)");
        jTFRSUMAD1.getAccessibleContext().setAccessibleName(
        		"Régimen general: Importes con derecho a reducción ([377] + [378] + [379]. Límite máximo: véase la Ayuda)");
        jTFRSUMAD1.getAccessibleContext().setAccessibleDescription(
        		"Régimen general: Importes con derecho a reducción ([377] + [378] + [379]. Límite máximo: véase la Ayuda)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFRSUMAD1, gridBagConstraints);

	    gridBagConstraints = new java.awt.GridBagConstraints();
        // Built as AEATLVIrpf but held in an AEATLanzaVentana field, so the code here uses only
        // members reachable through that type, such as setColumns and putClientProperty.
        lvRGEA1 = new AEATLVIrpf(true);
        lvRGEA1.setName("RGEA1");
        lvRGEA1.setColumns(12);
        lvRGEA1.setToolTipText("Régimen general: Excesos pendientes de reducir procedentes de los ejercicios 2008 a 2012");
        lvRGEA1.getAccessibleContext().setAccessibleName(
        		"Régimen general: Excesos pendientes de reducir procedentes de los ejercicios 2008 a 2012");
        lvRGEA1.getAccessibleContext().setAccessibleDescription(
        		"Régimen general: Excesos pendientes de reducir procedentes de los ejercicios 2008 a 2012");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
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
        add(lvRGEA1, gridBagConstraints);

	    gridBagConstraints = new java.awt.GridBagConstraints();
        lvRGAP1 = new AEATLVIrpf(true);
        lvRGAP1.setName("RGAP1");
        lvRGAP1.setColumns(12);
        lvRGAP1.setToolTipText("Régimen general: aportaciones y contribuciones del ejercicio 2013");
        lvRGAP1.getAccessibleContext().setAccessibleName(
        		"Régimen general: aportaciones y contribuciones del ejercicio 2013");
        lvRGAP1.getAccessibleContext().setAccessibleDescription(
        		"Régimen general: aportaciones y contribuciones del ejercicio 2013");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Same 20-pixel top inset as label 378 in this row, which keeps the field level with its
        // label.
        gridBagConstraints.insets.top = 20;
        add(lvRGAP1, gridBagConstraints);

	    gridBagConstraints = new java.awt.GridBagConstraints();
        // Created after the input fields but placed by gridy 3 between rows 2 and 4; it keeps the
        // same look as the other labels.
        jLBlabel4 = new JLabel("379");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
        jLBlabel4.setBorder(new LineBorder(Color.black));
        add(jLBlabel4, gridBagConstraints);

	    gridBagConstraints = new java.awt.GridBagConstraints();
        // Third launch field, put next to label 379 in row 3; twelve columns makes it as wide as
        // the other inputs.
        lvSPPRIMA1 = new AEATLVIrpf(true);
        lvSPPRIMA1.setName("SPPRIMA1");
        lvSPPRIMA1.setColumns(12);
        lvSPPRIMA1.setToolTipText("Régimen general: Contribuciones del ejercicio 2013 a seguros colectivos de dependencia");
        lvSPPRIMA1.getAccessibleContext().setAccessibleName(
        		"Régimen general: Contribuciones del ejercicio 2013 a seguros colectivos de dependencia");
        lvSPPRIMA1.getAccessibleContext().setAccessibleDescription(
        		"Régimen general: Contribuciones del ejercicio 2013 a seguros colectivos de dependencia");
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
        add(lvSPPRIMA1, gridBagConstraints);
        
    }

    /**
     * The returned flag is whatever mlComponentes.cargar reports; tieneContenido runs after the
     * load, once the list holds its data.
     */
    @Override
    public boolean cargar() {
    	int i = 1;
    	boolean result = mlComponentes.cargar();
    	tieneContenido();
        return result;
    }

    /**
     * The focus, restore and release hooks do nothing here, so this panel sets no first field,
     * resets no values and frees nothing of its own.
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
     * Not an override; passes the list's root string back unchanged.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Reports the list's error state only; no check on the panel's own fields is added.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Content is judged only by the component list, the same call cargar makes after loading.
     */
    @Override
    public boolean tieneContenido() {
    	return mlComponentes.tieneContenido();
    }

}
