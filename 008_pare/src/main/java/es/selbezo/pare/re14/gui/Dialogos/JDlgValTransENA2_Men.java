/*
 * Builds a modal-style Swing form for the transmission value of non-affected assets: sale amount,
 * expenses, an instalment-sale flag with the amount collected, the reinvested amount, the
 * outstanding loan and a flag for a loss that cannot be computed because of a repurchase. The
 * constructor lays out a two-column GridBagLayout in initComponents, stamps engine names onto the
 * input fields in initRestoComponentes, runs the inherited constructor() step, then sets the
 * title, the help topic, the initial focus and the window position. Loading, the content check,
 * the root name and the error state are all delegated to one shared AEATListaConMotor held in
 * mlComponentes. Cancelling restores initial values through an inherited method, while the
 * calculator, query and parameter hooks do nothing and devolucion always yields null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Di&aacute;logo del valor de la transmisi&oacute;n (bienes no afectos).
 */
public final class JDlgValTransENA2_Men extends JDialogo implements AEATcontenedores, Lanzable {

    // Variable para identificar la clase en la serializaci&oacute;n.
    private static final long serialVersionUID = 1L;
    // Nos permitir&aacute; manejar los componentes de ventana.
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    // Contenido de texto "Importe de la transmisi&oacute;n".
    private JTextPaneRaya jTPImporte;
    // Contenido de texto "Gastos de la transmisi&oacute;n".
    private JTextPaneRaya jTPtextpane2;
    // Contenido de texto "Operaciones a plazo:".
    private JTextPaneRaya jTPtextpane3;
    // Contenido de texto "Marque "X" en caso afirmativo".
    private JTextPaneRaya jTPtextpane4;
    // Contenido de texto "Importe cobrado en 2014".
    private JTextPaneRaya jTPtextpane5;
    // Contenido de texto "Exenci&oacute;n por reinversi&oacute;n (Vivienda habitual):".
    private JTextPaneRaya jTPtextpane6;
    // Contenido de texto "Importe reinvertido".
    private JTextPaneRaya jTPtextpane7;
    // Contenido de texto "Pr&eacute;stamo para la adquisici&oacute;n de la vi…iente de amortizar".
    private JTextPaneRaya jTPtextpane8;
    // Contenido de texto "Marque X si la transmisi&oacute;n ha originado una p&eacute;rdida patri…os (vea la ayuda)".
    private JTextPaneRaya jTPtextpane9;
    // Contenido de texto "INFORMACI&Oacute;N ADICIONAL".
    private JTextPaneRaya jTPtextpane10;

    // Valor de la transmisi&oacute;n - Importe de la transmisi&oacute;n.
    private JTextField jTFV01T1E1;
    // Indicador de operaciones a plazo.
    private JTextField jTFV01OPX1;
    // Valor de la transmisi&oacute;n - Importe cobrado en el 2014.
    private JTextField jTFV01C1E1;
    // Valor de la transmisi&oacute;n - Gastos de la transmisi&oacute;n.
    private JTextField jTFV01G1E1;
    // Cantidad reinvertida.
    private AEATLanzaVentana lvV01R1E1;
    // Pr&eacute;stamo pendiente de amortizar.
    private JTextField jTFV01PRE1;
    // Indicador de p&eacute;rdida no computable por recompra.
    private JTextField jTFV01TX21;

    /**
     * Creates new form JDlgValTransENA2_Men.
     */
    public JDlgValTransENA2_Men() throws ExceptionMotor {
        // After super() returns, the field initializer runs and creates mlComponentes, so the list
        // exists before any of the following steps touch the components.
        super();
        // initComponents must come first because it creates every label and field;
        // initRestoComponentes dereferences those fields, so swapping the two calls would throw a
        // NullPointerException.
        initComponents();
        initRestoComponentes();
        // The inherited constructor() step runs only once every component exists and carries its
        // final engine name.
        constructor();

        // Propiedades del cuadro de di&aacute;logo.
        // T&iacute;tulo de la ventana.
        setTitle("Valor de la transmisi\u00f3n (Bienes no afectos)");

        // A RuntimeException from the resource lookup or from setting the property is caught here
        // and only logged, so the dialog still opens without a help topic for this field.
        try {
            // Establecemos la propiedad 'HELPTOPIC' del campo de importe reinvertido.
            String topic = Aplicacion.getmResourceAyuda().
                getString(
                "gananciasyprdidaspatrimonialesderivadasdetransmisionesdeotroselementospatrimoniales");
            // Only the reinvested-amount component gets a HELPTOPIC client property, stored under
            // the key read from the help resource bundle.
            lvV01R1E1.putClientProperty("HELPTOPIC",
                                        topic);
        } catch (RuntimeException e) {
            // Logged at info level with the exception attached, and the message ties the case to
            // HerramientasXML use; construction continues normally afterwards.
            AEATLogger.getLogger().info(
                "----------Error controlado si estamos utilizando HerramientasXML:-------",
                e);
        }

        // Situamos el foco en el primer campo.
        setInitialFocus();
        // Posicionamos la ventana.
        situar();
    }

    /**
     * Establecemos el sufijo y la propiedad 'name' de los componentes.
     * Llamada desde el constructor.
     */
    private void initRestoComponentes() {
        // The suffix must be set before the getsSufijo calls below, and with an empty suffix each
        // name comes out unchanged, e.g. "V01T1E1" + "" gives "V01T1E1", the same value
        // initComponents already assigned.
        setsSufijo("");

        // Asignamos la propiedad 'name' a cada componente.
        // Posteriormente ser&aacute; usado en el motor.
        // Valor de la transmisi&oacute;n - Importe de la transmisi&oacute;n.
        jTFV01T1E1.setName("V01T1E1" + getsSufijo());
        // Indicador de operaciones a plazo.
        jTFV01OPX1.setName("V01OPX1" + getsSufijo());
        // Valor de la transmisi&oacute;n - Importe cobrado en el 2014.
        jTFV01C1E1.setName("V01C1E1" + getsSufijo());
        // Valor de la transmisi&oacute;n - Gastos de la transmisi&oacute;n.
        jTFV01G1E1.setName("V01G1E1" + getsSufijo());
        // Cantidad reinvertida.
        lvV01R1E1.setName("V01R1E1" + getsSufijo());
        // Pr&eacute;stamo pendiente de amortizar.
        jTFV01PRE1.setName("V01PRE1" + getsSufijo());
        // Indicador de p&eacute;rdida no computable por recompra.
        jTFV01TX21.setName("V01TX21" + getsSufijo());
    }

    /**
     * Ajusta el tama&ntilde;o de la ventana y la centra en la pantalla.
     */
    private void situar() {
        // Ajustamos al tama&ntilde;o de los componentes.
        pack();

        // pack() has just sized the window to its components, and 50 pixels are then added to each
        // side of the size, e.g. a packed 400 x 300 window becomes 450 x 350.
        int ipan1 = this.getWidth() + 50;
        int ipan2 = this.getHeight() + 50;
        setSize(ipan1,
                ipan2);

        // Centring uses the size of the whole default screen, not the bounds of the owner window.
        Dimension ppantalla = Toolkit.getDefaultToolkit().getScreenSize();
        int ppan1 = ppantalla.width;
        int ppan2 = ppantalla.height;

        // Centres the enlarged window, e.g. on a 1280 x 800 screen a 450 x 350 window goes to
        // (415, 225); a window wider or taller than the screen gets a negative coordinate on that
        // axis.
        setLocation( (ppan1 - ipan1) / 2,
                    (ppan2 - ipan2) / 2);
    }

    /**
     * M&eacute;todo 'initComponents'.
     */
    public final void initComponents()
    {
        // The dialog's own name is the class name prefixed with "@", kept apart from the "V01..."
        // codes given to the input fields.
        setName("@JDlgValTransENA2_Men");

        ( (JPanel) getContentPane()).putClientProperty("tamx",
            "2");
        ( (JPanel) getContentPane()).putClientProperty("tamy",
            "11");
        ( (JPanel) getContentPane()).putClientProperty("gestorlistener",
            "false");
        ( (JPanel) getContentPane()).putClientProperty("listalistener",
            "true");
        ( (JPanel) getContentPane()).putClientProperty("titulopagina",
            "false");
        ( (JPanel) getContentPane()).putClientProperty("indLabel",
            "0");
        ( (JPanel) getContentPane()).putClientProperty("indText",
            "11");
        // Labels go in column 0 and inputs in column 1; the order on screen comes from gridy, not
        // from the order in which components are added.
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // A fresh GridBagConstraints is created before each component so that no setting carries
        // over from the previous one, even though each block also sets every field explicitly.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.
            GridBagConstraints();

        jTPImporte = new JTextPaneRaya();

        // setFormato is called with Font.PLAIN and false for every label; its third argument is
        // true for item labels and false for the three section headings (textpane3, textpane6 and
        // textpane10).
        jTPImporte.
            setFormato(Font.PLAIN,
                       false,
                       true);
        // This label is named "Importe", while the other labels follow the "textpaneN" pattern.
        jTPImporte.setName("Importe");
        jTPImporte.setText("Importe de la transmisi\u00f3n");
        // Labels are read-only, non-focusable and transparent, so keyboard traversal skips them,
        // reaches only the input fields and lets the dialog background show through.
        jTPImporte.setEditable(false);
        jTPImporte.setFocusCycleRoot(false);
        jTPImporte.setFocusable(false);
        jTPImporte.setRequestFocusEnabled(false);
        jTPImporte.setOpaque(false);
        jTPImporte.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Row 0 holds the sale amount; no component uses row 1, and GridBagLayout gives an empty
        // row zero height, so the expenses row at gridy 2 sits directly below it.
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPImporte,
                             gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane2 = new JTextPaneRaya();

        jTPtextpane2.
            setFormato(Font.PLAIN,
                       false,
                       true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Gastos de la transmisi\u00f3n");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Expenses go in row 2, in line with jTFV01G1E1 at the same gridy in column 1.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2,
                             gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane3 = new JTextPaneRaya();

        // Heading of the instalment-sale section; its third setFormato argument is false, as for
        // the other section headings.
        jTPtextpane3.
            setFormato(Font.PLAIN,
                       false,
                       false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Operaciones a plazo:");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top inset of 10 separates this section heading from the amount rows above it.
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTPtextpane3,
                             gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane4 = new JTextPaneRaya();

        jTPtextpane4.
            setFormato(Font.PLAIN,
                       false,
                       true);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Marque \"X\" en caso afirmativo");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Row 4 pairs this hint with the two-column flag field jTFV01OPX1.
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // A left inset of 20 indents this item under the "Operaciones a plazo" heading; rows 5, 7
        // and 8 use the same indent under their headings.
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane4,
                             gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane5 = new JTextPaneRaya();

        jTPtextpane5.
            setFormato(Font.PLAIN,
                       false,
                       true);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Importe cobrado en 2014");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Row 5 pairs this label with the collected-amount field jTFV01C1E1.
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane5,
                             gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane6 = new JTextPaneRaya();

        jTPtextpane6.
            setFormato(Font.PLAIN,
                       false,
                       false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText(
            "Exenci\u00f3n por reinversi\u00f3n (Vivienda habitual):");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // Row 6 starts the reinvestment section, again with a 10-pixel top gap and no indent.
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTPtextpane6,
                             gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane7 = new JTextPaneRaya();

        jTPtextpane7.
            setFormato(Font.PLAIN,
                       false,
                       true);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Importe reinvertido");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // This label is created before the loan label but sits in row 8, so it is shown below the
        // loan row at gridy 7.
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane7,
                             gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane8 = new JTextPaneRaya();

        jTPtextpane8.
            setFormato(Font.PLAIN,
                       false,
                       true);
        jTPtextpane8.setName("textpane8");
        jTPtextpane8.setText(
            "Pr\u00e9stamo para la adquisici\u00f3n de la vivienda transmitida pendiente de amortizar");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        // The loan label occupies row 7, above the reinvested-amount row, and is paired with
        // jTFV01PRE1 at the same gridy.
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane8,
                             gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane10 = new JTextPaneRaya();

        jTPtextpane10.
            setFormato(Font.PLAIN,
                       false,
                       false);
        jTPtextpane10.setName("textpane10");
        jTPtextpane10.setText("INFORMACI\u00d3N ADICIONAL");
        jTPtextpane10.setEditable(false);
        jTPtextpane10.setFocusCycleRoot(false);
        jTPtextpane10.setFocusable(false);
        jTPtextpane10.setRequestFocusEnabled(false);
        jTPtextpane10.setOpaque(false);
        jTPtextpane10.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        // ipadx 10 widens this heading by 10 pixels beyond its minimum width, and it is the only
        // component with internal padding.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // A top gap of 20, the largest among the labels, sets the additional-information heading
        // apart from the sections above.
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane10,
                             gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane9 = new JTextPaneRaya();

        jTPtextpane9.
            setFormato(Font.PLAIN,
                       false,
                       true);
        jTPtextpane9.setName("textpane9");
        // This label text holds two embedded line breaks and so shows as three lines, while the
        // tooltip and accessible texts of jTFV01TX21 carry the same sentence on a single line.
        jTPtextpane9.setText(
            "Marque X si la transmisi\u00f3n ha originado una p\u00e9rdida patrimonial que no puede ser\ncomputada en 2014 por haberse producido la recompra dentro de los plazos legalmente\nestablecidos (vea la ayuda)");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTPtextpane9,
                             gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // The input fields start empty; the names set here are overwritten in initRestoComponentes
        // with the same code plus the suffix.
        jTFV01T1E1 = new JTextField("");
        jTFV01T1E1.setName("V01T1E1");
        // Amount fields are 12 columns wide, and the two "X" flag fields use 2 columns.
        jTFV01T1E1.setColumns(12);
        jTFV01T1E1.setToolTipText("Importe de la transmisi\u00f3n");
        jTFV01T1E1.getAccessibleContext().setAccessibleName("Importe de la transmisi\u00f3n");
        jTFV01T1E1.getAccessibleContext().setAccessibleDescription("Importe de la transmisi\u00f3n");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Fill NONE keeps each input at its preferred column width instead of stretching it across
        // the cell, and a left inset of 5 spaces it from its label.
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV01T1E1,
                             gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFV01OPX1 = new JTextField("");
        jTFV01OPX1.setName("V01OPX1");
        // Instalment-sale flag in row 4, beside the "Marque X" hint; its tooltip and accessible
        // texts repeat that hint.
        jTFV01OPX1.setColumns(2);
        jTFV01OPX1.setToolTipText("Marque \"X\" en caso afirmativo");
        jTFV01OPX1.getAccessibleContext().setAccessibleName("Marque \"X\" en caso afirmativo");
        jTFV01OPX1.getAccessibleContext().setAccessibleDescription("Marque \"X\" en caso afirmativo");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV01OPX1,
                             gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFV01C1E1 = new JTextField("");
        jTFV01C1E1.setName("V01C1E1");
        jTFV01C1E1.setColumns(12);
        jTFV01C1E1.setToolTipText("Importe cobrado en 2014");
        jTFV01C1E1.getAccessibleContext().setAccessibleName("Importe cobrado en 2014");
        jTFV01C1E1.getAccessibleContext().setAccessibleDescription("Importe cobrado en 2014");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        // This field has a top inset of 5 while its row-5 label has none; the row takes the height
        // of its taller cell.
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTFV01C1E1,
                             gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFV01G1E1 = new JTextField("");
        jTFV01G1E1.setName("V01G1E1");
        jTFV01G1E1.setColumns(12);
        jTFV01G1E1.setToolTipText("Gastos de la transmisi\u00f3n");
        jTFV01G1E1.getAccessibleContext().setAccessibleName("Gastos de la transmisi\u00f3n");
        jTFV01G1E1.getAccessibleContext().setAccessibleDescription("Gastos de la transmisi\u00f3n");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFV01G1E1,
                             gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // The reinvested amount is the only input built as AEATLVIrpf rather than JTextField and
        // is held through the AEATLanzaVentana type; it is also the field that receives the
        // HELPTOPIC in the constructor.
        lvV01R1E1 = new AEATLVIrpf(true);
        lvV01R1E1.setName("V01R1E1");
        lvV01R1E1.setColumns(12);
        lvV01R1E1.setToolTipText("Importe reinvertido");
        lvV01R1E1.getAccessibleContext().setAccessibleName("Importe reinvertido");
        lvV01R1E1.getAccessibleContext().setAccessibleDescription("Importe reinvertido");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        // Top inset 10 in row 8, whose label has no top inset.
        gridBagConstraints.insets.top = 10;
        getContentPane().add(lvV01R1E1,
                             gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        // Loan field in row 7, with the same long text as its label used for the tooltip, the
        // accessible name and the accessible description.
        jTFV01PRE1 = new JTextField("");
        jTFV01PRE1.setName("V01PRE1");
        jTFV01PRE1.setColumns(12);
        jTFV01PRE1.setToolTipText(
            "Pr\u00e9stamo para la adquisici\u00f3n de la vivienda transmitida pendiente de amortizar");
        jTFV01PRE1.getAccessibleContext().setAccessibleName(
            "Pr\u00e9stamo para la adquisici\u00f3n de la vivienda transmitida pendiente de amortizar");
        jTFV01PRE1.getAccessibleContext().setAccessibleDescription(
            "Pr\u00e9stamo para la adquisici\u00f3n de la vivienda transmitida pendiente de amortizar");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 10;
        getContentPane().add(jTFV01PRE1,
                             gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFV01TX21 = new JTextField("");
        jTFV01TX21.setName("V01TX21");
        jTFV01TX21.setColumns(2);
        jTFV01TX21.setToolTipText(
            "Marque X si la transmisi\u00f3n ha originado una p\u00e9rdida patrimonial que no puede ser computada en 2014 por haberse producido la recompra dentro de los plazos legalmente establecidos (vea la ayuda)");
        jTFV01TX21.getAccessibleContext().setAccessibleName(
            "Marque X si la transmisi\u00f3n ha originado una p\u00e9rdida patrimonial que no puede ser computada en 2014 por haberse producido la recompra dentro de los plazos legalmente establecidos (vea la ayuda)");
        jTFV01TX21.getAccessibleContext().setAccessibleDescription(
            "Marque X si la transmisi\u00f3n ha originado una p\u00e9rdida patrimonial que no puede ser computada en 2014 por haberse producido la recompra dentro de los plazos legalmente establecidos (vea la ayuda)");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 0;
        // The repurchase-loss flag sits in row 10 beside the three-line label, with a 30-pixel top
        // inset against that label's 10.
        gridBagConstraints.insets.top = 30;
        getContentPane().add(jTFV01TX21,
                             gridBagConstraints);
    }

    /**
     * M&eacute;todo 'cargar' que llama al mismo m&eacute;todo de la clase
     * AEATlistaComponentes.
     *
     * @return <strong>boolean</strong>
     */
    @Override
    public final boolean cargar() {
        int valorv01ena2n = 1;

        // Cargamos el contenido de la ventana.
        boolean res = mlComponentes.cargar();

        // Comprobamos si la ventana tiene contenido.
        tieneContenido();

        // The result is the return value of mlComponentes.cargar() alone, and the boolean from the
        // tieneContenido() call made after the load is not used here.
        return res;
    }

    /**
     * M&eacute;todo 'tieneContenido' que llama al mismo m&eacute;todo de la
     * clase AEATlistaComponentes.
     * <p>Determina si los componentes de la ventana tienen informaci&oacute;n.
     *
     * @return <strong>boolean</strong>
     */
    @Override
    public boolean tieneContenido() {
        // Llamamos al m&eacute;todo de la clase AEATlistaComponentes.
        return mlComponentes.tieneContenido();
    }

    /**
     * Situamos el foco en el primer campo de la ventana.
     */
    @Override
    public final void setInitialFocus() {
        // Requests focus on the sale-amount field, the input at row 0 column 1; the constructor
        // calls this before situar() packs and positions the window.
        jTFV01T1E1.requestFocus();
    }

    /**
     * Ra&iacute;z del documento.
     * <p>Cada ventana tiene su componente ra&iacute;z que la identifica.
     *
     * @return <strong>String</strong>
     */
    public final String raiz() {
        // Llamamos al m&eacute;todo de la clase AEATlistaComponentes.
        return mlComponentes.raiz();
    }

    /**
     * M&eacute;todo 'getError'.
     *
     * @return <strong>boolean</strong>
     */
    @Override
    public boolean getError() {
        // The error state is read from the same component list that performed the load.
        return mlComponentes.getError();
    }

    /**
     * M&eacute;todo 'accionCalculadora'.
     */
    @Override
    public void accionCalculadora() {

    }

    /**
     * M&eacute;todo 'accionCancelar'.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor {
        // Cancelling restores the initial values through an inherited method and passes any
        // ExceptionMotor on to the caller.
        restaurarValoresIniciales();
    }

    /**
     * M&eacute;todo 'accionConsulta'.
     */
    @Override
    public void accionConsulta() {

    }

    /**
     * M&eacute;todo 'devolucion'.
     *
     * @return <strong>String</strong>
     */
    @Override
    public String devolucion() {
        // This dialog always returns null here, so callers of devolucion get no return value from
        // it.
        return null;
    }

    /**
     * M&eacute;todo 'setParametro'.
     *
     * @param p_raiz <strong>String</strong>
     * @param parametro <strong>Object</strong>
     */
    @Override
    public void setParametro(String p_raiz,
                             Object parametro) {

    }

}
