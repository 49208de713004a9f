/*
 * Lays out a form of read-only text panes and input fields on one GridBagLayout grid, with
 * captions from column 0 and inputs in column 3, then fills the LORCADLG combo with a blank entry
 * and two keyed entries. At construction it reads the stored IP0, TM0 and NDIAS0 values from the
 * motor as doubles and keeps them as a baseline. When the user accepts, puedoSalir passes that
 * baseline to ValidacionesE.validaMira05. Only if that succeeds does accionAceptar clear the
 * shared close-cross flag and run CalculosE4. Cancel hands off to restaurarValoresIniciales, and
 * the container queries raiz, getError and tieneContenido are answered by the AEATListaConMotor
 * held in mlComponentes.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.motor.CalculosE4;
import es.selbezo.pare.re11.motor.ValidacionesE;

import java.awt.GridBagConstraints;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Form dialog acting as both an AEATcontenedores and a Lanzable. Of the interface methods below,
 * three delegate to mlComponentes, some return fixed answers and the rest hold the
 * validate-then-calculate logic.
 */
public final class JDlgMIRA05 extends JDialogo implements AEATcontenedores, Lanzable{
    static final long serialVersionUID=0;
    /**
     * Component list backed by a motor. raiz, getError and tieneContenido all answer through this
     * object, so changing its type changes all three results.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Baseline values of IP0, TM0 and NDIAS0, read once in the constructor. Any of them stays at
     * the default 0.0 when its read or parse fails or is skipped, and puedoSalir passes all three
     * to the validator on every attempt to leave.
     */
    private double dTM0ini, dNDIAS0ini,dIP0ini;
    /**
     * E4AEP value as last read by traducirEspecial; the same text also goes into the title.
     */
    private String mSact;
  /**
   * Read-only caption panes. The number in each name does not give its position on screen; the
   * gridy set in initComponents does, and several are declared out of row order.
   */
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane10;
  private JTextPaneRaya jTPtextpane11;
  private JTextPaneRaya jTPtextpane12;
  private JTextPaneRaya jTPtextpane13;
  private JTextPaneRaya jTPtextpane14;
  private JTextPaneRaya jTPtextpane16;
  private JTextPaneRaya jTPtextpane18;
  private JTextPaneRaya jTPtextpane19;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane5;
  private JTextPaneRaya jTPtextpane6;
  private JTextPaneRaya jTPtextpane7;
  private JTextPaneRaya jTPtextpane8;
  private JTextPaneRaya jTPtextpane9;
  /**
   * Input fields and the combo. Their component names (TM0, RL0, ME0, IN1, IP0, NDIAS0, LORCADLG)
   * are set in initComponents, and IP0, TM0 and NDIAS0 are the same keys the constructor passes to
   * obtenerPartidaString.
   */
  private JTextField jTFTM0;
  private JTextField jTFRL0;
  private JTextField jTFME0;
  private JTextField jTFIN1;
  /**
   * Input for the IP0 question in row 3, whose caption asks for an S/N answer.
   */
  private AEATSinoEdit snIP0;
  private JTextField jTFNDIAS0;
  /**
   * Declared apart from the other captions because it plays a different role. It holds the image
   * set in the constructor and spans rows 5 to 11 in column 1, beside the seven key options.
   */
  private JTextPaneRaya jTPtextpane17;
  /**
   * Raw JComboBox; rellenaCombo fills it with ObjetoCombo entries, not plain strings.
   */
  private JComboBox jCBLORCADLG;

    /**
     * Builds the widgets, fills the combo, runs the inherited setup, sets title and name, and then
     * captures the IP0, TM0 and NDIAS0 baseline. It can throw ExceptionMotor, but any failure
     * while reading the baseline is caught and only logged.
     */
    public JDlgMIRA05() throws ExceptionMotor {
        // Must run first. The next two calls use jTPtextpane17 and jCBLORCADLG, which are null
        // until initComponents creates them.
        initComponents();
      // initComponents leaves this pane's text empty. The image is attached here, after the pane
      // exists.
      jTPtextpane17.setImagen("llave5V.png");
        // The combo is always empty at this point because initComponents has just created it, so
        // the three entries are added exactly once.
        rellenaCombo();

        // Inherited setup runs only after every widget has been built and added to the content
        // pane; the title and name are set after it.
        constructor();
        setTitle("Informaci\u00f3n relativa a la actividad");
        // The same name is also set at the start of initComponents. Both places use "@JDlgMIRA05",
        // so changing one without the other makes them disagree.
        setName("@JDlgMIRA05");
       // The three reads share one try and run in the order IP0, TM0, NDIAS0, so the first failure
       // skips the rest. If Double.parseDouble rejects the IP0 value, all three baselines stay at
       // 0.0. If only NDIAS0 fails, IP0 and TM0 keep their parsed values.
       try   {              
           dIP0ini=Double.parseDouble(this.getMiMotor().obtenerPartidaString("IP0"));
           // Worked case: a stored TM0 of "120" gives dTM0ini = 120.0. A stored "12.5" gives 12.5,
           // because the value is kept as a double, not rounded to a whole number.
           dTM0ini=Double.parseDouble(this.getMiMotor().obtenerPartidaString("TM0"));
           dNDIAS0ini=Double.parseDouble(this.getMiMotor().obtenerPartidaString("NDIAS0"));
        }catch(Exception e) {
               // The exception is only logged as a warning. Construction still completes, and
               // validation later runs with whatever baselines were set before the failure.
               AEATLogger.getLogger().warn("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
        
    }
    /**
     * Fills the LORCADLG combo with three ObjetoCombo entries: keys "", "1" and "2". The
     * descriptions of the last two come from the application resource bundle.
     */
    private void rellenaCombo() {
        int nElem = jCBLORCADLG.getItemCount();
        String sClave="";
        String sDesc ="";
        // Guard so that a repeat call does not duplicate entries. A combo that already holds any
        // item is left exactly as it is.
        if (nElem == 0) {
            sClave = "";
            sDesc = "";
            // The blank entry, with an empty key, is added first. With the DefaultComboBoxModel
            // that a no-argument JComboBox uses, the first item added to an empty model becomes
            // the selection, so the combo starts on this blank entry.
            ObjetoCombo oType = new ObjetoCombo(jCBLORCADLG);
            oType.setsClave(sClave);
            oType.setsDescripcion(sDesc);
            jCBLORCADLG.addItem( oType);
            // Keys "1" and "2" take their descriptions from the resource keys JDlgMira.Lorca1 and
            // JDlgMira.Lorca2. Each ObjetoCombo holds the key in sClave and the text in
            // sDescripcion.
            sClave = "1";
            sDesc = Aplicacion.getmResource().getString("JDlgMira.Lorca1");
            ObjetoCombo oType1 = new ObjetoCombo(jCBLORCADLG);
             oType1.setsClave(sClave);
             oType1.setsDescripcion(sDesc);
            jCBLORCADLG.addItem(oType1 );
            sClave = "2";
            sDesc = Aplicacion.getmResource().getString("JDlgMira.Lorca2");
            ObjetoCombo oType2 = new ObjetoCombo(jCBLORCADLG);
             oType2.setsClave(sClave);
             oType2.setsDescripcion(sDesc);
            jCBLORCADLG.addItem(oType2 );
        }
         // Refreshes the combo's look-and-feel delegate after items may have been added. This runs
         // even when the guard skipped adding anything.
         SwingUtilities.updateComponentTreeUI(jCBLORCADLG);

    }
    /**
     * Replaces the title with the JDlgVMOD resource text, a space and the E4AEP value. The
     * E4MASEPI value is added in parentheses only when it is not empty. Worked case: with E4AEP
     * "A" and E4MASEPI "B", the title is the resource text followed by " A (B)"; with E4MASEPI
     * empty, it ends in " A".
     */
    public void traducirEspecial() {
                          mSact=this.getMiMotor().obtenerPartidaString("E4AEP"); 
                          String sMasEpi=this.getMiMotor().obtenerPartidaString("E4MASEPI"); 
           String we = Aplicacion.getmResource().getString("JDlgVMOD") +" "+mSact;
           if (!sMasEpi.equals("")) we=we+" ("+sMasEpi+")";
            // The flag is changed before setTitle, so it is already false when the new title is
            // applied.
            this.setbCambiarTitulo(false);
           this.setTitle(we);
    }
    /**
     * Creates every caption and input and adds each to the content pane with its own
     * GridBagConstraints. Where a component appears depends only on gridx and gridy, not on the
     * order of the add calls. Full-width captions span gridwidth 3 from column 0. Inputs sit in
     * column 3, anchored WEST with fill NONE so they keep their preferred width. Rows 0 to 15
     * hold, in order: TM0, RL0, a heading, IP0, the key heading, options 1 to 7, IN1, NDIAS0,
     * LORCADLG and a closing note.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        java.awt.GridBagConstraints gridBagConstraints;

        this.setName("@JDlgMIRA05");   // NOI18N
      ((JPanel) this.getContentPane()).putClientProperty( "tamx","4" );
      ((JPanel) this.getContentPane()).putClientProperty( "tamy","17" );
      ((JPanel) this.getContentPane()).putClientProperty( "gestorlistener","false" );
      ((JPanel) this.getContentPane()).putClientProperty( "listalistener","true" );
      ((JPanel) this.getContentPane()).putClientProperty( "titulopagina","false" );
      ((JPanel) this.getContentPane()).putClientProperty( "indLabel","0" );
      ((JPanel) this.getContentPane()).putClientProperty( "indText","20" );
        // Single GridBagLayout for the whole dialog. There are no nested panels, so every
        // component shares one set of rows and columns.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // Every caption follows the same pattern. It is made not editable, not focusable and not
        // opaque, so keyboard traversal skips it and the dialog background shows through. Only the
        // text, the setFormato flags and the constraints differ from one caption to the next.
        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(0,false,true,false,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en 2011");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
      
        // A new GridBagConstraints object is created for each component. This keeps any field set
        // for one component, such as ipadx or the insets, from carrying over to the next.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
      gridBagConstraints.ipadx = 0;
      gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      // Row 0 has no insets. Row 1 below uses 5 pixels above and below to separate it from its
      // neighbours.
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,true,false,false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("NUEVAS ACTIVIDADES iniciadas a partir de 2010: A\u00f1o de inicio");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.top = 5;
      gridBagConstraints.insets.bottom = 5;        
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,false,false,false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("INCREMENTO DE PLANTILLA");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,true,false,false);
        jTPtextpane3.setName("textpane3");
            // Question caption in row 3, paired with snIP0 in column 3 of the same row.
            jTPtextpane3.setText("\u00bfHa aumentado en 2011 el n\u00famero de personas asalariadas en la actividad con respecto a 2010? (S/N)");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);

      jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // The extra ipadx of 20 and the left inset of 20 indent this question under the row-2
        // heading.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 20;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints);

        // Option 2 is declared before option 1 but is placed in row 6. Option 1, jTPtextpane6,
        // takes row 5.
        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0,false,false,false,false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("2.- Una batea y un barco de menos de 15 T.R.B.");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);

      jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Option captions use gridwidth 1, which leaves columns 1 and 2 of rows 5 to 11 free for
        // the image pane and the empty pane.
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 20;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);

        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0,false,false,false,false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("1.- Una batea y ning\u00fan barco");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);

      jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 20;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;
        getContentPane().add(jTPtextpane6, gridBagConstraints);

        // Heading for the seven options, in row 4 across three columns. ME0, the field that takes
        // the chosen key, is not in this row but in row 8.
        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane7.setFormato(0,false,false,false,false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Bateas y barcos auxiliares de la empresa: (refleje la clave que corresponda)");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);

      jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 0;
      // The top inset of 5 separates the options heading from the IP0 question above it.
      gridBagConstraints.insets.top = 5;
      gridBagConstraints.insets.bottom = 0;
        getContentPane().add(jTPtextpane7, gridBagConstraints);

        jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane8.setFormato(0,false,false,false,false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("3.- Una batea y un barco de 15 a 30 T.R.B.");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);

      jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 20;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;
        getContentPane().add(jTPtextpane8, gridBagConstraints);

        jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane9.setFormato(0,false,false,false,false);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setText("4.- Una batea y un barco de m\u00e1s de 30 T.R.B.");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);

      jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 20;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;
        getContentPane().add(jTPtextpane9, gridBagConstraints);

        jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane10.setFormato(0,false,false,false,false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("5.- Dos bateas y ning\u00fan barco");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);

      jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 20;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;
        getContentPane().add(jTPtextpane10, gridBagConstraints);

        // Caption for IN1; both share row 12, right after option 7 in row 11.
        jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane11.setFormato(0,false,true,false,false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("N\u00ba m\u00e1ximo de empleados que han trabajado simult\u00e1neamente en la actividad en 2011");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);

      jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.top = 5;
      gridBagConstraints.insets.bottom = 5;
        getContentPane().add(jTPtextpane11, gridBagConstraints);

        jTPtextpane12 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane12.setFormato(0,false,false,false,false);
        jTPtextpane12.setName("textpane12");
        // Closing note in row 15, the last row. Insets of 20 above and below leave space around
        // it.
        jTPtextpane12.setText("Las retenciones por IRPF y pagos fraccionados se reflejan en la p\u00e1gina 14(I)");
        jTPtextpane12.setEditable(false);
        jTPtextpane12.setFocusCycleRoot(false);
        jTPtextpane12.setFocusable(false);
        jTPtextpane12.setRequestFocusEnabled(false);
        jTPtextpane12.setOpaque(false);

      jTPtextpane12.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.top = 20;
      gridBagConstraints.insets.bottom = 20;
        getContentPane().add(jTPtextpane12, gridBagConstraints);

        // Three columns wide. The tooltip and accessible name and description repeat the row-0
        // caption, so assistive tools announce the question the field answers.
        jTFTM0 = new javax.swing.JTextField("");
        jTFTM0.setName("TM0");
        jTFTM0.setColumns(3);
        jTFTM0.setToolTipText("ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en 2011");
        jTFTM0.getAccessibleContext().setAccessibleName("ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en 2011");
        jTFTM0.getAccessibleContext().setAccessibleDescription("ACTIVIDAD DE TEMPORADA: n\u00ba de d\u00edas de ejercicio en 2011");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 3 is the input column. Every field and the combo use gridx 3, so they line up on
        // the right.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;        
        getContentPane().add(jTFTM0, gridBagConstraints);

        // Four columns wide, one more than TM0, for the start year asked in row 1.
        jTFRL0 = new javax.swing.JTextField("");
        jTFRL0.setName("RL0");
        jTFRL0.setColumns(4);
        jTFRL0.setToolTipText("NUEVAS ACTIVIDADES iniciadas a partir de 2010: A\u00f1o de inicio");
        jTFRL0.getAccessibleContext().setAccessibleName("NUEVAS ACTIVIDADES iniciadas a partir de 2010: A\u00f1o de inicio");
        jTFRL0.getAccessibleContext().setAccessibleDescription("NUEVAS ACTIVIDADES iniciadas a partir de 2010: A\u00f1o de inicio");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;        
        getContentPane().add(jTFRL0, gridBagConstraints);

        // Two columns wide, for the single-digit option key.
        jTFME0 = new javax.swing.JTextField("");
        jTFME0.setName("ME0");
        jTFME0.setColumns(2);
        jTFME0.setToolTipText("Bateas y barcos auxiliares de la empresa: clave");
        jTFME0.getAccessibleContext().setAccessibleName("Bateas y barcos auxiliares de la empresa: clave");
        jTFME0.getAccessibleContext().setAccessibleDescription("Bateas y barcos auxiliares de la empresa: clave");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        // ME0 sits in row 8, level with option 4 near the middle of the seven options, not on the
        // heading row 4.
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;        
        getContentPane().add(jTFME0, gridBagConstraints);

        // Field for the row-12 question about the maximum number of employees working at the same
        // time.
        jTFIN1 = new javax.swing.JTextField("");
        jTFIN1.setName("IN1");
        jTFIN1.setColumns(3);
        jTFIN1.setToolTipText("N\u00ba m\u00e1ximo de empleados que han trabajado simult\u00e1neamente en la actividad en 2011");
        jTFIN1.getAccessibleContext().setAccessibleName("N\u00ba m\u00e1ximo de empleados que han trabajado simult\u00e1neamente en la actividad en 2011");
        jTFIN1.getAccessibleContext().setAccessibleDescription("N\u00ba m\u00e1ximo de empleados que han trabajado simult\u00e1neamente en la actividad en 2011");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;        
        getContentPane().add(jTFIN1, gridBagConstraints);

        // Options 6 and 7, in rows 10 and 11, close the list that starts at row 5, giving exactly
        // seven rows to match the image pane's gridheight.
        jTPtextpane13 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane13.setFormato(0,false,false,false,false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText("6.- Dos bateas y un barco de menos de 15 T.R.B.");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);

      jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 20;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;
        getContentPane().add(jTPtextpane13, gridBagConstraints);

        jTPtextpane14 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane14.setFormato(0,false,false,false,false);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("7.- Otros: n\u00famero de bateas o T.R.B. distintos de los anteriores.");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);

      jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 20;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;
        getContentPane().add(jTPtextpane14, gridBagConstraints);

        // Placed at column 3, row 3, on the same row as its question caption.
        snIP0 = new es.selbezo.pare.componentes.AEATSinoEdit();
        snIP0.setName("IP0");
        snIP0.setToolTipText("\u00bfHa aumentado en 2011 el n\u00famero de personas asalariadas en la actividad con respecto a 2010? (S/N)");        
        snIP0.getAccessibleContext().setAccessibleName("\u00bfHa aumentado en 2011 el n\u00famero de personas asalariadas en la actividad con respecto a 2010? (S/N)");
        snIP0.getAccessibleContext().setAccessibleDescription("\u00bfHa aumentado en 2011 el n\u00famero de personas asalariadas en la actividad con respecto a 2010? (S/N)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;           
        getContentPane().add(snIP0, gridBagConstraints);

        jTPtextpane16 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane16.setFormato(0,false,true,false,false);
        jTPtextpane16.setName("textpane16");
        // The caption contains an explicit line break, so it takes two lines. Its field NDIAS0
        // shares row 13.
        jTPtextpane16.setText("Si la actividad s\u00f3lo se ha ejercido durante una parte del a\u00f1o y no se trata de una actividad de temporada, \nindique el n\u00famero de d\u00edas en los que la ha ejercido");
        jTPtextpane16.setEditable(false);
        jTPtextpane16.setFocusCycleRoot(false);
        jTPtextpane16.setFocusable(false);
        jTPtextpane16.setRequestFocusEnabled(false);
        jTPtextpane16.setOpaque(false);

      jTPtextpane16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;
        getContentPane().add(jTPtextpane16, gridBagConstraints);

        jTFNDIAS0 = new javax.swing.JTextField("");
        jTFNDIAS0.setName("NDIAS0");
        jTFNDIAS0.setColumns(3);
        jTFNDIAS0.setToolTipText("Si la actividad s\u00f3lo se ha ejercido durante una parte del a\u00f1o y no se trata de una actividad de temporada, indique el n\u00famero de d\u00edas en los que la ha ejercido");
        jTFNDIAS0.getAccessibleContext().setAccessibleName("Si la actividad s\u00f3lo se ha ejercido durante una parte del a\u00f1o y no se trata de una actividad de temporada, indique el n\u00famero de d\u00edas en los que la ha ejercido");
        jTFNDIAS0.getAccessibleContext().setAccessibleDescription("Si la actividad s\u00f3lo se ha ejercido durante una parte del a\u00f1o y no se trata de una actividad de temporada, indique el n\u00famero de d\u00edas en los que la ha ejercido");
        gridBagConstraints = new java.awt.GridBagConstraints();
        // SOUTHWEST keeps the NDIAS0 field on the bottom edge of row 13, level with the second
        // line of the two-line caption.
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;           
        getContentPane().add(jTFNDIAS0, gridBagConstraints);

        jTPtextpane17 = new es.selbezo.pare.componentes.JTextPaneRaya();
      // Unlike the other captions, the last setFormato flag here is true. This is the pane that
      // receives the image in the constructor.
      this.jTPtextpane17.setFormato(0,false,false,false,true);           
        jTPtextpane17.setName("textpane17");
        jTPtextpane17.setText("");
        jTPtextpane17.setEditable(false);
        jTPtextpane17.setFocusCycleRoot(false);
        jTPtextpane17.setFocusable(false);
        jTPtextpane17.setRequestFocusEnabled(false);
        jTPtextpane17.setOpaque(false);

      jTPtextpane17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        // Spans seven rows, from row 5 through row 11, and fills both directions. The image
        // therefore runs alongside all seven options in column 1.
        gridBagConstraints.gridheight = 7;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;           
        getContentPane().add(jTPtextpane17, gridBagConstraints);

        // Empty pane in column 2, row 8, between the image pane and ME0. It occupies that cell so
        // column 2 has content on the ME0 row.
        jTPtextpane18 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane18.setFormato(0,false,true,false,false);
        jTPtextpane18.setName("textpane18");
        jTPtextpane18.setText("");
        jTPtextpane18.setEditable(false);
        jTPtextpane18.setFocusCycleRoot(false);
        jTPtextpane18.setFocusable(false);
        jTPtextpane18.setRequestFocusEnabled(false);
        jTPtextpane18.setOpaque(false);

      jTPtextpane18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
      gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.top = 0;
      gridBagConstraints.insets.bottom = 0;
        getContentPane().add(jTPtextpane18, gridBagConstraints);

        jTPtextpane19 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane19.setFormato(0,false,true,false,false);
        jTPtextpane19.setName("textpane19");
        // Caption for the LORCADLG combo, which shares row 14.
        jTPtextpane19.setText("Si en 2011 realiz\u00f3 la actividad en LORCA, seleccione lo que proceda");
        jTPtextpane19.setEditable(false);
        jTPtextpane19.setFocusCycleRoot(false);
        jTPtextpane19.setFocusable(false);
        jTPtextpane19.setRequestFocusEnabled(false);
        jTPtextpane19.setOpaque(false);

        jTPtextpane19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.top = 5;
        gridBagConstraints.insets.bottom = 0;

        getContentPane().add(jTPtextpane19, gridBagConstraints);

        // Created empty; the constructor's call to rellenaCombo adds the three entries after
        // initComponents returns.
        jCBLORCADLG = new javax.swing.JComboBox();
        jCBLORCADLG.setName("LORCADLG");
        jCBLORCADLG.setToolTipText("Si en 2011 realiz\u00f3 la actividad en LORCA, seleccione lo que proceda");
        jCBLORCADLG.getAccessibleContext().setAccessibleName("Si en 2011 realiz\u00f3 la actividad en LORCA, seleccione lo que proceda");
        jCBLORCADLG.getAccessibleContext().setAccessibleDescription("Si en 2011 realiz\u00f3 la actividad en LORCA, seleccione lo que proceda");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 14;
        // ipadx 10 widens the combo beyond its preferred width, which it takes from its entries.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.right = 0;
      gridBagConstraints.insets.left = 0;
      gridBagConstraints.insets.top = 5;
        gridBagConstraints.insets.bottom = 0;
        
        getContentPane().add(jCBLORCADLG, gridBagConstraints);

    }//GEN-END:initComponents

    /**
     * Always reports success. Nothing is loaded here; the fields are filled elsewhere.
     */
    public final boolean cargar(){
      return true;
    }
    /**
     * Sends focus to TM0, the row-0 input. puedoSalir also calls this after a failed validation,
     * so the user starts again from the top.
     */
    public final void setInitialFocus() {
        this.jTFTM0.requestFocus();
    }

   /**
    * Delegates to mlComponentes.
    */
   public final String raiz() {
        return this.mlComponentes.raiz();
    }
    /**
     * The error state comes from the component list, not from anything this dialog computes.
     */
    public boolean getError() {
            return this.mlComponentes.getError();
    }
    /**
     * Also delegated to the component list, so it reflects the fields it tracks.
     */
    public boolean tieneContenido() {
            return this.mlComponentes.tieneContenido();
    }

   /**
    * Creates a new ValidacionesE on the application rule motor on each call. It validates with
    * false as the first argument and the three baselines passed in the order IP0, NDIAS0, TM0.
    * This differs from the order the constructor reads them, so edits on either side must keep the
    * argument positions aligned. On failure, focus returns to TM0 before false is returned.
    */
   public boolean puedoSalir() throws ExceptionMotor {
     ValidacionesE v = new ValidacionesE( Aplicacion.getMotorReglas());
    boolean bRdev=v.validaMira05(false,dIP0ini,dNDIAS0ini,dTM0ini);
    if (!bRdev) this.setInitialFocus();

    return bRdev;
    }

    /**
     * Accept runs validation first. On success it clears the close-cross flag if it is set, runs
     * CalculosE4 and returns true. On failure it returns false without calculating.
     */
    public boolean accionAceptar() throws ExceptionMotor {
    if (this.puedoSalir()) {
        // The close-cross flag is static on JDlgContenedorDlg, so it is state shared with the
        // container. It is cleared only on a successful accept, and only when it was set.
        if (JDlgContenedorDlg.getsePulsoAspaDeCerrar()){
            JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
        }
        // A new CalculosE4 is built on the rule motor each time. Calculation happens only after
        // validation has passed.
        CalculosE4 c = new CalculosE4( Aplicacion.getMotorReglas());
        c.calculosE4("false");
        return true;
    } else return false;
    }
    /**
     * Left empty: this dialog does nothing for consulta.
     */
    public void accionConsulta() {
    }

    /**
     * Left empty: no calculator action in this dialog.
     */
    public void accionCalculadora() {
    }

    /**
     * Left empty: no help action in this dialog.
     */
    public void accionAyuda() {
    }

    /**
     * Cancel cannot fail. It restores the initial values through restaurarValoresIniciales and
     * returns true, and no validation runs on this path.
     */
    public boolean accionCancelarValidando() throws ExceptionMotor {
    this.restaurarValoresIniciales();
    return true;
    }

  /**
   * Both arguments are ignored; any id and value have no effect on this dialog.
   */
  public void setParametro(String id, Object valor) {
  }

  /**
   * Returns null, so the dialog gives its caller no result value.
   */
  public String devolucion() {
    return null;
  }

}
