package es.selbezo.pare.re14.MotorImp;

import es.selbezo.pftw.mtrc.api.PFTW_MTRC_Factory;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * this class is used to manage a tree structure. This class helps in the
 * creation of the data structure object with plain text format that is sent
 * to the motorimp Object for generating the transformation to partial and
 * the draft models.
 *
 * It is important to take into consideration that all this class has as
 * target is to manage data structures, and not the data itself.
 * <br><br>
 *
 * The structure that will represent the tree structure
 * looks like this:<br><br>
 *
 * <code> TOP<br>
 *           |------HIJO<sub>1</sub><br>
 *                  |------HIJO<sub>1.1</sub><br>
 *                  |------HIJO<sub>1.2</sub><br>
 *           |------HIJO<sub>2</sub><br>
 *           |------HIJO<sub>3</sub><br>
 * </code><br>
 */
public final class NodoArbol implements Serializable,
                                        INodoArbol {
    // *********************************************************
    // Attributes
    // *********************************************************
    /** Class Serial UID */
    private static final long serialVersionUID = 150796562356935931L;

    /** Node name to identify and search in the structure */
    private String nombreNodo = "";

    /** Node value */
    private String valorNodo  = "";

    /** Children list */
    private List <INodoArbol> listaHijos = new ArrayList<INodoArbol>();

    /** This parent node; if it is null, it is the root node */
    private INodoArbol parentNode = null;

    // *********************************************************
    // Constructors
    // *********************************************************

    /**
     * Constructor que recibe el nombre del nodo padre.
     *
     * @param unNombre Rama a la que se cuelga el arbol.
     */
    public NodoArbol(String unNombre) {
        this.nombreNodo = unNombre;
        // The value starts equal to the name, so toString shows the name until setValorNodo
        // changes it.
        this.valorNodo  = unNombre;
    }

    /**
     * Constructor que recibe el nombre y valor de un nodo.
     * Se coloca en el arbol como elemento raiz de la estructura.
     *
     * @param unNombre Rama a la que se cuelga el arbol.
     * @param unValor  Valor del nodo, es decir, su contenido.
     */
    public NodoArbol(String unNombre, String unValor) {
        this.nombreNodo = unNombre;
        this.valorNodo  = unValor;
    }

    /**
     * Constructor que recibe el nombre y valor de un nodo, asi como el
     * nodo padre del arbol mediante una objeto de la interface.
     *
     * @param nombre Rama a la que se cuelga el arbol.
     * @param valor  Valor del nodo, es decir, su contenido.
     * @param parent padre raiz.
     */
    private NodoArbol(String nombre,
                      String valor,
                      INodoArbol parent) {
        nombreNodo = nombre;
        valorNodo  = valor;
        // Only appendHijo uses this constructor, so a child is always linked to its parent at
        // creation.
        parentNode = parent;
    }

    // *********************************************************
    // Methods
    // *********************************************************

    /**
     * @return como resultado el numero de hijos que cuelgan directamente
     *         de este nodo.<br>
     */
    public int numeroHijos() {
        return listaHijos.size();
    }

    /**
     * @return como resultado el numero de hijos directos del nodo
     *         (igual que numeroHijos()).<br>
     */
     public int size() {
         return numeroHijos();
     }

    /**
     *
     * @return el valor del nodo.
     */
    public String toString() {
        return valorNodo;
    }

    /**
     *
     * @return el valor del nodo.
     */
    public String getValorNodo() {
        return toString();
    }

    /**
     *
     * @return el nombre del nodo.
     */
    public String getNombreNodo() {
        return nombreNodo;
    }

    /**
     * Asigna el valor especificado como parámetro al nodo. Si el nodo ya
     * tenía un valor lo perderá.
     *
     * @param valor el valor que se desea asignar al nodo.
     * @return true si ha ido todo bien, false si no.
     */
    public boolean setValorNodo(String valor) {
        try {
            valorNodo = valor;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * De forma recursiva se verifica que los hijos del arbol no tienen
     * el nombre buscado. En caso negativo se mira en sus respectivos
     * arboles.
     * Se devuelve el nodo del arbol que tiene el nombre buscado, en el
     * caso que no se encuentre devolverá el valor null.<br><br>
     *
     * @param buscar nombre del nodo que se desea buscar.<br>
     * @return devuelve el nodo que tiene el nombre buscado. En el caso
     *         que no se encuentre devolvera el valor null.<br>
     * @throws ExceptionMotor: Si hay error al buscar el hijo, recogemos
     *                                   cualquier excepcion generada.<br>
     */
    public INodoArbol buscaHijo(String buscar) throws ExceptionMotor {
        try {
            INodoArbol unTemp = null;

            for (int i = 0; i < listaHijos.size(); i++) {
                unTemp = listaHijos.get(i);

                // Depth first and case-insensitive: the first matching child, or a match found in
                // that child's subtree, wins before later siblings are checked.
                if (unTemp.getNombreNodo().equalsIgnoreCase(buscar)) {
                    return unTemp;
                } else {
                    unTemp = unTemp.buscaHijo(buscar);
                }
                if (unTemp != null) {
                    return unTemp;
                }
            }
            // The node itself matches only after no descendant did, so a descendant with the same
            // name is returned before this node.
            if (buscar.equalsIgnoreCase(nombreNodo)) {
                return this;
            } else {
                return null;
            }
        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception ie) {
            throw new ExceptionMotor(ie);
        }
    }

    /**
     * Devuelve el hijo que se encuentra en la posición indicada.<br><br>
     *
     * @param index posición del nodo que se desea recuperar.<br>
     * @return devuelve el nodo que se encuentra en la posición especificada.<br>
     * @throws ExceptionMotor: Si la posición no existe o hay error al buscar
     *           el hijo, recogemos cualquier excepcion generada.<br>
     */
    public INodoArbol getHijo(int index) throws ExceptionMotor {
        INodoArbol result = null;
        try {
            result = listaHijos.get(index);
        } catch (Exception e) {
            // An index outside the list is reported as ExceptionMotor, not
            // IndexOutOfBoundsException.
            throw new ExceptionMotor(e);
        }
        return result;
    }

    /**
     * Called to receive the child node that is into the indicated position.
     * <br><br>
     *
     * @param index the child nodes position.
     * <br>
     * @return a reference to the node located in the indicated position.
     * <br>
     * @throws ExceptionMotor in case the index is out of range or an error
     * prevents from searching in the children list.
     * <br>
     */
    public INodoArbol get(int index) throws ExceptionMotor {
        return getHijo(index);
    }

    /**
     * Se busca entre los hijos directos del nodo el que tiene el nombre
     * buscado, sin descender a sus respectivos arboles.
     * En el caso que no se encuentre devolverá el valor null.<br><br>
     *
     * @param buscar nombre del nodo que se desea buscar.<br>
     * @return devuelve el nodo que tiene el nombre buscado. En el caso
     *         que no se encuentre devolvera el valor null.<br>
     * @throws ExceptionMotor: Si hay error al buscar el hijo, recogemos
     *                                   cualquier excepcion generada.<br>
     */
    public INodoArbol getHijo(String buscar) throws ExceptionMotor {
        try {
            INodoArbol unTemp = null;

            for (int i = 0; i < listaHijos.size(); i++) {
                unTemp = listaHijos.get(i);

                // Only direct children are checked, case-insensitively; the first match wins when
                // names repeat.
                if (unTemp.getNombreNodo().equalsIgnoreCase(buscar)) {
                    return unTemp;
                }
            }
            return null;
        } catch (Exception ie) {
            throw new ExceptionMotor(ie);
        }
    }

    /**
     * Returns a reference to the first child node with the passed name
     * <br><br>
     *
     * @param buscar node name we are looking for.
     * <br>
     * @return the first node with this name or null if there isn't any.
     * <br>
     * @throws ExceptionMotor in case an error prevents the search.
     * <br>
     */
    public INodoArbol get(String buscar) throws ExceptionMotor {
        return getHijo(buscar);
    }

    /**
     * Returns a reference to the node parent. If there is no parent the return
     * value will be null.
     * <br><br>
     *
     * @return a reference to the node parent node or null
     * @throws ExceptionMotor if an error happen while try to perform this
     * operation.
     */
    public INodoArbol getParent() throws ExceptionMotor {
        try {
            if (parentNode == null) {
                return null;
            } else {
                return parentNode;
            }
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Sets the father of the node
     * @param parent reference to the desired father.
     */
    public void setParent(INodoArbol parent) {
        parentNode = parent;
    }

    /**
     * Añade un nuevo hijo al arbol con el valor pasado como
     * parametros e inicializado su padre al objeto con el que opera.<br><br>
     *
     * @param pNodo etiqueta nombre que llevará el nodo.<br>
     * @return el tamaño de la lista una vez se ha añadido el nuevo nodo.<br>
     */
    public int appendHijo(String pNodo) {
        return appendHijo(pNodo, pNodo);
    }

    /**
     * Añade un nuevo hijo al arbol con el valor pasado como
     * parametros e inicializado su padre al objeto con el que opera.<br><br>
     *
     * @param pNodo etiqueta nombre que llevará el nodo.<br>
     * @param pValor valor que llevará el nodo.<br>
     * @return el tamaño de la lista una vez se ha añadido el nuevo nodo,
     *         o -1 si se ha producido un error.<br>
     */
    public int appendHijo(String pNodo, String pValor) {
        try {
            INodoArbol unTemp = new NodoArbol(pNodo, pValor, this);

            return appendHijo(unTemp);
        } catch (Exception ie) {
            try {
                PFTW_MTRC_Factory.getFuncionesUtiles().muestraError(ie);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // -1 marks a failure, which the error display has already reported.
        return -1;
    }

    /**
     * Añade un nuevo hijo al arbol y modifica el nodo padre de la estructura
     * recibida por si no estuviera bien asignado.<br><br>
     *
     * @param unTemp nodo de quien cuelga el arbol,
     * @return el tamaño de la lista una vez se ha añadido el nuevo nodo.<br>
     */
    public int appendHijo(INodoArbol unTemp) {
        // Reassigning the parent keeps the links consistent even for a node taken from another
        // tree, though that tree still lists it; duplicates are not checked.
        unTemp.setParent(this);
        listaHijos.add(unTemp);
        return listaHijos.size();
    }
}
