/*
 * Base for record-list managers. It adds a record limit and abstract operations for creating,
 * deleting, counting, sorting and moving between records to the component list kept by
 * AEATlistaComponentes. Subclasses decide what the int values returned by the navigation methods
 * mean. Both valorAct overloads return "" unless a subclass overrides them.
 */
package es.selbezo.pare.componentes;

import java.util.ArrayList;

public abstract class AEATgestorComponentes extends AEATlistaComponentes{
	/**
	 * Record limit, 0 until one of the setters is called.
	 */
	protected  int     mMaximo = 0;
	/**
	 * Flag stored next to the limit, false by default; this class only stores it and reads nothing
	 * from it.
	 */
	protected  boolean maximoEnConjunta;


	public void   setMaximo(                         int     pMaximo            )        {mMaximo = pMaximo;                  }
	/**
	 * Sets the limit and the flag in one call; the one-argument form leaves the flag unchanged.
	 */
	public void   setMaximo(                         int     pMaximo, boolean pCon)   {mMaximo = pMaximo;
                                                                                           setMaximoEnConjunta(pCon);           }

	public int    maximo(                                                            )     {return mMaximo;                                   }

	public AEATgestorComponentes(){
		// Replaces the list the superclass constructor already created with a new empty one.
		this.setmListacomponentes( new ArrayList()                                         );
	}

	public abstract boolean nueva();

	public abstract void    annadirIdNoNueva(                final String pId       );

	public abstract int     retroceder(                                              );
	public abstract int     avanzar(                                                 );
	public abstract int     primera(                                                 );
	public abstract int     ultima(                                                  );

	public abstract boolean borrar(            );
	public abstract boolean hay(int pApunte    );

	public abstract int     posicion(                                                );

	public String           valorAct(        final int       i, final int c          ){return "";                                  }
	public String           valorAct(     final String       pId, final int c        ){return "";                                  }

	public abstract boolean irA(             final int       pApunte                 );
	public abstract int     cuantas(                                                 );

	public void             setMaximoEnConjunta( boolean maximoEnConjunta) { this.maximoEnConjunta =         maximoEnConjunta; }

	public boolean          isMaximoEnConjunta()                          {        return  maximoEnConjunta;                            }

	public abstract int     puedoNuevoRegistro();

	public abstract void    ordenarSegun ( final String campo );
}
