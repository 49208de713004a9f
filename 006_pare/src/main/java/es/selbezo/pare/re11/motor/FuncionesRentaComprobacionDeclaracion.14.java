package es.selbezo.pare.re11.motor;

import com.aeat.Utilidades.FreezerMotor;
import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.motorreglas.Motor.IValidador;
import es.selbezo.pare.componentes.AEATLogger;
import java.util.HashMap;

/**
 * Validation rules for the income-tax declaration checks: disability-related
 * reductions, supplementary declarations, mortgage loan percentages and
 * focus-box lookup.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador
{
  private IMotor motor;
  FuncionesRenta funcrenta;
  CalculosRenta cr;

  public boolean validarReducSistPrevisionSocialMinusvalidos( Declarantes declarante, String tratzonterr, Declarantes ambito )
  {
    if ( declarante == null )
      return true;
    // The motor is frozen for the whole record walk. The finally block unfreezes it on every exit,
    // including a return from inside try or a caught exception.
    FreezerMotor freezedMotor = new FreezerMotor( this.getMotor() );
    freezedMotor.freeze();
    try
    {
      boolean rtn = true;
      boolean err_100P049 = false;
      boolean err_100P062 = false;
      String discapacidad = "";

      // Returns starting with "1" or "2" read the disability box from MINUS_, all others from
      // DPGMIN_. Both suffixes come from dameDeclaracion.
      if ( tratzonterr.toUpperCase().startsWith( "1" ) || tratzonterr.toUpperCase().startsWith( "2" ) )
        discapacidad = funcrenta.obtenerPartidaString( declarante, "MINUS_" + dameDeclaracion( tratzonterr ) ).trim();
      else
        discapacidad = funcrenta.obtenerPartidaString( declarante, "DPGMIN_" + dameDeclaracion( tratzonterr ) ).trim();

      //Se recorren las tablas del IRDISCAPACIDAD
      long numTab = this.recordCount( declarante, "IRDISCAPACIDAD/DATO" );
      long numReg = this.moveFirst( declarante, "IRDISCAPACIDAD/DATO" );
      long prxReg = 0;

      // The walk stops when the last record (numTab) is reached, or when moveNext returns the
      // record just visited. With no records, moveFirst and prxReg are both 0, so the body never
      // runs and the method returns true.
      while ( numReg != prxReg )
      {
        //Solo se avisa una vez
        if ( !err_100P049 && discapacidad.length() == 0 )
        {
          // Double.parseDouble throws on an empty or non-numeric box. The catch then logs the
          // error and the method returns false.
          double ppminusdatpresantreaut = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "PP2" ).trim() ) +
              Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "PP4" ).trim() );

          if ( ppminusdatpresantreaut > 0 )
          {
            // The last argument points the message at the current record, as "%" + record number +
            // "$" + table path.
            rtn &= addErrorOWarning( "100P049", "W", "IPPMIMI(" + tratzonterr + ")", "%" + numReg + "$" + "IRDISCAPACIDAD/DATO" );
            err_100P049 = true;
          }
        }
        //Solo se da el error una vez
        if ( !err_100P062 && funcrenta.obtenerPartidaString( declarante, "IPPMINIF" ).trim().length() == 0 )
        {
          double ippmipct = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "IPPMIMI" ).trim() ) +
              Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "IPPMIPA" ).trim() );
          if ( ippmipct > 0 )
          {
            rtn &= addErrorOWarning( "100P062", "E", "IPPMINIF(" + tratzonterr + ")", "%" + numReg + "$" + "IRDISCAPACIDAD/DATO" );
            err_100P062 = true;
          }
        }

        prxReg = numReg;
        if ( numReg == numTab )
          break;
        numReg = this.moveNext( declarante, "IRDISCAPACIDAD/DATO" );
      }
      return rtn;
    }
    catch ( Exception e )
    {
      AEATLogger.getLogger().fatal( e.toString() );
      return false;
    }
    finally
    {
      if ( freezedMotor != null && freezedMotor.isFreezed() )
        freezedMotor.unfreeze();
      freezedMotor = null;
    }
  }

  public boolean validarReducSistPrevisionSocialMinusvalidos2( Declarantes declarante, String tratzonterr, Declarantes ambito )
  {
    if ( declarante == null )
      return true;
    FreezerMotor freezedMotor = new FreezerMotor( this.getMotor() );
    freezedMotor.freeze();

    try
    {
      boolean rtn = true;
      boolean err_100R199 = false;
      HashMap hm_aginned = new HashMap();
      HashMap hm_tipmin = new HashMap();
      String tgi = "";
      String tratar = "";
      double aportacionesdiscapacidad = 0;
      double pct = 0;

      //Se recorren las tablas del IRDISCAPACIDAD
      long numTab = this.recordCount( declarante, "IRDISCAPACIDAD/DATO" );
      long numReg = this.moveFirst( declarante, "IRDISCAPACIDAD/DATO" );
      long prxReg = 0;
      Integer todmin = new Integer( -1 );

      while ( numReg != prxReg )
      {
        //Solo se da el error una vez
        if ( !err_100R199 )
        {
          String ippminf = funcrenta.obtenerPartidaString( declarante, "IPPMINIF" ).trim();
          if ( ippminf != null && !ippminf.equals( "" ) )
          {
            String tgmin = funcrenta.obtenerPartidaString( declarante, "TIT2" ).trim();
            // TIT2 is reduced to a numeric code: ending in "1" gives 2, ending in "2" gives 3,
            // starting with "C" gives 1, anything else gives 0. The suffix below maps these codes
            // back to "1", "2", "C" and "D".
            if ( ( tgmin.endsWith( "1" ) ) )
            {
              todmin = new Integer( 2 );
            }
            else if ( ( tgmin.endsWith( "2" ) ) )
            {
              todmin = new Integer( 3 );
            }
            else if ( tgmin.startsWith( "C" ) )
            {
              todmin = new Integer( 1 );
            }
            else
            {
              todmin = new Integer( 0 );
            }
            //guardo en un array asociativo
            if ( hm_tipmin.get( ippminf ) == null || ( ( Integer ) hm_tipmin.get( ippminf ) ).equals( "" ) )
            {
              hm_tipmin.put( ippminf, todmin );
            }

            aportacionesdiscapacidad = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "IPPMIMI" ).trim() ) +
                Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "IPPMIPA" ).trim() );
            if ( hm_aginned.get( ippminf ) == null )
            {
              hm_aginned.put( ippminf, new Double( 0 ) );
            }
            hm_aginned.put( ippminf, ( ( Double ) hm_aginned.get( ippminf ) ).doubleValue() + aportacionesdiscapacidad );

            // Keeps the lowest code seen for each IPPMINIF value, so a later record can lower the
            // code but never raise it. This chosen code decides which suffix is reported below.
            if ( ( ( Integer ) hm_tipmin.get( ippminf ) ) == null || ( ( ( Integer ) hm_tipmin.get( ippminf ) ).equals( "" ) ) || ( ( Integer ) hm_tipmin.get( ippminf ) ).intValue() > todmin.intValue() )
            {
              hm_tipmin.put( ippminf, todmin );
            }

            // Contributions are summed per IPPMINIF value across every record, so the limit
            // applies to all entries sharing that value. For example, 15000 + 10000 = 25000 for
            // one value exceeds 24250.0 and raises 100R199 once, even though neither record does
            // alone.
            if ( ( ( Double ) hm_aginned.get( ippminf ) ) > 24250.0 )
            {
              // Turns the stored code back into the suffix that points the error at a box. For
              // example, code 3 gives "IPPMINIF(2)".
              if ( ( ( Integer ) hm_tipmin.get( ippminf ) ).intValue() == 2 )
                tgi = "1";
              else if ( ( ( Integer ) hm_tipmin.get( ippminf ) ).intValue() == 3 )
                tgi = "2";
              else if ( ( ( Integer ) hm_tipmin.get( ippminf ) ).intValue() == 1 )
                tgi = "C";
              else
                tgi = "D";

              rtn &= addErrorOWarning( "100R199", "E", "IPPMINIF(" + tgi + ")", "%" + numReg + "$" + "IRDISCAPACIDAD/DATO" );
              err_100R199 = true;
            }
          }
        }
        prxReg = numReg;
        if ( numReg == numTab )
          break;
        numReg = this.moveNext( declarante, "IRDISCAPACIDAD/DATO" );
      }
      return rtn;
    }
    catch ( Exception e )
    {
      AEATLogger.getLogger().fatal( e.toString() );
      return false;
    }
    finally
    {
      if ( freezedMotor != null && freezedMotor.isFreezed() )
        freezedMotor.unfreeze();
      freezedMotor = null;
    }
  }

  public boolean validarComplementaria( Declarantes unico, String ir, Declarantes ambito )
  {
    boolean rtn = true;

    if ( unico == null ) return rtn;

    // Any of Z8, Z9 or Z10 marked "true" needs a positive RESCOMP. Z11 instead needs a negative
    // RESULTADO. There is no try block here, so a box that cannot be parsed throws to the caller.
    if ( funcrenta.obtenerPartidaString( unico, "Z8" ).equalsIgnoreCase( "true" )
        || funcrenta.obtenerPartidaString( unico, "Z9" ).equalsIgnoreCase( "true" )
        || funcrenta.obtenerPartidaString( unico, "Z10" ).equalsIgnoreCase( "true" ) ) {
      if ( Double.parseDouble( funcrenta.obtenerPartidaString( unico, "RESCOMP" ) ) <= 0 ) {
        rtn &= addErrorOWarning( "100R079", "E", "Z8(" + ir + ")" );

      }
    }

    if ( funcrenta.obtenerPartidaString( unico, "Z11" ).equalsIgnoreCase( "true" ) ) {
      if ( Double.parseDouble( funcrenta.obtenerPartidaString( unico, "RESULTADO" ) ) >= 0 ) {
        rtn &= addErrorOWarning( "100R362", "E", "Z11(" + ir + ")" );
      }
    }
    return rtn;
  }

  public boolean validarIncompatibilidadT682( Declarantes declarante, String tratbase, Declarantes ambito )
  {
    if ( declarante == null )
      return true;
    boolean rtn = true;

    double t682 = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "T682" ) );
    double t687 = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "T687" ) );
    double t688 = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "T688" ) );
    double blggrav = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "BLGGRAV" ) );

    // The error needs three things together: T682 and T688 both positive, their rounded sum above
    // the rounded BLGGRAV + T687, and each value alone below that total. For example, with a total
    // of 1000, 600 and 600 trigger it, but 1200 and 100 do not.
    if ( ( cr.redondea( ( t682 + t688 ), 2 ) > cr.redondea( ( blggrav + t687 ), 2 ) ) && ( t682 > 0 && t688 > 0 ) &&
        ( ( t682 < cr.redondea( ( blggrav + t687 ), 2 ) ) && ( t688 < cr.redondea( ( blggrav + t687 ), 2 ) ) ) )
    {
      rtn &= addErrorOWarning( "100R377", "E", "T682(" + tratbase + ")" );
    }
    return rtn;
  }

  public boolean validarPorcentajePrestamoHipotecario( Declarantes declarante, String tdatgen_reducc, Declarantes ambito )
  {
    boolean rtn = true;
    String sufijo = "";
    // switchMotor 0 gives suffix "D" and 1 gives "C". Any other value skips the check and returns
    // true.
    switch ( switchMotor( declarante ) ) {
      case 0:
        sufijo = "D";
        break;
      case 1:
        sufijo = "C";
        break;
      default:
        return rtn;
    }

    // The check only runs when a spouse exists, because both the declarant and spouse boxes are
    // read.
    if ( !FuncionesRenta.isBConyuge( motor ) )
      return rtn;

    // In the family-unit scope the warning is always placed on the declarant's box.
    if ( ambito == Declarantes.UnidadFamiliar )
      sufijo = "D";

    try {
      double tpcersd = Double.parseDouble( funcrenta.obtenerPartidaString( Declarantes.Declarante, "TPC1" ).trim() );
      String vniers = funcrenta.obtenerPartidaString( Declarantes.Declarante, "VNI1" ).trim();

      double tpcersc = Double.parseDouble( funcrenta.obtenerPartidaString( Declarantes.Conyuge, "TPC1" ).trim() );
      String vniersc = funcrenta.obtenerPartidaString( Declarantes.Conyuge, "VNI1" ).trim();

      // The warning fires when both hold the same VNI1 but TPC1 percentages differ. The comparison
      // is exact on doubles, so 50 and 50.0 count as equal.
      if ( tpcersd != tpcersc ) {
        if ( vniers.equals( vniersc ) ) {

          rtn &= addErrorOWarning( "100R385", "W", "VHADQ(" + sufijo + ")" );

        }
      }

      return rtn;
    }
    catch ( Exception e ) {
      AEATLogger.getLogger().fatal( e.toString() );
      return false;
    }
  }

  /**
   * Returns the first box in this fixed order whose value is non-zero, so moving a line changes
   * which box takes focus when several are filled. Each box must parse as a number, or
   * NumberFormatException reaches the caller.
   */
  private String buscarCasillaFoco80Punto33( Declarantes declarante )
  {
    double casilla;

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21RGS" ).trim() );
    if ( casilla != 0 )
      return "M21RGS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21RES" ).trim() );
    if ( casilla != 0 )
      return "M21RES";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21ICS" ).trim() );
    if ( casilla != 0 )
      return "M21ICS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21A38S" ).trim() );
    if ( casilla != 0 )
      return "M21A38S";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21MAS" ).trim() );
    if ( casilla != 0 )
      return "M21MAS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21FPS" ).trim() );
    if ( casilla != 0 )
      return "M21FPS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21CES" ).trim() );
    if ( casilla != 0 )
      return "M21CES";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21A11S" ).trim() );
    if ( casilla != 0 )
      return "M21A11S";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21BWS" ).trim() );
    if ( casilla != 0 )
      return "M21BWS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21RHS" ).trim() );
    if ( casilla != 0 )
      return "M21RHS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21BIS" ).trim() );
    if ( casilla != 0 )
      return "M21BIS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21LOS" ).trim() );
    if ( casilla != 0 )
      return "M21LOS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21AZS" ).trim() );
    if ( casilla != 0 )
      return "M21AZS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21JMS" ).trim() );
    if ( casilla != 0 )
      return "M21JMS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21MFS" ).trim() );
    if ( casilla != 0 )
      return "M21MFS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21DES" ).trim() );
    if ( casilla != 0 )
      return "M21DES";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21GLS" ).trim() );
    if ( casilla != 0 )
      return "M21GLS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21AOS" ).trim() );
    if ( casilla != 0 )
      return "M21AOS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21MBS" ).trim() );
    if ( casilla != 0 )
      return "M21MBS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21BAS" ).trim() );
    if ( casilla != 0 )
      return "M21BAS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21BNS" ).trim() );
    if ( casilla != 0 )
      return "M21BNS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21GRS" ).trim() );
    if ( casilla != 0 )
      return "M21GRS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M21SAS" ).trim() );
    if ( casilla != 0 )
      return "M21SAS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M22AFS" ).trim() );
    if ( casilla != 0 )
      return "M22AFS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M22RMS" ).trim() );
    if ( casilla != 0 )
      return "M22RMS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M22ICS" ).trim() );
    if ( casilla != 0 )
      return "M22ICS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M22A38S" ).trim() );
    if ( casilla != 0 )
      return "M22A38S";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M22MAS" ).trim() );
    if ( casilla != 0 )
      return "M22MAS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M22FPS" ).trim() );
    if ( casilla != 0 )
      return "M22FPS";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M22CES" ).trim() );
    if ( casilla != 0 )
      return "M22CES";

    casilla = Double.parseDouble( funcrenta.obtenerPartidaString( declarante, "M22ADS" ).trim() );
    if ( casilla != 0 )
      return "M22ADS";

    //si no tiene rellena ninguna casilla del foco se devuelve la primera
    return "M21RGS";
  }
}
