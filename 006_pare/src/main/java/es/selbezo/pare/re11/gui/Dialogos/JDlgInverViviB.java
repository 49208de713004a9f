/*
 * Builds a Swing panel titled "Otros conceptos" that lays out four rows on a GridBagLayout, each
 * with a read-only caption pane in column 0 and an input in column 1: three plain text fields and
 * one window-launcher component. The constructor runs initComponents and only then looks up a help
 * topic for the launcher, since the launcher field is still null before that call. Loading, error
 * reporting, the root value and the content check all go to one AEATListaConMotor held in
 * mlComponentes. Each input gets a short name through setName, along with matching tooltip and
 * accessible texts.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class JDlgInverViviB
  extends JPanelRenta
  implements AEATcontenedores
{
  private static final long serialVersionUID = 1L;
  /* gestiono motor de validaciones de la caja */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  //Declaracion atributos de los componentes swing universales
  private JTextPaneRaya jTPtextpane0;
  private JTextField jTFCON1;
  private JTextField jTFREHB1;
  private JTextField jTFAMP1;
  /**
   * Declared as AEATLanzaVentana, but initComponents stores an AEATLVIrpf here through setLvCCV1,
   * and the constructor later attaches the help topic to that same object.
   */
  private AEATLanzaVentana lvCCV1;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;

  /**
   * initComponents must come first. Until it runs, getLvCCV1 returns null, and the help lookup
   * below would throw a NullPointerException that the catch block swallows, leaving no help topic.
   */
  public JDlgInverViviB()
  {
    initComponents();
    try{
		 // The help topic text comes from the resource returned by Aplicacion.getmResourceAyuda()
		 // under a fixed key. If that lookup throws, the launcher simply gets no HELPTOPIC
		 // property.
		 getLvCCV1().putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("cantidadesdepositadasencuentasviviendaparalaprimeraadquisicinorehabilitacindelaviviendahabitualart6811y78leyart56rgl")); 
 	}catch(Exception e){ 
    	// Any exception from the lookup is logged at info level and not rethrown, so the panel is
    	// still built and usable when the help resource is missing.
    	AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e); 
 	}
    
  }

  /**
   * Creates fresh components and adds them on every call. It runs once from the constructor; a
   * second call would place another full set of components into the same grid cells.
   */
  public final void initComponents()
  {
    setName("@JDlgInverViviPostB");
    // tamx 2 and tamy 4 match the grid built below, which has columns 0 and 1 and rows 0 through
    // 3.
    putClientProperty("tamx", "2");
    putClientProperty("tamy", "4");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "false");
    putClientProperty("indLabel", "0");
    putClientProperty("indText", "2");
    TitledBorder border = new TitledBorder("");
    setBorder(border);
    border.setTitle("Otros conceptos");
    setLayout(new GridBagLayout());

    GridBagConstraints c = new GridBagConstraints();
    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, true);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Construcción de la vivienda habitual: Inversión de 2011 con derecho a deducción");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);

    // Captions stretch across their column while fields keep their 12-column width.
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridheight = 1;
    c.gridwidth = 1;
    c.gridx = 0;
    c.gridy = 0;
    c.ipadx = 0;
    c.ipady = 0;
    // This caption is the only cell with a nonzero weightx. GridBagLayout gives a column the
    // largest weight among its cells, so column 0 takes all extra horizontal width, while column
    // 1, whose cells all use 0.0, stays at its preferred width.
    c.weightx = 0.5D;
    // Every cell in this panel uses weighty 0.0, so no row grows vertically and GridBagLayout
    // keeps the grid at its preferred height, centered in the panel.
    c.weighty = 0.0D;
    c.insets.bottom = 0;
    c.insets.left = 0;
    c.insets.right = 0;
    c.insets.top = 0;

    add(jTPtextpane0, c);

    GridBagConstraints c1 = new GridBagConstraints();
    setJTFCON1(new JTextField(""));
    getJTFCON1().setName("CON1");
    // Twelve columns sets the preferred width. With fill NONE below, that width is kept whatever
    // the panel's size.
    getJTFCON1().setColumns(12);
    getJTFCON1().setToolTipText("Construcción de la vivienda habitual: Inversión de 2011 con derecho a deducción");
    // The accessible name and description repeat the row 0 caption, so assistive tools announce
    // the same label that is shown beside the field.
    getJTFCON1().getAccessibleContext().setAccessibleName("Construcción de la vivienda habitual: Inversión de 2011 con derecho a deducción");
    getJTFCON1().getAccessibleContext().setAccessibleDescription("Construcción de la vivienda habitual: Inversión de 2011 con derecho a deducción");
    c1.anchor = GridBagConstraints.WEST;
    c1.fill = GridBagConstraints.NONE;
    c1.gridheight = 1;
    c1.gridwidth = 1;
    c1.gridx = 1;
    c1.gridy = 0;
    c1.ipadx = 0;
    c1.ipady = 0;
    c1.weightx = 0.0D;
    c1.weighty = 0.0D;
    c1.insets.bottom = 0;
    c1.insets.left = 0;
    c1.insets.right = 0;
    c1.insets.top = 0;

    add(getJTFCON1(), c1);

    GridBagConstraints c2 = new GridBagConstraints();
    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, true);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Rehabilitación: Inversión de 2011 con derecho a deducción");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);

    c2.anchor = GridBagConstraints.WEST;
    c2.fill = GridBagConstraints.HORIZONTAL;
    c2.gridheight = 1;
    c2.gridwidth = 1;
    c2.gridx = 0;
    // The caption and its field must share the same gridy to sit on one line; here row 1 pairs
    // this pane with REHB1 at gridx 1.
    c2.gridy = 1;
    c2.ipadx = 0;
    c2.ipady = 0;
    c2.weightx = 0.0D;
    c2.weighty = 0.0D;
    c2.insets.bottom = 0;
    c2.insets.left = 0;
    c2.insets.right = 0;
    c2.insets.top = 0;

    add(jTPtextpane1, c2);

    GridBagConstraints c3 = new GridBagConstraints();
    setJTFREHB1(new JTextField(""));
    getJTFREHB1().setName("REHB1");
    getJTFREHB1().setColumns(12);
    getJTFREHB1().setToolTipText("Rehabilitación: Inversión de 2011 con derecho a deducción");
    getJTFREHB1().getAccessibleContext().setAccessibleName("Rehabilitación: Inversión de 2011 con derecho a deducción");
    getJTFREHB1().getAccessibleContext().setAccessibleDescription("Rehabilitación: Inversión de 2011 con derecho a deducción");
    c3.anchor = GridBagConstraints.WEST;
    c3.fill = GridBagConstraints.NONE;
    c3.gridheight = 1;
    c3.gridwidth = 1;
    c3.gridx = 1;
    c3.gridy = 1;
    c3.ipadx = 0;
    c3.ipady = 0;
    c3.weightx = 0.0D;
    c3.weighty = 0.0D;
    c3.insets.bottom = 0;
    c3.insets.left = 0;
    c3.insets.right = 0;
    c3.insets.top = 0;

    add(getJTFREHB1(), c3);

    GridBagConstraints c4 = new GridBagConstraints();
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, true);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Ampliación de la vivienda habitual: Inversión de 2011 con derecho a deducción");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);

    c4.anchor = GridBagConstraints.WEST;
    c4.fill = GridBagConstraints.HORIZONTAL;
    c4.gridheight = 1;
    c4.gridwidth = 1;
    c4.gridx = 0;
    c4.gridy = 2;
    c4.ipadx = 0;
    c4.ipady = 0;
    c4.weightx = 0.0D;
    c4.weighty = 0.0D;
    c4.insets.bottom = 0;
    c4.insets.left = 0;
    c4.insets.right = 0;
    c4.insets.top = 0;

    add(jTPtextpane2, c4);

    GridBagConstraints c5 = new GridBagConstraints();
    setJTFAMP1(new JTextField(""));
    getJTFAMP1().setName("AMP1");
    getJTFAMP1().setColumns(12);
    getJTFAMP1().setToolTipText("Ampliación de la vivienda habitual: Inversión de 2011 con derecho a deducción");
    getJTFAMP1().getAccessibleContext().setAccessibleName("Ampliación de la vivienda habitual: Inversión de 2011 con derecho a deducción");
    getJTFAMP1().getAccessibleContext().setAccessibleDescription("Ampliación de la vivienda habitual: Inversión de 2011 con derecho a deducción");
    c5.anchor = GridBagConstraints.WEST;
    c5.fill = GridBagConstraints.NONE;
    c5.gridheight = 1;
    c5.gridwidth = 1;
    c5.gridx = 1;
    c5.gridy = 2;
    c5.ipadx = 0;
    c5.ipady = 0;
    c5.weightx = 0.0D;
    c5.weighty = 0.0D;
    c5.insets.bottom = 0;
    c5.insets.left = 0;
    c5.insets.right = 0;
    c5.insets.top = 0;

    add(getJTFAMP1(), c5);

    GridBagConstraints c6 = new GridBagConstraints();
    // The launcher is created as an AEATLVIrpf but is reached afterwards only through the
    // AEATLanzaVentana getter, so the calls below can use only what that type offers.
    setLvCCV1(new AEATLVIrpf());
    getLvCCV1().setName("CCV1");
    getLvCCV1().setColumns(12);
    getLvCCV1().setToolTipText("Cuentas vivienda");
    getLvCCV1().getAccessibleContext().setAccessibleName("Cuentas vivienda");
    getLvCCV1().getAccessibleContext().setAccessibleDescription("Cuentas vivienda");
    c6.anchor = GridBagConstraints.WEST;
    c6.fill = GridBagConstraints.NONE;
    c6.gridheight = 1;
    c6.gridwidth = 1;
    c6.gridx = 1;
    c6.gridy = 3;
    c6.ipadx = 0;
    c6.ipady = 0;
    c6.weightx = 0.0D;
    c6.weighty = 0.0D;
    c6.insets.bottom = 0;
    c6.insets.left = 0;
    c6.insets.right = 0;
    c6.insets.top = 0;

    // The launcher is added before its caption. GridBagLayout places components by gridx and
    // gridy, not by add order, so the caption added next still lands in column 0 of row 3.
    add(getLvCCV1(), c6);

    GridBagConstraints c7 = new GridBagConstraints();
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, true);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Cuentas vivienda");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);

    c7.anchor = GridBagConstraints.WEST;
    c7.fill = GridBagConstraints.HORIZONTAL;
    c7.gridheight = 1;
    c7.gridwidth = 1;
    c7.gridx = 0;
    c7.gridy = 3;
    c7.ipadx = 0;
    c7.ipady = 0;
    c7.weightx = 0.0D;
    c7.weighty = 0.0D;
    c7.insets.bottom = 0;
    c7.insets.left = 0;
    c7.insets.right = 0;
    c7.insets.top = 0;

    add(jTPtextpane3, c7);
  }

  /**
   * Returns the engine's load result unchanged; the panel adds no checks of its own to that
   * result.
   */
  public final boolean cargar()
  {
    boolean salida = this.mlComponentes.cargar();
    boolean showTab = true;
    showTab = tieneContenido();
    
    return salida;
  }

  public final void setInitialFocus()
  {
  }

  public void restaurarValoresIniciales()
  {
  }

  public void liberaRecursos()
  {
  }

  public final String raiz()
  {
    return this.mlComponentes.raiz();
  }

  public boolean getError()
  {
    return this.mlComponentes.getError();
  }

  /**
   * Forwards to the same mlComponentes instance as cargar, getError and raiz, so all four report
   * on one shared engine state.
   */
  public boolean tieneContenido()
  {
    return this.mlComponentes.tieneContenido();
  }

  //########################################################################
  //## Getter / Setter de Componentes Auxiliares
  //########################################################################
  public void setJTFCON1(JTextField jTFCON1)
  {
    this.jTFCON1 = jTFCON1;
  }

  public JTextField getJTFCON1()
  {
    return this.jTFCON1;
  }

  /**
   * Only replaces the field reference. A launcher set after initComponents is not added to the
   * panel, and the one already placed in row 3 stays there.
   */
  public void setLvCCV1(AEATLanzaVentana lvCCV1)
  {
    this.lvCCV1 = lvCCV1;
  }

  public AEATLanzaVentana getLvCCV1()
  {
    return this.lvCCV1;
  }

  public void setJTFAMP1(JTextField jTFAMP1)
  {
    this.jTFAMP1 = jTFAMP1;
  }

  public JTextField getJTFAMP1()
  {
    return this.jTFAMP1;
  }

  public void setJTFREHB1(JTextField jTFREHB1)
  {
    this.jTFREHB1 = jTFREHB1;
  }

  public JTextField getJTFREHB1()
  {
    return this.jTFREHB1;
  }
}
