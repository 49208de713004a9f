/*
 * A dialog with four amount text fields stacked under an "Importe" caption, whose window title and
 * field names both depend on the suffix returned by getsSufijo(). The constructor builds the
 * widgets, appends the suffix to each field name, calls constructor(), picks the title from the
 * suffix, attaches help topics and then sizes and centres the window. Loading, error and content
 * queries are all delegated to the AEATListaConMotor held in mlComponentes. Cancelling restores
 * the initial values and then disposes of the dialog.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlgTit4Dat1 extends JDialogo
    implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = -7640838955903604334L;
    private AEATlistaComponentes mlComponentes;

    /**
        * This is the default constructor
        * @throws ExceptionMotor 
        */
    public JDlgTit4Dat1() throws ExceptionMotor {
        super();
        // The list is created first, and initRestoComponentes must run after initComponents
        // because it dereferences the four text fields, which are null until initComponents
        // assigns them.
        mlComponentes = new AEATListaConMotor();

        initComponents();
        initRestoComponentes();
        constructor();

        // Titles are matched by exact String.equals against eight suffixes; any other suffix gets
        // the "not found" title, and getsSufijo() must not return null here because equals is
        // called on its result.
        if (getsSufijo().equals("G11")) {
            setTitle("Subvenciones y ayudas");
        } else {
            if (getsSufijo().equals("G13")) {
                setTitle("Otras ganancias no derivadas de transmisiones");
            } else {
                if (getsSufijo().equals("G14")) {
                    setTitle("P\u00E9rdidas no derivadas de transmisiones");
                } else {
                    if (getsSufijo().equals("RET4")) {
                        setTitle(
                            "Por rendimientos de actividades econ\u00F3micas");
                    } else {
                        if (getsSufijo().equals("RET9")) {
                            setTitle("Pagos fraccionados ingresados");
                        } else {
                            if (getsSufijo().equals("RET10")) {
                                setTitle(
                                    "Cuotas del Impuesto sobre la Renta de no residentes");
                            } else {
                                if (getsSufijo().equals("RET11")) {
                                    setTitle(
                                        "Retenciones art. 11 de la Directiva 2003/48/CE, del Consejo");
                                } else {
                                    if (getsSufijo().equals("JREDU17")) {
                                        setTitle(
                                            "Cuotas de afiliaci\u00F3n y dem\u00E1s aportaciones a partidos pol\u00EDticos");
                                    } else {
                                        setTitle(
                                            "++ T\u00EDtulo no encontrado ++");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This 783 x 420 size does not last, because situar() at the end of the constructor packs
        // the dialog and sets a new size.
        setSize(800 - 17, 500 - 80);

        // Only IMP1, IMP2 and IMP4 get a HELPTOPIC property; IMP3 gets none, and the properties
        // are set before initHelp is called on the content pane that holds these fields.
        jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP4.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        AEATHerramientas.initHelp(getContentPane());

        situar();
    }

    /**
        * Adds the dialog suffix to the names of the amount fields.
        */
    private void initRestoComponentes() {
        // Replaces the plain names set in initComponents, so with suffix "G11" the fields become
        // IMP1G11, IMP2G11, IMP3G11 and IMP4G11.
        jTFIMP1.setName("IMP1" + getsSufijo());
        jTFIMP2.setName("IMP2" + getsSufijo());
        jTFIMP3.setName("IMP3" + getsSufijo());
        jTFIMP4.setName("IMP4" + getsSufijo());
    }

    /**
     * Packs to the preferred size, adds a 50 px margin in each direction and centres on the
     * screen; for example, a packed 400 x 300 dialog becomes 450 x 350 and on a 1920 x 1080 screen
     * is placed at (735, 365).
     */
    private void situar() {
        pack();
        int iAncho = getWidth() + 50;
        int iAlto = getHeight() + 50;
        setSize(iAncho, iAlto);

        // Centre the dialog on the screen
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Integer division rounds the offsets down, and a dialog larger than the screen gets
        // negative coordinates.
        setLocation((d.width - iAncho) / 2, (d.height - iAlto) / 2);
    }

    /**
     * These fields are assigned only inside initComponents, so any code that reads them must run
     * after that call.
     */
    private JTextField jTFIMP1 = null;
    private JTextField jTFIMP2 = null;
    private JTextField jTFIMP3 = null;
    private JTextField jTFIMP4 = null;
    private JTextPaneRaya jTPtextpane5 = null;

    /**
     * Builds a GridBag layout with the caption in row 0 of column 2 and the four amount fields in
     * rows 1 to 4 of the same column, each spanning two columns with a 5 px top gap; the
     * content-pane client properties are stored as strings.
     */
    public final void initComponents() {
        GridBagConstraints gridBagConstraints;

        setName("@JDlgTit4Dat1");

        ((JPanel) getContentPane()).putClientProperty("tamx", "4");
        ((JPanel) getContentPane()).putClientProperty("tamy", "6");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener",
            "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "6");

        getContentPane().setLayout(new GridBagLayout());

        jTFIMP1 = new JTextField("");
        jTFIMP1.setName("IMP1");
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTFIMP1, gridBagConstraints);

        jTFIMP2 = new JTextField("");
        jTFIMP2.setName("IMP2");
        jTFIMP2.setColumns(12);
        jTFIMP2.setToolTipText("Importe");
        jTFIMP2.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;

        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTFIMP2, gridBagConstraints);

        jTFIMP3 = new JTextField("");
        jTFIMP3.setName("IMP3");
        jTFIMP3.setColumns(12);
        jTFIMP3.setToolTipText("Importe");
        jTFIMP3.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP3.getAccessibleContext().setAccessibleDescription("Importe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTFIMP3, gridBagConstraints);

        jTFIMP4 = new JTextField("");
        jTFIMP4.setName("IMP4");
        jTFIMP4.setColumns(12);
        jTFIMP4.setToolTipText("Importe");
        jTFIMP4.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP4.getAccessibleContext().setAccessibleDescription("Importe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTFIMP4, gridBagConstraints);

        // The caption is read-only, unfocusable and transparent, so it works as a column header
        // that keyboard navigation skips.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Importe");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0D;
        gridBagConstraints.weighty = 0.0D;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);
    }

    /**
     * The result comes from mlComponentes.cargar(); tieneContenido() is called afterwards, but its
     * value does not affect the return.
     */
    @Override
    public final boolean cargar() {
        int iSector;
        iSector = 1;
        boolean bLogico;
        bLogico = mlComponentes.cargar();
        tieneContenido();

        return bLogico;
    }

    @Override
    public final void setInitialFocus() {
        // Puts the first amount field in focus when the dialog opens.
        jTFIMP1.requestFocus(true);
    }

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

    @Override
    public String devolucion() {
        // Always returns null; the dialog hands no value back through this method.
        return null;
    }

    @Override
    public void setParametro(String nombre, Object valor) {
    }

    @Override
    public void accionCancelar() throws ExceptionMotor {
        // Restores the values before dispose() so that they are reset while the dialog is still
        // alive.
        restaurarValoresIniciales();
        dispose();
    }

    public void accionAyuda() {

    }

    @Override
    public void accionConsulta() {
    }

    @Override
    public void accionCalculadora() {
    }

}
