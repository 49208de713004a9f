/*
 * Builds the page for the habitual home: a page title, an empty box, two address panels (suffixes
 * _D and _C) with a panel of additional home data between them, and a bottom anchor label. The
 * constructor's order matters: the title and anchor are built first, then the child panels, and
 * only then are help and the document, listener and component-list registrations set up. Help
 * calls into the three children, so it must run after they exist. On load, the active declaration
 * decides whether CAMBIODOMI_D is editable (254) or calculated (255) and whether the _C address
 * panel is shown. Load, content and error queries are delegated to the component list.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class JPanelDatosVivienda extends JPanelRenta implements AEATcontenedores {
    private static final long serialVersionUID = -1555810759232757240L;
    
    /**
     * Component list that load, content, error and root queries are delegated to; the constructor
     * hands it this panel as its container.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JPanelDomicilio contenedor1;
    private JPanelDatosAdVivienda contenedor2;
    private JPanelDomicilio contenedor3;
    private JTituloPag jPTituloPag;
    private JPanel caja;
    private JLabel jLBlabelAncla;

    public JPanelDatosVivienda() {
        super();
        initComponents();
        initResComponents();
        setSize(783, 420);
        
        // Must follow initResComponents: establecerAyuda calls into contenedor1..3, which stay
        // null until then, and the resulting NullPointerException would only be logged.
        establecerAyuda();        
        
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
    }

    
    /**
     * Sets help on the three child panels and then on this panel. A RuntimeException from any call
     * is logged and skips the calls after it, so a failure in contenedor1 leaves contenedor2,
     * contenedor3 and this panel without help.
     */
    public void establecerAyuda() {
    	try {
			contenedor1.establecerAyuda();
			contenedor2.establecerAyuda();
			contenedor3.establecerAyuda();
			AEATHerramientas.initHelp(this);
		}
		catch (RuntimeException e) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
    } 
    
    @Override
    public void traducirPanel() {
    	// Re-applies help after a translation request; nothing else on the page is rebuilt here.
    	establecerAyuda();
    }
    
    
    private void initResComponents(){
		// The cast sits outside the try, so a function interface of another type throws
		// ClassCastException and aborts construction.
		FuncionesRenta motorMapeado = (FuncionesRenta) getMotor().getInterfazParaEjecutarFuncionesDelModelo();
        
    	Declarantes idAux = null;

        try {
            // The active declaration is saved so that finally can switch back. The four calculated
            // states are always written to the declarant's motor, whichever declaration was
            // active.
            idAux = motorMapeado.cualDeclaracion();
            IMotor motor = motorMapeado.irDeclaracion(Declarantes.Declarante);

            // 255: estado calculado
            motor.establecerEstado("CALLE_D", 255);
            motor.establecerEstado("ZDOM1E_D", 255);
            motor.establecerEstado("NAC_D", 255);
            motor.establecerEstado("EXT_D", 255);

		} catch (Exception e) {
			// Any failure is only logged and the panel is still built; finally restores the saved
			// declaration in that case too.
			AEATLogger.getLogger().fatal("Error controlado si estamos generando entradas. "+e);
		}finally{
			motorMapeado.irDeclaracion(idAux);
		}


        // Address panel for the _D fields, placed at row 1, the same grid cell that initComponents
        // gave to caja.
        contenedor1 = new JPanelDomicilio("_D");
        GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
		gridBagConstraints3.ipadx = 25;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.insets = new Insets(5, 25, 5, 25);
		add(contenedor1, gridBagConstraints3);

		contenedor2 = new JPanelDatosAdVivienda();
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.insets = new Insets(5, 25, 5, 25);
		add(contenedor2, gridBagConstraints2);

		// Address panel for the _C fields; cargar decides whether it is visible.
		contenedor3 = new JPanelDomicilio("_C");
		GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
		gridBagConstraints5.ipadx = 25;
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 3;
		gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.insets = new Insets(5, 25, 5, 25);
		add(contenedor3, gridBagConstraints5);

    }
    
    
    /**
     * Builds the fixed skeleton: title at row 0, empty caja at row 1 and the anchor label at row
     * 100. The anchor is the only row with weighty 1.0, so it takes all spare height and the rows
     * above stay packed at the top.
     */
    public void initComponents() {
        setName("Domicilio y datos adicionales de la vivienda que constituye el domicilio habitual@JPanelDatosVivienda");
        putClientProperty("tamx", "1");
        putClientProperty("tamy", "4");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "0");
        putClientProperty("indText", "14");
        setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
	
        jPTituloPag = new JTituloPag("","Domicilio habitual","P\u00e1gina 1(II)");
        jPTituloPag.setName("titulopag");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom =  5;
        gridBagConstraints.insets.left   = 25;
        gridBagConstraints.insets.right  = 25;
        gridBagConstraints.insets.top    =  5;
        add(jPTituloPag,gridBagConstraints);
        
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        
        caja = new JPanel();
        caja.setLayout(new java.awt.GridBagLayout());
        caja.setName("caja");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom =  0;
        gridBagConstraints1.insets.left   = 25;
        gridBagConstraints1.insets.right  = 25;
        gridBagConstraints1.insets.top    =  0;
        add(caja, gridBagConstraints1);
        
        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints2.anchor = GridBagConstraints.CENTER;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 100;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 1.0;
        gridBagConstraints2.insets.bottom =  0;
        gridBagConstraints2.insets.left   =  0;
        gridBagConstraints2.insets.right  =  0;
        gridBagConstraints2.insets.top    = 10;
        add(jLBlabelAncla, gridBagConstraints2);
        
    }
    
	@Override 
    public boolean cargar() {
		FuncionesRenta motorMapeado = (FuncionesRenta) getMotor().getInterfazParaEjecutarFuncionesDelModelo();
		boolean tieneContenido = true;
		Declarantes idAux = null;
		try { 
			idAux = motorMapeado.cualDeclaracion();
            // Fetches the motor of the declaration that is already active; no other declaration is
            // selected, so nothing has to be restored.
            IMotor motor = motorMapeado.irDeclaracion(idAux);

            // 254: modificable, 255: calculado
            if (idAux == Declarantes.UnidadFamiliar) {
                // For the family unit the field is editable, and the _C panel is shown only when
                // DDCYDLG_D parses as true (case-insensitive "true"). Otherwise contenedor3 keeps
                // the visibility it already had.
                motor.establecerEstado("CAMBIODOMI_D", 254);
               if (Boolean.parseBoolean(motor.obtenerPartidaString("DDCYDLG_D"))){
            	   contenedor3.setVisible(true);
               }
            } else {
                // For any other declaration the field is calculated and the _C panel is hidden.
                motor.establecerEstado("CAMBIODOMI_D", 255);
            	contenedor3.setVisible(false);
            }

            // The component list's load result is what gets returned; the tieneContenido() call
            // after it discards its own result.
            tieneContenido = mlComponentes.cargar();
            tieneContenido();
		} catch (NullPointerException e) {
		} catch (Exception y){
		}

		// If an exception interrupts the load before the component list runs, the default true is
		// returned and nothing is logged.
		return tieneContenido;
	}
           
    public void setInitialFocus() {
    }
    
    public void restaurarValoresIniciales(){
    }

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
		return mlComponentes.tieneContenido();
	}
}
