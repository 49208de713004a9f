/*
 * Swing form for one record of the engine table E1REGESTDIR: who carries out the activity, the
 * activity type and IAE group, the modality marks, the income and expense amounts, the provisions,
 * and the net and reduced net yields. The constructor builds a 6-column GridBagLayout grid, adds
 * the record toolbar, and fills the activity combo from the local CLAVESAE table. It then sets an
 * explicit tab order, registers the panel with an AEATGestorConMotor and attaches help topics. The
 * navigation methods hand each move to that manager, detaching the combo's key listener while it
 * runs, then refresh the combo and the toolbar counter. borrar deletes the current record after
 * confirmation and clears shared items once the related tables hold no data. For a joint
 * declaration it repeats the deletion on the family-unit side, then recalculates and reloads the
 * parent panel.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.re14.gui.JPanelE1RegEstimaDirecta;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re14.datos.AccesoModulos;
import java.awt.event.KeyAdapter;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATGestionFoco;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re13.motor.CalculosE1;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import java.awt.GridBagConstraints;
import es.selbezo.pare.componentes.AEATLVIrpf;
import javax.swing.border.TitledBorder;

/**
 * The class is final, so any change in behaviour belongs here. The toolbar built in
 * initResComponents receives both this panel and mgComponentes. Each navigation method below
 * (cargar, irA, primera, ultima, retroceder, avanzar, borrar, nueva) delegates the actual move to
 * mgComponentes and then brings the activity combo and counters back in line with whatever record
 * the manager now holds.
 */
public final class JPanelE1RegEstimaDirectaE1G extends JPanelRenta implements AEATcontgestor {

    static final long serialVersionUID = 0;
    /**
     * Component manager created for the table name E1REGESTDIR and handed this panel through
     * contenedor(this) in the constructor. Components carry setName values equal to engine item
     * names, such as the combo named TACT, whose value cambiaBotones reads back through
     * obtenerPartidaString("TACT"). Every move, load, count and deletion in this class goes
     * through this object.
     */
    private AEATgestorComponentes mgComponentes;
    /**
     * Module data access, created in the constructor and opened by conectar near the end of its
     * try block; if an earlier step in that block throws, conectar is never reached.
     */
    private AccesoModulos acceso;
    /**
     * Local data source whose only job in this class is reading the activity keys for the combo.
     * The constructor sets it to null before calling rellenaCombo, so that method creates and
     * connects its own instance and disconnects it once the rows have been read.
     */
    private AccesoDatLocal mAccesoLocal;
    /**
     * Value 6, passed to mgComponentes.setMaximo together with the flag true while the panel is
     * being set up.
     */
    private final static int MAXIMO = 6;
    /**
     * Record toolbar that initResComponents places in grid row 1. cargar rewrites its
     * contadorRegistros text after every load, so the toolbar must exist before the first cargar
     * call.
     */
    private JAEATToolBar toolBar;
    /**
     * Lanza Ventana IAE
     */
    private AEATLanzaVentana lvIAE;
    /**
     * Key listener for the activity combo. Every navigation method removes it before moving and
     * adds it back afterwards. cargar and borrar also hold it in a local and set this field to
     * null while they run, so calls made in that window that touch the field pass null, which AWT
     * ignores in addKeyListener and removeKeyListener.
     */
    private KeyAdapter keyListenerCombo;
    private JTextPaneRaya jTPtextpane30;
    private JLabel jLBlabel14;
    private JComboBox jCBTACT;
    private JTextPaneRaya jTPtextpane21;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane28;
    private JLabel jLBlabel21;
    private JTextField jTFE1MNOR;
    private JLabel jLBlabel20;
    private JTextField jTFE1MSIM;
    private JTextPaneRaya jTPtextpane31;
    private JLabel jLBlabel15;
    private JTextPaneRaya jTPtextpane22;
    private JLabel jLBlabel22;
    private JTextField jTFE1ITEMP;
    private JTextPaneRaya jTPtextpane25;
    private JLabel jLBlabel16;
    private JTextField jTFE1II1;
    private JTextPaneRaya jTPtextpane26;
    private JLabel jLBlabel17;
    private JTextField jTFE1II2;
    private JTextPaneRaya jTPtextpane29;
    private JLabel jLBlabel18;
    private JTextField jTFE1II3;
    private JTextPaneRaya jTPtextpane1081;
    private JLabel jLBlabel100;
    private JTextField jTFE1II4;
    private JLabel jLBlabel19;
    private JTextField jTFE1INGRESO;
    private JTextPaneRaya jTPtextpane32;
    private JLabel jLBlabel23;
    private JTextField jTFE1G1;
    private JTextPaneRaya jTPtextpane33;
    private JLabel jLBlabel24;
    private JTextField jTFE1G2;
    private JTextPaneRaya jTPtextpane34;
    private JLabel jLBlabel25;
    private JTextField jTFE1G3;
    private JTextPaneRaya jTPtextpane35;
    private JLabel jLBlabel26;
    private JTextField jTFE1G4;
    private JTextPaneRaya jTPtextpane36;
    private JLabel jLBlabel34;
    private JTextField jTFE1G5;
    private JTextPaneRaya jTPtextpane37;
    private JLabel jLBlabel33;
    private JTextField jTFE1G6;
    private JTextPaneRaya jTPtextpane38;
    private JLabel jLBlabel32;
    private JTextField jTFE1G7;
    private JLabel jLBlabel31;
    private JTextField jTFE1G8;
    private JTextPaneRaya jTPtextpane40;
    private JLabel jLBlabel30;
    private JTextField jTFE1G9;
    private JTextPaneRaya jTPtextpane41;
    private JLabel jLBlabel29;
    private JTextField jTFE1G10;
    private JTextPaneRaya jTPtextpane42;
    private JLabel jLBlabel27;
    private JTextField jTFE1G11;
    private JTextPaneRaya jTPtextpane43;
    private JLabel jLBlabel28;
    private JTextField jTFE1G12;
    private JTextPaneRaya jTPtextpane44;
    private JLabel jLBlabel35;
    private JTextField jTFE1G13;
    private JTextPaneRaya jTPtextpane45;
    private JLabel jLBlabel36;
    private JTextField jTFE1G14;
    private JTextPaneRaya jTPtextpane47;
    private JLabel jLBlabel37;
    private JTextField jTFE1G15;
    private JLabel jLBlabel38;
    private JTextField jTFE1SUMA;
    private JTextPaneRaya jTPtextpane48;
    private JLabel jLBlabel39;
    private JTextField jTFE1N1;
    private JLabel jLBlabel40;
    private JTextField jTFE1NGD;
    private JTextPaneRaya jTPtextpane50;
    private JLabel jLBlabel42;
    private JTextField jTFE1S1;
    private JTextPaneRaya jTPtextpane23;
    private JLabel jLBlabel41;
    private JTextField jTFE1S2;
    private JLabel jLBlabel43;
    private JTextField jTFE1SGD;
    private JLabel jLBlabel46;
    private JTextField jTFE1RN;
    private JTextPaneRaya jTPtextpane53;
    private JLabel jLBlabel44;
    private JTextField jTFE1REDU;
    private JLabel jLBlabel11;
    private JTextField jTFE1RNR;
    private JTextPaneRaya jTPtextpane56;
    private JTextPaneRaya jTPtextpane57;
    private JLabel jLBlabel47;
    private JTextField jTFTITE1;
    private JTextPaneRaya jTPtextpane58;
    private AEATJTextPane jTPtextpane59;
    private AEATJTextPane jTPtextpane60;
    private AEATJTextPane jTPtextpane61;
    private JTextPaneRaya jTPtextpane62;
    private JTextPaneRaya jTPtextpane63;
    private AEATJTextPane jTPtextpane64;
    private JTextPaneRaya jTPtextpane65;
    private JTextPaneRaya jTPtextpane66;
    private AEATJTextPane jTPtextpane67;
    private AEATJTextPane jTPtextpane68;
    private AEATJTextPane jTPtextpane69;
    private JTextPaneRaya jTPtextpane70;
    private JTextPaneRaya jTPtextpane71;
    private JTextField jTFDECE1RED2;
    
    /** Creates new form */
    public JPanelE1RegEstimaDirectaE1G() {
        // The manager is created before anything else because initResComponents passes it to the
        // toolbar and every later setup step works through it.
        mgComponentes = new AEATGestorConMotor("E1REGESTDIR");
        // Only created here; it is connected further down, inside the try block, once the rest of
        // the panel is set up.
        acceso=new AccesoModulos();
        // This instance is not used for reading: initResComponents runs without it and the field
        // is set to null before rellenaCombo, which then makes its own.
        mAccesoLocal = new AccesoDatLocal();
        // Builds every label, pane and input. It has to come before initResComponents, which
        // configures jCBTACT, and before establecerFocos, which links these components into the
        // tab order.
        initComponents();

        // All remaining setup shares one try block. A failure in any step skips the steps after it
        // and is logged under the help-setup message. The background colouring below still runs
        // because it sits outside the block.
        try {
            initResComponents();
            // Cleared so that rellenaCombo takes its branch that creates and connects a fresh
            // AccesoDatLocal. With a non-null field that branch is skipped, conectadoFlag stays
            // false, and the combo would be left with no entries at all.
            mAccesoLocal = null;
            // Filled before contenedor(this) registers the panel, so the combo already holds its
            // blank entry and the CLAVESAE keys by the time the manager first works with it.
            rellenaCombo();
            // Runs after initComponents and initResComponents so every component the focus chain
            // links already exists.
            establecerFocos();
            // Fixes the panel's size at 874 by 358 pixels.
            this.setSize(874, 358);
            // Registers this panel with the manager. cargar, irA and the other navigation methods
            // all rely on this registration having happened before they are called.
            mgComponentes.contenedor(this);
            // Sets the manager's maximum to MAXIMO, that is 6, with the flag true.
            mgComponentes.setMaximo(MAXIMO, true);
            // Opens the module access; the help setup after it runs only if this returns without
            // throwing.
            acceso.conectar();
            // Help topics are attached last, once every component and the toolbar exist, because
            // initHelp walks the finished panel.
            establecerAyuda();
        } catch (Exception e) {
            // Any setup failure is logged as fatal and swallowed, so the panel is still
            // constructed, possibly with an empty combo, no focus chain or no help topics
            // depending on which step failed.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
        // Runs whatever happened in the try block, colouring this panel with the background colour
        // and the dark background colour from Constantes.
        AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(), Constantes.getColorBkOscuro());
    }

    /**
     * Returns the manager's root value unchanged; the panel adds nothing of its own to it.
     */
    public String raiz( ) {
        return mgComponentes.raiz();
    }

    /**
     * Fills the activity combo only when it has no items: first a blank ObjetoCombo, then one
     * entry per CLAVESAE row read through dameTabla with the arguments shown. A second call on a
     * filled combo does nothing, so entries are not duplicated. If no connection is made, nothing
     * is added, not even the blank entry that cambiaBotones selects with index 0.
     */
    public void rellenaCombo() {
        int numelementos = 0;
        String clave = "";
        String descripcion = "";
        numelementos = jCBTACT.getItemCount();
        // Stays false unless this call opened the connection itself; it decides both whether rows
        // are read and whether to disconnect at the end.
        boolean conectadoFlag = false;
        if (numelementos == 0) {
            // A connection is opened only when no instance is held, which is why the constructor
            // clears the field just before calling this method.
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
                conectadoFlag = mAccesoLocal.conectar();
            }
            if (numelementos == 0) {
                // Without a connection the combo is left untouched and empty.
                if (conectadoFlag) {
                    ObjetoCombo objeto = null;
                    // The first item has a blank key and a blank description, so index 0 stands
                    // for no activity chosen; cambiaBotones selects it for records without an
                    // activity.
                    objeto = new ObjetoCombo(jCBTACT);
                    objeto.setsClave("");
                    objeto.setsDescripcion("");
                    jCBTACT.addItem(objeto);
                    try {
                        // Obtenemos las actividades para el inicio
                        ResultSet rs = mAccesoLocal.dameTabla("CLAVESAE", "", "DESCRIPCION");
                        // Each row becomes one ObjetoCombo with CLAVE as its key and DESCRIPCION
                        // as its text, appended in the order the result set returns them.
                        while (rs.next()) {
                            clave = rs.getString("CLAVE");
                            descripcion = rs.getString("DESCRIPCION");
                            objeto = new ObjetoCombo(jCBTACT);
                            objeto.setsClave(clave);
                            objeto.setsDescripcion(descripcion);
                            jCBTACT.addItem(objeto);
                        }
                    } catch (Exception e) {
                        // A failure while reading ends the loop; rows already added stay in the
                        // combo and the error is only logged, not rethrown.
                        AEATLogger.getLogger().fatal(e);
                    }
                }
            }
            // Disconnects only a connection opened by this very call.
            if (conectadoFlag) {
                mAccesoLocal.desconectar();
            }
        }
    }
    /**
     * Sets a HELPTOPIC client property on each input, read from the help resource under a key
     * shared by related fields. Title, combo, IAE, ITEMP and DECE1RED2 share one topic. The
     * modality marks and E1N1 share another, the five income fields a third, G1 to G15 a fourth,
     * and E1REDU has its own. E1SUMA, E1NGD, E1S1, E1S2, E1SGD, E1RN and E1RNR get no topic here.
     */
    public void establecerAyuda() {
        try {
            jTFTITE1.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("actividadesrealizadasytitularidad"));
            jCBTACT.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("actividadesrealizadasytitularidad"));
            lvIAE.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("actividadesrealizadasytitularidad"));
            jTFE1MNOR.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));
            jTFE1MSIM.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));
            jTFE1ITEMP.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("actividadesrealizadasytitularidad"));
            jTFDECE1RED2.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("actividadesrealizadasytitularidad"));
            jTFE1II1.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresosntegrosart281leyart103leyisociedades"));
            jTFE1II2.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresosntegrosart281leyart103leyisociedades"));
            jTFE1II3.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresosntegrosart281leyart103leyisociedades"));
            jTFE1INGRESO.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresosntegrosart281leyart103leyisociedades"));
            jTFE1G1.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G2.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G3.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G4.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G5.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G6.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G7.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G8.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G9.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G10.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G11.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G12.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G13.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G14.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1G15.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosfiscalmentededuciblesart281leyart103leyisociedades"));
            jTFE1N1.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rgimendeestimacindirectamodalidadnormalymodalidadsimplificada"));
            jTFE1REDU.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccindel40por100art32ley"));
            jTFE1II4.putClientProperty ("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresosntegrosart281leyart103leyisociedades"));

            // Runs only after every property has been set; an exception in any lookup above skips
            // this call along with the properties that follow the failing one.
            AEATHerramientas.initHelp(this);
        } catch (Exception e) {
            // Logged as fatal and swallowed, so a failed lookup never stops construction or a
            // later traducirPanel call; the fields before the failure keep their topics.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }


	/**
	 * Refreshing the panel's texts only re-reads the help topics; labels, tooltips and titles set
	 * in initComponents stay as they were.
	 */
	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Loads the current record through the manager and returns the manager's result. The combo
	 * listener is detached and the field set to null for the whole call. The toolbar counter text
	 * is then recomputed from the toolbar itself, and tieneContenido updates the panel's has-data
	 * flag before the listener is put back.
	 */
	public boolean cargar() throws Exception {
		jCBTACT.removeKeyListener(this.keyListenerCombo);
		// The listener is kept in a local so it can be restored after the field is set to null
		// below.
		KeyAdapter keyAux = this.keyListenerCombo;
		this.keyListenerCombo = null;

		boolean resultado = mgComponentes.cargar();
		// Recomputed after the load so the counter reflects the record the manager now holds.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		// Its return value is ignored; the call is made for its side effect of storing the
		// has-data flag.
		tieneContenido();
		this.keyListenerCombo = keyAux;
		jCBTACT.addKeyListener(this.keyListenerCombo);
		return resultado;
	}

	/**
	 * Moves the manager to position pos. On success it runs the full cargar, refreshing counter
	 * and content flag. On failure it only runs cambiaBotones, which may reset the combo to its
	 * blank entry. The manager's boolean is returned in both cases.
	 */
	public boolean irA(int pos) throws Exception {
		jCBTACT.removeKeyListener(keyListenerCombo);
		boolean resultado = mgComponentes.irA(pos);

		if (resultado) {
			cargar();
		} else {
			cambiaBotones();
		}
		jCBTACT.addKeyListener(keyListenerCombo);
		return resultado;
	}

	/**
	 * Moves to the first record. The manager answers -1 when there is none, which becomes false.
	 * Unlike retroceder and avanzar, cambiaBotones is not called here, so the combo selection is
	 * left as the manager set it.
	 */
	public boolean primera() throws ExceptionMotor {
		boolean resultado;

		jCBTACT.removeKeyListener(keyListenerCombo);
		int pos = mgComponentes.primera();
		jCBTACT.addKeyListener(keyListenerCombo);
		resultado = pos != -1;

		return resultado;
	}

	/**
	 * Same as primera but for the last record; -1 from the manager again means no record and gives
	 * false, and cambiaBotones is not called.
	 */
	public boolean ultima() throws ExceptionMotor {
		boolean resultado;
		jCBTACT.removeKeyListener(keyListenerCombo);
		int pos = mgComponentes.ultima();
		jCBTACT.addKeyListener(keyListenerCombo);
		resultado = pos != -1;

		return resultado;
	}

	@Override
	public void setInitialFocus() throws Exception {
		// The combo is the first stop of the chain built in establecerFocos; cambiaBotones then
		// runs so a record without activity shows the blank entry.
		jCBTACT.requestFocus();
		this.cambiaBotones();
	}

	/**
	 * Steps back one record; -1 from the manager means it could not move and yields false.
	 * cambiaBotones runs whether or not the move happened, before the listener is restored.
	 */
	public boolean retroceder() throws Exception {
		boolean resultado;

		jCBTACT.removeKeyListener(keyListenerCombo);

		int pos = mgComponentes.retroceder();
		resultado = pos != -1;
		cambiaBotones();
		jCBTACT.addKeyListener(keyListenerCombo);

		return resultado;
	}

	/**
	 * Steps forward one record with the same -1 convention as retroceder, refreshing the combo
	 * through cambiaBotones whether or not the position changed.
	 */
	public boolean avanzar() throws Exception {

		boolean resultado;

		jCBTACT.removeKeyListener(keyListenerCombo);

		int pos = mgComponentes.avanzar();
		resultado = pos != -1;
		cambiaBotones();
		jCBTACT.addKeyListener(keyListenerCombo);

		return resultado;
	}

	/**
	 * Borra, tras confirmarlo el usuario, el registro que se tiene cargado
	 * actualmente de la tabla correspondiente
	 */
	public boolean borrar() throws Exception {
		// Used to read which declarant is active and to switch between declarants in the joint
		// case further down.
		FuncionesRenta renta = new FuncionesRenta();
		CalculosE1 funcionesAdicionales;
		boolean bCondJunta;

		// Stays false when the panel has no root pane or the user declines; otherwise it ends up
		// holding the result of the last deletion made.
		boolean bBorrado = false;
		jCBTACT.removeKeyListener(keyListenerCombo);
		KeyAdapter keyAux = this.keyListenerCombo;
		this.keyListenerCombo = null;
		// Deletion requires the panel to sit inside a Swing root pane; without one nothing is
		// asked or deleted and false is returned.
		if (this.getRootPane() != null) {
			funcionesAdicionales = new es.selbezo.pare.re13.motor.CalculosE1();
			// Confirmation dialog identified by DEC002. A return of 0 from muestraMensaje is taken
			// as the go-ahead; any other value leaves the record untouched and skips all clean-up.
			JMensajesProperties msgProp = new JMensajesProperties("DEC002");

			if (msgProp.muestraMensaje() == 0) {

				// The declarant active now is saved so the joint branch can switch back to it
				// afterwards. If reading it fails, the error is logged and eAux stays null.
				Declarantes eAux = null;
				try {
					eAux = renta.cualDeclaracion();
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}

				// INDICE_E1 of the current record is read before the deletion, because afterwards
				// the manager holds another record. The joint branch uses this number to find the
				// matching record. A value that is not a plain integer makes parseInt throw
				// NumberFormatException out of borrar.
				int iIndiceBorrado = Integer.parseInt(Aplicacion.getMotor()
						.obtenerPartidaString("INDICE_E1").toString());

				// Deletes the current record in the active declarant's copy of the table.
				bBorrado = mgComponentes.borrar();

				String sNombreTabla = "E1REGESTDIR";

				// Clean-up runs only when this deletion left E1REGESTDIR with no records.
				// E1REQ_RED1 is cleared and set to state 254, then four tables are checked to
				// decide whether the shared items can be cleared too.
				if (Aplicacion.getMotor().recordCount(sNombreTabla) == 0) {
					Aplicacion.getMotor().partidaModificada("E1REQ_RED1", "");
					Aplicacion.getMotor().establecerEstado("E1REQ_RED1", 254);

					// sTablaE1 names the same table as sNombreTabla, so inside this branch its
					// count is already 0 and bLibreE1 becomes true on its first test.
					String sTablaE1 = "E1REGESTDIR";
					String sTablaE2 = "E2REGESTOBJ";
					String sTablaE3 = "E3REGESTAGR";
					String sTablaF1 = "FREATRENTAS";

					// A table counts as free when it is empty or holds exactly one record whose
					// identifying item is blank: TACT, E4AEP or E5ADE. For FREATRENTAS the test is
					// F1PCT equal to 0. Example: E2REGESTOBJ with one record and E4AEP equal to ""
					// is free; with two records it is never free, whatever they contain.
					boolean bLibreE1 = false;
					boolean bLibreE2 = false;
					boolean bLibreE3 = false;
					boolean bLibreF1 = false;

					if (Aplicacion.getMotor().recordCount(sTablaE1) == 0) {
						bLibreE1 = true;
					} else if (Aplicacion.getMotor().recordCount(sTablaE1) == 1
							&& Aplicacion.getMotor().obtenerPartidaString("TACT")
									.equals("")) {
						bLibreE1 = true;
					}

					if (Aplicacion.getMotor().recordCount(sTablaE2) == 0) {
						bLibreE2 = true;
					} else if (Aplicacion.getMotor().recordCount(sTablaE2) == 1
							&& Aplicacion.getMotor().obtenerPartidaString("E4AEP")
									.equals("")) {
						bLibreE2 = true;
					}

					if (Aplicacion.getMotor().recordCount(sTablaE3) == 0) {
						bLibreE3 = true;
					} else if (Aplicacion.getMotor().recordCount(sTablaE3) == 1
							&& Aplicacion.getMotor().obtenerPartidaString("E5ADE")
									.equals("")) {
						bLibreE3 = true;
					}

					// F1PCT is parsed only when FREATRENTAS has exactly one record, because the &&
					// stops on a count of 0 or 2 or more. In that one-record case a blank or
					// non-numeric F1PCT makes parseDouble throw NumberFormatException out of
					// borrar.
					if (Aplicacion.getMotor().recordCount(sTablaF1) == 0) {
						bLibreF1 = true;
					} else if (Aplicacion.getMotor().recordCount(sTablaF1) == 1
							&& Double.parseDouble(Aplicacion.getMotor()
									.obtenerPartidaString("F1PCT")) == 0) {
						bLibreF1 = true;
					}

					// Only when all four tables are free are TITEMP and IMPEMP blanked and IMPEMP,
					// E1RED3, E4REDU and E5REDU set to state 254; one record with data left in any
					// of them keeps these items.
					if (bLibreE1 && bLibreE2 && bLibreE3 && bLibreF1) {
						Aplicacion.getMotor().establecerPartida("TITEMP", "");
						Aplicacion.getMotor().establecerPartida("IMPEMP", "");
						Aplicacion.getMotor().establecerEstado("IMPEMP", 254);
						Aplicacion.getMotor().establecerEstado("E1RED3", 254);
						Aplicacion.getMotor().establecerEstado("E4REDU", 254);
						Aplicacion.getMotor().establecerEstado("E5REDU", 254);
					}
				}
				// Si es declaracion conjunta se borran los registros de E1 del
				// otro MRTP

				bCondJunta = FuncionesRenta.isBConjunta();

				// For a joint declaration the same record is deleted on the family-unit side. The
				// active key of E1REGESTDIR is saved and the engine switches to UnidadFamiliar.
				// colocaMotorDeTablaEnPosicion then places the table at the saved INDICE_E1, and a
				// second delete runs only if it reports true. Finally the original declarant and
				// key are restored.
				if (bCondJunta) {
					Long lValorActual = Aplicacion.getMotor().obtenerClaveActiva(
							"E1REGESTDIR");
					renta.irDeclaracion(Declarantes.UnidadFamiliar);
					// The engine function returns an Object that is cast to Boolean; it receives
					// the table name, the index item name and the index as a string.
					Boolean bResultado2 = ((Boolean) Aplicacion.getMotor()
							.ejecutarFuncion(
									"colocaMotorDeTablaEnPosicion",
									new Object[]{"E1REGESTDIR", "INDICE_E1",
											String.valueOf(iIndiceBorrado)}))
							.booleanValue();

					if (bResultado2) {
						// bBorrado now holds the family-unit deletion's result, replacing the
						// result of the first deletion.
						bBorrado = mgComponentes.borrar();
					}

					// Switches back to the declarant saved before the deletion, then moves
					// E1REGESTDIR back to the key saved before switching.
					renta.irDeclaracion(eAux);
					Aplicacion.getMotor().move("E1REGESTDIR", lValorActual);

				}
				// Recalculates after every confirmed deletion, joint or not, with the arguments
				// "true" and false. The parent panel then reloads; it must be a
				// JPanelE1RegEstimaDirecta, since any other parent makes the cast throw
				// ClassCastException.
				funcionesAdicionales.calculosE1("true", false);
				((JPanelE1RegEstimaDirecta) this.getParent()).cargar();
				// Refreshes the combo for whatever record is now current, selecting the blank
				// activity if none remains.
				cambiaBotones();
			}
		}

		// Restores the listener on every path that returns normally, including a declined
		// confirmation or a missing root pane, and gives focus back to the combo.
		this.keyListenerCombo = keyAux;
		jCBTACT.addKeyListener(this.keyListenerCombo);
		this.jCBTACT.requestFocus();

		return bBorrado;
	}

	public void nueva() throws Exception {
		// Adds a blank record only when the manager's hay(1) is true. Outside the family-unit
		// declarant TACT is set to state 255. The panel is then reloaded, the combo refreshed and
		// focus returned to it, which runs cambiaBotones a second time through setInitialFocus.
		FuncionesRenta renta = new FuncionesRenta();
		jCBTACT.removeKeyListener(keyListenerCombo);

		if (mgComponentes.hay(1)) {
			mgComponentes.nueva();
		}

		// cualDeclaracion is called without a catch here, so any exception it throws propagates
		// out of nueva.
		if (!renta.cualDeclaracion().equals(Declarantes.UnidadFamiliar)) {
			Aplicacion.getMotor().establecerEstado("TACT", 255);
		}

		cargar();
		cambiaBotones();

		setInitialFocus();
		jCBTACT.addKeyListener(keyListenerCombo);
	}

	/**
	 * Deja seleccionada la primera opción de actividad si no hay registro
	 * actual o no hay actividad informada.
	 * @return El número de registros
	 */
	public int cambiaBotones() throws Exception {

		// Position and count are both read from the manager before the combo is touched.
		int posicionActual = mgComponentes.posicion();
		int numRegistros = mgComponentes.cuantas();
		String sNumeroRegistros = posicionActual + "";
		String sTactOpcion = "";

		// A failure reading TACT is ignored and leaves the empty string, which the test below
		// treats the same as no activity.
		try {
			sTactOpcion = Aplicacion.getMotor().obtenerPartidaString("TACT");
		} catch (Exception e) {
		}

		// Index 0 is the blank entry rellenaCombo adds first. Examples: position 0 always resets
		// the combo, and so does any position with TACT "0" or "", while any other non-blank key
		// leaves the selection alone. On a combo with no items JComboBox rejects index 0 with
		// IllegalArgumentException, so this relies on rellenaCombo having filled it.
		if (posicionActual == 0 || sTactOpcion.equalsIgnoreCase("0")
				|| sTactOpcion.equalsIgnoreCase("")) {
			jCBTACT.setSelectedIndex(0);
		}

		if (Integer.parseInt("" + mgComponentes.posicion()) == 0) {
			sNumeroRegistros = "1";
		}

		// Returns the manager's record count, not the current position.
		return numRegistros;
	}

	public void restaurarValoresIniciales() {
	}

	public void liberaRecursos() {
	}

	/**
	 * Builds an explicit tab order with AEATGestionFoco and makes this panel a focus cycle root,
	 * so Tab stays inside it. The chain runs from the combo to IAE, the two modality marks, ITEMP,
	 * the four income fields, G1 to G15, E1SUMA, E1N1 and E1REDU, then back to the combo. The
	 * title field and the total fields such as E1INGRESO and E1RN are not linked in it.
	 */
	private void establecerFocos() {

		AEATGestionFoco af = new AEATGestionFoco();
		this.setFocusCycleRoot(true);
		this.setFocusTraversalPolicy(af);
		af.setComponentAfter(jCBTACT, lvIAE);
		af.setComponentAfter(lvIAE, jTFE1MNOR);
		af.setComponentAfter(jTFE1MNOR, jTFE1MSIM);
		af.setComponentAfter(jTFE1MSIM, jTFE1ITEMP);
		af.setComponentAfter(jTFE1ITEMP, jTFE1II1);
		af.setComponentAfter(jTFE1II1, jTFE1II2);
		af.setComponentAfter(jTFE1II2, jTFE1II3);
		af.setComponentAfter(jTFE1II3, jTFE1II4);
		af.setComponentAfter(jTFE1II4, jTFE1G1);
		af.setComponentAfter(jTFE1G1, jTFE1G2);
		af.setComponentAfter(jTFE1G2, jTFE1G3);
		af.setComponentAfter(jTFE1G3, jTFE1G4);
		af.setComponentAfter(jTFE1G4, jTFE1G5);
		af.setComponentAfter(jTFE1G5, jTFE1G6);
		af.setComponentAfter(jTFE1G6, jTFE1G7);
		af.setComponentAfter(jTFE1G7, jTFE1G8);
		af.setComponentAfter(jTFE1G8, jTFE1G9);
		af.setComponentAfter(jTFE1G9, jTFE1G10);
		af.setComponentAfter(jTFE1G10, jTFE1G11);
		af.setComponentAfter(jTFE1G11, jTFE1G12);
		af.setComponentAfter(jTFE1G12, jTFE1G13);
		af.setComponentAfter(jTFE1G13, jTFE1G14);
		af.setComponentAfter(jTFE1G14, jTFE1G15);
		af.setComponentAfter(jTFE1G15, jTFE1SUMA);
		af.setComponentAfter(jTFE1SUMA, jTFE1N1);
		af.setComponentAfter(jTFE1N1, jTFE1REDU);
		af.setComponentAfter(jTFE1REDU, jCBTACT);
		af.setComponentAfter(jCBTACT, jTFDECE1RED2);
		// rellenaFocos is handed the panel only after every pair has been registered.
		af.rellenaFocos(this);
	}

	/**
	 * Finishes the combo and adds the toolbar; it runs after initComponents because both rely on
	 * components that method creates.
	 */
	private void initResComponents() {
		// A three-character prototype makes JComboBox size the combo from that sample instead of
		// measuring every description, so long CLAVESAE texts do not widen grid columns 2 to 5.
		jCBTACT.setPrototypeDisplayValue("XXX");
		jCBTACT.addKeyListener(keyListenerCombo);

		GridBagConstraints bgres = new GridBagConstraints();
		try {
			// The toolbar's title comes from the toolbar.actividad resource; it receives both this
			// panel and the manager.
			toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
					"toolbar.actividad"), this, mgComponentes);
			bgres = new GridBagConstraints();
			// Placed at column 0 of row 1, just above the section heading in row 2, anchored left
			// with 20 pixels of space above and below.
			bgres.gridx = 0;
			bgres.gridy = 1;
			bgres.anchor = GridBagConstraints.WEST;
			bgres.insets.bottom = 20;
			bgres.insets.top = 20;
			this.add(toolBar.getToolBar(), bgres);
		} catch (Exception e) {
			// A failure here only prints the stack trace and is not rethrown, so the panel is
			// constructed without a toolbar.
			e.printStackTrace();
		}
	}


    /**
     * <p>Crea los componentes del formulario y los coloca en la rejilla</p>
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {//GEN-BEGIN:initComponents
        // Component name made of NUMACT_E1@ and this class's simple name, giving
        // NUMACT_E1@JPanelE1RegEstimaDirectaE1G.
        setName("NUMACT_E1@" + JPanelE1RegEstimaDirectaE1G.class.getSimpleName()); //NOI18N

        // Número de columnas de la rejilla
        putClientProperty("tamx", "6");

        // Número de filas de la rejilla
        putClientProperty("tamy", "45");

        // These flags are stored as the strings "true" and "false" rather than Boolean values, so
        // whatever reads them has to compare text.
        putClientProperty("gestorlistener", "true");

        putClientProperty("listalistener", "false");

        putClientProperty("titulopagina", "false");

        putClientProperty("indLabel", "49");

        putClientProperty("indText", "72");

        // The border is created with an empty title and given its text afterwards; the result is
        // the same as passing the title to the constructor.
        TitledBorder buffer = new TitledBorder("");
        this.setBorder(buffer);
        buffer.setTitle("Actividades económicas realizadas y rendimientos obtenidos");

        // GridBagLayout over the 6 columns, 0 to 5, declared in tamx. Column 0 holds descriptions,
        // column 1 the boxed numbers, and columns 2 to 5 the inputs; rows run from 1 for the
        // toolbar to 44.
        setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;

        // Description for the activity combo in row 4, column 0. Like every JTextPaneRaya here it
        // is non-editable and non-focusable, so Tab never stops on it, and fill BOTH lets it take
        // its whole cell.
        jTPtextpane30 = new JTextPaneRaya();
        jTPtextpane30.setFormato(0, false, true, false, false);
        jTPtextpane30.setName("textpane30"); // NOI18N
        jTPtextpane30.setText("Tipo de actividad/es realizada/s: clave indicativa"); // NOI18N
        jTPtextpane30.setEditable(false);
        jTPtextpane30.setFocusCycleRoot(false);
        jTPtextpane30.setFocusable(false);
        jTPtextpane30.setRequestFocusEnabled(false);
        jTPtextpane30.setOpaque(false);
        jTPtextpane30.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane30, gridBagConstraints);

        // Box number 085 for the combo, row 4, column 1. The number labels are centred and
        // outlined in black, and most are anchored EAST so they sit against the input in column 2.
        jLBlabel14 = new javax.swing.JLabel("085"); // NOI18N
        jLBlabel14.setName("label14"); // NOI18N
        jLBlabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel14.setFocusCycleRoot(false);
        jLBlabel14.setFocusable(false);
        jLBlabel14.setRequestFocusEnabled(false);
        jLBlabel14.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel14.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel14, gridBagConstraints);

        // Activity combo in row 4, spanning columns 2 to 5 with gridwidth 4. Fill NONE keeps its
        // width at the three-character prototype set later, anchored left. Its name TACT is the
        // engine item that cambiaBotones reads.
        jCBTACT = new javax.swing.JComboBox<String>();
        jCBTACT.setName("TACT"); // NOI18N
        jCBTACT.setToolTipText("Tipo de actividad/es realizada/s: clave indicativa"); // NOI18N
        jCBTACT.getAccessibleContext().setAccessibleName("Tipo de actividad/es realizada/s: clave indicativa");
        jCBTACT.getAccessibleContext().setAccessibleDescription("Tipo de actividad/es realizada/s: clave indicativa");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jCBTACT, gridBagConstraints);

        // Column heading Normal in row 5, spanning columns 1 and 2 and anchored EAST, so it ends
        // right above the MNOR field in column 2.
        jTPtextpane21 = new JTextPaneRaya();
        jTPtextpane21.setFormato(0, false, false, false, false);
        jTPtextpane21.setName("textpane21"); // NOI18N
        jTPtextpane21.setText("Normal"); // NOI18N
        jTPtextpane21.setEditable(false);
        jTPtextpane21.setFocusCycleRoot(false);
        jTPtextpane21.setFocusable(false);
        jTPtextpane21.setRequestFocusEnabled(false);
        jTPtextpane21.setOpaque(false);
        jTPtextpane21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane21, gridBagConstraints);

        // Column heading Simplificada in row 5, spanning columns 3 to 5 and anchored EAST, so it
        // ends right above the MSIM field in column 5.
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false, false, false);
        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText("Simplificada"); // NOI18N
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints);

        // Description for the modality row, row 6, column 0, filling its cell like the other
        // descriptions.
        jTPtextpane28 = new JTextPaneRaya();
        jTPtextpane28.setFormato(0, false, true, false, false);
        jTPtextpane28.setName("textpane28"); // NOI18N
        jTPtextpane28.setText("Modalidad aplicable del método de estimación directa"); // NOI18N
        jTPtextpane28.setEditable(false);
        jTPtextpane28.setFocusCycleRoot(false);
        jTPtextpane28.setFocusable(false);
        jTPtextpane28.setRequestFocusEnabled(false);
        jTPtextpane28.setOpaque(false);
        jTPtextpane28.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane28, gridBagConstraints);

        // Box 087 in column 1 of row 6, directly left of the MNOR mark.
        jLBlabel21 = new javax.swing.JLabel("087"); // NOI18N
        jLBlabel21.setName("label21"); // NOI18N
        jLBlabel21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel21.setFocusCycleRoot(false);
        jLBlabel21.setFocusable(false);
        jLBlabel21.setRequestFocusEnabled(false);
        jLBlabel21.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel21.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel21, gridBagConstraints);

        // MNOR mark field, only 2 text columns wide because it takes a single mark, at column 2 of
        // row 6 and anchored left.
        jTFE1MNOR = new javax.swing.JTextField(""); // NOI18N
        jTFE1MNOR.setName("E1MNOR"); // NOI18N
        jTFE1MNOR.setColumns(2);
        jTFE1MNOR.setToolTipText("Modalidad aplicable del método de estimación directa: Normal"); // NOI18N
        jTFE1MNOR.getAccessibleContext().setAccessibleName("Modalidad aplicable del método de estimación directa: Normal");
        jTFE1MNOR.getAccessibleContext().setAccessibleDescription("Modalidad aplicable del método de estimación directa: Normal");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1MNOR, gridBagConstraints);

        // Box 088 in column 4, so row 6 reads 087, MNOR, an empty column 3, 088, MSIM.
        jLBlabel20 = new javax.swing.JLabel("088"); // NOI18N
        jLBlabel20.setName("label20"); // NOI18N
        jLBlabel20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel20.setFocusCycleRoot(false);
        jLBlabel20.setFocusable(false);
        jLBlabel20.setRequestFocusEnabled(false);
        jLBlabel20.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel20.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel20, gridBagConstraints);

        // MSIM mark field in column 5, the last grid column, matching the Simplificada heading
        // above it.
        jTFE1MSIM = new javax.swing.JTextField(""); // NOI18N
        jTFE1MSIM.setName("E1MSIM"); // NOI18N
        jTFE1MSIM.setColumns(2);
        jTFE1MSIM.setToolTipText("Modalidad aplicable del método de estimación directa: Simplificada"); // NOI18N
        jTFE1MSIM.getAccessibleContext().setAccessibleName("Modalidad aplicable del método de estimación directa: Simplificada");
        jTFE1MSIM.getAccessibleContext().setAccessibleDescription("Modalidad aplicable del método de estimación directa: Simplificada");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1MSIM, gridBagConstraints);

        // Two-line description of the IAE group in row 7, column 0.
        jTPtextpane31 = new JTextPaneRaya();
        jTPtextpane31.setFormato(0, false, true, false, false);
        jTPtextpane31.setName("textpane31"); // NOI18N
        jTPtextpane31.setText("Grupo o epígrafe I.A.E.\n(de la actividad principal en caso de realizar varias actividades del mismo tipo)"); // NOI18N
        jTPtextpane31.setEditable(false);
        jTPtextpane31.setFocusCycleRoot(false);
        jTPtextpane31.setFocusable(false);
        jTPtextpane31.setRequestFocusEnabled(false);
        jTPtextpane31.setOpaque(false);
        jTPtextpane31.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane31, gridBagConstraints);

        // IAE launcher created with true and 5 text columns wide. It spans columns 2 and 3
        // anchored EAST, and its 15-pixel top inset matches its box label so both sit lower beside
        // the two-line description.
        lvIAE = new AEATLVIrpf(true);

        lvIAE.setName("IAE"); // NOI18N
        lvIAE.setColumns(5);
        lvIAE.setToolTipText("Grupo o epígrafe I.A.E. (de la actividad principal en caso de realizar varias actividades del mismo tipo)"); // NOI18N
        lvIAE.getAccessibleContext().setAccessibleName("Grupo o epígrafe I.A.E. (de la actividad principal en caso de realizar varias actividades del mismo tipo)");
        lvIAE.getAccessibleContext().setAccessibleDescription("Grupo o epígrafe I.A.E. (de la actividad principal en caso de realizar varias actividades del mismo tipo)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        add(lvIAE, gridBagConstraints);

        // Box 086 with the same 15-pixel top inset as the IAE field so the two stay level. In this
        // stretch the box numbers run 085, 087, 088, 086, 089 down the rows.
        jLBlabel15 = new javax.swing.JLabel("086"); // NOI18N
        jLBlabel15.setName("label15"); // NOI18N
        jLBlabel15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel15.setFocusCycleRoot(false);
        jLBlabel15.setFocusable(false);
        jLBlabel15.setRequestFocusEnabled(false);
        jLBlabel15.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        jLBlabel15.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel15, gridBagConstraints);

        // Two-line description of the ITEMP option in row 8; ipadx 20 adds 20 pixels to its width
        // beyond its minimum.
        jTPtextpane22 = new JTextPaneRaya();
        jTPtextpane22.setFormato(0, false, true, false, false);
        jTPtextpane22.setName("textpane22"); // NOI18N
        jTPtextpane22.setText("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de \ncobros y pagos, consigne una \"X\""); // NOI18N
        jTPtextpane22.setEditable(false);
        jTPtextpane22.setFocusCycleRoot(false);
        jTPtextpane22.setFocusable(false);
        jTPtextpane22.setRequestFocusEnabled(false);
        jTPtextpane22.setOpaque(false);
        jTPtextpane22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane22, gridBagConstraints);

        // Box 089 in row 8, with the same 15-pixel top inset as the ITEMP field so they line up.
        jLBlabel22 = new javax.swing.JLabel("089"); // NOI18N
        jLBlabel22.setName("label22"); // NOI18N
        jLBlabel22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel22.setFocusCycleRoot(false);
        jLBlabel22.setFocusable(false);
        jLBlabel22.setRequestFocusEnabled(false);
        jLBlabel22.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        jLBlabel22.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel22, gridBagConstraints);

        // ITEMP mark field, 2 text columns for a single X, in column 2 of row 8 with the matching
        // 15-pixel top inset.
        jTFE1ITEMP = new javax.swing.JTextField(""); // NOI18N
        jTFE1ITEMP.setName("E1ITEMP"); // NOI18N
        jTFE1ITEMP.setColumns(2);
        jTFE1ITEMP.setToolTipText("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de cobros y pagos, consigne una \"X\""); // NOI18N
        jTFE1ITEMP.getAccessibleContext().setAccessibleName("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de cobros y pagos, consigne una \"X\"");
        jTFE1ITEMP.getAccessibleContext().setAccessibleDescription("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de cobros y pagos, consigne una \"X\"");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        add(jTFE1ITEMP, gridBagConstraints);

        // Description for E1II1 in row 11; rows 11 to 14 hold the four income lines under the
        // heading placed at row 10.
        jTPtextpane25 = new JTextPaneRaya();
        jTPtextpane25.setFormato(0, false, true, false, false);
        jTPtextpane25.setName("textpane25"); // NOI18N
        jTPtextpane25.setText("Ingresos de explotación"); // NOI18N
        jTPtextpane25.setEditable(false);
        jTPtextpane25.setFocusCycleRoot(false);
        jTPtextpane25.setFocusable(false);
        jTPtextpane25.setRequestFocusEnabled(false);
        jTPtextpane25.setOpaque(false);
        jTPtextpane25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane25, gridBagConstraints);

        // Box 090, the number the E1INGRESO tooltip uses for this first income line.
        jLBlabel16 = new javax.swing.JLabel("090"); // NOI18N
        jLBlabel16.setName("label16"); // NOI18N
        jLBlabel16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel16.setFocusCycleRoot(false);
        jLBlabel16.setFocusable(false);
        jLBlabel16.setRequestFocusEnabled(false);
        jLBlabel16.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel16.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel16, gridBagConstraints);

        // E1II1 amount, 12 text columns wide like every amount field on this panel, spanning
        // columns 2 to 5 and anchored left.
        jTFE1II1 = new javax.swing.JTextField(""); // NOI18N
        jTFE1II1.setName("E1II1"); // NOI18N
        jTFE1II1.setColumns(12);
        jTFE1II1.setToolTipText("Ingresos de explotación"); // NOI18N
        jTFE1II1.getAccessibleContext().setAccessibleName("Ingresos de explotación");
        jTFE1II1.getAccessibleContext().setAccessibleDescription("Ingresos de explotación");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1II1, gridBagConstraints);

        // Description for E1II2 in row 12, column 0.
        jTPtextpane26 = new JTextPaneRaya();
        jTPtextpane26.setFormato(0, false, true, false, false);
        jTPtextpane26.setName("textpane26"); // NOI18N
        jTPtextpane26.setText("Otros ingresos (incluidas subvenciones y otras transferencias)"); // NOI18N
        jTPtextpane26.setEditable(false);
        jTPtextpane26.setFocusCycleRoot(false);
        jTPtextpane26.setFocusable(false);
        jTPtextpane26.setRequestFocusEnabled(false);
        jTPtextpane26.setOpaque(false);
        jTPtextpane26.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane26, gridBagConstraints);

        // Box 091 for the second income line, row 12.
        jLBlabel17 = new javax.swing.JLabel("091"); // NOI18N
        jLBlabel17.setName("label17"); // NOI18N
        jLBlabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel17.setFocusCycleRoot(false);
        jLBlabel17.setFocusable(false);
        jLBlabel17.setRequestFocusEnabled(false);
        jLBlabel17.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel17.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel17, gridBagConstraints);

        // E1II2 amount, row 12, same width and placement as E1II1.
        jTFE1II2 = new javax.swing.JTextField(""); // NOI18N
        jTFE1II2.setName("E1II2"); // NOI18N
        jTFE1II2.setColumns(12);
        jTFE1II2.setToolTipText("Otros ingresos (incluidas subvenciones y otras transferencias)"); // NOI18N
        jTFE1II2.getAccessibleContext().setAccessibleName("Otros ingresos (incluidas subvenciones y otras transferencias)");
        jTFE1II2.getAccessibleContext().setAccessibleDescription("Otros ingresos (incluidas subvenciones y otras transferencias)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1II2, gridBagConstraints);

        // Description for E1II3 in row 13, column 0.
        jTPtextpane29 = new JTextPaneRaya();
        jTPtextpane29.setFormato(0, false, true, false, false);
        jTPtextpane29.setName("textpane29"); // NOI18N
        jTPtextpane29.setText("Autoconsumo de bienes y servicios"); // NOI18N
        jTPtextpane29.setEditable(false);
        jTPtextpane29.setFocusCycleRoot(false);
        jTPtextpane29.setFocusable(false);
        jTPtextpane29.setRequestFocusEnabled(false);
        jTPtextpane29.setOpaque(false);
        jTPtextpane29.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane29, gridBagConstraints);

        // Box 092 for the third income line, row 13.
        jLBlabel18 = new javax.swing.JLabel("092"); // NOI18N
        jLBlabel18.setName("label18"); // NOI18N
        jLBlabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel18.setFocusCycleRoot(false);
        jLBlabel18.setFocusable(false);
        jLBlabel18.setRequestFocusEnabled(false);
        jLBlabel18.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel18.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel18, gridBagConstraints);

        // E1II3 amount, row 13, spanning columns 2 to 5.
        jTFE1II3 = new javax.swing.JTextField(""); // NOI18N
        jTFE1II3.setName("E1II3"); // NOI18N
        jTFE1II3.setColumns(12);
        jTFE1II3.setToolTipText("Autoconsumo de bienes y servicios"); // NOI18N
        jTFE1II3.getAccessibleContext().setAccessibleName("Autoconsumo de bienes y servicios");
        jTFE1II3.getAccessibleContext().setAccessibleDescription("Autoconsumo de bienes y servicios");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1II3, gridBagConstraints);

        // Two-line description for row 14, given 20 extra pixels of width through ipadx.
        jTPtextpane1081 = new JTextPaneRaya();
        jTPtextpane1081.setFormato(0, false, true, false, false);
        jTPtextpane1081.setName("textpane1081"); // NOI18N
        jTPtextpane1081.setText("Transmisión elementos patrimoniales que hayan gozado libertad amortización:\nexceso amortización deducida respecto amortización deducible (DA trigésima Ley Impuesto)");
        jTPtextpane1081.setEditable(false);
        jTPtextpane1081.setFocusCycleRoot(false);
        jTPtextpane1081.setFocusable(false);
        jTPtextpane1081.setRequestFocusEnabled(false);
        jTPtextpane1081.setOpaque(false);
        jTPtextpane1081.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane1081, gridBagConstraints);

        // Box 093 anchored SOUTHEAST with a 2-pixel bottom inset, so it sits beside the field
        // anchored SOUTHWEST at the foot of the two-line description rather than in the middle of
        // the row.
        jLBlabel100 = new javax.swing.JLabel("093"); // NOI18N
        jLBlabel100.setName("label100"); // NOI18N
        jLBlabel100.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel100.setFocusCycleRoot(false);
        jLBlabel100.setFocusable(false);
        jLBlabel100.setRequestFocusEnabled(false);
        jLBlabel100.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 2;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel100.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel100, gridBagConstraints);

        // E1II4 anchored SOUTHWEST so it sits on the bottom line of the two-line description,
        // level with box 093.
        jTFE1II4 = new javax.swing.JTextField(""); // NOI18N
        jTFE1II4.setName("E1II4"); // NOI18N
        jTFE1II4.setColumns(12);
        jTFE1II4.setToolTipText("Transmisión elementos patrimoniales que hayan gozado libertad amortización: exceso amortización deducida respecto amortización deducible (DA trigésima Ley Impuesto)"); // NOI18N
        jTFE1II4.getAccessibleContext().setAccessibleName("Transmisión elementos patrimoniales que hayan gozado libertad amortización: exceso amortización deducida respecto amortización deducible (DA trigésima Ley Impuesto)");
        jTFE1II4.getAccessibleContext().setAccessibleDescription("Transmisión elementos patrimoniales que hayan gozado libertad amortización: exceso amortización deducida respecto amortización deducible (DA trigésima Ley Impuesto)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1II4, gridBagConstraints);

        // Box 094 for the income total in row 15; the 10-pixel top inset separates the total from
        // the four lines above it.
        jLBlabel19 = new javax.swing.JLabel("094"); // NOI18N
        jLBlabel19.setName("label19"); // NOI18N
        jLBlabel19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel19.setFocusCycleRoot(false);
        jLBlabel19.setFocusable(false);
        jLBlabel19.setRequestFocusEnabled(false);
        jLBlabel19.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel19.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel19, gridBagConstraints);

        // E1INGRESO, whose tooltip gives it as [090] + [091] + [092] + [093]; this class does no
        // arithmetic on it. Example by that formula: 500, 200, 0 and 300 give 1000. It shares the
        // 10-pixel top inset of its label.
        jTFE1INGRESO = new javax.swing.JTextField(""); // NOI18N
        jTFE1INGRESO.setName("E1INGRESO"); // NOI18N
        jTFE1INGRESO.setColumns(12);
        jTFE1INGRESO.setToolTipText("Total ingresos computables ( [090] + [091] + [092] + [093] )"); // NOI18N
        jTFE1INGRESO.getAccessibleContext().setAccessibleName("Total ingresos computables ( [090] + [091] + [092] + [093] )");
        jTFE1INGRESO.getAccessibleContext().setAccessibleDescription("Total ingresos computables ( [090] + [091] + [092] + [093] )");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jTFE1INGRESO, gridBagConstraints);

        // Description for G1 in row 17; rows 17 to 31 hold G1 to G15 under the expenses heading
        // placed at row 16.
        jTPtextpane32 = new JTextPaneRaya();
        jTPtextpane32.setFormato(0, false, true, false, false);
        jTPtextpane32.setName("textpane32"); // NOI18N
        jTPtextpane32.setText("Consumos de explotación"); // NOI18N
        jTPtextpane32.setEditable(false);
        jTPtextpane32.setFocusCycleRoot(false);
        jTPtextpane32.setFocusable(false);
        jTPtextpane32.setRequestFocusEnabled(false);
        jTPtextpane32.setOpaque(false);
        jTPtextpane32.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane32, gridBagConstraints);

        // Box 095, the first of the boxes 095 to 109 that E1SUMA's tooltip adds up.
        jLBlabel23 = new javax.swing.JLabel("095"); // NOI18N
        jLBlabel23.setName("label23"); // NOI18N
        jLBlabel23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel23.setFocusCycleRoot(false);
        jLBlabel23.setFocusable(false);
        jLBlabel23.setRequestFocusEnabled(false);
        jLBlabel23.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel23.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel23, gridBagConstraints);

        // G1 amount in row 17, 12 text columns, spanning columns 2 to 5 and anchored left.
        jTFE1G1 = new javax.swing.JTextField(""); // NOI18N
        jTFE1G1.setName("E1G1"); // NOI18N
        jTFE1G1.setColumns(12);
        jTFE1G1.setToolTipText("Consumos de explotación"); // NOI18N
        jTFE1G1.getAccessibleContext().setAccessibleName("Consumos de explotación");
        jTFE1G1.getAccessibleContext().setAccessibleDescription("Consumos de explotación");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1G1, gridBagConstraints);

        // Description for G2 in row 18, column 0.
        jTPtextpane33 = new JTextPaneRaya();
        jTPtextpane33.setFormato(0, false, true, false, false);
        jTPtextpane33.setName("textpane33"); // NOI18N
        jTPtextpane33.setText("Sueldos y salarios"); // NOI18N
        jTPtextpane33.setEditable(false);
        jTPtextpane33.setFocusCycleRoot(false);
        jTPtextpane33.setFocusable(false);
        jTPtextpane33.setRequestFocusEnabled(false);
        jTPtextpane33.setOpaque(false);
        jTPtextpane33.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane33, gridBagConstraints);

        // Box 096 for G2, row 18.
        jLBlabel24 = new javax.swing.JLabel("096"); // NOI18N
        jLBlabel24.setName("label24"); // NOI18N
        jLBlabel24.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel24.setFocusCycleRoot(false);
        jLBlabel24.setFocusable(false);
        jLBlabel24.setRequestFocusEnabled(false);
        jLBlabel24.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel24.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel24, gridBagConstraints);

        // G2 amount in row 18.
        jTFE1G2 = new javax.swing.JTextField(""); // NOI18N
        jTFE1G2.setName("E1G2"); // NOI18N
        jTFE1G2.setColumns(12);
        jTFE1G2.setToolTipText("Sueldos y salarios"); // NOI18N
        jTFE1G2.getAccessibleContext().setAccessibleName("Sueldos y salarios");
        jTFE1G2.getAccessibleContext().setAccessibleDescription("Sueldos y salarios");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1G2, gridBagConstraints);

        // Description for G3 in row 19, column 0.
        jTPtextpane34 = new JTextPaneRaya();
        jTPtextpane34.setFormato(0, false, true, false, false);
        jTPtextpane34.setName("textpane34"); // NOI18N
        jTPtextpane34.setText("Seguridad Social a cargo de la empresa (incluidas las cotizaciones del titular)"); // NOI18N
        jTPtextpane34.setEditable(false);
        jTPtextpane34.setFocusCycleRoot(false);
        jTPtextpane34.setFocusable(false);
        jTPtextpane34.setRequestFocusEnabled(false);
        jTPtextpane34.setOpaque(false);
        jTPtextpane34.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane34, gridBagConstraints);

        // Box 097 for G3, row 19.
        jLBlabel25 = new javax.swing.JLabel("097"); // NOI18N
        jLBlabel25.setName("label25"); // NOI18N
        jLBlabel25.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel25.setFocusCycleRoot(false);
        jLBlabel25.setFocusable(false);
        jLBlabel25.setRequestFocusEnabled(false);
        jLBlabel25.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel25.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel25, gridBagConstraints);

        // G3 amount in row 19.
        jTFE1G3 = new javax.swing.JTextField(""); // NOI18N
        jTFE1G3.setName("E1G3"); // NOI18N
        jTFE1G3.setColumns(12);
        jTFE1G3.setToolTipText("Seguridad Social a cargo de la empresa (incluidas las cotizaciones del titular)"); // NOI18N
        jTFE1G3.getAccessibleContext().setAccessibleName("Seguridad Social a cargo de la empresa (incluidas las cotizaciones del titular)");
        jTFE1G3.getAccessibleContext().setAccessibleDescription("Seguridad Social a cargo de la empresa (incluidas las cotizaciones del titular)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1G3, gridBagConstraints);

        // Description for G4 in row 20, column 0.
        jTPtextpane35 = new JTextPaneRaya();
        jTPtextpane35.setFormato(0, false, true, false, false);
        jTPtextpane35.setName("textpane35"); // NOI18N
        jTPtextpane35.setText("Otros gastos de personal"); // NOI18N
        jTPtextpane35.setEditable(false);
        jTPtextpane35.setFocusCycleRoot(false);
        jTPtextpane35.setFocusable(false);
        jTPtextpane35.setRequestFocusEnabled(false);
        jTPtextpane35.setOpaque(false);
        jTPtextpane35.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane35, gridBagConstraints);

        // Box 098 for G4, row 20.
        jLBlabel26 = new javax.swing.JLabel("098"); // NOI18N
        jLBlabel26.setName("label26"); // NOI18N
        jLBlabel26.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel26.setFocusCycleRoot(false);
        jLBlabel26.setFocusable(false);
        jLBlabel26.setRequestFocusEnabled(false);
        jLBlabel26.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel26.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel26, gridBagConstraints);

        // G4 amount in row 20.
        jTFE1G4 = new javax.swing.JTextField(""); // NOI18N
        jTFE1G4.setName("E1G4"); // NOI18N
        jTFE1G4.setColumns(12);
        jTFE1G4.setToolTipText("Otros gastos de personal"); // NOI18N
        jTFE1G4.getAccessibleContext().setAccessibleName("Otros gastos de personal");
        jTFE1G4.getAccessibleContext().setAccessibleDescription("Otros gastos de personal");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1G4, gridBagConstraints);

        // Description for G5 in row 21, column 0.
        jTPtextpane36 = new JTextPaneRaya();
        jTPtextpane36.setFormato(0, false, true, false, false);
        jTPtextpane36.setName("textpane36"); // NOI18N
        jTPtextpane36.setText("Arrendamientos y cánones"); // NOI18N
        jTPtextpane36.setEditable(false);
        jTPtextpane36.setFocusCycleRoot(false);
        jTPtextpane36.setFocusable(false);
        jTPtextpane36.setRequestFocusEnabled(false);
        jTPtextpane36.setOpaque(false);
        jTPtextpane36.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane36, gridBagConstraints);

        // Box 099 for G5, row 21.
        jLBlabel34 = new javax.swing.JLabel("099"); // NOI18N
        jLBlabel34.setName("label34"); // NOI18N
        jLBlabel34.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel34.setFocusCycleRoot(false);
        jLBlabel34.setFocusable(false);
        jLBlabel34.setRequestFocusEnabled(false);
        jLBlabel34.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel34.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel34, gridBagConstraints);

        // G5 amount in row 21.
        jTFE1G5 = new javax.swing.JTextField(""); // NOI18N
        jTFE1G5.setName("E1G5"); // NOI18N
        jTFE1G5.setColumns(12);
        jTFE1G5.setToolTipText("Arrendamientos y cánones"); // NOI18N
        jTFE1G5.getAccessibleContext().setAccessibleName("Arrendamientos y cánones");
        jTFE1G5.getAccessibleContext().setAccessibleDescription("Arrendamientos y cánones");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1G5, gridBagConstraints);

        // Description for G6 in row 22, column 0.
        jTPtextpane37 = new JTextPaneRaya();
        jTPtextpane37.setFormato(0, false, true, false, false);
        jTPtextpane37.setName("textpane37"); // NOI18N
        jTPtextpane37.setText("Reparaciones y conservación"); // NOI18N
        jTPtextpane37.setEditable(false);
        jTPtextpane37.setFocusCycleRoot(false);
        jTPtextpane37.setFocusable(false);
        jTPtextpane37.setRequestFocusEnabled(false);
        jTPtextpane37.setOpaque(false);
        jTPtextpane37.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane37, gridBagConstraints);

        // Box 100 for G6, row 22.
        jLBlabel33 = new javax.swing.JLabel("100"); // NOI18N
        jLBlabel33.setName("label33"); // NOI18N
        jLBlabel33.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel33.setFocusCycleRoot(false);
        jLBlabel33.setFocusable(false);
        jLBlabel33.setRequestFocusEnabled(false);
        jLBlabel33.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel33.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel33, gridBagConstraints);

        // G6 amount in row 22.
        jTFE1G6 = new javax.swing.JTextField(""); // NOI18N
        jTFE1G6.setName("E1G6"); // NOI18N
        jTFE1G6.setColumns(12);
        jTFE1G6.setToolTipText("Reparaciones y conservación"); // NOI18N
        jTFE1G6.getAccessibleContext().setAccessibleName("Reparaciones y conservación");
        jTFE1G6.getAccessibleContext().setAccessibleDescription("Reparaciones y conservación");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1G6, gridBagConstraints);

        // Description for G7 in row 23, column 0.
        jTPtextpane38 = new JTextPaneRaya();
        jTPtextpane38.setFormato(0, false, true, false, false);
        jTPtextpane38.setName("textpane38"); // NOI18N
        jTPtextpane38.setText("Servicios de profesionales independientes"); // NOI18N
        jTPtextpane38.setEditable(false);
        jTPtextpane38.setFocusCycleRoot(false);
        jTPtextpane38.setFocusable(false);
        jTPtextpane38.setRequestFocusEnabled(false);
        jTPtextpane38.setOpaque(false);
        jTPtextpane38.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane38, gridBagConstraints);

        // Box 101 for G7, row 23.
        jLBlabel32 = new javax.swing.JLabel("101"); // NOI18N
        jLBlabel32.setName("label32"); // NOI18N
        jLBlabel32.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel32.setFocusCycleRoot(false);
        jLBlabel32.setFocusable(false);
        jLBlabel32.setRequestFocusEnabled(false);
        jLBlabel32.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel32.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel32, gridBagConstraints);

        // G7 amount in row 23.
        jTFE1G7 = new javax.swing.JTextField(""); // NOI18N
        jTFE1G7.setName("E1G7"); // NOI18N
        jTFE1G7.setColumns(12);
        jTFE1G7.setToolTipText("Servicios de profesionales independientes"); // NOI18N
        jTFE1G7.getAccessibleContext().setAccessibleName("Servicios de profesionales independientes");
        jTFE1G7.getAccessibleContext().setAccessibleDescription("Servicios de profesionales independientes");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 23;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1G7, gridBagConstraints);

        // Box 102 for G8 in row 24; from here to row 27 the label and field are added before their
        // description.
        jLBlabel31 = new javax.swing.JLabel("102"); // NOI18N
        jLBlabel31.setName("label31"); // NOI18N
        jLBlabel31.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel31.setFocusCycleRoot(false);
        jLBlabel31.setFocusable(false);
        jLBlabel31.setRequestFocusEnabled(false);
        jLBlabel31.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel31.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel31, gridBagConstraints);

        // G8 amount in row 24, spanning columns 2 to 5.
        jTFE1G8 = new javax.swing.JTextField(""); // NOI18N
        jTFE1G8.setName("E1G8"); // NOI18N
        jTFE1G8.setColumns(12);
        jTFE1G8.setToolTipText("Otros servicios exteriores"); // NOI18N
        jTFE1G8.getAccessibleContext().setAccessibleName("Otros servicios exteriores");
        jTFE1G8.getAccessibleContext().setAccessibleDescription("Otros servicios exteriores");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1G8, gridBagConstraints);

        // Description for row 24, added after its label and field. GridBagLayout places components
        // by gridx and gridy, so the order of add calls does not change where they appear.
        jTPtextpane40 = new JTextPaneRaya();
        jTPtextpane40.setFormato(0, false, true, false, false);
        jTPtextpane40.setName("textpane40"); // NOI18N
        jTPtextpane40.setText("Otros servicios exteriores"); // NOI18N
        jTPtextpane40.setEditable(false);
        jTPtextpane40.setFocusCycleRoot(false);
        jTPtextpane40.setFocusable(false);
        jTPtextpane40.setRequestFocusEnabled(false);
        jTPtextpane40.setOpaque(false);
        jTPtextpane40.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 24;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane40, gridBagConstraints);

        // Box 103 for G9, row 25.
        jLBlabel30 = new javax.swing.JLabel("103"); // NOI18N
        jLBlabel30.setName("label30"); // NOI18N
        jLBlabel30.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel30.setFocusCycleRoot(false);
        jLBlabel30.setFocusable(false);
        jLBlabel30.setRequestFocusEnabled(false);
        jLBlabel30.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel30.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel30, gridBagConstraints);

        // G9 amount in row 25.
        jTFE1G9 = new javax.swing.JTextField(""); // NOI18N
        jTFE1G9.setName("E1G9"); // NOI18N
        jTFE1G9.setColumns(12);
        jTFE1G9.setToolTipText("Tributos fiscalmente deducibles"); // NOI18N
        jTFE1G9.getAccessibleContext().setAccessibleName("Tributos fiscalmente deducibles");
        jTFE1G9.getAccessibleContext().setAccessibleDescription("Tributos fiscalmente deducibles");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1G9, gridBagConstraints);

        // Description for G9 in row 25, column 0.
        jTPtextpane41 = new JTextPaneRaya();
        jTPtextpane41.setFormato(0, false, true, false, false);
        jTPtextpane41.setName("textpane41"); // NOI18N
        jTPtextpane41.setText("Tributos fiscalmente deducibles"); // NOI18N
        jTPtextpane41.setEditable(false);
        jTPtextpane41.setFocusCycleRoot(false);
        jTPtextpane41.setFocusable(false);
        jTPtextpane41.setRequestFocusEnabled(false);
        jTPtextpane41.setOpaque(false);
        jTPtextpane41.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 25;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane41, gridBagConstraints);

        // Box 104 for G10, row 26.
        jLBlabel29 = new javax.swing.JLabel("104"); // NOI18N
        jLBlabel29.setName("label29"); // NOI18N
        jLBlabel29.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel29.setFocusCycleRoot(false);
        jLBlabel29.setFocusable(false);
        jLBlabel29.setRequestFocusEnabled(false);
        jLBlabel29.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel29.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel29, gridBagConstraints);

        // G10 amount in row 26.
        jTFE1G10 = new javax.swing.JTextField(""); // NOI18N
        jTFE1G10.setName("E1G10"); // NOI18N
        jTFE1G10.setColumns(12);
        jTFE1G10.setToolTipText("Gastos financieros"); // NOI18N
        jTFE1G10.getAccessibleContext().setAccessibleName("Gastos financieros");
        jTFE1G10.getAccessibleContext().setAccessibleDescription("Gastos financieros");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1G10, gridBagConstraints);

        // Description for G10 in row 26, column 0.
        jTPtextpane42 = new JTextPaneRaya();
        jTPtextpane42.setFormato(0, false, true, false, false);
        jTPtextpane42.setName("textpane42"); // NOI18N
        jTPtextpane42.setText("Gastos financieros"); // NOI18N
        jTPtextpane42.setEditable(false);
        jTPtextpane42.setFocusCycleRoot(false);
        jTPtextpane42.setFocusable(false);
        jTPtextpane42.setRequestFocusEnabled(false);
        jTPtextpane42.setOpaque(false);
        jTPtextpane42.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane42, gridBagConstraints);

        // Box 105 for G11, row 27.
        jLBlabel27 = new javax.swing.JLabel("105"); // NOI18N
        jLBlabel27.setName("label27"); // NOI18N
        jLBlabel27.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel27.setFocusCycleRoot(false);
        jLBlabel27.setFocusable(false);
        jLBlabel27.setRequestFocusEnabled(false);
        jLBlabel27.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel27.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel27, gridBagConstraints);

        // G11 amount in row 27.
        jTFE1G11 = new javax.swing.JTextField(""); // NOI18N
        jTFE1G11.setName("E1G11"); // NOI18N
        jTFE1G11.setColumns(12);
        jTFE1G11.setToolTipText("Amortizaciones: dotaciones del ejercicio fiscalmente deducibles"); // NOI18N
        jTFE1G11.getAccessibleContext().setAccessibleName("Amortizaciones: dotaciones del ejercicio fiscalmente deducibles");
        jTFE1G11.getAccessibleContext().setAccessibleDescription("Amortizaciones: dotaciones del ejercicio fiscalmente deducibles");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1G11, gridBagConstraints);

        // Description for G11 in row 27, column 0.
        jTPtextpane43 = new JTextPaneRaya();
        jTPtextpane43.setFormato(0, false, true, false, false);
        jTPtextpane43.setName("textpane43"); // NOI18N
        jTPtextpane43.setText("Amortizaciones: dotaciones del ejercicio fiscalmente deducibles"); // NOI18N
        jTPtextpane43.setEditable(false);
        jTPtextpane43.setFocusCycleRoot(false);
        jTPtextpane43.setFocusable(false);
        jTPtextpane43.setRequestFocusEnabled(false);
        jTPtextpane43.setOpaque(false);
        jTPtextpane43.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane43, gridBagConstraints);

        // Box 106 for G12, row 28.
        jLBlabel28 = new javax.swing.JLabel("106"); // NOI18N
        jLBlabel28.setName("label28"); // NOI18N
        jLBlabel28.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel28.setFocusCycleRoot(false);
        jLBlabel28.setFocusable(false);
        jLBlabel28.setRequestFocusEnabled(false);
        jLBlabel28.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 28;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel28.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel28, gridBagConstraints);

        // G12 amount in row 28; its description is the pane textpane70, added near the end of this
        // method in the same row.
        jTFE1G12 = new javax.swing.JTextField(""); // NOI18N
        jTFE1G12.setName("E1G12"); // NOI18N
        jTFE1G12.setColumns(12);
        jTFE1G12.setToolTipText("Pérdidas por deterioro del valor de los elementos patrimoniales: importes deducibles"); // NOI18N
        jTFE1G12.getAccessibleContext().setAccessibleName("Pérdidas por deterioro del valor de los elementos patrimoniales: importes deducibles");
        jTFE1G12.getAccessibleContext().setAccessibleDescription("Pérdidas por deterioro del valor de los elementos patrimoniales: importes deducibles");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 28;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1G12, gridBagConstraints);

        // Description for G13 in row 29, with 20 extra pixels of width through ipadx.
        jTPtextpane44 = new JTextPaneRaya();
        jTPtextpane44.setFormato(0, false, true, false, false);
        jTPtextpane44.setName("textpane44"); // NOI18N
        jTPtextpane44.setText("Incentivos al mecenazgo. Convenios de colaboración en actividades de interés general"); // NOI18N
        jTPtextpane44.setEditable(false);
        jTPtextpane44.setFocusCycleRoot(false);
        jTPtextpane44.setFocusable(false);
        jTPtextpane44.setRequestFocusEnabled(false);
        jTPtextpane44.setOpaque(false);
        jTPtextpane44.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 29;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane44, gridBagConstraints);

        // Box 107 for G13, row 29.
        jLBlabel35 = new javax.swing.JLabel("107"); // NOI18N
        jLBlabel35.setName("label35"); // NOI18N
        jLBlabel35.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel35.setFocusCycleRoot(false);
        jLBlabel35.setFocusable(false);
        jLBlabel35.setRequestFocusEnabled(false);
        jLBlabel35.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 29;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel35.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel35, gridBagConstraints);

        // G13 amount in row 29.
        jTFE1G13 = new javax.swing.JTextField(""); // NOI18N
        jTFE1G13.setName("E1G13"); // NOI18N
        jTFE1G13.setColumns(12);
        jTFE1G13.setToolTipText("Incentivos al mecenazgo. Convenios de colaboración en actividades de interés general"); // NOI18N
        jTFE1G13.getAccessibleContext().setAccessibleName("Incentivos al mecenazgo. Convenios de colaboración en actividades de interés general");
        jTFE1G13.getAccessibleContext().setAccessibleDescription("Incentivos al mecenazgo. Convenios de colaboración en actividades de interés general");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 29;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1G13, gridBagConstraints);

        // Description for G14 in row 30, column 0.
        jTPtextpane45 = new JTextPaneRaya();
        jTPtextpane45.setFormato(0, false, true, false, false);
        jTPtextpane45.setName("textpane45"); // NOI18N
        jTPtextpane45.setText("Incentivos de mecenazgo. Gastos en actividades de interés general"); // NOI18N
        jTPtextpane45.setEditable(false);
        jTPtextpane45.setFocusCycleRoot(false);
        jTPtextpane45.setFocusable(false);
        jTPtextpane45.setRequestFocusEnabled(false);
        jTPtextpane45.setOpaque(false);
        jTPtextpane45.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 30;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane45, gridBagConstraints);

        // Box 108 for G14, row 30.
        jLBlabel36 = new javax.swing.JLabel("108"); // NOI18N
        jLBlabel36.setName("label36"); // NOI18N
        jLBlabel36.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel36.setFocusCycleRoot(false);
        jLBlabel36.setFocusable(false);
        jLBlabel36.setRequestFocusEnabled(false);
        jLBlabel36.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 30;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel36.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel36, gridBagConstraints);

        // G14 amount in row 30.
        jTFE1G14 = new javax.swing.JTextField(""); // NOI18N
        jTFE1G14.setName("E1G14"); // NOI18N
        jTFE1G14.setColumns(12);
        jTFE1G14.setToolTipText("Incentivos de mecenazgo. Gastos en actividades de interés general"); // NOI18N
        jTFE1G14.getAccessibleContext().setAccessibleName("Incentivos de mecenazgo. Gastos en actividades de interés general");
        jTFE1G14.getAccessibleContext().setAccessibleDescription("Incentivos de mecenazgo. Gastos en actividades de interés general");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 30;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1G14, gridBagConstraints);

        // Description for G15 in row 31, the last expense line.
        jTPtextpane47 = new JTextPaneRaya();
        jTPtextpane47.setFormato(0, false, true, false, false);
        jTPtextpane47.setName("textpane47"); // NOI18N
        jTPtextpane47.setText("Otros conceptos fiscalmente deducibles (excepto provisiones)"); // NOI18N
        jTPtextpane47.setEditable(false);
        jTPtextpane47.setFocusCycleRoot(false);
        jTPtextpane47.setFocusable(false);
        jTPtextpane47.setRequestFocusEnabled(false);
        jTPtextpane47.setOpaque(false);
        jTPtextpane47.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 31;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane47, gridBagConstraints);

        // Box 109 for G15, the last box in the 095 to 109 range of E1SUMA.
        jLBlabel37 = new javax.swing.JLabel("109"); // NOI18N
        jLBlabel37.setName("label37"); // NOI18N
        jLBlabel37.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel37.setFocusCycleRoot(false);
        jLBlabel37.setFocusable(false);
        jLBlabel37.setRequestFocusEnabled(false);
        jLBlabel37.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 31;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel37.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel37, gridBagConstraints);

        // G15 amount in row 31.
        jTFE1G15 = new javax.swing.JTextField(""); // NOI18N
        jTFE1G15.setName("E1G15"); // NOI18N
        jTFE1G15.setColumns(12);
        jTFE1G15.setToolTipText("Otros conceptos fiscalmente deducibles (excepto provisiones)"); // NOI18N
        jTFE1G15.getAccessibleContext().setAccessibleName("Otros conceptos fiscalmente deducibles (excepto provisiones)");
        jTFE1G15.getAccessibleContext().setAccessibleDescription("Otros conceptos fiscalmente deducibles (excepto provisiones)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 31;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1G15, gridBagConstraints);

        // Box 110 for E1SUMA in row 32, with a 10-pixel top inset separating the subtotal from the
        // expense lines.
        jLBlabel38 = new javax.swing.JLabel("110"); // NOI18N
        jLBlabel38.setName("label38"); // NOI18N
        jLBlabel38.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel38.setFocusCycleRoot(false);
        jLBlabel38.setFocusable(false);
        jLBlabel38.setRequestFocusEnabled(false);
        jLBlabel38.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 32;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel38.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel38, gridBagConstraints);

        // E1SUMA, whose tooltip gives it as the sum of boxes 095 to 109, the fifteen fields G1 to
        // G15. Its caption is the two-part pane textpane60 in the same row.
        jTFE1SUMA = new javax.swing.JTextField(""); // NOI18N
        jTFE1SUMA.setName("E1SUMA"); // NOI18N
        jTFE1SUMA.setColumns(12);
        jTFE1SUMA.setToolTipText("Suma ([095] a [109])"); // NOI18N
        jTFE1SUMA.getAccessibleContext().setAccessibleName("Suma ([095] a [109])");
        jTFE1SUMA.getAccessibleContext().setAccessibleDescription("Suma ([095] a [109])");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 32;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jTFE1SUMA, gridBagConstraints);

        // Description for E1N1 in row 34; the 20-pixel left inset indents it under the
        // normal-modality heading at row 33.
        jTPtextpane48 = new JTextPaneRaya();
        jTPtextpane48.setFormato(0, false, true, false, false);
        jTPtextpane48.setName("textpane48"); // NOI18N
        jTPtextpane48.setText("Provisiones fiscalmente deducibles"); // NOI18N
        jTPtextpane48.setEditable(false);
        jTPtextpane48.setFocusCycleRoot(false);
        jTPtextpane48.setFocusable(false);
        jTPtextpane48.setRequestFocusEnabled(false);
        jTPtextpane48.setOpaque(false);
        jTPtextpane48.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 34;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane48, gridBagConstraints);

        // Box 111 for E1N1, row 34.
        jLBlabel39 = new javax.swing.JLabel("111"); // NOI18N
        jLBlabel39.setName("label39"); // NOI18N
        jLBlabel39.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel39.setFocusCycleRoot(false);
        jLBlabel39.setFocusable(false);
        jLBlabel39.setRequestFocusEnabled(false);
        jLBlabel39.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 34;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel39.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel39, gridBagConstraints);

        // E1N1 amount in row 34, the only input in the normal-modality subsection.
        jTFE1N1 = new javax.swing.JTextField(""); // NOI18N
        jTFE1N1.setName("E1N1"); // NOI18N
        jTFE1N1.setColumns(12);
        jTFE1N1.setToolTipText("Provisiones fiscalmente deducibles"); // NOI18N
        jTFE1N1.getAccessibleContext().setAccessibleName("Provisiones fiscalmente deducibles");
        jTFE1N1.getAccessibleContext().setAccessibleDescription("Provisiones fiscalmente deducibles");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 34;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1N1, gridBagConstraints);

        // Box 112 for the normal-modality total, row 35.
        jLBlabel40 = new javax.swing.JLabel("112"); // NOI18N
        jLBlabel40.setName("label40"); // NOI18N
        jLBlabel40.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel40.setFocusCycleRoot(false);
        jLBlabel40.setFocusable(false);
        jLBlabel40.setRequestFocusEnabled(false);
        jLBlabel40.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 35;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel40.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel40, gridBagConstraints);

        // E1NGD, whose tooltip gives [110] + [111], that is E1SUMA plus E1N1 by box number.
        // Example: 600 and 50 give 650.
        jTFE1NGD = new javax.swing.JTextField(""); // NOI18N
        jTFE1NGD.setName("E1NGD"); // NOI18N
        jTFE1NGD.setColumns(12);
        jTFE1NGD.setToolTipText("Total gastos deducibles ( [110] + [111] )"); // NOI18N
        jTFE1NGD.getAccessibleContext().setAccessibleName("Total gastos deducibles ( [110] + [111] )");
        jTFE1NGD.getAccessibleContext().setAccessibleDescription("Total gastos deducibles ( [110] + [111] )");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 35;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1NGD, gridBagConstraints);

        // Description for E1S1 in row 37, indented 20 pixels under the simplified-modality heading
        // at row 36.
        jTPtextpane50 = new JTextPaneRaya();
        jTPtextpane50.setFormato(0, false, true, false, false);
        jTPtextpane50.setName("textpane50"); // NOI18N
        jTPtextpane50.setText("Diferencia ( [094] - [110] )"); // NOI18N
        jTPtextpane50.setEditable(false);
        jTPtextpane50.setFocusCycleRoot(false);
        jTPtextpane50.setFocusable(false);
        jTPtextpane50.setRequestFocusEnabled(false);
        jTPtextpane50.setOpaque(false);
        jTPtextpane50.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 37;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane50, gridBagConstraints);

        // Box 113 for E1S1, row 37.
        jLBlabel42 = new javax.swing.JLabel("113"); // NOI18N
        jLBlabel42.setName("label42"); // NOI18N
        jLBlabel42.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel42.setFocusCycleRoot(false);
        jLBlabel42.setFocusable(false);
        jLBlabel42.setRequestFocusEnabled(false);
        jLBlabel42.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 37;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel42.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel42, gridBagConstraints);

        // E1S1, whose tooltip gives [094] - [110], that is E1INGRESO minus E1SUMA by box number.
        // Example: 1000 of income and 600 of expenses give 400.
        jTFE1S1 = new javax.swing.JTextField(""); // NOI18N
        jTFE1S1.setName("E1S1"); // NOI18N
        jTFE1S1.setColumns(12);
        jTFE1S1.setToolTipText("Diferencia ( [094] - [110] )"); // NOI18N
        jTFE1S1.getAccessibleContext().setAccessibleName("Diferencia ( [094] - [110] )");
        jTFE1S1.getAccessibleContext().setAccessibleDescription("Diferencia ( [094] - [110] )");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 37;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1S1, gridBagConstraints);

        // Description for E1S2 in row 38, indented 20 pixels like the rest of the simplified
        // subsection.
        jTPtextpane23 = new JTextPaneRaya();
        jTPtextpane23.setFormato(0, false, true, false, false);
        jTPtextpane23.setName("textpane23"); // NOI18N
        jTPtextpane23.setText("Conjunto de provisiones deducibles y gastos de difícil justificación"); // NOI18N
        jTPtextpane23.setEditable(false);
        jTPtextpane23.setFocusCycleRoot(false);
        jTPtextpane23.setFocusable(false);
        jTPtextpane23.setRequestFocusEnabled(false);
        jTPtextpane23.setOpaque(false);
        jTPtextpane23.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 38;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane23, gridBagConstraints);

        // Box 114 for E1S2, row 38.
        jLBlabel41 = new javax.swing.JLabel("114"); // NOI18N
        jLBlabel41.setName("label41"); // NOI18N
        jLBlabel41.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel41.setFocusCycleRoot(false);
        jLBlabel41.setFocusable(false);
        jLBlabel41.setRequestFocusEnabled(false);
        jLBlabel41.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 38;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel41.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel41, gridBagConstraints);

        // E1S2 amount in row 38.
        jTFE1S2 = new javax.swing.JTextField(""); // NOI18N
        jTFE1S2.setName("E1S2"); // NOI18N
        jTFE1S2.setColumns(12);
        jTFE1S2.setToolTipText("Conjunto de provisiones deducibles y gastos de difícil justificación"); // NOI18N
        jTFE1S2.getAccessibleContext().setAccessibleName("Conjunto de provisiones deducibles y gastos de difícil justificación");
        jTFE1S2.getAccessibleContext().setAccessibleDescription("Conjunto de provisiones deducibles y gastos de difícil justificación");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 38;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1S2, gridBagConstraints);

        // Box 115 for the simplified-modality total, row 39.
        jLBlabel43 = new javax.swing.JLabel("115"); // NOI18N
        jLBlabel43.setName("label43"); // NOI18N
        jLBlabel43.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel43.setFocusCycleRoot(false);
        jLBlabel43.setFocusable(false);
        jLBlabel43.setRequestFocusEnabled(false);
        jLBlabel43.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 39;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel43.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel43, gridBagConstraints);

        // E1SGD, whose tooltip gives [110] + [114], that is E1SUMA plus E1S2 by box number.
        // Example: 600 and 20 give 620.
        jTFE1SGD = new javax.swing.JTextField(""); // NOI18N
        jTFE1SGD.setName("E1SGD"); // NOI18N
        jTFE1SGD.setColumns(12);
        jTFE1SGD.setToolTipText("Total gastos deducibles ( [110] + [114] )"); // NOI18N
        jTFE1SGD.getAccessibleContext().setAccessibleName("Total gastos deducibles ( [110] + [114] )");
        jTFE1SGD.getAccessibleContext().setAccessibleDescription("Total gastos deducibles ( [110] + [114] )");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 39;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1SGD, gridBagConstraints);

        // Box 116 for the net yield, row 41.
        jLBlabel46 = new javax.swing.JLabel("116"); // NOI18N
        jLBlabel46.setName("label46"); // NOI18N
        jLBlabel46.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel46.setFocusCycleRoot(false);
        jLBlabel46.setFocusable(false);
        jLBlabel46.setRequestFocusEnabled(false);
        jLBlabel46.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 41;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel46.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel46, gridBagConstraints);

        // E1RN, whose tooltip offers [094] - [112] for the normal subsection or [094] - [115] for
        // the simplified one. Example: 1000 income less an E1NGD of 650 gives 350.
        jTFE1RN = new javax.swing.JTextField(""); // NOI18N
        jTFE1RN.setName("E1RN"); // NOI18N
        jTFE1RN.setColumns(12);
        jTFE1RN.setToolTipText("Rendimiento neto ( [094] - [112] ó [094] - [115] )"); // NOI18N
        jTFE1RN.getAccessibleContext().setAccessibleName("Rendimiento neto ( [094] - [112] ó [094] - [115] )");
        jTFE1RN.getAccessibleContext().setAccessibleDescription("Rendimiento neto ( [094] - [112] ó [094] - [115] )");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 41;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFE1RN, gridBagConstraints);

        // Two-line description for E1REDU in row 42, column 0.
        jTPtextpane53 = new JTextPaneRaya();
        jTPtextpane53.setFormato(0, false, true, false, false);
        jTPtextpane53.setName("textpane53"); // NOI18N
        jTPtextpane53.setText("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma\nnotoriamente irregular (artículo 32.1 de la Ley del Impuesto)"); // NOI18N
        jTPtextpane53.setEditable(false);
        jTPtextpane53.setFocusCycleRoot(false);
        jTPtextpane53.setFocusable(false);
        jTPtextpane53.setRequestFocusEnabled(false);
        jTPtextpane53.setOpaque(false);
        jTPtextpane53.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 42;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane53, gridBagConstraints);

        // Box 117 with a 15-pixel top inset, level with E1REDU below the two-line description's
        // first line.
        jLBlabel44 = new javax.swing.JLabel("117"); // NOI18N
        jLBlabel44.setName("label44"); // NOI18N
        jLBlabel44.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel44.setFocusCycleRoot(false);
        jLBlabel44.setFocusable(false);
        jLBlabel44.setRequestFocusEnabled(false);
        jLBlabel44.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 42;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        jLBlabel44.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel44, gridBagConstraints);

        // E1REDU amount in row 42 with the same 15-pixel top inset as its label.
        jTFE1REDU = new javax.swing.JTextField(""); // NOI18N
        jTFE1REDU.setName("E1REDU"); // NOI18N
        jTFE1REDU.setColumns(12);
        jTFE1REDU.setToolTipText("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 32.1 de la Ley del Impuesto)"); // NOI18N
        jTFE1REDU.getAccessibleContext().setAccessibleName("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 32.1 de la Ley del Impuesto)");
        jTFE1REDU.getAccessibleContext().setAccessibleDescription("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 32.1 de la Ley del Impuesto)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 42;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 15;
        add(jTFE1REDU, gridBagConstraints);

        // Box 118 for the reduced net yield, row 43, with a 10-pixel top inset.
        jLBlabel11 = new javax.swing.JLabel("118"); // NOI18N
        jLBlabel11.setName("label11"); // NOI18N
        jLBlabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel11.setFocusCycleRoot(false);
        jLBlabel11.setFocusable(false);
        jLBlabel11.setRequestFocusEnabled(false);
        jLBlabel11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 43;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        jLBlabel11.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel11, gridBagConstraints);

        // E1RNR, whose tooltip gives [116] - [117], that is E1RN minus E1REDU by box number.
        // Example: 350 and 100 give 250.
        jTFE1RNR = new javax.swing.JTextField(""); // NOI18N
        jTFE1RNR.setName("E1RNR"); // NOI18N
        jTFE1RNR.setColumns(12);
        jTFE1RNR.setToolTipText("Rendimiento neto reducido ( [116] - [117] )"); // NOI18N
        jTFE1RNR.getAccessibleContext().setAccessibleName("Rendimiento neto reducido ( [116] - [117] )");
        jTFE1RNR.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido ( [116] - [117] )");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 43;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jTFE1RNR, gridBagConstraints);

        // Section heading in row 2, the first row under the toolbar. Headings here share
        // setFormato(3, true, …), while plain descriptions use setFormato(0, false, true, …).
        jTPtextpane56 = new JTextPaneRaya();
        jTPtextpane56.setFormato(3, true, false, false, false);
        jTPtextpane56.setName("textpane56"); // NOI18N
        jTPtextpane56.setText("Actividades realizadas"); // NOI18N
        jTPtextpane56.setEditable(false);
        jTPtextpane56.setFocusCycleRoot(false);
        jTPtextpane56.setFocusable(false);
        jTPtextpane56.setRequestFocusEnabled(false);
        jTPtextpane56.setOpaque(false);
        jTPtextpane56.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane56, gridBagConstraints);

        // Description for the contributor field in row 3, column 0, stretched horizontally only.
        jTPtextpane57 = new JTextPaneRaya();
        jTPtextpane57.setFormato(0, false, true, false, false);
        jTPtextpane57.setName("textpane57"); // NOI18N
        jTPtextpane57.setText("Contribuyente que realiza la/s actividad/es"); // NOI18N
        jTPtextpane57.setEditable(false);
        jTPtextpane57.setFocusCycleRoot(false);
        jTPtextpane57.setFocusable(false);
        jTPtextpane57.setRequestFocusEnabled(false);
        jTPtextpane57.setOpaque(false);
        jTPtextpane57.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane57, gridBagConstraints);

        // Box 084 for TIT_E1, row 3.
        jLBlabel47 = new javax.swing.JLabel("084"); // NOI18N
        jLBlabel47.setName("label47"); // NOI18N
        jLBlabel47.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLBlabel47.setFocusCycleRoot(false);
        jLBlabel47.setFocusable(false);
        jLBlabel47.setRequestFocusEnabled(false);
        jLBlabel47.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel47.setBorder(
                javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(jLBlabel47, gridBagConstraints);

        // TIT_E1 field, 12 text columns wide, in row 3. It is not part of the focus chain built in
        // establecerFocos.
        jTFTITE1 = new javax.swing.JTextField(""); // NOI18N
        jTFTITE1.setName("TIT_E1"); // NOI18N
        jTFTITE1.setColumns(12);
        jTFTITE1.setToolTipText("Contribuyente que realiza la/s actividad/es"); // NOI18N
        jTFTITE1.getAccessibleContext().setAccessibleName("Contribuyente que realiza la/s actividad/es");
        jTFTITE1.getAccessibleContext().setAccessibleDescription("Contribuyente que realiza la/s actividad/es");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFTITE1, gridBagConstraints);

        // Heading for the income block in row 10, spanning all 6 columns, with a 10-pixel top
        // inset.
        jTPtextpane58 = new JTextPaneRaya();
        jTPtextpane58.setFormato(3, true, false, false, false);
        jTPtextpane58.setName("textpane58"); // NOI18N
        jTPtextpane58.setText("Ingresos íntegros"); // NOI18N
        jTPtextpane58.setEditable(false);
        jTPtextpane58.setFocusCycleRoot(false);
        jTPtextpane58.setFocusable(false);
        jTPtextpane58.setRequestFocusEnabled(false);
        jTPtextpane58.setOpaque(false);
        jTPtextpane58.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jTPtextpane58, gridBagConstraints);

        // Two-segment warning in row 9 spanning all 6 columns. Segment 0 holds the word before the
        // colon and segment 1 the rule text; each setFormato call takes the segment index first.
        jTPtextpane59 = new AEATJTextPane("textpane59", 2);
        jTPtextpane59.setText(0,"Atención:");
        jTPtextpane59.setFormato(0,3,false,false,false,false);
        jTPtextpane59.setText(1,"la opción se referirá necesariamente a todas las actividades del mismo titular.");
        jTPtextpane59.setFormato(1,0,false,false,false,false);
        jTPtextpane59.setFocusCycleRoot(false);
        jTPtextpane59.setFocusable(false);
        jTPtextpane59.setRequestFocusEnabled(false);
        jTPtextpane59.setOpaque(false);
        jTPtextpane59.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane59, gridBagConstraints);

        // Two-part caption for E1SUMA in row 32: a label segment and a formula segment, with the
        // same 10-pixel top inset as the field beside it.
        jTPtextpane60 = new AEATJTextPane("textpane60", 2);
        jTPtextpane60.setText(0,"Suma");
        jTPtextpane60.setFormato(0,3,false,false,false,false);
        jTPtextpane60.setText(1,"( [095] a [109] )");
        jTPtextpane60.setFormato(1,0,false,true,false,false);
        jTPtextpane60.setFocusCycleRoot(false);
        jTPtextpane60.setFocusable(false);
        jTPtextpane60.setRequestFocusEnabled(false);
        jTPtextpane60.setOpaque(false);
        jTPtextpane60.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 32;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jTPtextpane60, gridBagConstraints);

        // Two-part caption for E1RN in row 41, with the label and both alternative formulas.
        jTPtextpane61 = new AEATJTextPane("textpane61", 2);
        jTPtextpane61.setText(0,"Rendimiento neto");
        jTPtextpane61.setFormato(0,3,false,false,false,false);
        jTPtextpane61.setText(1,"( [094] - [112]  ó  [094] - [115] )");
        jTPtextpane61.setFormato(1,0,false,true,false,false);
        jTPtextpane61.setFocusCycleRoot(false);
        jTPtextpane61.setFocusable(false);
        jTPtextpane61.setRequestFocusEnabled(false);
        jTPtextpane61.setOpaque(false);
        jTPtextpane61.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 41;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane61, gridBagConstraints);

        // Heading for the normal-modality subsection in row 33, spanning all 6 columns with a
        // 10-pixel top inset.
        jTPtextpane62 = new JTextPaneRaya();
        jTPtextpane62.setFormato(3, false, false, false, false);
        jTPtextpane62.setName("textpane62"); // NOI18N
        jTPtextpane62.setText("Actividades en estimación directa (modalidad normal):"); // NOI18N
        jTPtextpane62.setEditable(false);
        jTPtextpane62.setFocusCycleRoot(false);
        jTPtextpane62.setFocusable(false);
        jTPtextpane62.setRequestFocusEnabled(false);
        jTPtextpane62.setOpaque(false);
        jTPtextpane62.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 33;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jTPtextpane62, gridBagConstraints);

        // Heading for the expense block in row 16, spanning all 6 columns, directly above G1 in
        // row 17.
        jTPtextpane63 = new JTextPaneRaya();
        jTPtextpane63.setFormato(3, true, false, false, false);
        jTPtextpane63.setName("textpane63"); // NOI18N
        jTPtextpane63.setText("Gastos fiscalmente deducibles"); // NOI18N
        jTPtextpane63.setEditable(false);
        jTPtextpane63.setFocusCycleRoot(false);
        jTPtextpane63.setFocusable(false);
        jTPtextpane63.setRequestFocusEnabled(false);
        jTPtextpane63.setOpaque(false);
        jTPtextpane63.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jTPtextpane63, gridBagConstraints);

        // Two-part caption for E1NGD in row 35, indented 20 pixels like the other lines of the
        // normal subsection.
        jTPtextpane64 = new AEATJTextPane("textpane64", 2);
        jTPtextpane64.setText(0,"Total gastos deducibles");
        jTPtextpane64.setFormato(0,3,false,false,false,false);
        jTPtextpane64.setText(1,"( [110] + [111] )");
        jTPtextpane64.setFormato(1,0,false,true,false,false);
        jTPtextpane64.setFocusCycleRoot(false);
        jTPtextpane64.setFocusable(false);
        jTPtextpane64.setRequestFocusEnabled(false);
        jTPtextpane64.setOpaque(false);
        jTPtextpane64.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 35;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane64, gridBagConstraints);

        // Heading for the simplified-modality subsection in row 36, spanning all 6 columns.
        jTPtextpane65 = new JTextPaneRaya();
        jTPtextpane65.setFormato(3, false, false, false, false);
        jTPtextpane65.setName("textpane65"); // NOI18N
        jTPtextpane65.setText("Actividades en estimación directa (modalidad simplificada):"); // NOI18N
        jTPtextpane65.setEditable(false);
        jTPtextpane65.setFocusCycleRoot(false);
        jTPtextpane65.setFocusable(false);
        jTPtextpane65.setRequestFocusEnabled(false);
        jTPtextpane65.setOpaque(false);
        jTPtextpane65.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 36;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jTPtextpane65, gridBagConstraints);

        // Heading for the net-yield block in row 40, spanning all 6 columns with a 10-pixel top
        // inset.
        jTPtextpane66 = new JTextPaneRaya();
        jTPtextpane66.setFormato(3, true, false, false, false);
        jTPtextpane66.setName("textpane66"); // NOI18N
        jTPtextpane66.setText("Rendimiento neto y rendimiento neto reducido"); // NOI18N
        jTPtextpane66.setEditable(false);
        jTPtextpane66.setFocusCycleRoot(false);
        jTPtextpane66.setFocusable(false);
        jTPtextpane66.setRequestFocusEnabled(false);
        jTPtextpane66.setOpaque(false);
        jTPtextpane66.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 40;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jTPtextpane66, gridBagConstraints);

        // Two-part caption for E1RNR in row 43, with the same 10-pixel top inset as the field.
        jTPtextpane67 = new AEATJTextPane("textpane67", 2);
        jTPtextpane67.setText(0,"Rendimiento neto reducido");
        jTPtextpane67.setFormato(0,3,false,false,false,false);
        jTPtextpane67.setText(1,"( [116] - [117] )");
        jTPtextpane67.setFormato(1,0,false,true,false,false);
        jTPtextpane67.setFocusCycleRoot(false);
        jTPtextpane67.setFocusable(false);
        jTPtextpane67.setRequestFocusEnabled(false);
        jTPtextpane67.setOpaque(false);
        jTPtextpane67.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 43;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jTPtextpane67, gridBagConstraints);

        // Two-part caption for E1SGD in row 39, indented 20 pixels under the simplified-modality
        // heading.
        jTPtextpane68 = new AEATJTextPane("textpane68", 2);
        jTPtextpane68.setText(0,"Total gastos deducibles");
        jTPtextpane68.setFormato(0,3,false,false,false,false);
        jTPtextpane68.setText(1,"( [110] + [114] )");
        jTPtextpane68.setFormato(1,0,false,true,false,false);
        jTPtextpane68.setFocusCycleRoot(false);
        jTPtextpane68.setFocusable(false);
        jTPtextpane68.setRequestFocusEnabled(false);
        jTPtextpane68.setOpaque(false);
        jTPtextpane68.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 39;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane68, gridBagConstraints);

        // Two-part caption for E1INGRESO in row 15, with the same 10-pixel top inset as the field.
        jTPtextpane69 = new AEATJTextPane("textpane69", 2);
        jTPtextpane69.setText(0,"Total ingresos computables");
        jTPtextpane69.setFormato(0,3,false,false,false,false);
        jTPtextpane69.setText(1,"( [090] + [091] + [092] + [093] )");
        jTPtextpane69.setFormato(1,0,false,true,false,false);
        jTPtextpane69.setFocusCycleRoot(false);
        jTPtextpane69.setFocusable(false);
        jTPtextpane69.setRequestFocusEnabled(false);
        jTPtextpane69.setOpaque(false);
        jTPtextpane69.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        add(jTPtextpane69, gridBagConstraints);

        // Description for G12 in row 28; unlike most descriptions it uses fill HORIZONTAL instead
        // of BOTH.
        jTPtextpane70 = new JTextPaneRaya();
        jTPtextpane70.setFormato(0, false, true, false, false);
        jTPtextpane70.setName("textpane70"); // NOI18N
        jTPtextpane70.setText("Pérdidas por deterioro del valor de los elementos patrimoniales: importes deducibles"); // NOI18N
        jTPtextpane70.setEditable(false);
        jTPtextpane70.setFocusCycleRoot(false);
        jTPtextpane70.setFocusable(false);
        jTPtextpane70.setRequestFocusEnabled(false);
        jTPtextpane70.setOpaque(false);
        jTPtextpane70.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 28;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane70, gridBagConstraints);

        // Three-line note in row 44, the last of the 45 rows declared in tamy. It spans columns 0
        // and 1 because this row has no box number.
        jTPtextpane71 = new JTextPaneRaya();
        jTPtextpane71.setFormato(0, false, true, false, false);
        jTPtextpane71.setName("textpane71"); // NOI18N
        jTPtextpane71.setText("Si tiene derecho a la reducción por inicio de una actividad económica marque la\ncasilla habilitada al efecto (si, excepcionalmente, realiza más de una actividad debe marcarse para\ncada una de las actividades que deban computarse a efectos de la reducción; vea la AYUDA)."); // NOI18N
        jTPtextpane71.setEditable(false);
        jTPtextpane71.setFocusCycleRoot(false);
        jTPtextpane71.setFocusable(false);
        jTPtextpane71.setRequestFocusEnabled(false);
        jTPtextpane71.setOpaque(false);
        jTPtextpane71.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 44;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane71, gridBagConstraints);

        // DECE1RED2 mark field in column 2 of row 44. Its 30-pixel top inset drops it toward the
        // lower lines of the three-line note beside it.
        jTFDECE1RED2 = new javax.swing.JTextField(""); // NOI18N
        jTFDECE1RED2.setName("DECE1RED2"); // NOI18N
        jTFDECE1RED2.setColumns(2);
        jTFDECE1RED2.setToolTipText("Si tiene derecho a la reducción por inicio de una actividad económica marque la casilla habilitada al efecto (si, excepcionalmente, realiza más de una actividad debe marcarse para cada una de las actividades que deban computarse a efectos de la reducción; vea la AYUDA)."); // NOI18N
        jTFDECE1RED2.getAccessibleContext().setAccessibleName("Si tiene derecho a la reducción por inicio de una actividad económica marque la casilla habilitada al efecto (si, excepcionalmente, realiza más de una actividad debe marcarse para cada una de las actividades que deban computarse a efectos de la reducción; vea la AYUDA).");
        jTFDECE1RED2.getAccessibleContext().setAccessibleDescription("Si tiene derecho a la reducción por inicio de una actividad económica marque la casilla habilitada al efecto (si, excepcionalmente, realiza más de una actividad debe marcarse para cada una de las actividades que deban computarse a efectos de la reducción; vea la AYUDA).");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 44;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 30;
        add(jTFDECE1RED2, gridBagConstraints);

    }// </editor-fold>//GEN-END:initComponents

    /**
     * <p>Devuelve el estado de error del gestor de componentes del panel</p>
     *
     * @return Estado del error
     */
    @Override
    public boolean getError() {
        // Delegates to the manager; the panel keeps no error state of its own.
        return mgComponentes.getError();
    }

    /**
     * <p>Obtiene el estado del panel</p>
     * Indica si se han introducido datos en el formulario.
     * @return Estado del panel
     */
    @Override
    public boolean tieneContenido() {
        // realiza un test para comprobar si se han introducido o no datos en el formulario
        setTieneDatos(mgComponentes.tieneContenido());

        // Returns the flag just stored from the manager's answer, so this return value and
        // isTieneDatos agree.
        return this.isTieneDatos();
    }
}
