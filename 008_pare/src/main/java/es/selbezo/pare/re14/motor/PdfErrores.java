/*
 * Maps error codes to messages, seeded with one internal code and extended from a tab-separated
 * text file when that file exists. Lookup is case-insensitive, and unknown codes get either a
 * built-in invalid-character message or a "not found" text.
 */
package es.selbezo.pare.re14.motor;

import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.io.FileReader;
import java.util.HashMap;

public class PdfErrores {

	private HashMap<String,String> errores = null;

	public PdfErrores() {
		try {
			errores = new HashMap<String,String>();
			String fichero = "C:/AEAT/fuenpayuRTC/PARE-MI12/src/es/re12/motor/err10012.txt";
			errores.put("222222","Error interno al tratar pagina");
			if (FuncionesUtiles.getFuncionesUtiles().ficheroExiste(fichero)==true) {
				FileReader fe = new FileReader(fichero);
				try {
				int caracter=0;
				String linea="";
				// Characters 26, 10 and 13 each end a line, so a CRLF pair yields an empty line
				// that addError ignores; only text followed by one of them becomes an entry.
				while (caracter!=-1) {
					caracter = fe.read();
					if (caracter==26 || caracter==10 || caracter==13) {
						addError(linea);
						linea="";
					} else {
						linea=linea+(char)caracter;
					}					
				}
				} finally {
					fe.close();
				}

			}
		} catch (Exception e) {
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
		}

	}
	
	private void addError(String linea) {			
		int del=0;
		if (linea!=null && linea.trim().length()>0) {				
			// Text before the first tab is the upper-cased code and the trimmed rest is the
			// message; lines without a tab are skipped.
			del=linea.indexOf("\t");
			if (del>-1) {
				errores.put(linea.substring(0,del).toUpperCase(),linea.substring(del+1).trim());
			}		
		}
	}
	
	public final String getError(String codigo) {
		String codigoMayus=codigo.toUpperCase();
		String ret="";
		if (errores.containsKey(codigoMayus)) {
			ret=errores.get(codigoMayus);
		} else {
			// Example: "E012340" gives digits "01234", so the message names field "234" on page
			// "01".
			if (codigo.startsWith("E") && codigo.endsWith("0")) {
				String xx = codigo.substring(1,codigo.length()-1);
				if (xx.length()==5 && FuncionesUtiles.getFuncionesUtiles().esNumerico(xx)) {
					ret="Caract\u00e9res no v\u00e1lidos en campo "+ xx.substring(2) + " de la p\u00e1gina "+ xx.substring(0,2);
				} else {
					ret="Codigo " +  codigo + " No encontrado en lista de errores...";
				}
			} else {
				ret="Codigo " +  codigo + " No encontrado en lista de errores...";
			}			
		}
		
		return ret;
	}
	
}
