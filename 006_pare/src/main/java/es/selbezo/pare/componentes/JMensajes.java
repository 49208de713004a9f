package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.sql.ResultSet;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.FontUIResource;

import org.apache.log4j.Logger;

/**
 * Modal message dialog. Texts, title and buttons come from an ERRORES* table looked up by error
 * code. Showing the dialog blocks the caller until a button hides it.
 */
public class JMensajes extends JDialogo {

    /** Identificador de serialización */
    static final long serialVersionUID = 0L;

    /** Longitud máxima de la clave de error */
    static final int TAMCLAVE = 7;

    /** Máximo 4 botones */
    static final int NUMBOTONES = 4;

    /** Número de líneas del mensaje */
    private int mNumLineas = 1;

    /** Longitud de la línea */
    private static int iLINEA;

    /**
     * Static state is shared by every instance, so nBotones and iLINEA last set by one dialog
     * carry over to the next.
     */
    private static int iAceptar = 1;

    /** Nombres de los botones */
    private String[] nombresBotones;

    /**
     * Return codes for the buttons in nombresBotones order: Aceptar=1, Cancelar=2, Continuar=3,
     * Corregir=4.
     */
    private int[] numeroBotones = {1, 2, 3, 4};

    /** Cadena con el texto a mostrar */
    private String mTexto;

    /** Cadena con el título a mostrar */
    private String mTitulo;

    /** Número de botones que habrá */
    private static int nBotones;

    /** Cadena con los posibles textos de botón */
    private String mTextoBotones;

    private Container contentPane;

    private JPanel panel;

    /**
     * Set by the button listener before the dialog is hidden. It stays 0 if the window is closed
     * without pressing a button.
     */
    private int valorRetorno;

    private Component[] componentesPanel;

    private String sCancelar;

    private JFrame fr;

    private static Frame frameaplic;

    /** Acceso a la base de datos */
    private static AccesoBasesDeDatosCloudScape acceso;

    /** Ruta de la clase raiz (uso interno) */
    private static String sRenta = "es.selbezo.pare.re11";

    private static Logger logger = null;

    public JMensajes() throws ExceptionMotor {
        // Uses the static frameaplic as owner, so setFrameaplic must run before this constructor.
        // Casting it to JFrame fails for any other Frame subclass.
        super(getFrameaplic(), true);
        fr = (JFrame) JMensajes.getFrameaplic();

        // Panel donde contendremos todos los componentes.
        contentPane = getContentPane();
        // cargamos los nombres de los botones
        nombresBotones = new String[NUMBOTONES];
        this.nombresBotones[0] = Aplicacion.getmResource().getString(
                "boton.aceptar");
        this.nombresBotones[1] = Aplicacion.getmResource().getString(
                "boton.cancelar");
        this.nombresBotones[2] = Aplicacion.getmResource().getString(
                "boton.continuar");
        this.nombresBotones[3] = Aplicacion.getmResource().getString(
                "boton.corregir");
        // The localized Cancelar text picks the cancel icon in nuevoBoton.
        sCancelar = this.nombresBotones[1];
    }

    public JMensajes(Window fr2, ResourceBundle recursos) throws ExceptionMotor {

        // On Mac the dialog is built with no owner. fr still keeps the window so situar can centre
        // on it.
        super((Aplicacion.isMac() ? null : (JFrame) fr2), true);
        fr = (JFrame) fr2;

        // Panel donde contendremos todos los componentes.
        contentPane = getContentPane();

        this.nombresBotones = new String[NUMBOTONES];
        this.nombresBotones[0] = recursos.getString("boton.aceptar");
        this.nombresBotones[1] = recursos.getString("boton.cancelar");
        this.nombresBotones[2] = recursos.getString("boton.continuar");
        this.nombresBotones[3] = recursos.getString("boton.corregir");
        sCancelar = this.nombresBotones[1];

        // The icon is copied only when the main window exists.
        if (Aplicacion.getInstancia() != null) {
            this.setIconImage(Aplicacion.getInstancia().getIconImage());
        }

    }

    /**
     * Método para obtener el texto asociado al error recibido. Se busca en la
     * tabla de mensajes el texto con clave code; si no se encuentra, o no hay
     * conexión con la base de datos, se devuelve un mensaje de error
     * indefinido con el código recibido.
     * 
     * @param code
     *            clave del error a mostrar.
     * @return texto a mostrar
     */

    public String dameTextoError(String code) {

        // sProv3 is the code as shown in the fallback text. The full code, not this truncated
        // copy, goes into the query.
        String sProv3 = code;
        String sQuery = null;

        /*
         * Se restringe el tamaño de la cadena según las especificaciones de las
         * tabla de BBDD.
         */
        if (sProv3.length() > TAMCLAVE)
            sProv3 = sProv3.substring(0, TAMCLAVE - 1);

        /*
         * Si la base está conectada, se localiza el mensaje de error con la
         * clave pasada. Si no, se devuelve el mensaje de error indefinido.
         */
        if (JMensajes.getAcceso().conectar()) {

            // Single quotes are doubled so the code can sit inside an SQL string literal.
            sQuery = "CODERROR = '" + code.replace("'", "''") + "'";

            ResultSet rs = JMensajes.getAcceso().dameTabla(
                    "ERRORESE", sQuery, "");
            try {
                // When several rows match, the last one wins.
                while (rs.next()) {
                    // para cada tuple chequeada
                    mTitulo = rs.getString("TITUERROR");
                    // quitaBlancosDer cuts at the first double space, not only trailing blanks.
                    mTitulo = quitaBlancosDer(mTitulo);
                    // extrae campo TEXTERROR
                    mTexto = rs.getString("TEXTERROR");
                }
                // Si no se encontraron registros para sProv3
                if (mTexto == null) {
                    // Mensaje genérico
                    mTexto = "(" + sProv3 + "). " + "Error indefinido.";
                }
                rs.close();

                JMensajes.getAcceso().desconectar();

                return mTexto;
            } // end try
            catch (Exception e4) {
                AEATLogger.getLogger().fatal(e4);
                // On failure the fallback uses the full code, unlike the other fallbacks.
                return "(" + code + "). " + "Error indefinido.";
            }

        }
        return "(" + sProv3 + "). " + "Error indefinido.";
    }

    /**
     * Builds and shows the dialog and returns the code of the pressed button. It returns 0 for Sí
     * and 1 for No. code and prefijo must not be null, and theImagePath must be a classpath
     * resource. directo shows code itself as the text, without a database lookup.
     */
    public int mensaje(String code, String theImagePath, String prefijo,
            boolean directo) {

        // Restaura el cursor normal de la ventana principal
        try {
            // Failure here is ignored so that a missing main frame does not stop the message.
            Aplicacion.getInstancia().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } catch (Exception e) {

        }
        // The panel must exist before cargarTexto, which adds the buttons to it.
        panel = new JPanel();

        if (!code.equals("")) {
            if (!cargarTexto(code, false, directo)) {
                if (!prefijo.equals(""))
                    mTexto = prefijo;
                else
                    mTexto = code;

            } else {
                if (!prefijo.equals("")) {
                    // prefijo is appended to the text. An extra space is added only when the text
                    // starts with "%s".
                    if (!mTexto.regionMatches(0, "%s", 0, 2)) {
                        mTexto = mTexto + prefijo;
                    } else {
                        mTexto = mTexto + " ";
                        mTexto = mTexto + prefijo;
                    }
                }
            }
        } else {
            if (!prefijo.equals(""))
                mTexto = prefijo;
        }

        /* Eliminación de las contrabarras del texto. */
        String sAux1 = "";
        // A backslash is dropped together with the character after it. For example, "a\nb" becomes
        // "ab".
        for (int i = 0, iLong = mTexto.length(); i < iLong; i++) {

            if (mTexto.charAt(i) != '\\')
                sAux1 = sAux1 + mTexto.charAt(i);
            else
                i++;
        }

        mTexto = sAux1;

        FontUIResource fuente = (javax.swing.plaf.FontUIResource) javax.swing.UIManager
                .getLookAndFeelDefaults().get("TextPane.font");

        int tF2 = 12;
        if (javax.swing.UIManager.getLookAndFeel().getClass().getName()
                .endsWith("LowVisionMetalLookAndFeel"))
            tF2 = 22;
        // Half the font-size excess over the base size. For example, font 16 with base 12 gives 2,
        // so the label font is 16.
        int diferencia = (fuente.getSize() - tF2) / 2;

        // Partición del texto en líneas HTML cortando en espacios

        int iLimite = 0;
        int iPos = 70;
        // The line width shrinks by 2 characters per font point above 12. For example, font 14
        // gives 66. Too large a font makes this zero or negative.
        JMensajes.iLINEA = 70 - 2 * (fuente.getSize() - 12);
        int iLineaActual = JMensajes.iLINEA;
        int iAux = 0, iPosAux = 0;
        boolean bSiguiente = true;

        String sTexto = "<html><body> <div  font color=000000 size=5>";

        iLimite = mTexto.length();

        while (bSiguiente) {

            // Each break goes at the first space at or after the current limit, so a line can run
            // past iLINEA. Text with no such space stays on one line.
            if (iLineaActual < iLimite) {
                iPos = mTexto.indexOf(' ', iLineaActual);
                if (iPos != -1) {
                    // iAux stays on the space, so every continuation line starts with that space.
                    sTexto = sTexto + mTexto.substring(iAux, iPos) + "<br>";
                    // mNumLineas is never reset, so an instance reused for a second message keeps
                    // counting up.
                    mNumLineas++;
                    iAux = iPos;
                    iLineaActual = iPos + JMensajes.iLINEA;
                } else {
                    sTexto = sTexto + mTexto.substring(iAux, iLimite)
                            + "</div></body></html>";
                    bSiguiente = false;
                }
            } else {
                sTexto = sTexto + mTexto.substring(iAux, iLimite)
                        + "</div></body></html>";
                bSiguiente = false;
            }
        }

        mTexto = sTexto;

        if (mTitulo == null)
            mTitulo = "Atenci\u00f3n";

        setTitle(mTitulo);

        JLabel label = new JLabel(this.mTexto,
                new ImageIcon(getClass().getResource(theImagePath)), 0);
        label.setFont(new Font("Dialog", Font.PLAIN, tF2 + diferencia * 2));
        // Ponemos mensaje y dibujo en el panel.
        contentPane.setBackground(Constantes.getColorBkClaro());
        contentPane.add(label);
        // Ponemos panel con botones
        panel.setBackground(Constantes.getColorBkClaro());
        contentPane.add(panel, BorderLayout.SOUTH);
        // The snapshot is taken after cargarTexto added the buttons. The hover listeners rely on
        // it.
        this.componentesPanel = panel.getComponents();
        panel.addMouseMotionListener(new MouseMotionAdapter() {

            @Override
            public void mouseMoved(MouseEvent e) {

                for (int i = 0; i < componentesPanel.length; i++) {
                    ((JButton) componentesPanel[i]).setBorderPainted(false);
                }
            }

        });
        // situar needs mTexto already wrapped and mNumLineas final.
        situar();

        SwingUtilities.updateComponentTreeUI(this);

        setVisible(true);
        // Returns only after the modal dialog is hidden.
        return valorRetorno;

    }

    /**
     * Método para dimensionar la ventana del JDialogo deacuerdo con el número
     * de botones y el tamaño del mensaje a mostrar.
     */
    private void situar() {

        int ancho = 0;
        int alto = 0;
        int tam = 0;
        int tot = 0;

        String vysiscast = javax.swing.UIManager.getLookAndFeel().getName();

        FontUIResource fuente = (javax.swing.plaf.FontUIResource) javax.swing.UIManager
                .getLookAndFeelDefaults().get("TextPane.font");
        tot = fuente.getSize();

        int tF2 = 12;
        int diferencia = (tot - tF2) / 2;

        // Rounds the font size to an even value around 12. For example, 15 gives diferencia 1 and
        // tot 14.
        tot = 12 + diferencia * 2;

        if (mNumLineas > 1) {
            // For wrapped text, 70 stands for the line length. Otherwise the character count of
            // the HTML string is used.
            tam = 70;
        } else
            tam = mTexto.length();

        if (nBotones == 3) {
            if (vysiscast.equals("Baja Vision"))
                ancho = 750;
            else
                ancho = 750;
        } else {
            if (vysiscast.equals("Baja Vision")) {
                ancho = 150 + (tam * 10);
                if (ancho > 750)
                    ancho = 750;
            } else {
                // For example, 40 characters at tot 14 gives 150 + 40*7 = 430, capped at 800.
                ancho = 150 + (tam * (tot / 2));
                if (ancho > 800)
                    ancho = 800;
            }
        }
        alto = 90 + (mNumLineas * (tot + 5));
        setSize(ancho, alto);
        Dimension tamPantalla = null;
        Point posVentana = null;
        if (fr == null) {
            tamPantalla = Toolkit.getDefaultToolkit().getScreenSize();
            posVentana = new Point(0, 0);
        } else {
            tamPantalla = fr.getSize();
            posVentana = fr.getLocation();
        }
        // Centres the dialog inside the reference area, offset by its origin.
        setLocation((tamPantalla.width - ancho) / 2 + posVentana.x,
                (tamPantalla.height - alto) / 2 + posVentana.y);

    }

    /**
     * Elimina de una cadena de texto los espacios en blanco a la derecha del
     * texto.
     * 
     * @param texto
     * 
     */
    private String quitaBlancosDer(String texto) {

        String sCadenaAux = "";
        String sNueva = texto;

        char caracter1;
        char data[] = sNueva.toCharArray();

        if (sNueva.equals(""))
            return sCadenaAux;
        caracter1 = data[0];

        // Runs length times, adding data[0] first and then each following character.
        for (int i = 1; i <= sNueva.length(); i++) {
            if ((caracter1 == ' ') && (i < data.length)
                    && (data[i] == ' '))
                break;
            else
                sCadenaAux = sCadenaAux + caracter1;
            if (i < sNueva.length())
                caracter1 = data[i];
        }

        return sCadenaAux;
    }

    /*
     * 
     * Método estático para obtener el texto asociado al error recibido.
     * 
     * @param sCodigo clave del error a mostrar.
     * 
     * @param sPrefijoProv sufijo que se añade al nombre de la tabla de
     * mensajes.
     * 
     * @return texto a mostrar
     */
    public static String textoError(String sCodigo, String sPrefijoProv) {

        // En sProv2 se devolverá el texto encontrado para la clave sCodigo
        String sProv2 = "", sProv3 = sCodigo;
        String sQuery = null;
        String sTabla = null;
        String sNombreClase;

        // Reference comparison: only the interned "" literal returns early.
        if (sProv3 == "")
            return sProv2;

        sTabla = "ERRORES";
        if ((sPrefijoProv != null) && (sPrefijoProv.length() > 0))
            sTabla += sPrefijoProv;
        else {
            // The first frame's package decides if this is the Renta application. It throws when
            // no frame exists.
            sNombreClase = JFrame.getFrames()[0].getClass().getName();
            sNombreClase = sNombreClase.substring(0, sNombreClase
                    .lastIndexOf('.'));

            // Si la clase raiz de la aplicación es la de la renta
            if (sNombreClase.equals(sRenta)) {

                // Languages other than the four listed keep the plain ERRORES table.
                if (Aplicacion.getsIdioma().equalsIgnoreCase("-es")) {
                    sTabla = "ERRORESE";
                } else if (Aplicacion.getsIdioma().equalsIgnoreCase("-ct")) {
                    sTabla = "ERRORESC";
                } else if (Aplicacion.getsIdioma().equalsIgnoreCase("-ga")) {
                    sTabla = "ERRORESG";
                } else if (Aplicacion.getsIdioma().equalsIgnoreCase("-va")) {
                    sTabla = "ERRORESV";
                }
            } // end if

        }

        sQuery = "CODERROR = '" + sCodigo.replace("'", "''") + "'";

        /*
         * Se restringe el tamaño de la cadena según las especificaciones de las
         * tabla de BBDD.
         */
        if (sProv3.length() > TAMCLAVE)
            sProv3 = sProv3.substring(0, TAMCLAVE - 1);

        if (JMensajes.getAcceso().conectar()) {
            // Realiza la consulta
            ResultSet rs = JMensajes.getAcceso().dameTabla(sTabla, sQuery,
                    "");
            try {
                while (rs.next()) { // para cada tuple chequeada
                    sProv2 = rs.getString("TEXTERROR"); // extrae campo TEXTERROR
                }
                rs.close();

                JMensajes.getAcceso().desconectar();

            } // end try
            catch (Exception e3) {
                AEATLogger.getLogger().fatal(e3);
            }
        }

        // A matched row whose TEXTERROR is SQL NULL comes back as null.
        if (sProv2 == null)
            // Mensaje "genérico"
            sProv2 = "";
        return sProv2;

    }

    /**
     * Realiza una consulta a la base de datos para obtener el título, texto y
     * botones del error recibido.
     * 
     * @param error
     *            clave del error.
     */
    private boolean cargarTexto(String error, boolean compatible,
            boolean directo) {

        boolean completado = false;
        ResultSet rs;

        String sProv3 = error;
        String sQuery = null;
        String sTabla = null;
        String sNombreClase = null;

        if (sProv3 == "")
            return completado;

        sTabla = "ERRORES";

        // Same table choice as textoError, but there is no prefix here.
        sNombreClase = JFrame.getFrames()[0].getClass().getName();
        sNombreClase = sNombreClase
                .substring(0, sNombreClase.lastIndexOf('.'));

        // Si la clase raiz de la aplicación es la de la renta
        if (sNombreClase.equals(sRenta)) {

            if (Aplicacion.getsIdioma().equalsIgnoreCase("-es")) {
                sTabla = "ERRORESE";
            } else if (Aplicacion.getsIdioma().equalsIgnoreCase("-ct")) {
                sTabla = "ERRORESC";
            } else if (Aplicacion.getsIdioma().equalsIgnoreCase("-ga")) {
                sTabla = "ERRORESG";
            } else if (Aplicacion.getsIdioma().equalsIgnoreCase("-va")) {
                sTabla = "ERRORESV";
            }
        } // end if

        sQuery = "CODERROR = '" + error.replace("'", "''") + "'";

        if (directo) {
            // Si el texto es una pregunta se ofrecen Sí, No y Cancelar; si no,
            // sólo Aceptar.
            mTexto = sProv3;
            // Text ending in '?' gets Sí/No/Cancelar. A direct empty text would throw here.
            if (mTexto.charAt(mTexto.length() - 1) == '?') {
                nBotones = 3;
                // The button list is '@'-separated, and a single button keeps a trailing '@'.
                mTextoBotones = "S\u00ed"
                        + '@'
                        + "No"
                        + '@'
                        + Aplicacion.getmResource().getString(
                                "boton.cancelar");
            } else {
                nBotones = 1;
                mTextoBotones = Aplicacion.getmResource().getString(
                        "boton.aceptar")
                        + '@';
            }

        } else {

            /*
             * Se restringe el tamaño de la cadena según las especificaciones de
             * las tabla de BBDD.
             */
            if (error.length() > TAMCLAVE)
                sProv3 = error.substring(0, TAMCLAVE - 1);

            if (getAcceso().conectar()) {
                // Realiza la consulta
                rs = getAcceso().dameTabla(sTabla, sQuery, "");
                try {
                    while (rs.next()) {
                        // Campo de título
                        mTitulo = rs.getString("TITUERROR");
                        mTitulo = quitaBlancosDer(mTitulo);
                        // Campo de texto
                        mTexto = rs.getString("TEXTERROR");
                        // número de botones
                        nBotones = rs.getInt("NUMBOTONES");
                        // Textos de los botones separados por '@'
                        mTextoBotones = rs.getString("TEXTBOTONE");
                        mTextoBotones = quitaBlancosDer(mTextoBotones);
                    }
                    // Si no ha encontrado la clave sacará el mensaje de error
                    // genérico con un aceptar.
                    if (mTexto == null) {
                        // No match gives a one-button Aceptar message with the truncated code.
                        mTexto = "(" + sProv3 + ")." + " "
                                + "Error indefinido.";
                        nBotones = 1;
                        mTextoBotones = Aplicacion.getmResource().getString(
                                "boton.aceptar")
                                + '@';
                    }

                    rs.close();
                    getAcceso().desconectar();

                } // end try
                catch (Exception e5) {
                    AEATLogger.getLogger().fatal(e5);
                    return completado;
                }
            } else {
                return completado;
            }
        }

        // Bucle para todos los botones

        // si no son mensajes especiales.
        if (!compatible) {
            // mira si lleva más de un botón
            if (nBotones >= 2) {
                // Two buttons are split at the first '@' and three at the first two. Counts above
                // 3 are treated as 2.
                int separador1 = mTextoBotones.indexOf('@');
                String boton1 = mTextoBotones.substring(0, separador1);
                String boton2;
                int separador2 = 0;
                if (nBotones == 3) {
                    separador2 = mTextoBotones.indexOf('@', separador1 + 1);
                    boton2 = mTextoBotones.substring(separador1 + 1, separador2);
                } else
                    boton2 = mTextoBotones.substring(separador1 + 1);
                // Crea tantos botones como sean menester
                nuevoBoton(boton1, panel);
                nuevoBoton(boton2, panel);
                if (nBotones == 3) {
                    String boton3 = mTextoBotones.substring(separador2 + 1);
                    nuevoBoton(boton3, panel);
                }
            } else {
                // crea un único botón
                nuevoBoton(mTextoBotones.substring(0, mTextoBotones.length() - 1),
                        panel);
            }
        }

        completado = true;
        return completado;

    }

    private void nuevoBoton(String nombreBoton, JPanel theParentPanel) {

        String textoBoton = nombreBoton;

        // "Verificar" is shown with the localized Corregir text. The icon choice below still uses
        // the original name.
        if (textoBoton.equalsIgnoreCase("Verificar")) {
            textoBoton = Aplicacion.getmResource().getString(
                    "boton.corregir");
        }

        JButton button = new JButton();

        button.setName(textoBoton);
        button.setBackground(this.getBackground());

        button.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String actionCommand = e.getActionCommand();
                // Sí/No are detected from the focused component's name, which is the button text.
                // Other buttons are matched by action command against nombresBotones.
                String nombrebotonPulsado = getMostRecentFocusOwner().getName();

                if (nombrebotonPulsado.equalsIgnoreCase("SI")
                        || nombrebotonPulsado.equalsIgnoreCase("S\u00ed"))
                    valorRetorno = 0;
                else if (nombrebotonPulsado.equalsIgnoreCase("NO"))
                    valorRetorno = 1;
                else {
                    int i = 0;
                    for (i = 0; i <= NUMBOTONES - 1; i++) {
                        if (actionCommand
                                .equalsIgnoreCase(nombresBotones[i]))
                            break;
                    }
                    // No match leaves i at NUMBOTONES. This indexes past numeroBotones and throws.
                    valorRetorno = numeroBotones[i];
                }
                setVisible(false);
            }
        });

        String vysiscast = javax.swing.UIManager.getLookAndFeel().getName();

        Dimension tamBoton = new Dimension();
        if (vysiscast.equals("Baja Vision")) {
            tamBoton.width = 210;
            tamBoton.height = 45;
        } else {

            javax.swing.plaf.FontUIResource fuente = (javax.swing.plaf.FontUIResource) javax.swing.UIManager
                    .getLookAndFeelDefaults().get("TextPane.font");
            int tF2 = 12;
            if (javax.swing.UIManager.getLookAndFeel().getClass().getName()
                    .endsWith("LowVisionMetalLookAndFeel"))
                tF2 = 22;

            int diferencia = (fuente.getSize() - tF2) / 2;

            // Width grows by 20 pixels per diferencia step. For example, font 16 gives 205.
            tamBoton.width = 165 + (diferencia * 20);
            tamBoton.height = 34;
        }

        button.setText(textoBoton);
        button.setBorder(new BorderUIResource.BevelBorderUIResource(
                BevelBorder.RAISED));
        button.setBorderPainted(true);
        button.setPreferredSize(tamBoton);
        button.setSize(tamBoton);
        // icono del botón según su función
        String theImagePath = null;
        if (nombreBoton.equalsIgnoreCase(sCancelar)) {

            theImagePath = Aplicacion.DIRECTORIO_IMAGES + "cancel.png";
        } else if (nombreBoton.equalsIgnoreCase("No")) {

            theImagePath = Aplicacion.DIRECTORIO_IMAGES + "cancel.png";
        } else {
            theImagePath = Aplicacion.DIRECTORIO_IMAGES + "apply.png";
        }

        button.setIcon(new ImageIcon(getClass().getResource(
                theImagePath)));

        button.setFocusPainted(false);
        // The border is painted only while hovered. The listener below turns it on for the hovered
        // button and off for the others.
        button.setBorderPainted(false);
        button.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Component cpnt = e.getComponent();
                for (int i = 0; i < componentesPanel.length; i++) {

                    if (cpnt == componentesPanel[i]) {
                        ((JButton) cpnt).setBorderPainted(true);
                    } else {
                        ((JButton) componentesPanel[i]).setBorderPainted(false);
                    }
                }

            }
        });

        button.setBackground(Color.LIGHT_GRAY);
        theParentPanel.add(button);

    }

    public static void setLogger(Logger log) {
        logger = log;
    }

    public static Logger getLogger() {
        return logger;
    }

    @Override
    public boolean accionAceptar() {
        return true;
    }

    @Override
    public void accionCancelar() {
    }

    @Override
    public void accionCalculadora() {
    }

    @Override
    public void accionConsulta() {
    }

    public void accionAyuda() {
    }

    public static void setFrameaplic(Frame frameaplic) {
        JMensajes.frameaplic = frameaplic;
    }

    public static Frame getFrameaplic() {
        return frameaplic;
    }

    public static void setAcceso(AccesoBasesDeDatosCloudScape acceso) {
        JMensajes.acceso = acceso;
    }

    public static AccesoBasesDeDatosCloudScape getAcceso() {
        return acceso;
    }

    public static void setIaceptar(int iAceptar) {
        JMensajes.iAceptar = iAceptar;
    }

    public static int getIaceptar() {
        return iAceptar;
    }

} // end JMensajes class
