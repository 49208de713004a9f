/*
 * Shows one page of the return for business income under direct assessment: a page title above two
 * sub-panels stacked in a single column. The constructor builds the layout, fixes the size, and
 * registers document handlers, listeners and help on this panel. Loading and translation are
 * forwarded to both sub-panels and initial focus to the upper one. The content check combines this
 * panel's own component list with both sub-panels.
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
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JPanelE1RegEstimaDirecta extends JPanelRenta implements AEATcontenedores {
    static final long serialVersionUID = 0L;

    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /** Creates new form JPanelE1RegEstimaDirecta */
    public JPanelE1RegEstimaDirecta() {
	initComponents();
	// Fixed size of 874 by 1158 pixels. The registrations below run after initComponents, so the
	// title and both sub-panels already exist when they are applied to this panel.
	this.setSize(874, 1158);
	AEATmotorCtrlDocument.annadirDocument(this);
	AEATmotorListener.annadirListeners(this);
	AEATHerramientas.initHelp(this);
    }

    public String raiz() {
	return mlComponentes.raiz();
    }

    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#traducirPanel()
     */
    @Override
    public void traducirPanel() {
	jPanelE1RegEstimaObjetivaE1G.traducirPanel();
	jPanelE1RegEstimaObjetivaE1L.traducirPanel();
    }

    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
     */
    @Override
    public boolean cargar() throws Exception {
	// A failed declaration query is logged and leaves tipoDecl null, and that null is still passed
	// to irDeclaracion.
	FuncionesRenta fuDeRenta = (FuncionesRenta) getMotor().getInterfazParaEjecutarFuncionesDelModelo();
	boolean retorno = true;
	Declarantes tipoDecl = null;
	try {
	    tipoDecl = fuDeRenta.cualDeclaracion();
	} catch (Exception ex) {
	    AEATLogger.getLogger().fatal(ex);
	}
	IMotor miMotor = fuDeRenta.irDeclaracion(tipoDecl);
	// Every declaration other than the family unit, including a null left by a failed query, has
	// its TACT entry set to state 0xFF in the selected declaration's engine.
	if (tipoDecl != Declarantes.UnidadFamiliar) {
	    miMotor.establecerEstado("TACT", 0xFF);
	}
	// The lower sub-panel (E1L) loads before the upper one (E1G). Their return values are ignored,
	// so cargar returns true whenever no exception escapes.
	jPanelE1RegEstimaObjetivaE1L.cargar();
	jPanelE1RegEstimaObjetivaE1G.cargar();
	tieneContenido();
	return retorno;
    }

    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus()
     */
    @Override
    public void setInitialFocus() throws ExceptionMotor, Exception {
	// Focus goes to the upper sub-panel (E1G), the first one below the title.
	jPanelE1RegEstimaObjetivaE1G.setInitialFocus();
    }

    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#restaurarValoresIniciales()
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#liberaRecursos()
     */
    @Override
    public void liberaRecursos() {
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {// <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
        // Single column: the title sits at gridy 0 and stretches with weightx 1.0, E1G at gridy 1
        // with 25 pixels of extra internal width, and E1L at gridy 2. Each has 5-pixel vertical
        // and 25-pixel horizontal insets.
        GridBagConstraints gridBagConstraints;

        setName("Rendimientos de actividades econ\u00f3micas en estimaci\u00f3n directa@JPanelE1RegEstimaDirecta");
        setLayout(new GridBagLayout());

        jTPtextpane0 = new JTituloPag("E1.", "Rendimientos de actividades econ\u00f3micas en estimaci\u00f3n directa", "P\u00e1gina 5");
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);

	jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 1.0;
	gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 25, 5, 25);
        add(jTPtextpane0, gridBagConstraints);

        jPanelE1RegEstimaObjetivaE1G = new JPanelE1RegEstimaDirectaE1G();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.ipadx = 25;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 25, 5, 25);
        add(jPanelE1RegEstimaObjetivaE1G, gridBagConstraints);

        jPanelE1RegEstimaObjetivaE1L = new JPanelE1RegEstimaDirectaE1L();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 25, 5, 25);
        add(jPanelE1RegEstimaObjetivaE1L, gridBagConstraints);
    }

    private JPanelE1RegEstimaDirectaE1G jPanelE1RegEstimaObjetivaE1G;
    private JPanelE1RegEstimaDirectaE1L jPanelE1RegEstimaObjetivaE1L;
    private JTituloPag jTPtextpane0;
    // End of variables declaration//GEN-END:initComponents

    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
     */
    @Override
    public boolean getError() {
	return mlComponentes.getError();
    }

    /**
     * Método q determina si existe o no datos en los elementos del panel
     * @return
     * Devuelve un boolean q indica si jcomponentes del panel contienen algún valor
     * Devuelve un true si contienen algún valor y un false si no.
     */
    @Override
    public boolean tieneContenido() {
	// Starts from this panel's own list, then ORs in the sub-panels: with the own list empty, E1G
	// empty and E1L holding data, the result is true. Because || short-circuits, once the value is
	// true the remaining sub-panels' tieneContenido is not called. The result is stored through
	// setTieneDatos and also returned.
	this.setTieneDatos(mlComponentes.tieneContenido());
	this.setTieneDatos(isTieneDatos() || 
		jPanelE1RegEstimaObjetivaE1G.tieneContenido() || 
		jPanelE1RegEstimaObjetivaE1L.tieneContenido());
	return this.isTieneDatos();
    }
}
