package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pare.re13.motor.FuncionesRentaComun;

/**
 * Handles the asset-gain dialog, including copying the share entry to the other spouse's return.
 */
public class JDlgAlterPatriComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		if (this.puedoSalir()) {
			String sTipo = Aplicacion.getMotor().obtenerPartidaString("TIPO");
			String sG3B_DE = Aplicacion.getMotor()
					.obtenerPartidaString("G3B_DE");

			// Entra sin datos si el campo Tipo y G3B_DE estan vacios
			boolean entraSinDatos = false;
			// Empty TIPO and G3B_DE mean the dialog was accepted with no data, so the shares are
			// deleted instead of recalculated.
			if (((sTipo == null) || sTipo.equals(""))
					&& ("".equalsIgnoreCase(sG3B_DE))) {
				entraSinDatos = true;
			}
			if (FuncionesRenta.isBConyuge()) {
				Declarantes actDec = new FuncionesRentaComun().cualDeclaracion();

				// Me fijo si acabo de estar en conyuge o en declarante
				boolean actuan = (actDec.equals(Declarantes.Declarante) || actDec
						.equals(Declarantes.Conyuge));

				// Me fijo si BCOPIAR_G3A ya esta marcado o no
				boolean copiadoConyuge = Aplicacion.getMotor()
						.obtenerPartidaString("BCOPIAR_G3A").equals("0");

				// SI acabo de estar en conyuge o en declarante y el boton esta
				// a 0 "desmarcado"
				if (actuan && copiadoConyuge) {
					// Si la otra declaracion tiene 54 acciones o mas en
					// G3GPACCIONES no se copia la accion
					if (puedoNuevaEnConyuge(actDec) && (!entraSinDatos)) {
						int resul = (Integer) Aplicacion.getMotor()
								.ejecutarFuncion(
										"calculoRenta",
										new Object[] { "ValidacionesG",
												"copiarAlConyuge", 1 });
						// A result of 0 marks the copy as done; any other result records state 2.
						if (resul == 0) {
							Aplicacion.getMotor().establecerPartida(
									"BCOPIAR_G3A", "1");
						} else {
							Aplicacion.getMotor().establecerPartida(
									"BCOPIAR_G3A", "2");
						}
					}
				}
				// si BCOPIAR_G3A esta a 1 se avisa de que los datos ya estan
				// copiados
				else {
					// Warns only if the data was already copied to the spouse.
					if (actuan && Aplicacion.getMotor()
							.obtenerPartidaString("BCOPIAR_G3A").equals("1")) {
						JMensajesProperties mensaje = new JMensajesProperties(
								"100I035", 16);
						mensaje.muestraMensaje();
					}
				}
			}

			// Sin datos se borran las acciones
			if (entraSinDatos) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
						new Object[] { "ValidacionesG", "borrarG3Acciones" });
			} else {
				// Calculo con acciones
				Aplicacion.getMotor().ejecutarFuncion(
						"calculoRenta",
						new Object[] { "CalculosG3", "calculosG3Acciones",
								"false", "true" });
			}

			return true;
		} else {
			return false;
		}
	}

	public boolean puedoSalir() throws Exception {
		return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "ValidacionesG", "validaAlterPatri" });
	}

	/**
	 * Devuelve true si puede añadir 1 acción más a la otra declaración.
	 * 
	 * @param dec
	 *            declaracion activa
	 * @return true = se pueden añadir acciones false = no se pueden añadir mas
	 *         acciones
	 */
	public boolean puedoNuevaEnConyuge(Declarantes dec) throws Exception {
		// Stays 0 when dec is neither spouse, so the method returns true.
		long recordCount = 0;

		if (dec.equals(Declarantes.Declarante)) {

			// antes de contar acciones me pongo en otra declaracion
			new FuncionesRentaComun().irDeclaracion(Declarantes.Conyuge);

			recordCount = Aplicacion.getMotor()
					.recordCount("G3GPACCIONES");

		} else {
			if (dec.equals(Declarantes.Conyuge)) {

				// antes de contar acciones me pongo en otra declaracion
				new FuncionesRentaComun().irDeclaracion(Declarantes.Declarante);

				recordCount = Aplicacion.getMotor()
						.recordCount("G3GPACCIONES");
			}
		}

		// vuelvo a la declaración activa
		new FuncionesRentaComun().irDeclaracion(dec);

		// The limit is 54: for example, with 53 shares one more can be added, with 54 none.
		if (recordCount >= 54) {
			return false;
		}
		return true;
	}
}
