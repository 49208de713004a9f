/*
 * Builds the second personal-data page: a title bar, a bordered box that holds two JPanelDPDatos
 * panels (one for the first declarant, one for the spouse), and a filler label under them. The
 * constructor has to build the outer layout before the sub-panels, because the sub-panels are
 * added into the box that initComponents creates. The spouse panel is visible only while the
 * engine value CASADO reads exactly "true". That check runs at construction and again on every
 * cargar. Loading goes through the component list first and then each sub-panel, stopping at the
 * first false, and it refreshes the has-data flag afterwards in every case.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public final class JPanelDatPer2 extends JPanelRenta implements
AEATcontenedores
{
    static final long serialVersionUID = 0L;

    /**
     * Static, so every instance shares it. initRestoComponentes sets it to "_D" and then to "_C"
     * around building the two sub-panels, and it keeps "_C" afterwards.
     */
    private static String sSufijo;
    /**
     * Component list that raiz, getError and tieneContenido delegate to. The constructor binds it
     * to this panel.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JPanelDPDatos jPanelDPDatosD;
    private JPanelDPDatos jPanelDPDatosC;

    private JTituloPag jPTituloPag;
    private JPanel caja;
    private JLabel jLBlabelAncla;

    public JPanelDatPer2()
    {
	// initComponents must run first because it creates caja, and initRestoComponentes adds both
	// sub-panels into caja. establecerAyuda in turn needs both sub-panels to exist.
	initComponents();
	initRestoComponentes();
	setSize(783, 420);
	establecerAyuda();
	// These calls receive the panel only after every child is in place.
	AEATmotorCtrlDocument.annadirDocument(this);
	AEATmotorListener.annadirListeners(this);
	mlComponentes.contenedor(this);
	// A failure while reading the marital-status value is logged and swallowed. The panel is still
	// built, and the spouse panel keeps its default visibility, which is visible.
	try
	{
	    habilitaPaneles();
	}
	catch (Exception e)
	{
	    AEATLogger.getLogger().fatal(
		    "\nError en JPanelDatPer2:habilitaPaneles(): ", e);
	}
    }

    public void establecerAyuda()
    {
	jPanelDPDatosD.establecerAyuda();
	jPanelDPDatosC.establecerAyuda();
    }

    @Override
    public void traducirPanel()
    {
	jPanelDPDatosD.traducirPanel();
	jPanelDPDatosC.traducirPanel();
    }

    public void initComponents()
    {
	// The name holds the page title and the class name, separated by "@".
	setName("Datos personales a 31/12/2014 (continuaci\u00f3n)@JPanelDatPer2");
	putClientProperty("tamx", "4");
	putClientProperty("tamy", "9");
	putClientProperty("gestorlistener", "false");
	putClientProperty("listalistener", "true");
	putClientProperty("titulopagina", "true");
	putClientProperty("indLabel", "0");
	putClientProperty("indText", "3");
	setLayout(new GridBagLayout());
	GridBagConstraints gridBagConstraints = new GridBagConstraints();

	jPTituloPag = new JTituloPag("", "Datos personales a 31/12/2014 (continuaci\u00f3n)",
		"Paso 2 de 7");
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
	gridBagConstraints.insets.right =25;
	gridBagConstraints.insets.top = 5;
	add(jPTituloPag, gridBagConstraints);

	GridBagConstraints gridBagConstraintsC = new GridBagConstraints();
	caja = new JPanel();
	caja.setLayout(new GridBagLayout());
	caja.setBorder(new TitledBorder(""));

	caja.setName("caja");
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

	GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

	// Unfocusable filler at gridy 100 with weighty 1.0. It takes all spare vertical space, so the
	// title and the box stay pinned to the top whatever the window height.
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

    private void initRestoComponentes()
    {
	// Rows 7 and 8 inside caja: empty GridBag rows take no space, so the two sub-panels sit
	// directly one above the other, the first with a 20-pixel gap above it.
	GridBagConstraints gridBagConstraintsD = new GridBagConstraints();
	gridBagConstraintsD.anchor = GridBagConstraints.CENTER;
	gridBagConstraintsD.fill = GridBagConstraints.NONE;
	gridBagConstraintsD.gridheight = 1;
	gridBagConstraintsD.gridwidth = 4;
	gridBagConstraintsD.gridx = 0;
	gridBagConstraintsD.gridy = 7;
	gridBagConstraintsD.ipadx = 0;
	gridBagConstraintsD.ipady = 0;
	gridBagConstraintsD.weightx = 0.0;
	gridBagConstraintsD.weighty = 0.;
	gridBagConstraintsD.insets.bottom = 0;
	gridBagConstraintsD.insets.left = 0;
	gridBagConstraintsD.insets.right = 0;
	gridBagConstraintsD.insets.top = 20;

	// The static suffix is set just before each sub-panel is constructed. Anything that reads
	// getSSufijo during that construction sees "_D" for the declarant panel and "_C" for the
	// spouse panel.
	JPanelDatPer2.setSSufijo("_D");
	jPanelDPDatosD = new JPanelDPDatos();
	TitledBorder borde = new TitledBorder("");
	jPanelDPDatosD.setBorder(borde);
	borde.setTitle("Primer declarante");
	jPanelDPDatosD.setBorder(borde);
	caja.add(jPanelDPDatosD, gridBagConstraintsD);

	GridBagConstraints gridBagConstraintsC = new GridBagConstraints();
	gridBagConstraintsC.anchor = GridBagConstraints.CENTER;
	gridBagConstraintsC.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraintsC.gridheight = 1;
	gridBagConstraintsC.gridwidth = 4;
	gridBagConstraintsC.gridx = 0;
	gridBagConstraintsC.gridy = 8;
	gridBagConstraintsC.ipadx = 0;
	gridBagConstraintsC.ipady = 0;
	gridBagConstraintsC.weightx = 0.0;
	gridBagConstraintsC.weighty = 0.;
	gridBagConstraintsC.insets.bottom = 0;
	gridBagConstraintsC.insets.left = 0;
	gridBagConstraintsC.insets.right = 0;
	gridBagConstraintsC.insets.top = 0;

	JPanelDatPer2.setSSufijo("_C");
	jPanelDPDatosC = new JPanelDPDatos();
	TitledBorder borde2 = new TitledBorder("");
	jPanelDPDatosC.setBorder(borde2);
	borde2.setTitle("C\u00f3nyuge");
	jPanelDPDatosC.setBorder(borde2);
	caja.add(jPanelDPDatosC, gridBagConstraintsC);

    }

    public void habilitaPaneles() throws Exception
    {

	// The match is exact and case-sensitive: "true" shows the spouse panel, while null, "false",
	// "TRUE" or an empty string hide it.
	String sEstadoCivil = Aplicacion.getMotor().obtenerPartidaString(
		"CASADO");

	if (sEstadoCivil != null && sEstadoCivil.equals("true"))
	{
	    jPanelDPDatosC.setVisible(true);
	}
	else
	{
	    jPanelDPDatosC.setVisible(false);
	}
    }

    @Override
    public boolean cargar() throws ExceptionMotor
    {
    	int indice =1;
    	
    	// Visibility is refreshed before loading so that any change to CASADO since construction
    	// shows up. Errors are logged and loading continues.
    	try
    	{
	    	habilitaPaneles();
    	}
    	catch (Exception e)
    	{
    		AEATLogger.getLogger().fatal(e);
    	}
    	// Short-circuit chain: if the list reports false, neither sub-panel is loaded, and if the
    	// declarant panel reports false, the spouse panel is skipped. For example, list true and
    	// declarant false give false without calling jPanelDPDatosC.cargar.
    	boolean cargar = mlComponentes.cargar();

		if (cargar)
		{
			cargar = jPanelDPDatosD.cargar();
		}
		if (cargar)
		{
			cargar = jPanelDPDatosC.cargar();
		}

	// Runs whatever the result, so the flag is updated even after a failed load.
	tieneContenido();/* establecer tieneDatos para el panel actual */
	
	return cargar;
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
	// Copies the list's answer into the inherited flag and returns the value read back through the
	// getter.
	setTieneDatos(mlComponentes.tieneContenido());
	return isTieneDatos();
    }

    public static void setSSufijo(String sSufijo)
    {
        JPanelDatPer2.sSufijo = sSufijo;
    }

    public static String getSSufijo()
    {
	return sSufijo;
    }
}
