/*
 * A Swing panel with one row of four inputs for an urban property: an ownership-percentage text
 * field, a nature combo, a situation combo and a cadastral-reference text field, each under a
 * read-only text pane that serves as its heading. The constructor builds the widgets, opens a
 * local data access and fills both combos from the local tables CLAVSITE and NATAFECE, then hands
 * the finished panel to AEATmotorCtrlDocument and AEATmotorListener. The container methods raiz,
 * cargar, getError and tieneContenido all delegate to an AEATListaConMotor that the constructor
 * binds to this panel. rellenarCombosIdiomas rewrites the descriptions of the combo items already
 * loaded, saving the engine position at INMAFECTO/DATO first and restoring it at the end.
 * initComponents must run before any combo filling, because it is what creates the combos.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

/**
 * Elemento de los bienes inmuebles urbanos afectos
 */
public final class JPanelElementoInmAfecto extends JPanel implements AEATcontenedores
{
    static final long serialVersionUID = 0L;
    /**
     * Local table access used by both combo-filling methods; the instance created here is
     * discarded in the constructor and replaced by one that is connected before the first query.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
    /**
     * Component list behind the container methods; the constructor binds it to this panel with
     * contenedor(this) before the registration calls.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * The four inputs: percentage (PCDDLG), nature (NATDDLG), situation (CLDDLG) and cadastral
     * reference (RCDDLG). Both combos hold ObjetoCombo items, and rellenarCombosIdiomas casts them
     * back on that basis.
     */
    private JTextField jTFPCCDLG;
    private JComboBox jCBNATDDLG;
    private JComboBox jCBCLDDLG;
    private JTextField jTFRCDDLG;
    /**
     * Heading panes placed in row 0: jTPtextpane2 reads "% Titularidad", jTPtextpane6
     * "Naturaleza", jTPtextpane4 "Situación" and jTPtextpane5 "Referencia catastral".
     */
    private JTextPane jTPtextpane2;
    private JTextPane jTPtextpane4;
    private JTextPane jTPtextpane5;
    private JTextPane jTPtextpane6;

    /** Creates a new instance of JPanelElementoInmAfecto */
    public JPanelElementoInmAfecto()
    {
        // The size must be set before initComponents, which copies getSize() into the preferred
        // size; otherwise the preferred size would be taken from a zero-size panel.
        setSize(783, 180);
        initComponents();
        mAccesoLocal = null;
        mlComponentes.contenedor(this);
        try
        {
            // A fresh data access is connected here because rellenarCombos queries tables straight
            // away.
            if (mAccesoLocal == null)
            {
                mAccesoLocal = new AccesoDatLocal();
                mAccesoLocal.conectar();
            }
            rellenarCombos();
        }
        catch (Exception e)
        {
            // This catch only sees a failed connection or other errors outside rellenarCombos,
            // which catches its own query errors. In that case the combos stay empty and
            // construction still goes on to the help topics and registration.
            AEATLogger.getLogger().fatal("Error al rellenar los combos[" + e.toString() + "]");
        }
        // Colocamos lo TOPICS para las Ayudas
        jTFPCCDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCBCLDDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFRCDDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jCBNATDDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        // Registration comes last so that the helpers receive the panel with every field already
        // created and the combos already filled.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
    }

    /** Relleno los cambos con los datos del idioma correspondiente */
    public void rellenarCombos()
    {
        // The item count of the situation combo is the only guard, so a second call adds nothing
        // to either combo. The nature combo is not checked on its own.
        if (jCBCLDDLG.getItemCount() == 0)
        {
            String sClave = "";
            String sDescripcion = "";
            String sClaveNat = "";
            String sDescripcionNat = "";
            // A prototype of "XXX" makes each combo size itself from that short string instead of
            // from its longest description.
            jCBCLDDLG.setPrototypeDisplayValue("XXX");
            jCBNATDDLG.setPrototypeDisplayValue("XXX");
            // Each combo first gets a blank ObjetoCombo with an empty key and description, so that
            // index 0 stands for "no value".
            ObjetoCombo OComboCld = new ObjetoCombo(jCBCLDDLG);
            ObjetoCombo OComboNat = new ObjetoCombo(jCBNATDDLG);
            OComboCld.setsClave(sClave);
            OComboCld.setsDescripcion(sDescripcion);
            OComboNat.setsClave(sClaveNat);
            OComboNat.setsDescripcion(sDescripcionNat);
            jCBCLDDLG.addItem(OComboCld);
            jCBNATDDLG.addItem(OComboNat);
            try
            {
                // Situation rows are sorted by SITUACION. Each row becomes an item with CLAVE as
                // its key and SITUACION as its text.
                ResultSet resultado = mAccesoLocal.dameTabla("CLAVSITE", "", "SITUACION ASC");
                while (resultado.next())
                {
                    String sClave1 = resultado.getString("CLAVE");
                    String sDescripcion1 = resultado.getString("SITUACION");
                    ObjetoCombo OCombo = new ObjetoCombo(jCBCLDDLG);
                    OCombo.setsClave(sClave1);
                    OCombo.setsDescripcion(sDescripcion1);
                    jCBCLDDLG.addItem(OCombo);
                }
                // Nature rows are sorted by DESCRIPCION, with CLAVE as the key and DESCRIPCION as
                // the text.
                ResultSet resultadoNat = mAccesoLocal.dameTabla("NATAFECE", "", "DESCRIPCION ASC");
                while (resultadoNat.next())
                {
                    String sClaveNat1 = resultadoNat.getString("CLAVE");
                    String sDescripcionNat1 = resultadoNat.getString("DESCRIPCION");
                    ObjetoCombo OComboNat1 = new ObjetoCombo(jCBNATDDLG);
                    OComboNat1.setsClave(sClaveNat1);
                    OComboNat1.setsDescripcion(sDescripcionNat1);
                    jCBNATDDLG.addItem(OComboNat1);
                }
            }
            catch (Exception e)
            {
                // A failing query stops filling but keeps what was already added. For example, if
                // the NATAFECE query throws, the situation combo is full while the nature combo
                // holds only its blank item.
                AEATLogger.getLogger().fatal(e);
            }
        }
    }

    /** Cambia los combos al nuevo idioma seleccionado */
    public void rellenarCombosIdiomas()
    {
        // Averiguamos cual es la declaraci?n actual
        FuncionesRenta interfazPng = (FuncionesRenta) Aplicacion.getMotorReglas()
                .getInterfazParaEjecutarFuncionesDelModelo();
        // If cualDeclaracion throws, the error is logged and declarantes stays null, and that null
        // is what irDeclaracion then receives.
        Declarantes declarantes = null;
        try
        {
            // Averiguamos el declarante actual
            declarantes = interfazPng.cualDeclaracion();
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }
        IMotor Imotor = interfazPng.irDeclaracion(declarantes);
        // Guardo la posicion anterior del motor
        long ipos = Imotor.getPosicion("INMAFECTO/DATO");
        int imax = jCBCLDDLG.getItemCount();
        int ifor;
        int imax1 = jCBNATDDLG.getItemCount();
        int ifor1;
        // These arrays only hold references to the items already in the combos. Setting a
        // description on them changes those same items in place, and no items are added or
        // removed.
        ObjetoCombo[] OCombo = new ObjetoCombo[imax];
        ObjetoCombo[] OCombo1 = new ObjetoCombo[imax1];
        String sClave;
        String sDescripcion;
        for (ifor = 0; ifor < imax; ifor++)
        {
            sClave = "";
            sDescripcion = "";
            // Items are matched by key, not by index, so the order of items loaded from the sorted
            // query does not matter here.
            OCombo[ifor] = (ObjetoCombo) jCBCLDDLG.getItemAt(ifor);
            sClave = OCombo[ifor].getsClave();
            // For each non-blank item the whole CLAVSITE table is queried again and scanned until
            // the first CLAVE equal to the key, ignoring case. With 12 items (1 blank + 11) that
            // means 11 queries. An item with no matching row keeps its old description.
            if (!sClave.equals(""))
            {
                try
                {
                    ResultSet rsDatos = mAccesoLocal.dameTabla("CLAVSITE", "", "SITUACION ASC");
                    while (rsDatos.next())
                    {
                        String sClave2 = rsDatos.getString("CLAVE");
                        if (sClave.equalsIgnoreCase(sClave2))
                        {
                            String sDescripcion1 = rsDatos.getString("SITUACION");
                            OCombo[ifor].setsDescripcion(sDescripcion1);
                            break;
                        }
                    }
                }
                catch (Exception e)
                {
                    AEATLogger.getLogger().fatal(e);
                }
            }
            else
            {
                // The blank entry only has its description reset to empty; its empty key is never
                // looked up.
                OCombo[ifor].setsDescripcion("");
            }
        }
        // Same pass for the nature combo, looking in NATAFECE and taking its DESCRIPCION column.
        for (ifor1 = 0; ifor1 < imax1; ifor1++)
        {
            sClave = "";
            sDescripcion = "";
            OCombo1[ifor1] = (ObjetoCombo) jCBNATDDLG.getItemAt(ifor1);
            sClave = OCombo1[ifor1].getsClave();
            if (!sClave.equals(""))
            {
                try
                {
                    ResultSet rsDatos = mAccesoLocal.dameTabla("NATAFECE", "", "DESCRIPCION ASC");
                    while (rsDatos.next())
                    {
                        String sClave2 = rsDatos.getString("CLAVE");
                        if (sClave.equalsIgnoreCase(sClave2))
                        {
                            String sDescripcion1 = rsDatos.getString("DESCRIPCION");
                            OCombo1[ifor1].setsDescripcion(sDescripcion1);
                            break;
                        }
                    }
                }
                catch (Exception e)
                {
                    AEATLogger.getLogger().fatal(e);
                }
            }
            else
            {
                OCombo1[ifor1].setsDescripcion("");
            }
        }
        // Puts INMAFECTO/DATO back to the saved position once both combos have been relabelled.
        Imotor.move("INMAFECTO/DATO", ipos);
    }

    /** This method is called from within the constructor to initialize the form */
    public final void initComponents()
    {

        // The name joins a display title and the class name with '@'.
        setName("Bienes inmuebles urbanos afectos@JPanelElementoInmAfecto");
        // Client properties are stored as strings, including "false" and "true", not Boolean
        // values.
        putClientProperty("tamx", "5");
        putClientProperty("tamy", "3");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("indLabel", "0");
        putClientProperty("indText", "5");
        setLayout(new GridBagLayout());
        setBackground(Constantes.getColorDlgBk());

        // Fixes the preferred size to the 783x180 set by the constructor.
        setPreferredSize(getSize());
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.anchor = GridBagConstraints.CENTER;
        gridBagConstraints2.fill = GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;

        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();

        jTFPCCDLG = new JTextField("");

        jTFPCCDLG.setName("PCDDLG");
        jTFPCCDLG.setColumns(6);
        jTFPCCDLG.setToolTipText("% Titularidad");
        jTFPCCDLG.getAccessibleContext().setAccessibleName("% Titularidad");
        jTFPCCDLG.getAccessibleContext().setAccessibleDescription("% Titularidad");
        // Each cell uses fill NONE and zero weights, so every widget keeps its preferred size.
        // With all weights at zero, GridBagLayout centres the whole grid in the panel and leaves
        // the extra space around it.
        gridBagConstraints3.anchor = GridBagConstraints.CENTER;
        gridBagConstraints3.fill = GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        // Inputs sit in row 1 at columns 2, 4, 6 and 7, and each heading in row 0 uses the same
        // column, so a heading lines up above its input. Columns with no component have zero
        // width.
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        // GridBagLayout keeps its own copy of the constraints when a component is added, so later
        // changes to gridBagConstraints3 do not move this field.
        add(jTFPCCDLG, gridBagConstraints3);

        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        // No prototype value is set here; rellenarCombos sets it to "XXX" when it first fills the
        // combo.
        jCBNATDDLG = new JComboBox();
        jCBNATDDLG.setName("NATDDLG");
        jCBNATDDLG.setToolTipText("Naturaleza");
        jCBNATDDLG.getAccessibleContext().setAccessibleName("Naturaleza");
        jCBNATDDLG.getAccessibleContext().setAccessibleDescription("Naturaleza");
        gridBagConstraints4.anchor = GridBagConstraints.CENTER;
        gridBagConstraints4.fill = GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 4;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        add(jCBNATDDLG, gridBagConstraints4);

        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        jCBCLDDLG = new JComboBox();
        jCBCLDDLG.setName("CLDDLG");
        jCBCLDDLG.setToolTipText("Situaci\u00f3n");
        jCBCLDDLG.getAccessibleContext().setAccessibleName("Situaci\u00f3n");
        jCBCLDDLG.getAccessibleContext().setAccessibleDescription("Situaci\u00f3n");
        gridBagConstraints5.anchor = GridBagConstraints.CENTER;
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 6;
        gridBagConstraints5.gridy = 1;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        add(jCBCLDDLG, gridBagConstraints5);

        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        jTFRCDDLG = new JTextField("");
        jTFRCDDLG.setName("RCDDLG");
        // Twenty-three columns, against six for the percentage field, sets this field's preferred
        // width.
        jTFRCDDLG.setColumns(23);
        jTFRCDDLG.setToolTipText("Referencia catastral");
        jTFRCDDLG.getAccessibleContext().setAccessibleName("Referencia catastral");
        jTFRCDDLG.getAccessibleContext().setAccessibleDescription("Referencia catastral");
        gridBagConstraints6.anchor = GridBagConstraints.CENTER;
        gridBagConstraints6.fill = GridBagConstraints.NONE;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 7;
        gridBagConstraints6.gridy = 1;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0;
        gridBagConstraints6.weighty = 0.0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        add(jTFRCDDLG, gridBagConstraints6);

        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.anchor = GridBagConstraints.CENTER;
        gridBagConstraints7.fill = GridBagConstraints.NONE;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 1;
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.gridy = 0;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0.0;
        gridBagConstraints7.weighty = 0.0;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 0;

        GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
        // A text pane used as a heading: it is not editable or focusable and not opaque, so Tab
        // skips it and the dialog background colour shows through.
        jTPtextpane2 = new JTextPane();
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("% Titularidad");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints35.anchor = GridBagConstraints.CENTER;
        gridBagConstraints35.fill = GridBagConstraints.NONE;
        gridBagConstraints35.gridheight = 1;
        gridBagConstraints35.gridwidth = 1;
        gridBagConstraints35.gridx = 2;
        gridBagConstraints35.gridy = 0;
        gridBagConstraints35.ipadx = 0;
        gridBagConstraints35.ipady = 0;
        gridBagConstraints35.weightx = 0.0;
        gridBagConstraints35.weighty = 0.0;
        gridBagConstraints35.insets.bottom = 0;
        gridBagConstraints35.insets.left = 0;
        gridBagConstraints35.insets.right = 0;
        gridBagConstraints35.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints35);

        gridBagConstraints35.insets.bottom = 0;
        gridBagConstraints35.insets.left = 0;
        gridBagConstraints35.insets.right = 0;
        gridBagConstraints35.insets.top = 0;
        GridBagConstraints gridBagConstraints72 = new GridBagConstraints();
        // This pane shows "Naturaleza" in column 4 of row 0, above the nature combo.
        jTPtextpane6 = new JTextPane();
        jTPtextpane6.setName("textpane4");
        jTPtextpane6.setText("Naturaleza");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints72.anchor = GridBagConstraints.CENTER;
        gridBagConstraints72.fill = GridBagConstraints.NONE;
        gridBagConstraints72.gridheight = 1;
        gridBagConstraints72.gridwidth = 1;
        gridBagConstraints72.gridx = 4;
        gridBagConstraints72.gridy = 0;
        gridBagConstraints72.ipadx = 0;
        gridBagConstraints72.ipady = 0;
        gridBagConstraints72.weightx = 0.0;
        gridBagConstraints72.weighty = 0.0;
        gridBagConstraints72.insets.bottom = 0;
        gridBagConstraints72.insets.left = 0;
        gridBagConstraints72.insets.right = 0;
        gridBagConstraints72.insets.top = 0;
        add(jTPtextpane6, gridBagConstraints72);

        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        // This pane shows "Situación" in column 6 of row 0, above the situation combo.
        jTPtextpane4 = new JTextPane();
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Situaci\u00f3n");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints8.anchor = GridBagConstraints.CENTER;
        gridBagConstraints8.fill = GridBagConstraints.NONE;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = 1;
        gridBagConstraints8.gridx = 6;
        gridBagConstraints8.gridy = 0;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0.0;
        gridBagConstraints8.weighty = 0.0;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        add(jTPtextpane4, gridBagConstraints8);

        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        // This pane shows "Referencia catastral" in column 7 of row 0, above the
        // cadastral-reference field.
        jTPtextpane5 = new JTextPane();
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Referencia catastral");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints9.anchor = GridBagConstraints.CENTER;
        gridBagConstraints9.fill = GridBagConstraints.NONE;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 1;
        gridBagConstraints9.gridx = 7;
        gridBagConstraints9.gridy = 0;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0.0;
        gridBagConstraints9.weighty = 0.0;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 0;
        gridBagConstraints9.insets.right = 0;
        gridBagConstraints9.insets.top = 0;
        add(jTPtextpane5, gridBagConstraints9);

    }

    /**
     * Returns whatever the component list reports for raiz.
     */
    public final String raiz()
    {
        return mlComponentes.raiz();
    }

    /**
     * The result comes entirely from the component list's cargar.
     */
    @Override
    public final boolean cargar()
    {
        int i = 1;
        return mlComponentes.cargar();
    }

    /**
     * Focus goes to the percentage field, the leftmost input. The true argument makes it a
     * temporary focus request.
     */
    @Override
    public final void setInitialFocus()
    {
        jTFPCCDLG.requestFocus(true);
    }

    /**
     * Does nothing in this panel; no field is reset here.
     */
    @Override
    public void restaurarValoresIniciales()
    {
    }

    /**
     * Does nothing in this panel, so the data access connected in the constructor is not touched
     * here.
     */
    @Override
    public void liberaRecursos()
    {
    }

    /**
     * The error state is taken from the component list, not from the fields directly.
     */
    @Override
    public boolean getError()
    {
        return mlComponentes.getError();
    }

    /**
     * With true, the "% Titularidad" and "Situación" headings get a preferred height of 0 while
     * keeping their width. With false, nothing changes, so this method never brings a collapsed
     * heading back. The other two headings are left as they are, so row 0 keeps their height.
     */
    public void ocultarTitulos(boolean ocultar)
    {
        if (ocultar)
        {
            jTPtextpane2.setPreferredSize(new Dimension(jTPtextpane2.getPreferredSize().width, 0));
            jTPtextpane4.setPreferredSize(new Dimension(jTPtextpane2.getPreferredSize().width, 0));
        }
    }

    /**
     * Whether the panel has content is taken from the component list.
     */
    @Override
    public boolean tieneContenido()
    {
        return mlComponentes.tieneContenido();
    }
}
