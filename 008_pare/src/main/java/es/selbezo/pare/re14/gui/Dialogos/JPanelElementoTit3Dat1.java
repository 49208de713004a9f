/*
 * Builds a fixed-size panel with one editable amount field under a read-only caption, both placed
 * by a GridBagLayout. The panel's container operations are passed on to an AEATListaConMotor list:
 * loading, error state, content check and root. The constructor sets the size first, then builds
 * the components, then passes the panel and its suffix to AEATHerramientas.annadirSufijo.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.accessibility.AccessibleContext;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class JPanelElementoTit3Dat1 extends JPanel implements AEATcontenedores
{	
	/**
	 * Order matters: setSize must run before initComponents, because initComponents copies
	 * getSize() into the preferred size (783x320). The suffix step runs only after the components
	 * exist.
	 */
	public JPanelElementoTit3Dat1(String sSufijoNew)
	{
		this.sSufijo = sSufijoNew;
		setSize ( 783, 320) ;
		initComponents();
		AEATHerramientas.annadirSufijo(this, sSufijo);
		this.jTFIMP1D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		
	}
    static final long serialVersionUID = 0;
     private String sSufijo="";
    /**
     * cargar, getError, tieneContenido and raiz all answer by delegating to this list.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor ();

    public final void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        
        setName("@JPanelElementoTit3Dat1");
        // Client properties stored as strings on the panel for other code to read; nothing in this
        // class reads them back.
        putClientProperty("tamx","4");
        putClientProperty("tamy","3");
        putClientProperty("gestorlistener","false");
                putClientProperty("listalistener","true");
                putClientProperty("indLabel","0");
                putClientProperty("indText","4");
        setLayout(new GridBagLayout());

        setBackground(Constantes.getColorDlgBk());

        // Fixes the preferred size at the 783x320 set in the constructor.
        setPreferredSize(this.getSize());
        
        
        
        jTFIMP1D = new JTextField("");
        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFIMP1D.setName("IMP1D");
        jTFIMP1D.setColumns(12);
        jTFIMP1D.setToolTipText("Importe");
        AccessibleContext accessibleContext0 = jTFIMP1D.getAccessibleContext();
        accessibleContext0.setAccessibleName("Importe");
        accessibleContext0.setAccessibleDescription("Importe");
         gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // The field sits at column 1, row 1; the caption below uses column 1, row 0, so the
        // caption appears directly above the field.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom=0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top=0;
        this.add(jTFIMP1D, gridBagConstraints);
        

         gridBagConstraints = new  GridBagConstraints();
         jTPtextpane1 = new JTextPane();
         jTPtextpane1.setName("textpane1");
     	    	jTPtextpane1.setText("Importe");
         jTPtextpane1.setEditable(false);
         jTPtextpane1.setFocusCycleRoot(false);
         jTPtextpane1.setFocusable(false);  
         jTPtextpane1.setRequestFocusEnabled(false);
                    jTPtextpane1.setOpaque(false);
                    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
         
         
         gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER ;
         gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
         gridBagConstraints.gridheight = 1;
         gridBagConstraints.gridwidth = 1 ;
         gridBagConstraints.gridx = 1 ;
         gridBagConstraints.gridy=0 ;
         gridBagConstraints.ipadx = 0;
         gridBagConstraints.ipady=0;
         gridBagConstraints.weightx=0.0;
         gridBagConstraints.weighty = 0.0;
         gridBagConstraints.insets.bottom = 0 ;
         gridBagConstraints.insets.left = 0;
         gridBagConstraints.insets.right = 0;
         gridBagConstraints.insets.top=0;
         this.add(jTPtextpane1, gridBagConstraints) ;
         
}
    private JTextField jTFIMP1D;
        private javax.swing.JTextPane jTPtextpane1;
    @Override
    public final void setInitialFocus()
    {
        // Gives the amount field a temporary focus request when the container asks for its initial
        // focus.
        this.jTFIMP1D.requestFocus(true);

    }
    


    public final String raiz()
    {
        return mlComponentes.raiz();
    }

	/**
	 * Empty: the panel keeps no state of its own to restore.
	 */
	@Override
	public void restaurarValoresIniciales() {
		
	}

	/**
	 * Empty: the panel holds no resources of its own to release.
	 */
	@Override
	public void liberaRecursos() {
		
	}
	
    /**
     * Loads through the component list and returns its result unchanged. It then turns border
     * painting on and off again on the shared dialog button, so the border ends up not painted.
     */
    @Override
    public final boolean cargar()
    {
    	int indice =1;
    	boolean bloader = mlComponentes.cargar();
        JDialogo.getjBBoton1().setBorderPainted(true);
        JDialogo.getjBBoton1().setBorderPainted(false);
        return bloader;
    }

	/**
	 * The error state is the component list's, not the panel's.
	 */
	@Override
	public boolean getError() {
		return this.mlComponentes.getError();
	}
	
	@Override
	public boolean tieneContenido()
    {
    	return this.mlComponentes.tieneContenido();
    }




}
