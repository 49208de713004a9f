/*
 * Standalone check of the seal in a user-chosen XML file: it cuts the <Sello> element out of the
 * root element's text, hashes the rest prefixed with a fixed label, and reports whether that hash
 * equals the seal content. Any exception, including absent tags, shows an error dialog before
 * exiting.
 */
package es.selbezo.pare.componentes;

import java.io.File;
import java.io.FileInputStream;

import javax.swing.JOptionPane;

public class ComprubaSello {
  private ComprubaSello() {

  }
  public static void main(String[] pArgs) {
    try {
      final File f =
          AEATHerramientas.seleccionarFicheroParaLeer(
              null, "Fichero a comprobar", null, null, null);
      final FileInputStream fis = new FileInputStream(f);
      
      final String xml =                 AEATHerramientas.documento(fis)
      .getDocumentElement().toString();
      // Joins the text before <Sello> to the text after </Sello>, so only the seal element is left
      // out of the hash.
      String xmlSinFirma =
          xml.substring(0, xml.indexOf("<Sello>")) + xml.substring(
              xml.indexOf("</Sello>") + "</Sello>".length());
      final String sello =
          xml.substring(xml.indexOf("<Sello>") + "<Sello>".length(), xml
              .indexOf("</Sello>"));
      
      // String.hashCode can be negative, so a matching seal then carries the minus sign.
      final int hs =
          (new StringBuilder().append(
              "AEAT_INTERNET").append(":")
              .append(xmlSinFirma)).toString().hashCode();
      if (Integer.toString(hs).equals(sello)) {
        JOptionPane.showMessageDialog(null, "Sellos identicos", "BIEN",
            JOptionPane.INFORMATION_MESSAGE);
      } else {
        JOptionPane.showMessageDialog(null, "El sello no coincide",
            "MAL", JOptionPane.ERROR_MESSAGE);
      }
    } catch (final Exception e) {
      JOptionPane.showMessageDialog(null, "ERROR: " + e.toString(),
          "MAL", JOptionPane.ERROR_MESSAGE);
    }
    System.exit(0);
  }
}
