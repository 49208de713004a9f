/*
 * Builds the application's start page as a Swing panel on a GridBagLayout: a white header with
 * logo, title, version and contact texts, a column of links to create or import a declaration and
 * to open help, a list of recent declarations, and a white footer. The constructor runs
 * initialize, which also builds the link and recent sub-panels through lazy getters, then applies
 * resource-bundle texts, colours, and finally registers the panel with Declaraciones as a
 * recent-list listener. Every link button gets its own listener from createActionListener, and all
 * of them dispatch on the action command to the frame from AEAT100j.getFrame(), to
 * Irpf2011.abrirURL or to Declaraciones. When Aplicacion.isECR() is true, the recent-declarations
 * area is left empty and the import link is hidden.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTextPaneTituloSegundo;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.Declaraciones;
import es.selbezo.pare.re11.ICambioListaDeclaracionesRecientes;
import es.selbezo.pare.re11.Irpf2011;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Panel con la pagina principal de la aplicacion
 */
public final class JPanelIntroduccionHtml extends JPanel implements
	ICambioListaDeclaracionesRecientes {
    private static final long serialVersionUID = 1L;
    private JLabel jLabelIconAgencia = null;
    private JTextPaneRaya jLabelRenta = null;
    private JTextPaneRaya jTPVersion = null;
    private JTextPaneTituloSegundo jLabelDescripicion = null;
    private JTextPaneTituloSegundo jLabelNumTel = null;
    private JTextPaneTituloSegundo jLabelInformacion = null;
    private JTextPaneRaya jLabelOptimizado = null;
    private JLabel jLabelIcon = null;
    private JLabel jLabelRelleno = null;
    private JLabel jLabel1 = null;
    private JTextPaneRaya jLabelDifusion = null;
    private JTextPaneRaya jLabelVirus = null;
    /**
     * Left and right sub-panels, created lazily by their getters from initialize, so they exist
     * before ponerColores reads them.
     */
    private JPanel jPanelEnlaces = null;
    private JTextPaneTituloSegundo jLabeAlta = null;
    private JHyperlink jButtonModelo100 = null;
    private JHyperlink jButtonImportar = null;
    private JTextPaneTituloSegundo jLabelAyuda = null;
    private JHyperlink jButtonManual = null;
    private JHyperlink jButtonGuia = null;
    private JHyperlink jButtonNormativa = null;
    private JPanel jPanelReciente = null;
    private JTextPaneTituloSegundo jLabelRecientes = null;
    private JScrollPane jScrollPaneRecientes = null;
    /**
     * Holds the rows of recent links; actualizarListaDeclaracionesRecientes nulls it to force a
     * fresh, empty instance on each refresh. It stays null in ECR mode because the scroll pane
     * that creates it is never built there.
     */
    private JPanel jPanelRecienteBotones = null;
    /**
     * Cache of recent-declaration links keyed by declaration id, so the same id keeps the same
     * button and its listener across list refreshes instead of getting a new one each time.
     */
    HashMap<String, JHyperlink> recientes = new HashMap<String, JHyperlink>();
    private JButton jButtonIrListaDeclaraciones = null;
    private JButton jButtonBorrarLista = null;
    private JLabel jLabel3 = null;
    private JHyperlink jButtonVerNovedades = null;

    /**
     * This is the default constructor
     */
    public JPanelIntroduccionHtml() {
	// The order below matters: components must exist before their texts, colours and listener
	// callbacks touch them.
	super();
	initialize();
	try {
	    // A failure while translating is only printed, so the panel still shows the Spanish
	    // defaults set in initialize.
	    AEATHerramientas.traducir(this, Aplicacion.getmResource());
	    // Runs after the generic translation so the title and version texts built here replace
	    // whatever it set on those two panes.
	    this.traducirEspecial();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	// Needs jPanelEnlaces and jPanelReciente, which initialize has already created.
	this.ponerColores();
	// Registered last, so any later call to actualizarListaDeclaracionesRecientes finds the scroll
	// pane and recent sub-panel already built.
	Declaraciones.addListener(this);
    }

    /**
     * Builds the two texts that are composed from several pieces rather than taken from a single
     * resource key.
     */
    public void traducirEspecial() {
	// In ECR mode the title is the comp_1 text, a space, then the introduccion.entidades text;
	// otherwise comp_1 alone.
	if (Aplicacion.isECR()) {
	    jLabelRenta
		    .setText(Aplicacion.getmResource().getString(
			    "JPanelIntroduccionHtml.comp_1")
			    + " "
			    + Aplicacion.getmResource().getString(
				    "introduccion.entidades"));
	} else {
	    jLabelRenta.setText(Aplicacion.getmResource().getString(
		    "JPanelIntroduccionHtml.comp_1"));
	}

	// Version text is comp_2, a space, then version and revision and a closing parenthesis, so
	// with version 1.2 and revision b it ends in 1.2b).
	jTPVersion.setText(Aplicacion.getmResource().getString(
		"JPanelIntroduccionHtml.comp_2")
		+ " " + Constantes.getVersion() + Constantes.getREVISION() + ")");
    }

    /**
     * Public so it can be reapplied; it is called again after each recent-list rebuild because the
     * new rows panel starts with the default background.
     */
    public void ponerColores() {
	this.setBackground(Constantes.getColorBK());
	jPanelEnlaces.setBackground(Constantes.getColorBkOscuro());
	jPanelReciente.setBackground(Constantes.getColorBkOscuro());
	// jPanelRecienteBotones is null in ECR mode, since getJPanelReciente never builds the scroll
	// pane there.
	if (!Aplicacion.isECR())
	    jPanelRecienteBotones.setBackground(Constantes.getColorBkOscuro());

	// These footer and backdrop components are opaque, so the white shows as a band behind the
	// header and footer rows.
	jLabelVirus.setBackground(Color.white);
	jLabelDifusion.setBackground(Color.white);
	jLabelRelleno.setBackground(Color.white);
	jLabelIcon.setBackground(Color.white);
	jLabelOptimizado.setBackground(Color.white);
    }

    /**
     * Builds all constraints and components first and adds them to the panel only at the end. Grid
     * rows: 2 logo, 3 title and version, 3 and 4 phone and information on the right, 4
     * description, 5 links panel and recent panel, 6 to 8 footer icon and texts.
     */
    private void initialize() {
	this.setName("Introducción@JPanelIntroduccionHtml");
	// Recent panel: columns 2 to 4 of row 5 with weightx 1, so it takes all extra width and the
	// links panel keeps its natural width.
	GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
	gridBagConstraints1.gridx = 2;
	gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
	gridBagConstraints1.weightx = 1.0D;
	gridBagConstraints1.weighty = 0.0D;
	gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints1.gridwidth = 3;
	gridBagConstraints1.insets = new Insets(0, 0, 0, 30);
	gridBagConstraints1.gridy = 5;
	// Links panel: columns 0 and 1 of row 5, indented 30 pixels from the left edge.
	GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
	gridBagConstraints22.gridx = 0;
	gridBagConstraints22.fill = java.awt.GridBagConstraints.BOTH;
	gridBagConstraints22.insets = new Insets(0, 30, 0, 0);
	gridBagConstraints22.weighty = 0.0;
	gridBagConstraints22.weightx = 0.0;
	gridBagConstraints22.gridwidth = 2;
	gridBagConstraints22.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints22.gridy = 5;
	GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
	gridBagConstraints3.gridx = 1;
	gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints3.gridwidth = 4;
	gridBagConstraints3.insets = new Insets(0, 0, 0, 30);
	gridBagConstraints3.gridy = 8;

	// Footer row 8; like the other footer texts it ends opaque, so the white set in ponerColores
	// is visible.
	jLabelVirus = new JTextPaneRaya();
	jLabelVirus.setOpaque(false);
	jLabelVirus.setFormato(Font.PLAIN, false, false);
	jLabelVirus.setName("textpane2");
	jLabelVirus.setEditable(false);
	jLabelVirus.setFocusCycleRoot(false);
	jLabelVirus.setFocusable(false);
	jLabelVirus.setRequestFocusEnabled(false);
	jLabelVirus.setOpaque(false);
	jLabelVirus.setVerifyInputWhenFocusTarget(false);
	jLabelVirus.setOpaque(true);
	jLabelVirus.setText("Se ha verificado que no contiene virus.");
	GridBagConstraints gridBagConstraints52 = new GridBagConstraints();
	gridBagConstraints52.gridx = 1;
	gridBagConstraints52.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints52.gridwidth = 4;
	gridBagConstraints52.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints52.insets = new Insets(0, 0, 0, 30);
	gridBagConstraints52.gridy = 7;

	jLabelDifusion = new JTextPaneRaya();
	jLabelDifusion.setOpaque(false);
	jLabelDifusion.setFormato(Font.PLAIN, false, false);
	jLabelDifusion.setName("textpane2");
	jLabelDifusion.setEditable(false);
	jLabelDifusion.setFocusCycleRoot(false);
	jLabelDifusion.setFocusable(false);
	jLabelDifusion.setRequestFocusEnabled(false);
	jLabelDifusion.setOpaque(false);
	jLabelDifusion.setVerifyInputWhenFocusTarget(false);
	jLabelDifusion.setOpaque(true);
	jLabelDifusion.setText("Este programa es de libre difusión.");
	GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
	gridBagConstraints5.gridx = 0;
	gridBagConstraints5.gridy = 1;
	jLabel1 = new JLabel();
	jLabel1.setText("  ");
	// Spans columns 0 to 4 and rows 0 to 4, so it overlaps the header components. It is added
	// after them, so it gets a higher z-order index and Swing paints it first, behind them, making
	// it the white header backdrop.
	GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
	gridBagConstraints2.gridx = 0;
	gridBagConstraints2.gridwidth = 5;
	gridBagConstraints2.fill = java.awt.GridBagConstraints.BOTH;
	gridBagConstraints2.insets = new Insets(0, 30, 0, 30);
	gridBagConstraints2.gridheight = 5;
	gridBagConstraints2.weightx = 0.0D;
	gridBagConstraints2.weighty = 0.0D;
	gridBagConstraints2.ipady = 0;
	gridBagConstraints2.gridy = 0;
	jLabelRelleno = new JLabel();
	jLabelRelleno.setText(" ");
	jLabelRelleno.setOpaque(true);
	jLabelRelleno.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
	// Footer icon at column 0 spans rows 6 to 8, beside the three footer texts in columns 1 to 4.
	GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
	gridBagConstraints24.gridx = 0;
	gridBagConstraints24.insets = new Insets(0, 30, 0, 0);
	gridBagConstraints24.fill = java.awt.GridBagConstraints.BOTH;
	gridBagConstraints24.ipadx = 0;
	gridBagConstraints24.gridheight = 3;
	gridBagConstraints24.anchor = java.awt.GridBagConstraints.CENTER;
	gridBagConstraints24.gridy = 6;
	jLabelIcon = new JLabel();
	jLabelIcon.setText("");
	jLabelIcon
		.setIcon(new ImageIcon(getClass().getResource(
			Aplicacion.DIRECTORIO_IMAGES + "continuar.png")));
	jLabelIcon.setOpaque(true);
	GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
	gridBagConstraints31.gridx = 1;
	gridBagConstraints31.gridwidth = 4;
	gridBagConstraints31.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints31.insets = new Insets(0, 0, 0, 30);
	gridBagConstraints31.gridy = 6;
	jLabelOptimizado = new JTextPaneRaya();
	jLabelOptimizado.setOpaque(false);
	jLabelOptimizado.setFormato(Font.PLAIN, false, false);
	jLabelOptimizado.setName("textpane2");
	jLabelOptimizado.setEditable(false);
	jLabelOptimizado.setFocusCycleRoot(false);
	jLabelOptimizado.setFocusable(false);
	jLabelOptimizado.setRequestFocusEnabled(false);
	jLabelOptimizado.setOpaque(false);
	jLabelOptimizado.setVerifyInputWhenFocusTarget(false);
	jLabelOptimizado
		.setText("Optimizado para resoluciones de pantalla de 1024x768 píxeles o superiores.");
	jLabelOptimizado.setOpaque(true);
	// Information label is anchored NORTH in row 4 and the phone label SOUTH in row 3, so the two
	// stack tightly against their shared row boundary on the right.
	GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
	gridBagConstraints41.gridx = 4;
	gridBagConstraints41.anchor = java.awt.GridBagConstraints.NORTH;
	gridBagConstraints41.insets = new Insets(0, 0, 0, 50);
	gridBagConstraints41.gridy = 4;
	jLabelInformacion = new JTextPaneTituloSegundo();
	jLabelInformacion.setOpaque(false);
	jLabelInformacion.setName("textpane2");
	jLabelInformacion.setEditable(false);
	jLabelInformacion.setFocusCycleRoot(false);
	jLabelInformacion.setFocusable(false);
	jLabelInformacion.setRequestFocusEnabled(false);
	jLabelInformacion.setOpaque(false);
	jLabelInformacion.setVerifyInputWhenFocusTarget(false);
	jLabelInformacion.setText("Información tributaria");
	GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
	gridBagConstraints61.gridx = 4;
	gridBagConstraints61.anchor = java.awt.GridBagConstraints.SOUTH;
	gridBagConstraints61.insets = new Insets(0, 0, 0, 50);
	gridBagConstraints61.gridy = 3;
	jLabelNumTel = new JTextPaneTituloSegundo();
	jLabelNumTel.setOpaque(false);
	jLabelNumTel.setName("textpane2");
	jLabelNumTel.setEditable(false);
	jLabelNumTel.setFocusCycleRoot(false);
	jLabelNumTel.setFocusable(false);
	jLabelNumTel.setRequestFocusEnabled(false);
	jLabelNumTel.setOpaque(false);
	jLabelNumTel.setVerifyInputWhenFocusTarget(false);
	jLabelNumTel.setText("901 33 55 33");
	GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
	gridBagConstraints10.gridx = 0;
	gridBagConstraints10.gridwidth = 2;
	gridBagConstraints10.insets = new Insets(0, 50, 0, 0);
	gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints10.gridy = 4;
	jLabelDescripicion = new JTextPaneTituloSegundo();
	jLabelDescripicion.setOpaque(false);
	jLabelDescripicion.setName("textpane2");
	jLabelDescripicion.setEditable(false);
	jLabelDescripicion.setFocusCycleRoot(false);
	jLabelDescripicion.setFocusable(false);
	jLabelDescripicion.setRequestFocusEnabled(false);
	jLabelDescripicion.setOpaque(false);
	jLabelDescripicion.setVerifyInputWhenFocusTarget(false);
	// The newline splits the description over two lines; the tax year comes from
	// Constantes.getEjercicio().
	jLabelDescripicion
		.setText("Programa de ayuda para la declaración del impuesto sobre la \nRenta de las Personas Físicas correspondiente al ejercicio "
			+ Constantes.getEjercicio());
	GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
	gridBagConstraints51.gridx = 1;
	gridBagConstraints51.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints51.insets = new Insets(0, 20, 0, 0);
	gridBagConstraints51.gridy = 3;
	// Sits in column 1 of row 3, 20 pixels right of the title, so the version reads as a
	// continuation of it.
	jTPVersion = new JTextPaneRaya();
	jTPVersion.setOpaque(false);
	jTPVersion.setFormato(Font.PLAIN, false, false);
	jTPVersion.setName("textpane2");
	jTPVersion.setEditable(false);
	jTPVersion.setFocusCycleRoot(false);
	jTPVersion.setFocusable(false);
	jTPVersion.setRequestFocusEnabled(false);
	jTPVersion.setOpaque(false);
	jTPVersion.setVerifyInputWhenFocusTarget(false);
	jTPVersion.setText(" (versión ");
	// Runs on any property change of the version pane, not only text ones. If the text does not
	// already end in version, revision and ")", it appends them, so the bare " (versión " set
	// above becomes, for version 1.2 and revision b, " (versión 1.2b)".
	jTPVersion.addPropertyChangeListener(new PropertyChangeListener() {

	    @Override
	    public void propertyChange(PropertyChangeEvent evento) {

		// The suffix check stops the append once the text is complete, so a change event caused by
		// the nested setText finds the suffix and does nothing.
		if (!((JTextPaneRaya) evento.getSource()).getText().endsWith(
			Constantes.getVersion() + Constantes.getREVISION()
				+ ")")) {
		    ((JTextPaneRaya) evento.getSource())
			    .setText(((JTextPaneRaya) evento.getSource())
				    .getText()
				    + Constantes.getVersion()
				    + Constantes.getREVISION() + ")");
		}

	    }
	});
	GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
	gridBagConstraints4.gridx = 0;
	gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints4.insets = new java.awt.Insets(0, 50, 0, 0);
	gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints4.gridwidth = 1;
	gridBagConstraints4.gridy = 3;
	jLabelRenta = new JTextPaneRaya();
	jLabelRenta.setOpaque(false);
	jLabelRenta.setFormato(Font.PLAIN, false, false);
	jLabelRenta.setName("textpane2");
	jLabelRenta.setEditable(false);
	jLabelRenta.setFocusCycleRoot(false);
	jLabelRenta.setFocusable(false);
	jLabelRenta.setRequestFocusEnabled(false);
	jLabelRenta.setOpaque(false);
	jLabelRenta.setVerifyInputWhenFocusTarget(false);
	// Default title, replaced by traducirEspecial once the resource texts are applied.
	jLabelRenta.setText("Renta " + Constantes.getEjercicio());
	GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
	gridBagConstraints6.gridx = 0;
	gridBagConstraints6.gridwidth = 2;
	gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints6.insets = new Insets(0, 50, 0, 0);
	gridBagConstraints6.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints6.ipadx = 20;
	gridBagConstraints6.gridy = 2;
	jLabelIconAgencia = new JLabel();
	jLabelIconAgencia.setText(" ");
	jLabelIconAgencia.setIcon(new ImageIcon(getClass().getResource(
		Aplicacion.DIRECTORIO_IMAGES + "Logo.gif")));

	this.setSize(1208, 637);
	// The layout is set here, after the components are built and before any add call.
	this.setLayout(new GridBagLayout());
	this.add(jLabelIconAgencia, gridBagConstraints6);
	this.add(jLabelRenta, gridBagConstraints4);
	this.add(jTPVersion, gridBagConstraints51);
	this.add(jLabelDescripicion, gridBagConstraints10);
	this.add(jLabelNumTel, gridBagConstraints61);
	this.add(jLabelInformacion, gridBagConstraints41);
	this.add(jLabelOptimizado, gridBagConstraints31);
	this.add(jLabelIcon, gridBagConstraints24);
	// Must be added after the header components it overlaps so that it paints behind them.
	this.add(jLabelRelleno, gridBagConstraints2);
	this.add(jLabel1, gridBagConstraints5);
	this.add(jLabelDifusion, gridBagConstraints52);
	this.add(jLabelVirus, gridBagConstraints3);
	// These getters build the sub-panels on first use; ponerColores relies on them having run
	// here.
	this.add(getJPanelEnlaces(), gridBagConstraints22);
	this.add(getJPanelReciente(), gridBagConstraints1);
    }

    /**
     * Each call returns a new listener, but all of them share the same dispatch, so a button's
     * behaviour depends only on its action command.
     */
    public ActionListener createActionListener() {
	return new java.awt.event.ActionListener() {
	    @Override
	    public void actionPerformed(java.awt.event.ActionEvent e) {
		// Any exception from the frame or Declaraciones is logged as fatal here and not thrown
		// back into the Swing event dispatch.
		try {
		    // The commands nueva, modelo100 and verTodas all show the declaration index.
		    if (e.getActionCommand().equals("nueva")
			    || e.getActionCommand().equals("modelo100")) {
			AEAT100j.getFrame().verPanelIndice();
		    } else if (e.getActionCommand().equals("importar")) {
			AEAT100j.getFrame().importarherramientas();
		    } else if (e.getActionCommand().equals("manual")) {
			AEAT100j.getFrame();
			Irpf2011.abrirURL("MAN");
		    } else if (e.getActionCommand().equals("guia")) {
			AEAT100j.getFrame();
			Irpf2011.abrirURL("GUI");
		    } else if (e.getActionCommand().equals("normativa")) {
			AEAT100j.getFrame();
			Irpf2011.abrirURL("NOR");
		    } else if (e.getActionCommand().equals("borrartodo")) {
			Declaraciones.borrarDeclaracionesRecientes();
		    } else if (e.getActionCommand().equals("verTodas")) {
			AEAT100j.getFrame().verPanelIndice();
		    } else if (e.getActionCommand().equals("VerNovedades")) {
			AEAT100j.getFrame().verNovedades();
		    } else if (e.getActionCommand().startsWith("abrir:")) {
			// The prefix has no regex metacharacters, and startsWith guarantees it is at the
			// front, so "abrir:X" yields the id X.
			String idDeclaracion = e.getActionCommand().replaceFirst(
				"abrir:", "");
			try {
			    Declaraciones.abrirDeclaracion(idDeclaracion);
			} catch (Declaraciones.NoExisteDeclaracionException e1) {
			    JOptionPane.showMessageDialog(
				    JPanelIntroduccionHtml.this, "La declaración "
					    + idDeclaracion + " ya no existe");
			}

		    }
		} catch (Exception e1) {
		    AEATLogger.getLogger().fatal(e1);
		}
	    }

	};
    }

    /**
     * Rebuilds the recent list from scratch each time, in the order given. An empty list leaves an
     * empty rows panel.
     */
    @Override
    public void actualizarListaDeclaracionesRecientes(Vector<String> lista) {
	// Nothing to rebuild in ECR mode, because the recent area is never created there.
	if (Aplicacion.isECR())
	    return;
	// Se descarta el panel anterior para vaciar la lista de enlaces
	int linea = 0;
	// Nulling the field makes the getter create a new empty panel, which becomes the scroll pane's
	// view in place of the old one.
	jPanelRecienteBotones = null;
	getJScrollPaneRecientes().setViewportView(getJPanelRecienteBotones());
	int ancho = 0;
	// Each entry takes one grid row: the link in column 0 and a blank label in column 1.
	for (String dato : lista) {
	    // The cached button is moved from the old panel into the new one, since Swing removes a
	    // component from its previous parent when it is added elsewhere. A repeated id in the list
	    // reuses the same button, so Swing moves it to the later row and it is shown once.
	    getJPanelRecienteBotones().add(
		    getBoton(dato),
		    new GridBagConstraints(0, linea, 1, 1, 0, 0,
			    GridBagConstraints.WEST,
			    GridBagConstraints.NONE, new Insets(0, 20, 0, 0),
			    0, 0));
	    // The filler label has weightx 1, so it absorbs the spare width and keeps the links
	    // pressed to the left.
	    getJPanelRecienteBotones().add(
		    new JLabel(" "),
		    new GridBagConstraints(1, linea, 1, 1, 1, 0,
			    GridBagConstraints.WEST,
			    GridBagConstraints.NONE, new Insets(0, 20, 0, 0),
			    0, 0));
	    linea++;
	    int anchoActual = getBoton(dato).getSize().width;
	    ancho = anchoActual < ancho ? ancho : anchoActual;
	}
	// The new rows panel has the default background until ponerColores paints it dark.
	ponerColores();
    }

    /**
     * Returns the link for a declaration id, creating and caching it on first request. The id is
     * both the visible text and the suffix of the action command.
     */
    private JHyperlink getBoton(String dato) {
	if (recientes.containsKey(dato)) {
	    return recientes.get(dato);
	}
	JHyperlink ret = new JHyperlink(dato);
	recientes.put(dato, ret);
	// createActionListener dispatches on this prefix to open the declaration.
	ret.setActionCommand("abrir:" + dato);
	ret.addActionListener(createActionListener());
	return ret;
    }

    /**
     * This method initializes jPanelEnlaces
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelEnlaces() {
	// Builds the left column once. Rows by gridy: 0 new-declaration heading, 1 modelo 100, 2
	// import, 3 help heading, 4 manual, 5 guide, 6 regulations, 7 news, 8 filler. The constraint
	// variable names do not follow row order, so go by gridy when moving rows.
	if (jPanelEnlaces == null) {
	    GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
	    gridBagConstraints25.gridx = 0;
	    gridBagConstraints25.weighty = 0.1D;
	    gridBagConstraints25.fill = java.awt.GridBagConstraints.VERTICAL;
	    gridBagConstraints25.gridy = 8;
	    // Filler in row 8 with weighty 0.1 and vertical fill, which takes the spare height and
	    // keeps the links at the top.
	    jLabel3 = new JLabel();
	    jLabel3.setText("   ");
	    GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
	    gridBagConstraints21.gridx = 0;
	    gridBagConstraints21.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraints21.insets = new Insets(5, 20, 0, 0);
	    gridBagConstraints21.gridy = 6;
	    // Link rows use a 20-pixel left inset and headings none, so links sit indented under their
	    // headings.
	    GridBagConstraints gridBagConstraints = new GridBagConstraints();
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraints.insets = new Insets(5, 20, 0, 0);
	    gridBagConstraints.gridy = 7;
	    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
	    gridBagConstraints1.gridx = 0;
	    gridBagConstraints1.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraints1.insets = new Insets(5, 20, 0, 0);
	    gridBagConstraints1.gridy = 5;
	    GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
	    gridBagConstraints9.gridx = 0;
	    gridBagConstraints9.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraints9.insets = new Insets(5, 20, 0, 0);
	    gridBagConstraints9.gridy = 4;
	    GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
	    gridBagConstraints8.gridx = 0;
	    gridBagConstraints8.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraints8.insets = new Insets(5, 0, 0, 0);
	    gridBagConstraints8.gridy = 3;
	    jLabelAyuda = new JTextPaneTituloSegundo();
	    jLabelAyuda.setOpaque(false);
	    jLabelAyuda.setEditable(false);
	    jLabelAyuda.setFocusCycleRoot(false);
	    jLabelAyuda.setFocusable(false);
	    jLabelAyuda.setRequestFocusEnabled(false);
	    jLabelAyuda.setOpaque(false);
	    jLabelAyuda.setVerifyInputWhenFocusTarget(false);
	    jLabelAyuda.setText("Ayuda");
	    GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
	    gridBagConstraints7.gridx = 0;
	    gridBagConstraints7.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraints7.insets = new Insets(5, 20, 0, 0);
	    gridBagConstraints7.gridy = 2;
	    GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
	    gridBagConstraints6.gridx = 0;
	    gridBagConstraints6.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraints6.insets = new Insets(5, 20, 0, 0);
	    gridBagConstraints6.gridy = 1;
	    GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
	    gridBagConstraints5.gridx = 0;
	    gridBagConstraints5.fill = java.awt.GridBagConstraints.BOTH;
	    gridBagConstraints5.weightx = 0.0;
	    gridBagConstraints5.weighty = 0.0;
	    gridBagConstraints5.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraints5.insets = new Insets(10, 0, 0, 0);
	    gridBagConstraints5.gridy = 0;
	    jLabeAlta = new JTextPaneTituloSegundo();
	    jLabeAlta.setOpaque(false);
	    jLabeAlta.setName("textpane2");
	    jLabeAlta.setEditable(false);
	    jLabeAlta.setFocusCycleRoot(false);
	    jLabeAlta.setFocusable(false);
	    jLabeAlta.setRequestFocusEnabled(false);
	    jLabeAlta.setOpaque(false);
	    jLabeAlta.setVerifyInputWhenFocusTarget(false);
	    jLabeAlta.setText("Dar de alta una nueva declaración");
	    jPanelEnlaces = new JPanel();
	    jPanelEnlaces.setLayout(new GridBagLayout());
	    jPanelEnlaces.add(jLabeAlta, gridBagConstraints5);
	    jPanelEnlaces.add(getJButtonModelo100(), gridBagConstraints6);
	    jPanelEnlaces.add(getJButtonImportar(), gridBagConstraints7);
	    jPanelEnlaces.add(jLabelAyuda, gridBagConstraints8);
	    jPanelEnlaces.add(getJButtonManual(), gridBagConstraints9);
	    jPanelEnlaces.add(getJButtonGuia(), gridBagConstraints1);
	    jPanelEnlaces.add(getJButtonNormativa(), gridBagConstraints21);
	    jPanelEnlaces.add(getJButtonVerNovedades(), gridBagConstraints);
	    jPanelEnlaces.add(jLabel3, gridBagConstraints25);
	}
	return jPanelEnlaces;
    }

    /**
     * This method initializes jButtonModelo100
     *
     * @return javax.swing.JButton
     */
    private JButton getJButtonModelo100() {
	// Declared as JButton but the instance is a JHyperlink, like the other link getters.
	if (jButtonModelo100 == null) {
	    jButtonModelo100 = new JHyperlink();
	    jButtonModelo100.setText("Modelo 100 IRPF");
	    // Accessible name read by assistive technologies in place of the short visible text.
	    jButtonModelo100.getAccessibleContext().setAccessibleName(
		    "Dar de alta una nueva declaración de Renta 2011");
	    jButtonModelo100.setActionCommand("modelo100");
	    jButtonModelo100.addActionListener(this.createActionListener());
	}
	return jButtonModelo100;
    }

    /**
     * Opens the news view through the frame via the VerNovedades command.
     */
    private JButton getJButtonVerNovedades() {
	if (jButtonVerNovedades == null) {
	    jButtonVerNovedades = new JHyperlink();
	    jButtonVerNovedades.setText("Ver Novedades");
	    jButtonVerNovedades.setActionCommand("VerNovedades");
	    jButtonVerNovedades.addActionListener(this.createActionListener());
	}
	return jButtonVerNovedades;
    }

    /**
     * This method initializes jButtonImportar
     *
     * @return javax.swing.JButton
     */
    private JButton getJButtonImportar() {
	if (jButtonImportar == null) {
	    jButtonImportar = new JHyperlink();
	    jButtonImportar.setText("Importar declaraciones");
	    jButtonImportar.setActionCommand("importar");
	    jButtonImportar.addActionListener(this.createActionListener());
	    // Hidden in ECR mode. GridBagLayout ignores invisible components, so its row collapses
	    // instead of leaving a gap.
	    if (Aplicacion.isECR())
		jButtonImportar.setVisible(false);
	}
	return jButtonImportar;
    }

    /**
     * This method initializes jButtonManual
     *
     * @return javax.swing.JButton
     */
    private JButton getJButtonManual() {
	if (jButtonManual == null) {
	    jButtonManual = new JHyperlink();
	    jButtonManual
		    .setText("Manual Práctico de Renta y Patrimonio 2011");
	    jButtonManual.setActionCommand("manual");
	    jButtonManual.addActionListener(this.createActionListener());
	}
	return jButtonManual;
    }

    /**
     * This method initializes jButtonGuia
     *
     * @return javax.swing.JButton
     */
    private JButton getJButtonGuia() {
	if (jButtonGuia == null) {
	    jButtonGuia = new JHyperlink();
	    jButtonGuia.setText("Guía de Renta 2011");
	    jButtonGuia.setActionCommand("guia");
	    jButtonGuia.addActionListener(this.createActionListener());
	}
	return jButtonGuia;
    }

    /**
     * This method initializes jButtonNormativa
     *
     * @return javax.swing.JButton
     */
    private JButton getJButtonNormativa() {
	if (jButtonNormativa == null) {
	    jButtonNormativa = new JHyperlink();
	    jButtonNormativa.setText("Normativa relacionada Renta 2011");
	    jButtonNormativa.setActionCommand("normativa");
	    jButtonNormativa.addActionListener(this.createActionListener());
	}
	return jButtonNormativa;
    }

    /**
     * This method initializes jPanelReciente
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelReciente() {
	// Builds the right column once. In ECR mode the panel is left empty with its default layout
	// but is still added to the page and coloured.
	if (jPanelReciente == null) {
	    GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
	    gridBagConstraints4.gridx = 0;
	    gridBagConstraints4.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraints4.insets = new Insets(5, 50, 20, 0);
	    gridBagConstraints4.gridy = 5;
	    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
	    gridBagConstraints3.gridx = 0;
	    gridBagConstraints3.anchor = java.awt.GridBagConstraints.SOUTHWEST;
	    gridBagConstraints3.insets = new Insets(5, 50, 0, 0);
	    gridBagConstraints3.gridy = 4;
	    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
	    gridBagConstraints2.fill = java.awt.GridBagConstraints.BOTH;
	    gridBagConstraints2.gridy = 3;
	    gridBagConstraints2.weightx = 1.0;
	    gridBagConstraints2.weighty = 1.0;
	    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints2.insets = new Insets(0, 0, 0, 20);
	    gridBagConstraints2.gridx = 0;
	    GridBagConstraints gridBagConstraints = new GridBagConstraints();
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	    gridBagConstraints.insets = new Insets(5, 0, 0, 0);
	    gridBagConstraints.gridy = 2;
	    jLabelRecientes = new JTextPaneTituloSegundo();
	    jLabelRecientes.setOpaque(false);
	    jLabelRecientes.setEditable(false);
	    jLabelRecientes.setFocusCycleRoot(false);
	    jLabelRecientes.setFocusable(false);
	    jLabelRecientes.setRequestFocusEnabled(false);
	    jLabelRecientes.setOpaque(false);
	    jLabelRecientes.setVerifyInputWhenFocusTarget(false);
	    jLabelRecientes.setText("Declaraciones recientes");
	    jPanelReciente = new JPanel();

	    // Rows 2 to 5: heading, the scroll pane with weight 1 on both axes taking all spare space,
	    // then the two action links, the last with a 20-pixel bottom margin.
	    if (!Aplicacion.isECR()) {
		jPanelReciente.setLayout(new GridBagLayout());
		jPanelReciente.add(jLabelRecientes, gridBagConstraints);
		jPanelReciente.add(getJScrollPaneRecientes(), gridBagConstraints2);
		jPanelReciente.add(getJButtonIrListaDeclaraciones(),
			gridBagConstraints3);
		jPanelReciente
			.add(getJButtonBorrarLista(), gridBagConstraints4);
	    }
	}
	return jPanelReciente;
    }

    /**
     * This method initializes jScrollPaneRecientes
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPaneRecientes() {
	// Built once; only its view is swapped when the recent list is rebuilt.
	if (jScrollPaneRecientes == null) {
	    jScrollPaneRecientes = new JScrollPane();
	    jScrollPaneRecientes.setBorder(null);
	    // Size scales with the panel's font: a 12-point font gives 240 by 192 pixels.
	    jScrollPaneRecientes.setPreferredSize(new Dimension(this.getFont()
		    .getSize() * 20, this.getFont().getSize() * 16));
	    jScrollPaneRecientes.setViewportView(getJPanelRecienteBotones());
	}
	return jScrollPaneRecientes;
    }

    /**
     * This method initializes jPanelRecienteBotones
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelRecienteBotones() {
	// Lazily creates the rows panel; after actualizarListaDeclaracionesRecientes nulls the field,
	// the next call creates a new one.
	if (jPanelRecienteBotones == null) {
	    jPanelRecienteBotones = new JPanel();
	    jPanelRecienteBotones.setLayout(new GridBagLayout());
	}
	return jPanelRecienteBotones;
    }

    /**
     * This method initializes jButtonIrListaDeclaraciones
     *
     * @return javax.swing.JButton
     */
    private JButton getJButtonIrListaDeclaraciones() {
	// Shows the full declaration index, the same as the modelo 100 link.
	if (jButtonIrListaDeclaraciones == null) {
	    jButtonIrListaDeclaraciones = new JHyperlink();
	    jButtonIrListaDeclaraciones.setText("Ir a lista de declaraciones");
	    jButtonIrListaDeclaraciones.setActionCommand("verTodas");
	    jButtonIrListaDeclaraciones.addActionListener(this
		    .createActionListener());
	}
	return jButtonIrListaDeclaraciones;
    }

    /**
     * This method initializes jButtonBorrarLista
     *
     * @return javax.swing.JButton
     */
    private JButton getJButtonBorrarLista() {
	if (jButtonBorrarLista == null) {
	    jButtonBorrarLista = new JHyperlink();
	    jButtonBorrarLista.setText("Borrar lista declaraciones recientes");
	    jButtonBorrarLista.setActionCommand("borrartodo");
	    jButtonBorrarLista.addActionListener(this.createActionListener());
	}
	return jButtonBorrarLista;
    }

    /**
     * Focuses the modelo 100 link; requestFocusInWindow only takes effect once the panel is
     * displayed in a focused window.
     */
    public void setInitialFocus() {
	this.getJButtonModelo100().requestFocusInWindow();

    }
}
