/*
 * Wraps a JCheckBox in a panel, optionally with a companion component to its right that serves as
 * a richer label. init rebuilds the layout, and actualiza mirrors the checkbox's visibility and
 * enabled state onto the panel and the companion. When accessibility mode is off, setJcomponent
 * wires key, focus and mouse handling so the panel behaves as one focusable checkbox, with a
 * dashed border showing focus. In accessibility mode the companion is ignored, and tooltip text
 * becomes the checkbox label.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class AEATJCheckBox extends JPanel {

  private static final long serialVersionUID = 4141921354617324715L;

  private JCheckBox jcb = null;

  private JComponent jcomponent = null;

  public AEATJCheckBox() {
    super();
    getJcb();
    init();
  }

  public AEATJCheckBox(String nombre) {
    super();
    getJcb().setText(nombre);
    init();
  }

  public AEATJCheckBox(JComponent jcomponent) {

    // setJcomponent runs init itself, and init runs again here; because init starts with
    // removeAll, the second run simply rebuilds the same layout.
    setJcomponent(jcomponent);
    init();
  }

  /**
   * This method initializes this
   * 
   */
  private void init() {
    removeAll();
    this.setLayout(new GridBagLayout());
    GridBagConstraints g = new GridBagConstraints();

    g.gridx = 0;
    g.anchor = GridBagConstraints.WEST;
    g.fill = GridBagConstraints.HORIZONTAL;
    // In accessibility mode the checkbox takes half weight, so it shares extra width instead of
    // staying compact.
    if (Aplicacion.isAccesible()) {
      g.weightx = .5d;
    }
    add(getJcb(), g);
    if (getJcomponent() != null) {
      g.gridx = 1;
      g.weightx = 1;
      // A negative left inset pulls the companion 4 pixels over the checkbox's right padding.
      g.insets.left = -4;
      add(jcomponent, g);
    }
    actualiza();
  }

  /**
   * This method initializes jcb
   * 
   * @return javax.swing.JCheckBox
   */
  public JCheckBox getJcb() {
    if (jcb == null) {
      jcb = new JCheckBox();
      jcb.setOpaque(false);
      // Any show, hide, resize or move of the checkbox triggers actualiza, which keeps the panel's
      // visibility in step with it.
      jcb.addComponentListener(new ComponentListener() {

        public void componentShown(ComponentEvent arg0) {
          actualiza();
        }

        public void componentResized(ComponentEvent arg0) {
          actualiza();
        }

        public void componentMoved(ComponentEvent arg0) {
          actualiza();
        }

        public void componentHidden(ComponentEvent arg0) {
          actualiza();
        }
      });
    }
    return jcb;
  }

  protected void actualiza() {
    // Hiding the checkbox hides the whole panel, companion included.
    setVisible(getJcb().isVisible());
    if (!Aplicacion.isAccesible()) {
      // The panel, not the checkbox, takes focus, and only while the checkbox is enabled; the
      // companion is enabled or disabled to match.
      setFocusable(getJcb().isEnabled());
      setFocusTraversalPolicyProvider(getJcb().isEnabled());
      if (getJcomponent() != null) {
        getJcomponent().setEnabled(getJcb().isEnabled());
      }
    }
    updateUI();
  }

  @Override
  public void setName(String nombre) {
    super.setName(nombre);
    getJcb().setName(nombre);
  }

  /**
   * @param jcomponent the jcomponent to set
   */
  public void setJcomponent(JComponent jcomponent) {
    // In accessibility mode the companion is never stored, so getJcomponent stays null and init
    // lays out the checkbox alone.
    if (Aplicacion.isAccesible()) {
      return;
    }
    this.jcomponent = jcomponent;
    // A light dashed border marks the unfocused state, and the focus listener swaps it for a black
    // one on focus gain.
    final Border sinBorde =
        new DashedBorder(Constantes.getColorBkClaro(), 1, 1);
    getJcomponent().setBorder(sinBorde);

    // The listener sits on the panel, because the panel is what receives focus.
    this.addKeyListener(new KeyListener() {
      public void keyTyped(KeyEvent arg0) {
      }

      public void keyReleased(KeyEvent arg0) {
        // The space bar toggles on release so holding the key toggles once.
        if (arg0.getKeyCode() == KeyEvent.VK_SPACE) {
          getJcb().setSelected(!getJcb().isSelected());
        }
      }

      public void keyPressed(KeyEvent arg0) {
      }
    });

    addFocusListener(new FocusListener() {

      public void focusLost(FocusEvent arg0) {
        getJcomponent().setBorder(sinBorde);
      }

      public void focusGained(FocusEvent arg0) {
        getJcomponent().setBorder(new DashedBorder(Color.BLACK, 1, 1));
      }
    });

    // Any selection change moves focus to the panel, so the focused border appears even after a
    // mouse toggle.
    getJcb().addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent arg0) {
        requestFocusInWindow();
      }

    });

    // Listeners go only on the companion's direct children, so clicks on those toggle the checkbox
    // while it is enabled.
    for (int i = 0; i < jcomponent.getComponentCount(); i++) {
      getJcomponent().getComponent(i).addMouseListener(new MouseAdapter() {

        @Override
        public void mouseReleased(MouseEvent arg0) {
          if (getJcb().isEnabled()) {
            getJcb().setSelected(!getJcb().isSelected());
            requestFocusInWindow();
          }
        }
      });

    }
    // Rebuilds the layout so the new companion is placed in the second column.
    init();
  }

  /**
   * @return the jcomponent
   */
  public JComponent getJcomponent() {
    return jcomponent;
  }

  @Override
  public void setToolTipText(String text) {
    // Accessibility mode shows the tooltip text as the visible label as well.
    if (Aplicacion.isAccesible()) {
      getJcb().setText(text);
    }
    getJcb().setToolTipText(text);
    getAccessibleContext().setAccessibleName(text);
    getAccessibleContext().setAccessibleDescription(text);
    super.setToolTipText(text);
    if (getJcomponent() != null) {
      // AEATJTextPane's override passes the text on to each of its segments.
      if (getJcomponent() instanceof AEATJTextPane) {
        ((AEATJTextPane) getJcomponent()).setToolTipText(text);
      } else {
        getJcomponent().setToolTipText(text);
      }
    }
  }

  public boolean isSelected() {
    return getJcb().isSelected();
  }

  public void setSelected(boolean b) {
    getJcb().setSelected(b);
  }
}
