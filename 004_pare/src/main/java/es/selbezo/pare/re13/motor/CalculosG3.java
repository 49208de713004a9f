/*
 * Forwards G3 calculations to the engine's "calculoRenta" function. Each call sends an array of
 * this class's name, the method's name and its arguments. calculosG3 alone returns a value, the
 * constant "true"; the six variants taking identTit and truco return nothing, so a failure shows
 * only as a thrown exception.
 */
package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/********************************************************************
 * Clase/tipo que lanza en el motor los cálculos de G3.
 *
 ********************************************************************/

public final class CalculosG3 {

  public String calculosG3 (String identificadorOrigen) throws Exception {
    Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosG3", "calculosG3", identificadorOrigen});
    
    return "true";
  }

    /**
     * The array holds four elements: "CalculosG3", the method name, identTit and truco. The
     * variants below keep this layout and change only the name string, so renaming a Java method
     * does not change the string the engine gets.
     */
    public void calculosG3DA(String identTit, String truco) throws Exception {
    Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosG3", "calculosG3DA", identTit, truco});
  }

  public void calculosG3Acciones(String identTit, String truco) throws Exception {	
    Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosG3", "calculosG3Acciones", identTit, truco});
  }

  public void calculosG3DB(String identTit, String truco) throws Exception {
    Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosG3", "calculosG3DB", identTit, truco});
  }

  public void calculosG3DC(String identTit, String truco) throws Exception {

    Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosG3", "calculosG3DC", identTit, truco});
  }

  public void calculosG3Fondos(String identTit, String truco) throws Exception {

    Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosG3", "calculosG3Fondos", identTit, truco});
  }

  public void calculosG3Otros(String identTit, String truco) throws Exception {

    Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"CalculosG3", "calculosG3Otros", identTit, truco});
  }

}
/********************************************************************
 * Fin de la clase/tipo CalculosG3.
 ********************************************************************/
