package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.awt.Container;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * <p>
 * Title: Gestion Entradas (Controls By Motor)
 * </p>
 * <p>
 * Description: Gestionan el tratamiento de una colección de Entradas de usuario
 * conectadas con Motor de Reglas.
 * </p>
 *
 * Campo para obtener el valor SI/NO.
 * Solo deja introducir "S" o "N" (en cualquier combinación de mayúsculas y minúsculas)
 * y les asigna el valor 1 o -1 respectivamente.
 */
public class AEATSinoEdit extends JTextField {

	static final long serialVersionUID = 0;

  public AEATSinoEdit() {
  super();
  setColumns(2);
  this.addKeyListener(new KeyAdapter() {
@Override
public void keyPressed(KeyEvent e) {
	// Supr o retroceso borran el valor, salvo si no es editable en modo accesible
	if(e.getKeyCode()==KeyEvent.VK_DELETE || e.getKeyCode()==KeyEvent.VK_BACK_SPACE ) {
		// In accessible mode a non-editable field ignores delete and backspace.
		if (!Aplicacion.isAccesible() || (Aplicacion.isAccesible()
				&& ((JTextField) e.getComponent()).isEditable())){
			int oldvalor=0;
			setText("");
			// The parent containers are reloaded only when the engine reports a change or its
			// stored value differs from 0.
			if(Aplicacion.getMotorReglas().partidaModificada(getName(),new Integer(
					oldvalor))||!Aplicacion.getMotorReglas().obtenerPartidaString(((java.awt.Component)e.getSource()).
					getName())
					.equalsIgnoreCase(""+new Integer(oldvalor))){
				actualizar();
			}
		}
	}
	}
       
  });
  
  }

  /**
   * Llama al cargar del contenedor padre de éstacaja A través de el se propaga
   * a los demás componentes
   */
  public void actualizar() {
    Container padre = this.getParent();
    while (padre != null) {
  	  // Every AEATcontenedores up the hierarchy is reloaded, not only the nearest one.
  	  if(AEATcontenedores.class.isAssignableFrom(padre.getClass())){
        ( (AEATcontenedores) padre).cargar();
  	  }
      padre = padre.getParent();
    }
  }

  /**
   * Se acepta la entrada de S y N como texto, que se muestra como SI o NO y
   * se pasa al motor como 1 o -1. En caso de tener otro valor se ignora
   * @param valor String a incluir
   */
  public void replaceSelection(String valor) {
    // NULOS
    if (valor == null || valor.equals("")) {
    	super.setText("");
    	int oldvalor=0;
    	if(Aplicacion.getMotorReglas().partidaModificada(getName(),new Integer(
				oldvalor))||!Aplicacion.getMotorReglas().obtenerPartidaString(getName())
				.equalsIgnoreCase(""+new Integer(oldvalor))){
			actualizar();
		}
    }
    // CONVERSIONES
    else if (valor.equalsIgnoreCase("S")) {
      super.setText("SI");
      int newvalor=1;
      if(Aplicacion.getMotorReglas().partidaModificada(getName(),new Integer(
				newvalor))||!Aplicacion.getMotorReglas().obtenerPartidaString(getName())
				.equalsIgnoreCase(""+new Integer(newvalor))){
    	  actualizar();
      }
    }
    else if (valor.equalsIgnoreCase("N")) {
      super.setText("NO");
      int newvalor=-1;
      if(Aplicacion.getMotorReglas().partidaModificada(getName(),new Integer(
				newvalor))||!Aplicacion.getMotorReglas().obtenerPartidaString(getName())
				.equalsIgnoreCase(""+new Integer(newvalor))){
    	  actualizar();
      }
    }
  }

  /**
   * Durante la carga no puede utilizarse el cambio propagar
   * @param valor Valor del campo
   */
  public void setText(String valor) {
    // Accepts both the engine values 1, -1 and 0 and the letters S/N; any other value leaves the
    // text unchanged. A null value throws NullPointerException.
    if (valor.equalsIgnoreCase("" + 1) || valor.equalsIgnoreCase("S")) {
      super.setText("SI");
    }
    else if (valor.equalsIgnoreCase("" + -1) || valor.equalsIgnoreCase("N")) {
      super.setText("NO");
    }
    else if (valor.equalsIgnoreCase("" + 0) || valor.equalsIgnoreCase("")) {
      super.setText("");
    }
  }

  /**
   * Asigna el texto del campo sin conversión
   * @param valor Valor del campo
   */
  public void setTextPartida(String valor) {
    // Bypasses the conversion in setText, so any value is shown as given.
    super.setText(valor);
  }
}
