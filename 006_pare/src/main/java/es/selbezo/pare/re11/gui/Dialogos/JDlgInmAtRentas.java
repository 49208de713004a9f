/*
 * Provides a Swing panel for editing a list of records stored under "INMATRENTAS" in the rules
 * engine, with room for up to 21 entries. A component manager bound to the engine holds the
 * current position and performs navigation, insertion and deletion. A table wrapper mirrors the
 * engine rows in the JTable, and a separate detail panel edits the current record. Every move away
 * from a record (toolbar navigation, new record, table click or key) first runs
 * ValidationesF.validaF1InmAtRentas and stays on the record if it fails. cargar and cambiaBotones
 * call each other, and the bVienedeCargar flag stops that from looping. Deletion in a joint
 * declaration also removes the matching occurrence from the family-unit declaration.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AEATtabla;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.RenderTabla;
import es.selbezo.pare.re11.motor.CalculosF1;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesF;
import es.selbezo.pare.re11.motor.ValidacionesTablas;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.table.TableCellRenderer;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Panel placed inside a hosting dialog; the toolbar and the engine call back into it through the
 * navigation methods below, and each of those reports success as a boolean.
 */
public final class JDlgInmAtRentas extends JPanel implements iPanelGestor, AEATcontgestor, Lanzable {   
  
  // declaraciones
  static final long serialVersionUID = (long)0;
  
  /**
   * Passed to the manager as its limit and compared in nueva against the combined occurrence count
   * of FREATRENTAS/DATO and INMATRENTAS; only an exact match of 21 triggers the warning message.
   */
  private static final int MAXIMO_INMUEBLES = 21;
  
  /**
   * Created first in the constructor because initResComponents hands it to the toolbar; it owns
   * the engine position that the table and detail panel follow.
   */
  private AEATgestorComponentes mgComponentes;
  /**
   * Assigned after the table listeners are registered; those listeners only read it when an event
   * fires, by which time the constructor has set it.
   */
  private AEATtabla mTComponentes;
  /**
   * Breaks the cargar/cambiaBotones cycle: cargar sets it to true before calling cambiaBotones,
   * which then resets it instead of calling cargar again. If cambiaBotones is called while it is
   * false, it runs cargar once, and the nested cambiaBotones clears it.
   */
  private boolean bVienedeCargar = false;
  private JAEATToolBar toolBar;
  
  /**
   * Static, so every instance of this panel shares the pending-error state set by the table
   * listeners and consumed by focusGained.
   */
  private static boolean bConError = false;
  /**
   * Holds the manager position of the record that failed validation; focusGained selects row
   * posConError - 1, so the value is treated as one-based.
   */
  private static int posConError = 0;  
  
  private JPanelElementoInm_AtRentas panel;

  private JTable table;
  private JScrollPane scrollPane;
  private AEATJTextPane jTPtextpaneComun;
  private JTextPane jTPtextpane0;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  private javax.swing.JPanel panelFijo1;
  private JTextField jTFNIF;
  private JTextField jTFIMP1;
  private JTextField jTFIMP2;
  
  /**
   * Order matters: initialize builds the table through getScrollPane before pintaTabla and the
   * listeners use it, and the manager must exist before initialize creates the toolbar.
   */
  public JDlgInmAtRentas() {
    mgComponentes = new AEATGestorConMotor("INMATRENTAS", Aplicacion.getMotorReglas());
    mgComponentes.setMaximo(MAXIMO_INMUEBLES);
    
    initialize();
    try {
      pintaTabla();
      table.addMouseListener(new MouseAdapter() {
        @Override
        public void mousePressed(MouseEvent e) {
          try {
              int pos = mgComponentes.posicion();
              ValidacionesF validaF = new ValidacionesF(Aplicacion.getMotorReglas());
              if (!validaF.validaF1InmAtRentas()) {
                try {
                    // A failure to reposition the engine is logged on its own so that the table is
                    // still moved and the error flag is still set.
                    mgComponentes.irA(pos);
                } catch (ExceptionMotor ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
                mTComponentes.irA(pos);
                
                bConError = true;
                posConError = pos;
              }
          } catch (Exception exc) {
              AEATLogger.getLogger().fatal(exc);
          }
        }            
      }
      );
            
      table.addKeyListener(new KeyAdapter() {
        @Override
        public void keyPressed(KeyEvent e) {
          try {
              int pos = mgComponentes.posicion();
              ValidacionesF validaF = new ValidacionesF(Aplicacion.getMotorReglas());
              if (!validaF.validaF1InmAtRentas()) {
                try {
                    mgComponentes.irA(pos);
                } catch (ExceptionMotor ex) {
                    AEATLogger.getLogger().fatal(ex);
                }
                mTComponentes.irA(pos);
                
                bConError = true;
                posConError = pos;
              }
          } catch (Exception exc) {
              AEATLogger.getLogger().fatal(exc);
          }
        }
      });
            
      table.addFocusListener(new FocusAdapter(){
        @Override
        public void focusGained(FocusEvent e) {
          // Runs only once per recorded error: it selects the single row for the one-based
          // position, e.g. posConError 3 selects row index 2, then clears the flag.
          if (bConError) {
            table.setRowSelectionInterval(posConError - 1,posConError-1);
            
            bConError = false;
          }
        }
      });      
    }
    catch (Exception e) { 
      AEATLogger.getLogger().fatal(e);  
    }
    
    // Fixed panel size in pixels, applied before the table wrapper is bound.
    setSize(783, 420);
    try {
      // Engine field names shown as table columns, in order; the headers come from
      // getCabeceraTraducida so they follow the current language.
      String[] campos = {"VART", 
                         "VARPC",
                         "VARNAT",
                         "VARCL",
                         "VARRC"};
      mTComponentes = new AEATtabla(table, campos, getCabeceraTraducida());
      mTComponentes.gestor(mgComponentes);
    }
   catch (Exception e) {
      AEATLogger.getLogger().fatal(e); 
    }     

    // Runs after every component exists, so document and listener registration cover the fixed
    // panel, the detail panel and the table. After that the manager is told which container it
    // serves.
    AEATmotorCtrlDocument.annadirDocument(this);
    AEATmotorListener.annadirListeners(this);
    mgComponentes.contenedor(this);
    
	AEATHerramientas.setmIndComponente(0);
    // Uses the simple class name as the resource-key prefix, the same prefix used by keys such as
    // JDlgInmAtRentas.titu and JDlgInmAtRentas.col1.
    AEATHerramientas.traducir(this, this.getClass().getSimpleName(), Aplicacion.getmResource());

}
  
  /**
   * Refreshes the texts that the generic translation does not reach: the toolbar record title, the
   * table headers and the detail panel's combo contents.
   */
  public  void traducirEspecial(){
    toolBar.titRegistro= Aplicacion.getmResource().getString("toolbar.inmueble");
    mTComponentes.setMCabecera(getCabeceraTraducida());
    panel.rellenarCombosIdiomas();
  }

  /**
   * Rebuilds the header array from the resource bundle on every call, so it returns the texts for
   * whatever language is loaded at that moment.
   */
  private  String[] getCabeceraTraducida(){
    return new String[] {
                    Aplicacion.getmResource().getString("JDlgInmAtRentas.col1"),         
                    Aplicacion.getmResource().getString("JDlgInmAtRentas.col2"),
                    Aplicacion.getmResource().getString("JDlgInmAtRentas.col3"),           
                    Aplicacion.getmResource().getString("JDlgInmAtRentas.col4"),
                    Aplicacion.getmResource().getString("JDlgInmAtRentas.col5"),
                    Aplicacion.getmResource().getString("JDlgInmAtRentas.col6")
                  };
  }
  
  /**
   * Puts the toolbar in grid row 1, between the fixed header panel and the detail panel; any
   * failure is logged and the panel carries on without it.
   */
  private void initResComponents() {
    try {
      String s = Aplicacion.getmResource().getString("toolbar.inmueble");
      toolBar = new JAEATToolBar(s, this, mgComponentes);
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.gridy = 1;
      gridBagConstraints.insets = new Insets(10, 10, 10, 10);
      add(toolBar.getToolBar(), gridBagConstraints);
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e); 
    } 
  }
  
  /**
   * Grid rows from top to bottom: 0 is the fixed header panel, which takes all extra space through
   * its weights; 1 is the toolbar; 2 the detail panel; 3 the common text pane; 4 the caption; 5
   * the table. The component name joins the translated title and the class name with "@".
   */
  private void initialize() {
    String s = Aplicacion.getmResource().getString("JDlgInmAtRentas.titu");
    setName(s+"@JDlgInmAtRentas");
    setLayout(new GridBagLayout());
    setBackground(Constantes.getColorDlgBk());
	
    GridBagConstraints gridBagConstraintspanelFijo = new GridBagConstraints();
    gridBagConstraintspanelFijo.gridy = 0;
    gridBagConstraintspanelFijo.gridx = 0;
    gridBagConstraintspanelFijo.weightx = 1.0;
    gridBagConstraintspanelFijo.weighty = 1.0;
    gridBagConstraintspanelFijo.gridwidth = 2;
    gridBagConstraintspanelFijo.fill = GridBagConstraints.BOTH;
    gridBagConstraintspanelFijo.insets.top = 15;
    gridBagConstraintspanelFijo.anchor = java.awt.GridBagConstraints.CENTER;
    add(getPanelFijo1(), gridBagConstraintspanelFijo);
    
    GridBagConstraints gridBagConstraintspanel = new GridBagConstraints();
    gridBagConstraintspanel.gridy = 2;
    gridBagConstraintspanel.gridx = 0;
    add(getPanel(), gridBagConstraintspanel);
    
    GridBagConstraints gridBagConstraintsScroll = new GridBagConstraints();
    gridBagConstraintsScroll.insets = new Insets(30, 0, 0, 0);
    gridBagConstraintsScroll.gridy = 5;
    gridBagConstraintsScroll.gridx = 0;
    gridBagConstraintsScroll.fill = GridBagConstraints.HORIZONTAL;
    add(getScrollPane(), gridBagConstraintsScroll);

    initResComponents();
    
	GridBagConstraints gridBagConstraintstextPaneComun = new GridBagConstraints();
	// Made non-focusable so that keyboard traversal skips it.
	jTPtextpaneComun = new AEATJTextPane("jTPtextpaneComun", 1);
    jTPtextpaneComun.setText(0, "");
    jTPtextpaneComun.setBackground(Constantes.getColorDlgBk());
    jTPtextpaneComun.setFocusCycleRoot(false);
    jTPtextpaneComun.setFocusable(false);
    jTPtextpaneComun.setFormato(0, 3, false, false);
    gridBagConstraintstextPaneComun.insets = new Insets(0, 20, 0, 0);
    gridBagConstraintstextPaneComun.gridy = 3;
    gridBagConstraintstextPaneComun.gridx = 0;
    gridBagConstraintstextPaneComun.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraintstextPaneComun.fill = GridBagConstraints.HORIZONTAL;
    add(jTPtextpaneComun,gridBagConstraintstextPaneComun);
        
    GridBagConstraints gridBagConstraintstextPane0 = new GridBagConstraints();
    jTPtextpane0 = new JTextPane();
    jTPtextpane0.setText("Relación de bienes inmuebles arrendados o cedidos a terceros por la entidad");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setBackground(Constantes.getColorDlgBk());
    gridBagConstraintstextPane0.insets = new Insets(0, 20, 0, 0);
    gridBagConstraintstextPane0.gridy = 4;
    gridBagConstraintstextPane0.gridx = 0;
    gridBagConstraintstextPane0.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraintstextPane0.fill = GridBagConstraints.HORIZONTAL;
    add(jTPtextpane0,gridBagConstraintstextPane0);
  }
  
  /**
   * Lazily creates the scroll pane and, through getTable, the table itself; initialize makes the
   * first call, so the table exists before the constructor touches it.
   */
  protected javax.swing.JScrollPane getScrollPane() {
    if(scrollPane == null) {
      scrollPane = new javax.swing.JScrollPane();
      scrollPane.setViewportView(getTable());
    }
    return scrollPane;
  }
  /**
   * Preferred viewport of 500x200 pixels fixes the visible table area; the scroll pane uses only
   * horizontal fill in its grid cell.
   */
  protected javax.swing.JTable getTable() {
    if(table == null) {
      table = new javax.swing.JTable();
      table.setPreferredScrollableViewportSize(new Dimension(500,200));
    }
    return table;
  }
  /**
   * Installs RenderTabla for every column whose class resolves to Object; a failure is logged and
   * the default renderer stays in place.
   */
  private void pintaTabla() {
    try {
      TableCellRenderer mRender = new RenderTabla();
      table.setDefaultRenderer(Object.class, mRender);
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(e);
    }
  } 
  
  /**
   * Lazily creates the detail editor; cargar, setInitialFocus and traducirEspecial all rely on
   * this single instance.
   */
  protected javax.swing.JPanel getPanel() {
    if(panel == null) {
      panel = new JPanelElementoInm_AtRentas();
      panel.setVisible(true);
    }
    return panel;
  }
  
  /**
   * Builds a two-column grid: read-only labels in column 0 and the three input fields in column 1,
   * on rows 0 to 2. The labels are made non-focusable, so focus only lands on the fields.
   */
  protected javax.swing.JPanel getPanelFijo1() {
    if(panelFijo1 == null) {
      panelFijo1 = new javax.swing.JPanel();
      panelFijo1.setVisible(true);
      panelFijo1.setLayout(new GridBagLayout());
      panelFijo1.setBackground(Constantes.getColorDlgBk());
	  
      java.awt.GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      jTPtextpane2 = new JTextPaneRaya();
      jTPtextpane2.setFormato(0, false, true);
      jTPtextpane2.setName("textpane2");
      jTPtextpane2.setText("NIF de la entidad en atribución de rentas");
      jTPtextpane2.setEditable(false);
      jTPtextpane2.setFocusCycleRoot(false);
      jTPtextpane2.setFocusable(false);
      jTPtextpane2.setRequestFocusEnabled(false);
      jTPtextpane2.setOpaque(false);
      jTPtextpane2.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints2.anchor = GridBagConstraints.WEST;
      gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints2.gridheight = 1;
      gridBagConstraints2.gridwidth = 1;
      gridBagConstraints2.gridx = 0;
      gridBagConstraints2.gridy = 0;
      gridBagConstraints2.ipadx = 0;
      gridBagConstraints2.ipady = 0;
      gridBagConstraints2.weightx = 0.0;
      gridBagConstraints2.weighty = 0.0;
      gridBagConstraints2.insets.bottom = 0;
      gridBagConstraints2.insets.left = 0;
      gridBagConstraints2.insets.right = 0;
      gridBagConstraints2.insets.top = 0;
      
      panelFijo1.add(jTPtextpane2, gridBagConstraints2);
      
      java.awt.GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      jTPtextpane3 = new JTextPaneRaya();
      jTPtextpane3.setFormato(0, false, true);
      jTPtextpane3.setName("textpane3");
      jTPtextpane3.setText("Rendimiento neto del capital inmobiliario atribuido por la entidad");
      jTPtextpane3.setEditable(false);
      jTPtextpane3.setFocusCycleRoot(false);
      jTPtextpane3.setFocusable(false);
      jTPtextpane3.setRequestFocusEnabled(false);
      jTPtextpane3.setOpaque(false);
      jTPtextpane3.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints3.anchor = GridBagConstraints.WEST;
      gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints3.gridheight = 1;
      gridBagConstraints3.gridwidth = 1;
      gridBagConstraints3.gridx = 0;
      gridBagConstraints3.gridy = 1;
      // The middle label alone gets 10 pixels of horizontal internal padding.
      gridBagConstraints3.ipadx = 10;
      gridBagConstraints3.ipady = 0;
      gridBagConstraints3.weightx = 0.0;
      gridBagConstraints3.weighty = 0.0;
      gridBagConstraints3.insets.bottom = 0;
      gridBagConstraints3.insets.left = 0;
      gridBagConstraints3.insets.right = 0;
      gridBagConstraints3.insets.top = 0;
      
      panelFijo1.add(jTPtextpane3, gridBagConstraints3);
	  
      java.awt.GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
      jTPtextpane4 = new JTextPaneRaya();
      jTPtextpane4.setFormato(0, false, true);
      jTPtextpane4.setName("textpane4");
      jTPtextpane4.setText("Reducciones y minoraciones aplicables");
      jTPtextpane4.setEditable(false);
      jTPtextpane4.setFocusCycleRoot(false);
      jTPtextpane4.setFocusable(false);
      jTPtextpane4.setRequestFocusEnabled(false);
      jTPtextpane4.setOpaque(false);
      jTPtextpane4.setVerifyInputWhenFocusTarget(false);
      gridBagConstraints4.anchor = GridBagConstraints.WEST;
      gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints4.gridheight = 1;
      gridBagConstraints4.gridwidth = 1;
      gridBagConstraints4.gridx = 0;
      gridBagConstraints4.gridy = 2;
      gridBagConstraints4.ipadx = 0;
      gridBagConstraints4.ipady = 0;
      gridBagConstraints4.weightx = 0.0;
      gridBagConstraints4.weighty = 0.0;
      gridBagConstraints4.insets.bottom = 0;
      gridBagConstraints4.insets.left = 0;
      gridBagConstraints4.insets.right = 0;
      gridBagConstraints4.insets.top = 0;
      
      panelFijo1.add(jTPtextpane4, gridBagConstraints4);

      java.awt.GridBagConstraints gridBagConstraintsNIF = new GridBagConstraints(); 

      jTFNIF = new JTextField("");
      jTFNIF.setName("NIF");
      // The first field is 8 columns wide; the two amount fields below use 11.
      jTFNIF.setColumns(8);
      jTFNIF.setToolTipText("NIF de la entidad en atribución de rentas");
      jTFNIF.getAccessibleContext().setAccessibleName("NIF de la entidad en atribución de rentas");
      jTFNIF.getAccessibleContext().setAccessibleDescription("NIF de la entidad en atribución de rentas");
      gridBagConstraintsNIF.anchor = GridBagConstraints.WEST;
      gridBagConstraintsNIF.fill = GridBagConstraints.NONE;
      gridBagConstraintsNIF.gridheight = 1;
      gridBagConstraintsNIF.gridwidth = 1;
      gridBagConstraintsNIF.gridx = 1;
      gridBagConstraintsNIF.gridy = 0;
      gridBagConstraintsNIF.ipadx = 0;
      gridBagConstraintsNIF.ipady = 0;
      gridBagConstraintsNIF.weightx = 0.0;
      gridBagConstraintsNIF.weighty = 0.0;
      gridBagConstraintsNIF.insets.bottom = 0;
      gridBagConstraintsNIF.insets.left = 0;
      gridBagConstraintsNIF.insets.right = 10;
      gridBagConstraintsNIF.insets.top = 0;
      
      panelFijo1.add(jTFNIF, gridBagConstraintsNIF);
     
      java.awt.GridBagConstraints gridBagConstraintsIMP1 = new GridBagConstraints(); 

      jTFIMP1 = new JTextField("");
      jTFIMP1.setName("IMP1");
      jTFIMP1.setColumns(11);
      jTFIMP1.setToolTipText("Rendimiento neto del capital inmobiliario atribuido por la entidad");
      jTFIMP1.getAccessibleContext().setAccessibleName("Rendimiento neto del capital inmobiliario atribuido por la entidad");
      jTFIMP1.getAccessibleContext().setAccessibleDescription("Rendimiento neto del capital inmobiliario atribuido por la entidad");
      gridBagConstraintsIMP1.anchor = GridBagConstraints.WEST;
      gridBagConstraintsIMP1.fill = GridBagConstraints.NONE;
      gridBagConstraintsIMP1.gridheight = 1;
      gridBagConstraintsIMP1.gridwidth = 1;
      gridBagConstraintsIMP1.gridx = 1;
      gridBagConstraintsIMP1.gridy = 1;
      gridBagConstraintsIMP1.ipadx = 0;
      gridBagConstraintsIMP1.ipady = 0;
      gridBagConstraintsIMP1.weightx = 0.0;
      gridBagConstraintsIMP1.weighty = 0.0;
      gridBagConstraintsIMP1.insets.bottom = 0;
      gridBagConstraintsIMP1.insets.left = 0;
      gridBagConstraintsIMP1.insets.right = 10;
      gridBagConstraintsIMP1.insets.top = 0;
      
      panelFijo1.add(jTFIMP1, gridBagConstraintsIMP1);

      java.awt.GridBagConstraints gridBagConstraintsIMP2 = new GridBagConstraints(); 

      jTFIMP2 = new JTextField("");
      jTFIMP2.setName("IMP2");
      jTFIMP2.setColumns(11);
      jTFIMP2.setToolTipText("Reducciones y minoraciones aplicables");
      jTFIMP2.getAccessibleContext().setAccessibleName("Reducciones y minoraciones aplicables");
      jTFIMP2.getAccessibleContext().setAccessibleDescription("Reducciones y minoraciones aplicables");
      gridBagConstraintsIMP2.anchor = GridBagConstraints.WEST;
      gridBagConstraintsIMP2.fill = GridBagConstraints.NONE;
      gridBagConstraintsIMP2.gridheight = 1;
      gridBagConstraintsIMP2.gridwidth = 1;
      gridBagConstraintsIMP2.gridx = 1;
      gridBagConstraintsIMP2.gridy = 2;
      gridBagConstraintsIMP2.ipadx = 0;
      gridBagConstraintsIMP2.ipady = 0;
      gridBagConstraintsIMP2.weightx = 0.0;
      gridBagConstraintsIMP2.weighty = 0.0;
      gridBagConstraintsIMP2.insets.bottom = 0;
      gridBagConstraintsIMP2.insets.left = 0;
      gridBagConstraintsIMP2.insets.right = 10;
      gridBagConstraintsIMP2.insets.top = 0;
      
      panelFijo1.add(jTFIMP2, gridBagConstraintsIMP2);
    }
    return panelFijo1;    
  }
    
  
  /**
   * Reload order: the panel and table refresh, then the manager reloads and reports the result. If
   * the manager has a position other than -1, the table is moved to it, and the panel is reloaded
   * again so it shows that record. Setting bVienedeCargar before cambiaBotones keeps it from
   * calling cargar back. Finally the record counter text is updated.
   */
  public final boolean cargar() throws Exception { 
    panel.cargar(); 
    mTComponentes.cargar();
    boolean bResultado =  mgComponentes.cargar();
    int pos = mgComponentes.posicion();
    if (pos != -1)
      mTComponentes.irA(pos);
    
    panel.cargar();
    bVienedeCargar = true;
    cambiaBotones();
    panel.setVisible(true);
    toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());     
        
    return bResultado;
  }
  
  /**
   * When bVienedeCargar is false, cambiaBotones runs a full cargar, so focus is placed only after
   * the views are refreshed.
   */
  public final void setInitialFocus() throws ExceptionMotor, Exception {
    cambiaBotones();
    panel.setInitialFocus();
  }
  
  public final String raiz() { return mgComponentes.raiz(); } 
  
  /**
   * Moves back only if the current record validates. If validation fails it returns false and
   * stays put; -1 from the manager means there is no earlier record. For example, a move from
   * position 3 that returns 2 puts the table on 2.
   */
  public final boolean retroceder() throws ExceptionMotor, Exception { 
    int n = 0;
    boolean resultado = false;
    ValidacionesF validaF = new ValidacionesF(Aplicacion.getMotorReglas());
    if (validaF.validaF1InmAtRentas()) {
      if ((n = mgComponentes.retroceder()) != -1) {
        mTComponentes.irA(n);
        cambiaBotones();
        resultado = true; 
      }
      else resultado = false;       
    }
    
    return resultado; 
  }
  
  /**
   * Same as retroceder but forward; a manager result of -1 (no later record) leaves the table
   * where it is and returns false.
   */
  public final boolean avanzar() throws ExceptionMotor, Exception { 
    int n = 0;
    boolean resultado = false;
    ValidacionesF validaF = new ValidacionesF(Aplicacion.getMotorReglas());
    if (validaF.validaF1InmAtRentas()) {
      if ((n = mgComponentes.avanzar()) != -1) {
        mTComponentes.irA(n);
        cambiaBotones();
        resultado = true;
      }
      else resultado = false;       
    }
    
    return resultado; 
  }
  
  /**
   * Runs only when the confirmation message returns 0; any other answer returns false without
   * touching data.
   */
  public final boolean borrar() throws ExceptionMotor, Exception {
      FuncionesRenta fr = (FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
      boolean ret;
      if(new JMensajesProperties("DEC001").muestraMensaje() == 0)
      {
		  Declarantes actual = null;
            try {
                actual = fr.cualDeclaracion();
            } catch (Exception e) {AEATLogger.getLogger().fatal(e);}
		  
		  es.selbezo.pare.re11.motor.IMotor motorActual;
		  motorActual=fr.irDeclaracion(actual); //Dec1, Dec2 o UnidadFamiliar
	      // Both index values are read from the current declarant's engine before any switching,
	      // so they identify the record on screen.
	      String indiceF1In = motorActual.obtenerPartidaString("INDICE_F1IN");
		  String indiceF1 = motorActual.obtenerPartidaString("INDICE_F1");

		  // In a joint declaration the same record also has an occurrence in the family-unit
		  // engine, which has to be deleted as well.
		  if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas()))
		  {
			  String campoFreatrentas = "FREATRENTAS/DATO";
			  String campoInmatrentas = "INMATRENTAS";
			  int posicionFreatrentas, posicionInmatrentas;
			  // Positions in both tables are saved so the current declarant's engine can be put
			  // back after the family-unit lookup.
			  posicionFreatrentas=  (int)motorActual.getPosicion(campoFreatrentas);
			  posicionInmatrentas= (int)motorActual.getPosicion(campoInmatrentas);
			  //	  Paso la pos de freatrentas a unidadfamiliar, la borro y vuelvo a la ocurrencia del actual
			  IMotor motorUF = fr.irDeclaracion(Declarantes.UnidadFamiliar);
			  // Short-circuit: the INMATRENTAS lookup is only tried if the FREATRENTAS/DATO one
			  // succeeds, and the manager deletes only when both matching occurrences are found.
			  if (fr.colocaMotorDeTablaEnPosicion(motorUF,campoFreatrentas, "INDICE_F1", indiceF1) && fr.colocaMotorDeTablaEnPosicion(motorUF, campoInmatrentas, "INDICE_F1IN", indiceF1In)){
				  mgComponentes.borrar();
			  }
			  IMotor motor2; 
              motor2= fr.irDeclaracion(actual);
              // Puts the current declarant's two tables back on their saved occurrences before the
              // record itself is deleted.
              motor2.move(campoFreatrentas, posicionFreatrentas);
              motor2.move(campoInmatrentas, posicionInmatrentas);
		  }
		  
		  // Deletes the record in the current declaration; its result becomes the method's return
		  // value.
		  ret = mgComponentes.borrar();
		  
		  CalculosF1 calculosF1 = new CalculosF1(Aplicacion.getMotorReglas());
		  // Recalculates after the deletion so the figures that depend on these records reflect
		  // the removal.
		  calculosF1.calculosF1("false");
		  
		  cambiaBotones();          
          panel.setInitialFocus();  
      } else ret = false;
      
      return ret;       
  }
  
  /**
   * Toggling the border on and then off forces the first button to repaint without its shading.
   */
  public final void nueva() throws ExceptionMotor, Exception {
    //se repinta el borde del botón 1 para quitarle el sombreado
    JDialogo.getjBBoton1().setBorderPainted(true); 
    JDialogo.getjBBoton1().setBorderPainted(false);
    
    // A record is added only when hay(1) is true and the current record validates. The table is
    // then reloaded and moved to the manager's new position.
    if (mgComponentes.hay(1)) 
    {
      ValidacionesF validaF = new ValidacionesF(Aplicacion.getMotorReglas());
      if (validaF.validaF1InmAtRentas()) {
        mgComponentes.nueva();
        int pos = mgComponentes.posicion();
        mTComponentes.cargar();
        mTComponentes.irA(pos);
      }
    }

    ValidacionesTablas valTablas = new ValidacionesTablas(Aplicacion.getMotorReglas());
    // Counts occurrences across both tables; the warning shows when the total reaches
    // MAXIMO_INMUEBLES exactly.
    if (valTablas.ocurrenciasTotales("FREATRENTAS/DATO", "INMATRENTAS") == MAXIMO_INMUEBLES) {
      new JMensajesProperties("100R303", 16).muestraMensaje();
    }
    
    cambiaBotones();
    //ahora la posición del cursor de texto en el primer campo de los datos centrales
    panel.setInitialFocus();
  }
    
  /**
   * Returns the manager's record count. With bVienedeCargar false, e.g. after a move, it calls
   * cargar, which sets the flag and calls back here; the nested call just clears the flag, so the
   * cycle runs once.
   */
  public int cambiaBotones() throws ExceptionMotor, Exception {
     //se repinta el borde del botón 1 para quitarle el sombreado
     JDialogo.getjBBoton1().setBorderPainted(true); 
     JDialogo.getjBBoton1().setBorderPainted(false);     
     
     mgComponentes.posicion();
     int cuantos = mgComponentes.cuantas();       
     if (!bVienedeCargar) cargar();
     else bVienedeCargar = false;

     return cuantos;
  }
  
  /**
   * Delegates straight to the manager without validating the current record, unlike primera and
   * ultima.
   */
  public final boolean irA(int pos) throws ExceptionMotor { return mgComponentes.irA(pos); }
  
  /**
   * Runs the validation gate before jumping to the first record; cargar then brings the table,
   * detail panel and counter to the new position.
   */
  public final boolean primera() throws ExceptionMotor, Exception {
    int n = 0;
    ValidacionesF validaF = new ValidacionesF(Aplicacion.getMotorReglas());
    if (validaF.validaF1InmAtRentas())
    {
      n = mgComponentes.primera();
      cargar();
    }
    return n != -1;
  }
  
  /**
   * Same as primera, but jumps to the last record.
   */
  public final boolean ultima() throws ExceptionMotor, Exception {
    int n = 0;
    ValidacionesF validaF = new ValidacionesF(Aplicacion.getMotorReglas());
    if (validaF.validaF1InmAtRentas())
    {
      n = mgComponentes.ultima();
      cargar();
    }
    return n != -1;
  }

    @Override
    public void restaurarValoresIniciales() {
    }
  
    @Override
    public void liberaRecursos() {
    }
	
    /**
     * Both getError and tieneContenido come straight from the manager, so they reflect the
     * engine-backed records and not the table or the fixed fields.
     */
    @Override
    public boolean getError()  {return mgComponentes.getError();}
    
    @Override
    public boolean tieneContenido()  {return mgComponentes.tieneContenido();}
    
    @Override
    public String devolucion() {return null;}

	@Override
	public void setParametro(String nombre, Object valor) { 
	}
}
