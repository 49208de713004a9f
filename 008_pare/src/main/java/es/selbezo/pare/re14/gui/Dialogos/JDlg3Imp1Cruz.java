/*
 * Builds a fixed Swing dialog form on a two-column grid. Read-only text panes in column 0 describe
 * each entry, and four text fields in column 1 take a childcare expense amount for each of the
 * first three children plus a large-family mark. The constructor builds the components, hands the
 * content pane to AEATHerramientas, runs the inherited constructor() step, sizes the dialog and
 * tags each field with a help topic. Loading, error and content queries all go to one
 * AEATListaConMotor held in mlComponentes, and cancelling goes through the inherited
 * restaurarValoresIniciales.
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

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Final, and several of its methods are final too, so behaviour changes must be made in this class
 * rather than in a subclass.
 */
public final class JDlg3Imp1Cruz extends JDialogo implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;
    /**
     * Created by the field initializer, so it exists before the constructor body runs; cargar,
     * raiz, getError and tieneContenido all forward to this one list.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextField jTFFAMN;
    private JTextField jTFVAL1;
    private JTextField jTFVAL2;
    private JTextField jTFVAL3;

    /**
     * Order matters here. The help-topic properties go on fields that initComponents creates, so
     * setting them earlier would throw NullPointerException. annadirSufijo and constructor() run
     * only once all nine components are already in the content pane. An ExceptionMotor thrown
     * during construction propagates to the caller, so no dialog instance is returned.
     */
    public JDlg3Imp1Cruz() throws ExceptionMotor {
        initComponents();
        AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
        constructor();
        // 783 by 420 pixels is a fixed size. Because every grid weight is zero, the form keeps its
        // preferred size and sits centred inside that area instead of stretching.
        setSize(783, 420);
        setTitle("Gastos de guardería de hijos menores de 3 años");
        jTFFAMN.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFVAL1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFVAL2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFVAL3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    /**
     * Public and final, and the constructor calls it first; it creates and places five read-only
     * text panes and four text fields on a GridBagLayout.
     */
    public final void initComponents() {
        // tamx "2" and tamy "5" agree with the grid built below, which uses columns 0 to 1 and
        // rows 0 to 4. Keep these values in step if rows or columns are added or removed.
        setName("@JDlg3Imp1Cruz");
        ((JPanel) getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) getContentPane()).putClientProperty("tamy", "5");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "5");

        // Column 0 holds the labels and column 1 the inputs. Row 0 is a heading with nothing
        // beside it. Rows 1 to 3 pair Primero, Segundo and Tercero with VAL1 to VAL3, and row 4
        // pairs the large-family text with FAMN.
        getContentPane().setLayout(new GridBagLayout());

        // One variable is reused, but a fresh GridBagConstraints is made for each component.
        // GridBagLayout copies the constraints on add, so changing the variable afterwards would
        // not move components already added.
        GridBagConstraints gridBagConstraint;

        // Each text pane serves only as a label: it is not editable, not focusable and not opaque,
        // so keyboard focus skips it and the dialog background shows through.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Importes de los gastos satisfechos por cada hijo:");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraint = new GridBagConstraints();
        gridBagConstraint.anchor = GridBagConstraints.WEST;
        gridBagConstraint.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraint.gridheight = 1;
        gridBagConstraint.gridwidth = 1;
        gridBagConstraint.gridx = 0;
        gridBagConstraint.gridy = 0;
        gridBagConstraint.ipadx = 0;
        gridBagConstraint.ipady = 0;
        gridBagConstraint.weightx = 0.0D;
        gridBagConstraint.weighty = 0.0D;
        gridBagConstraint.insets.bottom = 0;
        gridBagConstraint.insets.left = 0;
        gridBagConstraint.insets.right = 0;
        gridBagConstraint.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraint);

        jTPtextpane1 = new JTextPaneRaya();
        // Differs from the row-0 and row-4 panes only in the third setFormato argument. The
        // 30-pixel left inset below indents the three child labels under the heading.
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Primero");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraint = new GridBagConstraints();
        gridBagConstraint.anchor = GridBagConstraints.WEST;
        gridBagConstraint.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraint.gridheight = 1;
        gridBagConstraint.gridwidth = 1;
        gridBagConstraint.gridx = 0;
        gridBagConstraint.gridy = 1;
        gridBagConstraint.ipadx = 0;
        gridBagConstraint.ipady = 0;
        gridBagConstraint.weightx = 0.0D;
        gridBagConstraint.weighty = 0.0D;
        gridBagConstraint.insets.bottom = 0;
        gridBagConstraint.insets.left = 30;
        gridBagConstraint.insets.right = 0;
        gridBagConstraint.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraint);

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Segundo");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraint = new GridBagConstraints();
        gridBagConstraint.anchor = GridBagConstraints.WEST;
        gridBagConstraint.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraint.gridheight = 1;
        gridBagConstraint.gridwidth = 1;
        gridBagConstraint.gridx = 0;
        gridBagConstraint.gridy = 2;
        gridBagConstraint.ipadx = 0;
        gridBagConstraint.ipady = 0;
        gridBagConstraint.weightx = 0.0D;
        gridBagConstraint.weighty = 0.0D;
        gridBagConstraint.insets.bottom = 0;
        gridBagConstraint.insets.left = 30;
        gridBagConstraint.insets.right = 0;
        gridBagConstraint.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraint);

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Tercero");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraint = new GridBagConstraints();
        gridBagConstraint.anchor = GridBagConstraints.WEST;
        gridBagConstraint.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraint.gridheight = 1;
        gridBagConstraint.gridwidth = 1;
        gridBagConstraint.gridx = 0;
        gridBagConstraint.gridy = 3;
        gridBagConstraint.ipadx = 0;
        gridBagConstraint.ipady = 0;
        gridBagConstraint.weightx = 0.0D;
        gridBagConstraint.weighty = 0.0D;
        gridBagConstraint.insets.bottom = 0;
        gridBagConstraint.insets.left = 30;
        gridBagConstraint.insets.right = 0;
        gridBagConstraint.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraint);

        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Si el titular de la deducción forma parte de una familia numerosa, marque X");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraint = new GridBagConstraints();
        gridBagConstraint.anchor = GridBagConstraints.WEST;
        gridBagConstraint.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraint.gridheight = 1;
        gridBagConstraint.gridwidth = 1;
        gridBagConstraint.gridx = 0;
        gridBagConstraint.gridy = 4;
        // ipadx 20 adds 20 pixels to this pane's width in the layout. Because all labels fill
        // horizontally, this widens column 0 for every row. The 10-pixel top inset, matched on
        // FAMN, sets row 4 apart from the amount rows.
        gridBagConstraint.ipadx = 20;
        gridBagConstraint.ipady = 0;
        gridBagConstraint.weightx = 0.0D;
        gridBagConstraint.weighty = 0.0D;
        gridBagConstraint.insets.bottom = 0;
        gridBagConstraint.insets.left = 0;
        gridBagConstraint.insets.right = 0;
        gridBagConstraint.insets.top = 10;
        getContentPane().add(jTPtextpane4, gridBagConstraint);

        // Added before VAL1 to VAL3 but shown on row 4, because GridBagLayout places components by
        // gridx and gridy, not by the order they are added. Its two columns keep the field narrow,
        // sized for a single mark.
        jTFFAMN = new JTextField("");
        jTFFAMN.setName("FAMN");
        jTFFAMN.setColumns(2);
        jTFFAMN.setToolTipText("Si el titular de la deducción forma parte de una familia numerosa, "
                + "marque X");
        jTFFAMN.getAccessibleContext().setAccessibleName("Si el titular de la deducción forma parte "
                + "de una familia numerosa, marque X");
        jTFFAMN.getAccessibleContext().setAccessibleDescription("Si el titular de la deducción "
                + "forma parte de una familia numerosa, marque X");
        gridBagConstraint = new GridBagConstraints();
        gridBagConstraint.anchor = GridBagConstraints.WEST;
        // fill NONE keeps each input at its column-based preferred width instead of stretching it
        // to the width of column 1.
        gridBagConstraint.fill = GridBagConstraints.NONE;
        gridBagConstraint.gridheight = 1;
        gridBagConstraint.gridwidth = 1;
        gridBagConstraint.gridx = 1;
        gridBagConstraint.gridy = 4;
        gridBagConstraint.ipadx = 0;
        gridBagConstraint.ipady = 0;
        gridBagConstraint.weightx = 0.0D;
        gridBagConstraint.weighty = 0.0D;
        gridBagConstraint.insets.bottom = 0;
        gridBagConstraint.insets.left = 0;
        gridBagConstraint.insets.right = 0;
        gridBagConstraint.insets.top = 10;
        getContentPane().add(jTFFAMN, gridBagConstraint);

        jTFVAL1 = new JTextField("");
        jTFVAL1.setName("VAL1");
        // Twelve columns sets the preferred width from the font's character width. Using the same
        // value on VAL2 and VAL3 keeps the three amount fields the same width and aligned.
        jTFVAL1.setColumns(12);
        jTFVAL1.setToolTipText("Importes de los gastos satisfechos por cada hijo: Primero");
        jTFVAL1.getAccessibleContext().setAccessibleName("Importes de los gastos"
                + " satisfechos por cada hijo: Primero");
        jTFVAL1.getAccessibleContext().setAccessibleDescription("Importes de los "
                + "gastos satisfechos por cada hijo: Primero");
        gridBagConstraint = new GridBagConstraints();
        gridBagConstraint.anchor = GridBagConstraints.WEST;
        gridBagConstraint.fill = GridBagConstraints.NONE;
        gridBagConstraint.gridheight = 1;
        gridBagConstraint.gridwidth = 1;
        gridBagConstraint.gridx = 1;
        gridBagConstraint.gridy = 1;
        gridBagConstraint.ipadx = 0;
        gridBagConstraint.ipady = 0;
        gridBagConstraint.weightx = 0.0D;
        gridBagConstraint.weighty = 0.0D;
        gridBagConstraint.insets.bottom = 0;
        gridBagConstraint.insets.left = 0;
        gridBagConstraint.insets.right = 0;
        gridBagConstraint.insets.top = 0;
        getContentPane().add(jTFVAL1, gridBagConstraint);

        jTFVAL2 = new JTextField("");
        jTFVAL2.setName("VAL2");
        jTFVAL2.setColumns(12);
        jTFVAL2.setToolTipText("Importes de los gastos satisfechos por cada hijo: Segundo");
        jTFVAL2.getAccessibleContext().setAccessibleName("Importes de los "
                + "gastos satisfechos por cada hijo: Segundo");
        jTFVAL2.getAccessibleContext().setAccessibleDescription("Importes de "
                + "los gastos satisfechos por cada hijo: Segundo");
        gridBagConstraint = new GridBagConstraints();
        gridBagConstraint.anchor = GridBagConstraints.WEST;
        gridBagConstraint.fill = GridBagConstraints.NONE;
        gridBagConstraint.gridheight = 1;
        gridBagConstraint.gridwidth = 1;
        gridBagConstraint.gridx = 1;
        gridBagConstraint.gridy = 2;
        gridBagConstraint.ipadx = 0;
        gridBagConstraint.ipady = 0;
        gridBagConstraint.weightx = 0.0D;
        gridBagConstraint.weighty = 0.0D;
        gridBagConstraint.insets.bottom = 0;
        gridBagConstraint.insets.left = 0;
        gridBagConstraint.insets.right = 0;
        gridBagConstraint.insets.top = 0;
        getContentPane().add(jTFVAL2, gridBagConstraint);

        jTFVAL3 = new JTextField("");
        jTFVAL3.setName("VAL3");
        jTFVAL3.setColumns(12);
        jTFVAL3.setToolTipText("Importes de los gastos satisfechos por cada hijo: Tercero");
        jTFVAL3.getAccessibleContext().setAccessibleName("Importes de "
                + "los gastos satisfechos por cada hijo: Tercero");
        jTFVAL3.getAccessibleContext().setAccessibleDescription("Importes de los "
                + "gastos satisfechos por cada hijo: Tercero");
        gridBagConstraint = new GridBagConstraints();
        gridBagConstraint.anchor = GridBagConstraints.WEST;
        gridBagConstraint.fill = GridBagConstraints.NONE;
        gridBagConstraint.gridheight = 1;
        gridBagConstraint.gridwidth = 1;
        gridBagConstraint.gridx = 1;
        gridBagConstraint.gridy = 3;
        gridBagConstraint.ipadx = 0;
        gridBagConstraint.ipady = 0;
        gridBagConstraint.weightx = 0.0D;
        gridBagConstraint.weighty = 0.0D;
        gridBagConstraint.insets.bottom = 0;
        gridBagConstraint.insets.left = 0;
        gridBagConstraint.insets.right = 0;
        gridBagConstraint.insets.top = 0;
        getContentPane().add(jTFVAL3, gridBagConstraint);
    }//fin initComponents

    @Override
    public final boolean cargar() {
        // The load result is captured first and returned unchanged. tieneContenido is then called
        // on the same list, and its boolean is not used here.
        boolean lResultado = mlComponentes.cargar();
        tieneContenido();
        return lResultado;
    }

    @Override
    public final void setInitialFocus() {
    }

    /**
     * Returns whatever root string the shared list reports; the dialog adds nothing to it.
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

    @Override
    public void accionCancelar() throws ExceptionMotor {
        // Cancel delegates to restaurarValoresIniciales, which this class does not override, so
        // the version inherited from JDialogo decides what is restored.
        restaurarValoresIniciales();
    }

    @Override
    public String devolucion() {
        // Always null, so a caller gets no string result back from this dialog.
        return null;
    }

    @Override
    public void setParametro(String sParametro, Object oParametro) {
    }
}
