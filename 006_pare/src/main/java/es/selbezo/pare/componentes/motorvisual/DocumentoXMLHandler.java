/*
 * Parses a SAX stream of Documento elements into a map supplied by the caller, keyed by
 * idVariable. startElement opens a new Documento at each Documento tag and starts buffering text
 * for the five leaf tags. endElement copies the trimmed text into the open document and, at the
 * Documento end tag, merges that document into the map. The open document and the text buffer are
 * shared state, so Documento elements must not nest. Errors are logged rather than thrown, so
 * parsing continues past a bad element.
 */
package es.selbezo.pare.componentes.motorvisual;

import es.selbezo.pare.componentes.AEATLogger;

import java.util.Map;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DocumentoXMLHandler extends DefaultHandler {

	private StringBuffer charactersBuffer = new StringBuffer();
	private boolean tragaCaracteres = false;
	private final Map<String, Documento> mapaDocumentos;
	private Documento documento;

	public DocumentoXMLHandler(Map<String, Documento> mapaDocumentos) {
		this(mapaDocumentos, Logger.getAnonymousLogger());
	}

	public DocumentoXMLHandler(Map<String, Documento> mapaDocumentos, Logger logger) {
		this.mapaDocumentos = mapaDocumentos;
	}

	public void characters(char[] ch, int start, int length) throws SAXException {
		if (tragaCaracteres)
			charactersBuffer.append(ch, start, length);
	}

	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		try {
			// This check sits outside the else chain below, so a Nombre tag matches none of those
			// branches.
			if (qName.equals("Nombre")){
				this.documento.setClaveConfiguracion(charactersBuffer.toString().trim());
				tragaCaracteres = false;
			}
			if (qName.equals("idVariable")){
				if (this.documento!=null){
					this.documento.setIdVariable(charactersBuffer.toString().trim());
					tragaCaracteres=false;
				}
			}else
				if (qName.equals("porDefecto")){
					// Yields true only for the text true in any letter case; any other text,
					// including empty text, gives false.
					Boolean pd=new Boolean(charactersBuffer.toString().trim());
					this.documento.setConfiguracionPorDefecto(pd.booleanValue());
					tragaCaracteres=false;
				}else
					if (qName.equals("nombreClaseDocumento")){
						this.documento.setNombreClaseDocumento(charactersBuffer.toString().trim());
						tragaCaracteres=false;
					}else
						if (qName.equals("nombreClaseFormateadora")){
							this.documento.setNombreClaseFormateadora(charactersBuffer.toString().trim());
							tragaCaracteres=false;
						}else
							if (qName.equals("Documento")){
								try {
									// When an id repeats, the entry marked porDefecto stays in the
									// map and the other is attached to it as an alternative, with
									// the other's key copied into claveConfiguracionAlternativa.
									// Example: X with key A, not default, then X with key B,
									// default, leaves X mapped to the B document, which holds A as
									// its alternative. If neither is default the first keeps its
									// place; if both are, the later one replaces it.
									if (this.mapaDocumentos.containsKey(this.documento.getIdVariable())){
										Documento doc = mapaDocumentos.get(this.documento.getIdVariable());
										if (this.documento.isConfiguracionPorDefecto()){
											this.documento.addDocAlternativo(doc);
											this.documento.setClaveConfiguracionAlternativa(doc.getClaveConfiguracion());
											mapaDocumentos.put(this.documento.getIdVariable(), this.documento);
										}else{
											doc.addDocAlternativo(this.documento);
											doc.setClaveConfiguracionAlternativa(this.documento.getClaveConfiguracion());
											mapaDocumentos.put(this.documento.getIdVariable(), doc);
										}
									}else{
										mapaDocumentos.put(this.documento.getIdVariable(), this.documento);
									}
									this.documento=null;
								} catch (Exception e) {
									AEATLogger.getLogger().fatal("Error en " + qName+" (IdVariable = " + this.documento.getIdVariable()+")");
								} finally {
									// Clears the open document even after a failure, so later leaf
									// tags cannot change an entry already stored in the map.
									this.documento=null;
								}
							}
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error en " + qName,e);
		}

	}

	public void startElement(String namespaceURI, String localName, String qName, Attributes attributes) throws SAXException {

		if (qName.equals("Documento")) {
			this.documento= new Documento();
		}else 
			if (qName.equals("Nombre")||qName.equals("idVariable")||qName.equals("porDefecto")||qName.equals("nombreClaseDocumento")||qName.equals("nombreClaseFormateadora")){
				tragaCaracteres = true;
				charactersBuffer.setLength(0);
			}
		
	}
	
}
