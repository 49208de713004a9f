package es.selbezo.pare.re14.motor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

import es.selbezo.pare.cc14.Reglas;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegRegla;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.imp.motor.modelo.Modelo;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatoDescModelo;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

/**
 * The 2014 model the build writes into motor/ (run from the base folder, target/programa), loaded as
 * MotorEspecifico loads it: every rule is one cc14.Reglas answers, every destino and every partida
 * the GUI binds (setName), the BOE pages write or read and the cc14 calculations read is an entry, and
 * each table Irpf2014 sorts holds its sort partida.
 */
public class ModeloIrpf2014IT {

	@Test
	public void reglasDestinosYPartidasDelModelo() throws Exception {
		// The model is read from motor/ relative to the working folder, so the test only works
		// when run from the folder the build writes into.
		IGestorConfiguracion gc = configuracion("2014");

		Set<String> faltan = new TreeSet<String>();
		for (IRegRegla r : gc.getConjuntoDeReglas().values()) {
			// A null session is passed on purpose. Only ExceptionMotor counts as a rule Reglas
			// does not answer.
			try {
				new Reglas().ejecutaRegla(null, r.getIdRegla());
			} catch (ExceptionMotor e) {
				faltan.add("regla " + r.getIdRegla() + ": " + e.getMessage());
			} catch (RuntimeException e) {
				// answered: the rule ran (without a session)
			}
			for (String destino : r.getDestinos()) {
				// VALI is the one destino that is not checked as an entry.
				if (!destino.equals("VALI") && gc.getEntrada(destino) == null) {
					faltan.add("destino " + destino);
				}
			}
		}
		// The model must have more than 1000 rules, so an empty or cut-short model cannot pass.
		assertTrue(gc.getConjuntoDeReglas().size() > 1000);
		// The sources are three folders above the working folder. nombres walks all of them but
		// keeps only files under src/main.
		Path fuentes = Paths.get("../../..");
		for (String p : nombres(fuentes, "re14/gui/|/comunDlg/",
				"setName\\((?:new String\\()?\"([A-Z][A-Z0-9_]*)\"\\)")) {
			// ID is a setName name that does not need to be an entry.
			if (!p.equals("ID") && gc.getEntrada(p) == null) {
				faltan.add("GUI " + p);
			}
		}
		for (String p : nombres(fuentes, "re14/motor/(ex|im)portacion",
				"(?:escribe(?:Numerico|Cadena)\\(\\s*|nombreAtributo\\s*=\\s*)\"([A-Z][A-Z0-9_]*)\"\\s*[,;]")) {
			if (gc.getEntrada(p) == null) {
				faltan.add("BOE " + p);
			}
		}
		// a name built with a loop index ("PERSONAS"+numero+"MATER") is checked at its first index; one with a
		// prefix variable (strIP0Act+"D01E4AU1", "V1", "V5" or "") without it, unless the variable is named
		// in capitals for the text it holds (CDAV+"DLG")
		for (String p : nombres(fuentes, "/cc14/",
				"(?:obtenerPartidaString|obtenerValorPartida\\w*|porDefectoUno\\w*|existeEntrada)\\(\\s*(?:sesion,\\s*)?(?:[\\w.]+,\\s*)?"
						+ "((?:\\w+\\s*\\+\\s*)?\"[A-Z][A-Z0-9_]*(?:\"\\s*\\+\\s*[\\w.()]+\\s*\\+\\s*\"[A-Z0-9_]+)?)\"\\s*\\)")) {
			// The loop index becomes 1, and a lowercase prefix variable is dropped. For example,
			// "PERSONAS" + numero + "MATER" gives PERSONAS1MATER, strIP0Act + "D01E4AU1" gives
			// D01E4AU1, and CDAV + "DLG" gives CDAVDLG.
			p = p.replaceFirst("\"\\s*\\+\\s*[\\w.()]+\\s*\\+\\s*\"", "1").replaceFirst("^(?:([A-Z]+)|\\w+)?\\s*\\+?\\s*\"", "$1");
			if (gc.getEntrada(p) == null) {
				faltan.add("cc14 " + p);
			}
		}
		// each table Irpf2014.comprobarTabla sorts holds the partida it sorts by (the pages' gestor checks it too)
		Matcher m = Pattern.compile("comprobarTabla\\(\"(\\w+)\", *\"(\\w+)\"\\)").matcher(new String(Files.readAllBytes(
				fuentes.resolve("007_pare/src/main/java/es/selbezo/pare/re14/Irpf2014.java")), StandardCharsets.UTF_8));
		while (m.find()) {
			// The sort partida must exist and must belong to the very table being sorted.
			if (gc.getEntrada(m.group(2)) == null || !m.group(1).equals(gc.getEntrada(m.group(2)).getIdTabla())) {
				faltan.add("orden " + m.group(1) + " " + m.group(2));
			}
		}
		// Comparing against an empty set makes a failure list every missing name, sorted.
		assertEquals(new TreeSet<String>(), faltan);
	}

	/**
	 * Every dialog entry ("JDlgX~suffix#T") of the built 2014, 2013 and 2011 models names a JDialogo of
	 * the build where AEATLVIrpf.creaDlg looks for it (the year's gui.Dialogos, else 2014's); a box whose
	 * page hands a panel to initDlg names JDlgGestor, which takes the panel.
	 */
	@Test
	public void dialogosDeLasPartidas() throws Exception {
		Set<String> mal = new TreeSet<String>();
		for (String ejercicio : new String[] { "2014", "2013", "2011" }) {
			for (IRegEntrada e : configuracion(ejercicio).getConjuntoDeEntradas().values()) {
				String lv = e.getLanzaVentana();
				if (lv != null && lv.endsWith("#T")) {
					// "JDlgX~suffix#T" gives "JDlgX": first "#T" is dropped, then everything from
					// "~".
					String dlg = lv.substring(0, lv.length() - 2).replaceFirst("~.*", "");
					try {
						// The year's package is built from its last two digits, for example "2014"
						// gives re14.
						if (!JDialogo.class.isAssignableFrom(Class.forName(JDialogo.paqueteDialogos("es.selbezo.pare.re" + ejercicio.substring(2), dlg) + dlg))) {
							mal.add(ejercicio + " " + e.getIdPartida() + " " + lv);
						}
					} catch (ClassNotFoundException x) {
						mal.add(ejercicio + " " + e.getIdPartida() + " " + lv);
					}
				}
			}
		}
		assertTrue(mal.toString(), mal.isEmpty());
	}

	@SuppressWarnings("unchecked")
	private static IGestorConfiguracion configuracion(String ejercicio) throws Exception {
		FuncionesUtiles fu = FuncionesUtiles.getFuncionesUtiles();
		String nombre = "MotorIrpf" + ejercicio;
		List<byte[]> clases;
		if (ejercicio.equals("2011")) {
			// the 2011 model is a jar, read as re11.motor.MotorEspecifico reads it
			try (JarFile jar = new JarFile("motor/" + nombre + ".jar")) {
				// The main model bytes go to index 0, ahead of the class list, in both branches.
				clases = (List<byte[]>) fu.byteArray2object(jar.getInputStream(jar.getEntry(nombre + "_clases.mtrr")).readAllBytes());
				clases.add(0, jar.getInputStream(jar.getEntry(nombre + ".mtrr")).readAllBytes());
			}
		} else {
			clases = (List<byte[]>) fu.desSerializaObjeto("motor/" + nombre + "_clases.mtrr");
			clases.add(0, (byte[]) fu.desSerializaObjeto("motor/" + nombre + ".mtrr"));
		}
		IModelo modelo = (IModelo) fu.getInstancia(Modelo.class, new Object[] { clases, new TipoDatoDescModelo("100", ejercicio, "1") });
		return modelo.getGestorConfiguracion();
	}

	/** The names the pattern's group takes in the .java files under dir whose path matches ruta. */
	private static Set<String> nombres(Path dir, String ruta, String patron) throws IOException {
		Set<String> ret = new TreeSet<String>();
		Pattern p = Pattern.compile(patron);
		Pattern enRuta = Pattern.compile(ruta);
		try (Stream<Path> fs = Files.walk(dir)) {
			// ruta is a regex found anywhere in the path string, and only paths containing
			// "/src/main/" count.
			for (Path f : (Iterable<Path>) fs.filter(x -> x.toString().endsWith(".java")
					&& enRuta.matcher(x.toString()).find() && x.toString().contains("/src/main/"))::iterator) {
				Matcher m = p.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
				while (m.find()) {
					ret.add(m.group(1));
				}
			}
		}
		// Each pattern must find more than 100 names, so a path or pattern that stops matching
		// fails here instead of checking nothing.
		assertTrue(ruta, ret.size() > 100);
		return ret;
	}
}
