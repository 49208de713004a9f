/*
 * A Swing panel that shows one row of a grid: two combo boxes for the year and the key, a date
 * field, a days field, and four amount fields, under ten read-only header panes. The constructor
 * stores the row index, suffix and table name, builds the layout, fills both combos from the local
 * database, and registers the panel with a component-list engine. cargar moves the application
 * engine to this panel's row and then lets that engine load every registered component. A
 * reentrancy flag stops a nested cargar from moving or loading again. ocultarTitulos can later
 * collapse the header panes to zero height.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

/**
 * The panel keeps almost no logic of its own. Loading, the root name, the error state and the
 * has-content check are all delegated to mlComponentes, which the constructor binds to this panel
 * as its last step.
 */
public class JPanelesIntDemora extends JPanelRenta implements AEATcontenedores {

    private static final long serialVersionUID = 1L;
    /**
     * The list engine bound to this panel by contenedor(this) in the constructor. cargar, raiz,
     * getError and tieneContenido simply return its answers.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Set to true while cargar runs and cleared in its finally block. A nested call to cargar
     * during that time returns true at once, without moving the engine or loading again.
     */
    private boolean flagAntiRecursivoDeCargar = false;
    /**
     * Zero-based row index of this panel in its table. cargar moves the engine to mCual + 1, so a
     * panel built with cual 0 loads row 1.
     */
    private int mCual;
    /**
     * Name of the engine table that cargar moves through. It is also printed in cargar's debug
     * message.
     */
    private String mNombreTabla = "";
    /**
     * Filled by cargar from the engine value whose key is "EJER" followed by the suffix. In this
     * class only its getter reads it.
     */
    private String sEjercicio = "";
    /**
     * Chooses the year band offered in the year combo, by its prefix INTD1, INTD2 or INTD3. It is
     * also passed to AEATHerramientas.annadirSufijo and appended to "EJER" in cargar.
     */
    private String sSufijo = "";
    /**
     * Created eagerly, but rellenarCombos recreates it if it is null. Each fill opens its own
     * connection and closes it again.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

    public String getsSufijo() {
        return sSufijo;
    }

    public void setsSufijo(String sSufijo) {
        this.sSufijo = sSufijo;
    }

    public String getsEjercicio() {
        return sEjercicio;
    }

    public void setsEjercicio(String sEjercicio) {
        this.sEjercicio = sEjercicio;
    }

    public int getmCual() {
        return mCual;
    }

    public void setmCual(int mCual) {
        this.mCual = mCual;
    }
 
    /*
     *  ocultarTitulos
     *  
     *  Deja a altura cero los titulos de las columnas.
     * 
     * */
    
	private JTextPaneRaya jTPtextpane0;
	/**
	 * The ten header panes. initComponents creates all of them before any other code runs.
	 * ocultarTitulos walks them in the order 0 to 9.
	 */
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane9;
	
    /**
     * Does nothing when anchoCero is false. Each pane keeps its preferred width and only loses its
     * height. Any exception is logged at debug level and swallowed, so callers never see a
     * failure.
     */
    public void ocultarTitulos(boolean anchoCero){
    	try{
    		if(anchoCero)
    		{
    			// The array is built on each call from the current field values, so it always
    			// reflects the panes that exist at that moment.
    			JTextPane[] jTPs={jTPtextpane0,jTPtextpane1,jTPtextpane2,jTPtextpane3,jTPtextpane4,jTPtextpane5,jTPtextpane6,jTPtextpane7,
    					jTPtextpane8,jTPtextpane9};
    			for(int i=0;i<jTPs.length;i++)
    			{	
    				// Stops at the first null pane. Panes earlier in the array stay collapsed and
    				// later ones are untouched. For example, a null pane 3 leaves panes 0–2 at
    				// zero height and panes 3–9 unchanged.
    				if(jTPs[i]==null)
    				{
    					AEATLogger.getLogger().debug("JTextPane nulo (JPanelesIntDemora)");
    					return;
    				}
    				
    				// With fill NONE, GridBagLayout sizes each header from its preferred size. The
    				// zero height therefore shows up the next time the panel is laid out.
    				Dimension mDim = jTPs[i].getPreferredSize();
    				Dimension nDim = new Dimension(mDim.width,0);
    				jTPs[i].setPreferredSize(nDim);
    			}
    		}    		
    	}
    	catch(Exception e)
    	{
    		AEATLogger.getLogger().debug(e);
    	}	
    }
    /*
     * Constructor
     */

    public JPanelesIntDemora(int cual, String sufijo, String nombreTabla) {
        // The order of these steps matters. The suffix must be set before rellenarCombos, which
        // filters the years by it. initComponents must run before rellenarCombos and before the
        // putClientProperty calls below, because it creates the combos and fields they use.
        setmCual(cual);
        setmNombreTabla(nombreTabla);
        setsSufijo(sufijo);
        initComponents();
        rellenarCombos();
   		
        // Attaches a help-topic property to each input. A failure here is logged at info level and
        // construction goes on.
        try {
            jTFFECHA.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm" );
            jTFDIAS.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm" );
            jCBEJER.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm" );
            jCBID.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm" );
            jTFIMPE.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm" );
            jTFINTE.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm" );
            jTFIMPA.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm" );
            jTFINTA.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm" );
        } catch (Exception eError) {
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
        // Runs after initComponents has added and named every child component. The engine is bound
        // only after that, as the constructor's last step.
        AEATHerramientas.annadirSufijo(this, getsSufijo());
        mlComponentes.contenedor(this);
    }

    /**
     * Fills a combo only when it has no items, so calling this again does not duplicate entries.
     * The database connection is opened only if at least one combo is empty. Both combos are
     * refreshed with updateComponentTreeUI in every case, even when nothing was added.
     */
    public void rellenarCombos() {

        String sDato = "";
        String sDato2 = "";
        int nComboEjer = jCBEJER.getItemCount();
        int nComboId = jCBID.getItemCount();
        int a = 1;
        ResultSet rs;

        // If both combos already have items, the whole database branch is skipped and no
        // connection is opened.
        if ((nComboEjer == 0) || (nComboId == 0)) {
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
            }
            // When conectar fails, neither combo gets any items, not even the blank first entry.
            boolean ok = mAccesoLocal.conectar();
            if ((nComboEjer == 0) && ok) { //combo ejer
                // A leading blank entry, so no year is preselected. The rows from EJERCICE come
                // sorted by DESCRIPC in descending order, so later years are listed first.
                jCBEJER.addItem("");
                try {
                    rs = mAccesoLocal.dameTabla("EJERCICE", "", "DESCRIPC DESC");
                    while (rs.next()) {
                        sDato = rs.getString("DESCRIPC");
                        // Three fixed year bands: 1997–2001, 2002–2008 and 2009–2013. A year
                        // outside all three is never added.
                        boolean A1 = sDato.equals("1997") || sDato.equals("1998") || sDato.equals("1999") || sDato.equals("2000") || sDato.equals("2001");
                        boolean A2 = sDato.equals("2002") || sDato.equals("2003") || sDato.equals("2004") || sDato.equals("2005") || sDato.equals("2006") || sDato.equals("2007") || sDato.equals("2008");
                        boolean A3 = sDato.equals("2009") || sDato.equals("2010") || sDato.equals("2011") || sDato.equals("2012") || sDato.equals("2013");
                        // A suffix can start with only one of the three prefixes, so the branches
                        // exclude one another. For example, a suffix starting "INTD2" yields a
                        // blank entry followed by 2008, 2007 and so on down to 2002. A suffix
                        // matching none of the prefixes leaves only the blank entry.
                        if (getsSufijo().startsWith("INTD1") && A1) { //De 1997 a 2001
                            jCBEJER.addItem(sDato);
                        } else if (getsSufijo().startsWith("INTD2") && A2) {//De 2002 a 2008
                            jCBEJER.addItem(sDato);
                        }else if (getsSufijo().startsWith("INTD3") && A3) {//De 2009 a 2013
                            jCBEJER.addItem(sDato);
                        }
                    }
                } catch (Exception e) {
                    // An exception ends the loop, but the years already added stay in the combo.
                    AEATLogger.getLogger().fatal(e);
                }
            }

            if ((nComboId == 0) && ok) {
                // Each ID entry is an ObjetoCombo built with the combo itself and holding a key
                // and a description. The first entry has an empty key and an empty description.
                ObjetoCombo objCombo = new ObjetoCombo(jCBID);
                objCombo.setsClave("");
                objCombo.setsDescripcion("");
                jCBID.addItem(objCombo);
                try {
                    // Rows from INGDEVUE are read in ascending CLAVE order. Each row becomes one
                    // entry holding its CLAVE and DESCRIPC.
                    rs = mAccesoLocal.dameTabla("INGDEVUE", "", "CLAVE ASC");
                    while (rs.next()) {
                        sDato = rs.getString("CLAVE");
                        sDato2 = rs.getString("DESCRIPC");
                        objCombo = new ObjetoCombo(jCBID);
                        objCombo.setsClave(sDato);
                        objCombo.setsDescripcion(sDato2);
                        jCBID.addItem(objCombo);
                    }
                } catch (Exception e) {
                    AEATLogger.getLogger().fatal(e);
                }
            }
            // The connection is closed only when conectar succeeded, matching the earlier open.
            if (ok) {
                mAccesoLocal.desconectar();
            }

        }
        // Refreshes the look of both combos after items may have been added.
        SwingUtilities.updateComponentTreeUI(jCBEJER);
        SwingUtilities.updateComponentTreeUI(jCBID);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        // Builds an 8-column grid. Rows 0 and 1 hold the headers and row 2 holds the inputs.
        // Columns 0 to 3 are the year, the key, the date and the days. Columns 4–5 are the state
        // amount and interest, and columns 6–7 are the regional amount and interest.
        setName("@JPanelesIntDemora");

        // These client properties are set here, but none of them is read in this class.
        putClientProperty("tamx", "8");
        putClientProperty("tamy", "3");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "0");
        putClientProperty("indText", "10");
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;

		/*
         * jTPtextpane0
         */
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false, false, false);
        jTPtextpane0.setName("textpane0");
        // Each header pane is non-editable, non-focusable and transparent, so it acts as a label
        // and keyboard focus never stops on it. The same setup is repeated for all ten panes.
        jTPtextpane0.setText("Ejercicio"); // NOI18N
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        // Row-1 headers are anchored to the bottom of their cell, so they sit directly above their
        // inputs in row 2.
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;	
        add(jTPtextpane0, gridBagConstraints);
        
		/*
         * jTPtextpane1
         */
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false, false, false);
        jTPtextpane1.setName("textpane1");
        // The only header spanning rows 0 and 1. It is centered over the key combo in column 1,
        // and its text breaks over three lines.
        jTPtextpane1.setText("Resultado \ndeclaración\n   inicial"); // NOI18N
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints);
		/*
         * jTPtextpane2
         */
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Fecha inicial"); // NOI18N
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        // Anchored southwest with a left inset of 10, the same left inset as the date field below,
        // so the label and the field line up.
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints);
		/*
         * jTPtextpane3
         */
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Días"); // NOI18N
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints);

        /*
         * jTPtextpane4
         */
        jTPtextpane4 = new JTextPaneRaya();
        // Only the two group headers, panes 4 and 5, pass true as the second argument to
        // setFormato. All the other panes pass false.
        jTPtextpane4.setFormato(0, true, false, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Parte Estatal"); // NOI18N
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // Spans columns 4 and 5, so it sits over the two state subheaders on row 1.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane4, gridBagConstraints);

        /*
         * jTPtextpane5
         */
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, true, false, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Parte Autonómica"); // NOI18N
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        // Spans columns 6 and 7, over the two regional subheaders.
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane5, gridBagConstraints);

        /*
         * jTPtextpane6
         */
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Parte estatal deducción"); // NOI18N
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane6, gridBagConstraints);
		
        /*
         * jTPtextpane7
         */
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, false, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Intereses"); // NOI18N
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // A right inset of 10 separates the state interest column from the regional group.
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane7, gridBagConstraints);
		
        /*
         * jTPtextpane8
         */
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, false, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Parte autonómica deducción"); // NOI18N
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane8, gridBagConstraints);
		
        /*
         * jTPtextpane9
         */
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, false, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Intereses"); // NOI18N
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane9, gridBagConstraints);
        
        /*
         * jTFFECHA
         */
        jTFFECHA = new JTextField("");
        jTFFECHA.setName("FECHA");
        jTFFECHA.setColumns(8);
        jTFFECHA.setToolTipText("Fecha inicial");
        jTFFECHA.getAccessibleContext().setAccessibleName("Fecha inicial");
        jTFFECHA.getAccessibleContext().setAccessibleDescription("Fecha inicial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFFECHA, gridBagConstraints);

        /*
         * jTFDIAS
         */
        jTFDIAS = new JTextField("");
        // A narrow four-column field in column 3, under "Días".
        jTFDIAS.setName("DIAS");
        jTFDIAS.setColumns(4);
        jTFDIAS.setToolTipText("Días");
        jTFDIAS.getAccessibleContext().setAccessibleName("Días");
        jTFDIAS.getAccessibleContext().setAccessibleDescription("Días");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFDIAS, gridBagConstraints);

        /*
         * jCBEJER
         */
        jCBEJER = new JComboBox();
        // cargar reads the engine key built from this same "EJER" string plus the suffix.
        jCBEJER.setName("EJER");
        jCBEJER.setToolTipText("Ejercicio");
        jCBEJER.getAccessibleContext().setAccessibleName("Ejercicio");
        jCBEJER.getAccessibleContext().setAccessibleDescription("Ejercicio");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        add(jCBEJER, gridBagConstraints);

        /*
         * jCBID
         */
        jCBID = new JComboBox();
        // Its items are ObjetoCombo instances added by rellenarCombos, starting with a blank
        // entry.
        jCBID.setName("ID");
        jCBID.setToolTipText("Ingresar/devolver");
        jCBID.getAccessibleContext().setAccessibleName("Ingresar/devolver");
        jCBID.getAccessibleContext().setAccessibleDescription("Ingresar/devolver");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jCBID, gridBagConstraints);
		
		/*
         * jTFIMPE
         */
        jTFIMPE = new JTextField("");
        // Column 4, under "Parte estatal deducción".
        jTFIMPE.setName("IMPE");
        jTFIMPE.setColumns(12);
        jTFIMPE.setToolTipText("Parte Estatal: Importe");
        jTFIMPE.getAccessibleContext().setAccessibleName("Parte Estatal: Importe");
        jTFIMPE.getAccessibleContext().setAccessibleDescription("Parte Estatal: Importe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIMPE, gridBagConstraints);
		
		/*
         * jTFINTE
         */
        jTFINTE = new JTextField("");
        // Column 5, under the state "Intereses" header.
        jTFINTE.setName("INTE");
        jTFINTE.setColumns(12);
        jTFINTE.setToolTipText("Parte Estatal: Intereses");
        jTFINTE.getAccessibleContext().setAccessibleName("Parte Estatal: Intereses");
        jTFINTE.getAccessibleContext().setAccessibleDescription("Parte Estatal: Intereses");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFINTE, gridBagConstraints);

		/*
         * jTFIMPA
         */
        jTFIMPA = new JTextField("");
        // Column 6, under "Parte autonómica deducción".
        jTFIMPA.setName("IMPA");
        jTFIMPA.setColumns(12);
        jTFIMPA.setToolTipText("Parte Autonómica: Importe");
        jTFIMPA.getAccessibleContext().setAccessibleName("Parte Autonómica: Importe");
        jTFIMPA.getAccessibleContext().setAccessibleDescription("Parte Autonómica: Importe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIMPA, gridBagConstraints);
		
        /*
         * jTFINTA
         */
        jTFINTA = new JTextField("");
        // Column 7, under the regional "Intereses" header.
        jTFINTA.setName("INTA");
        jTFINTA.setColumns(12);
        jTFINTA.setToolTipText("Parte Autonómica: Intereses");
        jTFINTA.getAccessibleContext().setAccessibleName("Parte Autonómica: Intereses");
        jTFINTA.getAccessibleContext().setAccessibleDescription("Parte Autonómica: Intereses");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFINTA, gridBagConstraints);
    }

    /**
     * Entry point to load this screen and all it components
     */
    public boolean cargar(boolean porMover) {
        // Never set to false, so the catch branch returns true.
        boolean resultado = true;
        // Reentrancy guard. It returns true without touching the engine, so an outer cargar is not
        // disturbed.
        if (flagAntiRecursivoDeCargar) {
            return true;
        }
        try {
            flagAntiRecursivoDeCargar = true;
            // porMover true skips the move and loads from the engine's current position. porMover
            // false moves to row mCual + 1 first; for example, mCual 2 moves to row 3.
            if (!porMover) {
                AEATLogger.getLogger().debug("Se mueve a " + (getmCual() + 1) + " tabla " + getmNombreTabla());
                Aplicacion.getMotor().move(getmNombreTabla(), getmCual() + 1);
            }
            // String concatenation turns a null engine value into the text "null".
            setsEjercicio("" + Aplicacion.getMotor().obtenerPartidaString("EJER" + getsSufijo()));
            // The result of this panel's load is the list engine's result. The finally block still
            // clears the flag after this return.
            return mlComponentes.cargar();
        } catch (Exception e) {
            // Errors are logged as fatal and never rethrown, so a failed load still reports true.
            AEATLogger.getLogger().fatal("\nError en JPanelesIntDemora:cargar(): ", e);
            return resultado;
        } finally {
            // Runs on every exit from the try block, including both returns, so the guard never
            // stays set.
            flagAntiRecursivoDeCargar = false;
        }
    }

    /**
     * The no-argument form always moves the engine before loading.
     */
    public boolean cargar() {
        return cargar(false);
    }

    /**
     * Does nothing; no component receives focus from here.
     */
    public void setInitialFocus() {
    }

    /**
     * Return the root name of this screen.
     */
    public String raiz() {
        // Delegates to the list engine bound in the constructor.
        return mlComponentes.raiz();
    }

    /**
     * Return the state of this screen
     */
    public boolean getError() {
        // The error state comes entirely from the list engine.
        return mlComponentes.getError();
    }

    /**
     * Say if this screen has content
     */
    public boolean tieneContenido() {
        // Content is judged by the list engine, not by the fields directly.
        return mlComponentes.tieneContenido();
    }

    /**
     * Does nothing; the fields are not reset here.
     */
    public void restaurarValoresIniciales() {
    }

    /**
     * Does nothing. The database connection is already closed at the end of rellenarCombos
     * whenever it was opened successfully.
     */
    public void liberaRecursos() {
    }

    /**
     * Must be set before cargar, which passes it to the engine's move call.
     */
    public void setmNombreTabla(String sNomTabla) {
        this.mNombreTabla = sNomTabla;
    }

    public String getmNombreTabla() {
        return mNombreTabla;
    }

    /**
     * The input fields are assigned only in initComponents. The constructor's help-property calls
     * and rellenarCombos depend on that having run first.
     */
    private JTextField jTFFECHA;
    private JTextField jTFDIAS;
    private JComboBox jCBEJER;
    private JComboBox jCBID;
    private JTextField jTFIMPE;
    private JTextField jTFINTE;
    private JTextField jTFIMPA;
    private JTextField jTFINTA;
}
