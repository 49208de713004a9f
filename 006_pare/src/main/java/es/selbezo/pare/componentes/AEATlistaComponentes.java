/*
 * Holds a list of connectors and fills it by walking a Swing container tree, passing each leaf
 * component to the subclass's incluir. The index-based accessors cast list entries to
 * AEATconectores, so elemento, valorAct and nombre work only if incluir adds such objects. vaciar
 * clears the list so the walk can fill it again.
 */
package es.selbezo.pare.componentes;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public abstract class AEATlistaComponentes {
	/**
	 * Raw list whose entries are read back as AEATconectores.
	 */
	private List mListacomponentes;

	/**
	 * Marks itself obsolete through AEATHerramientas and delegates to fuente, which returns null
	 * unless a subclass overrides it.
	 */
	public String raiz   (                                     ){ AEATHerramientas.marcarObsoleta(); return fuente(); }
	public String fuente (                                     ){ return null                                       ; }

	public AEATlistaComponentes(){
		this.setmListacomponentes( new ArrayList()                                     );
	}


	public abstract boolean cargar   (                         );
	public abstract boolean  getError(    );
	public abstract boolean tieneContenido(                    );

	/**
	 * Walks the tree recursively; account controls (CCC and IBAN) are added as a whole, other panels are entered,
	 * and scroll panes are entered through their viewport.
	 */
	public boolean          contenedor(    final Container pContainer                 ){
		try{
			int componentCount = pContainer.getComponentCount();
			for (int i = 0; i < componentCount; i++){
				if(pContainer.getComponent(i) instanceof JPanel){
					// Account panels are passed to incluir whole, so the fields inside them are
					// not visited.
					if(pContainer.getComponent(i) instanceof AEATControlCuenta || pContainer.getComponent(i) instanceof AEATControlIBAN)
						incluir(pContainer.getComponent(i));
					else
						contenedor((Container)pContainer.getComponent(i));
				}
				else if(pContainer.getComponent(i) instanceof JScrollPane){
					JScrollPane jp = (JScrollPane)pContainer.getComponent(i);
					contenedor(jp.getViewport());
				}
				else
					incluir(pContainer.getComponent(i));
			}
			return true;
		}catch(ArrayIndexOutOfBoundsException e){
                    AEATLogger.getLogger().fatal(e);
                    return true;
                }
		catch(Exception a){
                        AEATLogger.getLogger().fatal(a);
                        return false;
                }
	}

	/**
	 * i must be a valid list index; an entry that is not an AEATconectores throws
	 * ClassCastException.
	 */
	protected AEATconectores     elemento(       final int i                        ){ return (AEATconectores)
                                                                                          this.getmListacomponentes().get(i)             ;}

	public void                 vaciar(                                             ){            this.getmListacomponentes().clear()      ;}

	public Object               valorAct(       final int i                        ){ return elemento(i).valorAct()                  ;}
	public String               nombre(         final int i                        ){ return elemento(i).nombre()                    ;}

	public abstract boolean     incluir(        final Component pComponente        );

	public void setmListacomponentes(final List mListacomponentes) {
		this.mListacomponentes = mListacomponentes;
	}

	public List getmListacomponentes() {
		return mListacomponentes;
	}
}
