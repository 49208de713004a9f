package es.selbezo.pare.re11.gui.Dialogos;

/**
 * Panels that need custom translation handling beyond the standard one.
 */
public interface iPanelGestor {
  
  /**
   * Realiza la traducción especial del panel.
   */
  public void traducirEspecial();
}
