package es.selbezo.pare.componentes;

import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**Las clases AEATAction tienen un nuevo comportamiento respecto de las acciones de AWT que es la capacidad de detectar si existe una ventana
 * emergente que pueda ser modal, una pantalla contemplando el estado ocupado. Si ninguna de las clases indicadas está ocupada
 * se invoca la acción por medio de actionperformed()
*/
public abstract class AEATAction extends AbstractAction {
	/**numero serial*/
	private static final long serialVersionUID = -2935480541912388852L;

	//Clases en las que se verifica si existe una pantalla emergente
	private static Class<?>[] instancias= null;
	
	/**Inicializa el icono
	 * @param aTexto es el texto del botón */
	public AEATAction(String aTexto,String img) throws Exception {
		super(aTexto);
		URL urlI=null;
		if(img!=null){
			// The image path is resolved relative to this class, so a path without a leading slash
			// is looked up in the subclass's package.
			urlI=getClass().getResource(img);
			if (urlI == null) {
		        // The constructor fails if the icon resource is missing, instead of building an
		        // action with no icon.
		        throw new Exception("Path not found");
		    }else{
		        Icon i = new ImageIcon(Toolkit.getDefaultToolkit().getImage(urlI));
				super.putValue(SMALL_ICON, i);
		    }
		}
	}

	public AEATAction(String aTexto,Icon icon) {
		super(aTexto,icon);
	}

	public AEATAction(String aTexto){
		super(aTexto);
	}
	
	/**Configura la clasese, para el caso de ventanas emergentes
	 * @param clases Lista de clase a examinar*/
	public static void setInstancias(Class<?>[] clases){
		// Stored in a static field, so it is shared by every action in the application.
		instancias= clases;
	}

	/**Este metodo no debe ser sobrecargado, actua como un intermediario que comprueba si existe una
	 * ventana emergente para invocar actionperformed()*/
	public final void actionPerformed(ActionEvent e){
		try{
			//Comprobamos si hay propietario de ventana emergente 
			if(instancias !=null){
				for(Class<?> clase: instancias){
					try{
						// Each class must declare a static no-argument isBusy method; invoking it
						// with a null target would fail on an instance method, and that failure is
						// only logged.
						Object value= clase.getDeclaredMethod("isBusy").invoke(null);
						// If any listed class reports busy, the event is discarded without notice.
						if(value!=null && (Boolean)value) return;
					}catch(Exception ex){
						//No ocurre nada
						AEATLogger.getLogger().debug(ex);
					}
				}
			}
			
			// Exceptions from the subclass are logged and swallowed, so a failed action never
			// reaches the event thread.
			this.actionperformed(e);
		}catch(ExceptionMotor ex){
			//Se loguea el error, pero no implica el cierre de la aplicación
			AEATLogger.getLogger().fatal(ex.excepcionDetallada());
		}catch(Exception ex){
			//Se loguea el error, pero no implica el cierre de la aplicación
			AEATLogger.getLogger().debug(ex);
		}
	}
	
	/**Las clases que deriven deben de sobrecargar este metodo*/
	public abstract void actionperformed(ActionEvent e) throws ExceptionMotor,Exception;
}
