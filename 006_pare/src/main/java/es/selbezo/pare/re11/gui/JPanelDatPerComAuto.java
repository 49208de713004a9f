/*
 * Swing page for choosing the autonomous community of residence for the joint declaration, the
 * first declarant, the spouse and two children. Each choice is a description combo paired with a
 * key text field. The combos are filled from the local COMAUTOE table in CLAVE order, after an
 * empty first entry, and each is preselected from the key the rule engine already holds. Choosing
 * a description looks its CLAVE up again by DESCRIPC, writes it into the paired field and passes
 * both values to the engine. The mAccesoLocal field is shared state: a method that opens it sets
 * it to null after disconnecting, and the selection handler reuses it while it is non-null or
 * opens and closes its own connection otherwise.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.datos.AccesoDatLocal;

import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Final panel whose constructor builds, fills and loads the page in one pass, so a new instance is
 * shown with its combos already populated and preselected.
 */
public final class JPanelDatPerComAuto extends JPanelRenta implements AEATcontenedores {

  static final long serialVersionUID = 0L;

  /**
   * Static, so a single value is shared by every instance of the panel and can be set before any
   * panel exists.
   */
  private static String sSufijo = null;
  /**
   * Component list bound to this panel in the constructor; cargar, raiz, getError and
   * tieneContenido all delegate to it.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * One flag for all five combos: the first selection event that reaches the lookup branch in
   * jCBCAODActionPerformed clears it, whichever combo raised it, and it is never set back to true.
   */
  private boolean bPrimeraVez = true;

  /**
   * Local data access used by rellenarCombos, traducirCombos and the selection handler. It is null
   * whenever no method holds an open connection, and the handler takes that null as the signal to
   * open and close its own.
   */
  private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

  public static void setsSufijo(String pSufijo) {
    JPanelDatPerComAuto.sSufijo = pSufijo;
  }

  public static String getsSufijo() {
    return JPanelDatPerComAuto.sSufijo;
  }

  /**
   * <i>Constructor de la clase.</i><br>
   */
  public JPanelDatPerComAuto() {
    // Components must exist before initRestoComponentes attaches listeners to them and before
    // establecerAyuda sets their help properties; reversing these calls would dereference null
    // fields.
    initComponents();
    initRestoComponentes();

    // Fixed preferred area for the page; the grid layout places the content inside this size.
    setSize(783, 420);

    establecerAyuda();

    // Besides moving focus, this fills the combos and selects the engine's stored keys, so the
    // combos are populated before the panel is registered with the engine helpers below and before
    // cargar runs.
    setInitialFocus();

    // The panel is registered for document control and engine listeners only after all its
    // components exist and the combos hold their items.
    AEATmotorCtrlDocument.annadirDocument(this);

    AEATmotorListener.annadirListeners(this);

    // Binds the component list to this container so that the later cargar call works on this
    // panel's components.
    mlComponentes.contenedor(this);

    // Any failure while loading is logged as fatal and swallowed, so construction still completes
    // and returns a usable panel.
    try {
      cargar();
    } 
    catch (Exception e) {
      es.selbezo.pare.componentes.AEATLogger.getLogger().fatal(e);
    }
  }

  /**
   * <i>Asigna el topic de ayuda a cada control.</i><br>
   *
   */
  public void establecerAyuda() {
    try {
      // All five combos share the same help topic, read from the help resource under one key.
      jCBCAOD.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunidadautnomaderesidenciahabitual"));

      jCBCAODD.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunidadautnomaderesidenciahabitual"));

      jCBCAODC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunidadautnomaderesidenciahabitual"));

      jCBCAOD1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunidadautnomaderesidenciahabitual"));

      jCBCAOD2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("comunidadautnomaderesidenciahabitual"));

      // Called after the properties are set so that the help initialisation sees the HELPTOPIC
      // values of these combos.
      AEATHerramientas.initHelp(this);
    } 
    catch (RuntimeException ex) {
      // A runtime failure in help setup is logged and does not stop construction or translation.
      es.selbezo.pare.componentes.AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", ex);
    }
  }
  
  /**
   * Fills the five combos with the COMAUTOE descriptions and selects the entry whose CLAVE matches
   * each stored engine key. It expects mAccesoLocal to be connected already, which setInitialFocus
   * does before calling it.
   */
  public void rellenarCombos() {
    int indexCaoc = -1;
    int indexCacD = -1;
    int indexCacC = -1;
    int indexCacH1 = -1;
    int indexCacH2 = -1;
    int nAux;
    // The stored keys are read before the engine is switched off below, one per item: CAOC for the
    // joint declaration, then first declarant, spouse and the two children.
    String claveCaoc = Aplicacion.getMotorReglas().obtenerPartidaString("CAOC");
    String claveCacD = Aplicacion.getMotorReglas().obtenerPartidaString("CAC_D");
    String claveCacC = Aplicacion.getMotorReglas().obtenerPartidaString("CAC_C");
    String claveCacH1 = Aplicacion.getMotorReglas().obtenerPartidaString("CAC_H1");
    String claveCacH2 = Aplicacion.getMotorReglas().obtenerPartidaString("CAC_H2");
    
    // The engine's current enabled state is saved so it can be restored exactly, rather than
    // forced to true.
    boolean bValor = Aplicacion.getMotorReglas().isEnabled();

    try {
      Aplicacion.getMotorReglas().setEnabled(false);

      // All five combos are always filled together, so the count of the first stands for all of
      // them; when they already hold items, nothing is reloaded and every index below stays at -1.
      if (jCBCAOD.getItemCount() == 0) {
        // The empty entry goes in first so it takes index 0 in every combo; with the default combo
        // model the first item added also becomes the initial selection.
        jCBCAOD.addItem("");
        jCBCAODD.addItem("");
        jCBCAODC.addItem("");
        jCBCAOD1.addItem("");
        jCBCAOD2.addItem("");
        
        // Row counter that equals the combo index of the row being added, because index 0 is the
        // empty entry. For example, if the third row's CLAVE matches the stored CAC_D key, nAux is
        // 3 there and jCBCAODD later selects index 3.
        nAux = 0;
        
        ResultSet rs = mAccesoLocal.dameTabla("COMAUTOE", "", "CLAVE ASC");
        while (rs.next()) {
          String dato = rs.getString("DESCRIPC");
          String clave = rs.getString("CLAVE");
          nAux ++;
          
          // The -1 check keeps only the first matching row, and the comparison ignores letter
          // case, so a stored key that differs only in case still matches.
          if (indexCaoc == -1 && claveCaoc.equalsIgnoreCase(clave))
          	indexCaoc = nAux;
          if (indexCacD == -1 && claveCacD.equalsIgnoreCase(clave))
          	indexCacD = nAux;
          if (indexCacC == -1 && claveCacC.equalsIgnoreCase(clave))
          	indexCacC = nAux;
          if (indexCacH1 == -1 && claveCacH1.equalsIgnoreCase(clave))
          	indexCacH1 = nAux;
          if (indexCacH2 == -1 && claveCacH2.equalsIgnoreCase(clave))
          	indexCacH2 = nAux;

          jCBCAOD.addItem(dato);
          jCBCAODD.addItem(dato);
          jCBCAODC.addItem(dato);
          jCBCAOD1.addItem(dato);
          jCBCAOD2.addItem(dato);
        }
      }
    } 
    catch (Exception e) {
      es.selbezo.pare.componentes.AEATLogger.getLogger().fatal(e);
    } 
    finally {
      // Restores the saved engine state even if the query or an addItem call throws.
      Aplicacion.getMotorReglas().setEnabled(bValor);
    }
    
    // Selections are made after the engine state is restored, so the listeners attached in
    // initRestoComponentes run with the engine back as it was. A key with no matching row leaves
    // its combo on whatever it already shows.
    if (indexCaoc != (-1)) {
    	jCBCAOD.setSelectedIndex(indexCaoc);
    }
    if (indexCacD != (-1)) {
    	jCBCAODD.setSelectedIndex(indexCacD);
    }
    if (indexCacC != (-1)) {
    	jCBCAODC.setSelectedIndex(indexCacC);
    }
    if (indexCacH1 != (-1)) {
    	jCBCAOD1.setSelectedIndex(indexCacH1);
    }
    if (indexCacH2 != (-1)) {
    	jCBCAOD2.setSelectedIndex(indexCacH2);
    }
  }

  // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
  public void initComponents() {
    // Panel name and client properties set here are read through the Swing client-property
    // mechanism by code outside this class; the values are kept as given.
    setName("Comunidad Autónoma de residencia habitual en 2011@JPanelDatPerComAuto");
    putClientProperty("tamx","4");
    putClientProperty("tamy","9");
    putClientProperty("gestorlistener","false");
    putClientProperty("listalistener","true");
    putClientProperty("titulopagina","true");
    putClientProperty("indLabel","0");
    putClientProperty("indText","3");
        
    // Top level uses three grid rows: title at row 0, the bordered box at row 1 and a filler label
    // at row 100.
    setLayout(new GridBagLayout());

    java.awt.GridBagConstraints gridBagConstraints1;

    //Inicializando título página. - BEGIN
    jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("", 
      "Datos personales a 31/12/2011 (continuación)", "Paso 7 de 7");
    jPTituloPag.setName("titulopag");
    
    gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridheight = 1;
    gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 1.0;
    gridBagConstraints1.weighty = 0;
    gridBagConstraints1.insets.bottom = 5;
    gridBagConstraints1.insets.left = 25;
    gridBagConstraints1.insets.right = 25;
    gridBagConstraints1.insets.top = 5;
    // Title spans the whole width (REMAINDER) with 25-pixel side margins, matching the box below.
    add(jPTituloPag, gridBagConstraints1);
    //Inicializando título página. - END

    //PANEL para que mantega margenes.
    java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
    // Bordered box that keeps the 25-pixel side margins around the community panel it contains.
    caja=new JPanel();
    //Inicializando todo el panel. - BEGIN
    caja.setLayout(new GridBagLayout());
    caja.setBorder(new javax.swing.border.TitledBorder(""));
    caja.setName("caja");
    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;    
    gridBagConstraints2.gridx = 0;
    gridBagConstraints2.gridy = 1;
    gridBagConstraints2.weightx = 1;
    gridBagConstraints2.weighty = 0.0;
    gridBagConstraints2.insets.bottom = 0;
    gridBagConstraints2.insets.left = 25;
    gridBagConstraints2.insets.right = 25;
    gridBagConstraints2.insets.top = 0;    
    add(caja, gridBagConstraints2);
    //Inicializando todo el panel. - END

    //Inicializando etiqueta class="Ancla" identificativa. - BEGIN
    java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
    jLBlabelAncla = new JLabel(" ");
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints.gridx = 0;
    // Row 100 only needs to come after every other row; weighty 1.0 gives this label all the spare
    // vertical space, so the title and box stay at the top.
    gridBagConstraints.gridy = 100;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;  //Un poquito de espacio para que siempre aparezca la ancla.
    add(jLBlabelAncla, gridBagConstraints);
    //Inicializando etiqueta class="Ancla" identificativa. - END

		// Panel DATOS COMUNIDADES AUTÓNOMA  - BEGIN
    java.awt.GridBagConstraints gridBagConstraints3;
    
    // Inner grid: row 0 joint heading, row 1 joint key and combo in columns 1 and 2, row 2
    // individual heading, rows 3 to 6 label, key and combo for first declarant, spouse, child 1
    // and child 2, and row 7 the note.
    panelComauto = new JPanel();
    panelComauto.setLayout(new GridBagLayout());
    panelComauto.setBorder(new javax.swing.border.TitledBorder("Comunidad Autónoma de residencia habitual"));
    panelComauto.setName("panelComauto");
    
    gridBagConstraints3 = new java.awt.GridBagConstraints();
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints3.gridheight = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints3.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints3.gridx = 0;
    gridBagConstraints3.gridy = 1;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 10;    
    caja.add(panelComauto, gridBagConstraints3);
		
		gridBagConstraints3 = new java.awt.GridBagConstraints();
		// The component name "CAOC" is the engine item for the joint-declaration key;
		// jCBCAODActionPerformed writes the looked-up CLAVE here and reports it under that same
		// name.
		jTFCAOC = new javax.swing.JTextField("");
		jTFCAOC.setName("CAOC");
		jTFCAOC.setColumns(0);
		jTFCAOC.setToolTipText("Comunidad Autónoma de residencia habitual: clave");
		jTFCAOC.getAccessibleContext().setAccessibleName("Comunidad Autónoma de residencia habitual: clave");
		jTFCAOC.getAccessibleContext().setAccessibleDescription("Comunidad Autónoma de residencia habitual: clave");
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 1;
    gridBagConstraints3.gridy = 1;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;    
		panelComauto.add(jTFCAOC, gridBagConstraints3);
		
		gridBagConstraints3 = new java.awt.GridBagConstraints();
		jCBCAOD = new javax.swing.JComboBox();
		// The combo's name is the engine item read in jCBCAODActionPerformed and written with the
		// chosen description, separate from the key item held by the text field.
		jCBCAOD.setName("CAOD");
		jCBCAOD.setToolTipText("Comunidad Autónoma de residencia habitual");
		jCBCAOD.getAccessibleContext().setAccessibleName("Comunidad Autónoma de residencia habitual");
		jCBCAOD.getAccessibleContext().setAccessibleDescription("Comunidad Autónoma de residencia habitual");
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 2;
    gridBagConstraints3.gridy = 1;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;    
		panelComauto.add(jCBCAOD, gridBagConstraints3);
		
		gridBagConstraints3 = new java.awt.GridBagConstraints();
		jTFCAOCD = new javax.swing.JTextField("");
		// Key field for the first declarant, row 3; its name matches the key item read in
		// rellenarCombos.
		jTFCAOCD.setName("CAC_D");
		jTFCAOCD.setColumns(0);
		jTFCAOCD.setToolTipText("Comunidad Autónoma de residencia habitual: clave");
		jTFCAOCD.getAccessibleContext().setAccessibleName("Comunidad Autónoma de residencia habitual: clave");
		jTFCAOCD.getAccessibleContext().setAccessibleDescription("Comunidad Autónoma de residencia habitual: clave");
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 1;
    gridBagConstraints3.gridy = 3;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;    
		panelComauto.add(jTFCAOCD, gridBagConstraints3);
		
		gridBagConstraints3 = new java.awt.GridBagConstraints();
		jCBCAODD = new javax.swing.JComboBox();
		// Combo name differs from the key field's name: the combo's name carries the description
		// item, and the field's name carries the key item.
		jCBCAODD.setName("CAD_D");
		jCBCAODD.setToolTipText("Comunidad Autónoma de residencia habitual");
		jCBCAODD.getAccessibleContext().setAccessibleName("Comunidad Autónoma de residencia habitual");
		jCBCAODD.getAccessibleContext().setAccessibleDescription("Comunidad Autónoma de residencia habitual");
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 2;
    gridBagConstraints3.gridy = 3;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;    
		panelComauto.add(jCBCAODD, gridBagConstraints3);
		
		gridBagConstraints3 = new java.awt.GridBagConstraints();
		jTFCAOCC = new javax.swing.JTextField("");
		// Key field for the spouse, row 4, paired with jCBCAODC.
		jTFCAOCC.setName("CAC_C");
		jTFCAOCC.setColumns(0);
		jTFCAOCC.setToolTipText("Comunidad Autónoma de residencia habitual: clave");
		jTFCAOCC.getAccessibleContext().setAccessibleName("Comunidad Autónoma de residencia habitual: clave");
		jTFCAOCC.getAccessibleContext().setAccessibleDescription("Comunidad Autónoma de residencia habitual: clave");
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 1;
    gridBagConstraints3.gridy = 4;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;    
		panelComauto.add(jTFCAOCC, gridBagConstraints3);
		
		gridBagConstraints3 = new java.awt.GridBagConstraints();
		jCBCAODC = new javax.swing.JComboBox();
		jCBCAODC.setName("CAD_C");
		jCBCAODC.setToolTipText("Comunidad Autónoma de residencia habitual");
		jCBCAODC.getAccessibleContext().setAccessibleName("Comunidad Autónoma de residencia habitual");
		jCBCAODC.getAccessibleContext().setAccessibleDescription("Comunidad Autónoma de residencia habitual");
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 2;
    gridBagConstraints3.gridy = 4;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;    
		panelComauto.add(jCBCAODC, gridBagConstraints3);

		gridBagConstraints3 = new java.awt.GridBagConstraints();
		jTFCAOC1 = new javax.swing.JTextField("");
		// Key field for the first child, row 5, paired with jCBCAOD1.
		jTFCAOC1.setName("CAC_H1");
		jTFCAOC1.setColumns(0);
		jTFCAOC1.setToolTipText("Comunidad Autónoma de residencia habitual: clave");
		jTFCAOC1.getAccessibleContext().setAccessibleName("Comunidad Autónoma de residencia habitual: clave");
		jTFCAOC1.getAccessibleContext().setAccessibleDescription("Comunidad Autónoma de residencia habitual: clave");
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 1;
    gridBagConstraints3.gridy = 5;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;    
		panelComauto.add(jTFCAOC1, gridBagConstraints3);
		
		gridBagConstraints3 = new java.awt.GridBagConstraints();
		jCBCAOD1 = new javax.swing.JComboBox();
		jCBCAOD1.setName("CAD_H1");
		jCBCAOD1.setToolTipText("Comunidad Autónoma de residencia habitual");
		jCBCAOD1.getAccessibleContext().setAccessibleName("Comunidad Autónoma de residencia habitual");
		jCBCAOD1.getAccessibleContext().setAccessibleDescription("Comunidad Autónoma de residencia habitual");
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 2;
    gridBagConstraints3.gridy = 5;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;    
		panelComauto.add(jCBCAOD1, gridBagConstraints3);

		gridBagConstraints3 = new java.awt.GridBagConstraints();
		jTFCAOC2 = new javax.swing.JTextField("");
		// Key field for the second child, row 6, paired with jCBCAOD2.
		jTFCAOC2.setName("CAC_H2");
		jTFCAOC2.setColumns(0);
		jTFCAOC2.setToolTipText("Comunidad Autónoma de residencia habitual: clave");
		jTFCAOC2.getAccessibleContext().setAccessibleName("Comunidad Autónoma de residencia habitual: clave");
		jTFCAOC2.getAccessibleContext().setAccessibleDescription("Comunidad Autónoma de residencia habitual: clave");
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 1;
    gridBagConstraints3.gridy = 6;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;    
		panelComauto.add(jTFCAOC2, gridBagConstraints3);
		
		gridBagConstraints3 = new java.awt.GridBagConstraints();
		jCBCAOD2 = new javax.swing.JComboBox();
		jCBCAOD2.setName("CAD_H2");
		jCBCAOD2.setToolTipText("Comunidad Autónoma de residencia habitual");
		jCBCAOD2.getAccessibleContext().setAccessibleName("Comunidad Autónoma de residencia habitual");
		jCBCAOD2.getAccessibleContext().setAccessibleDescription("Comunidad Autónoma de residencia habitual");
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 2;
    gridBagConstraints3.gridy = 6;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;    
		panelComauto.add(jCBCAOD2, gridBagConstraints3);
		
		gridBagConstraints3 = new java.awt.GridBagConstraints();
    // Heading over the joint row; it is read-only and cannot take focus, so tabbing skips it.
    jTPtextpane1 = new JTextPaneRaya() ;
    jTPtextpane1.setFormato(3,false,false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("DECLARACIÓN CONJUNTA");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 0;
    gridBagConstraints3.gridy = 0;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;    
		panelComauto.add(jTPtextpane1, gridBagConstraints3);

		gridBagConstraints3 = new java.awt.GridBagConstraints();
    jTPtextpane2 = new JTextPaneRaya() ;
    jTPtextpane2.setFormato(3,false,false);
    jTPtextpane2.setName("textpane2");
    // Heading over the four individual rows, with 10 pixels of space above to separate the two
    // groups.
    jTPtextpane2.setText("DECLARACIONES INDIVIDUALES");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 0;
    gridBagConstraints3.gridy = 2;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 0;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 10;    
		panelComauto.add(jTPtextpane2, gridBagConstraints3);

		gridBagConstraints3 = new java.awt.GridBagConstraints();
    jTPtextpane0 = new JTextPaneRaya() ;
    jTPtextpane0.setFormato(0,false,true);
    jTPtextpane0.setName("textpane0");
    // Row labels in column 0, indented 3 pixels, name the person whose key and combo sit in the
    // same row.
    jTPtextpane0.setText("Primer declarante");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 0;
    gridBagConstraints3.gridy = 3;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 3;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;    
		panelComauto.add(jTPtextpane0, gridBagConstraints3);

		gridBagConstraints3 = new java.awt.GridBagConstraints();
    jTPtextpane3 = new JTextPaneRaya() ;
    jTPtextpane3.setFormato(0,false,true);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Cónyuge");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 0;
    gridBagConstraints3.gridy = 4;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 3;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;    
		panelComauto.add(jTPtextpane3, gridBagConstraints3);

		gridBagConstraints3 = new java.awt.GridBagConstraints();
    jTPtextpane4 = new JTextPaneRaya() ;
    jTPtextpane4.setFormato(0,false,true);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Hijo 1");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 0;
    gridBagConstraints3.gridy = 5;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 3;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;    
		panelComauto.add(jTPtextpane4, gridBagConstraints3);

		gridBagConstraints3 = new java.awt.GridBagConstraints();
    jTPtextpane5 = new JTextPaneRaya() ;
    jTPtextpane5.setFormato(0,false,true);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Hijo 2");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    gridBagConstraints3.gridwidth = 1;
    gridBagConstraints3.gridx = 0;
    gridBagConstraints3.gridy = 6;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 3;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 0;    
		panelComauto.add(jTPtextpane5, gridBagConstraints3);

		gridBagConstraints3 = new java.awt.GridBagConstraints();
    jTPtextpane6 = new JTextPaneRaya() ;
    jTPtextpane6.setFormato(0,false,false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("NOTA INFORMATIVA: El Impuesto de la Renta de las Personas Físicas es un impuesto cedido\nparcialmente a las Comunidades Autónomas.");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints3.gridheight = 1;
    // The note spans all three columns of row 7, with 20 pixels of space above it.
    gridBagConstraints3.gridwidth = 3;
    gridBagConstraints3.gridx = 0;
    gridBagConstraints3.gridy = 7;
    gridBagConstraints3.ipadx = 0;
    gridBagConstraints3.ipady = 0;
    gridBagConstraints3.weightx = 0;
    gridBagConstraints3.weighty = 0;
    gridBagConstraints3.insets.bottom = 0;
    gridBagConstraints3.insets.left = 3;
    gridBagConstraints3.insets.right = 0;
    gridBagConstraints3.insets.top = 20;    
		panelComauto.add(jTPtextpane6, gridBagConstraints3);

		// Panel DATOS COMUNIDADES AUTÓNOMA  - END
  }
  // </editor-fold>//GEN-END:initComponents

	@Override
	public void traducirPanel() {
    // Recreates the data access if an earlier method left it null, then connects only for the
    // duration of the reload.
    if (mAccesoLocal == null) {
      mAccesoLocal = new AccesoDatLocal();
    }
		if (mAccesoLocal.conectar()) {
			traducirCombos();
			mAccesoLocal.desconectar();
			// Set to null after disconnecting so the selection handler opens its own connection
			// from now on instead of reusing a closed one.
			mAccesoLocal = null;
		}
		// Help topics are set again after the reload so the combos carry their HELPTOPIC values.
		establecerAyuda();
	}

	/**
	 * Rebuilds the five combos from COMAUTOE while keeping each selection by position. Like
	 * rellenarCombos, it expects mAccesoLocal to be connected.
	 */
	public void traducirCombos() {
		int nIndexCaoc = 0;
		int nIndexCacD = 0;
		int nIndexCacC = 0;
		int nIndexCacH1 = 0;
		int nIndexCacH2 = 0;
		
		String dato;
		
		boolean bValor = Aplicacion.getMotorReglas().isEnabled();
		
		try {
			Aplicacion.getMotorReglas().setEnabled(false);			
			
			// Each index is read before that combo is emptied; if the combos were still empty,
			// every index stays 0, the position of the empty entry.
			if (jCBCAOD.getItemCount() != 0) {
				nIndexCaoc = jCBCAOD.getSelectedIndex();
				jCBCAOD.removeAllItems();
				nIndexCacD = jCBCAODD.getSelectedIndex();
				jCBCAODD.removeAllItems();
				nIndexCacC = jCBCAODC.getSelectedIndex();
				jCBCAODC.removeAllItems();
				nIndexCacH1 = jCBCAOD1.getSelectedIndex();
				jCBCAOD1.removeAllItems();
				nIndexCacH2 = jCBCAOD2.getSelectedIndex();
				jCBCAOD2.removeAllItems();
			}
			// The empty entry is always added back first, so positions in the new list line up
			// with those in the old one.
			jCBCAOD.addItem("");
			jCBCAODD.addItem("");
			jCBCAODC.addItem("");
			jCBCAOD1.addItem("");
			jCBCAOD2.addItem("");

			ResultSet rs = mAccesoLocal.dameTabla("COMAUTOE", "", "CLAVE ASC");
			while (rs.next()) {
				dato = rs.getString("DESCRIPC");
				jCBCAOD.addItem(dato);
				jCBCAODD.addItem(dato);
				jCBCAODC.addItem(dato);
				jCBCAOD1.addItem(dato);
				jCBCAOD2.addItem(dato);
			}
			
			// Restores by position, not by key: a combo that showed index 4 shows index 4 again,
			// whatever description the table now returns for its fourth row. This holds only while
			// COMAUTOE returns the same rows in the same CLAVE order. The engine stays switched
			// off during these selections.
			jCBCAOD2.setSelectedIndex(nIndexCacH2);
			jCBCAOD1.setSelectedIndex(nIndexCacH1);
			jCBCAODC.setSelectedIndex(nIndexCacC);
			jCBCAODD.setSelectedIndex(nIndexCacD);
			jCBCAOD.setSelectedIndex(nIndexCaoc);
		} catch (Exception ex) {
			// Any failure is logged, and the finally block still restores the engine state.
			AEATLogger.getLogger().fatal("Error en rellenarCombos en DatPerComAutos", ex);
		} finally {
			Aplicacion.getMotorReglas().setEnabled(bValor);
		}
	}

	private void initRestoComponentes() {
		// Only the joint-declaration key field is widened to two columns; the other key fields
		// keep the zero set in initComponents.
		jTFCAOC.setColumns(2);

 		// Each combo has both an action listener and an item listener calling the same handler, so
 		// one user change can call it several times; the handler's check against the current key
 		// keeps the engine from being notified again for the same key.
 		jCBCAOD.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jCBCAODActionPerformed(jCBCAOD, jTFCAOC, "CAOC");
			}
		});
		jCBCAOD.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent e) {
				jCBCAODActionPerformed(jCBCAOD, jTFCAOC, "CAOC");
			}
		});

 		jCBCAODD.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jCBCAODActionPerformed(jCBCAODD, jTFCAOCD, "CAC_D");
			}
		});
		jCBCAODD.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent e) {
				jCBCAODActionPerformed(jCBCAODD, jTFCAOCD, "CAC_D");
			}
		});

 		jCBCAODC.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jCBCAODActionPerformed(jCBCAODC, jTFCAOCC, "CAC_C");
			}
		});
		jCBCAODC.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent e) {
				jCBCAODActionPerformed(jCBCAODC, jTFCAOCC, "CAC_C");
			}
		});

 		jCBCAOD1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jCBCAODActionPerformed(jCBCAOD1, jTFCAOC1, "CAC_H1");
			}
		});
		jCBCAOD1.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent e) {
				jCBCAODActionPerformed(jCBCAOD1, jTFCAOC1, "CAC_H1");
			}
		});

 		jCBCAOD2.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				jCBCAODActionPerformed(jCBCAOD2, jTFCAOC2, "CAC_H2");
			}
		});
		jCBCAOD2.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent e) {
				jCBCAODActionPerformed(jCBCAOD2, jTFCAOC2, "CAC_H2");
			}
		});
	}

	// Pone en el campo de texto la clave de la descripción elegida en el combo y la notifica al motor.
	private void jCBCAODActionPerformed(JComboBox pC, JTextField pT, String pC2) {
		// Starts as true so that an mAccesoLocal already present is treated as connected and
		// reused without calling conectar.
		boolean bEstaConectado = true;
		boolean bConexionPropia = false;
		// The engine is fetched again on each event, so the handler always works with the
		// application's current rule engine.
		setMotor(Aplicacion.getMotorReglas());
		String sValor = (String) pC.getSelectedItem();
		// The description the engine already holds for this combo; it is used only to decide the
		// first-call case below.
		String sRaiz = getMotor().obtenerPartidaString(pC.getName());
    Object dato = null;		

		try {
			// Goes to lookup when the selection is non-empty, or, on the first call, when the
			// engine already has a description, even if the combo still shows the empty entry.
			// That first case leaves the key untouched instead of clearing it. A null selection,
			// as when a combo has no items, always takes the else branch.
			if ((sValor != null) && ((!sValor.equals("")) || (bPrimeraVez && sRaiz.length() > 0))) {
        // With no shared connection open, the handler opens its own and marks it so that only this
        // call closes it.
        if (mAccesoLocal==null) {
          mAccesoLocal = new AccesoDatLocal();
          bEstaConectado = mAccesoLocal.conectar();
          bConexionPropia = true;
        }

				if (bEstaConectado) {
					// Single quotes in the description are doubled for the SQL literal; a
					// description A'B gives DESCRIPC = 'A''B'.
					String sWhere = "DESCRIPC = '" + sValor.replace("'", "''");
					sWhere += "'";
					ResultSet rs = mAccesoLocal.dameTabla("COMAUTOE", sWhere, "DESCRIPC ASC");
					while (rs.next()) {
						String sClave = rs.getString("CLAVE");
						// Notifies the engine only when the key actually changes, which absorbs
						// the repeated calls from the paired action and item listeners.
						if (!pT.getText().equals(sClave)) {
							pT.setText(sClave);
							// The description too, which cargar puts back in the combo: left empty, it cleared the key (100P464 on opening);
							// first, as rule 190 (comprobarCambiosEnCCAA) copies it with the key to the joint
							getMotor().establecerPartida(pC.getName(), sValor);
							getMotor().partidaModificada(pC2, sClave);
						}
					}
          
          // Closes only a connection this call opened; a connection held by rellenarCombos or
          // traducirCombos stays open for its owner.
          if (bConexionPropia && (mAccesoLocal!=null)) {
            mAccesoLocal.desconectar();
            mAccesoLocal = null;
          }
				}
				// Cleared after the first lookup attempt, even when no row matched or the
				// connection could not be opened.
				bPrimeraVez = false;
			} else {
				// An empty or null selection clears the key field and reports an empty key to the
				// engine for the key item.
				pT.setText("");
				getMotor().partidaModificada(pC2, "");
			}
		} catch (Exception ex) {
			// Any failure in lookup or notification is logged and not rethrown, so the Swing event
			// dispatch continues.
			AEATLogger.getLogger().fatal("Error en itemStateChange de los combos en JPanelDatPerComAuto", ex);
		}
	}

	/**
	 * Carga los datos, si los hubiere, en los componentes del
	 * panel.
	 */
	@Override
	public boolean cargar() {
		int i = 1;
		
    // The result reports whether loading succeeded, not whether the panel has content; the content
    // flag is refreshed separately just below.
    boolean bEstado = mlComponentes.cargar();
		// Updates the panel's has-data flag from the freshly loaded components.
		tieneContenido();

		return bEstado;
	}

	/**
	 * Se pone el foco en el primer control del panel.
	 */
	@Override
	public void setInitialFocus() {
	  // Opens its own connection just for rellenarCombos; while it is open, selection events
	  // raised by the filling reuse it instead of opening another.
	  if (mAccesoLocal==null) {
      mAccesoLocal = new AccesoDatLocal();
    }
    if (mAccesoLocal.conectar()) {
      rellenarCombos();
      mAccesoLocal.desconectar();
      // Left as null so later selection events open and close their own connection.
      mAccesoLocal = null;
    }
		// Focus goes to the joint-declaration combo once it holds its items.
		jCBCAOD.requestFocus();
	}

	/**
	 * Restaura los valores iniciales del panel.
	 */
	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Libera Recursos utilizados por el panel.
	 */
	@Override
	public void liberaRecursos() {
	}

	/**
	 * Obtiene la raiz del panel. Aquí se especificara la
	 * raiz del panel.
	 *
	 * @return la raíz del panel.
	 */
	public String raiz() {
		// The root comes from the bound component list.
		return mlComponentes.raiz();
	}

	/**
	 * Obtiene si el panel tiene errores.
	 *
	 * @return Devuelve el valor true en el caso de que el panel tenga
	 * errores y el valor false en caso contrario
	 */
	@Override
	public boolean getError() {
		// The error state is the component list's, so it reflects the components bound in the
		// constructor.
		return mlComponentes.getError();
	}

	/**
	 * Devuelve el valor true si el panel tiene algún componente
	 * con contenido y false en caso contrario.
	 *
	 * @return si el panel tiene contenido o no.
	 */
	@Override
	public boolean tieneContenido() {
		// Stores the result in the panel's has-data flag before returning it, so callers of
		// isTieneDatos see the same value.
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

	//<editor-fold defaultstate="collapsed" desc=" Variables Declaration ">//GEN-BEGIN:variables
  private es.selbezo.pare.componentes.JTituloPag jPTituloPag;
  private JPanel caja;
  private JPanel panelComauto;
  private JLabel jLBlabelAncla;
  /**
   * Each combo is paired with the key field declared after it. The pairs are fixed by the
   * listeners in initRestoComponentes and by the parallel lists in rellenarCombos and
   * traducirCombos, so adding a person means changing all of these places.
   */
  private javax.swing.JComboBox jCBCAOD;
	private javax.swing.JTextField jTFCAOC;
  private javax.swing.JComboBox jCBCAODD;
	private javax.swing.JTextField jTFCAOCD;
  private javax.swing.JComboBox jCBCAODC;
	private javax.swing.JTextField jTFCAOCC;
  private javax.swing.JComboBox jCBCAOD1;
	private javax.swing.JTextField jTFCAOC1;
  private javax.swing.JComboBox jCBCAOD2;
	private javax.swing.JTextField jTFCAOC2;
	
  /**
   * Read-only text panes used as headings, row labels and the closing note; none of them take
   * focus.
   */
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane5;
  private JTextPaneRaya jTPtextpane6;
	//</editor-fold>//GEN-END:variables

}
