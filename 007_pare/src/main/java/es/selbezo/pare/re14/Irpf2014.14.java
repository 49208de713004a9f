package es.selbezo.pare.re14;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.gui.Dialogos.JDlgFinImprRenta;
import es.selbezo.pare.re14.gui.Dialogos.JListaErrores;
import es.selbezo.pare.re14.gui.Dialogos.JSelecFichPanelAdded;
import es.selbezo.pare.re14.gui.Dialogos.JSelecFichPresIgFSoc;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.Pdf100;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.gob.selbezo.dit.ov.renta.RentaDFPT;
import java.awt.Dimension;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

import org.w3c.dom.Document;

public class Irpf2014 extends Aplicacion implements ICambioListaDeclaracionesRecientes {
    private static boolean bImprimir;
    private static boolean bPresentar;

    /**
     * Checks, validates and generates the presentation file. With a given declaration and
     * ambosConyuges, both declarant and spouse are processed whatever the given one is. With null,
     * the user picks.
     */
    public final void presTelematica(Declarantes declaracion, boolean ambosConyuges) throws Exception {
        es.selbezo.pare.re14.motor.FuncionesRenta funcRenta = new es.selbezo.pare.re14.motor.FuncionesRenta();
        Declarantes declAnterior = null;
        try {
            declAnterior = funcRenta.cualDeclaracion();
        }
        catch(Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        Declarantes[] declaraciones = null;
        try {
            // Stops before saving if the active declaration already fails the overflow check.
            if (!compruebaOverFlow())
                return;
            // Salva antes
            guardar();
            int tipo = 3;
            // seleciono las que hay que comprobar
            if(declaracion!=null){
                if(ambosConyuges){
                    //Fuerzo a que salgan todas
                    declaraciones = new Declarantes[2];
                    declaraciones[0] = Declarantes.Declarante;
                    declaraciones[1] = Declarantes.Conyuge;
                }else{
                    declaraciones = new Declarantes[1];
                    declaraciones[0] = declaracion;
                }
            }else{
                declaraciones = seleccionarDeclaracionAComprobar(tipo);
            }
            if (declaraciones == null)
                return;
            // se comprueba el desbordamiento de cada declaracion
            for (int i = 0; i < declaraciones.length; i++) {
                // Each selected declaration must pass the overflow check. On the first failure the
                // original declaration is reselected before returning.
                funcRenta.irDeclaracion(declaraciones[i]);
                if (!compruebaOverFlow()) {
                    // nos situamos de nuevo en la declaracion principal
                    funcRenta.irDeclaracion(declAnterior);
                    return;
                }
            }
            // nos situamos de nuevo en la declaracion principal
            funcRenta.irDeclaracion(declAnterior);
            // recargamos el contenedor visible
            ((AEATcontenedores) getmScroll().getViewport().getComponent(0)).cargar();
            // The item is marked with tipo 3 while the error list runs. The finally block sets it
            // to 5 once any declarations were chosen, even on early return or error.
            funcRenta.partidaModificada(declaraciones[0], "INFORMACION", tipo);
            // Errores
            JListaErrores lErrores = new JListaErrores(declaraciones, this, tipo, null);
            lErrores.setVisible(true);
            lErrores.dispose();
            /**
             * Procesamos si se continua o no con la información
             */
            if (!lErrores.sigo())
                return;
            // Type 5 is the generate-and-present mode handled by comunImpresion and
            // presTelematicaHilo.
            comunImpresion(declaraciones, 5, null, false, false);
        }
        catch(Exception e) {
            AEATLogger.getLogger().fatal("", e);
        }
        finally {
            if (declaraciones != null)
                funcRenta.partidaModificada(declaraciones[0], "INFORMACION", 5);
        }
    }
    
    /**
     * 
     * @param whichNIF letra de la declaracion: D declarante, C conyuge, J unidad familiar, otra hijo
     * @throws ExceptionMotor
     */
    public final void irADeclaracion(char whichNIF) throws ExceptionMotor {
        // The resulting label is matched as a case-insensitive substring of each combo entry. If
        // several entries match, the last one wins.
        String sNIF = null;
        
        // Utilizar panel Cabnif para obtener las declaraciones
        
        if (whichNIF == 'D')
            sNIF = getmResource().getString("menu.declarante").toUpperCase();
        else if (whichNIF == 'C')
            sNIF = getmResource().getString("menu.conyuge").toUpperCase();
        else if(whichNIF == 'J')
            sNIF = getmResource().getString("menu.unidadf").toUpperCase();   
        else
            sNIF = getmResource().getString("menu.hijo").toUpperCase() + whichNIF;
        
        if(sNIF != null){        	
        	for(int i=0; i < getmPanelcabnif().jCBdeclarante.getItemCount(); i++){
        		if(getmPanelcabnif().jCBdeclarante.getItemAt(i).toString().toUpperCase().contains(sNIF)){
        			if(getmPanelcabnif().jCBdeclarante.getSelectedIndex()!= i)
        				getmPanelcabnif().jCBdeclarante.setSelectedIndex(i);
        		}
        	}
        }
    }
    /**
     * Prepares and launches file generation. It returns false when the user cancels, when it
     * redirects to the assignment page, or on any error. When archivos is null, the user picks the
     * target paths; otherwise the given list is used as is.
     */
    public final boolean comunImpresion(Declarantes[] vDeclarantes, int tipo, List<String> archivos,
            boolean soloPresentar, boolean evitarErrores) throws ExceptionMotor {
        // archivos se utiliza en la opcion presentar
        FuncionesRenta funcRenta = new FuncionesRenta();
        char caso = 'c';
        try {
            // Type 2 skips renumbering and the church/social-purposes check.
            if (tipo != 2) {
                Declarantes declaracionActual = null;
                try {
                    declaracionActual = funcRenta.cualDeclaracion();
                }
                catch (Exception e) {
                    AEATLogger.getLogger().fatal("", e);
                }
                try {
                    for (int i = 0; i < vDeclarantes.length; i++) {
                        funcRenta.irDeclaracion(vDeclarantes[i]);
                        // Se reinician el NumJustificante y el NumReferencia para generarlos de nuevo
                        Aplicacion.getMotor().establecerPartida("NUMJUSTIFICANTE", "0");
                        Aplicacion.getMotor().establecerPartida("NUMREFERENCIA", "0");
                        new Pdf100().generaNumeroJustificanteyEtc();
                        // If either assignment field is anything other than "false", the
                        // declaration needs no prompt and the loop moves on.
                        if (!Aplicacion.getMotor().obtenerPartidaString("IGLESIA").equalsIgnoreCase("false")
                                || !Aplicacion.getMotor().obtenerPartidaString("FINESSOCIALES")
                                        .equalsIgnoreCase("false")) {
                            continue;
                        }
                        JSelecFichPresIgFSoc dlgRenta = new JSelecFichPresIgFSoc(AEAT100j.getFrame(), true,
                                funcRenta.cualDeclaracion().toString());
                        dlgRenta.setTitle(dlgRenta.getSTitulo());
                        dlgRenta.setVisible(true);
                        dlgRenta.dispose();
                        caso = JSelecFichPresIgFSoc.getSeleccion();
                        if (caso == 'c')
                            return false;
                        // For 's', the user is taken to the assignment page of the current
                        // declaration. For a child, the selector letter is the last character of
                        // its name; otherwise it is the first character, or 'J' for the joint
                        // unit.
                        if (caso == 's') {
                            if (funcRenta.cualDeclaracion().toString().toUpperCase().startsWith("HIJO")) {
                            irADeclaracion(funcRenta.cualDeclaracion().toString().charAt(funcRenta.cualDeclaracion().toString().length()-1));
                            }
                            if (funcRenta.cualDeclaracion().equals(Declarantes.UnidadFamiliar))
                                irADeclaracion('J');
                            else
                                irADeclaracion(funcRenta.cualDeclaracion().toString().charAt(0));
                            for (int j = 0; j < Aplicacion.getmListaPanelesVisualizacion().size(); j++) {
                                if (((JPanel) Aplicacion.getmListaPanelesVisualizacion().get(j)).getName()
                                        .toLowerCase().contains("jpanelpag2asignacion")) {
                                    getmPanelBotones().cambiarDialogo(j);
                                    AEAT100j.getFrame().actualizarEstadoBotones(j);
                                    return false;
                                }
                            }
                            new JMensajesProperties("APP008").muestraMensaje();
                            return false;
                        }
                    }
                }
                catch (Exception e) {
                    throw e;
                }
                finally {
                    // After the redirect to the assignment page the current declaration is kept;
                    // in every other case the one active on entry is restored.
                    if (caso != 's') {
                        funcRenta.irDeclaracion(declaracionActual);
                    }
                }
            }
            // preguntamos donde grabar
            JSelecFichPanelAdded jPanelSup = new JSelecFichPanelAdded();
            jPanelSup.getCB1().setVisible(false);
            // Submission is checked by default unless only presentation was requested.
            if (soloPresentar)
                bPresentar = false;
            else
                bPresentar = true;
            if (!Aplicacion.isECR()) {
                jPanelSup.getCB2().setSelected(bPresentar);
            }
            Dimension dt = jPanelSup.getDim();
            String sFiltro[] = { Aplicacion.getmResource().getString("presentacionTelematica.filtro") };
            String sExtension[] = { Constantes.getModelo() };
            String sDirectorioSiVacio = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(
                    getAeatCFG().dameEntrada("ruta fichero internet"));
            File fOut = null;
            if (archivos == null) {
                archivos = new ArrayList<String>();
                Declarantes declaracionActual = null;
                try {
                    declaracionActual = funcRenta.cualDeclaracion();
                }
                catch (Exception e) {
                    AEATLogger.getLogger().fatal("", e);
                }
                try {
                    if (vDeclarantes.length > 1) {
                        jPanelSup.setConyugeVisible(true);
                        jPanelSup.setConyugeValue(
                                funcRenta.obtenerPartidaString(vDeclarantes[1], "SPNIF") + "." + Constantes.getModelo());
                    }
                    // Reduces the dialog height by 50 under the Windows look and feel.
                    if (UIManager.getLookAndFeel().getClass().getName().endsWith("WindowsLookAndFeel"))
                        dt.height -= 50;
                    // The declarant is selected while the save dialog is open. The default name is
                    // the first declaration's NIF plus the model extension, for example
                    // "12345678Z.100" when the model is "100".
                    funcRenta.irDeclaracion(Declarantes.Declarante);
                    fOut = AEATHerramientas.seleccionarFicheroParaGuardar(this, null, sFiltro,
                            sExtension, sDirectorioSiVacio, jPanelSup.getPanel(), dt,
                            funcRenta.obtenerPartidaString(vDeclarantes[0], "SPNIF") + "." + Constantes.getModelo());
                }
                catch (Exception e) {
                    throw e;
                }
                finally {
                    funcRenta.irDeclaracion(declaracionActual);
                }
                if (fOut == null)
                    return false;
                // conyuge
                String nomFCon = jPanelSup.getConyuge();
                // A spouse file name without an extension gets the model added. The name is placed
                // in the same directory as the main file.
                if (nomFCon.length() > 0) {
                    if (!nomFCon.contains("."))
                        nomFCon += "." + Constantes.getModelo();
                    // Ruta + nombre
                    String absPath = damePathFichero(fOut.toString());
                    nomFCon = absPath + nomFCon;
                }                
                // no se imprime, solo se genera el fichero
                bImprimir = false;
                bPresentar = jPanelSup.getCB2().isSelected();
                archivos.add(fOut.toString());
                getAeatCFG().escribeEntrada("ruta fichero internet", archivos.get(0));
                if (nomFCon.length() > 0) {
                    // The key records archivos' last entry, which at this point is still the main
                    // file's path, since the spouse path is added only on the next line.
                    getAeatCFG().escribeEntrada("ruta fichero internet (Cony) ", archivos.get(archivos.size() - 1));
                    archivos.add(nomFCon);
                }
                // Aviso si el fichero no esta dentro de una carpeta AEAT
                String fichGurb = fOut.toString().toUpperCase();
                // Submission is advised only from a path that contains an AEAT directory
                // component. If the user declines, the method returns false; otherwise it carries
                // on without submitting.
                if (bPresentar) {
                    boolean separadoresVale = false;
                    String sepa = File.separator + "AEAT" + File.separator;
                    separadoresVale = fichGurb.contains(sepa);
                    String msg = JMensajesProperties.dameMensaje("WIN102");
                    msg = msg.replace("*aeat*", sepa);
                    if (!separadoresVale) {
                        if (new JMensajesProperties(22, msg, 4).muestraMensaje() == 1)
                            return false;
                        bPresentar = false;
                    }
                }
            }
            try {
                AEAT100j.getEspera().stop();
                Class<?>[] cls = { int.class, List.class, boolean.class, boolean.class, Declarantes[].class };
                // Generation runs through the wait indicator by reflection. Renaming
                // presTelematicaHilo or changing its parameter types breaks this lookup at
                // runtime.
                Method metod = getClass().getDeclaredMethod("presTelematicaHilo", cls);
                boolean ret = AEAT100j.getEspera().metodoAInvocar((JFrame) Aplicacion.getSplitPane().getRootPane()
                        .getParent(), this, metod, new Object[] { tipo, archivos, soloPresentar, evitarErrores, vDeclarantes });
                // On success, the recent declarations list is updated with the serialized engine
                // data.
                if (ret) {
                    String sXML = FuncionesUtiles.getFuncionesUtiles()
                            .XmlDoc2String((Document) Aplicacion.getMotor().getDatos());
                    Declaraciones.actualizarDatos(getmClaveDec(), sXML, getmDescripcion());
                }
                return ret;
            }
            catch (Exception nsm) {
                AEATLogger.getLogger().fatal("Imposible obtener metodo " + nsm.toString());
                new JMensajesProperties("Error al invocar metodo " + nsm.toString(), 11).muestraMensaje();
            }
            return false;
        }
        catch (Exception e) {
            new JMensajesProperties("APP009").muestraMensaje();
        }
        return false;
    }

    /**
     * Extraemos la ruta que nos proporcionan y solo devuelve el path
     * @param strGet ruta completa del fichero
     * @return directorio con el separador final, o cadena vacia si no hay
     */
    private String damePathFichero(String strGet){
        String strPath = "";
        if(strGet.length()>0){
            if( strGet.lastIndexOf('/') > strGet.lastIndexOf('\\') )
                strPath = strGet.substring(0, strGet.lastIndexOf('/') + 1);
            else
                if(strGet.lastIndexOf('\\') > -1)
                    strPath = strGet.substring(0, strGet.lastIndexOf('\\') + 1);
        }
        return strPath;
    }
    
    /**
     * Elimina de la tabla los registros que exceden el maximo permitido, obtenido del motor,
     * segun el orden del campo indicado.
     *       
     * @param tabla
     * @param uid campo de ordenacion
     * @return true si la tabla excedia el maximo
     * @throws ExceptionMotor
     */
    private boolean comprobarTabla(String tabla,String uid) throws ExceptionMotor {
        // The maximum comes from the engine's calculation function and is cast directly to
        // Integer.
        int tolerancia = (Integer) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
                "ValidacionesTablas", "getMaximo", tabla });
        if(Aplicacion.getMotor().recordCount(tabla)>tolerancia) {
            AEATGestorConMotor gestor = new AEATGestorConMotor(tabla);
            List<Integer> idFila = new ArrayList<Integer>();
            gestor.ordenar(uid);
            // se recogen los registros que superan el maximo
            for(int i=tolerancia;i<gestor.getArrayOrdenadoANormal().size();i++)
                idFila.add(gestor.getArrayOrdenadoANormal().get(i));
            // para poder eliminar debemos hacerlo desde el final
            Collections.sort(idFila);
            // Deleting from the highest index down keeps the lower indices valid. The engine move
            // is 1-based, hence the +1.
            for(int i=idFila.size()-1;i>=0;i--) {
                Aplicacion.getMotor().move(tabla, idFila.get(i)+1);
                Aplicacion.getMotor().borrarRegistro(tabla);
            }
            return true;
        }
        return false;
    }

    public final boolean presTelematicaHilo(int tipo, List<String> ficherosAGuardar,
            boolean incluirEnFichero,boolean evitarErrores,Declarantes[] declarantes) throws Exception {
        // Freezes the engine session under this object's key for the whole generation; the finally
        // block unfreezes only if still frozen under the same key, so every exit path releases it.
        Aplicacion.getMotor().freezeSesionSoloPosicion(toString());
        FuncionesRenta local = new FuncionesRenta();
        Declarantes dActual=local.cualDeclaracion();
        List<?> ficherosRestaurados = null;
        String ficheroSel = "";
        if(Aplicacion.isECR()){
            
            if("true".equals(System.getProperty("ecr.formacion"))){
                if(tipo==1 || tipo==4)
                    tipo=2;
            }
            
        }
        try {
            String s = "P";
            if (tipo == 5)
                s = "I";
            Pdf100 pdf100 = new Pdf100();
            // Copia de los datos del motor, se restaura tras generar el fichero
            Object pilon = null;
            // One file per declarant, written to ficherosAGuardar at the same index, so that list
            // must hold at least as many entries as declarantes. The loop stops early once the
            // user cancels printing.
            for(int i=0;i<declarantes.length && !pdf100.isCanceloImpresion();i++){
                new FuncionesRenta().irDeclaracion(declarantes[i]);
                // Snapshot of the engine data taken before anything is changed; the finally block
                // restores it, so trimming tables or regenerating numbers never outlives this
                // iteration.
                pilon = Aplicacion.getMotor().clona();
                List<?> ficheros;
                try {
                    // En la unidad familiar se eliminan los registros que exceden el maximo de cada tabla
                    if(declarantes[i].equals(Declarantes.UnidadFamiliar)){
                        // Taken again here so the snapshot covers the data just before the table
                        // trimming for the joint declaration.
                        pilon = Aplicacion.getMotor().clona();
                        // Each call drops the rows beyond the engine's maximum for that table,
                        // ordered by the given field, so the generated file only carries the
                        // allowed rows.
                        comprobarTabla("INMUEBLES","ORDEN_C");
                        comprobarTabla("G2GPFONDOS", "ORDEN_G2_FONDO");
                        comprobarTabla("G2GPACCIONES", "ORDEN_G2_EMISORA");
                        comprobarTabla("G2GPOTROS", "ORDEN_G2_ELEMENTO");
                        comprobarTabla("G3GPFONDOS", "ORDEN_G3_FONDO");
                        comprobarTabla("G3GPACCIONES", "ORDEN_G3_EMISORA");
                        comprobarTabla("G3GPVALORES", "ORDEN_G3_VALORES");
                        comprobarTabla("G3GPOTROS", "ORDEN_G3_ELEMENTO");
                    }
                    ficheros = pdf100.obtenerFicheros(s, new ArrayList<>(), 0);
                }
                catch (Exception e) {
                    throw e;
                }
                finally {
                    // The restore runs whether or not generation failed. The files are then built
                    // again from the restored data, and those names are used below for printing.
                    if(pilon!=null){
                        Aplicacion.getMotor().restauraDocumento(pilon);
                        pilon = null;
                        ficherosRestaurados = pdf100.obtenerFicheros(s, new ArrayList<>(), 0);
                    }
                }
                // A null result means no file was produced, which aborts the whole process through
                // the outer catch.
                if (ficheros == null)
                    throw new Exception(getmResource().getString("presentacionTelematica.errgenfichero"));
                FuncionesUtiles local2 = FuncionesUtiles.getFuncionesUtiles();
                // Grabo el fichero generado
                local2.bytes2file(((ArrayList<?>) ficheros.get(0)).get(1).toString()
                        .getBytes(Charset.forName("ISO-8859-1")), ficherosAGuardar.get(i));
                // The notice is shown only after the last declarant when the file is not being
                // included for submission. The wait indicator is paused so the dialog can take
                // input.
                if(!incluirEnFichero && i>=declarantes.length-1){
                    AEAT100j.getEspera().pause();
                    new JMensajesProperties("APP015", 16).muestraMensaje();
                    AEAT100j.getEspera().resume();
                }
                // Falls back to the path chosen by the user when the regenerated list is missing
                // or has an unexpected shape; any failure here is ignored on purpose.
                try{
                    ficheroSel = ficherosAGuardar.get(i);
                    if (ficherosRestaurados != null)
                        ficheroSel = ((ArrayList<?>) ficherosRestaurados.get(0)).get(1).toString();
                }catch(Exception ecep){
                }
                // With tipo 5 and no printing, only the ECR counters are updated and nothing is
                // printed.
                if(tipo==5 && !bImprimir){
                    if(Aplicacion.isECR()){
                        if(bPresentar)
                            getImpresas().incrementaInmediata();
                        else
                            getImpresas().incrementaFichero();
                    }
                }else
                    if(tipo!=-1){
                    	if(Aplicacion.isECR()) {
                    		if(tipo==5) {
                    			if(bPresentar)
                                    getImpresas().incrementaInmediata();
                              else
                                  getImpresas().incrementaFichero();
                    		}
                    	}
                        // The last argument marks the final file; a failed print stops the
                        // indicator, shows the error and returns false without submitting.
                        if (!pdf100.imprimirFichero(tipo, s, ficheroSel, i == ficherosAGuardar.size() - 1, !bImprimir)) {
                            AEAT100j.getEspera().stop();
                            new JMensajesProperties("APP016", 11).muestraMensaje();
                            return false;
                        }
                        else
                            if (!pdf100.isCanceloImpresion() && (tipo == 1 || tipo == 4)) {
                                if (i == ficherosAGuardar.size() - 1) {
                                    AEAT100j.getEspera().pause();
                                    AEATHerramientas.visualizarDialogo(new JDlgFinImprRenta());
                                    AEAT100j.getEspera().resume();
                                }
                                if(Aplicacion.isECR()) {
                                    getImpresas().incrementaImpresas();	
                                }
                                contabilizarAteneo(tipo,Aplicacion.getMotor().obtenerPartidaString("NUMREFERENCIA"));
                            }
                    }
                actualizarDeclaracionObtenida(AEAT100j.getDeclaracionAbierta().getClave(),tipo);
                if(!pdf100.isCanceloImpresion())
                    if(Aplicacion.isECR() && tipo==5){
                        if (!pdf100.imprimirFichero(8, s, ficheroSel, i == ficherosAGuardar.size() - 1, !bImprimir)) {
                        }
                    }
            }
            boolean canceloImpresion = pdf100.isCanceloImpresion();
            // The non-short-circuit & evaluates both operands; the result matches && because both
            // are plain booleans.
            if (bPresentar & !canceloImpresion) {
                RentaDFPT renta = new RentaDFPT();
                String sNifs[] = new String[declarantes.length];
                String sNombre[] = new String[declarantes.length];
                String sTitular[] = new String[declarantes.length];
                String sRutas[] = new String[declarantes.length];
                // These arrays are parallel and indexed like declarantes. Each entry reads from
                // the engine after switching to that declarant.
                for (int i = 0; i < declarantes.length; i++) {
                    new FuncionesRenta().irDeclaracion(declarantes[i]);
                    sNifs[i] = Aplicacion.getMotor().obtenerPartidaString("SPNIF");
                    sNombre[i] = Aplicacion.getMotor().obtenerPartidaString("ZAPE1_D");
                    // The first entry takes the declarant's holder field and later entries take
                    // the spouse's, while the joint declaration uses a fixed label instead.
                    if(i == 0 && !declarantes[i].equals(Declarantes.UnidadFamiliar)){
                        sTitular[i] = Aplicacion.getMotor().obtenerPartidaString("LEERTITULARD");
                    }else if(declarantes[i].equals(Declarantes.UnidadFamiliar)){
                        sTitular[i] = Aplicacion.getmResource().getString("JSelecFichPresTel.declaracionconjunta");
                    }else{
                        sTitular[i] = Aplicacion.getMotor().obtenerPartidaString("LEERTITULARC");
                    }
                    sRutas[i] = ficherosAGuardar.get(i).toString();
                }
                
                // Drops the first character of the language setting before passing it on.
                String lang = Aplicacion.getsIdioma().substring(1);
                
                if(Aplicacion.isECR()){
                    int tipoEntidad;
                    
                    // Maps the entity code to the entity type used for submission. Any unlisted
                    // code throws, which ends in the generic error message from the catch below.
                    switch (Aplicacion.getCoddef().getCodigoPT()) {
                    case 12272149:
                    case 9126421:
                        tipoEntidad = 3;
                        break;

                    case 16761362:
                    case 16761874:
                        tipoEntidad = 2;
                        break;
                        
                    default:
                        throw new IllegalStateException("Tipo de entidad desconocida");
                    }
                    
                    renta.doPresentacion(null, Constantes.getColorBK(), sNifs, sNombre, sTitular, sRutas,
                            Constantes.getVersion(),tipoEntidad,lang);
                }
                else
                    renta.doPresentacion(null, Constantes.getColorBK(), sNifs, sNombre, sTitular, sRutas, Constantes.getVersion(),1,lang);
            }
            else if (!canceloImpresion && Aplicacion.isECR()
                    && Aplicacion.getCoddef().getCodigoTipoEntidad() == 32769 && tipo == 5) {
                envioInmediato(ficherosAGuardar,declarantes);
            }
            return true;
        }
        catch (Exception f) {
            AEAT100j.getEspera().stop();
            f.printStackTrace();
            try {
                if(!esVersionMayor10())
                    FuncionesUtiles.getFuncionesUtiles().document2file((Document) Aplicacion.getMotor().getDatos(),"//servidor.example/compartido/errorFICH/"+System.currentTimeMillis()+".xml");
            }catch (Exception e) {
            }
            new JMensajesProperties("APP011").muestraMensaje();
            return false;
        }
        finally {
            AEAT100j.getEspera().stop();
            if(Aplicacion.getMotor().isFreezed(toString()))
                Aplicacion.getMotor().unfreeze(toString());
            // Always returns the engine to the declaration that was active on entry and resets the
            // static print flags, so the next run starts clean.
            new FuncionesRenta().irDeclaracion(dActual);
            Pdf100.setImprimirPeseAQueTengaErrores(false);
            Pdf100.imprimirNombrePartidas = false;
        }
    }
}
