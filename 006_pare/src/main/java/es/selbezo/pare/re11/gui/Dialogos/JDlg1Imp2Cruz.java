/*
 * Shows a four-row dialog for one amount and two mark fields, each next to a read-only label, with
 * a footnote row spanning both columns. On accept it runs a single engine calculation. The
 * constructor builds the widgets, applies the suffix and the resource title, and calls the
 * inherited constructor hook. It then sizes the window and tags each of the three input fields
 * with the same help topic. Loading, root, error and content queries are forwarded to the
 * component list. Acceptance never fails: when the suffix is exactly A3 the Andalucía calculation
 * runs, and with any other suffix nothing is computed.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP1;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Dialogo con un importe y dos casillas de marca.
 */
public final class JDlg1Imp2Cruz extends JDialogo implements AEATcontenedores,Lanzable{
    private static final long serialVersionUID = 1L;
    /**
     * Engine-backed component list; cargar, raiz, getError and tieneContenido all forward to it.
     */
    private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextField jTFIMP1;
    private JTextField jTFVP1;
    private JTextPaneRaya jTPtextpane8;
    private JTextField jTFVING;
    /**
     * The field name repeats the jTP prefix, but setName below gives the component the name
     * jTPtextpane10.
     */
    private JTextPaneRaya jTPjTPtextpane10;
    
    /**
     * Contructor del dialogo
     */
    public JDlg1Imp2Cruz() throws ExceptionMotor {
        super();
        // initComponents runs first because initRestoComponentes and the help properties below use
        // the fields it creates. No step is guarded by a try, so any exception, including the
        // declared ExceptionMotor, aborts construction and reaches the caller.
        initComponents();
        this.initRestoComponentes();
        // constructor() is not declared in this class, so it comes from a supertype; it runs after
        // the suffix and the title have been applied.
        this.constructor();
        setSize(783, 420);
        jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFVP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFVING.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	
    }
    private void initRestoComponentes(){
    	
        // Applies the suffix to the content pane, then forms the title key from the same suffix;
        // for example, suffix A3 gives JDlg1Imp2Cruz.A3.
        AEATHerramientas.annadirSufijo((JPanel)getContentPane(), getsSufijo());
        String s="";
    	try{
    		// A missing bundle or key is swallowed without logging, and the title stays as it was
    		// before this call.
    		setTitle(Aplicacion.getmResource().getString("JDlg1Imp2Cruz."+getsSufijo()));
    	}catch(Exception ex) {}
    }
    private void initComponents() {
    	
    	
        setName("@JDlg1Imp2Cruz");
        ((JPanel)getContentPane()).putClientProperty("tamx","2");
        ((JPanel)getContentPane()).putClientProperty("tamy","4");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
        ((JPanel)getContentPane()).putClientProperty("indLabel","0");
        ((JPanel)getContentPane()).putClientProperty("indText","8");
        
        // Grid of two columns and four rows. Rows 0 to 2 put a label in column 0 and an input in
        // column 1, and row 3 holds the footnote across both columns.
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints c;
        
        //(+) Etiqeta
        c=new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,true,false,false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Importe satisfecho en 2011 con derecho a la deducción (1)");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        c.anchor= GridBagConstraints.WEST;
        c.fill=GridBagConstraints.HORIZONTAL;
        c.gridheight=1;
        c.gridwidth=1;
        c.gridx=0;
        c.gridy=0;
        // Only this label gets 60 pixels of internal padding. Since GridBagLayout sizes a column
        // by its widest cell, that widens column 0 for every row.
        c.ipadx=60;
        c.ipady=0;
        c.weightx=0;
        c.weighty=0;
        
        c.insets.top=0;
        c.insets.left=0;
        c.insets.bottom=0;
        c.insets.right=0;
        getContentPane().add(jTPtextpane1, c);
        //(-) Etiqeta
        
        //(+) Etiqeta
        c=new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,true,false,false);
        jTPtextpane2.setName("textpane2");
        // The embedded newline splits the label onto two lines. The VP1 field in the same row is
        // anchored SOUTHWEST, so it sits level with the bottom line.
        jTPtextpane2.setText("Si la vivienda tiene la consideraci\u00f3n de protegida seg\u00fan la normativa de la \n Comunidad Autónoma de Andalucía, marque X");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        c.anchor= GridBagConstraints.WEST;
        c.fill=GridBagConstraints.HORIZONTAL;
        c.gridheight=1;
        c.gridwidth=1;
        c.gridx=0;
        c.gridy=1;
        c.ipadx=0;
        c.ipady=0;
        c.weightx=0;
        c.weighty=0;
        
        // A 5-pixel top inset separates this row from the one above; rows 2 and 3 use the same
        // gap.
        c.insets.top=5;
        c.insets.left=0;
        c.insets.bottom=0;
        c.insets.right=0;
        getContentPane().add(jTPtextpane2, c);
        //(-) Etiqeta
        
        //(+) Importe 1
        c=new GridBagConstraints();
        jTFIMP1 = new JTextField("");
        jTFIMP1.setName("IMP1");
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Importe satisfecho en 2011 con derecho a la deducción");
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe satisfecho en 2011 con derecho a la deducción");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe satisfecho en 2011 con derecho a la deducción");
        c.anchor = GridBagConstraints.WEST;
        c.fill= GridBagConstraints.NONE;
        c.gridheight =1;
        c.gridwidth =1;
        c.gridx =1;
        c.gridy =0;
        c.ipadx =0;
        c.ipady =0;
        c.weightx =0;
        c.weighty =0;
        
        c.insets.top=0;
        c.insets.left=0;
        c.insets.bottom=0;
        c.insets.right=0;
        getContentPane().add(jTFIMP1, c);
        //(-) Importe 1
        
        //(+) ProCruz1
        c=new GridBagConstraints();
        jTFVP1 = new JTextField("");
        jTFVP1.setName("VP1");
        // Two columns suffice for a single X mark.
        jTFVP1.setColumns(2);
        jTFVP1.setToolTipText("Si la vivienda tiene la consideración de protegida según la normativa de la Comunidad Autónoma de Andalucía, marque X");
        jTFVP1.getAccessibleContext().setAccessibleName("Si la vivienda tiene la consideración de protegida según la normativa de la Comunidad Autónoma de Andalucía, marque X");
        jTFVP1.getAccessibleContext().setAccessibleDescription("Si la vivienda tiene la consideración de protegida según la normativa de la Comunidad Autónoma de Andalucía, marque X");
        c.anchor = GridBagConstraints.SOUTHWEST;
        c.fill= GridBagConstraints.NONE;
        c.gridheight =1;
        c.gridwidth =1;
        c.gridx =1;
        c.gridy =1;
        c.ipadx =0;
        c.ipady =0;
        c.weightx =0;
        c.weighty =0;
        
        c.insets.top=0;
        c.insets.left=0;
        c.insets.bottom=0;
        c.insets.right=0;
        getContentPane().add(jTFVP1, c);
        //(-) ProCruz1
        
        //(+) Etiqeta
        c=new GridBagConstraints();
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0,false,true,false,false);
        jTPtextpane8.setName("textpane8");
        // The newlines give three lines; the tooltip and accessible texts below leave out the
        // third, parenthetical line.
        jTPtextpane8.setText("Marque X si la suma de las bases imponibles general y del ahorro de todos \n"+
				"los miembros de la unidad familiar no excede de 35.145,72 euros \n"+
        		"(sólo si está abierta la casilla) ");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        c.anchor= GridBagConstraints.WEST;
        c.fill=GridBagConstraints.HORIZONTAL;
        c.gridheight=1;
        c.gridwidth=1;
        c.gridx=0;
        c.gridy=2;
        c.ipadx=0;
        c.ipady=0;
        c.weightx=0;
        c.weighty=0;
        
        c.insets.top=5;
        c.insets.left=0;
        c.insets.bottom=0;
        c.insets.right=0;
        getContentPane().add(jTPtextpane8, c);
        //(-) Etiqeta
        
        //(+) Casilla bases imponibles
        c=new GridBagConstraints();
        jTFVING =new JTextField("");
        jTFVING .setName("VING");
        // The same two-column mark field as VP1, on row 2, also anchored SOUTHWEST against its
        // three-line label.
        jTFVING .setColumns(2);
	jTFVING .setToolTipText("Marque X si la suma de las bases imponibles general y del ahorro de todos "+
				"los miembros de la unidad familiar no excede de 35.145,72 euros ");
        jTFVING .getAccessibleContext().setAccessibleName("Marque X si la suma de las bases imponibles general y del ahorro de todos "+
        		"los miembros de la unidad familiar no excede de 35.145,72 euros ");
        jTFVING .getAccessibleContext().setAccessibleDescription(
        		"Marque X si la suma de las bases imponibles general y del ahorro de todos "+
        		"los miembros de la unidad familiar no excede de 35.145,72 euros ");
        c.anchor = GridBagConstraints.SOUTHWEST;
        c.fill= GridBagConstraints.NONE;
        c.gridheight =1;
        c.gridwidth =1;
        c.gridx =1;
        c.gridy =2;
        c.ipadx =0;
        c.ipady =0;
        c.weightx =0;
        c.weighty =0;
        
        c.insets.top=0;
        c.insets.left=0;
        c.insets.bottom=0;
        c.insets.right=0;
        getContentPane().add(jTFVING , c);
        //(-) Casilla bases imponibles
        
        
        //(+) jTPjTPtextpane10
        c=new GridBagConstraints();
        jTPjTPtextpane10 = new JTextPaneRaya();
        // Passes false as the third argument, where the other labels pass true.
        jTPjTPtextpane10.setFormato(0,false,false,false,false);
        jTPjTPtextpane10.setName("jTPtextpane10");
        jTPjTPtextpane10.setText("(1) La adquisición o rehabilitación de la vivienda debe haberse iniciado a partir del 1 de enero de 2003.");
        jTPjTPtextpane10.setEditable(false);
        jTPjTPtextpane10.setFocusCycleRoot(false);
        jTPjTPtextpane10.setFocusable(false);
        jTPjTPtextpane10.setRequestFocusEnabled(false);
        jTPjTPtextpane10.setOpaque(false);
        jTPjTPtextpane10.setVerifyInputWhenFocusTarget(false);
        c.anchor= GridBagConstraints.WEST;
        c.fill=GridBagConstraints.HORIZONTAL;
        c.gridheight=1;
        // A gridwidth of 2 lets the footnote run under both the labels and the fields.
        c.gridwidth=2;
        c.gridx=0;
        c.gridy=3;
        c.ipadx=0;
        c.ipady=0;
        c.weightx=0;
        c.weighty=0;
        
        c.insets.top=5;
        c.insets.left=0;
        c.insets.bottom=0;
        c.insets.right=0;
        getContentPane().add(jTPjTPtextpane10, c);
        //(-) jTPjTPtextpane10


    }
    
    /**
     * Returns the component list's load result unchanged.
     */
    public final boolean cargar() {
    	boolean salida=false;
    	salida=mlComponentes.cargar();
        boolean bTieneContenido=tieneContenido();
        return salida;
        
    }
    
    public final void setInitialFocus() {
        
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
     * Always returns null.
     */
    public String devolucion() {
        return null;
    }

    public void setParametro(String param, Object valor) {
    	
    }
    
    /**
     * Always true, so accionAceptar never refuses.
     */
    private boolean puedoSalir(){
    	return true;
    }
    
    public boolean accionAceptar() {
    	
    	if(puedoSalir()){
    		// The suffix test is exact and case-sensitive. A3 runs andaluciaA3(true), while a3 or
    		// any other suffix skips the calculation but still returns true.
    		if (getsSufijo().equals("A3")){
	    		new CalculosAnxBP1(getMiMotor()).andaluciaA3(true);
	    	}
    		return true;	
    	}
    	else
    		return false;
    	
    }
    public void accionAyuda() {
    }
    
    public void accionCalculadora() {
    }
    
    public void accionCancelar() {
    	
    }
    
    public void accionConsulta() {
    }
}
