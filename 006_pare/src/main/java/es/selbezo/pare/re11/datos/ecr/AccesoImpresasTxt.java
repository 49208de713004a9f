/*
 * Keeps the three counters for one workstation in a single fixed-width text file, impresas.txt,
 * which the constructor loads or creates and which is rewritten in full after every increment. The
 * counters live in memory as five-digit strings, while entidad, sucursal and NumInst come from the
 * configuration rather than from the file. Per-user data is not kept here, so the totals return
 * null and getTodosLosUsuarios throws.
 */
package es.selbezo.pare.re11.datos.ecr;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.List;

import es.selbezo.pftw.mtrc.api.excepciones.NotImplementedException;

public class AccesoImpresasTxt implements AccesoImpresas {

	/**
	 * Record layout: entidad 4, sucursal 4, NumInst 1, then the impresas, fichero and presentadas
	 * counters as 5 digits each, at offsets 9, 14 and 19.
	 */
	private static final int IMRESAS_TXT_SIZE = 24;
	private File fImpresas;
	private String modelo100Presentadas;
	private String entidad;
	private String sucursal;
	private String numeroPuesto;
	private String modelo100Fichero;
	private String modelo100Impresas;
	
	public AccesoImpresasTxt() {
		cargarValores();
	}
	
	private void cargarValores() {
		String dirBdRed = "";
		if (Aplicacion.isEntornoIca()){
			dirBdRed = Aplicacion.getDirectorioRed();
		} else {
			// Outside Ica the lookup tries DirBDRed, then DirBDLocal; with neither entry the file
			// sits in the working directory.
			dirBdRed = Aplicacion.configuracion().dameEntrada("DirBDRed");
			if (dirBdRed == null)
				dirBdRed = Aplicacion.configuracion().dameEntrada("DirBDLocal");
			if (dirBdRed == null)
				dirBdRed = "";
		}
		
		// The separator is added only to a non-empty directory, so an empty one leaves the
		// relative name "impresas.txt".
		if (!dirBdRed.endsWith("/") && !dirBdRed.endsWith("\\") && dirBdRed.length() > 0)
			dirBdRed += "/";
		
		fImpresas = new File(dirBdRed + "impresas.txt");
		
		if (!fImpresas.exists())
			crearFicheroImpresas();
		else
			parse();
	}

	private void parse() {
		FileReader fReader = null;
		try {
			fReader = new FileReader(fImpresas);
			// A single read fills the buffer, so only the first 24 characters of the file are
			// considered.
			char[] delFileBuffer = new char[IMRESAS_TXT_SIZE];
			// A shorter file is left unparsed and is recreated with the counters reset.
			if (fReader.read(delFileBuffer) != IMRESAS_TXT_SIZE) {
				AEATLogger.getLogger().error("Imposible leer el fichero "
						+ fImpresas);
				crearFicheroImpresas();
				return;
			}
			entidad = Aplicacion.configuracion().dameEntrada("Entidad").trim();
			sucursal = Aplicacion.configuracion().dameEntrada("Sucursal").trim();
			numeroPuesto = Aplicacion.configuracion().dameEntrada("NumInst").trim();
			try {
				// Each counter is checked on its own: an unreadable one becomes "00000" while the
				// others keep their values, and the reset reaches disk only at the next
				// grabarFichero.
				Integer.parseInt(new String(delFileBuffer, 9, 5));
				modelo100Impresas = new String(delFileBuffer, 9, 5);
			} catch (NumberFormatException e) {

				AEATLogger
						.getLogger()
						.error("fichero "
								+ fImpresas
								+ " corrupto. Se reinicia la cuenta de declaraciones impresas");
				modelo100Impresas = "00000";
			}
			try {
				Integer.parseInt(new String(delFileBuffer, 14, 5));
				modelo100Fichero = new String(delFileBuffer, 14, 5);
			} catch (NumberFormatException e) {
				AEATLogger
						.getLogger()
						.error("fichero "
								+ fImpresas
								+ " corrupto. Se reinicia la cuenta de declaraciones obtenidas");
				modelo100Fichero = "00000";
			}
			try {
				Integer.parseInt(new String(delFileBuffer, 19, 5));
				modelo100Presentadas = new String(delFileBuffer, 19, 5);
			} catch (NumberFormatException e) {
				AEATLogger
						.getLogger()
						.error("fichero "
								+ fImpresas
								+ " corrupto. Se reinicia la cuenta de declaraciones presentadas");
				modelo100Presentadas = "00000";
			}

		} catch (Exception e) {
			AEATLogger.getLogger()
					.error("Imposible leer el fichero " + fImpresas, e);
		} finally {
			if (fReader != null)
				try {
					fReader.close();
				} catch (IOException e) {
					AEATLogger.getLogger().error(
							"Error al intentar cerrar " + fImpresas, e);
				}
		}

	}

	private void crearFicheroImpresas() {
		this.entidad = Aplicacion.configuracion().dameEntrada("Entidad").trim();
		this.sucursal = Aplicacion.configuracion().dameEntrada("Sucursal").trim();
		this.numeroPuesto = Aplicacion.configuracion().dameEntrada("NumInst").trim();
		
		modelo100Impresas = "00000";
		modelo100Fichero = "00000";
		modelo100Presentadas = "00000";
		grabarFichero();		
	}
	
	private void grabarFichero() {
		PrintWriter pw = null;
		try {
			// Entidad "0049", Sucursal "12", NumInst "3" and counters 7, 0 and 2 give "0049"
			// "0012" "3" "00007" "00000" "00002", 24 characters in all. A non-numeric value is
			// logged and the file is left untouched, because the writer is created after
			// formatting.
			String linea = 
					MessageFormat.format("{0,number,0000}{1,number,0000}{2,number,0}{3,number,00000}{4,number,00000}{5,number,00000}",
							Integer.parseInt(entidad),
							Integer.parseInt(sucursal),
							Integer.parseInt(numeroPuesto),
							Integer.parseInt(modelo100Impresas),
							Integer.parseInt(modelo100Fichero),
							Integer.parseInt(modelo100Presentadas));
			
			// PrintWriter on a File truncates it, so the whole record replaces the old content.
			pw = new PrintWriter(fImpresas);
			pw.write(linea);
		} catch (Exception e) {			
			AEATLogger.getLogger().error(
					"Imposible grabar el fichero " + fImpresas, e);
		} finally {
			if (pw != null) {
				pw.flush();
				pw.close();
			}
		}
	}

	@Override
	public String getEntidad() {
		return entidad;
	}

	@Override
	public String getSucursal() {
		return sucursal;
	}

	@Override
	public String getNumeroNumInst() {
		return numeroPuesto;
	}

	@Override
	public String getModelo100I() {
		return modelo100Impresas;
	}

	@Override
	public String getModelo100F() {
		return modelo100Fichero;
	}

	@Override
	public String getModelo100P() {
		return modelo100Presentadas;
	}
	
	@Override
	public void incrementaNumDeclaciones(int numDeclaracion) {
		// Types 1 and 4 count as printed, 3 and 5 as file, and 2 counts nothing; any other value
		// counts as presented.
		switch (numDeclaracion) {
		case 1:
		case 4:
			incrementaImpresas();
			break;
		case 2:
			break;
		case 3:
		case 5:
			incrementaFichero();
			break;
		default:
			incrementaInmediata();
			break;
		}
	}

	@Override
	public void incrementaImpresas() {
		modelo100Impresas = incrementa(modelo100Impresas);
		grabarFichero();
	}

	@Override
	public void incrementaInmediata() {
		modelo100Presentadas = incrementa(modelo100Presentadas);
		grabarFichero();
	}

	@Override
	public void incrementaFichero() {
		modelo100Fichero = incrementa(modelo100Fichero);
		grabarFichero();
	}

	private String incrementa(String valor) {
		int numero = 0;
		try {
			numero = Integer.parseInt(valor);
		} catch (NumberFormatException e) {
			AEATLogger.getLogger().error(
					"Error incrementando impresas.txt: ", e);
		}
		// "00041" becomes "00042"; a value that cannot be parsed restarts the count and gives
		// "00001".
		return String.format("%05d", ++numero);
	}

	@Override
	public String getModelo100F_Totales() {
		// Totals are not tracked by the text file.
		return null;
	}

	@Override
	public String getModelo100I_Totales() {
		return null;
	}

	@Override
	public String getModelo100P_Totales() {
		return null;
	}

	@Override
	public List<String[]> getTodosLosUsuarios() {
		// Listing users is not supported by the text file and always throws.
		throw new UnsupportedOperationException(new NotImplementedException());
		
	}
	
}
