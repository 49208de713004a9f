/*
 * Bundles a serialized model as bytes with binaries that come either as a list of objects or as
 * one serialized byte array. Each constructor fills the model and one of the two binary forms and
 * leaves the other null. The setters can fill or replace any field later, and no value is copied.
 */
package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.tipos.ITipoRetornoEjbModelo;

import java.io.Serializable;
import java.util.List;

/**
 * TipoRetornoEjbModelo
 */
public final class TipoRetornoEjbModelo implements Serializable,Cloneable, ITipoRetornoEjbModelo{

	/**
	 * serialVersionUID
	 */
	private final static long serialVersionUID = -1023481183908732293L;
	
	/**
	 * binariosClases
	 */
	private List<Object> binariosClases = null;
	public List<Object> getBinariosClases(){
		
		return this.binariosClases;
	}
	public void setBinariosClases(List<Object> lista){
		
		this.binariosClases=lista;
	}
	
	/**
	 * modelo
	 */
	private byte[] modeloSerializado = null;
	public byte[] getModeloSerializado(){
		
		return this.modeloSerializado;
	}
	public void setModeloSerializado(byte[] modelo){
		
		this.modeloSerializado=modelo;
	}
	
	/**
	 * binariosSerializados
	 */
	private byte[] binariosSerializados = null;
	public byte[] getBinariosSerializados(){
		
		return this.binariosSerializados;
	}
	public void setBinariosSerializados(byte[] binarios){
		
		this.binariosSerializados=binarios;
	}
	
	/**
	 * TipoRetornoEjbModelo
	 * @param lista
	 * @param modelo
	 */
	public TipoRetornoEjbModelo(List<Object> lista,byte[] modelo){
		
		this.binariosClases= lista;
		this.modeloSerializado = modelo;
	}
	
	/**
	 * TipoRetornoEjbModelo
	 * @param binarios
	 * @param modelo
	 */
	public TipoRetornoEjbModelo(byte[] binarios,byte[] modelo){
		
		// With this constructor getBinariosClases returns null, so readers must check which binary
		// form is present.
		this.binariosSerializados = binarios;
		this.modeloSerializado = modelo;
	}
}
