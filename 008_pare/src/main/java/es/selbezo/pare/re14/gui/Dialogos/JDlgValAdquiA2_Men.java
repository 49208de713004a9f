/*
 * Builds a smaller acquisition-amount dialog with one caption and one amount field in row 0 of a
 * two-column grid and two embedded panels below it. Construction lays out the components, runs the
 * inherited constructor() hook, then puts focus on the amount field, which must already exist at
 * that point. Loading, error, content and root queries all go through a single component list
 * created with the instance, while the remaining action hooks do nothing or return null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlgValAdquiA2_Men extends JDialogo implements AEATcontenedores, Lanzable {
    private static final long serialVersionUID = 1L;
    /**
     * Created by the field initializer before the constructor body runs, so it is ready when the
     * delegating methods use it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Null until getPanel first runs; initComponents makes that call during construction.
     */
    private JPanelElem1ValAdquiNA2_Men panel1;
    private JPanelElem2ValAdquiNA2_Men panel2;
    private JTextPaneRaya jTPtextpane0;
    private JTextField jTFV07ADQI1;

    public JDlgValAdquiA2_Men() throws ExceptionMotor {
        initComponents();
        constructor();
        setInitialFocus();
    }

    public final void initComponents() {
        setName("@JDlgValAdquiNa2_Men");
        setTitle("Valor de adquisición (Bienes afectos)");
        ((JPanel)getContentPane()).putClientProperty("tamx", "2");
        ((JPanel)getContentPane()).putClientProperty("tamy", "5");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel)getContentPane()).putClientProperty("indText", "3");
        // The client properties above are stored as strings and are not read in this class. Rows 1
        // and 2 are left empty, and GridBagLayout gives empty rows no height, so the panels in
        // rows 3 and 4 follow row 0 directly.
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints constraintsJTextPane0 = new GridBagConstraints();
        this.jTPtextpane0 = new JTextPaneRaya();
        this.jTPtextpane0.setFormato(0,false,true);
        this.jTPtextpane0.setName("textpane0");
        this.jTPtextpane0.setText("Importe de la adquisición");
        this.jTPtextpane0.setEditable(false);
        this.jTPtextpane0.setFocusCycleRoot(false);
        // Not focusable, so Tab lands on the amount field and skips the caption.
        this.jTPtextpane0.setFocusable(false);
        this.jTPtextpane0.setRequestFocusEnabled(false);
        this.jTPtextpane0.setOpaque(false);
        this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // The caption is left-aligned and stretches across its cell.
        constraintsJTextPane0.anchor = GridBagConstraints.WEST;
        constraintsJTextPane0.fill = GridBagConstraints.HORIZONTAL;
        constraintsJTextPane0.gridheight = 1;
        constraintsJTextPane0.gridwidth = 1;
        constraintsJTextPane0.gridx = 0;
        constraintsJTextPane0.gridy = 0;
        // Adds 40 pixels to the caption's width, and column 0 takes on that width. For example, a
        // 180-pixel caption makes the column at least 220 pixels plus the 10-pixel inset.
        constraintsJTextPane0.ipadx = 40;
        constraintsJTextPane0.ipady = 0;
        constraintsJTextPane0.weightx = 0.0D;
        constraintsJTextPane0.weighty = 0.0D;
        constraintsJTextPane0.insets.bottom = 0;
        constraintsJTextPane0.insets.left = 10;
        constraintsJTextPane0.insets.right = 0;
        constraintsJTextPane0.insets.top = 0;
        getContentPane().add(this.jTPtextpane0, constraintsJTextPane0);
        GridBagConstraints constraintsJTFV07ADQI1 = new GridBagConstraints();
        this.jTFV07ADQI1 = new JTextField("");
        this.jTFV07ADQI1.setName("V07ADQI1");
        // Twelve columns set the field's preferred width, and fill NONE keeps it at that width.
        this.jTFV07ADQI1.setColumns(12);
        this.jTFV07ADQI1.setToolTipText("Importe de la adquisición (sin actualizar) (*)");
        this.jTFV07ADQI1.getAccessibleContext().setAccessibleName("Importe de la adquisición (sin actualizar) (*)");
        // Tooltip, accessible name and description share one text.
        this.jTFV07ADQI1.getAccessibleContext().setAccessibleDescription("Importe de la adquisición (sin actualizar) (*)");
        constraintsJTFV07ADQI1.anchor = GridBagConstraints.WEST;
        constraintsJTFV07ADQI1.fill = GridBagConstraints.NONE;
        constraintsJTFV07ADQI1.gridheight = 1;
        constraintsJTFV07ADQI1.gridwidth = 1;
        constraintsJTFV07ADQI1.gridx = 1;
        constraintsJTFV07ADQI1.gridy = 0;
        constraintsJTFV07ADQI1.ipadx = 0;
        constraintsJTFV07ADQI1.ipady = 0;
        constraintsJTFV07ADQI1.weightx = 0.0D;
        constraintsJTFV07ADQI1.weighty = 0.0D;
        constraintsJTFV07ADQI1.insets.bottom = 0;
        constraintsJTFV07ADQI1.insets.left = 10;
        constraintsJTFV07ADQI1.insets.right = 0;
        constraintsJTFV07ADQI1.insets.top = 0;
        getContentPane().add(this.jTFV07ADQI1, constraintsJTFV07ADQI1);
        GridBagConstraints constraintsPanel = new GridBagConstraints();
        constraintsPanel.gridy = 3;
        constraintsPanel.gridx = 0;
        constraintsPanel.gridheight = 1;
        constraintsPanel.gridwidth = 2;
        constraintsPanel.anchor = GridBagConstraints.WEST;
        constraintsPanel.fill = GridBagConstraints.HORIZONTAL;
        // 10 pixels on every side of each panel, while the row-0 cells are padded only on the
        // left.
        constraintsPanel.insets = new Insets(10, 10, 10, 10);
        getContentPane().add(getPanel(), constraintsPanel);
        GridBagConstraints constraintsPanel2 = new GridBagConstraints();
        constraintsPanel2.gridy = 4;
        constraintsPanel2.gridx = 0;
        constraintsPanel2.gridheight = 1;
        constraintsPanel2.gridwidth = 2;
        constraintsPanel2.anchor = GridBagConstraints.WEST;
        constraintsPanel2.fill = GridBagConstraints.HORIZONTAL;
        constraintsPanel2.insets = new Insets(10, 10, 10, 10);
        getContentPane().add(getPanel2(), constraintsPanel2);
    }

    /**
     * Returns the component list's load result. The tieneContenido result is not used and does not
     * change what is returned.
     */
    public final boolean cargar() {
        int indice = 1;
        boolean ret = this.mlComponentes.cargar();
        tieneContenido();
        return ret;
    }

    /**
     * Creates the panel once and then returns the same instance, made visible and non-opaque at
     * creation.
     */
    protected JPanelElem1ValAdquiNA2_Men getPanel() {
        if (this.panel1 == null) {
            this.panel1 = new JPanelElem1ValAdquiNA2_Men();
            this.panel1.setVisible(true);
            this.panel1.setOpaque(false);
        }
        return this.panel1;
    }

    protected JPanelElem2ValAdquiNA2_Men getPanel2() {
        if (this.panel2 == null) {
            this.panel2 = new JPanelElem2ValAdquiNA2_Men();
            this.panel2.setVisible(true);
            this.panel2.setOpaque(false);
        }
        return this.panel2;
    }

    /**
     * Runs from the constructor after initComponents, since before that jTFV07ADQI1 is null.
     */
    public final void setInitialFocus() {
        this.jTFV07ADQI1.requestFocus();
    }

    public final String raiz() {
        return this.mlComponentes.raiz();
    }

    public boolean getError() {
        return this.mlComponentes.getError();
    }

    public boolean tieneContenido() {
        return this.mlComponentes.tieneContenido();
    }

    public void accionCalculadora() {
    }

    /**
     * Delegates to the inherited restore and lets its ExceptionMotor propagate.
     */
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();
    }

    public void accionConsulta() {
    }

    /**
     * Always null, so this dialog returns no value to its caller.
     */
    public String devolucion() {
        return null;
    }

    public void setParametro(String value, Object id) {
    }
}
