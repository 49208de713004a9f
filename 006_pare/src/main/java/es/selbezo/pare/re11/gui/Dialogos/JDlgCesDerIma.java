/*
 * Shows a dialog titled "Cesión de derechos de imagen" with three rows, each a read-only text pane
 * used as a label in columns 0–1 and an editable text field in column 2. The constructor builds
 * the components first, then calls the inherited constructor(), attaches help topics, sets the
 * title and help, and finally sizes and centres the window. Loading, error state and root lookup
 * are delegated to the component list in mlComponentes. Accepting runs ValidacionesF on the
 * dialog's motor and, only if that passes, runs CalculosF4. Cancelling calls
 * restaurarValoresIniciales.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosF4;
import es.selbezo.pare.re11.motor.ValidacionesF;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/** 
 * JDLGCESDERIMA
 * CASILLA F4.
 * DIALOGO PARA ESCRIBIR VALORES.
  */
public final class JDlgCesDerIma
    extends JDialogo
    implements AEATcontenedores,Lanzable {

	private static final long serialVersionUID = -7640838955903604334L;
    
	/**
	 * Component list that cargar, raiz, getError and tieneContenido delegate to; it is created
	 * with the instance, before initComponents runs.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    
    /**
     * Three label panes for rows 0, 1 and 2; each pane is paired with the field on the same row.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    
	/**
	 * Three input fields in column 2, named F4VAL1 to F4VAL3; they are assigned only in
	 * initComponents.
	 */
	private JTextField jTFVAL1;
	private JTextField jTFVAL2;
	private JTextField jTFVAL3;

    
    /**
     * Constructor de JDLGCESDERIMA.
     */
    public JDlgCesDerIma() throws ExceptionMotor {
			// SE INICIALIZAN LOS COMPONENTES
			initComponents();

			// SE INICIALIZA EL CONTROL
			// (PUEDE LANZAR ALGUNA EXCEPCION)
			constructor();
			// initComponents must already have run, because it creates these fields; if the order
			// were reversed, these calls would throw NullPointerException.
			jTFVAL1.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVAL2.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");
			jTFVAL3.putClientProperty("HELPTOPIC",
					"todo:incluirHTMLAyuda.htm");

			setTitle("Cesión de derechos de imagen");
			// Called once every field has been added and has its HELPTOPIC property, so the whole
			// content pane is complete when help is set up.
			AEATHerramientas.initHelp(getContentPane());
			// SE SITUA EN EL CENTRO DE LA PANTALLA
			situar();
    }
    /*****************************************************************************
    *** <b>descripci&oacute;n:</b> situa el componente en el centro de la pantalla
    *** <b>retorno:</b> N/A
    *****************************************************************************/     
    private void situar()
    {
        //SE EMPAQUETA EL CONTENIDO DEL COMPONENTE
        //PARA ASI LUEGO PODER CALCULAR SU ANCHO Y ALTO
        this.pack();

        //SE OBTIENE EL ANCHO Y EL ALTO DEL COMPONENTE
        //AJUSTADOS SU CONTENIDO REQUERIDO (PACK)
        int ancho=this.getWidth() + 50;
        // pack gives the preferred size and 50 pixels are added on each axis; a packed 300×120
        // dialog becomes 350×170.
        int alto=this.getHeight() + 50;
        
        //SE REDIMENSIONA EL COMPONENTE SEGUN AJUSTE DE CONTENIDO REQUERIDO
        this.setSize(ancho,alto);    

        //SE CALCULA EL PUNTO EN PANTALLA DONDE SITUAR EL COMPONENTE
        //PARA QUE APAREZCA EN PANTALLA EN EL CENTRO DE LA MISMA
        Dimension d=Toolkit.getDefaultToolkit().getScreenSize();
        // Halving the free space centres the window; on a 1920×1080 screen a 350×170 dialog gets
        // x=(1920-350)/2=785 and y=(1080-170)/2=455, and a dialog larger than the screen gets a
        // negative coordinate.
        int x=(d.width-ancho)/2;
        int y=(d.height-alto)/2;

        //SE MUEVE EL COMPONENTE A LA POSICION OBTENIDA (X,Y)
        this.setLocation(x,y);      
    }    

    /**
    * This method is called from within the constructor to
    * initialize the form.
    */
    public final void initComponents() { //GEN-BEGIN:initComponents

        // The name starts with "@", unlike the plain names given to the child components.
        setName("@JDlgCesDerIma"); //GEN-NORESOURCE
        ((JPanel)getContentPane()).putClientProperty("tamx","3");
        ((JPanel)getContentPane()).putClientProperty("tamy","4");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
        ((JPanel)getContentPane()).putClientProperty("listalistener","true");
        ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel)getContentPane()).putClientProperty("indText", "3");
        
        // Grid of three rows, with labels spanning columns 0–1 (gridwidth 2) and fields in column
        // 2; each component gets its own constraints object.
        getContentPane().setLayout(new GridBagLayout());

        getContentPane().setBackground(SystemColor.info);

        // contenedor de textpane principal

        GridBagConstraints gc1 = new GridBagConstraints();

        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0,false,true);
        jTPtextpane0.setName("textpane0"); //GEN-NORESOURCE
        jTPtextpane0.setText("Cantidad a imputar"); //GEN-NORESOURCE
        // These settings make the pane behave as a static label: it cannot be edited, is
        // transparent, and keyboard focus skips it and moves between the fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        // Every weight is 0, so GridBagLayout hands out no extra space and keeps the grid centred;
        // the 50-pixel margin from situar therefore surrounds the grid instead of stretching
        // cells.
        gc1.anchor=GridBagConstraints.WEST;
        gc1.fill=GridBagConstraints.HORIZONTAL;
        gc1.gridheight=1;
        gc1.gridwidth=2;
        gc1.gridx=0;
        gc1.gridy=0;
        // The 20-pixel internal padding widens the label cell; a column is as wide as its widest
        // cell, so row 2's ipadx of 0 still gets the same label column width.
        gc1.ipadx=20;
        gc1.ipady=0;
        gc1.weightx=0.0D;
        gc1.weighty=0.0D;

        // All insets are zero, so rows and columns sit directly against each other.
        gc1.insets.bottom=0;
        gc1.insets.left=0;
        gc1.insets.right=0;
        gc1.insets.top=0;

        getContentPane().add(jTPtextpane0,gc1);

        // contenedor de textpane principal

        GridBagConstraints gc2 = new GridBagConstraints();

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,true);
        jTPtextpane1.setName("textpane1"); //GEN-NORESOURCE
        jTPtextpane1.setText("Deducción por doble imposición"); //GEN-NORESOURCE
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gc2.anchor=GridBagConstraints.WEST;
        gc2.fill=GridBagConstraints.HORIZONTAL;
        gc2.gridheight=1;
        gc2.gridwidth=2;
        gc2.gridx=0;
        gc2.gridy=1;
        gc2.ipadx=20;
        gc2.ipady=0;
        gc2.weightx=0.0D;
        gc2.weighty=0.0D;

        gc2.insets.bottom=0;
        gc2.insets.left=0;
        gc2.insets.right=0;
        gc2.insets.top=0;

        getContentPane().add(jTPtextpane1,gc2);

        // contenedor de textpane principal

        GridBagConstraints gc3 = new GridBagConstraints();

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,true);
        jTPtextpane2.setName("textpane2"); //GEN-NORESOURCE
        jTPtextpane2.setText("Ingreso a cuenta"); //GEN-NORESOURCE
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gc3.anchor=GridBagConstraints.WEST;
        gc3.fill=GridBagConstraints.HORIZONTAL;
        gc3.gridheight=1;
        gc3.gridwidth=2;
        gc3.gridx=0;
        // Third row; its field sits at the same gridy in column 2.
        gc3.gridy=2;
        gc3.ipadx=0;
        gc3.ipady=0;
        gc3.weightx=0.0D;
        gc3.weighty=0.0D;

        gc3.insets.bottom=0;
        gc3.insets.left=0;
        gc3.insets.right=0;
        gc3.insets.top=0;

        getContentPane().add(jTPtextpane2,gc3);

        GridBagConstraints gc4 = new GridBagConstraints();

        // Starts empty; the value shown afterwards comes from loading through cargar.
        jTFVAL1 = new JTextField("");
        jTFVAL1.setName("F4VAL1"); //GEN-NORESOURCE

        //ANCHURA TAMAÑO LETRA
        jTFVAL1.setColumns(12);
        // Tooltip, accessible name and accessible description repeat the row's label text, because
        // the label pane is a text pane rather than a JLabel tied to the field.
        jTFVAL1.setToolTipText("Cantidad a imputar"); //GEN-NORESOURCE
        jTFVAL1.getAccessibleContext().setAccessibleName("Cantidad a imputar"); //GEN-NORESOURCE
        jTFVAL1.getAccessibleContext().setAccessibleDescription("Cantidad a imputar"); //GEN-NORESOURCE

        gc4.anchor=GridBagConstraints.WEST;
        // With fill NONE the field keeps its preferred width of 12 columns and is pinned to the
        // west edge of its cell.
        gc4.fill=GridBagConstraints.NONE;
        gc4.gridheight=1;
        gc4.gridwidth=1;
        // Column 2 lies to the right of the labels, which occupy columns 0 and 1.
        gc4.gridx=2;
        gc4.gridy=0;
        gc4.ipadx=0;
        gc4.ipady=0;
        gc4.weightx=0.0D;
        gc4.weighty=0.0D;

        gc4.insets.bottom=0;
        gc4.insets.left=0;
        gc4.insets.right=0;
        gc4.insets.top=0;

        this.getContentPane().add(jTFVAL1,gc4);

        GridBagConstraints gc5 = new GridBagConstraints();

        jTFVAL2 = new JTextField("");
        jTFVAL2.setName("F4VAL2"); //GEN-NORESOURCE

        //ANCHURA TAMAÑO LETRA
        jTFVAL2.setColumns(12);
        // Same accessibility pattern as the first field, using row 1's label text.
        jTFVAL2.setToolTipText("Deducción por doble imposición"); //GEN-NORESOURCE
        jTFVAL2.getAccessibleContext().setAccessibleName("Deducción por doble imposición"); //GEN-NORESOURCE
        jTFVAL2.getAccessibleContext().setAccessibleDescription("Deducción por doble imposición"); //GEN-NORESOURCE

        gc5.anchor=GridBagConstraints.WEST;
        gc5.fill=GridBagConstraints.NONE;
        gc5.gridheight=1;
        gc5.gridwidth=1;
        // Row 1, column 2, beside the "Deducción por doble imposición" label.
        gc5.gridx=2;
        gc5.gridy=1;
        gc5.ipadx=0;
        gc5.ipady=0;
        gc5.weightx=0.0D;
        gc5.weighty=0.0D;

        gc5.insets.bottom=0;
        gc5.insets.left=0;
        gc5.insets.right=0;
        gc5.insets.top=0;

        this.getContentPane().add(jTFVAL2,gc5);

        GridBagConstraints gc6 = new GridBagConstraints();

        jTFVAL3 = new JTextField("");
        jTFVAL3.setName("F4VAL3"); //GEN-NORESOURCE

        //ANCHURA TAMAÑO LETRA
        jTFVAL3.setColumns(12);
        // Same accessibility pattern, using row 2's label text.
        jTFVAL3.setToolTipText("Ingreso a cuenta"); //GEN-NORESOURCE
        jTFVAL3.getAccessibleContext().setAccessibleName("Ingreso a cuenta"); //GEN-NORESOURCE
        jTFVAL3.getAccessibleContext().setAccessibleDescription("Ingreso a cuenta"); //GEN-NORESOURCE

        gc6.anchor=GridBagConstraints.WEST;
        gc6.fill=GridBagConstraints.NONE;
        gc6.gridheight=1;
        gc6.gridwidth=1;
        // Row 2, column 2, beside the "Ingreso a cuenta" label.
        gc6.gridx=2;
        gc6.gridy=2;
        gc6.ipadx=0;
        gc6.ipady=0;
        gc6.weightx=0.0D;
        gc6.weighty=0.0D;

        gc6.insets.bottom=0;
        gc6.insets.left=0;
        gc6.insets.right=0;
        gc6.insets.top=0;

        this.getContentPane().add(jTFVAL3,gc6);
    } //GEN-END:initComponents
    public void jBAceptarbotones3ActionPerformed() throws ExceptionMotor { //GEN-FIRST:event_jBAceptarbotones3ActionPerformed
        // If validation fails the dialog stays open and nothing is released; it is disposed only
        // after a passing check.
        if (puedoSalir()) {
            this.dispose();

        }
    } //GEN-LAST:event_jBAceptarbotones3ActionPerformed
    private boolean puedoSalir() throws ExceptionMotor {
        // Builds a new ValidacionesF for the current motor on every call; a true result means the
        // dialog may be left.
        return (new ValidacionesF(getMiMotor())).validaCesionImagen();
    }
    /*****************************************************************************
    *** <b>descripci&oacute;n:</b> carga el componente en su ventana con los valores del motor
    *** <b>retorno:</b> N/A
    *** <b>notas:</b> con este m&eacute;todo se pueden efectuar proceso inicial de datos
    *** o formateo posterior a la carga al componente
    *****************************************************************************/
    public final boolean cargar() {
        int i = 1;
	// The load result from the component list is what the caller receives; tieneContenido is
	// queried afterwards and its answer is not used here.
	boolean relleno=mlComponentes.cargar(); 
        tieneContenido();
        return relleno;
    }

    /*****************************************************************************
    *** <b>descripci&oacute;n:</b> no cambia el foco inicial del dialog
    *** <b>retorno:</b> N/A
    *****************************************************************************/    
    public final void setInitialFocus() {
      //dejo intencionadamente vac&iacute;o el m&eacute;todo
    }

    /**
     * Root value comes straight from the component list.
     */
    public final String raiz(){
        return mlComponentes.raiz(); 
    }
    /**
     * Error state comes straight from the component list.
     */
    public boolean getError(){
        return mlComponentes.getError();
    }
    public boolean tieneContenido(){
        return mlComponentes.tieneContenido(); 
    }
    /**
     * Always returns null, whatever has been entered.
     */
    public String devolucion(){
        return null;
    }
    /**
     * Both arguments are ignored.
     */
    public void setParametro(String nombre, Object valores) {

    }
    /**
     * Validation comes before calculation, so CalculosF4 runs only on data that ValidacionesF
     * accepted; the method returns true only in that case, and unlike
     * jBAceptarbotones3ActionPerformed it does not dispose the dialog.
     */
    public boolean accionAceptar() throws ExceptionMotor{
        boolean returno=false; 
        if (puedoSalir()) {
            //ACUMULACION  
            new CalculosF4(getMiMotor()).calculosF4("false");
            returno=true;
        }
        return returno;
    }
    /**
     * Empty: the calculator action does nothing in this dialog.
     */
    public void accionCalculadora(){

    }
    public void accionCancelar() throws ExceptionMotor{
        // Cancel performs no validation and only restores the initial values through the inherited
        // method.
        restaurarValoresIniciales();
    }
    /**
     * Empty: the consult action does nothing in this dialog.
     */
    public void accionConsulta(){

    }
}
