/*
 * Builds a dialog that pairs six read-only text panes, each holding a question, with six
 * two-character text fields on a two-column, six-row GridBagLayout. The constructor first runs
 * initComponents to create and place every component. It then sets the title, calls constructor()
 * and sizes the window inside a guard that logs and swallows any exception, and finally passes the
 * content pane to AEATHerramientas.annadirSufijo. Loading, error state, content checks and the
 * root value are delegated to the single AEATListaConMotor held in mlComponentes. Cancelling
 * restores initial values, while the calculator, consultation, return-value and parameter hooks do
 * nothing or return null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Meets the AEATcontenedores and Lanzable contracts mostly by forwarding to mlComponentes or by
 * leaving the methods empty; the layout is the only logic of its own.
 */
public final class JDlg6Cruz extends JDialogo implements AEATcontenedores, Lanzable {
	/**
	 * Fixed serialization version for this Serializable Swing dialog.
	 */
	private static final long serialVersionUID = 1L;

	/* Componentes */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	
	/* Variables */
	private JTextPaneRaya jTPtextpane0;
	/**
	 * Entry field in grid row 0, column 1, beside jTPtextpane0; field numbers do not follow row
	 * order, so DEC6 sits in row 2 and DEC4 in row 5.
	 */
	private JTextField jTFDEC1;
	/**
	 * Label pane for grid row 1, the 2012 holder-only question.
	 */
	private JTextPaneRaya jTPtextpane2;
	/**
	 * Label pane for grid row 3, the first of the 2013 rows.
	 */
	private JTextPaneRaya jTPtextpane3;
	/**
	 * Label pane for grid row 5, the bottom row.
	 */
	private JTextPaneRaya jTPtextpane4;
	/**
	 * Label pane for grid row 4, between jTPtextpane3 and jTPtextpane4.
	 */
	private JTextPaneRaya jTPtextpane5;
	/**
	 * Label pane for grid row 2, the last of the 2012 rows.
	 */
	private JTextPaneRaya jTPtextpane6;
	/**
	 * Entry field in row 1, beside jTPtextpane2.
	 */
	private JTextField jTFDEC2;
	/**
	 * Entry field in row 3, beside jTPtextpane3.
	 */
	private JTextField jTFDEC3;
	/**
	 * Entry field in row 5, beside jTPtextpane4.
	 */
	private JTextField jTFDEC4;
	/**
	 * Entry field in row 4, beside jTPtextpane5.
	 */
	private JTextField jTFDEC5;
	/**
	 * Entry field in row 2, beside jTPtextpane6.
	 */
	private JTextField jTFDEC6;
	
	public JDlg6Cruz() {
		// Runs outside the try, so a failure while building the components propagates to whoever
		// creates the dialog instead of being logged.
		initComponents();
		// Any exception from setting the title, from constructor() or from sizing lands in the
		// catch, and the statements after the failing one are skipped; a throw from constructor(),
		// for example, leaves the window without the 783 by 420 size.
		try {
			initRestoComponents();
			constructor();	
			// Applied last inside the guard, so it takes effect only when both earlier calls
			// return normally.
			this.setSize(783,420);
		} catch (Exception e) {
			// Only a fixed info message is written; the exception object and its stack trace are
			// not logged, and construction carries on.
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
		// Runs whether or not the guarded block failed, receiving the content pane and the value
		// of getsSufijo().
		AEATHerramientas.annadirSufijo((javax.swing.JPanel)getContentPane(), getsSufijo());
	}

	/**
	 * Public, so it can be called again after construction; it sets the window title and nothing
	 * else.
	 */
	public void initRestoComponents(){
		setTitle("Por partos múltiples o adopciones simultáneas producidos en\nel año 2012 y/o 2013");
		
	}

	/**
	 * Creates the label panes and entry fields in label-then-field blocks and adds each with its
	 * own constraints; placement comes only from gridx and gridy, so the order in this method
	 * differs from the order on screen.
	 */
	private void initComponents() {
		// The name and the client properties set next are stored on the dialog and its content
		// pane; tamx and tamy match the 2 columns and 6 rows of the grid built below.
		this.setName("@JDlg6Cruz");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamx","2");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamy","6");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("listalistener","true");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("titulopagina","false");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("indLabel","0");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("indText","6");
		// Every constraint below uses weightx and weighty of 0, so GridBagLayout gives out no
		// extra space and keeps the grid at its preferred size, centred in the pane when the
		// window is larger.
		getContentPane().setLayout(new GridBagLayout());
		// A fresh GridBagConstraints is made for each component, so each starts from default
		// values with its own Insets object, and setting insets fields never leaks into another
		// component's constraints.
		GridBagConstraints constraintscomponente = null;
		
		//---- textpane0 ----
		constraintscomponente = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0,false,true,false,false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Marque X si en 2012 cumpli\u00f3 los requisitos para que se entendiera producido un\nparto m\u00faltiple o adopci\u00f3n simult\u00e1nea");
		// Display only: the pane cannot be edited and, with focus disabled, keyboard traversal
		// passes over it to the entry fields.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		// Non-opaque, so the pane paints no background of its own and the dialog's background
		// shows through.
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		constraintscomponente.anchor  = GridBagConstraints.WEST;
		// Column 0 is as wide as its widest label; HORIZONTAL fill stretches shorter labels to
		// that width and the WEST anchor keeps their text at the left.
		constraintscomponente.fill = GridBagConstraints.HORIZONTAL;
		constraintscomponente.gridheight = 1;
		constraintscomponente.gridwidth = 1;
		constraintscomponente.gridx = 0;
		constraintscomponente.gridy = 0;
		// ipadx adds 10 pixels to this pane's minimum width; panes 2, 5 and 6 add 20 and panes 3
		// and 4 add 0, and the largest sum sets column 0's width.
		constraintscomponente.ipadx = 10;
		constraintscomponente.ipady = 0;
		constraintscomponente.weightx = 0.0;
		constraintscomponente.weighty = 0.0;
		constraintscomponente.insets.bottom = 0;
		constraintscomponente.insets.left = 0;
		constraintscomponente.insets.right = 0;
		constraintscomponente.insets.top = 0;
		getContentPane().add(jTPtextpane0,constraintscomponente);
		
		//---- DEC1 ----
		constraintscomponente = new GridBagConstraints();
		// Starts with empty text, so the field shows nothing until mlComponentes loads a value.
		jTFDEC1 = new JTextField("");
		jTFDEC1.setName("DEC1");
		// Preferred width of about two character widths; fill NONE below keeps the field from
		// stretching to the column width.
		jTFDEC1.setColumns(2);
		// The label text is repeated as tooltip and as accessible name and description, since the
		// label pane is a separate component and no label association is made here.
		jTFDEC1.setToolTipText("Marque X si en 2012 cumpli\u00f3 los requisitos para que se entendiera producido un parto m\u00faltiple o adopci\u00f3n simult\u00e1nea");
		jTFDEC1.getAccessibleContext().setAccessibleName("Marque X si en 2012 cumpli\u00f3 los requisitos para que se entendiera producido un parto m\u00faltiple o adopci\u00f3n simult\u00e1nea");
		jTFDEC1.getAccessibleContext().setAccessibleDescription("Marque X si en 2012 cumpli\u00f3 los requisitos para que se entendiera producido un parto m\u00faltiple o adopci\u00f3n simult\u00e1nea");
		constraintscomponente.anchor  = GridBagConstraints.WEST;
		constraintscomponente.fill = GridBagConstraints.NONE;
		constraintscomponente.gridheight = 1;
		constraintscomponente.gridwidth = 1;
		// Column 1, row 0 puts the field directly to the right of jTPtextpane0.
		constraintscomponente.gridx = 1;
		constraintscomponente.gridy = 0;
		constraintscomponente.ipadx = 0;
		constraintscomponente.ipady = 0;
		constraintscomponente.weightx = 0.0;
		constraintscomponente.weighty = 0.0;
		constraintscomponente.insets.bottom = 0;
		// A 5-pixel left gap separates the field from its label in column 0.
		constraintscomponente.insets.left = 5;
		constraintscomponente.insets.right = 0;
		// The 15-pixel top inset trims the display area from above, and the WEST anchor centres
		// the field vertically in what remains, so it sits below the middle of its row.
		constraintscomponente.insets.top = 15;
		getContentPane().add(jTFDEC1,constraintscomponente);
				
		
		//---- textpane2 ----
		constraintscomponente = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,true,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Si los requisitos para que se entendiera producido un parto m\u00faltiple o adopci\u00f3n\nsimult\u00e1nea en 2012 s\u00f3lo se dieron en el titular de la declaraci\u00f3n, marque la casilla");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		constraintscomponente.anchor  = GridBagConstraints.WEST;
		constraintscomponente.fill = GridBagConstraints.HORIZONTAL;
		constraintscomponente.gridheight = 1;
		constraintscomponente.gridwidth = 1;
		constraintscomponente.gridx = 0;
		// Row 1 places this question directly under the row 0 question.
		constraintscomponente.gridy = 1;
		constraintscomponente.ipadx = 20;
		constraintscomponente.ipady = 0;
		constraintscomponente.weightx = 0.0;
		constraintscomponente.weighty = 0.0;
		constraintscomponente.insets.bottom = 0;
		constraintscomponente.insets.left = 0;
		constraintscomponente.insets.right = 0;
		constraintscomponente.insets.top = 0;
		getContentPane().add(jTPtextpane2,constraintscomponente);
		
		
		//---- textpane3 ----
		constraintscomponente = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,true,false,false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Marque X si en 2013 cumpli\u00f3 los requisitos para que se entendiera producido un\nparto m\u00faltiple  o adopci\u00f3n simult\u00e1nea ");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		constraintscomponente.anchor  = GridBagConstraints.WEST;
		constraintscomponente.fill = GridBagConstraints.HORIZONTAL;
		constraintscomponente.gridheight = 1;
		constraintscomponente.gridwidth = 1;
		constraintscomponente.gridx = 0;
		// Row 3 begins the 2013 group; row 2 belongs to jTPtextpane6, which is created later in
		// this method.
		constraintscomponente.gridy = 3;
		constraintscomponente.ipadx = 0;
		constraintscomponente.ipady = 0;
		constraintscomponente.weightx = 0.0;
		constraintscomponente.weighty = 0.0;
		constraintscomponente.insets.bottom = 0;
		constraintscomponente.insets.left = 0;
		constraintscomponente.insets.right = 0;
		constraintscomponente.insets.top = 0;
		getContentPane().add(jTPtextpane3,constraintscomponente);
		
		//---- textpane4 ----
		constraintscomponente = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0,false,true,false,false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("En el caso excepcional de que en 2013 se hubieran producido dos partos m\u00faltiples,\nmarque la casilla");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		constraintscomponente.anchor  = GridBagConstraints.WEST;
		constraintscomponente.fill = GridBagConstraints.HORIZONTAL;
		constraintscomponente.gridheight = 1;
		constraintscomponente.gridwidth = 1;
		constraintscomponente.gridx = 0;
		// Row 5 is the last row, although this pane is created before jTPtextpane5 in row 4.
		constraintscomponente.gridy = 5;
		constraintscomponente.ipadx = 0;
		constraintscomponente.ipady = 0;
		constraintscomponente.weightx = 0.0;
		constraintscomponente.weighty = 0.0;
		constraintscomponente.insets.bottom = 0;
		constraintscomponente.insets.left = 0;
		constraintscomponente.insets.right = 0;
		constraintscomponente.insets.top = 0;
		getContentPane().add(jTPtextpane4,constraintscomponente);
		
		//---- textpane5 ----
		constraintscomponente = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0,false,true,false,false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Si los requisitos para que se entendiera producido un parto m\u00faltiple o adopci\u00f3n\nsimult\u00e1nea en 2013 s\u00f3lo se dieron en  el titular de la declaraci\u00f3n, marque la casilla");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		constraintscomponente.anchor  = GridBagConstraints.WEST;
		constraintscomponente.fill = GridBagConstraints.HORIZONTAL;
		constraintscomponente.gridheight = 1;
		constraintscomponente.gridwidth = 1;
		constraintscomponente.gridx = 0;
		// Row 4 puts this pane between jTPtextpane3 in row 3 and jTPtextpane4 in row 5.
		constraintscomponente.gridy = 4;
		constraintscomponente.ipadx = 20;
		constraintscomponente.ipady = 0;
		constraintscomponente.weightx = 0.0;
		constraintscomponente.weighty = 0.0;
		constraintscomponente.insets.bottom = 0;
		constraintscomponente.insets.left = 0;
		constraintscomponente.insets.right = 0;
		constraintscomponente.insets.top = 0;
		getContentPane().add(jTPtextpane5,constraintscomponente);
		
		//---- textpane6 ----
		constraintscomponente = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0,false,true,false,false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("En el caso excepcional de que en 2012 se hubieran producido dos partos m\u00faltiples\nmarque la casilla");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		constraintscomponente.anchor  = GridBagConstraints.WEST;
		constraintscomponente.fill = GridBagConstraints.HORIZONTAL;
		constraintscomponente.gridheight = 1;
		constraintscomponente.gridwidth = 1;
		constraintscomponente.gridx = 0;
		// Row 2 completes the 2012 group spanning rows 0 to 2.
		constraintscomponente.gridy = 2;
		constraintscomponente.ipadx = 20;
		constraintscomponente.ipady = 0;
		constraintscomponente.weightx = 0.0;
		constraintscomponente.weighty = 0.0;
		constraintscomponente.insets.bottom = 0;
		constraintscomponente.insets.left = 0;
		constraintscomponente.insets.right = 0;
		constraintscomponente.insets.top = 0;
		getContentPane().add(jTPtextpane6,constraintscomponente);
		
		//---- DEC2 ----
		constraintscomponente = new GridBagConstraints();
		jTFDEC2 = new JTextField("");
		jTFDEC2.setName("DEC2");
		jTFDEC2.setColumns(2);
		jTFDEC2.setToolTipText("Si los requisitos para que se entendiera producido un parto m\u00faltiple o adopci\u00f3n simult\u00e1nea en 2012 s\u00f3lo se dieron en el titular de la declaraci\u00f3n, marque la casilla");
		jTFDEC2.getAccessibleContext().setAccessibleName("Si los requisitos para que se entendiera producido un parto m\u00faltiple o adopci\u00f3n simult\u00e1nea en 2012 s\u00f3lo se dieron en el titular de la declaraci\u00f3n, marque la casilla");
		jTFDEC2.getAccessibleContext().setAccessibleDescription("Si los requisitos para que se entendiera producido un parto m\u00faltiple o adopci\u00f3n simult\u00e1nea en 2012 s\u00f3lo se dieron en el titular de la declaraci\u00f3n, marque la casilla");
		constraintscomponente.anchor  = GridBagConstraints.WEST;
		constraintscomponente.fill = GridBagConstraints.NONE;
		constraintscomponente.gridheight = 1;
		constraintscomponente.gridwidth = 1;
		constraintscomponente.gridx = 1;
		// Row 1, column 1, beside jTPtextpane2, with the same 5-pixel left and 15-pixel top insets
		// as every entry field.
		constraintscomponente.gridy = 1;
		constraintscomponente.ipadx = 0;
		constraintscomponente.ipady = 0;
		constraintscomponente.weightx = 0.0;
		constraintscomponente.weighty = 0.0;
		constraintscomponente.insets.bottom = 0;
		constraintscomponente.insets.left = 5;
		constraintscomponente.insets.right = 0;
		constraintscomponente.insets.top = 15;
		getContentPane().add(jTFDEC2,constraintscomponente);
		
		//---- DEC3 ----
		constraintscomponente = new GridBagConstraints();
		jTFDEC3 = new JTextField("");
		jTFDEC3.setName("DEC3");
		jTFDEC3.setColumns(2);
		jTFDEC3.setToolTipText("Marque X si en 2013 cumpli\u00f3 los requisitos para que se entendiera producido un parto m\u00faltiple o adopci\u00f3n simult\u00e1nea");
		jTFDEC3.getAccessibleContext().setAccessibleName("Marque X si en 2013 cumpli\u00f3 los requisitos para que se entendiera producido un parto m\u00faltiple o adopci\u00f3n simult\u00e1nea");
		jTFDEC3.getAccessibleContext().setAccessibleDescription("Marque X si en 2013 cumpli\u00f3 los requisitos para que se entendiera producido un parto m\u00faltiple o adopci\u00f3n simult\u00e1nea");
		constraintscomponente.anchor  = GridBagConstraints.WEST;
		constraintscomponente.fill = GridBagConstraints.NONE;
		constraintscomponente.gridheight = 1;
		constraintscomponente.gridwidth = 1;
		constraintscomponente.gridx = 1;
		// Row 3, column 1, beside jTPtextpane3.
		constraintscomponente.gridy = 3;
		constraintscomponente.ipadx = 0;
		constraintscomponente.ipady = 0;
		constraintscomponente.weightx = 0.0;
		constraintscomponente.weighty = 0.0;
		constraintscomponente.insets.bottom = 0;
		constraintscomponente.insets.left = 5;
		constraintscomponente.insets.right = 0;
		constraintscomponente.insets.top = 15;
		getContentPane().add(jTFDEC3,constraintscomponente);
		
		//---- DEC4 ----
		constraintscomponente = new GridBagConstraints();
		jTFDEC4 = new JTextField("");
		jTFDEC4.setName("DEC4");
		jTFDEC4.setColumns(2);
		jTFDEC4.setToolTipText("En el caso excepcional de que en 2013 se hubieran producido dos partos m\u00faltiples, marque la casilla");
		jTFDEC4.getAccessibleContext().setAccessibleName("En el caso excepcional de que en 2013 se hubieran producido dos partos m\u00faltiples, marque la casilla");
		jTFDEC4.getAccessibleContext().setAccessibleDescription("En el caso excepcional de que en 2013 se hubieran producido dos partos m\u00faltiples, marque la casilla");
		constraintscomponente.anchor  = GridBagConstraints.WEST;
		constraintscomponente.fill = GridBagConstraints.NONE;
		constraintscomponente.gridheight = 1;
		constraintscomponente.gridwidth = 1;
		constraintscomponente.gridx = 1;
		// Row 5, column 1, beside jTPtextpane4.
		constraintscomponente.gridy = 5;
		constraintscomponente.ipadx = 0;
		constraintscomponente.ipady = 0;
		constraintscomponente.weightx = 0.0;
		constraintscomponente.weighty = 0.0;
		constraintscomponente.insets.bottom = 0;
		constraintscomponente.insets.left = 5;
		constraintscomponente.insets.right = 0;
		constraintscomponente.insets.top = 15;
		getContentPane().add(jTFDEC4,constraintscomponente);
		
		//---- DEC5 ----
		constraintscomponente = new GridBagConstraints();
		jTFDEC5 = new JTextField("");
		jTFDEC5.setName("DEC5");
		jTFDEC5.setColumns(2);
		jTFDEC5.setToolTipText("Si los requisitos para que se entendiera producido un parto m\u00faltiple o adopci\u00f3n simult\u00e1nea en 2013 s\u00f3lo se dieron en el titular de la declaraci\u00f3n, marque la casilla");
		jTFDEC5.getAccessibleContext().setAccessibleName("Si los requisitos para que se entendiera producido un parto m\u00faltiple o adopci\u00f3n simult\u00e1nea en 2013 s\u00f3lo se dieron en el titular de la declaraci\u00f3n, marque la casilla");
		jTFDEC5.getAccessibleContext().setAccessibleDescription("Si los requisitos para que se entendiera producido un parto m\u00faltiple o adopci\u00f3n simult\u00e1nea en 2013 s\u00f3lo se dieron en el titular de la declaraci\u00f3n, marque la casilla");
		constraintscomponente.anchor  = GridBagConstraints.WEST;
		constraintscomponente.fill = GridBagConstraints.NONE;
		constraintscomponente.gridheight = 1;
		constraintscomponente.gridwidth = 1;
		constraintscomponente.gridx = 1;
		// Row 4, column 1, beside jTPtextpane5.
		constraintscomponente.gridy = 4;
		constraintscomponente.ipadx = 0;
		constraintscomponente.ipady = 0;
		constraintscomponente.weightx = 0.0;
		constraintscomponente.weighty = 0.0;
		constraintscomponente.insets.bottom = 0;
		constraintscomponente.insets.left = 5;
		constraintscomponente.insets.right = 0;
		constraintscomponente.insets.top = 15;
		getContentPane().add(jTFDEC5,constraintscomponente);
		
		//---- DEC6 ----
		constraintscomponente = new GridBagConstraints();
		jTFDEC6 = new JTextField("");
		jTFDEC6.setName("DEC6");
		jTFDEC6.setColumns(2);
		jTFDEC6.setToolTipText("En el caso excepcional de que en 2012 se hubieran producido dos partos m\u00faltiples,marque la casilla");
		jTFDEC6.getAccessibleContext().setAccessibleName("En el caso excepcional de que en 2012 se hubieran producido dos partos m\u00faltiples,marque la casilla");
		jTFDEC6.getAccessibleContext().setAccessibleDescription("En el caso excepcional de que en 2012 se hubieran producido dos partos m\u00faltiples,marque la casilla");
		constraintscomponente.anchor  = GridBagConstraints.WEST;
		constraintscomponente.fill = GridBagConstraints.NONE;
		constraintscomponente.gridheight = 1;
		constraintscomponente.gridwidth = 1;
		constraintscomponente.gridx = 1;
		// Row 2, column 1, beside jTPtextpane6.
		constraintscomponente.gridy = 2;
		constraintscomponente.ipadx = 0;
		constraintscomponente.ipady = 0;
		constraintscomponente.weightx = 0.0;
		constraintscomponente.weighty = 0.0;
		constraintscomponente.insets.bottom = 0;
		constraintscomponente.insets.left = 5;
		constraintscomponente.insets.right = 0;
		constraintscomponente.insets.top = 15;
		getContentPane().add(jTFDEC6,constraintscomponente);
		
				
	}
// Método que carga el contenido en la pantalla
	@Override	
	public final boolean cargar() {
		int i = 1;
		// Loading is done entirely by mlComponentes, and its result is what this method returns.
		boolean retorno = mlComponentes.cargar();		     
		// Called after loading, but its boolean result is dropped, so it never changes what cargar
		// returns.
		tieneContenido();		
		return retorno;
	}
	// Método que fija el foco en un componente por defecto
	@Override
	public final void setInitialFocus() {
		//A rellenar por el programa que lo usa.
	}		
	
	/* M&eacute;todos 'delegados' de la clase AEATListaComponentes */
	public final String raiz(){return mlComponentes.raiz();}
	/**
	 * Reports the error flag kept by mlComponentes; the dialog keeps no error state of its own.
	 */
	@Override	
	public boolean getError(){return mlComponentes.getError();}
	/**
	 * Forwards to mlComponentes; cargar also calls this right after loading.
	 */
	@Override	
	public boolean tieneContenido(){return mlComponentes.tieneContenido();}

	/**
	 * No calculator action is defined for this dialog, so the call has no effect.
	 */
	@Override
	public void accionCalculadora() {
		
	}

	/**
	 * Cancelling delegates to restaurarValoresIniciales, and any ExceptionMotor it raises reaches
	 * the caller unchanged.
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Cancela operación.
		restaurarValoresIniciales();
		
	}

	/**
	 * No consultation action is defined, so the call has no effect.
	 */
	@Override
	public void accionConsulta() {
		
	}
    
	@Override
    public String devolucion() {
	    // Always returns null, so callers receive no result object from this dialog.
	    return null;
    }

	/**
	 * Every key and value passed in is ignored, so parameters cannot change this dialog's
	 * behaviour.
	 */
	@Override
	public void setParametro(String clave, Object valor) {
		
	}
	
}
