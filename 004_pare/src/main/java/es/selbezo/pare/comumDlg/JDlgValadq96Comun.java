package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/*
 * Lanza el calculoRenta después de cargar un documento, para que los datos
 * de años anteriores queden cargados correctamente.
 */
public class JDlgValadq96Comun extends JComunDlg {
  /**
   * Dialog with no validations; puedoSalir always returns true, so accepting always runs the G2
   * calculation.
   */
  public JDlgValadq96Comun() {
	  super();
  }

  public boolean accionAceptar() throws Exception {
		boolean salir = puedoSalir();

		if (salir) {
	    //Acciones con el G2
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
						new Object[] { "CalculosG2", "calculaG2OColumna" ,
						"false"
		        	});

			return true;
		}
		else
			return false;
	}

	private boolean puedoSalir() {
		return true;
	}
}
