/*
 * Builds one page of a form as a Swing panel: a title row, an empty box, an embedded content panel
 * and a filler label, stacked in one GridBagLayout column. The constructor hides the child slots,
 * lays out the components, then hands the finished panel to the document, listener and
 * component-list helpers. Loading, error state, root and content checks are all delegated to the
 * component list held in mlComponentes. Translation is passed on to the embedded panel alone.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public final class JPanelAnxADedEmpresarialCan
        extends JPanelRenta
        implements AEATcontenedores {

    private static final long serialVersionUID = -6065514812148165661L;

    /**
     * Initialised with the field, before the constructor body runs, so it already exists when the
     * constructor passes the panel to it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    //<editor-fold defaultstate="collapsed" desc="Variables de GUI">
    private es.selbezo.pare.re14.gui.JPanelAnxADedEmpresarialCan1  jPcontenedor1;
    private es.selbezo.pare.componentes.JTituloPag                 jPTituloPag;
    private javax.swing.JPanel                                  caja;
    private javax.swing.JLabel                                  jLBlabelAncla;
    //</editor-fold>

    /**
     * Creates new form JPanelAnxADedEmpresarialCan
     */
    public JPanelAnxADedEmpresarialCan() {
        // Runs i from 1 to the configured count and passes i-1, so slots 0 to count-1 are hidden;
        // with a count of 0 nothing is hidden.
        for(int i = 1; i <= Constantes.getNumhijosrentas(); i++)
        	setEsVisibleHijoR(i-1, false);

        // initComponents must come first because it installs the GridBagLayout that
        // initResComponents relies on when it adds with GridBagConstraints.
        initComponents();
        initResComponents();
        this.setSize(783, 420);
        // These registrations run after both init methods, so the panel they receive already holds
        // all its child components.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
    }

	//==========================================================================
    @Override
    public void traducirPanel() throws ExceptionMotor {
        // Only the embedded panel is translated; the title, box and filler label are not passed
        // through here.
        jPcontenedor1.traducirPanel();
    }

    //<editor-fold defaultstate="collapsed" desc="Métodos propios de la clase">
    private void initResComponents() {
    	GridBagConstraints A_GridBagConstraintsp_3 = new GridBagConstraints();

        jPcontenedor1 = new JPanelAnxADedEmpresarialCan1();
        jPcontenedor1.setName("JPanelAnxADedEmpresarialCan@JPanelAnxADedEmpresarialCan");
        A_GridBagConstraintsp_3.anchor = GridBagConstraints.CENTER;
        A_GridBagConstraintsp_3.fill = GridBagConstraints.HORIZONTAL;
        A_GridBagConstraintsp_3.gridheight = 1;
        // REMAINDER makes the content panel span the full row; gridy 3 leaves row 2 empty, and
        // GridBagLayout gives an empty row no height, so it sits directly under the box at row 1.
        A_GridBagConstraintsp_3.gridwidth = GridBagConstraints.REMAINDER;
        A_GridBagConstraintsp_3.gridx = 0;
        A_GridBagConstraintsp_3.gridy = 3;
        A_GridBagConstraintsp_3.ipadx = 0;
        A_GridBagConstraintsp_3.ipady = 0;
        A_GridBagConstraintsp_3.weightx = 0.0D;
        A_GridBagConstraintsp_3.weighty = 0.0D;
        A_GridBagConstraintsp_3.insets = new Insets(5,25,5,25);
        this.add(jPcontenedor1,A_GridBagConstraintsp_3);
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
    	GridBagConstraints A_GridBagConstraintsp_3;

    	this.setName("Deducciones por incentivos y estímulos a la inversión empresarial (continuación)@JPanelAnxADedEmpresarialCan");
        // String client properties stored on the panel for other code to read; this class never
        // reads them itself.
        this.putClientProperty("tamx","1");
        this.putClientProperty("tamy","3");
        this.putClientProperty("gestorlistener","false");
        this.putClientProperty("listalistener","true");
        this.putClientProperty("titulopagina","true");
        this.putClientProperty("indLabel","0");
        this.putClientProperty("indText", "3");
        this.setLayout(new GridBagLayout());
        //<editor-fold defaultstate="collapsed" desc="Layout (GridLayout)">
        A_GridBagConstraintsp_3 = new GridBagConstraints();
        jPTituloPag = new JTituloPag(
                "", "Deducciones por incentivos y estímulos a la inversión empresarial (continuación)", "Anexo A.4 (I)"
        );
        jPTituloPag.setName("titulopag");
        A_GridBagConstraintsp_3.anchor = GridBagConstraints.WEST;
        A_GridBagConstraintsp_3.fill = GridBagConstraints.HORIZONTAL;
        A_GridBagConstraintsp_3.gridheight = 1;
        A_GridBagConstraintsp_3.gridwidth = GridBagConstraints.REMAINDER;
        A_GridBagConstraintsp_3.gridx = 0;
        A_GridBagConstraintsp_3.gridy = 0;
        A_GridBagConstraintsp_3.ipadx = 0;
        A_GridBagConstraintsp_3.ipady = 0;
        A_GridBagConstraintsp_3.weightx = 1.0D;
        A_GridBagConstraintsp_3.weighty = 0.0D;
        // Each new GridBagConstraints creates its own Insets, so setting its fields one by one
        // does not affect the constraints of other components.
        A_GridBagConstraintsp_3.insets.bottom = 5;
        A_GridBagConstraintsp_3.insets.left = 25;
        A_GridBagConstraintsp_3.insets.right = 25;
        A_GridBagConstraintsp_3.insets.top = 5;
        this.add(jPTituloPag,A_GridBagConstraintsp_3);
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Layout (GridLayout)">
        A_GridBagConstraintsp_3 = new GridBagConstraints();
        caja = new javax.swing.JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setName("caja");

        A_GridBagConstraintsp_3.anchor = GridBagConstraints.WEST;
        A_GridBagConstraintsp_3.fill = GridBagConstraints.HORIZONTAL;
        A_GridBagConstraintsp_3.gridx = 0;
        A_GridBagConstraintsp_3.gridy = 1;
        A_GridBagConstraintsp_3.weightx = 1.0D;
        A_GridBagConstraintsp_3.weighty = 0.0D;
        A_GridBagConstraintsp_3.insets.bottom = 0;
        A_GridBagConstraintsp_3.insets.left = 25;
        A_GridBagConstraintsp_3.insets.right = 25;
        A_GridBagConstraintsp_3.insets.top = 0;

        this.add(caja, A_GridBagConstraintsp_3);
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Layout (GridLayout)">
        A_GridBagConstraintsp_3 = new GridBagConstraints();
        jLBlabelAncla = new javax.swing.JLabel();
        // A single space rather than empty text, so the label still has a text height.
        jLBlabelAncla.setText(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        A_GridBagConstraintsp_3.anchor = GridBagConstraints.CENTER;
        A_GridBagConstraintsp_3.fill = GridBagConstraints.NONE;
        A_GridBagConstraintsp_3.gridheight = 1;
        A_GridBagConstraintsp_3.gridwidth = GridBagConstraints.REMAINDER;
        A_GridBagConstraintsp_3.gridx = 0;
        // Row 100 keeps the label below every other row. Its weighty of 1.0 is the only nonzero
        // one, so it takes all spare vertical space and keeps the rows above it at the top.
        A_GridBagConstraintsp_3.gridy = 100;
        A_GridBagConstraintsp_3.weightx = 0.0D;
        A_GridBagConstraintsp_3.weighty = 1.0D;
        A_GridBagConstraintsp_3.insets.bottom = 0;
        A_GridBagConstraintsp_3.insets.left = 0;
        A_GridBagConstraintsp_3.insets.right =  0;
        A_GridBagConstraintsp_3.insets.top = 10;

        this.add(jLBlabelAncla, A_GridBagConstraintsp_3);
        //</editor-fold>
    }// </editor-fold>

	//==========================================================================
    @Override
    public boolean cargar() {
        // Whatever the component list reports is returned unchanged; the content check below runs
        // only for its side effect, and its result is ignored.
        boolean encontrado = mlComponentes.cargar();

        // Actualiza el indicador de datos tras la carga
        tieneContenido();

        return(encontrado);
    }

	//==========================================================================
    @Override
    public void setInitialFocus() {
    }

	//==========================================================================
    @Override
    public void restaurarValoresIniciales() {
    }

	//==========================================================================
    @Override
    public void liberaRecursos() {
    }

	//==========================================================================
    public String raiz() {
        return (mlComponentes.raiz());
    }

	//==========================================================================
    @Override
    public boolean getError() {
        return(mlComponentes.getError());
    }

	//==========================================================================
    @Override
    public boolean tieneContenido() {
        // Stores the list's answer in the panel's flag and returns the flag through its getter, so
        // the caller sees the value that was just stored.
        setTieneDatos(mlComponentes.tieneContenido());

        return(isTieneDatos());
    }

}
