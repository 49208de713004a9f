/*
 * Downloads a PDF identified by a code in two HTTP GETs. The first request's HTML page carries a
 * script redirect, from which the download link is cut out. The second request fetches that link
 * and writes the response bytes to a file. Each failure is logged and rethrown as RentaException.
 */
package es.gob.selbezo.dit.ov.renta.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.RentaException;
import es.gob.selbezo.dit.ov.renta.http.HttpHandler;
import es.gob.selbezo.dit.ov.renta.http.HttpResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.logging.Level;

public class RentaDownloader {

    /**
     * Marks the start and end of the redirect script; the text between them is taken as the
     * download link.
     */
    public static final String LINK_INI = "<script>window.location.replace('";
    public static final String LINK_FIN = "')</script>";

    /**
     * Needs both environment URLs; if either lookup throws, the method fails before any request is
     * made.
     */
    public void downloadPdf(String csv, File dest) throws RentaException {
        Enviroment env = Enviroment.getInstance();
        String url = null;
        String hostBajada = null;

        try {
            url = env.getURL(7);
            hostBajada = env.getURL(6);
        } catch (Exception e1) {
            throw new RentaException("No se pudo obtener la url");
        }

        try {
            // The code is appended as "&CSV=" followed by the value unchanged, so the configured
            // URL must already carry a query string.
            HttpHandler hh = new HttpHandler(url + "&CSV=" + csv);
            HttpResponse response = hh.doGet();
            if (response.getResponseCode() != 200) {
                env.getLog()
                        .logp(Level.SEVERE, this.getClass().getName(), "downloadPdf",
                                "Error: " + response.getResponseCode());
                throw new RentaException(
                        env.getString("DFRetriever.ErrResp"),
                        response.getResponseCode() + "");

            }
            String link = getLinkBajada(response.getContentAsText());
            if (link == null) {
                env.getLog().logp(Level.SEVERE, this.getClass().getName(),
                        "downloadPdf",
                        "No se encuentra el link.\n" + response.getContentAsText());
                throw new RentaException("No se encontro el link de bajada");
            }
            hh = new HttpHandler(hostBajada + link);
            response = hh.doGet();
            // For the second response only the content type is checked, not the status code.
            if (!response.getContentTypeStr().startsWith("application/pdf")) {
                env.getLog().logp(Level.SEVERE, this.getClass().getName(), "downloadPdf",
                        response.getContentAsText());
                throw new RentaException("No se pudo descargar el pdf", "Respuesta no es pdf");
            }
            // Opening the stream creates the file at dest or overwrites an existing one.
            FileOutputStream out = new FileOutputStream(dest);
            out.write(response.getContent());
            out.close();
        } catch (MalformedURLException e) {
            env.getLog().logp(Level.SEVERE, this.getClass().getName(), "downloadPdf", "Url mal formada", e);
            throw new RentaException("No se pudo descargar el pdf", e.getMessage());
        } catch (IOException e) {
            env.getLog().logp(Level.SEVERE, this.getClass().getName(), "downloadPdf", "IO exception", e);
            throw new RentaException("No se pudo descargar el pdf", e.getMessage());
        }

    }

    /**
     * Takes the text between the first LINK_INI and the first LINK_FIN. For example,
     * "<script>window.location.replace('/x.pdf')</script>" gives "/x.pdf". An empty link, a
     * missing marker, or an end marker before the start marker returns null.
     */
    private String getLinkBajada(String content) {
        int ini = content.indexOf(LINK_INI);
        int fin = content.indexOf(LINK_FIN);
        if (ini >= 0 && fin > ini + LINK_INI.length()) {
            return content.substring(ini + LINK_INI.length(), fin);
        }
        return null;
    }
}
