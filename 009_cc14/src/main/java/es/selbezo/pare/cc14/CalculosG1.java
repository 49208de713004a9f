/*
 * Computes the G1 block of an income declaration (prizes from games and raffles, prizes from
 * contests, patrimonial transfers and their withholding) by reading numbered entries (partidas)
 * from the session, summing them and writing the totals back as strings. Each method first asks
 * funcrentaValidador which declaration the session is on and moves to it, so reads and writes
 * target that person's return. The joint-return methods re-read stored per-person values such as
 * G1RT4, G1PEIA or G12 from the declarant, the spouse and each qualifying child, so those values
 * must already be stored. The joint-return methods then write the sums onto the family-unit
 * declaration. calculosG1 and calculosG1Total chain these steps with G8 compensation and, in
 * calculosG1, with the A and E1 calculations and the inherited settlement.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Uses funcrentaValidador and calculaLiquidacion, which come from CalculosRenta or its ancestors,
 * and keeps no state of its own, so every result lives in the session's entries.
 */
public final class CalculosG1 extends CalculosRenta {

	private static final long serialVersionUID = 642209606135706160L;

	// *******************************************************
	// * Constructor
	// *******************************************************

	public CalculosG1(ISesion sesion) throws ExceptionMotor {
		// The session is handed to CalculosRenta; the sesion parameter of each method below is
		// what is actually navigated.
		super(sesion);
	}

	// *******************************************************
	// * Implementaciones de las operaciones de la clase
	// *******************************************************
	
	public String calculaG1PremiosJuegosRifas(ISesion sesion)throws ExceptionMotor{
		// Builds the games-and-raffles totals for the current declaration. G1RT4 comes from two
		// entries, and G1PEVA, G1PEIA and G1PEIR each come from a pair. G1RT5 = G1PEVA + G1PEIA −
		// G1PEIR, and G1RT7 = G1RT4 + G1RT5 − G1RT6, floored at zero. G1RT6 is only read here,
		// never written. Returns "true" whenever no exception is thrown.
		Declarantes declarantes;
		ISesion sesionAux = (ISesion)null;
		double valorPartida=0;
		double valorTotal=0;
		double g1rt4=0;
		double g1peva=0;
		double g1peia=0;
		double g1peir=0;
		double g1rt5=0;
		double g1rt6=0;
		
		// Resolve which declaration the session is on and move to it, so every read and write
		// below targets that person.
		declarantes= this.funcrentaValidador.cualDeclaracion(sesion);
		sesionAux= this.funcrentaValidador.irDeclaracion(sesion, declarantes);
		
		//CALCULAR G1RT4
		valorPartida=0;
		// valorTotal starts at 0 from its declaration, so G1RT4 is just the sum of the two
		// entries; each later block resets it explicitly.
		valorPartida=obtenerValorPartida(sesionAux, "V01I1G1RT4");
		valorTotal+=valorPartida;
		valorPartida=0;
		valorPartida=obtenerValorPartida(sesionAux, "V01I2G1RT4");
		valorTotal+=valorPartida;
		g1rt4=valorTotal;
		// ""+double stores Java's text form, e.g. 150.0 becomes "150.0"; obtenerValorPartida
		// parses that text back with Double.parseDouble.
		sesionAux.getOperaciones().establecerPartida("G1RT4", ""+valorTotal);
		
		//CALCULAR G1PEVA=(V02V1G1PEIR+V02V2G1PEIR)
		valorPartida=0;
		valorTotal=0;
		valorPartida=obtenerValorPartida(sesionAux, "V02V1G1PEIR");
		valorTotal+=valorPartida;
		valorPartida=0;
		valorPartida=obtenerValorPartida(sesionAux, "V02V2G1PEIR");
		valorTotal+=valorPartida;
		// Kept in locals so G1RT5 and G1RT7 are computed from these values without re-reading the
		// session.
		g1peva=valorTotal;
		sesionAux.getOperaciones().establecerPartida("G1PEVA", ""+valorTotal);
		
		//CALCULAR G1PEIA=(V02C1G1PEIR+V02C2G1PEIR)
		valorPartida=0;
		valorTotal=0;
		valorPartida=obtenerValorPartida(sesionAux, "V02C1G1PEIR");
		valorTotal+=valorPartida;
		valorPartida=0;
		valorPartida=obtenerValorPartida(sesionAux, "V02C2G1PEIR");
		valorTotal+=valorPartida;
		g1peia=valorTotal;
		sesionAux.getOperaciones().establecerPartida("G1PEIA", ""+valorTotal);
		
		//CALCULAR G1PEIR=(V02R1G1PEIR+V02R2G1PEIR)
		valorPartida=0;
		valorTotal=0;
		valorPartida=obtenerValorPartida(sesionAux, "V02R1G1PEIR");
		valorTotal+=valorPartida;
		valorPartida=0;
		valorPartida=obtenerValorPartida(sesionAux, "V02R2G1PEIR");
		valorTotal+=valorPartida;
		g1peir=valorTotal;
		sesionAux.getOperaciones().establecerPartida("G1PEIR", ""+valorTotal);
		
		//CALCULAR G1RT5=G1PEVA+G1PEIA-G1PEIR
		valorTotal=g1peva+g1peia-g1peir;
		g1rt5=valorTotal;
		// Example: G1PEVA 1000, G1PEIA 200, G1PEIR 300 gives G1RT5 900; no floor applies here, so
		// G1RT5 can be stored negative.
		sesionAux.getOperaciones().establecerPartida("G1RT5", ""+valorTotal);
		
		//CALCULAR G1RT6
		g1rt6=obtenerValorPartida(sesionAux, "G1RT6");
		
		//CALCULAR G1RT7=G1RT4+G1RT5-G1RT6
		valorTotal=g1rt4+g1rt5-g1rt6;
		// Example: G1RT4 100, G1RT5 50, G1RT6 200 gives −50, stored as "0.0"; only G1RT7 is
		// floored, while G1RT5 keeps its sign.
		if(valorTotal<0)valorTotal=0;
		sesionAux.getOperaciones().establecerPartida("G1RT7", ""+valorTotal);
		return "true";

	}

	/**
	 * Same pattern for contests: G1RT8 from two entries, and G1PEVACA, G1PEIACA and G1PEIRCA from
	 * pairs. G1RT9 = G1PEVACA + G1PEIACA − G1PEIRCA; unlike G1RT7 it is not floored and can be
	 * stored negative.
	 */
	public String calculaG1PremiosConcursos(ISesion sesion)throws ExceptionMotor{
		Declarantes declarantes;
		ISesion sesionAux = (ISesion)null;
		double valorPartida=0;
		double valorTotal=0;
		double g1pevaca=0;
		double g1peiaca=0;
		double g1peirca=0;
		
		declarantes= this.funcrentaValidador.cualDeclaracion(sesion);
		sesionAux= this.funcrentaValidador.irDeclaracion(sesion, declarantes);
		
		//CALCULAR G1RT8
		valorPartida=0;
		valorTotal=0;
		valorPartida=obtenerValorPartida(sesionAux, "V01I1G1RT8");
		valorTotal+=valorPartida;
		valorPartida=0;
		valorPartida=obtenerValorPartida(sesionAux, "V01I2G1RT8");
		valorTotal+=valorPartida;
		// G1RT8 is written but not kept in a local, because nothing later in this method combines
		// it.
		sesionAux.getOperaciones().establecerPartida("G1RT8", ""+valorTotal);
		
		//CALCULAR G1PEVACA=(V02V1G1PEIRCA+V02V2G1PEIRCA)
		valorPartida=0;
		valorTotal=0;
		valorPartida=obtenerValorPartida(sesionAux, "V02V1G1PEIRCA");
		valorTotal+=valorPartida;
		valorPartida=0;
		valorPartida=obtenerValorPartida(sesionAux, "V02V2G1PEIRCA");
		valorTotal+=valorPartida;
		g1pevaca=valorTotal;
		sesionAux.getOperaciones().establecerPartida("G1PEVACA", ""+valorTotal);
		
		//CALCULAR G1PEIACA=(V02C1G1PEIRCA+V02C2G1PEIRCA)
		valorPartida=0;
		valorTotal=0;
		valorPartida=obtenerValorPartida(sesionAux, "V02C1G1PEIRCA");
		valorTotal+=valorPartida;
		valorPartida=0;
		valorPartida=obtenerValorPartida(sesionAux, "V02C2G1PEIRCA");
		valorTotal+=valorPartida;
		g1peiaca=valorTotal;
		sesionAux.getOperaciones().establecerPartida("G1PEIACA", ""+valorTotal);

		//CALCULAR G1PEIRCA=(V02R1G1PEIRCA+V02R2G1PEIRCA)
		valorPartida=0;
		valorTotal=0;
		valorPartida=obtenerValorPartida(sesionAux, "V02R1G1PEIRCA");
		valorTotal+=valorPartida;
		valorPartida=0;
		valorPartida=obtenerValorPartida(sesionAux, "V02R2G1PEIRCA");
		valorTotal+=valorPartida;
		g1peirca=valorTotal;
		sesionAux.getOperaciones().establecerPartida("G1PEIRCA", ""+valorTotal);
		
		//CALCULAR G1RT9=G1PEVACA+G1PEIACA-G1PEIRCA
		valorTotal=g1pevaca+g1peiaca-g1peirca;
		sesionAux.getOperaciones().establecerPartida("G1RT9", ""+valorTotal);

		return "true";

	}

	/**
	 * For a joint return, sums G1RT8, G1PEIRCA, G1PEIACA, G1PEVACA and G1RT9 over the declarant,
	 * the spouse when isBConyuge holds, and each child accepted by isBHijos, then writes the five
	 * totals to the family-unit declaration. It only reads stored per-person values, so an entry
	 * never written for a member reads as 0.
	 */
	public String calculaG1PremiosPremiosConcursosConjunta(ISesion sesion)throws ExceptionMotor{
		Declarantes declarantes;
		ISesion sesionAux = (ISesion)null;
		double valorTotal=0;
		
		double c_g1rt8=0;
		double c_g1pecai=0;
		double c_g1peiacai=0;
		double c_g1pevcai=0;
		double c_g1rt9=0;
		
		declarantes= this.funcrentaValidador.cualDeclaracion(sesion);
		sesionAux= this.funcrentaValidador.irDeclaracion(sesion, declarantes);
		//DECLARANTE
		sesionAux= this.funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
		// Each accumulator starts at 0, so after this line c_g1rt8 holds the declarant's G1RT8
		// alone; the spouse and child blocks add to it.
		valorTotal=c_g1rt8+obtenerValorPartida(sesionAux, "G1RT8");
		c_g1rt8=valorTotal;
		
		valorTotal=c_g1pecai+obtenerValorPartida(sesionAux, "G1PEIRCA");
		c_g1pecai=valorTotal;
		
		valorTotal=c_g1peiacai+obtenerValorPartida(sesionAux, "G1PEIACA");
		c_g1peiacai=valorTotal;
		
		valorTotal=c_g1pevcai+obtenerValorPartida(sesionAux, "G1PEVACA");
		c_g1pevcai=valorTotal;

		valorTotal=c_g1rt9+obtenerValorPartida(sesionAux, "G1RT9");
		c_g1rt9=valorTotal;
		
		//CONYUGE
		if(this.funcrentaValidador.isBConyuge(sesionAux)) {
			sesionAux= this.funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
			
			valorTotal=c_g1rt8+obtenerValorPartida(sesionAux, "G1RT8");
			c_g1rt8=valorTotal;
		
			valorTotal=c_g1pecai+obtenerValorPartida(sesionAux, "G1PEIRCA");
			c_g1pecai=valorTotal;
		
			valorTotal=c_g1peiacai+obtenerValorPartida(sesionAux, "G1PEIACA");
			c_g1peiacai=valorTotal;
		
			valorTotal=c_g1pevcai+obtenerValorPartida(sesionAux, "G1PEVACA");
			c_g1pevcai=valorTotal;
		
			valorTotal=c_g1rt9+obtenerValorPartida(sesionAux, "G1RT9");
			c_g1rt9=valorTotal;
		}
		
		// The child count is the DESCENDIENTESRENTAS record count read through the session reached
		// after the spouse step; children are numbered from 1 to that count.
		int numeroHijos=(int)sesionAux.getOperaciones().recordCount("DESCENDIENTESRENTAS");
		for(int i=1;i<=numeroHijos;i++) {
			if(this.funcrentaValidador.isBHijos(sesionAux, i)) {
				// Child i maps to declaration code 20 + i*10, e.g. i = 1 gives 30 and i = 3 gives
				// 50, converted by Declarantes.parseInt.
				sesionAux= this.funcrentaValidador.irDeclaracion(sesionAux, Declarantes.parseInt(20+i*10));
			
				valorTotal=c_g1rt8+obtenerValorPartida(sesionAux, "G1RT8");
				c_g1rt8=valorTotal;
			
				valorTotal=c_g1pecai+obtenerValorPartida(sesionAux, "G1PEIRCA");
				c_g1pecai=valorTotal;
			
				valorTotal=c_g1peiacai+obtenerValorPartida(sesionAux, "G1PEIACA");
				c_g1peiacai=valorTotal;
			
				valorTotal=c_g1pevcai+obtenerValorPartida(sesionAux, "G1PEVACA");
				c_g1pevcai=valorTotal;

				valorTotal=c_g1rt9+obtenerValorPartida(sesionAux, "G1RT9");
				c_g1rt9=valorTotal;
			}
		}
		
		// The five totals are written through the session returned for the family-unit
		// declaration, replacing whatever those entries held there.
		sesionAux= this.funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
		sesionAux.getOperaciones().establecerPartida("G1RT8", ""+c_g1rt8);
		sesionAux.getOperaciones().establecerPartida("G1PEIRCA", ""+c_g1pecai);
		sesionAux.getOperaciones().establecerPartida("G1PEIACA", ""+c_g1peiacai);
		sesionAux.getOperaciones().establecerPartida("G1PEVACA", ""+c_g1pevcai);
		sesionAux.getOperaciones().establecerPartida("G1RT9", ""+c_g1rt9);
		
		return "true";

	}

	
	/**
	 * Joint-return counterpart for games and raffles: adds G1RT4, G1PEVA, G1PEIA, G1PEIR, G1RT5
	 * and G1RT6 across the same members and writes them to the family unit. G1RT7 is then
	 * recomputed from the summed totals rather than summed itself, so the zero floor applies once
	 * to the family figure.
	 */
	public String calculaG1PremiosJuegosRifasConjunta(ISesion sesion)throws ExceptionMotor{
		Declarantes declarantes;
		ISesion sesionAux = (ISesion)null;
		double valorTotal=0;
		double c_g1rt4=0;
		double c_g1pea=0;
		double c_g1pia=0;
		double c_g1pir=0;
		double c_g1rt5=0;
		double c_g1rt6=0;
		double c_g1rt7=0;
		
		declarantes= this.funcrentaValidador.cualDeclaracion(sesion);
		sesionAux= this.funcrentaValidador.irDeclaracion(sesion, declarantes);
		//DECLARANTE
		sesionAux= this.funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
		valorTotal=c_g1rt4+obtenerValorPartida(sesionAux, "G1RT4");
		c_g1rt4=valorTotal;
		
		valorTotal=c_g1pea+obtenerValorPartida(sesionAux, "G1PEVA");
		c_g1pea=valorTotal;
		
		valorTotal=c_g1pia+obtenerValorPartida(sesionAux, "G1PEIA");
		c_g1pia=valorTotal;
		
		valorTotal=c_g1pir+obtenerValorPartida(sesionAux, "G1PEIR");
		c_g1pir=valorTotal;

		valorTotal=c_g1rt5+obtenerValorPartida(sesionAux, "G1RT5");
		c_g1rt5=valorTotal;
		
		valorTotal=c_g1rt6+obtenerValorPartida(sesionAux, "G1RT6");
		c_g1rt6=valorTotal;
		
		//CONYUGE
		if(this.funcrentaValidador.isBConyuge(sesionAux)) {
			sesionAux= this.funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
			
			valorTotal=c_g1rt4+obtenerValorPartida(sesionAux, "G1RT4");
			c_g1rt4=valorTotal;
		
			valorTotal=c_g1pea+obtenerValorPartida(sesionAux, "G1PEVA");
			c_g1pea=valorTotal;
		
			valorTotal=c_g1pia+obtenerValorPartida(sesionAux, "G1PEIA");
			c_g1pia=valorTotal;
		
			valorTotal=c_g1pir+obtenerValorPartida(sesionAux, "G1PEIR");
			c_g1pir=valorTotal;
		
			valorTotal=c_g1rt5+obtenerValorPartida(sesionAux, "G1RT5");
			c_g1rt5=valorTotal;
		
			valorTotal=c_g1rt6+obtenerValorPartida(sesionAux, "G1RT6");
			c_g1rt6=valorTotal;
		}
		
		int numeroHijos=(int)sesionAux.getOperaciones().recordCount("DESCENDIENTESRENTAS");
		for(int i=1;i<=numeroHijos;i++) {
			if(this.funcrentaValidador.isBHijos(sesionAux, i)) {
				sesionAux= this.funcrentaValidador.irDeclaracion(sesionAux, Declarantes.parseInt(20+i*10));
			
				valorTotal=c_g1rt4+obtenerValorPartida(sesionAux, "G1RT4");
				c_g1rt4=valorTotal;
			
				valorTotal=c_g1pea+obtenerValorPartida(sesionAux, "G1PEVA");
				c_g1pea=valorTotal;
			
				valorTotal=c_g1pia+obtenerValorPartida(sesionAux, "G1PEIA");
				c_g1pia=valorTotal;
			
				valorTotal=c_g1pir+obtenerValorPartida(sesionAux, "G1PEIR");
				c_g1pir=valorTotal;

				valorTotal=c_g1rt5+obtenerValorPartida(sesionAux, "G1RT5");
				c_g1rt5=valorTotal;
			
				valorTotal=c_g1rt6+obtenerValorPartida(sesionAux, "G1RT6");
				c_g1rt6=valorTotal;
			}
		}
		
		sesionAux= this.funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
		sesionAux.getOperaciones().establecerPartida("G1RT4", ""+c_g1rt4);
		sesionAux.getOperaciones().establecerPartida("G1PEVA", ""+c_g1pea);
		sesionAux.getOperaciones().establecerPartida("G1PEIA", ""+c_g1pia);
		sesionAux.getOperaciones().establecerPartida("G1PEIR", ""+c_g1pir);
		sesionAux.getOperaciones().establecerPartida("G1RT5", ""+c_g1rt5);
		sesionAux.getOperaciones().establecerPartida("G1RT6", ""+c_g1rt6);
		// Example: declarant G1RT4 100, G1RT5 −150, spouse G1RT4 200, G1RT5 0, all G1RT6 0 gives
		// 300 − 150 − 0 = 150, whereas adding the per-person floored G1RT7 values (0 + 200) would
		// give 200.
		c_g1rt7=c_g1rt4+c_g1rt5-c_g1rt6;
		if(c_g1rt7<0)c_g1rt7=0;
		sesionAux.getOperaciones().establecerPartida("G1RT7", ""+c_g1rt7);
		
		return "true";

	}

	
	/**
	 * Runs the individual prize calculations and then withholding, which reads the G1PEIA and
	 * G1PEIACA just written. On a joint return it then runs the family-unit aggregates and
	 * withholding again, so RET8 is summed across members. Throws Exception because
	 * calculaGRetenciones is declared to.
	 */
	public String calculaG1Premios(ISesion sesion)throws Exception{
		Declarantes declarantes;
		ISesion sesionAux = (ISesion)null;
		
		declarantes= this.funcrentaValidador.cualDeclaracion(sesion);
		sesionAux= this.funcrentaValidador.irDeclaracion(sesion, declarantes);

		// G1RT7
		calculaG1PremiosJuegosRifas(sesion);
		
		//G1RT9
		calculaG1PremiosConcursos(sesion);
		
		//RETENCION G1 RT7
		calculaGRetenciones(sesion);

		//DECLARACION CONJUNTA
		if(this.funcrentaValidador.isBConjunta(sesion)){
			
			//G1RT9 Conjunta
			calculaG1PremiosPremiosConcursosConjunta(sesion);
			
			//G1RT7 Conjunta
			calculaG1PremiosJuegosRifasConjunta(sesion);
			
			//RETENCION G1 RT7
			calculaGRetenciones(sesion);
			sesionAux= this.funcrentaValidador.irDeclaracion(sesion, declarantes);
		}
		
		return "true";
	}
	
	/**
	 * Sets G12 from the single entry IMP1G12 for the current declaration, then recalculates
	 * withholding so RET8 is rebuilt after G12 changes. On a joint return it also sums G11–G15
	 * into the family unit and recalculates withholding once more.
	 */
	public String calculaG1TrPatrimoniales(ISesion sesion)throws Exception{
		Declarantes declarantes;
		ISesion sesionAux = (ISesion)null;
		double valorPartida=0;
		double valorTotal=0;
		
		declarantes= this.funcrentaValidador.cualDeclaracion(sesion);
		sesionAux= this.funcrentaValidador.irDeclaracion(sesion, declarantes);
		
		// G12
		valorPartida=0;
		valorTotal=0;
		valorPartida=obtenerValorPartida(sesionAux, "IMP1G12");
		valorTotal+=valorPartida;
		// A null or empty IMP1G12 yields 0, so G12 is always written, as "0.0" when nothing is
		// entered.
		sesionAux.getOperaciones().establecerPartida("G12", ""+valorTotal);
		
		//RETENCION G12
		calculaGRetenciones(sesionAux);

		// Unlike calculaG1Premios, this branch and the calls inside it use sesionAux, the session
		// returned for the current declaration.
		if(this.funcrentaValidador.isBConjunta(sesionAux)) {
			
			// G11,G12,G13,G14,G15
			calculaG1TrPatrimonialesConjunta(sesionAux);

			
			//RETENCION G12
			calculaGRetenciones(sesionAux);
			sesionAux= this.funcrentaValidador.irDeclaracion(sesionAux, declarantes);
		}
		return "true";
	}

	/**
	 * Sums G11, G12, G13, G14 and G15 over the declarant, the spouse and qualifying children, and
	 * writes them to the family unit, using the same member walk as the prize aggregates. Of these
	 * entries, only G12 is written elsewhere in this class.
	 */
	public String calculaG1TrPatrimonialesConjunta(ISesion sesion)throws ExceptionMotor{
		Declarantes declarantes;
		ISesion sesionAux = (ISesion)null;
		double valorTotal=0;
		
		double c_G11T15=0;
		double c_G12=0;
		double c_G13=0;
		double c_G14=0;
		double c_G15=0;
		
		declarantes= this.funcrentaValidador.cualDeclaracion(sesion);
		sesionAux= this.funcrentaValidador.irDeclaracion(sesion, declarantes);
		//DECLARANTE
		sesionAux= this.funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
		valorTotal=c_G11T15+obtenerValorPartida(sesionAux, "G11");
		c_G11T15=valorTotal;
		
		valorTotal=c_G12+obtenerValorPartida(sesionAux, "G12");
		c_G12=valorTotal;
		
		valorTotal=c_G13+obtenerValorPartida(sesionAux, "G13");
		c_G13=valorTotal;
		
		valorTotal=c_G14+obtenerValorPartida(sesionAux, "G14");
		c_G14=valorTotal;

		valorTotal=c_G15+obtenerValorPartida(sesionAux, "G15");
		c_G15=valorTotal;

		//CONYUGE
		if(this.funcrentaValidador.isBConyuge(sesionAux)) {
			sesionAux= this.funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
			
			valorTotal=c_G11T15+obtenerValorPartida(sesionAux, "G11");
			c_G11T15=valorTotal;
		
			valorTotal=c_G12+obtenerValorPartida(sesionAux, "G12");
			c_G12=valorTotal;
		
			valorTotal=c_G13+obtenerValorPartida(sesionAux, "G13");
			c_G13=valorTotal;
		
			valorTotal=c_G14+obtenerValorPartida(sesionAux, "G14");
			c_G14=valorTotal;

			valorTotal=c_G15+obtenerValorPartida(sesionAux, "G15");
			c_G15=valorTotal;
		}
		
		int numeroHijos=(int)sesionAux.getOperaciones().recordCount("DESCENDIENTESRENTAS");
		// Children that isBHijos rejects are skipped but still advance i, so each declaration code
		// follows the child's position in DESCENDIENTESRENTAS.
		for(int i=1;i<=numeroHijos;i++) {
			if(this.funcrentaValidador.isBHijos(sesionAux, i)) {
				sesionAux= this.funcrentaValidador.irDeclaracion(sesionAux, Declarantes.parseInt(20+i*10));
			
				valorTotal=c_G11T15+obtenerValorPartida(sesionAux, "G11");
				c_G11T15=valorTotal;
			
				valorTotal=c_G12+obtenerValorPartida(sesionAux, "G12");
				c_G12=valorTotal;
			
				valorTotal=c_G13+obtenerValorPartida(sesionAux, "G13");
				c_G13=valorTotal;
			
				valorTotal=c_G14+obtenerValorPartida(sesionAux, "G14");
				c_G14=valorTotal;

				valorTotal=c_G15+obtenerValorPartida(sesionAux, "G15");
				c_G15=valorTotal;
			}
		}
		
		sesionAux= this.funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
		sesionAux.getOperaciones().establecerPartida("G11", ""+c_G11T15);
		sesionAux.getOperaciones().establecerPartida("G12", ""+c_G12);
		sesionAux.getOperaciones().establecerPartida("G13", ""+c_G13);
		sesionAux.getOperaciones().establecerPartida("G14", ""+c_G14);
		sesionAux.getOperaciones().establecerPartida("G15", ""+c_G15);
		return "true";

	}

	
	/**
	 * Builds the withholding entry RET8. On a person's declaration rather than the family unit,
	 * RET8 = G1PEIA + G1PEIACA + the four V01C entries of G1RETG1 + RETMEN + G2GPFONDOS + RET +
	 * G3GPFONDOS + RET1G12. On a joint return it then sums every member's RET8 and writes the
	 * result to the family unit.
	 */
	public String calculaGRetenciones(ISesion sesion)throws Exception{
		ISesion sesionAux = (ISesion)null;
		Declarantes declarantes ;
		double valorPartida=0;
		double valorTotal=0;
		
		declarantes= this.funcrentaValidador.cualDeclaracion(sesion);
		sesionAux = this.funcrentaValidador.irDeclaracion(sesion, declarantes);
		
		// Skipped on the family-unit declaration, so that declaration's RET8 is set only by the
		// summing branch below.
		if(!declarantes.equals(Declarantes.UnidadFamiliar)) {
			double c_g1pea=0;
			double c_g1peac=0;
			double c_ret8g1=0;
			double c_retg1=0;
			double c_retg2=0;
			double c_retg3=0;
			double c_ret1g12=0;
			
			// C_RET8G1=G1PEIA+G1PEIACA+G1RETG1+(RET+G3GPFONDOS)+(RETMEN+G2GPFONDOS)+RET1G12
			//G1PEIA
			valorPartida=0;
			valorTotal=0;
			valorPartida=obtenerValorPartida(sesionAux, "G1PEIA");
			// The accumulators start at 0, so each one takes just the single stored value.
			valorTotal=c_g1pea+valorPartida;
			c_g1pea=valorTotal;

			//G1PEIACA
			valorPartida=0;
			valorPartida=obtenerValorPartida(sesionAux, "G1PEIACA");
			valorTotal=c_g1peac+valorPartida;
			c_g1peac=valorTotal;
			
			//G1RETG1   V01C1G1RT4+V01C2G1RT4+V01C1G1RT8+V01C2G1RT8
			valorPartida=0;
			valorTotal=0;
			valorTotal=c_retg1+obtenerValorPartida(sesionAux, "V01C1G1RT4")+obtenerValorPartida(sesionAux, "V01C2G1RT4")+obtenerValorPartida(sesionAux, "V01C1G1RT8")+obtenerValorPartida(sesionAux, "V01C2G1RT8");
			c_retg1=valorTotal;
			
			//RETMEN + G2GPFONDOS
			c_retg2=this.funcrentaValidador.sumaPartidas(sesionAux, new Object[]{"RETMEN", "G2GPFONDOS"});
			
			//RET + G3GPFONDOS
			c_retg3=this.funcrentaValidador.sumaPartidas(sesionAux, new Object[]{"RET", "G3GPFONDOS"});
			
			//RET1G12
			valorTotal=0;
			valorTotal=c_ret1g12+obtenerValorPartida(sesionAux, "RET1G12");
			c_ret1g12=valorTotal;
			
			// Example: G1PEIA 200, G1PEIACA 50, G1RETG1 entries totalling 30, RET + G3GPFONDOS 10,
			// RETMEN + G2GPFONDOS 0 and RET1G12 5 give RET8 295.
			valorTotal=c_g1pea+c_g1peac+c_retg1+c_retg3+c_retg2+c_ret1g12;
			c_ret8g1=valorTotal;
			
			// The joint branch below reads this per-person RET8 back when it sums the members.
			sesionAux.getOperaciones().establecerPartida("RET8", ""+c_ret8g1);


		}
		
		// Runs whatever the declaration type, including right after the personal branch, so a
		// personal call on a joint return also refreshes the family total.
		if(this.funcrentaValidador.isBConjunta(sesionAux)) {
			double c_ret8g1=0;
			valorTotal=0;
			
			sesionAux = this.funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
			valorTotal=c_ret8g1+obtenerValorPartida(sesionAux, "RET8");
			c_ret8g1=valorTotal;
			
			if(this.funcrentaValidador.isBConyuge(sesionAux)) {
				sesionAux = this.funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
				valorTotal=c_ret8g1+obtenerValorPartida(sesionAux, "RET8");
				c_ret8g1=valorTotal;
			}
			
			// Same member walk as the G1 aggregates: declarant, spouse when present, then each
			// child i accepted by isBHijos at code 20 + i*10.
			int numeroHijos=(int)sesionAux.getOperaciones().recordCount("DESCENDIENTESRENTAS");
			for(int i=1;i<=numeroHijos;i++) {
				if(this.funcrentaValidador.isBHijos(sesionAux, i)) {
					sesionAux = this.funcrentaValidador.irDeclaracion(sesionAux, Declarantes.parseInt(20+i*10));
					valorTotal=c_ret8g1+obtenerValorPartida(sesionAux, "RET8");
					c_ret8g1=valorTotal;
				}
			}
			
			sesionAux= this.funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
			// valorTotal equals c_ret8g1 here, since every addition assigned both.
			sesionAux.getOperaciones().establecerPartida("RET8", ""+valorTotal);

			this.funcrentaValidador.irDeclaracion(sesionAux, declarantes);
		
		}
		return "true";
		
	}
	
	/**
	 * Full G1 recalculation, run in this order: prizes, then patrimonial transfers, then G8
	 * compensation. Compensation runs again on a joint return. The A and E1 calculations follow
	 * with the string flags shown, and the inherited settlement comes last.
	 */
	public String calculosG1(ISesion sesion, String sDeclaracion)throws Exception{
		Declarantes declarantes;
		ISesion sesionAux = (ISesion)null;
		
		declarantes= this.funcrentaValidador.cualDeclaracion(sesion);
		sesionAux= this.funcrentaValidador.irDeclaracion(sesion, declarantes);
		
		calculaG1Premios(sesion);
		calculaG1TrPatrimoniales(sesion);
		
		// A new CalculosG8 is built from the session, and the same instance serves both
		// compensation calls.
		CalculosG8 calculosG8 = new CalculosG8(sesion);
		calculosG8.calculaG8Compensacion(sesion);

		// On a joint return, compensation runs a second time, after irDeclaracion is asked for the
		// family-unit declaration.
		if(this.funcrentaValidador.isBConjunta(sesion)){
			sesionAux= this.funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			calculosG8.calculaG8Compensacion(sesion);
		}
		sesionAux= this.funcrentaValidador.irDeclaracion(sesion, declarantes);

		//CALCULOS A
		CalculosA calculosA = new CalculosA(sesion);
		
		//CALCULOS E1
		CalculosE1 calculosE1 = new CalculosE1(sesion);
		
		// A and E1 run after G8 compensation and before calculaLiquidacion.
		calculosA.calculosA(sesion, "false");
		
		calculosE1.calculosE1(sesion, "false", "true");
		
		// The settlement runs last, after every entry above has been written.
		calculaLiquidacion(sesion);
		sesionAux= this.funcrentaValidador.irDeclaracion(sesion, declarantes);

		return "true";
	}
	
	/**
	 * Same sequence as calculosG1 up to G8 compensation, without the A, E1 and settlement steps.
	 */
	public String calculosG1Total(ISesion sesion)throws Exception{
		Declarantes declarantes;
		ISesion sesionAux = (ISesion)null;
		
		declarantes= this.funcrentaValidador.cualDeclaracion(sesion);
		sesionAux= this.funcrentaValidador.irDeclaracion(sesion, declarantes);
		
		calculaG1Premios(sesion);
		calculaG1TrPatrimoniales(sesion);
		
		CalculosG8 calculosG8 = new CalculosG8(sesion);
		calculosG8.calculaG8Compensacion(sesion);

		if(this.funcrentaValidador.isBConjunta(sesion)){
			sesionAux= this.funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			calculosG8.calculaG8Compensacion(sesion);
		}
		sesionAux= this.funcrentaValidador.irDeclaracion(sesion, declarantes);

		return "true";
	}

	
	/**
	 * Reads an entry as a number after moving to the declaration cualDeclaracion reports for the
	 * given session. Null or empty text yields 0, e.g. "" gives 0 and "150.0" gives 150.0. Any
	 * other text goes through Double.parseDouble, so non-numeric text throws NumberFormatException
	 * to the caller.
	 */
	private double obtenerValorPartida(ISesion sesion, String partida)
			throws NumberFormatException, ExceptionMotor {
		Declarantes declarantes;
		ISesion sesionAux = (ISesion) null;
		declarantes = this.funcrentaValidador.cualDeclaracion(sesion);
		sesionAux = this.funcrentaValidador.irDeclaracion(sesion, declarantes);
		if ((sesionAux.getOperaciones().obtenerPartidaString(partida) == null)
				|| (sesionAux.getOperaciones().obtenerPartidaString(partida).equals("")))
			return 0;
		else
			return Double.parseDouble(""
					+ sesionAux.getOperaciones().obtenerPartidaString(partida));
	}

}
