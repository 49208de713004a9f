/*
 * Helpers shared by the income-tax export: turning a holder label typed in any of four language
 * bundles into a holder code, reading single fields through AccesoDatVias, counting the records of
 * a page that are worth printing, and working out page counts. A single lazily created instance is
 * reached through getInstanciaFunciones, and the utility object and data access object are also
 * created on first use and then kept. dameTitularIndependientementeDelIdioma relies on
 * dameTitularIndependientementeDelIdioma2 for the label lookup and maps its Declarantes result to
 * a one-digit code string.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AccesoDatVias;
import es.selbezo.pftw.mtrc.api.PFTW_MTRC_Factory;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosRegistro;
import es.selbezo.pftw.mtrc.api.utilidades.IFuncionesUtiles;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

public final class ExportacionRentaFunciones implements Serializable {
	private static final long serialVersionUID = 4297494325836850434L;
    /**
     * Set on the first getInstanciaFunciones call and returned unchanged afterwards.
     */
    private static ExportacionRentaFunciones instanciaFunciones = null;
	/**
	 * Filled from PFTW_MTRC_Factory on the first getFuncionesUtiles call and reused by every later
	 * call.
	 */
	protected IFuncionesUtiles funcionesUtiles = null;
	private AccesoDatVias mAccesoVias = null;

    private ExportacionRentaFunciones() {
    	// NO HACE NADA
    }
    public static ExportacionRentaFunciones getInstanciaFunciones() {
        if (instanciaFunciones == null) {
            instanciaFunciones = new ExportacionRentaFunciones();
        }

        return instanciaFunciones;
    }

    public IFuncionesUtiles getFuncionesUtiles() throws Exception {
        if (funcionesUtiles == null) {
            funcionesUtiles = PFTW_MTRC_Factory.getFuncionesUtiles();
        }
        return funcionesUtiles;
    }
    
    /**
     * Returns "1" for the family unit, "2" for the declarant, "3" for the spouse, "3+i" for child
     * i, "8" or "9" for the literal fallbacks, and "0" when nothing matches.
     */
    public String dameTitularIndependientementeDelIdioma(String cadenaValor) throws Exception {
		try {
			// When the declaration is not a joint one, any non-blank value gives "2" with no label
			// lookup. A blank value still goes through the lookup below.
			if (!((Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null)).equals(Declarantes.UnidadFamiliar) && cadenaValor.trim().length() > 0) {
				return("2");
			}
			Declarantes declarante = dameTitularIndependientementeDelIdioma2(cadenaValor);
			if (declarante == null) {
				// Error, no se ha encontrado el idioma de la cadena pasada como parametro
				return("0");
			} else if (declarante.equals(Declarantes.UnidadFamiliar)) {
				return("1");
			} else if (declarante.equals(Declarantes.Declarante)) {
				return("2");
			} else if (declarante.equals(Declarantes.Conyuge)) {
				return("3");
			} else {
				// Child i has the Declarantes code 20+i*10 and gets the result 3+i. For example,
				// i=2 checks parseInt(40) and returns "5". The bound is read again from the engine
				// on each pass.
				for (int i=1;i<=Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");i++) {
					if (declarante.equals(Declarantes.parseInt(20+i*10))) {
						return((3+i)+"");
					}
				}
				// These literal values are only reached when no translated label matched.
				if (cadenaValor.equalsIgnoreCase("HIJO5")) {
					return("8");
				} else if (cadenaValor.equalsIgnoreCase("REST")) {
					return("9");
				}
			}
		} catch (Exception e){
			throw e;
		}
		return("0");
	}

	public Declarantes dameTitularIndependientementeDelIdioma2(String cadenaValor) throws Exception {
		try {
			ResourceBundle recursos = null;
			ResourceBundle recursosCat = null;
			ResourceBundle recursosValencia = null;
			ResourceBundle recursosGal = null;

	        // The bundles are reloaded on every call because the locals above always start as
	        // null.
	        if (recursos == null) {
	            Locale loc = new Locale("es", "ES");
				String ruta = Constantes.getRutaRecursos();
	            recursos = ResourceBundle.getBundle(ruta+"recursos", loc);

	            // The variant part of the locale chooses the Catalan, Valencian or Galician bundle
	            // under the same base name.
	            Locale locCat = new Locale("es", "ES", "Catalan");
	            recursosCat = ResourceBundle.getBundle(ruta+"recursos", locCat);

	            Locale locValencia = new Locale("es", "ES", "Valenciano");
	            recursosValencia = ResourceBundle.getBundle(ruta+"recursos", locValencia);

	            Locale locGal = new Locale("es", "ES", "Gallego");
	            recursosGal = ResourceBundle.getBundle(ruta+"recursos", locGal);
	        }

	        // Each comparison drops accents from both sides and ignores case, so a label matches
	        // its text in any of the four bundles. The family-unit check accepts both the "comun"
	        // and the "conjunta" labels.
	        if ((getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursos.getString("menu.comun")))) ||
	        	(getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursos.getString("menu.conjunta")))) ||
	        	(getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursosCat.getString("menu.comun")))) ||
				(getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursosCat.getString("menu.conjunta")))) ||
				(getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursosValencia.getString("menu.comun")))) ||
				(getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursosValencia.getString("menu.conjunta")))) ||
				(getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursosGal.getString("menu.comun")))) ||
				(getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursosGal.getString("menu.conjunta"))))) {
				return(Declarantes.UnidadFamiliar);
			} else if ((getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursos.getString("menu.declarante")))) ||
						(getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursosCat.getString("menu.declarante")))) ||
						(getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursosValencia.getString("menu.declarante")))) ||
						(getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursosGal.getString("menu.declarante"))))) {
				return(Declarantes.Declarante);
			} else if ((getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursos.getString("menu.conyuge")))) ||
						(getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursosCat.getString("menu.conyuge")))) ||
						(getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursosValencia.getString("menu.conyuge")))) ||
						(getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursosGal.getString("menu.conyuge"))))){
				return(Declarantes.Conyuge);
			} else {
				for (int i=1;i<=Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");i++) {
					// A child label is the bundle's "menu.hijo" text with the 1-based index
					// appended, for example the text followed by "3" for the third child.
					if (	(getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursos.getString("menu.hijo")+i))) ||
							(getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursosCat.getString("menu.hijo")+i))) ||
							(getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursosValencia.getString("menu.hijo")+i))) ||
							(getFuncionesUtiles().cadenaSinTildes(cadenaValor).equalsIgnoreCase(getFuncionesUtiles().cadenaSinTildes(recursosGal.getString("menu.hijo")+i)))
					) {
						return(Declarantes.parseInt(20+i*10));
					}
				}
			}
		} catch (Exception e){
			// The error is shown to the user and then rethrown, so callers still see the failure.
			getFuncionesUtiles().muestraError(e);
			throw e;
		}
		// Null means that no label in any language matched.
		return(null);
	}

    /**
     * Connects before each lookup and disconnects after it. Errors are shown but not rethrown, so
     * the caller gets whatever cadena held at that point, which is "" if the lookup itself failed.
     */
    public String dameCampo(String tabla, String campo, String crit, String valorCrit) throws Exception {
        String cadena = "";
        try {
			if (mAccesoVias == null) {
				mAccesoVias = new AccesoDatVias();
			}
			mAccesoVias.conectar();
			cadena = mAccesoVias.dameCampo(tabla, campo, crit, valorCrit);
			mAccesoVias.desconectar();
        } catch (Exception e) {
            getFuncionesUtiles().muestraError(e);
        }

        return cadena;
    }

	/**
	 * Returns the record count of the page, less one when the last record holds only default
	 * values in its printable fields. For example, 3 records with an all-default last one give 2.
	 */
	protected Integer cuentaRegistros(ExportacionRenta exp, String pagina) throws Exception {
		Integer numRegistros = 0;
        numRegistros = (int) exp.recordCount(pagina);
		// si hay algun registro en esa tabla
		if (numRegistros > 0) {
	        // Guardar la clave del registro actual
	        long clave = Aplicacion.getMotor().obtenerClaveActiva(pagina);

	        // Ir al ultimo registro y comprobar si hay campos informados
	        Aplicacion.getMotor().moveLast(pagina);
	        numRegistros--;
	
	        // Comprobar si el ultimo registro tiene algun dato distinto del valor por defecto
			List<ITipoDatosRegistro> reg = Aplicacion.getMotor().obtenerRegistroTabla(pagina);
			boolean requiereImpresion = false;
			for(int i=0;i<reg.size();i++) {
				// Index fields (prefix INDICE_), ID and IDINF are skipped because they are not
				// printable data.
				String nomCampo = reg.get(i).getNombreEntrada();
				// Buscar el primer campo que se pueda imprimir
				if (nomCampo.toUpperCase().startsWith("INDICE_") || nomCampo.equalsIgnoreCase("ID") || nomCampo.equalsIgnoreCase("IDINF")) {
				} else {
					String valor = reg.get(i).getValor().toString();
					// The value is compared in its toString form against the engine entry's
					// default for that field name.
					if (!Aplicacion.getMotor().getEntrada(nomCampo).esValorPorDefecto(valor)) {
						requiereImpresion = true;
						break;
					}
				}
			}
			
			// hay ultimo registro
			if (requiereImpresion) {
				numRegistros++;
			}
	
			// Restaurar el registro actual
			exp.move(pagina, clave);
		}
		return numRegistros;
	}

	/**
	 * Converts a line total and the lines per page into a page count.
	 */
	public Integer calculaPagina(Integer l_tlinea, Integer l_linpag) {
		try {
			BigDecimal nfilas = new BigDecimal(l_tlinea.toString());
			BigDecimal nfilas_por_pag = new BigDecimal(l_linpag.toString());

			// Rounding up, any partial page
			// counts as a whole page: 25 lines at 10 per page gives 3.
			BigDecimal npaginas = nfilas.divide(nfilas_por_pag, BigDecimal.ROUND_UP);

			return npaginas.intValue();
		} catch (Exception e) {
			// Any failure gives 0. This includes a zero l_linpag, where the division throws, and a
			// null argument.
			return 0;
		}
	}

}
