/*
 * Builds and drives the Swing page where the user records each entity in the income attribution
 * regime: the entity's NIF, the taxpayer's share percentage, and boxes 200 to 227 and 746 for
 * capital income, business income, gains, losses and withholdings. The constructor runs
 * initComponents to build the grid, then initResComponents to add the record toolbar, a link and a
 * hidden property table. It then binds mgComponentes to the FREATRENTAS/DATO rows, while
 * mgComponentes2 reaches INMATRENTAS through that table. Navigation methods move the gestor's
 * cursor and then call cargar, which sets field states in the rule engine and refreshes both
 * gestores, the table, the link and the record counter. borrar asks for confirmation, deletes the
 * row, repeats the delete on the family unit in a joint declaration, and reruns CalculosF1.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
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
import es.selbezo.pare.re11.gui.Dialogos.JDlgInmAtRentas;
import es.selbezo.pare.re11.gui.Dialogos.iPanelGestor;
import es.selbezo.pare.re11.motor.CalculosF1;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * JPanel de atribución de rentas: Rendimientos del capital y de actividades
 *   económicas y ganancias y pérdidas patrimoniales
 */
public final class JPanelFREAtRentas extends	JPanelRenta	implements	AEATcontgestor,
		                                                                        iPanelGestor {

	private static final long	serialVersionUID			= 1L;
	
  /**
   * Record-navigation toolbar, built in initResComponents around mgComponentes and placed in row 4
   * of caja, above every other component of the box. cargar refreshes its record counter label on
   * each load, and traducirEspecial resets its title from the resource key toolbar.entidad.
   */
  private JAEATToolBar toolBar;
  
  /**
   * mgComponentes (ManejadorComponentes)
*/
	public AEATgestorComponentes mgComponentes = new AEATGestorConMotor("FREATRENTAS/DATO",
		      Aplicacion.getMotorReglas());
	
	/**
	 * Second gestor, bound to the INMATRENTAS path with the same rule engine as mgComponentes. It
	 * is not attached to the panel as a container. It is handed to mtComponentes, so it feeds the
	 * property table. initResComponents caps it with MAXIMO2 (21), and cargar reloads it last of
	 * all.
	 */
	public AEATgestorComponentes mgComponentes2 = new AEATGestorConMotor("INMATRENTAS",
		      Aplicacion.getMotorReglas());

	
	/**
	 * Table adapter that joins the Swing table to mgComponentes2 with the column index names VART,
	 * VARPC, VARNAT, VARCL and VARRC. It is built in initResComponents and reloaded by cargar
	 * before the link state is checked. traducirEspecial swaps its header when the language
	 * changes.
	 */
	private AEATtabla	mtComponentes;

	/** MAXIMO1 = 6 */
  public static final int MAXIMO1 = 6;
  /** MAXIMO2 = 21 */
  public static final int MAXIMO2 = 21;
  /**
   * Wraps table and is created lazily by getScrollPane. It starts hidden. mostrarOcultar toggles
   * it, while cargar and traducirEspecial can force it hidden again.
   */
  private JScrollPane scrollPane;
  /**
   * Created lazily by getTable. It must exist before mtComponentes is built, because the AEATtabla
   * constructor receives this field directly, not the getter.
   */
  private JTable table;
  /**
   * Hyperlink-style button that shows or hides the property table. It stays null until
   * getJButtonInmuebles runs. cargar reads the field directly, so it depends on initResComponents
   * having created it first.
   */
  private JButton jButtonInmuebles = null;
  private JTituloPag	jPTituloPag;
  private JPanel	caja;
  private JLabel	jLBlabelAncla;
  private JTextPaneRaya	jTPtextpane0;
  private JTextPaneRaya	jTPtextpane1;
  private JLabel	jLBlabel0;
  private JTextField	jTFF1NIFAR;
  private JTextField	jTFF1ETI;
  private JTextPaneRaya	jTPtextpane2;
  private JLabel	jLBlabel1;
  private JTextPaneRaya	jTPtextpane3;
  private JLabel	jLBlabel2;
  private JTextField	jTFF1PCT;
  private JTextPaneRaya	jTPtextpane4;
  private JTextPaneRaya	jTPtextpane5;
  private JTextPaneRaya	jTPtextpane6;
  private JTextPaneRaya	jTPtextpane7;
  private JTextPaneRaya	jTPtextpane8;
  private JTextPaneRaya	jTPtextpane9;
  private JLabel	jLBlabel3;
  private JTextField	jTFF1ED;
  private JTextPaneRaya	jTPtextpane10;
  private JLabel	jLBlabel4;
  /**
   * Static, unlike the other fields: every construction of this panel overwrites it in
   * initComponents. getjTFF1EA and establecerAyuda therefore reach the field of the most recently
   * built instance.
   */
  private static JTextField	jTFF1EA;
  private JTextPaneRaya	jTPtextpane11;
  private JLabel	jLBlabel5;
  private JTextField	jTFF1EB;
  private JTextPaneRaya	jTPtextpane12;
  private JTextPaneRaya	jTPtextpane13;
  private JTextField	jTFDIVEX;
  private JTextPaneRaya	jTPtextpane14;
  private JTextField	jTFORBO;
  private JLabel	jLBlabel7;
  private JTextField	jTFF1EC;
  private JTextPaneRaya	jTPtextpane15;
  private JLabel	jLBlabel8;
  /**
   * Box 209. It is typed as a launcher so that initResComponents can attach the shared
   * JDlgInmAtRentas dialog to it. lvF1EF, box 210, gets the same dialog instance.
   */
  private AEATLanzaVentana	lvF1EE;
  private JTextPaneRaya	jTPtextpane16;
  private JLabel	jLBlabel9;
  private AEATLanzaVentana	lvF1EF;
  private JTextPaneRaya	jTPtextpane17;
  private JLabel	jLBlabel10;
  private JTextField	jTFF1EG;
  private JTextPaneRaya	jTPtextpane18;
  private JLabel	jLBlabel11;
  private JLabel	jLBlabel12;
  private JLabel	jLBlabel13;
  private JTextPaneRaya	jTPtextpane19;
  private JTextPaneRaya	jTPtextpane20;
  private JTextPaneRaya	jTPtextpane21;
  private AEATLanzaVentana	lvF1EH;
  private AEATLanzaVentana	lvF1EI;
  private JTextField	jTFF1EJ;
  private JTextPaneRaya	jTPtextpane22;
  private JTextPaneRaya	jTPtextpane23;
  private JTextPaneRaya	jTPtextpane24;
  private JTextPaneRaya	jTPtextpane25;
  private JLabel	jLBlabel14;
  private JLabel	jLBlabel15;
  private JLabel	jLBlabel16;
  private JLabel	jLBlabel17;
  private JTextPaneRaya	jTPtextpane26;
  private JTextPaneRaya	jTPtextpane27;
  private JTextPaneRaya	jTPtextpane28;
  private JTextPaneRaya	jTPtextpane29;
  private JTextField	jTFF1EK;
  private JTextField	jTFF1EL;
  private JTextField	jTFF1EM;
  private JTextField	jTFF1EN;
  private JTextPaneRaya	jTPtextpane34;
  private JLabel	jLBlabel18;
  private AEATLanzaVentana	lvF1EO;
  private JTextPaneRaya	jTPtextpane45;
  private JTextField	jTFT220;
  private JLabel	jLBlabel28;
  private JLabel	jLBlabel29;
  private JLabel	jLBlabel30;
  private JLabel	jLBlabel31;
  private JLabel	jLBlabel32;
  private JLabel	jLBlabel33;
  private JLabel	jLBlabel34;
  private JLabel	jLBlabel35;
  private JLabel	jLBlabel36;
  private JTextPaneRaya	jTPtextpane46;
  private JTextPaneRaya	jTPtextpane47;
  private JTextPaneRaya	jTPtextpane48;
  private JTextPaneRaya	jTPtextpane49;
  private JTextPaneRaya	jTPtextpane50;
  private JTextPaneRaya	jTPtextpane51;
  private JTextField	jTFT221;
  private JTextField	jTFT222;
  private JTextField	jTFT223;
  private JTextField	jTFF1AR1;
  private JTextField	jTFF1AR2;
  private JTextField	jTFF1AR3;
  private JTextField	jTFF1AR4;
  private JTextField	jTFT746;
  private JTextPaneRaya	jTPtextpane56;
  private JTextField	jTFGASADDEP;

  /**
   * Construction order matters. initComponents creates caja and every field, and initResComponents
   * adds components to caja and attaches dialogs to lvF1EE and lvF1EF. If the two calls were
   * swapped, the second would hit null fields.
   */
  public JPanelFREAtRentas() {
    try {
      // An exception from either init step is only logged, and construction continues. A panel
      // built that way can have null fields, and the following calls would then fail inside their
      // own try blocks.
      initComponents();
      initResComponents();
    } catch (Exception e) {
      AEATLogger.getLogger().warn("Error controlado si estamos en el HerramientasXML" + e);
    }

    // Fixed size of 783 by 420 pixels, set between building the components and binding the gestor.
    this.setSize(783, 420);
    try {
      // establecerAyuda comes first in this block because it needs the fields that initComponents
      // created. It catches its own RuntimeException, so a missing field inside it does not skip
      // the gestor binding below.
      establecerAyuda();
      /* Creamos el ManejadordeComponentes */
      mgComponentes.contenedor(this);
      // Registers the panel as the gestor's container, then passes MAXIMO1 (6) as its maximum. The
      // same value also goes to the static setting that JPanelRenta keeps for all its subclasses.
      // Any other panel that later calls setiMaximo replaces that shared value.
      mgComponentes.setMaximo(MAXIMO1, true);
      JPanelRenta.setiMaximo(MAXIMO1);
    } catch (Exception e) {
      AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
    }
    // These registrations run outside both try blocks and after the gestor binding. They receive
    // the panel even when the earlier steps logged an error.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
  }

  /**
   * Establece los topics de ayuda
   */
  public void establecerAyuda() {
    // Each editable input gets the same help topic, read from the help resource under the key
    // cumplimentacin4. The 21 fields range from F1ETI to GASADDEP. The total fields T220 to T223,
    // F1AR1 to F1AR4 and T746 get no topic here. Because traducirPanel calls this method again,
    // the topic text is re-read from the resource after a language change.
    try {
      jTFF1ETI.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      jTFF1NIFAR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      jTFF1PCT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      jTFF1EA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      jTFF1EB.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      jTFF1EC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      jTFDIVEX.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      jTFORBO.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      jTFF1ED.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      lvF1EE.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      lvF1EF.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      jTFF1EG.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      lvF1EH.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      lvF1EI.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      jTFF1EJ.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      jTFF1EK.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      jTFF1EL.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      jTFF1EM.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      jTFF1EN.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      lvF1EO.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));
      jTFGASADDEP.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("cumplimentacin4"));

      // Called only after every HELPTOPIC property is set, so it sees the finished set of topics
      // on this panel.
      AEATHerramientas.initHelp(this);
    } catch (RuntimeException e) {
      // Catches only RuntimeException, which includes a NullPointerException from a field left
      // null by a failed initComponents or a missing resource key. Checked exceptions cannot occur
      // in this block.
      AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
    }
  }

	/**
   * @return the jTFF1EA
   */
  public static JTextField getjTFF1EA() {
    // Returns the static field, so the result belongs to the most recently constructed panel. It
    // is null if no panel has yet been built.
    return jTFF1EA;
  }

  /**
   * Traducir Hilo Principal, establecer la ayuda.
   */
  public final void traducirPanel() {
    // Re-applying the help topics is all the translation this panel does here. Tables, the toolbar
    // and the link are handled separately in traducirEspecial.
    establecerAyuda();
  }
  
  /**
   * initComponentes:
   */
  private void initResComponents() {
    // One dialog instance is shared by the launchers for boxes 209 and 210. Any state it keeps
    // between openings is common to both. The launchers for 212, 213 and 219 receive no dialog
    // here.
    JDlgInmAtRentas dlg = new JDlgInmAtRentas();
	  lvF1EE.initDlg(new Object[]{dlg});  	  
	  lvF1EF.initDlg(new Object[]{dlg});
    // The toolbar is titled from toolbar.entidad and wired to this panel and mgComponentes. Its
    // component is added to caja in row 4 with width REMAINDER, so it spans every column above the
    // first section header in row 5.
    toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.entidad"),
          this,
          mgComponentes);
    try {
      GridBagConstraints gridBagConst = new GridBagConstraints();
        gridBagConst.gridx = 0;
        gridBagConst.gridy = 4;
        gridBagConst.gridheight = 1;
        gridBagConst.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConst.insets = new java.awt.Insets(0,0,0,0);
        gridBagConst.anchor = GridBagConstraints.WEST;
        gridBagConst.fill = GridBagConstraints.NONE;
        caja.add(toolBar.getToolBar(), gridBagConst);
   } catch (Exception e) {
       AEATLogger.getLogger().fatal(e);
   }
    // The link sits in row 20, columns 5 and 6. Those are the total columns beside box 209 (F1EE),
    // which have no total of their own. Its top inset of 10 drops it slightly below the row's
    // baseline.
    GridBagConstraints gridBagConst = new GridBagConstraints();
    gridBagConst.insets = new Insets(10, 0, 0, 0);
    gridBagConst.gridy = 20;
    gridBagConst.gridx = 5;
    gridBagConst.gridwidth = 2;
    gridBagConst.fill = GridBagConstraints.HORIZONTAL;
    caja.add(getJButtonInmuebles(), gridBagConst);
    gridBagConst = new GridBagConstraints();
    gridBagConst.insets = new Insets(10, 0, 0, 0);
    gridBagConst.gridy = 23;
    gridBagConst.gridx = 0;
    gridBagConst.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConst.fill = GridBagConstraints.HORIZONTAL;
    // Row 23 lies between the last property-income row (22) and the business-income header (24).
    // The table opens right under the property boxes when shown, and REMAINDER with HORIZONTAL
    // fill stretches it across the box. Calling getScrollPane here also creates table through
    // getTable, which the AEATtabla constructor below needs.
    caja.add(getScrollPane(), gridBagConst);
    try {
      // The index names are passed to AEATtabla in order, together with the translated header from
      // getCabeceraTraducida. They identify the INMATRENTAS columns that the table displays.
      String[] sMtIndices = { "VART", "VARPC", "VARNAT", "VARCL", "VARRC" };
      mtComponentes = new AEATtabla(table, sMtIndices, getCabeceraTraducida());
      // The limit of 21 is set on mgComponentes2 before that gestor is handed to mtComponentes.
      // Any failure here is only logged, and the table is then left without a gestor.
      mgComponentes2.setMaximo(MAXIMO2, true);
      mtComponentes.gestor(mgComponentes2);
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
    }
    // The table starts hidden, matching the boton.minmuebles text that getJButtonInmuebles gives
    // the link. The first click then moves both to the shown state.
    scrollPane.setVisible(false);
  }
  
  private JButton getJButtonInmuebles() {
    // Lazy creation means the action listener is added only once, even though initResComponents
    // and traducirEspecial both call this getter.
    if (jButtonInmuebles == null) {
      jButtonInmuebles = new JHyperlink();
      jButtonInmuebles.setText(Aplicacion.getmResource().getString("boton.minmuebles"));
      // Each click flips the table's visibility through mostrarOcultar.
      jButtonInmuebles.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          mostrarOcultar();
        }
      });
    }
    return jButtonInmuebles;
  }
  
  protected void mostrarOcultar() {
    // Uses the current visibility as the state. If the table is shown, the link text returns to
    // boton.minmuebles before hiding it. If it is hidden, the text becomes boton.oinmuebles before
    // showing it. For example, starting hidden after construction, one click shows the table with
    // the oinmuebles text, and a second click restores the original pair.
    boolean vb = scrollPane.isVisible();
    if (vb) {
      jButtonInmuebles.setText(Aplicacion.getmResource().getString("boton.minmuebles"));
    } else {
      jButtonInmuebles.setText(Aplicacion.getmResource().getString("boton.oinmuebles"));
    }
    // Visibility is flipped only after the text is set, so text and state change together on each
    // click.
    scrollPane.setVisible(!vb);
  }

	protected JScrollPane getScrollPane() {
        // Lazy like getTable. The first call also builds the table so the viewport is never empty.
        if (scrollPane == null) {
            scrollPane = new JScrollPane();
            scrollPane.setViewportView(getTable());
        }
        return scrollPane;
    }  
  
	protected JTable getTable() {
        if (table == null) {
            table = new JTable();
            // Asks for a 500 by 200 pixel viewport. This is only the preferred size; the scroll
            // pane's HORIZONTAL fill in row 23 still stretches the width.
            table.setPreferredScrollableViewportSize(new Dimension(500, 200));
        }
        return table;
    }  

	/**
   * initComponentes: Crea los componentes Swing y los añade al panel.
   */
  private void initComponents() {

    // The display name joins the page title and the class name with an @ separator.
    this.setName(
        "Régimen de atribución de rentas (Comunidades de bienes, herencias yacentes, sociedades civiles, etc.)@JPanelFREAtRentas");
    // These values match the caja grid built below: columns 0 to 6 make 7 columns, and rows 0 to
    // 42 make 43 rows.
    this.putClientProperty("tamx", "7");
    this.putClientProperty("tamy", "43");
    // The remaining client properties are stored as strings on the panel for whatever code reads
    // them by key. Nothing in this class reads them back.
    this.putClientProperty("gestorlistener", "false");
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina", "true");
    this.putClientProperty("indLabel", "37");
    this.putClientProperty("indText", "57");
    // The outer panel has only three rows: the title in row 0, caja in row 1 and the end anchor in
    // row 100. GridBagLayout ignores the empty rows in between.
    this.setLayout(new GridBagLayout());

    GridBagConstraints gbc;

    // Título de página
    gbc = new GridBagConstraints();
    // Page title block with section letter, heading and page reference. It spans the full width
    // with weightx 1, so it grows with the panel.
    jPTituloPag = new JTituloPag("F.",
        "Regímenes especiales (salvo los regímenes especiales de imputación \nde rentas inmobiliarias y para trabajadores desplazados)",
        "Página 8 (I)");
    jPTituloPag.setName("titulopag");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 5;
    // Left and right insets of 25 match those of caja below, so the title and the bordered box
    // line up on both edges.
    gbc.insets.left = 25;
    gbc.insets.right = 25;
    gbc.insets.top = 5;
    this.add(jPTituloPag, gbc);

    // panel
    gbc = new GridBagConstraints();
    // caja holds every form element in its own GridBagLayout. Its columns are: 0 and 1 for
    // captions, 2 for box numbers, 3 and 4 for inputs, 5 for total box numbers and 6 for totals.
    caja = new JPanel();
    caja.setLayout(new GridBagLayout());
    caja.setBorder(new TitledBorder("Régimen de atribución de rentas: Rendimientos del capital y de actividades económicas y ganancias y pérdidas patrimoniales"));
    caja.setName("caja");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 25;
    gbc.insets.right = 25;
    gbc.insets.top = 0;
    this.add(caja, gbc);

    // Ancla de final del panel
    gbc = new GridBagConstraints();
    // An empty label placed far below in row 100 with weighty 1. It takes all spare vertical
    // space, which keeps the title and caja packed at the top when the panel is taller than its
    // content.
    jLBlabelAncla = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridx = 0;
    gbc.gridy = 100;
    gbc.weightx = 0.0;
    gbc.weighty = 1.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 10;
    this.add(jLBlabelAncla, gbc);
    /************************************************************************/

    gbc = new GridBagConstraints();
    // Section header in row 5 spanning columns 0 to 4. Format 3 with the second flag true is the
    // pattern every bold section header in this method uses, while sub-headers pass false.
    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(3, true, false, false, false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Entidades y contribuyentes partícipes:");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 5;
    gbc.gridx = 0;
    gbc.gridy = 5;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane0, gbc);

    gbc = new GridBagConstraints();
    // Caption for box 200 in row 6. ipadx 20 widens column 0 to 1 by 20 pixels, and the left inset
    // of 20 indents it under the header.
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true, false, false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Contribuyente que es socio, comunero o partícipe de la entidad");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 6;
    gbc.ipadx = 20;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 20;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane1, gbc);

    // 200
    gbc = new GridBagConstraints();
    // Box numbers are fixed labels with a black LineBorder in column 2, right-aligned against
    // their input in column 3. The same pattern repeats for every numbered box in the form.
    jLBlabel0 = new JLabel("200");
    jLBlabel0.setName("label0");
    jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 6;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel0.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel0, gbc);

    // F1NIFAR@
    gbc = new GridBagConstraints();
    // The NIF field goes in row 7 next to box 201, even though it is built after nothing else in
    // row 7. Grid position, not creation order, decides where it appears. setInitialFocus targets
    // this field.
    jTFF1NIFAR = new JTextField("");
    jTFF1NIFAR.setName("F1NIFAR");
    jTFF1NIFAR.setColumns(12);
    jTFF1NIFAR.setToolTipText("NIF de la entidad en régimen de atribución de rentas");
    jTFF1NIFAR.getAccessibleContext().setAccessibleName("NIF de la entidad en régimen de atribución de rentas");
    jTFF1NIFAR.getAccessibleContext().setAccessibleDescription("NIF de la entidad en régimen de atribución de rentas");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 3;
    gbc.gridy = 7;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFF1NIFAR, gbc);

    // F1ETI@
    gbc = new GridBagConstraints();
    // Box 200, in row 6 under column 3, spans two columns and is twelve columns wide like most
    // inputs.
    jTFF1ETI = new JTextField("");
    jTFF1ETI.setName("F1ETI");
    jTFF1ETI.setColumns(12);
    jTFF1ETI.setToolTipText("Contribuyente que es socio, comunero o partícipe de la entidad");
    jTFF1ETI.getAccessibleContext().setAccessibleName("Contribuyente que es socio, comunero o partícipe de la entidad");
    jTFF1ETI.getAccessibleContext().setAccessibleDescription("Contribuyente que es socio, comunero o partícipe de la entidad");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 3;
    gbc.gridy = 6;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFF1ETI, gbc);

    gbc = new GridBagConstraints();
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true, false, false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("NIF de la entidad en régimen de atribución de rentas");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 7;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 20;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane2, gbc);

    // 201
    gbc = new GridBagConstraints();
    jLBlabel1 = new JLabel("201");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 7;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel1.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel1, gbc);

    gbc = new GridBagConstraints();
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, true, false, false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Porcentaje de participación del contribuyente en la entidad");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 8;
    gbc.ipadx = 15;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 20;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane3, gbc);

    // 202
    gbc = new GridBagConstraints();
    jLBlabel2 = new JLabel("202");
    jLBlabel2.setName("label2");
    jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel2.setFocusCycleRoot(false);
    jLBlabel2.setFocusable(false);
    jLBlabel2.setRequestFocusEnabled(false);
    jLBlabel2.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 8;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel2.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel2, gbc);

    // F1PCT@
    gbc = new GridBagConstraints();
    // The percentage field spans only column 3 and is five columns wide, which leaves column 4
    // free for the % sign in the same row.
    jTFF1PCT = new JTextField("");
    jTFF1PCT.setName("F1PCT");
    jTFF1PCT.setColumns(5);
    jTFF1PCT.setToolTipText("Porcentaje de participación del contribuyente en la entidad");
    jTFF1PCT.getAccessibleContext().setAccessibleName("Porcentaje de participación del contribuyente en la entidad");
    jTFF1PCT.getAccessibleContext().setAccessibleDescription("Porcentaje de participación del contribuyente en la entidad");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 3;
    gbc.gridy = 8;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFF1PCT, gbc);
 
    gbc = new GridBagConstraints();
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, false, false, false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("%");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 4;
    gbc.gridy = 8;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane4, gbc);
    
    // The headers for capital mobiliario (row 9) and capital inmobiliario (row 19) are built one
    // after the other but placed ten rows apart. Each uses a top inset of 15 to separate sections.
    gbc = new GridBagConstraints();
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(3, true, false, false, false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Atribución de rendimientos del capital mobiliario:");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 5;
    gbc.gridx = 0;
    gbc.gridy = 9;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 15;
    caja.add(jTPtextpane5, gbc);
    
    gbc = new GridBagConstraints();
    jTPtextpane6 = new JTextPaneRaya();
    jTPtextpane6.setFormato(3, true, false, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Atribución de rendimientos del capital inmobiliario:");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 5;
    gbc.gridx = 0;
    gbc.gridy = 19;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 15;
    caja.add(jTPtextpane6, gbc);
      
    
    // Sub-headers in rows 10 and 14, indented by 20, split the mobiliario section into
    // general-base rows 11 to 13 and savings-base rows 15 to 18.
    gbc = new GridBagConstraints();
    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(3, false, false, false, false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Rendimientos a integrar en la base imponible general:");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 5;
    gbc.gridx = 0;
    gbc.gridy = 10;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 20;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane7, gbc);
    
    gbc = new GridBagConstraints();
    jTPtextpane8 = new JTextPaneRaya();
    jTPtextpane8.setFormato(3, false, false, false, false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("Rendimientos a integrar en la base imponible del ahorro:");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 5;
    gbc.gridx = 0;
    gbc.gridy = 14;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 20;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane8, gbc);
    
    // Caption for box 206 in row 18, the last row of the savings block, after dividends, expenses
    // and other income in rows 15 to 17. The newline breaks the caption into two lines, and its
    // box label and field share the row's top inset of 15.
    gbc = new GridBagConstraints();
    jTPtextpane9 = new JTextPaneRaya();
    jTPtextpane9.setFormato(0, false, true, false, false);
    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("Rendimiento neto atribuido por la entidad. \nImporte computable");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 18;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 40;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane9, gbc);
    
    // 206
    gbc = new GridBagConstraints();
    jLBlabel3 = new JLabel("206");
    jLBlabel3.setName("label3");
    jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel3.setFocusCycleRoot(false);
    jLBlabel3.setFocusable(false);
    jLBlabel3.setRequestFocusEnabled(false);
    jLBlabel3.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 18;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 15;
    jLBlabel3.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel3, gbc);
    
    // F1ED@
    gbc = new GridBagConstraints();
    jTFF1ED = new JTextField("");
    jTFF1ED.setName("F1ED");
    jTFF1ED.setColumns(12);
    jTFF1ED.setToolTipText("Rendimiento neto atribuido por la entidad. Importe computable");
    jTFF1ED.getAccessibleContext().setAccessibleName("Rendimiento neto atribuido por la entidad. Importe computable");
    jTFF1ED.getAccessibleContext().setAccessibleDescription("Rendimiento neto atribuido por la entidad. Importe computable");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 3;
    gbc.gridy = 18;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 15;
    caja.add(jTFF1ED, gbc);
    
    // Rows 11, 12 and 13 hold boxes 203, 204 and 205. The captions are indented by 40 to sit under
    // the general-base sub-header.
    gbc = new GridBagConstraints();
    jTPtextpane10 = new JTextPaneRaya();
    jTPtextpane10.setFormato(0, false, true, false, false);
    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("Rendimiento neto atribuido por la entidad");
    jTPtextpane10.setEditable(false);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 11;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 40;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane10, gbc);
    
    // 203
    gbc = new GridBagConstraints();
    jLBlabel4 = new JLabel("203");
    jLBlabel4.setName("label4");
    jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel4.setFocusCycleRoot(false);
    jLBlabel4.setFocusable(false);
    jLBlabel4.setRequestFocusEnabled(false);
    jLBlabel4.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 11;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel4.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel4, gbc);
    
    // F1EA@
    gbc = new GridBagConstraints();
    // Assigns the static field, replacing whatever an earlier instance stored there.
    jTFF1EA = new JTextField("");
    jTFF1EA.setName("F1EA");
    jTFF1EA.setColumns(12);
    jTFF1EA.setToolTipText("Rendimiento neto atribuido por la entidad");
    jTFF1EA.getAccessibleContext().setAccessibleName("Rendimiento neto atribuido por la entidad");
    jTFF1EA.getAccessibleContext().setAccessibleDescription("Rendimiento neto atribuido por la entidad");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 3;
    gbc.gridy = 11;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFF1EA, gbc);
    
    gbc = new GridBagConstraints();
    jTPtextpane11 = new JTextPaneRaya();
    jTPtextpane11.setFormato(0, false, true, false, false);
    jTPtextpane11.setName("textpane11");
    jTPtextpane11.setText("Reducciones y minoraciones aplicables");
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 12;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 40;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane11, gbc);
    
    // 204
    gbc = new GridBagConstraints();
    jLBlabel5 = new JLabel("204");
    jLBlabel5.setName("label5");
    jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel5.setFocusCycleRoot(false);
    jLBlabel5.setFocusable(false);
    jLBlabel5.setRequestFocusEnabled(false);
    jLBlabel5.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 12;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel5.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel5, gbc);
    
    // F1EB@
    gbc = new GridBagConstraints();
    jTFF1EB = new JTextField("");
    jTFF1EB.setName("F1EB");
    jTFF1EB.setColumns(12);
    jTFF1EB.setToolTipText("Reducciones y minoraciones aplicables");
    jTFF1EB.getAccessibleContext().setAccessibleName("Reducciones y minoraciones aplicables");
    jTFF1EB.getAccessibleContext().setAccessibleDescription("Reducciones y minoraciones aplicables");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 3;
    gbc.gridy = 12;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFF1EB, gbc);
    
    gbc = new GridBagConstraints();
    jTPtextpane12 = new JTextPaneRaya();
    jTPtextpane12.setFormato(0, false, true, false, false);
    jTPtextpane12.setName("textpane12");
    jTPtextpane12.setText("Rendimiento neto computable ([203] - [204])");
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false);
    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 13;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 40;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane12, gbc);
    
    // The three-line caption in row 15 is indented by 60, one level deeper than box 206. The input
    // it describes has no numbered box.
    gbc = new GridBagConstraints();
    jTPtextpane13 = new JTextPaneRaya();
    jTPtextpane13.setFormato(0, false, true, false, false);
    jTPtextpane13.setName("textpane13");
    jTPtextpane13.setText("Importe íntegro de los dividendos\ny participaciones en beneficios\natribuidos susceptibles de exención");
    jTPtextpane13.setEditable(false);
    jTPtextpane13.setFocusCycleRoot(false);
    jTPtextpane13.setFocusable(false);
    jTPtextpane13.setRequestFocusEnabled(false);
    jTPtextpane13.setOpaque(false);
    jTPtextpane13.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 15;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 60;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane13, gbc);

    // DIVEX@
    gbc = new GridBagConstraints();
    // The DIVEX field starts in column 2, where box numbers normally sit, and spans to column 4. A
    // SOUTHWEST anchor with a bottom inset of 2 aligns it with the last line of the three-line
    // caption, not with the row's centre.
    jTFDIVEX = new JTextField("");
    jTFDIVEX.setName("DIVEX");
    jTFDIVEX.setColumns(12);
    jTFDIVEX.setToolTipText("Importe íntegro de los dividendos y participaciones en beneficios atribuidos susceptibles de exención");
    jTFDIVEX.getAccessibleContext().setAccessibleName("Importe íntegro de los dividendos y participaciones en beneficios atribuidos susceptibles de exención");
    jTFDIVEX.getAccessibleContext().setAccessibleDescription("Importe íntegro de los dividendos y participaciones en beneficios atribuidos susceptibles de exención");
    gbc.anchor = GridBagConstraints.SOUTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 3;
    gbc.gridx = 2;
    gbc.gridy = 15;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 2;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFDIVEX, gbc);
    
    gbc = new GridBagConstraints();
    jTPtextpane14 = new JTextPaneRaya();
    jTPtextpane14.setFormato(0, false, true, false, false);
    jTPtextpane14.setName("textpane14");
    jTPtextpane14.setText("Otras rentas imputadas a integrar\nen la base imponible del ahorro");
    jTPtextpane14.setEditable(false);
    jTPtextpane14.setFocusCycleRoot(false);
    jTPtextpane14.setFocusable(false);
    jTPtextpane14.setRequestFocusEnabled(false);
    jTPtextpane14.setOpaque(false);
    jTPtextpane14.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 17;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 60;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane14, gbc);

    // ORBO@
    gbc = new GridBagConstraints();
    // Same placement as DIVEX, in row 17 beside the two-line caption, again without a box number.
    jTFORBO = new JTextField("");
    jTFORBO.setName("ORBO");
    jTFORBO.setColumns(12);
    jTFORBO.setToolTipText("Otras rentas imputadas a integrar en la base imponible del ahorro");
    jTFORBO.getAccessibleContext().setAccessibleName("Otras rentas imputadas a integrar en la base imponible del ahorro");
    jTFORBO.getAccessibleContext().setAccessibleDescription("Otras rentas imputadas a integrar en la base imponible del ahorro");
    gbc.anchor = GridBagConstraints.SOUTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 3;
    gbc.gridx = 2;
    gbc.gridy = 17;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 2;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFORBO, gbc);
    
    // 205
    gbc = new GridBagConstraints();
    // Box 205 in row 13, under 203 and 204. The caption in that row gives it as [203] - [204], and
    // T220 in column 6 of the same row holds the matching total.
    jLBlabel7 = new JLabel("205");
    jLBlabel7.setName("label7");
    jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel7.setFocusCycleRoot(false);
    jLBlabel7.setFocusable(false);
    jLBlabel7.setRequestFocusEnabled(false);
    jLBlabel7.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 13;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel7.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel7, gbc);
    
    // F1EC@
    gbc = new GridBagConstraints();
    jTFF1EC = new JTextField("");
    jTFF1EC.setName("F1EC");
    jTFF1EC.setColumns(12);
    jTFF1EC.setToolTipText("Rendimiento neto computable ([203] - [204])");
    jTFF1EC.getAccessibleContext().setAccessibleName("Rendimiento neto computable ([203] - [204])");
    jTFF1EC.getAccessibleContext().setAccessibleDescription("Rendimiento neto computable ([203] - [204])");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 3;
    gbc.gridy = 13;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFF1EC, gbc);
    
    // Property-income rows 20, 21 and 22 hold boxes 209, 210 and 211. The captions are indented by
    // 20, since this section has no sub-headers.
    gbc = new GridBagConstraints();
    jTPtextpane15 = new JTextPaneRaya();
    jTPtextpane15.setFormato(0, false, true, false, false);
    jTPtextpane15.setName("textpane15");
    jTPtextpane15.setText("Rendimiento neto atribuido por la entidad");
    jTPtextpane15.setEditable(false);
    jTPtextpane15.setFocusCycleRoot(false);
    jTPtextpane15.setFocusable(false);
    jTPtextpane15.setRequestFocusEnabled(false);
    jTPtextpane15.setOpaque(false);
    jTPtextpane15.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 20;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 20;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane15, gbc);
    
    // 209
    gbc = new GridBagConstraints();
    jLBlabel8 = new JLabel("209");
    jLBlabel8.setName("label8");
    jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel8.setFocusCycleRoot(false);
    jLBlabel8.setFocusable(false);
    jLBlabel8.setRequestFocusEnabled(false);
    jLBlabel8.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 20;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel8.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel8, gbc);
    
    // F1EE
    gbc = new GridBagConstraints();
    // Box 209 is an AEATLVIrpf launcher, not a plain text field, so initResComponents can attach
    // the property dialog to it. The same is true of box 210 below. cargar reads the engine state
    // of F1EE to decide whether the property link stays enabled.
    lvF1EE = new AEATLVIrpf(true);
    lvF1EE.setName("F1EE");
    lvF1EE.setColumns(12);
    lvF1EE.setToolTipText("Rendimiento neto atribuido por la entidad");
    lvF1EE.getAccessibleContext().setAccessibleName("Rendimiento neto atribuido por la entidad");
    lvF1EE.getAccessibleContext().setAccessibleDescription("Rendimiento neto atribuido por la entidad");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 3;
    gbc.gridy = 20;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(lvF1EE, gbc);
    
    gbc = new GridBagConstraints();
    jTPtextpane16 = new JTextPaneRaya();
    jTPtextpane16.setFormato(0, false, true, false, false);
    jTPtextpane16.setName("textpane16");
    jTPtextpane16.setText("Reducciones y minoraciones aplicables");
    jTPtextpane16.setEditable(false);
    jTPtextpane16.setFocusCycleRoot(false);
    jTPtextpane16.setFocusable(false);
    jTPtextpane16.setRequestFocusEnabled(false);
    jTPtextpane16.setOpaque(false);
    jTPtextpane16.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 21;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 20;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane16, gbc);
    
    // 210
    gbc = new GridBagConstraints();
    jLBlabel9 = new JLabel("210");
    jLBlabel9.setName("label9");
    jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel9.setFocusCycleRoot(false);
    jLBlabel9.setFocusable(false);
    jLBlabel9.setRequestFocusEnabled(false);
    jLBlabel9.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 21;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel9.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel9, gbc);
    
    // F1EF
    gbc = new GridBagConstraints();
    lvF1EF = new AEATLVIrpf(true);
    lvF1EF.setName("F1EF");
    lvF1EF.setColumns(12);
    lvF1EF.setToolTipText("Reducciones y minoraciones aplicables");
    lvF1EF.getAccessibleContext().setAccessibleName("Reducciones y minoraciones aplicables");
    lvF1EF.getAccessibleContext().setAccessibleDescription("Reducciones y minoraciones aplicables");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 3;
    gbc.gridy = 21;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(lvF1EF, gbc);
    
    gbc = new GridBagConstraints();
    jTPtextpane17 = new JTextPaneRaya();
    jTPtextpane17.setFormato(0, false, true, false, false);
    jTPtextpane17.setName("textpane17");
    jTPtextpane17.setText("Rendimiento neto computable ([209] - [210])");
    jTPtextpane17.setEditable(false);
    jTPtextpane17.setFocusCycleRoot(false);
    jTPtextpane17.setFocusable(false);
    jTPtextpane17.setRequestFocusEnabled(false);
    jTPtextpane17.setOpaque(false);
    jTPtextpane17.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 22;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 20;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane17, gbc);
    
    // 211
    gbc = new GridBagConstraints();
    jLBlabel10 = new JLabel("211");
    jLBlabel10.setName("label10");
    jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel10.setFocusCycleRoot(false);
    jLBlabel10.setFocusable(false);
    jLBlabel10.setRequestFocusEnabled(false);
    jLBlabel10.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 22;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel10.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel10, gbc);
    
    // F1EG@
    gbc = new GridBagConstraints();
    // Box 211 is a plain text field in row 22, the row just before the property table inserted at
    // row 23.
    jTFF1EG = new JTextField("");
    jTFF1EG.setName("F1EG");
    jTFF1EG.setColumns(12);
    jTFF1EG.setToolTipText("Rendimiento neto computable ([209] - [210])");
    jTFF1EG.getAccessibleContext().setAccessibleName("Rendimiento neto computable ([209] - [210])");
    jTFF1EG.getAccessibleContext().setAccessibleDescription("Rendimiento neto computable ([209] - [210])");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 3;
    gbc.gridy = 22;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFF1EG, gbc);
    
    // The business-income header goes in row 24. Rows 25 and 26 are unused and collapse to zero
    // height, so boxes 212 to 214 in rows 27 to 29 follow directly.
    gbc = new GridBagConstraints();
    jTPtextpane18 = new JTextPaneRaya();
    jTPtextpane18.setFormato(3, true, false, false, false);
    jTPtextpane18.setName("textpane18");
    jTPtextpane18.setText("Atribución de rendimientos de actividades económicas:");
    jTPtextpane18.setEditable(false);
    jTPtextpane18.setFocusCycleRoot(false);
    jTPtextpane18.setFocusable(false);
    jTPtextpane18.setRequestFocusEnabled(false);
    jTPtextpane18.setOpaque(false);
    jTPtextpane18.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 5;
    gbc.gridx = 0;
    gbc.gridy = 24;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 15;
    caja.add(jTPtextpane18, gbc);
     
    // 212
    gbc = new GridBagConstraints();
    jLBlabel11 = new JLabel("212");
    jLBlabel11.setName("label11");
    jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel11.setFocusCycleRoot(false);
    jLBlabel11.setFocusable(false);
    jLBlabel11.setRequestFocusEnabled(false);
    jLBlabel11.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 27;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel11.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel11, gbc);
    
    // 213
    gbc = new GridBagConstraints();
    jLBlabel12 = new JLabel("213");
    jLBlabel12.setName("label12");
    jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel12.setFocusCycleRoot(false);
    jLBlabel12.setFocusable(false);
    jLBlabel12.setRequestFocusEnabled(false);
    jLBlabel12.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 28;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel12.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel12, gbc);
    
    // 214
    gbc = new GridBagConstraints();
    jLBlabel13 = new JLabel("214");
    jLBlabel13.setName("label13");
    jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel13.setFocusCycleRoot(false);
    jLBlabel13.setFocusable(false);
    jLBlabel13.setRequestFocusEnabled(false);
    jLBlabel13.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 29;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel13.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel13, gbc);
    
    gbc = new GridBagConstraints();
    jTPtextpane19 = new JTextPaneRaya();
    jTPtextpane19.setFormato(0, false, true, false, false);
    jTPtextpane19.setName("textpane19");
    jTPtextpane19.setText("Rendimiento neto atribuido por la entidad");
    jTPtextpane19.setEditable(false);
    jTPtextpane19.setFocusCycleRoot(false);
    jTPtextpane19.setFocusable(false);
    jTPtextpane19.setRequestFocusEnabled(false);
    jTPtextpane19.setOpaque(false);
    jTPtextpane19.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 27;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 20;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane19, gbc);
    
    gbc = new GridBagConstraints();
    jTPtextpane20 = new JTextPaneRaya();
    jTPtextpane20.setFormato(0, false, true, false, false);
    jTPtextpane20.setName("textpane20");
    jTPtextpane20.setText("Reducciones y minoraciones aplicables");
    jTPtextpane20.setEditable(false);
    jTPtextpane20.setFocusCycleRoot(false);
    jTPtextpane20.setFocusable(false);
    jTPtextpane20.setRequestFocusEnabled(false);
    jTPtextpane20.setOpaque(false);
    jTPtextpane20.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 28;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 20;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane20, gbc);
    
    gbc = new GridBagConstraints();
    jTPtextpane21 = new JTextPaneRaya();
    jTPtextpane21.setFormato(0, false, true, false, false);
    jTPtextpane21.setName("textpane21");
    jTPtextpane21.setText("Rendimiento neto computable ([212] - [213])");
    jTPtextpane21.setEditable(false);
    jTPtextpane21.setFocusCycleRoot(false);
    jTPtextpane21.setFocusable(false);
    jTPtextpane21.setRequestFocusEnabled(false);
    jTPtextpane21.setOpaque(false);
    jTPtextpane21.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 29;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 20;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane21, gbc);
    
    // F1EH
    gbc = new GridBagConstraints();
    // Boxes 212 (F1EH) and 213 (F1EI) are launchers like 209 and 210, but this class attaches no
    // dialog to them.
    lvF1EH = new AEATLVIrpf(true);
    lvF1EH.setName("F1EH");
    lvF1EH.setColumns(12);
    lvF1EH.setToolTipText("Rendimiento neto atribuido por la entidad");
    lvF1EH.getAccessibleContext().setAccessibleName("Rendimiento neto atribuido por la entidad");
    lvF1EH.getAccessibleContext().setAccessibleDescription("Rendimiento neto atribuido por la entidad");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 3;
    gbc.gridy = 27;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(lvF1EH, gbc);

    // F1EI
    gbc = new GridBagConstraints();
    lvF1EI = new AEATLVIrpf(true);
    lvF1EI.setName("F1EI");
    lvF1EI.setColumns(12);
    lvF1EI.setToolTipText("Reducciones y minoraciones aplicables");
    lvF1EI.getAccessibleContext().setAccessibleName("Reducciones y minoraciones aplicables");
    lvF1EI.getAccessibleContext().setAccessibleDescription("Reducciones y minoraciones aplicables");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 3;
    gbc.gridy = 28;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(lvF1EI, gbc);
    
    // F1EJ@
    gbc = new GridBagConstraints();
    jTFF1EJ = new JTextField("");
    jTFF1EJ.setName("F1EJ");
    jTFF1EJ.setColumns(12);
    jTFF1EJ.setToolTipText("Rendimiento neto computable ([212] - [213])");
    jTFF1EJ.getAccessibleContext().setAccessibleName("Rendimiento neto computable ([212] - [213])");
    jTFF1EJ.getAccessibleContext().setAccessibleDescription("Rendimiento neto computable ([212] - [213])");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 3;
    gbc.gridy = 29;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFF1EJ, gbc);
    
    // The gains and losses header in row 30 heads two sub-blocks: rows 31 to 33, not from
    // transmissions, and rows 34 to 36, from transmissions.
    gbc = new GridBagConstraints();
    jTPtextpane22 = new JTextPaneRaya();
    jTPtextpane22.setFormato(3, true, false, false, false);
    jTPtextpane22.setName("textpane22");
    jTPtextpane22.setText("Atribución de ganancias y pérdidas patrimoniales imputables a 2011:");
    jTPtextpane22.setEditable(false);
    jTPtextpane22.setFocusCycleRoot(false);
    jTPtextpane22.setFocusable(false);
    jTPtextpane22.setRequestFocusEnabled(false);
    jTPtextpane22.setOpaque(false);
    jTPtextpane22.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 5;
    gbc.gridx = 0;
    gbc.gridy = 30;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 15;
    caja.add(jTPtextpane22, gbc);
    
    gbc = new GridBagConstraints();
    jTPtextpane23 = new JTextPaneRaya();
    jTPtextpane23.setFormato(3, false, false, false, false);
    jTPtextpane23.setName("textpane23");
    jTPtextpane23.setText("No derivadas de la transmisión de elementos patrimoniales:");
    jTPtextpane23.setEditable(false);
    jTPtextpane23.setFocusCycleRoot(false);
    jTPtextpane23.setFocusable(false);
    jTPtextpane23.setRequestFocusEnabled(false);
    jTPtextpane23.setOpaque(false);
    jTPtextpane23.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 5;
    gbc.gridx = 0;
    gbc.gridy = 31;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 20;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane23, gbc);

    gbc = new GridBagConstraints();
    jTPtextpane24 = new JTextPaneRaya();
    jTPtextpane24.setFormato(3, false, false, false, false);
    jTPtextpane24.setName("textpane24");
    jTPtextpane24.setText("Derivadas de la transmisión de elementos patrimoniales:");
    jTPtextpane24.setEditable(false);
    jTPtextpane24.setFocusCycleRoot(false);
    jTPtextpane24.setFocusable(false);
    jTPtextpane24.setRequestFocusEnabled(false);
    jTPtextpane24.setOpaque(false);
    jTPtextpane24.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 5;
    gbc.gridx = 0;
    gbc.gridy = 34;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 20;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane24, gbc);
    
    // The withholdings header in row 37. Rows 38 to 40 are empty, and row 41 holds only the Total
    // caption for T746, so the section's single box sits in row 42.
    gbc = new GridBagConstraints();
    jTPtextpane25 = new JTextPaneRaya();
    jTPtextpane25.setFormato(3, true, false, false, false);
    jTPtextpane25.setName("textpane25");
    jTPtextpane25.setText("Atribución de retenciones e ingresos a cuenta:");
    jTPtextpane25.setEditable(false);
    jTPtextpane25.setFocusCycleRoot(false);
    jTPtextpane25.setFocusable(false);
    jTPtextpane25.setRequestFocusEnabled(false);
    jTPtextpane25.setOpaque(false);
    jTPtextpane25.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 5;
    gbc.gridx = 0;
    gbc.gridy = 37;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 15;
    caja.add(jTPtextpane25, gbc);
  
    // 215
    gbc = new GridBagConstraints();
    // Box labels 215 to 218 skip row 34, which the transmissions sub-header occupies. The gain and
    // loss pairs sit in rows 32–33 and 35–36.
    jLBlabel14 = new JLabel("215");
    jLBlabel14.setName("label14");
    jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel14.setFocusCycleRoot(false);
    jLBlabel14.setFocusable(false);
    jLBlabel14.setRequestFocusEnabled(false);
    jLBlabel14.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 32;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel14.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel14, gbc);
    
    // 216
    gbc = new GridBagConstraints();
    jLBlabel15 = new JLabel("216");
    jLBlabel15.setName("label15");
    jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel15.setFocusCycleRoot(false);
    jLBlabel15.setFocusable(false);
    jLBlabel15.setRequestFocusEnabled(false);
    jLBlabel15.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 33;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel15.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel15, gbc);
    
    // 217
    gbc = new GridBagConstraints();
    jLBlabel16 = new JLabel("217");
    jLBlabel16.setName("label16");
    jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel16.setFocusCycleRoot(false);
    jLBlabel16.setFocusable(false);
    jLBlabel16.setRequestFocusEnabled(false);
    jLBlabel16.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 35;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel16.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel16, gbc);
    
    // 218
    gbc = new GridBagConstraints();
    jLBlabel17 = new JLabel("218");
    jLBlabel17.setName("label17");
    jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel17.setFocusCycleRoot(false);
    jLBlabel17.setFocusable(false);
    jLBlabel17.setRequestFocusEnabled(false);
    jLBlabel17.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 36;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel17.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel17, gbc);
    
    // The gain and loss captions repeat in both sub-blocks. They share ipadx 15 with the
    // percentage caption, which affects the width of columns 0 to 1.
    gbc = new GridBagConstraints();
    jTPtextpane26 = new JTextPaneRaya();
    jTPtextpane26.setFormato(0, false, true, false, false);
    jTPtextpane26.setName("textpane26");
    jTPtextpane26.setText("Ganancias patrimoniales atribuidas por la entidad");
    jTPtextpane26.setEditable(false);
    jTPtextpane26.setFocusCycleRoot(false);
    jTPtextpane26.setFocusable(false);
    jTPtextpane26.setRequestFocusEnabled(false);
    jTPtextpane26.setOpaque(false);
    jTPtextpane26.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 32;
    gbc.ipadx = 15;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 40;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane26, gbc);

    gbc = new GridBagConstraints();
    jTPtextpane27 = new JTextPaneRaya();
    jTPtextpane27.setFormato(0, false, true, false, false);
    jTPtextpane27.setName("textpane27");
    jTPtextpane27.setText("Pérdidas patrimoniales atribuidas por la entidad");
    jTPtextpane27.setEditable(false);
    jTPtextpane27.setFocusCycleRoot(false);
    jTPtextpane27.setFocusable(false);
    jTPtextpane27.setRequestFocusEnabled(false);
    jTPtextpane27.setOpaque(false);
    jTPtextpane27.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 33;
    gbc.ipadx = 15;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 40;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane27, gbc);

    gbc = new GridBagConstraints();
    jTPtextpane28 = new JTextPaneRaya();
    jTPtextpane28.setFormato(0, false, true, false, false);
    jTPtextpane28.setName("textpane28");
    jTPtextpane28.setText("Ganancias patrimoniales atribuidas por la entidad");
    jTPtextpane28.setEditable(false);
    jTPtextpane28.setFocusCycleRoot(false);
    jTPtextpane28.setFocusable(false);
    jTPtextpane28.setRequestFocusEnabled(false);
    jTPtextpane28.setOpaque(false);
    jTPtextpane28.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 35;
    gbc.ipadx = 15;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 40;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane28, gbc);

    gbc = new GridBagConstraints();
    jTPtextpane29 = new JTextPaneRaya();
    jTPtextpane29.setFormato(0, false, true, false, false);
    jTPtextpane29.setName("textpane29");
    jTPtextpane29.setText("Pérdidas patrimoniales atribuidas por la entidad");
    jTPtextpane29.setEditable(false);
    jTPtextpane29.setFocusCycleRoot(false);
    jTPtextpane29.setFocusable(false);
    jTPtextpane29.setRequestFocusEnabled(false);
    jTPtextpane29.setOpaque(false);
    jTPtextpane29.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 36;
    gbc.ipadx = 15;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 40;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane29, gbc);
    
    // F1EK@
    gbc = new GridBagConstraints();
    // Boxes 215 to 218 are plain text fields in rows 32, 33, 35 and 36. Their totals in column 6
    // are F1AR1 to F1AR4, not T-named fields.
    jTFF1EK = new JTextField("");
    jTFF1EK.setName("F1EK");
    jTFF1EK.setColumns(12);
    jTFF1EK.setToolTipText("Ganancias patrimoniales atribuidas por la entidad");
    jTFF1EK.getAccessibleContext().setAccessibleName("Ganancias patrimoniales atribuidas por la entidad");
    jTFF1EK.getAccessibleContext().setAccessibleDescription("Ganancias patrimoniales atribuidas por la entidad");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 3;
    gbc.gridy = 32;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFF1EK, gbc);
    
    // F1EL@
    gbc = new GridBagConstraints();
    jTFF1EL = new JTextField("");
    jTFF1EL.setName("F1EL");
    jTFF1EL.setColumns(12);
    jTFF1EL.setToolTipText("Pérdidas patrimoniales atribuidas por la entidad");
    jTFF1EL.getAccessibleContext().setAccessibleName("Pérdidas patrimoniales atribuidas por la entidad");
    jTFF1EL.getAccessibleContext().setAccessibleDescription("Pérdidas patrimoniales atribuidas por la entidad");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 3;
    gbc.gridy = 33;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFF1EL, gbc);
    
    // F1EM@
    gbc = new GridBagConstraints();
    jTFF1EM = new JTextField("");
    jTFF1EM.setName("F1EM");
    jTFF1EM.setColumns(12);
    jTFF1EM.setToolTipText("Ganancias patrimoniales atribuidas por la entidad");
    jTFF1EM.getAccessibleContext().setAccessibleName("Ganancias patrimoniales atribuidas por la entidad");
    jTFF1EM.getAccessibleContext().setAccessibleDescription("Ganancias patrimoniales atribuidas por la entidad");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 3;
    gbc.gridy = 35;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFF1EM, gbc);
    
    // F1EN@
    gbc = new GridBagConstraints();
    jTFF1EN = new JTextField("");
    jTFF1EN.setName("F1EN");
    jTFF1EN.setColumns(12);
    jTFF1EN.setToolTipText("Pérdidas patrimoniales atribuidas por la entidad");
    jTFF1EN.getAccessibleContext().setAccessibleName("Pérdidas patrimoniales atribuidas por la entidad");
    jTFF1EN.getAccessibleContext().setAccessibleDescription("Pérdidas patrimoniales atribuidas por la entidad");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 3;
    gbc.gridy = 36;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFF1EN, gbc);

    // Every component in row 42 uses a bottom inset of 10. This keeps a gap between the last row
    // and caja's titled border.
    gbc = new GridBagConstraints();
    jTPtextpane34 = new JTextPaneRaya();
    jTPtextpane34.setFormato(0, false, true, false, false);
    jTPtextpane34.setName("textpane34");
    jTPtextpane34.setText("Retenciones e ingresos a cuenta atribuidos");
    jTPtextpane34.setEditable(false);
    jTPtextpane34.setFocusCycleRoot(false);
    jTPtextpane34.setFocusable(false);
    jTPtextpane34.setRequestFocusEnabled(false);
    jTPtextpane34.setOpaque(false);
    jTPtextpane34.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 42;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 10;
    gbc.insets.left = 20;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane34, gbc);
    
    // 219
    gbc = new GridBagConstraints();
    jLBlabel18 = new JLabel("219");
    jLBlabel18.setName("label18");
    jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel18.setFocusCycleRoot(false);
    jLBlabel18.setFocusable(false);
    jLBlabel18.setRequestFocusEnabled(false);
    jLBlabel18.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 2;
    gbc.gridy = 42;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 10;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel18.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel18, gbc);

    // F1EO
    gbc = new GridBagConstraints();
    // Box 219 is a launcher without an attached dialog. Its total T746 sits in columns 5 and 6 of
    // the same row.
    lvF1EO = new AEATLVIrpf(true);
    lvF1EO.setName("F1EO");
    lvF1EO.setColumns(12);
    lvF1EO.setToolTipText("Retenciones e ingresos a cuenta atribuidos");
    lvF1EO.getAccessibleContext().setAccessibleName("Retenciones e ingresos a cuenta atribuidos");
    lvF1EO.getAccessibleContext().setAccessibleDescription("Retenciones e ingresos a cuenta atribuidos");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 3;
    gbc.gridy = 42;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 10;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(lvF1EO, gbc);
    
    // Each Total caption sits in column 6 of the row just above its total field. This one is in
    // row 12, over T220 in row 13.
    gbc = new GridBagConstraints();
    jTPtextpane45 = new JTextPaneRaya();
    jTPtextpane45.setFormato(0, false, false, false, false);
    jTPtextpane45.setName("textpane45");
    jTPtextpane45.setText("Total");
    jTPtextpane45.setEditable(false);
    jTPtextpane45.setFocusCycleRoot(false);
    jTPtextpane45.setFocusable(false);
    jTPtextpane45.setRequestFocusEnabled(false);
    jTPtextpane45.setOpaque(false);
    jTPtextpane45.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.SOUTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 6;
    gbc.gridy = 12;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 40;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane45, gbc);

    // T220
    gbc = new GridBagConstraints();
    jTFT220 = new JTextField("");
    jTFT220.setName("T220");
    jTFT220.setColumns(12);
    jTFT220.setToolTipText("Total Rendimiento neto computable ([203] - [204])");
    jTFT220.getAccessibleContext().setAccessibleName("Total Rendimiento neto computable ([203] - [204])");
    jTFT220.getAccessibleContext().setAccessibleDescription("Total Rendimiento neto computable ([203] - [204])");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 6;
    gbc.gridy = 13;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFT220, gbc);
    
    // 220
    gbc = new GridBagConstraints();
    // Box 220 is the only column-5 label with a left inset of 40. Because column widths are
    // shared, this opens a 40-pixel gap between the input columns and the total columns on every
    // row.
    jLBlabel28 = new JLabel("220");
    jLBlabel28.setName("label28");
    jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel28.setFocusCycleRoot(false);
    jLBlabel28.setFocusable(false);
    jLBlabel28.setRequestFocusEnabled(false);
    jLBlabel28.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 5;
    gbc.gridy = 13;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 40;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel28.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel28, gbc);
    
    // 221
    gbc = new GridBagConstraints();
    // The top inset of 15 matches the rest of row 18, so box 221 lines up with box 206 and with
    // T221.
    jLBlabel29 = new JLabel("221");
    jLBlabel29.setName("label29");
    jLBlabel29.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel29.setFocusCycleRoot(false);
    jLBlabel29.setFocusable(false);
    jLBlabel29.setRequestFocusEnabled(false);
    jLBlabel29.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 5;
    gbc.gridy = 18;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 15;
    jLBlabel29.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel29, gbc);

    // 222
    gbc = new GridBagConstraints();
    jLBlabel30 = new JLabel("222");
    jLBlabel30.setName("label30");
    jLBlabel30.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel30.setFocusCycleRoot(false);
    jLBlabel30.setFocusable(false);
    jLBlabel30.setRequestFocusEnabled(false);
    jLBlabel30.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 5;
    gbc.gridy = 22;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel30.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel30, gbc);
    
    // 223
    gbc = new GridBagConstraints();
    jLBlabel31 = new JLabel("223");
    jLBlabel31.setName("label31");
    jLBlabel31.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel31.setFocusCycleRoot(false);
    jLBlabel31.setFocusable(false);
    jLBlabel31.setRequestFocusEnabled(false);
    jLBlabel31.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 5;
    gbc.gridy = 29;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel31.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel31, gbc);
    
    // 224
    gbc = new GridBagConstraints();
    jLBlabel32 = new JLabel("224");
    jLBlabel32.setName("label32");
    jLBlabel32.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel32.setFocusCycleRoot(false);
    jLBlabel32.setFocusable(false);
    jLBlabel32.setRequestFocusEnabled(false);
    jLBlabel32.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 5;
    gbc.gridy = 32;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel32.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel32, gbc);
    
    // 225
    gbc = new GridBagConstraints();
    jLBlabel33 = new JLabel("225");
    jLBlabel33.setName("label33");
    jLBlabel33.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel33.setFocusCycleRoot(false);
    jLBlabel33.setFocusable(false);
    jLBlabel33.setRequestFocusEnabled(false);
    jLBlabel33.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 5;
    gbc.gridy = 33;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel33.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel33, gbc);
   
    // 226
    gbc = new GridBagConstraints();
    jLBlabel34 = new JLabel("226");
    jLBlabel34.setName("label34");
    jLBlabel34.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel34.setFocusCycleRoot(false);
    jLBlabel34.setFocusable(false);
    jLBlabel34.setRequestFocusEnabled(false);
    jLBlabel34.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 5;
    gbc.gridy = 35;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel34.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel34, gbc);
    
    // 227
    gbc = new GridBagConstraints();
    jLBlabel35 = new JLabel("227");
    jLBlabel35.setName("label35");
    jLBlabel35.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel35.setFocusCycleRoot(false);
    jLBlabel35.setFocusable(false);
    jLBlabel35.setRequestFocusEnabled(false);
    jLBlabel35.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 5;
    gbc.gridy = 36;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel35.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel35, gbc);
    
    // 746
    gbc = new GridBagConstraints();
    // Box 746 labels the withholdings total in row 42, carrying the same bottom inset of 10 as its
    // row neighbours.
    jLBlabel36 = new JLabel("746");
    jLBlabel36.setName("label36");
    jLBlabel36.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel36.setFocusCycleRoot(false);
    jLBlabel36.setFocusable(false);
    jLBlabel36.setRequestFocusEnabled(false);
    jLBlabel36.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.EAST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 5;
    gbc.gridy = 42;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 10;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    jLBlabel36.setBorder(new LineBorder(Color.black));
    caja.add(jLBlabel36, gbc);
    
    // The Total caption for T221 goes in row 17, but T221 sits in row 18 under a top inset of 15.
    // A bottom inset of -15 with a SOUTHWEST anchor pushes the caption 15 pixels down, so it lands
    // just above T221 like the other captions.
    gbc = new GridBagConstraints();
    jTPtextpane46 = new JTextPaneRaya();
    jTPtextpane46.setFormato(0, false, false, false, false);
    jTPtextpane46.setName("textpane46");
    jTPtextpane46.setText("Total");
    jTPtextpane46.setEditable(false);
    jTPtextpane46.setFocusCycleRoot(false);
    jTPtextpane46.setFocusable(false);
    jTPtextpane46.setRequestFocusEnabled(false);
    jTPtextpane46.setOpaque(false);
    jTPtextpane46.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.SOUTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 6;
    gbc.gridy = 17;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = -15;
    gbc.insets.left = 40;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane46, gbc);
	    
    gbc = new GridBagConstraints();
    jTPtextpane47 = new JTextPaneRaya();
    jTPtextpane47.setFormato(0, false, false, false, false);
    jTPtextpane47.setName("textpane47");
    jTPtextpane47.setText("Total");
    jTPtextpane47.setEditable(false);
    jTPtextpane47.setFocusCycleRoot(false);
    jTPtextpane47.setFocusable(false);
    jTPtextpane47.setRequestFocusEnabled(false);
    jTPtextpane47.setOpaque(false);
    jTPtextpane47.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.SOUTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 6;
    gbc.gridy = 21;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 40;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane47, gbc);

    gbc = new GridBagConstraints();
    jTPtextpane48 = new JTextPaneRaya();
    jTPtextpane48.setFormato(0, false, false, false, false);
    jTPtextpane48.setName("textpane48");
    jTPtextpane48.setText("Total");
    jTPtextpane48.setEditable(false);
    jTPtextpane48.setFocusCycleRoot(false);
    jTPtextpane48.setFocusable(false);
    jTPtextpane48.setRequestFocusEnabled(false);
    jTPtextpane48.setOpaque(false);
    jTPtextpane48.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.SOUTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 6;
    gbc.gridy = 28;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 40;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane48, gbc);
	    
    gbc = new GridBagConstraints();
    jTPtextpane49 = new JTextPaneRaya();
    jTPtextpane49.setFormato(0, false, false, false, false);
    jTPtextpane49.setName("textpane49");
    jTPtextpane49.setText("Total");
    jTPtextpane49.setEditable(false);
    jTPtextpane49.setFocusCycleRoot(false);
    jTPtextpane49.setFocusable(false);
    jTPtextpane49.setRequestFocusEnabled(false);
    jTPtextpane49.setOpaque(false);
    jTPtextpane49.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.SOUTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 6;
    gbc.gridy = 31;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 40;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane49, gbc);

    gbc = new GridBagConstraints();
    jTPtextpane50 = new JTextPaneRaya();
    jTPtextpane50.setFormato(0, false, false, false, false);
    jTPtextpane50.setName("textpane50");
    jTPtextpane50.setText("Total");
    jTPtextpane50.setEditable(false);
    jTPtextpane50.setFocusCycleRoot(false);
    jTPtextpane50.setFocusable(false);
    jTPtextpane50.setRequestFocusEnabled(false);
    jTPtextpane50.setOpaque(false);
    jTPtextpane50.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.SOUTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 6;
    gbc.gridy = 34;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 40;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane50, gbc);
	    
    gbc = new GridBagConstraints();
    jTPtextpane51 = new JTextPaneRaya();
    jTPtextpane51.setFormato(0, false, false, false, false);
    jTPtextpane51.setName("textpane51");
    jTPtextpane51.setText("Total");
    jTPtextpane51.setEditable(false);
    jTPtextpane51.setFocusCycleRoot(false);
    jTPtextpane51.setFocusable(false);
    jTPtextpane51.setRequestFocusEnabled(false);
    jTPtextpane51.setOpaque(false);
    jTPtextpane51.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.SOUTHWEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 6;
    gbc.gridy = 41;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 40;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane51, gbc);
    
    // T221
    gbc = new GridBagConstraints();
    // T221 sits in column 6 of row 18 and carries the same top inset of 15 as box 206, so it lines
    // up with that row.
    jTFT221 = new JTextField("");
    jTFT221.setName("T221");
    jTFT221.setColumns(12);
    jTFT221.setToolTipText("Total importe computable. Rendimiento neto atribuido por la entidad.");
    jTFT221.getAccessibleContext().setAccessibleName("Total importe computable. Rendimiento neto atribuido por la entidad.");
    jTFT221.getAccessibleContext().setAccessibleDescription("Total importe computable. Rendimiento neto atribuido por la entidad.");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 6;
    gbc.gridy = 18;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 15;
    caja.add(jTFT221, gbc);
    
    // T222
    gbc = new GridBagConstraints();
    jTFT222 = new JTextField("");
    jTFT222.setName("T222");
    jTFT222.setColumns(12);
    jTFT222.setToolTipText("Total Rendimiento neto computable ([209] - [210])");
    jTFT222.getAccessibleContext().setAccessibleName("Total Rendimiento neto computable ([209] - [210])");
    jTFT222.getAccessibleContext().setAccessibleDescription("Total Rendimiento neto computable ([209] - [210])");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 6;
    gbc.gridy = 22;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFT222, gbc);
    
    // T223
    gbc = new GridBagConstraints();
    jTFT223 = new JTextField("");
    jTFT223.setName("T223");
    jTFT223.setColumns(12);
    jTFT223.setToolTipText("Total Rendimiento neto computable ([212] - [213])");
    jTFT223.getAccessibleContext().setAccessibleName("Total Rendimiento neto computable ([212] - [213])");
    jTFT223.getAccessibleContext().setAccessibleDescription("Total Rendimiento neto computable ([212] - [213])");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 6;
    gbc.gridy = 29;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFT223, gbc);

    // F1AR1
    gbc = new GridBagConstraints();
    // F1AR1 and F1AR2 total the gains and losses not from transmissions, in rows 32 and 33. F1AR3
    // and F1AR4 below do the same for rows 35 and 36. All four sit in column 6 under the Total
    // captions in rows 31 and 34.
    jTFF1AR1 = new JTextField("");
    jTFF1AR1.setName("F1AR1");
    jTFF1AR1.setColumns(12);
    jTFF1AR1.setToolTipText("Total Ganancias patrimoniales atribuidas por la entidad");
    jTFF1AR1.getAccessibleContext().setAccessibleName("Total Ganancias patrimoniales atribuidas por la entidad");
    jTFF1AR1.getAccessibleContext().setAccessibleDescription("Total Ganancias patrimoniales atribuidas por la entidad");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 6;
    gbc.gridy = 32;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFF1AR1, gbc);
    
    // F1AR2
    gbc = new GridBagConstraints();
    jTFF1AR2 = new JTextField("");
    jTFF1AR2.setName("F1AR2");
    jTFF1AR2.setColumns(12);
    jTFF1AR2.setToolTipText("Total Pérdidas patrimoniales atribuidas por la entidad");
    jTFF1AR2.getAccessibleContext().setAccessibleName("Total Pérdidas patrimoniales atribuidas por la entidad");
    jTFF1AR2.getAccessibleContext().setAccessibleDescription("Total Pérdidas patrimoniales atribuidas por la entidad");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 6;
    gbc.gridy = 33;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFF1AR2, gbc);

    // F1AR3
    gbc = new GridBagConstraints();
    jTFF1AR3 = new JTextField("");
    jTFF1AR3.setName("F1AR3");
    jTFF1AR3.setColumns(12);
    jTFF1AR3.setToolTipText("Total Ganancias patrimoniales atribuidas por la entidad");
    jTFF1AR3.getAccessibleContext().setAccessibleName("Total Ganancias patrimoniales atribuidas por la entidad");
    jTFF1AR3.getAccessibleContext().setAccessibleDescription("Total Ganancias patrimoniales atribuidas por la entidad");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 6;
    gbc.gridy = 35;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFF1AR3, gbc);
    
    // F1AR4
    gbc = new GridBagConstraints();
    jTFF1AR4 = new JTextField("");
    jTFF1AR4.setName("F1AR4");
    jTFF1AR4.setColumns(12);
    jTFF1AR4.setToolTipText("Total Pérdidas patrimoniales atribuidas por la entidad");
    jTFF1AR4.getAccessibleContext().setAccessibleName("Total Pérdidas patrimoniales atribuidas por la entidad");
    jTFF1AR4.getAccessibleContext().setAccessibleDescription("Total Pérdidas patrimoniales atribuidas por la entidad");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 6;
    gbc.gridy = 36;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFF1AR4, gbc);

    // T746
    gbc = new GridBagConstraints();
    // The withholdings total, under the Total caption in row 41.
    jTFT746 = new JTextField("");
    jTFT746.setName("T746");
    jTFT746.setColumns(12);
    jTFT746.setToolTipText("Total Retenciones e ingresos a cuenta atribuidos");
    jTFT746.getAccessibleContext().setAccessibleName("Total Retenciones e ingresos a cuenta atribuidos");
    jTFT746.getAccessibleContext().setAccessibleDescription("Total Retenciones e ingresos a cuenta atribuidos");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 1;
    gbc.gridx = 6;
    gbc.gridy = 42;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 10;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFT746, gbc);
     
    // The expenses caption in row 16, between the dividends and other-income rows, is indented by
    // 60 like them. Its field has no numbered box.
    gbc = new GridBagConstraints();
    jTPtextpane56 = new JTextPaneRaya();
    jTPtextpane56.setFormato(0, false, true, false, false);
    jTPtextpane56.setName("textpane56");
    jTPtextpane56.setText("Gastos de administración y depósito");
    jTPtextpane56.setEditable(false);
    jTPtextpane56.setFocusCycleRoot(false);
    jTPtextpane56.setFocusable(false);
    jTPtextpane56.setRequestFocusEnabled(false);
    jTPtextpane56.setOpaque(false);
    jTPtextpane56.setVerifyInputWhenFocusTarget(false);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 0;
    gbc.gridy = 16;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 60;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTPtextpane56, gbc);

    // GASADDEP
    gbc = new GridBagConstraints();
    // GASADDEP starts in column 2 like DIVEX and ORBO but spans only two columns and uses a WEST
    // anchor, so it centres vertically in its row.
    jTFGASADDEP = new JTextField("");
    jTFGASADDEP.setName("GASADDEP");
    jTFGASADDEP.setColumns(12);
    jTFGASADDEP.setToolTipText("Gastos de administración y depósito");
    jTFGASADDEP.getAccessibleContext().setAccessibleName("Gastos de administración y depósito");
    jTFGASADDEP.getAccessibleContext().setAccessibleDescription("Gastos de administración y depósito");
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth = 2;
    gbc.gridx = 2;
    gbc.gridy = 16;
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.insets.bottom = 0;
    gbc.insets.left = 0;
    gbc.insets.right = 0;
    gbc.insets.top = 0;
    caja.add(jTFGASADDEP, gbc);
    
 }

  /**
   * Delegates to the FREATRENTAS/DATO gestor, so the value follows that gestor's binding and not
   * mgComponentes2.
   */
  public String raiz() {
    return mgComponentes.raiz();
  }

  /**
   * restaurarValoresIniciales
   */
  public void restaurarValoresIniciales() {

  }

  /**
   * liberaRecursos
   */
  public void liberaRecursos() {

  }

  /**
   * cargar: Carga los campos del panel.
   */
  public boolean cargar() throws Exception {
    // The rule engine's function interface is cast to FuncionesRenta, so the cast fails at runtime
    // if the engine returns a different implementation.
    FuncionesRenta metodos = (FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
    Declarantes tipo = null;
	try {
		// A failure here is logged but not rethrown. tipo then stays null and is passed as-is to
		// irDeclaracion below.
		tipo = metodos.cualDeclaracion();
	} catch (Exception e) {
		AEATLogger.getLogger().fatal(e);
	}

    IMotor motor = metodos.irDeclaracion(tipo);
    boolean bOk = true;
	  // For every declaration type except UnidadFamiliar, the NIF and percentage boxes get engine
	  // state 255. This happens before mgComponentes.cargar, so the load below already runs with
	  // those states in place.
	  if (tipo != Declarantes.UnidadFamiliar){

		  motor.establecerEstado("F1NIFAR", 255);
		  
		  motor.establecerEstado("F1PCT", 255);
	  }
    
    // The method's return value comes only from this load. The table, link and second-gestor steps
    // below can throw, but they never change bOk.
    bOk = mgComponentes.cargar();

    // The table is reloaded right after the main record, before the F1EE state is checked.
    mtComponentes.cargar();
    // When F1EE's state is 254, the inner branch parses a second read of that state as a double.
    // It disables the link, resets its text and hides the table only when that value is zero. Any
    // other state re-enables the link and leaves the table's visibility unchanged.
    int iEstadoBotonInmuebles = motor.obtenerEstadoPartida("F1EE");
      if (iEstadoBotonInmuebles == 254) {
        String sContadorHistoricoInmuebles="0";
        sContadorHistoricoInmuebles= "" + motor.obtenerEstadoPartida("F1EE");
        if (Double.parseDouble(sContadorHistoricoInmuebles) == 0 ) {
          jButtonInmuebles.setText(Aplicacion.getmResource().getString("boton.minmuebles"));
          jButtonInmuebles.setEnabled(false);
          scrollPane.setVisible(false);
        }
      } else {
          jButtonInmuebles.setEnabled(true);
     }
	    
    // The counter text is rebuilt from the toolbar on every load, so moving between records,
    // adding or deleting updates it.
    toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
    // Updates the inherited has-data flag from mgComponentes; the boolean result is discarded
    // here.
    this.tieneContenido();    
    // The record count returned by cambiaBotones is not used in this method.
    cambiaBotones();
    // The INMATRENTAS gestor is reloaded last, after the table and link were refreshed from the
    // main record.
    mgComponentes2.cargar();
    return (bOk);
  }

  /**
   * setInitialFocus: Coloca el foco en el campo NIF.
   */
  public void setInitialFocus() {
    // Used after nueva, so a fresh record starts at the entity NIF.
    jTFF1NIFAR.requestFocus();
  }

  /**
   * retroceder: Realiza el retroceso en los valores y devuelve cierto si se ha realizado correctamente.
   */
  public boolean retroceder() throws ExceptionMotor, Exception {
    // The gestor signals no earlier record with -1. cargar runs in both cases, so the fields
    // always show wherever the cursor ended up.
    int ifila = mgComponentes.retroceder();
    this.cargar();
    // On success cambiaBotones is called a second time, since cargar already called it.
    if (ifila != -1) {
      cambiaBotones();
      return true;
    } else {
    
      return false;
    }
  }

  /**
   * avanzar: Realiza el avance en los valores y devuelve cierto si se ha realizado correctamente.
   */
  public boolean avanzar() throws ExceptionMotor, Exception {
    // Same pattern as retroceder: move, always reload, and report success only when the gestor did
    // not return -1.
    int ifila = mgComponentes.avanzar();
    this.cargar();
    if (ifila != -1) {
      cambiaBotones();
      return true;
    } else {
      return false;
    }
  }

  /**
   * borrar
   */
  public boolean borrar() throws ExceptionMotor, Exception {
    // The declaration lookup matches cargar: a failure in cualDeclaracion is logged, and tipo
    // stays null for irDeclaracion.
    FuncionesRenta metodos = (FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
    
    Declarantes tipo = null;
	try {
		tipo = metodos.cualDeclaracion();
	} catch (Exception e) {
		AEATLogger.getLogger().fatal(e);
	}

    IMotor motor = metodos.irDeclaracion(tipo);
    boolean bOk = false;
    
    // Runs only while the panel is inside a root pane. A detached panel returns false with nothing
    // deleted or recalculated.
    if (this.getRootPane() != null ) {
    	CalculosF1 calculosF1 = new CalculosF1(Aplicacion.getMotorReglas());
    	// Shows confirmation message DEC003. Only a return value of 0 goes on to delete.
    	JMensajesProperties msjBorrado = new JMensajesProperties("DEC003");
	    if ((msjBorrado.muestraMensaje()==0)) {
			
	    // INDICE_F1 is read before the delete, while the cursor is still on the record. The
	    // joint-declaration step needs it to find the matching record. Integer.parseInt throws
	    // NumberFormatException on an empty or non-numeric value, which leaves the method before
	    // anything is deleted.
	    int indiceRelativoARegimenAtribucion=Integer.parseInt(motor.obtenerPartidaString("INDICE_F1"));
			// bOk holds this result unless the joint branch below replaces it with the result of
			// the second delete.
			bOk = mgComponentes.borrar();
			
			// En declaración conjunta se replica el borrado sobre el
			// FREATRENTAS del otro contribuyente con el mismo INDICE_F1
	        if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas())){
	        	    String sTabla = "FREATRENTAS/DATO" ;
	        	    // Saves the current row position of FREATRENTAS/DATO, so the cursor of the
	        	    // current declaration can be returned there after the search below moves it.
	        	    long posicion= motor.getPosicion(sTabla);

		        	    // Positions the family-unit declaration's FREATRENTAS/DATO on the row
		        	    // whose INDICE_F1 matches the saved value. The second delete runs only
		        	    // when the search reports a match.
		        	    if (metodos.colocaMotorDeTablaEnPosicion(metodos.irDeclaracion(Declarantes.UnidadFamiliar),sTabla,"INDICE_F1",String.valueOf(indiceRelativoARegimenAtribucion))){
			
				      bOk = mgComponentes.borrar();
		        	    }
		        	    // Restores the saved position in the declaration of the current type,
		        	    // whether or not a matching row was found.
		        	    metodos.irDeclaracion(tipo).move(sTabla,posicion);
	        }
		    // Recalculation runs after both deletes and before cargar, so the reload shows the
		    // recalculated values.
		    calculosF1.calculosF1("true");
		    
		      // Only the confirmed branch reloads. If the user declines, the fields stay as they
		      // were and false is returned.
		      this.cargar();
		      cambiaBotones();
    	}
    }
    return bOk;
  }

  /**
   * nueva: Crea un registro nuevo en la tabla FREATRENTAS/DATO
   */
  public void nueva() throws ExceptionMotor, Exception {
    // A new record is created only when the gestor's hay(1) check returns true. Either way, the
    // panel reloads, updates the count and moves focus to the NIF.
    if (mgComponentes.hay(1)) {
  
      mgComponentes.nueva();
    }
    this.cargar();
    cambiaBotones();
    setInitialFocus();
  }

  /**
   * cambiaBotones: devuelve la cantidad de registros que contiene la tabla FREATRENTAS/DATO
   */
  public int cambiaBotones() throws ExceptionMotor {
    // Callers in this class ignore the returned count, so the call matters only for whatever the
    // gestor does while counting.
    return mgComponentes.cuantas();
  }

  /**
   * irA: coloca el motor en la fila que recibe como entrada.
   */
  public boolean irA(int fila) throws ExceptionMotor {
    // Unlike primera, ultima, avanzar and retroceder, this does not call cargar. A caller must
    // reload the panel to show the new row.
    return mgComponentes.irA(fila);
  }

  /**
   * primera: Situarse en el primer registro de la tabla FREATRENTAS/DATO
   */
  public boolean primera() throws ExceptionMotor, Exception {
    // Moves to the first row and reloads even if the gestor returns -1. The result is true only
    // for a valid row.
    int ifila = mgComponentes.primera();
    this.cargar();
    return (ifila != -1);
  }

  /**
   * ultima: Situarse en el último registro de la tabla FREATRENTAS/DATO
   */
  public boolean ultima() throws ExceptionMotor, Exception {
	  
    // Same contract as primera, for the last row.
    int ifila = mgComponentes.ultima();
    this.cargar();
    return (ifila != -1);
  }

  /**
   * getError
   */
  public boolean getError() {
    // Reports the error flag of the FREATRENTAS/DATO gestor only. Errors in mgComponentes2 are not
    // reflected here.
    return mgComponentes.getError();
  }
  
  public boolean tieneContenido() {
		// Stores the gestor's answer in the inherited flag before returning it, so later
		// isTieneDatos calls see the same value.
		setTieneDatos(mgComponentes.tieneContenido());
		return isTieneDatos();
  }
  
	/**
	 * Traduce los elementos especiales como tabla, toolBar...
	 */
	public void traducirEspecial() {
	    // After a language change the link text and the table visibility go back to the initial
	    // hidden pair. Any table the user had open is hidden again.
	    getJButtonInmuebles().setText(Aplicacion.getmResource().getString("boton.minmuebles"));
	    scrollPane.setVisible(false);
	    // Rebuilds the header from the resource bundle now in effect.
	    mtComponentes.setMCabecera(getCabeceraTraducida());
	    // Only the toolbar title field is set here. The counter text is refreshed on the next
	    // cargar.
	    toolBar.titRegistro = Aplicacion.getmResource().getString("toolbar.entidad");
		
	}

	private String[] getCabeceraTraducida() {
	    // The six column titles are read again on every call, so each call picks up the current
	    // resource bundle. The same header feeds both the AEATtabla constructor and
	    // traducirEspecial.
	    String[] sMcbCabecera = {Aplicacion.getmResource().getString("JDlgInmAtRentas.col1"),
		          Aplicacion.getmResource().getString("JDlgInmAtRentas.col2"),
		          Aplicacion.getmResource().getString("JDlgInmAtRentas.col3"),
		          Aplicacion.getmResource().getString("JDlgInmAtRentas.col4"),
		          Aplicacion.getmResource().getString("JDlgInmAtRentas.col5"),
		          Aplicacion.getmResource().getString("JDlgInmAtRentas.col6") };
	    return sMcbCabecera;
	}
}
