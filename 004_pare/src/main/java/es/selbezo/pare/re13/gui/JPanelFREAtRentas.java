/*
 * Builds and drives a Swing page for entities under the régimen de atribución de rentas: one
 * titled box holds captions, numbered box labels and entry fields on a single GridBagLayout grid,
 * together with a toolbar and a property table that can be hidden. The constructor creates the
 * widgets, then hands the panel to the gestor mgComponentes, which binds the form to the
 * FREATRENTAS engine table and carries record navigation. A second gestor, mgComponentes2, feeds
 * the table through AEATtabla. Each navigation method calls the gestor first and then cargar(),
 * which reloads the fields, the table, the toolbar counter and the Inmuebles button. borrar() asks
 * for confirmation, deletes the record, clears related engine items when the linked tables count
 * as free, repeats the delete in the UnidadFamiliar declaration when filing jointly, and
 * recalculates.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLabelTransferFoco;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AEATtabla;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re14.gui.Dialogos.JDlgInmAtRentas;
import es.selbezo.pare.re14.gui.Dialogos.iPanelGestor;
import es.selbezo.pare.re13.motor.CalculosF1;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public final class JPanelFREAtRentas extends JPanelRenta implements
	AEATcontgestor, iPanelGestor {

    private static final long serialVersionUID = 1L;
    /**
     * Created in initResComponents over the same gestor as the form; cargar() refreshes its record
     * counter and traducirEspecial() replaces its title.
     */
    private JAEATToolBar toolBar;

    /**
     * Gestor for the FREATRENTAS records this form edits. The constructor binds it to the panel,
     * the toolbar shares it, and every navigation, creation and delete method in this class goes
     * through it.
     */
    public AEATgestorComponentes mgComponentes =
	    new AEATGestorConMotor("FREATRENTAS");

    /**
     * Second gestor, for INMATRENTAS rows. Its limit is MAXIMO2, it is attached to the property
     * table through mtComponentes, and cargar() reloads it last.
     */
    public AEATgestorComponentes mgComponentes2 =
	    new AEATGestorConMotor("INMATRENTAS");

    /**
     * Links the Swing table to mgComponentes2 and to its five column variable names. It is
     * assigned only inside the try block in initResComponents, and cargar() and traducirEspecial()
     * use it afterwards.
     */
    private AEATtabla mtComponentes;

    /**
     * Record limit for mgComponentes. The constructor passes it both to the gestor and to the
     * static JPanelRenta.setiMaximo, so the shared base-class value changes too.
     */
    public final static int MAXIMO1 = 6;

    /**
     * Row limit passed to mgComponentes2 for the property table.
     */
    public final static int MAXIMO2 = 42;

    /**
     * Created lazily by getScrollPane(). It starts hidden, mostrarOcultar() toggles it, and
     * traducirEspecial() hides it again.
     */
    private JScrollPane scrollPane;

    /**
     * Created by getTable(), which getScrollPane() calls. It must exist before AEATtabla wraps it
     * in initResComponents.
     */
    private JTable table;

    /**
     * Null until getJButtonInmuebles() runs. cargar() and mostrarOcultar() use this field
     * directly, so they depend on initResComponents having called the getter.
     */
    private JButton jButtonInmuebles = null;

    /**
     * Label with a black border, placed at column 2, row 10 of caja by initResComponents.
     */
    private AEATLabelTransferFoco jLBTransferfoco1;

    /**
     * Second label of the same kind, placed at column 4, row 7 of caja.
     */
    private AEATLabelTransferFoco jLBTransferfoco2;

    /**
     * Page header added to the panel itself at row 0, spanning all columns.
     */
    private JTituloPag jPTituloPag;

    /**
     * Inner titled panel at row 1 of the page. It holds every caption, numbered label and field,
     * plus the toolbar, the button and the table, on its own GridBagLayout grid of rows 4 to 38.
     */
    private JPanel caja;

    /**
     * Blank filler label at row 100 of the outer grid. It takes up the spare height.
     */
    private JLabel jLBlabelAncla;

    private JTextPaneRaya jTPtextpane0;

    private JTextPaneRaya jTPtextpane1;

    private JLabel jLBlabel0;

    /**
     * Entity NIF. setInitialFocus() targets it, and cargar() sets its engine state when the
     * declaration is UnidadFamiliar.
     */
    private JTextField jTFF1NIFAR;

    /**
     * Participant entry on row 6. It is the first entry field from the top of the box.
     */
    private JTextField jTFF1ETI;

    private JTextPaneRaya jTPtextpane2;

    private JLabel jLBlabel1;

    private JTextPaneRaya jTPtextpane3;

    private JLabel jLBlabel2;

    /**
     * Participation percentage. borrar() reads the engine item with the same name to decide
     * whether FREATRENTAS counts as free.
     */
    private JTextField jTFF1PCT;

    private JTextPaneRaya jTPtextpane4;

    private JTextPaneRaya jTPtextpane5;

    private JTextPaneRaya jTPtextpane6;

    private JTextPaneRaya jTPtextpane7;

    private JTextPaneRaya jTPtextpane8;

    private JTextPaneRaya jTPtextpane9;

    private JLabel jLBlabel3;

    /**
     * Computable amount of the ahorro block, next to label 187. Its total in column 6 is F1CMAH.
     */
    private JTextField jTFF1ED;

    private JTextPaneRaya jTPtextpane10;

    private JLabel jLBlabel4;

    /**
     * Net yield next to label 184. It is the first operand of the caption formula of box 186.
     */
    private JTextField jTFF1EA;

    private JTextPaneRaya jTPtextpane11;

    private JLabel jLBlabel5;

    /**
     * Reductions next to label 185. It is the amount subtracted in the formula of box 186.
     */
    private JTextField jTFF1EB;

    private JTextPaneRaya jTPtextpane12;

    private JTextPaneRaya jTPtextpane13;

    /**
     * Amount of dividends that may be exempt. It has no numbered label of its own.
     */
    private JTextField jTFDIVEX;

    private JTextPaneRaya jTPtextpane14;

    /**
     * Other imputed income for the ahorro base. It has no numbered label of its own.
     */
    private JTextField jTFORBO;

    private JLabel jLBlabel7;

    /**
     * Net computable yield next to label 186. Its total in column 6 is F1CMG.
     */
    private JTextField jTFF1EC;

    private JTextPaneRaya jTPtextpane15;

    private JLabel jLBlabel8;

    /**
     * Launcher next to label 188. It shares the property dialog with lvF1EF, and cargar() reads
     * its engine state to enable the Inmuebles button.
     */
    private AEATLanzaVentana lvF1EE;

    private JTextPaneRaya jTPtextpane16;

    private JLabel jLBlabel9;

    /**
     * Launcher next to label 189. It opens the same dialog instance as lvF1EE.
     */
    private AEATLanzaVentana lvF1EF;

    private JTextPaneRaya jTPtextpane17;

    private JLabel jLBlabel10;

    /**
     * Computable yield next to label 190. Its total in column 6 is F1CIM.
     */
    private JTextField jTFF1EG;

    private JTextPaneRaya jTPtextpane18;

    private JLabel jLBlabel11;

    private JLabel jLBlabel12;

    private JLabel jLBlabel13;

    private JTextPaneRaya jTPtextpane19;

    private JTextPaneRaya jTPtextpane20;

    private JTextPaneRaya jTPtextpane21;

    /**
     * Launcher for the activity yield, next to label 191.
     */
    private AEATLanzaVentana lvF1EH;

    /**
     * Launcher for the activity reductions, next to label 192.
     */
    private AEATLanzaVentana lvF1EI;

    /**
     * Computable activity yield next to label 193. Its total in column 6 is F1AAEE.
     */
    private JTextField jTFF1EJ;

    private JTextPaneRaya jTPtextpane22;

    private JTextPaneRaya jTPtextpane23;

    private JTextPaneRaya jTPtextpane24;

    private JTextPaneRaya jTPtextpane25;

    private JLabel jLBlabel14;

    private JLabel jLBlabel15;

    private JLabel jLBlabel16;

    private JLabel jLBlabel17;

    private JTextPaneRaya jTPtextpane26;

    private JTextPaneRaya jTPtextpane27;

    private JTextPaneRaya jTPtextpane28;

    private JTextPaneRaya jTPtextpane29;

    /**
     * Gains next to label 194, under the general subheading. Its total is F1GG.
     */
    private JTextField jTFF1EK;

    /**
     * Losses next to label 195, under the general subheading. Its total is F1PG.
     */
    private JTextField jTFF1EL;

    /**
     * Gains next to label 196, under the ahorro subheading. Its total is F1GAH.
     */
    private JTextField jTFF1EM;

    /**
     * Losses next to label 197, under the ahorro subheading. Its total is F1PAH.
     */
    private JTextField jTFF1EN;

    private JTextPaneRaya jTPtextpane34;

    private JLabel jLBlabel18;

    /**
     * Launcher for withholdings, next to label 198. Its total is RET5.
     */
    private AEATLanzaVentana lvF1EO;

    private JTextPaneRaya jTPtextpane45;

    /**
     * Column-6 total next to label 200, on the same row as F1EC.
     */
    private JTextField jTFF1CMG;

    private JLabel jLBlabel28;

    private JLabel jLBlabel29;

    private JLabel jLBlabel30;

    private JLabel jLBlabel31;

    private JLabel jLBlabel32;

    private JLabel jLBlabel33;

    private JLabel jLBlabel34;

    private JLabel jLBlabel35;

    private JLabel jLBlabel36;

    private JTextPaneRaya jTPtextpane46;

    private JTextPaneRaya jTPtextpane47;

    private JTextPaneRaya jTPtextpane48;

    private JTextPaneRaya jTPtextpane49;

    private JTextPaneRaya jTPtextpane50;

    private JTextPaneRaya jTPtextpane51;

    /**
     * Column-6 total next to label 201, on the same row as F1ED.
     */
    private JTextField jTFF1CMAH;

    /**
     * Column-6 total next to label 202, on the same row as F1EG.
     */
    private JTextField jTFF1CIM;

    /**
     * Column-6 total next to label 203, on the same row as F1EJ.
     */
    private JTextField jTFF1AAEE;

    /**
     * Column-6 total next to label 204, on the same row as F1EK.
     */
    private JTextField jTFF1GG;

    /**
     * Column-6 total next to label 205, on the same row as F1EL.
     */
    private JTextField jTFF1PG;

    /**
     * Column-6 total next to label 206, on the same row as F1EM.
     */
    private JTextField jTFF1GAH;

    /**
     * Column-6 total next to label 207, on the same row as F1EN.
     */
    private JTextField jTFF1PAH;

    /**
     * Column-6 total next to label 516, on the same row as F1EO.
     */
    private JTextField jTFRET5;

    private JTextPaneRaya jTPtextpane56;

    /**
     * Administration and deposit costs. Like DIVEX and ORBO, it has no numbered label.
     */
    private JTextField jTFGASADDEP;

    private JTextPaneRaya jTPtextpane58;

    private JLabel jLBlabel38;

    /**
     * Identification number in the country of residence. It is one of the three items whose state
     * cargar() sets for UnidadFamiliar.
     */
    private JTextField jTFF1NONIF;

    /**
     * Builds the widgets, sizes the panel, wires help and the gestor, then registers the engine
     * listeners. initComponents must run before initResComponents, because the second method adds
     * to caja and configures lvF1EE and lvF1EF, all of which the first creates. A throw in either
     * method is only logged, so the panel can be left partly built.
     */
    public JPanelFREAtRentas() {
	try {
	    initComponents();
	    initResComponents();
	} catch (Exception e) {
	    // The exception is logged at warn level and swallowed, so the constructor still goes on to
	    // the sizing and the gestor steps below.
	    AEATLogger
		    .getLogger()
		    .warn(
			    "Error controlado si estamos en el HerramientasXML"
				    + e);
	}
	/** Establece tamaño de formulario */
	setSize(783, 420);

	// Help topics are set first. Then contenedor(this) hands the panel to the gestor, and the
	// limit MAXIMO1, which is 6, is set both on the gestor and on the shared static in
	// JPanelRenta.
	try {
	    establecerAyuda();
	    mgComponentes.contenedor(this);
	    
	    
	    mgComponentes.setMaximo(MAXIMO1, true);
	    JPanelRenta.setiMaximo(MAXIMO1);
	    
	} catch (Exception e) {
	    // Any failure in this block is logged at info level and swallowed, so the registration
	    // calls below still run.
	    AEATLogger
		    .getLogger()
		    .info(
			    "----------Error controlado si estamos utilizando HerramientasXML:-------",
			    e);
	}

	/** Se añade el document listener */
	AEATmotorCtrlDocument.annadirDocument(this);
	// Document and listener registration sit outside both try blocks and run last, after the
	// widget fields are assigned. An exception from either call leaves the constructor.
	AEATmotorListener.annadirListeners(this);

    }

    /**
     * Puts the same help key, read from the help resource under cumplimentacin4, into the
     * HELPTOPIC client property of each entry widget, then lets AEATHerramientas.initHelp set up
     * help for the whole panel. The column-6 totals (F1CMG, F1CMAH, F1CIM, F1AAEE, F1GG, F1PG,
     * F1GAH, F1PAH, RET5) get no topic here. A RuntimeException, such as one from a field left
     * null by a failed initComponents, stops the remaining assignments, skips initHelp and is
     * logged as fatal.
     */
    public void establecerAyuda() {
	try {
	    // The resource is fetched again for every widget, so each call to this method reads
	    // whatever getmResourceAyuda currently returns.
	    jTFF1ETI.putClientProperty("HELPTOPIC", Aplicacion
		    .getmResourceAyuda().getString("cumplimentacin4"));

	    jTFF1NIFAR.putClientProperty("HELPTOPIC", Aplicacion
		    .getmResourceAyuda().getString("cumplimentacin4"));

	    jTFF1PCT.putClientProperty("HELPTOPIC", Aplicacion
		    .getmResourceAyuda().getString("cumplimentacin4"));

	    jTFF1EA.putClientProperty("HELPTOPIC", Aplicacion
		    .getmResourceAyuda().getString("cumplimentacin4"));

	    jTFF1EB.putClientProperty("HELPTOPIC", Aplicacion
		    .getmResourceAyuda().getString("cumplimentacin4"));

	    jTFF1EC.putClientProperty("HELPTOPIC", Aplicacion
		    .getmResourceAyuda().getString("cumplimentacin4"));

	    jTFDIVEX.putClientProperty("HELPTOPIC", Aplicacion
		    .getmResourceAyuda().getString("cumplimentacin4"));

	    jTFORBO.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
		    .getString("cumplimentacin4"));

	    jTFF1ED.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
		    .getString("cumplimentacin4"));

	    // Launcher widgets take the topic through putClientProperty in the same way as plain text
	    // fields.
	    lvF1EE.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
		    .getString("cumplimentacin4"));

	    lvF1EF.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
		    .getString("cumplimentacin4"));

	    jTFF1EG.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
		    .getString("cumplimentacin4"));

	    lvF1EH.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
		    .getString("cumplimentacin4"));

	    lvF1EI.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
		    .getString("cumplimentacin4"));

	    jTFF1EJ.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
		    .getString("cumplimentacin4"));

	    jTFF1EK.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
		    .getString("cumplimentacin4"));

	    jTFF1EL.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
		    .getString("cumplimentacin4"));

	    jTFF1EM.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
		    .getString("cumplimentacin4"));

	    jTFF1EN.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
		    .getString("cumplimentacin4"));

	    lvF1EO.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda()
		    .getString("cumplimentacin4"));

	    jTFGASADDEP.putClientProperty("HELPTOPIC", Aplicacion.
		    getmResourceAyuda().getString("cumplimentacin4"));
	    
	    jTFF1NONIF.putClientProperty("HELPTOPIC", Aplicacion
		    .getmResourceAyuda().getString("cumplimentacin4"));

	    // Runs only when every assignment above has succeeded, because any throw earlier in the
	    // block jumps straight to the catch.
	    AEATHerramientas.initHelp(this);
	} catch (RuntimeException e) {
	    AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",
		    e);
	}
    }

    /**
     * Re-applies the help topics. The button text, the table headers and the toolbar title are
     * refreshed by traducirEspecial() instead.
     */
    public void traducirPanel() {
	establecerAyuda();
    }

    /**
     * Adds to the box built by initComponents the pieces that depend on resources or gestores: two
     * focus-transfer labels, the property dialog for two launchers, the toolbar, the Inmuebles
     * button, and the property table with its gestor. It requires caja, lvF1EE and lvF1EF to be
     * set already. The toolbar constructor is not inside a try here, so a failure there reaches
     * the constructor's catch and skips the rest of this method.
     */
    private void initResComponents() {

	// Constraints for the first focus-transfer label: column 2, row 10, anchored east, with no
	// fill, padding, weight or inset. The black line border matches the numbered box labels.
	GridBagConstraints constraints = new GridBagConstraints();
	jLBTransferfoco1 = new es.selbezo.pare.componentes.AEATLabelTransferFoco();
	jLBTransferfoco1.setName("labeltf");
	jLBTransferfoco1.setHorizontalAlignment(SwingConstants.CENTER);
	constraints.anchor = java.awt.GridBagConstraints.EAST;
	constraints.fill = java.awt.GridBagConstraints.NONE;
	constraints.gridheight = 1;
	constraints.gridwidth = 1;
	constraints.gridx = 2;
	constraints.gridy = 10;
	constraints.ipadx = 0;
	constraints.ipady = 0;
	constraints.weightx = 0.0D;
	constraints.weighty = 0;
	constraints.insets.bottom = 0;
	constraints.insets.left = 0;
	constraints.insets.right = 0;
	constraints.insets.top = 0;
	jLBTransferfoco1.setBorder(new LineBorder(Color.black));
	caja.add(jLBTransferfoco1, constraints);

	// The second focus-transfer label uses identical settings except its cell, which is column 4,
	// row 7.
	GridBagConstraints constraints1 = new GridBagConstraints();
	jLBTransferfoco2 = new AEATLabelTransferFoco();
	jLBTransferfoco2.setName("labeltf2");
	jLBTransferfoco2.setHorizontalAlignment(SwingConstants.CENTER);
	constraints1.anchor = java.awt.GridBagConstraints.EAST;
	constraints1.fill = java.awt.GridBagConstraints.NONE;
	constraints1.gridheight = 1;
	constraints1.gridwidth = 1;
	constraints1.gridx = 4;
	constraints1.gridy = 7;
	constraints1.ipadx = 0;
	constraints1.ipady = 0;
	constraints1.weightx = 0.0D;
	constraints1.weighty = 0;
	constraints1.insets.bottom = 0;
	constraints1.insets.left = 0;
	constraints1.insets.right = 0;
	constraints1.insets.top = 0;
	jLBTransferfoco2.setBorder(new LineBorder(Color.black));
	caja.add(jLBTransferfoco2, constraints1);

	// A single dialog instance is created. The launchers for F1EE and F1EF each receive it wrapped
	// in a one-element array, so both open the same JDlgInmAtRentas.
	JDlgInmAtRentas lDlg = new JDlgInmAtRentas();
	lvF1EE.initDlg(new Object[] { lDlg });
	lvF1EF.initDlg(new Object[] { lDlg });

	GridBagConstraints constraints2 = new GridBagConstraints();

	// The toolbar is given the same gestor as the form, so its navigation acts on the same
	// FREATRENTAS records. Its title comes from the toolbar.entidad resource.
	toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
		"toolbar.entidad"), this, mgComponentes);

	try {

	    // The toolbar takes the rest of row 4. A failure here is logged and the rest of the setup
	    // continues without a toolbar.
	    GridBagConstraints constraints3 = new GridBagConstraints();
	    constraints3.gridx = 0;
	    constraints3.gridy = 4;
	    constraints3.gridheight = 1;
	    constraints3.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	    constraints3.insets.left = 0;
	    constraints3.anchor = java.awt.GridBagConstraints.WEST;
	    constraints3.fill = java.awt.GridBagConstraints.NONE;

	    // getToolBar() supplies the Swing component, while the JAEATToolBar wrapper stays in the
	    // toolBar field.
	    caja.add(toolBar.getToolBar(), constraints3);

	} catch (Exception e) {
	    // Logged as fatal without a message. toolBar already holds the wrapper at this point, so
	    // cargar() can still update its counter.
	    AEATLogger.getLogger().fatal(e);
	}

	/** Añade el boton Inmuebles */
	GridBagConstraints constraints3 = new GridBagConstraints();
	// The Inmuebles button goes to column 5, row 20, the same row as the capital inmobiliario
	// heading. It spans two columns, stretches horizontally and has a 10-pixel gap above.
	constraints3.insets = new Insets(10, 0, 0, 0);
	constraints3.gridy = 20;
	constraints3.gridx = 5;
	constraints3.gridwidth = 2;
	constraints3.fill = GridBagConstraints.HORIZONTAL;

	// The getter creates the button and registers its listener on first use.
	caja.add(getJButtonInmuebles(), constraints3);

	/** Añade la tabla de inmuebles */
	GridBagConstraints constraints4 = new GridBagConstraints();
	// The table's scroll pane goes to row 24, between the property rows 21 to 23 and the
	// activities heading at row 25. It spans to the last column with a 10-pixel gap above.
	constraints4.insets = new Insets(10, 0, 0, 0);
	constraints4.gridy = 24;
	constraints4.gridx = 0;
	constraints4.gridwidth = GridBagConstraints.REMAINDER;
	constraints4.fill = GridBagConstraints.HORIZONTAL;
	// getScrollPane() also creates the table, and that must happen before AEATtabla reads the
	// table field below. If this call were moved after it, null would be passed.
	caja.add(getScrollPane(), constraints4);

	try {
	    // The variable names and the translated headers from getCabeceraTraducida() are passed to
	    // AEATtabla together.
	    String[] args = new String[] { "VART", "VARPC", "VARNAT", "VARCL",
		    "VARRC" };
	    mtComponentes = new AEATtabla(table, args, getCabeceraTraducida());
	    // The gestor's limit of 42 rows is set before the gestor is attached to the table.
	    mgComponentes2.setMaximo(MAXIMO2, true);
	    mtComponentes.gestor(mgComponentes2);

	} catch (Exception e) {
	    // Logged as fatal and swallowed. The scroll pane is still hidden below.
	    AEATLogger.getLogger().fatal(e);
	}

	// The table starts hidden, matching the boton.minmuebles text the button received.
	// mostrarOcultar() and traducirEspecial() keep this pairing.
	scrollPane.setVisible(false);
    }

    /***************************************************************************
     * This method initializes jButtonInmuebles
     * 
     * @return javax.swing.JButton
     **************************************************************************/
    private JButton getJButtonInmuebles() {
	// The button is built only once, and later calls return the same instance, so the listener is
	// registered a single time.
	if (jButtonInmuebles == null) {
	    // A JHyperlink is stored in a JButton field, so it must be a JButton subtype for this
	    // assignment to compile.
	    jButtonInmuebles = new JHyperlink();
	    jButtonInmuebles.setName("ButtonInmuebles");
	    jButtonInmuebles.setText(Aplicacion.getmResource().getString(
		    "boton.minmuebles"));
	    // Each click runs mostrarOcultar(), which flips the table's visibility and the button text
	    // together.
	    jButtonInmuebles.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    mostrarOcultar();

		}
	    });
	}
	return jButtonInmuebles;
    }

    /**
     * Toggles the property table. oculto holds true when the scroll pane is currently visible. A
     * visible table is hidden and the button shows boton.minmuebles; a hidden table is shown and
     * the button shows boton.oinmuebles. The method reads the fields directly, so
     * initResComponents must already have created both.
     */
    protected void mostrarOcultar() {

	boolean oculto = scrollPane.isVisible();

	if (oculto) {
	    jButtonInmuebles.setText(Aplicacion.getmResource().getString(
		    "boton.minmuebles"));
	} else {
	    jButtonInmuebles.setText(Aplicacion.getmResource().getString(
		    "boton.oinmuebles"));

	}

	// Visibility changes after the text, to the negation of the value read at the start, so text
	// and state always stay paired.
	scrollPane.setVisible(!oculto);
    }

    /***************************************************************************
     * This method initializes jScrollPane
     * 
     * @return javax.swing.JScrollPane
     **************************************************************************/
    protected JScrollPane getScrollPane() {
        // The pane is created on the first call only, and creating it forces the table into
        // existence through getTable(). Later calls return the same pane.
        if (scrollPane == null) {
            scrollPane = new JScrollPane();
            scrollPane.setViewportView(getTable());
        }
        return scrollPane;
    }

    /***************************************************************************
     * This method initializes jTable
     * 
     * @return javax.swing.JTable
     **************************************************************************/
    protected JTable getTable() {
        // The table is created empty here and later handed to AEATtabla in initResComponents. Its
        // preferred viewport of 500 by 200 pixels sets the visible area when the pane is shown.
        if (table == null) {
            table = new JTable();
            table.setPreferredScrollableViewportSize(new Dimension(500, 200));
        }
        return table;
    }

    /**
     * Builds the page. The outer grid gets the header at row 0, the box at row 1 and a filler at
     * row 100. Inside the box, columns 0 and 1 hold captions, column 2 the first numbered label,
     * columns 3 and 4 the entry fields, column 5 a second numbered label, and columns 6 and 7 the
     * totals. Rows 5 to 38 carry the sections, while row 4 is left for the toolbar and row 24 for
     * the table.
     */
    private void initComponents() {
    	// The component name is the page title followed by an at sign and the class name.
    	setName("R\u00e9gimen de atribuci\u00f3n de rentas (Comunidades de bienes, herencias yacentes, sociedades civiles, etc.)@JPanelFREAtRentas");
    	// These client properties are stored as strings for code outside this class to read.
    	// Nothing in this class reads them back.
    	putClientProperty("tamx", "8");
    	putClientProperty("tamy", "39");
    	putClientProperty("gestorlistener", "false");
    	putClientProperty("listalistener", "true");
    	putClientProperty("titulopagina", "true");
    	putClientProperty("indLabel", "39");
    	putClientProperty("indText", "59");
    	// Only the header, the box and the filler label are added to the panel itself. Everything
    	// else goes into caja.
    	setLayout(new GridBagLayout());
    	// Page header spanning the full width at row 0, with 25-pixel side margins and 5-pixel
    	// gaps above and below. Its weightx of 1 lets it take the spare width.
    	GridBagConstraints gridBagConstraint = new GridBagConstraints();
    	jPTituloPag = new JTituloPag("F.","Reg\u00edmenes especiales (salvo los reg\u00edmenes especiales de imputaci\u00f3n \nde rentas inmobiliarias y para trabajadores desplazados)","P\u00e1gina 8 (I)");
    	jPTituloPag.setName("titulopag");
	    gridBagConstraint.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint.gridheight = 1;
	    gridBagConstraint.gridwidth = GridBagConstraints.REMAINDER;
	    gridBagConstraint.gridx = 0;
	    gridBagConstraint.gridy = 0;
	    gridBagConstraint.ipadx = 0;
	    gridBagConstraint.ipady = 0;
	    gridBagConstraint.weightx = 1;
	    gridBagConstraint.weighty = 0;
	    gridBagConstraint.insets.bottom = 5;
	    gridBagConstraint.insets.left = 25;
	    gridBagConstraint.insets.right = 25;
	    gridBagConstraint.insets.top = 5;
	    add(jPTituloPag, gridBagConstraint);
	    
	    // Box at row 1, with the same 25-pixel side margins as the header. Horizontal fill and
	    // weightx 1 stretch it to the panel's width, and the titled border carries the section
	    // title.
	    GridBagConstraints gridBagConstraint1 = new GridBagConstraints();
	    caja = new JPanel();
	    caja.setLayout(new GridBagLayout());
	    caja.setBorder(new TitledBorder("R\u00e9gimen de atribuci\u00f3n de rentas: Rendimientos del capital y de actividades econ\u00f3micas y ganancias y p\u00e9rdidas patrimoniales"));
	    caja.setName("caja");
	    gridBagConstraint1.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint1.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint1.gridx = 0;
	    gridBagConstraint1.gridy = 1;
	    gridBagConstraint1.weightx = 1;
	    gridBagConstraint1.weighty = 0;
	    gridBagConstraint1.insets.bottom = 0;
	    gridBagConstraint1.insets.left = 25;
	    gridBagConstraint1.insets.right = 25;
	    gridBagConstraint1.insets.top = 0;
	    add(caja, gridBagConstraint1);
	    
	    // Filler holding a single space. Its weighty of 1 is the only vertical weight on the outer
	    // grid, so GridBagLayout gives it all the spare height and the header and box stay at the
	    // top. The top inset leaves 10 pixels below the box.
	    GridBagConstraints gridBagConstraint2 = new GridBagConstraints();   
	    jLBlabelAncla = new JLabel(" ");
	    jLBlabelAncla.setName("labelAncla");
	    jLBlabelAncla.setFocusCycleRoot(false);
	    jLBlabelAncla.setFocusable(false);
	    jLBlabelAncla.setRequestFocusEnabled(false);
	    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint2.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint2.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint2.gridheight = 1;
	    gridBagConstraint2.gridwidth = GridBagConstraints.REMAINDER;
	    gridBagConstraint2.gridx = 0;
	    gridBagConstraint2.gridy = 100;
	    gridBagConstraint2.weightx = 0;
	    gridBagConstraint2.weighty = 1;
	    gridBagConstraint2.insets.bottom = 0;
	    gridBagConstraint2.insets.left = 0;
	    gridBagConstraint2.insets.right = 0;
	    gridBagConstraint2.insets.top = 10;
	    add(jLBlabelAncla, gridBagConstraint2);
	    
	    // Participants heading at row 5, spanning five columns. Like every caption here, it is a
	    // read-only, transparent, non-focusable JTextPaneRaya, so keyboard focus skips it and
	    // moves between entry fields. Section headings use setFormato(3, true, ...).
	    GridBagConstraints gridBagConstraint3 = new GridBagConstraints();
	    jTPtextpane0 = new JTextPaneRaya();
	    jTPtextpane0.setFormato(3,true,false,false,false);
	    jTPtextpane0.setName("textpane0");
	    jTPtextpane0.setText("Entidades y contribuyentes part\u00edcipes:");
	    jTPtextpane0.setEditable(false);
	    jTPtextpane0.setFocusCycleRoot(false);
	    jTPtextpane0.setFocusable(false);
	    jTPtextpane0.setRequestFocusEnabled(false);
	    jTPtextpane0.setOpaque(false);
	    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint3.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint3.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint3.gridheight = 1;
	    gridBagConstraint3.gridwidth = 5;
	    gridBagConstraint3.gridx = 0;
	    gridBagConstraint3.gridy = 5;
	    gridBagConstraint3.ipadx = 0;
	    gridBagConstraint3.ipady = 0;
	    gridBagConstraint3.weightx = 0;
	    gridBagConstraint3.weighty = 0;
	    gridBagConstraint3.insets.bottom = 0;
	    gridBagConstraint3.insets.left = 0;
	    gridBagConstraint3.insets.right = 0;
	    gridBagConstraint3.insets.top = 0;
	    caja.add(jTPtextpane0, gridBagConstraint3);
	    
	    // Caption for F1ETI at row 6, columns 0 and 1, indented 20 pixels. Its ipadx of 20 widens
	    // it beyond its preferred size. Row captions use setFormato(0, false, true, ...).
	    GridBagConstraints gridBagConstraint4 = new GridBagConstraints();   
	    jTPtextpane1 = new JTextPaneRaya();
	    jTPtextpane1.setFormato(0,false,true,false,false);
	    jTPtextpane1.setName("textpane1");
	    jTPtextpane1.setText("Contribuyente que es socio, comunero o part\u00edcipe de la entidad");
	    jTPtextpane1.setEditable(false);
	    jTPtextpane1.setFocusCycleRoot(false);
	    jTPtextpane1.setFocusable(false);
	    jTPtextpane1.setRequestFocusEnabled(false);
	    jTPtextpane1.setOpaque(false);
	    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint4.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint4.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint4.gridheight = 1;
	    gridBagConstraint4.gridwidth = 2;
	    gridBagConstraint4.gridx = 0;
	    gridBagConstraint4.gridy = 6;
	    gridBagConstraint4.ipadx = 20;
	    gridBagConstraint4.ipady = 0;
	    gridBagConstraint4.weightx = 0;
	    gridBagConstraint4.weighty = 0;
	    gridBagConstraint4.insets.bottom = 0;
	    gridBagConstraint4.insets.left = 20;
	    gridBagConstraint4.insets.right = 0;
	    gridBagConstraint4.insets.top = 0;
	    caja.add(jTPtextpane1, gridBagConstraint4);
	    
	    // Numbered label 181 at column 2, row 6. It is centred, framed with a black line and
	    // anchored to the east of its cell. Labels, like captions, are not focusable.
	    GridBagConstraints gridBagConstraint5 = new GridBagConstraints();
	    jLBlabel0 = new JLabel("181");
	    jLBlabel0.setName("label0");
	    jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel0.setFocusCycleRoot(false);
	    jLBlabel0.setFocusable(false);
	    jLBlabel0.setRequestFocusEnabled(false);
	    jLBlabel0.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint5.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint5.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint5.gridheight = 1;
	    gridBagConstraint5.gridwidth = 1;
	    gridBagConstraint5.gridx = 2;
	    gridBagConstraint5.gridy = 6;
	    gridBagConstraint5.ipadx = 0;
	    gridBagConstraint5.ipady = 0;
	    gridBagConstraint5.weightx = 0;
	    gridBagConstraint5.weighty = 0;
	    gridBagConstraint5.insets.bottom = 0;
	    gridBagConstraint5.insets.left = 0;
	    gridBagConstraint5.insets.right = 0;
	    gridBagConstraint5.insets.top = 0;
	    jLBlabel0.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel0, gridBagConstraint5);
	    
	    // Created before F1ETI but placed one row lower, at columns 3 and 4 of row 7. The grid
	    // cell, not the order of creation, decides where it appears.
	    GridBagConstraints gridBagConstraint6 = new GridBagConstraints();   
	    jTFF1NIFAR = new JTextField("");
	    jTFF1NIFAR.setName("F1NIFAR");
	    jTFF1NIFAR.setColumns(12);
	    jTFF1NIFAR.setToolTipText("NIF de la entidad en r\u00e9gimen" + 
	    				" de atribuci\u00f3n de rentas");
	    jTFF1NIFAR.getAccessibleContext().setAccessibleName("NIF de la " + 
	    		"entidad en r\u00e9gimen de atribuci\u00f3n de rentas");
	    jTFF1NIFAR.getAccessibleContext().setAccessibleDescription("NIF de " + 
	    		"la entidad en r\u00e9gimen de atribuci\u00f3n de rentas");
	    gridBagConstraint6.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint6.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint6.gridheight = 1;
	    gridBagConstraint6.gridwidth = 2;
	    gridBagConstraint6.gridx = 3;
	    gridBagConstraint6.gridy = 7;
	    gridBagConstraint6.ipadx = 0;
	    gridBagConstraint6.ipady = 0;
	    gridBagConstraint6.weightx = 0;
	    gridBagConstraint6.weighty = 0;
	    gridBagConstraint6.insets.bottom = 0;
	    gridBagConstraint6.insets.left = 0;
	    gridBagConstraint6.insets.right = 0;
	    gridBagConstraint6.insets.top = 0;
	    caja.add(jTFF1NIFAR, gridBagConstraint6);
	    
	    // F1ETI at columns 3 and 4 of row 6, next to label 181. It is twelve columns wide, like
	    // most amount and NIF fields on this page.
	    GridBagConstraints gridBagConstraint7 = new GridBagConstraints();   
	    jTFF1ETI = new JTextField("");
	    jTFF1ETI.setName("F1ETI");
	    jTFF1ETI.setColumns(12);
	    jTFF1ETI.setToolTipText("Contribuyente que es socio, comunero o part\u00edcipe" + 
	                        " de la entidad");
	    jTFF1ETI.getAccessibleContext().setAccessibleName("Contribuyente que " + 
	    		"es socio, comunero o part\u00edcipe de la entidad");
	    jTFF1ETI.getAccessibleContext().setAccessibleDescription("Contribuyente que es" +
	    		" socio, comunero o part\u00edcipe de la entidad");
	    gridBagConstraint7.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint7.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint7.gridheight = 1;
	    gridBagConstraint7.gridwidth = 2;
	    gridBagConstraint7.gridx = 3;
	    gridBagConstraint7.gridy = 6;
	    gridBagConstraint7.ipadx = 0;
	    gridBagConstraint7.ipady = 0;
	    gridBagConstraint7.weightx = 0;
	    gridBagConstraint7.weighty = 0;
	    gridBagConstraint7.insets.bottom = 0;
	    gridBagConstraint7.insets.left = 0;
	    gridBagConstraint7.insets.right = 0;
	    gridBagConstraint7.insets.top = 0;
	    caja.add(jTFF1ETI, gridBagConstraint7);
	    
	    // Caption for F1NIFAR at row 7, indented 20 pixels and filling columns 0 and 1.
	    GridBagConstraints gridBagConstraint8 = new GridBagConstraints();   
	    jTPtextpane2 = new JTextPaneRaya();
	    jTPtextpane2.setFormato(0,false,true,false,false);
	    jTPtextpane2.setName("textpane2");
	    jTPtextpane2.setText("NIF de la entidad en r\u00e9gimen de atribuci\u00f3n de rentas");
	    jTPtextpane2.setEditable(false);
	    jTPtextpane2.setFocusCycleRoot(false);
	    jTPtextpane2.setFocusable(false);
	    jTPtextpane2.setRequestFocusEnabled(false);
	    jTPtextpane2.setOpaque(false);
	    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint8.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint8.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint8.gridheight = 1;
	    gridBagConstraint8.gridwidth = 2;
	    gridBagConstraint8.gridx = 0;
	    gridBagConstraint8.gridy = 7;
	    gridBagConstraint8.ipadx = 0;
	    gridBagConstraint8.ipady = 0;
	    gridBagConstraint8.weightx = 0;
	    gridBagConstraint8.weighty = 0;
	    gridBagConstraint8.insets.bottom = 0;
	    gridBagConstraint8.insets.left = 20;
	    gridBagConstraint8.insets.right = 0;
	    gridBagConstraint8.insets.top = 0;
	    caja.add(jTPtextpane2, gridBagConstraint8);
	    
	    // Label 182 for the NIF row, with the same framing and anchoring as label 181.
	    GridBagConstraints gridBagConstraint9 = new GridBagConstraints();   
	    jLBlabel1 = new JLabel("182");
	    jLBlabel1.setName("label1");
	    jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel1.setFocusCycleRoot(false);
	    jLBlabel1.setFocusable(false);
	    jLBlabel1.setRequestFocusEnabled(false);
	    jLBlabel1.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint9.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint9.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint9.gridheight = 1;
	    gridBagConstraint9.gridwidth = 1;
	    gridBagConstraint9.gridx = 2;
	    gridBagConstraint9.gridy = 7;
	    gridBagConstraint9.ipadx = 0;
	    gridBagConstraint9.ipady = 0;
	    gridBagConstraint9.weightx = 0;
	    gridBagConstraint9.weighty = 0;
	    gridBagConstraint9.insets.bottom = 0;
	    gridBagConstraint9.insets.left = 0;
	    gridBagConstraint9.insets.right = 0;
	    gridBagConstraint9.insets.top = 0;
	    jLBlabel1.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel1, gridBagConstraint9);
	    
	    // Caption for F1PCT at row 9, with an ipadx of 15.
	    GridBagConstraints gridBagConstraint10 = new GridBagConstraints();   
	    jTPtextpane3 = new JTextPaneRaya();
	    jTPtextpane3.setFormato(0,false,true,false,false);
	    jTPtextpane3.setName("textpane3");
	    jTPtextpane3.setText("Porcentaje de participaci\u00f3n del contribuyente en la entidad");
	    jTPtextpane3.setEditable(false);
	    jTPtextpane3.setFocusCycleRoot(false);
	    jTPtextpane3.setFocusable(false);
	    jTPtextpane3.setRequestFocusEnabled(false);
	    jTPtextpane3.setOpaque(false);
	    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint10.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint10.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint10.gridheight = 1;
	    gridBagConstraint10.gridwidth = 2;
	    gridBagConstraint10.gridx = 0;
	    gridBagConstraint10.gridy = 9;
	    gridBagConstraint10.ipadx = 15;
	    gridBagConstraint10.ipady = 0;
	    gridBagConstraint10.weightx = 0;
	    gridBagConstraint10.weighty = 0;
	    gridBagConstraint10.insets.bottom = 0;
	    gridBagConstraint10.insets.left = 20;
	    gridBagConstraint10.insets.right = 0;
	    gridBagConstraint10.insets.top = 0;
	    caja.add(jTPtextpane3, gridBagConstraint10);
	    
	    // Label 183 for the percentage row.
	    GridBagConstraints gridBagConstraint11 = new GridBagConstraints();
	    jLBlabel2 = new JLabel("183");
	    jLBlabel2.setName("label2");
	    jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel2.setFocusCycleRoot(false);
	    jLBlabel2.setFocusable(false);
	    jLBlabel2.setRequestFocusEnabled(false);
	    jLBlabel2.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint11.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint11.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint11.gridheight = 1;
	    gridBagConstraint11.gridwidth = 1;
	    gridBagConstraint11.gridx = 2;
	    gridBagConstraint11.gridy = 9;
	    gridBagConstraint11.ipadx = 0;
	    gridBagConstraint11.ipady = 0;
	    gridBagConstraint11.weightx = 0;
	    gridBagConstraint11.weighty = 0;
	    gridBagConstraint11.insets.bottom = 0;
	    gridBagConstraint11.insets.left = 0;
	    gridBagConstraint11.insets.right = 0;
	    gridBagConstraint11.insets.top = 0;
	    jLBlabel2.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel2, gridBagConstraint11);
	    
	    // F1PCT takes column 3 only and is five columns wide, which leaves column 4 free for the
	    // percent sign.
	    GridBagConstraints gridBagConstraint12 = new GridBagConstraints();   
	    jTFF1PCT = new JTextField("");
	    jTFF1PCT.setName("F1PCT");
	    jTFF1PCT.setColumns(5);
	    jTFF1PCT.setToolTipText("Porcentaje de participaci\u00f3n" + 
	    		" del contribuyente en la entidad");
	    jTFF1PCT.getAccessibleContext().setAccessibleName("Porcentaje de " +
	    		"participaci\u00f3n del contribuyente en la entidad");
	    jTFF1PCT.getAccessibleContext().setAccessibleDescription("Porcentaje" +
	    		" de participaci\u00f3n del contribuyente en la entidad");
	    gridBagConstraint12.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint12.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint12.gridheight = 1;
	    gridBagConstraint12.gridwidth = 1;
	    gridBagConstraint12.gridx = 3;
	    gridBagConstraint12.gridy = 9;
	    gridBagConstraint12.ipadx = 0;
	    gridBagConstraint12.ipady = 0;
	    gridBagConstraint12.weightx = 0;
	    gridBagConstraint12.weighty = 0;
	    gridBagConstraint12.insets.bottom = 0;
	    gridBagConstraint12.insets.left = 0;
	    gridBagConstraint12.insets.right = 0;
	    gridBagConstraint12.insets.top = 0;
	    caja.add(jTFF1PCT, gridBagConstraint12);
	    
	    // Percent sign in column 4 of row 9. It uses the plain setFormato(0, false, false, ...)
	    // style shared with the Total captions.
	    GridBagConstraints gridBagConstraint13 = new GridBagConstraints();
	    jTPtextpane4 = new JTextPaneRaya();
	    jTPtextpane4.setFormato(0,false,false,false,false);
	    jTPtextpane4.setName("textpane4");
	    jTPtextpane4.setText("%");
	    jTPtextpane4.setEditable(false);
	    jTPtextpane4.setFocusCycleRoot(false);
	    jTPtextpane4.setFocusable(false);
	    jTPtextpane4.setRequestFocusEnabled(false);
	    jTPtextpane4.setOpaque(false);
	    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint13.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint13.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint13.gridheight = 1;
	    gridBagConstraint13.gridwidth = 1;
	    gridBagConstraint13.gridx = 4;
	    gridBagConstraint13.gridy = 9;
	    gridBagConstraint13.ipadx = 0;
	    gridBagConstraint13.ipady = 0;
	    gridBagConstraint13.weightx = 0;
	    gridBagConstraint13.weighty = 0;
	    gridBagConstraint13.insets.bottom = 0;
	    gridBagConstraint13.insets.left = 0;
	    gridBagConstraint13.insets.right = 0;
	    gridBagConstraint13.insets.top = 0;
	    caja.add(jTPtextpane4, gridBagConstraint13);
	    
	    // Capital mobiliario heading at row 10, spanning three columns. It is anchored south with
	    // a 15-pixel gap above, and the first focus-transfer label is later placed in column 2 of
	    // this row.
	    GridBagConstraints gridBagConstraint14 = new GridBagConstraints();
	    jTPtextpane5 = new JTextPaneRaya();
	    jTPtextpane5.setFormato(3,true,false,false,false);
	    jTPtextpane5.setName("textpane5");
	    jTPtextpane5.setText("Atribuci\u00f3n de rendimientos del capital mobiliario:");
	    jTPtextpane5.setEditable(false);
	    jTPtextpane5.setFocusCycleRoot(false);
	    jTPtextpane5.setFocusable(false);
	    jTPtextpane5.setRequestFocusEnabled(false);
	    jTPtextpane5.setOpaque(false);
	    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint14.anchor = java.awt.GridBagConstraints.SOUTH;
	    gridBagConstraint14.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint14.gridheight = 1;
	    gridBagConstraint14.gridwidth = 3;
	    gridBagConstraint14.gridx = 0;
	    gridBagConstraint14.gridy = 10;
	    gridBagConstraint14.ipadx = 0;
	    gridBagConstraint14.ipady = 0;
	    gridBagConstraint14.weightx = 0;
	    gridBagConstraint14.weighty = 0;
	    gridBagConstraint14.insets.bottom = 0;
	    gridBagConstraint14.insets.left = 0;
	    gridBagConstraint14.insets.right = 0;
	    gridBagConstraint14.insets.top = 15;
	    caja.add(jTPtextpane5, gridBagConstraint14);
	    
	    // Capital inmobiliario heading at row 20, spanning five columns. The Inmuebles button
	    // occupies columns 5 and 6 of the same row.
	    GridBagConstraints gridBagConstraint15 = new GridBagConstraints();
	    jTPtextpane6 = new JTextPaneRaya();
	    jTPtextpane6.setFormato(3,true,false,false,false);
	    jTPtextpane6.setName("textpane6");
	    jTPtextpane6.setText("Atribuci\u00f3n de rendimientos del capital inmobiliario:");
	    jTPtextpane6.setEditable(false);
	    jTPtextpane6.setFocusCycleRoot(false);
	    jTPtextpane6.setFocusable(false);
	    jTPtextpane6.setRequestFocusEnabled(false);
	    jTPtextpane6.setOpaque(false);
	    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint15.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint15.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint15.gridheight = 1;
	    gridBagConstraint15.gridwidth = 5;
	    gridBagConstraint15.gridx = 0;
	    gridBagConstraint15.gridy = 20;
	    gridBagConstraint15.ipadx = 0;
	    gridBagConstraint15.ipady = 0;
	    gridBagConstraint15.weightx = 0;
	    gridBagConstraint15.weighty = 0;
	    gridBagConstraint15.insets.bottom = 0;
	    gridBagConstraint15.insets.left = 0;
	    gridBagConstraint15.insets.right = 0;
	    gridBagConstraint15.insets.top = 15;
	    caja.add(jTPtextpane6, gridBagConstraint15);
	    
	    // Subheading at row 11 over the rows 12 to 14 for the base imponible general. It uses
	    // setFormato(3, false, ...) and a 20-pixel indent.
	    GridBagConstraints gridBagConstraint16 = new GridBagConstraints();
	    jTPtextpane7 = new JTextPaneRaya();
	    jTPtextpane7.setFormato(3,false,false,false,false);
	    jTPtextpane7.setName("textpane7");
	    jTPtextpane7.setText("Rendimientos a integrar en la base imponible general:");
	    jTPtextpane7.setEditable(false);
	    jTPtextpane7.setFocusCycleRoot(false);
	    jTPtextpane7.setFocusable(false);
	    jTPtextpane7.setRequestFocusEnabled(false);
	    jTPtextpane7.setOpaque(false);
	    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint16.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint16.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint16.gridheight = 1;
	    gridBagConstraint16.gridwidth = 3;
	    gridBagConstraint16.gridx = 0;
	    gridBagConstraint16.gridy = 11;
	    gridBagConstraint16.ipadx = 0;
	    gridBagConstraint16.ipady = 0;
	    gridBagConstraint16.weightx = 0;
	    gridBagConstraint16.weighty = 0;
	    gridBagConstraint16.insets.bottom = 0;
	    gridBagConstraint16.insets.left = 20;
	    gridBagConstraint16.insets.right = 0;
	    gridBagConstraint16.insets.top = 0;
	    caja.add(jTPtextpane7, gridBagConstraint16);
	    
	    // Subheading at row 15 over the ahorro rows 16 to 19, spanning five columns.
	    GridBagConstraints gridBagConstraint17 = new GridBagConstraints();
	    jTPtextpane8 = new JTextPaneRaya();
	    jTPtextpane8.setFormato(3,false,false,false,false);
	    jTPtextpane8.setName("textpane8");
	    jTPtextpane8.setText("Rendimientos a integrar en la base imponible del ahorro:");
	    jTPtextpane8.setEditable(false);
	    jTPtextpane8.setFocusCycleRoot(false);
	    jTPtextpane8.setFocusable(false);
	    jTPtextpane8.setRequestFocusEnabled(false);
	    jTPtextpane8.setOpaque(false);
	    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint17.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint17.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint17.gridheight = 1;
	    gridBagConstraint17.gridwidth = 5;
	    gridBagConstraint17.gridx = 0;
	    gridBagConstraint17.gridy = 15;
	    gridBagConstraint17.ipadx = 0;
	    gridBagConstraint17.ipady = 0;
	    gridBagConstraint17.weightx = 0;
	    gridBagConstraint17.weighty = 0;
	    gridBagConstraint17.insets.bottom = 0;
	    gridBagConstraint17.insets.left = 20;
	    gridBagConstraint17.insets.right = 0;
	    gridBagConstraint17.insets.top = 0;
	    caja.add(jTPtextpane8, gridBagConstraint17);
	    
	    // Caption for F1ED at row 19. It is indented 40 pixels to sit under the ahorro subheading,
	    // and its text contains a line break.
	    GridBagConstraints gridBagConstraint18 = new GridBagConstraints();
	    jTPtextpane9 = new JTextPaneRaya();
	    jTPtextpane9.setFormato(0,false,true,false,false);
	    jTPtextpane9.setName("textpane9");
	    jTPtextpane9.setText("Rendimiento neto atribuido por la entidad. \nImporte computable");
	    jTPtextpane9.setEditable(false);
	    jTPtextpane9.setFocusCycleRoot(false);
	    jTPtextpane9.setFocusable(false);
	    jTPtextpane9.setRequestFocusEnabled(false);
	    jTPtextpane9.setOpaque(false);
	    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint18.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint18.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint18.gridheight = 1;
	    gridBagConstraint18.gridwidth = 2;
	    gridBagConstraint18.gridx = 0;
	    gridBagConstraint18.gridy = 19;
	    gridBagConstraint18.ipadx = 0;
	    gridBagConstraint18.ipady = 0;
	    gridBagConstraint18.weightx = 0;
	    gridBagConstraint18.weighty = 0;
	    gridBagConstraint18.insets.bottom = 0;
	    gridBagConstraint18.insets.left = 40;
	    gridBagConstraint18.insets.right = 0;
	    gridBagConstraint18.insets.top = 0;
	    caja.add(jTPtextpane9, gridBagConstraint18);
	    
	    // Label 187 at row 19. Its 15-pixel top inset matches F1ED, label 201 and F1CMAH on the
	    // same row, which sets the row apart from row 18.
	    GridBagConstraints gridBagConstraint19 = new GridBagConstraints();
	    jLBlabel3 = new JLabel("187");
	    jLBlabel3.setName("label3");
	    jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel3.setFocusCycleRoot(false);
	    jLBlabel3.setFocusable(false);
	    jLBlabel3.setRequestFocusEnabled(false);
	    jLBlabel3.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint19.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint19.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint19.gridheight = 1;
	    gridBagConstraint19.gridwidth = 1;
	    gridBagConstraint19.gridx = 2;
	    gridBagConstraint19.gridy = 19;
	    gridBagConstraint19.ipadx = 0;
	    gridBagConstraint19.ipady = 0;
	    gridBagConstraint19.weightx = 0;
	    gridBagConstraint19.weighty = 0;
	    gridBagConstraint19.insets.bottom = 0;
	    gridBagConstraint19.insets.left = 0;
	    gridBagConstraint19.insets.right = 0;
	    gridBagConstraint19.insets.top = 15;
	    jLBlabel3.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel3, gridBagConstraint19);
	    
	    // F1ED sits next to label 187 and has the same 15-pixel gap above it.
	    GridBagConstraints gridBagConstraint20 = new GridBagConstraints();   
	    jTFF1ED = new JTextField("");
	    jTFF1ED.setName("F1ED");
	    jTFF1ED.setColumns(12);
	    jTFF1ED.setToolTipText("Rendimiento neto atribuido por la entidad. " + 
	    		"Importe computable");
	    jTFF1ED.getAccessibleContext().setAccessibleName("Rendimiento neto atribuido " +
	    		"por la entidad. Importe computable");
	    jTFF1ED.getAccessibleContext().setAccessibleDescription("Rendimiento neto atribuido" +
	    		" por la entidad. Importe computable");
	    gridBagConstraint20.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint20.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint20.gridheight = 1;
	    gridBagConstraint20.gridwidth = 2;
	    gridBagConstraint20.gridx = 3;
	    gridBagConstraint20.gridy = 19;
	    gridBagConstraint20.ipadx = 0;
	    gridBagConstraint20.ipady = 0;
	    gridBagConstraint20.weightx = 0;
	    gridBagConstraint20.weighty = 0;
	    gridBagConstraint20.insets.bottom = 0;
	    gridBagConstraint20.insets.left = 0;
	    gridBagConstraint20.insets.right = 0;
	    gridBagConstraint20.insets.top = 15;
	    caja.add(jTFF1ED, gridBagConstraint20);
	    
	    // Caption for F1EA at row 12, indented 40 pixels under the general subheading.
	    GridBagConstraints gridBagConstraint21 = new GridBagConstraints();
	    jTPtextpane10 = new JTextPaneRaya();
	    jTPtextpane10.setFormato(0,false,true,false,false);
	    jTPtextpane10.setName("textpane10");
	    jTPtextpane10.setText("Rendimiento neto atribuido por la entidad");
	    jTPtextpane10.setEditable(false);
	    jTPtextpane10.setFocusCycleRoot(false);
	    jTPtextpane10.setFocusable(false);
	    jTPtextpane10.setRequestFocusEnabled(false);
	    jTPtextpane10.setOpaque(false);
	    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint21.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint21.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint21.gridheight = 1;
	    gridBagConstraint21.gridwidth = 2;
	    gridBagConstraint21.gridx = 0;
	    gridBagConstraint21.gridy = 12;
	    gridBagConstraint21.ipadx = 0;
	    gridBagConstraint21.ipady = 0;
	    gridBagConstraint21.weightx = 0;
	    gridBagConstraint21.weighty = 0;
	    gridBagConstraint21.insets.bottom = 0;
	    gridBagConstraint21.insets.left = 40;
	    gridBagConstraint21.insets.right = 0;
	    gridBagConstraint21.insets.top = 0;
	    caja.add(jTPtextpane10, gridBagConstraint21);
	    
	    // Label 184 for F1EA. The caption of box 186 refers to this number in its formula.
	    GridBagConstraints gridBagConstraint22 = new GridBagConstraints();
	    jLBlabel4 = new JLabel("184");
	    jLBlabel4.setName("label4");
	    jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel4.setFocusCycleRoot(false);
	    jLBlabel4.setFocusable(false);
	    jLBlabel4.setRequestFocusEnabled(false);
	    jLBlabel4.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint22.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint22.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint22.gridheight = 1;
	    gridBagConstraint22.gridwidth = 1;
	    gridBagConstraint22.gridx = 2;
	    gridBagConstraint22.gridy = 12;
	    gridBagConstraint22.ipadx = 0;
	    gridBagConstraint22.ipady = 0;
	    gridBagConstraint22.weightx = 0;
	    gridBagConstraint22.weighty = 0;
	    gridBagConstraint22.insets.bottom = 0;
	    gridBagConstraint22.insets.left = 0;
	    gridBagConstraint22.insets.right = 0;
	    gridBagConstraint22.insets.top = 0;
	    jLBlabel4.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel4, gridBagConstraint22);
	    
	    // F1EA at row 12. Going by the caption of box 186, 1,000 here and 200 in F1EB give 800.
	    // That subtraction is not performed anywhere in this class.
	    GridBagConstraints gridBagConstraint23 = new GridBagConstraints();
	    jTFF1EA = new JTextField("");
	    jTFF1EA.setName("F1EA");
	    jTFF1EA.setColumns(12);
	    jTFF1EA.setToolTipText("Rendimiento neto atribuido por la entidad");
	    jTFF1EA.getAccessibleContext().setAccessibleName("Rendimiento neto atribuido" +
	    		" por la entidad");
	    jTFF1EA.getAccessibleContext().setAccessibleDescription("Rendimiento neto atribuido" +
	    		" por la entidad");
	    gridBagConstraint23.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint23.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint23.gridheight = 1;
	    gridBagConstraint23.gridwidth = 2;
	    gridBagConstraint23.gridx = 3;
	    gridBagConstraint23.gridy = 12;
	    gridBagConstraint23.ipadx = 0;
	    gridBagConstraint23.ipady = 0;
	    gridBagConstraint23.weightx = 0;
	    gridBagConstraint23.weighty = 0;
	    gridBagConstraint23.insets.bottom = 0;
	    gridBagConstraint23.insets.left = 0;
	    gridBagConstraint23.insets.right = 0;
	    gridBagConstraint23.insets.top = 0;
	    caja.add(jTFF1EA, gridBagConstraint23);
	    
	    // Caption for F1EB at row 13.
	    GridBagConstraints gridBagConstraint24 = new GridBagConstraints();
	    jTPtextpane11 = new JTextPaneRaya();
	    jTPtextpane11.setFormato(0,false,true,false,false);
	    jTPtextpane11.setName("textpane11");
	    jTPtextpane11.setText("Reducciones y minoraciones aplicables");
	    jTPtextpane11.setEditable(false);
	    jTPtextpane11.setFocusCycleRoot(false);
	    jTPtextpane11.setFocusable(false);
	    jTPtextpane11.setRequestFocusEnabled(false);
	    jTPtextpane11.setOpaque(false);
	    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint24.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint24.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint24.gridheight = 1;
	    gridBagConstraint24.gridwidth = 2;
	    gridBagConstraint24.gridx = 0;
	    gridBagConstraint24.gridy = 13;
	    gridBagConstraint24.ipadx = 0;
	    gridBagConstraint24.ipady = 0;
	    gridBagConstraint24.weightx = 0;
	    gridBagConstraint24.weighty = 0;
	    gridBagConstraint24.insets.bottom = 0;
	    gridBagConstraint24.insets.left = 40;
	    gridBagConstraint24.insets.right = 0;
	    gridBagConstraint24.insets.top = 0;
	    caja.add(jTPtextpane11, gridBagConstraint24);
	    
	    // Label 185 for the reductions row.
	    GridBagConstraints gridBagConstraint25 = new GridBagConstraints();
	    jLBlabel5 = new JLabel("185");
	    jLBlabel5.setName("label5");
	    jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel5.setFocusCycleRoot(false);
	    jLBlabel5.setFocusable(false);
	    jLBlabel5.setRequestFocusEnabled(false);
	    jLBlabel5.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint25.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint25.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint25.gridheight = 1;
	    gridBagConstraint25.gridwidth = 1;
	    gridBagConstraint25.gridx = 2;
	    gridBagConstraint25.gridy = 13;
	    gridBagConstraint25.ipadx = 0;
	    gridBagConstraint25.ipady = 0;
	    gridBagConstraint25.weightx = 0;
	    gridBagConstraint25.weighty = 0;
	    gridBagConstraint25.insets.bottom = 0;
	    gridBagConstraint25.insets.left = 0;
	    gridBagConstraint25.insets.right = 0;
	    gridBagConstraint25.insets.top = 0;
	    jLBlabel5.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel5, gridBagConstraint25);
	    
	    // F1EB at row 13, directly below F1EA.
	    GridBagConstraints gridBagConstraint26 = new GridBagConstraints();   
	    jTFF1EB = new JTextField("");
	    jTFF1EB.setName("F1EB");
	    jTFF1EB.setColumns(12);
	    jTFF1EB.setToolTipText("Reducciones y minoraciones aplicables");
	    jTFF1EB.getAccessibleContext().setAccessibleName("Reducciones y " +
	    		"minoraciones aplicables");
	    jTFF1EB.getAccessibleContext().setAccessibleDescription("Reducciones y" +
	    		" minoraciones aplicables");
	    gridBagConstraint26.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint26.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint26.gridheight = 1;
	    gridBagConstraint26.gridwidth = 2;
	    gridBagConstraint26.gridx = 3;
	    gridBagConstraint26.gridy = 13;
	    gridBagConstraint26.ipadx = 0;
	    gridBagConstraint26.ipady = 0;
	    gridBagConstraint26.weightx = 0;
	    gridBagConstraint26.weighty = 0;
	    gridBagConstraint26.insets.bottom = 0;
	    gridBagConstraint26.insets.left = 0;
	    gridBagConstraint26.insets.right = 0;
	    gridBagConstraint26.insets.top = 0;
	    caja.add(jTFF1EB, gridBagConstraint26);
	    
	    // Caption for F1EC at row 14. Its text carries the formula [184] - [185].
	    GridBagConstraints gridBagConstraint27 = new GridBagConstraints();
	    jTPtextpane12 = new JTextPaneRaya();
	    jTPtextpane12.setFormato(0,false,true,false,false);
	    jTPtextpane12.setName("textpane12");
	    jTPtextpane12.setText("Rendimiento neto computable ([184] - [185])");
	    jTPtextpane12.setEditable(false);
	    jTPtextpane12.setFocusCycleRoot(false);
	    jTPtextpane12.setFocusable(false);
	    jTPtextpane12.setRequestFocusEnabled(false);
	    jTPtextpane12.setOpaque(false);
	    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint27.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint27.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint27.gridheight = 1;
	    gridBagConstraint27.gridwidth = 2;
	    gridBagConstraint27.gridx = 0;
	    gridBagConstraint27.gridy = 14;
	    gridBagConstraint27.ipadx = 0;
	    gridBagConstraint27.ipady = 0;
	    gridBagConstraint27.weightx = 0;
	    gridBagConstraint27.weighty = 0;
	    gridBagConstraint27.insets.bottom = 0;
	    gridBagConstraint27.insets.left = 40;
	    gridBagConstraint27.insets.right = 0;
	    gridBagConstraint27.insets.top = 0;
	    caja.add(jTPtextpane12, gridBagConstraint27);
	    
	    // Caption for DIVEX at row 16, indented 60 pixels and split over three lines.
	    GridBagConstraints gridBagConstraint28 = new GridBagConstraints();
	    jTPtextpane13 = new JTextPaneRaya();
	    jTPtextpane13.setFormato(0,false,true,false,false);
	    jTPtextpane13.setName("textpane13");
	    jTPtextpane13.setText("Importe \u00edntegro de los dividendos\ny participaciones en beneficios\natribuidos susceptibles de exenci\u00f3n");
	    jTPtextpane13.setEditable(false);
	    jTPtextpane13.setFocusCycleRoot(false);
	    jTPtextpane13.setFocusable(false);
	    jTPtextpane13.setRequestFocusEnabled(false);
	    jTPtextpane13.setOpaque(false);
	    jTPtextpane13.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint28.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint28.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint28.gridheight = 1;
	    gridBagConstraint28.gridwidth = 2;
	    gridBagConstraint28.gridx = 0;
	    gridBagConstraint28.gridy = 16;
	    gridBagConstraint28.ipadx = 0;
	    gridBagConstraint28.ipady = 0;
	    gridBagConstraint28.weightx = 0;
	    gridBagConstraint28.weighty = 0;
	    gridBagConstraint28.insets.bottom = 0;
	    gridBagConstraint28.insets.left = 60;
	    gridBagConstraint28.insets.right = 0;
	    gridBagConstraint28.insets.top = 0;
	    caja.add(jTPtextpane13, gridBagConstraint28);
	    
	    // DIVEX has no numbered label, so it starts at column 2 and spans three columns. Anchoring
	    // it southwest with a 2-pixel bottom inset lines it up with the last line of its
	    // three-line caption.
	    GridBagConstraints gridBagConstraint29 = new GridBagConstraints();   
	    jTFDIVEX = new JTextField("");
	    jTFDIVEX.setName("DIVEX");
	    jTFDIVEX.setColumns(12);
	    jTFDIVEX.setToolTipText("Importe \u00edntegro de los dividendos y " +
	    		"participaciones en beneficios atribuidos" +
	    		" susceptibles de exenci\u00f3n");
	    jTFDIVEX.getAccessibleContext().setAccessibleName("Importe \u00edntegro" +
	    		" de los dividendos y participaciones en beneficios atribuidos" +
	    		" susceptibles de exenci\u00f3n");
	    jTFDIVEX.getAccessibleContext().setAccessibleDescription("Importe " +
	    		"\u00edntegro de los dividendos y participaciones en beneficios" +
	    		" atribuidos susceptibles de exenci\u00f3n");
	    gridBagConstraint29.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraint29.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint29.gridheight = 1;
	    gridBagConstraint29.gridwidth = 3;
	    gridBagConstraint29.gridx = 2;
	    gridBagConstraint29.gridy = 16;
	    gridBagConstraint29.ipadx = 0;
	    gridBagConstraint29.ipady = 0;
	    gridBagConstraint29.weightx = 0;
	    gridBagConstraint29.weighty = 0;
	    gridBagConstraint29.insets.bottom = 2;
	    gridBagConstraint29.insets.left = 0;
	    gridBagConstraint29.insets.right = 0;
	    gridBagConstraint29.insets.top = 0;
	    caja.add(jTFDIVEX, gridBagConstraint29);
	    
	    // Caption for ORBO at row 18, two lines long and indented 60 pixels.
	    GridBagConstraints gridBagConstraint30 = new GridBagConstraints();
	    jTPtextpane14 = new JTextPaneRaya();
	    jTPtextpane14.setFormato(0,false,true,false,false);
	    jTPtextpane14.setName("textpane14");
	    jTPtextpane14.setText("Otras rentas imputadas a integrar\nen la base imponible del ahorro");
	    jTPtextpane14.setEditable(false);
	    jTPtextpane14.setFocusCycleRoot(false);
	    jTPtextpane14.setFocusable(false);
	    jTPtextpane14.setRequestFocusEnabled(false);
	    jTPtextpane14.setOpaque(false);
	    jTPtextpane14.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint30.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint30.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint30.gridheight = 1;
	    gridBagConstraint30.gridwidth = 2;
	    gridBagConstraint30.gridx = 0;
	    gridBagConstraint30.gridy = 18;
	    gridBagConstraint30.ipadx = 0;
	    gridBagConstraint30.ipady = 0;
	    gridBagConstraint30.weightx = 0;
	    gridBagConstraint30.weighty = 0;
	    gridBagConstraint30.insets.bottom = 0;
	    gridBagConstraint30.insets.left = 60;
	    gridBagConstraint30.insets.right = 0;
	    gridBagConstraint30.insets.top = 0;
	    caja.add(jTPtextpane14, gridBagConstraint30);
	    
	    // ORBO, like DIVEX, takes columns 2 to 4 without a label and sits at the bottom left of
	    // its cell.
	    GridBagConstraints gridBagConstraint31 = new GridBagConstraints();   
	    jTFORBO = new JTextField("");
	    jTFORBO.setName("ORBO");
	    jTFORBO.setColumns(12);
	    jTFORBO.setToolTipText("Otras rentas imputadas a integrar en la base imponible del ahorro");
	    jTFORBO.getAccessibleContext().setAccessibleName("Otras rentas imputadas " +
	    		"a integrar en la base imponible del ahorro");
	    jTFORBO.getAccessibleContext().setAccessibleDescription("Otras rentas imputadas" +
	    		" a integrar en la base imponible del ahorro");
	    gridBagConstraint31.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraint31.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint31.gridheight = 1;
	    gridBagConstraint31.gridwidth = 3;
	    gridBagConstraint31.gridx = 2;
	    gridBagConstraint31.gridy = 18;
	    gridBagConstraint31.ipadx = 0;
	    gridBagConstraint31.ipady = 0;
	    gridBagConstraint31.weightx = 0;
	    gridBagConstraint31.weighty = 0;
	    gridBagConstraint31.insets.bottom = 2;
	    gridBagConstraint31.insets.left = 0;
	    gridBagConstraint31.insets.right = 0;
	    gridBagConstraint31.insets.top = 0;
	    caja.add(jTFORBO, gridBagConstraint31);
	    
	    // Label 186 at row 14. It is created after DIVEX and ORBO but placed above them.
	    GridBagConstraints gridBagConstraint32 = new GridBagConstraints();
	    jLBlabel7 = new JLabel("186");
	    jLBlabel7.setName("label7");
	    jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel7.setFocusCycleRoot(false);
	    jLBlabel7.setFocusable(false);
	    jLBlabel7.setRequestFocusEnabled(false);
	    jLBlabel7.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint32.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint32.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint32.gridheight = 1;
	    gridBagConstraint32.gridwidth = 1;
	    gridBagConstraint32.gridx = 2;
	    gridBagConstraint32.gridy = 14;
	    gridBagConstraint32.ipadx = 0;
	    gridBagConstraint32.ipady = 0;
	    gridBagConstraint32.weightx = 0;
	    gridBagConstraint32.weighty = 0;
	    gridBagConstraint32.insets.bottom = 0;
	    gridBagConstraint32.insets.left = 0;
	    gridBagConstraint32.insets.right = 0;
	    gridBagConstraint32.insets.top = 0;
	    jLBlabel7.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel7, gridBagConstraint32);
	    
	    // F1EC at row 14. Its tooltip and accessible texts repeat the formula from its caption.
	    GridBagConstraints gridBagConstraint33 = new GridBagConstraints();   
	    jTFF1EC = new JTextField("");
	    jTFF1EC.setName("F1EC");
	    jTFF1EC.setColumns(12);
	    jTFF1EC.setToolTipText("Rendimiento neto computable ([184] - [185])");
	    jTFF1EC.getAccessibleContext().setAccessibleName("Rendimiento neto " +
	    		"computable ([184] - [185])");
	    jTFF1EC.getAccessibleContext().setAccessibleDescription("Rendimiento " +
	    		"neto computable ([184] - [185])");
	    gridBagConstraint33.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint33.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint33.gridheight = 1;
	    gridBagConstraint33.gridwidth = 2;
	    gridBagConstraint33.gridx = 3;
	    gridBagConstraint33.gridy = 14;
	    gridBagConstraint33.ipadx = 0;
	    gridBagConstraint33.ipady = 0;
	    gridBagConstraint33.weightx = 0;
	    gridBagConstraint33.weighty = 0;
	    gridBagConstraint33.insets.bottom = 0;
	    gridBagConstraint33.insets.left = 0;
	    gridBagConstraint33.insets.right = 0;
	    gridBagConstraint33.insets.top = 0;
	    caja.add(jTFF1EC, gridBagConstraint33);
	    
	    // Caption for launcher F1EE at row 21, indented 20 pixels.
	    GridBagConstraints gridBagConstraint34 = new GridBagConstraints();
	    jTPtextpane15 = new JTextPaneRaya();
	    jTPtextpane15.setFormato(0,false,true,false,false);
	    jTPtextpane15.setName("textpane15");
	    jTPtextpane15.setText("Rendimiento neto atribuido por la entidad");
	    jTPtextpane15.setEditable(false);
	    jTPtextpane15.setFocusCycleRoot(false);
	    jTPtextpane15.setFocusable(false);
	    jTPtextpane15.setRequestFocusEnabled(false);
	    jTPtextpane15.setOpaque(false);
	    jTPtextpane15.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint34.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint34.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint34.gridheight = 1;
	    gridBagConstraint34.gridwidth = 2;
	    gridBagConstraint34.gridx = 0;
	    gridBagConstraint34.gridy = 21;
	    gridBagConstraint34.ipadx = 0;
	    gridBagConstraint34.ipady = 0;
	    gridBagConstraint34.weightx = 0;
	    gridBagConstraint34.weighty = 0;
	    gridBagConstraint34.insets.bottom = 0;
	    gridBagConstraint34.insets.left = 20;
	    gridBagConstraint34.insets.right = 0;
	    gridBagConstraint34.insets.top = 0;
	    caja.add(jTPtextpane15, gridBagConstraint34);
	    
	    // Label 188 for F1EE.
	    GridBagConstraints gridBagConstraint35 = new GridBagConstraints();
	    jLBlabel8 = new JLabel("188");
	    jLBlabel8.setName("label8");
	    jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel8.setFocusCycleRoot(false);
	    jLBlabel8.setFocusable(false);
	    jLBlabel8.setRequestFocusEnabled(false);
	    jLBlabel8.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint35.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint35.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint35.gridheight = 1;
	    gridBagConstraint35.gridwidth = 1;
	    gridBagConstraint35.gridx = 2;
	    gridBagConstraint35.gridy = 21;
	    gridBagConstraint35.ipadx = 0;
	    gridBagConstraint35.ipady = 0;
	    gridBagConstraint35.weightx = 0;
	    gridBagConstraint35.weighty = 0;
	    gridBagConstraint35.insets.bottom = 0;
	    gridBagConstraint35.insets.left = 0;
	    gridBagConstraint35.insets.right = 0;
	    gridBagConstraint35.insets.top = 0;
	    jLBlabel8.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel8, gridBagConstraint35);
	    
	    // F1EE is an AEATLVIrpf built with true and held through the AEATLanzaVentana type. It
	    // sits at columns 3 and 4 of row 21.
	    GridBagConstraints gridBagConstraint36 = new GridBagConstraints();   
	    lvF1EE = new AEATLVIrpf(true);
	    lvF1EE.setName("F1EE");
	    lvF1EE.setColumns(12);
	    lvF1EE.setToolTipText("Rendimiento neto atribuido por la entidad");
	    lvF1EE.getAccessibleContext().setAccessibleName("Rendimiento neto " +
	    		"atribuido por la entidad");
	    lvF1EE.getAccessibleContext().setAccessibleDescription("Rendimiento " +
	    		"neto atribuido por la entidad");
	    gridBagConstraint36.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint36.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint36.gridheight = 1;
	    gridBagConstraint36.gridwidth = 2;
	    gridBagConstraint36.gridx = 3;
	    gridBagConstraint36.gridy = 21;
	    gridBagConstraint36.ipadx = 0;
	    gridBagConstraint36.ipady = 0;
	    gridBagConstraint36.weightx = 0;
	    gridBagConstraint36.weighty = 0;
	    gridBagConstraint36.insets.bottom = 0;
	    gridBagConstraint36.insets.left = 0;
	    gridBagConstraint36.insets.right = 0;
	    gridBagConstraint36.insets.top = 0;
	    caja.add(lvF1EE, gridBagConstraint36);
	    
	    // Caption for F1EF at row 22.
	    GridBagConstraints gridBagConstraint37 = new GridBagConstraints();
	    jTPtextpane16 = new JTextPaneRaya();
	    jTPtextpane16.setFormato(0,false,true,false,false);
	    jTPtextpane16.setName("textpane16");
	    jTPtextpane16.setText("Reducciones y minoraciones aplicables");
	    jTPtextpane16.setEditable(false);
	    jTPtextpane16.setFocusCycleRoot(false);
	    jTPtextpane16.setFocusable(false);
	    jTPtextpane16.setRequestFocusEnabled(false);
	    jTPtextpane16.setOpaque(false);
	    jTPtextpane16.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint37.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint37.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint37.gridheight = 1;
	    gridBagConstraint37.gridwidth = 2;
	    gridBagConstraint37.gridx = 0;
	    gridBagConstraint37.gridy = 22;
	    gridBagConstraint37.ipadx = 0;
	    gridBagConstraint37.ipady = 0;
	    gridBagConstraint37.weightx = 0;
	    gridBagConstraint37.weighty = 0;
	    gridBagConstraint37.insets.bottom = 0;
	    gridBagConstraint37.insets.left = 20;
	    gridBagConstraint37.insets.right = 0;
	    gridBagConstraint37.insets.top = 0;
	    caja.add(jTPtextpane16, gridBagConstraint37);
	    
	    // Label 189 for F1EF.
	    GridBagConstraints gridBagConstraint38 = new GridBagConstraints();
	    jLBlabel9 = new JLabel("189");
	    jLBlabel9.setName("label9");
	    jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel9.setFocusCycleRoot(false);
	    jLBlabel9.setFocusable(false);
	    jLBlabel9.setRequestFocusEnabled(false);
	    jLBlabel9.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint38.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint38.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint38.gridheight = 1;
	    gridBagConstraint38.gridwidth = 1;
	    gridBagConstraint38.gridx = 2;
	    gridBagConstraint38.gridy = 22;
	    gridBagConstraint38.ipadx = 0;
	    gridBagConstraint38.ipady = 0;
	    gridBagConstraint38.weightx = 0;
	    gridBagConstraint38.weighty = 0;
	    gridBagConstraint38.insets.bottom = 0;
	    gridBagConstraint38.insets.left = 0;
	    gridBagConstraint38.insets.right = 0;
	    gridBagConstraint38.insets.top = 0;
	    jLBlabel9.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel9, gridBagConstraint38);
	    
	    // F1EF at row 22. initResComponents hands it the same dialog instance as F1EE.
	    GridBagConstraints gridBagConstraint39 = new GridBagConstraints();   
	    lvF1EF = new AEATLVIrpf(true);
	    lvF1EF.setName("F1EF");
	    lvF1EF.setColumns(12);
	    lvF1EF.setToolTipText("Reducciones y minoraciones aplicables");
	    lvF1EF.getAccessibleContext().setAccessibleName("Reducciones y " +
	    		"minoraciones aplicables");
	    lvF1EF.getAccessibleContext().setAccessibleDescription("Reducciones " +
	    		"y minoraciones aplicables");
	    gridBagConstraint39.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint39.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint39.gridheight = 1;
	    gridBagConstraint39.gridwidth = 2;
	    gridBagConstraint39.gridx = 3;
	    gridBagConstraint39.gridy = 22;
	    gridBagConstraint39.ipadx = 0;
	    gridBagConstraint39.ipady = 0;
	    gridBagConstraint39.weightx = 0;
	    gridBagConstraint39.weighty = 0;
	    gridBagConstraint39.insets.bottom = 0;
	    gridBagConstraint39.insets.left = 0;
	    gridBagConstraint39.insets.right = 0;
	    gridBagConstraint39.insets.top = 0;
	    caja.add(lvF1EF, gridBagConstraint39);
	    
	    // Caption for F1EG at row 23, with the formula [188] - [189].
	    GridBagConstraints gridBagConstraint40 = new GridBagConstraints();
	    jTPtextpane17 = new JTextPaneRaya();
	    jTPtextpane17.setFormato(0,false,true,false,false);
	    jTPtextpane17.setName("textpane17");
	    jTPtextpane17.setText("Rendimiento neto computable ([188] - [189])");
	    jTPtextpane17.setEditable(false);
	    jTPtextpane17.setFocusCycleRoot(false);
	    jTPtextpane17.setFocusable(false);
	    jTPtextpane17.setRequestFocusEnabled(false);
	    jTPtextpane17.setOpaque(false);
	    jTPtextpane17.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint40.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint40.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint40.gridheight = 1;
	    gridBagConstraint40.gridwidth = 2;
	    gridBagConstraint40.gridx = 0;
	    gridBagConstraint40.gridy = 23;
	    gridBagConstraint40.ipadx = 0;
	    gridBagConstraint40.ipady = 0;
	    gridBagConstraint40.weightx = 0;
	    gridBagConstraint40.weighty = 0;
	    gridBagConstraint40.insets.bottom = 0;
	    gridBagConstraint40.insets.left = 20;
	    gridBagConstraint40.insets.right = 0;
	    gridBagConstraint40.insets.top = 0;
	    caja.add(jTPtextpane17, gridBagConstraint40);
	    
	    // Label 190 for F1EG.
	    GridBagConstraints gridBagConstraint41 = new GridBagConstraints();
	    jLBlabel10 = new JLabel("190");
	    jLBlabel10.setName("label10");
	    jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel10.setFocusCycleRoot(false);
	    jLBlabel10.setFocusable(false);
	    jLBlabel10.setRequestFocusEnabled(false);
	    jLBlabel10.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint41.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint41.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint41.gridheight = 1;
	    gridBagConstraint41.gridwidth = 1;
	    gridBagConstraint41.gridx = 2;
	    gridBagConstraint41.gridy = 23;
	    gridBagConstraint41.ipadx = 0;
	    gridBagConstraint41.ipady = 0;
	    gridBagConstraint41.weightx = 0;
	    gridBagConstraint41.weighty = 0;
	    gridBagConstraint41.insets.bottom = 0;
	    gridBagConstraint41.insets.left = 0;
	    gridBagConstraint41.insets.right = 0;
	    gridBagConstraint41.insets.top = 0;
	    jLBlabel10.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel10, gridBagConstraint41);
	    
	    // F1EG at row 23, the last row before the property table. Going by its caption, 5,000 in
	    // F1EE and 1,500 in F1EF give 3,500.
	    GridBagConstraints gridBagConstraint42 = new GridBagConstraints();   
	    jTFF1EG = new JTextField("");
	    jTFF1EG.setName("F1EG");
	    jTFF1EG.setColumns(12);
	    jTFF1EG.setToolTipText("Rendimiento neto computable ([188] - [189])");
	    jTFF1EG.getAccessibleContext().setAccessibleName("Rendimiento neto " +
	    		"computable ([188] - [189])");
	    jTFF1EG.getAccessibleContext().setAccessibleDescription("Rendimiento " +
	    		"neto computable ([188] - [189])");
	    gridBagConstraint42.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint42.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint42.gridheight = 1;
	    gridBagConstraint42.gridwidth = 2;
	    gridBagConstraint42.gridx = 3;
	    gridBagConstraint42.gridy = 23;
	    gridBagConstraint42.ipadx = 0;
	    gridBagConstraint42.ipady = 0;
	    gridBagConstraint42.weightx = 0;
	    gridBagConstraint42.weighty = 0;
	    gridBagConstraint42.insets.bottom = 0;
	    gridBagConstraint42.insets.left = 0;
	    gridBagConstraint42.insets.right = 0;
	    gridBagConstraint42.insets.top = 0;
	    caja.add(jTFF1EG, gridBagConstraint42);
	    
	    // Economic activities heading at row 25, with the usual 15-pixel gap above it.
	    GridBagConstraints gridBagConstraint43 = new GridBagConstraints();
	    jTPtextpane18 = new JTextPaneRaya();
	    jTPtextpane18.setFormato(3,true,false,false,false);
	    jTPtextpane18.setName("textpane18");
	    jTPtextpane18.setText("Atribuci\u00f3n de rendimientos de actividades econ\u00f3micas:");
	    jTPtextpane18.setEditable(false);
	    jTPtextpane18.setFocusCycleRoot(false);
	    jTPtextpane18.setFocusable(false);
	    jTPtextpane18.setRequestFocusEnabled(false);
	    jTPtextpane18.setOpaque(false);
	    jTPtextpane18.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint43.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint43.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint43.gridheight = 1;
	    gridBagConstraint43.gridwidth = 5;
	    gridBagConstraint43.gridx = 0;
	    gridBagConstraint43.gridy = 25;
	    gridBagConstraint43.ipadx = 0;
	    gridBagConstraint43.ipady = 0;
	    gridBagConstraint43.weightx = 0;
	    gridBagConstraint43.weighty = 0;
	    gridBagConstraint43.insets.bottom = 0;
	    gridBagConstraint43.insets.left = 0;
	    gridBagConstraint43.insets.right = 0;
	    gridBagConstraint43.insets.top = 15;
	    caja.add(jTPtextpane18, gridBagConstraint43);
	    
	    // Labels 191, 192 and 193 are created one after another and stacked in column 2 at rows 26
	    // to 28.
	    GridBagConstraints gridBagConstraint44 = new GridBagConstraints();
	    jLBlabel11 = new JLabel("191");
	    jLBlabel11.setName("label11");
	    jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel11.setFocusCycleRoot(false);
	    jLBlabel11.setFocusable(false);
	    jLBlabel11.setRequestFocusEnabled(false);
	    jLBlabel11.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint44.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint44.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint44.gridheight = 1;
	    gridBagConstraint44.gridwidth = 1;
	    gridBagConstraint44.gridx = 2;
	    gridBagConstraint44.gridy = 26;
	    gridBagConstraint44.ipadx = 0;
	    gridBagConstraint44.ipady = 0;
	    gridBagConstraint44.weightx = 0;
	    gridBagConstraint44.weighty = 0;
	    gridBagConstraint44.insets.bottom = 0;
	    gridBagConstraint44.insets.left = 0;
	    gridBagConstraint44.insets.right = 0;
	    gridBagConstraint44.insets.top = 0;
	    jLBlabel11.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel11, gridBagConstraint44);
	    
	    // Label 192 at row 27.
	    GridBagConstraints gridBagConstraint45 = new GridBagConstraints();
	    jLBlabel12 = new JLabel("192");
	    jLBlabel12.setName("label12");
	    jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel12.setFocusCycleRoot(false);
	    jLBlabel12.setFocusable(false);
	    jLBlabel12.setRequestFocusEnabled(false);
	    jLBlabel12.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint45.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint45.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint45.gridheight = 1;
	    gridBagConstraint45.gridwidth = 1;
	    gridBagConstraint45.gridx = 2;
	    gridBagConstraint45.gridy = 27;
	    gridBagConstraint45.ipadx = 0;
	    gridBagConstraint45.ipady = 0;
	    gridBagConstraint45.weightx = 0;
	    gridBagConstraint45.weighty = 0;
	    gridBagConstraint45.insets.bottom = 0;
	    gridBagConstraint45.insets.left = 0;
	    gridBagConstraint45.insets.right = 0;
	    gridBagConstraint45.insets.top = 0;
	    jLBlabel12.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel12, gridBagConstraint45);
	    
	    // Label 193 at row 28.
	    GridBagConstraints gridBagConstraint46 = new GridBagConstraints();
	    jLBlabel13 = new JLabel("193");
	    jLBlabel13.setName("label13");
	    jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel13.setFocusCycleRoot(false);
	    jLBlabel13.setFocusable(false);
	    jLBlabel13.setRequestFocusEnabled(false);
	    jLBlabel13.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint46.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint46.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint46.gridheight = 1;
	    gridBagConstraint46.gridwidth = 1;
	    gridBagConstraint46.gridx = 2;
	    gridBagConstraint46.gridy = 28;
	    gridBagConstraint46.ipadx = 0;
	    gridBagConstraint46.ipady = 0;
	    gridBagConstraint46.weightx = 0;
	    gridBagConstraint46.weighty = 0;
	    gridBagConstraint46.insets.bottom = 0;
	    gridBagConstraint46.insets.left = 0;
	    gridBagConstraint46.insets.right = 0;
	    gridBagConstraint46.insets.top = 0;
	    jLBlabel13.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel13, gridBagConstraint46);
	    
	    // Caption for F1EH at row 26. This caption and the next two are all indented 20 pixels.
	    GridBagConstraints gridBagConstraint47 = new GridBagConstraints();
	    jTPtextpane19 = new JTextPaneRaya();
	    jTPtextpane19.setFormato(0,false,true,false,false);
	    jTPtextpane19.setName("textpane19");
	    jTPtextpane19.setText("Rendimiento neto atribuido por la entidad");
	    jTPtextpane19.setEditable(false);
	    jTPtextpane19.setFocusCycleRoot(false);
	    jTPtextpane19.setFocusable(false);
	    jTPtextpane19.setRequestFocusEnabled(false);
	    jTPtextpane19.setOpaque(false);
	    jTPtextpane19.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint47.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint47.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint47.gridheight = 1;
	    gridBagConstraint47.gridwidth = 2;
	    gridBagConstraint47.gridx = 0;
	    gridBagConstraint47.gridy = 26;
	    gridBagConstraint47.ipadx = 0;
	    gridBagConstraint47.ipady = 0;
	    gridBagConstraint47.weightx = 0;
	    gridBagConstraint47.weighty = 0;
	    gridBagConstraint47.insets.bottom = 0;
	    gridBagConstraint47.insets.left = 20;
	    gridBagConstraint47.insets.right = 0;
	    gridBagConstraint47.insets.top = 0;
	    caja.add(jTPtextpane19, gridBagConstraint47);
	    
	    // Caption for F1EI at row 27.
	    GridBagConstraints gridBagConstraint48 = new GridBagConstraints();
	    jTPtextpane20 = new JTextPaneRaya();
	    jTPtextpane20.setFormato(0,false,true,false,false);
	    jTPtextpane20.setName("textpane20");
	    jTPtextpane20.setText("Reducciones y minoraciones aplicables");
	    jTPtextpane20.setEditable(false);
	    jTPtextpane20.setFocusCycleRoot(false);
	    jTPtextpane20.setFocusable(false);
	    jTPtextpane20.setRequestFocusEnabled(false);
	    jTPtextpane20.setOpaque(false);
	    jTPtextpane20.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint48.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint48.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint48.gridheight = 1;
	    gridBagConstraint48.gridwidth = 2;
	    gridBagConstraint48.gridx = 0;
	    gridBagConstraint48.gridy = 27;
	    gridBagConstraint48.ipadx = 0;
	    gridBagConstraint48.ipady = 0;
	    gridBagConstraint48.weightx = 0;
	    gridBagConstraint48.weighty = 0;
	    gridBagConstraint48.insets.bottom = 0;
	    gridBagConstraint48.insets.left = 20;
	    gridBagConstraint48.insets.right = 0;
	    gridBagConstraint48.insets.top = 0;
	    caja.add(jTPtextpane20, gridBagConstraint48);
	    
	    // Caption for F1EJ at row 28, with the formula [191] - [192].
	    GridBagConstraints gridBagConstraint49 = new GridBagConstraints();
	    jTPtextpane21 = new JTextPaneRaya();
	    jTPtextpane21.setFormato(0,false,true,false,false);
	    jTPtextpane21.setName("textpane21");
	    jTPtextpane21.setText("Rendimiento neto computable ([191] - [192])");
	    jTPtextpane21.setEditable(false);
	    jTPtextpane21.setFocusCycleRoot(false);
	    jTPtextpane21.setFocusable(false);
	    jTPtextpane21.setRequestFocusEnabled(false);
	    jTPtextpane21.setOpaque(false);
	    jTPtextpane21.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint49.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint49.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint49.gridheight = 1;
	    gridBagConstraint49.gridwidth = 2;
	    gridBagConstraint49.gridx = 0;
	    gridBagConstraint49.gridy = 28;
	    gridBagConstraint49.ipadx = 0;
	    gridBagConstraint49.ipady = 0;
	    gridBagConstraint49.weightx = 0;
	    gridBagConstraint49.weighty = 0;
	    gridBagConstraint49.insets.bottom = 0;
	    gridBagConstraint49.insets.left = 20;
	    gridBagConstraint49.insets.right = 0;
	    gridBagConstraint49.insets.top = 0;
	    caja.add(jTPtextpane21, gridBagConstraint49);
	    
	    // F1EH, an AEATLVIrpf launcher at row 26. Unlike F1EE and F1EF, it is not given a dialog
	    // anywhere in this class.
	    GridBagConstraints gridBagConstraint50 = new GridBagConstraints();   
	    lvF1EH = new AEATLVIrpf(true);
	    lvF1EH.setName("F1EH");
	    lvF1EH.setColumns(12);
	    lvF1EH.setToolTipText("Rendimiento neto atribuido por la entidad");
	    lvF1EH.getAccessibleContext().setAccessibleName("Rendimiento neto " +
	    		"atribuido por la entidad");
	    lvF1EH.getAccessibleContext().setAccessibleDescription("Rendimiento " +
	    		"neto atribuido por la entidad");
	    gridBagConstraint50.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint50.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint50.gridheight = 1;
	    gridBagConstraint50.gridwidth = 2;
	    gridBagConstraint50.gridx = 3;
	    gridBagConstraint50.gridy = 26;
	    gridBagConstraint50.ipadx = 0;
	    gridBagConstraint50.ipady = 0;
	    gridBagConstraint50.weightx = 0;
	    gridBagConstraint50.weighty = 0;
	    gridBagConstraint50.insets.bottom = 0;
	    gridBagConstraint50.insets.left = 0;
	    gridBagConstraint50.insets.right = 0;
	    gridBagConstraint50.insets.top = 0;
	    caja.add(lvF1EH, gridBagConstraint50);
	    
	    // F1EI, another launcher at row 27, also with no initDlg call in this class.
	    GridBagConstraints gridBagConstraint51 = new GridBagConstraints();   
	    lvF1EI = new AEATLVIrpf(true);
	    lvF1EI.setName("F1EI");
	    lvF1EI.setColumns(12);
	    lvF1EI.setToolTipText("Reducciones y minoraciones aplicables");
	    lvF1EI.getAccessibleContext().setAccessibleName("Reducciones y " +
	    		"minoraciones aplicables");
	    lvF1EI.getAccessibleContext().setAccessibleDescription("Reducciones " +
	    		"y minoraciones aplicables");
	    gridBagConstraint51.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint51.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint51.gridheight = 1;
	    gridBagConstraint51.gridwidth = 2;
	    gridBagConstraint51.gridx = 3;
	    gridBagConstraint51.gridy = 27;
	    gridBagConstraint51.ipadx = 0;
	    gridBagConstraint51.ipady = 0;
	    gridBagConstraint51.weightx = 0;
	    gridBagConstraint51.weighty = 0;
	    gridBagConstraint51.insets.bottom = 0;
	    gridBagConstraint51.insets.left = 0;
	    gridBagConstraint51.insets.right = 0;
	    gridBagConstraint51.insets.top = 0;
	    caja.add(lvF1EI, gridBagConstraint51);
	    
	    // F1EJ at row 28. A Total caption above column 6 and the field F1AAEE go with it.
	    GridBagConstraints gridBagConstraint52 = new GridBagConstraints();   
	    jTFF1EJ = new JTextField("");
	    jTFF1EJ.setName("F1EJ");
	    jTFF1EJ.setColumns(12);
	    jTFF1EJ.setToolTipText("Rendimiento neto computable ([191] - [192])");
	    jTFF1EJ.getAccessibleContext().setAccessibleName("Rendimiento neto " +
	    		"computable ([191] - [192])");
	    jTFF1EJ.getAccessibleContext().setAccessibleDescription("Rendimiento" +
	    		" neto computable ([191] - [192])");
	    gridBagConstraint52.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint52.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint52.gridheight = 1;
	    gridBagConstraint52.gridwidth = 2;
	    gridBagConstraint52.gridx = 3;
	    gridBagConstraint52.gridy = 28;
	    gridBagConstraint52.ipadx = 0;
	    gridBagConstraint52.ipady = 0;
	    gridBagConstraint52.weightx = 0;
	    gridBagConstraint52.weighty = 0;
	    gridBagConstraint52.insets.bottom = 0;
	    gridBagConstraint52.insets.left = 0;
	    gridBagConstraint52.insets.right = 0;
	    gridBagConstraint52.insets.top = 0;
	    caja.add(jTFF1EJ, gridBagConstraint52);
	    
	    // Gains and losses heading at row 29.
	    GridBagConstraints gridBagConstraint53 = new GridBagConstraints();
	    jTPtextpane22 = new JTextPaneRaya();
	    jTPtextpane22.setFormato(3,true,false,false,false);
	    jTPtextpane22.setName("textpane22");
	    jTPtextpane22.setText("Atribuci\u00f3n de ganancias y p\u00e9rdidas patrimoniales imputables a 2013:");
	    jTPtextpane22.setEditable(false);
	    jTPtextpane22.setFocusCycleRoot(false);
	    jTPtextpane22.setFocusable(false);
	    jTPtextpane22.setRequestFocusEnabled(false);
	    jTPtextpane22.setOpaque(false);
	    jTPtextpane22.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint53.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint53.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint53.gridheight = 1;
	    gridBagConstraint53.gridwidth = 5;
	    gridBagConstraint53.gridx = 0;
	    gridBagConstraint53.gridy = 29;
	    gridBagConstraint53.ipadx = 0;
	    gridBagConstraint53.ipady = 0;
	    gridBagConstraint53.weightx = 0;
	    gridBagConstraint53.weighty = 0;
	    gridBagConstraint53.insets.bottom = 0;
	    gridBagConstraint53.insets.left = 0;
	    gridBagConstraint53.insets.right = 0;
	    gridBagConstraint53.insets.top = 15;
	    caja.add(jTPtextpane22, gridBagConstraint53);
	    
	    // Subheading at row 30 over rows 31 and 32. It spans six columns because its text is long
	    // and runs over two lines.
	    GridBagConstraints gridBagConstraint54 = new GridBagConstraints();
	    jTPtextpane23 = new JTextPaneRaya();
	    jTPtextpane23.setFormato(3,false,false,false,false);
	    jTPtextpane23.setName("textpane23");
	    jTPtextpane23.setText("No derivadas de transmisi\u00f3n y derivadas de transmisi\u00f3n de elementos patrimoniales con periodo \nde generaci\u00f3n igual o inferior a un a\u00f1o (B.I. general):");
	    jTPtextpane23.setEditable(false);
	    jTPtextpane23.setFocusCycleRoot(false);
	    jTPtextpane23.setFocusable(false);
	    jTPtextpane23.setRequestFocusEnabled(false);
	    jTPtextpane23.setOpaque(false);
	    jTPtextpane23.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint54.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint54.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint54.gridheight = 1;
	    gridBagConstraint54.gridwidth = 6;
	    gridBagConstraint54.gridx = 0;
	    gridBagConstraint54.gridy = 30;
	    gridBagConstraint54.ipadx = 0;
	    gridBagConstraint54.ipady = 0;
	    gridBagConstraint54.weightx = 0;
	    gridBagConstraint54.weighty = 0;
	    gridBagConstraint54.insets.bottom = 0;
	    gridBagConstraint54.insets.left = 20;
	    gridBagConstraint54.insets.right = 0;
	    gridBagConstraint54.insets.top = 0;
	    caja.add(jTPtextpane23, gridBagConstraint54);
	    
	    // Subheading at row 33 over rows 34 and 35, also spanning six columns.
	    GridBagConstraints gridBagConstraint55 = new GridBagConstraints();
	    jTPtextpane24 = new JTextPaneRaya();
	    jTPtextpane24.setFormato(3,false,false,false,false);
	    jTPtextpane24.setName("textpane24");
	    jTPtextpane24.setText("Derivadas de transmisi\u00f3n de elementos patrimoniales con periodo de generaci\u00f3n superior \na un a\u00f1o (a integrar en la B.I. del ahorro):");
	    jTPtextpane24.setEditable(false);
	    jTPtextpane24.setFocusCycleRoot(false);
	    jTPtextpane24.setFocusable(false);
	    jTPtextpane24.setRequestFocusEnabled(false);
	    jTPtextpane24.setOpaque(false);
	    jTPtextpane24.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint55.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint55.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint55.gridheight = 1;
	    gridBagConstraint55.gridwidth = 6;
	    gridBagConstraint55.gridx = 0;
	    gridBagConstraint55.gridy = 33;
	    gridBagConstraint55.ipadx = 0;
	    gridBagConstraint55.ipady = 0;
	    gridBagConstraint55.weightx = 0;
	    gridBagConstraint55.weighty = 0;
	    gridBagConstraint55.insets.bottom = 0;
	    gridBagConstraint55.insets.left = 20;
	    gridBagConstraint55.insets.right = 0;
	    gridBagConstraint55.insets.top = 0;
	    caja.add(jTPtextpane24, gridBagConstraint55);
	    
	    // Withholdings heading at row 36. Row 37 holds only a Total caption and row 38 holds the
	    // entry.
	    GridBagConstraints gridBagConstraint56 = new GridBagConstraints();
	    jTPtextpane25 = new JTextPaneRaya();
	    jTPtextpane25.setFormato(3,true,false,false,false);
	    jTPtextpane25.setName("textpane25");
	    jTPtextpane25.setText("Atribuci\u00f3n de retenciones e ingresos a cuenta:");
	    jTPtextpane25.setEditable(false);
	    jTPtextpane25.setFocusCycleRoot(false);
	    jTPtextpane25.setFocusable(false);
	    jTPtextpane25.setRequestFocusEnabled(false);
	    jTPtextpane25.setOpaque(false);
	    jTPtextpane25.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint56.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint56.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint56.gridheight = 1;
	    gridBagConstraint56.gridwidth = 5;
	    gridBagConstraint56.gridx = 0;
	    gridBagConstraint56.gridy = 36;
	    gridBagConstraint56.ipadx = 0;
	    gridBagConstraint56.ipady = 0;
	    gridBagConstraint56.weightx = 0;
	    gridBagConstraint56.weighty = 0;
	    gridBagConstraint56.insets.bottom = 0;
	    gridBagConstraint56.insets.left = 0;
	    gridBagConstraint56.insets.right = 0;
	    gridBagConstraint56.insets.top = 15;
	    caja.add(jTPtextpane25, gridBagConstraint56);
	    
	    // Label 194 at row 31. Labels 194 to 197 sit at rows 31, 32, 34 and 35 and skip rows 30
	    // and 33, which carry the subheadings.
	    GridBagConstraints gridBagConstraint57 = new GridBagConstraints();
	    jLBlabel14 = new JLabel("194");
	    jLBlabel14.setName("label14");
	    jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel14.setFocusCycleRoot(false);
	    jLBlabel14.setFocusable(false);
	    jLBlabel14.setRequestFocusEnabled(false);
	    jLBlabel14.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint57.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint57.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint57.gridheight = 1;
	    gridBagConstraint57.gridwidth = 1;
	    gridBagConstraint57.gridx = 2;
	    gridBagConstraint57.gridy = 31;
	    gridBagConstraint57.ipadx = 0;
	    gridBagConstraint57.ipady = 0;
	    gridBagConstraint57.weightx = 0;
	    gridBagConstraint57.weighty = 0;
	    gridBagConstraint57.insets.bottom = 0;
	    gridBagConstraint57.insets.left = 0;
	    gridBagConstraint57.insets.right = 0;
	    gridBagConstraint57.insets.top = 0;
	    jLBlabel14.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel14, gridBagConstraint57);
	    
	    // Label 195 at row 32.
	    GridBagConstraints gridBagConstraint58 = new GridBagConstraints();
	    jLBlabel15 = new JLabel("195");
	    jLBlabel15.setName("label15");
	    jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel15.setFocusCycleRoot(false);
	    jLBlabel15.setFocusable(false);
	    jLBlabel15.setRequestFocusEnabled(false);
	    jLBlabel15.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint58.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint58.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint58.gridheight = 1;
	    gridBagConstraint58.gridwidth = 1;
	    gridBagConstraint58.gridx = 2;
	    gridBagConstraint58.gridy = 32;
	    gridBagConstraint58.ipadx = 0;
	    gridBagConstraint58.ipady = 0;
	    gridBagConstraint58.weightx = 0;
	    gridBagConstraint58.weighty = 0;
	    gridBagConstraint58.insets.bottom = 0;
	    gridBagConstraint58.insets.left = 0;
	    gridBagConstraint58.insets.right = 0;
	    gridBagConstraint58.insets.top = 0;
	    jLBlabel15.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel15, gridBagConstraint58);
	    
	    // Label 196 at row 34.
	    GridBagConstraints gridBagConstraint59 = new GridBagConstraints();
	    jLBlabel16 = new JLabel("196");
	    jLBlabel16.setName("label16");
	    jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel16.setFocusCycleRoot(false);
	    jLBlabel16.setFocusable(false);
	    jLBlabel16.setRequestFocusEnabled(false);
	    jLBlabel16.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint59.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint59.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint59.gridheight = 1;
	    gridBagConstraint59.gridwidth = 1;
	    gridBagConstraint59.gridx = 2;
	    gridBagConstraint59.gridy = 34;
	    gridBagConstraint59.ipadx = 0;
	    gridBagConstraint59.ipady = 0;
	    gridBagConstraint59.weightx = 0;
	    gridBagConstraint59.weighty = 0;
	    gridBagConstraint59.insets.bottom = 0;
	    gridBagConstraint59.insets.left = 0;
	    gridBagConstraint59.insets.right = 0;
	    gridBagConstraint59.insets.top = 0;
	    jLBlabel16.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel16, gridBagConstraint59);
	    
	    // Label 197 at row 35.
	    GridBagConstraints gridBagConstraint60 = new GridBagConstraints();
	    jLBlabel17 = new JLabel("197");
	    jLBlabel17.setName("label17");
	    jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel17.setFocusCycleRoot(false);
	    jLBlabel17.setFocusable(false);
	    jLBlabel17.setRequestFocusEnabled(false);
	    jLBlabel17.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint60.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint60.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint60.gridheight = 1;
	    gridBagConstraint60.gridwidth = 1;
	    gridBagConstraint60.gridx = 2;
	    gridBagConstraint60.gridy = 35;
	    gridBagConstraint60.ipadx = 0;
	    gridBagConstraint60.ipady = 0;
	    gridBagConstraint60.weightx = 0;
	    gridBagConstraint60.weighty = 0;
	    gridBagConstraint60.insets.bottom = 0;
	    gridBagConstraint60.insets.left = 0;
	    gridBagConstraint60.insets.right = 0;
	    gridBagConstraint60.insets.top = 0;
	    jLBlabel17.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel17, gridBagConstraint60);
	    
	    // Caption for F1EK at row 31. This caption and the three that follow are indented 40
	    // pixels with an ipadx of 15.
	    GridBagConstraints gridBagConstraint61 = new GridBagConstraints();
	    jTPtextpane26 = new JTextPaneRaya();
	    jTPtextpane26.setFormato(0,false,true,false,false);
	    jTPtextpane26.setName("textpane26");
	    jTPtextpane26.setText("Ganancias patrimoniales atribuidas por la entidad");
	    jTPtextpane26.setEditable(false);
	    jTPtextpane26.setFocusCycleRoot(false);
	    jTPtextpane26.setFocusable(false);
	    jTPtextpane26.setRequestFocusEnabled(false);
	    jTPtextpane26.setOpaque(false);
	    jTPtextpane26.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint61.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint61.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint61.gridheight = 1;
	    gridBagConstraint61.gridwidth = 2;
	    gridBagConstraint61.gridx = 0;
	    gridBagConstraint61.gridy = 31;
	    gridBagConstraint61.ipadx = 15;
	    gridBagConstraint61.ipady = 0;
	    gridBagConstraint61.weightx = 0;
	    gridBagConstraint61.weighty = 0;
	    gridBagConstraint61.insets.bottom = 0;
	    gridBagConstraint61.insets.left = 40;
	    gridBagConstraint61.insets.right = 0;
	    gridBagConstraint61.insets.top = 0;
	    caja.add(jTPtextpane26, gridBagConstraint61);
	    
	    // Caption for F1EL at row 32.
	    GridBagConstraints gridBagConstraint62 = new GridBagConstraints();
	    jTPtextpane27 = new JTextPaneRaya();
	    jTPtextpane27.setFormato(0,false,true,false,false);
	    jTPtextpane27.setName("textpane27");
	    jTPtextpane27.setText("P\u00e9rdidas patrimoniales atribuidas por la entidad");
	    jTPtextpane27.setEditable(false);
	    jTPtextpane27.setFocusCycleRoot(false);
	    jTPtextpane27.setFocusable(false);
	    jTPtextpane27.setRequestFocusEnabled(false);
	    jTPtextpane27.setOpaque(false);
	    jTPtextpane27.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint62.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint62.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint62.gridheight = 1;
	    gridBagConstraint62.gridwidth = 2;
	    gridBagConstraint62.gridx = 0;
	    gridBagConstraint62.gridy = 32;
	    gridBagConstraint62.ipadx = 15;
	    gridBagConstraint62.ipady = 0;
	    gridBagConstraint62.weightx = 0;
	    gridBagConstraint62.weighty = 0;
	    gridBagConstraint62.insets.bottom = 0;
	    gridBagConstraint62.insets.left = 40;
	    gridBagConstraint62.insets.right = 0;
	    gridBagConstraint62.insets.top = 0;
	    caja.add(jTPtextpane27, gridBagConstraint62);
	    
	    // Caption for F1EM at row 34. It has the same text as row 31 but sits under the ahorro
	    // subheading.
	    GridBagConstraints gridBagConstraint63 = new GridBagConstraints();
	    jTPtextpane28 = new JTextPaneRaya();
	    jTPtextpane28.setFormato(0,false,true,false,false);
	    jTPtextpane28.setName("textpane28");
	    jTPtextpane28.setText("Ganancias patrimoniales atribuidas por la entidad");
	    jTPtextpane28.setEditable(false);
	    jTPtextpane28.setFocusCycleRoot(false);
	    jTPtextpane28.setFocusable(false);
	    jTPtextpane28.setRequestFocusEnabled(false);
	    jTPtextpane28.setOpaque(false);
	    jTPtextpane28.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint63.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint63.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint63.gridheight = 1;
	    gridBagConstraint63.gridwidth = 2;
	    gridBagConstraint63.gridx = 0;
	    gridBagConstraint63.gridy = 34;
	    gridBagConstraint63.ipadx = 15;
	    gridBagConstraint63.ipady = 0;
	    gridBagConstraint63.weightx = 0;
	    gridBagConstraint63.weighty = 0;
	    gridBagConstraint63.insets.bottom = 0;
	    gridBagConstraint63.insets.left = 40;
	    gridBagConstraint63.insets.right = 0;
	    gridBagConstraint63.insets.top = 0;
	    caja.add(jTPtextpane28, gridBagConstraint63);
	    
	    // Caption for F1EN at row 35.
	    GridBagConstraints gridBagConstraint64 = new GridBagConstraints();
	    jTPtextpane29 = new JTextPaneRaya();
	    jTPtextpane29.setFormato(0,false,true,false,false);
	    jTPtextpane29.setName("textpane29");
	    jTPtextpane29.setText("P\u00e9rdidas patrimoniales atribuidas por la entidad");
	    jTPtextpane29.setEditable(false);
	    jTPtextpane29.setFocusCycleRoot(false);
	    jTPtextpane29.setFocusable(false);
	    jTPtextpane29.setRequestFocusEnabled(false);
	    jTPtextpane29.setOpaque(false);
	    jTPtextpane29.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint64.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint64.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint64.gridheight = 1;
	    gridBagConstraint64.gridwidth = 2;
	    gridBagConstraint64.gridx = 0;
	    gridBagConstraint64.gridy = 35;
	    gridBagConstraint64.ipadx = 15;
	    gridBagConstraint64.ipady = 0;
	    gridBagConstraint64.weightx = 0;
	    gridBagConstraint64.weighty = 0;
	    gridBagConstraint64.insets.bottom = 0;
	    gridBagConstraint64.insets.left = 40;
	    gridBagConstraint64.insets.right = 0;
	    gridBagConstraint64.insets.top = 0;
	    caja.add(jTPtextpane29, gridBagConstraint64);
	    
	    // F1EK at columns 3 and 4 of row 31.
	    GridBagConstraints gridBagConstraint65 = new GridBagConstraints();   
	    jTFF1EK = new JTextField("");
	    jTFF1EK.setName("F1EK");
	    jTFF1EK.setColumns(12);
	    jTFF1EK.setToolTipText("Ganancias patrimoniales atribuidas por la entidad");
	    jTFF1EK.getAccessibleContext().setAccessibleName("Ganancias patrimoniales " +
	    		"atribuidas por la entidad");
	    jTFF1EK.getAccessibleContext().setAccessibleDescription("Ganancias patrimoniales" +
	    		" atribuidas por la entidad");
	    gridBagConstraint65.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint65.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint65.gridheight = 1;
	    gridBagConstraint65.gridwidth = 2;
	    gridBagConstraint65.gridx = 3;
	    gridBagConstraint65.gridy = 31;
	    gridBagConstraint65.ipadx = 0;
	    gridBagConstraint65.ipady = 0;
	    gridBagConstraint65.weightx = 0;
	    gridBagConstraint65.weighty = 0;
	    gridBagConstraint65.insets.bottom = 0;
	    gridBagConstraint65.insets.left = 0;
	    gridBagConstraint65.insets.right = 0;
	    gridBagConstraint65.insets.top = 0;
	    caja.add(jTFF1EK, gridBagConstraint65);
	    
	    // F1EL at row 32.
	    GridBagConstraints gridBagConstraint66 = new GridBagConstraints();   
	    jTFF1EL = new JTextField("");
	    jTFF1EL.setName("F1EL");
	    jTFF1EL.setColumns(12);
	    jTFF1EL.setToolTipText("P\u00e9rdidas patrimoniales atribuidas por la entidad");
	    jTFF1EL.getAccessibleContext().setAccessibleName("P\u00e9rdidas patrimoniales" +
	    		" atribuidas por la entidad");
	    jTFF1EL.getAccessibleContext().setAccessibleDescription("P\u00e9rdidas patrimoniales " +
	    		"atribuidas por la entidad");
	    gridBagConstraint66.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint66.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint66.gridheight = 1;
	    gridBagConstraint66.gridwidth = 2;
	    gridBagConstraint66.gridx = 3;
	    gridBagConstraint66.gridy = 32;
	    gridBagConstraint66.ipadx = 0;
	    gridBagConstraint66.ipady = 0;
	    gridBagConstraint66.weightx = 0;
	    gridBagConstraint66.weighty = 0;
	    gridBagConstraint66.insets.bottom = 0;
	    gridBagConstraint66.insets.left = 0;
	    gridBagConstraint66.insets.right = 0;
	    gridBagConstraint66.insets.top = 0;
	    caja.add(jTFF1EL, gridBagConstraint66);
	    
	    // F1EM at row 34.
	    GridBagConstraints gridBagConstraint67 = new GridBagConstraints();   
	    jTFF1EM = new JTextField("");
	    jTFF1EM.setName("F1EM");
	    jTFF1EM.setColumns(12);
	    jTFF1EM.setToolTipText("Ganancias patrimoniales atribuidas por la entidad");
	    jTFF1EM.getAccessibleContext().setAccessibleName("Ganancias patrimoniales" +
	    		" atribuidas por la entidad");
	    jTFF1EM.getAccessibleContext().setAccessibleDescription("Ganancias patrimoniales" +
	    		" atribuidas por la entidad");
	    gridBagConstraint67.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint67.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint67.gridheight = 1;
	    gridBagConstraint67.gridwidth = 2;
	    gridBagConstraint67.gridx = 3;
	    gridBagConstraint67.gridy = 34;
	    gridBagConstraint67.ipadx = 0;
	    gridBagConstraint67.ipady = 0;
	    gridBagConstraint67.weightx = 0;
	    gridBagConstraint67.weighty = 0;
	    gridBagConstraint67.insets.bottom = 0;
	    gridBagConstraint67.insets.left = 0;
	    gridBagConstraint67.insets.right = 0;
	    gridBagConstraint67.insets.top = 0;
	    caja.add(jTFF1EM, gridBagConstraint67);
	    
	    // F1EN at row 35.
	    GridBagConstraints gridBagConstraint68 = new GridBagConstraints();   
	    jTFF1EN = new JTextField("");
	    jTFF1EN.setName("F1EN");
	    jTFF1EN.setColumns(12);
	    jTFF1EN.setToolTipText("P\u00e9rdidas patrimoniales atribuidas por la entidad");
	    jTFF1EN.getAccessibleContext().setAccessibleName("P\u00e9rdidas patrimoniales" +
	    		" atribuidas por la entidad");
	    jTFF1EN.getAccessibleContext().setAccessibleDescription("P\u00e9rdidas patrimoniales" +
	    		" atribuidas por la entidad");
	    gridBagConstraint68.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint68.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint68.gridheight = 1;
	    gridBagConstraint68.gridwidth = 2;
	    gridBagConstraint68.gridx = 3;
	    gridBagConstraint68.gridy = 35;
	    gridBagConstraint68.ipadx = 0;
	    gridBagConstraint68.ipady = 0;
	    gridBagConstraint68.weightx = 0;
	    gridBagConstraint68.weighty = 0;
	    gridBagConstraint68.insets.bottom = 0;
	    gridBagConstraint68.insets.left = 0;
	    gridBagConstraint68.insets.right = 0;
	    gridBagConstraint68.insets.top = 0;
	    caja.add(jTFF1EN, gridBagConstraint68);
	    
	    // Caption for F1EO at row 38. Every widget on this row has a 10-pixel bottom inset, which
	    // leaves space above the box's lower border.
	    GridBagConstraints gridBagConstraint69 = new GridBagConstraints();
	    jTPtextpane34 = new JTextPaneRaya();
	    jTPtextpane34.setFormato(0,false,true,false,false);
	    jTPtextpane34.setName("textpane34");
	    jTPtextpane34.setText("Retenciones e ingresos a cuenta atribuidos");
	    jTPtextpane34.setEditable(false);
	    jTPtextpane34.setFocusCycleRoot(false);
	    jTPtextpane34.setFocusable(false);
	    jTPtextpane34.setRequestFocusEnabled(false);
	    jTPtextpane34.setOpaque(false);
	    jTPtextpane34.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint69.anchor = java.awt.GridBagConstraints.CENTER;
	    gridBagConstraint69.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint69.gridheight = 1;
	    gridBagConstraint69.gridwidth = 2;
	    gridBagConstraint69.gridx = 0;
	    gridBagConstraint69.gridy = 38;
	    gridBagConstraint69.ipadx = 0;
	    gridBagConstraint69.ipady = 0;
	    gridBagConstraint69.weightx = 0;
	    gridBagConstraint69.weighty = 0;
	    gridBagConstraint69.insets.bottom = 10;
	    gridBagConstraint69.insets.left = 20;
	    gridBagConstraint69.insets.right = 0;
	    gridBagConstraint69.insets.top = 0;
	    caja.add(jTPtextpane34, gridBagConstraint69);
	    
	    // Label 198 for the withholdings row, with that row's 10-pixel bottom inset.
	    GridBagConstraints gridBagConstraint70 = new GridBagConstraints();
	    jLBlabel18 = new JLabel("198");
	    jLBlabel18.setName("label18");
	    jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel18.setFocusCycleRoot(false);
	    jLBlabel18.setFocusable(false);
	    jLBlabel18.setRequestFocusEnabled(false);
	    jLBlabel18.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint70.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint70.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint70.gridheight = 1;
	    gridBagConstraint70.gridwidth = 1;
	    gridBagConstraint70.gridx = 2;
	    gridBagConstraint70.gridy = 38;
	    gridBagConstraint70.ipadx = 0;
	    gridBagConstraint70.ipady = 0;
	    gridBagConstraint70.weightx = 0;
	    gridBagConstraint70.weighty = 0;
	    gridBagConstraint70.insets.bottom = 10;
	    gridBagConstraint70.insets.left = 0;
	    gridBagConstraint70.insets.right = 0;
	    gridBagConstraint70.insets.top = 0;
	    jLBlabel18.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel18, gridBagConstraint70);
	    
	    // F1EO, the fifth AEATLVIrpf launcher on the page, at row 38.
	    GridBagConstraints gridBagConstraint71 = new GridBagConstraints();   
	    lvF1EO = new AEATLVIrpf(true);
	    lvF1EO.setName("F1EO");
	    lvF1EO.setColumns(12);
	    lvF1EO.setToolTipText("Retenciones e ingresos a cuenta atribuidos");
	    lvF1EO.getAccessibleContext().setAccessibleName("Retenciones e ingresos " +
	    		"a cuenta atribuidos");
	    lvF1EO.getAccessibleContext().setAccessibleDescription("Retenciones e" +
	    		" ingresos a cuenta atribuidos");
	    gridBagConstraint71.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint71.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint71.gridheight = 1;
	    gridBagConstraint71.gridwidth = 2;
	    gridBagConstraint71.gridx = 3;
	    gridBagConstraint71.gridy = 38;
	    gridBagConstraint71.ipadx = 0;
	    gridBagConstraint71.ipady = 0;
	    gridBagConstraint71.weightx = 0;
	    gridBagConstraint71.weighty = 0;
	    gridBagConstraint71.insets.bottom = 10;
	    gridBagConstraint71.insets.left = 0;
	    gridBagConstraint71.insets.right = 0;
	    gridBagConstraint71.insets.top = 0;
	    caja.add(lvF1EO, gridBagConstraint71);
	    
	    // Total caption at column 6, row 13, one row above F1CMG. Total captions sit one row above
	    // the first field of each group in column 6.
	    GridBagConstraints gridBagConstraint72 = new GridBagConstraints();
	    jTPtextpane45 = new JTextPaneRaya();
	    jTPtextpane45.setFormato(0,false,false,false,false);
	    jTPtextpane45.setName("textpane45");
	    jTPtextpane45.setText("Total");
	    jTPtextpane45.setEditable(false);
	    jTPtextpane45.setFocusCycleRoot(false);
	    jTPtextpane45.setFocusable(false);
	    jTPtextpane45.setRequestFocusEnabled(false);
	    jTPtextpane45.setOpaque(false);
	    jTPtextpane45.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint72.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraint72.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint72.gridheight = 1;
	    gridBagConstraint72.gridwidth = 2;
	    gridBagConstraint72.gridx = 6;
	    gridBagConstraint72.gridy = 13;
	    gridBagConstraint72.ipadx = 0;
	    gridBagConstraint72.ipady = 0;
	    gridBagConstraint72.weightx = 0;
	    gridBagConstraint72.weighty = 0;
	    gridBagConstraint72.insets.bottom = 0;
	    gridBagConstraint72.insets.left = 40;
	    gridBagConstraint72.insets.right = 0;
	    gridBagConstraint72.insets.top = 0;
	    caja.add(jTPtextpane45, gridBagConstraint72);
	    
	    // F1CMG at column 6, row 14. Its tooltip repeats the formula of F1EC.
	    GridBagConstraints gridBagConstraint73 = new GridBagConstraints();   
	    jTFF1CMG = new JTextField("");
	    jTFF1CMG.setName("F1CMG");
	    jTFF1CMG.setColumns(12);
	    jTFF1CMG.setToolTipText("Rendimiento neto computable ([184] - [185])");
	    jTFF1CMG.getAccessibleContext().setAccessibleName("Rendimiento neto " +
	    		"computable ([184] - [185])");
	    jTFF1CMG.getAccessibleContext().setAccessibleDescription("Rendimiento" +
	    		" neto computable ([184] - [185])");
	    gridBagConstraint73.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint73.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint73.gridheight = 1;
	    gridBagConstraint73.gridwidth = 2;
	    gridBagConstraint73.gridx = 6;
	    gridBagConstraint73.gridy = 14;
	    gridBagConstraint73.ipadx = 0;
	    gridBagConstraint73.ipady = 0;
	    gridBagConstraint73.weightx = 0;
	    gridBagConstraint73.weighty = 0;
	    gridBagConstraint73.insets.bottom = 0;
	    gridBagConstraint73.insets.left = 0;
	    gridBagConstraint73.insets.right = 0;
	    gridBagConstraint73.insets.top = 0;
	    caja.add(jTFF1CMG, gridBagConstraint73);
	    
	    // Label 200 at column 5, row 14. GridBagLayout sizes a column by its widest cell, so this
	    // label's 40-pixel left inset widens all of column 5 and separates the totals from the
	    // entry fields.
	    GridBagConstraints gridBagConstraint74 = new GridBagConstraints();
	    jLBlabel28 = new JLabel("200");
	    jLBlabel28.setName("label28");
	    jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel28.setFocusCycleRoot(false);
	    jLBlabel28.setFocusable(false);
	    jLBlabel28.setRequestFocusEnabled(false);
	    jLBlabel28.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint74.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint74.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint74.gridheight = 1;
	    gridBagConstraint74.gridwidth = 1;
	    gridBagConstraint74.gridx = 5;
	    gridBagConstraint74.gridy = 14;
	    gridBagConstraint74.ipadx = 0;
	    gridBagConstraint74.ipady = 0;
	    gridBagConstraint74.weightx = 0;
	    gridBagConstraint74.weighty = 0;
	    gridBagConstraint74.insets.bottom = 0;
	    gridBagConstraint74.insets.left = 40;
	    gridBagConstraint74.insets.right = 0;
	    gridBagConstraint74.insets.top = 0;
	    jLBlabel28.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel28, gridBagConstraint74);
	    
	    // Label 201 at row 19, with that row's 15-pixel top gap.
	    GridBagConstraints gridBagConstraint75 = new GridBagConstraints();
	    jLBlabel29 = new JLabel("201");
	    jLBlabel29.setName("label29");
	    jLBlabel29.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel29.setFocusCycleRoot(false);
	    jLBlabel29.setFocusable(false);
	    jLBlabel29.setRequestFocusEnabled(false);
	    jLBlabel29.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint75.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint75.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint75.gridheight = 1;
	    gridBagConstraint75.gridwidth = 1;
	    gridBagConstraint75.gridx = 5;
	    gridBagConstraint75.gridy = 19;
	    gridBagConstraint75.ipadx = 0;
	    gridBagConstraint75.ipady = 0;
	    gridBagConstraint75.weightx = 0;
	    gridBagConstraint75.weighty = 0;
	    gridBagConstraint75.insets.bottom = 0;
	    gridBagConstraint75.insets.left = 0;
	    gridBagConstraint75.insets.right = 0;
	    gridBagConstraint75.insets.top = 15;
	    jLBlabel29.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel29, gridBagConstraint75);
	    
	    // Label 202 at row 23.
	    GridBagConstraints gridBagConstraint76 = new GridBagConstraints();
	    jLBlabel30 = new JLabel("202");
	    jLBlabel30.setName("label30");
	    jLBlabel30.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel30.setFocusCycleRoot(false);
	    jLBlabel30.setFocusable(false);
	    jLBlabel30.setRequestFocusEnabled(false);
	    jLBlabel30.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint76.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint76.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint76.gridheight = 1;
	    gridBagConstraint76.gridwidth = 1;
	    gridBagConstraint76.gridx = 5;
	    gridBagConstraint76.gridy = 23;
	    gridBagConstraint76.ipadx = 0;
	    gridBagConstraint76.ipady = 0;
	    gridBagConstraint76.weightx = 0;
	    gridBagConstraint76.weighty = 0;
	    gridBagConstraint76.insets.bottom = 0;
	    gridBagConstraint76.insets.left = 0;
	    gridBagConstraint76.insets.right = 0;
	    gridBagConstraint76.insets.top = 0;
	    jLBlabel30.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel30, gridBagConstraint76);
	    
	    // Label 203 at row 28.
	    GridBagConstraints gridBagConstraint77 = new GridBagConstraints();
	    jLBlabel31 = new JLabel("203");
	    jLBlabel31.setName("label31");
	    jLBlabel31.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel31.setFocusCycleRoot(false);
	    jLBlabel31.setFocusable(false);
	    jLBlabel31.setRequestFocusEnabled(false);
	    jLBlabel31.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint77.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint77.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint77.gridheight = 1;
	    gridBagConstraint77.gridwidth = 1;
	    gridBagConstraint77.gridx = 5;
	    gridBagConstraint77.gridy = 28;
	    gridBagConstraint77.ipadx = 0;
	    gridBagConstraint77.ipady = 0;
	    gridBagConstraint77.weightx = 0;
	    gridBagConstraint77.weighty = 0;
	    gridBagConstraint77.insets.bottom = 0;
	    gridBagConstraint77.insets.left = 0;
	    gridBagConstraint77.insets.right = 0;
	    gridBagConstraint77.insets.top = 0;
	    jLBlabel31.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel31, gridBagConstraint77);
	    
	    // Label 204 at row 31.
	    GridBagConstraints gridBagConstraint78 = new GridBagConstraints();
	    jLBlabel32 = new JLabel("204");
	    jLBlabel32.setName("label32");
	    jLBlabel32.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel32.setFocusCycleRoot(false);
	    jLBlabel32.setFocusable(false);
	    jLBlabel32.setRequestFocusEnabled(false);
	    jLBlabel32.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint78.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint78.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint78.gridheight = 1;
	    gridBagConstraint78.gridwidth = 1;
	    gridBagConstraint78.gridx = 5;
	    gridBagConstraint78.gridy = 31;
	    gridBagConstraint78.ipadx = 0;
	    gridBagConstraint78.ipady = 0;
	    gridBagConstraint78.weightx = 0;
	    gridBagConstraint78.weighty = 0;
	    gridBagConstraint78.insets.bottom = 0;
	    gridBagConstraint78.insets.left = 0;
	    gridBagConstraint78.insets.right = 0;
	    gridBagConstraint78.insets.top = 0;
	    jLBlabel32.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel32, gridBagConstraint78);
	    
	    // Label 205 at row 32.
	    GridBagConstraints gridBagConstraint79 = new GridBagConstraints();
	    jLBlabel33 = new JLabel("205");
	    jLBlabel33.setName("label33");
	    jLBlabel33.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel33.setFocusCycleRoot(false);
	    jLBlabel33.setFocusable(false);
	    jLBlabel33.setRequestFocusEnabled(false);
	    jLBlabel33.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint79.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint79.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint79.gridheight = 1;
	    gridBagConstraint79.gridwidth = 1;
	    gridBagConstraint79.gridx = 5;
	    gridBagConstraint79.gridy = 32;
	    gridBagConstraint79.ipadx = 0;
	    gridBagConstraint79.ipady = 0;
	    gridBagConstraint79.weightx = 0;
	    gridBagConstraint79.weighty = 0;
	    gridBagConstraint79.insets.bottom = 0;
	    gridBagConstraint79.insets.left = 0;
	    gridBagConstraint79.insets.right = 0;
	    gridBagConstraint79.insets.top = 0;
	    jLBlabel33.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel33, gridBagConstraint79);
	    
	    // Label 206 at row 34.
	    GridBagConstraints gridBagConstraint80 = new GridBagConstraints();
	    jLBlabel34 = new JLabel("206");
	    jLBlabel34.setName("label34");
	    jLBlabel34.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel34.setFocusCycleRoot(false);
	    jLBlabel34.setFocusable(false);
	    jLBlabel34.setRequestFocusEnabled(false);
	    jLBlabel34.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint80.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint80.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint80.gridheight = 1;
	    gridBagConstraint80.gridwidth = 1;
	    gridBagConstraint80.gridx = 5;
	    gridBagConstraint80.gridy = 34;
	    gridBagConstraint80.ipadx = 0;
	    gridBagConstraint80.ipady = 0;
	    gridBagConstraint80.weightx = 0;
	    gridBagConstraint80.weighty = 0;
	    gridBagConstraint80.insets.bottom = 0;
	    gridBagConstraint80.insets.left = 0;
	    gridBagConstraint80.insets.right = 0;
	    gridBagConstraint80.insets.top = 0;
	    jLBlabel34.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel34, gridBagConstraint80);
	    
	    // Label 207 at row 35.
	    GridBagConstraints gridBagConstraint81 = new GridBagConstraints();
	    jLBlabel35 = new JLabel("207");
	    jLBlabel35.setName("label35");
	    jLBlabel35.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel35.setFocusCycleRoot(false);
	    jLBlabel35.setFocusable(false);
	    jLBlabel35.setRequestFocusEnabled(false);
	    jLBlabel35.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint81.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint81.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint81.gridheight = 1;
	    gridBagConstraint81.gridwidth = 1;
	    gridBagConstraint81.gridx = 5;
	    gridBagConstraint81.gridy = 35;
	    gridBagConstraint81.ipadx = 0;
	    gridBagConstraint81.ipady = 0;
	    gridBagConstraint81.weightx = 0;
	    gridBagConstraint81.weighty = 0;
	    gridBagConstraint81.insets.bottom = 0;
	    gridBagConstraint81.insets.left = 0;
	    gridBagConstraint81.insets.right = 0;
	    gridBagConstraint81.insets.top = 0;
	    jLBlabel35.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel35, gridBagConstraint81);
	    
	    // Label 516 at row 38, with that row's 10-pixel bottom inset.
	    GridBagConstraints gridBagConstraint82 = new GridBagConstraints();
	    jLBlabel36 = new JLabel("516");
	    jLBlabel36.setName("label36");
	    jLBlabel36.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel36.setFocusCycleRoot(false);
	    jLBlabel36.setFocusable(false);
	    jLBlabel36.setRequestFocusEnabled(false);
	    jLBlabel36.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint82.anchor = java.awt.GridBagConstraints.EAST;
	    gridBagConstraint82.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint82.gridheight = 1;
	    gridBagConstraint82.gridwidth = 1;
	    gridBagConstraint82.gridx = 5;
	    gridBagConstraint82.gridy = 38;
	    gridBagConstraint82.ipadx = 0;
	    gridBagConstraint82.ipady = 0;
	    gridBagConstraint82.weightx = 0;
	    gridBagConstraint82.weighty = 0;
	    gridBagConstraint82.insets.bottom = 10;
	    gridBagConstraint82.insets.left = 0;
	    gridBagConstraint82.insets.right = 0;
	    gridBagConstraint82.insets.top = 0;
	    jLBlabel36.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel36, gridBagConstraint82);
	    
	    // Total caption for F1CMAH at row 18. The bottom inset of -15 extends its cell 15 pixels
	    // into row 19, and southwest anchoring drops the text toward the field, which row 19's top
	    // inset has pushed 15 pixels down.
	    GridBagConstraints gridBagConstraint83 = new GridBagConstraints();
	    jTPtextpane46 = new JTextPaneRaya();
	    jTPtextpane46.setFormato(0,false,false,false,false);
	    jTPtextpane46.setName("textpane46");
	    jTPtextpane46.setText("Total");
	    jTPtextpane46.setEditable(false);
	    jTPtextpane46.setFocusCycleRoot(false);
	    jTPtextpane46.setFocusable(false);
	    jTPtextpane46.setRequestFocusEnabled(false);
	    jTPtextpane46.setOpaque(false);
	    jTPtextpane46.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint83.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraint83.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint83.gridheight = 1;
	    gridBagConstraint83.gridwidth = 2;
	    gridBagConstraint83.gridx = 6;
	    gridBagConstraint83.gridy = 18;
	    gridBagConstraint83.ipadx = 0;
	    gridBagConstraint83.ipady = 0;
	    gridBagConstraint83.weightx = 0;
	    gridBagConstraint83.weighty = 0;
	    gridBagConstraint83.insets.bottom = -15;
	    gridBagConstraint83.insets.left = 40;
	    gridBagConstraint83.insets.right = 0;
	    gridBagConstraint83.insets.top = 0;
	    caja.add(jTPtextpane46, gridBagConstraint83);
	    
	    // Total caption at row 22, above F1CIM.
	    GridBagConstraints gridBagConstraint84 = new GridBagConstraints();
	    jTPtextpane47 = new JTextPaneRaya();
	    jTPtextpane47.setFormato(0,false,false,false,false);
	    jTPtextpane47.setName("textpane47");
	    jTPtextpane47.setText("Total");
	    jTPtextpane47.setEditable(false);
	    jTPtextpane47.setFocusCycleRoot(false);
	    jTPtextpane47.setFocusable(false);
	    jTPtextpane47.setRequestFocusEnabled(false);
	    jTPtextpane47.setOpaque(false);
	    jTPtextpane47.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint84.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraint84.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint84.gridheight = 1;
	    gridBagConstraint84.gridwidth = 2;
	    gridBagConstraint84.gridx = 6;
	    gridBagConstraint84.gridy = 22;
	    gridBagConstraint84.ipadx = 0;
	    gridBagConstraint84.ipady = 0;
	    gridBagConstraint84.weightx = 0;
	    gridBagConstraint84.weighty = 0;
	    gridBagConstraint84.insets.bottom = 0;
	    gridBagConstraint84.insets.left = 40;
	    gridBagConstraint84.insets.right = 0;
	    gridBagConstraint84.insets.top = 0;
	    caja.add(jTPtextpane47, gridBagConstraint84);
	    
	    // Total caption at row 27, above F1AAEE.
	    GridBagConstraints gridBagConstraint85 = new GridBagConstraints();
	    jTPtextpane48 = new JTextPaneRaya();
	    jTPtextpane48.setFormato(0,false,false,false,false);
	    jTPtextpane48.setName("textpane48");
	    jTPtextpane48.setText("Total");
	    jTPtextpane48.setEditable(false);
	    jTPtextpane48.setFocusCycleRoot(false);
	    jTPtextpane48.setFocusable(false);
	    jTPtextpane48.setRequestFocusEnabled(false);
	    jTPtextpane48.setOpaque(false);
	    jTPtextpane48.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint85.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraint85.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint85.gridheight = 1;
	    gridBagConstraint85.gridwidth = 2;
	    gridBagConstraint85.gridx = 6;
	    gridBagConstraint85.gridy = 27;
	    gridBagConstraint85.ipadx = 0;
	    gridBagConstraint85.ipady = 0;
	    gridBagConstraint85.weightx = 0;
	    gridBagConstraint85.weighty = 0;
	    gridBagConstraint85.insets.bottom = 0;
	    gridBagConstraint85.insets.left = 40;
	    gridBagConstraint85.insets.right = 0;
	    gridBagConstraint85.insets.top = 0;
	    caja.add(jTPtextpane48, gridBagConstraint85);
	    
	    // Total caption at row 30, above the gains total F1GG. F1PG in the next row has no caption
	    // of its own.
	    GridBagConstraints gridBagConstraint86 = new GridBagConstraints();
	    jTPtextpane49 = new JTextPaneRaya();
	    jTPtextpane49.setFormato(0,false,false,false,false);
	    jTPtextpane49.setName("textpane49");
	    jTPtextpane49.setText("Total");
	    jTPtextpane49.setEditable(false);
	    jTPtextpane49.setFocusCycleRoot(false);
	    jTPtextpane49.setFocusable(false);
	    jTPtextpane49.setRequestFocusEnabled(false);
	    jTPtextpane49.setOpaque(false);
	    jTPtextpane49.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint86.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraint86.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint86.gridheight = 1;
	    gridBagConstraint86.gridwidth = 2;
	    gridBagConstraint86.gridx = 6;
	    gridBagConstraint86.gridy = 30;
	    gridBagConstraint86.ipadx = 0;
	    gridBagConstraint86.ipady = 0;
	    gridBagConstraint86.weightx = 0;
	    gridBagConstraint86.weighty = 0;
	    gridBagConstraint86.insets.bottom = 0;
	    gridBagConstraint86.insets.left = 40;
	    gridBagConstraint86.insets.right = 0;
	    gridBagConstraint86.insets.top = 0;
	    caja.add(jTPtextpane49, gridBagConstraint86);
	    
	    // Total caption at row 33, above F1GAH.
	    GridBagConstraints gridBagConstraint87 = new GridBagConstraints();
	    jTPtextpane50 = new JTextPaneRaya();
	    jTPtextpane50.setFormato(0,false,false,false,false);
	    jTPtextpane50.setName("textpane50");
	    jTPtextpane50.setText("Total");
	    jTPtextpane50.setEditable(false);
	    jTPtextpane50.setFocusCycleRoot(false);
	    jTPtextpane50.setFocusable(false);
	    jTPtextpane50.setRequestFocusEnabled(false);
	    jTPtextpane50.setOpaque(false);
	    jTPtextpane50.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint87.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraint87.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint87.gridheight = 1;
	    gridBagConstraint87.gridwidth = 2;
	    gridBagConstraint87.gridx = 6;
	    gridBagConstraint87.gridy = 33;
	    gridBagConstraint87.ipadx = 0;
	    gridBagConstraint87.ipady = 0;
	    gridBagConstraint87.weightx = 0;
	    gridBagConstraint87.weighty = 0;
	    gridBagConstraint87.insets.bottom = 0;
	    gridBagConstraint87.insets.left = 40;
	    gridBagConstraint87.insets.right = 0;
	    gridBagConstraint87.insets.top = 0;
	    caja.add(jTPtextpane50, gridBagConstraint87);
	    
	    // Total caption at row 37, the only widget on that row, above RET5.
	    GridBagConstraints gridBagConstraint88 = new GridBagConstraints();
	    jTPtextpane51 = new JTextPaneRaya();
	    jTPtextpane51.setFormato(0,false,false,false,false);
	    jTPtextpane51.setName("textpane51");
	    jTPtextpane51.setText("Total");
	    jTPtextpane51.setEditable(false);
	    jTPtextpane51.setFocusCycleRoot(false);
	    jTPtextpane51.setFocusable(false);
	    jTPtextpane51.setRequestFocusEnabled(false);
	    jTPtextpane51.setOpaque(false);
	    jTPtextpane51.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint88.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraint88.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint88.gridheight = 1;
	    gridBagConstraint88.gridwidth = 2;
	    gridBagConstraint88.gridx = 6;
	    gridBagConstraint88.gridy = 37;
	    gridBagConstraint88.ipadx = 0;
	    gridBagConstraint88.ipady = 0;
	    gridBagConstraint88.weightx = 0;
	    gridBagConstraint88.weighty = 0;
	    gridBagConstraint88.insets.bottom = 0;
	    gridBagConstraint88.insets.left = 40;
	    gridBagConstraint88.insets.right = 0;
	    gridBagConstraint88.insets.top = 0;
	    caja.add(jTPtextpane51, gridBagConstraint88);
	    
	    // F1CMAH at column 6, row 19, with that row's 15-pixel top gap.
	    GridBagConstraints gridBagConstraint89 = new GridBagConstraints();   
	    jTFF1CMAH = new JTextField("");
	    jTFF1CMAH.setName("F1CMAH");
	    jTFF1CMAH.setColumns(12);
	    jTFF1CMAH.setToolTipText("Total importe computable. Rendimiento neto atribuido por la entidad.");
	    jTFF1CMAH.getAccessibleContext().setAccessibleName("Total importe computable." +
	    		" Rendimiento neto atribuido por la entidad.");
	    jTFF1CMAH.getAccessibleContext().setAccessibleDescription("Total importe computable" +
	    		". Rendimiento neto atribuido por la entidad.");
	    gridBagConstraint89.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint89.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint89.gridheight = 1;
	    gridBagConstraint89.gridwidth = 2;
	    gridBagConstraint89.gridx = 6;
	    gridBagConstraint89.gridy = 19;
	    gridBagConstraint89.ipadx = 0;
	    gridBagConstraint89.ipady = 0;
	    gridBagConstraint89.weightx = 0;
	    gridBagConstraint89.weighty = 0;
	    gridBagConstraint89.insets.bottom = 0;
	    gridBagConstraint89.insets.left = 0;
	    gridBagConstraint89.insets.right = 0;
	    gridBagConstraint89.insets.top = 15;
	    caja.add(jTFF1CMAH, gridBagConstraint89);
	    
	    // F1CIM at row 23. Its tooltip repeats the formula [188] - [189].
	    GridBagConstraints gridBagConstraint90 = new GridBagConstraints();   
	    jTFF1CIM = new JTextField("");
	    jTFF1CIM.setName("F1CIM");
	    jTFF1CIM.setColumns(12);
	    jTFF1CIM.setToolTipText("Rendimiento neto computable ([188] - [189])");
	    jTFF1CIM.getAccessibleContext().setAccessibleName("Rendimiento neto " +
	    		"computable ([188] - [189])");
	    jTFF1CIM.getAccessibleContext().setAccessibleDescription("Rendimiento" +
	    		" neto computable ([188] - [189])");
	    gridBagConstraint90.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint90.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint90.gridheight = 1;
	    gridBagConstraint90.gridwidth = 2;
	    gridBagConstraint90.gridx = 6;
	    gridBagConstraint90.gridy = 23;
	    gridBagConstraint90.ipadx = 0;
	    gridBagConstraint90.ipady = 0;
	    gridBagConstraint90.weightx = 0;
	    gridBagConstraint90.weighty = 0;
	    gridBagConstraint90.insets.bottom = 0;
	    gridBagConstraint90.insets.left = 0;
	    gridBagConstraint90.insets.right = 0;
	    gridBagConstraint90.insets.top = 0;
	    caja.add(jTFF1CIM, gridBagConstraint90);
	    
	    // F1AAEE at row 28.
	    GridBagConstraints gridBagConstraint91 = new GridBagConstraints();   
	    jTFF1AAEE = new JTextField("");
	    jTFF1AAEE.setName("F1AAEE");
	    jTFF1AAEE.setColumns(12);
	    jTFF1AAEE.setToolTipText("Total Rendimiento neto computable ([191] - [192])");
	    jTFF1AAEE.getAccessibleContext().setAccessibleName("Total Rendimiento " +
	    		"neto computable ([191] - [192])");
	    jTFF1AAEE.getAccessibleContext().setAccessibleDescription("Total Rendimiento" +
	    		" neto computable ([191] - [192])");
	    gridBagConstraint91.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint91.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint91.gridheight = 1;
	    gridBagConstraint91.gridwidth = 2;
	    gridBagConstraint91.gridx = 6;
	    gridBagConstraint91.gridy = 28;
	    gridBagConstraint91.ipadx = 0;
	    gridBagConstraint91.ipady = 0;
	    gridBagConstraint91.weightx = 0;
	    gridBagConstraint91.weighty = 0;
	    gridBagConstraint91.insets.bottom = 0;
	    gridBagConstraint91.insets.left = 0;
	    gridBagConstraint91.insets.right = 0;
	    gridBagConstraint91.insets.top = 0;
	    caja.add(jTFF1AAEE, gridBagConstraint91);
	    
	    // F1GG at row 31. F1GAH at row 34 has the same tooltip text, so only the row position
	    // tells the two apart on screen.
	    GridBagConstraints gridBagConstraint92 = new GridBagConstraints();   
	    jTFF1GG = new JTextField("");
	    jTFF1GG.setName("F1GG");
	    jTFF1GG.setColumns(12);
	    jTFF1GG.setToolTipText("Total Ganancias patrimoniales atribuidas por la entidad");
	    jTFF1GG.getAccessibleContext().setAccessibleName("Total Ganancias " +
	    		"patrimoniales atribuidas por la entidad");
	    jTFF1GG.getAccessibleContext().setAccessibleDescription("Total Ganancias" +
	    		" patrimoniales atribuidas por la entidad");
	    gridBagConstraint92.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint92.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint92.gridheight = 1;
	    gridBagConstraint92.gridwidth = 2;
	    gridBagConstraint92.gridx = 6;
	    gridBagConstraint92.gridy = 31;
	    gridBagConstraint92.ipadx = 0;
	    gridBagConstraint92.ipady = 0;
	    gridBagConstraint92.weightx = 0;
	    gridBagConstraint92.weighty = 0;
	    gridBagConstraint92.insets.bottom = 0;
	    gridBagConstraint92.insets.left = 0;
	    gridBagConstraint92.insets.right = 0;
	    gridBagConstraint92.insets.top = 0;
	    caja.add(jTFF1GG, gridBagConstraint92);
	    
	    // F1PG at row 32.
	    GridBagConstraints gridBagConstraint93 = new GridBagConstraints();   
	    jTFF1PG = new JTextField("");
	    jTFF1PG.setName("F1PG");
	    jTFF1PG.setColumns(12);
	    jTFF1PG.setToolTipText("Total P\u00e9rdidas patrimoniales atribuidas por la entidad");
	    jTFF1PG.getAccessibleContext().setAccessibleName("Total P\u00e9rdidas" +
	    		" patrimoniales atribuidas por la entidad");
	    jTFF1PG.getAccessibleContext().setAccessibleDescription("Total P\u00e9rdidas" +
	    		" patrimoniales atribuidas por la entidad");
	    gridBagConstraint93.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint93.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint93.gridheight = 1;
	    gridBagConstraint93.gridwidth = 2;
	    gridBagConstraint93.gridx = 6;
	    gridBagConstraint93.gridy = 32;
	    gridBagConstraint93.ipadx = 0;
	    gridBagConstraint93.ipady = 0;
	    gridBagConstraint93.weightx = 0;
	    gridBagConstraint93.weighty = 0;
	    gridBagConstraint93.insets.bottom = 0;
	    gridBagConstraint93.insets.left = 0;
	    gridBagConstraint93.insets.right = 0;
	    gridBagConstraint93.insets.top = 0;
	    caja.add(jTFF1PG, gridBagConstraint93);
	    
	    // F1GAH at row 34.
	    GridBagConstraints gridBagConstraint94 = new GridBagConstraints();   
	    jTFF1GAH = new JTextField("");
	    jTFF1GAH.setName("F1GAH");
	    jTFF1GAH.setColumns(12);
	    jTFF1GAH.setToolTipText("Total Ganancias patrimoniales atribuidas por la entidad");
	    jTFF1GAH.getAccessibleContext().setAccessibleName("Total Ganancias " +
	    		"patrimoniales atribuidas por la entidad");
	    jTFF1GAH.getAccessibleContext().setAccessibleDescription("Total Ganancias" +
	    		" patrimoniales atribuidas por la entidad");
	    gridBagConstraint94.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint94.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint94.gridheight = 1;
	    gridBagConstraint94.gridwidth = 2;
	    gridBagConstraint94.gridx = 6;
	    gridBagConstraint94.gridy = 34;
	    gridBagConstraint94.ipadx = 0;
	    gridBagConstraint94.ipady = 0;
	    gridBagConstraint94.weightx = 0;
	    gridBagConstraint94.weighty = 0;
	    gridBagConstraint94.insets.bottom = 0;
	    gridBagConstraint94.insets.left = 0;
	    gridBagConstraint94.insets.right = 0;
	    gridBagConstraint94.insets.top = 0;
	    caja.add(jTFF1GAH, gridBagConstraint94);
	    
	    // F1PAH at row 35.
	    GridBagConstraints gridBagConstraint95 = new GridBagConstraints();   
	    jTFF1PAH = new JTextField("");
	    jTFF1PAH.setName("F1PAH");
	    jTFF1PAH.setColumns(12);
	    jTFF1PAH.setToolTipText("Total P\u00e9rdidas patrimoniales atribuidas por la entidad");
	    jTFF1PAH.getAccessibleContext().setAccessibleName("Total P\u00e9rdidas" +
	    		" patrimoniales atribuidas por la entidad");
	    jTFF1PAH.getAccessibleContext().setAccessibleDescription("Total P\u00e9rdidas" +
	    		" patrimoniales atribuidas por la entidad");
	    gridBagConstraint95.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint95.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint95.gridheight = 1;
	    gridBagConstraint95.gridwidth = 2;
	    gridBagConstraint95.gridx = 6;
	    gridBagConstraint95.gridy = 35;
	    gridBagConstraint95.ipadx = 0;
	    gridBagConstraint95.ipady = 0;
	    gridBagConstraint95.weightx = 0;
	    gridBagConstraint95.weighty = 0;
	    gridBagConstraint95.insets.bottom = 0;
	    gridBagConstraint95.insets.left = 0;
	    gridBagConstraint95.insets.right = 0;
	    gridBagConstraint95.insets.top = 0;
	    caja.add(jTFF1PAH, gridBagConstraint95);
	    
	    // RET5 at row 38. Unlike the other column-6 fields, its name has no F1 prefix.
	    GridBagConstraints gridBagConstraint96 = new GridBagConstraints();   
	    jTFRET5 = new JTextField("");
	    jTFRET5.setName("RET5");
	    jTFRET5.setColumns(12);
	    jTFRET5.setToolTipText("Total Retenciones e ingresos a cuenta atribuidos");
	    jTFRET5.getAccessibleContext().setAccessibleName("Total Retenciones e" +
	    		" ingresos a cuenta atribuidos");
	    jTFRET5.getAccessibleContext().setAccessibleDescription("Total Retenciones e" +
	    		" ingresos a cuenta atribuidos");
	    gridBagConstraint96.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint96.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint96.gridheight = 1;
	    gridBagConstraint96.gridwidth = 2;
	    gridBagConstraint96.gridx = 6;
	    gridBagConstraint96.gridy = 38;
	    gridBagConstraint96.ipadx = 0;
	    gridBagConstraint96.ipady = 0;
	    gridBagConstraint96.weightx = 0;
	    gridBagConstraint96.weighty = 0;
	    gridBagConstraint96.insets.bottom = 10;
	    gridBagConstraint96.insets.left = 0;
	    gridBagConstraint96.insets.right = 0;
	    gridBagConstraint96.insets.top = 0;
	    caja.add(jTFRET5, gridBagConstraint96);
	    
	    // Caption for GASADDEP at row 17, indented 60 pixels and anchored west.
	    GridBagConstraints gridBagConstraint97 = new GridBagConstraints();
	    jTPtextpane56 = new JTextPaneRaya();
	    jTPtextpane56.setFormato(0,false,true,false,false);
	    jTPtextpane56.setName("textpane56");
	    jTPtextpane56.setText("Gastos de administraci\u00f3n y dep\u00f3sito");
	    jTPtextpane56.setEditable(false);
	    jTPtextpane56.setFocusCycleRoot(false);
	    jTPtextpane56.setFocusable(false);
	    jTPtextpane56.setRequestFocusEnabled(false);
	    jTPtextpane56.setOpaque(false);
	    jTPtextpane56.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint97.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint97.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint97.gridheight = 1;
	    gridBagConstraint97.gridwidth = 2;
	    gridBagConstraint97.gridx = 0;
	    gridBagConstraint97.gridy = 17;
	    gridBagConstraint97.ipadx = 0;
	    gridBagConstraint97.ipady = 0;
	    gridBagConstraint97.weightx = 0;
	    gridBagConstraint97.weighty = 0;
	    gridBagConstraint97.insets.bottom = 0;
	    gridBagConstraint97.insets.left = 60;
	    gridBagConstraint97.insets.right = 0;
	    gridBagConstraint97.insets.top = 0;
	    caja.add(jTPtextpane56, gridBagConstraint97);
	    
	    // GASADDEP has no numbered label and, like DIVEX and ORBO, spans columns 2 to 4, here at
	    // row 17.
	    GridBagConstraints gridBagConstraint98 = new GridBagConstraints();   
	    jTFGASADDEP = new JTextField("");
	    jTFGASADDEP.setName("GASADDEP");
	    jTFGASADDEP.setColumns(12);
	    jTFGASADDEP.setToolTipText("Gastos de administraci\u00f3n y dep\u00f3sito");
	    jTFGASADDEP.getAccessibleContext().setAccessibleName("Gastos de administraci\u00f3n" +
	    		" y dep\u00f3sito");
	    jTFGASADDEP.getAccessibleContext().setAccessibleDescription("Gastos de administraci\u00f3n" +
	    		" y dep\u00f3sito");
	    gridBagConstraint98.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint98.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint98.gridheight = 1;
	    gridBagConstraint98.gridwidth = 3;
	    gridBagConstraint98.gridx = 2;
	    gridBagConstraint98.gridy = 17;
	    gridBagConstraint98.ipadx = 0;
	    gridBagConstraint98.ipady = 0;
	    gridBagConstraint98.weightx = 0;
	    gridBagConstraint98.weighty = 0;
	    gridBagConstraint98.insets.bottom = 0;
	    gridBagConstraint98.insets.left = 0;
	    gridBagConstraint98.insets.right = 0;
	    gridBagConstraint98.insets.top = 0;
	    caja.add(jTFGASADDEP, gridBagConstraint98);
	    
	    // Caption for F1NONIF at row 8, two lines long, with an ipadx of 20.
	    GridBagConstraints gridBagConstraint99 = new GridBagConstraints();
	    jTPtextpane58 = new JTextPaneRaya();
	    jTPtextpane58.setFormato(0,false,true,false,false);
	    jTPtextpane58.setName("textpane58");
	    jTPtextpane58.setText("Si la entidad es No Residente introduzca N\u00famero de Identificaci\u00f3n \nen el Pa\u00eds de residencia");
	    jTPtextpane58.setEditable(false);
	    jTPtextpane58.setFocusCycleRoot(false);
	    jTPtextpane58.setFocusable(false);
	    jTPtextpane58.setRequestFocusEnabled(false);
	    jTPtextpane58.setOpaque(false);
	    jTPtextpane58.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint99.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraint99.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagConstraint99.gridheight = 1;
	    gridBagConstraint99.gridwidth = 2;
	    gridBagConstraint99.gridx = 0;
	    gridBagConstraint99.gridy = 8;
	    gridBagConstraint99.ipadx = 20;
	    gridBagConstraint99.ipady = 0;
	    gridBagConstraint99.weightx = 0;
	    gridBagConstraint99.weighty = 0;
	    gridBagConstraint99.insets.bottom = 0;
	    gridBagConstraint99.insets.left = 20;
	    gridBagConstraint99.insets.right = 0;
	    gridBagConstraint99.insets.top = 0;
	    caja.add(jTPtextpane58, gridBagConstraint99);
	    
	    // Label 199 at row 8, anchored southeast with a 1-pixel bottom inset so it lines up with
	    // the bottom of the two-line caption and of the field.
	    GridBagConstraints gridBagConstraint100 = new GridBagConstraints();
	    jLBlabel38 = new JLabel("199");
	    jLBlabel38.setName("label38");
	    jLBlabel38.setHorizontalAlignment(SwingConstants.CENTER);
	    jLBlabel38.setFocusCycleRoot(false);
	    jLBlabel38.setFocusable(false);
	    jLBlabel38.setRequestFocusEnabled(false);
	    jLBlabel38.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraint100.anchor = java.awt.GridBagConstraints.SOUTHEAST;
	    gridBagConstraint100.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint100.gridheight = 1;
	    gridBagConstraint100.gridwidth = 1;
	    gridBagConstraint100.gridx = 2;
	    gridBagConstraint100.gridy = 8;
	    gridBagConstraint100.ipadx = 0;
	    gridBagConstraint100.ipady = 0;
	    gridBagConstraint100.weightx = 0;
	    gridBagConstraint100.weighty = 0;
	    gridBagConstraint100.insets.bottom = 1;
	    gridBagConstraint100.insets.left = 0;
	    gridBagConstraint100.insets.right = 0;
	    gridBagConstraint100.insets.top = 0;
	    jLBlabel38.setBorder(new LineBorder(Color.black));
	    caja.add(jLBlabel38, gridBagConstraint100);
	    
	    // F1NONIF is twenty columns wide and spans four columns, wider than the other entry
	    // fields, and sits at the bottom left of its cell.
	    GridBagConstraints gridBagConstraint101 = new GridBagConstraints();   
	    jTFF1NONIF = new JTextField("");
	    jTFF1NONIF.setName("F1NONIF");
	    jTFF1NONIF.setColumns(20);
	    jTFF1NONIF.setToolTipText("Si la entidad es No Residente introduzca N\u00famero de Identificaci\u00f3n en el Pa\u00eds de residencia");
	    jTFF1NONIF.getAccessibleContext().setAccessibleName("Si la entidad es No " +
	    		"Residente introduzca N\u00famero de Identificaci\u00f3n en el Pa\u00eds de residencia");
	    jTFF1NONIF.getAccessibleContext().setAccessibleDescription("Si la entidad" +
	    		" es No Residente introduzca N\u00famero de Identificaci\u00f3n en el Pa\u00eds de residencia");
	    gridBagConstraint101.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraint101.fill = java.awt.GridBagConstraints.NONE;
	    gridBagConstraint101.gridheight = 1;
	    gridBagConstraint101.gridwidth = 4;
	    gridBagConstraint101.gridx = 3;
	    gridBagConstraint101.gridy = 8;
	    gridBagConstraint101.ipadx = 0;
	    gridBagConstraint101.ipady = 0;
	    gridBagConstraint101.weightx = 0;
	    gridBagConstraint101.weighty = 0;
	    gridBagConstraint101.insets.bottom = 0;
	    gridBagConstraint101.insets.left = 0;
	    gridBagConstraint101.insets.right = 0;
	    gridBagConstraint101.insets.top = 0;
	    caja.add(jTFF1NONIF, gridBagConstraint101);
    }

    /**
     * Returns what mgComponentes reports, adding nothing of its own.
     */
    public String raiz() {
	return mgComponentes.raiz();
    }

    /**
     * Empty body: calling it changes nothing on the panel or its gestores.
     */
    public void restaurarValoresIniciales() {
    }

    /**
     * Empty body: neither gestor, the dialog nor the listeners are released here.
     */
    public void liberaRecursos() {
    }

    /**
     * Reloads the screen from the engine and returns the gestor's load result. In order, it marks
     * three identity items for UnidadFamiliar, loads the form and the table, adjusts the Inmuebles
     * button from F1EE's state, refreshes the toolbar counter, recomputes the tieneDatos flag,
     * calls cambiaBotones, and finally reloads the property gestor. It needs toolBar, the button,
     * the scroll pane and mtComponentes, all of which initResComponents sets.
     */
    public boolean cargar() throws Exception {
	// A new FuncionesRenta is created on each call, only to ask which declaration is active.
	FuncionesRenta dameDecl=new FuncionesRenta();
	if (dameDecl.cualDeclaracion().equals(Declarantes.UnidadFamiliar)) {
		
	// All three state calls come before mgComponentes.cargar(), so the load below reads the engine
	// with these states already set.
	Aplicacion.getMotor().establecerEstado("F1NIFAR", 254);
	Aplicacion.getMotor().establecerEstado("F1PCT", 254);
	Aplicacion.getMotor().establecerEstado("F1NONIF", 254);
	}
	
	

	// Kept in a final local and returned at the end; no later step changes it.
	final boolean resultado = mgComponentes.cargar();
	mtComponentes.cargar();

	if (Aplicacion.getMotor().obtenerEstadoPartida("F1EE") == 254) {
	    if (Double.parseDouble(""
		    + Aplicacion.getMotor().obtenerEstadoPartida("F1EE")) == 0.00) {
		jButtonInmuebles.setText(Aplicacion.getmResource().getString(
			"boton.minmuebles"));
		jButtonInmuebles.setEnabled(false);
		scrollPane.setVisible(false);
	    }

	} else {
	    // Any state of F1EE other than 254 re-enables the Inmuebles button and leaves the table's
	    // visibility unchanged.
	    jButtonInmuebles.setEnabled(true);
	}

	// The counter text is recomputed after the load, so it reflects the record just loaded.
	toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
	// The return value is discarded; the call is made for its effect on the inherited tieneDatos
	// flag.
	tieneContenido();
	// The count returned by cambiaBotones is ignored here.
	cambiaBotones();
	// The property gestor reloads last, after the main record has been loaded.
	mgComponentes2.cargar();

	return resultado;
    }

    /**
     * Moves focus to the entity NIF field. nueva() calls this after creating a record.
     */
    public void setInitialFocus() {
	jTFF1NIFAR.requestFocus();

    }

    /**
     * Moves the gestor one record back and reloads the screen whether or not the move succeeded. A
     * result of -1 returns false and skips cambiaBotones; any other value returns true.
     */
    public boolean retroceder() throws Exception {
	final int resultado = mgComponentes.retroceder();
	// The reload comes before the result check, so even a failed move refreshes the fields, the
	// table and the toolbar.
	cargar();

	if (resultado != -1) {
	    cambiaBotones();
	    return true;
	}
	return false;
    }

    /**
     * Same pattern as retroceder() but moving forward: the screen always reloads, and -1 from the
     * gestor becomes false.
     */
    public boolean avanzar() throws Exception {
	final int resultado = mgComponentes.avanzar();
	cargar();

	if (resultado != -1) {
	    cambiaBotones();
	    return true;
	}
	return false;
    }

    /**
     * Deletes the current entity only when the panel has a root pane and the user confirms message
     * DEC003; otherwise it returns false without touching the engine. After deleting, it checks
     * four tables, clears shared items when all four count as free, repeats the delete in the
     * UnidadFamiliar declaration for joint filing, recalculates with CalculosF1 and reloads the
     * screen.
     */
    public boolean borrar() throws Exception {
	boolean borrado ;
	FuncionesRenta dameDecl=new FuncionesRenta();
		// The active declaration is saved so the joint-filing branch can switch back to it.
		Declarantes declarante=dameDecl.cualDeclaracion();
	
		// getRootPane() returns null while the panel is not inside a root pane, so no confirmation
		// is shown and nothing is deleted in that case.
		if(getRootPane()!=null){			
		// Created before the confirmation, but used only for the recalculation at the end.
		CalculosF1 lF1=new CalculosF1();
		// Only OK_OPTION goes ahead. Any other value returned by the message falls through to the
		// final return false.
		if(new JMensajesProperties("DEC003").muestraMensaje()==JOptionPane.OK_OPTION){
		
	// INDICE_F1 is read before the delete, while the record being removed is still current.
	// Integer.parseInt throws NumberFormatException, passed on to the caller, if the text is not a
	// whole number.
	int indice	= Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_F1"));
	// First delete, made in the active declaration; its result is returned unless the joint-filing
	// branch deletes again.
	borrado=mgComponentes.borrar();
	
	// Names of the tables checked below. Each flag turns true when its table has no records, or
	// exactly one record whose test item is empty.
	String tablaDireccionRenta="E1REGESTDIR";
	String tablaObjeto="E2REGESTOBJ";
	String tablaAgrupacion="E3REGESTAGR";
	String tablaAtReRenta="FREATRENTAS";
	boolean libreDireccionRenta =false;
	boolean libreObjeto=false;
	boolean libreAgrupacion=false;
	boolean libreAtReRenta=false;
	// Example: with one record in E1REGESTDIR and TACT empty, the flag becomes true. With one
	// record and TACT filled, or with two records, it stays false.
	if(	Aplicacion.getMotor().recordCount(tablaDireccionRenta)==0){
		libreDireccionRenta=true;
	}
	else if(	Aplicacion.getMotor().recordCount(tablaDireccionRenta)==1 && Aplicacion.getMotor().obtenerPartidaString("TACT").equals("")){
		libreDireccionRenta=true;
	}
		
	// Same rule for E2REGESTOBJ, tested on E4AEP.
	if(	Aplicacion.getMotor().recordCount(tablaObjeto)==0){
		libreObjeto =true;
	}
	else  if(	Aplicacion.getMotor().recordCount(tablaObjeto)==1 && Aplicacion.getMotor().obtenerPartidaString("E4AEP").equals("")){
		libreObjeto =true;
	}
	
	// Same rule for E3REGESTAGR, tested on E5ADE.
	if(	Aplicacion.getMotor().recordCount(tablaAgrupacion)==0){
		libreAgrupacion=true;
	} else if(	Aplicacion.getMotor().recordCount(tablaAgrupacion)==1 && Aplicacion.getMotor().obtenerPartidaString("E5ADE").equals("")){
		libreAgrupacion=true;
	}
	
	// For FREATRENTAS, a single record also counts as free when F1PCT parses to zero. The empty
	// check comes first, so parseDouble runs only on non-empty text, and text that is not a number
	// throws NumberFormatException. Example: "0" or "0.00" gives true, while "25" gives false.
	if(	Aplicacion.getMotor().recordCount(tablaAtReRenta)==0){
		libreAtReRenta=true;
	} else if(	Aplicacion.getMotor().recordCount(tablaAtReRenta)==1 && (Aplicacion.getMotor().obtenerPartidaString("F1PCT").equals("") || Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("F1PCT"))==0.00)){
		libreAtReRenta=true;
	}

	// Only when all four flags are true are TITEMP and IMPEMP cleared and state 254 set on IMPEMP,
	// E1RED3, E4REDU and E5REDU. If any table still counts as used, these items are left as they
	// were.
	if((libreDireccionRenta==true && libreObjeto==true && libreAgrupacion==true && libreAtReRenta==true)){
		Aplicacion.getMotor().establecerPartida("TITEMP","");
		Aplicacion.getMotor().establecerPartida("IMPEMP","");
		Aplicacion.getMotor().establecerEstado("IMPEMP",254);
		Aplicacion.getMotor().establecerEstado("E1RED3",254);
		Aplicacion.getMotor().establecerEstado("E4REDU",254);
		Aplicacion.getMotor().establecerEstado("E5REDU",254);
		
	}
	
	// Joint-filing branch: the same entity is also deleted from the UnidadFamiliar declaration,
	// located there by the saved INDICE_F1.
	String tablaAtReRentaBConjunta="FREATRENTAS";
	if (FuncionesRenta.isBConjunta()){
	// The active key of FREATRENTAS is saved before switching declarations and restored with
	// move() at the end of the branch.
	long registro = Aplicacion.getMotor().obtenerClaveActiva(
		tablaAtReRentaBConjunta);
	// From here until irDeclaracion(declarante) below, engine calls act on the UnidadFamiliar
	// declaration.
	dameDecl.irDeclaracion(Declarantes.UnidadFamiliar);
   // The engine function is asked to position FREATRENTAS on the record whose INDICE_F1 equals the
   // saved index. Its result is cast to Boolean and unboxed, and only true leads to a second
   // delete, whose result replaces borrado.
   if ((Boolean) Aplicacion.getMotor().ejecutarFuncion(
	    "colocaMotorDeTablaEnPosicion",
	    new Object[] {
		    tablaAtReRentaBConjunta,
		    "INDICE_F1",
		    String.valueOf(indice)}))

    {borrado=mgComponentes.borrar();}
    // Switches back to the declaration that was active when borrar() started.
    dameDecl.irDeclaracion(declarante);
    // Restores the FREATRENTAS position saved before the switch.
    Aplicacion.getMotor().move(tablaAtReRentaBConjunta,registro);
	}
	// Recalculation runs after both deletes and before the reload, so cargar() reads the engine
	// after the recalculation.
	lF1.calculosF1("true",false);
	cargar();
	cambiaBotones();
		// Returns the result of the last delete made: the first one, or the UnidadFamiliar one
		// when that branch deleted.
		return borrado;
		}
	}
		
		// Reached when there is no root pane or the user did not confirm.
		return false ;}

    public void nueva() throws Exception {
	// A new record is created only when mgComponentes.hay(1) is true. Otherwise the method just
	// reloads the current record and moves focus.
	if (mgComponentes.hay(1)) {
	    mgComponentes.nueva();
	}
	cargar();
	cambiaBotones();
	setInitialFocus();

    }

    /**
     * Returns the gestor's cuantas() count. Every caller in this class ignores the value.
     */
    public int cambiaBotones() throws ExceptionMotor {
	return mgComponentes.cuantas();
    }

    /**
     * Hands the jump to the gestor without calling cargar(), unlike primera() and ultima(), so the
     * screen is not reloaded here.
     */
    public boolean irA(int indice) throws ExceptionMotor {
	return mgComponentes.irA(indice);
    }

    /**
     * Goes to the first record and always reloads the screen; -1 from the gestor becomes false.
     */
    public boolean primera() throws Exception {
	final int resultado = mgComponentes.primera();
	cargar();
	return resultado == -1 ? false : true;
    }

    /**
     * Goes to the last record, with the same contract as primera().
     */
    public boolean ultima() throws Exception {
	final int resultado = mgComponentes.ultima();
	cargar();
	return resultado == -1 ? false : true;
    }

    /**
     * Passes on the gestor's error flag unchanged.
     */
    public boolean getError() {
	return mgComponentes.getError();
    }

    /**
     * Copies the gestor's content check into the inherited tieneDatos flag and returns the flag as
     * read back.
     */
    public boolean tieneContenido() {
	setTieneDatos(mgComponentes.tieneContenido());
	return isTieneDatos();
    }

    /**
     * Refreshes texts that come from resources. It resets the button to boton.minmuebles and hides
     * the table in the same step, so text and state stay paired, then replaces the table headers
     * and the toolbar title. The button is reached through its getter, but scrollPane,
     * mtComponentes and toolBar are read directly and must already exist.
     */
    public void traducirEspecial() {
	getJButtonInmuebles().setText(
		Aplicacion.getmResource().getString("boton.minmuebles"));
	scrollPane.setVisible(false);
	mtComponentes.setMCabecera(getCabeceraTraducida());
	toolBar.titRegistro = Aplicacion.getmResource().getString(
		"toolbar.entidad");
    }

    /**
     * Builds a new array of six header strings from the keys JDlgInmAtRentas.col1 to col6 on every
     * call, so each call reads the resource again.
     */
    private String[] getCabeceraTraducida() {
	return new String[] {
		Aplicacion.getmResource().getString("JDlgInmAtRentas.col1"),
		Aplicacion.getmResource().getString("JDlgInmAtRentas.col2"),
		Aplicacion.getmResource().getString("JDlgInmAtRentas.col3"),
		Aplicacion.getmResource().getString("JDlgInmAtRentas.col4"),
		Aplicacion.getmResource().getString("JDlgInmAtRentas.col5"),
		Aplicacion.getmResource().getString("JDlgInmAtRentas.col6") };
    }

}
