package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AccesoDatVias;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re13.motor.FuncionesRenta;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <p>
 * Titulo: JDlgDomNacComun
 * </p>
 */

public class JDlgDomNacComun extends JComunDlg
{

  public JDlgDomNacComun()
  {
  }

  /**
   * Copies the address only after local validation succeeds; b is passed through unchanged.
   */
  public boolean accionAceptar(Boolean b) throws Exception
  {
    boolean salida = false;
    FuncionesRenta fR = new FuncionesRenta();
    salida = puedoSalir();
    if (salida)
    {
      fR.copiarDomicilio(b);
    }
    return salida;
  }

  /**
   * Checks the national fiscal address and shows at most one message per failure; returns false
   * when the dialog must stay open.
   */
  private boolean puedoSalir() throws Exception

  {
    //rutina que valida los datos de domicilio fiscal de DomNacDlg
    boolean valido = true;

    String strCalle = Aplicacion.getMotor().obtenerPartidaString("CALLEDLG_D");
    String strTipNum = Aplicacion.getMotor().obtenerPartidaString("ZTIPNUMDLG_D");
    String strZvia = Aplicacion.getMotor().obtenerPartidaString("ZVIAPDLG_D");
    String strZprov = Aplicacion.getMotor().obtenerPartidaString("ZPROVDLG_D");
    String strZmun = Aplicacion.getMotor().obtenerPartidaString("ZMUNIDLG_D");
    String strZcp = Aplicacion.getMotor().obtenerPartidaString("ZCODPDLG_D");

    // Street, number type, road type, province, municipality and postcode must all be non-empty,
    // otherwise WIN019 is shown.
    boolean blnVarios = false;
    //Comprobacion de la calle y tipo de numero del domicilio fiscal
    if ( (strCalle == null || strCalle.length() < 1) ||
        (strTipNum == null || strTipNum.length() < 1))
    {
      blnVarios = true;
    }

    //Comprobación de que las partidas del domicilio fiscal tengan informadas
    //su tipo de vía y su provincia.
    if ( (strZvia == null || strZvia.length() < 1) ||
        (strZprov == null || strZprov.length() < 1))
    {
      blnVarios = true;
    }
    //Comprobación de que la partida zcodp del domicilio fiscal tenga algún valor
    if (strZcp == null || strZcp.length() < 1)
    {
      blnVarios = true;
    }
    //Comprobación de que el municipio del domicilio fiscal tenga algún valor
    if (strZmun == null || strZmun.length() < 1)
    {
      blnVarios = true;
    }

    if (!blnVarios)
    {
      //Comprobación de que el código postal del domicilio fiscal esté en el rango admitido
      if (!(strZcp.length() >= 5 && strZcp.matches("\\d+") &&
            Integer.parseInt(strZcp) >= 1001 &&
            Integer.parseInt(strZcp) <= 52999))
      {
        valido = false;
        JMensajesProperties mensaje = new JMensajesProperties("WIN020", 11);
        mensaje.muestraMensaje();
      }
      //Comprobación del número informado
      else
      {

        String strZnum = Aplicacion.getMotor().obtenerPartidaString("ZNUMDLG_D");
        int iZnum = 0;
        // A missing or non-numeric number counts as 0, since a parse failure is only printed.
        if (strZnum == null || "".equalsIgnoreCase(strZnum))
        {
          iZnum = 0;
        }
        else
        {
          try
          {
            iZnum = Integer.parseInt(strZnum);
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }

        // A number is required unless the type is S/N or OTR.
        if (!strTipNum.equalsIgnoreCase("S/N") &&
            !strTipNum.equalsIgnoreCase("OTR") &&
            ("".equals(strZnum) || iZnum == 0))
        {
          valido = false;
          JMensajesProperties mensaje = new JMensajesProperties("WIN058", 11);
          mensaje.muestraMensaje();

        }
        else
        {
          //Comprobación de la provincia del domicilio
          String strProv = strZcp.substring(0, 2);
          String provincia = "";
          String atabPROV = "PROVINCIAS";

          String clausulaBase = "CLAVE = '" + strProv;
          String clausula = clausulaBase + "'";

          //Consulta
          AccesoDatVias mAccesoVias = (AccesoDatVias) obtenerField(
              "mAccesoVias");
          ResultSet rsProv = mAccesoVias.dameTabla(atabPROV, clausula, "");

          //recogemos la descripción de la provincia a partir de la clave
          try
          {
            // If several rows match, the last description wins; with no rows, provincia stays
            // empty and will not match.
            while (rsProv.next())
            {
              provincia = (rsProv.getString("DESCRIPC")).trim();
            }
          }
          catch (SQLException ex)
          {
            ex.printStackTrace();
          }

          //comprobación de la provincia con la que corresponde al código postal
          if (!strZprov.equalsIgnoreCase(provincia))
          {
            JMensajesProperties mensaje = new JMensajesProperties(30, "100P194",
                5, 16);

            int respuesta = mensaje.muestraMensaje();
            if (respuesta == 4)
            {
              valido = false;
            }
          }
        }

      }

    }
    else
    {
      valido = false;
      JMensajesProperties mensaje = new JMensajesProperties("WIN019", 11);
      mensaje.muestraMensaje();

    }

    return valido;
  }
}
