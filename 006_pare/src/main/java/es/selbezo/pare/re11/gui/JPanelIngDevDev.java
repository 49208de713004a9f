/*
 * Shows the refund section of a tax form: a combo of refund-method descriptions, a parallel combo
 * of their codes and an amount field, laid out on a grid with explanatory text. Both combos are
 * filled together from the local table FDEVOE, each starting with a blank entry, so the same index
 * names the same row in both. The constructor builds the widgets, fills the combos while
 * connected, then adds a listener that mirrors the description selection into the code combo and
 * reports user picks as FORMADEVC to the rules engine. cargar reloads the component list and
 * realigns the combos, and rellenarCombosIdiomas rebuilds both lists and writes FORMADEVC and
 * FORMADEV back to a declaration's engine.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel container whose loading, error state, help root and content check are delegated to the
 * component list held in mlComponentes.
 */
public final class JPanelIngDevDev extends JPanelRenta
    implements AEATcontenedores {
    private static final long serialVersionUID = 1L;

    /** Manejador de datos */
    private AccesoDatLocal mAccesoLocal;

    /**
     * Created as an AEATListaConMotor in the constructor; cargar, raiz, getError and
     * tieneContenido forward to it.
     */
    private AEATlistaComponentes mlComponentes;

    /**
     * Description combo; item i matches item i of jCBFORMADEVC, and index 0 is the blank entry.
     */
    private JComboBox jCBFORMADEV;

    /**
     * Code combo holding ID_FORMAPAGO values in the same order as the descriptions; its selected
     * item is what the listener reports as FORMADEVC.
     */
    private JComboBox jCBFORMADEVC;

    private JLabel jLBlabel0;

    /**
     * Amount field, placed between the D box and the code combo.
     */
    private JTextField jTFYDEVOL;

    private JTextPaneRaya jTPtextpane0;

    private JTextPaneRaya jTPtextpane1;

    private JTextPaneRaya jTPtextpane2;

    private JTextPaneRaya jTPtextpane3;

    /**
     * Creates a new JPanelIngDevDev object.
     */
    public JPanelIngDevDev() {
        // Opened per fill; the fill methods set it back to null after disconnecting and create a
        // new one when they find it null.
        this.mAccesoLocal = new AccesoDatLocal();
        mlComponentes = new AEATListaConMotor();
        // Widgets must exist before initRestoComponentes fills the combos and attaches the
        // listener, and before establecerAyuda tags them with help topics.
        initComponents();

        // A failure while filling or setting help is only logged, so the panel is still built,
        // possibly with empty combos.
        try {
            initRestoComponentes();
            establecerAyuda();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
    }

    /**
     * Asigna los temas de ayuda a los componentes.
     */
    public void establecerAyuda() {
        try {
            // The description combo and the amount field share the same help topic key; initHelp
            // then sets up help for the whole panel.
            jCBFORMADEV.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));
            jTFYDEVOL.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException re) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",
                re);
        }
    }

    /**
     * Only the help topics are re-applied here; texts set in initComponents stay as they are.
     */
    public void traducirPanel() {
        establecerAyuda();
    }

    /**
     * Inicializa todos los componentes y rellena los combos.
     */
    private void initRestoComponentes() {
        // mAccesoLocal is nulled after each successful fill, so a second call needs a new
        // instance.
        if (mAccesoLocal == null) {
            mAccesoLocal = new AccesoDatLocal();
        }

        // If conectar fails the combos stay empty and the connection object is kept for a later
        // attempt.
        if (mAccesoLocal.conectar()) {
            rellenarCombos();
            mAccesoLocal.desconectar();
            mAccesoLocal = null;
        }

        // Mantiene el combo de codigos alineado con el de descripciones
        jCBFORMADEV.addItemListener(new ItemListener() {
                // Swing fires this for both the deselected and the newly selected item; copying
                // the index each time keeps the code combo in step, e.g. choosing the description
                // at index 2 selects the code at index 2.
                public void itemStateChanged(ItemEvent e) {
                    jCBFORMADEVC.setSelectedIndex(jCBFORMADEV.getSelectedIndex());
                    // As the payment form's (JPanelIngDevFrac): the code of a description chosen here goes to the engine
                    if (e.getStateChange() == ItemEvent.SELECTED && jCBFORMADEV.hasFocus()) {
                        // Only a SELECTED event while the description combo has focus reaches the
                        // engine, so selections made by code while focus is elsewhere do not
                        // report FORMADEVC from here.
                        Aplicacion.getMotorReglas().partidaModificada("FORMADEVC", jCBFORMADEVC.getSelectedItem());
                    }
                }
            });
    }

    /*
    Rellena los combos y selecciona el valor de la partida FORMADEVC
    */
    private void rellenarCombos() {
        String lCodigo = "";
        String lDescripcion = "";

        // The prototype string sets the combo's preferred width instead of measuring every
        // description.
        jCBFORMADEV.setPrototypeDisplayValue(
            "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");

        try {
            // Fills only when the combo is empty, so a repeated call does not append the table a
            // second time.
            if (jCBFORMADEV.getItemCount() == 0) {
                // The blank entry at index 0 stands for no choice, so table row n lands at index
                // n+1 in both combos.
                jCBFORMADEVC.addItem("");
                jCBFORMADEV.addItem("");

                ResultSet rs = mAccesoLocal.dameTabla("FDEVOE", "",
                        "ID_FORMAPAGO ASC");

                // Code and description are both read before either is added, so a read failure
                // stops the loop with both combos still the same length.
                while (rs.next()) {
                    lCodigo = rs.getString("ID_FORMAPAGO");
                    lDescripcion = rs.getString("FORMAPAGO");
                    jCBFORMADEVC.addItem(lCodigo);
                    jCBFORMADEV.addItem(lDescripcion);
                }
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }

        // Restores the stored code: the code combo is selected by value, then its index is copied
        // to the description combo; a code not in the list leaves the code combo where it was, so
        // the description follows that.
        if (Aplicacion.getMotorReglas().obtenerPartidaString("FORMADEVC") != null) {
            if (!Aplicacion.getMotorReglas().obtenerPartidaString("FORMADEVC")
                     .equals("")) {
                jCBFORMADEVC.setSelectedItem(Aplicacion.getMotorReglas()
                                                     .obtenerPartidaString("FORMADEVC"));
                jCBFORMADEV.setSelectedIndex(jCBFORMADEVC.getSelectedIndex());
            }
        }
    }

    /**
     * Vuelve a rellenar los combos con los datos de la declaracion actual
     * y actualiza las partidas FORMADEVC y FORMADEV.
     */
    public void rellenarCombosIdiomas() {
        // Works on the engine of the current declaration rather than Aplicacion.getMotorReglas():
        // cualDeclaracion gives the declaration type and irDeclaracion returns its engine.
        FuncionesRenta funcion = (FuncionesRenta) getMotor()
                                                      .getInterfazParaEjecutarFuncionesDelModelo();
        Declarantes lTipoDeclaracion = null;

        try {
            lTipoDeclaracion = funcion.cualDeclaracion();
        } catch (Exception e) {
            // If cualDeclaracion throws, the error is logged and irDeclaracion receives null.
            AEATLogger.getLogger().fatal(e);
        }

        IMotor motor = funcion.irDeclaracion(lTipoDeclaracion);

        // Both partidas are read before the lists are cleared; lForma_Dev may later be replaced by
        // the matching description read from the table.
        String lForma_Devc = motor.obtenerPartidaString("FORMADEVC");
        String lForma_Dev = motor.obtenerPartidaString("FORMADEV");
        // Both lists are emptied and restarted with the blank entry so their indexes stay paired.
        jCBFORMADEVC.removeAllItems();
        jCBFORMADEV.removeAllItems();
        jCBFORMADEVC.addItem("");
        jCBFORMADEV.addItem("");

        if (mAccesoLocal == null) {
            mAccesoLocal = new AccesoDatLocal();
        }

        if (mAccesoLocal.conectar()) {
            String lCodigo = "";
            String lDescripcion = "";

            try {
                ResultSet rs = mAccesoLocal.dameTabla("FDEVOE", "",
                        "ID_FORMAPAGO ASC");

                while (rs.next()) {
                    lCodigo = rs.getString("ID_FORMAPAGO");
                    jCBFORMADEVC.addItem(lCodigo);
                    lDescripcion = rs.getString("FORMAPAGO");
                    jCBFORMADEV.addItem(lDescripcion);

                    // When a row's code equals the stored code ignoring case, that row's
                    // description replaces the stored FORMADEV value; a null stored code never
                    // matches.
                    if (lCodigo.equalsIgnoreCase(lForma_Devc)) {
                        lForma_Dev = lDescripcion;
                    }
                }
            } catch (Exception e) {
                AEATLogger.getLogger().fatal(e);
            }
        }

        // Disconnect and reset run whether or not conectar succeeded.
        mAccesoLocal.desconectar();
        mAccesoLocal = null;

        // With a stored code, the description is selected first (the listener moves the code combo
        // to the same index), both partidas are written to the declaration's engine, and the code
        // combo is then set by value.
        if (lForma_Devc != null && !lForma_Devc.equals("")) {
            jCBFORMADEV.setSelectedItem(lForma_Dev);
            motor.partidaModificada("FORMADEVC", lForma_Devc);
            motor.partidaModificada("FORMADEV", lForma_Dev);
            jCBFORMADEVC.setSelectedItem(lForma_Devc);
        } else {
            // Without a stored code both combos go back to the blank entry and the engine is not
            // written.
            jCBFORMADEV.setSelectedIndex(0);
            jCBFORMADEVC.setSelectedIndex(0);
        }
    }

    /**
     * Places widgets on a six-column grid: row 0 is the intro text over columns 0 to 4, row 1
     * holds the Devolución label, description combo, Importe label, D box, amount field and code
     * combo in columns 0 to 5, and row 2 is the closing notice over columns 0 to 4; only the two
     * row-1 labels have a weightx, so they take any extra width.
     */
    public void initComponents() {
        this.setName("JPanelIngDevDev@JPanelIngDevDev");

        this.putClientProperty("tamx", "6");
        this.putClientProperty("tamy", "3");

        this.putClientProperty("gestorlistener", "false");

        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "false");
        this.putClientProperty("indLabel", "3");
        this.putClientProperty("indText", "4");

        TitledBorder border1 = new TitledBorder("");
        this.setBorder(border1);
        border1.setTitle("Devoluci\u00f3n");

        this.setLayout(new GridBagLayout());

        java.awt.GridBagConstraints constraints;

        constraints = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Si el importe consignado en la casilla 770 es una cantidad negativa, indique si solicita devoluci\u00f3n o renuncia a ella: ");
        // Read-only, non-focusable text panes are skipped by focus traversal, so tabbing moves
        // only among the combos and the field.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        constraints.anchor = java.awt.GridBagConstraints.WEST;
        constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 5;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        this.add(jTPtextpane0, constraints);

        GridBagConstraints constraints1 = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Devoluci\u00f3n:");

        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraints1.anchor = java.awt.GridBagConstraints.WEST;
        constraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints1.gridheight = 1;
        constraints1.gridwidth = 1;
        constraints1.gridx = 0;
        constraints1.gridy = 1;
        // ipadx 20 and a 15-pixel left inset widen the label cell and indent it from the panel
        // edge.
        constraints1.ipadx = 20;
        constraints1.ipady = 0;
        constraints1.weightx = 0.5;
        constraints1.weighty = 0d;
        constraints1.insets.bottom = 0;
        constraints1.insets.left = 15;
        constraints1.insets.right = 0;
        constraints1.insets.top = 0;
        this.add(jTPtextpane1, constraints1);

        GridBagConstraints constraints2 = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Importe:");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        constraints2.anchor = java.awt.GridBagConstraints.WEST;
        constraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints2.gridheight = 1;
        constraints2.gridwidth = 1;
        constraints2.gridx = 2;
        constraints2.gridy = 1;
        constraints2.ipadx = 20;
        constraints2.ipady = 0;
        constraints2.weightx = 0.5;
        constraints2.weighty = 0d;
        constraints2.insets.bottom = 0;
        constraints2.insets.left = 15;
        constraints2.insets.right = 0;
        constraints2.insets.top = 0;
        this.add(jTPtextpane2, constraints2);

        GridBagConstraints constraints3 = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Importante: Si solicita la devoluci\u00f3n, consigne en el apartado Cuenta bancaria los datos completos de la cuenta en la que desea recibir la transferencia bancaria.");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        constraints3.anchor = java.awt.GridBagConstraints.WEST;
        constraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
        constraints3.gridheight = 1;
        constraints3.gridwidth = 5;
        constraints3.gridx = 0;
        constraints3.gridy = 2;
        constraints3.ipadx = 0;
        constraints3.ipady = 0;
        constraints3.weightx = 0.0;
        constraints3.weighty = 0d;
        constraints3.insets.bottom = 0;
        constraints3.insets.left = 0;
        constraints3.insets.right = 0;
        constraints3.insets.top = 0;
        this.add(jTPtextpane3, constraints3);

        GridBagConstraints constraints4 = new GridBagConstraints();
        jCBFORMADEV = new JComboBox();
        // The name equals the FORMADEV partida key that rellenarCombosIdiomas writes.
        jCBFORMADEV.setName("FORMADEV");
        jCBFORMADEV.setToolTipText("Devoluci\u00f3n:");
        jCBFORMADEV.getAccessibleContext().setAccessibleName("Devoluci\u00f3n:");
        jCBFORMADEV.getAccessibleContext()
                   .setAccessibleDescription("Devoluci\u00f3n:");
        constraints4.anchor = java.awt.GridBagConstraints.CENTER;
        constraints4.fill = java.awt.GridBagConstraints.NONE;
        constraints4.gridheight = 1;
        constraints4.gridwidth = 1;
        constraints4.gridx = 1;
        constraints4.gridy = 1;
        constraints4.ipadx = 0;
        constraints4.ipady = 0;
        constraints4.weightx = 0.0;
        constraints4.weighty = 0d;
        constraints4.insets.bottom = 0;
        constraints4.insets.left = 0;
        constraints4.insets.right = 0;
        constraints4.insets.top = 0;
        this.add(jCBFORMADEV, constraints4);

        GridBagConstraints constraints5 = new GridBagConstraints();
        // Fixed D marker with a black line border beside the amount; ipadx 8 adds width around the
        // letter.
        jLBlabel0 = new JLabel("D");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        constraints5.anchor = java.awt.GridBagConstraints.EAST;
        constraints5.fill = java.awt.GridBagConstraints.NONE;
        constraints5.gridheight = 1;
        constraints5.gridwidth = 1;
        constraints5.gridx = 3;
        constraints5.gridy = 1;
        constraints5.ipadx = 8;
        constraints5.ipady = 0;
        constraints5.weightx = 0.0;
        constraints5.weighty = 0.0;
        constraints5.insets.bottom = 0;
        constraints5.insets.left = 0;
        constraints5.insets.right = 0;
        constraints5.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        this.add(jLBlabel0, constraints5);

        GridBagConstraints constraints6 = new GridBagConstraints();
        jTFYDEVOL = new JTextField("");
        // The name equals the YDEVOL partida that cargar reads.
        jTFYDEVOL.setName("YDEVOL");
        jTFYDEVOL.setColumns(12);
        jTFYDEVOL.setToolTipText("Importe:");
        jTFYDEVOL.getAccessibleContext().setAccessibleName("Importe:");
        jTFYDEVOL.getAccessibleContext().setAccessibleDescription("Importe:");
        constraints6.anchor = java.awt.GridBagConstraints.WEST;
        constraints6.fill = java.awt.GridBagConstraints.NONE;
        constraints6.gridheight = 1;
        constraints6.gridwidth = 1;
        constraints6.gridx = 4;
        constraints6.gridy = 1;
        constraints6.ipadx = 0;
        constraints6.ipady = 0;
        constraints6.weightx = 0.0;
        constraints6.weighty = 0d;
        constraints6.insets.bottom = 0;
        constraints6.insets.left = 0;
        constraints6.insets.right = 0;
        constraints6.insets.top = 0;
        this.add(jTFYDEVOL, constraints6);

        GridBagConstraints constraints7 = new GridBagConstraints();
        jCBFORMADEVC = new JComboBox();
        // The name equals the FORMADEVC partida key used by the listener and the fill methods.
        jCBFORMADEVC.setName("FORMADEVC");
        jCBFORMADEVC.setToolTipText("Forma de devoluci\u00f3n");
        jCBFORMADEVC.getAccessibleContext()
                    .setAccessibleName("Forma de devoluci\u00f3n");
        jCBFORMADEVC.getAccessibleContext()
                    .setAccessibleDescription("Forma de devoluci\u00f3n");
        constraints7.anchor = java.awt.GridBagConstraints.CENTER;
        constraints7.fill = java.awt.GridBagConstraints.NONE;
        constraints7.gridheight = 1;
        constraints7.gridwidth = 1;
        constraints7.gridx = 5;
        constraints7.gridy = 1;
        constraints7.ipadx = 0;
        constraints7.ipady = 0;
        constraints7.weightx = 0.0;
        constraints7.weighty = 0d;
        constraints7.insets.bottom = 0;
        constraints7.insets.left = 0;
        constraints7.insets.right = 0;
        constraints7.insets.top = 0;
        this.add(jCBFORMADEVC, constraints7);
    }

    /*
     Carga el panel.
     */
    public boolean cargar() {
        // cargar returns the component list's load result; the combo changes below do not alter
        // it.
        boolean lValida = false;
        lValida = mlComponentes.cargar();

        // The code combo decides: if the description sits at another index it is moved to the
        // code's index, e.g. code at 3 and description at 0 gives description at 3.
        if (jCBFORMADEV.getSelectedIndex() != -1) {
            if (jCBFORMADEV.getSelectedIndex() != -1) {
                if (jCBFORMADEV.getSelectedIndex() != jCBFORMADEVC.getSelectedIndex()) {
                    jCBFORMADEV.setSelectedIndex(jCBFORMADEVC.getSelectedIndex());
                }
            }
        }

        // Con importe a devolver y sin forma elegida se toma la primera opcion
        if (jCBFORMADEV.getSelectedItem() != null) {
            // YDEVOL must hold numeric text here, since Double.parseDouble throws on null or
            // non-numeric text and the exception leaves cargar; with YDEVOL 150.00 and a blank
            // description, index 1 is chosen and the listener moves the code combo to index 1 too.
            if ((Double.parseDouble(
                        Aplicacion.getMotorReglas().obtenerPartidaString("YDEVOL")) != 0.0) &&
                    jCBFORMADEV.getSelectedItem().equals("")) {
                // Needs at least one real entry after the blank one; with only the blank entry
                // nothing changes.
                if (jCBFORMADEV.getItemCount() > 1) {
                    jCBFORMADEV.setSelectedIndex(1);
                }
            }
        }

        tieneContenido();

        return lValida;
    }

    /*
     Pone el foco inicial en el panel.
     */
    public void setInitialFocus() {
    }

    /*
     Restaura los valores iniciales del panel.
     */
    public void restaurarValoresIniciales() {
    }

    /*
     Libera recursos.
     */
    public void liberaRecursos() {
    }

    /*
     Devuelve la raíz del nombre para la ventana de ayuda.
     */
    public String raiz() {
        // The help-window name root comes from the component list.
        return mlComponentes.raiz();
    }

    public boolean getError() {
        // Error state is whatever the component list reports.
        return mlComponentes.getError();
    }

    /**
     * Determina si hay contenido
     *
     * @return booleano
     */
    public boolean tieneContenido() {
        // Content check is delegated to the component list; cargar also calls this after adjusting
        // the combos.
        return mlComponentes.tieneContenido();
    }
}
