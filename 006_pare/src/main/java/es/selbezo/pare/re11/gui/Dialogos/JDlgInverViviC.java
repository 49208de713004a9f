package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Ventana extra de datos de la fila del tamaño especificado
 * en las propiedades de invocación (tamx y tamy)
 */

public class JDlgInverViviC
  extends JPanelRenta
  implements AEATcontenedores
{
	private static final long serialVersionUID = 1L;
	/* gestiono motor de validaciones de la caja */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  //Declaracion atributos de los componentes swing universales
  private JTextPaneRaya jTPtextpane0;
  private JTextField jTFPAGOS1;
  private JTextField jTFNIF1;
  private JTextPaneRaya jTPtextpane1;

  /**
   * Creacion ventana
   */
  public JDlgInverViviC()
  {
    // Component creation comes first because the help properties below are set through the
    // getters, which are null until initComponents runs.
    initComponents();
    // The fixed size may be overridden by the layout of any parent container that holds the panel.
    this.setSize(783, 420);
    // Both fields get the same placeholder help topic string.
    getJTFPAGOS1().putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    getJTFNIF1().putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
  }

  public final void initComponents()
  {
    /**
    nombre ventana
    */
    setName("@JDlgInverViviC");
    /**
    * propiedades configuracion interna
    * tamaño de la pagina , NO MODIFICAR  
    */
    putClientProperty("tamx", "2");
    // Two rows: payments on row 0 and the developer or builder NIF on row 1.
    putClientProperty("tamy", "2");
    /**
    * propiedades configuracion interna
    * 1:false,  indica si motor gestoListener debe controlar listener localizados
    * especificados en lista eventos en htm "eventosenlace" separados por : /b
    * 2:true,  indica si motor gestiona listener
    * 3: false  indica si pagina es del wizard(panel arbol)
    */
    putClientProperty("gestorlistener", "false");	
    putClientProperty("listalistener", "true");  	
    putClientProperty("titulopagina", "false");
    /**
    * propiedades configuracion interna
    * Nº label HTML en pagina
    * Num TextFiel HTML en pagina
    */
    putClientProperty("indLabel", "0");
    // Matches the two text fields PAGOS1 and NIF1.
    putClientProperty("indText", "2");

    TitledBorder border = new TitledBorder(""); 
    setBorder(border); 
    // An empty title still leaves the titled border's frame around the panel.
    border.setTitle("");
    setLayout(new GridBagLayout());

    //---- jTPtextpane0 ----

    GridBagConstraints c = new GridBagConstraints();
    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0,false,true );
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Importe de los pagos realizados en el ejercicio al promotor o constructor");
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
    c.gridx = 0; c.gridy = 0;
    c.ipadx = 0; c.ipady = 0;
    // weightx 0.5 on this caption alone makes column 0 absorb all spare width, keeping fields in
    // column 1 at their 12-column preferred size.
    c.weightx = 0.5; c.weighty = 0.0;
    // A negative top inset of 20 pixels pulls the first caption upward, overlapping the border's
    // title area.
    c.insets= new Insets (-20,0,0,0);
    add(jTPtextpane0, c);
    //---- JTFPAGOS1 ----
    GridBagConstraints c1 = new GridBagConstraints();
    setJTFPAGOS1(new JTextField(""));
    getJTFPAGOS1().setName("PAGOS1");
    getJTFPAGOS1().setColumns(12);
    getJTFPAGOS1().setToolTipText("Importe de los pagos realizados en el ejercicio al promotor o constructor");
    getJTFPAGOS1().getAccessibleContext().setAccessibleName("Importe de los pagos realizados en el ejercicio al promotor o constructor");
    getJTFPAGOS1().getAccessibleContext().setAccessibleDescription("Importe de los pagos realizados en el ejercicio al promotor o constructor");

    c1.anchor = GridBagConstraints.WEST;
    c1.fill = GridBagConstraints.NONE;
    c1.gridheight = 1;
    c1.gridwidth = 1;
    c1.gridx = 1; c1.gridy = 0;
    c1.ipadx = 0; c1.ipady = 0;
    c1.weightx = 0.0; c1.weighty = 0.0;
    c1.insets= new Insets (0,0,0,0);

    add(getJTFPAGOS1(), c1);
    //---- NIF1 ----
    GridBagConstraints c2 = new GridBagConstraints();
    setJTFNIF1(new JTextField(""));
    getJTFNIF1().setName("NIF1");
    getJTFNIF1().setColumns(12);
    getJTFNIF1().setToolTipText("NIF del promotor o constructor");
    getJTFNIF1().getAccessibleContext().setAccessibleName("NIF del promotor o constructor");
    getJTFNIF1().getAccessibleContext().setAccessibleDescription("NIF del promotor o constructor");

    c2.anchor = GridBagConstraints.WEST;
    c2.fill = GridBagConstraints.NONE;
    c2.gridheight = 1;
    c2.gridwidth = 1;
    c2.gridx = 1; c2.gridy = 1;
    c2.ipadx = 0; c2.ipady = 0;
    c2.weightx = 0.0; c2.weighty = 0.0;
    c2.insets= new Insets (0,0,0,0);

    // The NIF field is added before its caption; placement follows gridx and gridy, not add order.
    add(getJTFNIF1(), c2);
    //---- jTPtextpane1 ----
    GridBagConstraints c3 = new GridBagConstraints();
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0,false,true );
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("NIF del promotor o constructor");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);

    c3.anchor = GridBagConstraints.WEST;
    c3.fill = GridBagConstraints.HORIZONTAL;
    c3.gridheight = 1;
    c3.gridwidth = 1;
    c3.gridx = 0; c3.gridy = 1;
    c3.ipadx = 0; c3.ipady = 0;
    c3.weightx = 0.0; c3.weighty = 0.0;
    c3.insets= new Insets (0,0,0,0);
    add(jTPtextpane1, c3);
    }

  /**
   * motor Rellena contenido ventana a partir de los campos
   * con nombre
   *
   * @return boolean resultado de la carga del motor
   */
  public final boolean cargar()
  {
	// Only the load result is returned; showTab is computed and then discarded.
	boolean salida = this.mlComponentes.cargar();
	boolean showTab=true;
	showTab=tieneContenido();
	return salida;
  }

  public final void setInitialFocus()
  {
  }

 public void restaurarValoresIniciales()
 {
 }

 public void liberaRecursos()
 {
 }

 public final String raiz()
 {
        return this.mlComponentes.raiz();
 }

 /**
  * @return boolean true si hay errores en ventana
  */
 public boolean getError()
 {
 	  return this.mlComponentes.getError();
 }
 /**
  * Comprueba si existe dato valido en la ventana con al menos un campo
  * 
  * @return boolean
  */
 public boolean tieneContenido()
 {
 	// The answer comes from the validation list, so only fields registered with it count as
 	// content.
 	return this.mlComponentes.tieneContenido();
 }
 //########################################################################
	//  ## Getter / Setter de Componentes Auxiliares
	//########################################################################   
  public void setJTFPAGOS1(JTextField jTFPAGOS1)
    {
        this.jTFPAGOS1 = jTFPAGOS1;
  }

    public JTextField getJTFPAGOS1()
    {
        return this.jTFPAGOS1;
    }

    public void setJTFNIF1(JTextField jTFNIF1)
    {
        this.jTFNIF1 = jTFNIF1;
    }

    public JTextField getJTFNIF1()
    {
        return this.jTFNIF1;
    }
}
