/*
 * A Swing panel with four editable amount fields in one grid-bag row and four read-only text-pane
 * captions in the row above, each caption in the same column as its field. The constructor builds
 * the widgets, passes the whole panel to the shared suffix, document and listener helpers, and
 * finally hands it to an AEATListaConMotor. That list then does the loading, root lookup, error
 * and content checks that this panel only delegates to. The suffix is a static value shared by
 * every instance, so setSSufijo must run before construction for annadirSufijo to see it;
 * traducirEspecial reads it again later to relabel captions.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

@SuppressWarnings("unused")
public final class JPanelElementoTit10Dat4 extends JPanel implements
        AEATcontenedores {

    static final long serialVersionUID = 0;
    /**
     * Shared by all instances of this panel and null until setSSufijo is called; with null,
     * traducirEspecial changes nothing and the constructor passes null to annadirSufijo.
     */
    private static String sSufijo;
    /**
     * Each panel gets its own list; it is bound to this panel at the end of the constructor, and
     * cargar, raiz, getError and tieneContenido all return its results unchanged.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Amount fields, named IMP1D to IMP4D through setName; they sit in row 1, columns 1 to 4.
     */
    private javax.swing.JTextField jTFIMP1D;
    private javax.swing.JTextField jTFIMP2D;
    private javax.swing.JTextField jTFIMP3D;
    private javax.swing.JTextField jTFIMP4D;
    /**
     * Read-only captions in row 0, columns 1 to 4, so textpane1 sits above IMP1D, textpane2 above
     * IMP2D, and so on.
     */
    private javax.swing.JTextPane jTPtextpane1;
    private javax.swing.JTextPane jTPtextpane2;
    private javax.swing.JTextPane jTPtextpane3;
    private javax.swing.JTextPane jTPtextpane4;

    /**
     * Builds new JPanelElementoTit10Dat4.
     * 
     */
    public JPanelElementoTit10Dat4() {
        super();
        // Must come before initComponents, which copies getSize into the preferred size; without
        // it the preferred size would be the panel's initial 0 by 0.
        setSize(783, 180);
        initComponents();
        // Runs after initComponents so that all eight child components already exist when the
        // suffix is applied; the suffix passed is the static value current at construction time.
        AEATHerramientas.annadirSufijo(this, getSSufijo());
        // Every field gets the same help-topic value under the HELPTOPIC client property key.
        jTFIMP1D.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
        jTFIMP2D.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
        jTFIMP3D.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
        jTFIMP4D.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
        // These helpers receive the whole panel, so they run only after every field has been
        // created and named in initComponents.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
    }

    /**
     * Relabels columns 2 to 4 according to the static suffix: B12 uses tit6, tit7 and tit5.B11,
     * while B21 and B22 use tit8, tit9 and tit10. Any other value, including null, keeps the
     * Spanish defaults set in initComponents, and column 1 is never relabeled. Each key sets the
     * caption text and the matching field's tooltip, accessible name and accessible description
     * together, so all four stay consistent. The constructor does not call this method.
     */
    public void traducirEspecial() {
        // The null test comes first so that equals is never called on a null suffix.
        if (getSSufijo() != null && getSSufijo().equals("B12")) {
            jTPtextpane2.setText(Aplicacion.getmResource().getString(
                    "JDlgBElementos.tit6"));
            jTFIMP2D.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgBElementos.tit6"));
            jTFIMP2D.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource()
                            .getString("JDlgBElementos.tit6"));
            jTFIMP2D.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource()
                            .getString("JDlgBElementos.tit6"));

            jTPtextpane3.setText(Aplicacion.getmResource().getString(
                    "JDlgBElementos.tit7"));
            jTFIMP3D.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgBElementos.tit7"));
            jTFIMP3D.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource()
                            .getString("JDlgBElementos.tit7"));
            jTFIMP3D.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource()
                            .getString("JDlgBElementos.tit7"));

            jTPtextpane4.setText(Aplicacion.getmResource().getString(
                    "JDlgBElementos.tit5.B11"));
            jTFIMP4D.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgBElementos.tit5.B11"));
            jTFIMP4D.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString(
                            "JDlgBElementos.tit5.B11"));
            jTFIMP4D.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString(
                            "JDlgBElementos.tit5.B11"));
        } else if (getSSufijo() != null
                && (getSSufijo().equals("B21") || getSSufijo().equals("B22"))) {
            // Same four updates per column as the B12 branch, with a different key for each
            // column.
            jTPtextpane2.setText(Aplicacion.getmResource().getString(
                    "JDlgBElementos.tit8"));
            jTFIMP2D.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgBElementos.tit8"));
            jTFIMP2D.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource()
                            .getString("JDlgBElementos.tit8"));
            jTFIMP2D.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource()
                            .getString("JDlgBElementos.tit8"));

            jTPtextpane3.setText(Aplicacion.getmResource().getString(
                    "JDlgBElementos.tit9"));
            jTFIMP3D.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgBElementos.tit9"));
            jTFIMP3D.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource()
                            .getString("JDlgBElementos.tit9"));
            jTFIMP3D.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource()
                            .getString("JDlgBElementos.tit9"));

            jTPtextpane4.setText(Aplicacion.getmResource().getString(
                    "JDlgBElementos.tit10"));
            jTFIMP4D.setToolTipText(Aplicacion.getmResource().getString(
                    "JDlgBElementos.tit10"));
            jTFIMP4D.getAccessibleContext().setAccessibleName(
                    Aplicacion.getmResource().getString(
                            "JDlgBElementos.tit10"));
            jTFIMP4D.getAccessibleContext().setAccessibleDescription(
                    Aplicacion.getmResource().getString(
                            "JDlgBElementos.tit10"));
        }
    }

    /**
     * Inicializar los componentes.
     */
    public final void initComponents() {
        // Component name for the panel itself; the four fields carry their own names set below.
        setName("@JPanelElementoTit10Dat4");
        // Sentencias comunes
        putClientProperty("tamx", "5");
        // Stored as string client properties on the panel; nothing in this class reads them back.
        putClientProperty("tamy", "3");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("indLabel", "0");
        putClientProperty("indText", "5");

        // All eight components use fill NONE and zero weights, so extra space is not given to any
        // cell and the grid is centered as a block in the 783 by 180 area.
        setLayout(new GridBagLayout());
        setBackground(Constantes.getColorDlgBk());
        // Copies the 783 by 180 size set in the constructor.
        setPreferredSize(getSize());

        // A new constraints object is made for every component below, so no setting can carry over
        // from the previous one.
        GridBagConstraints gridBagConstraints;

        // IMP1D
        gridBagConstraints = new GridBagConstraints();
        // Starts empty; the width comes from setColumns rather than from the text.
        jTFIMP1D = new JTextField("");
        jTFIMP1D.setName("IMP1D");
        // Twelve columns sets the preferred width, and because fill is NONE the field keeps that
        // width.
        jTFIMP1D.setColumns(12);
        jTFIMP1D.setToolTipText("Ingresos íntegros");
        jTFIMP1D.getAccessibleContext().setAccessibleName("Ingresos íntegros");
        jTFIMP1D.getAccessibleContext().setAccessibleDescription(
                "Ingresos íntegros");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        // Column 1 of row 1; column 0 is never used, in either row.
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIMP1D, gridBagConstraints);

        // IMP2D
        gridBagConstraints = new GridBagConstraints();
        jTFIMP2D = new JTextField("");
        jTFIMP2D.setName("IMP2D");
        jTFIMP2D.setColumns(12);
        jTFIMP2D.setToolTipText("Gastos deducibles");
        jTFIMP2D.getAccessibleContext().setAccessibleName(
                "Gastos deducibles");
        jTFIMP2D.getAccessibleContext().setAccessibleDescription(
                "Gastos deducibles");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIMP2D, gridBagConstraints);

        // IMP3D
        gridBagConstraints = new GridBagConstraints();
        jTFIMP3D = new JTextField("");
        jTFIMP3D.setName("IMP3D");
        jTFIMP3D.setColumns(12);
        jTFIMP3D.setToolTipText("Retenciones");
        jTFIMP3D.getAccessibleContext().setAccessibleName("Retenciones");
        jTFIMP3D.getAccessibleContext().setAccessibleDescription(
                "Retenciones");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIMP3D, gridBagConstraints);

        // IMP4D
        gridBagConstraints = new GridBagConstraints();
        jTFIMP4D = new JTextField("");
        jTFIMP4D.setName("IMP4D");
        jTFIMP4D.setColumns(12);
        jTFIMP4D.setToolTipText("Reducción Art. 26.2 Ley");
        jTFIMP4D.getAccessibleContext().setAccessibleName(
                "Reducción Art. 26.2 Ley");
        jTFIMP4D.getAccessibleContext().setAccessibleDescription(
                "Reducción Art. 26.2 Ley");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFIMP4D, gridBagConstraints);

        // ETIQUETAS...
        // textpane1
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane1 = new JTextPane();
        jTPtextpane1.setName("textpane1");
        // The newline breaks the caption over two lines, which a text pane shows as written.
        jTPtextpane1.setText("Ingresos\níntegros");
        // The caption is inert: not editable, not focusable and not opaque. Tab traversal
        // therefore skips it, and the panel background shows through.
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints);

        // textpane2
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane2 = new JTextPane();
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Gastos deducibles");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints);

        // textpane3
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane3 = new JTextPane();
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Retenciones");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints);

        // textpane4
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane4 = new JTextPane();
        jTPtextpane4.setName("textpane4");
        // Two-line caption, like textpane1; textpane2 and textpane3 stay on one line.
        jTPtextpane4.setText("Reducción\nArt. 26.2 Ley");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane4, gridBagConstraints);
    }

    /**
     * Method cargar.
     * 
     * @return boolean
     */
    public final boolean cargar() {
        int i = 1;
        // The result comes straight from the component list.
        boolean cargar = mlComponentes.cargar();
        // Setting the shared dialog button's border flag to true and then false always leaves it
        // unpainted. When the flag was false before, each change makes the button revalidate and
        // repaint.
        JDialogo.getjBBoton1().setBorderPainted(true);
        JDialogo.getjBBoton1().setBorderPainted(false);
        return cargar;

    }

    /**
     * Method setInitialFocus.
     */
    public final void setInitialFocus() {
        // Gives the first amount field a temporary focus request, as defined by
        // JComponent.requestFocus(boolean).
        jTFIMP1D.requestFocus(true);
    }

    /**
     * Method restaurarValoresIniciales.
     */
    public void restaurarValoresIniciales() {
    }

    /**
     * Method liberaRecursos.
     */
    public void liberaRecursos() {
    }

    /**
     * Method raiz.
     * 
     * @return String
     */
    public final String raiz() {
        // The list finds the root for this panel, since it was bound here through contenedor.
        return mlComponentes.raiz();
    }

    /**
     * With true, each caption keeps its current preferred width but gets a preferred height of 0,
     * so row 0 collapses. With false nothing happens, so the captions cannot be restored through
     * this method. It does not call revalidate, so the change appears at the next layout pass.
     */
    public void ocultarTitulos(boolean b) {
        if (b) {
            // The width is read before it is replaced, so it still reflects the caption's current
            // text.
            jTPtextpane1.setPreferredSize(new Dimension(
                    jTPtextpane1.getPreferredSize().width, 0));
            jTPtextpane2.setPreferredSize(new Dimension(
                    jTPtextpane2.getPreferredSize().width, 0));
            jTPtextpane3.setPreferredSize(new Dimension(
                    jTPtextpane3.getPreferredSize().width, 0));
            jTPtextpane4.setPreferredSize(new Dimension(
                    jTPtextpane4.getPreferredSize().width, 0));
        }
    }

    /**
     * Method getError.
     * 
     * @return boolean
     */
    public boolean getError() {
        // The error state comes from the component list.
        return mlComponentes.getError();
    }

    /**
     * Method tieneContenido.
     * 
     * @return boolean
     */
    public boolean tieneContenido() {
        // Whether the panel has content is decided by the component list.
        return mlComponentes.tieneContenido();
    }

    /**
     * Method setSSufijo.
     * 
     * @param sSufijo
     *            String
     */
    public static void setSSufijo(String sSufijo) {
        // Changes the suffix for every instance at once. Panels that already exist only see the
        // new value through later traducirEspecial calls; annadirSufijo applied the old value when
        // they were constructed.
        JPanelElementoTit10Dat4.sSufijo = sSufijo;
    }

    /**
     * Method getSSufijo.
     * 
     * @return String
     */
    public static String getSSufijo() {
        return sSufijo;
    }
}
