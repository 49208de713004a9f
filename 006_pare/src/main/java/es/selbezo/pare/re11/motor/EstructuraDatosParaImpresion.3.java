package es.selbezo.pare.re11.motor;
import com.aeat.GestionFicheros.Importacion.BOE.ReglasValidacion;
import com.aeat.Puente.IPuenteOperacionesConDatos;
import com.aeat.Utilidades.ExceptionMotor;
import com.aeat.Utilidades.FreezerMotor;
import com.aeat.Utilidades.FuncionesUtiles;
import com.aeat.tipos.TipoDatosCampoValor;
import com.aeat.tipos.TipoDatosCampos;
import com.aeat.tipos.TipoDatosTabla;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.Excepcion;
import java.util.List;
import java.util.Map;

public class EstructuraDatosParaImpresion extends ReglasValidacion {

	/**
	 * Loads one page's values into the motor and runs that page's special validations; an empty
	 * list returns true.
	 */
	protected boolean registroNuevo(TipoDatosTabla tabla, TipoDatosTabla tabDatosAux, List<TipoDatosCampoValor> listaCompletaValoresTabla) throws ExceptionMotor {
		String uCampo = "";
		Object usoCampoND = null;
		Object usoCampoRNAT = null;
		try {
			FreezerMotor freezerMotor = new FreezerMotor(getPrvMotor());
			freezerMotor.freeze();

			String nombrePagina = (String) tabla.getPropiedadesTabla().get("CONSTANTE");
			// The sheet is marked as present even when it brings no values, because this runs
			// before the empty check.
			if (getInstanciaPdf100().getListaDeHojasQueNoVienenEnElFichero().contains(nombrePagina))
				getInstanciaPdf100().getListaDeHojasQueNoVienenEnElFichero().remove(nombrePagina);


			// Sin valores no hay nada que grabar.
			if (listaCompletaValoresTabla.size() == 0)
				return true;

			String nombreTabla = "";
			String tdValorEstimadoPRE = "";
			String tdValorEstimado = "";
			Object tdOptimizacion = null;
			String costeOportunidad = "";
			for (int entradaActual = 0; entradaActual < listaCompletaValoresTabla.size(); entradaActual++) {
				uCampo = listaCompletaValoresTabla.get(entradaActual).getNombreCampo();
				String prefijo = "";
				Map<String, String> td = null;
				List nombreCamposEnTabla = tabla.getCampos();
				try {
					int posicion = TipoDatosCampos.indiceListaContieneCampo(nombreCamposEnTabla, listaCompletaValoresTabla.get(entradaActual).getNombreCampo());
					if (posicion > -1) {
						td = ((TipoDatosCampos) nombreCamposEnTabla.get(posicion)).getPropiedadesCampos();
					}
				} catch (Exception e) {
					// lo dejamos en null porque no se ha podido encontrar.
				}
				if (td != null) {
					// Virtual-table fields are written under the FICTICIA_ prefix, for example
					// F1ETI becomes FICTICIA_F1ETI.
					if (td.get("ACCION") != null && ((String) td.get("ACCION")).trim().toUpperCase().startsWith("TABLAVIRTUAL")) {
						prefijo = "FICTICIA_";
					}
				}

				String nombreCampo = listaCompletaValoresTabla.get(entradaActual).getNombreCampo();
				String nombreCampoAPersonalizar = listaCompletaValoresTabla.get(entradaActual).getNombreCampo();
				String TMPPARTIDA1 = null;

				if (nombreCampo.toUpperCase().startsWith("PARTIDA_ESPECIAL_")) {
					// Campos especiales: se quita el prefijo y el resto del tratamiento
					// se hace en estimarSiFormatear.
					nombreCampo = nombreCampo.substring("PARTIDA_ESPECIAL_".length());
					TMPPARTIDA1 = nombreCampo;
					nombreCampoAPersonalizar = nombreCampo;
				} else {
					setEnt(getGconf().getEntrada(nombreCampo));
					// With both ACCION and VALOR, the field is written under the VALOR name and no
					// entry record is created.
					if (td != null && td.containsKey("ACCION") && td.containsKey("VALOR")) {
						nombreCampo = (String) td.get("VALOR");
					} else {
						if (getEnt() == null)
							throw new Excepcion("Campo " + nombreCampo + " no encontrado en entradas!!!");
						String tmpIdTabla = getEnt().getPropiedad("IDTABLA").toString();
						// Each IDTABLA gets at most one new record while it stays in
						// getTablasCreadas; DP is not added again if it already has a record.
						if (!getTablasCreadas().contains(tmpIdTabla) && td.get("TABLA") == null && td.get("MUEVETABLA") == null) {
							getTablasCreadas().add(tmpIdTabla);
							if (tmpIdTabla.equalsIgnoreCase("DP") && getPrvMotor().recordCount("DP") > 0) {
							} else
								getPrvMotor().anniadirRegistro(tmpIdTabla);
						}
					}
				}
				if (td != null && td.get("ACCION") != null) {
					if (((String) td.get("ACCION")).trim().equalsIgnoreCase("Ignora") ||
							((String) td.get("ACCION")).trim().equalsIgnoreCase("Especial_FREATRENTAS/DATO")) {
						// Ignored fields are never written, but F1ETI and NIF values are still
						// kept as ITIT and INIF for the next INMATRENTAS record.
						if (nombreCampo.contains("F1ETI"))
							getCamposInmatrentas().put("ITIT", estimarSiFormatear(nombreCampo, (String) listaCompletaValoresTabla.get(entradaActual).getValor(), TMPPARTIDA1, td));
						if (nombreCampo.contains("NIF"))
							getCamposInmatrentas().put("INIF", estimarSiFormatear(nombreCampo, (String) listaCompletaValoresTabla.get(entradaActual).getValor(), TMPPARTIDA1, td));
						continue;
					} else if (((String) td.get("ACCION")).trim().toUpperCase().startsWith("TABLAVIRTUAL")) {
						nombreCampoAPersonalizar = prefijo + nombreCampo;
						if (((String) td.get("ACCION")).trim().toUpperCase().endsWith("CREARTABLA")) {
							getPrvMotor().anniadirRegistro(prefijo + (String) td.get("TABLA"));
						}
					}
				}
				String valorEstimado = estimarSiFormatear(nombreCampo, (String) listaCompletaValoresTabla.get(entradaActual).getValor(), TMPPARTIDA1, td);
				// A value equal to SIGUIENTES, compared after trimming and ignoring case, becomes
				// null, so nothing is written for it.
				if (td != null && td.get("SIGUIENTES") != null)
					if (((String) td.get("SIGUIENTES")).trim().equalsIgnoreCase(((String) listaCompletaValoresTabla.get(entradaActual).getValor()).trim()))
						valorEstimado = null;
				// INMATRENTAS partidas are not written directly; they are buffered in
				// getCamposInmatrentas until a MUEVETABLA field writes them out.
				if (!partidaDeInmatrentas(nombreCampo)) {
					if (valorEstimado != null) {
						if (!establecerPartida(nombreCampoAPersonalizar, formateaValor(valorEstimado, td))) {
							throw new Excepcion("Error al grabar campo...");
						}
					}
				} else {
					String nombreInter = FuncionesUtiles.dameNombrePartidaSinParentesis(nombreCampoAPersonalizar);
					// Sin propiedades del campo se buscan las del campo por defecto.
					if (td == null) {
						String nombreDefecto = "desconocido";
						if (nombreInter.equalsIgnoreCase("INIF")) nombreDefecto = "NIF";
						if (nombreInter.equalsIgnoreCase("ITIT")) nombreDefecto = "F1ETI";
						try {
							int nPos = nombreCamposEnTabla.indexOf(nombreDefecto);
							if (nPos > -1)
								td = ((TipoDatosCampos) nombreCamposEnTabla.get(nPos)).getPropiedadesCampos();
						} catch (Exception e) {
							// se queda sin propiedades
						}
					}
					if (nombreInter.equalsIgnoreCase("ITIT")) {
						getCamposInmatrentas().put("ITIT", estimarSiFormatear("F1ETI", valorEstimado, null, td));
					} else if (nombreInter.equalsIgnoreCase("INIF")) {
						getCamposInmatrentas().put("INIF", estimarSiFormatear("NIF", valorEstimado, null, td));
					} else {
						getCamposInmatrentas().put(nombreInter.toUpperCase(), formateaValor(valorEstimado, td));
					}
				}
				// Con MUEVETABLA se vuelca INMATRENTAS y se borra el registro de destino si ha quedado vacío
				if (td != null && td.get("MUEVETABLA") != null) {
					if (((String) td.get("MUEVETABLA")).equalsIgnoreCase("INMATRENTAS")) {
						// A MUEVETABLA field of INMATRENTAS must be at least the fourth value in
						// the list, because the three values before it are read as UCA, TYP and
						// CLV, in that order.
						String UCA = listaCompletaValoresTabla.get(entradaActual - 3).getValor();
						String TYP = listaCompletaValoresTabla.get(entradaActual - 2).getValor();
						String CLV = listaCompletaValoresTabla.get(entradaActual - 1).getValor();
						String TEXT = listaCompletaValoresTabla.get(entradaActual).getValor();
						// An entry with UCA "00000", TYP "0", CLV "0" and blank text writes no
						// record, and the buffered INMATRENTAS values are not cleared, so they
						// carry over to the next group.
						if (UCA.equalsIgnoreCase("00000") && TYP.equalsIgnoreCase("0") && CLV.equalsIgnoreCase("0") && TEXT.trim().length() <= 0) {
							// EntryEnBlanco: No se pasan los datos.
						} else {
							// The record is added before the partidas are set so that all six
							// values land in this new record.
							getPrvMotor().anniadirRegistro("INMATRENTAS");
							if (!establecerPartida("ITIT", (String) getCamposInmatrentas().get("ITIT"))) {
								throw new Excepcion("Error al grabar campo...");
							}
							if (!establecerPartida("INIF", (String) getCamposInmatrentas().get("INIF"))) {
								throw new Excepcion("Error al grabar campo...");
							}
							if (!establecerPartida("VARPC", (String) getCamposInmatrentas().get("VARPC"))) {
								throw new Excepcion("Error al grabar campo...");
							}
							if (!establecerPartida("VARNAT", (String) getCamposInmatrentas().get("VARNAT"))) {
								throw new Excepcion("Error al grabar campo...");
							}
							if (!establecerPartida("VARCL", (String) getCamposInmatrentas().get("VARCL"))) {
								throw new Excepcion("Error al grabar campo...");
							}
							if (!establecerPartida("VARRC", (String) getCamposInmatrentas().get("VARRC"))) {
								throw new Excepcion("Error al grabar campo...");
							}
							// Cleared only after a record is written, so each INMATRENTAS record
							// starts from an empty buffer.
							getCamposInmatrentas().clear();
						}
					}
					List destinoESP = getGconf().getCamposDeTabla((String) td.get("MUEVETABLA"));
					boolean entradaNoVacia = true;
					// The destination record is deleted only if every field either is an INDICE_
					// field, still holds its initial value, or passes segundaComprobacion; the
					// first field that fails stops the loop and keeps the record.
					for (int I = 0; I < destinoESP.size(); I++) {
						if (((String) destinoESP.get(I)).toUpperCase().startsWith("INDICE_")) continue;
						if (((IPuenteOperacionesConDatos) getPrvMotor().getPuenteDatos()).obtenerValorInicialPartida((String) destinoESP.get(I)).toString()
								.equalsIgnoreCase(getPrvMotor().obtenerPartidaString(prefijo + (String) destinoESP.get(I))))
							continue;
						entradaNoVacia = this.segundaComprobacion(prefijo + (String) destinoESP.get(I), getPrvMotor().obtenerPartidaString(prefijo + (String) destinoESP.get(I)));
						if (!entradaNoVacia) break;
					}
					Object rrc = null;
					if (entradaNoVacia) getPrvMotor().borrarRegistro(prefijo + (String) td.get("MUEVETABLA"));
				}
			}
			setbValidacionEspecial(true);

			// El numero de pagina son los dos ultimos caracteres del nombre de la tabla.

			String sTmpPagina = tabla.getNombreTabla();
			int pagina = -1;
			try {
				pagina = Integer.parseInt(ultimosChrs(sTmpPagina, 2));
			} catch (Exception e) {
				// se queda en -1
			}

			// Hago los REPOSICIONAR:

			FreezerMotor freezerMotorFinal = new FreezerMotor(getPrvMotor());
			freezerMotorFinal.freeze();
			freezerMotor.unfreeze();
			Object donde = null;
			if (getPrvMotor().getPosicion("IRPF" + Constantes.getEjercicio()) == 0)
				getPrvMotor().moveFirst("IRPF" + Constantes.getEjercicio());
			if (getPrvMotor().getPosicion("DP") == 0)
				getPrvMotor().moveFirst("DP");

			//Validaciones especiales de la pagina.
			switch (pagina) {
				case 1:
					// The & operator does not short-circuit, so each page validation always runs
					// and only one false result is needed to fail the page.
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag01(listaCompletaValoresTabla));
					break;
				case 2:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag02(listaCompletaValoresTabla));
					break;
				case 3:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag03(listaCompletaValoresTabla));
					break;
				case 4:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag04(listaCompletaValoresTabla));
					break;
				case 5:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag05(listaCompletaValoresTabla));
					break;
				case 6:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag06(listaCompletaValoresTabla));
					break;
				case 7:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag07(listaCompletaValoresTabla));
					break;
				case 8:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag08(listaCompletaValoresTabla));
					break;
				case 9:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag09(listaCompletaValoresTabla));
					break;
				case 10:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag10(listaCompletaValoresTabla));
					break;
				case 11:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag11(listaCompletaValoresTabla));
					break;
				case 12:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag12(listaCompletaValoresTabla));
					break;
				case 13:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag13(listaCompletaValoresTabla));
					break;
				case 14:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag14(listaCompletaValoresTabla));
					break;
				case 15:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag15(listaCompletaValoresTabla));
					break;
				case 16:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag16(listaCompletaValoresTabla));
					break;
				case 17:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag17(listaCompletaValoresTabla));
					break;
				case 18:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag18(listaCompletaValoresTabla));
					break;
				case 19:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag19(listaCompletaValoresTabla));
					break;
				case 20:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag20(listaCompletaValoresTabla));
					break;
				case 21:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag21(listaCompletaValoresTabla));
					break;
				case 22:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag22(listaCompletaValoresTabla));
					break;
				// A table name whose last two characters are not a number 1 to 22, for example one
				// ending "99" or "AB", gets no special validation.
				default:
				case 0:
					break;
			}
			freezerMotorFinal.unfreeze();

			// When MI checks are off, the page always reports success whatever the validations
			// returned.
			if (!isFlagComprobacionesMI())
				setbValidacionEspecial(true);

			return isbValidacionEspecial();
		} catch (Exception e) {
			// The last field name is shown before rethrowing, to locate the value that failed.
			FuncionesUtiles.muestraAviso(" Ultimo campo : " + uCampo);
			throw (ExceptionMotor) e;
		}
	}


	/**
	 * Matches by prefix, ignoring case, so "VARNAT(2)" is also an INMATRENTAS partida.
	 */
	protected boolean partidaDeInmatrentas(String CampoX) {
		if (CampoX.toUpperCase().startsWith("ITIT")) return true;
		if (CampoX.toUpperCase().startsWith("INIF")) return true;
		if (CampoX.toUpperCase().startsWith("VARPC")) return true;
		if (CampoX.toUpperCase().startsWith("VARNAT")) return true;
		if (CampoX.toUpperCase().startsWith("VARCL")) return true;
		if (CampoX.toUpperCase().startsWith("VARRC")) return true;
		return false;
	}

	/**
	 * FICTICIA_F1ETI always passes; the listed fields pass only when their value is "0".
	 */
	private boolean segundaComprobacion(String partida, String valor) {
		if (partida.equalsIgnoreCase("FICTICIA_F1ETI")) return true;
		if (partida.equalsIgnoreCase("VARNAT") || partida.equalsIgnoreCase("VARCL") || partida.equalsIgnoreCase("VARRC") ||
				partida.equalsIgnoreCase("NAT") || partida.equalsIgnoreCase("CL") || partida.equalsIgnoreCase("RC") ||
				partida.equalsIgnoreCase("USO") || partida.equalsIgnoreCase("CLD")) {
			if (valor.equalsIgnoreCase("0")) return true;
		}
		return false;
	}

	/**
	 * Example: 3 gives "2"; anything below 2 gives an empty string.
	 */
	private String formateaNumeroHojas(int d) {
		if (d < 2) return "";
		return String.valueOf(d - 1);
	}

}
