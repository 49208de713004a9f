/*
 * On acceptance, reads the CLAVE entry and marks IAE as modified with that value; it always
 * returns true.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgEpigrafeComun extends JComunDlg
{

  public JDlgEpigrafeComun()
  {
  }

  public boolean accionAceptar() throws Exception
  {
	
	String sClv = Aplicacion.getMotor().obtenerPartidaString("CLAVE");
	
    Aplicacion.getMotor().partidaModificada("IAE", sClv);
    	
    return true;
  }
}
