/*
 * Builds a Swing dialog titled for a housing lease tied to an activity, laid out as a header row
 * of three read-only text panes over a 3×3 grid of nine input fields. Its columns are amount paid,
 * contract days in the year and the landlord's NIF. The constructor builds the components first,
 * then calls the inherited constructor() hook, sets the title, appends the dialog suffix to the
 * content pane, fixes the size and tags each field with a help topic. Loading, root lookup, error
 * state and content checks all go to the shared mlComponentes list. Accepting runs a validation
 * and then a calculation only when the suffix is VA15 in any letter case; cancelling restores the
 * initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP4;
import es.selbezo.pare.re11.motor.ValidacionesAnxB4;

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
* Dialog de cuadro dinamico.
*/
public final class JDlgTit3Dat4 extends JDialogo implements AEATcontenedores, Lanzable {
  
	private static final long serialVersionUID = 1L;

	/**
	* <p>AEATlistaComponentes mlComponentes</p>
	* @see es.selbezo.pare.componentes.AEATlistaComponentes
	*/
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Column headers for row 0, one per column; they are never edited or focused, so they are
     * display only.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    /**
     * Input fields are named IMP followed by row then column, both 1-based: IMPrc sits at gridy=r
     * and gridx=c-1, so IMP21 is the second data row of the first column (gridx=0, gridy=2).
     */
    private JTextField jTFIMP11;
    private JTextField jTFIMP21;
    private JTextField jTFIMP31;
    private JTextField jTFIMP12;
    private JTextField jTFIMP22;
    private JTextField jTFIMP32;
    private JTextField jTFIMP13;
    private JTextField jTFIMP23;
    private JTextField jTFIMP33;
  

	/**
	* Constructor.
	*/
	public JDlgTit3Dat4() throws ExceptionMotor{
		// Order matters: initComponents must run before anything that touches the fields, because
		// the fields are created there and stay null until then.
		initComponents();
		constructor();
		initRestoComponents();
        // The suffix is applied only after all components have been added, so it reaches the
        // finished panel.
        AEATHerramientas.annadirSufijo((JPanel)this.getContentPane(), this.getsSufijo());
        // The fixed size is set after components and suffix are in place, which overrides any size
        // the layout would otherwise compute.
        this.setSize(783, 420);
		// Any exception while tagging the help topics is logged at info level and swallowed, so
		// construction still completes without them.
		try{
      //Añadimos los HTML de la ayuda.
        jTFIMP11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP21.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP31.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP12.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP22.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP32.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP13.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP23.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP33.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		}catch(Exception ex){
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
	}

    /**
     * Sets the window title only; the constructor calls it after initComponents and constructor().
     */
    public void initRestoComponents(){
        
this.setTitle("Arrendamiento de viv. por realizar una actividad");

    }

    public final void initComponents(){
        //Nombre
        this.setName("@JDlgTit3Dat4");

        ((JPanel)(this.getContentPane())).putClientProperty("tamx","3");
        ((JPanel)(this.getContentPane())).putClientProperty("tamy","4");
        ((JPanel)(this.getContentPane())).putClientProperty("gestorlistener","false");
        ((JPanel)(this.getContentPane())).putClientProperty("listalistener","true");
        ((JPanel)(this.getContentPane())).putClientProperty("titulopagina","false");

        ((JPanel)(this.getContentPane())).putClientProperty("indLabel","0");
        ((JPanel)(this.getContentPane())).putClientProperty("indText","3");


        // Each cell gets its own constraints object, and a fresh one is created after every add,
        // so each cell starts from default values rather than inheriting the previous cell's
        // settings.
        this.getContentPane().setLayout(new GridBagLayout());
        java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();


        //Fila = 0; Columna = 0;
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        this.jTPtextpane0.setName("textpane0");
        this.jTPtextpane0.setText("Importe satisfecho");
        // Making the header non-editable and non-focusable keeps it out of keyboard traversal, so
        // Tab moves only among the nine input fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // Headers are centred in their cells, while the input fields below are anchored WEST, so
        // the fields line up on the left edge of each column.
        constraints.anchor=java.awt.GridBagConstraints.CENTER;
        constraints.fill=java.awt.GridBagConstraints.NONE;
        constraints.gridheight=1;
        constraints.gridwidth=1;
        constraints.gridx=0;
        constraints.gridy=0;
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0;
        constraints.weighty=0;
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        this.getContentPane().add(jTPtextpane0, constraints);
        constraints = new java.awt.GridBagConstraints();


        //Fila = 0; Columna = 1;
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        this.jTPtextpane1.setName("textpane1");
        // The embedded line breaks split this header over three lines, which makes row 0 taller
        // than the single-line headers beside it.
        this.jTPtextpane1.setText("Vigencia del \ncontrato en el\na\u00F1o (N\u00BA de d\u00EDas)");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraints.anchor=java.awt.GridBagConstraints.CENTER;
        constraints.fill=java.awt.GridBagConstraints.NONE;
        constraints.gridheight=1;
        constraints.gridwidth=1;
        constraints.gridx=1;
        constraints.gridy=0;
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0;
        constraints.weighty=0;
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        this.getContentPane().add(jTPtextpane1, constraints);
        constraints = new java.awt.GridBagConstraints();


        //Fila = 0; Columna = 2;
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        this.jTPtextpane2.setName("textpane2");
        this.jTPtextpane2.setText("NIF del arrendador");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraints.anchor=java.awt.GridBagConstraints.CENTER;
        constraints.fill=java.awt.GridBagConstraints.NONE;
        constraints.gridheight=1;
        constraints.gridwidth=1;
        constraints.gridx=2;
        constraints.gridy=0;
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0;
        constraints.weighty=0;
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        this.getContentPane().add(jTPtextpane2, constraints);
        constraints = new java.awt.GridBagConstraints();


        //Fila = 1; Columna = 0;
        jTFIMP11 = new JTextField("");
        this.jTFIMP11.setName("IMP11");
        jTFIMP11.setColumns(12);
        // The tooltip and accessible name and description repeat the column header, so each field
        // can be identified without seeing row 0.
        jTFIMP11.setToolTipText("Importe satisfecho");
        jTFIMP11.getAccessibleContext().setAccessibleName("Importe satisfecho");
        jTFIMP11.getAccessibleContext().setAccessibleDescription("Importe satisfecho");
        constraints.anchor=java.awt.GridBagConstraints.WEST;
        constraints.fill=java.awt.GridBagConstraints.NONE;
        constraints.gridheight=1;
        constraints.gridwidth=1;
        constraints.gridx=0;
        constraints.gridy=1;
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0;
        constraints.weighty=0;
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        this.getContentPane().add(jTFIMP11, constraints);
        constraints = new java.awt.GridBagConstraints();


        //Fila = 2; Columna = 0;
        jTFIMP21 = new JTextField("");
        this.jTFIMP21.setName("IMP21");
        jTFIMP21.setColumns(12);
        jTFIMP21.setToolTipText("Importe satisfecho");
        jTFIMP21.getAccessibleContext().setAccessibleName("Importe satisfecho");
        jTFIMP21.getAccessibleContext().setAccessibleDescription("Importe satisfecho");
        constraints.anchor=java.awt.GridBagConstraints.WEST;
        constraints.fill=java.awt.GridBagConstraints.NONE;
        constraints.gridheight=1;
        constraints.gridwidth=1;
        constraints.gridx=0;
        constraints.gridy=2;
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0;
        constraints.weighty=0;
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        this.getContentPane().add(jTFIMP21, constraints);
        constraints = new java.awt.GridBagConstraints();


        //Fila = 3; Columna = 0;
        jTFIMP31 = new JTextField("");
        this.jTFIMP31.setName("IMP31");
        jTFIMP31.setColumns(12);
        jTFIMP31.setToolTipText("Importe satisfecho");
        jTFIMP31.getAccessibleContext().setAccessibleName("Importe satisfecho");
        jTFIMP31.getAccessibleContext().setAccessibleDescription("Importe satisfecho");
        constraints.anchor=java.awt.GridBagConstraints.WEST;
        constraints.fill=java.awt.GridBagConstraints.NONE;
        constraints.gridheight=1;
        constraints.gridwidth=1;
        constraints.gridx=0;
        constraints.gridy=3;
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0;
        constraints.weighty=0;
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        this.getContentPane().add(jTFIMP31, constraints);
        constraints = new java.awt.GridBagConstraints();


        //Fila = 1; Columna = 1;
        jTFIMP12 = new JTextField("");
        this.jTFIMP12.setName("IMP12");
        jTFIMP12.setColumns(12);
        jTFIMP12.setToolTipText("Vigencia del \ncontrato en el \na\u00F1o (N\u00BA de d\u00EDas)");
        jTFIMP12.getAccessibleContext().setAccessibleName("Vigencia del \ncontrato en el \na\u00F1o (N\u00BA de d\u00EDas)");
        jTFIMP12.getAccessibleContext().setAccessibleDescription("Vigencia del \ncontrato en el \na\u00F1o (N\u00BA de d\u00EDas)");
        constraints.anchor=java.awt.GridBagConstraints.WEST;
        constraints.fill=java.awt.GridBagConstraints.NONE;
        constraints.gridheight=1;
        constraints.gridwidth=1;
        constraints.gridx=1;
        constraints.gridy=1;
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0;
        constraints.weighty=0;
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        this.getContentPane().add(jTFIMP12, constraints);
        constraints = new java.awt.GridBagConstraints();


        //Fila = 2; Columna = 1;
        jTFIMP22 = new JTextField("");
        this.jTFIMP22.setName("IMP22");
        jTFIMP22.setColumns(12);
        jTFIMP22.setToolTipText("Vigencia del \ncontrato en el \na\u00F1o (N\u00BA de d\u00EDas)");
        jTFIMP22.getAccessibleContext().setAccessibleName("Vigencia del \ncontrato en el \na\u00F1o (N\u00BA de d\u00EDas)");
        jTFIMP22.getAccessibleContext().setAccessibleDescription("Vigencia del \ncontrato en el \na\u00F1o (N\u00BA de d\u00EDas)");
        constraints.anchor=java.awt.GridBagConstraints.WEST;
        constraints.fill=java.awt.GridBagConstraints.NONE;
        constraints.gridheight=1;
        constraints.gridwidth=1;
        constraints.gridx=1;
        constraints.gridy=2;
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0;
        constraints.weighty=0;
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        this.getContentPane().add(jTFIMP22, constraints);
        constraints = new java.awt.GridBagConstraints();


        //Fila = 3; Columna = 1;
        jTFIMP32 = new JTextField("");
        this.jTFIMP32.setName("IMP32");
        jTFIMP32.setColumns(12);
        jTFIMP32.setToolTipText("Vigencia del \ncontrato en el \na\u00F1o (N\u00BA de d\u00EDas)");
        jTFIMP32.getAccessibleContext().setAccessibleName("Vigencia del \ncontrato en el \na\u00F1o (N\u00BA de d\u00EDas)");
        jTFIMP32.getAccessibleContext().setAccessibleDescription("Vigencia del \ncontrato en el \na\u00F1o (N\u00BA de d\u00EDas)");
        constraints.anchor=java.awt.GridBagConstraints.WEST;
        constraints.fill=java.awt.GridBagConstraints.NONE;
        constraints.gridheight=1;
        constraints.gridwidth=1;
        constraints.gridx=1;
        constraints.gridy=3;
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0;
        constraints.weighty=0;
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        this.getContentPane().add(jTFIMP32, constraints);
        constraints = new java.awt.GridBagConstraints();


        //Fila = 1; Columna = 2;
        jTFIMP13 = new JTextField("");
        this.jTFIMP13.setName("IMP13");
        jTFIMP13.setColumns(12);
        jTFIMP13.setToolTipText("NIF del arrendador");
        jTFIMP13.getAccessibleContext().setAccessibleName("NIF del arrendador");
        jTFIMP13.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
        constraints.anchor=java.awt.GridBagConstraints.WEST;
        constraints.fill=java.awt.GridBagConstraints.NONE;
        constraints.gridheight=1;
        constraints.gridwidth=1;
        constraints.gridx=2;
        constraints.gridy=1;
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0;
        constraints.weighty=0;
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        this.getContentPane().add(jTFIMP13, constraints);
        constraints = new java.awt.GridBagConstraints();


        //Fila = 2; Columna = 2;
        jTFIMP23 = new JTextField("");
        this.jTFIMP23.setName("IMP23");
        jTFIMP23.setColumns(12);
        jTFIMP23.setToolTipText("NIF del arrendador");
        jTFIMP23.getAccessibleContext().setAccessibleName("NIF del arrendador");
        jTFIMP23.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
        constraints.anchor=java.awt.GridBagConstraints.WEST;
        constraints.fill=java.awt.GridBagConstraints.NONE;
        constraints.gridheight=1;
        constraints.gridwidth=1;
        constraints.gridx=2;
        constraints.gridy=2;
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0;
        constraints.weighty=0;
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        this.getContentPane().add(jTFIMP23, constraints);
        constraints = new java.awt.GridBagConstraints();


        //Fila = 3; Columna = 2;
        jTFIMP33 = new JTextField("");
        this.jTFIMP33.setName("IMP33");
        jTFIMP33.setColumns(12);
        jTFIMP33.setToolTipText("NIF del arrendador");
        jTFIMP33.getAccessibleContext().setAccessibleName("NIF del arrendador");
        jTFIMP33.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
        constraints.anchor=java.awt.GridBagConstraints.WEST;
        constraints.fill=java.awt.GridBagConstraints.NONE;
        constraints.gridheight=1;
        constraints.gridwidth=1;
        constraints.gridx=2;
        constraints.gridy=3;
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0;
        constraints.weighty=0;
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        this.getContentPane().add(jTFIMP33, constraints);


    }

    /**
     * Returns the load result from the component list; the following tieneContenido call runs
     * after the load, but its return value is not used.
     */
    @Override
    public final boolean cargar(){
        int veces = 1;
        boolean resultado = mlComponentes.cargar();
        tieneContenido();
        return resultado;
    }

	/**
	 * Sets no focus, so the dialog starts with whatever component Swing focuses by default.
	 */
	@Override
	public final void setInitialFocus(){
	}

    /**
     * Both arguments are ignored; passing parameters to this dialog has no effect.
     */
    @Override
    public void setParametro(String id,Object valor){
    }

    /**
     * Always returns null; the dialog gives no return value to its caller.
     */
    @Override
    public String devolucion(){
      return null;
    }

    /**
     * Validation applies only to the VA15 suffix, compared ignoring case, so "va15" also matches;
     * a ValidacionesAnxB4 is built over the dialog's engine on each call. Any other suffix passes
     * immediately with true. getsSufijo must not return null here, or equalsIgnoreCase cannot be
     * called.
     */
    public boolean puedoSalir() throws ExceptionMotor{
        if(this.getsSufijo().equalsIgnoreCase("VA15") )
          return (new ValidacionesAnxB4(getMiMotor())).validaVA15();
        return true;        
    }

    @Override
    public boolean accionAceptar() throws ExceptionMotor{

        // The calculation runs only after validation succeeds. For suffix VA15 a failed validaVA15
        // returns false before valenciaVA15 is called, so no calculated values are written. Any
        // other suffix skips both steps and returns true.
        if(puedoSalir()){
          if(this.getsSufijo().equalsIgnoreCase("VA15") )
            (new CalculosAnxBP4(getMiMotor()) ).valenciaVA15(true);

          return true;
        }
        return false;
    }

    @Override
    public void accionCancelar() throws ExceptionMotor{
        // Cancel does no validation or calculation; it only restores the values through the
        // inherited restaurarValoresIniciales.
        restaurarValoresIniciales();
    }

    /**
     * The root comes from the component list, so it reflects whatever that list was built or
     * loaded with.
     */
    public final String raiz(){
      return mlComponentes.raiz();
    }

    @Override
    public boolean getError(){
      return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido(){
      return mlComponentes.tieneContenido();
    }

}
