/*
 * Builds a fixed Swing form for the question of continued work past 65. A read-only prompt sits in
 * column 0, and two columns follow, each with a header above a checkbox: the first declarant and
 * the spouse. It follows the same construction order as the other panels in this package: the
 * constructor runs initComponents to create and place every field, and establecerAyuda can then
 * attach the help topic to both checkboxes. Loading, root, error and content queries pass through
 * to mlComponentes, and the focus, reset and release hooks are empty.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JTextPaneRaya;

public final class JPanelDPPActLab extends javax.swing.JPanel
                                     implements AEATcontenedores{
  private static final long serialVersionUID=1L;
  /**
   * The only state kept apart from the Swing fields; the four AEATcontenedores queries below read
   * it and nothing else.
   */
  private AEATlistaComponentes mlComponentes=new AEATListaConMotor();

  public JPanelDPPActLab() {
    initComponents();
    setSize(783,420);
  }
   
  /**
   * Both checkboxes get the same help key, datosadicionales1, before initHelp runs. Any
   * RuntimeException on the way is logged as fatal and does not reach the caller.
   */
  public void establecerAyuda(){
      try{
          jCHDPPALD.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionales1"));
          jCHDPPALC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionales1"));
          AEATHerramientas.initHelp(this);
        }catch(RuntimeException re){
          es.selbezo.pare.componentes.AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", re);
        }
  }

  /* Inicio declaración de variables GUI */
    private javax.swing.JCheckBox  jCHDPPALC;
    /**
     * Checkbox codes DPPAL_D and DPPAL_C come from setName in initComponents; the fields stay null
     * until that method has run.
     */
    private javax.swing.JCheckBox  jCHDPPALD;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;

  /**
   * Calling this again would add a duplicate set of components and repoint the fields, so it runs
   * only from the constructor.
   */
  public void initComponents(){
    setName("Prolongación actividad laboral@JPanelDPPActLab");
    // String client properties; unlike the mobility panel, tamx is 3 and indLabel is 1 here,
    // matching a three-column grid.
    putClientProperty("tamx","3");
    putClientProperty("tamy","3");
    putClientProperty("gestorlistener","false");
    putClientProperty("listalistener","true");
    putClientProperty("indLabel","1");
    putClientProperty("indText","3");
    javax.swing.border.TitledBorder mBorder = new javax.swing.border.TitledBorder("");
    setBorder(mBorder);
    mBorder.setTitle("Prolongación de la actividad laboral");
    setLayout(new java.awt.GridBagLayout());
    java.awt.GridBagConstraints gc = null;
   { gc = new java.awt.GridBagConstraints();
    jTPtextpane0=new JTextPaneRaya();
    { jTPtextpane0.setFormato(0, false, false);
    }
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Si es un trabajador en activo mayor de 65 años \nque continúa en su actividad laboral marque la casilla:");
    // Non-editable, unfocusable and transparent, so the prompt reads as a label and Tab skips it.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gc.anchor=java.awt.GridBagConstraints.WEST;
    gc.fill=java.awt.GridBagConstraints.NONE;
    gc.gridheight=2;
    gc.gridwidth=1;
    gc.gridx=0;
    gc.gridy=0;
    gc.ipadx=0;
    gc.ipady=0;
    gc.weightx=0;
    gc.weighty=0;
    gc.insets.bottom=0;
    gc.insets.left=0;
    gc.insets.right=10;
    gc.insets.top=0;
    add(jTPtextpane0,gc);
    }
   { gc = new java.awt.GridBagConstraints();
    jCHDPPALD=new javax.swing.JCheckBox("");
    { jCHDPPALD.setName("DPPAL_D");
      jCHDPPALD.setToolTipText("Trabajador en activo mayor de 65 años que continúa en su actividad laboral: Declarante");
      jCHDPPALD.getAccessibleContext().setAccessibleName("Trabajador en activo mayor de 65 años que continúa en su actividad laboral: Declarante");
      jCHDPPALD.getAccessibleContext().setAccessibleDescription("Trabajador en activo mayor de 65 años que continúa en su actividad laboral: Declarante");
    }
    // Centred rather than bottom-anchored, so a box sits in the middle of its cell below the
    // header.
    gc.anchor=java.awt.GridBagConstraints.CENTER;
    gc.fill=java.awt.GridBagConstraints.NONE;
    gc.gridheight=1;
    gc.gridwidth=1;
    gc.gridx=1;
    gc.gridy=1;
    gc.ipadx=0;
    gc.ipady=0;
    gc.weightx=0;
    gc.weighty=0;
    gc.insets.bottom=0;
    // The 20 pixel margins on each side keep the declarant box at least 40 pixels wider than
    // itself, which sets column 1's width against the two-line header.
    gc.insets.left=20;
    gc.insets.right=20;
    gc.insets.top=0;
    add(jCHDPPALD,gc);
    }
   { gc = new java.awt.GridBagConstraints();
    jTPtextpane1=new JTextPaneRaya();
    { jTPtextpane1.setFormato(0, false, false);
    }
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("  Primer \n Declarante");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gc.anchor=java.awt.GridBagConstraints.CENTER;
    gc.fill=java.awt.GridBagConstraints.NONE;
    gc.gridheight=1;
    gc.gridwidth=1;
    gc.gridx=1;
    gc.gridy=0;
    gc.ipadx=0;
    gc.ipady=0;
    gc.weightx=0;
    gc.weighty=0;
    gc.insets.bottom=0;
    gc.insets.left=0;
    gc.insets.right=0;
    gc.insets.top=0;
    add(jTPtextpane1,gc);
    }
   { gc = new java.awt.GridBagConstraints();
    jTPtextpane2=new JTextPaneRaya();
    { jTPtextpane2.setFormato(0, false, false);
    }
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Cónyuge");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gc.anchor=java.awt.GridBagConstraints.CENTER;
    gc.fill=java.awt.GridBagConstraints.NONE;
    gc.gridheight=1;
    gc.gridwidth=1;
    gc.gridx=2;
    gc.gridy=0;
    gc.ipadx=0;
    gc.ipady=0;
    gc.weightx=0;
    gc.weighty=0;
    gc.insets.bottom=0;
    // The Cónyuge column uses a 10 pixel left inset and no right inset, which is narrower than
    // column 1's padding of 20 on each side.
    gc.insets.left=10;
    gc.insets.right=0;
    gc.insets.top=0;
    add(jTPtextpane2,gc);
    }
   { gc = new java.awt.GridBagConstraints();
    jCHDPPALC=new javax.swing.JCheckBox("");
    { jCHDPPALC.setName("DPPAL_C");
      jCHDPPALC.setToolTipText("Trabajador en activo mayor de 65 años que continúa en su actividad laboral: Cónyuge");
      jCHDPPALC.getAccessibleContext().setAccessibleName("Trabajador en activo mayor de 65 años que continúa en su actividad laboral: Cónyuge");
      jCHDPPALC.getAccessibleContext().setAccessibleDescription("Trabajador en activo mayor de 65 años que continúa en su actividad laboral: Cónyuge");
    }
    gc.anchor=java.awt.GridBagConstraints.CENTER;
    gc.fill=java.awt.GridBagConstraints.NONE;
    gc.gridheight=1;
    gc.gridwidth=1;
    gc.gridx=2;
    gc.gridy=1;
    gc.ipadx=0;
    gc.ipady=0;
    gc.weightx=0;
    gc.weighty=0;
    gc.insets.bottom=0;
    // The same 10 and 0 insets as the header above keep this box centred under "Cónyuge".
    gc.insets.left=10;
    gc.insets.right=0;
    gc.insets.top=0;
    add(jCHDPPALC,gc);
    }
  }
   
  public boolean cargar(){ 
     boolean res=true;
     // The return value is exactly mlComponentes.cargar(); the local flag is never read.
     return mlComponentes.cargar();
  } 
   
  /**
   * Empty, as are the reset and release hooks that follow: the panel keeps no state of its own to
   * restore or free.
   */
  public void setInitialFocus(){
    
  }
   
  public void restaurarValoresIniciales(){
  }

  public void liberaRecursos() {
    
  }

  public String raiz() {
    // The root, error flag and content check below all come unchanged from the component list.
    return mlComponentes.raiz();
  }

  public boolean getError() {
    return mlComponentes.getError();
  }

  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }
}
