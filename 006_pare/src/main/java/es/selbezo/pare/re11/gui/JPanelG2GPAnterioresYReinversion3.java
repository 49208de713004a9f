package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Esta clase representa el grupo que contiene dos paneles anidados.
 *
 * @see       JPanelG2GPAnterioresYReinversion1
 * @see       JPanelG2GPAnterioresYReinversion2
 */

public final class JPanelG2GPAnterioresYReinversion3 extends JPanel implements AEATcontenedores {
	private static final long serialVersionUID = 1L;
	/**
     * El motor de listeners como representante de la lista de componentes del contenedor.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Representación del primer componente del grupo.
     * @see JPanelG2GPAnterioresYReinversion1
     */
    private JPanelG2GPAnterioresYReinversion1 contenedor1;
    /**
     * Representación del segundo componente del grupo.
     * @see JPanelG2GPAnterioresYReinversion2
     */
    private JPanelG2GPAnterioresYReinversion2 contenedor2;
    
    /**
     * Constructor de la clase.
     */
    public JPanelG2GPAnterioresYReinversion3() {
        // Children must exist before layout and listener registration, since the registration
        // calls below walk the components already added to this panel.
        initComponents();
        initResComponents();
        setSize(783, 420);
        // Registration runs after both child panels are added, so their fields are picked up;
        // calling it earlier would leave them unregistered.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // The component list is bound to this container last, once every child and listener is in
        // place.
        mlComponentes.contenedor(this);
    }

	/**
	 * Establece la ayuda de los paneles anidados.
	 */
	public void traducirPanel() {

        establecerAyuda();
        }
    
	/**
	 * Delegates help to both nested panels; it requires initResComponents to have run, otherwise
	 * the child fields are null.
	 */
	public void establecerAyuda() {
		this.contenedor1.establecerAyuda();
		this.contenedor2.establecerAyuda();
	}
    
    /**
     * Este método crea los dos paneles anidados del grupo y los añade uno debajo del otro.
     *
     * @see       JPanelG2GPAnterioresYReinversion1
     * @see       JPanelG2GPAnterioresYReinversion2
     */
      
    private void initResComponents() {
        
        // First child goes in row 0 with a 20 pixel bottom inset; the second child adds a 20 pixel
        // top inset, so the gap between them is 40 pixels.
        GridBagConstraints constraintsContenedor1 = new GridBagConstraints();
        contenedor1 = new JPanelG2GPAnterioresYReinversion1();
        constraintsContenedor1.anchor = GridBagConstraints.CENTER;
        constraintsContenedor1.fill = GridBagConstraints.HORIZONTAL;
        constraintsContenedor1.gridheight = 1;
        constraintsContenedor1.gridwidth = 1;
        constraintsContenedor1.gridx = 0;
        constraintsContenedor1.gridy = 0;
        constraintsContenedor1.ipadx = 0;
        constraintsContenedor1.ipady = 0;
        // Zero weights keep both children at their preferred size; extra space is left around them
        // rather than given to them.
        constraintsContenedor1.weightx = 0.0;
        constraintsContenedor1.weighty = 0.0;
        constraintsContenedor1.insets.bottom = 20;
        constraintsContenedor1.insets.left = 0;
        constraintsContenedor1.insets.right = 0;
        constraintsContenedor1.insets.top = 0;
        add(contenedor1, constraintsContenedor1);

        
        GridBagConstraints constraintsContenedor2 = new GridBagConstraints();
        contenedor2 = new JPanelG2GPAnterioresYReinversion2();
        constraintsContenedor2.anchor = GridBagConstraints.CENTER;
        constraintsContenedor2.fill = GridBagConstraints.HORIZONTAL;
        constraintsContenedor2.gridheight = 1;
        constraintsContenedor2.gridwidth = 1;
        constraintsContenedor2.gridx = 0;
        constraintsContenedor2.gridy = 1;
        constraintsContenedor2.ipadx = 0;
        constraintsContenedor2.ipady = 0;
        constraintsContenedor2.weightx = 0.0;
        constraintsContenedor2.weighty = 0.0;
        constraintsContenedor2.insets.bottom = 20;
        constraintsContenedor2.insets.left = 0;
        constraintsContenedor2.insets.right = 0;
        constraintsContenedor2.insets.top = 20;
        add(contenedor2, constraintsContenedor2);
        
    }
    
    /**
     * Este método construye los elementos propios y necesarios del grupo. Entre ellos el gestor de distribución de componentes
     * (layout). Se añaden también las propiedades definidas para el grupo.
     */

    public void initComponents() {
        setName("@jPanelG2_GP_AnterioresYReinversion3");    // Nombre para identificar al grupo
        // One column by two rows, matching the two nested panels stacked at gridy 0 and 1.
        putClientProperty("tamx", "1");                     // Número de cajas en horizontal
        putClientProperty("tamy","2");                      // Número de cajas en vertical
        putClientProperty("gestorlistener", "false");       // No hay gestor de listener para este grupo
        putClientProperty("listalistener", "true");         // Hay que permitir el acceso a la lista de listener de los componentes
        putClientProperty("indLabel", "0");                 // No hay etiquetas definidas
        putClientProperty("indText", "0");                  // No hay textos predefinidos
        // The border is created with an empty title and the real title is set afterwards;
        // setBorder keeps the same object, so the later setTitle is still shown.
        TitledBorder border = new TitledBorder("");             // Borde con título sin título
        setBorder(border);
        border.setTitle("Imputación a 2011 de ganancias y pérdidas patrimoniales derivadas de transmisiones efectuadas en ejercicios anteriores");
        setLayout(new GridBagLayout());                     // Gestor GridBagLayout
        setBackground(SystemColor.info);                    // Color de fondo del sistema para información

    }

    @Override
	public boolean cargar() throws Exception {
		// The result is always true: the children's own load results are ignored, so a failed
		// child load is not reported by this method.
		boolean resultado = true;
		this.contenedor1.cargar();
		this.contenedor2.cargar();
		// The return value is discarded; the call is kept only for any side effect tieneContenido
		// may have in the component list.
		tieneContenido();
		return resultado;
	}

	@Override
	public void setInitialFocus() {
		
	}

	@Override
	public void restaurarValoresIniciales() {
		
	}

	@Override
	public void liberaRecursos() {
		
	}

	/**
	 * Este método devuelve la raíz de la lista de componentes <code>mlComponentes</code>.
	 * 
	 * @return 		La raíz de la lista de componentes.
	 */
	public String raiz() {
		// Root, error and content state come from mlComponentes, not from the nested panels
		// directly.
		return mlComponentes.raiz();
	}

	/**
	 * Este método devuelve si la lista de componentes <code>mlComponentes</code> tiene error.
	 * 
	 * @return 		<code>true</code> si hay error en la lista de componentes.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Este método devuelve <code>true</code> o <code>false</code> según si su lista de componentes (<code>mlComponentes</code>) 
	 * contiene datos o no respectivamente.
	 * 
	 * @return 	<code>true</code> o <code>false</code> según si la lista de componentes contiene o no datos.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

}
