/*
 * Checks a fiscal-data text file for one declarant and derives flags that decide what can be
 * carried over, using the file itself and data held by its ControladorDF. analisisEstructuraDatos
 * reads from a header line to a closing line and validates each record against field layouts from
 * InterfazAccesoDatosDF. It also records which record keys appeared, whether an OT key was seen,
 * and how many UR records carry mark H. It must run before analisisTrasladoWeb, which turns those
 * keys, plus tables fetched from the TransformardorDF given to setTrans, into a permitted or
 * blocked verdict with an accumulated reason text. analisisDatosPersonales separately sets sixteen
 * consistency flags from DatosGlobalesDF counters and tables, motor partidas and the controller's
 * family data, and the report builders and getters expose them.
 */
package es.selbezo.pare.comunDF;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;

import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Boolean findings are only ever set to true, the transfer permission only to false, and its
 * reason text is only appended to, so repeating an analysis on the same instance can add findings
 * but never clear them.
 */
public class AnalizadorDF implements Serializable {

    private static final long serialVersionUID = 2405247484630891953L;
    /**
     * Must be the exact first line of the file, compared case-sensitively; REG_FIN must fill a
     * whole line of its own and ends the scan.
     */
    public static final String REG_CABECERA = "0DDFF2014";
    public static final String REG_FIN = "999";
    /**
     * Transient, so it is not serialized: a deserialized instance has a null reader and cannot
     * rerun analisisEstructuraDatos.
     */
    private transient LineNumberReader mLnr;
    private FuncionesDF fDF;
    private Declarantes mDeclarante;
    private InterfazAccesoDatosDF mAcc;
    private DatosGlobalesDF mDG;
    private ControladorDF mCTR;
    /**
     * Source of the per-key tables read by analisisTrasladoWeb; it stays null until setTrans is
     * called.
     */
    private TransformardorDF trans;

    /**
     * Must be called before analisisTrasladoWeb whenever the file held RTC, PP, FIE, TV, EAE, EAF
     * or TI records; otherwise the resulting NullPointerException is caught there and transfer is
     * blocked with the generic error reason.
     */
    public void setTrans(TransformardorDF trans) {
        this.trans = trans;
    }
    /**
     * Results of analisisEstructuraDatos: zero means success and negative values name the failure
     * that stopped the scan.
     */
    public static final int FICH_OK = 0;
    public static final int FICH_ERROR_EXTENSION = -1;
    public static final int FICH_ERROR_CABECERA = -2;
    public static final int FICH_ERROR_LINEA = -3;
    public static final int FICH_ERROR_NIF = -4;
    public static final int FICH_ERROR_DE_AS = -5;
    public static final int FICH_ERROR_IOEXCEPTION = -9;
    public static final int FICH_SIN_ANALIZAR = -999;
    /**
     * Stays FICH_SIN_ANALIZAR until analisisEstructuraDatos returns; each return path of that
     * method stores its code here, so the getter mirrors the last result.
     */
    private int mRetornoAnalisisFichero = FICH_SIN_ANALIZAR;
    /**
     * Set only for record-format and unknown-key failures, holding the offending line without its
     * first character; other failures leave it unchanged.
     */
    private String mLineaErronea = "";
    /**
     * Known keys of validated records, in order of first appearance and without duplicates; the
     * transfer checks test membership here.
     */
    private ArrayList<String> listaClavesPresentesEnEsteFichero;

    public int getRetornoAnalisisFichero() {
        return mRetornoAnalisisFichero;
    }

    public String getLineaErronea() {
        return mLineaErronea;
    }

    /**
     * Returns the list itself, so callers see, and can alter, the same object the scan fills.
     */
    public ArrayList<String> getListaClavesPresentes() {
        return listaClavesPresentesEnEsteFichero;
    }
    
    /**
     * Set by analisisDatosPersonales when any of cases 5 to 10 holds; the companion text then
     * lists only those cases.
     */
    private boolean bAnulacionDatosPersonales=false;
    private String sPorqueHayAnulacionDatosPersonales="";

    public boolean hayAnulacionDatosPersonales() {
        return bAnulacionDatosPersonales;
    }

    public String getPorqueHayAnulacionDatosPersonales() {
        return sPorqueHayAnulacionDatosPersonales;
    }
    
    /**
     * bDeclaracionIndividualSobrevenida follows cases 3 and 4; each bCasoN below is set true by
     * analisisDatosPersonales when its condition holds and is read by the two report builders.
     */
    private boolean bDeclaracionIndividualSobrevenida = false;
    private boolean bCaso1 = false;
    private boolean bCaso2 = false;
    private boolean bCaso3 = false;
    private boolean bCaso4 = false;
    private boolean bCaso5 = false;
    private boolean bCaso6 = false;
    private boolean bCaso7 = false;
    private boolean bCaso8 = false;
    private boolean bCaso9 = false;
    private boolean bCaso10 = false;
    private boolean bCaso11 = false;
    private boolean bCaso12 = false;
    private boolean bCaso13 = false;
    private boolean bCaso14 = false;
    private boolean bCaso15 = false;
    private boolean bCaso16 = false;
    /**
     * Starts permitted; analisisTrasladoWeb only ever clears it, appending one reason line per
     * blocking finding to the text below.
     */
    private boolean bTrasladoWebPermitido = true;
    private String  sPorqueNoSePuedeTrasladoWeb = "";
    /**
     * Set during the structure scan when any record's key is OT, whether or not OT is among the
     * known keys; such lines are tolerated there and later block web transfer.
     */
    private boolean bFicheroConClaveOT = false;
    /**
     * Counts UR records whose mark is H; any UR record without it sets bAlgunInmuebleSinMarcaH, so
     * both can hold for the same file.
     */
    private int contInmueblesMarcaH = 0;

    public int getContInmueblesMarcaH() {
        return contInmueblesMarcaH;
    }
    private boolean bAlgunInmuebleSinMarcaH = false;

    public boolean getAlgunInmuebleSinMarcaH() {
        return bAlgunInmuebleSinMarcaH;
    }

    public boolean hayDeclaracionIndividualSobrevenida() {
        return bDeclaracionIndividualSobrevenida;
    }

    /**
     * Of the sixteen case flags, only cases 3, 4 and 11 have getters of their own; the rest reach
     * callers through the report texts and the aggregate flags.
     */
    public boolean hayCaso3() {
        return bCaso3;
    }

    public boolean hayCaso4() {
        return bCaso4;
    }

    public boolean hayCaso11() {
        return bCaso11;
    }

    public boolean trasladoWebPermitido() {
        return bTrasladoWebPermitido;
    }

    public String getPorqueNoSePuedeTrasladoWeb() {
        return sPorqueNoSePuedeTrasladoWeb;
    }

    /**
     * The reader must be positioned at the header line; analisisEstructuraDatos consumes it and
     * nothing here closes it.
     */
    public AnalizadorDF(LineNumberReader depLnr, Declarantes pD, ControladorDF depControlador) throws Exception {
        mLnr = depLnr;
        constructorComun(pD, depControlador );
    }

    /**
     * Caches the data-access object and global data returned by the controller at construction
     * time, so depControlador must not be null; the key list starts empty.
     */
    private void constructorComun( Declarantes pD, ControladorDF depControlador) throws Exception {

        mDeclarante = pD;
        mCTR = depControlador;
        mAcc = depControlador.getAccesoDatos();
        mDG = depControlador.getDG();
        fDF = new FuncionesDF();
        listaClavesPresentesEnEsteFichero = new ArrayList<String>();
    }

    /**
     * Reads the file once, from the header to the REG_FIN line, and returns the first failure code
     * it meets, or FICH_OK. Besides validating, it fills the key list, the OT flag and the UR mark
     * counters used later. Only IOException is turned into a code; any other exception thrown by
     * the helpers or lookups propagates to the caller.
     */
    public int analisisEstructuraDatos() throws Exception {
        System.out.println("\nAnalizando datos fiscales para " + mDeclarante.getNombreUnico() + "...");

        String lineaLeida, linea, sClave = "";
        linea = null;
        lineaLeida = null;

        try {
            lineaLeida = mLnr.readLine();

            // A missing or different first line stops the scan at once; for example '0ddff2014'
            // fails because this comparison is case-sensitive.
            if (lineaLeida == null || !lineaLeida.equals(REG_CABECERA)) {
                System.out.println("Error de cabecera en fichero datos fiscales: " + lineaLeida);
                return mRetornoAnalisisFichero = FICH_ERROR_CABECERA;
            } else {

                linea = mLnr.readLine();
                // The first data line is read before the loop and each next one at the end of it,
                // so the line holding REG_FIN is never analysed; a file that ends before REG_FIN
                // is a line error.
                if (linea == null) {
                    System.out.println("ERROR! Fin de fichero sin registro final");
                    return mRetornoAnalisisFichero = FICH_ERROR_LINEA;
                }
                // lineaLeida is the record without its leading character, and it is what error
                // messages and mLineaErronea show.
                lineaLeida = linea.substring(1);

                // The end marker is matched against the whole line, ignoring case, so '999 ' with
                // a trailing space is treated as an ordinary record.
                while (!linea.equalsIgnoreCase(REG_FIN)) {

                    sClave = fDF.obtenerClave(linea);

                    // OT is flagged before the known-key test, so it is recorded even when OT is
                    // not among the known keys.
                    if("OT".equals(sClave))
                        bFicheroConClaveOT=true;
                    
                    // For known keys the record's layout is checked and the key is remembered; a
                    // record that fails ends the scan with FICH_ERROR_LINEA.
                    if (mAcc.getListaTodasClaves().contains(sClave)) {
                        if (!comprobarLinea(linea, sClave, mDeclarante)) {
                            System.out.println("El siguiente registro tiene formato incorrecto: \n\t" + lineaLeida);
                            mLineaErronea = lineaLeida;
                            return mRetornoAnalisisFichero = FICH_ERROR_LINEA;
                        } else {
                            // A key that appears in many records is stored once.
                            if (!listaClavesPresentesEnEsteFichero.contains(sClave)) {
                                listaClavesPresentesEnEsteFichero.add(sClave);
                            }
                        }
                        if ("DI".equals(sClave)) {
                            // The nine characters after the leading one hold the NIF. They are
                            // compared exactly with the motor partida whose name
                            // fDF.damePartidaNif gives for this declarant and transfer mode, and
                            // any difference ends the scan with FICH_ERROR_NIF.
                            String nifLeido = linea.substring(1, 10);
                            if (
                                    !Aplicacion.getMotor().obtenerPartidaString(fDF.damePartidaNif(mDeclarante, mCTR.getModoTraslado())).
                                    equals(nifLeido)) {
                                return mRetornoAnalisisFichero = FICH_ERROR_NIF;
                            }
                        }

                        // Marca "H" del inmueble en la posición 115 del registro UR
                        if ("UR".equals(sClave)) {
                            // Index 115 counts the full line including its leading character, so
                            // the mark is the 115th character, counted from 1, of the record part
                            // after that character.
                            if ("H".equals(linea.substring(115, 116))) {
                                contInmueblesMarcaH++;
                            } else bAlgunInmuebleSinMarcaH = true;
                        }    
                    } else if (!linea.startsWith("//") && !"OT".equals(sClave)) {
                        System.out.println("ERROR! Imposible recuperar la clave de concepto en línea: " + linea);
                        mLineaErronea = lineaLeida;
                        return mRetornoAnalisisFichero = FICH_ERROR_LINEA;
                    }

                    linea = mLnr.readLine();
                    if (linea == null) {
                        System.out.println("ERROR! Fin de fichero sin registro final");
                        return mRetornoAnalisisFichero = FICH_ERROR_LINEA;
                    }
                    // An empty line is rejected before substring(1) runs, so a blank line inside
                    // the file returns FICH_ERROR_LINEA rather than failing on the substring.
                    if ("".equals(linea)) {
                        System.out.println("ERROR! Línea vacía");
                        return mRetornoAnalisisFichero = FICH_ERROR_LINEA;
                    }
                    lineaLeida = linea.substring(1);
                }

            }
        } catch (IOException ex) {
            // I/O errors while reading the header or a record stop the scan with
            // FICH_ERROR_IOEXCEPTION, and nothing is printed.
            return mRetornoAnalisisFichero = FICH_ERROR_IOEXCEPTION;
        }
        mRetornoAnalisisFichero = FICH_OK;
        return FICH_OK;
    }

    /**
     * Validates one record against the field layout registered for its key and returns false at
     * the first field that does not fit. The layout comes from mAcc.getDfCamposX() as rows of
     * length, decimals, type and an inclusion flag; only included rows take up space in the
     * record.
     */
    private boolean comprobarLinea(String pLinea, String pClave, Declarantes pD) throws Exception {
        // Lines starting with '//' pass without any check.
        if (pLinea.startsWith("//")) {
            return true;
        }

        // Records shorter than three characters fail. DG, TI, DE and AS records also fail when the
        // declarant being analysed is not Declarantes.Declarante.
        if (pLinea == null || pLinea.length() < 3) {
            return false;
        } else if ((pClave.equalsIgnoreCase("DG") || pClave.equalsIgnoreCase("TI") || pClave.equalsIgnoreCase("DE")
                || pClave.equalsIgnoreCase("AS")) && !pD.equals(Declarantes.Declarante)) {
            return false;
        }

        // Field offsets count from the character after the leading one, matching the slice shown
        // in error messages.
        pLinea = pLinea.substring(1);

        double longitud = 0.00, decimales = 0.00;
        String tipoCampo = "", resultado = "";
        int total = 0;
        int posicion = 0;

        // Looked up by key; the caller only gets here for keys in mAcc.getListaTodasClaves().
        Object listaCampos[][] = mAcc.getDfCamposX().get(pClave);

        for (int i = 0; i < listaCampos.length; i++) {
            longitud = (Integer) listaCampos[i][0];
            decimales = (Integer) listaCampos[i][1];
            tipoCampo = (String) listaCampos[i][2];

            // Rows whose fourth value is false are skipped entirely: they neither occupy positions
            // nor count toward the expected length.
            boolean capacidad = (boolean) listaCampos[i][3];

            if (capacidad) {
                if (tipoCampo.equalsIgnoreCase("N")) {

                    // A numeric field's width is its integer digits plus its decimals, with no
                    // separator; for example, length 11 with 2 decimals occupies 13 characters.
                    total += longitud + decimales;
                    if (!comprobarCampoNumerico(pLinea, posicion, longitud, decimales)) {
                        return false;
                    }
                    posicion += (int) longitud + (int) decimales;
                }
                else if (tipoCampo.equalsIgnoreCase("D")) {

                    total += longitud;
                    if (!comprobarCampoFecha(pLinea, posicion, longitud)) {
                        return false;
                    }
                    posicion += longitud;
                }
                else if (tipoCampo.equalsIgnoreCase("X")) {
                    // Text fields only advance the offset, and their content is not inspected.
                    // Types other than N, D and X take up no space.
                    total += longitud;
                    posicion += longitud;
                }
            }
        }

        // The record must be exactly as long as its included fields. For example, N(5,2), X(10)
        // and D(8) give 7+10+8 = 25, so a 26-character record fails even if every field checked
        // out.
        if (pLinea.length() != total) {
            return false;
        }

        return true;
    }

    /**
     * Accepts a field whose first character is a digit, a space or N in either case, and whose
     * remaining characters are digits or spaces. For example, 'N0012' and ' 1 2' pass, while
     * '-0012' and '1.50' fail.
     */
    private boolean comprobarCampoNumerico(String pLinea, int comienzo, double longitud, double decimales) {
        String resultado = "";
        try {
            resultado = pLinea.substring(comienzo, comienzo + (int) longitud + (int) decimales);

            char cadenaComprobacion[] = resultado.toCharArray();
            Character caracterActual = cadenaComprobacion[0];

            if (caracterActual.toString().equalsIgnoreCase("N")
                    || Character.isDigit(caracterActual)
                    || resultado.substring(0, 1).equalsIgnoreCase(" ")) {
                for (int i = 1; i < cadenaComprobacion.length; i++) {
                    caracterActual = cadenaComprobacion[i];

                    if (Character.isDigit(caracterActual) || caracterActual.toString().equalsIgnoreCase(" ")) {
                    } else {
                        return false;
                    }
                }
            } else {
                return false;
            }
        } catch (Exception ex) {
            // A field running past the end of the record throws and is reported as invalid, as is
            // a zero-width field, whose first character cannot be read.
            return false;
        }
        return true;
    }

    /**
     * Returns false, after printing the stack trace, when the field runs past the end of the
     * record; otherwise every character from index 1 on must be a digit or a space.
     */
    private boolean comprobarCampoFecha(String pLinea, int comienzo, double longitud) {
        String resultado = "";
        try {
            resultado = pLinea.substring(comienzo, comienzo + (int) longitud);
        } catch (StringIndexOutOfBoundsException ex) {
            ex.printStackTrace();
            return false;
        }

        char cadenaComprobacion[] = resultado.toCharArray();

        for (int i = 1; i < cadenaComprobacion.length; i++) {
            Character caracterActual = cadenaComprobacion[i];

            if (Character.isDigit(caracterActual) || caracterActual.toString().equalsIgnoreCase(" ")) {
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Sets the case flags from DatosGlobalesDF counters and tables, motor partidas and the
     * controller's declared family data, then derives the annulment flag and
     * bDeclaracionIndividualSobrevenida from them. Each case is evaluated independently, with no
     * early exit, but a runtime exception from a lookup or parse propagates and leaves the later
     * flags unset.
     */
    public void analisisDatosPersonales() throws Exception {
        boolean m_seMarcoIndv = mDG.seMarcoIndv();
        // Children count as declared only when partida DF_PH18 is exactly "1". Cases 7 to 11
        // require this, and cases 12 to 14 require its absence.
        boolean m_siHayHijos = "1".equals(Aplicacion.getMotor().obtenerPartidaString("DF_PH18"));
        String campoNif = "DF_NIF_C";
        // In transfer mode 2, the NIF compared in case 6 is read from DPNIF_C instead of DF_NIF_C.
        if (mCTR.getModoTraslado() == 2) {
            campoNif = "DPNIF_C";
        }
        String m_nifDeclarante = Aplicacion.getMotor().obtenerPartidaString(campoNif);

        // Boolean.parseBoolean gives true only for 'true' in any case, so a missing or different
        // value counts as false. This motor value is separate from mDG.seMarcoIndv(), which case 3
        // uses.
        boolean indv = Boolean.parseBoolean(
                Aplicacion.getMotor().obtenerPartidaString("INDV"));

        // Cases 1 and 2 apply only when INDV is true, and each just tests a DatosGlobalesDF
        // counter for being positive.
        if (indv) {
            if (mDG.getContadorDEVolRen1800() > 0) {
                bCaso1 = true;
            }
        }

        if (indv) {
            if (mDG.getContadorHijosMas24SinMinus() > 0) {
                bCaso2 = true;
            }
        }
        // Case 3 needs the declarant's death within the year and no individual marking in mDG.
        // Case 4 needs that death plus a positive getContadorDEVolRen1800, whatever the marking.
        if (!m_seMarcoIndv && mDG.hayFechaFallecimientoEnEjercicio(Declarantes.Declarante)) {
            bCaso3 = true;
        }
        if (mDG.hayFechaFallecimientoEnEjercicio(Declarantes.Declarante) && mDG.getContadorDEVolRen1800() > 0) {
            bCaso4 = true;
        }
        // Case 5 is a spouse mismatch: a spouse was declared but the data has no spouse line, or
        // the data has a spouse line while none was declared and INDV is false.
        if ((mCTR.getSeHaDeclaradoConyuge()
                && !mDG.hayLineaConyuge())
                || ((!mCTR.getSeHaDeclaradoConyuge()
                && mDG.hayLineaConyuge())
                && !indv)) {
            bCaso5 = true;
        }

        // Case 6 compares the NIF of the T02 line with the selected NIF partida, and only when a
        // spouse was declared.
        if (mCTR.getSeHaDeclaradoConyuge()
                && !mDG.getNifLineaT02().equals(m_nifDeclarante)) {
            bCaso6 = true;
        }

        // Case 7 holds when the counted rows equal all DE rows; an empty DE table with a zero
        // counter also satisfies it.
        if (m_siHayHijos && null != mDG.getTablaDE() && mDG.getContadorDEMas17MinusNo3OtrSituNo24()
                == mDG.getTablaDE().length) {
            bCaso7 = true;
        }

        // Case 8 requires each declared child with income to appear as a DE row, and it holds
        // outright when there are no DE rows at all.
        if (m_siHayHijos && mCTR.getNumHRdeclarados() > 0) {
            if (null == mDG.getTablaDE() || mDG.getTablaDE().length == 0) {
                bCaso8 = true;
            } else {
                HashMap<String, Boolean> mapaNifHijosTrasladoWeb = new HashMap();

                // Los hijos con rentas ocupan las claves 30, 40, 50... de la unidad familiar
                int m_coded = 30;
                // Declared children with income are read from the family map at keys 30, 40, 50
                // and so on, one key per declared child; for example, two declared children use
                // keys 30 and 40. Absent keys are skipped, and equal NIFs share one map entry.
                for (int i = 0; i < mCTR.getNumHRdeclarados(); ++i, m_coded += 10) {
                    if (mCTR.getMapaUnidadFamiliar().containsKey(m_coded)) {
                        mapaNifHijosTrasladoWeb.put(mCTR.getMapaUnidadFamiliar().get(m_coded), false);
                    }
                }
                String sNifActualRecorrido = "";
                // Marks each declared NIF that appears in the NIF column of some DE row; any entry
                // still false afterwards triggers case 8.
                for (int recDe = 0; recDe < mDG.getTablaDE().length; ++recDe) {
                    sNifActualRecorrido = mDG.getTablaDE()[recDe][mDG.getColumnasDE().get("NIF")];
                    if (mapaNifHijosTrasladoWeb.containsKey(sNifActualRecorrido)) {
                        mapaNifHijosTrasladoWeb.put(sNifActualRecorrido, true);
                    }
                }
                if (mapaNifHijosTrasladoWeb.containsValue(false)) {
                    bCaso8 = true;
                }
            }
        }

        // Case 9 requires getContadorDEVolRen1800 to be strictly greater than
        // Constantes.getNumhijosrentas(); equality does not trigger it.
        if (m_siHayHijos && mDG.getContadorDEVolRen1800() > Constantes.getNumhijosrentas()) {
            bCaso9 = true;
        }

        // Case 10 scans DE rows for one whose VolRen exceeds 1800 and whose non-empty NIF is not
        // among the family map's values, stopping at the first match. VolRen goes through
        // Double.parseDouble, so an empty or non-numeric value throws out of the method.
        if (m_siHayHijos && null != mDG.getTablaDE()) {
            for (int deRec = 0; deRec < mDG.getTablaDE().length; ++deRec) {
                double dVolumRentas = Double.parseDouble(mDG.getTablaDE()[deRec][mDG.getColumnasDE().get("VolRen")]);
                String sNifHijo = mDG.getTablaDE()[deRec][mDG.getColumnasDE().get("NIF")];
                if (dVolumRentas > 1800.00 && !"".equals(sNifHijo)) {
                    if (!mCTR.getMapaUnidadFamiliar().containsValue(sNifHijo)) {
                        bCaso10 = true;
                        break;
                    }
                }
            }

        }

        // Cases 11 to 14 each test a single DatosGlobalesDF counter for being positive: case 11
        // when children were declared, and cases 12 to 14 when they were not.
        if (m_siHayHijos && mDG.getContadorHRMas17MinusNo3OtrSituNo24() > 0) {
            bCaso11 = true;
        }

        if (!m_siHayHijos && mDG.getContadorHSRMas24SinMinus() > 0) {
            bCaso12 = true;
        }

        if (!m_siHayHijos && mDG.getContadorDEMenos25VolRen1800_8000() > 0) {
            bCaso13 = true;
        }
        if (!m_siHayHijos && mDG.getContadorDEMenos25VolRenMayor8000() > 0) {
            bCaso14 = true;
        }

        // Case 15 runs whatever the DF_PH18 answer is. It counts DE rows accepted by
        // mDG.validaHijo, using an age from fDF.calculaEdadEfectivaHijo built from the child's
        // birth and death dates and the declarant's death date, and it holds when the count
        // exceeds Constantes.getNumMaxHijos().
        if (null != mDG.getTablaDE()) {
            int m_mayor24Sinminus = 0;
            for (int f = 0; f < mDG.getTablaDE().length; f++) {
                String nifdehijo = fDF.comprobarCadenaNula(mDG.getTablaDE()[f][mDG.getColumnasDE().get("NIF")]);
                String minus = fDF.comprobarCadenaNula(mDG.getTablaDE()[f][mDG.getColumnasDE().get("Minus")]);
                String otrsituhi = fDF.comprobarCadenaNula(mDG.getTablaDE()[f][mDG.getColumnasDE().get("OtrSitu")]);
                String fechnachi = fDF.comprobarFechaNula(mDG.getTablaDE()[f][mDG.getColumnasDE().get("FechNac")]);
                String fechfall = fDF.comprobarFechaNula(mDG.getTablaDE()[f][mDG.getColumnasDE().get("FechFal")]);
                // The declarant's death date is read from the first row of the TI declarant table
                // on every iteration.
                String fechfallDecl = fDF.comprobarFechaNula(
                        mDG.getTablaTIdeclarante()[0][mDG.getColumnasTI().get("FechFal")]);
                int edadhijo = fDF.calculaEdadEfectivaHijo(fechnachi, fechfall, fechfallDecl);
                double rentahijo = Double.
                        parseDouble(mDG.getTablaDE()[f][mDG.getColumnasDE().get("VolRen")]);
                if (mDG.validaHijo(nifdehijo, edadhijo, minus, otrsituhi, rentahijo)) {
                    ++m_mayor24Sinminus;
                }
            }
            if (m_mayor24Sinminus > Constantes.getNumMaxHijos()) {
                bCaso15 = true;
            }
        }
        // Case 16 holds when the AS table has more rows than Constantes.getCascendientes(); a null
        // table never triggers it.
        if (null != mDG.getTablaAS() && mDG.getTablaAS().length > Constantes.getCascendientes()) {
            bCaso16 = true;
        }
        // Only cases 5 to 10 annul the personal data, and the report text is built here, after all
        // six flags are known.
        if (bCaso5
                || bCaso6
                || bCaso7
                || bCaso8
                || bCaso9
                || bCaso10) {
            bAnulacionDatosPersonales = true;
            sPorqueHayAnulacionDatosPersonales = informeAnulacionDatosPersonales();
        }

        if (bCaso3 || bCaso4) {
            bDeclaracionIndividualSobrevenida = true;
        }

    }

    /**
     * Decides whether web transfer is allowed by testing key presence and selected table columns.
     * Every blocking finding clears bTrasladoWebPermitido and appends one reason line, and all
     * checks run, so the text lists every finding. It needs analisisEstructuraDatos to have filled
     * the key list and OT flag, and setTrans for the table-based checks.
     */
    public void analisisTrasladoWeb() throws Exception {
        try {
            if (bFicheroConClaveOT) {
                bTrasladoWebPermitido = false;
                sPorqueNoSePuedeTrasladoWeb = sPorqueNoSePuedeTrasladoWeb
                        + "\n\t- En sus datos fiscales figuran rentas procedentes de otros paises";
            }

            // AG, FIC, AE, EAC, PF and NO block transfer just by having at least one validated
            // record with that key.
            if (getListaClavesPresentes().contains("AG")) {
                bTrasladoWebPermitido = false;
                sPorqueNoSePuedeTrasladoWeb = sPorqueNoSePuedeTrasladoWeb
                        + "\n\t- En sus datos fiscales figuran subvenciones e indemnizaciones "
                        + "satisfechas a agricultores, ganaderos o forestales";
            }

            if (getListaClavesPresentes().contains("FIC")) {
                bTrasladoWebPermitido = false;
                sPorqueNoSePuedeTrasladoWeb = sPorqueNoSePuedeTrasladoWeb
                        + "\n\t- En sus datos fiscales figuran ventas de fondos de inversión cotizados sin retención";
            }

            if (getListaClavesPresentes().contains("AE")) {
                bTrasladoWebPermitido = false;
                sPorqueNoSePuedeTrasladoWeb = sPorqueNoSePuedeTrasladoWeb
                        + "\n\t- En sus datos fiscales figura informaci\u00f3n censal "
                        + "respecto al alta en alg\u00fan ep\u00edgrafe de actividad econ\u00f3mica";
            }

            if (getListaClavesPresentes().contains("EAC")) {
                bTrasladoWebPermitido = false;
                sPorqueNoSePuedeTrasladoWeb = sPorqueNoSePuedeTrasladoWeb
                        + "\n\t- En sus datos fiscales figuran rendimientos de actividades "
                        + "econ\u00f3micas de entidades en r\u00e9gimen de atribuci\u00f3n de rentas";
            }

            if (getListaClavesPresentes().contains("PF")) {
                bTrasladoWebPermitido = false;
                sPorqueNoSePuedeTrasladoWeb = sPorqueNoSePuedeTrasladoWeb
                        + "\n\t- En sus datos fiscales figuran pagos fraccionados";
            }

            if (getListaClavesPresentes().contains("NO")) {
                bTrasladoWebPermitido = false;
                sPorqueNoSePuedeTrasladoWeb = sPorqueNoSePuedeTrasladoWeb
                        + "\n\t- En sus datos fiscales figuran transmisiones patrimoniales";
            }

            // RTC blocks as soon as any row's column 3 does not start with G, adding at most one
            // message.
            if (getListaClavesPresentes().contains("RTC")) {
                String auxcodactividad = "";
                // Table-based checks re-fetch the key's table through trans on each access and
                // read fixed column indices; an index past a row's end throws and lands in the
                // catch below.
                for (int r = 0; r < trans.seleccionaTabla("RTC").length; r++) {
                    auxcodactividad = trans.seleccionaTabla("RTC")[r][3];
                    if (!auxcodactividad.startsWith("G")) {
                        bTrasladoWebPermitido = false;
                        sPorqueNoSePuedeTrasladoWeb = sPorqueNoSePuedeTrasladoWeb
                                + "\n\t- En sus datos fiscales figuran rendimientos de "
                                + "actividades econ\u00f3micas";
                        break;
                    }
                }
            }

            // PP blocks when any row's column 3 is exactly E.
            if (getListaClavesPresentes().contains("PP")) {
                String modalidad = "";
                for (int n = 0; n < trans.seleccionaTabla("PP").length; n++) {
                    modalidad = trans.seleccionaTabla("PP")[n][3];
                    if ("E".equals(modalidad)) {
                        bTrasladoWebPermitido = false;
                        sPorqueNoSePuedeTrasladoWeb = sPorqueNoSePuedeTrasladoWeb
                                + "\n\t- En sus datos fiscales figuran planes de pensiones de "
                                + "profesionales o empresarios";
                        break;
                    }
                }
            }

            // FIE blocks when any row's column 11 is exactly O.
            if (getListaClavesPresentes().contains("FIE")) {
                String tiporesultado = "";
                for (int i = 0; i < trans.seleccionaTabla("FIE").length; i++) {
                    tiporesultado = trans.seleccionaTabla("FIE")[i][11];
                    if ("O".equals(tiporesultado)) {
                        bTrasladoWebPermitido = false;
                        sPorqueNoSePuedeTrasladoWeb = sPorqueNoSePuedeTrasladoWeb
                                + "\n\t- En sus datos fiscales figuran ventas de fondos de "
                                + "inversión con retención con tipo de "
                                + "resultado = 'O'";
                        break;
                    }
                }
            }

            // TV rows are checked without a break, so every matching row appends the same reason
            // again.
            if (getListaClavesPresentes().contains("TV")) {
                String tipoValor = "";
                double valorRecReal = 0.00;
                String emisorExt = "";
                for (int i = 0; i < trans.seleccionaTabla("TV").length; i++) {
                    tipoValor = trans.seleccionaTabla("TV")[i][6];
                    valorRecReal = Double.parseDouble(
                            fDF.comprobarCadenaNula(trans.seleccionaTabla("TV")[i][9]));
                    emisorExt = trans.seleccionaTabla("TV")[i][10];
                    // A row blocks when its amount in column 9 is zero and its type in column 6 is
                    // neither H nor J, or when the amount is negative, column 10 is B and the type
                    // is K. For example, amount 0 with type A blocks, while amount -5 with type H
                    // passes. comprobarCadenaNula runs before parsing, and a value it leaves
                    // non-numeric throws into the catch.
                    if (valorRecReal == 0.00 && !"H".equals(tipoValor) && !"J".equals(tipoValor)) {
                        bTrasladoWebPermitido = false;
                        sPorqueNoSePuedeTrasladoWeb = sPorqueNoSePuedeTrasladoWeb
                                + "\n\t- En sus datos fiscales figuran determinadas ventas "
                                + "de activos financieros y otros valores mobiliarios";
                    }
                    else if (valorRecReal < 0.00 && "B".equals(emisorExt)
                            && "K".equals(tipoValor)) {
                        bTrasladoWebPermitido = false;
                        sPorqueNoSePuedeTrasladoWeb = sPorqueNoSePuedeTrasladoWeb
                                + "\n\t- En sus datos fiscales figuran determinadas ventas "
                                + "de activos financieros y otros valores mobiliarios";
                    }
                }
            }

            // EAE blocks on code 03 or 05 in column 4, and EAF below does the same with 04 or 05.
            if (getListaClavesPresentes().contains("EAE")) {
                String codpercepcion = "";
                for (int i = 0; i < trans.seleccionaTabla("EAE").length; i++) {
                    codpercepcion = trans.seleccionaTabla("EAE")[i][4];
                    if ("03".equals(codpercepcion) || "05".equals(codpercepcion)) {
                        bTrasladoWebPermitido = false;
                        sPorqueNoSePuedeTrasladoWeb = sPorqueNoSePuedeTrasladoWeb
                                + "\n\t- En sus datos fiscales figuran retenciones de "
                                + "actividades econ\u00f3micas de entidades en "
                                + "r\u00e9gimen de atribuci\u00f3n de rentas";
                        break;
                    }
                }
            }

            if (getListaClavesPresentes().contains("EAF")) {
                String codpercepcion = "";
                for (int i = 0; i < trans.seleccionaTabla("EAF").length; i++) {
                    codpercepcion = trans.seleccionaTabla("EAF")[i][4];
                    if ("04".equals(codpercepcion) || "05".equals(codpercepcion)) {
                        bTrasladoWebPermitido = false;
                        sPorqueNoSePuedeTrasladoWeb = sPorqueNoSePuedeTrasladoWeb
                                + "\n\t- En sus datos fiscales figuran deducciones por "
                                + " actividades econ\u00f3micas o por doble "
                                + "imposici\u00f3n de entidades en "
                                + "r\u00e9gimen de atribuci\u00f3n de rentas";
                        break;
                    }
                }
            }

            // TI flags in columns 22 and 23 are checked over all rows; p and e make each of the
            // two messages appear at most once even when several rows carry S.
            if (getListaClavesPresentes().contains("TI")) {
                String flagA = "";
                String flagB = "";
                int p = 0;
                int e = 0;
                for (int i = 0; i < trans.seleccionaTabla("TI").length; i++) {
                    flagA = trans.seleccionaTabla("TI")[i][22];
                    flagB = trans.seleccionaTabla("TI")[i][23];
                    if ("S".equals(flagA) && p == 0) {

                        bTrasladoWebPermitido = false;
                        sPorqueNoSePuedeTrasladoWeb = sPorqueNoSePuedeTrasladoWeb
                                + "\n\t- En sus datos fiscales figuran partidas negativas de "
                                + "ejercicios anteriores pendientes de compensar";

                        p = 1;
                    }
                    if ("S".equals(flagB) && e == 0) {
                        bTrasladoWebPermitido = false;
                        sPorqueNoSePuedeTrasladoWeb = sPorqueNoSePuedeTrasladoWeb
                                + "\n\t- En sus datos fiscales figuran transmisiones"
                                + " de inmuebles";
                        e = 1;
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception in the checks, including a missing trans or an unparsable amount,
            // blocks transfer with a generic reason. Findings appended before the failure remain,
            // and later checks are skipped.
            sPorqueNoSePuedeTrasladoWeb = 
                    sPorqueNoSePuedeTrasladoWeb + "\n\t- Se han producido errores desconocidos";
            bTrasladoWebPermitido = false;
            ex.printStackTrace();

        }

    }

    /**
     * Builds the full report over all sixteen cases in a fixed order, with one tab-indented line
     * per set flag, or a single no-inconsistency line when none is set. It reads only the flags,
     * so it reflects analisisDatosPersonales only after that method has run.
     */
    public String informeAnalisisDatosPersonales() {
        String resultado = "\nAn\u00e1lisis consistencia datos personales en datos DECLARANTE...\n";
        
        if (!bCaso1 && !bCaso2 && !bCaso3 && !bCaso4 && !bCaso5
                && !bCaso6 && !bCaso7 && !bCaso8 && !bCaso9
                && !bCaso10 && !bCaso11
                && !bCaso12 && !bCaso13 && !bCaso14 && !bCaso15 && !bCaso16) {
            resultado += "\t- No se ha detectado ninguna inconsistencia\n";
        } else {
            if (bCaso1) {
                resultado += "\t- El usuario marc\u00f3 INDV=true y en los datos hay alg\u00fan hijo "
                        + "con vol\u00famen de rentas superior a 1800" + "\u0080" + "\n";

            }
            if (bCaso2) {
                resultado += "\t- El usuario marc\u00f3 INDV=true y en los datos hay alg\u00fan hijo mayor de 24 "
                        + "a\u00f1os sin minusval\u00eda" + "\n";

            }
            if (bCaso3) {
                resultado += "\t- El usuario no marc\u00f3 INDV y en los datos consta que el declarante ha "
                        + "fallecido durante el ejercicio" + "\n";

            }
            if (bCaso4) {
                resultado += "\t- En los datos consta que el declarante ha fallecido durante el ejercicio, "
                        + "y existe alg\u00fan hijo con vol\u00famen de rentas mayor que 1800" + "\u0080" + "\n";

            }
            if (bCaso5) {
                resultado += "\t- Se ha rellenado c\u00f3nyuge pero no hay ning\u00fan registro TI de c\u00f3nyuge "
                        + "en los datos" + "\n";

            }
            if (bCaso6) {
                resultado += "\t- Se ha rellenado c\u00f3nyuge pero el campo NIF del registro TI del c\u00f3nyuge no "
                        + "coincide con el indicado" + "\n";

            }
            if (bCaso7) {
                resultado += "\t- El usuario marc\u00f3 SI en la pregunta de existencia de hijos en unidad "
                        + "familiar, y en los datos todos los hijos son mayores de edad sin minusval\u00eda "
                        + ">=65%, o con minusval\u00eda>=65% y con otras situaciones distinto de 2 \u00f3 "
                        + "4" + "\n";

            }
            if (bCaso8) {
                resultado += "\t- El usuario rellen\u00f3 alg\u00fan NIF de hijo con rentas que no est\u00e1 presente"
                        + " en ning\u00fan registro de descendiente" + "\n";

            }
            if (bCaso9) {
                resultado += "\t- En los datos existen m\u00e1s de 4 hijos con vol\u00famen de rentas mayor "
                        + "que 1800" + "\u0080" + " \n";

            }
            if (bCaso10) {
                resultado += "\t- En los datos, existe alg\u00fan hijo con vol\u00famen de rentas mayor que "
                        + "1800" + "\u0080" + " cuyo NIF no se ha reflejado en la situaci\u00f3n familiar" + "\n";

            }
            if (bCaso11) {
                resultado += "\t- En los datos existe alg\u00fan hijo de los reflejados en hijos con rentas, "
                        + "que es mayor de edad sin minusval\u00eda >=65%, o con minusval\u00eda>=65% "
                        + "y con otras situaciones distinto de 2 \u00f3 4" + "\n";

            }
            if (bCaso12) {
                resultado += "\t- El usuario marc\u00f3 NO en la pregunta de existencia de hijos en unidad "
                        + "familiar, y existe alg\u00fan hijo mayor de 24 a\u00f1os sin discapacidad" + "\n";

            }
            if (bCaso13) {
                resultado += "\t- El usuario marc\u00f3 NO en la pregunta de existencia de hijos en "
                        + "unidad familiar, y existe alg\u00fan hijo con vol\u00famen de rentas "
                        + "entre 1800 y 8000" + "\u0080" + " que, o bien es menor de 25 a\u00f1os, "
                        + "o bien es mayor de 24 a\u00f1os con discapacidad>=65%" + "\n";

            }
            if (bCaso14) {
                resultado += "\t- El usuario marc\u00f3 NO en la pregunta de existencia de hijos en unidad "
                        + "familiar, y existe alg\u00fan hijo con vol\u00famen de rentas mayor que 8000"
                        + "\u0080" + " que, o bien es menor de 25 "
                        + "a\u00f1os, o bien es mayor de 24 a\u00f1os "
                        + "con discapacidad>=65%" + "\n";

            }
            if (bCaso15) {
                resultado += "\t- En los datos existen m\u00e1s de 12 hijos trasladables" + "\n";

            }
            if (bCaso16) {
                resultado += "\t- En los datos existen m\u00e1s de 4 ascendientes" + "\n";
            }
        }
        return resultado;

    }

    /**
     * Builds the annulment text listing only cases 5 to 10, the ones that set
     * bAnulacionDatosPersonales; analisisDatosPersonales calls it once those flags are final.
     */
    private String informeAnulacionDatosPersonales() {
        String resultado = "Se han detectado las siguientes insonsistencias en datos personales que impiden el traslado de los mismos:\n";
        if (bCaso5) {
            resultado += "\t- Se ha rellenado c\u00f3nyuge pero no hay ning\u00fan registro TI de c\u00f3nyuge "
                    + "en los datos" + "\n";

        }
        if (bCaso6) {
            resultado += "\t- Se ha rellenado c\u00f3nyuge pero el campo NIF del registro TI del c\u00f3nyuge no "
                    + "coincide con el indicado" + "\n";

        }
        if (bCaso7) {
            resultado += "\t- El usuario marc\u00f3 SI en la pregunta de existencia de hijos en unidad "
                    + "familiar, y en los datos todos los hijos son mayores de edad sin minusval\u00eda "
                    + ">=65%, o con minusval\u00eda>=65% y con otras situaciones distinto de 2 \u00f3 "
                    + "4" + "\n";

        }
        if (bCaso8) {
            resultado += "\t- El usuario rellen\u00f3 alg\u00fan NIF de hijo con rentas que no est\u00e1 presente"
                    + " en ning\u00fan registro de descendiente" + "\n";

        }
        if (bCaso9) {
            resultado += "\t- En los datos existen m\u00e1s de 4 hijos con vol\u00famen de rentas mayor "
                    + "que 1800" + "\u0080" + " \n";

        }
        if (bCaso10) {
            resultado += "\t- En los datos, existe alg\u00fan hijo con vol\u00famen de rentas mayor que "
                    + "1800" + "\u0080" + " cuyo NIF no se ha reflejado en la situaci\u00f3n familiar" + "\n";

        }
        return resultado;
    }
}
