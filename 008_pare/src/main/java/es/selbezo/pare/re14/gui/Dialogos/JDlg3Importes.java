/*
 * Builds a Swing dialog form for three yearly investment amounts. Read-only text panes for 2012,
 * 2013 and 2014 sit in column 0, with one text field for each year beside it in column 1. The
 * constructor lays out the components outside any guard. It then runs the title, suffix, size and
 * help-topic steps inside a try block that logs any Exception at info level and lets construction
 * finish. Loading, error and content queries go to one AEATListaConMotor held in mlComponentes.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Not final, unlike JDlg3Imp1Cruz, and initRestoComponents is public, so a subclass can override
 * the title step that the constructor calls.
 */
public class JDlg3Importes extends JDialogo implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;
    /**
     * Created by the field initializer before the constructor body runs; every status query below
     * forwards to this one list.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextField jTFIMP1;
    private JTextField jTFIMP2;
    private JTextField jTFIMP3;

    /**
     * initComponents runs outside the try, so a failure there still propagates to the caller. Any
     * Exception from the later steps is caught and only a fixed message is logged, and the dialog
     * is still returned. A throw partway leaves the remaining steps undone; for example, a throw
     * in annadirSufijo skips setSize and all three help topics.
     */
    public JDlg3Importes() {
        initComponents();
        try {
            initRestoComponents();
            AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
            setSize(783, 420);
            jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP3.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        } catch (Exception e) {
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
    }

    public void initRestoComponents() {
        // The title is one string with a newline character between its two phrases.
        setTitle("Inversión en la adquisición de acciones de entidades que cotizan en el\n"
                + "segmento de empresas en expansión del Mercado Alternativo Bursátil");
    }

    private void initComponents() {
        // tamx "2" matches the two grid columns used below. Like the other settings here, it is
        // stored on the content pane as a string.
        setName("@JDlg3Importes");
        ((JPanel) getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) getContentPane()).putClientProperty("tamy", "6");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "5");

        // All weights below are zero, so the three-row grid keeps its preferred size and sits
        // centred in the 783 by 420 dialog.
        getContentPane().setLayout(new GridBagLayout());

        // One variable is reused with a fresh GridBagConstraints per component; GridBagLayout
        // copies the constraints when each component is added.
        GridBagConstraints gridBagConstraint;

        // Each text pane serves only as a label: it is not editable, not focusable and not opaque,
        // so keyboard focus skips it.
        jTPtextpane0 = new JTextPaneRaya();
        // Uses the five-argument setFormato, unlike JDlg3Imp1Cruz's three-argument calls. All
        // three year labels share the same arguments and a 15-pixel left inset.
        jTPtextpane0.setFormato(0, false, true, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Importe invertido en 2012");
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
        gridBagConstraint.insets.left = 15;
        gridBagConstraint.insets.right = 0;
        gridBagConstraint.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraint);

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Importe invertido en 2013");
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
        gridBagConstraint.insets.left = 15;
        gridBagConstraint.insets.right = 0;
        gridBagConstraint.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraint);

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Importe invertido en 2014");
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
        // ipadx 15 adds 15 pixels to this pane's width in the layout. Because every label fills
        // horizontally, column 0 grows, and all three labels widen to match.
        gridBagConstraint.ipadx = 15;
        gridBagConstraint.ipady = 0;
        gridBagConstraint.weightx = 0.0D;
        gridBagConstraint.weighty = 0.0D;
        gridBagConstraint.insets.bottom = 0;
        gridBagConstraint.insets.left = 15;
        gridBagConstraint.insets.right = 0;
        gridBagConstraint.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraint);


        // Rows pair by gridy: IMP1 goes with 2012 on row 0, IMP2 with 2013 on row 1, and IMP3 with
        // 2014 on row 2.
        jTFIMP1 = new JTextField("");
        jTFIMP1.setName("IMP1");
        // Twelve columns gives each field a preferred width from the font's character width. The
        // same value on all three keeps them aligned.
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Importe invertido en 2012");
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe invertido en 2012");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe invertido en 2012");
        gridBagConstraint = new GridBagConstraints();
        gridBagConstraint.anchor = GridBagConstraints.WEST;
        // fill NONE keeps the field at its preferred width rather than stretching it to the width
        // of column 1.
        gridBagConstraint.fill = GridBagConstraints.NONE;
        gridBagConstraint.gridheight = 1;
        gridBagConstraint.gridwidth = 1;
        gridBagConstraint.gridx = 1;
        gridBagConstraint.gridy = 0;
        gridBagConstraint.ipadx = 0;
        gridBagConstraint.ipady = 0;
        gridBagConstraint.weightx = 0.0D;
        gridBagConstraint.weighty = 0.0D;
        gridBagConstraint.insets.bottom = 0;
        gridBagConstraint.insets.left = 0;
        gridBagConstraint.insets.right = 0;
        gridBagConstraint.insets.top = 0;
        getContentPane().add(jTFIMP1, gridBagConstraint);

        jTFIMP2 = new JTextField("");
        jTFIMP2.setName("IMP2");
        jTFIMP2.setColumns(12);
        jTFIMP2.setToolTipText("Importe invertido en 2013");
        jTFIMP2.getAccessibleContext().setAccessibleName("Importe invertido en 2013");
        jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe invertido en 2013");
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
        // The 5-pixel top inset on IMP2 and IMP3, but not on IMP1, makes rows 1 and 2 five pixels
        // taller. The labels there are anchored WEST, so they stay vertically centred in those
        // taller cells.
        gridBagConstraint.insets.top = 5;
        getContentPane().add(jTFIMP2, gridBagConstraint);

        jTFIMP3 = new JTextField("");
        jTFIMP3.setName("IMP3");
        jTFIMP3.setColumns(12);
        jTFIMP3.setToolTipText("Importe invertido en 2014");
        jTFIMP3.getAccessibleContext().setAccessibleName("Importe invertido en 2014");
        jTFIMP3.getAccessibleContext().setAccessibleDescription("Importe invertido en 2014");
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
        gridBagConstraint.insets.top = 5;
        getContentPane().add(jTFIMP3, gridBagConstraint);
    }//fin initComponents

    @Override
    public boolean cargar() {
        // The load result is captured first and returned unchanged. tieneContenido is then called
        // on the same list, and its boolean is not used here.
        boolean lResultado = mlComponentes.cargar();
        tieneContenido();
        return lResultado;
    }

    @Override
    public void setInitialFocus() {
    }

    @Override
    public void restaurarValoresIniciales() {
    }

    public String raiz() {
        // Returns the shared list's root string as is.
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
    public void liberaRecursos() {
    }

    @Override
    public void setParametro(String sParametro, Object oParametro) {
    }

    @Override
    public String devolucion() {
        // Always null, so a caller gets no string result back from this dialog.
        return null;
    }
}
