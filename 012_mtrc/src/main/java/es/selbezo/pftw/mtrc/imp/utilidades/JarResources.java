/*
 * Loads every non-directory entry of a zip or jar file into memory when constructed, then serves
 * each entry's bytes as an array, a stream or a SAX InputSource decoded as ISO-8859-1. Entries are
 * keyed by their base name, the part after the last '/', and every lookup first resolves the
 * requested name case-insensitively against those keys. Loading takes two passes: ZipFile records
 * the sizes declared for each entry, then ZipInputStream reads the content and falls back to those
 * sizes when a stream entry reports none. Exceptions raised while loading are reported through
 * FuncionesUtiles rather than thrown, so the object can end up holding only some entries, or none.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.xml.sax.InputSource;

public final class JarResources implements Serializable {

	private static final long serialVersionUID = 9120992082983490053L;

	/**
	 * Maps each entry's full path to its size from the first pass, and is read only when a
	 * streamed entry reports -1.
	 */
	private Map<String, Integer> htSizes = new Hashtable<String, Integer>();

	/**
	 * Keyed by base name only, so "a/x.xml" and "b/x.xml" share the key "x.xml" and the entry read
	 * later replaces the earlier one.
	 */
	private Map<String, byte[]> htJarContents = new Hashtable<String, byte[]>();

	private String jarFileName;

	private boolean debugOn = false;

	public JarResources(String jarFileName) {
		this.jarFileName = jarFileName;
		init();
	}

	public String getJarFileName() {
		return this.jarFileName;
	}

	public byte[] getResource(String name) {
		// Returns null when no stored key matches the name, ignoring case.
		return htJarContents.get(getResourceNameWithoutCase(name));
	}

	public InputStream getResourceInputStream(String name) {
		// A name with no entry gives null bytes, and the ByteArrayInputStream constructor then
		// throws NullPointerException.
		return new ByteArrayInputStream(this.getResource(this
				.getResourceNameWithoutCase(name)));
	}

	public InputSource getResourceInputSource(String name, String charSet) {
		return new InputSource(new InputStreamReader(this
				.getResourceInputStream(this.getResourceNameWithoutCase(name)),
				Charset.forName("ISO-8859-1")));
	}

	public InputSource getResourceInputSource(String name) {
		return this.getResourceInputSource(
				this.getResourceNameWithoutCase(name), "ISO-8859-1");
	}

	/**
	 * Scans the keys in turn and returns the first that equals the name ignoring case: with
	 * "Config.XML" stored, "config.xml" gives "Config.XML". The name comes back unchanged when
	 * nothing matches or the scan throws.
	 */
	public String getResourceNameWithoutCase(String name) {
		try {
			String result = "";
			String tmp;

			Iterator itEntries = htJarContents.keySet().iterator();

			while (itEntries.hasNext()) {
				tmp = itEntries.next().toString();
				if (tmp.equalsIgnoreCase(name)) {
					result = tmp;
					break;
				}
			}

			if (result == null || result.length() == 0)
				result = name;

			return result;
		} catch (Exception ex) {
			return name;
		}
	}

	private void init() {
		try {
			// The first pass only collects sizes; the file is opened a second time below to read
			// the content.
			ZipFile zf = new ZipFile(jarFileName);
			Enumeration e = zf.entries();
			while (e.hasMoreElements()) {
				ZipEntry ze = (ZipEntry) e.nextElement();
				htSizes.put(ze.getName(), (int) ze.getSize());
			}
			zf.close();

			FileInputStream fis = new FileInputStream(jarFileName);
			BufferedInputStream bis = new BufferedInputStream(fis);
			ZipInputStream zis = new ZipInputStream(bis);
			ZipEntry ze = null;
			while ((ze = zis.getNextEntry()) != null) {
				if (ze.isDirectory()) {
					continue;
				}

				int size = (int) ze.getSize();
				// A streamed entry can report -1 when its local header carries no size, so the
				// size recorded from the first pass is used instead.
				if (size == -1) {
					size = htSizes.get(ze.getName()).intValue();
				}

				byte[] b = new byte[size];
				int rb = 0;
				int chunk = 0;
				// A read may return fewer bytes than asked for, so it repeats until the array is
				// full: with size 10, reads of 4 and then 6 bytes end the loop. An early -1 stops
				// it and leaves the remaining bytes zero.
				while ((size - rb) > 0) {
					chunk = zis.read(b, rb, size - rb);
					if (chunk == -1) {
						break;
					}
					rb += chunk;
				}

				String zipFileName = ze.getName();
				// Drops the folder part, so "conf/app/x.xml" is stored as "x.xml".
				if (zipFileName.lastIndexOf('/') > -1) {
					zipFileName = zipFileName.substring(zipFileName
							.lastIndexOf('/') + 1);
				}

				htJarContents.put(zipFileName, b);
			}

			try {
				zis.close();
			} catch (Exception ex) {
			}
		} catch (NullPointerException e) {
			FuncionesUtiles.getFuncionesUtiles().muestraAviso(
					"JarResources::init : " + e.toString());

		} catch (FileNotFoundException e) {
			FuncionesUtiles.getFuncionesUtiles().muestraAviso(e);

		} catch (IOException e) {

			FuncionesUtiles.getFuncionesUtiles().muestraAviso(e);
		} catch (Exception e) {
			FuncionesUtiles.getFuncionesUtiles().muestraAviso(e);
		}
	}

	public void setDebugOn(boolean debugOn) {
		this.debugOn = debugOn;
	}

	public boolean isDebugOn() {
		return this.debugOn;
	}
}
