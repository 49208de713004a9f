/*
 * Shows a two-row form with a short mark field and an amount field, each beside a read-only
 * explanatory text pane. The constructor builds the layout first, then runs the inherited
 * constructor() setup, then sizes the window and attaches help topics to the two fields. Loading,
 * error and content queries all delegate to one AEATListaConMotor held in mlComponentes, so the
 * dialog keeps no field values of its own. It hands nothing back through devolucion and ignores
 * any parameter it is given.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import javax.swing.JPanel;

public final class JDlgEmpleo extends JDialogo  implements AEATcontenedores, Lanzable{

    private static final long serialVersionUID = 1L;
    /**
     * Component list behind cargar, getError, tieneContenido and raiz; it is created with the
     * instance, so it exists before any of those methods can be called.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTextPaneRaya jTPtextpane0;
    private javax.swing.JTextField jTFTITEMP;
 private javax.swing.JTextField jTFIMPEMP;
 private JTextPaneRaya jTPtextpane1;
/** Construye el objeto */
    public JDlgEmpleo() throws ExceptionMotor {
        super();
        initComponents();
        // Called after initComponents, so by the time it runs every text pane and field has been
        // created and added to the content pane.
        constructor();
        setSize(783,420);
        // Must follow initComponents: the two fields are only created there, so setting the
        // property any earlier would dereference null fields.
        jTFTITEMP.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
        jTFIMPEMP.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
    }

    public final void initComponents()
    {
        setName("Mantenimiento o creación de empleo@JDlgEmpleo"); //Nombre simbólico del Diálogo
        setTitle("Mantenimiento o creación de empleo"); //Título del Diálogo

        ((JPanel) getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) getContentPane()).putClientProperty("tamy", "2");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "2");

        // Two-column grid: column 0 holds the explanatory texts and column 1 the entry fields,
        // with row 0 for the mark and row 1 for the amount.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // A fresh GridBagConstraints is made before each component and every setting is written
        // out, so no value carries over from the previous component.
        java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato (0, false, true);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Marque X si tiene derecho a la reducción\npor mantenimiento o creación de empleo.");
        // Read-only and out of the focus cycle, so tabbing moves only between the two entry
        // fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        // With weightx 0 the column takes no extra width; HORIZONTAL fill only stretches the pane
        // to the widest cell of column 0, and ipadx 20 adds 20 pixels to its minimum width.
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx=0;
        constraints.gridy=0;
        constraints.ipadx=20;
        constraints.ipady=0;
        constraints.weightx=0.0;
        constraints.weighty=0.0;
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        getContentPane().add(jTPtextpane0, constraints);
        constraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato (0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Indique el importe de las retribuciones\nsatisfechas al conjunto de los trabajadores");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx=0;
        constraints.gridy=1;
        constraints.ipadx=20;
        constraints.ipady=0;
        constraints.weightx=0.0;
        constraints.weighty=0.0;
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        getContentPane().add(jTPtextpane1, constraints);
        constraints = new java.awt.GridBagConstraints();
        jTFTITEMP = new javax.swing.JTextField("");
        jTFTITEMP.setName("TITEMP");
        // Two columns are enough for the single X the prompt asks for.
        jTFTITEMP.setColumns(2);
        jTFTITEMP.setToolTipText("Marque X si tiene derecho a la reducción por mantenimiento o creación de empleo");
        jTFTITEMP.getAccessibleContext().setAccessibleName("Marque X si tiene derecho a la reducción por mantenimiento o creación de empleo");
        jTFTITEMP.getAccessibleContext().setAccessibleDescription("Marque X si tiene derecho a la reducción por mantenimiento o creación de empleo");
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        // NONE keeps the field at the preferred width given by setColumns instead of stretching it
        // to the cell.
        constraints.fill = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx=1;
        constraints.gridy=0;
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0.0;
        constraints.weighty=0.0;
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        getContentPane().add(jTFTITEMP, constraints);
        constraints = new java.awt.GridBagConstraints();
        jTFIMPEMP = new javax.swing.JTextField("");
        jTFIMPEMP.setName("IMPEMP");
        // Twelve columns leave room for an amount, so this field is wider than the mark field in
        // the row above.
        jTFIMPEMP.setColumns(12);
        jTFIMPEMP.setToolTipText("Indique el importe de las retribuciones satisfechas al conjunto de los trabajadores");
        jTFIMPEMP.getAccessibleContext().setAccessibleName("Indique el importe de las retribuciones satisfechas al conjunto de los trabajadores");
        jTFIMPEMP.getAccessibleContext().setAccessibleDescription("Indique el importe de las retribuciones satisfechas al conjunto de los trabajadores");
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx=1;
        constraints.gridy=1;
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0.0;
        constraints.weighty=0.0;
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=0;
        constraints.insets.top=0;
        getContentPane().add(jTFIMPEMP, constraints);
        }
    /*****************************************************************************
     * Atender el evento de carga de información.                                *
     *****************************************************************************/
    @Override
    public final boolean cargar()
    {
        // The value returned is the component list's load result.
        boolean cargar = mlComponentes.cargar();
        tieneContenido();
        return cargar;
    }

    /***************************************************************
     * Notificar si hubieron errores de validación en los campos. *
     *************************************************************/
    @Override
    public boolean getError()
    {
        // The answer comes straight from the component list; the dialog adds no checks of its own.
        return mlComponentes.getError();
    }

    /**
     * Notificar si hay contenido en los campos.
     */
    @Override
    public boolean tieneContenido()
    {
        return mlComponentes.tieneContenido();
    }

    /*****************************************
     * Atender el evento de devolución datos. *
     ***************************************/
    @Override
    public String devolucion()
    {
        // Always null: this dialog passes no value back to whoever opened it.
        return null;
    }

    /***************************************************************
     * No utiliza parámetros.                                      *
     *************************************************************/
    @Override
    public void setParametro(String stiparam, Object Valparam) {}

    /*****************************************************************************
     * Sin foco inicial específico en este dialog.                               *
     ***************************************************************************/
    @Override
    public final void setInitialFocus()
    {
    }

    /**
     * Delegates to the component list, like the other container methods.
     */
    public final String raiz()
    {
        return mlComponentes.raiz();
    }
}
