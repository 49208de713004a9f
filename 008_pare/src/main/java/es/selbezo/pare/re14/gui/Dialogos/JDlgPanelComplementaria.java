/*
 * Builds a dialog for a complementary tax return. Read-only text panes and input fields are placed
 * by explicit grid cells in one GridBagLayout: option labels a) to e) sit in rows 2 to 6, their
 * short entry fields in column 2, and two amount fields in rows 8 and 9. The constructor builds
 * every component first, then sets the title, then calls constructor(). traducirEspecial rewrites
 * the top note from the taxation mode and the declarant. Content, error and root queries all go to
 * one AEATListaConMotor.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Final, so the grid and the component names set in initComponents can only change by editing this
 * class. The interface methods at the end either delegate to mlComponentes or do nothing.
 */
public final class JDlgPanelComplementaria extends JDialogo 
    implements AEATcontenedores, Lanzable
{
    /**
     *	Serial ID. 
    */
    private static final long serialVersionUID = 8198637566476132620L;
    /**
     * Component list that raiz, getError and tieneContenido delegate to. As a field initializer it
     * is created right after super() returns, so it already exists when initComponents runs.
     */
    private AEATlistaComponentes mlComponentes =
        new AEATListaConMotor();
    /**
     * Read-only labels. Of these, only jTPtextpane0 is changed after construction, by
     * traducirEspecial; the rest keep the fixed texts set in initComponents.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane10;
    /**
     * Entry fields. The component name each one gets in initComponents is the field name without
     * the jTF prefix, for example COM1 for jTFCOM1.
     */
    private JTextField jTFCOM1;
    private JTextField jTFCOMT1;
    private JTextField jTFCOME1;
    private JTextField jTFING1;
    private JTextField jTFDEV1;
    private JTextField jTFCOMD1;
    /**
     * jTPtextpane11 and jTFCOMEX1 form the d) row. They are declared and built after the others
     * but are placed at row 5, between c) and e).
     */
    private JTextPaneRaya jTPtextpane11;
    private JTextField jTFCOMEX1;

    /**
     * ExceptionMotor can only come from super() or constructor(), because initComponents and
     * initRestoComponentes declare no checked exception.
     */
    public JDlgPanelComplementaria()
        throws ExceptionMotor
    {
        super();
        // Creates and places every child. It runs before constructor(), so that call finds every
        // field assigned and every component already added to the content pane.
        initComponents();
        // The title is fixed text, set apart from the layout code.
        this.initRestoComponentes();
        this.constructor();
    }
    
    /**
     * Replaces the default note in jTPtextpane0. With joint taxation it shows resource text nota2
     * when the declarant is Declarantes.UnidadFamiliar, and nota1 otherwise. Without joint
     * taxation it writes the empty string, so the note disappears. If any step throws, the
     * exception is dropped and the pane keeps the text it had before.
     */
    public void traducirEspecial()
    {
    	// Stays empty unless the joint-taxation branch picks a note. This empty value is what
    	// clears the pane in the non-joint case.
    	String string = "";
    	JTextPaneRaya
    	textPane = null;
    	// Needed only for cualDeclaracion; isBConjunta below is called statically.
    	FuncionesRenta
    	renta = new FuncionesRenta();
    	
    	try
    	{
    		// Asked before the joint-taxation test, so it runs, and can throw, even when its
    		// result ends up unused.
    		Declarantes
    		dec = renta.cualDeclaracion();
    		// La nota solo se muestra en tributación conjunta
        	if (FuncionesRenta.isBConjunta()) {
        		// equals is called on the returned value, so a null declarant raises a
        		// NullPointerException. The catch absorbs it and the pane is not updated.
        		if (dec.equals(Declarantes.UnidadFamiliar))
            		string = Aplicacion.getmResource().getString(
            			"JDlgPanelComplementaria.nota2");
        		else
        			string = Aplicacion.getmResource().getString(
            			"JDlgPanelComplementaria.nota1");
        	}
        	// The pane is written only after every lookup has succeeded, so a failure above never
        	// leaves a partly chosen note.
        	textPane = jTPtextpane0;
	    	textPane.setText(string);
    	}	
    	catch (Exception e) {}
    }

    private void initRestoComponentes()
    {
        this.setTitle("Declaración complementaria");
    }

    /**
     * Builds the whole grid with one GridBagConstraints object reused for every child. Each block
     * resets all its fields before add, because GridBagLayout stores its own copy of the
     * constraints at add time; a field left unset would carry over from the previous block. Cells
     * come from gridx and gridy, not from the order of the add calls, which is why the blocks
     * appear out of row order.
     */
    private void initComponents()
    {

        setName("@JDlgPanelComplementaria");
        ((JPanel)getContentPane()).putClientProperty("tamx", "3");
        ((JPanel)getContentPane()).putClientProperty("tamy", "10");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel)getContentPane()).putClientProperty("indLabel", "4");
        ((JPanel)getContentPane()).putClientProperty("indText", "17");




        // Every child goes through this layout. All weights below are 0, so GridBagLayout gives
        // extra dialog space to no cell and keeps the grid at its preferred size, centred.
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();





        jTPtextpane0 = new JTextPaneRaya();
        // Row 0 holds the note pane. It shares setFormato(3, ...) with the instruction pane
        // textpane6 and the heading textpane5; option and amount labels use setFormato(0, false,
        // true, ...) instead.
        jTPtextpane0.setFormato(3, false, false, false, false);
        jTPtextpane0.setName("textpane0");



        
        // Default note, shown until traducirEspecial overwrites or clears it.
        jTPtextpane0.setText("NOTA: Si la declaración originaria fue \"conjunta\", los datos solicitados en esta ventana deben reflejarse\ndesde esa modalidad de tributación.");
        // These settings make the pane a display-only label that keyboard focus skips. Every text
        // pane below repeats the same six calls.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);



        // Spans all three columns and is centred, with 10 px above and below to separate the note
        // from the rest.
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTPtextpane0, gridBagConstraints);









        // Option e), built first among the options but placed at row 6. Its mark field, jTFCOM1,
        // sits in the same row at column 2.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("e) Declaración complementaria en otros supuestos distintos a los anteriores");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        // Option labels span columns 0 and 1, are indented 40 px, fill their cells horizontally
        // and get 20 px of extra width from ipadx. The same values recur for options a) to d).
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints);





        // Option a), row 2, paired with jTFCOMT1 in column 2.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("a) Declaración complementaria por atrasos de rendimientos del trabajo o en cumplimiento\ndel primer párrafo del art. 14.3 de la Ley del Impuesto");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints);







        // Option b), row 3, paired with jTFCOME1. Its text runs over three lines.
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("b) Declaración complementaria por haberse producido alguna de las circunstancias previstas\nen los artículos 41.4, 43.2, 50, 73, del Reglamento del Impuesto, o en los artículos\n54.5, 72.2 y disposición adicional vigésimo séptima de la Ley del Impuesto");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane4, gridBagConstraints);






        // Heading for the amount rows, at row 7. Unlike the option labels it covers only column 0,
        // has no indent and no extra ipadx.
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(3, false, false, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Resultado de las anteriores autoliquidaciones o liquidaciones administrativas correspondientes\n a 2014 (salvo si se trata de la situación de la letra c) anterior):");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);




        // Instruction line at row 1, across all three columns, directly under the note.
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(3, false, false, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Marque la casilla o casillas correspondientes al tipo de declaración complementaria de que se trate:");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane6, gridBagConstraints);








        // Label for jTFING1 at row 8, column 0, indented 40 px like the option labels but spanning
        // only one column.
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0, false, true, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Resultado a ingresar de la(s) declaración(es) anterior(es)");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane7, gridBagConstraints);




        // Label for jTFDEV1 at row 9, the last row of the grid.
        jTPtextpane8 = new JTextPaneRaya();
        jTPtextpane8.setFormato(0, false, true, false, false);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText("Devoluciones acordadas por la administración");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane8, gridBagConstraints);





        // Option c), row 4, paired with jTFCOMD1.
        jTPtextpane10 = new JTextPaneRaya();
        jTPtextpane10.setFormato(0, false, true, false, false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("c) Declaración complementaria con cantidad a devolver inferior a la solicitada en la declaración \nanterior, sin que ésta haya sido efectuada:");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane10, gridBagConstraints);











        // Mark field for option e). setColumns(2) keeps it narrow. The accessible name and
        // description repeat the tooltip, so assistive tools get the same text a mouse user sees.
        jTFCOM1 = new JTextField("");
        jTFCOM1.setName("COM1");
        jTFCOM1.setColumns(2);
        jTFCOM1.setToolTipText("Declaración complementaria en otros supuestos distintos a los anteriores.");
        jTFCOM1.getAccessibleContext().
		setAccessibleName("Declaración complementaria en otros supuestos distintos a los anteriores.");
		jTFCOM1.getAccessibleContext().
		setAccessibleDescription("Declaración complementaria en otros supuestos distintos a los anteriores.");

        // Anchored WEST, so it is centred vertically in row 6. The a) to c) fields use SOUTHWEST
        // and sit at the bottom of their rows, level with the last line of their multi-line
        // labels.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCOM1, gridBagConstraints);





        // Mark field for option a).
        jTFCOMT1 = new JTextField("");
        jTFCOMT1.setName("COMT1");
        jTFCOMT1.setColumns(2);
        jTFCOMT1.setToolTipText("Declaración complementaria por atrasos de rendimientos del trabajo o en cumplimiento del primer párrafo del art. 14.3 de la Ley del Impuesto.");
        jTFCOMT1.getAccessibleContext().
		setAccessibleName("Declaración complementaria por atrasos de rendimientos del trabajo o en cumplimiento del  primer párrafo del art. 14.3 de la Ley del Impuesto.");
		jTFCOMT1.getAccessibleContext().
		setAccessibleDescription("Declaración complementaria por atrasos de rendimientos del trabajo o en cumplimiento del  primer párrafo del art. 14.3 de la Ley del Impuesto.");

        // SOUTHWEST keeps the field at the bottom-left of row 2, next to the second line of the a)
        // label.
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCOMT1, gridBagConstraints);




        // Mark field for option b). Its tooltip shortens the label text but keeps the same article
        // references.
        jTFCOME1 = new JTextField("");
        jTFCOME1.setName("COME1");
        jTFCOME1.setColumns(2);
        jTFCOME1.setToolTipText("Declaración complementaria por los art. 41.4, 43.2, 50, 73, del Reglamento del Impuesto, o los art. 54.5, 72.2 y disposición adicional vigésimo séptima de la Ley del Impuesto");
        jTFCOME1.getAccessibleContext().
		setAccessibleName("Declaración complementaria por los art. 41.4, 43.2, 50, 73, del Reglamento del Impuesto, o los art. 54.5, 72.2 y disposición adicional vigésimo séptima de la Ley del Impuesto");
		jTFCOME1.getAccessibleContext().
		setAccessibleDescription("Declaración complementaria por los art. 41.4, 43.2, 50, 73, del Reglamento del Impuesto, o los art. 54.5, 72.2 y disposición adicional vigésimo séptima de la Ley del Impuesto");

        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCOME1, gridBagConstraints);






        // Amount field for the result of the earlier return or returns. Its 11 columns make it
        // much wider than the 2-column mark fields.
        jTFING1 = new JTextField("");
        jTFING1.setName("ING1");
        jTFING1.setColumns(11);
        jTFING1.setToolTipText("Resultado a ingresar de la(s) declaración(es) anterior(es)");
        jTFING1.getAccessibleContext().
		setAccessibleName("Resultado a ingresar de la(s) declaración(es) anterior(es)");
		jTFING1.getAccessibleContext().
		setAccessibleDescription("Resultado a ingresar de la(s) declaración(es) anterior(es)");

        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // Starts at column 1 and spans columns 1 and 2. With fill NONE and a SOUTHWEST anchor it
        // sits at the left of that area, extending under the mark-field column.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFING1, gridBagConstraints);





        // Amount field for refunds granted by the administration, laid out exactly like jTFING1
        // one row lower.
        jTFDEV1 = new JTextField("");
        jTFDEV1.setName("DEV1");
        jTFDEV1.setColumns(11);
        jTFDEV1.setToolTipText("Devoluciones acordadas por la administración");
        jTFDEV1.getAccessibleContext().
		setAccessibleName("Devoluciones acordadas por la administración");
		jTFDEV1.getAccessibleContext().
		setAccessibleDescription("Devoluciones acordadas por la administración");

        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFDEV1, gridBagConstraints);






        // Mark field for option c), placed at the bottom of row 4 like the a) and b) fields.
        jTFCOMD1 = new JTextField("");
        jTFCOMD1.setName("COMD1");
        jTFCOMD1.setColumns(2);
        jTFCOMD1.setToolTipText("Declaración complementaria con cantidad a devolver inferior a la solicitada en la declaración anterior, sin que ésta haya sido efectuada");
        jTFCOMD1.getAccessibleContext().
		setAccessibleName("Declaración complementaria con cantidad a devolver inferior a la solicitada en la declaración anterior, sin que ésta haya sido efectuada");
		jTFCOMD1.getAccessibleContext().
		setAccessibleDescription("Declaración complementaria con cantidad a devolver inferior a la solicitada en la declaración anterior, sin que ésta haya sido efectuada");

        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFCOMD1, gridBagConstraints);


        // Option d), row 5, built last among the labels but placed between c) and e).
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0, false, true, false, false);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText("d) Declaración complementaria por traslado de residencia a otro Estado miembro de la Unión\nEuropea optando por imputar las rentas pendientes a medida que se obtengan");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 40;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane11, gridBagConstraints);









        // Mark field for option d).
        jTFCOMEX1 = new JTextField("");
        jTFCOMEX1.setName("COMEX1");
        jTFCOMEX1.setColumns(2);
        jTFCOMEX1.setToolTipText("Declaración complementaria por traslado de residencia a otro Estado miembro de la Unión Europea optando por imputar las rentas pendientes a medida que se obtengan");
        jTFCOMEX1.getAccessibleContext().
		setAccessibleName("Declaración complementaria por traslado de residencia a otro Estado miembro de la Unión Europea optando por imputar las rentas pendientes a medida que se obtengan");
		jTFCOMEX1.getAccessibleContext().
		setAccessibleDescription("Declaración complementaria por traslado de residencia a otro Estado miembro de la Unión Europea optando por imputar las rentas pendientes a medida que se obtengan");

        // This is the only field with a top inset: 10 px pushes it down inside row 5. Like the e)
        // field, it is anchored WEST rather than SOUTHWEST.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.weighty = 0.0d;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTFCOMEX1, gridBagConstraints);
    }


    /**
     * Always returns true. The tieneContenido result is discarded, so a caller cannot learn from
     * cargar whether the dialog holds data.
     */
    public final boolean cargar()
    {
        boolean lBln      = true;
        tieneContenido();
        return lBln;
    }

    /**
     * Calls cargar and ignores its result; no component is asked to take focus here.
     */
    public final void setInitialFocus()
    {
        cargar();
    }

    /**
     * Root value of mlComponentes, passed through with no logic added.
     */
    public final String raiz()
    {
        return mlComponentes.raiz();
    }


    /**
     * Error state exactly as reported by mlComponentes.
     */
    public boolean getError()
    {
        return mlComponentes.getError();
    }

    /**
     * Content check delegated to mlComponentes. cargar also calls it, and with it setInitialFocus.
     */
    public boolean tieneContenido()
    {
        return mlComponentes.tieneContenido();
    }

    /**
     * Sends the same accion to the motor for states Z8, Z9, Z10 and Z11, in that order. An
     * ExceptionMotor from any call propagates and the remaining states are not set, so a failure
     * can leave only the earlier ones changed.
     */
    private void establecerEstadoZ(int accion) throws ExceptionMotor
    {
    	Aplicacion.getMotor().establecerEstado("Z8", accion);
    	Aplicacion.getMotor().establecerEstado("Z9", accion);
    	Aplicacion.getMotor().establecerEstado("Z10", accion);
    	Aplicacion.getMotor().establecerEstado("Z11", accion);
    }
    
    /**
     * The help, calculator and query actions do nothing in this dialog.
     */
    public void accionAyuda()
    {
    }

    public void accionCalculadora()
    {
    }

    public void accionConsulta()
    {
    }

    /**
     * Always returns null.
     */
    public String devolucion()
    {
        return null;
    }

    /**
     * Ignores both arguments, so no parameter changes the dialog.
     */
    public void setParametro(String arg0, Object arg1)
    {
    }

}
