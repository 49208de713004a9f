package es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorTablas;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Generador de líneas BOE por defecto. Cada registro da una línea: la CONSTANTE de la tabla
 * seguida de sus campos, cada uno ajustado a su LONGITUD según su TIPODATO ("Num" con sus
 * DECIMALES, "NumSigno" con 'N' delante si es negativo, "CTE:" constante, alfanumérico en otro
 * caso). La línea auxiliar lleva los mismos campos separados por ";" cuando se pide generarla.
 * Las subclases personalizan los campos (dameCampo), cuándo un registro tiene datos (tieneDatos)
 * y el recorrido de las tablas (moveFirst, moveNext, isEndOfRecordSet, puedoHacerMoveNext).
 */
public class GeneradorLineas implements IGeneradorLineas, Serializable {

	private static final long serialVersionUID = 1L;

	/** Exportación que usa este generador. */
	private ExportacionBOE claseExportacionBOE = null;

	/** Indica si se genera la línea auxiliar. */
	private boolean generarAuxiliar = false;

	/** Fichero de log privado de la exportación. */
	private String ficheroLogPrivado = null;

	public GeneradorLineas() {
	}

	@Override
	public void init(Object[] parametros) throws ExceptionMotor {
		// A null array leaves the generator without an export. Objects of other types are ignored.
		// If several ExportacionBOE are passed, the last one wins. generaLinea and the record
		// moves need one to be set.
		if (parametros != null) {
			for (Object object : parametros) {
				if (object instanceof ExportacionBOE) {
					claseExportacionBOE = (ExportacionBOE) object;
				}
			}
		}
	}

	@Override
	public void dispose() throws ExceptionMotor {
		// After dispose the generator has no export, so init must run again before it can generate
		// lines.
		claseExportacionBOE = null;
	}

	public ExportacionBOE getClaseExportacionBOE() {
		return claseExportacionBOE;
	}

	@Override
	public void setGenerarAuxiliar(boolean generarAuxiliar) {
		this.generarAuxiliar = generarAuxiliar;
	}

	@Override
	public void setFicheroLogPrivado(String ficheroLogPrivado) {
		this.ficheroLogPrivado = ficheroLogPrivado;
	}

	@Override
	public String getFicheroLogPrivado() {
		return ficheroLogPrivado;
	}

	@Override
	public void clearMem() {
	}

	@Override
	public List<String> generaLinea(String nombreTabla, Map<String, ITablaMotorEntrada> registro) throws ExceptionMotor {
		try {
			List<String> lineas = new ArrayList<String>();
			IGestorTraducciones gestor = (IGestorTraducciones) getClaseExportacionBOE().getGestorTraduccionesBOE();
			List<ITipoDatosCampos> campos = gestor.getListaCamposDeTabla(nombreTabla);
			// If the table has no field list or the record has no data, an empty list is returned
			// and the record writes nothing. Otherwise the result always has exactly two entries.
			if ((campos == null) || !tieneDatos(campos, registro)) {
				return lineas;
			}
			StringBuilder linea = new StringBuilder();
			StringBuilder auxiliar = new StringBuilder();
			Map<String, String> tabla = gestor.getTabla(nombreTabla);
			// With no table or no CONSTANTE, the line starts directly with the first field.
			if ((tabla != null) && (tabla.get("CONSTANTE") != null)) {
				linea.append(tabla.get("CONSTANTE"));
			}
			for (ITipoDatosCampos campo : campos) {
				// The hook gets null as gestorTablas, so overrides must accept null.
				estudiarCasosEspeciales(nombreTabla, campo.getPropiedadesCampos(), null);
				String valor = dameCampo(campo, registro);
				// A null from an overridden dameCampo adds nothing to the line and leaves an empty
				// column in the auxiliary line.
				if (valor == null) {
					valor = "";
				}
				linea.append(valor);
				if (generarAuxiliar) {
					// Every value is followed by ';', so two fields "A" and "B" give "A;B;".
					auxiliar.append(valor).append(';');
				}
			}
			lineas.add(linea.toString());
			// The auxiliary line is added even when empty, to keep the list a BOE/auxiliary pair.
			lineas.add(auxiliar.toString());
			return lineas;
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Tabla " + nombreTabla);
		}
	}

	/**
	 * Un registro tiene datos cuando alguno de sus campos tiene un valor distinto de vacío, "0" o
	 * "false".
	 */
	public boolean tieneDatos(List<ITipoDatosCampos> listaCampos, Map<String, ITablaMotorEntrada> motorEntradaR) throws ExceptionMotor {
		for (ITipoDatosCampos campo : listaCampos) {
			// Missing entries and null values are skipped. Values are trimmed, so " 0 " counts as
			// no data, while "0.00" counts as data.
			ITablaMotorEntrada entrada = motorEntradaR.get(campo.getNombreCampo());
			if ((entrada != null) && (entrada.getValor() != null)) {
				String valor = entrada.getValor().toString().trim();
				if (valor.length() > 0 && !valor.equals("0") && !valor.equalsIgnoreCase("false")) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Texto de un campo: su valor en el registro ajustado a la LONGITUD según el TIPODATO.
	 */
	public String dameCampo(ITipoDatosCampos itemsDatosCampos, Map<String, ITablaMotorEntrada> motorEntradaR) throws ExceptionMotor {
		try {
			Map<String, String> propiedades = itemsDatosCampos.getPropiedadesCampos();
			// Without TIPODATO the field is alphanumeric. Without LONGITUD the length is 0, which
			// means no width adjustment. A non-numeric LONGITUD fails and is wrapped with the
			// field name.
			String tipoDato = (propiedades.get("TIPODATO") == null) ? "" : propiedades.get("TIPODATO").trim();
			int longitud = (propiedades.get("LONGITUD") == null) ? 0 : Integer.parseInt(propiedades.get("LONGITUD").trim());
			ITablaMotorEntrada entrada = motorEntradaR.get(itemsDatosCampos.getNombreCampo());
			String valor = ((entrada == null) || (entrada.getValor() == null)) ? "" : entrada.getValor().toString().trim();
			FuncionesUtiles fu = FuncionesUtiles.getFuncionesUtiles();

			// The "CTE:" prefix is matched in any case. The record value is ignored, and the text
			// after the prefix goes through desCodificaCadena.
			if (tipoDato.toUpperCase().startsWith("CTE:")) {
				return ajusta(fu.desCodificaCadena(tipoDato.substring("CTE:".length())), longitud);
			}
			// "N" is treated like "Num". Only "NumSigno" writes a sign, so negative values of the
			// other types are written as their absolute value.
			if (tipoDato.equalsIgnoreCase("Num") || tipoDato.equalsIgnoreCase("NumSigno") || tipoDato.equalsIgnoreCase("N")) {
				// An empty value counts as zero, and a comma is accepted as the decimal separator.
				// Text that is not a number fails and is wrapped with the field name.
				BigDecimal numero = (valor.length() == 0) ? BigDecimal.ZERO : new BigDecimal(valor.replace(',', '.'));
				int decimales = (propiedades.get("DECIMALES") == null || propiedades.get("DECIMALES").trim().length() == 0) ? 0
						: Integer.parseInt(propiedades.get("DECIMALES").trim());
				// Example: "-12,345" with DECIMALES 2 becomes 12.345, then 1234.5, then 1235 after
				// rounding half up.
				String digitos = numero.abs().movePointRight(decimales).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
				// The 'N' takes one position of LONGITUD, so the digits are padded to LONGITUD -
				// 1.
				if (tipoDato.equalsIgnoreCase("NumSigno") && numero.signum() < 0) {
					return "N" + fu.rellena(digitos, '0', longitud - 1, true);
				}
				return fu.rellena(digitos, '0', longitud, true);
			}
			// Alphanumeric values are always upper-cased.
			return ajusta(valor.toUpperCase(), longitud);
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Campo " + itemsDatosCampos.getNombreCampo());
		}
	}

	/** Rellena con blancos por la derecha o corta a la longitud; sin longitud, lo deja igual. */
	private String ajusta(String valor, int longitud) {
		if (longitud <= 0) {
			return valor;
		}
		String res = FuncionesUtiles.getFuncionesUtiles().rellena(valor, ' ', longitud, false);
		// The substring enforces exactly longitud characters when the padded text is longer.
		return res.substring(0, longitud);
	}

	/** Punto de enganche para los campos que piden un tratamiento propio; por defecto no hace nada. */
	public void estudiarCasosEspeciales(String nombreDeTablaEnLoQueEstoy, Map<String, String> propiedadesCampos, IGestorTablas gestorTablas)
			throws ExceptionMotor {
	}

	/** Se puede pasar al siguiente registro mientras la tabla no esté al final. */
	public boolean puedoHacerMoveNext(String nombreDeTabla, String campo, IGestorTablas gestorTablas) throws ExceptionMotor {
		return !isEndOfRecordSet(nombreDeTabla, campo);
	}

	public long moveFirst(String pNombreTabla, String pCriterio) throws ExceptionMotor {
		// pCriterio is ignored here. Only overrides can use it.
		return getClaseExportacionBOE().getSesion().getOperaciones().moveFirst(pNombreTabla);
	}

	public long moveNext(String pNombreTabla, String pCriterio) throws ExceptionMotor {
		return getClaseExportacionBOE().getSesion().getOperaciones().moveNext(pNombreTabla);
	}

	/** La tabla está al final cuando el registro activo es el último. */
	public boolean isEndOfRecordSet(String pNombreTabla, String pCriterio) throws ExceptionMotor {
		// The table is at its end once the active key reaches the record count. For example, with
		// 5 records it is at the end at key 5.
		long total = getClaseExportacionBOE().getSesion().getOperaciones().recordCount(pNombreTabla);
		return getClaseExportacionBOE().getSesion().getOperaciones().obtenerClaveActiva(pNombreTabla) >= total;
	}
}
