package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacion;
import es.selbezo.pftw.mtrc.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrp.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EstructuraDatosParaImpresion extends ReglasValidacion {

    /**
     * Inicializacion de variables y de la clase. Toma los parametros de entrada a la nueva clase.
     *
     * @param pdf Instancia del objeto Pdf100 para imprimir.
     * @param motor Motor que se va a imprimir.
     * @param origen Origen de los datos.
     */
    public void inicializarClase(Pdf100 pdf, String motor, String origen)
            throws ExceptionMotor {

        if (pdf != null) {

            if (pdf.getListaDeHojasQueNoVienenEnElFichero() == null) {
                pdf.setListaDeHojasQueNoVienenEnElFichero(new ArrayList<String>());
            }
            // The list is emptied on every call so that repeated initialisations don't pile up
            // tags. Afterwards it holds only the optional pages.
            pdf.getListaDeHojasQueNoVienenEnElFichero().clear();

            String iter = "";
            //*-- Prepara la lista de paginas no obligatorias.
            for (int b = 0; b <= Pdf100.getCTE_NUMERO_DE_PAGINAS(); b++) {
                // Page tags always carry a two-digit number, so b=7 gives "<T10007>" and b=12
                // gives "<T10012>". The loop includes both 0 and CTE_NUMERO_DE_PAGINAS.
                iter = (b < 10) ? "<T1000" + b + ">" : "<T100" + b + ">";
                if (!Pdf100.getListadoPaginasObligatorias().contains(iter)) {
                    pdf.getListaDeHojasQueNoVienenEnElFichero().add(iter);
                }
            }

        }

        //* Activa las comprobaciones segun el modo de impresion.
        setFlagComprobacionesMI((getModoImpresion() == 6) || (getModoImpresion() == 7));

        //*-- Almacena los atributos en memoria.
        this.setOrigenAUX(origen);
        this.setMotorAImprimir(motor);
        this.setInstanciaPdf100(pdf);
        // compruebaEntradas runs after origin, motor and Pdf100 are stored, so it sees the values
        // of this call.
        this.compruebaEntradas();

        //*-- Se inicializan atributos de clase.
        this.setListaErroresANoRepetir(new ArrayList<String>());
        this.setTablasCreadas(new ArrayList<String>());

        try {
            // The two maps are kept as exact inverses of each other, so any code added or changed
            // must be put in both. Codes 14 and 15 are not defined, and 99 groups the foral
            // territories.
            this.setComauto(new HashMap<Integer, String>());
            this.setComautorev(new HashMap<String, Integer>());

            // Códigos internos de las CCAA
            this.getComauto().put(1, "ANDALUCIA");
            this.getComautorev().put("ANDALUCIA", 1);
            this.getComauto().put(2, "ARAGON");
            this.getComautorev().put("ARAGON", 2);
            this.getComauto().put(3, "ASTURIAS");
            this.getComautorev().put("ASTURIAS", 3);
            this.getComauto().put(4, "ILLES BALEARS");
            this.getComautorev().put("ILLES BALEARS", 4);
            this.getComauto().put(5, "CANARIAS");
            this.getComautorev().put("CANARIAS", 5);
            this.getComauto().put(6, "CANTABRIA");
            this.getComautorev().put("CANTABRIA", 6);
            this.getComauto().put(7, "CASTILLA-LA MANCHA");
            this.getComautorev().put("CASTILLA-LA MANCHA", 7);
            this.getComauto().put(8, "CASTILLA Y LEON");
            this.getComautorev().put("CASTILLA Y LEON", 8);
            this.getComauto().put(9, "CATALUÑA");
            this.getComautorev().put("CATALUÑA", 9);
            this.getComauto().put(10, "EXTREMADURA");
            this.getComautorev().put("EXTREMADURA", 10);
            this.getComauto().put(11, "GALICIA");
            this.getComautorev().put("GALICIA", 11);
            this.getComauto().put(12, "MADRID");
            this.getComautorev().put("MADRID", 12);
            this.getComauto().put(13, "REGION DE MURCIA");
            this.getComautorev().put("REGION DE MURCIA", 13);
            this.getComauto().put(16, "LA RIOJA");
            this.getComautorev().put("LA RIOJA", 16);
            this.getComauto().put(17, "C. VALENCIANA");
            this.getComautorev().put("C. VALENCIANA", 17);
            this.getComauto().put(18, "CIUDAD DE CEUTA");
            this.getComautorev().put("CIUDAD DE CEUTA", 18);
            this.getComauto().put(19, "CIUDAD DE MELILLA");
            this.getComautorev().put("CIUDAD DE MELILLA", 19);
            this.getComauto().put(20, "NO RESIDENTES");
            this.getComautorev().put("NO RESIDENTES", 20);
            this.getComauto().put(99, "TERRITORIOS FORALES");
            this.getComautorev().put("TERRITORIOS FORALES", 99);

            // The configuration manager's rule sets are cleared before the entries below are
            // registered. Without this, entries from an earlier initialisation would remain.
            this.setGconf(this.getSesion().getModelo().getGestorConfiguracion());
            this.getGconf().getConjuntoDePartidaConReglas().clear();
            this.getGconf().getConjuntoDeReglas().clear();

            ///// Declaración / Generales:
            this.addEntrada("IDCLIENTE", "DECLARACIONES", "CADENA", "");

            //////////////////////////////////////////////////////
            //*-- Identificación del contribuyente.
            //////////////////////////////////////////////////////

            this.addEntrada("SEXO_D", "DP", "CADENA", " ");
            this.addEntrada("SEXO_C", "DP", "CADENA", " ");
            this.addEntrada("ESTADO_CIVIL_C", "DP", "ENTERO", "0");
            this.addEntrada("ESTADO_CIVIL_D", "DP", "ENTERO", "0");
            // The table name depends on the fiscal year, e.g. "IRPF" + year, so these entries
            // follow Constantes.getEjercicio().
            this.addEntrada("CODIGO_PROVINCIA_D", "IRPF" + Constantes.getEjercicio(), "ENTERO", "0");
            this.addEntrada("CODIGO_PROVINCIA_C", "IRPF" + Constantes.getEjercicio(), "ENTERO", "0");
            this.addEntrada("TELEFONO_D", "DECLARACIONES", "NUM", "");
            this.addEntrada("TELEFONO_C", "DECLARACIONES", "NUM", "");
            this.addEntrada("APE1_CONYUGE", "DECLARACIONES", "CADENA", "");
            this.addEntrada("APE2_CONYUGE", "DECLARACIONES", "CADENA", "");
            this.addEntrada("NOM_CONYUGE", "DECLARACIONES", "CADENA", "");
            this.addEntrada("NIF_CONYUGE", "DECLARACIONES", "CADENA", "");
            this.addEntrada("MUNICIPIO_INE_D", "IRPF" + Constantes.getEjercicio(), "ENTERO", "0");
            this.addEntrada("MUNICIPIO_INE_C", "IRPF" + Constantes.getEjercicio(), "ENTERO", "0");
            this.addEntrada("VIA_INE_D", "IRPF" + Constantes.getEjercicio(), "ENTERO", "0");
            this.addEntrada("VIA_INE_C", "IRPF" + Constantes.getEjercicio(), "ENTERO", "0");

            //////////////////////////////////////////////////////
            //*-- Resumen de la Declaración.
            //////////////////////////////////////////////////////

            //*-- Circunstancias familiares.
            this.addEntrada("FECHAFALL1", "IRPF" + Constantes.getEjercicio(), "CADENA", "");
            this.addEntrada("FECHAFALL2", "IRPF" + Constantes.getEjercicio(), "CADENA", "");
            this.addEntrada("NIFHIJO1RELAC", "DP", "CADENA", "");
            this.addEntrada("NIFHIJO2RELAC", "DP", "CADENA", "");

            ///// Datos Económicos:
            this.addEntrada("DED9E_ANEXOA", "IRPF" + Constantes.getEjercicio(), "DOBLE", "0", 2,
                    (this.getGconf().getEntrada("DED9E").getAdmiteNegativo() == 1 ? true
                    : false));

            // Both CASILLA530 variants take their sign rule from RESULTADO. CASILLA540PAG1 takes
            // it from RESINGDEV.
            this.addEntrada("CASILLA530PAGID_DEVOLUCION", "IRPF" + Constantes.getEjercicio(),
                    "DOBLE", "0", 2,
                    (this.getGconf().getEntrada("RESULTADO").getAdmiteNegativo() == 1 ? true
                    : false));
            this.addEntrada("CASILLA530PAGID_LIQUIDACION", "IRPF" + Constantes.getEjercicio(),
                    "DOBLE", "0", 2,
                    (this.getGconf().getEntrada("RESULTADO").getAdmiteNegativo() == 1 ? true
                    : false));
            this.addEntrada("CASILLA540PAG1", "IRPF" + Constantes.getEjercicio(), "DOBLE", "0", 2,
                    (this.getGconf().getEntrada("RESINGDEV").getAdmiteNegativo() == 1 ? true
                    : false));
            this.addEntrada("FORMADEVC_PAG1", "IRPF" + Constantes.getEjercicio(), "ENTERO", "0");
            this.addEntrada("CASILLA_FORMADEV_PAGID", "IRPF" + Constantes.getEjercicio(),
                    "ENTERO", "0");
            this.addEntrada("CASILLA_FORMAPAGO_PAGID", "IRPF" + Constantes.getEjercicio(),
                    "ENTERO", "0");
            this.addEntrada("LITERAL_FORMADEV_PAGID", "IRPF" + Constantes.getEjercicio(), "CADENA",
                    "");
            this.addEntrada("LITERAL_FORMAPAGO_PAGID", "IRPF" + Constantes.getEjercicio(), "CADENA",
                    "");
            this.addEntrada("ID_EFECTIVO", "IRPF" + Constantes.getEjercicio(), "LOGICO", "false");
            this.addEntrada("ID_ADEUDO", "IRPF" + Constantes.getEjercicio(), "LOGICO", "false");
            this.addEntrada("ID_DOMICILIACION", "IRPF" + Constantes.getEjercicio(), "LOGICO", "false");
            this.addEntrada("ID_DEVOLUCION", "IRPF" + Constantes.getEjercicio(), "LOGICO", "false");
            this.addEntrada("ID_REN_DEV", "IRPF" + Constantes.getEjercicio(), "LOGICO", "false");
            this.addEntrada("Y81_PAG1", "IRPF" + Constantes.getEjercicio(), "CADENA", "");


            //Cuentas y Devoluciones web de Renta.
            this.addEntrada("CC_1_P1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_2_P1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_3_P1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_4_P1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_5_P1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_6_P1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            //Cuentas bancarias remanentes.
            this.addEntrada("CC_1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_2", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_3", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_4", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_5", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("CC_6", "IRPF" + Constantes.getEjercicio(), "AN", "");
            //Cuentas bancarias para domiciliaciones de impuestos.
            this.addEntrada("M3C1_ENTIDAD", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("M3C1_SUCURSAL", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("M3C1_DC", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("M3C1_CUENTA", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("M4C1_ENTIDAD", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("M4C1_SUCURSAL", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("M4C1_DC", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("M4C1_CUENTA", "IRPF" + Constantes.getEjercicio(), "AN", "");

            this.addEntrada("DEVOL_1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("DEVOL_2", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("DEVOL_3", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("DEVOL_4", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("DEVOL_5", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("DEVOL_6", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("COMPE_1", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("COMPE_2", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("COMPE_3", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("COMPE_4", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("COMPE_5", "IRPF" + Constantes.getEjercicio(), "AN", "");
            this.addEntrada("COMPE_6", "IRPF" + Constantes.getEjercicio(), "AN", "");


//////////////////////////////////////////////////////
//////* Número de Páginas.
//////////////////////////////////////////////////////
            this.addEntrada("NUM_PAGINAS_4", "DP", "CADENA", "");
            this.addEntrada("NUM_PAGINAS_5", "DP", "CADENA", "");
            this.addEntrada("NUM_PAGINAS_6", "DP", "CADENA", "");
            this.addEntrada("NUM_PAGINAS_7", "DP", "CADENA", "");
            this.addEntrada("NUM_PAGINAS_8", "DP", "CADENA", "");
            this.addEntrada("NUM_PAGINAS_9", "DP", "CADENA", "");
            this.addEntrada("NUM_PAGINAS_10", "DP", "CADENA", "");
            this.addEntrada("NUM_PAGINAS_11", "DP", "CADENA", "");
            this.addEntrada("NUM_PAGINAS_12", "DP", "CADENA", "");

//////////////////////////////////////////////////////
//////*-- F3-ED2 / F5-ED2.
//////////////////////////////////////////////////////
            this.addEntrada("F3ED2", "FRETRFISINT", "CADENA", "");
            this.addEntrada("F5ED2", "FREPARFISCAL", "CADENA", "");
//////////////////////////////////////////////////////
//////*-- G2B-DE2 / G3B-DE2.
//////////////////////////////////////////////////////
            this.addEntrada("G2B_DE2", "G2GPACCIONES", "CADENA", "");
            this.addEntrada("G3B_DE2", "G3GPACCIONES", "CADENA", "");
//////////////////////////////////////////////////////
//////*-- Datos específicos de las CC.AA.
//////////////////////////////////////////////////////
            this.addEntrada("G6T1_LITERAL", "IRPF" + Constantes.getEjercicio(), "CADENA", "");
            this.addEntrada("G6T2_LITERAL", "IRPF" + Constantes.getEjercicio(), "CADENA", "");

            ((ISesionExtendida) this.getSesion()).construirArbol(true);
        } catch (Exception ex) {
            // Failures are shown and recorded in errorAlInicializar instead of being thrown.
            // Callers must check that flag.
            FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
            this.setErrorAlInicializar(true);
        }

    }

    /**
     * Invoca al metodo que realiza las validaciones.
     *
     * @return boolean si las validaciones son correctas o no
     */
    @Override
    public boolean reglasDeValidacion(String ficheroExportacion)
            throws ExceptionMotor {
        return this.reglasDeValidacion(ficheroExportacion, null);
    }

    /**
     * Invoca al metodo que realiza las validaciones e inicializa la impresion.
     *
     * @param ficheroExportacion Fichero de exportación.
     * @param instanciaPdf Instancia del objeto Pdf100 a inicializar; puede ser null.
     * @return boolean si las validaciones son correctas o no
     */
    public boolean reglasDeValidacion(String ficheroExportacion, Pdf100 instanciaPdf)
            throws ExceptionMotor {
        boolean rst = true;
        try {
            // Any exception from the base validation is logged and counts as a failed validation.
            // It is not rethrown, so the special checks below still run.
            rst = super.reglasDeValidacion(ficheroExportacion);
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
            rst = false;
        }

        //*-- Valida los impresos.
        rst = rst & isbValidacionEspecial();

        //* -- Validaciones especiales del Modelo 100.
        // Verificar si existe más de una comunidad autónoma.
        if (this.getListaComunidadesConDatos().size() > 1) {
            // Data for more than one autonomous community is rejected. A single community or none
            // passes this check.
            rst = rst & this.addError("ECCAA10");
        }
        //Página 15.
        if (!this.isStbPag15() && this.getMiSUMADEDAUT() != 0) {
            rst = rst & this.addError("E90ANB");
        }
        if (this.isStbCompensa()) {
            // The sign of getMsT53015() is kept after scaling by 100. For example, -12345 gives
            // -123.45, or -123 if the value is integral. A positive result is treated as an
            // obligation and a negative one as a refund.
            double sumaObligacion = Math.abs(this.getMsT53015()) / 100;
            if (this.getMsT53015() < 0) {
                sumaObligacion = -1 * sumaObligacion;
            }

            // Si el importe de la casilla 540 comunidad A es negativo error.
            if (this.getMcas540I() < 0.0) {
                rst = rst & this.addError("E540IMC");
            }
            // Si existe obligación y la casilla 538 es cero error.
            if (sumaObligacion > 0.0 && this.getMcas538() == 0) {
                rst = rst & this
                        .addError("E530538");
            }
            // Si el importe de la casilla 540 comunidad B es mayor que cero error.
            if (this.getMcas540D() > 0.0) {
                rst = rst & this.addError("E540DMC");
            }
            //Obligación negativa y la casilla 539 vacía.
            if (sumaObligacion < 0 && this.getMcas539() == 0.0) {
                rst = rst & this
                        .addError("E530539");
            }
            // Si existe obligación y las casillas 539 o 540 comunidad B no están vacías error.
            if (sumaObligacion > 0.0 && (this.getMcas539() != 0.0 || this.getMcas540D() != 0)) {
                rst = rst & this
                        .addError("ERR5301");
            }
            //Si existe devolución y las casillas 538 o 540 comunidad A no están vacías error.
            if (sumaObligacion < 0 && (this.getMcas538() != 0.0 || this.getMcas540I() != 0)) {
                rst = rst & this
                        .addError("ERR5302");
            }
        }
        // Fin Validación Modelo 100.

        //*-- Se inicializa la impresion.
        if (instanciaPdf != null) {
            // The printing side is only initialised when a Pdf100 is passed. The single-argument
            // overload passes null, so it only validates.
            instanciaPdf.inicializaClase(Aplicacion.getMotorImpresion().getSesion(),
                    this.getOrigenAUX());
        }

        // SPNOM is built as "APE1, NOM" when the second surname is empty, and as "APE1 APE2, NOM"
        // otherwise.
        if (this.getSesion().getOperaciones().obtenerPartidaString("ZAPE2_D").equals("")) {
            this.establecerPartida("SPNOM", this.getSesion().getOperaciones().obtenerPartidaString("ZAPE1_D")
                    + ", " + this.getSesion().getOperaciones().obtenerPartidaString("ZNOM_D"));
        } else {
            this.establecerPartida("SPNOM", this.getSesion().getOperaciones().obtenerPartidaString("ZAPE1_D")
                    + " " + this.getSesion().getOperaciones().obtenerPartidaString("ZAPE2_D") + ", "
                    + this.getSesion().getOperaciones().obtenerPartidaString("ZNOM_D"));
        }

        //Cálculo del número de páginas de cada registro impreso.
        this.establecerPartida("NUM_PAGINAS_4", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("04")));
        this.establecerPartida("NUM_PAGINAS_5", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("05")));
        this.establecerPartida("NUM_PAGINAS_6", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("06")));
        this.establecerPartida("NUM_PAGINAS_7", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("07")));
        this.establecerPartida("NUM_PAGINAS_8", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("08")));
        this.establecerPartida("NUM_PAGINAS_9", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("09")));
        this.establecerPartida("NUM_PAGINAS_10", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("10")));
        this.establecerPartida("NUM_PAGINAS_11", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("11")));
        this.establecerPartida("NUM_PAGINAS_12", formateaNumeroHojas(this.getInstanciaPdf100().dameNumeroHojasRegistro("12")));

        //Comprueba el vector de paginas leido del fichero.
        if (isFlagComprobacionesMI()
                && (GestorTraduccionesBOERenta.vectorPaginasLeidoDelFichero.length() > 0)) {
            // A copy of the error list is taken before the file is read. Its entries are appended
            // back to getListaErrores() after the scan.
            List<String> clon = (List<String>) ((ArrayList<String>) this.getListaErrores()).clone();

            //* Comprueba si el vector coincide con las paginas que estan en el fichero.
            String paginas = "";
            // If the first open throws, the file is closed and opened once more. An exception from
            // the second open propagates out of this method.
            try {
                this.abrirFichero(ficheroExportacion);
            } catch (Exception ex) {
                this.cerrarFichero();
                this.abrirFichero(ficheroExportacion);
            }
            String linea = null;
            // The lines are joined with no separator, so a tag split across two lines is still
            // found by the scan.
            while ((linea = lineaSiguiente()) != null) {
                paginas += linea;
            }
            try {
                this.cerrarFichero();
            } catch (Exception ex) {
                AEATLogger.getLogger().fatal(ex);
            }
            String paginasAdaptadas = "";

            // Every occurrence of "<T100" in the concatenated file text adds one entry, in file
            // order. A file without such tags yields just "FIN".
            for (int i = 0; i < paginas.length(); i++) {
                if (paginas.substring(i).startsWith("<T100")) {
                    // Takes the two characters just before the first '>' from position i onward.
                    // For "<T10007>..." this gives "07". Page "00" is skipped, and every other
                    // page is added as "0"+npag, e.g. "007".
                    String npag = paginas.substring(i).substring(paginas.substring(i).indexOf(">") - 2, paginas.substring(i).indexOf(">"));
                    if (!npag.equalsIgnoreCase("00")) {
                        paginasAdaptadas += ("0" + npag);
                    }
                }
            }
            // "FIN" closes the rebuilt vector so that it has the same shape as
            // vectorPaginasLeidoDelFichero. The comparison below trims both sides and ignores
            // case.
            paginasAdaptadas += "FIN";
            //* Vuelve a añadir los errores copiados.
            for (int error = 0; error < clon.size(); error++) {
                this.getListaErrores().add(clon.get(error));
            }
            clon.clear();
            Object traductor = null;

            if (!(paginasAdaptadas.trim().equalsIgnoreCase(GestorTraduccionesBOERenta.vectorPaginasLeidoDelFichero.trim()))) {
                rst = rst & this.addError("EMALVEC");
            }
        }


        return rst;
    }

    /**
     * Indica si el valor de una partida se considera valor por defecto. Las partidas VARNAT y
     * VARCL con valor "0" siempre se consideran valor por defecto.
     *
     * @param valor Valor de la entrada.
     * @param entrada Instancia de tipo IRegEntrada con los datos necesarios.
     * @return Devuelve true si el valor se considera valor por defecto y false en caso contrario.
     */
    @Override
    protected boolean esValorPorDefecto(String valor, IRegEntrada entrada) {
        // VARNAT and VARCL with value "0" always count as default; the variable id is compared
        // ignoring case. Every other case is left to the base class.
        if ((entrada.getIdVariable().equalsIgnoreCase("VARNAT") || entrada.getIdVariable().equalsIgnoreCase(
                "VARCL")) && valor.equalsIgnoreCase("0")) {
            return true;
        } else {
            return super.esValorPorDefecto(valor, entrada);
        }

    }
}
