package es.selbezo.pftw.mtrc.api.motor;

import es.selbezo.pftw.mtrc.api.IAop;

import java.io.Serializable;

/**
 * 
 * Funcionalidad personalizada asociada a un modelo.
 * 
 */
public interface IFuncionalidadPersonalizadaModelo extends IValidador, IAop, Serializable {

}
