/*
 * Converts between a DOM Document and the in-memory tree of Tabla objects, using the configuration
 * to tell table elements from field elements. Loading through establece clears the model's root
 * and lets generaArbol walk the nodes recursively: it creates the root at the first recognised
 * table element, adds child tables, and sets fields and their ESTADO attributes using getCampo and
 * dameListaAtributos. Saving through obtener starts from a one-element ISO-8859-1 document built
 * by dameXMLVacioParaMotor. It replaces that document's root with the tree creaNodo builds, which
 * writes only entries whose value or state differ from their configured initial ones, as judged by
 * iguales.
 */
package es.selbezo.pftw.mtrc.imp.origenDatos.mem.xml;

import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.origenDatos.IOrigenDatos;
import es.selbezo.pftw.mtrc.api.origenDatos.IPersistencia;
import es.selbezo.pftw.mtrc.api.origenDatos.ITabla;
import es.selbezo.pftw.mtrc.api.origenDatos.ITipoHijoTabla;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.imp.origenDatos.mem.Tabla;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosCampoPersistencia;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class Persistencia implements IPersistencia, Serializable
{
	private static final long serialVersionUID = 1824290776912798765L;
	/**
	 * Set by each obtener call and read by creaNodo, so the flag reaches every level of the
	 * recursion without being passed as a parameter.
	 */
	private boolean cutBlobs = false;
	
    public Persistencia()
	{
	}
	
	public void init(Object[] parms)throws ExceptionMotor
	{
	}
	
	public void dispose()throws ExceptionMotor
	{
	}

	public boolean establece(IOrigenDatos modelo, IOrigenDatos destino, Object arbol) throws ExceptionMotor
	{
        try
        {
            ITabla raiz = null;
            Document elementos = null;
            // The root is cleared first, so generaArbol receives a null table and builds the root
            // itself. A null arbol leaves the model with no root, and the method still returns
            // true.
            modelo.setRaiz(null);
            elementos = (Document)arbol;
            
            if(elementos != null)
            {
                // The null root passed here is what tells generaArbol to create a new root at the
                // first table element.
                if(!generaArbol(elementos.getChildNodes(), modelo.getRaiz(), destino ,modelo))
                {
                    // On a failed load the model gets an empty root table, named after the
                    // configured root, before the exception is thrown. This avoids leaving a
                    // partial tree in place.
                    raiz = new Tabla();
                    raiz.init(new Object[]{FuncionesUtiles.getFuncionesUtiles().dameNombreTablaRaiz(destino.getGestorConfiguracion()), destino});
                    modelo.setRaiz(raiz);
                    throw new ExceptionMotor("No se pudo volcar XML sobre estructura");
                }
            }
            elementos = null;
            raiz = null;
        }
        catch(ExceptionMotor mErr)
        {
            throw mErr;
        }
        catch(Exception err)
        {
            throw new ExceptionMotor(err);
        }
		return true;
	}
	
	protected boolean generaArbol(NodeList nodes, ITabla tabla, IOrigenDatos config, IOrigenDatos origen) throws ExceptionMotor
	{
	    try
	    {
	        boolean bot = true;
	        String nTabla = null;
	        String campo = null;
	        List atributos = null;
	        long idInfHijo = 0;
	        ITabla auxTabla = null;
	        
	        for(int i=0; i<nodes.getLength(); i++)
	        {
	            nTabla = sacaTabla(nodes.item(i), config);
	            if(nTabla != null)
	            {
                    // Only the first table element met while tabla is null becomes the root.
                    // Because the local tabla is then reassigned, a later sibling table element at
                    // the same level is added as a child of that new root.
                    if(tabla == null)
                    {
                        tabla = new Tabla();
                        tabla.init(new Object[]{nTabla, config});
                        auxTabla = tabla;
                        origen.setRaiz(tabla);
                        bot &= generaArbol(nodes.item(i).getChildNodes(), 
                            tabla,
                            config,
                            origen);
                    }
                    else
                    {
                        // addTablaHija returns the id of the new child instance, and getTablaHija
                        // uses that id to pick it out among the children of the same name.
                        idInfHijo = tabla.addTablaHija(nTabla);
                        
                        auxTabla = tabla.getTablaHija(nTabla, idInfHijo);
                        
                        bot &= generaArbol(nodes.item(i).getChildNodes(), 
                            tabla.getTablaHija(nTabla, idInfHijo),
                            config,
                            origen);
                     }
                     atributos = null;
                     // Attributes are applied after the recursion has filled the table. Those
                     // naming a configured entry become field values, and any other attribute only
                     // raises a warning.
                     atributos = dameListaAtributos(nodes.item(i).getAttributes());
                     for(int j=0; j<atributos.size(); j++)
                     {
                         if(esCampo(((ITipoDatosCampoValor)atributos.get(j)).getNombreCampo(), config))
                         {                                                      
                         	auxTabla.establecerPartida(((ITipoDatosCampoValor)atributos.get(j)).getNombreCampo(),
                         	    ((ITipoDatosCampoValor)atributos.get(j)).getValor());                                                             
                         }
                         else
                         {
                             FuncionesUtiles.getFuncionesUtiles().muestraAviso("Atributo (" + atributos.get(j) + ") de Tabla " + nTabla + " no esperado, ¿posible error?");
                         }
                     }
	                campo = null;
	            }
	            else
	            {
	                // Any node that is not a configured table, text nodes included, is treated as
	                // a candidate field of the current table.
	                campo = nodes.item(i).getNodeName().toUpperCase();
	            }
	            if(campo != null)
	            {
	                atributos = null;
	                TipoDatosCampoPersistencia tdField = getCampo(nodes.item(i), config);
	                // An empty name from getCampo means the node is not a configured entry.
	                if(tdField.getNombreCampo().length() > 0)
	                {
	                    boolean establecido = false;
	                    try
	                    {
    	                    IRegEntrada rEntrada = config.getGestorConfiguracion().getEntrada(tdField.getNombreCampo());
	                        // BLOB values arrive as text. They are turned into bytes, inflated,
	                        // and stored as the string form of the inflated bytes.
	                        if((rEntrada != null) && (rEntrada.getTipoDato().equalsIgnoreCase("BLOB")))
	                        {
	                            byte[] bytes = FuncionesUtiles.getFuncionesUtiles().serializableString2byteArray(tdField.getValor());
	                            byte[] decompressedBytes = FuncionesUtiles.getFuncionesUtiles().inflateByteArray(bytes);
	                            establecido = tabla.establecerPartida(tdField.getNombreCampo(), 
	                                FuncionesUtiles.getFuncionesUtiles().byteArray2SerializableString(decompressedBytes));
	                        }
	                        else
	                        {
	                            establecido = tabla.establecerPartida(tdField.getNombreCampo(), tdField.getValor());
	                        }
	                    }
	                    catch(Exception fErr){}
	                    if(establecido)
	                    {
	                        for(int j=0; j<tdField.getAtributos().size(); j++)
	                        {
	                            // ESTADO must hold an integer. A non-numeric value throws, and the
	                            // outer handler turns that into ExceptionMotor.
	                            if(tdField.getAtributos().get(j).getNombreCampo().equalsIgnoreCase("ESTADO"))
	                            {
	                                tabla.establecerEstado(tdField.getNombreCampo(), 
	                                    Integer.valueOf(tdField.getAtributos().get(j).getValor()).intValue());
	                            }
	                            else
	                            {
	                                FuncionesUtiles.getFuncionesUtiles().muestraAviso("Atributo (" + tdField.getAtributos().get(j).getNombreCampo() 
	                                	+ ") de entrada " + tdField.getNombreCampo() + " no esperado, ¿posible error?");
	                            }
	                        }
                        }
                        else
                        {
                            FuncionesUtiles.getFuncionesUtiles().muestraError("Error al establecer Partida (" + campo + "), ¿posible error?");
                        }
	                }
	                else
	                {
	                    // An unrecognised element with children is treated as a wrapper, and its
	                    // contents are read into the same table, so tables and fields nested
	                    // inside it still load. A childless one only produces a warning.
	                    if(nodes.item(i).getChildNodes().getLength() > 0)
	                    {
	                        bot &= generaArbol(nodes.item(i).getChildNodes(),
	                            tabla,
	                            config,
	                            origen);
	                    }
	                    else
	                    {
	                        FuncionesUtiles.getFuncionesUtiles().muestraAviso(campo + " en XML no es ni tabla ni campo, ¿posible error?");
	                    }
	                }
	            }
	        }
	        // A false result from any recursive call carries up through the &= accumulation.
	        return bot;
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
	
	protected String sacaTabla(Node node, IOrigenDatos config) throws ExceptionMotor
	{
	    try
	    {
	    	String nTabla = null;
	        
	        // Names are compared in upper case, so <abc> and <ABC> map to the same configured
	        // table.
	        nTabla = node.getNodeName().toUpperCase();
	        if(config.getGestorConfiguracion().getTabla(nTabla) == null)
	        {
	            return null;
	        }
	        return nTabla;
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
	
	protected boolean esCampo(String nCampo, IOrigenDatos config) throws ExceptionMotor
	{
	    try
	    {
	        // Uses the same upper-case rule as sacaTabla, applied to entries instead of tables.
	        if(config.getGestorConfiguracion().getEntrada(nCampo.toUpperCase()) == null)
	        {
	            return false;
	        }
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
	
	protected TipoDatosCampoPersistencia getCampo(Node node, IOrigenDatos config) throws ExceptionMotor
	{
	    try
	    {
			String nCampo = null;
			TipoDatosCampoPersistencia resCampo = new TipoDatosCampoPersistencia();
			
			nCampo = node.getNodeName().toUpperCase();
			if(config.getGestorConfiguracion().getEntrada(nCampo) == null)
			{
			    // The caller reads the empty result as "not a field".
			    return new TipoDatosCampoPersistencia();
			}
			
			// Elements have no node value of their own, so the text is taken from the first child.
			// An element without children leaves uNode null.
			String uNode = node.getNodeValue();
			if(uNode == null)
			{
			    try
			    {
			        uNode = node.getChildNodes().item(0).getNodeValue();
			    }
			    catch(Exception err){}
			}
			
			resCampo.setNombreCampo(node.getNodeName().toUpperCase());
			// Missing text falls back to the entry's configured initial value, so an empty element
			// such as <X/> loads the default.
			if(uNode == null)
			{
			    resCampo.setValor(config.getGestorConfiguracion().getEntrada(nCampo).getValorInicial());
			}
			else
			{
			    resCampo.setValor(uNode);
			}
			// Attributes such as ESTADO are kept here and applied by generaArbol only after the
			// value has been set.
			resCampo.setAtributos(dameListaAtributos(node.getAttributes()));
			return resCampo;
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
	
	protected List<ITipoDatosCampoValor> dameListaAtributos(NamedNodeMap nnm) throws ExceptionMotor
	{
	    try
	    {
    	    List atributos = null;
    	    
			atributos = new ArrayList();
			// Each attribute becomes one name/value pair. A node without an attribute map, such as
			// a text node, makes this loop throw, which surfaces as ExceptionMotor.
			for(int i=0; i < nnm.getLength(); i++)
			{
			    atributos.add(new TipoDatosCampoValor(nnm.item(i).getNodeName(),
			        nnm.item(i).getNodeValue()));
			}
			return atributos;
	    }
	    catch(Exception err)
	    {
	        throw new ExceptionMotor(err);
	    }
	}
	
	public Object obtener(ISesion sesion, boolean cutBlobs)throws ExceptionMotor
	{
	    try
	    {
	        // Stored on the instance so that creaNodo, at every depth, knows whether to write BLOB
	        // contents.
	        this.cutBlobs = cutBlobs;
	        Document elementos = null;
	        IGestorConfiguracion config = sesion.getModelo().getGestorConfiguracion();
	        IOrigenDatos rArbol = sesion.getOrigenDeDatos();
	        
			elementos = dameXMLVacioParaMotor(FuncionesUtiles.getFuncionesUtiles().dameNombreTablaRaiz(config));
	        
	        // The placeholder root only provides a well-formed document. replaceChild swaps it for
	        // the element built from the session's root table, whose name comes from that table.
	        elementos.replaceChild(creaNodo(config, 
	            rArbol,
	            elementos,
	            rArbol.getRaiz(),
	            elementos.getFirstChild()),
	            elementos.getFirstChild());
	        return elementos;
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
	
	protected boolean iguales(String evalTipo, String evalDesde, String tipoDato)
	{
	    try
	    {
		    double eTipo = 0;
		    double eDesde = 0;
		    boolean rEvento = true;
		    
		    // For DOBLE and BIGDECIMAL, blank values count as 0 and the two are compared as
		    // doubles, so "1.0" equals "1" and "" equals "0".
		    if((tipoDato.equalsIgnoreCase("DOBLE")) || (tipoDato.equalsIgnoreCase("BIGDECIMAL")))
		    {
		        if((evalTipo.trim().length() == 0))
		        {
		            evalTipo = "0";
		        }
		        if((evalDesde.trim().length() == 0))
		        {
		            evalDesde = "0";
		        }
        		eTipo = Double.parseDouble(evalTipo);
		        eDesde = Double.parseDouble(evalDesde);
		        rEvento = (eTipo == eDesde);
		    }
		    else
		    {
		        // Every other type is compared as text, ignoring case.
		        rEvento = (evalTipo.equalsIgnoreCase(evalDesde));
		    }
		    return rEvento;
	    }
	    catch(Exception err)
	  	{
	  	    // A non-numeric value for a numeric type is reported as a warning and then compared as
	  	    // text, so "abc" equals "ABC".
	  	    FuncionesUtiles.getFuncionesUtiles().muestraAviso(err);
	    	return evalTipo.equalsIgnoreCase(evalDesde); 
	  	}
	}
	
	protected Node creaNodo(IGestorConfiguracion config, IOrigenDatos rArbol, Document elementos, ITabla nodo, Node eCampo) throws ExceptionMotor
	{
	    try
	    {
	    	Node tmpNodo = null;
	    	Node tmpCampo = null;
	    	String sNombreCampo = null;
	    	Set sIt2 = null;
	    	Map mTmp = null;
	    	ITipoHijoTabla tmpTabla = null;
	    	Node cTabla = null;
	    	String temp = "";
	    	String idName = "ID";
	        IRegEntrada rEntrada = null;
	        ITablaMotorEntrada rEvento = null;
	    	
	    	cTabla = elementos.createElement(nodo.getTabla());
	    	
	    	Set sIt = nodo.getRegistro().keySet();
	    	Iterator it = null;
	    	it = sIt.iterator();
	    	temp = "";
	    	while(it.hasNext())
	    	{
	    		temp = it.next().toString();
	            
	            rEvento = nodo.getRegistro().get(temp);
	            
	            // The record key is passed through dameNombrePartidaSinParentesis, and the result
	            // drives both the ID/IDINF exclusion and the configuration lookup.
	            sNombreCampo = FuncionesUtiles.getFuncionesUtiles().dameNombrePartidaSinParentesis(temp);
	        	// ID and IDINF entries are never written to the XML.
	        	if((!sNombreCampo.equalsIgnoreCase(idName)) &&
	        	        (!sNombreCampo.equalsIgnoreCase("IDINF")))
	        	{   
	        	    rEntrada = config.getEntrada(sNombreCampo);
	        		// An entry is written only if its value or its state differs from the
	        		// configured initial ones. For example, a DOBLE entry with initial value 0
	        		// that holds "0.0", with its state unchanged, produces no element.
	        		if((!iguales(rEntrada.getValorInicial(), rEvento.getValor().toString(), rEntrada.getTipoDato())) ||
            		    (rEntrada.getEstadoInicial() != Integer.parseInt(rEvento.getEstado().toString())))
            		{
         		        tmpCampo = elementos.createElement(sNombreCampo);
         		        // The ESTADO attribute is added only when the state differs; generaArbol
         		        // reads it back through establecerEstado.
         		        if(rEntrada.getEstadoInicial() != Integer.parseInt(rEvento.getEstado().toString()))
         		        {
         		            ((Element)tmpCampo).setAttribute("ESTADO", rEvento.getEstado().toString());
         		        }
            		        
            			if(rEntrada.getTipoDato().equalsIgnoreCase("BLOB"))
                        {
            			    // With cutBlobs set, the content is replaced by the literal text BLOB,
            			    // which keeps the output short but drops the bytes.
            			    if(this.cutBlobs)
            			    {
                                tmpCampo.appendChild(elementos.createTextNode("BLOB"));
            			    }
            			    else
            			    {
            			        tmpCampo.appendChild(elementos.createTextNode(
    	                            FuncionesUtiles.getFuncionesUtiles().byteArray2SerializableString((byte[])rEvento.getValor())));
            			    }
                        }
                        else
                        {
        	                tmpCampo.appendChild(
            	                elementos.createTextNode(rEvento.getValor().toString()));
                        }
        			    cTabla.appendChild(tmpCampo);
        			    tmpCampo = null;
            		}
        			else
        		    {
        			    tmpCampo = null;
        		    }
	        	}
	    	}
	    	rEntrada = null;
	    	rEvento = null;
	    	it = null;
	    	sIt = null;
	    	idName = null;

	    	// Child tables are written after all fields. Each record of each child type becomes a
	    	// nested element built by this same method.
	    	mTmp = nodo.getTablasHijas();
	    	sIt2 = mTmp.keySet();
	    	it = sIt2.iterator();
	    	while(it.hasNext())
	    	{
	    		temp = it.next().toString();
	    		tmpTabla = (ITipoHijoTabla)mTmp.get(temp);
	    		for(int i=0; i < tmpTabla.getRecordCount(); i++)
	    		{
	    			tmpNodo = null;
	    			tmpNodo = creaNodo(config, 
	    			    rArbol,
	    			    elementos, 
	    			    tmpTabla.getItem(i),
	    			    cTabla);
	    			cTabla.appendChild(tmpNodo);
	    			tmpNodo = null;
	    		}
	    		tmpTabla = null;
	    	}
	    	mTmp = null;
	    	
	    	return cTabla;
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
	
	protected Document dameXMLVacioParaMotor(String nombreNodo) throws ExceptionMotor
	{
	    try
	    {
	        String charcode = "ISO-8859-1";
	        // The root name is inserted without escaping, so it must be a valid XML element name,
	        // or parsing fails with ExceptionMotor.
	        String rVal = "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><" + nombreNodo  + "></" + nombreNodo + ">";
	        InputStream is = null;
	        Reader in = null;
	        is = new ByteArrayInputStream(rVal.getBytes(charcode));
			in = new InputStreamReader(is, Charset.forName(charcode));
			// The text is encoded and read back with ISO-8859-1, the same charset its declaration
			// names, and the default DocumentBuilderFactory parses it.
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(in));
	    }
	    catch(Exception err)
	    {
	        throw new ExceptionMotor(err);
	    }
	}
}
