package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Componente <i>AEATSinoEdit</i><br>
 * Especialización del JTextField para preguntas con valor Sí o No.
 * Formatea la salida en mayúsculas.
 */
public class AEATSinoEdit extends JTextField {
	
	static final long serialVersionUID = 0L;
	
	
		/**
	 * Constructor del componente <i>AEATSinoEdit</i>.<br>
	 */
	public AEATSinoEdit(){
		// The shown value is at most two letters, SI or NO.
		setColumns(2);

		this.addKeyListener(new KeyAdapter(){

			/**
			* Manejador del evento de pulsar la tecla.
			* @param evt Información sobre el evento acontecido.
			*/
			public void keyPressed(KeyEvent evt){
				if(evt.getKeyCode() == KeyEvent.VK_DELETE || evt.getKeyCode() == KeyEvent.VK_BACK_SPACE){
					if(Aplicacion.isAccesible()){//Modo accesible.
						// In accessible mode a read-only field is left untouched by the delete
						// keys.
						if(!((JTextField) evt.getComponent()).isEditable()){
							return;
						}
					}
					// Clears through the overridden setText, which maps an empty string to an
					// empty field.
					setText("");
					try{
						//Actualizamos si se ha modificado
						if(Aplicacion.getMotor().partidaModificada(getName(),new Integer(0))
								|| !Aplicacion.getMotor().obtenerPartidaString(((Component)evt.getSource()).getName()).equalsIgnoreCase(new Integer(0)+"")){
							// The motor stores SI as 1, NO as -1 and empty as 0; the containers
							// reload only when the motor reports a change or the stored value
							// differs from 0.
							actualizar();
						}
					}catch(ExceptionMotor eme){
						eme.printStackTrace();
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Metodo <i>actualizar</i><br>
	 * Recarga los contenedores que incluyen al componente.
	 */
	public void actualizar() throws Exception{
		Container cont;
		for(cont = getParent();cont != null; cont = cont.getParent()){
			// Reloads every AEATcontenedores ancestor, innermost first, up to the top-level
			// container.
			if(AEATcontenedores.class.isAssignableFrom(cont.getClass())){
				((AEATcontenedores)cont).cargar();
			}
		}
	}

	/**
	 * Metodo <i>replaceSelection</i>.<br>
	 * Reemplaza la selección actual por los caracteres
	 * indicados.
	 * @param texto Texto a insertar en el Texto.
	 */
	public void replaceSelection(String texto){
		try{
			// Only an empty string, S or N changes the field; any other typed text is ignored.
			if(texto == null||texto.equals("")){
				super.setText("");
				//Actualizamos si se ha modificado
				if(Aplicacion.getMotor().partidaModificada(getName(),new Integer(0))
						|| !Aplicacion.getMotor().obtenerPartidaString(getName()).equalsIgnoreCase(new Integer(0)+"")){
					actualizar();
				}
			}else if(texto.equalsIgnoreCase("S")){
				super.setText("SI");
				//Actualizamos si se ha modificado
				if(Aplicacion.getMotor().partidaModificada(getName(),new Integer(1))
						|| !Aplicacion.getMotor().obtenerPartidaString(getName()).equalsIgnoreCase((new Integer(1)+""))){
					actualizar();
				}
			}else if(texto.equalsIgnoreCase("N")){
				super.setText("NO");
				//Actualizamos si se ha modificado
				if(Aplicacion.getMotor().partidaModificada(getName(),new Integer(-1))
						|| !Aplicacion.getMotor().obtenerPartidaString(getName()).equalsIgnoreCase((new Integer(-1)+""))){
					actualizar();
				}
			}
		}catch(ExceptionMotor eme){
			eme.printStackTrace();
		}catch(Exception e){
			e.printStackTrace();
		}
	}


	/**
	 * Metodo <i>setText</i>.<br>
	 * Rellena el texto del JTextField con éste dato.
	 * @param texto Texto a insertar en el Texto.
	 */
	public void setText(String texto){
		// Accepts the motor values 1, -1 and 0 as well as the letters; any other text leaves the
		// field unchanged, and null throws.
		if(texto.equalsIgnoreCase("1")||texto.equalsIgnoreCase("S")){
			super.setText("SI");
		}else if(texto.equalsIgnoreCase("-1")||texto.equalsIgnoreCase("N")){
			super.setText("NO");
		}else if(texto.equalsIgnoreCase("0")||texto.equalsIgnoreCase("")){
			super.setText("");
		}
	}

	/**
	 * Metodo <i>setText</i>.<br>
	 * Rellena el texto del JTextField con éste dato.
	 * Carga el dato directamente de la partida.
	 * @param texto Texto a insertar en el Texto.
	 */
	public void setTextPartida(String texto){
		// Writes the text without mapping it to SI or NO.
		super.setText(texto);
	}
}
