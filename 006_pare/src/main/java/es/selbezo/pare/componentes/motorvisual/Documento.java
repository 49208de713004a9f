/*
 * Holds one document's configuration: its variable id, whether it is the default configuration,
 * the names of a document class and a formatter class, and its configuration key. After a merge it
 * also holds the key and list of alternative documents that share the same id. DocumentoXMLHandler
 * fills instances through the setters and links them through addDocAlternativo.
 */
package es.selbezo.pare.componentes.motorvisual;

import java.util.ArrayList;
import java.util.List;

public class Documento {
	private String idVariable;
	private boolean configuracionPorDefecto=false;
	private String nombreClaseDocumento;
	private String nombreClaseFormateadora;
	private String claveConfiguracion;
	private String claveConfiguracionAlternativa;
	private List<Documento> docAltenativos=null;

	public Documento(){
		idVariable="";
		configuracionPorDefecto=false;
		nombreClaseDocumento=null;
		nombreClaseFormateadora=null;
		claveConfiguracion="";
		claveConfiguracionAlternativa="";
		docAltenativos=null;
	}
	
	/**
	 * Blank class names, after trim, leave the fields null, and a null name throws
	 * NullPointerException on trim. The alternative key and the list are not set here and stay
	 * null.
	 */
	public Documento(String idVariable, boolean configuracionPorDefecto,
			String nombreClaseDocumento, String nombreClaseFormateadora,
			String claveConfiguracion) {
		super();
		this.idVariable = idVariable;
		this.configuracionPorDefecto = configuracionPorDefecto;
		if (!"".equals(nombreClaseDocumento.trim())){
			this.nombreClaseDocumento = nombreClaseDocumento;
		}
		if (!"".equals(nombreClaseFormateadora.trim())){
			this.nombreClaseFormateadora = nombreClaseFormateadora;
		}
		this.claveConfiguracion = claveConfiguracion;
	}
	public String getIdVariable() {
		return idVariable;
	}
	public String getNombreClaseDocumento() {
		return nombreClaseDocumento;
	}
	public String getNombreClaseFormateadora() {
		return nombreClaseFormateadora;
	}
	public void setIdVariable(String idVariable) {
		this.idVariable = idVariable;
	}
	/**
	 * Unlike the constructor, this setter stores blank names as given rather than turning them
	 * into null.
	 */
	public void setNombreClaseDocumento(String nombreClaseDocumento) {
		this.nombreClaseDocumento = nombreClaseDocumento;
	}
	public void setNombreClaseFormateadora(String nombreClaseFormateadora) {
		this.nombreClaseFormateadora = nombreClaseFormateadora;
	}
	public String getClaveConfiguracion() {
		return claveConfiguracion;
	}
	public void setClaveConfiguracion(String claveConfiguracion) {
		this.claveConfiguracion = claveConfiguracion;
	}
	public boolean isConfiguracionPorDefecto() {
		return configuracionPorDefecto;
	}
	public void setConfiguracionPorDefecto(boolean configuracionPorDefecto) {
		this.configuracionPorDefecto = configuracionPorDefecto;
	}
	/**
	 * Creates the list on first use, so getDocAltenativos returns null until the first alternative
	 * is added; duplicates are not checked.
	 */
	public void addDocAlternativo(Documento doc){
		if (this.docAltenativos==null){
			this.docAltenativos=new ArrayList<Documento>();
		}
		this.docAltenativos.add(doc);
	}
	public String getClaveConfiguracionAlternativa() {
		return claveConfiguracionAlternativa;
	}
	public void setClaveConfiguracionAlternativa(
			String claveConfiguracionAlternativa) {
		this.claveConfiguracionAlternativa = claveConfiguracionAlternativa;
	}
	public List<Documento> getDocAltenativos() {
		return docAltenativos;
	}
	
	

	
}
