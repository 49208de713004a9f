/*
 * Builds a Swing dialog for entering one property record: an ownership percentage, three coded
 * choices filled from local database tables, a cadastral reference and two amount fields. The
 * constructor runs in a fixed order. initComponents creates and lays out the widgets,
 * initResComponents adds two legend panels, and rellenaCombos fills the combos; each step uses
 * fields the earlier one created. Loading, error state and content checks are delegated to an
 * AEATListaConMotor list, while values are read and written through the shared rules engine
 * obtained from Aplicacion. On accept, the record is validated and may be copied to the other
 * spouse's declaration, with the BCOPIAR_C item recording the outcome, and then the CalculosC
 * calculations run.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.CalculosC;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesC;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URISyntaxException;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Acts both as a component container (AEATcontenedores) and as a launchable dialog (Lanzable). The
 * container queries forward to mlComponentes, while accionAceptar and accionCancelar carry the
 * dialog's own logic.
 */
public final class JDlgInmueble extends JDialogo implements AEATcontenedores, Lanzable {
    // ATRIBUTOS
    private static final long serialVersionUID = -4236458871702887679L;

    /**
     * Component list behind cargar, raiz, getError and tieneContenido; each of those methods
     * returns this list's answer unchanged.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Used only by rellenaCombos, which connects, reads the code tables and disconnects; that
     * method recreates it if it is null.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

    /**
     * Built on the first call to getJButtonCatastro and reused by later calls.
     */
    private JButton jButtonCatastro = null;

    /**
     * The read-only text panes act as labels; the JTextField and JComboBox fields next to them are
     * the editable inputs, each placed in a grid column covered by its label.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextField jTFPC;
    private JTextPaneRaya jTPtextpane1;
    private JComboBox jCBCL;
    private JTextPaneRaya jTPtextpane2;
    private JTextField jTFRC;
    private JTextPaneRaya jTPtextpane3;
    private JComboBox jCBUSO;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane14;
    private JTextPaneRaya jTPtextpane20;
    /**
     * Both amount fields are AEATLVIrpf instances created in initComponents; only lvCIIC is later
     * given a JDlgImpRentRNR window through initDlg.
     */
    private AEATLanzaVentana lvCIIC;
    private AEATLanzaVentana lvCRII;
    private JTextPaneRaya jTPtextpane23;
    private JTextPaneRaya jTPtextpane24;
    private JComboBox jCBNAT;
    private JTextPaneRaya jTPtextpane27;
    private JTextPaneRaya jTPtextpane28;
    /**
     * Text beside the copied-record icon; traducirEspecial sets it from BCOPIAR_C.
     */
    private JTextPaneRaya jTPtextpane29;

    // CONSTRUCTOR
    public JDlgInmueble() throws ExceptionMotor {
        super();
        constructor();
        // Must run before the help setup and initResComponents, because both dereference lvCIIC
        // and lvCRII, which only exist after this call.
        initComponents();
        // Asociación textoAyuda a listaComponentes
        try {
            // Both amount fields share the same help topic key. If the lookup or initHelp throws a
            // runtime exception, it is logged below and construction continues without help.
            lvCIIC.putClientProperty("HELPTOPIC", Aplicacion
                            .getmResourceAyuda()
                            .getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            lvCRII.putClientProperty("HELPTOPIC", Aplicacion
                            .getmResourceAyuda()
                            .getString("apartadocrentasinmobiliariasimputadasyrendimientosdecapitalinmobiliario"));
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException ex) {
            // Logged rather than rethrown, so a help problem never prevents the dialog from being
            // built.
            AEATLogger.getLogger().fatal("Error controlado al establecer la ayuda", ex);
        }

        try {
            // Any exception from these three calls is logged, not rethrown, so the constructor
            // still completes. A failure in initResComponents skips both combo filling and the UI
            // refresh.
            initResComponents();
            rellenaCombos();
            setInitialFocus();
        } catch (Exception exc) {
            AEATLogger.getLogger().fatal(exc);
        }
    }

    /**
     * Muestra o esconde el texto de registro copiado al cónyuge
     */
    @Override
    public void traducirEspecial() {
        // Only the value "1" shows the resource text. "0", "2" or any other value blanks the pane,
        // so the text appears only after copiarAlConyuge has returned 0 in accionAceptar.
        if (Aplicacion.getMotorReglas().obtenerPartidaString("BCOPIAR_C").equals("1")) {
            // Replaces whatever literal initResComponents left in the pane.
            jTPtextpane29.setText(Aplicacion.getmResource().getString("RegistroCopiado.conyuge"));
        } else {
            jTPtextpane29.setText("");
        }
    }

    /**
     * Adds two panels below the main grid. Row 21 holds the cadastral hint, the link button and a
     * phone text. Row 23 holds the copied-record icon and its text. Also attaches the
     * JDlgImpRentRNR window to lvCIIC.
     */
    private void initResComponents() {
        // ANADIR LEYENDA RELATIVA AL CATASTRO
        GridBagConstraints gridBagConstraints_apc2 = new GridBagConstraints();

        JPanel jPCatastro = new JPanel();
        GridBagConstraints gridBagConstraints_apc3 = new GridBagConstraints();

        // Reassigns the jTPtextpane1 field from the situation label made in initComponents to this
        // hint pane. The earlier label stays in the content pane but is no longer reached through
        // the field.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(com.ibm.icu.text.Bidi.LTR, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText(" (**) Puede consultar su referencia catastral en: ");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_apc3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_apc3.gridx = 0;
        gridBagConstraints_apc3.gridy = 0;
        gridBagConstraints_apc3.ipadx = 0;
        gridBagConstraints_apc3.ipady = 0;
        gridBagConstraints_apc3.weightx = 0.0;
        gridBagConstraints_apc3.weighty = 0.0;
        gridBagConstraints_apc3.insets.bottom = 0;
        gridBagConstraints_apc3.insets.left = 10;
        gridBagConstraints_apc3.insets.right = 0;
        gridBagConstraints_apc3.insets.top = 0;
        jPCatastro.add(jTPtextpane1, gridBagConstraints_apc3);

        gridBagConstraints_apc3 = new GridBagConstraints();
        gridBagConstraints_apc3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_apc3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_apc3.gridx = 0;
        gridBagConstraints_apc3.gridy = 1;
        gridBagConstraints_apc3.ipadx = 0;
        gridBagConstraints_apc3.ipady = 0;
        gridBagConstraints_apc3.weightx = 0.0;
        gridBagConstraints_apc3.weighty = 0.0;
        gridBagConstraints_apc3.insets.bottom = 0;
        gridBagConstraints_apc3.insets.left = 0;
        gridBagConstraints_apc3.insets.right = 0;
        gridBagConstraints_apc3.insets.top = 0;
        // Goes through the lazy getter, so the same button instance is used if this panel is built
        // again.
        jPCatastro.add(getJButtonCatastro(), gridBagConstraints_apc3);

        gridBagConstraints_apc3 = new GridBagConstraints();

        jTPtextpane27 = new JTextPaneRaya();
        jTPtextpane27.setFormato(com.ibm.icu.text.Bidi.LTR, false, false);
        jTPtextpane27.setName("textpane27");
        jTPtextpane27.setText("Teléfono 902-373635");
        jTPtextpane27.setEditable(false);
        jTPtextpane27.setFocusCycleRoot(false);
        jTPtextpane27.setFocusable(false);
        jTPtextpane27.setRequestFocusEnabled(false);
        jTPtextpane27.setOpaque(false);
        jTPtextpane27.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_apc3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_apc3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_apc3.gridx = 2;
        gridBagConstraints_apc3.gridy = 0;
        gridBagConstraints_apc3.insets.bottom = 0;
        gridBagConstraints_apc3.insets.left = 10;
        gridBagConstraints_apc3.insets.right = 0;
        gridBagConstraints_apc3.insets.top = 0;
        jPCatastro.add(jTPtextpane27, gridBagConstraints_apc3);

        gridBagConstraints_apc2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_apc2.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_apc2.gridheight = 1;
        // Spans 16 columns from column 0 at row 21, below the last form row, so the hint sits
        // under the whole grid.
        gridBagConstraints_apc2.gridwidth = 16;
        gridBagConstraints_apc2.gridx = 0;
        gridBagConstraints_apc2.gridy = 21;
        gridBagConstraints_apc2.ipadx = 0;
        gridBagConstraints_apc2.ipady = 0;
        gridBagConstraints_apc2.weightx = 0.0;
        gridBagConstraints_apc2.weighty = 0.0;
        gridBagConstraints_apc2.insets.bottom = 0;
        gridBagConstraints_apc2.insets.left = 0;
        gridBagConstraints_apc2.insets.right = 0;
        gridBagConstraints_apc2.insets.top = 0;
        // JDialog.add forwards to the content pane, whose GridBagLayout was set in initComponents;
        // this call therefore depends on that method having run first.
        add(jPCatastro, gridBagConstraints_apc2);

        // A new JDlgImpRentRNR is handed to lvCIIC through initDlg; lvCRII receives no such window
        // here.
        JDlgImpRentRNR dlgImpRentRNR = new JDlgImpRentRNR();
        lvCIIC.initDlg(new Object[] { dlgImpRentRNR });

        // AÑADIR LEYENDA RELATIVA AL DATO COPIADO
        GridBagConstraints gridBagConstraints_apc4 = new GridBagConstraints();

        JPanel jPCopiado = new JPanel();
        JLabel jLImagen = new JLabel();

        // The image goes in column 0 and the text in column 1; the same constraints object is then
        // reconfigured to place the whole panel in the content pane.
        gridBagConstraints_apc4.gridy = 0;
        gridBagConstraints_apc4.gridx = 0;
        jPCopiado.add(jLImagen, gridBagConstraints_apc4);

        jTPtextpane29 = new JTextPaneRaya();
        jTPtextpane29.setFormato(com.ibm.icu.text.Bidi.LTR, false, false);
        // Pure blue foreground (0, 0, 255) sets this legend apart from the black labels.
        jTPtextpane29.setForeground(new Color(0, 0, 255));
        jTPtextpane29.setName("textpane5");
        jTPtextpane29
                        .setText("Registro igual para ambos cónyuges: Los datos introducidos para uno de ellos el programa los\nreflejará también en la declaración del otro.");
        jTPtextpane29.setEditable(false);
        jTPtextpane29.setFocusCycleRoot(false);
        jTPtextpane29.setFocusable(false);
        jTPtextpane29.setRequestFocusEnabled(false);
        jTPtextpane29.setOpaque(false);
        jTPtextpane29.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_apc4.gridx = 1;
        jPCopiado.add(jTPtextpane29, gridBagConstraints_apc4);

        gridBagConstraints_apc4.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_apc4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_apc4.gridheight = 1;
        gridBagConstraints_apc4.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints_apc4.gridx = 0;
        // Row 23, with a 15-pixel top gap and spanning the remaining columns, places this panel
        // under the cadastral legend at row 21.
        gridBagConstraints_apc4.gridy = 23;
        gridBagConstraints_apc4.ipadx = 0;
        gridBagConstraints_apc4.ipady = 0;
        gridBagConstraints_apc4.weightx = 0.0;
        gridBagConstraints_apc4.weighty = 0.0;
        gridBagConstraints_apc4.insets.bottom = 0;
        gridBagConstraints_apc4.insets.left = 0;
        gridBagConstraints_apc4.insets.right = 0;
        gridBagConstraints_apc4.insets.top = 15;
        getContentPane().add(jPCopiado, gridBagConstraints_apc4);

        // The bookmark icon is chosen once, from BCOPIAR_C at construction time; traducirEspecial
        // changes only the text, not this icon.
        if (Aplicacion.getMotorReglas().obtenerPartidaString("BCOPIAR_C").equals("1")) {
            jLImagen.setIcon(new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "bookmark.png")));
        }

        // This literal stays in place until traducirEspecial replaces it with the resource string
        // or an empty string.
        jTPtextpane29.setText("Registro copiado a cónyuge");

    }

    /**
     * Fills the situation, use and nature combos from local tables, but only those that are still
     * empty, so a second call after a full fill changes nothing. Each filled combo gets a blank
     * ObjetoCombo with empty key and description first, then one item per row keyed by CLAVE.
     * Example: if only jCBCL is empty, the method connects, loads CLAVSITE into it alone and
     * disconnects.
     */
    public final void rellenaCombos() {
        String valor;
        String descripcion;
        boolean conexion = true;
        // Item counts are taken before any loading, so they decide which combos this call fills.
        int numeroDatosCl = jCBCL.getItemCount();
        int numeroDatosUso = jCBUSO.getItemCount();
        int numeroDatosNat = jCBNAT.getItemCount();

        // With a prototype display value, the combo sizes itself from the string "XX" instead of
        // measuring every item, so long descriptions do not widen the combos.
        jCBCL.setPrototypeDisplayValue("XX");
        jCBUSO.setPrototypeDisplayValue("XX");
        jCBNAT.setPrototypeDisplayValue("XX");
        // The connection is opened only when at least one combo needs data.
        if ((numeroDatosCl == 0) || (numeroDatosUso == 0) || (numeroDatosNat == 0)) {
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
            }
            // If the connection fails, no combo gets even its blank item. They stay empty, so a
            // later call tries again, and desconectar is skipped.
            conexion = mAccesoLocal.conectar();

            if (numeroDatosCl == 0 && conexion) {
                ObjetoCombo valCL = new ObjetoCombo(jCBCL);
                valCL.setsClave("");
                valCL.setsDescripcion("");
                jCBCL.addItem(valCL);
                try {
                    // First reads and orders by a SITUACION column. Any exception falls to a
                    // second query that reads and orders by DESCRIPCION instead.
                    ResultSet rsCL = mAccesoLocal.dameTabla("CLAVSITE", "", "SITUACION ASC");
                    while (rsCL.next()) {
                        valor = rsCL.getString("CLAVE");
                        descripcion = rsCL.getString("SITUACION");

                        valCL = new ObjetoCombo(jCBCL);
                        valCL.setsClave(valor);
                        valCL.setsDescripcion(descripcion);
                        jCBCL.addItem(valCL);
                    }

                } catch (Exception exc) {
                    try {
                        ResultSet rsCL = mAccesoLocal.dameTabla("CLAVSITE", "", "DESCRIPCION ASC");
                        while (rsCL.next()) {
                            valor = rsCL.getString("CLAVE");
                            descripcion = rsCL.getString("DESCRIPCION");

                            valCL = new ObjetoCombo(jCBCL);
                            valCL.setsClave(valor);
                            valCL.setsDescripcion(descripcion);
                            jCBCL.addItem(valCL);
                        }

                    } catch (SQLException x) {
                        AEATLogger.getLogger().fatal(x);
                    }
                    // The first exception is logged after the fallback attempt, whether or not the
                    // fallback filled the combo.
                    AEATLogger.getLogger().fatal(exc);
                }
            }

            if (numeroDatosUso == 0 && conexion) {
                ObjetoCombo valUSO = new ObjetoCombo(jCBUSO);
                valUSO.setsClave("");
                valUSO.setsDescripcion("");
                jCBUSO.addItem(valUSO);
                try {
                    // Use codes come from USOE, ordered by the USO text. A failure leaves the
                    // blank item plus any rows read before it.
                    ResultSet rsUSE = mAccesoLocal.dameTabla("USOE", "", "USO ASC");
                    while (rsUSE.next()) {
                        valor = rsUSE.getString("CLAVE");
                        descripcion = rsUSE.getString("USO");

                        valUSO = new ObjetoCombo(jCBUSO);
                        valUSO.setsClave(valor);
                        valUSO.setsDescripcion(descripcion);
                        jCBUSO.addItem(valUSO);
                    }
                } catch (Exception exc1) {
                    AEATLogger.getLogger().fatal(exc1);
                }
            }

            if (numeroDatosNat == 0 && conexion) {
                ObjetoCombo valNAT = new ObjetoCombo(jCBNAT);
                valNAT.setsClave("");
                valNAT.setsDescripcion("");
                jCBNAT.addItem(valNAT);
                try {
                    // Nature codes are ordered by CLAVE, whereas the other two combos are ordered
                    // by their text columns.
                    ResultSet rsNAT = mAccesoLocal.dameTabla("NAT____E", "", "CLAVE ASC");
                    while (rsNAT.next()) {
                        valor = rsNAT.getString("CLAVE");
                        descripcion = rsNAT.getString("DESCRIPCION");

                        valNAT = new ObjetoCombo(jCBNAT);
                        valNAT.setsClave(valor);
                        valNAT.setsDescripcion(descripcion);
                        jCBNAT.addItem(valNAT);
                    }
                } catch (Exception exc2) {
                    AEATLogger.getLogger().fatal(exc2);
                }
            }
            // Disconnects only after a successful conectar, pairing each open with one close.
            if (conexion) {
                mAccesoLocal.desconectar();
            }
        }
    }

    /**
     * Places every label and input on the content pane's grid. Row 1 holds the labels and row 2
     * the inputs: titularidad at column 1, naturaleza 3, uso 5, situación 7 and referencia
     * catastral 10. Rows 3 and 5 are section headings, rows 4 and 6 hold the two amounts at column
     * 12, and row 9 holds the note on use codes 4 and 5.
     */
    public final void initComponents() {
        setName("@JDlgInmueble");
        setTitle("Bienes inmuebles a disposición de sus titulares, o arrendados o cedidos a terceros");
        ((JPanel) this.getContentPane()).putClientProperty("tamx", "14");
        ((JPanel) this.getContentPane()).putClientProperty("tamy", "23");
        ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) this.getContentPane()).putClientProperty("indText", "7");

        // Must precede every add in this method and in initResComponents, since all their
        // GridBagConstraints assume this layout.
        this.getContentPane().setLayout(new GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints_1 = new java.awt.GridBagConstraints();

        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(com.ibm.icu.text.Bidi.LTR, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Titularidad (%)");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_1.gridheight = 1;
        // Spans columns 0–1 so the label sits over the percentage field in column 1; the
        // naturaleza, uso and situación labels below follow the same two-column pattern.
        gridBagConstraints_1.gridwidth = 2;
        gridBagConstraints_1.gridx = 0;
        gridBagConstraints_1.gridy = 1;
        gridBagConstraints_1.ipadx = 20;
        gridBagConstraints_1.ipady = 0;
        gridBagConstraints_1.weightx = 0.0;
        gridBagConstraints_1.weighty = 0.0;
        gridBagConstraints_1.insets.bottom = 0;
        gridBagConstraints_1.insets.left = 0;
        gridBagConstraints_1.insets.right = 0;
        gridBagConstraints_1.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints_1);

        java.awt.GridBagConstraints gridBagConstraints_2 = new java.awt.GridBagConstraints();

        jTFPC = new javax.swing.JTextField();
        // Named PCDLG, the same name accionAceptar reads from the rules engine as the percentage
        // it compares with 50.
        jTFPC.setName("PCDLG");
        jTFPC.setColumns(5);
        jTFPC.setToolTipText("Titularidad (%)");

        // Textos asociados
        jTFPC.getAccessibleContext().setAccessibleName("Titularidad (%)");
        jTFPC.getAccessibleContext().setAccessibleDescription("Titularidad (%)");

        gridBagConstraints_2.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_2.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_2.gridheight = 1;
        gridBagConstraints_2.gridwidth = 1;
        gridBagConstraints_2.gridx = 1;
        gridBagConstraints_2.gridy = 2;
        gridBagConstraints_2.ipadx = 0;
        gridBagConstraints_2.ipady = 0;
        gridBagConstraints_2.weightx = 0.0;
        gridBagConstraints_2.weighty = 0.0;
        gridBagConstraints_2.insets.bottom = 0;
        gridBagConstraints_2.insets.left = 0;
        gridBagConstraints_2.insets.right = 0;
        gridBagConstraints_2.insets.top = 0;
        getContentPane().add(jTFPC, gridBagConstraints_2);

        java.awt.GridBagConstraints gridBagConstraints_3 = new java.awt.GridBagConstraints();

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(com.ibm.icu.text.Bidi.LTR, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Situación \n(clave)");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_3.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_3.gridheight = 1;
        gridBagConstraints_3.gridwidth = 2;
        gridBagConstraints_3.gridx = 6;
        gridBagConstraints_3.gridy = 1;
        gridBagConstraints_3.ipadx = 0;
        gridBagConstraints_3.ipady = 0;
        gridBagConstraints_3.weightx = 0.0;
        gridBagConstraints_3.weighty = 0.0;
        gridBagConstraints_3.insets.bottom = 0;
        gridBagConstraints_3.insets.left = 0;
        gridBagConstraints_3.insets.right = 0;
        gridBagConstraints_3.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints_3);

        java.awt.GridBagConstraints gridBagConstraints_4 = new java.awt.GridBagConstraints();
        jCBCL = new JComboBox();
        jCBCL.setName("CLDLG");
        jCBCL.setToolTipText("Situación (clave)");

        // Textos asociados
        jCBCL.getAccessibleContext().setAccessibleName("Situación (clave)");
        jCBCL.getAccessibleContext().setAccessibleDescription("Situación (clave)");

        gridBagConstraints_4.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_4.gridheight = 1;
        gridBagConstraints_4.gridwidth = 1;
        gridBagConstraints_4.gridx = 7;
        gridBagConstraints_4.gridy = 2;
        // An internal padding of 10 pixels is added to each combo's width, which otherwise comes
        // only from the "XX" prototype set in rellenaCombos.
        gridBagConstraints_4.ipadx = 10;
        gridBagConstraints_4.ipady = 0;
        gridBagConstraints_4.weightx = 0.0;
        gridBagConstraints_4.weighty = 0.0;
        gridBagConstraints_4.insets.bottom = 0;
        gridBagConstraints_4.insets.left = 0;
        gridBagConstraints_4.insets.right = 15;
        gridBagConstraints_4.insets.top = 0;
        getContentPane().add(jCBCL, gridBagConstraints_4);

        java.awt.GridBagConstraints gridBagConstraints_5 = new java.awt.GridBagConstraints();

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(com.ibm.icu.text.Bidi.LTR, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Referencia Catastral (**)");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_5.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_5.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_5.gridheight = 1;
        gridBagConstraints_5.gridwidth = 3;
        gridBagConstraints_5.gridx = 10;
        gridBagConstraints_5.gridy = 1;
        gridBagConstraints_5.ipadx = 0;
        gridBagConstraints_5.ipady = 0;
        gridBagConstraints_5.weightx = 0.0;
        gridBagConstraints_5.weighty = 0.0;
        gridBagConstraints_5.insets.bottom = 0;
        gridBagConstraints_5.insets.left = 20;
        gridBagConstraints_5.insets.right = 25;
        gridBagConstraints_5.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints_5);

        java.awt.GridBagConstraints gridBagConstraints_6 = new java.awt.GridBagConstraints();

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(com.ibm.icu.text.Bidi.LTR, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Uso o destino\n(clave) (*) ");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_6.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_6.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_6.gridheight = 1;
        gridBagConstraints_6.gridwidth = 2;
        gridBagConstraints_6.gridx = 4;
        gridBagConstraints_6.gridy = 1;
        gridBagConstraints_6.ipadx = 0;
        gridBagConstraints_6.ipady = 0;
        gridBagConstraints_6.weightx = 0.0;
        gridBagConstraints_6.weighty = 0.0;
        gridBagConstraints_6.insets.bottom = 0;
        gridBagConstraints_6.insets.left = 10;
        gridBagConstraints_6.insets.right = 10;
        gridBagConstraints_6.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints_6);

        java.awt.GridBagConstraints gridBagConstraints_7 = new java.awt.GridBagConstraints();
        jCBUSO = new JComboBox();
        jCBUSO.setName("USODLG");
        jCBUSO.setToolTipText("Uso o destino (clave)");

        // Textos asociados
        jCBUSO.getAccessibleContext().setAccessibleName("Uso o destino (clave)");
        jCBUSO.getAccessibleContext().setAccessibleDescription("Uso o destino (clave)");

        gridBagConstraints_7.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_7.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_7.gridheight = 1;
        gridBagConstraints_7.gridwidth = 1;
        gridBagConstraints_7.gridx = 5;
        gridBagConstraints_7.gridy = 2;
        gridBagConstraints_7.ipadx = 10;
        gridBagConstraints_7.ipady = 0;
        gridBagConstraints_7.weightx = 0.0;
        gridBagConstraints_7.weighty = 0.0;
        gridBagConstraints_7.insets.bottom = 0;
        gridBagConstraints_7.insets.left = 10;
        gridBagConstraints_7.insets.right = 15;
        gridBagConstraints_7.insets.top = 0;
        getContentPane().add(jCBUSO, gridBagConstraints_7);

        java.awt.GridBagConstraints gridBagConstraints_8 = new java.awt.GridBagConstraints();

        jTPtextpane7 = new JTextPaneRaya();
        // The two amount captions use a different third setFormato flag from the column labels.
        // They fill columns 0–10, leaving column 12 for the amount fields.
        jTPtextpane7.setFormato(com.ibm.icu.text.Bidi.LTR, false, true);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Renta imputada");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_8.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_8.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_8.gridheight = 1;
        gridBagConstraints_8.gridwidth = 11;
        gridBagConstraints_8.gridx = 0;
        gridBagConstraints_8.gridy = 4;
        gridBagConstraints_8.ipadx = 5;
        gridBagConstraints_8.ipady = 0;
        gridBagConstraints_8.weightx = 0.0;
        gridBagConstraints_8.weighty = 0.0;
        gridBagConstraints_8.insets.bottom = 0;
        gridBagConstraints_8.insets.left = 20;
        gridBagConstraints_8.insets.right = 0;
        gridBagConstraints_8.insets.top = 0;
        getContentPane().add(jTPtextpane7, gridBagConstraints_8);

        java.awt.GridBagConstraints gridBagConstraints_9 = new java.awt.GridBagConstraints();

        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(com.ibm.icu.text.Bidi.LTR, false, true);
        jTPtextpane14.setName("textpane14");
        jTPtextpane14.setText("Rendimiento neto reducido");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_9.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_9.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_9.gridheight = 1;
        gridBagConstraints_9.gridwidth = 11;
        gridBagConstraints_9.gridx = 0;
        gridBagConstraints_9.gridy = 6;
        gridBagConstraints_9.ipadx = 0;
        gridBagConstraints_9.ipady = 0;
        gridBagConstraints_9.weightx = 0.0;
        gridBagConstraints_9.weighty = 0.0;
        gridBagConstraints_9.insets.bottom = 0;
        gridBagConstraints_9.insets.left = 20;
        gridBagConstraints_9.insets.right = 0;
        gridBagConstraints_9.insets.top = 0;
        getContentPane().add(jTPtextpane14, gridBagConstraints_9);

        java.awt.GridBagConstraints gridBagConstraints_10 = new java.awt.GridBagConstraints();

        jTPtextpane20 = new JTextPaneRaya();
        jTPtextpane20.setFormato(com.ibm.icu.text.Bidi.LTR, false, false);
        jTPtextpane20.setName("textpane20");
        jTPtextpane20.setText("Naturaleza \n(clave)");
        jTPtextpane20.setEditable(false);
        jTPtextpane20.setFocusCycleRoot(false);
        jTPtextpane20.setFocusable(false);
        jTPtextpane20.setRequestFocusEnabled(false);
        jTPtextpane20.setOpaque(false);
        jTPtextpane20.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_10.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_10.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_10.gridheight = 1;
        gridBagConstraints_10.gridwidth = 2;
        gridBagConstraints_10.gridx = 2;
        gridBagConstraints_10.gridy = 1;
        gridBagConstraints_10.ipadx = 0;
        gridBagConstraints_10.ipady = 0;
        gridBagConstraints_10.weightx = 0.0;
        gridBagConstraints_10.weighty = 0.0;
        gridBagConstraints_10.insets.bottom = 0;
        gridBagConstraints_10.insets.left = 0;
        gridBagConstraints_10.insets.right = 0;
        gridBagConstraints_10.insets.top = 0;
        getContentPane().add(jTPtextpane20, gridBagConstraints_10);

        java.awt.GridBagConstraints gridBagConstraints_11 = new java.awt.GridBagConstraints();

        // Placed at row 6, column 12, beside the "Rendimiento neto reducido" caption, under the
        // heading for let or assigned properties at row 5.
        lvCIIC = new AEATLVIrpf(true);
        lvCIIC.setName("C_IICDLG");
        lvCIIC.setColumns(12);
        lvCIIC.setToolTipText("Rendimiento neto reducido");

        // Textos asociados
        lvCIIC.getAccessibleContext().setAccessibleName("Rendimiento neto reducido");
        lvCIIC.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido");

        gridBagConstraints_11.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_11.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_11.gridheight = 1;
        gridBagConstraints_11.gridwidth = 1;
        gridBagConstraints_11.gridx = 12;
        gridBagConstraints_11.gridy = 6;
        gridBagConstraints_11.ipadx = 0;
        gridBagConstraints_11.ipady = 0;
        gridBagConstraints_11.weightx = 0.0;
        gridBagConstraints_11.weighty = 0.0;
        gridBagConstraints_11.insets.bottom = 0;
        gridBagConstraints_11.insets.left = 20;
        gridBagConstraints_11.insets.right = 0;
        gridBagConstraints_11.insets.top = 0;
        getContentPane().add(lvCIIC, gridBagConstraints_11);

        java.awt.GridBagConstraints gridBagConstraints_12 = new java.awt.GridBagConstraints();

        // Placed at row 4, above lvCIIC, so the imputed income falls under the heading for
        // properties at their owners' disposal at row 3.
        lvCRII = new AEATLVIrpf(true);
        lvCRII.setName("C_RIIDLG");
        lvCRII.setColumns(12);
        lvCRII.setToolTipText("Renta inmobiliaria imputada");

        //Textos asociados
        lvCRII.getAccessibleContext().setAccessibleName("Renta inmobiliaria imputada");
        lvCRII.getAccessibleContext().setAccessibleDescription("Renta inmobiliaria imputada");

        gridBagConstraints_12.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_12.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_12.gridheight = 1;
        gridBagConstraints_12.gridwidth = 1;
        gridBagConstraints_12.gridx = 12;
        gridBagConstraints_12.gridy = 4;
        gridBagConstraints_12.ipadx = 0;
        gridBagConstraints_12.ipady = 0;
        gridBagConstraints_12.weightx = 0.0;
        gridBagConstraints_12.weighty = 0.0;
        gridBagConstraints_12.insets.bottom = 0;
        gridBagConstraints_12.insets.left = 20;
        gridBagConstraints_12.insets.right = 0;
        gridBagConstraints_12.insets.top = 0;
        getContentPane().add(lvCRII, gridBagConstraints_12);

        java.awt.GridBagConstraints gridBagConstraints_13 = new java.awt.GridBagConstraints();

        jTPtextpane23 = new JTextPaneRaya();
        // Both section headings take 10-pixel gaps above and below, separating the input row from
        // the two amount rows.
        jTPtextpane23.setFormato(3, true, false);
        jTPtextpane23.setName("textpane23");
        jTPtextpane23.setText("Inmuebles arrendados, subarrendados o cedidos a terceros");
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_13.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_13.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_13.gridheight = 1;
        gridBagConstraints_13.gridwidth = 13;
        gridBagConstraints_13.gridx = 0;
        gridBagConstraints_13.gridy = 5;
        gridBagConstraints_13.ipadx = 0;
        gridBagConstraints_13.ipady = 0;
        gridBagConstraints_13.weightx = 0.0;
        gridBagConstraints_13.weighty = 0.0;
        gridBagConstraints_13.insets.bottom = 10;
        gridBagConstraints_13.insets.left = 0;
        gridBagConstraints_13.insets.right = 0;
        gridBagConstraints_13.insets.top = 10;
        getContentPane().add(jTPtextpane23, gridBagConstraints_13);

        java.awt.GridBagConstraints gridBagConstraints_14 = new java.awt.GridBagConstraints();

        jTPtextpane24 = new JTextPaneRaya();
        jTPtextpane24.setFormato(3, true, false);
        jTPtextpane24.setName("textpane24");
        jTPtextpane24.setText("Inmuebles a disposición de sus propietarios o usufructuarios");
        jTPtextpane24.setEditable(false);
        jTPtextpane24.setFocusCycleRoot(false);
        jTPtextpane24.setFocusable(false);
        jTPtextpane24.setRequestFocusEnabled(false);
        jTPtextpane24.setOpaque(false);
        jTPtextpane24.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_14.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_14.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints_14.gridheight = 1;
        gridBagConstraints_14.gridwidth = 15;
        gridBagConstraints_14.gridx = 0;
        gridBagConstraints_14.gridy = 3;
        gridBagConstraints_14.ipadx = 0;
        gridBagConstraints_14.ipady = 0;
        gridBagConstraints_14.weightx = 0.0;
        gridBagConstraints_14.weighty = 0.0;
        gridBagConstraints_14.insets.bottom = 10;
        gridBagConstraints_14.insets.left = 0;
        gridBagConstraints_14.insets.right = 0;
        gridBagConstraints_14.insets.top = 10;
        getContentPane().add(jTPtextpane24, gridBagConstraints_14);

        java.awt.GridBagConstraints gridBagConstraints_15 = new java.awt.GridBagConstraints();
        jCBNAT = new JComboBox();
        jCBNAT.setName("NATDLG");
        jCBNAT.setToolTipText("Naturaleza (clave)");

        //Textos asociados
        jCBNAT.getAccessibleContext().setAccessibleName("Naturaleza (clave)");
        jCBNAT.getAccessibleContext().setAccessibleDescription("Naturaleza (clave)");

        gridBagConstraints_15.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_15.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_15.gridheight = 1;
        gridBagConstraints_15.gridwidth = 1;
        gridBagConstraints_15.gridx = 3;
        gridBagConstraints_15.gridy = 2;
        gridBagConstraints_15.ipadx = 10;
        gridBagConstraints_15.ipady = 0;
        gridBagConstraints_15.weightx = 0.0;
        gridBagConstraints_15.weighty = 0.0;
        gridBagConstraints_15.insets.bottom = 0;
        gridBagConstraints_15.insets.left = 0;
        gridBagConstraints_15.insets.right = 0;
        gridBagConstraints_15.insets.top = 0;
        getContentPane().add(jCBNAT, gridBagConstraints_15);

        java.awt.GridBagConstraints gridBagConstraints_16 = new java.awt.GridBagConstraints();

        jTPtextpane28 = new JTextPaneRaya();
        jTPtextpane28.setFormato(3, false, false);
        jTPtextpane28.setName("textpane28");
        jTPtextpane28.setBorder(new LineBorder(Color.black));
        jTPtextpane28
                        .setText("(*) Si la clave de uso o destino del inmueble es la 4 o la 5, los datos económicos del arrendamiento\ndebe reflejarlos conjuntamente con los del inmueble principal. (Vea la AYUDA)");
        jTPtextpane28.setEditable(false);
        jTPtextpane28.setFocusCycleRoot(false);
        jTPtextpane28.setFocusable(false);
        jTPtextpane28.setRequestFocusEnabled(false);
        jTPtextpane28.setOpaque(false);
        jTPtextpane28.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints_16.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints_16.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_16.gridheight = 1;
        gridBagConstraints_16.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints_16.gridx = 0;
        gridBagConstraints_16.gridy = 9;
        gridBagConstraints_16.ipadx = 10;
        gridBagConstraints_16.ipady = 10;
        gridBagConstraints_16.weightx = 0.0;
        gridBagConstraints_16.weighty = 0.0;
        gridBagConstraints_16.insets.bottom = 5;
        gridBagConstraints_16.insets.left = 5;
        gridBagConstraints_16.insets.right = 5;
        gridBagConstraints_16.insets.top = 5;
        getContentPane().add(jTPtextpane28, gridBagConstraints_16);

        java.awt.GridBagConstraints gridBagConstraints_17 = new java.awt.GridBagConstraints();

        // Starts with an empty text; 20 columns and a three-column span match the cadastral label
        // above it at row 1.
        jTFRC = new javax.swing.JTextField("");
        jTFRC.setName("RCDLG");
        jTFRC.setColumns(20);
        jTFRC.setToolTipText("Referencia Catastral (**)");

        //Textos asociados
        jTFRC.getAccessibleContext().setAccessibleName("Referencia Catastral (**)");
        jTFRC.getAccessibleContext().setAccessibleDescription("Referencia Catastral (**)");

        gridBagConstraints_17.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints_17.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints_17.gridheight = 1;
        gridBagConstraints_17.gridwidth = 3;
        gridBagConstraints_17.gridx = 10;
        gridBagConstraints_17.gridy = 2;
        gridBagConstraints_17.ipadx = 0;
        gridBagConstraints_17.ipady = 0;
        gridBagConstraints_17.weightx = 0.0;
        gridBagConstraints_17.weighty = 0.0;
        gridBagConstraints_17.insets.bottom = 0;
        gridBagConstraints_17.insets.left = 20;
        gridBagConstraints_17.insets.right = 25;
        gridBagConstraints_17.insets.top = 0;
        getContentPane().add(jTFRC, gridBagConstraints_17);
    }

    /**
     * Builds the link button once. If JHyperlink throws URISyntaxException, the error is logged,
     * the field stays null, null is returned and the next call tries again.
     */
    private JButton getJButtonCatastro() {
        if (jButtonCatastro == null) {
            try {
                // Enlace a la sede electrónica del Catastro
                jButtonCatastro = new JHyperlink("www.sedecatastro.gob.es", "http://www.sedecatastro.gob.es");
            } catch (URISyntaxException ex) {
                AEATLogger.getLogger().fatal("\n\r");
                AEATLogger.getLogger().fatal(ex);
            }
        }
        return jButtonCatastro;
    }

    @Override
    public final boolean cargar() {
        boolean c;
        int i = 1;
        // Loading is delegated to mlComponentes. tieneContenido is then queried on the same list,
        // but only the load result is returned.
        c = mlComponentes.cargar();
        tieneContenido();
        return c;
    }

    /**
     * Requests no focus: it re-applies the current look-and-feel UI delegates to every component
     * in the content pane, including the legend panels added by initResComponents.
     */
    @Override
    public final void setInitialFocus() {

        // Actualiza la apariencia de los componentes del panel
        SwingUtilities.updateComponentTreeUI(this.getContentPane());

    }

    /**
     * raiz, getError and tieneContenido forward straight to mlComponentes with no extra logic.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Valida los inmuebles antes de salir del diálogo
     * 
     * @return boolean
     */
    private boolean puedoSalir() throws ExceptionMotor {
        // puedo irme. sí o no
        return (new ValidacionesC(getMiMotor())).validaCInmuebles();
    }

    /**
     * Determina si puede abrir una nueva línea en la declaración del cónyuge. En
     * este punto se comprueba si ha alcanzado el límite de 45 bienes inmuebles
     * en la declaración
     * 
     * @param quien declaración actual
     * @return true si el otro cónyuge tiene menos de 45 inmuebles
     */
    public boolean puedoNuevaEnConyuge(Declarantes quien) {
        // Comprobamos si podemos añadir nuevas líneas en el cónyuge
        boolean resp = true;
        // The model-function interface from the shared rules engine; irDeclaracion on it selects
        // which spouse's declaration later calls act on.
        FuncionesRenta func = (FuncionesRenta) Aplicacion.getMotorReglas()
                        .getInterfazParaEjecutarFuncionesDelModelo();
        long numRegsCony = 0;
        // Example: with 44 records on the other side, resp stays true; with 45 or more, it becomes
        // false. If quien is neither Declarante nor Conyuge, numRegsCony stays 0 and the answer is
        // true.
        long numMaxExits = 45;
        if (quien.equals(Declarantes.Declarante))
            numRegsCony = func.irDeclaracion(Declarantes.Conyuge).recordCount("INMUEBLES/DATO");
        else if (quien.equals(Declarantes.Conyuge))
            numRegsCony = func.irDeclaracion(Declarantes.Declarante).recordCount("INMUEBLES/DATO");
        // Called again with the caller's own declaration after counting the other one, so the
        // engine is left on quien rather than on the spouse whose records were counted.
        func.irDeclaracion(quien);
        if (numRegsCony >= numMaxExits)
            resp = false;
        return resp;
    }

    /**
     * @see es.selbezo.pare.componentes.Lanzable#accionAceptar()
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        // Validation comes first. If puedoSalir fails, nothing is copied or calculated and false
        // is returned. Otherwise, in spouse mode the record may be copied to the other
        // declaration, and then CalculosC runs before true is returned.
        FuncionesRenta func;
        func = (FuncionesRenta) Aplicacion.getMotorReglas()
                        .getInterfazParaEjecutarFuncionesDelModelo();

        if (puedoSalir() == true) {
            // Skipped entirely outside spouse mode; CalculosC still runs afterwards.
            if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas())) {
                Declarantes quien = func.cualDeclaracion();
                // Capturamos si está en la declaración de un cónyuge
                boolean enConyuge = (quien.equals(Declarantes.Declarante) || quien
                                .equals(Declarantes.Conyuge));
                // Capturamos si aún no se copió al cónyuge
                boolean sinCopiar = (Aplicacion.getMotorReglas().obtenerPartidaString("BCOPIAR_C")
                                .equals("0"));
                // Capturamos porcentaje
                double porcentaje = Double.parseDouble(Aplicacion.getMotorReglas()
                                .obtenerPartidaString("PCDLG"));
                // Copies only when the current declaration is one of the spouses, BCOPIAR_C is
                // still "0" and PCDLG is at most 50, so 50 copies and 50.5 does not. An empty or
                // non-numeric PCDLG makes parseDouble above throw NumberFormatException out of
                // this method.
                if (enConyuge && sinCopiar && porcentaje <= 50) {
                    // When the other spouse already has 45 records, nothing is copied and
                    // BCOPIAR_C is left at "0", so a later accept tries again.
                    if (puedoNuevaEnConyuge(quien)) {
                        // A return of 0 stores "1", which makes traducirEspecial show the copied
                        // text. Any other value stores "2", which shows nothing and also stops
                        // later copying, because sinCopiar then fails.
                        if ((new ValidacionesC(getMiMotor())).copiarAlConyuge() == 0)
                            Aplicacion.getMotorReglas().establecerPartida("BCOPIAR_C", "1");
                        else
                            Aplicacion.getMotorReglas().establecerPartida("BCOPIAR_C", "2");
                    }
                } else if (enConyuge
                                && Aplicacion.getMotorReglas().obtenerPartidaString("BCOPIAR_C")
                                                .equals("1")) {
                    // Reached only in a spouse's declaration with BCOPIAR_C at "1", whatever the
                    // percentage; the message 100I034 is shown instead of copying again.
                    new JMensajesProperties("100I034", 16).muestraMensaje();
                }
            }
            (new CalculosC(getMiMotor())).calculosC("false");
            // CalculosC runs with "false" for every validated record, whether or not copying
            // happened.
            return true;
        } else {
            return false;
        }
    }

    /**
     * @see es.selbezo.pare.componentes.Lanzable#accionCalculadora()
     */
    @Override
    public void accionCalculadora() {

    }

    /**
     * @see es.selbezo.pare.componentes.Lanzable#accionCancelar()
     */
    @Override
    public void accionCancelar() throws ExceptionMotor {
        // Cancel only calls restaurarValoresIniciales; unlike accept, it runs no validation,
        // copying or calculation.
        restaurarValoresIniciales();
    }

    /**
     * @see es.selbezo.pare.componentes.Lanzable#accionConsulta()
     */
    @Override
    public void accionConsulta() {

    }

    /**
     * @see es.selbezo.pare.componentes.Lanzable#devolucion()
     */
    @Override
    public String devolucion() {
        // Returns null, so callers get no result string from this dialog; the calculator, query
        // and setParametro hooks are empty as well.
        return null;
    }

    /**
     * @see es.selbezo.pare.componentes.Lanzable#setParametro(java.lang.String,
     *      java.lang.Object)
     */
    @Override
    public void setParametro(String nombre, Object valor) {

    }

}
