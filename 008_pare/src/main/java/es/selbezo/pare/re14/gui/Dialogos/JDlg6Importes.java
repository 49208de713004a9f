/*
 * Builds the grid that the class comment describes: a heading row plus three period rows, each
 * with one amount per column. Loading, error and content queries go to a component list. The
 * constructor runs initComponents first. Then, in a guarded block, it sets the title, calls
 * annadirSufijo with the content pane and the dialog's suffix, fixes the window size and adds help
 * topics to the six amount fields. An exception in that block is logged and construction still
 * completes. Every hook below is empty or returns null, including accionCancelar, so this class
 * restores nothing on cancel.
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

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal grid for the lost general deductions from 1997 to 2013: one row per period of years, with
 * one amount field for the state part and one for the regional part. Field names follow IMP plus
 * column plus row: the first digit is the column (1 state, 2 regional) and the second is the
 * period row (1 for 1997 to 2001, 2 for 2002 to 2008, 3 for 2009 to 2013). For example, IMP22 is
 * the regional amount for 2002 to 2008.
 */
public final class JDlg6Importes extends JDialogo implements AEATcontenedores,
        Lanzable {

	private static final long serialVersionUID = 1L;
	/**
	 * Component list that cargar, raiz, getError and tieneContenido delegate to. It is created by
	 * the field initializer, before the constructor body runs.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Headings. textpane0 and textpane1 head the state and regional columns, textpane2 heads the
     * period column, and textpane3 to textpane5 label the three period rows.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    /**
     * Each Java field is jTF plus the Swing name set in initComponents. For example, jTFIMP23
     * holds the field named IMP23, placed at gridx 2, gridy 3: the regional amount for 2009 to
     * 2013.
     */
    private JTextField jTFIMP11;
    private JTextField jTFIMP12;
    private JTextField jTFIMP13;
    private JTextField jTFIMP21;
    private JTextField jTFIMP22;
    private JTextField jTFIMP23;

    public JDlg6Importes() {
        // Must run before the try block, because the six amount fields it creates are used there.
        // Calling putClientProperty on a null field would throw, and the catch would swallow that
        // with only a log line.
        initComponents();

        // A throw at any step here skips the remaining steps. For example, a failure in
        // annadirSufijo leaves the default size and no help topics, but the dialog object is still
        // returned.
        try {
            initRestoComponents();
            // Runs after the grid is built, so the content pane already holds every named
            // component when it is passed in.
            AEATHerramientas.annadirSufijo(((JPanel) getContentPane()), getsSufijo());
            // Fixed window size of 783 by 420 pixels, the same as the other dialogs in this
            // package.
            setSize(783, 420);

            // All six amount fields get the same HELPTOPIC value; the headings get none.
            jTFIMP11.putClientProperty("HELPTOPIC",	"todo:incluirHTMLAyuda.htm");            
            jTFIMP12.putClientProperty("HELPTOPIC",	"todo:incluirHTMLAyuda.htm");            
            jTFIMP13.putClientProperty("HELPTOPIC",	"todo:incluirHTMLAyuda.htm");            
            jTFIMP21.putClientProperty("HELPTOPIC",	"todo:incluirHTMLAyuda.htm");            
            jTFIMP22.putClientProperty("HELPTOPIC",	"todo:incluirHTMLAyuda.htm");            
            jTFIMP23.putClientProperty("HELPTOPIC",	"todo:incluirHTMLAyuda.htm");            
        } catch (Exception e) {
            // Logged at info level without the exception object; the constructor then finishes
            // normally.
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
    }

    public void initRestoComponents() {
        // This literal holds non-ASCII characters written directly rather than as Unicode escapes,
        // so the source encoding used to compile the file decides how the title appears.
        setTitle("Pérdidas de deducciones generales de 1997 a 2013");
    }

    /**
     * Lays out four rows by three columns: column 0 holds the period labels, column 1 the state
     * amounts and column 2 the regional amounts. Row 0 holds the three headings, and rows 1 to 3
     * hold one period each. Zero weights everywhere keep the grid at its preferred size, centered
     * in the pane.
     */
    public final void initComponents() {
        this.setName("@JDlg6Importes");
        ((JPanel) getContentPane()).putClientProperty("tamx", "4");
        ((JPanel) getContentPane()).putClientProperty("tamy", "4");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "2");

        // Set before the first add, because the constraints-based add calls below rely on
        // GridBagLayout.
        this.getContentPane().setLayout(new GridBagLayout());

        {
            // Each component is built inside its own brace block, so its constraints variable
            // stays local to that block and cannot be reused by mistake in a later one.
            GridBagConstraints gridBagConstraints1001 = new java.awt.GridBagConstraints();

            // Heading for the state column. The embedded newline makes it two lines tall, and the
            // three headings share row 0, so the row takes the height of the tallest.
            this.jTPtextpane0 = new JTextPaneRaya();
            this.jTPtextpane0.setFormato(0, false, false);
            this.jTPtextpane0.setName("textpane0");
            this.jTPtextpane0.setText("Parte estatal de la\ndeducción perdida");
            // Read-only, non-focusable and transparent, so the pane behaves as a label and is left
            // out of keyboard traversal. The same settings appear on every heading.
            this.jTPtextpane0.setEditable(false);
            this.jTPtextpane0.setFocusCycleRoot(false);
            this.jTPtextpane0.setFocusable(false);
            this.jTPtextpane0.setRequestFocusEnabled(false);
            this.jTPtextpane0.setOpaque(false);
            this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);

            
            gridBagConstraints1001.anchor = GridBagConstraints.CENTER;
            gridBagConstraints1001.fill = GridBagConstraints.NONE;
            gridBagConstraints1001.gridheight = 1;
            gridBagConstraints1001.gridwidth = 1;
            // Column 1, row 0: the top of the state column, above IMP11 to IMP13.
            gridBagConstraints1001.gridx = 1;
            gridBagConstraints1001.gridy = 0;
            gridBagConstraints1001.ipadx = 0;
            gridBagConstraints1001.ipady = 0;
            gridBagConstraints1001.weightx = 0;
            gridBagConstraints1001.weighty = 0;
            gridBagConstraints1001.insets.bottom = 0;
            gridBagConstraints1001.insets.left = 0;
            gridBagConstraints1001.insets.right = 0;
            gridBagConstraints1001.insets.top = 0;
		
            this.getContentPane().add(this.jTPtextpane0, gridBagConstraints1001);
        }        
        {
            GridBagConstraints gridBagConstraints1002 = new java.awt.GridBagConstraints();

            this.jTPtextpane1 = new JTextPaneRaya();
            this.jTPtextpane1.setFormato(0, false, false);
            this.jTPtextpane1.setName("textpane1");
            // Heading for the regional column, built the same way as the state heading.
            this.jTPtextpane1.setText("Parte autonómica de la\ndeducción perdida");
            this.jTPtextpane1.setEditable(false);
            this.jTPtextpane1.setFocusCycleRoot(false);
            this.jTPtextpane1.setFocusable(false);
            this.jTPtextpane1.setRequestFocusEnabled(false);
            this.jTPtextpane1.setOpaque(false);
            this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);

            
            gridBagConstraints1002.anchor = GridBagConstraints.CENTER;
            gridBagConstraints1002.fill = GridBagConstraints.NONE;
            gridBagConstraints1002.gridheight = 1;
            gridBagConstraints1002.gridwidth = 1;
            gridBagConstraints1002.gridx = 2;
            gridBagConstraints1002.gridy = 0;
            gridBagConstraints1002.ipadx = 0;
            gridBagConstraints1002.ipady = 0;
            gridBagConstraints1002.weightx = 0;
            gridBagConstraints1002.weighty = 0;
            gridBagConstraints1002.insets.bottom = 0;
            // This 20-pixel left inset is repeated on IMP21, IMP22 and IMP23, so the whole of
            // column 2 is pushed right by the same amount. That inset is the only gap between the
            // state and regional columns. Dropping it from one cell would shift that cell out of
            // line with the rest of the column.
            gridBagConstraints1002.insets.left = 20;
            gridBagConstraints1002.insets.right = 0;
            gridBagConstraints1002.insets.top = 0;
		
            this.getContentPane().add(this.jTPtextpane1, gridBagConstraints1002);
        }        
        {
            GridBagConstraints gridBagConstraints1003 = new java.awt.GridBagConstraints();

            this.jTPtextpane2 = new JTextPaneRaya();
            this.jTPtextpane2.setFormato(0, false, false);
            this.jTPtextpane2.setName("textpane2");
            // Heading for the period column. It is added after the two amount headings but still
            // lands at gridx 0, because GridBagLayout places components by their constraints, not
            // by the order of the add calls.
            this.jTPtextpane2.setText("Ejercicio en el que se\npracticó la deducción");
            this.jTPtextpane2.setEditable(false);
            this.jTPtextpane2.setFocusCycleRoot(false);
            this.jTPtextpane2.setFocusable(false);
            this.jTPtextpane2.setRequestFocusEnabled(false);
            this.jTPtextpane2.setOpaque(false);
            this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);

            
            gridBagConstraints1003.anchor = GridBagConstraints.CENTER;
            gridBagConstraints1003.fill = GridBagConstraints.NONE;
            gridBagConstraints1003.gridheight = 1;
            gridBagConstraints1003.gridwidth = 1;
            gridBagConstraints1003.gridx = 0;
            gridBagConstraints1003.gridy = 0;
            gridBagConstraints1003.ipadx = 0;
            gridBagConstraints1003.ipady = 0;
            gridBagConstraints1003.weightx = 0;
            gridBagConstraints1003.weighty = 0;
            gridBagConstraints1003.insets.bottom = 0;
            gridBagConstraints1003.insets.left = 0;
            gridBagConstraints1003.insets.right = 0;
            gridBagConstraints1003.insets.top = 0;
		
            this.getContentPane().add(this.jTPtextpane2, gridBagConstraints1003);
        }        
        {
            GridBagConstraints gridBagConstraints1004 = new java.awt.GridBagConstraints();

            this.jTPtextpane3 = new JTextPaneRaya();
            this.jTPtextpane3.setFormato(0, false, false);
            this.jTPtextpane3.setName("textpane3");
            // Period label for row 1. With the labels at gridy 2 and 3 below, the row number
            // equals the second digit of the amount names. For example, row 2 ("2002 a 2008")
            // holds IMP12 and IMP22.
            this.jTPtextpane3.setText("1997 a 2001");
            this.jTPtextpane3.setEditable(false);
            this.jTPtextpane3.setFocusCycleRoot(false);
            this.jTPtextpane3.setFocusable(false);
            this.jTPtextpane3.setRequestFocusEnabled(false);
            this.jTPtextpane3.setOpaque(false);
            this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);

            
            gridBagConstraints1004.anchor = GridBagConstraints.CENTER;
            gridBagConstraints1004.fill = GridBagConstraints.NONE;
            gridBagConstraints1004.gridheight = 1;
            gridBagConstraints1004.gridwidth = 1;
            gridBagConstraints1004.gridx = 0;
            gridBagConstraints1004.gridy = 1;
            gridBagConstraints1004.ipadx = 0;
            gridBagConstraints1004.ipady = 0;
            gridBagConstraints1004.weightx = 0;
            gridBagConstraints1004.weighty = 0;
            gridBagConstraints1004.insets.bottom = 0;
            gridBagConstraints1004.insets.left = 0;
            gridBagConstraints1004.insets.right = 0;
            gridBagConstraints1004.insets.top = 0;
		
            this.getContentPane().add(this.jTPtextpane3, gridBagConstraints1004);
        }        
        {
            GridBagConstraints gridBagConstraints1005 = new java.awt.GridBagConstraints();

            this.jTPtextpane4 = new JTextPaneRaya();
            this.jTPtextpane4.setFormato(0, false, false);
            this.jTPtextpane4.setName("textpane4");
            // Period label for grid row 2; IMP12 and IMP22 share this row.
            this.jTPtextpane4.setText("2002 a 2008");
            this.jTPtextpane4.setEditable(false);
            this.jTPtextpane4.setFocusCycleRoot(false);
            this.jTPtextpane4.setFocusable(false);
            this.jTPtextpane4.setRequestFocusEnabled(false);
            this.jTPtextpane4.setOpaque(false);
            this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);

            
            gridBagConstraints1005.anchor = GridBagConstraints.CENTER;
            gridBagConstraints1005.fill = GridBagConstraints.NONE;
            gridBagConstraints1005.gridheight = 1;
            gridBagConstraints1005.gridwidth = 1;
            gridBagConstraints1005.gridx = 0;
            gridBagConstraints1005.gridy = 2;
            gridBagConstraints1005.ipadx = 0;
            gridBagConstraints1005.ipady = 0;
            gridBagConstraints1005.weightx = 0;
            gridBagConstraints1005.weighty = 0;
            gridBagConstraints1005.insets.bottom = 0;
            gridBagConstraints1005.insets.left = 0;
            gridBagConstraints1005.insets.right = 0;
            gridBagConstraints1005.insets.top = 0;
		
            this.getContentPane().add(this.jTPtextpane4, gridBagConstraints1005);
        }        
        {
            GridBagConstraints gridBagConstraints1006 = new java.awt.GridBagConstraints();

            this.jTPtextpane5 = new JTextPaneRaya();
            this.jTPtextpane5.setFormato(0, false, false);
            this.jTPtextpane5.setName("textpane5");
            // Period label for the last row, gridy 3, alongside IMP13 and IMP23.
            this.jTPtextpane5.setText("2009 a 2013");
            this.jTPtextpane5.setEditable(false);
            this.jTPtextpane5.setFocusCycleRoot(false);
            this.jTPtextpane5.setFocusable(false);
            this.jTPtextpane5.setRequestFocusEnabled(false);
            this.jTPtextpane5.setOpaque(false);
            this.jTPtextpane5.setVerifyInputWhenFocusTarget(false);

            
            gridBagConstraints1006.anchor = GridBagConstraints.CENTER;
            gridBagConstraints1006.fill = GridBagConstraints.NONE;
            gridBagConstraints1006.gridheight = 1;
            gridBagConstraints1006.gridwidth = 1;
            gridBagConstraints1006.gridx = 0;
            gridBagConstraints1006.gridy = 3;
            gridBagConstraints1006.ipadx = 0;
            gridBagConstraints1006.ipady = 0;
            gridBagConstraints1006.weightx = 0;
            gridBagConstraints1006.weighty = 0;
            gridBagConstraints1006.insets.bottom = 0;
            gridBagConstraints1006.insets.left = 0;
            gridBagConstraints1006.insets.right = 0;
            gridBagConstraints1006.insets.top = 0;
		
            this.getContentPane().add(this.jTPtextpane5, gridBagConstraints1006);
        }        
        {
            GridBagConstraints gridBagConstraints1007 = new java.awt.GridBagConstraints();

            // First state amount, for the 1997 to 2001 row. setColumns(12) sets its preferred
            // width, and all six amount fields share that width.
            this.jTFIMP11 = new JTextField("");
            this.jTFIMP11.setName("IMP11");
            this.jTFIMP11.setColumns(12);
            this.jTFIMP11.setToolTipText("Parte estatal de la deducción perdida");
            this.jTFIMP11.getAccessibleContext().setAccessibleName("Parte estatal de la deducción perdida");
            this.jTFIMP11.getAccessibleContext().setAccessibleDescription("Parte estatal de la deducción perdida");

            
            // The WEST anchor left-aligns the field within its cell, while the headings above are
            // centered.
            gridBagConstraints1007.anchor = GridBagConstraints.WEST;
            gridBagConstraints1007.fill = GridBagConstraints.NONE;
            gridBagConstraints1007.gridheight = 1;
            gridBagConstraints1007.gridwidth = 1;
            gridBagConstraints1007.gridx = 1;
            // gridx 1, gridy 1: state column, first period row. It matches the digits in the name
            // IMP11.
            gridBagConstraints1007.gridy = 1;
            gridBagConstraints1007.ipadx = 0;
            gridBagConstraints1007.ipady = 0;
            gridBagConstraints1007.weightx = 0;
            gridBagConstraints1007.weighty = 0;
            gridBagConstraints1007.insets.bottom = 0;
            gridBagConstraints1007.insets.left = 0;
            gridBagConstraints1007.insets.right = 0;
            gridBagConstraints1007.insets.top = 0;
		
            this.getContentPane().add(this.jTFIMP11, gridBagConstraints1007);
        }        
        {
            GridBagConstraints gridBagConstraints1008 = new java.awt.GridBagConstraints();

            this.jTFIMP12 = new JTextField("");
            this.jTFIMP12.setName("IMP12");
            this.jTFIMP12.setColumns(12);
            this.jTFIMP12.setToolTipText("Parte estatal de la deducción perdida");
            this.jTFIMP12.getAccessibleContext().setAccessibleName("Parte estatal de la deducción perdida");
            this.jTFIMP12.getAccessibleContext().setAccessibleDescription("Parte estatal de la deducción perdida");

            
            gridBagConstraints1008.anchor = GridBagConstraints.WEST;
            gridBagConstraints1008.fill = GridBagConstraints.NONE;
            gridBagConstraints1008.gridheight = 1;
            gridBagConstraints1008.gridwidth = 1;
            gridBagConstraints1008.gridx = 1;
            // Row 2, matching the second digit of IMP12: the state amount for 2002 to 2008.
            gridBagConstraints1008.gridy = 2;
            gridBagConstraints1008.ipadx = 0;
            gridBagConstraints1008.ipady = 0;
            gridBagConstraints1008.weightx = 0;
            gridBagConstraints1008.weighty = 0;
            gridBagConstraints1008.insets.bottom = 0;
            gridBagConstraints1008.insets.left = 0;
            gridBagConstraints1008.insets.right = 0;
            gridBagConstraints1008.insets.top = 0;
		
            this.getContentPane().add(this.jTFIMP12, gridBagConstraints1008);
        }        
        {
            GridBagConstraints gridBagConstraints1009 = new java.awt.GridBagConstraints();

            this.jTFIMP13 = new JTextField("");
            this.jTFIMP13.setName("IMP13");
            this.jTFIMP13.setColumns(12);
            this.jTFIMP13.setToolTipText("Parte estatal de la deducción perdida");
            this.jTFIMP13.getAccessibleContext().setAccessibleName("Parte estatal de la deducción perdida");
            this.jTFIMP13.getAccessibleContext().setAccessibleDescription("Parte estatal de la deducción perdida");

            
            gridBagConstraints1009.anchor = GridBagConstraints.WEST;
            gridBagConstraints1009.fill = GridBagConstraints.NONE;
            gridBagConstraints1009.gridheight = 1;
            gridBagConstraints1009.gridwidth = 1;
            gridBagConstraints1009.gridx = 1;
            // Row 3, matching IMP13: the state amount for 2009 to 2013.
            gridBagConstraints1009.gridy = 3;
            gridBagConstraints1009.ipadx = 0;
            gridBagConstraints1009.ipady = 0;
            gridBagConstraints1009.weightx = 0;
            gridBagConstraints1009.weighty = 0;
            gridBagConstraints1009.insets.bottom = 0;
            gridBagConstraints1009.insets.left = 0;
            gridBagConstraints1009.insets.right = 0;
            gridBagConstraints1009.insets.top = 0;
		
            this.getContentPane().add(this.jTFIMP13, gridBagConstraints1009);
        }        
        {
            GridBagConstraints gridBagConstraints1010 = new java.awt.GridBagConstraints();

            // First regional amount. It sits in column 2, the same column as the regional heading.
            this.jTFIMP21 = new JTextField("");
            this.jTFIMP21.setName("IMP21");
            this.jTFIMP21.setColumns(12);
            this.jTFIMP21.setToolTipText("Parte autonómica de la deducción perdida");
            this.jTFIMP21.getAccessibleContext().setAccessibleName("Parte autonómica de la deducción perdida");
            this.jTFIMP21.getAccessibleContext().setAccessibleDescription("Parte autonómica de la deducción perdida");

            
            gridBagConstraints1010.anchor = GridBagConstraints.WEST;
            gridBagConstraints1010.fill = GridBagConstraints.NONE;
            gridBagConstraints1010.gridheight = 1;
            gridBagConstraints1010.gridwidth = 1;
            gridBagConstraints1010.gridx = 2;
            gridBagConstraints1010.gridy = 1;
            gridBagConstraints1010.ipadx = 0;
            gridBagConstraints1010.ipady = 0;
            gridBagConstraints1010.weightx = 0;
            gridBagConstraints1010.weighty = 0;
            gridBagConstraints1010.insets.bottom = 0;
            // Same 20-pixel left inset as the regional heading, keeping this field under it.
            gridBagConstraints1010.insets.left = 20;
            gridBagConstraints1010.insets.right = 0;
            gridBagConstraints1010.insets.top = 0;
		
            this.getContentPane().add(this.jTFIMP21, gridBagConstraints1010);
        }        
        {
            GridBagConstraints gridBagConstraints1011 = new java.awt.GridBagConstraints();

            this.jTFIMP22 = new JTextField("");
            this.jTFIMP22.setName("IMP22");
            this.jTFIMP22.setColumns(12);
            this.jTFIMP22.setToolTipText("Parte autonómica de la deducción perdida");
            this.jTFIMP22.getAccessibleContext().setAccessibleName("Parte autonómica de la deducción perdida");
            this.jTFIMP22.getAccessibleContext().setAccessibleDescription("Parte autonómica de la deducción perdida");

            
            gridBagConstraints1011.anchor = GridBagConstraints.WEST;
            gridBagConstraints1011.fill = GridBagConstraints.NONE;
            gridBagConstraints1011.gridheight = 1;
            gridBagConstraints1011.gridwidth = 1;
            gridBagConstraints1011.gridx = 2;
            // gridx 2, gridy 2: regional column, 2002 to 2008 row, matching the name IMP22.
            gridBagConstraints1011.gridy = 2;
            gridBagConstraints1011.ipadx = 0;
            gridBagConstraints1011.ipady = 0;
            gridBagConstraints1011.weightx = 0;
            gridBagConstraints1011.weighty = 0;
            gridBagConstraints1011.insets.bottom = 0;
            gridBagConstraints1011.insets.left = 20;
            gridBagConstraints1011.insets.right = 0;
            gridBagConstraints1011.insets.top = 0;
		
            this.getContentPane().add(this.jTFIMP22, gridBagConstraints1011);
        }        
        {
            GridBagConstraints gridBagConstraints1012 = new java.awt.GridBagConstraints();

            this.jTFIMP23 = new JTextField("");
            this.jTFIMP23.setName("IMP23");
            this.jTFIMP23.setColumns(12);
            this.jTFIMP23.setToolTipText("Parte autonómica de la deducción perdida");
            this.jTFIMP23.getAccessibleContext().setAccessibleName("Parte autonómica de la deducción perdida");
            this.jTFIMP23.getAccessibleContext().setAccessibleDescription("Parte autonómica de la deducción perdida");

            
            gridBagConstraints1012.anchor = GridBagConstraints.WEST;
            gridBagConstraints1012.fill = GridBagConstraints.NONE;
            gridBagConstraints1012.gridheight = 1;
            gridBagConstraints1012.gridwidth = 1;
            gridBagConstraints1012.gridx = 2;
            // Bottom-right cell of the grid: regional column, 2009 to 2013 row.
            gridBagConstraints1012.gridy = 3;
            gridBagConstraints1012.ipadx = 0;
            gridBagConstraints1012.ipady = 0;
            gridBagConstraints1012.weightx = 0;
            gridBagConstraints1012.weighty = 0;
            gridBagConstraints1012.insets.bottom = 0;
            gridBagConstraints1012.insets.left = 20;
            gridBagConstraints1012.insets.right = 0;
            gridBagConstraints1012.insets.top = 0;
		
            this.getContentPane().add(this.jTFIMP23, gridBagConstraints1012);
        }        
    }

    /**
     * Loads through the component list, then calls tieneContenido, whose boolean is discarded. The
     * returned value is the load result alone.
     */
    @Override
    public final boolean cargar() {
        boolean bCorrecto = mlComponentes.cargar();

        tieneContenido();

        return bCorrecto;
    }

    @Override
    public final void setInitialFocus() {
    }

    /**
     * Returns whatever root the component list reports.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    @Override
    public String devolucion() {
        return null;
    }

    @Override
    public void setParametro(String nombre, Object valor) {
    }

    /**
     * Empty.
     */
    public void accionAyuda() {
    }

    @Override
    public void accionCancelar() {
    }

    @Override
    public void accionCalculadora() {
    }

    @Override
    public void accionConsulta() {
    }


}
