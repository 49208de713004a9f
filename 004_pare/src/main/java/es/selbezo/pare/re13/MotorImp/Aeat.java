/*
 * Static helpers, called by name with string arguments, that turn engine values into printable
 * form texts. They cut strings for barcodes, lay out references, format amounts with Spanish
 * separators, and look up descriptions in text tables read from class-path resources next to this
 * class. They also build receipt numbers with a mod-7 check digit and compute the NIF anagram. For
 * the anagram, quitar cleans the name, algoritmoAnagrama turns the NIF letter and three characters
 * into a number, and anagrama adds the NIF and picks a letter from m_letras by the remainder mod
 * 23. Most helpers catch errors and return the input, an empty string or null.
 */
package es.selbezo.pare.re13.MotorImp;

import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 *
 * Funciones reglas:
 *                  apenombre: Devuelve los apellidos seguidos del nombre
 *                  cBEtiqueta: Devuelve el código de barras con el anagrama
 *                  anagrama: Devuelve el anagrama para el código de barras
 *                  dameFormaPago: Devuelve la descripción de la forma de pago
 *                  deleg: Devuelve la delegación administrativa
 *                  justificante: Función que devuelve el justificante
 *                  admon: Devuelve la descripción de la administración
 *                  admon036: Igual que admon pero para el 036
 *                  provincia: Lee la tabla de provincias
 *                  formateaCadenaUno; formateaCadenaDos, formateaReferencia,
 *                  ignoraCero
 *                  ignoraCero2
 *                  trunca
 *                  ceros2Izquierda
 *                  formateaNumeros
 *                  formateaNumeros2
 *                  formateaNumeros3
 *                  xSi
 *                  xSiEtiqueta
 *                  xSiNo
 *                  traducePiePag: Función que se utiliza para traducir páginas
 *
 *
 */


public class Aeat {
	
	/**
	 * Check-letter table indexed by a value mod 23; its 23 letters give one for each remainder
	 * from 0 to 22.
	 */
	final static String m_letras="TRWAGMYFPDXBNJZSQVHLCKE";
	
	/**
     * Función que formatea datos para producir el código de barras
     *
     * @param cadena cadena para formatear
     * @return resultado los 18 primeros caracteres de la cadena
     */
    public static String formateaCadenaUno (String cadena) {
        // Keeps the first 18 characters; formateaCadenaDos returns the rest, so the two joined
        // give the input back.
        String resultado = "";
        // Si la cadena esta a nulo, devuelve una cadena vacia
        if (cadena == null)
            return ("");
        if (cadena.length() <= 18)
            return (cadena);
        // A 25-character input keeps indexes 0 to 17 here, and indexes 18 to 24 come from
        // formateaCadenaDos.
        resultado += cadena.substring(0, 18);
        return (resultado);
    }

	/**
     * Función que formatea datos para producir el código de barras
     *
     * @param cadena cadena para formatear
     * @return resultado la cadena a partir del caracter 18
     */
    public static String formateaCadenaDos (String cadena) {
        String resultado = "";
        // Si la cadena esta a nulo, devuelve una cadena vacia
        if (cadena == null)
            return ("");
        // Inputs of 18 characters or fewer go entirely to the first part, so this part is empty.
        if (cadena.length() <= 18)
            return ("");
        resultado += cadena.substring(18, cadena.length());
        return (resultado);
    }

    /**
     * Función que le da formato a una referencia
     *
     * @param referencia referencia para formatear
     * @return resultado la referencia ya formateada
     */
    public static String formateaReferencia(String referencia) {
    	// The reference layout depends on the application mode.
    	if (!Aplicacion.isECR()){ 
    		return formateaReferenciaContribuyente (referencia);
        }else{          
    		return formatearReferenciaECR(referencia);
        }
    }

    /**
     * Función que formatea la referencia del Formulario
     *
     * @param referencia , referencia para formatear
     * @return resultado , la cadena formateada
     */
    public static String formatearReferenciaECR(String referencia) {
        // Expects at least 20 characters; shorter or null input gives an empty string. For example
        // "ABCDEFGHIJKLMNOPQRST" becomes "Ref.:ABCD.EFGH.I.JK.LMNO.P.QRS.T".
        try {
            // Groups of 4, 4, 1, 2, 4, 1, 3 and 1 characters, joined by dots after the Ref.:
            // prefix.
            String resultado = "Ref.:";
            resultado += referencia.substring(0, 4) + ".";
            resultado += referencia.substring(4, 8) + ".";
            resultado += referencia.substring(8, 9) + ".";
            resultado += referencia.substring(9, 11) + ".";
            resultado += referencia.substring(11, 15) + ".";
            resultado += referencia.substring(15, 16) + ".";
            resultado += referencia.substring(16, 19) + ".";
            // Characters past the twentieth are dropped, so longer input is cut without error.
            resultado += referencia.substring(19, 20);
            return (resultado);
        } catch (Exception e) {
            return ("");
        }
    }

    /**
     * Función que formatea la referencia del Formulario
     *
     * @param referencia , referencia para formatear
     * @return resultado , la cadena formateada
     */
    public static String formateaReferenciaContribuyente(String referencia) {

        // Groups of 4, 8, 2, 5 and 1; input under 20 characters or null gives an empty string.
        try {
            // ABCDEFGHIJKLMNOPQRST gives Ref.:ABCD.EFGHIJKL.MN.OPQRS.T.
            String resultado = "Ref.:";
            resultado += referencia.substring(0, 4) + ".";
            resultado += referencia.substring(4, 12) + ".";
            resultado += referencia.substring(12, 14) + ".";
            resultado += referencia.substring(14, 19) + ".";
            resultado += referencia.substring(19, 20);
            return (resultado);
        } catch (Exception e) {
            return ("");
        }
    }
      
	/**
     * Devuelve vacio si el importe es 0
     *
     * @param cadena , importe
     * @return cadena , el importe si es diferente de 0
     */
    public static String ignoraCero(String cadena) {
        try {
            // Any numeric zero, such as "0.00", gives empty; text that is not a number comes back
            // unchanged.
            if (Double.parseDouble(cadena) != 0) {
                return cadena;
            }
            return "";
        } catch (Exception ex) {
            // A null amount also lands here, since parseDouble throws on null, and null is
            // returned.
            return cadena;
        }
    }

	/**
     * Devuelve vacio si la cadena es un cero de un solo caracter
     *
     * @param cadena , importe
     * @return cadena , vacio si es "0", si no la propia cadena
     */
    public static String ignoraCero2(String cadena) {
        try {
            // Only the single character "0" is blanked; "0.0" or "00" are returned as given.
            if (Double.parseDouble(cadena) == 0 && cadena.length() == 1) {
                return "";
            }
            return cadena;
        } catch (Exception ex) {
            // As in ignoraCero, null or text that is not a number comes back as given.
            return cadena;
        }
    }

	/**
     * Funcion para truncar una cadena que supera la longitud indicada
     *
     * @param cadena , texto
     * @param a , longitud maxima
     * @return cadena , la cadena truncada con "..." si tiene mas de a+1 caracteres
     */
    public static String trunca(String cadena, String a) {
        try {
            // A limit that is not a number, or a null text, ends in the catch, which returns the
            // text as given.
            int ia = Integer.parseInt(a);
            // Truncation starts only above ia+1 characters. With a="5", "abcdef" is kept but
            // "abcdefg" becomes "abcde...".
            if (cadena.length() <= ia + 1) {
                return cadena;
            } else {
                // The result is always ia characters plus the three dots.
                return cadena.substring(0, ia) + "...";
            }
        } catch (Exception ex) {
            return cadena;
        }
    }

   /**
     * Funcion para devolver un importe completado con ceros a la izquierda
     *
     * @param cadena , el importe
     * @return cadena , lo mismo pero con ceros en su sitio
     */
    public static String ceros2Izquierda(String cadena) {
        try {
            // Any failure inside rellena gives the input back unchanged.
            return FuncionesUtiles.getFuncionesUtiles().rellena(cadena, '0', 2, true);
        } catch (Exception ex) {
            return cadena;
        }
    }

    /**
     * Formatea números 1 para los TextField
     *
     * @param numero a formatear
     * @return el número formateado
     */
    public static String formateaNumeros(String numero) {
        try {
            // Spanish symbols give "." for thousands and "," for decimals, so 1234.5 becomes
            // "1.234,50". A value that rounds to zero gives empty.
            double numeroDouble = Double.parseDouble(numero);
            String resultado = "";
            Locale localActual = new Locale("es", "ES");
            DecimalFormatSymbols simbolos = new DecimalFormatSymbols(localActual);
            DecimalFormat FormatoNumero = new DecimalFormat("#,###,###,##0.00", simbolos);
            resultado = FormatoNumero.format(numeroDouble);
            // DecimalFormat rounds to two decimals in its default half-even mode before this
            // check, so the test is on the rounded text, not on the value.
            if (!resultado.equals("0,00")) {
                return resultado;
            } else {
                return "";
            }
        } catch (Exception ex) {
            // Text that is not a number, or null, is returned as given.
            return numero;
        }
    }

    /**
     * Formatea números para los TextField, mostrando también el cero
     *
     * @param numero a formatear
     * @return el número formateado
     */
    public static String formatNumCeros(String numero) {
        try {
            if (numero == null) {
                // Null shows as zero here; a string that is not a number is returned unchanged.
                return "0,00";
            }
            // "0" gives 0,00 here, where formateaNumeros would give an empty string.
            double numeroDouble = Double.parseDouble(numero);
            String resultado = "";
            Locale localActual = new Locale("es", "ES");
            DecimalFormatSymbols simbolos = new DecimalFormatSymbols(localActual);
            DecimalFormat FormatoNumero = new DecimalFormat("#,###,###,##0.00", simbolos);
            resultado = FormatoNumero.format(numeroDouble);
            return resultado;
        } catch (Exception ex) {
            return numero;
        }
    }


    /**
     * Formatea números según el valor de envioC51
     * @param numero a formatear
     * @param envioC51 valor que decide el formato
     * @return el número formateado
     */
    public static String formatNumCerosCA(String numero, String envioC51) {
        // For these three values zero amounts are blanked; for any other value, including null,
        // zero is shown as "0,00".
        if("18".equals(envioC51) || "19".equals(envioC51) || "20".equals(envioC51)){
            return formateaNumeros(numero);
        }else{
            return formatNumCeros(numero);
        }
    }

    
    /**
     * Formatea números 2
     *
     * @param numero a formatear
     * @return el número formateado
     */
    public static String formateaNumeros2(String numero) {
        // Returns an 11-digit field with no separator. 12.5 becomes "00000001250". Extra leading
        // digits are cut off, and a minus sign becomes "0". Null or text that is not a number
        // gives null.
        try {
            // Cadena vacia: se devuelven once ceros
            if (numero.equals("")) {
                return "00000000000";
            }
            double numeroDouble = Double.parseDouble(numero);
            String resultado = "";
            Locale localActual = new Locale("es", "ES");
            DecimalFormatSymbols simbolos = new DecimalFormatSymbols(localActual);
            // Nine integer digits and two decimals, so values under a thousand million fill the 11
            // characters exactly.
            DecimalFormat FormatoNumero = new DecimalFormat("000000000.00", simbolos);
            resultado = FormatoNumero.format(numeroDouble);
            // The pattern has no grouping, so the only comma is the decimal one.
            resultado = resultado.replaceAll("\\,", "").replaceAll("-", "0");
            // 1234567890.12 gives 123456789012, which is 12 characters, so the leading 1 is cut,
            // giving 23456789012. -12.5 gives -00000001250, then 000000001250, and cutting one
            // character yields the same 00000001250 as 12.5.
            int excedente = resultado.length() - 11;
            if (excedente > 0) {
                return resultado.substring(excedente);
            } else {
                return resultado;
            }
        } catch (Exception ex) {
            return null;
        }
    }

    

    /**
     * Formatea números con tres decimales para los TextField
     *
     * @param numero a formatear
     * @return el número formateado
     */
    public static String formateaNumeros3(String numero) {
        try {
            double numeroDouble = Double.parseDouble(numero);
            String resultado = "";
            Locale localActual = new Locale("es", "ES");
            DecimalFormatSymbols simbolos = new DecimalFormatSymbols(localActual);
            // Same as formateaNumeros but with three decimals; zero gives empty.
            DecimalFormat FormatoNumero = new DecimalFormat("#,###,###,##0.000", simbolos);
            resultado = FormatoNumero.format(numeroDouble);
            // 1234.5 gives 1.234,500, and anything that rounds to zero at three decimals is
            // blanked.
            if (!resultado.equals("0,000")) {
                return resultado;
            } else {
                return "";
            }
        } catch (Exception ex) {
            return numero;
        }
    }
    
	/** 
	 * Función que devuelve la descripción de la administración
	 * (según codprov y codAdmon)
	 * 
	 * @param cod codProv
	 * @param cod02 codAdmon
	 * @return cadena (descr. administración)
	 */
	public static String admon(String cod, String cod02) {
		try {
			BufferedReader reader;
			// Codes 850 and 950 return fixed text before the table is read, though the stream is
			// opened first.
			Charset cs = Charset.forName("ISO-8859-1");
			// getResourceAsStream with a relative name finds ADMON.TAB in this class's own
			// package. An instance is made only to get the Class.
			Class cl = (new Aeat()).getClass();
			InputStream is = cl.getResourceAsStream("ADMON.TAB");
	        reader = new BufferedReader(new InputStreamReader(is,cs));
			String line;
			// A null administration code throws here, and the catch returns null.
			if (cod02.equals("850")) {
				return "UGGE(DRI)";
			} else if (cod02.equals("950")) {
				return "DCGC";
			} else {
				// The lookup key is the province code followed by the administration code. The
				// matching line's text after column 5 is returned. With no matching line, readLine
				// gives null and the result is null.
				cod = cod + cod02;
				if (!cod.equals("")) {
					// The key may appear anywhere in a line, and the first line holding it is
					// used.
					do {
						line = reader.readLine();
					} while (line.indexOf(cod) == -1);
					return line.substring(5);
				} else {
					return "";
				}
			}
		} catch (Exception ex) {
			return null;
		}
	}

	/** 
	 * Función que devuelve la descripción de la administración
	 * (Sólo para el 036)
	 * 
	 * @param cod01 codProv - admo
	 * @return cadena (descr. administración)
	 */
	public static String admon036(String cod01) {
		try {
			BufferedReader reader;
			Charset cs = Charset.forName("ISO-8859-1");
			Class cl = (new Aeat()).getClass();
			InputStream is = cl.getResourceAsStream("ADMON.TAB");
	        reader = new BufferedReader(new InputStreamReader(is,cs));
			String line;
			// Same search as admon without the fixed 850 and 950 answers. cod01 is the whole key,
			// and a null one throws and gives null.
			do {
				line = reader.readLine();
			} while (line.indexOf(cod01) == -1);
			return line.substring(5);
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Función que devuelve el justificante completo
	 * Los justificantes llevan un dígito de control y un número
	 * generado con el tiempo.
	 * 
	 * @param ordinario
	 * @return justificante generado
	 */
	public static String justificante(String ordinario) {
		// Only a three-digit ordinario is accepted; text that is not a number throws
		// NumberFormatException instead of returning null.
		int oroAle = 8;
		// The accepted range is 100 to 999 inclusive, so 099 parses to 99 and is refused.
		if (Integer.parseInt(ordinario) < 100
				|| Integer.parseInt(ordinario) > 999) {
			return null;
		}
		// Genera el aleatorio
		String aleatorio = Long.toString(System.currentTimeMillis()
				+ (System.currentTimeMillis() % 10000) * 1000000);
		// Padded until there are at least 8 digits, and the last 8 are kept as the time-based
		// part.
		while (aleatorio.length() < oroAle) {
			// With current millisecond clock values the sum already has more than 8 digits, so
			// this loop only pads a shorter value.
			aleatorio += Long.toString(System.currentTimeMillis());
		}
		// The length 8 is added as a digit after ordinario, giving 3+1+8 = 12 digits before the
		// check digit.
		ordinario = ordinario + Integer.toString(oroAle);
		// With ordinario 123 and last time digits 45678901, the number is 123845678901. That is 7
		// × 17692239843 with remainder 0, so control is 7, mapped to 0, and the receipt is
		// 1238456789010, 13 digits in all.
		aleatorio = ordinario + aleatorio.substring(aleatorio.length() - oroAle);
		// Check digit is 7 minus the value mod 7, with 7 mapped to 0. A number with remainder 3
		// gets 4.
		long control = 7 - (Long.parseLong(aleatorio)) % 7;
		if (control == 7) {
			control = 0;
		}
		return aleatorio + Long.toString(control);
	}

	/** 
	 * Función que devuelve la delegación
	 * 
	 * @param cadena
	 * @return cadena (delegación)
	 */
	public static String deleg(String cadena) {
		try {
			BufferedReader reader;
			Charset cs = Charset.forName("ISO-8859-1");
			Class cl = (new Aeat()).getClass();
			InputStream is = cl.getResourceAsStream("DELEG.tab");
	        reader = new BufferedReader(new InputStreamReader(is,cs));
			String line;
			// Matches the first two characters anywhere in a line and returns the text after
			// column 2. No match or input under 2 characters gives null.
			String cad = cadena.substring(0, 2);
			do {
				line = reader.readLine();
			} while (line.indexOf(cad) == -1);
			// Returns the line from its third character on, wherever in the line the two matched
			// characters were found.
			return line.substring(2);
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Función que devuelve una X si 's' es diferente de nulo
	 * 
	 * @param s cadena
	 * @return "X" o "" si es nulo
	 */
	public static String xSiEtiqueta(String s) {
		// An empty string is not null, so it also gives X.
		if (s != null)
			return "X";
		else
			return "";
	}

	/** 
	 * Función que devuelve una X si 's' es 'S'
	 * 
	 * @param s cadena
	 * @return "X" o "" en otro caso
	 */
	public static String xSi(String s) {
		if (s != null) {
			// The comparison is exact, so a lowercase s gives an empty string.
			if (s.equals("S"))
				return "X";
		}
		return "";
	}

	/** 
	 * Función que devuelve una X si 's' es 'N'
	 * 
	 * @param s cadena
	 * @return "X" o "" en otro caso
	 */
	public static String xSiNo(String s) {
		if (s != null) {
			// Exact match, as in xSi, so any other value, including lowercase n, gives an empty
			// string.
			if (s.equals("N"))
				return "X";
		}
		return "";
	}

	/**
	 * Función que devuelve la provincia 
	 * 
	 * @param cadena (provincia)
	 * @return cadena (descripción de la provincia)
	 */
	public static String provincia(String cadena) {
		try {
			BufferedReader reader;
			Charset cs = Charset.forName("ISO-8859-1");
			String cad;
			Class cl = (new Aeat()).getClass();
			InputStream is = cl.getResourceAsStream("provinci.tab");
	        reader = new BufferedReader(new InputStreamReader(is,cs));
			String line;
			// Unlike deleg, the code must start the line.
			String cod = cadena.substring(0, 2);
			do {
				line = reader.readLine();
			} while (line.startsWith(cod) == false);
			// The description is the rest of the line after the two-character code. Null, a code
			// under two characters, or no matching line give null.
			cad = line.substring(2);
			return cad;
		} catch (Exception ex) {
			return null;
		}
	}

	/*
	 * Función que produce los apellidos y el nombre
	 * 
	 * @param nombre
	 * @param apell1
	 * @param apell2
	 * @return Nombre y apellidos
	 */
	public static String apenombre(String nombre, String apell1, String apell2) {
		String apellnomb = "";
		// Null parts show as "null". Null apell2 drops its space, giving for example "PEREZ,
		// JUAN".
		if ((nombre != null) || (apell1 != null) || (apell2 != null)) {
			// All three null gives an empty string. Otherwise the text is ape1, a space and ape2
			// if present, a comma and a space, then nombre: A1, A2 and N give A1 A2, N.
			apellnomb = (apellnomb + apell1);
			if (apell2 != null) {
				apellnomb = (apellnomb + " ");
				apellnomb = (apellnomb + apell2);
			}
			apellnomb = (apellnomb + ", ");
			apellnomb = (apellnomb + nombre);
		}
		return apellnomb;
	}


	/*
	 * Función que devuelve la descripción de la forma de pago
	 * 
	 * @param tagForm
	 * 
	 * @return cadena (Descripción forma pago)
	 */
	public static String dameFormaPago(String tagForm) {
		String des = "";
		// Compared by reference, so a "0" built at run time falls through the checks and gives
		// empty anyway. A null tagForm that is not this literal throws.
		if (tagForm == "0") {
			des = "";
		} else if (tagForm.equals("1")) {
			des = "EN EFECTIVO";
		} else if (tagForm.equals("2")) {
			des = "ADEUDO EN CUENTA";
		} else if (tagForm.equals("3")) {
			des = "DOMICILIACION BANCARIA";
		}
		// Any other code, such as 4, leaves the description empty.
		return des;
	}

	/**
	 * Función que devuelve el código de barras
	 * @param nombre
	 * @param ape1
	 * @param ape2
	 * @param nif
	 * @return cadena (código de barras)
	 */
	public static String cBEtiqueta(String nombre, String ape1, String ape2, String nif) {
		String cBarras = "";
		if ((nombre == null) && (ape1 == null) && (ape2 == null)
				&& (nif == null)) {
			cBarras = "";
		} else if (nif == null) {
			cBarras = "";
		} else {
			// Barcode layout is the fixed prefix "9001000000", then the NIF, then the anagram
			// without its dash.
			cBarras = cBarras + "90010" + "00000";
			cBarras = cBarras + nif;
			String anagrama = anagrama(nombre, ape1, ape2, nif);
			// The dash is removed, so XXX-L becomes XXXL. The five-space anagram of an empty NIF
			// stays five spaces.
			anagrama=anagrama.replaceAll("-", "");
			cBarras = cBarras + anagrama;
		}
		return cBarras;
	}
	
	
	/** 
	 * Anagrama para el código de barras
	 * 
	 * @param nombre
	 * @param ape1
	 * @param ape2
	 * @param nif
	 * @return cadena (anagrama)
	 */
	public static String anagrama(String nombre, String ape1, String ape2, String nif){		
		if(nif == null){
			// Without a NIF the anagram is five spaces, the same width as the "XXX-L" form.
			return "     ";
		}
		if(nif.length() == 0){
			return "     ";
		}

		String cadena;
		String apellidos = "";
		char letraNif;
		long sumas;

		// A null ape1 is appended as the text null.
		cadena = apellidos + ape1;
		if (ape2 != null) {
			cadena = cadena + " ";
			cadena = cadena + ape2;
		}
		// The name becomes APE1 APE2, NOMBRE before cleaning, and the comma and the space are both
		// separators in quitar.
		apellidos = cadena + ", ";

		// Only three characters are used, and quitar always returns at least three.
		cadena = quitar(apellidos + nombre);						//Se retoca la cadena con el nombre y los apellidos quitando particulas.
		if (cadena.length() < 3){
			cadena = cadena;
		}else{
			cadena = cadena.substring(0, 3);
		}

		// A leading letter is weighted into the checksum and replaced by 0 so the first 8
		// characters parse as a number. NIFs under 8 characters throw.
		if(!Character.isDigit(nif.charAt(0))){
			letraNif = nif.charAt(0);
			nif = '0' + nif.substring(1);			//Si el NIF empieza por letra, se cambia por 0.
		}else{
			letraNif = 0;
		}
		// For GARCIA LOPEZ, ANA with NIF L1234567J: quitar gives GARCIA LOPEZ  ANA, and the three
		// characters are GAR. algoritmoAnagrama gives 12070119, and the NIF adds 01234567 for
		// 13304686. That is 14 mod 23, and m_letras at 14 is Z, so the anagram is GAR-Z.
		sumas = algoritmoAnagrama(cadena, letraNif);
		// Only the first 8 characters are read, so the final letter of a 9-character NIF does not
		// enter the sum.
		sumas += Long.parseLong(nif.substring(0,8));//Se añade el NIF del contribuyente

		// The remainder 0 to 22 picks the letter from m_letras.
		sumas = sumas % 23;

		//Generar el anagrama sumándole la letra obtenida, a la cadena con el nombre y los apellidos
		cadena += '-';
		cadena += m_letras.charAt((int)sumas);

		return cadena;
	}

	/**
	 * Devuelve el primer campo si no esta vacio, si no el segundo
	 * @param campo1
	 * @param campo2
	 * @return el campo relleno
	 */
	public static String cualRelleno(String campo1,String campo2){
		String cad="";
		
		// Only length is checked, so a null campo1 throws instead of falling back to campo2.
		if (campo1.length()>0)
			cad=campo1;
		else
			cad=campo2;
		
			return cad;
	}

	/**
	 * Punto de Entrada de la aplicación (sólo Pruebas)
	 * @param args
	 */
	public static void main(String args[]) {

	}
	
	
	/** Funciones Auxiliares del anagrama **/
	
	/***
	 * Peso de un caracter para el calculo del anagrama
	 * @param c
	 * @return peso, o -1 si el caracter no tiene peso
	 */
	private static int peso(char c){
		// Weights: A–N give 1–14, Ñ gives 15, O–Z give 16–27, either case. Space gives 0 and any
		// other character -1.
		if(c==' ') return 0;
		else if(c>='a' && c<='n') return (c-'a')+1;
		else if(c>='A' && c<='N') return (c-'A')+1;
		else if(c>='o' && c<='z') return (c-'a')+2;
		else if(c>='O' && c<='Z') return (c-'A')+2;
		else if (c=='\u00D1' || c =='\u00F1') return 15;
		else return -1;
	}
	
	/***
	 * Algoritmo del anagrama: concatena los pesos de la letra del NIF
	 * y de los tres primeros caracteres
	 * @param cadena
	 * @param letra
	 * @return numero resultante
	 */
	private static int algoritmoAnagrama(String cadena,char letra){
		String cadenaint="";
		String aux="";
		int numero=0;
		// The NIF letter weight has no leading zero. Each name character takes two digits, so "A"
		// with "GAR" gives 1+"07"+"01"+"19" = 1070119.
		if (letra != 0){
			numero = peso(letra);
			cadenaint = Integer.toString(numero);	
		}
		numero=0;
		for(int i=0;i<3;i++){
			// cadena must have at least three characters; anagrama passes exactly three.
			numero = peso(cadena.charAt(i));
			// Characters with no weight count as a space.
			if (numero==-1)
				numero=peso(' ');
			aux = Integer.toString(numero);

			if (aux.length() == 1)
				aux = "0"+aux;

			cadenaint += aux;
		}
		// With a two-digit letter weight the number has at most 8 digits, 27272727 at the highest,
		// so parseInt cannot overflow.
		numero=Integer.parseInt(cadenaint);
		return numero;
	}
	
	/***
	 * Auxiliar para calcular la clave
	 * @param ini
	 * @return
	 */
	private static String quitar(String ini){
		// In this character class ' -,' is a range from apostrophe to comma, so it also splits on
		// ( ) * and +. Dashes become spaces first.
		String re="[ '-,\u00c7\u00dc\u00b4\u00b7]";						//Separadores
		String f="";
		// GARCIA LOPEZ, ANA splits into GARCIA, LOPEZ, an empty piece and ANA. The empty piece is
		// kept and adds an extra space inside the joined text.
		String[] s = ini.replaceAll("-", " ").split(re);		//El guion se convierte en espacio antes de separar
		String tmp;
				
		// Particles are compared in exact uppercase, so lowercase input keeps them.
		for (int n=0;n<s.length;n++) {					//se monta el "string" recompuesto
			tmp=s[n];
			//Determinar si esta cadena no es una particula
			if ( !(tmp.equals("DEL") || tmp.equals("LAS") ||
					tmp.equals("DE") || tmp.equals("LA") || tmp.equals("EL") ||
					tmp.equals("Y") || tmp.equals("LOS") || tmp.equals("I") ||
					tmp.equals("SA") || tmp.equals("SL") || tmp.equals("SOC") 
					|| tmp.equals("LTDA") || tmp.equals("SAT") || tmp.equals("CLA")
					|| tmp.equals("ASOC") || tmp.equals("COOP") || tmp.equals("SAE") 
					|| tmp.equals("SC") || tmp.equals("SCL") || tmp.equals("SDAD")
					|| tmp.equals("SRC") || tmp.equals("CB") || tmp.equals("CDAD")
					|| tmp.equals("ANONIMA")||tmp.equals("COMPA\u00d1IA") || tmp.equals("LIMITADA")
					|| tmp.equals("ASOCIACION") || tmp.equals("COOPERATIVA") || tmp.equals("BIENES") 
					|| tmp.equals("COMUNIDAD") || tmp.equals("PROPIETARIOS") || tmp.equals("HNOS"))){ 		//si no es particula, se mete
				// Each kept word is prefixed with a space, and only the outer ones are trimmed
				// later, so DE LA FUENTE, JUAN becomes FUENTE  JUAN with two spaces.
				f=f+" "+tmp;
			}
		}
		
		// Removes the space added before the first kept word.
		f=f.trim();
		
		// Abbreviations are expanded only when followed by a space, so one at the very end stays
		// as it is.
		f=f.replaceAll("FCO ","FRANCISCO ");						//se expanden abreviaturas de nombres y apellidos
		f=f.replaceAll("VQUEZ ","VAZQUEZ ");
		f=f.replaceAll("SCHEZ ","SANCHEZ ");
		f=f.replaceAll("RGUEZ ","RODRIGUEZ ");
		// \b keeps this from matching the RREZ ending of a longer word, such as GRREZ, which has
		// its own rule below.
		f=f.replaceAll("\\bRREZ ","RAMIREZ ");
		f=f.replaceAll("MDEZ ","MENENDEZ ");
		f=f.replaceAll("MNEZ ","MARTINEZ ");
		f=f.replaceAll("JNEZ ","JIMENEZ ");
		f=f.replaceAll("HDEZ ","HERNANDEZ ");
		f=f.replaceAll("GRREZ ","GUTIERREZ ");
		f=f.replaceAll("GLEZ ","GONZALEZ ");
		f=f.replaceAll("FEDEZ ","FERNANDEZ ");
		f=f.replaceAll("FDEZ ","FERNANDEZ ");
		f=f.replaceAll("DGUEZ ","DOMINGUEZ ");
		f=f.replaceAll("ALREZ ","ALVAREZ ");
		// These characters are treated as Ñ.
		f=f.replaceAll("/","\u00d1");
		f=f.replaceAll("\\'","\u00d1");
		f=f.replaceAll("#","\u00d1");

		f=f.trim();		
		// Padded with spaces to at least three characters, so the first three characters can
		// always be read.
		if (f.length() == 0)
			f="   ";
		else if (f.length() == 1)
			f+="  ";
		else if (f.length() == 2)
			f+=" ";

		// A space in the second position means a one-letter word. The third character then becomes
		// a space too.
		if (f.charAt(1) == ' '){
			// J GARCIA gives J followed by two spaces, so the weights are 10, 0 and 0, and
			// algoritmoAnagrama builds 100000 from them.
			f=f.substring(0,2) + " ";
		}

		return f;
	}
	/**
	 * Funcion que traduce paginas concretas desde un propertie por lenguaje
	 * @param pag
	 * @return
	 */
	public static String traducePiePag(String pag){
		try{
			// A missing key or resource is logged and the key itself is shown.
			return Aplicacion.getmResource().getString(pag);
		}catch(Exception ex){
			AEATLogger.getLogger().warn(ex);
			return pag;
		}
	}
}
