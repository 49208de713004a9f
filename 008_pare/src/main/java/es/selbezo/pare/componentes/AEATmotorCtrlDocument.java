package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.motorvisual.Documento;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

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
import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.JTextComponent;

/**
 * Static helpers that attach validating Documents to Swing text controls. Each static field holds
 * the last document created for its type, and every new one replaces it.
 */
public final class AEATmotorCtrlDocument {
    // Variables para gestionar los documentos
    private static AEATEnteroDocument dInt = new AEATEnteroDocument(10);
    private static AEATDobleDocument dDbl = new AEATDobleDocument(11, 2);
    private static AEATStringDocument dString = new AEATStringDocument(15, null);
    private static AEATeMailDocument deMail = new AEATeMailDocument(100);
    private static AEATAlfabeticoDocument dAlfab = new AEATAlfabeticoDocument(15);
    private static AEATCadNumericaDocument dCadNum = new AEATCadNumericaDocument(15, null);
    private static AEATBooleanDocument dBoolean = new AEATBooleanDocument(1);
    private static AEATFechaDocument dFecha = new AEATFechaDocument(10);
    private static AEATNIFDocument dNIF = new AEATNIFDocument(9);
    private static AEATValoresValidosDocument docValoresValidos = new AEATValoresValidosDocument(null, 1);
    private static boolean mCadNumDesdeDialogo = false;
    private static boolean mCadNumDesdeCargar = false;

    private static String[] partidasCeroSignificativo;

    // Paquetes base de las aplicaciones
    public static final String sRenta = es.selbezo.pare.aplicacion.Constantes.getPaquetePrograma();
    public static final String sIva = "com.aeat.iva2009";
    public static final String sSoci = "com.aeat.soc2008";

    /**
     * Metodo que emite un sonido.
     */
    public static void hacerBeep() {
        Toolkit.getDefaultToolkit().beep();
    }

    /**
     * Metodo que renueva los documentos.
     */
    public static void renovarDocumentos() {
        setdInt(new AEATEnteroDocument(10));
        setdDbl(new AEATDobleDocument(11, 2));
        setdString(new AEATStringDocument(15, null));
        setDeMail(new AEATeMailDocument(100));
        setdAlfab(new AEATAlfabeticoDocument(15));
        setdCadNum(new AEATCadNumericaDocument(15, null));
        setdBoolean(new AEATBooleanDocument(1));
        setdFecha(new AEATFechaDocument(10));
        setdNIF(new AEATNIFDocument(9));
        setDocValoresValidos(new AEATValoresValidosDocument(null, 1));
    }

    /**
     * Metodo que asigna al control input un Document numérico
     * @param in JTextField
     */
    public static void asignarDocumentDoble(JTextField in, int longParteEntera, int longParteDecimal) {
        in.setDocument(new AEATDobleDocument(longParteEntera, longParteDecimal));
    }

    public static void asignarDocumentFecha(JTextField in) {
        in.setDocument(new AEATFechaDocument(10));
    }

    /**
     * Metodo encargado de rellenar la lista con las partidas que admiten el CERO significativo, es decir
     * que un cero NO las deja vacias.
     */
    public static void rellenaListaPartidasCeroSignificativo() {

        // The list is filled only once. Later calls keep the same array, so new partidas must be
        // added here and the array size raised to match.
        if (partidasCeroSignificativo == null) {
                    partidasCeroSignificativo = new String[26];
                    partidasCeroSignificativo[0] ="BIGRALH";
                    partidasCeroSignificativo[1] ="BIAHOH";
                    partidasCeroSignificativo[2] ="BIGRALJ";
                    partidasCeroSignificativo[3] ="BIAHOJ";
                    partidasCeroSignificativo[4] ="BLGRAL";
                    partidasCeroSignificativo[5] ="BLGGRAV";
                    partidasCeroSignificativo[6] ="BLAHOJ";
                    partidasCeroSignificativo[7] ="CIGEST";
                    partidasCeroSignificativo[8] ="CIGAUT";
                    partidasCeroSignificativo[9] ="CIEEST";
                    partidasCeroSignificativo[10] ="CIEAUT";
                    partidasCeroSignificativo[11] ="CINTEST";
                    partidasCeroSignificativo[12] ="CINTAUT";
                    partidasCeroSignificativo[13] ="CLIQEST";
                    partidasCeroSignificativo[14] ="CLIQAUT";
                    partidasCeroSignificativo[15] ="CLEIN";
                    partidasCeroSignificativo[16] ="CLAIN";
                    partidasCeroSignificativo[17] ="CLIQT";
                    partidasCeroSignificativo[18] ="CAUTLIQ";
                    partidasCeroSignificativo[19] ="CDIF";
                    partidasCeroSignificativo[20] ="RESULTADO";
                    partidasCeroSignificativo[21] ="RESINGDEV";
                    partidasCeroSignificativo[22] ="NV0";
                    partidasCeroSignificativo[23] ="IN1";
                    partidasCeroSignificativo[24] ="CIEST1";
                    partidasCeroSignificativo[25] ="CIEST2";
        }
    }
    /*
     * Metodo que comprueba si una partida es de las que admiten los ceros significativos.
     * @param unaPartida: nombre de la partida a comprobar
     * @return boolean
     */

    public static boolean esPartidaCeroSignificativo(String unaPartida) {
        return esPartidaCeroSignificativo(unaPartida,"");
    }

    /**
     * Metodo que comprueba si una partida es de las que admiten los ceros significativos.
     * Para las partidas de CCAA(IRPF) y autonomicas(RENTAS y PATRIMONIO) le pasamos el valor de la partida ZCCAD
     * para ver a que CCAA pertenece y con ello comprobar si el cero es significativo, o no
     * Ademas dentro se comprueba que esa partida admita o no el cero significativo
     * Si es true se añade el cero; false asigna cadena vacia al documento
     * @param unaPartida: nombre de la partida a comprobar
     * @param valorPartida: valor de la partida
     * @return boolean
     */

    public static boolean esPartidaCeroSignificativo(String unaPartida, String valorPartida) {
        boolean esPartida = false;

        // getPartidasCeroSignificativo() must already be filled, or this line throws a
        // NullPointerException. The AEATEnteroDocument and AEATDobleDocument constructors fill it.
        for (int i = 0; i < getPartidasCeroSignificativo().length; i++) {
            if ((unaPartida.equalsIgnoreCase("CLAINO")) ||  (unaPartida.equalsIgnoreCase("IRPFCCAA"))) {
                // CLAINO and IRPFCCAA do not appear in the list. They count as significant-zero
                // unless the ZCCAD value is "18", "19" or "20". The test sits inside the loop, so
                // it only runs when the list has at least one entry.
                if ( ( (!"18".equalsIgnoreCase(valorPartida)) && (!"19".equalsIgnoreCase(valorPartida)) && (!"20".equalsIgnoreCase(valorPartida)) )) {
                    esPartida = true;
                 break;}
            }
            if (unaPartida.equalsIgnoreCase(partidasCeroSignificativo[i])) {
                esPartida = true;
                break;
            }
        }
        return esPartida;
    }

    public static String[] getPartidasCeroSignificativo() {
        return partidasCeroSignificativo;
    }

    private AEATmotorCtrlDocument() {
    } // Clase estatica
    /**
     * Recorre el Container pasado como parámetro recursivamente y agrega el
     * documento correspondiente a los componentes de texto que contenga.
     * @param container panel sobre el cual se le agrega el documento a los JTextField que contenga
     */
    public static void annadirDocument(Container container) {
        try {
            int i;
            int numElem = container.getComponentCount();
            for (i = 0; i < numElem; i++) {
                // Panels are searched recursively, except the listed composite controls, which are
                // left to attach their own documents. Scroll panes are searched through their
                // viewport.
                if ((container.getComponent(i) instanceof JPanel) && !(container.getComponent(i) instanceof AEATLanzaVentana) && !(container.getComponent(i) instanceof AEATDialogoFechas) && !(container.getComponent(i) instanceof AEATControlCuenta) && !(container.getComponent(i) instanceof AEATControlIBAN)) {
                    annadirDocument((Container)container.getComponent(i));
                } else if (container.getComponent(i) instanceof JScrollPane) {
                    annadirDocument(((JScrollPane)container.getComponent(i)).getViewport());
                } else {
                    annadirDocAComponente(container,i);
                }
            }
        }
        catch(ArrayIndexOutOfBoundsException ex) {
        }
    }

    /**
     * Agrega al componente el document que corresponde al tipo de dato
     * de la partida cuyo nombre coincide con el del control.
     */

    public static void annadirDocAComponente(Container f, int i) {
        try {
            String lanzaVentana = "";
            if ((f.getComponent(i).getName()) != null) {
                if (JTextField.class.isAssignableFrom(f.getComponent(i).getClass()) ||
                    JTextArea.class.isAssignableFrom(f.getComponent(i).getClass()) ||
                    JComboBox.class.isAssignableFrom(f.getComponent(i).getClass()) ||
                    JFormattedTextField.class.isAssignableFrom(f.getComponent(i).getClass())) {

                    RegEntrada dEntrada = null;
                    String sTipo = null;
                    String sControl = f.getComponent(i).getName();

                    try {
                        dEntrada =
                        (RegEntrada) Aplicacion.getMotor().obtenerCaracteristicasPartida(sControl);
                        sTipo = dEntrada.getTipoDato();
                    } catch (NullPointerException ex) {
                        sTipo = "CADENA";
                        dEntrada = new RegEntrada();
                        AEATLogger.getLogger().fatal("\nLa partida " + sControl +
                                " no esta en Entradas.");
                    }
                    // Las partidas DRPPDD1, DRPPDD2 y DRPPDD3 se tratan siempre como fecha
                    if (sControl.equalsIgnoreCase("DRPPDD1") ||
                        sControl.equalsIgnoreCase("DRPPDD2") ||
                        sControl.equalsIgnoreCase("DRPPDD3")) {
                        sTipo = "FECHA";
                    }
                    if (sTipo.equalsIgnoreCase("CADENA")) {
                        if(!dEntrada.getLanzaVentana().equals(""))
                            if (dEntrada.getLanzaVentana().substring(dEntrada.getLanzaVentana().length() - 2).equals("#T")) {
                                String frame = JFrame.getFrames()[0].getClass().
                                        getName();
                                String paquete = frame.substring(0,
                                        frame.lastIndexOf('.'));

                                if (paquete.equals(sRenta))
                                    paquete = JDialogo.paqueteDialogos(paquete, dEntrada.getLanzaVentana().substring(0, dEntrada.getLanzaVentana().length() - 2));
                                else if (paquete.equals(sIva))
                                    paquete += ".gui.";
                                else if (paquete.equals(sSoci))
                                    paquete += ".gui.";

                                lanzaVentana = (paquete + dEntrada.getLanzaVentana().substring(0, dEntrada.getLanzaVentana().length() - 2));
                                // The flag is set while documents are being attached, so a keystroke
                                // in a CADENA_NUMERICA field does not open the dialog: its AEATLVIrpf
                                // control opens it (AEATLVIrpf.cuerpoFuncionkeyPressed).
                                mCadNumDesdeDialogo = true;
                                try {
                                    if (Class.forName(lanzaVentana) == null)
                                        throw new Exception();
                                } catch (Exception e1) {
                                    AEATLogger.getLogger().fatal("\nerror cargando ventana: " + lanzaVentana, e1);
                                    lanzaVentana = "";
                                }
                            }
                        dString = new AEATStringDocument(dEntrada.getTamannioCampo(), lanzaVentana);
                        getdString().setNomControl(f.getComponent(i).getName());

                        getdString().setbAdmiteNegativo(dEntrada.getAdmiteNegativo());
                        getdString().setLanzaVentana(dEntrada.getLanzaVentana());

                        if (JTextField.class.isAssignableFrom(f.getComponent(i).getClass())) {
                            ((JTextField)f.getComponent(i)).setDocument(getdString());
                            getdString().setbMultilinea(false);
                        } else if (JComboBox.class.isAssignableFrom(f.getComponent(i).getClass())) {
                            Component editor = ( (JComboBox)f.getComponent(i)).getEditor().getEditorComponent();
                            if (editor instanceof JTextComponent)
                                ((JTextComponent)editor).setDocument(getdString());
                            getdString().setbMultilinea(false);
                        } else if (JTextArea.class.isAssignableFrom(f.getComponent(i).getClass())) {
                            getdString().setbMultilinea(dEntrada.getMultiLinea());
                            ( (JTextArea)f.getComponent(i)).setDocument(getdString());
                        }

                        // A mapped Documento class name can replace the string document with a NIF
                        // or R/X or F/J document. These replacements cast to JTextField.
                        if (Aplicacion.getMapaDocumentos() != null) {
                            Documento doc = Aplicacion.getMapaDocumentos().get(getdString().getNomControl());
                            if (doc != null) {
                                if (doc.getNombreClaseDocumento() != null) {
                                    if (doc.getNombreClaseDocumento().endsWith("DocumentStringNIF")) {
                                        dNIF = new AEATNIFDocument(dEntrada.
                                                getTamannioCampo());
                                        ((JTextField)f.getComponent(i)).setDocument(getdNIF());
                                    } else if (doc.getNombreClaseDocumento().endsWith("DocumentStringRX")) {
                                        List<String> valores = new ArrayList<>();
                                        valores.add("R");
                                        valores.add("X");
                                        docValoresValidos = new AEATValoresValidosDocument(valores, dEntrada.getTamannioCampo());
                                        getDocValoresValidos().setNomControl(f.getComponent(i).getName());
                                        ((JTextField)f.getComponent(i)).setDocument(getDocValoresValidos());
                                    } else if (doc.getNombreClaseDocumento().endsWith("DocumentStringFJ")) {
                                        List<String> valores = new ArrayList<>();
                                        valores.add("F");
                                        valores.add("J");
                                        docValoresValidos = new AEATValoresValidosDocument(valores, dEntrada.getTamannioCampo());
                                        getDocValoresValidos().setNomControl(f.getComponent(i).getName());
                                        ((JTextField)f.getComponent(i)).setDocument(getDocValoresValidos());
                                    }
                                }
                            }
                        }
                    } else if (sTipo.equalsIgnoreCase("EMAIL")) {
                        deMail = new AEATeMailDocument(dEntrada.getTamannioCampo());
                        if (JTextField.class.isAssignableFrom(f.getComponent(i).getClass()))
                            ( (JTextField)f.getComponent(i)).setDocument(getDeMail());
                    } else if (sTipo.equalsIgnoreCase("CADENA_NUMERICA") || sTipo.equalsIgnoreCase("CADENA_NUMERICA_2")) {
                        if(!dEntrada.getLanzaVentana().equals(""))
                            if (dEntrada.getLanzaVentana().substring(dEntrada.getLanzaVentana().length() - 2).equals("#T")) {
                                String frame = JFrame.getFrames()[0].getClass().
                                        getName();
                                String paquete = frame.substring(0,
                                        frame.lastIndexOf('.'));

                                if (paquete.equals(sRenta))
                                    paquete = JDialogo.paqueteDialogos(paquete, dEntrada.getLanzaVentana().substring(0, dEntrada.getLanzaVentana().length() - 2));
                                else if (paquete.equals(sIva))
                                    paquete += ".gui.";
                                else if (paquete.equals(sSoci))
                                    paquete += ".gui.";

                                lanzaVentana = (paquete + dEntrada.getLanzaVentana().substring(0, dEntrada.getLanzaVentana().length() - 2));
                                mCadNumDesdeDialogo = true;
                                try {
                                    if (Class.forName(lanzaVentana) == null)
                                        throw new Exception();
                                } catch (Exception e1) {
                                    AEATLogger.getLogger().fatal("\nerror cargando ventana:: " +lanzaVentana, e1);
                                    lanzaVentana = "";
                                }
                            }
                        dCadNum = new AEATCadNumericaDocument(dEntrada.getTamannioCampo(), lanzaVentana);
                        getdCadNum().setNomControl(f.getComponent(i).getName());
                        getdCadNum().setbAdmiteNegativo(dEntrada.getAdmiteNegativo());
                        getdCadNum().lanzaVentana = dEntrada.getLanzaVentana();
                        ((JTextField)f.getComponent(i)).setDocument(getdCadNum());
                    } else if (sTipo.equalsIgnoreCase("ALFABETICO")) {
                        dAlfab = new AEATAlfabeticoDocument(dEntrada.
                                getTamannioCampo());
                        getdAlfab().setNomControl(f.getComponent(i).getName());
                        getdAlfab().setbAdmiteNegativo(dEntrada.getAdmiteNegativo());
                        if (!JComboBox.class.isAssignableFrom(f.getComponent(i).getClass()))
                            ( (JTextField)f.getComponent(i)).setDocument(
                                    getdAlfab());
                        else {
                            Component editor = ( (JComboBox)f.getComponent(i)).getEditor().getEditorComponent();
                            if (editor instanceof JTextComponent)
                                ( (JTextComponent)editor).setDocument(getdAlfab());
                        }
                    } else if (sTipo.equalsIgnoreCase("LOGICO")) {
                        dBoolean = new AEATBooleanDocument(dEntrada.
                                getTamannioCampo());
                        getdBoolean().setNomControl(f.getComponent(i).getName());

                        if (f.getComponent(i) instanceof JTextField)
                            ( (JTextField)f.getComponent(i)).
                                    setHorizontalAlignment(SwingConstants.CENTER);
                        ( (JTextField)f.getComponent(i)).setDocument(
                                getdBoolean());
                    } else if (sTipo.equalsIgnoreCase("ENTERO")) {
                        int tamannio = dEntrada.getTamannioCampo();
                        if(tamannio == 0){
                            // An integer size of 0 falls back to the NumeroEnteros property.
                            tamannio = Integer.valueOf(dEntrada.getPropiedad("NumeroEnteros")) ;
                        }
                        dInt = new AEATEnteroDocument(tamannio);
                        getdInt().setbAdmiteNegativo(dEntrada.getAdmiteNegativo());
                        getdInt().setNomControl(f.getComponent(i).getName());
                        getdInt().setNomTabla(dEntrada.getIdTabla());
                        if (f.getComponent(i) instanceof JTextField) {
                            ( (JTextField)f.getComponent(i)).
                                    setHorizontalAlignment(SwingConstants.RIGHT);
                            ( (JTextField)f.getComponent(i)).setDocument(
                                    getdInt());
                        }
                    } else if (sTipo.equalsIgnoreCase("DOBLE") || sTipo.equalsIgnoreCase("BIGDECIMAL")) {
                        if(!dEntrada.getLanzaVentana().equals("")){
                            String lanzaVentana2 = "";
                            if(dEntrada.getLanzaVentana().length()>2){
                                lanzaVentana2   = dEntrada.getLanzaVentana().substring(dEntrada.getLanzaVentana().length() - 2);
                            }
                            if (lanzaVentana2.equals("#T")) {
                                String frame = JFrame.getFrames()[0].getClass().
                                        getName();
                                String paquete = frame.substring(0,
                                            frame.lastIndexOf('.'));

                                if (paquete.equals(sRenta))
                                    lanzaVentana = (paquete + ".gui.Dialogos." +
                                                    dEntrada.getLanzaVentana().
                                                    substring(0,
                                         dEntrada.getLanzaVentana().length() -
                                         2));
                                else if (paquete.equals(sIva))
                                    lanzaVentana = (paquete + ".gui." +
                                                      dEntrada.getLanzaVentana().
                                                      substring(0,
                                         dEntrada.getLanzaVentana().length() -
                                         2));
                                else if (paquete.equals(sSoci))
                                    lanzaVentana = (paquete + ".gui." +
                                                      dEntrada.getLanzaVentana().
                                                      substring(0,
                                         dEntrada.getLanzaVentana().length() -
                                         2));
                                else
                                    lanzaVentana = "ERROR";

                                // El texto tras '~' es el sufijo del diálogo
                                if(lanzaVentana.indexOf('~') != -1){
                                    JDialogo.setsSufijo(lanzaVentana.substring(lanzaVentana.indexOf('~')+1));
                                    lanzaVentana = lanzaVentana.substring(0,lanzaVentana.indexOf('~'));
                                }
                                if (!lanzaVentana.equals("ERROR")) {
                                    lanzaVentana = dEntrada.getLanzaVentana();
                                }
                            }
                        }
                        if(sTipo.equalsIgnoreCase("BIGDECIMAL")){
                            int numEnteros = -1; // Tamaño máximo de la parte entera del campo.
                            int numDec = -1;    // Igual con los decimales
                            // LongitudBigDecimal is "total,decimals". For example, "13,2" gives 11
                            // integer digits and 2 decimal digits.
                            String [] longs = dEntrada.getPropiedad("LongitudBigDecimal").split(",");
                            numDec = Integer.valueOf(longs[1]) ;
                            numEnteros = Integer.valueOf(longs[0]) - numDec ;
                            dDbl = new AEATDobleDocument(numEnteros, numDec);
                            if(dEntrada.getPropiedad("AdmiteNegativo").toString().equals("True")){
                                getdDbl().setbAdmiteNegativo(1);
                            }else getdDbl().setbAdmiteNegativo(0);
                        }else{
                            dDbl = new AEATDobleDocument(dEntrada.getTamannioCampo(), dEntrada.getNumDecimales());
                            getdDbl().setbAdmiteNegativo(dEntrada.getAdmiteNegativo());
                        }
                            getdDbl().setNomTabla(dEntrada.getIdTabla());
                            getdDbl().setNomControl(f.getComponent(i).getName());
                            getdDbl().setLanzaVentana(dEntrada.getLanzaVentana());
                            ( (JTextField)f.getComponent(i)).
                                    setHorizontalAlignment(SwingConstants.RIGHT);
                            ( (JTextField)f.getComponent(i)).setDocument(
                                    getdDbl());
                    } else if (sTipo.equalsIgnoreCase("FECHA")) {
                        dFecha = new AEATFechaDocument(dEntrada.
                                getTamannioCampo());
                        getdFecha().setNomControl(f.getComponent(i).getName());
                        ( (JTextField)f.getComponent(i)).setDocument(getdFecha());
                    }
                }
            }
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
    }

    public static void setdBoolean(AEATBooleanDocument dBoolean) {
        AEATmotorCtrlDocument.dBoolean = dBoolean;
    }

    public static AEATBooleanDocument getdBoolean() {
        return dBoolean;
    }

    public static void setdAlfab(AEATAlfabeticoDocument dAlfab) {
        AEATmotorCtrlDocument.dAlfab = dAlfab;
    }

    public static AEATAlfabeticoDocument getdAlfab() {
        return dAlfab;
    }

    /**
     * The old document is only dereferenced here. Any component that already uses it keeps it.
     */
    public static void setdString(AEATStringDocument dString) {
        if (AEATmotorCtrlDocument.dString != null)
            AEATmotorCtrlDocument.dString = null;
        AEATmotorCtrlDocument.dString = dString;
    }

    public static AEATStringDocument getdString() {
        return dString;
    }

    public static void setdDbl(AEATDobleDocument dDbl) {
        if (AEATmotorCtrlDocument.dDbl != null)
            AEATmotorCtrlDocument.dDbl = null;
        AEATmotorCtrlDocument.dDbl = dDbl;
    }

    public static AEATDobleDocument getdDbl() {
        return dDbl;
    }

    public static void setdFecha(AEATFechaDocument dFecha) {
        AEATmotorCtrlDocument.dFecha = dFecha;
    }

    public static AEATFechaDocument getdFecha() {
        return dFecha;
    }

    public static void setdCadNum(AEATCadNumericaDocument dCadNum) {
        if (AEATmotorCtrlDocument.dCadNum != null)
            AEATmotorCtrlDocument.dCadNum = null;
        AEATmotorCtrlDocument.dCadNum = dCadNum;
    }

    public static AEATCadNumericaDocument getdCadNum() {
        return dCadNum;
    }

    public static void setDeMail(AEATeMailDocument deMail) {
        AEATmotorCtrlDocument.deMail = deMail;
    }

    public static AEATeMailDocument getDeMail() {
        return deMail;
    }

    public static void setDocValoresValidos(AEATValoresValidosDocument docValoresValidos) {
        AEATmotorCtrlDocument.docValoresValidos = docValoresValidos;
    }

    public static AEATValoresValidosDocument getDocValoresValidos() {
        return docValoresValidos;
    }

    public static void setdNIF(AEATNIFDocument dNIF) {
        AEATmotorCtrlDocument.dNIF = dNIF;
    }

    public static AEATNIFDocument getdNIF() {
        return dNIF;
    }

    public static void setdInt(AEATEnteroDocument dInt) {
        AEATmotorCtrlDocument.dInt = dInt;
    }

    public static AEATEnteroDocument getdInt() {
        return dInt;
    }

    public static void setmCadNumDesdeCargar(boolean mCadNumDesdeCargar) {
        AEATmotorCtrlDocument.mCadNumDesdeCargar = mCadNumDesdeCargar;
    }

    public static boolean ismCadNumDesdeCargar() {
        return mCadNumDesdeCargar;
    }

    /**
     * Clase interna utilizada para validar la entrada de caracteres validos para
     * completar el valor de los campos de tipo NIF. Pueden introducirse tanto
     * digitos como letras.
     */
    public static class AEATNIFDocument extends DefaultStyledDocument
    {
        static final long serialVersionUID = 0L;
        private int lParteEntera; //Capacidad máxima de la entrada
        public AEATNIFDocument(int tamannio)
        {
            super();
            lParteEntera = tamannio;
        }

        /**
         * Insertar Cadena en el DefaultStyledDocument
         * @param offset int desplazamiento del caret
         * @param s String cadena a insertar
         * @param attributeset AttributeSet conjunto de atributos
         */
        public void insertString(int offset, String s, AttributeSet attributeset)
        throws BadLocationException
        {
            String cadena = s;
          ResourceBundle ficheroCargado =  ResourceBundle.
                                             getBundle    ("es.selbezo.pare.componentes.CHARVALIDOS");
            //aqui las letras
           String sValidos =  ficheroCargado.getString("LETRASNIF");
            //aqui los números
           sValidos += ficheroCargado.getString("NUMNIF");

           // A null string passes this check and then fails on toCharArray below.
           if (cadena != null) {
               //Aqui pasamos a mayusculas la cadena insertada para que no se
               //espere a la pérdida del foco
               cadena = cadena.toUpperCase();
           }

            char[] caracteres = cadena.toCharArray();
            for (int i = 0; i < caracteres.length; i++)
            {
              // The length limit is checked with the whole inserted string, so a paste that would
              // overflow is rejected entirely, not truncated.
              if (sValidos.indexOf(caracteres[i]) == -1 || ( (getLength() +
                      cadena.length()) > lParteEntera))
                {
                  hacerBeep();
                  return;
                }
            }
            super.insertString(offset, cadena.toUpperCase(), attributeset);
        }
    }

    public static class AEATStringDocument extends DefaultStyledDocument {
        private int lParteEntera; //Capacidad máxima de la entrada
        private String nomControl = "";
        private int bAdmiteNegativo;
        private boolean bMultilinea;
        private String lanzaVentana;
        private AttributeSet attribute;

        static final long serialVersionUID = 0L;
        private String claseVentana = "";

        public void setLanzaVentana(String lanzaVentana) {
            this.lanzaVentana = lanzaVentana;
        }

        public String getLanzaVentana() {
            return lanzaVentana;
        }

        public AEATStringDocument(int tamannio, String claseVentana) {
            super();
            lParteEntera = tamannio;
            this.claseVentana = claseVentana;

        }

        public void insertString(int offset, String s, AttributeSet attributeset) throws BadLocationException {
            String cadena = s;
          ResourceBundle ficheroCargado =  ResourceBundle.
                                             getBundle    ("es.selbezo.pare.componentes.CHARVALIDOS");
            //aqui las letras
           String sValidos =  ficheroCargado.getString("ALFA");
            //aqui los números
           sValidos += ficheroCargado.getString("ALFANUM");

            if (cadena != null) {
            //Aqui pasamos a mayusculas la cadena insertada para que no se
            //espere a la pérdida del foco
            cadena = cadena.toUpperCase();
            }
            //si el campo tiene ventana asociada (#T), al teclear un caracter
            //se abre el cuadro de diálogo
            if (!getLanzaVentana().equals(""))
                if (getLanzaVentana().substring(getLanzaVentana().length() -
                                                2).
                    equals("#T") && (cadena.length() == 1)) {
                    try {
                        JDialog dialog = null;
                        if (claseVentana != null && claseVentana.length() != 0)
                            dialog = (JDialog) (Class.
                                                forName(claseVentana).
                                                newInstance());
                        else
                            dialog = new JDialog();
                        dialog.setModal(true);
                        dialog.setVisible(true);
                        dialog.dispose();
                        dialog = null;
                    } catch (Exception e1) {
                        AEATLogger.getLogger().fatal(e1);
                    }
                    return;
                }

           // Newlines are removed before the character check, so multi-line text is validated
           // without its breaks. The length check below still counts them.
           String sinSaltos = cadena.replaceAll("\n", "");
            char[] caracteres = sinSaltos.toCharArray();
            for (int i = 0; i < sinSaltos.length(); i++)
            {
              if (sValidos.indexOf(caracteres[i]) == -1)
                {
                    hacerBeep();
                    return;
                }
            }
            int sizeStr = lParteEntera;
            attribute = attributeset;
            // Multi-line fields allow one extra character for the line break kept at position 18.
            // For example, lParteEntera=36 holds up to 37 characters including the break.
            if (isbMultilinea())
                sizeStr++;
            if ((getLength() + cadena.length()) <= sizeStr) {
                if (isbMultilinea())
                {
                    String cade = cadena.replaceAll("\n", "");
                    // Once 17 characters have been typed, the next one is followed by a newline,
                    // so the first line always holds 18 characters.
                    if (getLength() == 17 && cade.length() == 1)
                    {
                        super.insertString(offset, cade.toUpperCase(), attributeset);
                        super.insertString(offset + 1, "\n", attributeset);
                    } else if (getLength() > 17 && cade.length() == 1)
                    {
                        //borrar
                        if (getLength() > 18)
                            super.remove(18, 1);
                        //insertar
                        if (offset > 18)
                             super.insertString(offset - 1, cade.toUpperCase(), attributeset);
                        else
                            super.insertString(offset, cade.toUpperCase(), attributeset);
                        super.insertString(18, "\n", attributeset);
                    } else if (getLength() == 0 && cade.length() != 1)
                    {
                        StringBuffer sb = new StringBuffer(getText(0, offset));
                        sb.append(cade.toUpperCase());
                        if (cade.length() > 18)
                            sb.insert(18, "\n");
                        super.insertString(0, sb.toString(), attributeset);
                    }
                    else if (cade.length() == 1)
                        super.insertString(offset, cade.toUpperCase(), attributeset);
                }
                else
                    super.insertString(offset, cadena.toUpperCase(), attributeset);
            } else
                hacerBeep();
        } // fin insertString

        public void remove(int offs, int len) throws BadLocationException {
            super.remove(offs, len);
            // After deleting from the first line of a wrapped field, the break has moved left by
            // len. It is removed and put back at 18 so the first line is refilled from the second.
            if ((getLength() > 17) && isbMultilinea() && ((offs + len) <= 18))
            {
                super.remove(18 - len, 1);
                super.insertString(18, "\n",  attribute);
            }
        }

        public void setNomControl(String nomControl) {
            this.nomControl = nomControl;
        }

        public String getNomControl() {
            return nomControl;
        }

        public void setbAdmiteNegativo(int bAdmiteNegativo) {
            this.bAdmiteNegativo = bAdmiteNegativo;
        }

        public int getbAdmiteNegativo() {
            return bAdmiteNegativo;
        }

        public void setbMultilinea(boolean bMultilinea) {
            this.bMultilinea = bMultilinea;
        }

        public boolean isbMultilinea() {
            return bMultilinea;
        }
    }

    /**
     * Document para campos de fecha que da formato al contenido
     * introduciendo las barras (/) automaticamente.
     */
    public static class AEATFechaDocument extends DefaultStyledDocument
    {
        static final long serialVersionUID = 0L;
        private int lParteEntera = 10;
        private String nomControl = "";

        public AEATFechaDocument(int tamannio)
        {
            super();
            lParteEntera = tamannio;
        }

        /**
         * Inserta la cadena en el Document con el formato que le damos a la fecha
         * @param offset int lugar donde insertar la cadena.
         * @param s String cadena a insertar.
         * @param attributeset AttributeSet
         */

        public void insertString(int offset, String s, AttributeSet attributeset)
        throws BadLocationException
        {
            String cadena = s;
            char[] caracteres = cadena.toCharArray();
            StringBuffer sb = new StringBuffer(getText(0, offset));

            // Single keystrokes are formatted into dd/mm/yyyy as they are typed. The total length
            // after the insert decides which date position is being filled. Example: typing "5"
            // first inserts "05/", and typing "/" after "7" inserts "07/".
            if (cadena.length() == 1) {
                for (int i = 0; i < caracteres.length; i++) {
                    if ( (Character.isDigit(caracteres[i])) &&
                        ( (getLength() + cadena.length()) == 1)) {
                        if (Integer.parseInt(Character.toString(caracteres[i])) >
                            3) {
                            super.insertString(offset, "0", attributeset);
                            super.insertString(offset + 1, cadena, attributeset);
                            super.insertString(offset + 2, "/", attributeset);
                        } else
                            super.insertString(offset, cadena, attributeset);
                        continue;

                    } else if ( (Character.isDigit(caracteres[i]) ||
                                 (caracteres[i] == '/')) &&
                               ( (getLength() + cadena.length()) == 2)) {

                        // The day's first digit comes from the text before the caret. A 3 allows
                        // only 0 or 1 as the second digit, so day 32 or higher is rejected.
                        int primerDigito = Integer.parseInt(sb.substring(0, 1));

                        if (Character.isDigit(caracteres[i]) && (primerDigito <= 2)) {
                            super.insertString(offset, cadena, attributeset);
                            super.insertString(offset + 1, "/", attributeset);
                        } else if (Character.isDigit(caracteres[i]) && (primerDigito == 3) &&
                                   (cadena.equalsIgnoreCase("0") || cadena.equalsIgnoreCase("1"))) {
                            super.insertString(offset, cadena, attributeset);
                            super.insertString(offset + 1, "/", attributeset);
                        } else if (caracteres[i] == '/') {
                            super.insertString(0, "0", attributeset);
                            super.insertString(offset + 1, cadena, attributeset);
                        } else
                            hacerBeep();
                        continue;
                    } else if ( (Character.isDigit(caracteres[i]) ||
                                 (caracteres[i] == '/')) &&
                               ( (getLength() + cadena.length()) == 3)) {
                        if (caracteres[i] == '/')
                            super.insertString(offset, cadena, attributeset);
                        else if (Character.isDigit(caracteres[i])) {
                            // A month digit above 1 is padded. For example, "12/" followed by "4"
                            // becomes "12/04/".
                            if (Integer.parseInt(Character.toString(caracteres[i])) > 1) {
                                super.insertString(offset, "/", attributeset);
                                super.insertString(offset + 1, "0", attributeset);
                                super.insertString(offset + 2, cadena, attributeset);
                                super.insertString(offset + 3, "/", attributeset);
                            } else {
                                super.insertString(offset, "/", attributeset);
                                super.insertString(offset + 1, cadena, attributeset);
                            }
                        }
                        continue;
                    } else if (Character.isDigit(caracteres[i]) &&
                               ( (getLength() + cadena.length()) == 4)) {

                        if (Integer.parseInt(Character.toString(caracteres[i])) > 1) {
                            super.insertString(offset, "0", attributeset);
                            super.insertString(offset + 1, cadena, attributeset);
                            super.insertString(offset + 2, "/", attributeset);
                        } else
                            super.insertString(offset, cadena, attributeset);
                        continue;

                    } else if ( (Character.isDigit(caracteres[i]) ||
                                 (caracteres[i] == '/')) &&
                               ( (getLength() + cadena.length()) == 5)) {
                        // The month's first digit is at index 3. A 1 allows only 0, 1 or 2, so
                        // month 13 or higher is rejected.
                        int primerDigito = Integer.parseInt(sb.substring(3, 4));
                        if (Character.isDigit(caracteres[i]) && (primerDigito == 0)) {
                            super.insertString(offset, cadena, attributeset);
                            super.insertString(offset + 1, "/", attributeset);
                        } else if (Character.isDigit(caracteres[i]) &&
                                   (primerDigito == 1) &&
                                   (cadena.equalsIgnoreCase("0") || cadena.equalsIgnoreCase("1") ||
                                   cadena.equalsIgnoreCase("2"))) {
                            super.insertString(offset, cadena, attributeset);
                            super.insertString(offset + 1, "/", attributeset);
                        } else if (caracteres[i] == '/') {
                            super.insertString(offset - 1, "0", attributeset);
                            super.insertString(offset + 1, cadena, attributeset);
                        } else
                            hacerBeep();
                        continue;
                    } else if ( (Character.isDigit(caracteres[i]) ||
                                 (caracteres[i] == '/')) &&
                               ( (getLength() + cadena.length()) == 6)) {
                        if (caracteres[i] == '/')
                            super.insertString(offset, cadena, attributeset);
                        else if (Character.isDigit(caracteres[i])) {
                            super.insertString(offset, "/", attributeset);
                            super.insertString(offset + 1, cadena, attributeset);
                        }
                        continue;
                    } else if (Character.isDigit(caracteres[i]) &&
                               ( (getLength() + cadena.length()) > 6) &&
                               ( (getLength() + cadena.length()) <= lParteEntera)) {
                        super.insertString(offset, cadena, attributeset);
                        continue;
                    } else
                        hacerBeep();
                }
            } else {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    sdf.setLenient(false);
                    Date dat = sdf.parse(cadena);
                    super.insertString(offset, sdf.format(dat), attributeset);
                } catch (Exception pe) {
                }
            } // fin else
        }

        /**
         * Método que asigna el nombre de la partida del control.
         * @param nomControl nombre del control.
         */
        public void setNomControl(String nomControl) {
            this.nomControl = nomControl;
        }

        /**
         * Metodo que indica el nombre del control.
         * @return String nombre del control.
         */
        public String getNomControl() {
            return nomControl;
        }
    }

    /**
     *  Clase interna utilizada para validar la entrada de caracteres validos para
     * para completar el valor de los campos L (logicos). Solo admite
     * el caracter X o la cadena vacia.
     *
     */
    public static class AEATBooleanDocument extends DefaultStyledDocument
    {
        static final long serialVersionUID = 0L;
        private int lParteEntera; //Capacidad máxima de la entrada
        private String nomControl = ""; // Contendrá el nombre del control.

        public AEATBooleanDocument(int tamannio)
        {
            super();
            lParteEntera = tamannio;

        }

       /**
        * Inserta la cadena en el Document.
        * @param offset int desplazamiento con respecto al cursor.
        * @param s String cadena a insertar.
        * @param attributeset AttributeSet
        */
        public void insertString(int offset, String s,AttributeSet attributeset)throws BadLocationException
        {
            String cadena = s;
            // "true" is stored as "X". "false" and a single space are stored as an empty insert.
            // Any other text beeps. A lowercase "x" is stored in upper case.
            if (cadena.equalsIgnoreCase("true"))
            {
               cadena = "X";
            }
            else
                if (cadena.equalsIgnoreCase("false"))
            {
               cadena = "";
            }
            else
                if (cadena.equals(" "))
            {
                cadena = "";
            }
            if (cadena.equals("X") || cadena.equals("x") || cadena.equals(""))
            {
            if ((getLength() + cadena.length()) <= lParteEntera)
            {
                super.insertString(offset, cadena.toUpperCase(), attributeset);
            }
            else
            {
                return;
            }
            }
            else
                {
                    hacerBeep();
                    return;
                }
        }

        /**
         * Método que asigna el nombre de la partida del control.
         * @param nomControl nombre del control.
         */
        public void setNomControl(String nomControl) {
            this.nomControl = nomControl;
        }

        /**
         * Metodo que indica el nombre del control.
         * @return String nombre del control.
         */
        public String getNomControl() {
            return nomControl;
        }

    }

    /**
     * Clase interna que valida que los caracteres introducidos sean
     * alfabéticos según los caracteres validos configurados.
     */
    public static class AEATAlfabeticoDocument extends DefaultStyledDocument
    {
        private int lParteEntera; //Capacidad máxima de la entrada
        private String nomControl = ""; // Contendrá el nombre del control.
        private int bAdmiteNegativo; // Indica si puede admitir valores negativos.
        static final long serialVersionUID = 0L;
        public AEATAlfabeticoDocument(int tamannio)
        {
            super();
            lParteEntera = tamannio;


        }

        /**
         * Inserta la cadena en el Document, con los detalles de comprobación de que la
         * longitud total no exceda de los limites admitidos. Si se intenta insertar un
         * caracter no admitido suena un beep.
         * @param offset int desplazamiento con respecto al cursor.
         * @param s String cadena a insertar.
         * @param attributeset AttributeSet
         */
        public void insertString(int offset, String s, AttributeSet attributeset)
        throws BadLocationException
        {
            String cadena = s;
          ResourceBundle ficheroCargado =  ResourceBundle.
                                             getBundle    ("es.selbezo.pare.componentes.CHARVALIDOS");

            //aqui las letras
           String sValidos =  ficheroCargado.getString("ALFA");

            if (cadena != null) {
                  //Aqui pasamos a mayusculas la cadena insertada para que no se
                  //espere a la pérdida del foco
                  cadena = cadena.toUpperCase();
              }

            char[] caracteres = cadena.toCharArray();

            for (int i = 0; i < caracteres.length; i++)
            {
              if (sValidos.indexOf(caracteres[i]) == -1 || ( (getLength() +
                      cadena.length()) > lParteEntera))
                {
                    hacerBeep();
                  return;
                }
            }
            super.insertString(offset, cadena.toUpperCase(), attributeset);

        }

        /**
        * Detecta si admite números negativos
        * @param bAdmiteNegativo int si admite números negativos.
        */
        public void setbAdmiteNegativo(int bAdmiteNegativo) {
            this.bAdmiteNegativo = bAdmiteNegativo;
        }

        /**
         * indica si puede admitir números negativos.
         * @return int.
         */
        public int getbAdmiteNegativo() {
            return bAdmiteNegativo;
        }

        /**
         * Método que asigna el nombre de la partida del control.
         * @param nomControl nombre del control.
         */
        public void setNomControl(String nomControl) {
            this.nomControl = nomControl;
        }

        /**
         * Metodo que indica el nombre del control.
         * @return String nombre del control.
         */
        public String getNomControl() {
            return this.nomControl;
        }
    }

    /**
    * Clase interna que define un Document cuyo contenido tendrá las características
    * de una dirección de correo electrónico.
    */

    public static class AEATeMailDocument extends DefaultStyledDocument
    {
        private int lParteEntera; //Capacidad máxima de la entrada
        static final long serialVersionUID = 0L;
        public AEATeMailDocument(int tamannio)
        {
            super();
            lParteEntera = tamannio;

        }

        /**
         * Inserta la cadena en el Document si todos sus caracteres son validos para un
         * correo electrónico y no se supera la longitud máxima.
         * @param offset int lugar donde inicar la inserción.
         * @param s String cadena a insertar.
         * @param attributeset AttributeSet atributos.
         */
        public void insertString(int offset, String s, AttributeSet attributeset)
        throws BadLocationException
        {
            String cadena = s;
            String sValidos = ResourceBundle.
                                             getBundle    ("es.selbezo.pare.componentes.CHARVALIDOS").getString("EMAIL");
            if (cadena != null) {
                  //Aqui pasamos a mayusculas la cadena insertada para que no se
                  //espere a la pérdida del foco
                  cadena = cadena.toUpperCase();
              }
            char[] caracteres = cadena.toCharArray();

            for (int i = 0; i < caracteres.length; i++)
            {
              if (sValidos.indexOf(caracteres[i]) == -1 || ( (getLength() +
                      cadena.length()) > lParteEntera))
                {
                    hacerBeep();
                    return;
                }
            }

            super.insertString(offset, cadena.toUpperCase(), attributeset);


        }
    }

    /**
     * Clase interna utilizada para validar la entrada de caracteres numéricos para
     * completar el valor de los campos.
     */
    public static class AEATCadNumericaDocument extends DefaultStyledDocument
    {
        static final long serialVersionUID = 0L;
        private int lParteEntera; //Capacidad máxima de la entrada
        private String nomControl = ""; // Contendrá el nombre del control.
        private int bAdmiteNegativo; // Indica si puede admitir valores negativos.
        private String lanzaVentana = "";
        public AEATCadNumericaDocument(int tamannio, String claseVentana)
        {
            super();
            lParteEntera = tamannio;
            // lanzaVentana starts as "" and is only changed when annadirDocAComponente assigns it
            // directly. Documents created any other way never open a dialog.
            this.claseVentana = claseVentana;
        }

         private String claseVentana = "";

        /**
         * Comprobación de que la longitud total no exceda de los limites
         * admitidos. Si se intenta insertar un caracter no admitido suena un beep.
         * @param offset int desplazamiento con respecto al cursor.
         * @param s String cadena a insertar.
         * @param attributeset AttributeSet
         */
        public void insertString(int offset, String s, AttributeSet attributeset)
        throws BadLocationException
        {
            // For "#T" fields, the first keystroke opens the configured dialog instead of
            // inserting text. The dialog is opened only when no load is in progress and
            // mCadNumDesdeDialogo is false. It sets that flag first, so the dialog's own inserts
            // and later keystrokes come through as normal digits.
            if (!(lanzaVentana.equals(""))) {

                if ( lanzaVentana.substring(lanzaVentana.length() - 2, lanzaVentana.length() )
                               .equals("#T")) {
                    if (AEATmotorCtrlDocument.
                        ismCadNumDesdeCargar ()) {
                        // No creamos la ventana
                    } else {

                    if (!mCadNumDesdeDialogo) {

                        mCadNumDesdeDialogo = true;
                        try {
                            JDialog dialog = null;
                            if (claseVentana != null && claseVentana.length() != 0)
                                dialog = (JDialog) (Class.forName(claseVentana).newInstance());
                            else
                                dialog = new JDialog();
                            dialog.setModal(true);
                            dialog.setVisible(true);
                            dialog.dispose();
                            dialog = null;
                        } catch (Exception e1) {
                            AEATLogger.getLogger().fatal(e1);
                        }
                        return;
                    }}
                }
            }
            String cadena = s;
            char[] caracteres = cadena.toCharArray();
            for (int i = 0; i < caracteres.length; i++)
            {
              // Every character must be a digit, and the total length after the insert must not
              // exceed lParteEntera. Otherwise the whole insert is rejected.
              if (!Character.isDigit(caracteres[i])||((getLength() + cadena.length()) > lParteEntera))
                {
                    hacerBeep();
                  return;
                }
            }

            super.insertString(offset, cadena.toUpperCase(), attributeset);
        }

        /**
         * Método que asigna el nombre de la partida del control.
         * @param nomControl nombre del control.
         */
        public void setNomControl(String nomControl) {
            this.nomControl = nomControl;
        }

        /**
         * Metodo que indica el nombre del control.
         * @return String nombre del control.
         */
        public String getNomControl() {
            return nomControl;
        }

        /**
         * Detecta si admite números negativos
         * @param bAdmiteNegativo int si admite números negativos.
         */
        public void setbAdmiteNegativo(int bAdmiteNegativo) {
            this.bAdmiteNegativo = bAdmiteNegativo;
        }

        /**
         * indica si puede admitir números negativos.
         * @return int.
         */
        public int getbAdmiteNegativo() {
            return bAdmiteNegativo;
        }

    }

    /**
     * Clase Document para formatear campos de texto como numericos enteros.
     */
    public static class AEATEnteroDocument extends DefaultStyledDocument
    {
        private int lParteEntera; // numero de enteros máximos que adoptará el campo.
        private String nomControl = ""; // Contendrá el nombre del control.
        private String nomTabla = "";// Nombre de la tabla del campo (en caso de que tenga)
        public int getbAdmiteNegativo() {
            return bAdmiteNegativo;
        }

        public void setbAdmiteNegativo(int bAdmiteNegativo) {
            this.bAdmiteNegativo = bAdmiteNegativo;
        }

        private int bAdmiteNegativo; // Aquí se indica si el campo admite números negativos
        static final long serialVersionUID = 0L;


        public AEATEnteroDocument(int tamannio)
        {
            super();
            lParteEntera = tamannio;

            AEATmotorCtrlDocument.rellenaListaPartidasCeroSignificativo();
        }

        /**
         * Comprueba si la longitud total no exceda de los limites
         * admitidos. Si se intenta insertar un caracter no admitido suena un beep.
         * Un caracter suelto debe ser un digito; en cadenas de varios caracteres
         * se admiten tambien los puntos de miles.
         * @param offset int desplazamiento con respecto al cursor.
         * @param s String cadena a insertar.
         * @param attributeset AttributeSet
         */
        public void insertString(int offset, String s, AttributeSet attributeset)
        throws BadLocationException
        {
            String cadena = s;
            // A single character must be a digit and must fit. The sign is not accepted from the
            // keyboard here.
            if (cadena.length() == 1) {
                if (
                    !Character.isDigit(
                    Character.valueOf(cadena.toCharArray()[0]).charValue()) ||
                    ( (getLength() + cadena.length()) > lParteEntera)) {
                    hacerBeep();
                    return;
                }

            } else if (cadena.length() > 1) {

                // Si no admite negativos se rechaza el signo '-'
                if (bAdmiteNegativo==0 && cadena.indexOf('-')!=-1) {
                    hacerBeep();
                    super.insertString(0,"",attributeset);
                    return;
                }

                // A trailing ",00" is dropped, so "1.234,00" becomes "1.234" before the length
                // check. Example: with lParteEntera=10, "1.234" counts as 4 digits.
                if (cadena.endsWith(",00"))
                    cadena = cadena.substring(0, cadena.length() -3);

                // "SI" and "NO" skip the length and digit checks and are inserted as they are.
                if (cadena.equalsIgnoreCase("SI") || cadena.equalsIgnoreCase("NO")) {
                } else {
                    // Los puntos de miles no cuentan para la longitud
                    String sinpuntos = cadena.replaceAll("\\.", "");
                    if (sinpuntos.length() > lParteEntera) {
                        hacerBeep();
                        super.insertString(0,"",attributeset);
                        return;
                    }

                    char[] caracteres = cadena.toCharArray();

                    for (int i = 0; i < caracteres.length; i++)
                        if (caracteres[i] != '.'&&!(caracteres[i] == '-' && i == 0 && bAdmiteNegativo != 0)&&!Character.isDigit(caracteres[i])) {
                            hacerBeep();
                            return;
                        }
                }
            }

            // A lone "0" typed into an empty field is dropped unless the partida is in the
            // significant-zero list, so a zero leaves the field empty. Calling the one-argument
            // check passes "" as the ZCCAD value, which counts as none of "18", "19" or "20".
            if (getLength() == 0 && cadena.equals("0") && !AEATmotorCtrlDocument.esPartidaCeroSignificativo(this.getNomControl()))
            cadena = "";

            super.insertString(offset,cadena , attributeset);
        } // insertString

        /**
    * Método que asigna el nombre de la partida del control.
    * @param nomControl nombre del control.
    */
        public void setNomControl(String nomControl) {
            this.nomControl = nomControl;
        }

        /**
         * Metodo que indica el nombre del control.
         * @return String nombre del control.
         */
        public String getNomControl() {
            return nomControl;
        }

        /**
         * Método que asigna el nombre de la tabla del control.
         * @param nomTabla nombre de la tabla.
         */
        public void setNomTabla(String nomTabla) {
            this.nomTabla = nomTabla;
        }

        /**
         * Metodo que indica el nombre de la tabla del control.
         * @return String nombre de la tabla.
         */
        public String getNomTabla() {
            return nomTabla;
        }
    }

    /**
     * Clase interna utilizada para validar la entrada de numeros con parte
     * entera y parte decimal.
     */
    public static class AEATDobleDocument extends DefaultStyledDocument
    {
        static final long serialVersionUID = 0L;
        private int decimalDigits;
        private String nomControl = ""; // Contendrá el nombre del control.
        private String nomTabla = ""; // Contendrá el nombre de la tabla.
        private int bAdmiteNegativo; // Indica si se admiten números negativos.
        private String lanzaVentana = ""; // Ventana de ayuda asociada al control.
        private int intDigits;


        public static final char SEPARADOR_DECIMAL = (',');
        public int decimales(){
            return decimalDigits;
        }
        /**
        * Constructor de la clase.
        * @param intDigits int longitud máxima de la parte entera del documento.
        * @param decimalDigits int longitud máxima de la parte decimal del documento.
        */
        public AEATDobleDocument(int intDigits, int decimalDigits)
        {
            super();
            this.intDigits = intDigits;
            this.decimalDigits = decimalDigits;
            AEATmotorCtrlDocument.rellenaListaPartidasCeroSignificativo();
        }

        /**
       * Inserta la cadena en el Document, con los detalles de comprobación de que la
       * longitud total no exceda de los limites admitidos. Si se intenta insertar un
       * caracter no admitido suena un beep. Un punto suelto se toma como separador
       * decimal; en cadenas más largas los puntos se tratan como separador de miles.
       * @param offset int desplazamiento con respecto al cursor.
       * @param s String cadena a insertar.
       * @param attributeset AttributeSet
       */

        public void insertString(int offset, String s, AttributeSet attributeset)
        throws BadLocationException
        {
            String cadena = s;

            // Evalúa si el documento tiene programado un cuadro de diálogo.
            if (!(lanzaVentana.equals(""))) {
                // Si no admite negativos se rechaza el signo '-'
                if(bAdmiteNegativo==0 && cadena.indexOf('-')!=-1){
                    hacerBeep();
                    super.insertString(0,"",attributeset);

                    return;
                }
                String terminacion;
                if(lanzaVentana.length()>2){
                    terminacion = lanzaVentana.substring((lanzaVentana.length() - 2));
                }else terminacion = "";

                if (terminacion.equals("#T")) {
                    // For fields with a "#T" window, single keystrokes into an empty field or a
                    // field longer than 3 characters are thrown away. Only whole strings pushed by
                    // the dialog or by loading get through.
                    if (s.length() == 1 && getLength() == 0 )
                        return;
                    if(s.length() == 1 && getLength() > 3)
                        return;
                    // A zero value ("0,00", "0,000", "0,0000") is shown as empty unless a
                    // control-specific rule keeps it. B13 keeps it only when the dividend amount
                    // is not zero. CLDED5 keeps it only when one of its source partidas is not
                    // zero. Any other control always blanks it.
                    if (cadena.equals("0,00") || cadena.equals("0,000") || cadena.equals("0,0000"))
                    {
                        if (this.getNomControl().equalsIgnoreCase("B13"))
                        {
                            Declarantes dec = null;
                            try {
                                    dec =
                                                    (Declarantes)Aplicacion.
                                                    getMotor().ejecutarFuncion(
                                        "cualDeclaracion", null);
                            } catch (Exception ex) {
                                AEATLogger.getLogger().fatal(ex);
                            }
                            if (dec != null)
                            {
                                String cadImp = "";
                                Double impoB13 = 0.0;
                                try
                                 {
                                    if (dec.equals(Declarantes.
                                            UnidadFamiliar))
                                    {
                                        cadImp = Aplicacion.getMotor().
                                                obtenerPartidaString("IMPO");
                                    }
                                    else     // Declarante Titular
                                    {
                                        // Se obtiene el nombre del titular para buscar sus dividendos;
                                        // cada titular se busca en una partida diferente
                                        String titular = "";
                                    if (dec.equals(Declarantes.Declarante))
                                    {
                                        titular = Aplicacion.getMotor().
                                                obtenerPartidaString(
                                                    "LEERTITULARD");
                                    } else
                                    if (dec.equals(
                                            Declarantes.Conyuge))
                                    {
                                        titular = Aplicacion.getMotor().
                                                obtenerPartidaString(
                                                    "LEERTITULARC").
                                                replaceAll("Ó", "O").
                                                replaceAll("Ò", "O");
                                    }
                                    else
                                    {
                                        for (int des = 1;
                                         des <= Aplicacion.getMotor().recordCount(
                                                 "DESCENDIENTESRENTAS"); des++)
                                        {
                                            // Descendants are matched by Declarantes code 20 +
                                            // 10*des. For example, des=1 gives 30 and des=2 gives
                                            // 40. The first match adds the index to the
                                            // LEERTITULARHR text.
                                            if (dec.equals(Declarantes.
                                                    parseInt(
                                                        20 +
                                                        (10 *  des))))
                                            {
                                                titular = Aplicacion.
                                                    getMotor().
                                                    obtenerPartidaString(
                                                    "LEERTITULARHR") + des;
                                                break;
                                            }
                                        }
                                    }

                                        for (int rec = 1; rec <= Aplicacion.getMotor().recordCount(
                                                "DIVIDENDOS"); rec++)
                                        {
                                            // Each DIVIDENDOS record is compared with Declarantes
                                            // code 10*rec, so rec=2 compares against 20. The
                                            // record is moved to before DIV_TIT is read. A later
                                            // matching record overwrites cadImp.
                                            if (dec.equals(Declarantes.parseInt(10 * rec)))
                                            {
                                                Aplicacion.getMotor().move("DIVIDENDOS",rec);
                                                if (Aplicacion.getMotor().obtenerPartidaString("DIV_TIT").equalsIgnoreCase(titular))
                                                {
                                                    cadImp = Aplicacion.getMotor().obtenerPartidaString("DIV_IMP");
                                                }
                                            }
                                        }
                                    }
                                }
                                catch( ExceptionMotor me)
                                {
                                    me.printStackTrace();
                                }

                                if(cadImp==null || cadImp.equalsIgnoreCase(""))
                                    impoB13 = 0.0;
                                else
                                    impoB13 = Double.parseDouble(cadImp);
                                if (impoB13.doubleValue()== 0.0){
                                    cadena = "";
                                    }
                            }
                        }
                        else
                        if (getNomControl().equalsIgnoreCase("CLDED5"))
                        {
                            Declarantes dec = null;
                            try {
                                    dec =
                                                    (Declarantes)Aplicacion.
                                                    getMotor().ejecutarFuncion(
                                        "cualDeclaracion", null);
                            } catch (Exception ex) {
                                AEATLogger.getLogger().fatal(ex);
                            }
                            try
                            {
                                // If cualDeclaracion failed, dec is null here. The resulting
                                // exception is caught below and the zero is kept.
                                if (dec.equals(Declarantes.UnidadFamiliar))
                                {
                                    double codCCAA1O = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("CALCULO1O"));
                                    double itcio = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("ITCIO"));
                                    if (codCCAA1O == 0 && itcio == 0) cadena = "";
                                }
                                else
                                {
                                    double codCCAART1 = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("RCT1"));
                                    double ded1 = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("RED11"));
                                    double seg1 = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("RSEG1"));
                                    double ded2 = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("RED21"));
                                    if (codCCAART1 == 0 && ded1 == 0 && seg1 == 0 && ded2 == 0) cadena = "";
                                }
                            }
                            catch (Exception ex)
                            {
                                ex.printStackTrace();
                            }
                        }
                        else {
                            cadena = "";
                        }
                    }

                    // Text is always inserted at offset 0, replacing nothing. The caller is
                    // expected to clear the field before pushing the value.
                    super.insertString(0, cadena, attributeset);
                }
                // Los campos con ventana asociada no admiten la entrada normal
                return;
            }

        // A single typed "." becomes the decimal comma. In longer strings, dots are later stripped
        // as thousands separators.
        if (
            cadena.equalsIgnoreCase(".")) {
            cadena = ",";
        }
        // Fields with no decimals reject the comma outright.
        if(
            cadena.equalsIgnoreCase(",")&&this.decimalDigits==0){
                hacerBeep();
            return;
                }

            String texto = cadena;
        char[] caracteres = cadena.toCharArray();

        // Separador decimal detectado
        if (!this.getText(0,this.getLength()+1).equals("") &&
            this.getText(0,this.getLength()+1).indexOf(SEPARADOR_DECIMAL)!=-1) {

            if( texto.indexOf(SEPARADOR_DECIMAL)!=-1 &&
                !texto.equals(this.getText(0,this.getLength()+1)) &&
            cadena.indexOf(SEPARADOR_DECIMAL)!=-1
            ){
                hacerBeep();
                return;
            }
        }


        // Sin negativos no se admite el '-'; con negativos solo al principio
          if(bAdmiteNegativo==0) { // Sin negativos
              if(cadena.indexOf('-')!=-1){
                  hacerBeep();
                  return;
              }
          }else {
              // With negatives allowed, '-' is accepted only at offset 0.
              if(offset!=0 && cadena.indexOf('-')!=-1){
                  hacerBeep();
                  return;
              }
          }

          // Si entre el texto viene el separador decimal compruebo el resto del formato
          //de lo contario compruebo que todos sean dígitos
          if (cadena.indexOf(SEPARADOR_DECIMAL) == -1 && cadena.indexOf('-')==-1) {
              for (int i = 0; i < caracteres.length; i++) {
                  if (caracteres[i] != '.' && !Character.isDigit(caracteres[i])) {
                      hacerBeep();
                      return;
                  }
              }
          } else {
              for (int i = 0; i < caracteres.length; i++) {
                  if (caracteres[i] != '.' && caracteres[i] != SEPARADOR_DECIMAL && !(caracteres[i] == '-' && i == 0) && !Character.isDigit(caracteres[i])) {
                      hacerBeep();
                      return;
                  }
              }
          }

        // The text is checked as it would look after the insert: existing prefix, new text,
        // existing suffix. Dots are then removed before the length checks.
        StringBuffer sb=new StringBuffer(getText(0,offset));
        sb.append(cadena);
        sb.append(getText(offset,getLength()-offset));
        String tmp= sb.toString();

        // Extraer los puntos que puedan venir de miles
        tmp = tmp.replaceAll("\\.", "");

        // Preparo la cadena
        StringTokenizer st = new StringTokenizer(tmp,

                                         new String(new char[]{SEPARADOR_DECIMAL}));
        int digits = 0;
        int intDigits = this.intDigits;


        // More than two tokens means more than one comma. Example: with intDigits=11 and
        // decimalDigits=2, "123,456" is rejected because its decimal part has 3 digits.
        if(st.countTokens()>2){
        // Más de un separador decimal
            hacerBeep();
            return;
        }else if(st.countTokens()==1 || st.countTokens()==2){ // Parte entera y, opcionalmente, decimal
            digits=st.nextToken().length();
            if(digits>intDigits){
        // Parte entera demasiado larga
                hacerBeep();
                return;
            }else if(st.hasMoreTokens()){
                digits=st.nextToken().length();
                if(digits>decimalDigits){
        // Parte decimal demasiado larga
                    hacerBeep();
                    return;
                }
            }
        }

        // A zero amount pasted as "0,00" or "0,000" is blanked unless the partida keeps
        // significant zeros. F1ED is kept only when DIVEX is non-zero. Other partidas use the
        // ZCCAD value for the CCAA rule.
        if (cadena.equals("0,00") || cadena.equals("0,000")) {
            try{
                String totalzccad=Aplicacion.getMotor().obtenerPartidaString("ZCCAD");
                if(this.getNomControl().equalsIgnoreCase("F1ED")) {
                    if(Double.valueOf("" + Aplicacion.getMotor().obtenerPartidaString("DIVEX")).doubleValue()==0d)
                        cadena="";
                }
                else
                {
                    if(!AEATmotorCtrlDocument.esPartidaCeroSignificativo(this.getNomControl(),totalzccad))
                        cadena="";
                }

               }catch(ExceptionMotor me){
                   me.printStackTrace();
               }

        }

        // For integer-only doubles, a first "0" is dropped just like in AEATEnteroDocument, but
        // without checking the significant-zero list.
        if (decimalDigits == 0 && cadena.equals("0") && getLength() == 0) {
            cadena = "";
        }

        // Single characters go at the caret. Longer strings are treated as a whole value and
        // inserted at 0.
        if (cadena.length() == 1) {
                super.insertString(offset, cadena, attributeset);
            } else {
                super.insertString(0, cadena, attributeset);
            }
        } // insertString


        /**
        * Detecta si admite números negativos
        * @param bAdmiteNegativo int si admite números negativos.
        */
       public void setbAdmiteNegativo(int bAdmiteNegativo) {
           this.bAdmiteNegativo = bAdmiteNegativo;
       }

       /**
        * indica si puede admitir números negativos.
        * @return int.
        */
       public int getbAdmiteNegativo() {
           return bAdmiteNegativo;
       }


        /**
         * Método que asigna el nombre de la tabla del control.
         * @param nomTabla nombre de la tabla.
         */
        public void setNomTabla(String nomTabla) {
            this.nomTabla = nomTabla;
        }

        /**
         * Metodo que indica el nombre de la tabla del control.
         * @return String nombre de la tabla.
         */
        public String getNomTabla() {
            return nomTabla;
        }

        /**
         * Método que asigna el nombre de la partida del control.
         * @param nomControl nombre del control.
         */
        public void setNomControl(String nomControl) {
            this.nomControl = nomControl;
        }

        /**
         * Metodo que indica el nombre del control.
         * @return String nombre del control.
         */
        public String getNomControl() {
            return nomControl;
        }

        /**
         * Asigna la ventana de ayuda asociada al control.
         * @param lanzaVentana String
         */
        public void setLanzaVentana(String lanzaVentana) {
            this.lanzaVentana = lanzaVentana;
        }

        /**
         * Indica la ventana de ayuda asociada a este control.
         * @return String
         */
        public String getLanzaVentana() {
            return lanzaVentana;
        }
    }

    /**
    * Clase interna que solo admite como contenido uno de los valores de una
    * lista de valores validos.
   */
    public static class AEATValoresValidosDocument extends DefaultStyledDocument
    {
        static final long serialVersionUID = 0L;
        private String nomControl = ""; // Contendrá el nombre del control.
        // Lista de valores válidos
        private List<String> valores = null;
        // Longitud máxima
        private int longitud = 1;
        /**
        * Constructor con la lista de valores validos y la longitud máxima.
        */
        public AEATValoresValidosDocument(List<String> vals, int longitud)
        {
            super();
            this.valores = vals;
            this.longitud = longitud;
        }

        /**
        * Inserta la cadena en el Document, con los detalles de comprobación de la
        * cadena a insertar
        * @param s String cadena a insertar.
        * @param attributeset AttributeSet
        */
        public void insertString(int offs, String s, AttributeSet attributeset)
        throws BadLocationException
        {
            String cadena = s;
            // Validación del valor
            if (cadena != null) {
                // Text that is too long or not exactly one of the listed values is ignored without
                // a beep. The list is compared with the upper-cased text, so it must hold
                // upper-case entries.
                if ((getLength() + cadena.length()) > longitud) {
                    return;
                }

                //Aqui pasamos a mayusculas la cadena insertada para que no se
                //espere a la pérdida del foco
                cadena = cadena.toUpperCase();
                if (!valores.contains(cadena)) {
                    return;
                }
            }
            // A null string skips validation and is passed on as it is.
            super.insertString(offs, cadena.toUpperCase(), attributeset);
        }

        /**
         * Método que asigna el nombre de la partida del control.
         * @param nomControl nombre del control.
         */
        public void setNomControl(String nomControl) {
            this.nomControl = nomControl;
        }

        /**
         * Metodo que indica el nombre del control.
         * @return String nombre del control.
         */
        public String getNomControl() {
            return nomControl;
        }
    }
}
