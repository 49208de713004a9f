/*
 * Builds a dialog of five numeric entry fields in three titled panels: agricultural elements on
 * own and on leased land, livestock elements (poultry and intensive pig farming, other livestock),
 * and elements for other work and accessory services. Each field's component name is a fixed code
 * plus getsSufijo(), so one class can serve several suffixed instances of the same data. The
 * constructor lays out the components and then hands the filled content pane to
 * AEATmotorCtrlDocument, AEATmotorListener and the component list. Accepting runs validaE5 for the
 * suffix and runs calculosE5 only when that validation passes.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.motor.CalculosE5;
import es.selbezo.pare.re11.motor.ValidacionesE;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgAmortiAg extends JDialogo implements
			AEATcontenedores, 
			Lanzable 
		{	
	
	static final long serialVersionUID=0L;
	/**
	 * Created as an AEATListaConMotor; the constructor gives it the content pane, and getError and
	 * tieneContenido both return what it reports.
	 */
	private AEATlistaComponentes 
		mlComponentes = new AEATListaConMotor();
	private JPanel
		contenedor1,
		contenedor2,
		contenedor3;
	/**
	 * Entry fields, one per amount; each is named in initComponents as its code plus the current
	 * suffix.
	 */
	private JTextField
		v03AAP,
		v03AAA,
		v03AG1,
		v03AG2,
		v03OTS;
	/**
	 * Holds the localized title set by traducirEspecial.
	 */
	private String
		sTitulo;
	/**
	 * jl is reused for every static label, so after initComponents it refers only to the last
	 * label created.
	 */
	private JTextPaneRaya
		jTPtextpane0,
		jl;
	
	/** Creates new form JDlgAmortiAg */
	public JDlgAmortiAg() throws ExceptionMotor{
		
		// Passes the frame returned by AEAT100j.getFrame() as owner, with the flag true, to the
		// JDialogo constructor.
		super(AEAT100j.getFrame(),true);
		initComponents();
	
		// initComponents runs first so the content pane already holds every panel and field when
		// it is handed to the three registration calls below.
		constructor();

		// Componentes accesibles
		AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
		AEATmotorListener.annadirListeners(this.getContentPane());
		mlComponentes.contenedor(this.getContentPane());
	  
		// Foco al primero
		setInitialFocus();	
		// Dar tamaño al dialogo
		situar();
	}
	
	public void traducirEspecial(){
		// The title key is the class name, a dot and the suffix, for example suffix "1" looks up
		// "JDlgAmortiAg.1" in the application resource bundle.
		sTitulo = Aplicacion.getmResource().getString("JDlgAmortiAg."+getsSufijo());
		setTitle(sTitulo);
	}

	/**
	 * raiz always returns an empty string and cargar always returns true; setInitialFocus and
	 * restaurarValoresIniciales have empty bodies, so the constructor's focus call and the cancel
	 * action change nothing.
	 */
	public final String raiz(){
		return "";
	}
	public final boolean cargar(){
		return true;
	}
	public final void setInitialFocus(){
	}
	public void restaurarValoresIniciales(){
	}

	private void initComponents(){
		// These bounds are replaced when situar calls pack at the end of the constructor and again
		// on every setVisible.
		setBounds(0, 0, 841, 539);
		setName("JDlgAmortiAg");
		setFont(new Font("Dialog", Font.PLAIN, 10)); 
		getContentPane().setLayout(new GridBagLayout());
		
		// The content pane stacks the three panels in rows 0, 1 and 2, each spanning the full
		// width; inside each panel the labels sit in column 0 and the fields in column 1.
		GridBagConstraints gridBagConstraints;// creado para GridBagLayout
	/*
	* Zona Datos propios de la ventana
	*/
		contenedor1 = new JPanel();
		contenedor1.setLayout(new GridBagLayout());
		contenedor1.setBorder(new TitledBorder("Elementos utilizados en actividades agr\u00edcolas"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		// Adds 100 pixels of internal width to the first panel only.
		gridBagConstraints.ipadx = 100;
		gridBagConstraints.insets.top = 10;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 0;
		getContentPane().add(contenedor1, gridBagConstraints);
		jl = new JTextPaneRaya();
		
		jl.setFormato(0, false, true);
		jl.setOpaque(false);
		jl.setEditable(false);
		jl.setName("IDC_STATIC");
		jl.setText(". en Tierras Propias");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		contenedor1.add(jl, gridBagConstraints);
		jl = new JTextPaneRaya();
		
		jl.setFormato(0, false, true);
		jl.setOpaque(false);
		jl.setEditable(false);
		jl.setName("IDC_STATIC");
		jl.setText(". en Tierras Arrendadas");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// Only the second label in the first panel gets the extra 80 pixels of internal width.
		gridBagConstraints.ipadx = 80;
		contenedor1.add(jl, gridBagConstraints);
		v03AAP = new JTextField();
	
		// With suffix "2" this field is named "V03AAP2"; the same pattern gives V03AAA, V03AG1,
		// V03AG2 and V03OTS plus the suffix.
		v03AAP.setName("V03AAP"+getsSufijo());
		v03AAP.setColumns(8);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		v03AAP.setToolTipText("Elementos utilizados en actividades agr\u00edcolas: en Tierras Propias");
v03AAP.getAccessibleContext().setAccessibleName("Elementos utilizados en actividades agr\u00edcolas: en Tierras Propias");
v03AAP.getAccessibleContext().setAccessibleDescription("Elementos utilizados en actividades agr\u00edcolas: en Tierras Propias");
		contenedor1.add(v03AAP, gridBagConstraints);
		v03AAA = new JTextField();
	
		v03AAA.setName("V03AAA"+getsSufijo());
		v03AAA.setColumns(8);
		
		v03AAA.setToolTipText("Elementos utilizados en actividades agr\u00edcolas: en Tierras Arrendadas");
v03AAA.getAccessibleContext().setAccessibleName("Elementos utilizados en actividades agr\u00edcolas: en Tierras Arrendadas");
v03AAA.getAccessibleContext().setAccessibleDescription("Elementos utilizados en actividades agr\u00edcolas: en Tierras Arrendadas");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		contenedor1.add(v03AAA, gridBagConstraints);
		contenedor2 = new JPanel();
		contenedor2.setLayout(new GridBagLayout());
		contenedor2.setBorder(new TitledBorder("Elementos utilizados en actividades ganaderas"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.insets.top = 10;
		getContentPane().add(contenedor2, gridBagConstraints);
		jl = new JTextPaneRaya();
		
		jl.setFormato(0, false, true);
		jl.setOpaque(false);
		jl.setEditable(false);
		jl.setName("IDC_STATIC");
		// The embedded newline makes this label two lines high, so its row is taller than the
		// others in the panel.
		jl.setText(". avicultura y explotaci\u00f3n intensiva de \n  porcino de carne");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Grid rows 0 to 3 are empty in this panel; GridBagLayout gives empty rows no height, so
		// rows 4 and 5 show as the first and second lines.
		gridBagConstraints.gridy = 4;
		gridBagConstraints.gridx = 0;
		contenedor2.add(jl, gridBagConstraints);
		jl = new JTextPaneRaya();
		
		jl.setFormato(0, false, true);
		jl.setOpaque(false);
		jl.setEditable(false);
		jl.setName("IDC_STATIC");
		jl.setText(". otras actividades ganaderas");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridx = 0;
		contenedor2.add(jl, gridBagConstraints);
		v03AG1 = new JTextField();
	
		v03AG1.setName("V03AG1"+getsSufijo());
		v03AG1.setColumns(8);
		
		v03AG1.setToolTipText("Elementos utilizados en actividades ganaderas: avicultura y explotaci\u00f3n intensiva de porcino de carne ");
v03AG1.getAccessibleContext().setAccessibleName("Elementos utilizados en actividades ganaderas: avicultura y explotaci\u00f3n intensiva de porcino de carne ");
v03AG1.getAccessibleContext().setAccessibleDescription("Elementos utilizados en actividades ganaderas: avicultura y explotaci\u00f3n intensiva de porcino de carne ");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.gridx = 1;
		contenedor2.add(v03AG1, gridBagConstraints);
		v03AG2 = new JTextField();
	
		v03AG2.setName("V03AG2"+getsSufijo());
		v03AG2.setColumns(8);
		
		v03AG2.setToolTipText("Elementos utilizados en actividades ganaderas: otras actividades ganaderas");
v03AG2.getAccessibleContext().setAccessibleName("Elementos utilizados en actividades ganaderas: otras actividades ganaderas");
v03AG2.getAccessibleContext().setAccessibleDescription("Elementos utilizados en actividades ganaderas: otras actividades ganaderas");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridx = 1;
		contenedor2.add(v03AG2, gridBagConstraints);
		contenedor3 = new JPanel();
		contenedor3.setLayout(new GridBagLayout());
		// An empty title still draws the titled border frame, just without caption text.
		contenedor3.setBorder(new TitledBorder(""));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.insets.top = 10;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		getContentPane().add(contenedor3, gridBagConstraints);
		// This constraints object is created before the text pane and then every property is set
		// explicitly, mostly to the values a fresh GridBagConstraints already has.
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Elementos utilizados en otros trabajos\ny servicios accesorios");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		// Taking the text pane out of focus handling keeps keyboard traversal moving straight to
		// the v03OTS field.
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		// Row 6 is the only row used in this panel, so it shows as a single line with the field in
		// column 1.
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		contenedor3.add(jTPtextpane0, gridBagConstraints);
		v03OTS = new JTextField();
	
		v03OTS.setName("V03OTS"+getsSufijo());
		v03OTS.setColumns(8);
		
		v03OTS.setToolTipText("Elementos utilizados en otros trabajos y servicios accesorios");
v03OTS.getAccessibleContext().setAccessibleName("Elementos utilizados en otros trabajos y servicios accesorios");
v03OTS.getAccessibleContext().setAccessibleDescription("Elementos utilizados en otros trabajos y servicios accesorios");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.gridx = 1;
		contenedor3.add(v03OTS, gridBagConstraints);
	}
	
	//OVERRIDE
	public void setVisible(boolean b) {
		// Recomputes size and centring on every call, including calls that hide the dialog;
		// updateComponentTreeUI then reapplies the current look and feel to every child before
		// showing.
		situar();
		SwingUtilities.updateComponentTreeUI(this);
		super.setVisible(b);
	}
	
	private void situar() {
		// pack sets the size to the layout's preferred size; 50 pixels are then added to each
		// dimension and the result is centred on the screen. Example: a packed 400x300 dialog
		// becomes 450x350 and, on a 1920x1080 screen, is placed at (735, 365). If the enlarged
		// dialog is wider or taller than the screen, the computed coordinate is negative.
		pack();					//Tamaño correcto al contenido.
		int x = this.getWidth() + 50;		// Aumentar el tamaño del dialogo.
		int y = this.getHeight() + 50;
		this.setSize(x, y);
		Dimension tamPantalla = Toolkit.getDefaultToolkit().getScreenSize();
		int xx = (tamPantalla.width - x) / 2;//Calcular el punto superior izquierdo
		int yy = (tamPantalla.height - y) / 2;//para centrar la ventana.
		this.setLocation(xx, yy);				// centrar.
	}
	private boolean puedoSalir(){
		
		// Validation runs against the engine returned by getMiMotor() and is scoped by the same
		// suffix used in the field names.
		return new ValidacionesE(getMiMotor()).validaE5(getsSufijo());
	}
	/**
	 * Empty body; nothing runs here for the given frame.
	 */
	protected void masInic(JFrame jFrame){
		 
	}
	
	/**
	 * Reports the error state held by the component list.
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}
	public boolean tieneContenido() {
		// Returns the content flag from the component list.
		return mlComponentes.tieneContenido();
	}
	/**
	 * devolucion always returns null and setParametro ignores its key and value.
	 */
	public String devolucion() {
		return null;
	}
	public void setParametro(String sClave, Object oValor) {
	}
	public boolean accionAceptar() {
		// Calculations run only after validation succeeds; on failure nothing is calculated and
		// false is returned. The string "false" is passed to calculosE5 as given.
		if (puedoSalir()) {
			new CalculosE5(getMiMotor()).calculosE5("false");
			return true;
		}
		return false;
	}
	public void accionCalculadora() {
	}
	public void accionCancelar() {
		// Cancelling does nothing more than call restaurarValoresIniciales, whose body is empty
		// here, so field contents are left as they are.
		restaurarValoresIniciales();
	}
	public void accionConsulta() {
	} 
}
