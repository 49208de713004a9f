package es.gob.selbezo.dit.ov.renta;

import java.util.Arrays;

/**
 * Ejemplo de uso de la libreria: descarga de datos fiscales y presentacion de una declaracion,
 * con los datos de la linea de comandos. Los dialogos piden al usuario la forma de identificarse.
 *
 * <pre>
 *   df &lt;directorio&gt; &lt;NIF&gt; &lt;apellidos y nombre&gt; [&lt;NIF&gt; &lt;apellidos y nombre&gt; ...]
 *   pt &lt;NIF&gt; &lt;apellidos y nombre&gt; &lt;fichero de declaracion&gt;
 * </pre>
 */
public class EjemploRenta {

	public static void main(String[] args) {
		RentaDFPT renta = new RentaDFPT();
		// The even count keeps every NIF paired with a name after the command and the directory.
		// For example, 6 arguments give (6 - 2) / 2 = 2 taxpayers, while 5 fall through to the
		// usage text.
		if (args.length >= 4 && args[0].equals("df") && args.length % 2 == 0) {
			int n = (args.length - 2) / 2;
			String[] nifs = new String[n];
			String[] apeNom = new String[n];
			String[] tipo = new String[n];
			String[] desc = new String[n];
			for (int i = 0; i < n; i++) {
				nifs[i] = args[2 + 2 * i];
				apeNom[i] = args[3 + 2 * i];
				tipo[i] = "DF";
				desc[i] = "Contribuyente " + (i + 1);
			}
			String[][] result = renta.getDatosFiscales(null, null, nifs, apeNom, tipo, desc, args[1], RentaDFPT.PADRE_CONTRIBUYENTE, "es");
			for (String[] r : result) {
				System.out.println(r[0] + " --> " + r[1]);
			}
		} else if (args.length == 4 && args[0].equals("pt")) {
			// One return only: a single NIF, name and file, each wrapped in a one-element array.
			boolean[] result = renta.doPresentacion(null, null, new String[] { args[1] }, new String[] { args[2] },
					new String[] { "Declarante" }, new String[] { args[3] }, MODULO_PADRE, RentaDFPT.PADRE_CONTRIBUYENTE, "es");
			System.out.println("Presentada: " + Arrays.toString(result));
		} else {
			System.out.println("Uso: df <directorio> <NIF> <apellidos y nombre> [<NIF> <apellidos y nombre> ...]");
			System.out.println("     pt <NIF> <apellidos y nombre> <fichero de declaracion>");
		}
		// Exits with 0 on every path, usage included. System.exit ends the JVM even while AWT
		// threads are still alive.
		System.exit(0);
	}

	private static final String MODULO_PADRE = "EjemploRenta " + RentaDFPT.MODULE_VERSION;
}
