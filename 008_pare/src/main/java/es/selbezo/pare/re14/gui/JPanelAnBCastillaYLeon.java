/*
 * Builds the Castilla y León page of annex B for autonomous-community deductions: a title at the
 * top, one bordered box holding every deduction row on a ten-column GridBagLayout grid, and an
 * invisible spacer that keeps both pinned to the top. Inside the box each row pairs a read-only
 * caption, a framed box-number label and an input, which is either a launcher created as
 * AEATLVIrpf or a plain JTextField. The constructor builds all components first, then tags most
 * inputs with one help topic, registers the panel with the document and listener helpers, and
 * finally hands it to the AEATListaConMotor kept in mlComponentes. After that, cargar runs an
 * engine function with two string arguments before asking mlComponentes to load values, and
 * getError and tieneContenido answer from that same list, the latter also storing its answer in
 * the inherited has-data flag.
 */
package es.selbezo.pare.re14.gui;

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

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

public class JPanelAnBCastillaYLeon extends JPanelRenta implements AEATcontenedores{
    /**
     * Package-private and fixed at 0. Java serialization compares this number when it reads an
     * instance back, so while it stays 0, data written before a change to the fields is still
     * accepted as the same class version.
     */
    static final long serialVersionUID = 0;
    /**
     * Created by the field initializer, which Java runs before the constructor body, so the list
     * already exists when initComponents runs and when contenedor(this) hands it the finished
     * panel. It is never reassigned, and every later query (cargar, getError, tieneContenido) goes
     * through this one instance via the AEATlistaComponentes type.
     */
    private  AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * The construction order matters. initComponents assigns every component field, and each later
     * step uses those fields. Moving the help block or the registrations above initComponents
     * would throw NullPointerException, because until then the fields still hold null.
     */
    public JPanelAnBCastillaYLeon() {
        initComponents();
        // setSize sets the current bounds to 783 by 420 pixels. It does not set a preferred size,
        // so an enclosing layout may still resize the panel, and the inner GridBagLayout
        // recomputes every position when that happens.
        this.setSize(783,420);
        // The try spans all twenty-four putClientProperty calls plus initHelp. Any
        // RuntimeException, for instance from the resource lookup, abandons the remaining
        // assignments and initHelp together. It is then logged, and the constructor goes on to the
        // registrations. Components assigned before the failure keep their property.
        try{
            // Every component gets the same help key, and the key is looked up again for each
            // call. The inputs not named in this block (jTFNONIFCL, jTFFVISADO, jTFCL11P,
            // jTFCL10EAP, jTFCL11EAP, lvCL10EAA and lvCL11EAA) receive no HELPTOPIC from this
            // constructor. A newly added field gets a help topic only if a line for it is added
            // here.
            lvCL1.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL2.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL3.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL31.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL4.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            jTFNIFCL.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL5.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL6.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL7.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            jTFNIFEHO.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL20.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL10EA.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL11EA.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL11.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL12.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL13.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL13B.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            jTFNIFCHI.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL14.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL15.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL16.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            lvCL17.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            jTFCLRDA.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            jTFDEDAUTCL.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("castillaylen"));
            // This is the last statement in the try, so it runs only when all twenty-four lookups
            // and assignments above succeeded. It receives the whole panel, whose components by
            // then carry their HELPTOPIC values.
            AEATHerramientas.initHelp(this);
        } catch(RuntimeException ex) {
            // The exception is logged at fatal level but not rethrown. A help failure therefore
            // never aborts construction, and the document and listener registrations below still
            // run.
            AEATLogger.getLogger().fatal("Error controlado al establecer la ayuda",ex);
        }
        // This call sits outside the try, so a RuntimeException here is not caught and leaves the
        // constructor. It runs after initComponents, so every text component already sits in the
        // panel when the panel is passed in.
        AEATmotorCtrlDocument.annadirDocument(this);
        // It runs after both initComponents and the help block. The panel it receives already has
        // its children, its HELPTOPIC values and the gestorlistener and listalistener client
        // properties set in initComponents.
        AEATmotorListener.annadirListeners(this);
        // Registers the finished panel with the list, as the last step. cargar, getError and
        // tieneContenido all query this same list, so they operate on whatever contenedor recorded
        // here for this panel.
        mlComponentes.contenedor(this);
    }

    /**
     * Builds the entire component tree in one pass. It sets this panel's name, client properties
     * and layout, adds the title, the bordered box and a bottom spacer to this panel, and then
     * fills the box row by row. The blocks are not written in grid order: the row 3 donation line
     * and parts of rows 8, 10, 11 and 15 come near the end. GridBagLayout positions each component
     * only by its gridx and gridy, so the order of adding affects only the order of children
     * inside caja.
     */
    private void initComponents() { //GEN-BEGIN:initComponents
        // GridBagLayout stores a clone of the constraints passed to add, so a single object could
        // be reused. Each block nevertheless assigns a new instance, which resets every field,
        // including a new Insets, to the defaults before the block overrides them.
        java.awt.GridBagConstraints gridBagConstraints;
        // The name has two parts joined by '@': a display title and the class's simple name. It is
        // an ordinary component name, and nothing in this class splits or reads it.
        this.setName("Comunidad de Castilla y León@JPanelAnBCastillaYLeon");
        // Client properties here hold String values, "10" and "27", not integers, so any code
        // reading tamx or tamy must convert them. This class never reads back any of the
        // properties it sets in this method.
        this.putClientProperty("tamx","10");
        this.putClientProperty("tamy","27");
        // Both flags are stored as the strings "false" and "true", not as Boolean objects. A
        // reader that compares them with Boolean.TRUE using equals would therefore never get a
        // match.
        this.putClientProperty("gestorlistener","false");
        this.putClientProperty("listalistener","true");
        // The title flag is set here, and the page does add a JTituloPag at row 0 below. The flag
        // and the component are set independently, so removing one leaves the other in place.
        this.putClientProperty("titulopagina","true");
        // indLabel "46" and indText "50" are stored as strings next to the size hints. This class
        // makes no other use of them.
        this.putClientProperty("indLabel","46");
        this.putClientProperty("indText","50");
        // The outer grid has just three children: the title at row 0, caja at row 1 and the spacer
        // at row 100. GridBagLayout gives rows without components zero height, so rows 2 to 99
        // take no space and the spacer sits directly under caja.
        this.setLayout(new java.awt.GridBagLayout());

        // The outer grid has a single column, so the title lands in column 0 either way. weightx
        // 1.0 with horizontal fill stretches it to the panel width minus its 25-pixel side insets:
        // 783 - 25 - 25 = 733 pixels at the size set in the constructor.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jPTituloPag = new JTituloPag("","Deducciones autonómicas","Anexo B");
        jPTituloPag.setName("titulopag");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // The title spans every remaining column of its row.
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        // Five pixels above and below keep the title away from the panel's top edge and from caja,
        // which adds no top inset of its own.
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;
        add(jPTituloPag, gridBagConstraints);

        // caja holds every deduction row. Because it has its own GridBagLayout, the column numbers
        // 0 to 9 used from here on belong to caja's grid and have no relation to the one-column
        // outer grid.
        gridBagConstraints = new java.awt.GridBagConstraints();
        caja = new JPanel();
        caja.setLayout(new java.awt.GridBagLayout());
        // The titled border draws the community name on the frame. Its own insets reduce the space
        // left for the rows inside, so the rows get slightly less than caja's full width.
        caja.setBorder(new javax.swing.border.TitledBorder("Comunidad de Castilla y León"));
        caja.setName("caja");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // weightx 1.0 with horizontal fill lets caja widen with the panel, just like the title
        // above it. weighty 0.0 keeps caja at the preferred height of its rows and leaves all
        // extra vertical space to the spacer at row 100.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        add(caja, gridBagConstraints);


        // This single-space label at row 100 is the only outer child with weighty above zero, so
        // GridBagLayout hands it all extra vertical space. When every weighty is zero,
        // GridBagLayout centres the grid vertically instead, so without this row the title and
        // caja would float down into the middle of a tall panel.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        // It never takes focus. Focusable false keeps it out of keyboard traversal, and
        // request-focus false stops a click from focusing it. Verify false means a focus move to
        // it would not run the current field's InputVerifier. Every caption and box label below
        // repeats these same four settings.
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A 10-pixel top inset guarantees a gap below caja even when the panel has no spare height
        // to give to this row.
        gridBagConstraints.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints);


        // Row 0 sets the pattern most rows in the upper part repeat: a caption across columns 0 to
        // 7 (gridwidth 8), a box-number label in column 8 and the input in column 9. Reusing those
        // exact column indexes is what lines all box numbers up in one vertical stripe and all
        // amounts in another.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPDiscapacidad = new JTextPaneRaya();
        // Most captions in caja pass this same argument set to setFormato. Only textpane8,
        // textpane10, textpane32, textpane42, textpane46 and textpane47 pass a different set, and
        // textpane31 is a different class with its own per-part formatting.
        jTPDiscapacidad.setFormato(0,false,true,false,false);
        jTPDiscapacidad.setName("Discapacidad");
        jTPDiscapacidad.setText("Para contribuyentes afectados por discapacidad");
        // Read-only, non-focusable and transparent, the caption behaves like a label: caja's
        // background shows through it, and keyboard navigation skips it.
        jTPDiscapacidad.setEditable(false);
        jTPDiscapacidad.setFocusCycleRoot(false);
        jTPDiscapacidad.setFocusable(false);
        jTPDiscapacidad.setRequestFocusEnabled(false);
        jTPDiscapacidad.setOpaque(false);
        jTPDiscapacidad.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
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
        caja.add(jTPDiscapacidad, gridBagConstraints);


        // Box-number label, a pattern shared by every framed number in caja. Its text is centred
        // inside a black frame, and it is anchored EAST in column 8 so it sits against the input
        // in column 9. With fill NONE, the frame keeps the label's preferred size.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel0 = new JLabel("848");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // A LineBorder built with only a colour is one pixel thick. Every framed box label in caja
        // uses this same constructor, so their frames match.
        jLBlabel0.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel0, gridBagConstraints);


        // Built as AEATLVIrpf but stored in a field declared AEATLanzaVentana. This compiles only
        // because AEATLVIrpf is a subtype of AEATLanzaVentana. The code here uses just setName,
        // setColumns, setToolTipText, getAccessibleContext and putClientProperty on it.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL1 = new AEATLVIrpf(true);
        // Component names drop the field's lv prefix, so this one is "CL1" while the field is
        // lvCL1. Any lookup by getName must use the string set here, not the Java field name.
        lvCL1.setName("CL1");
        // Asks for a width of twelve columns. With fill NONE the layout keeps that requested width
        // and never stretches the launcher to the full width of column 9.
        lvCL1.setColumns(12);
        // The tooltip, accessible name and accessible description carry the same sentence.
        // Assistive technology therefore announces the full deduction title instead of only the
        // nearby box number, and changing the wording means editing all three strings.
        lvCL1.setToolTipText("Castilla y León: Deducción para contribuyentes afectados por discapacidad");
            lvCL1.getAccessibleContext().setAccessibleName("Castilla y León: Deducción para contribuyentes afectados por discapacidad");
            lvCL1.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducción para contribuyentes afectados por discapacidad");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL1, gridBagConstraints);


        // Row 1 copies row 0's geometry exactly. Because every caption in rows 0 to 4 spans
        // columns 0 to 7, their right edges meet column 8 at the same x position.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,true,false,false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Por adquisición de viviendas por jóvenes en nucleos rurales");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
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
        caja.add(jTPtextpane1, gridBagConstraints);


        // Box 849 sits directly under 848 in column 8. All column-8 labels in rows 0 to 4 anchor
        // EAST, so they stay flush against the launchers in column 9.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel1 = new JLabel("849");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel1, gridBagConstraints);


        // Launchers in rows 0 to 5 anchor EAST inside column 9. If that column ever grows wider
        // than a launcher's requested width, they stay against its right edge rather than drifting
        // left.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL2 = new AEATLVIrpf(true);
        lvCL2.setName("CL2");
        lvCL2.setColumns(12);
        lvCL2.setToolTipText("Castilla y León: Deducción por adquisición de viviendas por jóvenes en núcleos rurales");
            lvCL2.getAccessibleContext().setAccessibleName("Castilla y León: Deducción por adquisición de viviendas por jóvenes en núcleos rurales");
            lvCL2.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducción por adquisición de viviendas por jóvenes en núcleos rurales");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL2, gridBagConstraints);


        // Every caption spanning columns 0 to 7 needs those eight columns together to be at least
        // its preferred width. The longest of these captions therefore decides where column 8
        // starts for all rows, including the rows that use other spans.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,true,false,false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Por cantidades donadas a fundaciones de Castilla y León y para la recuperación del patrimonio histórico, cultural y natural");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane2, gridBagConstraints);


        // Box 850 follows the same column-8 placement as the two labels above it.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel2 = new JLabel("850");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel2, gridBagConstraints);


        // Same geometry as CL1 and CL2. Its tooltip and accessible texts carry only the deduction
        // wording, without the "Castilla y León:" prefix that most other launchers use, so
        // assistive technology announces just that wording.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL3 = new AEATLVIrpf(true);
        lvCL3.setName("CL3");
        lvCL3.setColumns(12);
        lvCL3.setToolTipText("Por cantidades donadas a fundaciones de Castilla y León y para la recuperación del patrimonio histórico, cultural y natural");
            lvCL3.getAccessibleContext().setAccessibleName("Por cantidades donadas a fundaciones de Castilla y León y para la recuperación del patrimonio histórico, cultural y natural");
            lvCL3.getAccessibleContext().setAccessibleDescription("Por cantidades donadas a fundaciones de Castilla y León y para la recuperación del patrimonio histórico, cultural y natural");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL3, gridBagConstraints);


        // This caption is placed at gridy 4, not 3, because row 3 holds the research-donation line
        // that is added at the end of the method. Changing either gridy would put two components
        // in the same cells.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,true,false,false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Por cantidades invertidas en la recuperación del patrimonio histórico, cultural y natural");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints);


        // Box 852 is in row 4, and box 851 belongs to row 3, which is created near the end of the
        // method. The numbers read in order down column 8 only because that later block uses gridy
        // 3.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel3 = new JLabel("852");
        jLBlabel3.setName("label3");
        jLBlabel3.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel3, gridBagConstraints);


        // The last launcher of the uniform top block. Its tooltip carries the community prefix,
        // like those of CL1, CL2 and CL6.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL4 = new AEATLVIrpf(true);
        lvCL4.setName("CL4");
        lvCL4.setColumns(12);
        lvCL4.setToolTipText("Castilla y León: Deducción por cantidades invertidas en la recuperación del patrimonio histórico, cultural y natural");
            lvCL4.getAccessibleContext().setAccessibleName("Castilla y León: Deducción por cantidades invertidas en la recuperación del patrimonio histórico, cultural y natural");
            lvCL4.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducción por cantidades invertidas en la recuperación del patrimonio histórico, cultural y natural");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL4, gridBagConstraints);


        // Row 5 departs from the standard pattern so it can hold two inputs. The caption takes
        // columns 0 to 2, the NIF caption column 3, box 853 column 4 and the NIF field column 5.
        // The amount caption takes columns 6 and 7, box 854 column 8 and the amount launcher
        // column 9.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,false,true,false,false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Por alquiler de vivienda habitual para contribuyentes menores de 36 años");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        // ipadx 20 adds twenty pixels to the width this caption asks for. That widens columns 0 to
        // 2 so the caption does not crowd the NIF caption in column 3.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints);


        // A short caption confined to column 3, so column 3 must be at least as wide as this text.
        // Rows 6, 16 and 19 also place content in column 3 and share that width.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0,false,true,false,false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("NIF del arrendador");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane5, gridBagConstraints);


        // Box 853 sits in column 4, right of the NIF caption. It belongs to the NIF field in
        // column 5, not to a column-9 input, which is why it is not in the column-8 stripe.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel4 = new JLabel("853");
        jLBlabel4.setName("label4");
        jLBlabel4.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel4.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel4, gridBagConstraints);


        // A plain JTextField rather than a launcher, so the landlord's NIF is free text typed by
        // the user. It starts empty, and setColumns(12) with fill NONE fixes its width inside
        // column 5.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFNIFCL = new JTextField("");
        jTFNIFCL.setName("NIFCL");
        jTFNIFCL.setColumns(12);
        jTFNIFCL.setToolTipText("Castilla y León: Deducción por alquiler de vivienda habitual para contribuyentes menores de 36 años. NIF del arrendador");
            jTFNIFCL.getAccessibleContext().setAccessibleName("Castilla y León: Deducción por alquiler de vivienda habitual para contribuyentes menores de 36 años. NIF del arrendador");
            jTFNIFCL.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducción por alquiler de vivienda habitual para contribuyentes menores de 36 años. NIF del arrendador");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFNIFCL, gridBagConstraints);


        // This amount caption spans columns 6 and 7 with twenty pixels of padding. In rows 10 to
        // 19 those two columns hold the secondary box labels and launchers, so this padding widens
        // them for every row.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0,false,true,false,false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Importe de la deducción");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane6, gridBagConstraints);


        // The amount launcher of row 5 sits in column 9 like CL1 to CL4, so it lines up with them.
        // Its box label 854 is created in the next block but is placed to its left in column 8.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL5 = new AEATLVIrpf(true);
        lvCL5.setName("CL5");
        lvCL5.setColumns(12);
        lvCL5.setToolTipText("Castilla y León: Deducción por alquiler de vivienda habitual para contribuyentes menores de 36 años. Importe");
            lvCL5.getAccessibleContext().setAccessibleName("Castilla y León: Deducción por alquiler de vivienda habitual para contribuyentes menores de 36 años. Importe");
            lvCL5.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducción por alquiler de vivienda habitual para contribuyentes menores de 36 años. Importe");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL5, gridBagConstraints);


        // It is created after its launcher, but gridx 8 places it to the launcher's left. Only the
        // coordinates decide position, never the order of the blocks.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel5 = new JLabel("854");
        jLBlabel5.setName("label5");
        jLBlabel5.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel5.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel5, gridBagConstraints);


        // Row 6 continues row 5. The caption spans columns 0 to 3 and is anchored EAST, so its
        // text ends right next to box 855. Together with the left inset below, this indents it
        // under the row 5 caption.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0,false,false,false,false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Si no tiene NIF, consigne Número de Identificación en el País de residencia:");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // The 120-pixel left inset reserves that much space at the left of the caption's area. It
        // also counts toward the minimum combined width of columns 0 to 3, which every row
        // spanning those columns shares.
        gridBagConstraints.insets.left = 120;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane8, gridBagConstraints);


        // Box 855 sits in column 4, directly under box 853, so the two identification boxes share
        // one column. The field name and its component name "xxx" follow no pattern, so the box is
        // found by its text or position rather than by its name.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBxxx = new JLabel("855");
        jLBxxx.setName("xxx");
        jLBxxx.setHorizontalAlignment(JLabel.CENTER);
        jLBxxx.setFocusCycleRoot(false);
        jLBxxx.setFocusable(false);
        jLBxxx.setRequestFocusEnabled(false);
        jLBxxx.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBxxx.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBxxx, gridBagConstraints);


        // Twenty columns and a span over columns 5 to 7 give the foreign identification number
        // more room than the twelve-column NIF field above it. Anchored WEST with fill NONE, it
        // starts at the same x as that NIF field.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFNONIFCL = new JTextField("");
        jTFNONIFCL.setName("NONIFCL");
        jTFNONIFCL.setColumns(20);
        jTFNONIFCL.setToolTipText("Castilla y León: Por alquiler de vivienda habitual para contribuyentes menores de 36 años. Número de Identificación en el País de residencia");
            jTFNONIFCL.getAccessibleContext().setAccessibleName("Castilla y León: Por alquiler de vivienda habitual para contribuyentes menores de 36 años. Número de Identificación en el País de residencia");
            jTFNONIFCL.getAccessibleContext().setAccessibleDescription("Castilla y León: Por alquiler de vivienda habitual para contribuyentes menores de 36 años. Número de Identificación en el País de residencia");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFNONIFCL, gridBagConstraints);


        // Row 7 returns to the standard pattern: caption over columns 0 to 7, box in column 8,
        // launcher in column 9.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0,false,true,false,false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Por inversión en instalaciones medioambientales y de adaptación a personas con discapacidad en vivienda habitual");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane7, gridBagConstraints);


        // Box 856 continues the column-8 stripe after the irregular rows 5 and 6.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel6 = new JLabel("856");
        jLBlabel6.setName("label6");
        jLBlabel6.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel6.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel6, gridBagConstraints);


        // Anchored WEST, while the launchers in rows 0 to 5 are anchored EAST. With fill NONE this
        // only shows when column 9 is wider than the launcher: this one then hugs the left edge of
        // the column instead of the right.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL6 = new AEATLVIrpf(true);
        lvCL6.setName("CL6");
        lvCL6.setColumns(12);
        lvCL6.setToolTipText("Castilla y León: Deducción por inversión en instalaciones medioambientales y de adaptación a personas con discapacidad en vivienda habitual");
            lvCL6.getAccessibleContext().setAccessibleName("Castilla y León: Deducción por inversión en instalaciones medioambientales y de adaptación a personas con discapacidad en vivienda habitual");
            lvCL6.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducción por inversión en instalaciones medioambientales y de adaptación a personas con discapacidad en vivienda habitual");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL6, gridBagConstraints);


        // Row 9 is the entrepreneurship line. It uses the standard columns, and the new-home row 8
        // above it is created much later in the method.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0,false,true,false,false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Deducción para el fomento de emprendimiento");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane11, gridBagConstraints);


        // The field name label43 does not follow the box order of its neighbours. Only the text
        // 859 and gridy 9 place it between 858 and 861 in column 8.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel43 = new JLabel("859");
        jLBlabel43.setName("label43");
        jLBlabel43.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel43.setFocusCycleRoot(false);
        jLBlabel43.setFocusable(false);
        jLBlabel43.setRequestFocusEnabled(false);
        jLBlabel43.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel43.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel43, gridBagConstraints);


        // The component name CL17 breaks the numeric run of the rows around it. A name-based
        // lookup must therefore use exactly "CL17".
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL17 = new AEATLVIrpf(true);
        lvCL17.setName("CL17");
        lvCL17.setColumns(12);
        lvCL17.setToolTipText("Castilla y León: Deducción para el fomento de emprendimiento");
            lvCL17.getAccessibleContext().setAccessibleName("Castilla y León: Deducción para el fomento de emprendimiento");
            lvCL17.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducción para el fomento de emprendimiento");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL17, gridBagConstraints);


        // This block is created here but laid out at row 19, below the family rows 12 to 18. It
        // uses the same column plan as the childcare row 16: caption, NIF caption, NIF box in
        // column 4, NIF field in column 5, amount box in column 6 and amount launcher in column 7.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0,false,true,false,false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Por cuotas a la Seguridad Social de empleados del hogar");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        // Twenty pixels of padding widen columns 0 and 1 for this caption. This also affects row
        // 8, whose caption spans those same two columns.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane9, gridBagConstraints);


        // A NIF caption over columns 2 and 3 with five pixels of padding, so its text ends just
        // before box 872 in column 4.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0,false,false,false,false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("NIF de la persona empleada:");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane10, gridBagConstraints);


        // Box 872 labels the employee's NIF, not an amount. Its column 4 matches the NIF boxes
        // 853, 855 and 868 above it.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel7 = new JLabel("872");
        jLBlabel7.setName("label7");
        jLBlabel7.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel7.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel7, gridBagConstraints);


        // A free-text JTextField for the employee's NIF, twelve columns wide. Column 5 already
        // holds the other NIF fields, so all of them start at one x position.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFNIFEHO = new JTextField("");
        jTFNIFEHO.setName("NIFEHO");
        jTFNIFEHO.setColumns(12);
        jTFNIFEHO.setToolTipText("Castilla y León: Deducción por cuotas a la Seguridad Social de empleados del hogar. NIF de la persona empleada");
            jTFNIFEHO.getAccessibleContext().setAccessibleName("Castilla y León: Deducción por cuotas a la Seguridad Social de empleados del hogar. NIF de la persona empleada");
            jTFNIFEHO.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducción por cuotas a la Seguridad Social de empleados del hogar. NIF de la persona empleada");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFNIFEHO, gridBagConstraints);


        // Box 873 sits in column 6 with the other amount boxes of rows 10 to 19, keeping the
        // amount number next to the launcher in column 7.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel8 = new JLabel("873");
        jLBlabel8.setName("label8");
        jLBlabel8.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel8.setFocusCycleRoot(false);
        jLBlabel8.setFocusable(false);
        jLBlabel8.setRequestFocusEnabled(false);
        jLBlabel8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel8.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel8, gridBagConstraints);


        // This amount goes in column 7, the column shared by rows 10 to 19, not in column 9. Box
        // 873 is one of the boxes listed in the row 20 caption's sum.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL7 = new AEATLVIrpf(true);
        lvCL7.setName("CL7");
        lvCL7.setColumns(12);
        lvCL7.setToolTipText("Castilla y León: Deducción por cuotas a la Seguridad Social de empleados del hogar. Importe de la deducción");
            lvCL7.getAccessibleContext().setAccessibleName("Castilla y León: Deducción por cuotas a la Seguridad Social de empleados del hogar. Importe de la deducción");
            lvCL7.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducción por cuotas a la Seguridad Social de empleados del hogar. Importe de la deducción");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL7, gridBagConstraints);


        // Rows 12 to 18 use a narrower plan: caption over columns 0 to 5, box label in column 6,
        // launcher in column 7. Column 7 thus collects the family amounts listed in the row 20
        // caption's sum.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane22 = new JTextPaneRaya();
        jTPtextpane22.setFormato(0,false,true,false,false);
        jTPtextpane22.setName("textpane22");
        jTPtextpane22.setText("Por familia numerosa");
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane22, gridBagConstraints);


        // Box 864 opens the column-6 stripe of the family block. Its EAST anchor keeps it against
        // the launcher in column 7.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel18 = new JLabel("864");
        jLBlabel18.setName("label18");
        jLBlabel18.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel18.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel18, gridBagConstraints);


        // First launcher of the family block. Like the rest of column 7, it is anchored WEST, so
        // it hugs the box label on its left.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL11 = new AEATLVIrpf(true);
        lvCL11.setName("CL11");
        lvCL11.setColumns(12);
        lvCL11.setToolTipText("Castilla y León: Deducción por familia numerosa. Generado 2014");
            lvCL11.getAccessibleContext().setAccessibleName("Castilla y León: Deducción por familia numerosa. Generado 2014");
            lvCL11.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducción por familia numerosa. Generado 2014");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL11, gridBagConstraints);


        // Row 13 copies row 12's spans: caption over columns 0 to 5, box in column 6, launcher in
        // column 7.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane24 = new JTextPaneRaya();
        jTPtextpane24.setFormato(0,false,true,false,false);
        jTPtextpane24.setName("textpane24");
        jTPtextpane24.setText("Por nacimiento o adopción de hijos");
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane24, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel19 = new JLabel("865");
        jLBlabel19.setName("label19");
        jLBlabel19.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel19.setFocusCycleRoot(false);
        jLBlabel19.setFocusable(false);
        jLBlabel19.setRequestFocusEnabled(false);
        jLBlabel19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel19.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel19, gridBagConstraints);


        // Column-7 launcher of row 13. Box 865, directly to its left, is one of the boxes the row
        // 20 caption adds up.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL12 = new AEATLVIrpf(true);
        lvCL12.setName("CL12");
        lvCL12.setColumns(12);
        lvCL12.setToolTipText("Castilla y León: Deducción por nacimiento o adopción de hijos. Generado 2014");
            lvCL12.getAccessibleContext().setAccessibleName("Castilla y León: Deducción por nacimiento o adopción de hijos. Generado 2014");
            lvCL12.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducción por nacimiento o adopción de hijos. Generado 2014");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL12, gridBagConstraints);


        // Row 14 keeps the same plan. The similar multiple-births line for carried-over cases is
        // the separate row 15, created later.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane25 = new JTextPaneRaya();
        jTPtextpane25.setFormato(0,false,true,false,false);
        jTPtextpane25.setName("textpane25");
        jTPtextpane25.setText("Por partos múltiples o adopciones simultáneas");
        jTPtextpane25.setEditable(false);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane25, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel20 = new JLabel("866");
        jLBlabel20.setName("label20");
        jLBlabel20.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel20.setFocusCycleRoot(false);
        jLBlabel20.setFocusable(false);
        jLBlabel20.setRequestFocusEnabled(false);
        jLBlabel20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel20.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel20, gridBagConstraints);


        // Column-7 launcher of row 14, paired with box 866.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL13 = new AEATLVIrpf(true);
        lvCL13.setName("CL13");
        lvCL13.setColumns(12);
        lvCL13.setToolTipText("Castilla y León: Deducción por partos múltiples o adopciones simultáneas. Generado 2014");
            lvCL13.getAccessibleContext().setAccessibleName("Castilla y León: Deducción por partos múltiples o adopciones simultáneas. Generado 2014");
            lvCL13.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducción por partos múltiples o adopciones simultáneas. Generado 2014");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL13, gridBagConstraints);


        // Row 16; row 15 is the multiple-births line created later. This caption takes column 0
        // alone, with twenty pixels of padding, to leave columns 1 to 3 free for the NIF caption.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane26 = new JTextPaneRaya();
        jTPtextpane26.setFormato(0,false,true,false,false);
        jTPtextpane26.setName("textpane26");
        jTPtextpane26.setText("Por cuidado de hijos menores");
        jTPtextpane26.setEditable(false);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane26, gridBagConstraints);


        // The embedded newline makes this caption two lines tall, which raises row 16's height.
        // The box labels and fields of this row anchor to the bottom of their cells and carry a
        // 10-pixel top inset, so they line up with the caption's second line rather than its
        // middle.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane27 = new JTextPaneRaya();
        jTPtextpane27.setFormato(0,false,true,false,false);
        jTPtextpane27.setName("textpane27");
        jTPtextpane27.setText("NIF de la persona empleada del hogar, Escuela,\nCentro o Guardería Infantil");
        jTPtextpane27.setEditable(false);
        jTPtextpane27.setFocusCycleRoot(false);
        jTPtextpane27.setFocusable(false);
        jTPtextpane27.setRequestFocusEnabled(false);
        jTPtextpane27.setOpaque(false);
        jTPtextpane27.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane27, gridBagConstraints);


        // SOUTHEAST with a one-pixel bottom inset keeps the frame one pixel above the cell's
        // bottom edge, while the field beside it sits on the edge with bottom inset 0.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel21 = new JLabel("868");
        jLBlabel21.setName("label21");
        jLBlabel21.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel21.setFocusCycleRoot(false);
        jLBlabel21.setFocusable(false);
        jLBlabel21.setRequestFocusEnabled(false);
        jLBlabel21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 1;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel21.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel21, gridBagConstraints);


        // The NIF field of the childcare row, anchored SOUTHWEST with a 10-pixel top inset like
        // its row neighbours. It is a free-text JTextField like the other NIF inputs in column 5.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFNIFCHI = new JTextField("");
        jTFNIFCHI.setName("NIFCHI");
        jTFNIFCHI.setColumns(12);
        jTFNIFCHI.setToolTipText("Castilla y León: Deducción por cuidado de hijos menores. NIF de la persona empleada del hogar, Escuela, Centro o Guardería Infantil");
            jTFNIFCHI.getAccessibleContext().setAccessibleName("Castilla y León: Deducción por cuidado de hijos menores. NIF de la persona empleada del hogar, Escuela, Centro o Guardería Infantil");
            jTFNIFCHI.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducción por cuidado de hijos menores. NIF de la persona empleada del hogar, Escuela, Centro o Guardería Infantil");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(jTFNIFCHI, gridBagConstraints);


        // Box 869 is the childcare amount box. The row 20 sum skips box 868, which labels the NIF
        // field of this row.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel22 = new JLabel("869");
        jLBlabel22.setName("label22");
        jLBlabel22.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel22.setFocusCycleRoot(false);
        jLBlabel22.setFocusable(false);
        jLBlabel22.setRequestFocusEnabled(false);
        jLBlabel22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 1;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel22.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel22, gridBagConstraints);


        // Column-7 launcher of row 16. It aligns to the bottom of the taller two-line row like the
        // other inputs there.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL14 = new AEATLVIrpf(true);
        lvCL14.setName("CL14");
        lvCL14.setColumns(12);
        lvCL14.setToolTipText("Castilla y León: Deducción por cuidado de hijos menores. Generado 2014");
            lvCL14.getAccessibleContext().setAccessibleName("Castilla y León: Deducción por cuidado de hijos menores. Generado 2014");
            lvCL14.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducción por cuidado de hijos menores. Generado 2014");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        caja.add(lvCL14, gridBagConstraints);


        // Row 17 returns to the single-line family plan, so its components use CENTER-line anchors
        // and no extra insets.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane28 = new JTextPaneRaya();
        jTPtextpane28.setFormato(0,false,true,false,false);
        jTPtextpane28.setName("textpane28");
        jTPtextpane28.setText("Por paternidad");
        jTPtextpane28.setEditable(false);
        jTPtextpane28.setFocusCycleRoot(false);
        jTPtextpane28.setFocusable(false);
        jTPtextpane28.setRequestFocusEnabled(false);
        jTPtextpane28.setOpaque(false);
        jTPtextpane28.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane28, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel23 = new JLabel("870");
        jLBlabel23.setName("label23");
        jLBlabel23.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel23.setFocusCycleRoot(false);
        jLBlabel23.setFocusable(false);
        jLBlabel23.setRequestFocusEnabled(false);
        jLBlabel23.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel23.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel23, gridBagConstraints);


        // Column-7 launcher of row 17, paired with box 870.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL15 = new AEATLVIrpf(true);
        lvCL15.setName("CL15");
        lvCL15.setColumns(12);
        lvCL15.setToolTipText("Castilla y León: Deducción por paternidad. Generado 2014");
            lvCL15.getAccessibleContext().setAccessibleName("Castilla y León: Deducción por paternidad. Generado 2014");
            lvCL15.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducción por paternidad. Generado 2014");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL15, gridBagConstraints);


        // Row 18 is the last single-line family row before the employee row 19.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane29 = new JTextPaneRaya();
        jTPtextpane29.setFormato(0,false,true,false,false);
        jTPtextpane29.setName("textpane29");
        jTPtextpane29.setText("Por gastos de adopción");
        jTPtextpane29.setEditable(false);
        jTPtextpane29.setFocusCycleRoot(false);
        jTPtextpane29.setFocusable(false);
        jTPtextpane29.setRequestFocusEnabled(false);
        jTPtextpane29.setOpaque(false);
        jTPtextpane29.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane29, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel24 = new JLabel("871");
        jLBlabel24.setName("label24");
        jLBlabel24.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel24.setFocusCycleRoot(false);
        jLBlabel24.setFocusable(false);
        jLBlabel24.setRequestFocusEnabled(false);
        jLBlabel24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel24.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel24, gridBagConstraints);


        // Column-7 launcher of row 18, paired with box 871.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL16 = new AEATLVIrpf(true);
        lvCL16.setName("CL16");
        lvCL16.setColumns(12);
        lvCL16.setToolTipText("Castilla y León: Deducción por gastos de adopción. Generado 2014");
            lvCL16.getAccessibleContext().setAccessibleName("Castilla y León: Deducción por gastos de adopción. Generado 2014");
            lvCL16.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducción por gastos de adopción. Generado 2014");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL16, gridBagConstraints);


        // Row 20 returns to the standard pattern. The boxes its text lists, 864 to 867, 869 to 871
        // and 873, are exactly the column-7 amounts of rows 12 to 19. The two skipped in between,
        // 868 and 872, are the NIF boxes of rows 16 and 19.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane30 = new JTextPaneRaya();
        jTPtextpane30.setFormato(0,false,true,false,false);
        jTPtextpane30.setName("textpane30");
        jTPtextpane30.setText("Importe total aplicado sobre la suma de las casillas [864] a [867] + [869] a [871] + [873]");
        jTPtextpane30.setEditable(false);
        jTPtextpane30.setFocusCycleRoot(false);
        jTPtextpane30.setFocusable(false);
        jTPtextpane30.setRequestFocusEnabled(false);
        jTPtextpane30.setOpaque(false);
        jTPtextpane30.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane30, gridBagConstraints);


        // Box 874 goes back into the column-8 stripe used by the upper rows.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel25 = new JLabel("874");
        jLBlabel25.setName("label25");
        jLBlabel25.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel25.setFocusCycleRoot(false);
        jLBlabel25.setFocusable(false);
        jLBlabel25.setRequestFocusEnabled(false);
        jLBlabel25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel25.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel25, gridBagConstraints);


        // A plain JTextField, not a launcher, for the total of the family amounts. Nothing in this
        // class writes to it; its text matches the caption word for word.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFCLRDA = new JTextField("");
        jTFCLRDA.setName("CLRDA");
        jTFCLRDA.setColumns(12);
        jTFCLRDA.setToolTipText("Importe total aplicado sobre la suma de las casillas [864] a [867] + [869] a [871] + [873]");
            jTFCLRDA.getAccessibleContext().setAccessibleName("Importe total aplicado sobre la suma de las casillas [864] a [867] + [869] a [871] + [873]");
            jTFCLRDA.getAccessibleContext().setAccessibleDescription("Importe total aplicado sobre la suma de las casillas [864] a [867] + [869] a [871] + [873]");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFCLRDA, gridBagConstraints);


        // Unlike the other captions, this one is an AEATJTextPane created with a name and the
        // number 2. The calls below address its parts by index 0 and 1, each with its own text and
        // format.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane31 = new AEATJTextPane("textpane31",2);
        jTPtextpane31.setText(0,"Total deducciones autonómicas");
        jTPtextpane31.setFormato(0,3,false,false,false,false);
        // The list names exactly the column-9 inputs of rows 0 to 20. Boxes 848 to 852 are CL1,
        // CL2, CL3, CL31 and CL4; 854 is CL5, 856 is CL6, 858 is CL20, 859 is CL17, 861 is
        // CL10EAA, 863 is CL11EAA, and 874 is jTFCLRDA.
        jTPtextpane31.setText(1,"(suma de las casillas [848] a [852] + [854] + [856] + [858] + [859] + [861] + [863] + [874] )");
        jTPtextpane31.setFormato(1,0,false,true,false,false);
        jTPtextpane31.setFocusCycleRoot(false);
        jTPtextpane31.setFocusable(false);
        jTPtextpane31.setRequestFocusEnabled(false);
        jTPtextpane31.setOpaque(false);
        jTPtextpane31.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.gridx = 0;
        // gridy 22 leaves row 21 empty, and GridBagLayout gives an empty row no height, so this
        // total row sits directly under row 20.
        gridBagConstraints.gridy = 22;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane31, gridBagConstraints);


        // This box label uses a number far below the 848 to 878 range of the other boxes, yet it
        // keeps the same column-8 placement and frame.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel26 = new JLabel("568");
        jLBlabel26.setName("label26");
        jLBlabel26.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel26.setFocusCycleRoot(false);
        jLBlabel26.setFocusable(false);
        jLBlabel26.setRequestFocusEnabled(false);
        jLBlabel26.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel26.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel26, gridBagConstraints);


        // A plain JTextField for the overall total, twelve columns wide in column 9. Like
        // jTFCLRDA, nothing in this class writes to it.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFDEDAUTCL = new JTextField("");
        jTFDEDAUTCL.setName("DEDAUTCL");
        jTFDEDAUTCL.setColumns(12);
        jTFDEDAUTCL.setToolTipText("Total deducciones autonómicas (suma de las casillas [848] a [852] + [854] + [856] + [858] + [859] + [861] + [863] +  [874] )");
            jTFDEDAUTCL.getAccessibleContext().setAccessibleName("Total deducciones autonómicas (suma de las casillas [848] a [852] + [854] + [856] + [858] + [859] + [861] + [863] +  [874] )");
            jTFDEDAUTCL.getAccessibleContext().setAccessibleDescription("Total deducciones autonómicas (suma de las casillas [848] a [852] + [854] + [856] + [858] + [859] + [861] + [863] +  [874] )");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFDEDAUTCL, gridBagConstraints);


        // This caption spans two rows (23 and 24) and seven columns (0 to 6). That leaves column 7
        // of row 24 free for the heading textpane46, and its embedded newline makes the rows tall
        // enough to hold two lines.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane32 = new JTextPaneRaya();
        jTPtextpane32.setFormato(3,false,false,false,false);
        jTPtextpane32.setName("textpane32");
        jTPtextpane32.setText("Importe de las deducciones autonómicas no aplicadas en los períodos 2012, 2013 y  2014 con derecho a\naplicación en ejercicios siguientes:");
        jTPtextpane32.setEditable(false);
        jTPtextpane32.setFocusCycleRoot(false);
        jTPtextpane32.setFocusable(false);
        jTPtextpane32.setRequestFocusEnabled(false);
        jTPtextpane32.setOpaque(false);
        jTPtextpane32.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane32, gridBagConstraints);


        // Row 25's caption spans columns 0 to 5, like the family rows, so its amount box and field
        // land in columns 6 and 7 under the heading placed in row 24.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane33 = new JTextPaneRaya();
        jTPtextpane33.setFormato(0,false,true,false,false);
        jTPtextpane33.setName("textpane33");
        jTPtextpane33.setText("Deducciones para el fomento del autoempleo de las mujeres y los jóvenes (importe generado en 2012 y 2013\npendiente de aplicación) deducción de autónomos con abandono de actividad por causa de la crisis económica (importe\ngenerado en 2012 pendiente de aplicación");
        jTPtextpane33.setEditable(false);
        jTPtextpane33.setFocusCycleRoot(false);
        jTPtextpane33.setFocusable(false);
        jTPtextpane33.setRequestFocusEnabled(false);
        jTPtextpane33.setOpaque(false);
        jTPtextpane33.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane33, gridBagConstraints);


        // Row 26's caption also spans columns 0 to 5, with twenty pixels of padding. The row holds
        // two amounts, in columns 6–7 and 8–9.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane34 = new JTextPaneRaya();
        jTPtextpane34.setFormato(0,false,true,false,false);
        jTPtextpane34.setName("textpane34");
        jTPtextpane34.setText("Deducciones por familiar numerosa, nacimiento o adopción, partos múltiples o adopciones simultáneas, cuidado de\nhijos menores, paternidad, gastos de adopción y cuotas a la Seguridad Social de empleados del hogar (importe generado\nen 2012, 2013 y 2014 pendiente de aplicación");
        jTPtextpane34.setEditable(false);
        jTPtextpane34.setFocusCycleRoot(false);
        jTPtextpane34.setFocusable(false);
        jTPtextpane34.setRequestFocusEnabled(false);
        jTPtextpane34.setOpaque(false);
        jTPtextpane34.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane34, gridBagConstraints);


        // Box 878 is anchored SOUTHEAST with a one-pixel bottom inset. The three-line caption
        // makes row 26 tall, and this keeps the box level with the field's bottom edge.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel28 = new JLabel("878");
        jLBlabel28.setName("label28");
        jLBlabel28.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel28.setFocusCycleRoot(false);
        jLBlabel28.setFocusable(false);
        jLBlabel28.setRequestFocusEnabled(false);
        jLBlabel28.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 1;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel28.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel28, gridBagConstraints);


        // The second amount of row 26, in column 9. It is a plain JTextField anchored SOUTHWEST,
        // and the heading textpane47 is placed in this same cell.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFCL11P = new JTextField("");
        jTFCL11P.setName("CL11P");
        jTFCL11P.setColumns(12);
        jTFCL11P.setToolTipText("Castilla y León: Importe de las deducciones autonómicas no aplicadas en el período 2014 con derecho a aplicación en ejercicios siguientes: Deducciones por familia numerosa, nacimiento o adopción, partos múltiples o adopciones simultáneas, cuidado de hijos menores, paternidad y gastos de adopción");
            jTFCL11P.getAccessibleContext().setAccessibleName("Castilla y León: Importe de las deducciones autonómicas no aplicadas en el período 2014 con derecho a aplicación en ejercicios siguientes: Deducciones por familia numerosa, nacimiento o adopción, partos múltiples o adopciones simultáneas, cuidado de hijos menores, paternidad y gastos de adopción");
            jTFCL11P.getAccessibleContext().setAccessibleDescription("Castilla y León: Importe de las deducciones autonómicas no aplicadas en el período 2014 con derecho a aplicación en ejercicios siguientes: Deducciones por familia numerosa, nacimiento o adopción, partos múltiples o adopciones simultáneas, cuidado de hijos menores, paternidad y gastos de adopción");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFCL11P, gridBagConstraints);


        // This caption spans only columns 0 and 1 and has weightx 0.5, the only non-zero
        // horizontal weight inside caja. When a spanning component adds weight to columns that
        // have none, GridBagLayout gives it all to the last column of the span. Column 1 therefore
        // absorbs all of caja's extra width: captions crossing column 1 widen, while columns 4 to
        // 9 keep their width and end at caja's right edge.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane36 = new JTextPaneRaya();
        jTPtextpane36.setFormato(0,false,true,false,false);
        jTPtextpane36.setName("textpane36");
        jTPtextpane36.setText("Por adquisición de vivienda de nueva construcción para\nresidencia habitual");
        jTPtextpane36.setEditable(false);
        jTPtextpane36.setFocusCycleRoot(false);
        jTPtextpane36.setFocusable(false);
        jTPtextpane36.setRequestFocusEnabled(false);
        jTPtextpane36.setOpaque(false);
        jTPtextpane36.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane36, gridBagConstraints);


        // Box 858 and CL20 both carry a 15-pixel top inset, which makes row 8 taller than its
        // neighbours. SOUTH anchors keep them level with the caption's second line.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel29 = new JLabel("858");
        jLBlabel29.setName("label29");
        jLBlabel29.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel29.setFocusCycleRoot(false);
        jLBlabel29.setFocusable(false);
        jLBlabel29.setRequestFocusEnabled(false);
        jLBlabel29.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 1;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        jLBlabel29.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel29, gridBagConstraints);


        // Column-9 launcher of row 8, anchored SOUTHWEST so it shares a baseline with box 858 and
        // the date field on the same row.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL20 = new AEATLVIrpf(true);
        lvCL20.setName("CL20");
        lvCL20.setColumns(12);
        lvCL20.setToolTipText("Castilla y León: Por adquisición de vivienda de nueva construcción para residencia habitual");
            lvCL20.getAccessibleContext().setAccessibleName("Castilla y León: Por adquisición de vivienda de nueva construcción para residencia habitual");
            lvCL20.getAccessibleContext().setAccessibleDescription("Castilla y León: Por adquisición de vivienda de nueva construcción para residencia habitual");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        caja.add(lvCL20, gridBagConstraints);


        // Rows 10 and 11 each hold two amounts. Boxes 860 and 862 pair with launchers in column 7,
        // and boxes 861 and 863 with launchers in column 9. Only the column-9 pair, CL10EAA and
        // CL11EAA, appear in the overall total's list.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane38 = new JTextPaneRaya();
        jTPtextpane38.setFormato(0,false,true,false,false);
        jTPtextpane38.setName("textpane38");
        jTPtextpane38.setText("Deducción para el fomento del autoempleo de las mujeres y los jóvenes (importes generados en 2011, 2012 y 2013 pendientes\nde aplicación) y de los autónomos que han abandonado su actividad por causa de la crisis económica (importes generados en \n2012 pendientes de aplicación)");
        jTPtextpane38.setEditable(false);
        jTPtextpane38.setFocusCycleRoot(false);
        jTPtextpane38.setFocusable(false);
        jTPtextpane38.setRequestFocusEnabled(false);
        jTPtextpane38.setOpaque(false);
        jTPtextpane38.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane38, gridBagConstraints);


        // This caption of row 11 is three lines long, set by embedded newlines. The box labels of
        // this row anchor SOUTHEAST so they align with its last line.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane39 = new JTextPaneRaya();
        jTPtextpane39.setFormato(0,false,true,false,false);
        jTPtextpane39.setName("textpane39");
        jTPtextpane39.setText("Deducciones por familia numerosa, nacimiento o adopción, partos múltiples o adopciones simultáneas, cuidado de hijos \nmenores, paternidad, gastos de adopción y por cuotas a la Seguridad Social de empleados del hogar. \nImporte generado en 2011, 2012 ó 2013 pendiente de aplicación");
        jTPtextpane39.setEditable(false);
        jTPtextpane39.setFocusCycleRoot(false);
        jTPtextpane39.setFocusable(false);
        jTPtextpane39.setRequestFocusEnabled(false);
        jTPtextpane39.setOpaque(false);
        jTPtextpane39.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane39, gridBagConstraints);


        // Box 861 is the column-8 label for CL10EAA in column 9. Its bottom inset of 1 matches the
        // other bottom-anchored boxes.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel30 = new JLabel("861");
        jLBlabel30.setName("label30");
        jLBlabel30.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel30.setFocusCycleRoot(false);
        jLBlabel30.setFocusable(false);
        jLBlabel30.setRequestFocusEnabled(false);
        jLBlabel30.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 1;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel30.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel30, gridBagConstraints);


        // This box has a bottom inset of 2, one pixel more than box 861 above it, so its frame
        // sits two pixels above its cell's bottom edge.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel31 = new JLabel("863");
        jLBlabel31.setName("label31");
        jLBlabel31.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel31.setFocusCycleRoot(false);
        jLBlabel31.setFocusable(false);
        jLBlabel31.setRequestFocusEnabled(false);
        jLBlabel31.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 2;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel31.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel31, gridBagConstraints);


        // Column-9 launcher of row 10. It carries the same tooltip text as CL10EA in column 7 of
        // the same row, so only the position and the box number tell the two apart.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL10EAA = new AEATLVIrpf(true);
        lvCL10EAA.setName("CL10EAA");
        lvCL10EAA.setColumns(12);
        lvCL10EAA.setToolTipText("Deducción para el fomento del autoempleo de las mujeres y los jóvenes (importes generados en 2011, 2012 y 2013 pendientes de aplicación) y de los autónomos que han abandonado su actividad por causa de la crisis económica (importes generados en 2012 pendientes de aplicación)");
            lvCL10EAA.getAccessibleContext().setAccessibleName("Deducción para el fomento del autoempleo de las mujeres y los jóvenes (importes generados en 2011, 2012 y 2013 pendientes de aplicación) y de los autónomos que han abandonado su actividad por causa de la crisis económica (importes generados en 2012 pendientes de aplicación)");
            lvCL10EAA.getAccessibleContext().setAccessibleDescription("Deducción para el fomento del autoempleo de las mujeres y los jóvenes (importes generados en 2011, 2012 y 2013 pendientes de aplicación) y de los autónomos que han abandonado su actividad por causa de la crisis económica (importes generados en 2012 pendientes de aplicación)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL10EAA, gridBagConstraints);


        // Column-9 launcher of row 11, listed in the overall total's formula as box 863.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL11EAA = new AEATLVIrpf(true);
        lvCL11EAA.setName("CL11EAA");
        lvCL11EAA.setColumns(12);
        lvCL11EAA.setToolTipText("Castilla y León: Deducciones por familia numerosa, nacimiento o adopción, partos múltiples o adopciones simultáneas, cuidado de hijos menores, paternidad y gastos de adopción");
            lvCL11EAA.getAccessibleContext().setAccessibleName("Castilla y León: Deducciones por familia numerosa, nacimiento o adopción, partos múltiples o adopciones simultáneas, cuidado de hijos menores, paternidad y gastos de adopción");
            lvCL11EAA.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducciones por familia numerosa, nacimiento o adopción, partos múltiples o adopciones simultáneas, cuidado de hijos menores, paternidad y gastos de adopción");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL11EAA, gridBagConstraints);


        // This caption sits over columns 2 and 3 of row 8, between the two-line caption and box
        // 857. Five pixels of padding and a SOUTHWEST anchor put it on the row's lower line.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane42 = new JTextPaneRaya();
        jTPtextpane42.setFormato(0,false,false,false,false);
        jTPtextpane42.setName("textpane42");
        jTPtextpane42.setText("Fecha de visado del proyecto:");
        jTPtextpane42.setEditable(false);
        jTPtextpane42.setFocusCycleRoot(false);
        jTPtextpane42.setFocusable(false);
        jTPtextpane42.setRequestFocusEnabled(false);
        jTPtextpane42.setOpaque(false);
        jTPtextpane42.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane42, gridBagConstraints);


        // Box 857 labels the date field, so like the NIF boxes it sits in column 4 rather than in
        // the amount stripes.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel34 = new JLabel("857");
        jLBlabel34.setName("label34");
        jLBlabel34.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel34.setFocusCycleRoot(false);
        jLBlabel34.setFocusable(false);
        jLBlabel34.setRequestFocusEnabled(false);
        jLBlabel34.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 1;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel34.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel34, gridBagConstraints);


        // The date is a plain twelve-column JTextField, so the user types free text here. Nothing
        // in this class attaches a format or parses the value.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFFVISADO = new JTextField("");
        jTFFVISADO.setName("FVISADO");
        jTFFVISADO.setColumns(12);
        jTFFVISADO.setToolTipText("Castilla y León: por adquisición de vivienda de nueva construcción para\nresidencia habitual. Fecha de visado del proyecto");
            jTFFVISADO.getAccessibleContext().setAccessibleName("Castilla y León: por adquisición de vivienda de nueva construcción para\nresidencia habitual. Fecha de visado del proyecto");
            jTFFVISADO.getAccessibleContext().setAccessibleDescription("Castilla y León: por adquisición de vivienda de nueva construcción para\nresidencia habitual. Fecha de visado del proyecto");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFFVISADO, gridBagConstraints);


        // The amount caption of row 8 takes columns 6 and 7, matching the amount caption of row 5.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane43 = new JTextPaneRaya();
        jTPtextpane43.setFormato(0,false,true,false,false);
        jTPtextpane43.setName("textpane43");
        jTPtextpane43.setText("Importe de la deducción");
        jTPtextpane43.setEditable(false);
        jTPtextpane43.setFocusCycleRoot(false);
        jTPtextpane43.setFocusable(false);
        jTPtextpane43.setRequestFocusEnabled(false);
        jTPtextpane43.setOpaque(false);
        jTPtextpane43.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane43, gridBagConstraints);


        // Box 860 sits in column 6, the amount-box column of rows 10 to 19, and pairs with CL10EA
        // in column 7.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel35 = new JLabel("860");
        jLBlabel35.setName("label35");
        jLBlabel35.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel35.setFocusCycleRoot(false);
        jLBlabel35.setFocusable(false);
        jLBlabel35.setRequestFocusEnabled(false);
        jLBlabel35.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 1;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel35.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel35, gridBagConstraints);


        // Box 862 pairs with CL11EA in column 7. Its bottom inset is 0, one pixel less than box
        // 860 above it.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel39 = new JLabel("862");
        jLBlabel39.setName("label39");
        jLBlabel39.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel39.setFocusCycleRoot(false);
        jLBlabel39.setFocusable(false);
        jLBlabel39.setRequestFocusEnabled(false);
        jLBlabel39.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel39.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel39, gridBagConstraints);


        // Row 15 holds a second multiple-births line, for carried-over cases. It sits between rows
        // 14 and 16 but is created here, after the rows around it.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane45 = new JTextPaneRaya();
        jTPtextpane45.setFormato(0,false,true,false,false);
        jTPtextpane45.setName("textpane45");
        jTPtextpane45.setText("Por partos múltiples o adopciones simultáneas producidos en el año 2012 y/o 2013");
        jTPtextpane45.setEditable(false);
        jTPtextpane45.setFocusCycleRoot(false);
        jTPtextpane45.setFocusable(false);
        jTPtextpane45.setRequestFocusEnabled(false);
        jTPtextpane45.setOpaque(false);
        jTPtextpane45.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane45, gridBagConstraints);


        // Box 867 completes the run 864 to 867 that the row 20 caption adds up.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel40 = new JLabel("867");
        jLBlabel40.setName("label40");
        jLBlabel40.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel40.setFocusCycleRoot(false);
        jLBlabel40.setFocusable(false);
        jLBlabel40.setRequestFocusEnabled(false);
        jLBlabel40.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel40.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel40, gridBagConstraints);


        // Column-7 launcher of row 15. Its component name CL13B extends CL13 from row 14 with a
        // suffix.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL13B = new AEATLVIrpf(true);
        lvCL13B.setName("CL13B");
        lvCL13B.setColumns(12);
        lvCL13B.setToolTipText("Castilla y León: por partos múltiples o adopciones simultáneas producidos en el año 2012 y/o 2013. Generado 2014");
            lvCL13B.getAccessibleContext().setAccessibleName("Castilla y León: por partos múltiples o adopciones simultáneas producidos en el año 2012 y/o 2013. Generado 2014");
            lvCL13B.getAccessibleContext().setAccessibleDescription("Castilla y León: por partos múltiples o adopciones simultáneas producidos en el año 2012 y/o 2013. Generado 2014");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL13B, gridBagConstraints);


        // Column-7 launcher of row 10. It is created after CL10EAA, which sits to its right in
        // column 9, and it shares that launcher's tooltip text.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL10EA = new AEATLVIrpf(true);
        lvCL10EA.setName("CL10EA");
        lvCL10EA.setColumns(12);
        lvCL10EA.setToolTipText("Deducción para el fomento del autoempleo de las mujeres y los jóvenes (importes generados en 2011, 2012 y 2013 pendientes de aplicación) y de los autónomos que han abandonado su actividad por causa de la crisis económica (importes generados en 2012 pendientes de aplicación)");
            lvCL10EA.getAccessibleContext().setAccessibleName("Deducción para el fomento del autoempleo de las mujeres y los jóvenes (importes generados en 2011, 2012 y 2013 pendientes de aplicación) y de los autónomos que han abandonado su actividad por causa de la crisis económica (importes generados en 2012 pendientes de aplicación)");
            lvCL10EA.getAccessibleContext().setAccessibleDescription("Deducción para el fomento del autoempleo de las mujeres y los jóvenes (importes generados en 2011, 2012 y 2013 pendientes de aplicación) y de los autónomos que han abandonado su actividad por causa de la crisis económica (importes generados en 2012 pendientes de aplicación)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL10EA, gridBagConstraints);


        // Column-7 launcher of row 11, paired with box 862. Box 862 is not in the overall total's
        // list.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL11EA = new AEATLVIrpf(true);
        lvCL11EA.setName("CL11EA");
        lvCL11EA.setColumns(12);
        lvCL11EA.setToolTipText("Castilla y León: Deducciones por familia numerosa, nacimiento o adopción, partos múltiples o adopciones simultáneas, cuidado de hijos menores, paternidad y gastos de adopción. Importe generado en 2012 ó 2013 pendiente de aplicación");
            lvCL11EA.getAccessibleContext().setAccessibleName("Castilla y León: Deducciones por familia numerosa, nacimiento o adopción, partos múltiples o adopciones simultáneas, cuidado de hijos menores, paternidad y gastos de adopción. Importe generado en 2012 ó 2013 pendiente de aplicación");
            lvCL11EA.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducciones por familia numerosa, nacimiento o adopción, partos múltiples o adopciones simultáneas, cuidado de hijos menores, paternidad y gastos de adopción. Importe generado en 2012 ó 2013 pendiente de aplicación");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL11EA, gridBagConstraints);


        // Box 877 sits in column 6 of row 26, under box 876 of row 25, so the carried-over amounts
        // keep their own stripe of boxes.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel41 = new JLabel("877");
        jLBlabel41.setName("label41");
        jLBlabel41.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel41.setFocusCycleRoot(false);
        jLBlabel41.setFocusable(false);
        jLBlabel41.setRequestFocusEnabled(false);
        jLBlabel41.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 1;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel41.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel41, gridBagConstraints);


        // First amount of row 26, in column 7 under jTFCL10EAP. Its tooltip contains embedded
        // newlines, just like the caption text it echoes.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFCL11EAP = new JTextField("");
        jTFCL11EAP.setName("CL11EAP");
        jTFCL11EAP.setColumns(12);
        jTFCL11EAP.setToolTipText("Castilla y León: Deducciones por familiar numerosa, nacimiento o adopción, partos múltiples o adopciones simultáneas, cuidado de hijos menores, paternidad,\ngastos de adopción y cuotas a la Seguridad Social de empleados del hogar (importe generado en 2011, 2012, 2013 y 2014 pendiente de\naplicación");
            jTFCL11EAP.getAccessibleContext().setAccessibleName("Castilla y León: Deducciones por familiar numerosa, nacimiento o adopción, partos múltiples o adopciones simultáneas, cuidado de hijos menores, paternidad,\ngastos de adopción y cuotas a la Seguridad Social de empleados del hogar (importe generado en 2011, 2012, 2013 y 2014 pendiente de\naplicación");
            jTFCL11EAP.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducciones por familiar numerosa, nacimiento o adopción, partos múltiples o adopciones simultáneas, cuidado de hijos menores, paternidad,\ngastos de adopción y cuotas a la Seguridad Social de empleados del hogar (importe generado en 2011, 2012, 2013 y 2014 pendiente de\naplicación");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFCL11EAP, gridBagConstraints);


        // Box 876 sits in column 6 of row 25. Row 25 has nothing in columns 8 and 9.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel42 = new JLabel("876");
        jLBlabel42.setName("label42");
        jLBlabel42.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel42.setFocusCycleRoot(false);
        jLBlabel42.setFocusable(false);
        jLBlabel42.setRequestFocusEnabled(false);
        jLBlabel42.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 1;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel42.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel42, gridBagConstraints);


        // The single amount of row 25, a plain JTextField in column 7 directly under the heading
        // textpane46.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFCL10EAP = new JTextField("");
        jTFCL10EAP.setName("CL10EAP");
        jTFCL10EAP.setColumns(12);
        jTFCL10EAP.setToolTipText("Castilla y León: Deducciones para el fomento del autoempleo de las mujeres y los jóvenes (importe generado en 2011, 2012 y 2013 pendiente de aplicación)\ndeducción de autónomos con abandono de actividad por causa de la crisis económica (importe generado 2012 pendiente de\naplicación");
            jTFCL10EAP.getAccessibleContext().setAccessibleName("Castilla y León: Deducciones para el fomento del autoempleo de las mujeres y los jóvenes (importe generado en 2011, 2012 y 2013 pendiente de aplicación)\ndeducción de autónomos con abandono de actividad por causa de la crisis económica (importe generado 2012 pendiente de\naplicación");
            jTFCL10EAP.getAccessibleContext().setAccessibleDescription("Castilla y León: Deducciones para el fomento del autoempleo de las mujeres y los jóvenes (importe generado en 2011, 2012 y 2013 pendiente de aplicación)\ndeducción de autónomos con abandono de actividad por causa de la crisis económica (importe generado 2012 pendiente de\naplicación");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTFCL10EAP, gridBagConstraints);


        // A three-line heading for column 7, placed at row 24 just above the row 25 field. Its
        // negative insets let the text extend beyond its own cell.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane46 = new JTextPaneRaya();
        jTPtextpane46.setFormato(0,false,false,false,false);
        jTPtextpane46.setName("textpane46");
        jTPtextpane46.setText("Importe generado en \nejercicios anteriores\npendiente de aplicación");
        jTPtextpane46.setEditable(false);
        jTPtextpane46.setFocusCycleRoot(false);
        jTPtextpane46.setFocusable(false);
        jTPtextpane46.setRequestFocusEnabled(false);
        jTPtextpane46.setOpaque(false);
        jTPtextpane46.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // A negative inset enlarges the display area instead of shrinking it. Bottom -20 stretches
        // it 20 pixels down into row 25, and left -10 stretches it 10 pixels into column 6.
        gridBagConstraints.insets.bottom = -20;
        gridBagConstraints.insets.left = -10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane46, gridBagConstraints);


        // Placed in cell (9,26), the same cell as jTFCL11P. With fill BOTH and insets of left -20
        // and top -10, its area reaches 20 pixels further left and 10 pixels higher than that
        // cell.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane47 = new JTextPaneRaya();
        jTPtextpane47.setFormato(0,false,false,false,false);
        jTPtextpane47.setName("textpane47");
        jTPtextpane47.setText("Importe generado en 2014\npendiente de aplicación");
        jTPtextpane47.setEditable(false);
        jTPtextpane47.setFocusCycleRoot(false);
        jTPtextpane47.setFocusable(false);
        jTPtextpane47.setRequestFocusEnabled(false);
        jTPtextpane47.setOpaque(false);
        jTPtextpane47.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = -20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = -10;
        caja.add(jTPtextpane47, gridBagConstraints);


        // The research-donation caption goes into row 3 even though it is created last. This fills
        // the gap between rows 2 and 4 and keeps box numbers 850, 851 and 852 in order down column
        // 8.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane48 = new JTextPaneRaya();
        jTPtextpane48.setFormato(0,false,true,false,false);
        jTPtextpane48.setName("textpane48");
        jTPtextpane48.setText("Por cantidades donadas para el fomento de la investigación, el desarrollo y la innovación");
        jTPtextpane48.setEditable(false);
        jTPtextpane48.setFocusCycleRoot(false);
        jTPtextpane48.setFocusable(false);
        jTPtextpane48.setRequestFocusEnabled(false);
        jTPtextpane48.setOpaque(false);
        jTPtextpane48.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 8;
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
        caja.add(jTPtextpane48, gridBagConstraints);


        // Box 851 takes the standard column-8 place in row 3.
        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel44 = new JLabel("851");
        jLBlabel44.setName("label44");
        jLBlabel44.setHorizontalAlignment(JLabel.CENTER);
        jLBlabel44.setFocusCycleRoot(false);
        jLBlabel44.setFocusable(false);
        jLBlabel44.setRequestFocusEnabled(false);
        jLBlabel44.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel44.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel44, gridBagConstraints);


        // Anchored CENTER, while the column-9 launchers above and below it use EAST. With fill
        // NONE, it is centred in column 9 when that column is wider than the launcher.
        gridBagConstraints = new java.awt.GridBagConstraints();
        lvCL31 = new AEATLVIrpf(true);
        lvCL31.setName("CL31");
        lvCL31.setColumns(12);
        lvCL31.setToolTipText("Por cantidades donadas para el fomento de la investigación, el desarrollo y la innovación");
            lvCL31.getAccessibleContext().setAccessibleName("Por cantidades donadas para el fomento de la investigación, el desarrollo y la innovación");
            lvCL31.getAccessibleContext().setAccessibleDescription("Por cantidades donadas para el fomento de la investigación, el desarrollo y la innovación");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(lvCL31, gridBagConstraints);


    } //GEN-END:initComponents

////GEN-BEGIN:Variables
    private JTituloPag jPTituloPag;
    /**
     * Bordered box holding every deduction row. Every row component is added to it, so all gridx
     * values in initComponents from the discapacidad caption on refer to this box's ten-column
     * grid.
     */
    private javax.swing.JPanel caja;
    /**
     * The only outer child with weighty above zero. Removing it would let GridBagLayout centre the
     * title and caja vertically.
     */
    private javax.swing.JLabel jLBlabelAncla;
    private JTextPaneRaya jTPDiscapacidad;
    private javax.swing.JLabel jLBlabel0;
    /**
     * Declared as AEATLanzaVentana though built as AEATLVIrpf, like every lv-prefixed field. The
     * concrete class in initComponents can change without touching this declaration as long as it
     * remains an AEATLanzaVentana.
     */
    private AEATLanzaVentana lvCL1;
    private JTextPaneRaya jTPtextpane1;
    private javax.swing.JLabel jLBlabel1;
    private AEATLanzaVentana lvCL2;
    private JTextPaneRaya jTPtextpane2;
    private javax.swing.JLabel jLBlabel2;
    private AEATLanzaVentana lvCL3;
    private JTextPaneRaya jTPtextpane3;
    private javax.swing.JLabel jLBlabel3;
    private AEATLanzaVentana lvCL4;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private javax.swing.JLabel jLBlabel4;
    /**
     * Landlord NIF of row 5, column 5. It is free text and has no engine launcher behind it.
     */
    private javax.swing.JTextField jTFNIFCL;
    private JTextPaneRaya jTPtextpane6;
    private AEATLanzaVentana lvCL5;
    private javax.swing.JLabel jLBlabel5;
    private JTextPaneRaya jTPtextpane8;
    /**
     * Framed box 855 of row 6. The field and its component name are the only box label not named
     * label-something.
     */
    private javax.swing.JLabel jLBxxx;
    /**
     * Foreign identification number of row 6, twenty columns wide and spanning columns 5 to 7.
     */
    private javax.swing.JTextField jTFNONIFCL;
    private JTextPaneRaya jTPtextpane7;
    private javax.swing.JLabel jLBlabel6;
    private AEATLanzaVentana lvCL6;
    private JTextPaneRaya jTPtextpane11;
    private javax.swing.JLabel jLBlabel43;
    private AEATLanzaVentana lvCL17;
    private JTextPaneRaya jTPtextpane9;
    private JTextPaneRaya jTPtextpane10;
    private javax.swing.JLabel jLBlabel7;
    private javax.swing.JTextField jTFNIFEHO;
    private javax.swing.JLabel jLBlabel8;
    private AEATLanzaVentana lvCL7;
    private JTextPaneRaya jTPtextpane22;
    private javax.swing.JLabel jLBlabel18;
    private AEATLanzaVentana lvCL11;
    private JTextPaneRaya jTPtextpane24;
    private javax.swing.JLabel jLBlabel19;
    private AEATLanzaVentana lvCL12;
    private JTextPaneRaya jTPtextpane25;
    private javax.swing.JLabel jLBlabel20;
    private AEATLanzaVentana lvCL13;
    private JTextPaneRaya jTPtextpane26;
    private JTextPaneRaya jTPtextpane27;
    private javax.swing.JLabel jLBlabel21;
    private javax.swing.JTextField jTFNIFCHI;
    private javax.swing.JLabel jLBlabel22;
    private AEATLanzaVentana lvCL14;
    private JTextPaneRaya jTPtextpane28;
    private javax.swing.JLabel jLBlabel23;
    private AEATLanzaVentana lvCL15;
    private JTextPaneRaya jTPtextpane29;
    private javax.swing.JLabel jLBlabel24;
    private AEATLanzaVentana lvCL16;
    private JTextPaneRaya jTPtextpane30;
    private javax.swing.JLabel jLBlabel25;
    /**
     * Row 20 total, in column 9. It is filled by nothing in this class.
     */
    private javax.swing.JTextField jTFCLRDA;
    /**
     * The only caption built as AEATJTextPane, with two separately formatted parts.
     */
    private AEATJTextPane jTPtextpane31;
    private javax.swing.JLabel jLBlabel26;
    /**
     * Overall total of row 22, in column 9. It is not written by this class.
     */
    private javax.swing.JTextField jTFDEDAUTCL;
    private JTextPaneRaya jTPtextpane32;
    private JTextPaneRaya jTPtextpane33;
    private JTextPaneRaya jTPtextpane34;
    private javax.swing.JLabel jLBlabel28;
    /**
     * Column-9 amount of row 26. It shares its cell with the heading textpane47.
     */
    private javax.swing.JTextField jTFCL11P;
    private JTextPaneRaya jTPtextpane36;
    private javax.swing.JLabel jLBlabel29;
    private AEATLanzaVentana lvCL20;
    private JTextPaneRaya jTPtextpane38;
    private JTextPaneRaya jTPtextpane39;
    private javax.swing.JLabel jLBlabel30;
    private javax.swing.JLabel jLBlabel31;
    /**
     * Column-9 launcher of row 10, listed as box 861 in the total's formula.
     */
    private AEATLanzaVentana lvCL10EAA;
    private AEATLanzaVentana lvCL11EAA;
    private JTextPaneRaya jTPtextpane42;
    private javax.swing.JLabel jLBlabel34;
    /**
     * Free-text date field of row 8, column 5.
     */
    private javax.swing.JTextField jTFFVISADO;
    private JTextPaneRaya jTPtextpane43;
    private javax.swing.JLabel jLBlabel35;
    private javax.swing.JLabel jLBlabel39;
    private JTextPaneRaya jTPtextpane45;
    private javax.swing.JLabel jLBlabel40;
    private AEATLanzaVentana lvCL13B;
    /**
     * Column-7 launcher of row 10, beside box 860. It is not part of the total's formula.
     */
    private AEATLanzaVentana lvCL10EA;
    private AEATLanzaVentana lvCL11EA;
    private javax.swing.JLabel jLBlabel41;
    /**
     * Column-7 amount of row 26, beside box 877.
     */
    private javax.swing.JTextField jTFCL11EAP;
    private javax.swing.JLabel jLBlabel42;
    /**
     * Column-7 amount of row 25, beside box 876.
     */
    private javax.swing.JTextField jTFCL10EAP;
    private JTextPaneRaya jTPtextpane46;
    private JTextPaneRaya jTPtextpane47;
    private JTextPaneRaya jTPtextpane48;
    private javax.swing.JLabel jLBlabel44;
    /**
     * Row 3 launcher, box 851, anchored CENTER unlike its column-9 neighbours.
     */
    private AEATLanzaVentana lvCL31;
//GEN-END:Variables

    @Override
    public boolean cargar() throws Exception{
        // Runs in three steps: the engine function, then the component load, then a refresh of the
        // has-data flag. If the engine call throws, the exception leaves cargar before
        // mlComponentes.cargar runs, and the flag is not refreshed.
        boolean bRet;
        // The engine gets its arguments as an Object array of two strings, and its return value is
        // discarded. Because this runs on every cargar, whatever it sets up is redone before each
        // load rather than once per panel.
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[]{"Habilitaciones","habilitaCastillaYLeon"});
        // The outcome of loading the registered components is what cargar returns. The
        // tieneContenido call that follows does not change it.
        bRet=mlComponentes.cargar();
        // Called only for its side effect: it stores the list's current answer in the inherited
        // flag, so isTieneDatos reflects the freshly loaded values. Its return value is dropped
        // here.
        tieneContenido();
        return bRet;
    }

    /**
     * Empty override: this page sets no initial focus, and since the superclass version is not
     * called, any focus handling there is skipped too.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Empty override: nothing is released when this is called, and the superclass version is not
     * invoked.
     */
    @Override
    public void liberaRecursos() {
    }

    /**
     * Empty override: for this page the call leaves every field holding whatever was loaded or
     * typed.
     */
    @Override
    public void restaurarValoresIniciales() {
    }
    
    @Override
    public boolean getError() {
        // Delegates to mlComponentes, so the error state comes from the same list that received
        // this panel at the end of the constructor.
        return mlComponentes.getError();
    }   
    
    @Override
    public boolean tieneContenido(){
        // Recomputed from mlComponentes on every call, stored with setTieneDatos and then read
        // back. The returned value and the inherited flag therefore always agree right after this
        // call.
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }

}
