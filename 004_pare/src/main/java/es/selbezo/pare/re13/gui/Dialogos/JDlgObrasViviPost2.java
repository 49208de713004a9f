/*
 * Builds a Swing dialog form for the deduction for improvement works on the fourth and later
 * dwellings. It has three amount text fields, each beside a read-only text pane used as its
 * caption, plus a heading and two footnotes, all on a two-column GridBagLayout. The constructor
 * builds and places every component, sets the title, runs the inherited constructor() step,
 * attaches help topics and then initialises help on the content pane. Loading, error and content
 * queries all go to the single list held in mlComponentes. Cancel restores initial values through
 * the inherited restaurarValoresIniciales; the calculator, consulta and parameter hooks do nothing
 * and devolucion returns null.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlgObrasViviPost2
        extends JDialogo implements AEATcontenedores, Lanzable
{

    /**
     * Fixed serial version for the Serializable Swing hierarchy, so serialized forms stay
     * compatible while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;



    /**
     * Created at field initialisation, so it exists before the constructor body runs. cargar,
     * raiz, getError and tieneContenido all forward to this one object and hold no state of their
     * own.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();


    private JTextPaneRaya jTPtextpane0;
    /**
     * Amount field on grid row 1, beside jTPtextpane0.
     */
    private JTextField jTFVIMPAR2DLG;


    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    /**
     * Amount field on grid row 3, beside jTPtextpane2.
     */
    private JTextField jTFVEXCRVDLG;


    /**
     * Amount field on grid row 2, beside the indented caption jTPtextpane1.
     */
    private JTextField jTFVIMPDHO;


    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;

    /** Inicializa los componentes y las ayudas */
    public JDlgObrasViviPost2() throws ExceptionMotor
    {
        // Must run first, because the fields used below are null until initComponents creates
        // them. Calling putClientProperty on them earlier would throw a NullPointerException.
        this.initComponents();
        this.initRestoComponents();
        this.constructor();


        // Help topics can only be attached after the fields exist, and they are set before
        // initHelp on the next lines.
        jTFVIMPAR2DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFVIMPDHO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");


        // Runs last, after both fields already carry their HELPTOPIC property.
        AEATHerramientas.initHelp(this.getContentPane());

    }

    public void initRestoComponents()
    {
        // The title contains an embedded newline between its two parts.
        this.setTitle("Deducci\u00f3n por obras de mejora en  la 4\u00aa vivienda\ny siguientes");

    }

    private void initComponents()
    {


        // The content pane is tagged with string client properties before any child is added or
        // the layout is set.
        this.setName("@JDlgObrasViviPost2");
        ((JPanel) getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) getContentPane()).putClientProperty("tamy", "3");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "true");
        ((JPanel) getContentPane()).putClientProperty("listalistener", "false");
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) getContentPane()).putClientProperty("indText", "6");
        // All later add calls pass GridBagConstraints, so this layout must be installed before
        // them. Every cell has weightx and weighty of 0, so GridBagLayout hands out no extra space
        // and keeps the whole grid centred in the pane.
        this.getContentPane().setLayout(new GridBagLayout());



        GridBagConstraints gridBagConstraints;


        // Heading for row 0. It uses format code 3, while the captions and footnotes use 0.
        jTPtextpane3 = new JTextPaneRaya();

        jTPtextpane3.setFormato(3, false, false, false, false);

        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Datos relativos a las viviendas 4\u00aa y siguientes en las que se hayan realizado obras de mejora (1):");
        // Each text pane is made read-only, non-focusable and transparent so it acts as a
        // multi-line label. Tab moves only between the three text fields, and the dialog
        // background shows through the pane.
        jTPtextpane3.setEditable(false);

        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        // With this false, moving focus onto this pane does not first run the InputVerifier of the
        // component that currently has focus.
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // A gridwidth of 2 spans both grid columns, so the heading runs over captions and fields
        // alike.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // A 10-pixel bottom inset separates the heading from the first data row.
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane3, gridBagConstraints);


        // These constraints are built before jTPtextpane2 exists and are only used at the add call
        // below. Screen position depends only on gridx and gridy, so the rows appear in order 0 to
        // 5 even though components are added in a different order.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Row 3 holds the amount pending from 2011. It sits below the two 2013 amounts on rows 1
        // and 2.
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;


        jTPtextpane2 = new JTextPaneRaya();

        jTPtextpane2.setFormato(0, false, true, false, false);

        jTPtextpane2.setName("textpane2");
        // The newline splits the caption over two lines. This is why its field below is anchored
        // SOUTHWEST.
        jTPtextpane2.setText("Cantidades satisfechas en 2011, a partir del 7 de mayo, que est\u00e1n\npendientes de deducci\u00f3n");
        jTPtextpane2.setEditable(false);


        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);

        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        this.getContentPane().add(jTPtextpane2, gridBagConstraints);

//TEXTO



        jTFVEXCRVDLG = new JTextField("");

        jTFVEXCRVDLG.setName("VEXCRVDLG");
        // Twelve columns set the preferred width. Because fill is NONE, this width is kept
        // whatever the cell size.
        jTFVEXCRVDLG.setColumns(12);

        jTFVEXCRVDLG.setToolTipText("Cantidades satisfechas en 2011, a partir del 7 de mayo, que est\u00e1n pendientes de deducci\u00f3n");
        jTFVEXCRVDLG.getAccessibleContext().setAccessibleName("Cantidades satisfechas en 2011, a partir del 7 de mayo, que est\u00e1n pendientes de deducci\u00f3n");
        jTFVEXCRVDLG.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas en 2011, a partir del 7 de mayo, que est\u00e1n pendientes de deducci\u00f3n");


        gridBagConstraints = new GridBagConstraints();
        // Anchoring SOUTHWEST aligns the field with the bottom line of its two-line caption
        // instead of centring it vertically.
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 10;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        // This field's component name matches the suffix of its Java field name. The same pattern
        // holds for VIMPAR2DLG and VIMPDHO.
        this.getContentPane().add(jTFVEXCRVDLG, gridBagConstraints);
//Añadir el componente al contenedor


        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // ipadx adds 20 pixels to the caption's minimum width. The same padding is used on rows 0
        // and 3, but not on row 2 or the footnotes.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // Row 1 has no bottom inset, which keeps it close to the indented row 2 below it.
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;


        jTPtextpane0 = new JTextPaneRaya();

        jTPtextpane0.setFormato(0, false, true, false, false);

        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Importe total satisfecho en 2013 por el contribuyente por las obras de\nmejora realizadas");
        jTPtextpane0.setEditable(false);


        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);

        jTPtextpane0.setVerifyInputWhenFocusTarget(false);

        this.getContentPane().add(jTPtextpane0, gridBagConstraints);

//TEXTO



        jTFVIMPAR2DLG = new JTextField("");

        jTFVIMPAR2DLG.setName("VIMPAR2DLG");
        jTFVIMPAR2DLG.setColumns(12);

        jTFVIMPAR2DLG.setToolTipText("Importe total satisfecho en 2013 por el contribuyente por las obras de mejora realizadas");
        jTFVIMPAR2DLG.getAccessibleContext().setAccessibleName("Importe total satisfecho en 2013 por el contribuyente por las obras de mejora realizadas");
        jTFVIMPAR2DLG.getAccessibleContext().setAccessibleDescription("Importe total satisfecho en 2013 por el contribuyente por las obras de mejora realizadas");


        gridBagConstraints = new GridBagConstraints();
        // Anchored SOUTHWEST for the same reason as row 3: its caption is also split over two
        // lines.
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTFVIMPAR2DLG, gridBagConstraints);
//Añadir el componente al contenedor


        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 10;
        // The 20-pixel left inset indents this caption under row 1. The 10-pixel top and bottom
        // insets set it apart from its neighbours.
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;


        jTPtextpane1 = new JTextPaneRaya();

        jTPtextpane1.setFormato(0, false, true, false, false);

        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Importe total satisfecho en 2013 con derecho a la deducci\u00f3n(*)");
        jTPtextpane1.setEditable(false);


        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);

        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        this.getContentPane().add(jTPtextpane1, gridBagConstraints);

//TEXTO



        jTFVIMPDHO = new JTextField("");

        jTFVIMPDHO.setName("VIMPDHO");
        jTFVIMPDHO.setColumns(12);

        jTFVIMPDHO.setToolTipText("Importe total satisfecho en 2013 con derecho a la deducci\u00f3n(*)");
        jTFVIMPDHO.getAccessibleContext().setAccessibleName("Importe total satisfecho en 2013 con derecho a la deducci\u00f3n(*)");
        jTFVIMPDHO.getAccessibleContext().setAccessibleDescription("Importe total satisfecho en 2013 con derecho a la deducci\u00f3n(*)");


        gridBagConstraints = new GridBagConstraints();
        // Anchored WEST, not SOUTHWEST, because the row 2 caption holds no newline and fits on one
        // line.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTFVIMPDHO, gridBagConstraints);
//Añadir el componente al contenedor


        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // This footnote spans both columns and sits on row 4, directly below the last data row.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;


        jTPtextpane5 = new JTextPaneRaya();

        jTPtextpane5.setFormato(0, false, false, false, false);

        jTPtextpane5.setName("textpane5");
        // The footnote sets the cap for the VIMPDHO amount as (20,000 − OBRAS 2011) × A / B for
        // each dwelling. For example, with OBRAS 2011 = 5,000, A = 50 and B = 100, the cap is
        // 15,000 × 50 / 100 = 7,500. A payment of 9,000 would then be entered as 7,500. The text
        // is only displayed; this class computes nothing.
        jTPtextpane5.setText("(*) Se indicar\u00e1 el importe satisfecho por el contribuyente una vez limitado, para cada vivienda,\n      al resultado de aplicar la siguiente f\u00f3rmula (20.000 - OBRAS 2011) x A / B, donde:\n      OBRAS 2011 = Cantidades satisfechas en 2011, a partir del 7 de mayo, por todos los\n            propietarios de la vivienda que tuvieron derecho a aplicar la deducci\u00f3n (1)\n      A = Porcentaje que tiene el contribuyente en la propiedad de la vivienda.\n      B = Suma de los porcentajes en la propiedad de la vivienda de todos los contribuyentes\n             que tienen derecho a aplicar esta deducci\u00f3n.\n      Si, para alguna vivienda, el importe satisfecho por el contribuyente fuera superior al resultado\n      de aplicar la f\u00f3rmula anterior, se reflejar\u00e1 dicho resultado respecto a ella.");
        jTPtextpane5.setEditable(false);


        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);

        jTPtextpane5.setVerifyInputWhenFocusTarget(false);

        this.getContentPane().add(jTPtextpane5, gridBagConstraints);


        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;


        jTPtextpane4 = new JTextPaneRaya();

        jTPtextpane4.setFormato(0, false, false, false, false);

        jTPtextpane4.setName("textpane4");
        // The "(1)" marker points back to the heading and to the row 3 caption, which both end in
        // "(1)".
        jTPtextpane4.setText("(1) Vea la Ayuda");
        jTPtextpane4.setEditable(false);


        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);

        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        this.getContentPane().add(jTPtextpane4, gridBagConstraints);

    }


    @Override
    public final boolean cargar()
    {
        // The flag returned by mlComponentes.cargar() is stored under the name error and is the
        // value returned to the caller.
        boolean error = mlComponentes.cargar();

        // Asks the list whether it has content after loading. What it returns does not change the
        // value cargar returns.
        tieneContenido();
        return error;
    }

    /**
     * Does nothing, so this dialog sets no initial focus of its own.
     */
    @Override
    public final void setInitialFocus()
    {
    }

    public final String raiz()
    {
        // Returns whatever root the list reports, with no change.
        return this.mlComponentes.raiz();
    }

    @Override
    public boolean getError()
    {
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido()
    {
        return mlComponentes.tieneContenido();
    }

    @Override
    public void accionCalculadora()
    {
    }

    @Override
    public void accionCancelar() throws ExceptionMotor
    {
        // Delegates to the inherited restaurarValoresIniciales. Any ExceptionMotor it throws
        // passes straight to the caller.
        restaurarValoresIniciales();
    }

    @Override
    public void accionConsulta()
    {
    }

    @Override
    public void setParametro(String param, Object valor)
    {
    }

    @Override
    public String devolucion()
    {
        // Always returns null, so callers get no value back from this dialog.
        return null;
    }
}
