package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.Formatear;

/**
 * Cálculo de la liquidación de la renta 2011: lanza los cálculos de los apartados (A a P y
 * anexo A) sobre cada declaración, en dos partes, y da las utilidades comunes de redondeo,
 * titulares, rentas de los hijos y obligación de declarar.
 * Los apartados se numeran como en el resto de cálculos: 1 declarante, 2 cónyuge, 3 hijo 1,
 * 4 hijo 2 y 0 la unidad familiar.
 */
public class CalculosRenta {

	// Motor con la declaración activa del Modelo
	IMotor im;
	FuncionesRenta funcrenta;

	/**
	 * Constructor de la clase.
	 * @param im Motor con los datos actuales
	 */
	public CalculosRenta(IMotor im) {
		this.im = im;
		this.funcrenta = (FuncionesRenta) this.im.getInterfazParaEjecutarFuncionesDelModelo();
	}

	/**
	 * Calcula la declaración completa en dos partes. La primera recorre cada declaración
	 * individual y después la conjunta; la segunda hace las deducciones y la liquidación en el
	 * mismo orden. Al terminar se vuelve a la declaración que estaba activa.
	 */
	public String calculaRenta() {
		CalculosA ca = new CalculosA(im);
		CalculosB cb = new CalculosB(im);
		CalculosC cc = new CalculosC(im);
		CalculosD cd = new CalculosD(im);
		CalculosE1 ce1 = new CalculosE1(im);
		CalculosE5 ce5 = new CalculosE5(im);
		CalculosF1 cf1 = new CalculosF1(im);
		CalculosF2 cf2 = new CalculosF2(im);
		CalculosF3 cf3 = new CalculosF3(im);
		CalculosF4 cf4 = new CalculosF4(im);
		CalculosF5 cf5 = new CalculosF5(im);
		CalculosG1 cg1 = new CalculosG1(im);
		CalculosG2 cg2 = new CalculosG2(im);
		CalculosG3 cg3 = new CalculosG3(im);
		CalculosH ch = new CalculosH(im);
		CalculosI ci = new CalculosI(im);
		CalculosJ cj = new CalculosJ(im);
		CalculosK ck = new CalculosK(im);
		CalculosL cl = new CalculosL(im);
		cl.inicializaValores();
		cl.calculosPrevios();
		CalculosM cm = new CalculosM(im);

		CalculosO co = new CalculosO(im);
		CalculosP cp = new CalculosP(im);
		CalculosAnxADedViv cad = new CalculosAnxADedViv(im);
		CalculosAnxAAlquilerDonativos cada = new CalculosAnxAAlquilerDonativos(im);
		CalculosAnxADedObras cado = new CalculosAnxADedObras(im);
		CalculosAnxAOtrasDed caod = new CalculosAnxAOtrasDed(im);
		CalculosAnxADedEmpresariales caed = new CalculosAnxADedEmpresariales(im);

		// Página activa al empezar
		Declarantes pag = funcrenta.cualDeclaracion();

		boolean liqDec = false; // Condición E1 del declarante
		boolean liqCon = false; // Condición E1 del cónyuge
		boolean liqH1 = false; // Condición E1 del hijo 1
		boolean liqH2 = false; // Condición E1 del hijo 2

		if (pag != null) {
			ca.inicializaValores();
			cb.inicializaValores();

			// Copiar afectos a conjunta
			this.copiaAfectosAConjunta();

			/*****
			 *****    PARTE 1   ******************
			 ****/
			// Calculos individuales para el declarante
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			liqDec = this.calculosGeneralesInd(1, ca, cb, cc, cd, ce1, ce5, cf1, cf2, cf3, cf4, cf5,
					cg1, cg2, cg3, cl, ch, ci, cj, ck, cm, Declarantes.Declarante);

			// Calculos individuales para el conyuge
			if (FuncionesRenta.isBConyuge(im)) {
				im = funcrenta.irDeclaracion(Declarantes.Conyuge);
				liqCon = this.calculosGeneralesInd(2, ca, cb, cc, cd, ce1, ce5, cf1, cf2, cf3, cf4, cf5,
						cg1, cg2, cg3, cl, ch, ci, cj, ck, cm, Declarantes.Conyuge);
			}

			// Calculos individuales para los hijos
			if (FuncionesRenta.isBHijo1(im)) {
				im = funcrenta.irDeclaracion(Declarantes.Hijo1);
				liqH1 = this.calculosGeneralesInd(3, ca, cb, cc, cd, ce1, ce5, cf1, cf2, cf3, cf4, cf5,
						cg1, cg2, cg3, cl, ch, ci, cj, ck, cm, Declarantes.Hijo1);
			}
			if (FuncionesRenta.isBHijo2(im)) {
				im = funcrenta.irDeclaracion(Declarantes.Hijo2);
				liqH2 = this.calculosGeneralesInd(4, ca, cb, cc, cd, ce1, ce5, cf1, cf2, cf3, cf4, cf5,
						cg1, cg2, cg3, cl, ch, ci, cj, ck, cm, Declarantes.Hijo2);
			}

			// Calculos conjuntos
			if (FuncionesRenta.isBConjunta(im)) {
				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				// B Conjunta
				this.hacerCalculosBConj(cb);

				ca.calculaAConj();
				// Necesita la condición E1 de todas las declaraciones individuales
				ce1.calculaE1Conj(liqDec, liqCon, liqH1, liqH2);
				ce1.calculosEmpleo("false");
				cf1.calculosF1Total();
				this.calculaLiquidacionConj(cc, cd, ce1, cf1, cf2, cf3, cf4, cf5, cg2, ch, ci, cj, ck, cl, cm);
			}

			/*****
			 *****    PARTE 2   ******************
			 ****/
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			this.calculaLiquidacion2Ind(1, co, cp, cad, cada, cado, caod, caed);

			if (FuncionesRenta.isBConyuge(im)) {
				im = funcrenta.irDeclaracion(Declarantes.Conyuge);
				this.calculaLiquidacion2Ind(2, co, cp, cad, cada, cado, caod, caed);
			}

			if (FuncionesRenta.isBHijo1(im)) {
				im = funcrenta.irDeclaracion(Declarantes.Hijo1);
				this.calculaLiquidacion2Ind(3, co, cp, cad, cada, cado, caod, caed);
			}
			if (FuncionesRenta.isBHijo2(im)) {
				im = funcrenta.irDeclaracion(Declarantes.Hijo2);
				this.calculaLiquidacion2Ind(4, co, cp, cad, cada, cado, caod, caed);
			}

			// La segunda parte conjunta va después de todas las individuales
			if (FuncionesRenta.isBConjunta(im)) {
				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				this.calculaLiquidacion2Conj(co, cp);
			}

			// Cuotas de Ceuta y Melilla sobre la página activa al empezar
			im = funcrenta.irDeclaracion(pag);
			caod.cuotasCeutaMel();
			im = funcrenta.irDeclaracion(pag);
		}
		return "true";
	}

	/**
	 * Primera parte de una declaración individual: B y C, E1 a G, después A, otra vez E1 con los
	 * titulares copiados, y la liquidación individual. Devuelve true si la declaración no aplica
	 * la reducción REDTEE de E1.
	 */
	private boolean calculosGeneralesInd(int tipoCalculo, CalculosA ca, CalculosB cb, CalculosC cc,
			CalculosD cd, CalculosE1 ce1, CalculosE5 ce5, CalculosF1 cf1, CalculosF2 cf2,
			CalculosF3 cf3, CalculosF4 cf4, CalculosF5 cf5, CalculosG1 cg1, CalculosG2 cg2,
			CalculosG3 cg3, CalculosL cl, CalculosH ch, CalculosI ci, CalculosJ cj, CalculosK ck,
			CalculosM cm, Declarantes declarante) {
		boolean reparReducGuardano;

		this.hacerCalculosBInd(tipoCalculo, cb);

		cc.calculosCTotal();

		if (declarante.equals(Declarantes.Declarante)) {
			ce1.inicializaValores();
		}
		reparReducGuardano = !ce1.condicionREDTEE(declarante);
		double redtee = ce1.calculaREDTEE();
		ce1.calculaE1Ind(redtee);
		ce5.calculosE5Total();
		cf1.calculosF1Total();
		cg1.calculosG1Total();

		// G2 - G3
		cg2.calculosG2FondosTotal();
		cg3.calculosG3();
		// A
		ca.calculaAInd(tipoCalculo);

		// A cambia los datos de E1: se vuelve a calcular
		if (declarante.equals(Declarantes.Declarante)) {
			ce1.inicializaValores();
		}
		reparReducGuardano = !ce1.condicionREDTEE(declarante);
		redtee = ce1.calculaREDTEE();
		// Copia de titulares en las páginas C, D, E, F, G, I
		this.escribirRestoTitulares(cc, cd, ce1, cf1, cf2, cf3, cf4, cf5, cg2, ci);
		// Reliquidación E1
		ce1.calculaE1Ind(redtee);
		// Rentas de los hijos (RENTAS_H1, RENTAS_H2)
		if (tipoCalculo >= 3) {
			cl.calculaRentasHijo(tipoCalculo);
		}
		this.calculaLiquidacionInd(tipoCalculo, true, ch, ci, cj, ck, cl, cm);
		return reparReducGuardano;
	}

	/**
	 * Líneas B11 a B17 y B21 a B25 de la declaración individual, y después los dos totales.
	 */
	private void hacerCalculosBInd(int tipoCalculo, CalculosB cb) {
		cb.calculaBInd("B11", tipoCalculo);
		cb.calculaBInd("B12", tipoCalculo);
		cb.calculaBInd("B13", tipoCalculo);
		cb.calculaBInd("B14", tipoCalculo);
		cb.calculaBInd("B15", tipoCalculo);
		cb.calculaBInd("B16", tipoCalculo);
		cb.calculaBInd("B17", tipoCalculo);
		cb.calculaBInd("B21", tipoCalculo);
		cb.calculaBInd("B22", tipoCalculo);
		cb.calculaBInd("B23", tipoCalculo);
		cb.calculaBInd("B24", tipoCalculo);
		cb.calculaBInd("B25", tipoCalculo);

		cb.calculaBTotales("B11");
		cb.calculaBTotales("B21");
	}

	/**
	 * Mismo orden que hacerCalculosBInd sobre la declaración conjunta.
	 */
	private void hacerCalculosBConj(CalculosB cb) {
		cb.calculaBConj("B11");
		cb.calculaBConj("B12");
		cb.calculaBConj("B13");
		cb.calculaBConj("B14");
		cb.calculaBConj("B15");
		cb.calculaBConj("B16");
		cb.calculaBConj("B17");
		cb.calculaBConj("B21");
		cb.calculaBConj("B22");
		cb.calculaBConj("B23");
		cb.calculaBConj("B24");
		cb.calculaBConj("B25");

		cb.calculaBTotales("B11");
		cb.calculaBTotales("B21");
	}

	/**
	 * Liquidación individual (H a M) de la declaración tipoCalculo, con cálculos nuevos.
	 * @param tipoCalculo 1 declarante, 2 cónyuge, 3 hijo 1, 4 hijo 2
	 * @param pagina true si es la declaración desde la que se calcula
	 */
	public void calculaLiquidacionInd(int tipoCalculo, boolean pagina) {

		this.calculaMotor(tipoCalculo);

		CalculosH ch = new CalculosH(im);
		CalculosI ci = new CalculosI(im);
		CalculosJ cj = new CalculosJ(im);
		CalculosK ck = new CalculosK(im);
		CalculosL cl = new CalculosL(im);
		cl.inicializaValores();
		cl.calculosPrevios();
		CalculosM cm = new CalculosM(im);
		ch.calculaHInd();
		ci.calculosI(pagina);
		cj.calculaJInd();
		ck.calculosK();
		cl.calculaLInd(tipoCalculo);
		cm.calculaM();
	}

	private void calculaLiquidacionInd(int tipoCalculo, boolean pagina, CalculosH ch, CalculosI ci,
			CalculosJ cj, CalculosK ck, CalculosL cl, CalculosM cm) {

		this.calculaMotor(tipoCalculo);

		ch.calculaHInd();
		ci.calculosI(pagina);
		cj.calculaJInd();
		ck.calculosK();
		cl.calculaLInd(tipoCalculo);
		cm.calculaM();
	}

	/**
	 * Se sitúa en la declaración tipoCalculo (1 declarante, 2 cónyuge, 3 hijo 1, 4 hijo 2);
	 * cualquier otro valor deja la declaración como estaba.
	 */
	private void calculaMotor(int tipoCalculo) {
		if (tipoCalculo == 1) {
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
		} else if (tipoCalculo == 2) {
			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
		} else if (tipoCalculo == 3) {
			im = funcrenta.irDeclaracion(Declarantes.Hijo1);
		} else if (tipoCalculo == 4) {
			im = funcrenta.irDeclaracion(Declarantes.Hijo2);
		}
	}

	/**
	 * Segunda parte de la declaración tipoCalculo con cálculos nuevos, y la comprobación de
	 * maternidad de la Comunidad Valenciana.
	 * @param tipoCalculo 1 declarante, 2 cónyuge, 3 hijo 1, 4 hijo 2
	 */
	public void calculaLiquidacion2Ind(int tipoCalculo) {

		this.calculaLiquidacion2Ind(tipoCalculo
				, new CalculosO(im)
				, new CalculosP(im)
				, new CalculosAnxADedViv(im)
				, new CalculosAnxAAlquilerDonativos(im)
				, new CalculosAnxADedObras(im)
				, new CalculosAnxAOtrasDed(im)
				, new CalculosAnxADedEmpresariales(im));

		new ValidacionesAnxB4(im).comprobarMaternidadValencia();
	}

	/**
	 * Segunda parte individual: las deducciones del anexo A (vivienda, alquiler y donativos,
	 * obras, otras y, si se marcó el anexo C, las empresariales) para el declarante y el cónyuge;
	 * Ceuta y Melilla para los hijos; después N (cuotas líquidas y resultado), O y P.
	 */
	private void calculaLiquidacion2Ind(int tipoCalculo, CalculosO co, CalculosP cp,
			CalculosAnxADedViv cad, CalculosAnxAAlquilerDonativos cada, CalculosAnxADedObras cado,
			CalculosAnxAOtrasDed caod, CalculosAnxADedEmpresariales caed) {

		this.calculaMotor(tipoCalculo);

		if (tipoCalculo <= 2) {
			cad.calculosAnxADedViv();
			cada.calculosAnxAAlqDon();
			cado.calculosAnxADedObras();
			caod.calculosAnxAOtrasDed();
			String vengoAEmpresarial = im.obtenerPartidaString("CBANEXOC");
			if (vengoAEmpresarial.equalsIgnoreCase("true")) {
				caed.calculosAnxADedEmpresariales();
			}
		} else if (tipoCalculo >= 3) {
			caod.calculaAnxACeutaMelilla();
		}

		new CalculosN(im).calculaNSegundaParte(tipoCalculo);
		co.calculaO(tipoCalculo);
		cp.calculaP(tipoCalculo);
	}

	/**
	 * Liquidación conjunta (H a M) con cálculos nuevos. Hay que estar ya en la declaración de
	 * la unidad familiar.
	 */
	public void calculaLiquidacionConj() {

		CalculosC cc = new CalculosC(im);
		CalculosD cd = new CalculosD(im);
		CalculosE1 ce1 = new CalculosE1(im);
		CalculosF1 cf1 = new CalculosF1(im);
		CalculosF2 cf2 = new CalculosF2(im);
		CalculosF3 cf3 = new CalculosF3(im);
		CalculosF4 cf4 = new CalculosF4(im);
		CalculosF5 cf5 = new CalculosF5(im);
		CalculosG2 cg2 = new CalculosG2(im);
		CalculosH ch = new CalculosH(im);
		CalculosI ci = new CalculosI(im);
		CalculosJ cj = new CalculosJ(im);
		CalculosK ck = new CalculosK(im);
		CalculosL cl = new CalculosL(im);
		cl.inicializaValores();
		cl.calculosPrevios();
		CalculosM cm = new CalculosM(im);
		this.escribirRestoTitulares(cc, cd, ce1, cf1, cf2, cf3, cf4, cf5, cg2, ci);
		ch.calculaHConj();
		ci.calculaITributacionConjunta();
		ci.calculosI(false);
		cj.calculaJConj();
		ck.calculosK();
		cl.calculaLConj();
		cm.calculaM();
	}

	/**
	 * Se sitúa en la unidad familiar y hace su liquidación (H a M).
	 */
	private void calculaLiquidacionConj(CalculosC cc, CalculosD cd, CalculosE1 ce1, CalculosF1 cf1,
			CalculosF2 cf2, CalculosF3 cf3, CalculosF4 cf4, CalculosF5 cf5, CalculosG2 cg2,
			CalculosH ch, CalculosI ci, CalculosJ cj, CalculosK ck, CalculosL cl, CalculosM cm) {

		im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
		this.escribirRestoTitulares(cc, cd, ce1, cf1, cf2, cf3, cf4, cf5, cg2, ci);
		ch.calculaHConj();
		ci.calculaITributacionConjunta();
		ci.calculosI(false);
		cj.calculaJConj();
		ck.calculosK();
		cl.calculaLConj();
		cm.calculaM();
	}

	/**
	 * Segunda parte de la unidad familiar (N, O y P) con cálculos nuevos. Se queda en la
	 * declaración de la unidad familiar.
	 */
	public void calculaLiquidacion2Conj() {
		this.calculaLiquidacion2Conj(new CalculosO(im), new CalculosP(im));
	}

	private void calculaLiquidacion2Conj(CalculosO co, CalculosP cp) {
		im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
		new CalculosN(im).calculaNSegundaParte(0);
		co.calculaO(0);
		cp.calculaP(0);
	}

	/**
	 * Recalcula desde la página activa: sólo esa declaración (el declarante y el cónyuge juntos)
	 * y, si hay conjunta, la unidad familiar. Al terminar se vuelve a la página activa.
	 */
	public String calculaLiquidacion() {
		CalculosH ch = new CalculosH(im);
		CalculosI ci = new CalculosI(im);
		CalculosJ cj = new CalculosJ(im);
		CalculosK ck = new CalculosK(im);
		CalculosL cl = new CalculosL(im);
		cl.inicializaValores();
		cl.calculosPrevios();
		CalculosM cm = new CalculosM(im);

		CalculosO co = new CalculosO(im);
		CalculosP cp = new CalculosP(im);
		CalculosAnxADedViv cad = new CalculosAnxADedViv(im);
		CalculosAnxAAlquilerDonativos cada = new CalculosAnxAAlquilerDonativos(im);
		CalculosAnxADedObras cado = new CalculosAnxADedObras(im);
		CalculosAnxAOtrasDed caod = new CalculosAnxAOtrasDed(im);
		CalculosAnxADedEmpresariales caed = new CalculosAnxADedEmpresariales(im);

		// Página activa al empezar
		Declarantes pagina = funcrenta.cualDeclaracion();
		im = funcrenta.irDeclaracion(pagina);

		if (pagina != null) {
			// Registro activo de discapacidad; la unidad familiar lo mueve
			long discapacidadInicial = im.obtenerClaveActiva("IRDISCAPACIDAD/DATO");

			/*****
			 *****    PARTE 1   ******************
			 ****/
			if (pagina.equals(Declarantes.Declarante) || pagina.equals(Declarantes.Conyuge)) {
				this.calculaLiquidacionInd(1, true, ch, ci, cj, ck, cl, cm);

				if (FuncionesRenta.isBConyuge(im)) {
					this.calculaLiquidacionInd(2, true, ch, ci, cj, ck, cl, cm);
				}
			}

			// Un hijo sólo recalcula su propia declaración
			if (pagina.equals(Declarantes.Hijo1)) {
				this.calculaLiquidacionInd(3, true, ch, ci, cj, ck, cl, cm);
			}
			if (pagina.equals(Declarantes.Hijo2)) {
				this.calculaLiquidacionInd(4, true, ch, ci, cj, ck, cl, cm);
			}

			if (FuncionesRenta.isBConjunta(im)) {
				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				this.calculaLiquidacionConj();
				im = funcrenta.irDeclaracion(pagina);
				im.move("IRDISCAPACIDAD/DATO", discapacidadInicial);
			}

			/*****
			 *****    PARTE 2   ******************
			 ****/
			if (pagina.equals(Declarantes.Declarante) || pagina.equals(Declarantes.Conyuge)) {
				im = funcrenta.irDeclaracion(Declarantes.Declarante);
				this.calculaLiquidacion2Ind(1, co, cp, cad, cada, cado, caod, caed);

				if (FuncionesRenta.isBConyuge(im)) {
					im = funcrenta.irDeclaracion(Declarantes.Conyuge);
					this.calculaLiquidacion2Ind(2, co, cp, cad, cada, cado, caod, caed);
				}
			}

			if (pagina.equals(Declarantes.Hijo1)) {
				im = funcrenta.irDeclaracion(Declarantes.Hijo1);
				this.calculaLiquidacion2Ind(3, co, cp, cad, cada, cado, caod, caed);
			}
			if (pagina.equals(Declarantes.Hijo2)) {
				im = funcrenta.irDeclaracion(Declarantes.Hijo2);
				this.calculaLiquidacion2Ind(4, co, cp, cad, cada, cado, caod, caed);
			}
			new ValidacionesAnxB4(im).comprobarMaternidadValencia();

			if (FuncionesRenta.isBConjunta(im)) {
				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				cad.calculosAnxADedViv();
				cada.calculosAnxAAlqDon();
				cado.calculosAnxADedObras();
				caod.calculosAnxAOtrasDed();

				this.calculaLiquidacion2Conj(co, cp);
				im = funcrenta.irDeclaracion(pagina);
				im.move("IRDISCAPACIDAD/DATO", discapacidadInicial);
			}
		}

		// Se termina en la página desde la que se calculó
		im = funcrenta.irDeclaracion(pagina);
		caod.cuotasCeutaMel();
		im = funcrenta.irDeclaracion(pagina);

		// Notificar liquidación válida
		return "true";
	}

	/**
	 * Titulares de las páginas C, D, E1, F, G2 e I de la declaración activa.
	 */
	private void escribirRestoTitulares(CalculosC cc, CalculosD cd, CalculosE1 ce1, CalculosF1 cf1,
			CalculosF2 cf2, CalculosF3 cf3, CalculosF4 cf4, CalculosF5 cf5, CalculosG2 cg2,
			CalculosI ci) {
		cc.escribirTitulares();
		cd.escribirTitulares();
		ce1.escribirTitulares();
		cf1.escribirTitulares();
		cf2.escribirTitulares();
		cf3.escribirTitulares();
		cf4.escribirTitulares();
		cf5.escribirTitulares();
		cg2.escribirTitulares();
		ci.escribirTitulares();
	}

	/**
	 * En conjunta copia a la unidad familiar los inmuebles afectos de cada miembro
	 * (INMAFECTO/DATO, registros numerados desde 1). Se vuelve a la página activa.
	 */
	private void copiaAfectosAConjunta() {

		Declarantes pagina = funcrenta.cualDeclaracion();

		if (FuncionesRenta.isBConjunta(im)) {

			// Afectos Declarante
			this.copiaAfectos(Declarantes.Declarante);

			// Afectos Cónyuge
			if (FuncionesRenta.isBConyuge(im)) {
				this.copiaAfectos(Declarantes.Conyuge);
			}

			// Afectos Hijos
			if (FuncionesRenta.isBHijo1(im)) {
				this.copiaAfectos(Declarantes.Hijo1);
			}
			if (FuncionesRenta.isBHijo2(im)) {
				this.copiaAfectos(Declarantes.Hijo2);
			}

			im = funcrenta.irDeclaracion(pagina);
		}
	}

	private void copiaAfectos(Declarantes declarante) {
		im = funcrenta.irDeclaracion(declarante);
		int registrosAfectos = im.recordCount("INMAFECTO/DATO");
		for (int i = 0; i < registrosAfectos; i++) {
			im.move("INMAFECTO/DATO", (i + 1));
			new CalculosD(im).calculaD((long) (i + 1));
		}
	}

	/**
	 * Redondea a nDecimales con el redondeo del motor.
	 */
	public double redondea(double valor, int nDecimales) {
		try {
			return Double.parseDouble(Formatear.getFormatear()
					.redondea(Double.valueOf(valor), Integer.valueOf(nDecimales)).toString());
		} catch (ExceptionMotor e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Trunca (hacia cero) a nDecimales cortando el texto decimal: 12.3456 con 2 decimales da
	 * 12.34 y -1.239 da -1.23. Los valores en notación científica se devuelven sin truncar.
	 */
	public double trunca(double valor, int nDecimales) {
		String valorCadena = valor + "";
		// Los valores en notación científica se devuelven sin truncar
		if (valorCadena.indexOf('E') > 0) {
			return valor;
		} else {
			int i = valorCadena.indexOf('.');
			if (i > -1 && i + nDecimales + 1 < valorCadena.length()) {
				valorCadena = valorCadena.substring(0, i + nDecimales + 1);
			}
			return Double.parseDouble(valorCadena);
		}
	}

	/**
	 * Rentas del hijo numHijo (1 ó 2), leídas en su página y redondeadas a 2 decimales: las
	 * mismas partidas que suma CalculosL.calculaRentasHijo, sin escribirlas. Se vuelve a la
	 * página activa.
	 */
	public double rentasHijos(int numHijo) {
		// Guardar la página donde nos encontrábamos
		Declarantes pag = funcrenta.cualDeclaracion();

		double ctDelCalculo = 0;

		// Página del hijo
		if (numHijo == 1) {
			im = funcrenta.irDeclaracion(Declarantes.Hijo1);
		} else if (numHijo == 2) {
			im = funcrenta.irDeclaracion(Declarantes.Hijo2);
		}

		ctDelCalculo = ctDelCalculo
				+ this.obtenerValorPartidaDob("T015")
				+ this.obtenerValorPartidaDob("B1RN")
				- this.obtenerValorPartidaDob("B1RED")
				+ this.obtenerValorPartidaDob("B2RN")
				+ this.obtenerValorPartidaDob("IRIM");

		// Inmuebles: C_RMC si el neto reducido queda por debajo de él, si no C_RN
		long posicionInicial = im.obtenerClaveActiva("INMUEBLES/DATO");
		long posAnterior = 0;
		long posActual = im.moveFirst("INMUEBLES/DATO");
		long totalRegistros = im.recordCount("INMUEBLES/DATO");
		while (posAnterior != posActual) {
			double cRMC = this.obtenerValorPartidaDob("C_RMC");
			double cRN = this.obtenerValorPartidaDob("C_RN");
			double neto = cRN - this.obtenerValorPartidaDob("C_REDARR")
					- this.obtenerValorPartidaDob("C_REDIRR");
			if (cRMC > 0 && neto < cRMC) {
				ctDelCalculo = ctDelCalculo + cRMC;
			} else {
				ctDelCalculo = ctDelCalculo + cRN;
			}
			posAnterior = posActual;
			if (posActual != totalRegistros) {
				posActual = im.moveNext("INMUEBLES/DATO");
			}
		}
		im.move("INMUEBLES/DATO", posicionInicial);

		// Sumas de las tablas E1, E2, E3 y F1
		ctDelCalculo = ctDelCalculo
				+ funcrenta.sumaPartidas(new Object[] { "T131", "E1REGESTDIR/DATO" })
				+ funcrenta.sumaPartidas(new Object[] { "E4AL", "E2REGESTOBJ/DATO" })
				+ funcrenta.sumaPartidas(new Object[] { "E5AK", "E3REGESTAGR/DATO" })
				+ funcrenta.sumaPartidas(new Object[] { "F1EA", "FREATRENTAS/DATO" })
				+ funcrenta.sumaPartidas(new Object[] { "F1ED", "FREATRENTAS/DATO" })
				+ funcrenta.sumaPartidas(new Object[] { "F1EE", "FREATRENTAS/DATO" })
				+ funcrenta.sumaPartidas(new Object[] { "F1EH", "FREATRENTAS/DATO" });

		// Totales F2 a F5 y ganancias y pérdidas patrimoniales
		ctDelCalculo = ctDelCalculo
				+ this.obtenerValorPartidaDob("T245")
				+ this.obtenerValorPartidaDob("T255")
				+ this.obtenerValorPartidaDob("T265")
				+ this.obtenerValorPartidaDob("T275")
				+ this.obtenerValorPartidaDob("SUMAGG")
				- this.obtenerValorPartidaDob("SUMAPG")
				+ this.obtenerValorPartidaDob("SUMAGA")
				- this.obtenerValorPartidaDob("SUMAPA");

		// Retorno a la página inicial
		im = funcrenta.irDeclaracion(pag);

		return this.redondea(ctDelCalculo, 2);
	}

	/**
	 * True si la declaración indicada cumple alguna de las condiciones de obligación de
	 * declarar que se comprueban aquí (trabajo, capital mobiliario y ganancias con retención,
	 * imputaciones, reducciones y deducciones, regímenes especiales F2 a F5, pérdidas). Se
	 * vuelve a la página activa.
	 */
	public boolean obligacionDeclarar(Declarantes pagina) {
		// Ir a la página indicada guardándose la página donde nos encontrábamos
		Declarantes pag = funcrenta.cualDeclaracion();
		im = funcrenta.irDeclaracion(pagina);

		boolean seleccionado = this.calcularbCondicion1()
				|| this.calcularbCondicion2()
				|| this.calcularbCondicion3()
				|| this.calcularbCondicion4()
				|| this.calcularbCondicion5()
				|| this.calcularbCondicion9();

		// Retorno a la página inicial
		im = funcrenta.irDeclaracion(pag);
		return seleccionado;
	}

	/**
	 * Ingresos íntegros del trabajo (T009) por encima de 22000.
	 */
	private boolean calcularbCondicion1() {
		return this.redondea(this.obtenerValorPartidaDob("T009"), 2) > 22000;
	}

	/**
	 * Rendimientos del capital mobiliario positivos (B), F1EA y F1ED positivos y ganancias de
	 * G sujetas a retención, menos B1RED, por encima de 1600.
	 */
	private boolean calcularbCondicion2() {
		String[] lineasB = { "B11", "B12", "B13", "B15", "B16", "B17", "B21", "B22", "B23", "B24", "B25" };
		double condicion2 = 0.0;
		for (int i = 0; i < lineasB.length; i++) {
			condicion2 = this.sumarSiPositivo(this.obtenerValorPartidaDob(lineasB[i]), condicion2);
		}

		long posicionInicial = im.obtenerClaveActiva("FREATRENTAS/DATO");
		long posAnterior = 0;
		long posActual = im.moveFirst("FREATRENTAS/DATO");
		long totalRegistros = im.recordCount("FREATRENTAS/DATO");
		while (posAnterior != posActual) {
			condicion2 = this.sumarSiPositivo(this.obtenerValorPartidaDob("F1EA"), condicion2);
			condicion2 = this.sumarSiPositivo(this.obtenerValorPartidaDob("F1ED"), condicion2);
			posAnterior = posActual;
			if (posActual != totalRegistros) {
				posActual = im.moveNext("FREATRENTAS/DATO");
			}
		}
		im.move("FREATRENTAS/DATO", posicionInicial);

		condicion2 = condicion2
				+ this.obtenerValorPartidaDob("G2A_RT0")
				+ this.obtenerValorPartidaDob("G1RT4")
				+ this.obtenerValorPartidaDob("G1RT5")
				- this.obtenerValorPartidaDob("B1RED");
		return this.redondea(condicion2, 2) > 1600.00;
	}

	/**
	 * Imputaciones de rentas inmobiliarias (IRIM) más B14 si es positivo, por encima de 1000.
	 */
	private boolean calcularbCondicion3() {
		double condicion3 = this.obtenerValorPartidaDob("IRIM");
		double b14 = this.obtenerValorPartidaDob("B14");
		if (b14 > 0) {
			condicion3 += b14;
		}
		return this.redondea(condicion3, 2) > 1000.00;
	}

	/**
	 * Alguna reducción de la base (previsión social, aportaciones al cónyuge, discapacitados,
	 * patrimonio protegido, deportistas) o deducción DED1E / DED8E.
	 */
	private boolean calcularbCondicion4() {
		double condicion4 = this.obtenerValorPartidaDob("T500")
				+ this.obtenerValorPartidaDob("T505")
				+ this.obtenerValorPartidaDob("T530")
				+ this.obtenerValorPartidaDob("T560")
				+ this.obtenerValorPartidaDob("T600")
				+ this.obtenerValorPartidaDob("DED1E")
				+ this.obtenerValorPartidaDob("DED8E");
		return this.redondea(condicion4, 2) > 0;
	}

	/**
	 * Rendimientos de los regímenes especiales F2 a F5 positivos.
	 */
	private boolean calcularbCondicion5() {
		double condicion5 = this.obtenerValorPartidaDob("T245")
				+ this.obtenerValorPartidaDob("T255")
				+ this.obtenerValorPartidaDob("T265")
				+ this.obtenerValorPartidaDob("T275");
		return this.redondea(condicion5, 2) > 0;
	}

	/**
	 * Pérdidas patrimoniales de 500 o más.
	 */
	private boolean calcularbCondicion9() {
		double condicion9 = this.redondea(this.obtenerValorPartidaDob("SUMAPG")
				+ this.obtenerValorPartidaDob("SUMAPA"), 2);
		return condicion9 >= 500.0;
	}

	private double sumarSiPositivo(double a, double b) {
		if (a > 0) {
			return a + b;
		}
		return b;
	}

	/**
	 * Titular del concepto en el idioma actual, como lo escriben los cálculos: el declarante y
	 * el cónyuge por la primera letra (una C de más de cinco letras es el cónyuge, si no es
	 * común), los hijos por el último carácter. Cualquier otro valor da "".
	 */
	public String coincideTitular(String concepto) {

		String titular = "";

		if (concepto.startsWith("D")) {
			titular = Aplicacion.getmResource().getString("menu.declarante").toUpperCase();
		} else if (concepto.startsWith("C")) {
			if (concepto.length() > 5) {
				titular = Aplicacion.getmResource().getString("menu.conyuge")
						.toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");
			} else {
				titular = Aplicacion.getmResource().getString("menu.comun").toUpperCase();
			}
		} else if (concepto.endsWith("1")) {
			titular = Aplicacion.getmResource().getString("menu.hijo1").toUpperCase();
		} else if (concepto.endsWith("2")) {
			titular = Aplicacion.getmResource().getString("menu.hijo2").toUpperCase();
		}
		return titular;
	}

	/**
	 * Valor de la partida en la declaración activa; vacía o sin valor da 0.
	 */
	private double obtenerValorPartidaDob(String idPartida) {
		double result = 0.0;
		String cadena = im.obtenerPartidaString(idPartida);
		if (cadena != null && !cadena.equals("")) {
			result = Double.parseDouble("" + cadena);
		}
		return result;
	}
}
