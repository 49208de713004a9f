/*
 * Builds a four-row Swing form panel in which each row pairs a read-only description, a bordered
 * number label and an input: three plain text fields and one AEATLVIrpf field. The constructor
 * lays out the components, attaches help topics, hands the panel to the document and listener
 * helpers, and last of all registers it with an AEATListaConMotor. Loading, root lookup, error
 * state and the has-content check are all forwarded to that list, so the panel keeps no data of
 * its own beyond the flag it sets through setTieneDatos. The constructor's order matters because
 * the help setup reads the fields that initComponents creates.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * Declared final, so the layout and help wiring cannot be changed by subclassing; any change goes
 * directly into initComponents and establecerAyuda.
 */
public final class JPanelFREDrchoImagen extends JPanelRenta implements AEATcontenedores {

    private static final long serialVersionUID = 1L;
	/**
	 * Created with the instance but given this panel only at the end of the constructor. cargar,
	 * raiz, getError and tieneContenido all forward to it, so it must stay non-null.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  	//<editor-fold desc="COMPONENTES - declaraciones">
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JTextPaneRaya jTPtextpane3;
	private JTextField jTFF4ET;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextField jTFF4PC;
	private JTextField jTFF4PL;
	private JTextPaneRaya jTPtextpane10;
	/**
	 * Static, unlike the other components. Each new panel overwrites it in initComponents, so
	 * getLvF4TOTAL and establecerAyuda use the field built by the most recently constructed panel,
	 * and any two live panels share this one reference.
	 */
	private static AEATLanzaVentana lvF4TOTAL;
  	//</editor-fold>

  /** Crea el Objeto JPanelFREDrchoImagen */
  public JPanelFREDrchoImagen() {
	// Must run first, because establecerAyuda and the helper calls below use the component fields,
	// which stay null until this method assigns them.
	initComponents();
	// Sets the size to 783 by 420 pixels after the children are added. The GridBagLayout still
	// decides where each child goes inside that area.
	setSize(783, 420);
	//<editor-fold desc="INICIALIZACIONES DE COMPONENTES">
	establecerAyuda();
    AEATHerramientas.initHelp(this);
	// These helpers receive the panel only after its children exist and their help properties are
	// set, so they get the complete component tree.
	AEATmotorCtrlDocument.annadirDocument(this);
	AEATmotorListener.annadirListeners(this);
	//</editor-fold>
	mlComponentes.contenedor(this);
  }

  /**
   * Sets the HELPTOPIC client property of each input to a text looked up from the help resource,
   * then calls initHelp on the panel again. F4PC and F4PL share one key, and F4ET and F4TOTAL
   * share another.
   */
  public void establecerAyuda(){
	// A single try covers every lookup. If one lookup or put throws, the inputs after it get no
	// new topic, and the error is logged rather than propagated out of the constructor or
	// traducirPanel.
	try{
	  jTFF4ET.putClientProperty("HELPTOPIC",
	  Aplicacion.getmResourceAyuda().getString("imputacionesderentasporcesindederechosdeimagen"));
	  jTFF4PC.putClientProperty("HELPTOPIC",
	  Aplicacion.getmResourceAyuda().getString("contribuyenteprimercesionarioyempleador"));
	  jTFF4PL.putClientProperty("HELPTOPIC",
	  Aplicacion.getmResourceAyuda().getString("contribuyenteprimercesionarioyempleador"));
// Uses the static field, so when this runs on any panel other than the newest, it sets the topic
// on the newest panel's component.
lvF4TOTAL.putClientProperty("HELPTOPIC",
	  Aplicacion.getmResourceAyuda().getString("imputacionesderentasporcesindederechosdeimagen"));
	  AEATHerramientas.initHelp(this);
	}catch(RuntimeException e){
	  AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
	}
  }

  /**
   * Refreshes only the help topics. The labels, descriptions and tooltips set in initComponents
   * are not reloaded here.
   */
  public void traducirPanel(){
	establecerAyuda();
  }

  /** This method is called from within the constructor to
	* initialize the form.
	*/
  private void initComponents() {
	// The name joins a display title and the class name with an @ sign.
	setName("Imputación de rentas por la cesión de derechos de imagen@JPanelFREDrchoImagen");
	// These are string-valued client properties stored under fixed keys. Nothing in this class
	// reads them back.
	putClientProperty("tamx", "5");
	putClientProperty("tamy", "4");
	putClientProperty("gestorlistener", "false");
	putClientProperty("listalistener", "true");
	putClientProperty("titulopagina", "false");
	putClientProperty("indLabel", "5");
	putClientProperty("indText", "11");
	// Grid used below: columns 0 to 2 hold the description panes (gridwidth 3), column 3 holds the
	// bordered number labels and column 4 holds the inputs, with one row for each entry from 0 to
	// 3. For example, field F4ET sits at gridx 4, gridy 0, next to label 241 at gridx 3.
	setLayout(new GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();; 

	//Código correspondiente a jLBlabel0
	jLBlabel0 = new JLabel("241");
	jLBlabel0.setName("label0");
	jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel0.setFocusCycleRoot(false);
	jLBlabel0.setFocusable(false);
	jLBlabel0.setRequestFocusEnabled(false);
	jLBlabel0.setVerifyInputWhenFocusTarget(false);

        // The labels anchor EAST with no fill, so each keeps its preferred size and sits against
        // the right edge of column 3, beside the input in column 4.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

	// A one-pixel black line border with square corners frames the number.
	jLBlabel0.setBorder(new LineBorder(Color.black, 1, false));
	add(jLBlabel0, gridBagConstraints);



        // Each component gets a fresh GridBagConstraints, so every block starts from the default
        // values rather than from the previous block's settings.
        gridBagConstraints = new GridBagConstraints();; 

	//Código correspondiente a jLBlabel1
	jLBlabel1 = new JLabel("242");
	jLBlabel1.setName("label1");
	jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel1.setFocusCycleRoot(false);
	jLBlabel1.setFocusable(false);
	jLBlabel1.setRequestFocusEnabled(false);
	jLBlabel1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

	jLBlabel1.setBorder(new LineBorder(Color.black, 1, false));
	add(jLBlabel1, gridBagConstraints);



        gridBagConstraints = new GridBagConstraints();; 

	//Código correspondiente a jLBlabel2
	jLBlabel2 = new JLabel("243");
	jLBlabel2.setName("label2");
	jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel2.setFocusCycleRoot(false);
	jLBlabel2.setFocusable(false);
	jLBlabel2.setRequestFocusEnabled(false);
	jLBlabel2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

	jLBlabel2.setBorder(new LineBorder(Color.black, 1, false));
	add(jLBlabel2, gridBagConstraints);



        gridBagConstraints = new GridBagConstraints();; 

	//Código correspondiente a jLBlabel3
	jLBlabel3 = new JLabel("244");
	jLBlabel3.setName("label3");
	jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel3.setFocusCycleRoot(false);
	jLBlabel3.setFocusable(false);
	jLBlabel3.setRequestFocusEnabled(false);
	jLBlabel3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // The extra top inset of 10 on row 3 is repeated on its description pane and on the
        // F4TOTAL field. This sets the total row apart from the three rows above while keeping its
        // three cells level.
        gridBagConstraints.insets.top = 10;

	jLBlabel3.setBorder(new LineBorder(Color.black, 1, false));
	add(jLBlabel3, gridBagConstraints);



        gridBagConstraints = new GridBagConstraints();; 

	//Código correspondiente a jTPtextpane3
	jTPtextpane3 = new JTextPaneRaya();
	jTPtextpane3.setFormato(0, false, true, false, false);
	jTPtextpane3.setName("textpane3");
	jTPtextpane3.setText("Contribuyente que debe efectuar la imputación como consecuencia de la cesión del derecho de imagen");
	// Read-only, unfocusable and transparent, the pane works as a label that can hold long text,
	// and the Tab key skips over it.
	jTPtextpane3.setEditable(false);
	jTPtextpane3.setFocusCycleRoot(false);
	jTPtextpane3.setFocusable(false);
	jTPtextpane3.setRequestFocusEnabled(false);
	jTPtextpane3.setOpaque(false);
	jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        // Description panes fill HORIZONTAL, so each one stretches across the full width of its
        // three columns.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // This is the only component with a nonzero weightx. When the panel is wider than needed,
        // the extra width goes to the columns this pane spans (0 to 2), and columns 3 and 4 keep
        // their preferred widths.
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // A 25-pixel left inset indents every description. The F4TOTAL field mirrors it with a
        // 25-pixel right inset.
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

	add(jTPtextpane3, gridBagConstraints);



        gridBagConstraints = new GridBagConstraints();; 

	//Código correspondiente a jTFF4ET
	jTFF4ET = new JTextField("");
	jTFF4ET.setName("F4ET");
	// Twelve columns sets the field's preferred width; the other inputs use the same width, so the
	// inputs in column 4 line up.
	jTFF4ET.setColumns(12);
// The tooltip and both accessible texts repeat the description pane's wording word for word. Any
// change to that wording must be made in these three calls and in the pane's setText.
jTFF4ET.setToolTipText("Contribuyente que debe efectuar la imputación como consecuencia de la cesión del derecho de imagen");
jTFF4ET.getAccessibleContext().setAccessibleName("Contribuyente que debe efectuar la imputación como consecuencia de la cesión del derecho de imagen");
jTFF4ET.getAccessibleContext().setAccessibleDescription("Contribuyente que debe efectuar la imputación como consecuencia de la cesión del derecho de imagen");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

	add(jTFF4ET, gridBagConstraints);



        gridBagConstraints = new GridBagConstraints();; 

	//Código correspondiente a jTPtextpane4
	jTPtextpane4 = new JTextPaneRaya();
	jTPtextpane4.setFormato(0, false, true, false, false);
	jTPtextpane4.setName("textpane4");
	jTPtextpane4.setText("Persona o entidad primera cesionaria de los derechos de imagen: NIF (si es residente en territorio español) o denominación");
	jTPtextpane4.setEditable(false);
	jTPtextpane4.setFocusCycleRoot(false);
	jTPtextpane4.setFocusable(false);
	jTPtextpane4.setRequestFocusEnabled(false);
	jTPtextpane4.setOpaque(false);
	jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

	add(jTPtextpane4, gridBagConstraints);



        gridBagConstraints = new GridBagConstraints();; 

	//Código correspondiente a jTPtextpane5
	jTPtextpane5 = new JTextPaneRaya();
	jTPtextpane5.setFormato(0, false, true, false, false);
	jTPtextpane5.setName("textpane5");
	jTPtextpane5.setText("Persona o entidad con la que el contribuyente mantiene la relación laboral: NIF (si es residente en territorio español) o denominación");
	jTPtextpane5.setEditable(false);
	jTPtextpane5.setFocusCycleRoot(false);
	jTPtextpane5.setFocusable(false);
	jTPtextpane5.setRequestFocusEnabled(false);
	jTPtextpane5.setOpaque(false);
	jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        // An ipadx of 20 adds internal padding to this pane's width only; the other descriptions
        // use 0.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

	add(jTPtextpane5, gridBagConstraints);



        gridBagConstraints = new GridBagConstraints();; 

	//Código correspondiente a jTFF4PC
	jTFF4PC = new JTextField("");
	jTFF4PC.setName("F4PC");
	jTFF4PC.setColumns(12);
jTFF4PC.setToolTipText("Persona o entidad primera cesionaria de los derechos de imagen: NIF (si es residente en territorio español) o denominación");
jTFF4PC.getAccessibleContext().setAccessibleName("Persona o entidad primera cesionaria de los derechos de imagen: NIF (si es residente en territorio español) o denominación");
jTFF4PC.getAccessibleContext().setAccessibleDescription("Persona o entidad primera cesionaria de los derechos de imagen: NIF (si es residente en territorio español) o denominación");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

	add(jTFF4PC, gridBagConstraints);



        gridBagConstraints = new GridBagConstraints();; 

	//Código correspondiente a jTFF4PL
	jTFF4PL = new JTextField("");
	jTFF4PL.setName("F4PL");
	jTFF4PL.setColumns(12);
jTFF4PL.setToolTipText("Persona o entidad con la que el contribuyente mantiene la relación laboral: NIF (si es residente en territorio español) o denominación");
jTFF4PL.getAccessibleContext().setAccessibleName("Persona o entidad con la que el contribuyente mantiene la relación laboral: NIF (si es residente en territorio español) o denominación");
jTFF4PL.getAccessibleContext().setAccessibleDescription("Persona o entidad con la que el contribuyente mantiene la relación laboral: NIF (si es residente en territorio español) o denominación");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

	add(jTFF4PL, gridBagConstraints);



        gridBagConstraints = new GridBagConstraints();; 

	//Código correspondiente a jTPtextpane10
	jTPtextpane10 = new JTextPaneRaya();
	jTPtextpane10.setFormato(3, false, true, false, false);
	jTPtextpane10.setName("textpane10");
	jTPtextpane10.setText("Cantidad a imputar");
	jTPtextpane10.setEditable(false);
	jTPtextpane10.setFocusCycleRoot(false);
	jTPtextpane10.setFocusable(false);
	jTPtextpane10.setRequestFocusEnabled(false);
	jTPtextpane10.setOpaque(false);
	jTPtextpane10.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 25;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;

	add(jTPtextpane10, gridBagConstraints);



        gridBagConstraints = new GridBagConstraints();; 

	//Código correspondiente a lvF4TOTAL
	lvF4TOTAL = new AEATLVIrpf(true);
	lvF4TOTAL.setName("F4TOTAL");
	lvF4TOTAL.setColumns(12);
lvF4TOTAL.setToolTipText("Cantidad a imputar");
lvF4TOTAL.getAccessibleContext().setAccessibleName("Cantidad a imputar");
lvF4TOTAL.getAccessibleContext().setAccessibleDescription("Cantidad a imputar");

        // This field anchors CENTER, while the other inputs anchor WEST, so it is centred whenever
        // column 4 is wider than the field.
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 25;
        gridBagConstraints.insets.top = 10;

	add(lvF4TOTAL, gridBagConstraints);



  }

  /**
   * Carga los componentes del panel y actualiza si tiene datos.
   * @return El resultado de la carga de los componentes.
   */
  public boolean cargar(){
	// The load result is saved before tieneContenido runs, so the method returns whether loading
	// succeeded, not whether the panel holds data.
	boolean res = this.mlComponentes.cargar();
    // Recomputes the has-data flag from the freshly loaded components. Its return value is ignored
    // here.
    this.tieneContenido();
	return res;
  }

public void setInitialFocus(){
}

public void restaurarValoresIniciales(){
}

public void liberaRecursos(){
}

/**
 * Forwards to the component list; the panel adds nothing to the result.
 */
public String raiz(){
  return this.mlComponentes.raiz();
}

  /**
   * The error state comes only from the list; the panel adds no error checks of its own.
   */
  public boolean getError(){
	return this.mlComponentes.getError();
  }

  /**
   * Este metodo debe devolver true cuando exista algún dato en algunos de los componentes del form
   * o de lo contrario debe devolver false
   * @return Devuelve true cuando exista algún dato en algunos de los componentes del panel
   */
  public boolean tieneContenido(){
	// Stores the list's answer in the inherited flag and returns it by reading the flag back, so a
	// later isTieneDatos call gives the same value until something sets the flag again.
	this.setTieneDatos(this.mlComponentes.tieneContenido());
	return this.isTieneDatos();
  }
  
    /**
     * Static accessor for the static field. It returns the F4TOTAL component of the most recently
     * constructed panel, or null if no panel has been built yet.
     */
    @SuppressWarnings("all")
    public static AEATLanzaVentana getLvF4TOTAL() {return lvF4TOTAL;}
}
