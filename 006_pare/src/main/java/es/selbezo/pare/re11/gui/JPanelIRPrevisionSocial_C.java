/*
 * Builds a Swing form panel that pairs four bordered code labels in column 0 with four input
 * components in column 1 on a GridBagLayout, one row per code. The constructor must run
 * initComponents before establecerAyuda, because the help step dereferences the input fields that
 * initComponents creates. The load, error, content and root queries are all forwarded to the
 * single mlComponentes list, so the panel keeps no form values of its own. traducirPanel re-runs
 * only the help step and leaves the layout untouched.
 */
package es.selbezo.pare.re11.gui;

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

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

public final class JPanelIRPrevisionSocial_C extends JPanelRenta implements
        AEATcontenedores {

    private static final long serialVersionUID = 1L;

    /**
     * Created when the field is initialised, before the constructor body runs, so the delegating
     * methods below never see a null list.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Box-code labels "480" to "483", placed in rows 0 to 3 of column 0.
     */
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;

    /**
     * Plain text inputs: TIT1 sits in row 0 beside "480" and RSUMAD1 in row 3 beside "483"; their
     * setName values are the identifiers they carry.
     */
    private JTextField jTFTIT1;
    private JTextField jTFRSUMAD1;

    /**
     * Declared as AEATLanzaVentana but built as AEATLVIrpf(true); they occupy rows 1 and 2, beside
     * "481" and "482".
     */
    private AEATLanzaVentana lvRGEA1;
    private AEATLanzaVentana lvRGAP1;

    /**
     * The order is fixed: components first, then the fixed 783x420 size, then help topics, which
     * need the fields to be non-null.
     */
    public JPanelIRPrevisionSocial_C() {

        initComponents();
        setSize(783, 420);
        establecerAyuda();
    }

    @Override
    public void traducirPanel() {
        establecerAyuda();
    }

    public void establecerAyuda() {
        // All four inputs use the same help key. If any lookup throws, the later fields keep their
        // old HELPTOPIC and initHelp is skipped. For example, a failure on the jTFRSUMAD1 lookup
        // leaves only jTFTIT1 updated, and the error is logged at info level, not rethrown.
        try {
            jTFTIT1
                    .putClientProperty("HELPTOPIC", Aplicacion
                            .getmResourceAyuda()
                            .getString(
                                    "reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
            jTFRSUMAD1
                    .putClientProperty("HELPTOPIC", Aplicacion
                            .getmResourceAyuda()
                            .getString(
                                    "reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
            lvRGEA1.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda()
                    .getString(
                            "reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
            lvRGAP1.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda()
                    .getString(
                            "reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));

            // Runs only after all four HELPTOPIC properties are set, and only when none of the
            // lookups threw.
            AEATHerramientas.initHelp(this);
        } catch (Exception e) {
            AEATLogger.getLogger().info("error en la ayuda", e);
        }

    }

    /**
     * Lays out a 2-column by 4-row grid, matching the tamx "2" and tamy "4" properties. Each
     * component gets its own fresh GridBagConstraints with every field set explicitly, zero insets
     * and zero weights, so extra panel space is not handed to any cell.
     */
    public void initComponents()
    {
        // Client properties are stored as strings, including the boolean-like and numeric ones,
        // and are set before any child is added.
        this.setName("@JPanelIRPrevisionSocialC");
        this.putClientProperty("tamx", "2");
        this.putClientProperty("tamy", "4");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "false");
        this.putClientProperty("indLabel", "4");
        this.putClientProperty("indText", "0");

        this.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints0 = new GridBagConstraints();

        // Labels are made non-focusable and skip input verification, so keyboard focus moves only
        // between the four inputs.
        jLBlabel0 = new JLabel("480");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        // EAST anchoring pushes each label against the right edge of its cell, next to the input
        // in column 1; NONE keeps it at its preferred size.
        gridBagConstraints0.anchor = GridBagConstraints.EAST;
        gridBagConstraints0.fill = GridBagConstraints.NONE;
        gridBagConstraints0.gridheight = 1;
        gridBagConstraints0.gridwidth = 1;
        gridBagConstraints0.gridx = 0;
        gridBagConstraints0.gridy = 0;
        gridBagConstraints0.ipadx = 0;
        gridBagConstraints0.ipady = 0;
        gridBagConstraints0.weightx = 0;
        gridBagConstraints0.weighty = 0;
        gridBagConstraints0.insets.bottom = 0;
        gridBagConstraints0.insets.left = 0;
        gridBagConstraints0.insets.right = 0;
        gridBagConstraints0.insets.top = 0;
        // The black LineBorder frames the code number like a form box.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel0, gridBagConstraints0);
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

        jLBlabel1 = new JLabel("481");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0;
        gridBagConstraints1.weighty = 0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel1, gridBagConstraints1);
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

        jLBlabel2 = new JLabel("482");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints2.anchor = GridBagConstraints.EAST;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 2;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0;
        gridBagConstraints2.weighty = 0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel2, gridBagConstraints2);
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();

        jLBlabel3 = new JLabel("483");
        jLBlabel3.setName("label3");
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints3.anchor = GridBagConstraints.EAST;
        gridBagConstraints3.fill = GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 3;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0;
        gridBagConstraints3.weighty = 0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        jLBlabel3.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel3, gridBagConstraints3);
        // The inputs are added in the order TIT1, RSUMAD1, RGEA1, RGAP1, which is not their row
        // order (0, 3, 1, 2). Code that walks the panel's children by index sees this add order.
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();

        // Starts empty; 12 columns sets its preferred width.
        jTFTIT1 = new JTextField("");
        jTFTIT1.setName("TIT1");
        jTFTIT1.setColumns(12);
        // Tooltip, accessible name and accessible description share one text, so a change to the
        // wording has to be made in all three calls.
        jTFTIT1.setToolTipText("Régimen general: contribuyente con derecho a reducción");
        jTFTIT1.getAccessibleContext().setAccessibleName(
                "Régimen general: contribuyente con derecho a reducción");
        jTFTIT1.getAccessibleContext().setAccessibleDescription(
                "Régimen general: contribuyente con derecho a reducción");
        // Text inputs are WEST-anchored, while the two launcher inputs below use CENTER, so their
        // left edges can differ when widths differ.
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.fill = GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0;
        gridBagConstraints4.weighty = 0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        this.add(jTFTIT1, gridBagConstraints4);
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();

        // Row 3 holds the total box, and its text names boxes [481] and [482], which are the
        // launcher rows 1 and 2 just above.
        jTFRSUMAD1 = new JTextField("");
        jTFRSUMAD1.setName("RSUMAD1");
        jTFRSUMAD1.setColumns(12);
        jTFRSUMAD1
                .setToolTipText("Régimen general: importes con derecho a reducción [481] + [482]. Límite máximo: véase la Ayuda");
        jTFRSUMAD1
                .getAccessibleContext()
                .setAccessibleName(
                        "Régimen general: importes con derecho a reducción [481] + [482]. Límite máximo: véase la Ayuda");
        jTFRSUMAD1
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Régimen general: importes con derecho a reducción [481] + [482]. Límite máximo: véase la Ayuda");
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = 3;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0;
        gridBagConstraints5.weighty = 0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        this.add(jTFRSUMAD1, gridBagConstraints5);
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();

        // Row 1, beside label "481"; created with the same true argument as lvRGAP1.
        lvRGEA1 = new AEATLVIrpf(true);
        lvRGEA1.setName("RGEA1");
        lvRGEA1.setColumns(12);
        lvRGEA1.setToolTipText("Régimen general: Excesos pendientes de reducir de aportaciones y contribuciones de 2006 a 2010");
        lvRGEA1
                .getAccessibleContext()
                .setAccessibleName(
                        "Régimen general: Excesos pendientes de reducir de aportaciones y contribuciones de 2006 a 2010");
        lvRGEA1
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Régimen general: Excesos pendientes de reducir de aportaciones y contribuciones de 2006 a 2010");
        // CENTER anchoring, unlike the WEST used for the text fields.
        gridBagConstraints6.anchor = GridBagConstraints.CENTER;
        gridBagConstraints6.fill = GridBagConstraints.NONE;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 1;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0;
        gridBagConstraints6.weighty = 0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        this.add(lvRGEA1, gridBagConstraints6);
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();

        // Row 2, beside label "482"; it holds the current-year contributions, while row 1 holds
        // excesses carried over from earlier years.
        lvRGAP1 = new AEATLVIrpf(true);
        lvRGAP1.setName("RGAP1");
        lvRGAP1.setColumns(12);
        lvRGAP1.setToolTipText("Régimen general: aportaciones y contribuciones del ejercicio 2011");
        lvRGAP1
                .getAccessibleContext()
                .setAccessibleName(
                        "Régimen general: aportaciones y contribuciones del ejercicio 2011");
        lvRGAP1
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Régimen general: aportaciones y contribuciones del ejercicio 2011");
        gridBagConstraints7.anchor = GridBagConstraints.CENTER;
        gridBagConstraints7.fill = GridBagConstraints.NONE;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 1;
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.gridy = 2;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0;
        gridBagConstraints7.weighty = 0;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 0;
        this.add(lvRGAP1, gridBagConstraints7);

    }

    /**
     * Returns the list's load result, not the content check. The tieneContenido call in between
     * has its boolean discarded.
     */
    @Override
    public boolean cargar() {
           boolean ret= mlComponentes.cargar();
           this.tieneContenido();
           return ret;
    } /* fin cargar */

    /**
     * Does nothing, so the panel requests no focus when shown.
     */
    @Override
    public void setInitialFocus() {

    }

    /**
     * Does nothing; nothing is reset here, and any reset of values would have to go through
     * mlComponentes.
     */
    @Override
    public void restaurarValoresIniciales() {

    }

    /**
     * Does nothing; the panel releases no resources of its own.
     */
    @Override
    public void liberaRecursos() {

    }

    /**
     * Not an override here; it returns whatever root string the list reports.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

   
}
