/*
 * Lays out one data-entry row for a child with income: NIF, first surname and a Hombre/Mujer radio
 * pair, with a numeric label giving the record index. A header row sits above it and is shortened
 * whenever the panel index cual is not 0. cargar positions the shared motor on the child table at
 * the row named by that label, clears the sex selection when neither flag is set, keeps the NIF
 * read back from the motor and lets the component list fill the fields. The component list is
 * attached once the components exist, and error and content checks are delegated to it.
 */
package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLabelTransferFoco;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.comunDF.DatosGlobalesDF;

import java.awt.Color;
import java.awt.GridBagConstraints;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/** Panel de entrada de datos de HIJOs con Rentas.
 */
@SuppressWarnings("serial")
public class JPanelDFHijosConRentas extends JPanel
        implements AEATcontenedores {

    static final long serialVersionUID = 0L;

    //*** Atributos que maneja
    private String sNifHijo = "";
    /**
     * Set while a load is running; a nested cargar call made during it returns true at once
     * instead of loading again.
     */
    private boolean flagAntiRecursivoDeCargar = false;
    /**
     * Panel index passed to the constructor; in this class it only decides the header height.
     */
    private int mCual;
    /**
     * Component list tied to the motor; it is attached to this panel in the constructor and does
     * the field loading and the error and content checks.
     */
    private es.selbezo.pare.componentes.AEATlistaComponentes mlComponentes =
            new es.selbezo.pare.componentes.AEATListaConMotor();
    private JTextPaneRaya jTPnif;
    private JTextPaneRaya jTPsexo;
    private JTextPaneRaya jTPapellido;
    private JTextField jTFNIFH;
    private JTextField jTFAPEH;
    /**
     * Holds the record index as text; cargar parses it to choose the motor row, so ponIndice must
     * be given a number, with surrounding spaces allowed.
     */
    private JLabel jLBlabel1;
    /**
     * Built as AEATGrupoDeBotones; it makes the two sex buttons mutually exclusive.
     */
    private ButtonGroup buttonGroup;
    private JRadioButton jRBMujerH;
    private JRadioButton jRBhombreH;
    private AEATLabelTransferFoco jLBTransferfoco;
    /**
     * Empty filler in the last column that takes up all spare width.
     */
    private JLabel jLBanclita;

    public int getmCual() {
        return mCual;
    }

    public void setmCual(int mCual) {
        this.mCual = mCual;
    }

    /** Constructor.
     * @param cual indice del panel; si no es 0 se reduce el alto de las cabeceras
     * @throws Exception
     */
    public JPanelDFHijosConRentas(int cual) throws Exception {
        setmCual(cual);
        initComponents(cual);
        // Called after initComponents, so the panel it receives already holds all its components.
        mlComponentes.contenedor(this);
        setSize(783, 420);
    }

    public void ponIndice(String indice) {
        // Text must parse as an int, since cargar uses it as the motor row.
        jLBlabel1.setText(indice);
    }

    /** Crea los componentes del panel y los coloca en el GridBagLayout.
     */
    public void initComponents(int cual) throws Exception {
        java.awt.GridBagConstraints gridBagConstraints;

        this.setName("@JPanelDFHijoConRentas");
        // String client properties read by code outside this class; nothing here reads them.
        putClientProperty("tamx", "15");
        putClientProperty("tamy", "5");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("indLabel", "2");
        putClientProperty("indText", "13");

        setLayout(new java.awt.GridBagLayout());

        int ancho = 0;

        // Example: cual 0 gives ipady 0 and full-height headers; cual 2 gives ipady -50, which
        // shrinks the preferred height of the header panes and of the filler by 50 pixels.
        if (cual != 0) {
            ancho = -50;
        } else {
            ancho = 0;
        }

        jTPnif = new JTextPaneRaya();
        jTPnif.setFormato(0, false, false);
        jTPnif.setName("textpane1");
        jTPnif.setText("N.I.F.");
        // Header panes are read-only and not focusable, so keyboard navigation passes over them to
        // the input fields.
        jTPnif.setEditable(false);
        jTPnif.setFocusCycleRoot(false);
        jTPnif.setFocusable(false);
        jTPnif.setRequestFocusEnabled(false);
        jTPnif.setOpaque(false);
        jTPnif.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = ancho;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        add(jTPnif, gridBagConstraints);

        jTFNIFH = new JTextField("");
        // Component name is the same as the DF_NIF_HR partida that cargar reads from the motor.
        jTFNIFH.setName("DF_NIF_HR");
        jTFNIFH.setColumns(7);
        jTFNIFH.setToolTipText("N.I.F.");
        jTFNIFH.getAccessibleContext().setAccessibleName("N.I.F.");
        jTFNIFH.getAccessibleContext().setAccessibleDescription("N.I.F.");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        add(jTFNIFH, gridBagConstraints);

        jLBTransferfoco = new AEATLabelTransferFoco();
        jLBTransferfoco.setName("labeltf");
        jLBTransferfoco.setHorizontalAlignment(SwingConstants.CENTER);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBTransferfoco.setBorder(new LineBorder(Color.black));
        add(jLBTransferfoco, gridBagConstraints);

        jTFAPEH = new JTextField("");
        jTFAPEH.setName("DF_APE_HR");
        jTFAPEH.setColumns(15);
        jTFAPEH.setToolTipText("Primer apellido");
        jTFAPEH.getAccessibleContext().setAccessibleName("Primer apellido");
        jTFAPEH.getAccessibleContext().setAccessibleDescription("Primer apellido");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        add(jTFAPEH, gridBagConstraints);

        // Starts as 1, so cargar loads row 1 until ponIndice sets another index; the 80-pixel left
        // inset indents the row.
        jLBlabel1 = new javax.swing.JLabel("1");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 80;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jLBlabel1, gridBagConstraints);

        jTPsexo = new JTextPaneRaya();
        jTPsexo.setFormato(0, false, false);
        jTPsexo.setName("textpane2");
        jTPsexo.setText("Sexo");
        jTPsexo.setEditable(false);
        jTPsexo.setFocusCycleRoot(false);
        jTPsexo.setFocusable(false);
        jTPsexo.setRequestFocusEnabled(false);
        jTPsexo.setOpaque(false);
        jTPsexo.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        // Spans columns 6 and 7 so the header sits over both radio buttons.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = ancho;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        add(jTPsexo, gridBagConstraints);

        jTPapellido = new JTextPaneRaya();
        jTPapellido.setFormato(0, false, false);
        jTPapellido.setName("textpane3");
        jTPapellido.setText("Primer apellido");
        jTPapellido.setEditable(false);
        jTPapellido.setFocusCycleRoot(false);
        jTPapellido.setFocusable(false);
        jTPapellido.setRequestFocusEnabled(false);
        jTPapellido.setOpaque(false);
        jTPapellido.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = ancho;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 5;
        gridBagConstraints.insets.top = 0;
        add(jTPapellido, gridBagConstraints);

        jRBhombreH = new JRadioButton("Hombre");
        // Name matches the DF_HOMBRE_HR partida that cargar checks before clearing the selection.
        jRBhombreH.setName("DF_HOMBRE_HR");
        jRBhombreH.setToolTipText("Sexo de Hijo: Hombre");
        jRBhombreH.getAccessibleContext().setAccessibleName("Sexo de Hijo: Hombre");
        jRBhombreH.getAccessibleContext().setAccessibleDescription("Sexo de Hijo: Hombre");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        // Only anchor, cell and a 10-pixel bottom inset are set; every other constraint keeps its
        // GridBagConstraints default.
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        add(jRBhombreH, gridBagConstraints);

        jRBMujerH = new JRadioButton("Mujer");
        jRBMujerH.setName("DF_MUJER_HR");
        jRBMujerH.setToolTipText("Sexo de Hijo: Mujer");
        jRBMujerH.getAccessibleContext().setAccessibleName("Sexo de Hijo: Mujer");
        jRBMujerH.getAccessibleContext().setAccessibleDescription("Sexo de Hijo: Mujer");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        add(jRBMujerH, gridBagConstraints);

        buttonGroup = new es.selbezo.pare.componentes.AEATGrupoDeBotones();
        buttonGroup.add(jRBhombreH);
        buttonGroup.add(jRBMujerH);

        jLBanclita = new JLabel(" ");
        jLBanclita.setName("anclita");
        jLBanclita.setFocusCycleRoot(false);
        jLBanclita.setFocusable(false);
        jLBanclita.setRequestFocusEnabled(false);
        jLBanclita.setVerifyInputWhenFocusTarget(false);
        // Reuses the constraints object from the Mujer button, and every field is reassigned,
        // including each inset, so nothing carries over to the filler.
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 16;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = ancho;
        // The only non-zero weightx in the panel, so all extra width goes to this column and the
        // fields keep their preferred widths.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jLBanclita, gridBagConstraints);
    }

    /** Carga los datos del hijo del registro indicado por la etiqueta de indice.
     * @param soloDatos si es false, antes se posiciona el motor en el registro
     */
    public boolean cargar(boolean soloDatos) {
        // Estados de salida segun errores o no.
        boolean mCargado = true;

        //** Soporte a recursividad de cargar
        if (this.flagAntiRecursivoDeCargar == true) {
            // Returns true without touching the flag, because the outer call that set it still
            // owns it and resets it in its finally block.
            return true;
        } else {
            this.flagAntiRecursivoDeCargar = true;
        }

        try {
            //** Indice del registro
            int cursor = Integer.parseInt(jLBlabel1.getText().trim());

            //** Precarga AEATLista
            if (soloDatos == false) {
                // Moving the motor first makes the partida reads below, and the component list
                // load, refer to the record whose index is in the label.
                Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), cursor);
                // Boolean.parseBoolean is true only for "true" in any letter case; null or any
                // other text counts as false.
                if ((!Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_HOMBRE_HR")))
                        && (!Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_MUJER_HR")))) {
                    // A radio button in a group cannot be unselected on its own, so a record with
                    // neither flag set needs clearSelection to drop a choice left from the
                    // previous record.
                    buttonGroup.clearSelection();
                }
            }

            // The empty-string prefix turns a null partida into the text "null" instead of storing
            // null; with soloDatos true the NIF comes from whatever row the motor is already on.
            setSNifHijo("" + Aplicacion.getMotor().obtenerPartidaString("DF_NIF_HR"));

            //** Carga
            mCargado = mlComponentes.cargar();

        } // Fin del try
        catch (Exception e) {
            AEATLogger.getLogger().
                    fatal("\nError en JPanelDFHijosConRentas:cargar(): ", e);
            // Any exception, including a non-numeric index label, is logged and returns mCargado,
            // which is still true because the assignment from mlComponentes.cargar() never
            // completed.
            return mCargado;
        }

        //** Antirecursividad
        finally {
            // Runs on both the normal and the exception path, so a failed load does not block
            // later loads.
            flagAntiRecursivoDeCargar = false;
        }
        return mCargado;
    }

    @Override
    public boolean cargar() {
        // Always repositions the motor, unlike cargar(true), which reads from the current row.
        return cargar(false);
    }

    /** Pone el foco inicial en el campo del N.I.F.
     */
    @Override
    public void setInitialFocus() {
        // The NIF field receives focus first because it is the first input of the row.
        jTFNIFH.requestFocus();
    }

    @Override
    public void restaurarValoresIniciales() {
        //** Nada que hacer aqui de momento.
    }

    @Override
    public void liberaRecursos() {
    }

    /** Devuelve la raiz de la lista de componentes.
     */
    public String raiz() {
        // Returns the component list's root string unchanged.
        return mlComponentes.raiz();
    }

    public String getSNifHijo() {
        return sNifHijo;
    }

    public void setSNifHijo(String sNifHijo) {
        this.sNifHijo = sNifHijo;
    }

    @Override
    public boolean getError() {
        // The error state comes entirely from the component list; this panel adds no checks of its
        // own.
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // Content detection is left to the component list, so the index label and headers never
        // count as content.
        return mlComponentes.tieneContenido();
    }
} //CLASS
