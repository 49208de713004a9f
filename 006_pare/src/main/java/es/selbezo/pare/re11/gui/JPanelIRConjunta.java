package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Esta clase representa al panel definido para la funcionalidad de Reducción por tributación conjunta de la página 11 
 * del modelo de renta.
 */

public final class JPanelIRConjunta extends JPanelRenta implements AEATcontenedores {
	/**
	 * A fixed serialVersionUID keeps serialized forms compatible across recompiles of this class.
	 */
	private static final long serialVersionUID = 7956374277055306201L;
	/**
     * El motor de listeners como representante de la lista de componentes del contenedor.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Título de la página.
     */
    private JTituloPag jPTituloPag;
    /**
     * Panel contenedor con el borde titulado "Reducción por tributación conjunta", que agrupa el texto descriptivo,
     * la etiqueta del código 470 y su casilla.
     */
    private JPanel caja;
    /**
     * Etiqueta vacía (ancla) que ocupa el espacio vertical sobrante bajo el contenido.
     */
    private JLabel jLBlabelAncla;
    /**
     * Text area que muestra el propósito del valor a introducir así como los datos de descripción de su contenido.
     */
    private AEATJTextPane jTPtextpane3;
    /**
     * Etiqueta con borde que muestra el código de la casilla (470).
     */
    private JLabel jLBlabel0;
    /**
     * Campo (casilla 470) cuyo contenido es el importe de la reducción por tributación conjunta.
     */
    private JTextField jTFT470;
    
    /**
     * Constructor de la clase.
     */
    public JPanelIRConjunta() {
        // The components must exist before listeners and document controls are registered, because
        // the registration calls work over what this panel already contains.
        initComponents();
        setSize(783, 420);
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
    }

    /**
     * Este método construye los elementos propios y necesarios del grupo. Entre ellos el gestor de distribución de componentes
     * (layout). Se añaden también las propiedades definidas tanto para el grupo como para los componentes del grupo.
     */
    public void initComponents() {                
        setName("Reducción por tributación conjunta@JPanelIRConjunta");    // Nombre para identificar al grupo
        // Three columns and one row describe the layout inside the box: text, the 470 label and
        // the 470 field in columns 0, 1 and 2 of row 0.
        putClientProperty("tamx", "3");                      // Número de cajas en horizontal
        putClientProperty("tamy","1");                       // Número de cajas en vertical
        putClientProperty("gestorlistener", "false");        // No hay gestor de listener para este grupo
        putClientProperty("listalistener", "true");          // Hay que permitir el acceso a la lista de listener de los componentes
        putClientProperty("titulopagina", "true");           // Si el componente contiene el título de la página
        // The label and text indices are read elsewhere by the component framework; here they sit
        // next to one label, label0, and one text pane.
        putClientProperty("indLabel", "1");
        putClientProperty("indText", "4");

        setLayout(new GridBagLayout());                      // Gestor GridBagLayout

        GridBagConstraints constraintsTitulo = new GridBagConstraints();

        // Título de la página
        jPTituloPag = new JTituloPag("I.", "Reducciones de la base imponible", "Página 11 (I)");
        jPTituloPag.setName("titulopag");
        constraintsTitulo.anchor = GridBagConstraints.WEST;
        constraintsTitulo.fill = GridBagConstraints.HORIZONTAL;
        constraintsTitulo.gridheight = 1;
        // The title spans every column of the row.
        constraintsTitulo.gridwidth = GridBagConstraints.REMAINDER;
        constraintsTitulo.gridx = 0;
        constraintsTitulo.gridy = 0;
        constraintsTitulo.ipadx = 0;
        constraintsTitulo.ipady = 0;
        constraintsTitulo.weightx = 1;
        constraintsTitulo.weighty = 0.0;
        constraintsTitulo.insets.bottom = 5;
        constraintsTitulo.insets.left = 25;
        constraintsTitulo.insets.right = 25;        
        constraintsTitulo.insets.top = 5;
        add(jPTituloPag,constraintsTitulo);

        GridBagConstraints constraintsCaja = new GridBagConstraints();

        // Caja contenedora del grupo ("Reducción por tributación conjunta") con borde titulado
        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder("Reducción por tributación conjunta"));
        caja.setName("caja");
        constraintsCaja.anchor = GridBagConstraints.WEST;
        constraintsCaja.fill = GridBagConstraints.HORIZONTAL;
        // The box has no gridwidth set, so it keeps the default of 1; with weightx 1 and
        // horizontal fill it still stretches across the single outer column.
        constraintsCaja.gridx = 0;
        constraintsCaja.gridy = 1;
        constraintsCaja.weightx = 1;
        constraintsCaja.weighty = 0.0;
        constraintsCaja.insets.bottom = 0;
        constraintsCaja.insets.left = 25;
        constraintsCaja.insets.right = 25;
        constraintsCaja.insets.top = 0;
        add(caja,constraintsCaja);

        GridBagConstraints constraintsAncla = new GridBagConstraints();

        // Etiqueta vacía (ancla) que absorbe el espacio vertical sobrante.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
        constraintsAncla.anchor = GridBagConstraints.CENTER;
        constraintsAncla.fill = GridBagConstraints.NONE;
        constraintsAncla.gridheight = 1;
        constraintsAncla.gridwidth = GridBagConstraints.REMAINDER;
        constraintsAncla.gridx = 0;
        // Row 100 places the anchor below any row in use, and weighty 1.0 makes it take all spare
        // vertical space, keeping the title and box pinned to the top.
        constraintsAncla.gridy = 100;
        constraintsAncla.weightx = 0.0;
        constraintsAncla.weighty = 1.0;
        constraintsAncla.insets.bottom = 0;
        constraintsAncla.insets.left = 0;
        constraintsAncla.insets.right = 0;
        constraintsAncla.insets.top = 10;
        add(jLBlabelAncla,constraintsAncla);

        GridBagConstraints constraintsLabel0 = new GridBagConstraints();

        // Etiqueta con el código de la casilla (470) y borde
        jLBlabel0 = new JLabel("470");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        constraintsLabel0.anchor = GridBagConstraints.EAST;
        constraintsLabel0.fill = GridBagConstraints.NONE;
        constraintsLabel0.gridheight = 1;
        constraintsLabel0.gridwidth = 1;
        constraintsLabel0.gridx = 1;
        constraintsLabel0.gridy = 0;
        constraintsLabel0.ipadx = 0;
        constraintsLabel0.ipady = 0;
        constraintsLabel0.weightx = 0.0;
        constraintsLabel0.weighty = 0.0;
        constraintsLabel0.insets.bottom = 0;
        constraintsLabel0.insets.left = 0;
        constraintsLabel0.insets.right = 0;
        constraintsLabel0.insets.top = 0;
        // The black line border frames the box code beside its field.
        jLBlabel0.setBorder(new LineBorder(Color.BLACK));
        caja.add(jLBlabel0,constraintsLabel0);

        GridBagConstraints constraintsT470 = new GridBagConstraints();

        // T470 Código 470: Reducción por tributación conjunta. Importe
        jTFT470 = new JTextField("");
        // The name T470 is the identifier the component list and listeners use to find this field,
        // so renaming it breaks that lookup.
        jTFT470.setName("T470");
        // Twelve columns set the preferred width; fill NONE keeps the field at that width.
        jTFT470.setColumns(12);
        jTFT470.setToolTipText("Reducción por tributación conjunta: importe");
        jTFT470.getAccessibleContext().setAccessibleName("Reducción por tributación conjunta: importe");
        jTFT470.getAccessibleContext().setAccessibleDescription("Reducción por tributación conjunta: importe");
        constraintsT470.anchor = GridBagConstraints.WEST;
        constraintsT470.fill = GridBagConstraints.NONE;
        constraintsT470.gridheight = 1;
        constraintsT470.gridwidth = 1;
        constraintsT470.gridx = 2;
        constraintsT470.gridy = 0;
        constraintsT470.ipadx = 0;
        constraintsT470.ipady = 0;
        constraintsT470.weightx = 0.0;
        constraintsT470.weighty = 0.0;
        constraintsT470.insets.bottom = 0;
        constraintsT470.insets.left = 0;
        constraintsT470.insets.right = 0;
        constraintsT470.insets.top = 0;
        caja.add(jTFT470,constraintsT470);    

        GridBagConstraints constraintsTextpane3 = new GridBagConstraints();

        // Text area: muestra el propósito de la casilla y el texto "Importe".
        jTPtextpane3 = new AEATJTextPane("textpane3", 2);
        jTPtextpane3.setText(0, "Reducción para unidades familiares que opten por la tributación conjunta.");
        jTPtextpane3.setFormato(0, 3, false, false);
        jTPtextpane3.setText(1, "Importe");
        jTPtextpane3.setFormato(1, 0, false, true);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        constraintsTextpane3.anchor = GridBagConstraints.WEST;
        constraintsTextpane3.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane3.gridheight = 1;
        constraintsTextpane3.gridwidth = 1;
        constraintsTextpane3.gridx = 0;
        constraintsTextpane3.gridy = 0;        
        // The 20 pixel internal padding widens the text column, setting it apart from the 470
        // label in column 1.
        constraintsTextpane3.ipadx = 20;
        constraintsTextpane3.ipady = 0;
        constraintsTextpane3.weightx = 0.0;
        constraintsTextpane3.weighty = 0.0;
        constraintsTextpane3.insets.bottom = 0;
        constraintsTextpane3.insets.left = 0;
        constraintsTextpane3.insets.right = 0;
        constraintsTextpane3.insets.top = 0;
        caja.add(jTPtextpane3,constraintsTextpane3);

    }

    @Override
    public boolean cargar() {
        // indice is never read.
        int indice = 1;
        // Unlike the nested group, this panel returns the load result of its own component list.
        boolean resultado = mlComponentes.cargar();
        // Called for its side effect: it updates the panel's tieneDatos flag from the component
        // list, and the returned value is dropped.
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
     * @return      La raíz de la lista de componentes.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Este método devuelve si la lista de componentes <code>mlComponentes</code> tiene error.
     * 
     * @return      <code>true</code> si hay error en la lista de componentes.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // The content flag is stored in the JPanelRenta state before it is returned, so
        // isTieneDatos stays in step with this call.
        setTieneDatos( mlComponentes.tieneContenido() );
        return isTieneDatos();
    }

}
