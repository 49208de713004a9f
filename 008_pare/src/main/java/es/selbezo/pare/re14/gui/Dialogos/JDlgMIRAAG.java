/*
 * Builds a form dialog of six inputs about an activity, five (S/N) editors and one free-text field
 * for salaried staff cost, each to the right of a read-only label in a grid, plus an informational
 * line with no input. The constructor runs a fixed sequence: lay out the components, call the
 * inherited constructor() hook, set title and help, size and centre the window, then load values
 * through the AEATListaConMotor list. That list is the shared state behind the form: raiz,
 * getError, tieneContenido and cargar all forward to it. Cancelling restores the opening values
 * and returns true, and devolucion hands nothing back.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

//**********************************************************
// Clase para el diálogo Información Relativa a la Actividad
//**********************************************************
public final class JDlgMIRAAG extends JDialogo
    implements AEATcontenedores, Lanzable{

    /**
     * A fixed serialVersionUID is declared, so the serialized form does not depend on the
     * identifier Java would otherwise compute from the class shape.
     */
    static final long serialVersionUID=0;

    //************************
    //Atributos de la clase
    //************************
    private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
    /**
     * Seven read-only label panes; the digit in each name equals the grid row it is placed in,
     * from 0 to 6.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    /**
     * The one free-text input of the dialog, paired with the label in row 2; it is created with an
     * empty string.
     */
    private JTextField jTFCP;
    /**
     * Editor answering the (S/N) question in row 4, beside the three-line forestry label.
     */
    private AEATSinoEdit snACTF;
    /**
     * Editor for the (S/N) question in row 3.
     */
    private AEATSinoEdit snAE;
    /**
     * Editor for the (S/N) question in row 5.
     */
    private AEATSinoEdit snAJ;
    /**
     * Editor for the (S/N) question in row 0.
     */
    private AEATSinoEdit snMPA;
    /**
     * Editor for the (S/N) question in row 1.
     */
    private AEATSinoEdit snP3;

    //**********************
    //Constructor de la clase
    //**********************
    public JDlgMIRAAG(){
      // initComponents must run before constructor() and cargar(): it creates the labels, the CP
      // text field and the S/N editors that mlComponentes later loads, so reordering would leave
      // those fields unset when they are first touched.
      initComponents();
      try {
          // A failure in constructor() is logged as fatal but does not stop construction: the
          // title, help, placement and loading steps below still run.
          constructor();
      } catch (ExceptionMotor e) {
          AEATLogger.getLogger().fatal(e);
      }
      // Setting the title after constructor() means this is the value in place once construction
      // ends, whatever that call did.
      this.setTitle( "INFORMACION RELATIVA A LA ACTIVIDAD" );
      // Help is set up on the content pane only after initComponents has put all thirteen
      // components on it.
      AEATHerramientas.initHelp( this.getContentPane() );
      this.setName( "@JDlgMIRAAG" );
      // Because situar begins with pack(), calling it again resizes from the preferred size rather
      // than adding another 50 pixels to the current size.
      situar();

      // Loading happens after situar(), so the dialog is sized from its empty layout and values
      // read in here never change its size. Any exception is logged at info level and swallowed,
      // so the dialog still opens, just without loaded data.
      try {
        //Carga de datos
        cargar();

      } catch ( Exception e ) {
          // Catching Exception covers runtime exceptions too, so any failure inside
          // mlComponentes.cargar() ends here and is logged at info level with its message.
          AEATLogger.getLogger().info( "----------Error controlado si estamos utilizando HerramientasXML:-------", e );
      }
    }

    //**********************
    //Método situar
    //**********************
    private void situar(){
        // pack() has to come first so getWidth and getHeight hold the preferred size; without it
        // both read 0 and the dialog would open 50 by 50.
        pack();
        int anchoD=this.getWidth();
        int altoD=this.getHeight();
        // Each side grows by 50 pixels beyond the packed size. For example, a packed 600x300
        // becomes 650x350.
        int incremento=50;
        anchoD+=incremento;
        altoD+=incremento;
        // setSize replaces the packed size; a later pack() on its own would shrink the dialog back
        // to its preferred size.
        this.setSize(anchoD,altoD);

        // The dialog is centred on the primary screen using the enlarged size. On a 1920x1080
        // screen a 650x350 dialog lands at (635, 365). If the dialog is larger than the screen,
        // the offset goes negative and the top-left edge falls off screen.
        Dimension PantallaP=Toolkit.getDefaultToolkit().getScreenSize();
        // Integer division truncates, so an odd difference loses half a pixel: a 651-pixel-wide
        // dialog on a 1920-pixel screen gives (1920 - 651) / 2 = 634.
        this.setLocation( (PantallaP.width-anchoD)/2,
                          (PantallaP.height-altoD)/2 );

    }

    //**********************
    //Generación del dialogo
    //**********************
    private void initComponents() {//GEN-BEGIN:initComponents
      // The name is set here and again in the constructor after setTitle; both calls set the same
      // value, so changing one alone leaves them out of step.
      setName( "@JDlgMIRAAG" );
      ( (JPanel) getContentPane() ).putClientProperty( "tamx", "3" );
      ( (JPanel) getContentPane() ).putClientProperty( "tamy", "8" );
      ( (JPanel) getContentPane() ).putClientProperty( "gestorlistener",
                                                       "false" );
      ( (JPanel) getContentPane() ).putClientProperty( "listalistener",
                                                       "true" );
      ( (JPanel) getContentPane() ).putClientProperty( "titulopagina",
                                                       "false" );
      ( (JPanel) getContentPane() ).putClientProperty( "indLabel", "0" );
      ( (JPanel) getContentPane() ).putClientProperty( "indText", "13" );
      // The layout is a grid. Column 0, two cells wide, holds the read-only labels in rows 0 to 6.
      // Column 2 holds the input in the same row as its label: MPA row 0, P3 row 1, CP row 2, AE
      // row 3, ACTF row 4, AJ row 5. Row 6 is an informational text that has no input.
      getContentPane().setLayout( new GridBagLayout() );

      // Each component gets its own constraints object starting from the defaults, and every field
      // is then set explicitly, so no block relies on values left by an earlier one.
      GridBagConstraints gridBagConstraints1;
      gridBagConstraints1 = new GridBagConstraints();

      // The labels are created and added first, in row order 0 to 6, before any of the input
      // components.
      jTPtextpane0 = new JTextPaneRaya();
// All the labels share one format call; only textpane6 passes false as the third argument, which
// sets the informational line apart from the S/N questions.
jTPtextpane0.setFormato(0,false,true,false,false);
jTPtextpane0.setName( "textpane0" );
// The "(S/N)" suffix marks the rows whose input is an S/N editor; row 2 lacks it because its input
// is the free-text field, and row 6 because it has no input.
jTPtextpane0.setText( "Utilización exclusiva de medios de producción ajenos (S/N)" );
// Labels are made non-editable and non-focusable so that keyboard traversal moves only between the
// input fields.
jTPtextpane0.setEditable( false );
jTPtextpane0.setFocusCycleRoot( false );
jTPtextpane0.setFocusable( false );
jTPtextpane0.setRequestFocusEnabled( false );
// Non-opaque, so the content pane background shows through and the pane reads as plain text rather
// than as a field.
jTPtextpane0.setOpaque( false );
// With this false, a request to focus this pane does not first run the current focus owner's input
// verifier.
jTPtextpane0.setVerifyInputWhenFocusTarget( false );
      // Only row 0's label anchors WEST and the others use CENTER; with fill HORIZONTAL both
      // anchors centre the label vertically, so they differ only if the label is narrower than its
      // cell.
      gridBagConstraints1.anchor= GridBagConstraints.WEST;
      gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints1.gridheight = 1;
      // Spanning columns 0 and 1, with no component placed in column 1 alone, means the labels by
      // themselves set the width of that pair of columns.
      gridBagConstraints1.gridwidth = 2;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 0;
      gridBagConstraints1.ipadx = 0;
      gridBagConstraints1.ipady = 0;
      // Every component in this layout has zero weight, so GridBagLayout keeps the grid at its
      // preferred size and centres it; the 50 extra pixels from situar become about 25 on each
      // side.
      gridBagConstraints1.weightx = 0.0;
      gridBagConstraints1.weighty = 0.0;
      gridBagConstraints1.insets.bottom = 0;
      gridBagConstraints1.insets.left = 0;
      gridBagConstraints1.insets.right = 0;
      gridBagConstraints1.insets.top = 0;
      getContentPane().add( jTPtextpane0,gridBagConstraints1);


      GridBagConstraints gridBagConstraints2;
      gridBagConstraints2 = new GridBagConstraints();

      jTPtextpane1 = new JTextPaneRaya();
jTPtextpane1.setFormato(0,false,true,false,false);
jTPtextpane1.setName( "textpane1" );
jTPtextpane1.setText( "Piensos adquiridos a terceros en más del 50% de los consumidos (S/N)" );
jTPtextpane1.setEditable( false );
jTPtextpane1.setFocusCycleRoot( false );
jTPtextpane1.setFocusable( false );
jTPtextpane1.setRequestFocusEnabled( false );
jTPtextpane1.setOpaque( false );
jTPtextpane1.setVerifyInputWhenFocusTarget( false );
      gridBagConstraints2.anchor= GridBagConstraints.CENTER;
      gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints2.gridheight = 1;
      gridBagConstraints2.gridwidth = 2;
      gridBagConstraints2.gridx = 0;
      gridBagConstraints2.gridy = 1;
      gridBagConstraints2.ipadx = 0;
      gridBagConstraints2.ipady = 0;
      gridBagConstraints2.weightx = 0.0;
      gridBagConstraints2.weighty = 0.0;
      // A 5-pixel inset above and below makes row 1 ten pixels taller than its label, and the P3
      // editor, which has no inset and is anchored WEST, is centred vertically in that taller row.
      gridBagConstraints2.insets.bottom = 5;
      gridBagConstraints2.insets.left = 0;
      gridBagConstraints2.insets.right = 0;
      gridBagConstraints2.insets.top = 5;
      getContentPane().add( jTPtextpane1,gridBagConstraints2);


      GridBagConstraints gridBagConstraints3;
      gridBagConstraints3 = new GridBagConstraints();

      jTPtextpane2 = new JTextPaneRaya();
jTPtextpane2.setFormato(0,false,true,false,false);
jTPtextpane2.setName( "textpane2" );
jTPtextpane2.setText( "Coste del personal asalariado" );
jTPtextpane2.setEditable( false );
jTPtextpane2.setFocusCycleRoot( false );
jTPtextpane2.setFocusable( false );
jTPtextpane2.setRequestFocusEnabled( false );
jTPtextpane2.setOpaque( false );
jTPtextpane2.setVerifyInputWhenFocusTarget( false );
      gridBagConstraints3.anchor= GridBagConstraints.CENTER;
      gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints3.gridheight = 1;
      gridBagConstraints3.gridwidth = 2;
      gridBagConstraints3.gridx = 0;
      gridBagConstraints3.gridy = 2;
      // The extra internal width is given only to the labels in rows 2 and 4; the others use 0.
      gridBagConstraints3.ipadx = 15;
      gridBagConstraints3.ipady = 0;
      gridBagConstraints3.weightx = 0.0;
      gridBagConstraints3.weighty = 0.0;
      gridBagConstraints3.insets.bottom = 0;
      gridBagConstraints3.insets.left = 0;
      gridBagConstraints3.insets.right = 0;
      gridBagConstraints3.insets.top = 0;
      getContentPane().add( jTPtextpane2,gridBagConstraints3);


      GridBagConstraints gridBagConstraints4;
      gridBagConstraints4 = new GridBagConstraints();

      jTPtextpane3 = new JTextPaneRaya();
jTPtextpane3.setFormato(0,false,true,false,false);
jTPtextpane3.setName( "textpane3" );
jTPtextpane3.setText( "Agricultura ecológica (Vea la ayuda) (S/N)" );
jTPtextpane3.setEditable( false );
jTPtextpane3.setFocusCycleRoot( false );
jTPtextpane3.setFocusable( false );
jTPtextpane3.setRequestFocusEnabled( false );
jTPtextpane3.setOpaque( false );
jTPtextpane3.setVerifyInputWhenFocusTarget( false );
      gridBagConstraints4.anchor= GridBagConstraints.CENTER;
      gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints4.gridheight = 1;
      gridBagConstraints4.gridwidth = 2;
      gridBagConstraints4.gridx = 0;
      gridBagConstraints4.gridy = 3;
      gridBagConstraints4.ipadx = 0;
      gridBagConstraints4.ipady = 0;
      gridBagConstraints4.weightx = 0.0;
      gridBagConstraints4.weighty = 0.0;
      // Same 5-pixel spacing as row 1, so the AE editor is likewise centred vertically in a row
      // ten pixels taller than its label.
      gridBagConstraints4.insets.bottom = 5;
      gridBagConstraints4.insets.left = 0;
      gridBagConstraints4.insets.right = 0;
      gridBagConstraints4.insets.top = 5;
      getContentPane().add( jTPtextpane3,gridBagConstraints4);


      GridBagConstraints gridBagConstraints5;
      gridBagConstraints5 = new GridBagConstraints();

      jTPtextpane4 = new JTextPaneRaya();
jTPtextpane4.setFormato(0,false,true,false,false);
jTPtextpane4.setName( "textpane4" );
// This text carries explicit line breaks, so it fills three lines and makes row 4 taller than the
// other rows.
jTPtextpane4.setText( "Actividad forestal, con período de producción media igual o superior a 20 años,\ngestionada según planes de gestión o repoblación forestal, dasocráticos o de\nordenación de montes aprobados por la Administración forestal (Vea la ayuda) (S/N)" );
jTPtextpane4.setEditable( false );
jTPtextpane4.setFocusCycleRoot( false );
jTPtextpane4.setFocusable( false );
jTPtextpane4.setRequestFocusEnabled( false );
jTPtextpane4.setOpaque( false );
jTPtextpane4.setVerifyInputWhenFocusTarget( false );
      gridBagConstraints5.anchor= GridBagConstraints.CENTER;
      gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
      // The three-line label still occupies a single row, so row 4 grows in height instead of
      // spreading over several rows.
      gridBagConstraints5.gridheight = 1;
      gridBagConstraints5.gridwidth = 2;
      gridBagConstraints5.gridx = 0;
      gridBagConstraints5.gridy = 4;
      // All labels share the same two-column span, so the widest label, padding included, fixes
      // the width of that span for every row.
      gridBagConstraints5.ipadx = 20;
      gridBagConstraints5.ipady = 0;
      gridBagConstraints5.weightx = 0.0;
      gridBagConstraints5.weighty = 0.0;
      gridBagConstraints5.insets.bottom = 0;
      gridBagConstraints5.insets.left = 0;
      gridBagConstraints5.insets.right = 0;
      gridBagConstraints5.insets.top = 0;
      getContentPane().add( jTPtextpane4,gridBagConstraints5);


      GridBagConstraints gridBagConstraints6;
      gridBagConstraints6 = new GridBagConstraints();

      jTPtextpane5 = new JTextPaneRaya();
jTPtextpane5.setFormato(0,false,true,false,false);
jTPtextpane5.setName( "textpane5" );
jTPtextpane5.setText( "1ª INSTALACION EXPLOTACION PRIORITARIA: Red.25% Ley 19/95 (S/N)" );
jTPtextpane5.setEditable( false );
jTPtextpane5.setFocusCycleRoot( false );
jTPtextpane5.setFocusable( false );
jTPtextpane5.setRequestFocusEnabled( false );
jTPtextpane5.setOpaque( false );
jTPtextpane5.setVerifyInputWhenFocusTarget( false );
      gridBagConstraints6.anchor= GridBagConstraints.CENTER;
      gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints6.gridheight = 1;
      gridBagConstraints6.gridwidth = 2;
      gridBagConstraints6.gridx = 0;
      gridBagConstraints6.gridy = 5;
      gridBagConstraints6.ipadx = 0;
      gridBagConstraints6.ipady = 0;
      gridBagConstraints6.weightx = 0.0;
      gridBagConstraints6.weighty = 0.0;
      gridBagConstraints6.insets.bottom = 0;
      gridBagConstraints6.insets.left = 0;
      gridBagConstraints6.insets.right = 0;
      // Only a top inset here; the AJ editor in the same row also has a 5-pixel top inset, so
      // label and editor start at the same height.
      gridBagConstraints6.insets.top = 5;
      getContentPane().add( jTPtextpane5,gridBagConstraints6);


      GridBagConstraints gridBagConstraints7;
      gridBagConstraints7 = new GridBagConstraints();

      jTPtextpane6 = new JTextPaneRaya();
jTPtextpane6.setFormato(0,false,false,false,false);
jTPtextpane6.setName( "textpane6" );
// No component is placed in column 2 of row 6, so that cell stays empty.
jTPtextpane6.setText( "Las retenciones por IRPF y pagos fraccionados se reflejan en la página 14(I)" );
jTPtextpane6.setEditable( false );
jTPtextpane6.setFocusCycleRoot( false );
jTPtextpane6.setFocusable( false );
jTPtextpane6.setRequestFocusEnabled( false );
jTPtextpane6.setOpaque( false );
jTPtextpane6.setVerifyInputWhenFocusTarget( false );
      gridBagConstraints7.anchor= GridBagConstraints.CENTER;
      gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints7.gridheight = 1;
      gridBagConstraints7.gridwidth = 2;
      gridBagConstraints7.gridx = 0;
      // Row 6 is the last row, directly below the row-5 label, and it spans the same two columns
      // as the other labels.
      gridBagConstraints7.gridy = 6;
      gridBagConstraints7.ipadx = 0;
      gridBagConstraints7.ipady = 0;
      gridBagConstraints7.weightx = 0.0;
      gridBagConstraints7.weighty = 0.0;
      // The 20-pixel top and bottom insets set the informational row 6 apart from the questions
      // above it.
      gridBagConstraints7.insets.bottom = 20;
      gridBagConstraints7.insets.left = 0;
      gridBagConstraints7.insets.right = 0;
      gridBagConstraints7.insets.top = 20;
      getContentPane().add( jTPtextpane6,gridBagConstraints7);


      GridBagConstraints gridBagConstraints8;
      gridBagConstraints8 = new GridBagConstraints();

      // The component name "CP" and the names of the S/N editors set below are the identifiers
      // under which the fields are registered, so they must stay unchanged for loading and saving
      // to match.
      jTFCP = new JTextField( "" );
      jTFCP.setName( "CP" );
      // A JTextField's preferred width is its column count times the width of one character of its
      // font, so the field is about 12 characters wide.
      jTFCP.setColumns( 12 );
      // The tooltip and accessible texts repeat the row-2 label exactly, so screen readers get the
      // same wording as sighted users.
      jTFCP.setToolTipText( "Coste del personal asalariado" );
      jTFCP.getAccessibleContext().setAccessibleName( "Coste del personal asalariado" );
      jTFCP.getAccessibleContext().setAccessibleDescription( "Coste del personal asalariado" );
      gridBagConstraints8.anchor= GridBagConstraints.WEST;
      // With fill NONE the inputs keep their preferred size instead of stretching, so column 2 is
      // as wide as its widest input.
      gridBagConstraints8.fill = GridBagConstraints.NONE;
      gridBagConstraints8.gridheight = 1;
      gridBagConstraints8.gridwidth = 1;
      // gridx 2 places every input directly right of the two-column label span, on the same gridy
      // as its label.
      gridBagConstraints8.gridx = 2;
      gridBagConstraints8.gridy = 2;
      gridBagConstraints8.ipadx = 0;
      gridBagConstraints8.ipady = 0;
      gridBagConstraints8.weightx = 0.0;
      gridBagConstraints8.weighty = 0.0;
      gridBagConstraints8.insets.bottom = 0;
      gridBagConstraints8.insets.left = 0;
      gridBagConstraints8.insets.right = 0;
      gridBagConstraints8.insets.top = 0;
      getContentPane().add( jTFCP,gridBagConstraints8);


      GridBagConstraints gridBagConstraints9;
      gridBagConstraints9 = new GridBagConstraints();

      snACTF = new AEATSinoEdit();
      snACTF.setName( "ACTF" );
      // The tooltip and accessible texts carry only the first clause of the three-line label
      // beside this editor.
      snACTF.setToolTipText( "Actividad forestal, con período de producción media igual o superior a 20 años" );
      snACTF.getAccessibleContext().setAccessibleName( "Actividad forestal, con período de producción media igual o superior a 20 años" );
      snACTF.getAccessibleContext().setAccessibleDescription( "Actividad forestal, con período de producción media igual o superior a 20 años" );
      gridBagConstraints9.anchor= GridBagConstraints.WEST;
      gridBagConstraints9.fill = GridBagConstraints.NONE;
      gridBagConstraints9.gridheight = 1;
      gridBagConstraints9.gridwidth = 1;
      gridBagConstraints9.gridx = 2;
      gridBagConstraints9.gridy = 4;
      gridBagConstraints9.ipadx = 0;
      gridBagConstraints9.ipady = 0;
      gridBagConstraints9.weightx = 0.0;
      gridBagConstraints9.weighty = 0.0;
      gridBagConstraints9.insets.bottom = 0;
      gridBagConstraints9.insets.left = 0;
      gridBagConstraints9.insets.right = 0;
      // The 30-pixel top inset pushes the ACTF editor down within row 4 so it lines up with the
      // lower part of the three-line label beside it.
      gridBagConstraints9.insets.top = 30;
      getContentPane().add( snACTF,gridBagConstraints9);


      GridBagConstraints gridBagConstraints10;
      gridBagConstraints10 = new GridBagConstraints();

      snAE = new AEATSinoEdit();
      snAE.setName( "AE" );
      snAE.setToolTipText( "Agricultura ecológica" );
      snAE.getAccessibleContext().setAccessibleName( "Agricultura ecológica" );
      snAE.getAccessibleContext().setAccessibleDescription( "Agricultura ecológica" );
      gridBagConstraints10.anchor= GridBagConstraints.WEST;
      gridBagConstraints10.fill = GridBagConstraints.NONE;
      gridBagConstraints10.gridheight = 1;
      gridBagConstraints10.gridwidth = 1;
      gridBagConstraints10.gridx = 2;
      gridBagConstraints10.gridy = 3;
      gridBagConstraints10.ipadx = 0;
      gridBagConstraints10.ipady = 0;
      gridBagConstraints10.weightx = 0.0;
      gridBagConstraints10.weighty = 0.0;
      gridBagConstraints10.insets.bottom = 0;
      gridBagConstraints10.insets.left = 0;
      gridBagConstraints10.insets.right = 0;
      gridBagConstraints10.insets.top = 0;
      getContentPane().add( snAE,gridBagConstraints10);


      GridBagConstraints gridBagConstraints11;
      gridBagConstraints11 = new GridBagConstraints();

      snAJ = new AEATSinoEdit();
      snAJ.setName( "AJ" );
      snAJ.setToolTipText( "1ª INSTALACION EXPLOTACION PRIORITARIA: Red.25% Ley 19/95 " );
      snAJ.getAccessibleContext().setAccessibleName( "1ª INSTALACION EXPLOTACION PRIORITARIA: Red.25% Ley 19/95 " );
      snAJ.getAccessibleContext().setAccessibleDescription( "1ª INSTALACION EXPLOTACION PRIORITARIA: Red.25% Ley 19/95 " );
      gridBagConstraints11.anchor= GridBagConstraints.WEST;
      gridBagConstraints11.fill = GridBagConstraints.NONE;
      gridBagConstraints11.gridheight = 1;
      gridBagConstraints11.gridwidth = 1;
      gridBagConstraints11.gridx = 2;
      gridBagConstraints11.gridy = 5;
      gridBagConstraints11.ipadx = 0;
      gridBagConstraints11.ipady = 0;
      gridBagConstraints11.weightx = 0.0;
      gridBagConstraints11.weighty = 0.0;
      gridBagConstraints11.insets.bottom = 0;
      gridBagConstraints11.insets.left = 0;
      gridBagConstraints11.insets.right = 0;
      // The 5-pixel top inset matches the one on the row-5 label, keeping the label and the AJ
      // editor level.
      gridBagConstraints11.insets.top = 5;
      getContentPane().add( snAJ,gridBagConstraints11);


      GridBagConstraints gridBagConstraints12;
      gridBagConstraints12 = new GridBagConstraints();

      // Components are not added in row order: MPA (row 0) and P3 (row 1) come last. Placement
      // depends only on gridx and gridy, but the order they are added in can still decide focus
      // traversal.
      snMPA = new AEATSinoEdit();
      snMPA.setName( "MPA" );
      snMPA.setToolTipText( "Utilización exclusiva de medios de producción ajenos" );
      snMPA.getAccessibleContext().setAccessibleName( "Utilización exclusiva de medios de producción ajenos" );
      snMPA.getAccessibleContext().setAccessibleDescription( "Utilización exclusiva de medios de producción ajenos" );
      gridBagConstraints12.anchor= GridBagConstraints.WEST;
      gridBagConstraints12.fill = GridBagConstraints.NONE;
      gridBagConstraints12.gridheight = 1;
      gridBagConstraints12.gridwidth = 1;
      gridBagConstraints12.gridx = 2;
      gridBagConstraints12.gridy = 0;
      gridBagConstraints12.ipadx = 0;
      gridBagConstraints12.ipady = 0;
      gridBagConstraints12.weightx = 0.0;
      gridBagConstraints12.weighty = 0.0;
      gridBagConstraints12.insets.bottom = 0;
      gridBagConstraints12.insets.left = 0;
      gridBagConstraints12.insets.right = 0;
      gridBagConstraints12.insets.top = 0;
      getContentPane().add( snMPA,gridBagConstraints12);


      GridBagConstraints gridBagConstraints13;
      gridBagConstraints13 = new GridBagConstraints();

      // P3 is the last component added, although it sits in row 1, second from the top of column
      // 2.
      snP3 = new AEATSinoEdit();
      snP3.setName( "P3" );
      snP3.setToolTipText( "Piensos adquiridos a terceros en más del 50% de los consumidos " );
      snP3.getAccessibleContext().setAccessibleName( "Piensos adquiridos a terceros en más del 50% de los consumidos " );
      snP3.getAccessibleContext().setAccessibleDescription( "Piensos adquiridos a terceros en más del 50% de los consumidos " );
      gridBagConstraints13.anchor= GridBagConstraints.WEST;
      gridBagConstraints13.fill = GridBagConstraints.NONE;
      gridBagConstraints13.gridheight = 1;
      gridBagConstraints13.gridwidth = 1;
      gridBagConstraints13.gridx = 2;
      gridBagConstraints13.gridy = 1;
      gridBagConstraints13.ipadx = 0;
      gridBagConstraints13.ipady = 0;
      gridBagConstraints13.weightx = 0.0;
      gridBagConstraints13.weighty = 0.0;
      gridBagConstraints13.insets.bottom = 0;
      gridBagConstraints13.insets.left = 0;
      gridBagConstraints13.insets.right = 0;
      gridBagConstraints13.insets.top = 0;
      getContentPane().add( snP3,gridBagConstraints13);


    }//GEN-END:initComponents


  //**********************
  //Método cargar
  //**********************
  public final boolean cargar(){
   // The boolean from mlComponentes.cargar() is passed straight back; the constructor ignores it
   // and only an exception changes its behaviour there.
   return mlComponentes.cargar();
  }

  //********************************************
  //Método setInitialFocus
  //********************************************
  public final void setInitialFocus(){
  }

  //************************
  //Método raiz()
  //************************
  public final String raiz(){
    // Forwards to the component list, so the value depends only on mlComponentes and not on any
    // state of this dialog.
    return mlComponentes.raiz();
  }

  //************************
  //Método getError()
  //************************
  public boolean getError(){
    // Error state is read from mlComponentes; nothing in this class sets or clears it.
    return mlComponentes.getError();
  }

  //************************************
  //Método tieneContenido()
  //************************************
  public boolean tieneContenido(){
      // Forwarded unchanged to mlComponentes.
      return mlComponentes.tieneContenido();
  }

  //********************
  //Método AccionConsulta
  //********************
  public void accionConsulta() {}

  //********************
  //Método AccionAyuda
  //********************
  public void accionAyuda() {}

  //********************
  //Método AccionCalculadora
  //********************
  public void accionCalculadora() {}

  //********************
  //Método AccionCancelarValidando
  //********************
  public boolean accionCancelarValidando() throws ExceptionMotor{
    // Cancelling puts back the values held when the dialog opened and always reports success. No
    // recalculation runs, unlike accept.
    restaurarValoresIniciales();
    // Returns true on every path that reaches this line; an ExceptionMotor from
    // restaurarValoresIniciales propagates to the caller instead of returning.
    return true;
  }

  public String devolucion(){
    // No result is returned to the caller; the data travels through mlComponentes and the rules
    // engine instead.
    return null;
  }

  /**
   * Parameters passed in are ignored.
   */
  public void setParametro(String strNombre, Object parametro) {}

}
