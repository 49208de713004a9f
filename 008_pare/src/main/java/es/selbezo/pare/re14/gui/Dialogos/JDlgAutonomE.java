/*
 * Builds a Swing dialog that collects five values in a two-column GridBagLayout: the left column
 * holds read-only caption panes, and the right column holds the text fields EXC, IMP1, PORC1,
 * PORC2 and IMP11 beside the captions of rows 0, 1, 3, 4 and 5. The constructor runs the inherited
 * constructor(), builds the widgets, then hands the filled content pane to
 * AEATHerramientas.annadirSufijo with this dialog's suffix, and finally tags three fields with a
 * help topic. Loading, error reporting and the content check are delegated to the mlComponentes
 * list. Cancel goes through restaurarValoresIniciales, and a focus request on the dialog is
 * redirected to IMP1.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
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

public final class JDlgAutonomE extends JDialogo implements AEATcontenedores, Lanzable {

   private static final long serialVersionUID = 1L;
   /**
    * Created during instance field initialization, right after the superclass constructor returns
    * and before the rest of the constructor body runs. It therefore already exists when
    * constructor() and initComponents are called. cargar, raiz, getError and tieneContenido all
    * forward to this one object, so it is the single source of load and error state for the
    * dialog.
    */
   private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
   /**
    * Six caption panes that are laid out only in column 0 and never take input. Each holds the
    * same wording as the tooltip of the field on its row, except textpane3, which has no field
    * beside it.
    */
   private JTextPaneRaya textpane1;
   private JTextPaneRaya textpane2;
   private JTextPaneRaya textpane3;
   private JTextPaneRaya textpane4;
   private JTextPaneRaya textpane5;
   private JTextPaneRaya textpane6;
   /**
    * Input fields placed in column 1. Each field's component name matches its Java field name, and
    * IMP1 is the only one that receives focus from requestFocus.
    */
   private JTextField PORC2;
   private JTextField PORC1;
   private JTextField IMP1;
   private JTextField EXC;
   private JTextField IMP11;


   public JDlgAutonomE() throws ExceptionMotor 
	{
    	super();
    	
    	constructor();
       initComponents();
       
       // This call must come after initComponents so that the content pane handed over already
       // contains every caption and field.
       AEATHerramientas.annadirSufijo((JPanel)getContentPane(),this.getsSufijo());
       
       // These three lines must stay after initComponents, because IMP1, PORC1 and PORC2 are null
       // until it has assigned them; moving the lines up would throw NullPointerException. EXC and
       // IMP11 get no help-topic property.
       IMP1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
       PORC1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
       PORC2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
	}

 
   /**
    * Creates every widget and places it with its own GridBagConstraints. Captions go in column 0
    * with fill HORIZONTAL, so each one stretches to the width of the widest caption. Fields go in
    * column 1 with fill NONE, so each keeps the width set by setColumns. All weights are 0.0, so
    * extra window space is not distributed to any cell.
    */
   public final void initComponents() 
   {

       // The dialog name and the string client properties that follow are only stored on the
       // components; nothing in this class reads them back.
       setName("@JDlgAutonomE");
       setTitle("Obras de mejora de la vivienda habitual");
       ((JPanel)getContentPane()).putClientProperty("tamx", "4");
       ((JPanel)getContentPane()).putClientProperty("tamy", "6");
       ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
       ((JPanel)getContentPane()).putClientProperty("listalistener","true");
       ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
       ((JPanel)getContentPane()).putClientProperty("indLabel","0");
       ((JPanel)getContentPane()).putClientProperty("indText","7");

       // The layout must be installed before the first add call below, because each add passes
       // GridBagConstraints that only a GridBagLayout accepts as its constraint.
       getContentPane().setLayout(new GridBagLayout());

       GridBagConstraints gridBagConstraints;

       textpane1 = new JTextPaneRaya();
       // Captions in rows 0, 1, 3, 4 and 5 share this setFormato argument set, while textpane3
       // uses a different one.
       textpane1.setFormato(0,false,true);
       textpane1.setName("textpane1");
       textpane1.setText("Cantidades satisfechas en 2013 pendientes de deducción por haber\nexcedido de la base máxima de la deducción (vea la AYUDA)");
       textpane1.setEditable(false);
       // Every caption pane is made non-editable and non-focusable, so keyboard traversal skips
       // them and moves only among the five text fields.
       textpane1.setFocusCycleRoot(false);
       textpane1.setFocusable(false);
       textpane1.setRequestFocusEnabled(false);
       textpane1.setOpaque(false);
       textpane1.setVerifyInputWhenFocusTarget(false);

       // Each widget block starts from a fresh GridBagConstraints instance, so no setting from the
       // previous block, such as gridwidth 2 or a top inset, carries over by accident.
       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.anchor = GridBagConstraints.WEST;
       gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
       gridBagConstraints.gridheight = 1;
       gridBagConstraints.gridwidth = 1;
       gridBagConstraints.gridx = 0;
       gridBagConstraints.gridy = 0;
       // ipadx 20 adds internal width padding to the captions of rows 0 and 1 only. The captions
       // in rows 2 to 5 use 0.
       gridBagConstraints.ipadx = 20;
       gridBagConstraints.ipady = 0;
       gridBagConstraints.weightx = 0.0;
       gridBagConstraints.weighty = 0.0;
       gridBagConstraints.insets.bottom = 0;
       gridBagConstraints.insets.left = 15;
       gridBagConstraints.insets.right = 0;
       gridBagConstraints.insets.top = 0;
       getContentPane().add(textpane1, gridBagConstraints);

       textpane2 = new JTextPaneRaya();
       textpane2.setFormato(0,false,true);
       textpane2.setName("textpane2");
       textpane2.setText("Importe satisfecho por el contribuyente en 2014");
       textpane2.setEditable(false);
       textpane2.setFocusCycleRoot(false);
       textpane2.setFocusable(false);
       textpane2.setRequestFocusEnabled(false);
       textpane2.setOpaque(false);
       textpane2.setVerifyInputWhenFocusTarget(false);

       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.anchor = GridBagConstraints.WEST;
       gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
       gridBagConstraints.gridheight = 1;
       gridBagConstraints.gridwidth = 1;
       gridBagConstraints.gridx = 0;
       gridBagConstraints.gridy = 1;
       gridBagConstraints.ipadx = 20;
       gridBagConstraints.ipady = 0;
       gridBagConstraints.weightx = 0.0;
       gridBagConstraints.weighty = 0.0;
       gridBagConstraints.insets.bottom = 0;
       gridBagConstraints.insets.left = 15;
       gridBagConstraints.insets.right = 0;
       gridBagConstraints.insets.top = 0;
       getContentPane().add(textpane2, gridBagConstraints);

       // textpane3 is the only caption with no field beside it. It spans both columns (gridwidth
       // 2) and uses its own setFormato arguments.
       textpane3 = new JTextPaneRaya();
       textpane3.setFormato(3,false,false);
       textpane3.setName("textpane3");
       textpane3.setText("Datos para calcular el límite máximo de la deducción para una misma vivienda:");
       textpane3.setEditable(false);
       textpane3.setFocusCycleRoot(false);
       textpane3.setFocusable(false);
       textpane3.setRequestFocusEnabled(false);
       textpane3.setOpaque(false);
       textpane3.setVerifyInputWhenFocusTarget(false);

       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.anchor = GridBagConstraints.WEST;
       gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
       gridBagConstraints.gridheight = 1;
       gridBagConstraints.gridwidth = 2;
       gridBagConstraints.gridx = 0;
       gridBagConstraints.gridy = 2;
       gridBagConstraints.ipadx = 0;
       gridBagConstraints.ipady = 0;
       gridBagConstraints.weightx = 0.0;
       gridBagConstraints.weighty = 0.0;
       gridBagConstraints.insets.bottom = 0;
       gridBagConstraints.insets.left = 15;
       gridBagConstraints.insets.right = 0;
       gridBagConstraints.insets.top = 0;
       getContentPane().add(textpane3, gridBagConstraints);

       textpane4 = new JTextPaneRaya();
       textpane4.setFormato(0,false,true);
       textpane4.setName("textpane4");
       textpane4.setText("Porcentaje que tiene el contribuyente en la titularidad de la vivienda");
       textpane4.setEditable(false);
       textpane4.setFocusCycleRoot(false);
       textpane4.setFocusable(false);
       textpane4.setRequestFocusEnabled(false);
       textpane4.setOpaque(false);
       textpane4.setVerifyInputWhenFocusTarget(false);

       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.anchor = GridBagConstraints.WEST;
       gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
       gridBagConstraints.gridheight = 1;
       gridBagConstraints.gridwidth = 1;
       gridBagConstraints.gridx = 0;
       gridBagConstraints.gridy = 3;
       gridBagConstraints.ipadx = 0;
       gridBagConstraints.ipady = 0;
       gridBagConstraints.weightx = 0.0;
       gridBagConstraints.weighty = 0.0;
       gridBagConstraints.insets.bottom = 0;
       // A left inset of 25, instead of the 15 used in rows 0 to 2, indents the captions of rows
       // 3, 4 and 5 to the right of the row 2 caption.
       gridBagConstraints.insets.left = 25;
       gridBagConstraints.insets.right = 0;
       gridBagConstraints.insets.top = 0;
       getContentPane().add(textpane4, gridBagConstraints);

       textpane5 = new JTextPaneRaya();
       textpane5.setFormato(0,false,true);
       textpane5.setName("textpane5");
       // The embedded newline makes this caption two lines tall, which also makes row 4 taller
       // than a single-line row.
       textpane5.setText("Suma de los porcentajes en la propiedad de la vivienda de todos\nlos contribuyentes con derecho a aplicar la deducción");
       textpane5.setEditable(false);
       textpane5.setFocusCycleRoot(false);
       textpane5.setFocusable(false);
       textpane5.setRequestFocusEnabled(false);
       textpane5.setOpaque(false);
       textpane5.setVerifyInputWhenFocusTarget(false);

       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.anchor = GridBagConstraints.WEST;
       gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
       gridBagConstraints.gridheight = 1;
       gridBagConstraints.gridwidth = 1;
       gridBagConstraints.gridx = 0;
       gridBagConstraints.gridy = 4;
       gridBagConstraints.ipadx = 0;
       gridBagConstraints.ipady = 0;
       gridBagConstraints.weightx = 0.0;
       gridBagConstraints.weighty = 0.0;
       gridBagConstraints.insets.bottom = 0;
       gridBagConstraints.insets.left = 25;
       gridBagConstraints.insets.right = 0;
       gridBagConstraints.insets.top = 0;
       getContentPane().add(textpane5, gridBagConstraints);

       textpane6 = new JTextPaneRaya();
       textpane6.setFormato(0,false,true);
       textpane6.setName("textpane6");
       textpane6.setText("Si en 2013 se realizaron obras de mejora en la misma vivienda, indique\nla suma de las bases de las deducciones aplicadas por todos los propietarios");
       textpane6.setEditable(false);
       textpane6.setFocusCycleRoot(false);
       textpane6.setFocusable(false);
       textpane6.setRequestFocusEnabled(false);
       textpane6.setOpaque(false);
       textpane6.setVerifyInputWhenFocusTarget(false);

       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.anchor = GridBagConstraints.WEST;
       gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
       gridBagConstraints.gridheight = 1;
       gridBagConstraints.gridwidth = 1;
       gridBagConstraints.gridx = 0;
       gridBagConstraints.gridy = 5;
       gridBagConstraints.ipadx = 0;
       gridBagConstraints.ipady = 0;
       gridBagConstraints.weightx = 0.0;
       gridBagConstraints.weighty = 0.0;
       gridBagConstraints.insets.bottom = 0;
       gridBagConstraints.insets.left = 25;
       gridBagConstraints.insets.right = 0;
       gridBagConstraints.insets.top = 0;
       getContentPane().add(textpane6, gridBagConstraints);


       // EXC

       EXC=new JTextField("");


       EXC.setName("EXC");
       // setColumns sets each field's preferred width in character columns. The amount fields
       // (EXC, IMP1, IMP11) use 12 and the percentage fields (PORC1, PORC2) use 5. Because fill is
       // NONE, that width is kept regardless of column width.
       EXC.setColumns(12);
       // The tooltip, accessible name and accessible description repeat the caption text. Since
       // the caption pane is not focusable, this is how the field itself carries its description.
       EXC.setToolTipText("Cantidades satisfechas en 2013 pendientes de deducción por haber excedido de la base máxima de la deducción (vea la AYUDA)");
       EXC.getAccessibleContext().setAccessibleName("Cantidades satisfechas en 2013 pendientes de deducción por haber excedido de la base máxima de la deducción (vea la AYUDA)");
       EXC.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas en 2013 pendientes de deducción por haber excedido de la base máxima de la deducción (vea la AYUDA)");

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
       gridBagConstraints.insets.bottom = 0;
       gridBagConstraints.insets.left = 0;
       // A right inset of 10 on every field keeps it clear of the dialog's right edge. The fields
       // have no left inset, so the gap between caption and field comes from the caption's own
       // width and padding.
       gridBagConstraints.insets.right = 10;
       gridBagConstraints.insets.top = 0;
       getContentPane().add(EXC, gridBagConstraints);

		IMP1=new JTextField("");


       IMP1.setName("IMP1");
       IMP1.setColumns(12);
       IMP1.setToolTipText("Importe satisfecho por el contribuyente en 2014");
       IMP1.getAccessibleContext().setAccessibleName("Importe satisfecho por el contribuyente en 2014");
       IMP1.getAccessibleContext().setAccessibleDescription("Importe satisfecho por el contribuyente en 2014");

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
       gridBagConstraints.insets.bottom = 0;
       gridBagConstraints.insets.left = 0;
       gridBagConstraints.insets.right = 10;
       gridBagConstraints.insets.top = 0;
       getContentPane().add(IMP1, gridBagConstraints);

		PORC1=new JTextField("");


       PORC1.setName("PORC1");
       PORC1.setColumns(5);
       PORC1.setToolTipText("Porcentaje que tiene el contribuyente en la titularidad de la vivienda");
       PORC1.getAccessibleContext().setAccessibleName("Porcentaje que tiene el contribuyente en la titularidad de la vivienda");
       PORC1.getAccessibleContext().setAccessibleDescription("Porcentaje que tiene el contribuyente en la titularidad de la vivienda");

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
       gridBagConstraints.insets.bottom = 0;
       gridBagConstraints.insets.left = 0;
       gridBagConstraints.insets.right = 10;
       gridBagConstraints.insets.top = 0;
       getContentPane().add(PORC1, gridBagConstraints);

		PORC2=new JTextField("");


       PORC2.setName("PORC2");
       PORC2.setColumns(5);
       PORC2.setToolTipText("Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar la deducción");
       PORC2.getAccessibleContext().setAccessibleName("Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar la deducción");
       PORC2.getAccessibleContext().setAccessibleDescription("Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes con derecho a aplicar la deducción");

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
       gridBagConstraints.insets.bottom = 0;
       gridBagConstraints.insets.left = 0;
       gridBagConstraints.insets.right = 10;
       // A top inset of 20 pushes PORC2 downward inside its two-line row. With anchor WEST the
       // field would otherwise sit vertically centred. IMP11 below uses 15 for its own two-line
       // row, while EXC in row 0 keeps 0 even though its caption also has two lines.
       gridBagConstraints.insets.top = 20;
       getContentPane().add(PORC2, gridBagConstraints);

		IMP11=new JTextField("");


       IMP11.setName("IMP11");
       IMP11.setColumns(12);
       IMP11.setToolTipText("Si en 2013 se realizaron obras de mejora en la misma vivienda, indique la suma de las bases de las deducciones aplicadas por todos los propietarios");
       IMP11.getAccessibleContext().setAccessibleName("Si en 2013 se realizaron obras de mejora en la misma vivienda, indique la suma de las bases de las deducciones aplicadas por todos los propietarios");
       IMP11.getAccessibleContext().setAccessibleDescription("Si en 2013 se realizaron obras de mejora en la misma vivienda, indique la suma de las bases de las deducciones aplicadas por todos los propietarios");

       gridBagConstraints = new GridBagConstraints();
       gridBagConstraints.anchor = GridBagConstraints.WEST;
       gridBagConstraints.fill = GridBagConstraints.NONE;
       gridBagConstraints.gridheight = 1;
       gridBagConstraints.gridwidth = 1;
       gridBagConstraints.gridx = 1;
       gridBagConstraints.gridy = 5;
       gridBagConstraints.ipadx = 0;
       gridBagConstraints.ipady = 0;
       gridBagConstraints.weightx = 0.0;
       gridBagConstraints.weighty = 0.0;
       gridBagConstraints.insets.bottom = 0;
       gridBagConstraints.insets.left = 0;
       gridBagConstraints.insets.right = 10;
       gridBagConstraints.insets.top = 15;
       getContentPane().add(IMP11, gridBagConstraints);

   }
  

	/**
	 * Returns the list's load result unchanged. tieneContenido is called after the load, and its
	 * boolean is not part of the returned value.
	 */
	@Override
	public final boolean cargar() {
		boolean ret = false;
		ret = mlComponentes.cargar();
		tieneContenido();
		return ret;
	}

	
	@Override
	public final void setInitialFocus() 
	{
	}

	/**
	 * Passes through the list's root string and adds nothing of its own.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

		
	
	/**
	 * The error flag comes entirely from mlComponentes. The dialog keeps no error state of its
	 * own.
	 */
	@Override
	public boolean getError() 
	{
		return mlComponentes.getError();
	}

	
	/**
	 * Reports content from the delegate list, so the answer reflects whatever the list has loaded
	 * or been given, not the raw text currently typed into the fields.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	public void jBAyudabotones6ActionPerformed() {
	}

	
	public void accionAyuda() {
	}

	
	@Override
	public void accionCalculadora() {
	}

	
	/**
	 * Cancel is handled entirely by restaurarValoresIniciales. Any ExceptionMotor it throws
	 * propagates to whoever invoked the cancel action.
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor 
	{
		restaurarValoresIniciales();
	}

	
	@Override
	public void accionConsulta() {
	}

	
	/**
	 * Always returns null here, so any caller that reads this value must accept null.
	 */
	@Override
	public String devolucion() {
		return null;
	}

	
	@Override
	public void setParametro(String parametro, Object valor) {
	}

	
	/**
	 * Overrides the dialog's own focus request and moves focus to IMP1, the row 1 amount field,
	 * not EXC in row 0. Calling this before initComponents has run would fail, because IMP1 would
	 * still be null.
	 */
	@Override
	public void requestFocus() 
	{
		IMP1.requestFocus();		
	}    


}
