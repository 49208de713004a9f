/*
 * Builds a two-column form dialog in which read-only text panes in column 0 label entry fields in
 * column 1: amounts for a transfer's value and costs, a deferred-operations block with an X flag
 * and an amount collected, and three X flags under an additional-information heading. The
 * constructor first lays out every component in initComponents, then sets the title, runs the
 * inherited constructor() step, attaches HELPTOPIC client properties to six fields, requests focus
 * for the taxi-licence flag and finally sizes and centres the window in situar. Loading, error
 * state, the content check and the root value are all forwarded to the single AEATListaConMotor
 * held in mlComponentes, and cancelling calls the inherited restaurarValoresIniciales.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlgValTransEA2 extends JDialogo implements AEATcontenedores, Lanzable  {
    
    /**
     * Fixed serial version for the Serializable contract that every Swing dialog inherits.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Created by the field initializer, which runs before the constructor body, so it already
     * exists when initComponents and the later steps run; every data method of the dialog (cargar,
     * raiz, getError, tieneContenido) forwards to this one instance.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Read-only label panes; the digit in each name does not give its row, for example
     * jTPtextpane0 sits in row 7 and jTPtextpane7 in row 6.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    /**
     * Entry fields; each is named in initComponents with its own name minus the jTF prefix, so
     * jTFV01T1E becomes "V01T1E".
     */
    private JTextField jTFV01TX;
    private JTextField jTFV01T1E;
    private JTextField jTFV01G1E;
    private JTextField jTFV01OPX;
    private JTextField jTFV01C1E;
    private JTextField jTFV01TX2;
    private JTextField jTFEXEN502;

    /**
     * The order of the steps matters: the fields are null until initComponents runs, so the
     * putClientProperty calls and setInitialFocus must come after it, and situar is last so that
     * pack measures the finished component tree.
     */
    public JDlgValTransEA2()  throws ExceptionMotor{
        initComponents();
        initRestoComponentes();
        setTitle("Valor de la transmisión (Bienes afectos)");
        constructor();
        // Six of the seven fields get a HELPTOPIC client property; jTFEXEN502 gets none here.
        jTFV01TX.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV01T1E.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV01G1E.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV01OPX.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV01C1E.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV01TX2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        // Targets the taxi-licence flag in row 7 rather than the first amount field in row 1.
        setInitialFocus();
        situar();
    }

    private void initRestoComponentes() {
    }

    /**
     * Sizes the window to its packed preferred size plus a 50-pixel margin each way, then centres
     * it on the default screen.
     */
    private void situar() {
        // pack must run first because getWidth and getHeight return the sizes it computes from the
        // components' preferred sizes.
        pack();
        // Example: if pack yields 600 by 400, the dialog becomes 650 by 450.
        int x = getWidth()+50;
        int y = getHeight()+50;
        setSize(x, y);
        // Continuing the example on a 1920 by 1080 screen, the location is ((1920-650)/2,
        // (1080-450)/2) = (635, 315); a dialog larger than the screen gets negative coordinates,
        // and integer division drops any odd pixel.
        Dimension ss = Toolkit.getDefaultToolkit().getScreenSize();
        // Para centrar el dialogo:
        setLocation((ss.width-x)/2, (ss.height-y)/2);
    }

    /**
     * Builds the whole grid: each component gets its own fresh GridBagConstraints, so no setting
     * leaks from one cell to the next. Labels occupy column 0 and fields column 1, in rows 1 to 9:
     * value, costs, the deferred-operations heading, its X flag, the amount collected, the
     * additional-information heading, then three X flags whose labels span two to four lines.
     */
    public final void initComponents() {
        // The string properties set on the content pane after this line are only stored here;
        // nothing in this class reads them back.
        setName("@JDlgValTransEA2");
        ((JPanel)getContentPane()).putClientProperty("tamx","2");
        ((JPanel)getContentPane()).putClientProperty("tamy","8");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
        ((JPanel)getContentPane()).putClientProperty("listalistener","true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
        ((JPanel)getContentPane()).putClientProperty("indLabel","0");
        ((JPanel)getContentPane()).putClientProperty("indText","8");
        // The layout must be installed before the first add, because each add passes
        // GridBagConstraints that only GridBagLayout accepts.
        getContentPane().setLayout(new java.awt.GridBagLayout());
        
        // Reused as a variable but reassigned to a new instance before each add; GridBagLayout
        // keeps its own copy of the constraints, so reusing one object would also work, but fresh
        // instances keep each block self-contained.
        java.awt.GridBagConstraints gridBagConstraints;
        
                // Row 1, column 0: label for the transfer amount entered in jTFV01T1E beside it.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane1 = new JTextPaneRaya();
                jTPtextpane1.setFormato(0, false, true);
                jTPtextpane1.setName("textpane1");
                jTPtextpane1.setText("Importe de la transmisión");
                // The label pane is made read-only, non-focusable and transparent so it reads as
                // plain text: it never enters the tab order and the panel background shows
                // through.
                jTPtextpane1.setEditable(false);
                jTPtextpane1.setFocusCycleRoot(false);
                jTPtextpane1.setFocusable(false);
                jTPtextpane1.setRequestFocusEnabled(false);
                jTPtextpane1.setOpaque(false);
                jTPtextpane1.setVerifyInputWhenFocusTarget(false);
                // Labels fill their cell horizontally, so every label in column 0 stretches to the
                // width of the widest one.
                gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
                gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                // Rows start at 1; GridBagLayout gives a row with no components zero height, so
                // the unused row 0 takes no space.
                gridBagConstraints.gridy = 1;
                gridBagConstraints.ipadx = 0;
                gridBagConstraints.ipady = 0;
                // All weights in the dialog are zero, so when the window is larger than the grid,
                // which situar ensures with its 50-pixel margin, GridBagLayout centres the grid
                // and leaves the extra space around it rather than stretching any cell.
                gridBagConstraints.weightx = 0.0D;
                gridBagConstraints.weighty = 0.0D;
                gridBagConstraints.insets.bottom = 0;
                gridBagConstraints.insets.left = 0;
                gridBagConstraints.insets.right = 0;
                gridBagConstraints.insets.top = 0;
                getContentPane().add(jTPtextpane1, gridBagConstraints);
                

                // Row 2, column 0: label for the costs field jTFV01G1E.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane2 = new JTextPaneRaya();
                jTPtextpane2.setFormato(0, false, true);
                jTPtextpane2.setName("textpane2");
                jTPtextpane2.setText("Gastos de la transmisión");
                jTPtextpane2.setEditable(false);
                jTPtextpane2.setFocusCycleRoot(false);
                jTPtextpane2.setFocusable(false);
                jTPtextpane2.setRequestFocusEnabled(false);
                jTPtextpane2.setOpaque(false);
                jTPtextpane2.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
                gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 2;
                gridBagConstraints.ipadx = 0;
                gridBagConstraints.ipady = 0;
                gridBagConstraints.weightx = 0.0D;
                gridBagConstraints.weighty = 0.0D;
                gridBagConstraints.insets.bottom = 0;
                gridBagConstraints.insets.left = 0;
                gridBagConstraints.insets.right = 0;
                gridBagConstraints.insets.top = 0;
                getContentPane().add(jTPtextpane2, gridBagConstraints);
                

                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane3 = new JTextPaneRaya();
                // The two headings, in rows 3 and 6, pass false as the third setFormato argument,
                // while every other label passes true.
                jTPtextpane3.setFormato(0, false, false);
                jTPtextpane3.setName("textpane3");
                jTPtextpane3.setText("Operaciones a plazo:");
                jTPtextpane3.setEditable(false);
                jTPtextpane3.setFocusCycleRoot(false);
                jTPtextpane3.setFocusable(false);
                jTPtextpane3.setRequestFocusEnabled(false);
                jTPtextpane3.setOpaque(false);
                jTPtextpane3.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
                gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 3;
                gridBagConstraints.ipadx = 0;
                gridBagConstraints.ipady = 0;
                gridBagConstraints.weightx = 0.0D;
                gridBagConstraints.weighty = 0.0D;
                gridBagConstraints.insets.bottom = 0;
                gridBagConstraints.insets.left = 0;
                gridBagConstraints.insets.right = 0;
                // A 10-pixel top inset separates the deferred-operations heading from the amounts
                // above it.
                gridBagConstraints.insets.top = 10;
                getContentPane().add(jTPtextpane3, gridBagConstraints);
                
               // Row 4, column 0: prompt beside the jTFV01OPX flag; its 20-pixel left inset,
               // shared with row 5, indents both rows under the row-3 heading.
               gridBagConstraints = new java.awt.GridBagConstraints();
               jTPtextpane4 = new JTextPaneRaya();
               jTPtextpane4.setFormato(0, false, true);
               jTPtextpane4.setName("textpane4");
               jTPtextpane4.setText("Marque \"X\" en caso afirmativo");
               jTPtextpane4.setEditable(false);
               jTPtextpane4.setFocusCycleRoot(false);
               jTPtextpane4.setFocusable(false);
               jTPtextpane4.setRequestFocusEnabled(false);
               jTPtextpane4.setOpaque(false);
               jTPtextpane4.setVerifyInputWhenFocusTarget(false);
               gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
               gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
               gridBagConstraints.gridheight = 1;
               gridBagConstraints.gridwidth = 1;
               gridBagConstraints.gridx = 0;
               gridBagConstraints.gridy = 4;
               gridBagConstraints.ipadx = 0;
               gridBagConstraints.ipady = 0;
               gridBagConstraints.weightx = 0.0D;
               gridBagConstraints.weighty = 0.0D;
               gridBagConstraints.insets.bottom = 0;
               gridBagConstraints.insets.left = 20;
               gridBagConstraints.insets.right = 0;
               gridBagConstraints.insets.top = 0;
               getContentPane().add(jTPtextpane4, gridBagConstraints);
               

               // Row 5, column 0: label for the amount-collected field jTFV01C1E.
               gridBagConstraints = new java.awt.GridBagConstraints();
               jTPtextpane5 = new JTextPaneRaya();
               jTPtextpane5.setFormato(0, false, true);
               jTPtextpane5.setName("textpane5");
               jTPtextpane5.setText("Importe cobrado en 2014");
               jTPtextpane5.setEditable(false);
               jTPtextpane5.setFocusCycleRoot(false);
               jTPtextpane5.setFocusable(false);
               jTPtextpane5.setRequestFocusEnabled(false);
               jTPtextpane5.setOpaque(false);
               jTPtextpane5.setVerifyInputWhenFocusTarget(false);
               gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
               gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
               gridBagConstraints.gridheight = 1;
               gridBagConstraints.gridwidth = 1;
               gridBagConstraints.gridx = 0;
               gridBagConstraints.gridy = 5;
               gridBagConstraints.ipadx = 0;
               gridBagConstraints.ipady = 0;
               gridBagConstraints.weightx = 0.0D;
               gridBagConstraints.weighty = 0.0D;
               gridBagConstraints.insets.bottom = 0;
               gridBagConstraints.insets.left = 20;
               gridBagConstraints.insets.right = 0;
               gridBagConstraints.insets.top = 0;
               getContentPane().add(jTPtextpane5, gridBagConstraints);
               
                
                // Row 1, column 1: the transfer amount field, whose tooltip and accessible name
                // and description repeat the label text so the field is described even apart from
                // its label.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTFV01T1E = new JTextField("");
                jTFV01T1E.setName("V01T1E");
                // Twelve columns sets the preferred width used by pack; amount fields use 12 and
                // the X-flag fields use 2.
                jTFV01T1E.setColumns(12);
                jTFV01T1E.setToolTipText("Importe de la transmisión");
                jTFV01T1E.getAccessibleContext().setAccessibleName("Importe de la transmisión");
                jTFV01T1E.getAccessibleContext().setAccessibleDescription("Importe de la transmisión");
                gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
                // With fill NONE the field keeps that preferred width instead of stretching to the
                // widest field in column 1.
                gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 1;
                gridBagConstraints.ipadx = 0;
                gridBagConstraints.ipady = 0;
                gridBagConstraints.weightx = 0.0D;
                gridBagConstraints.weighty = 0.0D;
                gridBagConstraints.insets.bottom = 0;
                gridBagConstraints.insets.left = 0;
                gridBagConstraints.insets.right = 0;
                gridBagConstraints.insets.top = 0;
                getContentPane().add(jTFV01T1E, gridBagConstraints);          
                

                // Row 2, column 1: the costs field, set up the same way as the amount field above.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTFV01G1E = new JTextField("");
                jTFV01G1E.setName("V01G1E");
                jTFV01G1E.setColumns(12);
                jTFV01G1E.setToolTipText("Gastos de la transmisión");
                jTFV01G1E.getAccessibleContext().setAccessibleName("Gastos de la transmisión");
                jTFV01G1E.getAccessibleContext().setAccessibleDescription("Gastos de la transmisión");
                gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
                gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 2;
                gridBagConstraints.ipadx = 0;
                gridBagConstraints.ipady = 0;
                gridBagConstraints.weightx = 0.0D;
                gridBagConstraints.weighty = 0.0D;
                gridBagConstraints.insets.bottom = 0;
                gridBagConstraints.insets.left = 0;
                gridBagConstraints.insets.right = 0;
                gridBagConstraints.insets.top = 0;
                getContentPane().add(jTFV01G1E, gridBagConstraints);          
         
                
                // Row 4, column 1: a two-column flag field beside the "Marque X" prompt; row 3
                // holds only the heading, so column 1 there stays empty.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTFV01OPX = new JTextField("");
                jTFV01OPX.setName("V01OPX");
                jTFV01OPX.setColumns(2);
                jTFV01OPX.setToolTipText("Marque \"X\" en caso afirmativo");
                jTFV01OPX.getAccessibleContext().setAccessibleName("Marque \"X\" en caso afirmativo");
                jTFV01OPX.getAccessibleContext().setAccessibleDescription("Marque \"X\" en caso afirmativo");
                gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
                gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 4;
                gridBagConstraints.ipadx = 0;
                gridBagConstraints.ipady = 0;
                gridBagConstraints.weightx = 0.0D;
                gridBagConstraints.weighty = 0.0D;
                gridBagConstraints.insets.bottom = 0;
                gridBagConstraints.insets.left = 0;
                gridBagConstraints.insets.right = 0;
                gridBagConstraints.insets.top = 0;
                getContentPane().add(jTFV01OPX, gridBagConstraints);          
                 

                // Row 5, column 1: the amount-collected field, which lines up with the indented
                // row-5 label.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTFV01C1E = new JTextField("");
                jTFV01C1E.setName("V01C1E");
                jTFV01C1E.setColumns(12);
                jTFV01C1E.setToolTipText("Importe cobrado en 2014");
                jTFV01C1E.getAccessibleContext().setAccessibleName("Importe cobrado en 2014");
                jTFV01C1E.getAccessibleContext().setAccessibleDescription("Importe cobrado en 2014");
                gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
                gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 1;
                gridBagConstraints.gridy = 5;
                gridBagConstraints.ipadx = 0;
                gridBagConstraints.ipady = 0;
                gridBagConstraints.weightx = 0.0D;
                gridBagConstraints.weighty = 0.0D;
                gridBagConstraints.insets.bottom = 0;
                gridBagConstraints.insets.left = 0;
                gridBagConstraints.insets.right = 0;
                gridBagConstraints.insets.top = 0;
                getContentPane().add(jTFV01C1E, gridBagConstraints);          
                

                // Row 6: the additional-information heading; its 20-pixel top inset opens a gap
                // after the deferred-operations block, and ipadx 10 widens its minimum size by 10
                // pixels.
                gridBagConstraints = new java.awt.GridBagConstraints();
                jTPtextpane7 = new JTextPaneRaya();
                jTPtextpane7.setFormato(0, false, false);
                jTPtextpane7.setName("textpane7");
                jTPtextpane7.setText("INFORMACIÓN ADICIONAL");
                jTPtextpane7.setEditable(false);
                jTPtextpane7.setFocusCycleRoot(false);
                jTPtextpane7.setFocusable(false);
                jTPtextpane7.setRequestFocusEnabled(false);
                jTPtextpane7.setOpaque(false);
                jTPtextpane7.setVerifyInputWhenFocusTarget(false);
                gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
                gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 6;
                gridBagConstraints.ipadx = 10;
                gridBagConstraints.ipady = 0;
                gridBagConstraints.weightx = 0.0D;
                gridBagConstraints.weighty = 0.0D;
                gridBagConstraints.insets.bottom = 0;
                gridBagConstraints.insets.left = 0;
                gridBagConstraints.insets.right = 0;
                gridBagConstraints.insets.top = 20;
                getContentPane().add(jTPtextpane7, gridBagConstraints);
                

               gridBagConstraints = new java.awt.GridBagConstraints();
               // Row 7, column 0: the taxi-licence prompt, which the embedded newline splits into
               // two lines, so this row is taller than the single-line rows.
               jTPtextpane0 = new JTextPaneRaya();
               jTPtextpane0.setFormato(0, false, true);
               jTPtextpane0.setName("textpane0");
               jTPtextpane0.setText("Marque X si el elemento patrimonial es la licencia de taxi y cumple los requisitos\n"
                       + "para tener derecho a la reducción de la ganancia patrimonial (ver ayuda)");
               jTPtextpane0.setEditable(false);
               jTPtextpane0.setFocusCycleRoot(false);
               jTPtextpane0.setFocusable(false);
               jTPtextpane0.setRequestFocusEnabled(false);
               jTPtextpane0.setOpaque(false);
               jTPtextpane0.setVerifyInputWhenFocusTarget(false);
               gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
               gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
               gridBagConstraints.gridheight = 1;
               gridBagConstraints.gridwidth = 1;
               gridBagConstraints.gridx = 0;
               gridBagConstraints.gridy = 7;
               gridBagConstraints.ipadx = 10;
               gridBagConstraints.ipady = 0;
               gridBagConstraints.weightx = 0.0D;
               gridBagConstraints.weighty = 0.0D;
               gridBagConstraints.insets.bottom = 0;
               gridBagConstraints.insets.left = 0;
               gridBagConstraints.insets.right = 0;
               gridBagConstraints.insets.top = 0 ;
               getContentPane().add(jTPtextpane0, gridBagConstraints);
               

               // Row 7, column 1: the taxi-licence flag, which the constructor picks as the
               // initial focus target.
               gridBagConstraints = new java.awt.GridBagConstraints();
               jTFV01TX = new JTextField("");
               jTFV01TX.setName("V01TX");
               jTFV01TX.setColumns(2);
               jTFV01TX.setToolTipText("Marque X si el elemento patrimonial es la licencia de taxi y cumple los requisitos \npara tener derecho a la reducción de la ganancia patrimonial \n(ver ayuda)");
               jTFV01TX.getAccessibleContext().setAccessibleName("Marque X si el elemento patrimonial es la licencia de taxi y cumple los requisitos \npara tener derecho a la reducción de la ganancia patrimonial \n(ver ayuda)");
               jTFV01TX.getAccessibleContext().setAccessibleDescription("Marque X si el elemento patrimonial es la licencia de taxi y cumple los requisitos \npara tener derecho a la reducción de la ganancia patrimonial \n(ver ayuda)");
               gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
               gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
               gridBagConstraints.gridheight = 1;
               gridBagConstraints.gridwidth = 1;
               gridBagConstraints.gridx = 1;
               gridBagConstraints.gridy = 7;
               gridBagConstraints.ipadx = 0;
               gridBagConstraints.ipady = 0;
               gridBagConstraints.weightx = 0.0D;
               gridBagConstraints.weighty = 0.0D;
               gridBagConstraints.insets.bottom = 0;
               gridBagConstraints.insets.left = 0;
               gridBagConstraints.insets.right = 0;
               // With anchor WEST the field is centred vertically in the cell height left after
               // insets; for a 40-pixel row, a top inset of 15 moves its centre from 20 to 27.5,
               // lowering it beside the two-line label.
               gridBagConstraints.insets.top = 15;
               getContentPane().add(jTFV01TX, gridBagConstraints);          
                  
               // Row 8, column 0: the three-line prompt about a loss that cannot be computed
               // because the asset was bought back.
               gridBagConstraints = new java.awt.GridBagConstraints();
               jTPtextpane6 = new JTextPaneRaya();
               jTPtextpane6.setFormato(0, false, true);
               jTPtextpane6.setName("textpane6");
               jTPtextpane6.setText("Marque X si la transmisión ha originado una pérdida patrimonial que no puede ser\n"
                       + "computada en 2014 por haberse producido la recompra dentro de los plazos legalmente\n"
                       + "establecidos (vea la ayuda)");
               jTPtextpane6.setEditable(false);
               jTPtextpane6.setFocusCycleRoot(false);
               jTPtextpane6.setFocusable(false);
               jTPtextpane6.setRequestFocusEnabled(false);
               jTPtextpane6.setOpaque(false);
               jTPtextpane6.setVerifyInputWhenFocusTarget(false);
               gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
               gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
               gridBagConstraints.gridheight = 1;
               gridBagConstraints.gridwidth = 1;
               gridBagConstraints.gridx = 0;
               gridBagConstraints.gridy = 8;
               gridBagConstraints.ipadx = 0;
               gridBagConstraints.ipady = 0;
               gridBagConstraints.weightx = 0.0D;
               gridBagConstraints.weighty = 0.0D;
               gridBagConstraints.insets.bottom = 0;
               gridBagConstraints.insets.left = 0;
               gridBagConstraints.insets.right = 0;
               gridBagConstraints.insets.top = 0;
               getContentPane().add(jTPtextpane6, gridBagConstraints);
               
              
               // Row 8, column 1: the flag for the row-8 prompt.
               gridBagConstraints = new java.awt.GridBagConstraints();
               jTFV01TX2 = new JTextField("");
               jTFV01TX2.setName("V01TX2");
               jTFV01TX2.setColumns(2);
               jTFV01TX2.setToolTipText("Marque X si la transmisión ha originado una pérdida patrimonial que no puede ser computada en 2014 por haberse producido la recompra dentro de los plazos legalmente establecidos (vea la ayuda)");
               jTFV01TX2.getAccessibleContext().setAccessibleName("Marque X si la transmisión ha originado una pérdida patrimonial que no puede ser computada en 2014 por haberse producido la recompra dentro de los plazos legalmente establecidos (vea la ayuda)");
               jTFV01TX2.getAccessibleContext().setAccessibleDescription("Marque X si la transmisión ha originado una pérdida patrimonial que no puede ser computada en 2014 por haberse producido la recompra dentro de los plazos legalmente establecidos (vea la ayuda)");
               gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
               gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
               gridBagConstraints.gridheight = 1;
               gridBagConstraints.gridwidth = 1;
               gridBagConstraints.gridx = 1;
               gridBagConstraints.gridy = 8;
               gridBagConstraints.ipadx = 0;
               gridBagConstraints.ipady = 0;
               gridBagConstraints.weightx = 0.0D;
               gridBagConstraints.weighty = 0.0D;
               gridBagConstraints.insets.bottom = 0;
               gridBagConstraints.insets.left = 0;
               gridBagConstraints.insets.right = 0;
               // A top inset of 25, larger than row 7's 15, matches the extra line in this row's
               // label and lowers the field by the same half-inset rule.
               gridBagConstraints.insets.top = 25;
               getContentPane().add(jTFV01TX2, gridBagConstraints);          
               

               // Row 9, column 0: the four-line prompt for the urban property flag; the two
               // newlines in the middle give it its four lines.
               gridBagConstraints = new java.awt.GridBagConstraints();
               jTPtextpane8 = new JTextPaneRaya();
               jTPtextpane8.setFormato(0, false, true);
               jTPtextpane8.setName("textpane8");
               jTPtextpane8.setText("Marque X si el bien transmtido es un inmueble urbano adquirido de forma onerosa entre\n"
                       + "el 12 de mayo y el 31 de diciembre de 2012, siempre que ni su adquisición ni su transmisión\n"
                       + "se hayan efectuado al cónyuge o a familiares hasta de segundo grado ni\n"
                       + "a entidades vinculadas (vea la ayuda)");
               jTPtextpane8.setEditable(false);
               jTPtextpane8.setFocusCycleRoot(false);
               jTPtextpane8.setFocusable(false);
               jTPtextpane8.setRequestFocusEnabled(false);
               jTPtextpane8.setOpaque(false);
               jTPtextpane8.setVerifyInputWhenFocusTarget(false);
               gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
               gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
               gridBagConstraints.gridheight = 1;
               gridBagConstraints.gridwidth = 1;
               gridBagConstraints.gridx = 0;
               gridBagConstraints.gridy = 9;
               gridBagConstraints.ipadx = 10;
               gridBagConstraints.ipady = 0;
               gridBagConstraints.weightx = 0.0D;
               gridBagConstraints.weighty = 0.0D;
               // The 10-pixel bottom inset in this last row, also set on the field beside it,
               // leaves space below the grid before the window edge.
               gridBagConstraints.insets.bottom = 10;
               gridBagConstraints.insets.left = 0;
               gridBagConstraints.insets.right = 0;
               gridBagConstraints.insets.top = 0;
               getContentPane().add(jTPtextpane8, gridBagConstraints);
              
               
               // Row 9, column 1: the flag named EXEN502; unlike the other fields it receives no
               // HELPTOPIC in the constructor.
               gridBagConstraints = new java.awt.GridBagConstraints();
               jTFEXEN502 = new JTextField("");
               jTFEXEN502.setName("EXEN502");
               jTFEXEN502.setColumns(2);
               jTFEXEN502.setToolTipText("Marque X si el bien transmtido es un inmueble urbano adquirido de forma onerosa entre el 12 de mayo y el 31 de diciembre de 2012, siempre que ni su adquisición ni su transmisión se hayan efectuado al cónyuge o a familiares hasta de segundo grado ni a entidades vinculadas (vea la ayuda)");
               jTFEXEN502.getAccessibleContext().setAccessibleName("Marque X si el bien transmtido es un inmueble urbano adquirido de forma onerosa entre el 12 de mayo y el 31 de diciembre de 2012, siempre que ni su adquisición ni su transmisión se hayan efectuado al cónyuge o a familiares hasta de segundo grado ni a entidades vinculadas (vea la ayuda)");
               jTFEXEN502.getAccessibleContext().setAccessibleDescription("Marque X si el bien transmtido es un inmueble urbano adquirido de forma onerosa entre el 12 de mayo y el 31 de diciembre de 2012, siempre que ni su adquisición ni su transmisión se hayan efectuado al cónyuge o a familiares hasta de segundo grado ni a entidades vinculadas (vea la ayuda)");
               gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
               gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
               gridBagConstraints.gridheight = 1;
               gridBagConstraints.gridwidth = 1;
               gridBagConstraints.gridx = 1;
               gridBagConstraints.gridy = 9;
               gridBagConstraints.ipadx = 0;
               gridBagConstraints.ipady = 0;
               gridBagConstraints.weightx = 0.0D;
               gridBagConstraints.weighty = 0.0D;
               gridBagConstraints.insets.bottom = 10;
               gridBagConstraints.insets.left = 0;
               gridBagConstraints.insets.right = 0;
               // A top inset of 40, the largest in the dialog, lowers the field beside the
               // four-line label; with the bottom inset of 10, its centre sits 15 pixels below the
               // middle of the row.
               gridBagConstraints.insets.top = 40 ;
               getContentPane().add(jTFEXEN502, gridBagConstraints);          
                 
        
    }
    


    /**
     * Loads the data through mlComponentes and returns that load result. tieneContenido runs only
     * after the load, and its boolean has no effect on the value returned.
     */
    @Override
    public final boolean cargar() {
        boolean cargado = mlComponentes.cargar();
        tieneContenido();
        return cargado;
    }

    @Override
    public final void setInitialFocus() {
        // Requests keyboard focus for jTFV01TX, so the field must already exist, which the
        // constructor ensures by calling this only after initComponents.
        jTFV01TX.requestFocus();
    }

    /**
     * Returns the root value straight from mlComponentes, without changing it.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }
    
    @Override
    public void accionConsulta() {
    }
    
    @Override
    public void accionCalculadora() {
    }
    
    @Override
    public boolean getError() {
        // The error flag comes entirely from mlComponentes; the dialog keeps no error state of its
        // own.
        return mlComponentes.getError();
    }
    
    @Override
    public void accionCancelar() throws ExceptionMotor {
        // Cancelling only restores initial values through the inherited restaurarValoresIniciales;
        // any ExceptionMotor it throws reaches the caller.
        restaurarValoresIniciales();
    }
    
    @Override
    public boolean tieneContenido() {
        // Content is judged entirely by mlComponentes, not by reading the dialog's own fields.
        return mlComponentes.tieneContenido();
    }
    
    @Override
    public void setParametro(String clave, Object valor) {
    }
    
    @Override
    public String devolucion() {
        // Returns null in every case, so callers of this dialog never receive a result value from
        // it.
        return null;
    }

}
