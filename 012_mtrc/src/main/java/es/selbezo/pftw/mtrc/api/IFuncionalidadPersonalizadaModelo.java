/*
 * Re-exports the motor package's IFuncionalidadPersonalizadaModelo under the api package and adds
 * no members of its own.
 */
package es.selbezo.pftw.mtrc.api;

public interface IFuncionalidadPersonalizadaModelo extends es.selbezo.pftw.mtrc.api.motor.IFuncionalidadPersonalizadaModelo {
}
