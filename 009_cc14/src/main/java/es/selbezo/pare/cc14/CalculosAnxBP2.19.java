package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Computes the Castilla y León amounts CL11EAA and CL11 for the current declaration, the other
 * spouse's declaration and, when filing jointly, the family unit. After each write it refreshes
 * the regional totals.
 */
public final class CalculosAnxBP2 extends CalculosRenta {
	private int ind;
	private String[] sMinus = new String[Constantes.getChijos()];
	private String[] sRSUP = new String[Constantes.getChijos()];
	private String[] sDECOM = new String[Constantes.getChijos()];

	public String castillaLeonCL11EAA(ISesion params, Boolean calcular)
			throws ExceptionMotor, NumberFormatException {
		ISesion sesion = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(params);

		sesion = funcrentaValidador.irDeclaracion(params, declarante);
		int posAutonomica = calculaCCAADec(sesion, declarante);

		// Recuperando datos
		double importe_pendiente, cintaut, ded1a, ded2a, ded3a, ded4a, ded5a, ded6a, ded7a, ded8a, ded9a, cl1, cl2, cl3, cl31, cl4, cl5, cl6, cl17, cl20, cl10eaa;
		double final_cl11eaa;

		// By default the unlimited amount is kept; it is replaced only when it exceeds the
		// remaining quota. For example, a pending amount of 500 against a remaining quota of 300
		// gives 300.
		final_cl11eaa = importe_pendiente = obtenerValorPartidaDob(sesion, "IMPCL11EA");
		cintaut = obtenerValorPartidaDob(sesion, "CINTAUT");
		ded1a = obtenerValorPartidaDob(sesion, "DED1A");
		ded2a = obtenerValorPartidaDob(sesion, "DED2A");
		ded3a = obtenerValorPartidaDob(sesion, "DED3A");
		ded4a = obtenerValorPartidaDob(sesion, "DED4A");
		ded5a = obtenerValorPartidaDob(sesion, "DED5A");
		ded6a = obtenerValorPartidaDob(sesion, "DED6A");
		ded7a = obtenerValorPartidaDob(sesion, "DED7A");
		ded8a = obtenerValorPartidaDob(sesion, "DED8A");
		ded9a = obtenerValorPartidaDob(sesion, "DED9A");
		cl1 = obtenerValorPartidaDob(sesion, "CL1");
		cl2 = obtenerValorPartidaDob(sesion, "CL2");
		cl3 = obtenerValorPartidaDob(sesion, "CL3");
		cl31 = obtenerValorPartidaDob(sesion, "CL31");
		cl4 = obtenerValorPartidaDob(sesion, "CL4");
		cl5 = obtenerValorPartidaDob(sesion, "CL5");
		cl6 = obtenerValorPartidaDob(sesion, "CL6");
		cl17 = obtenerValorPartidaDob(sesion, "CL17");
		cl20 = obtenerValorPartidaDob(sesion, "CL20");

		cl10eaa = obtenerValorPartidaDob(sesion, "CL10EAA");

		// El importe se limita a la cuota que queda tras las demás deducciones
		if (importe_pendiente > cintaut - ded1a - ded2a - ded3a - ded4a - ded5a
				- ded6a - ded7a - ded8a - ded9a - cl1 - cl2 - cl31 - cl3 - cl4
				- cl5 - cl6 - cl17 - cl20 - cl10eaa)
			final_cl11eaa = limitarI(cintaut - ded1a - ded2a - ded3a - ded4a
					- ded5a - ded6a - ded7a - ded8a - ded9a - cl1 - cl2 - cl31
					- cl3 - cl4 - cl5 - cl6 - cl17 - cl20 - cl10eaa, 0.00);

		// Escritura
		escribirAutonomica(sesion, posAutonomica, 8, "CL11EAA",
				final_cl11eaa);
		// CL11EA keeps the amount before the limit, which the joint block later sums.
		escribirAutonomica(sesion, posAutonomica, 8, "CL11EA",
				importe_pendiente);
		this.calculosTotalesCastillaLeon(sesion);
		this.calculosTotalesAutonomicas(sesion);

		// CONTRIBUYENTE/CÓNYUGE NO DECLARANTE
		boolean cambio_declaracion = false;
		double importe_conyuge = 0.00;
		if (declarante.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Conyuge);
			cambio_declaracion = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Declarante);
			cambio_declaracion = true;
		}

		// The amount stays 0 when there is no other spouse's declaration.
		if (cambio_declaracion) {
			importe_conyuge = obtenerValorPartidaDob(sesion,
					"IMPCL11EA");
		}

		// UNIDAD DE CONVIVENCIA

		int caoc = obtenerValorPartidaInt(sesion, "CAOC");

		double importe_ambos = 0.00;

		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.UnidadFamiliar);

			// Recuperando datos comunes
			double importe_conjunto, cintautB, ded1aB, ded2aB, ded3aB, ded4aB, ded5aB, ded6aB, ded7aB, ded8aB, ded9aB, cl1B, cl2B, cl3B, cl31B, cl4B, cl5B, cl6B, cl17B, cl20B, cl10eaaB;

			// The joint amount adds both unlimited amounts and is then limited against the unit's
			// own quota, not by summing each spouse's limited result.
			importe_conjunto = importe_pendiente + importe_conyuge;
			cintautB = obtenerValorPartidaDob(sesion, "CINTAUT");
			ded1aB = obtenerValorPartidaDob(sesion, "DED1A");
			ded2aB = obtenerValorPartidaDob(sesion, "DED2A");
			ded3aB = obtenerValorPartidaDob(sesion, "DED3A");
			ded4aB = obtenerValorPartidaDob(sesion, "DED4A");
			ded5aB = obtenerValorPartidaDob(sesion, "DED5A");
			ded6aB = obtenerValorPartidaDob(sesion, "DED6A");
			ded7aB = obtenerValorPartidaDob(sesion, "DED7A");
			ded8aB = obtenerValorPartidaDob(sesion, "DED8A");
			ded9aB = obtenerValorPartidaDob(sesion, "DED9A");
			cl1B = obtenerValorPartidaDob(sesion, "CL1");
			cl2B = obtenerValorPartidaDob(sesion, "CL2");
			cl3B = obtenerValorPartidaDob(sesion, "CL3");
			cl31B = obtenerValorPartidaDob(sesion, "CL31");
			cl4B = obtenerValorPartidaDob(sesion, "CL4");
			cl5B = obtenerValorPartidaDob(sesion, "CL5");
			cl6B = obtenerValorPartidaDob(sesion, "CL6");
			cl17B = obtenerValorPartidaDob(sesion, "CL17");
			cl20B = obtenerValorPartidaDob(sesion, "CL20");
			cl10eaaB = obtenerValorPartidaDob(sesion, "CL10EAA");

			if (importe_conjunto > cintautB - ded1aB - ded2aB - ded3aB - ded4aB - ded5aB
					- ded6aB - ded7aB - ded8aB - ded9aB - cl1B - cl2B - cl3B
					- cl31B - cl4B - cl5B - cl6B - cl17B - cl20B - cl10eaaB)
				importe_ambos = limitarI(cintautB - ded1aB - ded2aB - ded3aB
						- ded4aB - ded5aB - ded6aB - ded7aB - ded8aB - ded9aB
						- cl1B - cl2B - cl3B - cl31B - cl4B - cl5B - cl6B
						- cl17B - cl20B - cl10eaaB, 0.00);
			else
				importe_ambos = importe_conjunto;

			// Escritura
			escribirAutonomica(sesion, caoc, 8, "CL11EAA",
					importe_ambos);
			escribirAutonomica(sesion, caoc, 8, "CL11EA", importe_conjunto);
			this.calculosTotalesCastillaLeon(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}

		// The session is returned to the original declaration so that the final calculations apply
		// to it.
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		if (calcular) {
			castillaLeonCLRDA(sesion, calcular);

			terminarCalculos(sesion, declarante, caoc, 8);

			funcrentaValidador.irDeclaracion(sesion, declarante);
		}

		// The result is always "true"; failures surface only as exceptions.
		return "true";
	}

	public String castillaLeonCL11(ISesion params, Boolean calcular)
			throws ExceptionMotor, NumberFormatException {
		ISesion sesion = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(params);

		sesion = funcrentaValidador.irDeclaracion(params, declarante);
		// posAutonomica is only used for the spouse's write. The current declaration writes to
		// posAutonomicaDecl.
		int posAutonomica = calculaCCAACon(sesion, declarante);
		int posAutonomicaDecl = calculaCCAADec(sesion, declarante);

		int vf1 = obtenerValorPartidaInt(sesion, "VF1CL11");
		int vf2 = obtenerValorPartidaInt(sesion, "VF2CL11");
		int numerocl11 = porDefectoUnoInt(sesion, "NUMCL11");

		// creación de valores auxiliares
		this.calculosPreviosCanariasYCastillaLeon(sesion);

		// cálculo del n.º de hijos/hijas menores de tres años y
		// número total de hijos/hijas

		int numMenoresTres_Declaracion = 0;
		int numerototalhijos_Declaracion = 0;
		int numMenoresTres_Unidad = 0;
		int numerototalhijos_Unidad = 0;

		// ind must not exceed Constantes.getChijos(), the size of the three arrays. For every i
		// below ind, sRSUP[i] and sDECOM[i] must be non-null. A null or empty sMinus[i] counts as
		// 0, and a non-numeric one throws NumberFormatException.
		for (int i = 0; i < this.ind; i++) {
			int tiempo = 0;
			if (sMinus[i] != null && !sMinus[i].equals(""))
				tiempo = Integer.parseInt(sMinus[i]);

			// Condición por declaración
			if (sRSUP[i].equalsIgnoreCase("false")
					&& sDECOM[i].equalsIgnoreCase("false")) {
				numerototalhijos_Declaracion++;
				if (tiempo == 3)
					numMenoresTres_Declaracion++;
			}
			
			// Condición de unidad
			if (sRSUP[i].equalsIgnoreCase("false")) {
				numerototalhijos_Unidad++;
				if (tiempo == 3)
					numMenoresTres_Unidad++;
			}
		}

		int dpgminD = obtenerValorPartidaInt(sesion, "DPGMIN_D");
		int dpgminC = obtenerValorPartidaInt(sesion, "DPGMIN_C");
		double importe_recursivo_decl = 0.00;

		double bigralh = obtenerValorPartidaDob(sesion, "BIGRALH");
		double biahoh = obtenerValorPartidaDob(sesion,"BIAHOH");
		double mperfA = obtenerValorPartidaDob(sesion,"MPERFA");

		// The income test is inclusive and is applied to the sum rounded to two decimals.
		if ((vf1 == 1 || vf2 == 1)
				&& redondea(bigralh + biahoh - mperfA, 2) <= 18900) {
			double cl11Anterior = 0.00;
			// The 492 base is halved unless DPGMIN_D or DPGMIN_C is 3 or a child under three
			// exists.
			if (dpgminD != 3 && dpgminC != 3 && numMenoresTres_Declaracion <= 0)
				cl11Anterior = 492.00 / 2;
			else
				cl11Anterior = 492.00;

			Number cl11Posterior;
			// Each child beyond the third adds 410. For example, 5 children with no under-three
			// child give 246 + 820 = 1066, and vf1 halves that to 533.
			if (numerototalhijos_Declaracion > 3)
				cl11Posterior = redondea(410
						* (numerototalhijos_Declaracion - 3), 2);
			else
				cl11Posterior = 0;
			double cl11Global = cl11Anterior + cl11Posterior.doubleValue();

			// If vf1 and vf2 are both 1, the vf2 result wins because it is assigned last.
			if (vf1 == 1)
				importe_recursivo_decl = redondea(cl11Global / 2, 2);
			if (vf2 == 1)
				importe_recursivo_decl = redondea(cl11Global / numerocl11, 2);
		}

		escribirAutonomica(sesion, posAutonomicaDecl, 8, "CL11",
				importe_recursivo_decl);
		this.calculosTotalesCastillaLeon(sesion);
		this.calculosTotalesAutonomicas(sesion);

		// CONTRIBUYENTE/CÓNYUGE NO DECLARANTE
		boolean cambio_declaracion = false;
		if (declarante.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Conyuge);
			cambio_declaracion = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Declarante);
			cambio_declaracion = true;
		}

		// These defaults apply when there is no other spouse, so the joint block sees no
		// vf2_conyuge split.
		int vf2_conyuge = 0;
		int numerocl11_conyuge = 1;

		if (cambio_declaracion) {
			vf2_conyuge = obtenerValorPartidaInt(sesion, "VF2CL11");
			numerocl11_conyuge = porDefectoUnoInt(sesion, "NUMCL11");
			double importe_recursivo_conyuge = 0.00;
			double bigralhConyuge = obtenerValorPartidaDob(sesion, "BIGRALH");
			double biahohConyuge = obtenerValorPartidaDob(sesion, "BIAHOH");
			double mperfAConyuge = obtenerValorPartidaDob(sesion, "MPERFA");

			// The spouse uses their own VF2CL11 and NUMCL11 but this declaration's vf1 and child
			// counts.
			if ((vf1 == 1 || vf2_conyuge == 1)
					&& redondea(bigralhConyuge + biahohConyuge - mperfAConyuge, 2) <= 18900) {
				double cl11Anterior = 0.00;
				if (dpgminD != 3 && dpgminC != 3
						&& numMenoresTres_Declaracion <= 0)
					cl11Anterior = 492.00 / 2;
				else
					cl11Anterior = 492.00;

				Number cl11Posterior;
				if (numerototalhijos_Declaracion > 3)
					cl11Posterior = redondea(410
							* (numerototalhijos_Declaracion - 3), 2);
				else
					cl11Posterior = 0;
				double cl11Global = cl11Anterior
						+ cl11Posterior.doubleValue();

				if (vf1 == 1)
					importe_recursivo_conyuge = redondea(cl11Global / 2, 2);
				if (vf2_conyuge == 1)
					importe_recursivo_conyuge = redondea(cl11Global
							/ numerocl11_conyuge, 2);
			}

			escribirAutonomica(sesion, posAutonomica, 8, "CL11",
					importe_recursivo_conyuge);
			this.calculosTotalesCastillaLeon(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}

		// UNIDAD DE CONVIVENCIA

		int caoc = obtenerValorPartidaInt(sesion, "CAOC");
		double importe_ambos = 0.00;

		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.UnidadFamiliar);

			// Recuperando datos comunes
			double anterior = 0.00;
			bigralh = obtenerValorPartidaDob(sesion, "BIGRALH");
			biahoh = obtenerValorPartidaDob(sesion,"BIAHOH");
			mperfA = obtenerValorPartidaDob(sesion,"MPERFA");
			
			// The joint test uses the unit's own income, a higher 31500 limit and the unit child
			// counts.
			if ((vf1 == 1 || vf2 == 1 || vf2_conyuge == 1)
					&& redondea(bigralh + biahoh - mperfA, 2) <= 31500) {
				if (dpgminD != 3 && dpgminC != 3 && numMenoresTres_Unidad <= 0)
					anterior = 492.00 / 2;
				else
					anterior = 492.00;

				Number numPlus;
				if (numerototalhijos_Unidad > 3)
					numPlus = redondea(410 * (numerototalhijos_Unidad - 3), 2);
				else
					numPlus = 0;

				double mitad1 = 0.00;
				double mitad2 = 0.00;

				// vf1 splits the amount evenly. vf2 and vf2_conyuge each replace one half with a
				// share divided by that person's NUMCL11. For example, with 4 children, anterior =
				// 492 and numPlus = 410 give 902. vf1 alone gives 451 + 451, and vf2 with NUMCL11
				// = 2 still gives 451 for mitad1.
				if (vf1 == 1) {
					mitad1 = redondea((anterior + numPlus.doubleValue()) / 2, 2);
					mitad2 = redondea((anterior + numPlus.doubleValue()) / 2, 2);
				}
				if (vf2 == 1) {
					mitad1 = redondea((anterior + numPlus.doubleValue())
							/ numerocl11, 2);
				}
				if (vf2_conyuge == 1) {
					mitad2 = redondea((anterior + numPlus.doubleValue())
							/ numerocl11_conyuge, 2);
				}
				importe_ambos = mitad1 + mitad2;
			}

			escribirAutonomica(sesion, caoc, 8, "CL11", importe_ambos);
			this.calculosTotalesCastillaLeon(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		if (calcular) {
			castillaLeonCLRDA(sesion, calcular);

			terminarCalculos(sesion, declarante, caoc, 8);

			// CONTRIBUYENTE/CÓNYUGE NO DECLARANTE
			boolean cambio_declaracion2 = false;
			// After the final calculations, CLRDA is also recalculated on the other spouse's
			// declaration.
			if (declarante.equals(Declarantes.Declarante)
					&& funcrentaValidador.isBConyuge(sesion)) {
				sesion = funcrentaValidador.irDeclaracion(sesion,
						Declarantes.Conyuge);
				cambio_declaracion2 = true;
			} else if (declarante.equals(Declarantes.Conyuge)) {
				sesion = funcrentaValidador.irDeclaracion(sesion,
						Declarantes.Declarante);
				cambio_declaracion2 = true;
			}

			if (cambio_declaracion2)
				castillaLeonCLRDA(sesion, calcular);

			funcrentaValidador.irDeclaracion(sesion, declarante);
		}

		return "true";
	}
}
