/*
 * Builds one Swing row for a descendant with income: a row of read-only title panes above a row of
 * input fields and checkboxes whose component names are engine field names, plus a row index label
 * and a delete button. The int constructor lays the row out, shows the sex field as a localized
 * word, registers the panel with AEATmotorCtrlDocument and AEATmotorListener, and binds it to an
 * AEATListaConMotor. That list does the loading, root, error and content work. cargar moves the
 * engine cursor of DESCENDIENTESRENTAS to the number in the index label, reloads the fields and
 * re-applies the sex translation. The delete action works on record mCual + 1, removes it after
 * confirmation, reloads the enclosing JPanelDescendientes and returns the cursor to the record
 * that was active before.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

public final class JPanelHijoRentas extends JPanel implements AEATcontenedores  {

    static final long serialVersionUID = 0L;
    // usado para evitar llamadas recursivas a cargar
    private boolean flagAntiRecursivoDeCargar = false;

    /**
     * Bound to this panel by contenedor(this) in the constructor; cargar, raiz, getError and
     * tieneContenido all delegate to it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Zero-based position of this row, given to the constructor; the delete action turns it into
     * the engine record number mCual + 1, so the panel built with 0 deletes record 1 and the one
     * built with 2 deletes record 3.
     */
    private int mCual;

    /**
     * Title panes for row 0; ocultarTitulos walks panes 0 to 8 and 11 in this order.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private AEATLanzaVentana lvNOMHR;
    private JTextField jTFNIFHR;
    private JTextField jTFFNACHR;
    private JTextField jTFMINUSHR;
    private JTextField jTFVINCUHR;
    private JTextField jTFOTRSHR;
    private JCheckBox jCHR8000HR;
    private JCheckBox jCHDEVOLHR;
    /**
     * Its text is the record number that cargar parses and moves to; it starts as "1" and
     * ponIndice replaces it.
     */
    private JLabel jLBlabel1;
    private JLabel jLBanclita;
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPtextpane12;
    private JTextField jTFSEXOSTRHR;
    private JTextField jTFFADOPHR;
    private JCheckBox jCHFALLOPHR;
    /**
     * Square delete button driven by getActionBorrar; it is placed in the layout only when
     * DPACEPTADOS is "false" at build time, and cargar toggles its visibility on the same test.
     */
    JButton botonBorrar;

    /**
     * Builds the layout for position 0 only: unlike the int constructor it does not translate the
     * sex, register with the engine document, the listeners or the component list, or set help,
     * and mCual keeps its default 0.
     */
    public JPanelHijoRentas() throws Exception {
        initComponents(0);
    }

    // cual: posición del hijo dentro de la lista de descendientes con rentas
    public JPanelHijoRentas(int cual) throws Exception {
        // setmCual runs before initComponents so mCual is set before the delete action can fire;
        // traduceSexo, registration and help come after initComponents because they act on the
        // fields it creates.
        super();
        setmCual(cual);

        initComponents(cual);
        traduceSexo();
        // Document and listener registration receive the finished panel, so every named component
        // already exists when they run.
        AEATmotorCtrlDocument.annadirDocument(this);

        AEATmotorListener.annadirListeners(this);
        // Without this binding, cargar, getError and tieneContenido would act on a list that knows
        // nothing of these fields.
        mlComponentes.contenedor(this);
        setSize(783, 420);
        establecerAyuda();
    }
    
    /*
    * Toma sexo obtenido del motor y muestra una traducción en función
    * del locale.
    */
    private void traduceSexo() { 
    	
    	// Reads SEXO_STRHR from the engine and replaces the field text with a localized word: a
    	// value starting with "H" shows the sexo.hombre resource, any other non-empty value shows
    	// sexo.mujer, and an empty value leaves the field as it is. An exception from the resource
    	// or engine lookups is logged as fatal, and the field keeps its current text.
    	try {
	    	String hombre = Aplicacion.getmResource().getString(
	    			"sexo.hombre");	
	    	
	    	String mujer = Aplicacion.getmResource().getString("sexo.mujer");
	    	
	        String vacio = ""; 
	        
	        String sexo = Aplicacion.getMotor().obtenerPartidaString("SEXO_STRHR");
	        if(!"".equals(sexo)){
		        // Only the first character is tested, so "H" and any longer value beginning with H
		        // both show the hombre word.
		        if (sexo.startsWith("H")) {
		        		
		            jTFSEXOSTRHR.setText(hombre);
		        } else
		            jTFSEXOSTRHR.setText(mujer);
	        }
    	}catch(Exception e) {
            AEATLogger.getLogger().fatal("Error en inicializa en JPanelHijoRentas: ", e);
        }
    }

    /**
     * The text should be an integer string such as "3", because cargar parses it and moves the
     * engine to that record; any other text makes cargar log an exception instead of moving.
     */
    public void ponIndice(String texto) {
        jLBlabel1.setText(texto);
    }

    /**
     * Gives eight of the input components the same HELPTOPIC client property from the help
     * resource, then passes the panel to AEATHerramientas.initHelp. The sex field, the adoption
     * date field and the death checkbox get no HELPTOPIC here. Only runtime exceptions are caught
     * and logged, so a failure part way through leaves the earlier properties set and skips
     * initHelp.
     */
    public void establecerAyuda() {
        try {
            lvNOMHR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
                .getString("hijosintegrantesdelaunidadfamiliarquehanpercibidorentas"));

            jTFNIFHR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
                .getString("hijosintegrantesdelaunidadfamiliarquehanpercibidorentas"));

            jTFFNACHR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
                .getString("hijosintegrantesdelaunidadfamiliarquehanpercibidorentas"));

            jTFMINUSHR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
                .getString("hijosintegrantesdelaunidadfamiliarquehanpercibidorentas"));

            jTFVINCUHR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
                .getString("hijosintegrantesdelaunidadfamiliarquehanpercibidorentas"));

            jTFOTRSHR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
                .getString("hijosintegrantesdelaunidadfamiliarquehanpercibidorentas"));

            jCHR8000HR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
                .getString("hijosintegrantesdelaunidadfamiliarquehanpercibidorentas"));

            jCHDEVOLHR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
                .getString("hijosintegrantesdelaunidadfamiliarquehanpercibidorentas"));
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }

    /**
     * When con_sin is true, hides the title text by painting it in each pane's background colour.
     * The panes stay in the layout, so the title row keeps its space. false does nothing, and
     * nothing here restores the colour.
     */
    public void ocultarTitulos(boolean con_sin) {
        try {
            if (con_sin) {
                JTextPane[] panes = { jTPtextpane0, jTPtextpane1, jTPtextpane2, jTPtextpane3,
                    jTPtextpane4, jTPtextpane5, jTPtextpane6, jTPtextpane7, jTPtextpane8,
                    jTPtextpane11 };

                // The loop stops at the first null pane, so panes after it in the array keep their
                // colour; jTPtextpane12 is not in the array and is not touched here.
                for (int i = 0; i < panes.length; i++) {
                    if (panes[i] != null)
                        panes[i].setForeground(panes[i].getBackground());
                    else {
                        AEATLogger.getLogger().debug("JTextPane nulo (JPanelHijoRentas)");
                        break;
                    }
                }
            }
        } catch (Exception fallo) {
            // Failures are logged at debug level only and never reach the caller.
            AEATLogger.getLogger().debug(fallo);
        }
    }

    /**
     * Places every component on a GridBagLayout grid: row 0 holds the titles and row 1 the inputs,
     * each title sharing the gridx of its input. Columns run 1 index label, 2 name, 3 NIF, 4 birth
     * date, 5 adoption date, 6 sex, 7 vinculación, 8 discapacidad, 9 otras situaciones, 11 rentas,
     * 12 and 13 declaración, 14 fallecimiento, 15 delete button, 16 filler; nothing is placed in
     * column 10. Components are created in a different order from the columns, and only gridx
     * decides where each one goes.
     */
    @SuppressWarnings("unused")
    public void initComponents(int cual) throws Exception {
        this.setName("TITULOSDESC@JPanelHijoRentas");

        this.putClientProperty("tamx", "15");
        this.putClientProperty("tamy", "5");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("indLabel", "2");
        this.putClientProperty("indText", "13");

        setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints; // para cada componenentes

        // ajuste en altura de los títulos cuando no es el primer panel
        int ajusteAltura = 0;
        // Every panel except the one built with cual 0 gets an ipady of -50 on each title pane,
        // which makes each title 50 pixels shorter than its preferred height, so later rows show
        // shorter or collapsed headers; for cual 0, ipady stays 0 and the titles keep their full
        // height.
        if (cual != 0)
            ajusteAltura = -50;

        gridBagConstraints = new GridBagConstraints();
        // Each title pane is non-editable, non-focusable and transparent, so keyboard focus skips
        // it and the panel background shows through; SOUTH anchoring keeps the text against the
        // input row below.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(Font.PLAIN, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Nombre");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = ajusteAltura;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(Font.PLAIN, false, false);
        jTPtextpane1.setName("textpane1");

        jTPtextpane1.setText("N.I.F.");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = ajusteAltura;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(Font.PLAIN, false, false);
        jTPtextpane2.setName("textpane2");
        // The embedded newline splits the title over two lines, and these two-line titles set the
        // height of the title row.
        jTPtextpane2.setText("Fecha de\nnacimiento");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = ajusteAltura;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(Font.PLAIN, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("  Clave\ndiscapacidad");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = ajusteAltura;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(Font.PLAIN, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Vincu-\nlación");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        // Unlike the other titles, this one fills its cell horizontally, so it stretches to the
        // full width of the vinculación column.
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = ajusteAltura;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(Font.PLAIN, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("    Otras\nsituaciones");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = ajusteAltura;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(Font.PLAIN, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText(" Fecha de\nadop / acog.");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = ajusteAltura;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(Font.PLAIN, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Rentas >\n 8.000 \u0080");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = ajusteAltura;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(Font.PLAIN, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Decla-\nración");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // Spans columns 12 and 13, matching the two-column declaración checkbox under it.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = ajusteAltura;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane8, gridBagConstraints);        

        gridBagConstraints = new GridBagConstraints();
        // Built as AEATLVIrpf but held as AEATLanzaVentana; its name NOMHR is the engine field
        // that the delete action reads to decide whether the row is empty.
        lvNOMHR = new AEATLVIrpf(true);
        lvNOMHR.setName("NOMHR"); // part en motor
        lvNOMHR.setColumns(12);
        lvNOMHR.setToolTipText("Nombre");
        lvNOMHR.getAccessibleContext().setAccessibleName("Nombre");
        lvNOMHR.getAccessibleContext().setAccessibleDescription("Nombre");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(lvNOMHR, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Each input is named after its engine field, as the SEXO_STRHR and NOMHR lookups
        // elsewhere in this class show; setColumns fixes the preferred width in characters.
        jTFNIFHR = new JTextField("");
        jTFNIFHR.setName("NIFHR"); // part en motor
        jTFNIFHR.setColumns(7);
        jTFNIFHR.setToolTipText("N.I.F.");
        jTFNIFHR.getAccessibleContext().setAccessibleName("N.I.F.");
        jTFNIFHR.getAccessibleContext().setAccessibleDescription("N.I.F.");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
          gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        add(jTFNIFHR, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFFNACHR = new JTextField("");
        jTFFNACHR.setName("FNACHR"); // part en motor
        jTFFNACHR.setColumns(8);
        jTFFNACHR.setToolTipText("Fecha de nacimiento");
        jTFFNACHR.getAccessibleContext().setAccessibleName("Fecha de nacimiento");
        jTFFNACHR.getAccessibleContext().setAccessibleDescription("Fecha de nacimiento");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFFNACHR, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFMINUSHR = new JTextField("");
        jTFMINUSHR.setName("MINUSHR"); // part en motor
        // The single-character width keeps the one-code fields narrow, and their columns stay that
        // narrow because no weight lets them grow.
        jTFMINUSHR.setColumns(1);
        jTFMINUSHR.setToolTipText("Clave discapacidad");
        jTFMINUSHR.getAccessibleContext().setAccessibleName("Clave discapacidad");
        jTFMINUSHR.getAccessibleContext().setAccessibleDescription("Clave discapacidad");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        add(jTFMINUSHR, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFVINCUHR = new JTextField("");
        jTFVINCUHR.setName("VINCUHR"); // part en motor
        jTFVINCUHR.setColumns(1);
        jTFVINCUHR.setToolTipText("Vinculación");
        jTFVINCUHR.getAccessibleContext().setAccessibleName("Vinculación");
        jTFVINCUHR.getAccessibleContext().setAccessibleDescription("Vinculación");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTFVINCUHR, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFOTRSHR = new JTextField("");
        jTFOTRSHR.setName("OTRSHR"); // part en motor
        jTFOTRSHR.setColumns(1);
        jTFOTRSHR.setToolTipText("Otras situaciones");
        jTFOTRSHR.getAccessibleContext().setAccessibleName("Otras situaciones");
        jTFOTRSHR.getAccessibleContext().setAccessibleDescription("Otras situaciones");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        add(jTFOTRSHR, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jCHR8000HR = new JCheckBox("");
        jCHR8000HR.setName("R8000HR"); // part en motor
        jCHR8000HR.setToolTipText("Rentas > 8.000");
        jCHR8000HR.getAccessibleContext().setAccessibleName("Rentas > 8.000");
        jCHR8000HR.getAccessibleContext().setAccessibleDescription("Rentas > 8.000");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 11;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jCHR8000HR, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jCHDEVOLHR = new JCheckBox("");
        jCHDEVOLHR.setName("DEVOLHR"); // part en motor
        jCHDEVOLHR.setToolTipText("Declaración");
        jCHDEVOLHR.getAccessibleContext().setAccessibleName("Declaración");
        jCHDEVOLHR.getAccessibleContext().setAccessibleDescription("Declaración");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jCHDEVOLHR, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The initial "1" means a panel whose index is never set with ponIndice loads record 1 in
        // cargar.
        jLBlabel1 = new JLabel("1");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        add(jLBlabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(Font.PLAIN, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Sexo: ");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = ajusteAltura;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane11, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFSEXOSTRHR = new JTextField("");
        // This field shows the localized word written by traduceSexo and cargar, not the raw
        // engine value; WEST anchoring aligns it to the left of column 6 under the "Sexo: " title.
        jTFSEXOSTRHR.setName("SEXO_STRHR"); // part en motor
        jTFSEXOSTRHR.setColumns(6);
        jTFSEXOSTRHR.setToolTipText("Sexo");
        jTFSEXOSTRHR.getAccessibleContext().setAccessibleName("Sexo");
        jTFSEXOSTRHR.getAccessibleContext().setAccessibleDescription("Sexo");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFSEXOSTRHR, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFFADOPHR = new JTextField("");
        jTFFADOPHR.setName("FADOPHR"); // part en motor
        jTFFADOPHR.setColumns(8);
        jTFFADOPHR.setToolTipText("Fecha de adopción / acogimiento");
        jTFFADOPHR.getAccessibleContext().setAccessibleName("Fecha de adopción / acogimiento");
        jTFFADOPHR.getAccessibleContext().setAccessibleDescription("Fecha de adopción / acogimiento");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFFADOPHR, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane12 = new JTextPaneRaya();
        jTPtextpane12.setFormato(Font.PLAIN, false, false);
        jTPtextpane12.setName("textpane12");
        jTPtextpane12.setText("Fall. otro\nprogenitor");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);
        jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 14;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = ajusteAltura;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane12, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jCHFALLOPHR = new JCheckBox("");
        jCHFALLOPHR.setName("FALLOPHR"); // part en motor
        jCHFALLOPHR.setToolTipText("Fallecimiento del otro progenitor en 2014");
        jCHFALLOPHR.getAccessibleContext().setAccessibleName("Fallecimiento del otro progenitor en 2014");
        jCHFALLOPHR.getAccessibleContext().setAccessibleDescription("Fallecimiento del otro progenitor en 2014");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 14;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jCHFALLOPHR, gridBagConstraints);
        
     // btn para borrar todos los datos de un hijo
		gridBagConstraints = new GridBagConstraints();
		// The button takes its icon, accelerator and behaviour from the action that
		// getActionBorrar creates once; its text is replaced by a single space.
		botonBorrar = new JButton(getActionBorrar());
		botonBorrar.setText(" ");
		botonBorrar.setToolTipText(Aplicacion.getmResource().getString("Registros.BotonBorrarDatos.ToolTip"));
		botonBorrar.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("Registros.BotonBorrarDatos.ToolTip"));
		botonBorrar.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("Registros.BotonBorrarDatos.ToolTip"));
		// The button is square, with a side equal to the preferred height of the adoption date
		// field so it lines up with the text fields; if reading that height throws, a side of 25
		// pixels is used instead.
		int alturaPorDefecto = 25;
		int altura;
		try {
			altura = jTFFADOPHR.getPreferredSize().height;

		}catch(Exception e) {
			altura = alturaPorDefecto;
		} 
		
		botonBorrar.setPreferredSize(new Dimension(altura,altura));
		botonBorrar.setHorizontalTextPosition(SwingConstants.CENTER);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 15;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
        // Si es DP no aparece
        if (Aplicacion.getMotor().obtenerPartidaString("DPACEPTADOS").equals("false")) {
        	// When DPACEPTADOS is anything other than "false" at build time, the button is never
        	// added to the panel, and the later setVisible calls in cargar have nothing on screen
        	// to change.
        	this.add(botonBorrar, gridBagConstraints);       	
        }

        gridBagConstraints = new GridBagConstraints();
        // The filler label is the only component with a non-zero weightx and takes the rest of the
        // row (REMAINDER), so all extra horizontal space goes to it and the other columns keep
        // their preferred widths, packed to the left.
        jLBanclita = new JLabel(" ");
        jLBanclita.setName("anclita");
        jLBanclita.setFocusCycleRoot(false);
        jLBanclita.setFocusable(false);
        jLBanclita.setRequestFocusEnabled(false);
        jLBanclita.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 16;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;

        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jLBanclita, gridBagConstraints);
    }

    /**
     * Built once by getActionBorrar and then reused by every later call.
     */
    private Action actionBorrar;

	/*
	* Comportamiento del botón Borrar datos de un hijo.
	*/
	public Action getActionBorrar() throws Exception  {
	        // On the first call, builds the action from the tooltip resource text and the
	        // borrar.png image under Aplicacion.DIRECTORIO_IMAGES; later calls return the same
	        // instance.
	        if( actionBorrar == null) {
	        	actionBorrar =  new AEATAction(Aplicacion.getmResource().getString("Registros.BotonBorrarDatos.ToolTip"), 
	  	     	    Aplicacion.DIRECTORIO_IMAGES + "borrar.png") {
	            static final long serialVersionUID =  0L;
	            {
	            	 putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("Registros.BotonBorrarDatos.ToolTip"));
	            	 // The accelerator is the O key combined with the platform menu shortcut
	            	 // modifier reported by the default toolkit.
	            	 putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
		        }
		        // Deletes the engine record for this row after the user confirms. The active
		        // DESCENDIENTESRENTAS key is saved first, then the cursor moves to record mCual +
		        // 1. For example, the panel built with cual 2 works on record 3.
		        @SuppressWarnings("deprecation")
				@Override
		        public void actionperformed(ActionEvent event) throws ExceptionMotor  {
		        	long clavei = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS"); // clave inicial con la que salimos para volver a entrar
		        	Aplicacion.getMotor().move("DESCENDIENTESRENTAS", JPanelHijoRentas.this.getmCual() +1 );
		        	
		        	// An empty NOMHR counts as an empty row, so no message is shown and the cursor
		        	// is left on record mCual + 1; the move back to clavei happens only after a
		        	// deletion.
		        	if ( !((Aplicacion.getMotor().obtenerPartidaString("NOMHR").equals("")))) {
		                	// aviso de borrar  
		                    JMensajesProperties popUpBorrar = new JMensajesProperties(22,"100P381",2,16);
		                    // muestraMensaje returns the chosen option; any value other than 0
		                    // leaves the record as it is and the cursor on record mCual + 1.
		                    int resBorrar = popUpBorrar.muestraMensaje();
		                    // On confirmation the record is removed and the enclosing
		                    // JPanelDescendientes reloads all its rows. The cast requires this
		                    // panel to sit exactly two container levels below a
		                    // JPanelDescendientes; otherwise it throws ClassCastException.
		                    if (resBorrar==0) {//si elige "SI"
		                		// The active key was read before the move above, so it is the key of
		                		// the record that was active before the delete.
				            	Aplicacion.getMotor().borrarRegistro("DESCENDIENTESRENTAS");				            
				            	((JPanelDescendientes)JPanelHijoRentas.this.getParent().getParent()).cargar();
				            	// Moving back to clavei leaves the engine on the record that was
				            	// active when the button was pressed, whatever the reload did to
				            	// the cursor.
				            	Aplicacion.getMotor().move("DESCENDIENTESRENTAS", clavei);
				            	JPanelHijoRentas.this.setInitialFocus();
		                    }
		            }
	            
	            }
	        };
	    }
	    return actionBorrar;
	}

    /**
     * The no-argument form always moves the engine to the record in the index label before
     * reloading.
     */
    @Override
    public boolean cargar() throws ExceptionMotor {
        return cargar(false);
    }

    /*
     * El parámetro sinMover indica si se mueve o no el motor al registro indicado en jLBlabel1.
     */
    public boolean cargar(boolean sinMover) throws ExceptionMotor {

        // resultado starts as true and only mlComponentes.cargar() changes it, so a failure before
        // that call, such as a non-numeric index label, still returns true after logging.
        boolean resultado = true;
        // These resource lookups run before the recursion check and outside the try, so an
        // exception they throw goes to the caller instead of being logged here.
        String hombre = Aplicacion.getmResource().getString(
				"sexo.hombre");	
    	String mujer = Aplicacion.getmResource().getString("sexo.mujer");
    	
        // A re-entrant call returns true at once, without moving the engine or reloading any
        // field.
        if (flagAntiRecursivoDeCargar)
            return true;

        try {
            flagAntiRecursivoDeCargar = true;

            // Se usa el índice almacenado en jLBlabel1
            int avance = Integer.parseInt(jLBlabel1.getText().trim());
            // solo mueve el motor cuando no se indique lo contrario
            if (!sinMover)
                Aplicacion.getMotor().move("DESCENDIENTESRENTAS", avance);
            // The move comes before the reload so that the component list reads record avance; for
            // example, label "2" with sinMover false moves to record 2 and then loads it, while
            // sinMover true loads whatever record the engine is already on.
            resultado = mlComponentes.cargar();
            
            // Traducción del sexo en función del idioma
            String vacio = ""; 
            
            // Same translation as traduceSexo, applied after the reload so the field ends with the
            // localized word; an empty engine value leaves whatever the reload wrote.
            String sexo = Aplicacion.getMotor().obtenerPartidaString("SEXO_STRHR");
            	 if(!"".equals(sexo)){
			        if (sexo.startsWith("H")) {	        		
			            jTFSEXOSTRHR.setText(hombre);
			        } else
			            jTFSEXOSTRHR.setText(mujer);
            	 }
            
            // Se oculta el botón de borrar si el usuario ha aceptado DP
            if( Aplicacion.getMotor().obtenerPartidaString("DPACEPTADOS").equals("false")){           	
            	// Visibility follows DPACEPTADOS on every load: the button is shown only when the
            	// value is exactly "false".
            	botonBorrar.setVisible(true);
            }else{            	
            	botonBorrar.setVisible(false); 	
            }


        } catch (Exception e) {
            // Any exception in the load, including NumberFormatException from the label and engine
            // errors, is logged as fatal and not rethrown.
            AEATLogger.getLogger().fatal("\nError en JPanelHijoRenta:cargar(): ", e);
        } finally {
            flagAntiRecursivoDeCargar = false;
        }
        return resultado;
    }

    /**
     * Delegates to the component list; this panel adds nothing of its own.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * The error state comes entirely from the component list bound in the constructor.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Content is judged by the component list, so this reports only on the fields it was bound to.
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    public int getmCual() {
        return mCual;
    }

    /**
     * Changing mCual after construction changes which record the delete action targets, but not
     * the index label that cargar uses.
     */
    public void setmCual(int cual) {
        this.mCual = cual;
    }
    
    /**
     * Empty: the delete action calls this after the reload and move back, so no component receives
     * focus here.
     */
    @Override
	public void setInitialFocus() { 
	}
    
    /**
     * Empty implementation of this AEATcontenedores hook; no field values are reset.
     */
    @Override
	public void restaurarValoresIniciales() {
	}
 
	/**
	 * Empty implementation; nothing is released, and the panel stays registered with the engine
	 * document and listeners.
	 */
	@Override
	public void liberaRecursos() {		
	}

}
