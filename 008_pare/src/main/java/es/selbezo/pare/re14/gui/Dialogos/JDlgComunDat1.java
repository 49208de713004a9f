package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Dialogo del importe de la imputacion (declarante / conyuge).
 */
public final class JDlgComunDat1 extends JDialogo implements AEATcontenedores,Lanzable
{

    private static final long         serialVersionUID = 1L;
    private AEATlistaComponentes mlComponentes            = new AEATListaConMotor();

    private JCheckBox jCHCOMUN;
    private JTextPaneRaya    jTPtextpane0;
    private JTextPaneRaya    jTPtextpane1;
    private JTextPaneRaya    jTPtextpane2;
    private JTextField        jTFIMPORTEC;
    private JTextField        jTFIMPORTEDC;

    public JDlgComunDat1() throws ExceptionMotor
    {
        // Creates every field. initRestoComponentes dereferences them, so it must run after this.
        initComponents();
        // Appends getsSufijo() to the component names, replacing the base names given in
        // initComponents. It must run before anything that finds components by name.
        initRestoComponentes();
        // Runs after the component names carry their final suffix.
        constructor();

        AEATHerramientas.initHelp(getContentPane());
        // Focus goes to the first amount field, which is only possible once initComponents has
        // created it.
        setInitialFocus();
        // The initial load comes last, once the components, names and listener exist. A failure
        // here is swallowed, so the dialog still opens with whatever values the components already
        // hold.
        try {
            cargar();
        }   catch (Exception e) {}

    }

    /**
     * Gives the three engine-bound components their suffixed names and wires the checkbox to the
     * engine state of IMPORTEDCF5EA.
     */
    private void initRestoComponentes()
    {
        jTFIMPORTEC.setName("IMPORTEC" + getsSufijo());
        jTFIMPORTEDC.setName("IMPORTEDC" + getsSufijo());
        jCHCOMUN.setName("COMUN" + getsSufijo());
        // Captures the label's preferred size once, before any toggle. Checking the box restores
        // this size after unchecking has collapsed the height to 0.
        final Dimension dimension = jTPtextpane2.getPreferredSize();
        // On every change, the check state picks one of two engine states for IMPORTEDCF5EA and
        // shows or collapses the second label. The list is then reloaded so the fields show
        // that state.
        jCHCOMUN.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                if( jCHCOMUN.isSelected() )
                {
                    try
                    {
                        // Checked writes 0xfe. Unchecked writes 0xfd. Each write is independent of
                        // the previous value.
                        Aplicacion.getMotor().establecerEstado("IMPORTEDCF5EA", 0xfe);
                    }
                    catch (ExceptionMotor ex)
                    {
                        ex.printStackTrace();
                    }
                    // Restores the height captured at setup, not the current one.
                    jTPtextpane2.setPreferredSize(dimension);
                }
                else
                {
                    try
                    {
                        Aplicacion.getMotor().establecerEstado("IMPORTEDCF5EA",0xfd);
                    }
                    catch (ExceptionMotor ex)
                    {
                        ex.printStackTrace();
                    }
                    // Keeps the current width and sets the height to 0, so the label takes no
                    // vertical space while staying in its cell.
                    jTPtextpane2.setPreferredSize(new Dimension(jTPtextpane2.getPreferredSize().width, 0));
                }
                // Reloads only the list after the state write, so the fields show the state
                // set just above.
                mlComponentes.cargar();
            }
        });
    }

    /**
     * Este m&eacute;todo devuelve el campo del motor para el cual se
     * va a utilizar el contenedor.
     *
     * @return Raiz de los datos de este panel del motor.
     */
    public final String raiz()
    {
        // Delegates to the engine-backed component list, which owns the root field.
        return mlComponentes.raiz();
    }

    /**
     * Este m&eacute;todo se utiliza para cargar todos los datos del
     * contenedor a partir de la informaci&oacute;n del motor.
     *
     * @return el resultado de cargar la lista de componentes
     * @throws ExceptionMotor
     *            puede lanzar cualquier excepci&oacute;n
     *            no capturada en la ejecuci&oacute;n o lectura de
     *            variables del motor
     */
    public final boolean cargar() throws ExceptionMotor
    {
        // Runs the engine's enabling function for this dialog before reading values, so the
        // components load with enable states already recomputed.
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object [] {"Habilitaciones","habilitaComunDat1"});
        // Only this list-load result is returned. The tieneContenido() result below does not
        // affect it.
        boolean cargar = mlComponentes.cargar();
        tieneContenido();
        return cargar;
    }

    /**
     * Este m&eacute;todo lleva el foco inicial al primer componente
     * del contenedor que pueda tenerlo.
     *
     * @see AEATcontenedores#setInitialFocus()
     */
    public final void setInitialFocus()
    {
        // IMPORTEC is the first editable field in the layout (column 2, row 1).
        jTFIMPORTEC.requestFocus();
    }

    /**
     * Este m&eacute;todo indica si el contenedor tiene o no algun
     * error.
     *
     * @return {@code true} si algun componente del contenedor
     *         tiene su flag de error a {@code true}
     *         y {@code false} en otro caso
     * @see AEATcontenedores#getError()
     */
    public boolean getError()
    {
        return mlComponentes.getError();
    }

    /**
     * Este m&eacute;todo indica si el contenedor tiene o no algun
     * contenido.
     *
     * @return {@code true} si algun componente del contenedor
     *         tienen contenido y {@code false} en otro caso
     * @see AEATcontenedores#tieneContenido()
     */
    public boolean tieneContenido()
    {
        return mlComponentes.tieneContenido();
    }

    /**
     * Este contenedor no utiliza par&aacute;metros; no hace nada.
     *
     * @param tipo_parametro
     *              String que indica el tipo de parametro a establecer.
     * @param parametro
     *              Objeto con el contenido del parametro.
     */
    public void setParametro(String tipo_parametro,Object parametro) {}

    /**
     * Este m&eacute;todo devuelve el importe de la imputaci&oacute;n
     * almacenado en el motor.
     *
     * @return String con el valor de la partida IMPORTECF5EA
     */
    public String devolucion() throws ExceptionMotor
    {
        // Reads the declarant amount IMPORTECF5EA only. The declarant/spouse amount is not part of
        // the returned value.
        return Aplicacion.getMotor().obtenerPartidaString("IMPORTECF5EA");
    }

    public void accionCalculadora()      {}

    /**
     * Este m&eacute;todo realiza una restauraci&oacute;n de los
     * valores iniciales del contenedor.
     */
    public void accionCancelar() throws ExceptionMotor
    {
        // Cancelling discards edits by restoring the values held when the dialog was loaded.
        restaurarValoresIniciales();
    }

    public void accionConsulta()         {}

    public final void initComponents()
    {
        // The "@" prefix is part of the dialog name as given here.
        setName("@JDlgComunDat1");
        setTitle("Importe de la imputación");
        ( (JPanel) getContentPane() ).putClientProperty("tamx", "3");
        ( (JPanel) getContentPane() ).putClientProperty("tamy", "4");
        ( (JPanel) getContentPane() ).putClientProperty("gestorlistener", "false");
        ( (JPanel) getContentPane() ).putClientProperty("listalistener", "true");
        ( (JPanel) getContentPane() ).putClientProperty("titulopagina", "false");
        ( (JPanel) getContentPane() ).putClientProperty("indLabel", "0");
        ( (JPanel) getContentPane() ).putClientProperty("indText", "4");
        // Grid layout: column 0 holds the checkbox, column 1 holds the texts, column 2 holds the
        // amount fields, and rows 0 to 2 run top to bottom.
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;

        jCHCOMUN = new JCheckBox("");
        jCHCOMUN.setName("F5_COMUN");
        jCHCOMUN.setToolTipText("");
        jCHCOMUN.getAccessibleContext().setAccessibleName("");
        jCHCOMUN.getAccessibleContext().setAccessibleDescription("");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jCHCOMUN, gridBagConstraints);

        // Each component gets a fresh constraints object so that settings such as insets or
        // gridwidth never carry over from the previous one.
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0,false,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText( "Marque esta casilla para los rendimientos derivados de bienes o derechos   \ncuya titularidad pertenezca únicamente a los dos cónyuges por mitades.  \nSi la titularidad no es al 50 por 100, se consignará en su apartado  \ncorrespondiente la cuantía que se atribuya a cada cónyuge." );
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // The explanatory text spans columns 1 and 2 of row 0, above both the labels and the
        // fields.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText( "Importe de la imputación" );
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // The top inset of 20 separates the first amount row from the explanatory text. Its field
        // at row 1 uses the same top inset so the two stay aligned.
        gridBagConstraints.insets.top = 20;
        this.getContentPane().add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText( "Importe de la imputación (Declarante /Cónyuge)" );
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // The second row uses a top inset of 10, which matches its field at row 2.
        gridBagConstraints.insets.top = 10;
        this.getContentPane().add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFIMPORTEC = new JTextField("");
        // Base name only. initRestoComponentes later appends the suffix.
        jTFIMPORTEC.setName("IMPORTEC");
        // Twelve columns sets the field's preferred width. fill NONE keeps the field at that
        // width.
        jTFIMPORTEC.setColumns(12);
        jTFIMPORTEC.setToolTipText("Importe de la imputación");
        jTFIMPORTEC.getAccessibleContext().setAccessibleName("Importe de la imputación");
        jTFIMPORTEC.getAccessibleContext().setAccessibleDescription("Importe de la imputación");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // A left inset of 10 separates each field from its label in column 1.
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        this.getContentPane().add(jTFIMPORTEC, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFIMPORTEDC = new JTextField("");
        jTFIMPORTEDC.setName("IMPORTEDC");
        jTFIMPORTEDC.setColumns(12);
        jTFIMPORTEDC.setToolTipText("Importe de la imputación");
        jTFIMPORTEDC.getAccessibleContext().setAccessibleName("Importe de la imputación");
        jTFIMPORTEDC.getAccessibleContext().setAccessibleDescription("Importe de la imputación");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTFIMPORTEDC, gridBagConstraints);
    }
}
