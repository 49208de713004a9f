/*
 * Builds a Swing panel for the declarant's personal and family situation and wires it into the
 * application's shared component machinery. The constructor runs in a fixed order: initComponents
 * creates and lays out every field inside a titled inner panel, initRestoComponentes fills the
 * children-count combo, sets the date limits and, when a local data connection opens, loads the
 * civil-status combos from table ECIVILE. After that the panel registers with the document and
 * listener engines and binds its component list, to which loading, error and content queries are
 * delegated. Civil status uses two combos kept aligned by index: visible descriptions and hidden
 * keys. actualizar lets an item event reload every enclosing container that implements
 * AEATcontenedores.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Because it implements AEATcontenedores, this panel is itself one of the containers that
 * actualizar reloads when an event climbs up from one of its fields.
 */
public final class JPanelDatPer1 extends JPanelRenta implements AEATcontenedores {

    // Variables declaration
    static final long serialVersionUID = 0L;
    /**
     * Bound to this panel by contenedor(this) in the constructor; cargar, getError and
     * tieneContenido all answer through this list rather than reading the fields directly.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Titled inner panel that holds every label and input; it is the only child added directly to
     * this panel, at grid row 1.
     */
    private javax.swing.JPanel caja;
    private JTextPaneRaya jTPtextpane0;
    private es.selbezo.pare.componentes.AEATCheckField jCHNORESIDENTE;
    private es.selbezo.pare.componentes.AEATDialogoFechas jDFDECFAL;
    private es.selbezo.pare.componentes.AEATCheckField jCHCONFAL;
    private JTextPaneRaya jTPtextpane1;
    /**
     * Holds a blank entry followed by "1" to "N", where N is Constantes.getNumhijosrentas(); with
     * N = 3 the combo has four items, the blank one meaning no count chosen.
     */
    private javax.swing.JComboBox jCBHIJREN;
    /**
     * Visible list of civil-status descriptions; entry i describes the same table row as entry i
     * of jCBeCivilC.
     */
    private javax.swing.JComboBox jCBeCivil;
    /**
     * Hidden list of civil-status keys, parallel by index to jCBeCivil; its name ECIVILC is also
     * the key read from the motor in rellenarCombos.
     */
    private javax.swing.JComboBox jCBeCivilC;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane2;
    private es.selbezo.pare.componentes.AEATSinoEdit snPH18;

    public ArrayList<Object> sValoresIniciales = new ArrayList<Object>();
    /**
     * Created with the panel and set to null once the combos have been filled and the connection
     * closed; it stays non-null if conectar returned false.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

    /**
     * Constructor de la clase.
     */
    public JPanelDatPer1() {
        // The order matters: initRestoComponentes and establecerAyuda dereference fields that only
        // initComponents creates, so moving them earlier would fail with a NullPointerException.
        super();
        initComponents();
        initRestoComponentes();
        establecerAyuda();
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        // Tratamiento de la lista de componentes
        mlComponentes.contenedor(this);
        // The listener is attached only after rellenarCombos has run, so the preselection made
        // there does not trigger it and has to copy the index by hand.
        jCBeCivil.addItemListener(new ItemListener() {

            // Works by position alone, which holds because both combos were filled in the same
            // order with a leading blank; index 0 (blank description) therefore selects the blank
            // key.
            @Override
            public void  itemStateChanged(ItemEvent event) {
                // Mantiene sincronizado el combo de claves con el de descripciones
                jCBeCivilC.setSelectedIndex(jCBeCivil.getSelectedIndex());
            }
        });
    }

    /**
     * Returns whatever the component list's cargar reports, then recomputes the panel's has-data
     * flag so it reflects the values just loaded; the boolean from tieneContenido is not used
     * here.
     */
    @Override
    public boolean cargar() {
        boolean error;
        
        error = mlComponentes.cargar();
        tieneContenido();
        return error;
    }

    /**
     * Gives every input the same help topic, looked up under the key "datospersonales", and then
     * lets AEATHerramientas.initHelp install help for the panel.
     */
    public void establecerAyuda() {
        // Any RuntimeException from a lookup or from initHelp is logged and swallowed so that
        // construction or translation carries on; components after the failing line get no topic.
        try {
            jCBHIJREN.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datospersonales"));
            jCHNORESIDENTE.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datospersonales"));
            jDFDECFAL.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datospersonales"));
            jCHCONFAL.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datospersonales"));
            snPH18.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datospersonales"));
            jCBeCivil.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datospersonales"));
            jCBeCivilC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datospersonales"));
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException ex) {
            AEATLogger.getLogger().fatal("Error controlado al establecer la ayuda", ex);
        }
    }

    /**
     * Actualizamos los textos de ayuda
     */
    @Override
    public void traducirPanel() {
        // Re-runs the help setup so the topic strings are read again from the current help
        // resources.
        establecerAyuda();
    }

    /**
     * Intentionally empty: this panel sets no initial focus of its own.
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Empty: nothing is restored on this panel.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * Empty: nothing is released here; the data accessor is already dropped in
     * initRestoComponentes after a successful fill.
     */
    @Override
    public void liberaRecursos() {
    }

    /**
     * Runs once from the constructor, after initComponents, to fill the data-driven parts of the
     * form.
     */
    private void initRestoComponentes() {
        //Numero de hijos
        jCBHIJREN.addItem(new String(""));
        for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
            jCBHIJREN.addItem(new String("" + i));
        }
        // Fecha de fallecimiento
        jDFDECFAL.noAntes(new Date(new GregorianCalendar(Constantes.getEjercicio(), Calendar.JANUARY, 1).getTimeInMillis()), "100R030");
        jDFDECFAL.noDespues(new Date(new GregorianCalendar(Constantes.getEjercicio(), Calendar.DECEMBER, 30).getTimeInMillis()), "100R030");
        try {
            // Guards against a cleared accessor, since it is set to null after use below.
            if (mAccesoLocal == null)
                mAccesoLocal = new AccesoDatLocal();
            // Ahora tendremos conectado el Acceso.
            if (mAccesoLocal.conectar()) {
                // Needs the open connection, since it queries the ECIVILE table through
                // mAccesoLocal.
                rellenarCombos();
                mAccesoLocal.desconectar();
                // Dropping the reference after disconnecting means the connection is not reused by
                // later code in this class.
                mAccesoLocal = null;
            }

        } catch (ExceptionMotor em) {
            // An ExceptionMotor from connecting or filling is only printed to standard error; the
            // panel is still built, possibly with empty combos.
            em.printStackTrace();
        }        
    }

    // Recarga todos los contenedores que envuelven al componente origen del evento
    public void actualizar(ItemEvent ev) throws Exception {
        // Obtenemos el contenedor de la app
        Container contenedorPadre = ((Component) ev.getSource()).getParent();

        while (contenedorPadre != null) {
            // Same test as instanceof; plain containers such as the inner JPanel are passed over
            // and the climb continues.
            if (AEATcontenedores.class.isAssignableFrom(contenedorPadre.getClass())) {
                ((AEATcontenedores) contenedorPadre).cargar();
            }
            contenedorPadre = contenedorPadre.getParent();
        }
    }

    //GEN-BEGIN:initComponents
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">
    public void initComponents() {

        // The name carries a caption, then '@', then the class name; nothing in this class splits
        // it.
        setName("Datos personales y familiares a 31/12/2013@JPanelDatPer1");
        putClientProperty("tamx", "3");
        putClientProperty("tamy", "12");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "true");
        putClientProperty("indLabel", "29");
        putClientProperty("indText", "26");
        setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints1;

        caja = new javax.swing.JPanel();
        caja.setLayout(new java.awt.GridBagLayout());

        caja.setBorder(new javax.swing.border.TitledBorder("Situación familiar"));
        caja.setName("caja");
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.top = 0;
        // caja fills the panel's width horizontally in column 0, row 1.
        add(caja, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, true);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Estado Civil (a 31/12/2013)");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0D;
        gridBagConstraints1.weighty = 0.0D;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 10;
        // Row 0 label; the 10-pixel top inset separates it from the border title.
        caja.add(jTPtextpane0, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBeCivil = new javax.swing.JComboBox();
        jCBeCivil.setName("ECIVIL");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0D;
        gridBagConstraints1.weighty = 0.0D;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 10;
        // Civil-status combo shares row 0 with its label, also with a 10-pixel top inset so the
        // two line up.
        caja.add(jCBeCivil, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBeCivilC = new javax.swing.JComboBox();
        jCBeCivilC.setName("ECIVILC");
        // Kept invisible; GridBagLayout ignores components that are not visible, so the default
        // constraints used for it take up no space.
        jCBeCivilC.setVisible(false);
        caja.add(jCBeCivilC, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCHNORESIDENTE = new es.selbezo.pare.componentes.AEATCheckField("");
        jCHNORESIDENTE.setName("NORESIDENTE");
        jCHNORESIDENTE.setToolTipText("Si el cónyuge es no residente y no contribuyente del I.R.P.F. marque la casilla");
        jCHNORESIDENTE.getAccessibleContext().setAccessibleName("Si el cónyuge es no residente y no contribuyente del I.R.P.F. marque la casilla");
        jCHNORESIDENTE.getAccessibleContext().setAccessibleDescription("Si el cónyuge es no residente y no contribuyente del I.R.P.F. marque la casilla");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 9;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0D;
        gridBagConstraints1.weighty = 0.0D;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        // Checkbox at row 9, to the right of its label jTPtextpane5.
        caja.add(jCHNORESIDENTE, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jDFDECFAL = new es.selbezo.pare.componentes.AEATDialogoFechas(2013);
        jDFDECFAL.setName("DECFAL");
        jDFDECFAL.setToolTipText("Si el declarante ha fallecido en el año 2013 (antes del 31-12), indique la fecha de fallecimiento");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 10;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0D;
        gridBagConstraints1.weighty = 0.0D;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        // Date field at row 10, anchored to the bottom-right of its cell and stretched
        // horizontally, beside label jTPtextpane4.
        caja.add(jDFDECFAL, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCHCONFAL = new es.selbezo.pare.componentes.AEATCheckField("");
        jCHCONFAL.setName("CONFAL");
        jCHCONFAL.setToolTipText("Si tiene hijos que le den derecho al mínimo por descendientes y hubiera fallecido el otro progenitor en 2013, (antes del 31-12) marque la casilla");
        jCHCONFAL.getAccessibleContext().setAccessibleName("Si tiene hijos que le den derecho al mínimo por descendientes y hubiera fallecido el otro progenitor en 2013, (antes del 31-12) marque la casilla");
        jCHCONFAL.getAccessibleContext().setAccessibleDescription("Si tiene hijos que le den derecho al mínimo por descendientes y hubiera fallecido el otro progenitor en 2013, (antes del 31-12) marque la casilla");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 11;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0D;
        gridBagConstraints1.weighty = 0.0D;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 5;
        // Checkbox at row 11 beside label jTPtextpane3, with a 5-pixel top gap from the date
        // field.
        caja.add(jCHCONFAL, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Si tiene hijos menores de edad (o incapacitados judicialmente sometidos a patria potestad prorrogada \no rehabilitada) integrantes de la unidad familiar que perciben rentas, indique cuantos");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0D;
        gridBagConstraints1.weighty = 0.0D;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        // Multi-line label at row 8; the embedded newline sets its line break.
        caja.add(jTPtextpane1, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBHIJREN = new javax.swing.JComboBox();
        jCBHIJREN.setName("HIJREN");
        jCBHIJREN.setToolTipText("Si tiene hijos menores de edad (o incapacitados judicialmente sometidos a patria potestad prorrogada o rehabilitada) que perciben rentas, indique cuantos");
        jCBHIJREN.getAccessibleContext().setAccessibleName("Si tiene hijos menores de edad (o incapacitados judicialmente sometidos a patria potestad prorrogada o rehabilitada) que perciben rentas, indique cuantos");
        jCBHIJREN.getAccessibleContext().setAccessibleDescription("Si tiene hijos menores de edad (o incapacitados judicialmente sometidos a patria potestad prorrogada o rehabilitada) que perciben rentas, indique cuantos");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0D;
        gridBagConstraints1.weighty = 0.0D;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 5;
        // Children-count combo at row 8 beside jTPtextpane1, with a 5-pixel top gap.
        caja.add(jCBHIJREN, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Si el cónyuge es no residente y no contribuyente del I.R.P.F. marque la casilla");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 9;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0D;
        gridBagConstraints1.weighty = 0.0D;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        caja.add(jTPtextpane5, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Si el declarante ha fallecido en el año 2013 (antes del 31-12), indique la fecha de fallecimiento");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 10;
        // The 20 pixels of internal horizontal padding widen this label's cell; jTPtextpane3 on
        // row 11 gets the same padding.
        gridBagConstraints1.ipadx = 20;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0D;
        gridBagConstraints1.weighty = 0.0D;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        caja.add(jTPtextpane4, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, true);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Si tiene hijos que le den derecho al mínimo por descendientes y hubiera fallecido el otro progenitor\nen 2013, (antes del 31-12) marque la casilla");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 11;
        gridBagConstraints1.ipadx = 20;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0D;
        gridBagConstraints1.weighty = 0.0D;
        // A 10-pixel bottom inset on the last row leaves space above the lower edge of the border.
        gridBagConstraints1.insets.bottom = 10;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        caja.add(jTPtextpane3, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("¿Tiene hijos menores de edad o incapacitados judicialmente sometidos a patria\npotestad prorrogada o rehabilitada, que formen con Vd. unidad familiar?");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        // Anchored to the bottom-left so the two-line question sits low in row 5, level with the
        // yes/no control.
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0D;
        gridBagConstraints1.weighty = 0.0D;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        caja.add(jTPtextpane2, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        snPH18 = new es.selbezo.pare.componentes.AEATSinoEdit();
        snPH18.setName("PH18");
        snPH18.setToolTipText("¿Tiene hijos menores de edad o incapacitados judicialmente sometidos a patria potestad prorrogada o rehabilitada, que formen con Vd. unidad familiar?");
        snPH18.getAccessibleContext().setAccessibleName("¿Tiene hijos menores de edad o incapacitados judicialmente sometidos a patria potestad prorrogada o rehabilitada, que formen con Vd. unidad familiar?");
        snPH18.getAccessibleContext().setAccessibleDescription("¿Tiene hijos menores de edad o incapacitados judicialmente sometidos a patria potestad prorrogada o rehabilitada, que formen con Vd. unidad familiar?");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0D;
        gridBagConstraints1.weighty = 0.0D;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        // Yes/no control at row 5, to the right of the question in jTPtextpane2.
        caja.add(snPH18, gridBagConstraints1);

    }
    // </editor-fold>
    //GEN-END:initComponents

    public void rellenarCombos() throws ExceptionMotor {
        // Declared but never assigned a value in the code below.
        String clave="";
        try {
            // Rellenar el combo Estado Civil
            if (jCBeCivil.getItemCount() == 0) {
                String claveCCaa = "";

                // Blank first entries in both combos keep the two lists aligned, so table row k
                // ends up at index k + 1 in each.
                jCBeCivilC.addItem("");
                jCBeCivil.addItem("");

                // Rows come back ordered by CLAVE ascending; each one adds its key to the hidden
                // combo and its description to the visible combo in the same step, which keeps the
                // lists parallel.
                ResultSet rs = mAccesoLocal.dameTabla("ECIVILE", "", "CLAVE ASC");
                while (rs.next()) {
                    String descrip = "";
                    claveCCaa = rs.getString("CLAVE");
                    descrip = rs.getString("DESCRIPCION");
                    jCBeCivilC.addItem(claveCCaa);
                    jCBeCivil.addItem(descrip);
                }
            }
        } catch (Exception e) {
            // Any failure while reading the table is logged and execution continues, so the combos
            // may be empty or only partly filled, and the preselection below still runs.
            AEATLogger.getLogger().fatal(e);
        }
        // Preselects only when the motor holds a non-null, non-blank ECIVILC value. The key is
        // chosen in the hidden combo first and its index is then copied to the visible one. On a
        // non-editable JComboBox, setSelectedItem with a key that is not in the list leaves the
        // selection as it was.
        if ((Aplicacion.getMotor().obtenerPartidaString("ECIVILC") != null) && !(Aplicacion.getMotor().obtenerPartidaString("ECIVILC").equals(""))) {
            jCBeCivilC.setSelectedItem(Aplicacion.getMotor().obtenerPartidaString("ECIVILC"));
            jCBeCivil.setSelectedIndex(jCBeCivilC.getSelectedIndex());
        }

    }
    
    @Override
    public boolean getError() {
        // Reports the component list's error state unchanged.
        return mlComponentes.getError();
    }
    
    @Override
    public boolean tieneContenido() {
        // Stores the component list's answer in the inherited has-data flag and returns that flag,
        // so later isTieneDatos calls give the same value.
        setTieneDatos(mlComponentes.tieneContenido());
        return this.isTieneDatos();
    }

}
