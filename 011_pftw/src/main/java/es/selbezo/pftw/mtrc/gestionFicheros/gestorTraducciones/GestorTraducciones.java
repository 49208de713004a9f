package es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosReglasTipoYPartidas;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosTabla;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosCampoValorEx;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosCampos;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosReglasTipoYPartidas;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosTabla;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.utilidades.Validaciones;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;

import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Responsable de traducir el lenguaje de las especificaciones de archivos (fichero xml 'Trans')
 * a una forma propia entendida por el motor.
 */
public class GestorTraducciones implements IAop, Serializable, IGestorTraducciones {
    private static final long serialVersionUID = 1L;

    /** Conjunto de documentos XML con las traducciones. */
    private List<Document> documentosTraduccion = null;

    /** Contador de enteros 'visible' del atributo ERRORVC. */
    private int contadorERRORVC = 0;

    /**
     * Indica si se considera que las partidas num&eacute;ricas admiten el valor 0 o no.
     */
    private boolean esNumeroPositivoCon0 = false;

    /**
     * Indica si se considera que las partidas num&eacute;ricas admiten el valor, v.g., 00000000.
     */
    private boolean admitoN00000000 = false;

    /**
     * Contiene la versi&oacute;n de traducci&oacute;n del fichero actual.</P>
     */
    private String versionTrans = "0.0";

    /** Atributos del root del xml. */
    private Map<String, String> listadoAtributosTransXXX = null;

    /** Listado de tablas definidas en el fichero Trans. */
    private List<ITipoDatosTabla> listaTablas = null;

    /**
     * Listado de tablas definidas en el fichero Trans para construir reglas de registro y fichero.
     */
    private List<ITipoDatosTabla> listaTablasOrdenadasParaReglas = null;

    /** Listado de tablas auxiliares definidas en el fichero Trans. */
    private List<ITipoDatosTabla> listaTablasAuxiliares = null;

    /** La lista de campos. Map con el nombre del campo como clave del map. */
    private Map<String, Map<String, String>> listaCampos = null;

    /** Constantes obtenidas del fichero Trans. Map con Constante -> Valor. */
    private Map<String, String> constantes = null;

    /** Variables obtenidas del fichero Trans. Map con Variable -> Valor. */
    private Map<String, String> variables = null;

    /**
     * Secuencias obtenidas del fichero Trans (contenido de la secuencia seguido del Map con sus
     * atributos).
     */
    private List<Object> secuencias = null;

    /** Configuracion obtenida del fichero Trans. Map con Configura.. -> Valor. */
    private Map<String, String> configuracion = null;

    /**
     * Propiedades de los campos indexadas por su localizador &uacute;nico de campo.
     */
    private Map<String, Map<String, String>> localizadorUnicoCampo = null;

    /** Lista de campos de cada tabla. */
    private Map<String, List<ITipoDatosCampos>> listaCamposDeTabla = null;

    /**
     * Colecci&oacute;n con la lista en cada tabla de los campos para inicializarla.
     */
    private Map<String, List<String>> addTabla = null;

    /** Reglas de Registro. */
    private List<ITipoDatosReglasTipoYPartidas> reglasDeRegistro = null;

    /**
     * Reglas de Fichero.
     */
    private List<ITipoDatosReglasTipoYPartidas> reglasDeFichero = null;

    /**
     * El modelo del que cuelga el gestor de traducciones.</P>
     */
    private transient IModelo modelo = null;

    /**
     * Sesi&oacute;n en que se ejecuta la instancia del gestor de lenguajes.</P>
     */
    private transient ISesion sesion = null;

    @Override
    public void dispose() throws ExceptionMotor {
        // Clears references so the parsed structures can be collected; the session is not cleared
        // and later calls to getters return null.
        documentosTraduccion = null;
        listadoAtributosTransXXX = null;
        listaTablas = null;
        listaTablasOrdenadasParaReglas = null;
        listaTablasAuxiliares = null;
        listaCampos = null;
        constantes = null;
        variables = null;
        secuencias = null;
        configuracion = null;
        localizadorUnicoCampo = null;
        listaCamposDeTabla = null;
        addTabla = null;
        reglasDeRegistro = null;
        reglasDeFichero = null;
        modelo = null;
    }

    /**
     * Default Constructor.</P>
     */
    public GestorTraducciones() {
        listadoAtributosTransXXX = new HashMap<String, String>();
        listaTablas = new ArrayList<ITipoDatosTabla>();
        listaTablasOrdenadasParaReglas = new ArrayList<ITipoDatosTabla>();
        listaTablasAuxiliares = new ArrayList<ITipoDatosTabla>();
        listaCampos = new HashMap<String, Map<String, String>>();
        secuencias = new ArrayList<Object>();
        addTabla = new HashMap<String, List<String>>();
        reglasDeRegistro = new ArrayList<ITipoDatosReglasTipoYPartidas>();
        reglasDeFichero = new ArrayList<ITipoDatosReglasTipoYPartidas>();
        localizadorUnicoCampo = new HashMap<String, Map<String, String>>();
        listaCamposDeTabla = new HashMap<String, List<ITipoDatosCampos>>();
        constantes = new HashMap<String, String>();
        variables = new HashMap<String, String>();
        configuracion = new HashMap<String, String>();
    }

    /**
     * Inicializador del gestor de lenguajes.</P>
     *
     * @param parametros
     *            Array de objetos con los par&aacute;metros a pasarle al gestor de lenguajes para
     *            su funcionamiento.
     * @throws ExceptionMotor
     */
    @Override
    public void init(final Object[] parametros) throws ExceptionMotor {
        try {
            // Order matters: an IModelo anywhere in the array is kept, while a session only
            // supplies the model when none has been set yet.
            for (final Object object : parametros) {
                if (object instanceof IModelo) {
                    modelo = (IModelo) object;
                }
                else {
                    if (object instanceof ISesion) {
                        sesion = (ISesion) object;
                        if (modelo == null) {
                            modelo = sesion.getModelo();
                        }
                    }
                }
            }
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Getter de la versi&oacute;n de traducci&oacute;n del fichero cargado.</P>
     *
     * @return El valor del atributo versionTrans.
     */
    @Override
    public String getVersionTrans() {
        return versionTrans;
    }

    /**
     * Getter del modelo del cual cuelga el gestor de traducciones.</P>
     *
     * @return El valor del atributo modelo.
     */
    @Override
    public IModelo getModelo() {
        return modelo;
    }

    /**
     * Setter del modelo del cual cuelga el gestor de traducciones.</P>
     *
     * @param m
     *            El valor para el atributo modelo.
     */
    @Override
    public void setModelo(final IModelo m) {
        modelo = m;
    }

    /**
     * Getter de la sesi&oacute;n en la que se ejecuta el gestor de traducciones.</P>
     *
     * @return El valor del atributo sesion.
     */
    @Override
    public ISesion getSesion() {
        return sesion;
    }

    /**
     * Setter de la sesi&oacute;n en la que se ejecuta la instancia del gestor de traducciones.</P>
     *
     * @param s
     *            El valor para el atributo sesion.
     */
    @Override
    public void setSesion(final ISesion s) {
        sesion = s;
    }

    /**
     * Examina el nodo del xml. Las tablas anidadas se examinan de forma recursiva.</P>
     *
     * @param nodo
     *            El nodo a examinar.
     * @return cierto si se ha procesado un nodo de configuraci&oacute;n, constantes, variables o
     *         tabla. Falso en otro caso.
     * @throws ExceptionMotor
     */
    protected boolean examinarNodo(final Node nodo) throws ExceptionMotor {
        int j = 0;
        int k = 0;
        NodeList listaNodosHijos = null;
        NodeList listaNodosNietos = null;
        HashMap<String, String> hashCampos = null;
        NamedNodeMap attr = null;
        String nombre = nodo.getNodeName();
        /**
         * Configuracion.
         */
        if (nombre.equalsIgnoreCase("Configuracion")) {
            try {
                listaNodosHijos = nodo.getChildNodes();
                for (j = 0; j < listaNodosHijos.getLength(); j++) {
                    if (listaNodosHijos.item(j).getNodeType() == Node.ELEMENT_NODE) {

                        // Reads only the first child of each element; an empty element causes a
                        // NullPointerException, which is wrapped as an ExceptionMotor.
                        getConfiguracion().put(listaNodosHijos.item(j).getNodeName()
                                .toUpperCase(), listaNodosHijos.item(j).getChildNodes().item(
                                0).getNodeValue());

                    }
                }
                return true;
            } catch (final ExceptionMotor ex) {
                throw ex;
            } catch (final Exception ex) {
                throw new ExceptionMotor(ex);
            }
        }
        /**
         * constantes.
         */
        if (nombre.equalsIgnoreCase("Constantes")) {
            try {
                listaNodosHijos = nodo.getChildNodes();
                for (j = 0; j < listaNodosHijos.getLength(); j++) {
                    if (listaNodosHijos.item(j).getNodeType() == Node.ELEMENT_NODE) {
                        getConstantes().put(
                                listaNodosHijos.item(j).getNodeName().toUpperCase(),
                                listaNodosHijos.item(j).getChildNodes().item(0)
                                        .getNodeValue());
                    }
                }
                return true;
            } catch (final ExceptionMotor ex) {
                throw ex;
            } catch (final Exception ex) {
                throw new ExceptionMotor(ex);
            }
        }
        /**
         * Variables.
         */
        if (nombre.equalsIgnoreCase("Variables")) {
            try {
                listaNodosHijos = nodo.getChildNodes();
                for (j = 0; j < listaNodosHijos.getLength(); j++) {
                    if (listaNodosHijos.item(j).getNodeType() == Node.ELEMENT_NODE) {
                        // Only the variable names are recorded; every value starts as null, so
                        // extrae cannot replace %NAME% until something sets the value.
                        getVariables().put(listaNodosHijos.item(j).getNodeName().toUpperCase(),
                                null);
                    }
                }
                return true;
            } catch (final Exception ex) {
                throw new ExceptionMotor(ex);
            }
        }
        /**
         * secuencias.
         */
        if (nombre.equalsIgnoreCase("Secuencias")) {
            try {
                listaNodosHijos = nodo.getChildNodes();
                hashCampos = null;
                for (j = 0; j < listaNodosHijos.getLength(); j++) {
                    if (listaNodosHijos.item(j).getNodeType() == Node.ELEMENT_NODE) {
                        hashCampos = new HashMap<String, String>();
                        attr = listaNodosHijos.item(j).getAttributes();
                        for (k = 0; k < attr.getLength(); k++) {
                            hashCampos.put(attr.item(k).getNodeName().toUpperCase(), attr.item(k)
                                    .getNodeValue().toUpperCase());
                        }
                        if (hashCampos.get("NOMBREFUNCION") == null) {
                            throw new ExceptionMotor("Error formato Secuencia : " + "No encuentro "
                                    + "NombreFuncion");
                        }
                        // Secuencias are stored as flat pairs: the upper-cased element text, then
                        // the map of its attributes; readers must step through them two at a time.
                        getSecuencias().add(listaNodosHijos.item(j).getChildNodes().item(
                                0).getNodeValue().toUpperCase());
                        getSecuencias().add(hashCampos);
                        hashCampos = null;
                    }
                }
            } catch (final ExceptionMotor ex) {
                throw ex;
            } catch (final Exception ex) {
                throw new ExceptionMotor(ex);
            }
        }
        /**
         * addTabla.
         */
        if (nombre.equalsIgnoreCase("InicializacionTabla")) {
            List<String> campoyvalor = new ArrayList<String>();
            String tabla = "";
            listaNodosHijos = nodo.getChildNodes();
            for (j = 0; j < listaNodosHijos.getLength(); j++) {
                if (listaNodosHijos.item(j).getNodeType() == Node.ELEMENT_NODE) {
                    // The table name set by a TABLA child stays in effect for the children after
                    // it; each element child, including the TABLA child itself, stores its element
                    // children's text under that name, and a later child replaces the earlier
                    // list.
                    if (listaNodosHijos.item(j).getNodeName().equalsIgnoreCase("TABLA")) {
                        tabla = listaNodosHijos.item(j).getChildNodes()
                                .item(0).getNodeValue().trim();
                    }
                    campoyvalor = new ArrayList<String>();
                    listaNodosNietos = listaNodosHijos.item(j).getChildNodes();
                    for (k = 0; k < listaNodosNietos.getLength(); k++) {
                        if (listaNodosNietos.item(k).getNodeType() == Node.ELEMENT_NODE) {
                            campoyvalor.add(listaNodosNietos.item(k).getChildNodes()
                                    .item(0).getNodeValue().trim());
                        }
                    }
                    getAddTabla().put(tabla.toUpperCase(), campoyvalor);
                    campoyvalor = null;
                }
            }
            campoyvalor = null;
        }
        /**
         * Generador de Reglas Tipo y Partidas.
         */
        if (nombre.equalsIgnoreCase("Registro")
                || nombre.equalsIgnoreCase("Fichero")) {
            listaNodosHijos = nodo.getChildNodes();
            for (j = 0; j < listaNodosHijos.getLength(); j++) {
                if (listaNodosHijos.item(j).getNodeType() == Node.ELEMENT_NODE) {
                    // A rule gets a name only when the element is NOMBRE; any other child produces
                    // a rule with an empty name that holds its own sub-elements as partidas.
                    TipoDatosReglasTipoYPartidas r = new TipoDatosReglasTipoYPartidas(
                            "");
                    if (listaNodosHijos.item(j).getNodeName().equalsIgnoreCase("NOMBRE")) {
                        r.setNombreRegistro(listaNodosHijos.item(j).getChildNodes().item(
                                0).getNodeValue().trim());
                    }
                    listaNodosNietos = listaNodosHijos.item(j).getChildNodes();
                    for (k = 0; k < listaNodosNietos.getLength(); k++) {
                        if (listaNodosNietos.item(k).getNodeType() == Node.ELEMENT_NODE) {
                            r.addPartida(listaNodosNietos.item(k).getChildNodes().item(
                                    0).getNodeValue().trim());
                        }
                    }
                    if (nombre.equalsIgnoreCase("Registro")) {
                        getReglasDeRegistro().add(r);
                    }
                    else {
                        getReglasDeFichero().add(r);
                    }
                    r = null;
                }
            }
        }
        /**
         * tablas.
         */
        if (nombre.equalsIgnoreCase("TABLA")
                || nombre.equalsIgnoreCase("TABLAADICIONAL")) {
            final boolean destinoTabla = nombre.equalsIgnoreCase("TABLA");
            List<ITipoDatosCampos> camposDeTabla = new ArrayList<ITipoDatosCampos>();
            String nombreTabla = "";
            String nombreCampo = "";
            final List<TipoDatosCampoValorEx> listaTablasAnidadas = new ArrayList<TipoDatosCampoValorEx>();
            try {
                listaNodosHijos = nodo.getChildNodes();
                ITipoDatosTabla tablaActual = null;
                for (j = 0; j < listaNodosHijos.getLength(); j++) {
                    if (listaNodosHijos.item(j).getNodeType() == Node.ELEMENT_NODE) {
                        if (listaNodosHijos.item(j).getNodeName().equalsIgnoreCase("NOMBRE")) {
                            hashCampos = new HashMap<String, String>();
                            nombreTabla = listaNodosHijos.item(j).getChildNodes().item(
                                    0).getNodeValue();
                            tablaActual = new TipoDatosTabla(nombreTabla);
                            tablaActual.setCampos(new ArrayList<ITipoDatosCampos>());
                            // When a table with the same name already exists, its object and field
                            // list are reused, so a second TABLA block with that name adds fields
                            // to the existing list instead of starting over.
                            if (destinoTabla) {
                                final int indTab = TipoDatosTabla
                                        .indiceListaContieneTabla(getListaTablas(), nombreTabla);
                                if (indTab > -1) {
                                    tablaActual = getListaTablas().get(indTab);
                                }
                            }
                            else {
                                final int indTab = TipoDatosTabla.indiceListaContieneTabla(
                                        getListaTablasAuxiliares(), nombreTabla);
                                if (indTab > -1) {
                                    tablaActual = getListaTablasAuxiliares().get(indTab);
                                }
                            }
                            camposDeTabla = tablaActual.getCampos();
                            attr = listaNodosHijos.item(j).getAttributes();
                            for (k = 0; k < attr.getLength(); k++) {
                                hashCampos.put(attr.item(k).getNodeName().toUpperCase(), attr
                                        .item(k).getNodeValue());
                            }
                            tablaActual.setPropiedadesTabla(hashCampos);
                            // With cmp null, anniadirCampo adds nothing here; the call only keeps
                            // the hook shape for subclasses.
                            anniadirCampo(tablaActual, camposDeTabla, null, hashCampos);
                            hashCampos = null;
                        }
                        if (listaNodosHijos.item(j).getNodeName().equalsIgnoreCase("CAMPO")) {
                            hashCampos = new HashMap<String, String>();
                            attr = listaNodosHijos.item(j).getAttributes();
                            for (k = 0; k < attr.getLength(); k++) {
                                hashCampos.put(attr.item(k).getNodeName().toUpperCase(), attr.item(
                                        k).getNodeValue());
                            }
                            nombreCampo = "";
                            // A CAMPO with no child text gets its name from LOCALIZADORUNICOCAMPO;
                            // when it has neither, it keeps an empty name and is left out of
                            // listaCampos, though it is still added to the table.
                            if (listaNodosHijos.item(j).getChildNodes().item(0) != null) {
                                nombreCampo = listaNodosHijos.item(j).getChildNodes().item(
                                        0).getNodeValue().toUpperCase();
                                if (getModelo().getGestorConfiguracion().getEntrada(
                                        FuncionesUtiles.getFuncionesUtiles()
                                                .dameNombrePartidaSinParentesis(nombreCampo)) == null) {
                                    FuncionesUtiles
                                            .getFuncionesUtiles()
                                            .muestraError(
                                                    new ExceptionMotor("Campo "
                                                            + FuncionesUtiles
                                                                    .getFuncionesUtiles()
                                                                    .dameNombrePartidaSinParentesis(
                                                                            nombreCampo)
                                                            + " del transXXX "
                                                            + "no existe en entradas, compruebelo antes de ejecutar!!!!"));
                                }

                            }
                            else {
                                if (hashCampos.containsKey("LOCALIZADORUNICOCAMPO")) {
                                    nombreCampo = hashCampos.get("LOCALIZADORUNICOCAMPO")
                                            .toUpperCase();
                                }
                            }
                            TipoDatosCampos cmp;
                            cmp = new TipoDatosCampos("");
                            if (nombreCampo.length() != 0) {
                                cmp.setNombreCampo(nombreCampo);
                                // listaCampos is keyed by field name, so a repeated name
                                // overwrites the earlier properties; the warning is shown only
                                // when the repeat has no FILTRO.
                                if (getListaCampos().containsKey(nombreCampo)) {
                                    if (hashCampos == null
                                            || !hashCampos.containsKey("FILTRO")) {
                                        FuncionesUtiles
                                                .getFuncionesUtiles()
                                                .muestraAviso(
                                                        new ExceptionMotor("Es Peligroso tener entradas en el transXXX "
                                                                + "con el mismo nombre, mejor use atributo VALOR. Ocurrio con : "
                                                                + nombreCampo));
                                    }
                                }
                                getListaCampos().put(nombreCampo, hashCampos);
                            }

                            cmp.setPropiedadesCampos(hashCampos);
                            if (hashCampos != null
                                    && hashCampos.containsKey("LOCALIZADORUNICOCAMPO")) {
                                getLocalizadorUnicoCampo().put(
                                        hashCampos.get("LOCALIZADORUNICOCAMPO").toString()
                                                .toUpperCase(), hashCampos);
                            }
                            anniadirCampo(tablaActual, camposDeTabla, cmp, hashCampos);
                            hashCampos = null;
                        }
                        else {
                            if (listaNodosHijos.item(j).getNodeName().equalsIgnoreCase(
                                    "TABLA")) {
                                // Tabla anidada: el padre se identifica por su EQUIVALENCIA o,
                                // en su defecto, por su TABLABBDD.
                                if (tablaActual.getPropiedadesTabla().containsKey(
                                        "EQUIVALENCIA")) {
                                    listaTablasAnidadas.add(new TipoDatosCampoValorEx(
                                            tablaActual.getPropiedadesTabla().get(
                                                    "EQUIVALENCIA"),
                                            listaNodosHijos.item(j)));
                                }
                                else {
                                    if (tablaActual.getPropiedadesTabla().containsKey(
                                            "TABLABBDD")) {
                                        listaTablasAnidadas.add(new TipoDatosCampoValorEx(
                                                tablaActual.getPropiedadesTabla().get(
                                                        "TABLABBDD"), listaNodosHijos
                                                        .item(j)));
                                    }
                                    else {
                                        throw new ExceptionMotor(
                                                "Tabla anidada pero sin atributo que identifique al padre!!!");
                                    }

                                }
                            }
                        }
                    }
                }

                compruebaTamEntradas(camposDeTabla);
                // With ITERARTABLA, the last field of the table is marked ULTIMOCAMPO=true; this
                // happens after compruebaTamEntradas and before the list is stored.
                if (tablaActual.getPropiedadesTabla() != null
                        && camposDeTabla != null
                        && camposDeTabla.size() > 0
                        && tablaActual.getPropiedadesTabla().containsKey("ITERARTABLA")) {
                    camposDeTabla.get(camposDeTabla.size() - 1).getPropiedadesCampos().put(
                            "ULTIMOCAMPO", "true");
                }
                // The key is nombreTabla in upper case, matching getListaCamposDeTabla, which
                // looks keys up in upper case.
                getListaCamposDeTabla().put(nombreTabla.toUpperCase(), camposDeTabla);
                tablaActual.setCampos(camposDeTabla);
                // A table already listed under the same name is replaced in the same position, so
                // table order follows the first time each name appears.
                if (destinoTabla) {
                    final int indTab = TipoDatosTabla.indiceListaContieneTabla(getListaTablas(),
                            tablaActual.getNombreTabla());
                    if (indTab == -1) {
                        getListaTablas().add(tablaActual);
                    }
                    else { // La reemplazo existente
                        getListaTablas().remove(indTab);
                        getListaTablas().add(indTab, tablaActual);
                    }

                }
                else {
                    final int indTab = TipoDatosTabla.indiceListaContieneTabla(
                            getListaTablasAuxiliares(), tablaActual.getNombreTabla());
                    if (indTab == -1) {
                        getListaTablasAuxiliares().add(tablaActual);
                    }
                    else { // La reemplazo con la existente
                        getListaTablasAuxiliares().remove(indTab);
                        getListaTablasAuxiliares().add(indTab, tablaActual);
                    }
                }
                boolean ret = true;
                if (listaTablasAnidadas.size() > 0) {
                    for (final TipoDatosCampoValorEx tvex : listaTablasAnidadas) {
                        final String Xpath = tvex.getNombreCampo();
                        final Node node = (Node) tvex.getValor();
                        final NodeList lista = node.getChildNodes();
                        for (int h = 0; h < lista.getLength(); h++) {
                            if (lista.item(h).getNodeType() == Node.ELEMENT_NODE) {
                                Attr at = node.getOwnerDocument().createAttribute(
                                        "ANIDADA");
                                at.setValue("true");
                                lista.item(h).getAttributes().setNamedItem(at);
                                at = node.getOwnerDocument().createAttribute("TABLAPADRE");
                                at.setValue(Xpath);
                                lista.item(h).getAttributes().setNamedItem(at);
                                // Only the first element child is marked.
                                break;
                            }
                        }
                        // The nested table node is examined as a table of its own after the parent
                        // has been stored; its first element child (normally NOMBRE) is first
                        // marked with ANIDADA=true and TABLAPADRE set to the parent's EQUIVALENCIA
                        // or TABLABBDD.
                        ret &= examinarNodo(node);
                    }
                }

                return ret;
            } catch (final ExceptionMotor ex) {
                throw ex;
            } catch (final Exception ex) {
                throw new ExceptionMotor(ex);
            }
        }
        return false;
    }

    /**
     * Anniade el campo a la tabla de campos.</P>
     *
     * @param tablaActual
     *            La tabla.
     * @param camposDeTabla
     *            La lista de campos de la tabla
     * @param cmp
     *            El campo a anniadir.
     * @param hashCampos
     *            La informaci&oacute;n del campo.
     * @throws ExceptionMotor
     */
    protected void anniadirCampo(final ITipoDatosTabla tablaActual,
            final List<ITipoDatosCampos> camposDeTabla, final TipoDatosCampos cmp,
            final HashMap<String, String> hashCampos) throws ExceptionMotor {
        try {
            if (cmp != null) {
                camposDeTabla.add(cmp);
            }
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Comprueba que las entradas no exceda la longitud que el transXXX indica que debe tener la
     * entrada.</P>
     *
     * @param camposDeTabla
     *            La lista de campos de la tabla
     * @return cierto si ha podido llevar a cabo la comprobaci&oacute;n. Falso si se ha producido
     *         cualquier error en la validaci&oacute;n.
     */
    protected boolean compruebaTamEntradas(final List<ITipoDatosCampos> camposDeTabla) {
        IRegEntrada r;
        try {
            r = null;
            for (int i = 0; i < camposDeTabla.size(); i++) {
                if (camposDeTabla.get(i).getNombreCampo() != null
                        && camposDeTabla.get(i).getNombreCampo().length() > 0) {

                    final String tipo = camposDeTabla.get(i).getPropiedadesCampos()
                            .get("TIPODATO");
                    if (tipo != null) {
                        if (tipo.equalsIgnoreCase("A") ||
                                tipo.equalsIgnoreCase("An") ||
                                tipo.equalsIgnoreCase("EMAIL") ||
                                tipo.equalsIgnoreCase("CADNUM") ||
                                tipo.equalsIgnoreCase("CuentaBancaria") ||
                                tipo.equalsIgnoreCase("Nif") ||
                                tipo.equalsIgnoreCase("Num") ||
                                tipo.equalsIgnoreCase("NumSigno")) {
                            String valor = "";
                            try {
                                valor = camposDeTabla.get(i).getPropiedadesCampos()
                                        .get("VALOR");
                            } catch (final Exception ex) {
                                valor = null;
                            }
                            if (valor == null) {
                                valor = FuncionesUtiles.getFuncionesUtiles()
                                        .dameNombrePartidaSinParentesis(
                                                camposDeTabla.get(i).getNombreCampo());
                            }
                            // Looks up the entry by the VALOR attribute when present, otherwise by
                            // the field name without parentheses; a length mismatch or a missing
                            // entry only produces a debug message.
                            r = getModelo().getGestorConfiguracion().getEntrada(valor);
                            if (r != null) {
                                if (camposDeTabla.get(i).getPropiedadesCampos() != null
                                        && camposDeTabla.get(i).getPropiedadesCampos().get(
                                                "LONGITUD") != null
                                        && r.getTamannioTotal() > Integer.parseInt(camposDeTabla
                                                .get(i).getPropiedadesCampos().get(
                                                        "LONGITUD"))) {
                                    final int ent = r.getTamannioTotal();
                                    final int trans = Integer
                                            .parseInt(camposDeTabla.get(i).getPropiedadesCampos()
                                                    .get("LONGITUD"));
                                    FuncionesUtiles.getFuncionesUtiles().muestraInfoDebug(
                                            "Entrada " + valor + " en " + "entradas"
                                                    + " tiene longitud " + ent + " y en "
                                                    + "transXXX.xml" + " tiene longitud "
                                                    + trans + "!!!");
                                }
                            }
                            else {

                                FuncionesUtiles.getFuncionesUtiles().muestraInfoDebug(
                                        "No encuentro partida "
                                                + camposDeTabla.get(i).getNombreCampo() + "!!!");
                            }
                        }
                    }
                }
            }
        } catch (final Exception ex) {
            FuncionesUtiles.getFuncionesUtiles().muestraInfoDebug(ex);
            // Any error, such as a LONGITUD that is not numeric, is logged, and the method returns
            // false without throwing.
            return false;
        }
        r = null;
        return true;
    }

    /**
     * Especifica el fichero transXXX a cargar.</P>
     *
     * @param ficheroTraduccion
     *            El fichero xml (en formato Trans) de donde se carga la especificaci&oacute;n.
     * @return cierto si el motor ha podido cargar la especificaci&oacute;n del fichero de registro.
     * @throws ExceptionMotor
     */
    @Override
    public boolean cargarEstructura(final InputStream ficheroTraduccion) throws ExceptionMotor {
        final InputStream[] is = { ficheroTraduccion };
        return cargarEstructura(is);
    }

    /**
     * Especifica el fichero transXXX a cargar.</P>
     *
     * @param ficheroTraduccion
     *            El fichero xml (en formato Trans) de donde se carga la especificaci&oacute;n.
     * @param mantenerDocumentos
     *            Indica si se deben de mantener los documentos de traducciones.
     * @return cierto si el motor ha podido cargar la especificaci&oacute;n del fichero de registro.
     * @throws ExceptionMotor
     */
    @Override
    public boolean cargarEstructura(final InputStream[] ficheroTraduccion,
            final boolean mantenerDocumentos) throws ExceptionMotor {
        try {
            if (getDocumentosTraduccion() == null) {
                setDocumentosTraduccion(new ArrayList<Document>());
            }
            getDocumentosTraduccion().clear();
            setDocumentosTraduccion(normalizaEstructuras(ficheroTraduccion));
            // Uses the non-short-circuit |, so for a null list size() still runs and throws; that
            // NullPointerException is wrapped by the catch below.
            if ((getDocumentosTraduccion() == null) | (getDocumentosTraduccion().size() == 0)) {
                throw new ExceptionMotor("No se pudo sacar ficheros de traducciones");
            }
            // The parsed collections are cleared on each load, but listadoAtributosTransXXX is
            // not, so it builds up across loads.
            getListaTablas().clear();
            getListaTablasAuxiliares().clear();
            getListaCampos().clear();
            getConstantes().clear();
            getVariables().clear();
            getSecuencias().clear();
            getConfiguracion().clear();
            getListaCamposDeTabla().clear();
            getListaTablasOrdenadasParaReglas().clear();
            getReglasDeRegistro().clear();
            getReglasDeFichero().clear();
            getAddTabla().clear();
            getLocalizadorUnicoCampo().clear();

            Document doc = null;
            NodeList listaNodos = null;
            for (int iteradorIS = 0; iteradorIS < getDocumentosTraduccion().size(); iteradorIS++) {
                doc = getDocumentosTraduccion().get(iteradorIS);
                final NamedNodeMap attr = doc.getFirstChild().getAttributes();
                // Root attributes of all documents go into one map, so when two documents share an
                // attribute the later one wins.
                for (int k = 0; k < attr.getLength(); k++) {
                    getListadoAtributosTransXXX().put(
                            attr.item(k).getNodeName().toUpperCase(),
                            attr.item(k).getNodeValue().toUpperCase());
                }
                // The version comes from the first document with a VERSION root attribute;
                // versionTrans is not reset between loads, so a later load keeps the version read
                // earlier.
                if (versionTrans.equalsIgnoreCase("0.0")) {
                    versionTrans = getListadoAtributosTransXXX().get("VERSION");
                    if (versionTrans == null) {
                        versionTrans = "0.0";
                    }
                }
                listaNodos = doc.getChildNodes();
                listaNodos = listaNodos.item(0).getChildNodes();
                for (int i = 0; i < listaNodos.getLength(); i++) {
                    examinarNodo(listaNodos.item(i));
                }
                listaNodos = null;
                doc = null;
            }

            // Uses the non-short-circuit & so that ordenaTablas always runs, even when
            // normalizaTablas returns false; the result is true only if both steps succeed.
            return normalizaTablas() & ordenaTablas(); // NO USAR && porque tiene cortocircuito y
            // necesito que siempre se ejecute.
        } catch (final ExceptionMotor ex) {
            throw ex;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        } finally {
            // Runs on success and on failure; unless mantenerDocumentos is set, the document list
            // is cleared and the field is set to null.
            if (!mantenerDocumentos) {
                getDocumentosTraduccion().clear();
                setDocumentosTraduccion(null);
            }
        }
    }

    /**
     * Prepara la estructura para generar y leer las reglas para el examen del motor.</P>
     *
     * @return cierto si el motor ha podido cargar la especificaci&oacute;n del fichero de registro.
     * @throws ExceptionMotor
     */
    protected boolean ordenaTablas() throws ExceptionMotor {
        try {
            ITipoDatosTabla tablaActual = null;
            for (int i = 0; i < getListaTablas().size(); i++) {
                tablaActual = null;
                for (int h = 0; h < getListaTablasOrdenadasParaReglas().size(); h++) {
                    // Tables that share a TABLABBDD value (compared ignoring case) are merged into
                    // one ordered table, so the fields of later tables are appended to the first
                    // one's list.
                    if (getListaTablasOrdenadasParaReglas().get(h).getPropiedadesTabla()
                            .containsKey("TABLABBDD")
                            && getListaTablas().get(i).getPropiedadesTabla().containsKey(
                                    "TABLABBDD")
                            && getListaTablasOrdenadasParaReglas().get(h).getPropiedadesTabla()
                                    .get("TABLABBDD").equalsIgnoreCase(
                                            getListaTablas().get(i).getPropiedadesTabla().get(
                                                    "TABLABBDD"))) {
                        tablaActual = getListaTablasOrdenadasParaReglas().get(h);
                        break;
                    }
                }
                if (tablaActual == null) {
                    tablaActual = new TipoDatosTabla(getListaTablas().get(i).getNombreTabla());
                    getListaTablasOrdenadasParaReglas().add(tablaActual);
                    // The first table for each TABLABBDD gets a shallow clone of its property map,
                    // so later changes to that map in listaTablas do not reach the ordered table;
                    // the field objects, however, are shared.
                    tablaActual.setPropiedadesTabla(
                            (Map<String, String>) ((HashMap<String, String>)
                                    getListaTablas().get(i).getPropiedadesTabla()).clone());
                }
                if (tablaActual.getCampos() == null) {
                    tablaActual.setCampos(new ArrayList<ITipoDatosCampos>());
                }
                for (int j = 0; j < getListaTablas().get(i).getCampos().size(); j++) {
                    tablaActual.getCampos().add(getListaTablas().get(i).getCampos().get(j));
                }
            }
            for (int i = 0; i < getListaTablasOrdenadasParaReglas().size(); i++) {
                ordenaCamposTransXXXSegunDependencias(getListaTablasOrdenadasParaReglas().get(i)
                        .getCampos());
            }
            return true;
        } catch (final Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Ordena seg&uacute;n transXX la generaci&oacute;n de las reglas.</P>
     *
     * @param camposOrdenadosSegunTransXXX
     *            La lista de campos.
     * @throws ExceptionMotor
     */
    private void ordenaCamposTransXXXSegunDependencias(
            final List<ITipoDatosCampos> camposOrdenadosSegunTransXXX) throws ExceptionMotor {
        try {
            List<ITipoDatosCampos> listaOrdenada = camposOrdenadosSegunTransXXX;
            boolean huboCambios = true;
            boolean encontrado = false;
            String rvAntesQue = "";
            String rvDespuesQue = "";
            /**
             * Tras cada movimiento de un campo se vuelve a recorrer la lista desde el principio,
             * hasta que no haya m&aacute;s cambios.
             */
            while (huboCambios) {
                huboCambios = false;
                // Each move restarts the scan from the top (see the break below), so the loop
                // stops only when one full pass makes no change; RV attributes that contradict
                // each other make it loop forever.
                for (int i = 0; i < listaOrdenada.size(); i++) {

                    if (listaOrdenada.get(i).getNombreCampo() != null
                            && listaOrdenada.get(i).getNombreCampo().length() > 0) {
                        try {
                            // A missing property makes get return null and toString throw; the
                            // catch treats that as an empty value, meaning no constraint.
                            rvAntesQue = listaOrdenada.get(i).getPropiedadesCampos().get(
                                    "RVANTESQUE").toString();
                        } catch (final Exception ex) {
                            rvAntesQue = "";
                        }
                        try {
                            rvDespuesQue = listaOrdenada.get(i).getPropiedadesCampos().get(
                                    "RVDESPUESQUE").toString();
                        } catch (final Exception ex) {
                            rvDespuesQue = "";
                        }
                        if (rvAntesQue.length() > 0) {
                            // A field with RVANTESQUE must come somewhere before the named field;
                            // it moves only when that field appears at or before its own position.
                            if (i == listaOrdenada.size() - 1
                                    || !listaOrdenada.get(i + 1).getNombreCampo()
                                            .equalsIgnoreCase(rvAntesQue)) {
                                for (int j = 0; j < listaOrdenada.size(); j++) {
                                    encontrado = false;
                                    if (listaOrdenada.get(j).getNombreCampo().equalsIgnoreCase(
                                            rvAntesQue)) {
                                        encontrado = true;
                                        if (i < j) {
                                            break;
                                        }
                                        else {
                                            huboCambios = true;
                                            // Inserting at j and then removing at i+1 moves the
                                            // field in front of the field it must precede, since
                                            // the insert shifts the original one position to the
                                            // right.
                                            listaOrdenada.add(j, listaOrdenada.get(i));
                                            listaOrdenada.remove(i + 1);
                                            break; // Para que vuelva a recorrer el bucle.
                                        }
                                    }
                                }
                                // A name in an RV attribute that matches no field in the list
                                // stops ordering with an error.
                                if (!encontrado) {
                                    throw new ExceptionMotor("No encuentro "
                                            + "entrada " + rvAntesQue);
                                }
                            }
                        }
                        else {
                            if (rvDespuesQue.length() > 0) {
                                // RVDESPUESQUE is only checked when RVANTESQUE is empty, so a
                                // field with both uses only RVANTESQUE.
                                if (i == 0
                                        || !listaOrdenada.get(i - 1)
                                                .getNombreCampo().equalsIgnoreCase(rvDespuesQue)) {
                                    for (int j = 0; j < listaOrdenada.size(); j++) {
                                        encontrado = false;
                                        if (listaOrdenada.get(j).getNombreCampo()
                                                .equalsIgnoreCase(rvDespuesQue)) {
                                            encontrado = true;
                                            if (i > j) {
                                                break;
                                            }
                                            else {
                                                huboCambios = true;
                                                // Inserting at j+1 (after the target) and then
                                                // removing at i moves the field to just behind the
                                                // field it must follow; here i < j, so removal at i
                                                // is unaffected by the insert.
                                                listaOrdenada.add(j + 1,
                                                        listaOrdenada.get(i));
                                                listaOrdenada.remove(i);
                                                break; // Para que vuelva a recorrer el bucle.
                                            }
                                        }
                                    }
                                    if (!encontrado) {
                                        throw new ExceptionMotor("No encuentro "
                                                + "entrada " + rvDespuesQue);
                                    }
                                }
                            }
                        }
                    }
                    if (huboCambios) {
                        break; // Reiniciamos el bucle porque a saber que se ha aplicado.
                    }
                }
            }
        } catch (final ExceptionMotor ex) {
            ex.setInformacionExtra(ex.getInformacionExtra() + "Imposible ordenar campos (RV****Que)");
            throw ex;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex, "Imposible ordenar campos (RV*****Que)");
        }
    }

    /**
     * Especifica el fichero transXXX a cargar.</P>
     *
     * @param ficheroTraduccion
     *            El fichero xml (en formato Trans) de donde se carga la especificaci&oacute;n.
     * @return cierto si el motor ha podido cargar la especificaci&oacute;n del fichero de registro.
     * @throws ExceptionMotor
     */
    @Override
    public boolean cargarEstructura(final InputStream[] ficheroTraduccion) throws ExceptionMotor {
        return cargarEstructura(ficheroTraduccion, false);
    }

    /**
     * Expande en cada tabla los campos de los grupos repetitivos (nombre terminado en "(?)"). El
     * grupo comienza en el primer campo con atributo TABLA o MUEVETABLA y termina en el campo con
     * MUEVETABLA, que indica el n&uacute;mero de ITERACIONES. La primera ocurrencia se renombra con
     * "(1)" y las siguientes se insertan a continuaci&oacute;n del grupo con "(2)", "(3)", etc.</P>
     *
     * @return cierto si el motor ha podido cargar la especificaci&oacute;n del fichero de registro.
     * @throws ExceptionMotor
     */
    protected boolean normalizaTablas() throws ExceptionMotor {
        try {
            List<ITipoDatosCampos> coleccion = null;
            Map<String, String> campos = null;
            int iterador = 1;
            int maxiterador = Integer.MAX_VALUE;
            String tablaActual = "";
            int iteradorComienzoTabla = -1;
            int iteradorFinalTabla = -1;
            ITipoDatosCampos tc;
            boolean normalizar = false;
            for (int i = 0; i < getListaTablas().size(); i++) {
                coleccion = getListaTablas().get(i).getCampos();

                for (int j = 0; j < coleccion.size(); j++) {
                    campos = coleccion.get(j).getPropiedadesCampos();
                    if (campos.containsKey("TABLA")
                            || campos.containsKey("MUEVETABLA")) {
                        // Estrictamente lo usual es que primero se le asigne el Tabla. Yo no lo
                        // pido. Lo doy por supuesto.
                        // En el caso que cojamos un campo que tenga TABLA pero que no sea la tabla
                        // en curso erronea el FTRANS
                        if (tablaActual.length() == 0) {
                            tablaActual = campos.get("TABLA");
                            if (tablaActual == null) {
                                tablaActual = campos.get("MUEVETABLA");
                            }
                            iterador = 1;
                            maxiterador = Integer.MAX_VALUE;
                            // Records the position before the group's first field; when the group
                            // starts at index 0 this is -1, which the loop increment turns back
                            // into 0.
                            iteradorComienzoTabla = j - 1;
                            normalizar = false;
                        }
                        // A TABLA value that differs from the open group means the previous group
                        // never reached its MUEVETABLA, and the file is rejected.
                        if (campos.containsKey("TABLA")
                                && !campos.get("TABLA").equalsIgnoreCase(tablaActual)) {
                            throw new ExceptionMotor("error en fichero Trans, "
                                    + "grupo no acaba en MueveTabla...");
                        }

                        // A field in the group whose name does not end in "(?)" while still on the
                        // first iteration ends the group; fields inside a repeated group must
                        // therefore carry the "(?)" suffix.
                        if ((!coleccion.get(j).getNombreCampo().endsWith("(?)") && (iterador <= 1))) {
                            tablaActual = "";

                        }
                        else {
                            // On the first iteration the "(?)" suffix (3 chars) is replaced in
                            // place, so "IMPORTE(?)" becomes "IMPORTE(1)"; later iterations insert
                            // copies named "(2)", "(3)" and so on.
                            if (iterador == 1) {
                                // Ya sabemos la tabla en ejecucion.
                                coleccion.get(j).setNombreCampo(
                                        coleccion.get(j).getNombreCampo().substring(
                                                0,
                                                coleccion.get(j).getNombreCampo().length() - 3)
                                                + "(" + iterador + ")");
                                normalizar = true; // A partir de ahora se
                                // movera
                            }
                            else {
                                tc = new TipoDatosCampos(coleccion.get(j).getNombreCampo()
                                        .substring(0,
                                                coleccion.get(j).getNombreCampo().length() - 3)
                                        + "(" + iterador + ")");
                                tc.setPropiedadesCampos(coleccion.get(j).getPropiedadesCampos());
                                // Copies are inserted at iteradorFinalTabla, just after the
                                // previous copies, which keeps each iteration's fields together in
                                // order. The copy shares the same properties map as the original
                                // field.
                                coleccion.add(iteradorFinalTabla, tc);
                                iteradorFinalTabla++;
                            }
                        }
                    }
                    if (campos.containsKey("MUEVETABLA")) {
                        // Hay que gestionar que es iterar
                        if (normalizar) { // Estoy en el juego de iteracion.
                            if (!campos.containsKey("ITERACIONES")) {
                                throw new ExceptionMotor("error en fichero Trans, "
                                        + "grupo no tiene etiqueta Iteraciones...");
                            }
                            // ITERACIONES is read each time the MUEVETABLA field is reached; a
                            // value that is not an integer throws NumberFormatException, which is
                            // wrapped as an ExceptionMotor.
                            maxiterador = Integer.valueOf(campos.get("ITERACIONES"));
                            if (iterador == 1) {
                                iteradorFinalTabla = j + 1;
                            }
                            iterador++;
                            if (maxiterador >= iterador) {
                                // j is set to the slot just before the first field of the group so
                                // that the loop's j++ lands on that first field and the next
                                // iteration is generated.
                                j = iteradorComienzoTabla; // Vuelvo al comienzo del grupo.
                            }
                            else {
                                tablaActual = "";
                                // After the last iteration, j jumps past all inserted copies so
                                // the loop continues with the first field after the expanded
                                // group.
                                j = iteradorFinalTabla - 1; // posiciono en final
                                // de tabla de la
                                // tabla.
                            }
                        }
                        else {
                            tablaActual = "";
                        }

                    }

                }
            }
            return true;
        } catch (final ExceptionMotor ex) {
            throw ex;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Obtiene la informaci&oacute;n asociada a una tabla.</P>
     *
     * @param nombreTabla
     *            El nombre de la tabla.
     * @return El Map asociado a la tabla.
     * @throws ExceptionMotor
     */
    @Override
    public Map<String, String> getTabla(final String nombreTabla) throws ExceptionMotor {
        try {
            for (int i = 0; i < getListaTablas().size(); i++) {
                if (getListaTablas().get(i).getNombreTabla().equalsIgnoreCase(nombreTabla)) {
                    return getListaTablas().get(i).getPropiedadesTabla();
                }
            }
            return null;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
        }
    }

    /**
     * Obtiene el ITipoDatosTabla asociado a una tabla.</P>
     *
     * @param nombreTabla
     *            El nombre de la tabla.
     * @return El ITipoDatosTabla asociado a la tabla.
     * @throws ExceptionMotor
     */
    @Override
    public ITipoDatosTabla getTablaEntry(final String nombreTabla) throws ExceptionMotor {
        try {
            for (int i = 0; i < getListaTablas().size(); i++) {
                if (getListaTablas().get(i).getNombreTabla().equalsIgnoreCase(nombreTabla)) {
                    return getListaTablas().get(i);
                }
            }
            return null;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
        }
    }

    /**
     * Obtiene el &iacute;ndice (de las tablas interpretadas en el fichero Trans) en que est&aacute;
     * situada la tabla desde cuyo nombre se invoca.</P>
     *
     * @param nombreTabla
     *            Nombre de la tabla cuyo &iacute;ndice se quiere localizar.
     * @return El &iacute;ndice en que se encuentra la tabla desde cuyo nombre se invoca (-1 en caso
     *         de no encontrarla).
     * @throws ExceptionMotor
     *             Se se produce cualquier error o excepci&oacute;n en la obtenci&oacute;n del
     *             &iacute;ndice.
     */
    @Override
    public int getTableIndex(final String nombreTabla) throws ExceptionMotor {
        try {
            for (int i = 0; i < getListaTablas().size(); i++) {
                if (getListaTablas().get(i).getNombreTabla().equalsIgnoreCase(nombreTabla)) {
                    return i;
                }
            }
            return -1;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
        }
    }

    /**
     * Obtiene el &iacute;ndice (de las tablas adicionales interpretadas en el fichero Trans) en que
     * est&aacute; situada la tabla desde cuyo nombre se invoca.</P>
     *
     * @param nombreTabla
     *            Nombre de la tabla cuyo &iacute;ndice se quiere localizar.
     * @return El &iacute;ndice en que se encuentra la tabla desde cuyo nombre se invoca (-1 en caso
     *         de no encontrarla).
     * @throws ExceptionMotor
     *             Se se produce cualquier error o excepci&oacute;n en la obtenci&oacute;n del
     *             &iacute;ndice.
     */
    @Override
    public int getTableAdicionalIndex(final String nombreTabla) throws ExceptionMotor {
        try {
            for (int i = 0; i < getListaTablasAuxiliares().size(); i++) {
                if (getListaTablasAuxiliares().get(i).getNombreTabla().equalsIgnoreCase(nombreTabla)) {
                    return i;
                }
            }
            return -1;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
        }
    }

    /**
     * Obtiene el ITipoDatosTabla asociado a una tabla auxiliar.</P>
     *
     * @param nombreTabla
     *            El nombre de la tabla.
     * @return El ITipoDatosTabla asociado a la tabla.
     * @throws ExceptionMotor
     */
    @Override
    public ITipoDatosTabla getTablaAuxiliarEntry(final String nombreTabla) throws ExceptionMotor {
        try {
            for (int i = 0; i < getListaTablasAuxiliares().size(); i++) {
                if (getListaTablasAuxiliares().get(i).getNombreTabla().equalsIgnoreCase(nombreTabla)) {
                    return getListaTablasAuxiliares().get(i);
                }
            }
            return null;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
        }
    }

    /**
     * Obtiene las tablas definidas en el fichero Trans.</P>
     *
     * @return Las tablas definidas en el fichero Trans.
     * @throws ExceptionMotor
     */
    @Override
    public List<ITipoDatosTabla> getTablas() throws ExceptionMotor {
        try {
            return getListaTablas();
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Especifica las tablas definidas en un fichero Trans.</P>
     *
     * @param tablas
     *            El valor para las propiedades de las tablas.
     * @throws ExceptionMotor
     */
    @Override
    public void setTablas(final List<ITipoDatosTabla> tablas) throws ExceptionMotor {
        try {
            setListaTablas(tablas);
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Obtiene las tablas ordenadas para construir las reglas.</P>
     *
     * @return Las tablas ordenadas para construir las reglas.
     * @throws ExceptionMotor
     */
    @Override
    public List<ITipoDatosTabla> getTablasOrdenadas() throws ExceptionMotor {
        try {
            return getListaTablasOrdenadasParaReglas();
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Especifica las tablas ordenadas para construir las reglas.</P>
     *
     * @param tablas
     *            El valor para las tablas ordenadas.
     * @throws ExceptionMotor
     */
    @Override
    public void setTablasOrdenadas(final List<ITipoDatosTabla> tablas) throws ExceptionMotor {
        try {
            setListaTablasOrdenadasParaReglas(tablas);
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Obtiene la informaci&oacute;n asociada a una tabla auxiliar.</P>
     *
     * @param nombreTabla
     *            El nombre de la tabla.
     * @return El Map asociado a la tabla.
     * @throws ExceptionMotor
     */
    @Override
    public Map<String, String> getTablaAuxiliar(final String nombreTabla) throws ExceptionMotor {
        try {
            for (int i = 0; i < getListaTablasAuxiliares().size(); i++) {
                if (getListaTablasAuxiliares().get(i).getNombreTabla().equalsIgnoreCase(nombreTabla)) {
                    return getListaTablasAuxiliares().get(i).getPropiedadesTabla();
                }
            }
            return null;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
        }
    }

    /**
     * Obtiene las tablas auxiliares.</P>
     *
     * @return Las tablas auxiliares.
     * @throws ExceptionMotor
     */
    @Override
    public List<ITipoDatosTabla> getTablasAuxiliares() throws ExceptionMotor {
        try {
            return getListaTablasAuxiliares();
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Obtiene la informaci&oacute;n asociada a los campos.</P>
     *
     * @return Las propiedades de los campos de las tablas.
     * @throws ExceptionMotor
     *             Si ocurre alguna excepci&oacute;n.
     */
    @Override
    public Map<String, Map<String, String>> getCampos() throws ExceptionMotor {
        try {
            return getListaCampos();
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Obtiene la informaci&oacute;n asociada a un campo por su localizador &uacute;nico.</P>
     *
     * @param nombreCampo
     *            El localizador &uacute;nico del campo.
     * @return El map asociado al campo.
     * @throws ExceptionMotor
     */
    @Override
    public Map<String, String> getCampoPorLocalizadorUnicoCampo(final String nombreCampo)
            throws ExceptionMotor {
        try {
            // Returns null as soon as listaCampos is empty, even when localizadorUnicoCampo has
            // entries.
            if (getListaCampos() == null) {
                return null;
            }
            if (getListaCampos().size() == 0) {
                return null;
            }
            if (getLocalizadorUnicoCampo() == null) {
                return null;
            }
            if (getLocalizadorUnicoCampo().size() == 0) {
                return null;
            }
            return getLocalizadorUnicoCampo().get(nombreCampo.toUpperCase());
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex, "Campo " + nombreCampo);
        }
    }

    /**
     * Obtiene la lista de campos de la tabla indicada.</P>
     *
     * @param nombreTabla
     *            El nombre de la tabla.
     * @return La lista de campos de la tabla indicada.
     * @throws ExceptionMotor
     *             Si ocurre alguna excepci&oacute;n.
     */
    @Override
    public List<ITipoDatosCampos> getListaCamposDeTabla(final String nombreTabla)
            throws ExceptionMotor {
        try {
            if (listaCamposDeTabla == null) {
                return null;
            }
            if (listaCamposDeTabla.size() == 0) {
                return null;
            }
            return listaCamposDeTabla.get(nombreTabla.toUpperCase());
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
        }
    }

    /**
     * Obtiene la informaci&oacute;n asociada a un campo.</P>
     *
     * @param nombreCampo
     *            El nombre del campo.
     * @return El map asociado al campo.
     * @throws ExceptionMotor
     */
    @Override
    public Map<String, String> getCampo(final String nombreCampo) throws ExceptionMotor {
        try {
            if (getListaCampos() == null) {
                return null;
            }
            if (getListaCampos().size() == 0) {
                return null;
            }
            return getListaCampos().get(nombreCampo.toUpperCase());
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex, "Campo " + nombreCampo);
        }
    }

    /**
     * Obtiene las constantes obtenidas de la carga del transXXX.</P>
     *
     * @return las constantes obtenidas de la carga del transXXX.
     * @throws ExceptionMotor
     */
    @Override
    public Map<String, String> getConstantes() throws ExceptionMotor {
        try {
            return constantes;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Obtiene la configuraci&oacute;n obtenida de la carga del transXXX.</P>
     *
     * @return la configuraci&oacute;n obtenida de la carga del transXXX.
     * @throws ExceptionMotor
     */
    @Override
    public Map<String, String> getConfiguracion() throws ExceptionMotor {
        try {
            return configuracion;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Obtiene las variables obtenidas de la carga del transXXX.</P>
     *
     * @return las variables obtenidas de la carga del transXXX.
     * @throws ExceptionMotor
     */
    @Override
    public Map<String, String> getVariables() throws ExceptionMotor {
        try {
            return variables;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Obtiene las secuencias obtenidas de la carga del transXXX.</P>
     *
     * @return las secuencias obtenidas de la carga del transXXX.
     * @throws ExceptionMotor
     */
    @Override
    public List<Object> getSecuencias() throws ExceptionMotor {
        try {
            return secuencias;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Reemplaza el objeto por su valor referenciado.</P>
     *
     * @param cad
     *            Cadena a procesar.
     * @param separadorAmbito
     *            El car&aacute;cter que delimita el elemento.
     * @param coleccion
     *            La colecci&oacute;n que contiene el objeto.
     * @return La cadena resuelta, o null si alg&uacute;n elemento no est&aacute; en la
     *         colecci&oacute;n.
     * @throws ExceptionMotor
     *             Si se produce alguna excepci&oacute;n o error durante la resoluci&oacute;n.
     */
    private String extrae(final String cad, final String separadorAmbito,
            final Map<String, ?> coleccion) throws ExceptionMotor {
        try {
            String res = cad;
            String trad = null;
            int inicio = 0;
            int iFinal = 0;
            while (true) {
                // Looks for the next pair of separators starting from iFinal; after a replacement
                // both indices go back to 0, so the replaced text is scanned again and a value
                // containing a reference is expanded in turn.
                inicio = res.indexOf(separadorAmbito, iFinal);
                if (inicio == -1) {
                    break;
                }
                iFinal = res.indexOf(separadorAmbito, inicio + separadorAmbito.length());
                if (iFinal == -1) {
                    break;
                }
                final Object o = coleccion.get(res.substring(inicio + separadorAmbito.length(),
                        iFinal));

                trad = (o == null ? null : o.toString());
                // A single unresolved name makes the whole result null, not a partial replacement.
                // For example, with only A=1 defined, "#A#-#B#" gives null.
                if (trad == null) {
                    return null;
                }

                iFinal = iFinal + separadorAmbito.length();
                if (trad != null) {
                    res = res.substring(0, inicio) + trad + res.substring(iFinal);
                    inicio = 0;
                    iFinal = 0;
                }
            }
            return res;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex, "Cadena " + cad);
        }
    }

    /**
     * Traduce una cadena bas&aacute;ndose en las constantes y variables del transXXX.</P>
     *
     * @param cade
     *            Cadena a traducir.
     * @throws ExceptionMotor
     *             Si se produce alg&uacute;n error durante la traducci&oacute;n. USAR
     *             traduceCadena(String cad, Map listaCamposBD) para utilizar los CAMPOS como
     *             fuente de substitucion.
     * @return La cadena traducida.
     */
    @Override
    public String traduceCadena(final String cade) throws ExceptionMotor {

        // Input is upper-cased before lookup, matching the upper-cased keys that examinarNodo
        // stores.
        String cad = cade.toUpperCase();
        try {
            cad = extrae(cad, "#", getConstantes());
            // When some constant cannot be resolved, the constant step is dropped and the original
            // upper-cased text moves on to variable replacement; the variable step can still
            // return null.
            if (cad == null) {
                cad = cade.toUpperCase();
            }

            cad = extrae(cad, "%", getVariables());
            return cad;
        } catch (final ExceptionMotor ex) {
            ex.setInformacionExtra(ex.getInformacionExtra() + " " + "Cadena" + " " + cade);
            throw ex;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex, "Cadena" + " " + cade);
        }
    }

    /**
     * Traduce una cadena bas&aacute;ndose en las constantes del transXXX y en los campos
     * indicados.</P>
     *
     * @param cade
     *            Cadena a traducir.
     * @param listaCamposBD
     *            Los campos usados como fuente de substituci&oacute;n.
     * @throws ExceptionMotor
     *             Si se produce alg&uacute;n error durante la traducci&oacute;n.
     * @return La cadena traducida.
     */
    @Override
    public String traduceCadena(final String cade, final Map<String, ITablaMotorEntrada> listaCamposBD)
            throws ExceptionMotor {

        String cad = cade.toUpperCase();
        try {
            cad = extrae(cad, "#", getConstantes());
            if (cad == null) {
                cad = cade.toUpperCase();
            }
            cad = extrae(cad, "%", listaCamposBD);
            return cad;
        } catch (final ExceptionMotor ex) {
            ex.setInformacionExtra(ex.getInformacionExtra() + " " + "Cadena" + " " + cade);
            throw ex;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex, "Cadena" + " " + cade);
        }
    }

    /**
     * Comprueba si el valor indicado es alfabetico o no.</P>
     *
     * @param sCadena
     *            El valor que se desea confirmar si es alfabetico o no.
     * @return cierto si el valor es alfab&eacute;tico. Falso en caso contrario.
     */
    @Override
    public boolean esAlfabetico(final String sCadena) {
        return Validaciones.getValidaciones().esAlfabetico(sCadena);
    }

    /**
     * Comprueba si el car&aacute;cter es alfab&eacute;tico o no.</P>
     *
     * @param c
     *            El car&aacute;cter a evaluar.
     * @return cierto si el car&aacute;cter es alfab&eacute;tico. Falso en caso contrario.
     */
    @Override
    public boolean esAlfabetico(final char c) {
        return Validaciones.getValidaciones().esAlfabetico(c);
    }

    /**
     * Comprueba si el car&aacute;cter concuerda como caracter alfab&eacute;tico segun norma AEAT.
     *
     * @param c
     *            El car&aacute;cter a evaluar.
     * @return Cierto si el car&aacute;cter es alfab&eacute;tico.
     */
    @Override
    public boolean esAlfabeticoAEAT(final char c) {
        return Validaciones.getValidaciones().esAlfabeticoAEAT(c);
    }

    /**
     * Comprueba si el valor concuerda como cadena alfab&eacute;tica segun norma AEAT.</P>
     *
     * @param sCadena
     *            La cadena a evaluar.
     * @return Cierto si la cadena es alfab&eacute;tica.
     */
    @Override
    public boolean esAlfabeticoAEAT(final String sCadena) {
        return Validaciones.getValidaciones().esAlfabeticoAEAT(sCadena);
    }

    /**
     * Comprueba si la cadena es alfanum&eacute;rica o no segun normas AEAT.</P>
     *
     * @param sCadena
     *            La cadena a evaluar.
     * @return Cierto si la cadena es alfanum&eacute;rica.
     */
    @Override
    public boolean esAlfanumericaAEAT(final String sCadena) {
        return Validaciones.getValidaciones().esAlfanumericaAEAT(sCadena);
    }

    /**
     * Comprueba si el car&aacute;cter es alfanum&eacute;rico o no segun normas AEAT.</P>
     *
     * @param c
     *            El car&aacute;cter a evaluar.
     * @return Cierto si el car&aacute;cter es alfanum&eacute;rico.
     */
    @Override
    public boolean esAlfanumericaAEAT(final char c) {
        return Validaciones.getValidaciones().esAlfanumericaAEAT(c);
    }

    /**
     * Comprueba si el valor es num&eacute;rico o no.</P>
     *
     * @param sCadena
     *            El valor que se quiere comprobar si es num&eacute;rico o no.
     * @return cierto si el valor es num&eacute;rico. Falso en caso contrario.
     */
    @Override
    public boolean esNumerica(final String sCadena) {
        return Validaciones.getValidaciones().esNumerica(sCadena);
    }

    /**
     * Comprueba si todos lo caracteres son num&eacute;ricos segun normativa AEAT.</P>
     *
     * @param sCadena
     *            El bufffer a evaluar.
     * @return cierto si la cadena es num&eacute;rica. Falso en caso contrario.
     */
    @Override
    public boolean esNumericaAEAT(final String sCadena) {
        return Validaciones.getValidaciones().esNumericaAEAT(sCadena);
    }

    /**
     * Comprueba si la cadena es num&eacute;rica con signo segun normativa AEAT.</P>
     *
     * @param sCadena
     *            La cadena a evaluar.
     * @return cierto si la cadena es num&eacute;rica con signo. Falso en caso contrario.
     */
    @Override
    public boolean esnumericaConSignoAEAT(final String sCadena) {
        return Validaciones.getValidaciones().esnumericaConSignoAEAT(sCadena);
    }

    /**
     * Obtiene la informaci&oacute;n asociada a las tablas con su contenido.</P>
     *
     * @return Las propiedades de los campos de las tablas con su contenido.
     * @throws ExceptionMotor
     *             Si ocurre alguna excepci&oacute;n.
     */
    @Override
    public Map<String, List<String>> getCamposInicializacionTablas() throws ExceptionMotor {
        try {
            return getAddTabla();
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Devuelve las reglas de control de partidas de registro.</P>
     *
     * @return Las reglas de control de partidas de registro.
     * @throws ExceptionMotor
     *             Si ocurre alguna excepci&oacute;n.
     */
    @Override
    public List<ITipoDatosReglasTipoYPartidas> getReglasRegistro() throws ExceptionMotor {
        try {
            return getReglasDeRegistro();
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Devuelve las reglas de control de partidas de fichero.</P>
     *
     * @return Las reglas de control de partidas de fichero.
     * @throws ExceptionMotor
     *             Si ocurre alguna excepci&oacute;n.
     */
    @Override
    public List<ITipoDatosReglasTipoYPartidas> getReglasFichero() throws ExceptionMotor {
        try {
            return getReglasDeFichero();
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Se utiliza dar la lista de reglas para un array de InputStreams pasados.
     *
     * @param ficheroTraduccion
     *            El array de InputStream al que se quiere buscar Tipo y Partida.
     * @param claveBusqueda
     *            La clave funcional a buscar. Ej.(Registro, Fichero).
     * @throws ExceptionMotor
     * @return Las reglas de control para registro o fichero.
     */
    public static List<ITipoDatosReglasTipoYPartidas> cargarEstructuraReglasRegistroReglasFichero(
            final InputStream[] ficheroTraduccion, final String claveBusqueda)
            throws ExceptionMotor {
        return cargarEstructuraReglasRegistroReglasFichero(ficheroTraduccion, claveBusqueda, null);
    }

    /**
     * Se utiliza dar la lista de reglas para un array de InputStreams pasados.
     *
     * @param ficheroTraduccion
     *            El array de InputStream al que se quiere buscar Tipo y Partida.
     * @param claveBusqueda
     *            La clave funcional a buscar. Ej.(Registro, Fichero).
     * @param nombreTabla
     *            El nombre de la tabla para la que se quiere buscar Tipo y Partida.
     * @throws ExceptionMotor
     * @return Las reglas de control para registro o fichero.
     */
    public static List<ITipoDatosReglasTipoYPartidas> cargarEstructuraReglasRegistroReglasFichero(
            final InputStream[] ficheroTraduccion, final String claveBusqueda,
            final String nombreTabla) throws ExceptionMotor {
        try {
            final List<ITipoDatosReglasTipoYPartidas> todas = new ArrayList<ITipoDatosReglasTipoYPartidas>();
            List<ITipoDatosReglasTipoYPartidas> tmp = null;
            for (int i = 0; i < ficheroTraduccion.length; i++) {
                if (nombreTabla != null) {
                    tmp = cargarEstructuraReglasRegistroReglasFichero(ficheroTraduccion[i],
                            claveBusqueda, nombreTabla);
                }
                else {
                    tmp = cargarEstructuraReglasRegistroReglasFichero(ficheroTraduccion[i],
                            claveBusqueda);
                }
                if (tmp != null) {
                    for (int j = 0; j < tmp.size(); j++) {
                        boolean nueva = true;
                        for (int k = 0; k < todas.size(); k++) {
                            // Rules from several streams that share a name (ignoring case) are
                            // merged, and partidas not yet present are appended; the first rule
                            // object seen is kept and changed in place.
                            if (todas.get(k).getNombreRegistro()
                                    .equalsIgnoreCase(tmp.get(j).getNombreRegistro())) {
                                nueva = false;
                                for (int l = 0; l < tmp.get(j).getPartidas().size(); l++) {
                                    if (!todas.get(k).contienePartida(
                                            tmp.get(j).getPartidas().get(l))) {
                                        todas.get(k).addPartida(tmp.get(j).getPartidas().get(l));
                                    }
                                }
                            }
                        }
                        if (nueva) {
                            todas.add(tmp.get(j));
                        }
                    }
                }
            }
            return todas;
        } catch (final ExceptionMotor ex) {
            ex.setInformacionExtra(ex.getInformacionExtra() + " " + "Clave " + claveBusqueda + " "
                    + "Tabla " + nombreTabla);
            throw ex;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex, "Clave " + claveBusqueda + " " + "Tabla " + nombreTabla);
        }
    }

    /**
     * Se utiliza dar la lista de reglas para un InputStream pasado.
     *
     * @param ficheroTraduccion
     *            El InputStream donde se busca.
     * @param claveBusqueda
     *            La clave funcional o de filtro.
     * @param nombreTabla
     *            El nombre de la Tabla sobre la que recogeremos las reglas.
     * @throws ExceptionMotor
     * @return Las reglas de control para registro o fichero.
     */
    public static List<ITipoDatosReglasTipoYPartidas> cargarEstructuraReglasRegistroReglasFichero(
            final InputStream ficheroTraduccion, final String claveBusqueda,
            final String nombreTabla) throws ExceptionMotor {
        try {
            final List<ITipoDatosReglasTipoYPartidas> todas = cargarEstructuraReglasRegistroReglasFichero(
                    ficheroTraduccion, claveBusqueda);
            if (todas.size() > 0) {
                for (int i = todas.size() - 1; i >= 0; i--) {
                    // Filters in place from the end so that removals do not shift the indices
                    // still to be visited.
                    if (!todas.get(i).getNombreRegistro().equalsIgnoreCase(nombreTabla)) {
                        todas.remove(i);
                    }
                }
            }
            return todas;
        } catch (final ExceptionMotor ex) {
            ex.setInformacionExtra(ex.getInformacionExtra() + " " + "Clave " + claveBusqueda + " "
                    + "Tabla " + nombreTabla);
            throw ex;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex, "Clave " + claveBusqueda + " " + "Tabla " + nombreTabla);
        }
    }

    /**
     * Se utiliza dar la lista de reglas para un InputStream pasado.
     *
     * @param ficheroTraduccion
     *            El InputStream donde se busca.
     * @param claveBusqueda
     *            La clave funcional o de filtro.
     * @throws ExceptionMotor
     * @return Las reglas de control para registro o fichero.
     */
    public static List<ITipoDatosReglasTipoYPartidas> cargarEstructuraReglasRegistroReglasFichero(
            final InputStream ficheroTraduccion, final String claveBusqueda)
            throws ExceptionMotor {
        List<ITipoDatosReglasTipoYPartidas> listaTablas;
        ITipoDatosReglasTipoYPartidas tf;
        Document doc;
        try {
            listaTablas = new ArrayList<ITipoDatosReglasTipoYPartidas>();
            final byte[] bdata = FuncionesUtiles.getFuncionesUtiles().inputStream2byteArray(
                    ficheroTraduccion);
            doc = FuncionesUtiles.getFuncionesUtiles().documentFromString(new String(bdata));
            NodeList listaNodos = doc.getChildNodes();
            NodeList listaNodosHijos = null;
            NodeList listaNodosNietos = null;
            String nombre = "";
            listaNodos = listaNodos.item(0).getChildNodes();
            tf = null;
            int j = 0;
            for (int i = 0; i < listaNodos.getLength(); i++) {
                nombre = listaNodos.item(i).getNodeName();
                if (nombre.equalsIgnoreCase(claveBusqueda)) {
                    listaNodosHijos = listaNodos.item(i).getChildNodes();
                    for (j = 0; j < listaNodosHijos.getLength(); j++) {
                        if (listaNodosHijos.item(j).getNodeType() == Node.ELEMENT_NODE) {
                            if (listaNodosHijos.item(j).getNodeName().equalsIgnoreCase("NOMBRE")) {
                                // Only a NOMBRE element creates a rule here; any other element
                                // child before it leaves tf null and fails.
                                tf = new TipoDatosReglasTipoYPartidas(listaNodosHijos.item(j)
                                        .getChildNodes().item(0).getNodeValue()
                                        .trim());
                            }
                            listaNodosNietos = (listaNodosHijos.item(j)).getChildNodes();
                            for (int k = 0; k < listaNodosNietos.getLength(); k++) {
                                if (listaNodosNietos.item(k).getNodeType() == Node.ELEMENT_NODE) {
                                    tf.addPartida(listaNodosNietos.item(k).getChildNodes().item(
                                            0).getNodeValue().trim());
                                }
                            }
                            listaTablas.add(tf);
                            tf = null;
                        }
                    }
                }
            }
        } catch (final ExceptionMotor ex) {
            ex.setInformacionExtra(ex.getInformacionExtra() + " " + "Clave " + claveBusqueda);
            throw ex;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex, "Clave " + claveBusqueda);
        }
        doc = null;
        return listaTablas;
    }

    /**
     * Indica si se considera que las partidas num&eacute;ricas admiten el valor 0 o no.
     *
     * @param esNumeroPositivoCon0
     *            cierto si se considera que las partidas num&eacute;ricas admiten el valor 0.
     */
    @Override
    public void setEsNumeroPositivoCon0(final boolean esNumeroPositivoCon0) {
        this.esNumeroPositivoCon0 = esNumeroPositivoCon0;
    }

    /**
     * Indica si se considera que las partidas num&eacute;ricas admiten el valor 0 o no. El
     * funcionamiento por defecto es devolver el valor del atributo esNumeroPositivoCon0. No
     * obstante, si existen funcionalidades personalizadas para el modelo del que es instancia el
     * gestor de traducciones y devuelven resultado, se usa el resultado del m&eacute;todo
     * correspondiente.</p>
     *
     * @return cierto si se considera que las partidas num&eacute;ricas admiten el valor 0.
     * @throws ExceptionMotor
     */
    @Override
    public boolean isEsNumeroPositivoCon0() throws ExceptionMotor {
        // A result from the model's custom functionality takes priority; the local flag is used
        // only when there is no model, no custom functionality, or no result.
        if ((getModelo() != null) && (getModelo().getFuncionalidadPersonalizadaModelo() != null)) {
            final ITipoDatoRetornoMetodo ret = getModelo().getFuncionalidadPersonalizadaModelo().isEsNumeroPositivoCon0();
            if (ret.isRetornaResultado()) {
                return ret.getObjetoRetornoAsBoolean();
            }
        }
        return esNumeroPositivoCon0;
    }

    /**
     * Indica si se considera que las partidas num&eacute;ricas admiten el valor, v.g.,
     * 00000000.</p>
     *
     * @param admitoN00000000
     *            cierto si se admite el valor, v.g., 00000000.
     */
    @Override
    public void setAdmitoN00000000(final boolean admitoN00000000) {
        this.admitoN00000000 = admitoN00000000;
    }

    /**
     * Indica si se considera que las partidas num&eacute;ricas admiten el valor, v.g., 00000000. El
     * funcionamiento por defecto es devolver el valor del atributo admitoN00000000. No obstante, si
     * existen funcionalidades personalizadas para el modelo del que es instancia el gestor de
     * traducciones y devuelven resultado, se usar&aacute; el resultado del m&eacute;todo
     * correspondiente.</p>
     *
     * @return cierto si se considera que las partidas num&eacute;ricas admiten el valor, v.g.,
     *         00000000.
     * @throws ExceptionMotor
     */
    @Override
    public boolean isAdmitoN00000000() throws ExceptionMotor {
        if ((getModelo() != null) && (getModelo().getFuncionalidadPersonalizadaModelo() != null)) {
            final ITipoDatoRetornoMetodo ret = getModelo().getFuncionalidadPersonalizadaModelo().isAdmitoN00000000();
            if (ret.isRetornaResultado()) {
                return ret.getObjetoRetornoAsBoolean();
            }
        }
        return admitoN00000000;
    }

    /**
     * Parsea los documentos con la informaci&oacute;n del transXXX.</p>
     *
     * @param ficheroTraduccion
     *            Array con los transXXX.
     * @return la lista de documentos.
     * @throws ExceptionMotor
     */
    protected List<Document> normalizaEstructuras(final InputStream[] ficheroTraduccion)
            throws ExceptionMotor {
        try {
            final String[] cadenas = new String[ficheroTraduccion.length];
            int i = 0;
            for (final InputStream is : ficheroTraduccion) {
                final byte[] bdata = FuncionesUtiles.getFuncionesUtiles().inputStream2byteArray(is);
                // Bytes are decoded with the platform default charset.
                cadenas[i] = new String(bdata);
                i++;
            }
            return normalizaEstructuras(cadenas);
        } catch (final ExceptionMotor ex) {
            throw ex;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Realiza la preparaci&oacute;n de los grupos de manera que se puedan leer.</p>
     *
     * @param ficheroTraduccion
     *            Array con el contenido de los transXXX.
     * @return la lista de documentos.
     * @throws ExceptionMotor
     */
    protected List<Document> normalizaEstructuras(final String[] ficheroTraduccion)
            throws ExceptionMotor {
        try {
            Document doc = null;
            NodeList listaNodos = null;
            final List<Document> ret = new ArrayList<Document>();
            for (int iteradorIS = 0; iteradorIS < ficheroTraduccion.length; iteradorIS++) {
                doc = FuncionesUtiles.getFuncionesUtiles().documentFromString(
                        ficheroTraduccion[iteradorIS]);
                listaNodos = doc.getChildNodes();
                listaNodos = listaNodos.item(0).getChildNodes();
                for (int i = 0; i < listaNodos.getLength(); i++) {
                    final String nombre = listaNodos.item(i).getNodeName();
                    if (nombre.equalsIgnoreCase("TABLA")
                            | nombre.equalsIgnoreCase("TABLAADICIONAL")) {
                        normalizaTabla(doc, listaNodos.item(i));
                    }
                    // ERRORVC is rewritten after the RECORRIDOTABLA expansion, so every expanded
                    // copy gets its own counter value.
                    normalizaERRORVC(listaNodos.item(i));
                }
                ret.add(doc);
                listaNodos = null;
                doc = null;
            }
            return ret;
        } catch (final ExceptionMotor ex) {
            throw ex;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Procesa el nodo tabla del documento.</p>
     *
     * @param doc
     *            El docuemnto sobre que se realiza la tarea.
     * @param nodoPadre
     *            El nodo padre posible.
     * @param nodo
     *            El nodo
     * @throws ExceptionMotor
     */
    protected void normalizaNodoTabla(final Document doc, final Node nodoPadre, final Node nodo)
            throws ExceptionMotor {
        try {
            NodeList listaNodosNietos = null;
            Map<String, String> hashAttrs;
            NamedNodeMap attr;
            NamedNodeMap attr2;
            Node nuevo;
            Node enuevo;
            Node saltodelinea;
            final List<Node> nuevas = new ArrayList<Node>();
            hashAttrs = new HashMap<String, String>();
            attr = nodo.getAttributes();
            for (int k = 0; k < attr.getLength(); k++) {
                hashAttrs.put(attr.item(k).getNodeName().toUpperCase(), attr.item(k).getNodeValue());
            }

            // Uses the non-short-circuit | so that all four attributes are checked; a missing one
            // raises an error before Integer.valueOf or toString runs on it.
            if ((hashAttrs.get("NOMBRETABLA") == null) |
                    (hashAttrs.get("VAR") == null) |
                    (hashAttrs.get("DESDE") == null) |
                    (hashAttrs.get("HASTA") == null)) {
                throw new ExceptionMotor("Revise el nodo " + "RECORRIDOTABLA" + " "
                        + "esta mal construido");
            }

            final Map<String, Integer> indicesIteradores = new HashMap<String, Integer>();
            int indexUltimoCampoDeTabla = -1;
            final String filtro = hashAttrs.get("FILTRO");
            final String var = hashAttrs.get("VAR").toString();
            final int desde = Integer.valueOf(hashAttrs.get("DESDE").toString());
            final int hasta = Integer.valueOf(hashAttrs.get("HASTA").toString());
            // Each pass from DESDE to HASTA (inclusive) clones every non-RECORRIDOTABLA child once
            // and replaces VAR with the current index. For example, DESDE=1 and HASTA=3 over two
            // children yields six clones, each preceded by a newline text node.
            for (int k = desde; k <= hasta; k++) {
                indicesIteradores.put(var, k);
                listaNodosNietos = nodo.getChildNodes();
                for (int j = 0; j < listaNodosNietos.getLength(); j++) {
                    if (listaNodosNietos.item(j).getNodeType() == Node.ELEMENT_NODE) {

                        if (listaNodosNietos.item(j).getNodeName()
                                .equalsIgnoreCase("RECORRIDOTABLA")) {
                            normalizaNodoTabla(doc, nodo, listaNodosNietos.item(j));
                            // The recursive call replaces the RECORRIDOTABLA child with its
                            // expansion, which shifts the live NodeList, so j is stepped back to
                            // revisit the current position.
                            j--; // Por el remove el cursor se queda donde salto. Procedo a
                            // colocarlo donde esta el otro.

                        }
                        else {
                            nuevo = null;
                            nuevo = listaNodosNietos.item(j).cloneNode(true);

                            // insertamos un salto de linea dentro del documento.
                            saltodelinea = doc.createTextNode("\n");
                            nuevas.add(saltodelinea);
                            nuevas.add(nuevo);
                            for (int l = 0; l < nuevo.getChildNodes().getLength(); l++) {
                                if (nuevo.getChildNodes().item(l).getNodeType() == Node.TEXT_NODE) {
                                    nuevo.getChildNodes().item(l).setNodeValue(
                                            normalizaCadena(
                                                    nuevo.getChildNodes().item(l)
                                                            .getNodeValue().trim(),
                                                    indicesIteradores));
                                }
                            }
                            // Caso general. TABLA es el nombre de mi tabla en repeticiones.
                            if ((nuevo.getAttributes().getNamedItem("TABLA") == null)
                                    &&
                                    (nuevo.getAttributes()
                                            .getNamedItem("MUEVETABLA") == null)) {
                                // Records the last clone that received a TABLA attribute in this
                                // pass; after the pass, that clone's TABLA is swapped for
                                // MUEVETABLA to mark the end of the group.
                                indexUltimoCampoDeTabla = nuevas.size() - 1; // El
                                // ultimo
                                // es el
                                // relevante.
                                enuevo = doc.createAttribute("TABLA");
                                enuevo.setNodeValue(FuncionesUtiles.getFuncionesUtiles()
                                        .dameValorAtributo(attr, "NOMBRETABLA"));
                                nuevo.getAttributes().setNamedItem(enuevo);
                                enuevo = null;
                                if (filtro != null) {
                                    enuevo = doc.createAttribute("FILTRO");
                                    enuevo.setNodeValue(FuncionesUtiles.getFuncionesUtiles()
                                            .dameValorAtributo(attr, "FILTRO"));
                                    nuevo.getAttributes().setNamedItem(enuevo);
                                    enuevo = null;
                                }
                                // Sustituye los iteradores en los valores de los atributos.
                                attr2 = nuevo.getAttributes();
                                for (int m = 0; m < attr2.getLength(); m++) {
                                    attr2.item(m).setNodeValue(
                                            normalizaCadena(attr2.item(m).getNodeValue(),
                                                    indicesIteradores));
                                }
                                attr2 = null;
                            }
                        }
                    }
                }

                // Ultimo transitable colocado. Movemos la tabla.
                if (indexUltimoCampoDeTabla != -1) {
                    nuevo = nuevas.get(indexUltimoCampoDeTabla);
                    nuevo.getAttributes().removeNamedItem("TABLA");
                    enuevo = doc.createAttribute("MUEVETABLA");
                    enuevo.setNodeValue(FuncionesUtiles.getFuncionesUtiles().dameValorAtributo(attr,
                            "NOMBRETABLA"));
                    nuevo.getAttributes().setNamedItem(enuevo);
                    enuevo = null;
                    nuevo = null;
                }
            }
            hashAttrs = null;

            // volcado de la nueva lista de campos al documento, padre.
            for (final Node nodeExpandido : nuevas) {
                nodoPadre.insertBefore(nodeExpandido, nodo);
            }
            // The expanded nodes are inserted before the original RECORRIDOTABLA node, keeping
            // their order, and only then is that node removed; removing it first would leave no
            // anchor for insertBefore.
            nodoPadre.removeChild(nodo);
        } catch (final ExceptionMotor ex) {
            throw ex;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Procesa la tabla del documento.</p>
     *
     * @param doc
     *            El documento a tratar.
     * @param nodo
     *            El nodo a procesar.
     * @throws ExceptionMotor
     */
    protected void normalizaTabla(final Document doc, final Node nodo) throws ExceptionMotor {
        try {
            NodeList listaNodosHijos;
            listaNodosHijos = nodo.getChildNodes();
            for (int i = 0; i < listaNodosHijos.getLength(); i++) {
                if ((listaNodosHijos.item(i).getNodeType() == Node.ELEMENT_NODE)
                        && (listaNodosHijos.item(i).getNodeName()
                                .equalsIgnoreCase("RECORRIDOTABLA"))) {
                    normalizaNodoTabla(doc, nodo, listaNodosHijos.item(i));
                }
            }
        } catch (final ExceptionMotor ex) {
            throw ex;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Comprueba si es un n&uacute;mero sin signo.</p>
     *
     * @param valor
     *            El valor a comprobar.
     * @return cierto si se trata de un n&uacute;mero.
     */
    protected boolean esNumericoERRORVC(final String valor) {
        try {
            // A leading sign is rejected so that "+n" and "-n" are handled as relative steps and
            // not parsed by BigDecimal as absolute numbers.
            if (valor.startsWith("+") || (valor.startsWith("-"))) {
                return false;
            }
            new BigDecimal(valor.trim());
            return true;
        } catch (final Exception ex) {
            return false;
        }
    }

    /**
     * Obtiene el valor de la cadena.</p>
     *
     * @param cadena
     *            La cadena de la que se obtiene el valor.
     * @return El valor.
     * @throws ExceptionMotor
     */
    protected int valor(String cadena) throws ExceptionMotor {
        try {
            cadena = cadena.substring(1);
            // Skips the sign character and reads up to the first comma; an empty step means 1.
            // Input without a comma throws and is wrapped as an ExceptionMotor.
            final String val = cadena.substring(0, cadena.indexOf(","));
            if (val.length() <= 0) {
                return 1;
            }
            return Integer.valueOf(val);

        } catch (final Exception ex) {
            throw new ExceptionMotor(ex, "Cadena = " + cadena);
        }
    }

    /**
     * Reconstruye el atributo ERRORVC.</p>
     *
     * @param nodo
     *            El nodo en el que se debe de procesar el atributo.
     * @throws ExceptionMotor
     */
    protected void normalizaERRORVC(final Node nodo) throws ExceptionMotor {
        try {
            // Tratamos el NodoActual
            if ((nodo != null) && (nodo.getAttributes() != null)) {
                for (int k = 0; k < nodo.getAttributes().getLength(); k++) {
                    if (nodo.getAttributes().item(k).getNodeName()
                            .equalsIgnoreCase("ERRORVC")) {

                        final String error = nodo.getAttributes().item(k).getNodeValue();
                        if (error.contains("#")) {

                            String errTraducc = error.substring(0, error
                                    .indexOf('#'));

                            // ERRORVC takes the form prefix#start,width#suffix. Example: "E#+,3#X"
                            // with the counter at 4 adds 1 (an empty step counts as 1), the
                            // counter becomes 5, and the result is "E005X".
                            int coma = (error.substring(error.indexOf('#')))
                                    .indexOf(",");
                            if (coma == -1) {
                                throw new ExceptionMotor("ERRORVC" + "=\"" + error + "\""
                                        + " mal formado falta coma...");
                            }
                            coma += error.indexOf('#');
                            // ultima almohadilla
                            int longitud = error.substring(coma).indexOf('#');
                            if (longitud == -1) {
                                throw new ExceptionMotor("ERRORVC" + "=\"" + error + "\""
                                        + " mal formado falta ultima #...");
                            }

                            longitud = Integer.valueOf(error.substring(coma + 1,
                                    error.lastIndexOf('#')));
                            // A plain unsigned number sets the counter directly; '+n' and '-n' add
                            // to or subtract from it; 'A' keeps it as it is. The counter carries
                            // over between attributes and documents, in document order.
                            if (esNumericoERRORVC(error.substring(error
                                    .indexOf('#') + 1, coma))) {
                                setContadorERRORVC(Integer.valueOf(error.substring(error
                                        .indexOf('#')
                                        + 1, coma)));
                            }
                            else {
                                switch (error.charAt(error.indexOf('#')
                                        + 1)) {
                                case '+':
                                    setContadorERRORVC(getContadorERRORVC()
                                            + valor(error.substring(error
                                                    .indexOf('#')
                                                    + 1)));
                                    break;
                                case '-':
                                    setContadorERRORVC(getContadorERRORVC()
                                            - valor(error.substring(error
                                                    .indexOf('#')
                                                    + 1)));
                                    break;
                                case 'A':
                                    break; // El mismo que empieza
                                default:
                                    throw new ExceptionMotor("ERRORVC" + "=\"" + error
                                            + "\"" + " mal formado falta valor aritmetico...");
                                }
                            }
                            errTraducc += FuncionesUtiles.getFuncionesUtiles().rellena(
                                    String.valueOf(getContadorERRORVC()), '0', longitud, true);
                            errTraducc += error.substring(error
                                    .lastIndexOf('#')
                                    + 1);

                            nodo.getAttributes().item(k).setNodeValue(errTraducc);
                        }
                    }
                }
            }
            if (nodo != null) {

                // Para todos los hijos.
                final NodeList listaNodosHijos = nodo.getChildNodes();
                for (int i = 0; i < listaNodosHijos.getLength(); i++) {
                    normalizaERRORVC(listaNodosHijos.item(i));
                }

            }
        } catch (final ExceptionMotor ex) {
            throw ex;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Nos normaliza los valores que incluya el nombre del campo y que iremos rellenando.</p>
     *
     * @param cad
     *            La cadena a tratar.
     * @param iteradores
     *            El pool de iteradores.
     * @return La cadena procesada.
     * @throws ExceptionMotor
     */
    protected String normalizaCadena(final String cad, final Map<String, Integer> iteradores)
            throws ExceptionMotor {
        try {
            String cadena = cad;
            String clave = null;
            final Set<String> s = iteradores.keySet();
            final Iterator<String> it = s.iterator();
            while (it.hasNext()) {
                clave = it.next();
                iteradores.get(clave);
                // The iterator name is used as a regular expression, not a literal string, so VAR
                // values that contain regex metacharacters will match differently from their
                // literal text.
                cadena = cadena.replaceAll(clave, String.valueOf(iteradores.get(clave)));
            }
            return cadena;
        } catch (final Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Obtiene el valor de una variable interna al GestorTraducciones.</P>
     *
     * @param solicitud
     *            El identificador de la variable.
     * @return Siempre una cadena vac&iacute;a.
     */
    @Override
    public String dameValorPara(final String solicitud) {

        // Always returns an empty string, whatever is requested.
        return "";
    }

    /**
     * Especifica el contador para el atributo ERRORVC.</P>
     *
     * @param contadorERRORVC
     *            El valor del contador para el atributo ERRORVC.
     */
    protected void setContadorERRORVC(final int contadorERRORVC) {
        this.contadorERRORVC = contadorERRORVC;
    }

    /**
     * Obtiene el contador definido para el atributo ERRORVC.</P>
     *
     * @return El valor del contador para el atributo ERRORVC.
     */
    protected int getContadorERRORVC() {
        return contadorERRORVC;
    }

    /**
     * Especifica la lista de tablas.</P>
     *
     * @param listaTablas
     *            El valor para la lista.
     */
    protected void setListaTablas(final List<ITipoDatosTabla> listaTablas) {
        this.listaTablas = listaTablas;
    }

    /**
     * Obtiene la lista de tablas.</P>
     *
     * @return La lista de tablas.
     */
    protected List<ITipoDatosTabla> getListaTablas() {
        return listaTablas;
    }

    /**
     * Especifica la colecci&oacute;n con los atributos del xml Trans.</P>
     *
     * @param listadoAtributosTransXXX
     *            El valor para la colecci&oacute;n.
     */
    protected void setListadoAtributosTransXXX(
            final Map<String, String> listadoAtributosTransXXX) {
        this.listadoAtributosTransXXX = listadoAtributosTransXXX;
    }

    /**
     * Obtiene la colecci&oacute;n con los atributos del xml Trans.</P>
     *
     * @return Los atributos del xml Trans.
     */
    public Map<String, String> getListadoAtributosTransXXX() {
        return listadoAtributosTransXXX;
    }

    /**
     * Especifica la lista ordenada para generar el examen de las tablas (campos).</P>
     *
     * @param listaTablasOrdenadasParaReglas
     *            El valor para la lista.
     */
    protected void setListaTablasOrdenadasParaReglas(
            final List<ITipoDatosTabla> listaTablasOrdenadasParaReglas) {
        this.listaTablasOrdenadasParaReglas = listaTablasOrdenadasParaReglas;
    }

    /**
     * Obtiene la lista ordenada para generar el examen de las tablas (campos).</P>
     *
     * @return El valor la lista.
     */
    protected List<ITipoDatosTabla> getListaTablasOrdenadasParaReglas() {
        return listaTablasOrdenadasParaReglas;
    }

    /**
     * Especifica la lista de tablas auxiliares.</P>
     *
     * @param listaTablasAuxiliares
     *            El valor para la lista.
     */
    protected void setListaTablasAuxiliares(
            final List<ITipoDatosTabla> listaTablasAuxiliares) {
        this.listaTablasAuxiliares = listaTablasAuxiliares;
    }

    /**
     * Obtiene la lista de tablas auxiliares.</P>
     *
     * @return El valor de la lista de tablas auxiliares.
     */
    protected List<ITipoDatosTabla> getListaTablasAuxiliares() {
        return listaTablasAuxiliares;
    }

    /**
     * Especifica la lista de campos.</P>
     *
     * @param listaCampos
     *            El valor para la lista.
     */
    protected void setListaCampos(
            final Map<String, Map<String, String>> listaCampos) {
        this.listaCampos = listaCampos;
    }

    /**
     * Obtiene la lista de campos.</P>
     *
     * @return El valor de la lista de campos.
     */
    protected Map<String, Map<String, String>> getListaCampos() {
        return listaCampos;
    }

    /**
     * Especifica la colecci&oacute;n con las constantes del transXxx.</P>
     *
     * @param constantes
     *            El valor para la colecci&oacute;n de constantes.
     */
    protected void setConstantes(final Map<String, String> constantes) {
        this.constantes = constantes;
    }

    /**
     * Especifica la colecci&oacute;n con las variables del transXxx.</P>
     *
     * @param variables
     *            El valor para la colecci&oacute;n de variables.
     */
    protected void setVariables(final Map<String, String> variables) {
        this.variables = variables;
    }

    /**
     * Especifica la colecci&oacute;n con las secuencias del transXxx.</P>
     *
     * @param secuencias
     *            El valor para la colecci&oacute;n de secuencias.
     */
    protected void setSecuencias(final List<Object> secuencias) {
        this.secuencias = secuencias;
    }

    /**
     * Especifica la colecci&oacute;n con la configuracion del transXxx.</P>
     *
     * @param configuracion
     *            El valor para la colecci&oacute;n de configuracion.
     */
    protected void setConfiguracion(final Map<String, String> configuracion) {
        this.configuracion = configuracion;
    }

    /**
     * Especifica la colecci&oacute;n con los localizadores &uacute;nicos de campo.</P>
     *
     * @param localizadorUnicoCampo
     *            El valor la colecci&oacute;n de localizadores &uacute;nicos de campo.
     */
    protected void setLocalizadorUnicoCampo(
            final Map<String, Map<String, String>> localizadorUnicoCampo) {
        this.localizadorUnicoCampo = localizadorUnicoCampo;
    }

    /**
     * Obtiene la colecci&oacute;n con los localizadores &uacute;nicos de campo.</P>
     *
     * @return La colecci&oacute;n de localizadores &uacute;nicos de campo.
     */
    protected Map<String, Map<String, String>> getLocalizadorUnicoCampo() {
        return localizadorUnicoCampo;
    }

    /**
     * Especifica la colecci&oacute;n con las listas de campos de cada tabla.</P>
     *
     * @param listaCamposDeTabla
     *            El valor para la colecci&oacute;n de listas de campos de cada tabla.
     */
    protected void setListaCamposDeTabla(
            final Map<String, List<ITipoDatosCampos>> listaCamposDeTabla) {
        this.listaCamposDeTabla = listaCamposDeTabla;
    }

    /**
     * Obtiene la colecci&oacute;n con las listas de campos de cada tabla.</P>
     *
     * @return La colecci&oacute;n de listas de campos de cada tabla.
     */
    protected Map<String, List<ITipoDatosCampos>> getListaCamposDeTabla() {
        return listaCamposDeTabla;
    }

    /**
     * Especifica la colecci&oacute;n con las tablas para inicializar.</P>
     *
     * @param addTabla
     *            El valor para la colecci&oacute;n de tablas por inicializar.
     */
    protected void setAddTabla(final Map<String, List<String>> addTabla) {
        this.addTabla = addTabla;
    }

    /**
     * Obtiene la colecci&oacute;n de campos de las tablas para inicializar.</P>
     *
     * @return Las listas de campos de las tablas por inicializar.
     */
    protected Map<String, List<String>> getAddTabla() {
        return addTabla;
    }

    /**
     * Especifica la colecci&oacute;n con las reglas de control de registro.</P>
     *
     * @param reglasDeRegistro
     *            El valor para la colecci&oacute;n de reglas de control.
     */
    protected void setReglasDeRegistro(
            final List<ITipoDatosReglasTipoYPartidas> reglasDeRegistro) {
        this.reglasDeRegistro = reglasDeRegistro;
    }

    /**
     * Obtiene la colecci&oacute;n de las reglas de control de registro.</P>
     *
     * @return Las los tipos de datos de las reglas de control de registro.
     */
    protected List<ITipoDatosReglasTipoYPartidas> getReglasDeRegistro() {
        return reglasDeRegistro;
    }

    /**
     * Especifica la colecci&oacute;n con las reglas de control de fichero.</P>
     *
     * @param reglasDeFichero
     *            El valor para la colecci&oacute;n de reglas de control.
     */
    protected void setReglasDeFichero(
            final List<ITipoDatosReglasTipoYPartidas> reglasDeFichero) {
        this.reglasDeFichero = reglasDeFichero;
    }

    /**
     * Obtiene la colecci&oacute;n de las reglas de control de fichero.</P>
     *
     * @return Las los tipos de datos de las reglas de control de fichero.
     */
    protected List<ITipoDatosReglasTipoYPartidas> getReglasDeFichero() {
        return reglasDeFichero;
    }

    /**
     * Setter de los documentos asociados a la traducci&oacute;n.</P>
     *
     * @param documentosTraduccion
     *            El valor para el atributo documentosTraduccion.
     */
    @Override
    public void setDocumentosTraduccion(final List<Document> documentosTraduccion) {
        this.documentosTraduccion = documentosTraduccion;
    }

    /**
     * Getter de los documentos asociados a la traducci&oacute;n.</P>
     *
     * @return El valor del atributo documentosTraduccion.
     */
    @Override
    public List<Document> getDocumentosTraduccion() {
        return documentosTraduccion;
    }
}
