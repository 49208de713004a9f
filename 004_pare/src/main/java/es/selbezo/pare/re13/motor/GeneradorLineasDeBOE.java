/*
 * Builds each field of a fixed-width BOE export line, extending the GeneradorLineas base class.
 * dameCampo reads the field's translated properties and picks a special encoding from TIPODATO,
 * LITERAL or the entry name; any field it does not handle itself goes to the base class formatter.
 * Values come from the current row map and from the engine behind Aplicacion.getMotor(), and some
 * branches move engine cursors and then put them back. When the engine reports "CONJUNTA", the
 * constructor sorts seven tables by their order fields, and moveFirst, moveNext and
 * isEndOfRecordSet then walk those tables in that sorted order. estudiarCasosEspeciales and
 * puedoHacerMoveNext steer the nested FREATRENTAS/INMATRENTAS walk by changing the table lists
 * that gestorTablas keeps.
 */
package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AccesoDatVias;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.ExportacionBOE;
import es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.GeneradorLineas;
import es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.IGeneradorLineas;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.api.puente.TablaMotorEntrada;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosCampos;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorTablas;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeneradorLineasDeBOE extends GeneradorLineas implements IGeneradorLineas {

	private static final long		serialVersionUID	= 1L;
	/**
	 * Database connection opened in the constructor. The DameMunicipioINE and DameCodigoProvincia
	 * branches of dameCampo use it for their lookups.
	 */
	private AccesoDatVias			mAccesoVias			= null;
	/**
	 * Used only by the Dame_Firma branch, which fills its footer from the engine session.
	 */
	protected Pdf100				pdf100instance		= null;
	// Índices de registro de cada tabla en el orden en que deben imprimirse
	protected List<Integer>	arrayOrdenadoINMUEBLES		= null;
	protected List<Integer>	arrayOrdenadoG2GPOTROS		= null;
	protected List<Integer>	arrayOrdenadoG2GPACCIONES	= null;
	protected List<Integer>	arrayOrdenadoG2GPFONDOS		= null;
	protected List<Integer>	arrayOrdenadoG3GPOTROS		= null;
	protected List<Integer>	arrayOrdenadoG3GPACCIONES	= null;
	protected List<Integer>	arrayOrdenadoG3GPFONDOS		= null;
	/**
	 * When true, tieneDatos reports data for every record, so records with nothing filled in are
	 * still exported.
	 */
	protected boolean		sacarTodosLosRegistros		= false;

	/**
	 * The steps run in order: the flag is stored, the lookup connection is opened and the Pdf100
	 * helper is built. The ordered index lists are loaded only for a "CONJUNTA" return. Otherwise
	 * they stay null and every move falls back to the engine's own record order. Any failure from
	 * conectar or from the sorting ends construction with that exception.
	 */
	public GeneradorLineasDeBOE(ExportacionBOE exp, boolean pTodosLosRegistros) throws Exception {
		this.sacarTodosLosRegistros = pTodosLosRegistros;
		mAccesoVias = new AccesoDatVias();
		mAccesoVias.conectar();
		pdf100instance = new Pdf100();
		// The string returned by the engine function getNamePtr is compared ignoring case.
		if (Aplicacion.getMotor().ejecutarFuncion("getNamePtr", new Object[] {}).toString().equalsIgnoreCase(
				"CONJUNTA")) cargarTablasOrdenadasParaImprimir();
	}

	/**
	 * Skips the base class emptiness check when every record must be exported. Otherwise the base
	 * class decides.
	 */
	@Override
	public boolean tieneDatos(List<ITipoDatosCampos> listaCampos, Map<String, ITablaMotorEntrada> motorEntradaR) throws ExceptionMotor {
		if (this.sacarTodosLosRegistros == true) return (true);
		return super.tieneDatos(listaCampos, motorEntradaR);
	}

	/**
	 * Every table gets the same three steps: sort by its order field, take the sorted-to-natural
	 * index list, and store a clone in the matching field. The catch only rethrows, so the first
	 * table that fails stops the load. The lists of tables after it stay null, and
	 * moveFirst/moveNext treat those tables as unordered.
	 */
	protected void cargarTablasOrdenadasParaImprimir() throws Exception {
		//
		try {
			String nombreDeTabla, campo;
			AEATGestorConMotor gestorE = null;
			//
			nombreDeTabla = "INMUEBLES";
			campo = "ORDEN_C";
			gestorE = new AEATGestorConMotor(nombreDeTabla);
			gestorE.ordenar(campo);
			// Storing a clone keeps the saved order separate from the list held by the manager
			// object, which is dropped right afterwards.
			arrayOrdenadoINMUEBLES = (List<Integer>) gestorE.getArrayOrdenadoANormal().clone();
			gestorE = null;
			//
			nombreDeTabla = "G2GPOTROS";
			campo = "ORDEN_G2_ELEMENTO";
			gestorE = new AEATGestorConMotor(nombreDeTabla);
			gestorE.ordenar(campo);
			arrayOrdenadoG2GPOTROS = (List<Integer>) gestorE.getArrayOrdenadoANormal().clone();
			gestorE = null;
			//
			nombreDeTabla = "G2GPACCIONES";
			campo = "ORDEN_G2_EMISORA";
			gestorE = new AEATGestorConMotor(nombreDeTabla);
			gestorE.ordenar(campo);
			arrayOrdenadoG2GPACCIONES = (List<Integer>) gestorE.getArrayOrdenadoANormal().clone();
			gestorE = null;
			//
			nombreDeTabla = "G2GPFONDOS";
			campo = "ORDEN_G2_FONDO";
			gestorE = new AEATGestorConMotor(nombreDeTabla);
			gestorE.ordenar(campo);
			arrayOrdenadoG2GPFONDOS = (List<Integer>) gestorE.getArrayOrdenadoANormal().clone();
			gestorE = null;
			//
			nombreDeTabla = "G3GPOTROS";
			campo = "ORDEN_G3_ELEMENTO";
			gestorE = new AEATGestorConMotor(nombreDeTabla);
			gestorE.ordenar(campo);
			arrayOrdenadoG3GPOTROS = (List<Integer>) gestorE.getArrayOrdenadoANormal().clone();
			gestorE = null;
			//
			nombreDeTabla = "G3GPACCIONES";
			campo = "ORDEN_G3_EMISORA";
			gestorE = new AEATGestorConMotor(nombreDeTabla);
			gestorE.ordenar(campo);
			arrayOrdenadoG3GPACCIONES = (List<Integer>) gestorE.getArrayOrdenadoANormal().clone();
			gestorE = null;
			//
			nombreDeTabla = "G3GPFONDOS";
			campo = "ORDEN_G3_FONDO";
			gestorE = new AEATGestorConMotor(nombreDeTabla);
			gestorE.ordenar(campo);
			arrayOrdenadoG3GPFONDOS = (List<Integer>) gestorE.getArrayOrdenadoANormal().clone();
			gestorE = null;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Returns the last nChrs characters. For example, ("ESTIMA_ESTADO_CIVIL_2", 1) gives "2". The
	 * string must have at least nChrs characters.
	 */
	protected String ultimosChrs(final String cadena, final int nChrs) {
		return cadena.substring(cadena.length() - nChrs, cadena.length());
	}

	/**
	 * Tells whether property slot pChr is empty. VARPC, VARNAT and VARCL count as empty when blank
	 * or "0". VARRC counts as empty only when blank, so a VARRC of "0" marks the slot as filled.
	 * Any non-empty value returns false at once.
	 */
	private boolean vaciosInmuebles(Map<String, ITablaMotorEntrada> motorEntradaR, final char pChr) {
		if ((motorEntradaR.get("VARPC(" + pChr + ")").getValor().toString().length() > 0 && !motorEntradaR.get("VARPC(" + pChr + ")").getValor().toString()
				.equalsIgnoreCase("0"))) return (false);
		if ((motorEntradaR.get("VARNAT(" + pChr + ")").getValor().toString().length() > 0 && !motorEntradaR
				.get("VARNAT(" + pChr + ")").getValor().toString().equalsIgnoreCase("0"))) return (false);
		if ((motorEntradaR.get("VARCL(" + pChr + ")").getValor().toString().length() > 0 && !motorEntradaR
				.get("VARCL(" + pChr + ")").getValor().toString().equalsIgnoreCase("0"))) return (false);
		if ((motorEntradaR.get("VARRC(" + pChr + ")").getValor().toString().length() > 0)) return (false);
		return (true);
	}

	/**
	 * Turns a holder name into the numeric code the export uses: "1" for the family unit, "2" for
	 * the declarant, "3" for the spouse, "4" upward for descendants, and "6"–"9" for the literal
	 * names HIJO3–HIJO5 and REST. It returns "0" when nothing matches, and returns "" after
	 * showing the error if the lookup throws.
	 */
	public String dameTitularIndependientementeDelIdioma(final String cual_titular) {
		try {
			Declarantes declaracion = new FuncionesRenta().cualDeclaracion();
			// For any return that is not a family unit, every non-blank holder name is reported as
			// the declarant "2".
			if (!(declaracion.equals(Declarantes.UnidadFamiliar)) && cual_titular.trim().length() > 0) {
				// por si me piden un T1/T2/T3 en una declaracion independiente
				return ("2");
			}
			FuncionesRentaComun fc = new FuncionesRentaComun();
			Declarantes miTitular = fc.dameTitularIndependientementeDelIdioma(cual_titular);
			// A name the common functions cannot resolve gives "0".
			if (miTitular == null) return ("0");
			if (miTitular.equals(Declarantes.UnidadFamiliar)) return ("1");
			if (miTitular.equals(Declarantes.Declarante)) return ("2");
			if (miTitular.equals(Declarantes.Conyuge)) return ("3");
			Declarantes nomni;
			// Descendant i has code 20 + i*10 and export code 3 + i, with the integer sum done
			// before the string join. For example, i = 2 matches code 40 and returns "5". The loop
			// runs once for each DESCENDIENTESRENTAS record.
			for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
				nomni = Declarantes.parseInt(20 + i * 10); // inicio de los hijos
				if (miTitular.equals(nomni)) { return (3 + i + ""); }
			}
			// These literal names are checked only after the descendant loop finds nothing, and
			// the comparison ignores case.
			if (cual_titular.equalsIgnoreCase("HIJO3")) return ("6");
			if (cual_titular.equalsIgnoreCase("HIJO4")) return ("7");
			if (cual_titular.equalsIgnoreCase("HIJO5")) return ("8");
			if (cual_titular.equalsIgnoreCase("REST")) return ("9");
			return ("0");
		} catch (Exception e) {
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return ("");
		}
	}

	/**
	 * Produces the text for one field of the current record. The order of the branches matters:
	 * the special LITERAL and entry-name cases come first, then the TIPODATO encodings, and
	 * finally the base formatter. Several branches change motorEntradaR, so the base class sees
	 * those changed values. Any exception is shown as an error, and the method then returns null
	 * instead of throwing.
	 */
	@Override
	public String dameCampo(ITipoDatosCampos itemsDatosCampos, Map<String, ITablaMotorEntrada> motorEntradaR) throws ExceptionMotor {
		String resultado = null;
		String historico = null;
		Map<String, String> propiedadesCampo = null;
		String nombreEntrada = null;
		try {
			// The kind of return (family unit, declarant, and so on) is read once here, and many
			// branches below use it.
			Declarantes declaracion = new FuncionesRenta().cualDeclaracion();

			// TIPODATO, LONGITUD, LITERAL and the other properties used below are read from this
			// translated map.
			propiedadesCampo = FuncionesUtiles.getFuncionesUtiles().traducirTipoCampo(itemsDatosCampos.getPropiedadesCampos(),
					(IGestorTraducciones) getClaseExportacionBOE().getGestorTraduccionesBOE(), motorEntradaR);
			nombreEntrada = itemsDatosCampos.getNombreCampo();

			// For a return that is not a family unit, every OCURRE_ entry is forced to "000" in
			// the row map before any further formatting.
			if (nombreEntrada.startsWith("OCURRE_") && declaracion.equals(Declarantes.UnidadFamiliar) == false) {
				TablaMotorEntrada mnn = new TablaMotorEntrada(nombreEntrada, "000");
				motorEntradaR.put(mnn.getNombreEntrada(), mnn);
				mnn = null;
			}
			// The RESERVADO AEAT 1 field is "1" only when CONFAL is true and the return is a
			// family unit or a declarant. Every other case gives "0".
			if (propiedadesCampo != null && propiedadesCampo.containsKey("LITERAL") == true
					&& propiedadesCampo.get("LITERAL").toUpperCase().contains("RESERVADO AEAT 1")) {
				switch (Aplicacion.getMotor().obtenerPartidaString("CONFAL").equalsIgnoreCase("true") == true ? 1 : 0) {
					case 1:
						switch ((declaracion.equals(Declarantes.UnidadFamiliar) == true) ? 1 : (declaracion.equals(Declarantes.Declarante) == true) ? 1 : 0) {
							case 1:
								return ("1");
							default:
								return ("0");
						}
				}
				return ("0");
			} else if (propiedadesCampo != null && propiedadesCampo.containsKey("LITERAL") == true
					&& propiedadesCampo.get("LITERAL").toUpperCase().contains("RESERVADO AEAT 3")) {
				// Writes two flag characters per descendant, R8000HR then DEVOLHR, and pads with
				// zeros to 24. For example, two descendants with flags (true,true) and
				// (false,false) give "1100" followed by twenty zeros. Returns that are not family
				// units get 24 zeros.
				int maxNumOcurrencias = 0;
				String ChrsBloqueados = "";
				switch (declaracion.equals(Declarantes.UnidadFamiliar) == true ? 1 : 0) {
					case 1:
						maxNumOcurrencias = (int) Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");
						int antigua = (int) Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");
						for (int i = 1; i <= maxNumOcurrencias; i++) {
							Aplicacion.getMotor().move("DESCENDIENTESRENTAS", i);
							if (Aplicacion.getMotor().obtenerPartidaString("R8000HR").equalsIgnoreCase("true") == true) {
								ChrsBloqueados = ChrsBloqueados + "1";
							} else {
								ChrsBloqueados = ChrsBloqueados + "0";
							}
							if (Aplicacion.getMotor().obtenerPartidaString("DEVOLHR").equalsIgnoreCase("true") == true) {
								ChrsBloqueados = ChrsBloqueados + "1";
							} else {
								ChrsBloqueados = ChrsBloqueados + "0";
							}
						}
						Aplicacion.getMotor().move("DESCENDIENTESRENTAS", antigua);
				}
				// The zero tail makes sure there are at least 24 characters. With more than 12
				// descendants, the flags after the 24th character are cut off.
				return ((ChrsBloqueados + "000000000000000000000000").substring(0, 24));
			} else if (nombreEntrada.equalsIgnoreCase("NIF") || nombreEntrada.equalsIgnoreCase("F1ETI") || nombreEntrada.equalsIgnoreCase("NIF2_PAG4")
					|| nombreEntrada.equalsIgnoreCase("F1ETI(2) reg4") || nombreEntrada.equalsIgnoreCase("NIF3_PAG4")
					|| nombreEntrada.equalsIgnoreCase("F1ETI(3) reg4")) {
				// Si no tiene uno de estos datos en un registro de Inmuebles(cas1,cas2,cas3,cas4), pues ese registro
				// debe de estar sin rellenar y se pone todo ese registro a cero.
				if (propiedadesCampo.get("INDEX") == null)
					throw new Exception("El campo " + nombreEntrada + " debe tener obligatoriamente el atributo INDEX en el transXXX.xml");
				// The first character of INDEX selects the property slot passed to
				// vaciosInmuebles. An empty slot makes F1ETI fields "0" and NIF fields nine
				// blanks. A filled slot continues to the general handling below.
				if (vaciosInmuebles(motorEntradaR, propiedadesCampo.get("INDEX").toString().charAt(0)) == true) {
					if (nombreEntrada.startsWith("F1ETI")) {
						return ("0");
					} else {
						return ("         ");
					}
				}
			}
			// Fields marked NOEXPORTAR always produce "". E4MASEPI values are still collected,
			// trimmed, into the shared list from getListadoE4MASEPI.
			if (propiedadesCampo.containsKey("NOEXPORTAR")) {
				if (nombreEntrada.startsWith("E4MASEPI")) {
					EstructuraDatosParaImpresion.getListadoE4MASEPI().add(motorEntradaR.get(nombreEntrada).getValor().toString().trim());
				}
				return ("");
			}
			// Si es tipo TEXTO, viene de un TABLAUX, y el origen es Numerico, lo tengo inicializado a cero.
			// Y el valor es 0 porque asi se inicializa el texto.
			// Como es origen numérico, lo paso a cadena blanca.
			// Pero hay que tener cuidado con los textos que tengan 0 que no son esos.
			String tipoDeDatoExportacion = propiedadesCampo.get("TIPODATO").toString();
			// Changing the value in the row map, instead of returning, lets the blanked value flow
			// into whichever branch or base call formats this field next.
			if ((tipoDeDatoExportacion.equalsIgnoreCase("An") || tipoDeDatoExportacion.equalsIgnoreCase("A"))
					&& Aplicacion.getMotor().getEntrada(nombreEntrada) != null
					&& Aplicacion.getMotor().getEntrada(nombreEntrada).getTipoDato().toUpperCase().startsWith("CADENA_NUMERICA")
					&& motorEntradaR.get(nombreEntrada).getValor().toString().equalsIgnoreCase("0")) {
				motorEntradaR.get(nombreEntrada).setValor("");
			}
			// These three boolean encodings compare the value with "true" ignoring case. Any other
			// value, blanks included, gives the false symbol: "0", a blank, or "M".
			if (tipoDeDatoExportacion.trim().equalsIgnoreCase("1_a_true")) {
				if (motorEntradaR.get(nombreEntrada).getValor().toString().equalsIgnoreCase("true")) {
					return "1";
				} else {
					return "0";
				}
			} else if (tipoDeDatoExportacion.equalsIgnoreCase("X_a_true")) {
				if (motorEntradaR.get(nombreEntrada).getValor().toString().equalsIgnoreCase("true")) {
					return "X";
				} else {
					return " ";
				}
			} else if (tipoDeDatoExportacion.trim().equalsIgnoreCase("Hombre-H")) {
				if (motorEntradaR.get(nombreEntrada).getValor().toString().equalsIgnoreCase("true")) {
					return "H";
				} else {
					return "M"; // Se pone a letra "M" si no es "H".
				}
			} else if (tipoDeDatoExportacion.trim().equalsIgnoreCase("EspecialPiensos")) {
				// Commas and dots are removed first. A value with "/" is split into an integer
				// part and a decimal part, each passed through rellena to 4 zero-filled
				// characters. For example, "12/5" gives the padded "12" followed by the padded
				// "5". Without "/", the decimal half is "0000".
				resultado = motorEntradaR.get(nombreEntrada).getValor().toString().trim().replaceAll(",", "").replaceAll("\\.", "");
				String parteEntera = FuncionesUtiles.getFuncionesUtiles().rellena(resultado, '0', 4, true);
				String parteDecimal = "0000";
				if (resultado.contains("/")) {
					parteEntera = FuncionesUtiles.getFuncionesUtiles().rellena(resultado.substring(0, resultado.indexOf("/")), '0', 4, true);
					parteDecimal = FuncionesUtiles.getFuncionesUtiles().rellena(resultado.substring(resultado.indexOf("/") + 1), '0', 4, true);
				}
				return parteEntera + parteDecimal;
			} else if (tipoDeDatoExportacion.trim().equalsIgnoreCase("0SiEsNegativo")) {
				// TIPODATO is switched to NumSigno for the base formatter and switched back after
				// it. A value of zero or below is replaced by "0" just for that call.
				propiedadesCampo.put("TIPODATO", "NumSigno");
				double valor = 0;
				valor = Double.valueOf(motorEntradaR.get(nombreEntrada).getValor().toString());
				if (valor <= 0) {
					TablaMotorEntrada mnn = new TablaMotorEntrada(nombreEntrada, "0");
					motorEntradaR.put(mnn.getNombreEntrada(), mnn);
					mnn = null;
				}
				historico = super.dameCampo(itemsDatosCampos, motorEntradaR);
				propiedadesCampo.put("TIPODATO", "0SiEsNegativo");
				// The original number is put back into the row map as a double string, so a value
				// of "12" is read afterwards as "12.0".
				TablaMotorEntrada mnn = new TablaMotorEntrada(nombreEntrada, String.valueOf(valor));
				motorEntradaR.put(mnn.getNombreEntrada(), mnn);
				mnn = null;
				return (historico);
			} else if (tipoDeDatoExportacion.trim().equalsIgnoreCase("0SiEsPositivo")) {
				propiedadesCampo.put("TIPODATO", "NumSigno");
				double valor = 0;
				valor = Double.valueOf(motorEntradaR.get(nombreEntrada).getValor().toString());
				if (valor >= 0) {
					TablaMotorEntrada mnn = new TablaMotorEntrada(nombreEntrada, "0");
					motorEntradaR.put(mnn.getNombreEntrada(), mnn);
					mnn = null;
				}
				historico = super.dameCampo(itemsDatosCampos, motorEntradaR);
				propiedadesCampo.put("TIPODATO", "0SiEsPositivo");
				TablaMotorEntrada mnn = new TablaMotorEntrada(nombreEntrada, String.valueOf(valor));
				motorEntradaR.put(mnn.getNombreEntrada(), mnn);
				mnn = null;
				return (historico);
			} else if (tipoDeDatoExportacion.trim().toUpperCase().endsWith("TIT")) {
				// NUMTIT passes the value through unchanged, except that a non-"0" value on a
				// return that is not a family unit becomes "2". Every other type ending in TIT is
				// resolved by dameTitularIndependientementeDelIdioma.
				String valor = motorEntradaR.get(nombreEntrada).getValor().toString();
				if (tipoDeDatoExportacion.toUpperCase().equalsIgnoreCase("NUMTIT")) {
					if (!(declaracion.equals(Declarantes.UnidadFamiliar)) && !valor.equalsIgnoreCase("0")) return ("2");
					return (valor);
				} else {
					// ConstanteTIT ignores the field value and uses the getNamePtr result as the
					// holder name.
					if (tipoDeDatoExportacion.equalsIgnoreCase("ConstanteTIT")) {
						valor = Aplicacion.getMotor().ejecutarFuncion("getNamePtr", new Object[] {}).toString();
					}
					// titulares
					return (dameTitularIndependientementeDelIdioma(valor));
				}

			} else if (tipoDeDatoExportacion.trim().equalsIgnoreCase("DameMunicipioINE")) {
				// A value of "0" gives "00000" without a lookup. A lookup that finds nothing shows
				// a warning and also gives "00000". A code that is found goes through rellena to 5
				// zero-filled characters.
				String codigoPostal = motorEntradaR.get(nombreEntrada).getValor().toString();
				if (codigoPostal.equalsIgnoreCase("0")) {
					return "00000";
				}
				// Single quotes are doubled before the value is passed to the MUNICIPIOS lookup.
				codigoPostal = codigoPostal.replaceAll("'", "''");
				String dummy = mAccesoVias.dameCampo("MUNICIPIOS", codigoPostal, "NOMBRE", "CODINE");
				if (dummy != null) {
					return FuncionesUtiles.getFuncionesUtiles().rellena(dummy, '0', 5, true);
				} else {
					FuncionesUtiles.getFuncionesUtiles().muestraAviso(
							new Excepcion("No encuentro INE Municipio con codigo postal " + codigoPostal));
					return "00000";
				}
			} else if (tipoDeDatoExportacion.trim().equalsIgnoreCase("DameCodigoProvincia")) {
				// This branch follows the municipality one, using the PROVINCIAS table and a width
				// of 2. A value of "0", or a province that is not found, gives "00".
				String nombreProvincia = motorEntradaR.get(nombreEntrada).getValor().toString();
				if (nombreProvincia.equalsIgnoreCase("0")) {
					return "00";
				}
				String dummy = mAccesoVias.dameCampo("PROVINCIAS", nombreProvincia, "DESCRIPC", "CLAVE");
				if (dummy != null) {
					return FuncionesUtiles.getFuncionesUtiles().rellena(dummy, '0', 2, true);
				} else {
					FuncionesUtiles.getFuncionesUtiles().muestraAviso(
							new Excepcion("No encuentro clave Provincia para " + nombreProvincia));
					return "00";
				}
			} else if (tipoDeDatoExportacion.trim().equalsIgnoreCase("DameViaINE")) {
				// This type always returns five zeros and does no lookup.
				return "00000";
			} else if (tipoDeDatoExportacion.trim().equalsIgnoreCase("IdCliente")) {
				// Se deja en blanco.
				int largo = 20;
				try {
					largo = Integer.valueOf(propiedadesCampo.get("LONGITUD"));
				} catch (Exception e) {
				}
				// The width comes from LONGITUD and falls back to 20 when that property is missing
				// or cannot be parsed. The result is that many blanks.
				return (FuncionesUtiles.getFuncionesUtiles().rellena("", ' ', largo, true));
			} else if (tipoDeDatoExportacion.trim().toUpperCase().startsWith("SIVALOR")) {
				// The text after the first eight characters splits on "_" into the value-present
				// and value-absent results. For example, "SIVALOR_S_N" gives ["S","N"], so a blank
				// or zero value returns "N" and anything else returns "S".
				String[] parej = tipoDeDatoExportacion.substring(8).split("_");

				// Blank counts as absent, and so do the zero spellings "0" up to "0.0000". Other
				// spellings such as "-0" or "00" count as present.
				if (motorEntradaR.get(nombreEntrada).getValor().toString().length() == 0) {
					return parej[1];
				} else if (motorEntradaR.get(nombreEntrada).getValor().toString().equalsIgnoreCase("0")
						| motorEntradaR.get(nombreEntrada).getValor().toString().equalsIgnoreCase("0.0")
						| motorEntradaR.get(nombreEntrada).getValor().toString().equalsIgnoreCase("0.00")
						| motorEntradaR.get(nombreEntrada).getValor().toString().equalsIgnoreCase("0.000")
						| motorEntradaR.get(nombreEntrada).getValor().toString().equalsIgnoreCase("0.0000")) {
					return parej[1];
				} else {
					return parej[0];
				}
			} else if (tipoDeDatoExportacion.trim().toUpperCase().startsWith("ESTIMA_ESTADO_CIVIL_")) {
				// The last character of the type chooses the person suffix. The SOLTERO_, CASADO_,
				// VIUDO_ and SEPARADO_ flags are checked in that order and map to "1"–"4", and the
				// first true flag wins. If none is set, an error is shown and "0" is returned.
				if (Aplicacion.getMotor().obtenerPartidaString("SOLTERO_" + this.ultimosChrs(tipoDeDatoExportacion.trim().toUpperCase(), 1)).equalsIgnoreCase("true")) {
					return "1";
				} else if (Aplicacion.getMotor().obtenerPartidaString("CASADO_" + this.ultimosChrs(tipoDeDatoExportacion.trim().toUpperCase(), 1))
						.equalsIgnoreCase("true")) {
					return "2";
				} else if (Aplicacion.getMotor().obtenerPartidaString("VIUDO_" + this.ultimosChrs(tipoDeDatoExportacion.trim().toUpperCase(), 1))
						.equalsIgnoreCase("true")) {
					return "3";
				} else if (Aplicacion.getMotor().obtenerPartidaString("SEPARADO_" + this.ultimosChrs(tipoDeDatoExportacion.trim().toUpperCase(), 1))
						.equalsIgnoreCase("true")) {
					return "4";
				} else {
					FuncionesUtiles.getFuncionesUtiles().muestraError(
							new Excepcion("Imposible estimar el estado civil"));
					return ("0");
				}
			} else if (tipoDeDatoExportacion.trim().toUpperCase().startsWith("ESTIMA_SEXO_")) {
				// The suffix is the raw last character of the type, which is not trimmed. ZHOMBRE_
				// is checked before ZMUJER_, and when neither is true the result is a single
				// blank.
				if (Aplicacion.getMotor().obtenerPartidaString("ZHOMBRE_" + tipoDeDatoExportacion.charAt(tipoDeDatoExportacion.length() - 1))
						.equalsIgnoreCase("true")) {
					return "H";
				} else if (Aplicacion.getMotor().obtenerPartidaString("ZMUJER_" + tipoDeDatoExportacion.charAt(tipoDeDatoExportacion.length() - 1))
						.equalsIgnoreCase("true")) {
					return "M";
				} else {
					return " ";
				}
			} else if (tipoDeDatoExportacion.trim().toUpperCase().startsWith("FECHA_SIN_FORMATO")) {
				return (formateaFecha(motorEntradaR.get(nombreEntrada).getValor().toString()));
			} else if (tipoDeDatoExportacion.trim().startsWith("CADENA_NUMERICA")) {
				// Unlike the other CADENA_ checks, the prefix match here is case-sensitive. A
				// missing or bad LONGITUD leaves the width at 0, which is then passed to rellena.
				int largo = 0;
				try {
					largo = new Integer(propiedadesCampo.get("LONGITUD").toString());
				} catch (Exception e) {
				}
				String dummy = motorEntradaR.get(nombreEntrada).getValor().toString();
				return FuncionesUtiles.getFuncionesUtiles().rellena(dummy, '0', largo);
			} else if (tipoDeDatoExportacion.trim().equalsIgnoreCase("MAX_RECORD_COUNT")) {
				// Mayor número de páginas (menos una) entre las tablas indicadas en PARAMETROS (tabla,registrosPorPagina)
				String[] nombreTablas = propiedadesCampo.get("PARAMETROS").toString().split(",");
				// PARAMETROS holds table,perPage pairs. Each table's page count is the record
				// count divided by perPage, rounded up, and the largest count minus one is
				// written. For example, "A,10,B,4" with 25 and 4 records gives 3 and 1 pages, so
				// "2" is written, zero-filled to LONGITUD.
				int numeroChrs = new Integer(propiedadesCampo.get("LONGITUD").toString());
				long max = 0;
				long recordCount = 0;
				long doPaginas = 0;
				long resto = 0;
				// The pseudo-table ESPECIALPAG4 counts INMATRENTAS rows summed over every
				// FREATRENTAS record, not the rows of a single table.
				for (int tabla = 0; tabla < nombreTablas.length; tabla = tabla + 2) {
					if (nombreTablas[tabla].equalsIgnoreCase("ESPECIALPAG4")) {
						recordCount = dameRegistrosINMATRENTAS(propiedadesCampo);
					} else {
						recordCount = Aplicacion.getMotor().recordCount(nombreTablas[tabla]);
					}
					long num = Long.parseLong(nombreTablas[tabla + 1]); // cuantas caben en cada pagina.
					doPaginas = (recordCount / num);
					resto = recordCount % num;
					if (resto > 0) {
						doPaginas++;
					}
					if (doPaginas > max) {
						max = doPaginas;
					}
				}
				// With no records anywhere the result stays 0 and does not go down to -1.
				if (max > 0) {
					max = max - 1;
				}
				return FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(max), '0', numeroChrs, true);
			} else if (tipoDeDatoExportacion.trim().equalsIgnoreCase("FormatoIAE")) {
				String codigoIAE = motorEntradaR.get(nombreEntrada).getValor().toString();
				// A four-character code gets a dot after the third character, so "1234" becomes
				// "123.4". A three-character code gets two blanks added. Any other length goes
				// through rellena with blanks to 5.
				if (codigoIAE.length() == 4) {
					return codigoIAE.substring(0, 3) + "." + codigoIAE.substring(3);
				} else if (codigoIAE.length() == 3) {
					return codigoIAE + "  ";
				} else {
					return FuncionesUtiles.getFuncionesUtiles().rellena(codigoIAE, ' ', 5);
				}
			} else if (tipoDeDatoExportacion.trim().toUpperCase().startsWith("ORDINALCASILLAS")) {
				// The first 16 characters (the prefix and one separator) are dropped, and the rest
				// is a comma list of entry names. The 1-based position of the first one that is
				// "true" is returned. For example, "ORDINALCASILLAS_A,B,C" with only B true gives
				// "2". If none is true the result is "0".
				String[] nombreTablas = tipoDeDatoExportacion.substring(16).toUpperCase().split(",");
				for (int tabla = 0; tabla < nombreTablas.length; tabla++) {
					// Las casillas que no estén en la entrada se dan por false
					if (motorEntradaR.get(nombreTablas[tabla]) == null) {
						// Adding missing entries as "false" lets the next check read every listed
						// name without a null entry.
						TablaMotorEntrada motorEntradaX = new TablaMotorEntrada(nombreTablas[tabla], "false");
						motorEntradaR.put(motorEntradaX.getNombreEntrada(), motorEntradaX);
						motorEntradaX = null;
					}
					if (motorEntradaR.get(nombreTablas[tabla]).getValor().toString().compareToIgnoreCase("true") == 0) {
						return (String.valueOf(tabla + 1));
					}
				}
				return "0";
			} else if (tipoDeDatoExportacion.trim().toUpperCase().equalsIgnoreCase("DameHijosFallecidos")) {
				// The DESCENDIENTES cursor is frozen under a named session before the walk, and
				// the finally block unfreezes it, so the position is put back even when the walk
				// throws.
				Aplicacion.getMotor().freezeSesionSoloPosicion("ArcticMonkeys");
				try {
					String subordenDeHijos1 = "00";
					String fecha1 = "00000000";
					String subordenDeHijos2 = "00";
					String fecha2 = "00000000";
					long recordPosicionAntesDeMove = -1;
					long recordPosicionDespuesDeMove = Aplicacion.getMotor().moveFirst("DESCENDIENTES");
					long ultimoJustoAntesDelFinal = Aplicacion.getMotor().recordCount("DESCENDIENTES");
					// Walks from the first record and stops when the position reaches the record
					// count, or when moveNext returns the same position. Only the first two
					// records with BFALLH set are kept, each as a 2-digit record number plus the
					// 8-character date from FALLDLG.
					while (recordPosicionDespuesDeMove != recordPosicionAntesDeMove) {
						if (Aplicacion.getMotor().obtenerPartidaString("BFALLH").equalsIgnoreCase("true")) {
							if (subordenDeHijos1.equalsIgnoreCase("00")) {
								subordenDeHijos1 = FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(recordPosicionDespuesDeMove), '0', 2, true);
								fecha1 = formateaFecha(Aplicacion.getMotor().obtenerPartidaString("FALLDLG"));
							} else if (subordenDeHijos2.equalsIgnoreCase("00")) {
								subordenDeHijos2 = FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(recordPosicionDespuesDeMove), '0', 2, true);
								fecha2 = formateaFecha(Aplicacion.getMotor().obtenerPartidaString("FALLDLG"));
							}
						}
						recordPosicionAntesDeMove = recordPosicionDespuesDeMove;
						if (recordPosicionDespuesDeMove == ultimoJustoAntesDelFinal) {
							break;
						}
						recordPosicionDespuesDeMove = Aplicacion.getMotor().moveNext("DESCENDIENTES");
					}
					// The result is always 20 characters; a slot with no match stays "00" plus
					// eight zeros.
					return subordenDeHijos1 + fecha1 + subordenDeHijos2 + fecha2;
				} catch (Exception e) {
					throw e;
				} finally {
					Aplicacion.getMotor().unfreeze("ArcticMonkeys");
				}
			} else if (tipoDeDatoExportacion.trim().toUpperCase().startsWith("DAMEHIJORELACIONADOCONJUNTA")) {
				String dni = "";
				// The last character of the type gives the child number n. On a family-unit
				// return, the DNI is taken from ZDNIU plus n only when HIJREN is at least n; an
				// unparseable HIJREN counts as 0. The result goes through rellena with blanks to
				// 9.
				switch (declaracion.equals(Declarantes.UnidadFamiliar) ? 1 : 0) {
					case 1:
						double vhijos = 0;
						try {
							vhijos = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("HIJREN"));
						} catch (Exception e) {
						}
						if (vhijos >= Double.parseDouble(String.valueOf(tipoDeDatoExportacion.charAt(tipoDeDatoExportacion.length() - 1)))) {
							dni = Aplicacion.getMotor().obtenerPartidaString("ZDNIU" + tipoDeDatoExportacion.charAt(tipoDeDatoExportacion.length() - 1));
						}
				}
				return FuncionesUtiles.getFuncionesUtiles().rellena(dni, ' ', 9);
			} else if (tipoDeDatoExportacion.trim().equalsIgnoreCase("CuentaBancaria") || tipoDeDatoExportacion.trim().equalsIgnoreCase("CuentaBancariaIBAN")) {
				String cuenta = motorEntradaR.get(nombreEntrada).getValor().toString();
				// For the field located as Y81_PAG1, TCCC replaces the row value whenever TCCC is
				// longer than 10 characters.
				if (propiedadesCampo.containsKey("LOCALIZADORUNICOCAMPO") && propiedadesCampo.get("LOCALIZADORUNICOCAMPO").equalsIgnoreCase("Y81_PAG1")
						&& Aplicacion.getMotor().obtenerPartidaString("TCCC").length() > 10) {
					cuenta = Aplicacion.getMotor().obtenerPartidaString("TCCC");
				}
				// A missing LONGITUD leaves -1, which is passed unchanged to the formatting
				// helpers.
				int longitudCampo = -1;
				if (propiedadesCampo.get("LONGITUD") != null) {
					longitudCampo = new Integer(propiedadesCampo.get("LONGITUD").toString());
				}
				String parcial = "";
				// The plain type keeps only the digits and fills them with zeros up to the length.
				// The IBAN type removes dashes and fits the result to the field with blanks.
				if (tipoDeDatoExportacion.trim().equalsIgnoreCase("CuentaBancaria")) {
					parcial = desformateaCuentaBancaria(cuenta, longitudCampo);
				} else if (tipoDeDatoExportacion.trim().equalsIgnoreCase("CuentaBancariaIBAN")) {
					parcial = desformateaCuentaBancariaIBAN(cuenta, longitudCampo);
					// Fewer than 24 non-blank characters counts as having no account, and the
					// whole field becomes blanks.
					if (parcial.trim().length() < 24) {
						parcial = FuncionesUtiles.getFuncionesUtiles().rellena("", ' ', longitudCampo); // En caso de NO
																										// haber numero
																										// de cuenta,
																										// se mete todo
																										// el campo con
																										// blancos
					}
				}
				return parcial;
			} else if (tipoDeDatoExportacion.trim().equalsIgnoreCase("CuentaBancariaEspecial")) {
				// This type has no TCCC override and goes straight to
				// desformateaCuentaBancariaEspecial with the row value.
				String cuenta = motorEntradaR.get(nombreEntrada).getValor().toString();
				int longitudCampo = -1;
				if (propiedadesCampo.get("LONGITUD") != null) {
					longitudCampo = new Integer(propiedadesCampo.get("LONGITUD").toString());
				}
				return desformateaCuentaBancariaEspecial(cuenta, longitudCampo);
			} else if (tipoDeDatoExportacion.trim().equalsIgnoreCase("SistemaOperativo")) {
				return FuncionesUtiles.getFuncionesUtiles().versionSistemaOperativo();
			} else if (tipoDeDatoExportacion.trim().equalsIgnoreCase("RenunPag1")) {
				// Only a value of exactly "2" gives "1"; every other value gives "0".
				if (motorEntradaR.get(nombreEntrada).getValor().toString().equalsIgnoreCase("2")) {
					return "1";
				}
				return "0";
			} else if (tipoDeDatoExportacion.trim().toUpperCase().startsWith("DE_") && motorEntradaR.get(nombreEntrada).getValor().toString().trim().length() == 0) {
				// A DE_ type with a blank value becomes "0". A DE_ value that is not blank matches
				// no branch here and goes on to the base formatter.
				return "0";
			} else if (tipoDeDatoExportacion.trim().equalsIgnoreCase("Dame_Inicio_Vector")) {
				return Pdf100.getVector();
			} else if (tipoDeDatoExportacion.trim().equalsIgnoreCase("Dame_Firma")) {
				// The footer is filled from the current engine session through the helper created
				// in the constructor.
				return pdf100instance.rellenaPiePdf(Aplicacion.getMotor().getSesion());
			} else if (tipoDeDatoExportacion.equalsIgnoreCase("Num") && nombreEntrada.length() > 0
					&& motorEntradaR.get(nombreEntrada).getValor().toString().startsWith("-") == true) {
				// A negative value in a plain Num field shows an error and is replaced by "0". It
				// is not returned here, so the base formatter below writes the zero.
				FuncionesUtiles.getFuncionesUtiles().muestraError("La partida " + nombreEntrada + " tiene valor negativo y su tipo no lo admite, revisarla...");
				TablaMotorEntrada mnn = new TablaMotorEntrada(nombreEntrada, "0");
				motorEntradaR.put(mnn.getNombreEntrada(), mnn);
				mnn = null;
			}
			// This check is separate from the chain above. It builds a synthetic NumSigno field
			// RESINGDEVPag1 with 13 characters and 2 decimals, and formats it with the base class.
			if (tipoDeDatoExportacion.trim().equalsIgnoreCase("ResultadoDeclaracion")) {
				TipoDatosCampos tipodatosaux = new TipoDatosCampos("RESINGDEVPag1");
				Map<String, String> mapAux = new HashMap();
				mapAux.put("LITERAL", "Resultado de la declaracion 770 pag 1");
				mapAux.put("TIPODATO", "NumSigno");
				mapAux.put("LONGITUD", "13");
				mapAux.put("DECIMALES", "2");
				tipodatosaux.setPropiedadesCampos(mapAux);

				// RESDECCOMP is used when it is greater than 0; otherwise RESINGDEV is used. Both
				// are read from the engine, and a RESDECCOMP that cannot be parsed throws into the
				// outer catch.
				switch (Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("RESDECCOMP")) > 0 ? 1 : 0) {
					case 1:
						TablaMotorEntrada mnn = new TablaMotorEntrada("RESINGDEVPag1", Aplicacion.getMotor().obtenerPartidaString("RESDECCOMP"));
						motorEntradaR.put(mnn.getNombreEntrada(), mnn);
						mnn = null;
						break;
					default:
						TablaMotorEntrada mnn1 = new TablaMotorEntrada("RESINGDEVPag1", Aplicacion.getMotor().obtenerPartidaString("RESINGDEV"));
						motorEntradaR.put(mnn1.getNombreEntrada(), mnn1);
						mnn1 = null;
				}
				return super.dameCampo(tipodatosaux, motorEntradaR);
			}
			// Every field not returned above is formatted by the base class, which uses the row
			// values as this method may have changed them.
			return super.dameCampo(itemsDatosCampos, motorEntradaR);
		} catch (Exception e) {
			// The entry name is added to the error text; the method then returns null.
			FuncionesUtiles.getFuncionesUtiles().muestraError(new Excepcion("dameCampo (" + nombreEntrada + ")" + e.toString()));
		} finally {
			historico = null;
		}
		return (null);
	}

	/**
	 * Adds up the INMATRENTAS record counts seen at each FREATRENTAS position, starting from the
	 * first. For example, counts 2, 0 and 1 over three FREATRENTAS records give 3. Both active
	 * keys are saved first and restored in the finally block, with restore errors ignored. Any
	 * failure during the walk shows an error and returns 0.
	 */
	protected long dameRegistrosINMATRENTAS(Map<String, String> propiedadesCampo) {
		String nombreTablaFRE = "FREATRENTAS";
		String nombreTablaINM = "INMATRENTAS";
		int registrosINM = 0;
		long claveActualFRE = 0;
		long claveActualINM = 0;
		try {
			claveActualFRE = Aplicacion.getMotor().obtenerClaveActiva(nombreTablaFRE);
			claveActualINM = Aplicacion.getMotor().obtenerClaveActiva(nombreTablaINM);

			long recordCountINM = 0;
			long recordCountFRE = Aplicacion.getMotor().recordCount(nombreTablaFRE);
			long recordAntesDeMove = Aplicacion.getMotor().moveFirst(nombreTablaFRE);

			// When FREATRENTAS is empty the loop is skipped and the sum is 0.
			while (recordCountFRE > 0) {
				recordCountINM = Aplicacion.getMotor().recordCount(nombreTablaINM);
				registrosINM += recordCountINM;
				// The walk ends when the position returned by the last move equals the record
				// count, which is taken as the last record.
				if (recordAntesDeMove == recordCountFRE) {
					break;
				}
				recordAntesDeMove = Aplicacion.getMotor().moveNext(nombreTablaFRE);
			}
		} catch (Exception excy) {
			FuncionesUtiles.getFuncionesUtiles().muestraError(new Excepcion("dameRegistrosINMATRENTAS " + excy.toString()));
			return 0;
		} finally {
			try {
				Aplicacion.getMotor().move(nombreTablaFRE, claveActualFRE);
			} catch (Exception e) {
			}
			try {
				Aplicacion.getMotor().move(nombreTablaINM, claveActualINM);
			} catch (Exception e) {
			}
		}
		return registrosINM;
	}

	/**
	 * A 10-character value loses the separators at indexes 2 and 5, so "AB-CD-EFGH" becomes
	 * "ABCDEFGH". An empty value gives eight zeros, and any other length throws ExceptionMotor.
	 */
	public String formateaFecha(String fecha) throws ExceptionMotor {
		if (fecha.length() == 10) {
			return (fecha.substring(0, 2) + fecha.substring(3, 5) + fecha.substring(6));
		} else if (fecha.length() == 0) {
			return ("00000000");
		}
		throw new ExceptionMotor("Formato incorrecto en FECHA_SIN_FORMATO");
	}

	/**
	 * The base class handling always runs first. The extra step runs only when the CHAPUZA
	 * property is "Pagina4". It moves the FREATRENTAS cursor forward from its current record and
	 * stops at the first record with INMATRENTAS rows, which is then marked as being traversed.
	 */
	@Override
	public void estudiarCasosEspeciales(String nombreDeTablaEnLoQueEstoy, Map<String, String> propiedadesCampos, IGestorTablas gestorTablas) throws ExceptionMotor {
		super.estudiarCasosEspeciales(nombreDeTablaEnLoQueEstoy, propiedadesCampos, gestorTablas);
		try {
			if (propiedadesCampos.containsKey("CHAPUZA") && propiedadesCampos.get("CHAPUZA").equalsIgnoreCase("Pagina4")) {
				// Si desde el registro actual de FREATRENTAS ninguno tiene INMATRENTAS, se dan ambas tablas por acabadas.
				long recordCountFRE = Aplicacion.getMotor().recordCount("FREATRENTAS");
				long claveFRE = Aplicacion.getMotor().obtenerClaveActiva("FREATRENTAS");

				// If FREATRENTAS is empty, or no remaining record has INMATRENTAS rows, control
				// goes on to mark both tables finished.
				while (recordCountFRE > 0) {
					long recordCountINM = Aplicacion.getMotor().recordCount("INMATRENTAS");
					if (recordCountINM != 0) {
						gestorTablas.dameListaTablasRecorriendose().add("FREATRENTAS");
						return;
					}
					if (recordCountFRE == claveFRE) {
						break;
					}
					claveFRE = Aplicacion.getMotor().moveNext("FREATRENTAS");
				}
				// Both tables move from the traversing list to the finished list. Failing to
				// remove INMATRENTAS is ignored.
				gestorTablas.dameListaTablasRecorriendose().remove("FREATRENTAS");
				gestorTablas.dameListaTablasAcabadas().add("FREATRENTAS");
				try {
					gestorTablas.dameListaTablasRecorriendose().remove("INMATRENTAS");
				} catch (Exception excy) {
					// Nos da igual.
				}
				gestorTablas.dameListaTablasAcabadas().add("INMATRENTAS");
			}
		} catch (Exception excepcion) {
			throw new ExceptionMotor(excepcion);
		}
	}

	/**
	 * After INMATRENTAS reaches its last record, this moves FREATRENTAS on until a record has
	 * INMATRENTAS rows. It then marks both tables as traversing and returns false. When
	 * FREATRENTAS itself reaches its last record, that table is marked finished and the base class
	 * result is returned.
	 */
	@Override
	public boolean puedoHacerMoveNext(String nombreDeTabla, String campo, IGestorTablas gestorTablas) throws ExceptionMotor {
		boolean codigoSalida = super.puedoHacerMoveNext(nombreDeTabla, campo, gestorTablas);
		if (nombreDeTabla.equalsIgnoreCase("INMATRENTAS")) {
			long recordCountINM = Aplicacion.getMotor().recordCount("INMATRENTAS");
			long claveINM = Aplicacion.getMotor().obtenerClaveActiva("INMATRENTAS");
			// Only the last INMATRENTAS record triggers the parent advance; earlier records keep
			// the base class result.
			if (claveINM == recordCountINM) {
				long recordCountFRE = Aplicacion.getMotor().recordCount("FREATRENTAS");
				long claveFRE = Aplicacion.getMotor().obtenerClaveActiva("FREATRENTAS");
				while (recordCountFRE > 0) {
					if (claveFRE == recordCountFRE) {
						gestorTablas.dameListaTablasRecorriendose().remove("FREATRENTAS");
						gestorTablas.dameListaTablasAcabadas().add("FREATRENTAS");
						return (codigoSalida);
					}
					claveFRE = Aplicacion.getMotor().moveNext("FREATRENTAS");
					gestorTablas.dameListaTablasRecorriendose().add("FREATRENTAS");
					recordCountINM = Aplicacion.getMotor().recordCount("INMATRENTAS");
					if (recordCountINM > 0) {
						gestorTablas.dameListaTablasRecorriendose().add("INMATRENTAS");
						return (false);
					}
				}
			}
		}
		return (codigoSalida);
	}

	/**
	 * Tables with a loaded order start at the first index in their list plus one. The list values
	 * are one less than the engine keys, so a list [2,0,1] starts at record 3. Other tables, or
	 * empty lists, use the engine's moveFirst.
	 */
	public long moveFirst(String pNombreTabla, String pCriterio) throws ExceptionMotor {
		List<Integer> lista = null;
		if (pNombreTabla.equalsIgnoreCase("INMUEBLES")) {
			lista = arrayOrdenadoINMUEBLES;
		}
		if (pNombreTabla.equalsIgnoreCase("G2GPOTROS")) {
			lista = arrayOrdenadoG2GPOTROS;
		}
		if (pNombreTabla.equalsIgnoreCase("G2GPACCIONES")) {
			lista = arrayOrdenadoG2GPACCIONES;
		}
		if (pNombreTabla.equalsIgnoreCase("G2GPFONDOS")) {
			lista = arrayOrdenadoG2GPFONDOS;
		}
		if (pNombreTabla.equalsIgnoreCase("G3GPOTROS")) {
			lista = arrayOrdenadoG3GPOTROS;
		}
		if (pNombreTabla.equalsIgnoreCase("G3GPACCIONES")) {
			lista = arrayOrdenadoG3GPACCIONES;
		}
		if (pNombreTabla.equalsIgnoreCase("G3GPFONDOS")) {
			lista = arrayOrdenadoG3GPFONDOS;
		}
		if (lista != null && lista.size() > 0) {
			return (Aplicacion.getMotor().move(pNombreTabla, lista.get(0) + 1));
		}
		return (Aplicacion.getMotor().moveFirst(pNombreTabla));
	}

	/**
	 * Tables with a loaded order follow their list instead of key order. For example, with [2,0,1]
	 * and active key 3, index 2 is found at position 0, so the cursor moves to key 0 + 1 = 1.
	 */
	public long moveNext(String pNombreTabla, String pCriterio) throws ExceptionMotor {
		List<Integer> lista = null;
		if (pNombreTabla.equalsIgnoreCase("INMUEBLES")) {
			lista = arrayOrdenadoINMUEBLES;
		}
		if (pNombreTabla.equalsIgnoreCase("G2GPOTROS")) {
			lista = arrayOrdenadoG2GPOTROS;
		}
		if (pNombreTabla.equalsIgnoreCase("G2GPACCIONES")) {
			lista = arrayOrdenadoG2GPACCIONES;
		}
		if (pNombreTabla.equalsIgnoreCase("G2GPFONDOS")) {
			lista = arrayOrdenadoG2GPFONDOS;
		}
		if (pNombreTabla.equalsIgnoreCase("G3GPOTROS")) {
			lista = arrayOrdenadoG3GPOTROS;
		}
		if (pNombreTabla.equalsIgnoreCase("G3GPACCIONES")) {
			lista = arrayOrdenadoG3GPACCIONES;
		}
		if (pNombreTabla.equalsIgnoreCase("G3GPFONDOS")) {
			lista = arrayOrdenadoG3GPFONDOS;
		}
		if (lista != null && lista.size() > 0) {
			long clave = Aplicacion.getMotor().obtenerClaveActiva(pNombreTabla);
			// The key is turned back into a list value by subtracting 1 before the lookup.
			int localizoIndice = lista.indexOf((int) clave - 1);
			// At the last list position the cursor is not moved, and the current key is returned.
			if (localizoIndice >= lista.size() - 1) {
				return (clave);
			} else {
				return (Aplicacion.getMotor().move(pNombreTabla, lista.get(localizoIndice + 1) + 1));
			}
		}
		return (Aplicacion.getMotor().moveNext(pNombreTabla));
	}

	/**
	 * Tables with a loaded order are at their end when the active key, minus one, sits at the last
	 * position of the list. Other tables use the base class check.
	 */
	@Override
	public boolean isEndOfRecordSet(String pNombreTabla, String pCriterio) throws ExceptionMotor {
		List<Integer> lista = null;
		if (pNombreTabla.equalsIgnoreCase("INMUEBLES")) {
			lista = arrayOrdenadoINMUEBLES;
		}
		if (pNombreTabla.equalsIgnoreCase("G2GPOTROS")) {
			lista = arrayOrdenadoG2GPOTROS;
		}
		if (pNombreTabla.equalsIgnoreCase("G2GPACCIONES")) {
			lista = arrayOrdenadoG2GPACCIONES;
		}
		if (pNombreTabla.equalsIgnoreCase("G2GPFONDOS")) {
			lista = arrayOrdenadoG2GPFONDOS;
		}
		if (pNombreTabla.equalsIgnoreCase("G3GPOTROS")) {
			lista = arrayOrdenadoG3GPOTROS;
		}
		if (pNombreTabla.equalsIgnoreCase("G3GPACCIONES")) {
			lista = arrayOrdenadoG3GPACCIONES;
		}
		if (pNombreTabla.equalsIgnoreCase("G3GPFONDOS")) {
			lista = arrayOrdenadoG3GPFONDOS;
		}
		if (lista != null && lista.size() > 0) {
			if ((lista.indexOf((int) Aplicacion.getMotor().obtenerClaveActiva(pNombreTabla) - 1)) >= lista.size() - 1) {
				return (true);
			} else {
				return (false);
			}
		}
		return (super.isEndOfRecordSet(pNombreTabla, pCriterio));
	}

	/**
	 * Quita los guiones de la cuenta y la ajusta con blancos a la longitud del campo.
	 */
	public String desformateaCuentaBancariaIBAN(final String cuenta, int longitudCampo) {
		String resultado = cuenta.replaceAll("-", "");
		// Adding blanks of the field width and cutting to that width both pads and truncates. For
		// example, "ES12-34" with width 8 gives "ES1234" and two blanks.
		return (resultado + FuncionesUtiles.getFuncionesUtiles().rellena("", ' ', longitudCampo)).substring(0, longitudCampo);
	}

	/**
	 * Si la cuenta viene con guiones y 20 digitos, se queda solo con los digitos; si no, se ajusta con blancos a la
	 * longitud del campo.
	 */
	public String desformateaCuentaBancariaEspecial(final String cuenta, final int longitudCampo) {
		String resultado = cuenta.replaceAll("-", "");
		// The digit-only form is used only when the raw value has dashes, 23 characters and 20
		// digits once the dashes are removed. Any other value is fitted to the field as it is.
		if (cuenta.contains("-") && cuenta.length() == 23 && resultado.length() == 20) {
			return desformateaCuentaBancaria(cuenta, 20, longitudCampo);
		}
		return (cuenta + FuncionesUtiles.getFuncionesUtiles().rellena("", ' ', longitudCampo)).substring(0, longitudCampo);
	}

	/**
	 * Se queda solo con los digitos de la cuenta bancaria y rellena con ceros por la derecha hasta la longitud.
	 */
	public String desformateaCuentaBancaria(final String cuenta, final int longitud) {
		return desformateaCuentaBancaria(cuenta, longitud, 0);
	}

	/**
	 * Keeps every character that esNumerico accepts, then adds zeros up to longitud and then
	 * blanks up to longitudEspacios. For example, ("12-34", 6, 8) gives "123400" and two blanks. A
	 * result that is already longer than longitud is not cut.
	 */
	public String desformateaCuentaBancaria(final String cuenta, final int longitud, final int longitudEspacios) {
		String texto = cuenta;
		String resultado = "";
		for (int i = 0; i < texto.length(); i++) {
			if (FuncionesUtiles.getFuncionesUtiles().esNumerico(texto.substring(i, i + 1))) {
				resultado += texto.substring(i, i + 1);
			}
		}
		while (resultado.length() < longitud) {
			resultado += "0";
		}
		// With longitudEspacios 0, as the two-argument overload passes, no blanks are added.
		while (resultado.length() < longitudEspacios) {
			resultado += " ";
		}
		return (resultado);
	}
}
