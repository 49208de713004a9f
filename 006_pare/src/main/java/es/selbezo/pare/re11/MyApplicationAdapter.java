/*
 * Forwards macOS application-menu events to an Irpf2011 handler: Quit calls salir, About calls
 * acercaDe, and Preferences is ignored.
 */
package es.selbezo.pare.re11;

import com.apple.eawt.ApplicationAdapter;
import com.apple.eawt.ApplicationEvent;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATLogger;

class MyApplicationAdapter extends ApplicationAdapter {

	private Irpf2011 handler;

	public MyApplicationAdapter(Irpf2011 handler) {
		this.handler = handler;
	}


	public void handleQuit(ApplicationEvent e) {
		handler.salir();
	}

	public void handleAbout(ApplicationEvent e) {
		// The event is marked handled first, so it stays handled even when acercaDe throws and the
		// failure is only logged.
		e.setHandled(true);
        try {
            handler.acercaDe();
        } catch (ExceptionMotor ex) {
            AEATLogger.getLogger().fatal(ex);
        }
	}

	public void handlePreferences(ApplicationEvent e) {
	}

}
