package es.selbezo.pare.comumDlg;

import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

/**
 * Base for the common dialog handlers. The suffix is static, so every instance reads the one set
 * last through setsSufijo.
 */
public class JComunDlg {
	private int ret = 0;

	public static final int RECHAZO          = 10;
	public static final int VERIFICACION 	 = 11;
	public static final int SI_NO_COPIA_CONYUGE = 12;
	public static final int CANCELAR_CONTINUAR  = 13;
	public static final int ADVERTENCIA	  		= 14;

	public static final int  CANCELAR		=  1;
	public static final int  CONTINUAR		=  2;
	public static final int  CORREGIR		=  4;

	/**
	 * Stays null until setsSufijo is called, and the subclasses call equals on it, so they throw
	 * NullPointerException if it is unset.
	 */
	private static String sSufijo;
	
	public static String getsSufijo() {
		return sSufijo;
	}

	public static void setsSufijo(String sSufijo) {
		JComunDlg.sSufijo = sSufijo;
	}

	/**
	 * Acción al aceptar el diálogo (la invoca componentes.JDialogo por su nombre); cada
	 * diálogo la redefine. Por defecto se acepta.
	 */
	public boolean accionAceptar() throws Exception {
		return true;
	}

	/**
	 * Shows the dialog on the Swing event thread and blocks until the user answers. Returns what
	 * muestraMensaje returned.
	 */
	protected int dialogo(final String mensaje, final int tipo)
	throws ExceptionMotor, InterruptedException, InvocationTargetException{
		// Already on the event thread, so call directly. invokeAndWait would throw an Error if
		// called from this thread.
		if (SwingUtilities.isEventDispatchThread()){
			return muestraDialogo(mensaje, tipo);
		}
		SwingUtilities.invokeAndWait(new Runnable() {	
			public void run() {
				try {
					// The result is written to the field because the anonymous Runnable cannot
					// return a value.
					ret = muestraDialogo(mensaje, tipo);
				} catch (ExceptionMotor e) {
					// If the dialog fails, the exception is only printed, and ret keeps whatever
					// value it last held.
					e.printStackTrace();
				}
			}
		});
		return ret;
	}

	private int muestraDialogo(String mensaje, int tipo)
	throws ExceptionMotor{
		// Any tipo that is not 11 to 14 falls back to this default.
		int tipoPorDefecto = 11;// Tipo 11 por defecto Filas,debe estar definido en VERIFICACION ya que es valor por defecto
		JMensajesProperties dialogoMensajes;
		if(tipo==11){
			int icono= 16;
			dialogoMensajes = new JMensajesProperties(30,mensaje,5);
			dialogoMensajes.setIcono(icono);
		}else if(tipo==12){ // SI/NO
			int icono= 16;
			dialogoMensajes = new JMensajesProperties(31,mensaje,8);
			dialogoMensajes.setIcono(icono);
		}else if(tipo==13){ // Cancelar y continuar
			int icono= 16;
			dialogoMensajes = new JMensajesProperties(21,mensaje,6);
			dialogoMensajes.setIcono(icono);
		}else if(tipo==14){ // advertencia
			dialogoMensajes = new JMensajesProperties(mensaje,12);
		}else{
			dialogoMensajes = new JMensajesProperties(mensaje,tipoPorDefecto);
		}

		ret = dialogoMensajes.muestraMensaje();
		return ret;
	}

	/**
	 * Método para invocar a otro de un dialogo desde la 
	 * clase "Comun" 
	 * */
	public boolean invocarMetodo(String metodo)
			throws ClassNotFoundException, SecurityException,
			NoSuchMethodException, IllegalArgumentException,
			InstantiationException, IllegalAccessException,
			InvocationTargetException {

		boolean c = true;
		// Obtenemos el nombre del dialogo
		String miDialogo = this.getClass().getName();
		// Drops the package and the last five characters of the simple name. For example
		// "JDlgXComun" becomes "JDlgX".
		String nombreDialogo=miDialogo.substring(miDialogo.lastIndexOf('.')+1,miDialogo.length()-5);
		// The loaded class must have a public no-argument constructor. A new instance is built on
		// every call.
		Class dialogo = this.getClass().getClassLoader().loadClass(es.selbezo.pare.componentes.JDialogo.paqueteDialogos("es.selbezo.pare.re13", nombreDialogo)+nombreDialogo);

		Method m1 = dialogo.getMethod(metodo);
		Object retorno = m1.invoke(dialogo.getConstructor().newInstance());
		// A void or null result counts as true. Any other non-Boolean result throws
		// ClassCastException.
		if(retorno!=null){
			c= ((Boolean)retorno).booleanValue();
		}
		return c;
	}


	/**
	 * Método para obtener el valor de un field correspondiente
	 * a un dialogo desde la clase Comun
	 * */
	public Object obtenerField(String nombreField)
	throws ClassNotFoundException, SecurityException, NoSuchFieldException, InstantiationException, IllegalAccessException{
		Object objetivo=null;
		// Obtenemos el nombre del dialogo
		String miDialogo = this.getClass().getName();
		// Same name derivation as in invocarMetodo.
		String nombreDialogo=miDialogo.substring(miDialogo.lastIndexOf('.')+1,miDialogo.length()-5);

		Class dialogo = this.getClass().getClassLoader().loadClass(es.selbezo.pare.componentes.JDialogo.paqueteDialogos("es.selbezo.pare.re13", nombreDialogo)+nombreDialogo);
		Field field = dialogo.getDeclaredField(nombreField);
		field.setAccessible(true);
		// Reads the field from a fresh instance, so it returns the value set at construction and
		// not the state of an open dialog.
		objetivo = dialogo.newInstance();
		return field.get(objetivo);
	}
}
