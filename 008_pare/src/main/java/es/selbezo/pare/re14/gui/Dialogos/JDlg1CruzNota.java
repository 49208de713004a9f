/*
 * Builds a dialog with one X-mark field, "DEC", beside a read-only caption, and a note pane below
 * that starts empty. The constructor builds the layout, then in one guarded block loads texts from
 * the application's resources, tags the components with the suffix, fixes the title and size and
 * attaches a help topic to the field. An exception anywhere in that block is logged at info level
 * and the steps after it are skipped, leaving the dialog with the texts it already has. Loading,
 * error and content queries are passed to mlComponentes.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;


public final class JDlg1CruzNota
        extends JDialogo
        implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;

    private AEATlistaComponentes mlComponentes;

    private es.selbezo.pare.componentes.JTextPaneRaya jTPTP;
    private javax.swing.JTextField jTFDEC;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;

    /**
     * initComponents must run before the try block, because initRestoComponents writes into jTPTP
     * and jTPtextpane3. The fixed title set after initRestoComponents replaces whatever title that
     * method read from the resources.
     */
    public JDlg1CruzNota() {

        super();

        mlComponentes = new AEATListaConMotor();

        initComponents();
        try {
            initRestoComponents();

            AEATHerramientas.annadirSufijo(
                    (javax.swing.JPanel) this.getContentPane(), this.getsSufijo());


            setTitle("Deducci\u00f3n para familias con dos o m\u00e1s descendientes e ingresos reducidos");

            // Fixed window size of 783 by 420 pixels, applied only if every earlier step in the
            // block succeeded.
            setSize(783, 420);

            // The help topic is stored on the DEC field as a string client property; nothing in
            // this class reads it.
            jTFDEC.putClientProperty(
                    "HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        } catch (Exception e) {
            // Failures are logged and not rethrown, so no exception from this block leaves the
            // constructor.
            AEATLogger
                    .getLogger()
                    .info(
                            "----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
    }

    /**
     * Each lookup has its own try, so one failure does not stop the others: the title falls back
     * to a fixed text, and a pane whose lookup fails keeps the text it already had.
     */
    public void initRestoComponents() {

        setTitle("Deducci\u00f3n para familias con dos o m\u00e1s descendientes e ingresos reducidos");
        String sTit = "";
        try {
            setTitle(Aplicacion.getmResource().getString(
                    "JDlg1CruzNota." + this.getsSufijo()));
        } catch (Exception e) {
            setTitle("Alquiler de vivienda habitual");
        }

        String sTP1 = "";
        try {
            sTP1 = Aplicacion.getmResource().getString(
                    "JDlg1CruzNota.T0." + this.getsSufijo());
            jTPTP.setText(sTP1);
        } catch (Exception e) {
        }
        // A failed T1 lookup leaves jTPtextpane3 with the empty text set in initComponents, so the
        // note row shows nothing.
        try {
            sTP1 = Aplicacion.getmResource().getString(
                    "JDlg1CruzNota.T1." + this.getsSufijo());
            jTPtextpane3.setText(sTP1);
        } catch (Exception e) {
        }

    }

    /**
     * Two rows: row 0 holds the caption, centred with no fill, and the DEC field; row 1 holds the
     * note, spanning both columns with a top inset of 15.
     */
    private void initComponents() {

        setName("@JDlg1CruzNota");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "2");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "3");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("gestorlistener","false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener","true");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina","false");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((javax.swing.JPanel) getContentPane()).putClientProperty("indText","4");


        getContentPane().setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;

        jTPTP = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPTP.setFormato(0, false, true, false, false);

        jTPTP.setName("TP");
        jTPTP.setText("Si tiene derecho a aplicar la deducci\u00f3n, marque X (vea la Ayuda)");
        jTPTP.setEditable(false);
        jTPTP.setFocusCycleRoot(false);
        jTPTP.setFocusable(false);
        jTPTP.setRequestFocusEnabled(false);
        jTPTP.setOpaque(false);
        jTPTP.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPTP, gridBagConstraints);

        java.awt.GridBagConstraints gbcjTFDEC;
        jTFDEC = new javax.swing.JTextField("");
        jTFDEC.setName("DEC");
        jTFDEC.setColumns(2);
        jTFDEC.setToolTipText("Si tiene derecho a aplicar la deducci\u00f3n, marque X");
        jTFDEC.getAccessibleContext().setAccessibleName(
                "Si tiene derecho a aplicar la deducci\u00f3n, marque X");
        jTFDEC.getAccessibleContext().setAccessibleDescription(
                "Si tiene derecho a aplicar la deducci\u00f3n, marque X");
        gbcjTFDEC = new java.awt.GridBagConstraints();
        // The SOUTH anchor puts the field at the bottom of its cell when the caption makes row 0
        // taller; the left inset of 5 keeps it off the caption.
        gbcjTFDEC.anchor = java.awt.GridBagConstraints.SOUTH;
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
        gbcjTFDEC.insets.left = 5;
        gbcjTFDEC.insets.right = 0;
        gbcjTFDEC.insets.top = 0;
        getContentPane().add(jTFDEC, gbcjTFDEC);

        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("");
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
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        getContentPane().add(jTPtextpane3, gridBagConstraints);

    }

    /**
     * Returns the flag from mlComponentes.cargar(); the result of tieneContenido() is not used.
     */
    public final boolean cargar() {
        boolean bError = mlComponentes.cargar();
        tieneContenido();
        return bError;
    }

    public final void setInitialFocus() {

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
     * The calculator and consultation actions have empty bodies, so triggering them changes
     * nothing.
     */
    public void accionCalculadora() {

    }

    /**
     * Cancelling restores the initial values through the inherited method, and any ExceptionMotor
     * from it propagates.
     */
    public void accionCancelar() throws ExceptionMotor {

        restaurarValoresIniciales();

    }

    public void accionConsulta() {

    }

    /**
     * Hands no result back: this always returns null, and setParametro below ignores its
     * arguments.
     */
    public String devolucion() {
        return null;
    }

    public void setParametro(String sParam, Object vValor) {
    }
    
}
