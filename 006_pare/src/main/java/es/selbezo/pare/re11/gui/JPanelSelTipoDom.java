/*
 * Offers the choice between a domicile in Spanish territory and one abroad, as two grouped radio
 * buttons under a titled border. The constructor creates the buttons and groups them in an
 * AEATGrupoDeBotones built with the rules engine from Aplicacion. It then appends the shared
 * static suffix to the panel's components and registers the panel with AEATmotorCtrlDocument,
 * AEATmotorListener and its AEATListaConMotor. Loading, error state, content checks and the root
 * value all come from that list.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGrupoDeBotones;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public final class JPanelSelTipoDom extends JPanel implements AEATcontenedores {
    private static final long serialVersionUID = 1L;

    /**
     * Shared by every instance and read once in the constructor, so setSSufijo must be called
     * before a panel is built for the suffix to reach that panel's components.
     */
    private static String sSufijo = "";
    /**
     * The rules engine taken from Aplicacion when the buttons are grouped; the same engine is
     * passed to AEATGrupoDeBotones.
     */
    private IMotor miMotor;
    
    /**
     * AEATlistaComponentes que se asigna al contenido de un panel para poder
     * ser cargado con la información cuando el motor necesite los datos
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    
    // AQUI VAN LOS COMPONENTES
	private ButtonGroup buttonGroup;
	private JRadioButton jRBNAC;
	private JRadioButton jRBEXT;
	
    /** Creates new form JPanelSelTipoDom */
    public JPanelSelTipoDom() {
        // initComponents must come first, because initRestoComponentes adds jRBEXT and jRBNAC to
        // the group and they would still be null otherwise. The suffix is applied only after both
        // steps, so it reaches every component created.
        initComponents();
        initRestoComponentes();
        
        // Añadir el sufijo a los componentes del panel
        AEATHerramientas.annadirSufijo(this, getSSufijo());

        // A fixed size of 783 by 420 pixels set on the panel itself. A parent's layout manager may
        // still resize it.
        this.setSize(783, 420);
        
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        
        mlComponentes.contenedor(this);
    }
    
    private void initRestoComponentes() {
    	miMotor = Aplicacion.getMotorReglas();

    	// AEATGrupoDeBotones is a ButtonGroup, and a ButtonGroup lets only one of its members be
    	// selected at a time.
    	buttonGroup = new AEATGrupoDeBotones(miMotor);
    	buttonGroup.add(jRBEXT);
    	buttonGroup.add(jRBNAC);
	}

	public void initComponents() {
    	setName("Seleccion Domicilio@JPanelSelTipoDom");
        //Establecer el tamaño del panel
        this.putClientProperty("tamx", "2");
        this.putClientProperty("tamy", "1");
        
        this.putClientProperty("gestorlistener", "false");
        
        this.putClientProperty("listalistener", "true");
        
        this.putClientProperty("indLabel", "0");
        this.putClientProperty("indText" , "0");
        
		TitledBorder titledBorder = new TitledBorder("");
		this.setBorder(titledBorder);
		
        // The title is set after setBorder, but on the same TitledBorder object, so it still
        // shows.
        titledBorder.setTitle("Indique la ubicación de su domicilio");
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;

        jRBNAC         = new JRadioButton ("Territorio Español");
        jRBNAC.setName("NAC");
        jRBNAC.setToolTipText("Seleccione esta opción si su domicilio está ubicado en territorio Español.");
        jRBNAC.getAccessibleContext().setAccessibleName("Seleccione esta opción si su domicilio está ubicado en territorio Español.");
        jRBNAC.getAccessibleContext().setAccessibleDescription("Seleccione esta opción si su domicilio está ubicado en territorio Español.");
        gridBagConstraints = new GridBagConstraints ();
        // Both buttons sit in row 0, columns 0 and 1, centred and with zero weights, so
        // GridBagLayout keeps the pair together in the middle of the panel.
        gridBagConstraints.anchor    = GridBagConstraints.CENTER;
        gridBagConstraints.fill      = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx     = 0;
        gridBagConstraints.gridy     = 0;
        gridBagConstraints.ipadx     = 0;
        gridBagConstraints.ipady     = 0;
        gridBagConstraints.weightx   = 0.0;
        gridBagConstraints.weighty   = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left   = 0;
        gridBagConstraints.insets.right  = 0;
        gridBagConstraints.insets.top    = 0;
        add(jRBNAC, gridBagConstraints);
        
        jRBEXT         = new JRadioButton ("Territorio Extranjero");
        jRBEXT.setName("EXT");
        jRBEXT.setToolTipText("Seleccione esta opción si su domicilio está ubicado en territorio extranjero.");
        jRBEXT.getAccessibleContext().setAccessibleName("Seleccione esta opción si su domicilio está ubicado en territorio extranjero.");
        jRBEXT.getAccessibleContext().setAccessibleDescription("Seleccione esta opción si su domicilio está ubicado en territorio extranjero.");
        gridBagConstraints = new GridBagConstraints ();
        gridBagConstraints.anchor    = GridBagConstraints.CENTER;
        gridBagConstraints.fill      = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx     = 1;
        gridBagConstraints.gridy     = 0;
        gridBagConstraints.ipadx     = 0;
        gridBagConstraints.ipady     = 0;
        gridBagConstraints.weightx   = 0.0;
        gridBagConstraints.weighty   = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left   = 0;
        gridBagConstraints.insets.right  = 0;
        gridBagConstraints.insets.top    = 0;
        add(jRBEXT, gridBagConstraints);
    }
    
    // ACCIONES
    
    /**
     * Carga los datos de los componentes y actualiza si el panel tiene contenido.
     */
    @Override
    public boolean cargar () {
        int error = 0;
        
        // Returns true only when the list loads successfully. tieneContenido is called afterwards
        // and its result is discarded.
        error = mlComponentes.cargar () ? 0 : 1;
        
        tieneContenido();
        
        return error == 0;
    }
    
    @Override
    public void setInitialFocus() {
    	//Aqui no se hace nada.
    }
    
    @Override
    public void restaurarValoresIniciales () {
    }
    
    @Override
    public void liberaRecursos(){
    	
    }
    
    public String raiz() {
        return mlComponentes.raiz();
    }

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {		
		// Unlike JPanelRepresentante, nothing is stored here: the list's answer is returned
		// directly on each call.
		return mlComponentes.tieneContenido();
	}
	
	/**
	 * Changes the suffix only for panels built afterwards. The only use of the suffix is in the
	 * constructor, so existing panels do not get it reapplied.
	 */
	public static void setSSufijo(String sSufijo) {
		JPanelSelTipoDom.sSufijo = sSufijo;
	}

	public static String getSSufijo() {
		return sSufijo;
	}
	
}
