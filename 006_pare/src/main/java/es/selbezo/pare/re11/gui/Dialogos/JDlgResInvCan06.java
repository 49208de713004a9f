/*
 * Builds a dialog for entering four amounts in a single row, laid out on a GridBag grid: a heading
 * across all four columns in row 0, a two-line caption for each column in row 1, and one editable
 * text field for each column in row 2. Loading and the error and content queries are handed to the
 * AEATListaConMotor held in mlComponentes. On accept, the dialog's suffix is validated through
 * ValidacionesAnxA3 against the rules engine from Aplicacion. Only when that passes are the annex
 * deduction calculation and then the liquidation run. Cancel restores the initial values through
 * the inherited restaurarValoresIniciales.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxADedEmpresariales;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.ValidacionesAnxA3;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgResInvCan06 extends JDialogo implements AEATcontenedores, Lanzable {
	private static final long serialVersionUID = 1L;
	/**
	 * Component list behind cargar, raiz, getError and tieneContenido. It is created with the
	 * instance, so it exists before the constructor body runs.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Editable fields, one for each column of row 2. They stay null until initComponents runs, so
     * nothing earlier in the constructor may touch them.
     */
    private JTextField jTFV01DOT1;
    private JTextField jTFV01ABD1;
    private JTextField jTFV01CD1;
    private JTextField jTFV01PEND1;
    /**
     * Read-only panes: textpane0 is the heading that spans the grid, and each of the other four
     * captions the field below it.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;

    /**
     * Constructor de la clase
     */
    public JDlgResInvCan06() throws ExceptionMotor {
        super();
        // The inherited constructor() runs before initComponents builds the grid.
        constructor();
        initComponents();
        // Placed after initComponents, so the content pane passed in already holds all four fields
        // and five panes, each with its name set.
        AEATHerramientas.annadirSufijo(((JPanel) getContentPane()), this.getsSufijo());

        // A fixed size in pixels, applied after the layout is built. Nothing in this class packs
        // the dialog, so this is the size that is shown.
        this.setSize(783,420);
        
        // These client properties can only be set here, after initComponents, because the fields
        // are created there. Setting them earlier would throw a NullPointerException.
        jTFV01DOT1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV01ABD1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV01CD1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFV01PEND1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    public final void initComponents() {

        this.setName("@JDlgResInvCan06");
        this.setTitle("Reserva para inversiones en Canarias");
        ((JPanel) this.getContentPane()).putClientProperty("tamx", "4");
        ((JPanel) this.getContentPane()).putClientProperty("tamy", "5");
        ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) this.getContentPane()).putClientProperty("indText", "9");

        //Definimos el Layout del Panel
        this.getContentPane().setLayout(new GridBagLayout());
       

        //JTextField Editable
        GridBagConstraints constraintsDOT1 = new GridBagConstraints();
        // First editable column (gridx 0, gridy 2). setColumns(12) fixes its preferred width, and
        // with fill NONE and weightx 0 it keeps that width even when the cell is wider, sitting at
        // the cell's west edge.
        jTFV01DOT1 = new JTextField("");
        jTFV01DOT1.setName("V01DOT1");
        jTFV01DOT1.setColumns(12);
        // Tooltip, accessible name and accessible description all carry the same text, so hover
        // help and assistive tools read the same label.
        jTFV01DOT1.setToolTipText("Importe de la dotación");
        jTFV01DOT1.getAccessibleContext().setAccessibleName("Importe de la dotación");
        jTFV01DOT1.getAccessibleContext().setAccessibleDescription("Importe de la dotación");
        constraintsDOT1.anchor = GridBagConstraints.WEST;
        constraintsDOT1.fill = GridBagConstraints.NONE;
        constraintsDOT1.gridheight = 1;
        constraintsDOT1.gridwidth = 1;
        constraintsDOT1.gridx = 0;
        // Row 2 holds the inputs. The heading and the captions fill rows 0 and 1 above, and each
        // caption shares its field's gridx.
        constraintsDOT1.gridy = 2;
        constraintsDOT1.ipadx = 0;
        constraintsDOT1.ipady = 0;
        constraintsDOT1.weightx = 0.0;
        constraintsDOT1.weighty = 0.0;
        constraintsDOT1.insets.bottom = 0;
        constraintsDOT1.insets.left = 0;
        constraintsDOT1.insets.right = 0;
        constraintsDOT1.insets.top = 0;
        getContentPane().add(jTFV01DOT1, constraintsDOT1);

        //JTextField Editable
        GridBagConstraints constraintsABD1 = new GridBagConstraints();
        // Second column (gridx 1), built the same way as the first; its caption is textpane3 at
        // gridx 1 in row 1.
        jTFV01ABD1 = new JTextField("");
        jTFV01ABD1.setName("V01ABD1");
        jTFV01ABD1.setColumns(12);
        jTFV01ABD1.setToolTipText("Inversiones letras A, B y D (1º) art. 27.4");
        jTFV01ABD1.getAccessibleContext().setAccessibleName("Inversiones letras A, B y D (1º) art. 27.4");
        jTFV01ABD1.getAccessibleContext().setAccessibleDescription("Inversiones letras A, B y D (1º) art. 27.4");

        constraintsABD1.anchor = GridBagConstraints.WEST;
        constraintsABD1.fill = GridBagConstraints.NONE;
        constraintsABD1.gridheight = 1;
        constraintsABD1.gridwidth = 1;
        constraintsABD1.gridx = 1;
        constraintsABD1.gridy = 2;
        constraintsABD1.ipadx = 0;
        constraintsABD1.ipady = 0;
        constraintsABD1.weightx = 0.0;
        constraintsABD1.weighty = 0.0;
        constraintsABD1.insets.bottom = 0;
        constraintsABD1.insets.left = 0;
        constraintsABD1.insets.right = 0;
        constraintsABD1.insets.top = 0;
        getContentPane().add(jTFV01ABD1, constraintsABD1);

        //JTextField Editable
        GridBagConstraints constraintsCD1 = new GridBagConstraints();
        // Third column (gridx 2), under the caption in textpane4.
        jTFV01CD1 = new JTextField("");
        jTFV01CD1.setName("V01CD1");
        jTFV01CD1.setColumns(12);
        jTFV01CD1.setToolTipText("Inversiones letras C y D (2º a 6º) art. 27.4");
        jTFV01CD1.getAccessibleContext().setAccessibleName("Inversiones letras C y D (2º a 6º) art. 27.4");
        jTFV01CD1.getAccessibleContext().setAccessibleDescription("Inversiones letras C y D (2º a 6º) art. 27.4");

        constraintsCD1.anchor = GridBagConstraints.WEST;
        constraintsCD1.fill = GridBagConstraints.NONE;
        constraintsCD1.gridheight = 1;
        constraintsCD1.gridwidth = 1;
        constraintsCD1.gridx = 2;
        constraintsCD1.gridy = 2;
        constraintsCD1.ipadx = 0;
        constraintsCD1.ipady = 0;
        constraintsCD1.weightx = 0.0;
        constraintsCD1.weighty = 0.0;
        constraintsCD1.insets.bottom = 0;
        constraintsCD1.insets.left = 0;
        constraintsCD1.insets.right = 0;
        constraintsCD1.insets.top = 0;
        getContentPane().add(jTFV01CD1, constraintsCD1);

        //JTextField Editable
        GridBagConstraints constraintsPEND1 = new GridBagConstraints();
        // Fourth and last column (gridx 3), under textpane5. Columns 0 to 3 are the four that the
        // heading spans.
        jTFV01PEND1 = new JTextField("");
        jTFV01PEND1.setName("V01PEND1");
        jTFV01PEND1.setColumns(12);
        jTFV01PEND1.setToolTipText("Pendiente de materializar");
        jTFV01PEND1.getAccessibleContext().setAccessibleName("Pendiente de materializar");
        jTFV01PEND1.getAccessibleContext().setAccessibleDescription("Pendiente de materializar");


        constraintsPEND1.anchor = GridBagConstraints.WEST;
        constraintsPEND1.fill = GridBagConstraints.NONE;
        constraintsPEND1.gridheight = 1;
        constraintsPEND1.gridwidth = 1;
        constraintsPEND1.gridx = 3;
        constraintsPEND1.gridy = 2;
        constraintsPEND1.ipadx = 0;
        constraintsPEND1.ipady = 0;
        constraintsPEND1.weightx = 0.0;
        constraintsPEND1.weighty = 0.0;
        constraintsPEND1.insets.bottom = 0;
        constraintsPEND1.insets.left = 0;
        constraintsPEND1.insets.right = 0;
        constraintsPEND1.insets.top = 0;
        getContentPane().add(jTFV01PEND1, constraintsPEND1);


        //JTextPane No Editable
        GridBagConstraints constraintsTextpane0 = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        // The heading is the only pane given true as the second argument of setFormato; the four
        // captions pass false there.
        jTPtextpane0.setFormato(0, true, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Inversiones según art. 27.4 Ley 19/1994");
        // All panes are read-only and unfocusable, so keyboard focus traversal moves only among
        // the four text fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        // Non-opaque, so the dialog background shows through behind the text.
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);


        constraintsTextpane0.anchor = GridBagConstraints.CENTER;
        constraintsTextpane0.fill = GridBagConstraints.NONE;
        constraintsTextpane0.gridheight = 1;
        // gridwidth 4 makes the heading span columns 0 to 3, and anchor CENTER centres it over the
        // whole row of fields.
        constraintsTextpane0.gridwidth = 4;
        constraintsTextpane0.gridx = 0;
        constraintsTextpane0.gridy = 0;
        constraintsTextpane0.ipadx = 0;
        constraintsTextpane0.ipady = 0;
        constraintsTextpane0.weightx = 0.0;
        constraintsTextpane0.weighty = 0.0;
        constraintsTextpane0.insets.bottom = 0;
        constraintsTextpane0.insets.left = 0;
        constraintsTextpane0.insets.right = 0;
        constraintsTextpane0.insets.top = 0;
        getContentPane().add(jTPtextpane0, constraintsTextpane0);


        //JTextPane No Editable
        GridBagConstraints constraintsTextpane2 = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        // The embedded newline puts the caption on two lines, which lowers the width it asks of
        // its column.
        jTPtextpane2.setText("Importe de la\ndotación");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);


        // Captions use anchor CENTER, unlike the WEST-anchored fields below them. Each caption is
        // therefore centred in its column while its field keeps to the left edge.
        constraintsTextpane2.anchor = GridBagConstraints.CENTER;
        constraintsTextpane2.fill = GridBagConstraints.NONE;
        constraintsTextpane2.gridheight = 1;
        constraintsTextpane2.gridwidth = 1;
        constraintsTextpane2.gridx = 0;
        constraintsTextpane2.gridy = 1;
        constraintsTextpane2.ipadx = 0;
        constraintsTextpane2.ipady = 0;
        constraintsTextpane2.weightx = 0.0;
        constraintsTextpane2.weighty = 0.0;
        constraintsTextpane2.insets.bottom = 0;
        constraintsTextpane2.insets.left = 0;
        constraintsTextpane2.insets.right = 0;
        constraintsTextpane2.insets.top = 0;
        getContentPane().add(jTPtextpane2, constraintsTextpane2);


        //JTextPane No Editable
        GridBagConstraints constraintsTextpane3 = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Inversiones letras\nA, B y D (1º) art. 27.4");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);


        constraintsTextpane3.anchor = GridBagConstraints.CENTER;
        constraintsTextpane3.fill = GridBagConstraints.NONE;
        constraintsTextpane3.gridheight = 1;
        constraintsTextpane3.gridwidth = 1;
        constraintsTextpane3.gridx = 1;
        constraintsTextpane3.gridy = 1;
        constraintsTextpane3.ipadx = 0;
        constraintsTextpane3.ipady = 0;
        constraintsTextpane3.weightx = 0.0;
        constraintsTextpane3.weighty = 0.0;
        constraintsTextpane3.insets.bottom = 0;
        constraintsTextpane3.insets.left = 0;
        constraintsTextpane3.insets.right = 0;
        constraintsTextpane3.insets.top = 0;
        getContentPane().add(jTPtextpane3, constraintsTextpane3);


        //JTextPane No Editable
        GridBagConstraints constraintsTextpane4 = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Inversiones letras\nC y D (2º a 6º) art. 27.4");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);


        constraintsTextpane4.anchor = GridBagConstraints.CENTER;
        constraintsTextpane4.fill = GridBagConstraints.NONE;
        constraintsTextpane4.gridheight = 1;
        constraintsTextpane4.gridwidth = 1;
        constraintsTextpane4.gridx = 2;
        constraintsTextpane4.gridy = 1;
        constraintsTextpane4.ipadx = 0;
        constraintsTextpane4.ipady = 0;
        constraintsTextpane4.weightx = 0.0;
        constraintsTextpane4.weighty = 0.0;
        constraintsTextpane4.insets.bottom = 0;
        constraintsTextpane4.insets.left = 0;
        constraintsTextpane4.insets.right = 0;
        constraintsTextpane4.insets.top = 0;
        getContentPane().add(jTPtextpane4, constraintsTextpane4);


        //JTextPane No Editable
        GridBagConstraints constraintsTextpane5 = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Pendiente de\nmaterializar");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);


        constraintsTextpane5.anchor = GridBagConstraints.CENTER;
        constraintsTextpane5.fill = GridBagConstraints.NONE;
        constraintsTextpane5.gridheight = 1;
        constraintsTextpane5.gridwidth = 1;
        constraintsTextpane5.gridx = 3;
        constraintsTextpane5.gridy = 1;
        constraintsTextpane5.ipadx = 0;
        constraintsTextpane5.ipady = 0;
        constraintsTextpane5.weightx = 0.0;
        constraintsTextpane5.weighty = 0.0;
        constraintsTextpane5.insets.bottom = 0;
        constraintsTextpane5.insets.left = 0;
        constraintsTextpane5.insets.right = 0;
        constraintsTextpane5.insets.top = 0;
        getContentPane().add(jTPtextpane5, constraintsTextpane5);
    }

    /**
     * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
     */
    public final boolean cargar() {
        // The value returned is the one from mlComponentes.cargar(). The tieneContenido call that
        // follows does not change it.
        boolean bRet = mlComponentes.cargar();
        this.tieneContenido();
        return bRet;
    }

    /**
     * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus()
     */
    public final void setInitialFocus() {
    }

    /**
     * @see es.selbezo.pare.componentes.AEATcontenedores#raiz()
     */
    public final String raiz() {
        // Delegates to the component list; the dialog keeps no root of its own.
        return mlComponentes.raiz();
    }

    public boolean getError() {
        // Error state lives only in mlComponentes; the dialog adds nothing to it.
        return mlComponentes.getError();
    }

    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Gestión de pulsación del botón Aceptar de la botonera
     */
    public void jBAceptarbotones8ActionPerformed() throws ExceptionMotor {
        // The dialog is disposed only when validation passes; on failure it stays open and the
        // method returns normally. Unlike accionAceptar, this path runs no calculations.
        if(puedoSalir()) {
            this.dispose();
        }
    }

    /**
     * Builds a new ValidacionesAnxA3 on each call over the engine from Aplicacion.getMotorReglas()
     * and passes it this dialog's suffix. Any ExceptionMotor it raises goes straight to the
     * caller.
     */
    private boolean puedoSalir() throws ExceptionMotor {
        ValidacionesAnxA3 validacionesAnxA3;
        validacionesAnxA3 = new ValidacionesAnxA3(Aplicacion.getMotorReglas());
        return validacionesAnxA3.validaCResInvCan6(this.getsSufijo());
    }

    /**
     * Validates first, then recalculates. If puedoSalir returns false, nothing is recalculated and
     * false is returned. The dialog is not disposed here in either case.
     */
    public boolean accionAceptar() throws ExceptionMotor {
        boolean resultado = puedoSalir();
        if(resultado){
            CalculosAnxADedEmpresariales calculosAnxADedEmpresariales = new CalculosAnxADedEmpresariales(Aplicacion.getMotorReglas());
            CalculosRenta calculos = new CalculosRenta(Aplicacion.getMotorReglas());
            // The order is fixed: the annex deduction calculation runs before calculaLiquidacion.
            // Each calculator is built on Aplicacion.getMotorReglas().
            calculosAnxADedEmpresariales.calculosAnxADedEmpresariales();
            calculos.calculaLiquidacion();

        }
        return resultado;
    }


    public void accionCalculadora() {
    }

    public void accionCancelar() throws ExceptionMotor {
        // Rolls the fields back through the inherited restaurarValoresIniciales. Nothing is
        // validated or recalculated on cancel.
        this.restaurarValoresIniciales();
    }

    public void accionConsulta() {
    }

    @Override
    public String devolucion() {
        // This dialog hands no value back; callers get null.
        return null;
    }

    /**
     * Parameters passed in are ignored.
     */
    @Override
    public void setParametro(String s, Object o) {
    }
}
