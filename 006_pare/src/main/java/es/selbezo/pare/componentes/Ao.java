package es.selbezo.pare.componentes;

/** Clase que contiene datos de forma atomica sobre la posición del elemento en la aplicación */

public class Ao {
  /**
   * getTipo returns this when only the window name is set.
   */
  public static final String VENTANA = "VENTANA";
  /**
   * Elemento con patron mixto: Panel embebido en otros padres
   */
   public static final String PANEL = "PANEL";
   /**
    * Private, so callers can only compare against VENTANA and PANEL.
    */
   private static final String INVALIDO = "INVALIDO";
  private String nombreVentana;
  private String nombrePanel;
  private String titVentana;
  private String tooltip;
  private String titPanel;

  
  public boolean isVentana() {
    return getNombreVentana() != null;
  }
  /**
   * isVentana and isPanel can both be true at once, and getTipo then returns INVALIDO.
   */
  public boolean isPanel() {
    return getNombrePanel() != null;
  }

  /**
   * Exactly one of the two names must be set; having both or neither gives INVALIDO.
   */
  public String getTipo() {
    if (getNombrePanel() == null && getNombreVentana() != null) {
      return VENTANA;
    }
    if (getNombrePanel() != null && getNombreVentana() == null) {
      return PANEL;
    }
    return INVALIDO;
  }

  public Ao() {
  }
  /** @return Returns the mNombreVentana. */
  public String getNombreVentana() {
    return nombreVentana;
  }
  /** @param pNombreVentana Proporciona mNombreVentana. */
  public void setNombreVentana(String pNombreVentana) {
	nombreVentana = pNombreVentana;
  }
  /** @return Returns the mNombrePanel. */
  public String getNombrePanel() {
    return nombrePanel;
  }
  /** @param pNombrePanel Proporciona mNombrePanel. */
  public void setNombrePanel(String pNombrePanel) {
	nombrePanel = pNombrePanel;
  }
  /** @return Returns the titVentana. */
  public String getTitVentana() {
    return titVentana;
  }
  /** @param pTitVentana Proporciona titVentana. */
  public void setTitVentana(String pTitVentana) {
	titVentana = pTitVentana;
  }
  public String toString() {
    // Omits the panel title and the tooltip.
    return "[nv->" + getNombreVentana() + ";" + "np->"
        + getNombrePanel() + ";" + "tx->" + getTitVentana() + "]";
  }
  public void setTitPanel(String pTitPanel) {
    titPanel = pTitPanel;
  }
  /** @return Returns the titPanel. */
  public String getTitPanel() {
    return titPanel;
  }
  public void setTooltip(String pTooltip) {
    tooltip = pTooltip;
  }
  /** @return Returns the tooltip. */
  public String getTooltip() {
    return tooltip;
  }
}
