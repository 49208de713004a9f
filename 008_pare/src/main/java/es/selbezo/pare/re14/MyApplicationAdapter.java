/*
 * Routes macOS application menu events to an Irpf2014 instance. Quit calls salir, About calls
 * acercaDe and prints any ExceptionMotor it throws, and Preferences does nothing.
 */
package es.selbezo.pare.re14;

import com.apple.eawt.ApplicationAdapter;
import com.apple.eawt.ApplicationEvent;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

class MyApplicationAdapter
  extends ApplicationAdapter
{
  private Irpf2014 handler;

  public MyApplicationAdapter(Irpf2014 handler2)
  {
    handler = handler2;
  }

  public void handleQuit
    (ApplicationEvent event)
  {
    handler.salir();
  }

  public void handleAbout
    (ApplicationEvent event)
  {
    // The event is marked handled before acercaDe runs, so it stays handled even if that call
    // throws.
    event.setHandled(true);

    try {
      handler.acercaDe();
    }
    catch (ExceptionMotor eme) {
      eme.printStackTrace();
    }
  }

  public void handlePreferences
    (ApplicationEvent event)
  {
  }
}
