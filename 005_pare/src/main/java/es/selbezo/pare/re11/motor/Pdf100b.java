package es.selbezo.pare.re11.motor;

import es.selbezo.pare.componentes.AEATHerramientas;

import java.awt.Component;
import java.awt.Dimension;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Herramientas para pdf.
 *
 */
public final class Pdf100b {

  /**
   * Imprime un mensaje en un cuadro de dialogo.
   *
   * @param compon componente
   * @param mensaje mensaje
   */
  public static void muestraMensaje(Component compon, String mensaje) {

    // Blocks the calling thread until closed; with a null component the dialog has no parent
    // window.
    javax.swing.JOptionPane.showMessageDialog(compon, mensaje);

  }

  /**
   * Imprime un mensaje en un cuadro de dialogo.
   *
   * @param jf jframe padre
   * @param mensaje mensaje
   * @param titulo titulo
   * @param tipoMen tipo de mensaje, 0= error, 1= informacion
   * @param ico icono
   */
  public static void muestraMensaje(JFrame jf, String mensaje, String titulo,
      int tipoMen, ImageIcon ico) {

    // The type and icon go straight to JOptionPane, so tipoMen must be one of its message type
    // constants, such as ERROR_MESSAGE (0) or INFORMATION_MESSAGE (1); a null icon lets that type
    // pick its own.
    JOptionPane.showMessageDialog(jf, mensaje, titulo, tipoMen, ico);

  }

  /**
   * Abre el pdf con el visor pdf predeterminado del sistema.
   *
   * @param path fichero
   */
  public static void visualizarPDF(String path) {
    // The newer system viewer is tried first; the older default viewer runs only when it returns
    // false, so a path is never opened by both.
    if (!AEATHerramientas.visorPredeterminadoSistemaNuevo(path)) {
      AEATHerramientas.visorPredeterminado(path);
    }
  }

  /**
   * Muestra un cuadro de di&aacute;logo con una ventana de selecci&oacute;n
   * de fichero (Guardar), que controla la visibilidad de un panel opcional.
   * Se pueden elegir m&uacute;ltiples filtros aplicados a los posibles
   * ficheros a seleccionar (basados en su extensi&oacute;n).
   *
   * @param frame ventana padre
   * @param titulo titulo del cuadro de dialogo
   * @param descripEntensionFiles  'in ' -descripción del filtro del fichero
   *         [Ejemplo: una descripción podría ser "JPG and GIF Images"]
   * @param extensiones 'in' -extensiones del filtro del fichero (sin incluir
   *          el punto ".")
   *   [Ejemplo: una extensión podría ser "jpg" o "gif", sin incluir el
   *                              punto ".".]
   * @param fileDefault fichero propuesto por defecto
   * @param accessory 'in' -opcional
   * @param prefDim "Preferred Size" para el componente accesorio.
   * @param directorio 'in' -directorio por defecto (opcional)
   * @return Devuelve 'File' con el fichero seleccionado a través de esta
   *         ventana de selección de ficheros; en otro caso, 'null'
   */
  public static File seleccionarFicheroParaGuardar(JFrame frame, String titulo,
      String[] descripEntensionFiles, String[] extensiones,
      String fileDefault, JPanel accessory, Dimension prefDim,
      String directorio) {

    // All arguments are passed on unchanged, including the optional accessory panel and default
    // directory, so null handling and the null return on cancel come from AEATHerramientas.
    return AEATHerramientas.seleccionarFicheroParaGuardar(frame, titulo,
        descripEntensionFiles, extensiones, fileDefault, accessory, prefDim,
        directorio);

  }
}
