package es.selbezo.pare.re14.gui.Dialogos;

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
 * Dialog with five checkbox-like text fields (DEC1 to DEC5), each beside a read-only explanatory
 * text. Fields sit in column 1 and texts in column 0 of a 2 x 5 GridBagLayout grid. Loading, error
 * checks and content checks are all delegated to mlComponentes.
 */
public final class JDlg5Cruz extends JDialogo implements AEATcontenedores,  Lanzable {


	private static final long serialVersionUID = 1L;


/**
Lista de componentes usada para iniciar los componentes.
@see #cargar()
*/
private AEATlistaComponentes mlComponentes= new AEATListaConMotor();
/**

Variables de componentes Swing



*/

//Inicio Variables de la clase


private JTextPaneRaya jTPtextpane0;

private JTextField  jTFDEC1;

private JTextPaneRaya jTPtextpane2;

private JTextPaneRaya jTPtextpane3;

private JTextPaneRaya jTPtextpane4;

private JTextPaneRaya jTPtextpane5;

private JTextField  jTFDEC2;

private JTextField  jTFDEC3;

private JTextField  jTFDEC4;

private JTextField  jTFDEC5;

//Fin Variables de la clase
public JDlg5Cruz(){super();

	// initComponents runs outside the try, so any exception while building the grid escapes the
	// constructor. Only the later steps are covered by the catch.
	initComponents();
	// If initRestoComponents, constructor or setSize throws, the rest of that block is skipped and
	// the error is only logged. For example, an exception in constructor() leaves the dialog
	// without the 783 x 420 size and with its default title state. Execution still continues to
	// the suffix step below.
	try{
		initRestoComponents();// Rutina a implementar por el diseñador si es necesario
		constructor();
		setSize(783,420);




	}catch(Exception e){
	//Se tragan los errores porque se supone que se estara usando el Herramientas XML.
		AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
	}

	//Añadir el sufijo nombre ventana a los id´s
	AEATHerramientas.annadirSufijo((JPanel)getContentPane(),getsSufijo());

}



/**
**&nbsp;&nbsp;&nbsp;Método initRestoComponents().
**&nbsp;&nbsp;&nbsp;  Inicialización del resto de componentes con atributos como
**&nbsp;&nbsp;&nbsp;&nbsp;  título, colores de fuente etc.
*/
public void initRestoComponents(){



		// The embedded "\n" is passed into the title string unchanged.
		this.setTitle("Por partos múltiples o adopciones simultáneas producidos en\nel año 2012 y/o 2013");



}// initRestoComponents
/**
**&nbsp;&nbsp;&nbsp; Método initComponents().
**&nbsp;&nbsp;&nbsp;  Inicia el panel y los componentes que contiene.
**&nbsp;&nbsp;&nbsp;  @see es.selbezo.pare.componentes.AEATcontenedores
*/
private void initComponents() {
	// The leading "@" in the dialog name is part of the identifier as set here. The suffix step in
	// the constructor works on the content pane's components, not on this name.
	this.setName("@JDlg5Cruz");


			//Dejamos las caracteristicas del panel de la forma inicial
			((JPanel)this.getContentPane()).putClientProperty("tamx","2");
			((JPanel)this.getContentPane()).putClientProperty("tamy","5");
			((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
			((JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
			((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
			((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
			((JPanel)this.getContentPane()).putClientProperty("indText","6");

	//Dejamos el panel en el estado inicial, con la rejilla inicial

  	this.getContentPane().setLayout(new GridBagLayout());
  	// The text-pane blocks below reuse this single constraints object without creating a new one.
  	// Each such block must therefore reset every field it relies on, or values from the previous
  	// component leak into the next. GridBagLayout keeps its own copy on add, so reuse does not
  	// affect components already placed.
  	GridBagConstraints constraints = new GridBagConstraints();



  	//Inicio de los componentes de diseño de la clase

//Empieza el código para el componente   jTPtextpane0

	jTPtextpane0= new JTextPaneRaya();
	// The same setFormato arguments are used for every text pane, so all question texts share one
	// format.
	jTPtextpane0.setFormato(0,false,true,false,false);


	jTPtextpane0.setName("textpane0");
	jTPtextpane0.setText("Marque X si en 2012 cumplió los requisitos para que se entendiera producido un\nparto múltiple o adopción simultánea");


	// The question texts are display-only. They are kept out of the focus cycle so that tabbing
	// moves only between the DEC fields.
	jTPtextpane0.setEditable(false);
	jTPtextpane0.setFocusCycleRoot(false);
	jTPtextpane0.setFocusable(false);

	jTPtextpane0.setRequestFocusEnabled(false);
	jTPtextpane0.setOpaque(false);
	jTPtextpane0.setVerifyInputWhenFocusTarget(false);



	//Coloca el componente en la rejilla
	constraints.anchor=GridBagConstraints.WEST;
	constraints.fill=GridBagConstraints.HORIZONTAL;
	constraints.gridheight=1;
	constraints.gridwidth=1;
	constraints.gridx=0;
	constraints.gridy=0;
	constraints.ipadx=10;
	constraints.ipady=0;
	constraints.weightx=0;
	constraints.weighty=0;
	constraints.insets.bottom=0;
	constraints.insets.left=0;
	constraints.insets.right=0;
	constraints.insets.top=0;
	this.getContentPane().add(jTPtextpane0, constraints);




//Empieza el código para el componente   jTFDEC1

constraints= new GridBagConstraints();
	jTFDEC1= new JTextField("");
	jTFDEC1.setName("DEC1");
	// Two columns is enough room for the single mark the texts ask for, such as "X".
	jTFDEC1.setColumns(2);
	// The tooltip and accessible texts repeat the adjacent question with the manual line break
	// removed. Keep all three in step with the pane text when wording changes.
	jTFDEC1.setToolTipText("Marque X si en 2012 cumplió los requisitos para que se entendiera producido un parto múltiple o adopción simultánea");

	jTFDEC1.getAccessibleContext().setAccessibleName("Marque X si en 2012 cumplió los requisitos para que se entendiera producido un parto múltiple o adopción simultánea");
	jTFDEC1.getAccessibleContext().setAccessibleDescription("Marque X si en 2012 cumplió los requisitos para que se entendiera producido un parto múltiple o adopción simultánea");

	//Coloca el componente en la rejilla
	constraints.anchor=GridBagConstraints.WEST;
	constraints.fill=GridBagConstraints.NONE;
	constraints.gridheight=1;
	constraints.gridwidth=1;
	constraints.gridx=1;
	constraints.gridy=0;
	constraints.ipadx=0;
	constraints.ipady=0;
	constraints.weightx=0;
	constraints.weighty=0;
	constraints.insets.bottom=0;
	constraints.insets.left=5;
	constraints.insets.right=0;
	// A top inset of 15 on each field, against 0 on the texts, pushes the box down toward the last
	// line of its two-line question.
	constraints.insets.top=15;
	this.getContentPane().add(jTFDEC1, constraints);



//Empieza el código para el componente   jTPtextpane2

	jTPtextpane2= new JTextPaneRaya();
	jTPtextpane2.setFormato(0,false,true,false,false);


	jTPtextpane2.setName("textpane2");
	jTPtextpane2.setText("Si los requisitos para que se entendiera producido un parto múltiple o adopción\nsimultánea en 2012 sólo se dieron en el titular de la declaración, marque la casilla");


	jTPtextpane2.setEditable(false);
	jTPtextpane2.setFocusCycleRoot(false);
	jTPtextpane2.setFocusable(false);

	jTPtextpane2.setRequestFocusEnabled(false);
	jTPtextpane2.setOpaque(false);
	jTPtextpane2.setVerifyInputWhenFocusTarget(false);



	//Coloca el componente en la rejilla
	constraints.anchor=GridBagConstraints.WEST;
	constraints.fill=GridBagConstraints.HORIZONTAL;
	constraints.gridheight=1;
	constraints.gridwidth=1;
	constraints.gridx=0;
	constraints.gridy=1;
	// The extra horizontal padding of 20 is applied only to rows 1 and 3, the two longer "only the
	// declarant" questions. It widens those texts relative to the others.
	constraints.ipadx=20;
	constraints.ipady=0;
	constraints.weightx=0;
	constraints.weighty=0;
	constraints.insets.bottom=0;
	constraints.insets.left=0;
	constraints.insets.right=0;
	constraints.insets.top=0;
	this.getContentPane().add(jTPtextpane2, constraints);



//Empieza el código para el componente   jTPtextpane3

	jTPtextpane3= new JTextPaneRaya();
	jTPtextpane3.setFormato(0,false,true,false,false);


	jTPtextpane3.setName("textpane3");
	jTPtextpane3.setText("Marque X si en 2013 cumplió los requisitos para que se entendiera producido un\nparto múltiple  o adopción simultánea ");


	jTPtextpane3.setEditable(false);
	jTPtextpane3.setFocusCycleRoot(false);
	jTPtextpane3.setFocusable(false);

	jTPtextpane3.setRequestFocusEnabled(false);
	jTPtextpane3.setOpaque(false);
	jTPtextpane3.setVerifyInputWhenFocusTarget(false);



	//Coloca el componente en la rejilla
	constraints.anchor=GridBagConstraints.WEST;
	constraints.fill=GridBagConstraints.HORIZONTAL;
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
	this.getContentPane().add(jTPtextpane3, constraints);



//Empieza el código para el componente   jTPtextpane4

	jTPtextpane4= new JTextPaneRaya();
	jTPtextpane4.setFormato(0,false,true,false,false);


	jTPtextpane4.setName("textpane4");
	jTPtextpane4.setText("En el caso excepcional de que en 2013 se hubieran producido dos partos múltiples,\nmarque la casilla");


	jTPtextpane4.setEditable(false);
	jTPtextpane4.setFocusCycleRoot(false);
	jTPtextpane4.setFocusable(false);

	jTPtextpane4.setRequestFocusEnabled(false);
	jTPtextpane4.setOpaque(false);
	jTPtextpane4.setVerifyInputWhenFocusTarget(false);



	//Coloca el componente en la rejilla
	constraints.anchor=GridBagConstraints.WEST;
	constraints.fill=GridBagConstraints.HORIZONTAL;
	constraints.gridheight=1;
	constraints.gridwidth=1;
	constraints.gridx=0;
	constraints.gridy=4;
	constraints.ipadx=0;
	constraints.ipady=0;
	constraints.weightx=0;
	constraints.weighty=0;
	constraints.insets.bottom=0;
	constraints.insets.left=0;
	constraints.insets.right=0;
	constraints.insets.top=0;
	this.getContentPane().add(jTPtextpane4, constraints);



//Empieza el código para el componente   jTPtextpane5

	jTPtextpane5= new JTextPaneRaya();
	jTPtextpane5.setFormato(0,false,true,false,false);


	jTPtextpane5.setName("textpane5");
	jTPtextpane5.setText("Si los requisitos para que se entendiera producido un parto múltiple o adopción\nsimultánea en 2013 sólo se dieron en  el titular de la declaración, marque la casilla");


	jTPtextpane5.setEditable(false);
	jTPtextpane5.setFocusCycleRoot(false);
	jTPtextpane5.setFocusable(false);

	jTPtextpane5.setRequestFocusEnabled(false);
	jTPtextpane5.setOpaque(false);
	jTPtextpane5.setVerifyInputWhenFocusTarget(false);



	//Coloca el componente en la rejilla
	constraints.anchor=GridBagConstraints.WEST;
	constraints.fill=GridBagConstraints.HORIZONTAL;
	constraints.gridheight=1;
	constraints.gridwidth=1;
	constraints.gridx=0;
	// Screen position comes from gridy, not from the order of the add calls. This text pane is
	// added after textpane4 but shows above it in row 3, next to DEC5. Row 4 holds textpane4 and
	// DEC4. Changing gridy values reorders the visible questions without touching the code order.
	constraints.gridy=3;
	constraints.ipadx=20;
	constraints.ipady=0;
	constraints.weightx=0;
	constraints.weighty=0;
	constraints.insets.bottom=0;
	constraints.insets.left=0;
	constraints.insets.right=0;
	constraints.insets.top=0;
	this.getContentPane().add(jTPtextpane5, constraints);



//Empieza el código para el componente   jTFDEC2

constraints= new GridBagConstraints();
	jTFDEC2= new JTextField("");
	jTFDEC2.setName("DEC2");
	jTFDEC2.setColumns(2);
	jTFDEC2.setToolTipText("Si los requisitos para que se entendiera producido un parto múltiple o adopción simultánea en 2012 sólo se dieron en el titular de la declaración, marque la casilla");

	jTFDEC2.getAccessibleContext().setAccessibleName("Si los requisitos para que se entendiera producido un parto múltiple o adopción simultánea en 2012 sólo se dieron en el titular de la declaración, marque la casilla");
	jTFDEC2.getAccessibleContext().setAccessibleDescription("Si los requisitos para que se entendiera producido un parto múltiple o adopción simultánea en 2012 sólo se dieron en el titular de la declaración, marque la casilla");

	//Coloca el componente en la rejilla
	constraints.anchor=GridBagConstraints.WEST;
	constraints.fill=GridBagConstraints.NONE;
	constraints.gridheight=1;
	constraints.gridwidth=1;
	constraints.gridx=1;
	constraints.gridy=1;
	constraints.ipadx=0;
	constraints.ipady=0;
	constraints.weightx=0;
	constraints.weighty=0;
	constraints.insets.bottom=0;
	constraints.insets.left=5;
	constraints.insets.right=0;
	constraints.insets.top=15;
	this.getContentPane().add(jTFDEC2, constraints);



//Empieza el código para el componente   jTFDEC3

constraints= new GridBagConstraints();
	jTFDEC3= new JTextField("");
	jTFDEC3.setName("DEC3");
	jTFDEC3.setColumns(2);
	jTFDEC3.setToolTipText("Marque X si en 2013 cumplió los requisitos para que se entendiera producido un parto múltiple o adopción simultánea");

	jTFDEC3.getAccessibleContext().setAccessibleName("Marque X si en 2013 cumplió los requisitos para que se entendiera producido un parto múltiple o adopción simultánea");
	jTFDEC3.getAccessibleContext().setAccessibleDescription("Marque X si en 2013 cumplió los requisitos para que se entendiera producido un parto múltiple o adopción simultánea");

	//Coloca el componente en la rejilla
	constraints.anchor=GridBagConstraints.WEST;
	constraints.fill=GridBagConstraints.NONE;
	constraints.gridheight=1;
	constraints.gridwidth=1;
	constraints.gridx=1;
	constraints.gridy=2;
	constraints.ipadx=0;
	constraints.ipady=0;
	constraints.weightx=0;
	constraints.weighty=0;
	constraints.insets.bottom=0;
	constraints.insets.left=5;
	constraints.insets.right=0;
	constraints.insets.top=15;
	this.getContentPane().add(jTFDEC3, constraints);



//Empieza el código para el componente   jTFDEC4

constraints= new GridBagConstraints();
	jTFDEC4= new JTextField("");
	jTFDEC4.setName("DEC4");
	jTFDEC4.setColumns(2);
	jTFDEC4.setToolTipText("En el caso excepcional de que en 2013 se hubieran producido dos partos múltiples, marque la casilla");

	jTFDEC4.getAccessibleContext().setAccessibleName("En el caso excepcional de que en 2013 se hubieran producido dos partos múltiples, marque la casilla");
	jTFDEC4.getAccessibleContext().setAccessibleDescription("En el caso excepcional de que en 2013 se hubieran producido dos partos múltiples, marque la casilla");

	//Coloca el componente en la rejilla
	constraints.anchor=GridBagConstraints.WEST;
	constraints.fill=GridBagConstraints.NONE;
	constraints.gridheight=1;
	constraints.gridwidth=1;
	constraints.gridx=1;
	// DEC4 pairs with textpane4 in row 4, the last row. That matches the "tamy" value of 5 rows
	// set on the content pane.
	constraints.gridy=4;
	constraints.ipadx=0;
	constraints.ipady=0;
	constraints.weightx=0;
	constraints.weighty=0;
	constraints.insets.bottom=0;
	constraints.insets.left=5;
	constraints.insets.right=0;
	constraints.insets.top=15;
	this.getContentPane().add(jTFDEC4, constraints);



//Empieza el código para el componente   jTFDEC5

constraints= new GridBagConstraints();
	jTFDEC5= new JTextField("");
	jTFDEC5.setName("DEC5");
	jTFDEC5.setColumns(2);
	jTFDEC5.setToolTipText("Si los requisitos para que se entendiera producido un parto múltiple o adopción simultánea en 2013 sólo se dieron en el titular de la declaración, marque la casilla");

	jTFDEC5.getAccessibleContext().setAccessibleName("Si los requisitos para que se entendiera producido un parto múltiple o adopción simultánea en 2013 sólo se dieron en el titular de la declaración, marque la casilla");
	jTFDEC5.getAccessibleContext().setAccessibleDescription("Si los requisitos para que se entendiera producido un parto múltiple o adopción simultánea en 2013 sólo se dieron en el titular de la declaración, marque la casilla");

	//Coloca el componente en la rejilla
	constraints.anchor=GridBagConstraints.WEST;
	constraints.fill=GridBagConstraints.NONE;
	constraints.gridheight=1;
	constraints.gridwidth=1;
	constraints.gridx=1;
	// DEC5 goes in row 3 so that it lines up with textpane5. It must keep the same gridy as its
	// text or the mark box appears beside the wrong question.
	constraints.gridy=3;
	constraints.ipadx=0;
	constraints.ipady=0;
	constraints.weightx=0;
	constraints.weighty=0;
	constraints.insets.bottom=0;
	constraints.insets.left=5;
	constraints.insets.right=0;
	constraints.insets.top=15;
	this.getContentPane().add(jTFDEC5, constraints);

//Fin del código para el contentpane
	//Fin de los componentes de diseno



}// initComponents

//Inicio de la implementación de la interfaz AEATcontenedores
	/**
	*&nbsp;&nbsp;&nbsp; Método setInitialFocus()
	*&nbsp;&nbsp;&nbsp; sobreescritura del método de la interfaz AEATcontenedores heredado.
	*@see es.selbezo.pare.componentes.AEATcontenedores
	*/

	public final void setInitialFocus(){

		// No component receives initial focus from this dialog.
		return;
	}



	/**
	*&nbsp;&nbsp;&nbsp; Método cargar()
	*&nbsp;&nbsp;&nbsp; Carga los componentes definidos en este panel
	*&nbsp;&nbsp;&nbsp;@return boolean devuelve si ha habido error en la carga o no.
	*/
	public final boolean cargar(){


		boolean bError=false;

		// The flag is ORed with the result of loading the component list, so a true from that load
		// is returned as the error indicator.
		bError|=mlComponentes.cargar();

		// The content check runs after loading, over the freshly loaded components. Its return
		// value is not used here.
		tieneContenido();


		return bError;
	}
	/**
	*&nbsp;&nbsp;&nbsp; Método raiz()
	*&nbsp;&nbsp;&nbsp; Método que proporciona la raiz documento de los componentes.
	*&nbsp;&nbsp;&nbsp;@return String devuelve el nombre de la raiz del documento XML contenedor de esos datos documento.
	*/

	public final String raiz(){
		// The XML root name comes entirely from the component list. This dialog adds nothing of
		// its own.
		return mlComponentes.raiz(  );
	}
	/**
	*&nbsp;&nbsp;&nbsp; Método getError()
	*&nbsp;&nbsp;&nbsp; Indica si se ha producido algún error en la validación de los componentes o la carga de los mismos.
	*&nbsp;&nbsp;&nbsp;@return boolean indicando si se ha producido algún error con true o false si no ha habido error
	*/
	public boolean getError(){
		// Errors reflect the state held by mlComponentes, covering both loading and validation.
		return mlComponentes.getError();

	}//geterror

	/**
	*
	**&nbsp;&nbsp;&nbsp; Método tieneContenido()
	* Indica si se ha introducido algún dato en el panel o no se ha tocado ningún componente
	*&nbsp;&nbsp;&nbsp;@return boolean indicando si se ha producido algún contenido en el panel con true o false si no hay contenido
	*/
	public boolean tieneContenido(){

		// Content is detected by the component list, so it covers only components registered
		// there.
		return mlComponentes.tieneContenido();
	}//tieneContenido

//Fin de la implementación de la interfaz AEATcontenedores




/**

**&nbsp;&nbsp;&nbsp;Método accionCancelar().
**&nbsp;&nbsp;&nbsp;&nbsp;  podra sobreescribirse..por si deber realizar alguna accion en el momento de la cancelación
**&nbsp;&nbsp;&nbsp;&nbsp;  se invocará a este método desde el controlador de eventos correspondiente.
**&nbsp;&nbsp;&nbsp;&nbsp;  Se usará en los diálogos creados desde el IDE que implementen la interfaz Lanzable propia de los Dialogos
**&nbsp;&nbsp;&nbsp;&nbsp;  Se restauran los valores iniciales existentes al iniciar el panel.
**
*/
public void accionCancelar()throws ExceptionMotor{
	// Cancelling puts back the values the panel had when it started. Any ExceptionMotor raised
	// while restoring propagates to the caller.
	this.restaurarValoresIniciales();
}//Cancelar


/**
 * Calculator action has no behaviour in this dialog.
 */
public void accionCalculadora(){

}//fin accionCalculadora


/**
 * Query action has no behaviour in this dialog.
 */
public void accionConsulta(){

}//fin accionConsulta


public String devolucion(){

	// This dialog returns no value to its caller. Callers receive null.
	return null;
}//Metodo heredado


/**
**&nbsp;&nbsp;&nbsp;Método setParametro().
**&nbsp;&nbsp;&nbsp;&nbsp;  Asigna un parámetro de la clase con el valor especificado
**
*/
public void setParametro(String id,Object objeto){



// Parameters passed in are ignored. The dialog keeps no state from them.
return;

}

}
