/*
 * Builds a three-column grid dialog that asks for two small counts, one under each of two column
 * headings, on a single row labelled by a read-only caption. The constructor runs initComponents
 * outside any try, then sets the fixed title, passes the content pane and suffix to annadirSufijo,
 * sizes the window and sets help properties, logging instead of propagating any exception from
 * those later steps. Loading, error checks and content checks forward to the mlComponentes list,
 * while the action, focus and parameter methods are empty and devolucion returns null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;

/**
 * Final, and every text is a literal with no suffix-based lookup, so wording changes are made
 * directly in initComponents and initRestoComponents.
 */
public final class JDlg2Num extends JDialogo implements AEATcontenedores,
        Lanzable {

    private static final long serialVersionUID = 1L;

    /**
     * Per-dialog list created at field initialisation; cargar, getError, tieneContenido and raiz
     * all forward to it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * C01 sits under the column-1 heading and C02 under the column-2 heading, both in row 1 beside
     * the textpane2 caption.
     */
    private javax.swing.JTextField jTFC01;
    private javax.swing.JTextField jTFC02;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;

    /**
     * Creates new form JDlg2Num
     */
    public JDlg2Num() {
        // Kept outside the try so that a failure while building the components propagates to the
        // caller; the steps below need the fields it creates.
        initComponents();
        // Any exception from the title, suffix, size or help-property steps is caught and only
        // logged at info level, so the dialog is still returned; a throw part-way leaves the later
        // steps undone, e.g. a failure in annadirSufijo leaves the default size and no HELPTOPIC
        // properties.
        try
        {
            initRestoComponents();
            AEATHerramientas.annadirSufijo((javax.swing.JPanel) getContentPane(), getsSufijo());
            this.setSize(783, 420);
            jTFC01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFC02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        }
        catch(Exception ex)
        {
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
    }

    /**
     * Sets a fixed literal title; being public, it can be called again to restore that title.
     */
    public void initRestoComponents() {
        setTitle("Nacimiento o adopción de hijos");
    }

    /**
     * Builds a 3-column, 2-row grid: row 0 has headings in columns 1 and 2 with column 0 empty,
     * and row 1 has the caption in column 0 and one count field under each heading. Called once
     * from the constructor; a second call would add duplicate components to the content pane.
     */
    public final void initComponents() {

        setName("@JDlg2Num");

        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "3");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "2");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("gestorlistener",
                "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener",
                "true");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina",
                "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indText", "4");

        getContentPane().setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;

        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");

        jTPtextpane0.setText("Comunes");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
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
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        getContentPane().add(jTPtextpane0, gridBagConstraints);

        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");

        jTPtextpane1.setText("Del titular");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        // The 20-pixel left inset separates column 2 from column 1; C02 uses the same inset so it
        // stays centred under this heading.
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        getContentPane().add(jTPtextpane1, gridBagConstraints);

        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");

        // The embedded newline breaks the caption onto two lines in the pane.
        jTPtextpane2.setText("Hijos nacidos o adoptados en 2014 que dan\nderecho a la deducción");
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
        gridBagConstraints.gridy = 1;
        // ipadx adds 20 pixels to the caption's minimum width, which widens column 0 as well.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        getContentPane().add(jTPtextpane2, gridBagConstraints);

        jTFC01 = new javax.swing.JTextField("");
        jTFC01.setName("C01");

        // Three columns keep the field narrow, which is enough for a small count.
        jTFC01.setColumns(3);
        // The tooltip and accessible texts join the shared row caption with the column heading, so
        // each of the two fields is described differently even though they sit on the same row.
        jTFC01.setToolTipText("Hijos nacidos o adoptados en 2014 que dan derecho a la deducción: Comunes");
        jTFC01.getAccessibleContext().setAccessibleName("Hijos nacidos o adoptados en 2014 que dan derecho a la deducción: Comunes");
        jTFC01.getAccessibleContext().setAccessibleDescription("Hijos nacidos o adoptados en 2014 que dan derecho a la deducción: Comunes");

        gridBagConstraints = new java.awt.GridBagConstraints();
        // CENTER with fill NONE keeps the field at its preferred width and centred under the
        // heading above it.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        getContentPane().add(jTFC01, gridBagConstraints);

        jTFC02 = new javax.swing.JTextField("");
        jTFC02.setName("C02");

        jTFC02.setColumns(3);
        jTFC02.setToolTipText("Hijos nacidos o adoptados en 2014 que dan derecho a la deducción: Titular");
        jTFC02.getAccessibleContext().setAccessibleName("Hijos nacidos o adoptados en 2014 que dan derecho a la deducción: Titular");
        jTFC02.getAccessibleContext().setAccessibleDescription("Hijos nacidos o adoptados en 2014 que dan derecho a la deducción: Titular");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;

        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        getContentPane().add(jTFC02, gridBagConstraints);

    }

    @Override
    public final boolean cargar() {

        // Returns the result of mlComponentes.cargar(), so the initial true is always overwritten;
        // the tieneContenido result is discarded, so that call matters only for any effect it has
        // inside the list.
        boolean valorDevuelto = true;
        valorDevuelto = mlComponentes.cargar();
        tieneContenido();
        return valorDevuelto;
    }

    /**
     * Empty: no component is given focus explicitly when the dialog opens.
     */
    @Override
    public final void setInitialFocus() {
    }

    /**
     * This and the following action overrides are empty, so consulting, the calculator action,
     * cancelling and help leave the dialog unchanged; cancelling here does not restore the values
     * loaded by cargar.
     */
    @Override
    public void accionConsulta() {
    }

    @Override
    public void accionCalculadora() {
    }

    @Override
    public void accionCancelar() {
    }

    public void accionAyuda() {
    }

    //Valor devuelto.
    public final String raiz() {
        return mlComponentes.raiz();
    }

    //True si existe un error en un campo del infomes.
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    //Devuelve false si el contrato no tiene ningun campo con contenido (se puede utilizar para cargar
    //en memoria el valor inicial de todos los campos del formulario).
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Ignores both arguments; this dialog takes no parameters.
     */
    @Override
    public void setParametro(String identificador, Object valor) {
    }

    /**
     * Always returns null; this dialog hands back no value through this method.
     */
    @Override
    public String devolucion() {
        return null;
    }

}
