/*
 * Prints a snapshot of a Swing container on one portrait page, headed by a name line. imprime
 * stores the container and starts the print job, and the job then calls back getPageFormat,
 * getPrintable and print on this same object, so imprime must run before print can draw anything.
 * print paints the container into an offscreen RGB image and scales it to the page width. The
 * header text and job counter are static, so every instance shares them.
 */
package es.selbezo.pare.componentes;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.PrintService;

public class AEATImprimeDialogos implements Printable, Pageable {

  // Solo vale para 1 página.
  static int contadorTrabajos = 10;

  public int getNumberOfPages() {
    return 1;
  }

  public static String nombreAImprimir = "";

  public PageFormat getPageFormat(int pageIndex)
      throws IndexOutOfBoundsException {
    PageFormat pf = new PageFormat();
    pf.setOrientation(PageFormat.PORTRAIT);
    Paper p = new Paper();
    // The imageable area starts at the page origin with 620 by 730 units, so margins come only
    // from the translate in print.
    p.setImageableArea(0, 0, 620, 730);
    pf.setPaper(p);
    return pf;
  }

  public Printable getPrintable(int pageIndex)
      throws IndexOutOfBoundsException {
    return this;
  }

  public int print(Graphics g, PageFormat pf, int pageIndex)
      throws PrinterException {
    if (pageIndex == 0) {
      // Shifts everything 20 units right and 15 down, acting as the page margin.
      g.translate(20, 15);
      // The image takes the container's current size, so a container with zero width or height
      // makes the BufferedImage constructor throw IllegalArgumentException.
      Image desplegableImagen =
          new BufferedImage(cnt.getWidth(), cnt.getHeight(),
              BufferedImage.TYPE_INT_RGB);
      Graphics imGraph = desplegableImagen.getGraphics();
      // printAll paints the container and all its children into the offscreen image.
      cnt.printAll(imGraph);
      ImageObserver io = new ImageObserver() {
        public boolean imageUpdate(Image arg0, int arg1, int arg2, int arg3,
            int arg4, int arg5) {
          return false;
        }
      };
      // Keeps the aspect ratio against the page width with integer division: a 400 by 300
      // container on a 600-wide page gives 300*600/400 = 450.
      int height =
          (int) (desplegableImagen.getHeight(io) * (pf.getWidth()))
              / desplegableImagen.getWidth(io);
      // The name sits at y=10 relative to the margin, and the image starts just below it at y=12.
      g.drawString("Nombre: " + nombreAImprimir, 10, 10);
      g.drawImage(desplegableImagen, 0, 12, (int) pf.getWidth() - 35, height,
          Color.WHITE, io);
    }
    return PAGE_EXISTS;
  }

  private Container cnt;

  public void imprime(Container cnt) {
    this.cnt = cnt;
    PrinterJob job = PrinterJob.getPrinterJob();
    // The counter is pre-incremented, so the first job is named "11-" plus the name plus ".pdf".
    job.setJobName(++contadorTrabajos + "-" + nombreAImprimir + ".pdf");
    // Uses the job's default print service and prints without showing a dialog.
    PrintService impresoras = job.getPrintService();
    job.setPrintable(this);
    job.setPageable(this);
    try {
      job.setPrintService(impresoras);
      job.print();
    } catch (PrinterException ex) {
      // Printer failures are logged only and are not passed to the caller.
      AEATLogger.getLogger().fatal(ex);
    }
  }
}
