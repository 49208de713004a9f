/*
 * Builds the home-address block of the form for either the declarant or the spouse. It holds a
 * change-of-address field, two grouped radio buttons for a domestic or foreign location, and two
 * nested address panels, starting with both hidden. Loading runs through cargar(forzar), which for
 * a family-unit return moves the engine's DOMICILIO cursor to the record owned by this person,
 * then through habilitaPaneles, and then loads this panel's own fields through mlComponentes.
 * habilitaPaneles picks the visible sub-panel from the engine's NAC and EXT values, runs the
 * engine's domicile function and loads one sub-panel. The suffix fixed in the constructor ties the
 * title key and the owner lookup to the same person.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGrupoDeBotones;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public final class JPanelDomicilio extends JPanelRenta implements AEATcontenedores {

    static final long serialVersionUID = 0;

    /**
     * Either "_D" (iCual 1) or "_C" (iCual 2). It is appended to the border-title resource key
     * and, in cargar, chooses whose unique name identifies the DOMICILIO record; any other iCual
     * leaves it null.
     */
    private String sSufijo2;

    /**
     * Person selector, passed unchanged to both nested address panels so they work on the same
     * person as this one.
     */
    int iCual = 0;

    /**
     * Makes NAC and EXT mutually exclusive; it is built in initRestoComponentes, so it can only be
     * filled after initComponents has created the buttons.
     */
    private ButtonGroup buttonGroup;

    /**
     * Bound to this container at the end of the constructor; cargar, getError, tieneContenido and
     * raiz all delegate to it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    private AEATJTextPane jTPtextpane1;

    private JTextPaneRaya jTPtextpane2;

    private JTextField jTFCAMBIODOMI;

    private JRadioButton jRBNAC;

    private JRadioButton jRBEXT;

    /**
     * Made visible by habilitaPaneles when the engine's NAC value is "true", and loaded there when
     * the trimmed NAC value is "true".
     */
    private JPanelDomNac jPJPanelDomNacPD;

    /**
     * Made visible by habilitaPaneles when NAC is not "true" and EXT is "true"; loaded whenever
     * the trimmed NAC value is not "true".
     */
    private JPanelDomExt jPJPanelDomExtPD;

    /**
     * Crea una nueva instancia de <code>JPanelDomicilio</code>.
     * 
     * @param iCuall
     *            1 para el declarante, 2 para el c&oacute;nyuge
     */
    public JPanelDomicilio(int iCuall) {
        // Only 1 and 2 set a suffix, and it must be set here before initRestoComponentes builds
        // the title key from it.
        iCual = iCuall;
        if (iCual == 1) {
            this.sSufijo2 = "_D";
        } else {
            if (iCual == 2) {
                this.sSufijo2 = "_C";
            }
        }
        // initComponents must run first, because initRestoComponentes and establecerAyuda
        // dereference the buttons and field it creates.
        initComponents();
        initRestoComponentes();
        // Both address panels start hidden; habilitaPaneles reveals one once the engine reports
        // which location was chosen.
        jPJPanelDomExtPD.setVisible(false);
        jPJPanelDomNacPD.setVisible(false);
        establecerAyuda();
        // Registration with the document controller, the listener manager and the component list
        // comes after every child component has been added.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
    }

    public void establecerAyuda() {
        try {
            // The field and both radio buttons share one help topic. A RuntimeException from the
            // lookup or from initHelp is logged rather than thrown, so construction and
            // translation continue.
            jTFCAMBIODOMI.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosidentificativos"));
            jRBNAC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosidentificativos"));
            jRBEXT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosidentificativos"));
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }

    @Override
    public void traducirPanel() {
        // Uses the same key as initRestoComponentes, e.g. "JPanelDomicilio_C.titulo" for the
        // spouse. The nested panels refresh their help before this one.
        this.setBorder(new TitledBorder(Aplicacion.getmResource().getString("JPanelDomicilio" + sSufijo2 + ".titulo")));
        jPJPanelDomNacPD.establecerAyuda();
        jPJPanelDomExtPD.establecerAyuda();
        establecerAyuda();
    }

    private void initRestoComponentes() {
        buttonGroup = new AEATGrupoDeBotones();
        // Agrupar los botontes Radio
        buttonGroup.add(jRBEXT);
        buttonGroup.add(jRBNAC);
        // These names repeat the ones given in initComponents; "NAC" and "EXT" are also the engine
        // value names read by habilitaPaneles.
        jTFCAMBIODOMI.setName("CAMBIODOMI");
        this.jRBNAC.setName("NAC");
        this.jRBEXT.setName("EXT");
        // Replaces the literal title set in initComponents with the resource-bundle title for this
        // person.
        this.setBorder(new TitledBorder(Aplicacion.getmResource().getString("JPanelDomicilio" + sSufijo2 + ".titulo")));
    }

    public void initComponents() {
        // Empezamos con la creaci&oacute;n de componentes
        setName("Domicilio Nacional@JPanelDomicilio");
        putClientProperty("tamx", "17");
        putClientProperty("tamy", "6");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "0");
        putClientProperty("indText", "22");
        TitledBorder titledBorder = new TitledBorder("");
        this.setBorder(titledBorder);
        // This literal stays only until initRestoComponentes sets the translated title.
        titledBorder.setTitle("Domicilio habitual actual ");
        this.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;
        // Row 1 holds the change-of-address text and field, row 2 the location prompt, and row 3
        // the NAC and EXT buttons in columns 0 and 1. Rows 5 and 6 hold the domestic and foreign
        // panels; rows 0 and 4 contain nothing, so GridBagLayout gives them no height.
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane1 = new AEATJTextPane("textpane1", 2);
        jTPtextpane1.setText(0, "Cambio de domicilio.");
        jTPtextpane1.setFormato(0, 3, false, false);
        jTPtextpane1.setText(1, "Si ha cambiado de domicilio, consigne una \"X\"");
        jTPtextpane1.setFormato(1, 0, false, true);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTFCAMBIODOMI = new javax.swing.JTextField("");
        jTFCAMBIODOMI.setName("CAMBIODOMI");
        jTFCAMBIODOMI.setColumns(2);
        jTFCAMBIODOMI.setToolTipText("Cambio de domicilio. Si ha cambiado de domicilio, consigne una \"X\"");
        jTFCAMBIODOMI.getAccessibleContext().setAccessibleName("Cambio de domicilio. Si ha cambiado de domicilio, consigne una \"X\"");
        jTFCAMBIODOMI.getAccessibleContext().setAccessibleDescription(
                "Cambio de domicilio. Si ha cambiado de domicilio, consigne una \"X\"");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTFCAMBIODOMI, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setText("Indique la ubicación de su domicilio");
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setFormato(3, false, false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jRBNAC = new JRadioButton("Territorio Español");
        jRBNAC.setName("NAC");
        jRBNAC.setToolTipText("Seleccione esta opci\u00f3n si su domicilio esta ubicado en Territorio Espa\u00f1ol.");
        jRBNAC.getAccessibleContext().setAccessibleName(
                "Seleccione esta opci\u00f3n si su domicilio esta ubicado en territorio Espa\u00f1ol.");
        jRBNAC.getAccessibleContext().setAccessibleDescription(
                "Seleccione esta opci\u00f3n si su domicilio esta ubicado en territorio Espa\u00f1ol.");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jRBNAC, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jRBEXT = new JRadioButton("Territorio Extranjero");
        jRBEXT.setName("EXT");
        jRBEXT.setToolTipText("Seleccione esta opci\u00f3n si su domicilio esta ubicado en Territorio Extranjero.");
        jRBEXT.getAccessibleContext().setAccessibleName(
                "Seleccione esta opci\u00f3n si su domicilio esta ubicado en territorio extranjero.");
        jRBEXT.getAccessibleContext().setAccessibleDescription(
                "Seleccione esta opci\u00f3n si su domicilio esta ubicado en territorio extranjero.");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(jRBEXT, gridBagConstraints);

        jPJPanelDomNacPD = new JPanelDomNac(iCual);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.gridheight = 1;
        // REMAINDER makes each nested panel span every column from gridx 0 to the end, so it sits
        // under both button columns; the 5-pixel insets separate it from the rows above and below.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        this.add(jPJPanelDomNacPD, gridBagConstraints);

        jPJPanelDomExtPD = new JPanelDomExt(iCual);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        this.add(jPJPanelDomExtPD, gridBagConstraints);
    }

    /**
     * Muestra el panel de domicilio nacional o extranjero seg&uacute;n la opci&oacute;n marcada y lo carga.
     */
    public void habilitaPaneles(boolean forzar) throws Exception {
        // If NAC is "true" the domestic panel is shown. Otherwise, if EXT is "true", the foreign
        // panel is shown. If neither holds, visibility is left as it was, e.g. both still hidden
        // after construction.
        if (Aplicacion.getMotor().obtenerPartidaString("NAC").equalsIgnoreCase("true")) {
            jPJPanelDomNacPD.setVisible(true);
            jPJPanelDomExtPD.setVisible(false);
        } else if (Aplicacion.getMotor().obtenerPartidaString("EXT").equalsIgnoreCase("true")) {
            jPJPanelDomNacPD.setVisible(false);
            jPJPanelDomExtPD.setVisible(true);
        }
        Object[] oObjetivoFunc = new Object[2];
        oObjetivoFunc[0] = "Habilitaciones";
        oObjetivoFunc[1] = "habilitaDomicilio";

        // The engine function runs after visibility is decided and before either sub-panel is
        // loaded; any exception it throws skips the sub-panel load and propagates to cargar.
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", oObjetivoFunc);
        // This test trims the value and the visibility test does not. Any value other than "true"
        // loads the foreign panel, including when neither option is set; e.g. NAC " true" leaves
        // visibility unchanged but loads the domestic panel.
        if (Aplicacion.getMotor().obtenerPartidaString("NAC").trim().equalsIgnoreCase("true")) {
            jPJPanelDomNacPD.cargar(forzar);
        } else {
            jPJPanelDomExtPD.cargar(forzar);
        }
    }

    @Override
    public boolean cargar() throws ExceptionMotor {
        return cargar(false);
    }

    public boolean cargar(boolean forzar) throws ExceptionMotor {
        // b stays true if any exception is caught, so a failed load still returns true; the
        // exception is only logged.
        boolean b = true;
        Object[] oObjetivoFunc = null;
        try {
            FuncionesRenta privada = new FuncionesRenta();
            // Mover el puntro del motor al registro correspondiente
            if (privada.cualDeclaracion().equals(Declarantes.UnidadFamiliar) && !forzar) {
                String valor = "";
                if (sSufijo2.equalsIgnoreCase("_D")) {
                    valor = Declarantes.Declarante.getNombreUnico();
                } else if (sSufijo2.equalsIgnoreCase("_C")) {
                    valor = Declarantes.Conyuge.getNombreUnico();
                }
                // Records are numbered from 1 to recordCount. The loop stops at the first record
                // whose TITDOMICILIO equals the unique name ignoring case; with no match it leaves
                // the cursor on the last record, e.g. record 3 of 3.
                for (int c = 1; c <= Aplicacion.getMotor().recordCount("DOMICILIO"); c++) {
                    Aplicacion.getMotor().move("DOMICILIO", c);
                    if (Aplicacion.getMotor().obtenerPartidaString("TITDOMICILIO").equalsIgnoreCase(valor)) {
                        break;
                    }
                }
            }
            // The result is discarded here.
            tieneContenido();
            habilitaPaneles(forzar);
            // This panel's own fields load only after habilitaPaneles has loaded the chosen
            // sub-panel.
            b = mlComponentes.cargar();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        return b;
    }

    /**
     * This method and the next two have empty bodies, so the panel does nothing for initial focus,
     * restoring initial values or releasing resources.
     */
    @Override
    public void setInitialFocus() {
    }

    @Override
    public void restaurarValoresIniciales() {
    }

    @Override
    public void liberaRecursos() {
    }

    public String raiz() {
        return mlComponentes.raiz();
    }

    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Unlike JPanelPag2Borrador, it returns the list's answer without storing it through
     * setTieneDatos.
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

}
