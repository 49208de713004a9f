/*
 * A modal-style Swing dialog with four numeric entry fields for annual hours worked by the holder,
 * the spouse, minor children without a disability and minor children with a disability of 33 per
 * cent or more. Each field sits beside a read-only text pane, and a centred note goes below them.
 * The constructors build the grid, append the inherited suffix to each field name, attach the
 * engine document and listener hooks to the content pane, bind that pane to the component list,
 * then size, centre and focus the dialog. cargar asks the engine which declaration is current and
 * sets the state of three fields by whether it belongs to a descendant. It then hands loading to
 * the component list, which also answers raiz, getError and tieneContenido.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Implements both the container and the launchable contracts; everything about field values and
 * errors is kept in mlComponentes rather than in this class.
 */
public final class JDlgVMOD06 
        extends JDialogo
        implements AEATcontenedores,Lanzable {
    
    private static final long           serialVersionUID = 1L;
    /**
     * Bound to the content pane at the end of construction; from then on cargar, raiz, getError
     * and tieneContenido all read through this list, so it must not be replaced after the
     * constructor runs.
     */
    private AEATlistaComponentes        mlComponentes=new AEATListaConMotor();
    /**
     * Only the one-argument constructor assigns this; after the no-argument constructor it stays
     * null, and setVisible then passes null to setTitle on every call.
     */
    private String                      sTitulo;
    private JTextPaneRaya               jTPtextpane0;
    private JTextPaneRaya               jTPtextpane1;
    private JTextPaneRaya               jTPtextpane2;
    private JTextPaneRaya               jTPtextpane3;
    /**
     * The four entry fields; their names start as plain codes in initComponents and are rewritten
     * with the suffix in initRestoComponentes.
     */
    private JTextField                  jTFV6D01;
    private JTextField                  jTFV6D02;
    private JTextField                  jTFV6D03;
    private JTextField                  jTFV6D04;
    private JTextPaneRaya               jTPtextpane5;

    /**
     * The order matters: initComponents creates the four fields, so initRestoComponentes and the
     * putClientProperty calls would throw NullPointerException if run first, and the document and
     * listener hooks are attached only after every child is in the content pane.
     */
    public JDlgVMOD06(String sTitulo) throws ExceptionMotor {
        this.sTitulo = sTitulo;
        initComponents();
        initRestoComponentes();
        constructor();
        // All four fields receive the same HELPTOPIC value.
        jTFV6D01.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFV6D02.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFV6D03.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFV6D04.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        // These static helpers walk the content pane, so they only reach components already added
        // above.
        AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
        AEATmotorListener.annadirListeners(this.getContentPane());
        mlComponentes.contenedor(this.getContentPane());
        // Sizes and centres before focus is requested; setVisible repeats situar later anyway.
        situar();
        setInitialFocus();
    }

    /**
     * Same sequence as the titled constructor, minus the title assignment.
     */
    public JDlgVMOD06() throws ExceptionMotor {
        initComponents();
        initRestoComponentes();
        constructor();
        jTFV6D01.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFV6D02.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFV6D03.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFV6D04.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
        AEATmotorListener.annadirListeners(this.getContentPane());
        mlComponentes.contenedor(this.getContentPane());
        situar();
        setInitialFocus();
    }

    /**
     * Overwrites the names given in initComponents with the suffix appended, e.g. with a suffix of
     * "_2" the first field becomes "V6D01_2". cargar builds the same suffixed names for
     * establecerEstado, so the two places must stay in step.
     */
    private void initRestoComponentes(){
        jTFV6D01.setName("V6D01" + getsSufijo());
        jTFV6D02.setName("V6D02" + getsSufijo());
        jTFV6D03.setName("V6D03" + getsSufijo());
        jTFV6D04.setName("V6D04" + getsSufijo());
    }
    
    /**
     * Packs to the preferred size, pads each side by 50 pixels and centres on the primary screen.
     * For a packed size of 400x200 on a 1920x1080 screen, the size becomes 450x250 and the
     * location ((1920-450)/2, (1080-250)/2) = (735, 415). A dialog larger than the screen gets
     * negative coordinates.
     */
    private void situar() {
        this.pack();
        int ancho = this.getWidth() + 50;
        int alto = this.getHeight() + 50;
        this.setSize(ancho, alto);
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation(((d.width - ancho) / 2), ((d.height - alto) / 2));
    }

    /**
     * Re-applies the title and re-runs situar on every call, including setVisible(false), so any
     * size or position the user changed is reset each time.
     */
    @Override
    public void setVisible(boolean flag) {
        this.setTitle(sTitulo);
        situar();
        super.setVisible(flag);
    }

    /**
     * Lays out a two-column GridBagLayout: column 0 holds the label panes and column 1 the fields,
     * in rows 0 to 3, with the note in row 4 spanning both columns. The pane numbering does not
     * follow row order: textpane1 is row 0, textpane2 row 1, textpane3 row 2 and textpane0 row 3.
     * It is final, so the constructors' call to it cannot be overridden.
     */
    public final void initComponents() {
        GridBagConstraints c = null;

        setName("@CopyOfJDlgVMOD01");

            ((JPanel) getContentPane()).putClientProperty("tamx", "2");
            ((JPanel) getContentPane()).putClientProperty("tamy", "6");
            ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
            ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
            ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
            ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
            ((JPanel) getContentPane()).putClientProperty("indText", "6");

            // Replaces the content pane's layout; every add below passes GridBagConstraints and
            // relies on this layout.
            getContentPane().setLayout(new GridBagLayout());
            c = new GridBagConstraints();
            jTPtextpane0 = new JTextPaneRaya();
            jTPtextpane0.setFormato(0,false,true);
            jTPtextpane0.setName("textpane0");
            jTPtextpane0.setText("Horas trabajadas por los hijos menores de edad\ndiscapacitados en grado igual o superior al 33 por 100");
            // Label panes are made read-only and non-focusable, so keyboard traversal moves only
            // between the four fields.
            jTPtextpane0.setEditable(false);
            jTPtextpane0.setFocusCycleRoot(false);
            jTPtextpane0.setFocusable(false);
            jTPtextpane0.setRequestFocusEnabled(false);
            jTPtextpane0.setOpaque(false);
            jTPtextpane0.setVerifyInputWhenFocusTarget(false);
            c.anchor = GridBagConstraints.WEST;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.gridheight = 1;
            c.gridwidth = 1;
            c.gridx = 0;
            c.gridy = 3;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0D;
            c.weighty = 0.0D;
            // Row 3 is the last row of the grid, so its bottom inset is 0, while rows 0 to 2 use
            // 5.
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jTPtextpane0,c);
            // Each component gets its own fresh GridBagConstraints rather than reusing c.
            GridBagConstraints c1 = null;
            c1 = new GridBagConstraints();
            jTPtextpane1 = new JTextPaneRaya();
            jTPtextpane1.setFormato(0,false,true);
            jTPtextpane1.setName("textpane1");
            jTPtextpane1.setText("Horas anuales trabajadas por el titular");
            jTPtextpane1.setEditable(false);
            jTPtextpane1.setFocusCycleRoot(false);
            jTPtextpane1.setFocusable(false);
            jTPtextpane1.setRequestFocusEnabled(false);
            jTPtextpane1.setOpaque(false);
            jTPtextpane1.setVerifyInputWhenFocusTarget(false);
            c1.anchor = GridBagConstraints.WEST;
            c1.fill = GridBagConstraints.HORIZONTAL;
            c1.gridheight = 1;
            c1.gridwidth = 1;
            c1.gridx = 0;
            c1.gridy = 0;
            c1.ipadx = 0;
            c1.ipady = 0;
            c1.weightx = 0.0D;
            c1.weighty = 0.0D;
            c1.insets.bottom = 5;
            c1.insets.left = 0;
            c1.insets.right = 0;
            c1.insets.top = 0;
            getContentPane().add(jTPtextpane1,c1);
            GridBagConstraints c4 = null;
            c4 = new GridBagConstraints();
            jTPtextpane2 = new JTextPaneRaya();
            jTPtextpane2.setFormato(0,false,true);
            jTPtextpane2.setName("textpane2");
            jTPtextpane2.setText("Horas anuales trabajadas por el cónyuge");
            jTPtextpane2.setEditable(false);
            jTPtextpane2.setFocusCycleRoot(false);
            jTPtextpane2.setFocusable(false);
            jTPtextpane2.setRequestFocusEnabled(false);
            jTPtextpane2.setOpaque(false);
            jTPtextpane2.setVerifyInputWhenFocusTarget(false);
            c4.anchor = GridBagConstraints.WEST;
            c4.fill = GridBagConstraints.HORIZONTAL;
            c4.gridheight = 1;
            c4.gridwidth = 1;
            c4.gridx = 0;
            c4.gridy = 1;
            c4.ipadx = 0;
            c4.ipady = 0;
            c4.weightx = 0.0D;
            c4.weighty = 0.0D;
            c4.insets.bottom = 5;
            c4.insets.left = 0;
            c4.insets.right = 0;
            c4.insets.top = 0;
            getContentPane().add(jTPtextpane2,c4);
            GridBagConstraints c3 = null;
            c3 = new GridBagConstraints();
            jTPtextpane3 = new JTextPaneRaya();
            jTPtextpane3.setFormato(0,false,true);
            jTPtextpane3.setName("textpane3");
            jTPtextpane3.setText("Horas trabajadas por los hijos menores de edad que no\nsean discapacitados");
            jTPtextpane3.setEditable(false);
            jTPtextpane3.setFocusCycleRoot(false);
            jTPtextpane3.setFocusable(false);
            jTPtextpane3.setRequestFocusEnabled(false);
            jTPtextpane3.setOpaque(false);
            jTPtextpane3.setVerifyInputWhenFocusTarget(false);
            c3.anchor = GridBagConstraints.WEST;
            c3.fill = GridBagConstraints.HORIZONTAL;
            c3.gridheight = 1;
            c3.gridwidth = 1;
            c3.gridx = 0;
            c3.gridy = 2;
            c3.ipadx = 0;
            c3.ipady = 0;
            c3.weightx = 0.0D;
            c3.weighty = 0.0D;
            c3.insets.bottom = 5;
            c3.insets.left = 0;
            c3.insets.right = 0;
            c3.insets.top = 0;
            getContentPane().add(jTPtextpane3,c3);
            GridBagConstraints c6 = null;
            c6 = new GridBagConstraints();
            // Created with an empty text and eight columns; the name set two lines below is
            // temporary until initRestoComponentes adds the suffix.
            jTFV6D01 = new JTextField("");
            jTFV6D01.setName("V6D01");
            jTFV6D01.setColumns(8);
            jTFV6D01.setToolTipText("Horas anuales trabajadas por el titular");
            jTFV6D01.getAccessibleContext().setAccessibleName("Horas anuales trabajadas por el titular");
            jTFV6D01.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas por el titular");
            c6.anchor = GridBagConstraints.WEST;
            // NONE keeps the field at its eight-column width instead of stretching it the way the
            // label panes do with HORIZONTAL.
            c6.fill = GridBagConstraints.NONE;
            c6.gridheight = 1;
            c6.gridwidth = 1;
            c6.gridx = 1;
            c6.gridy = 0;
            c6.ipadx = 0;
            c6.ipady = 0;
            c6.weightx = 0.0D;
            c6.weighty = 0.0D;
            c6.insets.bottom = 5;
            // A left inset of 5 separates each field from its label in column 0.
            c6.insets.left = 5;
            c6.insets.right = 0;
            c6.insets.top = 0;
            this.getContentPane().add(jTFV6D01,c6);
            GridBagConstraints c9 = null;
            c9 = new GridBagConstraints();
            jTFV6D02 = new JTextField("");
            jTFV6D02.setName("V6D02");
            jTFV6D02.setColumns(8);
            jTFV6D02.setToolTipText("Horas anuales trabajadas por el cónyuge");
            jTFV6D02.getAccessibleContext().setAccessibleName("Horas anuales trabajadas por el cónyuge");
            jTFV6D02.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas por el cónyuge");
            c9.anchor = GridBagConstraints.WEST;
            c9.fill = GridBagConstraints.NONE;
            c9.gridheight = 1;
            c9.gridwidth = 1;
            c9.gridx = 1;
            c9.gridy = 1;
            c9.ipadx = 0;
            c9.ipady = 0;
            c9.weightx = 0.0D;
            c9.weighty = 0.0D;
            c9.insets.bottom = 5;
            c9.insets.left = 5;
            c9.insets.right = 0;
            c9.insets.top = 0;
            this.getContentPane().add(jTFV6D02,c9);
            GridBagConstraints c10 = null;
            c10 = new GridBagConstraints();
            jTFV6D03 = new JTextField("");
            jTFV6D03.setName("V6D03");
            jTFV6D03.setColumns(8);
            jTFV6D03.setToolTipText("Horas trabajadas por los hijos menores de edad que no sean discapacitados");
            jTFV6D03.getAccessibleContext().setAccessibleName("Horas trabajadas por los hijos menores de edad que no sean discapacitados");
            jTFV6D03.getAccessibleContext().setAccessibleDescription("Horas trabajadas por los hijos menores de edad que no sean discapacitados");
            c10.anchor = GridBagConstraints.WEST;
            c10.fill = GridBagConstraints.NONE;
            c10.gridheight = 1;
            c10.gridwidth = 1;
            c10.gridx = 1;
            c10.gridy = 2;
            c10.ipadx = 0;
            c10.ipady = 0;
            c10.weightx = 0.0D;
            c10.weighty = 0.0D;
            c10.insets.bottom = 5;
            c10.insets.left = 5;
            c10.insets.right = 0;
            c10.insets.top = 0;
            getContentPane().add(jTFV6D03,c10);
            GridBagConstraints c2 = null;
            c2 = new GridBagConstraints();
            jTFV6D04 = new JTextField("");
            jTFV6D04.setName("V6D04");
            jTFV6D04.setColumns(8);
            jTFV6D04.setToolTipText("Horas trabajadas por los hijos menores de edad discapacitados en grado igual o superior al 33 por 100");
            jTFV6D04.getAccessibleContext().setAccessibleName("Horas trabajadas por los hijos menores de edad discapacitados en grado igual o superior al 33 por 100");
            jTFV6D04.getAccessibleContext().setAccessibleDescription("Horas trabajadas por los hijos menores de edad discapacitados en grado igual o superior al 33 por 100");
            c2.anchor = GridBagConstraints.WEST;
            c2.fill = GridBagConstraints.NONE;
            c2.gridheight = 1;
            c2.gridwidth = 1;
            c2.gridx = 1;
            c2.gridy = 3;
            c2.ipadx = 0;
            c2.ipady = 0;
            c2.weightx = 0.0D;
            c2.weighty = 0.0D;
            // Bottom inset 0 matches the label in the same row 3.
            c2.insets.bottom = 0;
            c2.insets.left = 5;
            c2.insets.right = 0;
            c2.insets.top = 0;
            getContentPane().add(jTFV6D04,c2);
            GridBagConstraints c5 = null;
            c5 = new GridBagConstraints();
            jTPtextpane5 = new JTextPaneRaya();
            // Uses a different setFormato argument set from the four label panes.
            jTPtextpane5.setFormato(3,false,false);
            jTPtextpane5.setName("textpane5");
            jTPtextpane5.setText("Compute como máximo 1.800 horas por persona");
            jTPtextpane5.setEditable(false);
            jTPtextpane5.setFocusCycleRoot(false);
            jTPtextpane5.setFocusable(false);
            jTPtextpane5.setRequestFocusEnabled(false);
            jTPtextpane5.setOpaque(false);
            jTPtextpane5.setVerifyInputWhenFocusTarget(false);
            // Centred across both columns (gridwidth 2), with a top inset of 20 that sets the note
            // apart from the grid above.
            c5.anchor = GridBagConstraints.CENTER;
            c5.fill = GridBagConstraints.NONE;
            c5.gridheight = 1;
            c5.gridwidth = 2;
            c5.gridx = 0;
            c5.gridy = 4;
            c5.ipadx = 0;
            c5.ipady = 0;
            c5.weightx = 0.0D;
            c5.weighty = 0.0D;
            c5.insets.bottom = 0;
            c5.insets.left = 0;
            c5.insets.right = 0;
            c5.insets.top = 20;
            getContentPane().add(jTPtextpane5,c5);
    }

    /**
     * Runs in three steps: find the current declaration, set the state of V6D02 to V6D04, then
     * load through mlComponentes and return its result. The states are set before the list loads.
     */
    @Override
    public final boolean cargar() throws Exception {
        FuncionesRenta renta=new FuncionesRenta();
        int uno = 1;
        Declarantes dec=null;
        // If the engine call throws, the exception is logged as fatal and execution continues with
        // dec still null.
        try { dec = (Declarantes)Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion",null);
            } catch(Exception e) { AEATLogger.getLogger().fatal(e); }
        // Positions the renta helper on the declaration returned by the engine.
        renta.irDeclaracion(dec);
        boolean fin = false;
        // Comprueba si la declaración actual es la de algún descendiente
        for (int i = 1;
             i <= Aplicacion.getMotor().
             recordCount("DESCENDIENTESRENTAS"); i++) {
            if (dec.equals(Declarantes.parseInt(20 + i * 10))) {
                fin = true;
            }
        }
        // When the current declaration belongs to a descendant, the spouse and both children
        // fields get state 254; otherwise they get 255. The holder field V6D01 is never changed
        // here.
        if (fin) {
            Aplicacion.getMotor().establecerEstado("V6D02" + this.getsSufijo(),
                                                   254);
            Aplicacion.getMotor().establecerEstado("V6D03" + this.getsSufijo(),
                                                   254);
            Aplicacion.getMotor().establecerEstado("V6D04" + this.getsSufijo(),
                                                   254);
        } else {
            Aplicacion.getMotor().establecerEstado("V6D02" + this.getsSufijo(),
                                                   255);
            Aplicacion.getMotor().establecerEstado("V6D03" + this.getsSufijo(),
                                                   255);
            Aplicacion.getMotor().establecerEstado("V6D04" + this.getsSufijo(),
                                                   255);
        }

        // Reads the result from the component list; the tieneContenido call that follows discards
        // its return value.
        boolean res = mlComponentes.cargar();
        tieneContenido();
        return res;
    }

    /**
     * Sends focus to the holder's field; the constructors call this as their last step.
     */
    @Override
    public final void setInitialFocus() {
        jTFV6D01.requestFocus();
    }

    /**
     * Returns whatever root the component list reports.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Error state comes entirely from mlComponentes.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Left empty, so the calculator action does nothing for this dialog.
     */
    @Override
    public void accionCalculadora() {
    }

    /**
     * Reads the engine item V3UNI as a string; any ExceptionMotor from the engine reaches the
     * caller.
     */
    public String dameUnidades() throws ExceptionMotor{
        String VAR="V3UNI";
        return Aplicacion.getMotor().obtenerPartidaString(VAR);
    }

    /**
     * Cancelling relies on the inherited restaurarValoresIniciales; engine exceptions propagate.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();
    }

    @Override
    public void accionConsulta() {

   }

    /**
     * Parameters are ignored; the dialog takes no external settings.
     */
    @Override
    public void setParametro(String nombre, Object valor) {
    }

    /**
     * Always returns null, so callers get no value back from this dialog.
     */
    @Override
    public String devolucion() {
         return null;
    }

}
