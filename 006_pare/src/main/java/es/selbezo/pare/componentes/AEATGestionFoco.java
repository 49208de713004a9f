/*
 * Defines focus order through two maps that link each component to its next and previous
 * component. Explicit links come from setComponentAfter, which writes both maps together.
 * rellenaFocos fills remaining gaps from a container's child order without overwriting links
 * already present, so explicit links should be set before it is called. Traversal follows the
 * links, skipping disabled components.
 */
package es.selbezo.pare.componentes;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.Window;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

public class AEATGestionFoco extends FocusTraversalPolicy {
    /**
     * Hashtable rejects null keys and values, which is why the setters return early on null and
     * why a lookup with a null component throws.
     */
    private Map < Component,  Component> siguientes = new Hashtable < Component,  Component>();
    private Map < Component,  Component> anteriores = new Hashtable < Component,  Component>();
    /**
     * This is the only answer to both the first-component and initial-component queries, whatever
     * container or window is passed.
     */
    private JComponent firstComponent = null;
    
    public final void setFirstComponent(JComponent c){
        firstComponent= c;
    }
    public final JComponent getFirstComponent(){
        return firstComponent;
    }
    // Follows the chain of successors, skipping disabled components; null when the chain ends
    public final JComponent getComponentAfter(Container aContainer, JComponent aComponent) {
            boolean fin = false;
            JComponent cAux=aComponent;
            JComponent cResult=null;
            while (!fin){
            if (siguientes.get(cAux)==null) {
                    fin = true;
            } else {
                    if (siguientes.get(cAux).isEnabled()) {
                            cResult = (JComponent)siguientes.get(cAux);
                            fin = true;
                    } else {
                            cAux = (JComponent)siguientes.get(cAux);
                    }
            }
            }

            return cResult;

    }

    @Override
    public final Component getComponentAfter(Container aContainer, Component aComponent) {
            boolean fin = false;
            Component cAux=aComponent;
            Component cResult=null;
            // Records each component already left, so a ring of disabled components ends the walk
            // with null instead of looping. Example: A→B, B→A with both disabled: A and B are
            // added, then adding A again fails and the loop stops.
            Set<Component> visitados = new HashSet<Component>();
            while (!fin){
            if (siguientes.get(cAux)==null || !visitados.add(cAux)) {
                    fin = true;
            } else {
                    if (siguientes.get(cAux).isEnabled()) {
                            cResult = siguientes.get(cAux);
                            fin = true;
                    } else {
                            cAux = siguientes.get(cAux);
                    }
            }
            }

            return cResult;

    }

    @Override
    public final Component getComponentBefore(Container aContainer, Component aComponent) {
            boolean fin = false;
            Component cAux=aComponent;
            Component cResult=null;
            Set<Component> visitados = new HashSet<Component>();
            while (!fin){
            // Same walk as getComponentAfter, but over the predecessor map, with the same cycle
            // guard.
            if (anteriores.get(cAux)==null || !visitados.add(cAux)) {
                    fin = true;
            } else {
                    if (anteriores.get(cAux).isEnabled()) {
                            cResult = anteriores.get(cAux);
                            fin = true;
                    } else {
                            cAux = anteriores.get(cAux) ;
                    }
            }
            }			

            return cResult;

    }
    public final JComponent getComponentBefore(Container aContainer, JComponent aComponent) {
            boolean fin = false;
            JComponent cAux=aComponent;
            JComponent cResult=null;
            while (!fin){
            if (anteriores.get(cAux)==null) {
                    fin = true;
            } else {
                    if (anteriores.get(cAux).isEnabled()) {
                            cResult = (JComponent)anteriores.get(cAux);
                            fin = true;
                    } else {
                            cAux = (JComponent)anteriores.get(cAux) ;
                    }
            }
            }			

            return cResult;

    }
    @Override
    public final Component getDefaultComponent(Container aContainer) {
            // No default or last component is defined; both queries return null.
            return null;
    }

    @Override
    public final Component getFirstComponent(Container aContainer) {
            return getFirstComponent();
    }

    @Override
    public final Component getInitialComponent(Window window) {
            return getFirstComponent();
    }

    @Override
    public final Component getLastComponent(Container aContainer) {
            return null;
    }


    /**
     * Replaces aComponent's successor and nuevo's predecessor only. Example: after A→B, calling
     * this with A and C gives A→C and C→A, but B still lists A as its predecessor.
     */
    public final void setComponentAfter(Component aComponent, Component nuevo){
        if (aComponent == null || nuevo == null){
            return;
        }
        if (siguientes.containsKey(aComponent)){
            siguientes.remove(aComponent);
        }
        siguientes.put(aComponent, nuevo);
        if (anteriores.containsKey(nuevo)){
            anteriores.remove(nuevo);
        }
        anteriores.put(nuevo,aComponent);
        
    }
    
    public final void setComponentAfter(JComponent aComponent, JComponent nuevo){
        if (aComponent == null || nuevo == null){
            return;
        }
        if (siguientes.containsKey(aComponent)){
            siguientes.remove(aComponent);
        }
        siguientes.put(aComponent, nuevo);
        if (anteriores.containsKey(nuevo)){
            anteriores.remove(nuevo);
        }
        anteriores.put(nuevo,aComponent);
        
    }
    
    // Next focusable sibling after aComponent, wrapping around to the start of the container
    public final Component buscasiguiente(Container aContainer,Component aComponent){
        boolean encontrado=false;
        int comienzo=0;
        Component[] topLevelComponents = aContainer.getComponents();
        for (int i = 0; i < topLevelComponents.length; i++) {
            if (!encontrado){
                comienzo=i;
                if (topLevelComponents[i].equals(aComponent)) {
                    encontrado=true;
                }
                
            }else{
                if (topLevelComponents[i].isFocusable()){
                    return topLevelComponents[i];
                }
            }
        }
        for (int i = 0; i < comienzo; i++) {
            if (topLevelComponents[i].isFocusable()){
                return topLevelComponents[i];
            }
        }
        return null;
    }
    /**
     * Only direct children are linked; nested containers' children get no entries. Existing
     * successors and predecessors are kept, so explicit links survive. Because of the wrap-around,
     * the last focusable child is linked back to the first.
     */
    public final void rellenaFocos(Container aContainer){
        
        Component[] topLevelComponents = aContainer.getComponents();
        for (int i = 0; i < topLevelComponents.length; i++) {
            
            if (topLevelComponents[i].isFocusable()){
            // buscasiguiente is called up to four times per child, each a full scan of the
            // children, so this pass grows quadratically with the child count.
            if ((!siguientes.containsKey(topLevelComponents[i]) && (buscasiguiente(aContainer,topLevelComponents[i])!=null))){

                siguientes.put(topLevelComponents[i], buscasiguiente(aContainer,topLevelComponents[i]));
            }
            if ((buscasiguiente(aContainer,topLevelComponents[i])!=null) ){

                    // The successor keeps its first-registered predecessor, even if that differs
                    // from the child linked to it here.
                    if (!anteriores.containsKey(buscasiguiente(aContainer,topLevelComponents[i]))){
                    anteriores.put((buscasiguiente(aContainer,topLevelComponents[i])), topLevelComponents[i]);
                    }
                }
            }
           
        }
        
    }
   
}
