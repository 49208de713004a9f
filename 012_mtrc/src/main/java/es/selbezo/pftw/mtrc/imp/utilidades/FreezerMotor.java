/*
 * Takes a snapshot of a session and restores it later. freeze clones the session's main node list,
 * freezeCompleto also clones the document data, unfreeze writes what was saved back into the
 * session, and cancelfreeze throws it away. A boolean flag enforces the call order: freeze or
 * freezeCompleto first, then exactly one of unfreeze or cancelfreeze. Calling either of those
 * without a frozen state raises ExceptionMotor, and so does freezing twice. The session must also
 * be an ISesionExtendida; otherwise the cast fails and the ClassCastException is wrapped in
 * ExceptionMotor.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.api.puente.IBusquedaNodos;

import java.io.Serializable;

public class FreezerMotor implements Serializable {

    private static final long serialVersionUID = -7444115444699799759L;

    /**
     * Only stored and returned through the protected accessors; none of the freeze methods read
     * it.
     */
    private IBusquedaNodos buscadorDeNodosTablaMotor = null;
    private boolean isfreezed = false;
    /**
     * Node snapshot taken by freeze; unfreeze hands it to the session and then clears it.
     */
    private Object nodoSalvado = null;
    /**
     * Non-null only after a successful freezeCompleto, and unfreeze uses that to decide whether
     * the document data must be restored as well.
     */
    private Object datosSalvados = null;
    private ISesion sesion = null;

    public FreezerMotor(ISesion sesion) {
        this.sesion = sesion;
        isfreezed = false;
    }

    protected ISesion getSesion() {
        return sesion;
    }

    /**
     * Freezes the nodes and also clones the session's document data, so a later unfreeze restores
     * both. A snapshot already held is refused and kept. On any other failure the frozen flag is
     * cleared, but a node snapshot already taken stays in place.
     */
    public void freezeCompleto() throws ExceptionMotor {
        if (isIsfreezed()) {
            throw new ExceptionMotor("no se puede freeze dos veces, llame a unfreeze o a cancelfreeze");
        }
        try {
            freeze();
            datosSalvados = getSesion().getOperaciones().clona();
            if (datosSalvados == null) {
                throw new Exception("Error al clonar!!!");
            }
        } catch (Exception e) {
            setIsfreezed(false);
            throw new ExceptionMotor(e);
        }
    }

    public void freeze() throws ExceptionMotor {
        if (isIsfreezed()) {
            throw new ExceptionMotor("no se puede freeze dos veces, llame a unfreeze o a cancelfreeze");
        }
        try {
            // Cleared first so that after a plain freeze, unfreeze restores only the nodes, even
            // if an earlier cycle left data behind.
            datosSalvados = null;
            setNodoSalvado(null);
            setNodoSalvado(((ISesionExtendida) getSesion()).cloneListaNodosPrincipales());
            // The flag is set only once the clone has succeeded, so a failed clone leaves the
            // object unfrozen.
            setIsfreezed(true);
        } catch (Exception e) {
            setIsfreezed(false);
            // An ExceptionMotor is rethrown as is, and any other exception is wrapped, so callers
            // see a single exception type.
            if (e instanceof ExceptionMotor) {
                throw (ExceptionMotor) e;
            }
            throw new ExceptionMotor(e);
        }
    }

    public void cancelfreeze() throws ExceptionMotor {
        try {
            if (!isIsfreezed()) {
                throw new ExceptionMotor("llame antes a freeze");
            }
            setNodoSalvado(null);
            datosSalvados = null;
            setIsfreezed(false);
        } catch (Exception e) {
            setIsfreezed(false);
            if (e instanceof ExceptionMotor) {
                throw (ExceptionMotor) e;
            }
            throw new ExceptionMotor(e);
        }
    }

    public void unfreeze() throws ExceptionMotor {
        try {
            if (!isIsfreezed()) {
                throw new ExceptionMotor("llame antes a freeze");
            }
            // The flag is cleared before restoring, so if the restore fails the object is already
            // unfrozen and the same snapshot cannot be applied by a second unfreeze.
            setIsfreezed(false);
            ((ISesionExtendida) getSesion()).overwriteListaNodosPrincipales(getNodoSalvado(), datosSalvados != null);
            setNodoSalvado(null);
            if (datosSalvados != null) {
                // A false result from restauraDocumento is turned into an exception; datosSalvados
                // then stays set, because the line that clears it is skipped.
                if (!getSesion().getOperaciones().restauraDocumento(datosSalvados)) {
                    throw new Exception("Error al restaurar los datos sobre el origen de datos!!!");
                }
                datosSalvados = null;
            }
        } catch (Exception e) {
            setIsfreezed(false);
            if (e instanceof ExceptionMotor) {
                throw (ExceptionMotor) e;
            }
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Drops every reference held, but leaves the frozen flag unchanged.
     */
    public void dispose() {
        sesion = null;
        buscadorDeNodosTablaMotor = null;
        nodoSalvado = null;
        datosSalvados = null;
    }

    public boolean isFreezed() {
        return isIsfreezed();
    }

    protected void setBuscadorDeNodosTablaMotor(IBusquedaNodos buscadorDeNodosTablaMotor) {
        this.buscadorDeNodosTablaMotor = buscadorDeNodosTablaMotor;
    }

    protected IBusquedaNodos getBuscadorDeNodosTablaMotor() {
        return buscadorDeNodosTablaMotor;
    }

    protected void setIsfreezed(boolean isfreezed) {
        this.isfreezed = isfreezed;
    }

    protected boolean isIsfreezed() {
        return isfreezed;
    }

    protected void setNodoSalvado(Object nodoSalvado) {
        this.nodoSalvado = nodoSalvado;
    }

    protected Object getNodoSalvado() {
        return nodoSalvado;
    }

}
