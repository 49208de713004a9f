package es.selbezo.pare.componentes;

import javax.swing.JTextField;

/**
 * <p>
 * Title: Gestion Entradas (Controls By Motor)
 * </p>
 * <p>
 * Description: Gestionan el tratamiento de una colección de Entradas de usuario
 * conectadas con Motor de Reglas.
 * </p>
 */

public class AEATSinoTabla extends JTextField {

  static final long serialVersionUID = 0;

  public AEATSinoTabla(String valor) {
    super();
    setText(valor);
    setBorder(null);
    setHorizontalAlignment(CENTER);
  }

  public final void setText(String valor) {
    // Engine values 1/-1 or SI/NO are shown as Si/No; anything else is shown as empty. A null
    // value throws NullPointerException.
    if (valor.equalsIgnoreCase("" + 1) || valor.equalsIgnoreCase("SI")) {
      super.setText("Si");
    }
    else if (valor.equalsIgnoreCase("" + -1) || valor.equalsIgnoreCase("NO")) {
      super.setText("No");
    }
    else {
      super.setText("");
    }
  }
}
