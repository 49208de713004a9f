/*
 * A JDialogo that asks for two amounts, the amount reinvested and the amount committed to
 * reinvest, in fields named IMP_R and IMP_C. The layout is a two-column grid with a non-editable
 * text pane to the left of each field. Loading, root lookup, error state and content checks all go
 * to an AEATListaConMotor. The constructor builds the components, calls constructor(), sets the
 * title, focuses the first field and centres the dialog on screen.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Clase para la recogida del importe reinvertido y comprometido.
 */ 
public final class JDlgImporteRein extends JDialogo implements AEATcontenedores, Lanzable{


	private static final long serialVersionUID = 1L;

	 /**
     * Lista de componentes del dialogo.
     */
    private AEATlistaComponentes              mlComponentes;

    
    

	/**
	 * The order of steps matters. The fields must exist before their HELPTOPIC properties are set,
	 * and situar runs last so that pack measures the finished layout.
	 */
	public JDlgImporteRein() throws ExceptionMotor {
        mlComponentes           = new AEATListaConMotor();
        initComponents();
        
        constructor();

        jTFIMPR.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMPC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");


        setTitle( "Importe reinvertido" );
        setInitialFocus();
        situar();
    }

    /**
     * Packs the dialog to its preferred size, adds 50 pixels to the width and to the height, and
     * centres it on screen. For example, a packed 400x200 dialog on a 1920x1080 screen becomes
     * 450x250 at (735, 415). A dialog larger than the screen gets a negative location.
     */
    private void situar() {
        pack();

        int iAncho=getWidth()+50;
        int iAlto=getHeight()+50;

        setSize(iAncho, iAlto);

        Dimension lSizePantalla=Toolkit.getDefaultToolkit().getScreenSize();
        int iXLoc=((int)lSizePantalla.getWidth()-iAncho)/2;
        int iYLoc=((int)lSizePantalla.getHeight()-iAlto)/2;
        
        setLocation(iXLoc, iYLoc);
    }
    /**
     * The two text panes act as labels in column 0, and the two text fields in column 1 take the
     * amounts.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private javax.swing.JTextField jTFIMPR;
    private javax.swing.JTextField jTFIMPC;

    /**
     * Inicialización de los componentes
     */
    public final void initComponents() {


// Client properties on the content pane that this class never reads: a size of 2 by 3, list
// listeners on and manager listeners off, no page title, and label and text indices 0 and 3.
setName("@JDlgImporteRein"); // Marcamos el panel para indicar de donde lee.
        ((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) this.getContentPane()).putClientProperty("tamy", "3");
        ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) this.getContentPane()).putClientProperty("indText", "3");


        // Two-column grid with one row per amount: description in column 0, entry field in column
        // 1.
        this.getContentPane().setLayout(new GridBagLayout());

       GridBagConstraints gridBagConstraints;

        // Label pane for row 0. It is not focusable, so keyboard traversal skips it and moves only
        // between the two fields.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0,false,true);
        jTPtextpane0.setName("textpane0"); 
        jTPtextpane0.setText("Importe reinvertido hasta 31/12/2011");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);


 gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight=1;
        gridBagConstraints.gridwidth=1;
        gridBagConstraints.gridx=0;
        gridBagConstraints.gridy=0;
        gridBagConstraints.ipadx=0;
        gridBagConstraints.ipady=0;
        gridBagConstraints.weightx=0.0;
        gridBagConstraints.weighty=0.0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.top=0;


        this.getContentPane().add(jTPtextpane0, gridBagConstraints);

 
        // Label pane for row 1. Its text contains an explicit line break, and it gets 20 pixels of
        // extra internal width.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,true);
        jTPtextpane1.setName("textpane1"); 
        jTPtextpane1.setText("Importe comprometido a reinvertir, después de 2011, \nen los 2 años siguientes a la transmisión");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
 gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight=1;
        gridBagConstraints.gridwidth=1;
        gridBagConstraints.gridx=0;
        gridBagConstraints.gridy=1;
        gridBagConstraints.ipadx=20;
        gridBagConstraints.ipady=0;
        gridBagConstraints.weightx=0.0;
        gridBagConstraints.weighty=0.0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.top=0;


        this.getContentPane().add(jTPtextpane1, gridBagConstraints);

 // Field for row 0, 12 columns wide and not stretched (fill NONE); setInitialFocus puts focus
 // here.
 jTFIMPR = new javax.swing.JTextField("");
        jTFIMPR.setName("IMP_R"); 
        jTFIMPR.setColumns(12); 
        jTFIMPR.setToolTipText("Importe reinvertido hasta 31/12/2011"); 
        jTFIMPR.getAccessibleContext().setAccessibleName("Importe reinvertido hasta 31/12/2011");
jTFIMPR.getAccessibleContext().setAccessibleDescription("Importe reinvertido hasta 31/12/2011");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight=1;
        gridBagConstraints.gridwidth=1;
        gridBagConstraints.gridx=1;
        gridBagConstraints.gridy=0;
        gridBagConstraints.ipadx=0;
        gridBagConstraints.ipady=0;
        gridBagConstraints.weightx=0.0;
        gridBagConstraints.weighty=0.0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.top=0;


        this.getContentPane().add(jTFIMPR, gridBagConstraints);

 // Field for row 1, with a 10-pixel top inset that separates it from the first field.
 jTFIMPC = new javax.swing.JTextField("");
        jTFIMPC.setName("IMP_C"); 
        jTFIMPC.setColumns(12); 
        jTFIMPC.setToolTipText("Importe comprometido a reinvertir, después de 2011, en los 2 años siguientes a la transmisión"); 
        jTFIMPC.getAccessibleContext().setAccessibleName("Importe comprometido a reinvertir, después de 2011, en los 2 años siguientes a la transmisión");
jTFIMPC.getAccessibleContext().setAccessibleDescription("Importe comprometido a reinvertir, después de 2011, en los 2 años siguientes a la transmisión");
gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight=1;
        gridBagConstraints.gridwidth=1;
        gridBagConstraints.gridx=1;
        gridBagConstraints.gridy=1;
        gridBagConstraints.ipadx=0;
        gridBagConstraints.ipady=0;
        gridBagConstraints.weightx=0.0;
        gridBagConstraints.weighty=0.0;
        gridBagConstraints.insets.left=0;
        gridBagConstraints.insets.right=0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.top=10;


        this.getContentPane().add(jTFIMPC, gridBagConstraints);

 }


    /**
     * Loads the values through the component list, then calls tieneContenido without using its
     * value, and returns the load result.
     */
    public final boolean cargar() {
    	int i=1;

        // Cargamos los datos
        boolean r = mlComponentes.cargar();

        tieneContenido();
        
        return r;
    }


    /**
     * Focus goes to the reinvested-amount field.
     */
    public final void setInitialFocus(){
        jTFIMPR.requestFocus();
    }


    public final String raiz() {
        return mlComponentes.raiz();
    }


    public boolean getError() {

        return mlComponentes.getError();
    }


    public boolean tieneContenido() {

        return mlComponentes.tieneContenido();
    }


    /**
     * Holds no checks, so accionAceptar always returns true.
     */
    private boolean puedoSalir(){
          return true;
    };

    public boolean accionAceptar() {
    	return puedoSalir();
    }


    /**
     * This dialog has no calculator or query action.
     */
    public void accionCalculadora() {

    }

 
    /**
     * Cancelling restores the initial values through restaurarValoresIniciales.
     */
    public void accionCancelar() throws ExceptionMotor {

        restaurarValoresIniciales();
    }


    public void accionConsulta() {

    }


    /**
     * The dialog returns no value, and setParametro ignores whatever it is given.
     */
    public String devolucion() {
        return null;
    }


    public void setParametro(String parametro, Object o) {

    }

}
