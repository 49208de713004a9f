package es.selbezo.pare.re13.motor;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATControlIBAN;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pftw.mtrc.configuracion.RegError;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacion;
import es.selbezo.pftw.mtrc.utilidades.FileWriterAEAT;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrp.configuracion.IRegTabla;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampoValor;

import java.io.File;
import java.io.FileReader;
import java.util.List;
import java.util.Map;

public class EstructuraDatosParaImpresion extends ReglasValidacion {

	private IRegTabla tab = null;
	

	private boolean bValidacionEspecial = true;

	private int mECivil = 0;
	private boolean bHayA1 = false;
	private boolean bHayA2 = false;
	private boolean bHayA3 = false;
	private boolean bHayB2 = false;
	private boolean bHayB3 = false;

	protected boolean validaEspPag21(List<ITipoDatosCampoValor> listaRegTab) {

		try {

			boolean e = true;
			// The flag is set before the checks so that page 23 sees B3 as present even when this
			// page ends in an error.
			bHayB3 = true;

			setStbPag15(bHayB3);

			// Only one autonomous-community page may be filled in; a second page is rejected
			// unless it is the same community as already recorded.
			if (ismPaginaDeCA()
					&& getMsZCCAD() != getComautorev().get("CASTILLA Y LEON"))
				return addError("ECCAA9", true);
			else
				setmPaginaDeCA(true);
			e &= cargaComunidadesConDatosB3();
			
			// Reference comparison of the values from getComautorev(); this holds only while the
			// same instances are returned for equal keys.
			if (getMsZCCAD() != getComautorev().get("CASTILLA Y LEON")
					&& getMsZCCAD() != getComautorev().get("CATALU\u00d1A")
					&& getMsZCCAD() != getComautorev().get("EXTREMADURA")
					&& getMsZCCAD() != getComautorev().get("GALICIA"))
				e &= addError("ECCAA13");

			return e;

		} catch (Exception ex) {
			// Any unexpected failure is logged as one generic error against page 21 and the page
			// is reported invalid.
			RegError error = new RegError();
			error.setIdError("LLLLLL");
			error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			getGestorFichero().addError("21", error, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
			return false;
		}
	}

	protected boolean validaEspPag22(List<ITipoDatosCampoValor> listaRegTab) {

		try {

			boolean e = true;

			setStbPag15(true);

			if (ismPaginaDeCA())
				return addError("ECCAA9", true); // Solo se puede cumplimentar
													// UNA pagina de CCAA Activa
			else
				setmPaginaDeCA(true);

			e &= cargaComunidadesConDatosB4();
			
			if (getMsZCCAD() != getComautorev().get("MADRID")
					&& getMsZCCAD() != getComautorev().get("REGION DE MURCIA")
					&& getMsZCCAD() != getComautorev().get("LA RIOJA")
					&& getMsZCCAD() != getComautorev().get("C. VALENCIANA"))
				e &= addError("ECCAA16");


			return e;

		} catch (Exception ex2) {
			RegError error = new RegError();
			error.setIdError("MMMMMM");
			error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			getGestorFichero().addError("22", error, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(ex2);
			return false;
		}
	}

	protected boolean validaEspPag23(List<ITipoDatosCampoValor> listaRegTab) {

		try {

			boolean e = true;

			// For this community both B2 and B3 must be present once either one is.
			if (getMsZCCAD() == getComautorev().get("CASTILLA Y LEON")
					&& (bHayB2 || bHayB3)) {

				if (!bHayB2)
					e &= addError("ECCAA22");

				if (!bHayB3)
					e &= addError("ECCAA23");
			}

			if (!bHayA1) {

				// Sin A1 estas partidas deben estar a cero
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED1E").trim()) != 0)
					e &= addError("EANX470");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED1A").trim()) != 0)
					e &= addError("EANX471");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED0E").trim()) != 0)
					e &= addError("EANX472");
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED9E").trim()) != 0)
					e &= addError("EANX487");
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED9A").trim()) != 0)
					e &= addError("EANX488");
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED3E").trim()) != 0)
					e &= addError("EANX475");
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED3A").trim()) != 0)
					e &= addError("EANX476");
			}

			if (!bHayA2) {

				// Sin A2 estas partidas deben estar a cero
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED2E").trim()) != 0)
					e &= addError("EANX473");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED2A").trim()) != 0)
					e &= addError("EANX474");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED7E").trim()) != 0)
					e &= addError("EANX483");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED7A").trim()) != 0)
					e &= addError("EANX484");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED8E").trim()) != 0)
					e &= addError("EANX485");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED8A").trim()) != 0)
					e &= addError("EANX486");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED11E").trim()) != 0)
					e &= addError("EANX490");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED10E").trim()) != 0)
					e &= addError("EANX489");
			}

			if (!bHayA3) {

				// Sin A3 estas partidas deben estar a cero
				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED4E").trim()) != 0)
					e &= addError("EANX477");

				if (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"DED4A").trim()) != 0)
					e &= addError("EANX478");
			}

			String rps[] = { "INMUEBLES", "INMAFECTO", "E1REGESTDIR",
					"E2REGESTOBJ", "E3REGESTAGR", "FREATRENTAS", "G2GPFONDOS",
					"G2GPACCIONES", "G2GPOTROS", "G3GPFONDOS", "G3GPACCIONES",
					"G3GPOTROS", "G4GPIMPGANANT", "G4GPIMPPERANT",
					"G4GPIMPGAN", "IRDISCAPACIDAD" };

			String err[] = { "COMPL04", "COMPL04", "COMPL05", "COMPL06",
					"COMPL07", "COMPL08", "COMPL09", "COMPL09", "COMPL09",
					"COMPL10", "COMPL10", "COMPL10", "COMPL10", "COMPL10",
					"COMPL11", "COMPL12" };

			// Numero maximo de registros por tabla
			for (int z = 0; z < rps.length; z++) {

				// The cast fails with a ClassCastException if the rule returns a non-Integer or
				// null, which sends control to the catch and makes the page fail.
				int maximo = (Integer) getSesion().getGestionReglas()
						.ejecutarFuncion(
								getSesion(),
								"calculoRenta",
								new Object[] { "ValidacionesTablas", "getMaximo",
										rps[z] });

				if (getSesion().getMotor().getClaseGestionOperaciones().recordCount(getSesion(), rps[z]) 
						> maximo)
					e &= addError(err[z]);
			}

			// The table counted and the table whose maximum is read differ on purpose, so this
			// pair is kept out of the loop above.
			String rp1 = "PAG4INMATRENTAS";

			int maximo = (Integer) getSesion().getGestionReglas().ejecutarFuncion(
					getSesion(), "calculoRenta",
					new Object[] { "ValidacionesTablas", "getMaximo", "INMATRENTAS" });

			if (getSesion().getMotor().getClaseGestionOperaciones().recordCount(getSesion(),rp1) > maximo)
				e &= addError("COMPL04");

			double msT540P1 = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"CASILLA540PAG1").trim());
			double msT535P1 = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"RESDECCOMP").trim());

			int resultficha = 0;

			setMsT540P23(doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"RESINGDEV")));

			// A negative result is a refund and a positive one a payment; zero copies nothing. Any
			// failed copy throws and ends in the catch with false.
			if (getMsT540P23() < 0) {
				resultficha = 1;

				if (!establecerPartida(
						"CASILLA530PAGID_DEVOLUCION",
						getSesion().getOperaciones().obtenerPartidaString("RESULTADO").trim())) {
					throw new Excepcion("Error al establecer partida...");
				}

				if (!establecerPartida("DEVOL_1", getSesion().getOperaciones()
						.obtenerPartidaString("CC_1").trim())) {
					throw new Excepcion("Error al establecer partida...");
				}

				if (!establecerPartida("DEVOL_2", getSesion().getOperaciones()
						.obtenerPartidaString("CC_2").trim())) {
					throw new Excepcion("Error al establecer partida...");
				}

				if (!establecerPartida("DEVOL_3", getSesion().getOperaciones()
						.obtenerPartidaString("CC_3").trim())) {
					throw new Excepcion("Error al establecer partida...");
				}
				if (!establecerPartida("DEVOL_4", getSesion().getOperaciones()
						.obtenerPartidaString("CC_4").trim())) {
					throw new Excepcion("Error al establecer partida...");
				}
				if (!establecerPartida("DEVOL_5", getSesion().getOperaciones()
						.obtenerPartidaString("CC_5").trim())) {
					throw new Excepcion("Error al establecer partida...");
				}
				if (!establecerPartida("DEVOL_6", getSesion().getOperaciones()
						.obtenerPartidaString("CC_6").trim())) {
					throw new Excepcion("Error al establecer partida...");
				}

			}

			if (getMsT540P23() > 0) {
				resultficha = 2;

				if (!establecerPartida(
						"CASILLA530PAGID_LIQUIDACION",
						getSesion().getOperaciones().obtenerPartidaString("RESULTADO").trim())) {
					throw new Excepcion("Error al establecer partida...");
				}
			}

			// blagg carries the sign of the page 1 result in the same 0/1/2 coding as resultficha.
			int blagg = 0;
			if (msT535P1 < 0)
				blagg = 1;
			if (msT535P1 > 0)
				blagg = 2;
			int msT0050P1 = 0;

			boolean Y01 = getSesion().getOperaciones().obtenerPartidaString("Y01")
					.equalsIgnoreCase("true");

			boolean Y02 = getSesion().getOperaciones().obtenerPartidaString("Y02")
					.equalsIgnoreCase("true");
			boolean Y40 = getSesion().getOperaciones().obtenerPartidaString("Y40")
					.equalsIgnoreCase("true");
			boolean Y41 = getSesion().getOperaciones().obtenerPartidaString("Y41")
					.equalsIgnoreCase("true");

			double y1plazo = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"Y1PLAZO").trim());
			double y2plazo = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"Y2PLAZO").trim());

			String s24801 = "";

			if (isMbZ11() && resultficha != 1)
				e &= addError("E23P540");

			if (getMiZQ1() == 2 && isStbCompensa())
				e &= addError("E23OPTR");

			if (mECivil != 2 && isStbCompensa())
				e &= addError("E23COMP");

			if ((isMbZ8() || isMbZ9() || isMbZ10() || isMbZ12())
					&& isStbCompensa())
				e &= addError("E23CA95");

			if (isStbCompensa() && getMsT53015() > 0
					&& getMsT540P23() != getMcas540I())
				e &= addError("E540I15");

			if (isStbCompensa() && getMsT53015() < 0
					&& getMsT540P23() != getMcas540D())
				e &= addError("E540D15");

			if (!isStbCompensa() && !isMbZ8() && !isMbZ9()
					&& !isMbZ10() && getMsT53015() != getMsT540P23())
				e &= addError("E530540");

			if (!isStbCompensa() && (isMbZ8() || isMbZ9()
					|| isMbZ10()) && getMsT53515() != msT535P1)
				e &= addError("E535535");

			if (isMbZ11() && isStbCompensa())
				e &= addError("E23CA97");

			if ((getMcas538() != 0 || getMcas539() != 0
					|| getMcas540D() != 0 || getMcas540I() != 0)
					&& !isStbCompensa())
				e &= addError("E237AC2");

			if (getMcas538() == 0 && getMcas539() == 0
					&& getMcas540D() == 0 && getMcas540I() == 0
					&& isStbCompensa())
				e &= addError("E237AC3");

			if (msT535P1 != 0) {

				if (isStbCompensa())
					e &= addError("E23C535");

				if (Math.abs(msT535P1) != Math.abs(msT540P1))
					e &= addError("ERESDIS");
				
			} else {
				if (Math.abs(getMsT540P23()) != Math.abs(msT540P1))
					e &= addError("ERESDIS");
			}

			// Resultado: 0 = nulo, 1 = devolucion, 2 = ingreso
			if ((blagg == 0) && (resultficha == 0)) {

				msT0050P1 = 0;

			

			} else {

				// A non-zero page 1 result takes precedence over the page 23 result when deciding
				// the outcome code.
				if (blagg != 0) {
					msT0050P1 = blagg;
				} else if (resultficha != 0) {
					msT0050P1 = resultficha;
				}

			}

			// E23N535

			if ((isMbZ8() || isMbZ9() || isMbZ10() || isMbZ12())
					&& blagg != 2)
				e &= addError("E23N535");

			// Payment options Y01, Y02, Y40, Y41 and the instalment amounts are allowed only when
			// the outcome is a payment (2).
			if (msT0050P1 != 2 && Y01 == true)
				e &= addError("EIDNING");

			if (Y01 == true && Y02 == true)
				e &= addError("Y02");

			if (Y01 == false && Y02 == false && msT0050P1 == 2)
				e &= addError("Y02", 1);

			if (msT0050P1 != 2 && Y02 == true)
				e &= addError("EIDNING");

			if (blagg != 0 && Y02 == true)
				e &= addError("Y02", 2);

			if (y1plazo == 0 && msT0050P1 == 2)
				e &= addError("Y1PLAZO");

			if (y1plazo != 0 && msT0050P1 != 2)
				e &= addError("EIDNING");

			// FPAGOC

			String FPAGOC = getSesion().getOperaciones().obtenerPartidaString("FPAGOC")
					.trim();

			// An empty payment form is treated as "0", meaning none chosen.
			if (FPAGOC.length() == 0)
				FPAGOC = "0";

			// When command-line options are present they must contain "V", or the call to get
			// returns null and the test throws.
			if ((getLineaDeComandos() == null
					|| getLineaDeComandos().get("V").equalsIgnoreCase("N"))
					&& !Constantes.isSoloBorrador() && FPAGOC.equalsIgnoreCase("3"))
				e &= addError("NOIMPFP");

			if (msT0050P1 != 2 && !FPAGOC.equalsIgnoreCase("0"))
				e &= addError("EIDNING");
			if (msT0050P1 == 2 && FPAGOC.equalsIgnoreCase("0"))
				e &= addError("FPAGOC");

			// Y40 / Y41

			if (msT0050P1 != 2 && Y40 == true)
				e &= addError("EIDNING");

			if (Y40 == true && Y41 == true)
				e &= addError("Y41");

			if (Y02 == true && Y40 == false && Y41 == false)
				e &= addError("Y41", 1);

			if (Y02 == false && (Y40 == true || Y41 == true))
				e &= addError("Y41", 2);

			if (msT0050P1 != 2 && Y41 == true)
				e &= addError("EIDNING");
			if (y2plazo == 0 && Y41 == true)
				e &= addError("Y2PLAZO");

			if (y2plazo != 0 && Y41 == false)
				e &= addError("Y2PLAZO", 1);

			if (msT0050P1 != 2 && y2plazo != 0)
				e &= addError("EIDNING");

			// FORMA DEVOLUCION

			int FORMADEVC = 0;
			// An empty or non-numeric refund form is left at 0, which means none chosen.
			try {

				FORMADEVC = Integer.parseInt(getSesion().getOperaciones().obtenerPartidaString(
						"CASILLA_FORMADEV_PAGID").trim());

			} catch (Exception ex2) {
			}

			String FORMADEVC_PAG1 = getSesion().getOperaciones().obtenerPartidaString(
					"FORMADEVC_PAG1").trim();

			if (FORMADEVC == 2) {
				setMbY61(true);
			}

			if (FORMADEVC != 0 && FORMADEVC != 1 && FORMADEVC != 2)
				e &= addError("FORMADEVC");

			if (msT0050P1 == 1 && FORMADEVC == 0)
				e &= addError("FORMADEVC", 1);

			if (msT0050P1 != 1 && FORMADEVC != 0)
				e &= addError("EIDNDEV");
			// The refund form must agree with the page 1 flag: form 2 needs a value other than
			// "0", and any other form forbids "1".
			if (FORMADEVC == 2 && FORMADEVC_PAG1.equalsIgnoreCase("0"))
				e &= addError("ERDIFRD");

			if (FORMADEVC != 2 && FORMADEVC_PAG1.equalsIgnoreCase("1"))
				e &= addError("ERDIFRD");

			// YDEVOL

			double YDEVOL = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString(
					"YDEVOL").trim());

			// The else branch already raises YDEVOL,1 in this case; the check below adds EIDNDEV
			// for the same condition.
			if (YDEVOL == 0 && msT0050P1 == 1)
				e &= addError("YDEVOL");
			else if (YDEVOL != 0 && msT0050P1 != 1)
				e &= addError("YDEVOL", 1);

			if (YDEVOL != 0 && msT0050P1 != 1)
				e &= addError("EIDNDEV");

			String Y81 = getSesion().getOperaciones().obtenerPartidaString("Y81")
					.trim();

			// The account field must hold 24 characters when a bank refund, an instalment with Y41
			// or payment form 2 is chosen; a 24-character account with none of these (nor form 3)
			// is rejected.
			if (msT0050P1 == 1 && FORMADEVC == 1 && Y81.length() < 24)
				e &= addError("Y81");

			if ((FORMADEVC == 1 || Y41 == true || FPAGOC
					.equalsIgnoreCase("2")) && Y81.length() < 24)
				e &= addError("Y81", 1);

			if (Y81.length() == 24 && FORMADEVC != 1 && Y41 != true
					&& !FPAGOC.equalsIgnoreCase("2")
					&& !FPAGOC.equalsIgnoreCase("3"))
				e &= addError("Y81", 2);

			if (Y81.length() == 24) {

				if (AEATControlIBAN.controlaCuentaIBAN(Y81) != 0)
					e &= addError("Y81");

				// The account must match the one on page 1 unless the result is offset and the
				// page 23 result is not negative; with an offset and a zero result, a matching
				// account is an error.
				if (!Y81.equalsIgnoreCase(getSesion().getOperaciones().obtenerPartidaString(
						"Y81_PAG1").trim())) {
					if (!isStbCompensa())
						e &= addError("ERRCCC3");
					else if (isStbCompensa() && getMsT540P23() < 0)
						e &= addError("ERRCCC3");
				}
				else if (isStbCompensa() && getMsT540P23() == 0)
					e &= addError("ERRCCC4");
			}

			return e;

		} catch (Exception ex3) {
			RegError error = new RegError();
			error.setIdError("NNNNNN");
			error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			getGestorFichero().addError("23", error, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(ex3);
			return false;
		}
	}

	protected int dameIndice(long jNumero, int cantMax) {
		// The cast binds before the modulo, so jNumero is truncated to int first and a large or
		// negative value can yield a negative index. Example: 10 with cantMax 4 gives 2, and 8
		// gives 4 instead of 0, so the result lies in 1..cantMax for non-negative input.
		int valor = (int) jNumero % cantMax;
		if (valor == 0)
			return cantMax;
		else
			return valor;
	}

	@SuppressWarnings("unused")
	public static void main(String args[]) {
		
		String path = "", l = "";

		// Development helper: reads this source file and writes every addError call it finds, one
		// per line, to c:/errores.txt.
		try {

			path = AEATHerramientas.obtenerDirectorioBase(
					EstructuraDatosParaImpresion.class).replace("/bin/", "/src/") + "/EstructuraDatosParaImpresion.java";

			if (!new File(path).exists())
				throw new Excepcion("File not found...");

			FileReader fp = new FileReader(path);

			System.out.println("(1/2) Leyendo fichero...");
			
			int i = 0;
			String str = "";

			while( i != -1){
				
				i = fp.read();

				if( i != -1)
				str += (char) i;
			}

			fp.close();

			fp = null;

			System.out.println("(2/2) Analizando...");
			
			FileWriterAEAT fw = new FileWriterAEAT("c:/errores.txt");

			int i2 = 0, j = 0;
			int p = str.indexOf("public static void main(String[] args){");

			l = str.substring(0, p);

			String aux = "";

			// Vuelca cada llamada a addError del fuente
			while (p > -1) {

				p = l.indexOf("addError(\"");

				if (p > -1) {

					boolean b = true;

					// The cut point is two characters past the first ")" after the match, so a
					// call such as addError("X"); is taken whole with its semicolon; a nested call
					// or a ")" inside the code string cuts it short.
					int q = l.substring(p).indexOf(")") + p + 2;
					aux = l.substring(p, q);

					// Calls whose code is a variable ending in ",ERR);" are skipped, and
					// concatenated codes are expanded into their "(1)" and "(2)" variants.
					if (aux.toUpperCase().trim().endsWith(",ERR);"))
						b = false;
					else if (aux.contains("+")) {
						
						if (aux.toUpperCase().contains("STRING.")){
							aux = aux.substring(0, aux.lastIndexOf("\"")) + "1\");";
						} else {
							fw.writeln(aux.substring(0, aux.lastIndexOf("\"")) + "(2)\");");
							aux = aux.substring(0, aux.lastIndexOf("\"")) + "(1)\");";
						}
					}

					if (b)
						fw.writeln(aux);

					l = l.substring(q);

				}
			}

			fw.close();

			fw = null;

			System.out.println("Acabado... Abre c:/errores.txt");

		} catch (Exception ex) {
			ex.printStackTrace();
			
		}
	}

	protected void setLineaDeComandos(Map<String, String> almacenLineaComandos) {
		setAlc(almacenLineaComandos);
	}

	protected Map<String, String> getLineaDeComandos() {
		return getAlc();
	}

	protected void setTab(IRegTabla tab) {
		this.tab = tab;
	}

	protected IRegTabla getTab() {
		return tab;
	}

	protected void setbValidacionEspecial(boolean bValidacionEspecial) {
		this.bValidacionEspecial = bValidacionEspecial;
	}

}
