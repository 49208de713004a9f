/*
 * Validates the descendant dialog and, on acceptance, copies each staged DLG entry into its
 * descendant entry and then closes the dialog. Validation runs through the engine. The focus
 * request happens on every check, whether or not it passes.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * 
 * <p>
 * Titulo: JDlgDescendientesComun
 * </p>
 */
public class JDlgDescendientesComun extends JComunDlg
{

  public JDlgDescendientesComun()
  {
  }

  public boolean puedoSalir() throws Exception
  {
    // The result comes from the engine's validaSinRentas routine, unboxed from Boolean.
    boolean salida = ( (Boolean) Aplicacion.getMotor().ejecutarFuncion(
        "calculoRenta", new Object[]
        {
        "ValidacionesDescendientesSinRentas", "validaSinRentas"}))
        .booleanValue();
    invocarMetodo("requestFocus");
    return salida;
  }

  public boolean accionAceptar() throws Exception
  {

    boolean salida = false;
    
    salida = puedoSalir();
    if (salida)
    {

    	String clave = "";

    	// Name, NIF, disability, link and other fields are copied directly; the birth date instead
    	// goes through partidaModificada.
    	Aplicacion.getMotor().establecerPartida("NOMH"+clave, Aplicacion.getMotor().obtenerPartidaString("NOMDLG"));
    	Aplicacion.getMotor().establecerPartida("NIFH"+clave, Aplicacion.getMotor().obtenerPartidaString("NIFDLG"));
    	Aplicacion.getMotor().partidaModificada("FNAC"+clave, Aplicacion.getMotor().obtenerPartidaString("FNACDLG"));
    	Aplicacion.getMotor().establecerPartida("MINUS"+clave, Aplicacion.getMotor().obtenerPartidaString("MINUSDLG"));
    	Aplicacion.getMotor().establecerPartida("VINCU"+clave, Aplicacion.getMotor().obtenerPartidaString("VINCUDLG"));
    	Aplicacion.getMotor().establecerPartida("OTRS"+clave, Aplicacion.getMotor().obtenerPartidaString("OTRSDLG"));
       
       	// A non-empty FACOHDLG takes precedence over FADOPDLG when FADOP is filled.
       	if(!Aplicacion.getMotor().obtenerPartidaString("FACOHDLG").equals(""))
    	{
    		Aplicacion.getMotor().establecerPartida("FADOP"+clave, Aplicacion.getMotor().obtenerPartidaString("FACOHDLG"));
    	} else {
    		Aplicacion.getMotor().establecerPartida("FADOP"+clave, Aplicacion.getMotor().obtenerPartidaString("FADOPDLG"));
    	}
       
       	// The BFALLH flag is set according to whether FALLDLG holds any text.
       	if(!Aplicacion.getMotor().obtenerPartidaString("FALLDLG").equals(""))
		{
       		Aplicacion.getMotor().partidaModificada("BFALLH"+clave,true);
		} else {
			Aplicacion.getMotor().partidaModificada("BFALLH"+clave,false);
		}
            
      // The dialog is disposed only after a successful validation and copy; on failure it stays
      // open.
      invocarMetodo("mDispose");
    }
    return salida;
  }

}
