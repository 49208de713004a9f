/*
 * Swing panel for entering share and dividend records kept in the motor table named "B_" plus a
 * suffix, with up to ten records held by an AEATGestorConMotor. The constructor builds the layout,
 * binds an AEATtabla over the JTable to the record manager, and registers the panel with the motor
 * document and listener helpers. Navigation methods (avanzar, retroceder, primera, ultima, nueva,
 * borrar) move the manager first, then point the table at the manager's position and refresh
 * through cambiaBotones or cargar. cargar and cambiaBotones call each other, and the
 * bVieneDeCargar flag stops that loop after one round. When the declaration is a family unit,
 * cargar hides the toolbar, upper panel, table and help texts.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATlistaComponentes;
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
import es.selbezo.pare.re14.motor.motorComun.CalculosB;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.border.LineBorder;

/**
 * Ventana para la introducción de los datos de acciones y dividendos. Esta
 * ventana es un panel con todos los componentes de la ventana.
 */

public final class JDlgBDividendos extends JPanelGestor implements
        AEATcontgestor, Lanzable, iPanelGestor {

    static final long serialVersionUID = 0L;

    /**
     * <code>MAX_DIVIDENDOS</code> es la cantidad máxima de dividendos que
     * simularemos en pantalla.
     */
    private static final int MAX_DIVIDENDOS = 10;

    /**
     * Record manager for table "B_"+sSufijo, capped at MAX_DIVIDENDOS. Every navigation method
     * takes its current position from here, and the value -1 means there is no position.
     */
    private AEATgestorComponentes mgComponentes;

    /**
     * Second component list, reloaded at the end of both cargar and nueva.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * <code>mTComponentes</code> contiene la tabla de componentes que se
     * muestra en el panel.
     */
    private AEATtabla mTComponentes;

    /**
     * <code>bVieneDeCargar</code> indica si la ventana viene directamente de
     * cargar.
     */
    private boolean bVieneDeCargar = false;

    /**
     * <code>toolBar</code> es la toolBar del dialogo. Contiene los principales
     * controles de navegación entre registros.
     */
    private JAEATToolBar toolBar;

    /**
     * <code>sSufijo</code> Sufijo utilizado para las varias tablas.
     */
    private String sSufijo = "";

    /**
     * Upper element panel, created lazily by getPanel and shown or hidden by cargar depending on
     * the declaration type.
     */
    private JPanelElementoDividendos panel;

    /**
     * Bordered lower panel, created lazily by getPanel2. cargar loads it on every call, whatever
     * the declaration type.
     */
    private JPanelElementoDividendosB panel2;

    /**
     * Read-only help text at grid row 3, hidden for a family-unit declaration.
     */
    private JTextPane jTPtextpane2;

    /**
     * Read-only summary heading at grid row 4. traducirEspecial refreshes its text.
     */
    private JTextPaneRaya jTPtextpane3;

    /**
     * Created lazily by getTable during initialize. pintaTabla and the AEATtabla constructor both
     * rely on it existing by then.
     */
    private JTable table;

    private JScrollPane scrollPane;

    /**
     * Construye un JDlgBDividendos con el sufijo indicado.
     * 
     * @param sSufijo
     * @throws ExceptionMotor
     */
    public JDlgBDividendos(String sSufijo) throws ExceptionMotor {
        this.sSufijo = sSufijo;
        // Static setting shared through JDialogo, so it applies beyond this panel.
        JDialogo.setiMaximo(MAX_DIVIDENDOS);
        // With sSufijo "1", the manager and table name are both "B_1".
        mgComponentes = new AEATGestorConMotor("B_" + this.sSufijo + "");
        this.setNombreTabla("B_" + this.sSufijo + "");
        mgComponentes.setMaximo(MAX_DIVIDENDOS);
        // initialize has to run first, because it creates the table through getScrollPane and
        // getTable. pintaTabla and the AEATtabla below both use that table.
        initialize();
        try {
            pintaTabla();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(),
                Constantes.getColorBkOscuro());

        // Runs after initialize and the colouring, so the panel already holds all of its child
        // components when it is registered.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mgComponentes.contenedor(this);
        try {
            // Column fields are built from the suffix. With "1" they are TIPD1, IMP1D1, IMP2D1 and
            // IMP3D1, bound in that order.
            String[] ss = { "TIPD" + this.sSufijo, "IMP1D" + this.sSufijo,
                    "IMP2D" + this.sSufijo, "IMP3D" + this.sSufijo };

            // If creating the table binding fails, the error is only logged and mTComponentes
            // stays null.
            mTComponentes = new AEATtabla(table, ss, getCabeceraTraducida());
            mTComponentes.gestor(mgComponentes);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }

        // Resets the static component index shared through AEATHerramientas to 0.
        AEATHerramientas.setmIndComponente(0);
    }

    /**
     * Reads five header texts from the resource bundle in a fixed order: tit1, tit11, tit12, tit4,
     * tit5.B11. The constructor and traducirEspecial both use this method, so the order stays the
     * same across translations.
     */
    private String[] getCabeceraTraducida() {
        String tit1 = Aplicacion.getmResource().getString("JDlgBElementos.tit1");
        String tit11 = Aplicacion.getmResource().getString(
                "JDlgBElementos.tit11");
        String tit12 = Aplicacion.getmResource().getString(
                "JDlgBElementos.tit12");
        String tit4 = Aplicacion.getmResource().getString("JDlgBElementos.tit4");
        String tit5B11 = Aplicacion.getmResource().getString(
                "JDlgBElementos.tit5.B11");
        String[] cabeceras = new String[5];
        cabeceras[0] = tit1;
        cabeceras[1] = tit11;
        cabeceras[2] = tit12;
        cabeceras[3] = tit4;
        cabeceras[4] = tit5B11;
        return cabeceras;
    }

    @Override
    public void traducirEspecial() throws ExceptionMotor {
        // Re-reads every language-dependent text. The suffix is stored statically in
        // JPanelElementoDividendos and shared by all instances, so it is set back to this panel's
        // value before the combos are refilled.
        toolBar.titRegistro = Aplicacion.getmResource().getString(
                "JDlgBElementos.menu");
        mTComponentes.setMCabecera(getCabeceraTraducida());
        jTPtextpane3
                .setText(Aplicacion.getmResource().getString("JDlgGestor.Resumen"));
        JPanelElementoDividendos.setSSufijo(sSufijo);
        panel.rellenarCombosIdiomas();
    }

    /**
     * Constructor sin parametros.
     * 
     * @throws ExceptionMotor
     */
    public JDlgBDividendos() throws ExceptionMotor {
        // sSufijo is still "" here, so the table is "B_" and the fields are TIPD, IMP1D, IMP2D and
        // IMP3D. Unlike the String constructor, this one does not call JDialogo.setiMaximo,
        // setNombreTabla or setmIndComponente.
        mgComponentes = new AEATGestorConMotor("B_" + sSufijo + "");
        mgComponentes.setMaximo(MAX_DIVIDENDOS);
        initialize();
        try {
            pintaTabla();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(),
                Constantes.getColorBkOscuro());
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);

        mgComponentes.contenedor(this);

        try {
            String[] ss = { "TIPD" + sSufijo, "IMP1D" + sSufijo,
                    "IMP2D" + sSufijo, "IMP3D" + sSufijo };
            // The same five header keys as getCabeceraTraducida, read inline.
            String tit1 = Aplicacion.getmResource().getString(
                    "JDlgBElementos.tit1");
            String tit11 = Aplicacion.getmResource().getString(
                    "JDlgBElementos.tit11");
            String tit12 = Aplicacion.getmResource().getString(
                    "JDlgBElementos.tit12");
            String tit4 = Aplicacion.getmResource().getString(
                    "JDlgBElementos.tit4");
            String tit5B11 = Aplicacion.getmResource().getString(
                    "JDlgBElementos.tit5.B11");
            String[] cabeceras = { tit1, tit11, tit12, tit4, tit5B11 };

            mTComponentes = new AEATtabla(table, ss, cabeceras);
            mTComponentes.gestor(mgComponentes);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }

    }

    /**
     * Places the toolbar at grid row 0 with 10-pixel insets. If building it throws, the error is
     * logged and toolBar stays null.
     */
    private void initResComponents() {
        try {
            toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
                    "JDlgBElementos.menu"), this, mgComponentes);
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.insets = new Insets(10, 10, 10, 10);
            this.add(toolBar.getToolBar(), gridBagConstraints1);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
    }

    /**
     * This method initializes this
     * 
     * @throws ExceptionMotor
     */
    private void initialize() throws ExceptionMotor {
        // Grid rows, top to bottom: toolbar 0, upper panel 1, help text 3, summary 4, table 5,
        // lower panel 7. Rows 2 and 6 are empty and take no space.
        this.setName("DIALOGOBDIVIDENDOS@JDlgBDividendos");
        this.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        gridBagConstraints13.gridy = 1;
        gridBagConstraints13.gridx = 0;
        gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
        this.add(getPanel(), gridBagConstraints13);

        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.insets = new Insets(30, 0, 0, 0);
        gridBagConstraints3.gridy = 5;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        this.add(getScrollPane(), gridBagConstraints3);
        // The toolbar is added after the panel and table, but its gridy of 0 still puts it at the
        // top.
        this.initResComponents();
        GridBagConstraints gridBagConstraints100 = new GridBagConstraints();
        jTPtextpane2 = new JTextPane();
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText(Aplicacion.getmResource().getString(
                "JDlgB3Elementos.T0"));
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints100.anchor = GridBagConstraints.WEST;
        gridBagConstraints100.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints100.gridheight = 1;
        gridBagConstraints100.gridwidth = 1;
        gridBagConstraints100.gridx = 0;
        gridBagConstraints100.gridy = 3;
        gridBagConstraints100.insets = new Insets(0, 20, 0, 0);
        this.add(jTPtextpane2, gridBagConstraints100);

        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.insets = new Insets(0, 20, 0, 0);
        gridBagConstraints11.gridy = 7;
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.anchor = GridBagConstraints.WEST;
        gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
        // This second assignment replaces the one above, so the lower panel gets 10 pixels of
        // inset on every side.
        gridBagConstraints11.insets = new Insets(10, 10, 10, 10);
        this.add(getPanel2(), gridBagConstraints11);
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setFormato(2, false, false);
        jTPtextpane3.setText(Aplicacion.getmResource().getString(
                "JDlgGestor.Resumen"));
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        gridBagConstraints2.insets = new Insets(0, 0, 0, 0);
        // Only this component sets a horizontal weight, so it takes any extra width the layout has
        // to give out.
        gridBagConstraints2.weightx = 0.5;
        gridBagConstraints2.gridy = 4;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        this.add(jTPtextpane3, gridBagConstraints2);

    }

    /**
     * This method initializes scrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    protected JScrollPane getScrollPane() {
        // Created once. Later calls return the same scroll pane, with the table as its view.
        if (scrollPane == null) {
            scrollPane = new JScrollPane();
            scrollPane.setViewportView(getTable());
        }
        return scrollPane;
    }

    /**
     * This method initializes table
     * 
     * @return javax.swing.JTable
     */
    protected JTable getTable() {
        if (table == null) {
            table = new JTable();
            // Preferred visible area of 500 by 200 pixels. The scroll pane uses it to size itself.
            table.setPreferredScrollableViewportSize(new Dimension(500, 200));

        }
        return table;
    }

    private void pintaTabla() {
        try {
            // Sets RenderTabla as the renderer for the Object column class, which covers columns
            // that have no more specific renderer.
            table.setDefaultRenderer(Object.class, new RenderTabla());
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }

    }

    /**
     * This method initializes panel
     * 
     * @return javax.swing.JPanel
     */
    protected JPanel getPanel() {
        if (panel == null) {
            // The suffix is held statically in the panel class, so it is assigned just before
            // construction to give the new panel this instance's value.
            JPanelElementoDividendos.setSSufijo(sSufijo);
            panel = new JPanelElementoDividendos();
            panel.setVisible(true);
        }
        return panel;
    }

    /**
     * This method initializes panel2
     * 
     * @return panel
     * @throws ExceptionMotor
     */
    protected JPanel getPanel2() throws ExceptionMotor {
        if (panel2 == null) {
            // Same static-suffix step as in getPanel, this time for the lower panel's class.
            JPanelElementoDividendosB.setSSufijo(sSufijo);
            panel2 = new JPanelElementoDividendosB();
            panel2.setBorder(new LineBorder(Color.black));
            panel2.setVisible(true);
        }
        return panel2;
    }

    @Override
    public boolean cargar() throws Exception {
        boolean bContenido = true;
        Declarantes aux = null;
        // Asks the motor which kind of declaration is active. Only the UnidadFamiliar value
        // changes what is shown.
        aux = (Declarantes) Aplicacion.getMotor()
                .ejecutarFuncion("cualDeclaracion", null);
        panel2.cargar();

        // Any declaration other than a family unit: show the full editor and reload the upper
        // panel, the table and the manager. The result of mgComponentes.cargar becomes the return
        // value.
        if (!aux.equals(Declarantes.UnidadFamiliar)) {
            jTPtextpane2.setVisible(true);
            panel2.getJTPtextpane3().setVisible(true);
            panel.cargar();
            mTComponentes.cargar();

            bContenido = mgComponentes.cargar();

            int pos = mgComponentes.posicion();
            // A position of -1 leaves the table selection where it is.
            if (pos != -1)
                mTComponentes.irA(pos);

            // The flag makes the cambiaBotones call below return without calling cargar again,
            // which would otherwise loop between the two methods. cambiaBotones also clears the
            // flag.
            bVieneDeCargar = true;
            cambiaBotones();

            panel.setVisible(true);
            toolBar.getToolBar().setVisible(true);
            // Refreshes the record counter text to match the freshly loaded manager.
            String s_con_registros = toolBar.getTextoContadorRegistros();
            toolBar.contadorRegistros.setText(s_con_registros);
            scrollPane.setVisible(true);

        } else {
            // Family-unit case: hide the editing parts and report that there is content.
            // cambiaBotones is not called, so bVieneDeCargar stays false.
            jTPtextpane2.setVisible(false);
            panel2.getJTPtextpane3().setVisible(false);
            toolBar.getToolBar().setVisible(false);
            panel.setVisible(false);
            scrollPane.setVisible(false);
            bContenido = true;
        }
        mlComponentes.cargar();

        return bContenido;
    }

    @Override
    public void setInitialFocus() throws Exception {
        // The flag is normally false at this point, so this triggers a full cargar before focus
        // moves to the upper panel.
        cambiaBotones();
        panel.setInitialFocus();
    }

    public String raiz() {
        return mgComponentes.raiz();
    }

    @Override
    public boolean retroceder() throws Exception {
        // Returns -1 when the manager cannot move back. In that case nothing is refreshed and
        // false is returned.
        int pos = mgComponentes.retroceder();
        if (pos != -1) {
            mTComponentes.irA(pos);

            cambiaBotones();
            return true;
        }
        return false;
    }

    @Override
    public boolean avanzar() throws Exception {
        // Same contract as retroceder, moving forward: -1 leaves the view unchanged and returns
        // false.
        int pos = mgComponentes.avanzar();
        if (pos != -1) {
            mTComponentes.irA(pos);
            cambiaBotones();
            return true;
        }

        return false;
    }

    @Override
    public boolean borrar() throws Exception {
        boolean bOk = true;
        JMensajesProperties mensaje = new JMensajesProperties("100R163");
        // Only a response of 0 deletes anything. Any other value returns false and leaves the data
        // unchanged.
        int iRespuesta = mensaje.muestraMensaje();
        if (iRespuesta == 0) {

            // HAY QUE BORRAR LO DE CALCULOS B SI LO HAY //
            CalculosB cB = new CalculosB();
            // Borrar en motorComun
            cB.borrarRendimientos(sSufijo);
            // Rendimientos for this suffix are removed in the common motor, then the dividend
            // window figures are recalculated, all before the table is reloaded.
            cB.calcularDividVentana();
            bOk = true;
            int pos = mgComponentes.posicion();
            mTComponentes.cargar();
            // The table reselects the earlier position only when it is above 0. Position 0 or -1
            // is not reselected.
            if (pos > 0)
                mTComponentes.irA(pos);
            cambiaBotones();
            panel.setInitialFocus();

        } else {
            bOk = false;
        }
        return bOk;

    }

    @Override
    public void nueva() throws Exception {
        // Turns the shared dialog button's border painting on and then off, leaving it off.
        JDialogo.getjBBoton1().setBorderPainted(true);
        JDialogo.getjBBoton1().setBorderPainted(false);

        // A new record is created and selected only when mgComponentes.hay(1) returns true. The
        // component list is reloaded and focus reset in either case.
        if (mgComponentes.hay(1)) {
            mgComponentes.nueva();
            int pos = mgComponentes.posicion();
            mTComponentes.cargar();
            mTComponentes.irA(pos);

        }

        mlComponentes.cargar();
        panel.setInitialFocus();
    }

    @Override
    public int cambiaBotones() throws Exception {
        // Same border toggle on the shared dialog button as in nueva.
        JDialogo.getjBBoton1().setBorderPainted(true);
        JDialogo.getjBBoton1().setBorderPainted(false);

        mgComponentes.posicion();
        // The count is read before any reload and returned as the result.
        int cuantas = mgComponentes.cuantas();
        // si la llamada viene de cargar() no se vuelve a cargar
        if (!bVieneDeCargar) {
            cargar();
        } else {
            bVieneDeCargar = false;
        }

        return cuantas;
    }

    @Override
    public boolean irA(int iPosicion) throws ExceptionMotor {
        // Moves only the manager. The table selection and visible fields are not updated here.
        return mgComponentes.irA(iPosicion);
    }

    @Override
    public boolean primera() throws Exception {
        int iPrimera = mgComponentes.primera();
        // Reloads the view whether or not the move worked. The return value reports whether the
        // manager found a first record.
        cargar();
        return iPrimera != -1;
    }

    @Override
    public boolean ultima() throws Exception {
        // Same as primera: the view reloads either way, and false means the manager returned -1.
        int iUltima = mgComponentes.ultima();
        cargar();
        if (iUltima == -1) {
            return false;
        }
        return true;
    }

    @Override
    public void restaurarValoresIniciales() throws ExceptionMotor {
    }

    @Override
    public void liberaRecursos() throws ExceptionMotor {
    }

    @Override
    public boolean getError() {
        // Reports the manager's error state unchanged.
        return mgComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // Content is judged by the manager alone, regardless of which parts cargar is currently
        // showing.
        return mgComponentes.tieneContenido();
    }

    @Override
    public String devolucion() {
        // Always returns null, so the panel hands back no value.
        return null;
    }

    @Override
    public void setParametro(String sRama, Object valor) {
    }

}
