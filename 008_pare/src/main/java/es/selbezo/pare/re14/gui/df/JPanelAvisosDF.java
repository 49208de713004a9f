package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.comunDF.FuncionesDF;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JPanel;

/**
 * Panel que muestra los avisos que el usuario debe revisar.
 */
public class JPanelAvisosDF extends javax.swing.JPanel {

    /**
     * UID
     */
    private static final long serialVersionUID = -1814080053942524163L;
    /**
     * lista de componentes para el framework
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * acceso a la descripción de los campos de los registros
     */
    private AccesoDatosDFescritorio mAcc;
    /**
     * variable que contiene métodos comunes de DF
     */
    private FuncionesDF fDF;
    /**
     * lista de claves de avisos
     */
    private ArrayList<String> mListaClavesAvisos;
    /**
     * datos de la anotación de campos marcados con SI
     */
    private String mDatosSi = "";
    /**
     * datos de la anotación de campos marcados con No
     */
    private String mDatosNo = "";
    /**
     * lista de claves con valor Si
     */
    private ArrayList<String> mListaClavesSi;
    /**
     * lista de claves con valor No
     */
    private ArrayList<String> mListaClavesNo;
    /**
     * tabla de todos los campos del fichero que han sido marcados con un Si
     * la clave del HashMap será la clave del tipo de registro y el valor será
     * un array con los datos de dicho tipo de registro.
     */
    private HashMap<String, String[][]> mapaTablasSi;
    /**
     * tabla de todos los campos del fichero que han sido marcados con un No
     */
    private HashMap<String, String[][]> mapaTablasNo;
    /**
     * declarante del que se están pintando los avisos.
     */
    private int mDeclarante;
    /**
     * panel que contiene los avisos
     */
    private JPanel panelUnico;
    /**
     * número de fila en el panel único
     */
    private int m_fila_unica = 0;
    /**
     * Indica si tiene avisos o no
     */
    private boolean bNoTieneAvisos = false;

    /**
     * Asigna el valor a esta variable booleana indicando que esta pantalla no tiene ningún aviso.
     */
    public void setNoTieneAvisos() {
        bNoTieneAvisos = true;
    }

    /**
     * Devuelve la variable que indica si esta pantalla tiene avisos o no.
     */
    public boolean getNoTieneAvisos() {
        return bNoTieneAvisos;
    }

    /**
     * Constructor de la clase
     */
    public JPanelAvisosDF(AccesoDatosDFescritorio lAcc, int pdeclarante) throws Exception {

        // The panel is built first. The fields set after this are only used later, when pintarTodo
        // runs.
        initComponents();
        // establecemos el color de fondo
        es.selbezo.pare.componentes.AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(), Constantes.getColorBK());
        mAcc = lAcc;
        mDeclarante = pdeclarante;
        fDF = new FuncionesDF();
        mapaTablasSi = new HashMap<String, String[][]>();
        mapaTablasNo = new HashMap<String, String[][]>();

    }

    /**
     * Función definida en el framework para que sepa cómo acceder a los datos a través del motor
     *
     * @return booleano indicando si todos los datos han sido guardados o no
     */
    public boolean accionAceptar() throws Exception {
        return true;
    }

    private void initComponents() {

        panelUnico = new JPanel();


        panelUnico.setLayout(new java.awt.GridBagLayout());

        panelUnico.setName("panelUnico");
        panelUnico.setBorder(new javax.swing.border.TitledBorder(panelUnico.getBorder(), "REVISE LAS SIGUIENTES NOTAS", javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.TOP));

        // inicializar las variables para la distribucion del panel
        java.awt.GridBagConstraints gridBagConstraintsLocal = new java.awt.GridBagConstraints();
        gridBagConstraintsLocal.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraintsLocal.gridx = 0;

        gridBagConstraintsLocal.gridy = 0;
        gridBagConstraintsLocal.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraintsLocal.insets.bottom = 0;
        gridBagConstraintsLocal.insets.left = 0;
        gridBagConstraintsLocal.insets.right = 0;
        gridBagConstraintsLocal.insets.top = 0;

        add(panelUnico, gridBagConstraintsLocal);
    }

    /**
     * rellena los datos definidos en initComponents()
     */
    public void setInitialFocus() {
        cargar();
    }

    /**
     * vuelve a cargar los valores en los controles
     */
    public boolean cargar() {
        return (mlComponentes.cargar());
    }

    /**
     * restaura los valores iniciales
     */
    public void restaurarValoresIniciales() {
    }

    /**
     * obtiene el estado de los errores de validación
     *
     * @return <code>true</code> si existen errores de validación,<code>false</code> si no existen errores de validación
     */
    public boolean getError() {
        return (mlComponentes.getError());
    }

    /**
     * indica si el panel ha cargado algún componente
     *
     * @return <b>true</b> si hay algún componente cargado,<br/><b>false</b> si no hay ninguno
     */
    public boolean tieneContenido() {
        return (mlComponentes.tieneContenido());
    }

    /**
     * Genera los avisos.
     */
    public void pintarTodo() throws Exception {
        // The Si/No tables are rebuilt on every call, but rows already painted stay in panelUnico.
        // Each call adds further rows after them.
        generaListaAvisos();
        if (!bNoTieneAvisos) {
            String clave = "";
            for (int i = 0; i < mListaClavesAvisos.size(); i++) {
                clave = mListaClavesAvisos.get(i);
                //sección de título
                pintaTitulo(Aplicacion.getmResource().getString("df.avisos.titulo." + clave));
                //sección de texto
                pintaTexto(Aplicacion.getmResource().getString("df.avisos.texto." + clave));
            }
        }
    }

    /**
     * Genera la lista de avisos a pintar
     */
    private void generaListaAvisos() throws Exception {
        // Both tables are rebuilt from these two motor values. The Si lines go to mapaTablasSi and
        // the No lines to mapaTablasNo, and every rule below only inspects those maps.
        mDatosSi = Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_SI");
        mDatosNo = Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_NO");

        StringReader csi = new StringReader(mDatosSi);
        BufferedReader bsi = new BufferedReader(csi);

        StringReader cno = new StringReader(mDatosNo);
        BufferedReader bno = new BufferedReader(cno);
        generaListaClavesSi(bsi);
        generaListaClavesNo(bno);
        String[][] tabla = null;
        //una vez calculadas las listas de claves, habrá que comprobar cuáles de ellas deberán salir.
        mListaClavesAvisos = new ArrayList<String>();

        if (mapaTablasSi.containsKey("DG")) {
            mListaClavesAvisos.add("dg");
        }
        if (mapaTablasSi.containsKey("DI")) {
            mListaClavesAvisos.add("di");
        }
        //Descendientes marcados con Si con importe entre 1800 y 8000, cuando DF_PH18 vale -1
        if (mapaTablasSi.containsKey("DE") && "-1".equals(Aplicacion.getMotor().obtenerPartidaString("DF_PH18"))) {
            String[][] tablaDE = mapaTablasSi.get("DE");
            String tipoRegReal = "";
            String nifReal = "";
            String tipoRegEfec = "";
            int col = 0;
            double impDef599BEfec = 0.0;
            for (int i = 0; i < tablaDE.length; i++) {
                // Column 15 is parsed with 2 decimals. The range is open at the bottom and closed
                // at the top: 1800.00 gives no note, 1800.01 and 8000.00 do.
                impDef599BEfec = fDF.calculaDoubleCualquierCadena(tablaDE[i][15], 2);

                if (impDef599BEfec > 1800.0 && impDef599BEfec <= 8000.0) {

                    String tipoReg = fDF.comprobarCadenaNula(tablaDE[i][5]);
                    String fechaNac = fDF.comprobarFechaNula(tablaDE[i][6]);
                    String fecha = fDF.comprobarFechaNula(tablaDE[i][12]);
                    int edadEfectivamenteAplicada = fDF.calculaEdadEfectivaHijo(fechaNac, fecha, Aplicacion.getMotor().obtenerPartidaString("DECFAL"));
                    // A descendant qualifies when the effective age is under 25, or when column 5
                    // is "3" at any age. The break adds the key at most once, however many rows
                    // match.
                    if (edadEfectivamenteAplicada < 25 || (edadEfectivamenteAplicada > 24 && "3".equals(tipoReg))) {
                        mListaClavesAvisos.add("deEs1");
                        break;
                    }
                }
            }
        }
        //El número total de descendientes (marcados con Si + marcados con No) supera el límite
        if (mapaTablasNo.containsKey("DE") && mapaTablasSi.containsKey("DE")) {
            // This rule only applies when both tables have DE rows. With 2 Si rows, 3 No rows and
            // a limit of 4, the total of 5 raises the note.
            if ((mapaTablasSi.get("DE").length + mapaTablasNo.get("DE").length) > Constantes.getChijos()) {
                mListaClavesAvisos.add("deEs2");
            }
        }
        //Descendientes marcados con No con importe superior a 8000, cuando DF_PH18 vale -1
        if (mapaTablasNo.containsKey("DE") && "-1".equals(Aplicacion.getMotor().obtenerPartidaString("DF_PH18"))) {
            String[][] tablaDE = mapaTablasNo.get("DE");
            String tipoRegReal = "";
            String nifReal = "";
            String tipoRegEfec = "";
            int col = 0;
            double impDef599BEfec = 0.0;
            for (int i = 0; i < tablaDE.length; i++) {
                // Only amounts strictly above 8000.00 count, so 8000.00 itself is left to the Si
                // rule above.
                if (fDF.calculaDoubleCualquierCadena(tablaDE[i][15], 2) > 8000.0) {
                    String tipoReg = fDF.comprobarCadenaNula(tablaDE[i][5]);
                    String fechaNac = fDF.comprobarFechaNula(tablaDE[i][6]);
                    String fecha = fDF.comprobarFechaNula(tablaDE[i][12]);
                    int edadEfectivamenteAplicada = fDF.calculaEdadEfectivaHijo(fechaNac, fecha, Aplicacion.getMotor().obtenerPartidaString("DECFAL"));
                    if (edadEfectivamenteAplicada < 25 || (edadEfectivamenteAplicada > 24 && "3".equals(tipoReg))) {
                        mListaClavesAvisos.add("deEs3");
                        break;
                    }
                }
            }
        }

        if (mapaTablasSi.containsKey("AS")) {
            mListaClavesAvisos.add("as");
        }

        //El número total de ascendientes (marcados con Si + marcados con No) supera el límite
        if (mapaTablasNo.containsKey("AS") && mapaTablasSi.containsKey("AS")) {
            // This rule only applies when AS rows exist in both tables. It counts rows, not
            // distinct people.
            if ((mapaTablasSi.get("AS").length + mapaTablasNo.get("AS").length) > Constantes.getCascendientes()) {
                mListaClavesAvisos.add("as2");
            }
        }

        if (mapaTablasSi.containsKey("RTD")) {
            mListaClavesAvisos.add("rtd");
        }

        if (mapaTablasNo.containsKey("RTC")) {
            String[][] tablaRTC = mapaTablasNo.get("RTC");
            for (int i = 0; i < tablaRTC.length; i++) {
                // Column 9 only needs to contain "ACT" somewhere, not equal it.
                if (tablaRTC[i][9].indexOf("ACT") != -1) {
                    mListaClavesAvisos.add("rtc");
                    break;
                }
            }
        }


        if (mapaTablasSi.containsKey("PP")) {
            mListaClavesAvisos.add("pp1");
        }
        if (mapaTablasNo.containsKey("PP")) {
            String[][] tablaPP = mapaTablasNo.get("PP");
            for (int i = 0; i < tablaPP.length; i++) {
                if ("E".equals(tablaPP[i][3])) {
                    mListaClavesAvisos.add("pp2");
                    break;
                }
            }
        }

        if (mapaTablasNo.containsKey("AG")) {
            mListaClavesAvisos.add("ag");
        }

        if (mapaTablasNo.containsKey("IP")) {
            String[][] tablaIP = mapaTablasNo.get("IP");
            for (int i = 0; i < tablaIP.length; i++) {
                // ip1 and ip2 are checked independently, so a single IP table can produce both
                // notes.
                if (tablaIP[i][4].contains("ECON")) {
                    mListaClavesAvisos.add("ip1");
                    break;
                }
            }
        }

        if (mapaTablasNo.containsKey("IP")) {
            String[][] tablaIP = mapaTablasNo.get("IP");
            for (int i = 0; i < tablaIP.length; i++) {
                if (tablaIP[i][4].contains("EXENTAS")) {
                    mListaClavesAvisos.add("ip2");
                    break;
                }
            }
        }

        if (mapaTablasSi.containsKey("CB")) {
            mListaClavesAvisos.add("cb");
        }

        if (mapaTablasNo.containsKey("FIE")) {
            String[][] tablaFIE = mapaTablasNo.get("FIE");
            for (int i = 0; i < tablaFIE.length; i++) {
                if ("R".equals(tablaFIE[i][11])) {
                    mListaClavesAvisos.add("fie");
                    break;
                }
            }
        }

        if (mapaTablasNo.containsKey("FIC")){
            mListaClavesAvisos.add("fic");
        }
        if (mapaTablasNo.containsKey("TV")) {
            mListaClavesAvisos.add("tv");
        }

        if (mapaTablasSi.containsKey("REA")) {
            mListaClavesAvisos.add("rea");
        }

        if (mapaTablasNo.containsKey("REG")) {
            String[][] tablaREG = mapaTablasNo.get("REG");
            for (int i = 0; i < tablaREG.length; i++) {
                String apartado = tablaREG[i][5];
                // Only sections C08, C09 and C10 in column 5 trigger the note.
                if ("C08".equals(apartado) || "C09".equals(apartado) || "C10".equals(apartado)) {
                    mListaClavesAvisos.add("reg");
                    break;
                }
            }
        }

        if (mapaTablasNo.containsKey("AR")) {
            mListaClavesAvisos.add("ar");
        }

        //El contador DF_CONT_EAX supera el máximo permitido
        if (Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("DF_CONT_EAX")) > Constantes.getMaxEARentas()) {
            mListaClavesAvisos.add("eax");
        }

        if (mapaTablasNo.containsKey("EAC")) {
            mListaClavesAvisos.add("eac");
        }
        if (mapaTablasNo.containsKey("EAE")) {
            String[][] tablaEAE = mapaTablasNo.get("EAE");
            for (int i = 0; i < tablaEAE.length; i++) {
                String apartado = tablaEAE[i][4];
                if ("03".equals(apartado) || "05".equals(apartado)) {
                    mListaClavesAvisos.add("eae");
                    break;
                }
            }
        }
        if (mapaTablasNo.containsKey("EAF")) {
            mListaClavesAvisos.add("eaf");
        }


        if (mapaTablasNo.containsKey("CC")) {
            String[][] tablaCC = mapaTablasNo.get("CC");
            for (int i = 0; i < tablaCC.length; i++) {
                String apartado = tablaCC[i][3];
                // Any one of the four types in column 3 of a No CC row is enough for the note.
                if ("807".equals(apartado) || "839".equals(apartado) || "864".equals(apartado) || "856".equals(apartado)) {
                    mListaClavesAvisos.add("cc1");
                    break;
                }
            }
        }


        //El declarante tiene discapacidad pero no figura el registro CC correspondiente a su calificación
        if (hayDiscapacidadEnRegistroDeclaranteActual()) {
            // Each qualification requires its own CC type in the Si table: 01 needs 748, 05 needs
            // 805, 07 needs 834 and 08 needs 848. Other qualifications never trigger this rule.
            if (("01".equals(dameCAdeclaranteActual()) && !hayRegistroCCconTipo("748"))
					|| ("05".equals(dameCAdeclaranteActual()) && !hayRegistroCCconTipo("805"))
					|| ("07".equals(dameCAdeclaranteActual()) && !hayRegistroCCconTipo("834"))
                    || ("08".equals(dameCAdeclaranteActual()) && !hayRegistroCCconTipo("848"))) {
                mListaClavesAvisos.add("cc2");
            }
        }
        //Si el declarante tiene calificación 07 y hay hijos o ascendientes con discapacidad, debe figurar el tipo 835.
        if ((mDeclarante == 10 || mDeclarante == 20) && "07".equals(dameCAdeclaranteActual())) {
            if (!hayRegistroCCconTipo("835") && (hayDiscapacidadEnAlgunHijo() || hayDiscapacidadEnRegistro("AS"))) {
                mListaClavesAvisos.add("cc2");
            }
        }

        //El declarante no tiene discapacidad pero figura el registro CC correspondiente a su calificación
        if ((!hayDiscapacidadEnRegistroDeclaranteActual())
                && (("01".equals(dameCAdeclaranteActual()) && hayRegistroCCconTipo("748"))
						|| ("05".equals(dameCAdeclaranteActual()) && hayRegistroCCconTipo("805"))
						|| ("07".equals(dameCAdeclaranteActual()) && hayRegistroCCconTipo("834"))
                || ("08".equals(dameCAdeclaranteActual()) && hayRegistroCCconTipo("848")))
					) {
            mListaClavesAvisos.add("cc3");
        }

        //Si el declarante tiene calificación 07 y no hay hijos ni ascendientes con discapacidad, no debe figurar el tipo 835.
        if ((mDeclarante == 10 || mDeclarante == 20) && "07".equals(dameCAdeclaranteActual())) {
            if (hayRegistroCCconTipo("835") && !hayDiscapacidadEnAlgunHijo() && !hayDiscapacidadEnRegistro("AS")) {
                mListaClavesAvisos.add("cc3");
            }
        }


        //Fila TI del declarante (0) o del cónyuge (1) con el campo 9 igual a "09"
        if (mapaTablasSi.containsKey("PH")) {
            // TI row 0 belongs to the declarante and row 1 to the cónyuge. The TI row is only
            // inspected when a Si PH record exists.
            int indTipoReg = 0;
            if (mDeclarante == 20) {
                indTipoReg = 1;
            }
            String[][] tablaTI;
            String[] tablaTIFila = null;
            if (mapaTablasSi.containsKey("TI")) {
                tablaTI = mapaTablasSi.get("TI");
                tablaTIFila = tablaTI.length > indTipoReg ? tablaTI[indTipoReg] : null;
                if (null != tablaTIFila) {
                    if ("09".equals(tablaTIFila[9])) {
                        mListaClavesAvisos.add("ph");
                    }
                }
            }


        }

        if (mapaTablasNo.containsKey("UR")) {
            String[][] tablaUR = mapaTablasNo.get("UR");
            for (int i = 0; i < tablaUR.length; i++) {
                String codigo = tablaUR[i][1];
                String tipoActividadRegistro5 = tablaUR[i][14];
                String actividadExportacion = tablaUR[i][10];
                // An empty code in column 1, "DF" in column 14 or "M" in column 10 is enough for
                // the note.
                if ("".equals(codigo) || "DF".equals(tipoActividadRegistro5) || "M".equals(actividadExportacion)) {
                    mListaClavesAvisos.add("ur");
                    break;
                }
            }
        }

        if (mapaTablasSi.containsKey("PF")) {
            String[][] tablaPF = mapaTablasSi.get("PF");
            for (int i = 0; i < tablaPF.length; i++) {
                String tipo = tablaPF[i][2];
                if ("I".equals(tipo) || "A".equals(tipo) || "G".equals(tipo)) {
                    mListaClavesAvisos.add("pf");
                    break;
                }
            }
        }


        //Si hay registros CT marcados con No y algún RTA marcado con Si cuyo tipo empieza por "A" o "E", emitir mensaje
        if (mapaTablasNo.containsKey("CT") && mapaTablasSi.containsKey("RTA")) {
            String[][] tablaRTA = mapaTablasSi.get("RTA");
            for (int i = 0; i < tablaRTA.length; i++) {
                String tipo = tablaRTA[i][3];
                // Only a type in column 3 beginning with "A" or "E" counts, and only while CT rows
                // exist in the No table.
                if (tipo.startsWith("A") || tipo.startsWith("E")) {
                    mListaClavesAvisos.add("ct");
                    break;
                }
            }
        }


        if (mapaTablasNo.containsKey("NO")) {
            mListaClavesAvisos.add("no");
        }

        //Titular o Cotitular, para el declarante (fila 0) y el cónyuge (fila 1)
        if (mapaTablasSi.containsKey("TI")) {
            String[][] tablaTI = mapaTablasSi.get("TI");
            String[] tablaTIFila = tablaTI[0];
            if (null != tablaTIFila) {
                if ("S".equals(tablaTIFila[22])) {//Titular
                    mListaClavesAvisos.add("ti1D");
                }
                if ("S".equals(tablaTIFila[23])) {//Cotitular
                    mListaClavesAvisos.add("ti2D");
                }
            }
            if (tablaTI.length > 1 && null != tablaTI[1]) {
                tablaTIFila = tablaTI[1];
                if ("S".equals(tablaTIFila[22])) {//Titular
                    mListaClavesAvisos.add("ti1C");
                }
                if ("S".equals(tablaTIFila[23])) {//Cotitular
                    mListaClavesAvisos.add("ti2C");
                }
            }
        }

    }

    /**
     * Genera las listas de datos marcados con Si
     */
    private void generaListaClavesSi(BufferedReader in) throws Exception {
        String claveActual = "";
        String lineaActual = "";

        lineaActual = in.readLine();
        mListaClavesSi = new ArrayList<String>();

        // Reading stops at the end of the text or at the first empty line. Anything after an empty
        // line is never loaded.
        while (lineaActual != null && lineaActual.length() > 0) {
            claveActual = fDF.obtenerClave(lineaActual);

            meteDatosEnTablaSi(claveActual, lineaActual);
            // The key list keeps each record type once, in order of first appearance, even when
            // the type has several lines.
            if (!mListaClavesSi.contains(claveActual)) {
                mListaClavesSi.add(claveActual);
            }
            lineaActual = in.readLine();
        }
    }

    /**
     * Genera las listas de datos marcados con No
     */
    private void generaListaClavesNo(BufferedReader in) throws Exception {
        String claveActual = "";
        String lineaActual = "";

        lineaActual = in.readLine();
        mListaClavesNo = new ArrayList<String>();

        // Reading stops at the end of the text or at the first empty line. Anything after an empty
        // line is never loaded.
        while (lineaActual != null && lineaActual.length() > 0) {
            claveActual = fDF.obtenerClave(lineaActual);
            meteDatosEnTablaNo(claveActual, lineaActual);

            if (!mListaClavesNo.contains(claveActual)) {
                mListaClavesNo.add(claveActual);
            }
            lineaActual = in.readLine();
        }
    }

    /** Mete los datos de una línea de datos marcados con SI en la tabla correspondiente.
     *
     * @param claveActual clave del tipo de registro
     * @param lineaActual línea de datos
     */
    private void meteDatosEnTablaSi(String claveActual, String lineaActual) {
        ArrayList<String> listaADevolver = new ArrayList<String>();
        String[] arrejo = new String[0];
        String aux = lineaActual;
        // Two-character keys take up 3 characters with their tab. Any other key is assumed to take
        // 4, so "DE\t..." is cut at 3 and "RTC\t..." at 4.
        if (claveActual.length() == 2) {
            aux = aux.substring(3); //se quita la clave del registro y el tabulador que la sigue
        } else {
            aux = aux.substring(4);
        }


        int indPos = 0;
        String campoString = "";
        int columna = 0;
        String tipoCampo = "";
        int longitud = 0;
        String valor = "";

        // descripción de los campos del tipo de registro
        Object[][] infoTipo = (Object[][]) mAcc.getDfCamposX().get(claveActual);

        // Each pass consumes exactly one tab-terminated field. Fields beyond the described columns
        // are still consumed but not stored, so the row holds at most infoTipo.length values.
        while (aux.length() > 0) {// mientras queden partidas de la línea sin leer: buscar tabulador y sacar la partida de la línea.
            if (columna < infoTipo.length) {
                indPos = aux.indexOf("\t");
                tipoCampo = (String) infoTipo[columna][2];
                longitud = (Integer) infoTipo[columna][1];
                valor = aux.substring(0, indPos);
                // Only numeric fields with a positive length are reformatted for the table model.
                // Text fields and zero-length numeric fields are kept exactly as read.
                if ("N".equalsIgnoreCase(tipoCampo) && longitud > 0) {//Es numérico
                    valor = fDF.formateaDoubleParaTableModel(valor);
                }
                listaADevolver.add(valor);

            }
            aux = aux.substring(1 + aux.indexOf("\t"));
            columna++;
        }

        arrejo = new String[listaADevolver.size()];
        for (int i = 0; i < arrejo.length; i++) {
            arrejo[i] = listaADevolver.get(i);
        }

        String[][] tablaAuxiliar;

        // Para ese tipo de dato no existe ninguna tabla
        if (!mapaTablasSi.containsKey(claveActual)) {
            tablaAuxiliar = new String[1][((Integer) mAcc.getTablaContColumnas().get(claveActual)).intValue()];

            tablaAuxiliar[0] = arrejo;
            mapaTablasSi.put(claveActual, tablaAuxiliar);//metemos la primera línea
            // Si ya existe alguna tabla de ese tipo
        } else {
            // Appending allocates a new table one row longer and copies every existing row. A key
            // that already has 3 rows ends up with a 4-row table after this line.
            tablaAuxiliar = new String[mapaTablasSi.get(claveActual).length + 1][((Integer) mAcc.getTablaContColumnas().get(claveActual)).intValue()];

            //volcar todos los datos ya existentes a la nueva tabla
            for (int fila = 0; fila < mapaTablasSi.get(claveActual).length; fila++) {
                // The copy is bounded by the new row's width from getTablaContColumnas. Existing
                // rows were stored as parsed arrays, so their own length can differ from that
                // width.
                for (int ele = 0; ele < tablaAuxiliar[fila].length; ele++) {
                    tablaAuxiliar[fila][ele] = mapaTablasSi.get(claveActual)[fila][ele];
                }
            }

            // poner el nuevo dato como la nueva linea
            tablaAuxiliar[mapaTablasSi.get(claveActual).length] = arrejo;

            mapaTablasSi.put(claveActual, tablaAuxiliar);//actualizamos la tabla de datos con la auxiliar
        }
    }

    /** Mete los datos de una línea de datos marcados con No en la tabla correspondiente.
     *
     * @param claveActual clave del tipo de registro
     * @param lineaActual línea de datos
     */
    private void meteDatosEnTablaNo(String claveActual, String lineaActual) {
        ArrayList<String> listaADevolver = new ArrayList<String>();
        String[] arrejo = new String[0];
        String aux = lineaActual;
        // Two-character keys take up 3 characters with their tab. Any other key is assumed to take
        // 4.
        if (claveActual.length() == 2) {
            aux = aux.substring(3); //se quita la clave del registro y el tabulador que la sigue
        } else {
            aux = aux.substring(4);
        }


        int indPos = 0;
        String campoString = "";
        int columna = 0;
        String tipoCampo = "";
        int longitud = 0;
        String valor = "";

        // descripción de los campos del tipo de registro
        Object[][] infoTipo = (Object[][]) mAcc.getDfCamposX().get(claveActual);

        // Each pass consumes exactly one tab-terminated field. Fields beyond the described columns
        // are consumed but not stored.
        while (aux.length() > 0) {// mientras queden partidas de la línea sin leer: buscar tabulador y sacar la partida de la línea.
            if (columna < infoTipo.length) {
                indPos = aux.indexOf("\t");
                tipoCampo = (String) infoTipo[columna][2];
                longitud = (Integer) infoTipo[columna][1];
                valor = aux.substring(0, indPos);
                if ("N".equalsIgnoreCase(tipoCampo) && longitud > 0) {//Es numérico
                    valor = fDF.formateaDoubleParaTableModel(valor);
                }
                listaADevolver.add(valor);

            }
            aux = aux.substring(1 + aux.indexOf("\t"));
            columna++;
        }

        arrejo = new String[listaADevolver.size()];
        for (int i = 0; i < arrejo.length; i++) {
            arrejo[i] = listaADevolver.get(i);
        }

        String[][] tablaAuxiliar;

        // Para ese tipo de dato no existe ninguna tabla
        if (!mapaTablasNo.containsKey(claveActual)) {
            tablaAuxiliar = new String[1][((Integer) mAcc.getTablaContColumnas().get(claveActual)).intValue()];

            tablaAuxiliar[0] = arrejo;
            mapaTablasNo.put(claveActual, tablaAuxiliar);//metemos la primera línea
            // Si ya existe alguna tabla de ese tipo
        } else {
            // Appending allocates a new table one row longer and copies every existing row. Rows
            // are kept in the order the lines were read.
            tablaAuxiliar = new String[mapaTablasNo.get(claveActual).length + 1][((Integer) mAcc.getTablaContColumnas().get(claveActual)).intValue()];

            //volcar todos los datos ya existentes a la nueva tabla
            for (int fila = 0; fila < mapaTablasNo.get(claveActual).length; fila++) {
                for (int ele = 0; ele < tablaAuxiliar[fila].length; ele++) {
                    tablaAuxiliar[fila][ele] = mapaTablasNo.get(claveActual)[fila][ele];
                }
            }

            // poner el nuevo dato como la nueva linea
            tablaAuxiliar[mapaTablasNo.get(claveActual).length] = arrejo;

            mapaTablasNo.put(claveActual, tablaAuxiliar);//actualizamos la tabla de datos con la auxiliar
        }
    }

    /**
     * Titles are drawn with format 3 and get a 10-pixel gap above them, except on the first grid
     * row. Blank text is skipped without advancing m_fila_unica.
     */
    private void pintaTitulo(String texto) {
        if (null!=texto && !"".equals(texto)) {
            JTextPaneRaya label = new JTextPaneRaya();
            label.setFormato(3, true, false);
            label.setText(texto);
            label.setFocusCycleRoot(false);
            label.setFocusable(false);
            label.setRequestFocusEnabled(false);
            label.setVerifyInputWhenFocusTarget(false);
            label.setOpaque(false);

            java.awt.GridBagConstraints gridBagConstraintsLocal = new java.awt.GridBagConstraints();

            gridBagConstraintsLocal.anchor = java.awt.GridBagConstraints.WEST;
            gridBagConstraintsLocal.fill = java.awt.GridBagConstraints.HORIZONTAL;
            gridBagConstraintsLocal.gridwidth = java.awt.GridBagConstraints.REMAINDER;
            gridBagConstraintsLocal.gridx = 0;
            gridBagConstraintsLocal.gridy = m_fila_unica;
            gridBagConstraintsLocal.insets.bottom = 0;
            gridBagConstraintsLocal.insets.left = 0;
            gridBagConstraintsLocal.insets.right = 0;
            int top = 10;
            if (m_fila_unica == 0) {
                top = 0;
            }
            gridBagConstraintsLocal.insets.top = top;

            panelUnico.add(label, gridBagConstraintsLocal);
            // Every painted label takes the next grid row, which keeps titles and texts stacked in
            // the order they were added.
            m_fila_unica++;
        }
    }

    /**
     * Body text has no top gap, so it sits directly under its title. Blank text is skipped without
     * advancing the row.
     */
    private void pintaTexto(String texto) {
    	if (null!=texto && !"".equals(texto)) {
	        JTextPaneRaya label = new JTextPaneRaya();
	        label.setFormato(0, false, false);
	        label.setText(texto);
	        label.setFocusCycleRoot(false);
	        label.setFocusable(false);
	        label.setRequestFocusEnabled(false);
	        label.setVerifyInputWhenFocusTarget(false);
	        label.setOpaque(false);
	
	        java.awt.GridBagConstraints gridBagConstraintsLocal = new java.awt.GridBagConstraints();
	
	        gridBagConstraintsLocal.anchor = java.awt.GridBagConstraints.WEST;
	        gridBagConstraintsLocal.fill = java.awt.GridBagConstraints.HORIZONTAL;
	        gridBagConstraintsLocal.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	        gridBagConstraintsLocal.gridx = 0;
	        gridBagConstraintsLocal.gridy = m_fila_unica;
	        gridBagConstraintsLocal.insets.bottom = 0;
	        gridBagConstraintsLocal.insets.left = 0;
	        gridBagConstraintsLocal.insets.right = 0;
	        gridBagConstraintsLocal.insets.top = 0;
	
	        panelUnico.add(label, gridBagConstraintsLocal);
	        m_fila_unica++;
    	}
    }

    /**
     * Comprueba si existe alguna discapacidad en el registro indicado: T01 para el declarante, T02 para el cónyuge,
     * AS para los ascendientes o DE para el descendiente actual.
     *
     * @return true si existe discapacidad. False si no existe
     * @throws java.lang.Exception
     */
    private boolean hayDiscapacidadEnRegistro(String pTipReg) throws Exception {
        boolean bHayDiscapacidad = false;


        // T01 and T02 read the minimum-degree values directly. The AS and DE branches instead walk
        // the motor tables by moving their cursor.
        if ("T01".equals(pTipReg)) {
            return !"".equals(Aplicacion.getMotor().obtenerPartidaString("DPGMIN_D"));
        } else if ("T02".equals(pTipReg)) {
            //solo si hay conyuge
            if (FuncionesRenta.isBConyuge()) { //Hay conyuge
                return !"".equals(Aplicacion.getMotor().obtenerPartidaString("DPGMIN_C"));
            }
        } else if ("AS".equals(pTipReg)) {
            for (int i = 0; i < Aplicacion.getMotor().recordCount("ASCENDIENTES"); i++) {
                Aplicacion.getMotor().move("ASCENDIENTES", i);
                if (!"".equals(Aplicacion.getMotor().obtenerPartidaString("PCTMINASDLG"))) {
                    // The cursor is moved to 1 before every return, so callers always find these
                    // tables in the same position.
                    Aplicacion.getMotor().move("ASCENDIENTES", 1L);
                    return true;
                }
            }
            Aplicacion.getMotor().move("ASCENDIENTES", 1L);
        } else if ("DE".equals(pTipReg)) {
            for (int i = 0; i < Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
                Aplicacion.getMotor().move("DESCENDIENTESRENTAS", i);
                // A descendant record only counts when NIFDLGHR matches SPNIF, that is, when it
                // belongs to the person whose notes are being painted.
                if ((Aplicacion.getMotor().obtenerPartidaString("NIFDLGHR")).equals(Aplicacion.getMotor().obtenerPartidaString("SPNIF"))) {
                    if (!"".equals(Aplicacion.getMotor().obtenerPartidaString("MINUSDLGHR"))) {
                        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1L);
                        return true;
                    }
                }
            }
            Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1L);
        }

        return bHayDiscapacidad;
    }

    /**
     * Averigua si el declarante al que se le están pintando los avisos tiene discapacidad
     * @return true si hay discapacidad. False si no hay discapacidad
     * @throws java.lang.Exception
     */
    private boolean hayDiscapacidadEnRegistroDeclaranteActual() throws Exception {
        boolean hayDiscapacidad = false;

        // 10 is the declarante and 20 is the cónyuge. Values strictly between 20 and
        // UnidadFamiliar are descendants, found by NIF. Any other value means no disability.
        if (mDeclarante == 10) {
            hayDiscapacidad = hayDiscapacidadEnRegistro("T01");
        } else if (mDeclarante == 20) {
            hayDiscapacidad = hayDiscapacidadEnRegistro("T02");
        } else if (mDeclarante > 20 && mDeclarante < Declarantes.UnidadFamiliar.toInt()) {
            hayDiscapacidad = hayDiscapacidadEnRegistro("DE");
        }

        return hayDiscapacidad;
    }

    /**
     * Averigua si algún hijo tiene discapacidad
     * @return true si hay discapacidad. False si no hay discapacidad
     * @throws java.lang.Exception
     */
    private boolean hayDiscapacidadEnAlgunHijo() throws Exception {
        boolean hayDiscapacidad = false;

        //primero revisamos la tabla DESCENDIENTES.
        for (int i = 0; i < Aplicacion.getMotor().recordCount("DESCENDIENTES"); i++) {
            Aplicacion.getMotor().move("DESCENDIENTES", i);
            if (!"".equals(Aplicacion.getMotor().obtenerPartidaString("MINUSDLG"))) {
                Aplicacion.getMotor().move("DESCENDIENTES", 1L);
                return true;
            }
        }

        //después revisamos la tabla DESCENDIENTESRENTAS.
        for (int i = 0; i < Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
            Aplicacion.getMotor().move("DESCENDIENTESRENTAS", i);
            if (!"".equals(Aplicacion.getMotor().obtenerPartidaString("MINUSDLGHR"))) {
                Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1L);
                return true;
            }
        }

        Aplicacion.getMotor().move("DESCENDIENTES", 1L);
        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1L);


        return hayDiscapacidad;
    }

    /**
     * Identifica la calificación de la actividad del declarante del que se están pintando los avisos
     * @return Calificación de la actividad del declarante.
     * @throws java.lang.Exception
     */
    private String dameCAdeclaranteActual() throws Exception {
        String calificacion = "";

        if (mDeclarante == 10) {
            calificacion = Aplicacion.getMotor().obtenerPartidaString("CAC_D");
        } else if (mDeclarante == 20 && FuncionesRenta.isBConyuge()) {
            calificacion = Aplicacion.getMotor().obtenerPartidaString("CAC_C");
        } else if (mDeclarante > 20 && mDeclarante < Declarantes.UnidadFamiliar.toInt()) {
            for (int i = 0; i < Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
                Aplicacion.getMotor().move("DESCENDIENTESRENTAS", i);
                if ((Aplicacion.getMotor().obtenerPartidaString("NIFDLGHR")).equals(Aplicacion.getMotor().obtenerPartidaString("SPNIF"))) {
                    // CACHR is read from the matched record before the cursor is reset to
                    // position 1.
                    String cachr = Aplicacion.getMotor().obtenerPartidaString("CACHR");
                    Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1L);
                    return cachr;
                }
            }
            Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1L);
        }

        return calificacion;
    }

    /**
     * Identifica si existe algún registro "CC" marcado con Si con el tipo indicado
     * @return <b>true</b> si existe registro CC con el tipo indicado.</br><b>false</b> si no existe.
     */
    private boolean hayRegistroCCconTipo(String tipoCC) {
        // Only the Si table is searched, and the type is compared with column 3.
        boolean esta = false;
        if (mapaTablasSi.containsKey("CC")) {
            String[][] tabla = mapaTablasSi.get("CC");
            for (int i = 0; i < tabla.length; i++) {
                if (tipoCC.equals(tabla[i][3])) {
                    return true;
                }
            }
        }
        return esta;
    }
}
