/*
 * Builds a Swing dialog that asks about foster care of minors. It has a grid of read-only caption
 * panes, two X boxes under the headers "Comunes" and "Del titular", two count fields under the
 * same headers, and a SI/NO editor. The constructor first creates and places every component and
 * sets the title. It then runs the inherited constructor() step, whose ExceptionMotor is only
 * logged, so the dialog is still built. Finally it applies the suffix, the fixed size and the help
 * topics. Loading, error state, content checks and raiz all delegate to the one component list,
 * while the action hooks do nothing and devolucion returns null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * <div id="Nombre">JDlgAutonom17CANT.java</div> 
 * <div id="Funcion"> Autonómico Cantabria</div>
 * <div id="Lenguaje">Java</div> 
 **/
public final class JDlgAutonom17CANT extends JDialogo implements AEATcontenedores, Lanzable {

	/** 
	 * <div id="varSerialVersionUID"> Serial Version UID. </div> 
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Caption pane placed in column 0 of row 1, beside the two X boxes; it is the only pane given
	 * an empty name.
	 */
	private JTextPaneRaya jTP;
	/**
	 * Caption for the count row, placed in column 0 of row 2.
	 */
	private JTextPaneRaya jTPtextpane1;
	/**
	 * Header "Comunes" in row 0, above column 1.
	 */
	private JTextPaneRaya jTPtextpane2;
	/**
	 * Header "Del titular" in row 0, above column 2, indented 20 pixels like the cells below it.
	 */
	private JTextPaneRaya jTPtextpane3;
	/**
	 * Three-line SI/NO question in row 3, spanning columns 0 and 1.
	 */
	private JTextPaneRaya jTPtextpane4;
	/**
	 * Count field named "CO1" in column 1 of row 2; the constructor attaches a help topic to it.
	 */
	private JTextField jTFCO1;
	/**
	 * Count field named "CO2" in column 2 of row 2; it gets the same help topic as CO1.
	 */
	private JTextField jTFCO2;
	/**
	 * SI/NO editor named "CONV" in column 2 of row 3.
	 */
	private AEATSinoEdit sNCONV;
	/**
	 * Two-column box named "COMUN" in column 1 of row 1.
	 */
	private JTextField sNCOMUN;
	/**
	 * Two-column box named "DEC" in column 2 of row 1, set 20 pixels away from column 1.
	 */
	private JTextField sNDEC;
	/**
	 * Holds every named field of this dialog. Loading, error checks and content checks all go
	 * through it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	
        /** 
         * <div id="MetodoCons"> Constructor del diálogo. </div>
         *  
         */
        public JDlgAutonom17CANT() {
        	  // The order matters. initComponents() creates the fields, so the help-topic
        	  // properties set below would hit null fields if it ran later. annadirSufijo works on
        	  // components that are already in the content pane, so it must run after the layout
        	  // is built and after constructor().
        	  super();
        	  // Adds ten components to the content pane, five caption panes and five entry fields,
        	  // and assigns the count fields that the last lines of this constructor dereference.
        	  initComponents();
              // Only sets the window title; no component is created there.
              initRestoComponents();
              try {
                  // Inherited JDialogo step, run once all fields exist and before the suffix is
                  // applied to the content pane.
                  constructor();
              } catch (ExceptionMotor e) {
                  // The failure is only logged, so construction goes on and the suffix, size and
                  // help topics below are still applied.
                  AEATLogger.getLogger().fatal(e);
              }
              // The suffix is applied to the whole content pane once every component has been
              // added. Any component added after this line does not get it.
              AEATHerramientas.annadirSufijo((JPanel)this.getContentPane(), this.getsSufijo());
              // Fixed size in pixels: 783 wide by 420 high. It is set after the components are
              // built, so it overrides any size the layout would choose.
              this.setSize(783, 420);
	          // Both count fields point to the same placeholder help topic.
	          this.jTFCO1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	          // The same string is stored under the client-property key "HELPTOPIC" on both count
	          // fields; no other field of this dialog gets one.
	          this.jTFCO2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
          
        }
        
        /** 
         * <div id="MetodoInitRest"> initRestoComponents. </div> 
         */
        public void initRestoComponents(){
        	// The title is set after initComponents(), so it replaces any title the superclass set
        	// earlier.
        	this.setTitle("Acogimiento familiar de menores");
        }


  
        /** 
         * <div id="MetodoinitComponents"> initComponentes. </div>
         *  
         */
        public final void initComponents () {

                // Client properties on the content pane are read by the shared component
                // framework. indLabel "0" and indText "5" are kept as strings, so they must stay
                // numeric text.
                this.setName("@JDlgAutonom17CANT"); 
                ((JPanel)this.getContentPane()).putClientProperty("tamx", "4");
                ((JPanel)this.getContentPane()).putClientProperty("tamy", "4");
                ((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
                ((JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
                ((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
                ((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
                ((JPanel)this.getContentPane()).putClientProperty("indText", "5");
  
                // Grid layout used below: row 0 holds the column headers "Comunes" (column 1) and
                // "Del titular" (column 2). Row 1 holds the X boxes COMUN and DEC. Row 2 holds the
                // counts CO1 and CO2. Row 3 holds the SI/NO question.
                this.getContentPane().setLayout(new GridBagLayout());
                // Every component gets its own new constraints object, so no setting carries over
                // from one cell to the next.
                GridBagConstraints constraintsJTP = new GridBagConstraints ();
                jTP = new JTextPaneRaya();
                // Same arguments (0, false, true) as the other multi-line captions, textpane1 and
                // textpane4; the single-line headers use (0, false, false).
                jTP.setFormato(0,false,true);
                // An empty name, unlike the other panes, so this caption is not tied to a named
                // field.
                jTP.setName("");
		// The embedded "\n" splits the caption into two lines inside the pane.
		jTP.setText("Si tiene derecho a la deducción y no se encuentra en el \ncaso siguiente, marque X en la casilla que corresponda");
		// This and the next five settings turn the pane into a read-only, transparent caption;
		// setFocusable(false) keeps it out of focus traversal, so tabbing moves only between entry
		// fields.
		jTP.setEditable(false);
		jTP.setFocusCycleRoot(false);
		jTP.setFocusable(false);
		jTP.setRequestFocusEnabled(false);
		jTP.setOpaque(false);
		jTP.setVerifyInputWhenFocusTarget(false);
		// Anchored SOUTH with ipadx 30, which aligns the caption's text with the bottom of the
		// row-1 boxes and widens column 0 by 30 pixels.
		constraintsJTP.anchor = GridBagConstraints.SOUTH;
		// With fill NONE the pane keeps its preferred size inside its cell instead of stretching.
		constraintsJTP.fill = GridBagConstraints.NONE;
		constraintsJTP.gridheight = 1;
		constraintsJTP.gridwidth = 1;
		// Column 0 holds the captions; its row-0 cell stays empty, to the left of the two headers.
		constraintsJTP.gridx = 0;
		constraintsJTP.gridy = 1;
		// The pane is at least its minimum width plus 30 pixels, so a caption 300 pixels wide at
		// minimum takes at least 330 pixels of column 0.
		constraintsJTP.ipadx = 30;
		constraintsJTP.ipady = 0;
                // No cell in this dialog has a weight above 0, so the grid keeps its preferred
                // size and the extra space of the 783x420 window goes around it.
                constraintsJTP.weightx = 0.0;
                constraintsJTP.weighty = 0.0;
                constraintsJTP.insets.bottom = 0;
                constraintsJTP.insets.left = 0;
                constraintsJTP.insets.right = 0;
                constraintsJTP.insets.top = 0;
                // GridBagLayout places by gridx and gridy, not by add order, which is why this
                // row-1 pane can be added before the row-0 headers.
                this.getContentPane().add(jTP, constraintsJTP);

                GridBagConstraints constraintsTextpane1 = new GridBagConstraints ();
                jTPtextpane1 = new JTextPaneRaya();
                jTPtextpane1.setFormato(0,false,true);
                // Named "textpane1", unlike the nameless caption above it.
                jTPtextpane1.setName("textpane1");
		// The "\n" gives two lines; the tooltips of CO1 and CO2 repeat this text on a single line.
		jTPtextpane1.setText("Si en 2014 ha acogido de forma simultánea a varios\nmenores indique su número");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		// Because fill is HORIZONTAL the pane stretches across column 0, so the WEST anchor only
		// centres it vertically in its row.
		constraintsTextpane1.anchor = GridBagConstraints.WEST;
		constraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane1.gridheight = 1;
		constraintsTextpane1.gridwidth = 1;
		constraintsTextpane1.gridx = 0;
		constraintsTextpane1.gridy = 2;
		constraintsTextpane1.ipadx = 0;
		constraintsTextpane1.ipady = 0;
                constraintsTextpane1.weightx = 0.0;
                constraintsTextpane1.weighty = 0.0;
                constraintsTextpane1.insets.bottom = 0;
                constraintsTextpane1.insets.left = 0;
                constraintsTextpane1.insets.right = 0;
                constraintsTextpane1.insets.top = 0;
                this.getContentPane().add(jTPtextpane1, constraintsTextpane1);

                // COMUN and DEC are plain JTextField boxes of 2 columns that take an X. They do no
                // input checking of their own. Their names, without the leading "N", are what the
                // component list uses to bind them.
                GridBagConstraints constraintsNCOMUN = new GridBagConstraints ();
                // Plain text field: any text can be typed, and nothing here restricts it to an X.
                sNCOMUN = new JTextField();
                sNCOMUN.setName("COMUN");
		// setColumns(2) sets the preferred width to two character widths of the field's font; it
		// does not limit how many characters can be entered.
		sNCOMUN.setColumns(2);
		// Tooltip, accessible name and description all repeat the jTP caption text, including its
		// line break.
		sNCOMUN.setToolTipText("Si tiene derecho a la deducción y no se encuentra en el \ncaso siguiente, marque X en la casilla que corresponda");
		sNCOMUN.getAccessibleContext().setAccessibleName("Si tiene derecho a la deducción y no se encuentra en el \ncaso siguiente, marque X en la casilla que corresponda");
		sNCOMUN.getAccessibleContext().setAccessibleDescription("Si tiene derecho a la deducción y no se encuentra en el \ncaso siguiente, marque X en la casilla que corresponda");
		// CENTER with fill NONE keeps the narrow box centred in column 1, under the "Comunes"
		// header.
		constraintsNCOMUN.anchor = GridBagConstraints.CENTER;
		constraintsNCOMUN.fill = GridBagConstraints.NONE;
		constraintsNCOMUN.gridheight = 1;
		constraintsNCOMUN.gridwidth = 1;
		constraintsNCOMUN.gridx = 1;
		constraintsNCOMUN.gridy = 1;
		constraintsNCOMUN.ipadx = 0;
		constraintsNCOMUN.ipady = 0;
                constraintsNCOMUN.weightx = 0.0;
                constraintsNCOMUN.weighty = 0.0;
                constraintsNCOMUN.insets.bottom = 0;
                constraintsNCOMUN.insets.left = 0;
                constraintsNCOMUN.insets.right = 0;
                constraintsNCOMUN.insets.top = 0;
                this.getContentPane().add(sNCOMUN, constraintsNCOMUN);

                GridBagConstraints constraintsNDEC = new GridBagConstraints ();
                // Second X box, built the same way as COMUN but placed in column 2.
                sNDEC = new JTextField();
                sNDEC.setName("DEC");
		sNDEC.setColumns(2);
		sNDEC.setToolTipText("Si tiene derecho a la deducción y no se encuentra en el \ncaso siguiente, marque X en la casilla que corresponda");
		sNDEC.getAccessibleContext().setAccessibleName("Si tiene derecho a la deducción y no se encuentra en el \ncaso siguiente, marque X en la casilla que corresponda");
		sNDEC.getAccessibleContext().setAccessibleDescription("Si tiene derecho a la deducción y no se encuentra en el \ncaso siguiente, marque X en la casilla que corresponda");
		// The box is centred within its cell after the 20-pixel left inset is taken off, which
		// keeps it in line with CO2 below.
		constraintsNDEC.anchor = GridBagConstraints.CENTER;
		constraintsNDEC.fill = GridBagConstraints.NONE;
		constraintsNDEC.gridheight = 1;
		constraintsNDEC.gridwidth = 1;
		constraintsNDEC.gridx = 2;
		constraintsNDEC.gridy = 1;
		constraintsNDEC.ipadx = 0;
		constraintsNDEC.ipady = 0;
                constraintsNDEC.weightx = 0.0;
                constraintsNDEC.weighty = 0.0;
                constraintsNDEC.insets.bottom = 0;
                // A left inset of 20 on column 2 in every row, matching "Del titular", so the
                // titular column lines up under its header.
                constraintsNDEC.insets.left = 20;
                constraintsNDEC.insets.right = 0;
                constraintsNDEC.insets.top = 0;
                this.getContentPane().add(sNDEC, constraintsNDEC);
               

                GridBagConstraints constraintsTextpane2 = new GridBagConstraints ();
                jTPtextpane2 = new JTextPaneRaya();
                // Single-line headers use (0, false, false), unlike the multi-line captions.
                jTPtextpane2.setFormato(0,false,false);
                jTPtextpane2.setName("textpane2");
		// One line of text, so this header sets the height of row 0 together with "Del titular".
		jTPtextpane2.setText("Comunes");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane2.anchor = GridBagConstraints.WEST;
		constraintsTextpane2.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane2.gridheight = 1;
		constraintsTextpane2.gridwidth = 1;
		constraintsTextpane2.gridx = 1;
		// Row 0 of column 1: the header sits directly above COMUN and CO1.
		constraintsTextpane2.gridy = 0;
		constraintsTextpane2.ipadx = 0;
		constraintsTextpane2.ipady = 0;
                constraintsTextpane2.weightx = 0.0;
                constraintsTextpane2.weighty = 0.0;
                constraintsTextpane2.insets.bottom = 0;
                constraintsTextpane2.insets.left = 0;
                constraintsTextpane2.insets.right = 0;
                constraintsTextpane2.insets.top = 0;
                this.getContentPane().add(jTPtextpane2, constraintsTextpane2);
              
                
                GridBagConstraints constraintsTextpane3 = new GridBagConstraints ();
                jTPtextpane3 = new JTextPaneRaya ();
                // Same format arguments as the "Comunes" header.
                jTPtextpane3.setFormato(0,false,false);
                jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Del titular");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane3.anchor = GridBagConstraints.WEST;
		constraintsTextpane3.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane3.gridheight = 1;
		constraintsTextpane3.gridwidth = 1;
		// Row 0 of column 2: above DEC, CO2 and CONV.
		constraintsTextpane3.gridx = 2;
		constraintsTextpane3.gridy = 0;
		constraintsTextpane3.ipadx = 0;
		constraintsTextpane3.ipady = 0;
                constraintsTextpane3.weightx = 0.0;
                constraintsTextpane3.weighty = 0.0;
                constraintsTextpane3.insets.bottom = 0;
                // Same 20-pixel left inset as DEC and CO2, so the header stays aligned with the
                // cells below it.
                constraintsTextpane3.insets.left = 20;
                constraintsTextpane3.insets.right = 0;
                constraintsTextpane3.insets.top = 0;
                this.getContentPane().add(jTPtextpane3, constraintsTextpane3);

                GridBagConstraints constraintsCO1 = new GridBagConstraints ();
                // CO1 and CO2 start empty and are 3 columns wide for the number of children in
                // foster care. Any numeric checks are left to the validation routine.
                jTFCO1 = new JTextField("");
                // The help topic is attached later through the jTFCO1 reference, not by looking up
                // this name.
                jTFCO1.setName("CO1");
		// Preferred width of three characters; longer input is still accepted.
		jTFCO1.setColumns(3);
		jTFCO1.setToolTipText("Si en 2014 ha acogido de forma simultánea a varios menores indique su número");
		jTFCO1.getAccessibleContext().setAccessibleName("Si en 2014 ha acogido de forma simultánea a varios menores indique su número");
		jTFCO1.getAccessibleContext().setAccessibleDescription("Si en 2014 ha acogido de forma simultánea a varios menores indique su número");
		constraintsCO1.anchor = GridBagConstraints.CENTER;
		constraintsCO1.fill = GridBagConstraints.NONE;
		constraintsCO1.gridheight = 1;
		constraintsCO1.gridwidth = 1;
		// Column 1 of row 2, directly below the COMUN box.
		constraintsCO1.gridx = 1;
		constraintsCO1.gridy = 2;
		constraintsCO1.ipadx = 0;
		constraintsCO1.ipady = 0;
                constraintsCO1.weightx = 0.0;
                constraintsCO1.weighty = 0.0;
                constraintsCO1.insets.bottom = 0;
                constraintsCO1.insets.left = 0;
                constraintsCO1.insets.right = 0;
                constraintsCO1.insets.top = 0;
                this.getContentPane().add(jTFCO1, constraintsCO1);

                GridBagConstraints constraintsCO2 = new GridBagConstraints ();
                // Starts with empty text, like CO1.
                jTFCO2 = new JTextField("");
                jTFCO2.setName("CO2");
		jTFCO2.setColumns(3);
		jTFCO2.setToolTipText("Si en 2014 ha acogido de forma simultánea a varios menores indique su número");
		jTFCO2.getAccessibleContext().setAccessibleName("Si en 2014 ha acogido de forma simultánea a varios menores indique su número");
		jTFCO2.getAccessibleContext().setAccessibleDescription("Si en 2014 ha acogido de forma simultánea a varios menores indique su número");
		constraintsCO2.anchor = GridBagConstraints.CENTER;
		constraintsCO2.fill = GridBagConstraints.NONE;
		constraintsCO2.gridheight = 1;
		constraintsCO2.gridwidth = 1;
		// Column 2 of row 2, directly below the DEC box.
		constraintsCO2.gridx = 2;
		constraintsCO2.gridy = 2;
		constraintsCO2.ipadx = 0;
		constraintsCO2.ipady = 0;
                constraintsCO2.weightx = 0.0;
                constraintsCO2.weighty = 0.0;
                constraintsCO2.insets.bottom = 0;
                // The 20-pixel left inset matches DEC and the "Del titular" header in the same
                // column.
                constraintsCO2.insets.left = 20;
                constraintsCO2.insets.right = 0;
                constraintsCO2.insets.top = 0;
                this.getContentPane().add(jTFCO2, constraintsCO2);

                GridBagConstraints constraintsTextpane4 = new GridBagConstraints ();
                jTPtextpane4 = new JTextPaneRaya();
                // Same format arguments as jTP and textpane1, the other multi-line captions.
                jTPtextpane4.setFormato(0,false,true);
                jTPtextpane4.setName("textpane4");
		// Two "\n" breaks make the question three lines tall, which is why CONV is anchored SOUTH.
		jTPtextpane4.setText("Indique si el acogimiento ha sido realizado por un matrimonio, pareja de\nhecho o por parejas que convivan de forma permanente en análoga\nrelación de afectividad (SI/NO)");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraintsTextpane4.anchor = GridBagConstraints.WEST;
		constraintsTextpane4.fill = GridBagConstraints.HORIZONTAL;
		constraintsTextpane4.gridheight = 1;
		// Spans columns 0 and 1, so the long three-line question sits to the left of the SI/NO
		// field in column 2.
		constraintsTextpane4.gridwidth = 2;
		// Starting at column 0 with a width of two, the pane covers the caption column and the
		// "Comunes" column of row 3.
		constraintsTextpane4.gridx = 0;
		constraintsTextpane4.gridy = 3;
		constraintsTextpane4.ipadx = 0;
		constraintsTextpane4.ipady = 0;
                constraintsTextpane4.weightx = 0.0;
                constraintsTextpane4.weighty = 0.0;
                constraintsTextpane4.insets.bottom = 0;
                constraintsTextpane4.insets.left = 0;
                constraintsTextpane4.insets.right = 0;
                constraintsTextpane4.insets.top = 0;
                this.getContentPane().add(jTPtextpane4, constraintsTextpane4);

                GridBagConstraints constraintsNCONV = new GridBagConstraints ();
                // A yes/no editor rather than free text, so CONV can only hold a SI or NO answer.
                sNCONV = new AEATSinoEdit();
                // Named "CONV"; unlike the count fields it is given no help topic in the
                // constructor.
                sNCONV.setName("CONV");
		// The tooltip and accessible texts hold the question on one line, without the pane's
		// breaks.
		sNCONV.setToolTipText("Indique si el acogimiento ha sido realizado por un matrimonio, pareja de hecho o por parejas que convivan de forma permanente en análoga relación de afectividad (SI/NO)");
		sNCONV.getAccessibleContext().setAccessibleName("Indique si el acogimiento ha sido realizado por un matrimonio, pareja de hecho o por parejas que convivan de forma permanente en análoga relación de afectividad (SI/NO)");
		sNCONV.getAccessibleContext().setAccessibleDescription("Indique si el acogimiento ha sido realizado por un matrimonio, pareja de hecho o por parejas que convivan de forma permanente en análoga relación de afectividad (SI/NO)");		
		// Anchored SOUTH so the SI/NO field lines up with the last line of the three-line question
		// beside it.
		constraintsNCONV.anchor = GridBagConstraints.SOUTH;
		constraintsNCONV.fill = GridBagConstraints.NONE;
		constraintsNCONV.gridheight = 1;
		constraintsNCONV.gridwidth = 1;
		constraintsNCONV.gridx = 2;
		constraintsNCONV.gridy = 3;
		constraintsNCONV.ipadx = 0;
		constraintsNCONV.ipady = 0;
                constraintsNCONV.weightx = 0.0;
                constraintsNCONV.weighty = 0.0;
                constraintsNCONV.insets.bottom = 0;
                // Left inset 0 here, while DEC, CO2 and the "Del titular" header in the same
                // column use 20.
                constraintsNCONV.insets.left = 0;
                constraintsNCONV.insets.right = 0;
                constraintsNCONV.insets.top = 0;
                // Last component added; the suffix the constructor applies afterwards therefore
                // reaches this editor too.
                this.getContentPane().add(sNCONV, constraintsNCONV);


              
                // Control goes back to the constructor, which calls initRestoComponents next.
                return;
        }   


       /**
	* Carga los valores de los componentes del formulario.
	* @return boolean
	*/
	@Override
	public final boolean cargar(){
		  // Starts false, but the assignment below always replaces it before it is returned.
		  boolean resu = false;
                  boolean rellena = true;
                  // The load result comes only from the component list. The call to
                  // tieneContenido() below does not change it; its return value is discarded. The
                  // local variable rellena is never read.
                  resu = mlComponentes.cargar();
		  this.tieneContenido();
		  // Returns exactly what the component list reported for the load.
		  return resu;
	}
	  
	  
	/**
	 * setInitialFocus no definido.
	 */
	@Override
	public final void setInitialFocus() {}
	  
	  
	/**
	* Devuelve la raíz de la lista de componentes.
	* @return String
	*/
	public final String raiz(){
	    // Delegates to the component list that owns the bound fields.
	    return mlComponentes.raiz();	
	}
	  
	  
	/**
	* Indica si hay error en los componentes.
	* @return boolean
	*/
	@Override
	public boolean getError(){
		  // Reports errors from the component list only. The CANT5 rules in puedoSalir are not
		  // included.
		  return mlComponentes.getError();
	}
	  
	  
	/**
	 * tieneContenido es una función que recorre  todo el formulario y nos devuelve si tiene o no
	 * información contenida.
	 * @return boolean Indica si tiene contenido 
	 */
	@Override
	public boolean tieneContenido() {
		  // Delegates to the component list, so only bound fields count as content. The caption
		  // panes do not.
		  return mlComponentes.tieneContenido();
	}
	  
	/**
	 * devolucion no definida.
	 * @return Siempre devolvemos null.
	 */
	@Override
	public String devolucion() {
		  // Always null, so this dialog hands no value back to its caller.
		  return null;
	}
	  
	  
	/**
	* setParametro no definido.
	* @param nombre String
	* @param valor Object
	*/
	@Override
	public void setParametro(String nombre, Object valor) {}

	/**
	 * accionConsulta.
	 */
	@Override
	public void accionConsulta() {}
	  
	/**
	 * accionCancelar.
	 */
	@Override
	public void accionCancelar() {}


	/**
	* accionAyuda no definida.
	*/
	public void accionAyuda() {
    }
	  
	  
	/**
	* accionCalculadora. 
    */
	@Override
	public void accionCalculadora() {}
	
}
