/*
 * Validates the descendant-with-income dialog against the active DESCENDIENTESRENTAS key. On
 * acceptance, it copies the staged DLGHR entries into the matching HR entries and derives the sex
 * text from two true/false entries. It then calls copiaHijosPag2 before closing the dialog. Copies
 * happen only after validation passes.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.FuncionesRenta;

/**
 * 
 * <p>
 * Titulo: JDlgDescendientesConRentasComun
 * </p>
 * 
 */
public class JDlgDescendientesConRentasComun extends JComunDlg
{

  /**
   * Constructor por defecto
   */
  public JDlgDescendientesConRentasComun()
  {
  }

  /**
   * Rutina que trata el comportamiento al aceptar
   * @return boolean
   * @throws Exception
   */
  public boolean accionAceptar() throws Exception
  {
	  FuncionesRenta fR=new FuncionesRenta();
    boolean salida = false;
    // Obtenemos el <código> de los descendientes con rentas.
    int codigo = (int) Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");

    // Validation runs before any write; on false nothing is copied and the dialog stays open.
    salida = puedoSalir();
    if (salida)
    {

      Aplicacion.getMotor().establecerPartida("NOMHR", Aplicacion.getMotor().obtenerPartidaString("NOMDLGHR"));
      Aplicacion.getMotor().establecerPartida("NIFHR", Aplicacion.getMotor().obtenerPartidaString("NIFDLGHR"));
      // The birth date is applied through partidaModificada rather than establecerPartida, unlike
      // the neighbouring entries.
      Aplicacion.getMotor().partidaModificada("FNACHR", Aplicacion.getMotor().obtenerPartidaString("FNACDLGHR"));
      Aplicacion.getMotor().establecerPartida("MINUSHR", Aplicacion.getMotor().obtenerPartidaString("MINUSDLGHR"));
      Aplicacion.getMotor().establecerPartida("VINCUHR", Aplicacion.getMotor().obtenerPartidaString("VINCUDLGHR"));
      Aplicacion.getMotor().establecerPartida("OTRSHR", Aplicacion.getMotor().obtenerPartidaString("OTRSDLGHR"));

      // FACOHDLGHR takes precedence over FADOPDLGHR whenever it is non-empty.
      if(!Aplicacion.getMotor().obtenerPartidaString("FACOHDLGHR").equals(""))
      {
    	  Aplicacion.getMotor().establecerPartida("FADOPHR", Aplicacion.getMotor().obtenerPartidaString("FACOHDLGHR"));
      } else {
    	  Aplicacion.getMotor().establecerPartida("FADOPHR", Aplicacion.getMotor().obtenerPartidaString("FADOPDLGHR"));
      }

      Aplicacion.getMotor().establecerPartida("R8000HR", Aplicacion.getMotor().obtenerPartidaString("R8000DLGHR"));
      Aplicacion.getMotor().establecerPartida("DEVOLHR", Aplicacion.getMotor().obtenerPartidaString("DEVOLDLGHR"));

      // Both entries are compared case-insensitively with "true". HOMBRE is checked first, so when
      // both are set the male text is used. When neither is set, SEXO_STRHR keeps its previous
      // value.
      if (Aplicacion.getMotor().obtenerPartidaString("HOMBREDLGHR")
          .equalsIgnoreCase("true"))
      {
        Aplicacion.getMotor().establecerPartida("SEXO_STRHR",
                                                Aplicacion.getmResource().
                                                getString("sexo.hombre"));
      }
      else
      {
        if (Aplicacion.getMotor().obtenerPartidaString("MUJERDLGHR")
            .equalsIgnoreCase("true"))
        {
          Aplicacion.getMotor().establecerPartida("SEXO_STRHR",
                                                  Aplicacion.getmResource().
                                                  getString("sexo.mujer"));

        }
      }
      // Called after every HR entry has been written, so it works on the values just copied.
      fR.copiaHijosPag2();
      invocarMetodo("mDispose");
    }
    return salida;
  }

  /**
   * M&eacute;todo que comprueba si cumple las condiciones para salir del Dlg
   * @return boolean
   * @throws Exception
   */
  public boolean puedoSalir() throws Exception
  {
    // Obtenemos el <código> de los descendientes con rentas.
    int codigo = (int) Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");

    // The active key is boxed and passed as the third argument to validaConRentas.
    boolean salida = ( (Boolean) Aplicacion.getMotor().ejecutarFuncion(
        "calculoRenta", new Object[]
        {
        "ValidacionesDescendientesConRentas", "validaConRentas", Integer.valueOf(codigo)}))
        .booleanValue();
    // Focus is requested after each validation, whether it passed or failed.
    invocarMetodo("requestFocus");
    return salida;
  }

}
