/*
 * Keeps auxiliary tables in memory, each one a list of name/value pairs stored under an
 * upper-cased table name. There are two maps: the specific map is searched first and the generic
 * map is the fallback. Each lookup loops once per map, and the first map that holds the table
 * decides the result even if the field is absent there, so a specific table completely hides a
 * generic table of the same name. Relation tables named "RELACION_<EXTERNO>_<INTERNO>" hold
 * ';'-separated field names, which getTablaFiltrada turns into values through getRegistro. Nothing
 * shown here adds entries; the maps are reachable through protected fields and setters.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosAuxiliares;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GestorDatosAuxiliaresGenerado implements IGestorDatosAuxiliares, Serializable {

    private static final long serialVersionUID = 7258903699781775592L;

    /**
     * Keys must be stored in upper case, because every lookup upper-cases the table name; an entry
     * stored under "Paises" is never found.
     */
    protected Map<String, List<ITipoDatosCampoValor>> coleccionGenerica = new HashMap<String, List<ITipoDatosCampoValor>>();
    protected Map<String, List<ITipoDatosCampoValor>> coleccionEspecifica = new HashMap<String, List<ITipoDatosCampoValor>>();
    protected List<ITipoDatosCampoValor> arrayListTemporal = null;

    protected void setColeccionGenerica(Map<String, List<ITipoDatosCampoValor>> coleccionGenerica) {
        this.coleccionGenerica = coleccionGenerica;
    }

    protected Map<String, List<ITipoDatosCampoValor>> getColeccionGenerica() {
        return coleccionGenerica;
    }

    protected void setColeccionEspecifica(Map<String, List<ITipoDatosCampoValor>> coleccionEspecifica) {
        this.coleccionEspecifica = coleccionEspecifica;
    }

    protected Map<String, List<ITipoDatosCampoValor>> getColeccionEspecifica() {
        return coleccionEspecifica;
    }

    protected void setArrayListTemporal(List<ITipoDatosCampoValor> arrayListTemporal) {
        this.arrayListTemporal = arrayListTemporal;
    }

    protected List<ITipoDatosCampoValor> getArrayListTemporal() {
        return arrayListTemporal;
    }

    public IGestorDatosAuxiliares getGestorDatosAuxiliaresGeneradoSinDependencias() {
        // Returns this same object, not a copy.
        return (IGestorDatosAuxiliares) this;
    }

    public String getRegistro(String nombreTabla, String nombreDelRegistro) throws ExceptionMotor {
        try {
            int i = 0;
            int idx2 = 0;
            Object o = null;
            String s = null;
            List<ITipoDatosCampoValor> arrayLauxiliar;
            i = 1;
            // Step 1 reads the specific map, step 2 the generic map, and step 3 ends the search. A
            // table held only in the generic map is missed at i=1 and found at i=2.
            do {
                switch (i) {
                    case 1:
                        // A null table name throws NullPointerException, which is wrapped in
                        // ExceptionMotor.
                        arrayLauxiliar = getColeccionEspecifica().get(s = nombreTabla.toUpperCase());
                        break;
                    case 2:
                        arrayLauxiliar = getColeccionGenerica().get(s = nombreTabla.toUpperCase());
                        break;
                    default:
                        return "";
                }
                // Once a table is found the generic map is never consulted: if the specific
                // "PAISES" lacks "ES" but the generic one has it, the result is still "".
                if (arrayLauxiliar != null) {
                    idx2 =
                            TipoDatosCampoValor.indiceListaContieneCampo(arrayLauxiliar, nombreDelRegistro);
                    if (idx2 != -1) {
                        return arrayLauxiliar.get(idx2).getValor();
                    } else {
                        return "";
                    }
                }
                i++;
            } while (true);
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * casoIdentificadorArrayList has no effect. The stored list itself is returned, so changes
     * made by the caller alter the store.
     */
    public List<ITipoDatosCampoValor> getTabla(String nombreTabla, boolean casoIdentificadorArrayList)
            throws ExceptionMotor {
        try {
            int i = 0;
            Object o = null;
            String s = null;
            List<ITipoDatosCampoValor> arrayLauxiliar;
            i = 1;
            do {
                switch (i) {
                    case 1:
                        arrayLauxiliar = getColeccionEspecifica().get(s = nombreTabla.toUpperCase());
                        break;
                    case 2:
                        arrayLauxiliar = getColeccionGenerica().get(s = nombreTabla.toUpperCase());
                        break;
                    default:
                        // Returns null when neither map has the table, while getRegistro returns
                        // "" and getTablaHashMap an empty map in the same case.
                        return null;
                }
                if (arrayLauxiliar != null) {
                    return arrayLauxiliar;
                }
                i++;
            } while (true);
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    public List<ITipoDatosCampoValor> getTabla(String nombreTabla) throws ExceptionMotor {
        return getTabla(nombreTabla, false);
    }

    public Map<String, String> getTablaHashMap(String nombreTabla) throws ExceptionMotor {
        try {
            int i = 0;
            Object o = null;
            String s = null;
            List<ITipoDatosCampoValor> arrayLauxiliar;
            i = 1;
            do {
                switch (i) {
                    case 1:
                        arrayLauxiliar = getColeccionEspecifica().get(s = nombreTabla.toUpperCase());
                        break;
                    case 2:
                        arrayLauxiliar = getColeccionGenerica().get(s = nombreTabla.toUpperCase());
                        break;
                    default:
                        return new HashMap<String, String>();
                }
                if (arrayLauxiliar != null) {
                    Map<String, String> arrayHashMap = new HashMap<String, String>();
                    for (ITipoDatosCampoValor t : arrayLauxiliar) {
                        // If a field name appears twice, the later entry overwrites the earlier
                        // one.
                        arrayHashMap.put(t.getNombreCampo(), t.getValor());
                    }
                    return arrayHashMap;
                }
                i++;
            } while (true);
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    public List<ITipoDatosCampoValor> getTablaFiltrada(String nombreExterno, String nombreInterno,
            String valoreExternoFilsDeFiltro, boolean casoIdentificadorArrayList) throws ExceptionMotor {
        try {
            List<ITipoDatosCampoValor> arrayListResultado = new ArrayList<ITipoDatosCampoValor>();
            String s = null;
            List<ITipoDatosCampoValor> arrayLauxiliar;
            List<ITipoDatosCampoValor> arrayLauxiliar2 = null;
            int i = 0;
            int i2 = 0;
            i = 1;
            do {
                switch (i) {
                    case 1:
                        // Both names are upper-cased into the relation key, e.g. ("cli", "pais")
                        // gives "RELACION_CLI_PAIS".
                        arrayLauxiliar =
                                getColeccionEspecifica().get(
                                        "RELACION_" + nombreExterno.toUpperCase() + "_" + nombreInterno.toUpperCase());
                        break;
                    case 2:
                        arrayLauxiliar =
                                getColeccionGenerica().get(
                                        "RELACION_" + nombreExterno.toUpperCase() + "_" + nombreInterno.toUpperCase());
                        break;
                    default:
                        return new ArrayList<ITipoDatosCampoValor>();
                }
                if (arrayLauxiliar != null) {
                    // The filter value is looked up as a field name in the relation table. Its
                    // value "A;B" gives pairs (A, value of A in the inner table) and (B, ...).
                    // Names missing from the inner table get "", and an empty segment such as in
                    // "A;;B" gives an entry with an empty name.
                    i2 =
                            TipoDatosCampoValor.indiceListaContieneCampo(arrayLauxiliar, valoreExternoFilsDeFiltro);
                    if (i2 != -1) {
                        String[] a = arrayLauxiliar.get(i2).getValor().split(";");
                        for (i2 = 0; i2 < a.length; i2++) {
                            // getRegistro searches the inner table again with its own
                            // specific-then-generic order, independent of which map held the
                            // relation.
                            arrayListResultado.add(new TipoDatosCampoValor(a[i2], getRegistro(nombreInterno, a[i2])));
                        }
                        return arrayListResultado;
                    } else {
                        return arrayListResultado;
                    }
                }
                i++;
            } while (true);
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    public List<ITipoDatosCampoValor> getTablaFiltrada(String nombreExterno, String nombreInterno,
            String valoreExternoFilsDeFiltro) throws ExceptionMotor {
        // Passes true, which getTablaFiltrada does not use.
        return getTablaFiltrada(nombreExterno, nombreInterno, valoreExternoFilsDeFiltro, true);
    }

    public boolean setEntityManager(Object em) throws ExceptionMotor {
        // Ignores the argument and always returns false.
        return false;
    }

    /**
     * Does nothing; the given names are not read.
     */
    public void cargaFicheros(List<ITipoDatosCampoValor> arregloDeNombres) throws ExceptionMotor {

    }

}
