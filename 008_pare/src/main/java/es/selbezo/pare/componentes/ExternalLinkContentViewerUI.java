/*
 * Installed as the UI of a JavaHelp content viewer through the static createUI factory, it takes
 * over activated hyperlinks to PDF files and opens them outside the help window. The choice of
 * viewer comes from the "abrir PDFs" configuration entry: either the system default viewer helpers
 * or the program stored in "programa PDFs". Only the bare file name is handed on. When a viewer is
 * launched, or when the error dialog follows a false result from abrirVisor, the method returns
 * early; every other case ends in the superclass handling.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.Irpf2014;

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

	public ExternalLinkContentViewerUI(JHelpContentViewer bean) {
		super(bean);
	}

	public static ComponentUI createUI(JComponent c) {
		return new ExternalLinkContentViewerUI((JHelpContentViewer) c);
	}

	@Override
	public void hyperlinkUpdate(HyperlinkEvent evt) {
		String opcionAbrir;
		if (evt.getEventType() == HyperlinkEvent.EventType.ACTIVATED){
			try{
					URL url = evt.getURL();
					// Matching is case-insensitive, so ".pdf" and ".Pdf" are both taken over.
					if ( (url.getPath().toUpperCase().endsWith(".PDF"))){
						// The name is cut after the last '/', then the last '\\', then the last
						// ':'; for example "/ayuda/docs/manual.pdf" becomes "manual.pdf".
						String sNombre=url.getFile();
						int idx = sNombre.lastIndexOf('/');
						if(idx>-1){
							sNombre = sNombre.substring(idx+1); 
						}
						idx= sNombre.lastIndexOf('\\');
						if(idx>-1){
							sNombre = sNombre.substring(idx+1); 
						}
						idx= sNombre.lastIndexOf(':');
						if(idx>-1){
							sNombre = sNombre.substring(idx+1); 
						}			
						opcionAbrir=Aplicacion.configuracion().dameEntradaSinNull("abrir PDFs");
						// "1" selects a configured program, while "" or "2" selects the system
						// default viewer; any other value falls through to the superclass.
						if(!opcionAbrir.equals("1") ){
							if(opcionAbrir == null || opcionAbrir.equalsIgnoreCase("") || opcionAbrir.equalsIgnoreCase("2") ){
								// The newer default-viewer helper is tried first, and the older
								// one runs only when it returns false.
								if(!AEATHerramientas.visorPredeterminadoSistemaNuevo(sNombre)){
									AEATHerramientas.visorPredeterminado(sNombre);
								}				
						        return;								
							}
						}else{
							// With no program configured, the print configuration of the main
							// frame is opened first, and the entry is read again afterwards so
							// that any value stored by then is used.
							if(Aplicacion.configuracion().dameEntradaSinNull("programa PDFs").equals("")){
								AEAT100j.getFrame().configurarImpresion();						
							}						
							String sPrograma = Aplicacion.configuracion().dameEntradaSinNull("programa PDFs");
							try{
								if(!sPrograma.equals("")){
									if(!AEATHerramientas.abrirVisor(Aplicacion.configuracion().dameEntrada("programa PDFs"), sNombre)){						
										JOptionPane.showMessageDialog(AEAT100j.getFrame(),
												"Error al abrir el visor PDF,\ncambie los parámetros en el menu Archivo",
												"¡Atención!",JOptionPane.PLAIN_MESSAGE, 
													new ImageIcon(Irpf2014.class.getResource(Aplicacion.DIRECTORIO_IMAGES+"iconaeat.gif")));
										return;
									}
									return;
								}
						    }catch(Exception e){
								JOptionPane.showMessageDialog(AEAT100j.getFrame(),
										"Error al abrir el visor PDF,\ncambie los parámetros en el menu Archivo",
										"¡Atención!",JOptionPane.PLAIN_MESSAGE, 
											new ImageIcon(Irpf2014.class.getResource(Aplicacion.DIRECTORIO_IMAGES+"iconaeat.gif")));			
						    }
						}
					}						
			}catch(Throwable th){
			}
		}
		// Reached for non-activation events, non-PDF links, the "1" path after an exception or
		// with no program chosen, and any Throwable swallowed above.
		super.hyperlinkUpdate(evt);
	};
}
