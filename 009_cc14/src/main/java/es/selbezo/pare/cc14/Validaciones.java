package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Validaciones PARE.
 * 
 */
public class Validaciones extends ValidacionesComun implements Serializable{



	/** UUID de serialización*/
	private static final long serialVersionUID = -1843148952922079480L;

	/**
	 * Constructor de clase.
	 * 
	 * @param sesion con la información.
	 * @throws ExceptionMotor exception
	 */
	public Validaciones(ISesion sesion) throws ExceptionMotor {
		// All validation state comes from ValidacionesComun. This class only fixes the PARE type
		// for the annex subclasses.
		super(sesion);
	}
	
}
