/*
 * Keeps a stack of snapshots of the in-memory data source's root table so that nested transactions
 * can be committed or rolled back. Each start pushes the clone() of the current root and raises a
 * counter. A commit pops and drops the newest snapshot, while a rollback pops it and sets it back
 * as the data source's root. init must receive the OrigenDatosMem before any start. The per-change
 * events are accepted without recording anything, because rollback works only from the whole-root
 * snapshot.
 */
package es.selbezo.pftw.mtrc.imp.origenDatos.mem.transacciones.clonado;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.origenDatos.ITabla;
import es.selbezo.pftw.mtrc.api.origenDatos.mem.transacciones.IGestorTransacciones;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.imp.origenDatos.mem.OrigenDatosMem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GestorTransaccionesClonado implements IGestorTransacciones, Serializable
{
	private static final long serialVersionUID = 8092618459789313281L;
	/**
	 * Open transaction depth. It rises and falls in step with clonedRaiz, so the newest snapshot
	 * always belongs to the innermost open transaction.
	 */
	private int contadorTransacciones = 0;
	/**
	 * Snapshots in start order. The last element is the root as it was when the innermost open
	 * transaction began.
	 */
	private List<ITabla> clonedRaiz = new ArrayList<ITabla>();
	private OrigenDatosMem origenDatos = null;
	
    
	public void dispose() throws ExceptionMotor
	{
	    clonedRaiz = null;
	    origenDatos = null;
	}
	
	public void init(Object[] parms) throws ExceptionMotor
	{
	    try
	    {
	        // parms[0] must be the OrigenDatosMem. An empty array or an object of another type
	        // ends up as ExceptionMotor.
	        origenDatos = (OrigenDatosMem)parms[0];
	    }
	    catch(Exception err)
        {
            throw new ExceptionMotor(err);
        }
	}
	
	protected OrigenDatosMem getOrigenDatos()
	{
	    return origenDatos;
	}
	
	public boolean addEventoInicioTransaccion() throws ExceptionMotor
	{
	    try
	    {
	        // With no root yet there is nothing to snapshot, so no transaction is opened and the
	        // counter stays unchanged.
	        if(getOrigenDatos().getRaiz() == null) return false;
	        clonedRaiz.add(getOrigenDatos().getRaiz().clone());
	        if(clonedRaiz.size() == 0) throw new ExceptionMotor("No se pudo clonar el Raiz!!!");
	        contadorTransacciones ++;
	        return true;
	    }
	    catch(ExceptionMotor mErr)
	    {
	        throw mErr;
	    }
	    catch(Exception err)
        {
            throw new ExceptionMotor(err);
        }
	}
	
	public boolean addEventoCommitTransaccion() throws ExceptionMotor
	{
	    try
	    {
	        if(contadorTransacciones == 0) throw new ExceptionMotor("No hay transacciones activas!!!");
	        // Committing keeps the current root as it is and only discards the newest snapshot.
	        // With two open transactions, a commit leaves the outer snapshot available for a later
	        // rollback.
	        clonedRaiz.remove(clonedRaiz.size() - 1);
	        contadorTransacciones --;
	        return true;
	    }
	    catch(ExceptionMotor mErr)
	    {
	        throw mErr;
	    }
	    catch(Exception err)
	    {
	        throw new ExceptionMotor(err);
	    }
	}
	
	public boolean addEventoRollBackTransaccion() throws ExceptionMotor
	{
	    try
	    {
	        if(contadorTransacciones == 0) throw new ExceptionMotor("No hay transacciones activas!!!");
	        // Restores the innermost snapshot, which undoes every change made since its matching
	        // start.
	        getOrigenDatos().setRaiz(clonedRaiz.get(clonedRaiz.size() - 1));
	        clonedRaiz.remove(clonedRaiz.size() - 1);
	        contadorTransacciones --;
	        return true;
	    }
	    catch(ExceptionMotor mErr)
	    {
	        throw mErr;
	    }
	    catch(Exception err)
	    {
	        throw new ExceptionMotor(err);
	    }
	}
	
	/**
	 * Change events are answered with true but not logged.
	 */
	public boolean addEventoValueChanged(ITablaMotor tabla, ITablaMotorEntrada partida) throws ExceptionMotor
	{
	    return true;
	}
	
	public boolean addEventoDeletedRecord(ITablaMotor mTabla) throws ExceptionMotor
	{
	    return true;
	}
	
	public boolean addEventoAddedRecord(ITablaMotor mTabla, long index) throws ExceptionMotor
	{
	    return true;
	}
	
	/**
	 * True while at least one start has not yet been matched by a commit or rollback.
	 */
	public boolean enTransaccion()
	{
	    return (contadorTransacciones > 0);
	}
}
