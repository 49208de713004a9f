/*
 * Builds a three-column Swing dialog in which a count of children goes into two columns headed
 * "Común" and "Del titular", with a yes/no choice below, and leaves data work to an
 * AEATListaConMotor. The constructor runs initComponents to create and place seven components,
 * then initRestoComponents to set the title, then the inherited constructor() hook. Only
 * afterwards does it pass the content pane to AEATHerramientas.annadirSufijo, size the window and
 * tag the two count fields with a help topic. cargar, raiz, getError and tieneContenido forward to
 * mlComponentes. The other interface hooks are empty, and devolucion returns null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATSinoEdit;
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
 * <p>Descripción: Dialogo de adopción internacional de niños</p>
 */
public final class JDlgAutonomAV5 extends JDialogo implements AEATcontenedores, Lanzable {

    /**
     * Variable de serialización
     */
    private static final long serialVersionUID = 1L;

    /**
     * Estructura que engloba todos los componentes mirroreados
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor ();

    /**
     * Label panes: textpane0 and textpane1 head columns 1 and 2 on row 0, textpane3 labels row 1,
     * and textpane2 labels row 2.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    /**
     * Yes/no control placed under the "Del titular" column on row 2. The constructor gives it no
     * help-topic property.
     */
    private AEATSinoEdit sNCONV;
    /**
     * Count fields for the same question, told apart only by grid column: CO1 sits under "Común"
     * and CO2 under "Del titular".
     */
    private JTextField jTFCO1;
    private JTextField jTFCO2;

    /**
     * Contructor de la clase
     */
    public JDlgAutonomAV5() {
        // initComponents must run before the putClientProperty calls at the end, because those
        // calls dereference jTFCO1 and jTFCO2, which it creates. initRestoComponents then sets the
        // title.
        initComponents();
        initRestoComponents();
        // An ExceptionMotor from constructor() is logged as fatal and swallowed. The suffix, size
        // and help topics are still applied afterwards.
        try {
            constructor();
        } catch (ExceptionMotor e) {
            AEATLogger.getLogger().fatal(e);
        }
        // Called after constructor(), so it receives the panel as left by both initComponents and
        // that step.
        AEATHerramientas.annadirSufijo((JPanel)this.getContentPane(),getsSufijo());
        this.setSize(783,420);
        jTFCO1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFCO2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }
    /**
     * Método para cargar los componentes del dialog
     */
    final public void initComponents() {
        // The name has nothing before the '@', and the title is set separately in
        // initRestoComponents. The string client properties below are only stored on the content
        // pane; this class never reads them.
        setName("@JDlgAutonomAV5");
        ((JPanel)(this.getContentPane())).putClientProperty("tamx","4");
        ((JPanel)(this.getContentPane())).putClientProperty("tamy","3");
        ((JPanel)(this.getContentPane())).putClientProperty("gestorlistener","false");
        ((JPanel)(this.getContentPane())).putClientProperty("listalistener","true");
        ((JPanel)(this.getContentPane())).putClientProperty("titulopagina","false");
        ((JPanel)(this.getContentPane())).putClientProperty("indLabel","0");
        ((JPanel)(this.getContentPane())).putClientProperty("indText","4");
        getContentPane().setLayout(new GridBagLayout());
        // A new constraints object is made before each add, so no setting carries over from one
        // component to the next. GridBagLayout stores its own copy at add time in any case.
        GridBagConstraints gbcGridBagConstraint = new GridBagConstraints();
        // Row 0 headings use anchor CENTER, so each sits centred over its input column. Column 0
        // of that row stays empty.
        jTPtextpane0=new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Común");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gbcGridBagConstraint.anchor = GridBagConstraints.CENTER;
        gbcGridBagConstraint.fill = GridBagConstraints.NONE;
        gbcGridBagConstraint.gridheight = 1;
        gbcGridBagConstraint.gridwidth = 1;
        gbcGridBagConstraint.gridx = 1;
        gbcGridBagConstraint.gridy = 0;
        gbcGridBagConstraint.ipadx = 0;
        gbcGridBagConstraint.ipady = 0;
        gbcGridBagConstraint.weightx = 0.0;
        gbcGridBagConstraint.weighty = 0.0;
        gbcGridBagConstraint.insets.bottom = 0;
        gbcGridBagConstraint.insets.left = 0;
        gbcGridBagConstraint.insets.right = 0;
        gbcGridBagConstraint.insets.top = 0;
        getContentPane().add(jTPtextpane0, gbcGridBagConstraint);
        gbcGridBagConstraint = new GridBagConstraints();
        jTPtextpane1=new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Del titular");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gbcGridBagConstraint.anchor = GridBagConstraints.CENTER;
        gbcGridBagConstraint.fill = GridBagConstraints.NONE;
        gbcGridBagConstraint.gridheight = 1;
        gbcGridBagConstraint.gridwidth = 1;
        gbcGridBagConstraint.gridx = 2;
        gbcGridBagConstraint.gridy = 0;
        gbcGridBagConstraint.ipadx = 0;
        gbcGridBagConstraint.ipady = 0;
        gbcGridBagConstraint.weightx = 0.0;
        gbcGridBagConstraint.weighty = 0.0;
        gbcGridBagConstraint.insets.bottom = 0;
        gbcGridBagConstraint.insets.left = 0;
        gbcGridBagConstraint.insets.right = 0;
        gbcGridBagConstraint.insets.top = 0;
        getContentPane().add(jTPtextpane1, gbcGridBagConstraint);
        gbcGridBagConstraint = new GridBagConstraints();
        // Label for the yes/no row. gridwidth 2 spans columns 0 and 1, so the long question can
        // run under the "Común" heading, and a 20-pixel top inset separates it from the count row
        // above.
        jTPtextpane2=new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Indique si los hijos conviven con ambos padres adoptivos (SI/NO)");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gbcGridBagConstraint.anchor = GridBagConstraints.WEST;
        gbcGridBagConstraint.fill = GridBagConstraints.HORIZONTAL;
        gbcGridBagConstraint.gridheight = 1;
        gbcGridBagConstraint.gridwidth = 2;
        gbcGridBagConstraint.gridx = 0;
        gbcGridBagConstraint.gridy = 2;
        gbcGridBagConstraint.ipadx = 0;
        gbcGridBagConstraint.ipady = 0;
        gbcGridBagConstraint.weightx = 0.0;
        gbcGridBagConstraint.weighty = 0.0;
        gbcGridBagConstraint.insets.bottom = 0;
        gbcGridBagConstraint.insets.left = 0;
        gbcGridBagConstraint.insets.right = 0;
        gbcGridBagConstraint.insets.top = 20;
        getContentPane().add(jTPtextpane2, gbcGridBagConstraint);
        gbcGridBagConstraint = new GridBagConstraints();
        // Added after textpane2 but placed on row 1, because grid position comes from gridx and
        // gridy, not from the order of add calls. ipadx 20 adds 20 pixels to column 0's width.
        jTPtextpane3=new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Hijos adoptados en 2014 que dan derecho a la deducción");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gbcGridBagConstraint.anchor = GridBagConstraints.WEST;
        gbcGridBagConstraint.fill = GridBagConstraints.HORIZONTAL;
        gbcGridBagConstraint.gridheight = 1;
        gbcGridBagConstraint.gridwidth = 1;
        gbcGridBagConstraint.gridx = 0;
        gbcGridBagConstraint.gridy = 1;
        gbcGridBagConstraint.ipadx = 20;
        gbcGridBagConstraint.ipady = 0;
        gbcGridBagConstraint.weightx = 0.0;
        gbcGridBagConstraint.weighty = 0.0;
        gbcGridBagConstraint.insets.bottom = 0;
        gbcGridBagConstraint.insets.left = 0;
        gbcGridBagConstraint.insets.right = 0;
        gbcGridBagConstraint.insets.top = 0;
        getContentPane().add(jTPtextpane3, gbcGridBagConstraint);
        gbcGridBagConstraint = new GridBagConstraints();
        // Row 2 is made taller by the 20-pixel top inset on textpane2. Anchor SOUTH keeps this
        // control at the bottom of the cell, level with the label text rather than in the gap
        // above it.
        sNCONV=new AEATSinoEdit();
        sNCONV.setName("CONV");
        sNCONV.setToolTipText("Indique si los hijos conviven con ambos padres adoptivos (SI/NO)");
        sNCONV.getAccessibleContext().setAccessibleName("Indique si los hijos conviven con ambos padres adoptivos (SI/NO)");
        sNCONV.getAccessibleContext().setAccessibleDescription("Indique si los hijos conviven con ambos padres adoptivos (SI/NO)");
        gbcGridBagConstraint.anchor = GridBagConstraints.SOUTH;
        gbcGridBagConstraint.fill = GridBagConstraints.NONE;
        gbcGridBagConstraint.gridheight = 1;
        gbcGridBagConstraint.gridwidth = 1;
        gbcGridBagConstraint.gridx = 2;
        gbcGridBagConstraint.gridy = 2;
        gbcGridBagConstraint.ipadx = 0;
        gbcGridBagConstraint.ipady = 0;
        gbcGridBagConstraint.weightx = 0.0;
        gbcGridBagConstraint.weighty = 0.0;
        gbcGridBagConstraint.insets.bottom = 0;
        gbcGridBagConstraint.insets.left = 0;
        gbcGridBagConstraint.insets.right = 0;
        gbcGridBagConstraint.insets.top = 0;
        getContentPane().add(sNCONV, gbcGridBagConstraint);
        gbcGridBagConstraint = new GridBagConstraints();
        // Three-column count field in column 1, row 1. It shares its tooltip and accessible texts
        // with CO2, so only the grid position and the names CO1 and CO2 distinguish them, and
        // nothing here restricts either to digits.
        jTFCO1 = new JTextField("");
        jTFCO1.setName("CO1");
        jTFCO1.setColumns(3);
        jTFCO1.setToolTipText("Hijos adoptados en 2014 que dan derecho a la deducción");
        jTFCO1.getAccessibleContext().setAccessibleName("Hijos adoptados en 2014 que dan derecho a la deducción");
        jTFCO1.getAccessibleContext().setAccessibleDescription("Hijos adoptados en 2014 que dan derecho a la deducción");
        gbcGridBagConstraint.anchor = GridBagConstraints.SOUTH;
        gbcGridBagConstraint.fill = GridBagConstraints.NONE;
        gbcGridBagConstraint.gridheight = 1;
        gbcGridBagConstraint.gridwidth = 1;
        gbcGridBagConstraint.gridx = 1;
        gbcGridBagConstraint.gridy = 1;
        gbcGridBagConstraint.ipadx = 0;
        gbcGridBagConstraint.ipady = 0;
        gbcGridBagConstraint.weightx = 0.0;
        gbcGridBagConstraint.weighty = 0.0;
        gbcGridBagConstraint.insets.bottom = 0;
        gbcGridBagConstraint.insets.left = 0;
        gbcGridBagConstraint.insets.right = 0;
        gbcGridBagConstraint.insets.top = 0;
        getContentPane().add(jTFCO1, gbcGridBagConstraint);
        gbcGridBagConstraint = new GridBagConstraints();
        // Placed in column 2, the same column as sNCONV one row below. Anchor SOUTH aligns both
        // count fields to the bottom of row 1.
        jTFCO2 = new JTextField("");
        jTFCO2.setName("CO2");
        jTFCO2.setColumns(3);
        jTFCO2.setToolTipText("Hijos adoptados en 2014 que dan derecho a la deducción");
        jTFCO2.getAccessibleContext().setAccessibleName("Hijos adoptados en 2014 que dan derecho a la deducción");
        jTFCO2.getAccessibleContext().setAccessibleDescription("Hijos adoptados en 2014 que dan derecho a la deducción");
        gbcGridBagConstraint.anchor = GridBagConstraints.SOUTH;
        gbcGridBagConstraint.fill = GridBagConstraints.NONE;
        gbcGridBagConstraint.gridheight = 1;
        gbcGridBagConstraint.gridwidth = 1;
        gbcGridBagConstraint.gridx = 2;
        gbcGridBagConstraint.gridy = 1;
        gbcGridBagConstraint.ipadx = 0;
        gbcGridBagConstraint.ipady = 0;
        gbcGridBagConstraint.weightx = 0.0;
        gbcGridBagConstraint.weighty = 0.0;
        gbcGridBagConstraint.insets.bottom = 0;
        gbcGridBagConstraint.insets.left = 0;
        gbcGridBagConstraint.insets.right = 0;
        gbcGridBagConstraint.insets.top = 0;
        getContentPane().add(jTFCO2, gbcGridBagConstraint);
    }

    /**
     * Public and separate from initComponents. It only sets the window title, and the constructor
     * calls it right after initComponents.
     */
    public void initRestoComponents() {
        this.setTitle("Adopción internacional de niños");
    }

    /**
     * Metodo que carga la estructura de todos los componentes
     */
    @Override
    final public boolean cargar() {
        // The false default is overwritten straight away by the list's load result, and that
        // result is what the method returns.
        boolean bCargado=false;
        bCargado = mlComponentes.cargar();

        int tipo=1;

        // The boolean result is discarded, so the return value depends only on
        // mlComponentes.cargar().
        tieneContenido();

        return bCargado;
    }

    @Override
    final public void setInitialFocus() {

    }

    /**
     * Plain delegation, like getError and tieneContenido below; each returns exactly what
     * mlComponentes reports.
     */
    final public String raiz() {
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
     * Returns null unconditionally, so no value comes back from this dialog through it.
     */
    @Override
    public String devolucion()  {
        return null;

    }

    /**
     * Both arguments are ignored.
     */
    @Override
	public void setParametro(String codControl,Object objeto) {
	}
    /**
     * This hook and the three after it have empty bodies, so calling them has no effect on this
     * dialog.
     */
    public void accionAyuda() {
    }

    @Override
    public void accionCalculadora() {
    }

    @Override
    public void accionCancelar() {
    }

    @Override
    public void accionConsulta() {
    }
}
