/*
 * Builds a fixed Swing form for the geographic mobility question: a read-only prompt on the left
 * and, to its right, four checkboxes with headers for the first declarant, the spouse, child 1 and
 * child 2. The constructor runs initComponents, which creates every field and places it in a
 * GridBagLayout. establecerAyuda therefore has to come after construction to find non-null
 * checkboxes. Help topics are attached to each checkbox and then handed to
 * AEATHerramientas.initHelp. The AEATcontenedores methods that report loading, root, errors and
 * content all pass through to the one AEATListaConMotor held in mlComponentes, while the focus,
 * reset and release hooks do nothing.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JTextPaneRaya;

public final class JPanelDPMovilGeo extends javax.swing.JPanel
                                     implements AEATcontenedores{
  private static final long serialVersionUID=1L;
  /**
   * Created with the panel and never replaced, so cargar, raiz, getError and tieneContenido always
   * answer from this same list.
   */
  private AEATlistaComponentes mlComponentes=new AEATListaConMotor();

  /**
   * Components are built first and the panel is sized after, so setSize applies to a panel that
   * already holds its full grid; a parent layout may still resize it later.
   */
  public JPanelDPMovilGeo() {
    initComponents();
    setSize(783,420);
  }
   
  /**
   * Sets a HELPTOPIC client property on each of the four checkboxes, then lets initHelp act on the
   * panel. It relies on initComponents having run, which the constructor guarantees.
   */
  public void establecerAyuda(){
      try{
          // All four checkboxes use the same key, datosadicionales1, so each points at one shared
          // help entry.
          jCHDPMGD.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionales1"));
          jCHDPMGC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionales1"));
          jCHDPMGH1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionales1"));          
          jCHDPMGH2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionales1"));
          // Called last, once every checkbox already carries its HELPTOPIC property.
          AEATHerramientas.initHelp(this);
        }catch(RuntimeException re){
          // Any RuntimeException is logged as fatal and swallowed, for example a failed key lookup
          // or a null checkbox. The panel stays usable, only without help on the boxes.
          es.selbezo.pare.componentes.AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", re);
        }
  }

  /* Inicio declaración de variables GUI */
    private javax.swing.JCheckBox  jCHDPMGC;
    /**
     * One checkbox per person column, created in initComponents. setName gives each a code
     * (DPMG_D, DPMG_C, DPMG_H1, DPMG_H2) that stays fixed even though the visible text is empty.
     */
    private javax.swing.JCheckBox  jCHDPMGD;
    private javax.swing.JCheckBox  jCHDPMGH1;
    private javax.swing.JCheckBox  jCHDPMGH2;
    /**
     * textpane0 holds the question, and textpane1 to textpane4 are the column headers placed above
     * the matching checkboxes.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;

  /**
   * Public and not guarded: a second call would add a second full set of components to the panel
   * and repoint every field at the new ones.
   */
  public void initComponents(){
    setName("Movilidad geográfica@JPanelDPMovilGeo");
    // Plain string client properties on the panel; this class never reads them back.
    putClientProperty("tamx","5");
    putClientProperty("tamy","3");
    putClientProperty("gestorlistener","false");
    putClientProperty("listalistener","true");
    putClientProperty("indLabel","0");
    putClientProperty("indText","5");
    javax.swing.border.TitledBorder mBorder = new javax.swing.border.TitledBorder("");
    setBorder(mBorder);
    mBorder.setTitle("Movilidad geográfica");
    // The grid is five columns by two rows. Column 0 holds the prompt across both rows, and
    // columns 1 to 4 each pair a header in row 0 with a checkbox in row 1.
    setLayout(new java.awt.GridBagLayout());
    java.awt.GridBagConstraints gc = null;
   { gc = new java.awt.GridBagConstraints();
    jTPtextpane0=new JTextPaneRaya();
    { jTPtextpane0.setFormato(0, false, false);
    }
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Contribuyentes desempleados e inscritos en la oficina de empleo que hayan \naceptado un puesto de trabajo que haya exigido el traslado de su residencia \nhabitual a otro municipio (Vea la ayuda): marque X en la casilla que corresponda:");
    // These settings make the text pane act as a static label: it cannot be edited, Tab skips it,
    // and the panel background shows through.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gc.anchor=java.awt.GridBagConstraints.WEST;
    gc.fill=java.awt.GridBagConstraints.NONE;
    // Spanning two rows keeps the prompt level with both the header row and the checkbox row.
    gc.gridheight=2;
    gc.gridwidth=1;
    gc.gridx=0;
    gc.gridy=0;
    gc.ipadx=0;
    gc.ipady=0;
    // Weights are zero for every component, so GridBagLayout gives no spare space to any cell, and
    // the whole grid stays a compact block centred in the panel.
    gc.weightx=0;
    gc.weighty=0;
    gc.insets.bottom=0;
    gc.insets.left=0;
    // A 10 pixel right inset separates the prompt from the first checkbox column.
    gc.insets.right=10;
    gc.insets.top=0;
    add(jTPtextpane0,gc);
    }
   { gc = new java.awt.GridBagConstraints();
    jCHDPMGD=new javax.swing.JCheckBox("");
    { jCHDPMGD.setName("DPMG_D");
      jCHDPMGD.setToolTipText("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Declarante");
      jCHDPMGD.getAccessibleContext().setAccessibleName("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Declarante");
      jCHDPMGD.getAccessibleContext().setAccessibleDescription("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Declarante");
    }
    // Anchored at the bottom of cell (1,1), directly below the "Primer Declarante" header at
    // (1,0).
    gc.anchor=java.awt.GridBagConstraints.SOUTH;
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
    // The 20 pixel insets on both sides make each checkbox cell at least the box width plus 40,
    // which usually sets the column width and spaces the four columns evenly.
    gc.insets.left=20;
    gc.insets.right=20;
    gc.insets.top=0;
    add(jCHDPMGD,gc);
    }
   { gc = new java.awt.GridBagConstraints();
    jTPtextpane1=new JTextPaneRaya();
    { jTPtextpane1.setFormato(0, false, false);
    }
    jTPtextpane1.setName("textpane1");
    // The embedded line break splits the header over two lines, so column 1 is taller in row 0
    // than the single-line headers.
    jTPtextpane1.setText("  Primer \n Declarante");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    // Bottom anchoring keeps each header against the checkbox row, even where a two-line header
    // makes row 0 taller.
    gc.anchor=java.awt.GridBagConstraints.SOUTH;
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
    gc.anchor=java.awt.GridBagConstraints.SOUTH;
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
    gc.insets.left=0;
    gc.insets.right=0;
    gc.insets.top=0;
    add(jTPtextpane2,gc);
    }
   { gc = new java.awt.GridBagConstraints();
    jTPtextpane3=new JTextPaneRaya();
    { jTPtextpane3.setFormato(0, false, false);
    }
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Hijo 1");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gc.anchor=java.awt.GridBagConstraints.SOUTH;
    gc.fill=java.awt.GridBagConstraints.NONE;
    gc.gridheight=1;
    gc.gridwidth=1;
    gc.gridx=3;
    gc.gridy=0;
    gc.ipadx=0;
    gc.ipady=0;
    gc.weightx=0;
    gc.weighty=0;
    gc.insets.bottom=0;
    gc.insets.left=0;
    gc.insets.right=0;
    gc.insets.top=0;
    add(jTPtextpane3,gc);
    }
   { gc = new java.awt.GridBagConstraints();
    jTPtextpane4=new JTextPaneRaya();
    { jTPtextpane4.setFormato(0, false, false);
    }
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Hijo 2");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gc.anchor=java.awt.GridBagConstraints.SOUTH;
    gc.fill=java.awt.GridBagConstraints.NONE;
    gc.gridheight=1;
    gc.gridwidth=1;
    gc.gridx=4;
    gc.gridy=0;
    gc.ipadx=0;
    gc.ipady=0;
    gc.weightx=0;
    gc.weighty=0;
    gc.insets.bottom=0;
    gc.insets.left=0;
    gc.insets.right=0;
    gc.insets.top=0;
    add(jTPtextpane4,gc);
    }
   { gc = new java.awt.GridBagConstraints();
    jCHDPMGC=new javax.swing.JCheckBox("");
    { jCHDPMGC.setName("DPMG_C");
      jCHDPMGC.setToolTipText("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Cónyuge");
      jCHDPMGC.getAccessibleContext().setAccessibleName("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Cónyuge");
      jCHDPMGC.getAccessibleContext().setAccessibleDescription("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Cónyuge");
    }
    gc.anchor=java.awt.GridBagConstraints.SOUTH;
    gc.fill=java.awt.GridBagConstraints.NONE;
    gc.gridheight=1;
    gc.gridwidth=1;
    // Column 2 pairs this box with the Cónyuge header; moving either one breaks the header-to-box
    // match.
    gc.gridx=2;
    gc.gridy=1;
    gc.ipadx=0;
    gc.ipady=0;
    gc.weightx=0;
    gc.weighty=0;
    gc.insets.bottom=0;
    gc.insets.left=20;
    gc.insets.right=20;
    gc.insets.top=0;
    add(jCHDPMGC,gc);
    }
   { gc = new java.awt.GridBagConstraints();
    // H1 and H2 follow the same pattern in columns 3 and 4, under "Hijo 1" and "Hijo 2".
    jCHDPMGH1=new javax.swing.JCheckBox("");
    { jCHDPMGH1.setName("DPMG_H1");
      jCHDPMGH1.setToolTipText("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Hijo 1");
      jCHDPMGH1.getAccessibleContext().setAccessibleName("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Hijo 1");
      jCHDPMGH1.getAccessibleContext().setAccessibleDescription("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Hijo 1");
    }
    gc.anchor=java.awt.GridBagConstraints.SOUTH;
    gc.fill=java.awt.GridBagConstraints.NONE;
    gc.gridheight=1;
    gc.gridwidth=1;
    gc.gridx=3;
    gc.gridy=1;
    gc.ipadx=0;
    gc.ipady=0;
    gc.weightx=0;
    gc.weighty=0;
    gc.insets.bottom=0;
    gc.insets.left=20;
    gc.insets.right=20;
    gc.insets.top=0;
    add(jCHDPMGH1,gc);
    }
   { gc = new java.awt.GridBagConstraints();
    jCHDPMGH2=new javax.swing.JCheckBox("");
    { jCHDPMGH2.setName("DPMG_H2");
      jCHDPMGH2.setToolTipText("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Hijo 2");
      jCHDPMGH2.getAccessibleContext().setAccessibleName("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Hijo 2");
      jCHDPMGH2.getAccessibleContext().setAccessibleDescription("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Hijo 2");
    }
    gc.anchor=java.awt.GridBagConstraints.SOUTH;
    gc.fill=java.awt.GridBagConstraints.NONE;
    gc.gridheight=1;
    gc.gridwidth=1;
    gc.gridx=4;
    gc.gridy=1;
    gc.ipadx=0;
    gc.ipady=0;
    gc.weightx=0;
    gc.weighty=0;
    gc.insets.bottom=0;
    gc.insets.left=20;
    gc.insets.right=20;
    gc.insets.top=0;
    add(jCHDPMGH2,gc);
    }
  }
   
  /**
   * The result comes only from mlComponentes.cargar(); the local flag plays no part in it.
   */
  public boolean cargar(){ 
     boolean res=true;
     return mlComponentes.cargar();
  } 
   
  /**
   * This hook and the two below are empty: the panel sets no initial focus, restores no values and
   * frees no resources of its own.
   */
  public void setInitialFocus(){
    
  }
   
  public void restaurarValoresIniciales(){
  }

  public void liberaRecursos() {
    
  }

  public String raiz() {
    // Returns whatever root the component list reports, unchanged.
    return mlComponentes.raiz();
  }

  public boolean getError() {
    // Error state and content state are both taken as-is from the shared list.
    return mlComponentes.getError();
  }

  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }
}
