/*
 * Builds one dividend detail row: a combo of income types read from the local table TIPRDTOE, plus
 * three amount fields for integral amount, withholdings and expenses, each under a read-only
 * heading. The constructor reads the static suffix set through setSSufijo, hands it to
 * AEATHerramientas.annadirSufijo, connects local data access, fills the combo and registers the
 * panel with the document, listener and component-list helpers. cargar delegates loading to the
 * component list, switches the rules engine to the current declaration and sets the state of the
 * three amounts from the TIPD item. Because the suffix is read once at construction, callers must
 * set it before creating each panel.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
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

public class JPanelElementoDividendos extends JPanel implements AEATcontenedores {

    static final long serialVersionUID = 0L;
    /**
     * Local table access used by rellenarCombos and rellenarCombosIdiomas; the constructor
     * replaces this instance with a freshly connected one before any query runs.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

    /**
     * Rules engine; cargar and rellenarCombosIdiomas reassign it to the engine returned by
     * irDeclaracion for the current declaration, so later calls use that one.
     */
    private IMotor miMotor = Aplicacion.getMotorReglas();
    /**
     * Shared by every instance of the class, so it must hold the right suffix at the moment each
     * panel is constructed; later changes do not reach panels already built.
     */
    private static String sSufijo;

    /**
     * The suffix that was current when this panel was built.
     */
    private String sSufijoPanel;

    /**
     * Component list bound to this panel in the constructor; cargar, getError, tieneContenido and
     * raiz all delegate to it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    // Variables de la clase
    private JTextField jTFIMP1D;
    private JTextField jTFIMP2D;
    private JTextField jTFIMP3D;
    /**
     * Holds ObjetoCombo items whose key is the CLAVE column; index 0 is always the empty-key entry
     * added by rellenarCombos.
     */
    private JComboBox jCBTIPD;
    /**
     * Heading panes placed on grid row 0 above each input; ocultarTitulos can collapse their
     * height.
     */
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;

/**
 * Este es el constructor de la clase JPanelElementoDividendos.
 * Usa el sufijo estático para asociar los componentes a las variables
 * del motor.
 **/
    public JPanelElementoDividendos() {

        setSize(950, 100);
        initComponents();
        // Copy the static suffix now so this panel keeps using it even if setSSufijo is called
        // again for another panel; cargar builds engine item names from this copy.
        sSufijoPanel = getSSufijo();
        AEATHerramientas.annadirSufijo(this, sSufijoPanel);
        // The field is reset and recreated, so a newly connected AccesoDatLocal is always in place
        // before rellenarCombos queries it.
        mAccesoLocal = null;
        try {
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
                mAccesoLocal.conectar();
            }
            rellenarCombos();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(
                "Error al rellenar los combos[" + e.toString() + "]");
        }
        jCBTIPD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP1D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP2D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP3D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        // These registrations run after initComponents and the combo fill, once the named
        // components exist and the combo holds its items.
        AEATmotorCtrlDocument.annadirDocument(this);       
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
        // With a prototype value, Swing sizes the combo from "XX" instead of measuring every
        // description, so long texts do not widen the column.
        jCBTIPD.setPrototypeDisplayValue("XX");
        setBackground(Constantes.getColorDlgBk());
    }
    
/**
 * Este método rellena los contenidos de los combos con la tabla TIPRDTOE,
 * precedidos de una entrada vacía.
 **/
    public void rellenarCombos() {
        // Rellenar combo TIPO DE DETALLE
        if (jCBTIPD.getItemCount() == 0) {
            // The item-count check makes repeated calls a no-op, so the combo is never filled
            // twice.
            String s = "";
            String s1 = "";
            // A one-element array reused as a holder; each item added to the combo is a new
            // ObjetoCombo, so reuse of the slot does not alias items.
            ObjetoCombo aobjetocombo[] = new ObjetoCombo[1];
            aobjetocombo[0] = new ObjetoCombo(jCBTIPD);
            aobjetocombo[0].setsClave(s);
            aobjetocombo[0].setsDescripcion(s1);
            // The empty entry comes first so that "no type chosen" can be selected; cargar treats
            // an empty TIPD as zero.
            jCBTIPD.addItem(aobjetocombo[0]);
            try {
                // Rows are ordered by description, so after the empty entry the items appear
                // alphabetically by text, each keyed by CLAVE; if the query fails partway, items
                // already added stay.
                ResultSet rs = mAccesoLocal.dameTabla("TIPRDTOE", "", "DESCRIPC ASC");
                while (rs.next()) {
                    String sClave = rs.getString("CLAVE");
                    String sDescripc = rs.getString("DESCRIPC");
                    aobjetocombo[0] = new ObjetoCombo(jCBTIPD);
                    aobjetocombo[0].setsClave(sClave);
                    aobjetocombo[0].setsDescripcion(sDescripc);
                    jCBTIPD.addItem(aobjetocombo[0]);
                }
            } catch (Exception exception) {
                AEATLogger.getLogger().fatal(exception);
            }
        }
    }

/**
* Actualiza las descripciones de los elementos del combo con los textos de la tabla TIPRDTOE.
**/
    public void rellenarCombosIdiomas() {
        // Switches the engine to the current declaration before the combo texts are refreshed,
        // like cargar does.
        FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta)(Aplicacion.getMotorReglas().
                getInterfazParaEjecutarFuncionesDelModelo());
        // If cualDeclaracion throws, the error is logged and dec stays null, which is still passed
        // to irDeclaracion.
        Declarantes dec = null;
        try {
            dec = interfazParaEjecutarFuncionesDelModelo.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }; 
        miMotor = interfazParaEjecutarFuncionesDelModelo.irDeclaracion(dec);
        // Saves the current position of B_B13/DATO so the move at the end can put it back after
        // the refresh.
        long posicion=miMotor.getPosicion("B_B13/DATO");
        //Guardar el combo
        int tamano = jCBTIPD.getItemCount();
        ObjetoCombo aobjetocombo[] = new ObjetoCombo[tamano];
        for (int x = 0; x < tamano; x++) {
            String sClave = "";
            String sDescripc = "";
            aobjetocombo[x] = (ObjetoCombo) jCBTIPD.getItemAt(x);
            sClave = aobjetocombo[x].getsClave();
            if (!sClave.equals("")) {
                try {
                    ResultSet rs = mAccesoLocal.dameTabla("TIPRDTOE", "", "DESCRIPC ASC");
                    while (rs.next()) {
                        // Keys match ignoring case; if no row matches, the item keeps its old
                        // description because setsDescripcion is only called on a match.
                        if (sClave.equalsIgnoreCase(rs.getString("CLAVE"))) {
                            sDescripc = rs.getString("DESCRIPC");
                            aobjetocombo[x].setsDescripcion(sDescripc);
                            break;
                        }
                    }
                } catch (Exception exception) {
                    AEATLogger.getLogger().fatal(exception);
                }
            } else {
                // The empty-key entry always ends with an empty description.
                aobjetocombo[x].setsDescripcion("");
            }
        }
        //Restaurar la posición del motor
        miMotor.move("B_B13/DATO", posicion);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    public final void initComponents() {
        // Name and client properties are set before any child is added; they are read by shared
        // helpers, not by this class.
        setName("@JPanelElementoDividendos");
        putClientProperty("tamx", "5");
        putClientProperty("tamy", "3");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("indLabel", "14");
        putClientProperty("indText", "7");
        // Grid layout: row 0 holds headings, row 1 holds inputs; column 0 is the combo and columns
        // 2 to 4 are the three amounts, with column 1 left empty.
        setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;

        jTFIMP1D = new javax.swing.JTextField("");
        // Component names match the engine items used in cargar, where the panel suffix is
        // appended, e.g. IMP1D plus suffix.
        jTFIMP1D.setName("IMP1D");
        jTFIMP1D.setColumns(12);
        jTFIMP1D.setToolTipText("Importe íntegro percibido");
        jTFIMP1D.getAccessibleContext().setAccessibleName("Importe íntegro percibido");
        jTFIMP1D.getAccessibleContext().setAccessibleDescription("Importe íntegro percibido");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIMP1D, gridBagConstraints);

        jTFIMP2D = new javax.swing.JTextField("");
        jTFIMP2D.setName("IMP2D");
        jTFIMP2D.setColumns(12);
        jTFIMP2D.setToolTipText("Retenciones");
        jTFIMP2D.getAccessibleContext().setAccessibleName("Retenciones");
        jTFIMP2D.getAccessibleContext().setAccessibleDescription("Retenciones");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIMP2D, gridBagConstraints);

        jTFIMP3D = new javax.swing.JTextField("");
        jTFIMP3D.setName("IMP3D");
        jTFIMP3D.setColumns(12);
        jTFIMP3D.setToolTipText("Gastos");
        jTFIMP3D.getAccessibleContext().setAccessibleName("Gastos");
        jTFIMP3D.getAccessibleContext().setAccessibleDescription("Gastos");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIMP3D, gridBagConstraints);

        jCBTIPD = new javax.swing.JComboBox<Object>();
        // Named TIPD, the item cargar reads with the suffix to decide whether the amounts are
        // enabled.
        jCBTIPD.setName("TIPD");
        jCBTIPD.setToolTipText("noseusa");
        jCBTIPD.getAccessibleContext().setAccessibleName("noseusa");
        jCBTIPD.getAccessibleContext().setAccessibleDescription("noseusa");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Extra horizontal padding of 10 pixels widens the combo beyond its "XX" prototype width.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jCBTIPD, gridBagConstraints);

        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        // Headings are read-only, non-focusable and transparent, so tabbing skips them and the
        // panel background shows through; the newline splits the text over two lines.
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("   Tipo de\nrendimiento");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints);

        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Importe íntegro\n percibido");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane4, gridBagConstraints);

        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Retenciones");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane5, gridBagConstraints);

        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Gastos (*)");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane6, gridBagConstraints);

    }


// ======================================================================
// cargar: de la interface AEATcontenedores
// ======================================================================
    @Override
    public final boolean cargar() {

        FuncionesRenta interfazParaEjecutarFuncionesDelModelo = (FuncionesRenta)(
            Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo());

        // The component list loads first; the engine switch and the amount states below come after
        // it.
        boolean res = mlComponentes.cargar();
        Declarantes dec = null;
        try {
            dec = interfazParaEjecutarFuncionesDelModelo.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }; 
        miMotor = interfazParaEjecutarFuncionesDelModelo.irDeclaracion(dec);

        // Se activa y desactiva el borde del botón principal del diálogo
        JDialogo.getjBBoton1().setBorderPainted(true);
        JDialogo.getjBBoton1().setBorderPainted(false);

// Los importes sólo son editables si hay tipo de detalle

        String sDetalle = miMotor.obtenerPartidaString("TIPD" + sSufijoPanel);
        // Un tipo de detalle vacío se trata como campo no informado.
        int nDetalle = 0;
        // A null or empty TIPD counts as 0; otherwise the text is parsed, so a non-numeric value
        // throws NumberFormatException out of cargar.
        if (sDetalle != null && !sDetalle.equals("")) {
            nDetalle = Integer.parseInt(sDetalle);
        }
        // Only a positive type gets state 255, e.g. "3" gives 255 on all three amounts, while "",
        // "0" or "-1" give 254.
        if (nDetalle > 0) {
            miMotor.establecerEstado("IMP1D" + sSufijoPanel, 255);
            miMotor.establecerEstado("IMP2D" + sSufijoPanel, 255);
            miMotor.establecerEstado("IMP3D" + sSufijoPanel, 255);
        } else {
            miMotor.establecerEstado("IMP1D" + sSufijoPanel, 254);
            miMotor.establecerEstado("IMP2D" + sSufijoPanel, 254);
            miMotor.establecerEstado("IMP3D" + sSufijoPanel, 254);
        }

        // The result reflects only the component list load; the state changes above do not alter
        // it.
        return res;
    }

// ======================================================================
// setInitialFocus: implementación de la interface AEATcontenedores
// ======================================================================
    @Override
    public final void setInitialFocus() {
        // Focus starts on the type combo, the first input of the row; the argument marks the
        // request as temporary.
        jCBTIPD.requestFocus(true);
    }

    /**
     * Left empty, so the container's call has no effect on this panel's fields or engine items.
     */
    @Override
    public void restaurarValoresIniciales() {
    };

    /**
     * Left empty; the local data connection and listeners stay as they are after this call.
     */
    @Override
    public void liberaRecursos() {
        ;
    }

    /**
     * Delegates to the component list bound in the constructor.
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

/**
* Oculta los títulos de los campos dejando su altura preferida a cero
* cuando se recibe true.
**/
    public void ocultarTitulos(boolean bOcultar) {
        // Only true has an effect: the preferred heights become 0 while widths are kept, so the
        // columns stay as wide as before; false does not restore hidden headings.
        if (bOcultar) {
            jTPtextpane3.setPreferredSize(new Dimension(jTPtextpane3.getPreferredSize().width, 0));
            jTPtextpane4.setPreferredSize(new Dimension(jTPtextpane4.getPreferredSize().width, 0));
            jTPtextpane5.setPreferredSize(new Dimension(jTPtextpane5.getPreferredSize().width, 0));
            jTPtextpane6.setPreferredSize(new Dimension(jTPtextpane6.getPreferredSize().width, 0));
        }
    }

    /**
     * Error state comes entirely from the component list, not from the checks in cargar.
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Content is judged by the component list over the components it holds.
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Must be called before constructing each panel; the constructor copies the value into
     * sSufijoPanel, so later calls only affect panels created afterwards.
     */
    public static void setSSufijo(String sufijo) {
        sSufijo = sufijo;
    }

    /**
     * Read by the constructor; returns null if setSSufijo has never been called.
     */
    public static String getSSufijo() {
        return sSufijo;
    }

}
