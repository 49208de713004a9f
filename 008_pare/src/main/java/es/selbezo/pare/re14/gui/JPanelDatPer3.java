/*
 * Builds the additional-data page: a title bar, a bordered box that stacks four sub-panels from
 * top to bottom (the last is JPanelDatPer4), and a filler label that pushes everything upward.
 * initComponents creates every sub-panel, and the constructor runs it before establecerAyuda
 * because the help and translation methods call straight into those sub-panels. Loading calls each
 * sub-panel's cargar in layout order and then refreshes the has-data flag from the component list.
 * The result is true unless an ExceptionMotor propagates. raiz, getError and tieneContenido answer
 * from the component list, not from the sub-panels.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.re11.gui.JPanelDPPActLab;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public final class JPanelDatPer3 extends JPanelRenta implements
	AEATcontenedores
{
    static final long serialVersionUID = 0L;

    /**
     * Source of the answers for raiz, getError and tieneContenido.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    public boolean bModificar = true;

    private JTituloPag jPTituloPag;
    private JPanel caja;
    private JLabel jLBlabelAncla;
    /**
     * Child panels, all created in initComponents. Every method below that touches them assumes
     * initComponents has already run.
     */
    private JPanelDPMovilGeo jPanelDPMovilGeo;
    private JPanelDPPActLab jPanelDPPActLab;
    private JPanelDPTActDis jPanelDPTActDis;
    private JPanelDatPer4 jPanelDatPer4;

    public JPanelDatPer3()
    {
	// establecerAyuda dereferences the child panels, so it must follow initComponents.
	initComponents();
	setSize(783, 420);
	establecerAyuda();

    }

    public void establecerAyuda()
    {

	// One try block covers all three calls, so if the first call throws, the remaining children
	// get no help set. The exception is logged and not rethrown, so construction still completes.
	try
	{
	    jPanelDPMovilGeo.establecerAyuda();
	    jPanelDPPActLab.establecerAyuda();
	    jPanelDPTActDis.establecerAyuda();
	}
	catch (Exception e)
	{
	    AEATLogger.getLogger().fatal(
		    "\nError en JPanelDatPer3:habilitaPaneles(): ", e);
	}
    }

    @Override
    public void traducirPanel()
    {
	// Two children get their help re-applied and the third is asked to translate itself.
	// JPanelDatPer4 is not called from here.
	jPanelDPMovilGeo.establecerAyuda();
	jPanelDPPActLab.establecerAyuda();
	jPanelDPTActDis.traducirPanel();
    }

    public void initComponents()
    {
	setName("Datos Adicionales@JPanelDatPer3");
	putClientProperty("gestorlistener", "false");
	putClientProperty("listalistener", "true");
	putClientProperty("titulopagina", "true");
	setLayout(new GridBagLayout());
	GridBagConstraints gridBagConstraints = new GridBagConstraints();

	jPTituloPag = new JTituloPag("", "Datos Adicionales",
		"Paso 4 de 5");
	jPTituloPag.setName("titulopag");
	gridBagConstraints.anchor = GridBagConstraints.WEST;
	gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 1.0;
	gridBagConstraints.weighty = 0.;
	gridBagConstraints.insets.bottom = 5;
	gridBagConstraints.insets.left = 25;
	gridBagConstraints.insets.right = 25;
	gridBagConstraints.insets.top = 5;
	add(jPTituloPag, gridBagConstraints);

	GridBagConstraints gridBagConstraintsC = new GridBagConstraints();
	caja = new JPanel();
	caja.setLayout(new GridBagLayout());
	caja.setBorder(new TitledBorder(""));

	caja.setName("caja");

	// The box spans the page width with 25-pixel side margins and weightx 1.0, so it takes all the
	// horizontal space the page gives it.
	gridBagConstraintsC.anchor = GridBagConstraints.WEST;
	gridBagConstraintsC.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraintsC.gridx = 0;
	gridBagConstraintsC.gridy = 1;
	gridBagConstraintsC.weightx = 1.0;
	gridBagConstraintsC.weighty = 0.;
	gridBagConstraintsC.insets.bottom = 0;
	gridBagConstraintsC.insets.left = 25;
	gridBagConstraintsC.insets.right = 25;
	gridBagConstraintsC.insets.top = 0;
	add(caja, gridBagConstraintsC);
	
	GridBagConstraints gridBagTECHO_ACTLab = new GridBagConstraints();
	gridBagTECHO_ACTLab.anchor = GridBagConstraints.WEST;
	// All four children sit at gridx 0 with width 1, so they stack in one column in gridy order,
	// rows 1 to 4. BOTH fill with zero weights makes the column as wide as the widest child, and
	// narrower children stretch to that width.
	gridBagTECHO_ACTLab.fill = GridBagConstraints.BOTH;
	gridBagTECHO_ACTLab.gridheight = 1;
	gridBagTECHO_ACTLab.gridwidth = 1;
	gridBagTECHO_ACTLab.gridx = 0;
	gridBagTECHO_ACTLab.gridy = 1;
	gridBagTECHO_ACTLab.ipadx = 0;
	gridBagTECHO_ACTLab.ipady = 0;
	gridBagTECHO_ACTLab.weightx = 0.0;
	gridBagTECHO_ACTLab.weighty = 0.;
	gridBagTECHO_ACTLab.insets.bottom = 0;
	gridBagTECHO_ACTLab.insets.left = 0;
	gridBagTECHO_ACTLab.insets.right = 0;
	gridBagTECHO_ACTLab.insets.top = 0;

	// This child comes from the re11 package, unlike the other children, which come from re14.
	jPanelDPPActLab = new JPanelDPPActLab();
	caja.add(jPanelDPPActLab, gridBagTECHO_ACTLab);
	
	
	GridBagConstraints gridBagACT_DIS = new GridBagConstraints();
	gridBagACT_DIS.anchor = GridBagConstraints.WEST;
	gridBagACT_DIS.fill = GridBagConstraints.BOTH;
	gridBagACT_DIS.gridheight = 1;
	gridBagACT_DIS.gridwidth = 1;
	gridBagACT_DIS.gridx = 0;
	gridBagACT_DIS.gridy = 2;
	gridBagACT_DIS.ipadx = 0;
	gridBagACT_DIS.ipady = 0;
	gridBagACT_DIS.weightx = 0.0;
	gridBagACT_DIS.weighty = 0.;
	gridBagACT_DIS.insets.bottom = 0;
	gridBagACT_DIS.insets.left = 0;
	gridBagACT_DIS.insets.right = 0;
	gridBagACT_DIS.insets.top = 0;

	jPanelDPTActDis = new JPanelDPTActDis();
	caja.add(jPanelDPTActDis, gridBagACT_DIS );

	GridBagConstraints gridBagMOVIL_GEO = new GridBagConstraints();
	gridBagMOVIL_GEO.anchor = GridBagConstraints.WEST;
	gridBagMOVIL_GEO.fill = GridBagConstraints.BOTH;
	gridBagMOVIL_GEO.gridheight = 1;
	gridBagMOVIL_GEO.gridwidth = 1;
	gridBagMOVIL_GEO.gridx = 0;
	gridBagMOVIL_GEO.gridy = 3;
	gridBagMOVIL_GEO.ipadx = 0;
	gridBagMOVIL_GEO.ipady = 0;
	gridBagMOVIL_GEO.weightx = 0.0;
	gridBagMOVIL_GEO.weighty = 0.;
	gridBagMOVIL_GEO.insets.bottom = 0;
	gridBagMOVIL_GEO.insets.left = 0;
	gridBagMOVIL_GEO.insets.right = 0;
	gridBagMOVIL_GEO.insets.top = 0;

	jPanelDPMovilGeo = new JPanelDPMovilGeo();
	caja.add(jPanelDPMovilGeo, gridBagMOVIL_GEO );


	GridBagConstraints gridBagACTBAN = new GridBagConstraints();
	gridBagACTBAN.anchor = GridBagConstraints.WEST;
	gridBagACTBAN.fill = GridBagConstraints.BOTH;
	gridBagACTBAN.gridheight = 1;
	gridBagACTBAN.gridwidth = 1;
	gridBagACTBAN.gridx = 0;
	gridBagACTBAN.gridy = 4;
	gridBagACTBAN.ipadx = 0;
	gridBagACTBAN.ipady = 0;
	gridBagACTBAN.weightx = 0.0;
	gridBagACTBAN.weighty = 0.;
	gridBagACTBAN.insets.bottom = 0;
	gridBagACTBAN.insets.left = 0;
	gridBagACTBAN.insets.right = 0;
	gridBagACTBAN.insets.top = 0;

	// The JPanelDatPer4 panel is placed here as the fourth row, so its checkbox appears inside
	// this box.
	jPanelDatPer4 = new JPanelDatPer4();
	caja.add(jPanelDatPer4, gridBagACTBAN);
	
	GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

	// Unfocusable filler at gridy 100 with weighty 1.0. It absorbs spare height and keeps the
	// title and box at the top.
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
	gridBagConstraints2.weightx = .0;
	gridBagConstraints2.weighty = 1.0;
	gridBagConstraints2.insets.bottom = 0;
	gridBagConstraints2.insets.left = 0;
	gridBagConstraints2.insets.right = 0;
	gridBagConstraints2.insets.top = 10;
	add(jLBlabelAncla, gridBagConstraints2);

    }

    @Override
    public boolean cargar() throws ExceptionMotor
    {
	// The result stays true: the children's return values are not combined, so a child that
	// reports false does not change it. Only an ExceptionMotor thrown by a child stops the
	// sequence and skips the later children.
	boolean resultado = true;
	jPanelDPPActLab.cargar();
	jPanelDPTActDis.cargar();
	jPanelDPMovilGeo.cargar();
	jPanelDatPer4.cargar();
	tieneContenido();/* establecer tieneDatos para el panel actual */
	return resultado;
    }

    @Override
    public void setInitialFocus()
    {

    }

    @Override
    public void restaurarValoresIniciales()
    {

    }

    @Override
    public void liberaRecursos()
    {

    }

    public String raiz()
    {
	return mlComponentes.raiz();
    }

    @Override
    public boolean getError()
    {
	return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido()
    {
	// The flag comes from the component list alone; the children's own content is not consulted
	// here.
	setTieneDatos(mlComponentes.tieneContenido());
	return isTieneDatos();
    }
}
