/*
 * Builds and loads a Swing form page listing retention and on-account payment boxes 742 to 752
 * plus a total box labelled 754. Each row is a description pane, a bordered number label and an
 * entry field, all inside the titled inner panel caja. The constructor lays out the components,
 * attaches help topics, and then hands the finished panel to AEATmotorCtrlDocument,
 * AEATmotorListener and the AEATListaConMotor list, which later answers cargar, raiz, getError and
 * tieneContenido. Loading goes through that list first. It then asks the rules engine which
 * declaration is active and sets one of two states on T744, T745, T750, T751 and T752, depending
 * on whether that declaration is the family unit. The ids cargar passes to the engine are the same
 * strings given to the fields with setName.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Página N: cálculo del impuesto y resultado de la declaración,
 * cuadro de retenciones y demás pagos a cuenta.
 */

public final class JPanelNCCuenta extends JPanelRenta
                      implements AEATcontenedores
{
    /**
     * Fixed serialization version for this Serializable Swing panel; it matters only when
     * instances are serialized and read back after the class has changed.
     */
    private static final long serialVersionUID = 416269594559237437L;
    // Variables declaration                     
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Page heading built in initComponents from the section letter, title and page caption; it
     * occupies row 0 of the outer grid and spans its whole width.
     */
    private JTituloPag jPTituloPag;
    /**
     * Inner panel with its own GridBagLayout and a titled border. Every description pane,
     * box-number label and entry field of the page goes into it, in three columns: 0 for
     * descriptions, 1 for box numbers, 2 for fields.
     */
    private JPanel caja;
    /**
     * Blank, unfocusable label at outer row 100 with weighty 1.0; it takes all spare vertical
     * space so the heading and caja stay pinned to the top of the panel.
     */
    private JLabel jLBlabelAncla;
    /**
     * Read-only description panes for column 0 of caja. The digit in each name does not follow its
     * row: jTPtextpane7 sits in row 6 and jTPtextpane9 in row 5. To find a row, go by its gridy
     * value, not by the name.
     */
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    /**
     * Box-number labels for column 1. As with the panes, the digit in the name does not follow the
     * row: jLBlabel2 shows 748 in row 6, jLBlabel13 shows 754 in row 13, and there is no
     * jLBlabel12.
     */
    private JLabel jLBlabel1;
    /**
     * Entry fields for column 2. Each field's setName value (T742, T743 and so on) is the id this
     * class uses elsewhere, in the HELPTOPIC setup and in the engine calls in cargar.
     */
    private JTextField jTFT742;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    private JLabel jLBlabel9;
    private JLabel jLBlabel10;
    private JLabel jLBlabel11;
    private JLabel jLBlabel13;
    private JTextPaneRaya jTPtextpane9;
    private JTextPaneRaya jTPtextpane10;
    private JTextField jTFT743;
    private JTextField jTFT746;
    private JTextField jTFT747;
    private JTextField jTFT748;
    /**
     * Declared as AEATLanzaVentana but built as AEATLVIrpf(true) in initComponents, so without a
     * cast only AEATLanzaVentana members are reachable through this field.
     */
    private AEATLanzaVentana lvT744;
    private JTextField jTFT745;
    private JTextField jTFT749;
    /**
     * Unlike lvT744, these three are plain JTextField instances; they sit in rows 8, 9 and 10
     * beside boxes 750, 751 and 752.
     */
    private JTextField lvT750;
    private JTextField lvT751;
    private JTextField lvT752;
    /**
     * Field for the total row, row 13, named PAGOS rather than with a T-number; the label beside
     * it reads 754.
     */
    private JTextField jTFPAGOS;
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPtextpane12;
    private JTextPaneRaya jTPtextpane14;
    private JTextPaneRaya jTPtextpane15;
    private JTextPaneRaya jTPtextpane16;
    /**
     * Two-part text pane for the total row. Part 0 holds the caption and part 1 the bracketed box
     * range, and each part gets its own setFormato call.
     */
    private AEATJTextPane jTPtextpane17;
    // End of variables declaration                   
    
    /** Crea el panel. */
    public JPanelNCCuenta()
    {
        // Builds every component before anything else touches them; establecerAyuda and the
        // registrations below use the fields, which stay null until this has run.
        initComponents();
        // Initial size only; once the panel is placed inside a container that has a layout
        // manager, that manager may resize it.
        setSize(783,420);
        // Attaches help topics now that the fields exist; traducirPanel calls the same method
        // again later.
        establecerAyuda();
        
        // Registration comes only after the component tree is complete, so AEATmotorCtrlDocument
        // receives the panel with every field already inside caja.
        AEATmotorCtrlDocument.annadirDocument(this);
        // AEATmotorListener likewise receives the fully built panel, after the help properties are
        // already set.
        AEATmotorListener.annadirListeners(this);
        // Binds the AEATListaConMotor list created in the field initializer to this panel. cargar,
        // raiz, getError and tieneContenido all delegate to that list afterwards, and this call
        // runs last in the constructor, after layout, help and both registrations.
        mlComponentes.contenedor(this);
    }

    /** metodo para traducir este panel (ayuda) */    
    public void traducirPanel()
    {
        // Rerunning establecerAyuda fetches the five keyed help texts again through
        // Aplicacion.getmResourceAyuda(), so they reflect whatever that lookup returns at call
        // time; the seven literal placeholder topics come out the same on every call.
        establecerAyuda();
    }
    
    /**
     * 
     * esta funcion establece los items que tienen que tener ayuda en su 
     * HELP TIP , y despues llama a la inicialización de estos para que usen 
     * el fichero y asi resulta mas facil de traducir cuando pueda hacer falta.
     */ 
    public void establecerAyuda()
    {
        // The whole block is one try. If any step throws, for example a lookup for the key
        // failing, the fields after that point get no topic and AEATHerramientas.initHelp is not
        // reached.
        try {
            // T742, T743, T746, T747, T748, T749 and PAGOS, seven fields in all, receive this same
            // literal placeholder topic string.
            jTFT742.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
            jTFT743.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
            // lvT744, T745, T750, T751 and T752 take their topic from the helper lookup under one
            // shared key; these are the same five ids whose state cargar sets.
            lvT744.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString(
                "retencionesydemspagosacuentaart79ley"));
            jTFT745.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString(
                "retencionesydemspagosacuentaart79ley"));
            // Same key as for lvT744, so all five keyed fields show identical help text.
            lvT750.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString(
                "retencionesydemspagosacuentaart79ley"));
            lvT751.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString(
                "retencionesydemspagosacuentaart79ley"));
            lvT752.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString(
                "retencionesydemspagosacuentaart79ley"));
            // The placeholder fields are set after the keyed ones; their order inside the try
            // decides which fields are left without a topic if a keyed lookup throws first.
            jTFT746.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
            jTFT747.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
            jTFT748.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
            jTFT749.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
            jTFPAGOS.putClientProperty("HELPTOPIC",
            "todo:incluirHTMLAyuda.htm");
            // Called only after every HELPTOPIC property above is in place, with the panel itself
            // as argument.
            AEATHerramientas.initHelp(this);
        } catch (Exception e) {
            // Logs a fixed message without the exception object; the constructor then carries on
            // normally, so the panel is still built even if its help setup failed.
            AEATLogger.getLogger().fatal(
            "Error en el ayuda JPanelNCCuenta.");
        }
    }   

    /** 
     * This method is called from within the constructor to
     * initialize the form.
     */                         
    public void initComponents()
    {
        // Establece los Valores que interesan
        this.setName("Retenciones y demás pagos a cuenta@JPanelNCCuenta");
        // Layout hints are stored as String values, not numbers, under the keys tamx, tamy,
        // indLabel and indText.
        this.putClientProperty("tamx","3");
        this.putClientProperty("tamy","14");
        // These flags are likewise stored as the strings "true" and "false", not as Boolean
        // objects.
        this.putClientProperty("gestorlistener","false");
        this.putClientProperty("listalistener","true");
        this.putClientProperty("titulopagina","true");
        this.putClientProperty("indLabel","14");
        this.putClientProperty("indText","18");
        
        // The outer grid holds three components in a single column: the heading in row 0, caja in
        // row 1 and the anchor label in row 100.
        this.setLayout(new GridBagLayout());
        
        // Every component gets its own fresh GridBagConstraints object. GridBagLayout copies the
        // constraints when a component is added, and separate objects keep each cell's settings
        // independent and readable.
        GridBagConstraints constraintsTitulo;
        constraintsTitulo = new GridBagConstraints();
        // The heading text is passed as three strings: the section letter, the section title and
        // the page caption.
        jPTituloPag = new JTituloPag("N.", "Cálculo del impuesto y" +
        " resultado de la declaración", "Página 14 (I)" );
        jPTituloPag.setName("titulopag");
        constraintsTitulo.anchor = GridBagConstraints.WEST;
        constraintsTitulo.fill = GridBagConstraints.HORIZONTAL;
        constraintsTitulo.gridheight = 1;
        // REMAINDER closes the row after the heading, and weightx 1.0 with HORIZONTAL fill
        // stretches the heading across the panel, less the 25-pixel side insets.
        constraintsTitulo.gridwidth = GridBagConstraints.REMAINDER;
        constraintsTitulo.gridx = 0;
        constraintsTitulo.gridy = 0;
        constraintsTitulo.ipadx = 0;
        constraintsTitulo.ipady = 0;
        constraintsTitulo.weightx = 1.0;
        constraintsTitulo.weighty = 0;
        constraintsTitulo.insets.bottom = 5;
        constraintsTitulo.insets.left = 25;
        constraintsTitulo.insets.right = 25;
        constraintsTitulo.insets.top = 5;

        // The order of add calls does not affect placement; GridBagLayout positions each component
        // by its gridx and gridy.
        add (jPTituloPag, constraintsTitulo);

        GridBagConstraints constraintsCaja;
        constraintsCaja = new GridBagConstraints();
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        // The border title repeats the part of the panel name that comes before the @.
        caja.setBorder(
        new TitledBorder("Retenciones y demás pagos a cuenta"));
        caja.setName("caja");

        constraintsCaja.anchor = GridBagConstraints.WEST;
        constraintsCaja.fill = GridBagConstraints.HORIZONTAL;
        constraintsCaja.gridx = 0;
        constraintsCaja.gridy = 1;
        // weightx 1.0 with HORIZONTAL fill makes caja as wide as the panel less 25 pixels on each
        // side. Every cell inside caja has weightx 0, so GridBagLayout keeps caja's grid centred
        // within that width instead of stretching any column.
        constraintsCaja.weightx = 1.0;
        constraintsCaja.weighty = 0;
        constraintsCaja.insets.bottom = 0;
        constraintsCaja.insets.left = 25;
        constraintsCaja.insets.right = 25;
        constraintsCaja.insets.top = 0;

        add (caja, constraintsCaja);

        GridBagConstraints constraintsAncla;
        constraintsAncla = new GridBagConstraints();
        // A single space, rather than empty text, lets the label keep a line height of its own.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        // The label only fills space, so it is kept out of focus traversal.
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        constraintsAncla.anchor = GridBagConstraints.CENTER;
        constraintsAncla.fill = GridBagConstraints.NONE;
        constraintsAncla.gridheight = 1;
        constraintsAncla.gridwidth = GridBagConstraints.REMAINDER;
        constraintsAncla.gridx = 0;
        // Rows with no components take no height, so 100 simply places this label after every
        // other row. Its weighty 1.0 is the only non-zero vertical weight in the outer grid, so
        // all extra height goes to this label.
        constraintsAncla.gridy = 100;
        constraintsAncla.weightx = 0;
        constraintsAncla.weighty = 1.0;
        constraintsAncla.insets.bottom = 0;
        constraintsAncla.insets.left = 0;
        constraintsAncla.insets.right = 0;
        // A top inset of 10 pixels leaves a gap below caja before the spare space begins.
        constraintsAncla.insets.top = 10;

        add (jLBlabelAncla, constraintsAncla);

        GridBagConstraints constraintsTextpane2;
        constraintsTextpane2 = new GridBagConstraints();
        // Every description pane follows the same recipe: not editable, not opaque so caja's
        // background shows through, and not focusable so Tab skips it and moves only between the
        // entry fields.
        jTPtextpane2 = new JTextPaneRaya();
        // Row descriptions use setFormato(0, false, true); the two footnote panes, jTPtextpane10
        // and jTPtextpane16, pass false as the last argument instead.
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Por rendimientos del trabajo");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        // Column 0 cells fill horizontally, so every description pane takes the full width of the
        // widest cell in that column.
        constraintsTextpane2.anchor = GridBagConstraints.CENTER;
        constraintsTextpane2.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane2.gridheight = 1;
        constraintsTextpane2.gridwidth = 1;
        constraintsTextpane2.gridx = 0;
        constraintsTextpane2.gridy = 0;
        constraintsTextpane2.ipadx = 0;
        constraintsTextpane2.ipady = 0;
        constraintsTextpane2.weightx = 0;
        constraintsTextpane2.weighty = 0;
        constraintsTextpane2.insets.bottom = 0;
        constraintsTextpane2.insets.left = 0;
        constraintsTextpane2.insets.right = 0;
        constraintsTextpane2.insets.top = 0;

        // Row 0 trace: the pane at (0,0), label 742 at (1,0) and field T742 at (2,0). The row is
        // as tall as the tallest of the three, since all have weighty 0 and zero insets.
        caja.add(jTPtextpane2, constraintsTextpane2);

        GridBagConstraints constraintsTextpane3;
        constraintsTextpane3 = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Por rendimientos del capital mobiliario");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane3.anchor = GridBagConstraints.CENTER;
        constraintsTextpane3.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane3.gridheight = 1;
        constraintsTextpane3.gridwidth = 1;
        constraintsTextpane3.gridx = 0;
        constraintsTextpane3.gridy = 1;
        constraintsTextpane3.ipadx = 0;
        constraintsTextpane3.ipady = 0;
        constraintsTextpane3.weightx = 0;
        constraintsTextpane3.weighty = 0;
        constraintsTextpane3.insets.bottom = 0;
        constraintsTextpane3.insets.left = 0;
        constraintsTextpane3.insets.right = 0;
        constraintsTextpane3.insets.top = 0;

        // Row 1: capital mobiliario, paired with label 743 and field T743.
        caja.add(jTPtextpane3, constraintsTextpane3);

        GridBagConstraints constraintsTextpane4;
        constraintsTextpane4 = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Por arrendamientos de inmuebles urbanos");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane4.anchor = GridBagConstraints.CENTER;
        constraintsTextpane4.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane4.gridheight = 1;
        constraintsTextpane4.gridwidth = 1;
        constraintsTextpane4.gridx = 0;
        constraintsTextpane4.gridy = 2;
        constraintsTextpane4.ipadx = 0;
        constraintsTextpane4.ipady = 0;
        constraintsTextpane4.weightx = 0;
        constraintsTextpane4.weighty = 0;
        constraintsTextpane4.insets.bottom = 0;
        constraintsTextpane4.insets.left = 0;
        constraintsTextpane4.insets.right = 0;
        constraintsTextpane4.insets.top = 0;

        // Row 2: arrendamientos, paired with label 744 and the lvT744 field.
        caja.add(jTPtextpane4, constraintsTextpane4);

        GridBagConstraints constraintsTextpane5;
        constraintsTextpane5 = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText( "Por rendimientos de actividades económicas (*)");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane5.anchor = GridBagConstraints.CENTER;
        constraintsTextpane5.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane5.gridheight = 1;
        constraintsTextpane5.gridwidth = 1;
        constraintsTextpane5.gridx = 0;
        constraintsTextpane5.gridy = 3;
        constraintsTextpane5.ipadx = 0;
        constraintsTextpane5.ipady = 0;
        constraintsTextpane5.weightx = 0;
        constraintsTextpane5.weighty = 0;
        constraintsTextpane5.insets.bottom = 0;
        constraintsTextpane5.insets.left = 0;
        constraintsTextpane5.insets.right = 0;
        constraintsTextpane5.insets.top = 0;

        // Row 3: the (*) in the text points to the footnote pane in row 11.
        caja.add(jTPtextpane5, constraintsTextpane5);

        GridBagConstraints constraintsTextpane6;
        constraintsTextpane6 = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, true);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText( "Atribuidos por entidades "+
        "en régimen de atribución de rentas");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane6.anchor = GridBagConstraints.CENTER;
        constraintsTextpane6.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane6.gridheight = 1;
        constraintsTextpane6.gridwidth = 1;
        constraintsTextpane6.gridx = 0;
        constraintsTextpane6.gridy = 4;
        constraintsTextpane6.ipadx = 0;
        constraintsTextpane6.ipady = 0;
        constraintsTextpane6.weightx = 0;
        constraintsTextpane6.weighty = 0;
        constraintsTextpane6.insets.bottom = 0;
        constraintsTextpane6.insets.left = 0;
        constraintsTextpane6.insets.right = 0;
        constraintsTextpane6.insets.top = 0;

        // Row 4: atribución de rentas, paired with label 746 and field T746.
        caja.add(jTPtextpane6, constraintsTextpane6);

        GridBagConstraints constraintsTextpane7;
        constraintsTextpane7 = new GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText( "Ingresos a cuenta del artículo " +
        "92.8 de la Ley del Impuesto");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane7.anchor = GridBagConstraints.CENTER;
        constraintsTextpane7.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane7.gridheight = 1;
        constraintsTextpane7.gridwidth = 1;
        constraintsTextpane7.gridx = 0;
        // Row 6, not 5: row 5 belongs to jTPtextpane9, which is added later in this method, and
        // placement follows gridy rather than the order of the add calls.
        constraintsTextpane7.gridy = 6;
        constraintsTextpane7.ipadx = 0;
        constraintsTextpane7.ipady = 0;
        constraintsTextpane7.weightx = 0;
        constraintsTextpane7.weighty = 0;
        constraintsTextpane7.insets.bottom = 0;
        constraintsTextpane7.insets.left = 0;
        constraintsTextpane7.insets.right = 0;
        constraintsTextpane7.insets.top = 0;

        caja.add(jTPtextpane7, constraintsTextpane7);

        GridBagConstraints constraintsLabel1;
        constraintsLabel1 = new GridBagConstraints();
        // Number labels anchor EAST in column 1 so they sit against the fields in column 2, which
        // anchor WEST; the two meet at the column boundary.
        jLBlabel1 = new JLabel("742");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);

        constraintsLabel1.anchor = GridBagConstraints.EAST;
        constraintsLabel1.fill = GridBagConstraints.NONE;
        constraintsLabel1.gridheight = 1;
        constraintsLabel1.gridwidth = 1;
        constraintsLabel1.gridx = 1;
        constraintsLabel1.gridy = 0;
        constraintsLabel1.ipadx = 0;
        constraintsLabel1.ipady = 0;
        constraintsLabel1.weightx = 0;
        constraintsLabel1.weighty = 0;
        constraintsLabel1.insets.bottom = 0;
        constraintsLabel1.insets.left = 0;
        constraintsLabel1.insets.right = 0;
        constraintsLabel1.insets.top = 0;

        // The black line border draws the box around the number.
        jLBlabel1.setBorder( new LineBorder( Color.black ) );

        caja.add(jLBlabel1, constraintsLabel1);

        GridBagConstraints constraintsT742;
        constraintsT742 = new GridBagConstraints();
        // Fields use setColumns(12) with fill NONE, so their preferred width is derived from 12
        // columns and they do not grow when the panel widens.
        jTFT742 = new JTextField("");
        jTFT742.setName("T742");
        jTFT742.setColumns(12);
            //ToolTip y AccessibleName
        jTFT742.setToolTipText("Retenciones y demás pagos " +
        "a cuenta por rendimientos del trabajo");
        jTFT742.getAccessibleContext().setAccessibleName(
        "Retenciones y demás pagos " +
        "a cuenta por rendimientos del trabajo");
       jTFT742.getAccessibleContext().setAccessibleDescription(
       "Retenciones y demás pagos " +
       "a cuenta por rendimientos del trabajo");
        // With anchor WEST and fill NONE, a field narrower than its column stays left-aligned,
        // next to its label.
        constraintsT742.anchor = GridBagConstraints.WEST;
        constraintsT742.fill = GridBagConstraints.NONE;
        constraintsT742.gridheight = 1;
        constraintsT742.gridwidth = 1;
        constraintsT742.gridx = 2;
        constraintsT742.gridy = 0;
        constraintsT742.ipadx = 0;
        constraintsT742.ipady = 0;
        constraintsT742.weightx = 0;
        constraintsT742.weighty = 0;
        constraintsT742.insets.bottom = 0;
        constraintsT742.insets.left = 0;
        constraintsT742.insets.right = 0;
        constraintsT742.insets.top = 0;

        caja.add(jTFT742, constraintsT742);

        GridBagConstraints constraintsLabel2;
        constraintsLabel2 = new GridBagConstraints();
        // Label 748 is jLBlabel2 but sits in row 6, beside T748.
        jLBlabel2 = new JLabel("748");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);

        constraintsLabel2.anchor = GridBagConstraints.EAST;
        constraintsLabel2.fill = GridBagConstraints.NONE;
        constraintsLabel2.gridheight = 1;
        constraintsLabel2.gridwidth = 1;
        constraintsLabel2.gridx = 1;
        constraintsLabel2.gridy = 6;
        constraintsLabel2.ipadx = 0;
        constraintsLabel2.ipady = 0;
        constraintsLabel2.weightx = 0;
        constraintsLabel2.weighty = 0;
        constraintsLabel2.insets.bottom = 0;
        constraintsLabel2.insets.left = 0;
        constraintsLabel2.insets.right = 0;
        constraintsLabel2.insets.top = 0;

        jLBlabel2.setBorder( new LineBorder( Color.black ) );

        caja.add(jLBlabel2, constraintsLabel2);

        GridBagConstraints constraintsLabel3;
        constraintsLabel3 = new GridBagConstraints();
        jLBlabel3 = new JLabel("743");
        jLBlabel3.setName("label3");
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);

        constraintsLabel3.anchor = GridBagConstraints.EAST;
        constraintsLabel3.fill = GridBagConstraints.NONE;
        constraintsLabel3.gridheight = 1;
        constraintsLabel3.gridwidth = 1;
        constraintsLabel3.gridx = 1;
        constraintsLabel3.gridy = 1;
        constraintsLabel3.ipadx = 0;
        constraintsLabel3.ipady = 0;
        constraintsLabel3.weightx = 0;
        constraintsLabel3.weighty = 0;
        constraintsLabel3.insets.bottom = 0;
        constraintsLabel3.insets.left = 0;
        constraintsLabel3.insets.right = 0;
        constraintsLabel3.insets.top = 0;

        jLBlabel3.setBorder( new LineBorder( Color.black ) );

        caja.add(jLBlabel3, constraintsLabel3);

        GridBagConstraints constraintsLabel4;
        constraintsLabel4 = new GridBagConstraints();
        jLBlabel4 = new JLabel("744");
        jLBlabel4.setName("label4");
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);

        constraintsLabel4.anchor = GridBagConstraints.EAST;
        constraintsLabel4.fill = GridBagConstraints.NONE;
        constraintsLabel4.gridheight = 1;
        constraintsLabel4.gridwidth = 1;
        constraintsLabel4.gridx = 1;
        constraintsLabel4.gridy = 2;
        constraintsLabel4.ipadx = 0;
        constraintsLabel4.ipady = 0;
        constraintsLabel4.weightx = 0;
        constraintsLabel4.weighty = 0;
        constraintsLabel4.insets.bottom = 0;
        constraintsLabel4.insets.left = 0;
        constraintsLabel4.insets.right = 0;
        constraintsLabel4.insets.top = 0;

        jLBlabel4.setBorder( new LineBorder( Color.black ) );

        caja.add(jLBlabel4, constraintsLabel4);

        GridBagConstraints constraintsLabel5;
        constraintsLabel5 = new GridBagConstraints();
        jLBlabel5 = new JLabel("745");
        jLBlabel5.setName("label5");
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);

        constraintsLabel5.anchor = GridBagConstraints.EAST;
        constraintsLabel5.fill = GridBagConstraints.NONE;
        constraintsLabel5.gridheight = 1;
        constraintsLabel5.gridwidth = 1;
        constraintsLabel5.gridx = 1;
        constraintsLabel5.gridy = 3;
        constraintsLabel5.ipadx = 0;
        constraintsLabel5.ipady = 0;
        constraintsLabel5.weightx = 0;
        constraintsLabel5.weighty = 0;
        constraintsLabel5.insets.bottom = 0;
        constraintsLabel5.insets.left = 0;
        constraintsLabel5.insets.right = 0;
        constraintsLabel5.insets.top = 0;

        jLBlabel5.setBorder( new LineBorder( Color.black ) );

        caja.add(jLBlabel5, constraintsLabel5);

        GridBagConstraints constraintsLabel6;
        constraintsLabel6 = new GridBagConstraints();
        jLBlabel6 = new JLabel("746");
        jLBlabel6.setName("label6");
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);

        constraintsLabel6.anchor = GridBagConstraints.EAST;
        constraintsLabel6.fill = GridBagConstraints.NONE;
        constraintsLabel6.gridheight = 1;
        constraintsLabel6.gridwidth = 1;
        constraintsLabel6.gridx = 1;
        constraintsLabel6.gridy = 4;
        constraintsLabel6.ipadx = 0;
        constraintsLabel6.ipady = 0;
        constraintsLabel6.weightx = 0;
        constraintsLabel6.weighty = 0;
        constraintsLabel6.insets.bottom = 0;
        constraintsLabel6.insets.left = 0;
        constraintsLabel6.insets.right = 0;
        constraintsLabel6.insets.top = 0;

        jLBlabel6.setBorder( new LineBorder( Color.black ) );

        caja.add(jLBlabel6, constraintsLabel6);

        GridBagConstraints constraintsLabel7;
        constraintsLabel7 = new GridBagConstraints();
        jLBlabel7 = new JLabel("747");
        jLBlabel7.setName("label7");
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);

        constraintsLabel7.anchor = GridBagConstraints.EAST;
        constraintsLabel7.fill = GridBagConstraints.NONE;
        constraintsLabel7.gridheight = 1;
        constraintsLabel7.gridwidth = 1;
        constraintsLabel7.gridx = 1;
        constraintsLabel7.gridy = 5;
        constraintsLabel7.ipadx = 0;
        constraintsLabel7.ipady = 0;
        constraintsLabel7.weightx = 0;
        constraintsLabel7.weighty = 0;
        constraintsLabel7.insets.bottom = 0;
        constraintsLabel7.insets.left = 0;
        constraintsLabel7.insets.right = 0;
        constraintsLabel7.insets.top = 0;

        jLBlabel7.setBorder( new LineBorder( Color.black ) );

        caja.add(jLBlabel7, constraintsLabel7);

        GridBagConstraints constraintsLabel8;
        constraintsLabel8 = new GridBagConstraints();
        jLBlabel8 = new JLabel("749");
        jLBlabel8.setName("label8");
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);

        constraintsLabel8.anchor = GridBagConstraints.EAST;
        constraintsLabel8.fill = GridBagConstraints.NONE;
        constraintsLabel8.gridheight = 1;
        constraintsLabel8.gridwidth = 1;
        constraintsLabel8.gridx = 1;
        constraintsLabel8.gridy = 7;
        constraintsLabel8.ipadx = 0;
        constraintsLabel8.ipady = 0;
        constraintsLabel8.weightx = 0;
        constraintsLabel8.weighty = 0;
        constraintsLabel8.insets.bottom = 0;
        constraintsLabel8.insets.left = 0;
        constraintsLabel8.insets.right = 0;
        constraintsLabel8.insets.top = 0;

        jLBlabel8.setBorder( new LineBorder( Color.black ) );

        caja.add(jLBlabel8, constraintsLabel8);

        GridBagConstraints constraintsLabel9;
        constraintsLabel9 = new GridBagConstraints();
        // Labels 750, 751 and 752 continue in rows 8, 9 and 10, matching lvT750, lvT751 and
        // lvT752.
        jLBlabel9 = new JLabel("750");
        jLBlabel9.setName("label9");
        jLBlabel9.setFocusCycleRoot(false);
        jLBlabel9.setFocusable(false);
        jLBlabel9.setRequestFocusEnabled(false);
        jLBlabel9.setVerifyInputWhenFocusTarget(false);

        constraintsLabel9.anchor = GridBagConstraints.EAST;
        constraintsLabel9.fill = GridBagConstraints.NONE;
        constraintsLabel9.gridheight = 1;
        constraintsLabel9.gridwidth = 1;
        constraintsLabel9.gridx = 1;
        constraintsLabel9.gridy = 8;
        constraintsLabel9.ipadx = 0;
        constraintsLabel9.ipady = 0;
        constraintsLabel9.weightx = 0;
        constraintsLabel9.weighty = 0;
        constraintsLabel9.insets.bottom = 0;
        constraintsLabel9.insets.left = 0;
        constraintsLabel9.insets.right = 0;
        constraintsLabel9.insets.top = 0;

        jLBlabel9.setBorder( new LineBorder( Color.black ) );

        caja.add(jLBlabel9, constraintsLabel9);

        GridBagConstraints constraintsLabel10;
        constraintsLabel10 = new GridBagConstraints();
        jLBlabel10 = new JLabel("751");
        jLBlabel10.setName("label10");
        jLBlabel10.setFocusCycleRoot(false);
        jLBlabel10.setFocusable(false);
        jLBlabel10.setRequestFocusEnabled(false);
        jLBlabel10.setVerifyInputWhenFocusTarget(false);

        constraintsLabel10.anchor = GridBagConstraints.EAST;
        constraintsLabel10.fill = GridBagConstraints.NONE;
        constraintsLabel10.gridheight = 1;
        constraintsLabel10.gridwidth = 1;
        constraintsLabel10.gridx = 1;
        constraintsLabel10.gridy = 9;
        constraintsLabel10.ipadx = 0;
        constraintsLabel10.ipady = 0;
        constraintsLabel10.weightx = 0;
        constraintsLabel10.weighty = 0;
        constraintsLabel10.insets.bottom = 0;
        constraintsLabel10.insets.left = 0;
        constraintsLabel10.insets.right = 0;
        constraintsLabel10.insets.top = 0;

        jLBlabel10.setBorder( new LineBorder( Color.black ) );

        caja.add(jLBlabel10, constraintsLabel10);

        GridBagConstraints constraintsLabel11;
        constraintsLabel11 = new GridBagConstraints();
        jLBlabel11 = new JLabel("752");
        jLBlabel11.setName("label11");
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);

        constraintsLabel11.anchor = GridBagConstraints.EAST;
        constraintsLabel11.fill = GridBagConstraints.NONE;
        constraintsLabel11.gridheight = 1;
        constraintsLabel11.gridwidth = 1;
        constraintsLabel11.gridx = 1;
        constraintsLabel11.gridy = 10;
        constraintsLabel11.ipadx = 0;
        constraintsLabel11.ipady = 0;
        constraintsLabel11.weightx = 0;
        constraintsLabel11.weighty = 0;
        constraintsLabel11.insets.bottom = 0;
        constraintsLabel11.insets.left = 0;
        constraintsLabel11.insets.right = 0;
        constraintsLabel11.insets.top = 0;

        jLBlabel11.setBorder( new LineBorder( Color.black ) );

        caja.add(jLBlabel11, constraintsLabel11);

        GridBagConstraints constraintsLabel13;
        constraintsLabel13 = new GridBagConstraints();
        // Only this label and the two other row-13 cells use a non-zero top inset inside caja.
        jLBlabel13 = new JLabel("754");
        jLBlabel13.setName("label13");
        jLBlabel13.setFocusCycleRoot(false);
        jLBlabel13.setFocusable(false);
        jLBlabel13.setRequestFocusEnabled(false);
        jLBlabel13.setVerifyInputWhenFocusTarget(false);

        constraintsLabel13.anchor = GridBagConstraints.EAST;
        constraintsLabel13.fill = GridBagConstraints.NONE;
        constraintsLabel13.gridheight = 1;
        constraintsLabel13.gridwidth = 1;
        constraintsLabel13.gridx = 1;
        constraintsLabel13.gridy = 13;
        constraintsLabel13.ipadx = 0;
        constraintsLabel13.ipady = 0;
        constraintsLabel13.weightx = 0;
        constraintsLabel13.weighty = 0;
        constraintsLabel13.insets.bottom = 0;
        constraintsLabel13.insets.left = 0;
        constraintsLabel13.insets.right = 0;
        // This 10-pixel top inset is matched by jTFPAGOS and jTPtextpane17, so all three cells of
        // the total row start at the same height, below the footnotes in rows 11 and 12.
        constraintsLabel13.insets.top = 10;

        jLBlabel13.setBorder( new LineBorder( Color.black ) );

        caja.add(jLBlabel13, constraintsLabel13);

        GridBagConstraints constraintsTextpane9;
        constraintsTextpane9 = new GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, true);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText( "Imputados por agrupaciones " +
        "de interés económico y UTE's");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane9.anchor = GridBagConstraints.CENTER;
        constraintsTextpane9.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane9.gridheight = 1;
        constraintsTextpane9.gridwidth = 1;
        constraintsTextpane9.gridx = 0;
        // Row 5: agrupaciones de interés económico, paired with label 747 and field T747.
        constraintsTextpane9.gridy = 5;
        constraintsTextpane9.ipadx = 0;
        constraintsTextpane9.ipady = 0;
        constraintsTextpane9.weightx = 0;
        constraintsTextpane9.weighty = 0;
        constraintsTextpane9.insets.bottom = 0;
        constraintsTextpane9.insets.left = 0;
        constraintsTextpane9.insets.right = 0;
        constraintsTextpane9.insets.top = 0;

        caja.add(jTPtextpane9, constraintsTextpane9);

        GridBagConstraints constraintsTextpane10;
        constraintsTextpane10 = new GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();
        // Footnote pane for the (*) marker. Row 11 has no label or field, so columns 1 and 2 stay
        // empty there.
        jTPtextpane10.setFormato(0, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText( "(*) Salvo las retenciones e " +
        "ingresos a cuenta por arrendamientos de inmuebles " +
        "urbanos, que se incluirán en la casilla anterior.");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane10.anchor = GridBagConstraints.CENTER;
        constraintsTextpane10.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane10.gridheight = 1;
        constraintsTextpane10.gridwidth = 1;
        constraintsTextpane10.gridx = 0;
        constraintsTextpane10.gridy = 11;
        constraintsTextpane10.ipadx = 0;
        constraintsTextpane10.ipady = 0;
        constraintsTextpane10.weightx = 0;
        constraintsTextpane10.weighty = 0;
        constraintsTextpane10.insets.bottom = 0;
        constraintsTextpane10.insets.left = 0;
        constraintsTextpane10.insets.right = 0;
        constraintsTextpane10.insets.top = 0;

        caja.add(jTPtextpane10, constraintsTextpane10);

        GridBagConstraints constraintsT743;
        constraintsT743 = new GridBagConstraints();
        // T743 starts with empty text, as do the other plain JTextField fields built with "".
        jTFT743 = new JTextField("");
        jTFT743.setName("T743");
        jTFT743.setColumns(12);
        jTFT743.setToolTipText("Retenciones y demás pagos " +
        "a cuenta por rendimientos del capital mobiliario");
        jTFT743.getAccessibleContext().setAccessibleName(
        "Retenciones y demás pagos " +
        "a cuenta por rendimientos del capital mobiliario");
        jTFT743.getAccessibleContext().setAccessibleDescription(
        "Retenciones y demás pagos " +
        "a cuenta por rendimientos del capital mobiliario");
        
        constraintsT743.anchor = GridBagConstraints.WEST;
        constraintsT743.fill = GridBagConstraints.NONE;
        constraintsT743.gridheight = 1;
        constraintsT743.gridwidth = 1;
        constraintsT743.gridx = 2;
        constraintsT743.gridy = 1;
        constraintsT743.ipadx = 0;
        constraintsT743.ipady = 0;
        constraintsT743.weightx = 0;
        constraintsT743.weighty = 0;
        constraintsT743.insets.bottom = 0;
        constraintsT743.insets.left = 0;
        constraintsT743.insets.right = 0;
        constraintsT743.insets.top = 0;

        caja.add(jTFT743, constraintsT743);

        GridBagConstraints constraintsT746;
        constraintsT746 = new GridBagConstraints();
        // T746 goes into row 4, the atribución de rentas row.
        jTFT746 = new JTextField("");
        jTFT746.setName("T746");
        jTFT746.setColumns(12);
        jTFT746.setToolTipText("Régimen especial de atribución " +
        "de rentas: suma de retenciones y demás pagos a cuenta");
        jTFT746.getAccessibleContext().setAccessibleName( 
        "Régimen especial de atribución " +
        "de rentas: suma de retenciones y demás pagos a cuenta");
        jTFT746.getAccessibleContext().setAccessibleDescription(
        "Régimen especial de atribución " +
        "de rentas: suma de retenciones y demás pagos a cuenta");
        
        constraintsT746.anchor = GridBagConstraints.WEST;
        constraintsT746.fill = GridBagConstraints.NONE;
        constraintsT746.gridheight = 1;
        constraintsT746.gridwidth = 1;
        constraintsT746.gridx = 2;
        constraintsT746.gridy = 4;
        constraintsT746.ipadx = 0;
        constraintsT746.ipady = 0;
        constraintsT746.weightx = 0;
        constraintsT746.weighty = 0;
        constraintsT746.insets.bottom = 0;
        constraintsT746.insets.left = 0;
        constraintsT746.insets.right = 0;
        constraintsT746.insets.top = 0;

        caja.add(jTFT746, constraintsT746);

        GridBagConstraints constraintsT747;
        constraintsT747 = new GridBagConstraints();
        // T747 goes into row 5, beside label 747 and jTPtextpane9.
        jTFT747 = new JTextField("");
        jTFT747.setName("T747");
        jTFT747.setColumns(12);
        jTFT747.setToolTipText("Retenciones y demás pagos " +
        "a cuenta imputados por agrupaciones de " +
        "intereses económico y UTES's");
        jTFT747.getAccessibleContext().setAccessibleName( 
        "Retenciones y demás pagos " +
        "a cuenta imputados por agrupaciones de "+
        "intereses económico y UTES's");
        jTFT747.getAccessibleContext().setAccessibleDescription(
        "Retenciones y demás pagos " +
        "a cuenta imputados por agrupaciones de " +
        "intereses económico y UTES's");
        
        constraintsT747.anchor = GridBagConstraints.WEST;
        constraintsT747.fill = GridBagConstraints.NONE;
        constraintsT747.gridheight = 1;
        constraintsT747.gridwidth = 1;
        constraintsT747.gridx = 2;
        constraintsT747.gridy = 5;
        constraintsT747.ipadx = 0;
        constraintsT747.ipady = 0;
        constraintsT747.weightx = 0;
        constraintsT747.weighty = 0;
        constraintsT747.insets.bottom = 0;
        constraintsT747.insets.left = 0;
        constraintsT747.insets.right = 0;
        constraintsT747.insets.top = 0;

        caja.add(jTFT747, constraintsT747);

        GridBagConstraints constraintsT748;
        constraintsT748 = new GridBagConstraints();
        // T748 goes into row 6, beside label 748 (jLBlabel2) and jTPtextpane7.
        jTFT748 = new JTextField("");
        jTFT748.setName("T748");
        jTFT748.setColumns(12);
                //ToolTip y AccessibleName
        jTFT748.setToolTipText("Retenciones y demás pagos a cuenta: " +
        "ingresos a cuenta del artículo 92.8 Ley del impuesto");
        jTFT748.getAccessibleContext().setAccessibleName( 
        "Retenciones y demás pagos a cuenta: " +
        "ingresos a cuenta del artículo 92.8 Ley del impuesto");
        jTFT748.getAccessibleContext().setAccessibleDescription(
        "Retenciones y demás pagos a cuenta: " +
        "ingresos a cuenta del artículo 92.8 Ley del impuesto");
        
        constraintsT748.anchor = GridBagConstraints.WEST;
        constraintsT748.fill = GridBagConstraints.NONE;
        constraintsT748.gridheight = 1;
        constraintsT748.gridwidth = 1;
        constraintsT748.gridx = 2;
        constraintsT748.gridy = 6;
        constraintsT748.ipadx = 0;
        constraintsT748.ipady = 0;
        constraintsT748.weightx = 0;
        constraintsT748.weighty = 0;
        constraintsT748.insets.bottom = 0;
        constraintsT748.insets.left = 0;
        constraintsT748.insets.right = 0;
        constraintsT748.insets.top = 0;

        caja.add(jTFT748, constraintsT748);

        GridBagConstraints constraintsT744;
        constraintsT744 = new GridBagConstraints();
        // The only field not built as a plain JTextField; it still takes setColumns, a tooltip and
        // accessible text in the same way as the others.
        lvT744 = new AEATLVIrpf(true);
        lvT744.setName("T744");
        lvT744.setColumns(12);
            //ToolTip y AccessibleName
        lvT744.setToolTipText("Arrendamientos de inmuebles urbanos: "+
        "suma de retenciones y demás pagos a cuenta");
        lvT744.getAccessibleContext().setAccessibleName(
        "Arrendamientos de inmuebles urbanos: "+
        "suma de retenciones y demás pagos a cuenta");
        lvT744.getAccessibleContext().setAccessibleDescription(
        "Arrendamientos de inmuebles urbanos: "+
        "suma de retenciones y demás pagos a cuenta");
        // lvT744 uses the same WEST, NONE placement as the plain fields, so its column width
        // follows the same rules.
        constraintsT744.anchor = GridBagConstraints.WEST;
        constraintsT744.fill = GridBagConstraints.NONE;
        constraintsT744.gridheight = 1;
        constraintsT744.gridwidth = 1;
        constraintsT744.gridx = 2;
        constraintsT744.gridy = 2;
        constraintsT744.ipadx = 0;
        constraintsT744.ipady = 0;
        constraintsT744.weightx = 0;
        constraintsT744.weighty = 0;
        constraintsT744.insets.bottom = 0;
        constraintsT744.insets.left = 0;
        constraintsT744.insets.right = 0;
        constraintsT744.insets.top = 0;

        caja.add(lvT744, constraintsT744);
        
        GridBagConstraints constraintsT745;
        constraintsT745 = new GridBagConstraints();
        // T745 is the field for the (*) row, row 3.
        jTFT745 = new JTextField("");
                //ToolTip y AccessibleName
        jTFT745.setName("T745");
        jTFT745.setColumns(12);
        jTFT745.setToolTipText("Rendimientos de actividades económicas: "+
        "suma de retenciones y demás pagos a cuenta");
        jTFT745.getAccessibleContext().setAccessibleName(
        "Rendimientos de actividades económicas: "+
        "suma de retenciones y demás pagos a cuenta");
        jTFT745.getAccessibleContext().setAccessibleDescription(
        "Rendimientos de actividades económicas: "+
        "suma de retenciones y demás pagos a cuenta");
        
        constraintsT745.anchor = GridBagConstraints.WEST;
        constraintsT745.fill = GridBagConstraints.NONE;
        constraintsT745.gridheight = 1;
        constraintsT745.gridwidth = 1;
        constraintsT745.gridx = 2;
        constraintsT745.gridy = 3;
        constraintsT745.ipadx = 0;
        constraintsT745.ipady = 0;
        constraintsT745.weightx = 0;
        constraintsT745.weighty = 0;
        constraintsT745.insets.bottom = 0;
        constraintsT745.insets.left = 0;
        constraintsT745.insets.right = 0;
        constraintsT745.insets.top = 0;

        caja.add(jTFT745, constraintsT745);

        GridBagConstraints constraintsT749;
        constraintsT749 = new GridBagConstraints();
        // T749 goes into row 7, the ganancias patrimoniales row.
        jTFT749 = new JTextField("");
        jTFT749.setName("T749");
        jTFT749.setColumns(12);
                //ToolTip y AccessibleName
        jTFT749.setToolTipText("Ganancias patrimoniales (incluidos premios): "+
                                "suma de retenciones y demás pagos a cuenta");
        jTFT749.getAccessibleContext().setAccessibleName(
        "Ganancias patrimoniales (incluidos premios): "+
        "suma de retenciones y demás pagos a cuenta");
        jTFT749.getAccessibleContext().setAccessibleDescription(
        "Ganancias patrimoniales (incluidos premios): "+
        "suma de retenciones y demás pagos a cuenta");
        constraintsT749.anchor = GridBagConstraints.WEST;
        constraintsT749.fill = GridBagConstraints.NONE;
        constraintsT749.gridheight = 1;
        constraintsT749.gridwidth = 1;
        constraintsT749.gridx = 2;
        constraintsT749.gridy = 7;
        constraintsT749.ipadx = 0;
        constraintsT749.ipady = 0;
        constraintsT749.weightx = 0;
        constraintsT749.weighty = 0;
        constraintsT749.insets.bottom = 0;
        constraintsT749.insets.left = 0;
        constraintsT749.insets.right = 0;
        constraintsT749.insets.top = 0;

        caja.add(jTFT749, constraintsT749);

        GridBagConstraints constraintsT750;
        constraintsT750 = new GridBagConstraints();
        // Built with the no-argument constructor, so it starts with an empty document, just like
        // the fields built with JTextField("").
        lvT750 = new JTextField();
        lvT750.setName("T750");
        lvT750.setColumns(12);
                //ToolTip y AccessibleName
        lvT750.setToolTipText("Retenciones y demás pagos a cuenta: "+
                                "pagos fraccionados ingresados");
        lvT750.getAccessibleContext().setAccessibleName(
        "Retenciones y demás pagos a cuenta: "+
        "pagos fraccionados ingresados");
        lvT750.getAccessibleContext().setAccessibleDescription(
        "Retenciones y demás pagos a cuenta: "+
        "pagos fraccionados ingresados");
        constraintsT750.anchor = GridBagConstraints.WEST;
        constraintsT750.fill = GridBagConstraints.NONE;
        constraintsT750.gridheight = 1;
        constraintsT750.gridwidth = 1;
        constraintsT750.gridx = 2;
        constraintsT750.gridy = 8;
        constraintsT750.ipadx = 0;
        constraintsT750.ipady = 0;
        constraintsT750.weightx = 0;
        constraintsT750.weighty = 0;
        constraintsT750.insets.bottom = 0;
        constraintsT750.insets.left = 0;
        constraintsT750.insets.right = 0;
        constraintsT750.insets.top = 0;

        caja.add(lvT750, constraintsT750);

        GridBagConstraints constraintsT751;
        constraintsT751 = new GridBagConstraints();
        // lvT751 goes into row 9, the no residentes row marked (**).
        lvT751 = new JTextField();
        lvT751.setName("T751");
        lvT751.setColumns(12);
            //ToolTip y AccessibleName
        lvT751.setToolTipText("Cuotas del impuesto " +
                "sobre la Renta de no Residentes");
        lvT751.getAccessibleContext().setAccessibleName(
        "Cuotas del impuesto " +
        "sobre la Renta de no Residentes");
        lvT751.getAccessibleContext().setAccessibleDescription(
        "Cuotas del impuesto " +
        "sobre la Renta de no Residentes");

        constraintsT751.anchor = GridBagConstraints.WEST;
        constraintsT751.fill = GridBagConstraints.NONE;
        constraintsT751.gridheight = 1;
        constraintsT751.gridwidth = 1;
        constraintsT751.gridx = 2;
        constraintsT751.gridy = 9;
        constraintsT751.ipadx = 0;
        constraintsT751.ipady = 0;
        constraintsT751.weightx = 0;
        constraintsT751.weighty = 0;
        constraintsT751.insets.bottom = 0;
        constraintsT751.insets.left = 0;
        constraintsT751.insets.right = 0;
        constraintsT751.insets.top = 0;

        caja.add(lvT751, constraintsT751);

        GridBagConstraints constraintsT752;
        constraintsT752 = new GridBagConstraints();
        // lvT752 goes into row 10, next to jTPtextpane15, whose extra padding widens column 0.
        lvT752 = new JTextField();
        lvT752.setName("T752");
        lvT752.setColumns(12);
        lvT752.setToolTipText("Retenciones a cuenta " +
        "en virtud del art. 11 de la Directiva 2003/48/CE");
        lvT752.getAccessibleContext().setAccessibleName(
        "Retenciones a cuenta " +
        "en virtud del art. 11 de la Directiva 2003/48/CE");
        lvT752.getAccessibleContext().setAccessibleDescription(
        "Retenciones a cuenta " +
        "en virtud del art. 11 de la Directiva 2003/48/CE");
        
        constraintsT752.anchor = GridBagConstraints.WEST;
        constraintsT752.fill = GridBagConstraints.NONE;
        constraintsT752.gridheight = 1;
        constraintsT752.gridwidth = 1;
        constraintsT752.gridx = 2;
        constraintsT752.gridy = 10;
        constraintsT752.ipadx = 0;
        constraintsT752.ipady = 0;
        constraintsT752.weightx = 0;
        constraintsT752.weighty = 0;
        constraintsT752.insets.bottom = 0;
        constraintsT752.insets.left = 0;
        constraintsT752.insets.right = 0;
        constraintsT752.insets.top = 0;

        caja.add(lvT752, constraintsT752);

        GridBagConstraints constraintsPagos;
        constraintsPagos = new GridBagConstraints();
        jTFPAGOS = new JTextField("");
        // Named PAGOS, which sets it apart from the T-numbered ids used in establecerAyuda and
        // cargar.
        jTFPAGOS.setName("PAGOS");
        jTFPAGOS.setColumns(12);
        jTFPAGOS.setToolTipText("Total pagos a cuenta (suma "+
                                "de las casillas [742] a [752])");
        jTFPAGOS.getAccessibleContext().setAccessibleName(
        "Total pagos a cuenta (suma "+
        "de las casillas [742] a [752])");
        jTFPAGOS.getAccessibleContext().setAccessibleDescription(
        "Total pagos a cuenta (suma "+
        "de las casillas [742] a [752])");
        
        constraintsPagos.anchor = GridBagConstraints.WEST;
        constraintsPagos.fill = GridBagConstraints.NONE;
        constraintsPagos.gridheight = 1;
        constraintsPagos.gridwidth = 1;
        constraintsPagos.gridx = 2;
        constraintsPagos.gridy = 13;
        constraintsPagos.ipadx = 0;
        constraintsPagos.ipady = 0;
        constraintsPagos.weightx = 0;
        constraintsPagos.weighty = 0;
        constraintsPagos.insets.bottom = 0;
        constraintsPagos.insets.left = 0;
        constraintsPagos.insets.right = 0;
        // The same 10-pixel top inset as label 754 and the caption pane in row 13.
        constraintsPagos.insets.top = 10;

        caja.add(jTFPAGOS, constraintsPagos);

        GridBagConstraints constraintsTextpane11;
        constraintsTextpane11 = new GridBagConstraints();
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true);
        jTPtextpane11.setName("textpane11");
        // Row 7: ganancias patrimoniales, paired with label 749 and field T749.
        jTPtextpane11.setText("Por ganancias patrimoniales, incluidos premios");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane11.anchor = GridBagConstraints.CENTER;
        constraintsTextpane11.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane11.gridheight = 1;
        constraintsTextpane11.gridwidth = 1;
        constraintsTextpane11.gridx = 0;
        constraintsTextpane11.gridy = 7;
        constraintsTextpane11.ipadx = 0;
        constraintsTextpane11.ipady = 0;
        constraintsTextpane11.weightx = 0;
        constraintsTextpane11.weighty = 0;
        constraintsTextpane11.insets.bottom = 0;
        constraintsTextpane11.insets.left = 0;
        constraintsTextpane11.insets.right = 0;
        constraintsTextpane11.insets.top = 0;

        caja.add(jTPtextpane11, constraintsTextpane11);

        GridBagConstraints constraintsTextpane12;
        constraintsTextpane12 = new GridBagConstraints();
        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(0, false, true);
        jTPtextpane12.setName("textpane12");
        // Row 8: pagos fraccionados, paired with label 750 and lvT750.
        jTPtextpane12.setText("Pagos fraccionados ingresados (actividades económicas)");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane12.anchor = GridBagConstraints.CENTER;
        constraintsTextpane12.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane12.gridheight = 1;
        constraintsTextpane12.gridwidth = 1;
        constraintsTextpane12.gridx = 0;
        constraintsTextpane12.gridy = 8;
        constraintsTextpane12.ipadx = 0;
        constraintsTextpane12.ipady = 0;
        constraintsTextpane12.weightx = 0;
        constraintsTextpane12.weighty = 0;
        constraintsTextpane12.insets.bottom = 0;
        constraintsTextpane12.insets.left = 0;
        constraintsTextpane12.insets.right = 0;
        constraintsTextpane12.insets.top = 0;

        caja.add(jTPtextpane12, constraintsTextpane12);

        GridBagConstraints constraintsTextpane14;
        constraintsTextpane14 = new GridBagConstraints();
        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(0, false, true);
        jTPtextpane14.setName("textpane14");
        // Row 9: the (**) in the text points to the footnote pane in row 12.
        jTPtextpane14.setText( "Cuotas del Impuesto sobre la Renta de no Residentes (**)");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane14.anchor = GridBagConstraints.CENTER;
        constraintsTextpane14.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane14.gridheight = 1;
        constraintsTextpane14.gridwidth = 1;
        constraintsTextpane14.gridx = 0;
        constraintsTextpane14.gridy = 9;
        constraintsTextpane14.ipadx = 0;
        constraintsTextpane14.ipady = 0;
        constraintsTextpane14.weightx = 0;
        constraintsTextpane14.weighty = 0;
        constraintsTextpane14.insets.bottom = 0;
        constraintsTextpane14.insets.left = 0;
        constraintsTextpane14.insets.right = 0;
        constraintsTextpane14.insets.top = 0;

        caja.add(jTPtextpane14, constraintsTextpane14);

        GridBagConstraints constraintsTextpane15;
        constraintsTextpane15 = new GridBagConstraints();
        jTPtextpane15 = new JTextPaneRaya();
        jTPtextpane15.setFormato(0, false, true);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText( "Retenciones art.11 de la Directiva 2003/48/CE, del Consejo");
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane15.anchor = GridBagConstraints.CENTER;
        constraintsTextpane15.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane15.gridheight = 1;
        constraintsTextpane15.gridwidth = 1;
        constraintsTextpane15.gridx = 0;
        constraintsTextpane15.gridy = 10;
        // ipadx 20 is the only internal padding in caja. It adds 20 pixels to this pane's minimum
        // width, and because column 0 is as wide as its widest cell, it can widen the whole
        // description column.
        constraintsTextpane15.ipadx = 20;
        constraintsTextpane15.ipady = 0;
        constraintsTextpane15.weightx = 0;
        constraintsTextpane15.weighty = 0;
        constraintsTextpane15.insets.bottom = 0;
        constraintsTextpane15.insets.left = 0;
        constraintsTextpane15.insets.right = 0;
        constraintsTextpane15.insets.top = 0;

        caja.add(jTPtextpane15, constraintsTextpane15);

        GridBagConstraints constraintsTextpane16;
        constraintsTextpane16 = new GridBagConstraints();
        jTPtextpane16 = new JTextPaneRaya();
        jTPtextpane16.setFormato(0, false, false);
        jTPtextpane16.setName("textpane16");
        // Footnote text for the (**) marker in row 9; like row 11, row 12 has nothing in columns 1
        // and 2.
        jTPtextpane16.setText( "(**) Contribuyentes que hayan adquirido la condición" +
                               " de tales, por cambio de residencia a territorio Español.");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);

        constraintsTextpane16.anchor = GridBagConstraints.CENTER;
        constraintsTextpane16.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane16.gridheight = 1;
        constraintsTextpane16.gridwidth = 1;
        constraintsTextpane16.gridx = 0;
        constraintsTextpane16.gridy = 12;
        constraintsTextpane16.ipadx = 0;
        constraintsTextpane16.ipady = 0;
        constraintsTextpane16.weightx = 0;
        constraintsTextpane16.weighty = 0;
        constraintsTextpane16.insets.bottom = 0;
        constraintsTextpane16.insets.left = 0;
        constraintsTextpane16.insets.right = 0;
        constraintsTextpane16.insets.top = 0;

        caja.add(jTPtextpane16, constraintsTextpane16);

        GridBagConstraints constraintsTextpane17;
        constraintsTextpane17 = new GridBagConstraints();
        // Built with a name and a part count of 2 instead of a setName call; the calls below
        // address the parts by index 0 and 1.
        jTPtextpane17 = new AEATJTextPane("textpane17", 2);
        jTPtextpane17.setText(0, "Total pagos a cuenta");
        // The caption and the range get different setFormato arguments, so the two parts are
        // rendered with different settings.
        jTPtextpane17.setFormato(0, 3,
                                                    false, false);
        jTPtextpane17.setText(1, 
                                "(suma de las casillas [742] a [752])");
        jTPtextpane17.setFormato(1, 0,
                                                    false, true);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);

        // Anchored WEST, unlike the other column-0 panes, which use CENTER; with HORIZONTAL fill
        // this matters only when the pane is narrower than its column.
        constraintsTextpane17.anchor = GridBagConstraints.WEST;
        constraintsTextpane17.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane17.gridheight = 1;
        constraintsTextpane17.gridwidth = 1;
        constraintsTextpane17.gridx = 0;
        constraintsTextpane17.gridy = 13;
        constraintsTextpane17.ipadx = 0;
        constraintsTextpane17.ipady = 0;
        constraintsTextpane17.weightx = 0;
        constraintsTextpane17.weighty = 0;
        constraintsTextpane17.insets.bottom = 0;
        constraintsTextpane17.insets.left = 0;
        constraintsTextpane17.insets.right = 0;
        constraintsTextpane17.insets.top = 10;
        
        caja.add(jTPtextpane17, constraintsTextpane17);
    }
    
    /**
     * Loads the page through mlComponentes and then applies declaration-dependent states to five
     * fields. The returned flag comes only from mlComponentes.cargar, so nothing in the engine
     * steps below changes it.
     */
    public boolean cargar(){
        // The cast sits outside the try, so if the engine hands back another type, the
        // ClassCastException leaves cargar before mlComponentes.cargar runs.
        FuncionesRenta h = (FuncionesRenta)
            Aplicacion.getMotorReglas().
            getInterfazParaEjecutarFuncionesDelModelo();
        // This initial true is overwritten on the next line and has no effect on the result.
        boolean retorno=true;
        // Values load before the states are set, so the state changes below apply to fields that
        // have already been loaded.
        retorno = mlComponentes.cargar();
        Declarantes cualDeclar =null;
        IMotor hReglasdeNociclo=null;
        try{
            // If cualDeclaracion throws, the exception is logged as fatal, cualDeclar stays null
            // and the whole state block is skipped, so the five fields keep whatever state they
            // already had.
            cualDeclar= h.cualDeclaracion();
        }catch (Exception e){ 
            AEATLogger.getLogger().fatal(e);}
        if(cualDeclar!=null){
            // Gets the rule engine for the currently selected declaration. The five ids passed
            // below are the setName values of lvT744, jTFT745, lvT750, lvT751 and lvT752.
            hReglasdeNociclo= h.irDeclaracion(cualDeclar);
            // Example: for Declarantes.UnidadFamiliar each of the five ids gets 254, and for any
            // other non-null value each gets 255. Both branches touch exactly the same five ids,
            // in the same order.
            if (cualDeclar.equals(Declarantes.UnidadFamiliar)){
              hReglasdeNociclo.establecerEstado("T744",254);
              hReglasdeNociclo.establecerEstado("T745",254);
              hReglasdeNociclo.establecerEstado("T750",254);
              hReglasdeNociclo.establecerEstado("T751",254);
              hReglasdeNociclo.establecerEstado("T752",254);
            }else{
                hReglasdeNociclo.establecerEstado("T744",255);
                hReglasdeNociclo.establecerEstado("T745",255);
                hReglasdeNociclo.establecerEstado("T750",255);
                hReglasdeNociclo.establecerEstado("T751",255);
                hReglasdeNociclo.establecerEstado("T752",255);
            }    
        }
       
        // Called for its effect on mlComponentes after loading; its boolean is not used here, and
        // cargar returns retorno instead.
        tieneContenido();        
        return retorno;
    }
    public void setInitialFocus(){
    }
    public void restaurarValoresIniciales(){}
    public void liberaRecursos(){}
    /**
     * Delegates to mlComponentes, which the constructor bound to this panel.
     */
    public String raiz(){
        return mlComponentes.raiz();
    }
    /**
     * The error state comes entirely from mlComponentes; this panel adds no checks of its own.
     */
    public boolean getError(){
        return mlComponentes.getError();
    }
    /**
     * The same delegation; cargar also calls this after loading and after the state changes.
     */
    public boolean tieneContenido(){
        return mlComponentes.tieneContenido();
    }
}
