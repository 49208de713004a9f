/*
 * Builds a Swing form for the table G4GPIMPGANANT, showing one record at a time with a contributor
 * field, an amount field and a total field, plus a toolbar for moving between records. Every read,
 * navigation and delete goes through the shared gestor mgComponentes, which is bound to the same
 * table and knows this panel as its container. Each navigation method first moves the gestor and
 * then calls cargar, which reloads the fields, refreshes the toolbar's record counter and queries
 * the record count. In joint mode, borrar also removes the matching record in the UnidadFamiliar
 * declaration before recalculating section G4.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re13.motor.CalculosG4;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * Layout is built by initComponents and the toolbar by initResComponents, and the gestor is only
 * linked to the panel after both have run. Section G4 recalculation happens only after a delete in
 * borrar.
 */
public final class JPanelG4GPAnterioresYReinversion1
        extends JPanelRenta implements AEATcontgestor {

    private static final long serialVersionUID = 1L;
    private JAEATToolBar toolBar;
    /**
     * The gestor is created with the same table name that the constructor later passes to
     * setNomTabla, so both address the same data.
     */
    private AEATgestorComponentes mgComponentes =
            new AEATGestorConMotor("G4GPIMPGANANT");
    /**
     * Upper bound on records that the constructor passes to the gestor through setMaximo.
     */
    private static final int MAXIMO = 15;

    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JTextField jTFG4DA2;
    private JTextField jTFG4DAT;
    private JLabel jLBlabel2;
    private JTextField jTFG4DT0;
    private JTextPaneRaya jTPtextpane3;
    
    public JPanelG4GPAnterioresYReinversion1() {
        // INICIALIZAMOS LOS COMPONENTES
        initComponents();
        // initComponents has already run, so the fields exist and the toolbar can be placed into
        // the finished grid. Any failure in the toolbar, size or table-name step is logged at info
        // level and swallowed, so construction continues without them.
        try {
            // INICIALIZAMOS LOS RECURSOS EXTERNOS
            initResComponents();
            // ESTABLECEMOS EL TAMAÑO DE LA VENTANA
            this.setSize(783, 420);
            // TABLAS SOBRE LAS QUE FUNCIONA
            this.setNomTabla("G4GPIMPGANANT");
        } catch (Exception e) {
            // After this, the gestor receives the container, record limit, help topics and
            // listeners. This relies on every field already having been created and named by
            // initComponents.
            AEATLogger.getLogger().info(
                    "----------Error controlado si estamos utilizando " +
                    "HerramientasXML:-------", e);
        }
        // LE PASAMOS AL GESTOR DE COMPONENTES EL CONTENEDOR QUE VA A GESTIONAR
        mgComponentes.contenedor(this);
        // LE PASAMOS AL GESTOR EL NUMERO MAXIMO DE REGISTROS DE LA TABLA
        mgComponentes.setMaximo(MAXIMO);
        // ESTABLECE EL TOPIC DE AYUDA CORRECTO
        this.establecerAyuda();
        // GESTOR DE TECLADO
        AEATmotorCtrlDocument.annadirDocument(this);
        // ANADIR LISTENERS 
        AEATmotorListener.annadirListeners(this);
        // CAMBIAMOS EL COLOR DE FONDO
        this.setBackground(Constantes.getColorBkClaro());
    }

    /**
     * Re-applies the help topics, which may pick up texts from the current help resource after a
     * language change.
     */
    public void traducirPanel() {
        this.establecerAyuda();
    }

    /**
     * All three input fields get the same help topic. A missing key or resource is logged as fatal
     * and swallowed, and AEATHerramientas.initHelp is then skipped for that call.
     */
    public void establecerAyuda() {
        try {
            // Key looked up in the help resource bundle; its value, not the key, is stored on each
            // field.
            String sClaveAyuda =
                    "g4gananciasyprdidaspatrimonialesderivadasdelatransmisindeelementospatrimonialesdeejerciciosanterioresaintegrarenlabaseimponibledelahorro1";
            jTFG4DA2.putClientProperty("HELPTOPIC", 
                    Aplicacion.getmResourceAyuda().getString(sClaveAyuda));
            jTFG4DAT.putClientProperty("HELPTOPIC", 
                    Aplicacion.getmResourceAyuda().getString(sClaveAyuda));
            jTFG4DT0.putClientProperty("HELPTOPIC", 
                    Aplicacion.getmResourceAyuda().getString(sClaveAyuda));
            // Establecemos tratamiento de la ayuda
            AEATHerramientas.initHelp(this);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("Error en el ayuda");
        }
    }

    /**
     * Creates the toolbar with this panel and the shared gestor, so toolbar actions act on the
     * same record set. It is placed in grid row 1, between the heading in row 0 and the data rows
     * 3 and 4.
     */
    private void initResComponents() throws Exception {
        toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
                "toolbar.ganancia"), this, mgComponentes);
        GridBagConstraints c1 = new GridBagConstraints();
        c1.gridx = 0;
        c1.gridy = 1;
        c1.gridheight = 1;
        c1.gridwidth = 1;
        // The 20-pixel right inset keeps space between the toolbar and the next cell.
        c1.insets.right = 20;
        c1.anchor = GridBagConstraints.WEST;
        c1.fill = GridBagConstraints.NONE;
        add(toolBar.getToolBar(), c1);
    }

    /**
     * Lays out the form on a GridBagLayout. Row 0 holds the heading across six columns. Row 3
     * holds the contributor caption, box 335, the field G4D_AT and the "Total" caption. Row 4
     * holds the amount caption, box 336, the field G4D_A2, box 337 and the field G4D_T0.
     */
    public void initComponents() {
        GridBagConstraints constraints;
        // These client properties are read elsewhere; their values are passed through as fixed
        // strings.
        this.setName("@JPanelG4GPAnterioresYReinversion1");
        this.putClientProperty("tamx", "6");
        this.putClientProperty("tamy", "5");
        this.putClientProperty("gestorlistener", "true");
        this.putClientProperty("listalistener", "false");
        this.putClientProperty("indLabel", "3");
        this.putClientProperty("indText", "5");
        setLayout(new GridBagLayout());
        // The heading pane and the other caption panes are read-only and unfocusable, so keyboard
        // traversal moves only through the three text fields.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(3, true, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Imputación de ganancias patrimoniales:");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        // A gridwidth of 6 lets the heading span every column used below it.
        constraints.gridwidth = 6;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        // The 20-pixel bottom inset separates the heading from the toolbar row.
        constraints.insets.bottom = 20;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        add(jTPtextpane0, constraints);
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Contribuyente a quien corresponde la imputación");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        // This is the only component with a nonzero weightx. Column 0 therefore takes all extra
        // horizontal width, while the label and field columns keep their preferred sizes.
        constraints.weightx = 0.5;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        add(jTPtextpane1, constraints);
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Importe de la ganancia patrimonial que procede imputar a 2013");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 4;
        // Internal padding widens the amount caption by 20 pixels beyond its preferred width.
        constraints.ipadx = 20;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        add(jTPtextpane2, constraints);
        jLBlabel0 = new JLabel("335");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 1;
        constraints.gridy = 3;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        // The black border frames the box number so it reads as a form box beside its field.
        jLBlabel0.setBorder(new LineBorder(Color.black));
        add(jLBlabel0, constraints);
        jLBlabel1 = new JLabel("336");
        jLBlabel1.setName("label1");
        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 1;
        constraints.gridy = 4;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        add(jLBlabel1, constraints);
        jTFG4DA2 = new JTextField("");
        // The component name matches the motor key that cargar passes to establecerEstado, so the
        // same key identifies the field in both places.
        jTFG4DA2.setName("G4D_A2");
        jTFG4DA2.setColumns(12);
        jTFG4DA2.setToolTipText(
                "Imputación a 2013 de ganancias y pérdidas patrimoniales: importe. Ganancia");
        jTFG4DA2.getAccessibleContext().setAccessibleName(
                "Imputación a 2013 de ganancias y pérdidas patrimoniales: importe. Ganancia");
        jTFG4DA2.getAccessibleContext().setAccessibleDescription(
                "Imputación a 2013 de ganancias y pérdidas patrimoniales: importe. Ganancia");
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 2;
        constraints.gridy = 4;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        add(jTFG4DA2, constraints);
        jTFG4DAT = new JTextField("");
        jTFG4DAT.setName("G4D_AT");
        jTFG4DAT.setColumns(12);
        jTFG4DAT.setToolTipText(
                "Imputación a 2013 de ganancias y pérdidas patrimoniales: contribuyente. Ganancia");
        jTFG4DAT.getAccessibleContext().setAccessibleName(
                "Imputación a 2013 de ganancias y pérdidas patrimoniales: contribuyente. Ganancia");
        jTFG4DAT.getAccessibleContext().setAccessibleDescription(
                "Imputación a 2013 de ganancias y pérdidas patrimoniales: contribuyente. Ganancia");
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        // This contributor field sits in row 3, above the amount field G4D_A2 in row 4, both in
        // column 2.
        constraints.gridx = 2;
        constraints.gridy = 3;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        add(jTFG4DAT, constraints);
        jLBlabel2 = new JLabel("337");
        jLBlabel2.setName("label2");
        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 3;
        constraints.gridy = 4;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        // The 20-pixel left inset separates the total block (box 337 and G4D_T0) from the amount
        // field to its left.
        constraints.insets.left = 20;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        jLBlabel2.setBorder(new LineBorder(Color.black));
        add(jLBlabel2, constraints);
        jTFG4DT0 = new JTextField("");
        jTFG4DT0.setName("G4D_T0");
        jTFG4DT0.setColumns(12);
        jTFG4DT0.setToolTipText(
                "Importe total de la ganancia patrimonial imputable a 2013");
        jTFG4DT0.getAccessibleContext().setAccessibleName(
                "Importe total de la ganancia patrimonial imputable a 2013");
        jTFG4DT0.getAccessibleContext().setAccessibleDescription(
                "Importe total de la ganancia patrimonial imputable a 2013");
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 4;
        constraints.gridy = 4;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        add(jTFG4DT0, constraints);
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Total");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        constraints = new GridBagConstraints();
        // The SOUTH anchor keeps the "Total" caption at the bottom of row 3, directly above the
        // total field in the same column 4.
        constraints.anchor = GridBagConstraints.SOUTH;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 4;
        constraints.gridy = 3;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        add(jTPtextpane3, constraints);
    }

    // METODOS DE LA INTERFAZ

    /**
     * Recoge la clave principal del gestor principal de datos del panel
     *
     * @return Devuelve la clave principal del gestor principal de datos del
     * panel
     */
    public String raiz() {
        return mgComponentes.raiz();
    }

    /**
     * Este metodo restaura los valores iniciales de todos las componentes
     */
    public void restaurarValoresIniciales() {
    }

    /**
     * Liberamos recursos, no usamos mas la componente.
     */
    public void liberaRecursos() {
    }

    /**
     * Cargamos los elementos visuales de la tabla.
     *
     * @throws Exception
     */
    public boolean cargar() throws Exception {
        // Asks which declaration is active. That result decides whether G4D_A2 gets a state before
        // the record is loaded.
        FuncionesRenta f = new FuncionesRenta();
        int indice = 1;
        Declarantes d = f.cualDeclaracion();

        // Only when the active declaration is not UnidadFamiliar is state 255 set on G4D_A2. This
        // happens before mgComponentes.cargar so it is already in place when the fields are
        // filled.
        int valorEstado = 255;
        if (!d.equals(Declarantes.UnidadFamiliar)) {
            Aplicacion.getMotor().establecerEstado("G4D_A2", valorEstado);
        }

        // Loads the current record into the fields. The return value of cargar is the gestor's
        // result; the calls that follow only refresh the toolbar counter and query contents and
        // count.
        boolean b = mgComponentes.cargar();
        // The counter label is rewritten after every load, so each navigation method that calls
        // cargar keeps it current.
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
        tieneContenido();
        cambiaBotones();
        return b;
    }

    /**
     * Focus goes to the amount field G4D_A2, which nueva calls after creating a record.
     */
    public void setInitialFocus() {
        jTFG4DA2.requestFocus();
    }

    /**
     * Se encarga de recuperar el registro anterior
     *
     * @return Si se ha podido recuperar el anterior
     * @throws Exception
     */
    public boolean retroceder() throws Exception {
        // The gestor reports failure as -1. cargar runs even on failure, so the fields always show
        // the gestor's current position.
        int error = mgComponentes.retroceder();
        cargar();
        if (error != -1) {
            cambiaBotones();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Se encarga de recuperar el registro siguiente
     *
     * @return Si se ha podido recuperar el siguiente
     * @throws Exception
     */
    public boolean avanzar() throws Exception {
        // Same contract as retroceder: -1 means there is no next record, but the panel is reloaded
        // either way.
        int error = mgComponentes.avanzar();
        cargar();
        if (error != -1) {
            cambiaBotones();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Se encarga de borrar el registro actual
     *
     * @return Si se ha podido borrar el registro
     * @throws Exception
     */
    public boolean borrar() throws Exception {
        // Deletion is offered only while the panel is inside a root pane, that is, while it is
        // shown. Otherwise false is returned without asking.
        FuncionesRenta f = new FuncionesRenta();
        if (getRootPane() != null) {
            CalculosG4 c = new CalculosG4();
            JMensajesProperties msg = new JMensajesProperties("DEC005");
            // Message DEC005 returns 0 when the user confirms. Any other answer leaves the data
            // untouched and returns false.
            if (msg.muestraMensaje() == 0) {// pincho en si
                Declarantes d = null;
                try {
                    d = f.cualDeclaracion();
                } catch (Exception e) {
                    AEATLogger.getLogger().fatal(e);
                }
                // The INDICE_G4DA of the current record is read before deletion, because once it
                // is removed the value is needed to find the twin record in the other declaration.
                int indice =
                        Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString(
                        "INDICE_G4DA"));
                // Si estamos en conjunta borramos el de la otra declaracion
                // tambien y se vuelve a la situacion activa anterior
                boolean b = mgComponentes.borrar();
                // In joint mode the active key is saved first. The code then switches to
                // UnidadFamiliar, positions on the record with the same INDICE_G4DA, deletes it,
                // and restores both the declaration and the table position. Example: deleting a
                // record with index 2 in one spouse's declaration also deletes index 2 in the
                // family unit, if it is found.
                if (FuncionesRenta.isBConjunta()) {
                    String tabla = "G4GPIMPGANANT";
                    long id = Aplicacion.getMotor().obtenerClaveActiva(tabla);
                    f.irDeclaracion(Declarantes.UnidadFamiliar);
                    if (f.colocaMotorDeTablaEnPosicion(tabla, "INDICE_G4DA",
                            String.valueOf(indice))) {
                        // When the twin is found, b is overwritten by this second delete, so the
                        // method reports the outcome of the last delete performed.
                        b = mgComponentes.borrar();
                    }
                    f.irDeclaracion(d);
                    Aplicacion.getMotor().move(tabla, id);
                }

                // Recalculamos
                c.calculosG4DA("true", "true");
                // cargamos la nueva situacion activa recalculada
                cargar();
                // The recalculation above runs before cargar, so the reloaded fields show the
                // recalculated values.
                cambiaBotones();
                return b;
            }
        }
        return false;
    }

    /**
     * Se encarga de crear un nuevo registro
     *
     * @throws Exception
     */
    public void nueva() throws Exception {
        // New records are allowed only outside the UnidadFamiliar declaration. In that declaration
        // the call does nothing: no record, reload or focus change.
        FuncionesRenta f = new FuncionesRenta();
        Declarantes d = f.cualDeclaracion();
        boolean noEsLaConjunta = !d.equals(Declarantes.UnidadFamiliar);

        if (noEsLaConjunta) {
            // The record is added only when the gestor's hay(1) check passes. The reload and the
            // focus on G4D_A2 happen whether or not a record was added.
            if (mgComponentes.hay(1)) {
                mgComponentes.nueva();
            }
            cargar();
            cambiaBotones();
            this.setInitialFocus();
        }
    }

    /**
     * Devuelve cuantos registros tiene el gestor
     * 
     * @throws ExceptionMotor
     */
    public int cambiaBotones() throws ExceptionMotor {
        // Returns the gestor's record count. The callers in this panel ignore the value, so the
        // call mainly runs for its effect on the gestor.
        return mgComponentes.cuantas();
    }

    /**
     * Moves to the given record and reloads even if the move fails. The result is the gestor's
     * success flag.
     */
    public boolean irA(int indice) throws Exception {
        boolean b = mgComponentes.irA(indice);
        cargar();
        return b;
    }

    /**
     * Este metodo nos coloca en la situacion inicial de la tabla
     *
     * @throws Exception
     */
    public boolean primera() throws Exception {
        // As with retroceder, -1 from the gestor means failure, and the panel is reloaded in
        // either case.
        int error = mgComponentes.primera();
        cargar();
        return !(error == -1);
    }

    /**
     * Este metodo nos coloca en la situacion final de la tabla
     *
     * @throws Exception
     */
    public boolean ultima() throws Exception {
        // Mirrors primera for the last record: -1 from the gestor means failure, and the panel is
        // reloaded either way.
        int error = mgComponentes.ultima();
        cargar();
        return !(error == -1);
    }

    /**
     * Passes through the gestor's error flag without changing it.
     */
    public boolean getError() {
        return mgComponentes.getError();
    }

    /**
     * Indicamos si la tabla tiene contenido o no.
     */
    public boolean tieneContenido() {
        // Delegates to the gestor. cargar also calls this but discards the result.
        return mgComponentes.tieneContenido();
    }
}
