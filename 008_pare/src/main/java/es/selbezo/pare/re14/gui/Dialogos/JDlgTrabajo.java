/*
 * A panel that manages a set of work records in two tabs: an editing tab with a toolbar above a
 * JPanelTrabajo form, and a table tab that lists the records in a JTableTrans. The constructor
 * creates the gestor "DLGTRABAJO", builds the tabs, sets a maximum of five records, registers
 * documents and listeners on both this panel and the form, and finally binds an AEATtabla over
 * fourteen field codes to the gestor. The navigation, delete and new actions move the gestor first
 * and then point the table at the gestor's position, where -1 means there is none. Most actions
 * end by refreshing the toolbar's record counter.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AEATtabla;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelGestor;
import es.selbezo.pare.componentes.JTableTrans;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.motorComun.CalculosA;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Panel de gestión de los registros de trabajo, con una pestaña de edición
 * y otra con la tabla de registros.
 */
public final class JDlgTrabajo extends JPanelGestor
    implements AEATcontgestor, Lanzable, iPanelGestor {
    static final long serialVersionUID = 0;

    /**
     * mgComponentes holds the records and the current position, while mTComponentes shows them in
     * the table and is kept in step with the gestor by the methods below.
     */
    private AEATgestorComponentes mgComponentes;
    private AEATtabla mTComponentes;

    /**
     * The same limit is passed both to JDialogo.setiMaximo and to the gestor's setMaximo.
     */
    private static final int MAXIMO = 5;

    private JAEATToolBar toolBar = null;
    private JPanelTrabajo panel = null;
    private JTable table = null;
    private JScrollPane scrollPane = null;
    private JPanel contenedorscrollpane = null;
    private JPanel contenedorDatos = null;

    private JTabbedPane tabbedPane = null;

    /**
      * This is the default constructor.
    */
    public JDlgTrabajo() {
        super();

        // The gestor must exist before initialize(), because initResComponents passes it to the
        // toolbar constructor; creating it later would give the toolbar null.
        mgComponentes = new AEATGestorConMotor("DLGTRABAJO");
        initialize();
        JDialogo.setsSufijo("");
        JDialogo.setiMaximo(MAXIMO);
        setNombreTabla("DLGTRABAJO");

        try {
            // pintaTabla needs the table, which initialize() has already created through
            // getContenedorScrollPane; any failure is printed and construction continues.
            pintaTabla();
        } catch (Exception e) {
            e.printStackTrace();
        }

        setSize(800 - 17, 600 - 114);

        // Both this panel and the form are registered, because the input fields live in the form
        // panel.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorCtrlDocument.annadirDocument(panel);
        AEATmotorListener.annadirListeners(this);
        AEATmotorListener.annadirListeners(panel);
        mgComponentes.contenedor(this);
        mgComponentes.contenedor(panel);
        mgComponentes.setMaximo(MAXIMO);

        // The table model is built last, after the gestor knows its containers; if construction
        // throws, the exception is printed and mTComponentes stays null.
        try {
            String[] GrupoTRABAJO = {
                "IDII", "IDRE", "IEVA", "IEIC", "IEIR", "IEIP", "REGIMEN",
                "PRIMAS", "GGPPD", "GGRE", "GSS", "GCS", "GCC", "GDJ"
            };

            mTComponentes = new AEATtabla(table, GrupoTRABAJO);
            mTComponentes.setMCabecera(getCabeceraTraducida());
            mTComponentes.gestor(mgComponentes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the headers from the resource bundle on every call so that traducirEspecial picks up
     * the current language; it returns fifteen strings, with fila7b placed between fila7 and
     * fila8.
     */
    private String[] getCabeceraTraducida() {
        return new String[] {
                   Aplicacion.getmResource().getString("JDlgTrabajo.fila0"),
                   Aplicacion.getmResource().getString("JDlgTrabajo.fila1"),
                   Aplicacion.getmResource().getString("JDlgTrabajo.fila2"),
                   Aplicacion.getmResource().getString("JDlgTrabajo.fila3"),
                   Aplicacion.getmResource().getString("JDlgTrabajo.fila4"),
                   Aplicacion.getmResource().getString("JDlgTrabajo.fila5"),
                   Aplicacion.getmResource().getString("JDlgTrabajo.fila6"),
                   Aplicacion.getmResource().getString("JDlgTrabajo.fila7"),
                   Aplicacion.getmResource().getString("JDlgTrabajo.fila7b"),
                   Aplicacion.getmResource().getString("JDlgTrabajo.fila8"),
                   Aplicacion.getmResource().getString("JDlgTrabajo.fila9"),
                   Aplicacion.getmResource().getString("JDlgTrabajo.fila10"),
                   Aplicacion.getmResource().getString("JDlgTrabajo.fila11"),
                   Aplicacion.getmResource().getString("JDlgTrabajo.fila12"),
                   Aplicacion.getmResource().getString("JDlgTrabajo.fila13")
               };
    }

    /**
     * Refreshes the toolbar title, the table headers and then the form; the cast requires the form
     * panel to implement iPanelGestor, or a ClassCastException is thrown.
     */
    @Override
    public void traducirEspecial() throws ExceptionMotor {
        toolBar.titRegistro = Aplicacion.getmResource().getString(
            "toolbar.rendimiento");
        mTComponentes.setMCabecera(this.getCabeceraTraducida());
        ((iPanelGestor) getPanel()).traducirEspecial();
    }

    //Init de componentes del resource
    private void initResComponents() {
        // The toolbar goes in row 0 of contenedorDatos, above the form in row 1, with a 15 px top
        // inset; if this throws, toolBar stays null.
        try {
            toolBar = new JAEATToolBar(
                    Aplicacion.getmResource().getString("toolbar.rendimiento"),
                    this, mgComponentes);

            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.gridy = 0;
            gridBagConstraints2.insets = new Insets(15, 0, 0, 0);
            contenedorDatos.add(toolBar.getToolBar(), gridBagConstraints2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
      * This method initializes this panel and its tabs.
      */
    private void initialize() {
        String tit = Aplicacion.getmResource().getString("JDlgTrabajo.tit");
        // The component name is the translated title followed by "@JDlgTrabajo".
        setName(tit + "@JDlgTrabajo");
        setLayout(new GridBagLayout());
        setBackground(Constantes.getColorDlgBk());

        contenedorDatos = new JPanel();
        contenedorDatos.setLayout(new GridBagLayout());
        contenedorDatos.setBackground(Constantes.getColorDlgBk());

        GridBagConstraints goRestrHor = new GridBagConstraints();
        goRestrHor.gridy = 1;
        goRestrHor.gridx = 0;
        // The form is added before the toolbar, but the GridBag rows, not the insertion order,
        // decide that the toolbar appears above it.
        contenedorDatos.add(getPanel(), goRestrHor);

        initResComponents();

        tabbedPane = new JTabbedPane();

        // Tab index 0 is the editor and index 1 is the table; selecTab and the mnemonics (T and V)
        // rely on this order.
        tabbedPane.addTab(Aplicacion.getmResource().getString("JDlgTrabajo.tab1"),
                          contenedorDatos);
        tabbedPane.addTab(Aplicacion.getmResource().getString("JDlgTrabajo.tab2"),
                          getContenedorScrollPane());

        tabbedPane.setBackground(Constantes.getColorBkOscuro());
        tabbedPane.setMnemonicAt(0, java.awt.event.KeyEvent.VK_T);
        tabbedPane.setMnemonicAt(1, java.awt.event.KeyEvent.VK_V);
        tabbedPane.setIconAt(0,
                             new ImageIcon(getClass()
                                           .getResource(Aplicacion.
                DIRECTORIO_IMAGES + "edit.png")));
        tabbedPane.setIconAt(1,
                             new ImageIcon(getClass()
                                           .getResource(Aplicacion.
                DIRECTORIO_IMAGES + "table_view.png")));
        this.add(tabbedPane);
    }

    /**
     * Takes 0 for the editor or 1 for the table; JTabbedPane rejects any other index except -1.
     */
    public void selecTab(int tab) {
        tabbedPane.setSelectedIndex(tab);
    }

    /**
     * A new wrapper panel is created on every call, but the scroll pane inside it is reused; fill
     * BOTH with weights of 1.0 lets the table area grow with the tab.
     */
    protected JPanel getContenedorScrollPane() {
        GridBagConstraints goRestrHor = new GridBagConstraints();
        goRestrHor.gridy = 0;
        goRestrHor.gridx = 0;
        goRestrHor.insets = new Insets(15, 15, 15, 15);
        goRestrHor.fill = GridBagConstraints.BOTH;
        goRestrHor.weightx = 1.0;
        goRestrHor.weighty = 1.0;

        contenedorscrollpane = new JPanel();
        contenedorscrollpane.setLayout(new GridBagLayout());
        contenedorscrollpane.setBackground(Constantes.getColorDlgBk());
        contenedorscrollpane.add(this.getScrollPane(), goRestrHor);
        return contenedorscrollpane;
    }

    /**
     * This method initializes jScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    protected JScrollPane getScrollPane() {
        // The scroll pane's preferred size is copied from the table only once, when the pane is
        // created, so later changes to the table's size do not resize it.
        if (scrollPane == null) {
            scrollPane = new JScrollPane();
            scrollPane.setViewportView(getTable());
            //Ajustamos el panel deslizante al tamaño de la tabla
            scrollPane.setPreferredSize(table.getPreferredSize());
        }
        return scrollPane;
    }

    /**
     * This method initializes jTable
     *
     * @return javax.swing.JTable
     */
    protected JTable getTable() {

        // With auto-resize off, columns keep their widths and a horizontal scrollbar appears;
        // blocking column reordering keeps each view column at the model index the renderer and
        // field codes expect.
        if (table == null) {
            table = new JTableTrans();
            table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            table.setDragEnabled(false);
            table.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
            //Para que no se puedan mover las columnas
            table.getTableHeader().setReorderingAllowed(false);
        }

        return table;

    }

    private void pintaTabla() {

        try {
            // The renderer is registered for Object.class, so it covers every column whose class
            // resolves to Object.
            table.setDefaultRenderer(Object.class, new RenderTabla());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Renderizador de las celdas de la tabla de registros.
     */
    private class RenderTabla extends JLabel
        implements TableCellRenderer {

        private static final long serialVersionUID = 1L;

        /**
                 * Devuelve una etiqueta nueva para pintar la celda.
                 *
                 * @param tabla
                 * @param valor El texto de la celda.
                 * @param sePintoFoco
                 * @param seleccionado
                 * @param fila
                 * @param columna
                 * @return El Componente utilizado para la fila [columna].
                 */
        @Override
        public Component getTableCellRendererComponent(final JTable tabla,
                final Object valor, final boolean sePintoFoco,
                final boolean seleccionado, final int fila,
                final int columna) {

            // A fresh label is built for each cell. The third parameter, named sePintoFoco,
            // receives Swing's isSelected flag, so highlighting follows row selection, and the
            // fourth flag, hasFocus, is never read.
            JLabel editor = new JLabel();

            /* Settiamos el valor del Color de Fondo y del Color de la Fuente */
            if (sePintoFoco) {
                editor.setBackground(SystemColor.textHighlight);
                editor.setForeground(SystemColor.white);
            } else {
                editor.setBackground(SystemColor.white);
                editor.setForeground(SystemColor.black);
            }

            // Column 0 gets a grey control background and an etched border when it is not
            // selected, which sets it apart from the white data cells.
            if (columna == 0) {

                if (sePintoFoco) {
                    editor.setBackground(SystemColor.textHighlight);
                    editor.setForeground(SystemColor.white);
                } else {
                    editor.setBackground(SystemColor.control);
                    editor.setForeground(SystemColor.black);
                }
                editor.setBorder(BorderFactory.createEtchedBorder());
            }
            // JLabel is not opaque by default, so without this line the chosen background colours
            // would not be painted.
            editor.setOpaque(true);

            if (columna != 0) {
                //las columnas de datos se alinean a la derecha
                editor.setHorizontalAlignment(SwingConstants.RIGHT);
            }
            // Cell values must be Strings or null; any other type throws a ClassCastException.
            editor.setText((String) valor);
            return editor;

        }

    }

    /**
     * Creates the form on first use; initialize() and the constructor both rely on this call to
     * obtain the same instance.
     */
    protected JPanel getPanel() {
        if (panel == null) {
            panel = new JPanelTrabajo();
        }
        return panel;
    }

    @Override
    public final boolean cargar() throws Exception {

        // The table is reloaded before the gestor, then moved to the gestor's position unless that
        // position is -1; after that, the engine function calculoRenta is run with
        // "Habilitaciones" and "habilitaTrabajo".
        mTComponentes.cargar();
        boolean x = mgComponentes.cargar();
        int posicion = mgComponentes.posicion();
        if (posicion != -1) {
            mTComponentes.irA(posicion);
        }
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                                              new Object[] {
                                              "Habilitaciones",
                                              "habilitaTrabajo"});
        cambiaBotones();
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
        return x;

    }

    @Override
    public final void setInitialFocus() throws Exception {
        // Refreshes the counter before the form takes focus.
        cambiaBotones();
        panel.setInitialFocus();
    }

    public final String raiz() {
        return mgComponentes.raiz();
    }

    @Override
    public final boolean retroceder() throws Exception {
        // The gestor returns the new position, or -1 when it cannot move; only on a real move does
        // the table follow, so from the first record the call returns false and nothing changes.
        int posicion = mgComponentes.retroceder();
        if (posicion != -1) {
            mTComponentes.irA(posicion);
            cambiaBotones();
            return true;
        }
        return false;
    }

    @Override
    public final boolean avanzar() throws Exception {
        int posicion = mgComponentes.avanzar();
        if (posicion != -1) {
            mTComponentes.irA(posicion);
            cambiaBotones();
            return true;
        }
        return false;
    }

    @Override
    public final boolean borrar() throws Exception {

        // The record is deleted only when the confirmation dialog "100R163" returns option 0; any
        // other answer leaves everything untouched and returns false.
        if (new JMensajesProperties("100R163").muestraMensaje() == 0) {
            boolean b = mgComponentes.borrar();
            int posicion = mgComponentes.posicion();
            // The table is always reloaded, and it only moves when there is a current position
            // (-1 means none).
            mTComponentes.cargar();
            if (posicion != -1) {
                mTComponentes.irA(posicion);
            }
            // After a deletion, CalculosA is run with "true", and then the counter and focus are
            // updated.
            new CalculosA().calculosA("true");
            cambiaBotones();

            panel.setInitialFocus();
            return b;
        }
        return false;
    }

    @Override
    public final void nueva() throws Exception {
        // A blank record is added and shown in the table only when mgComponentes.hay(1) is true;
        // the regime combo is reset to index 0 and the counter is refreshed in either case.
        if (mgComponentes.hay(1)) {
            mgComponentes.nueva(); // añade un registro en blanco
            int posicion = mgComponentes.posicion(); // posición del registro recién añadido
            // añade el registro en blanco al componente y muestra el vector de componentes
            mTComponentes.cargar();
            mTComponentes.irA(posicion);
        }
        panel.getjCBREGIMEN().setSelectedIndex(0);
        cambiaBotones();

        panel.setInitialFocus();
    }

    @Override
    public int cambiaBotones() throws Exception {
        // Only the record counter is refreshed here; the return value is the record count from
        // mgComponentes.cuantas().
        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
        return mgComponentes.cuantas();
    }

    @Override
    public final boolean irA(final int posicion) throws ExceptionMotor {
        // Unlike avanzar and retroceder, this moves only the gestor and leaves the table where it
        // is.
        return mgComponentes.irA(posicion);
    }

    @Override
    public final boolean primera() throws ExceptionMotor {
        // A position of -1 maps to false; as with irA, the table is not moved.
        return mgComponentes.primera() != -1;
    }

    @Override
    public final boolean ultima() throws ExceptionMotor {
        return mgComponentes.ultima() != -1;
    }

    @Override
    public void restaurarValoresIniciales() throws ExceptionMotor {

    }

    @Override
    public void liberaRecursos() throws ExceptionMotor {
    }

    @Override
    public boolean getError() {
        return mgComponentes.getError();
    }

    /**
         * tieneContenido.
         *
         * @return boolean
         */
    @Override
    public boolean tieneContenido() {
        return mgComponentes.tieneContenido();
    }

    @Override
    public String devolucion() {
        // Always returns null; the panel hands no value back.
        return null;
    }

    /**
         * setParametro.
         *
         * @param nombre El nombre.
         * @param valor El valor.
         */
    @Override
    public void setParametro(String nombre, Object valor) {
    }

}
