/*
 * Builds a Swing dialog that lays out read-only text panes and five two-column text fields, named
 * CAT1, CAT2, CAT1T, CAT2T and NUM, on a GridBagLayout, then adapts it to the suffix returned by
 * getsSufijo. The constructor must run initComponents before anything else touches the fields,
 * because the help properties and the suffix step both work on components that already exist in
 * the content pane. traducirEspecial swaps some label texts for resource strings chosen by that
 * suffix and, for one suffix, sets states in the engine. Loading, error and content queries are
 * forwarded to the AEATListaConMotor held in mlComponentes, and cancelling restores the initial
 * values before the window is disposed.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Acts as both a container with cancel, help, calculator and query actions and a component list
 * whose load and error state come from mlComponentes.
 */
public final class JDlgFamNumeGalicia extends JDialogo implements AEATcontenedores, Lanzable {
   	private static final long serialVersionUID = 1L;
   	// Modelo
    private AEATlistaComponentes mlComponentes = new  AEATListaConMotor();
   	/**
   	 * Every pane and field is created in initComponents, so all of these stay null until the
   	 * constructor has called it.
   	 */
   	private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    /**
     * CAT1 and CAT2 sit in the column under the "Común" header, and CAT1T and CAT2T sit under "Del
     * titular", each on the row of its category label.
     */
    private JTextField jTFCAT1;
    private JTextField jTFCAT2;
    private JTextPaneRaya jTPtextpane3;
    private JTextField jTFNUM;
    private JTextField jTFCAT1T;
    private JTextField jTFCAT2T;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane8;

    /** Creates new Dialogo */
    public JDlgFamNumeGalicia() throws ExceptionMotor {
    	// The parent constructor runs first, before any field below is created, so nothing it
    	// triggers can rely on these components.
    	super();
    	// Must come before the title, suffix and help steps, because the suffix is added to the
    	// content pane's components and the help properties would otherwise throw a
    	// NullPointerException on null fields.
    	this.initComponents();

        this.setTitle("Familia numerosa");
        this.constructor();
        // Runs after every component has been added, so the suffix from getsSufijo reaches the
        // full content pane built above.
        AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(), this.getsSufijo());
        // A fixed size is set after construction, so the layout computed by GridBagLayout is shown
        // inside a 783 by 420 window rather than one packed to fit.
        this.setSize(783, 420);

        // Establecer las páginas de ayuda.
       	this.jTFCAT1.putClientProperty("HELPTOPIC", "todo:" + "incluirHTMLAyuda" + ".htm");
       	this.jTFCAT2.putClientProperty("HELPTOPIC", "todo:" + "incluirHTMLAyuda" + ".htm");
       	this.jTFNUM.putClientProperty("HELPTOPIC",  "todo:" + "incluirHTMLAyuda" + ".htm");
    }

    @Override
	public void traducirEspecial() {
		// Any exception in either branch, including a NullPointerException if getsSufijo returns
		// null or a missing resource key, is caught and logged, and the dialog keeps the default
		// texts set in initComponents.
		try {
			// The match ignores case, so a suffix of "va4" takes this branch as well.
			if (this.getsSufijo().equalsIgnoreCase("VA4")) {    		
				// The engine states are set only when FuncionesRenta.isBIndividual() is true. The
				// keys are the field names CAT1 and CAT2 followed by the suffix: CAT1 + VA4 gives
				// CAT1VA4. Both get the value 254.
				if (FuncionesRenta.isBIndividual()) {
					Aplicacion.getMotor().establecerEstado("CAT1VA4", 254);
					Aplicacion.getMotor().establecerEstado("CAT2VA4", 254);
				}
				// Resource keys are built as class name, pane tag and suffix, for example
				// "JDlgFamNumeGalicia.TP5.VA4". This replaces the "Común" header, and the next
				// line fills the bottom pane that initComponents leaves empty.
				jTPtextpane5.setText(Aplicacion.getmResource().getString("JDlgFamNumeGalicia." + "TP5" + "." + this.getsSufijo()));
				jTPtextpane8.setText(Aplicacion.getmResource().getString("JDlgFamNumeGalicia." + "TP8" + "." + this.getsSufijo()));
	        } 
	        // This is a separate if and not an else, but a suffix cannot equal both values, so at
	        // most one branch runs.
	        if (this.getsSufijo().equalsIgnoreCase("CM8")) {    		
				// Replaces the default text of the label beside NUM with the string under
				// "JDlgFamNumeGalicia.T1.CM8".
				String sTextoEsp = Aplicacion.getmResource().getString("JDlgFamNumeGalicia." + "T1" + "." + this.getsSufijo());
				jTPtextpane3.setText(sTextoEsp);    		
	    	} 
		} catch(Exception e) {
	     	 // Only a fixed message is logged, and the caught exception is not passed on, so the
	     	 // cause does not reach the log.
	     	 AEATLogger.getLogger().fatal("JDlgFamNumeGalicia:" + "No se ha podido establecer los estados iniciales de la ventana");   	 	     	 
		}
	}
   
    private void initComponents() {
        // The name starts with "@", and the fields below get plain names that match the keys used
        // for engine states.
        this.setName("@JDlgFamNumeGalicia");
		((JPanel)this.getContentPane()).putClientProperty("tamx", "4");
		((JPanel)this.getContentPane()).putClientProperty("tamy", "6");
		((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
		((JPanel)this.getContentPane()).putClientProperty("listalistener","true");
        ((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel)this.getContentPane()).putClientProperty("indText", "7");
        // The client properties tamx "4" and tamy "6" match the grid built below, which uses
        // columns 0 to 3 and rows 0 to 5.
        this.getContentPane().setLayout(new java.awt.GridBagLayout());


		// Each component follows the same pattern: create it, configure it, then add it with its
		// own GridBagConstraints. Changing gridx or gridy moves it within the 4 by 6 grid.
		final java.awt.GridBagConstraints restriccionTP0 = new java.awt.GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0,false,false,false,false);
	    jTPtextpane0.setName("textpane0");
	    jTPtextpane0.setText("Si tiene derecho a la deducci\u00f3n, marque una X \nen la casilla que corresponda:");
	    // Label panes are read-only and unfocusable, so keyboard tab order passes only through the
	    // five text fields.
	    jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
	    jTPtextpane0.setFocusable(false);
	    jTPtextpane0.setRequestFocusEnabled(false);
	    jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		restriccionTP0.anchor = GridBagConstraints.WEST;
        restriccionTP0.fill = GridBagConstraints.HORIZONTAL;
        restriccionTP0.gridheight = 1;
        restriccionTP0.gridwidth = 1;
        restriccionTP0.gridx = 0;
        restriccionTP0.gridy = 0;
        restriccionTP0.ipadx = 0;
        restriccionTP0.ipady = 0;
        // Every component here has weightx and weighty of 0.0. With all weights zero,
        // GridBagLayout gives no extra space to any cell and centres the whole grid in the larger
        // window.
        restriccionTP0.weightx = 0.0;
        restriccionTP0.weighty = 0.0;
        restriccionTP0.insets.bottom = 0;
        restriccionTP0.insets.left = 0;
        restriccionTP0.insets.right = 0;
        restriccionTP0.insets.top = 0;
		getContentPane().add(jTPtextpane0,restriccionTP0);


		final java.awt.GridBagConstraints restriccionTP1 = new java.awt.GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0,false,true,false,false);
	    jTPtextpane1.setName("textpane1");
	    jTPtextpane1.setText("De categor\u00eda general");
	    jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
	    jTPtextpane1.setFocusable(false);
	    jTPtextpane1.setRequestFocusEnabled(false);
	    jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		restriccionTP1.anchor = GridBagConstraints.WEST;
        restriccionTP1.fill = GridBagConstraints.HORIZONTAL;
        restriccionTP1.gridheight = 1;
        restriccionTP1.gridwidth = 1;
        restriccionTP1.gridx = 0;
        restriccionTP1.gridy = 1;
        restriccionTP1.ipadx = 0;
        restriccionTP1.ipady = 0;
        restriccionTP1.weightx = 0.0;
        restriccionTP1.weighty = 0.0;
        restriccionTP1.insets.bottom = 0;
        // A left inset of 20 indents the two category labels under the instruction text in row 0.
        restriccionTP1.insets.left = 20;
        restriccionTP1.insets.right = 0;
        restriccionTP1.insets.top =0;
		getContentPane().add(jTPtextpane1,restriccionTP1);


		final java.awt.GridBagConstraints restriccionTP2 = new java.awt.GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,true,false,false);
	    jTPtextpane2.setName("textpane2");
	    jTPtextpane2.setText("De categor\u00eda especial");
	    jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
	    jTPtextpane2.setFocusable(false);
	    jTPtextpane2.setRequestFocusEnabled(false);
	    jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		restriccionTP2.anchor = GridBagConstraints.WEST;
        restriccionTP2.fill = GridBagConstraints.HORIZONTAL;
        restriccionTP2.gridheight = 1;
        restriccionTP2.gridwidth = 1;
        restriccionTP2.gridx = 0;
        restriccionTP2.gridy = 2;
        restriccionTP2.ipadx = 0;
        restriccionTP2.ipady = 0;
        restriccionTP2.weightx = 0.0;
        restriccionTP2.weighty = 0.0;
        restriccionTP2.insets.bottom = 0;
        restriccionTP2.insets.left = 20;
        restriccionTP2.insets.right = 0;
        restriccionTP2.insets.top = 0;
		getContentPane().add(jTPtextpane2,restriccionTP2);


		final java.awt.GridBagConstraints restriccionCAT1 = new java.awt.GridBagConstraints();
		jTFCAT1 = new JTextField("");
	    jTFCAT1.setName("CAT1");
        // With fill NONE, the field keeps the preferred width of two text columns and does not
        // stretch to its cell.
        jTFCAT1.setColumns(2);
	    jTFCAT1.setToolTipText("De categor\u00eda general");
	    jTFCAT1.getAccessibleContext().setAccessibleName("De categor\u00eda general");
	    jTFCAT1.getAccessibleContext().setAccessibleDescription("De categor\u00eda general");

		// CENTER anchoring places this field in the middle of column 1, under the "Común" header,
		// which sits at the bottom of its row 0 cell.
		restriccionCAT1.anchor = GridBagConstraints.CENTER;
        restriccionCAT1.fill = GridBagConstraints.NONE;
        restriccionCAT1.gridheight = 1;
        restriccionCAT1.gridwidth = 1;
        restriccionCAT1.gridx = 1;
        restriccionCAT1.gridy = 1;
        restriccionCAT1.ipadx = 0;
        restriccionCAT1.ipady = 0;
        restriccionCAT1.weightx = 0.0;
        restriccionCAT1.weighty = 0.0;
        restriccionCAT1.insets.bottom = 0;
        restriccionCAT1.insets.left = 0;
        restriccionCAT1.insets.right = 0;
        restriccionCAT1.insets.top = 0;
		getContentPane().add(jTFCAT1,restriccionCAT1);


		final java.awt.GridBagConstraints restriccionCAT2 = new java.awt.GridBagConstraints();
		jTFCAT2 = new JTextField("");
	    jTFCAT2.setName("CAT2");
        jTFCAT2.setColumns(2);
	    jTFCAT2.setToolTipText("De categor\u00eda especial");
	    jTFCAT2.getAccessibleContext().setAccessibleName("De categor\u00eda especial");
	    jTFCAT2.getAccessibleContext().setAccessibleDescription("De categor\u00eda especial");

		restriccionCAT2.anchor = GridBagConstraints.CENTER;
        restriccionCAT2.fill = GridBagConstraints.NONE;
        restriccionCAT2.gridheight = 1;
        restriccionCAT2.gridwidth = 1;
        restriccionCAT2.gridx = 1;
        restriccionCAT2.gridy = 2;
        restriccionCAT2.ipadx = 0;
        restriccionCAT2.ipady = 0;
        restriccionCAT2.weightx = 0.0;
        restriccionCAT2.weighty = 0.0;
        restriccionCAT2.insets.bottom = 0;
        restriccionCAT2.insets.left = 0;
        restriccionCAT2.insets.right = 0;
        restriccionCAT2.insets.top = 0;
		getContentPane().add(jTFCAT2,restriccionCAT2);

		// Row 3 is left empty. GridBagLayout gives an empty row no height, so the gap above this
		// label comes only from its top inset of 10.
		final java.awt.GridBagConstraints restriccionTP3 = new java.awt.GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,true,false,false);
	    jTPtextpane3.setName("textpane3");
	    jTPtextpane3.setText("N\u00famero de personas que tienen derecho a aplicar la deducci\u00f3n");
	    jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
	    jTPtextpane3.setFocusable(false);
	    jTPtextpane3.setRequestFocusEnabled(false);
	    jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		restriccionTP3.anchor = GridBagConstraints.WEST;
        restriccionTP3.fill = GridBagConstraints.HORIZONTAL;
        restriccionTP3.gridheight = 1;
        // Spans columns 0 to 2, so the long label runs past the category columns and NUM sits
        // alone in column 3.
        restriccionTP3.gridwidth = 3;
        restriccionTP3.gridx = 0;
        restriccionTP3.gridy = 4;
        // ipadx adds 10 pixels to this pane's minimum width on top of its text.
        restriccionTP3.ipadx = 10;
        restriccionTP3.ipady = 0;
        restriccionTP3.weightx = 0.0;
        restriccionTP3.weighty = 0.0;
        restriccionTP3.insets.bottom = 0;
        restriccionTP3.insets.left = 0;
        restriccionTP3.insets.right = 0;
        restriccionTP3.insets.top =10;
		getContentPane().add(jTPtextpane3,restriccionTP3);


		final java.awt.GridBagConstraints restriccionNUM = new java.awt.GridBagConstraints();
		jTFNUM = new JTextField("");
	    jTFNUM.setName("NUM");
        jTFNUM.setColumns(2);
	    jTFNUM.setToolTipText("N\u00famero de personas que tienen derecho a aplicar la deducci\u00f3n");
	    jTFNUM.getAccessibleContext().setAccessibleName("N\u00famero de personas que tienen derecho a aplicar la deducci\u00f3n");
	    jTFNUM.getAccessibleContext().setAccessibleDescription("N\u00famero de personas que tienen derecho a aplicar la deducci\u00f3n");

		restriccionNUM.anchor = GridBagConstraints.WEST;
        restriccionNUM.fill = GridBagConstraints.NONE;
        restriccionNUM.gridheight = 1;
        restriccionNUM.gridwidth = 1;
        // Column 3 is used only by this field, so the grid is four columns wide only because of
        // NUM and the bottom pane.
        restriccionNUM.gridx = 3;
        restriccionNUM.gridy = 4;
        restriccionNUM.ipadx = 0;
        restriccionNUM.ipady = 0;
        restriccionNUM.weightx = 0.0;
        restriccionNUM.weighty = 0.0;
        restriccionNUM.insets.bottom = 0;
        restriccionNUM.insets.left = 5;
        restriccionNUM.insets.right = 5;
        restriccionNUM.insets.top = 0;
		getContentPane().add(jTFNUM,restriccionNUM);


		final java.awt.GridBagConstraints restriccionCAT1T = new java.awt.GridBagConstraints();
		jTFCAT1T = new JTextField("");
	    jTFCAT1T.setName("CAT1T");
        jTFCAT1T.setColumns(2);
	    jTFCAT1T.setToolTipText("De categor\u00eda general");
	    jTFCAT1T.getAccessibleContext().setAccessibleName("De categor\u00eda general");
	    jTFCAT1T.getAccessibleContext().setAccessibleDescription("De categor\u00eda general");

		restriccionCAT1T.anchor = GridBagConstraints.WEST;
        restriccionCAT1T.fill = GridBagConstraints.NONE;
        restriccionCAT1T.gridheight = 1;
        restriccionCAT1T.gridwidth = 1;
        // Column 2 holds CAT1T and CAT2T, which are anchored WEST with 5-pixel side insets, unlike
        // the centred CAT1 and CAT2 in column 1.
        restriccionCAT1T.gridx = 2;
        restriccionCAT1T.gridy = 1;
        restriccionCAT1T.ipadx = 0;
        restriccionCAT1T.ipady = 0;
        restriccionCAT1T.weightx = 0.0;
        restriccionCAT1T.weighty = 0.0;
        restriccionCAT1T.insets.bottom = 0;
        restriccionCAT1T.insets.left = 5;
        restriccionCAT1T.insets.right = 5;
        restriccionCAT1T.insets.top = 0;
		getContentPane().add(jTFCAT1T,restriccionCAT1T);


		final java.awt.GridBagConstraints restriccionCAT2T = new java.awt.GridBagConstraints();
		jTFCAT2T = new JTextField("");
	    jTFCAT2T.setName("CAT2T");
        jTFCAT2T.setColumns(2);
	    jTFCAT2T.setToolTipText("De categor\u00eda especial");
	    jTFCAT2T.getAccessibleContext().setAccessibleName("De categor\u00eda especial");
	    jTFCAT2T.getAccessibleContext().setAccessibleDescription("De categor\u00eda especial");

		restriccionCAT2T.anchor = GridBagConstraints.WEST;
        restriccionCAT2T.fill = GridBagConstraints.NONE;
        restriccionCAT2T.gridheight = 1;
        restriccionCAT2T.gridwidth = 1;
        restriccionCAT2T.gridx = 2;
        restriccionCAT2T.gridy = 2;
        restriccionCAT2T.ipadx = 0;
        restriccionCAT2T.ipady = 0;
        restriccionCAT2T.weightx = 0.0;
        restriccionCAT2T.weighty = 0.0;
        restriccionCAT2T.insets.bottom = 0;
        restriccionCAT2T.insets.left = 5;
        restriccionCAT2T.insets.right = 5;
        restriccionCAT2T.insets.top = 0;
		getContentPane().add(jTFCAT2T,restriccionCAT2T);

		final java.awt.GridBagConstraints restriccionTP5 = new java.awt.GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0,false,false,false,false);
	    jTPtextpane5.setName("textpane5");
	    jTPtextpane5.setText("Com\u00fan");
	    jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
	    jTPtextpane5.setFocusable(false);
	    jTPtextpane5.setRequestFocusEnabled(false);
	    jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		// SOUTH anchoring keeps this header on the bottom edge of row 0, so it sits directly above
		// the fields in its column.
		restriccionTP5.anchor = GridBagConstraints.SOUTH;
        restriccionTP5.fill = GridBagConstraints.NONE;
        restriccionTP5.gridheight = 1;
        restriccionTP5.gridwidth = 1;
        restriccionTP5.gridx = 1;
        restriccionTP5.gridy = 0;
        restriccionTP5.ipadx = 0;
        restriccionTP5.ipady = 0;
        restriccionTP5.weightx = 0.0;
        restriccionTP5.weighty = 0.0;
        restriccionTP5.insets.bottom = 0;
        restriccionTP5.insets.left = 5;
        restriccionTP5.insets.right = 5;
        restriccionTP5.insets.top = 0;
		getContentPane().add(jTPtextpane5,restriccionTP5);


		final java.awt.GridBagConstraints restriccionTP6 = new java.awt.GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0,false,false,false,false);
	    jTPtextpane6.setName("textpane6");
	    jTPtextpane6.setText("Del titular");
	    jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
	    jTPtextpane6.setFocusable(false);
	    jTPtextpane6.setRequestFocusEnabled(false);
	    jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);

		restriccionTP6.anchor = GridBagConstraints.SOUTH;
        // Unlike the "Común" header, this one fills its cell horizontally, so it takes the full
        // width of column 2.
        restriccionTP6.fill = GridBagConstraints.HORIZONTAL;
        restriccionTP6.gridheight = 1;
        restriccionTP6.gridwidth = 1;
        restriccionTP6.gridx = 2;
        restriccionTP6.gridy = 0;
        restriccionTP6.ipadx = 0;
        restriccionTP6.ipady = 0;
        restriccionTP6.weightx = 0.0;
        restriccionTP6.weighty = 0.0;
        restriccionTP6.insets.bottom = 0;
        restriccionTP6.insets.left = 0;
        restriccionTP6.insets.right = 0;
        restriccionTP6.insets.top = 0;
		getContentPane().add(jTPtextpane6,restriccionTP6);


		final java.awt.GridBagConstraints restriccionTP8 = new java.awt.GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0,false,false,false,false);
	    jTPtextpane8.setName("textpane8");
	    // Starts empty. In the shown code it only gets text from the VA4 branch of
	    // traducirEspecial.
	    jTPtextpane8.setText("");
	    jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
	    jTPtextpane8.setFocusable(false);
	    jTPtextpane8.setRequestFocusEnabled(false);
	    jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);

		restriccionTP8.anchor = GridBagConstraints.WEST;
        restriccionTP8.fill = GridBagConstraints.HORIZONTAL;
        restriccionTP8.gridheight = 1;
        // Spans all four columns of row 5 as a full-width note under the form, 10 pixels below the
        // NUM row.
        restriccionTP8.gridwidth = 4;
        restriccionTP8.gridx = 0;
        restriccionTP8.gridy = 5;
        restriccionTP8.ipadx = 0;
        restriccionTP8.ipady = 0;
        restriccionTP8.weightx = 0.0;
        restriccionTP8.weighty = 0.0;
        restriccionTP8.insets.bottom = 0;
        restriccionTP8.insets.left = 0;
        restriccionTP8.insets.right = 0;
        restriccionTP8.insets.top = 10;
		getContentPane().add(jTPtextpane8,restriccionTP8);


    }

 	// <editor-fold defaultstate="collapsed" desc=" Miembros de AEATlistaComponentes ">   
	@Override
	public final boolean cargar() {
	    int indice = 1;
    	// The result comes entirely from the shared component list. The content check on the next
    	// line runs after loading, and its return value is not used.
    	boolean resultadoCargar = mlComponentes.cargar();

    	this.tieneContenido();

    	return resultadoCargar;
    }

    @Override
    public final void setInitialFocus() {
    }
    
    public final String raiz() {
    	// Returns the list's root unchanged.
    	return mlComponentes.raiz();
    }
    
    @Override
    public boolean getError() {
    	// The error flag is the one kept by mlComponentes, not one tracked by the dialog.
    	return mlComponentes.getError();
    }    
    
    @Override
    public boolean tieneContenido() {
    	// Content is judged by the component list as a whole, not by the text of any field shown
    	// here.
    	return mlComponentes.tieneContenido();
    }
	// </editor-fold>  

	// <editor-fold defaultstate="collapsed" desc=" Metodos de AEATcontenedores ">   
    @Override
    public void accionCancelar()  throws ExceptionMotor {
    	// Values are restored while the dialog still exists. If the restore throws ExceptionMotor,
    	// dispose is skipped and the exception reaches the caller.
    	this.restaurarValoresIniciales();
    	this.dispose();
	}
    
    public void accionAyuda() {
    }

    @Override
    public void accionCalculadora() {
    }

	@Override
	public void accionConsulta() {
	}

	@Override
	public String devolucion() {
		// Callers always get null from this dialog, whatever was entered.
		return null;
	}
	// </editor-fold>

	@Override
	public void setParametro(String nombre, Object valor) {
	}


}
