package es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe;

import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosIdentificarTabla;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosTabla;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.ComunReglasValidacion;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reglas de validación sobre un fichero BOE: cada registro del fichero se da de alta en la sesión
 * con los valores de sus campos (formateados según su TIPODATO) y hace saltar las reglas del
 * modelo, como en la importación. Los campos con su valor por defecto no se establecen.
 */
public class ReglasValidacion extends ComunReglasValidacion {

	private static final long serialVersionUID = 1L;

	/** Lector del fichero BOE: reparte el fichero en registros e identifica su tabla. */
	private transient ValidacionPrevia lector = null;

	/** Línea del fichero que se está procesando. */
	private String lineaFichero = "0";

	/** Motor con el que se creó (para las clases que lo piden). */
	private transient IMotor prvMotor = null;

	/** Para iniciarla después con {@code init(new Object[] { sesion })}. */
	public ReglasValidacion() {
	}

	/**
	 * Any failure in init, including one caused by a null motor, is only shown and not thrown. The
	 * object is still built, and the file manager is still set.
	 */
	public ReglasValidacion(IGestorFicheros gestorFichero, IMotor motor) {
		this.prvMotor = motor;
		try {
			init(new Object[] { motor.getSesion() });
		} catch (Exception ex) {
			FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
		}
		// A null gestorFichero leaves whatever file manager init set up.
		if (gestorFichero != null) {
			setGestorFichero(gestorFichero);
		}
	}

	public IMotor getPrvMotor() {
		return prvMotor;
	}

	@Override
	protected String getLineaFichero() {
		return lineaFichero;
	}

	@Override
	protected void setLineaFichero(String linea) {
		this.lineaFichero = linea;
	}

	/**
	 * Pasa las reglas de validación sobre el fichero indicado.
	 * @return {@code true} si no ha habido errores
	 */
	public boolean reglasDeValidacion(String fichero) throws ExceptionMotor {
		// Opening happens outside the try, so a failed open skips cerrarFichero. Once the file is
		// open, it is closed even if the validation throws.
		abrirFichero(fichero);
		try {
			return reglasDeValidacion();
		} finally {
			cerrarFichero();
		}
	}

	public void abrirFichero(String fichero) throws ExceptionMotor {
		try {
			// The reader is created only once and reused for later files. It keeps the file and
			// translation managers that were current when it was first opened.
			if (lector == null) {
				lector = new ValidacionPrevia(getGestorFichero(), getGestor());
			}
			lector.abrirFichero(FuncionesUtiles.getFuncionesUtiles().file2bytesISO(fichero));
			// The line counter starts again at "0" for each file.
			setLineaFichero("0");
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, fichero);
		}
	}

	public void cerrarFichero() throws ExceptionMotor {
		// Closing before opening, or closing twice, does nothing.
		if (lector != null && lector.isFicheroAbierto()) {
			lector.cerrarFichero();
		}
	}

	/** Siguiente registro del fichero, o {@code null} al final. */
	public String lineaSiguiente() throws ExceptionMotor {
		// This needs abrirFichero to have run first, because the reader is null until then.
		String linea = lector.lineaSiguiente();
		// The line number is copied after every read, so errors raised by the rules refer to the
		// current record.
		setLineaFichero(lector.getLineaFichero());
		return linea;
	}

	@Override
	protected void recorridoFicheroReglasValidacion() throws ExceptionMotor {
		List<ITipoDatosTabla> listaTablas = lector.getGestorBOE().getTablas();
		String cadena;
		while ((cadena = lineaSiguiente()) != null) {
			if (getGestorFichero().isFueCancelado()) {
				throw new ExceptionMotor("Se cancelo...");
			}
			// A record that is only a line break is skipped.
			if (cadena.compareTo(lector.getSaltoDeLinea()) == 0) {
				continue;
			}
			ITipoDatosIdentificarTabla identificada = lector.identificameTablaDeCadena(cadena);
			if (identificada == null) {
				// Records whose table cannot be identified are skipped without an error.
				continue;
			}
			ITipoDatosTabla tabla = listaTablas.get(identificada.getIndice());
			// The positions that identified the table are removed before the fields are cut.
			cadena = lector.consumeDeCadena(cadena, identificada.getPosicionesAConsumir());
			List<ITipoDatosCampoValor> camposTabla = new ArrayList<ITipoDatosCampoValor>();
			for (ITipoDatosCampos campo : tabla.getCampos()) {
				Map<String, String> propCampos = campo.getPropiedadesCampos();
				int longitud = lector.sacarLongitud(cadena, propCampos.get("LONGITUD"));
				// If the length is -1 or longer than what remains, the field takes the rest of the
				// line. For example, "ABC" left with LONGITUD 5 gives "ABC" and leaves nothing.
				String valor = (longitud == -1 || longitud > cadena.length()) ? cadena : cadena.substring(0, longitud);
				// The field is consumed before the skip checks, so skipped fields still move the
				// position. Skipping earlier would shift every later field.
				cadena = lector.consumeDeCadena(cadena, valor.length());
				if (propCampos.get("NOIMPORTAR") != null) {
					continue;
				}
				IRegEntrada entrada = getGestorConfiguracion().getEntrada(campo.getNombreCampo());
				if (entrada == null) {
					continue;
				}
				valor = formateaValor(valor, propCampos, entrada.getTipoDato());
				// Default values are not added, so they set nothing in the session.
				if (esValorPorDefecto(valor, entrada)) {
					continue;
				}
				camposTabla.add(new TipoDatosCampoValor(campo.getNombreCampo(), valor));
			}
			// The record is registered even when no field was kept.
			cumunRegistroNuevo(tabla, camposTabla, null, null);
		}
	}

	/** Formatea el valor leído según las propiedades del campo. */
	protected String formateaValor(String valor, Map<String, String> propiedades) throws ExceptionMotor {
		// The two-argument version formats with an empty data type.
		return formateaValor(valor, propiedades, "");
	}

	/** Un valor es por defecto cuando así lo considera su entrada del modelo. */
	protected boolean esValorPorDefecto(String valor, IRegEntrada entrada) {
		// The value is trimmed before the model decides.
		return entrada.esValorPorDefecto(valor.trim());
	}

	@Override
	public void dispose() throws ExceptionMotor {
		// The parent is released before the reader and motor are dropped.
		super.dispose();
		lector = null;
		prvMotor = null;
	}
}
