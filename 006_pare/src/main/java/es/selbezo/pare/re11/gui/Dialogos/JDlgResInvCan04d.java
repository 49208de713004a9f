/*
 * Builds a panel with one read-only caption above three entry fields, stacked in a single GridBag
 * column, and tags the panel with layout client properties. The constructor creates the components
 * and then gives each entry field a help topic. Loading, root lookup, error state and content
 * checks are all delegated to the component list held in mlComponentes. The panel keeps no state
 * of its own beyond the component references.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;

/**
 * Panel anotado
 *
 * El contenedor raiz es el panel
 */
@SuppressWarnings({"rawtypes","unchecked"})
public class JDlgResInvCan04d extends JPanelRenta implements AEATcontenedores
{

    private static final long serialVersionUID = 1L;
    // Component list that answers cargar, raiz, getError and tieneContenido for this panel; it is
    // created with the field, so it exists before the constructor body runs.
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTextPaneRaya  jTPtextpane0;
    private JTextField jTFTMGD;
    private JTextField jTFDTD;
    private JTextField jTFLDD;

   /**
     * Creates new form
     */
    public JDlgResInvCan04d()
    {
        // initComponents must run first: the three text fields are null until it creates them, so
        // the putClientProperty calls below would throw NullPointerException if the order were
        // swapped.
        initComponents ();
        // Each entry field gets the same HELPTOPIC value; the caption text pane gets none.
        jTFTMGD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFDTD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFLDD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");


    }
    // Builds the whole layout in one pass; being final, it cannot be overridden by a subclass
    // while the constructor calls it. Each component gets a fresh GridBagConstraints with zero
    // insets, weights and padding, so every cell keeps its preferred size and nothing stretches
    // when the panel grows.
    public final void initComponents ()
    {
        this.setName("@JDlgResInvCan04d");
        // The values match the grid built below: one column (gridx 0) and four rows (gridy 0 to
        // 3).
        this.putClientProperty("tamx", "1"); //Es necesario rellenarlo para colocar las ventanas
        this.putClientProperty("tamy", "4"); //Es necesario rellenarlo para colocar las ventanas
        this.putClientProperty("gestorlistener","false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "false");
        this.putClientProperty("indLabel", "0");
        this.putClientProperty("indText", "1");
        this.setLayout(new GridBagLayout());
        
        java.awt.GridBagConstraints gridBagConstraints;

        // Row 0: a read-only, transparent caption reading "Declarante", centred above the fields;
        // because it is not focusable, keyboard traversal skips it and lands on the text fields.
        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Declarante");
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
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        this.add(jTPtextpane0, gridBagConstraints);

        // Rows 1 to 3 hold the three entry fields, each 12 columns wide and anchored west. They
        // share the caption's text as tooltip and accessible name and description, so the value
        // given to setName is the only property that differs between them.
        jTFTMGD = new javax.swing.JTextField("");
        jTFTMGD.setName("TMGD");
        jTFTMGD.setColumns(12);
        jTFTMGD.setToolTipText("Declarante");
        jTFTMGD.getAccessibleContext().setAccessibleName("Declarante");
        jTFTMGD.getAccessibleContext().setAccessibleDescription("Declarante");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        this.add(jTFTMGD, gridBagConstraints);

        jTFDTD = new javax.swing.JTextField("");
        jTFDTD.setName("DTD");
        jTFDTD.setColumns(12);
        jTFDTD.setToolTipText("Declarante");
        jTFDTD.getAccessibleContext().setAccessibleName("Declarante");
        jTFDTD.getAccessibleContext().setAccessibleDescription("Declarante");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        this.add(jTFDTD, gridBagConstraints);

        jTFLDD = new javax.swing.JTextField("");
        jTFLDD.setName("LDD");
        jTFLDD.setColumns(12);
        jTFLDD.setToolTipText("Declarante");
        jTFLDD.getAccessibleContext().setAccessibleName("Declarante");
        jTFLDD.getAccessibleContext().setAccessibleDescription("Declarante");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        this.add(jTFLDD, gridBagConstraints);

    }
 
    // Returns the component list's own cargar result; tieneContenido is also queried, but its
    // answer is not part of the returned value.
    @Override
    public final boolean cargar()
    {
        boolean result=mlComponentes.cargar();
        int rdo = 0;
        rdo += tieneContenido() ? 1 : 0;

        return result;
    }
    

    // The focus, reset and release hooks are empty: no initial focus is requested, no values are
    // restored and nothing is freed.
    @Override
    public final void setInitialFocus(){}

    @Override
    public void restaurarValoresIniciales(){}

    @Override
    public void liberaRecursos(){}
    

    // raiz, getError and tieneContenido pass straight through to the component list, so their
    // results depend entirely on what it holds.
    public final String raiz()
    {
        return mlComponentes.raiz();
    }

    @Override
    public boolean getError()
    {
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido()
    {
        return mlComponentes.tieneContenido();
    }
}
