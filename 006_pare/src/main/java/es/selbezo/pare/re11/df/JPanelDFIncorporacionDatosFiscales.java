/*
 * Loads a text file of tax data for one declarant role, checks it against values held by the
 * IMotor, and shows its records as Swing tables reviewed one at a time. proceso learns the record
 * keys and field layouts from the local database, slices each file line into a row of the
 * DefaultTableModel kept in modeloTabla at its key's position, and crearTabla shows the model at
 * numTabla. Changing a transferable row's column 0 check reaches tableChanged, which defers to
 * jTableEntradasMouseReleased for per-record rules and detail dialogs; those dialogs report back
 * through the methods ending in OK. Call setMotor, then proceso, then visualizarTablaRegDatos.
 */
package es.selbezo.pare.re11.df;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.Declarantes;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.nio.charset.Charset;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Listens to every model in modeloTabla: each one registers this panel as its listener when
 * obtenerDatosRegDatos creates it. Many programmatic writes below remove the panel first and add
 * it back afterwards, so that only user clicks and deliberately unguarded writes on column 0 reach
 * the row handler.
 */
public final class JPanelDFIncorporacionDatosFiscales extends JPanel implements TableModelListener {

    private static final long serialVersionUID = 1L;
    /**
     * A line equal to this text, ignoring case, ends the records in proceso;
     * comprobarSituacionFamiliar merely skips such a line and keeps reading to the end of the
     * file.
     */
    private static final String REGISTRO_FIN = "999";

    /**
     * Owner dialog holding state shared across the import: the common UR rows, the HR and HSR
     * invalid lists and the PH and PP3 lists. Many handlers below read and write it through
     * getDFinicio.
     */
    private JDlgDFInicio miInicio = null;
    private FuncionesDF fDF = null;
    /**
     * Used by urOK to turn a numeric use code into table text through dameUsoUR.
     */
    private TraduccionesFicheroTabla traduccFichTabla = new TraduccionesFicheroTabla();
    private IMotor motor = null;
    private JDialog tablaRegDatos;

    /**
     * Position shown in the "X de Y" labels of the dialog title and the page heading; it starts at
     * 1 and is changed only through its setter.
     */
    private int numModelosActual = 1;
    /**
     * Count of keys that currently own a model: obtenerDatosRegDatos adds one when it creates a
     * model and takes one away when it drops a model whose transfer is not allowed.
     */
    private int numModelos = 0;

    /**
     * One slot per DFLISTAS row, parallel to infoRegDatos, so the key of modeloTabla[n] is
     * infoRegDatos[n][0]. A slot stays null when the file has no line for that key or its transfer
     * is not allowed for the current declarant; the loops here skip null slots.
     */
    private DefaultTableModel modeloTabla[];
    private JTable jTableEntradas = new JTable();
    private JCheckBox jCHmarcar;
    private JCheckBox jCHdesmarcar;
    private JTituloPag tituloDatos;
    private JScrollPane jSPscrollpane0;
    /**
     * Index of the table on screen, used both in modeloTabla and infoRegDatos. The OK callbacks
     * write into modeloTabla[numTabla], so it must still name the table whose row opened the
     * dialog when the callback arrives.
     */
    private int numTabla = 0;
    /**
     * crearTabla adds the number of non-null models to this counter on each call; it is not reset
     * anywhere in this class.
     */
    private int numeroEntradasConDatos = 0;
    /**
     * Built while the field initializers run, which is after super() but before the constructor
     * body assigns fDF, so JPanelDFAvanza first receives a null FuncionesDF here; setMotor later
     * passes it the real one.
     */
    private JPanelDFAvanza jPadf = new JPanelDFAvanza(this, getFDF());

    private JLabel jLBlabelAncla;
    /**
     * Complete identification line stored by comprobarRegIdentificacion once its key is DI and its
     * NIF matches; visualizarDatosIdentificacion reads characters 51 to 58 from it and then
     * replaces it with characters 10 to 49.
     */
    private String lineaRegDatosDI;
    private JTextPane jTextNota1;
    private JPanel jPanelNota1;
    private JTextPane jTextNota2;
    private JPanel jPanelNota2;
    private String sIdioma;

    private AccesoDatLocal mAccesoLocal = null;
    /**
     * Line currently being parsed. proceso reads it, and obtenerDatosRegDatos drops its first
     * character and consumes it field by field, so after that call only the unread tail is left in
     * it.
     */
    private String lineaRegDatos;
    /**
     * One row per DFLISTAS record in ORDEN order: column 0 holds the key, 1 the title, 2 the
     * simple name of the detail window class, 3 and 4 the TRASLADABLE and ACUMULABLE values.
     * proceso sizes it from a COUNT query before obtenerInfoRegDatos fills it.
     */
    private String[][] infoRegDatos;

    /**
     * Raw eight-character dates taken from the DI line. The getters return them as day/month/year
     * and give an empty string for any other length, which is how the code detects that no
     * previous date exists.
     */
    private String mFechaAnteriorFichero = "";
    private String mFechaProcesoFichero = "";

    /**
     * Raw per-row data handed in through the setDatos methods, indexed by the same row numbers as
     * the matching tables; the handler and the renderer read fixed columns from them (column 0 for
     * CC, CU and PP, column 1 for PP, column 3 for DN).
     */
    private String[][] datosBrutoDN;
    private String[][] datosBrutoCC;
    private String[][] datosBrutoCU;
    private String[][] datosBrutoPP;

    /**
     * Thirty slots returned as the array itself by getNifPlanesPensiones, so callers fill it in
     * place.
     */
    private String[] mNifPlanesPensiones = new String[30];
    private boolean mPrimeraVezPP = false;

    /**
     * Role whose file is being loaded; it chooses the NIF field compared in the checks, the
     * per-role rules in the row handler and renderer, and the number passed to trasladoPermitido.
     */
    private Declarantes mDeclaranteActual = Declarantes.Declarante;

    private File mFichero;

    /**
     * Set true when the dialog window is closing; from then on tableChanged drops every event, so
     * writes made while the panel is torn down open no further dialogs.
     */
    private boolean detenerTableModelListener = false;

    public void setInicio(JDlgDFInicio i) {
        miInicio = i;
    }

    private JDlgDFInicio getDFinicio() {
        return miInicio;
    }

    private FuncionesDF getFDF() {
        return fDF;
    }

    /**
     * Also hands fDF and the motor to jPadf, which was built before fDF was known.
     */
    public void setMotor(IMotor m) {
        motor = m;
        jPadf.setFDF(fDF);
        jPadf.setMotor(motor);
    }

    private IMotor getMotor() {
        return motor;
    }

    public JDialog getTablaRegDatos() {
        return tablaRegDatos;
    }

    public int getNumModelosActual() {
        return numModelosActual;
    }

    public void setNumModelosActual(int numModelosActual) {
        this.numModelosActual = numModelosActual;
    }

    public int getNumModelos() {
        return numModelos;
    }

    public void setNumModelosl(int numModelos) {
        this.numModelos = numModelos;
    }

    public DefaultTableModel[] getModeloTabla() {
        return modeloTabla;
    }

    /**
     * Stores a copy of the array; the models inside are shared with the caller because cloning an
     * array is shallow.
     */
    public void setModeloTabla(DefaultTableModel dtm[]) {
        modeloTabla = dtm.clone();
    }

    public JTable getJTableEntradas() {
        return jTableEntradas;
    }

    public JCheckBox getjCHmarcar() {
        return jCHmarcar;
    }

    public JCheckBox getjCHdesmarcar() {
        return jCHdesmarcar;
    }

    public int getNumTabla() {
        return numTabla;
    }

    public void setNumTabla(int numTabla) {
        this.numTabla = numTabla;
    }

    public int getNumeroEntradasConDatos() {
        return numeroEntradasConDatos;
    }

    public void setjPadf(JPanelDFAvanza jPadf) {
        this.jPadf = jPadf;
    }

    public JPanelDFAvanza getAvanza() {
        return jPadf;
    }

    public String[][] getInfoRegDatos() {
        return infoRegDatos;
    }

    /**
     * Keeps a shallow clone: the outer array is new, but the row arrays are the caller's, so later
     * changes to those rows show here as well. Row indexes must match the rows of the DN table,
     * since the handler and renderer read column 3 by table row.
     */
    public void setDatosDN(String[][] datos, int col) {
        datosBrutoDN = new String[datos.length][col];
        datosBrutoDN = datos.clone();
    }

    public void setDatosCC(String[][] datos, int col) {
        datosBrutoCC = new String[datos.length][col];
        datosBrutoCC = datos.clone();
    }

    public void setDatosCU(String[][] datos, int col) {
        datosBrutoCU = new String[datos.length][col];
        datosBrutoCU = datos.clone();
    }

    public void setDatosPP(String[][] datos, int col) {
        datosBrutoPP = new String[datos.length][col];
        datosBrutoPP = datos.clone();
    }

    public String[] getNifPlanesPensiones() {
        return mNifPlanesPensiones;
    }

    public boolean getPrimeraVezPP() {
        return mPrimeraVezPP;
    }

    public void setPrimeraVezPP(boolean bool) {
        mPrimeraVezPP = bool;
    }

    public JPanelDFIncorporacionDatosFiscales() {
        this(null);
    }

    /**
     * The component name is the simple class name prefixed with "@". initComponents must run first
     * because initRestComponents attaches listeners to the checkboxes it creates; a failure there
     * or while setting the background colours is only logged at debug level, and the panel is
     * still returned.
     */
    public JPanelDFIncorporacionDatosFiscales(FuncionesDF fDF) {
        super();
        setName("@" + getClass().getSimpleName());
        this.fDF = fDF;

        initComponents();
        try {
            initRestComponents();
            AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(), Constantes.getColorBkOscuro());
        } catch (Exception e) {
            AEATLogger.getLogger().debug(e);
        }
    }

    /**
     * Must be the last call on the panel: fDF, modeloTabla and jPadf become null, so proceso, the
     * row handler and the OK callbacks cannot run after it. The hosting dialog, if any, is
     * disposed first.
     */
    public void dispose() {
        if (tablaRegDatos != null) {
            tablaRegDatos.dispose();
            tablaRegDatos = null;
        }

        fDF = null;

        if (jPadf != null) {
            jPadf.dispose();
        }
        jPadf = null;

        mAccesoLocal = null;
        modeloTabla = null;

        traduccFichTabla = null;
        tituloDatos = null;
        jCHmarcar = null;
        jCHdesmarcar = null;
    }

    /**
     * Builds a GridBagLayout grid: title and table share row 0 (the scroll pane is pushed under
     * the title by a 100 pixel top inset), the two bulk checkboxes sit in rows 3 and 4 of column
     * 1, the note panels beside them in column 2, an anchor label in row 6 and the navigation
     * panel in row 7.
     */
    private void initComponents() {

        this.setLayout(new GridBagLayout());
        this.setBackground(Constantes.getColorDlgBk());
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

        // Starts selected, but proceso clears and disables both bulk checkboxes once a file is
        // loaded; habilitarChecks and habilitarChecksPrimer are the methods that set them again
        // for a table.
        jCHmarcar = new JCheckBox("Marcar todos", true);
        jCHmarcar.setToolTipText("");
        jCHmarcar.setBackground(Constantes.getColorDlgBk());
        jCHmarcar.getAccessibleContext().setAccessibleName("");
        jCHmarcar.getAccessibleContext().setAccessibleDescription("");
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0D;
        gridBagConstraints1.weighty = 0.0D;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 30;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 15;
        this.add(jCHmarcar, gridBagConstraints1);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        jCHdesmarcar = new JCheckBox("Desmarcar todos", false);
        jCHdesmarcar.setToolTipText("");
        jCHdesmarcar.setBackground(Constantes.getColorDlgBk());
        jCHdesmarcar.getAccessibleContext().setAccessibleName("");
        jCHdesmarcar.getAccessibleContext().setAccessibleDescription("");
        gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 4;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0D;
        gridBagConstraints2.weighty = 0.0D;
        gridBagConstraints2.insets.bottom = 30;
        gridBagConstraints2.insets.left = 30;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 15;
        this.add(jCHdesmarcar, gridBagConstraints2);


        jTextNota1 = new JTextPane();
        jTextNota1.setEditable(false);
        jTextNota1.setFocusCycleRoot(false);
        jTextNota1.setFocusable(false);
        jTextNota1.setRequestFocusEnabled(false);
        jTextNota1.setOpaque(false);
        jTextNota1.setVerifyInputWhenFocusTarget(false);

        jPanelNota1 = new JPanel();
        jPanelNota1.setLayout(new GridLayout());
        // Both note panels start hidden; setNota1, setNota2 and ponerNotas reveal them with text
        // for particular record keys.
        jPanelNota1.setBorder(new TitledBorder(Aplicacion.getmResource().getString("df.nota1")));

        GridBagConstraints gridBagConstraintsX = new GridBagConstraints();

        gridBagConstraintsX.anchor = GridBagConstraints.WEST;
        gridBagConstraintsX.fill = GridBagConstraints.NONE;

        gridBagConstraintsX.gridx = 0;
        gridBagConstraintsX.gridy = 0;
        gridBagConstraintsX.gridwidth = GridBagConstraints.REMAINDER;

        gridBagConstraintsX.insets = new Insets(0, 0, 0, 0);

        jPanelNota1.add(jTextNota1, gridBagConstraintsX);
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.anchor = GridBagConstraints.NORTH;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 3;
        gridBagConstraints3.gridwidth = 2;
        gridBagConstraints3.gridheight = 2;
        gridBagConstraints3.insets = new Insets(15, 40, 5, 0);
        this.add(jPanelNota1, gridBagConstraints3);
        jPanelNota1.setVisible(false);
        jTextNota2 = new JTextPane();
        jTextNota2.setEditable(false);
        jTextNota2.setFocusCycleRoot(false);
        jTextNota2.setFocusable(false);
        jTextNota2.setRequestFocusEnabled(false);
        jTextNota2.setOpaque(false);
        jTextNota2.setVerifyInputWhenFocusTarget(false);
        jPanelNota2 = new JPanel();
        jPanelNota2.setLayout(new GridLayout());
        jPanelNota2.setBackground(Constantes.getColorDlgBk());
        jPanelNota2.setBorder(new TitledBorder(Aplicacion.getmResource().getString("df.nota2")));

        GridBagConstraints gridBagConstraintsY = new GridBagConstraints();

        gridBagConstraintsY.anchor = GridBagConstraints.WEST;
        gridBagConstraintsY.fill = GridBagConstraints.NONE;

        gridBagConstraintsY.gridx = 0;
        gridBagConstraintsY.gridy = 1;
        gridBagConstraintsY.gridwidth = GridBagConstraints.REMAINDER;

        gridBagConstraintsY.insets = new Insets(0, 0, 0, 0);

        jPanelNota2.add(jTextNota2);
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.anchor = GridBagConstraints.NORTH;
        gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.gridx = 2;
        gridBagConstraints9.gridy = 5;
        gridBagConstraints9.gridwidth = 2;
        gridBagConstraints9.insets = new Insets(0, 40, 0, 0);
        this.add(jPanelNota2, gridBagConstraints9);
        jPanelNota2.setVisible(false);
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();

        tituloDatos = new JTituloPag("", "", "");
        tituloDatos.setName("tituloDatos");
        tituloDatos.setFocusCycleRoot(false);
        tituloDatos.setFocusable(false);
        tituloDatos.setRequestFocusEnabled(false);
        tituloDatos.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints5.anchor = GridBagConstraints.NORTH;
        gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0D;
        gridBagConstraints5.weighty = 0.0D;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 20;
        this.add(tituloDatos, gridBagConstraints5);

        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        jSPscrollpane0 = new JScrollPane(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jSPscrollpane0.setName("jSPscrollpane0");
        jSPscrollpane0.setFocusCycleRoot(false);
        jSPscrollpane0.setFocusable(false);
        jSPscrollpane0.setRequestFocusEnabled(false);
        jSPscrollpane0.setEnabled(false);
        jSPscrollpane0.setOpaque(false);
        jSPscrollpane0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints6.anchor = GridBagConstraints.CENTER;
        gridBagConstraints6.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 3;
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 0;
        gridBagConstraints6.insets.top = 100;
        // The internal padding is scaled to the screen, not the font: on a 1920 by 1080 screen
        // ipadx is 1920 - 288 = 1632 and ipady is 1080 - 853 = 227 pixels, since each cast
        // truncates the product before the subtraction.
        Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
        int screenWidth = pantalla.width;
        int screenHeight = pantalla.height;
        gridBagConstraints6.ipadx = screenWidth - (int) (screenWidth * 0.15);
        gridBagConstraints6.ipady = screenHeight - (int) (screenHeight * 0.79);
        this.add(jSPscrollpane0, gridBagConstraints6);

        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        // No setInicio call can have happened yet during construction, so jPadf receives null
        // here.
        jPadf.setInicio(getDFinicio());
        jPadf.setName("jPadf");
        jPadf.setFocusCycleRoot(false);
        jPadf.setFocusable(false);
        jPadf.setRequestFocusEnabled(false);
        jPadf.setEnabled(false);
        jPadf.setOpaque(false);
        jPadf.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints7.anchor = GridBagConstraints.EAST;
        gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 3;
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.gridy = 7;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.insets.bottom = 25;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 0;
        add(jPadf, gridBagConstraints7);
        jPadf.getJBretorceder2().setEnabled(false);

        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        // The only component with a vertical weight, so this label in row 6 takes all spare height
        // and keeps the rows above it packed against the top.
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");
        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints8.anchor = GridBagConstraints.CENTER;
        gridBagConstraints8.fill = GridBagConstraints.NONE;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 6;
        gridBagConstraints8.weightx = 0.0D;
        gridBagConstraints8.weighty = 1D;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        this.add(jLBlabelAncla, gridBagConstraints8);
    }

    /**
     * Loads one file for the current declarant. Returns -1 when fDF.comprobarFichero rejects it,
     * -2 when the second line is not a DI record with the expected NIF, and 0 otherwise, including
     * when a read error was only logged. On success the first model that exists is shown and both
     * bulk checkboxes are left cleared and disabled.
     */
    public int proceso( File fichero) throws ExceptionMotor {

        ResultSet rs = null;
        Statement st = null;
        LineNumberReader lineNumberReader = null;

        try {
            // Each database step here and in the helpers opens its own AccesoDatLocal and sets the
            // field back to null afterwards, so the next helper finds it null and connects again.
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
                if (mAccesoLocal.conectar()) {
                    st = mAccesoLocal.dameStatement();
                    // The table name carries the suffix from getcIdioma(); its row count sizes
                    // both infoRegDatos and modeloTabla, which therefore line up index for index.
                    // If the connection fails, both arrays keep their earlier values.
                    rs = st.executeQuery("SELECT COUNT(CLAVEDF) FROM DFLISTAS" + AEAT100j.getcIdioma());
                    rs.next();
                    int numFilas = rs.getInt(1);
                    infoRegDatos = new String[numFilas][5];
                    modeloTabla = new DefaultTableModel[numFilas];
                }
                mAccesoLocal.desconectar();
                mAccesoLocal = null;
            }
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        } finally {
            if (st != null) {
                try {
                    st.close();
                    rs.close();
                } catch (SQLException ex) {
                    AEATLogger.getLogger().fatal("Excepción SQL en bloque finally del método proceso() para ResultSet: " + ex);
                }
                rs = null;
                st = null;
            }
        }

        // comprobarFichero and the DI check both run before any parsing, so on -1 or -2 no model
        // is built and the table previously shown is left as it was.
        if (!fDF.comprobarFichero(fichero, getDeclaranteActual())) {
            return -1;
        }
        // Only for the main declarant is the family situation checked; its result is stored as
        // DFP_OK, and a false result is recorded but does not stop the load.
        if (getDeclaranteActual() == Declarantes.Declarante) {
            if (!comprobarSituacionFamiliar(fichero)) {
                getMotor().partidaModificada("DFP_OK", false);
            } else {
                getMotor().partidaModificada("DFP_OK", true);
            }
        }
        if (!comprobarRegIdentificacion(fichero)) {
            return -2;
        }


        try {
            // The file is read as ISO-8859-1 and its first line, a header, is skipped, as the two
            // check methods also do.
            lineNumberReader = new LineNumberReader(new InputStreamReader(new FileInputStream(fichero), Charset.forName("ISO-8859-1")));
            lineNumberReader.readLine();
            String dato = "";
            int i;
            // Must precede the loop: obtenerPosRegDatos and obtenerDatosRegDatos search
            // infoRegDatos, which is empty until this query fills it.
            obtenerInfoRegDatos();
            lineaRegDatos = lineNumberReader.readLine();
            // Reading stops at the end of the file or at the first line equal to the end marker;
            // lines starting with two slashes are passed over.
            while (lineaRegDatos != null && !lineaRegDatos.equalsIgnoreCase(REGISTRO_FIN)) {
                if (!lineaRegDatos.startsWith("//")) {
                    dato = fDF.obtenerClave(lineaRegDatos);
                    i = -1;
                    // The DI line carries two eight-character dates at characters 51 to 58 and 59
                    // to 66. The previous date is kept only when character 50 is "S" and the date
                    // is not eight zeros; otherwise it becomes empty and getFechaAnteriorFichero
                    // then reports no previous date. The local variables shadow the fields and
                    // reach them through the setters.
                    if (dato.equalsIgnoreCase("DI")) {
                        String mFechaAnteriorFichero = lineaRegDatos.substring(51, 59).trim();
                        String mFechaProcesoFichero = lineaRegDatos.substring(59, 67).trim();
                        if (!lineaRegDatos.substring(50, 51).equalsIgnoreCase("S")) {
                            mFechaAnteriorFichero = "";
                        } else if (mFechaAnteriorFichero.equalsIgnoreCase("00000000")) {
                            mFechaAnteriorFichero = "";
                        }
                        setFechaAnteriorFichero(mFechaAnteriorFichero);
                        setFechaProcesoFichero(mFechaProcesoFichero);
                    } else if (dato.equalsIgnoreCase("DOM")) {
                        // A DOM line with "21" at characters 9 and 10 is looked up under the DEX
                        // key instead, so its row goes to that table.
                        if (lineaRegDatos.substring(9, 11).equalsIgnoreCase("21")) {
                            dato = "DEX";
                        }
                    }
                    // A key with no DFLISTAS row gives -1, and the line is ignored.
                    i = obtenerPosRegDatos(dato);
                    if (i != -1) {
                        obtenerDatosRegDatos(dato, i);
                    }
                }
                lineaRegDatos = lineNumberReader.readLine();
            }
            // The file is recorded only after a complete read; on an IOException the catch logs it
            // and the method still goes on to build the table from whatever rows were parsed.
            setFichero(fichero);
            lineNumberReader.close();
            lineNumberReader = null;
        } catch (IOException ex) {
            AEATLogger.getLogger().fatal("Error: ", ex);
        } finally {
            try {
                if (null != lineNumberReader) {
                    lineNumberReader.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        // crearTabla already shows the first non-null model; the loop below sets numTabla to that
        // same index.
        crearTabla();

        for (int j = 0; j < modeloTabla.length; j++) {
            if (modeloTabla[j] != null) {
                numTabla = j;
                break;
            }
        }
        getjCHmarcar().setSelected(false);
        getjCHdesmarcar().setSelected(false);
        getjCHmarcar().setEnabled(false);
        getjCHdesmarcar().setEnabled(false);
        return 0;
    }

    /**
     * Clears the owner dialog's PH and PP3 lists, which the row handler rebuilds from marked rows,
     * then wraps the panel in a new modal dialog titled with "X de Y" and sized to 95% by 80% of
     * the screen. setVisible blocks until the dialog is closed, because it is modal.
     */
    public void visualizarTablaRegDatos() {
        getDFinicio().borrarTablaPH();
        getDFinicio().borrarTablaPP3();
        tablaRegDatos = new JDialog();
        tablaRegDatos.setTitle(
                Aplicacion.getmResource().getString("df.pasoCarrusel") + " " + numModelosActual + " " + "de" + " " + numModelos);
        tablaRegDatos.setModal(true);
        tablaRegDatos.getContentPane().add(this);

        Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
        int screenWidth = pantalla.width;
        int screenHeight = pantalla.height;
        tablaRegDatos.setSize(new Dimension((int) (screenWidth * 0.95), (int) (screenHeight * 0.80)));

        tablaRegDatos.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                // Closing the window stops the table listener before anything else, calls
                // setSalidaCarrusel(1) on the owner dialog, and then hides and disposes the
                // dialog.
                setDetenerTableModelListener(true);
                getDFinicio().setSalidaCarrusel(1);
                tablaRegDatos.setVisible(false);
                tablaRegDatos.dispose();
            }
        });
        tablaRegDatos.setResizable(true);
        AEATHerramientas.centrarVentana(tablaRegDatos);
        tablaRegDatos.setVisible(true);
    }

    /**
     * Fills infoRegDatos from DFLISTAS in ORDEN order. It relies on proceso having sized the array
     * from a COUNT of the same table, so the two queries must see the same rows. On a database
     * error the failure is logged and the array may be only partly filled.
     */
    private void obtenerInfoRegDatos() {

        ResultSet rs = null;
        Statement st = null;

        try {
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();

                if (mAccesoLocal.conectar()) {
                    st = mAccesoLocal.dameStatement();

                    rs = st.executeQuery("SELECT * FROM DFLISTAS" + AEAT100j.getcIdioma() + " ORDER BY ORDEN");

                    int i = 0;
                    while (rs.next()) {

                        infoRegDatos[i][0] = rs.getString("CLAVEDF");
                        infoRegDatos[i][1] = rs.getString("TITULO");
                        infoRegDatos[i][2] = rs.getString("VENTANA");
                        infoRegDatos[i][3] = rs.getString("TRASLADABLE");
                        infoRegDatos[i][4] = rs.getString("ACUMULABLE");
                        i += 1;
                    }
                }
                mAccesoLocal.desconectar();
                mAccesoLocal = null;
            }
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal("Exception: ", ex);
            return;
        } finally {
            if (st != null) {
                try {
                    st.close();
                    rs.close();
                } catch (SQLException ex) {
                    AEATLogger.getLogger().fatal("Excepción SQL en bloque finally del método obtenerInfoRegDatos() para ResultSet: " + ex);
                }
                rs = null;
                st = null;
            }
        }
    }

    /**
     * Turns lineaRegDatos into one row of the model for the given key, creating that model on
     * first use. The column list comes from DFCAMPOSX joined with the DFCAMPOS table for the
     * current suffix; transferable keys get an extra Boolean check column in front. posRegDatos
     * must be the key's index in infoRegDatos.
     */
    public void obtenerDatosRegDatos(String clave, int posRegDatos) {

        ResultSet rs = null;
        Statement st = null;

        try {
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
                if (mAccesoLocal.conectar()) {
                    st = mAccesoLocal.dameStatement();
                    // Quotes are doubled so the key read from the file cannot alter the query
                    String claveSql = clave == null ? null : clave.replace("'", "''");
                    // Counts only the visible fields, which is the number of data columns the
                    // model needs; hidden fields still occupy characters in the line and are
                    // skipped in the loop below.
                    rs = st.executeQuery("SELECT COUNT(DF.CLAVEDF) FROM DFCAMPOSX DF JOIN DFCAMPOS" + AEAT100j.getcIdioma() + " DP ON  DP.CLAVEDF = DF.CLAVEDF AND DP.ORDEN = DF.ORDEN WHERE DF.VISIBLE=1 AND DF.CLAVEDF ='" + claveSql + "'");
                    // first() needs a result set that is not forward-only, so this depends on the
                    // kind of Statement that dameStatement creates.
                    rs.first();

                    int contColumna = 0;
                    int numColumna = 0;
                    String[] nombreColumna;
                    Object[] fila = null;
                    nombreColumna = null;
                    // A transferable key gets one more column than it has visible fields; column 0
                    // is named from the df.columnaTrasladar resource and holds the row's check.
                    if (fDF.esTrasladable(infoRegDatos, posRegDatos)) {
                        numColumna = rs.getInt(1) + 1;
                        rs.close();
                        nombreColumna = new String[numColumna];
                        fila = new Object[nombreColumna.length];
                        nombreColumna[0] = Aplicacion.getmResource().getString("df.columnaTrasladar");
                        fila[0] = Boolean.TRUE;
                        contColumna = 1;
                    } else {
                        numColumna = rs.getInt(1);
                        rs.close();
                        nombreColumna = new String[numColumna];
                        fila = new Object[nombreColumna.length];
                    }
                    // All fields, visible or not, are read in ORDEN order, which is the order
                    // their characters appear in the line.
                    rs = st.executeQuery("SELECT DF.TIPO,DF.LONGITUD,DF.DECIMALES,DF.ENFICHERO,DF.VISIBLE,DFi.NOMBRE"
                            + " FROM DFCAMPOSX DF JOIN DFCAMPOS" + AEAT100j.getcIdioma() + " DFi ON  DFi.CLAVEDF = DF.CLAVEDF AND DFi.ORDEN = DF.ORDEN WHERE DF.CLAVEDF ='" + claveSql + "' ORDER BY DF.ORDEN");
                    // The first character of the line is dropped before slicing, so field offsets
                    // count from the second character.
                    lineaRegDatos = lineaRegDatos.substring(1);
                    // Worked example for a transferable key with fields A (visible, in file,
                    // length 3), B (hidden, length 2) and C (visible, in file, length 4, 2
                    // decimals): the model gets 3 columns; column 1 takes the first 3 characters,
                    // the next 2 are skipped, and column 2 takes 6 characters, formatted with 2
                    // decimals.
                    while (rs.next() ) {
                        // The check starts as true when the key is black and false otherwise, so
                        // rows of other transferable keys arrive unmarked.
                        if (fDF.esTrasladable(infoRegDatos, posRegDatos)) {
                            if (fDF.esNegro(infoRegDatos, posRegDatos)) {
                                fila[0] = Boolean.TRUE;
                            } else {
                                fila[0] = Boolean.FALSE;
                            }
                        }

                        // A hidden field consumes only its LONGITUD characters, while a visible
                        // field in the file consumes LONGITUD plus DECIMALES; the decrement
                        // cancels the increment below so the column index does not move.
                        int longitud = rs.getInt("LONGITUD");
                        if (rs.getInt("VISIBLE") == 1) {
                            nombreColumna[contColumna] = rs.getString("NOMBRE");
                            // A visible field absent from the file gets an empty cell and consumes
                            // no characters.
                            if (rs.getString("ENFICHERO").equals("1")) {
                                int decimales = rs.getInt("DECIMALES");
                                int aux = longitud + decimales;
                                fila[contColumna] = lineaRegDatos.substring(0, (aux));
                                // Fields with decimals are formatted as numbers and blank X fields
                                // are normalised by comprobarVacioCadena; D fields are then passed
                                // to formateaFechas.
                                if (decimales > 0) {
                                    fila[contColumna] = fDF.formateaNumeros(fDF.comprobarVacioNumeroDecimal(fila[contColumna].toString()), decimales);
                                } else if (rs.getString("TIPO").equals("X")) {
                                    fila[contColumna] = fDF.comprobarVacioCadena(fila[contColumna].toString());
                                }
                                if (rs.getString("TIPO").equals("D")) {
                                    fila[contColumna] = formateaFechas((String) fila[contColumna]);
                                }
                                lineaRegDatos = lineaRegDatos.substring(aux);
                            } else {
                                fila[contColumna] = "";
                            }
                        } else {
                            lineaRegDatos = lineaRegDatos.substring(longitud);
                            contColumna -= 1;
                        }
                        contColumna += 1;
                    }
                    // The model is created only for the first line of a key; later lines of the
                    // same key only add rows, and numModelos grows once per model created.
                    if (modeloTabla[posRegDatos] == null) {
                        numModelos++;
                        if (fDF.esTrasladable(infoRegDatos, posRegDatos)) {
                            modeloTabla[posRegDatos] = new DefaultTableModel(nombreColumna, 0) {

                                private static final long serialVersionUID = 1L;

                                // Declaring column 0 as Boolean makes JTable draw and edit it as a
                                // checkbox; the other columns are String, which is the class
                                // crearTabla gives the custom renderer.
                                @Override
                                public Class getColumnClass(int col) {
                                    switch (col) {
                                        case 0:
                                            return Boolean.class;
                                        default:
                                            return String.class;
                                    }
                                }

                                @Override
                                public boolean isCellEditable(int fila, int columna) {
                                    // Only the check column is editable; data cells are read-only.
                                    if (columna == 0) {
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }

                                @Override
                                public void setValueAt(Object obj, int filaSeleccionada, int columnaSeleccionada) {
                                    // The write is skipped when the new value is the very same
                                    // object as the stored one. Writing Boolean.TRUE over
                                    // Boolean.TRUE, or an autoboxed true over it, changes nothing
                                    // and fires no event, so marking an already marked row does
                                    // not run the row handler again; equal strings held in
                                    // different objects are still written.
                                    if (getValueAt(filaSeleccionada, columnaSeleccionada) != obj) {
                                        super.setValueAt(obj, filaSeleccionada, columnaSeleccionada);
                                    }
                                }

                                class columna {
                                }
                            };
                            // The panel listens to each model it creates; the renderer and most OK
                            // callbacks detach it around their own writes.
                            modeloTabla[posRegDatos].addTableModelListener(this);
                        } else {
                            // Keys that are not transferable get no check column, and none of
                            // their cells can be edited.
                            modeloTabla[posRegDatos] = new DefaultTableModel(nombreColumna, 0) {

                                private static final long serialVersionUID = 1L;

                                @Override
                                public Class getColumnClass(int col) {
                                    switch (col) {
                                        default:
                                            return String.class;
                                    }
                                }

                                @Override
                                public boolean isCellEditable(int fila, int columna) {

                                    return false;

                                }

                                @Override
                                public void setValueAt(Object obj, int filaSeleccionada, int columnaSeleccionada) {
                                    if (getValueAt(filaSeleccionada, columnaSeleccionada) != obj) {
                                        super.setValueAt(obj, filaSeleccionada, columnaSeleccionada);
                                    }
                                }

                                class columna {
                                }
                            };
                            modeloTabla[posRegDatos].addTableModelListener(this);
                        }
                    }
                    // The row is added before the transfer check below, so a model that is then
                    // dropped loses this row with it.
                    modeloTabla[posRegDatos].addRow(fila);
                    String tituloTabla = infoRegDatos[posRegDatos][0].toString().toUpperCase();
                    boolean findecla = getMotor().obtenerPartidaString("DF_FIN_D").equalsIgnoreCase("true");
                    boolean DOM_Check = getMotor().obtenerPartidaString("DF_DOM_CHECK").equalsIgnoreCase("true");

                    // For a DOM row of a spouse or child, once DF_FIN_D is "true" and DF_DOM_CHECK
                    // is not, the value at index 18 of the row, counting any check column, is
                    // passed to setMovil for that declarant.
                    if (tituloTabla.equals("DOM") && getDeclaranteActual()
                            != Declarantes.Declarante
                            && findecla && !DOM_Check) {
                        getDFinicio().setMovil(fila[18].toString(), getDeclaranteActual());
                    }

                    // When transfer is not allowed for this key and declarant, the whole model is
                    // dropped, earlier rows included, and numModelos goes back down; a later line
                    // of the same key builds a new model and is dropped again the same way, so the
                    // slot ends null.
                    if (fDF.esTrasladable(infoRegDatos, posRegDatos)) {
                        if (!fDF.trasladoPermitido(tituloTabla, fDF.dameNumeroDeclarante(getDeclaranteActual()))) {
                            modeloTabla[posRegDatos] = null;
                            numModelos -= 1;
                        }

                    }
                }
                mAccesoLocal.desconectar();
                mAccesoLocal = null;
            }
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal("Exception: ", ex);
            return;
        } finally {
            if (st != null) {
                try {
                    st.close();
                    rs.close();
                } catch (SQLException ex) {
                    AEATLogger.getLogger().fatal("Excepción SQL en bloque finally del método obtenerDatosRegDatos() para ResultSet: " + ex);
                }
                rs = null;
                st = null;
            }
            // Covers the case where an exception skipped the normal disconnect: the connection is
            // closed here and the field reset, so the next helper opens a fresh one.
            if (mAccesoLocal != null) {
                try {
                    mAccesoLocal.desconectar();
                } catch (Exception ex) {
                    AEATLogger.getLogger().fatal("Exception: ", ex);
                }
                mAccesoLocal = null;
            }
        }
    }

    /**
     * Sets the heading for the table at numTabla: non-transferable keys get the
     * df.TrasladablesRojos suffix, transferable black ones df.TrasladablesNegros and blue ones
     * df.TrasladablesAzules; a transferable key that is neither keeps the previous heading text.
     * The page label shows "X de Y" from the two counters.
     */
    public void tituloTabla() {

        if (!fDF.esTrasladable(infoRegDatos, numTabla)) {
            tituloDatos.setTit(
                    infoRegDatos[numTabla][1] + Aplicacion.getmResource().getString("df.TrasladablesRojos"));
        }
        if (fDF.esTrasladable(infoRegDatos, numTabla)) {
            if (fDF.esNegro(infoRegDatos, numTabla)) {

                tituloDatos.setTit(
                        infoRegDatos[numTabla][1] + Aplicacion.getmResource().getString("df.TrasladablesNegros"));
            } else if (fDF.esAzul(infoRegDatos, numTabla)) {
                tituloDatos.setTit(
                        infoRegDatos[numTabla][1] + Aplicacion.getmResource().getString("df.TrasladablesAzules"));
            }
        }
        tituloDatos.setPag(
                Aplicacion.getmResource().getString("df.paso") + " " + numModelosActual + " " + "de" + " " + numModelos);
    }

    /**
     * Column widths scale with the table font: with a 12 point font the row height is 16, column 0
     * is fixed at 72 pixels, column 1 prefers 72, and every later column prefers 96 within 72 to
     * 348. Auto resize is off, so wide tables scroll horizontally in the scroll pane.
     */
    public void formatoTabla() {
        int m;
        int col = jTableEntradas.getModel().getColumnCount();
        int aux = jTableEntradas.getFont().getSize();
        int mincolx = aux * 6;
        int medcolx = aux * 8;
        int maxcolx = aux * 29;
        jTableEntradas.setRowHeight(aux + 4);

        // Assumes the shown model has at least two columns; getColumn(1) on a narrower model
        // throws.
        jTableEntradas.getColumnModel().getColumn(0).setMinWidth(mincolx);
        jTableEntradas.getColumnModel().getColumn(0).setMaxWidth(mincolx);
        jTableEntradas.getColumnModel().getColumn(1).setPreferredWidth(mincolx);
        for (m = 2; m < col; m++) {
            jTableEntradas.getColumnModel().getColumn(m).setMinWidth(mincolx);
            jTableEntradas.getColumnModel().getColumn(m).setMaxWidth(maxcolx);
            jTableEntradas.getColumnModel().getColumn(m).setPreferredWidth(medcolx);
        }
        jTableEntradas.setSelectionBackground(Color.GREEN);
        jTableEntradas.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableEntradas.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        jTableEntradas.setDragEnabled(false);
        jTableEntradas.getTableHeader().setReorderingAllowed(false);
    }

    /**
     * Counts the non-null models into numeroEntradasConDatos, makes the first of them current,
     * installs the renderer and the checkbox editor, formats the table, sets the heading and puts
     * the table into the scroll pane. At least one model must exist, since modeloTabla[numTabla]
     * is set as the table model.
     */
    public void crearTabla() {
        int n;
        for (n = 0; n < modeloTabla.length; n++) {
            if (modeloTabla[n] != null) {
                numeroEntradasConDatos += 1;
            }
        }
        for (n = 0; n < modeloTabla.length; n++) {
            if (modeloTabla[n] != null) {
                numTabla = n;
                break;
            }
        }

        CustomTableCellRenderer ctf;
        ctf = new CustomTableCellRenderer();
        try {
            // Registered for String, which every data column declares, so every data cell passes
            // through CustomTableCellRenderer, including the forced unmarking it performs. Loading
            // java.lang.String by name cannot fail, hence the empty catch.
            jTableEntradas.setDefaultRenderer(Class.forName("java.lang.String"), ctf);
        } catch (ClassNotFoundException claNF) {
        }
        jTableEntradas.setModel(modeloTabla[numTabla] );
        final JCheckBox cb = new JCheckBox();
        // The editor for Boolean cells is a checkbox with a centred blank label, which widens the
        // checkbox component across the cell so a click on that area toggles it.
        final DefaultCellEditor tableCellEditor = new DefaultCellEditor(cb) {

            private static final long serialVersionUID = 2909307030371757112L;

            @Override
            public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
                final Component rendererComp = super.getTableCellEditorComponent(table, value, isSelected, row, column);
                ((JCheckBox) rendererComp).setHorizontalTextPosition(SwingConstants.CENTER);
                ((JCheckBox) rendererComp).setText("                                ");
                ((JCheckBox) rendererComp).addItemListener(new ItemListener() {

                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        DefaultTableModel dtm = (DefaultTableModel) jTableEntradas.getModel();
                        int i = 0;
                        while (i < modeloTabla.length) {
                            if (modeloTabla[i] == dtm) {
                                break;
                            }
                            i += 1;
                        }
                    }
                });
                return rendererComp;
            }
        };
        jTableEntradas.setDefaultEditor(Boolean.class, tableCellEditor);
        formatoTabla();
        tituloTabla();
        jSPscrollpane0.setViewportView(jTableEntradas);
    }

    /**
     * The two bulk checkboxes act like a pair of radio buttons for black tables: selecting one
     * deselects the other and writes the same value into column 0 of every row of the shown model.
     * Deselecting either one does nothing.
     */
    private void initRestComponents() {
        jCHmarcar.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                // Each row whose value actually changes fires a column 0 update, so the row
                // handler runs once for every newly marked row; rows already marked are skipped by
                // the model's reference check. Tables that are not black are left alone.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    if (modeloTabla[numTabla] != null && fDF.esNegro(infoRegDatos, numTabla)) {
                        if (jCHdesmarcar.isSelected()) {
                            jCHdesmarcar.setSelected(false);
                            jCHdesmarcar.setEnabled(true);
                            jCHmarcar.setEnabled(true);
                        }
                        jCHmarcar.setSelected(true);
                        for (int i = 0; i < modeloTabla[numTabla].getRowCount(); i++) {
                            modeloTabla[numTabla].setValueAt(Boolean.TRUE, i, 0);
                        }
                    }
                }
            }
        });
        jCHdesmarcar.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                // Mirror of the listener above: unmarks every row of a black table, and the row
                // handler runs once for each row that was marked.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    if (modeloTabla[numTabla] != null && fDF.esNegro(infoRegDatos, numTabla)) {
                        if (jCHmarcar.isSelected()) {
                            jCHmarcar.setSelected(false);
                            jCHmarcar.setEnabled(true);
                            jCHdesmarcar.setEnabled(true);
                        }
                        jCHdesmarcar.setSelected(true);
                        for (int i = 0; i < modeloTabla[numTabla].getRowCount(); i++) {
                            modeloTabla[numTabla].setValueAt(Boolean.FALSE, i, 0);
                        }
                    }
                }
            }
        });
    }

    /**
     * Linear search for the key in column 0 of infoRegDatos; the match is case-sensitive, so "dom"
     * would not find "DOM", and -1 means the key is unknown.
     */
    public int obtenerPosRegDatos(String clave) {

        int i = -1;
        for (int n = 0; n < infoRegDatos.length; n++) {
            if (infoRegDatos[n][0].equals(clave)) {
                i = n;
                break;
            }
        }
        return i;
    }

    /**
     * Rewrites an eight-character year-month-day value as day/month/year. Empty text, text
     * containing two spaces in a row, and eight zeros give an empty string; any other text shorter
     * than eight characters makes substring throw.
     */
    private String formateaFechas(String fecha) {

        if ((fecha.equals("")) || (fecha.indexOf("  ") != -1) || (fecha.equals("00000000"))) {
            return "";
        } else {
            String anio = fecha.substring(0, 4);
            String mes = fecha.substring(4, 6);
            String dia = fecha.substring(6, 8);
            fecha = dia + "/" + mes + "/" + anio;
            return fecha;
        }
    }

    /**
     * Shows a message ending with a file date; the message key depends on the declarant number: 0
     * uses DFECH1 or DFECH3, and 1 to 3 use DFECH2 or DFECH4.
     */
    public void mostrarVentanaFecha() throws ExceptionMotor {
        String mensaje = "";
        String mensajeECR = "";

        switch (fDF.dameNumeroDeclarante(getDeclaranteActual())) {
            case 0:
                mensaje = "DFECH1";
                mensajeECR = "DFECH3";
                break;
            case 1:
                mensaje = "DFECH2";
                mensajeECR = "DFECH4";
                break;
            case 2:
                mensaje = "DFECH2";
                mensajeECR = "DFECH4";
                break;
            case 3:
                mensaje = "DFECH2";
                mensajeECR = "DFECH4";
                break;
        }
        
        String mensajeUsuario = "";
        // The previous date is shown only when Aplicacion.isECR() is true and one exists, since
        // getFechaAnteriorFichero returns a 10-character day/month/year text or an empty string;
        // in every other case the process date is appended.
        if (Aplicacion.isECR() && this.getFechaAnteriorFichero().length() == 10) {
            mensajeUsuario = JMensajesProperties.dameMensaje(mensajeECR);
            if (mensajeUsuario.endsWith(".")) {
                mensajeUsuario = mensajeUsuario.substring(0, mensajeUsuario.length() - 2);
            }
            mensajeUsuario += " " + this.getFechaAnteriorFichero();
        } else {
            mensajeUsuario = JMensajesProperties.dameMensaje(mensaje);
            if (mensajeUsuario.endsWith(".")) {
                mensajeUsuario = mensajeUsuario.substring(0, mensajeUsuario.length() - 2);
            }
            mensajeUsuario += " " + this.getFechaProcesoFichero();
        }

        new JMensajesProperties(mensajeUsuario, 16, true).muestraMensaje();
        return;
    }

    /**
     * Shows a JPanelDFTroceaNombre for the DI record on row 0, column 6. It requires
     * lineaRegDatosDI to hold the full line stored by comprobarRegIdentificacion: the field is
     * replaced by characters 10 to 49 of that line, which are handed to the panel.
     */
    public void visualizarDatosIdentificacion() {
        JPanelDFTroceaNombre jTroceaNombre = new JPanelDFTroceaNombre(this, 0, 6, false, "DI");
        String fLR;
        if (lineaRegDatosDI.substring(51, 59).trim().equalsIgnoreCase("00000000")) {
            fLR = "";
        }
        lineaRegDatosDI = lineaRegDatosDI.substring(10, 50);
        jTroceaNombre.inicia(lineaRegDatosDI);
        AEATHerramientas.visualizarDialogo(jTroceaNombre, "incorporacindedatosfiscalesypersonales", true);
        jTroceaNombre.dispose();
        jTroceaNombre = null;
    }

    /**
     * Runs, deferred from tableChanged, after a user or unguarded change to column 0 of one row.
     * It ignores other columns and models not on screen, applies the key's own marking rules,
     * updates the bulk checkboxes for black tables or rebuilds derived lists for blue ones, and
     * then opens the key's detail dialog for a newly marked row or clears the detail columns of an
     * unmarked one.
     */
    private synchronized void jTableEntradasMouseReleased(final Object dtm, final int fila, final int col) throws ExceptionMotor {

        if (col != 0) {
            return;
        }
        boolean desmarcar = false;
        DefaultTableModel dtmDNs = (DefaultTableModel) jTableEntradas.getModel();
        // Events from a model that is no longer on screen are dropped, so a change delivered after
        // the user moved to another table does nothing.
        if (!dtmDNs.equals(dtm)) {
            return;
        }

        // Recovers the shown model's index, which selects its row of infoRegDatos.
        int indiceModelo = 0;
        while (indiceModelo < modeloTabla.length) {
            if (dtmDNs == modeloTabla[indiceModelo]) {
                break;
            }
            indiceModelo++;
        }
        int indice = indiceModelo;

        String tituloTabla = infoRegDatos[indice][0].toString().toUpperCase();

        // Non-transferable tables have no check column, so there is nothing to handle.
        if (!fDF.esTrasladable(infoRegDatos, indice)) {
            return;
        }
        if (tituloTabla.equals("DI")) {
            // The DI check cannot be cleared: row 0 is written back to marked and handling stops.
            modeloTabla[indice].setValueAt(Boolean.TRUE, 0, 0);
            return;
        }
        else if (tituloTabla.equals("TI")) {
            // When the edited row's column 2 contains T01, row 0 is written back to marked and
            // handling stops; other TI rows continue to the checks below.
            if (dtmDNs.getValueAt(fila, 2).toString().toUpperCase().contains("T01")) {
                modeloTabla[indice].setValueAt(Boolean.TRUE, 0, 0);
                return;
            }
        } else if (tituloTabla.equals("UR") && getDeclaranteActual() == Declarantes.Conyuge) {
            // For the spouse, a UR row that esURcomun reports as shared, looked up by column 2, is
            // kept marked and no dialog opens.
            if (miInicio.esURcomun(
                    dtmDNs.getValueAt(fila, 2).toString())) {
                modeloTabla[indice].setValueAt(Boolean.TRUE, fila, 0);
                return;
            }
        } else if (tituloTabla.equalsIgnoreCase("DM")) {
            // DM rows are forced unmarked for either child and, when DF_TRAS_DM is "true", for the
            // spouse; the main declarant may keep them.
            desmarcar = false;
            boolean sonAmbos = Boolean.parseBoolean(this.getMotor().obtenerPartidaString("DF_TRAS_DM"));
            if (getDeclaranteActual() == Declarantes.Conyuge && sonAmbos) {
                desmarcar = true;
            } else if (getDeclaranteActual() == Declarantes.Hijo1 || getDeclaranteActual() == Declarantes.Hijo2) {
                desmarcar = true;
            }
            if (desmarcar ) {
                // The listener is detached around the forced write so that it does not come back
                // into this handler as a new event.
                dtmDNs.removeTableModelListener(this);
                dtmDNs.setValueAt(Boolean.FALSE, fila, 0);
                dtmDNs.addTableModelListener(this);
            }
        } else if (tituloTabla.equalsIgnoreCase("CU")) {
            // A CU row is forced unmarked when column 0 of its raw data is not "D", for either
            // child, and for the spouse when DF_TRAS_CU is "true".
            desmarcar = false;

            if (!datosBrutoCU[fila][0].equalsIgnoreCase("D")) {
                desmarcar = true;
            }
            if (getDeclaranteActual() == Declarantes.Conyuge && this.getMotor().obtenerPartidaString("DF_TRAS_CU").equalsIgnoreCase("true")) {
                desmarcar = true;
            } else if (getDeclaranteActual() == Declarantes.Hijo1 || getDeclaranteActual() == Declarantes.Hijo2) {
                desmarcar = true;
            }
            if (desmarcar ) {
                dtmDNs.removeTableModelListener(this);
                dtmDNs.setValueAt(Boolean.FALSE, fila, 0);
                dtmDNs.addTableModelListener(this);
            }
        } else if (tituloTabla.equalsIgnoreCase("CC")) {
            // CC rows are kept only when the text in column 3 contains CATALU, CASTILLA LA or ARAG
            // and the raw code in datosBrutoCC column 0 is one listed for that text: 877, 878 or
            // 883 for the first, 864 for the second, 815 for the third. Any other row is forced
            // unmarked.
            desmarcar = false;
            String comunidad = dtmDNs.getValueAt(fila, 3).toString();
            String codigoAutonomico = datosBrutoCC[fila][0].toString();
            boolean esCatalana = comunidad.indexOf("CATALU") != -1;
            boolean esManchega = comunidad.indexOf("CASTILLA LA") != -1;
            boolean esAragonesa = comunidad.indexOf("ARAG") != -1;
            if (!esCatalana && !esManchega && !esAragonesa) {
                desmarcar = true;
            } else if (esCatalana && !codigoAutonomico.equalsIgnoreCase("877") && !codigoAutonomico.equalsIgnoreCase("878") && !codigoAutonomico.equalsIgnoreCase("883")) {
                desmarcar = true;
            } else if (esManchega && !codigoAutonomico.equalsIgnoreCase("864")) {
                desmarcar = true;
            } else if (esAragonesa && !codigoAutonomico.equalsIgnoreCase("815")) {
                desmarcar = true;
            }
            if (desmarcar ) {
                dtmDNs.removeTableModelListener(this);
                dtmDNs.setValueAt(Boolean.FALSE, fila, 0);
                dtmDNs.addTableModelListener(this);
            }
        } else if (tituloTabla.startsWith("EA")) {
            // EA keys read a flag from the getTrasn table of the same name, at the column
            // getTablaContColumnas gives for it; a row whose flag text is not "true" is forced
            // unmarked.
            desmarcar = false;
            if (!Boolean.parseBoolean(this.getAvanza().getTrasn().seleccionaTabla(tituloTabla)[fila][getAvanza().getTrasn().getTablaContColumnas().get(tituloTabla)])) {
                desmarcar = true;
            }
            if (desmarcar) {
                dtmDNs.removeTableModelListener(this);
                dtmDNs.setValueAt(Boolean.FALSE, fila, 0);
                dtmDNs.addTableModelListener(this);
            }
        }
        // Past the key rules, a forced unmark has left the cell false, so such a row takes the
        // unmarked path below with desmarcar set, which leaves the bulk checkboxes as they were.
        boolean esNegro = fDF.esNegro(infoRegDatos, indice);
        boolean esAzul = fDF.esAzul(infoRegDatos, indice);
        if (esNegro ) {
            if ((Boolean) dtmDNs.getValueAt(fila, 0) ) {
                if (!desmarcar) {
                    jCHdesmarcar.setEnabled(true);
                    jCHdesmarcar.setSelected(false);
                    if (fDF.todasFilasMarcadas(dtmDNs)) {
                        jCHmarcar.setEnabled(true);
                        jCHmarcar.setSelected(true);
                    }
                }
                // When a FIE row is marked, every marked row is checked again from scratch against
                // a fresh set of getDdffMaxOcurrFie slots, each starting as "libre" with three
                // zero amounts. damePosNifFIE returns the slot for a NIF in element 1; a row that
                // gets -1 is unmarked and message DFFIE01 is shown, otherwise its NIF takes that
                // slot.
                if (tituloTabla.indexOf("FIE") != -1) {
                    Object aux[][] = new Object[Constantes.getDdffMaxOcurrFie()][4];
                    for (int m = 0; m < aux.length; m++) {
                        aux[m][0] = "libre";
                        aux[m][1] = new Double(0.0);
                        aux[m][2] = new Double(0.0);
                        aux[m][3] = new Double(0.0);
                    }
                    for (int n = 0; n < modeloTabla[indice].getRowCount(); n++) {
                        if ((Boolean) dtmDNs.getValueAt(n, 0)) {
                            String nif = fDF.comprobarVacioCadena(modeloTabla[indice].getValueAt(n, 2).toString());
                            Object posCol3aux[] = new Object[2];
                            posCol3aux = fDF.damePosNifFIE(aux, nif);
                            int posCol3 = (Integer) posCol3aux[1];
                            if (posCol3 == -1) {
                                // This write keeps the listener attached, so the unmark comes back
                                // into the handler as a separate event for that row.
                                modeloTabla[indice].setValueAt(Boolean.FALSE, n, 0);
                                new JMensajesProperties("DFFIE01", true).muestraMensaje();
                            } else {
                                aux[posCol3][0] = nif;
                                modeloTabla[indice].setValueAt(Boolean.TRUE, n, 0);
                            }
                        }

                    }
                }
            } else if (!(Boolean) dtmDNs.getValueAt(fila, 0) ) {
                if (!desmarcar) {
                    jCHmarcar.setEnabled(true);
                    jCHmarcar.setSelected(false);
                    if (fDF.todasFilasDesMarcadas(dtmDNs)) {
                        jCHdesmarcar.setEnabled(true);
                        jCHdesmarcar.setSelected(true);
                    }
                }
                // Unmarking a DOM row of the main declarant resets DF_DOM_CHECK to false.
                if (tituloTabla.indexOf("DOM") != -1 && getDeclaranteActual() == Declarantes.Declarante) {
                    getMotor().partidaModificada("DF_DOM_CHECK", false);
                }
            }
        } else if (esAzul) {
            // Blue PH tables rebuild the owner dialog's PH list from scratch on every change: each
            // marked row whose column 9 contains ADQ adds its column 10 and 11 pair when esPHNuevo
            // accepts it, and the number added is stored in DF_PH_CONT.
            if (tituloTabla.indexOf("PH") != -1) {
                int num = 0;
                getDFinicio().borrarTablaPH();
                for (int n = 0; n < modeloTabla[indice].getRowCount(); n++) {
                    if ((Boolean) dtmDNs.getValueAt(n, 0) && fDF.comprobarVacioCadena(dtmDNs.getValueAt(n, 9).toString()).indexOf("ADQ") != -1) {
                        String aux1 = fDF.comprobarVacioCadena(dtmDNs.getValueAt(n, 10).toString());
                        String aux2 = fDF.comprobarVacioCadena(dtmDNs.getValueAt(n, 11).toString());
                        if (getDFinicio().esPHNuevo(aux1, aux2)) {
                            num += 1;
                            getDFinicio().meterPHNuevo(aux1, aux2);
                        }

                    }
                }
                getMotor().partidaModificada("DF_PH_CONT", num);

            }
            else if (tituloTabla.indexOf("PP") != -1) {
                // Blue PP tables rebuild the PP3 list. For each marked row the first two
                // characters of column 9 decide: a leading 2 sets DF_PP_ANULA3, a leading 3 sets
                // DF_PP_ANULA2 and adds the NIF in column 8 when new. For example a row reading
                // "3. Parientes discapacitados" counts towards DF_PP_CONT_DISC; texts of three
                // characters or fewer are ignored.
                int num = 0;
                getDFinicio().borrarTablaPP3();
                boolean anular2 = false, anular3 = false;
                for (int n = 0; n < modeloTabla[indice].getRowCount(); n++) {
                    modeloTabla[indice].removeTableModelListener(this);

                    String dni;

                    if ((Boolean) dtmDNs.getValueAt(n, 0)) {

                        dni = fDF.comprobarVacioNIF(dtmDNs.getValueAt(n, 8).toString());
                        String textoTipo = dtmDNs.getValueAt(n, 9).toString();
                        if (textoTipo.length() > 3) {
                            String aux = textoTipo.substring(0, 2);
                            if (aux.startsWith("2")) {
                                anular3 = true;
                            } else if (aux.startsWith("3")) {
                                anular2 = true;
                            }

                            if (getDFinicio().esPP3Nuevo(dni) && aux.startsWith("3")) {
                                num += 1;
                                getDFinicio().meterPP3(dni, 0.0);
                            }
                        }
                    }

                    modeloTabla[indice].addTableModelListener(this);
                }
                getMotor().partidaModificada("DF_PP_ANULA2", anular2);
                getMotor().partidaModificada("DF_PP_ANULA3", anular3);
                getMotor().partidaModificada("DF_PP_CONT_DISC", num);
            }
            // The detail window is chosen by looking for a word inside the class name from column
            // 2 of infoRegDatos, in the order Pensiones, Donaciones, the UR key, Prestamos,
            // Gastos, Seguros, Trocea; the first match wins.
            String clase = "es.selbezo.pare.re11.df." + infoRegDatos[indice][2];

            // A marked row opens its dialog; the dialogs report back through the OK methods, which
            // write into modeloTabla[numTabla].
            if ( (Boolean) dtmDNs.getValueAt(fila, 0)) {

                if (clase.indexOf("Pensiones") != -1) {
                    try {
                        JDlgDFPlanesPensiones pp;
                        String nifPersona = fDF.comprobarVacioNIF(dtmDNs.getValueAt(fila, 8).toString());
                        // Columns 0 and 1 of the raw PP data become the dialog's key and subkey; a
                        // row whose raw key is E is unmarked straight away and no dialog opens.
                        String indice1 = datosBrutoPP[fila][0];
                        String indice2 = datosBrutoPP[fila][1];
                        String dis = dtmDNs.getValueAt(fila, 6).toString();
                        if (indice1.equalsIgnoreCase("E")) {
                            dtmDNs.setValueAt(Boolean.FALSE, fila, 0);
                            return;
                        }
                        pp = new JDlgDFPlanesPensiones(this, fila);
                        pp.setInicio(getDFinicio());
                        pp.setClave(indice1);
                        pp.setSubClave(indice2);
                        pp.anulaOpcionesProhibidas();
                        // Without a NIF in column 8 setEsNIFdiscapacitado gets false and empty
                        // strings; otherwise it gets true, the NIF and column 6.
                        if (nifPersona.equalsIgnoreCase("")) {
                            pp.setEsNIFdiscapacitado(false, "", "");
                        } else {
                            pp.setEsNIFdiscapacitado(true, nifPersona, dis);
                        }
                        AEATHerramientas.visualizarDialogo(pp, "incorporacindedatosfiscalesypersonales", true);
                        pp.dispose();
                        pp = null;
                    } catch (Exception ex) {
                        AEATLogger.getLogger().debug(ex);
                    }
                } else if (clase.indexOf("Donaciones") != -1) {
                    try {
                        // Column 3 of the raw DN data picks the dialog. Each dialog's motor flags
                        // are reset to false before it opens, so dnOK, which reads them
                        // afterwards, does not see values left from an earlier row. Any other
                        // value writes EST. into column 10 without a dialog.
                        if (datosBrutoDN[fila][3].equalsIgnoreCase("1")) {
                            getMotor().partidaModificada("DF_DN1_CHECK", false);
                            JDlgDFDonaciones1 dn1;
                            dn1 = new JDlgDFDonaciones1(this, fila);
                            AEATHerramientas.visualizarDialogo(dn1, "incorporacindedatosfiscalesypersonales", true);
                            dn1.dispose();
                            dn1 = null;
                        } else if (datosBrutoDN[fila][3].equalsIgnoreCase("2")) {
                            getMotor().partidaModificada("DF_DN2_CHECK1", false);
                            getMotor().partidaModificada("DF_DN2_CHECK2", false);
                            JDlgDFDonaciones2 dn2;
                            dn2 = new JDlgDFDonaciones2(this, fila);
                            AEATHerramientas.visualizarDialogo(dn2, "incorporacindedatosfiscalesypersonales", true);
                            dn2.dispose();
                            dn2 = null;
                        } else if (datosBrutoDN[fila][3].equalsIgnoreCase("3")) {
                            getMotor().partidaModificada("DF_DN3_CHECK1", false);
                            getMotor().partidaModificada("DF_DN3_CHECK2", false);
                            JDlgDFDonaciones3 dn3;
                            dn3 = new JDlgDFDonaciones3(this, fila);
                            AEATHerramientas.visualizarDialogo(dn3, "incorporacindedatosfiscalesypersonales", true);
                            dn3.dispose();
                            dn3 = null;
                        } else {
                            dtmDNs.setValueAt("EST.", fila, 10);
                        }
                    } catch (Exception e) {
                        AEATLogger.getLogger().debug(e);
                    }
                } else if (tituloTabla.equals("UR")) {
                    // Column numbers here index the getTrasn UR table: 1 the identifier, 10 and 14
                    // values that block marking, 17 the H indicator passed to the dialog, 19 a
                    // true/false flag and 21 a numeric code.
                    int colAHabitual = 17, colAUsoVivienda = 19, colACotitular = 21, colAT2Id = 1, colAT2TipoVia = 10, colAT2Situacion = 14;
                    try {
                        String[][] aux = getAvanza().getTrasn().seleccionaTabla(tituloTabla);
                        String id = aux[fila][colAT2Id];
                        String valorTpu = aux[fila][colAT2TipoVia];
                        String valorT2C = "";
                        boolean vivHabitual = aux[fila][colAHabitual].equals("H");
                        // A row with an empty identifier or with M in column 10 is unmarked and no
                        // dialog opens.
                        if (id.equalsIgnoreCase("") || id.length() < 1
                                || valorTpu.equalsIgnoreCase("M")
                                || valorT2C.equalsIgnoreCase("DF")) {
                            dtmDNs.setValueAt(Boolean.FALSE, fila, 0);
                        } else {
                            int numInmCon = 0;
                            int numUsosHabitual = 0;
                            boolean esConyuge = this.getDeclaranteActual().equals(Declarantes.Conyuge);
                            // Count the other properties, leaving out the ones shared with the spouse
                            for (int i2 = 0; i2 < aux.length; i2++) {
                                String idFila = aux[i2][colAT2Id];
                                if ((!esConyuge || (esConyuge && !this.miInicio.esURcomun(idFila)))
                                        && i2 != fila) {
                                    // Column 21 is parsed with Integer.valueOf; text that is not a
                                    // number throws, which the catch below logs, and the dialog is
                                    // not shown. A row counts towards DF_NUMINM_C when its code is
                                    // 1 to 6 and column 14 is PR or US.
                                    if (null != aux[i2][colACotitular]) {
                                        int tipoSit = Integer.valueOf(aux[i2][colACotitular]);
                                        if (tipoSit > 0 && tipoSit < 7) {
                                            String situacion = aux[i2][colAT2Situacion];
                                            if (situacion.equalsIgnoreCase("PR") || situacion.equalsIgnoreCase("US")) {
                                                numInmCon += 1;
                                            }
                                        }
                                    }
                                    boolean usoVivHabitual = false;
                                    if (null != aux[i2][colAUsoVivienda]) {
                                        usoVivHabitual = Boolean.parseBoolean(aux[i2][colAUsoVivienda]);
                                    }
                                    if (usoVivHabitual) {
                                        numUsosHabitual += 1;
                                    }
                                }
                            }
                            // For the spouse, the shared properties left out of the loop are added
                            // back from the owner dialog's counts.
                            if (esConyuge) {
                                numUsosHabitual += miInicio.dameNumVivHabComunes();
                                numInmCon += miInicio.dameNumVivCComunes();
                            }
                            // The counts go to the motor, DF_IN_USO, DF_IN_DIAS and DF_IN_DISP are
                            // cleared and DF_IN_MULTI set to 0, with state 254 on the middle two,
                            // before the dialog opens; urOK later writes column 17 only when
                            // DF_IN_DIAS has state 255.
                            getMotor().partidaModificada("DF_NUMINM_C", numInmCon);
                            getMotor().partidaModificada("DF_IN_USOS_H", numUsosHabitual);
                            getMotor().partidaModificada("DF_IN_USO", "");
                            getMotor().partidaModificada("DF_IN_DIAS", "");
                            getMotor().establecerEstado("DF_IN_DIAS", 254);
                            getMotor().partidaModificada("DF_IN_DISP", "");
                            getMotor().establecerEstado("DF_IN_DISP", 254);
                            getMotor().partidaModificada("DF_IN_MULTI", 0);
                            JDlgDFInmuebles jDlgExpInm;
                            jDlgExpInm = new JDlgDFInmuebles(this, fila, vivHabitual);
                            jDlgExpInm.setInicio(getDFinicio());
                            jDlgExpInm.setDatosFichero(aux[fila]);
                            AEATHerramientas.visualizarDialogo(jDlgExpInm,
                                    "incorporacindedatosfiscalesypersonales",
                                    true);
                            jDlgExpInm.dispose();
                            jDlgExpInm = null;
                        }
                    } catch (Exception ex) {
                        AEATLogger.getLogger().fatal(ex);
                    }
                }
                else if (clase.indexOf("Prestamos") != -1) {
                    try {
                        // Before the dialog a reminder message, DFPH000, is shown.
                        String recordatorio = JMensajesProperties.dameMensaje("DFPH000");
                        new JMensajesProperties(recordatorio, true).muestraMensaje();
                        JDlgDFPrestamosHipotecarios jDlgPrestamo = new JDlgDFPrestamosHipotecarios(this, fila);
                        jDlgPrestamo.setInicio(getDFinicio());
                        AEATHerramientas.visualizarDialogo(jDlgPrestamo, "incorporacindedatosfiscalesypersonales", true);
                        jDlgPrestamo.dispose();
                        jDlgPrestamo = null;
                    } catch (Exception ex) {
                        AEATLogger.getLogger().debug(ex);
                    }
                } else if (clase.indexOf("Gastos") != -1) {
                    // For REG rows the dialog opens only when column 6 starts with C03, C04, C12
                    // or D01 to D06; for example D03 opens it with the administración y depósito
                    // label, while C05 leaves the row marked with no dialog. Rows of other keys
                    // always open it with the adquisición y enajenación label.
                    boolean aceptar = true;
                    String texto = "",
                            textoRango = "";
                    if (dtmDNs.getValueAt(fila, 1).toString().substring(0, 3).startsWith("REG")) {
                        textoRango = dtmDNs.getValueAt(fila, 6).toString();
                        if (textoRango.startsWith("C03") || textoRango.startsWith("C04") || textoRango.startsWith("C12") || textoRango.startsWith("D01") || textoRango.startsWith("D02") || textoRango.startsWith("D03") || textoRango.startsWith("D04") || textoRango.startsWith("D05") || textoRango.startsWith("D06")) {
                            aceptar = true;
                            texto = "Gastos de administración y depósito de valores";
                        } else {
                            aceptar = false;
                        }
                    } else {
                        texto = "Gastos de adquisición y enajenación";
                    }
                    if (aceptar) {
                        try {
                            JDlgDFGastos gastos = new JDlgDFGastos(this, fila, texto);
                            // The first three characters of column 1 become the JDialogo suffix,
                            // cut to RI or LT for those keys, and DF_GASTOS is cleared before the
                            // dialog.
                            String clave = dtmDNs.getValueAt(fila, 1).toString().substring(0, 3);
                            if (clave.startsWith("RI")) {
                                clave = "RI";
                            } else if (clave.startsWith("LT")) {
                                clave = "LT";
                            }
                            JDialogo.setsSufijo(clave);
                            getMotor().partidaModificada("DF_GASTOS", "");
                            AEATHerramientas.visualizarDialogo(gastos, "incorporacindedatosfiscalesypersonales", true);
                            gastos.dispose();
                            gastos = null;
                        } catch (Exception ex) {
                            AEATLogger.getLogger().debug(ex);
                        }
                    }
                    // After the dialog, a row whose column 6 starts with C08 to C11 is unmarked;
                    // textoRango is only filled for REG rows.
                    if (textoRango.startsWith("C08") || textoRango.startsWith("C09") || textoRango.startsWith("C10") || textoRango.startsWith("C11")) {
                        dtmDNs.setValueAt(Boolean.FALSE, fila, 0);
                        return;
                    }
                } else if (clase.indexOf("Seguros") != -1) {
                    try {
                        JDlgDFSeguros seguros = new JDlgDFSeguros(this, fila);
                        // Column 5 is in Spanish number format; dots are removed and the comma
                        // becomes a point, so "1.234,56" becomes 1234.56 before it reaches
                        // setRdtoFichero. The result fields are reset before the dialog opens.
                        seguros.setRdtoFichero(Double.parseDouble(dtmDNs.getValueAt(fila, 5).toString().replaceAll("\\.", "").replaceAll(",", "\\.")));
                        getMotor().partidaModificada("DF_SEGUROS_CHECK", false);
                        getMotor().partidaModificada("DF_SEGUROS_RDTO1", 0);
                        getMotor().partidaModificada("DF_SEGUROS_RDTO2", 0);
                        AEATHerramientas.visualizarDialogo(seguros, "incorporacindedatosfiscalesypersonales", true);
                        seguros.dispose();
                        seguros = null;
                    } catch (Exception ex) {
                        AEATLogger.getLogger().debug(ex);
                    }
                } else if (clase.indexOf("Trocea") != -1) {
                    String concepto = dtmDNs.getValueAt(fila, 1).toString();
                    String codigo = dtmDNs.getValueAt(fila, 2).toString();
                    int colNombre = -1;
                    boolean permitido = true;
                    // The column passed to the dialog depends on the key: 14 for TI, 16 for DE, 9
                    // for AS. A T01 TI row opens nothing. A T02 row is refused when DF_ERROR_CONYU
                    // is "true" or DFP_OK is not "true", and a DE row whose concept is in either
                    // invalid list is unmarked.
                    if (tituloTabla.equals("TI")) {
                        if (codigo.startsWith("T01")) {
                            return;
                        } else if (codigo.startsWith("T02")) {
                            colNombre = 14;
                            boolean T05 = Boolean.parseBoolean(getMotor().obtenerPartidaString("DF_ERROR_CONYU")),
                                    hayNIFcony = (false == Boolean.parseBoolean(getMotor().obtenerPartidaString("DFP_OK")));
                            if (T05 || hayNIFcony) {
                                permitido = false;
                            }
                        }
                    } else if (tituloTabla.equals("DE")) {
                        colNombre = 16;
                        String[] hsrNV = this.getDFinicio().dameArrayHSRNoValidos();
                        for (int i = 0; i < hsrNV.length; i++) {
                            if (hsrNV[i] != null && concepto.equalsIgnoreCase(hsrNV[i])) {
                                dtmDNs.setValueAt(Boolean.FALSE, fila, 0);
                                return;
                            }
                        }
                        String[] hrNV = this.getDFinicio().dameArrayHRNoValidos();
                        for (int i = 0; i < hrNV.length; i++) {
                            if (hrNV[i] != null && concepto.equalsIgnoreCase(hrNV[i])) {
                                dtmDNs.setValueAt(Boolean.FALSE, fila, 0);
                                return;
                            }
                        }
                    } else if (tituloTabla.equals("AS")) {
                        colNombre = 9;
                    }
                    try {
                        String nomCom = dtmDNs.getValueAt(fila, 4).toString();
                        if (permitido) {
                            // Column 4 text is given to the panel, and the first two characters of
                            // the concept identify the record to it.
                            JPanelDFTroceaNombre jTroceaNombre = new JPanelDFTroceaNombre(this, fila, colNombre, true, concepto.substring(0, 2));
                            jTroceaNombre.inicia(nomCom );
                            AEATHerramientas.visualizarDialogo(jTroceaNombre, "incorporacindedatosfiscalesypersonales", true);
                            jTroceaNombre.dispose();
                            jTroceaNombre = null;
                        } else {
                            dtmDNs.setValueAt(Boolean.FALSE, fila, 0);
                        }

                    } catch (Exception ex) {
                        AEATLogger.getLogger().debug(ex);
                    }
                }
            } else if (clase.indexOf("Prestamos") != -1) {
                // getTrasn columns are one lower than model columns because of the check column,
                // so trasn columns 8 to 10 match model columns 9 to 11. When column 8 contains ADQ
                // its pair is removed from the owner dialog's PH list, and all three values are
                // cleared in both places.
                int NaturahIndex = 8;
                int PH0index = 9;
                int PH1index = 10;
                String auxNatus[] = getAvanza().getTrasn().seleccionaTabla(tituloTabla)[fila];
                if (auxNatus[NaturahIndex].indexOf("ADQ") != -1) {
                    String valor1,
                     valor2;
                    valor1 = getAvanza().getTrasn().seleccionaTabla(tituloTabla)[fila][PH0index];
                    valor2 = getAvanza().getTrasn().seleccionaTabla(tituloTabla)[fila][PH1index];
                    getDFinicio().sacarPH(valor1, valor2);
                }
                modeloTabla[indice].setValueAt("", fila, NaturahIndex + 1);
                modeloTabla[indice].setValueAt("", fila, PH0index + 1);
                modeloTabla[indice].setValueAt("", fila, PH1index + 1);
                getAvanza().getTrasn().seleccionaTabla(tituloTabla)[fila][NaturahIndex] = null;
                getAvanza().getTrasn().seleccionaTabla(tituloTabla)[fila][PH0index] = null;
                getAvanza().getTrasn().seleccionaTabla(tituloTabla)[fila][PH1index] = null;
            } else if (clase.indexOf("Trocea") != -1) {
                // Clears the three columns starting at the key's column, 14 for TI, 16 for DE and
                // 9 for AS, in both the model and the getTrasn table.
                int colNombre = -1;
                if (tituloTabla.equalsIgnoreCase("TI")) {
                    colNombre = 14;
                } else if (tituloTabla.equalsIgnoreCase("DE")) {
                    colNombre = 16;
                } else if (tituloTabla.equalsIgnoreCase("AS")) {
                    colNombre = 9;
                }
                modeloTabla[indice].setValueAt("", fila, colNombre);
                modeloTabla[indice].setValueAt("", fila, colNombre + 1);
                modeloTabla[indice].setValueAt("", fila, colNombre + 2);
                getAvanza().getTrasn().seleccionaTabla(tituloTabla)[fila][colNombre] = null;
                getAvanza().getTrasn().seleccionaTabla(tituloTabla)[fila][colNombre + 1] = null;
                getAvanza().getTrasn().seleccionaTabla(tituloTabla)[fila][colNombre + 2] = null;
            } else if (clase.indexOf("Donaciones") != -1) {
                // Clears the text that dnOK writes.
                dtmDNs.setValueAt("", fila, 10);
            } else if (tituloTabla.equals("UR")) {
                // Undoes what marking added: reads getTrasn columns 21 (numeric code), 19
                // (true/false flag) and 24 for this row, lowers the matching motor counters, and
                // calls sacarURcomun when column 24 is "0".
                int colA = 19, colA2 = 20, colA2A = 21, colA2B = 22, colAT2FechaUso = 23, colAT2IndCuatro = 24, colAT2NumVivHC = 1;
                String[][] aux;

                aux = getAvanza().getTrasn().seleccionaTabla(tituloTabla);
                String id = aux[fila][colAT2NumVivHC];
                String valorT1D = "";
                if (null != aux[fila][colA2A]) {
                    valorT1D = aux[fila][colA2A];
                }
                // These motor values are parsed with Integer.parseInt, so each must hold a number.
                int numInmDisp = Integer.parseInt(this.getMotor().obtenerPartidaString("DF_NUMINM_D")),
                        numInmCon = Integer.parseInt(this.getMotor().obtenerPartidaString("DF_NUMINM_C")),
                        numUsosHabitual = Integer.parseInt(this.getMotor().obtenerPartidaString("DF_IN_USOS_H"));
                int tipoUsoNumero = 0;
                if (valorT1D != "" && valorT1D.length() > 0) {
                    tipoUsoNumero = Integer.parseInt(valorT1D);
                }
                boolean usoVivView = false;
                if (null != aux[fila][colA]) {
                    usoVivView = Boolean.valueOf(aux[fila][colA]);
                }
                boolean viviendaLibre = false;
                if (null != aux[fila][colAT2IndCuatro]) {
                    viviendaLibre = aux[fila][colAT2IndCuatro].equals("0");
                }
                // A code of 7 lowers DF_NUMINM_D and a code of 1 to 6 lowers DF_NUMINM_C, each
                // only while above zero; for example code 3 with DF_NUMINM_C at 2 leaves it at 1.
                if (tipoUsoNumero == 7 && numInmDisp > 0) {
                    this.getMotor().partidaModificada("DF_NUMINM_D", numInmDisp - 1);
                } else if (tipoUsoNumero > 0 && tipoUsoNumero < 7 && numInmCon > 0) {
                    this.getMotor().partidaModificada("DF_NUMINM_C", numInmCon - 1);
                }
                if (usoVivView && numUsosHabitual > 0) {
                    this.getMotor().partidaModificada("DF_IN_USOS_H", numUsosHabitual - 1);
                }
                // sacarURcomun receives the identifier from column 1.
                if (viviendaLibre) {
                    getDFinicio().sacarURcomun(id);
                }

                // Model columns 20 to 25 are cleared; getTrasn columns 19 to 24 are nulled below,
                // following the one-column offset of the check column.
                modeloTabla[indice].setValueAt("", fila, colA2);
                modeloTabla[indice].setValueAt("", fila, colA2A);
                modeloTabla[indice].setValueAt("", fila, colA2B);
                modeloTabla[indice].setValueAt("", fila, colAT2FechaUso);
                modeloTabla[indice].setValueAt("", fila, colAT2IndCuatro);
                modeloTabla[indice].setValueAt("", fila, 25);

                aux[fila][colA] = null;
                aux[fila][colA2] = null;
                aux[fila][colA2A] = null;
                aux[fila][colA2B] = null;
                aux[fila][colAT2FechaUso] = null;
                aux[fila][colAT2IndCuatro] = null;

            } else if (clase.indexOf("Gastos") != -1) {

                // REG keys clear column 11 and RI or LT keys column 10, matching where gastosOk
                // writes the amount.
                int colValor = -1;
                String clave = dtmDNs.getValueAt(fila, 1).toString().substring(0, 3);

                if (clave.startsWith("REG")) {
                    colValor = 11;
                } else if (clave.startsWith("RI") || clave.startsWith("LT")) {
                    colValor = 10;
                }

                modeloTabla[indice].setValueAt("", fila, colValor);
            } else if (clase.indexOf("Seguros") != -1) {
                // Clears the two amounts that sgOK writes.
                modeloTabla[indice].setValueAt("", fila, 8);
                modeloTabla[indice].setValueAt("", fila, 9);
            } else if (clase.indexOf("Pensiones") != -1) {
                // Clears the label that ppOK writes.
                modeloTabla[indice].setValueAt("", fila, 9);
            }
        }

    }

    public void estableceIdioma() {
        setSIdioma(AEAT100j.getcIdioma());
    }

    /**
     * Sets initial marks for every model from index insert onward with the listener detached, so
     * these bulk writes open no dialogs. Black transferable tables are fully marked, except FIE,
     * which marks only rows that get a slot from damePosNifFIE, and DI, whose rows stay as they
     * are. Blue and non-transferable tables go through habilitarChecks. The bulk checkboxes keep
     * whatever state the last model that touched them set.
     */
    public void habilitarChecksPrimer(int insert) {

        int n;
        for (n = insert; n < modeloTabla.length; n++) {

            if (modeloTabla[n] != null) {
                modeloTabla[n].removeTableModelListener(this);
                if (!fDF.esAzul(infoRegDatos, n) && (fDF.esTrasladable(infoRegDatos, n))) {
                    if (fDF.esNegro(infoRegDatos, n)) {
                        if (infoRegDatos[n][0].equalsIgnoreCase("FIE")) {
                            Object aux[][] = new Object[Constantes.getDdffMaxOcurrFie()][4];
                            for (int m = 0; m < aux.length; m++) {
                                aux[m][0] = "libre";
                                aux[m][1] = new Double(0.0);
                                aux[m][2] = new Double(0.0);
                                aux[m][3] = new Double(0.0);
                            }
                            jCHdesmarcar.setEnabled(true);
                            jCHdesmarcar.setSelected(false);
                            jCHmarcar.setEnabled(true);
                            jCHmarcar.setSelected(true);
                            for (int m = 0; m < modeloTabla[n].getRowCount(); m++) {
                                String nif = fDF.comprobarVacioCadena(modeloTabla[n].getValueAt(m, 2).toString());
                                Object posCol3aux[] = new Object[2];
                                posCol3aux = fDF.damePosNifFIE(aux, nif);
                                int posCol3 = (Integer) posCol3aux[1];
                                if (posCol3 == -1) {
                                    modeloTabla[n].setValueAt(Boolean.FALSE, m, 0);
                                } else {
                                    aux[posCol3][0] = nif;
                                    modeloTabla[n].setValueAt(Boolean.TRUE, m, 0);
                                }

                            }
                        } else if (infoRegDatos[n][0].equalsIgnoreCase("DI")) {
                            jCHmarcar.setSelected(false);
                            jCHdesmarcar.setSelected(false);
                            jCHdesmarcar.setEnabled(false);
                            jCHmarcar.setEnabled(false);
                        } else {
                            jCHdesmarcar.setEnabled(true);
                            jCHdesmarcar.setSelected(false);
                            jCHmarcar.setEnabled(true);
                            jCHmarcar.setSelected(true);


                            for (int m = 0; m < modeloTabla[n].getRowCount(); m++) {
                                modeloTabla[n].setValueAt(Boolean.TRUE, m, 0);
                            }
                        }
                    }
                } else {
                    habilitarChecks(n);
                }
                modeloTabla[n].addTableModelListener(this);

            }
        }
    }

    public void habilitarChecks(int n) {

        if (n != -1) {
            if (infoRegDatos[n][0].equalsIgnoreCase("DI")) {
                jCHmarcar.setSelected(false);
                jCHdesmarcar.setSelected(false);
                jCHmarcar.setEnabled(false);
                jCHdesmarcar.setEnabled(false);
            } else if (!fDF.esTrasladable(infoRegDatos, n) || fDF.esAzul(infoRegDatos, n)) {

                jCHdesmarcar.setSelected(false);
                jCHdesmarcar.setEnabled(false);
                jCHmarcar.setSelected(false);
                jCHmarcar.setEnabled(false);
            } else {
                if (fDF.esNegro(infoRegDatos, n)) {

                    if (fDF.todasFilasMarcadas(modeloTabla[n])) {
                        jCHdesmarcar.setEnabled(true);
                        jCHdesmarcar.setSelected(false);
                        jCHmarcar.setEnabled(true);
                        jCHmarcar.setSelected(true);
                    } else if (fDF.todasFilasDesMarcadas(modeloTabla[n])) {
                        jCHmarcar.setEnabled(true);
                        jCHmarcar.setSelected(false);
                        jCHdesmarcar.setEnabled(true);
                        jCHdesmarcar.setSelected(true);

                    } else {

                        jCHmarcar.setEnabled(true);
                        jCHmarcar.setSelected(false);
                        jCHdesmarcar.setEnabled(true);
                        jCHdesmarcar.setSelected(false);

                    }
                }
            }
        }
    }

    /**
     * Callback from the UR dialog for a row of the shown table. Unmarking clears columns 20 to 25.
     * Marking writes the amounts through formateaPartidaDouble, the two flags as Sí or No, the use
     * code through dameUsoUR, Sí for usoT 1 and for prop 0, and stores the eight raw values in the
     * getTrasn UR row.
     */
    public void urOK(int fila, boolean valor, double valorD, int dias, boolean bTrueFalse1,
            boolean bTrueFalse0, int uso, int usoT, double valor2, int prop) {

        String[] campos = new String[8];

        if (!valor) {
            // The listener stays attached, so a change of column 0 reaches tableChanged when the
            // value differs by reference; an unmark therefore runs the handler's unmarked UR
            // branch, which lowers the motor counters.
            modeloTabla[numTabla].setValueAt(false, fila, 0);
            modeloTabla[numTabla].setValueAt("", fila, 20);
            modeloTabla[numTabla].setValueAt("", fila, 21);
            modeloTabla[numTabla].setValueAt("", fila, 22);
            modeloTabla[numTabla].setValueAt("", fila, 23);
            modeloTabla[numTabla].setValueAt("", fila, 24);
            modeloTabla[numTabla].setValueAt("", fila, 25);
        } else {
            modeloTabla[numTabla].setValueAt(true, fila, 0);
            modeloTabla[numTabla].setValueAt(fDF.formateaPartidaDouble(Double.valueOf(valorD)), fila, 16);
            // Days go into column 17 only when DF_IN_DIAS reports state 255; the handler set it to
            // 254 before the dialog.
            if (getMotor().obtenerEstadoPartida("DF_IN_DIAS") == 255) {
                modeloTabla[numTabla].setValueAt(dias, fila, 17);
            }
            if (bTrueFalse1) {
                modeloTabla[numTabla].setValueAt("Sí", fila, 20);
            } else {
                modeloTabla[numTabla].setValueAt("No", fila, 20);
            }
            if (bTrueFalse0) {
                modeloTabla[numTabla].setValueAt("Sí", fila, 21);
            } else {
                modeloTabla[numTabla].setValueAt("No", fila, 21);
            }
            String codigoUso = traduccFichTabla.dameUsoUR(String.valueOf(uso));
            modeloTabla[numTabla].setValueAt(codigoUso, fila, 22);
            if (usoT == 1) {
                modeloTabla[numTabla].setValueAt("Sí", fila, 23);
            } else {
                modeloTabla[numTabla].setValueAt("No", fila, 23);
            }
            modeloTabla[numTabla].setValueAt(fDF.formateaPartidaDouble(Double.valueOf(valor2)), fila, 24);
            if (prop == 0) {
                modeloTabla[numTabla].setValueAt("Sí", fila, 25);
            } else {
                modeloTabla[numTabla].setValueAt("No", fila, 25);
            }
            // The getTrasn row receives the raw values in this order: valorD, dias, the two flags,
            // uso, usoT, valor2, prop.
            campos[0] = String.valueOf(valorD);
            campos[1] = String.valueOf(dias);
            campos[2] = String.valueOf(bTrueFalse1);
            campos[3] = String.valueOf(bTrueFalse0);
            campos[4] = String.valueOf(uso);
            campos[5] = String.valueOf(usoT);
            campos[6] = String.valueOf(valor2);
            campos[7] = String.valueOf(prop);
            getAvanza().getTrasn().aniadirCamposTabla("UR", campos, fila);
        }
    }

    /**
     * Callback from the pensions dialog: codes 1 to 5 write the matching label into column 9, -1
     * unmarks the row with an empty label, and any other code also gives an empty label. Code 2
     * sets DF_PP_ANULA3 and code 3 sets DF_PP_ANULA2.
     */
    public void ppOK(int jDlgPlanesPensiones, int fila) {
        String campo = "";
        switch (jDlgPlanesPensiones) {
            case -1:
                modeloTabla[numTabla].setValueAt(false, fila, 0);
                campo = "";
                break;
            case 1:
                campo = "1. General";
                break;
            case 2:
                campo = "2. Discapacitado";
                getMotor().partidaModificada("DF_PP_ANULA3", true);
                break;
            case 3:
                campo = "3. Parientes discapacitados";
                getMotor().partidaModificada("DF_PP_ANULA2", true);
                break;
            case 4:
                campo = "4. Cónyuge";
                break;
            case 5:
                campo = "5. Deportistas";
                break;
        }

        modeloTabla[numTabla].setValueAt(campo, fila, 9);
        String aux[] = new String[1];
        aux[0] = "0";
        // The getTrasn PP row gets the label's first character, so code 3 stores "3", and an empty
        // label stores "0".
        if (campo.length() > 1) {
            aux[0] = campo.substring(0, 1);
        }
        getAvanza().getTrasn().aniadirCamposTabla("PP", aux, fila);
    }

    /**
     * Callback from the PH dialog; with the listener detached it writes the three values into
     * columns 9 to 11 and marks the row, or clears them and unmarks it. The getTrasn PH row gets
     * the same three values, or three empty strings.
     */
    public void phOK(int fila, String campo1, String campo2, String campo3, boolean check) {

        modeloTabla[numTabla].removeTableModelListener(this);
        String[] campos = new String[3];
        campos[0] = "";
        campos[1] = "";
        campos[2] = "";
        if (check) {
            modeloTabla[numTabla].setValueAt(true, fila, 0);
            modeloTabla[numTabla].setValueAt(campo1, fila, 9);
            modeloTabla[numTabla].setValueAt(campo2, fila, 10);
            modeloTabla[numTabla].setValueAt(campo3, fila, 11);
            campos[0] = campo1;
            campos[1] = campo2;
            campos[2] = campo3;
        } else {
            modeloTabla[numTabla].setValueAt(false, fila, 0);
            modeloTabla[numTabla].setValueAt("", fila, 9);
            modeloTabla[numTabla].setValueAt("", fila, 10);
            modeloTabla[numTabla].setValueAt("", fila, 11);
        }
        getAvanza().getTrasn().aniadirCamposTabla("PH", campos, fila);
        modeloTabla[numTabla].addTableModelListener(this);
    }

    /**
     * Callback from the Gastos dialog. RI and LT keys write the amount into column 10 and REG into
     * column 11; another key whose column 1 starts with RE also uses 11. The code goes to the
     * getTrasn table named by the key whether or not the row is marked.
     */
    public void gastosOk(String importe, String codigo, int fila, boolean marcar) {
        modeloTabla[numTabla].removeTableModelListener(this);
        int colValor = -1;
        String clave = fDF.obtenerClave(modeloTabla[numTabla].getValueAt(fila, 1).toString());

        if (clave.equals("RI") || clave.equals("LT")) {
            colValor = 10;
        } else if (clave.equals("REG")) {
            colValor = 11;
        } else {
            if (modeloTabla[numTabla].getValueAt(fila, 1).toString().substring(0, 2).startsWith("RE")) {
                colValor = 11;
            }
        }
        String campos[] = new String[1];
        campos[0] = codigo;
        getAvanza().getTrasn().aniadirCamposTabla(clave, campos, fila);

        if (marcar) {
            modeloTabla[numTabla].setValueAt(importe, fila, colValor);
            modeloTabla[numTabla].setValueAt(true, fila, 0);
        } else {
            modeloTabla[numTabla].setValueAt("", fila, colValor);
            modeloTabla[numTabla].setValueAt(false, fila, 0);
        }
        modeloTabla[numTabla].addTableModelListener(this);
    }

    /**
     * Callback from the three Donaciones dialogs; it turns the flags each one left in the motor
     * into the text for column 10 and the getTrasn DN row. Dialog 1 gives EST./AUT. when its flag
     * is true and EST. otherwise; dialog 2 gives EST/FLV. for its first flag, EST/PC. for its
     * second and EST for neither; dialog 3 gives EST. or AUT., and nothing for neither. Unmarked
     * rows get an empty text.
     */
    public void dnOK(boolean marcar, int jDlg, int fila) {
        modeloTabla[numTabla].removeTableModelListener(this);

        int colAT2TpuC = 10;
        String tipoEncore = "";
        boolean dn1 = false, dn2 = false;

        if (jDlg == 1) {
            dn1 = Boolean.parseBoolean(getMotor().obtenerPartidaString("DF_DN1_CHECK"));
            if (marcar && (true == dn1)) {
                tipoEncore = "EST./AUT.";
            } else if (marcar && (false == dn1)) {
                tipoEncore = "EST.";
            }
        } else if (jDlg == 2) {
            dn1 = Boolean.parseBoolean(getMotor().obtenerPartidaString("DF_DN2_CHECK1"));
            dn2 = Boolean.parseBoolean(getMotor().obtenerPartidaString("DF_DN2_CHECK2"));
            if (marcar && (dn1)) {
                tipoEncore = "EST/FLV.";
            } else if (marcar && dn2) {
                tipoEncore = "EST/PC.";
            } else if (marcar && (false == dn1) && (false == dn2)) {
                tipoEncore = "EST";
            }
        } else if (jDlg == 3) {
            dn1 = Boolean.parseBoolean(getMotor().obtenerPartidaString("DF_DN3_CHECK1"));
            dn2 = Boolean.parseBoolean(getMotor().obtenerPartidaString("DF_DN3_CHECK2"));
            if (marcar && (dn1)) {
                tipoEncore = "EST.";
            } else if (marcar && (dn2)) {
                tipoEncore = "AUT.";
            }
        }
        modeloTabla[numTabla].setValueAt(tipoEncore, fila, colAT2TpuC);
        modeloTabla[numTabla].setValueAt(marcar, fila, 0);

        modeloTabla[numTabla].addTableModelListener(this);

        String[] campo = new String[1];
        campo[0] = tipoEncore;
        getAvanza().getTrasn().aniadirCamposTabla("DN", campo, fila);
    }

    /**
     * Callback from the Seguros dialog; marking shows the two motor results in columns 8 and 9
     * through formateaPartidaDouble and stores their raw text in the getTrasn SG row, while
     * unmarking clears both places.
     */
    public void sgOK(int fila, boolean check) {
        modeloTabla[numTabla].removeTableModelListener(this);
        String campo[] = new String[2];
        if (check) {
            modeloTabla[numTabla].setValueAt(fDF.formateaPartidaDouble(getMotor().obtenerPartidaString("DF_SEGUROS_RDTO1")), fila, 8);
            modeloTabla[numTabla].setValueAt(fDF.formateaPartidaDouble(getMotor().obtenerPartidaString("DF_SEGUROS_RDTO2")), fila, 9);
            modeloTabla[numTabla].setValueAt(true, fila, 0);
            campo[0] = getMotor().obtenerPartidaString("DF_SEGUROS_RDTO1");
            campo[1] = getMotor().obtenerPartidaString("DF_SEGUROS_RDTO2");

        } else {
            modeloTabla[numTabla].setValueAt("", fila, 8);
            modeloTabla[numTabla].setValueAt("", fila, 9);
            modeloTabla[numTabla].setValueAt(false, fila, 0);
            campo[0] = "";
            campo[1] = "";
        }
        modeloTabla[numTabla].addTableModelListener(this);
        getAvanza().getTrasn().aniadirCamposTabla("SG", campo, fila);
    }

    /**
     * Writes three values at col, col + 1 and col + 2 with the listener detached. The getTrasn
     * table named by tipoRegistro receives the three values given even when the row is unmarked
     * and the cells are cleared.
     */
    public void dpOK(String tipoRegistro, String valorDepositos, String valorSeguros, String valorParticipaciones, int fila, int col, boolean marcar) {
        modeloTabla[numTabla].removeTableModelListener(this);
        modeloTabla[numTabla].setValueAt(marcar, fila, 0);
        if (marcar) {
            modeloTabla[numTabla].setValueAt(valorDepositos, fila, col);
            modeloTabla[numTabla].setValueAt(valorSeguros, fila, col + 1);
            modeloTabla[numTabla].setValueAt(valorParticipaciones, fila, col + 2);
        } else {
            modeloTabla[numTabla].setValueAt("", fila, col);
            modeloTabla[numTabla].setValueAt("", fila, col + 1);
            modeloTabla[numTabla].setValueAt("", fila, col + 2);
        }
        modeloTabla[numTabla].addTableModelListener(this);
        String[] campos = new String[3];
        campos[0] = valorDepositos;
        campos[1] = valorSeguros;
        campos[2] = valorParticipaciones;
        getAvanza().getTrasn().aniadirCamposTabla(tipoRegistro, campos, fila);
    }

    /**
     * Callback from the name panel for the identification record. Column col - 3 shows No when the
     * file has no previous date and Sí otherwise; with data the three names go into col to col + 2
     * and the row is marked. The getTrasn DI row receives the names in every case, and for the
     * main declarant TI row 0 receives them too.
     */
    public void diOK(String valorApellido1, String valorApellido2, String valorNombre, int fila, int col, boolean hayDatos) {
        modeloTabla[numTabla].removeTableModelListener(this);
        boolean idenAnt = this.getFechaAnteriorFichero().equals("");
        if (idenAnt) {
            modeloTabla[numTabla].setValueAt("No", fila, col - 3);

        } else {
            modeloTabla[numTabla].setValueAt("Sí", fila, col - 3);
        }
        if (hayDatos) {
            modeloTabla[numTabla].setValueAt(valorApellido1, fila, col);
            modeloTabla[numTabla].setValueAt(valorApellido2, fila, col + 1);
            modeloTabla[numTabla].setValueAt(valorNombre, fila, col + 2);
            modeloTabla[numTabla].setValueAt(Boolean.TRUE, fila, 0);
            modeloTabla[numTabla].addTableModelListener(this);
        } else {
            AEATLogger.getLogger().debug(
                    "Método diOK() ha devuelto ventanaOK=false!!!!");
        }
        modeloTabla[numTabla].addTableModelListener(this);
        String[] campos = new String[3];
        campos[0] = valorApellido1;
        campos[1] = valorApellido2;
        campos[2] = valorNombre;
        getAvanza().getTrasn().aniadirCamposTabla("DI", campos, fila);
        if (getDeclaranteActual().equals(Declarantes.Declarante)) {
            getAvanza().getTrasn().aniadirCamposTabla("TI", campos, 0);
        }
    }

    /**
     * Compares column 1 of row 0 in model 0 with the motor's NIF field for the current declarant,
     * ignoring case. modeloTabla[0] must exist and hold a row.
     */
    public boolean comprobarNIF() {

        String campoNIF = null;
        String NIF = fDF.comprobarVacioCadena(modeloTabla[0].getDataVector().elementAt(0).get(1).toString());
        switch (fDF.dameNumeroDeclarante(this.getDeclaranteActual())) {
            case 0:
                campoNIF = "DF_NIF_D";
                break;
            case 1:
                campoNIF = "DF_NIF_C";
                break;
            case 2:
                campoNIF = "DF_NIF_H1";
                break;
            case 3:
                campoNIF = "DF_NIF_H2";
                break;
        }

        if (!getMotor().obtenerPartidaString(campoNIF).equalsIgnoreCase(NIF)) {
            return false;
        }
        return true;
    }

    /**
     * Reads the second line of the file, after the header, and accepts the file only when its key
     * is DI and characters 1 to 9, the NIF, equal the motor's NIF field for the current declarant,
     * ignoring case. On success the line is kept in lineaRegDatosDI; a read error gives false.
     */
    public boolean comprobarRegIdentificacion( File fichero ) {
        LineNumberReader line = null;
        String nifFichero, campoNIF = "";
        try {
            line = new LineNumberReader(new InputStreamReader(
                    new FileInputStream(fichero), Charset.forName("ISO-8859-1")));
            line.readLine();
            String l1 = line.readLine();
            if (!fDF.obtenerClave(l1).equalsIgnoreCase("DI")) {
                return false;
            }
            nifFichero = l1.substring(1, 10);
            switch (fDF.dameNumeroDeclarante(this.getDeclaranteActual())) {
                case 0:
                    campoNIF = "DF_NIF_D";
                    break;
                case 1:
                    campoNIF = "DF_NIF_C";
                    break;
                case 2:
                    campoNIF = "DF_NIF_H1";
                    break;
                case 3:
                    campoNIF = "DF_NIF_H2";
                    break;
            }
            if (!getMotor().obtenerPartidaString(campoNIF).equalsIgnoreCase(nifFichero)) {
                return false;
            }
            lineaRegDatosDI = l1;
        } catch (FileNotFoundException ex) {
            AEATLogger.getLogger().fatal(ex);
            return false;
        } catch (IOException ex) {
            AEATLogger.getLogger().fatal(ex);
            return false;
        } finally {
            try {
                if (null != line) {
                    line.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Compares the family data in the file with what the motor holds and returns false on any
     * mismatch, also switching off child transfers and removing children that fail the checks. It
     * reads the DG, TI and DE lines in one pass and decides after the loop.
     */
    private boolean comprobarSituacionFamiliar(File fichero) throws ExceptionMotor {
        boolean fLB = true;
        boolean declaFallecido = false;
        boolean indv = Boolean.parseBoolean(getMotor().obtenerPartidaString("INDV"));
        boolean tieneConyuge = !getMotor().obtenerPartidaString("DF_NIF_C").equalsIgnoreCase("");
        boolean tieneHijos = false;
        tieneHijos = (getMotor().obtenerPartidaString("HIJREN_DF").equalsIgnoreCase("1")
                || getMotor().obtenerPartidaString("HIJREN_DF").equalsIgnoreCase("2"));
        boolean dosHijos = getMotor().obtenerPartidaString("HIJREN_DF").equalsIgnoreCase("2");
        boolean hijo1 = true, hijo2 = true;

        LineNumberReader line = null;
        try {
            line = new LineNumberReader(new InputStreamReader(
                    new FileInputStream(fichero), Charset.forName("ISO-8859-1")));
            String fLR = "";
            boolean declaT01 = false,
                    declaT02 = false;

            boolean hayH1 = false;
            boolean hayH2 = false;


            String auxCA = "";
            String nifT01 = "";
            String mFecFinDec = "";
            String nifT02 = "";
            String nifH1 = "";
            String nifH2 = "";
            double importeH;
            boolean primeraVez = false;
            int contHijos18 = 0;

            line.readLine();
            // Unlike proceso, this loop goes on past an end marker line, skipping it, so lines
            // after it are still examined.
            while ((fLR = line.readLine()) != null) {
                if (fLR.equalsIgnoreCase(REGISTRO_FIN)) {
                    continue;
                }
                String reg = fDF.obtenerClave(fLR);
                // Character 8 of the DG line is kept; with a spouse in the motor it must be "2".
                if (reg.equalsIgnoreCase("DG")) {
                    auxCA = fLR.substring(8, 9);
                } else if (reg.equalsIgnoreCase("TI")) {
                    // Characters 8 to 10 of a TI line give its code: T01 carries the declarant's
                    // NIF at 22 to 30 and a date at 83 to 90, handed to setDecFalDecla unless it
                    // is eight zeros or blank; T02 or C01 shows that the file has a spouse and
                    // carries its NIF.
                    String auxCB;
                    auxCB = fLR.substring(8, 11);
                    if (auxCB.equalsIgnoreCase("T01")) {
                        declaT01 = true;
                        nifT01 = fLR.substring(22, 31);
                        mFecFinDec = fLR.substring(83, 91);
                        if (!"00000000".equals(mFecFinDec) && mFecFinDec.trim().length() > 1) {
                            getDFinicio().setDecFalDecla(mFecFinDec);
                        }
                    } else if (auxCB.equalsIgnoreCase("T02") || auxCB.equalsIgnoreCase("C01")) {
                        declaT02 = true;
                        nifT02 = fLR.substring(22, 31);
                    }
                } else if (reg.equalsIgnoreCase("DE")) {
                    // Characters 1 to 7 are the code put into the invalid lists, and 22 to 30 the
                    // NIF compared with the motor's two child NIFs.
                    String codHR = fLR.substring(1, 8);
                    String nifPersona = fLR.substring(22, 31);
                    boolean esH1 = nifPersona.equalsIgnoreCase(getMotor().obtenerPartidaString("DF_NIF_H1"));
                    boolean esH2 = nifPersona.equalsIgnoreCase(getMotor().obtenerPartidaString("DF_NIF_H2"));
                    // declaranteFallecido is evaluated with the T01 date read so far, so the
                    // result depends on the TI line coming before the DE lines; the value from the
                    // last DE line is the one used after the loop.
                    declaFallecido = fDF.declaranteFallecido(mFecFinDec);
                    if (declaFallecido) {
                        if (esH1 || esH2) {
                            this.getDFinicio().setHRNoValido(codHR);
                            // The DF_ERR9 message, with Constantes.getEjercicio() appended, is
                            // shown once per call however many children match.
                            if (!primeraVez) {
                                String val = JMensajesProperties.dameMensaje("DF_ERR9");
                                if (val.endsWith(".")) {
                                    val = val.substring(0, val.length() - 1);
                                }
                                val += String.valueOf(Constantes.getEjercicio());
                                new JMensajesProperties(val, true).muestraMensaje();
                                primeraVez = true;
                            }
                        }
                    } else {
                        String mFecNacim = fLR.substring(74, 82),
                                ndp = fLR.substring(71, 74),
                                gmtc = fLR.substring(91, 92);
                        // The last 14 characters hold the amount; after formateaNumeros with 2
                        // decimals the dots are removed and the comma becomes a point, so a
                        // formatted "1.900,00" is parsed as 1900.0.
                        String importeHn = fLR.substring(fLR.length() - 14, fLR.length());
                        importeHn = fDF.formateaNumeros(importeHn, 2);
                        importeH = Double.parseDouble(fDF.comprobarVacioNumeroDecimal(importeHn.replaceAll("\\.", "").replaceAll(",", "\\.")));
                        // Amounts above 1800 are counted over all DE lines, children or not; more
                        // than two such lines switch off both child transfers after the loop when
                        // declaranteFallecido gave false.
                        if (importeH > 1800) {
                            ++contHijos18;
                        }
                        int edadHijo;
                        edadHijo = fDF.calculaEdad(mFecNacim);


                        // Only the first line matching each child NIF is validated; validaHR
                        // failing shows DF_ERR5, switches off that child's transfer and marks the
                        // child for the removal step after the loop.
                        if (esH1 && !hayH1) {
                            hayH1 = true;
                            if (!fDF.validaHR(edadHijo, gmtc, ndp.trim())) {
                                new JMensajesProperties("DF_ERR5", true).muestraMensaje();
                                getMotor().partidaModificada("DF_TRAS_H1", false);
                                hijo1 = false;
                            }
                            nifH1 = nifPersona;
                        } else if (esH2 && !hayH2) {

                            hayH2 = true;
                            if (!fDF.validaHR(edadHijo, gmtc, ndp.trim())) {
                                new JMensajesProperties("DF_ERR5", true).muestraMensaje();
                                getMotor().partidaModificada("DF_TRAS_H2", false);
                                hijo2 = false;
                            }
                            nifH2 = nifPersona;
                        } else {
                            // For other DE lines, an amount above 1800 together with age 17 or
                            // less, a gmtc of 2 or 4, or an ndp of 3 switches off both child
                            // transfers; validaHSR failing puts the code in the HSR invalid list.
                            if (importeH > 1800 && ((edadHijo <= 17)
                                    || gmtc.equalsIgnoreCase("2") || gmtc.equalsIgnoreCase("4")
                                    || ndp.equalsIgnoreCase("3"))) {
                                getMotor().partidaModificada("DF_TRAS_H1", false);
                                getMotor().partidaModificada("DF_TRAS_H2", false);
                                fLB = false;
                            }
                            if (!fDF.validaHSR(edadHijo, gmtc, ndp.trim(), importeH, indv)) {
                                getDFinicio().setHSRNoValido(codHR);
                            }
                        }
                    }
                }
            }
            // When INDV is true the method returns here, before the child count, child NIF and
            // spouse checks.
            if(indv){
                return true;
            }
            // These checks run only when declaranteFallecido gave false: a missing first child
            // when HIJREN_DF is 1 or 2, a missing second child when it is 2, or child NIFs that
            // differ from the motor make the result false.
            if (!declaFallecido) {
                if (contHijos18 > 2) {
                    this.getMotor().partidaModificada("DF_TRAS_H1", false);
                    this.getMotor().partidaModificada("DF_TRAS_H2", false);
                    fLB = false;
                }
                if (tieneHijos && !hayH1) {
                    fLB = false;
                }
                if (!hayH2 && dosHijos) {
                    fLB = false;
                }

                if (tieneHijos && hayH1 && !nifH1.equalsIgnoreCase(getMotor().obtenerPartidaString("DF_NIF_H1"))) {
                    fLB = false;
                }
                if (dosHijos && hayH2 && !nifH2.equalsIgnoreCase(getMotor().obtenerPartidaString("DF_NIF_H2"))) {
                    fLB = false;
                }
                // Children that failed validaHR are removed and HIJREN updated; a child not in the
                // file counts as valid here. Both failed: both removed, HIJREN 0. First failed
                // with a valid second present: second moved to first, HIJREN 1. First failed and
                // no second: first removed, HIJREN 0. Second failed, first valid: second removed,
                // HIJREN 1.
                if (!hijo1 && !hijo2) {
                    getFDF().quitarH2();
                    getFDF().quitarH1();
                    getMotor().partidaModificada("HIJREN", 0);
                } else {
                    if (!hijo1 && hayH2 && hijo2) {
                        getFDF().pasarH2aH1();
                        getMotor().partidaModificada("HIJREN", 1);
                    } else if (!hijo1 && !hayH2) {
                        getFDF().quitarH1();
                        getMotor().partidaModificada("HIJREN", 0);
                    } else if (!hijo2 && hijo1) {
                        getFDF().quitarH2();
                        getMotor().partidaModificada("HIJREN", 1);
                    }
                }
            }

            // A motor spouse needs DG code 2 and a T02 or C01 line; a spouse in the file without
            // one in the motor sets DF_ERROR_CONYU. A T01 NIF mismatch gives false; the T02 NIF is
            // compared only when the T01 one matched, and a mismatch there also sets
            // DF_ERROR_CONYU.
            if (tieneConyuge && !auxCA.equalsIgnoreCase("2")) {
                fLB = false;
            }
            if (tieneConyuge && !declaT02) {
                fLB = false;
            }
            if (!tieneConyuge && declaT02) {
                getMotor().partidaModificada("DF_ERROR_CONYU", true);
                fLB = false;
            }
            if (declaT01 && !nifT01.equalsIgnoreCase(getMotor().obtenerPartidaString("DF_NIF_D"))) {
                fLB = false;
            } else if (declaT02 && !nifT02.equalsIgnoreCase(getMotor().obtenerPartidaString("DF_NIF_C"))) {
                getMotor().partidaModificada("DF_ERROR_CONYU", true);
                fLB = false;
            }
        } catch (FileNotFoundException ex) {
            AEATLogger.getLogger().fatal(ex);
            return false;
        } catch (IOException ex) {
            AEATLogger.getLogger().fatal(ex);
            return false;
        } finally {
            try {
                if (null != line) {
                    line.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return fLB;
    }

    public void setFichero(File fichero) {
        this.mFichero = fichero;
    }

    public File getFichero() {
        return this.mFichero;
    }

    /**
     * Requires a file set by a completed proceso; before that mFichero is null.
     */
    public String getNombreFichero() {
        return this.mFichero.getName();
    }

    public String getRutaFichero() {
        return this.mFichero.getAbsolutePath();

    }

    public void setFechaProcesoFichero(String fecha) {
        this.mFechaProcesoFichero = fecha;
    }

    public void setFechaAnteriorFichero(String fecha) {
        this.mFechaAnteriorFichero = fecha;
    }

    /**
     * Returns day/month/year from the stored year-month-day text, or an empty string unless
     * exactly eight characters are stored.
     */
    public String getFechaProcesoFichero() {
        String fec = "";
        if (mFechaProcesoFichero.length() == 8) {
            fec = mFechaProcesoFichero.substring(6, 8) + "/"
                    + mFechaProcesoFichero.substring(4, 6) + "/"
                    + mFechaProcesoFichero.substring(0, 4);
        }
        return fec;
    }

    public String getFechaAnteriorFichero() {
        String fec = "";
        if (mFechaAnteriorFichero.length() == 8) {
            fec = mFechaAnteriorFichero.substring(6, 8) + "/"
                    + mFechaAnteriorFichero.substring(4, 6) + "/"
                    + mFechaAnteriorFichero.substring(0, 4);
        }
        return fec;
    }

    public void setDeclaranteActual(Declarantes decla) {
        mDeclaranteActual = decla;
    }

    public Declarantes getDeclaranteActual() {
        return mDeclaranteActual;
    }

    public void setInitialFocus() {
    }

    /**
     * Shows the first note panel with the given text; it stays visible until ponerNotas hides it.
     */
    public void setNota1(String nota1) {
        jPanelNota1.setVisible(true);
        jTextNota1.setText(nota1);
        jPanelNota1.repaint();
    }

    public void setBorderNota1(String nombre) {
        jPanelNota1.setBorder(new TitledBorder(nombre));
    }

    public void setNota2(String nota2) {
        jPanelNota2.setVisible(true);
        jTextNota2.setText(nota2);
        jPanelNota2.repaint();
    }

    /**
     * Chooses notes by record key: RTD, CB, REA and RI show their own note1 text and hide note2.
     * SG shows its note only when some row of the getTrasn SG table has a nonzero value in column
     * 4 or 5, and otherwise leaves both panels as they were; any other key hides both.
     */
    public void ponerNotas(String dato) {
        if (dato.equalsIgnoreCase("RTD")) {
            setNota1(Aplicacion.getmResource().getString("df.nota1.rtd"));
            jPanelNota2.setVisible(false);
        } else if (dato.equalsIgnoreCase("CB")) {
            setNota1(Aplicacion.getmResource().getString("df.nota1.cb"));
            jPanelNota2.setVisible(false);
            jPanelNota2.setVisible(false);
        } else if (dato.equalsIgnoreCase("REA")) {
            setNota1(Aplicacion.getmResource().getString("df.nota1.rea"));
            jPanelNota2.setVisible(false);
        } else if (dato.equalsIgnoreCase("RI")) {
            setNota1(Aplicacion.getmResource().getString("df.nota1.ri"));
            jPanelNota2.setVisible(false);
        } else if (dato.equalsIgnoreCase("SG")) {
            int colLyv = 4;
            int colEstudios = 5;
            double nLyV = 0.0;
            double nEst = 0.0;
            String[][] db = getAvanza().getTrasn().seleccionaTabla(dato);
            for (int n = 0; n < db.length; n++) {
                // The division by 100 does not affect the test against zero; text that is not a
                // number makes parseDouble throw.
                nLyV = Double.parseDouble(db[n][colLyv]) / 100;
                nEst = Double.parseDouble(db[n][colEstudios]) / 100;
                if ((nLyV != 0) || (nEst != 0)) {
                    setNota1(Aplicacion.getmResource().getString("df.nota1.sg"));
                    jPanelNota2.setVisible(false);
                    return;
                }
            }
        } else {
            jPanelNota1.setVisible(false);
            jPanelNota2.setVisible(false);
        }
    }

    public boolean getDetenerTableModelListener() {
        return detenerTableModelListener;
    }

    public void setDetenerTableModelListener(boolean detenerTableModelListener) {
        this.detenerTableModelListener = detenerTableModelListener;
    }

    /**
     * Single entry point for changes in every model. Only an update of column 0 in one row is
     * handled; inserts, such as the rows added while parsing, and multi-row updates are ignored.
     */
    @Override
    public synchronized void tableChanged(final TableModelEvent e) {

        if (detenerTableModelListener) {
            return;
        }
        if (e.getType() == TableModelEvent.UPDATE && e.getColumn() == 0
                && e.getFirstRow() == e.getLastRow()) {
            final int col = e.getColumn();
            final int fila = e.getFirstRow();
            // The handler opens modal dialogs and writes to the model, so it is queued on the
            // event thread to run after the model has finished delivering this event. The source
            // model is passed so the handler can tell whether that table is still on screen.
            SwingUtilities.invokeLater(
                    new Runnable() {

                        public void run() {
                            try {
                                jTableEntradasMouseReleased(e.getSource(), fila, col);
                            } catch (ExceptionMotor e) {
                                AEATLogger.getLogger().debug(e);
                            }
                        }
                    }
            );
        }
    }

    public String getSIdioma() {
        return sIdioma;
    }

    public void setSIdioma(String sIdioma) {
        this.sIdioma = sIdioma;
    }

     /**
      * Renderer for every String cell of the shown table. Besides colouring text by the key's kind
      * and the row's state, it enforces marking rules by writing false into column 0 of rows that
      * may not be transferred, and for the spouse fills shared UR rows, so these rules apply again
      * each time a cell is painted.
      */
     class CustomTableCellRenderer extends DefaultTableCellRenderer {

        private static final long serialVersionUID = 1L;
        /**
         * Built with the motor current when crearTabla creates the renderer.
         */
        private FuncionesDF funcionesDF = new FuncionesDF(getMotor());

        public CustomTableCellRenderer() {
            super();
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean
                hasFocus, int row, int column) {
            Component compCelda = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            DefaultTableModel model = (DefaultTableModel) table.getModel();
            // The panel is detached while this method writes into the model, so its forced values
            // and copied data do not reach tableChanged and open no dialogs.
            model.removeTableModelListener(JPanelDFIncorporacionDatosFiscales.this);
            int i = 0;
            while (i < modeloTabla.length) {
                if (modeloTabla[i] == model) {
                    break;
                }
                i++;
            }
            int indice = i;
            String aux1, aux2, aux3, concepto;
            aux1 = aux2 = aux3 = "";

            this.setHorizontalAlignment(SwingConstants.CENTER);
            // Non-transferable tables are painted red with no other checks.
            if (!funcionesDF.esTrasladable(infoRegDatos, i)) {
                compCelda.setForeground(Color.red);
            } else {
                concepto = modeloTabla[i].getDataVector().elementAt(row).get(1).toString();
                // For either child, rows whose concept contains PP, PH, DN, CC or CU are forced
                // unmarked and red, with the check cell disabled, and painting returns at once.
                if (getDeclaranteActual() == Declarantes.Hijo1 || getDeclaranteActual() == Declarantes.Hijo2) {
                    if (concepto.indexOf("PP") != -1 || concepto.indexOf("PH") != -1 || concepto.indexOf("DN") != -1 || concepto.indexOf("CC") != -1 || concepto.indexOf("CU") != -1) {
                        model.setValueAt(Boolean.FALSE, row, 0);
                        compCelda.setForeground(Color.red);
                        if (column == 0) {
                            compCelda.setEnabled(false);
                        }

                        return compCelda;
                    } else {
                        compCelda.setEnabled(true);
                    }
                }
                // Blue tables are painted blue, with exceptions: PP rows with raw key E, and REG
                // rows with column 6 containing C08 to C11, are forced unmarked and red; REG rows
                // with C01, C02, C06 or C07 are black.
                if (funcionesDF.esAzul(infoRegDatos, i)) {
                    compCelda.setForeground(Color.blue);
                    if (concepto.indexOf("PP") != -1) {
                        if (datosBrutoPP[row][0].equalsIgnoreCase("E")) {
                            model.setValueAt(Boolean.FALSE, row, 0);
                            compCelda.setForeground(Color.red);
                        }
                    } else if (concepto.indexOf("REG") != -1) {
                        aux1 = modeloTabla[indice].getDataVector().elementAt(row).get(6).toString();
                        aux3 = funcionesDF.comprobarVacioCadena(aux1);
                        if (aux3.indexOf("C08") != -1 || aux3.indexOf("C09") != -1 || aux3.indexOf("C10") != -1 || aux3.indexOf("C11") != -1) {
                            model.setValueAt(Boolean.FALSE, row, 0);
                            compCelda.setForeground(Color.red);
                        } else if (aux3.indexOf("C01") != -1 || aux3.indexOf("C02") != -1 || aux3.indexOf("C06") != -1 || aux3.indexOf("C07") != -1) {
                            compCelda.setForeground(Color.black);
                        }
                    } else if (concepto.indexOf("DN") != -1) {
                        aux1 = modeloTabla[indice].getDataVector().elementAt(row).get(6).toString();
                        aux3 = funcionesDF.comprobarVacioCadena(aux1);
                        aux1 = modeloTabla[indice].getDataVector().elementAt(row).get(7).toString();
                        String aux = funcionesDF.comprobarVacioCadena(aux1);
                        // A DN row whose columns 6 and 7 both contain a space is forced unmarked
                        // and red; raw DN column 3 equal to "0" then paints it black, whatever
                        // happened above.
                        if ((aux3.indexOf(" ") != -1) && (aux.indexOf(" ") != -1)) {
                            model.setValueAt(Boolean.FALSE, row, 0);
                            compCelda.setForeground(Color.red);
                        }
                        if (datosBrutoDN[row][3].equalsIgnoreCase("0")) {
                            compCelda.setForeground(Color.black);
                        }
                    } else if (concepto.indexOf("UR") != -1) {
                        TraduccionesFicheroTabla tofl = new TraduccionesFicheroTabla();
                        int colNom = 1;
                        int colTpu = 10;

                        int colAT2SituacionPr = 14;
                        // UR rows are checked against getTrasn columns 1, 10 and 14: an empty
                        // identifier, M in column 10 or DF in column 14 forces the row unmarked
                        // and red.
                        aux1 = getAvanza().getTrasn().seleccionaTabla("UR")[row][colNom];
                        aux2 = getAvanza().getTrasn().seleccionaTabla("UR")[row][colTpu];
                        aux3 = getAvanza().getTrasn().seleccionaTabla("UR")[row][colAT2SituacionPr];

                        if (aux1.equalsIgnoreCase("") || aux1.length() < 1
                                || aux2.equalsIgnoreCase("M")
                                || aux3.equalsIgnoreCase("DF")) {
                            model.setValueAt(Boolean.FALSE, row, 0);
                            compCelda.setForeground(Color.red);
                        } else if (getDeclaranteActual().equals(Declarantes.Conyuge) && miInicio.esURcomun(aux1)) {
                            // Property shared with the declarant: copy the values already entered for it
                            int campoIdC = getDFinicio().dameFilaURcomun(aux1);
                            // The row is written as marked and painted light grey; campoIdC is the
                            // row of dameArrayURcomunes for this property, whose columns 3 and 4
                            // are flags, 5, 6, 7, 8 and 9 values, and 1 the text for
                            // dameSituacionUR.
                            model.setValueAt(Boolean.TRUE, row, 0);
                            compCelda.setForeground(Color.lightGray);
                            int colAT2Importe = 16;
                            int colAT2Dias = 17;
                            int colAT2Situacion = 19;
                            int colAT2Ind1 = 20;
                            int colAT2Ind2 = 21;
                            int colAT2Uso = 22;
                            int colAT2UsoT = 23;
                            int colAT2Importe2 = 24;
                            int colAT2Prop = 25;
                            // getTrasn columns are one lower than model columns, so model column
                            // 20 pairs with trasn column 19; this holds for every pair written
                            // below.
                            String[][] aux = getAvanza().getTrasn().seleccionaTabla("UR");
                            if ((Boolean) getDFinicio().dameArrayURcomunes()[campoIdC][3]) {
                                model.setValueAt("Sí", row, colAT2Ind1);
                                aux[row][colAT2Ind1 - 1] = "true";
                            } else {
                                model.setValueAt("No", row, colAT2Ind1);
                                aux[row][colAT2Ind1 - 1] = "false";
                            }
                            if ((Boolean) getDFinicio().dameArrayURcomunes()[campoIdC][4]) {
                                model.setValueAt("Sí", row, colAT2Ind2);
                                aux[row][colAT2Ind2 - 1] = "true";
                            } else {
                                model.setValueAt("No", row, colAT2Ind2);
                                aux[row][colAT2Ind2 - 1] = "false";
                            }
                            model.setValueAt(String.valueOf(getDFinicio().dameArrayURcomunes()[campoIdC][5]), row, colAT2Importe);
                            aux[row][colAT2Importe - 1] = String.valueOf(getDFinicio().dameArrayURcomunes()[campoIdC][5]);
                            model.setValueAt(String.valueOf(getDFinicio().dameArrayURcomunes()[campoIdC][8]), row, colAT2Dias);
                            aux[row][colAT2Dias - 1] = String.valueOf(getDFinicio().dameArrayURcomunes()[campoIdC][8]);
                            model.setValueAt(tofl.dameUsoUR(String.valueOf(getDFinicio().dameArrayURcomunes()[campoIdC][6])), row, colAT2Uso);
                            aux[row][colAT2Uso - 1] = String.valueOf(getDFinicio().dameArrayURcomunes()[campoIdC][6]);
                            // A value of -1 shows No and 1 shows Sí; any other value leaves the
                            // cell as it was.
                            if (Integer.valueOf(String.valueOf(getDFinicio().dameArrayURcomunes()[campoIdC][7])).intValue() == -1) {
                                model.setValueAt("No", row, colAT2UsoT);
                                aux[row][colAT2UsoT - 1] = "-1";
                            } else if (Integer.valueOf(String.valueOf(getDFinicio().dameArrayURcomunes()[campoIdC][7])).intValue() == 1) {
                                model.setValueAt("Sí", row, colAT2UsoT);
                                aux[row][colAT2UsoT - 1] = "1";
                            }
                            model.setValueAt(String.valueOf(getDFinicio().dameArrayURcomunes()[campoIdC][9]), row, colAT2Importe2);
                            aux[row][colAT2Importe2 - 1] = String.valueOf(getDFinicio().dameArrayURcomunes()[campoIdC][9]);
                            model.setValueAt("Sí", row, colAT2Prop);
                            aux[row][colAT2Prop - 1] = "true";
                            model.setValueAt(tofl.dameSituacionUR((String) getDFinicio().dameArrayURcomunes()[campoIdC][1]), row, colAT2Situacion);
                        }
                    } else if (concepto.indexOf("DE") != -1) {
                        // DE rows whose concept in column 1 is in the owner dialog's HSR or HR
                        // invalid list, to which comprobarSituacionFamiliar adds codes, are forced
                        // unmarked and red.
                        aux1 = modeloTabla[indice].getDataVector().elementAt(row).get(1).toString();
                        aux1 = funcionesDF.comprobarVacioCadena(aux1);
                        String[] hsrNV = getDFinicio().dameArrayHSRNoValidos();
                        String[] hrNV = getDFinicio().dameArrayHRNoValidos();
                        for (int k = 0; k < hsrNV.length; k++) {
                            if (hsrNV[k] != null && aux1.equalsIgnoreCase(hsrNV[k])) {
                                model.setValueAt(Boolean.FALSE, row, 0);
                                compCelda.setForeground(Color.red);
                            }
                        }
                        for (int k = 0; k < hrNV.length; k++) {
                            if (hrNV[k] != null && aux1.equalsIgnoreCase(hrNV[k])) {
                                model.setValueAt(Boolean.FALSE, row, 0);
                                compCelda.setForeground(Color.red);
                            }
                        }
                    } else if (concepto.indexOf("TI") != -1) {
                        // For TI, a T01 row shows the declarant's names from the motor in columns
                        // 14 to 16; a T02 row is forced unmarked and red when DF_ERROR_CONYU is
                        // "true" or DFP_OK is not "true".
                        String fLR = modeloTabla[indice].getDataVector().elementAt(row).get(2).toString();
                        fLR = funcionesDF.comprobarVacioCadena(fLR);
                        if (fLR.toUpperCase().startsWith("T01")) {
                            String nomb = getMotor().obtenerPartidaString("DF_NOM_DECLA");
                            String apell1 = getMotor().obtenerPartidaString("DF_APE1_DECLA");
                            String apell2 = getMotor().obtenerPartidaString("DF_APE2_DECLA");
                            compCelda.setForeground(Color.black);
                            model.setValueAt(nomb, row, 14);
                            model.setValueAt(apell1, row, 15);
                            model.setValueAt(apell2, row, 16);
                        } else if (fLR.toUpperCase().startsWith("T02")) {
                            boolean T05 = Boolean.parseBoolean(getMotor().obtenerPartidaString("DF_ERROR_CONYU")),
                                    hayNIFcony = !Boolean.parseBoolean(getMotor().obtenerPartidaString("DFP_OK"));
                            if (T05 || hayNIFcony) {
                                model.setValueAt(Boolean.FALSE, row, 0);
                                compCelda.setForeground(Color.red);
                            }
                        }
                    }
                } else if (funcionesDF.esNegro(infoRegDatos, i)) {
                    // Black tables are painted black, with per-key exceptions for CC, DM and EA
                    // below.
                    compCelda.setForeground(Color.black);
                    if (concepto.indexOf("CC") != -1) {
                        String cACuenta = datosBrutoCC[row][0].toString();
                        boolean noValido = false;
                        String tipo = "", tipoFDecla = "", tipoFConyu = "";
                        // The type code comes from characters 91 and 92 of the T01 line for the
                        // declarant or the T02 line for the spouse; children get an empty type, so
                        // every CC row is forced unmarked for them.
                        if (!"".equals(getFDF().getLineaT01FicheroDDFF())) {
                            tipoFDecla = getFDF().getLineaT01FicheroDDFF().substring(91, 93);
                        }
                        if (!"".equals(getFDF().getLineaT02FicheroDDFF())) {
                            tipoFConyu = getFDF().getLineaT02FicheroDDFF().substring(91, 93);
                        }
                        if (getDeclaranteActual().equals(Declarantes.Declarante) ) {
                            tipo = tipoFDecla;
                        } else if (getDeclaranteActual().equals(Declarantes.Conyuge)) {
                            tipo = tipoFConyu;
                        }

                        // A CC row is valid only for these pairs of type and raw code: 09 with
                        // 877, 878 or 883; 02 with 815; 08 with 565 or 870; 07 with 864. Any other
                        // pair is forced unmarked and red.
                        boolean valido2 = tipo.equals("09") && (cACuenta.equalsIgnoreCase("877") || cACuenta.equalsIgnoreCase("878") || cACuenta.equalsIgnoreCase("883")),
                                valido3 = tipo.equals("02") && cACuenta.equalsIgnoreCase("815"),
                                valido4 = tipo.equals("08") && (cACuenta.equalsIgnoreCase("565") || cACuenta.equalsIgnoreCase("870")),
                                valido5 = tipo.equals("07") && cACuenta.equalsIgnoreCase("864");
                        if (false == valido2 && false == valido3 && false == valido5 && false == valido4) {
                            noValido = true;
                        }
                        if (noValido) {
                            model.setValueAt(Boolean.FALSE, row, 0);
                            compCelda.setForeground(Color.red);
                        }

                    } else if (concepto.indexOf("DM") != -1) {
                        // DM rows are forced unmarked for either child, or for the spouse when
                        // DF_TRAS_DM is "true", and both bulk checkboxes are then cleared and
                        // disabled as well.
                        boolean desmarcar = false;
                        int numDeclarante = funcionesDF.dameNumeroDeclarante(getDeclaranteActual());
                        boolean sonAmbos = Boolean.parseBoolean(getMotor().obtenerPartidaString("DF_TRAS_DM"));
                        if (numDeclarante == 2 || numDeclarante == 3) {
                            desmarcar = true;
                        } else if (numDeclarante == 1 && sonAmbos) {
                            desmarcar = true;
                        }
                        if (desmarcar) {
                            model.setValueAt(Boolean.FALSE, row, 0);
                            compCelda.setForeground(Color.red);
                            jCHdesmarcar.setSelected(false);
                            jCHdesmarcar.setEnabled(false);
                            jCHmarcar.setSelected(false);
                            jCHmarcar.setEnabled(false);
                        }
                    } else if (concepto.startsWith("EA")) {
                        boolean fLM;
                        String pCN = concepto.substring(0, 3);
                        // EA rows use the getTrasn table named by the first three characters of
                        // the concept and its flag column; a flag that is not "true" forces the
                        // row unmarked and red and disables the bulk checkboxes.
                        fLM = !Boolean.parseBoolean(getAvanza().getTrasn().seleccionaTabla(pCN)[row][getAvanza().getTrasn().getTablaContColumnas().get(pCN)]);
                        if (fLM) {
                            model.setValueAt(Boolean.FALSE, row, 0);
                            compCelda.setForeground(Color.red);
                            jCHdesmarcar.setSelected(false);
                            jCHdesmarcar.setEnabled(false);
                            jCHmarcar.setSelected(false);
                            jCHmarcar.setEnabled(false);
                        }
                    }
                } else {
                    AEATLogger.getLogger().error("Error en CustomTableCellRenderer: Concepto trasladable ni azul ni negro.");
                }
            }
            model.addTableModelListener(JPanelDFIncorporacionDatosFiscales.this);

            return compCelda;
        }
    }

}
