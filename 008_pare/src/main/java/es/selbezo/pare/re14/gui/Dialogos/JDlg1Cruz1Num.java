/*
 * Builds a small dialog with two input fields, "DEC" for an X mark and "NUM" for a count, each
 * beside a read-only caption pane, plus a note pane spanning both columns below them. The
 * constructor creates the component list, builds the layout, tags the components with the dialog's
 * suffix and then runs the inherited constructor() step, in that order. traducirEspecial replaces
 * the title from the application's resources and, for two suffixes, the captions and field help
 * texts too. Loading, error and content queries are passed straight to mlComponentes, and
 * cancelling restores the initial values through the inherited method.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;


public final class JDlg1Cruz1Num
        extends JDialogo
        implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;

    /**
     * Component list that every load, error and content query of this dialog is delegated to; it
     * is created first in the constructor, before any component is built.
     */
    private AEATlistaComponentes mlComponentes;

    /**
     * Caption panes sit in grid column 0 and the two fields in column 1; every pane is read-only
     * and unfocusable, so keyboard focus skips the panes.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
    private javax.swing.JTextField jTFDEC;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
    private javax.swing.JTextField jTFNUM;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;

    /**
     * Order matters: the layout must exist before initRestoComponents hands the content pane to
     * annadirSufijo, and the inherited constructor() step runs last, once every component is in
     * place. Nothing here catches ExceptionMotor, so it reaches the caller.
     */
    public JDlg1Cruz1Num() throws ExceptionMotor {

        super();

        mlComponentes = new AEATListaConMotor();

        initComponents();
        initRestoComponents();

        constructor();

    }

    /**
     * Passes the content pane and the current suffix to AEATHerramientas.annadirSufijo; it runs
     * after initComponents so the panel already holds its named components.
     */
    public void initRestoComponents() {

        AEATHerramientas.annadirSufijo(
                (javax.swing.JPanel) this.getContentPane(), this.getsSufijo());
    }

    /**
     * Sets the title from the resource key "JDlg1Cruz1Num." plus the suffix, and for suffix CL15
     * or CL13B also replaces both captions and the field help texts and hides the note.
     */
    public void traducirEspecial() {

        String sTit = "";

        // Any exception from this lookup is caught and the fixed title below is used instead.
        try {
            setTitle(Aplicacion.getmResource().getString(
                    "JDlg1Cruz1Num." + this.getsSufijo()));
        } catch (Exception e) {
            setTitle("Adquisici\u00f3n de vivienda habitual con ayudas p\u00fablicas");
        }

        // Only suffixes CL15 and CL13B get replacement captions; with any other suffix the
        // captions, tooltips and note from initComponents stay as built. These two lookups are
        // outside any try, so an exception from either leaves the method before any caption is
        // changed.
        if (this.getsSufijo().equals("CL15")
                || this.getsSufijo().equals("CL13B")) {
            String sT0 = Aplicacion.getmResource().getString(
                    "JDlg1Cruz1Num.T1." + this.getsSufijo());
            String sT1 = Aplicacion.getmResource().getString(
                    "JDlg1Cruz1Num.T2." + this.getsSufijo());
            jTPtextpane0.setText(sT0);
            jTPtextpane1.setText(sT1);
            // Tooltips and accessible texts are single-line versions of the captions: each newline
            // becomes a space, so a caption "A\nB" becomes "A B".
            jTFDEC.setToolTipText(sT0.replaceAll("\n", " "));
            jTFDEC.getAccessibleContext().setAccessibleName(
                    sT0.replaceAll("\n", " "));
            jTFDEC.getAccessibleContext().setAccessibleDescription(
                    sT0.replaceAll("\n", " "));
            jTFNUM.setToolTipText(sT1.replaceAll("\n", " "));
            jTFNUM.getAccessibleContext().setAccessibleName(
                    sT1.replaceAll("\n", " "));
            jTFNUM.getAccessibleContext().setAccessibleDescription(
                    sT1.replaceAll("\n", " "));
            // For these two suffixes the note below the fields is hidden.
            jTPtextpane2.setVisible(false);
        }
    }

    /**
     * Builds a three-row GridBagLayout: row 0 holds textpane0 and the DEC field, row 1 textpane1
     * and the NUM field, and row 2 the note, which spans both columns.
     */
    private void initComponents() {

        // The client properties are stored as strings on the content pane; nothing in this class
        // reads them back.
        setName("@JDlg1Cruz1Num");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "2");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamy","2");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("gestorlistener","false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener","true");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina","false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indText","2");

        getContentPane().setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;

        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Marque \"X\" si en 2014 ha destinado a la adquisici\u00f3n o rehabilitaci\u00f3n de la vivienda habitual cantidades\nprocedentes de una subvenci\u00f3n concedida por la Generalitat Valenciana para esa finalidad");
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
        gridBagConstraints.gridy = 0;
        // ipadx 10 widens textpane0 by 10 pixels beyond its minimum width; textpane1 below uses 0,
        // and with HORIZONTAL fill both stretch across column 0.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        java.awt.GridBagConstraints gbcjTFDEC;
        jTFDEC = new javax.swing.JTextField("");
        jTFDEC.setName("DEC");
        // Three columns only sets the preferred width, enough for an X mark; it does not limit
        // what can be typed.
        jTFDEC.setColumns(3);
        jTFDEC.setToolTipText("Marque X si tiene derecho a aplicar la deducci\u00f3n");
        jTFDEC.getAccessibleContext().setAccessibleName(
                "Marque X si tiene derecho a aplicar la deducci\u00f3n");
        jTFDEC.getAccessibleContext().setAccessibleDescription(
                "Marque X si tiene derecho a aplicar la deducci\u00f3n");
        gbcjTFDEC = new java.awt.GridBagConstraints();
        gbcjTFDEC.anchor = java.awt.GridBagConstraints.WEST;
        gbcjTFDEC.fill = java.awt.GridBagConstraints.NONE;
        gbcjTFDEC.gridheight = 1;
        gbcjTFDEC.gridwidth = 1;
        gbcjTFDEC.gridx = 1;
        gbcjTFDEC.gridy = 0;
        gbcjTFDEC.ipadx = 0;
        gbcjTFDEC.ipady = 0;
        gbcjTFDEC.weightx = 0.0D;
        gbcjTFDEC.weighty = 0.0D;
        gbcjTFDEC.insets.bottom = 0;
        gbcjTFDEC.insets.left = 0;
        gbcjTFDEC.insets.right = 0;
        // A top inset of 10 pixels sets each field lower in its row than the caption beside it.
        gbcjTFDEC.insets.top = 10;
        getContentPane().add(jTFDEC, gbcjTFDEC);

        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("N\u00famero de ejercicios en los que se van a imputar las ayudas percibidas");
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
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        java.awt.GridBagConstraints gbcjTFNUM;
        // Holds the count as free text; nothing in this class parses or checks it.
        jTFNUM = new javax.swing.JTextField("");
        jTFNUM.setName("NUM");
        jTFNUM.setColumns(3);
        jTFNUM.setToolTipText("N\u00famero de ejercicios en los que se van a imputar las ayudas percibidas");
        jTFNUM.getAccessibleContext().setAccessibleName(
                "N\u00famero de ejercicios en los que se van a imputar las ayudas percibidas");
        jTFNUM.getAccessibleContext().setAccessibleDescription(
                "N\u00famero de ejercicios en los que se van a imputar las ayudas percibidas");
        gbcjTFNUM = new java.awt.GridBagConstraints();
        gbcjTFNUM.anchor = java.awt.GridBagConstraints.WEST;
        gbcjTFNUM.fill = java.awt.GridBagConstraints.NONE;
        gbcjTFNUM.gridheight = 1;
        gbcjTFNUM.gridwidth = 1;
        gbcjTFNUM.gridx = 1;
        gbcjTFNUM.gridy = 1;
        gbcjTFNUM.ipadx = 0;
        gbcjTFNUM.ipady = 0;
        gbcjTFNUM.weightx = 0.0D;
        gbcjTFNUM.weighty = 0.0D;
        gbcjTFNUM.insets.bottom = 0;
        gbcjTFNUM.insets.left = 0;
        gbcjTFNUM.insets.right = 0;
        gbcjTFNUM.insets.top = 10;
        getContentPane().add(jTFNUM, gbcjTFNUM);

        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Nota: Si ha aplicado alguna de las deducciones auton\u00f3micas por inversi\u00f3n en vivienda sobre las cantidades\nprocedentes de ayudas p\u00fablicas, no puede aplicar esta deducci\u00f3n.\nPara tener derecho a la deducci\u00f3n, las ayudas p\u00fablicas han de destinarse a la adquisici\u00f3n de la vivienda\nhabitual  mediante tarjeta de cr\u00e9dito o d\u00e9bito, transferencia bancaria, cheque nominativo o ingreso en cuentas\nen entidades de cr\u00e9dito.");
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
        // gridwidth 2 lets the note span the caption and field columns, and the top inset of 20
        // separates it from the rows above.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

    }

    /**
     * Returns the flag from mlComponentes.cargar(); the result of tieneContenido() is not used, so
     * the returned value reflects only the load.
     */
    public final boolean cargar() {
        boolean bError = mlComponentes.cargar();
        tieneContenido();
        return bError;
    }

    public final void setInitialFocus() {

    }

    /**
     * Cancelling restores the initial values through the inherited method, and any ExceptionMotor
     * from it propagates.
     */
    public void accionCancelar() throws ExceptionMotor {

        restaurarValoresIniciales();
    }


    public final String raiz() {

        return mlComponentes.raiz();

    }

    public boolean getError() {

        return mlComponentes.getError();

    }

    public boolean tieneContenido() {

        return mlComponentes.tieneContenido();

    }

    /**
     * Hands no result back: this always returns null.
     */
    public String devolucion() {

        return null;
    }

    /**
     * Both arguments are ignored; the dialog takes no configuration through this call.
     */
    public void setParametro(String sParam, Object vValor) {
    }

}
