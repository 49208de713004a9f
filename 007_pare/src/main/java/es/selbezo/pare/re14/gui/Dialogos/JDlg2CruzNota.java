/*
 * Shows a form with two answer fields, one for a deduction for widowed taxpayers and one for
 * dependants without income, each beside its explanatory text, followed by a closing note. The
 * constructor lays out the components, tags them with the dialog suffix and sets the title, size
 * and help topic. traducirEspecial later takes the title from the application resources; for
 * suffix CT6 it also replaces the second question's wording and hides the note. Loading and the
 * error and content checks go through the component list, and cargar first asks the calculation
 * engine to enable this form.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlg2CruzNota
        extends JDialogo
        implements AEATcontenedores, Lanzable {

    private static final long serialVersionUID = 1L;

    /**
     * Component list backed by the calculation engine; cargar, raiz, getError and tieneContenido
     * all delegate to it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTextPaneRaya jTPTP;
    /**
     * Answer field for the deduction; the X is typed in by hand into a two-column text field.
     */
    private JTextField jTFDEC;
    private JTextPaneRaya jTPtextpane0;
    /**
     * Answer field paired with the text in jTPtextpane0; for suffix CT6 its tooltip and accessible
     * texts are rewritten together with that text.
     */
    private JTextField jTFDESSR;
    /**
     * Closing note, hidden when the suffix is CT6.
     */
    private JTextPaneRaya jTPtextpane3;

    public JDlg2CruzNota() {
        // The components must exist before the suffix step, because annadirSufijo is handed the
        // filled content pane.
        initComponents();
        // HERRAMIENTAS.XML
        try {
            //annadir el sufijo a los componentes
            AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(), getsSufijo());
            // Fixed title here; traducirEspecial can later replace it with the one from the
            // resources.
            this.setTitle("Contribuyentes viudos");
            // A fixed size of 783 by 420 pixels is set instead of packing to the preferred size.
            Dimension d = new Dimension(783, 420);
            this.setSize(d);
            jTFDEC.putClientProperty("HELPTOPIC",
                    "todo:incluirHTMLAyuda.htm");
        } catch (Exception e) {
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
    }

    public void traducirEspecial() {
        String simash = "";
        try {
            // The title key is "JDlg2CruzNota." plus the suffix, for example "JDlg2CruzNota.CT6";
            // if the lookup fails for any reason, the fixed Spanish title is used instead.
            this.setTitle(Aplicacion.getmResource().getString("JDlg2CruzNota." + this.getsSufijo()));
        } catch (Exception e) {
            this.setTitle("Deducci\u00f3n para contribuyentes viudos");
        }
        // Only the CT6 variant changes the body; for any other suffix only the title is
        // translated.
        if (getsSufijo().equals("CT6")) {
            String texto = Aplicacion.getmResource().
                    getString("JDlg2CruzNota.T1." + getsSufijo());
            jTPtextpane0.setText(texto);
            // The tooltip and accessible texts use the same wording on a single line with newlines
            // turned into spaces, so "first\nsecond" becomes "first second".
            jTFDESSR.setToolTipText(texto.replaceAll("\n", " "));
            jTFDESSR.getAccessibleContext().setAccessibleName(texto.replaceAll("\n", " "));
            jTFDESSR.getAccessibleContext().
                    setAccessibleDescription(texto.replaceAll("\n", " "));
            jTPtextpane3.setVisible(false);
        }

    }//fin del traducir especial

    private void initComponents() {
        // The content pane is tagged with string client properties, among them a 2 by 3 size that
        // matches the two columns and three rows laid out below.
        this.setName("@JDlg2CruzNota");
        ((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
        ((JPanel) this.getContentPane()).putClientProperty("tamy", "3");
        ((JPanel) this.getContentPane()).putClientProperty("gestorlistener",
                "false");
        ((JPanel) this.getContentPane()).putClientProperty("listalistener",
                "true");
        ((JPanel) this.getContentPane()).putClientProperty("titulopagina",
                "false");
        ((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel) this.getContentPane()).putClientProperty("indText", "4");
        getContentPane().setLayout(new GridBagLayout());
        // One constraints object is reused for every component; GridBagLayout keeps its own copy
        // when a component is added, so each block must reset every field it relies on or the
        // previous block's values would carry over.
        GridBagConstraints c = new GridBagConstraints();

//(_ESPACIO01)
        {

//Hijos
            jTPTP = new JTextPaneRaya();
            jTPTP.setFormato(Font.PLAIN, false, true, false, false);
            jTPTP.setName("TP");
            // Default wording; traducirEspecial may replace the title but never this text.
            jTPTP.setText("Si tiene derecho a aplicar la deducci\u00f3n, marque X (vea la Ayuda)");
            jTPTP.setEditable(false);
            jTPTP.setFocusCycleRoot(false);
            jTPTP.setFocusable(false);
            jTPTP.setRequestFocusEnabled(false);
            jTPTP.setOpaque(false);
            jTPTP.setVerifyInputWhenFocusTarget(false);
//Colocación
            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.gridheight = 1;
            c.gridwidth = 1;
            c.gridx = 0;
            c.gridy = 0;
            c.ipadx = 10;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jTPTP, c);
        }

//(_ESPACIO02)
        {

//Hijos
            jTFDEC = new JTextField("");
            jTFDEC.setName("DEC");
            // Two columns wide, enough for the single X.
            jTFDEC.setColumns(2);
            jTFDEC.setToolTipText("Si tiene derecho a aplicar la deducci\u00f3n, marque X");
            jTFDEC.getAccessibleContext().
                    setAccessibleName("Si tiene derecho a aplicar la deducci\u00f3n, marque X");
            jTFDEC.getAccessibleContext().
                    setAccessibleDescription("Si tiene derecho a aplicar la deducci\u00f3n, marque X");
//Colocación
            c.anchor = GridBagConstraints.SOUTH;
            c.fill = GridBagConstraints.NONE;
            c.gridheight = 1;
            c.gridwidth = 1;
            c.gridx = 1;
            c.gridy = 0;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            // Leaves 5 pixels between the question text and its field.
            c.insets.left = 5;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jTFDEC, c);
        }

//(_ESPACIO04)
        {


//Hijos
            jTPtextpane0 = new JTextPaneRaya();
            jTPtextpane0.setFormato(Font.PLAIN, false, true, false, false);
            jTPtextpane0.setName("textpane0");
            // Two-line default text; for CT6, traducirEspecial replaces it from the resources.
            jTPtextpane0.setText(
                    "Si tiene a su cargo descendientes que le den derecho a aplicar el m\u00ednimo por descendientes\n"
                    + "y que no hayan percibido rentas, marque la casilla");
            jTPtextpane0.setEditable(false);
            jTPtextpane0.setFocusCycleRoot(false);
            jTPtextpane0.setFocusable(false);
            jTPtextpane0.setRequestFocusEnabled(false);
            jTPtextpane0.setOpaque(false);
            jTPtextpane0.setVerifyInputWhenFocusTarget(false);
//Colocación
            c.anchor = GridBagConstraints.CENTER;
            // Unlike the row 0 text, this text is not stretched horizontally.
            c.fill = GridBagConstraints.NONE;
            c.gridheight = 1;
            c.gridwidth = 1;
            c.gridx = 0;
            c.gridy = 1;
            c.ipadx = 10;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jTPtextpane0, c);
        }

//(_ESPACIO03)
        {

//Hijos
            jTFDESSR = new JTextField("");
            jTFDESSR.setName("DESSR");
            jTFDESSR.setColumns(2);
            jTFDESSR.setToolTipText("Si tiene a su cargo descendientes que le den derecho a aplicar el m\u00ednimo por descendientes y que no hayan percibido rentas, marque la casilla");
            jTFDESSR.getAccessibleContext().setAccessibleName
                    ("Si tiene a su cargo descendientes que le den derecho a aplicar el m\u00ednimo por descendientes y que no hayan percibido rentas, marque la casilla");
            jTFDESSR.getAccessibleContext().setAccessibleDescription
                    ("Si tiene a su cargo descendientes que le den derecho a aplicar el m\u00ednimo por descendientes y que no hayan percibido rentas, marque la casilla");
//Colocación
            c.anchor = GridBagConstraints.SOUTH;
            c.fill = GridBagConstraints.NONE;
            c.gridheight = 1;
            c.gridwidth = 1;
            c.gridx = 1;
            c.gridy = 1;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 5;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jTFDESSR, c);
        }

//(_ESPACIO05)
        {

//Hijos
            jTPtextpane3 = new JTextPaneRaya();
            jTPtextpane3.setFormato(Font.PLAIN, false, false, false, false);
            jTPtextpane3.setName("textpane3");
            jTPtextpane3.setText(
                    "NOTA: No tienen derecho a la deducci\u00f3n los contribuyentes que hubieran sido condenados,\n"
                    + "en virtud de sentencia firme, por delitos de violencia de g\u00e9nero contra el c\u00f3nyuge fallecido.");
            jTPtextpane3.setEditable(false);
            jTPtextpane3.setFocusCycleRoot(false);
            jTPtextpane3.setFocusable(false);
            jTPtextpane3.setRequestFocusEnabled(false);
            jTPtextpane3.setOpaque(false);
            jTPtextpane3.setVerifyInputWhenFocusTarget(false);
//Colocación
            c.anchor = GridBagConstraints.WEST;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.gridheight = 1;
            // Spans both columns on row 2, 15 pixels below the questions.
            c.gridwidth = 2;
            c.gridx = 0;
            c.gridy = 2;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 15;
            getContentPane().add(jTPtextpane3, c);
        }
    }

    public final boolean cargar() throws ExceptionMotor {
        //habilitamos este formulario y arrancamos la configuracion
        int valor = 1;
        // Enables this form in the engine through calculoRenta with "Habilitaciones" and
        // "habilitaCT6" before the components load; any ExceptionMotor it throws propagates to the
        // caller.
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"Habilitaciones", "habilitaCT6",});
        boolean error = this.mlComponentes.cargar();
        boolean contenido = this.tieneContenido();
        // Returns the result of loading the component list.
        return error;
    }

    public final void setInitialFocus() {
    }

    public final String raiz() {
        return this.mlComponentes.raiz();
    }

    public boolean getError() {
        return this.mlComponentes.getError();
    }

    public boolean tieneContenido() {
        return this.mlComponentes.tieneContenido();
    }

    public void accionCalculadora() {
    }

    public void accionCancelar() throws ExceptionMotor {
        // Cancelling puts back the form's initial values via the inherited
        // restaurarValoresIniciales.
        this.restaurarValoresIniciales();
    }

    public void accionConsulta() {
    }

    public String devolucion() {
        // Returns no value to the caller.
        return null;
    }

    /**
     * Any parameter passed in is ignored.
     */
    public void setParametro(String arg0, Object arg1) {
    }
}//fin
