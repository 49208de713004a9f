package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Validations for annex A2: a savings account rule, house works, works carried forward and Ceuta
 * and Melilla earnings. Each public validator shows at most one dialog and returns false when a
 * rule fails.
 */
public class ValidacionesAnxA2 extends Validaciones {

	private static final long serialVersionUID = 1791805188490419495L;
	private final int MIN_LONGITUD_CC = 6;
	private final int MAX_LONGITUD_CC = 23;

	public ValidacionesAnxA2(ISesion s) throws ExceptionMotor {
		super(s);
	}

	/**
	 * Every check starts with error==0, so only the first failing rule shows its dialog.
	 * Reordering the checks changes which message the user sees.
	 */
	public boolean validaCuenAhoEmpr(ISesion s, String irpf_divi) throws ExceptionMotor {
		int error = 0;

		String c11 = s.getOperaciones().obtenerPartidaString("C11"+irpf_divi);
		// Double.parseDouble throws NumberFormatException if the item is empty or not numeric, so
		// IMP1 must always hold a number.
		double imp1 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("IMP1"+irpf_divi));
		String f11 = s.getOperaciones().obtenerPartidaString("F11"+irpf_divi);

		// IRPF-WIN80-012
		if (error==0 && (c11.length() > MIN_LONGITUD_CC && c11.length() < MAX_LONGITUD_CC)) {
			error = 1;
			dialogo(s, "WIN012", 10);
		}
		// IRPF-WIN80-013: error si no se da ninguna de las dos combinaciones válidas
		if (error==0 && !((imp1 > 0 && !f11.equals("") && c11.length() == MAX_LONGITUD_CC) || 
							(imp1 == 0 && f11.equals("") && c11.length() == MIN_LONGITUD_CC))) {
			error = 1;
			dialogo(s, "WIN013", 10);
		}

		if (error==0) return true;
		else return false;
	}

	public boolean validarObrasVivi(ISesion s) throws NumberFormatException, ExceptionMotor {

		int error = 0;

		double vexc111 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXC111"));
		double vexc112 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXC112"));
		double vexc101 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXC101"));
		double vexc102 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXC102"));
		double vimpr2t1 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VIMPR2T1"));
		double vimpr2t2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VIMPR2T2"));
		double vexc10t1 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXC10T1"));
		double vexc10t2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXC10T2"));
		double vexc11t1 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXC11T1"));
		double vexc11t2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXC11T2"));
		double vbaser1t1 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VBASER1T1"));
		double vbaser1t2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VBASER1T2"));

		// Pairs 111+101 and 112+102 are summed per column. The first rule blocks a second column
		// that has a value while the first column is zero.
		if (error==0 && (vexc111+vexc101)==0 && (vexc112+vexc102)>0) {
			dialogo(s,"100R475",10);
			error = 1;
		}	
		if (error==0 && ((vexc111+vexc101) > 12000 || (vexc112+vexc102) > 12000)) {
			dialogo(s,"100R483",10);
			error = 1;
		}	
		if (error==0 && (vimpr2t1 > 20000 || vimpr2t2 > 20000)) {
			dialogo(s,"100R484",10);
			error = 1;
		}	
		if (error==0 && (vexc10t1+vexc11t1 > 12000 || vexc10t2+vexc11t2 > 12000)) {
			dialogo(s,"100R485",10);
			error = 1;
		}	
		// A zero value in the T column is not compared. Only a positive value smaller than the
		// matching base amount is rejected.
		if (error==0 && ((vexc10t1>0 && vexc10t1 < vexc101) || (vexc10t2>0 && vexc10t2 < vexc102))) {
			dialogo(s,"100R524",10);
			error = 1;
		}	
		if (error==0 && ((vexc101 > 0 && (vbaser1t1==0 || vexc10t1==0)) 
						|| (vexc102 > 0 && (vbaser1t2==0 || vexc10t2==0)))) {
			// Calls with mode 11 block only when dialogo returns 4; any other answer lets
			// validation go on. Calls with mode 10 ignore the return value and always block.
			if (dialogo(s, "100P399", 11)==4) error=1;
		}
		if (error==0 && ((vexc111 > 0 && (vbaser1t1==0 || vexc11t1==0)) 
						|| (vexc112 > 0 && (vbaser1t2==0 || vexc11t2==0)))) {
			if (dialogo(s, "100P400", 11)==4) error=1;
		}
		if (error==0 && ((vexc11t1>0 && vexc11t1 < vexc111) || (vexc11t2>0 && vexc11t2 < vexc112))) {
			dialogo(s,"100R525",10);
			error = 1;
		}
		// The sum is per column, so T1 = 5000 + 4000 + 4000 = 13000 triggers the prompt even if T2
		// is zero.
		if (error==0 && ((vexc10t1+vexc11t1+vbaser1t1 > 12000) || (vexc10t2+vexc11t2+vbaser1t2 > 12000))) {
			if (dialogo(s, "100P449", 11)==4) error=1;
		}

		if (error==0) return true; else return false;

	}

	public boolean validarObrasViviPost(ISesion s) throws ExceptionMotor {

		int error = 0;

		String sit1r2 = s.getOperaciones().obtenerPartidaString("SIT1R2");
		String sit2r2 = s.getOperaciones().obtenerPartidaString("SIT2R2");

		String vrefc1r2 = s.getOperaciones().obtenerPartidaString("VREFC1R2");
		String vnif1r2 = s.getOperaciones().obtenerPartidaString("VNIF1R2");
		double vimp1r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VIMP1R2"));

		String vrefc2r2 = s.getOperaciones().obtenerPartidaString("VREFC2R2");
		String vnif2r2 = s.getOperaciones().obtenerPartidaString("VNIF2R2");
		double vimp2r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VIMP2R2"));

		double vporc11r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VPORC11R2"));
		double vporc21r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VPORC21R2"));
		double vporc12r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VPORC12R2"));
		double vporc22r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VPORC22R2"));
		double vporc13r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VPORC13R2"));
		double vporc23r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VPORC23R2"));
		double vimp3r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VIMP3R2"));

		double vbase101r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VBASE101R2"));
		double vbase102r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VBASE102R2"));
		double vbase103r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VBASE103R2"));
		double vexc1r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXC1R2"));
		double vexc2r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXC2R2"));
		double vexc3r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXC3R2"));
		double vpagos111r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VPAGOS111R2"));
		double vpagos112r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VPAGOS112R2"));
		double vpagos113r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VPAGOS113R2"));

		// Counts houses 1 to 3 whose works amount plus excess is positive, giving a result from 0
		// to 3. Rules 468, 470 and 471 below depend on it.
		int numViviendasObra =0;
		if ((vimp1r2 + vexc1r2) > 0) numViviendasObra++;
		if ((vimp2r2 + vexc2r2) > 0) numViviendasObra++;
		if ((vimp3r2 + vexc3r2) > 0) numViviendasObra++;


		double numt = Double.parseDouble(s.getOperaciones().obtenerPartidaString("NUMT"));
		double vimpar2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VIMPAR2"));
		double vexcrv = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXCRV"));
		double numcom = Double.parseDouble(s.getOperaciones().obtenerPartidaString("NUMCOM"));

		int tieneExcRv = 0 ;
		if (vimpar2 + vexcrv > 0) tieneExcRv = 1;

		// Si se incluye NIF componente de la C.B. vivienda1: NIF componente adquisición OBLIGATORIO. 
		if (error==0 && ((vnif1r2.equals("") && vimp1r2>0) || (vnif2r2.equals("") && vimp2r2>0))) {
			if (dialogo(s, "100P358", 11)==4) error=1;
		}
		// Si el importe de la obra es > 0 entonces CR obligatoria si el tipo de obra es 1 o 2
		if (error==0 && (((vrefc1r2.equals("") && (sit1r2.equals("1") || sit1r2.equals("2")) || sit1r2.equals("")) && (vimp1r2 + vexc1r2) > 0) || 
				((vrefc2r2.equals("") && (sit2r2.equals("1") || sit2r2.equals("2")) || sit2r2.equals("")) && (vimp2r2 + vexc2r2) > 0))) { 
			dialogo(s,"100R477",10);
			error = 1;
		}
		/*
		IRPF-R2-422: Datos básicos Vivienda: si el primer porcentaje de propiedad está informado, 
		el segundo no puede ser inferior a él.
		 */
		if (error==0 && ((vporc21r2<vporc11r2 && vporc11r2!=0) || (vporc22r2<vporc12r2 && vporc12r2!=0) 
							|| (vporc23r2<vporc13r2 && vporc13r2!=0))) { 
			dialogo(s,"100R422",10);
			error = 1;
		}

		//Si el importe de la obra es > 0 entonces el porcentaje obligatorio
		if (error==0 && ((vimp1r2 > 0 && vporc11r2 == 0) || (vimp2r2>0 && vporc12r2 ==0) || (vimp3r2>0 && vporc13r2 ==0))) { 
			dialogo(s,"100R439",10);
			error = 1;
		}


		/*IRPF-R2-452: si el importe de la obra del dato básico Vivienda es igual a 0, entonces la base del dato 
		 básico Vivienda Habitual no puede ser > 0 ni blanco y los importes de las aportaciones no pueden ser > 0.
		 */
		if (error==0 && (((vimp1r2 + vexc1r2 == 0) && ((vbase101r2 + vpagos111r2 > 0) || !sit1r2.equals("")))
				|| ((vimp2r2 + vexc2r2 == 0) && ((vbase102r2 + vpagos112r2 > 0) || !sit2r2.equals("")))
				|| ((vimp3r2 + vexc3r2 == 0) && (vbase103r2 + vpagos113r2 > 0)))) {
			dialogo(s,"100R452",10);
			error = 1;
		} 

		/* IRPF-R2-453: Las referencias catastrales de cada una de las viviendas deben ser distintas
		 */

		if (error==0 && (vrefc1r2.equalsIgnoreCase(vrefc2r2)) && (!vrefc1r2.equals("")) ) {
			dialogo(s,"100R453",10);
			error = 1;
		}

		// IRPF-R2-468; Si "Número de viviendas" > a número de obras con propiedad del declarante > 0, entonces debe 
		//  rellenarse la "Adquisición de vivienda y rehabilitación vivienda común"

		if (error==0 && numt > numViviendasObra && vimpar2 + vexcrv == 0) {
			dialogo(s,"100R468",10);
			error = 1;
		}

		// IRPF-R2-470;  Número de viviendas < al número de obras con propiedad del declarante 
		// más numero obras de la adquisición de otra obra > 0 . ERROR BLOQUEANTE




		if (error==0 && numt < numViviendasObra + tieneExcRv  ) {
			dialogo(s,"100R470",10); 
			error = 1;
		}

		// IRPF-R2-469;  Número de componentes de la comunidad > 	“Número de viviendas” 

		if (error==0 && numcom > numt ) { 
			dialogo(s,"100R469",10); 
			error = 1;
		}

		//IRPF-R2-471

		/* Si se ha rellenado el número de viviendas y el importe de la obra de 
		 * Comunidad de Bienes de Rehabilitación vivienda común del Contribuyente 
		 * declarante, en todas las viviendas debe informarse el importe de la obra:
		 */

		if (error==0 && vimpar2 + vexcrv > 0){
			// All three houses are required here whatever NUMT holds.
			if ((vimp1r2 + vexc1r2 == 0) || (vimp2r2 + vexc2r2 == 0) || (vimp3r2 + vexc3r2 == 0)) {
				dialogo(s,"100R471",10);
				error = 1;
			}
		}
		/* Si el importe de la vivienda 3 es mayor de cero, las viviendas 1 y 2 no pueden ser cero; si lo es el de la
		 * vivienda 2, la vivienda 1 no puede ser cero salvo que se informe la vivienda común */
		if (error==0 && ((vimp3r2 + vexc3r2 > 0) && ((vimp2r2 + vexc2r2 == 0) || (vimp1r2 + vexc1r2 == 0)) || 
							((vimp2r2 + vexc2r2 > 0) && ((vimp1r2 + vexc1r2 == 0) && (vimpar2 + vexcrv == 0))))) {
			dialogo(s,"100R480",10);
			error = 1;
		}
		/*IRPF-R2-392: Si el exceso consignado en el dato básico Vivienda es mayor que 0 
		 * entonces el dato Aportaciones no puede ser 0
		 * */
		if (error==0 && ((vexc1r2>0 && vpagos111r2==0) || (vexc2r2>0 && vpagos112r2==0) || 
							(vexc3r2>0 && vpagos113r2==0))) {
			if (dialogo(s, "100P392", 11)==4) error=1;
		}
		// IRPF-R2-532.- El dato Base C.B Vivienda Habitual no puede ser mayor que 12.000.
		if (error==0 && (vbase101r2 > 12000 || vbase102r2 > 12000 || vbase103r2 > 12000)) {
			dialogo(s,"100R532",10);
			error = 1;
		}
		
		//IRPF-R2-490: la suma Base C.B. + Exceso 
		// no puede ser mayor que el límite (20.000).
		if (error==0 && (vexc1r2 > (20000-vbase101r2) || vexc2r2 > (20000-vbase102r2)
				|| vexc3r2 > (20000-vbase103r2))) {
			dialogo(s,"100R490",10);
			error = 1;
		}

		// IRPF-R2-526

		if (error==0 && ((vpagos111r2>0 && vpagos111r2<vexc1r2)||(vpagos112r2>0 && vpagos112r2<vexc2r2) 
							|| (vpagos113r2>0 && vpagos113r2<vexc3r2))) {
			dialogo(s,"100R526",10);
			error = 1;
		}

		// Error AVISO: IRPF-R2-448. 
		if (error==0 && ((vbase101r2+vpagos111r2 > 20000) || (vbase102r2+vpagos112r2 > 20000)
				|| (vbase103r2+vpagos113r2 > 20000))) {
			if (dialogo(s, "100P448", 11)==4) error = 1;
		}
		//IRPF-R2-346. Comprobar si la referencia catastral vivienda 1 es correcta
		if (error==0 &&  sit1r2.equals("1") && !funcrentaValidador.esCorrRefCat(vrefc1r2) && !vrefc1r2.equals("")) {
			error = 1; dialogo(s, "100R346", 10);
		}
		//IRPF-R2-346
		if (error==0 &&  sit2r2.equals("1") && !funcrentaValidador.esCorrRefCat(vrefc2r2) && !vrefc2r2.equals("")) {
			error = 1; dialogo(s, "100R346", 10);
		}

		if (error==0) return true; else return false;
	}

	public boolean validarObrasViviPost2(ISesion s) throws ExceptionMotor {
		int error = 0;
		double vimpar2dlg = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VIMPAR2DLG"));
		double vimpdho = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VIMPDHO"));
		
		// IRPF-R2-454: Si uno de los dos importes es 0, el otro tampoco debe tener valor
		
		if (error==0 && ((vimpar2dlg > 0 && vimpdho == 0) || (vimpdho > 0 && vimpar2dlg == 0))){
						dialogo(s,"100R454",10);
						error = 1;
		}
		// IRPF-R2-467.- El total de las aportaciones no puede ser mayor que el importe de la obra.  

		if (error==0 && vimpdho > vimpar2dlg){
						dialogo(s,"100R467",10);
						error = 1;
		}


		if (error==0) return true; else return false;
	}


	/**
	 * Enables (255) the fields for each house up to NUMT. Beyond NUMT it sets 254 only on groups
	 * whose fields are all empty or zero, and leaves groups with data unchanged.
	 */
	public void habilitarViviendasObras(ISesion s) throws NumberFormatException,
			ExceptionMotor {

		// Vivienda 1 !!
		int numt= Integer.parseInt(s.getOperaciones().obtenerPartidaString("NUMT"));
		if (numt>=1) {
			s.getOperaciones().establecerEstado("SIT1R2", 255);
			s.getOperaciones().establecerEstado("VIMP1R2", 255);
			s.getOperaciones().establecerEstado("VBASE101R2", 255);
			s.getOperaciones().establecerEstado("VPAGOS111R2", 255);
			s.getOperaciones().establecerEstado("VEXC1R2", 255);
		} else {
			// With NUMT below 1 the groups of houses 2 and 3 are also evaluated here. The later
			// blocks evaluate them again with the same result.
			String sit1r2 = s.getOperaciones().obtenerPartidaString("SIT1R2");
			double vimp1r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VIMP1R2"));
			double vbase101r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VBASE101R2"));
			double vpagos111r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VPAGOS111R2"));
			double vexc1r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXC1R2"));
			if (sit1r2.equals("") && vimp1r2==0 && vexc1r2==0 && vpagos111r2==0 && vbase101r2==0) {
				s.getOperaciones().establecerEstado("SIT1R2", 254);
				s.getOperaciones().establecerEstado("VIMP1R2", 254);
				s.getOperaciones().establecerEstado("VBASE101R2", 254);
				s.getOperaciones().establecerEstado("VPAGOS111R2", 254);
				s.getOperaciones().establecerEstado("VEXC1R2", 254);
			}
			String sit2r2 = s.getOperaciones().obtenerPartidaString("SIT2R2");
			double vimp2r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VIMP2R2"));
			double vbase102r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VBASE102R2"));
			double vpagos112r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VPAGOS112R2"));
			double vexc2r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXC2R2"));
			if (sit2r2.equals("") && vimp2r2==0 && vexc2r2==0 && vpagos112r2==0 && vbase102r2==0) {
				s.getOperaciones().establecerEstado("SIT2R2", 254);
				s.getOperaciones().establecerEstado("VIMP2R2", 254);
				s.getOperaciones().establecerEstado("VBASE102R2", 254);
				s.getOperaciones().establecerEstado("VPAGOS112R2", 254);
				s.getOperaciones().establecerEstado("VEXC2R2", 254);
			}
			double vimp3r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VIMP3R2"));
			double vbase103r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VBASE103R2"));
			double vpagos113r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VPAGOS113R2"));
			double vexc3r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXC3R2"));
			// House 3 has no situation field, so only the amounts are tested.
			if (vimp3r2==0 && vexc3r2==0 && vpagos113r2==0 && vbase103r2==0) {
				s.getOperaciones().establecerEstado("VIMP3R2", 254);
				s.getOperaciones().establecerEstado("VBASE103R2", 254);
				s.getOperaciones().establecerEstado("VPAGOS113R2", 254);
				s.getOperaciones().establecerEstado("VEXC3R2", 254);
			}
		}

		// Vivienda 2 !!
		if (numt>=2) {
			s.getOperaciones().establecerEstado("SIT2R2", 255);
			s.getOperaciones().establecerEstado("VIMP2R2", 255);
			s.getOperaciones().establecerEstado("VBASE102R2", 255);
			s.getOperaciones().establecerEstado("VPAGOS112R2", 255);
			s.getOperaciones().establecerEstado("VEXC2R2", 255);
		} else {
			String sit2r2 = s.getOperaciones().obtenerPartidaString("SIT2R2");
			double vimp2r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VIMP2R2"));
			double vbase102r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VBASE102R2"));
			double vpagos112r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VPAGOS112R2"));
			double vexc2r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXC2R2"));
			if (sit2r2.equals("") && vimp2r2==0 && vexc2r2==0 && vpagos112r2==0 && vbase102r2==0) {
				s.getOperaciones().establecerEstado("SIT2R2", 254);
				s.getOperaciones().establecerEstado("VIMP2R2", 254);
				s.getOperaciones().establecerEstado("VBASE102R2", 254);
				s.getOperaciones().establecerEstado("VPAGOS112R2", 254);
				s.getOperaciones().establecerEstado("VEXC2R2", 254);
			}
			double vimp3r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VIMP3R2"));
			double vbase103r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VBASE103R2"));
			double vpagos113r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VPAGOS113R2"));
			double vexc3r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXC3R2"));
			if (vimp3r2==0 && vexc3r2==0 && vpagos113r2==0 && vbase103r2==0) {
				s.getOperaciones().establecerEstado("VIMP3R2", 254);
				s.getOperaciones().establecerEstado("VBASE103R2", 254);
				s.getOperaciones().establecerEstado("VPAGOS113R2", 254);
				s.getOperaciones().establecerEstado("VEXC3R2", 254);
			}
		}

		// Vivienda 3 !!
		if (numt>=3) {
			s.getOperaciones().establecerEstado("VIMP3R2", 255);
			s.getOperaciones().establecerEstado("VBASE103R2", 255);
			s.getOperaciones().establecerEstado("VPAGOS113R2", 255);
			s.getOperaciones().establecerEstado("VEXC3R2", 255);
		} else {
			double vimp3r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VIMP3R2"));
			double vbase103r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VBASE103R2"));
			double vpagos113r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VPAGOS113R2"));
			double vexc3r2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXC3R2"));
			if (vimp3r2==0 && vexc3r2==0 && vpagos113r2==0 && vbase103r2==0) {
				s.getOperaciones().establecerEstado("VIMP3R2", 254);
				s.getOperaciones().establecerEstado("VBASE103R2", 254);
				s.getOperaciones().establecerEstado("VPAGOS113R2", 254);
				s.getOperaciones().establecerEstado("VEXC3R2", 254);
			}
		}

		// The common works fields are enabled only from NUMT 4. VIMPDHO must also be zero before
		// VIMPAR2 and VEXCRV are set to 254, although VIMPDHO's own state is not touched.
		if (numt>=4) {
			s.getOperaciones().establecerEstado("VIMPAR2", 255);
			s.getOperaciones().establecerEstado("VEXCRV", 255);
		} else {
			double vimpar2 = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VIMPAR2"));
			double vimpdho = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VIMPDHO"));
			double vexcrv = Double.parseDouble(s.getOperaciones().obtenerPartidaString("VEXCRV"));
			if (vimpar2==0 && vimpdho==0 && vexcrv==0) {
				s.getOperaciones().establecerEstado("VIMPAR2", 254);
				s.getOperaciones().establecerEstado("VEXCRV", 254);
			}
		}

	}




/**
 * Each retribution is parsed again on every use. Any non-numeric item throws NumberFormatException
 * out of the method.
 */
public boolean validaCeutaMel(ISesion s) throws ExceptionMotor, NumberFormatException{

	int error = 0;
	//IRPF-CM-320: Si se declara una de las retribuciones en Ceuta y Melilla del declarante, 
	//también debe declararse la del cónyuge
	if (error==0 && funcrentaValidador.isBConjunta(s) && ((Double.parseDouble(s.getOperaciones().obtenerPartidaString("RBG1")) > 0 &&
			Double.parseDouble(s.getOperaciones().obtenerPartidaString("RBG7")) == 0)
			||
			(Double.parseDouble(s.getOperaciones().obtenerPartidaString("RBE1")) > 0 &&
					Double.parseDouble(s.getOperaciones().obtenerPartidaString("RBE7")) == 0))) {
		if (dialogo(s, "100P320", 11)==4) error=1;
	}
	//IRPF-CM-445: Si se declara una de las retribuciones en Ceuta y Melilla del cónyuge, también debe declararse la del declarante.
	if (error==0 && ((Double.parseDouble(s.getOperaciones().obtenerPartidaString("RBG7")) > 0 &&
			Double.parseDouble(s.getOperaciones().obtenerPartidaString("RBG1")) == 0) 
			||
			(Double.parseDouble(s.getOperaciones().obtenerPartidaString("RBE7")) > 0 &&
					Double.parseDouble(s.getOperaciones().obtenerPartidaString("RBE1")) == 0))) {
		if (dialogo(s, "100P445", 11)==4) error=1;
	}

	if (error==0) return true; else return false;
}


}
