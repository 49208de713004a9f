package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

import java.io.Serializable;

/**
* Clase que implementa las reglas del motor de reglas.
*
*/
public class Reglas implements IReglas, IAop, Serializable {

  // Cada regla compara una fecha fija con la partida G3DD: si "ComparaFechas" devuelve 1 marca su
  // identificador como cumplido; si no, lo desmarca y deja vacía la partida del mismo nombre.
  public boolean regla10245(ISesion sesion)
    throws ExceptionMotor
  {
  	// The fixed date is passed as text while G3DD is wrapped in a DateMotor, so ComparaFechas gets
  	// its two dates in different types. The result is cast to Integer, and any other return type
  	// stops the rule with a ClassCastException instead of an ExceptionMotor.
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01011989",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    // Only a result of exactly 1 marks the identifier. Every other value, such as 0 or -1, takes
    // the else branch and clears it. The Integer is compared against the double 1d.
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      // On a match only the state is set. The partida V07V1I6 keeps whatever value it already had.
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V1I6",true})
       ;
    }

    else
    {
      // The state is cleared before the partida is emptied. If establecerPartida throws or returns
      // false, the identifier is already unmarked.
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V1I6",false})
       ;
      // In this branch the rule returns whatever establecerPartida returns, not a fixed true, so a
      // failed write makes the rule report false.
      return sesion.getOperaciones().establecerPartida("V07V1I6", "");
    }
    // Reached only from the matching branch, so a matching date always yields true.
    return true;   }

  /**
   * This rule has the same steps as regla10245, with the fixed date one year later and the next
   * identifier. Each rule reads only G3DD and writes only its own identifier, so the result of one
   * rule does not depend on which of the others ran before it.
   */
  public boolean regla10250(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01011990",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V1I7",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V1I7",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V1I7", "");
    }
    return true;   }

  public boolean regla10255(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01011991",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V1I8",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V1I8",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V1I8", "");
    }
    return true;   }

  public boolean regla10260(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01011992",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V1I9",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V1I9",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V1I9", "");
    }
    return true;   }

  public boolean regla10265(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01011993",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V1I10",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V1I10",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V1I10", "");
    }
    return true;   }

  public boolean regla10270(ISesion sesion)
    throws ExceptionMotor
  {
  	// 1994 maps to V07V1I11, the last index of the V07V1 group. The group starts at 1989 with I6,
  	// so it covers six years (11 - 6 + 1 = 6).
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01011994",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V1I11",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V1I11",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V1I11", "");
    }
    return true;   }

  public boolean regla10275(ISesion sesion)
    throws ExceptionMotor
  {
  	// Here the identifiers switch to the V07V2 group while the year keeps rising by one. 1995 maps
  	// to V07V2I1 and 1996 to V07V2I2.
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01011995",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V2I1",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V2I1",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V2I1", "");
    }
    return true;   }

  public boolean regla10280(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01011996",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V2I2",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V2I2",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V2I2", "");
    }
    return true;   }

  public boolean regla10285(ISesion sesion)
    throws ExceptionMotor
  {
  	// From 1997 the identifiers use the V07V3 group, and each index follows the year. 1997 is
  	// V07V3I1 and 2011 is V07V3I15 (2011 - 1997 + 1 = 15).
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01011997",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I1",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I1",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V3I1", "");
    }
    return true;   }

  public boolean regla10290(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01011998",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I2",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I2",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V3I2", "");
    }
    return true;   }

  public boolean regla10295(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01011999",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I3",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I3",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V3I3", "");
    }
    return true;   }

  public boolean regla10300(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01012000",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I4",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I4",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V3I4", "");
    }
    return true;   }

  public boolean regla10305(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01012001",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I5",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I5",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V3I5", "");
    }
    return true;   }

  public boolean regla10310(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01012002",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I6",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I6",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V3I6", "");
    }
    return true;   }

  public boolean regla10315(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01012003",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I7",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I7",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V3I7", "");
    }
    return true;   }

  public boolean regla10320(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01012004",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I8",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I8",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V3I8", "");
    }
    return true;   }

  public boolean regla10325(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01012005",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I9",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I9",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V3I9", "");
    }
    return true;   }

  public boolean regla10330(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01012006",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I10",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I10",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V3I10", "");
    }
    return true;   }

  public boolean regla10335(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01012007",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I11",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I11",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V3I11", "");
    }
    return true;   }

  public boolean regla10340(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01012008",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I12",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I12",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V3I12", "");
    }
    return true;   }

  public boolean regla10345(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01012009",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I13",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I13",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V3I13", "");
    }
    return true;   }

  public boolean regla10350(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01012010",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I14",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I14",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V3I14", "");
    }
    return true;   }

  public boolean regla10355(ISesion sesion)
    throws ExceptionMotor
  {
  	Integer res=(Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{"01012011",new DateMotor(sesion.getOperaciones().obtenerPartidaString("G3DD"))});
    if (((Boolean)getOperaciones().evaluarOperacion(res, 1d, "=")))
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I15",true})
       ;
    }

    else
    {
      sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"V07V3I15",false})
       ;
      return sesion.getOperaciones().establecerPartida("V07V3I15", "");
    }
    return true;   }

} /* Reglas */
