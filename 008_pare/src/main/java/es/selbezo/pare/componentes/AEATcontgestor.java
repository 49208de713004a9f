/*
 * Adds record navigation to a container: moving back and forward, to the first or last record, or
 * to a given index, plus deleting, creating a record and recomputing the buttons as an int.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Contenedor con navegación entre registros.
 */
public interface AEATcontgestor  extends AEATcontenedores{
  public boolean retroceder() throws ExceptionMotor, Exception;
  public boolean irA(int pp) throws ExceptionMotor, Exception;
  public boolean borrar() throws ExceptionMotor, Exception;
  public boolean avanzar() throws ExceptionMotor, Exception;
  public boolean primera() throws ExceptionMotor, Exception;
  public boolean ultima() throws ExceptionMotor, Exception;
  public void nueva() throws ExceptionMotor, Exception;
  public int cambiaBotones() throws ExceptionMotor, Exception;
}
