/*
 * Builds a Swing form of six entry cells for a general-regime social-provision reduction. The
 * cells sit in a two-column GridBagLayout: bordered box-number labels on the left, editable fields
 * on the right, one per row from 0 to 5. The component list is created first; it answers every
 * load, error and content query. Help topics are attached once the widgets exist, and again on
 * each translation. Accessors hand out the live field components by reference.
 */
package es.selbezo.pare.re14.gui;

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
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public final class JPanelIRPrevisionSocial_D extends JPanelRenta implements
        AEATcontenedores 
{

    private static final long serialVersionUID = 1L;
    /**
     * Component list that holds load, error and content state. The constructor assigns it before
     * initComponents, and cargar, raiz, getError and tieneContenido all forward to it.
     */
    private AEATlistaComponentes mlComponentes;
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    /**
     * The four launcher fields fill rows 1 to 4 of column 1. The two plain text fields take row 0
     * (jTFTIT0) and row 5 (jTFRSUMAD0).
     */
    private AEATLanzaVentana lvRGEA0;
    private AEATLanzaVentana lvRGAP0;
    private JTextField jTFTIT0;
    private JTextField jTFRSUMAD0;
    private AEATLanzaVentana lvSPPRIMA0;
    /**
     * jLBlabel4 shows 456 and jLBlabel5 shows 454, so label numbering does not follow declaration
     * order. Row 2 carries 454 and row 4 carries 456.
     */
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private AEATLanzaVentana lvRGESD0;

    /** Creates new form JPanelIRPrevisionSocial_D */
    public JPanelIRPrevisionSocial_D() 
    {
        // Assigned first so the list exists before any widget is built or any forwarding method
        // can be called.
        mlComponentes = new AEATListaConMotor();
        initComponents();
        // Sets an explicit pixel size; a parent container's layout manager may still resize the
        // panel later.
        setSize(783, 420);
        // Must follow initComponents because it dereferences every field. Called earlier, the
        // first putClientProperty would meet a null field, and the exception would be caught and
        // logged, leaving no help topics set.
        establecerAyuda();
    }

    
    @Override
    public void traducirPanel() 
    {
    	// Re-reads the help strings so the topics follow the current resource bundle after a
    	// language change.
    	establecerAyuda();
    }
    
    public void establecerAyuda() 
    {
        // One try wraps all steps. If any lookup or call throws, the remaining fields and initHelp
        // are skipped, and the panel stays usable with partial help.
        try 
        {
           // All six input fields get the same help key, so each one opens the same topic.
           jTFTIT0.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
           jTFRSUMAD0.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
           lvRGEA0.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
           lvRGAP0.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
           lvSPPRIMA0.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
           lvRGESD0.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
           // Runs only after every field has its HELPTOPIC property, so it sees the complete set.
           AEATHerramientas.initHelp(this);
        } catch (Exception e) 
        {
           // The failure is logged at info level and not rethrown, so construction and translation
           // never fail because of help setup.
           AEATLogger.getLogger().info("error en la ayuda", e);
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        GridBagConstraints gridBagConstraints;

        setName("@JPanelIRPrevisionSocial_D");
        // tamx 2 and tamy 6 match the grid built below: columns 0 and 1, rows 0 through 5.
        putClientProperty("tamx", "2");
        putClientProperty("tamy", "6");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "6");
        putClientProperty("indText", "0");
        // Each add call below places a widget by gridx and gridy, so declaration order does not
        // decide position.
        setLayout(new GridBagLayout());

        // First launcher, in column 1 of row 1, next to label 453.
        lvRGEA0 = new AEATLVIrpf(true);
        lvRGEA0.setName("RGEA0");
        lvRGEA0.setColumns(12);
        lvRGEA0.setToolTipText("R\u00e9gimen general: Excesos pendientes de reducir procedentes de los ejercicios 2009 a 2013");
        lvRGEA0.getAccessibleContext().setAccessibleName("R\u00e9gimen general: Excesos pendientes de reducir procedentes de los ejercicios 2009 a 2013");
        lvRGEA0.getAccessibleContext().setAccessibleDescription("R\u00e9gimen general: Excesos pendientes de reducir procedentes de los ejercicios 2009 a 2013");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        // A 20-pixel top inset is set on both cells of rows 1, 2 and 3 and on no others. Those
        // rows keep an even gap, and each label stays level with its field.
        gridBagConstraints.insets = new Insets(20, 0, 0, 0);
        add(lvRGEA0, gridBagConstraints);

        // Row 0, the top row, has no inset. It is anchored WEST, as are rows 2 and 5; rows 1, 3
        // and 4 are centred.
        jTFTIT0 = new JTextField("");
        jTFTIT0.setName("TIT0");
        jTFTIT0.setColumns(12);
        jTFTIT0
                .setToolTipText("R\u00e9gimen general: contribuyente con derecho a reducci\u00f3n");
        jTFTIT0
                .getAccessibleContext()
                .setAccessibleName(
                        "R\u00e9gimen general: contribuyente con derecho a reducci\u00f3n");
        jTFTIT0
                .getAccessibleContext()
                .setAccessibleDescription(
                        "R\u00e9gimen general: contribuyente con derecho a reducci\u00f3n");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        add(jTFTIT0, gridBagConstraints);

        // Every label follows this pattern. Focus is disabled, so keyboard traversal moves only
        // between the fields in column 1. The label text is the box number shown beside each
        // field.
        jLBlabel0 = new JLabel("452");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The black line border draws each box number as a framed cell.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        add(jLBlabel0, gridBagConstraints);

        jLBlabel1 = new JLabel("453");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(20, 0, 0, 0);
        jLBlabel1.setBorder(new LineBorder(Color.black));
        add(jLBlabel1, gridBagConstraints);

        jLBlabel2 = new JLabel("455");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new Insets(20, 0, 0, 0);
        jLBlabel2.setBorder(new LineBorder(Color.black));
        add(jLBlabel2, gridBagConstraints);

        jLBlabel3 = new JLabel("457");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        add(jLBlabel3, gridBagConstraints);

        lvRGAP0 = new AEATLVIrpf(true);
        lvRGAP0.setName("RGAP0");
        lvRGAP0.setColumns(12);
        lvRGAP0.setToolTipText("R\u00e9gimen general: aportaciones y contribuciones del ejercicio 2014 (excepto  contribuciones empresariales a seguros colectivos de dependencia)");
        lvRGAP0.getAccessibleContext().setAccessibleName("R\u00e9gimen general: aportaciones y contribuciones del ejercicio 2014 (excepto  contribuciones empresariales a seguros colectivos de dependencia)");
        lvRGAP0.getAccessibleContext().setAccessibleDescription("R\u00e9gimen general: aportaciones y contribuciones del ejercicio 2014 (excepto  contribuciones empresariales a seguros colectivos de dependencia)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new Insets(20, 0, 0, 0);
        add(lvRGAP0, gridBagConstraints);

        jTFRSUMAD0 = new JTextField("");
        jTFRSUMAD0.setName("RSUMAD0");
        jTFRSUMAD0.setColumns(12);
        // The text describes this row as the total of rows 1 to 4: 453 is RGEA0, 454 is RGESD0,
        // 455 is RGAP0 and 456 is SPPRIMA0. Nothing in this panel computes that total.
        jTFRSUMAD0
                .setToolTipText("R\u00e9gimen general: Importes con derecho a reducci\u00f3n ( [453] + [454] + [455] + [456] )");
        jTFRSUMAD0
                .getAccessibleContext()
                .setAccessibleName(
                        "R\u00e9gimen general: Importes con derecho a reducci\u00f3n ( [453] + [454] + [455] + [456] )");
        jTFRSUMAD0
                .getAccessibleContext()
                .setAccessibleDescription(
                        "R\u00e9gimen general: Importes con derecho a reducci\u00f3n ( [453] + [454] + [455] + [456] )");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridx = 1;
        // Last row, 5, with no top inset, so it sits directly under row 4.
        gridBagConstraints.gridy = 5;
        add(jTFRSUMAD0, gridBagConstraints);

        lvSPPRIMA0 = new AEATLVIrpf(true);
        lvSPPRIMA0.setName("SPPRIMA0");
        lvSPPRIMA0.setColumns(12);
        lvSPPRIMA0.setToolTipText("R\u00e9gimen general: Contribuciones del ejercicio 2014 a seguros colectivos de dependencia");
        lvSPPRIMA0.getAccessibleContext().setAccessibleName("R\u00e9gimen general: Contribuciones del ejercicio 2014 a seguros colectivos de dependencia");
        lvSPPRIMA0.getAccessibleContext().setAccessibleDescription("R\u00e9gimen general: Contribuciones del ejercicio 2014 a seguros colectivos de dependencia");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        // Row 4 has no inset, so it follows row 3 without the 20-pixel gap.
        add(lvSPPRIMA0, gridBagConstraints);

        jLBlabel4 = new JLabel("456");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        jLBlabel4.setBorder(new LineBorder(Color.black));
        add(jLBlabel4, gridBagConstraints);

        jLBlabel5 = new JLabel("454");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(20, 0, 0, 0);
        jLBlabel5.setBorder(new LineBorder(Color.black));
        add(jLBlabel5, gridBagConstraints);

        // Row 2 launcher next to label 454. Unlike the other launchers, it is anchored WEST.
        lvRGESD0 = new AEATLVIrpf(true);
        lvRGESD0.setName("RGESD0");
        lvRGESD0.setColumns(12);
        lvRGESD0.setToolTipText("Excesos pendientes de reducir procedentes del ejercicio 2013 derivados de contribuciones empresariales a seguros colectivos de dependencia");
        lvRGESD0.getAccessibleContext().setAccessibleName("Excesos pendientes de reducir procedentes del ejercicio 2013 derivados de contribuciones empresariales a seguros colectivos de dependencia");
        lvRGESD0.getAccessibleContext().setAccessibleDescription("Excesos pendientes de reducir procedentes del ejercicio 2013 derivados de contribuciones empresariales a seguros colectivos de dependencia");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(20, 0, 0, 0);
        add(lvRGESD0, gridBagConstraints);

    }


    @Override
    public boolean cargar() 
    {
        // The load result is captured first so it can be returned after the content check.
        boolean cargar = mlComponentes.cargar();
        // The boolean from tieneContenido is discarded. The caller receives only the result of the
        // load.
        tieneContenido();
        return cargar;
    }

    //************************************************************************************/
    //     AEATcontenedores Implements
    //************************************************************************************/
    @Override
    public void setInitialFocus() 
    {
        // Initial focus goes to RGEA0 in row 1, not to the text field in row 0. The argument true
        // makes this a temporary focus request.
        lvRGEA0.requestFocus(true);
    }

    @Override
    public void restaurarValoresIniciales() 
    {

    }

    @Override
    public void liberaRecursos() 
    {

    }

    public String raiz() 
    {
        // Delegates to the list; this panel keeps no root value of its own.
        return mlComponentes.raiz();
    }

    @Override
    public boolean getError() 
    {
        // Error state comes only from the list; this panel adds no checks of its own.
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() 
    {
        // Also called from cargar right after loading.
        return mlComponentes.tieneContenido();
    }

    /**
     * @return the lvRGEA0
     */
    public AEATLanzaVentana getLvRGEA0() {
        // Returns the live component in the layout, so changes made through it show on screen.
        return lvRGEA0;
    }

    /**
     * @param lvRGEA0 the lvRGEA0 to set
     */
    public void setLvRGEA0(AEATLanzaVentana lvRGEA0) {
        // Replaces only the field reference. The component added in initComponents stays in the
        // layout and keeps its help property. After this call, the forwarding and focus code uses
        // the new object.
        this.lvRGEA0 = lvRGEA0;
    }

    /**
     * @return the lvRGAP0
     */
    public AEATLanzaVentana getLvRGAP0() {
        return lvRGAP0;
    }

    /**
     * @param lvRGAP0 the lvRGAP0 to set
     */
    public void setLvRGAP0(AEATLanzaVentana lvRGAP0) {
        this.lvRGAP0 = lvRGAP0;
    }

    /**
     * @return the jTFTIT0
     */
    public JTextField getjTFTIT0() {
        // Returns the row 0 text field itself, not a copy of its text.
        return jTFTIT0;
    }

    /**
     * @param jTFTIT0 the jTFTIT0 to set
     */
    public void setjTFTIT0(JTextField jTFTIT0) {
        this.jTFTIT0 = jTFTIT0;
    }

    /**
     * @return the jTFRSUMAD0
     */
    public JTextField getjTFRSUMAD0() {
        return jTFRSUMAD0;
    }

    /**
     * @param jTFRSUMAD0 the jTFRSUMAD0 to set
     */
    public void setjTFRSUMAD0(JTextField jTFRSUMAD0) {
        // As with the other setters, the widget placed in row 5 stays in the panel; only the
        // reference changes.
        this.jTFRSUMAD0 = jTFRSUMAD0;
    }

    /**
     * @return the lvSPPRIMA0
     */
    public AEATLanzaVentana getLvSPPRIMA0() {
        return lvSPPRIMA0;
    }

    /**
     * @param lvSPPRIMA0 the lvSPPRIMA0 to set
     */
    public void setLvSPPRIMA0(AEATLanzaVentana lvSPPRIMA0) {
        // After this call, SPPRIMA0 in row 4 on screen is no longer reached through this field.
        this.lvSPPRIMA0 = lvSPPRIMA0;
    }
}
