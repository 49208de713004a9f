/*
 * One-method contract that returns a String array and may throw any Exception.
 */
package es.selbezo.pftw.mtrc.api.utilidades;

public interface IFileGrabber {
	public String[] getTransFiles() throws Exception;
}
