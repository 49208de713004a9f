/*
 * Builds a Swing form page for the deduction for investment in the main home: a title at grid row
 * 0, an empty "caja" panel and four sub-panels in rows 1 to 4, and a blank spacer label at row
 * 100. The constructor fixes the order: initComponents installs the GridBagLayout and client
 * properties first, then initResComponents adds the sub-panels, and only then is the finished
 * panel handed to the document, listener and component-list helpers. Loading, error state, root
 * and content checks are all forwarded to mlComponentes. Translation is forwarded to the four
 * sub-panels.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Panel de Deducción por inversión en vivienda habitual (Anexo A.1 (I))
 *
 */
public final class JPanelAnxADedViv 
  extends JPanelRenta
  implements AEATcontenedores {

    private static final long serialVersionUID = 11417000566045803L;
    
    /**
     * Component list that cargar, getError, raiz and tieneContenido all delegate to; it is bound
     * to this panel as the last step of the constructor.
     */
    private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
    
    // **************
    // COMPONENTES
    
    private JPanelAnxADedVivAdq jpanel3;
    /**
     * Field numbers do not follow screen order: jpanel3 sits at row 1, jpanel2 at row 2, jpanel5
     * at row 3 and jpanel4 at row 4.
     */
    private JPanelAnxADedVivObrasDis jpanel2;
    private JPanelAnxADedVivTotal jpanel5;
    private JPanelAnxADedVivAdicionales jpanel4;

                
    // **************
    // RESOURCES
    
    private JTituloPag jPTituloPag;  
    /**
     * Empty panel with its own GridBagLayout, placed at row 1 with no vertical insets.
     */
    private JPanel caja;
    /**
     * Non-focusable blank label whose only job is to take leftover vertical space.
     */
    private JLabel jLBlabelAncla;

        
    /**
     * Constructor por defecto.
     */
    public JPanelAnxADedViv() {
        super();
        // Both child-visibility flags are cleared before any component is built.
        setEsVisibleHijo1(false);
        setEsVisibleHijo2(false);
        // Must run before initResComponents, because it installs the GridBagLayout that the
        // constraints added there rely on.
        initComponents();
        initResComponents();
        
        // Sets an initial size of 783 by 420 pixels; an enclosing layout manager may still resize
        // the panel.
        this.setSize(783,420);
        
        // Registration runs after both init methods, so every child component already exists when
        // the panel is passed in.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        
        // Binding the list last gives it the fully built and registered panel.
        mlComponentes.contenedor(this);
        
    }
    
    /**
     * traducir el panel
     */
    @Override
    public void traducirPanel() throws ExceptionMotor{
        
        // Sub-panels are translated in field order 2, 3, 4, 5. An ExceptionMotor from one stops
        // the remaining ones.
        jpanel2.traducirPanel();
        jpanel3.traducirPanel();
        jpanel4.traducirPanel();
        jpanel5.traducirPanel();
        
    }

    // **************
    // INICIO COMPONENTES RESOURCES
    // **************
    private void initResComponents() {
        // A fresh constraints object is created before each child, which resets every field to its
        // default instead of carrying over values from the previous child.
        GridBagConstraints gridBagConstraints1= new java.awt.GridBagConstraints();
        
        // **************
        // RESOURCES
        
        jpanel3=new JPanelAnxADedVivAdq();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        // REMAINDER makes the child the last cell in its row, so each sub-panel takes a full-width
        // row with horizontal fill and 25-pixel side insets.
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        // With weightx 0 the sub-panels do not claim extra width; the title row, which has weightx
        // 1.0, does.
        gridBagConstraints1.weightx = 0;
        gridBagConstraints1.weighty = 0;
        gridBagConstraints1.insets.bottom = 5;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 5;
        
        add(jpanel3,gridBagConstraints1);
        
        gridBagConstraints1= new java.awt.GridBagConstraints();
        
        jpanel2=new JPanelAnxADedVivObrasDis();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 0;
        // Row 2, directly below the acquisition sub-panel at row 1.
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0;
        gridBagConstraints1.weighty = 0;
        gridBagConstraints1.insets.bottom = 5;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 5;
        
        add(jpanel2,gridBagConstraints1);

        
        gridBagConstraints1= new java.awt.GridBagConstraints();
        
        jpanel5=new JPanelAnxADedVivTotal();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 0;
        // Row 3 holds the total sub-panel, above the additional sub-panel at row 4.
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0;
        gridBagConstraints1.weighty = 0;
        gridBagConstraints1.insets.bottom = 5;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 5;
        
        add(jpanel5,gridBagConstraints1);
        
        gridBagConstraints1= new java.awt.GridBagConstraints();
        
        jpanel4=new JPanelAnxADedVivAdicionales();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0;
        gridBagConstraints1.weighty = 0;
        gridBagConstraints1.insets.bottom = 5;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 5;
        
        add(jpanel4,gridBagConstraints1);
        
    }
    
    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        
        GridBagConstraints gridBagConstraints1;
        GridBagConstraints gridBagConstraints2;

        // Name joins the page title and the class name with '@'.
        setName("Deducción por inversión en vivienda habitual@JPanelAnxADedViv"); //NOI18N
        // Client properties are stored as String values, so "1", "5" and the booleans below must
        // be parsed by whatever reads them.
        putClientProperty("tamx", "1");
        putClientProperty("tamy", "5");
    
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        
        putClientProperty("indLabel", "0");
        putClientProperty("indText", "5");
         
        setLayout(new GridBagLayout());
     
        // **************
        // RESOURCES
        
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        
        // Title component with an empty first argument, the page title and the annex reference; it
        // goes in row 0 above every sub-panel.
        jPTituloPag = new JTituloPag("",
                "Deducción por inversión en vivienda habitual",
                "Anexo A.1 (I)");
        jPTituloPag.setName("titulopag"); //NOI18N
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        // weightx 1.0 lets the title row take the extra horizontal space.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 5;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 5;
        
        add(jPTituloPag,gridBagConstraints1);
        
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        
        caja=new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setName("caja"); //NOI18N
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 25;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 0;
        
        // The caja panel is added with zero top and bottom insets, so it adds no spacing of its
        // own while empty.
        add(caja,gridBagConstraints1);
        
        gridBagConstraints2 = new GridBagConstraints();
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints2.anchor = GridBagConstraints.CENTER;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints2.gridx = 0;
        // Row 100 places the label below rows 0 to 4. With weighty 1.0 it is the only child that
        // takes spare vertical space, which keeps the rows above packed at the top.
        gridBagConstraints2.gridy = 100;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 1.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 10;
        add(jLBlabelAncla, gridBagConstraints2);

    } 
    // **************
    // FIN INITCOMPONENTS
    
    @Override
    public boolean cargar(){
        
        boolean retorno = true;
        
        // The initial true is always overwritten; the method returns whatever the list's load
        // reports.
        retorno = mlComponentes.cargar();  
        // Refreshes the has-data flag after loading; its own return value is ignored here.
        tieneContenido();
        
        return retorno;
    }
    
    /**
     * Left empty, so this panel does not move focus when shown.
     */
    @Override
    public void setInitialFocus(){
    }
    
    
    // **************
    // RESTAURARVALORESINICIALES
    @Override
    public void restaurarValoresIniciales(){
    }
    
    /**
     * No resources are released here; the sub-panels are not told to free anything.
     */
    @Override
    public void liberaRecursos() {
    }
    
    /**
     * Not an override; it exposes the list's root value unchanged.
     */
    public String raiz(){
        return mlComponentes.raiz();
    }
    
    @Override
    public boolean getError(){
        // Error state comes only from the component list, not from the sub-panels directly.
        return mlComponentes.getError();
    }
    
    @Override
    public boolean tieneContenido(){
        // Stores the list's answer in the inherited flag and returns that stored flag, so the flag
        // and the return value always agree.
        setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }
}
