/*
 * A Swing panel that shows a read-only text block beside a single text field named MURC1, laid out
 * with GridBagLayout inside a titled border. The constructor builds both components through
 * initComponents, then sizes the panel and sets a help-topic property on the field. Any exception
 * raised there is logged, not thrown. Error state, content checks, loading and the root value all
 * come from the AEATListaConMotor held in mlComponentes, and three lifecycle methods have empty
 * bodies.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public final class JDlgInverViviE extends JPanelRenta implements AEATcontenedores {

    private static final long serialVersionUID = 1L;
    /**
     * Created once with the panel and never reassigned in this class; every data method below
     * reads through it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTextPaneRaya jTPtextpane0;
    /**
     * Stays null until initComponents assigns it through the setter.
     */
    private JTextField jTFMURC1 = null;

    public JDlgInverViviE() {
        super();
        initComponents();
        try {
            this.setSize(783, 420);
           
            // Works only because initComponents has already run; otherwise the getter returns
            // null, and the resulting NullPointerException is caught and logged below.
            this.getJTFMURC1().putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("Se ha producido un error en el constructor " + e);
        }
    }

    public final void initComponents() {
        this.setName("@JDlgInverViviE");
        // All of these client properties are stored as strings, including the boolean flags and
        // the two indices.
        putClientProperty("tamx", "3");
        putClientProperty("tamy", "2");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "0");
        putClientProperty("indText", "3");

        //Titled borders
        TitledBorder border = new TitledBorder("");
        // TitledBorder reads its title when painting, so setting the title after attaching the
        // border still shows it.
        this.setBorder(border);
        border.setTitle("Datos adicionales para residentes en la Región de Murcia");

        //General layout
        this.setLayout(new GridBagLayout());
        // Each component gets a fresh constraints object, so settings such as ipadx or the left
        // inset don't carry over to the field.
        GridBagConstraints constr = new java.awt.GridBagConstraints();


        jTPtextpane0 =  new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Si la deducción se aplica por las cantidades satisfechas en 2014 por la adquisición \nde una vivienda habitual que dio derecho en 1998, 1999 ó 2000 a la deducción autonómica \npor tal concepto, marque la casilla");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        
        constr.anchor = GridBagConstraints.WEST;
        constr.fill = GridBagConstraints.HORIZONTAL;
        // Spans rows 0 and 1. The field sits in column 2 and column 1 holds nothing, so
        // GridBagLayout gives column 1 zero width.
        constr.gridheight = 2;
        constr.gridwidth = 1;
        constr.gridx = 0;
        constr.gridy = 0;
        // Widens the text pane by 40 pixels beyond its minimum width.
        constr.ipadx = 40;
        constr.ipady = 0;
        constr.weightx = 0.0;
        constr.weighty = 0.0;
        constr.insets.bottom = 0;
        constr.insets.left = 15;
        constr.insets.right = 10;
        constr.insets.top = 0;

        add(jTPtextpane0, constr);

        constr = new java.awt.GridBagConstraints();
        // Going through the setter means later getJTFMURC1 calls, here and in the constructor,
        // return this same instance.
        this.setJTFMURC1(new JTextField(""));
        this.getJTFMURC1().setName("MURC1");
        this.getJTFMURC1().setColumns(2);
        this.getJTFMURC1().setToolTipText("Si la deducción se aplica por las cantidades satisfechas en \n2014 por la adquisición de una vivienda habitual que dio\nderecho en 1998, 1999 ó 2000 a la deducción autonómica \npor tal concepto, marque la casilla");
        this.getJTFMURC1().getAccessibleContext().setAccessibleName("Si la deducción se aplica por las cantidades satisfechas en \n2014 por la adquisición de una vivienda habitual que dio\nderecho en 1998, 1999 ó 2000 a la deducción autonómica \npor tal concepto, marque la casilla"); //accesibilidad
        this.getJTFMURC1().getAccessibleContext().setAccessibleDescription("Si la deducción se aplica por las cantidades satisfechas en \n2014 por la adquisición de una vivienda habitual que dio\nderecho en 1998, 1999 ó 2000 a la deducción autonómica \npor tal concepto, marque la casilla");
        constr.anchor = GridBagConstraints.CENTER;
        constr.fill = GridBagConstraints.NONE;
        constr.gridheight = 2;
        constr.gridwidth = 1;
        constr.gridx = 2;
        constr.gridy = 0;
        constr.ipadx = 0;
        constr.ipady = 0;
        constr.weightx = 0.0;
        constr.weighty = 0.0;
        constr.insets.bottom = 0;
        constr.insets.left = 0;
        constr.insets.right = 0;
        // With fill NONE and anchor CENTER, the field keeps its preferred size and is pushed 40
        // pixels down within its two-row cell.
        constr.insets.top = 40;

        add(getJTFMURC1(), constr);

    }

    public boolean getError() {
        return this.mlComponentes.getError();
    }

    public boolean tieneContenido() {
        return this.mlComponentes.tieneContenido();
    }

    public final boolean cargar() {
        boolean err = false;
        // The initial false is always overwritten by the list's own result.
        err = this.mlComponentes.cargar();
        // The return value is discarded. Only the list's own result is returned to the caller.
        this.tieneContenido();
        return err;
    }

    public final String raiz() {
        return this.mlComponentes.raiz();
    }

    public final void setInitialFocus() {
    }

    public void restaurarValoresIniciales() {
    }

    public void liberaRecursos() {
    }

    /**
     * @param jTFMURC1 the jTFMURC1 to set
     */
    public void setJTFMURC1(JTextField jTFMURC1) {
        // Swapping the field here neither adds the new one to the panel nor removes the old one.
        // Only what the getter returns changes.
        this.jTFMURC1 = jTFMURC1;
    }

    /**
     * @return the jTFMURC1
     */
    public JTextField getJTFMURC1() {
        return jTFMURC1;
    }

}
