/*
 * A dialog for calculating late-payment interest over a list of rows. The rows come from one motor
 * table, and the dialog's suffix (INTD1, INTD2 or INTD3) chooses that table. The constructor first
 * builds the fixed widgets: a calculation-date field in row 0, two total fields in row 15 and a
 * note in row 16. It then picks the table, adds one JPanelElemIntDemoraEA per allowed row and
 * registers the content pane with the component list. cargar loads the component list and copies
 * each table record into its row panel. It may append an empty record after the last filled one,
 * puts the table back on its active record and shows only the rows in use. The container queries
 * are delegated to the component list.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.Date;
import java.util.GregorianCalendar;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Of the action methods overridden here, only accionCancelar does anything; the others are empty
 * or return null.
 */
public final class JDlgIntDemoraEstAut extends JDialogo
        implements
            AEATcontenedores,
            Lanzable {

    private static final long serialVersionUID = -4814950381389167134L;
    /** Indica si estamos dentro de cargar evitando entrar recursivamente */
    private boolean flagAntiRecursivoDeCargar = false;
    /**
     * The single component list for this dialog. The constructor hands it the content pane, and
     * cargar, raiz, getError and tieneContenido all go through it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Stays "" when the suffix matches none of the three known values. It is passed to every motor
     * call and to every row panel.
     */
    private String mNombreTabla = "";

    /**
     * One panel per table row; its length is fixed by the suffix in initRestComponents. Index i
     * shows record i + 1.
     */
    private JPanelElemIntDemoraEA[] panelesIntDemora;
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private AEATDialogoFechas jDFFCALCULO;
    private JTextPaneRaya jTPtextpane2;
    private JTextField jTFTOTINTE;
    private JTextPaneRaya jTPtextpane9;
    private JTextField jTFTOTINTA;
    private JTextPaneRaya jTPtextpane11;
    private JTextPaneRaya jTPRELLENO;

    /**
     * The order matters: the widgets that initRestComponents sizes and limits must exist first.
     * The table name must be chosen before the row panels are built, because each panel receives
     * it.
     */
    public JDlgIntDemoraEstAut() {
        initComponents();
        try {
            // The suffix checks ignore case, so "intd1" selects the same table as "INTD1".
            if (getsSufijo().equalsIgnoreCase("INTD1")) {
                mNombreTabla = "INTDEMORAESTAUT1";
            } else if (getsSufijo().equalsIgnoreCase("INTD2")) {
                mNombreTabla = "INTDEMORAESTAUT2";
            } else if (getsSufijo().equalsIgnoreCase("INTD3")) {
                mNombreTabla = "INTDEMORAESTAUT3";
            }
            //meterSufijos
            AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
            // This is set after annadirSufijo, so it replaces the "FCALCULO" name from
            // initComponents whatever that call did to the date field's name.
            jDFFCALCULO.setName("FCALCULOINTD");
            // Must run before contenedor is called. this.add on a JDialog goes to the content
            // pane, so the row panels are already inside the pane that gets registered.
            initRestComponents();
            mlComponentes.contenedor(this.getContentPane());
            this.setTitle("C\u00e1lculo de intereses de demora");
            AEATHerramientas.initHelp(this.getContentPane());
            traducirPanel();
            constructor();
        } catch (Exception e) {//pueden saltar excepciones si estamos utilizando HerramientasXML
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
        }
        this.setInitialFocus();
    }

    /**
     * Starts at 1 so that only the first row panel keeps its column titles; every later row hides
     * them.
     */
    public void traducirPanel() {
        for (int i = 1; i < panelesIntDemora.length; i++) {
            panelesIntDemora[i].ocultarTitulos(true);
        }
    }

    private void initRestComponents() {


        // This default of 8 rows is used when the suffix matches none of the three constants.
        int i = 8;

        if (getsSufijo().equalsIgnoreCase("INTD1")) {

            i = Constantes.getMaxintd1();

        } else if (getsSufijo().equalsIgnoreCase("INTD2")) {

            i = Constantes.getMaxintd2();

        } else if (getsSufijo().equalsIgnoreCase("INTD3")) {

            i = Constantes.getMaxintd3();

        }

        panelesIntDemora = new JPanelElemIntDemoraEA[i];

        // One constraints object is reused for every row panel. Only gridy changes per panel, and
        // GridBagLayout copies the constraints when each panel is added.
        GridBagConstraints rConstraints = new GridBagConstraints();
        rConstraints.anchor = GridBagConstraints.CENTER;
        rConstraints.fill = GridBagConstraints.HORIZONTAL;
        rConstraints.ipadx = 0;
        rConstraints.ipady = 0;
        rConstraints.weightx = 0;
        rConstraints.weighty = 0;

        rConstraints.insets.bottom = 0;
        rConstraints.insets.left = 0;
        rConstraints.insets.right = 0;
        rConstraints.insets.top = 0;

        for (int msg = 0; msg < panelesIntDemora.length; msg++) {
            // For example, with 8 panels the rows are placed in grid rows 1 to 8. The widgets from
            // initComponents use rows 0 and 15 to 17.
            rConstraints.gridy = 1 + msg; //La fila 0 (cero) es para los titulos
            rConstraints.gridx = 0;
            rConstraints.gridwidth = GridBagConstraints.REMAINDER;
            // Each panel receives its zero-based index, the raw suffix and the table name chosen
            // in the constructor.
            panelesIntDemora[msg] = new JPanelElemIntDemoraEA(msg, getsSufijo(), mNombreTabla); //Defino el panelElemento
            this.add(panelesIntDemora[msg], rConstraints); //añado el panelElemento
        }


        // GregorianCalendar months start at 0, so month 3 is April. For ejercicio 2020 the
        // earliest allowed date is 7 April 2021. The same message code is passed to both limits.
        jDFFCALCULO.noAntes(new Date(new GregorianCalendar(Constantes.getEjercicio() + 1, 3, 7).getTimeInMillis()), "100R361");

        // Month 11 is December, so for ejercicio 2020 the latest allowed date is 31 December 2021.
        jDFFCALCULO.noDespues(new Date(new GregorianCalendar(Constantes.getEjercicio() + 1, 11, 31).getTimeInMillis()), "100R361");

        // The filler in row 17 is given the total field's preferred width minus 2 and a height of
        // 0. It therefore holds column 2 to that width without adding visible height.
        jTPRELLENO.setPreferredSize(new Dimension(jTFTOTINTE.getPreferredSize().width - 2, 0));
    }

    @Override
    public void traducirEspecial() {
    	// Left empty if the lookup below throws before assigning it; it is not read afterwards.
    	String sTituloResources = "";
    	try {
    		// For suffix INTD2 the key is "JDlgIntDemora.T1.INTD2".
    		String sIdPropiedad = "JDlgIntDemora.T1." + getsSufijo();
    		sTituloResources = Aplicacion.getmResource().getString(sIdPropiedad);
    		jTPtextpane11.setText(sTituloResources);
    	} catch (Exception e) {
        	if (getsSufijo().equalsIgnoreCase("INTD1")) {
    			// Only the INTD1 fallback resets the title.
    			this.setTitle("C\u00e1lculo de intereses de demora");
        		jTPtextpane11.setText(Aplicacion.getmResource().getString("JDlgIntDemora.T1.VALE1INT97E"));
        	} else if (getsSufijo().equalsIgnoreCase("INTD2")) {
        		jTPtextpane11.setText(Aplicacion.getmResource().getString("JDlgIntDemora.T1.VALE2INT97E"));
        	} else if (getsSufijo().equalsIgnoreCase("INTD3")) {
        		jTPtextpane11.setText(Aplicacion.getmResource().getString("JDlgIntDemora.T1.VALE3INT97E"));
        	}
    	}

    }

    /**
     * Builds the widgets that do not depend on the suffix and sets the content-pane properties
     * first. Each widget gets fresh constraints, with insets zeroed explicitly unless a spacing is
     * wanted.
     */
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        // The leading "@" is part of the name exactly as other code reads it; it is kept verbatim.
        this.setName("@JDlgIntDemoraEstAut");
        ((JPanel) getContentPane()).putClientProperty("tamx", "4");
        ((JPanel) getContentPane()).putClientProperty("tamy", "14");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "13");
        // The row panels added later go into this same GridBagLayout.
        getContentPane().setLayout(new GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Row 0, column 0: the heading, which fills horizontally.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(3, false, false, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Deducciones indebidas");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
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
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Fecha final:");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        // Right-aligned in column 1 so the label sits directly against the date field that
        // follows.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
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
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // Spans columns 2 and 3 in row 0.
        jDFFCALCULO = new AEATDialogoFechas();
        jDFFCALCULO.setName("FCALCULO");
        jDFFCALCULO.setToolTipText("Fecha final");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jDFFCALCULO, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Total intereses\nParte Estatal");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Row 15 is the totals row, placed below the row panels.
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        // Column 0 takes most of any extra width, which pushes the total fields to the right.
        gridBagConstraints.weightx = 0.6;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // TOTINTE also provides the reference width that initRestComponents gives the filler.
        jTFTOTINTE = new JTextField("");
        jTFTOTINTE.setName("TOTINTE");
        jTFTOTINTE.setColumns(12);
        jTFTOTINTE.setToolTipText("Total intereses-Parte Estatal");
        jTFTOTINTE.getAccessibleContext().setAccessibleName("Total intereses-Parte Estatal");
        jTFTOTINTE.getAccessibleContext().setAccessibleDescription("Total intereses-Parte Estatal");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFTOTINTE, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, false, false, false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("Total intereses\nParte Auton\u00f3mica");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 0;
        // A small weight, so column 2 gets only a small share of any extra width.
        gridBagConstraints.weightx = 0.08;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane9, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFTOTINTA = new JTextField("");
        jTFTOTINTA.setName("TOTINTA");
        jTFTOTINTA.setColumns(12);
        jTFTOTINTA.setToolTipText("Total intereses-Parte Auton\u00f3mica");
        jTFTOTINTA.getAccessibleContext().setAccessibleName("Total intereses-Parte Auton\u00f3mica");
        jTFTOTINTA.getAccessibleContext().setAccessibleDescription("Total intereses-Parte Auton\u00f3mica");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        // The right inset of 50 leaves a margin after the last total field.
        gridBagConstraints.insets.right = 50;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFTOTINTA, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // The text set here is a default that traducirEspecial replaces with a resource string.
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, false, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("Ver lista de ejercicios v\u00e1lidos");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans all four columns in row 16, with a 5-pixel top gap separating it from the totals.
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane11, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        // An empty, non-focusable filler whose only role is to take up width in column 2. Its
        // width is set in initRestComponents.
        jTPRELLENO = new JTextPaneRaya();
        jTPRELLENO.setFormato(0, false, false, false, false);
        jTPRELLENO.setName("RELLENO");
        jTPRELLENO.setText("");
        jTPRELLENO.setEditable(false);
        jTPRELLENO.setFocusCycleRoot(false);
        jTPRELLENO.setFocusable(false);
        jTPRELLENO.setRequestFocusEnabled(false);
        jTPRELLENO.setOpaque(false);
        jTPRELLENO.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPRELLENO, gridBagConstraints);

    }

    /**
     * Metodo heredado de AEATcontenedores.
     */
    @Override
    public boolean cargar() throws ExceptionMotor {


        // A reentrant call made while a load is already running returns at once with true and does
        // nothing.
        if (flagAntiRecursivoDeCargar) {
            return true;
        }

        try {
            flagAntiRecursivoDeCargar = true;
            // The component list is loaded before the row panels, while the table is still on its
            // active record.
            mlComponentes.cargar();


            // The number of rows to show, handed to habilitarFilas. It stays 0 when the table has
            // no records.
            long fila = 0;
            // Holds the result of the last move. It keeps its value in iterations where no move is
            // made, so once the records run out it no longer equals i + 1.
            long daleVuelta = 0;
            //Obtengo(y guardo) la clave que estoy mostrando
            long claveActiva = 1;
            String proximoEjercicio = "";
            try {
                // The active key is saved so the finally block can return the table to it after
                // the row walk moves the cursor.
                claveActiva = Aplicacion.getMotor().obtenerClaveActiva(mNombreTabla);
                //Recorro la tabla y pongo los valores que toca en su sitio.
                for (int i = 0; i < panelesIntDemora.length; i++) {

                    // The record count is read again on each pass. Positions past the end are not
                    // moved to.
                    if (i + 1 <= Aplicacion.getMotor().recordCount(mNombreTabla)) {
                        daleVuelta = Aplicacion.getMotor().move(mNombreTabla, i + 1);
                    }
                    // Example: with 3 records, panels 0 to 2 load, fila becomes 3 and
                    // proximoEjercicio holds the third panel's ejercicio.
                    if (daleVuelta == i + 1) {
                        panelesIntDemora[i].cargar(true);
                        proximoEjercicio = panelesIntDemora[i].getsEjercicio();
                        fila = i + 1;
                    } else {

                        //El "if" siguiente es para que se dibuje la primera linea
                        //aunque no haya registros que leer.
                        if (i == 0 && daleVuelta == 0) {
                            // With no records, daleVuelta is still 0 at i == 0. The first panel is
                            // loaded anyway so that one row is drawn, and the loop stops with fila
                            // still 0.
                            panelesIntDemora[i].cargar(true);

                            break;
                        }
                        // An extra record is appended only when the last loaded row has an
                        // ejercicio that is neither empty nor "0". Otherwise the loop runs to the
                        // end without changing fila, so no blank row is offered.
                        if (!proximoEjercicio.equals("") && !proximoEjercicio.equals("0")) {
                            Aplicacion.getMotor().anniadirRegistro(mNombreTabla);
                            String loadit = "";
                            // Continuing the 3-record example with a filled third row: a record is
                            // appended at i = 3, fila becomes 4 and four rows are shown.
                            fila = i + 1;

                            break;
                        }
                    }
                }
            } catch (Exception ex) {
                throw ex;
            } finally {
                // This runs on success and on failure, so the table always goes back to the record
                // that was active before the walk.
                Aplicacion.getMotor().move(mNombreTabla, claveActiva);
            }

            // Skipped if the walk throws, so row visibility stays as it was.
            habilitarFilas(fila);

        } catch (Exception e) {
            // Failures are logged and swallowed; the method reports true either way.
            AEATLogger.getLogger().fatal("\nError en JDlgDFPSelDeclarantes:cargar(): " , e);
            return true;
        } finally {
            // Cleared in finally so a failed load does not block later loads.
            flagAntiRecursivoDeCargar = false;
        }


        return true;
    }

    /**
     * Panel 0 is always visible, and each panel i from 1 on is visible only when fila > i. For
     * example, fila 3 shows panels 0 to 2, and both 0 and 1 show only panel 0.
     */
    public void habilitarFilas(long fila) {

        panelesIntDemora[0].setVisible(true);
        for (int i = 1; i < panelesIntDemora.length; i++) {

            if (fila > i) {
                panelesIntDemora[i].setVisible(true);
            } else {

                panelesIntDemora[i].setVisible(false);
            }
        }
    }

    @Override
    public final void setInitialFocus() {
        // Focus goes to the calculation date, the first field in row 0.
        jDFFCALCULO.requestFocus();
    }

    public final String raiz() {
        // Delegates to the component list.
        return mlComponentes.raiz();
    }

    /**
     * Metodo heredado de AEATcontenedores.
     */
    @Override
    public boolean getError() {
        // Error state comes from the component list only; the row panels are not queried here.
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // Delegates to the component list, like getError.
        return mlComponentes.tieneContenido();
    }

    public void accionAyuda() {
    }

    @Override
    public void accionCalculadora() {
    }

    @Override
    public void accionCancelar() throws ExceptionMotor {
        // Values are restored before the window is released, so cancelling discards the edits made
        // in this dialog.
        restaurarValoresIniciales();
        dispose();
    }

    @Override
    public void accionConsulta() {
    }

    @Override
    public String devolucion() {
        // The dialog hands back no result value.
        return null;
    }

    @Override
    public void setParametro(String clave, Object valor) {
    }
}
