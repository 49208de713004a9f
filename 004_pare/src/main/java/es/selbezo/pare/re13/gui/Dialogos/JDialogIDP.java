/*
 * Offers, in a modal dialog, the declarations stored in the DECLARACIONES table reached through
 * the given JDBC connection, and on acceptance copies the chosen one's personal and family data
 * into the current calculation engine. The constructor loads rows into listaDeclaraciones as
 * alternating key and data entries, derives the visible key list mV from them, and only then
 * builds the Swing list, which is why loading must come before initComponents. accionAceptar
 * parses the selected XML text and initialises the previous-year engine from Aplicacion with it.
 * It then moves taxpayer, marital status, spouse, children and ascendant fields across, filtering
 * children through hijoValido, and reports the outcome through its return value and the resultado
 * flag.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.crimson.jaxp.DocumentBuilderFactoryImpl;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Implements the dialog hooks of JDialogo and AEATcontenedores; most hooks here are empty or
 * return a constant, and the work happens in the loading methods and accionAceptar.
 */
public final class JDialogIDP extends JDialogo implements AEATcontenedores {
    static final long serialVersionUID = 0;
    /**
     * Holds rows as consecutive pairs: each even position carries a CLAVE and the next odd
     * position carries that row's DATOS XML text, so entry k of the visible list maps to positions
     * 2k and 2k+1.
     */
    private List<String> listaDeclaraciones = new ArrayList<String>();
    /**
     * Connection supplied by the creator; it is only read through cargaDeclaraciones and is not
     * closed by this class.
     */
    private Connection conn = null;

    /**
     * Set when loading fails in the constructor, which then returns before any component is built;
     * isCloseMe lets the creator detect that state.
     */
    private boolean closeMe = false;
    /**
     * Stays false until accionAceptar finishes every copy; each failure path in accionAceptar sets
     * it to false again.
     */
    private boolean resultado = false;

    /**
     * Keys only, in the order the query returned the rows; initComponents builds the JList from
     * it, so it must be filled before that call.
     */
    private Vector<String> mV;

    /**
     * Loads the table first; if that fails the method returns early, so the dialog has no list or
     * scroll pane and isCloseMe reports true.
     */
    public JDialogIDP(Frame frame, Connection conn) throws ExceptionMotor {
        super(frame, true);

        this.conn = conn;
        // Provisional title built from the previous exercise number; initRestComponents replaces
        // it with the resource text when that lookup succeeds.
        this.setTitle("Incorporación de datos personales " + String.valueOf(Constantes.getEjercicio() - 1));

        if (!cargaTablaDeclaraciones()) {
            setCloseMe(true);
            return;
        }

        initComponents();
        setVisibleAyuda(false);
        setVisibleCalculadora(false);
        setVisibleOtroboton(false);
        this.constructor();
        initRestComponents();
        pack();

        // Places the dialog 100 pixels right of and below the parent's origin.
        setLocation(this.getParent().getX() + 100, getParent().getY() + 100);
        // Preselects the first key so Accept works without a click; on an empty list JList ignores
        // this index and nothing is selected, which accionAceptar reports as an error.
        jListDeclaraciones.setSelectedIndex(0);
    }

    public void setCloseMe(boolean closeMe) {
        this.closeMe = closeMe;
    }
    public boolean isCloseMe() {
        return closeMe;
    }

    public void setResultado(boolean resultado) {
        this.resultado = resultado;
    }
    public boolean isResultado() {
        return resultado;
    }

    private void initRestComponents() {
        try {
            // A failing resource lookup is only logged, so the provisional title from the
            // constructor remains.
            setTitle(Aplicacion.getmResource().getString("JDialogIDP.titulo"));
            setbCambiarTitulo(false);
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
    }

    /**
     * Constant false; this dialog never signals an error through this hook.
     */
    public boolean getError() {
        return false;
    }

    @Override
        public void setVisible(boolean b) {
        super.setVisible(b);
    }

    /**
     * Returns false when cargaDeclaraciones fails or any exception occurs, and the constructor
     * then leaves the dialog unbuilt.
     */
    public boolean cargaTablaDeclaraciones() {
        try {
            if (!cargaDeclaraciones()) {
                return false;
            }
            // la lista alterna clave y datos; solo se muestran las claves
            mV = new Vector<String>();
            // The bound size()-1 keeps the pair intact; e.g. three stored rows give six entries, i
            // takes 0, 2 and 4, and mV receives three keys.
            for (int i = 0; i < (listaDeclaraciones.size() - 1); i+=2) {
                mV.add(listaDeclaraciones.get(i));
            }
            return true;
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
            return false;
        }

    }

    /**
     * Rebuilds listaDeclaraciones from every row of DECLARACIONES; any exception is logged and
     * yields false, and a year mismatch in any row aborts the whole load.
     */
    private boolean cargaDeclaraciones() {
        listaDeclaraciones.clear();
        Statement st = null;
        ResultSet rs = null;

        try {
            //Se obtiene el  st de la conn
            st = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            String sql;
            int primerIrpf;
            int i = 0;
            sql = "SELECT * FROM DECLARACIONES";
            rs = st.executeQuery(sql);

            // Rows are taken in the order the query returns them, which fixes the order of keys in
            // the visible list.
            while (rs.next()) {
                if (rs.getString("DATOS") == null || rs.getString("CLAVE") == null) {
                    continue; // se ignoran los registros con valores nulos
                }

                // Position of the first <IRPF tag; a row is rejected only when that tag appears
                // after position 0 and is not the one followed by the previous exercise number, so
                // for exercise N the first such tag must read <IRPF followed by N-1, while a tag
                // at 0 or no tag (-1) passes unchecked.
                primerIrpf = rs.getString("DATOS").indexOf("<IRPF");
                if (primerIrpf > 0 && primerIrpf != rs.getString("DATOS").indexOf("<IRPF" + String.valueOf(Constantes.getEjercicio() - 1))) {
                    JOptionPane.showMessageDialog(this, Aplicacion.getmResource().getString("idp.idperror"),
                            "Error", JOptionPane.ERROR_MESSAGE);
                    // Clearing drops the pairs already added from earlier rows, so no partial list
                    // reaches the dialog.
                    listaDeclaraciones.clear();
                    return false;
                }

                // se añaden la clave y los datos de la declaración
                listaDeclaraciones.add(rs.getString("CLAVE"));
                listaDeclaraciones.add(rs.getString("DATOS"));
            }
            //cerramos rs
            rs.close();
            rs = null;
            st.close();
            st = null;
            return true;
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
            return false;
        } finally {
            rs = null;
            st = null;
        }
    }

    /**
     * Constant false; the dialog reports no editable content through this hook.
     */
    public boolean tieneContenido() {
        return false;
    }

    public void accionCalculadora() {
    }

    public void accionConsulta() {
    }

    @Override
        public void accionCancelar() {
    }

    @Override
        public final boolean cargar() {
        return false;
    }

    @Override
        public final void setInitialFocus() {
    }

    /**
     * Decides whether a child is carried over: false if deceased, if the birth date is blank, or
     * if there is no disability value and the age reached in the current exercise is 25 or more.
     * The year is the text after the last '/', so a non-numeric tail throws NumberFormatException,
     * which accionAceptar catches as a failed import.
     */
    private boolean hijoValido(String minusiaHijo, String fNacimientoHijo, boolean bFallecido) throws Exception
    {
        if (bFallecido)
            return false;
        
        if (fNacimientoHijo.trim().length()==0) // no tiene fecha de nacimiento
            return false;
        if (minusiaHijo.trim().length()==0)
        {
            int iAnioNac = Integer.parseInt(fNacimientoHijo.substring(fNacimientoHijo.lastIndexOf(
                    "/") + 1));

            // Example: exercise minus birth year equal to 25 drops the child and 24 keeps it; a
            // non-blank disability value skips this age test altogether.
            if ((Constantes.getEjercicio() - iAnioNac) >= 25)
                return false;
        }
        
        return true;
    }

    /**
     * Copies the 22 fields of child slot nHijoAct (names ending in _H plus that suffix) from the
     * previous engine into a newly added DESCENDIENTESRENTAS record of the current engine, under
     * the matching names ending in HR.
     */
    private void vuelcaHijo(int nHijoAnt, String nHijoAct) throws Exception
    {
        String NOMDLGNOMH = Aplicacion.getMotorAnterior().obtenerPartidaString("NOMDLGNOMH_H"+nHijoAct);    
        String NIFDLGNOMH = Aplicacion.getMotorAnterior().obtenerPartidaString("NIFDLGNOMH_H"+nHijoAct);    
        String FNACDLGNOMH = Aplicacion.getMotorAnterior().obtenerPartidaString("FNACDLGNOMH_H"+nHijoAct);    
        String FADOPDLGNOMH = Aplicacion.getMotorAnterior().obtenerPartidaString("FADOPDLGNOMH_H"+nHijoAct);    
        String HOMBREDLGNOMH = Aplicacion.getMotorAnterior().obtenerPartidaString("HOMBREDLGNOMH_H"+nHijoAct);    
        String MUJERDLGNOMH = Aplicacion.getMotorAnterior().obtenerPartidaString("MUJERDLGNOMH_H"+nHijoAct);    
        String FACOHDLGNOMH = Aplicacion.getMotorAnterior().obtenerPartidaString("FACOHDLGNOMH_H"+nHijoAct);    
        String VINCUDLGNOMH = Aplicacion.getMotorAnterior().obtenerPartidaString("VINCUDLGNOMH_H"+nHijoAct);    
        String MINUSDLGNOMH = Aplicacion.getMotorAnterior().obtenerPartidaString("MINUSDLGNOMH_H"+nHijoAct);    
        String OTRSDLGNOMH = Aplicacion.getMotorAnterior().obtenerPartidaString("OTRSDLGNOMH_H"+nHijoAct);    
        String NOMH = Aplicacion.getMotorAnterior().obtenerPartidaString("NOMH_H"+nHijoAct);    
        String APE1DLGNOMH = Aplicacion.getMotorAnterior().obtenerPartidaString("APE1DLGNOMH_H"+nHijoAct);    
        String APE2DLGNOMH = Aplicacion.getMotorAnterior().obtenerPartidaString("APE2DLGNOMH_H"+nHijoAct);    
        String NIFH = Aplicacion.getMotorAnterior().obtenerPartidaString("NIFH_H"+nHijoAct);    
        String FNACH = Aplicacion.getMotorAnterior().obtenerPartidaString("FNAC_H"+nHijoAct);    
        String FADOPH = Aplicacion.getMotorAnterior().obtenerPartidaString("FADOP_H"+nHijoAct);    
        String SEXO_STR = Aplicacion.getMotorAnterior().obtenerPartidaString("SEXO_STR_H"+nHijoAct);    
        String VINCUH = Aplicacion.getMotorAnterior().obtenerPartidaString("VINCU_H"+nHijoAct);    
        String MINUSH = Aplicacion.getMotorAnterior().obtenerPartidaString("MINUS_H"+nHijoAct);    
        String OTRSH = Aplicacion.getMotorAnterior().obtenerPartidaString("OTRS_H"+nHijoAct);    
        String CACH = Aplicacion.getMotorAnterior().obtenerPartidaString("CAC_H"+nHijoAct);
        String CADH = Aplicacion.getMotorAnterior().obtenerPartidaString("CAD_H"+nHijoAct);
            
        Aplicacion.getMotor().anniadirRegistro("DESCENDIENTESRENTAS");
        
        Aplicacion.getMotor().partidaModificada("NOMDLGHR",NOMDLGNOMH);
        Aplicacion.getMotor().partidaModificada("NIFDLGHR",NIFDLGNOMH);
        Aplicacion.getMotor().partidaModificada("FNACDLGHR",FNACDLGNOMH);
        Aplicacion.getMotor().partidaModificada("FADOPDLGHR",FADOPDLGNOMH);
        Aplicacion.getMotor().partidaModificada("HOMBREDLGHR",HOMBREDLGNOMH);
        Aplicacion.getMotor().partidaModificada("MUJERDLGHR",MUJERDLGNOMH);
        Aplicacion.getMotor().partidaModificada("FACOHDLGHR",FACOHDLGNOMH);
        Aplicacion.getMotor().partidaModificada("VINCUDLGHR",VINCUDLGNOMH);
        Aplicacion.getMotor().partidaModificada("MINUSDLGHR",MINUSDLGNOMH);
        Aplicacion.getMotor().partidaModificada("OTRSDLGHR",OTRSDLGNOMH);
        Aplicacion.getMotor().partidaModificada("NOMHR",NOMH);
        Aplicacion.getMotor().partidaModificada("APE1DLGHR",APE1DLGNOMH);
        Aplicacion.getMotor().partidaModificada("APE2DLGHR",APE2DLGNOMH);
        Aplicacion.getMotor().partidaModificada("NIFHR",NIFH);
        Aplicacion.getMotor().partidaModificada("FNACHR",FNACH);
        Aplicacion.getMotor().partidaModificada("FADOPHR",FADOPH);
        Aplicacion.getMotor().partidaModificada("SEXO_STRHR",SEXO_STR);
        Aplicacion.getMotor().partidaModificada("VINCUHR",VINCUH);
        Aplicacion.getMotor().partidaModificada("MINUSHR",MINUSH);
        Aplicacion.getMotor().partidaModificada("OTRSHR",OTRSH);
        Aplicacion.getMotor().partidaModificada("CACHR",CACH);
        Aplicacion.getMotor().partidaModificada("CADHR",CADH);
    }
        
    /**
     * Imports the selected declaration; it returns true and sets resultado only after every field
     * is copied, and any exception is logged and turned into false.
     */
    @Override public boolean accionAceptar() throws ExceptionMotor {
        try {
            Document doc;

            try {
                // The list allows a single selection, so element 0 of the selected indices is the
                // chosen key.
                if (jListDeclaraciones.getSelectedIndices().length == 0) {
                    JOptionPane.showMessageDialog(this, Aplicacion.getmResource().getString("idp.idperrorselec"), "ERROR", JOptionPane.ERROR_MESSAGE);
                    setResultado(false);
                    return false;
                }
                // The data sits right after its key: selected index 1 reads list position 2*1+1 =
                // 3, the second row's DATOS.
                String declaracion = listaDeclaraciones.get(2 * jListDeclaraciones.getSelectedIndices()[0] + 1);

                // The text is encoded to ISO-8859-1 bytes and decoded back with the same charset,
                // so characters outside Latin-1 become '?' and the parser receives a character
                // stream, not bytes.
                InputSource is = new InputSource(new InputStreamReader(
                            new ByteArrayInputStream(declaracion.getBytes("ISO-8859-1")), Charset.forName("ISO-8859-1")));
                DocumentBuilderFactory factory = new DocumentBuilderFactoryImpl();
                DocumentBuilder builder = factory.newDocumentBuilder();
                // no se resuelven entidades externas del documento
                builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                doc = builder.parse(is);

                // Loads the parsed document into the previous-year engine with the jar path,
                // model, previous exercise and previous-year version; every value read below comes
                // from this engine.
                Aplicacion.getMotorAnterior().inicializaMotor(doc, Aplicacion.getMPathMotorAnteriorJar(), Constantes.getModelo(), String.valueOf(Constantes.getEjercicio()-1), Constantes.getVersionAnnioAnterior());

                // A non-blank DECFAL stops the import before anything is written to the current
                // engine: a message is shown and the previous engine is removed from Aplicacion.
                if (Aplicacion.getMotorAnterior().obtenerPartidaString("DECFAL").trim().length() > 0) {
                    new JMensajesProperties("100I027", 11).muestraMensaje();
                    setResultado(false);
                    Aplicacion.setMotorAnterior(null);
                    return false;
                }

                // From here values move field by field from the previous engine into the current
                // one under the same names; name and surname fields are trimmed, the rest copied
                // verbatim.
                Aplicacion.getMotor().partidaModificada("INDV", Aplicacion.getMotorAnterior().obtenerPartidaString("INDV"));
                // trasladarEstadoCivil turns the previous engine's marital flags into the single
                // ECIVIL text.
                trasladarEstadoCivil();   
                Aplicacion.getMotor().partidaModificada("PH18", Aplicacion.getMotorAnterior().obtenerPartidaString("PH18"));
                Aplicacion.getMotor().partidaModificada("HIJREN", Aplicacion.getMotorAnterior().obtenerPartidaString("HIJREN"));
                Aplicacion.getMotor().partidaModificada("NORESIDENTE", Aplicacion.getMotorAnterior().obtenerPartidaString("NORESIDENTE"));
                
                Aplicacion.getMotor().partidaModificada("DPNIF_D", Aplicacion.getMotorAnterior().obtenerPartidaString("DPNIF_D"));
                Aplicacion.getMotor().partidaModificada("DPNOM_D", Aplicacion.getMotorAnterior().obtenerPartidaString("DPNOM_D").trim());
                Aplicacion.getMotor().partidaModificada("DPAPE1_D", Aplicacion.getMotorAnterior().obtenerPartidaString("DPAPE1_D").trim());
                Aplicacion.getMotor().partidaModificada("DPAPE2_D", Aplicacion.getMotorAnterior().obtenerPartidaString("DPAPE2_D").trim());
                Aplicacion.getMotor().partidaModificada("DPFNAC_D", Aplicacion.getMotorAnterior().obtenerPartidaString("DPFNAC_D"));
                Aplicacion.getMotor().partidaModificada("DPGMIN_D", Aplicacion.getMotorAnterior().obtenerPartidaString("DPGMIN_D"));
                Aplicacion.getMotor().partidaModificada("HOMBRE_D", Aplicacion.getMotorAnterior().obtenerPartidaString("HOMBRE_D"));
                Aplicacion.getMotor().partidaModificada("MUJER_D", Aplicacion.getMotorAnterior().obtenerPartidaString("MUJER_D"));
                Aplicacion.getMotor().partidaModificada("CAC_D", Aplicacion.getMotorAnterior().obtenerPartidaString("CAC_D"));
                Aplicacion.getMotor().partidaModificada("CAD_D", Aplicacion.getMotorAnterior().obtenerPartidaString("CAD_D"));
                Aplicacion.getMotor().partidaModificada("CAOC", Aplicacion.getMotorAnterior().obtenerPartidaString("CAOC"));
                Aplicacion.getMotor().partidaModificada("CAOD", Aplicacion.getMotorAnterior().obtenerPartidaString("CAOD"));

                // Spouse fields are copied only when CASADO reads true, ignoring case; otherwise
                // the current engine's _C fields keep whatever they held.
                if(Aplicacion.getMotorAnterior().obtenerPartidaString("CASADO").equalsIgnoreCase("true")) {
                    Aplicacion.getMotor().partidaModificada("DPNIF_C", Aplicacion.getMotorAnterior().obtenerPartidaString("DPNIF_C"));    
                    Aplicacion.getMotor().partidaModificada("DPNOM_C", Aplicacion.getMotorAnterior().obtenerPartidaString("DPNOM_C").trim());
                    Aplicacion.getMotor().partidaModificada("DPAPE1_C", Aplicacion.getMotorAnterior().obtenerPartidaString("DPAPE1_C").trim());
                    Aplicacion.getMotor().partidaModificada("DPAPE2_C", Aplicacion.getMotorAnterior().obtenerPartidaString("DPAPE2_C").trim());
                    Aplicacion.getMotor().partidaModificada("DPFNAC_C", Aplicacion.getMotorAnterior().obtenerPartidaString("DPFNAC_C"));
                    Aplicacion.getMotor().partidaModificada("DPGMIN_C", Aplicacion.getMotorAnterior().obtenerPartidaString("DPGMIN_C"));
                    Aplicacion.getMotor().partidaModificada("HOMBRE_C", Aplicacion.getMotorAnterior().obtenerPartidaString("HOMBRE_C"));
                    Aplicacion.getMotor().partidaModificada("MUJER_C", Aplicacion.getMotorAnterior().obtenerPartidaString("MUJER_C"));
                    Aplicacion.getMotor().partidaModificada("CAC_C", Aplicacion.getMotorAnterior().obtenerPartidaString("CAC_C"));
                    Aplicacion.getMotor().partidaModificada("CAD_C", Aplicacion.getMotorAnterior().obtenerPartidaString("CAD_C"));
                }                                

                // Becomes true only when child slot 1 has a name and passes hijoValido; it selects
                // the slot number passed when child slot 2 is copied.
                boolean bHijosVolcados = false;

                String NOMDLGNOMH;
                NOMDLGNOMH = Aplicacion.getMotorAnterior().obtenerPartidaString("NOMDLGNOMH_H1");    
                if (NOMDLGNOMH.trim().length()>0)
                {
                    bHijosVolcados = true;    
         
                    if (!hijoValido(Aplicacion.getMotorAnterior().obtenerPartidaString("MINUS_H1"), 
                                    Aplicacion.getMotorAnterior().obtenerPartidaString("FNAC_H1"),
                                    Aplicacion.getMotorAnterior().obtenerPartidaString("FALLDLGNOMH_H1").trim().length()>0)) // fallecido
                                    bHijosVolcados = false;
                    else
                    {
                        vuelcaHijo(1,"1");    
                    }
                }
                
                // Child slot 2 is copied only if named and valid; the first argument is 2 when
                // slot 1 was copied and 1 otherwise, e.g. a deceased first child makes the second
                // go in with 1.
                NOMDLGNOMH = Aplicacion.getMotorAnterior().obtenerPartidaString("NOMDLGNOMH_H2");    
                if (NOMDLGNOMH.trim().length()>0)
                { 
                    if (hijoValido(Aplicacion.getMotorAnterior().obtenerPartidaString("MINUS_H2"), 
                                    Aplicacion.getMotorAnterior().obtenerPartidaString("FNAC_H2"),
                                    Aplicacion.getMotorAnterior().obtenerPartidaString("FALLDLGNOMH_H2").trim().length()>0)) // fallecido
                        if (bHijosVolcados)
                        {
                            vuelcaHijo(2,"2");    
                        }
                        else
                        {
                            vuelcaHijo(1,"2");    
                        }
                    
                }
                   
                long lMaxRegistros = 0;
                long i = 0;
                
                // se recorre mientras el motor devuelva una posición mayor que la anterior
                lMaxRegistros = Aplicacion.getMotorAnterior().moveFirst("DESCENDIENTES");

                while (lMaxRegistros > i) {
                    // Deceased status comes from BFALLH through Boolean.parseBoolean, so only
                    // "true" in any case counts; invalid children are skipped but the cursor still
                    // advances.
                    if (hijoValido(Aplicacion.getMotorAnterior().obtenerPartidaString("MINUS"),
                                    Aplicacion.getMotorAnterior().obtenerPartidaString("FNAC"),
                                    Boolean.parseBoolean(Aplicacion.getMotorAnterior().obtenerPartidaString("BFALLH"))))
                    {
                        // Each accepted child becomes a new DESCENDIENTES record carrying both the
                        // DLG-suffixed fields and the plain ones.
                        Aplicacion.getMotor().anniadirRegistro("DESCENDIENTES");
                        Aplicacion.getMotor().partidaModificada("NOMDLG", Aplicacion.getMotorAnterior().obtenerPartidaString("NOMDLG").trim());
                        Aplicacion.getMotor().partidaModificada("APE1DLG", Aplicacion.getMotorAnterior().obtenerPartidaString("APE1DLG").trim());
                        Aplicacion.getMotor().partidaModificada("APE2DLG", Aplicacion.getMotorAnterior().obtenerPartidaString("APE2DLG").trim());
                        Aplicacion.getMotor().partidaModificada("NIFDLG", Aplicacion.getMotorAnterior().obtenerPartidaString("NIFDLG"));
                        Aplicacion.getMotor().partidaModificada("FNACDLG", Aplicacion.getMotorAnterior().obtenerPartidaString("FNACDLG"));
                        Aplicacion.getMotor().partidaModificada("FADOPDLG", Aplicacion.getMotorAnterior().obtenerPartidaString("FADOPDLG"));
                        Aplicacion.getMotor().partidaModificada("FACOHDLG", Aplicacion.getMotorAnterior().obtenerPartidaString("FACOHDLG"));
                        Aplicacion.getMotor().partidaModificada("VINCUDLG", Aplicacion.getMotorAnterior().obtenerPartidaString("VINCUDLG"));
                        Aplicacion.getMotor().partidaModificada("MINUSDLG", Aplicacion.getMotorAnterior().obtenerPartidaString("MINUSDLG"));
                        Aplicacion.getMotor().partidaModificada("OTRSDLG", Aplicacion.getMotorAnterior().obtenerPartidaString("OTRSDLG"));

                        Aplicacion.getMotor().partidaModificada("NOMH", Aplicacion.getMotorAnterior().obtenerPartidaString("NOMH").trim());
                        Aplicacion.getMotor().partidaModificada("APE1DLG", Aplicacion.getMotorAnterior().obtenerPartidaString("APE1DLG").trim());
                        Aplicacion.getMotor().partidaModificada("APE2DLG", Aplicacion.getMotorAnterior().obtenerPartidaString("APE2DLG").trim());
                        Aplicacion.getMotor().partidaModificada("NIFH", Aplicacion.getMotorAnterior().obtenerPartidaString("NIFH"));
                        Aplicacion.getMotor().partidaModificada("FNAC", Aplicacion.getMotorAnterior().obtenerPartidaString("FNAC"));
                        Aplicacion.getMotor().partidaModificada("FADOP", Aplicacion.getMotorAnterior().obtenerPartidaString("FADOP"));
                        Aplicacion.getMotor().partidaModificada("VINCU", Aplicacion.getMotorAnterior().obtenerPartidaString("VINCU"));
                        Aplicacion.getMotor().partidaModificada("MINUS", Aplicacion.getMotorAnterior().obtenerPartidaString("MINUS"));
                        Aplicacion.getMotor().partidaModificada("OTRS", Aplicacion.getMotorAnterior().obtenerPartidaString("OTRS"));
                    }
                    // Keeping the last position is what ends the loop once moveNext stops
                    // returning a larger value.
                    i = lMaxRegistros;
                    lMaxRegistros = Aplicacion.getMotorAnterior().moveNext("DESCENDIENTES");
                }

                lMaxRegistros = 0;
                i = 0;

                // Ascendants use the same cursor rule but are copied without any validity filter.
                lMaxRegistros = Aplicacion.getMotorAnterior().moveFirst("ASCENDIENTES");
                while (lMaxRegistros > i) {
                    // Both the DLG-suffixed and the plain ascendant fields are filled; name and
                    // surname fields are trimmed.
                    Aplicacion.getMotor().anniadirRegistro("ASCENDIENTES");
                    Aplicacion.getMotor().partidaModificada("DNIASDLG", Aplicacion.getMotorAnterior().obtenerPartidaString("DNIASDLG"));
                    Aplicacion.getMotor().partidaModificada("ANOASDLG", Aplicacion.getMotorAnterior().obtenerPartidaString("ANOASDLG"));
                    Aplicacion.getMotor().partidaModificada("APENASDLG", Aplicacion.getMotorAnterior().obtenerPartidaString("APENASDLG").trim());
                    Aplicacion.getMotor().partidaModificada("APE1ASCDLG", Aplicacion.getMotorAnterior().obtenerPartidaString("APE1ASCDLG").trim());
                    Aplicacion.getMotor().partidaModificada("APE2ASCDLG", Aplicacion.getMotorAnterior().obtenerPartidaString("APE2ASCDLG").trim());
                    Aplicacion.getMotor().partidaModificada("VINASDLG", Aplicacion.getMotorAnterior().obtenerPartidaString("VINASDLG"));
                    Aplicacion.getMotor().partidaModificada("PCTMINASDLG", Aplicacion.getMotorAnterior().obtenerPartidaString("PCTMINASDLG"));
                    Aplicacion.getMotor().partidaModificada("CONVASDLG", Aplicacion.getMotorAnterior().obtenerPartidaString("CONVASDLG"));

                    Aplicacion.getMotor().partidaModificada("DNIAS", Aplicacion.getMotorAnterior().obtenerPartidaString("DNIAS"));
                    Aplicacion.getMotor().partidaModificada("ANOAS", Aplicacion.getMotorAnterior().obtenerPartidaString("ANOAS"));
                    Aplicacion.getMotor().partidaModificada("APENAS", Aplicacion.getMotorAnterior().obtenerPartidaString("APENAS").trim());
                    Aplicacion.getMotor().partidaModificada("VINAS", Aplicacion.getMotorAnterior().obtenerPartidaString("VINAS"));
                    Aplicacion.getMotor().partidaModificada("PCTMINAS", Aplicacion.getMotorAnterior().obtenerPartidaString("PCTMINAS"));
                    Aplicacion.getMotor().partidaModificada("CONVAS", Aplicacion.getMotorAnterior().obtenerPartidaString("CONVAS"));

                    i = lMaxRegistros;
                    lMaxRegistros = Aplicacion.getMotorAnterior().moveNext("ASCENDIENTES");
                }

                // Reached only after all copies succeeded.
                setResultado(true);

                return true;
            } catch (Exception ex) {
                // Any parsing or copying failure ends here; fields written to the current engine
                // before the exception remain there.
                AEATLogger.getLogger().fatal(ex);
                setResultado(false);
                return false;
            }

        } finally {
        }
    }

    /**
     * Maps the first true flag among SOLTERO, CASADO, VIUDO and SEPARADO, checked in that order,
     * to its upper-cased resource text and writes it to ECIVIL; when no flag is true ECIVIL
     * receives an empty string.
     */
    private void trasladarEstadoCivil() throws ExceptionMotor {
        String valor = "";
        if (Aplicacion.getMotorAnterior().obtenerPartidaString("SOLTERO").equalsIgnoreCase("true")) {
            valor = Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.2").toUpperCase();
        } else if (Aplicacion.getMotorAnterior().obtenerPartidaString("CASADO").equalsIgnoreCase("true")) {
            valor = Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.3").toUpperCase();
        } else if (Aplicacion.getMotorAnterior().obtenerPartidaString("VIUDO").equalsIgnoreCase("true")) {
            valor = Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.4").toUpperCase();
        } else if (Aplicacion.getMotorAnterior().obtenerPartidaString("SEPARADO").equalsIgnoreCase("true")) {
            valor = Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.5").toUpperCase();
        }
        Aplicacion.getMotor().partidaModificada("ECIVIL", valor);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        jScrollPane2 = new javax.swing.JScrollPane();
        // Built straight from mV, so cargaTablaDeclaraciones must already have run; the list shows
        // the keys in table order.
        jListDeclaraciones = new javax.swing.JList<>(mV);

        getContentPane().setLayout(new java.awt.GridBagLayout());

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setModal(true);
        setName("JDialogExpImp"); // NOI18N
        setResizable(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // Single selection is what lets accionAceptar read only the first selected index.
        jListDeclaraciones.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jScrollPane2.setMinimumSize(new java.awt.Dimension(250, 210));
        jScrollPane2.setPreferredSize(new java.awt.Dimension(273, 220));
        jListDeclaraciones.setMaximumSize(new java.awt.Dimension(20000, 20000));
        jListDeclaraciones.setMinimumSize(new java.awt.Dimension(200, 200));
        jScrollPane2.setViewportView(jListDeclaraciones);

        // The scroll pane fills its cell in both directions across three grid columns, with
        // 10-pixel margins on every side.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 10, 10);
        getContentPane().add(jScrollPane2, gridBagConstraints);

    }

    // Componentes del formulario
    private javax.swing.JList<String> jListDeclaraciones;
    /**
     * Scroll container for the declaration list; created in initComponents and left null when the
     * constructor returns early.
     */
    private javax.swing.JScrollPane jScrollPane2;

}
