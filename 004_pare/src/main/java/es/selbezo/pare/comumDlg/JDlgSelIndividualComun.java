package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.FuncionesRenta;

import javax.swing.JCheckBox;

/**
 * Dialog for choosing individual mode.
 */
@SuppressWarnings("serial")
public class JDlgSelIndividualComun extends JComunDlg {

	/**
	 * Cuadro de verificacion asociado a la seleccion del modo individual
	 * */
    private final JCheckBox cBIndiv = new JCheckBox();

	/**
	 * El cuadro parte del valor de INDV de la declaracion, como el del dialogo al cargarse.
	 */
	public JDlgSelIndividualComun() throws Exception {
		cBIndiv.setSelected(Boolean.valueOf(Aplicacion.getMotor().obtenerPartidaString("INDV")).booleanValue());
	}

    ///////////////////////////////////////
    // Definicion de metodos y funciones
    ///////////////////////////////////////

	@Override
	public boolean accionAceptar() throws Exception {
		// Returns true only when the engine accepts the new INDV value. Only then are the static
		// flag and DF_INDV updated.
		int bytes = 0;
		boolean res = false;

		boolean individual = this.cBIndiv.isSelected();
	    if (Aplicacion.getMotor().partidaModificada("INDV", individual)) {

	         // The static flag in FuncionesRenta is shared application-wide, so it must match
	         // INDV.
	         if (individual){
	              FuncionesRenta.setBIndividual(true);
	         }else{
	              FuncionesRenta.setBIndividual(false);
	         }

	          Aplicacion.getMotor().partidaModificada("DF_INDV", individual);

	          res = true;
	    }

	    return res;
	}

}
