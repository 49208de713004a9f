/*
 * Modal Swing dialog that shows a single amount bound to the engine item IMPBICOCA and three
 * per-column amounts (PCCO, PCCD, PCCC) under the headings Conjunta, Declarante and Cónyuge, laid
 * out on a GridBagLayout. The constructor builds the widgets, makes the dialog modal, registers
 * help, puts focus on the first field, then sizes and centres the window. Before showing, cargar
 * asks the rules engine which declaration type is active, sets the state of IMPBICOCA and the
 * visibility of its heading, then lets the component list load the values. Accepting reruns the
 * liquidation on the same engine; cancelling restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgBicoca extends JDialogo
	implements AEATcontenedores, Lanzable {
    static final long serialVersionUID = 0;
	/**
	 * Component list that backs raiz, cargar, tieneContenido and getError; those methods only
	 * forward to it and add no logic of their own.
	 */
	private AEATlistaComponentes mlComponentes =
		new AEATListaConMotor();

	//   ATRIBUTOS
	private JTextField jTFIMP1;
	/**
	 * Read-only text pane that labels the row of the three per-column fields.
	 */
	private JTextPaneRaya jTPtextpane1;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	/**
	 * The three per-column fields sit in columns 1, 2 and 3 of row 3, under the Conjunta,
	 * Declarante and Cónyuge headings respectively.
	 */
	private JTextField jTFPCCO;
	private JTextField jTFPCCD;
	private JTextField jTFPCCC;
	/**
	 * Heading above the IMPBICOCA field; cargar toggles its visibility by declaration type.
	 */
	private JLabel jLBlabel4;


	/**
	 * Order matters: setInitialFocus uses jTFIMP1, which exists only after initComponents has run,
	 * and situar sizes the window once the widgets are in place.
	 */
	public JDlgBicoca() throws ExceptionMotor	{
		constructor();
		initComponents();
		setModal(true);
		AEATHerramientas.initHelp(getContentPane());
		setInitialFocus();
		situar();
	}

	public final String raiz(){
		return mlComponentes.raiz();
	}

	/**
	 * Returns the component list's load result; the state and label changes are made before that
	 * load runs. If querying the declaration type throws, the exception is only logged at fatal
	 * level and execution continues.
	 */
	public final boolean cargar() {
		Declarantes cual= null;
		// The engine's model-function interface is obtained through the application's global rules
		// engine and cast to FuncionesRenta; the cast assumes that is the type it returns.
		FuncionesRenta recepcion =
			(FuncionesRenta) Aplicacion.getMotorReglas().
			getInterfazParaEjecutarFuncionesDelModelo();
		try {

			cual=recepcion.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}


		// En conjunta el importe se muestra con el estado 253; si no, con el 255
		if (cual.equals(Declarantes.UnidadFamiliar)){
			// The key matches the name given to jTFIMP1 in initComponents, which is how the state
			// is tied to that field.
			getMiMotor().establecerEstado("IMPBICOCA",253);

			// In the joint-declaration branch the heading above the field is hidden; every other
			// declaration type shows it.
			jLBlabel4.setVisible(false);
		}
		else {
			getMiMotor().establecerEstado("IMPBICOCA",255);
			jLBlabel4.setVisible(true);
		}
		return mlComponentes.cargar();
	}

	public final void setInitialFocus(){
		jTFIMP1.requestFocusInWindow();
	}

	/**
	 * Grid used: row 0 holds the heading spanning columns 1–2, row 1 the IMPBICOCA field spanning
	 * columns 1–2, row 2 the three column headings in columns 1–3, row 3 the row label in column 0
	 * and the three fields in columns 1–3.
	 */
	public final void initComponents(){ //GEN-BEGIN:initComponents
        this.setName("@JDlgBicoca");
        this.setTitle("Venta de bienes corporales producidos en Canarias");
        ((JPanel)this.getContentPane()).putClientProperty("tamx","4");
        ((JPanel)this.getContentPane()).putClientProperty("tamy","4");
        ((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
        ((JPanel)this.getContentPane()).putClientProperty("listalistener","true");
        ((JPanel)this.getContentPane()).putClientProperty("indLabel","5");
        ((JPanel)this.getContentPane()).putClientProperty("indText","2");
        // Set after the client properties above, so the content panel carries them before any
        // component is added.
        this.getContentPane().setLayout(new java.awt.GridBagLayout());
        this.getContentPane().setBackground(es.selbezo.pare.aplicacion.Constantes.getColorDlgBk());

        java.awt.GridBagConstraints colocacion = new java.awt.GridBagConstraints();

        jTFIMP1 = new JTextField("");
        // This component name is the identifier used elsewhere in the class (for example in
        // establecerEstado) to refer to the field.
        jTFIMP1.setName("IMPBICOCA");
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Rendimientos en Canarias");
        jTFIMP1.getAccessibleContext().setAccessibleName("Rendimientos en Canarias");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Rendimientos en Canarias");

        colocacion.anchor = java.awt.GridBagConstraints.CENTER;
        colocacion.fill  = java.awt.GridBagConstraints.NONE;
        colocacion.gridheight = 1;
        colocacion.gridwidth = 2;
        colocacion.gridx = 1;
        colocacion.gridy = 1;
        colocacion.ipadx = 0;
        colocacion.ipady = 0;
        colocacion.weightx = 0.0d;
        colocacion.weighty = 0.0d;
        // The 20-pixel bottom inset separates the single amount from the headings and the
        // per-column fields below it.
        colocacion.insets.bottom = 20;
        colocacion.insets.left = 0;
        colocacion.insets.right = 0;
        colocacion.insets.top = 0;
        getContentPane().add(jTFIMP1,colocacion);

        java.awt.GridBagConstraints colocacion1 = new java.awt.GridBagConstraints();

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Parte de la cuota de\nrdtos. en Canarias");
        // The text pane is only a label: not editable, not focusable and transparent so the dialog
        // background shows through.
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        colocacion1.anchor = java.awt.GridBagConstraints.WEST;
        colocacion1.fill  = java.awt.GridBagConstraints.HORIZONTAL;
        colocacion1.gridheight = 1;
        colocacion1.gridwidth = 1;
        colocacion1.gridx = 0;
        // Same row as the three per-column fields, in the leftmost column, acting as their row
        // caption.
        colocacion1.gridy = 3;
        colocacion1.ipadx = 0;
        colocacion1.ipady = 0;
        colocacion1.weightx = 0.0d;
        colocacion1.weighty = 0.0d;
        colocacion1.insets.bottom = 0;
        colocacion1.insets.left = 0;
        colocacion1.insets.right = 5;
        colocacion1.insets.top = 0;
        getContentPane().add(jTPtextpane1,colocacion1);

        java.awt.GridBagConstraints colocacion2 = new java.awt.GridBagConstraints();

        jLBlabel1 = new JLabel("Conjunta");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);

        colocacion2.anchor = java.awt.GridBagConstraints.CENTER;
        colocacion2.fill  = java.awt.GridBagConstraints.NONE;
        colocacion2.gridheight = 1;
        colocacion2.gridwidth = 1;
        colocacion2.gridx = 1;
        colocacion2.gridy = 2;
        colocacion2.ipadx = 0;
        colocacion2.ipady = 0;
        colocacion2.weightx = 0.0d;
        colocacion2.weighty = 0.0d;
        colocacion2.insets.bottom = 0;
        colocacion2.insets.left = 0;
        colocacion2.insets.right = 0;
        colocacion2.insets.top = 0;
        getContentPane().add(jLBlabel1,colocacion2);

        java.awt.GridBagConstraints colocacion3 = new java.awt.GridBagConstraints();

        jLBlabel2 = new JLabel("Declarante");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);

        colocacion3.anchor = java.awt.GridBagConstraints.CENTER;
        colocacion3.fill  = java.awt.GridBagConstraints.NONE;
        colocacion3.gridheight = 1;
        colocacion3.gridwidth = 1;
        colocacion3.gridx = 2;
        colocacion3.gridy = 2;
        colocacion3.ipadx = 0;
        colocacion3.ipady = 0;
        colocacion3.weightx = 0.0d;
        colocacion3.weighty = 0.0d;
        colocacion3.insets.bottom = 0;
        colocacion3.insets.left = 0;
        colocacion3.insets.right = 0;
        colocacion3.insets.top = 0;
        getContentPane().add(jLBlabel2,colocacion3);

        java.awt.GridBagConstraints colocacion4 = new java.awt.GridBagConstraints();

        // The Unicode escape keeps the accented heading independent of the source file encoding.
        jLBlabel3 = new JLabel("C\u00f3nyuge");
        jLBlabel3.setName("label3");
        jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);

        colocacion4.anchor = java.awt.GridBagConstraints.CENTER;
        colocacion4.fill  = java.awt.GridBagConstraints.NONE;
        colocacion4.gridheight = 1;
        colocacion4.gridwidth = 1;
        colocacion4.gridx = 3;
        colocacion4.gridy = 2;
        colocacion4.ipadx = 0;
        colocacion4.ipady = 0;
        colocacion4.weightx = 0.0d;
        colocacion4.weighty = 0.0d;
        colocacion4.insets.bottom = 0;
        colocacion4.insets.left = 0;
        colocacion4.insets.right = 0;
        colocacion4.insets.top = 0;
        getContentPane().add(jLBlabel3,colocacion4);

        java.awt.GridBagConstraints colocacion5 = new java.awt.GridBagConstraints();

        jTFPCCO = new JTextField("");
        jTFPCCO.setName("PCCO");
        jTFPCCO.setColumns(12);
        jTFPCCO.setToolTipText("Parte de la cuota de rdtos. en Canarias");
        jTFPCCO.getAccessibleContext().setAccessibleName("Parte de la cuota de rdtos. en Canarias");
        jTFPCCO.getAccessibleContext().setAccessibleDescription("Parte de la cuota de rdtos. en Canarias");

        colocacion5.anchor = java.awt.GridBagConstraints.WEST;
        colocacion5.fill  = java.awt.GridBagConstraints.NONE;
        colocacion5.gridheight = 1;
        colocacion5.gridwidth = 1;
        colocacion5.gridx = 1;
        colocacion5.gridy = 3;
        colocacion5.ipadx = 0;
        colocacion5.ipady = 0;
        colocacion5.weightx = 0.0d;
        colocacion5.weighty = 0.0d;
        colocacion5.insets.bottom = 0;
        colocacion5.insets.left = 0;
        colocacion5.insets.right = 0;
        colocacion5.insets.top = 0;
        getContentPane().add(jTFPCCO,colocacion5);

        java.awt.GridBagConstraints colocacion6 = new java.awt.GridBagConstraints();

        jTFPCCD = new JTextField("");
        jTFPCCD.setName("PCCD");
        jTFPCCD.setColumns(12);
        jTFPCCD.setToolTipText("Parte de la cuota de rdtos. en Canarias");
        jTFPCCD.getAccessibleContext().setAccessibleName("Parte de la cuota de rdtos. en Canarias");
        jTFPCCD.getAccessibleContext().setAccessibleDescription("Parte de la cuota de rdtos. en Canarias");

        colocacion6.anchor = java.awt.GridBagConstraints.WEST;
        colocacion6.fill  = java.awt.GridBagConstraints.NONE;
        colocacion6.gridheight = 1;
        colocacion6.gridwidth = 1;
        colocacion6.gridx = 2;
        colocacion6.gridy = 3;
        colocacion6.ipadx = 0;
        colocacion6.ipady = 0;
        colocacion6.weightx = 0.0d;
        colocacion6.weighty = 0.0d;
        colocacion6.insets.bottom = 0;
        colocacion6.insets.left = 0;
        colocacion6.insets.right = 0;
        colocacion6.insets.top = 0;
        getContentPane().add(jTFPCCD,colocacion6);

        java.awt.GridBagConstraints colocacion7 = new java.awt.GridBagConstraints();

        jTFPCCC = new JTextField("");
        // Like IMPBICOCA, the names PCCO, PCCD and PCCC identify each field within the dialog.
        jTFPCCC.setName("PCCC");
        jTFPCCC.setColumns(12);
        jTFPCCC.setToolTipText("Parte de la cuota de rdtos. en Canarias");
        jTFPCCC.getAccessibleContext().setAccessibleName("Parte de la cuota de rdtos. en Canarias");
        jTFPCCC.getAccessibleContext().setAccessibleDescription("Parte de la cuota de rdtos. en Canarias");

        colocacion7.anchor = java.awt.GridBagConstraints.WEST;
        colocacion7.fill  = java.awt.GridBagConstraints.NONE;
        colocacion7.gridheight = 1;
        colocacion7.gridwidth = 1;
        colocacion7.gridx = 3;
        colocacion7.gridy = 3;
        colocacion7.ipadx = 0;
        colocacion7.ipady = 0;
        colocacion7.weightx = 0.0d;
        colocacion7.weighty = 0.0d;
        colocacion7.insets.bottom = 0;
        colocacion7.insets.left = 0;
        colocacion7.insets.right = 0;
        colocacion7.insets.top = 0;
        getContentPane().add(jTFPCCC,colocacion7);

        java.awt.GridBagConstraints colocacion8 = new java.awt.GridBagConstraints();

        jLBlabel4 = new JLabel("Rendimientos en Canarias");
        jLBlabel4.setName("label4");
        jLBlabel4.setFocusCycleRoot(false);
        jLBlabel4.setFocusable(false);
        jLBlabel4.setRequestFocusEnabled(false);
        jLBlabel4.setVerifyInputWhenFocusTarget(false);

        // Spans the same two columns as jTFIMP1 directly below it, so the heading is centred over
        // that field.
        colocacion8.anchor = java.awt.GridBagConstraints.CENTER;
        colocacion8.fill  = java.awt.GridBagConstraints.NONE;
        colocacion8.gridheight = 1;
        colocacion8.gridwidth = 2;
        colocacion8.gridx = 1;
        colocacion8.gridy = 0;
        colocacion8.ipadx = 0;
        colocacion8.ipady = 0;
        colocacion8.weightx = 0.0d;
        colocacion8.weighty = 0.0d;
        colocacion8.insets.bottom = 0;
        colocacion8.insets.left = 0;
        colocacion8.insets.right = 0;
        colocacion8.insets.top = 0;
        getContentPane().add(jLBlabel4,colocacion8);

	} //GEN-END:initComponents

	/**
	 * Sobreescribe.
	 * @param bool Controla la aparicion o desaparicion de los dialogs.
	 */
	public void setVisible(final boolean bool) {

		// Size and position are recomputed on every show or hide, so a look and feel changed after
		// construction is picked up the next time the dialog is displayed.
		situar();
		super.setVisible(bool);
	}

	/**
	 * Fija el tama\u00f1o (mayor con LowVisionMetalLookAndFeel) y centra el di\u00e1logo en pantalla.
	 */
	private void situar() {
		// Base size is 650 by 250; with the low-vision look and feel it becomes 950 by 450.
		// Example: on a 1920x1080 screen the default size gives a location of (635, 415), the
		// enlarged size (485, 315).
		int ancho;
		int alto;

		// Class.toString yields "class " followed by the qualified name, so cutting after the last
		// dot leaves the simple class name for the comparison below.
		String laf=javax.swing.UIManager.getLookAndFeel().getClass().toString();
		laf=laf.substring(laf.lastIndexOf('.') + 1,laf.length());

		ancho=650;
		alto=250;

		if (laf.equals("LowVisionMetalLookAndFeel")) {
			ancho=ancho+300;
			alto=alto+200;
			this.setSize(ancho,alto);
		}
		else {
			this.setSize(ancho,alto);

		}

		Dimension d=Toolkit.getDefaultToolkit().getScreenSize();
		// Integer division; if the screen is smaller than the dialog the coordinates go negative
		// and part of the window lies off-screen.
		int x=(d.width-ancho)/2;
		int y=(d.height-alto)/2;
		this.setLocation(x,y);
	}
	/**
	 * Delegates to the component list.
	 */
	public boolean tieneContenido(){
		return mlComponentes.tieneContenido();
	}
	/**
	 * Parameters passed in are ignored; the dialog takes no parameters.
	 */
	public void setParametro(final String strParametro, final Object objParametro) {
	}
	/** {@inheritDoc}.  */
	public String devolucion() {
		// The dialog hands back no return value to its caller.
		return null;
	}
	/** {@inheritDoc}.  */
	public boolean getError() {
		// Error state comes entirely from the component list.
		return mlComponentes.getError();
	}



	/**
	 * Builds a calculator over the same engine this dialog writes to and recomputes the
	 * liquidation; acceptance always reports success, whatever the calculation does.
	 */
	public boolean accionAceptar() {
		CalculosRenta c=new CalculosRenta(getMiMotor());
		c.calculaLiquidacion();
		return true;
	}

	/**
	 * No calculator action for this dialog.
	 */
	public void accionCalculadora() {
	}
	public void accionCancelar() throws ExceptionMotor {
		// Reverts the fields to the values they held when the dialog was loaded, using the
		// behaviour inherited from JDialogo.
		restaurarValoresIniciales();
		
	}


	/**
	 * No lookup action for this dialog.
	 */
	public void accionConsulta() {
	}
}
