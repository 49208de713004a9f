/*
 * Shows three linked boxes, numbered 168, 169 and 170. Each box has a numbered label, a describing
 * text and an input component, arranged on a four-column, three-row grid. Construction builds the
 * components, sets a help topic on box 169, registers the panel with the document and listener
 * helpers, and hands it to its component list. Loading asks the model which declaration is
 * current, switches the engine to it, sets a state on T169 that depends on whether it is
 * UnidadFamiliar, and then loads the list. raiz, the error check and the content check are all
 * answered by the component list alone.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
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
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public final class JPanelE2RegEstimaObjetiva2 extends JPanelRenta implements AEATcontenedores{

	static final long serialVersionUID=0;
	/**
	 * Set in cargar to the engine returned for the declaration the model reports as current.
	 */
	private IMotor miMotor;
	/**
	 * Loads, checks and reports on this panel's fields; it receives the panel through contenedor
	 * at the end of the constructor.
	 */
	private AEATlistaComponentes mlComponentes;

     private JLabel jLBlabel1;
     private JTextField jTFT170;
     private AEATJTextPane jTPtextpane1;
     private JTextPaneRaya jTPtextpane2;
     private JTextField jTFT168;
     private JTextPaneRaya jTPtextpane3;
     private JLabel jLBlabel2;
     /**
      * Declared as AEATLanzaVentana but created as AEATLVIrpf in initComponents. It is the only
      * component here given a help topic.
      */
     private AEATLanzaVentana lvT169;
     private JLabel jLBlabel3;

	/** Creates new form JPanelE2RegEstimaObjetiva2 */
	public JPanelE2RegEstimaObjetiva2(){
		mlComponentes=new AEATListaConMotor();
		// initComponents must come first, because establecerAyuda reads lvT169. The document and
		// listener registrations and contenedor then receive the panel with all its children in
		// place.
		initComponents();
		setSize(783,420);
		establecerAyuda();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	}

	 public void establecerAyuda(){
		// Any RuntimeException from the resource lookup or from initHelp is logged at fatal level
		// and not rethrown. A help problem therefore does not stop construction or translation.
		try{
			// The topic is looked up by key in the help resource and stored under the client
			// property HELPTOPIC on box 169 only.
			lvT169.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("reduccindelrendimientonetopormantenimientoocreacindeempleoda27ley3520061"));
			AEATHerramientas.initHelp(this);
		}
		catch (RuntimeException e){
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}
	}

	public void traducirPanel(){
		// Translation only re-applies the help topic; the captions, tooltips and accessible texts
		// set in initComponents stay as they are.
		establecerAyuda();
	}

	public void initComponents(){
		GridBagConstraints gridBagConstraints;
		this.setName("@JPanelE2RegEstimaObjetiva2");
		this.putClientProperty("tamx","4");
		this.putClientProperty("tamy","3");
		this.putClientProperty("gestorlistener","false");
		this.putClientProperty("listalistener","true");
		this.putClientProperty("titulopagina","false");
		this.putClientProperty("indLabel","4");
		this.putClientProperty("indText","5");
		// The border starts with an empty title. The title is set on that same border object after
		// setBorder, so the panel shows it.
		TitledBorder titulo=new TitledBorder("");
		this.setBorder(titulo);
		titulo.setTitle("Rendimiento neto reducido total de las actividades económicas " +
		"(excepto agrícolas, ganaderas y forestales) en estimación objetiva");
		this.setLayout(new GridBagLayout());
		// Grid map: rows 0, 1 and 2 hold boxes 168, 169 and 170. In rows 0 and 2 the text spans
		// columns 0–1, the label is in column 2 and the field in column 3. In row 1 the text takes
		// only column 0, label 169 sits in column 1 and lvT169 spans columns 2–3.
		gridBagConstraints=new GridBagConstraints();
		jLBlabel1=new JLabel("170");
            jLBlabel1.setName("label1");
            jLBlabel1.setFocusCycleRoot(false);
            jLBlabel1.setFocusable(false);
            jLBlabel1.setRequestFocusEnabled(false);
            jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor=GridBagConstraints.EAST;
		gridBagConstraints.fill=GridBagConstraints.NONE;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=1;
		gridBagConstraints.gridx=2;
		gridBagConstraints.gridy=2;
		gridBagConstraints.ipadx=0;
		gridBagConstraints.ipady=0;
		gridBagConstraints.weightx=0.0;
		gridBagConstraints.weighty=0.0;
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=0;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		// Each number label gets a black line border, which frames it as a box number next to its
		// field.
		jLBlabel1.setBorder(new LineBorder(Color.black));
		add(jLBlabel1,gridBagConstraints);
		gridBagConstraints=new GridBagConstraints();
            jTFT170 = new JTextField("");
            // The names T168, T169 and T170 act as string keys. "T169" is repeated literally in
            // cargar's establecerEstado call, so the name and that call must change together.
            jTFT170.setName("T170");
            jTFT170.setColumns(12);
            // The texts describe 170 as 168 minus 169; for example, 1000 in 168 and 200 in 169
            // would read as 800. That subtraction is not computed anywhere in this class.
            jTFT170.setToolTipText(
                "Rendimiento neto reducido total ( [168] - [169] )");
            jTFT170.getAccessibleContext().setAccessibleName("Rendimiento neto reducido total ( [168] - [169] )");
            jTFT170.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido total ( [168] - [169] )");
		gridBagConstraints.anchor=GridBagConstraints.WEST;
		// fill NONE with 12 columns keeps each field at its preferred width instead of stretching
		// it across its cell.
		gridBagConstraints.fill=GridBagConstraints.NONE;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=1;
		gridBagConstraints.gridx=3;
		gridBagConstraints.gridy=2;
		gridBagConstraints.ipadx=0;
		gridBagConstraints.ipady=0;
		gridBagConstraints.weightx=0.0;
		gridBagConstraints.weighty=0.0;
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=0;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		add(jTFT170,gridBagConstraints);
		gridBagConstraints=new GridBagConstraints();
		// The pane is built with 2 segments. Index 0 holds the caption and index 1 the formula,
		// and each segment's text is set before its format.
		jTPtextpane1=new AEATJTextPane("textpane1",2);
            jTPtextpane1.setText(
                0,
                "Rendimiento neto reducido total");
            jTPtextpane1.setFormato(0,
                             2 + 1 + 0,
                             false,
                             false);
            jTPtextpane1.setText(
                1,
                "( [168] - [169] )");
            jTPtextpane1.setFormato(1,
                             0,
                             false,
                             true);
            jTPtextpane1.setFocusCycleRoot(false);
            jTPtextpane1.setFocusable(false);
            jTPtextpane1.setRequestFocusEnabled(false);
            jTPtextpane1.setOpaque(false);
            jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor=GridBagConstraints.WEST;
		// Text panes fill their cells horizontally, unlike the fields and labels, so the
		// description uses all the width of its columns.
		gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=2;
		gridBagConstraints.gridx=0;
		gridBagConstraints.gridy=2;
		gridBagConstraints.ipadx=0;
		gridBagConstraints.ipady=0;
		gridBagConstraints.weightx=0.0;
		gridBagConstraints.weighty=0.0;
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=0;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		add(jTPtextpane1,gridBagConstraints);
		gridBagConstraints=new GridBagConstraints();
		jTPtextpane2=new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,true);
            jTPtextpane2.setName("textpane2");
            jTPtextpane2.setText(
                "Suma de rendimientos netos reducidos (suma de las casillas " +
                              "[167])");
                // The description panes are read-only and not focusable, so keyboard traversal
                // moves only through the input fields.
                jTPtextpane2.setEditable(false);
            jTPtextpane2.setFocusCycleRoot(false);
            jTPtextpane2.setFocusable(false);
            jTPtextpane2.setRequestFocusEnabled(false);
            jTPtextpane2.setOpaque(false);
            jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor=GridBagConstraints.WEST;
		gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=2;
		gridBagConstraints.gridx=0;
		gridBagConstraints.gridy=0;
		gridBagConstraints.ipadx=0;
		gridBagConstraints.ipady=0;
		gridBagConstraints.weightx=0.0;
		gridBagConstraints.weighty=0.0;
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=0;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		add(jTPtextpane2,gridBagConstraints);
		gridBagConstraints=new GridBagConstraints();
            jTFT168 = new JTextField("");
            jTFT168.setName("T168");
            jTFT168.setColumns(12);
            jTFT168.setToolTipText(
                "Suma de rendimientos netos reducidos (suma de las casillas [" +
                              "167])");
                jTFT168.getAccessibleContext().setAccessibleName("Suma de rendimientos netos reducidos (suma de las casillas [" +
                              "167])");
                jTFT168.getAccessibleContext().setAccessibleDescription("Suma de rendimientos netos reducidos (suma de las casillas [" +
                              "167])");
		gridBagConstraints.anchor=GridBagConstraints.WEST;
		gridBagConstraints.fill=GridBagConstraints.NONE;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=1;
		gridBagConstraints.gridx=3;
		gridBagConstraints.gridy=0;
		gridBagConstraints.ipadx=0;
		gridBagConstraints.ipady=0;
		gridBagConstraints.weightx=0.0;
		gridBagConstraints.weighty=0.0;
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=0;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		add(jTFT168,gridBagConstraints);
		gridBagConstraints=new GridBagConstraints();
		jTPtextpane3=new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,true);
            jTPtextpane3.setName("textpane3");
            jTPtextpane3.setText(
                "Reducción por mantenimiento o creación de empleo (disposición " +
                              "adicional vigésima séptima de la Ley del Impuesto)");
                jTPtextpane3.setEditable(false);
            jTPtextpane3.setFocusCycleRoot(false);
            jTPtextpane3.setFocusable(false);
            jTPtextpane3.setRequestFocusEnabled(false);
            jTPtextpane3.setOpaque(false);
            jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor=GridBagConstraints.WEST;
		gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=1;
		gridBagConstraints.gridx=0;
		gridBagConstraints.gridy=1;
		// Text pane 3 occupies only column 0, so the 20 extra pixels of ipadx widen its minimum
		// width within that single column.
		gridBagConstraints.ipadx=20;
		gridBagConstraints.ipady=0;
		gridBagConstraints.weightx=0.0;
		gridBagConstraints.weighty=0.0;
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=0;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		add(jTPtextpane3,gridBagConstraints);
		gridBagConstraints=new GridBagConstraints();
            jLBlabel2 = new JLabel("169");
            jLBlabel2.setName("label2");
            jLBlabel2.setFocusCycleRoot(false);
            jLBlabel2.setFocusable(false);
            jLBlabel2.setRequestFocusEnabled(false);
            jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor=GridBagConstraints.EAST;
		gridBagConstraints.fill=GridBagConstraints.NONE;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=1;
		gridBagConstraints.gridx=1;
		gridBagConstraints.gridy=1;
		gridBagConstraints.ipadx=0;
		gridBagConstraints.ipady=0;
		gridBagConstraints.weightx=0.0;
		gridBagConstraints.weighty=0.0;
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=0;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		add(jLBlabel2,gridBagConstraints);
		gridBagConstraints=new GridBagConstraints();
            // Boxes 168 and 170 are plain JTextFields; box 169 is an AEATLVIrpf and spans two
            // columns.
            lvT169 = new AEATLVIrpf(true);
            lvT169.setName("T169");
            lvT169.setColumns(12);
            lvT169.setToolTipText(
                "Reducción por mantenimiento o creación de empleo (disposición adicional " +
                              "vigésima séptima de la Ley del Impuesto)");
                lvT169.getAccessibleContext().setAccessibleName("Reducción por mantenimiento o creación de empleo (disposición adicional " +
                              "vigésima séptima de la Ley del Impuesto)");
                lvT169.getAccessibleContext().setAccessibleDescription("Reducción por mantenimiento o creación de empleo (disposición adicional " +
                              "vigésima séptima de la Ley del Impuesto)");
		gridBagConstraints.anchor=GridBagConstraints.WEST;
		gridBagConstraints.fill=GridBagConstraints.NONE;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=2;
		gridBagConstraints.gridx=2;
		gridBagConstraints.gridy=1;
		gridBagConstraints.ipadx=0;
		gridBagConstraints.ipady=0;
		gridBagConstraints.weightx=0.0;
		gridBagConstraints.weighty=0.0;
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=0;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		add(lvT169,gridBagConstraints);
		gridBagConstraints=new GridBagConstraints();
            jLBlabel3 = new JLabel("168");
            jLBlabel3.setName("label3");
            jLBlabel3.setFocusCycleRoot(false);
            jLBlabel3.setFocusable(false);
            jLBlabel3.setRequestFocusEnabled(false);
            jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor=GridBagConstraints.EAST;
		gridBagConstraints.fill=GridBagConstraints.NONE;
		gridBagConstraints.gridheight=1;
		gridBagConstraints.gridwidth=1;
		gridBagConstraints.gridx=2;
		gridBagConstraints.gridy=0;
		gridBagConstraints.ipadx=0;
		gridBagConstraints.ipady=0;
		gridBagConstraints.weightx=0.0;
		gridBagConstraints.weighty=0.0;
		gridBagConstraints.insets.bottom=0;
		gridBagConstraints.insets.left=0;
		gridBagConstraints.insets.right=0;
		gridBagConstraints.insets.top=0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		add(jLBlabel3,gridBagConstraints);
	}

	public boolean cargar(){

		FuncionesRenta interfazParaEjecutarFuncionesDelModelo=null;
		// The model interface must be a FuncionesRenta; otherwise the cast throws
		// ClassCastException before anything is loaded.
		interfazParaEjecutarFuncionesDelModelo=(FuncionesRenta)getMotor().getInterfazParaEjecutarFuncionesDelModelo();
		Declarantes valor=null;
		try {
			valor=interfazParaEjecutarFuncionesDelModelo.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		// For example, UnidadFamiliar sets valorEstado to 0xfe (254), and any other declaration
		// leaves it at 0xff (255).
		int valorEstado=0xff;
		if(valor.equals(Declarantes.UnidadFamiliar)){
			valorEstado=0xfe;
		}

		// The engine is switched to the current declaration and T169's state is set before
		// mlComponentes.cargar, so the list loads with that state already applied.
		miMotor=interfazParaEjecutarFuncionesDelModelo.irDeclaracion(valor);
		miMotor.establecerEstado("T169",valorEstado);
		int numInstancia=1;
		// The method returns the list's own load result; the value returned by tieneContenido is
		// discarded.
		boolean bResultado=mlComponentes.cargar();
		tieneContenido();
		return bResultado;
	}

	/**
	 * This panel takes no initial focus; JPanelE2RegEstimaObjetiva hands focus to its first
	 * subpanel instead.
	 */
	public void setInitialFocus(){
	}

	public void restaurarValoresIniciales(){
	}

	public void liberaRecursos(){
	}

	public String raiz(){
		return mlComponentes.raiz();
	}

	/**
	 * Both checks delegate to the component list; the panel keeps no state of its own for them.
	 */
	public boolean getError(){
		return mlComponentes.getError();
	}

	public boolean tieneContenido(){
		return mlComponentes.tieneContenido();
	}

}
