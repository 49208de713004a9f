/*
 * Builds a two-row input dialog for an amount and a number of people; the component list
 * mlComponentes answers the load, content, error and root queries. The constructor lays out the
 * grid first and only then applies the suffix-dependent title and texts, because those steps write
 * into components the layout creates. Cancelling goes through the inherited
 * restaurarValoresIniciales. The help, calculator, query, focus and parameter hooks do nothing,
 * and devolucion returns null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlg1Imp1Num extends JDialogo implements AEATcontenedores,Lanzable{
    private static final long serialVersionUID = 1L;
    /**
     * Component list that cargar, raiz, getError and tieneContenido all forward to.
     */
    private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextField jTFIMP1;
    private JTextField jTFNUM1;
    
    public JDlg1Imp1Num() {
        super();
        initComponents();
        // initComponents stays outside the try, so a layout failure reaches the caller. Anything
        // thrown from here on is only logged at info level, and the steps after the failing one
        // (setSize, the help topic) are skipped.
        try{
            initRestoComponents();
            
            setSize(783, 420);
            jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			
    	}
        catch (Exception e){
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
    }
    public void initRestoComponents(){
    	
        AEATHerramientas.annadirSufijo((JPanel)getContentPane(), getsSufijo());
        String s="";
        
    	try{
    		// The title key is the class name plus the suffix, e.g. suffix CL13 gives
    		// JDlg1Imp1Num.CL13; any exception falls back to the fixed Spanish title.
    		setTitle(Aplicacion.getmResource().getString("JDlg1Imp1Num."+getsSufijo()));
    	}catch(Exception e) {
    		setTitle("Deducci\u00f3n por gastos en el uso de nuevas tecnolog\u00edas en hogares");	
    	}
    	// Only the CL13 suffix replaces the two label texts and their matching tooltips from
    	// resources, with keys JDlg1Imp1Num.T1.CL13 and JDlg1Imp1Num.T2.CL13; other suffixes keep
    	// the texts set in initComponents. These lookups have no catch of their own, so an
    	// exception here lands in the constructor's catch and setSize is skipped.
    	if ("CL13".equals(getsSufijo())){
    		
    		String s1=Aplicacion.getmResource().getString("JDlg1Imp1Num.T1."+getsSufijo());
    		String s2=Aplicacion.getmResource().getString("JDlg1Imp1Num.T2."+getsSufijo());
    		
    		jTPtextpane0.setText(s1);
    		jTFIMP1.setToolTipText(s1);
    		jTPtextpane1.setText(s2);
    		jTFNUM1.setToolTipText(s2);
    		
    	}
    	
    	
    }
    private void initComponents() {
    	
    	
        // The content pane's client properties are stored as strings; no code in this class reads
        // them back.
        setName("@JDlg1Imp1Num");
        ((JPanel)getContentPane()).putClientProperty("tamx","2");
        ((JPanel)getContentPane()).putClientProperty("tamy","2");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
        ((JPanel)getContentPane()).putClientProperty("indLabel","0");
        ((JPanel)getContentPane()).putClientProperty("indText","5");
        

        // Two-by-two grid: labels in column 0 and fields in column 1, with the amount on row 0 and
        // the number on row 1. Every weight is 0, so the grid keeps its preferred size and sits
        // centred in the content pane.
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints c;
        
        //(+) Etiqeta
        c=new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0,false,true,false,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Importe satisfecho con derecho a deducci\u00f3n");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        // The label panes take no focus, so the keyboard moves only between the two fields.
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        c.anchor= GridBagConstraints.WEST;
        c.fill=GridBagConstraints.HORIZONTAL;
        c.gridheight=1;
        c.gridwidth=1;
        c.gridx=0;
        c.gridy=0;
        // ipadx 20 adds 20 pixels to each label's width, which is the only gap between labels and
        // fields since every inset is 0.
        c.ipadx=20;
        c.ipady=0;
        c.weightx=0;
        c.weighty=0;
        
        c.insets.top=0;
        c.insets.left=0;
        c.insets.bottom=0;
        c.insets.right=0;
        getContentPane().add(jTPtextpane0, c);
        //(-) Etiqeta
        
        //(+) Etiqeta
        c=new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,true,false,false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Nº de personas con derecho a la deducci\u00f3n");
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
        c.gridy=1;
        c.ipadx=20;
        c.ipady=0;
        c.weightx=0;
        c.weighty=0;
        
        c.insets.top=0;
        c.insets.left=0;
        c.insets.bottom=0;
        c.insets.right=0;
        getContentPane().add(jTPtextpane1, c);
        //(-) Etiqeta
        
        //(+) Importe 1
        c=new GridBagConstraints();
        // The field names IMP and NUM are the keys through which the component list binds each
        // field's value (IMPGA5/NUMGA5, IMPPA3/NUMPA3, read by the rules).
        jTFIMP1 = new JTextField("");
        jTFIMP1.setName("IMP");
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Importe satisfecho");
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe satisfecho");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe satisfecho");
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
        
        //(+) Numero 1
        c=new GridBagConstraints();
        jTFNUM1 = new JTextField("");
        jTFNUM1.setName("NUM");
        // Two columns only sets the preferred width; it does not limit how many digits can be
        // typed.
        jTFNUM1.setColumns(2);
        jTFNUM1.setToolTipText("Nº de personas con derecho a la deducci\u00f3n");
        jTFNUM1.getAccessibleContext().setAccessibleName("Nº de personas con derecho a la deducci\u00f3n");
        jTFNUM1.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a la deducci\u00f3n");
        c.anchor = GridBagConstraints.WEST;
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
        getContentPane().add(jTFNUM1, c);
        //(-) Numero 1
    }
    
    /**
     * Returns whatever the component list's cargar reports.
     */
    public final boolean cargar() {
    	boolean salida=false;
    	salida=mlComponentes.cargar();
        boolean bTieneContenido=tieneContenido();
        return salida;
    }
    /**
     * Left empty, so no field is asked for focus when the dialog opens.
     */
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
    
    
    public void jBAyudabotones4ActionPerformed() {
    	
    }
    
    public void accionCalculadora() {
    }
    
    /**
     * Delegates to the inherited restaurarValoresIniciales and does not close the dialog.
     */
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();
    }
    
    public void accionConsulta() {

    }

    /**
     * Always null: this dialog hands back no value.
     */
    public String devolucion(){
    	return null;
    }
    	

    
    public void setParametro(String param, Object valor){
    	
    }

}
