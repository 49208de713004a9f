/*
 * Builds a Swing form panel for work income: cash pay, pay in kind, pension contributions,
 * expenses and reductions, and contributions to a protected estate, plus a titled "Datos
 * adicionales" box with two check fields and a combo. The constructor creates and places every
 * component on a GridBagLayout, then installs focus handling, colours and help topics. It fills
 * the two combos from the local tables CONPROPE and CLATAMIE, registers the panel with
 * AEATmotorCtrlDocument and AEATmotorListener, binds mlComponentes to it and ends with a call to
 * AEATHerramientas.traducir. After construction, cargar, raiz, getError and tieneContenido all
 * forward to mlComponentes, so the panel keeps no data of its own beyond its Swing components.
 * rellenaCombo and traducirEspecial can be called again later; rellenaCombo checks the combos'
 * item counts and the mAccesoLocal field to decide how much work to redo.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATCheckField;
import es.selbezo.pare.componentes.AEATGestionFoco;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.ObjetoCombo;

import java.sql.ResultSet;

import javax.swing.JComboBox;

final public class JPanelTrabajo extends javax.swing.JPanel implements AEATcontenedores, iPanelGestor {
    //Inicio de variables generadas
    private AEATCheckField jCHPALDLG;
	/**
	 * Fixed explicitly because JPanel is Serializable. This keeps the serialized form independent
	 * of a hash computed from the class's members, and changing the value makes previously
	 * serialized instances unreadable.
	 */
	static final long serialVersionUID = 0L;

    /**
     * Used only by rellenaCombo. The initializer creates an instance, but the constructor sets the
     * field back to null before rellenaCombo runs. rellenaCombo connects only when it finds null
     * here and then leaves a new instance in the field, so the tables are read once per panel and
     * later calls skip the database.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
	//Manejo de componentes y escritura y lectura en la raiz
	private es.selbezo.pare.componentes.AEATlistaComponentes mlComponentes =
		new AEATListaConMotor();
    /**
     * Section headings and spacer labels. label1 and label2 have empty text and serve only to
     * widen grid columns 1 and 3 through their ipadx of 100.
     */
    private javax.swing.JLabel jLBlabel0;
    private javax.swing.JLabel jLBlabel1;
    private javax.swing.JLabel jLBlabel2;
    /**
     * Read-only captions. A JTextPaneRaya can show text with embedded \n across several lines,
     * which a plain JLabel does not, and several captions below rely on that.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
    private javax.swing.JLabel jLBlabel3;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane14;
    private javax.swing.JLabel jLBlabel4;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
    /**
     * Amount fields of the income side, each a JTextField sized to 12 columns. In initComponents
     * they sit in grid column 1, and each one's tooltip and accessible name state which amount it
     * takes.
     */
    private javax.swing.JTextField jTFIDII;
    private javax.swing.JTextField jTFIDRE;
    private javax.swing.JTextField jTFIEVA;
    private javax.swing.JTextField jTFIEIC;
    private javax.swing.JTextField jTFIEIR;
    private javax.swing.JTextField jTFIEIP;
    /**
     * Combo at grid column 1, row 11. rellenaCombo fills it with a blank entry followed by one
     * ObjetoCombo per CONPROPE row. It is the only component with a getter and a setter on this
     * class.
     */
    private javax.swing.JComboBox jCBREGIMEN;
	/**
	 * Field at column 1, row 13, beside the two-line caption textpane15. Unlike the income and
	 * expense fields, establecerAyuda gives it no HELPTOPIC.
	 */
	private javax.swing.JTextField jTFPRIMAS;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane15;
    private javax.swing.JLabel jLBlabel5;
    private javax.swing.JLabel jLBlabel6;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane10;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane11;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane12;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane13;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
    /**
     * Expense and reduction fields. GGPPD sits in the left-hand column 1 at row 15, under the
     * protected-estate heading. GGRE, GSS, GCS, GCC and GDJ sit in grid column 3, rows 3 to 7.
     */
    private javax.swing.JTextField jTFGGPPD;
    private javax.swing.JTextField jTFGGRE;
    private javax.swing.JTextField jTFGSS;
    private javax.swing.JTextField jTFGCS;
    private javax.swing.JTextField jTFGCC;
    private javax.swing.JTextField jTFGDJ;
    private javax.swing.JLabel jLBlabel7;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane16;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane17;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane18;
    /**
     * Inner panel with its own GridBagLayout and a titled border. It spans columns 2-3 and rows
     * 8-14 of the main grid and holds the two check fields, the degree combo and their three
     * captions, so those six components are children of caja, not of this panel.
     */
    private javax.swing.JPanel caja;
    /**
     * Combo inside caja, filled by rellenaCombo from CLATAMIE after a blank first entry. Unlike
     * jCBREGIMEN it gets no prototype display value, so JComboBox sizes it to its widest item.
     */
    private javax.swing.JComboBox jCBTADDLG;
    /**
     * Second check field inside caja, in row 2 beside the four-line caption textpane18; its SOUTH
     * anchor is set where it is added.
     */
    private AEATCheckField jCHMGDLG;


    /** Crea el panel de trabajo
     *
     */
    public JPanelTrabajo() {
    	// Clears the instance made by the field initializer so that the null check in rellenaCombo
    	// succeeds on this first call and the combos are filled from the database. Without this
    	// line, both combos would end up with only their blank entry.
    	mAccesoLocal = null;
    	// Must come first. Every later step dereferences the component fields, which stay null
    	// until initComponents assigns them: establecerAyuda calls putClientProperty on them and
    	// rellenaCombo reads their item counts.
    	initComponents();
        // Runs after initComponents so that AEATGestionFoco.rellenaFocos receives a panel whose
        // children already exist.
        establecerFocos();
        // Passes the panel and two colours from Constantes. Every label and caption is non-opaque,
        // so the background this gives the panel shows through them.
        AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(), Constantes.getColorBkOscuro());

        // Sets an initial size of 783 by 420 pixels. A parent container with its own layout
        // manager may still resize the panel afterwards.
        setSize(783, 420);
        // Runs before rellenaCombo, so the help property on jCBREGIMEN is set while the combo is
        // still empty; client properties are independent of the combo's items.
        establecerAyuda();
        // First fill of both combos; it depends on mAccesoLocal having just been set to null.
        rellenaCombo();
        // This registration, the listener registration and contenedor all run after the combos
        // hold their items, so they receive the panel in its finished state, blank entries
        // included.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Ties the component list to this panel. cargar, raiz, getError and tieneContenido forward
        // to mlComponentes, and this call is what binds that object to this panel.
        mlComponentes.contenedor(this);

        // With a prototype set, JComboBox computes its preferred size from "XXX" instead of
        // measuring every item. Long CONPROPE descriptions therefore do not widen the combo or the
        // column 1 it shares with the amount fields.
        jCBREGIMEN.setPrototypeDisplayValue("XXX");
        // The index is set through a static method, so it is class-level state on
        // AEATHerramientas. It is reset to 0 immediately before traducir here and in
        // traducirEspecial, so both passes start from the same value; keep the two calls together
        // and in this order.
        AEATHerramientas.setmIndComponente(0);
        AEATHerramientas.traducir(this, "JPanelTrabajo",
                                  Aplicacion.getmResource());

    }


    //METODO PARA ESTABLECER LA AYUDA
    public void establecerAyuda()  {
        // Thirteen components get the same HELPTOPIC value: every amount field except jTFPRIMAS,
        // plus jCBREGIMEN; jCBTADDLG and the two check fields get none. initHelp runs only after
        // all of these properties are set. Only RuntimeException is caught, which is all these
        // calls can throw, since none declares a checked exception.
        try  {
            /*Ayuda prevista*/
            jTFIDII.putClientProperty ("HELPTOPIC" ,
                    "todo:incluirHTMLAyuda.htm");
            jTFIDRE.putClientProperty ("HELPTOPIC" ,
                    "todo:incluirHTMLAyuda.htm");
            jTFIEVA.putClientProperty ("HELPTOPIC" ,
                    "todo:incluirHTMLAyuda.htm");
            jTFIEIC.putClientProperty ("HELPTOPIC" ,
                    "todo:incluirHTMLAyuda.htm");
            jTFIEIR.putClientProperty ("HELPTOPIC" ,
                    "todo:incluirHTMLAyuda.htm");
            jTFIEIP.putClientProperty ("HELPTOPIC" ,
                    "todo:incluirHTMLAyuda.htm");
            jCBREGIMEN.putClientProperty ("HELPTOPIC" ,
                    "todo:incluirHTMLAyuda.htm");
            jTFGGPPD.putClientProperty ("HELPTOPIC" ,
                    "todo:incluirHTMLAyuda.htm");
            jTFGGRE.putClientProperty ("HELPTOPIC" ,
                    "todo:incluirHTMLAyuda.htm");
            jTFGSS.putClientProperty ("HELPTOPIC" ,
                    "todo:incluirHTMLAyuda.htm");
            jTFGCS.putClientProperty ("HELPTOPIC" ,
                    "todo:incluirHTMLAyuda.htm");
            jTFGCC.putClientProperty ("HELPTOPIC" ,
                    "todo:incluirHTMLAyuda.htm");
            jTFGDJ.putClientProperty ("HELPTOPIC" ,
                    "todo:incluirHTMLAyuda.htm");
            //Establecer y mostrar la ayuda
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e)  {
        	// The failure is logged and not rethrown. The constructor continues, so the form still
        	// builds when help setup fails.
        	AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
        }
    }

    /**
     * Repeats the constructor's final step: it resets the shared component index to 0 and calls
     * traducir with the same key. Aplicacion.getmResource() is read at call time, so a resource
     * set after construction is picked up without rebuilding the panel.
     */
    public void traducirEspecial() {
        // Same reset as in the constructor; without it, traducir would start from whatever index
        // the last caller left behind.
        AEATHerramientas.setmIndComponente(0);
        AEATHerramientas.traducir(this, "JPanelTrabajo",
                                  Aplicacion.getmResource());
    }

    /**
     * Empty body: calling it leaves every field, check field and combo selection as it is.
     */
    @Override
	public void restaurarValoresIniciales() {}

    /**
     * Empty body. mAccesoLocal is not touched here; on its normal path rellenaCombo calls
     * desconectar itself once both tables are read.
     */
    @Override
	public void liberaRecursos() {}



    //Inicio de declaración de componentes
    private void initComponents() {//GEN-BEGIN:initComponents
        // Builds every component, sets its name, text and flags, and adds it with its own
        // constraints. A fresh GridBagConstraints is created for each component, so no setting
        // carries over from the one before, and every constraint field is written out even when it
        // equals the default.
        java.awt.GridBagConstraints gridBagConstraints;


        // The panel's own component name. Each child field is named with its short code (IDII,
        // REGIMEN, PALDLG and so on), which is what getName() returns for it.
        setName("DIALOGOTRABAJO@JPanelTrabajo");
        // Seven client properties are stored on the panel as String values. A getClientProperty
        // caller receives "4", "16", "8", "19", "true" and "false" as strings, not as numbers or
        // Booleans.
        putClientProperty("tamx", "4");
        putClientProperty("tamy", "16");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "8");
        putClientProperty("indText", "19");
        // Main grid layout. Columns 0-1 hold income captions and fields; columns 2-3 hold expense
        // captions and fields. Row 1 has the two section headings, and rows 3-7 pair captions and
        // fields on both sides. caja fills columns 2-3 from row 8 to 14, the pension block uses
        // rows 9-13 on the left, and row 15 holds the protected-estate amount. Row 0 is never
        // used. Positions come only from gridx and gridy, not from the order of the add calls.
        setLayout(new java.awt.GridBagLayout());

        // gridwidth 2 at gridx 0 spans the heading over columns 0 and 1. With fill NONE the label
        // keeps its preferred width, so centring its text makes no visible difference; anchor WEST
        // keeps it at the left of the span.
        jLBlabel0 = new javax.swing.JLabel();
        jLBlabel0.setName("label0");
        jLBlabel0.setText( "RETRIBUCIONES DINERARIAS" );
        jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        // Only anchor, gridwidth, gridx and gridy change between the headings; the left inset of
        // 10 matches the captions below, so headings and captions line up on the left.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        // A left inset of 10 is the left margin shared by most column 0 entries. jTPtextpane2 uses
        // 35 and jTPtextpane14 uses 20, which indents them under the pension heading.
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jLBlabel0, gridBagConstraints);

        // An empty JLabel has almost no preferred width, so its ipadx of 100 adds 100 pixels and
        // sets a floor on the width of column 1, where the amount fields sit.
        jLBlabel1 = new javax.swing.JLabel();
        jLBlabel1.setName("label1");
        jLBlabel1.setText( "" );
        jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jLBlabel1, gridBagConstraints);

        // Same spacer as label1, this time in column 3, so the expense field column keeps a
        // minimum width as well.
        jLBlabel2 = new javax.swing.JLabel();
        jLBlabel2.setName("label2");
        jLBlabel2.setText( "" );
        jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jLBlabel2, gridBagConstraints);

        // Row captions call setFormato(0,false,true,false,false). The footnote textpane14 and the
        // three caja captions pass false in the third position instead, which is the only
        // difference between their setFormato calls.
        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0 ,false ,true ,false ,false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText( "Importe \u00edntegro" );
        // Non-editable and non-focusable, so the caption never takes a caret or a Tab stop.
        // Turning verifyInputWhenFocusTarget off means an InputVerifier on the current field is
        // not run just because focus targets this caption.
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        // JTextPane paints its own background by default. Making it non-opaque lets the colour set
        // by ponColorBkGround show behind the text.
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Captions fill their cell horizontally and stretch to the width of column 0. Amount
        // fields use fill NONE and keep their 12-column width.
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane6, gridBagConstraints);

        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane7.setFormato(0 ,false ,true ,false ,false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText( "Retenci\u00f3n" );
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane7, gridBagConstraints);

        // Top inset 10 separates this heading from the cash-pay rows above it; label4 and label7
        // use the same 10 for their blocks.
        jLBlabel3 = new javax.swing.JLabel();
        jLBlabel3.setName("label3");
        jLBlabel3.setText( "RETRIBUCIONES EN ESPECIE" );
        jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabel3, gridBagConstraints);

        jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane8.setFormato(0 ,false ,true ,false ,false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText( "Valoraci\u00f3n" );
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        // Row 6 gets 5 extra pixels below, both here and on jTFIEVA, which leaves a gap before the
        // "Ingreso a cuenta" row 7.
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane8, gridBagConstraints);

        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(0 ,false ,true ,false ,false);
        jTPtextpane0.setName("textpane0");
        // The embedded \n splits this caption over two lines and makes row 8 taller than one text
        // line. jTFIEIR in the same row gets a top inset of 15, which pushes it lower inside that
        // taller row.
        jTPtextpane0.setText( "Ingreso a cuenta que \nle ha sido repercutido" );
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints);

        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0 ,false ,true ,false ,false);
        jTPtextpane1.setName("textpane1");
        // ipadx 15 adds 15 pixels to this caption's minimum width. Column 0 is as wide as its
        // widest single-column entry, so this can widen the whole caption column.
        jTPtextpane1.setText( "1) Contribuciones del promotor a planes\nde pensiones y a mutualidades (*)" );
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints);

        // Footnote for the (*) in textpane1's caption. It spans columns 0-1 at row 12 with no
        // field beside it, indented 20 and with 5 pixels above and below.
        jTPtextpane14 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane14.setFormato(0 ,false ,false ,false ,false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText( "(*) Contribuciones empresariales a planes de pensiones, mutualidades\n de previsi\u00f3n social y a planes de previsi\u00f3n social empresarial (excepto\n a seguros colectivos de dependencia)" );
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        add(jTPtextpane14, gridBagConstraints);

        // Added after the row 10 and row 12 components but displayed above them at row 9.
        // Container.getComponents() returns children in add order, so code that walks the children
        // meets this heading after textpane1 and textpane14.
        jLBlabel4 = new javax.swing.JLabel();
        jLBlabel4.setName("label4");
        jLBlabel4.setText( "PLANES DE PENSIONES" );
        jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabel4, gridBagConstraints);

        // A left inset of 35, the deepest indent on the left side, marks this caption as part of
        // the pension block; its two lines line up with jCBREGIMEN in row 11.
        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0 ,false ,true ,false ,false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText( "R\u00e9gimen de reducci\u00f3n \nde la base imponible" );
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 35;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints);

        // First input field; setInitialFocus requests focus here. Its tooltip, accessible name and
        // accessible description carry the same text, and the same pattern repeats for every field
        // below.
        jTFIDII = new javax.swing.JTextField("");
        jTFIDII.setName("IDII");
        jTFIDII.setColumns(12);
        jTFIDII.setToolTipText("Retribuci\u00f3n dineraria: importe \u00edntegro");
        jTFIDII.getAccessibleContext().setAccessibleName("Retribuci\u00f3n dineraria: importe \u00edntegro");
        jTFIDII.getAccessibleContext().setAccessibleDescription("Retribuci\u00f3n dineraria: importe \u00edntegro");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIDII, gridBagConstraints);

        jTFIDRE = new javax.swing.JTextField("");
        jTFIDRE.setName("IDRE");
        jTFIDRE.setColumns(12);
        jTFIDRE.setToolTipText("Retribuci\u00f3n dineraria: retenci\u00f3n");
        jTFIDRE.getAccessibleContext().setAccessibleName("Retribuci\u00f3n dineraria: retenci\u00f3n");
        jTFIDRE.getAccessibleContext().setAccessibleDescription("Retribuci\u00f3n dineraria: retenci\u00f3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIDRE, gridBagConstraints);

        jTFIEVA = new javax.swing.JTextField("");
        jTFIEVA.setName("IEVA");
        jTFIEVA.setColumns(12);
        jTFIEVA.setToolTipText("Retribuci\u00f3n en especie: valoraci\u00f3n");
        jTFIEVA.getAccessibleContext().setAccessibleName("Retribuci\u00f3n en especie: valoraci\u00f3n");
        jTFIEVA.getAccessibleContext().setAccessibleDescription("Retribuci\u00f3n en especie: valoraci\u00f3n");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIEVA, gridBagConstraints);

        jTFIEIC = new javax.swing.JTextField("");
        jTFIEIC.setName("IEIC");
        jTFIEIC.setColumns(12);
        jTFIEIC.setToolTipText("Retribuci\u00f3n en especie: ingreso a cuenta");
        jTFIEIC.getAccessibleContext().setAccessibleName("Retribuci\u00f3n en especie: ingreso a cuenta");
        jTFIEIC.getAccessibleContext().setAccessibleDescription("Retribuci\u00f3n en especie: ingreso a cuenta");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIEIC, gridBagConstraints);

        jTFIEIR = new javax.swing.JTextField("");
        jTFIEIR.setName("IEIR");
        jTFIEIR.setColumns(12);
        jTFIEIR.setToolTipText("Retribuci\u00f3n en especie: ingreso a cuenta que le ha sido repercutido");
        jTFIEIR.getAccessibleContext().setAccessibleName("Retribuci\u00f3n en especie: ingreso a cuenta que le ha sido repercutido");
        jTFIEIR.getAccessibleContext().setAccessibleDescription("Retribuci\u00f3n en especie: ingreso a cuenta que le ha sido repercutido");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top inset of 15 lowers the field within row 8, which textpane0's two-line caption
        // makes taller; jTFIEIP, jCBREGIMEN, jTFGGRE and jTFGGPPD use the same 15 beside their
        // two-line captions.
        gridBagConstraints.insets.top = 15;
        add(jTFIEIR, gridBagConstraints);

        jTFIEIP = new javax.swing.JTextField("");
        jTFIEIP.setName("IEIP");
        jTFIEIP.setColumns(12);
        jTFIEIP.setToolTipText("Planes de pensiones: contribuciones del promotor a planes de pensiones y a mutualidades");
        jTFIEIP.getAccessibleContext().setAccessibleName("Planes de pensiones: contribuciones del promotor a planes de pensiones y a mutualidades");
        jTFIEIP.getAccessibleContext().setAccessibleDescription("Planes de pensiones: contribuciones del promotor a planes de pensiones y a mutualidades");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        add(jTFIEIP, gridBagConstraints);

        // Created empty; its only items come from rellenaCombo, which the constructor calls after
        // this method returns. rellenaCombo's early return relies on this starting count of 0.
        jCBREGIMEN = new javax.swing.JComboBox();
        jCBREGIMEN.setName("REGIMEN");
        jCBREGIMEN.setToolTipText("Planes de pensiones: r\u00e9gimen de reducci\u00f3n de la base imponible");
        jCBREGIMEN.getAccessibleContext().setAccessibleName("Planes de pensiones: r\u00e9gimen de reducci\u00f3n de la base imponible");
        jCBREGIMEN.getAccessibleContext().setAccessibleDescription("Planes de pensiones: r\u00e9gimen de reducci\u00f3n de la base imponible");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        add(jCBREGIMEN, gridBagConstraints);

        // Same construction as the other amount fields, but placed at row 13 rather than next to
        // the pension captions in rows 10-11.
        jTFPRIMAS = new javax.swing.JTextField("");
        jTFPRIMAS.setName("PRIMAS");
        jTFPRIMAS.setColumns(12);
        jTFPRIMAS.setToolTipText("Planes de pensiones: Contribuciones empresariales a seguros colectivos de dependencia: importe imputado al contribuyente");
        jTFPRIMAS.getAccessibleContext().setAccessibleName("Planes de pensiones: Contribuciones empresariales a seguros colectivos de dependencia: importe imputado al contribuyente");
        jTFPRIMAS.getAccessibleContext().setAccessibleDescription("Planes de pensiones: Contribuciones empresariales a seguros colectivos de dependencia: importe imputado al contribuyente");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top inset of 30 pushes the field down inside row 13, next to the lower part of
        // textpane15's two-line caption.
        gridBagConstraints.insets.top = 30;
        add(jTFPRIMAS, gridBagConstraints);

        jTPtextpane15 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane15.setFormato(0 ,false ,true ,false ,false);
        jTPtextpane15.setName("textpane15");
        jTPtextpane15.setText( "2) Contribuciones empresariales a seguros colectivos\nde dependencia: importe imputado al contribuyente" );
        jTPtextpane15.setEditable(false);
        jTPtextpane15.setFocusCycleRoot(false);
        jTPtextpane15.setFocusable(false);
        jTPtextpane15.setRequestFocusEnabled(false);
        jTPtextpane15.setOpaque(false);
        jTPtextpane15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane15, gridBagConstraints);

        // Headings in row 1 are anchored CENTER over their two-column span. The bottom inset of 20
        // sets the gap between the headings and the first data rows.
        jLBlabel5 = new javax.swing.JLabel();
        jLBlabel5.setName("label5");
        jLBlabel5.setText( "INGRESOS" );
        jLBlabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel5.setFocusCycleRoot(false);
        jLBlabel5.setFocusable(false);
        jLBlabel5.setRequestFocusEnabled(false);
        jLBlabel5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabel5, gridBagConstraints);

        // A right inset of 10 matches the right inset of every field in column 3, so the heading
        // and the fields keep the same distance from the right edge.
        jLBlabel6 = new javax.swing.JLabel();
        jLBlabel6.setName("label6");
        jLBlabel6.setText( "GASTOS Y REDUCCIONES" );
        jLBlabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel6.setFocusCycleRoot(false);
        jLBlabel6.setFocusable(false);
        jLBlabel6.setRequestFocusEnabled(false);
        jLBlabel6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 10;
        add(jLBlabel6, gridBagConstraints);

        // Last row of the grid: a bottom inset of 20 on this caption and on jTFGGPPD leaves a
        // bottom margin. Its ipadx of 20 can widen column 0, as textpane1's does.
        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0 ,false ,true ,false ,false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText( "Aportaciones al patrimonio protegido\nde discapacitados recibidas (ver Ayuda)" );
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints);

        // First caption of the expense side. A left inset of 20 on every column 2 caption
        // separates them from the income fields in column 1.
        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane4.setFormato(0 ,false ,true ,false ,false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText( "Reducciones rdtos. irregulares (art. 18,\naptdos. 2 y 3, y D.T. 11 y 12 de Ley I.R.P.F.)" );
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane4, gridBagConstraints);

        jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane10.setFormato(0 ,false ,true ,false ,false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText( "Seguridad Social y otros" );
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane10, gridBagConstraints);

        jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane11.setFormato(0 ,false ,true ,false ,false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText( "Cuotas satisfechas a sindicatos" );
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane11, gridBagConstraints);

        jTPtextpane12 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane12.setFormato(0 ,false ,true ,false ,false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText( "Cuotas a colegios profesionales" );
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane12, gridBagConstraints);

        jTPtextpane13 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane13.setFormato(0 ,false ,true ,false ,false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText( "Gastos de defensa jur\u00eddica" );
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane13, gridBagConstraints);

        // Added late but shown at row 7, between the "Valoración" row 6 and row 8; as with label4,
        // add order and screen order differ.
        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0 ,false ,true ,false ,false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText( "Ingreso a cuenta" );
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane5, gridBagConstraints);

        // Sits in column 1, the income field column, at row 15, not in column 3 with the other
        // expense fields, because its heading label7 and caption textpane3 are on the left side.
        jTFGGPPD = new javax.swing.JTextField("");
        jTFGGPPD.setName("GGPPD");
        jTFGGPPD.setColumns(12);
        jTFGGPPD.setToolTipText("Aportaciones al patrimonio protegido de discapacitados recibidas");
        jTFGGPPD.getAccessibleContext().setAccessibleName("Aportaciones al patrimonio protegido de discapacitados recibidas");
        jTFGGPPD.getAccessibleContext().setAccessibleDescription("Aportaciones al patrimonio protegido de discapacitados recibidas");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        add(jTFGGPPD, gridBagConstraints);

        // A top inset of 15 lowers the field beside textpane4's two-line caption. A right inset of
        // 10 on every column 3 field keeps it off the panel's right edge.
        jTFGGRE = new javax.swing.JTextField("");
        jTFGGRE.setName("GGRE");
        jTFGGRE.setColumns(12);
        jTFGGRE.setToolTipText("Gastos y reducciones: reducciones rdtos. irregulares (art. 18, aptdos. 2 y 3, y D.T. 11 y 12 de Ley I.R.P.F.)");
        jTFGGRE.getAccessibleContext().setAccessibleName("Gastos y reducciones: reducciones rdtos. irregulares (art. 18, aptdos. 2 y 3, y D.T. 11 y 12 de Ley I.R.P.F.)");
        jTFGGRE.getAccessibleContext().setAccessibleDescription("Gastos y reducciones: reducciones rdtos. irregulares (art. 18, aptdos. 2 y 3, y D.T. 11 y 12 de Ley I.R.P.F.)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 15;
        add(jTFGGRE, gridBagConstraints);

        jTFGSS = new javax.swing.JTextField("");
        jTFGSS.setName("GSS");
        jTFGSS.setColumns(12);
        jTFGSS.setToolTipText("Gastos y reducciones: Seguridad Social y otros");
        jTFGSS.getAccessibleContext().setAccessibleName("Gastos y reducciones: Seguridad Social y otros");
        jTFGSS.getAccessibleContext().setAccessibleDescription("Gastos y reducciones: Seguridad Social y otros");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFGSS, gridBagConstraints);

        jTFGCS = new javax.swing.JTextField("");
        jTFGCS.setName("GCS");
        jTFGCS.setColumns(12);
        jTFGCS.setToolTipText("Gastos y reducciones: cuotas satisfechas a sindicatos");
        jTFGCS.getAccessibleContext().setAccessibleName("Gastos y reducciones: cuotas satisfechas a sindicatos");
        jTFGCS.getAccessibleContext().setAccessibleDescription("Gastos y reducciones: cuotas satisfechas a sindicatos");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFGCS, gridBagConstraints);

        jTFGCC = new javax.swing.JTextField("");
        jTFGCC.setName("GCC");
        jTFGCC.setColumns(12);
        jTFGCC.setToolTipText("Gastos y reducciones: cuotas a colegios profesionales");
        jTFGCC.getAccessibleContext().setAccessibleName("Gastos y reducciones: cuotas a colegios profesionales");
        jTFGCC.getAccessibleContext().setAccessibleDescription("Gastos y reducciones: cuotas a colegios profesionales");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFGCC, gridBagConstraints);

        jTFGDJ = new javax.swing.JTextField("");
        jTFGDJ.setName("GDJ");
        jTFGDJ.setColumns(12);
        jTFGDJ.setToolTipText("Gastos y reducciones: gastos de defensa jur\u00eddica");
        jTFGDJ.getAccessibleContext().setAccessibleName("Gastos y reducciones: gastos de defensa jur\u00eddica");
        jTFGDJ.getAccessibleContext().setAccessibleDescription("Gastos y reducciones: gastos de defensa jur\u00eddica");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFGDJ, gridBagConstraints);

        // Heading for row 15. It spans columns 0-1 at row 14, the row where caja, spanning rows
        // 8-14, ends on the right.
        jLBlabel7 = new javax.swing.JLabel();
        jLBlabel7.setName("label7");
        jLBlabel7.setText( "APORTACIONES AL PATRIMONIO PROTEGIDO DE DISCAPACITADOS" );
        jLBlabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel7.setFocusCycleRoot(false);
        jLBlabel7.setFocusable(false);
        jLBlabel7.setRequestFocusEnabled(false);
        jLBlabel7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jLBlabel7, gridBagConstraints);

        // caja takes part in the main grid as one cell of 2 columns by 7 rows starting at (2,8).
        // Its left and right insets of 25 keep the titled border clear of the expense captions and
        // the panel edge.
        caja = new javax.swing.JPanel();
        caja.setLayout(new java.awt.GridBagLayout());
        caja.setBorder(new javax.swing.border.TitledBorder("Datos adicionales"));
        caja.setName("caja");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridheight = 7;
        gridBagConstraints.gridwidth = 2;
        // caja is the only component in the main grid with a non-zero weightx, so any extra panel
        // width goes to the columns it spans, 2 and 3. Every weighty in the file is 0, so
        // GridBagLayout centres the whole grid vertically when the panel is taller than needed.
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;
        add(caja, gridBagConstraints);

        // Inside caja there are two columns: captions in column 0 and controls in column 1, one
        // row per question in rows 0 to 2. These constraints use caja.add, not add.
        jTPtextpane17 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane17.setFormato(0 ,false ,false ,false ,false);
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText( "Si es un trabajador en activo mayor de 65 a\u00f1os\nque contin\u00faa en su actividad laboral marque la casilla:" );
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);
        jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane17, gridBagConstraints);

        // Anchored CENTER with 20 pixels on each side; the text pane to its left is the only
        // visible caption for it.
        jCHPALDLG = new es.selbezo.pare.componentes.AEATCheckField("");
        jCHPALDLG.setName("PALDLG");
        jCHPALDLG.setToolTipText("Trabajador en activo mayor de 65 a\u00f1os que contin\u00faa en su actividad laboral: Declarante");
        jCHPALDLG.getAccessibleContext().setAccessibleName("Trabajador en activo mayor de 65 a\u00f1os que contin\u00faa en su actividad laboral: Declarante");
        jCHPALDLG.getAccessibleContext().setAccessibleDescription("Trabajador en activo mayor de 65 a\u00f1os que contin\u00faa en su actividad laboral: Declarante");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        caja.add(jCHPALDLG, gridBagConstraints);

        jTPtextpane16 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane16.setFormato(0 ,false ,false ,false ,false);
        jTPtextpane16.setName("textpane16");
        jTPtextpane16.setText( "Si es un trabajador en activo discapacitado,\nindique el grado de discapacidad. " );
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);
        jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane16, gridBagConstraints);

        // ipadx 5 adds 5 pixels to the combo's minimum width; its preferred width otherwise
        // follows its widest CLATAMIE item, since no prototype is set for it.
        jCBTADDLG = new javax.swing.JComboBox();
        jCBTADDLG.setName("TADDLG");
        jCBTADDLG.setToolTipText("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Declarante");
        jCBTADDLG.getAccessibleContext().setAccessibleName("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Declarante");
        jCBTADDLG.getAccessibleContext().setAccessibleDescription("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Declarante");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 15;
        gridBagConstraints.insets.right = 15;
        gridBagConstraints.insets.top = 0;
        caja.add(jCBTADDLG, gridBagConstraints);

        // Four lines of text make row 2 the tallest row in caja.
        jTPtextpane18 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane18.setFormato(0 ,false ,false ,false ,false);
        jTPtextpane18.setName("textpane18");
        jTPtextpane18.setText( "Para contribuyentes desempleados e inscritos en la oficina de empleo\nque hayan aceptado un puesto de trabajo que haya exigido el\ntraslado de su residencia habitual a otro municipio (Vea la ayuda),\nmarque la casilla:" );
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);
        jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane18, gridBagConstraints);

        jCHMGDLG = new es.selbezo.pare.componentes.AEATCheckField("");
        jCHMGDLG.setName("MGDLG");
        jCHMGDLG.setToolTipText("Si es un trabajador en activo y cumple los requisitos para aplicar la reducci\u00f3n por Movilidad geogr\u00e1fica: Declarante");
        jCHMGDLG.getAccessibleContext().setAccessibleName("Si es un trabajador en activo y cumple los requisitos para aplicar la reducci\u00f3n por Movilidad geogr\u00e1fica: Declarante");
        jCHMGDLG.getAccessibleContext().setAccessibleDescription("Si es un trabajador en activo y cumple los requisitos para aplicar la reducci\u00f3n por Movilidad geogr\u00e1fica: Declarante");
        gridBagConstraints = new java.awt.GridBagConstraints();
        // Anchored SOUTH, so the check field sits at the bottom of the four-line row 2, level with
        // the closing line "marque la casilla:", instead of at the vertical centre.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        caja.add(jCHMGDLG, gridBagConstraints);

    }//GEN-END:initComponents

    /**
     * Makes the panel the root of its own focus cycle and installs an AEATGestionFoco as its
     * traversal policy. AWT consults a container's traversal policy only when the container is a
     * focus cycle root or a policy provider, so setFocusCycleRoot(true) is what makes the policy
     * take effect.
     */
    private void establecerFocos() {

        AEATGestionFoco focuspolicy = new AEATGestionFoco();

        setFocusCycleRoot(true);
        setFocusTraversalPolicy(focuspolicy);
        // Called once the policy is installed, with the panel whose children initComponents has
        // already created.
        focuspolicy.rellenaFocos(this);

    }

    //Fin de declaración de componentes

    public final boolean cargar() { return mlComponentes.cargar(); }

    /**
     * requestFocus(true) asks for a temporary focus change onto jTFIDII, the first cash-pay field
     * in row 3. As with any focus request, it can take effect only once the field is displayable
     * and visible.
     */
    public final void setInitialFocus() {
        jTFIDII.requestFocus(true);
    }

    /**
     * Returns whatever mlComponentes reports, which relies on the constructor's contenedor(this)
     * call.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Fills jCBREGIMEN from CONPROPE and jCBTADDLG from CLATAMIE, each behind a blank first entry.
     * Example: if CONPROPE returns 3 rows and CLATAMIE 4, jCBREGIMEN ends with 4 items and
     * jCBTADDLG with 5, and index 0 is the blank entry in both. The database is read only when
     * mAccesoLocal is null, which holds on the constructor's call.
     */
    public final void rellenaCombo() {
        int itemCountRegimen = jCBREGIMEN.getItemCount();
        int itemCountTadd = jCBTADDLG.getItemCount();
         
        //Si los dos combos ya tienen elementos no se vuelven a rellenar
        if (itemCountRegimen != 0 && itemCountTadd != 0)  {        	
            // Both combos already have items, so nothing is added and the database is not touched.
            // This stops a repeat call from stacking a second blank entry and duplicate rows.
            return;
        }
        //Elementos vacíos iniciales
        ObjetoCombo comboRegimen = new ObjetoCombo(jCBREGIMEN);
        // Blank entries are added before any database rows so that they take index 0 in each
        // combo. Each ObjetoCombo is built with the combo it belongs to and carries a key
        // (setsClave) and a description (setsDescripcion).
        ObjetoCombo comboTadd = new ObjetoCombo(jCBTADDLG);
        comboRegimen.setsClave("");
        comboRegimen.setsDescripcion("");
        comboTadd.setsClave("");
        comboTadd.setsDescripcion("");
        jCBREGIMEN.addItem(comboRegimen);
        jCBTADDLG.addItem(comboTadd);
        
        // Any exception in this block, including an SQLException from the ResultSet calls, is
        // caught and logged. The combos keep whatever was added before the throw, which is at
        // least the blank entry.
        try  {
	    // True on the constructor's call because the constructor nulls the field. The field is
	    // then assigned before conectar runs, so later calls skip this whole block.
	    if (mAccesoLocal==null)	{                  		
	        mAccesoLocal = new AccesoDatLocal();
	        // When conectar returns false, both combos keep only their blank entry and
	        // mAccesoLocal stays non-null, so no later call of this method reads the tables again.
	        if (mAccesoLocal.conectar())  {
	            //Rellenar con datos de la tabla adecuada
	            ResultSet rsRegimen = mAccesoLocal.dameTabla("CONPROPE","","TEXTO ASC");
	            // Each CONPROPE row becomes one item, with CLAVE as its key and TEXTO as its
	            // description, appended in the order the result set returns them; "TEXTO ASC" is
	            // passed as the third argument of dameTabla.
	            while  (rsRegimen.next()) {
               		String clave = rsRegimen.getString("CLAVE");
                	String texto = rsRegimen.getString("TEXTO");
                	ObjetoCombo itemRegimen = new ObjetoCombo(jCBREGIMEN);
	                itemRegimen.setsClave(clave);
	                itemRegimen.setsDescripcion(texto);
	                jCBREGIMEN.addItem(itemRegimen);
	            }
	            // Same loop for the degree combo: CLAVE as key and DESCRIPC as description, with
	            // "DESCRIPC ASC" passed as the third argument. It runs only after every CONPROPE
	            // row has been added.
	            ResultSet rsTadd = mAccesoLocal.dameTabla("CLATAMIE","","DESCRIPC ASC");
	            while  (rsTadd.next()) {
	            	ObjetoCombo itemTadd = new ObjetoCombo(jCBTADDLG);
	            	String clave = rsTadd.getString("CLAVE");
                	String descripcion = rsTadd.getString("DESCRIPC");
	            	itemTadd.setsClave(clave);
	            	itemTadd.setsDescripcion(descripcion);
	            	jCBTADDLG.addItem(itemTadd);
	            }
                             
	            // Called after both result sets have been read to the end, so no row is read after
	            // disconnecting.
	            mAccesoLocal.desconectar();
                            
	        }
	    }

        } catch (Exception e)  {
        	// Logs the exception and returns normally, so the constructor carries on with whatever
        	// items the combos already hold.
        	AEATLogger.getLogger().fatal(e);
        }
    }

    /**
     * Reports the error flag kept by mlComponentes; the panel keeps no error state of its own.
     */
    public boolean getError() { return mlComponentes.getError(); }
    
    /**
     * Answer comes from mlComponentes, which contenedor(this) bound to this panel's components in
     * the constructor.
     */
    public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
	/**
	 * Returns the combo currently referenced by the field, which rellenaCombo and establecerAyuda
	 * also use.
	 */
	public JComboBox getjCBREGIMEN() {
		return jCBREGIMEN;
	}
	/**
	 * Replaces only the field reference. The combo added in initComponents stays in the layout,
	 * and later calls such as rellenaCombo, or a repeat establecerAyuda, act on the combo passed
	 * in here.
	 */
	public void setjCBREGIMEN(JComboBox jCBREGIMEN) {
		this.jCBREGIMEN = jCBREGIMEN;
	}
	

}
