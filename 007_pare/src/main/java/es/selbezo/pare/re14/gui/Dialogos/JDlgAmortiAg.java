/*
 * Builds a modal Swing dialog that collects amounts for agricultural and livestock elements in a
 * grid of text fields, split into own-land and leased-land columns for farming and into
 * pig/poultry and other-livestock columns for livestock, plus one field for other accessory work.
 * The constructor builds every component first. It then passes the filled content pane, in fixed
 * order, to the suffix helper, the inherited constructor() hook, the document-control helper, the
 * listener helper and the engine-backed component list. Translation reads the engine value E5ADE
 * to decide whether to swap in alternative texts. Error and content checks are answered by that
 * component list, and sizing and centring are redone on every setVisible call.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public final class JDlgAmortiAg extends JDialogo implements AEATcontenedores, Lanzable {

    static final long serialVersionUID = 0;

    /**
     * Created at field initialisation, before the constructor body runs, so it already exists when
     * the constructor hands it the content pane. getError and tieneContenido answer only through
     * this list.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Row 0 of the content pane holds the agricultural block, a grid with captions in column 0 and
     * own-land and leased-land fields in columns 1 and 2. cambiaTextos may replace its border
     * title.
     */
    private JPanel contenedor1;
    /**
     * Row 1 of the content pane holds the livestock block, with pig/poultry fields in column 1 and
     * other-livestock fields in column 2. Its border title is also replaceable by cambiaTextos.
     */
    private JPanel contenedor2;
    /**
     * Row 2 of the content pane holds a single caption next to v03OTS.
     */
    private JPanel contenedor3;
    /**
     * First data row of contenedor1: v03AAP sits under the own-land header and v03AAA under the
     * leased-land header.
     */
    private JTextField v03AAP;
    private JTextField v03AAA;
    /**
     * First data row of contenedor2, the non-organic livestock row: v03AG1 is in the pig/poultry
     * column and v03AG2 in the other-livestock column.
     */
    private JTextField v03AG1;
    private JTextField v03AG2;
    /**
     * The only field in contenedor3. cambiaTextos rewrites its tooltip and accessible texts
     * together with jTPtextpane0, so the caption and the field's spoken name stay consistent.
     */
    private JTextField v03OTS;
    /**
     * Holds the title that traducirEspecial resolved from the resource bundle, and the same value
     * is passed to setTitle.
     */
    private String sTitulo;
    /**
     * Caption of contenedor3, and the only row caption whose text cambiaTextos can replace.
     */
    private JTextPaneRaya jTPtextpane0;
    /**
     * jl1 to jl4 are column headers in row 0 of their panels: jl1 and jl2 in contenedor1, jl3 and
     * jl4 in contenedor2. Only jl3 and jl4 contain a line break.
     */
    private JTextPaneRaya jl1;
    private JTextPaneRaya jl2;
    private JTextPaneRaya jl3;
    private JTextPaneRaya jl4;
    /**
     * Row captions. Panes 1 to 4 label rows 1 to 4 of contenedor1, and panes 5 and 6 label rows 1
     * and 2 of contenedor2.
     */
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    /**
     * Field pairs placed after the first data row. PAE/AAE fill row 2, PRE/ARE row 3 and PER/AER
     * row 4 of contenedor1. G1AE/G2AE fill row 2 of contenedor2. The first field of each pair is
     * in column 1 and the second in column 2.
     */
    private JTextField v03PAE;
    private JTextField v03AAE;
    private JTextField v03PRE;
    private JTextField v03ARE;
    private JTextField v03PER;
    private JTextField v03AER;
    private JTextField v03G1AE;
    private JTextField v03G2AE;

    /**
     * Creates a new instance of JDlgAmortiAg
     */
    public JDlgAmortiAg() throws ExceptionMotor {
        // Opens the dialog as modal and owned by the frame from AEAT100j, so input to that frame
        // is blocked while the dialog is showing.
        super(AEAT100j.getFrame(), true);

        // Must run first: each later step walks the content pane, which has no children until this
        // call fills it.
        initComponents();
        // Runs once every component exists, with the same getsSufijo value that traducirEspecial
        // later uses to pick the title key.
        AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
        // Placed after the suffix step and before the engine helpers, so this hook sees the
        // finished component tree without the document controls and listeners attached next.
        constructor();
        // Document controls are attached across the whole content pane before listeners are added
        // on the next line.
        AEATmotorCtrlDocument.annadirDocument(getContentPane());
        AEATmotorListener.annadirListeners(getContentPane());
        // After this call, getError and tieneContenido reflect the components found in the content
        // pane.
        mlComponentes.contenedor(getContentPane());
        setInitialFocus();
        // Sizing comes last so that pack measures the complete component tree.
        situar();
    }

    /**
     * Alternative texts come from resource keys T1, T2 and T3. T1 replaces the contenedor3 caption
     * and every text of v03OTS, while T2 and T3 replace the two upper panel borders. contenedor3's
     * border is not changed.
     */
    public void cambiaTextos() throws ExceptionMotor {
        // Textos y bordes alternativos cuando la partida E5ADE vale 9
        if (Aplicacion.getMotor().obtenerPartidaString("E5ADE").equals("9")) {
            jTPtextpane0.setText(Aplicacion.getmResource().getString("JDlgAmortiAg.T1"));
            v03OTS.setToolTipText(Aplicacion.getmResource().getString("JDlgAmortiAg.T1"));
            // The accessible name and description are updated together with the tooltip, so
            // assistive technology reads the replacement text and not the original caption.
            v03OTS.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgAmortiAg.T1"));
            v03OTS.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgAmortiAg.T1"));
            // Each border is replaced with a new TitledBorder object rather than having its title
            // edited in place.
            contenedor1.setBorder(new TitledBorder(Aplicacion.getmResource().getString("JDlgAmortiAg.T2")));
            contenedor2.setBorder(new TitledBorder(Aplicacion.getmResource().getString("JDlgAmortiAg.T3")));
        }
    }

    @Override
    public void traducirEspecial() throws ExceptionMotor {
        // The title key is built from the suffix. For example, a suffix of "A" looks up
        // "JDlgAmortiAg.A".
        sTitulo = Aplicacion.getmResource().getString("JDlgAmortiAg." + getsSufijo());
        setTitle(sTitulo);
        // Runs after setTitle, so if the engine lookup inside throws ExceptionMotor, the new title
        // is already applied.
        cambiaTextos();
    }// Fin traducirEspecial

    public final String raiz() {
        return "";
    }

    @Override
    public final boolean cargar() {
        // Reports success unconditionally, because this dialog has no loading step of its own.
        return true;
    }

    @Override
    public final void setInitialFocus() {
    }

    @Override
    public void restaurarValoresIniciales() {
    }

    private void initComponents() {//GEN-BEGIN:initComponents        
        GridBagConstraints gridBagConstraints21;
        GridBagConstraints gridBagConstraints22;
        GridBagConstraints gridBagConstraints014;

        // This initial size is temporary: situar calls pack and then sets its own size, so these
        // bounds do not decide the final size.
        setBounds(0, 0, 841, 539);
        setName("JDlgAmortiAg");
        setFont(new Font("Dialog", Font.PLAIN, 10));
        // The content pane stacks the three panels in rows 0, 1 and 2 of a GridBagLayout.
        getContentPane().setLayout(new GridBagLayout());

        contenedor1 = new JPanel();
        contenedor1.setName("contenedor1");
        contenedor1.setLayout(new GridBagLayout());
        // Built-in border title, which cambiaTextos replaces with key T2 when E5ADE is "9".
        contenedor1.setBorder(new TitledBorder("Elementos utilizados en actividades agrícolas"));
        gridBagConstraints22 = new GridBagConstraints();
        gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
        // REMAINDER makes the panel the last cell of its row, and ipadx 60 adds internal width to
        // it. The top inset of 10 separates it from the dialog edge.
        gridBagConstraints22.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints22.ipadx = 60;
        gridBagConstraints22.insets.top = 10;
        gridBagConstraints22.gridy = 0;
        gridBagConstraints22.gridx = 0;
        getContentPane().add(contenedor1, gridBagConstraints22);

        jl1 = new JTextPaneRaya();

        // Format 0 with both flags false is shared by every caption and header here except
        // jTPtextpane0, which uses format 3.
        jl1.setFormato(0, false, false);

        jl1.setOpaque(false);
        jl1.setEditable(false);
        jl1.setName("jl1");
        // Header at row 0 column 1, above the own-land fields. Column 0 of row 0 stays empty,
        // above the captions.
        jl1.setText("En tierras propias");
        gridBagConstraints21 = new GridBagConstraints();
        gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints21.gridy = 0;
        gridBagConstraints21.gridx = 1;
        gridBagConstraints21.anchor = GridBagConstraints.WEST;
        contenedor1.add(jl1, gridBagConstraints21);

        jl2 = new JTextPaneRaya();

        jl2.setFormato(0, false, false);

        jl2.setOpaque(false);
        jl2.setEditable(false);
        jl2.setName("jl2");
        jl2.setText("En tierras arrendadas");
        gridBagConstraints21 = new GridBagConstraints();
        gridBagConstraints21.fill = GridBagConstraints.NONE;
        gridBagConstraints21.gridy = 0;
        gridBagConstraints21.gridx = 2;
        gridBagConstraints21.anchor = GridBagConstraints.WEST;
        gridBagConstraints21.ipadx = 0;
        // The left inset of 5 keeps the two column headers apart.
        gridBagConstraints21.insets.left = 5;
        contenedor1.add(jl2, gridBagConstraints21);

        v03AAP = new JTextField();
        // Component names are upper-case forms of the variable names and are set before the
        // constructor's engine helpers receive the content pane.
        v03AAP.setName("V03AAP");
        v03AAP.setColumns(8);
        gridBagConstraints21 = new GridBagConstraints();
        gridBagConstraints21.fill = GridBagConstraints.NONE;
        gridBagConstraints21.gridy = 1;
        gridBagConstraints21.gridx = 1;
        gridBagConstraints21.anchor = GridBagConstraints.CENTER;
        // The tooltip, accessible name and accessible description all use one string that joins
        // the row caption and the column header, so each field is announced with both.
        v03AAP.setToolTipText("En actividades agrícolas, excepto las siguientes: en Tierras propias");
        v03AAP.getAccessibleContext().setAccessibleName("En actividades agrícolas, excepto las siguientes: en Tierras propias");
        v03AAP.getAccessibleContext().setAccessibleDescription("En actividades agrícolas, excepto las siguientes: en Tierras propias");

        contenedor1.add(v03AAP, gridBagConstraints21);

        v03AAA = new JTextField();
        v03AAA.setName("V03AAA");
        v03AAA.setColumns(8);
        v03AAA.setToolTipText("En actividades agrícolas, excepto las siguientes: Tierras arrendadas");
        v03AAA.getAccessibleContext().setAccessibleName("En actividades agrícolas, excepto las siguientes: Tierras arrendadas");
        v03AAA.getAccessibleContext().setAccessibleDescription("En actividades agrícolas, excepto las siguientes: Tierras arrendadas");
        gridBagConstraints22 = new GridBagConstraints();
        gridBagConstraints22.fill = GridBagConstraints.NONE;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.gridx = 2;
        gridBagConstraints22.anchor = GridBagConstraints.CENTER;
        contenedor1.add(v03AAA, gridBagConstraints22);

        // From here on, captions are right-aligned against their fields, and fields are centred
        // in their cells.
        gridBagConstraints014 = new GridBagConstraints();
        // Every caption and field from here on gets a new constraints object, and every property
        // is set explicitly, so no value carries over from the previous cell.
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("En actividades agrícolas, excepto las siguientes");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        // Captions cannot take focus, so keyboard traversal moves from field to field without
        // stopping on labels.
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);

        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints014.anchor = GridBagConstraints.EAST;
        gridBagConstraints014.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints014.gridheight = 1;
        gridBagConstraints014.gridwidth = 1;
        gridBagConstraints014.gridx = 0;
        gridBagConstraints014.gridy = 1;
        // ipadx 10 widens the caption column of contenedor1. The livestock captions use 0 instead.
        gridBagConstraints014.ipadx = 10;
        gridBagConstraints014.ipady = 0;
        gridBagConstraints014.weightx = 0.0;
        gridBagConstraints014.weighty = 0.0;
        gridBagConstraints014.insets.bottom = 0;
        gridBagConstraints014.insets.left = 0;
        gridBagConstraints014.insets.right = 0;
        // The top inset of 5 sets the vertical spacing between data rows.
        gridBagConstraints014.insets.top = 5;
        contenedor1.add(jTPtextpane1, gridBagConstraints014);

        gridBagConstraints014 = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("En actividades de agricultura ecológica");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);

        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints014.anchor = GridBagConstraints.EAST;
        gridBagConstraints014.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints014.gridheight = 1;
        gridBagConstraints014.gridwidth = 1;
        gridBagConstraints014.gridx = 0;
        gridBagConstraints014.gridy = 2;
        gridBagConstraints014.ipadx = 10;
        gridBagConstraints014.ipady = 0;
        gridBagConstraints014.weightx = 0.0;
        gridBagConstraints014.weighty = 0.0;
        gridBagConstraints014.insets.bottom = 0;
        gridBagConstraints014.insets.left = 0;
        gridBagConstraints014.insets.right = 0;
        gridBagConstraints014.insets.top = 5;
        contenedor1.add(jTPtextpane2, gridBagConstraints014);

        gridBagConstraints014 = new GridBagConstraints();
        // Fields from here on are created with empty text, while the first-row fields use the
        // no-argument constructor. Either way every field starts blank.
        v03PAE = new JTextField("");
        v03PAE.setName("V03PAE");
        v03PAE.setColumns(8);
        v03PAE.setToolTipText("En actividades de agricultura ecológica: Tierras propias");
        v03PAE.getAccessibleContext().setAccessibleName("En actividades de agricultura ecológica: Tierras propias");
        v03PAE.getAccessibleContext().setAccessibleDescription("En actividades de agricultura ecológica: Tierras propias");
        gridBagConstraints014.anchor = GridBagConstraints.CENTER;
        gridBagConstraints014.fill = GridBagConstraints.NONE;
        gridBagConstraints014.gridheight = 1;
        gridBagConstraints014.gridwidth = 1;
        gridBagConstraints014.gridx = 1;
        gridBagConstraints014.gridy = 2;
        gridBagConstraints014.ipadx = 0;
        gridBagConstraints014.ipady = 0;
        gridBagConstraints014.weightx = 0.0;
        gridBagConstraints014.weighty = 0.0;
        gridBagConstraints014.insets.bottom = 0;
        gridBagConstraints014.insets.left = 0;
        gridBagConstraints014.insets.right = 0;
        gridBagConstraints014.insets.top = 5;

        contenedor1.add(v03PAE, gridBagConstraints014);

        gridBagConstraints014 = new GridBagConstraints();
        v03AAE = new JTextField("");
        v03AAE.setName("V03AAE");
        v03AAE.setColumns(8);
        v03AAE.setToolTipText("En actividades de agricultura ecológica: Tierras arrendadas");
        v03AAE.getAccessibleContext().setAccessibleName("En actividades de agricultura ecológica: Tierras arrendadas");
        v03AAE.getAccessibleContext().setAccessibleDescription("En actividades de agricultura ecológica: Tierras arrendadas");
        gridBagConstraints014.anchor = GridBagConstraints.CENTER;
        gridBagConstraints014.fill = GridBagConstraints.NONE;
        gridBagConstraints014.gridheight = 1;
        gridBagConstraints014.gridwidth = 1;
        gridBagConstraints014.gridx = 2;
        gridBagConstraints014.gridy = 2;
        gridBagConstraints014.ipadx = 0;
        gridBagConstraints014.ipady = 0;
        gridBagConstraints014.weightx = 0.0;
        gridBagConstraints014.weighty = 0.0;
        gridBagConstraints014.insets.bottom = 0;
        gridBagConstraints014.insets.left = 0;
        gridBagConstraints014.insets.right = 0;
        gridBagConstraints014.insets.top = 5;

        contenedor1.add(v03AAE, gridBagConstraints014);

        gridBagConstraints014 = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("En actividades con regadío por electricidad");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints014.anchor = GridBagConstraints.EAST;
        gridBagConstraints014.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints014.gridheight = 1;
        gridBagConstraints014.gridwidth = 1;
        gridBagConstraints014.gridx = 0;
        gridBagConstraints014.gridy = 3;
        gridBagConstraints014.ipadx = 10;
        gridBagConstraints014.ipady = 0;
        gridBagConstraints014.weightx = 0.0;
        gridBagConstraints014.weighty = 0.0;
        gridBagConstraints014.insets.bottom = 0;
        gridBagConstraints014.insets.left = 0;
        gridBagConstraints014.insets.right = 0;
        gridBagConstraints014.insets.top = 5;
        contenedor1.add(jTPtextpane3, gridBagConstraints014);

        gridBagConstraints014 = new GridBagConstraints();
        v03PRE = new JTextField("");
        v03PRE.setName("V03PRE");
        v03PRE.setColumns(8);
        v03PRE.setToolTipText("En actividades con regadío por electricidad: Tierras propias");
        v03PRE.getAccessibleContext().setAccessibleName("En actividades con regadío por electricidad: Tierras propias");
        v03PRE.getAccessibleContext().setAccessibleDescription("En actividades con regadío por electricidad: Tierras propias");
        gridBagConstraints014.anchor = GridBagConstraints.CENTER;
        gridBagConstraints014.fill = GridBagConstraints.NONE;
        gridBagConstraints014.gridheight = 1;
        gridBagConstraints014.gridwidth = 1;
        gridBagConstraints014.gridx = 1;
        gridBagConstraints014.gridy = 3;
        gridBagConstraints014.ipadx = 0;
        gridBagConstraints014.ipady = 0;
        gridBagConstraints014.weightx = 0.0;
        gridBagConstraints014.weighty = 0.0;
        gridBagConstraints014.insets.bottom = 0;
        gridBagConstraints014.insets.left = 0;
        gridBagConstraints014.insets.right = 0;
        gridBagConstraints014.insets.top = 5;

        contenedor1.add(v03PRE, gridBagConstraints014);

        gridBagConstraints014 = new GridBagConstraints();
        v03ARE = new JTextField("");
        v03ARE.setName("V03ARE");
        v03ARE.setColumns(8);
        v03ARE.setToolTipText("En actividades con regadío por electricidad: Tierras arrendadas");
        v03ARE.getAccessibleContext().setAccessibleName("En actividades con regadío por electricidad: Tierras arrendadas");
        v03ARE.getAccessibleContext().setAccessibleDescription("En actividades con regadío por electricidad: Tierras arrendadas");
        gridBagConstraints014.anchor = GridBagConstraints.CENTER;
        gridBagConstraints014.fill = GridBagConstraints.NONE;
        gridBagConstraints014.gridheight = 1;
        gridBagConstraints014.gridwidth = 1;
        gridBagConstraints014.gridx = 2;
        gridBagConstraints014.gridy = 3;
        gridBagConstraints014.ipadx = 0;
        gridBagConstraints014.ipady = 0;
        gridBagConstraints014.weightx = 0.0;
        gridBagConstraints014.weighty = 0.0;
        gridBagConstraints014.insets.bottom = 0;
        gridBagConstraints014.insets.left = 0;
        gridBagConstraints014.insets.right = 0;
        gridBagConstraints014.insets.top = 5;

        contenedor1.add(v03ARE, gridBagConstraints014);

        gridBagConstraints014 = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");
        // The embedded line break splits this long caption over two lines, so column 0 of
        // contenedor1 does not widen.
        jTPtextpane4.setText("En actividades de agricultura ecológica con\nregadío por electricidad");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints014.anchor = GridBagConstraints.EAST;
        gridBagConstraints014.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints014.gridheight = 1;
        gridBagConstraints014.gridwidth = 1;
        gridBagConstraints014.gridx = 0;
        gridBagConstraints014.gridy = 4;
        gridBagConstraints014.ipadx = 10;
        gridBagConstraints014.ipady = 0;
        gridBagConstraints014.weightx = 0.0;
        gridBagConstraints014.weighty = 0.0;
        gridBagConstraints014.insets.bottom = 0;
        gridBagConstraints014.insets.left = 0;
        gridBagConstraints014.insets.right = 0;
        gridBagConstraints014.insets.top = 5;
        contenedor1.add(jTPtextpane4, gridBagConstraints014);

        gridBagConstraints014 = new GridBagConstraints();
        v03PER = new JTextField("");
        v03PER.setName("V03PER");
        v03PER.setColumns(8);
        v03PER.setToolTipText("En actividades de agricultura ecológica con regadío por electricidad: Tierras propias");
        v03PER.getAccessibleContext().setAccessibleName("En actividades de agricultura ecológica con regadío por electricidad: Tierras propias");
        v03PER.getAccessibleContext().setAccessibleDescription("En actividades de agricultura ecológica con regadío por electricidad: Tierras propias");
        gridBagConstraints014.anchor = GridBagConstraints.CENTER;
        gridBagConstraints014.fill = GridBagConstraints.NONE;
        gridBagConstraints014.gridheight = 1;
        gridBagConstraints014.gridwidth = 1;
        gridBagConstraints014.gridx = 1;
        gridBagConstraints014.gridy = 4;
        gridBagConstraints014.ipadx = 0;
        gridBagConstraints014.ipady = 0;
        gridBagConstraints014.weightx = 0.0;
        gridBagConstraints014.weighty = 0.0;
        gridBagConstraints014.insets.bottom = 0;
        gridBagConstraints014.insets.left = 0;
        gridBagConstraints014.insets.right = 0;
        gridBagConstraints014.insets.top = 5;

        contenedor1.add(v03PER, gridBagConstraints014);

        gridBagConstraints014 = new GridBagConstraints();
        v03AER = new JTextField("");
        v03AER.setName("V03AER");
        v03AER.setColumns(8);
        v03AER.setToolTipText("En actividades de agricultura ecológica con regadío por electricidad: Tierras arrendadas");
        v03AER.getAccessibleContext().setAccessibleName("En actividades de agricultura ecológica con regadío por electricidad: Tierras arrendadas");
        v03AER.getAccessibleContext().setAccessibleDescription("En actividades de agricultura ecológica con regadío por electricidad: Tierras arrendadas");

        gridBagConstraints014.anchor = GridBagConstraints.CENTER;
        gridBagConstraints014.fill = GridBagConstraints.NONE;
        gridBagConstraints014.gridheight = 1;
        gridBagConstraints014.gridwidth = 1;
        gridBagConstraints014.gridx = 2;
        gridBagConstraints014.gridy = 4;
        gridBagConstraints014.ipadx = 0;
        gridBagConstraints014.ipady = 0;
        gridBagConstraints014.weightx = 0.0;
        gridBagConstraints014.weighty = 0.0;
        gridBagConstraints014.insets.bottom = 0;
        gridBagConstraints014.insets.left = 0;
        gridBagConstraints014.insets.right = 0;
        gridBagConstraints014.insets.top = 5;
        contenedor1.add(v03AER, gridBagConstraints014);

        contenedor2 = new JPanel();
        contenedor2.setName("contenedor2");
        contenedor2.setLayout(new GridBagLayout());
        // Built-in border title, which cambiaTextos replaces with key T3 when E5ADE is "9".
        contenedor2.setBorder(new TitledBorder("Elementos utilizados en actividades ganaderas"));
        gridBagConstraints22 = new GridBagConstraints();
        gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
        // gridy 1 places the livestock panel directly below the agricultural panel in the content
        // pane.
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints22.gridx = 0;
        gridBagConstraints21.insets.top = 10;
        getContentPane().add(contenedor2, gridBagConstraints22);

        jl3 = new JTextPaneRaya();
        jl3.setFormato(0, false, false);
        jl3.setOpaque(false);
        jl3.setEditable(false);
        jl3.setName("jl3");
        // The line break makes this header two lines high. jl4 is built the same way, so the
        // header row of contenedor2 is taller than the one in contenedor1.
        jl3.setText("Porcino carne \nintensivo y avicultura");
        gridBagConstraints21 = new GridBagConstraints();
        gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints21.gridy = 0;
        gridBagConstraints21.gridx = 1;
        contenedor2.add(jl3, gridBagConstraints21);

        jl4 = new JTextPaneRaya();
        jl4.setFormato(0, false, false);
        jl4.setOpaque(false);
        jl4.setEditable(false);
        jl4.setName("jl4");
        jl4.setText("Otras actividades\nganaderas");
        gridBagConstraints21 = new GridBagConstraints();
        gridBagConstraints21.fill = GridBagConstraints.NONE;
        gridBagConstraints21.gridy = 0;
        gridBagConstraints21.gridx = 2;
        contenedor2.add(jl4, gridBagConstraints21);

        v03AG1 = new JTextField();
        v03AG1.setName("V03AG1");
        v03AG1.setColumns(8);
        gridBagConstraints21 = new GridBagConstraints();
        gridBagConstraints21.fill = GridBagConstraints.NONE;
        gridBagConstraints21.gridy = 1;
        gridBagConstraints21.gridx = 1;
        // The tooltip and accessible texts pair the row caption with the column header, following
        // the same scheme as the agricultural fields.
        v03AG1.setToolTipText("En actividades que NO sean de agricultura ecológica: Porcino carne intensivo y avicultura");
        v03AG1.getAccessibleContext().setAccessibleName("En actividades que NO sean de agricultura ecológica: Porcino carne intensivo y avicultura");
        v03AG1.getAccessibleContext().setAccessibleDescription("En actividades que NO sean de agricultura ecológica: Porcino carne intensivo y avicultura");

        contenedor2.add(v03AG1, gridBagConstraints21);

        v03AG2 = new JTextField();
        v03AG2.setName("V03AG2");
        v03AG2.setColumns(8);
        v03AG2.getAccessibleContext().setAccessibleName("En actividades que NO sean de agricultura ecológica: Otras actividades ganaderas");
        v03AG2.getAccessibleContext().setAccessibleDescription("En actividades que NO sean de agricultura ecológica: Otras actividades ganaderas");

        gridBagConstraints22 = new GridBagConstraints();
        gridBagConstraints22.fill = GridBagConstraints.NONE;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.gridx = 2;
        v03AG2.setToolTipText("En actividades que NO sean de agricultura ecológica: Otras actividades ganaderas");
        contenedor2.add(v03AG2, gridBagConstraints22);

        gridBagConstraints014 = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("En actividades que NO sean de agricultura ecológica");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints014.anchor = GridBagConstraints.EAST;
        gridBagConstraints014.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints014.gridheight = 1;
        gridBagConstraints014.gridwidth = 1;
        gridBagConstraints014.gridx = 0;
        gridBagConstraints014.gridy = 1;
        // ipadx 0 here, against 10 for the agricultural captions, leaves the livestock caption
        // column at its natural width.
        gridBagConstraints014.ipadx = 0;
        gridBagConstraints014.ipady = 0;
        gridBagConstraints014.weightx = 0.0;
        gridBagConstraints014.weighty = 0.0;
        gridBagConstraints014.insets.bottom = 0;
        gridBagConstraints014.insets.left = 0;
        gridBagConstraints014.insets.right = 0;
        gridBagConstraints014.insets.top = 5;
        contenedor2.add(jTPtextpane5, gridBagConstraints014);

        gridBagConstraints014 = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("En actividades de agricultura ecológica");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints014.anchor = GridBagConstraints.EAST;
        gridBagConstraints014.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints014.gridheight = 1;
        gridBagConstraints014.gridwidth = 1;
        gridBagConstraints014.gridx = 0;
        gridBagConstraints014.gridy = 2;
        gridBagConstraints014.ipadx = 0;
        gridBagConstraints014.ipady = 0;
        gridBagConstraints014.weightx = 0.0;
        gridBagConstraints014.weighty = 0.0;
        gridBagConstraints014.insets.bottom = 0;
        gridBagConstraints014.insets.left = 0;
        gridBagConstraints014.insets.right = 0;
        gridBagConstraints014.insets.top = 5;
        contenedor2.add(jTPtextpane6, gridBagConstraints014);

        gridBagConstraints014 = new GridBagConstraints();
        v03G1AE = new JTextField("");
        v03G1AE.setName("V03G1AE");
        v03G1AE.setColumns(8);
        v03G1AE.setToolTipText("En actividades de agricultura ecológica: Porcino carne intensivo y avicultura");
        v03G1AE.getAccessibleContext().setAccessibleName("En actividades de agricultura ecológica: Porcino carne intensivo y avicultura");
        v03G1AE.getAccessibleContext().setAccessibleDescription("En actividades de agricultura ecológica: Porcino carne intensivo y avicultura");
        gridBagConstraints014.anchor = GridBagConstraints.CENTER;
        gridBagConstraints014.fill = GridBagConstraints.NONE;
        gridBagConstraints014.gridheight = 1;
        gridBagConstraints014.gridwidth = 1;
        gridBagConstraints014.gridx = 1;
        gridBagConstraints014.gridy = 2;
        gridBagConstraints014.ipadx = 0;
        gridBagConstraints014.ipady = 0;
        gridBagConstraints014.weightx = 0.0;
        gridBagConstraints014.weighty = 0.0;
        gridBagConstraints014.insets.bottom = 0;
        gridBagConstraints014.insets.left = 0;
        gridBagConstraints014.insets.right = 0;
        gridBagConstraints014.insets.top = 5;

        contenedor2.add(v03G1AE, gridBagConstraints014);

        gridBagConstraints014 = new GridBagConstraints();
        v03G2AE = new JTextField("");
        v03G2AE.setName("V03G2AE");
        v03G2AE.setColumns(8);
        v03G2AE.setToolTipText("En actividades de agricultura ecológica: Otras actividades ganaderas");
        v03G2AE.getAccessibleContext().setAccessibleName("En actividades de agricultura ecológica: Otras actividades ganaderas");
        v03G2AE.getAccessibleContext().setAccessibleDescription("En actividades de agricultura ecológica: Otras actividades ganaderas");
        gridBagConstraints014.anchor = GridBagConstraints.CENTER;
        gridBagConstraints014.fill = GridBagConstraints.NONE;
        gridBagConstraints014.gridheight = 1;
        gridBagConstraints014.gridwidth = 1;
        gridBagConstraints014.gridx = 2;
        gridBagConstraints014.gridy = 2;
        gridBagConstraints014.ipadx = 0;
        gridBagConstraints014.ipady = 0;
        gridBagConstraints014.weightx = 0.0;
        gridBagConstraints014.weighty = 0.0;
        gridBagConstraints014.insets.bottom = 0;
        gridBagConstraints014.insets.left = 0;
        gridBagConstraints014.insets.right = 0;
        gridBagConstraints014.insets.top = 5;

        contenedor2.add(v03G2AE, gridBagConstraints014);

        contenedor3 = new JPanel();
        contenedor3.setName("contenedor3");
        contenedor3.setLayout(new GridBagLayout());
        contenedor3.setBorder(new TitledBorder(""));
        gridBagConstraints22 = new GridBagConstraints();
        gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints22.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints22.gridy = 2;
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.insets.top = 10;
        gridBagConstraints22.anchor = GridBagConstraints.WEST;
        getContentPane().add(contenedor3, gridBagConstraints22);

        gridBagConstraints014 = new GridBagConstraints();
        // Unlike the other captions, this pane anchors WEST and is the only caption whose text can
        // be replaced, by key T1.
        jTPtextpane0 = new JTextPaneRaya();
        // Format 3 differs from format 0, which every other caption uses.
        jTPtextpane0.setFormato(3, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Elementos utilizados en otros trabajos y servicios accesorios");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints014.anchor = GridBagConstraints.WEST;
        gridBagConstraints014.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints014.gridheight = 1;
        gridBagConstraints014.gridwidth = 1;
        gridBagConstraints014.gridx = 0;
        // contenedor3 holds only row 6. GridBagLayout gives zero height to rows with no
        // components, so this shows as the panel's only row.
        gridBagConstraints014.gridy = 6;
        // ipadx 100 widens the caption, and the right inset of 10 keeps it apart from v03OTS.
        gridBagConstraints014.ipadx = 100;
        gridBagConstraints014.ipady = 0;
        gridBagConstraints014.weightx = 0.0;
        gridBagConstraints014.weighty = 0.0;
        gridBagConstraints014.insets.bottom = 0;
        gridBagConstraints014.insets.left = 0;
        gridBagConstraints014.insets.right = 10;
        gridBagConstraints014.insets.top = 0;
        contenedor3.add(jTPtextpane0, gridBagConstraints014);

        v03OTS = new JTextField();
        v03OTS.setName("V03OTS");
        v03OTS.setColumns(8);
        gridBagConstraints22 = new GridBagConstraints();
        // Unlike the other fields, which use fill NONE, v03OTS stretches across the width of its
        // cell.
        gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints22.gridy = 6;
        gridBagConstraints22.gridx = 1;
        v03OTS.setToolTipText("Elementos utilizados en otros trabajos y servicios accesorios");
        v03OTS.getAccessibleContext().setAccessibleName("Elementos utilizados en otros trabajos y servicios accesorios");
        v03OTS.getAccessibleContext().setAccessibleDescription("Elementos utilizados en otros trabajos y servicios accesorios");
        contenedor3.add(v03OTS, gridBagConstraints22);

    }//GEN-END:initComponents

    @Override
    public void setVisible(boolean b) {

        // The dialog is repacked and recentred on every call, including setVisible(false).
        situar();
        // The current look and feel is reapplied to the whole tree before showing, so a
        // look-and-feel change made since construction takes effect.
        SwingUtilities.updateComponentTreeUI(this);
        super.setVisible(b);
    }

    private void situar() {
        // pack fits the dialog to its preferred size, and each dimension then gets a 50-pixel
        // margin.
        pack();
        int ancho = getWidth() + 50;
        int alto = getHeight() + 50;

        setSize(ancho, alto);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        // Centres the dialog on the screen. For example, a packed size of 600x400 becomes 650x450,
        // and on a 1920x1080 screen the dialog is placed at (635, 315).
        setLocation((screenSize.width - ancho) / 2, (screenSize.height - alto) / 2);
    }

    protected void masInic(JFrame base) {
    }

    @Override
    public boolean getError() {
        // Delegates to the component list that received the content pane in the constructor.
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // Answered by the same component list, so it covers whatever that list found in the
        // content pane.
        return mlComponentes.tieneContenido();
    }

    @Override
    public String devolucion() {
        // Returns null, so this dialog hands no result value back through devolucion.
        return null;
    }

    @Override
    public void setParametro(String key, Object ob) {
    }

    @Override
    public void accionCalculadora() {
    }

    @Override
    public void accionCancelar() {
        // Cancel is routed through restaurarValoresIniciales rather than handled in this method.
        restaurarValoresIniciales();
    }

    @Override
    public void accionConsulta() {
    }

}// Fin JDlgAmortiAg
