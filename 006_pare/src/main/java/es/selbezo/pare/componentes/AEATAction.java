package es.selbezo.pare.componentes;

import com.aeat.Utilidades.FuncionesUtiles;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.lang.reflect.Method;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Esta clase envuelve a {@link AbstractAction} para definir los m\ufffdtodos de una
 * manera espec\ufffdfica de la aplicaci\ufffdn.
 */
public abstract class AEATAction extends AbstractAction {

	// ------------------------------------------------------------------------
	// Miembros
	// ------------------------------------------------------------------------

	private static final long serialVersionUID = -2935480541912388852L;

	/**
	 * Clases cuyo método estático isBusy se comprueba antes de realizar la acción.
	 */
	private static Class<?>[] instancias = null;

	// ------------------------------------------------------------------------
	// Constructores
	// ------------------------------------------------------------------------
	/**
	 * Inicializa un objeto Action con el texto pasado y el icono de la ruta
	 * indicada, que se busca en el classpath.
	 *
	 * @param text Texto de la acción: tooltip y menú.
	 * @param ruta Ruta del icono.
	 */
	public AEATAction (String text, String ruta) {
		super(text);

		try {

			if (ruta != null) {

				// Busca el icono en el classpath
				URL urlIcono;
				// getResource on this.getClass() resolves a relative path against the concrete
				// subclass's package, so a subclass in another package looks in a different place;
				// a path starting with "/" is taken from the classpath root.
				urlIcono = this.getClass().getResource(ruta);
				if (urlIcono == null) {
					// Throwing here sends a missing icon into the same catch as any other load
					// failure, so the user sees one warning and the action is still built, just
					// without an icon.
					throw new Exception("Path not found"); //$NON-NLS-1$
				}

			// Por último lo pone.
				putValue(AbstractAction.SMALL_ICON, new ImageIcon(
				Toolkit.getDefaultToolkit().getImage(urlIcono)));
			}
		} catch (Exception e) {
			// No se pudo cargar la imagen. Pone aviso de que no se pudo cargar la imagen.
			FuncionesUtiles.muestraAviso("Icono para " + text + " en " + ruta + " no encontrado!!!"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}

	public AEATAction (String text, Icon icon) {
		super(text, icon);
	}

	public AEATAction (String text) {
		super(text);
	}

	// ------------------------------------------------------------------------
	// M\ufffdtodos
	// ------------------------------------------------------------------------

	/**
	 * Evento de la acción. Comprueba si están ocupadas las instancias
	 * involucradas con la acción. En caso contrario, realiza la acción.
	 *
	 * @param e Evento que se acaba de producir.
	 */
	public final void actionPerformed(ActionEvent e) {

		try {
			// When no classes are registered, the action runs without any busy check.
			if (AEATAction.instancias != null) {

				// Comprueba con cada una de las instancias si están ocupadas.
				for (int i = 0; i < instancias.length; i++) {
					Class<?> clase = instancias[i];

					try {
						// El método debe ser estático.
						Method m1;
						// getDeclaredMethod finds only a method declared on that exact class, not
						// one it inherits, and invoke(null) needs the method to be static.
						m1 = clase.getDeclaredMethod("isBusy"); //$NON-NLS-1$
						Object isBusy = m1.invoke(null);
						// A null result counts as not busy; a non-Boolean result throws
						// ClassCastException, which the inner catch turns into a warning.
						if ((isBusy != null) && ((Boolean) isBusy).booleanValue()) {
							// The first busy class cancels the action silently, and the classes
							// after it are never asked.
							return;
						}
					} catch (Exception exMethod) {

							// A class that cannot be checked only raises a warning and does not
							// block the action, so the loop goes on to the next class.
							FuncionesUtiles.muestraAviso(exMethod);
					}
				}

				// Realiza la acción.
				this.actionperformed(e);
			} else {

				// No hay instancias que comprobar.
				// Realiza la acción.
				this.actionperformed(e);
			}
		} catch (Exception exMetodo) {

			// Exceptions thrown by the subclass's actionperformed end here and are shown as an
			// error rather than being passed up to Swing.
			FuncionesUtiles.muestraError(exMetodo);
		}
	}

	/**
	 * M\ufffdtodo que obliga a que las clases que veng\ufffdn de esta aa escribir el
	 * m\ufffdtodo que realizar\ufffd la actividad. Este m\ufffdtodo es llamado desde dentro de
	 * este m\ufffdtodo despu\ufffds de comprobar su validez.
	 *
	 * @param e Evento a procesar.
	 */
	public abstract void actionperformed(ActionEvent e);

	public static void setInstancias(Class<?>[] instancias) {
		// The array is static and held as given, so it applies to every AEATAction, and later
		// changes to its contents are seen on the next check.
		AEATAction.instancias = instancias;
	}
}
