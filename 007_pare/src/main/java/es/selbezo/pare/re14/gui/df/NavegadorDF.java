/*
 * Walks the user through importing fiscal data for the members of a family unit through a chain of
 * dialogs, and each dialog calls back into a public salida method to move to the next step. Shared
 * state lives in the ControladorDF, whose maps are keyed by member code: 10 for the declarant, 20
 * for the spouse, and 30, 40 and so on for children. Data comes either from RentaDFPT downloads or
 * from local files, and the returned status rows are matched back to members by identifier.
 * Incorporation then handles each valid member, and terminarDatosFiscalesRentaEscritorio saves the
 * data and sends the user to personal data or to the declaration.
 */
package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.comunDF.ControladorDF;
import es.selbezo.pare.comunDF.DatosGlobalesDF;
import es.selbezo.pare.comunDF.FuncionesDF;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.gui.Dialogos.JDlgSelIndividual;
import es.selbezo.pare.re11.gui.JPanelVacio;
import es.selbezo.pare.re14.motor.DatosPersonales;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.gob.selbezo.dit.ov.renta.RentaDFPT;

import java.awt.Cursor;
import java.io.File;

import javax.swing.table.DefaultTableModel;

/**
 * Dialog fields start null and are filled by the lanzar methods, so the salida callbacks expect
 * the matching dialog to have been shown already.
 */
public class NavegadorDF {

    /**
     * Start dialog, created in the constructor and hidden when empezarDatosFiscales begins the
     * process.
     */
    private JDlgDFInicio inicio;

    /** Diálogo donde se puede seleccionar que declaración importar */
    private JDlgDFPSelDeclarantes selDecla;
    /**
     * Set through salidaSelDecla and read in lanzarSelDecla once visualizarDialogo returns; it
     * starts false, so if the dialog never reports, the cancel path is taken.
     */
    private boolean bSalidaSelDecla = false;
    /** Diálogo de tratamiento de la unidad familiar */
    private JDlgDFTrataUF trataUF;
    /** Carrusel para validación de conceptos */
    private JPanelCarruselDF carrusel;
    /** Panel para cuando la unidad familiar tiene más de un miembro */
    private JDlgDFPropuestaColectiva propCole;
    /** Diálogo donde se pregunta si ir a los datos personales o continuar con la declaración. */
    private JDlgDFIrDeclaracion irDecla;

    /**
     * Holds the family-unit maps, the stored file for each member, the error and correctness flags
     * and the current member; every step of the flow reads or updates it.
     */
    private final ControladorDF ctrDF;
    private final FuncionesDF fDF;
    private final FuncionesRenta fr;
    /**
     * Data access object, handed to the controller in the constructor.
     */
    private final AccesoDatosDFescritorio mAcc;
    /**
     * Message of the last exception from a download call outside the ECR branch;
     * catchSalidaPiezaExterna copies it into every member's error.
     */
    private String mMensajeErrorPieza;

    /**
     * Constructor de la clase NavegadorDF
     *
     * @throws Exception
     */
    public NavegadorDF() throws Exception {
        // The controller gets transfer mode 1 and its data access before lanzarDfInicio runs, so
        // it is fully set up by the time the start dialog can trigger any callback.
        ctrDF = new ControladorDF();
        ctrDF.setModoTraslado(1);

        fDF = new FuncionesDF();
        fr = new FuncionesRenta();

        mAcc = new AccesoDatosDFescritorio();
        ctrDF.setAccesoDatos(mAcc);

        lanzarDfInicio();
    }

    /**
     * Se instancia el diálogo de inicio del manejo del programa
     *
     * @throws ExceptionMotor
     */
    private void lanzarDfInicio() throws ExceptionMotor {
        // The dialog gets a reference back to this navigator; it is translated with the
        // application resources before being packed, fixed in size, centred and shown.
        inicio = new JDlgDFInicio(this);

        AEATHerramientas.traducirDlg(inicio, Aplicacion.getmResource());

        // In the ECR environment a second, special translation pass runs after the standard one.
        if (Aplicacion.isECR()) {
            inicio.traducirEspecial();
        }

        inicio.pack();
        inicio.setResizable(false);
        AEATHerramientas.centrarVentana(inicio);
        inicio.setVisible(true);
    }

    /**
     * Se inicia el proceso de datos fiscales
     *
     * @throws Exception
     */
    public void empezarDatosFiscales() throws Exception {
        inicio.setVisible(false);
        String titulo = Aplicacion.getmResourceAyuda().getString("manejodelprograma");
        AEATHerramientas.visualizarDialogo(new JDlgSelIndividual(), titulo);
        // State 0 marks a fresh process; terminarDatosFiscalesRentaEscritorio reads this value
        // later to decide where the user goes.
        Aplicacion.getMotor().partidaModificada("DF_ESTADO_TAM", 0);
        lanzarSelDecla();
    }

    /**
     * Se establece booleano de salida de JDlgDFPSelDeclarantes
     *
     * @param salida
     * @throws Exception
     */
    public void salidaSelDecla(boolean salida) throws Exception {
        // The family unit is built only on acceptance, and before the flag is stored, so the
        // accept path in lanzarSelDecla finds the maps already filled.
        if (salida) {
            ctrDF.construirUnidadFamiliar();
        }
        bSalidaSelDecla = salida;
    }

    /**
     * Muestra los avisos tras incorporar los datos del declarante.
     *
     * @throws Exception
     */
    private void mostrarAvisosDespuesDeIncorporar() throws Exception {
        JMensajesProperties mModProp = null;
        String mensaje = "";

        // Only the declarant gets these notices, and only when analyzer 10 reports no annulment of
        // personal data; DFP_OK2 is used when a child was born in the fiscal year, DFP_OK1
        // otherwise.
        if (ctrDF.getDeclaranteActual().equals(Declarantes.Declarante)) {
            if (!ctrDF.getAnalizador(10).hayAnulacionDatosPersonales()) {

                if (!ctrDF.getDG().hayHijoNacidoEnEjercicio()) {
                    mensaje = JMensajesProperties.dameMensaje("DFP_OK1");
                } else if (ctrDF.getDG().hayHijoNacidoEnEjercicio()) {
                    mensaje = JMensajesProperties.dameMensaje("DFP_OK2");
                }
                mModProp = new JMensajesProperties(mensaje, 16, true);
                mModProp.muestraMensaje();
                // DFERR25 is shown after the OK notice when the analyzer reports case 4.
                if (ctrDF.getAnalizador(10).hayCaso4()) {
                    mModProp = new JMensajesProperties("DFERR25", 16, true);
                    mModProp.muestraMensaje();
                }
            }
        }
    }

    /**
     * Se instancia el diálogo JDlgDFPSelDeclarantes.
     *
     * @throws Exception
     */
    private void lanzarSelDecla() throws Exception {
        // A new selection dialog is built on every call, unlike the dialogs that are created once
        // and reused.
        selDecla = new JDlgDFPSelDeclarantes(this);

        String titulo = Aplicacion.getmResourceAyuda().getString("incorporacindedatosfiscales");

        AEATHerramientas.visualizarDialogo(selDecla, titulo, true);

        // If salidaSelDecla was never called, the flag keeps its default false and the process is
        // cancelled.
        if (bSalidaSelDecla) {
            salidaSelDeclaAceptando();
        } else {
            salidaSelDeclaCancelando();
        }
    }

    /**
     * Operaciones cuando se acepta la salida de SelDecla
     *
     * @throws Exception
     */
    public void salidaSelDeclaAceptando() throws Exception {
        selDecla.setVisible(false);
        // The collective proposal appears only with more than one member on Windows: a declarant
        // plus spouse on Windows sees it, while a single declarant, or any unit on another system,
        // goes straight to the family-unit dialog.
        if ((ctrDF.getMapaUnidadFamiliar().size() > 1) && (DatosGlobalesDF.OS_WINDOWS)) {
            lanzarPropuestaColectiva();
        } else {
            lanzarTrataUF();
        }
    }

    /**
     * Operaciones cuando se cancela la salida de SelDecla
     *
     * @throws Exception
     */
    public void salidaSelDeclaCancelando() throws Exception {
        selDecla.setVisible(false);
        // Cancelling resets DF_ESTADO_TAM to 0, so unless personal-data validation fails the final
        // step asks where to go next.
        Aplicacion.getMotor().partidaModificada("DF_ESTADO_TAM", 0);
        terminarDatosFiscalesRentaEscritorio();
    }

    /**
     * Botón Individual pulsado
     *
     * @throws Exception
     */
    public void salidaPropuestaColectivaBotonIndividual() throws Exception {
        propCole.setVisible(false);
        // Motor errors while opening the family-unit dialog are only printed and not rethrown.
        try {
            lanzarTrataUF();
        } catch (ExceptionMotor motor) {
            motor.printStackTrace();
        }
    }

    /**
     * Se instancia el diálogo JDlgDFPropuestaColectiva.
     *
     * @throws ExceptionMotor
     */
    private void lanzarPropuestaColectiva() throws ExceptionMotor {
        // Created once with the member count at that moment; later calls reuse it with that count
        // and only repack, centre and show it again.
        if (null == propCole) {
            propCole = new JDlgDFPropuestaColectiva(this, ctrDF.getMapaUnidadFamiliar().size());
        }
        propCole.pack();
        propCole.setResizable(false);
        AEATHerramientas.centrarVentana(propCole);
        propCole.setVisible(true);
    }

    /**
     * Se instancia el diálogo JDlgDFTrataUF.
     *
     * @throws Exception
     */
    private void lanzarTrataUF() throws Exception {

        // The family-unit dialog is created once and reused; habilitaComponentes runs on every
        // call, so its controls are refreshed each time it reopens, for example after a download.
        if (null == trataUF) {
            trataUF = new JDlgDFTrataUF(ctrDF, this);
        }

        trataUF.habilitaComponentes();

        // When the controller reports a supervening individual declaration, the dialog is
        // refreshed but not shown.
        if (!ctrDF.hayDeclaracionIndividualSobrevenida()) {
            trataUF.pack();
            trataUF.setResizable(false);
            AEATHerramientas.centrarVentana(trataUF);
            trataUF.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            trataUF.setVisible(true);
        }
    }

    /**
     * Botón Magic pulsado
     *
     * @throws Exception
     */
    public void salidaPropuestaColectivaBotonMagic() throws Exception {
        propCole.setVisible(false);
        lanzarPiezaExternaUnidadFamiliar();
    }

    /**
     * Se lanza en RentaDFPT para descarga de todos los datos fiscales.
     *
     * @throws java.lang.Exception
     */
    public void lanzarPiezaExternaUnidadFamiliar() throws Exception {
        // One slot per member, filled in a fixed order: key 10 with type DFP, key 20 with type DF,
        // then child codes with type DF. With members 10, 20 and 30 the arrays hold three entries
        // typed DFP, DF, DF.
        String[] nifs = new String[ctrDF.getMapaUnidadFamiliar().size()];
        String[] apellidos = new String[ctrDF.getMapaUnidadFamiliar().size()];
        String[] tipos = new String[ctrDF.getMapaUnidadFamiliar().size()];
        String[] nombresUnicos = new String[ctrDF.getMapaUnidadFamiliar().size()];
        int i, j, k;

        i = 0;
        if (ctrDF.getMapaUnidadFamiliar().containsKey(10)) {
            nifs[i] = ctrDF.getMapaUnidadFamiliar().get(10);
            apellidos[i] = ctrDF.getMapaApellidosUnidadFamiliar().get(10);
            tipos[i] = "DFP";
            nombresUnicos[i] = Declarantes.parseInt(10).getNombreUnico();
            i++;
        }
        if (ctrDF.getMapaUnidadFamiliar().containsKey(20)) {
            nifs[i] = ctrDF.getMapaUnidadFamiliar().get(20);
            apellidos[i] = ctrDF.getMapaApellidosUnidadFamiliar().get(20);
            tipos[i] = "DF";
            nombresUnicos[i] = Declarantes.parseInt(20).getNombreUnico();
            i++;
        }

        // j counts the child codes examined and k is the code itself, so with a limit of 3 the
        // codes 30, 40 and 50 are checked, and an absent code leaves i unchanged.
        j = 0;
        k = 30;
        while (j < Constantes.getNumhijosrentas()) {
            if (ctrDF.getMapaUnidadFamiliar().containsKey(k)) {
                nifs[i] = ctrDF.getMapaUnidadFamiliar().get(k);
                apellidos[i] = ctrDF.getMapaApellidosUnidadFamiliar().get(k);
                tipos[i] = "DF";
                nombresUnicos[i] = Declarantes.parseInt(k).getNombreUnico();
                i++;
            }
            j++;
            k = k + 10;
        }

        RentaDFPT retriever = new RentaDFPT();
        // direccion stays null for both calls, and errorDescarga is raised only when the non-ECR
        // call throws.
        String direccion = null;
        boolean errorDescarga = false;
        String rutaDescarga;

        // In the ECR network environment the folder is the network directory with backslashes
        // turned into slashes, plus a trailing slash and aeat/, so C:\red becomes C:/red/aeat/.
        // Elsewhere the rutaDF setting is used, with the default download path when that setting
        // is null or empty.
        if (Aplicacion.isECR() && Aplicacion.isEntornoIca()) {
            String ruta = Aplicacion.getDirectorioRed().replace('\\', '/');

            if (!ruta.endsWith("/")) {
                ruta = ruta + "/";
            }
            rutaDescarga = ruta + "aeat/";
        } else {
            rutaDescarga = Aplicacion.configuracion().dameEntrada("rutaDF");
            if (null == rutaDescarga || rutaDescarga.length() < 1) {
                rutaDescarga = AEATHerramientas.dameRutaParaDescargaDF();
            }
        }

        String[][] resultados = null;
        // In ECR the entity type is chosen from getCodigoDF: one value gives 2, another gives 3,
        // and any other value aborts with IllegalStateException before anything is downloaded;
        // exceptions from the call itself propagate.
        if (Aplicacion.isECR()) {
            int tipoEntidad;

            if (Aplicacion.getCoddef().getCodigoDF() == 58176) {
                tipoEntidad = 2;
            } else if (Aplicacion.getCoddef().getCodigoDF() == 62880) {
                tipoEntidad = 3;
            } else {
                throw new IllegalStateException("Tipo de Entidad desconocida");
            }
            // The language passed is getsIdioma() without its first character.
            resultados = retriever.getDatosFiscales(direccion, Constantes.getColorBK(), nifs, apellidos, tipos, nombresUnicos, rutaDescarga, tipoEntidad, Aplicacion.getsIdioma().substring(1));
        } else {
            // Outside ECR the entity type is 1 and any failure is caught: the message goes to
            // mMensajeErrorPieza and resultados stays null, which salidaPiezaExterna never reads
            // because the error flag sends it to catchSalidaPiezaExterna.
            try {
                resultados = retriever.getDatosFiscales(direccion, Constantes.getColorBK(), nifs, apellidos, tipos, nombresUnicos, rutaDescarga, 1, Aplicacion.getsIdioma().substring(1));
            } catch (Exception e) {
                errorDescarga = true;
                mMensajeErrorPieza = e.getMessage();
                e.printStackTrace();
            }
        }
        // propuesta true makes a cancelled download reopen the collective proposal instead of the
        // family-unit dialog.
        salidaPiezaExterna(resultados, rutaDescarga, true, errorDescarga);
    }

    /**
     * Catch salida pieza externa
     *
     * @throws Exception
     */
    private void catchSalidaPiezaExterna() throws Exception {
        // Every member code from 10 to 90 present in the unit gets the same error text, prefixed
        // with Error DFRetriever, and the family-unit dialog then reopens with those errors
        // recorded.
        for (int k = 10; k < 100; k = k + 10) {
            //Comprobamos que esté en la unidad familiar
            if (ctrDF.getMapaUnidadFamiliar().containsKey(k)) {
                ctrDF.getMapaErroresPieza().put(k, "Error DFRetriever, "+mMensajeErrorPieza);
            }
        }
        lanzarTrataUF();
    }

    /**
     * Operaciones cuando se descargan las Piezas Externas
     *
     * @param resultados
     * @throws Exception
     */
    private void salidaPiezaExterna(String[][] resultados, String rutaDestino, boolean propuesta, boolean hayError) throws ExceptionMotor, Exception {
        int k, j;

        // Each result row holds an identifier in column 0 and a status in column 1; if the status
        // of any row contains cancelado, in any letter case, the whole batch is dropped and the
        // dialog the download came from reopens.
        if (!hayError) {
            boolean timeoutOCancelar = false;
            for (k = 0; k < resultados.length; k++) {
                if (resultados[k][1].toString().toLowerCase().indexOf("cancelado") != -1) {
                    timeoutOCancelar = true;
                    break;
                }
            }

            if (timeoutOCancelar) {
                if (propuesta) {
                    lanzarPropuestaColectiva();
                } else {
                    lanzarTrataUF();
                }
            } else {
                // file holds the most recently stored file; the finally block makes it readable
                // and writable and restores the cursor even if a step throws.
                File file = null;
                try {
                    AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
                    for (k = 0; k < resultados.length; k++) {
                        // Each row goes to the first member code from 10 to 90 whose identifier
                        // equals column 0; a row that matches no member is ignored.
                        for (j = 10; j < 100; j = j + 10) {
                            //Comprobamos que esté en la unidad familiar
                            if (ctrDF.getMapaUnidadFamiliar().containsKey(j)) {
                                //Comprobamos si es el mismo número de identificación
                                if (ctrDF.getMapaUnidadFamiliar().get(j).equals(resultados[k][0])) {
                                    //Comprobamos si se ha descargado correctamente el dato
                                    if (resultados[k][1].toString().substring(0, 2).equals("00")) {
                                        // A status starting with 00 means success: the text after
                                        // its first three characters is a file name resolved
                                        // against the download folder, so 00 x.df gives x.df
                                        // inside rutaDestino.
                                        String ruta = resultados[k][1].toString().substring(3, resultados[k][1].length());
                                        file = new File(rutaDestino, ruta);
                                        // The folder is saved as rutaDF only when no entry exists
                                        // yet, so an existing setting is not overwritten.
                                        if (null == Aplicacion.configuracion().dameEntrada("rutaDF")) {
                                            Aplicacion.configuracion().escribeEntrada("rutaDF", rutaDestino);
                                        }
                                        ctrDF.setFichero(file, j);
                                    } else {
                                        // Any other status is split into lines of about 70
                                        // characters and stored as the member's error, after the
                                        // member's file is removed and its data marked incorrect.
                                        String error = dameErrorConSaltos(resultados[k][1].toString());
                                        //Hay que borrar cualquier fichero creado para este declarante
                                        ctrDF.borrarFichero(j);
                                        //Ponemos a false el datoCorrecto, para que no se pueda avanzar
                                        ctrDF.setDatosCorrectos(j, false);
                                        //Pasamos error
                                        ctrDF.getMapaErroresPieza().put(j, error);
                                    }
                                    // Stops at the first matching member, so one row updates at
                                    // most one member.
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Errors while storing files are only printed; the family-unit dialog still
                    // reopens afterwards.
                    e.printStackTrace();
                } finally {
                    if (null != file) {
                        file.setReadable(true);
                        file.setWritable(true);
                        file = null;
                    }
                    AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                }
                lanzarTrataUF();
            }
        } else {
            catchSalidaPiezaExterna();
        }
    }

    /**
     * Función para dar formato al mensaje de error de un fichero DF
     */
    private String dameErrorConSaltos(String mensaje) {
        int colCorte = 70, i;
        String primeraLinea = "", segundaLinea = "", mensajeFinal = "";
        String descripcion = "Error en la descarga de datos fiscales";

        // The first three characters of the status are dropped; a status of three characters or
        // fewer keeps the generic description.
        if (mensaje.length() > 3) {
            descripcion = mensaje.substring(3, mensaje.length());
        }

        // A description longer than 70 characters is broken at the first space found from index 69
        // onward. If that space is at index 74, then i is 5, the first line is characters 0 to 73,
        // and the second line starts at 75, so the space itself is dropped.
        if (descripcion.length() > colCorte) {
            i = descripcion.substring(colCorte - 1).indexOf(" ");
            primeraLinea = descripcion.substring(0, (colCorte - 1) + i);
            segundaLinea = descripcion.substring(colCorte + i);

            // The second line is split once more, the same way, when it is still longer than 70;
            // any remainder is left unbroken.
            if (segundaLinea.length() > colCorte) {
                i = segundaLinea.substring(colCorte - 1).indexOf(" ");
                String inicioSegunda = segundaLinea.substring(0, (colCorte - 1) + i);
                String restoSegunda = segundaLinea.substring(colCorte + i);
                segundaLinea = inicioSegunda + "\n" + restoSegunda;
            }

            descripcion = primeraLinea + "\n" + segundaLinea;
        }

        mensajeFinal = descripcion;

        return mensajeFinal;
    }

    /**
     * Se lanza en RentaDFPT para descarga de los datos fiscales del declarante/conyuge.
     *
     * @param declarante
     * @throws java.lang.Exception
     */
    private void lanzarPiezaExternaIndividual(int declarante) throws Exception {
        // Same download as the family-unit version, but for the single member whose code is given.
        String[] nifs = new String[1];
        String[] apellidos = new String[1];
        String[] tipos = new String[1];
        String[] nombresUnicos = new String[1];

        nifs[0] = ctrDF.getMapaUnidadFamiliar().get(declarante);
        apellidos[0] = ctrDF.getMapaApellidosUnidadFamiliar().get(declarante);

        tipos[0] = "DF";
        // Key 10 sends type DFP and every other key sends DF, matching the family-unit download.
        if (declarante == 10) {
            tipos[0] = "DFP";
        }

        nombresUnicos[0] = Declarantes.parseInt(declarante).getNombreUnico();

        RentaDFPT retriever = new RentaDFPT();

        String direccion = null;
        boolean errorDescarga = false;
        String rutaDescarga;

        // The folder is chosen exactly as in lanzarPiezaExternaUnidadFamiliar.
        if (Aplicacion.isECR() && Aplicacion.isEntornoIca()) {
            String ruta = Aplicacion.getDirectorioRed().replace('\\', '/');

            if (!ruta.endsWith("/")) {
                ruta = ruta + "/";
            }
            rutaDescarga = ruta + "aeat/";
        } else {
            rutaDescarga = Aplicacion.configuracion().dameEntrada("rutaDF");
            if (null == rutaDescarga || rutaDescarga.length() < 1) {
                rutaDescarga = AEATHerramientas.dameRutaParaDescargaDF();
            }
        }

        String[][] resultados = null;
        // The entity type and the error handling also match the family-unit download.
        if (Aplicacion.isECR()) {
            int tipoEntidad;

            if (Aplicacion.getCoddef().getCodigoDF() == 58176) {
                tipoEntidad = 2;
            } else if (Aplicacion.getCoddef().getCodigoDF() == 62880) {
                tipoEntidad = 3;
            } else {
                throw new IllegalStateException("Tipo de Entidad desconocida");
            }
            resultados = retriever.getDatosFiscales(direccion, Constantes.getColorBK(), nifs, apellidos, tipos, nombresUnicos, rutaDescarga, tipoEntidad, Aplicacion.getsIdioma().substring(1));
        } else {
            try {
                resultados = retriever.getDatosFiscales(direccion, Constantes.getColorBK(), nifs, apellidos, tipos, nombresUnicos, rutaDescarga, 1, Aplicacion.getsIdioma().substring(1));
            } catch (Exception e) {
                errorDescarga = true;
                mMensajeErrorPieza = e.getMessage();
                e.printStackTrace();
            }
        }
        // propuesta false sends a cancelled download back to the family-unit dialog rather than to
        // the collective proposal.
        salidaPiezaExterna(resultados, rutaDescarga, false, errorDescarga);
    }

    /**
     * Botón Internet del JDlgDFTrataUF pulsado
     *
     * @throws Exception
     */
    public void salidaTrataUfBotonInternet(int declarante) throws Exception {
        // declarante is a member code, used as the key into the controller's maps.
        lanzarPiezaExternaIndividual(declarante);
    }

    /**
     * Botón Disco del JDlgDFTrataUF pulsado
     *
     * @throws Exception
     */
    public void salidaTrataUfBotonLocal() throws Exception {
        // No file is read here: the family-unit dialog is only re-enabled and recentred under a
        // wait cursor, and the cursor is set back to the default at the end.
        trataUF.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
        AEATHerramientas.centrarVentana(trataUF);
        trataUF.habilitaComponentes();
        trataUF.setResizable(false);
        trataUF.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Operaciones cuando se cancela la salida del JDlgDFTrataUF
     *
     * @throws Exception
     */
    public void salidaTrataUfCancelando() throws Exception {
        // Cancelling goes straight to the final save and routing step, with DF_ESTADO_TAM left at
        // its current value.
        trataUF.setVisible(false);
        terminarDatosFiscalesRentaEscritorio();
    }

    /**
     * Operaciones cuando se acepta la salida del JDlgDFTrataUF
     *
     * @throws Exception
     */
    public void salidaTrataUfIncorporarTodo() throws Exception {
        // trataUF can still be null on this path, so it is hidden only if it exists.
        if (null != trataUF) {
            trataUF.setVisible(false);
        }

        // These steps run once, in this order, before any member is processed; the urban-question
        // map built last is what getTienePreguntaUrbana reads inside the loop.
        ctrDF.controlRegistrosEAX();

        // State 2 marks an incorporation; the final step treats it like 0 and asks the user where
        // to go.
        Aplicacion.getMotor().partidaModificada("DF_ESTADO_TAM", 2);

        ctrDF.arreglarHijosConRentasNoValidos();

        if (ctrDF.getNumHRdeclarados() > 0) {

            //Volcamos DF_PH18 en PH18 si no coinciden
            if (!Aplicacion.getMotor().obtenerPartidaString("PH18").equals(Aplicacion.getMotor().obtenerPartidaString("DF_PH18"))) {
                // PH18 is overwritten with DF_PH18 only when children were declared and the two
                // values differ.
                Aplicacion.getMotor().partidaModificada("PH18", Aplicacion.getMotor().obtenerPartidaString("DF_PH18"));
            }
        }

        ctrDF.abirRamasXML();

        ctrDF.generaMapaPreguntasUrbana();

        /*Para cada miembro con datos correctos se lanza el carrusel o se trasladan directamente sus datos*/
        try {
            AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));

            // Members are visited in code order from 10 to 90, skipping any that are absent or
            // whose data is marked incorrect, for example after a failed download.
            for (int k = 10; k < 100; k = k + 10) {
                if (ctrDF.getMapaDatosCorrectos().containsKey(k)) {
                    if (ctrDF.getMapaDatosCorrectos().get(k)) {

                        // The current member is set first, because the notices, the carousel and
                        // the transfer below all read getDeclaranteActual.
                        ctrDF.setDeclarante(Declarantes.parseInt(k));

                        // Si el declarante, lanzamos JMensajes informando situacion familiar.
                        if (k == 10) {
                            mostrarMensajesSituacionFamiliar();
                        }

                        //Si hay pregunta urbana, se lanza
                        if (ctrDF.getTienePreguntaUrbana(k)) {
                            lanzarPreguntaUrbana(k);
                        }

                        //Comprobamos si hay conceptos que mostrar en el carrusel
                        if (hayQueLanzarCarrusel(k)) {
                            // When a present key must be shown, the carousel opens for this
                            // member, and the transfer for that member is done later in
                            // salidaCarruselFinCorrecto.
                            lanzarCarrusel(k);
                        } else {
                            //Para volcar datos en el transformador
                            ctrDF.generaMapasRegistrosMarcados(k);
                            // Without a carousel, the member's marked records are generated and
                            // transferred at once, and the post-incorporation notices follow.
                            ctrDF.lanzarTrasladoUnDeclarante(ctrDF.getTransformador(ctrDF.getDeclaranteActual().toInt()));
                            mostrarAvisosDespuesDeIncorporar();
                        }
                    }
                }
            }

        } catch (Exception e) {
            // An exception ends the loop, so later members are skipped, but it is only printed;
            // the finally block resets the current member to the declarant before the final step.
            e.printStackTrace();
        } finally {
            ctrDF.setDeclarante(Declarantes.Declarante);
            AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }

        terminarDatosFiscalesRentaEscritorio();
    }

    /**
     * Función que devuelve boolean para lanzar o no el carrusel en función de los posibles conceptos que se puedan mostrar
     *
     * @param declarante
     * @throws Exception
     */
    private boolean hayQueLanzarCarrusel(int declarante) throws Exception {
        // Returns true at the first present key that conceptoDebeMostrarseEnCarrusel accepts for
        // this member, and false when none does or the list is empty.
        boolean lanzar = false;
        for (int i = 0; i < ctrDF.getAnalizador(declarante).getListaClavesPresentes().size(); i++) {
            if (ctrDF.conceptoDebeMostrarseEnCarrusel(ctrDF.getAnalizador(declarante).getListaClavesPresentes().get(i), Declarantes.parseInt(declarante))) {
                return true;
            }
        }

        return lanzar;
    }

    /**
     * Función para lanzar la pregunta urbana (DFUR024) y guardar la respuesta
     *
     * @param declarante
     * @throws Exception
     */
    private void lanzarPreguntaUrbana(int declarante) throws Exception {
        // The question is prefixed with the translated member name so the user knows whose data it
        // concerns.
        String nombreUnicoTraducido = Declarantes.parseInt(declarante).getNombreUnicoTraducido();
        String mensaje = "Datos del " + nombreUnicoTraducido + ":\n" + JMensajesProperties.dameMensaje("DFUR024");

        // Result 0, the first option, records TRUE and any other result records FALSE; the member
        // is then marked as asked either way.
        if (new JMensajesProperties(30, mensaje, 8, 16, true).muestraMensaje() == 0) {
            ctrDF.setRespuestaUrbana(declarante, Boolean.TRUE);
        } else {
            ctrDF.setRespuestaUrbana(declarante, Boolean.FALSE);
        }
        ctrDF.setUrbanaPreguntada(declarante);
    }

    /**
     * Operaciones cuando el Carrusel ha terminado correctamente
     *
     * @throws Exception
     */
    public void salidaCarruselFinCorrecto() throws Exception {
        // The transfer runs for the controller's current member, which salidaTrataUfIncorporarTodo
        // set before opening the carousel.
        carrusel.getTablaRegDatos().setVisible(false);

        AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));

        ctrDF.generaMapasRegistrosMarcados(ctrDF.getDeclaranteActual().toInt());
        ctrDF.lanzarTrasladoUnDeclarante(ctrDF.getTransformador(ctrDF.getDeclaranteActual().toInt()));

        mostrarAvisosDespuesDeIncorporar();
    }

    /**
     * Operaciones cuando se cancela el Carrusel
     */
    public void salidaCarruselCancelando() {
        // Cancelling only logs and hides the table; no records are generated or transferred for
        // that member.
        System.out.println("\nSe ha cancelado el carrusel del " + ctrDF.getDeclaranteActual().getNombreUnico());
        carrusel.getTablaRegDatos().setVisible(false);
    }

    /**
     * Se muestra el resumen de los datos fiscales
     *
     * @throws Exception
     */
    private void lanzarResumenYAvisos() throws Exception {
        AEAT100j.getFrame().verDFP(1);
    }

    /**
     * Lanza el Carrusel general para datos de DF
     *
     * @param declarante
     * @throws Exception
     */
    private void lanzarCarrusel(int declarante) throws Exception {
        // The update-date notice for the current member is shown first, then a new carousel is
        // built on the shared controller.
        mostrarMensajesFecha();
        carrusel = new JPanelCarruselDF(ctrDF, this);
        carrusel.visualizarTablaRegDatos();
    }

    /**
     * Operaciones para situación Familiar.
     *
     * @throws Exception
     */
    private void mostrarMensajesSituacionFamiliar() throws Exception {
        String mensaje = "";

        // The two checks are independent, so both messages can appear one after the other.
        if (ctrDF.getAnalizador(10).hayAnulacionDatosPersonales()) {
            mensaje = JMensajesProperties.dameMensaje("DFP_ERR");
            new JMensajesProperties(mensaje, true).muestraMensaje();
        }

        if (ctrDF.getAnalizador(10).hayCaso11()) {
            mensaje = JMensajesProperties.dameMensaje("DF_ERR5");
            new JMensajesProperties(mensaje, true).muestraMensaje();
        }
    }

    /**
     * Función para mostrar los mensajes que hablan sobre la fecha de actualización de los datos fiscales. Se muestra un mensaje u otro según el entorno (ECR),
     * si es el declarante y si la fecha existe o no
     *
     * @throws ExceptionMotor
     */
    private void mostrarMensajesFecha() throws ExceptionMotor {

        // Nothing is shown when the member's transformer has no DI table; row 0 of that table
        // gives the update date in column 3 and, in column 4, a text appended to the message.
        if (null != ctrDF.getTransformador(ctrDF.getDeclaranteActual().toInt()).seleccionaTabla("DI")) {
            JMensajesProperties mensajeFecha;
            String mensaje = "", mensajeProper = "";
            String fechaStringIni = ctrDF.getTransformador(ctrDF.getDeclaranteActual().toInt()).seleccionaTabla("DI")[0][3];
            String fechaMsgIni = ctrDF.getTransformador(ctrDF.getDeclaranteActual().toInt()).seleccionaTabla("DI")[0][4];

            boolean hayFecha = !"".equals(fechaStringIni);
            boolean esDeclarante = ctrDF.getDeclaranteActual().equals(Declarantes.Declarante);

            // With a date, ECR uses DFECH3 for the declarant and DFECH4 for others, and other
            // environments use DFECH1 and DFECH2; without a date every environment uses DFECH1 and
            // DFECH2. For example, no date, ECR and a non-declarant member give DFECH2.
            if (hayFecha) { //existe fecha actualización
                if (Aplicacion.isECR() && esDeclarante) {
                    mensaje = ("DFECH3");
                } else if (Aplicacion.isECR() && !esDeclarante) {
                    mensaje = ("DFECH4");
                } else if (!Aplicacion.isECR() && esDeclarante) {
                    mensaje = ("DFECH1");
                } else if (!Aplicacion.isECR() && !esDeclarante) {
                    mensaje = ("DFECH2");
                }
            } else { //no existe fecha actualización
                if (Aplicacion.isECR() && esDeclarante) {
                    mensaje = ("DFECH1");
                } else if (Aplicacion.isECR() && !esDeclarante) {
                    mensaje = ("DFECH2");
                } else if (!Aplicacion.isECR() && esDeclarante) {
                    mensaje = ("DFECH1");
                } else if (!Aplicacion.isECR() && !esDeclarante) {
                    mensaje = ("DFECH2");
                }
            }

            mensajeProper = JMensajesProperties.dameMensaje(mensaje);
            mensaje = mensajeProper + " " + fechaMsgIni;

            //Se recorta el final si termina en punto
            if (mensaje.endsWith(".")) {
                mensaje = mensaje.substring(0, mensaje.length() - 2);
            }

            //Se concatena a qué declarante corresponde
            mensaje = mensaje + ".\n" + Aplicacion.getmResource().getString("df.mensaje.ficheroCorresponde") + " " + ctrDF.getDeclaranteActual().getNombreUnico();
            // The message ends with the df.mensaje.ficheroCorresponde resource text and the
            // member's unique name, so the user sees which file it refers to.
            mensajeFecha = new JMensajesProperties(mensaje, 16, true);
            mensajeFecha.muestraMensaje();
        }
    }

    /**
     * Obtenemos un array con todas las que se encuentran marcadas en la tabla
     *
     * @param model
     * @return
     */
    public boolean[] dameMarcadosTableModel(DefaultTableModel model) {

        // One flag per row of the model's data vector, taken from FuncionesDF.estaMarcado; an
        // empty model gives an empty array.
        boolean[] marcados = new boolean[model.getDataVector().size()];
        //Comprobando filas marcadas
        for (int i = 0; i < model.getDataVector().size(); i++) {
            if (fDF.estaMarcado(model, i)) {
                marcados[i] = true;
            } else {
                marcados[i] = false;
            }
        }

        return marcados;
    }

    /**
     * Operaciones finales del proceso de datos fiscales
     */
    private void terminarDatosFiscalesRentaEscritorio() throws Exception {

        // Moves to the declarant's declaration before anything is saved.
        fr.irDeclaracion(Declarantes.Declarante);
        try {
            AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
            // DF_ESTADO_TAM is read before saving and decides the routing at the end: 1 goes
            // straight to the declaration, 0 or 2 asks the user, and any other value opens
            // nothing.
            String estadoTam = Aplicacion.getMotor().obtenerPartidaString("DF_ESTADO_TAM");

            ctrDF.guardarDatosFiscales();

            ctrDF.operacionesDespuesDeGuardarDatosFiscales();

            //Si se han incorporado datos fiscales
            if (fDF.hayDatosFiscalesIncorporados()) {
                // The summary, final operations, calculations and IBAN transfer run only when
                // fiscal data was actually incorporated; the wait cursor is set again after the
                // summary.
                lanzarResumenYAvisos();
                AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
                ctrDF.ultimasOperacionesDF();
                ctrDF.lanzaCaluclosYValidaciones();
                ctrDF.trasladarIBAN();
                AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }

            // A failed personal-data validation overrides the state and takes the personal-data
            // path.
            if (!ctrDF.getSalidaFuncionValidaDatosPersonales()) {
                salidaIrDeclaracionBotonIrDP();
            } else {
                if ("1".equals(estadoTam)) {
                    salidaIrDeclaracionBotonIrDecla();
                } else if ("0".equals(estadoTam) || "2".equals(estadoTam)) {
                    lanzarPreguntaIrDeclaracion();
                }
            }

        } catch (ExceptionMotor motor) {
            // Only motor exceptions are caught and logged here; other exceptions propagate, and
            // the cursor is reset in both cases.
            motor.printStackTrace();
            System.out.println("Error en método terminarDatosFiscales()");
        } finally {
            AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Se instancia el diálogo JDlgDFIrDeclaracion.
     *
     * @throws ExceptionMotor
     */
    private void lanzarPreguntaIrDeclaracion() throws ExceptionMotor {
        // Created once and reused on later runs.
        if (null == irDecla) {
            irDecla = new JDlgDFIrDeclaracion(this);
        }
        irDecla.setResizable(false);
        irDecla.pack();
        AEATHerramientas.centrarVentana(irDecla);
        irDecla.setVisible(true);
    }

    /**
     * Botón Ir a Datos Personales pulsado
     *
     * @throws ExceptionMotor
     */
    public void salidaIrDeclaracionBotonIrDP() throws ExceptionMotor {
        try {
            AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
            // Personal-data path: DF_DP becomes false and the question dialog, if it was opened,
            // is hidden; errors are only printed.
            Aplicacion.getMotor().partidaModificada("DF_DP", "false");

            if (null != irDecla) {
                irDecla.setVisible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Botón Ir a la Declaración pulsado
     *
     * @throws Exception
     */
    public void salidaIrDeclaracionBotonIrDecla() throws Exception {
        if (null != irDecla) {
            irDecla.setVisible(false);
        }

        try {
            AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
            // Declaration path: DF_DP and DPACEPTADOS become true, personal-data acceptance runs,
            // and the personal-data carousel is finished with an empty panel.
            Aplicacion.getMotor().partidaModificada("DF_DP", "true");
            Aplicacion.getMotor().partidaModificada("DPACEPTADOS", "true");
            new DatosPersonales().aceptacion();
            AEAT100j.getFrame().finalizarCarruselDatosPersonales(new JPanelVacio(), true);
        } catch (ExceptionMotor motor) {
            motor.printStackTrace();
        } finally {
            AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Opciones para importar todos los ficheros desde una ruta.
     *
     * @return
     * @throws Exception
     */
    public boolean buscarTodosFicherosEnLocal() throws Exception {
        // Looks in the folder from compruebaRutaParaFicherosSinoEstablecerPorDefecto for each
        // member's file; the result is false if any expected file is missing.
        boolean ficherosOK = true;
        File file = null;
        String directorioDF;

        try {
            AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));

            //Devuelve el path donde están los ficheros df
            directorioDF = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(null);

            String nif0 = ctrDF.getMapaUnidadFamiliar().get(10);
            String nif1 = ""; //NIF del conyuge, si lo hay
            if (ctrDF.getMapaUnidadFamiliar().containsKey(20)) {
                nif1 = ctrDF.getMapaUnidadFamiliar().get(20);
            }
            // Child identifiers are placed by child position for codes 30, 40 and so on; a slot
            // stays null when its code is absent, and the second loop reads a slot only when the
            // same code is present.
            String[] nifs = new String[ctrDF.getNumHRdeclarados()];
            int k = 30;
            for (int i = 0; i < ctrDF.getNumHRdeclarados(); i++) {
                if (ctrDF.getMapaUnidadFamiliar().containsKey(k)) {
                    nifs[i] = ctrDF.getMapaUnidadFamiliar().get(k);
                }
                k += 10;
            }

            //Declarante, se lee su fichero DFP
            file = new File(directorioDF + nif0.substring(0, nif0.length() - 1) + ".dfp");
            if (file.exists()) {
                ctrDF.setFichero(file, 10);
            } else { //Si no existe el fichero se borra
                // A missing file clears any file already stored for that member and makes the
                // result false, but the remaining members are still checked.
                ctrDF.borrarFichero(10);
                ficherosOK = false;
            }

            //Conyuge (si lo hay)
            if (ctrDF.getMapaUnidadFamiliar().containsKey(20)) {
                file = new File(directorioDF + nif1.substring(0, nif1.length() - 1) + ".df");
                if (file.exists()) {
                    ctrDF.setFichero(file, 20);
                } else { //Si no existe el fichero se borra
                    ctrDF.borrarFichero(20);
                    ficherosOK = false;
                }
            }

            //Hijos
            k = 30;
            for (int i = 0; i < ctrDF.getNumHRdeclarados(); i++) {
                if (ctrDF.getMapaUnidadFamiliar().containsKey(k)) {
                    int n = k;
                    file = new File(directorioDF + nifs[i].substring(0, nifs[i].length() - 1) + ".df");
                    if (file.exists()) {
                        ctrDF.setFichero(file, n);
                    } else { //Si no existe el fichero se borra
                        ctrDF.borrarFichero(n);
                        ficherosOK = false;
                    }
                }
                k += 10;
            }
        } catch (Exception e) {
            // Any exception is printed, and the flag as built so far is returned.
            System.out.println("Error en método ControladorDatosFiscales::buscarTodosFicherosEnLocal()");
            e.printStackTrace();
        } finally {
            // The last file built is made readable and writable, and the cursor is restored
            // whether or not an exception occurred.
            if (null != file) {
                file.setReadable(true);
                file.setWritable(true);
                file = null;
            }
            AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }

        return ficherosOK;
    }
}
