package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.re13.df.FuncionesDF;
import es.selbezo.pare.re13.gui.JPanelDatPer1;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.lang.reflect.InvocationTargetException;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Clase Funciones Renta.
 *
 */
public class FuncionesRenta extends FuncionesRentaComun {

  private static final long serialVersionUID = 1L;

  /** Indicador de respuesta */
  protected boolean todoOK = true;

  /**
   * Constructor Por defecto.
   *
   */
  public FuncionesRenta() {
    super();
  }

  /**
   * Permite mostrar el di&aacute;logo de confirmaci&oacute;n asociado al c&oacute;digo indicado
   * @param codigo Clave del mensaje que se mostrar&aacute; en el cuadro de di&aacute;logo
   * @param partidaOrigen Partida origen, que es la que se editar&aacute; si procede
   * @return false si hubo error (hubo algo pendiente o se reedit&oacute;)
   * @exception Exception Si algo malo ocurre en la ejecuci&oacute;n
   */
  public boolean confirmar(final String codigo, final String partidaOrigen) throws Exception {
    return confirmar(codigo, partidaOrigen, 11);
  }

  /**
   * Permite mostrar el di&aacute;logo de confirmaci&oacute;n asociado al c&oacute;digo indicado
   * @param codigo Clave del mensaje que se mostrar&aacute; en el cuadro de di&aacute;logo
   * @param partidaOrigen Partida origen, que es la que se editar&aacute; si procede
   * @param tipoJoptionPane tipo de dialogo
   * @return false si hubo error (hubo algo pendiente o se reedit&oacute;)
   * @exception Exception Si algo malo ocurre en la ejecuci&oacute;n
   */
  public boolean confirmar(final String codigo, final String partidaOrigen, final int tipoJoptionPane) throws Exception {
    // Reset on every call, because the field keeps the previous result and the non-EDT path sets
    // it from the event thread.
    todoOK = true;
    if (SwingUtilities.isEventDispatchThread()) {
      // With pending fiscal data no dialog is shown and the method returns true.
      if (hayDatosFiscalesPendientes() == false) {
        int opcion = (Integer) Aplicacion.getMotor().ejecutarFuncion("dialogo", new Object[] { codigo, tipoJoptionPane });
        if (opcion == 4 || opcion == 1) {
          todoOK = false;
          // Damos el foco en la partida
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              ponFocoEncomponente(partidaOrigen);
            }
          });
        }
      }
    } else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            try {
              boolean hayDatos = false;
              try {
                // If the pending check fails, it counts as no pending data and the dialog is still
                // shown.
                hayDatos = hayDatosFiscalesPendientes();
              } catch (Exception e) {
                e.printStackTrace();
              }
              if (hayDatos == false) {
                int opcion = (Integer) Aplicacion.getMotor().ejecutarFuncion("dialogo", new Object[] { codigo, tipoJoptionPane });
                if (opcion == 4 || opcion == 1) {
                  todoOK = false;
                  // Damos el foco en la partida
                  ponFocoEncomponente(partidaOrigen);
                }
              }
            } catch (ExceptionMotor em) {
              em.printStackTrace();
            }
          }
        });
      } catch (InterruptedException e) {
        throw new ExceptionMotor(e);
      } catch (InvocationTargetException e) {
        throw new ExceptionMotor(e);
      }
    }
    return todoOK;
  }

  /** Datos fiscales pendientes de tratar para la declaración activa. */
  private boolean hayDatosFiscalesPendientes() throws Exception {
    Declarantes cual = new FuncionesRenta().cualDeclaracion();
    return new FuncionesDF().hayDatosFiscalesPendientesDeTratar(cual);
  }

  private boolean ponFocoEncomponente(final String partida) {
    if (SwingUtilities.isEventDispatchThread()) {
      enfocar(partida);
    } else {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          enfocar(partida);
        }
      });
    }
    // Always returns true, even when no matching component is found.
    return true;
  }

  private void enfocar(final String partida) {
    // The scroll pane's current view must be a JPanel, or this cast fails.
    JPanel panelVisible = (JPanel) Aplicacion.getmScroll().getViewport().getView();
    JComponent componente = buscarComponentePorName(panelVisible, partida);
    if (componente != null) {
      componente.requestFocus();
      String nombreClase = panelVisible.getName();
      // The class part is what follows '@': "Domicilio Nacional@JPanelDomNac" gives
      // "JPanelDomNac". A name without '@' is used whole, because indexOf gives -1 and the
      // substring starts at 0.
      nombreClase = nombreClase.substring(nombreClase.indexOf("@") + 1);
      if (nombreClase.equals("JPanelDatPer1")) {
        ((JPanelDatPer1) panelVisible).cargar();
      }
    }
  }

  /** Buscar un componente que está identificado por su nombre */
  private JComponent buscarComponentePorName(JPanel panel, String name) {
    // Depth-first search in which the first focusable component with exactly this name wins.
    // Components with the same name that are not focusable are skipped.
    JComponent retorno = null;
    for (int j = 0; j < panel.getComponentCount(); j++) {
      // The search does not go inside AEATDialogoFechas panels; such a panel can match only by its
      // own name.
      if (panel.getComponent(j) instanceof JPanel && !(panel.getComponent(j) instanceof AEATDialogoFechas)) {
        retorno = buscarComponentePorName((JPanel) panel.getComponent(j), name);
        if (retorno != null)
          return retorno;
      } else {
        if (panel.getComponent(j).getName() != null && panel.getComponent(j).getName().equals(name)) {
          if (panel.getComponent(j).isFocusable()) {
            return (JComponent) panel.getComponent(j);
          }
        }
      }
    }
    return retorno;
  }
}
