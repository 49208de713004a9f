/*
 * Builds a bordered sub-panel with two read-only explanatory text panes and one checkbox named
 * BORRIND. The label of BORRIND asks the user to mark it to get only the individual-taxation
 * option. The constructor lays out the components, attaches the help topic, and then hands the
 * panel to the engine helpers and its component list, in that order. Loading does nothing and
 * returns true. Content and error state come from the component list. JPanelDatPer3 places this
 * panel as the fourth row of its box.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATCheckField;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.border.TitledBorder;

public final class JPanelDatPer4 extends JPanelRenta implements
	AEATcontenedores
{
    static final long serialVersionUID = 0L;

    /**
     * The constructor binds it to this panel. raiz, getError and tieneContenido delegate to it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    public boolean bModificar = true;
    GridBagConstraints gridBagConstraints;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane7;
    private AEATCheckField jCHBORRIND;

    public JPanelDatPer4()
    {
	// establecerAyuda dereferences jCHBORRIND, so it must follow initComponents.
	initComponents();
	setSize(783, 420);
	establecerAyuda();
	// Runs only after the checkbox exists, so the checkbox is part of the panel handed to these
	// helpers and the list.
	AEATmotorCtrlDocument.annadirDocument(this);
	AEATmotorListener.annadirListeners(this);
	mlComponentes.contenedor(this);
    }

    public void establecerAyuda()
    {
	try
	{
	    // The help text is looked up under the key "datosadicionales" and stored on the checkbox
	    // before initHelp is called on the panel.
	    this.jCHBORRIND.putClientProperty("HELPTOPIC",
		    Aplicacion.getmResourceAyuda().getString("datosadicionales"));
	    AEATHerramientas.initHelp(this);
	}
	catch (RuntimeException re)
	{
	    AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", re);
	}
    }

    @Override
    public void traducirPanel()
    {
	// Translation only re-applies the help topic, which re-reads the resource. The pane and border
	// texts set in initComponents are left unchanged.
	establecerAyuda();
    }

    private void initComponents()
    {
	setName("Datos Adicionales: Borrador o datos fiscales del pr\u00f3ximo a\u00f1o@JPanelDatPer4");
	putClientProperty("tamx", "6");
	putClientProperty("tamy", "4");
	putClientProperty("gestorlistener", "false");
	putClientProperty("listalistener", "true");
	putClientProperty("titulopagina", "true");
	putClientProperty("indLabel", "1");
	putClientProperty("indText", "8");
	setLayout(new GridBagLayout());

	GridBagConstraints gridBagConstraintsBoti = new GridBagConstraints();

	// The border is installed first and titled afterwards. setTitle changes the same instance, so
	// the installed border shows the new title.
	TitledBorder borde = new TitledBorder("");
	setBorder(borde);
	borde.setTitle("Borrador de declaraci\u00f3n o datos fiscales");

	// textpane1
	GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
	jTPtextpane1 = new JTextPaneRaya();
	// The two panes differ only in the third formatting flag. Both are non-editable and
	// unfocusable, so among these components only the checkbox can take keyboard focus.
	jTPtextpane1.setFormato(0, false, false, false, false);
	jTPtextpane1.setName("textpane1");
	jTPtextpane1.setText("Usted no tiene que cumplimentar estas casillas para obtener su borrador de declaraci\u00f3n o sus datos\nfiscales el a\u00f1o pr\u00f3ximo, ya que podr\u00e1 visualizar la opci\u00f3n m\u00e1s favorable de su borrador o sus datos\nfiscales a trav\u00e9s de Internet y desde el primer d\u00eda de la campa\u00f1a.");
	jTPtextpane1.setEditable(false);
	jTPtextpane1.setFocusCycleRoot(false);
	jTPtextpane1.setFocusable(false);
	jTPtextpane1.setRequestFocusEnabled(false);
	jTPtextpane1.setOpaque(false);
	jTPtextpane1.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints6.anchor = GridBagConstraints.WEST;
	gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints6.gridheight = 1;
	// Spans all six columns of row 0. Rows 1 and 2 hold nothing and take no height, so row 3
	// follows directly below.
	gridBagConstraints6.gridwidth = 6;
	gridBagConstraints6.gridx = 0;
	gridBagConstraints6.gridy = 0;
	gridBagConstraints6.ipadx = 0;
	gridBagConstraints6.ipady = 0;
	gridBagConstraints6.weightx = .0;
	gridBagConstraints6.weighty = 0.;
	gridBagConstraints6.insets.bottom = 0;
	gridBagConstraints6.insets.left = 10;
	gridBagConstraints6.insets.right = 10;
	gridBagConstraints6.insets.top = 0;
	add(jTPtextpane1, gridBagConstraints6);

	GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
	
	jTPtextpane7 = new JTextPaneRaya();
	jTPtextpane7.setFormato(0, false, true, false, false);
	jTPtextpane7.setName("textpane7");
	jTPtextpane7.setText("No obstante, si desea obtener exclusivamente la opci\u00f3n de tributaci\u00f3n individual aunque\nla misma pueda resultar menos favorable para usted, marque \"X\"");
	jTPtextpane7.setEditable(false);
	jTPtextpane7.setFocusCycleRoot(false);
	jTPtextpane7.setFocusable(false);
	jTPtextpane7.setRequestFocusEnabled(false);
	jTPtextpane7.setOpaque(false);
	jTPtextpane7.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints10.anchor = GridBagConstraints.WEST;
	gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
	gridBagConstraints10.gridheight = 1;
	gridBagConstraints10.gridwidth = 1;
	gridBagConstraints10.gridx = 0;
	gridBagConstraints10.gridy = 3;
	gridBagConstraints10.ipadx = 0;
	gridBagConstraints10.ipady = 0;
	gridBagConstraints10.weightx = .0;
	gridBagConstraints10.weighty = 0.;
	gridBagConstraints10.insets.bottom = 0;
	gridBagConstraints10.insets.left = 10;
	gridBagConstraints10.insets.right = 0;
	gridBagConstraints10.insets.top = 5;
	add(jTPtextpane7, gridBagConstraints10);

	GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
	
	jCHBORRIND = new AEATCheckField("");
	jCHBORRIND.setName("BORRIND");
	jCHBORRIND.setToolTipText("No obstante, si desea obtener exclusivamente la opci\u00f3n de tributaci\u00f3n individual aunque la misma pueda resultar menos favorable para usted, marque \"X\"");
	jCHBORRIND.getAccessibleContext().setAccessibleName("No obstante, si desea obtener exclusivamente la opci\u00f3n de tributaci\u00f3n individual aunque la misma pueda resultar menos favorable para usted, marque \"X\"");
	jCHBORRIND.getAccessibleContext().setAccessibleDescription("No obstante, si desea obtener exclusivamente la opci\u00f3n de tributaci\u00f3n individual aunque la misma pueda resultar menos favorable para usted, marque \"X\"");
	// The SOUTH anchor keeps the checkbox level with the bottom of the two-line text beside it,
	// which sits in row 3, columns 1 and 2.
	gridBagConstraints14.anchor = GridBagConstraints.SOUTH;
	gridBagConstraints14.fill = GridBagConstraints.NONE;
	gridBagConstraints14.gridheight = 1;
	gridBagConstraints14.gridwidth = 2;
	gridBagConstraints14.gridx = 1;
	gridBagConstraints14.gridy = 3;
	gridBagConstraints14.ipadx = 0;
	gridBagConstraints14.ipady = 0;
	gridBagConstraints14.weightx = .0;
	gridBagConstraints14.weighty = 0.;
	gridBagConstraints14.insets.bottom = 0;
	gridBagConstraints14.insets.left = 0;
	gridBagConstraints14.insets.right = 0;
	gridBagConstraints14.insets.top = 0;
	add(jCHBORRIND, gridBagConstraints14);
    }

    @Override
    public boolean cargar() throws ExceptionMotor
    {
	// Returns true without reading anything; the checkbox is not loaded here.
	return true;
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
}
