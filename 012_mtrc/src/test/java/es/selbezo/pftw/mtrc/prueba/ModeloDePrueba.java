package es.selbezo.pftw.mtrc.prueba;

import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegRegla;
import es.selbezo.pftw.mtrc.api.configuracion.RegRelacionada;
import es.selbezo.pftw.mtrc.api.configuracion.RegTabla;
import es.selbezo.pftw.mtrc.api.motor.IMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.imp.configuracion.GestorConfiguracionGenerado;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;
import es.selbezo.pftw.mtrc.imp.motor.modelo.Modelo;
import es.selbezo.pftw.mtrc.imp.motor.modelo.wrapper.ModeloWrapper;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatoDescModelo;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosXml;
import es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosXmldeOpciones;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Modelo pequeño hecho con las clases del motor, como lo genera el compilador de modelos:
 * tabla de nivel 0 DECLARA (NIF cadena, NOMBRE alfabetico, IMPORTE doble, CUOTA doble, HIJOS entero),
 * tabla hija INMUEBLE (REFCAT cadena, VALOR doble), reglas 1 y 2 sobre IMPORTE (ReglasDePrueba) y
 * el error IMPNEG, la tabla auxiliar PROVINCIAS y las opciones que se le den. Se escribe como <nombre>.mtrr + <nombre>_clases.mtrr y se carga como
 * re14.motor.MotorEspecifico.
 */
public final class ModeloDePrueba {

	public static final String MODELO = "PRU";

	private ModeloDePrueba() {
	}

	private static RegEntrada entrada(String tabla, String nombre, String tipo, int longitud, int decimales, String defecto) {
		RegEntrada e = new RegEntrada();
		e.setIdVariable(nombre);
		e.setIdPartida(nombre);
		e.setIdTabla(tabla);
		e.setTipoDato(tipo);
		e.setPropiedad(IRegEntrada.LITERAL_LONGITUD, String.valueOf(longitud));
		e.setNumDecimales(decimales);
		e.setValorPorDefecto(defecto);
		e.setPropiedad(IRegEntrada.LITERAL_ADMITENEGATIVOS, "S");
		return e;
	}

	public static GestorConfiguracionGenerado configuracion() throws Exception {
		GestorConfiguracionGenerado gc = new GestorConfiguracionGenerado();
		RegTabla declara = new RegTabla("DECLARA", 0);
		declara.setTablaFisica("DECLARA");
		RegTabla inmueble = new RegTabla("INMUEBLE", 1);
		inmueble.setTablaFisica("INMUEBLE");
		inmueble.setTablaPadre("DECLARA");
		gc.getConjuntoDeTablas().put("DECLARA", declara);
		gc.getConjuntoDeTablas().put("INMUEBLE", inmueble);
		RegRelacionada relacion = new RegRelacionada();
		relacion.setIdTabla("DECLARA");
		relacion.addRelacionada("INMUEBLE");
		gc.getConjuntoDeRelacionadas().put("DECLARA", relacion);

		RegEntrada[] entradas = {
				entrada("DECLARA", "NIF", "CADENA", 9, 0, ""),
				entrada("DECLARA", "NOMBRE", "ALFABETICO", 40, 0, ""),
				entrada("DECLARA", "IMPORTE", "DOBLE", 11, 2, "0"),
				entrada("DECLARA", "CUOTA", "DOBLE", 11, 2, "0"),
				entrada("DECLARA", "HIJOS", "ENTERO", 2, 0, "0"),
				entrada("INMUEBLE", "REFCAT", "CADENA", 20, 0, ""),
				entrada("INMUEBLE", "VALOR", "DOBLE", 11, 2, "0") };
		for (RegEntrada e : entradas) {
			gc.getConjuntoDeEntradas().put(e.getIdPartida(), e);
			if (gc.getConjuntoDeCamposDeTabla().get(e.getIdTabla()) == null) {
				gc.addConjuntoDeCamposDeTabla(e.getIdTabla());
			}
			gc.getConjuntoDeCamposDeTabla().get(e.getIdTabla()).add(e.getIdPartida());
		}

		List<String> reglasImporte = new ArrayList<String>();
		for (int id = 1; id <= 2; id++) {
			RegRegla r = new RegRegla();
			r.inicializaRegRegla(id, "", "", "", id == 1 ? "CUOTA" : "VALI", "", id == 1 ? "O" : "V");
			r.addPartida("IMPORTE");
			r.setOrden(id);
			gc.getConjuntoDeReglas().put(String.valueOf(id), r);
			reglasImporte.add(String.valueOf(id));
		}
		gc.getConjuntoDePartidaConReglas().put("IMPORTE", reglasImporte);

		RegError impneg = new RegError("IMPNEG");
		impneg.setTipoError("E");
		impneg.setMsg("El importe no puede ser negativo");
		gc.getConjuntoDeErrores().put("IMPNEG", impneg);
		gc.setVersion(new TipoDatoDescModelo(MODELO, "2014", "1"));
		return gc;
	}

	/**
	 * Escribe dir/nombre.mtrr (el ModeloWrapper serializado) y dir/nombre_clases.mtrr (los
	 * binarios de las clases del modelo: aqui el codigo de reglas).
	 */
	public static File escribir(File dir, String nombre) throws Exception {
		return escribir(dir, nombre, new HashMap<String, String>());
	}

	/**
	 * Igual, con opciones del modelo (nombre en mayusculas y su valor), p. ej. CLASEORIGENDATOS.
	 */
	public static File escribir(File dir, String nombre, Map<String, String> opciones) throws Exception {
		ModeloWrapper wrapper = new ModeloWrapper();
		wrapper.setGestorConfiguracion(configuracion());

		// Opciones y tablas auxiliares leidas de su xml por los gestores del motor; el modelo lleva
		// sus gestores generados, sin dependencias.
		StringBuilder xmlOpciones = new StringBuilder("<OPCIONES>");
		for (Map.Entry<String, String> opcion : opciones.entrySet()) {
			xmlOpciones.append("<opcion nombre=\"").append(opcion.getKey()).append("\"><VALOR>")
					.append(opcion.getValue()).append("</VALOR></opcion>");
		}
		xmlOpciones.append("</OPCIONES>");
		GestorDatosXmldeOpciones gestorOpciones = new GestorDatosXmldeOpciones();
		gestorOpciones.setInputStream(new ByteArrayInputStream(xmlOpciones.toString().getBytes("ISO-8859-1")));
		wrapper.setGestorDatosOpciones(gestorOpciones.getGestorDatosOpcionesGeneradoSinDependencias());

		GestorDatosXml gestorAuxiliares = new GestorDatosXml();
		gestorAuxiliares.setInputStream(new ByteArrayInputStream(("<AUXILIARES><PROVINCIAS>"
				+ "<Entrada Clave=\"28\">MADRID</Entrada><Entrada Clave=\"41\">SEVILLA</Entrada>"
				+ "</PROVINCIAS></AUXILIARES>").getBytes("ISO-8859-1")), true);
		wrapper.setGestorDatosAuxiliares(gestorAuxiliares);
		wrapper.setClaseCodigoReglas(new ReglasDePrueba());
		byte[] modelo = FuncionesUtiles.getFuncionesUtiles().object2byteArray(wrapper);

		List<byte[]> clases = new ArrayList<byte[]>();
		InputStream is = ReglasDePrueba.class.getResourceAsStream("ReglasDePrueba.class");
		clases.add(FuncionesUtiles.getFuncionesUtiles().inputStream2byteArray(is));

		File mtrr = new File(dir, nombre + ".mtrr");
		FuncionesUtiles.getFuncionesUtiles().serializaObjeto(modelo, mtrr.getAbsolutePath());
		FuncionesUtiles.getFuncionesUtiles().serializaObjeto(clases, new File(dir, nombre + "_clases.mtrr").getAbsolutePath());
		return mtrr;
	}

	/**
	 * Carga el modelo de sus ficheros serializados como re14.motor.MotorEspecifico y lo da de alta
	 * en el motor.
	 */
	@SuppressWarnings("unchecked")
	public static IModelo cargar(IMotor motor, File mtrr) throws Exception {
		String ruta = mtrr.getAbsolutePath();
		List<byte[]> clases = (List<byte[]>) FuncionesUtiles.getFuncionesUtiles()
				.desSerializaObjeto(ruta.substring(0, ruta.length() - 5) + "_clases.mtrr");
		byte[] modelo = (byte[]) FuncionesUtiles.getFuncionesUtiles().desSerializaObjeto(ruta);
		clases.add(0, modelo);
		IModelo mdl = (IModelo) FuncionesUtiles.getFuncionesUtiles().getInstancia(Modelo.class,
				new Object[] { clases, new TipoDatoDescModelo(MODELO, "2014", "1") });
		motor.addModelo(mdl);
		return mdl;
	}

	/**
	 * Motor con el modelo cargado y una sesion abierta sobre una declaracion nueva.
	 */
	public static ISesion nuevaSesion(File dir) throws Exception {
		return nuevaSesion(dir, new HashMap<String, String>(), null);
	}

	/**
	 * Igual, con opciones del modelo y abriendo la sesion sobre el origen de datos dado.
	 */
	public static ISesion nuevaSesion(File dir, Map<String, String> opciones, Object datos) throws Exception {
		IMotor motor = FactoriaMotor.getMotor();
		IModelo mdl = cargar(motor, escribir(dir, "ModeloPrueba", opciones));
		String id = motor.addSesion(mdl);
		ISesion sesion = motor.getSesion(id, MODELO);
		if (!sesion.abrirConexionOrigenDatos(datos)) {
			throw new Exception("No se pudo abrir la declaracion");
		}
		return sesion;
	}
}
