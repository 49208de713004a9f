/*
 * Lays out a fixed number of JTextPaneRaya segments in a single row, built once by the
 * constructor. Text, style and strike-through are read and set per segment index, and getText
 * joins all segments. Enabled state, foreground colour and tooltip go to every child. Changing
 * items after construction does not rebuild the row.
 */
package es.selbezo.pare.componentes;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;

public final class AEATJTextPane extends JPanel {

  private static final long serialVersionUID = 7684819566848894809L;

  /*
   * @see setFormato
   */
  public static final int NORMAL = 0;
  public static final int TIT_1 = 1;
  public static final int TIT_2 = 2;
  public static final int NEGRITA = 3;
  public static final int PEQUENYA = 4;

  private int items = 0;

  /**
   * @return the items
   */
  public int getItems() {
    return items;
  }

  /**
   * @param items the items to set
   */
  public void setItems(int items) {
    this.items = items;
  }

  public AEATJTextPane(String nombre, int items) {
    // Name and count must be set before init, because init uses both to create and name the
    // segments.
    setName(nombre);
    setItems(items);
    init();
  }

  /**
   * Joins the segments with no separator: "ab" and "cd" give "abcd", and zero items give an empty
   * string.
   */
  public String getText() {
    String texto = "";
    for (int i = 0; i < items; i++) {
      texto += ((JTextPaneRaya) getComponent(i)).getText();
    }
    return texto;
  }

  public List<String> getTextos() {
    List<String> salida = new ArrayList<String>();
    for (int i = 0; i < items; i++) {
      salida.add(((JTextPaneRaya) getComponent(i)).getText());
    }
    return salida;
  }

  /**
   * An index outside the row makes getComponent throw ArrayIndexOutOfBoundsException, which
   * propagates here, unlike in setText and setFormato.
   */
  public int getFormato(int componente) {
    return ((JTextPaneRaya) getComponent(componente)).getEstilo();
  }

  public boolean getRayado(int componente) {
    return ((JTextPaneRaya) getComponent(componente)).isRayado();
  }

  public void setText(int componente, String texto) {
    // A bad index is logged as fatal and otherwise ignored.
    try {
      ((JTextPaneRaya) getComponent(componente)).setText(texto);
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(
          "No existe el componente " + componente + " en " + getName());
    }

  }

  public void setFormato(int componente, int formato, boolean rayado,
      boolean negrita) {
    // The general and emergente flags default to false.
    setFormato(componente, formato, rayado, negrita, false, false);
  }

  public void setFormato(int componente, int formato, boolean rayado,
      boolean negrita, boolean general, boolean emergente) {
    JTextPaneRaya jtp0 = new JTextPaneRaya();
    try {
      ((JTextPaneRaya) getComponent(componente)).setFormato(formato, rayado,
          negrita, general, emergente);
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(
          "No existe el componente " + componente + " en " + getName());
    }

  }

  private void init() {
    setLayout(new GridBagLayout());
    GridBagConstraints g = new GridBagConstraints();
    for (int i = 0; i < items; i++) {
      JTextPaneRaya jtp = new JTextPaneRaya();
      jtp.setOpaque(false);
      // Segments are named after the panel plus their index, so a panel named "casilla" holds
      // "casilla0", "casilla1" and so on.
      jtp.setName(getName() + i);
      jtp.setText("");
      g.gridx = i;
      g.anchor = GridBagConstraints.WEST;
      g.fill = GridBagConstraints.HORIZONTAL;
      // Only the last segment gets horizontal weight, so it absorbs any extra width.
      if (i == items - 1) {
        g.weightx = 1;
      }
      // Under a Mac OS look and feel, each segment after the first gets a 5-pixel left gap; the
      // shared constraints object keeps that inset for the later segments.
      if (i > 0
          && UIManager.getLookAndFeel().getDescription().toUpperCase()
              .contains("MAC OS")) {
        g.insets.left = 5;
      }
      add(jtp, g);
    }
  }

  @Override
  public void setToolTipText(String text) {
    // Loops over the actual children rather than items.
    for (int i = 0; i < getComponentCount(); i++) {
      ((JComponent) getComponent(i)).setToolTipText(text);
    }

  }

  @Override
  public void setEnabled(boolean b) {
    super.setEnabled(b);
    for (int i = 0; i < getComponentCount(); i++) {
      ((JComponent) getComponent(i)).setEnabled(b);
    }

  }

  @Override
  public void setForeground(Color c) {
    super.setForeground(c);
    for (int i = 0; i < getComponentCount(); i++) {
      ((JComponent) getComponent(i)).setForeground(c);
    }

  }

}
