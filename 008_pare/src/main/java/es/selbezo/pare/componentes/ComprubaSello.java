/*
 * Lets the user pick a file, parses it as XML and checks that the number in its Sello element
 * equals the hashCode of the root element's text without that element, with a fixed prefix. It
 * reports the outcome or any error in a dialog and then ends the JVM.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;

import javax.swing.JOptionPane;

import org.apache.crimson.jaxp.DocumentBuilderFactoryImpl;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class ComprubaSello {

    private ComprubaSello() {
    }

    public static void main(String[] args) {
        try {
            File f = AEATHerramientas.seleccionarFicheroParaLeer(null, "Fichero a comprobar", null, null, null);

            // el texto del elemento raiz es el que da el DOM de crimson (toString escribe su XML)
            Document d = new DocumentBuilderFactoryImpl().newDocumentBuilder().parse(new InputSource(new StringReader(
                    new String(FuncionesUtiles.getFuncionesUtiles().inputStream2byteArray(new FileInputStream(f))))));

            String s = d.getDocumentElement().toString();

            // Removes the whole Sello element, tags included; 8 is the length of "</Sello>". A
            // file without Sello makes indexOf return -1 and substring throw, which the catch
            // reports.
            String s12 = s.substring(0, s.indexOf("<Sello>")) + s.substring(s.indexOf("</Sello>") + 8);

            // Adding 7, the length of "<Sello>", keeps only the text between the tags.
            String s11 = s.substring(s.indexOf("<Sello>") + 7, s.indexOf("</Sello>"));

            s12 = "AEAT_INTERNET:" + s12;

            int i1 = s12.hashCode();
            // The seal is compared as decimal text, so a negative hash must be stored with its
            // minus sign.
            String s2 = Integer.toString(i1);

            if (s2.equals(s11)) {
                JOptionPane.showMessageDialog(null, "Sellos identicos", "BIEN", JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, "El sello no coincide", "MAL", JOptionPane.ERROR_MESSAGE);
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "ERROR: " + e.toString(), "MAL", JOptionPane.ERROR_MESSAGE);
        }

        System.exit(0);

    }

}
