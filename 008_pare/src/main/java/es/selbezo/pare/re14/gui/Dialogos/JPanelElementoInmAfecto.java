/*
 * Builds an input panel with a two-row grid: header text panes in row 0 and, below them, two
 * percentage fields, two key/description combo boxes and a reference field. The constructor
 * creates the widgets, registers the panel with an AEATListaConMotor list and connects an
 * AccesoDatLocal. It then fills the combos from the CLAVSITE and NATAFECE tables and hands the
 * panel to the document and listener helpers. rellenarCombosIdiomas later refreshes each combo
 * item's description by key and then moves the motor back to the "INMAFECTO" key that was active
 * before. The AEATcontenedores methods cargar, raiz, getError and tieneContenido forward to the
 * shared component list.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Container form whose load, root-name, error and content queries are answered by the component
 * list registered in the constructor.
 */
public final class JPanelElementoInmAfecto
    extends JPanel
    implements AEATcontenedores
{
    /**
     * Fixed serialization id of 0, so serialized forms are not tied to a computed class hash.
     */
    static final long serialVersionUID = 0;

    // AccesoBD Local
    private AccesoDatLocal mAccesoLocal;

    // startup lista de componentes
    private AEATlistaComponentes mlComponentes;

    /** Creates new panel */
    public JPanelElementoInmAfecto()
    {
        // The instance created here is replaced before use, because the reference is set to null
        // further down; the object rellenarCombos reads from is the one created and connected
        // inside the try block.
        mAccesoLocal = new AccesoDatLocal();
        // Component list that tracks this panel's inputs; every delegating container method below
        // reads from it.
        mlComponentes = new AEATListaConMotor();

        // Fixed 783 by 180 pixel size, set before the grid components are added.
        setSize(783,180);

        // Must run before rellenarCombos and the putClientProperty calls, because the combo and
        // text-field fields stay null until initComponents creates them.
        initComponents();

        mAccesoLocal = null;

        // Binds the list to this panel so that cargar, raiz, getError and tieneContenido report on
        // these components.
        mlComponentes.contenedor(this);

        try
        {
            // Always true at this point because the reference was just cleared, so a new
            // connection is always opened here.
            if (mAccesoLocal==null) {
                mAccesoLocal = new AccesoDatLocal();
                mAccesoLocal.conectar();
            }

            // Runs only if conectar did not throw; if the connection fails, both combos stay
            // empty, since the exception skips this call.
            rellenarCombos();

        } catch (Exception e) {
            // Connection or filling errors are logged as fatal and construction goes on, leaving a
            // usable panel with empty or partly filled combos.
            AEATLogger.getLogger().fatal("Error al rellenar los combos[" +
                e.toString() +"]");
        }

        // Each of the five input components gets the same help-topic client property.
        jTFPCDDLG.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFUSUFDDLG.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jCBCLDDLG.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFRCDDLG.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jCBNATDDLG.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

        // Both registrations run last, once every named input exists, so the helpers receive the
        // panel fully built.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
    }



    /**
     * Fills both combos once, with a blank first item followed by one item per table row. For
     * example, three CLAVSITE rows give jCBCLDDLG four items, with the blank one at index 0. Only
     * jCBCLDDLG's item count is checked, so a second call adds nothing to either combo.
     */
    public void rellenarCombos() {

        // si el combo tiene elementos.... es porque ya lo hemos cargado...
        if (jCBCLDDLG.getItemCount()==0) {
            String sClave = "";
            String sDescripcion = "";

            String sClaveCLDDLG = "";
            String sDescripcionCLDDLG = "";

            String sClaveNATDDLG = "";
            String sDescripcionNATDDLG = "";

            // A prototype value makes the combo size itself from "XXX" instead of measuring every
            // description that is loaded.
            jCBCLDDLG.setPrototypeDisplayValue("XXX");
            jCBNATDDLG.setPrototypeDisplayValue("XXX");

            // Each ObjetoCombo is built against the combo it will be added to.
            ObjetoCombo ocCLDDLG = new ObjetoCombo(jCBCLDDLG);
            ObjetoCombo ocNATDDLG = new ObjetoCombo(jCBNATDDLG);

            ocCLDDLG.setsClave(sClaveCLDDLG);
            ocCLDDLG.setsDescripcion(sDescripcionCLDDLG);

            ocNATDDLG.setsClave(sClaveNATDDLG);
            ocNATDDLG.setsDescripcion(sDescripcionNATDDLG);

            // Blank items with an empty key go in before any query, and rellenarCombosIdiomas
            // tells them apart by that empty key. Because they are added outside the try, a failed
            // query still leaves a count of 1, so later calls do not retry.
            jCBCLDDLG.addItem(ocCLDDLG);
            jCBNATDDLG.addItem(ocNATDDLG);

            try {

                // Item order follows the query order, ascending by SITUACION; CLAVE becomes the
                // item key and SITUACION its description.
                ResultSet rs1 = mAccesoLocal.dameTabla("CLAVSITE","","SITUACION ASC");

                while (rs1.next()) {
                    sClave = rs1.getString("CLAVE");
                    sDescripcion = rs1.getString("SITUACION");
                    ocCLDDLG = new ObjetoCombo(jCBCLDDLG);
                    ocCLDDLG.setsClave(sClave);
                    ocCLDDLG.setsDescripcion(sDescripcion);

                    jCBCLDDLG.addItem(ocCLDDLG);
                }



                // The second combo is ordered by DESCRIPCION and takes its description from that
                // column.
                ResultSet rs2 = mAccesoLocal.dameTabla("NATAFECE","","DESCRIPCION ASC");

                while (rs2.next()) {
                    sClave = rs2.getString("CLAVE");
                    sDescripcion = rs2.getString("DESCRIPCION");
                    ocNATDDLG = new ObjetoCombo(jCBNATDDLG);
                    ocNATDDLG.setsClave(sClave);
                    ocNATDDLG.setsDescripcion(sDescripcion);

                    jCBNATDDLG.addItem(ocNATDDLG);
                }

            } catch (Exception e) {
                // An exception in the first query also skips the second loop, leaving jCBNATDDLG
                // with only its blank item.
                AEATLogger.getLogger().fatal(e);
            }

        }
    }


    /**
     * Refreshes descriptions in place without changing item keys or order. For each keyed item it
     * runs the table query again and scans for the first row whose CLAVE matches
     * case-insensitively. A combo of n keyed items therefore issues n queries. Items with no
     * matching row keep their old description.
     */
    public void rellenarCombosIdiomas()
        throws ExceptionMotor        
    {

        // The active key is saved first so that the final move restores the motor to the same
        // position. If this call throws ExceptionMotor, no combo item has been touched yet.
        long nActiva = Aplicacion.getMotor().
                obtenerClaveActiva("INMAFECTO");


        int jCBCLDDLGCount = jCBCLDDLG.getItemCount();
        int jCBNATDDLGCount = jCBNATDDLG.getItemCount();

        // The arrays hold the same item objects the combos contain, so setsDescripcion changes
        // what the combo shows directly.
        ObjetoCombo[] araOCCLDDLG = new ObjetoCombo[jCBCLDDLGCount];
        ObjetoCombo[] araOCNATDDLG = new ObjetoCombo[jCBNATDDLGCount];

        String sClave = "";
        String sDescripcion = "";


        ResultSet rs1 = null;
        ResultSet rs2 = null;

        boolean fin = false;

        for (int i=0; i<jCBCLDDLGCount; i++) {

            sClave = "";
            sDescripcion = "";


            // The cast relies on every item being an ObjetoCombo, which holds for combos filled by
            // rellenarCombos.
            araOCCLDDLG[i] = (ObjetoCombo) jCBCLDDLG.getItemAt(i);

            // diferenciamos entre elementos del combo con y sin sClave
            // los elementos que no tienen sClave son los "primeros", en blanco
            String sClaveCLDDLG = araOCCLDDLG[i].getsClave();
            // Only keyed items are looked up; the blank first item goes to the else branch.
            if (!sClaveCLDDLG.equals(""))  {
                try {

                    rs1 = mAccesoLocal.dameTabla("CLAVSITE","","SITUACION ASC");

                    // Reset for each item so the scan of a freshly opened result set is not cut
                    // short by the previous item's match.
                    fin = false;

                    // The scan stops once fin is set, so the first matching row wins over any
                    // later duplicates of the same key.
                    while (rs1.next() && !fin) {
                        if (sClaveCLDDLG.equalsIgnoreCase(rs1.getString("CLAVE"))) {
                            fin = true;
                            sDescripcion = rs1.getString("SITUACION");
                            araOCCLDDLG[i].setsDescripcion(sDescripcion);
                        }
                    }

                } catch (Exception e) {
                    // A failed lookup is logged and the loop continues with the next item, so one
                    // bad row does not stop the refresh.
                    AEATLogger.getLogger().fatal(e);
                }

            } else {
                // The blank item's description is forced back to empty.
                araOCCLDDLG[i].setsDescripcion("");
            }

        }


        for (int i=0; i<jCBNATDDLGCount; i++) {

            sClave = "";
            sDescripcion = "";


            araOCNATDDLG[i] = (ObjetoCombo) jCBNATDDLG.getItemAt(i);

            // diferenciamos entre elementos del combo con y sin sClave
            // los elementos que no tienen sClave son los "primeros", en blanco
            String sClaveNATDDLG = araOCNATDDLG[i].getsClave();
            if (!sClaveNATDDLG.equals(""))  {
                try {

                    // Same per-item lookup as above, against NATAFECE and its DESCRIPCION column.
                    rs2 = mAccesoLocal.dameTabla("NATAFECE","","DESCRIPCION ASC");

                    fin = false;

                    while (rs2.next() && !fin) {
                        if (sClaveNATDDLG.equalsIgnoreCase(rs2.getString("CLAVE"))) {
                            fin = true;
                            sDescripcion = rs2.getString("DESCRIPCION");
                            araOCNATDDLG[i].setsDescripcion(sDescripcion);
                        }
                    }

                } catch (Exception e) {
                    AEATLogger.getLogger().fatal(e);
                }

            } else {
                araOCNATDDLG[i].setsDescripcion("");
            }

        }

        // Reached whenever the motor calls do not throw, because both loops catch their own
        // exceptions.
        Aplicacion.getMotor().move("INMAFECTO", nActiva);

    }



    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()
    {

        // The component name combines a visible title and the class name, separated by "@".
        setName("Bienes inmuebles urbanos afectos@JPanelElementoInmAfecto");
        // The tamx and tamy values of 5 and 2 match the grid built below: columns 0 to 4 and rows
        // 0 and 1.
        putClientProperty("tamx", "5");
        putClientProperty("tamy", "2");
        putClientProperty("gestorlistener","false");
        putClientProperty("listalistener","true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel","0");
        putClientProperty("indText","8");

        // Position comes from gridx and gridy, not from the order of add calls. Row 0 holds the
        // headers and row 1 the inputs: column 0 % Propiedad, 1 % Usufructo, 2 Naturaleza, 3
        // Situación, 4 Referencia catastral.
        setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;


        // Column 0 of the input row sits under the "% Propiedad" header in the same column.
        jTFPCDDLG = new javax.swing.JTextField("");
        jTFPCDDLG.setName("PCDDLG");

        jTFPCDDLG.setColumns(6);
        jTFPCDDLG.setToolTipText("% Propiedad");
        jTFPCDDLG.getAccessibleContext().setAccessibleName("% Propiedad");
        jTFPCDDLG.getAccessibleContext().setAccessibleDescription("% Propiedad");


        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFPCDDLG, gridBagConstraints);


        // Naturaleza combo, filled from NATAFECE by rellenarCombos.
        jCBNATDDLG = new javax.swing.JComboBox();
        jCBNATDDLG.setName("NATDDLG");
        
        jCBNATDDLG.setToolTipText("Naturaleza");
        jCBNATDDLG.getAccessibleContext().setAccessibleName("Naturaleza");
        jCBNATDDLG.getAccessibleContext().setAccessibleDescription("Naturaleza");


        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jCBNATDDLG, gridBagConstraints);


        // Situación combo, filled from CLAVSITE by rellenarCombos.
        jCBCLDDLG = new javax.swing.JComboBox();
        jCBCLDDLG.setName("CLDDLG");
        
        jCBCLDDLG.setToolTipText("Situación");
        jCBCLDDLG.getAccessibleContext().setAccessibleName("Situación");
        jCBCLDDLG.getAccessibleContext().setAccessibleDescription("Situación");


        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jCBCLDDLG, gridBagConstraints);


        // Widest input at 23 columns, in column 4 under the header marked with "(*)".
        jTFRCDDLG = new javax.swing.JTextField("");
        jTFRCDDLG.setName("RCDDLG");

        jTFRCDDLG.setColumns(23);
        jTFRCDDLG.setToolTipText("Referencia catastral");
        jTFRCDDLG.getAccessibleContext().setAccessibleName("Referencia catastral");
        jTFRCDDLG.getAccessibleContext().setAccessibleDescription("Referencia catastral");


        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFRCDDLG, gridBagConstraints);


        // Header panes are read-only, transparent and unfocusable, so they act as labels and are
        // not focus stops.
        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(SwingConstants.CENTER, false, false, false, false );
        jTPtextpane2.setName("textpane2");
        
        jTPtextpane2.setText("% Propiedad");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints);


        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(SwingConstants.CENTER, false, false, false, false );
        jTPtextpane6.setName("textpane6");
        
        jTPtextpane6.setText("Naturaleza");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane6, gridBagConstraints);


        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane4.setFormato(SwingConstants.CENTER, false, false, false, false );
        jTPtextpane4.setName("textpane4");
        
        jTPtextpane4.setText("Situación");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane4, gridBagConstraints);


        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(SwingConstants.CENTER, false, false, false, false );
        jTPtextpane5.setName("textpane5");
        
        // Only this header carries the "(*)" marker.
        jTPtextpane5.setText("Referencia catastral (*)");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane5, gridBagConstraints);


        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane7.setFormato(SwingConstants.CENTER, false, false, false, false );
        jTPtextpane7.setName("textpane7");
        
        jTPtextpane7.setText("% Usufructo");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        // Only this header gets 5 pixel side insets, which widens column 1 on both sides.
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane7, gridBagConstraints);


        // Column 1 input, placed under the "% Usufructo" header.
        jTFUSUFDDLG = new javax.swing.JTextField("");
        jTFUSUFDDLG.setName("USUFDDLG");

        jTFUSUFDDLG.setColumns(5);
        jTFUSUFDDLG.setToolTipText("% Usufructo");
        jTFUSUFDDLG.getAccessibleContext().setAccessibleName("% Usufructo");
        jTFUSUFDDLG.getAccessibleContext().setAccessibleDescription("% Usufructo");


        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFUSUFDDLG, gridBagConstraints);


    }

    /**
     * The input fields are kept as fields so that rellenarCombos, rellenarCombosIdiomas and
     * setInitialFocus can reach them after initComponents.
     */
    private JTextField jTFPCDDLG;

    private JComboBox jCBNATDDLG;

    private JComboBox jCBCLDDLG;

    private JTextField jTFRCDDLG;

    private JTextPaneRaya jTPtextpane2;

    private JTextPaneRaya jTPtextpane6;

    private JTextPaneRaya jTPtextpane4;

    private JTextPaneRaya jTPtextpane5;

    private JTextPaneRaya jTPtextpane7;

    private JTextField jTFUSUFDDLG;


    /**
     * <p>Método que coge y da formato a los datos para salvar en la BD local
     */
    public final boolean cargar()
    {
        // Delegates to the component list, which works on the inputs registered for this panel.
        return mlComponentes.cargar();
    }


    /**
     * <p>Cuando se activa el panel automaticamente cursa el foco sobre su componente
     */
    public final void setInitialFocus()
    {
        // Focus goes to the "% Propiedad" field, the input in column 0.
        jTFPCDDLG.requestFocus(true);
    }

    /**
     * Has no effect for this panel.
     */
    public void restaurarValoresIniciales()
    {

    }

    /**
     * Has no effect; the local data-access connection opened in the constructor is not touched
     * here.
     */
    public void liberaRecursos()
    {

    }

    /**
     * <p>Metodo que devuleve cual es el nombre del contenedor. Sirve para controlar
     * los errores de carga cuando hay varios contenedores en una pagina y no se sabe
     * cual es el que ha fallado y poder hacer el setInitialFocus al panel correcto
     */
    public final String raiz()
    {
        // The container name comes from the component list, which was bound to this panel in the
        // constructor.
        return mlComponentes.raiz();
    }

    /**
     * <p>Método que oculta la cabecera de los datos. Actualmente no existe la
     * posibilidad de marcar todos los titulos ocultos.
     */
    public void ocultarTitulos(boolean oculta)
    {
        // Passing false does nothing and does not restore the headers. Only textpane2 and
        // textpane4 get zero height, and textpane4 takes textpane2's width. Headers 5, 6 and 7
        // keep their heights, so row 0 still takes their height.
        if (oculta) {
            jTPtextpane2.setPreferredSize(new Dimension(jTPtextpane2.getPreferredSize().width,0));
            jTPtextpane4.setPreferredSize(new Dimension(jTPtextpane2.getPreferredSize().width,0));
        }
    }

    /**
     * <p>Método utilizado para ver si se han producido errores de carga de alguno
     * de los componentes de una lista de componentes.
     */
    public boolean getError()
    {
        // Reports the component list's load-error state for this panel's inputs.
        return mlComponentes.getError();
    }

    public boolean tieneContenido()
    {
        // The content check is also answered by the component list.
        return mlComponentes.tieneContenido();
    }
}
