/*
 * Builds the Swing page for section IV of page 15, where a 2013 complementary declaration is
 * regularised. The page has a title row, a bordered box with three rows, and an invisible anchor
 * label that keeps the content at the top. Each row in the box has a description, a framed box
 * number (531, 532 and 535) and a text field. The constructor first lays out every component and
 * then sets the help topics. After that it passes the finished page to the document engine, the
 * listener engine and the component list. The methods cargar, getError, raiz and tieneContenido
 * all delegate to that list, and tieneContenido also stores its answer in the inherited tieneDatos
 * flag.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;

import javax.swing.border.LineBorder;

/**
* Página 15 - IV - Regularización mediante declaración complementaria
*/
public final class JPanelPComplementaria extends JPanelRenta  implements AEATcontenedores {

    /**
     * id del serializador
     */
    private static final long serialVersionUID = -3297008557704133153L;

    /**
     * Lista de componentes de la página
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    
    //
    //Colocación y declaración de componentes
    //
    /**
     * Panel que contiene el titulo de la página
     */
    private es.selbezo.pare.componentes.JTituloPag jPTituloPag;
    /**
     * Panel que contiene todos los datos
     */
    private javax.swing.JPanel caja;
     /**
     * Componente auxiliar para poder anclar siempre, según la cantidad de datos que se introduzcan, el recuadro al norte
     */
    private javax.swing.JLabel jLBlabelAncla;
    /**
     * Etiqueta para el recuadro bajo [531]
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
    /**
     * Etiqueta para el recuadro >  [531] <
     */
    private javax.swing.JLabel jLBlabel0;
    /**
     * >[531]     <
     */
    private javax.swing.JTextField jTFCOMPING;
    /**
     * Etiqueta para el recuadro bajo [532]
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
    /**
     * Etiqueta para el recuadro > [532] <  
     */
    private javax.swing.JLabel jLBlabel1;
    /**
     * Etiqueta para el recuadro > [535] < 
     */
    private javax.swing.JLabel jLBlabel2;
    /**
     * >[532]     <
     */
    private javax.swing.JTextField jTFCOMPDEV;
    /**
     * >[535]      <
     */
    private javax.swing.JTextField jTFRESCOMP;
    /**
     * Etiqueta ( [530] - [531] + [532] ) del recuadro >  [535] <
     */
    private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane5;
    

    /** Creates new form JPanelPComplementaria */
    public JPanelPComplementaria() {
        // initComponents must run first because it creates every field that establecerAyuda and
        // the later registration calls use. If the order were swapped, jTFCOMPING would still be
        // null, establecerAyuda would throw a NullPointerException, and its RuntimeException
        // handler would only log it, so no help would be set.
        initComponents();
        
        
        // Sets a size of 783 by 420 once the layout is built; a parent layout manager may still
        // resize the page when it places it.
        this.setSize(783, 420);
        establecerAyuda();
        // The document engine, the listener engine and the component list each get the page only
        // after it is fully built, so they see every named child. mlComponentes.contenedor(this)
        // runs last, after both engines have received the page.
        AEATmotorCtrlDocument.annadirDocument(this);
        //Meto todos los componentes que sean necesarios que pongan la información contenida a false
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);

    }

    /**
     * Establece las ayudas de campos de esta página
     * 
     */
    public void establecerAyuda() {
        // One try block covers the whole method. A RuntimeException from any putClientProperty
        // call or from initHelp is logged as fatal and swallowed, so the constructor still
        // finishes and the page is built without help.
        try {
            // All three input fields get the same HELPTOPIC client property value, and each one is
            // set before AEATHerramientas.initHelp(this) is called on the page.
            jTFCOMPING.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFCOMPDEV.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFRESCOMP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            AEATLogger.getLogger().
                fatal("Error contralado al establecer la ayuda", e);
        }
    }

     //<editor-fold defaultstate="collapsed" desc=" Generated Code ">
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        
        // The component name joins the page title and the class name with an '@' between them.
        setName("Regularización mediante declaración complementaria@JPanelPComplementaria");

        /* PROPIEDADES DE LAYOUT */
        putClientProperty("tamx", "4");
        // putClientProperty stores these values as Strings. Code that reads "tamx", "tamy",
        // "indLabel" or "indText" gets strings such as "4" or "3" and must parse them, and the
        // flag-like keys hold the strings "true" or "false", not Boolean objects.
        putClientProperty("tamy", "3");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        
        putClientProperty("indLabel", "3");
        putClientProperty("indText", "6");
        
        // The outer GridBagLayout holds one column with three components: the title at gridy 0,
        // the data box at gridy 1 and the anchor label at gridy 100.
        setLayout (new java.awt.GridBagLayout ());
        
        //Código propio
        java.awt.GridBagConstraints gridBagConstraints;

        /***** TITULO Y SUBTITULO DE LA PAGINA*****/
        gridBagConstraints = new java.awt.GridBagConstraints ();

        String literalAyuda = "P\u00e1gina "+"15"+" (IV)";
        // The subtitle has an explicit line break between the section name and the note that
        // limits it to the complementary declaration for 2013.
        String subtitulo = "Regularización mediante declaración complementaria\n"
            +"(s\u00f3lo en caso de declaración complementaria del ejercicio 2013)";
        
        jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("P.", subtitulo, literalAyuda);
        jPTituloPag.setName("titulopag");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // REMAINDER makes the title the last cell of row 0, so it spans the whole grid width. With
        // weightx 1.0 and fill HORIZONTAL it stretches as the page widens, keeping 25-pixel insets
        // on the left and right. Because its weighty is 0, it stays at its preferred height.
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx=1.0f;
        gridBagConstraints.weighty=0.0f;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 5;

        add(jPTituloPag, gridBagConstraints);
                
        /***** CAJA DE DATOS *****/
        gridBagConstraints = new java.awt.GridBagConstraints ();

        // The box lays out its three data rows with its own GridBagLayout, so its four-column grid
        // does not depend on the outer panel's single column.
        caja = new javax.swing.JPanel();
        caja.setLayout(new java.awt.GridBagLayout ());
        // A TitledBorder with an empty title draws only the frame around the box.
        caja.setBorder(new javax.swing.border.TitledBorder(""));
        caja.setName("caja");
        
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0f;
        gridBagConstraints.weighty=0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 0;

        add(caja, gridBagConstraints);
        
        /***** JLABEL PARA EL ANCLAJE *****/
        gridBagConstraints = new java.awt.GridBagConstraints ();
        
        jLBlabelAncla = new javax.swing.JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        // The anchor label cannot take focus, so Tab traversal never stops on it.
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        // gridy 100 only has to be larger than every other outer row. GridBagLayout gives the
        // empty rows 2 to 99 no height, so the label sits directly below the box.
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 0.0f;
        // This is the only outer component with a nonzero weighty, so GridBagLayout gives all
        // extra vertical space to its row. As a result the title and the box stay at their
        // preferred heights at the top of the page instead of being centred vertically, however
        // much or little the box contains.
        gridBagConstraints.weighty=1.0f;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;

        add(jLBlabelAncla, gridBagConstraints);
        
        /***** CAMPOS ******/
        
        //Texto "Resultados a ingresar de las anteriores autoliquidaciones..."
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Resultados a ingresar de las anteriores autoliquidaciones o liquidaciones administrativas correspondientes al ejercicio" + " 2013");                   
        // The description panes are read-only and cannot take focus, so keyboard focus inside the
        // box moves only among the three text fields.
        jTPtextpane2.setEditable(false);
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
        gridBagConstraints.gridy = 0;
        // ipadx 20 adds 20 pixels to this pane's width. It is the only single-width component in
        // column 0, so it sets that column's width; the two-column panes in rows 1 and 2 span
        // columns 0 and 1.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        // Every component in the box has weightx 0, so no column grows. GridBagLayout keeps the
        // grid at its preferred width and centres it inside whatever extra width the stretched box
        // has.
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty=0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane2, gridBagConstraints);
        
        //[531]
        gridBagConstraints = new java.awt.GridBagConstraints ();
        // In row 0 the box number sits in column 1, one column to the left of the numbers 532 and
        // 535, which are in column 2.
        jLBlabel0 = new javax.swing.JLabel("531");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0f;
        gridBagConstraints.weighty = 0.0f;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        
        // Establece el marco de color
        jLBlabel0.setBorder( new LineBorder( Color.black ) );

        caja.add(jLBlabel0, gridBagConstraints);
        
        //[531]
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTFCOMPING = new javax.swing.JTextField("");
        jTFCOMPING.setName("COMPING");
        // Twelve columns fix the field's preferred width, and with fill NONE the field keeps that
        // width instead of filling its cell. All three fields use 12, so their widths match.
        jTFCOMPING.setColumns(12);
        jTFCOMPING.setToolTipText("Resultados a ingresar de anteriores autoliquidaciones o liquidación del ejercicio 2013");
        jTFCOMPING.getAccessibleContext().setAccessibleName("Resultados a ingresar de anteriores autoliquidaciones o liquidación del ejercicio 2013");
        jTFCOMPING.getAccessibleContext().setAccessibleDescription("Resultados a ingresar de anteriores autoliquidaciones o liquidación del ejercicio 2013");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // gridwidth 2 makes this field span columns 2 and 3. Worked layout: row 0 is text (column
        // 0), 531 (column 1) and field (columns 2–3), while rows 1 and 2 are text (columns 0–1),
        // number (column 2) and field (column 3).
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        caja.add(jTFCOMPING, gridBagConstraints);
        
        //Texto "Devoluciones acordadas por la Administración ..."
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3");
        // The text contains an explicit newline before "correspondientes al ejercicio 2013".
        jTPtextpane3.setText("Devoluciones acordadas por la Administración como consecuencia de la tramitación de anteriores autoliquidaciones"+"\n"+"correspondientes al ejercicio " + "2013");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spanning columns 0 and 1 makes this text end where the 532 box number starts in column
        // 2.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty=0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints);
        
        //[532]
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jLBlabel1 = new javax.swing.JLabel("532");
        jLBlabel1.setName("label1");
        jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0f;
        gridBagConstraints.weighty = 0.0f;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top inset of 15 separates row 1 from row 0. Every component in rows 1 and 2 uses the
        // same top inset, so each row's text, number and field stay vertically aligned.
        gridBagConstraints.insets.top = 15;
        
        // Establece el marco de color
        jLBlabel1.setBorder( new LineBorder( Color.black ) );

        caja.add(jLBlabel1, gridBagConstraints);
        
        //[535]
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jLBlabel2 = new javax.swing.JLabel("535");
        jLBlabel2.setName("label2");
        jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0f;
        gridBagConstraints.weighty = 0.0f;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        
        // Establece el marco de color
        jLBlabel2.setBorder( new LineBorder( Color.black ) );

        caja.add(jLBlabel2, gridBagConstraints);
        
        //Caja dev txt
        //[532]
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTFCOMPDEV = new javax.swing.JTextField("");
        jTFCOMPDEV.setName("COMPDEV");
        jTFCOMPDEV.setColumns(12);
        jTFCOMPDEV.setToolTipText("Devoluciones acordadas por la Administración de anteriores autoliquidaciones del 2013");
        jTFCOMPDEV.getAccessibleContext().setAccessibleName("Devoluciones acordadas por la Administración de anteriores autoliquidaciones del 2013");
        jTFCOMPDEV.getAccessibleContext().setAccessibleDescription("Devoluciones acordadas por la Administración de anteriores autoliquidaciones del 2013");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;

        caja.add(jTFCOMPDEV, gridBagConstraints);
        
        //[535]
        gridBagConstraints = new java.awt.GridBagConstraints ();
        jTFRESCOMP = new javax.swing.JTextField("");
        jTFRESCOMP.setName("RESCOMP");
        jTFRESCOMP.setColumns(12);
        // The tooltip, accessible name and accessible description repeat the same text naming the
        // formula [530] - [531] + [532]. Any change should be made to all three.
        jTFRESCOMP.setToolTipText("Resultado de la declaración complementaria ( [530] - [531] + [532] )");
        jTFRESCOMP.getAccessibleContext().setAccessibleName("Resultado de la declaración complementaria ( [530] - [531] + [532] )");
        jTFRESCOMP.getAccessibleContext().setAccessibleDescription("Resultado de la declaración complementaria ( [530] - [531] + [532] )");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;

        caja.add(jTFRESCOMP, gridBagConstraints);
        
        //Etiqueta Resultado de la declaración complementaria ( [530] - 531] + [532] )
        gridBagConstraints = new java.awt.GridBagConstraints ();
        // The pane is built with the name "textpane5" and the count 2. Its texts are then set at
        // indexes 0 and 1, each with its own setFormato call, so the title and the formula line
        // are formatted separately.
        jTPtextpane5 = new AEATJTextPane("textpane5",2);        
        jTPtextpane5.setText(0,"Resultado de la declaración complementaria");
        jTPtextpane5.setFormato(0,3,false,false,false,false);
        jTPtextpane5.setText(1,"( [530] - 531] + [532] )");
        jTPtextpane5.setFormato(1,0,false,true,false,false);                   
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty=0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        caja.add(jTPtextpane5, gridBagConstraints);
        
    }// </editor-fold>

    /**
     * Carga los datos en los controles previamente seteados por el usuario.
     *
     */
    @Override
    public boolean cargar() {
        int i = 1;

        //Indícame si alguno tiene error
        boolean existenErrores = mlComponentes.cargar();
        //Para que establezca internamente lo que tenía
        tieneContenido();

        // The value returned is the one mlComponentes.cargar() gave. The tieneContenido() call in
        // between refreshes the inherited tieneDatos flag from the just-loaded components, so a
        // caller that reads isTieneDatos after cargar sees the loaded state.
        return existenErrores;
    }

    /**
     * Empty override: calling it leaves the page unchanged.
     */
    @Override
    public void restaurarValoresIniciales() {
    }
    
   /**
    * Empty override: the page does not move focus when asked for its initial focus.
    */
   @Override
   public void setInitialFocus(){
   }
   
    /**
     * Returns whatever the component list reports, with no processing at page level.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }
    
    /**
     * The error state lives in mlComponentes, so this answer reflects the list's components and
     * not any flag kept on the page.
     */
    @Override
    public boolean getError(){
        return mlComponentes.getError();
    }

    /**
     * Empty override: the page releases nothing of its own here.
     */
    @Override
    public void liberaRecursos() {
    }
    
    @Override
    public boolean tieneContenido(){
       // The delegate's result is stored through setTieneDatos and then read back, so after this
       // call the return value and the inherited flag always agree. cargar relies on this to
       // refresh the flag.
       setTieneDatos(mlComponentes.tieneContenido());
       return isTieneDatos();
    }
 }
