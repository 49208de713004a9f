/*
 * Shows a small form with a check box, three read-only text panes and two amount fields, and sets
 * the engine states of COMUNF5EA and IMPORTEDCF5EA to match the declaration. The constructor
 * builds the grid in initComponents first, because initRestoComponentes renames those same
 * controls and attaches the check-box listener, and the fields are null before that. cargar picks
 * the states from whether the return is joint and which declarant is active, then reloads the
 * shared component list mlComponentes. Most container methods hand off to that list, and
 * devolucion reads IMPORTECF5EA from the engine.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.Declarantes;

import javax.swing.JCheckBox;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgComunDat1 extends JDialogo implements AEATcontenedores,
    Lanzable {

    private static final long serialVersionUID = 1L;
    /**
     * Component list shared by cargar, raiz, getError, tieneContenido and the check-box listener;
     * every reload in this dialog goes through it.
     */
    private AEATlistaComponentes mlComponentes =
        new AEATListaConMotor();

    private JCheckBox jCHCOMUN;
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private javax.swing.JTextField jTFIMPORTEC;
    private javax.swing.JTextField jTFIMPORTEDC;

    /**
     * Order matters: the controls must exist before they are renamed, and cargar runs last so the
     * states it sets apply to a fully built dialog. Any exception escaping cargar, for example
     * from the engine lookup outside its try block, is discarded here so the dialog still opens.
     */
    public JDlgComunDat1() throws ExceptionMotor {
        this.initComponents();
        this.initRestoComponentes();

        constructor();
        AEATHerramientas.initHelp(getContentPane());
        setInitialFocus();

        try {
            cargar();
        } catch (Exception e) {
        }

    }

    private void initRestoComponentes() {
        // These names replace the ones given in initComponents: IMPORTEC and IMPORTEDC get the
        // suffix appended, and the check box goes from F5_COMUN to COMUN plus the suffix.
        this.jTFIMPORTEC.setName("IMPORTEC" + getsSufijo());
        this.jTFIMPORTEDC.setName("IMPORTEDC" +
                                  getsSufijo());
        this.jCHCOMUN.setName("COMUN" + getsSufijo());

        // The caption's preferred size is captured once, before any collapse, so the checked
        // branch can restore the full height after an unchecked state has set it to zero.
        final java.awt.Dimension dimension = this.jTPtextpane2.getPreferredSize();

        // A ChangeListener on a button fires on every model change, including rollover and press,
        // not only on selection, so this body can run several times per click; each run reapplies
        // the same state and height for the current selection.
        jCHCOMUN.addChangeListener(new javax.swing.event.ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent e) {
                    if (jCHCOMUN.isSelected()) {
                        // Checked: IMPORTEDCF5EA gets state 254 and the caption of the IMPORTEDC
                        // row gets its captured height back.
                        getMiMotor().establecerEstado("IMPORTEDCF5EA", 254);
                        jTPtextpane2.setPreferredSize(dimension);
                    } else {
                        // Unchecked: state 253, and the caption's height drops to 0 while its
                        // width is kept, so the caption takes no vertical space.
                        getMiMotor().establecerEstado("IMPORTEDCF5EA", 253);
                        jTPtextpane2.setPreferredSize(new java.awt.Dimension(jTPtextpane2.getPreferredSize().width,
                                                                             0));
                    }
                    // The reload after the state change lets the component list pick up the new
                    // field state. Only the list is reloaded, so the value set just above stays.
                    mlComponentes.cargar();
                }
            });
    }

    /**
     * Builds a three-row grid: row 0 holds the check box in column 0 and the explanatory pane
     * across columns 1 and 2, and rows 1 and 2 each pair a caption pane in column 1 with an amount
     * field in column 2. initRestoComponentes later replaces the control names set here.
     */
    public final void initComponents() {
        this.setName("@" + "JDlgComunDat1");
        this.setTitle("Importe de la imputación");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamx",
                                                                      "3");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamy",
                                                                      "4");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("gestorlistener",
                                                                      "false");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("listalistener",
                                                                      "true");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("titulopagina",
                                                                      "false");
        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("indLabel",
                                                                      "0");

        ((javax.swing.JPanel)this.getContentPane()).putClientProperty("indText",
                                                                      "4");


        // Each control below gets its own fresh GridBagConstraints with all weights 0, so the grid
        // keeps its preferred size and does not stretch when the dialog grows.
        getContentPane().setLayout(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints gridBagConstraints;

        // The check box is created and named here and placed in the grid cell at column 0, row 0.
        jCHCOMUN = new javax.swing.JCheckBox("");
        jCHCOMUN.setName("F5_COMUN");
        jCHCOMUN.setToolTipText("");
        jCHCOMUN.getAccessibleContext().setAccessibleName("");
        jCHCOMUN.getAccessibleContext().setAccessibleDescription("");

        // The check box is configured and added to the layout
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        getContentPane().add(jCHCOMUN, gridBagConstraints);

        // This resets the constraints once the check box has been placed.
        gridBagConstraints = new java.awt.GridBagConstraints();

        // Row 0 explanation; gridwidth 2 makes it span columns 1 and 2, over both the captions and
        // the fields.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);


        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Marque esta casilla para los rendimientos derivados de bienes o derechos   \ncuya titularidad pertenezca únicamente a los dos cónyuges por mitades.  \nSi la titularidad no es al 50 por 100, se consignará en su apartado  \ncorrespondiente la cuantía que se atribuya a cada cónyuge.");
        // The panes are read-only and not focusable, so keyboard traversal moves only between the
        // check box and the two amount fields.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;


        getContentPane().add(jTPtextpane0, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true);


        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Importe de la imputación");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Row 1 starts 20 pixels below row 0; IMPORTEC uses the same top inset, so caption and
        // field stay level.
        gridBagConstraints.insets.top = 20;


        getContentPane().add(jTPtextpane1, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();

        // Caption of the IMPORTEDC row, and the pane whose preferred height the check-box listener
        // switches between 0 and its initial value.
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);


        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Importe de la imputación (Declarante /Cónyuge)");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTPtextpane2, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        // IMPORTEC field in column 2 of row 1, 12 columns wide, with a 10-pixel gap after its
        // caption.
        jTFIMPORTEC = new javax.swing.JTextField("");
        jTFIMPORTEC.setName("IMPORTEC");
        jTFIMPORTEC.setColumns(12);
        jTFIMPORTEC.setToolTipText("Importe de la imputación");
        jTFIMPORTEC.getAccessibleContext().setAccessibleName("Importe de la imputación");
        jTFIMPORTEC.getAccessibleContext().setAccessibleDescription("Importe de la imputación");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;

        getContentPane().add(jTFIMPORTEC, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();
        // IMPORTEDC field in column 2 of row 2, kept level with its caption by the same 10-pixel
        // top inset.
        jTFIMPORTEDC = new javax.swing.JTextField("");
        jTFIMPORTEDC.setName("IMPORTEDC");
        jTFIMPORTEDC.setColumns(12);
        jTFIMPORTEDC.setToolTipText("Importe de la imputación");
        jTFIMPORTEDC.getAccessibleContext().setAccessibleName("Importe de la imputación");
        jTFIMPORTEDC.getAccessibleContext().setAccessibleDescription("Importe de la imputación");

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;

        getContentPane().add(jTFIMPORTEDC, gridBagConstraints);
    }

    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Example: in a joint return where the active declaration is Declarante or Conyuge, COMUNF5EA
     * becomes 255 and IMPORTEDCF5EA 254; in every other case, including a non-joint return, both
     * become 253.
     */
    public final boolean cargar() {
    	es.selbezo.pare.re11.motor.FuncionesRenta renta =
            (es.selbezo.pare.re11.motor.FuncionesRenta) es.selbezo.pare.aplicacion.Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();

        // Failures while querying the engine or setting states are ignored, so the list still
        // loads with whatever states were set before the failure.
        try {
            if (es.selbezo.pare.re11.motor.FuncionesRenta.isBConjunta(es.selbezo.pare.aplicacion.Aplicacion.getMotorReglas())
                && (renta.cualDeclaracion() == Declarantes.Declarante ||
                    renta.cualDeclaracion() == Declarantes.Conyuge)) {
                getMiMotor().establecerEstado("COMUNF5EA", 255);
                getMiMotor().establecerEstado("IMPORTEDCF5EA", 254);
            } else {
                getMiMotor().establecerEstado("COMUNF5EA", 253);
                getMiMotor().establecerEstado("IMPORTEDCF5EA", 253);
            }
        } catch (Exception e) {}

        // The reload comes after the states are set so the list sees them; the tieneContenido
        // result is thrown away, and the caller gets only the load result.
        boolean salida = mlComponentes.cargar();
        tieneContenido();

        return salida;
    }


    /*************************** IMPLEMENTACIÓN DE CONTENEDOR*/
    public final void setInitialFocus() {
        // Focus starts on the first amount field, not on the check box.
        this.jTFIMPORTEC.requestFocus();
    }

    public boolean getError() {
        return mlComponentes.getError();

    }

    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Always true, so accionAceptar never keeps the dialog open.
     */
    private boolean puedoSalir() {
        return true;
    }

    public boolean accionAceptar() {
        return this.puedoSalir();
    }

    public void accionCalculadora() {
    }

    /**
     * Cancelling defers to restaurarValoresIniciales, whose ExceptionMotor passes up to the
     * caller.
     */
    public void accionCancelar() throws ExceptionMotor {
        restaurarValoresIniciales();
    }

    public void accionConsulta() {
    }

    public String devolucion() {
        // The result is the engine's string value for IMPORTECF5EA, read when this is called, not
        // the text field's content.
        return getMiMotor().obtenerPartidaString("IMPORTECF5EA");
    }

    /**
     * Parameters are ignored.
     */
    public void setParametro(String param, Object valor) {
    }

}
