/*
 * Builds a dialog with three amount fields named DEP_IMP5, DEP_IMP1 and DEP_IMP3. Each field sits
 * in column 1 of a GridBagLayout beside a read-only text pane label in column 0, on rows 0 to 2.
 * Construction runs in a fixed order: the components are created, the title is set, the suffix is
 * applied to the filled content pane, then the inherited constructor() runs and help is
 * initialised. An ExceptionMotor from constructor() propagates to whoever creates the dialog.
 * Loading, error, content and root queries go to the AEATListaConMotor in mlComponentes, and
 * cancelling restores the initial values without closing the dialog.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import javax.swing.JPanel;

public final class JDlgDeportistas extends JDialogo  implements AEATcontenedores, Lanzable{

    private static final long serialVersionUID = 1L;
    /**
     * The single component list behind cargar, getError, tieneContenido and raiz. It is created
     * with the object, before any constructor statement runs.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
private JTextPaneRaya jTPtextpane0;
private JTextPaneRaya jTPtextpane1;
private JTextPaneRaya jTPtextpane2;
/**
 * The Java field names drop the underscore that the component names keep: jTFDEPIMP5 is named
 * DEP_IMP5.
 */
private javax.swing.JTextField jTFDEPIMP5;
private javax.swing.JTextField jTFDEPIMP1;
private javax.swing.JTextField jTFDEPIMP3;
/** Construye el objeto */
    public JDlgDeportistas() throws ExceptionMotor {
        super();
        initComponents();
        // Runs after initComponents and only sets the window title.
        initRestoComponents();
        AEATHerramientas.annadirSufijo((JPanel)getContentPane(),getsSufijo());

        // The inherited constructor() runs here, after every component has been created and added.
        // If it throws ExceptionMotor, the constructor ends at this point, and the help properties
        // and the initHelp call below are skipped.
        constructor();
        jTFDEPIMP5.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
        jTFDEPIMP1.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
        jTFDEPIMP3.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");

        // Called after the three HELPTOPIC properties are stored, so the fields already carry them
        // when the content pane is passed in.
        AEATHerramientas.initHelp(getContentPane());

    }
    public void initRestoComponents()
    {
        this.setTitle("Mutualidad de deportistas profesionales");
    }

    /**
     * Uses one constraints variable but assigns a fresh GridBagConstraints before each add. Every
     * component therefore starts from default constraints, and no anchor, inset or padding carries
     * over from the previous one.
     */
    private void initComponents()
    {
        setName("@JDlgDeportistas"); //Nombre simbólico del objeto
        ((JPanel) getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) getContentPane()).putClientProperty("tamy", "4");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");

        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "4");
        getContentPane().setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato (0, false, true, false,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Excesos pendientes de reducir procedentes de 2009 a 2013");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx=0;
        constraints.gridy=0;
        // An ipadx of 20 on the first label adds 20 pixels to its width. Because column 0 is as
        // wide as its widest cell, this can widen the whole label column.
        constraints.ipadx=20;
        constraints.ipady=0;
        constraints.weightx=0.0;
        constraints.weighty=0.0;
        // A top inset of 30 and a bottom inset of 10 match the DEP_IMP5 field in the same row, so
        // the label and the field keep the same vertical offset. The left inset of 30 on the
        // labels and the right inset of 30 on the fields form the side margins.
        constraints.insets.bottom=10;
        constraints.insets.left=30;
        constraints.insets.right=0;
        constraints.insets.top=30;
        getContentPane().add(jTPtextpane0, constraints);
        constraints = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato (0, false, true, false,false);
        jTPtextpane1.setName("textpane1");
        // The two newlines make this a three-line label, so row 1 is as tall as three lines of
        // text.
        jTPtextpane1.setText("Aportaciones de 2013 (sin incluir las efectuadas por el\npromotor) acogidas al régimen especial\n(Aptdo. Uno D.A. 11º Ley IRPF)");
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
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0.0;
        constraints.weighty=0.0;
        constraints.insets.bottom=0;
        constraints.insets.left=30;
        constraints.insets.right=0;
        constraints.insets.top=0;
        getContentPane().add(jTPtextpane1, constraints);
        constraints = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato (0, false, true, false,false);
        jTPtextpane2.setName("textpane2");
        // A two-line label, which makes row 2 taller than its field.
        jTPtextpane2.setText("Contribuciones del promotor a este régimen\nespecial");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx=0;
        constraints.gridy=2;
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0.0;
        constraints.weighty=0.0;
        constraints.insets.bottom=0;
        constraints.insets.left=30;
        constraints.insets.right=0;
        // A top inset of 10 matches the DEP_IMP3 field's top inset, so both cells of row 2 start
        // at the same offset.
        constraints.insets.top=10;
        getContentPane().add(jTPtextpane2, constraints);
        constraints = new java.awt.GridBagConstraints();
        jTFDEPIMP5 = new javax.swing.JTextField("");
        jTFDEPIMP5.setName("DEP_IMP5");
        jTFDEPIMP5.setColumns(12);
        // The tooltip and the accessible texts repeat the label, so screen readers announce the
        // same wording that is shown on screen.
        jTFDEPIMP5.setToolTipText("Excesos pendientes de reducir procedentes de 2009 a 2013");
        jTFDEPIMP5.getAccessibleContext().setAccessibleName("Excesos pendientes de reducir procedentes de 2009 a 2013");
        jTFDEPIMP5.getAccessibleContext().setAccessibleDescription("Excesos pendientes de reducir procedentes de 2009 a 2013");
        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx=1;
        constraints.gridy=0;
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0.0;
        constraints.weighty=0.0;
        constraints.insets.bottom=10;
        constraints.insets.left=0;
        constraints.insets.right=30;
        constraints.insets.top=30;
        getContentPane().add(jTFDEPIMP5, constraints);
        constraints = new java.awt.GridBagConstraints();
        jTFDEPIMP1 = new javax.swing.JTextField("");
        jTFDEPIMP1.setName("DEP_IMP1");
        jTFDEPIMP1.setColumns(12);
        // The tooltip and accessible texts give the three-line label as a single line.
        jTFDEPIMP1.setToolTipText("Aportaciones de 2013 (sin incluir las efectuadas por el promotor) acogidas al régimen especial (Aptdo. Uno D.A. 11ºLey I.R.P.F.)");
        jTFDEPIMP1.getAccessibleContext().setAccessibleName("Aportaciones de 2013 (sin incluir las efectuadas por el promotor) acogidas al régimen especial (Aptdo. Uno D.A. 11ºLey I.R.P.F.)");
        jTFDEPIMP1.getAccessibleContext().setAccessibleDescription("Aportaciones de 2013 (sin incluir las efectuadas por el promotor) acogidas al régimen especial (Aptdo. Uno D.A. 11ºLey I.R.P.F.)");
        // SOUTHWEST places the field at the bottom left of its cell. In row 1, whose height comes
        // from the three-line label, the field lines up with the bottom of that label.
        constraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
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
        constraints.insets.right=30;
        constraints.insets.top=0;
        getContentPane().add(jTFDEPIMP1, constraints);
        constraints = new java.awt.GridBagConstraints();
        jTFDEPIMP3 = new javax.swing.JTextField("");
        jTFDEPIMP3.setName("DEP_IMP3");
        jTFDEPIMP3.setColumns(12);
        jTFDEPIMP3.setToolTipText("Contribuciones del promotor a este régimen especial");
        jTFDEPIMP3.getAccessibleContext().setAccessibleName("Contribuciones del promotor a este régimen especial");
        jTFDEPIMP3.getAccessibleContext().setAccessibleDescription("Contribuciones del promotor a este régimen especial");
        // Anchored the same way as DEP_IMP1, so the field sits at the bottom of row 2, level with
        // the end of its two-line label.
        constraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        constraints.fill = java.awt.GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx=1;
        constraints.gridy=2;
        constraints.ipadx=0;
        constraints.ipady=0;
        constraints.weightx=0.0;
        constraints.weighty=0.0;
        constraints.insets.bottom=0;
        constraints.insets.left=0;
        constraints.insets.right=30;
        constraints.insets.top=10;
        getContentPane().add(jTFDEPIMP3, constraints);
    }
    /*****************************************************************************
     * Atender el evento de carga de información.                                *
     *****************************************************************************/
    @Override
    public final boolean cargar()
    {
        // Loads through the component list and returns that result. The call to tieneContenido
        // that follows does not change the returned value.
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
        // Always returns null; nothing is handed back to the caller.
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

    @Override
    public void accionCalculadora() {}

    @Override
    public void accionCancelar() throws ExceptionMotor
    {
        // Restores the initial values only; the dialog is not disposed.
        restaurarValoresIniciales();
    }

    @Override
    public void accionConsulta() {}

    public final String raiz()
    {
        // The root comes from the shared component list, not from the dialog itself.
        return mlComponentes.raiz();
    }
}
