package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URISyntaxException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * RENTA 2014
 */
public final class JDlgAcercade extends JDialogo implements AEATcontenedores, Lanzable
{

    /** Serial */
    private static final long serialVersionUID = 1L;
    /** Version  */
    private String        sVer   = "";
    /**
     * Component list behind the container methods; cargar, raiz, getError and tieneContenido all
     * forward to this one instance, so replacing it changes what each of them reports.
     */
    private final AEATlistaComponentes mlComponentes     = new AEATListaConMotor();
    private JLabel        jLabel1;
    /**
     * Created lazily by getJButtonAEAT; stays null until that getter runs and also if building the
     * hyperlink throws.
     */
    private JButton jButtonAEAT = null;
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JPanel        contenedor1;
    
    /** Constructor */
    public JDlgAcercade(final Frame frame, final boolean modal, final ResourceBundle rb,
        final String sver, final String versionrev) throws ExceptionMotor
    {
        // initComponents must run before constructor() and before the setText calls below, because
        // the text panes are only created there.
        super();
        initComponents();
        constructor();

        // Fixed size in pixels, width 783 by height 420, set after layout so it overrides any size
        // from the components.
        this.setSize(783, 420);

        /** Apagar botones */
        setVisibleAyuda(false);
        setVisibleCalculadora(false);
        setVisibleCancelar(false);
 
        this.setTitle("Acerca de RENTA 2014");
        // The two version parts are joined with no separator, so for example "1.0" and "r5" give
        // "1.0r5"; a null argument is appended as the text "null".
        sVer = sver + versionrev;
        
        // Replaces the placeholder version text set in initComponents; note there is no space
        // after the colon here, unlike the format traducirEspecial uses.
        jTPtextpane4.setText("Versión:" + sVer);
    }
    
    /** Constructor */
    public JDlgAcercade() throws ExceptionMotor
    {
        // Same build order as the other constructor, but sVer stays empty, so a later
        // traducirEspecial shows the localized label followed by ": " and nothing else.
        super();
        initComponents();
        constructor();

        this.setSize(783, 420);

        /** Apagar botones */
        setVisibleAyuda(false);
        setVisibleCalculadora(false);
        setVisibleCancelar(false);
 
        this.setTitle("Acerca de RENTA 2014");
    
    }

    /**
     * Rewrites the version pane as the localized label, a colon and a space, then sVer, and
     * rewrites the title pane from the resource bundle. It reads jTPtextpane0 and jTPtextpane4, so
     * it must run only after initComponents has created them.
     */
    public void traducirEspecial()
    {
        jTPtextpane4.setText(Aplicacion.getmResource().getString("JDlgAcercade.version") + ": " +
            sVer);
        // In the isECR mode the title line gets the extra entities text appended after a single
        // space; otherwise only the base title string is shown.
        if (Aplicacion.isECR())
        {
            jTPtextpane0.setText(Aplicacion.getmResource().getString("JDlgAcercade.comp_1") + " " +
                Aplicacion.getmResource().getString("acercade.entidades"));        
        }
        else
        {
            jTPtextpane0.setText(Aplicacion.getmResource().getString("JDlgAcercade.comp_1"));
        }
        
    }
    
    /** initComponents */
    public final void initComponents()
    {
        // One constraints object is created fresh before each add, so no setting leaks from one
        // component to the next.
        java.awt.GridBagConstraints gridBagConstraints;

        // The dialog name and the content-pane client properties below are plain string key/value
        // pairs stored on the panel for whatever code reads them by key.
        setName("@JDlgAcercade");
        ((JPanel) getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) getContentPane()).putClientProperty("tamy", "5");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "5");
        
        // The content pane uses a grid with column 0 for the icon and text, rows 0 to 5 from top
        // to bottom; contenedor1 has its own inner grid.
        getContentPane().setLayout(new GridBagLayout());

        jLabel1 = new JLabel();
        // Icon loaded from the classpath under the application image directory; the path is
        // resolved relative to this class.
        jLabel1.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "iconaeat.gif")));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The icon spans rows 0 and 1 in column 0, so rows 2 onward start below it.
        gridBagConstraints.gridheight = 2;
        // Internal padding (9 wide, 50 high) is added only when not in isECR mode, making the icon
        // cell larger; in isECR mode the defaults of zero apply.
        if(!Aplicacion.isECR()){
            gridBagConstraints.ipadx = 9;
            gridBagConstraints.ipady = 50;
            gridBagConstraints.insets = new Insets(0, 0, 0, 0);        
        }
        getContentPane().add(jLabel1, gridBagConstraints);

        /**
         * ===================================================================
         * jTPtextpane0
         * ===================================================================
         */
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        // setFormato receives different first arguments here (1) and on the other panes (0); its
        // effect lives in JTextPaneRaya.
        jTPtextpane0.setFormato(1, false, false);
        jTPtextpane0.setName("textpane0");//NOI18N
        jTPtextpane0.setText("RENTA 2014");
        jTPtextpane0.setToolTipText("RENTA 2014");
        jTPtextpane0.getAccessibleContext().setAccessibleName("RENTA 2014");
        jTPtextpane0.getAccessibleContext().setAccessibleDescription("RENTA 2014");
        // Every pane gets the same read-only, non-focusable, transparent setup so it behaves as a
        // label that can hold styled text and lets the dialog background show through.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        // Row 0 across two columns, the same row where the icon starts; the 50-pixel left inset
        // offsets the title text from the left edge.
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        /**
         * ===================================================================
         * jTPtextpane1
         * ===================================================================
         */
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();        
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");//NOI18N
        jTPtextpane1.setText("Copyright (c) Agencia Tributaria");
        jTPtextpane1.setToolTipText("Copyright (c) Agencia Tributaria");
        jTPtextpane1.getAccessibleContext().setAccessibleName("Copyright (c) Agencia Tributaria");
        jTPtextpane1.getAccessibleContext().setAccessibleDescription("Copyright (c) Agencia Tributaria");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        // Row 2 with a 20-pixel top inset to separate it from the icon and title above.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        /**
         * ===================================================================
         * jTPtextpane5
         * ===================================================================
         */
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();        
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");//NOI18N
        jTPtextpane5.setText("Abril, 2015");
        jTPtextpane5.setToolTipText("Abril, 2015");
        jTPtextpane5.getAccessibleContext().setAccessibleName("Abril, 2015");
        jTPtextpane5.getAccessibleContext().setAccessibleDescription("Abril, 2015");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        // Row 3, directly under row 2 with no extra spacing.
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints);

        contenedor1 = new JPanel();
        contenedor1.setName("contenedor1");
        contenedor1.setLayout(new GridBagLayout());
        // A titled border with an empty title draws only the framing line around the inner panel.
        contenedor1.setBorder(new TitledBorder(""));
        
        gridBagConstraints = new GridBagConstraints();
        // HORIZONTAL fill stretches the framed panel across both columns of row 4 so the border
        // spans the dialog width.
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridx = 0;

        getContentPane().add(contenedor1, gridBagConstraints);

        /**
         * ===================================================================
         * jTPtextpane2
         * ===================================================================
         */

        gridBagConstraints = new GridBagConstraints();

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);        
        jTPtextpane2.setName("textpane2");//NOI18N
        // The newline and tab split the description onto two lines with the second indented; the
        // tooltip and accessible texts use the same sentence on one line.
        jTPtextpane2.setText("Programa de Ayuda para la confección de la Declaración del" +
            " Impuesto\n\tsobre la Renta de las Personas Físicas\n");
        jTPtextpane2.setToolTipText("Programa de Ayuda para la confección de la Declaración del" +
            " Impuesto sobre la Renta de las Personas Físicas");
        jTPtextpane2.getAccessibleContext().setAccessibleName("Programa de Ayuda para la confección de la Declaración del" +
            " Impuesto sobre la Renta de las Personas Físicas");
        jTPtextpane2.getAccessibleContext().setAccessibleDescription("Programa de Ayuda para la confección de la Declaración del" +
            " Impuesto sobre la Renta de las Personas Físicas");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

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
        // Inner grid row 0 of contenedor1, centered; the next two panes take rows 1 and 2 of that
        // panel.
        contenedor1.add(jTPtextpane2, gridBagConstraints);

        /**
         * ===================================================================
         * jTPtextpane3
         * ===================================================================
         */

        gridBagConstraints = new GridBagConstraints();

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");//NOI18N
        jTPtextpane3.setText("(Modelo 100)");
        jTPtextpane3.setToolTipText("(Modelo 100)");
        jTPtextpane3.getAccessibleContext().setAccessibleName("(Modelo 100)");
        jTPtextpane3.getAccessibleContext().setAccessibleDescription("(Modelo 100)");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        contenedor1.add(jTPtextpane3, gridBagConstraints);

        /**
         * ===================================================================
         * jTPtextpane4
         * ===================================================================
         */

        gridBagConstraints = new GridBagConstraints();

        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");//NOI18N
        // Placeholder only; both constructors and traducirEspecial overwrite this text.
        jTPtextpane4.setText("Versión 1.0");
        jTPtextpane4.setToolTipText("Versión 1.0");
        jTPtextpane4.getAccessibleContext().setAccessibleName("Versión 1.0");
        jTPtextpane4.getAccessibleContext().setAccessibleDescription("Versión 1.0");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // Inner row 2, the last line inside the framed panel.
        contenedor1.add(jTPtextpane4, gridBagConstraints);

        /**
         * ===================================================================
         * jButtonAEAT
         * ===================================================================
         */

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Row 5, anchored left, with a 25-pixel gap above the framed panel.
        gridBagConstraints.insets.top = 25;

        // Goes through the lazy getter so the hyperlink is built on first use.
        getContentPane().add(getJButtonAEAT(), gridBagConstraints);
    }

    // ******** L I S T A     G E S T O R A      D E     C O M P O N E N T E S ****************//
    /**
     * Cargar conecta todos los componentes, listeners, etc ...
     * 
     * @return boolean
     */
    public final boolean cargar()
    {
        int i = 1;
        
        // The returned flag is whatever the component list reports from its own cargar;
        // tieneContenido is then called on the list but its result is not used here.
        boolean error = mlComponentes.cargar();
        tieneContenido();
        return error;
    }

    /**
     * setInitialFocus
     */
    public final void setInitialFocus()
    {}

    public final String raiz()
    {
        // Forwarded unchanged to the component list.
        return mlComponentes.raiz();
    }

    public boolean getError()
    {
        // Reports the error state held by the component list, not any state of this dialog.
        return mlComponentes.getError();
    }

    public boolean tieneContenido()
    {        
        return mlComponentes.tieneContenido();
    }

    public void accionCalculadora()
    {}

    /**
     * Cancel resets to the initial values through the inherited restore step, even though the
     * cancel button is hidden by both constructors.
     */
    public void accionCancelar() throws ExceptionMotor
    {
        restaurarValoresIniciales();
    }

    public void accionConsulta()
    {}

    /**
     * Always returns null, so a caller that reads a result from this dialog gets none.
     */
    public String devolucion()
    {
        return null;
    }

    /**
     * Parameters passed in are ignored; the dialog takes no settings this way.
     */
    public void setParametro(final String nombre, final Object objeto)
    {}

    /**
     * This method initializes jButtonAEAT
     * 
     * @return jButtonAEAT
     */
    private JButton getJButtonAEAT()
    {
        // Built once; later calls return the same instance.
        if (jButtonAEAT == null)
        {
            try
            {
                // JHyperlink takes display text and a target address; the address is parsed as a
                // URI, which is where URISyntaxException can come from.
                jButtonAEAT = new JHyperlink("- Página de la AEAT",
                    "http://www.agenciatributaria.es");                
                jButtonAEAT.setName("ButtonAEAT");
            }
            catch (URISyntaxException e)
            {
                // On a malformed address both log calls run and the field stays null, so the
                // getter returns null.
                AEATLogger.getLogger().fatal("\n\r");
                AEATLogger.getLogger().fatal(e);
            }
        }
        return jButtonAEAT;
    }
}
