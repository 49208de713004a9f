package es.selbezo.pare.componentes;

import com.aeat.Configuracion.RegEntrada;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.motorvisual.Documento;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.JTextComponent;

/**
 * Clase que define varios componentes Document destinados a ser insertados en controles que contengan texto,
 * proporcionando un nivel de validacion superior a lo habitual, mediante control de longitud, valores validos,
 * entereza, etc.
 * 
 * <p>Estos componentes <code>Document</code> hacen uso del motor de reglas para deducir el tamaño del
 * control, el tipo de dato, el nombre de tabla, etc, con la sola proporcion del nombre del control, gracias a lo
 * cual es extremadamente facil activar esta validacion.</p>
 * 
 * <p>El documento dInt es del tipo <code>AEATEnteroDocument</code> y en principio solo acepta enteros que no
 * superen el tama&ntilde;o de 10 digitos.</p>
 * 
 * <p>El documento dDbl es del tipo <code>AEATDobleDocument</code> y en principio solo acepta numeros con parte
 * entera menor o igual a 11 digitos y parte decimal de maximo 2 digitos, con separador decimal "," </p>
 * 
 * <p>El documento dString es del tipo <code>AEATStringDocument</code> y en principio solo acepta cadenas
 * alfanumericas en mayusculas de maximo 15 caracteres.</p>
 * 
 * <p>El documento deMail es del tipo <code>AEATeMailDocument</code> y en principio solo acepta cadenas de
 * emails de maximo 100 caracteres.</p>
 * 
 * <p>El documento dAlfab es del tipo <code>AEATAlfabeticoDocument</code> y en principio solo acepta cadenas
 * alfabeticas de maximo 15 caracteres.</p>
 * 
 * <p>El documento dCadNum del tipo <code>AEATCadNumericaDocument</code> y en principio solo acepta numeros
 * de maximo 15 digitos y no tiene decimales.</p>
 * 
 * <p>El documento dBoolean del tipo <code>AEATBooleanDocument</code> y en principio solo acepta "X" o estar
 * vacio.</p>
 * 
 * <p>Los documentos se pueden renovar en cualquier momento mediante el uso del metodo estatico 
 * <code>renovarDocumentos()</code>.</p>
 * 
 * <p>Existen varios parametros configurables (estan declarados como <code>static</code>) que afectan al
 * comportamiento global de la clase:
 * <br /><ul><li><b>mCadNumDesdeCargar</b>: si es <code>true</code>, al escribir en las cadenas numericas no se
 * lanzan las ventanas asociadas.</li>
 * <li><b>mCadNumDesdeDialogo</b>: aunque no hace falta darle valor a mano, indica si ya se ha preparado o
 * lanzado la ventana asociada a un control.</li></ul></p>
 * 
 */
public final class AEATmotorCtrlDocument
{

    /**
     * Documento para gestionar los enteros. Tiene varios parametros configurables:
     * <br /><ul><li>tamaño: el maximo de caracteres del control</li>
     * <li><b>admision negativo</b>: si admite o no el signo negativo.</li>
     * <li><b>nombre control</b>: nombre del control asignado en la definicion del mismo.</li>
     * <li><b>nombre tabla</b>: tabla a la que pertenece el control.</li></ul>
     * 
     * @see es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATEnteroDocument
     */
    private static AEATmotorCtrlDocument.AEATEnteroDocument dInt = 
        new AEATmotorCtrlDocument.AEATEnteroDocument(10);
    
    /**
     * Documento para gestionar los numeros con decimales. Tiene varios parametros configurables:
     * <br /><ul><li>longitud parte entera.</li>
     * <li>longitud parte decimal.</li>
     * <li>separador de los decimales: esta en una constante estatica.</li>
     * <li><b>admision negativo</b>: si admite o no el signo negativo.</li>
     * <li><b>nombre control</b>: nombre del control asignado en la definicion del mismo.</li>
     * <li><b>nombre tabla</b>: tabla a la que pertenece el control.</li></ul>
     * 
     * @see es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATDobleDocument
     */
    private static AEATmotorCtrlDocument.AEATDobleDocument dDbl = 
        new AEATmotorCtrlDocument.AEATDobleDocument(11, 2);
    
    /**
     * Documento para gestionar las cadenas alfanumericas en mayuscula (AlfabeticoNumerico). Tiene varios
     * parametros configurables:
     * <br /><ul><li>tamaño: el maximo de caracteres del control.</li>
     * <li><b>admision negativo</b>: si admite o no el signo negativo.</li>
     * <li><b>nombre control</b>: nombre del control asignado en la definicion del mismo.</li></ul>
     * 
     * @see es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATStringDocument
     */
    private static AEATmotorCtrlDocument.AEATStringDocument dString = 
        new AEATmotorCtrlDocument.AEATStringDocument(15, null);
    
    /**
     * Documento para gestionar las cadenas de email. Tiene como parametro configurable el tamaño, es decir,
     * el maximo de caracteres del control.
     * 
     * @see es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATeMailDocument
     */
    private static AEATmotorCtrlDocument.AEATeMailDocument deMail = 
        new AEATmotorCtrlDocument.AEATeMailDocument(100);
    
    /**
     * Documento para gestionar las cadenas alfabeticas en mayuscula (SoloCaracteres). Tiene varios
     * parametros configurables:
     * <br /><ul><li>tamaño: el maximo de caracteres del control.</li>
     * <li><b>admision negativo</b>: si admite o no el signo negativo.</li>
     * <li><b>nombre control</b>: nombre del control asignado en la definicion del mismo.</li></ul>
     * 
     * @see es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATAlfabeticoDocument
     */
    private static AEATmotorCtrlDocument.AEATAlfabeticoDocument dAlfab = 
        new AEATmotorCtrlDocument.AEATAlfabeticoDocument(15);
    
    /**
     * Documento para gestionar las cadenas numericas. Tiene varios parametros configurables:
     * <br /><ul><li>tamaño: el maximo de caracteres del control.</li>
     * <li><b>admision negativo</b>: si admite o no el signo negativo.</li>
     * <li><b>nombre control</b>: nombre del control asignado en la definicion del mismo.</li></ul>
     * Nota: el atributo <code>mCadNumDesdeDialogo</code> se utiliza para indicar que, en el caso de 
     * depender el control de una ventana emergente, un JDialog, esta ya se ha preparado,
     * evitando, asi, que se lance dos veces la ventana de dialogo.
     * 
     * @see es.selbezo.pare.componentes.AEATmotorCtrlDocument.AEATCadNumericaDocument
     */
    private static AEATmotorCtrlDocument.AEATCadNumericaDocument dCadNum = 
        new AEATmotorCtrlDocument.AEATCadNumericaDocument(15, null);
    
    /**
     * Documento para gestionar los cajas booleanas. Solo admite "X" o vacio.
     * 
     */
    private static AEATmotorCtrlDocument.AEATBooleanDocument dBoolean = 
        new AEATmotorCtrlDocument.AEATBooleanDocument(1);
    
    /**
     * Documento para gestionar las cajas de fecha del tipo DD/MM/YYYY.
     * 
     */
    private static AEATmotorCtrlDocument.AEATFechaDocument dFecha = 
        new AEATmotorCtrlDocument.AEATFechaDocument(10);
    
    /**
     * Documento para gestionar las cajas de NIF. Solo admite los caracteres validos para un NIF.
     * 
     */
    private static AEATmotorCtrlDocument.AEATNIFDocument dNIF = 
        new AEATmotorCtrlDocument.AEATNIFDocument(9);
    
    /**
     * Documento para gestionar las cajas que solo admiten una lista concreta de valores validos.
     * 
     */
    private static AEATmotorCtrlDocument.AEATValoresValidosDocument docValoresValidos = 
        new AEATmotorCtrlDocument.AEATValoresValidosDocument(null,1);
    
    /**
     * Parametro booleano que indica si ya se ha preparado o lanzado la ventana asociada a un control.
     * Se usa para evitar el lanzado repetido de ventanas asociadas.
     */
    private static boolean mCadNumDesdeDialogo = false;
    
    /**
     * <p>Indica si se ignora el lanzado de ventanas asociadas al escribir en las cadenas numericas.</p>
     * <p>Las opciones son:</p>
     * <br /><ul><li><code>false</code>: se lanzan las ventanas asociadas.</li>
     * <li><code>true</code>: no se lanzan las ventanas asociadas.</li></ul>
     * <p>El valor por defecto es <code>false</code>.</p>
     */
    private static boolean mCadNumDesdeCargar = false;
    

    /**
     * Filled lazily by rellenaListaPartidasCeroSignificativo, which the AEATEnteroDocument and
     * AEATDobleDocument constructors call. The static fields above already build such documents
     * during class initialisation, and this declaration has no initialiser, so the array stays
     * filled. Giving it an initialiser such as "= null" would wipe the list after those
     * constructors have run.
     */
    private static String[] partidasCeroSignificativo;
    
    /**
     * The three package names below are matched against the package of the first open frame to
     * decide where "#T" dialog classes are looked up.
     */
    public final static String sRenta = "es.selbezo.pare.re11";
    public final static String sIva = "com.aeat.iva2009";
    public final static String sSoci = "com.aeat.soc2008";

    /**
     * Sirva para renovar todos los documentos de la clase. Sirve cuando hay que introducir todos los
     * documentos de nuevo.
     * 
     */
    public static void renovarDocumentos()
    {
        // Each call builds fresh instances with the same default sizes as the static initialisers,
        // so controls that still hold the old documents keep them.
        setdInt(new AEATEnteroDocument(10));
        setdDbl(new AEATDobleDocument(11, 2));
        setdString(new AEATStringDocument(15, null));
        setDeMail(new AEATeMailDocument(100));
        setdAlfab(new AEATAlfabeticoDocument(15));
        setdCadNum(new AEATCadNumericaDocument(15, null));
        setdBoolean(new AEATBooleanDocument(1));
        setdFecha(new AEATFechaDocument(10));
        setdNIF(new AEATNIFDocument(9));
        setDocValoresValidos(new AEATValoresValidosDocument(null,1));
    }
    
    /**
     * Asigna un documento doble a un control.
     * 
     * @param caja JTextField
     * @param intDigits int
     * @param decimalDigits int
     */
    public static void asignarDocumentDoble(JTextField caja, int intDigits, int decimalDigits)
    {
        // A new document per call, so the static dDbl is not shared with this box.
        caja.setDocument(new AEATDobleDocument(intDigits, decimalDigits));
    }
    
    /**
     * Asigna un documento fecha a un control.
     * 
     * @param caja JTextField
     */
    public static void asignarDocumentFecha(JTextField caja)
    {
        caja.setDocument(new AEATFechaDocument(10));
    }
    
    /**
     * Rellena la lista de partidas que se permite tengan un cero significativo.
     * 
     */
    public static void rellenaListaPartidasCeroSignificativo()
    {
        // Built only once. Later calls keep the existing array, so editing entries at run time
        // would need a reset of this field.
        if (partidasCeroSignificativo == null)
        {
            // The array size must match the number of entries below. An unset slot would stay null
            // and make the equalsIgnoreCase in esPartidaCeroSignificativo return false for that
            // slot.
            partidasCeroSignificativo = new String[24];
            partidasCeroSignificativo[0] = "BIGRALH";
            partidasCeroSignificativo[1] = "BIAHOH";
            partidasCeroSignificativo[2] = "BIGRALJ";
            partidasCeroSignificativo[3] = "BIAHOJ";
            partidasCeroSignificativo[4] = "BLGRAL";
            partidasCeroSignificativo[5] = "BLGGRAV";
            partidasCeroSignificativo[6] = "BLAHOJ";
            partidasCeroSignificativo[7] = "CIGEST";
            partidasCeroSignificativo[8] = "CIGAUT";
            partidasCeroSignificativo[9] = "CIEEST";
            partidasCeroSignificativo[10] = "CIEAUT";
            partidasCeroSignificativo[11] = "CINTEST";
            partidasCeroSignificativo[12] = "CINTAUT";
            partidasCeroSignificativo[13] = "CLIQEST";
            partidasCeroSignificativo[14] = "CLIQAUT";
            partidasCeroSignificativo[15] = "CLEIN";
            partidasCeroSignificativo[16] = "CLAIN";
            partidasCeroSignificativo[17] = "CLIQT";            
            partidasCeroSignificativo[18] = "CAUTLIQ";
            partidasCeroSignificativo[19] = "CDIF";
            partidasCeroSignificativo[20] = "RESULTADO";
            partidasCeroSignificativo[21] = "T770";
            partidasCeroSignificativo[22] = "NV0";
            partidasCeroSignificativo[23] = "IN1";
        }
    }
    
    /**
     * Devuelve si un control puede tener como significativo el cero.
     * @param nControl String con el nombre del control
     * @return boolean, true -> si es partida con valores '0' significativos
     */
    public static boolean esPartidaCeroSignificativo(String nControl)
    {
        // Passing "" as the ZCCAD value means CLAINO and T779 always count as zero-significant
        // through this overload, because "" never equals 18, 19 or 20.
        return esPartidaCeroSignificativo(nControl, "");
    }

    /**
     * Devuelve si un control puede tener como significativo el cero.
     * @param nControl String con el nombre del control
     * @param valoreszCCAD00 Valores de la partida ZCCAD
     * @return boolean, true -> si es partida con valores '0' significativos
     */
    public static boolean esPartidaCeroSignificativo(String nControl, String valoreszCCAD00)
    {
        // Returns false when the list is empty. It also throws if the list was never filled,
        // because its length is read before any check.
        boolean operacionCorrecta = false;
        for (int i = 0; i < getPartidasCeroSignificativo().length; i++)
        {
            // En el caso de que se desee comprobar partida CLAINO o T779
            if ((nControl.equalsIgnoreCase("CLAINO") || nControl.equalsIgnoreCase("T779"))
                && !(("18").equalsIgnoreCase(valoreszCCAD00) ||
                    ("19").equalsIgnoreCase(valoreszCCAD00) ||
                    ("20").equalsIgnoreCase(valoreszCCAD00)))
            {
                operacionCorrecta = true;
                break;
            }
            // The comparison ignores case, so "biaHOH" matches "BIAHOH".
            if (nControl.equalsIgnoreCase(partidasCeroSignificativo[i]))
            {
                operacionCorrecta = true;
                break;
            }
        }
        
        return operacionCorrecta;
    }

    /**
     * @return the partidasCeroSignificativo
     */
    public static String[] getPartidasCeroSignificativo()
    {
        return partidasCeroSignificativo;
    }

    // ----------------------CONSTRUCTOR
    /**
     * Constructor.
     * 
     */
    private AEATmotorCtrlDocument()
    {
        super();
    }

    // ----------------------PUBLIC
    /**
     * Metodo que recorre todo un componente y pone implicitamente el documento correspondiente a los 
     * componentes de texto que sean atomicos, es decir que no sean paneles.
     * <br><b>NOTA: la clase asume que los nombres de los controles son identificadores validos en el motor
     * de reglas.</b>
     * 
     * @param container Container
     */
    public static void annadirDocument(Container container)
    {
        try
        {
            // The count is read once. If components are removed during the walk, getComponent
            // throws ArrayIndexOutOfBoundsException, which the catch below swallows, ending the
            // walk for this container.
            int longitud = container.getComponentCount();

            for (int j = 0; j < longitud; j++)
            {
                // Plain panels are walked recursively. Panels that open a dialog or hold date
                // pickers are handed to annadirDocAComponente as single controls instead, so their
                // inner text fields keep their own documents.
                if (container.getComponent(j) instanceof JPanel
                    && !(container.getComponent(j) instanceof AEATLanzaVentana) &&
                    (!(container.getComponent(j) instanceof AEATDialogoFechas)) &&
                    (!(container.getComponent(j) instanceof AEATDialogoFechasSoc)))
                {
                    AEATmotorCtrlDocument.annadirDocument((Container) container.getComponent(j));
                }
                else
                {
                    // A scroll pane is not a JPanel. Its content lives in the viewport, so the
                    // walk continues there.
                    if (container.getComponent(j) instanceof JScrollPane)
                    {
                        JScrollPane scroll = (JScrollPane) container.getComponent(j);
                        AEATmotorCtrlDocument.annadirDocument((Container) scroll.getViewport());
                    }
                    else
                    {
                        // Anything else is treated as a possible text control. Components without
                        // a name, or of another type, are ignored by annadirDocAComponente.
                        AEATmotorCtrlDocument.annadirDocAComponente(container, j);
                    }
                }
            }
        }
        catch (ArrayIndexOutOfBoundsException aio)
        {
            // Se ignora: el contenedor puede tener menos componentes que los contados inicialmente.
        }
    }
    /** 
     * Función <code> annadirDocAComponente </code>.
     * @param container Container
     * @param componente int 
     */
    public static void annadirDocAComponente(Container container, int componente)
    {
        // Every document type is chosen from the rule-engine entry whose id equals the component
        // name. Unnamed components are skipped.
        IMotor unMotorReglas = Aplicacion.getMotorReglas();

        try
        {
            String sNombreVentana = "";
            // Only named JTextField, JTextArea, JComboBox or JFormattedTextField components get a
            // document. JFormattedTextField is itself a JTextField, so it takes the JTextField
            // branches.
            if (container.getComponent(componente).getName() != null)
            {
                if (JTextField.class.isAssignableFrom(container.getComponent(componente).getClass())
                    || JTextArea.class.isAssignableFrom(container.getComponent(componente).getClass())
                    || JComboBox.class.isAssignableFrom(container.getComponent(componente).getClass())
                    || JFormattedTextField.class.isAssignableFrom(container.getComponent(componente).getClass()))
                {
                    RegEntrada entrada = null;
                    String sTipoDato = null;
                    String sNombreControl = null;
                    sNombreControl = container.getComponent(componente).getName();
                    try
                    {
                        // An unknown control name makes the engine return null. The
                        // NullPointerException on getTipoDato then falls back to a plain "Cadena"
                        // entry built with new RegEntrada().
                        entrada = unMotorReglas.obtenerCaracteristicasPartida(sNombreControl);
                        sTipoDato = entrada.getTipoDato();
                    }
                    catch (NullPointerException e)
                    {
                        sTipoDato = "Cadena";
                        entrada = new RegEntrada();
                        AEATLogger.getLogger().fatal("\nLa partida " + sNombreControl + " no esta en Entradas.");
                    }

                    // These three controls are forced to the date document whatever type the
                    // engine reports.
                    if (sNombreControl.equalsIgnoreCase("DRPPDD1")
                        || sNombreControl.equalsIgnoreCase("DRPPDD2")
                        || sNombreControl.equalsIgnoreCase("DRPPDD3"))
                    {
                        sTipoDato = "Fecha";
                    }

                    if (sTipoDato.equalsIgnoreCase("Cadena"))
                    {
                        // getLanzaVentana must be non-null here. An empty value means no dialog,
                        // and sNombreVentana stays "".
                        if (!entrada.getLanzaVentana().equals(""))
                        {
                            // A value ending in "#T" names a dialog class without its package. For
                            // example, "Ventana#T" under the first package constant becomes that
                            // package + ".gui.Dialogos.Ventana". The substring needs at least two
                            // characters, or it throws and the whole control is skipped by the
                            // outer catch.
                            if (entrada.getLanzaVentana().substring(entrada.getLanzaVentana().length() - 2)
                                .equals("#T"))
                            {
                                // La ventana esta en el paquete de la ventana principal de la aplicacion
                                String sPackage = JFrame.getFrames()[0].getClass().getName();
                                // The package is taken from the first frame returned by
                                // JFrame.getFrames(). If no frame exists yet, the index throws,
                                // and the control gets no document.
                                sPackage = sPackage.substring(0, sPackage.lastIndexOf('.'));
                                if (sPackage.equals(sRenta))
                                {
                                    sPackage += ".gui.Dialogos.";
                                }else if (sPackage.equals(sIva))
                                {
                                    sPackage += ".gui.";
                                }else if (sPackage.equals(sSoci))
                                {
                                    sPackage += ".gui.";
                                }
                                sNombreVentana = sPackage
                                        + entrada.getLanzaVentana().substring(0,
                                                entrada.getLanzaVentana().length() - 2);
                                try
                                {
                                    // The flag is set before the class is resolved, so it stays
                                    // true even if loading fails. AEATCadNumericaDocument then
                                    // will not open its dialog while the flag is set.
                                    mCadNumDesdeDialogo = true;
                                    // Class.forName throws rather than returning null for a
                                    // missing class. A missing class is logged, and the control
                                    // falls back to no dialog ("").
                                    if (Class.forName(sNombreVentana) == null)
                                    {
                                        throw new Exception();
                                    }
                                }
                                catch (Exception e)
                                {
                                    AEATLogger.getLogger().fatal("\nerror cargando ventana: " + sNombreVentana, e);
                                    // An empty class name makes the document open a plain JDialog
                                    // instead of the configured one.
                                    sNombreVentana = "";
                                }
                            }
                            else
                            {
                                sNombreVentana = "";
                            }
                        }
                        // A new document per control. The static dString only points to the last
                        // one built, so the calls that follow configure this control's own
                        // instance.
                        setdString(new AEATStringDocument(entrada.getTamannioCampo(), sNombreVentana));
                        getdString().setNomControl(container.getComponent(componente).getName());
                        getdString().setbAdmiteNegativo(entrada.getAdmiteNegativo());
                        getdString().setLanzaVentana(entrada.getLanzaVentana());
                        if (JTextField.class.isAssignableFrom(container.getComponent(componente).getClass()))
                        {
                            ((JTextField) container.getComponent(componente)).setDocument(getdString());
                            // Single-line boxes never get the fixed newline handling of
                            // AEATStringDocument.
                            getdString().setbMultilinea(false);
                        }
                        else
                            if (JComboBox.class.isAssignableFrom(container.getComponent(componente).getClass()))
                            {
                                JComboBox ccombo = (JComboBox) container.getComponent(componente);
                                // An editable combo holds its text in its editor component.
                                // Non-text editors keep their own document.
                                Component tt = ccombo.getEditor().getEditorComponent();  
                                if (tt instanceof JTextComponent) {  
                                  ((JTextComponent)tt).setDocument(getdString());  
                                }
                                getdString().setbMultilinea(false);

                            }
                            else
                                if (JTextArea.class.isAssignableFrom(container.getComponent(componente).getClass()))
                                {
                                    // For text areas the multiline flag is set before the document
                                    // is attached, so the first insertion already keeps the
                                    // newline at position 18.
                                    getdString().setbMultilinea(entrada.getMultiLinea());
                                    ((JTextArea) container.getComponent(componente)).setDocument(getdString());
                                }

                        // Casuistica para formatos especificos de texto
                        if (Aplicacion.getMapaDocumentos() != null)
                        {
                            // Entries in the document map can replace the string document just
                            // attached with a more specific one. Such a replacement is only valid
                            // for JTextField controls, because of the casts below.
                            Documento docu = (Documento)
                                Aplicacion.getMapaDocumentos().get(getdString().getNomControl());
                            if (docu != null && docu.getNombreClaseDocumento() != null)
                            {
                                if (docu.getNombreClaseDocumento().endsWith("DocumentStringNIF"))
                                {
                                    // The NIF document uses the same field size as the string
                                    // document it replaces.
                                    setdNIF(new AEATNIFDocument(entrada.getTamannioCampo()));
                                    ((JTextField) container.getComponent(componente)).setDocument(getdNIF());
                                }
                                // Carga los controles de tipo RX con el documento AEATValoresValidosDocument
                                else if (docu.getNombreClaseDocumento().endsWith("DocumentStringRX"))
                                {
                                    // An "RX" box accepts only the single letters R or X (case
                                    // ignored) up to the field size.
                                    List<String> lista = new ArrayList<String>();
                                    lista.add("R"); lista.add("X");
                                    setDocValoresValidos(new AEATValoresValidosDocument(lista, entrada.getTamannioCampo()));
                                    getDocValoresValidos().setNomControl(container.getComponent(componente).getName());
                                    ((JTextField) container.getComponent(componente)).setDocument(getDocValoresValidos());

                                }
                                // Carga los controles de tipo FJ con el documento AEATValoresValidosDocument
                                else if (docu.getNombreClaseDocumento().endsWith("DocumentStringFJ"))
                                {
                                    // An "FJ" box accepts only the single letters F or J (case
                                    // ignored) up to the field size.
                                    List<String> lista = new ArrayList<String>();
                                    lista.add("F"); lista.add("J");
                                    setDocValoresValidos(new AEATValoresValidosDocument(lista, entrada.getTamannioCampo()));
                                    getDocValoresValidos().setNomControl(container.getComponent(componente).getName());
                                    ((JTextField) container.getComponent(componente)).setDocument(getDocValoresValidos());
                                }
                                
                            }
                        }
                    }
                    else
                        if (sTipoDato.equalsIgnoreCase("Email"))
                        {
                            setDeMail(new AEATeMailDocument(entrada.getTamannioCampo()));
                            // Email documents are attached only to text fields. Other control
                            // types of this data type keep their existing document.
                            if (JTextField.class.isAssignableFrom(container.getComponent(componente).getClass()))
                            {
                                ((JTextField) container.getComponent(componente)).setDocument(getDeMail());
                            }
                        }
                        else
                            if (sTipoDato.equalsIgnoreCase("CadNum")
                                || sTipoDato.equalsIgnoreCase("CadNum2"))
                            {
                                if (!entrada.getLanzaVentana().equals(""))
                                {
                                    // Same "#T" resolution as for strings. The resulting class is
                                    // opened on the first keystroke in the numeric string box.
                                    if (entrada.getLanzaVentana().substring(
                                        entrada.getLanzaVentana().length() - 2).equals("#T"))
                                    {
                                        String sPackage = JFrame.getFrames()[0].getClass().getName();
                                        sPackage = sPackage.substring(0, sPackage.lastIndexOf('.'));
                                        if (sPackage.equals(sRenta))
                                        {
                                            sPackage += ".gui.Dialogos.";
                                        }else if (sPackage.equals(sIva))
                                        {
                                            sPackage += ".gui.";
                                        }else if (sPackage.equals(sSoci))
                                        {
                                            sPackage += ".gui.";
                                        }
                                        sNombreVentana = sPackage
                                                + entrada.getLanzaVentana().substring(0,
                                                        entrada.getLanzaVentana().length() - 2);
                                        try
                                        {
                                            mCadNumDesdeDialogo = true;
                                            if (Class.forName(sNombreVentana) == null)
                                            {
                                                throw new Exception();
                                            }
                                        }
                                        catch (Exception e)
                                        {
                                            AEATLogger.getLogger().fatal(
                                                "\nerror cargando ventana:: " + sNombreVentana, e);
                                            sNombreVentana = "";
                                        }
                                    }
                                    else
                                    {
                                        sNombreVentana = "";
                                    }
                                }
                                // The class name may be "" here, which makes the document open a
                                // plain JDialog.
                                setdCadNum(new AEATCadNumericaDocument(entrada.getTamannioCampo(), sNombreVentana));
                                getdCadNum().setNomControl(container.getComponent(componente).getName());
                                getdCadNum().setbAdmiteNegativo(entrada.getAdmiteNegativo());
                                // The field is assigned directly, since the class exposes no
                                // setter for it. It must be non-null before the first insertion,
                                // because insertString calls equals on it.
                                getdCadNum().lanzaVentana = entrada.getLanzaVentana();
                                ((JTextField) container.getComponent(componente)).setDocument(getdCadNum());
                            }
                            else
                                if (sTipoDato.equalsIgnoreCase("Alfabetico"))
                                {
                                    setdAlfab(new AEATAlfabeticoDocument(entrada.getTamannioCampo()));
                                    getdAlfab().setNomControl(container.getComponent(componente).getName());
                                    getdAlfab().setbAdmiteNegativo(entrada.getAdmiteNegativo());
                                    // Any non-combo control here is cast to JTextField, so a
                                    // JTextArea typed "Alfabetico" would fail the cast and be
                                    // caught below.
                                    if (!JComboBox.class.isAssignableFrom(container.getComponent(componente)
                                        .getClass()))
                                    {
                                        ((JTextField) container.getComponent(componente)).setDocument(getdAlfab());
                                    }
                                    else
                                    {
                                        JComboBox ccombo = (JComboBox) container.getComponent(componente);
                                        Component tt = ccombo.getEditor().getEditorComponent();
                                        if (tt instanceof JTextComponent) {  
                                          ((JTextComponent)tt).setDocument(getdString());  
                                        }
                                    }
                                }
                                else
                                    if (sTipoDato.equalsIgnoreCase("Logico"))
                                    {
                                        setdBoolean(new AEATBooleanDocument(entrada.getTamannioCampo()));
                                        getdBoolean().setNomControl(container.getComponent(componente).getName());
                                        // The check only affects alignment. The cast below assumes
                                        // a JTextField for every control of this type.
                                        if (container.getComponent(componente) instanceof JTextField)
                                        {
                                            JTextField ctext = (JTextField) container.getComponent(componente);
                                            ctext.setHorizontalAlignment(JTextField.CENTER);
                                        }
                                        ((JTextField) container.getComponent(componente)).setDocument(getdBoolean());
                                    }
                                    else
                                        if (sTipoDato.equalsIgnoreCase("Entero"))
                                        {
                                            int tamannio = entrada.getTamannioCampo();
                                            // Si el tamaño es 0, establecer como tamaño el número de enteros
                                            if (tamannio == 0)
                                            {
                                                // Throws if the NumeroEnteros property is missing or
                                                // not numeric. The outer catch then leaves the
                                                // control without a new document.
                                                tamannio = 
                                                    Integer.valueOf(entrada.getPropiedad("NumeroEnteros"));
                                            }
                                            setdInt(new AEATEnteroDocument(tamannio));
                                            getdInt().setbAdmiteNegativo(entrada.getAdmiteNegativo());
                                            getdInt().setNomControl(container.getComponent(componente).getName());
                                            getdInt().setNomTabla(entrada.getIdTabla());
                                            ((JTextField) container.getComponent(componente))
                                                .setHorizontalAlignment(JTextField.RIGHT);
                                            ((JTextField) container.getComponent(componente)).setDocument(getdInt());
                                        }
                                        else
                                            if (sTipoDato.equalsIgnoreCase("Doble")
                                                || sTipoDato.equalsIgnoreCase("BigDecimal"))
                                            {

                                                // The dialog class name is only resolved when
                                                // lanzaVentana ends in "#T" and has more than two
                                                // characters. A value of exactly "#T" gives sAux ""
                                                // and no dialog.
                                                if (!entrada.getLanzaVentana().equals(""))
                                                {
                                                    String sAux = "";

                                                    if (entrada.getLanzaVentana().length() > 2)
                                                    {
                                                        sAux =
                                                            entrada.getLanzaVentana().substring(
                                                                entrada.getLanzaVentana().length() - 2);
                                                    }
                                                    if (sAux.equals("#T"))
                                                    {
                                                        // La ventana esta en el paquete de la ventana
                                                        // principal de la aplicacion
                                                        String sPackage =
                                                            JFrame.getFrames()[0].getClass().getName();
                                                        sPackage = sPackage.substring(0, sPackage.lastIndexOf('.'));
                                                        if (sPackage.equals(sRenta))
                                                        {
                                                            sPackage += ".gui.Dialogos.";
                                                            sNombreVentana =
                                                                sPackage
                                                                    + entrada.getLanzaVentana().substring(
                                                                        0,
                                                                        entrada.getLanzaVentana().length() - 2);
                                                        }
                                                        else if (sPackage.equals(sIva))
                                                        {
                                                            sPackage += ".gui.";
                                                            sNombreVentana =
                                                                sPackage
                                                                    + entrada.getLanzaVentana().substring(
                                                                        0,
                                                                        entrada.getLanzaVentana().length() - 2);
                                                        }
                                                        else if (sPackage.equals(sSoci))
                                                        {
                                                            sPackage += ".gui.";
                                                            sNombreVentana =
                                                                sPackage
                                                                    + entrada.getLanzaVentana().substring(
                                                                        0,
                                                                        entrada.getLanzaVentana().length() - 2);
                                                        }
                                                        else
                                                        {
                                                            // An unknown application package leaves the marker
                                                            // value "ERROR" as the class name.
                                                            sNombreVentana = "ERROR";
                                                        }

                                                        // A '~' splits the class name from a suffix passed
                                                        // to JDialogo. For example, "Ventana~2" sets suffix
                                                        // "2" and keeps "Ventana" as the class name.
                                                        if (sNombreVentana.indexOf('~') != -1)
                                                        {
                                                            JDialogo.setsSufijo(sNombreVentana
                                                                .substring(sNombreVentana.indexOf('~') + 1));
                                                            sNombreVentana =
                                                                sNombreVentana.substring(0, sNombreVentana
                                                                    .indexOf('~'));
                                                        }
                                                    }
                                                }

                                                if (sTipoDato.equalsIgnoreCase("BigDecimal"))
                                                {
                                                    int auxInteger1 = -1;
                                                    int auxInteger2 = -1;
                                                    // LongitudBigDecimal: digitos totales,digitos decimales
                                                    String[] vs = entrada.getPropiedad("LongitudBigDecimal").
                                                        split(",");
                                                    auxInteger2 = Integer.valueOf(vs[1]);
                                                    auxInteger1 = Integer.valueOf(vs[0]) - auxInteger2;
                                                    setdDbl(new AEATDobleDocument(auxInteger1, auxInteger2));

                                                    // The negative flag is read as the literal text
                                                    // "True", case-sensitive. Any other value, including
                                                    // "true", disables the minus sign.
                                                    if (entrada.getPropiedad("AdmiteNegativo").toString()
                                                        .equals("True"))
                                                    {
                                                        getdDbl().setbAdmiteNegativo(1);
                                                    }
                                                    else
                                                    {
                                                        getdDbl().setbAdmiteNegativo(0);
                                                    }
                                                }
                                                else
                                                {
                                                    setdDbl(new AEATDobleDocument(entrada.getTamannioCampo(),
                                                        entrada.getNumDecimales()));
                                                    getdDbl().setbAdmiteNegativo(entrada.getAdmiteNegativo());
                                                }

                                                getdDbl().setNomTabla(entrada.getIdTabla());

                                                getdDbl().setNomControl(container.getComponent(componente).getName());
                                                // Must be non-null, because
                                                // AEATDobleDocument.insertString calls equals on it
                                                // first.
                                                getdDbl().setLanzaVentana(entrada.getLanzaVentana());
                                                ((JTextField) container.getComponent(componente))
                                                    .setHorizontalAlignment(JTextField.RIGHT);
                                                ((JTextField) container.getComponent(componente)).
                                                    setDocument(getdDbl());
                                            }
                                            else
                                                if (sTipoDato.equalsIgnoreCase("Fecha"))
                                                {
                                                    setdFecha(new
                                                        AEATFechaDocument(entrada.getTamannioCampo()));
                                                    getdFecha().setNomControl(container.getComponent(componente).
                                                        getName());
                                                    ((JTextField) container.getComponent(componente))
                                                        .setDocument(getdFecha());
                                                }
                }
            }
        }
        catch (Exception e)
        {
            // Any failure while configuring one control is only logged. The control keeps whatever
            // document it had.
            AEATLogger.getLogger().fatal(e);
        }
    }

    /**
     * Establece el documento <code>boolean</code>.
     * 
     * @param dBoolean AEATBooleanDocument
     */
    public static void setdBoolean(AEATBooleanDocument dBoolean)
    {
        AEATmotorCtrlDocument.dBoolean = dBoolean;
    }

    /**
     * Devuelve el documento <code>boolean</code>.
     * 
     * @return AEATBooleanDocument
     */
    public static AEATBooleanDocument getdBoolean()
    {
        return AEATmotorCtrlDocument.dBoolean;
    }

    /**
     * Establece el documento alfabetico.
     * 
     * @param dAlfab AEATAlfabeticoDocument
     */
    public static void setdAlfab(AEATAlfabeticoDocument dAlfab)
    {
        AEATmotorCtrlDocument.dAlfab = dAlfab;
    }

    /**
     * Devuelve el documento alfabetico.
     * 
     * @return AEATAlfabeticoDocument
     */
    public static AEATAlfabeticoDocument getdAlfab()
    {
        return AEATmotorCtrlDocument.dAlfab;
    }

    /**
     * Establece el valor de la variable {@link #dString}. Elimina el documento si habia uno.
     * 
     * @param dString AEATStringDocument
     */
    public static void setdString(AEATStringDocument dString)
    {
        // The null test makes no difference: the field is overwritten in any case. Documents
        // already attached to controls are not touched.
        if (AEATmotorCtrlDocument.dString != null)
        {
            AEATmotorCtrlDocument.dString = null;
        }
        AEATmotorCtrlDocument.dString = dString;
    }

    /**
     * Devuelve el valor de la variable dString.
     * 
     * @return AEATStringDocument
     */
    public static AEATStringDocument getdString()
    {
        return AEATmotorCtrlDocument.dString;
    }

    /**
     * Establece el valor de la variable {@link #dDbl}. Elimina el documento si habia uno.
     * 
     * @param dDbl AEATDobleDocument
     */
    public static void setdDbl(AEATDobleDocument dDbl)
    {
        if (AEATmotorCtrlDocument.dDbl != null)
        {
            AEATmotorCtrlDocument.dDbl = null;
        }
        AEATmotorCtrlDocument.dDbl = dDbl;
    }

    /**
     * Devuelve el valor de la variable dDbl.
     * 
     * @return AEATDobleDocument
     */
    public static AEATDobleDocument getdDbl()
    {
        return AEATmotorCtrlDocument.dDbl;
    }

    /**
     * Establece el documento fecha.
     * 
     * @param dFecha AEATFechaDocument
     */
    public static void setdFecha(AEATFechaDocument dFecha)
    {
        AEATmotorCtrlDocument.dFecha = dFecha;
    }

    /**
     * Devuelve el documento fecha.
     * 
     * @return AEATFechaDocument
     */
    public static AEATFechaDocument getdFecha()
    {
        return AEATmotorCtrlDocument.dFecha;
    }

    /**
     * Establece el valor de la variable {@link #dCadNum}. Elimina el documento si habia uno.
     * 
     * @param dCadNum AEATCadNumericaDocument
     */
    public static void setdCadNum(AEATCadNumericaDocument dCadNum)
    {
        if (AEATmotorCtrlDocument.dCadNum != null)
        {
            AEATmotorCtrlDocument.dCadNum = null;
        }
        AEATmotorCtrlDocument.dCadNum = dCadNum;
    }

    /**
     * Devuelve el valor de la variable dCadNum.
     * 
     * @return AEATCadNumericaDocument
     */
    public static AEATCadNumericaDocument getdCadNum()
    {
        return AEATmotorCtrlDocument.dCadNum;
    }

    /**
     * Establece el valor de la variable deMail.
     * 
     * @param deMail AEATeMailDocument
     */
    public static void setDeMail(AEATeMailDocument deMail)
    {
        AEATmotorCtrlDocument.deMail = deMail;
    }

    /**
     * Devuelve el valor de la variable deMail.
     * 
     * @return AEATeMailDocument
     */
    public static AEATeMailDocument getDeMail()
    {
        return AEATmotorCtrlDocument.deMail;
    }
    /**
     * Establece el valor de la variable docValoresValidos.
     * @param docValoresValidos the docValoresValidos to set
     */
    public static void setDocValoresValidos(AEATValoresValidosDocument docValoresValidos)
    {
        AEATmotorCtrlDocument.docValoresValidos = docValoresValidos;
    }

    /**
     * Devuelve el valor de la variable docValoresValidos.
     * @return  the docValoresValidos
     */
    public static AEATValoresValidosDocument getDocValoresValidos()
    {
        return docValoresValidos;
    }

    /**
     * Establece el valor de la variable dNIF.
     * 
     * @param dNIF AEATNIFDocument
     */
    public static void setdNIF(AEATNIFDocument dNIF)
    {
        AEATmotorCtrlDocument.dNIF = dNIF;
    }

    /**
     * Devuelve el valor de la variable dNIF.
     * 
     * @return AEATNIFDocument
     */
    public static AEATNIFDocument getdNIF()
    {
        return AEATmotorCtrlDocument.dNIF;
    }

    /**
     * Establece el valor de la variable dInt.
     * 
     * @param dInt AEATEnteroDocument
     */
    public static void setdInt(AEATEnteroDocument dInt)
    {
        AEATmotorCtrlDocument.dInt = dInt;
    }

    /**
     * Devuelve el valor de la variable dInt.
     * 
     * @return AEATEnteroDocument
     */
    public static AEATEnteroDocument getdInt()
    {
        return AEATmotorCtrlDocument.dInt;
    }

    /**
     * Establece el valor de la variable mCadNumDesdeCargar.
     * 
     * @param cadNumDesdeCargar boolean
     */
    public static void setmCadNumDesdeCargar(boolean cadNumDesdeCargar)
    {
        mCadNumDesdeCargar = cadNumDesdeCargar;
    }

    /**
     * Devuelve el valor de la variable mCadNumDesdeCargar.
     * 
     * @return boolean
     */
    public static boolean ismCadNumDesdeCargar()
    {
        return mCadNumDesdeCargar;
    }

    /**
     * Clase documento que solo admite los valores de una lista de valores validos.
     * 
     */
    public static class AEATValoresValidosDocument extends DefaultStyledDocument
    {

        /**
         * Numero de version de la clase.
         */
        static final long serialVersionUID = 0L;

        /**
         * String que contendra el nombre del componente JTextField: es interesante identificar el tipo de
         * control a la hora de verificar su contenido.
         */
        private String nomControl = "";

        /**
         * Lista de caracteres que seran los valores validos que aceptara el documento.
         */
        private List<String> valores = null;

        /**
         * Númer de caracteres que podrán aceptar los JTextField asignados a este documento.
         */
        private int longitud = 1;

        /**
         * Constructor. Guarda los valores validos que tiene que respetar para insertar el texto, asi como 
         * la longitud del campo.
         * 
         */
        public AEATValoresValidosDocument(List<String> valores,int longitud)
        {
            this.valores = valores;
            this.longitud = longitud;
        }
        
        /**
         * Redefinicion del metodo insertString heredado de <code>DefaultStyledDocument</code>.
         * El texto que entra solo puede ser el definido en valores y sin superar la longitud.
         * 
         */
        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
        {
            String nuevoTexto = str;
            if (nuevoTexto != null)
            {
                // The limit counts the text already present. With longitud 1, a second letter is
                // refused even if it is valid.
                if ((getLength() + nuevoTexto.length()) > longitud)
                {
                    return;
                }
                // Each insertion must equal one whole list entry after upper-casing. For example,
                // "r" passes for the RX list, but pasting "RX" fails because it is not itself an
                // entry.
                nuevoTexto = nuevoTexto.toUpperCase();
                if (!valores.contains(nuevoTexto))
                {
                    return;
                }
            }
            super.insertString(offs, nuevoTexto.toUpperCase(), a);
        }

        // ------------------SETTERS/GETTERS
        /**
         * Establece el nombre del control asignado al documento.
         * 
         * @param nomControl String
         */
        public void setNomControl(String nomControl)
        {
            this.nomControl = nomControl;
        }

        /**
         * Devuelve el nombre del control asignado al documento.
         * 
         * @return String
         */
        public String getNomControl()
        {
            return this.nomControl;
        }
    }

    /**
     * Documento que solo permite caracteres alfanumericos en mayusculas para cadena de carateres del tipo nif.
     * 
     */
    public static class AEATNIFDocument extends DefaultStyledDocument
    {

        /**
         * Numero de caracteres que podrán aceptar los JTextField asignados a este documento.
         */
        private int lParteEntera;

        // ------------------------DATOS MIEMBRO
        /**
         * Numero de version de la clase.
         */
        static final long serialVersionUID = 0L;

        // ------------------CONSTRUCTOR
        /**
         * Constructor. Guarda la longitud del campo.
         * 
         */
        public AEATNIFDocument(int parteEntera)
        {
            lParteEntera = parteEntera;
        }

        // --------------PUBLIC
        /**
         * Redefinicion del metodo insertString heredado de <code>DefaultStyledDocument</code>.
         * El texto que entra solo puede contener caracteres validos para un NIF.
         * Se fija la longitud del campo de la caja para el documento.
         * 
         */
        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
        {
            String nuevoTexto = str;
            // The bundle is read on every insertion. The LETRASNIF and NUMNIF keys must exist, or
            // getString throws MissingResourceException and nothing is inserted.
            String letrasNumerosValidos = 
                ResourceBundle.getBundle("es.selbezo.pare.componentes.CHARVALIDOS").getString("LETRASNIF");
            letrasNumerosValidos = letrasNumerosValidos.concat(
                ResourceBundle.getBundle("es.selbezo.pare.componentes.CHARVALIDOS").getString("NUMNIF"));

            if (nuevoTexto != null)
            {
                nuevoTexto = nuevoTexto.toUpperCase();
            }

            // Text is upper-cased before it is checked against the allowed characters.
            char[] elTexto = nuevoTexto.toCharArray();

            for (int i = 0; i < elTexto.length; i++)
            {
                // The length test sits inside the loop. So any over-long paste is refused as a
                // whole, even if some of its characters would fit.
                if (((letrasNumerosValidos.indexOf(elTexto[i]) == -1) ||
                    ((getLength() + nuevoTexto.length()) > lParteEntera)))
                {
                    // Toolkit para hacer que el ordenador haga el sonido de error.
                    Toolkit.getDefaultToolkit().beep();
                    return;

                }
            }
            super.insertString(offs, nuevoTexto.toUpperCase(), a);
        }
    }

    /**
     * Clase documento donde se valida el tipo de datos fecha de tipo dd/mm/yyyy.
     * 
     */
    public static class AEATFechaDocument extends DefaultStyledDocument
    {

        /**
         * Numero de caracteres que podrán aceptar los JTextField asignados a este documento.
         */
        private int lParteEntera;

        /**
         * String que contendra el nombre del componente JTextField: es interesante identificar el tipo de
         * control a la hora de verificar su contenido.
         */
        private String nomControl = "";

        // ------------------------DATOS MIEMBRO
        /**
         * Numero de version de la clase.
         */
        static final long serialVersionUID = 0L;

        // ------------------CONSTRUCTOR
        /**
         * Constructor. Guarda la longitud del campo.
         * 
         */
        public AEATFechaDocument(int parteEntera)
        {
            lParteEntera = parteEntera;
        }

        // --------------PUBLIC
        /**
         * Redefinicion del metodo insertString heredado de <code>DefaultStyledDocument</code>.
         * Al escribir caracter a caracter se van completando los ceros y las barras de la fecha.
         * Se fija la longitud del campo de la caja para el documento.
         * 
         */
        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
        {
            String nuevoTexto = str;
            char[] elTexto = nuevoTexto.toCharArray();

            // Text before the caret. It is used to read the day digit (index 0) and the month
            // digit (index 3) that were already typed.
            StringBuffer bufer = new StringBuffer(getText(0, offs));

            int auxInt = 0;

            // Single keystrokes are handled as a state machine keyed on the resulting length.
            // Longer texts (pastes or programmatic loads) are parsed as whole dates below.
            if ((nuevoTexto.length()) == 1)
            {
                for (int i = 0; i < elTexto.length; i++)
                {
                    if ((Character.isDigit(elTexto[i])) && ((getLength() + nuevoTexto.length()) == 1))
                    {
                        // Primer digito del dia: si es mayor que 3 se antepone un cero
                        auxInt = Integer.parseInt(Character.toString(elTexto[i]));
                        // A day cannot start with 4-9. For example, typing "5" gives "05/" at
                        // once.
                        if (auxInt > 3)
                        {
                            super.insertString(offs, "0", a);
                            super.insertString(offs + 1, nuevoTexto, a);
                            super.insertString(offs + 2, "/", a);
                        }
                        else
                        {
                            super.insertString(offs, nuevoTexto, a);
                        }
                    }
                    else
                        if ((Character.isDigit(elTexto[i]) || (elTexto[i] == '/'))
                            && ((getLength() + nuevoTexto.length()) == 2))

                        {
                            // Segundo digito del dia
                            auxInt = Integer.parseInt(bufer.substring(0, 1));
                            // After a first day digit of 0-2, any second digit is accepted and the
                            // slash is added. So "2" then "9" gives "29/".
                            if ((Character.isDigit(elTexto[i])) && auxInt <= 2)
                            {
                                super.insertString(offs, nuevoTexto, a);
                                super.insertString(offs + 1, "/", a);
                            }
                            else
                                if ((Character.isDigit(elTexto[i]) && auxInt == 3 && (nuevoTexto
                                    .equalsIgnoreCase("0") || nuevoTexto.equalsIgnoreCase("1"))))
                                {
                                    super.insertString(offs, nuevoTexto, a);
                                    super.insertString(offs + 1, "/", a);
                                }
                                else
                                    if ((elTexto[i] == '/'))
                                    {
                                        super.insertString(0, "0", a);
                                        super.insertString(offs + 1, nuevoTexto, a);
                                    }
                                    else
                                    {
                                        Toolkit.getDefaultToolkit().beep();
                                    }
                        }
                        else
                            if ((Character.isDigit(elTexto[i]) || (elTexto[i] == '/'))
                                && ((getLength() + nuevoTexto.length()) == 3))

                            {
                                if ((elTexto[i] == '/'))
                                {
                                    super.insertString(offs, nuevoTexto, a);
                                }
                                else
                                    if (Character.isDigit(elTexto[i]))
                                    {
                                        // Primer digito del mes: si es mayor que 1 se antepone un cero
                                        auxInt = Integer.parseInt(Character.toString(elTexto[i]));
                                        // A month cannot start with 2-9. For example, "12/"
                                        // followed by "4" gives "12/04/".
                                        if (auxInt > 1)
                                        {
                                            super.insertString(offs, "/", a);
                                            super.insertString(offs + 1, "0", a);
                                            super.insertString(offs + 2, nuevoTexto, a);
                                            super.insertString(offs + 3, "/", a);
                                        }
                                        else
                                        {
                                            super.insertString(offs, "/", a);
                                            super.insertString(offs + 1, nuevoTexto, a);
                                        }
                                    }

                            }
                            else
                                if ((Character.isDigit(elTexto[i]))
                                    && ((getLength() + nuevoTexto.length()) == 4))

                                {
                                    // Primer digito del mes: si es mayor que 1 se antepone un cero
                                    auxInt = Integer.parseInt(Character.toString(elTexto[i]));
                                    if (auxInt > 1)
                                    {
                                        super.insertString(offs, "0", a);
                                        super.insertString(offs + 1, nuevoTexto, a);
                                        super.insertString(offs + 2, "/", a);
                                    }
                                    else
                                    {
                                        super.insertString(offs, nuevoTexto, a);
                                    }
                                }
                                else
                                    if ((Character.isDigit(elTexto[i]) || (elTexto[i] == '/'))
                                        && ((getLength() + nuevoTexto.length()) == 5))
                                    {
                                        // Segundo digito del mes
                                        auxInt = Integer.parseInt(bufer.substring(3, 4));
                                        // After month digit 0, any second digit is accepted.
                                        if ((Character.isDigit(elTexto[i]) && auxInt == 0))
                                        {
                                            super.insertString(offs, nuevoTexto, a);
                                            super.insertString(offs + 1, "/", a);
                                        }
                                        else
                                            if ((Character.isDigit(elTexto[i]) && auxInt == 1)
                                                && (nuevoTexto.equalsIgnoreCase("0")
                                                    || nuevoTexto.equalsIgnoreCase("1") || nuevoTexto
                                                    .equalsIgnoreCase("2")))
                                            {
                                                super.insertString(offs, nuevoTexto, a);
                                                super.insertString(offs + 1, "/", a);
                                            }
                                            else
                                                if ((elTexto[i] == '/'))
                                                {
                                                    // A slash after one month digit pads it with a zero.
                                                    // For example, "12/4" then "/" gives "12/04/".
                                                    super.insertString(offs - 1, "0", a);
                                                    super.insertString(offs + 1, nuevoTexto, a);
                                                }
                                                else
                                                {
                                                    Toolkit.getDefaultToolkit().beep();
                                                }
                                    }
                                    else
                                        if ((Character.isDigit(elTexto[i]) || (elTexto[i] == '/'))
                                            && ((getLength() + nuevoTexto.length()) == 6))
                                        {
                                            // At length 6 a missing second slash is added before
                                            // the first year digit.
                                            if ((elTexto[i] == '/'))
                                            {
                                                super.insertString(offs, nuevoTexto, a);
                                            }
                                            else
                                                if (Character.isDigit(elTexto[i]))
                                                {
                                                    super.insertString(offs, "/", a);
                                                    super.insertString(offs + 1, nuevoTexto, a);
                                                }
                                        }
                                        else
                                            if ((Character.isDigit(elTexto[i]) && (getLength() + nuevoTexto
                                                .length()) > 6
                                                && (getLength() + nuevoTexto.length()) <= lParteEntera))
                                            {
                                                // Year digits are accepted until the field size.
                                                // With the default size of 10, that allows 4 year
                                                // digits.
                                                super.insertString(offs, nuevoTexto, a);
                                            }
                                            else
                                            {
                                                Toolkit.getDefaultToolkit().beep();
                                            }
                }
            }
            else
            {
                try
                {
                    // The parse is lenient, and the text is re-formatted with the same pattern
                    // before insertion. Text that cannot be parsed is dropped without a beep.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/mm/yyyy");
                    Date fechaRecibida = sdf.parse(nuevoTexto);
                    nuevoTexto = sdf.format(fechaRecibida);
                    super.insertString(offs, nuevoTexto, a);
                }
                catch (Exception e)
                {
                    // Si el texto no es una fecha valida no se inserta nada
                }
            }
        }

        // ----------SETTERS/GETTERS
        /**
         * Establece el nombre del control asignado al documento.
         * 
         * @param nomControl String
         */
        public void setNomControl(String nomControl)
        {
            this.nomControl = nomControl;
        }

        /**
         * Devuelve el nombre del control asignado al documento.
         * 
         * @return String
         */
        public String getNomControl()
        {
            return this.nomControl;
        }
    }

    /**
     * Clase documento donde se valida el tipo de datos boolean. Es decir que como cadena de caracteres
     * unicamente admite vacio y la X.
     * 
     */
    public static class AEATBooleanDocument extends DefaultStyledDocument
    {

        /**
         * Numero de caracteres que podrán aceptar los JTextField asignados a este documento.
         */
        private int lParteEntera;

        /**
         * String que contendra el nombre del componente JTextField: es interesante identificar el tipo de
         * control a la hora de verificar su contenido.
         */
        private String nomControl = "";

        // ------------------------DATOS MIEMBRO
        /**
         * Numero de version de la clase.
         */
        static final long serialVersionUID = 0L;

        // ------------------CONSTRUCTOR
        /**
         * Constructor. Guarda la longitud del campo.
         * 
         */
        public AEATBooleanDocument(int parteEntera)
        {
            lParteEntera = parteEntera;
        }

        // --------------PUBLIC
        /**
         * Redefinicion del metodo insertString heredado de <code>DefaultStyledDocument</code>.
         * "true" se convierte en "X" y "false" o un espacio en vacio; cualquier otro texto se rechaza.
         * Se fija la longitud del campo de la caja para el documento.
         * 
         */
        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
        {
            String nuevoTexto = str;
            // Programmatic loads pass "true"/"false", while the user types "X" or a space. Both
            // end up as "X" or empty.
            if (nuevoTexto.equalsIgnoreCase("true"))
            {
                nuevoTexto = "X";
            }
            else
                if (nuevoTexto.equalsIgnoreCase("false"))
                {
                    nuevoTexto = "";
                }
                else
                    if (nuevoTexto.equals(" "))
                    {
                        nuevoTexto = "";
                    }

            // A lower-case "x" is accepted and stored upper-cased below.
            if (!nuevoTexto.equals("X") && !nuevoTexto.equals("x") && !nuevoTexto.equals(""))
            {
                Toolkit.getDefaultToolkit().beep();
                return;
            }

            // With the usual size of 1, a second "X" is ignored silently, without a beep.
            if ((getLength() + nuevoTexto.length()) <= lParteEntera)
            {
                super.insertString(offs, nuevoTexto.toUpperCase(), a);
            }
        }

        // ----------SETTERS/GETTERS
        /**
         * Establece el nombre del control asignado al documento.
         * 
         * @param nomControl String
         */
        public void setNomControl(String nomControl)
        {
            this.nomControl = nomControl;
        }

        /**
         * Devuelve el nombre del control asignado al documento.
         * 
         * @return String
         */
        public String getNomControl()
        {
            return this.nomControl;
        }
    }

    /**
     * Clase documento donde se valida el tipo de datos cadenas numericas. Los controles que trabajen con
     * este documento se consideran enteros largos.
     * 
     */
    public static class AEATCadNumericaDocument extends DefaultStyledDocument
    {

        /**
         * Indica si la caja que contiene este documento acepta o  no el signo negativo.
         */
        private int bAdmiteNegativo;

        /**
         * Numero de caracteres que podrán aceptar los JTextField asignados a este documento.
         */
        private int lParteEntera;

        // ------------------------DATOS MIEMBRO
        /**
         * Numero de version de la clase.
         */
        static final long serialVersionUID = 0L;

        /**
         * String que contendra el nombre del componente JTextField: es interesante identificar el tipo de
         * control a la hora de verificar su contenido.
         */
        private String nomControl = "";

        /**
         * Para saber si el campo lanza una ventana asociada.
         */
        private String lanzaVentana = "";

        /**
         * Clase de la ventana que se lanza desde este campo.
         */
        private String claseVentana = "";

        // ------------------CONSTRUCTOR
        /**
         * Constructor. Guarda la longitud del campo y la clase de la ventana asociada.
         * 
         * @param unParteEntera int
         * @param clase String
         */
        public AEATCadNumericaDocument(int unParteEntera, String clase)
        {
            lParteEntera = unParteEntera;
            claseVentana = clase;
        }

        // --------------PUBLIC
        /**
         * Redefinicion del metodo insertString heredado de <code>DefaultStyledDocument</code>.
         * Si el campo lanza ventana, se muestra la ventana en lugar de insertar el texto. En otro caso,
         * el texto que entra solo puede contener digitos.
         * Se fija la longitud del campo de la caja para el documento
         * 
         */
        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
        {
            // In a box whose lanzaVentana ends in "#T", typing opens the dialog instead of
            // inserting text. This is skipped while loading (mCadNumDesdeCargar) or once
            // mCadNumDesdeDialogo is set. The dialog's own code must fill the box, since the typed
            // character is dropped.
            if (!lanzaVentana.equals("") && lanzaVentana.substring(lanzaVentana.length() - 2).equals("#T")
                && !ismCadNumDesdeCargar() && !mCadNumDesdeDialogo)
            {
                // The flag is set before the dialog opens, so values written into this box while
                // the modal dialog is open are inserted normally.
                mCadNumDesdeDialogo = true;
                try
                {
                    JDialog dVentana = null;
                    if (claseVentana == null || claseVentana.length() == 0)
                    {
                        dVentana = new JDialog();
                    }
                    else
                    {
                        Class<?> ventana = null;
                        ventana = Class.forName(claseVentana);
                        dVentana = (JDialog) ventana.newInstance();
                    }
                    // Modal, so setVisible blocks until the dialog closes and the insertion
                    // returns only afterwards.
                    dVentana.setModal(true);
                    dVentana.setVisible(true);
                    dVentana.dispose();
                    dVentana = null;
                }
                catch (Exception e)
                {
                    AEATLogger.getLogger().fatal(e);
                }
                return;
            }

            char[] elTexto = str.toCharArray();
            for (int i = 0; i < elTexto.length; i++)
            {
                // Only digits are accepted, so the stored negative flag has no effect on this
                // document. Any over-long text is refused as a whole.
                if (!Character.isDigit(elTexto[i]) || (getLength() + str.length()) > lParteEntera)
                {
                    Toolkit.getDefaultToolkit().beep();
                    return;
                }
            }
            super.insertString(offs, str.toUpperCase(), a);
        }

        // ----------SETTERS/GETTERS
        /**
         * Establece el nombre del control asignado al documento.
         * 
         * @param nomControl String
         */
        public void setNomControl(String nomControl)
        {
            this.nomControl = nomControl;
        }

        /**
         * Devuelve el nombre del control asignado al documento.
         * 
         * @return String
         */
        public String getNomControl()
        {
            return this.nomControl;
        }

        /**
         * Establece si la caja que contiene este documento permite el signo negativo.
         * 
         * @param admiteNegativo int
         */
        public void setbAdmiteNegativo(int admiteNegativo)
        {
            this.bAdmiteNegativo = admiteNegativo;
        }

        /**
         * Devuelve si la caja que contiene este documento permite el signo negativo.
         * 
         * @return int
         */
        public int getbAdmiteNegativo()
        {
            return this.bAdmiteNegativo;
        }
    }

    /**
     * Clase documento donde se valida el tipo de datos email.
     * 
     */
    public static class AEATeMailDocument extends DefaultStyledDocument
    {

        /**
         * Numero de caracteres que podrán aceptar los JTextField asignados a este documento.
         */
        private int lParteEntera;

        // ------------------------DATOS MIEMBRO
        /**
         * Numero de version de la clase.
         */
        static final long serialVersionUID = 0L;

        // ------------------CONSTRUCTOR
        /**
         * Constructor. Guarda la longitud del campo.
         * 
         */
        public AEATeMailDocument(int parteEntera)
        {
            lParteEntera = parteEntera;
        }

        // --------------PUBLIC
        /**
         * Redefinicion del metodo insertString heredado de <code>DefaultStyledDocument</code>. El
         * texto que entra solo puede contener caracteres validos para un email.
         * Se fija la longitud del campo de la caja para el documento
         * 
         * 
         */
        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
        {
            String nuevoTexto = str;
            String letrasNumerosValidos = 
                ResourceBundle.getBundle("es.selbezo.pare.componentes.CHARVALIDOS").getString("EMAIL");

            if (nuevoTexto != null)
            {
                nuevoTexto = nuevoTexto.toUpperCase();
            }

            char[] elTexto = nuevoTexto.toCharArray();

            for (int i = 0; i < elTexto.length; i++)
            {
                if (((letrasNumerosValidos.indexOf(elTexto[i]) == -1) ||
                    ((getLength() + nuevoTexto.length()) > lParteEntera)))
                {
                    // Toolkit para hacer que el ordenador haga el sonido de error.
                    Toolkit.getDefaultToolkit().beep();
                    return;
                }
            }
            super.insertString(offs, nuevoTexto.toUpperCase(), a);
        }
    }

    /**
     * Clase documento donde se valida el tipo de datos alfabetico.
     * 
     */
    public static class AEATAlfabeticoDocument extends DefaultStyledDocument
    {

        /**
         * Indica si la caja que contiene este documento acepta o  no el signo negativo.
         */
        private int bAdmiteNegativo;

        /**
         * Numero de caracteres que podrán aceptar los JTextField asignados a este documento.
         */
        private int lParteEntera;

        // ------------------------DATOS MIEMBRO
        /**
         * String que contendra el nombre del componente JTextField: es interesante identificar el tipo de
         * control a la hora de verificar su contenido.
         */
        private String nomControl = "";

        static final long serialVersionUID = 0L;

        // ------------------CONSTRUCTOR
        /**
         * Constructor. Guarda la longitud del campo.
         * 
         */
        public AEATAlfabeticoDocument(int parteEntera)
        {
            lParteEntera = parteEntera;
        }

        // --------------PUBLIC
        /**
         * Redefinicion del metodo insertString heredado de <code>DefaultStyledDocument</code>.
         * El texto que entra solo puede contener caracteres alfabeticos validos.
         * Se fija la longitud del campo de la caja para el documento
         * 
         */
        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
        {
            String nuevoTexto = str;
            String letrasNumerosValidos = 
                ResourceBundle.getBundle("es.selbezo.pare.componentes.CHARVALIDOS").getString("ALFA");

            if (nuevoTexto != null)
            {
                nuevoTexto = nuevoTexto.toUpperCase();
            }

            char[] elTexto = nuevoTexto.toCharArray();

            for (int i = 0; i < elTexto.length; i++)
            {
                if (((letrasNumerosValidos.indexOf(elTexto[i]) == -1) ||
                    ((getLength() + nuevoTexto.length()) > lParteEntera)))
                {
                    // Toolkit para hacer que el ordenador haga el sonido de error.
                    Toolkit.getDefaultToolkit().beep();
                    return;
                }
            }
            super.insertString(offs, nuevoTexto.toUpperCase(), a);
        }

        // ----------SETTERS/GETTERS
        /**
         * Establece si la caja que contiene este documento permite el signo negativo.
         * 
         * @param admiteNegativo int
         */
        public void setbAdmiteNegativo(int admiteNegativo)
        {
            this.bAdmiteNegativo = admiteNegativo;
        }

        /**
         * Devuelve si la caja que contiene este documento permite el signo negativo.
         * 
         * @return int
         */
        public int getbAdmiteNegativo()
        {
            return this.bAdmiteNegativo;
        }

        /**
         * Establece el nombre del control asignado al documento.
         * 
         * @param nomControl String
         */
        public void setNomControl(String nomControl)
        {
            this.nomControl = nomControl;
        }

        /**
         * Devuelve el nombre del control asignado al documento.
         * 
         * @return String
         */
        public String getNomControl()
        {
            return this.nomControl;
        }
    }

    /**
     * Documento de tipo cadena de caracteres alfanumerica, donde se pueden encontrar todos los
     * caracteres numericos y alfabeticos.
     * 
     */
    public static class AEATStringDocument extends DefaultStyledDocument
    {
        /**
         * Indica si el JTextField al que esta asignado este documento es multilinea.
         */
        private boolean bMultilinea;

        /**
         * Indica si la caja que contiene este documento acepta o  no el signo negativo.
         */
        private int bAdmiteNegativo;

        /**
         * Numero de caracteres que podrán aceptar los JTextField asignados a este documento.
         */
        private int lParteEntera;

        // ------------------------DATOS MIEMBRO
        /**
         * Numero de version de la clase.
         */
        static final long serialVersionUID = 0L;

        /**
         * String que contendra el nombre del componente JTextField: es interesante identificar el tipo de
         * control a la hora de verificar su contenido.
         */
        private String nomControl = "";

        /**
         * Para saber si el campo lanza una ventana asociada.
         */
        private String lanzaVentana;

        /**
         * Clase de la ventana que se lanza desde este campo.
         */
        private String claseVentana = "";

        /**
         * Atributos usados al reinsertar el salto de linea.
         */
        private AttributeSet attribute;

        // ------------------CONSTRUCTOR
        /**
         * Constructor. Guarda la longitud del campo y la clase de la ventana asociada.
         * 
         * @param unaParteEntera int
         * @param clase String
         */
        public AEATStringDocument(int unaParteEntera, String clase)
        {
            lParteEntera = unaParteEntera;
            claseVentana = clase;
        }

        // --------------PUBLIC
        /**
         * Redefinicion del metodo insertString heredado de <code>DefaultStyledDocument</code>.
         * El texto que entra tiene que ser una cadena de caracteres.
         * Se fija la longitud del campo de la caja para el documento
         * 
         * 
         */
        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
        {
            String nuevoTexto = str;
            // Allowed characters are the ALFA key followed by the ALFANUM key of the bundle.
            // Newlines are removed before the check, so they never need to be listed there.
            String letrasNumerosValidos = 
                ResourceBundle.getBundle("es.selbezo.pare.componentes.CHARVALIDOS").getString(
                    "ALFA").concat(ResourceBundle.getBundle("es.selbezo.pare.componentes.CHARVALIDOS").getString(
                        "ALFANUM"));

            if (nuevoTexto != null)
            {
                nuevoTexto = nuevoTexto.toUpperCase();
            }

            // Mirar si hay que lanzar la ventana
            if (!getLanzaVentana().equals("")
                && getLanzaVentana().substring(getLanzaVentana().length() - 2).equals("#T") &&
                (nuevoTexto.length()) == 1)
            {
                try
                {
                    JDialog dVentana = null;
                    // Lanzar ventana
                    if (claseVentana == null || claseVentana.length() == 0)
                    {
                        dVentana = new JDialog();
                    }
                    else
                    {
                        Class<?> ventana = null;
                        ventana = Class.forName(claseVentana);
                        dVentana = (JDialog) ventana.newInstance();
                    }
                    dVentana.setModal(true);
                    dVentana.setVisible(true);

                    dVentana.dispose();
                    dVentana = null;
                }
                catch (Exception e)
                {
                    AEATLogger.getLogger().fatal(e);
                }
                return;
            }

            String sCadenaSinRetornoCarro = nuevoTexto.replaceAll("\n", "");

            char[] elTexto = sCadenaSinRetornoCarro.toCharArray();

            for (int i = 0; i < sCadenaSinRetornoCarro.length(); i++)
            {
                if (letrasNumerosValidos.indexOf(elTexto[i]) == -1)
                {
                    // Toolkit para hacer que el ordenador haga el sonido de error.
                    Toolkit.getDefaultToolkit().beep();
                    return;
                }
            }

            // 0 means free text within the field size. 1 means one of the two fixed numeric
            // layouts further below. Any other value inserts nothing.
            if (getbAdmiteNegativo() == 0)
            {
                // En multilinea se reserva un caracter mas para el salto de linea
                int sobraDia = lParteEntera;
                // Kept so that remove can re-insert the newline with the same attributes.
                attribute = a;
                if (isbMultilinea())
                {
                    sobraDia++;
                }

                if ((getLength() + nuevoTexto.length()) <= sobraDia)
                {
                    // En multilinea se mantiene un salto de linea en la posicion 18.
                    if (isbMultilinea())
                    {
                        String sCadena2 = nuevoTexto.replaceAll("\n", "");
                        // The 18th typed character triggers the fixed newline right after it, at
                        // index 18.
                        if ((getLength() == 17) && ((sCadena2.length()) == 1))
                        {
                            super.insertString(offs, sCadena2.toUpperCase(), a); // Escribir al final
                            super.insertString(offs + 1, "\n", a);
                        }
                        else
                            if ((getLength() > 17) && ((sCadena2.length()) == 1))
                            {
                                // Se quita el salto de linea y se vuelve a poner en la posicion 18
                                if (getLength() > 18)
                                {
                                    // Removing the newline and re-inserting it at 18 keeps the
                                    // line break at the same column while characters are inserted
                                    // earlier in the text.
                                    super.remove(18, 1);
                                }

                                if (offs > 18)
                                {
                                    // A caret past the removed newline is shifted back by one, so
                                    // the character lands where the user typed it.
                                    super.insertString(offs - 1, sCadena2.toUpperCase(), a);
                                }
                                else
                                {
                                    super.insertString(offs, sCadena2.toUpperCase(), a);
                                }
                                super.insertString(18, "\n", a);
                            }
                            else
                                if ((getLength() == 0) && ((sCadena2.length()) != 1))
                                {
                                    StringBuffer buffer = new StringBuffer(getText(0, offs));
                                    buffer.append(sCadena2.toUpperCase());
                                    if (sCadena2.length() > 18)
                                    {
                                        buffer.insert(18, "\n");
                                    }
                                    super.insertString(0, buffer.toString(), a);

                                }
                                else
                                    if ((sCadena2.length()) == 1)
                                    {
                                        super.insertString(offs, sCadena2.toUpperCase(), a);
                                    }
                    }
                    else
                    {
                        super.insertString(offs, nuevoTexto.toUpperCase(), a);
                    }
                }
                else
                {
                    Toolkit.getDefaultToolkit().beep();
                }
            }
            else
                if (getbAdmiteNegativo() == 1)
                {

                    // Caja de dos cifras: no admite valores mayores que 17
                    if (this.lParteEntera == 2)// NADA MAS QUE DOS CARACTERES
                    {
                        int iCaracteresPermitidos = 17;
                        char[] elTexto2 = nuevoTexto.toCharArray();

                        StringBuffer bufer = new StringBuffer(getText(0, offs));
                        bufer.append(nuevoTexto);
                        bufer.append(getText(offs, getLength() - offs));

                        for (int i = 0; i < elTexto2.length; i++)
                        {

                            // The insertion repeats for every character that passes. A two-digit
                            // paste into an empty box therefore inserts the text twice and then
                            // fails the size check on later rounds; single keystrokes are the
                            // intended path.
                            if (Character.isDigit(elTexto2[i])
                                && ((getLength() + nuevoTexto.length()) <= lParteEntera))
                            {
                                int auxInt = Integer.parseInt(bufer.toString());
                                if (auxInt > iCaracteresPermitidos)
                                {
                                    Toolkit.getDefaultToolkit().beep();
                                }
                                else
                                {
                                    super.insertString(offs, nuevoTexto, a);
                                }
                            }
                        }
                    }
                    else
                        if (this.lParteEntera == 5) // NADA MAS QUE CINCO CARACTERES
                        {
                            char[] elTexto2 = nuevoTexto.toCharArray();
                            // En la posicion 3 solo se admite el separador decimal '.'
                            if (offs == 3)
                            {
                                int iPosicionSeparadorDecimal = nuevoTexto.indexOf('.');
                                if (iPosicionSeparadorDecimal != -1)
                                {
                                    // Insertar el string de manera habitual
                                    super.insertString(offs, nuevoTexto, a);
                                }
                                else
                                {
                                    Toolkit.getDefaultToolkit().beep();
                                }
                            }
                            else
                            // Las demas posiciones
                            {
                                for (int i = 0; i < elTexto2.length; i++)
                                {
                                    if ((Character.isDigit(elTexto2[i]) || (nuevoTexto.charAt(i) == '-'))
                                        && ((getLength() + nuevoTexto.length()) <= lParteEntera))
                                    {
                                        // A loaded value of "000.0" is shown as empty.
                                        if (nuevoTexto.equals("000.0"))
                                        {
                                            nuevoTexto = "";
                                        }
                                        super.insertString(offs, nuevoTexto, a);
                                    }
                                }
                            }
                        }
                }
        }

        /**
         * Eliminacion de retornos de carro. Al eliminar un retorno de carro hay que poner uno obligatorio
         * en al posicion 18.
         * 
         * @param offset int
         * @param length int
         * @throws BadLocationException
         */
        @Override
        public void remove(int offset, int length) throws BadLocationException
        {
            // The base removal happens first, so getLength below already reflects the shorter
            // text.
            super.remove(offset, length);
            // When a deletion ends at or before the newline, the newline has moved left by length
            // positions. It is removed from there and put back at index 18. For example, deleting
            // 2 characters at 5 moves it to 16, and it returns to 18.
            if (getLength() > 17 && isbMultilinea() && (offset + length) <= 18)
            {
                super.remove(18 - length, 1);
                super.insertString(18, "\n", attribute);
            }
        }

        // ----------SETTERS/GETTERS
        /**
         * Establece el nombre del control asignado al documento.
         * 
         * @param nomControl String
         */
        public void setNomControl(String nomControl)
        {
            this.nomControl = nomControl;
        }

        /**
         * Devuelve el nombre del control asignado al documento.
         * 
         * @return String
         */
        public String getNomControl()
        {
            return this.nomControl;
        }

        /**
         * Establece si la caja que contiene este documento permite el signo negativo.
         * 
         * @param admiteNegativo int
         */
        public void setbAdmiteNegativo(int admiteNegativo)
        {
            this.bAdmiteNegativo = admiteNegativo;
        }

        /**
         * Devuelve si la caja que contiene este documento permite el signo negativo.
         * 
         * @return int
         */
        public int getbAdmiteNegativo()
        {
            return this.bAdmiteNegativo;
        }

        /**
         * Establece si la caja puede contener datos multilinea.
         * 
         * @param multilinea boolean
         */
        public void setbMultilinea(boolean multilinea)
        {
            this.bMultilinea = multilinea;
        }

        /**
         * Muestra si la caja puede contener datos multilinea.
         * 
         * @return boolean
         */
        public boolean isbMultilinea()
        {
            return this.bMultilinea;
        }

        /**
         * Establece si la caja debe acompa&ntilde;arse de una ventana.
         * 
         * @param lanzaVentana String
         */
        public void setLanzaVentana(String lanzaVentana)
        {
            this.lanzaVentana = lanzaVentana;
        }

        /**
         * Indica si la caja debe acompa&ntilde;arse de una ventana.
         * 
         * @return String
         */
        public String getLanzaVentana()
        {
            return this.lanzaVentana;
        }
    }

    /**
     * Documento de tipo doble: admitira enteros con decimales. El separador decimal empleado
     * es la coma. Los puntos se consideran separador de miles y no cuentan para la longitud.
     * 
     */
    public static class AEATDobleDocument extends DefaultStyledDocument
    {
        /**
         * Indica si se admite el signo negativo.
         */
        private int bAdmiteNegativo;

        /**
         * String que contendra el nombre del componente JTextField: es interesante identificar el tipo de
         * control a la hora de verificar su contenido.
         */
        private String nomControl = "";

        /**
         * Numero de digitos que tiene la seccion decimal del valor escrito en el control.
         * Se indica en el constructor.
         */
        private int decimalDigits;

        // ------------------------DATOS MIEMBRO
        /**
         * Numero de digitos que tiene la seccion entera del valor escrito en el control.
         * Se indica en el constructor.
         */
        private int intDigits;

        /**
         * String que contendra el nombre de la tabla a la que pertenece el control.
         */
        private String nomTabla = "";
        static final long serialVersionUID = 0L;

        /**
         * Constante que sirve para diferenciar el separador decimal.
         */
        public static final char SEPARADOR_DECIMAL = ',';

        /**
         * Indica si el control tiene asignada una ventana asociada.
         */
        private String lanzaVentana;

        // ------------------CONSTRUCTOR
        /**
         * Constructor. Guarda la longitud del campo (parte entera) y el numero de decimales.
         * 
         * @param unaParteEntera int
         * @param unaParteDecimal int
         */
        public AEATDobleDocument(int unaParteEntera, int unaParteDecimal)
        {
            intDigits = unaParteEntera;
            decimalDigits = unaParteDecimal;
            // Ensures the zero-significant list exists before the first insertion consults it.
            rellenaListaPartidasCeroSignificativo();
        }

        public int decimales()
        {
            return decimalDigits;
        }

        // --------------PUBLIC
        /**
         * Redefinicion del metodo insertString heredado de <code>DefaultStyledDocument</code>.
         * El texto que entra puede un numero con parte entera y parte decimal, o ser el caracter decimal.
         * Se fija la longitud del campo de la caja para el documento.
         * 
         * @param offs int
         * @param str String
         * @param a AttributeSet
         * @throws BadLocationException
         */
        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
        {
            String nuevoTexto = str;
            IMotor unMotor = Aplicacion.getMotorReglas();

            // Requires lanzaVentana to be set, even if only to "". Controls with a dialog never
            // accept typing: their values are only written by the code behind the dialog.
            if (!getLanzaVentana().equals(""))
            {
                if (getbAdmiteNegativo() == 0)
                {
                    if (nuevoTexto.indexOf('-') != -1)
                    {
                        Toolkit.getDefaultToolkit().beep();
                        // Inserting an empty string changes nothing. The minus sign is refused.
                        super.insertString(0, "", a);
                        return;
                    }
                }
                String sAux = "";
                // Comprobar si necesita ventana o no
                if (getLanzaVentana().length() > 2)
                {
                    sAux = getLanzaVentana().substring(getLanzaVentana().length() - 2);
                }
                if (sAux.equals("#T"))
                {
                    // Single keystrokes are dropped both in an empty box and in one already
                    // holding more than three characters. Only longer texts written by the dialog
                    // get through.
                    if (nuevoTexto.length() == 1 && getLength() == 0)
                    {
                        // Entrada de solo un dígito, con campo vacio
                        return;
                    }
                    else if (nuevoTexto.length() == 1 && getLength() > 3)
                    {
                        // Entrada de solo un dígito, con campo ya relleno
                        return;
                    }
                    // A zero amount from the dialog is shown only when a related amount is
                    // non-zero. For any control other than B13 and T739, a zero is always blanked.
                    if (nuevoTexto.equals("0,00") || nuevoTexto.equals("0,000") || nuevoTexto.equals("0,0000"))
                    {
                        // Solo se muestra el cero si la partida correspondiente tiene importe
                        if (getNomControl().equalsIgnoreCase("B13"))
                        {
                            // B13 compares against the amount of whichever declarant the rule
                            // engine reports: IMPD, IMPC, IMPH1, IMPH2 or IMPO. An empty or null
                            // amount counts as 0.
                            Declarantes numero = null;
                            try
                            {
                                // Any failure to obtain the declarant is logged, and the zero is
                                // then kept, since nuevoTexto is left unchanged.
                                numero =
                                    ((FuncionesRentaComun) unMotor.getInterfazParaEjecutarFuncionesDelModelo())
                                        .cualDeclaracion();
                            }
                            catch (Exception e)
                            {
                                AEATLogger.getLogger().fatal(e);
                            }

                            if (numero != null)
                            {
                                String rdo = "";
                                Double imp = 0.0;
                                if (numero.equals(Declarantes.Declarante))
                                {
                                    rdo = unMotor.obtenerPartidaString("IMPD");
                                    if (rdo == null || rdo.equalsIgnoreCase(""))
                                    {
                                        imp = 0.0;
                                    }
                                    else
                                    {
                                        imp = Double.parseDouble(rdo);
                                    }

                                    if (imp == 0)
                                    {
                                        nuevoTexto = "";
                                    }
                                }
                                else
                                    if (numero.equals(Declarantes.Conyuge))
                                    {
                                        rdo = unMotor.obtenerPartidaString("IMPC");
                                        if (rdo == null || rdo.equalsIgnoreCase(""))
                                        {
                                            imp = 0.0;
                                        }
                                        else
                                        {
                                            imp = Double.parseDouble(rdo);
                                        }
                                        if (imp == 0)
                                        {
                                            nuevoTexto = "";
                                        }
                                    }
                                    else
                                        if (numero.equals(Declarantes.Hijo1))
                                        {
                                            rdo = unMotor.obtenerPartidaString("IMPH1");
                                            if (rdo == null || rdo.equalsIgnoreCase(""))
                                            {
                                                imp = 0.0;
                                            }
                                            else
                                            {
                                                imp = Double.parseDouble(rdo);
                                            }
                                            if (imp == 0)
                                            {
                                                nuevoTexto = "";
                                            }
                                        }
                                        else
                                            if (numero.equals(Declarantes.Hijo2))
                                            {
                                                rdo = unMotor.obtenerPartidaString("IMPH2");
                                                if (rdo == null || rdo.equalsIgnoreCase(""))
                                                {
                                                    imp = 0.0;
                                                }
                                                else
                                                {
                                                    imp = Double.parseDouble(rdo);
                                                }
                                                if (imp == 0)
                                                {
                                                    nuevoTexto = "";
                                                }
                                            }
                                            else
                                                if (numero.equals(Declarantes.UnidadFamiliar))
                                                {
                                                    rdo = unMotor.obtenerPartidaString("IMPO");
                                                    if (rdo == null || rdo.equalsIgnoreCase(""))
                                                    {
                                                        imp = 0.0;
                                                    }
                                                    else
                                                    {
                                                        imp = Double.parseDouble(rdo);
                                                    }
                                                    if (imp == 0)
                                                    {
                                                        nuevoTexto = "";
                                                    }
                                                }
                            }
                        }
                        else
                            if (getNomControl().equalsIgnoreCase("T739"))
                            {
                                // A null engine value becomes the text "null" through the string
                                // concatenation, and parseDouble throws on it. The exception
                                // leaves this method without inserting anything.
                                double impRCT1 = Double.parseDouble("" + unMotor.obtenerPartidaString("RCT1"));
                                double impRED11 = Double.parseDouble("" + unMotor.obtenerPartidaString("RED11"));
                                double impRSEG1 = Double.parseDouble("" + unMotor.obtenerPartidaString("RSEG1"));
                                double impRED21 = Double.parseDouble("" + unMotor.obtenerPartidaString("RED21"));
                                // T739 shows its zero only if at least one of RCT1, RED11, RSEG1
                                // or RED21 is non-zero.
                                if (impRCT1 == 0.0 && impRED11 == 0.0 && impRSEG1 == 0.0 && impRED21 == 0.0)
                                {
                                    nuevoTexto = "";
                                }
                            }
                            else
                            {
                                nuevoTexto = "";
                            }
                    }
                    // Los valores de los controles con ventana se insertan siempre al principio
                    super.insertString(0, nuevoTexto, a);
                }
                return;
            }

            // A '.' typed on its own becomes the decimal comma. Inside longer text, dots are
            // thousands separators.
            if (nuevoTexto.equalsIgnoreCase("."))
            {
                // Solo se escriben puntos si se desea escribir decimales
                nuevoTexto = ",";
            }

            // Fields without decimals refuse the comma.
            if (nuevoTexto.equalsIgnoreCase(",") && (decimalDigits == 0))
            {
                Toolkit.getDefaultToolkit().beep();
                return;
            }

            String sCadenaSinPuntos = nuevoTexto;
            char[] elTexto = nuevoTexto.toCharArray();

            // No se admite un segundo separador decimal
            if ((getText(0, getLength() + 1).indexOf(SEPARADOR_DECIMAL)) != -1
                && (sCadenaSinPuntos.indexOf(SEPARADOR_DECIMAL)) != -1
                && (!sCadenaSinPuntos.equals(getText(0, getLength() + 1))))
            {
                Toolkit.getDefaultToolkit().beep();
                return;
            }

            if (getbAdmiteNegativo() == 0)
            {
                // No admite signo negativo.
                if (nuevoTexto.indexOf('-') != -1)
                {
                    Toolkit.getDefaultToolkit().beep();
                    return;
                }

            }
            else
            {
                // Si admite, pero el signo solo puede ir en la posicion 0.
                if (offs != 0 && nuevoTexto.indexOf('-') != -1)
                {
                    Toolkit.getDefaultToolkit().beep();
                    return;
                }
            }

            // Sin separador decimal ni signo solo se admiten digitos y puntos
            if (nuevoTexto.indexOf(SEPARADOR_DECIMAL) == -1
                && nuevoTexto.indexOf('-') == -1)
            {
                for (int i = 0; i < elTexto.length; i++)
                {
                    if (elTexto[i] == '.' || Character.isDigit(elTexto[i]))
                    {
                        continue;
                    }
                    else
                    {
                        Toolkit.getDefaultToolkit().beep();
                        return;
                    }
                }
            }

            // Texto resultante de la insercion, sin separadores de miles
            StringBuffer bufer = new StringBuffer(getText(0, offs));
            bufer.append(nuevoTexto);
            bufer.append(getText(offs, getLength() - offs));
            String sAuxInt = bufer.toString();
            sAuxInt = sAuxInt.replaceAll("\\.", "");

            StringTokenizer tokenParteEntera = new StringTokenizer(sAuxInt, new String(
                new char[] {
                    SEPARADOR_DECIMAL}));
            String parteEntera = "";
            String parteDecimal = "";

            int longitudMaxParteEntera = intDigits;
            int longitudMaxParteDecimal = decimalDigits;

            // After the check above this count is at most 2. A text that is only "," gives 0
            // tokens and skips the size checks.
            if (tokenParteEntera.countTokens() > 2)
            {
                // Hay mas de un separador decimal.
                Toolkit.getDefaultToolkit().beep();
                return;
            }

            if (tokenParteEntera.countTokens() == 1 || tokenParteEntera.countTokens() == 2)
            {
                // Comprobar el tamaño de ambas partes.
                parteEntera = tokenParteEntera.nextToken();
                // The limit counts digits and a leading '-'. So a field of 11 refuses
                // "-12345678901".
                if (parteEntera.length() > longitudMaxParteEntera)
                {
                    Toolkit.getDefaultToolkit().beep();
                    return;
                }
                // Comprobar parteDecimal.
                if (tokenParteEntera.hasMoreTokens())
                {
                    parteDecimal = tokenParteEntera.nextToken();
                    if (parteDecimal.length() > longitudMaxParteDecimal)
                    {
                        Toolkit.getDefaultToolkit().beep();
                        return;
                    }
                }
            }

            // Un cero solo se muestra en las partidas con cero significativo
            if (sCadenaSinPuntos.equals("0,00") || sCadenaSinPuntos.equals("0,000"))
            {
                String valoresZCCAD00 = unMotor.obtenerPartidaString("ZCCAD");
                if (getNomControl().equalsIgnoreCase("F1ED"))
                {
                    // A null DIVEX value becomes the text "null" and throws in parseDouble, so
                    // nothing is inserted.
                    String rESO = "" + unMotor.obtenerPartidaString("DIVEX");
                    Double puntoEntidadO = Double.valueOf(Double.parseDouble(rESO));
                    if (puntoEntidadO == 0.0)
                    {
                        sCadenaSinPuntos = "";
                    }
                }
                else
                if (!esPartidaCeroSignificativo(getNomControl(), valoresZCCAD00))
                {
                    sCadenaSinPuntos = "";
                }
            }
            // A leading "0" typed into an empty integer-only field is dropped, so the value cannot
            // start with zero.
            if ((decimalDigits == 0) && sCadenaSinPuntos.equals("0") && getLength() == 0)
            {
                // Un valor para un numero sin decimales no puede empezar por cero
                sCadenaSinPuntos = "";
            }

            // Keystrokes go at the caret, while pasted or loaded text is placed at the start of
            // the document.
            if (nuevoTexto.length() == 1)
            {
                super.insertString(offs, sCadenaSinPuntos, a);
            }
            else
            {
                super.insertString(0, sCadenaSinPuntos, a);
            }
        }

        // ------------SETTERS/GETTERS
        /**
         * Establece si la caja que contiene este documento permite el signo negativo.
         * 
         * @param admiteNegativo int
         */
        public void setbAdmiteNegativo(int admiteNegativo)
        {
            this.bAdmiteNegativo = admiteNegativo;
        }

        /**
         * Devuelve si la caja que contiene este documento permite el signo negativo.
         * 
         * @return int
         */
        public int getbAdmiteNegativo()
        {
            return this.bAdmiteNegativo;
        }

        /**
         * Establece el nombre de la tabla a la que pertenece el control.
         * 
         * @param nomTabla String
         */
        public void setNomTabla(String nomTabla)
        {
            this.nomTabla = nomTabla;
        }

        /**
         * Devuelve el nombre de la tabla asignada al documento.
         * 
         * @return String
         */
        public String getNomTabla()
        {
            return this.nomTabla;
        }

        /**
         * Establece el nombre del control asignado al documento.
         * 
         * @param nomControl String
         */
        public void setNomControl(String nomControl)
        {
            this.nomControl = nomControl;
        }

        /**
         * Devuelve el nombre del control asignado al documento.
         * 
         * @return String
         */
        public String getNomControl()
        {
            return this.nomControl;
        }

        /**
         * Establece si el JTextField al que esta asignado este documento contiene una ventana.
         * 
         * @param lanzaVentana String
         */
        public void setLanzaVentana(String lanzaVentana)
        {
            this.lanzaVentana = lanzaVentana;
        }

        /**
         * Devuelve un string indicando si el control tiene asignada ventana.
         * 
         * @return String
         */
        public String getLanzaVentana()
        {
            return this.lanzaVentana;
        }
    }

    /**
     * Documento de tipo entero: admitira solo caracteres numericos de hasta el tamaño definido
     * en la entrada del Motor de Reglas.
     * 
     */
    public static class AEATEnteroDocument extends DefaultStyledDocument
    {

        /**
         * Indica si se admite el signo negativo.
         */
        private int bAdmiteNegativo;

        /**
         * Numero de caracteres que podrán aceptar los JTextField asignados a este documento.
         */
        private int lParteEntera;

        // ------------------------DATOS MIEMBRO
        /**
         * Numero de version de la clase.
         */
        static final long serialVersionUID = 0L;

        /**
         * String que contendra el nombre del componente JTextField: es interesante identificar el tipo de
         * control a la hora de verificar su contenido.
         */
        private String nomControl = "";

        /**
         * String que contendra el nombre de la tabla a la que pertenece el control.
         */
        private String nomTabla = "";

        // ------------------CONSTRUCTOR
        /**
         * Constructor. Guarda la longitud del campo.
         * 
         * @param unaParteEntera int
         */
        public AEATEnteroDocument(int unaParteEntera)
        {
            lParteEntera = unaParteEntera;
            rellenaListaPartidasCeroSignificativo();
        }

        // ------------------SETTERS/GETTERS
        /**
         * Devuelve si la caja que contiene este documento permite el signo negativo.
         * 
         * @return int
         */
        public int getbAdmiteNegativo()
        {
            return this.bAdmiteNegativo;
        }

        /**
         * Establece si la caja que contiene este documento permite el signo negativo.
         * 
         * @param admiteNegativo int
         */
        public void setbAdmiteNegativo(int admiteNegativo)
        {
            this.bAdmiteNegativo = admiteNegativo;
        }

        // ------------------PUBLIC
        /**
         * Redefinicion del metodo insertString heredado de <code>DefaultStyledDocument</code>.
         * El texto que entra en un solo caracter hay que comprobar unicamente que sea numerico. Se fija la
         * longitud del campo de la caja para el documento.
         * 
         * @param offs int
         * @param str String
         * @param a AttributeSet
         * @throws BadLocationException
         */
        @Override
        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
        {
            String nuevoTexto = str;

            // A single keystroke must be a digit within the size. So '-' can never be typed, only
            // pasted or loaded.
            if (nuevoTexto.length() == 1)
            {
                if ((!Character.isDigit(Character.valueOf(nuevoTexto.charAt(0)).charValue()))
                    || ((getLength() + nuevoTexto.length()) > lParteEntera))
                {
                    Toolkit.getDefaultToolkit().beep();
                    return;
                }

            }
            else
            // String mas largo
            {
                if (nuevoTexto.length() > 1)
                {
                    if (getbAdmiteNegativo() == 0)
                    {
                        // No se admite el signo negativo.
                        if (str.indexOf('-') != -1)
                        {
                            Toolkit.getDefaultToolkit().beep();
                            super.insertString(0, "", a);
                            return;
                        }
                    }

                    // Loaded values with two zero decimals are cut to their integer part. For
                    // example, "1.234,00" becomes "1.234".
                    if (nuevoTexto.endsWith(",00"))
                    {
                        // Si el usuario pega un string de decimales de dos ceros, hay que quitarlos.
                        nuevoTexto = nuevoTexto.substring(0, nuevoTexto.length() - 3);
                    }

                    // Comprobar si es un simple texto
                    if (nuevoTexto.equalsIgnoreCase("SI")
                        || nuevoTexto.equalsIgnoreCase("NO"))
                    {
                        // Los textos SI y NO se admiten tal cual
                    }
                    else
                    {
                        // Quitarle el separador de miles lo primero
                        String sCadenaSinPuntos =
                            nuevoTexto.replaceAll("\\.", "");

                        // Comprobar si es un entero grande, con la longitud de la cadena
                        // sin separadores de miles
                        if (sCadenaSinPuntos.length() > this.lParteEntera)
                        {
                            Toolkit.getDefaultToolkit().beep();
                            super.insertString(0, "", a);
                            return;
                        }

                        char[] elTexto = nuevoTexto.toCharArray();

                        // Every other character must be a digit or a dot, so a pasted '-' is
                        // refused even when negatives are allowed.
                        for (int i = 0; i < elTexto.length; i++)
                        {
                            // Si son numeros, cuela
                            if (elTexto[i] == '.' || Character.isDigit(elTexto[i]))
                            {
                                continue;
                            }
                            else
                            {
                                Toolkit.getDefaultToolkit().beep();
                                return;
                            }
                        }
                    }

                }
            }

            // A lone leading "0" is kept only for zero-significant controls. Here the one-argument
            // check is used, so CLAINO and T779 always keep it.
            if (getLength() == 0 && nuevoTexto.equals("0")
                && !esPartidaCeroSignificativo(getNomControl()))
            {
                // Un valor para una partida que no acepta cero no puede empezar por cero
                nuevoTexto = "";
            }
            super.insertString(offs, nuevoTexto, a);
        }

        /**
         * Establece el nombre del control asignado al documento.
         * 
         * @param nomControl String
         */
        public void setNomControl(String nomControl)
        {
            this.nomControl = nomControl;
        }

        /**
         * Devuelve el nombre del control asignado al documento.
         * 
         * @return String
         */
        public String getNomControl()
        {
            return this.nomControl;
        }
        
        /**
         * Establece el nombre de la tabla a la que pertenece el control.
         * 
         * @param nomTabla String
         */
        public void setNomTabla(String nomTabla) 
        {
            this.nomTabla = nomTabla;
        }

        /**
         * Devuelve el nombre de la tabla asignada al documento.
         * 
         * @return String
         */
        public String getNomTabla()
        {
            return this.nomTabla;
        }
    }
}
