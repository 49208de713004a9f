/*
 * Builds a Swing dialog for entering textbook and language-teaching expenses, with amount fields,
 * a grant amount, two child counts and a large-family checkbox. Each input sits in column 1 of a
 * two-column GridBagLayout, next to a read-only text pane in column 0 that acts as its label. The
 * constructor lays out the components first, then sets the title, passes the content pane and
 * getsSufijo() to AEATHerramientas.annadirSufijo, and sizes the window. Loading, root lookup,
 * error state and content checks are all delegated to the AEATListaConMotor held in mlComponentes,
 * while the remaining interface methods have empty bodies or return null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATCheckField;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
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
 *Fichero que dibuja los componentes de la pantalla CM10
 */
public final class JDlgAutonomCM10
    extends JDialogo implements AEATcontenedores, Lanzable 
{
    
 private static final long serialVersionUID = 1L;
    /**
     * Shared list object that cargar, raiz, getError and tieneContenido all forward to, so the
     * dialog's data state lives here rather than in the Swing fields.
     */
    private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextField jTFIMP1;
    private JTextField jTFIMP2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextField jTFBECA;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private AEATCheckField jCHFAMNUM;
    private JTextField jTFNUM1;
    private JTextField jTFNUM2;

    /**
     *Constructor vacio del formato individual
     */
  public JDlgAutonomCM10() {
    // Runs outside the try, so an exception while building the layout propagates out of the
    // constructor, while failures in the three later steps are caught below.
    initComponents();
    try {
       initRestoComponents();
       AEATHerramientas.annadirSufijo((JPanel)getContentPane(),getsSufijo());
       // Only reached if the title and suffix steps succeed; if annadirSufijo throws, the dialog
       // keeps whatever size it had and no resize happens.
       this.setSize(783, 420);
    } catch (Exception e) {

      // Only this fixed message is logged, at info level; the caught exception itself is not
      // passed to the logger, so the constructor completes normally with a partially initialised
      // dialog.
      AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");

    }
  }

  /**
   *inicializacion de los campos y componentes de pantalla
   */
  public void initRestoComponents() {
         // Public and separate from initComponents, so the title can be set again without
         // rebuilding the layout.
         this.setTitle("Gastos de adquisición de libros de texto y enseñanza de idiomas");
  }
  /**
   *posicionamiento de componentes en la pantalla
   */
  private void initComponents() {
    // The dialog's component name starts with '@', while the child components below get plain
    // names such as "IMP1" or "textpane0".
    this.setName("@JDlgAutonomCM10");
    ((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
    ((JPanel) this.getContentPane()).putClientProperty("tamy", "9");
    ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel) this.getContentPane()).putClientProperty("titulopagina","false");
    ((JPanel) this.getContentPane()).putClientProperty("indLabel","0");
    ((JPanel) this.getContentPane()).putClientProperty("indText","9");


    // The layout must be installed before the add(component, constraints) calls, because the
    // constraints object only means something to a GridBagLayout.
    this.getContentPane().setLayout(new GridBagLayout());
    // Each component gets its own GridBagConstraints. GridBagLayout copies the constraints when a
    // component is added, so later edits to one object never move a component that was already
    // placed.
    GridBagConstraints cons = new GridBagConstraints();
    
    jTPtextpane0 = new JTextPaneRaya();
    // Section headings (rows 0, 4 and 7) use 3 as the first setFormato argument, while the
    // indented item labels use 0.
    jTPtextpane0.setFormato(3, false, false, false, false);

    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Importe de los gastos satisfechos que corresponde al titular de la declaración:");
    // Together with the following calls, this makes the pane behave like a static label: not
    // editable, skipped by focus traversal and transparent over the dialog background.
    jTPtextpane0.setEditable(false);
      jTPtextpane0.setFocusCycleRoot(false);
      jTPtextpane0.setFocusable(false);
      jTPtextpane0.setRequestFocusEnabled(false);
      jTPtextpane0.setOpaque(false);
      jTPtextpane0.setVerifyInputWhenFocusTarget(false);

    
    cons.anchor=GridBagConstraints.WEST;
    cons.fill=GridBagConstraints.HORIZONTAL;
    cons.gridheight=1;
    // A width of 2 lets the heading span both the label and the input columns of row 0.
    cons.gridwidth=2;
    cons.gridx=0;
    cons.gridy=0;
    cons.ipadx=0;
    cons.ipady=0;
    cons.weightx=0d;
    cons.weighty=0d;

    cons.insets.bottom=0;
    cons.insets.left=0;
    cons.insets.right=0;
    cons.insets.top=0;

    this.getContentPane().add(jTPtextpane0,cons);

    GridBagConstraints cons1 = new GridBagConstraints();
    
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true, false, false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Por la adquisición de libros de texto para Educación Básica");
    jTPtextpane1.setEditable(false);
      jTPtextpane1.setFocusCycleRoot(false);
      jTPtextpane1.setFocusable(false);
      jTPtextpane1.setRequestFocusEnabled(false);
      jTPtextpane1.setOpaque(false);
      jTPtextpane1.setVerifyInputWhenFocusTarget(false);

    
    cons1.anchor=GridBagConstraints.WEST;
    cons1.fill=GridBagConstraints.HORIZONTAL;
    cons1.gridheight=1;
    cons1.gridwidth=1;
    cons1.gridx=0;
    cons1.gridy=1;
    cons1.ipadx=0;
    cons1.ipady=0;
    cons1.weightx=0d;
    cons1.weighty=0d;

    cons1.insets.bottom=0;
    // A left inset of 15 indents item labels relative to the unindented headings, which use an
    // inset of 0.
    cons1.insets.left=15;
    cons1.insets.right=0;
    cons1.insets.top=5;

    this.getContentPane().add(jTPtextpane1,cons1);

    GridBagConstraints cons2 = new GridBagConstraints();
    
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true, false, false);

    jTPtextpane2.setName("textpane2");
    // The embedded \n forces the long label onto two lines, which keeps column 0 narrow enough for
    // the input column to stay beside it.
    jTPtextpane2.setText("Por la enseñanza de idiomas recibida como actividad extraescolar \ndurante la Educación Básica");
    jTPtextpane2.setEditable(false);
      jTPtextpane2.setFocusCycleRoot(false);
      jTPtextpane2.setFocusable(false);
      jTPtextpane2.setRequestFocusEnabled(false);
      jTPtextpane2.setOpaque(false);
      jTPtextpane2.setVerifyInputWhenFocusTarget(false);

    
    cons2.anchor=GridBagConstraints.WEST;
    cons2.fill=GridBagConstraints.HORIZONTAL;
    cons2.gridheight=1;
    cons2.gridwidth=1;
    cons2.gridx=0;
    cons2.gridy=2;
    // An internal horizontal padding of 15 makes this label's preferred width 15 pixels larger,
    // which can widen the whole of column 0 if it is the widest label.
    cons2.ipadx=15;
    cons2.ipady=0;
    cons2.weightx=0d;
    cons2.weighty=0d;

    cons2.insets.bottom=0;
    cons2.insets.left=15;
    cons2.insets.right=0;
    cons2.insets.top=0;

    this.getContentPane().add(jTPtextpane2,cons2);

    GridBagConstraints cons3 = new GridBagConstraints();

    // Placed at gridx 1, gridy 1, beside textpane1. The tooltip and accessible name repeat the
    // label text so the field can be identified without seeing column 0.
    jTFIMP1 = new JTextField("");
    jTFIMP1.setName("IMP1");
    jTFIMP1.setColumns(12);
    jTFIMP1.setToolTipText("Por la adquisición de libros de texto para Educación Básica");
    jTFIMP1.getAccessibleContext().setAccessibleName("Por la adquisición de libros de texto para Educación Básica");
    jTFIMP1.getAccessibleContext().setAccessibleDescription("Por la adquisición de libros de texto para Educación Básica");

    cons3.anchor=GridBagConstraints.WEST;
    // NONE keeps the field at its preferred width of 12 columns instead of stretching it to fill
    // the cell.
    cons3.fill=GridBagConstraints.NONE;
    cons3.gridheight=1;
    cons3.gridwidth=1;
    cons3.gridx=1;
    cons3.gridy=1;
    cons3.ipadx=0;
    cons3.ipady=0;
    cons3.weightx=0d;
    cons3.weighty=0d;

    cons3.insets.bottom=0;
    cons3.insets.left=0;
    cons3.insets.right=0;
    cons3.insets.top=5;

    this.getContentPane().add(jTFIMP1,cons3);

    GridBagConstraints cons4 = new GridBagConstraints();

    jTFIMP2 = new JTextField("");
    jTFIMP2.setName("IMP2");
    jTFIMP2.setColumns(12);
    jTFIMP2.setToolTipText("Por la enseñanza de idiomas recibida como actividad extraescolar durante la Educación Básica");
    jTFIMP2.getAccessibleContext().setAccessibleName("Por la enseñanza de idiomas recibida como actividad extraescolar durante la Educación Básica");
    jTFIMP2.getAccessibleContext().setAccessibleDescription("Por la enseñanza de idiomas recibida como actividad extraescolar durante la Educación Básica");

    cons4.anchor=GridBagConstraints.WEST;
    cons4.fill=GridBagConstraints.NONE;
    cons4.gridheight=1;
    cons4.gridwidth=1;
    cons4.gridx=1;
    cons4.gridy=2;
    cons4.ipadx=0;
    cons4.ipady=0;
    cons4.weightx=0d;
    cons4.weighty=0d;

    cons4.insets.bottom=0;
    cons4.insets.left=0;
    cons4.insets.right=0;
    // The cell's height is the larger of the two components' needs in row 2, so this field's top
    // inset of 15 adds space above the row, while the label pane sits at an inset of 0.
    cons4.insets.top=15;

    this.getContentPane().add(jTFIMP2,cons4);

    GridBagConstraints cons5 = new GridBagConstraints();
    
    jTPtextpane3 = new JTextPaneRaya();
  jTPtextpane3.setFormato(3, false, false, false, false);

    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Número de hijos que originan el gasto reflejado:");
    jTPtextpane3.setEditable(false);
      jTPtextpane3.setFocusCycleRoot(false);
      jTPtextpane3.setFocusable(false);
      jTPtextpane3.setRequestFocusEnabled(false);
      jTPtextpane3.setOpaque(false);
      jTPtextpane3.setVerifyInputWhenFocusTarget(false);

    
    cons5.anchor=GridBagConstraints.WEST;
    cons5.fill=GridBagConstraints.HORIZONTAL;
    cons5.gridheight=1;
    cons5.gridwidth=2;
    cons5.gridx=0;
    // Components are not added in row order: this heading is added before textpane4, yet it
    // appears below it. Row 3 (textpane4, BECA) comes before row 4, because position follows
    // gridy, not the order of the add calls.
    cons5.gridy=4;
    cons5.ipadx=0;
    cons5.ipady=0;
    cons5.weightx=0d;
    cons5.weighty=0d;

    cons5.insets.bottom=0;
    cons5.insets.left=0;
    cons5.insets.right=0;
    cons5.insets.top=20;

    this.getContentPane().add(jTPtextpane3,cons5);

    GridBagConstraints cons6 = new GridBagConstraints();
    
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, true, false, false);

    jTPtextpane4.setName("textpane4");
    // Two-line text via \n, matching the other long label in row 2.
    jTPtextpane4.setText("Parte de las becas y ayudas percibidas para la adquisición de los \nlibros de texto que corresponde al contribuyente");
    jTPtextpane4.setEditable(false);
      jTPtextpane4.setFocusCycleRoot(false);
      jTPtextpane4.setFocusable(false);
      jTPtextpane4.setRequestFocusEnabled(false);
      jTPtextpane4.setOpaque(false);
      jTPtextpane4.setVerifyInputWhenFocusTarget(false);

    
    cons6.anchor=GridBagConstraints.WEST;
    cons6.fill=GridBagConstraints.HORIZONTAL;
    cons6.gridheight=1;
    cons6.gridwidth=1;
    cons6.gridx=0;
    // Row 3 pairs this label with jTFBECA, which is added next with the same gridy.
    cons6.gridy=3;
    cons6.ipadx=0;
    cons6.ipady=0;
    cons6.weightx=0d;
    cons6.weighty=0d;

    cons6.insets.bottom=0;
    cons6.insets.left=15;
    cons6.insets.right=0;
    cons6.insets.top=5;

    this.getContentPane().add(jTPtextpane4,cons6);

    GridBagConstraints cons7 = new GridBagConstraints();

    jTFBECA = new JTextField("");
    jTFBECA.setName("BECA");
    jTFBECA.setColumns(12);
    jTFBECA.setToolTipText("Parte de las becas y ayudas percibidas para la adquisición de los libros de texto que corresponde al contribuyente");
    jTFBECA.getAccessibleContext().setAccessibleName("Parte de las becas y ayudas percibidas para la adquisición de los libros de texto que corresponde al contribuyente");
    jTFBECA.getAccessibleContext().setAccessibleDescription("Parte de las becas y ayudas percibidas para la adquisición de los libros de texto que corresponde al contribuyente");

    cons7.anchor=GridBagConstraints.WEST;
    cons7.fill=GridBagConstraints.NONE;
    cons7.gridheight=1;
    cons7.gridwidth=1;
    cons7.gridx=1;
    cons7.gridy=3;
    cons7.ipadx=0;
    cons7.ipady=0;
    cons7.weightx=0d;
    cons7.weighty=0d;

    cons7.insets.bottom=0;
    cons7.insets.left=0;
    cons7.insets.right=0;
    cons7.insets.top=15;

    this.getContentPane().add(jTFBECA,cons7);

    GridBagConstraints cons8 = new GridBagConstraints();

    jTPtextpane5 = new JTextPaneRaya();
    // Unlike the other indented labels, this one is a heading-style pane with format 3 and no left
    // inset, placed in the last row (7) next to the checkbox.
    jTPtextpane5.setFormato(3, false, true, false, false);

    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Si forma parte de una familia numerosa, marque esta casilla");
    jTPtextpane5.setEditable(false);
      jTPtextpane5.setFocusCycleRoot(false);
      jTPtextpane5.setFocusable(false);
      jTPtextpane5.setRequestFocusEnabled(false);
      jTPtextpane5.setOpaque(false);
      jTPtextpane5.setVerifyInputWhenFocusTarget(false);

    cons8.anchor=GridBagConstraints.WEST;
    cons8.fill=GridBagConstraints.HORIZONTAL;
    cons8.gridheight=1;
    cons8.gridwidth=1;
    cons8.gridx=0;
    // Row 7 is the highest gridy used, so the family-size checkbox is the bottom row even though
    // its label is added before rows 5 and 6.
    cons8.gridy=7;
    cons8.ipadx=0;
    cons8.ipady=0;
    cons8.weightx=0d;
    cons8.weighty=0d;

    cons8.insets.bottom=0;
    cons8.insets.left=0;
    cons8.insets.right=0;
    cons8.insets.top=15;

    this.getContentPane().add(jTPtextpane5,cons8);

    GridBagConstraints cons9 = new GridBagConstraints();
    
    jTPtextpane7 = new JTextPaneRaya();
  jTPtextpane7.setFormato(0, false, true, false, false);

    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Hijos de ambos cónyuges");
    jTPtextpane7.setEditable(false);
      jTPtextpane7.setFocusCycleRoot(false);
      jTPtextpane7.setFocusable(false);
      jTPtextpane7.setRequestFocusEnabled(false);
      jTPtextpane7.setOpaque(false);
      jTPtextpane7.setVerifyInputWhenFocusTarget(false);

    
    cons9.anchor=GridBagConstraints.WEST;
    cons9.fill=GridBagConstraints.HORIZONTAL;
    cons9.gridheight=1;
    cons9.gridwidth=1;
    cons9.gridx=0;
    // Row 5 pairs this label with jTFNUM1. Row 6 holds the titular's children, pairing textpane8
    // with jTFNUM2.
    cons9.gridy=5;
    cons9.ipadx=0;
    cons9.ipady=0;
    cons9.weightx=0d;
    cons9.weighty=0d;

    cons9.insets.bottom=0;
    cons9.insets.left=15;
    cons9.insets.right=0;
    cons9.insets.top=5;

    this.getContentPane().add(jTPtextpane7,cons9);

    GridBagConstraints cons10 = new GridBagConstraints();
    
    jTPtextpane8 = new JTextPaneRaya();
  jTPtextpane8.setFormato(0, false, true, false, false);

    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("Hijos del titular de la declaración");
    jTPtextpane8.setEditable(false);
      jTPtextpane8.setFocusCycleRoot(false);
      jTPtextpane8.setFocusable(false);
      jTPtextpane8.setRequestFocusEnabled(false);
      jTPtextpane8.setOpaque(false);
      jTPtextpane8.setVerifyInputWhenFocusTarget(false);

    cons10.anchor=GridBagConstraints.WEST;
    cons10.fill=GridBagConstraints.HORIZONTAL;
    cons10.gridheight=1;
    cons10.gridwidth=1;
    cons10.gridx=0;
    cons10.gridy=6;
    cons10.ipadx=0;
    cons10.ipady=0;
    cons10.weightx=0d;
    cons10.weighty=0d;

    cons10.insets.bottom=0;
    cons10.insets.left=15;
    cons10.insets.right=0;
    cons10.insets.top=5;

    this.getContentPane().add(jTPtextpane8,cons10);
  
    GridBagConstraints cons11 = new GridBagConstraints();

    // The checkbox carries no text of its own; its visible caption is textpane5 in column 0 of the
    // same row, and the tooltip repeats it.
    jCHFAMNUM = new AEATCheckField("");
    jCHFAMNUM.setName("FAMNUM");
    jCHFAMNUM.setToolTipText("Si forma parte de una familia numerosa, marque esta casilla");
    jCHFAMNUM.getAccessibleContext().setAccessibleName("Si forma parte de una familia numerosa, marque esta casilla");
    jCHFAMNUM.getAccessibleContext().setAccessibleDescription("Si forma parte de una familia numerosa, marque esta casilla");

    cons11.anchor=GridBagConstraints.WEST;
    cons11.fill=GridBagConstraints.NONE;
    cons11.gridheight=1;
    cons11.gridwidth=1;
    cons11.gridx=1;
    cons11.gridy=7;
    cons11.ipadx=0;
    cons11.ipady=0;
    cons11.weightx=0d;
    cons11.weighty=0d;

    cons11.insets.bottom=0;
    cons11.insets.left=0;
    cons11.insets.right=0;
    cons11.insets.top=10;

    this.getContentPane().add(jCHFAMNUM,cons11);
    
    GridBagConstraints cons12 = new GridBagConstraints();

    jTFNUM1 = new JTextField("");
    jTFNUM1.setName("NUM1");
    // Three columns, as opposed to twelve for the amount fields, because these fields hold child
    // counts rather than money.
    jTFNUM1.setColumns(3);
    jTFNUM1.setToolTipText("Hijos de ambos cónyuges");
    jTFNUM1.getAccessibleContext().setAccessibleName("Hijos de ambos cónyuges");
    jTFNUM1.getAccessibleContext().setAccessibleDescription("Hijos de ambos cónyuges");

    cons12.anchor=GridBagConstraints.WEST;
    cons12.fill=GridBagConstraints.NONE;
    cons12.gridheight=1;
    cons12.gridwidth=1;
    cons12.gridx=1;
    // No top inset, so rows 5 and 6 sit tightly under the 20-pixel gap that row 4's heading adds
    // above itself.
    cons12.gridy=5;
    cons12.ipadx=0;
    cons12.ipady=0;
    cons12.weightx=0d;
    cons12.weighty=0d;

    cons12.insets.bottom=0;
    cons12.insets.left=0;
    cons12.insets.right=0;
    cons12.insets.top=0;

    this.getContentPane().add(jTFNUM1,cons12);

    GridBagConstraints cons13 = new GridBagConstraints();

    jTFNUM2 = new JTextField("");
    jTFNUM2.setName("NUM2");
    jTFNUM2.setColumns(3);
    jTFNUM2.setToolTipText("Hijos del titular de la declaración");
    jTFNUM2.getAccessibleContext().setAccessibleName("Hijos del titular de la declaración");
    jTFNUM2.getAccessibleContext().setAccessibleDescription("Hijos del titular de la declaración");

    cons13.anchor=GridBagConstraints.WEST;
    cons13.fill=GridBagConstraints.NONE;
    cons13.gridheight=1;
    cons13.gridwidth=1;
    cons13.gridx=1;
    cons13.gridy=6;
    cons13.ipadx=0;
    cons13.ipady=0;
    cons13.weightx=0d;
    cons13.weighty=0d;

    cons13.insets.bottom=0;
    cons13.insets.left=0;
    cons13.insets.right=0;
    cons13.insets.top=0;

    this.getContentPane().add(jTFNUM2,cons13);
  }

    public boolean cargar() {
        int i = 1;
        // The load is fully delegated; tieneContenido is then called, but its boolean is not used
        // here, so the caller only sees the result of the load.
        boolean value = mlComponentes.cargar();
        tieneContenido();
        return value;
    }

    public void setInitialFocus() {
    }

    public void restaurarValoresIniciales() {
    }

    public String raiz() {
        // Delegates directly; the root value comes entirely from the component list.
        return mlComponentes.raiz();
    }

    public boolean getError() {
        // Reports the error state kept by the component list, not any state kept by the Swing
        // fields in this dialog.
        return mlComponentes.getError();
    }

    public boolean tieneContenido() {
        boolean value = false;
        
        // Whether the dialog has content is decided by the component list alone; the initial false
        // is always overwritten.
        value = mlComponentes.tieneContenido();
        return value;
    }

    /**
     *Metodo de Liberación de Recursos del Formato Individual
     */
    public void liberaRecursos() {
    }

    /**
     *Metodo para el seteo de parametros en el Formato Individual
     */
    public void setParametro(String str,Object obj) {
    }
    
    /**
     * Devuelve el valor de la devolucion
     *
     * @return valor de la devolucion
     * @exception NumberFormatException
     * @exception ExceptionMotor
     */
    public String devolucion() throws ExceptionMotor,NumberFormatException,Exception 
    {
       // Always returns null, so callers get no refund value from this dialog, and none of the
       // declared exceptions is ever thrown.
       return null;
    }
}
