/*
 * Contract that DateMotor implements: a settable Date plus a String form read through
 * getFechaOriginal.
 */
package es.selbezo.pftw.mtrc.api.tipos;

import java.util.Date;

public interface IDateMotor {
	public String toString();

	public void setDate(Date fecha);

	public Date getDate();
	public String getFechaOriginal();
}
