package es.selbezo.pare.re14.motor;

import es.selbezo.pare.cc14.Reglas;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegRegla;
import es.selbezo.pftw.mtrc.api.configuracion.RegRelacionada;
import es.selbezo.pftw.mtrc.api.configuracion.RegTabla;
import es.selbezo.pftw.mtrc.imp.configuracion.GestorConfiguracionGenerado;
import es.selbezo.pftw.mtrc.imp.motor.modelo.wrapper.ModeloWrapper;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatoDescModelo;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosXml;
import es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosXmldeOpciones;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

/**
 * Genera el modelo de 2014 (MotorIrpf2014.mtrr + MotorIrpf2014_clases.mtrr) con las clases del motor a
 * partir de su definicion en texto (tablas.txt, partidas.txt, reglas.txt, errores.txt, opciones.xml, auxiliares.xml).
 * El texto de un error se guarda como "codigo#texto": el programa lo muestra desde el paquete mensajes por el codigo.
 * Argumentos: carpeta de la definicion, carpeta de salida y, para otro ejercicio (MotorIrpf<ejercicio>.mtrr), el
 * ejercicio y la carpeta de su definicion, que se anade a la de 2014. Lo ejecuta la construccion en target/programa/motor.
 */
public final class GeneradorModelo {

	private GeneradorModelo() {
	}

	/**
	 * Reads the file as UTF-8 and skips empty lines and lines starting with "#". Columns are split
	 * on tabs, and a "-" stands for an empty value. For example, "A\t-\t3" gives ["A", "", "3"].
	 * split drops trailing empty columns, so "A\t5\t\t" gives just ["A", "5"]. An empty last
	 * column must therefore be written as "-".
	 */
	private static List<String[]> lineas(File dir, String fichero) throws Exception {
		List<String[]> ret = new ArrayList<String[]>();
		for (String l : Files.readAllLines(new File(dir, fichero).toPath(), StandardCharsets.UTF_8)) {
			if (l.length() > 0 && !l.startsWith("#")) {
				String[] c = l.split("\t");
				for (int i = 0; i < c.length; i++) {
					c[i] = c[i].equals("-") ? "" : c[i];
				}
				ret.add(c);
			}
		}
		return ret;
	}

	/** Las lineas del fichero en cada carpeta que lo tiene, con los nombres cambiados segun renombres. */
	private static List<String[]> lineas(File[] dirs, String fichero, Map<String, String> renombres) throws Exception {
		List<String[]> ret = new ArrayList<String[]>();
		for (File dir : dirs) {
			// A folder without the file is skipped. A rename applies only to a column whose whole
			// value equals a key.
			for (String[] c : new File(dir, fichero).exists() ? lineas(dir, fichero) : new ArrayList<String[]>()) {
				for (int i = 0; i < c.length; i++) {
					c[i] = renombres.getOrDefault(c[i], c[i]);
				}
				ret.add(c);
			}
		}
		return ret;
	}

	/**
	 * La configuracion de la definicion de la primera carpeta con lo que anaden las siguientes (la de otro
	 * ejercicio: sus tablas, partidas y reglas, y en renombres.txt los nombres de la primera que cambian).
	 */
	public static GestorConfiguracionGenerado configuracion(File... dirs) throws Exception {
		GestorConfiguracionGenerado gc = new GestorConfiguracionGenerado();
		Map<String, String> renombres = new HashMap<String, String>();
		// The map is still empty while renombres.txt is read, so renames never apply to that file
		// itself. If a key is repeated, the later folder's entry wins.
		for (String[] r : lineas(dirs, "renombres.txt", renombres)) {
			renombres.put(r[0], r[1]);
		}
		for (String[] t : lineas(dirs, "tablas.txt", renombres)) {
			// t[1] must be an integer, or NumberFormatException stops generation.
			RegTabla tabla = new RegTabla(t[0], Integer.parseInt(t[1]));
			tabla.setTablaFisica(t[0]);
			if (t.length > 2 && t[2].length() > 0) {
				tabla.setTablaPadre(t[2]);
				// A parent table gets one relation, created the first time it is named. Every
				// child naming it is added to that relation, even if the parent itself has not
				// been defined yet.
				if (gc.getConjuntoDeRelacionadas().get(t[2]) == null) {
					RegRelacionada relacion = new RegRelacionada();
					relacion.setIdTabla(t[2]);
					gc.getConjuntoDeRelacionadas().put(t[2], relacion);
				}
				gc.getConjuntoDeRelacionadas().get(t[2]).addRelacionada(t[0]);
			}
			gc.getConjuntoDeTablas().put(t[0], tabla);
			gc.addConjuntoDeCamposDeTabla(t[0]);
		}
		String tabla = "";
		for (String[] p : lineas(dirs, "partidas.txt", renombres)) {
			if (p[0].startsWith("[")) {
				// A header line such as "[X]" selects table "X", after renaming, for the partidas
				// that follow. Partidas before any header go to table "".
				tabla = renombres.getOrDefault(p[0].substring(1, p[0].length() - 1), p[0].substring(1, p[0].length() - 1));
				continue;
			}
			RegEntrada e = new RegEntrada();
			e.setIdVariable(p[0]);
			e.setIdPartida(p[0]);
			e.setIdTabla(tabla);
			e.setTipoDato(p[1]);
			// A partida line needs at least six columns after split. An empty default value at the
			// end must therefore be written as "-".
			e.setPropiedad(IRegEntrada.LITERAL_LONGITUD, p[2]);
			e.setNumDecimales(p[3]);
			e.setPropiedad(IRegEntrada.LITERAL_ADMITENEGATIVOS, p[4]);
			e.setValorPorDefecto(p[5]);
			if (p.length > 6 && p[6].length() > 0) {
				e.setPropiedad(IRegEntrada.LITERAL_LANZAVENTANA, p[6]);
			}
			gc.getConjuntoDeEntradas().put(p[0], e);
			if (!gc.getConjuntoDeCamposDeTabla().get(tabla).contains(p[0])) {
				// una partida que el otro ejercicio vuelve a definir cambia de tipo, no se repite
				gc.getConjuntoDeCamposDeTabla().get(tabla).add(p[0]);
			}
		}
		for (String[] r : lineas(dirs, "reglas.txt", renombres)) {
			RegRegla regla = new RegRegla();
			regla.inicializaRegRegla(Integer.parseInt(r[0]), "", "", "", r[4], r[3], r[1]);
			regla.setOrden(Integer.parseInt(r[2]));
			// Column 5 is optional and separated by ";". Empty items are skipped, so "A;;B" links
			// the rule to A and B.
			for (String partida : (r.length > 5 ? r[5] : "").split(";")) {
				if (partida.length() > 0) {
					regla.addPartida(partida);
					if (gc.getConjuntoDePartidaConReglas().get(partida) == null) {
						gc.getConjuntoDePartidaConReglas().put(partida, new ArrayList<String>());
					}
					gc.getConjuntoDePartidaConReglas().get(partida).add(r[0]);
				}
			}
			gc.getConjuntoDeReglas().put(r[0], regla);
		}
		for (String[] e : lineas(dirs, "errores.txt", renombres)) {
			RegError error = new RegError(e[0]);
			error.setMsg(e[0] + "#" + e[1]);
			gc.getConjuntoDeErrores().put(e[0], error);
		}
		return gc;
	}

	public static void main(String[] args) throws Exception {
		File dir = new File(args[0]);
		File salida = new File(args[1]);
		salida.mkdirs();
		// With only three arguments the year changes but no second folder is added. opciones.xml
		// and auxiliares.xml are always read from the first folder.
		String ejercicio = args.length > 2 ? args[2] : "2014";
		GestorConfiguracionGenerado gc = args.length > 3 ? configuracion(dir, new File(args[3])) : configuracion(dir);
		gc.setVersion(new TipoDatoDescModelo("100", ejercicio, "1"));
		ModeloWrapper wrapper = new ModeloWrapper();
		wrapper.setGestorConfiguracion(gc);
		GestorDatosXmldeOpciones opciones = new GestorDatosXmldeOpciones();
		opciones.setInputStream(new FileInputStream(new File(dir, "opciones.xml")));
		wrapper.setGestorDatosOpciones(opciones.getGestorDatosOpcionesGeneradoSinDependencias());
		GestorDatosXml auxiliares = new GestorDatosXml();
		auxiliares.setInputStream(new FileInputStream(new File(dir, "auxiliares.xml")), true);
		wrapper.setGestorDatosAuxiliares(auxiliares);
		wrapper.setClaseCodigoReglas(new Reglas());

		FuncionesUtiles fu = FuncionesUtiles.getFuncionesUtiles();
		List<byte[]> clases = new ArrayList<byte[]>();
		clases.add(fu.inputStream2byteArray(Reglas.class.getResourceAsStream("Reglas.class")));
		File entradas = new File(args.length > 3 ? args[3] : args[0], "Entradas.xml");
		// When Entradas.xml exists, a single jar is written instead of the two .mtrr files. For
		// year 2011 that gives MotorIrpf2011.jar, containing MotorIrpf2011.mtrr,
		// MotorIrpf2011_clases.mtrr and Entradas.xml.
		if (entradas.exists()) {
			// el programa de 2011 lee su modelo de un jar: los dos ficheros y Entradas.xml (formatos de sus campos)
			try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(salida, "MotorIrpf" + ejercicio + ".jar")))) {
				jar.putNextEntry(new JarEntry("MotorIrpf" + ejercicio + ".mtrr"));
				jar.write(fu.object2byteArray(wrapper));
				jar.putNextEntry(new JarEntry("MotorIrpf" + ejercicio + "_clases.mtrr"));
				jar.write(fu.object2byteArray(clases));
				jar.putNextEntry(new JarEntry("Entradas.xml"));
				jar.write(Files.readAllBytes(entradas.toPath()));
			}
			return;
		}
		fu.serializaObjeto(fu.object2byteArray(wrapper), new File(salida, "MotorIrpf" + ejercicio + ".mtrr").getAbsolutePath());
		fu.serializaObjeto(clases, new File(salida, "MotorIrpf" + ejercicio + "_clases.mtrr").getAbsolutePath());
	}
}
