/*
 * A Swing dialog with four amount fields under a single "Importe" header, reused for several
 * declaration boxes: the suffix from getsSufijo() picks the window title and is appended to each
 * field's component name. The constructor needs a fixed order: build the components, rename them
 * with the suffix, run the inherited constructor() step, set the title and help tags, then size
 * and centre the window. Loading, error and content checks go to an AEATListaConMotor. Accept
 * recalculates the liquidation with CalculosRenta on the dialog's engine, and Cancel restores the
 * initial values before disposing the window.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosRenta;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgTit4Dat1
        extends JDialogo
        implements AEATcontenedores, Lanzable {
    private static final long serialVersionUID = -7640838955903604334L;
    /**
     * Holds the dialog's components as a list bound to the engine; cargar, raiz, getError and
     * tieneContenido delegate to it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTextField         jTFIMP1;
    private JTextField         jTFIMP2;
    private JTextField         jTFIMP3;
    private JTextField         jTFIMP4;
    private JTextPaneRaya      jTPtextpane5;

    public JDlgTit4Dat1() throws ExceptionMotor {
        // initComponents must run first, because initRestoComponentes dereferences the four text
        // fields it creates and would throw NullPointerException without them.
        initComponents();
        initRestoComponentes();
        constructor();
        // The suffix is read after constructor() and chooses the title. It must be non-null
        // because equals is called on it, and any unlisted suffix, for example T999, falls through
        // to the not-found title.
        if (getsSufijo().equals("T310"))
            setTitle("Subvenciones y ayudas");
        else if (getsSufijo().equals("T312"))
            setTitle("Otras ganancias no derivadas de transmisiones");
        else if (getsSufijo().equals("T313"))
            setTitle("Pérdidas no derivadas de transmisiones");
        else if (getsSufijo().equals("T745"))
            setTitle("Por rendimientos de actividades económicas");
        else if (getsSufijo().equals("T750"))
            setTitle("Pagos fraccionados ingresados");
        else if (getsSufijo().equals("T751"))
            setTitle("Cuotas del Impuesto sobre la Renta de no residentes");
        else if (getsSufijo().equals("T752"))
            setTitle("Retenciones art. 11 de la Directiva 2003/48/CE, del Consejo");
        else if (getsSufijo().equals("T616"))
            setTitle("Cuotas de afiliación y demás aportaciones a partidos políticos");

        else
            setTitle("++ Título no encontrado ++");

        setSize(783,420);

        // The HELPTOPIC client property is set on these fields before initHelp is run over the
        // content pane.
        jTFIMP1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFIMP2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFIMP4.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

        AEATHerramientas.initHelp(getContentPane());
        situar();

    }

    private void initRestoComponentes() {
        // Appends the suffix to the base names set in initComponents, so with suffix T310 the
        // fields become IMP1T310 to IMP4T310. This must run after initComponents, which assigns
        // the plain names.
        jTFIMP1.setName("IMP1" + getsSufijo());
        jTFIMP2.setName("IMP2" + getsSufijo());
        jTFIMP3.setName("IMP3" + getsSufijo());
        jTFIMP4.setName("IMP4" + getsSufijo());
    }

    
    private void situar() {
        // pack() sizes the window to the layout's preferred size, so the final size comes from the
        // layout; 50 pixels are then added to each dimension before centring. Example: a 400x300
        // pack on a 1920x1080 screen gives 450x350, placed at ((1920-450)/2, (1080-350)/2) = (735,
        // 365).
        pack();

        Dimension pantalla =Toolkit.getDefaultToolkit().getScreenSize();

        int inc = 50;

        int width = getWidth()+inc;
        int height = getHeight()+inc;

        setSize(width,height);

        int x = (pantalla.width -width) / 2;
        int y = (pantalla.height - height) / 2;

        setLocation(x,y);
    }


    public final void initComponents() {
        // The content pane's client properties are stored as strings for the component framework
        // to read, and its layout is a GridBagLayout with all amounts in column 2.
        setName("@JDlgTit4Dat1");

        ((JPanel) this.getContentPane()).putClientProperty("tamx","4");
        ((JPanel) this.getContentPane()).putClientProperty("tamy","6");
        ((JPanel) this.getContentPane()).putClientProperty("gestorlistener",
                "false");
        ((JPanel) this.getContentPane()).putClientProperty("listalistener",
                "true");
        ((JPanel) this.getContentPane()).putClientProperty("indLabel","0");
        ((JPanel) this.getContentPane()).putClientProperty("indText","6");
        this.getContentPane().setLayout(new java.awt.GridBagLayout());

        GridBagConstraints gridBagConstraints;

        // The four amount fields are built the same way and differ only in row. Each sits in
        // column 2 (rows 1 to 4), spans two cells, is anchored west, is not stretched and has a
        // 5-pixel top inset.
        jTFIMP1 = new JTextField("");
        jTFIMP1.setName("IMP1");
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;

        this.getContentPane().add(jTFIMP1,gridBagConstraints);

        java.awt.GridBagConstraints gridBagConstraints1;

        jTFIMP2 = new JTextField("");
        jTFIMP2.setName("IMP2");
        jTFIMP2.setColumns(12);
        jTFIMP2.setToolTipText("Importe");
        jTFIMP2.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe");

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 5;

        this.getContentPane().add(jTFIMP2,gridBagConstraints1);

        java.awt.GridBagConstraints gridBagConstraints2;

        jTFIMP3 = new JTextField("");
        jTFIMP3.setName("IMP3");
        jTFIMP3.setColumns(12);
        jTFIMP3.setToolTipText("Importe");
        jTFIMP3.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP3.getAccessibleContext().setAccessibleDescription("Importe");

        gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 2;
        gridBagConstraints2.gridx = 2;
        gridBagConstraints2.gridy = 3;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 5;

        this.getContentPane().add(jTFIMP3,gridBagConstraints2);

        java.awt.GridBagConstraints gridBagConstraints3;

        jTFIMP4 = new JTextField("");
        jTFIMP4.setName("IMP4");
        jTFIMP4.setColumns(12);
        jTFIMP4.setToolTipText("Importe");
        jTFIMP4.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP4.getAccessibleContext().setAccessibleDescription("Importe");

        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 2;
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 4;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 5;

        this.getContentPane().add(jTFIMP4,gridBagConstraints3);

        java.awt.GridBagConstraints gridBagConstraints4;

        // The header is a read-only, non-focusable pane at column 2, row 0, one cell wide and
        // centred above the fields, so keyboard focus moves only through the amount fields.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0,false,false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Importe");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 2;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;

        this.getContentPane().add(jTPtextpane5,gridBagConstraints4);

    }

    @Override
    public final boolean cargar() {
        int iPosicionCursor = 1;

        // The value returned is the list's own load result.
        boolean bRetorno = mlComponentes.cargar();
        
        tieneContenido();
        
        return bRetorno;
    }

    @Override
    public final void setInitialFocus() {
        // Passing true asks Swing for a temporary focus change to the first amount field.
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
        // The dialog hands no value back to its launcher, and setParametro accepts any parameter
        // without storing it.
        return null;
    }

    @Override
    public void setParametro(String campo,Object valor) {
    }

    @Override
    public boolean accionAceptar() {

        CalculosRenta gestor;

        // The liquidation is recalculated on the dialog's engine each time Accept is pressed; once
        // the calculation finishes, true is returned.
        gestor = new CalculosRenta(getMiMotor());

        gestor.calculaLiquidacion();

        return true;
    }

    @Override
    public void accionCancelar() throws ExceptionMotor {
    	
    	// The inherited restore runs before dispose(), so the window is released only after the
    	// initial values are put back.
    	restaurarValoresIniciales();
    	this.dispose();

    }

    public void accionAyuda() {
    }

    /**
     * The calculator and query actions do nothing in this dialog.
     */
    @Override
    public void accionCalculadora() {
    }

    @Override
    public void accionConsulta() {
    }
}
