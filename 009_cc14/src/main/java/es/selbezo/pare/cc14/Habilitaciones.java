/*
 * Sets state values on the fields of a tax-return session, mostly 254 or 255 and 253 in one
 * method, and sometimes clears or zeroes field values. Each value is chosen from the active
 * declarant, marital and spouse flags, record counts and amounts read through ISesion. Nearly
 * every method first asks the FuncionesRentaValidador captured by the constructor which
 * Declarantes value is active, so the instance must be built from a session whose model supplies
 * that validator. A recurring loop compares the active value with Declarantes.parseInt(30),
 * parseInt(40) and so on, one code per DESCENDIENTESRENTAS record. Methods that read the other
 * spouse's data switch declarations and switch back to the caller's declaration before returning.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Each method receives the session as a parameter and works on it through the stored validator.
 * The only instance state is that validator reference.
 */
public class Habilitaciones implements Serializable {

	private static final long serialVersionUID = -434576068422812414L;

	/**
	 * Set by the constructor and used by nearly every method to find, test and switch
	 * declarations. If the setter replaces it with null, those methods throw NullPointerException
	 * on their first call to it.
	 */
	FuncionesRentaValidador funcrentaValidador;

	public Habilitaciones(ISesion sesion) throws ExceptionMotor {
		// The cast fails with ClassCastException when the model's validator object is not a
		// FuncionesRentaValidador.
		setFuncrentaValidador((FuncionesRentaValidador) sesion.getModelo()
				.getClaseValidador());

	}

	public FuncionesRentaValidador getFuncrentaValidador() {
		return funcrentaValidador;
	}

	/**
	 * Replaces the validator used by all later calls. The new value is stored without any check.
	 */
	public void setFuncrentaValidador(
			FuncionesRentaValidador funcrentaValidador) {
		this.funcrentaValidador = funcrentaValidador;
	}

	public void habilitaCAHijos(ISesion sesion) throws Exception {
		// Prefixing "0" makes a blank HIJREN parse as 0, so the loop is skipped, and makes "2"
		// parse as "02", which is 2. The count comes from HIJREN, not from the rowset's record
		// count.
		int numeroDescendientes = Integer.parseInt("0"
				+ sesion.getOperaciones().obtenerPartidaString("HIJREN"));
		// The active key is saved so that the final move puts the cursor back where the caller
		// left it.
		long posActual = sesion.getOperaciones().obtenerClaveActiva(
				"DESCENDIENTESRENTAS");

		// Visits keys 1 to HIJREN in turn. The state setters act on whichever DESCENDIENTESRENTAS
		// row is current, so the move must come first. With HIJREN "2", rows 1 and 2 each get
		// CACHR 254 and CADHR 255.
		for (int x = 1; x <= numeroDescendientes; x++) {
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", x);
			sesion.getOperaciones().establecerEstado("CACHR", 254);
			sesion.getOperaciones().establecerEstado("CADHR", 255);
		}
		// Restoring the saved key keeps later row-based reads from landing on the last row
		// visited.
		sesion.getOperaciones().move("DESCENDIENTESRENTAS", posActual);
	}

	/**
	 * Same walk as habilitaCAHijos: reads HIJREN with a "0" default, sets DPMGHR to 255 on rows 1
	 * to HIJREN, then restores the saved key.
	 */
	public void habilitaDPMGHijos(ISesion sesion) throws Exception {

		int numeroDescendientes = Integer.parseInt("0"
				+ sesion.getOperaciones().obtenerPartidaString("HIJREN"));
		long posActual = sesion.getOperaciones().obtenerClaveActiva(
				"DESCENDIENTESRENTAS");

		for (int x = 1; x <= numeroDescendientes; x++) {
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", x);
			sesion.getOperaciones().establecerEstado("DPMGHR", 255);

		}

		sesion.getOperaciones().move("DESCENDIENTESRENTAS", posActual);
	}

	/**
	 * Same walk as habilitaCAHijos, setting DPTADHR to 255 on each of the first HIJREN rows and
	 * then returning the cursor to the saved key.
	 */
	public void habilitaDPTADHijos(ISesion sesion) throws Exception {
		int numeroDescendientes = Integer.parseInt("0"
				+ sesion.getOperaciones().obtenerPartidaString("HIJREN"));
		long posActual = sesion.getOperaciones().obtenerClaveActiva(
				"DESCENDIENTESRENTAS");

		for (int x = 1; x <= numeroDescendientes; x++) {
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", x);


			sesion.getOperaciones().establecerEstado("DPTADHR", 255);

		}

		sesion.getOperaciones().move("DESCENDIENTESRENTAS", posActual);
	}

	/**
	 * Same walk as habilitaCAHijos, setting BORRHR to 255 on rows 1 to HIJREN and then restoring
	 * the key that was active on entry.
	 */
	public void habilitaBORRHijos(ISesion sesion) throws Exception {
		int numeroDescendientes = Integer.parseInt("0"
				+ sesion.getOperaciones().obtenerPartidaString("HIJREN"));
		long posActual = sesion.getOperaciones().obtenerClaveActiva(
				"DESCENDIENTESRENTAS");

		for (int x = 1; x <= numeroDescendientes; x++) {
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", x);
			sesion.getOperaciones().establecerEstado("BORRHR", 255);
		}
		sesion.getOperaciones().move("DESCENDIENTESRENTAS", posActual);
	}

	public void habilitaBORRIND(ISesion sesion) throws Exception {

		int estado;
		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);

		String decFal = sesion.getOperaciones().obtenerPartidaString("DECFAL");
		boolean bNoResidente = sesion.getOperaciones().obtenerPartidaString(
				"NORESIDENTE").equals("true");
		boolean bCasado = sesion.getOperaciones().obtenerPartidaString("CASADO")
				.equals("true");

		// ZBORRIND gets 255 only when all four conditions hold: the declarant is Declarante,
		// Conyuge or UnidadFamiliar; CASADO reads "true"; DECFAL is blank; and NORESIDENTE is not
		// "true". Any other case gives 254. The flags are compared with equals("true"), which is
		// case-sensitive, so "TRUE" counts as false here, unlike the Boolean.parseBoolean reads
		// elsewhere.
		if ((d.equals(Declarantes.Declarante) || d.equals(Declarantes.Conyuge) || d
				.equals(Declarantes.UnidadFamiliar))
				&& bCasado
				&& decFal.equalsIgnoreCase("") && !bNoResidente) {
			estado = 255;
		} else {
			estado = 254;
		}

		sesion.getOperaciones().establecerEstado("ZBORRIND", estado);

	}


	public void habilitaAndalucia(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);

		double impA11 = 0.00;
		double impA12 = 0.00;


		// When a spouse exists, the code switches to the other spouse's declaration, reads IMPA11
		// and IMPA12 there, then returns to d before any state is set. If d is neither Declarante
		// nor Conyuge, neither switch runs and the two values are read from d's own declaration.
		if (funcrentaValidador.isBConyuge(sesion)) {
			if (d.equals(Declarantes.Declarante)) {
				funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			} else if (d.equals(Declarantes.Conyuge)) {
				funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			}

			// The "0" prefix turns a blank amount into 0.0. For example, "12.5" becomes "012.5",
			// which parses to 12.5.
			impA11 = Double.parseDouble("0"
					+ sesion.getOperaciones().obtenerPartidaString("IMPA11"));
			impA12 = Double.parseDouble("0"
					+ sesion.getOperaciones().obtenerPartidaString("IMPA12"));

			funcrentaValidador.irDeclaracion(sesion, d);
		}


		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
				.recordCount("DESCENDIENTESRENTAS");

		// Builds the codes 30, 40, 50 and so on (20 + i*10) for i from 1 to the
		// DESCENDIENTESRENTAS record count, and flags any that equals d. With 3 records,
		// parseInt(30), parseInt(40) and parseInt(50) are compared. With 0 records the flag stays
		// false. The loop does not stop at the first match.
		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}

		// A matching record code or UnidadFamiliar gives 254 to the A fields, except A13, which is
		// 254 only for UnidadFamiliar and 255 for a matched code. Every other declarant gets 255
		// on all of them.
		if (esDescendienteOConyuge
				|| d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado("A1", 254);
			sesion.getOperaciones().establecerEstado("A2", 254);
			sesion.getOperaciones().establecerEstado("A3", 254);
			sesion.getOperaciones().establecerEstado("A4", 254);
			sesion.getOperaciones().establecerEstado("A6", 254);
			sesion.getOperaciones().establecerEstado("A7", 254);
			sesion.getOperaciones().establecerEstado("A9", 254);

			sesion.getOperaciones().establecerEstado("A11", 254);
			sesion.getOperaciones().establecerEstado("A12", 254);
			if (d.equals(Declarantes.UnidadFamiliar)) {
				sesion.getOperaciones().establecerEstado("A13", 254);
			} else {
				sesion.getOperaciones().establecerEstado("A13", 255);
			}

			sesion.getOperaciones().establecerEstado("A14", 254);

			sesion.getOperaciones().establecerEstado("A15", 254);

		} else {
			sesion.getOperaciones().establecerEstado("A1", 255);
			sesion.getOperaciones().establecerEstado("A2", 255);
			sesion.getOperaciones().establecerEstado("A3", 255);
			sesion.getOperaciones().establecerEstado("A4", 255);
			sesion.getOperaciones().establecerEstado("A6", 255);
			sesion.getOperaciones().establecerEstado("A7", 255);
			sesion.getOperaciones().establecerEstado("A9", 255);

			sesion.getOperaciones().establecerEstado("A11", 255);
			// The IMPA11 and IMPA12 states are set only on this branch and come from the spouse
			// amounts read above. Exactly 0.0 gives 255; this includes a blank value, or no
			// spouse, so that the initial 0.00 stays. Any other amount gives 254. Example: a
			// spouse IMPA11 of "50" gives IMPA11 254.
			if (impA11 == 0.00) {
				sesion.getOperaciones().establecerEstado("IMPA11", 255);
			} else {
				sesion.getOperaciones().establecerEstado("IMPA11", 254);
			}
			sesion.getOperaciones().establecerEstado("A12", 255);
			if (impA12 == 0.00) {
				sesion.getOperaciones().establecerEstado("IMPA12", 255);
			} else {
				sesion.getOperaciones().establecerEstado("IMPA12", 254);
			}
			sesion.getOperaciones().establecerEstado("A13", 255);

			sesion.getOperaciones().establecerEstado("A14", 255);

			sesion.getOperaciones().establecerEstado("A15", 255);
		}
	}

	public void habilitaAragon(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);


		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
				.recordCount("DESCENDIENTESRENTAS");

		for (int i = 1; i <= maxRegistros; i++) {
			// Same record-code match as in habilitaAndalucia: codes 30, 40 and so on, one for each
			// DESCENDIENTESRENTAS record.
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}
		// AR12 gets 254 in every case, before the branch is chosen.
		sesion.getOperaciones().establecerEstado("AR12", 254);
		// AR6, AR7 and AR8 are written only on the 254 branch. When the other branch runs, their
		// earlier state is left as it was.
		if (esDescendienteOConyuge || d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado("AR1", 254);
			sesion.getOperaciones().establecerEstado("AR2", 254);
			sesion.getOperaciones().establecerEstado("AR3", 254);
			sesion.getOperaciones().establecerEstado("AR4", 254);
			sesion.getOperaciones().establecerEstado("AR5", 254);

			sesion.getOperaciones().establecerEstado("AR6", 254);
			sesion.getOperaciones().establecerEstado("AR7", 254);
			sesion.getOperaciones().establecerEstado("AR8", 254);

			sesion.getOperaciones().establecerEstado("AR9", 254);
			sesion.getOperaciones().establecerEstado("AR10", 254);
			sesion.getOperaciones().establecerEstado("AR11", 254);

			sesion.getOperaciones().establecerEstado("AR13", 254);
			sesion.getOperaciones().establecerEstado("AR14", 254);
		} else {
			sesion.getOperaciones().establecerEstado("AR1", 255);
			sesion.getOperaciones().establecerEstado("AR2", 255);
			sesion.getOperaciones().establecerEstado("AR3", 255);
			sesion.getOperaciones().establecerEstado("AR4", 255);
			sesion.getOperaciones().establecerEstado("AR5", 255);

			sesion.getOperaciones().establecerEstado("AR9", 255);
			sesion.getOperaciones().establecerEstado("AR10", 255);
			sesion.getOperaciones().establecerEstado("AR11", 255);

			sesion.getOperaciones().establecerEstado("AR13", 255);
			sesion.getOperaciones().establecerEstado("AR14", 255);
		}
	}

	public void habilitaAsturias(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);


		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
				.recordCount("DESCENDIENTESRENTAS");

		// Flags d when it equals Declarantes.parseInt(20 + i*10) for any record index i from 1 to
		// the record count.
		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}

		// Every listed PA field gets the same value: 254 for a matched record code or
		// UnidadFamiliar, 255 for any other declarant.
		if (esDescendienteOConyuge || d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado("PA1", 254);
			sesion.getOperaciones().establecerEstado("PA2", 254);
			sesion.getOperaciones().establecerEstado("PA3", 254);
			sesion.getOperaciones().establecerEstado("PA4", 254);
			sesion.getOperaciones().establecerEstado("PA5", 254);
			sesion.getOperaciones().establecerEstado("PA8", 254);
			sesion.getOperaciones().establecerEstado("PA9", 254);

			sesion.getOperaciones().establecerEstado("PA10", 254);
			sesion.getOperaciones().establecerEstado("PA11", 254);
			sesion.getOperaciones().establecerEstado("PA12", 254);
			sesion.getOperaciones().establecerEstado("PA13", 254);
			sesion.getOperaciones().establecerEstado("PA14", 254);
		} else {
			sesion.getOperaciones().establecerEstado("PA1", 255);
			sesion.getOperaciones().establecerEstado("PA2", 255);
			sesion.getOperaciones().establecerEstado("PA3", 255);
			sesion.getOperaciones().establecerEstado("PA4", 255);
			sesion.getOperaciones().establecerEstado("PA5", 255);
			sesion.getOperaciones().establecerEstado("PA8", 255);
			sesion.getOperaciones().establecerEstado("PA9", 255);

			sesion.getOperaciones().establecerEstado("PA10", 255);
			sesion.getOperaciones().establecerEstado("PA11", 255);
			sesion.getOperaciones().establecerEstado("PA12", 255);
			sesion.getOperaciones().establecerEstado("PA13", 255);
			sesion.getOperaciones().establecerEstado("PA14", 255);
		}
	}

	public void habilitaBaleares(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);


		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
				.recordCount("DESCENDIENTESRENTAS");

		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}

		// IB1, IB5 and IB6 follow the branch. IB3 also splits inside the first branch: it gets 254
		// only for UnidadFamiliar and 255 when d only matches a record code.
		if (esDescendienteOConyuge
				|| d.equals(Declarantes.UnidadFamiliar)) {

			sesion.getOperaciones().establecerEstado("IB1", 254);
			sesion.getOperaciones().establecerEstado("IB5", 254);
			sesion.getOperaciones().establecerEstado("IB6", 254);

			if (d.equals(Declarantes.UnidadFamiliar)) {
				sesion.getOperaciones().establecerEstado("IB3", 254);
			} else {
				sesion.getOperaciones().establecerEstado("IB3", 255);
			}
		} else {

			sesion.getOperaciones().establecerEstado("IB1", 255);
			sesion.getOperaciones().establecerEstado("IB3", 255);
			sesion.getOperaciones().establecerEstado("IB5", 255);
			sesion.getOperaciones().establecerEstado("IB6", 255);
		}

	}

	public void habilitaCanarias(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);

		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
				.recordCount("DESCENDIENTESRENTAS");

		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}

		// Within the 254 branch, CAN15 alone depends on whether the declarant is UnidadFamiliar
		// (254) or a matched record code (255). All other CAN fields listed follow the branch.
		if (esDescendienteOConyuge
				|| d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado("CAN1", 254);
			sesion.getOperaciones().establecerEstado("CAN2", 254);
			sesion.getOperaciones().establecerEstado("CAN3", 254);
			sesion.getOperaciones().establecerEstado("CAN4", 254);
			sesion.getOperaciones().establecerEstado("CAN5", 254);
			sesion.getOperaciones().establecerEstado("CAN6", 254);
			sesion.getOperaciones().establecerEstado("CAN7", 254);

			sesion.getOperaciones().establecerEstado("CAN9", 254);
			sesion.getOperaciones().establecerEstado("CAN10", 254);
			sesion.getOperaciones().establecerEstado("CAN11", 254);
			sesion.getOperaciones().establecerEstado("CAN12", 254);
			sesion.getOperaciones().establecerEstado("CAN13", 254);
			sesion.getOperaciones().establecerEstado("CAN16", 254);

			if (d.equals(Declarantes.UnidadFamiliar)) {
				sesion.getOperaciones().establecerEstado("CAN15", 254);
			} else {
				sesion.getOperaciones().establecerEstado("CAN15", 255);
			}

		} else {
			sesion.getOperaciones().establecerEstado("CAN1", 255);
			sesion.getOperaciones().establecerEstado("CAN2", 255);
			sesion.getOperaciones().establecerEstado("CAN3", 255);
			sesion.getOperaciones().establecerEstado("CAN4", 255);
			sesion.getOperaciones().establecerEstado("CAN5", 255);
			sesion.getOperaciones().establecerEstado("CAN6", 255);
			sesion.getOperaciones().establecerEstado("CAN7", 255);

			sesion.getOperaciones().establecerEstado("CAN9", 255);
			sesion.getOperaciones().establecerEstado("CAN10", 255);
			sesion.getOperaciones().establecerEstado("CAN11", 255);
			sesion.getOperaciones().establecerEstado("CAN12", 255);
			sesion.getOperaciones().establecerEstado("CAN13", 255);

			sesion.getOperaciones().establecerEstado("CAN15", 255);
			sesion.getOperaciones().establecerEstado("CAN16", 255);
		}
	}

	public void habilitaCantabria(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);


		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
				.recordCount("DESCENDIENTESRENTAS");

		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}

		// One value for all eight CANT fields, including CANT3AA: 254 for a matched record code or
		// UnidadFamiliar, 255 otherwise.
		if (esDescendienteOConyuge || d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado("CANT1", 254);

			sesion.getOperaciones().establecerEstado("CANT2", 254);
			sesion.getOperaciones().establecerEstado("CANT3AA", 254);
			sesion.getOperaciones().establecerEstado("CANT3", 254);
			sesion.getOperaciones().establecerEstado("CANT4", 254);
			sesion.getOperaciones().establecerEstado("CANT5", 254);
			sesion.getOperaciones().establecerEstado("CANT6", 254);
			sesion.getOperaciones().establecerEstado("CANT7", 254);

		} else {
			sesion.getOperaciones().establecerEstado("CANT1", 255);
			sesion.getOperaciones().establecerEstado("CANT2", 255);
			sesion.getOperaciones().establecerEstado("CANT3AA", 255);
			sesion.getOperaciones().establecerEstado("CANT3", 255);
			sesion.getOperaciones().establecerEstado("CANT4", 255);
			sesion.getOperaciones().establecerEstado("CANT5", 255);
			sesion.getOperaciones().establecerEstado("CANT6", 255);
			sesion.getOperaciones().establecerEstado("CANT7", 255);
		}
	}

	public void habilitaCastillaLaMancha(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);


		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
				.recordCount("DESCENDIENTESRENTAS");

		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}

		if (esDescendienteOConyuge || d.equals(Declarantes.UnidadFamiliar)) {
			// CM1EA is 254 only for UnidadFamiliar. A matched record code gives it 255, the same
			// as the else branch. CM5 to CM14 follow the branch.
			if (d.equals(Declarantes.UnidadFamiliar))
			{
				sesion.getOperaciones().establecerEstado("CM1EA", 254);
			}
			else
			{
				sesion.getOperaciones().establecerEstado("CM1EA", 255);
			}
			sesion.getOperaciones().establecerEstado("CM5", 254);
			sesion.getOperaciones().establecerEstado("CM6", 254);
			sesion.getOperaciones().establecerEstado("CM7", 254);
			sesion.getOperaciones().establecerEstado("CM8", 254);
			sesion.getOperaciones().establecerEstado("CM9", 254);
			sesion.getOperaciones().establecerEstado("CM10", 254);
			sesion.getOperaciones().establecerEstado("CM11", 254);
			sesion.getOperaciones().establecerEstado("CM12", 254);
			sesion.getOperaciones().establecerEstado("CM13", 254);
			sesion.getOperaciones().establecerEstado("CM14", 254);
		} else {
			sesion.getOperaciones().establecerEstado("CM1EA", 255);
			sesion.getOperaciones().establecerEstado("CM5", 255);
			sesion.getOperaciones().establecerEstado("CM6", 255);
			sesion.getOperaciones().establecerEstado("CM7", 255);
			sesion.getOperaciones().establecerEstado("CM8", 255);
			sesion.getOperaciones().establecerEstado("CM9", 255);
			sesion.getOperaciones().establecerEstado("CM10", 255);
			sesion.getOperaciones().establecerEstado("CM11", 255);
			sesion.getOperaciones().establecerEstado("CM12", 255);
			sesion.getOperaciones().establecerEstado("CM13", 255);
			sesion.getOperaciones().establecerEstado("CM14", 255);
		}
	}

	public void habilitaCastillaYLeon(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);


		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
				.recordCount("DESCENDIENTESRENTAS");

		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}
		// Reverses the test used by the other regional methods: this first branch handles
		// declarants that are neither a matched record code nor UnidadFamiliar. Here every CL
		// field except CL1 is set to 255. CL1 is only written on the other branch.
		if (!esDescendienteOConyuge && !d.equals(Declarantes.UnidadFamiliar)) {
			// TITCL1 gets 255 for a joint return (isBConjunta) and 254 otherwise.
			if (funcrentaValidador.isBConjunta(sesion)) {
				sesion.getOperaciones().establecerEstado("TITCL1", 255);
			} else {
				sesion.getOperaciones().establecerEstado("TITCL1", 254);
			}

			sesion.getOperaciones().establecerEstado("CL2", 255);
			sesion.getOperaciones().establecerEstado("CL3", 255);
			sesion.getOperaciones().establecerEstado("CL31", 255);
			sesion.getOperaciones().establecerEstado("CL4", 255);
			sesion.getOperaciones().establecerEstado("CL5", 255);
			sesion.getOperaciones().establecerEstado("CL6", 255);
			sesion.getOperaciones().establecerEstado("CL7", 255);
			sesion.getOperaciones().establecerEstado("CL10EA", 255);
			sesion.getOperaciones().establecerEstado("CL11", 255);
			sesion.getOperaciones().establecerEstado("CL11EA", 255);
			sesion.getOperaciones().establecerEstado("CL12", 255);
			sesion.getOperaciones().establecerEstado("CL13", 255);
			sesion.getOperaciones().establecerEstado("CL13B", 255);
			sesion.getOperaciones().establecerEstado("CL14", 255);
			sesion.getOperaciones().establecerEstado("CL15", 255);
			sesion.getOperaciones().establecerEstado("CL16", 255);
			sesion.getOperaciones().establecerEstado("CL17", 255);


			sesion.getOperaciones().establecerEstado("CL20", 255);

			// The four flags use Boolean.parseBoolean, so only a case-insensitive "true" counts;
			// blank or null reads as false.
			boolean bHombreD = Boolean.parseBoolean(sesion.getOperaciones()
					.obtenerPartidaString("HOMBRE_D"));

			boolean bMujerD = Boolean.parseBoolean(sesion.getOperaciones()
					.obtenerPartidaString("MUJER_D"));
			boolean bHombreC = Boolean.parseBoolean(sesion.getOperaciones()
					.obtenerPartidaString("HOMBRE_C"));
			boolean bMujerC = Boolean.parseBoolean(sesion.getOperaciones()
					.obtenerPartidaString("MUJER_C"));

			if (d.equals(Declarantes.Declarante)) {
				// For Declarante, MUJER_D together with HOMBRE_C writes DECCL15 as "false" through
				// getGestionReglas().partidaModificada, not establecerPartida, and then sets it to
				// 254. Any other combination gives 255. Conyuge uses the mirrored pair MUJER_C
				// with HOMBRE_D.
				if ((bMujerD && bHombreC)) {
					sesion.getGestionReglas().partidaModificada("DECCL15",
							"false");
					sesion.getOperaciones().establecerEstado("DECCL15", 254);
				} else {
					sesion.getOperaciones().establecerEstado("DECCL15", 255);
				}

				// COMCL1 is set only for a Declarante without a spouse. Otherwise this branch
				// leaves its state unchanged.
				if (!funcrentaValidador.isBConyuge(sesion)) {
					sesion.getOperaciones().establecerEstado("COMCL1", 254);
				}

			} else if (d.equals(Declarantes.Conyuge)) {
				if ((bMujerC && bHombreD)) {
					sesion.getGestionReglas().partidaModificada("DECCL15",
							"false");
					sesion.getOperaciones().establecerEstado("DECCL15", 254);
				} else {
					sesion.getOperaciones().establecerEstado("DECCL15", 255);
				}
			}

			boolean bDECCL15Conyuge = false;


			// Reads the other spouse's DECCL15 after switching, then returns to d before using it.
			// If d is neither Declarante nor Conyuge, no switch happens and d's own DECCL15 is
			// read.
			if (funcrentaValidador.isBConyuge(sesion)) {
				if (d.equals(Declarantes.Declarante)) {
					funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);

					} else if (d.equals(Declarantes.Conyuge)) 

				{
					funcrentaValidador.irDeclaracion(sesion,
							Declarantes.Declarante);
				}

				bDECCL15Conyuge = Boolean.parseBoolean(sesion.getOperaciones()
						.obtenerPartidaString("DECCL15"));
				
				funcrentaValidador.irDeclaracion(sesion, d);
			}
			
			// A "true" value on the spouse's side sets DECCL15 and NUMCL15 on d's declaration to
			// 254, overriding the 255 written just above. Example: a Declarante with DECCL15 at
			// 255 and a spouse DECCL15 of "true" ends at 254.
			if (bDECCL15Conyuge) {
				sesion.getOperaciones().establecerEstado("DECCL15", 254);
				sesion.getOperaciones().establecerEstado("NUMCL15", 254);
			}
			

		} else {
			// For a matched record code or UnidadFamiliar, every CL field gets 254 except CL1 and
			// CL10EA, which are 254 only for UnidadFamiliar. COMCL1 and TITCL1 are also 254,
			// whatever the spouse or joint status.
			sesion.getOperaciones().establecerEstado("CL2", 254);
			sesion.getOperaciones().establecerEstado("CL3", 254);
			sesion.getOperaciones().establecerEstado("CL31", 254);
			sesion.getOperaciones().establecerEstado("CL4", 254);
			sesion.getOperaciones().establecerEstado("CL5", 254);
			sesion.getOperaciones().establecerEstado("CL6", 254);
			sesion.getOperaciones().establecerEstado("CL7", 254);

			if (d.equals(Declarantes.UnidadFamiliar)) {
				sesion.getOperaciones().establecerEstado("CL1", 254);
				sesion.getOperaciones().establecerEstado("CL10EA", 254);
			} else {
				sesion.getOperaciones().establecerEstado("CL1", 255);
				sesion.getOperaciones().establecerEstado("CL10EA", 255);
			}

			sesion.getOperaciones().establecerEstado("CL11", 254);
			sesion.getOperaciones().establecerEstado("CL11EA", 254);
			sesion.getOperaciones().establecerEstado("CL12", 254);
			sesion.getOperaciones().establecerEstado("CL13", 254);
			sesion.getOperaciones().establecerEstado("CL13B", 254);
			sesion.getOperaciones().establecerEstado("CL14", 254);
			sesion.getOperaciones().establecerEstado("CL15", 254);
			sesion.getOperaciones().establecerEstado("CL16", 254);
			sesion.getOperaciones().establecerEstado("CL17", 254);


			sesion.getOperaciones().establecerEstado("CL20", 254);

			sesion.getOperaciones().establecerEstado("COMCL1", 254);
			sesion.getOperaciones().establecerEstado("TITCL1", 254);
		}
	}

	public void habilitaCatalunya(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);


		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
				.recordCount("DESCENDIENTESRENTAS");

		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}

		// CT1 to CT10 all take one value: 254 when d is UnidadFamiliar or equals a record code,
		// 255 otherwise.
		if (esDescendienteOConyuge || d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado("CT1", 254);
			sesion.getOperaciones().establecerEstado("CT2", 254);
			sesion.getOperaciones().establecerEstado("CT3", 254);
			sesion.getOperaciones().establecerEstado("CT4", 254);
			sesion.getOperaciones().establecerEstado("CT5", 254);
			sesion.getOperaciones().establecerEstado("CT6", 254);
			sesion.getOperaciones().establecerEstado("CT7", 254);
			sesion.getOperaciones().establecerEstado("CT8", 254);
			sesion.getOperaciones().establecerEstado("CT9", 254);
			sesion.getOperaciones().establecerEstado("CT10", 254);

		} else {
			sesion.getOperaciones().establecerEstado("CT1", 255);
			sesion.getOperaciones().establecerEstado("CT2", 255);
			sesion.getOperaciones().establecerEstado("CT3", 255);
			sesion.getOperaciones().establecerEstado("CT4", 255);
			sesion.getOperaciones().establecerEstado("CT5", 255);
			sesion.getOperaciones().establecerEstado("CT6", 255);
			sesion.getOperaciones().establecerEstado("CT7", 255);
			sesion.getOperaciones().establecerEstado("CT8", 255);
			sesion.getOperaciones().establecerEstado("CT9", 255);
			sesion.getOperaciones().establecerEstado("CT10", 255);
		}
	}

	public void habilitaCT6(ISesion sesion) throws Exception {

		// SOLTERO parsed as true (in any case) gives DECCT6 254. False, blank or null gives 255.
		if (Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString(
				"SOLTERO")) == true) {

			sesion.getOperaciones().establecerEstado(
					"DECCT6", 254);

		} else {
			sesion.getOperaciones().establecerEstado(
					"DECCT6", 255);
		}

	}

	public void habilitaExtremadura(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);


		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");

		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}

		// E2, E5 and E6 are outside both lists. The listed E fields get 254 for a matched record
		// code or UnidadFamiliar and 255 otherwise.
		if (esDescendienteOConyuge || d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado("E1", 254);

			sesion.getOperaciones().establecerEstado("E3", 254);
			sesion.getOperaciones().establecerEstado("E4", 254);

			sesion.getOperaciones().establecerEstado("E7", 254);
			sesion.getOperaciones().establecerEstado("E8", 254);
			sesion.getOperaciones().establecerEstado("E9", 254);
			sesion.getOperaciones().establecerEstado("E10", 254);

			sesion.getOperaciones().establecerEstado("E11", 254);

		} else {
			sesion.getOperaciones().establecerEstado("E1", 255);

			sesion.getOperaciones().establecerEstado("E3", 255);
			sesion.getOperaciones().establecerEstado("E4", 255);

			sesion.getOperaciones().establecerEstado("E7", 255);
			sesion.getOperaciones().establecerEstado("E8", 255);
			sesion.getOperaciones().establecerEstado("E9", 255);
			sesion.getOperaciones().establecerEstado("E10", 255);

			sesion.getOperaciones().establecerEstado("E11", 255);
		}
	}

	public void habilitaGalicia(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);


		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
				.recordCount("DESCENDIENTESRENTAS");

		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}

		// GA1 to GA10 take 254 for a matched record code or UnidadFamiliar. The else branch sets
		// 255 and also decides MUNIGA1.
		if (esDescendienteOConyuge || d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado("GA1", 254);
			sesion.getOperaciones().establecerEstado("GA2", 254);
			sesion.getOperaciones().establecerEstado("GA3", 254);

			sesion.getOperaciones().establecerEstado("GA4", 254);
			sesion.getOperaciones().establecerEstado("GA5", 254);

			sesion.getOperaciones().establecerEstado("GA6", 254);
			sesion.getOperaciones().establecerEstado("GA7", 254);
			sesion.getOperaciones().establecerEstado("GA8", 254);
			sesion.getOperaciones().establecerEstado("GA9", 254);

			sesion.getOperaciones().establecerEstado("GA10", 254);

		} else {
			sesion.getOperaciones().establecerEstado("GA1", 255);
			sesion.getOperaciones().establecerEstado("GA2", 255);
			sesion.getOperaciones().establecerEstado("GA3", 255);

			sesion.getOperaciones().establecerEstado("GA4", 255);
			sesion.getOperaciones().establecerEstado("GA5", 255);

			sesion.getOperaciones().establecerEstado("GA6", 255);
			sesion.getOperaciones().establecerEstado("GA7", 255);
			sesion.getOperaciones().establecerEstado("GA8", 255);
			sesion.getOperaciones().establecerEstado("GA9", 255);

			sesion.getOperaciones().establecerEstado("GA10", 255);

			// An empty O1GA1 or D1GA1 reads as 0.
			double dO1GA1 = parseImporte(sesion.getOperaciones().obtenerPartidaString("O1GA1"));
			double dD1GA1 = parseImporte(sesion.getOperaciones().obtenerPartidaString("D1GA1"));

			// MUNIGA1 is written only when a spouse exists, and only on this branch. Both named
			// cases give 255, so the rule is: Declarante or Conyuge with O1GA1 + D1GA1 above 0
			// gives 255, any other case gives 254. The amounts are d's own; no declaration switch
			// happens. Example: O1GA1 "100" and a blank D1GA1 sum to 100, giving 255.
			if (funcrentaValidador.isBConyuge(sesion)) {
				if ((d.equals(Declarantes.Declarante) && (dO1GA1 + dD1GA1) > 0)) {
					sesion.getOperaciones().establecerEstado("MUNIGA1", 255);
				} else if ((d.equals(Declarantes.Conyuge) && (dO1GA1 + dD1GA1) > 0)) {
					sesion.getOperaciones().establecerEstado("MUNIGA1", 255);
				} else {
					sesion.getOperaciones().establecerEstado("MUNIGA1", 254);
				}
			}
		}
	}

	public void habilitaMadrid(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);


		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
				.recordCount("DESCENDIENTESRENTAS");

		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}

		if (esDescendienteOConyuge || d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado("M1", 254);
			sesion.getOperaciones().establecerEstado("M2", 254);
			sesion.getOperaciones().establecerEstado("M3", 254);

			sesion.getOperaciones().establecerEstado("M4", 254);
			sesion.getOperaciones().establecerEstado("M5", 254);

			sesion.getOperaciones().establecerEstado("M8", 254);

			sesion.getOperaciones().establecerEstado("M10", 254);
			sesion.getOperaciones().establecerEstado("M11", 254);
			// M12 is 254 only for UnidadFamiliar. A matched record code gives it 255, matching the
			// else branch; the other M fields follow the branch.
			if (d.equals(Declarantes.UnidadFamiliar)) {
				sesion.getOperaciones().establecerEstado("M12", 254);
			} else {
				sesion.getOperaciones().establecerEstado("M12", 255);
			}
			sesion.getOperaciones().establecerEstado("M13", 254);

		} else {
			sesion.getOperaciones().establecerEstado("M1", 255);
			sesion.getOperaciones().establecerEstado("M2", 255);
			sesion.getOperaciones().establecerEstado("M3", 255);
			sesion.getOperaciones().establecerEstado("M4", 255);
			sesion.getOperaciones().establecerEstado("M5", 255);

			sesion.getOperaciones().establecerEstado("M8", 255);

			sesion.getOperaciones().establecerEstado("M10", 255);
			sesion.getOperaciones().establecerEstado("M11", 255);

			sesion.getOperaciones().establecerEstado("M12", 255);
			sesion.getOperaciones().establecerEstado("M13", 255);
		}
	}

	public void habilitaMurcia(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);


		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
				.recordCount("DESCENDIENTESRENTAS");

		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}

		// MU1 to MU7 take 254 when d is UnidadFamiliar or matches a record code, and 255
		// otherwise.
		if (esDescendienteOConyuge || d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado("MU1", 254);
			sesion.getOperaciones().establecerEstado("MU2", 254);
			sesion.getOperaciones().establecerEstado("MU3", 254);

			sesion.getOperaciones().establecerEstado("MU4", 254);
			sesion.getOperaciones().establecerEstado("MU5", 254);

			sesion.getOperaciones().establecerEstado("MU6", 254);
			sesion.getOperaciones().establecerEstado("MU7", 254);

		} else {
			sesion.getOperaciones().establecerEstado("MU1", 255);
			sesion.getOperaciones().establecerEstado("MU2", 255);
			sesion.getOperaciones().establecerEstado("MU3", 255);

			sesion.getOperaciones().establecerEstado("MU4", 255);
			sesion.getOperaciones().establecerEstado("MU5", 255);

			sesion.getOperaciones().establecerEstado("MU6", 255);
			sesion.getOperaciones().establecerEstado("MU7", 255);
		}
	}

	public void habilitaLaRioja(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);


		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
				.recordCount("DESCENDIENTESRENTAS");

		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}

		// LR4 is outside both lists. LR1, LR2, LR3 and LR5 get 254 for a matched record code or
		// UnidadFamiliar, otherwise 255.
		if (esDescendienteOConyuge || d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado("LR1", 254);
			sesion.getOperaciones().establecerEstado("LR2", 254);
			sesion.getOperaciones().establecerEstado("LR3", 254);
			sesion.getOperaciones().establecerEstado("LR5", 254);

		} else {
			sesion.getOperaciones().establecerEstado("LR1", 255);
			sesion.getOperaciones().establecerEstado("LR2", 255);
			sesion.getOperaciones().establecerEstado("LR3", 255);
			sesion.getOperaciones().establecerEstado("LR5", 255);
		}
	}

	public void habilitaCValenciana(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);


		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
				.recordCount("DESCENDIENTESRENTAS");

		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}

		if (esDescendienteOConyuge || d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado("VA1", 254);

			sesion.getOperaciones().establecerEstado("VA2", 254);
			sesion.getOperaciones().establecerEstado("VA3", 254);
			sesion.getOperaciones().establecerEstado("VA4", 254);
			sesion.getOperaciones().establecerEstado("VA5", 254);
			sesion.getOperaciones().establecerEstado("VA6", 254);

			sesion.getOperaciones().establecerEstado("VA7", 254);
			sesion.getOperaciones().establecerEstado("VA8", 254);
			sesion.getOperaciones().establecerEstado("VA9", 254);
			sesion.getOperaciones().establecerEstado("VA11", 254);
			sesion.getOperaciones().establecerEstado("VA12", 254);

			sesion.getOperaciones().establecerEstado("VA13", 254);
			sesion.getOperaciones().establecerEstado("VA14", 254);

			sesion.getOperaciones().establecerEstado("VA15", 254);
			sesion.getOperaciones().establecerEstado("VA16", 254);
			sesion.getOperaciones().establecerEstado("VA17", 254);
			sesion.getOperaciones().establecerEstado("VA18", 254);
			sesion.getOperaciones().establecerEstado("VA19", 254);
			sesion.getOperaciones().establecerEstado("VA20", 254);
			sesion.getOperaciones().establecerEstado("VA21", 254);
			sesion.getOperaciones().establecerEstado("VA23", 254);
			sesion.getOperaciones().establecerEstado("VA25", 254);
			// VA24 splits inside the first branch: 254 for UnidadFamiliar, 255 for a declarant
			// that only matches a record code.
			if (d.equals(Declarantes.UnidadFamiliar)) {
				sesion.getOperaciones().establecerEstado("VA24", 254);
			} else {
				sesion.getOperaciones().establecerEstado("VA24", 255);
			}
			sesion.getOperaciones().establecerEstado("VA26", 254);

		} else {
			sesion.getOperaciones().establecerEstado("VA1", 255);

			sesion.getOperaciones().establecerEstado("VA2", 255);
			sesion.getOperaciones().establecerEstado("VA3", 255);
			sesion.getOperaciones().establecerEstado("VA4", 255);
			sesion.getOperaciones().establecerEstado("VA5", 255);

			sesion.getOperaciones().establecerEstado("VA7", 255);
			sesion.getOperaciones().establecerEstado("VA8", 255);
			sesion.getOperaciones().establecerEstado("VA9", 254);
			sesion.getOperaciones().establecerEstado("VA11", 255);

			sesion.getOperaciones().establecerEstado("VA12", 255);
			sesion.getOperaciones().establecerEstado("VA13", 255);
			sesion.getOperaciones().establecerEstado("VA14", 255);
			sesion.getOperaciones().establecerEstado("VA15", 255);
			sesion.getOperaciones().establecerEstado("VA16", 255);

			sesion.getOperaciones().establecerEstado("VA17", 255);

			sesion.getOperaciones().establecerEstado("VA18", 255);
			sesion.getOperaciones().establecerEstado("VA19", 255);

			sesion.getOperaciones().establecerEstado("VA20", 255);
			sesion.getOperaciones().establecerEstado("VA21", 255);

			sesion.getOperaciones().establecerEstado("VA23", 255);
			sesion.getOperaciones().establecerEstado("VA24", 255);

			sesion.getOperaciones().establecerEstado("VA25", 255);
			sesion.getOperaciones().establecerEstado("VA26", 255);
		}
	}

	public void habilitaVA14(ISesion sesion) throws Exception {
		boolean bINDV = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("INDV"));

		boolean bCasado = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CASADO"));


		// TIPO1VA14 to TIPO4VA14 get 255 only when INDV is false and CASADO is true. INDV true, or
		// CASADO false or blank, gives 254.
		if (!bINDV && bCasado)
		{
			sesion.getOperaciones().establecerEstado("TIPO1VA14", 255);
			sesion.getOperaciones().establecerEstado("TIPO2VA14", 255);
			sesion.getOperaciones().establecerEstado("TIPO3VA14", 255);
			sesion.getOperaciones().establecerEstado("TIPO4VA14", 255);
		}
		else
		{
			sesion.getOperaciones().establecerEstado("TIPO1VA14", 254);
			sesion.getOperaciones().establecerEstado("TIPO2VA14", 254);
			sesion.getOperaciones().establecerEstado("TIPO3VA14", 254);
			sesion.getOperaciones().establecerEstado("TIPO4VA14", 254);
		}
	}

	public void habilitaVA5(ISesion sesion) throws Exception {
		boolean bINDV = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("INDV"));

		boolean bCasado = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CASADO"));


		// Same rule as habilitaVA14, applied to the four TIPO VA5 fields: 255 only when INDV is
		// false and CASADO is true.
		if (!bINDV && bCasado)
		{
			sesion.getOperaciones().establecerEstado("TIPO1VA5", 255);
			sesion.getOperaciones().establecerEstado("TIPO2VA5", 255);
			sesion.getOperaciones().establecerEstado("TIPO3VA5", 255);
			sesion.getOperaciones().establecerEstado("TIPO4VA5", 255);
		}
		else
		{
			sesion.getOperaciones().establecerEstado("TIPO1VA5", 254);
			sesion.getOperaciones().establecerEstado("TIPO2VA5", 254);
			sesion.getOperaciones().establecerEstado("TIPO3VA5", 254);
			sesion.getOperaciones().establecerEstado("TIPO4VA5", 254);
		}
	}

	public void ponerEstadosPlPenMin(ISesion sesion) throws Exception {
		String rowset = new String();
		long nClaveActiva, nSiguiente, nAnterior;

		rowset = "IRDISCAPACIDAD";
		// The key saved here is restored after the walk, so the caller's row stays current.
		nClaveActiva = sesion.getOperaciones().obtenerClaveActiva(rowset);

		nAnterior = 0;
		nSiguiente = sesion.getOperaciones().moveFirst(rowset);
		// Walks IRDISCAPACIDAD from its first row, running ponerEstadosPPM on each. The walk ends
		// when the key just handled equals recordCount, or when moveNext returns the key already
		// handled. ponerEstadosPPM walks the same rowset but restores the key it found, so this
		// loop's row is current again before moveNext is called.
		while (nAnterior != nSiguiente) {


			ponerEstadosPPM(sesion);

			nAnterior = nSiguiente;
			if (nAnterior == sesion.getOperaciones().recordCount(rowset))
				break;
			nSiguiente = sesion.getOperaciones().moveNext(rowset);
		}
		sesion.getOperaciones().move(rowset, nClaveActiva);

	}

	public void ponerEstadosPPM(ISesion sesion) throws Exception {
		// PP4 is set to 254 first and is not changed later in this method.
		sesion.getOperaciones().establecerEstado("PP4", 254);
		String rowset = new String();
		double base0 = 0, base1 = 0, base2 = 0, base3 = 0, base4 = 0;

		rowset = "IRDISCAPACIDAD";
		long nClaveActiva, nSiguiente, nAnterior;
		nClaveActiva = sesion.getOperaciones().obtenerClaveActiva(rowset);


		// The base values come from the row that is active on entry, before the walk moves the
		// cursor. No blank default is applied here, so each of PP0 to PP4 must hold numeric text
		// or Double.parseDouble throws NumberFormatException.
		base0 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP0"));
		base1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP1"));
		base2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP2"));
		base3 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP3"));
		base4 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP4"));

		nAnterior = 0;
		nSiguiente = sesion.getOperaciones()
				.moveFirst(rowset);
		double imp0 = 0, imp1 = 0, imp2 = 0, imp3 = 0, imp4 = 0;

		double valor_partida0, valor_partida1, valor_partida2, valor_partida3, valor_partida4;

		// Sums PP0 to PP4 over all IRDISCAPACIDAD rows, using the same stop rules as
		// ponerEstadosPlPenMin. Example: PP1 values 5, 0 and 3 on three rows give imp1 = 8.
		while (nAnterior != nSiguiente) {
			valor_partida0 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP0"));
			valor_partida1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP1"));
			valor_partida2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP2"));
			valor_partida3 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP3"));
			valor_partida4 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PP4"));

			imp0 = imp0 + valor_partida0;
			imp1 = imp1 + valor_partida1;
			imp2 = imp2 + valor_partida2;
			imp3 = imp3 + valor_partida3;
			imp4 = imp4 + valor_partida4;

			nAnterior = nSiguiente;
			if (nAnterior == sesion.getOperaciones().recordCount(rowset))
				break;
			nSiguiente = sesion.getOperaciones().moveNext(rowset);

		}
		// Putting the cursor back is what lets the walk in ponerEstadosPlPenMin continue from its
		// own row.
		sesion.getOperaciones().move(rowset, nClaveActiva);

		// States are applied in layers, and later writes win. If the PP0 to PP3 totals are all
		// zero, those four get 255. Otherwise, zero totals for PP0, PP2 and PP4 give PP3 255, and
		// PP1 also gets 255 if its total is zero. Example: imp1 = 8 with all other totals 0 gives
		// PP3 255 and leaves PP1 as it was.
		if (imp0 == 0 && imp1 == 0 && imp2 == 0 && imp3 == 0) {
			sesion.getOperaciones().establecerEstado("PP0", 255);
			sesion.getOperaciones().establecerEstado("PP1", 255);
			sesion.getOperaciones().establecerEstado("PP2", 255);
			sesion.getOperaciones().establecerEstado("PP3", 255);
		} else if (imp0 == 0 && imp2 == 0 && imp4 == 0) {
			sesion.getOperaciones().establecerEstado("PP3", 255);

			if (imp1 == 0)
				sesion.getOperaciones().establecerEstado("PP1", 255);
		}

		// VNIF gets 255 on the same zero-total test for PP0, PP2 and PP4. The imp checks below may
		// turn it back to 254.
		if (imp0 == 0 && imp2 == 0 && imp4 == 0)
			sesion.getOperaciones().establecerEstado("VNIF", 255);

		// A nonzero base on the entry row then sets pairs to 254. A nonzero PP0, PP2 or PP4 sets
		// PP1 and PP3; a nonzero PP1 or PP3 sets PP0 and PP2. These override any 255 written
		// above.
		if (base0 != 0) {
			sesion.getOperaciones().establecerEstado("PP1", 254);
			sesion.getOperaciones().establecerEstado("PP3", 254);
		}
		if (base1 != 0) {
			sesion.getOperaciones().establecerEstado("PP0", 254);
			sesion.getOperaciones().establecerEstado("PP2", 254);
		}
		if (base2 != 0) {
			sesion.getOperaciones().establecerEstado("PP1", 254);
			sesion.getOperaciones().establecerEstado("PP3", 254);
		}
		if (base4 != 0) {
			sesion.getOperaciones().establecerEstado("PP1", 254);
			sesion.getOperaciones().establecerEstado("PP3", 254);
		}
		if (base3 != 0) {
			sesion.getOperaciones().establecerEstado("PP0", 254);
			sesion.getOperaciones().establecerEstado("PP2", 254);
		}

		// Last, a field with a nonzero total but zero on the entry row sets wider groups to 254.
		// PP0, PP2 or PP4 sets PP0 to PP3 and VNIF, and clears VNIF's value. PP1 sets PP0 to PP2,
		// and PP3 sets PP0 and PP2. Example: imp1 = 8 with base1 = 0 sets PP0, PP1 and PP2 to 254.
		if (imp0 != 0) {
			if (base0 == 0) {
				sesion.getOperaciones().establecerEstado("PP0", 254);
				sesion.getOperaciones().establecerEstado("PP1", 254);
				sesion.getOperaciones().establecerEstado("PP2", 254);
				sesion.getOperaciones().establecerEstado("PP3", 254);
				sesion.getOperaciones().establecerEstado("VNIF", 254);
				sesion.getOperaciones().establecerPartida("VNIF", "");
			}
		}

		if (imp1 != 0) {
			if (base1 == 0) {
				sesion.getOperaciones().establecerEstado("PP0", 254);
				sesion.getOperaciones().establecerEstado("PP1", 254);
				sesion.getOperaciones().establecerEstado("PP2", 254);
			}
		}
		if (imp2 != 0) {
			if (base2 == 0) {
				sesion.getOperaciones().establecerEstado("PP0", 254);
				sesion.getOperaciones().establecerEstado("PP1", 254);
				sesion.getOperaciones().establecerEstado("PP2", 254);
				sesion.getOperaciones().establecerEstado("PP3", 254);
				sesion.getOperaciones().establecerEstado("VNIF", 254);
				sesion.getOperaciones().establecerPartida("VNIF", "");
			}
		}
		if (imp4 != 0) {
			if (base4 == 0) {
				sesion.getOperaciones().establecerEstado("PP0", 254);
				sesion.getOperaciones().establecerEstado("PP1", 254);
				sesion.getOperaciones().establecerEstado("PP2", 254);
				sesion.getOperaciones().establecerEstado("PP3", 254);
				sesion.getOperaciones().establecerEstado("VNIF", 254);
				sesion.getOperaciones().establecerPartida("VNIF", "");
			}
		}
		if (imp3 != 0) {
			if (base3 == 0) {
				sesion.getOperaciones().establecerEstado("PP0", 254);
				sesion.getOperaciones().establecerEstado("PP2", 254);
			}
		}
	}

	public void habilitaAutonom7Imp(ISesion sesion) throws Exception {

		// The "" prefix supplies no default, so DH12CL13 must hold numeric text. A blank value
		// makes Double.parseDouble throw NumberFormatException.
		double dH12CL13 = Double.parseDouble(""
				+ sesion.getOperaciones().obtenerPartidaString("DH12CL13"));

		// A positive amount gives DH11CL13 and DPM11CL13 255. Zero or a negative amount sets both
		// to 254 and clears their values.
		if (dH12CL13 > 0) {
			sesion.getOperaciones().establecerEstado("DH11CL13", 255);
			sesion.getOperaciones().establecerEstado("DPM11CL13", 255);
		} else {
			sesion.getOperaciones().establecerEstado("DH11CL13", 254);
			sesion.getOperaciones().establecerPartida("DH11CL13", "");
			sesion.getOperaciones().establecerEstado("DPM11CL13", 254);
			sesion.getOperaciones().establecerPartida("DPM11CL13", "");
		}

	}

	public void habilitaComunDat1(ISesion sesion) throws Exception {

		// A joint return (isBConjunta) with Declarante or Conyuge active gives COMUNF5EA 255 and
		// IMPORTEDCF5EA 254. Any other case sets both to 253, the only place in this class that
		// uses that value. cualDeclaracion is called a second time when the first result is not
		// Declarante.
		if (funcrentaValidador.isBConjunta(sesion)
				&& (funcrentaValidador.cualDeclaracion(sesion).equals(
						Declarantes.Declarante) || funcrentaValidador
							.cualDeclaracion(sesion)
							.equals(Declarantes.Conyuge))) {
			sesion.getOperaciones().establecerEstado("COMUNF5EA", 255);
			sesion.getOperaciones()
					.establecerEstado("IMPORTEDCF5EA", 254);
		} else {
			sesion.getOperaciones().establecerEstado("COMUNF5EA", 253);
			sesion.getOperaciones()
					.establecerEstado("IMPORTEDCF5EA", 253);
		}
	}

	public void habilitaLibros(ISesion sesion) throws Exception {
		// All six CONY AR9 fields take 255 when the validator reports a spouse, and 254 otherwise.
		if (funcrentaValidador.isBConyuge(sesion)) {
			sesion.getOperaciones().establecerEstado("CONY1AR9", 255);
			sesion.getOperaciones().establecerEstado("CONY2AR9", 255);
			sesion.getOperaciones().establecerEstado("CONY3AR9", 255);
			sesion.getOperaciones().establecerEstado("CONY4AR9", 255);
			sesion.getOperaciones().establecerEstado("CONY5AR9", 255);
			sesion.getOperaciones().establecerEstado("CONY6AR9", 255);
		} else {
			sesion.getOperaciones().establecerEstado("CONY1AR9", 254);
			sesion.getOperaciones().establecerEstado("CONY2AR9", 254);
			sesion.getOperaciones().establecerEstado("CONY3AR9", 254);
			sesion.getOperaciones().establecerEstado("CONY4AR9", 254);
			sesion.getOperaciones().establecerEstado("CONY5AR9", 254);
			sesion.getOperaciones().establecerEstado("CONY6AR9", 254);
		}
	}

	
	public void habilitaCL11(ISesion sesion) throws Exception {

		int nVF1CL11 = 0, nVF2CL11 = 0;
		
		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);
		
		
		// A parse failure on either field resets both to 0, even if VF1CL11 parsed before VF2CL11
		// failed. Integer.parseInt treats a blank value as a failure.
		try {
			
			nVF1CL11 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("VF1CL11"));
			
			nVF2CL11 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("VF2CL11"));
			
		} catch (Exception e) {
			nVF1CL11 = 0;
			nVF2CL11 = 0;
		}
		
		// Runs only when a spouse exists; without one, no state is touched. The VF1CL11 and
		// VF2CL11 states and "0" values are written after the switch to the other declaration and
		// before the switch back to d. If d is neither Declarante nor Conyuge, no switch happens
		// and d's own VF2CL11 is read again.
		if (funcrentaValidador.isBConyuge(sesion)) {
			if (d.equals(Declarantes.Declarante)) {
				funcrentaValidador.irDeclaracion(sesion,
						Declarantes.Conyuge);
				
			} else if (d.equals(Declarantes.Conyuge)) {
				funcrentaValidador.irDeclaracion(sesion,
						Declarantes.Declarante);
			}
			
			// "0" + value makes an empty spouse's VF2CL11 read as 0.
			int nVF2CL11Conyuge = Integer.parseInt("0" + sesion.getOperaciones().obtenerPartidaString("VF2CL11"));
			
			
			// VF1CL11 gets 254 and the value "0" when VF2CL11 is 1 on either side; VF2CL11 gets
			// 254 and "0" when d's VF1CL11 is 1; otherwise each gets 255. Example: d has VF1CL11 =
			// 1 and VF2CL11 = 0, spouse VF2CL11 = 0. Result: VF1CL11 255, VF2CL11 254 with value
			// "0".
			if (nVF2CL11 == 1 || nVF2CL11Conyuge == 1) {
				sesion.getOperaciones().establecerEstado("VF1CL11", 254);
				sesion.getOperaciones()
				.establecerPartida("VF1CL11", "0");
			} else {
				sesion.getOperaciones().establecerEstado("VF1CL11", 255);
			}
			
			if (nVF1CL11 == 1) {
				sesion.getOperaciones().establecerEstado("VF2CL11", 254);
				sesion.getOperaciones()
				.establecerPartida("VF2CL11", "0");
				
			} else {
				sesion.getOperaciones().establecerEstado("VF2CL11", 255);
			}
			
			
			// Switching back last keeps later calls on the caller's declaration.
			funcrentaValidador.irDeclaracion(sesion, d);
			
		} 
		
	}
	
	public void habilitaMatEscolar(ISesion sesion) throws Exception {

		// HIJOS1VA25 is parsed without a default, so it must hold an integer. A value of 0 sets
		// DIASOPVA25 to 254 with value "0". Any other count, negatives included, gives 255.
		int nHijos1VA25 = Integer.parseInt(sesion.getOperaciones()
				.obtenerPartidaString("HIJOS1VA25"));

		if (nHijos1VA25 == 0) {
			sesion.getOperaciones().establecerEstado("DIASOPVA25", 254);
			sesion.getOperaciones()
					.establecerPartida("DIASOPVA25", "0");
		} else {
			sesion.getOperaciones().establecerEstado("DIASOPVA25", 255);
		}
	}

	public void habilitaTrabajo(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);


		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
				.recordCount("DESCENDIENTESRENTAS");

		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}

		// Unlike the regional methods, only a matched record code gives PRIMAS and PALDLG 254.
		// UnidadFamiliar is not tested separately, so it gets 255 unless it equals one of the
		// codes.
		if (esDescendienteOConyuge) {
			sesion.getOperaciones().establecerEstado("PRIMAS", 254);

			sesion.getOperaciones().establecerEstado("PALDLG", 254);
		} else {
			sesion.getOperaciones().establecerEstado("PRIMAS", 255);

			sesion.getOperaciones().establecerEstado("PALDLG", 255);
		}
	}

	public void habilitaDividendos(ISesion sesion, String sufijoDividendos)
			throws Exception {

		// The suffix selects the field set. For example, sufijoDividendos "2" reads TIPD2 and sets
		// IMP1D2, IMP2D2 and IMP3D2.
		String sTipoDividendos = sesion.getOperaciones()
				.obtenerPartidaString("TIPD" + sufijoDividendos);
		int nTipoDividendos = 0;
		
		// A null or blank TIPD counts as 0, and non-integer text throws NumberFormatException. A
		// positive type gives the three IMP fields 255; zero or a negative type gives 254.
		if (sTipoDividendos != null && !sTipoDividendos.equals("")) {
			nTipoDividendos = Integer.parseInt(sTipoDividendos);
		}
		
		if (nTipoDividendos > 0) {
			sesion.getOperaciones().establecerEstado("IMP1D" + sufijoDividendos,
					255);
			sesion.getOperaciones().establecerEstado("IMP2D" + sufijoDividendos,
					255);
			sesion.getOperaciones().establecerEstado("IMP3D" + sufijoDividendos,
					255);
		} else {
			sesion.getOperaciones().establecerEstado("IMP1D" + sufijoDividendos,
					254);
			sesion.getOperaciones().establecerEstado("IMP2D" + sufijoDividendos,
					254);
			sesion.getOperaciones().establecerEstado("IMP3D" + sufijoDividendos,
					254);
		}
		
	}

	public void habilitaB(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);

		int nEstado = 255;
		
		// BJJ4 gets 254 for UnidadFamiliar and 255 for any other declarant.
		if (d.equals(Declarantes.UnidadFamiliar)) {
			nEstado = 254;
		} 
		
		sesion.getOperaciones().establecerEstado("BJJ4", nEstado);
		
	}

	public void habilitaOtrasAhoE(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);
		
		
		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
		.recordCount("DESCENDIENTESRENTAS");
		
		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}
		
		// Only a matched DESCENDIENTESRENTAS record code gives CAHOE 254. Every other declarant
		// gets 255.
		if (esDescendienteOConyuge) {
			sesion.getOperaciones().establecerEstado("CAHOE", 254);
			
		} else {
			sesion.getOperaciones().establecerEstado("CAHOE", 255);
		}
		
	}
	
	public void habilitaOtrasCeutaMel(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);
		
		
		// HIJREN is read before the branch but parsed only inside the loop, on a matching record,
		// with no "0" default. In that case a blank HIJREN throws NumberFormatException.
		String sHIJREN = sesion.getOperaciones().obtenerPartidaString("HIJREN");
	
		
		// For Conyuge, DEDCM is 255 only with INDV false and CASADO true, the same rule as
		// habilitaVA14.
		if (d.equals(Declarantes.Conyuge)) {
			
		boolean bINDV = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("INDV"));
		
		boolean bCasado = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CASADO"));
		
		if (!bINDV && bCasado)
		{
			sesion.getOperaciones().establecerEstado("DEDCM", 255);
		}
		else
		{
			sesion.getOperaciones().establecerEstado("DEDCM", 254);
		}
		}
		else
		{
			// For other declarants, DEDCM depends on the matched record index i: 255 when HIJREN
			// is at least i, 254 otherwise. Example: d matching code 40 (i = 2) gives 254 with
			// HIJREN "1" and 255 with HIJREN "3". If no record code matches, DEDCM is left
			// unchanged.
			for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
				if (d.equals(Declarantes.parseInt(20 + (i * 10)))  ) {
					if (Integer.parseInt(sHIJREN) >= i) {
						sesion.getOperaciones().establecerEstado("DEDCM", 255);
					} else {
						sesion.getOperaciones().establecerEstado("DEDCM", 254);
					}
				}
			}
		}
		}
	
	public void habilitaObrasAutonom26(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);

		// Acts only for Conyuge: CASADO true gives POR1CONYVA26 and POR2CONYVA26 255, otherwise
		// 254. Other declarants leave both unchanged.
		if (d.equals(Declarantes.Conyuge)) {

			boolean bCasado = Boolean.parseBoolean(sesion.getOperaciones()
					.obtenerPartidaString("CASADO"));
			if (bCasado) {
				sesion.getOperaciones().establecerEstado("POR1CONYVA26", 255);
				sesion.getOperaciones().establecerEstado("POR2CONYVA26", 255);
			} else {
				sesion.getOperaciones().establecerEstado("POR1CONYVA26", 254);
				sesion.getOperaciones().establecerEstado("POR2CONYVA26", 254);
			}

		}

	}
	
	
	public void habilitaOtrasIntCult(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);


		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
				.recordCount("DESCENDIENTESRENTAS");

		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}

		// MDIC is 254 only when d equals one of the record codes 30, 40 and so on. UnidadFamiliar
		// gets no separate test.
		if (esDescendienteOConyuge) {
			sesion.getOperaciones().establecerEstado("MDIC", 254);

		} else {
			sesion.getOperaciones().establecerEstado("MDIC", 255);
		}
	}

	public void habilitaDInmAfecto(ISesion sesion, Integer nInmueble)
			throws Exception {
		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);
		// Moves INMAFECTO to row nInmueble so that TITD is set on that row, and does not move the
		// cursor back. A null nInmueble throws NullPointerException on unboxing. TITD is 255 only
		// for row 1 outside UnidadFamiliar; UnidadFamiliar or any other row gives 254.
		sesion.getOperaciones().move("INMAFECTO", nInmueble.intValue());

		if (d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado("TITD", 254);
		} else if (nInmueble.intValue() != 1) {
			sesion.getOperaciones().establecerEstado("TITD", 254);
		} else {
			sesion.getOperaciones().establecerEstado("TITD", 255);
		}
	}

	public void habilitaFREAtRentas(ISesion sesion) throws Exception {
		// Sets the three F1 fields to 254 for UnidadFamiliar only. Other declarants leave them as
		// they were.
		if (funcrentaValidador.cualDeclaracion(sesion).equals(
				Declarantes.UnidadFamiliar))
		{
			sesion.getOperaciones().establecerEstado("F1NIFAR", 254);
			sesion.getOperaciones().establecerEstado("F1PCT", 254);
			sesion.getOperaciones().establecerEstado("F1NONIF", 254);
		}
	}


	public void habilitaGPConcursos(ISesion sesion) throws Exception {
		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);

		// One value for all four fields: 254 for UnidadFamiliar, 255 for every other declarant.
		int nEstado = 255;

		if (d.equals(Declarantes.UnidadFamiliar)) {
			nEstado = 254;
		}

		sesion.getOperaciones().establecerEstado("G1RT8", nEstado);

		sesion.getOperaciones().establecerEstado("G1PEIRCA", nEstado);
		sesion.getOperaciones().establecerEstado("G1PEIACA", nEstado);
		sesion.getOperaciones().establecerEstado("G1PEVACA", nEstado);

	}

	public void habilitaGPPremios(ISesion sesion) throws Exception {
		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);

		// As in habilitaGPConcursos, the ten G fields all take 254 for UnidadFamiliar and 255
		// otherwise.
		int nEstado = 255;

		if (d.equals(Declarantes.UnidadFamiliar)) {
			nEstado = 254;
		}

		sesion.getOperaciones().establecerEstado("G1RT4", nEstado);

		sesion.getOperaciones().establecerEstado("G1PEVA", nEstado);
		sesion.getOperaciones().establecerEstado("G1PEIA", nEstado);
		sesion.getOperaciones().establecerEstado("G1PEIR", nEstado);

		sesion.getOperaciones().establecerEstado("G1RT6", nEstado);
		sesion.getOperaciones().establecerEstado("G11", nEstado);
		sesion.getOperaciones().establecerEstado("G12", nEstado);
		sesion.getOperaciones().establecerEstado("G13", nEstado);

		sesion.getOperaciones().establecerEstado("G14", nEstado);

		sesion.getOperaciones().establecerEstado("G15", nEstado);

	}

	public void habilitaG2GPFondos(ISesion sesion) throws Exception {
		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);

		int nEstado = 255;

		// Writes 255 to the three G2A fields for every declarant except UnidadFamiliar. For
		// UnidadFamiliar nothing is written, so any earlier state stays.
		if (d.equals(Declarantes.UnidadFamiliar) == false) {
			sesion.getOperaciones().establecerEstado("G2A_NIF", nEstado);
			sesion.getOperaciones().establecerEstado("G2A_R1", nEstado);
			sesion.getOperaciones().establecerEstado("G2A_R2", nEstado);
		}

	}

	public void habilitaG3GPFondos(ISesion sesion) throws Exception {
		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);

		int nEstado = 255;

		// Same rule as habilitaG2GPFondos, applied to the G3A fields: 255 outside UnidadFamiliar,
		// and no write for UnidadFamiliar.
		if (d.equals(Declarantes.UnidadFamiliar) == false) {
			sesion.getOperaciones().establecerEstado("G3A_NIF", nEstado);
			sesion.getOperaciones().establecerEstado("G3A_R1", nEstado);
			sesion.getOperaciones().establecerEstado("G3A_R2", nEstado);
		}

	}

	public void habilitaIRPrevisionSocial(ISesion sesion) throws Exception
	{
		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);

		// RGEA0, RGAP0 and SPPRIMA0 start at 255. Declarants outside Declarante, Conyuge and
		// UnidadFamiliar overwrite them below.
		sesion.getOperaciones().establecerEstado(
				"RGEA0", 255);
		sesion.getOperaciones().establecerEstado(
				"RGAP0", 255);
		sesion.getOperaciones().establecerEstado(
				"SPPRIMA0", 255);

		boolean bCasado = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("CASADO"));
		boolean bViudo = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("VIUDO"));
		boolean bSeparado = Boolean.parseBoolean(sesion.getOperaciones()
				.obtenerPartidaString("SEPARADO"));

		// Because && binds tighter than ||, the test reads CASADO or VIUDO or (SEPARADO and
		// Declarante/Conyuge). Married or widowed alone gives APORTOT 255 for any declarant, while
		// separated also needs Declarante or Conyuge. Example: VIUDO true with UnidadFamiliar
		// gives 255.
		if (bCasado || bViudo
				|| bSeparado
				&& (d.equals(Declarantes.Declarante) || d
						.equals(Declarantes.Conyuge))) {
			sesion.getOperaciones().establecerEstado(
					"APORTOT", 255);
		}
		else
		{
			sesion.getOperaciones().establecerEstado(
					"APORTOT", 254);
		}

		// Declarants other than the three named ones end with 254 on RGEA0, RGAP0, SPPRIMA0,
		// RGESD0 and APORTOT, replacing the earlier values. RGESD0 is written only here.
		if (!d.equals(Declarantes.Declarante) && !d.equals(Declarantes.Conyuge)
				&& !d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado(
					"RGEA0", 254);

			sesion.getOperaciones().establecerEstado(
					"RGEA0", 254);
			sesion.getOperaciones().establecerEstado(
					"RGESD0", 254);

			sesion.getOperaciones().establecerEstado(
					"RGAP0", 254);

			sesion.getOperaciones().establecerEstado(
					"SPPRIMA0", 254);
			sesion.getOperaciones().establecerEstado(
					"APORTOT", 254);

		}

	}

	public void habilitaMCAdicionales (ISesion sesion) throws Exception
	{
		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);
		
		// REXBLAHO and REXBLGRAL take 254 together for UnidadFamiliar and 255 together for any
		// other declarant.
		if (d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado(
					"REXBLAHO", 254);
			sesion.getOperaciones().establecerEstado(
					"REXBLGRAL", 254);
		}
		else
		{
			sesion.getOperaciones().establecerEstado(
					"REXBLAHO", 255);
			sesion.getOperaciones().establecerEstado(
					"REXBLGRAL", 255);
		}
	}
	
	
	public void habilitaMCAdicionales2 (ISesion sesion) throws Exception
	{
		
		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);
		
		
		// IMPALIM gets 254 for UnidadFamiliar, 255 otherwise.
		if (d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado(
					"IMPALIM", 254);
		}
		else
		{
			sesion.getOperaciones().establecerEstado(
					"IMPALIM", 255);
		}
		
	}

	public void habilitaNCAutoliquidacion (ISesion sesion) throws Exception
	{

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);



			boolean esDescendienteOConyuge = false;
			int declaranteActual = 20;
			long maxRegistros = sesion.getOperaciones()
					.recordCount("DESCENDIENTESRENTAS");

			for (int i = 1; i <= maxRegistros; i++) {
				if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
					esDescendienteOConyuge = true;
				}
			}

			// CLDED1 and CLDED3 get 254 only for a declarant matching a DESCENDIENTESRENTAS record
			// code, 255 for anyone else.
			if (esDescendienteOConyuge) {
				sesion.getOperaciones().establecerEstado("CLDED1", 254);
				sesion.getOperaciones().establecerEstado("CLDED3", 254);
				
			} else {
				sesion.getOperaciones().establecerEstado("CLDED1", 255);
				sesion.getOperaciones().establecerEstado("CLDED3", 255);
				
			}
	
	}

	public void habilitaNCCuenta(ISesion sesion) throws Exception {
		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);
		
		// A null declarant leaves all five RET fields unchanged. UnidadFamiliar gives them 254,
		// and any other declarant 255.
		if (d != null) {

			if (d.equals(Declarantes.UnidadFamiliar)) {
				sesion.getOperaciones().establecerEstado("RET3", 254);
				sesion.getOperaciones().establecerEstado("RET4", 254);
				
				sesion.getOperaciones().establecerEstado("RET9", 254);
				sesion.getOperaciones().establecerEstado("RET10", 254);
				sesion.getOperaciones().establecerEstado("RET11", 254);
			}
		else
		{
			sesion.getOperaciones().establecerEstado("RET3", 255);
			sesion.getOperaciones().establecerEstado("RET4", 255);
			
			sesion.getOperaciones().establecerEstado("RET9", 255);
			sesion.getOperaciones().establecerEstado("RET10", 255);
			sesion.getOperaciones().establecerEstado("RET11", 255);
		}
		}


	}

	public void habilitaNCDiferencial(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);

			boolean bTieneMas = false;
			// With a spouse and d being Declarante or Conyuge, reads MATER and ABONO from the
			// other spouse's declaration; bTieneMas is true when their sum is nonzero. Example: a
			// blank spouse MATER and ABONO "150" sum to 150, so bTieneMas is true.
			if (funcrentaValidador.isBConyuge(sesion) && (d.equals(Declarantes.Declarante) || d.equals(Declarantes.Conyuge))  ) {

				if (d.equals(Declarantes.Declarante)) {
					funcrentaValidador.irDeclaracion(sesion,
							Declarantes.Conyuge);
				} else if (d.equals(Declarantes.Conyuge)) {
					funcrentaValidador.irDeclaracion(sesion,
							Declarantes.Declarante);
				}
				

				// An empty value reads as 0.
				if (parseImporte(sesion.getOperaciones().obtenerPartidaString("MATER")) +
						parseImporte(sesion.getOperaciones()
								.obtenerPartidaString("ABONO")) == 0) {
					bTieneMas = false;
				} else {
					bTieneMas = true;

				}

			}

			// Switches to d whether or not a switch happened above, so the following states always
			// land on d's declaration.
			funcrentaValidador.irDeclaracion(sesion, d);
			

			boolean esDescendienteOConyuge = false;
			int declaranteActual = 20;

			for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
				if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {

					esDescendienteOConyuge = true;

				}

			}

			// MATER: a matched record code gives 254 and UnidadFamiliar gives 255. Any other
			// declarant gets 254 when the spouse's MATER plus ABONO is nonzero, and 255 otherwise,
			// including when there is no spouse.
			if (esDescendienteOConyuge) {
				sesion.getOperaciones().establecerEstado("MATER", 254);
			} else if (d.equals(Declarantes.UnidadFamiliar)) {

				sesion.getOperaciones().establecerEstado("MATER", 255);

			} else {
				if (bTieneMas == false) {
					sesion.getOperaciones().establecerEstado("MATER", 255);
				} else {
					sesion.getOperaciones().establecerEstado("MATER", 254);

				}
				
			}


	}

	public void habilitaNCGravamenes(ISesion sesion) throws Exception {

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);


		boolean esDescendienteOConyuge = false;
		int declaranteActual = 20;
		long maxRegistros = sesion.getOperaciones()
				.recordCount("DESCENDIENTESRENTAS");

		for (int i = 1; i <= maxRegistros; i++) {
			if (d.equals(Declarantes.parseInt(declaranteActual + (i * 10)))) {
				esDescendienteOConyuge = true;
			}
		}

		// All nine DED and INT fields take 254 for a matched record code or UnidadFamiliar, and
		// 255 otherwise.
		if (esDescendienteOConyuge || d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado("DED6E", 254);
			sesion.getOperaciones().establecerEstado("DED96", 254);
			sesion.getOperaciones().establecerEstado("INT96E", 254);
			sesion.getOperaciones().establecerEstado("DED97E", 254);
			sesion.getOperaciones().establecerEstado("INT97E", 254);
			sesion.getOperaciones().establecerEstado("DED97A", 254);
			sesion.getOperaciones().establecerEstado("INT97A", 254);
			sesion.getOperaciones().establecerEstado("DED98A", 254);
			sesion.getOperaciones().establecerEstado("INT98A", 254);

		} else {
			sesion.getOperaciones().establecerEstado("DED6E", 255);
			sesion.getOperaciones().establecerEstado("DED96", 255);
			sesion.getOperaciones().establecerEstado("INT96E", 255);

			sesion.getOperaciones().establecerEstado("DED97E", 255);
			sesion.getOperaciones().establecerEstado("INT97E", 255);
			sesion.getOperaciones().establecerEstado("DED97A", 255);
			sesion.getOperaciones().establecerEstado("INT97A", 255);
			sesion.getOperaciones().establecerEstado("DED98A", 255);
			sesion.getOperaciones().establecerEstado("INT98A", 255);
		}
	}
	
	public void habilitaDomicilio(ISesion sesion) throws Exception {
		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);

		// UnidadFamiliar gives CAMBIODOMI, NAC and EXT 254. Otherwise CAMBIODOMI is 255; NAC and
		// EXT are 255 for Declarante, and for anyone else only when DDCYDLG parses as true.
		if (d.equals(Declarantes.UnidadFamiliar)) {
			sesion.getOperaciones().establecerEstado("CAMBIODOMI", 254);
			sesion.getOperaciones().establecerEstado("NAC", 254);
			sesion.getOperaciones().establecerEstado("EXT", 254);
		} else {
			sesion.getOperaciones().establecerEstado("CAMBIODOMI", 255);


			if (d.equals(Declarantes.Declarante)) {
				sesion.getOperaciones().establecerEstado("NAC", 255);
				sesion.getOperaciones().establecerEstado("EXT", 255);
			}

			else {

				if (!Boolean.parseBoolean(sesion.getOperaciones()
						.obtenerPartidaString("DDCYDLG"))) {
					sesion.getOperaciones().establecerEstado("NAC", 254);
					sesion.getOperaciones().establecerEstado("EXT", 254);
				} else {
					sesion.getOperaciones().establecerEstado("NAC", 255);
					sesion.getOperaciones().establecerEstado("EXT", 255);
				}
			}
		}
	}

	/**
	 * Parses an amount. Null or empty gives 0.
	 */
	private double parseImporte(String sValor) {
		// Whitespace-only text is not treated as blank; it and any other non-numeric text make
		// Double.parseDouble throw NumberFormatException.
		if (sValor == null || sValor.equals("")) {
			return 0;
		}
		return Double.parseDouble(sValor);
	}

	private int obtenerValorPartidaInt(ISesion sesion, String sRegion)
			throws ExceptionMotor {

		String sValorPartida = "";

		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);

		// Switches to the declaration that is already active and reads sRegion through the
		// returned session, fetching it up to three times. Null or blank gives 0; other
		// non-integer text throws NumberFormatException, since the "" prefix adds no default.
		ISesion _sesion = funcrentaValidador.irDeclaracion(sesion, d);

		if (_sesion.getOperaciones().obtenerPartidaString(sRegion) == null || _sesion.getOperaciones().obtenerPartidaString(sRegion).equals("")) {
			return 0;
		}
		
		sValorPartida = _sesion.getOperaciones().obtenerPartidaString(sRegion);
		

		return Integer.parseInt("" + sValorPartida);
		
	}
	
	public void ponerEstadosAgricolas(ISesion sesion) throws ExceptionMotor {

		 // REG and AE are read as integers, with blank giving 0, and only the value 1 selects the
		 // 255 branches below. Example: REG 1 and AE 0 give the REE fields 255, the AEE fields 254
		 // with value "0", and the ERE fields 254 with value "0".
		 int REG = obtenerValorPartidaInt(sesion, "REG");
		 int AE = obtenerValorPartidaInt(sesion, "AE");
		
		if (REG != 1) {

			// REG other than 1 zeroes the REE fields and sets them to 254, moving MODULOAGR to
			// rows 2, 5, 8, 10 and 11 in turn before each pair. The cursor is not restored
			// afterwards.
			sesion.getOperaciones().move("MODULOAGR", 2L);


			sesion.getOperaciones().establecerEstado("V02RNPREE5AU02", 254);
			sesion.getOperaciones().establecerPartida("V02RNPREE5AU02", "0");

			sesion.getOperaciones().establecerEstado("V02RNAREE5AU02", 254);
			sesion.getOperaciones().establecerPartida("V02RNAREE5AU02", "0");


			sesion.getOperaciones().move("MODULOAGR", 5L);
			sesion.getOperaciones().establecerEstado("V02RNPREE5AU05", 254);
			sesion.getOperaciones().establecerPartida("V02RNPREE5AU05", "0");
			
			sesion.getOperaciones().establecerEstado("V02RNAREE5AU05", 254);
			sesion.getOperaciones().establecerPartida("V02RNAREE5AU05", "0");
			

			sesion.getOperaciones().move("MODULOAGR", 8L);

			
			sesion.getOperaciones().establecerEstado("V02RNPREE5AU08", 254);
			sesion.getOperaciones().establecerPartida("V02RNPREE5AU08", "0");
			sesion.getOperaciones().establecerEstado("V02RNAREE5AU08", 254);	
			sesion.getOperaciones().establecerPartida("V02RNAREE5AU08", "0");


			sesion.getOperaciones().move("MODULOAGR", 10L);
			sesion.getOperaciones().establecerEstado("V02RNPREE5AU10", 254);
			sesion.getOperaciones().establecerPartida("V02RNPREE5AU10", "0");
			sesion.getOperaciones().establecerEstado("V02RNAREE5AU10", 254);
			sesion.getOperaciones().establecerPartida("V02RNAREE5AU10", "0");


			sesion.getOperaciones().move("MODULOAGR", 11L);

			sesion.getOperaciones().establecerEstado("V02RNPREE5AU11", 254);
			sesion.getOperaciones().establecerPartida("V02RNPREE5AU11", "0");
			sesion.getOperaciones().establecerEstado("V02RNAREE5AU11", 254);
			sesion.getOperaciones().establecerPartida("V02RNAREE5AU11", "0");

			
			// V03PREE5AB and V03AREE5AB are written after the last move, while row 11 is current.
			sesion.getOperaciones().establecerEstado("V03PREE5AB", 254);
			sesion.getOperaciones().establecerPartida("V03PREE5AB", "0");
			sesion.getOperaciones().establecerEstado("V03AREE5AB", 254);
			sesion.getOperaciones().establecerPartida("V03AREE5AB", "0");
			

		} else {

			sesion.getOperaciones().move("MODULOAGR", 2L);


			sesion.getOperaciones().establecerEstado("V02RNPREE5AU02", 255);



			sesion.getOperaciones().establecerEstado("V02RNAREE5AU02", 255);

			sesion.getOperaciones().move("MODULOAGR", 5L);


			sesion.getOperaciones().establecerEstado("V02RNPREE5AU05", 255);


			sesion.getOperaciones().establecerEstado("V02RNAREE5AU05", 255);


			sesion.getOperaciones().move("MODULOAGR", 8L);


			sesion.getOperaciones().establecerEstado("V02RNPREE5AU08", 255);


			sesion.getOperaciones().establecerEstado("V02RNAREE5AU08", 255);

			
			
			sesion.getOperaciones().move("MODULOAGR", 10L);

			sesion.getOperaciones().establecerEstado("V02RNPREE5AU10", 255);

			sesion.getOperaciones().establecerEstado("V02RNAREE5AU10", 255);


			sesion.getOperaciones().move("MODULOAGR", 11L);
			sesion.getOperaciones().establecerEstado("V02RNPREE5AU11", 255);


			sesion.getOperaciones().establecerEstado("V02RNAREE5AU11", 255);
			
			
			boolean bModuloAgr3 = false;
		
			 // On the REG = 1 branch, V03PREE5AB and V03AREE5AB get 255 only when E5ADE is not
			 // "3". When it is "3", their state is left unchanged.
			 if (!sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("3"))
			 {
				 bModuloAgr3 = true;
			 }
			 else 
			 { 
				 bModuloAgr3 = false;
			 } 
			
			
			if (bModuloAgr3) {
				
			sesion.getOperaciones().establecerEstado("V03PREE5AB", 255);
			
			sesion.getOperaciones().establecerEstado("V03AREE5AB", 255);
			
			
			}
			

		}
		
		if (AE != 1)
		{
			// AE other than 1 zeroes the AEE fields and sets them to 254 on rows 1, 2, 3, 5, 6, 8,
			// 9, 10 and 11, then does the same for the four V03 AEE fields.
			sesion.getOperaciones().move("MODULOAGR", 1L);

			sesion.getOperaciones().establecerEstado("V01RNRAEE5AU01", 254);
			sesion.getOperaciones().establecerPartida("V01RNRAEE5AU01", "0");


			sesion.getOperaciones().establecerEstado("V01RNAAEE5AU01", 254);
			sesion.getOperaciones().establecerPartida("V01RNAAEE5AU01", "0");


			sesion.getOperaciones().move("MODULOAGR", 2L);

			sesion.getOperaciones().establecerEstado("V02RNPAEE5AU02", 254);
			sesion.getOperaciones().establecerPartida("V02RNPAEE5AU02", "0");


			sesion.getOperaciones().establecerEstado("V02RNAAEE5AU02", 254);
			sesion.getOperaciones().establecerPartida("V02RNAAEE5AU02", "0");


			sesion.getOperaciones().move("MODULOAGR", 3L);

			sesion.getOperaciones().establecerEstado("V01RNRAEE5AU03", 254);
			sesion.getOperaciones().establecerPartida("V01RNRAEE5AU03", "0");



			sesion.getOperaciones().establecerEstado("V01RNAAEE5AU03", 254);
			sesion.getOperaciones().establecerPartida("V01RNAAEE5AU03", "0");


			sesion.getOperaciones().move("MODULOAGR", 5L);

			sesion.getOperaciones().establecerEstado("V02RNPAEE5AU05", 254);
			sesion.getOperaciones().establecerPartida("V02RNPAEE5AU05", "0");

			sesion.getOperaciones().establecerEstado("V02RNAAEE5AU05", 254);
			sesion.getOperaciones().establecerPartida("V02RNAAEE5AU05", "0");

			sesion.getOperaciones().move("MODULOAGR", 6L);
			

			sesion.getOperaciones().establecerEstado("V02RNAEE5AU06", 254);
			sesion.getOperaciones().establecerPartida("V02RNAEE5AU06", "0");


			sesion.getOperaciones().move("MODULOAGR", 8L);
			sesion.getOperaciones().establecerEstado("V02RNPAEE5AU08", 254);
			sesion.getOperaciones().establecerPartida("V02RNPAEE5AU08", "0");

			sesion.getOperaciones().establecerEstado("V02RNAAEE5AU08", 254);
			sesion.getOperaciones().establecerPartida("V02RNAAEE5AU08", "0");


			sesion.getOperaciones().move("MODULOAGR", 9L);
			
			
			sesion.getOperaciones().establecerEstado("V02RNAEE5AU09", 254);
			sesion.getOperaciones().establecerPartida("V02RNAEE5AU09", "0");


			sesion.getOperaciones().move("MODULOAGR", 10L);
			sesion.getOperaciones().establecerEstado("V02RNPAEE5AU10", 254);
			sesion.getOperaciones().establecerPartida("V02RNPAEE5AU10", "0");

			sesion.getOperaciones().establecerEstado("V02RNAAEE5AU10", 254);
			sesion.getOperaciones().establecerPartida("V02RNAAEE5AU10", "0");
			sesion.getOperaciones().move("MODULOAGR", 11L);
			
			sesion.getOperaciones().establecerEstado("V02RNPAEE5AU11", 254);
			sesion.getOperaciones().establecerPartida("V02RNPAEE5AU11", "0");

			sesion.getOperaciones().establecerEstado("V02RNAAEE5AU11", 254);
			sesion.getOperaciones().establecerPartida("V02RNAAEE5AU11", "0");

			sesion.getOperaciones().establecerEstado("V03PAEE5AB", 254);
			sesion.getOperaciones().establecerPartida("V03PAEE5AB", "0");
			sesion.getOperaciones().establecerEstado("V03AAEE5AB", 254);
			sesion.getOperaciones().establecerPartida("V03AAEE5AB", "0");
			sesion.getOperaciones().establecerEstado("V03G1AEE5AB", 254);
			sesion.getOperaciones().establecerPartida("V03G1AEE5AB", "0");
			sesion.getOperaciones().establecerEstado("V03G2AEE5AB", 254);
			sesion.getOperaciones().establecerPartida("V03G2AEE5AB", "0");
		
		}
		else
		{
			sesion.getOperaciones().move("MODULOAGR", 1L);
			sesion.getOperaciones().establecerEstado("V01RNRAEE5AU01", 255);

			sesion.getOperaciones().establecerEstado("V01RNAAEE5AU01", 255);


			sesion.getOperaciones().move("MODULOAGR", 2L);
			sesion.getOperaciones().establecerEstado("V02RNPAEE5AU02", 255);


			sesion.getOperaciones().establecerEstado("V02RNAAEE5AU02", 255);

			sesion.getOperaciones().move("MODULOAGR", 3L);

			sesion.getOperaciones().establecerEstado("V01RNRAEE5AU03", 255);

			sesion.getOperaciones().establecerEstado("V01RNAAEE5AU03", 255);

			sesion.getOperaciones().move("MODULOAGR", 5L);

			sesion.getOperaciones().establecerEstado("V02RNPAEE5AU05", 255);

			sesion.getOperaciones().establecerEstado("V02RNAAEE5AU05", 255);

			sesion.getOperaciones().move("MODULOAGR", 6L);

			sesion.getOperaciones().establecerEstado("V02RNAEE5AU06", 255);

			sesion.getOperaciones().move("MODULOAGR", 8L);

			sesion.getOperaciones().establecerEstado("V02RNPAEE5AU08", 255);

			sesion.getOperaciones().establecerEstado("V02RNAAEE5AU08", 255);

			sesion.getOperaciones().move("MODULOAGR", 9L);
			sesion.getOperaciones().establecerEstado("V02RNAEE5AU09", 255);

			sesion.getOperaciones().move("MODULOAGR", 10L);

			sesion.getOperaciones().establecerEstado("V02RNPAEE5AU10", 255);

			sesion.getOperaciones().establecerEstado("V02RNAAEE5AU10", 255);

			sesion.getOperaciones().move("MODULOAGR", 11L);

			sesion.getOperaciones().establecerEstado("V02RNPAEE5AU11", 255);

			sesion.getOperaciones().establecerEstado("V02RNAAEE5AU11", 255);
			
			
			boolean bModuloAgr3 = false;
			
			 // As on the REG side, V03PAEE5AB and V03AAEE5AB depend on E5ADE not being "3".
			 // V03G1AEE5AB and V03G2AEE5AB get 255 in either case.
			 if (!sesion.getOperaciones().obtenerPartidaString("E5ADE").equals("3")) 
			 {
				 bModuloAgr3 = true;
			 }
			 else
			 {
				 bModuloAgr3 = false;
			 }
			if (bModuloAgr3) {
				
			
			sesion.getOperaciones().establecerEstado("V03PAEE5AB", 255);

			sesion.getOperaciones().establecerEstado("V03AAEE5AB", 255);
			
			}
			
			sesion.getOperaciones().establecerEstado("V03G1AEE5AB", 255);

			sesion.getOperaciones().establecerEstado("V03G2AEE5AB", 255);

		}

		// The ERE fields need both flags: REG and AE both 1 give 255, and any other pair gives 254
		// with value "0". Both branches leave MODULOAGR on row 11.
		if (REG == 1 && AE == 1) {

			sesion.getOperaciones().move("MODULOAGR", 2L);
			sesion.getOperaciones().establecerEstado("V02RNPERE5AU02", 255);

			sesion.getOperaciones().establecerEstado("V02RNAERE5AU02", 255);

			sesion.getOperaciones().move("MODULOAGR", 5L);

			sesion.getOperaciones().establecerEstado("V02RNPERE5AU05", 255);

			sesion.getOperaciones().establecerEstado("V02RNAERE5AU05", 255);

			sesion.getOperaciones().move("MODULOAGR", 8L);

			sesion.getOperaciones().establecerEstado("V02RNPERE5AU08", 255);

			sesion.getOperaciones().establecerEstado("V02RNAERE5AU08", 255);

			sesion.getOperaciones().move("MODULOAGR", 10L);

			sesion.getOperaciones().establecerEstado("V02RNPERE5AU10", 255);

			sesion.getOperaciones().establecerEstado("V02RNAERE5AU10", 255);

			sesion.getOperaciones().move("MODULOAGR", 11L);

			sesion.getOperaciones().establecerEstado("V02RNPERE5AU11", 255);

			sesion.getOperaciones().establecerEstado("V02RNAERE5AU11", 255);

			sesion.getOperaciones().establecerEstado("V03PERE5AB", 255);

			sesion.getOperaciones().establecerEstado("V03AERE5AB", 255);

		} else {

			sesion.getOperaciones().move("MODULOAGR", 2L);
			sesion.getOperaciones().establecerEstado("V02RNPERE5AU02", 254);
			sesion.getOperaciones().establecerPartida("V02RNPERE5AU02", "0");
			sesion.getOperaciones().establecerEstado("V02RNAERE5AU02", 254);
			sesion.getOperaciones().establecerPartida("V02RNAERE5AU02", "0");

			sesion.getOperaciones().move("MODULOAGR", 5L);
			sesion.getOperaciones().establecerEstado("V02RNPERE5AU05", 254);
			sesion.getOperaciones().establecerPartida("V02RNPERE5AU05", "0");
			sesion.getOperaciones().establecerEstado("V02RNAERE5AU05", 254);
			sesion.getOperaciones().establecerPartida("V02RNAERE5AU05", "0");

			sesion.getOperaciones().move("MODULOAGR", 8L);
			sesion.getOperaciones().establecerEstado("V02RNPERE5AU08", 254);
			sesion.getOperaciones().establecerPartida("V02RNPERE5AU08", "0");
			sesion.getOperaciones().establecerEstado("V02RNAERE5AU08", 254);
			sesion.getOperaciones().establecerPartida("V02RNAERE5AU08", "0");

			sesion.getOperaciones().move("MODULOAGR", 10L);
			sesion.getOperaciones().establecerEstado("V02RNPERE5AU10", 254);
			sesion.getOperaciones().establecerPartida("V02RNPERE5AU10", "0");
			sesion.getOperaciones().establecerEstado("V02RNAERE5AU10", 254);
			sesion.getOperaciones().establecerPartida("V02RNAERE5AU10", "0");

			sesion.getOperaciones().move("MODULOAGR", 11L);
			sesion.getOperaciones().establecerEstado("V02RNPERE5AU11", 254);
			sesion.getOperaciones().establecerPartida("V02RNPERE5AU11", "0");
			sesion.getOperaciones().establecerEstado("V02RNAERE5AU11", 254);
			sesion.getOperaciones().establecerPartida("V02RNAERE5AU11", "0");

			sesion.getOperaciones().establecerEstado("V03PERE5AB", 254);
			sesion.getOperaciones().establecerPartida("V03PERE5AB", "0");
			sesion.getOperaciones().establecerEstado("V03AERE5AB", 254);
			sesion.getOperaciones().establecerPartida("V03AERE5AB", "0");

		}
	}
}
