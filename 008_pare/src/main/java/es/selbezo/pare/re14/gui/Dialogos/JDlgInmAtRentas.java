/*
 * Shows and edits the records of the engine table INMATRENTAS, capped at 60 occurrences, as a
 * fixed block of three labelled fields, a detail panel and a summary table. An AEATGestorConMotor
 * holds the current record position and does the engine work, and an AEATtabla keeps the JTable in
 * step with it through explicit irA calls. Forward, back, first and last moves first run the
 * validaF1InmAtRentas check through the engine, and move only when it returns true. After a move,
 * cambiaBotones reloads the view through cargar, and the bVienedeCargar flag stops cargar's own
 * call back to cambiaBotones from reloading a second time.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AEATtabla;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelGestor;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.RenderTabla;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosF1;
import es.selbezo.pare.re14.motor.motorComun.ValidacionesF;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;

/**
 * Also acts as the container of its gestor, through contenedor(this); the interface methods
 * restaurarValoresIniciales, devolucion, setParametro and liberaRecursos have no behaviour of
 * their own here.
 */
public final class JDlgInmAtRentas extends JPanelGestor implements AEATcontgestor, Lanzable, iPanelGestor {
    /**
     * Set true at the end of cargar so that the cambiaBotones call made there returns without
     * reloading. cambiaBotones clears it again, so the next call from anywhere else does reload.
     */
    private boolean bVienedeCargar = false;
    private JAEATToolBar toolBar;
    private JPanelElementoInm_AtRentas panel;

    /**
     * Passed to the gestor as its maximum, and compared in nueva with the combined occurrence
     * count of FREATRENTAS and INMATRENTAS.
     */
    private static final int MAXIMO = 60;
    static final long serialVersionUID = 0;

    /**
     * Created lazily by getTable while initialize builds the scroll pane; the constructor adds its
     * renderer and listeners only after that.
     */
    private JTable table;
    private JScrollPane scrollPane;

    /**
     * Engine-backed gestor for INMATRENTAS, and the owner of the current record position that
     * every navigation method reads and changes.
     */
    private AEATgestorComponentes mgComponentes;
    /**
     * Binds the table to the gestor and to the column fields. In this class it follows the gestor
     * only when irA or cargar is called on it after a gestor move.
     */
    private AEATtabla mTComponentes;
    private AEATJTextPane jTPtextpaneComun;
    private JTextPane jTPtextpane0;

    private JTextPaneRaya jTPtextpane2, jTPtextpane3, jTPtextpane4;
    /**
     * Built lazily by getPanelFijo1; holds the three read-only labels and, beside them, the NIF
     * field and the two amount fields.
     */
    private JPanel panelFijo1;
    private JTextField jTFF1NIFARDLG, jTFIMP1, jTFIMP2;

    /**
     * Order matters here: initialize creates the table through getScrollPane before pintaTabla and
     * the listeners touch it. If the table were still null, the exception would be caught and
     * logged, and the table would be left with no renderer and no listeners.
     */
    public JDlgInmAtRentas() {

        // The gestor and setNombreTabla get the same table name.
        mgComponentes = new AEATGestorConMotor("INMATRENTAS");

        this.setNombreTabla("INMATRENTAS");
        this.mgComponentes.setMaximo(MAXIMO);

        this.initialize();

        try {
            this.pintaTabla();
            // Mouse and key releases on the table both go through validaCambioRegistro, so a row
            // change by click or by arrow key is checked the same way.
            this.table.addMouseListener(new MouseAdapter() {

                public void mouseReleased(MouseEvent e) {
                    validaCambioRegistro();
                }

            });
            this.table.addKeyListener(new KeyAdapter() {

                public void keyReleased(KeyEvent e) {
                    validaCambioRegistro();
                }

            });
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }

        this.setSize(783, 420);

        try {
            // Engine field names for the table columns, in column order. The header comes from
            // getCabeceraTraducida so that it follows the current language.
            String[] nombreCamposTablas = {"VART", "VARPC", "VARNAT", "VARCL", "VARRC"};

            this.mTComponentes = new AEATtabla(this.table, nombreCamposTablas, getCabeceraTraducida());
            this.mTComponentes.gestor(this.mgComponentes);

        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        // These calls are made only after initialize and the table setup have added every child
        // component to this panel. contenedor then ties the gestor to this panel.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        this.mgComponentes.contenedor(this);

        AEATHerramientas.setmIndComponente(0);
        // Translates this panel's texts with the application resource bundle under the
        // JDlgInmAtRentas key.
        AEATHerramientas.traducir(this, "JDlgInmAtRentas", Aplicacion.getmResource());

    }

    /**
     * Returns at once when the selected row already matches the gestor. Otherwise it runs
     * validaF1InmAtRentas directly, not through the engine function, and on failure puts both the
     * gestor and the table back on the old position, undoing the user's selection. Engine and
     * other exceptions are printed and not rethrown, so the table listeners never receive them.
     */
    protected void validaCambioRegistro() {
        try {
            int posicion = this.mgComponentes.posicion();
            // The gestor position is one more than the table's zero-based row. With the gestor at
            // 3, selecting row 2 means no change; selecting row 4 (position 5) triggers
            // validation.
            if (posicion == table.getSelectedRow() + 1) {
                return;
            }


            ValidacionesF pVF1 = new ValidacionesF();
            if (!pVF1.validaF1InmAtRentas()) {
                this.mgComponentes.irA(posicion);
                this.mTComponentes.irA(posicion);
                return;
            }
        } catch (ExceptionMotor me) {
            me.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads texts after a language change: the toolbar title, the table header and the detail
     * panel's combos. A failure in the combos is logged, after the title and header are already
     * updated.
     */
    public void traducirEspecial() throws ExceptionMotor {
        this.toolBar.titRegistro = Aplicacion.getmResource().getString("toolbar.inmueble");
        this.mTComponentes.setMCabecera(getCabeceraTraducida());
        try {
            this.panel.rellenarCombosIdiomas();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
    }

    /**
     * Builds a six-entry header from the keys col1 to col6. They are looked up on every call, so
     * the result follows the active language.
     */
    private String[] getCabeceraTraducida() {
        String[] cabecera = {Aplicacion.getmResource().getString("JDlgInmAtRentas.col1"),
                Aplicacion.getmResource().getString("JDlgInmAtRentas.col2"),
                Aplicacion.getmResource().getString("JDlgInmAtRentas.col3"),
                Aplicacion.getmResource().getString("JDlgInmAtRentas.col4"),
                Aplicacion.getmResource().getString("JDlgInmAtRentas.col5"),
                Aplicacion.getmResource().getString("JDlgInmAtRentas.col6")};

        return cabecera;
    }

    /**
     * Adds the toolbar, which receives both this panel and the gestor, in layout row 1 with 10 px
     * insets. A failure is logged and leaves toolBar null, and later uses of toolBar depend on it.
     */
    private void initResComponents() {

        try {
            this.toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.inmueble"), this,
                    mgComponentes);
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.insets = new Insets(10, 10, 10, 10);
            this.add(toolBar.getToolBar(), gridBagConstraints1);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }

    }



    /**
     * Lays the panel out as one GridBagLayout column: row 0 the fixed block, 1 the toolbar, 2 the
     * detail panel, 3 the shared text pane, 4 the heading text and 5 the table. Only row 0 has
     * weights, so it takes any extra space. The component name joins the translated title and the
     * class name with '@'.
     */
    private void initialize() {
        String str_titulo = Aplicacion.getmResource().getString("JDlgInmAtRentas.titu");
        this.setName(str_titulo + "@JDlgInmAtRentas");
        this.setLayout(new GridBagLayout());
        this.setBackground(Constantes.getColorDlgBk());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets.top = 15;
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        this.add(this.getPanelFijo1(), gridBagConstraints);

        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.gridx = 0;
        this.add(this.getPanel(), gridBagConstraints1);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.insets = new Insets(30, 0, 0, 0);
        gridBagConstraints2.gridy = 5;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        // getScrollPane also creates the table, which the constructor needs right after this
        // method returns.
        this.add(this.getScrollPane(), gridBagConstraints2);

        // The order in which components are added does not decide where they sit; gridy 1 inside
        // initResComponents places the toolbar between rows 0 and 2.
        initResComponents();

        GridBagConstraints gbc = new GridBagConstraints();
        // Shared text pane with one section, index 0. It is emptied and excluded from focus, so
        // tabbing skips it.
        this.jTPtextpaneComun = new AEATJTextPane("jTPtextpaneComun", 1);
        this.jTPtextpaneComun.setText(0, "");
        this.jTPtextpaneComun.setBackground(Constantes.getColorDlgBk());

        this.jTPtextpaneComun.setFocusCycleRoot(false);
        this.jTPtextpaneComun.setFocusable(false);
        this.jTPtextpaneComun.setFormato(0, 3, false, false);

        gbc.insets = new Insets(0, 20, 0, 0);
        gbc.gridy = 3;
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        this.add(jTPtextpaneComun, gbc);

        GridBagConstraints gbc0 = new GridBagConstraints();
        // Read-only heading placed in row 4, directly above the table in row 5.
        this.jTPtextpane0 = new JTextPane();
        this.jTPtextpane0.setName("textpane0");
        this.jTPtextpane0.setText(
                "Relaci\u00f3n de bienes inmuebles arrendados o cedidos a terceros por la entidad");
        this.jTPtextpane0.setEditable(false);
        this.jTPtextpane0.setBackground(Constantes.getColorDlgBk());
        gbc0.insets = new Insets(0, 20, 0, 0);
        gbc0.gridy = 4;
        gbc0.gridx = 0;
        gbc0.anchor = GridBagConstraints.WEST;
        gbc0.fill = GridBagConstraints.HORIZONTAL;
        this.add(jTPtextpane0, gbc0);
    }

    /**
     * Lazy creation: the first call builds the scroll pane and, through getTable, the table. Later
     * calls return the same instances.
     */
    protected JScrollPane getScrollPane() {
        if (this.scrollPane == null) {
            this.scrollPane = new JScrollPane();
            this.scrollPane.setViewportView(getTable());
        }
        return this.scrollPane;
    }

    /**
     * Lazy creation. The 500x200 preferred viewport sets the size of the table area, since row 5
     * has no weight and only fills horizontally.
     */
    protected JTable getTable() {
        if (this.table == null) {
            this.table = new JTable();
            this.table.setPreferredScrollableViewportSize(new Dimension(500, 200));
        }
        return this.table;
    }

    /**
     * Installs RenderTabla for every Object-class cell. It needs the table to exist, so it runs
     * after initialize.
     */
    private void pintaTabla() {
        try {
            table.setDefaultRenderer(Object.class, new RenderTabla());
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
    }

    /**
     * cargar, setInitialFocus and traducirEspecial use the panel field directly, so this method
     * must already have run, as it does from initialize, before any of them.
     */
    protected JPanel getPanel() {
        if (this.panel == null) {
            this.panel = new JPanelElementoInm_AtRentas();
            this.panel.setVisible(true);
        }
        return this.panel;
    }

    /**
     * Builds a two-column grid. Column 0 holds read-only, non-focusable JTextPaneRaya labels;
     * column 1 holds the matching input in the same row, with a 10 px right inset. The NIF field
     * is 20 columns wide and the amount fields 11. Each field's tooltip and accessible name and
     * description repeat the text of its label.
     */
    protected JPanel getPanelFijo1() {
        if (this.panelFijo1 == null) {
            this.panelFijo1 = new JPanel();
            this.panelFijo1.setName("panelFijo1");
            this.panelFijo1.setVisible(true);
            this.panelFijo1.setLayout(new GridBagLayout());
            this.panelFijo1.setBackground(Constantes.getColorDlgBk());
            GridBagConstraints gbc1 = new GridBagConstraints();
            this.jTPtextpane2 = new JTextPaneRaya();
            this.jTPtextpane2.setFormato(0, false, true);
            this.jTPtextpane2.setName("textpane2");
            this.jTPtextpane2.setText(
                    "NIF de la entidad en atribuci\u00f3n de rentas, o N\u00famero de Identificaci\u00f3n en el \npa\u00eds de residencia en el caso de entidades no residentes");
            this.jTPtextpane2.setEditable(false);
            this.jTPtextpane2.setFocusCycleRoot(false);
            this.jTPtextpane2.setFocusable(false);
            this.jTPtextpane2.setRequestFocusEnabled(false);
            this.jTPtextpane2.setOpaque(false);
            this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
            gbc1.anchor = GridBagConstraints.WEST;
            gbc1.fill = GridBagConstraints.HORIZONTAL;
            gbc1.gridheight = 1;
            gbc1.gridwidth = 1;
            gbc1.gridx = 0;
            gbc1.gridy = 0;
            gbc1.ipadx = 0;
            gbc1.ipady = 0;
            gbc1.weightx = 0.0;
            gbc1.weighty = 0.0;
            gbc1.insets.bottom = 0;
            gbc1.insets.left = 0;
            gbc1.insets.right = 0;
            gbc1.insets.top = 0;
            this.panelFijo1.add(this.jTPtextpane2, gbc1);

            GridBagConstraints gbc2 = new GridBagConstraints();
            this.jTPtextpane3 = new JTextPaneRaya();
            this.jTPtextpane3.setFormato(0, false, true);
            this.jTPtextpane3.setName("textpane3");
            this.jTPtextpane3.setText(
                    "Rendimiento neto del capital inmobiliario atribuido por la entidad");
            this.jTPtextpane3.setEditable(false);
            this.jTPtextpane3.setFocusCycleRoot(false);
            this.jTPtextpane3.setFocusable(false);
            this.jTPtextpane3.setRequestFocusEnabled(false);
            this.jTPtextpane3.setOpaque(false);
            this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);
            gbc2.anchor = GridBagConstraints.WEST;
            gbc2.fill = GridBagConstraints.HORIZONTAL;
            gbc2.gridheight = 1;
            gbc2.gridwidth = 1;
            gbc2.gridx = 0;
            gbc2.gridy = 1;
            // Only this label gets ipadx 10, which asks for 10 px of extra width; column 0 takes
            // the width of its widest label.
            gbc2.ipadx = 10;
            gbc2.ipady = 0;
            gbc2.weightx = 0.0;
            gbc2.weighty = 0.0;
            gbc2.insets.bottom = 0;
            gbc2.insets.left = 0;
            gbc2.insets.right = 0;
            gbc2.insets.top = 0;
            this.panelFijo1.add(this.jTPtextpane3, gbc2);

            GridBagConstraints gbc3 = new GridBagConstraints();
            this.jTPtextpane4 = new JTextPaneRaya();
            this.jTPtextpane4.setFormato(0, false, true);
            this.jTPtextpane4.setName("textpane4");
            this.jTPtextpane4.setText("Reducciones y minoraciones aplicables");
            this.jTPtextpane4.setEditable(false);
            this.jTPtextpane4.setFocusCycleRoot(false);
            this.jTPtextpane4.setFocusable(false);
            this.jTPtextpane4.setRequestFocusEnabled(false);
            this.jTPtextpane4.setOpaque(false);
            this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);
            gbc3.anchor = GridBagConstraints.WEST;
            gbc3.fill = GridBagConstraints.HORIZONTAL;
            gbc3.gridheight = 1;
            gbc3.gridwidth = 1;
            gbc3.gridx = 0;
            gbc3.gridy = 2;
            gbc3.ipadx = 0;
            gbc3.ipady = 0;
            gbc3.weightx = 0.0;
            gbc3.weighty = 0.0;
            gbc3.insets.bottom = 0;
            gbc3.insets.left = 0;
            gbc3.insets.right = 0;
            gbc3.insets.top = 0;
            this.panelFijo1.add(jTPtextpane4, gbc3);

            GridBagConstraints jTFF1NIFARDLGgbc1 = new GridBagConstraints();
            this.jTFF1NIFARDLG = new JTextField("");
            this.jTFF1NIFARDLG.setName("F1NIFARDLG");
            this.jTFF1NIFARDLG.setColumns(20);
            this.jTFF1NIFARDLG.setToolTipText(
                    "NIF de la entidad en atribuci\u00f3n de rentas, o N\u00famero de Identificaci\u00f3n en el pa\u00eds de residencia en el caso de entidades no residentes");
            this.jTFF1NIFARDLG.getAccessibleContext().setAccessibleName(
                    "NIF de la entidad en atribuci\u00f3n de rentas, o N\u00famero de Identificaci\u00f3n en el pa\u00eds de residencia en el caso de entidades no residentes");
            this.jTFF1NIFARDLG.getAccessibleContext().setAccessibleDescription(
                    "NIF de la entidad en atribuci\u00f3n de rentas, o N\u00famero de Identificaci\u00f3n en el pa\u00eds de residencia en el caso de entidades no residentes");
            jTFF1NIFARDLGgbc1.anchor = GridBagConstraints.WEST;
            jTFF1NIFARDLGgbc1.fill = GridBagConstraints.NONE;
            jTFF1NIFARDLGgbc1.gridheight = 1;
            jTFF1NIFARDLGgbc1.gridwidth = 1;
            jTFF1NIFARDLGgbc1.gridx = 1;
            jTFF1NIFARDLGgbc1.gridy = 0;
            jTFF1NIFARDLGgbc1.ipadx = 0;
            jTFF1NIFARDLGgbc1.ipady = 0;
            jTFF1NIFARDLGgbc1.weightx = 0.0;
            jTFF1NIFARDLGgbc1.weighty = 0.0;
            jTFF1NIFARDLGgbc1.insets.bottom = 0;
            jTFF1NIFARDLGgbc1.insets.left = 0;
            jTFF1NIFARDLGgbc1.insets.right = 10;
            jTFF1NIFARDLGgbc1.insets.top = 0;
            this.panelFijo1.add(jTFF1NIFARDLG, jTFF1NIFARDLGgbc1);

            GridBagConstraints jTFF1IMP1gbc1 = new GridBagConstraints();
            this.jTFIMP1 = new JTextField("");
            this.jTFIMP1.setName("IMP1");
            this.jTFIMP1.setColumns(11);
            this.jTFIMP1.setToolTipText(
                    "Rendimiento neto del capital inmobiliario atribuido por la entidad");
            this.jTFIMP1.getAccessibleContext().setAccessibleName(
                    "Rendimiento neto del capital inmobiliario atribuido por la entidad");
            this.jTFIMP1.getAccessibleContext().setAccessibleDescription(
                    "Rendimiento neto del capital inmobiliario atribuido por la entidad");
            jTFF1IMP1gbc1.anchor = GridBagConstraints.WEST;
            jTFF1IMP1gbc1.fill = GridBagConstraints.NONE;
            jTFF1IMP1gbc1.gridheight = 1;
            jTFF1IMP1gbc1.gridwidth = 1;
            jTFF1IMP1gbc1.gridx = 1;
            jTFF1IMP1gbc1.gridy = 1;
            jTFF1IMP1gbc1.ipadx = 0;
            jTFF1IMP1gbc1.ipady = 0;
            jTFF1IMP1gbc1.weightx = 0.0;
            jTFF1IMP1gbc1.weighty = 0.0;
            jTFF1IMP1gbc1.insets.bottom = 0;
            jTFF1IMP1gbc1.insets.left = 0;
            jTFF1IMP1gbc1.insets.right = 10;
            jTFF1IMP1gbc1.insets.top = 0;
            this.panelFijo1.add(jTFIMP1, jTFF1IMP1gbc1);

            GridBagConstraints jTFF1IMP2gbc = new GridBagConstraints();
            this.jTFIMP2 = new JTextField("");
            this.jTFIMP2.setName("IMP2");
            this.jTFIMP2.setColumns(11);
            this.jTFIMP2.setToolTipText("Reducciones y minoraciones aplicables");
            this.jTFIMP2.getAccessibleContext()
                    .setAccessibleName("Reducciones y minoraciones aplicables");
            this.jTFIMP2.getAccessibleContext()
                    .setAccessibleDescription("Reducciones y minoraciones aplicables");
            jTFF1IMP2gbc.anchor = GridBagConstraints.WEST;
            jTFF1IMP2gbc.fill = GridBagConstraints.NONE;
            jTFF1IMP2gbc.gridheight = 1;
            jTFF1IMP2gbc.gridwidth = 1;
            jTFF1IMP2gbc.gridx = 1;
            jTFF1IMP2gbc.gridy = 2;
            jTFF1IMP2gbc.ipadx = 0;
            jTFF1IMP2gbc.ipady = 0;
            jTFF1IMP2gbc.weightx = 0.0;
            jTFF1IMP2gbc.weighty = 0.0;
            jTFF1IMP2gbc.insets.bottom = 0;
            jTFF1IMP2gbc.insets.left = 0;
            jTFF1IMP2gbc.insets.right = 10;
            jTFF1IMP2gbc.insets.top = 0;
            this.panelFijo1.add(jTFIMP2, jTFF1IMP2gbc);
        }
        return this.panelFijo1;
    }

    /**
     * Reloads in this order: detail panel, table, then the gestor, whose result is returned. The
     * table moves to the gestor position unless that position is -1, and the detail panel loads
     * again once the gestor has loaded. Setting bVienedeCargar before cambiaBotones makes that
     * call skip its own cargar, which prevents endless mutual calls. Last, the toolbar's record
     * counter text is refreshed.
     */
    public final boolean cargar() throws Exception {
        boolean exito = true;

        this.panel.cargar();
        this.mTComponentes.cargar();

        exito = this.mgComponentes.cargar();

        int pos = this.mgComponentes.posicion();
        // A -1 position leaves the table where it is.
        if (pos != -1) {
            this.mTComponentes.irA(pos);
        }
        this.panel.cargar();
        bVienedeCargar = true;
        cambiaBotones();
        this.panel.setVisible(true);
        this.toolBar.contadorRegistros.setText(this.toolBar.getTextoContadorRegistros());
        return exito;
    }

    /**
     * With the flag clear, cambiaBotones reloads the whole view through cargar before the detail
     * panel takes focus.
     */
    public final void setInitialFocus() throws Exception {
        this.cambiaBotones();

        this.panel.setInitialFocus();
    }

    public final String raiz() {
        return this.mgComponentes.raiz();
    }

    /**
     * Runs validaF1InmAtRentas through the engine function calculoRenta and casts the result to
     * Boolean, so any other result type throws ClassCastException. Only when the check passes does
     * the gestor step back; given a new position, the table follows and the view reloads through
     * cambiaBotones. Despite its name, error is true when the move happened, and false when
     * validation failed or the gestor returned -1.
     */
    public final boolean retroceder() throws Exception {
        boolean error = false;
        int res = 0;
        Object objResultado =
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesF", "validaF1InmAtRentas"});
        if (((Boolean) objResultado).booleanValue()) {
            res = this.mgComponentes.retroceder();

            if (res != -1) {
                this.mTComponentes.irA(res);
                cambiaBotones();
                error = true;
            } else {
                error = false;
            }
        }
        return error;
    }

    /**
     * Same steps as retroceder, moving forward. It returns true only when validation passes and
     * the gestor returns a position other than -1.
     */
    public final boolean avanzar() throws Exception {
        boolean error = false;
        int res = 0;
        Object objResultado =
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesF", "validaF1InmAtRentas"});
        if (((Boolean) objResultado).booleanValue()) {
            res = this.mgComponentes.avanzar();
            if (res != -1) {
                mTComponentes.irA(res);
                cambiaBotones();
                error = true;
            } else {
                return false;
            }
        }
        return error;
    }

    /**
     * Deletes the current record after the DEC001 confirmation, where answer 0 goes ahead. It
     * re-selects the current declaration and reads the record's index values. In a joint
     * declaration it deletes the matching family-unit record too. It then deletes in the current
     * declaration, recalculates with CalculosF1, reloads and sets focus. It returns the gestor's
     * result, or false when the user does not confirm.
     */
    public final boolean borrar() throws Exception {
        FuncionesRenta pFR = new FuncionesRenta();

        boolean bRes = false;
        JMensajesProperties pMP =
                new JMensajesProperties("DEC001");
        if (pMP.muestraMensaje() == 0) {

            Declarantes decActual = null;
            try {
                // If the lookup fails, decActual stays null and is still passed to irDeclaracion.
                decActual = pFR.cualDeclaracion();
            } catch (Exception e) {
                AEATLogger.getLogger().fatal(e);
            }
            pFR.irDeclaracion(decActual);


            // Read while the current declaration is active, before any switch, so they belong to
            // the record the user chose and can locate its twin in the family unit.
            String vIndiceF1In = Aplicacion.getMotor().obtenerPartidaString("INDICE_F1IN");
            String vIndiceF1 = Aplicacion.getMotor().obtenerPartidaString("INDICE_F1");

            // In a joint declaration the matching record of the family unit is deleted as well
            if (FuncionesRenta.isBConjunta()) {
                String nombreTabla01 = "FREATRENTAS";
                String nombreTabla02 = "INMATRENTAS";

                // Active keys are saved in the current declaration so that both tables can be put
                // back after working in the family unit.
                int claveTo1 = (int) Aplicacion.getMotor().obtenerClaveActiva(nombreTabla01);
                int claveTo2 = (int) Aplicacion.getMotor().obtenerClaveActiva(nombreTabla02);

                pFR.irDeclaracion(Declarantes.UnidadFamiliar);

                // With &&, INMATRENTAS is positioned only if FREATRENTAS matched, and the
                // family-unit delete happens only when both tables matched.
                boolean bTComun = pFR.colocaMotorDeTablaEnPosicion(nombreTabla01, "INDICE_F1", vIndiceF1)
                        && pFR.colocaMotorDeTablaEnPosicion(nombreTabla02,
                                "INDICE_F1IN", vIndiceF1In);

                if (bTComun) {
                    this.mgComponentes.borrar();
                }

                // Switching back and restoring both active keys makes the following borrar hit the
                // record the user chose, not the family-unit one.
                pFR.irDeclaracion(decActual);

                Aplicacion.getMotor().move(nombreTabla01, claveTo1);
                Aplicacion.getMotor().move(nombreTabla02, claveTo2);

            }


            bRes = this.mgComponentes.borrar();
            CalculosF1 cF1 = new CalculosF1();
            // Recomputes the calculations now that a record has been removed.
            cF1.calculosF1("false", false);
            this.cambiaBotones();
            this.panel.setInitialFocus();
        } else {
            bRes = false;
        }
        return bRes;
    }

    /**
     * Adds a record only when hay(1) is true and validation passes; the table is then reloaded and
     * moved to the gestor's new position. Separately, it asks the engine for the combined
     * occurrence count of FREATRENTAS and INMATRENTAS and warns when the count is at the maximum.
     * The view is then reloaded through cambiaBotones, and the detail panel gets focus.
     */
    public final void nueva() throws Exception {
        JDialogo.getjBBoton1().setBorderPainted(true);
        JDialogo.getjBBoton1().setBorderPainted(false);
        if (this.mgComponentes.hay(1)) {
            Object objResultado =
                    Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesF", "validaF1InmAtRentas"});
            if (((Boolean) objResultado).booleanValue()) {
                this.mgComponentes.nueva();
                int posimtc = this.mgComponentes.posicion();
                this.mTComponentes.cargar();
                this.mTComponentes.irA(posimtc);
            }
        }

        Object ocurrs = null;
        ocurrs = Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesTablas", "ocurrenciasTotales", "FREATRENTAS", "INMATRENTAS"});
        // Equality only: a count of 60 shows message 100R303 with type 16, while 59 or any other
        // count shows nothing.
        if (((Integer) ocurrs).intValue() == MAXIMO) {
            JMensajesProperties pMen =
                    new JMensajesProperties("100R303", 16);
            pMen.muestraMensaje();
        }
        this.cambiaBotones();
        this.panel.setInitialFocus();
    }

    /**
     * Returns the gestor's record count; the result of posicion() is discarded. With
     * bVienedeCargar clear it calls cargar, which sets the flag and calls back here, and that
     * second call only clears the flag. For example, avanzar calls this, this calls cargar, cargar
     * calls this again, which returns at once.
     */
    public int cambiaBotones() throws Exception {
        JDialogo.getjBBoton1().setBorderPainted(true);
        JDialogo.getjBBoton1().setBorderPainted(false);
        this.mgComponentes.posicion();
        int cuantos = this.mgComponentes.cuantas();

        if (!bVienedeCargar) {
            this.cargar();
        } else {
            bVienedeCargar = false;
        }
        return cuantos;
    }

    /**
     * Moves only the gestor; neither the table nor the detail panel is updated here.
     */
    public final boolean irA(int i) throws ExceptionMotor {
        return this.mgComponentes.irA(i);
    }

    /**
     * Validates, moves the gestor to the first record and reloads through cargar. It returns false
     * only when the gestor reports -1.
     */
    public final boolean primera() throws Exception {
        int res = 0;
        Object objResultado =
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesF", "validaF1InmAtRentas"});
        if (((Boolean) objResultado).booleanValue()) {
            res = this.mgComponentes.primera();

            this.cargar();
        }
        return res != -1;
    }

    /**
     * Same steps as primera, for the last record.
     */
    public final boolean ultima() throws Exception {
        int res = 0;
        Object objResultado =
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesF", "validaF1InmAtRentas"});
        if (((Boolean) objResultado).booleanValue()) {
            res = this.mgComponentes.ultima();
            this.cargar();
        }
        return res != -1;
    }

    /**
     * There are no initial values to restore for this panel.
     */
    public void restaurarValoresIniciales() {}

    /**
     * Error and content state both come from the gestor.
     */
    public boolean getError() {
        return this.mgComponentes.getError();
    }

    public boolean tieneContenido() {
        return this.mgComponentes.tieneContenido();
    }

    /**
     * This panel returns no value and always gives null.
     */
    public String devolucion() {

        return null;
    }

    /**
     * Parameters are ignored.
     */
    public void setParametro(String pNombre, Object pValor) {}

    /**
     * Nothing is released here.
     */
    public void liberaRecursos() {}
}
