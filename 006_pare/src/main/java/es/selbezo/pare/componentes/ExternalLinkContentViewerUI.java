/*
 * Opens PDF links from a JavaHelp content viewer in an external viewer and leaves other links to
 * the base viewer. On an activated link whose path ends in .pdf in any case, the file name is cut
 * out of the URL and the "abrir PDFs" setting picks the route: "1" uses the program stored under
 * "programa PDFs", while an empty value or "2" uses the system default viewer.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.Irpf2011;

import java.net.URL;

import javax.help.JHelpContentViewer;
import javax.help.plaf.basic.BasicContentViewerUI;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.plaf.ComponentUI;

public class ExternalLinkContentViewerUI extends BasicContentViewerUI {

	private static final long serialVersionUID = -7124707455075401708L;

	/**
	 * Constructor del ExternalLinkContentViewerUI.
	 * 
	 * @param viewer <b>JHelpContentViewer</b>
	 */
	public ExternalLinkContentViewerUI(JHelpContentViewer viewer) {

		super(viewer);
	}

	/**
	 * Method createUI.
	 * 
	 * @param component <b>JComponent</b>
	 * @return ComponentUI
	 */
	public static ComponentUI createUI(JComponent component) {

		// Static factory that the Swing UI machinery calls; the component must be a
		// JHelpContentViewer or the cast throws.
		return new ExternalLinkContentViewerUI((JHelpContentViewer) component);
	}

	/**
	 * Method hyperlinkUpdate. <br />
	 * Los enlaces a PDF se abren con el visor configurado.
	 * 
	 * @param e <b>HyperlinkEvent</b>
	 * @see javax.help.plaf.basic.BasicContentViewerUI#hyperlinkUpdate(javax
	 * .swing.event.HyperlinkEvent)
	 */
	public void hyperlinkUpdate(HyperlinkEvent e) {

		if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
			try {
				URL u = e.getURL();
				if (u.getPath().toUpperCase().endsWith(".PDF")) {

					String s = u.getFile();

					// Keeps only the text after the last slash, backslash or colon, so
					// "/docs/guia.pdf" and "C:\docs\guia.pdf" both become "guia.pdf".
					int slash = s.lastIndexOf('/');
					if (slash > -1) {
						s = s.substring(slash + 1);
					}

					slash = s.lastIndexOf('\\');
					if (slash > -1) {
						s = s.substring(slash + 1);
					}

					slash = s.lastIndexOf(':');
					if (slash > -1) {
						s = s.substring(slash + 1);
					}
					String abrir = Aplicacion.configuracion().dameEntradaSinNull("abrir PDFs");
					if (!abrir.equals("1")) {

						// Values other than "1", empty and "2" match no branch and go on to the
						// base handler below.
						if ((abrir == null) || abrir.equalsIgnoreCase("") || abrir.equalsIgnoreCase("2")) {
							// Visor predeterminado del sistema
							if (!AEATHerramientas.visorPredeterminadoSistemaNuevo(s)) {
								AEATHerramientas.visorPredeterminado(s);
							}
							return;
						}
					} else {
						// With no program configured, configurarImpresion is called on the main
						// frame and the setting is read again; if it is still empty, nothing opens
						// and the link goes on to the base handler.
						if (Aplicacion.configuracion().dameEntradaSinNull("programa PDFs").equals("")) {
							AEAT100j.getFrame().configurarImpresion();
						}
						String path = Aplicacion.configuracion().dameEntradaSinNull("programa PDFs");
						try {
							if (!path.equals("")) {
								if (!AEATHerramientas.abrirVisor(Aplicacion.configuracion().dameEntrada("programa PDFs"), s)) {
									JOptionPane.showMessageDialog(AEAT100j.getFrame(),"Error al abrir el visor PDF,\ncambie los parámetros en el menu Archivo","¡Atención!",JOptionPane.PLAIN_MESSAGE,new ImageIcon(Irpf2011.class.getResource(Aplicacion.DIRECTORIO_IMAGES + "iconaeat.gif")));
									return;
								}
								return;
							}

						} catch (Exception ex) {
							JOptionPane.showMessageDialog(AEAT100j.getFrame(),"Error al abrir el visor PDF,\ncambie los parámetros en el menu Archivo","¡Atención!",JOptionPane.PLAIN_MESSAGE,new ImageIcon(Irpf2011.class.getResource(Aplicacion.DIRECTORIO_IMAGES + "iconaeat.gif")));
						}
					}
				}
			} catch (Throwable t) {
			}
		}
		super.hyperlinkUpdate(e);
	}

}
