/*
 * Swing dialog for entering up to four rows of capacity, tables and days, with a total in V4D13
 * computed from them through the motor returned by getMiMotor. Both constructors build the grid in
 * initComponents and add the getsSufijo suffix to each field's name. They then attach motor
 * documents and listeners to the content pane and register it with an AEATListaConMotor, which
 * handles loading, error and content checks. The public calculosVMOD04 may fill or clear the
 * target partida named by construirPartidaFinal, then sums each row as capacity / 4 × tables ×
 * days and divides by 365. The static flag bCambiaValor carries state between
 * construirPartidaFinal and calculosVMOD04; accepting validates the four days fields and runs
 * CalculosE4.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosE4;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.Validaciones;
import es.selbezo.pare.re11.motor.ValidacionesE;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Final dialog class; cargar, raiz, getError and tieneContenido hand their work to mlComponentes,
 * while the accion* methods and puedoSalir act on the motor.
 */
public final class JDlgVMOD04 extends JDialogo implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;
	   
    
    /**
     * Component list that both constructors hand the content pane to, after every field exists and
     * is named, and before the dialog is centred or focused.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();


    /**
     * Stores sTitulo first so that setVisible can apply it, then runs the build sequence shared
     * with the no-argument constructor. initRestoComponentes has to come after initComponents,
     * because the fields it renames are only created there; swapping the two calls would
     * dereference null fields.
     */
    public JDlgVMOD04(String sTitulo) throws ExceptionMotor {
    	super();
        msTitulo = sTitulo;
        initComponents();
        initRestoComponentes();
        // Runs once the fields exist and already carry their suffixed names.
        constructor();
        // Every one of the thirteen input fields gets the same HELPTOPIC client property value;
        // the read-only text panes get none.
        jTFV4D01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D03.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D04.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D05.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D06.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D07.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D08.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D09.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D10.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D12.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D13.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        // The motor document, the listeners and the component list are attached only after every
        // field has its final suffixed name; all three receive the whole content pane at once.
        AEATmotorCtrlDocument.annadirDocument(getContentPane());
        AEATmotorListener.annadirListeners(getContentPane());
        mlComponentes.contenedor(getContentPane());
        // situar packs and centres the dialog here, and setVisible repeats it on every call.
        situar();
        // Initial focus goes to V4D01, the first capacity field.
        setInitialFocus();
        
    }


    /**
     * Same build sequence as the titled constructor, except that msTitulo is never assigned and
     * stays null, so setVisible passes null to setTitle.
     */
    public JDlgVMOD04() throws ExceptionMotor {
    	super();
        initComponents();
        initRestoComponentes();
        constructor();
        jTFV4D01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D03.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D04.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D05.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D06.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D07.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D08.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D09.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D10.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D12.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFV4D13.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        AEATmotorCtrlDocument.annadirDocument(getContentPane());
        AEATmotorListener.annadirListeners(getContentPane());
        mlComponentes.contenedor(getContentPane());
        situar();
        setInitialFocus();
        
    }


  /**
   * Replaces the plain names set in initComponents with the same name plus getsSufijo(). For
   * example, a suffix "X" turns "V4D01" into "V4D01X". calculoUnidades, calculosVMOD04 and
   * puedoSalir build these same suffixed names, so the naming here and there must stay in step.
   */
  private void initRestoComponentes() {
        jTFV4D01.setName("V4D01" + getsSufijo());
        jTFV4D02.setName("V4D02" + getsSufijo());
        jTFV4D03.setName("V4D03" + getsSufijo());
        jTFV4D04.setName("V4D04" + getsSufijo());
        jTFV4D05.setName("V4D05" + getsSufijo());
        jTFV4D06.setName("V4D06" + getsSufijo());
        jTFV4D07.setName("V4D07" + getsSufijo());
        jTFV4D08.setName("V4D08" + getsSufijo());
        jTFV4D09.setName("V4D09" + getsSufijo());
        jTFV4D10.setName("V4D10" + getsSufijo());
        jTFV4D11.setName("V4D11" + getsSufijo());
        jTFV4D12.setName("V4D12" + getsSufijo());
        jTFV4D13.setName("V4D13" + getsSufijo());
    }

    /**
     * Sizes the dialog to its packed size plus 50 pixels each way and centres it on the screen.
     * For example, a packed 300 × 200 dialog becomes 350 × 250 and, on a 1920 × 1080 screen, is
     * placed at (785, 415). pack() runs first so that getWidth and getHeight hold the preferred
     * size; integer division drops odd pixels.
     */
    private void situar() {
        this.pack();
        int W = 50;
        int H = 50;
        W += getWidth();
        H += getHeight();
        setSize(W, H);
        Dimension tamanoPantalla = Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation((tamanoPantalla.width-W)/2, (tamanoPantalla.height-H)/2);

    }




    /**
     * Reapplies the title and reruns situar on every call, including setVisible(false), so the
     * dialog is repacked and recentred each time before the superclass shows or hides it.
     */
    public void setVisible(boolean valor) {
        setTitle(msTitulo);
        situar();
        super.setVisible(valor);
    }


  /**
   * Builds a three-column grid: row 0 holds the headings CAPACIDAD, MESAS and Nº DÍAS, and rows 1
   * to 4 each hold one capacity, one tables and one days field. Row 5 holds the Unidades: label
   * and the V4D13 total, which spans columns 1 and 2. Components are added out of grid order;
   * their placement comes only from gridx and gridy.
   */
  public final void initComponents() {
        // The content-pane client properties below are plain string values, set before any child
        // component is added.
        setName("@JDlgVMOD04");
        ((JPanel) getContentPane()).putClientProperty("tamx", "3");
        ((JPanel) getContentPane()).putClientProperty("tamy", "7");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "8");
        // The GridBagLayout is installed before any add call, since every add below passes a
        // GridBagConstraints object.
        getContentPane().setLayout(new GridBagLayout());

        // A fresh constraints object is built for each component, with every field set explicitly,
        // so no setting carries over from the previous component.
        GridBagConstraints gridBagConstraints;


        // Column 0 heading, anchored EAST with a 20-pixel right inset that separates it from the
        // MESAS heading; the 10-pixel bottom inset sets the heading row apart from the data rows.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("CAPACIDAD");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 20;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);



        // Tables fields in column 1 anchor WEST with a 5-pixel left inset, while the capacity
        // fields in column 0 anchor EAST, so the two columns meet in the middle.
        jTFV4D02 = new JTextField("");
        // This plain name is overwritten with the suffixed one by initRestoComponentes.
        jTFV4D02.setName("V4D02");
        jTFV4D02.setColumns(8);
        jTFV4D02.setToolTipText("Mesas 1");
        jTFV4D02.getAccessibleContext().setAccessibleName("Mesas 1");
        jTFV4D02.getAccessibleContext().setAccessibleDescription("Mesas 1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV4D02, gridBagConstraints);



        jTFV4D05 = new JTextField("");
        jTFV4D05.setName("V4D05");
        jTFV4D05.setColumns(8);
        jTFV4D05.setToolTipText("Mesas 2");
        jTFV4D05.getAccessibleContext().setAccessibleName("Mesas 2");
        jTFV4D05.getAccessibleContext().setAccessibleDescription("Mesas 2");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV4D05, gridBagConstraints);



        jTFV4D08 = new JTextField("");
        jTFV4D08.setName("V4D08");
        jTFV4D08.setColumns(8);
        jTFV4D08.setToolTipText("Mesas 3");
        jTFV4D08.getAccessibleContext().setAccessibleName("Mesas 3");
        jTFV4D08.getAccessibleContext().setAccessibleDescription("Mesas 3");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV4D08, gridBagConstraints);



        // First capacity field at column 0, row 1; it receives the initial focus from
        // setInitialFocus.
        jTFV4D01 = new JTextField("");
        jTFV4D01.setName("V4D01");
        jTFV4D01.setColumns(8);
        jTFV4D01.setToolTipText("Capacidad 1");
        jTFV4D01.getAccessibleContext().setAccessibleName("Capacidad 1");
        jTFV4D01.getAccessibleContext().setAccessibleDescription("Capacidad 1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV4D01, gridBagConstraints);



        jTFV4D04 = new JTextField("");
        jTFV4D04.setName("V4D04");
        jTFV4D04.setColumns(8);
        jTFV4D04.setToolTipText("Capacidad 2");
        jTFV4D04.getAccessibleContext().setAccessibleName("Capacidad 2");
        jTFV4D04.getAccessibleContext().setAccessibleDescription("Capacidad 2");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV4D04, gridBagConstraints);



        // Unlike the other capacity fields, which have a left inset of 0, this one has a 40-pixel
        // left inset, which can widen all of column 0.
        jTFV4D07 = new JTextField("");
        jTFV4D07.setName("V4D07");
        jTFV4D07.setColumns(8);
        jTFV4D07.setToolTipText("Capacidad 3");
        jTFV4D07.getAccessibleContext().setAccessibleName("Capacidad 3");
        jTFV4D07.getAccessibleContext().setAccessibleDescription("Capacidad 3");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV4D07, gridBagConstraints);



        // Column 1 heading, with a 20-pixel left inset instead of the 5 pixels used by the fields
        // below it.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("MESAS");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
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
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);



        // Label for the total row, at column 0, row 5, with no insets.
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Unidades:");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane6, gridBagConstraints);



        jTFV4D11 = new JTextField("");
        jTFV4D11.setName("V4D11");
        jTFV4D11.setColumns(8);
        jTFV4D11.setToolTipText("Mesas 4");
        jTFV4D11.getAccessibleContext().setAccessibleName("Mesas 4");
        jTFV4D11.getAccessibleContext().setAccessibleDescription("Mesas 4");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV4D11, gridBagConstraints);



        // The total field spans columns 1 and 2 of row 5; calculosVMOD04 writes the computed units
        // into its partida.
        jTFV4D13 = new JTextField("");
        jTFV4D13.setName("V4D13");
        jTFV4D13.setColumns(8);
        jTFV4D13.setToolTipText("Unidades: Total");
        jTFV4D13.getAccessibleContext().setAccessibleName("Unidades: Total");
        jTFV4D13.getAccessibleContext().setAccessibleDescription("Unidades: Total");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV4D13, gridBagConstraints);



        // The last capacity field has a bottom inset of 0, while the fields in rows 1 to 3 have 5.
        jTFV4D10 = new JTextField("");
        jTFV4D10.setName("V4D10");
        jTFV4D10.setColumns(8);
        jTFV4D10.setToolTipText("Capacidad 4");
        jTFV4D10.getAccessibleContext().setAccessibleName("Capacidad 4");
        jTFV4D10.getAccessibleContext().setAccessibleDescription("Capacidad 4");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV4D10, gridBagConstraints);



        // Days fields in column 2; puedoSalir validates exactly V4D03, V4D06, V4D09 and V4D12.
        jTFV4D03 = new JTextField("");
        jTFV4D03.setName("V4D03");
        jTFV4D03.setColumns(8);
        jTFV4D03.setToolTipText("Número de días 1");
        jTFV4D03.getAccessibleContext().setAccessibleName("Número de días 1");
        jTFV4D03.getAccessibleContext().setAccessibleDescription("Número de días 1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV4D03, gridBagConstraints);



        jTFV4D06 = new JTextField("");
        jTFV4D06.setName("V4D06");
        jTFV4D06.setColumns(8);
        jTFV4D06.setToolTipText("Número de días 2");
        jTFV4D06.getAccessibleContext().setAccessibleName("Número de días 2");
        jTFV4D06.getAccessibleContext().setAccessibleDescription("Número de días 2");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV4D06, gridBagConstraints);



        jTFV4D09 = new JTextField("");
        jTFV4D09.setName("V4D09");
        jTFV4D09.setColumns(8);
        jTFV4D09.setToolTipText("Número de días 3");
        jTFV4D09.getAccessibleContext().setAccessibleName("Número de días 3");
        jTFV4D09.getAccessibleContext().setAccessibleDescription("Número de días 3");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV4D09, gridBagConstraints);



        jTFV4D12= new JTextField("");
        jTFV4D12.setName("V4D12");
        jTFV4D12.setColumns(8);
        jTFV4D12.setToolTipText("Número de días 4");
        jTFV4D12.getAccessibleContext().setAccessibleName("Número de días 4");
        jTFV4D12.getAccessibleContext().setAccessibleDescription("Número de días 4");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV4D12, gridBagConstraints);



        // Column 2 heading, laid out like the MESAS heading.
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Nº DÍAS");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane7, gridBagConstraints);

    }

    /**
     * Returns what mlComponentes.cargar() reports; tieneContenido is then queried on the same
     * list.
     */
    public final boolean cargar() {
    int corresponde =1;
        boolean resultado = mlComponentes.cargar();
        tieneContenido();
        return resultado;
    }

    /**
     * Sends focus to the first capacity field, V4D01.
     */
    public final void setInitialFocus() {
        jTFV4D01.requestFocus();
    }

    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * True when the component list reports an error; puedoSalir checks this before running any
     * days validation.
     */
    public boolean getError() {
        return mlComponentes.getError();
    }

    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }
    
    /**
     * Reads partida "V4VD09" as a string; unlike the field lookups elsewhere in this class, it
     * adds no getsSufijo suffix.
     */
    public String dameUnidades(){
    	return getMiMotor().obtenerPartidaString("V4VD09");
    }

    /**
     * Returns false as soon as the component list reports an error, after errorOverflowEnDlg is
     * called. Otherwise each days field is validated and the results are combined with &=, which
     * does not short-circuit, so all four validations run even after one fails. The result is true
     * only if all four pass.
     */
    public boolean puedoSalir() throws ExceptionMotor{
    boolean isValido = true;
        if (getError()) {
            new Validaciones(getMiMotor()).errorOverflowEnDlg();
            return false;
        }else{
        		// Valida los campos de días: V4D03, V4D06, V4D09 y V4D12
        		for (int i = 3; i < 13; i += 3) 
        		{
                    // A new ValidacionesE is built on each pass of the loop.
                    ValidacionesE miValidacion = new ValidacionesE(getMiMotor());
                    	// The index takes the values 3, 6, 9 and 12; values below 10 get a leading
                    	// "0" so the name stays two-digit: 9 gives "V4D09", 12 gives "V4D12".
                    	if (i < 10)
                            isValido &= miValidacion.validarDiasVMod("V4D0" + i + getsSufijo());
                    	else
                    		 isValido &= miValidacion.validarDiasVMod("V4D" + i + getsSufijo());
                }
                
            
        }
       	// Stays true when every validation passed; on the error branch false has already been
       	// returned.
       	return isValido;
    }




    /**
     * This flag is static, so it is shared by every instance of this dialog. construirPartidaFinal
     * sets it to false for an unrecognised code, and calculosVMOD04 sets it back to true before
     * each call to it. In that case, calculosVMOD04 writes "0" to the target field for that call.
     */
    private static boolean bCambiaValor = true;

	

    
    

    	   
    

    /**
     * Title applied by setVisible; only the titled constructor sets it.
     */
    private String msTitulo;


    /**
     * Static, so one value is shared by every instance; this class reads and writes it only
     * through the two static accessors below.
     */
    private static String msUnidades;

    public static void setmsUnidades(String msUnidades) {
        JDlgVMOD04.msUnidades = msUnidades;
    }



    public static String getmsUnidades() {
        return msUnidades;
    }

    /**
     * Runs CalculosE4 with the argument "false" only when puedoSalir passes, and returns true only
     * in that case; when validation fails, nothing is recalculated.
     */
    public boolean accionAceptar() throws ExceptionMotor {
        if (puedoSalir()) {
            
        	new CalculosE4(getMiMotor()).calculosE4("false");

            return true;
        }
        return false;
    }

    public void accionCalculadora() {
    }

    /**
     * Restores the field values through restaurarValoresIniciales, without running any validation.
     */
    public void accionCancelar() throws ExceptionMotor {
    	this.restaurarValoresIniciales();
    }

    public void accionConsulta() {
    }

    /**
     * Always returns null.
     */
    public String devolucion() {
        return null;
    }

    public void setParametro(String p, Object m) {
    }
    /**
     * Takes the name of a partida, may fill or clear the target partida derived from it, then
     * recomputes the V4D13 total from all four rows. The origin name is read exactly as given,
     * while the row partidas and the total use getsSufijo(). It always returns "true".
     */
    public String calculosVMOD04(String isPartidaOrigen){
    	// The motor's function interface is cast to FuncionesRenta; any other implementation would
    	// cause a ClassCastException here.
    	FuncionesRenta functions= ((FuncionesRenta)getMiMotor().getInterfazParaEjecutarFuncionesDelModelo());
		String resultado ="";
		String isPartidaDestino = "";
		// A non-numeric value in the origin partida makes the Double.parseDouble call below throw
		// NumberFormatException.
		String isValor01 = getMiMotor().obtenerPartidaString(isPartidaOrigen);

    	isValor01 =  isValor01==null || isValor01.equals("")? "0":isValor01;
    	// The source value is parsed with Double.parseDouble. Null or empty is treated as "0".
    	double dValor01 = Double.parseDouble(isValor01);

    	// The reset must happen before construirPartidaFinal, which can only clear the flag;
    	// without it, a single unrecognised origin would leave the flag false for every later call
    	// on any instance.
    	bCambiaValor = true;
    	isPartidaDestino = this.construirPartidaFinal(isPartidaOrigen);
    	// The days field is defaulted only when the source value is positive and bCambiaValor is
    	// still true. Otherwise, for a recognised field, the target days field is forced to "0", so
    	// that row adds nothing to the total.
    	if (dValor01 > 0&&this.bCambiaValor){
    		String isEsta = "";
    		Declarantes cual = null;
    		// If cualDeclaracion throws, the exception is logged as fatal and cual stays null.
    		try {
    			cual = functions.cualDeclaracion();
    		}catch (Exception e){
    			AEATLogger.getLogger().fatal(e);
    		}

    		// irDeclaracion(cual) is called before the target partida is read or written.
    		functions.irDeclaracion(cual);
    		isEsta = getMiMotor().obtenerPartidaString(isPartidaDestino);

    		isEsta = isEsta==null || isEsta.equals("")? "0":isEsta;
    		// The existing target value is truncated to an int, so a stored 0.4 counts as 0 and is
    		// replaced by the default below.
    		int viValor = (int) Double.parseDouble(isEsta);
    		// Si no hay días informados, se toma el año completo o los días hasta el fallecimiento
    		if (viValor == 0){
    			int viValor31 = 0;
    			if (cual.equals(Declarantes.Declarante)){
    				String isValor31 = "";
    				// DECFAL is read only for the Declarante. An empty value or "0.0" keeps the
    				// 365 default; any other value is passed to totalDias together with a fixed
    				// string constant, and the result becomes the day count.
    				String isFechaFall = getMiMotor().obtenerPartidaString("DECFAL");
    				viValor31 = 365;
    				if (isFechaFall != null && !isFechaFall.equalsIgnoreCase("") && !isFechaFall.equalsIgnoreCase("0.0")){
    					viValor31 = functions.totalDias("31122010", isFechaFall);
    				}
    			}
    			else{
    				// Any declarant other than the Declarante always gets 365.
    				viValor31 = 365;
    			}
    			// The target is written only when it was 0; a non-zero value already present is
    			// kept.
    			getMiMotor().establecerPartida(isPartidaDestino, viValor31 );
    		}
    	}
    	else if (bCambiaValor){
    		getMiMotor().establecerPartida(isPartidaDestino, "0");
    	}

    	// Each row adds capacity / 4 × tables × days. For example, capacity 10, tables 2 and days
    	// 100 give 10 / 4 × 2 × 100 = 500. The sum is divided by 365 before trunca, so 500 / 365 ≈
    	// 1.3698 is handed to trunca with 2 as its second argument. The 0+ prefixes do not change
    	// the value.
    	double dResultado = 0;
		dResultado += 0+this.calculoUnidades(getMiMotor(), "V4D01", "V4D02", "V4D03");
		dResultado += 0+this.calculoUnidades(getMiMotor(), "V4D04", "V4D05", "V4D06");
		dResultado += 0+this.calculoUnidades(getMiMotor(), "V4D07", "V4D08", "V4D09");
		dResultado += 0+this.calculoUnidades(getMiMotor(), "V4D10", "V4D11", "V4D12");

		CalculosRenta calculosRenta = new CalculosRenta(getMiMotor());
		dResultado = calculosRenta.trunca(dResultado/365,2);
		// The double is turned into text by string concatenation, so a whole value is written with
		// a trailing ".0", for example "6.0".
		getMiMotor().establecerPartida("V4D13"+ getsSufijo(), ""+dResultado );


    	return "true";

    }

    /**
     * Reads the three partidas named by the arguments plus getsSufijo(), treating null or empty as
     * 0. An empty value in any of the three makes the row contribute 0, because the three are
     * multiplied. Non-numeric text makes Double.parseDouble throw NumberFormatException. Each
     * partida is looked up up to twice: once for the check and once for the parse.
     */
    private static double calculoUnidades(IMotor miMotor, String isValores1, String isValores2, String isValores3){
		double dValores1 = 0;
		double dValores2 = 0;
		double dValores3 = 0;
		double dResultado = 0;

		if (miMotor.obtenerPartidaString(isValores1+ getsSufijo()) == null || miMotor.obtenerPartidaString(isValores1+ getsSufijo()).equals(""))
			dValores1 = 0.0;
		else
			dValores1 = Double.parseDouble(miMotor.obtenerPartidaString(isValores1+ getsSufijo()));

		if (miMotor.obtenerPartidaString(isValores2+ getsSufijo()) == null || miMotor.obtenerPartidaString(isValores2+ getsSufijo()).equals(""))
			dValores2 = 0.0;
		else
			dValores2 = Double.parseDouble(miMotor.obtenerPartidaString(isValores2+ getsSufijo()));

		if (miMotor.obtenerPartidaString(isValores3+ getsSufijo()) == null || miMotor.obtenerPartidaString(isValores3+ getsSufijo()).equals(""))
			dValores3 = 0.0;
		else
			dValores3 = Double.parseDouble(miMotor.obtenerPartidaString(isValores3+ getsSufijo()));

		// The division is done in double, so a capacity of 6 gives 1.5 rather than 1; for example,
		// capacity 6, tables 2 and days 30 give 1.5 × 2 × 30 = 90.
		dResultado = dValores1/4*dValores2*dValores3;

		return dResultado;
	}
    /**
     * Uses the text from index 5 to the end as the code. A name shorter than five characters makes
     * substring throw StringIndexOutOfBoundsException, and a name of exactly five characters gives
     * an empty code, which is not recognised. For codes "1", "3", "5" and "7", every occurrence of
     * that digit in the whole name is replaced by the next digit, so a six-character name ending
     * in "03" comes out ending in "04". Code "9" replaces "09" with "10". Any other code returns
     * the name unchanged and clears the static flag.
     */
    private static String construirPartidaFinal(String isPartidaOrigen){
    	String resultado = "";
    	String isCodigo = isPartidaOrigen.substring(5);
    	if (isCodigo.equals("1"))
    		resultado = isPartidaOrigen.replace('1', '2');
    	else{
    		if (isCodigo.equals("3"))
    			resultado = isPartidaOrigen.replace('3', '4');
    		else{
    			if (isCodigo.equals("5"))
    				resultado = isPartidaOrigen.replace('5', '6');
    			else{
    				if (isCodigo.equals("7"))
    					resultado= isPartidaOrigen.replace('7', '8');
    				else{
    					if (isCodigo.equals("9"))
    						resultado = isPartidaOrigen.replace("09", "10");
    					else{
    						// Partida no reconocida: se desactiva el cambio de valor
    						resultado = isPartidaOrigen;
    						// Because the method is static, this write goes to the flag shared by
    						// every instance; calculosVMOD04 reads it right after this call
    						// returns.
    						bCambiaValor= false;
    					}
    				}
    			}

    		}
    	}

    	// For an unrecognised code the result equals the origin name, so the caller's target is
    	// the origin partida itself.
    	return resultado;

	}


  /**
   * Read-only, non-focusable heading and label panes; they differ only in their text and grid
   * cell.
   */
  private  JTextPaneRaya jTPtextpane0;

  /**
   * The thirteen text fields follow one numbering rule: grid row r (1 to 4) holds capacity
   * V4D(3r−2), tables V4D(3r−1) and days V4D(3r), the same triples that calculosVMOD04 passes to
   * calculoUnidades; V4D13 holds the total.
   */
  private JTextField jTFV4D02;

  private JTextField jTFV4D05;

  private JTextField jTFV4D08;

  private JTextField jTFV4D01;

  private JTextField jTFV4D04;

  private JTextField jTFV4D07;

  private JTextPaneRaya jTPtextpane5;

  private JTextPaneRaya jTPtextpane6;

  private JTextField jTFV4D11;

  private JTextField jTFV4D13;

  private JTextField jTFV4D10;

  private JTextField jTFV4D03;

  private JTextField jTFV4D06;

  private JTextField jTFV4D09;

  private JTextField jTFV4D12;

  private JTextPaneRaya jTPtextpane7;

 

  
}
