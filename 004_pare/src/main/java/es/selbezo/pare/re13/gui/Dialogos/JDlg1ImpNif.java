/*
 * Shows a form with two input fields, an amount and a NIF, each with a read-only text pane as its
 * label, plus a note pane beneath them. The constructor builds the grid through initComponents and
 * then sets the default title, size and help topics. traducirEspecial replaces the title, labels
 * and note with resource strings chosen by the dialog's suffix. Loading, error and content checks
 * are passed to the component list held in mlComponentes.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

public final class JDlg1ImpNif extends JDialogo implements
        AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the dialog's component list; cargar, raiz, getError and tieneContenido all return
     * whatever this list reports.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Read-only panes that act as labels for row 0 (amount) and row 2 (NIF); the third holds the
     * note in row 3 and is empty unless a suffix supplies one.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpaneNOTA;
    /**
     * Input fields named "IMP1" and "NIF1"; their tooltips and accessible texts are kept in step
     * with the label panes.
     */
    private javax.swing.JTextField jTFIMP1;
    private javax.swing.JTextField jTFNIF1;

    /**
     * initComponents runs outside the try and before it, because every later step uses the fields
     * it creates; an exception there reaches the caller, while later exceptions are only logged.
     */
    public JDlg1ImpNif() {
        initComponents();
        try {
            initRestoComponents();
            // If any step in this try throws, the rest is skipped and the info message is logged,
            // so the size and help topics may be left unset.
            AEATHerramientas.annadirSufijo((javax.swing.JPanel) getContentPane(),
                    getsSufijo());
            // Sets a fixed size after the suffix call, so the dialog does not take its size from
            // its packed contents.
            this.setSize(783, 420);

            // Both fields get the same help-topic client property under the key "HELPTOPIC".
            jTFIMP1.putClientProperty("HELPTOPIC",
                    "todo:incluirHTMLAyuda.htm");
            jTFNIF1.putClientProperty("HELPTOPIC",
                    "todo:incluirHTMLAyuda.htm");

        } catch (Exception e) {
            AEATLogger
                    .getLogger()
                    .info(
                            "----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
    }

    public void initRestoComponents() {
        // The accented letter is added by its character code instead of being written literally in
        // the source.
        this.setTitle("Alquiler de vivienda habitual por j"
                + (char) 243 + "venes");
    }

    @Override
    public void traducirEspecial() {
        // Any exception, such as a missing resource key, jumps to the catch and sets a fixed
        // title; labels already changed before the failure keep their new text.
        try {
            this.setTitle(Aplicacion.getmResource().getString(
                    "JDlg1ImpNif." + getsSufijo()));

            // Chooses which rows get new text: for example, "CL7" sets the title and both labels
            // and clears the note, "CAN13" sets the amount label and the note but leaves the NIF
            // label as it is, and "AR10" sets only the title and the note.
            if (getsSufijo().equals("CL7") || getsSufijo().equals("CL8")
                    || getsSufijo().equals("CL9")
                    || getsSufijo().equals("CAN13")
                    || getsSufijo().equals("CANT3")) {
                String cadLabel = Aplicacion.getmResource().getString(
                        "JDlg1ImpNif.T1." + getsSufijo());
                jTPtextpane0.setText(cadLabel);
                // The label may span several lines in the pane, so its newlines become spaces for
                // the single-line tooltip and accessible texts.
                this.jTFIMP1.setToolTipText(cadLabel.replaceAll("\n", " "));
                this.jTFIMP1.getAccessibleContext().setAccessibleName(
                        cadLabel.replaceAll("\n", " "));
                this.jTFIMP1.getAccessibleContext().setAccessibleDescription(
                        cadLabel.replaceAll("\n", " "));
            }
            if (getsSufijo().equals("CL7") || getsSufijo().equals("CL8")
                    || getsSufijo().equals("CL9")
                    || getsSufijo().equals("CANT3")) {
                String cadLabel = Aplicacion.getmResource().getString(
                        "JDlg1ImpNif.T2." + getsSufijo());
                jTPtextpane1.setText(cadLabel);
                this.jTFNIF1.setToolTipText(cadLabel.replaceAll("\n", " "));
                this.jTFNIF1.getAccessibleContext().setAccessibleName(
                        cadLabel.replaceAll("\n", " "));
                this.jTFNIF1.getAccessibleContext().setAccessibleDescription(
                        cadLabel.replaceAll("\n", " "));
            }

            // Any other suffix clears the note, so text from an earlier call does not stay on
            // screen.
            if (getsSufijo().equals("CL8") || getsSufijo().equals("CL9")
                    || getsSufijo().equals("CAN13")
                    || getsSufijo().equals("AR10")
                    || getsSufijo().equals("CANT3")) {
                String cadLabel = Aplicacion.getmResource().getString(
                        "JDlg1ImpNif.NOTA." + getsSufijo());
                jTPtextpaneNOTA.setText(cadLabel);
            } else {
                jTPtextpaneNOTA.setText("");
            }
        } catch (Exception e) {
            this.setTitle("Alquiler de vivienda habitual");

        }
    }

    /** Este m&eacute;todo es llamado desde el constructor para inicializar el
     * formulario.
     */
    public final void initComponents() {
        // Builds a GridBagLayout with labels in columns 0–1 and fields from column 2 on; row 1 has
        // no components, so the grid gives it no height.
        GridBagConstraints constraints;

        // The name and the string client properties are stored on the dialog and its content pane
        // for other code to read; this class does not read them.
        setName("@JDlg1ImpNif");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "3");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "5");
        ((javax.swing.JPanel) getContentPane()).putClientProperty(
                "gestorlistener", "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener",
                "true");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina",
                "false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indText", "3");

        getContentPane().setLayout(new GridBagLayout());

        constraints = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(Font.PLAIN, false, true);
        jTPtextpane0.setName("textpane0"); // NOI18N
        // The Spanish default text stays visible whenever traducirEspecial does not replace it for
        // the current suffix.
        jTPtextpane0.setText("Importe satisfecho"); // NOI18N
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 2;
        constraints.gridx = 0;
        constraints.gridy = 0;
        // ipadx adds 40 pixels to the label's minimum width, so a long label does not squeeze into
        // the space next to its field.
        constraints.ipadx = 40;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;

        getContentPane().add(jTPtextpane0, constraints);

        constraints = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(Font.PLAIN, false, true);
        jTPtextpane1.setName("textpane1"); // NOI18N
        jTPtextpane1.setText("NIF del arrendador"); // NOI18N
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 2;
        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.ipadx = 40;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;

        getContentPane().add(jTPtextpane1, constraints);

        constraints = new GridBagConstraints();
        jTFIMP1 = new javax.swing.JTextField("");
        jTFIMP1.setName("IMP1");
        // Twelve columns set the field's preferred width; fill is NONE, so the field keeps that
        // width and does not stretch with the cell.
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Importe satisfecho");
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe satisfecho");
        this.jTFIMP1.getAccessibleContext().setAccessibleDescription(
                "Importe satisfecho");

        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 2;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;

        getContentPane().add(jTFIMP1, constraints);

        constraints = new GridBagConstraints();
        jTFNIF1 = new javax.swing.JTextField("");
        jTFNIF1.setName("NIF1");
        jTFNIF1.setColumns(12);
        jTFNIF1.setToolTipText("NIF del arrendador");
        jTFNIF1.getAccessibleContext().setAccessibleName("NIF del arrendador");
        this.jTFNIF1.getAccessibleContext().setAccessibleDescription(
                "NIF del arrendador");

        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 2;
        // The NIF field sits in column 2 of row 2, under the amount field, and spans two columns.
        constraints.gridx = 2;
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;

        getContentPane().add(jTFNIF1, constraints);


        constraints = new GridBagConstraints();
        jTPtextpaneNOTA = new JTextPaneRaya();
        jTPtextpaneNOTA.setFormato(Font.PLAIN, false, false);
        jTPtextpaneNOTA.setName("jTPtextpaneNOTA"); // NOI18N
        jTPtextpaneNOTA.setText(""); // NOI18N
        jTPtextpaneNOTA.setEditable(false);
        jTPtextpaneNOTA.setFocusCycleRoot(false);
        jTPtextpaneNOTA.setFocusable(false);
        jTPtextpaneNOTA.setRequestFocusEnabled(false);
        jTPtextpaneNOTA.setOpaque(false);
        jTPtextpaneNOTA.setVerifyInputWhenFocusTarget(false);

        // REMAINDER and the top inset of 20 pixels place the note alone in the last row, centred
        // and set apart from the fields above.
        constraints.anchor = java.awt.GridBagConstraints.CENTER;
        constraints.fill = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        // The note spans every column through the end of row 3.
        constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.ipadx = 40;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 20;

        getContentPane().add(jTPtextpaneNOTA, constraints);

    }

    @Override
    public final boolean cargar() {
        int indice = 1;
        boolean cargar = mlComponentes.cargar();
        tieneContenido();
        return cargar;
    }

    /** No establece ning&uacute;n foco inicial en el formulario. */
    @Override
    public final void setInitialFocus() {
    }

    /**
     * Returns the root given by the component list.
     */
    public final String raiz() {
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

    /**
     * No-op: the dialog has no calculator action.
     */
    @Override
    public void accionCalculadora() {

    }

    @Override
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();

    }

    @Override
    public String devolucion() {

        return null;
    }

    @Override
    public void accionConsulta() {

    }

    @Override
    public void setParametro(String nombre, Object valor) {

    }
}
