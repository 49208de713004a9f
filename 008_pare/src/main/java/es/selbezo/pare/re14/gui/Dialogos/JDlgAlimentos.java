/*
 * Builds a modal-style Swing form with three fields: the amount of a court-ordered pension or
 * annuity, the recipient's tax identifier (NIF), and, for recipients without one, the identifier
 * in their country of residence. Each field has a read-only text pane beside it as its label, in a
 * two-column grid. The constructor runs in a fixed order: build the grid, run constructor(), pass
 * the suffix to AEATHerramientas, set the title, attach help, then size and center the window.
 * Loading, error and content queries are all handed to one shared AEATListaConMotor, and
 * cancelling restores the initial values.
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

/**
 * Final dialog that fulfils the AEATcontenedores and Lanzable contracts. It does so either by
 * delegating to mlComponentes or by leaving the method body empty.
 */
public final class JDlgAlimentos extends JDialogo implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;
    /**
     * Created when the field is initialised, so it already exists before the constructor body
     * runs. cargar(), raiz(), getError() and tieneContenido() all forward to this one instance.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Read-only text panes used as labels in column 0; only their text and layout are set here.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane3;
    /**
     * Input fields in column 1, one per label row.
     */
    private JTextField jTFNIFALI;
    private JTextField jTFIMPALI;
    private JTextField jTFSINNIFALI;

    /**
     * An ExceptionMotor thrown by any step below propagates out, so the caller gets no dialog.
     * initComponents() must run first, because the later steps reach the components it adds to the
     * content pane.
     */
    public JDlgAlimentos() throws ExceptionMotor {
        initComponents();
        constructor();

        // The cast relies on the content pane being a JPanel, which is what a JRootPane creates by
        // default.
        AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(), this.getsSufijo());
        initRestoComponents();

        // This size holds only until situar() runs at the end of the constructor, because its
        // pack() resizes the window to its preferred size.
        setSize(783, 420);

        // establecemos el texto que aparecerá como ayuda
        jTFNIFALI.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        // Help topics are attached before initHelp is called on the content pane. The SINNIFALI
        // field gets no topic.
        jTFIMPALI.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        //incluir la ayuda
        AEATHerramientas.initHelp(this.getContentPane());
        // Must stay last so that pack() inside situar() measures the finished content pane.
        situar();

    }

    /**
     * Inicializa el resto de componentes.
     *
     */
    public void initRestoComponents() {
        setTitle("Pensiones compensatorias");
  
    }

    /**
     * Ajusta el tamaño de la ventana a sus componentes, con un margen, y la
     * centra en la pantalla.
     *
     */
    private void situar() {
        // pack() sets the window to its layout's preferred size, and the 50-pixel margin is added
        // on top of that.
        pack();
        int wd = this.getWidth() + 50;
        int ht = this.getHeight() + 50;

        this.setSize(wd, ht);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Integer centering: a 650x350 window on a 1920x1080 screen lands at (635, 365). A window
        // larger than the screen gets negative coordinates.
        this.setLocation((screenSize.width - wd) / 2, (screenSize.height - ht) / 2);
    }

    /**
     * Crea y coloca los textos y campos del formulario.
     *
     */
    private void initComponents() {

        // Stores configuration strings as client properties on the content pane; nothing in this
        // class reads them back.
        setName("@JDlgAlimentos");
        ((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) this.getContentPane()).putClientProperty("tamy", "3");
        ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) this.getContentPane()).putClientProperty("indText", "2");
        // Must be set before the add calls below. With the content pane's default BorderLayout,
        // adding a GridBagConstraints object would throw IllegalArgumentException.
        this.getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;

        // Made non-editable, non-focusable and transparent so it behaves as a static label that
        // keyboard focus skips.
        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true, false, false);
        jTPtextpane0.setName("textpane0"); // NOI18N
        jTPtextpane0.setText("N\u00ba de identificaci\u00f3n fiscal (NIF) de la persona que recibe la pensi\u00f3n o anualidad"); // NOI18N
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // A fresh constraints object per component starts from defaults, and every field is still
        // set explicitly. Each placement therefore depends on nothing from the previous one.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Adds 20 pixels to this label's minimum width. Column 0 takes the width of its widest
        // cell, so the padding can widen the whole label column.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane0, gridBagConstraints);

        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1"); // NOI18N
        jTPtextpane1.setText("Importe de la pensi\u00f3n o anualidad satisfecha en 2014 por decisi\u00f3n judicial"); // NOI18N
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Row 0, so the amount line appears above the NIF line even though it is created second.
        // Visual order comes from gridy, not from the order of the add calls.
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane1, gridBagConstraints);

        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3"); // NOI18N
        // The embedded newline makes this label two lines tall, so row 2 is taller than the other
        // rows.
        jTPtextpane3.setText("Si la persona que recibe la pensi\u00f3n o anualidad por alimentos carece de NIF\npor no residir en Espa\u00f1a, indique el 'N\u00famero de identificaci\u00f3n en el pa\u00eds de residencia'"); // NOI18N
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane3, gridBagConstraints);

        jTFNIFALI = new JTextField("");
        jTFNIFALI.setName("NIFALI"); // NOI18N
        // Twelve columns gives a preferred width of about twelve 'm' characters. With fill NONE,
        // the field keeps that width however wide the column gets.
        jTFNIFALI.setColumns(12);
        jTFNIFALI.setToolTipText("N\u00ba de identificaci\u00f3n fiscal (NIF) de la persona que recibe la pensi\u00f3n o anualidad");
        jTFNIFALI.getAccessibleContext().setAccessibleName("N\u00ba de identificaci\u00f3n fiscal (NIF) de la persona que recibe la pensi\u00f3n o anualidad");
        jTFNIFALI.getAccessibleContext().setAccessibleDescription("N\u00ba de identificaci\u00f3n fiscal (NIF) de la persona que recibe la pensi\u00f3n o anualidad");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // NONE keeps the field at its preferred size inside the cell, anchored to the left edge.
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
        this.getContentPane().add(jTFNIFALI, gridBagConstraints);

        jTFIMPALI = new JTextField("");
        jTFIMPALI.setName("IMPALI"); // NOI18N
        jTFIMPALI.setColumns(12);
        jTFIMPALI.setToolTipText("Importe de la pensi\u00f3n o anualidad satisfecha en 2014 por decisi\u00f3n judicial");
        jTFIMPALI.getAccessibleContext().setAccessibleName("Importe de la pensi\u00f3n o anualidad satisfecha en 2014 por decisi\u00f3n judicial");
        jTFIMPALI.getAccessibleContext().setAccessibleDescription("Importe de la pensi\u00f3n o anualidad satisfecha en 2014 por decisi\u00f3n judicial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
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
        this.getContentPane().add(jTFIMPALI, gridBagConstraints);

        jTFSINNIFALI = new JTextField(""); // NOI18N
        jTFSINNIFALI.setName("SINNIFALI"); // NOI18N
        // Twenty columns, wider than the NIF and amount fields.
        jTFSINNIFALI.setColumns(20);
        jTFSINNIFALI.setToolTipText("Si la persona que recibe la pensi\u00f3n o anualidad por alimentos carece de NIF por no residir en Espa\u00f1a, indique 'N\u00famero de identificaci\u00f3n en el pa\u00eds de residencia'");
        jTFSINNIFALI.getAccessibleContext().setAccessibleName("Si la persona que recibe la pensi\u00f3n o anualidad por alimentos carece de NIF por no residir en Espa\u00f1a,"
                + " indique 'N\u00famero de identificaci\u00f3n en el pa\u00eds de residencia'");
        jTFSINNIFALI.getAccessibleContext().setAccessibleDescription("Si la persona que recibe la pensi\u00f3n o anualidad por alimentos carece de NIF por no residir en Espa\u00f1a,"
                + " indique 'N\u00famero de identificaci\u00f3n en el pa\u00eds de residencia'");
        gridBagConstraints = new GridBagConstraints();
        // SOUTHWEST aligns the field with the bottom line of the taller two-line label in row 2,
        // rather than centering it vertically.
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTFSINNIFALI, gridBagConstraints);

    }

    /**
     * The result is the one returned by the component list's cargar(); tieneContenido() is then
     * queried on the same list.
     */
    @Override
    public final boolean cargar() {
        int i = 1;
        boolean cargado = mlComponentes.cargar();
        tieneContenido();
        return cargado;
    }

    /**
     * Empty, so no component is given focus explicitly when the dialog opens.
     */
    @Override
    public final void setInitialFocus() {
    }

    public final String raiz() {
        // The root value comes straight from the shared component list.
        return mlComponentes.raiz();
    }

    @Override
    public boolean getError() {
        // Error state is held only by mlComponentes; this dialog keeps no error flag of its own.
        return (mlComponentes.getError());
    }

    @Override
    public boolean tieneContenido() {
        // Reports whether the shared component list holds content.
        return (mlComponentes.tieneContenido());
    }

    /**
     * Se utiliza para implementar la acción sobre los botones de accesibilidad
     * de calculadora
     */
    @Override
    public void accionCalculadora() {
    }

    @Override
    public void accionCancelar() throws ExceptionMotor {
        // Cancelling rolls the form back through restaurarValoresIniciales(), and any
        // ExceptionMotor it throws reaches the caller.
        restaurarValoresIniciales();
    }

    /**
     * Se utiliza para implementar la acción sobre los botones de accesibilidad
     * de consulta
     */
    @Override
    public void accionConsulta() {
    }

    /**
     * Método utilizado para devolver información adicional durante el proceso
     * de cierre del formulario
     *
     * @return la información devuelta
     */
    @Override
    public String devolucion() {
        // Always null, so callers reading the close-time result must handle null.
        return null;
    }

    /**
     * Método utilizado para recibir objetos al abrir el formulario
     *
     * @param acColocarPor el entorno para identificar mejor el valor a colocar
     * @param laInformacion la información a asignar
     */
    @Override
    public void setParametro(String acColocarPor, Object laInformacion) {
    }
}
