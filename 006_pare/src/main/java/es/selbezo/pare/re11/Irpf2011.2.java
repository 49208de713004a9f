package es.selbezo.pare.re11;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.NodoArbol;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re11.gui.JPanelIngDev;
import es.selbezo.pare.re11.gui.JPanelNCGravamenes;

/**
 * Builds the navigation tree: the first six entries of the panel list always go under the
 * identification node, and every later entry is placed according to the rule value named in its
 * variable.
 */
public class Irpf2011 extends Aplicacion implements ICambioListaDeclaracionesRecientes 
{     
    /**
     * Este método se encarga de montar en el árbol los paneles de datos
     * identificativos y económicos.
     * Además se encarga de mostrar o no ciertos paneles en función del valor
     * de otras partidas
     */
    public final void elegirPanelesDatEconomicos(NodoArbol nodoInicial)
    {
        NodoArbol nodo = null;
        NodoArbol nodo2 = null;
        NodoArbol nodoActual=null;                   
        String SIPd=null;
        
       
        int i = 0;
        JPanelRenta jpr;
        
        nodo2 = new NodoArbol(getmResource().getString("arbol.datide"));
        nodoInicial.add(nodo2);
                       
        jpr =  (JPanelRenta)Aplicacion.getmListaPaneles().get(i);
        i++;
        jpr.setEsVisible(true);
        ponerPanelEnArbol(jpr, nodo2);
        
        jpr =  (JPanelRenta)Aplicacion.getmListaPaneles().get(i);
        i++;
        jpr.setEsVisible(true);
        ponerPanelEnArbol(jpr, nodo2);
                
        jpr =  (JPanelRenta)Aplicacion.getmListaPaneles().get(i);
        i++;
        jpr.setEsVisible(true);
        ponerPanelEnArbol(jpr, nodo2);
                
        jpr =  (JPanelRenta)Aplicacion.getmListaPaneles().get(i);
        i++;
        jpr.setEsVisible(true);
        ponerPanelEnArbol(jpr, nodo2);
                
        jpr =  (JPanelRenta)Aplicacion.getmListaPaneles().get(i);
        i++;
        jpr.setEsVisible(true);
        ponerPanelEnArbol(jpr, nodo2);
                
        jpr =  (JPanelRenta)Aplicacion.getmListaPaneles().get(i);
        i++;
        jpr.setEsVisible(true);
        ponerPanelEnArbol(jpr, nodo2);
        
        nodo2 = new NodoArbol(getmResource().getString("arbol.dateco"));
        nodoInicial.add(nodo2);
        
        NodoArbol nodoAux = nodo2;
        boolean primeroDedAuto = true;
        
        String cadena = "";
            
        String parNormas = getMotorReglas().obtenerPartidaString("CAOC").toString();
        String parNormas1 = getMotorReglas().obtenerPartidaString("CAC_D").toString();
        String parNormas2 = getMotorReglas().obtenerPartidaString("CAC_C").toString();
        
        String todosParNorm = parNormas+"#"+parNormas1+"#"+parNormas2;
 
        // Starts at index 6, after the fixed identification panels. The counter i is advanced only
        // for panels that were added, so after the loop it holds 6 plus the number of visible
        // panels, not an index.
        for (int j=i; j<Aplicacion.getmListaPaneles().size(); j++)
        {
            jpr =  (JPanelRenta)Aplicacion.getmListaPaneles().get(j);
            nodoActual=nodo2;
            if(jpr.getCbVariable().indexOf("#")!=-1)
            {
                // Only the text before the first "#" names the governing rule value. For
                // "CBRAE1#X" that is "CBRAE1".
                SIPd=(jpr.getCbVariable().substring(0,jpr.getCbVariable().indexOf("#")));
            }
            else
            {
                SIPd=(jpr.getCbVariable());
            }
            if(SIPd.indexOf("SIEMPRE")!=-1)
            {
                cadena="true";
            }
            else
            {    
                // A null result makes the panel hidden. Any text other than "false" makes it
                // visible.
                cadena=(String)getMotorReglas().obtenerPartidaString(SIPd);
            }
            if (cadena != null)
                {
                if (cadena.equals("false"))
                {
                    jpr.setEsVisible(false);
                }
                else
                {
                    jpr.setEsVisible(true);
                }
            }
            else
            {
                jpr.setEsVisible(false);
            }
                       
             
            // The first panel of a group creates the group node only if at least one panel of the
            // group is active. The later panels of the group reuse that node through nodo.
            if(SIPd.equals("CBRAE1"))
            {
                if(getMotorReglas().obtenerPartidaString("CBRAE1").equals("true") || getMotorReglas().obtenerPartidaString("CBRAE2").equals("true") || getMotorReglas().obtenerPartidaString("CBRAE3").equals("true"))
                {
                    nodo=new NodoArbol(getmResource().getString("arbol.rtoiae"));
                    nodo2.add(nodo);
                    nodoActual=nodo;
                }
            }
            else if(SIPd.equals("CBRAE2") || SIPd.equals("CBRAE3"))
            {
                // If CBRAE1 created no node, nodo may still be null or point to an earlier group
                // node. Panels of this group reach the tree only when visible.
                nodoActual=nodo;
            }
            else if(SIPd.equals("CBRE_GPP"))
            {
                if(getMotorReglas().obtenerPartidaString("CBRE_GPP").equals("true") || getMotorReglas().obtenerPartidaString("CBRE_UTE").equals("true") || getMotorReglas().obtenerPartidaString("CBRE_TR").equals("true"))
                {
                    nodo=new NodoArbol(getmResource().getString("arbol.regesp"));
                    nodo2.add(nodo);
                    nodoActual=nodo;
                }
            }
            else if(SIPd.equals("CBRE_UTE") || SIPd.equals("CBRE_TR"))
            {
                nodoActual=nodo;
            }
            else if(SIPd.equals("CBGPPND"))
            {
                if(getMotorReglas().obtenerPartidaString("CBGPPND").equals("true") || getMotorReglas().obtenerPartidaString("CBGPPD_FO").equals("true") || getMotorReglas().obtenerPartidaString("CBGPPD_ME").equals("true") || getMotorReglas().obtenerPartidaString("CBGPPD_OT").equals("true") 
                || getMotorReglas().obtenerPartidaString("CBGPPD_AN").equals("true") || getMotorReglas().obtenerPartidaString("CBDREF").equals("true"))
                {
                    nodo=new NodoArbol(getmResource().getString("arbol.gp"));
                    nodo2.add(nodo);
                    nodoActual=nodo;
                }
            }
            else if(SIPd.equals("CBGPPD_FO") || SIPd.equals("CBGPPD_ME") || SIPd.equals("CBGPPD_OT") || SIPd.equals("CBGPPD_AN") || SIPd.equals("CBDREF"))
            {
                nodoActual=nodo;
            }
            
            //Primer panel SIEMPRE_CA aplicable: crea el nodo "arbol.dedauto"
            if(SIPd.startsWith("SIEMPRE_CA") && primeroDedAuto)
            {
                // substring(11) skips "SIEMPRE_CA" and the one character after it. For
                // "SIEMPRE_CA_09" the suffix "09" is searched in the three values joined with "#".
                // This is a plain substring search, so "9" would also match "09".
                if(todosParNorm.indexOf(SIPd.substring(11))!=-1)
                {
                    // Only the first matching SIEMPRE_CA panel creates the deduction node. Later
                    // matches are placed under the same node.
                    nodo = new NodoArbol(getmResource().getString("arbol.dedauto"));
                    nodo2.add(nodo);
                    primeroDedAuto = false;
                    jpr.setEsVisible(true);
                }
                else
                {
                    jpr.setEsVisible(false);                            
                }
            }
            
            // For matching panels this overrides any visibility set above and enables every
            // sub-view. Panels that do not match are hidden.
            if(SIPd.startsWith("SIEMPRE_CA"))
            {
                if(todosParNorm.indexOf(SIPd.substring(11))!=-1)
                {
                    jpr.setEsVisibleDecla(true);
                    jpr.setEsVisibleConyu(true);
                    jpr.setEsVisibleHijo1(true);
                    jpr.setEsVisibleHijo2(true);
                    jpr.setEsVisibleConju(true);
                    nodoActual = nodo;
                    jpr.setEsVisible(true);
                }
                else
                {
                    jpr.setEsVisible(false);                            
                }
            }
            else if(jpr instanceof JPanelNCGravamenes)
            {
                // A new calculation node is created for each panel of this type. Later SIEMPRE_RD
                // panels are attached to the most recent one through nodo.
                nodo = new NodoArbol(getmResource().getString("arbol.calrd"));
                nodo2.add(nodo);
                nodoActual = nodo;
            }
            
            //Calculo de la RD
            if(SIPd.startsWith("SIEMPRE_RD"))
                nodoActual = nodo;
            else if(jpr instanceof JPanelIngDev)
            {
                // From this panel onwards, all panels that are not grouped go under the new node
                // instead of the economic data node, because nodo2 is replaced.
                nodo2 = new NodoArbol(getmResource().getString("arbol.datdid"));
                nodoInicial.add(nodo2);
                nodoActual = nodo2;
            }
           
            // Hidden panels are skipped entirely, so an empty group node is never created: the
            // node is added only when at least one panel of the group is active.
            if (jpr.isEsVisible())
            {
                ponerPanelEnArbol(jpr, nodoActual);
                i++;
            }
        }
    }
    
    /**
     * Montamos el árbol con los paneles de datos personales
     */
    
    public final void elegirPanelesDatPersonales(NodoArbol nodoInicial)
    {
        NodoArbol nodo = null;
        
        nodo = new NodoArbol(getmResource().getString("arbol.datper"));
        nodoInicial.add(nodo);
        
        // Every personal data panel is added, with no visibility check.
        for (int i=0; i<getmListaPanelesDatosPersonales().size(); i++)
            ponerPanelEnArbol(((JPanelRenta)getmListaPanelesDatosPersonales().get(i)), nodo);
    }
    
}
