/*
 * Builds the "Documento de Ingreso o Devolución" page: initComponents lays out the title, an empty
 * caja panel and a bottom anchor label, then initResComponents stacks six subpanels and the Y81
 * IBAN control in rows 1 to 7 of the same GridBagLayout. The constructor runs both builders before
 * registering the panel with the document and listener setup and with mlComponentes. cargar reads
 * partidas T765 and T770 from the engine, picks one amount, and by its sign shows either the Frac
 * and Opcion subpanels or the Dev subpanel, loading Frac or Dev before loading the component list.
 * Translation goes to the six subpanels; errors, content and raiz come from mlComponentes.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATControlIBAN;
import es.selbezo.pare.re11.gui.JPanelIngDevComp;
import es.selbezo.pare.re11.gui.JPanelIngDevOpcion;
import es.selbezo.pare.aplicacion.Aplicacion;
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public final class JPanelIngDev extends JPanelRenta implements AEATcontenedores {

  private static final long serialVersionUID = 1L;

  /**
   * Component list tied to this panel through contenedor(this) in the constructor; cargar,
   * getError, tieneContenido and raiz all return its answers.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  private JPanelIngDevLiq jPJPanelIngDevLiq;

  private JPanelIngDevComp jPJPanelIngDevComp;

  private JPanelIngDevFrac jPJPanelIngDevFrac;
  
  private JPanelIngDevOpcion jPJPanelIngDevOpcion;

  private JPanelIngDevDev jPJPanelIngDevDev;

  private AEATControlIBAN cIBANY81;

  private JPanelIngDevFirma jPJPanelIngDevFirma;

  private JTituloPag jPTituloPag;

  private JPanel caja;

  private JLabel jLBlabelAncla;

  public JPanelIngDev() {
    // initComponents runs outside the try, so a failure there propagates out of the constructor,
    // while an exception from initResComponents or the registration steps is only printed and the
    // panel is still created, possibly without the steps after the failing one.
    initComponents(); // Initiate the components for this panel
    try {
      // Subpanels are added before setSize and the registration calls, so annadirDocument,
      // annadirListeners and contenedor receive the panel with every child already in place.
      initResComponents();
      setSize(783, 420);
      AEATmotorCtrlDocument.annadirDocument(this);
      AEATmotorListener.annadirListeners(this);
      mlComponentes.contenedor(this);
      // updateComponentTreeUI reapplies the current look and feel to this panel and every
      // descendant, including the subpanels taken from the re11 package.
      SwingUtilities.updateComponentTreeUI(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void initResComponents() {

    // JPanelIngDevLiq: JPanelIngDevLiq
    GridBagConstraints constraintsJPanelIngDevLiq = new GridBagConstraints();
    // Every row built here shares the same constraints: full row width through REMAINDER,
    // horizontal fill, zero weights and 5/25/5/25 insets, so extra space is governed by the title,
    // caja and anchor label set up in initComponents.
    jPJPanelIngDevLiq = new JPanelIngDevLiq();
    constraintsJPanelIngDevLiq.anchor = GridBagConstraints.CENTER;
    constraintsJPanelIngDevLiq.fill = GridBagConstraints.HORIZONTAL;
    constraintsJPanelIngDevLiq.gridheight = 1;
    constraintsJPanelIngDevLiq.gridwidth = GridBagConstraints.REMAINDER;
    constraintsJPanelIngDevLiq.gridx = 0;
    constraintsJPanelIngDevLiq.gridy = 1;
    constraintsJPanelIngDevLiq.ipadx = 0;
    constraintsJPanelIngDevLiq.ipady = 0;
    constraintsJPanelIngDevLiq.weightx = (double) 0;
    constraintsJPanelIngDevLiq.weighty = (double) 0;
    constraintsJPanelIngDevLiq.insets.bottom = 5;
    constraintsJPanelIngDevLiq.insets.left = 25;
    constraintsJPanelIngDevLiq.insets.right = 25;
    constraintsJPanelIngDevLiq.insets.top = 5;
    this.add(jPJPanelIngDevLiq, constraintsJPanelIngDevLiq);
    
    // JPanelIngDevComp: JPanelIngDevComp
    GridBagConstraints constraintsJPanelIngDevComp = new GridBagConstraints();
    jPJPanelIngDevComp = new JPanelIngDevComp();
    constraintsJPanelIngDevComp.anchor = GridBagConstraints.CENTER;
    constraintsJPanelIngDevComp.fill = GridBagConstraints.HORIZONTAL;
    constraintsJPanelIngDevComp.gridheight = 1;
    constraintsJPanelIngDevComp.gridwidth = GridBagConstraints.REMAINDER;
    constraintsJPanelIngDevComp.gridx = 0;
    constraintsJPanelIngDevComp.gridy = 2;
    constraintsJPanelIngDevComp.ipadx = 0;
    constraintsJPanelIngDevComp.ipady = 0;
    constraintsJPanelIngDevComp.weightx = (double) 0;
    constraintsJPanelIngDevComp.weighty = (double) 0;
    constraintsJPanelIngDevComp.insets.bottom = 5;
    constraintsJPanelIngDevComp.insets.left = 25;
    constraintsJPanelIngDevComp.insets.right = 25;
    constraintsJPanelIngDevComp.insets.top = 5;
    this.add(jPJPanelIngDevComp, constraintsJPanelIngDevComp);
    
    // JPanelIngDevFrac: JPanelIngDevFrac
    GridBagConstraints constraintsJPanelIngDevFrac = new GridBagConstraints();
    jPJPanelIngDevFrac = new JPanelIngDevFrac();
    constraintsJPanelIngDevFrac.anchor = GridBagConstraints.CENTER;
    constraintsJPanelIngDevFrac.fill = GridBagConstraints.HORIZONTAL;
    constraintsJPanelIngDevFrac.gridheight = 1;
    constraintsJPanelIngDevFrac.gridwidth = GridBagConstraints.REMAINDER;
    constraintsJPanelIngDevFrac.gridx = 0;
    constraintsJPanelIngDevFrac.gridy = 3;
    constraintsJPanelIngDevFrac.ipadx = 0;
    constraintsJPanelIngDevFrac.ipady = 0;
    constraintsJPanelIngDevFrac.weightx = (double) 0;
    constraintsJPanelIngDevFrac.weighty = (double) 0;
    constraintsJPanelIngDevFrac.insets.bottom = 5;
    constraintsJPanelIngDevFrac.insets.left = 25;
    constraintsJPanelIngDevFrac.insets.right = 25;
    constraintsJPanelIngDevFrac.insets.top = 5;
    this.add(jPJPanelIngDevFrac, constraintsJPanelIngDevFrac);
    
    // JPanelIngDevOpcion: JPanelIngDevOpcion
    GridBagConstraints constraintsJPanelIngDevOpcion = new GridBagConstraints();
    jPJPanelIngDevOpcion = new JPanelIngDevOpcion();
    constraintsJPanelIngDevOpcion.anchor = GridBagConstraints.CENTER;
    constraintsJPanelIngDevOpcion.fill = GridBagConstraints.HORIZONTAL;
    constraintsJPanelIngDevOpcion.gridheight = 1;
    constraintsJPanelIngDevOpcion.gridwidth = GridBagConstraints.REMAINDER;
    constraintsJPanelIngDevOpcion.gridx = 0;
    constraintsJPanelIngDevOpcion.gridy = 4;
    constraintsJPanelIngDevOpcion.ipadx = 0;
    constraintsJPanelIngDevOpcion.ipady = 0;
    constraintsJPanelIngDevOpcion.weightx = (double) 0;
    constraintsJPanelIngDevOpcion.weighty = (double) 0;
    constraintsJPanelIngDevOpcion.insets.bottom = 5;
    constraintsJPanelIngDevOpcion.insets.left = 25;
    constraintsJPanelIngDevOpcion.insets.right = 25;
    constraintsJPanelIngDevOpcion.insets.top = 5;
    this.add(jPJPanelIngDevOpcion, constraintsJPanelIngDevOpcion);
    
    // JPanelIngDevDev: JPanelIngDevDev
    GridBagConstraints constraintsJPanelIngDevDev = new GridBagConstraints();
    jPJPanelIngDevDev = new JPanelIngDevDev();
    constraintsJPanelIngDevDev.anchor = GridBagConstraints.CENTER;
    constraintsJPanelIngDevDev.fill = GridBagConstraints.HORIZONTAL;
    constraintsJPanelIngDevDev.gridheight = 1;
    constraintsJPanelIngDevDev.gridwidth = GridBagConstraints.REMAINDER;
    constraintsJPanelIngDevDev.gridx = 0;
    constraintsJPanelIngDevDev.gridy = 5;
    constraintsJPanelIngDevDev.ipadx = 0;
    constraintsJPanelIngDevDev.ipady = 0;
    constraintsJPanelIngDevDev.weightx = (double) 0;
    constraintsJPanelIngDevDev.weighty = (double) 0;
    constraintsJPanelIngDevDev.insets.bottom = 5;
    constraintsJPanelIngDevDev.insets.left = 25;
    constraintsJPanelIngDevDev.insets.right = 25;
    constraintsJPanelIngDevDev.insets.top = 5;
    this.add(jPJPanelIngDevDev, constraintsJPanelIngDevDev);

    // la cuenta de la devolución o de la domiciliación (Y81), en formato IBAN como la exporta la página 26
    GridBagConstraints constraintsJPanelIngDevCC = new GridBagConstraints();
    cIBANY81 = new AEATControlIBAN();
    cIBANY81.setName("Y81");
    constraintsJPanelIngDevCC.anchor = GridBagConstraints.CENTER;
    constraintsJPanelIngDevCC.fill = GridBagConstraints.HORIZONTAL;
    constraintsJPanelIngDevCC.gridheight = 1;
    constraintsJPanelIngDevCC.gridwidth = GridBagConstraints.REMAINDER;
    constraintsJPanelIngDevCC.gridx = 0;
    constraintsJPanelIngDevCC.gridy = 6;
    constraintsJPanelIngDevCC.ipadx = 0;
    constraintsJPanelIngDevCC.ipady = 0;
    constraintsJPanelIngDevCC.weightx = (double) 0;
    constraintsJPanelIngDevCC.weighty = (double) 0;
    constraintsJPanelIngDevCC.insets.bottom = 5;
    constraintsJPanelIngDevCC.insets.left = 25;
    constraintsJPanelIngDevCC.insets.right = 25;
    constraintsJPanelIngDevCC.insets.top = 5;
    this.add(cIBANY81, constraintsJPanelIngDevCC);

    // JPanelIngDevFirma
    GridBagConstraints constraintsJPanelIngDevFirma = new GridBagConstraints();
    jPJPanelIngDevFirma = new JPanelIngDevFirma();
    constraintsJPanelIngDevFirma.anchor = GridBagConstraints.CENTER;
    constraintsJPanelIngDevFirma.fill = GridBagConstraints.HORIZONTAL;
    constraintsJPanelIngDevFirma.gridheight = 1;
    constraintsJPanelIngDevFirma.gridwidth = GridBagConstraints.REMAINDER;
    constraintsJPanelIngDevFirma.gridx = 0;
    constraintsJPanelIngDevFirma.gridy = 7;
    constraintsJPanelIngDevFirma.ipadx = 0;
    constraintsJPanelIngDevFirma.ipady = 0;
    constraintsJPanelIngDevFirma.weightx = (double) 0;
    constraintsJPanelIngDevFirma.weighty = (double) 0;
    constraintsJPanelIngDevFirma.insets.bottom = 5;
    constraintsJPanelIngDevFirma.insets.left = 25;
    constraintsJPanelIngDevFirma.insets.right = 25;
    constraintsJPanelIngDevFirma.insets.top = 5;
    this.add(jPJPanelIngDevFirma, constraintsJPanelIngDevFirma);
  }

  public void initComponents() {
    // Propiedades personalizadas
    this.setName("Ingreso o devolución@JPanelIngDev");
    // Client properties are stored as String values, not numbers or booleans, so code reading them
    // through getClientProperty gets text such as "1" or "false".
    this.putClientProperty("tamx", "1");
    this.putClientProperty("tamy", "6");
    // Gestor de eventos
    this.putClientProperty("gestorlistener", "false");
    // Flag para indicar si tiene o no listener
    this.putClientProperty("listalistener", "true");
    this.putClientProperty("titulopagina", "true");
    this.putClientProperty("indLabel", "0");
    this.putClientProperty("indText", "0");
    GridBagConstraints constraints;
    this.setLayout(new GridBagLayout());
    // JTituloPag: titulopag
    constraints = new GridBagConstraints();
    jPTituloPag = new JTituloPag("", "Documento de Ingreso o Devolución", "");
    jPTituloPag.setName("titulopag");
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    // The title and caja carry the only horizontal weight in column 0, so extra width goes to that
    // column and every row that fills horizontally stretches with it.
    constraints.weightx = (double) 1;
    constraints.weighty = (double) 0;
    constraints.insets.bottom = 5;
    constraints.insets.left = 25;
    constraints.insets.right = 25;
    constraints.insets.top = 5;
    this.add(jPTituloPag, constraints);
    // JPanel: caja
    constraints = new GridBagConstraints();
    // caja gets its own GridBagLayout, but this class adds no children to it.
    caja = new JPanel();
    caja.setLayout(new GridBagLayout());
    caja.setName("caja");
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.weightx = (double) 1;
    constraints.weighty = (double) 0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 25;
    constraints.insets.right = 25;
    constraints.insets.top = 0;
    this.add(caja, constraints);
    // Label: labelAncla
    constraints = new GridBagConstraints();
    jLBlabelAncla = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.gridx = 0;
    // The anchor label sits at row 100, below every other row, and is the only component with
    // vertical weight, so all surplus height lands in its row and rows 0 to 7 stay packed at the
    // top. Its single-space text gives it a real line height, and it takes no part in focus
    // traversal.
    constraints.gridy = 100;
    constraints.weightx = (double) 0;
    constraints.weighty = (double) 1;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 10;
    this.add(jLBlabelAncla, constraints);
  }

  /**
   * Paso de valores del modelo a la vista.
   * 
   */
  public boolean cargar() throws ExceptionMotor {
    int indice = 1;
    // Both partidas arrive as strings and go through Double.parseDouble; a null value throws
    // NullPointerException and non-numeric text throws NumberFormatException, either escaping
    // cargar before any subpanel changes visibility.
    String t770 = Aplicacion.getMotor().obtenerPartidaString("T770");
    String t765 = Aplicacion.getMotor().obtenerPartidaString("T765");
    double valor770 = Double.parseDouble(t770);
    double valor765 = Double.parseDouble(t765);
    double valor = 0d;
    // T765 takes precedence whenever it is non-zero; only an exact zero falls back to T770.
    // Example: T765 "0" and T770 "150.5" give 150.5, while T765 "-20" gives -20 whatever T770
    // holds.
    if (valor765 != 0) {
      valor = valor765;

    } else {
      valor = valor770;
    }

    // A strictly positive amount shows Frac and Opcion, hides Dev and loads Frac; zero or a
    // negative amount shows Dev, hides the other two and loads Dev. So 150.5 takes the first
    // branch and both 0 and -20 take the second. Opcion's visibility changes here but its cargar
    // is not called by this method.
    if (valor > 0) {

      jPJPanelIngDevFrac.setVisible(true);
      jPJPanelIngDevOpcion.setVisible(true);
      jPJPanelIngDevDev.setVisible(false);

      jPJPanelIngDevFrac.cargar();
      
    } else {
      jPJPanelIngDevFrac.setVisible(false);
      jPJPanelIngDevOpcion.setVisible(false);
      jPJPanelIngDevDev.setVisible(true);
      jPJPanelIngDevDev.cargar();
    }

    // The component list loads after the visibility switch, and its boolean, not any subpanel's,
    // is what cargar returns.
    boolean cargar = mlComponentes.cargar();
    tieneContenido();
    return cargar;
  }

  public void setInitialFocus() {
  }

  public void restaurarValoresIniciales() {
  }

  public void liberaRecursos() {
  }

  public String raiz() {
    return mlComponentes.raiz();
  }

  public boolean getError() {
    return mlComponentes.getError();
  }

  public boolean tieneContenido() {
    // Returns the list's answer directly, without querying any subpanel or calling setTieneDatos.
    return mlComponentes.tieneContenido();
  }
  
  public void traducirPanel() {

    // Covers the six subpanels in row order; the title, caja, anchor label and Y81 control receive
    // no translation call here.
    jPJPanelIngDevLiq.traducirPanel();
    jPJPanelIngDevComp.traducirPanel();
    jPJPanelIngDevFrac.traducirPanel();
    jPJPanelIngDevOpcion.traducirPanel();
    jPJPanelIngDevDev.traducirPanel();
    jPJPanelIngDevFirma.traducirPanel();
  }

}
