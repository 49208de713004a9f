/*
 * Shows a modal, non-resizable dialog in which the user ticks one checkbox to pick individual data
 * capture, beside read-only text panes that list the cases calling for it. The dialog is driven
 * through its Lanzable methods. cargar reads the INDV partida from the engine returned by
 * getMiMotor and aligns FuncionesRenta.setBIndividual and the checkbox with it. accionAceptar
 * writes the checkbox back to INDV and DF_INDV and reports whether INDV changed. The container
 * queries raiz, getError and tieneContenido are delegated to an AEATListaConMotor list.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgSelIndividual extends JDialogo implements AEATcontenedores, Lanzable{

    static final long serialVersionUID = 0L;
    private JTextPaneRaya jTextPane354;
    private JTextPaneRaya jTextPane353;
    private JTextPaneRaya jTextPane352;
    private JTextPaneRaya jTextPane351;
    private JTextPaneRaya jTextPane35;
    /**
     * Target of the raiz, getError and tieneContenido calls; it is bound to the content pane only
     * in the constructor that takes a JFrame.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * The dialog's only input control; its selected state is what cargar fills in from INDV and
     * what accionAceptar reads back.
     */
    private final JCheckBox cBIndiv = new JCheckBox();

    public JDlgSelIndividual() throws ExceptionMotor {
        // Modal dialog owned by the frame that AEAT100j.getFrame returns; initialize must run
        // before the button settings so the layout exists first.
        super(AEAT100j.getFrame(),true);
        initialize();
        this.setVisibleCancelar(false);
        this.setVisibleCalculadora(false);
        // Relabels the inherited accept button so that this dialog shows Continuar instead of its
        // default text.
        this.textoAceptar="Continuar";
        setInitialFocus();
    }

    /**
     * @param parent
     */
    public JDlgSelIndividual(JFrame parent) throws ExceptionMotor {
        super(parent,true);
        initialize();
        this.setVisibleCancelar(false);
        this.setVisibleCalculadora(false);
        this.textoAceptar="Continuar";
        // Registers the content pane with the component list; the no-argument constructor does not
        // make this call.
        mlComponentes.contenedor(getContentPane());
        setInitialFocus();
    }

    /**
     * Builds the dialog layout.
     */
    private void initialize() {
        java.awt.GridBagConstraints gridBagConstraints;
        java.awt.GridBagConstraints gridBagConstraints1;
        java.awt.GridBagConstraints gridBagConstraints2;
        java.awt.GridBagConstraints gridBagConstraints3;
        javax.swing.JLabel jLabel=null;
        java.awt.GridBagConstraints gridBagConstraints5;
        java.awt.GridBagConstraints gridBagConstraints6;
        java.awt.GridBagConstraints gridBagConstraints7;
        java.awt.GridBagConstraints gridBagConstraints8;
        javax.swing.JLabel jLabel1=null;
        java.awt.GridBagConstraints gridBagConstraints9;
        javax.swing.JLabel jLabel2=null;
        java.awt.GridBagConstraints gridBagConstraints10;
        javax.swing.JLabel jLabel3=null;
        java.awt.GridBagConstraints gridBagConstraints11;

        // Every component is placed by explicit gridx and gridy values, so the order of the add
        // calls at the end of this method does not set their screen position.
        this.getContentPane().setLayout(new java.awt.GridBagLayout());
        this.setTitle("TIPO DE CAPTURA DE DATOS");
        this.setName("JDlgSelIndividual");
        this.setForeground(new java.awt.Color(0,0,0));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridwidth = 3;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.insets = new java.awt.Insets(5,140,10,0);
        jTextPane352 = new JTextPaneRaya();
        jTextPane352.setFormato(0, false, false);
        jTextPane352.setRequestFocusEnabled(false);
        jTextPane352.setOpaque(false);
        jTextPane352.setFocusable(false);
        jTextPane352.setEditable(false);
        jTextPane352.setBackground(SystemColor.menu);
        gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.insets = new java.awt.Insets(0,50,5,0);
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.gridwidth = 2;
        gridBagConstraints2.gridy = 4;
        gridBagConstraints2.gridx = 1;
        // First case for ticking the box, on row 4, the same row as the checkbox.
        jTextPane352.setText("- SI SU C\u00d3NYUGE ES NO RESIDENTE Y NO CONTRIBUYENTE POR EL IRPF");
        jTextPane353 = new JTextPaneRaya();
        jTextPane353.setFormato(0, false, false);
        jTextPane353.setRequestFocusEnabled(false);
        jTextPane353.setOpaque(false);
        jTextPane353.setFocusable(false);
        jTextPane353.setEditable(false);
        jTextPane353.setBackground(SystemColor.menu);
        gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.insets = new java.awt.Insets(0,50,5,0);
        gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        gridBagConstraints5.gridwidth = 2;
        gridBagConstraints5.gridy = 5;
        gridBagConstraints5.gridx = 1;
        jTextPane353.setText("- SI DESEA INTRODUCIR UNICAMENTE SUS PROPIOS DATOS ECONOMICOS,\n SIN INCLUIR LOS DEL RESTO DE MIEMBROS DE LA UNIDAD FAMILIAR(2).");
        cBIndiv.setToolTipText("Captura individual");
        cBIndiv.getAccessibleContext().setAccessibleName("Captura individual");
        cBIndiv.getAccessibleContext().setAccessibleDescription("Captura individual");
        // The right margin of 25 keeps the checkbox clear of the dialog's right edge.
        cBIndiv.setMargin(new Insets(0, 0, 0, 25));
        gridBagConstraints6 = new java.awt.GridBagConstraints();
        // Column 3, row 4 puts the checkbox to the right of the two-column text area, level with
        // the non-resident spouse case.
        gridBagConstraints6.gridy = 4;
        gridBagConstraints6.gridx = 3;
        // The checkbox is added here, while the text components are all added together at the end
        // of the method.
        this.getContentPane().add(cBIndiv, gridBagConstraints6);
        cBIndiv.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
            }
        });
        jLabel3 = new JLabel();
        gridBagConstraints11 = new java.awt.GridBagConstraints();
        gridBagConstraints11.insets = new java.awt.Insets(0,50,0,0);
        gridBagConstraints11.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints11.gridy = 6;
        gridBagConstraints11.gridx = 1;
        // Footnote marker matching the (2) in the row 5 text; NORTHWEST anchoring aligns it with
        // the top of the note pane in column 2 of row 6.
        jLabel3.setText("(2)");
        jTextPane354 = new JTextPaneRaya();
        jTextPane354.setMargin(new Insets(0, 10, 0, 50));
        jTextPane354.setFormato(0, false, false);
        jTextPane354.setRequestFocusEnabled(false);
        jTextPane354.setOpaque(false);
        jTextPane354.setFocusable(false);
        jTextPane354.setEditable(false);
        jTextPane354.setBackground(SystemColor.menu);
        gridBagConstraints7 = new java.awt.GridBagConstraints();
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints7.insets = new java.awt.Insets(0,0,5,0);
        gridBagConstraints7.gridy = 6;
        gridBagConstraints7.gridx = 2;
        jTextPane354.setText("Con esta opci\u00f3n, si est\u00e1 casado, tenga en cuenta que no se permite la \ncompensaci\u00f3n del ingreso que deba efectuar uno de los c\u00f3nyuges con la devoluci\u00f3n \nque le corresponda al otro.");
        jLabel = new javax.swing.JLabel();
        gridBagConstraints8 = new java.awt.GridBagConstraints();
        gridBagConstraints8.insets = new java.awt.Insets(25,40,10,20);
        gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints8.gridwidth = 3;
        gridBagConstraints8.gridy = 7;
        gridBagConstraints8.gridx = 0;
        // Row 7 spans three columns and tells the user to leave the box empty outside the listed
        // cases.
        jLabel.setText("EN CUALQUIER OTRO CASO, NO CUMPLIMENTE ESTA CASILLA");
        javax.swing.JLabel lblGrupoFamiliar = null;
        lblGrupoFamiliar = new javax.swing.JLabel();
        lblGrupoFamiliar.setName("IDC_STATIC");
        lblGrupoFamiliar.setText("MARQUE LA CASILLA EN CUALQUIERA DE LOS SIGUIENTES SUPUESTOS:");
        gridBagConstraints9 = new java.awt.GridBagConstraints();
        gridBagConstraints9.insets = new java.awt.Insets(20,40,5,50);
        gridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
        // The header spans four columns so it runs across both the text columns and the checkbox
        // column.
        gridBagConstraints9.gridwidth = 4;
        gridBagConstraints9.gridy = 1;
        gridBagConstraints9.gridx = 0;
        jLabel1 = new JLabel();
        gridBagConstraints10 = new java.awt.GridBagConstraints();
        gridBagConstraints10.insets = new java.awt.Insets(0,50,0,0);
        gridBagConstraints10.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints10.gridy = 3;
        gridBagConstraints10.gridx = 1;
        // Footnote marker for the (1) in the row 2 text, placed in column 1 to the left of its
        // explanation in column 2.
        jLabel1.setText("(1)");
        jTextPane35 = new JTextPaneRaya();
        jTextPane35.setMargin(new Insets(7, 50, 7, 0));
        jTextPane35.setFormato(0, false, false);
        jTextPane35.setRequestFocusEnabled(false);
        jTextPane35.setOpaque(false);
        jTextPane35.setFocusable(false);
        jTextPane35.setEditable(false);
        jTextPane35.setBackground(SystemColor.menu);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridx = 1;
        // The text panes are non-editable and non-focusable, so keyboard focus skips them and
        // reaches the checkbox.
        jTextPane35.setText("- SI SE TRATA DE LA DECLARACION DE UN CONTRIBUYENTE FALLECIDO\nEN 2011, ANTES DEL 31 DE DICIEMBRE(1).");
        jTextPane351 = new JTextPaneRaya();
        jTextPane351.setMargin(new Insets(0, 10, 0, 50));
        jTextPane351.setFormato(0, false, false);
        jTextPane351.setRequestFocusEnabled(false);
        jTextPane351.setOpaque(false);
        jTextPane351.setFocusable(false);
        jTextPane351.setEditable(false);
        jTextPane351.setBackground(SystemColor.menu);
        gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.insets = new java.awt.Insets(0,0,5,0);
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridy = 3;
        gridBagConstraints3.gridx = 2;
        jTextPane351.setText("Los contribuyentes fallecidos en 2011, antes del 31 de diciembre, s\u00f3lo pueden \ntributar individualmente, por lo que se deber\u00e1 elegir necesariamente esta opci\u00f3n.");
        this.getContentPane().add(lblGrupoFamiliar, gridBagConstraints9);
        this.getContentPane().add(jTextPane35, gridBagConstraints);
        this.getContentPane().add(jLabel1, gridBagConstraints10);
        this.getContentPane().add(jTextPane351, gridBagConstraints3);
        this.getContentPane().add(jTextPane352, gridBagConstraints2);
        this.getContentPane().add(jTextPane353, gridBagConstraints5);
        this.getContentPane().add(jLabel3, gridBagConstraints11);
        this.getContentPane().add(jTextPane354, gridBagConstraints7);
        this.getContentPane().add(jLabel, gridBagConstraints8);
        // Fixed size, so the insets set above decide the final spacing.
        this.setResizable(false);
    }

    /*  (non-Javadoc)
     * @see AEATcontenedores#raiz()
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.Lanzable#cargar()
     */
    public final boolean cargar() {
        // The engine keeps INDV as a string, so it is read as text and interpreted on the next
        // line.
        String indv = getMiMotor().obtenerPartidaString("INDV");
        // equalsIgnoreCase on the literal makes the check case-insensitive and returns false for
        // null, so "TRUE" gives true, while null, "" or "false" give false.
        boolean sajb= "true".equalsIgnoreCase(indv)?true:false;
        // The engine's individual flag is set on every load, whichever way it goes, so it matches
        // the stored partida before the dialog is shown.
        if (sajb) FuncionesRenta.setBIndividual(getMiMotor(),true);
        else FuncionesRenta.setBIndividual(getMiMotor(),false);
        cBIndiv.setSelected(sajb);
        // cargar returns false after every load.
        return false;
    }

    public void setParametro(String parametro, Object valor) {
    }

    public final void setInitialFocus() {
    }

    public boolean getError() {
        // Delegates to the component list, so the answer depends on whether the list was bound to
        // a container at construction.
        return mlComponentes.getError();
    }

    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Returns true only when the engine reports, through partidaModificada, that INDV changed with
     * the checkbox value. In that case it also updates the individual flag and DF_INDV. Otherwise
     * nothing else is touched and the result is false.
     */
    public boolean accionAceptar() {
    	boolean indvModificada = false;
    	boolean selected = this.cBIndiv.isSelected();
        // Example: INDV is stored as true and the user unticks the box. If partidaModificada
        // returns true, setBIndividual gets false, DF_INDV gets false, and the method returns
        // true.
        if (getMiMotor().partidaModificada("INDV",selected) ) {
            if (selected) {
                FuncionesRenta.setBIndividual(getMiMotor(),true);
            } else {
                FuncionesRenta.setBIndividual(getMiMotor(),false);
            }
        
            // DF_INDV receives the same value as INDV; the return value of this second call is not
            // used.
            getMiMotor().partidaModificada("DF_INDV",selected);
            indvModificada = true;
        }
        
        // Callers can use this result to tell whether the capture mode changed when the dialog
        // closed.
        return indvModificada ;
    }

    public void accionAyuda() {
    }

    public void accionCalculadora() {
    }

    public void accionCancelar() {
    }

    public void accionConsulta() {
    }

    public String devolucion() {
        return null;
    }
}
